/*
 * Holds typed references to the views of the activity_inventario layout: the root
 * ConstraintLayout, a toolbar, the recyInventario list and the textMesaResumo label. inflate
 * builds the layout from its resource and hands it to bind, which finds the three child views by
 * id. A binding is returned only when all are found, so every public field is non-null afterwards.
 * Otherwise bind throws, naming the first missing id.
 */
package com.example.comercialapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comercialapp.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityInventarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final RecyclerView recyInventario;

  @NonNull
  public final TextView textMesaResumo;

  /**
   * The constructor is private, so instances come only from bind, after all three lookups
   * succeeded.
   */
  private ActivityInventarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar materialToolbar, @NonNull RecyclerView recyInventario,
      @NonNull TextView textMesaResumo) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.recyInventario = recyInventario;
    this.textMesaResumo = textMesaResumo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, and the view is added afterwards. So parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inventario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first null leaves id holding that view's id and exits the
    // block, skipping the rest.
    missingId: {
      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.recyInventario;
      RecyclerView recyInventario = ViewBindings.findChildViewById(rootView, id);
      if (recyInventario == null) {
        break missingId;
      }

      id = R.id.textMesaResumo;
      TextView textMesaResumo = ViewBindings.findChildViewById(rootView, id);
      if (textMesaResumo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityInventarioBinding((ConstraintLayout) rootView, materialToolbar,
          recyInventario, textMesaResumo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
