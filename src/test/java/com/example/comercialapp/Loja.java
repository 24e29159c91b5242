/*
 * Shared fixture for the Robolectric tests: it loads the sample database, saves the settings the
 * app reads, queries the database through the app's own Conexao, and drives screens, lists and
 * dialogs. Database helpers bind parameters by position and close their connection each time, so
 * they can be mixed with the screens' own access and session counts stay comparable. UI helpers
 * idle the main looper before reading, so pending tasks have run.
 */
package com.example.comercialapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.comercialapp.conexao.Conexao;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import standin.SqlServerStandIn;

/** Test helpers: the SQL Server stand-in with the sample data, the saved settings and dialogs. */
final class Loja {
    /**
     * Database name that abrir creates and saves as the "Banco" setting; tests compare screens
     * against it.
     */
    static final String BANCO = "COMERCIAL";

    private Loja() {}

    /** A fresh sample database, and the settings saved for it as the settings screen does. */
    static void abrir() throws Exception {
        // The script loads the rows the tests rely on, such as companies, users, inventories and
        // prices.
        SqlServerStandIn.install();
        SqlServerStandIn.createDatabase(BANCO);
        SqlServerStandIn.runScript(BANCO, "/standin/sample-data.sql");
        // commit writes synchronously, so a screen built right after reads these values; "IP" and
        // "Banco" are the keys configuracoes saves.
        RuntimeEnvironment.getApplication().getSharedPreferences("ArquivoPreferencia", Context.MODE_PRIVATE)
                .edit().putString("IP", "127.0.0.1").putString("Banco", BANCO).commit();
    }

    /** The first column of the first row, as text. */
    static String consulta(String sql, Object... parametros) throws Exception {
        try (Connection conn = Conexao.conectar()) {
            ResultSet rs = prepara(conn, sql, parametros).executeQuery();
            // Gives null when the query returns no row, which tests use to show that nothing was
            // written; numbers come back as text such as "6.000" or "3".
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Runs an insert, update or delete. */
    static void altera(String sql, Object... parametros) throws Exception {
        try (Connection conn = Conexao.conectar()) {
            prepara(conn, sql, parametros).executeUpdate();
        }
    }

    private static PreparedStatement prepara(Connection conn, String sql, Object... parametros) throws Exception {
        PreparedStatement st = conn.prepareStatement(sql);
        for (int i = 0; i < parametros.length; i++) {
            // JDBC parameters count from 1, so parametros[0] binds the first "?"; setObject takes
            // the SQL type from the Java value, such as Integer 10 or String "S".
            st.setObject(i + 1, parametros[i]);
        }
        return st;
    }

    /** Opens the activity that the manifest declares as the launcher. */
    static MainActivity abreLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails the test if the manifest's launcher is not the login screen, so tests start where
        // a user does.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /**
     * empresa is a spinner position, not a company code: 0 is the first company loaded (code 1)
     * and 1 the second (code 2).
     */
    static MainActivity entra(int empresa, String usuario, String senha) {
        MainActivity tela = abreLauncher();
        ((Spinner) tela.findViewById(R.id.spinnerEmpresa)).setSelection(empresa);
        ((EditText) tela.findViewById(R.id.editUsuario)).setText(usuario);
        ((EditText) tela.findViewById(R.id.editSenha)).setText(senha);
        // Idled after the click so the login's outcome, either a started Menu or an error dialog,
        // is in place.
        tela.findViewById(R.id.btnEntrar).performClick();
        Loja.ocioso();
        return tela;
    }

    /** A row of a list laid out on screen, its three texts joined by " | ". */
    static String linha(Activity tela, int lista, int posicao) {
        // Idling lets the RecyclerView lay out its children; without it getChildAt could return
        // null.
        ocioso();
        // posicao is a child index on screen, which equals the adapter position only while the
        // list is not scrolled.
        View linha = ((RecyclerView) tela.findViewById(lista)).getChildAt(posicao);
        // Both lists share these view ids, so one helper reads inventory rows and counting rows
        // alike.
        return texto(linha, R.id.textCodigoInventario) + " | " + texto(linha, R.id.textDataHoraInicio) + " | "
                + texto(linha, R.id.textUusarioInventario);
    }

    private static String texto(View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }

    /** Presses the scan button: the scanner's own screen is asked to read a code. */
    static Intent abreLeitor(Activity tela, int botao) {
        tela.findViewById(botao).performClick();
        Intent leitor = shadowOf(tela).getNextStartedActivity();
        // The intent must carry the ZXing scan action and target the scanner's CaptureActivity.
        assertEquals("com.google.zxing.client.android.SCAN", leitor.getAction());
        assertEquals(CaptureActivity.class.getName(), leitor.getComponent().getClassName());
        return leitor;
    }

    static void ocioso() {
        // Runs every task queued on the main looper, which Robolectric does not run on its own in
        // paused mode.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog on screen. */
    static String mensagem() {
        // Throws NullPointerException when no dialog has been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Types the quantity into the dialog on screen and presses Confirmar. */
    static void confirma(String quantidade) {
        // The cast expects an androidx AlertDialog; any other kind of dialog fails here.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The quantity box is found by searching the dialog's view tree rather than by id.
        campo(dialog.getWindow().getDecorView()).setText(quantidade);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ocioso();
    }

    /**
     * Depth-first search that returns the first EditText it meets, or null when the tree has none.
     */
    private static EditText campo(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText campo = campo(((ViewGroup) view).getChildAt(i));
                if (campo != null) {
                    return campo;
                }
            }
        }
        return null;
    }
}
