package com.example.comercialapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.comercialapp.conexao.Conexao;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import standin.SqlServerStandIn;

/** Test helpers: the SQL Server stand-in with the sample data, the saved settings and dialogs. */
final class Loja {
    static final String BANCO = "COMERCIAL";

    private Loja() {}

    /** A fresh sample database, and the settings saved for it as the settings screen does. */
    static void abrir() throws Exception {
        SqlServerStandIn.install();
        SqlServerStandIn.createDatabase(BANCO);
        SqlServerStandIn.runScript(BANCO, "/standin/sample-data.sql");
        RuntimeEnvironment.getApplication().getSharedPreferences("ArquivoPreferencia", Context.MODE_PRIVATE)
                .edit().putString("IP", "127.0.0.1").putString("Banco", BANCO).commit();
    }

    /** The first column of the first row, as text. */
    static String consulta(String sql, Object... parametros) throws Exception {
        try (Connection conn = Conexao.conectar()) {
            PreparedStatement st = conn.prepareStatement(sql);
            for (int i = 0; i < parametros.length; i++) {
                st.setObject(i + 1, parametros[i]);
            }
            ResultSet rs = st.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        }
    }

    static void ocioso() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog on screen. */
    static String mensagem() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Types the quantity into the dialog on screen and presses Confirmar. */
    static void confirma(String quantidade) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        campo(dialog.getWindow().getDecorView()).setText(quantidade);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ocioso();
    }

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
