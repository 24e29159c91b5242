/*
 * Exercises the counting screen against the sample database after a login into the first company.
 * The screen is opened with the same five extras the inventory list sends; for each inventory type
 * only the matching filter is set, and the others are "0". A search types a code, presses the
 * search button, then idles the main looper so the screen's pending work has run. Counts are read
 * back from InventarioD to prove what was written, not just what is shown.
 */
package com.example.comercialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Counting an inventory and the barcode scan on it, after a login. */
@RunWith(RobolectricTestRunner.class)
public class ContarInventarioTest {

    @Before
    public void setUp() throws Exception {
        Loja.abrir();
        Loja.entra(0, "MARIA", "1234");
    }

    /** The counting screen as the inventory list opens it. */
    private static ContarInventario abre(String codigo, String tipo, String secao, String produto, String familia) {
        Intent intent = new Intent().putExtra("codigoInventario", codigo).putExtra("tipoInventario", tipo)
                .putExtra("codSecao", secao).putExtra("codProduto", produto).putExtra("codFamilia", familia);
        return Robolectric.buildActivity(ContarInventario.class, intent).setup().get();
    }

    private static void busca(ContarInventario tela, String codigo) {
        ((EditText) tela.findViewById(R.id.editProduto)).setText(codigo);
        tela.findViewById(R.id.btnBuscaPorProduto).performClick();
        Loja.ocioso();
    }

    /**
     * Contagem1 as the database returns it, in text; for example "6.000" once 3 + 2 + 1 have been
     * counted.
     */
    private static String contagem(String inventario, int produto) throws Exception {
        return Loja.consulta("select Contagem1 from InventarioD where CodInventarioC = ? and CodProduto = ?",
                inventario, produto);
    }

    @Test
    public void listaOsItensDoInventario() {
        // The SEÇÃO inventory 1 filters by section 1, so only codSecao is set.
        ContarInventario tela = abre("1", "SEÇÃO", "1", "0", "0");

        assertEquals("Contagem do Inventário: 1", Loja.texto(tela, R.id.textCodInvent));
        // Rows reuse the three text views of the inventory list, here holding the count,
        // code-description and time of the last count, which is blank while a product has never
        // been counted.
        assertEquals("3.000 | 10-ARROZ 5KG | 01/12/2026 09:10:05", Loja.linha(tela, R.id.recyProdutosInventario, 0));
        assertEquals("0.000 | 11-FEIJAO 1KG | ", Loja.linha(tela, R.id.recyProdutosInventario, 1));
        assertEquals("0.000 | 20-QUEIJO MUSSARELA KG | ", Loja.linha(tela, R.id.recyProdutosInventario, 2));
    }

    @Test
    public void contaPorEanEPorCodigoSomandoAoQueEstaGravado() throws Exception {
        ContarInventario tela = abre("1", "SEÇÃO", "1", "0", "0");
        // Taken before counting, so the last check can show that every connection opened on the
        // way was closed.
        String conexoes = Loja.consulta("select count(*) from INFORMATION_SCHEMA.SESSIONS");

        // The same product is reached by its EAN and by its code 10; both open the confirmation
        // dialog.
        busca(tela, "7891000100103");
        assertEquals("Produto: ARROZ 5KG", Loja.mensagem());
        Loja.confirma("2");
        busca(tela, "10");
        Loja.confirma("1");
        busca(tela, "11");
        assertEquals("Produto: FEIJAO 1KG", Loja.mensagem());
        Loja.confirma("4");

        // Counts add to the saved value: ARROZ started at 3.000, so 3 + 2 + 1 = 6.000, and FEIJAO
        // gives 0 + 4 = 4.000.
        assertEquals("6.000", contagem("1", 10));
        // Cut to 20 characters, "6.000 | 10-ARROZ 5KG", because the time column changes once a
        // product is counted.
        assertEquals("6.000 | 10-ARROZ 5KG", Loja.linha(tela, R.id.recyProdutosInventario, 0).substring(0, 20));
        assertEquals("4.000 | 11-FEIJAO 1KG", Loja.linha(tela, R.id.recyProdutosInventario, 1).substring(0, 21));
        // After each confirmed count the code field is cleared for the next scan.
        assertEquals("", Loja.texto(tela, R.id.editProduto));
        assertEquals(conexoes, Loja.consulta("select count(*) from INFORMATION_SCHEMA.SESSIONS"));
    }

    @Test
    public void produtoEmDuasLinhasDoInventarioSomaUmaVez() throws Exception {
        // A second InventarioD row (Codigo 9) for product 30 in inventory 3 makes the product
        // appear twice.
        Loja.altera("insert into InventarioD (Codigo, CodInventarioC, CodProduto) values (?, ?, ?)", 9, 3, 30);
        ContarInventario tela = abre("3", "PRODUTO", "0", "30", "0");
        busca(tela, "30");
        Loja.confirma("2");
        busca(tela, "30");
        Loja.confirma("3");

        // Each scan adds its quantity once to every row of the product: both rows end at 2 + 3 =
        // 5, rather than one row at 5 or either at 10.
        assertEquals("2", Loja.consulta("select count(*) from InventarioD where CodInventarioC = ? and Contagem1 = ?", 3, 5));
    }

    @Test
    public void familiaEProdutoContamNoSeuTipo() throws Exception {
        // Inventory 2 counts by family 3 and inventory 3 by product 30; each accepts its own
        // product.
        busca(abre("2", "FAMÍLIA", "0", "0", "3"), "2000020000004");
        assertEquals("Produto: QUEIJO MUSSARELA KG", Loja.mensagem());
        // A comma decimal is accepted for this product and added to its saved count, giving 2.000.
        Loja.confirma("0,5");
        assertEquals("2.000", contagem("2", 20));

        busca(abre("3", "PRODUTO", "0", "30", "0"), "7891000300309");
        assertEquals("Produto: DETERGENTE 500ML", Loja.mensagem());
        Loja.confirma("3");
        assertEquals("3.000", contagem("3", 30));
    }

    @Test
    public void produtoForaDoInventarioOuDoSeuTipo() {
        ContarInventario tela = abre("1", "SEÇÃO", "1", "0", "0");
        // An unknown code shows a toast and clears the field.
        busca(tela, "999");
        assertEquals("Produto não encontrado!", ShadowToast.getTextOfLatestToast());
        assertEquals("", Loja.texto(tela, R.id.editProduto));

        // Product 30 exists but not in inventory 1, which has its own message.
        busca(tela, "30");
        assertEquals("Produto não consta no inventário", ShadowToast.getTextOfLatestToast());

        // Toasts are reset so the null checks below see only what follows.
        ShadowToast.reset();
        // Product 20 is listed in inventory 1 but falls outside its section filter, and 10 falls
        // outside family 3; such a code opens no dialog, shows no toast and stays in the field.
        busca(tela, "20");
        busca(abre("2", "FAMÍLIA", "0", "0", "3"), "10");
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
        assertEquals("20", Loja.texto(tela, R.id.editProduto));
    }

    @Test
    public void quantidadeRecusada() throws Exception {
        ContarInventario tela = abre("1", "SEÇÃO", "1", "0", "0");
        busca(tela, "11");
        // FEIJAO refuses a fractional quantity and leaves its count unchanged.
        Loja.confirma("0,5");
        assertEquals("Produto não permite quantidade decimal, não atualizou o inventário",
                ShadowToast.getTextOfLatestToast());

        busca(tela, "11");
        // An empty entry and a lone comma are both rejected before anything is written, so the
        // count stays 0.000.
        Loja.confirma("");
        assertEquals("Quantidade inválida", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        busca(tela, "11");
        Loja.confirma(",");
        assertEquals("Quantidade inválida", ShadowToast.getTextOfLatestToast());
        assertEquals("0.000", contagem("1", 11));
    }

    @Test
    public void semConexaoAvisa() {
        // Points Parametros at a database the sample setup never creates, so the connection fails.
        Parametros.setBanco("OUTRO");
        abre("1", "SEÇÃO", "1", "0", "0");
        // The warning is only checked after idling, once the screen's pending work has run.
        Loja.ocioso();

        assertEquals("Sem conexão com o banco de dados", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inventarioFinalizadoFechaAContagem() {
        // Inventory 4 is not among the open inventories the list shows; a search in it reports it
        // finished and closes the screen without a dialog.
        ContarInventario tela = abre("4", "PRODUTO", "0", "10", "0");
        busca(tela, "10");

        assertEquals("Inventário Finalizado", ShadowToast.getTextOfLatestToast());
        assertTrue(tela.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leituraDoCodigoDeBarras() {
        ContarInventario tela = abre("1", "SEÇÃO", "1", "0", "0");
        // Pressing the scan button must start the scanner; its intent is kept so the result below
        // can answer it.
        Intent leitor = Loja.abreLeitor(tela, R.id.btnLerCodigo);

        // A successful scan fills the field and runs the search by itself, up to the dialog.
        shadowOf(tela).receiveResult(leitor, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "7891000100103"));
        Loja.ocioso();
        assertEquals("7891000100103", Loja.texto(tela, R.id.editProduto));
        assertEquals("Produto: ARROZ 5KG", Loja.mensagem());

        // A cancelled scan with no data only warns.
        shadowOf(tela).receiveResult(leitor, Activity.RESULT_CANCELED, null);
        assertEquals("Leitura Cancelada", ShadowToast.getTextOfLatestToast());
    }
}
