/*
 * Shows a list of InventarioMODEL records in a RecyclerView, one adapter_inventario row per
 * record. onCreateViewHolder inflates a row, and MyViewHolder looks up its text views once per
 * row. onBindViewHolder then fills those views from the record at the given position. The
 * constructor keeps the given list by reference, and getItemCount reads its size.
 */
package com.example.comercialapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.comercialapp.R;
import com.example.comercialapp.model.InventarioMODEL;

import java.util.List;

public class AdapterInventario extends RecyclerView.Adapter<AdapterInventario.MyViewHolder> {
  private List<InventarioMODEL> listaInventario;

  public AdapterInventario(List<InventarioMODEL> lista) {
   this.listaInventario = lista;
  }

    @Override
    public AdapterInventario.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLista = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_inventario,parent,false);
        return new MyViewHolder(itemLista);

    }

    @Override
    public void onBindViewHolder(AdapterInventario.MyViewHolder holder, int position) {
        // Each row shows the inventory code, the type label and the user. The type text lands in
        // the view with id textDataHoraInicio, because that is the id tipo is looked up under.
        InventarioMODEL inventario = listaInventario.get(position);
        holder.codigoInventario.setText( inventario.getCodigoInventario().toString() );
        holder.tipo.setText( inventario.getTipoInventario());
        holder.usuarioInventario.setText(inventario.getUsuarioInventario());
    }

    @Override
    public int getItemCount() {
        return listaInventario.size();
    }

  public class MyViewHolder extends RecyclerView.ViewHolder{
      TextView codigoInventario;
      TextView tipo;
      TextView usuarioInventario;
      TextView dataInicioInventario;
    public MyViewHolder(View itemView) {
      super(itemView);

        codigoInventario = itemView.findViewById( R.id.textCodigoInventario);
        tipo = itemView.findViewById(R.id.textDataHoraInicio);
        usuarioInventario = itemView.findViewById(R.id.textUusarioInventario);
    }
  }


}
