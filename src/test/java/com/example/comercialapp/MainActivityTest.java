/*
 * Checks the login screen: it shows the saved settings, fills the company spinner with active
 * companies, and either opens Menu or shows an error dialog. Each test starts from Loja.abrir's
 * sample database and settings, then changes the preferences file or the data where a case needs
 * it. A login is judged by the next started activity and by the company code Parametros keeps
 * afterwards.
 */
package com.example.comercialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen and the login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Loja.abrir();
    }

    @Test
    public void mostraConfiguracaoEEmpresasAtivas() {
        MainActivity tela = Loja.abreLauncher();

        // The fields echo the settings Loja.abrir saved.
        assertEquals("127.0.0.1", Loja.texto(tela, R.id.textIPConfigurado));
        assertEquals(Loja.BANCO, Loja.texto(tela, R.id.textBanco));
        Spinner empresas = tela.findViewById(R.id.spinnerEmpresa);
        assertEquals(2, empresas.getCount());
        // The spinner follows the loaded data, LOJA CENTRO then LOJA BAIRRO, with labels from
        // EmpresaMODEL.toString.
        assertEquals("LOJA CENTRO", empresas.getItemAtPosition(0).toString());
        assertEquals("LOJA BAIRRO", empresas.getItemAtPosition(1).toString());
        // A configured, reachable database keeps the user on the login screen.
        assertNull(shadowOf(tela).getNextStartedActivity());
    }

    @Test
    public void semConfiguracaoAvisaIPEBanco() {
        // With no settings both warnings appear, no companies load, and the settings screen is not
        // opened on its own.
        RuntimeEnvironment.getApplication().getSharedPreferences("ArquivoPreferencia", Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity tela = Loja.abreLauncher();

        assertTrue(ShadowToast.showedToast("IP não configurado"));
        assertTrue(ShadowToast.showedToast("Banco não configurado"));
        assertEquals(0, ((Spinner) tela.findViewById(R.id.spinnerEmpresa)).getCount());
        assertNull(shadowOf(tela).getNextStartedActivity());
    }

    @Test
    public void bancoInalcancavelAbreConfiguracoes() {
        // Only the database name changes, to one never created; failing to connect makes the login
        // open configuracoes by itself.
        RuntimeEnvironment.getApplication().getSharedPreferences("ArquivoPreferencia", Context.MODE_PRIVATE).edit()
                .putString("Banco", "OUTRO").commit();
        MainActivity tela = Loja.abreLauncher();

        Intent aberta = shadowOf(tela).getNextStartedActivity();
        assertEquals(configuracoes.class.getName(), aberta.getComponent().getClassName());
    }

    @Test
    public void usuarioValidoAbreMenuComEmpresaEscolhida() {
        // Position 1 picks the second company, whose code 2 ends up in Parametros.
        MainActivity tela = Loja.entra(1, "MARIA", "1234");

        assertEquals(Menu.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(2), Parametros.getCodEmp());

        // Once saved in preferences the master pair is accepted, and position 0 stores code 1.
        mestre();
        tela = Loja.entra(0, "usuario_mestre", "SENHA_MESTRE_PLACEHOLDER");
        assertEquals(Menu.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(1), Parametros.getCodEmp());
    }

    @Test
    public void senhaErradaAvisaELimpaOsCampos() {
        MainActivity tela = Loja.entra(0, "MARIA", "errada");

        // One message covers both a wrong password and a failed connection.
        assertEquals("Usuário ou senha inválido ou sem conexão", Loja.mensagem());
        // Both fields are emptied for a new attempt.
        assertEquals("", Loja.texto(tela, R.id.editUsuario));
        assertEquals("", Loja.texto(tela, R.id.editSenha));
        assertNull(shadowOf(tela).getNextStartedActivity());
        // A failed login leaves no company code set.
        assertNull(Parametros.getCodEmp());

        // Without the master pair in the preferences file, those credentials are refused like any
        // other.
        tela = Loja.entra(0, "usuario_mestre", "SENHA_MESTRE_PLACEHOLDER");
        assertEquals("Usuário ou senha inválido ou sem conexão", Loja.mensagem());
        assertNull(shadowOf(tela).getNextStartedActivity());
    }

    @Test
    public void semEmpresaAtivaNaoEntra() throws Exception {
        // Marking every company inactive with "S" leaves no company to pick, so no login gets
        // through, not even the master one.
        Loja.altera("update Empresa set Inativo = ?", "S");
        mestre();
        for (String[] login : new String[][] {{"MARIA", "1234"}, {"usuario_mestre", "SENHA_MESTRE_PLACEHOLDER"}}) {
            MainActivity tela = Loja.entra(0, login[0], login[1]);

            assertEquals("Usuário ou senha inválido ou sem conexão", Loja.mensagem());
            assertNull(shadowOf(tela).getNextStartedActivity());
        }
    }

    /** The master login, which an installation keeps in the preferences file. */
    private static void mestre() {
        // Stored under "UsuarioMestre" and "SenhaMestre", the keys the login screen checks for the
        // master pair.
        RuntimeEnvironment.getApplication().getSharedPreferences("ArquivoPreferencia", Context.MODE_PRIVATE).edit()
                .putString("UsuarioMestre", "usuario_mestre").putString("SenhaMestre", "SENHA_MESTRE_PLACEHOLDER").commit();
    }
}
