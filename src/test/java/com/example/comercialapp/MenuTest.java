/*
 * Checks under Robolectric that the menu's inventory and label buttons each start their matching
 * activity. It takes each started intent from the shadow's queue right after its click, so the
 * second assertion sees only the label button's intent.
 */
package com.example.comercialapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void cadaBotaoAbreSuaTela() {
        // setup() takes the activity through create, start and resume, so the buttons are laid out
        // and can be clicked.
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();

        menu.findViewById(R.id.btnInventario).performClick();
        assertEquals(Inventario.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.btnEtiqueta).performClick();
        assertEquals(Etiqueta.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
