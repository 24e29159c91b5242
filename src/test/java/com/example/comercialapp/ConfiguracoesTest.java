/*
 * Drives the settings screen through Robolectric, both on its own and opened from the login
 * screen, and checks it against the preferences file the app reads. Each test starts from
 * Loja.abrir, which loads the sample database and saves a working IP and bank. Tests that need an
 * unconfigured app clear the file first. The round-trip test shows that the login screen rereads
 * the settings when it comes back to the front.
 */
package com.example.comercialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesTest {
    private SharedPreferences preferencias;

    @Before
    public void setUp() throws Exception {
        Loja.abrir();
        preferencias = RuntimeEnvironment.getApplication().getSharedPreferences("ArquivoPreferencia", Context.MODE_PRIVATE);
    }

    /**
     * Opens the settings the way a user does: the click must start configuracoes, and the screen
     * is built from that very intent.
     */
    private static configuracoes abreDoLogin(MainActivity login) {
        login.findViewById(R.id.btnConfiguracoes).performClick();
        Intent aberta = shadowOf(login).getNextStartedActivity();
        assertEquals(configuracoes.class.getName(), aberta.getComponent().getClassName());
        return Robolectric.buildActivity(configuracoes.class, aberta).setup().get();
    }

    @Test
    public void gravaEOLoginUsaAoVoltar() {
        // Cleared first so the login opens unconfigured, and its later values can only come from
        // what the settings screen saves.
        preferencias.edit().clear().commit();
        ActivityController<MainActivity> login = Robolectric.buildActivity(MainActivity.class).setup();
        configuracoes tela = abreDoLogin(login.get());

        ((EditText) tela.findViewById(R.id.editIP)).setText("localhost");
        ((EditText) tela.findViewById(R.id.editBanco)).setText(Loja.BANCO);
        // Saving with both fields filled is expected to store them and close the screen.
        tela.findViewById(R.id.btnGravar).performClick();

        assertTrue(tela.isFinishing());
        assertEquals("localhost", preferencias.getString("IP", null));
        // Walks the login through the lifecycle of returning from another screen; the checks after
        // it pass only if the login reloads IP, bank and companies on that path.
        login.pause().stop().restart().start().resume();
        assertEquals("localhost", Loja.texto(login.get(), R.id.textIPConfigurado));
        assertEquals(Loja.BANCO, Loja.texto(login.get(), R.id.textBanco));
        // The two active companies of the sample data show that the new settings reached the
        // database.
        assertEquals(2, ((Spinner) login.get().findViewById(R.id.spinnerEmpresa)).getCount());
    }

    @Test
    public void abreComOsValoresGravados() {
        configuracoes tela = abreDoLogin(Loja.abreLauncher());

        assertEquals("127.0.0.1", Loja.texto(tela, R.id.editIP));
        assertEquals(Loja.BANCO, Loja.texto(tela, R.id.editBanco));
    }

    /**
     * With the bank left empty the screen warns and writes nothing; the absent "IP" key proves the
     * filled field was not saved on its own either.
     */
    @Test
    public void campoVazioAvisaENaoGrava() {
        preferencias.edit().clear().commit();
        // Built directly, without the login, since only the screen's own check is under test.
        configuracoes tela = Robolectric.buildActivity(configuracoes.class).setup().get();
        ((EditText) tela.findViewById(R.id.editIP)).setText("127.0.0.1");
        tela.findViewById(R.id.btnGravar).performClick();

        assertEquals("Preencha o IP e o Banco de Dados", ShadowToast.getTextOfLatestToast());
        assertFalse(preferencias.contains("IP"));
        assertFalse(tela.isFinishing());
    }
}
