/*
 * Drives the label screen after a login into the first company, reading the product fields and the
 * print queue table ServidorImpressao that scheduling writes. Searches are checked right after the
 * click without idling the looper, so the screen fills its fields during the click. Prices appear
 * as R$ with a non-breaking space and a comma decimal, and come from the company that is logged
 * in.
 */
package com.example.comercialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Shelf labels and the barcode scan on them, after a login. */
@RunWith(RobolectricTestRunner.class)
public class EtiquetaTest {
    private Etiqueta tela;

    @Before
    public void setUp() throws Exception {
        Loja.abrir();
        Loja.entra(0, "MARIA", "1234");
        tela = Robolectric.buildActivity(Etiqueta.class).setup().get();
    }

    private void busca(String codigo) {
        ((EditText) tela.findViewById(R.id.editDigiteCodigoProduto)).setText(codigo);
        tela.findViewById(R.id.btnBuscaPorProduto2).performClick();
    }

    /**
     * Code, description and price as one string; an empty screen gives " |  | ".
     */
    private String produto() {
        return Loja.texto(tela, R.id.textCodigoProduto) + " | " + Loja.texto(tela, R.id.textDescricaoProduto)
                + " | " + Loja.texto(tela, R.id.textPrecoProduto);
    }

    @Test
    public void mostraProdutoEPrecoDaEmpresaPorEanEPorCodigo() {
        // EAN and code lookups fill the same fields.
        busca("2000020000004");
        assertEquals("20 | QUEIJO MUSSARELA KG | R$\u00a042,90", produto());

        busca("11");
        assertEquals("11 | FEIJAO 1KG | R$\u00a08,49", produto());
    }

    @Test
    public void imprimirAgendaAsEtiquetas() throws Exception {
        // Counted first, to show that scheduling closes the connections it opens.
        String conexoes = Loja.consulta("select count(*) from INFORMATION_SCHEMA.SESSIONS");
        busca("10");
        tela.findViewById(R.id.btnImprimirEtiqueta).performClick();
        assertEquals("Produto: ARROZ 5KG", Loja.mensagem());
        // Three labels requested: the queue row stores the quantity in NumeroComanda, the product
        // code in CodComandaC, the type ETIQUETA and the shown price in Observacao.
        Loja.confirma("3");

        assertEquals("3 etiquetas agendadas", ShadowToast.getTextOfLatestToast());
        assertEquals("3", Loja.consulta("select NumeroComanda from ServidorImpressao where CodComandaC = ? and Tipo = 'ETIQUETA'", 10));
        assertEquals("R$\u00a024,90", Loja.consulta("select Observacao from ServidorImpressao where CodComandaC = ?", 10));
        assertEquals(conexoes, Loja.consulta("select count(*) from INFORMATION_SCHEMA.SESSIONS"));

        // Logging into the second company (code 2) makes the next job carry CodEmp 2 and that
        // company's price for the same product, 25,90 instead of 24,90.
        Loja.entra(1, "MARIA", "1234");
        tela = Robolectric.buildActivity(Etiqueta.class).setup().get();
        busca("10");
        tela.findViewById(R.id.btnImprimirEtiqueta).performClick();
        Loja.confirma("1");
        assertEquals("2", Loja.consulta("select CodEmp from ServidorImpressao where Observacao = ?", "R$\u00a025,90"));
    }

    @Test
    public void semProdutoOuSemQuantidade() throws Exception {
        // Printing before any search is refused with a toast.
        tela.findViewById(R.id.btnImprimirEtiqueta).performClick();
        assertEquals("Produto não pode ficar em branco!", ShadowToast.getTextOfLatestToast());

        busca("999");
        // An unknown code clears all three fields.
        assertEquals("Produto não encontrado!", ShadowToast.getTextOfLatestToast());
        assertEquals(" |  | ", produto());

        busca("10");
        tela.findViewById(R.id.btnImprimirEtiqueta).performClick();
        Loja.confirma("");
        assertEquals("Quantidade inválida", ShadowToast.getTextOfLatestToast());
        // consulta returns null when no row exists, so this proves nothing was queued.
        assertNull(Loja.consulta("select Codigo from ServidorImpressao"));
    }

    @Test
    public void leituraDoCodigoDeBarras() {
        Intent leitor = Loja.abreLeitor(tela, R.id.btnBarras);

        // The scanned EAN goes straight into the search and fills the product, with no extra
        // click.
        shadowOf(tela).receiveResult(leitor, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "7891000100103"));
        assertEquals("10 | ARROZ 5KG | R$\u00a024,90", produto());

        shadowOf(tela).receiveResult(leitor, Activity.RESULT_CANCELED, null);
        assertEquals("Leitura Cancelada", ShadowToast.getTextOfLatestToast());
    }
}
