/*
 * Gives typed access to the three buttons of the activity_menu layout. Either inflate method
 * builds the view tree and passes its root to bind. bind finds each button by ID beneath that root
 * and stores them, with the root, in final fields. If any button is absent, bind throws rather
 * than returning a partly filled binding.
 */
package com.example.comercialapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comercialapp.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCondicional;

  @NonNull
  public final Button btnEtiqueta;

  @NonNull
  public final Button btnInventario;

  private ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCondicional, @NonNull Button btnEtiqueta,
      @NonNull Button btnInventario) {
    this.rootView = rootView;
    this.btnCondicional = btnCondicional;
    this.btnEtiqueta = btnEtiqueta;
    this.btnInventario = btnInventario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no container supplies layout parameters for the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards. Calling with attachToParent
    // true and a null parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.btnCondicional;
      Button btnCondicional = ViewBindings.findChildViewById(rootView, id);
      if (btnCondicional == null) {
        break missingId;
      }

      id = R.id.btnEtiqueta;
      Button btnEtiqueta = ViewBindings.findChildViewById(rootView, id);
      if (btnEtiqueta == null) {
        break missingId;
      }

      id = R.id.btnInventario;
      Button btnInventario = ViewBindings.findChildViewById(rootView, id);
      if (btnInventario == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type gives a
      // ClassCastException here.
      return new ActivityMenuBinding((ConstraintLayout) rootView, btnCondicional, btnEtiqueta,
          btnInventario);
    }
    // getResourceName returns the full package:type/name form, so the message names exactly which
    // button was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
