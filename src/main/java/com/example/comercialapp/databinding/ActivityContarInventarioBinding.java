/*
 * Holds typed references to the views of the activity_contar_inventario layout: the root
 * ConstraintLayout, two buttons, the editProduto field, a toolbar, the recyProdutosInventario list
 * and the textCodInvent label. inflate builds the layout from its resource and hands the result to
 * bind, which finds all six child views by id. A binding is returned only when every view is
 * found, so each public field is non-null afterwards. Otherwise bind throws, naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.comercialapp.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityContarInventarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuscaPorProduto;

  @NonNull
  public final Button btnLerCodigo;

  @NonNull
  public final EditText editProduto;

  @NonNull
  public final MaterialToolbar materialToolbar2;

  @NonNull
  public final RecyclerView recyProdutosInventario;

  @NonNull
  public final TextView textCodInvent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityContarInventarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuscaPorProduto, @NonNull Button btnLerCodigo,
      @NonNull EditText editProduto, @NonNull MaterialToolbar materialToolbar2,
      @NonNull RecyclerView recyProdutosInventario, @NonNull TextView textCodInvent) {
    this.rootView = rootView;
    this.btnBuscaPorProduto = btnBuscaPorProduto;
    this.btnLerCodigo = btnLerCodigo;
    this.editProduto = editProduto;
    this.materialToolbar2 = materialToolbar2;
    this.recyProdutosInventario = recyProdutosInventario;
    this.textCodInvent = textCodInvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityContarInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is still passed to the inflater so that matching layout parameters are built
   * for it. The view is then added by hand, which requires parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityContarInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contar_inventario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContarInventarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first null leaves id holding that view's id and exits the
    // block, skipping the lookups after it.
    missingId: {
      id = R.id.btnBuscaPorProduto;
      Button btnBuscaPorProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscaPorProduto == null) {
        break missingId;
      }

      id = R.id.btnLerCodigo;
      Button btnLerCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnLerCodigo == null) {
        break missingId;
      }

      id = R.id.editProduto;
      EditText editProduto = ViewBindings.findChildViewById(rootView, id);
      if (editProduto == null) {
        break missingId;
      }

      id = R.id.materialToolbar2;
      MaterialToolbar materialToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar2 == null) {
        break missingId;
      }

      id = R.id.recyProdutosInventario;
      RecyclerView recyProdutosInventario = ViewBindings.findChildViewById(rootView, id);
      if (recyProdutosInventario == null) {
        break missingId;
      }

      id = R.id.textCodInvent;
      TextView textCodInvent = ViewBindings.findChildViewById(rootView, id);
      if (textCodInvent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityContarInventarioBinding((ConstraintLayout) rootView, btnBuscaPorProduto,
          btnLerCodigo, editProduto, materialToolbar2, recyProdutosInventario, textCodInvent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
