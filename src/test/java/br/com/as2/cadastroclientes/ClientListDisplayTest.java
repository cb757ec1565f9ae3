package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import anywheresoftware.b4a.objects.collections.List;

/** Client list (Page_Listagem), client card (Page_Display) and export (Page_Exportar), from Page_Main. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClientListDisplayTest {
    private main activity;

    /** Runs the main looper until cond holds (20 s at most). */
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

    private static void idle() throws Exception {
        long t = System.currentTimeMillis() + 300;
        until(() -> System.currentTimeMillis() > t);
    }

    private static b4xmainpage mp() {
        return b4xpages._mainpage(main.processBA);
    }

    /** Two clients, written with the app's own SQL connection. */
    private void startWithTwoClients() throws Exception {
        activity = StartApp.startUntil("Page_Main");
        // first start: the onboarding shows over Page_Main; the user closes it
        until(() -> StartApp.topPage().equals("Page_Abertura"));
        idle(); // its slides are made once it shows
        mp()._pageabertura._btnfechar1_click();
        until(() -> StartApp.topPage().equals("Page_Main"));
        String ins = "INSERT INTO cliente (nome, nomesemacento, celular, email, bairro, cidade, uf, situacao, tipopessoa, endereco, datacadastro, redesocial2) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        List a = new List();
        a.Initialize();
        for (Object o : new Object[]{"Ana Souza", "Ana Souza", "11988887777", "ana@exemplo.com", "Centro", "Campinas", "SP", "Efetivo", "FÍSICA", "Rua A", "2026-01-10", "5511988887777"}) a.Add(o);
        mp()._databasesql.ExecNonQuery2(ins, a);
        List b = new List();
        b.Initialize();
        for (Object o : new Object[]{"Bruno Lima", "Bruno Lima", "21977776666", "bruno@exemplo.com", "Lapa", "Rio de Janeiro", "RJ", "Efetivo", "FÍSICA", "Rua B", "2026-02-11", "5521977776666"}) b.Add(o);
        mp()._databasesql.ExecNonQuery2(ins, b);
    }

    private pagelistagem openList() throws Exception {
        mp()._pagemain._btncadastro.getObject().performClick();
        until(() -> StartApp.topPage().equals("Page_Listagem") && mp()._pagelistagem._ulvlistagem.IsInitialized()
                && mp()._pagelistagem._ulvlistagem.NumberOfItems() > 0);
        return mp()._pagelistagem;
    }

    private static String[] names(pagelistagem p) {
        ListView lv = p._ulvlistagem.getObject();
        String[] r = new String[lv.getAdapter().getCount()];
        for (int i = 0; i < r.length; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            r[i] = ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0)).getChildAt(0)).getText().toString();
        }
        return r;
    }

    /** Taps the list's row at position, as the user does. */
    private static void tapRow(pagelistagem p, int position) {
        ListView lv = p._ulvlistagem.getObject();
        View row = lv.getAdapter().getView(position, null, lv);
        lv.performItemClick(row, position, lv.getAdapter().getItemId(position));
    }

    /** Opens the list and taps the client's row; returns Page_Display once it shows the client. */
    private pagedisplay openCard(int position, String name) throws Exception {
        tapRow(openList(), position);
        until(() -> StartApp.topPage().equals("Page_Display") && name.equals(mp()._pagedisplay._lbnome1.getText()));
        return mp()._pagedisplay;
    }

    @Test
    public void rowOpensTheClientCard() throws Exception {
        startWithTwoClients();
        pagedisplay d = openCard(1, "Bruno Lima");
        assertEquals("Page_Display", StartApp.topPage());
        assertEquals("Bruno Lima", d._lbnome1.getText());
        assertEquals("21977776666", d._lbcelular1.getText());
        assertEquals("bruno@exemplo.com", d._lbmail1.getText());
        assertEquals("Rua B, Lapa, Rio de Janeiro, RJ, ", d._lbendereco1.getText());
    }

    private static void type(pagelistagem p, String text) throws Exception {
        ((android.widget.EditText) p._edtsearch._gettextfield().getObject()).setText(text);
        idle();
    }

    @Test
    public void listShowsClientsSearchNarrowsItAndTheIndexJumps() throws Exception {
        startWithTwoClients();
        pagelistagem p = openList();
        assertEquals("Page_Listagem", StartApp.topPage());
        assertEquals(2, p._ulvlistagem.NumberOfItems());
        assertArrayEquals(new String[]{"Ana Souza", "Bruno Lima"}, names(p));
        // the search (field NOME, from the start of the name) narrows the list
        type(p, "bru");
        assertArrayEquals(new String[]{"Bruno Lima"}, names(p));
        // the clear button lists everyone again
        p._btnclearsearch.getObject().performClick();
        idle();
        assertArrayEquals(new String[]{"Ana Souza", "Bruno Lima"}, names(p));
        // the A-Z index: "B" (row 3: "*", "0", "A", "B" ...) keeps the names starting with B
        ListView index = p._ulvcategorias.getObject();
        index.performItemClick(index.getAdapter().getView(3, null, index), 3, index.getAdapter().getItemId(3));
        idle();
        assertArrayEquals(new String[]{"Bruno Lima"}, names(p));
        // "*" lists everyone
        index.performItemClick(index.getAdapter().getView(0, null, index), 0, index.getAdapter().getItemId(0));
        idle();
        assertEquals(2, names(p).length);
    }

    @Test
    public void searchWithNoMatchHidesTheListWithoutTheEmptyTableHint() throws Exception {
        startWithTwoClients();
        pagelistagem p = openList();
        type(p, "zzz");
        assertEquals(View.GONE == p._ulvlistagem.getObject().getVisibility() || View.INVISIBLE == p._ulvlistagem.getObject().getVisibility(), true);
        // the "no client yet" hint is only for an empty table
        assertFalse(p._bbcodeview1._mbase.getVisible());
    }
}
