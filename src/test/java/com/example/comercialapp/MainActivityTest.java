package com.example.comercialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen and the login (jobs 2 and 3). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Loja.abrir();
    }

    /** Opens the activity that the manifest declares as the launcher. */
    static MainActivity abreLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static String texto(android.app.Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    @Test
    public void mostraConfiguracaoEEmpresasAtivas() {
        MainActivity tela = abreLauncher();

        assertEquals("127.0.0.1", texto(tela, R.id.textIPConfigurado));
        assertEquals(Loja.BANCO, texto(tela, R.id.textBanco));
        Spinner empresas = tela.findViewById(R.id.spinnerEmpresa);
        assertEquals(2, empresas.getCount());
        assertEquals("LOJA CENTRO", empresas.getItemAtPosition(0).toString());
        assertEquals("LOJA BAIRRO", empresas.getItemAtPosition(1).toString());
        assertNull(shadowOf(tela).getNextStartedActivity());
    }

    @Test
    public void semConfiguracaoAvisaIPEBanco() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ArquivoPreferencia", 0).edit().clear().commit();
        MainActivity tela = abreLauncher();

        assertTrue(ShadowToast.showedToast("IP não configurado"));
        assertTrue(ShadowToast.showedToast("Banco não configurado"));
        assertEquals(0, ((Spinner) tela.findViewById(R.id.spinnerEmpresa)).getCount());
        assertNull(shadowOf(tela).getNextStartedActivity());
    }

    @Test
    public void bancoInalcancavelAbreConfiguracoes() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ArquivoPreferencia", 0).edit()
                .putString("Banco", "OUTRO").commit();
        MainActivity tela = abreLauncher();

        Intent aberta = shadowOf(tela).getNextStartedActivity();
        assertEquals(configuracoes.class.getName(), aberta.getComponent().getClassName());
    }

    private static MainActivity entra(int empresa, String usuario, String senha) {
        MainActivity tela = abreLauncher();
        ((Spinner) tela.findViewById(R.id.spinnerEmpresa)).setSelection(empresa);
        ((EditText) tela.findViewById(R.id.editUsuario)).setText(usuario);
        ((EditText) tela.findViewById(R.id.editSenha)).setText(senha);
        tela.findViewById(R.id.btnEntrar).performClick();
        Loja.ocioso();
        return tela;
    }

    @Test
    public void usuarioValidoAbreMenuComEmpresaEscolhida() {
        MainActivity tela = entra(1, "MARIA", "1234");

        assertEquals(Menu.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(2), Parametros.getCodEmp());

        tela = entra(0, "usuario_mestre", "SENHA_MESTRE_PLACEHOLDER");
        assertEquals(Menu.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(1), Parametros.getCodEmp());
    }

    @Test
    public void senhaErradaAvisaELimpaOsCampos() {
        MainActivity tela = entra(0, "MARIA", "errada");

        assertEquals("Usuário ou senha inválido ou sem conexão", Loja.mensagem());
        assertEquals("", texto(tela, R.id.editUsuario));
        assertEquals("", texto(tela, R.id.editSenha));
        assertNull(shadowOf(tela).getNextStartedActivity());
        assertNull(Parametros.getCodEmp());
    }
}
