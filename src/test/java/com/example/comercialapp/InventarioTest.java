/*
 * Checks the inventory list screen against the sample database after a login into the first
 * company. Rows are read from the laid-out RecyclerView, so reads idle the looper first. The tap
 * test sends raw touch events, so the path through ClickListener's gesture detection is exercised
 * end to end.
 */
package com.example.comercialapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The inventory list, after a login. */
@RunWith(RobolectricTestRunner.class)
public class InventarioTest {
    private Inventario tela;

    @Before
    public void setUp() throws Exception {
        Loja.abrir();
        Loja.entra(0, "MARIA", "1234");
        tela = Robolectric.buildActivity(Inventario.class).setup().get();
    }

    @Test
    public void listaOsInventariosAbertosDaEmpresa() {
        // Only the company's open inventories appear: three, while inventory 4, which the counting
        // tests treat as finished, is missing.
        RecyclerView lista = tela.findViewById(R.id.recyInventario);

        assertEquals(3, lista.getAdapter().getItemCount());
        // Each row shows the code, the type and the user.
        assertEquals("1 | SEÇÃO | MARIA", Loja.linha(tela, R.id.recyInventario, 0));
        assertEquals("2 | FAMÍLIA | JOAO", Loja.linha(tela, R.id.recyInventario, 1));
        assertEquals("3 | PRODUTO | MARIA", Loja.linha(tela, R.id.recyInventario, 2));
    }

    @Test
    public void semConexaoAvisa() {
        // An unknown database name makes the load fail; a new screen is built so the load runs
        // with it.
        Parametros.setBanco("OUTRO");
        tela = Robolectric.buildActivity(Inventario.class).setup().get();
        Loja.ocioso();

        assertEquals("Sem conexão com o banco de dados", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toqueNaLinhaAbreAContagem() {
        RecyclerView lista = tela.findViewById(R.id.recyInventario);
        Loja.ocioso();
        // getChildAt(1) is the second row on screen, which matches adapter position 1 only while
        // the list is not scrolled.
        View linha = lista.getChildAt(1);
        float x = linha.getLeft() + linha.getWidth() / 2f;
        float y = linha.getTop() + linha.getHeight() / 2f;
        long agora = SystemClock.uptimeMillis();
        // DOWN then UP 50 ms later at the row's centre is a single tap, well under the long-press
        // timeout, so ClickListener reports onItemClick for the second row.
        lista.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, x, y, 0));
        lista.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent aberta = shadowOf(tela).getNextStartedActivity();
        assertEquals(ContarInventario.class.getName(), aberta.getComponent().getClassName());
        // The row's fields travel as extras: FAMÍLIA uses only codFamilia, and the other filters
        // are "0".
        assertEquals("2", aberta.getStringExtra("codigoInventario"));
        assertEquals("FAMÍLIA", aberta.getStringExtra("tipoInventario"));
        assertEquals("0", aberta.getStringExtra("codSecao"));
        assertEquals("0", aberta.getStringExtra("codProduto"));
        assertEquals("3", aberta.getStringExtra("codFamilia"));
    }
}
