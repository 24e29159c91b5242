/*
 * Holds typed references to the nine child views of the activity_etiqueta layout, plus its root
 * ConstraintLayout. These are the btnBarras, btnBuscaPorProduto2 and btnImprimirEtiqueta buttons,
 * the editDigiteCodigoProduto field, a toolbar, and four text views for the inventory code and the
 * product code, description and price. inflate builds the layout and passes it to bind, which
 * finds each view by id. A binding exists only when all nine are found, so each public field is
 * non-null. Otherwise bind throws, naming the first missing id.
 */
package com.example.comercialapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comercialapp.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityEtiquetaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBarras;

  @NonNull
  public final Button btnBuscaPorProduto2;

  @NonNull
  public final Button btnImprimirEtiqueta;

  @NonNull
  public final EditText editDigiteCodigoProduto;

  @NonNull
  public final MaterialToolbar materialToolbar3;

  @NonNull
  public final TextView textCodInvent2;

  @NonNull
  public final TextView textCodigoProduto;

  @NonNull
  public final TextView textDescricaoProduto;

  @NonNull
  public final TextView textPrecoProduto;

  /**
   * The constructor is private, so instances come only from bind, after all nine lookups
   * succeeded.
   */
  private ActivityEtiquetaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBarras,
      @NonNull Button btnBuscaPorProduto2, @NonNull Button btnImprimirEtiqueta,
      @NonNull EditText editDigiteCodigoProduto, @NonNull MaterialToolbar materialToolbar3,
      @NonNull TextView textCodInvent2, @NonNull TextView textCodigoProduto,
      @NonNull TextView textDescricaoProduto, @NonNull TextView textPrecoProduto) {
    this.rootView = rootView;
    this.btnBarras = btnBarras;
    this.btnBuscaPorProduto2 = btnBuscaPorProduto2;
    this.btnImprimirEtiqueta = btnImprimirEtiqueta;
    this.editDigiteCodigoProduto = editDigiteCodigoProduto;
    this.materialToolbar3 = materialToolbar3;
    this.textCodInvent2 = textCodInvent2;
    this.textCodigoProduto = textCodigoProduto;
    this.textDescricaoProduto = textDescricaoProduto;
    this.textPrecoProduto = textPrecoProduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent case: the root is built detached, and the caller must attach it, for example by
   * passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityEtiquetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is still passed to the inflater so that layout parameters are built for it. The
   * view is added by hand afterwards, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityEtiquetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_etiqueta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind inflates nothing. It works on any view tree that was already inflated and contains these
   * ids.
   */
  @NonNull
  public static ActivityEtiquetaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in field order. On the first one not found, id still holds that view's id,
    // and leaving the labelled block skips the remaining lookups.
    missingId: {
      id = R.id.btnBarras;
      Button btnBarras = ViewBindings.findChildViewById(rootView, id);
      if (btnBarras == null) {
        break missingId;
      }

      id = R.id.btnBuscaPorProduto2;
      Button btnBuscaPorProduto2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscaPorProduto2 == null) {
        break missingId;
      }

      id = R.id.btnImprimirEtiqueta;
      Button btnImprimirEtiqueta = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirEtiqueta == null) {
        break missingId;
      }

      id = R.id.editDigiteCodigoProduto;
      EditText editDigiteCodigoProduto = ViewBindings.findChildViewById(rootView, id);
      if (editDigiteCodigoProduto == null) {
        break missingId;
      }

      id = R.id.materialToolbar3;
      MaterialToolbar materialToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar3 == null) {
        break missingId;
      }

      id = R.id.textCodInvent2;
      TextView textCodInvent2 = ViewBindings.findChildViewById(rootView, id);
      if (textCodInvent2 == null) {
        break missingId;
      }

      id = R.id.textCodigoProduto;
      TextView textCodigoProduto = ViewBindings.findChildViewById(rootView, id);
      if (textCodigoProduto == null) {
        break missingId;
      }

      id = R.id.textDescricaoProduto;
      TextView textDescricaoProduto = ViewBindings.findChildViewById(rootView, id);
      if (textDescricaoProduto == null) {
        break missingId;
      }

      id = R.id.textPrecoProduto;
      TextView textPrecoProduto = ViewBindings.findChildViewById(rootView, id);
      if (textPrecoProduto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityEtiquetaBinding((ConstraintLayout) rootView, btnBarras,
          btnBuscaPorProduto2, btnImprimirEtiqueta, editDigiteCodigoProduto, materialToolbar3,
          textCodInvent2, textCodigoProduto, textDescricaoProduto, textPrecoProduto);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
