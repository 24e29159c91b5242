package com.example.comercialapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comercialapp.R;

/**
 * Binds the views of R.layout.activity_main, the login screen. Every field is required, so bind
 * throws rather than leave one null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfiguracoes;

  @NonNull
  public final Button btnEntrar;

  @NonNull
  public final EditText editSenha;

  @NonNull
  public final EditText editUsuario;

  @NonNull
  public final Spinner spinnerEmpresa;

  @NonNull
  public final TextView textBanco;

  @NonNull
  public final TextView textIPConfigurado;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfiguracoes,
      @NonNull Button btnEntrar, @NonNull EditText editSenha, @NonNull EditText editUsuario,
      @NonNull Spinner spinnerEmpresa, @NonNull TextView textBanco, @NonNull TextView
      textIPConfigurado) {
    this.rootView = rootView;
    this.btnConfiguracoes = btnConfiguracoes;
    this.btnEntrar = btnEntrar;
    this.editSenha = editSenha;
    this.editUsuario = editUsuario;
    this.spinnerEmpresa = spinnerEmpresa;
    this.textBanco = textBanco;
    this.textIPConfigurado = textIPConfigurado;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.btnConfiguracoes;
      Button btnConfiguracoes = ViewBindings.findChildViewById(rootView, id);
      if (btnConfiguracoes == null) {
        break missingId;
      }

      id = R.id.btnEntrar;
      Button btnEntrar = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrar == null) {
        break missingId;
      }

      id = R.id.editSenha;
      EditText editSenha = ViewBindings.findChildViewById(rootView, id);
      if (editSenha == null) {
        break missingId;
      }

      id = R.id.editUsuario;
      EditText editUsuario = ViewBindings.findChildViewById(rootView, id);
      if (editUsuario == null) {
        break missingId;
      }

      id = R.id.spinnerEmpresa;
      Spinner spinnerEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmpresa == null) {
        break missingId;
      }

      id = R.id.textBanco;
      TextView textBanco = ViewBindings.findChildViewById(rootView, id);
      if (textBanco == null) {
        break missingId;
      }

      id = R.id.textIPConfigurado;
      TextView textIPConfigurado = ViewBindings.findChildViewById(rootView, id);
      if (textIPConfigurado == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, btnConfiguracoes, btnEntrar,
          editSenha, editUsuario, spinnerEmpresa, textBanco, textIPConfigurado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
