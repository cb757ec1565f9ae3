/*
 * Starts the app under Robolectric in a Brazilian Portuguese 360×640 dp phone configuration until
 * the main page is on top. It then checks that the cadastro button is shown, that the label reads
 * "Clientes" and that the database is open.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w360dp-h640dp-xhdpi")
public class MainStartTest {
    @Test
    public void startReachesPageMainWithItsViewsBound() throws Exception {
        StartApp.startUntil("Page_Main");
        assertEquals("Page_Main", StartApp.topPage());
        pagemain page = b4xpages._mainpage(main.processBA)._pagemain;
        assertTrue(page._btncadastro.getObject().isShown());
        assertEquals("Clientes", page._lbcadastro.getText());
        // The database handle is a field of the object that _mainpage returns, beside _pagemain.
        assertTrue(b4xpages._mainpage(main.processBA)._databasesql.IsInitialized());
    }
}
