package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Page_EditCad: add a client from Page_Main's "Novo Cliente" card, edit it, its photo; the form's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditCadTest {
    private main activity;

    private b4xmainpage mainPage() {
        return b4xpages._mainpage(main.processBA);
    }

    private pageeditcad editCad() {
        return mainPage()._pageeditcad;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, the clock going on, until cond holds (20 s at most). */
    private static void until(BooleanSupplier cond) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(1);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else looper.runOneTask();
        }
    }

    /** Page_Main's CADASTRO, then the client's row of the list: Page_Display shows the client. */
    private pagedisplay openCard(int position, String name) throws Exception {
        mainPage()._pagemain._btncadastro.getObject().performClick();
        until(() -> StartApp.topPage().equals("Page_Listagem") && mainPage()._pagelistagem._ulvlistagem.IsInitialized()
                && mainPage()._pagelistagem._ulvlistagem.NumberOfItems() > position);
        ListView lv = mainPage()._pagelistagem._ulvlistagem.getObject();
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, lv.getAdapter().getItemId(position));
        until(() -> StartApp.topPage().equals("Page_Display") && name.equals(mainPage()._pagedisplay._lbnome1.getText()));
        assertEquals(name, mainPage()._pagedisplay._lbnome1.getText());
        return mainPage()._pagedisplay;
    }

    /** Starts the app and taps Page_Main's "Novo Cliente" card until the form shows. */
    private pageeditcad openNewClientForm() throws Exception {
        if (activity == null) {
            activity = StartApp.startUntil("Page_Main");
            idle();
            // the first start shows the onboarding over Page_Main: the user closes it
            if (StartApp.topPage().equals("Page_Abertura")) mainPage()._pageabertura._btnfechar1_click();
            idle();
            assertEquals("Page_Main", StartApp.topPage());
        }
        pagemain home = mainPage()._pagemain;
        for (int i = 0; i < home._clvbotoes._getsize(); i++) {
            View card = (View) home._clvbotoes._getpanel(i).getObject();
            if (home._id_novo.equals(card.getTag())) ((View) card.getParent()).performClick();
        }
        idle();
        assertEquals("Page_EditCad", StartApp.topPage());
        return editCad();
    }

    private static void type(EditTextWrapper field, String text) {
        ((EditText) field.getObject()).setText(text);
    }

    private void save(pageeditcad page) {
        ((View) page._btngravar.getObject()).performClick();
        idle();
    }

    private Map row(int id) throws Exception {
        return dbutils._executemap(main.processBA, mainPage()._databasesql, "SELECT * FROM cliente WHERE id = ?",
                new String[]{String.valueOf(id)});
    }

    private String clients() {
        return mainPage()._databasesql.ExecQuerySingleResult("SELECT count(*) FROM cliente");
    }

    private int addClient(String name, String phone, String city) throws Exception {
        pageeditcad page = openNewClientForm();
        type(page._edtnome, name);
        type(page._edtcelular1, phone);
        type(page._edtcidade, city);
        save(page);
        return mainPage()._currentindex;
    }

    @Test
    public void addsTwoClientsFromTheNovoClienteCard() throws Exception {
        pageeditcad page = openNewClientForm();
        assertTrue(((View) page._edtnome.getObject()).isShown());
        type(page._edtnome, "Ana Lúcia Souza");
        type(page._edtcelular1, "11 98888-7777");
        type(page._edtwhatsapp1, "11 98888-7777");
        type(page._edtcidade, "Campinas");
        page._rbfem.setChecked(true);
        type(page._edtcpfcnpj, "123.456.789-09");
        save(page);
        assertEquals("Page_Main", StartApp.topPage());
        int first = mainPage()._currentindex;
        Map r = row(first);
        assertEquals("Ana Lúcia Souza", r.Get("nome"));
        assertEquals("Ana Lucia Souza", r.Get("nomesemacento"));
        assertEquals("11 98888-7777", r.Get("celular"));
        assertEquals("11 98888-7777", r.Get("redesocial2"));
        assertEquals("Campinas", r.Get("cidade"));
        assertEquals("F", r.Get("sexo"));
        assertEquals("123.456.789-09", r.Get("cpfcnpj"));
        assertEquals("FÍSICA", r.Get("tipopessoa"));
        assertTrue(String.valueOf(r.Get("datacadastro")).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertFalse(String.valueOf(r.Get("guid_cliente")).isEmpty());

        int second = addClient("Bruno Lima", "21 97777-6666", "Niterói");
        assertTrue(second > first);
        assertEquals("Bruno Lima", row(second).Get("nome"));
        assertEquals("Niterói", row(second).Get("cidade"));
        assertEquals("Ana Lúcia Souza", row(first).Get("nome"));
    }

    @Test
    public void editsAClientFromItsCard() throws Exception {
        int ana = addClient("Ana Souza", "11 98888-7777", "Campinas");
        int bruno = addClient("Bruno Lima", "21 97777-6666", "Niterói");
        String before = clients();
        pagedisplay card = openCard(1, "Bruno Lima");
        ((View) card._btnmenu2.getObject()).performClick();
        idle();
        assertEquals("Page_EditCad", StartApp.topPage());
        pageeditcad page = editCad();
        assertEquals("Bruno Lima", page._edtnome.getText());
        assertEquals("21 97777-6666", page._edtcelular1.getText());
        assertEquals("Niterói", page._edtcidade.getText());
        type(page._edtnome, "Bruno Lima Filho");
        type(page._edtcidade, "Maricá");
        save(page);
        until(() -> StartApp.topPage().equals("Page_Display") && "Bruno Lima Filho".equals(card._lbnome1.getText()));
        assertEquals("Bruno Lima Filho", card._lbnome1.getText());
        assertEquals("Bruno Lima Filho", row(bruno).Get("nome"));
        assertEquals("Maricá", row(bruno).Get("cidade"));
        assertEquals("21 97777-6666", row(bruno).Get("celular"));
        assertEquals("Ana Souza", row(ana).Get("nome"));
        assertEquals(before, clients());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        pageeditcad page = openNewClientForm();
        String before = clients();
        type(page._edtnome, "   ");
        type(page._edtcelular1, "11 90000-0000");
        save(page);
        assertEquals("Page_EditCad", StartApp.topPage());
        assertEquals("Informe o nome!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, clients());
    }

    @Test
    public void cancelledAddLeavesCancelAdd() throws Exception {
        pageeditcad page = openNewClientForm();
        String before = clients();
        type(page._edtnome, "Carla Dias");
        activity.onBackPressed();
        idle();
        assertEquals("Page_Main", StartApp.topPage());
        assertEquals("CancelAdd", mainPage()._mode);
        assertEquals(before, clients());
    }
}
