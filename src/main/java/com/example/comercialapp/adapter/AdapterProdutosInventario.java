/*
 * Shows the items of one inventory in a RecyclerView, reusing the adapter_inventario row layout
 * and its three text views. Each row gets the item description, the count time, and the first
 * count formatted to three decimal places. The constructor keeps the given list by reference, and
 * getItemCount reads its size.
 */
package com.example.comercialapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.comercialapp.R;
import com.example.comercialapp.model.ProdutosInventarioMODEL;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class AdapterProdutosInventario extends RecyclerView.Adapter<AdapterProdutosInventario.MyViewHolder> {
  private List<ProdutosInventarioMODEL> listaProdutosInventario;

  public AdapterProdutosInventario(List<ProdutosInventarioMODEL> lista) {
    this.listaProdutosInventario = lista;
  }

    @Override
    public AdapterProdutosInventario.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLista = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_inventario,parent,false);
        return new AdapterProdutosInventario.MyViewHolder(itemLista);
    }

    @Override
    public void onBindViewHolder(AdapterProdutosInventario.MyViewHolder holder, int position) {
        ProdutosInventarioMODEL prod = listaProdutosInventario.get(position);
        holder.descricaoProduto.setText(prod.getDescricaoProduto().toString());
        holder.dataHoraContagem.setText(prod.getDataHoraContagem1());

        // Contagem1 arrives as text and is parsed as a float, then printed with exactly three
        // decimals, so "2.5" shows as 2.500 with the device locale's decimal separator. Text that
        // is not a number makes parseFloat throw NumberFormatException.
        NumberFormat formatter = new DecimalFormat("0.000");
        Float qtdFormatado =  Float.parseFloat(prod.getContagem1()) ;
        holder.contagem1.setText(formatter.format(qtdFormatado));
    }

    @Override
    public int getItemCount() {
        return listaProdutosInventario.size();
    }

  public class MyViewHolder extends RecyclerView.ViewHolder{

      TextView dataHoraContagem;
      TextView descricaoProduto;
      TextView contagem1;

    public MyViewHolder(View itemView) {
      super(itemView);

      // The ids belong to the shared row layout, so the count appears where that layout puts the
      // inventory code, the description goes in the second view and the time in the third.
      contagem1 = itemView.findViewById( R.id.textCodigoInventario);
      descricaoProduto = itemView.findViewById(R.id.textDataHoraInicio);
      dataHoraContagem = itemView.findViewById(R.id.textUusarioInventario);
    }
  }


}
