/*
 * Bridges a RecyclerView's touch stream to row callbacks through a GestureDetector built in the
 * constructor. Every event passes through onInterceptTouchEvent, which feeds the detector. When
 * the detector reports a completed single tap, that method finds the row under the finger and
 * reports it with its adapter position. Long presses take a separate route: the detector calls
 * onLongPress itself once its timeout runs out, and that callback looks the row up again.
 */
package com.example.comercialapp;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap on a RecyclerView row into onItemClick(row, position), and a long press into
 * onLongItemClick. Touches are only watched, never consumed, so the list still scrolls.
 */
public class ClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * Extending AdapterView.OnItemClickListener also obliges implementers to provide its
     * onItemClick(AdapterView, View, int, long), which this class never calls.
     */
    public interface OnItemClickListener extends AdapterView.OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public ClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true here makes gestureDetector.onTouchEvent answer true for the ACTION_UP
            // of a tap, which is the signal onInterceptTouchEvent waits for.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row is found from the press coordinates; a press on empty space between or
                // below rows gives null and no callback.
                View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (row != null) {
                    ClickListener.this.listener.onLongItemClick(row, recyclerView.getChildAdapterPosition(row));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, the detector only sees events that land on a row, and a
        // tap is reported only when its ACTION_UP is over one.
        if (row != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(row, recyclerView.getChildAdapterPosition(row));
        }
        return false;
    }

    /**
     * Left empty: since interception always returns false, RecyclerView never routes events to
     * this listener's onTouchEvent.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
