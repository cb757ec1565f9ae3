package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.objects.EditTextWrapper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Page_Atalho_Cadastro (quick register, with its CEP lookup) and Page_Atalho_Clientes (recent clients). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuickRegisterTest {
    /** Runs the main looper, letting background work post its results, until done holds (20 s at most). */
    static void runUntil(BooleanSupplier done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(1);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else looper.runOneTask();
        }
    }

    static b4xmainpage mainPage() {
        return b4xpages._mainpage(main.processBA);
    }

    /** Clicks the shortcut of Page_Main's shortcut list whose cell carries id, and runs until page shows. */
    static void openShortcut(String id, String page) throws Exception {
        b4a.example3.customlistview clv = mainPage()._pagemain._clvbotoes;
        for (int i = 0; i < clv._getsize(); i++)
            if (id.equals(clv._getpanel(i).getTag())) ((View) clv._getrawlistitem(i).Panel.getObject()).performClick();
        runUntil(() -> StartApp.topPage().equals(page));
        assertEquals(page, StartApp.topPage());
    }

    static void type(EditTextWrapper field, String text) {
        ((EditText) field.getObject()).setText(text);
    }

    static void click(Object viewWrapper) throws Exception {
        ((anywheresoftware.b4a.objects.ViewWrapper<?>) viewWrapper).getObject().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button of the dialog that shows (DialogInterface.BUTTON_POSITIVE ...) and runs on. */
    static void answer(int button) throws Exception {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String query(String sql) {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = mainPage()._databasesql.ExecQuery(sql).getObject()) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) sb.append(i == 0 ? "" : "|").append(c.getString(i));
                sb.append('\n');
            }
        }
        return sb.toString();
    }

    /** Starts the app and closes the first-start onboarding that shows over Page_Main. */
    static void startAtMain() throws Exception {
        StartApp.startUntil("Page_Main");
        runUntil(() -> StartApp.topPage().equals("Page_Abertura"));
        mainPage()._pageabertura._btnfechar1_click();
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        assertEquals("Page_Main", StartApp.topPage());
    }

    static pageatalhocadastro openQuickRegister() throws Exception {
        startAtMain();
        openShortcut("rapido", "Page_Atalho_Cadastro");
        return mainPage()._pageatalhocadastro;
    }

    @org.junit.Before
    public void dbg() { org.robolectric.shadows.ShadowLog.stream = System.out; }

    @Test
    public void quickRegisterSavesTwoClients() throws Exception {
        pageatalhocadastro page = openQuickRegister();
        type(page._edtnome, "Maria Souza");
        type(page._edtcelular1, "11988887777");
        type(page._edtmail, "maria@example.com");
        click(page._btngravar3);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        answer(DialogInterface.BUTTON_POSITIVE); // "Deseja incluir um novo cliente?" Sim: the form starts again
        assertEquals("", page._edtnome.getText());
        type(page._edtnome, "João Lima");
        type(page._edtcelular1, "21977776666");
        click(page._rbmasc);
        click(page._btngravar3);
        answer(DialogInterface.BUTTON_NEGATIVE); // Não: the page closes
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        assertEquals("Page_Main", StartApp.topPage());
        assertEquals("Maria Souza|Maria Souza|11988887777|maria@example.com|Residencial|\n"
                        + "João Lima|Joao Lima|21977776666||Residencial|M\n",
                query("SELECT nome, nomesemacento, celular, email, tipoendereco, sexo FROM cliente ORDER BY id"));
        assertEquals(query("SELECT max(id) FROM cliente"), mainPage()._currentindex + "\n");
    }

    @Test
    public void quickRegisterRefusesAnEmptyName() throws Exception {
        pageatalhocadastro page = openQuickRegister();
        type(page._edtcelular1, "11988887777");
        click(page._btngravar3);
        assertEquals(lg._langmap.Get("dados.nomevazio"), ShadowToast.getTextOfLatestToast());
        assertEquals("0\n", query("SELECT count(*) FROM cliente"));
        assertEquals("Page_Atalho_Cadastro", StartApp.topPage());
    }
}
