/*
 * Holds typed references to the views of the activity_configuracoes layout: the root
 * ConstraintLayout, the btnGravar button, and the editBanco and editIP fields. inflate builds the
 * layout and passes it to bind. bind looks up each required view by id and either returns a
 * binding with all of them set or throws. Callers use getRoot as the screen content and reach the
 * views through the public final fields.
 */
package com.example.comercialapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comercialapp.R;

public final class ActivityConfiguracoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGravar;

  @NonNull
  public final EditText editBanco;

  @NonNull
  public final EditText editIP;

  /**
   * The constructor is private, so instances come only from bind, after every view was found.
   */
  private ActivityConfiguracoesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGravar, @NonNull EditText editBanco, @NonNull EditText editIP) {
    this.rootView = rootView;
    this.btnGravar = btnGravar;
    this.editBanco = editBanco;
    this.editIP = editIP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfiguracoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, and the view is added afterwards. So parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityConfiguracoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_configuracoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfiguracoesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in field order. On the first one not found, id still holds that view's id,
    // and leaving the labelled block lets the exception name that resource.
    missingId: {
      id = R.id.btnGravar;
      Button btnGravar = ViewBindings.findChildViewById(rootView, id);
      if (btnGravar == null) {
        break missingId;
      }

      id = R.id.editBanco;
      EditText editBanco = ViewBindings.findChildViewById(rootView, id);
      if (editBanco == null) {
        break missingId;
      }

      id = R.id.editIP;
      EditText editIP = ViewBindings.findChildViewById(rootView, id);
      if (editIP == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityConfiguracoesBinding((ConstraintLayout) rootView, btnGravar, editBanco,
          editIP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
