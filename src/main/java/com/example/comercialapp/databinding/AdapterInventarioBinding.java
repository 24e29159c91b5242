/*
 * Gives typed access to the four views of the adapter_inventario layout: one LinearLayout and
 * three TextViews. The inflate methods build the view tree and hand its root to bind. bind looks
 * up each view by ID in a fixed order and stores them, with the root, in final fields. The first
 * view that cannot be found stops binding with an exception naming its ID, so a returned binding
 * never holds a null view.
 */
package com.example.comercialapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comercialapp.R;

public final class AdapterInventarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView textCodigoInventario;

  @NonNull
  public final TextView textDataHoraInicio;

  @NonNull
  public final TextView textUusarioInventario;

  private AdapterInventarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout10, @NonNull TextView textCodigoInventario,
      @NonNull TextView textDataHoraInicio, @NonNull TextView textUusarioInventario) {
    this.rootView = rootView;
    this.linearLayout10 = linearLayout10;
    this.textCodigoInventario = textCodigoInventario;
    this.textDataHoraInicio = textDataHoraInicio;
    this.textUusarioInventario = textUusarioInventario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent. The inflated root is attached to no container
    // and gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView does that afterwards. So attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_inventario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInventarioBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    // id is overwritten before each lookup, in the order linearLayout10, textCodigoInventario,
    // textDataHoraInicio, textUusarioInventario. At a break it holds the first ID that failed, and
    // later views are not searched.
    missingId: {
      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.textCodigoInventario;
      TextView textCodigoInventario = ViewBindings.findChildViewById(rootView, id);
      if (textCodigoInventario == null) {
        break missingId;
      }

      id = R.id.textDataHoraInicio;
      TextView textDataHoraInicio = ViewBindings.findChildViewById(rootView, id);
      if (textDataHoraInicio == null) {
        break missingId;
      }

      id = R.id.textUusarioInventario;
      TextView textUusarioInventario = ViewBindings.findChildViewById(rootView, id);
      if (textUusarioInventario == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast needs the layout root
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new AdapterInventarioBinding((ConstraintLayout) rootView, linearLayout10,
          textCodigoInventario, textDataHoraInicio, textUusarioInventario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the failed ID rather than its raw integer
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
