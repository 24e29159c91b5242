/*
 * Lists inventories returned by InventarioDAO in a RecyclerView, and a tap opens ContarInventario
 * for the chosen one. Five of the item's fields go to it as string extras. buscaLista rebuilds
 * both the list and the adapter, and it runs in onCreate, onStart and onRestart, so coming back to
 * the screen shows fresh data. The click handler reads listaInventario at tap time, so the
 * positions it gets always index the list behind the current adapter.
 */
package com.example.comercialapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.comercialapp.adapter.AdapterInventario;
import com.example.comercialapp.dao.InventarioDAO;
import com.example.comercialapp.model.InventarioMODEL;

import java.util.ArrayList;
import java.util.List;

public class Inventario extends AppCompatActivity {
    /**
     * Replaced on every buscaLista call; it is shared with the click handler, which looks items up
     * by adapter position.
     */
    private List<InventarioMODEL> listaInventario = new ArrayList<>();
    private RecyclerView recyInvent;

    List<InventarioMODEL> listaComandaD = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventario);

        // Must run before the touch listener is added, because buscaLista is where recyInvent is
        // assigned.
        buscaLista();


        recyInvent.addOnItemTouchListener(new ClickListener(getApplicationContext(), recyInvent, new ClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the same list the current adapter was built from, since both
                // are set together in buscaLista.
                InventarioMODEL inventarioMODEL = listaInventario.get(position);
                // Each getter's value is converted with toString, so all five fields must be
                // non-null or the tap throws.
                String codInventario = inventarioMODEL.getCodigoInventario().toString();
                String tipoInventario = inventarioMODEL.getTipoInventario().toString();
                String codSecao = inventarioMODEL.getCodSecao().toString();
                String codProduto = inventarioMODEL.getCodProduto().toString();
                String codFamilia = inventarioMODEL.getCodFamilia().toString();

                Intent intent = new Intent(Inventario.this, ContarInventario.class);

                intent.putExtra("codigoInventario", codInventario);
                intent.putExtra("tipoInventario", tipoInventario);
                intent.putExtra("codSecao", codSecao);
                intent.putExtra("codProduto", codProduto);
                intent.putExtra("codFamilia", codFamilia);
                startActivity(intent);
                // Reloads right after starting ContarInventario; onRestart and onStart reload
                // again when the user returns.
                buscaLista();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }

        }));
    }

    private void buscaLista() {
        // The view is looked up on every call, so onCreate can rely on this method to set
        // recyInvent.
        recyInvent = findViewById(R.id.recyInventario);

        InventarioDAO invDAO = new InventarioDAO();
        listaInventario = invDAO.selecionaInventario();
        // A null result is reported as no database connection and replaced with an empty list, so
        // the adapter and taps still work with zero items.
        if (listaInventario == null) {
            Toast.makeText(getApplicationContext(), "Sem conexão com o banco de dados", Toast.LENGTH_LONG).show();
            listaInventario = new ArrayList<>();
        }

        AdapterInventario adapter = new AdapterInventario(listaInventario);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyInvent.setLayoutManager(layoutManager);
        recyInvent.setHasFixedSize(true);
        // Guard keeps reloads from stacking one more divider on the list each time.
        if (recyInvent.getItemDecorationCount() == 0) {
            recyInvent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        recyInvent.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate is followed by onStart, and onRestart by onStart, so each of those paths loads
        // the list twice.
        buscaLista();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        buscaLista();
    }


}
