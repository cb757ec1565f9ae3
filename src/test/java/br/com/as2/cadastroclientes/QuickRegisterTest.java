/*
 * Drives the quick-register page and the recent-clients page through the running app under
 * Robolectric, then checks the results in the screen views and in the app's own SQLite tables.
 * Each test starts the app past onboarding and opens a page through a Page_Main shortcut. It types
 * into the page's fields and clicks buttons, answering the dialogs that follow. It then waits with
 * runUntil for the expected top page. A local CEP server, with JVM proxy properties and a TLS
 * socket factory pointing at it, answers the page's address lookups; every test sets it up and
 * tears it down in the same order.
 */
package br.com.as2.cadastroclientes;

import static br.com.as2.cadastroclientes.StartApp.answer;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static br.com.as2.cadastroclientes.StartApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import servers.CepServer;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Page_Atalho_Cadastro (quick register, with its CEP lookup) and Page_Atalho_Clientes (recent clients). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuickRegisterTest {
    private CepServer cep;
    /**
     * Holds the JVM-wide HTTPS socket factory from before the test, so that stopCepServer can put
     * it back and later tests do not keep trusting the test certificate.
     */
    private javax.net.ssl.SSLSocketFactory defaultTls;

    /** The CEP server on this machine, with the JVM's proxy setting pointing the page's requests at it. */
    @Before
    public void startCepServer() throws Exception {
        // The port is not fixed here: the proxy properties below read it back through port(), so
        // both stay in step.
        cep = new CepServer(0, new File("target/cep-server-test.p12")); // its certificate, made once
        for (String scheme : new String[]{"http", "https"}) {
            // The standard Java networking proxy properties apply to every URL connection in the
            // JVM, so the page's lookups reach this server whatever host they name.
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(cep.port()));
        }
        // Must be saved before it is replaced on the next line, or the teardown would have nothing
        // to restore.
        defaultTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(cep.clientContext().getSocketFactory()); // trusts its certificate
    }

    @After
    public void stopCepServer() throws Exception {
        // Stopping twice is possible, because the unreachable-service test already stops the
        // server itself.
        cep.stop();
        // Clears the same four keys that startCepServer set, so a later test without this setup
        // connects directly again.
        for (String key : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"})
            System.clearProperty(key);
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultTls);
    }

    /** Clicks the shortcut of Page_Main's shortcut list whose cell carries id, and runs until page shows. */
    static void openShortcut(String id, String page) throws Exception {
        // Walks every cell of Page_Main's custom list and clicks each one whose panel tag equals
        // id; there is no break, so duplicate tags would each be clicked.
        b4a.example3.customlistview clv = mainPage()._pagemain._clvbotoes;
        for (int i = 0; i < clv._getsize(); i++)
            if (id.equals(clv._getpanel(i).getTag())) ((View) clv._getrawlistitem(i).Panel.getObject()).performClick();
        // The check is repeated after waiting, because runUntil can give up without the page
        // having shown.
        runUntil(() -> StartApp.topPage().equals(page));
        assertEquals(page, StartApp.topPage());
    }

    /**
     * The wrapper is unwrapped to its Android view for the click. The main looper is then idled,
     * so handlers posted by the click run before the test continues.
     */
    static void click(Object viewWrapper) throws Exception {
        ((anywheresoftware.b4a.objects.ViewWrapper<?>) viewWrapper).getObject().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs sql on the app's database and returns one text line per row, columns joined by "|",
     * each line ending in a newline. A SQL NULL appends as the text "null": a row ("a", NULL)
     * gives "a|null\n". Expected strings with blank fields therefore mean empty strings were
     * stored.
     */
    static String query(String sql) {
        StringBuilder sb = new StringBuilder();
        // The try-with-resources block closes the cursor even when an assertion inside it fails.
        try (Cursor c = mainPage()._databasesql.ExecQuery(sql).getObject()) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) sb.append(i == 0 ? "" : "|").append(c.getString(i));
                sb.append('\n');
            }
        }
        return sb.toString();
    }

    static pageatalhocadastro openQuickRegister() throws Exception {
        // Starts a fresh app past onboarding and opens the page. The returned object is the page
        // that mainPage holds, so it stays the same instance across later openings.
        startPastOnboarding();
        openShortcut("rapido", "Page_Atalho_Cadastro");
        return mainPage()._pageatalhocadastro;
    }

    @Test
    public void quickRegisterSavesTwoClients() throws Exception {
        pageatalhocadastro page = openQuickRegister();
        type(page._edtnome, "Maria Souza");
        type(page._edtcelular1, "11988887777");
        type(page._edtmail, "maria@example.com");
        click(page._btngravar3);
        // The confirm dialog appears after a successful save; choosing yes must clear the form,
        // which the next line checks.
        answer(DialogInterface.BUTTON_POSITIVE); // "Deseja incluir um novo cliente?" Sim: the form starts again
        assertEquals("", page._edtnome.getText());
        type(page._edtnome, "João Lima");
        type(page._edtcelular1, "21977776666");
        // Clicking the male radio button is the only way the second row gets "M" in sexo; the
        // first row, without it, keeps an empty value.
        click(page._rbmasc);
        click(page._btngravar3);
        answer(DialogInterface.BUTTON_NEGATIVE); // Não: the page closes
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        assertEquals("Page_Main", StartApp.topPage());
        // Expected rows, in id order. nomesemacento holds the name without accents, so the
        // accented second name is stored plain. A blank email stays empty. tipoendereco defaults
        // to Residencial for both rows.
        assertEquals("Maria Souza|Maria Souza|11988887777|maria@example.com|Residencial|\n"
                        + "João Lima|Joao Lima|21977776666||Residencial|M\n",
                query("SELECT nome, nomesemacento, celular, email, tipoendereco, sexo FROM cliente ORDER BY id"));
        // query returns the maximum id followed by a newline, so the page's current index, which
        // should be the last saved client's id, gets the same newline appended before comparing.
        assertEquals(query("SELECT max(id) FROM cliente"), mainPage()._currentindex + "\n");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // a real PDF document
    public void aQuickRegisteredClientShowsNoNullAndGoesInTheClientsReportsPdf() throws Exception {
        pageatalhocadastro page = openQuickRegister();
        type(page._edtnome, "Maria Souza");
        click(page._btngravar3);
        answer(DialogInterface.BUTTON_NEGATIVE);
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        click(mainPage()._pagemain._btncadastro);
        // Waits for the list view to be initialised and to hold exactly the one saved client,
        // since the listing fills asynchronously.
        runUntil(() -> StartApp.topPage().equals("Page_Listagem") && mainPage()._pagelistagem._ulvlistagem.IsInitialized()
                && mainPage()._pagelistagem._ulvlistagem.NumberOfItems() == 1);
        ListView lv = mainPage()._pagelistagem._ulvlistagem.getObject();
        View row = lv.getAdapter().getView(0, null, lv);
        // Passing the texts as the message shows which label read "null" when a column left unset
        // by the quick form leaks into the row.
        assertFalse(AttendanceTest.texts(row).toString(), AttendanceTest.texts(row).toString().contains("null"));
        lv.performItemClick(row, 0, lv.getAdapter().getItemId(0));
        runUntil(() -> "Maria Souza".equals(mainPage()._pagedisplay._lbnome1.getText()));
        java.util.List<String> card = AttendanceTest.texts((View) mainPage()._pagedisplay._pageview.getObject());
        assertFalse(card.toString(), card.toString().contains("null"));
        // Pages are closed top first, display and then listing, so that Page_Main is on top again
        // before the report menu opens.
        b4xpages._closepage(main.processBA, mainPage()._pagedisplay);
        b4xpages._closepage(main.processBA, mainPage()._pagelistagem);
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        pagerelatorio menu = ReportTest.openMenu();
        ReportTest.pickKind(menu, "todos"); // registered this month
        ReportTest.click(menu._btnconfirmar2.getObject());
        ReportTest.runUntil(() -> StartApp.topPage().equals("Page_RelatAniv"));
        pagerelataniv report = mainPage()._pagerelataniv;
        ReportTest.click(ReportTest.actionItem(report._actionbar2, "PDF"));
        ReportTest.clickButton(DialogInterface.BUTTON_POSITIVE); // "Confirmar" (free version)
        ReportTest.runUntil(() -> report._pdialogpdf.getVisible());
        // Passes only if the PDF written to the shared folder is non-empty, which shows the
        // quick-registered client did not break the report.
        assertTrue(new File(starter._provider._sharedfolder, report._nomearq_pdf).length() > 0);
    }

    /** Types the CEP, clicks the lookup button and runs until its progress dialog closes. */
    static void lookUp(pageatalhocadastro page, String number) throws Exception {
        type(page._edtcep, number);
        cepButton(page).performClick();
        // The click shows the progress dialog synchronously, so the latest dialog here is the
        // lookup's own one.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The dialog closes on success, on an unknown CEP and on a connection failure alike, so
        // every lookup test waits the same way.
        runUntil(() -> !progress.isShowing());
        assertTrue(!progress.isShowing());
    }

    /** The CEP button (btnCEP, a view of the layout that the page holds no field for), beside the CEP field. */
    static View cepButton(pageatalhocadastro page) {
        // The button is found among the siblings of the CEP field, in the row that holds both.
        android.view.ViewGroup row = (android.view.ViewGroup) page._edtcep.getObject().getParent();
        for (int i = 0; i < row.getChildCount(); i++)
            if (row.getChildAt(i) instanceof android.widget.Button && "Buscar".contentEquals(((android.widget.Button) row.getChildAt(i)).getText()))
                return row.getChildAt(i);
        throw new AssertionError("no CEP button");
    }

    static String address(pageatalhocadastro page) {
        // Address, district, city and state joined by "|", so a form left untouched reads "|||".
        return page._edtendereco.getText() + "|" + page._edtbairro.getText() + "|" + page._edtcidade.getText() + "|"
                + page._edtuf.getText();
    }

    /** Page_Opcoes' "consulta CEP" option (row 12): picks the service at index in its list. */
    static void chooseCepService(int index) throws Exception {
        // Opens the options page from Page_Main's menu button and lays out its list, so its rows
        // exist before one is clicked.
        mainPage()._pagemain._btnmenu2.getObject().performClick();
        OptionsTablesTest.showPage("Page_Opcoes");
        OptionsTablesTest.layout(mainPage()._pageopcoes._listview.getObject());
        // Queued before the option is clicked. It runs only when the main looper next drains, and
        // by then clickOption has shown the list dialog it reads, so the service is picked in that
        // dialog.
        new Handler(Looper.getMainLooper()).post(() -> {
            ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
            // The index is passed both as position and as id; the view is null because only the
            // position is needed.
            items.performItemClick(null, index, index);
        });
        OptionsTablesTest.clickOption(mainPage()._pageopcoes, 12);
        // Choosing a service ends on Page_Main, so the shortcut list is available again.
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
    }

    @Test
    public void cepLookupFillsTheAddressFromServiceOne() throws Exception {
        pageatalhocadastro page = openQuickRegister();
        lookUp(page, "01310100");
        assertEquals("Avenida Paulista|Bela Vista|São Paulo|SP", address(page));
        // A second lookup on the same form overwrites all four address fields, and the saved row
        // must carry only the second address.
        lookUp(page, "20040020");
        assertEquals("Avenida Rio Branco|Centro|Rio de Janeiro|RJ", address(page));
        type(page._edtnome, "Maria Souza");
        click(page._btngravar3);
        answer(DialogInterface.BUTTON_NEGATIVE);
        // The CEP typed for the lookup is stored in the cep column together with the address it
        // filled.
        assertEquals("Maria Souza|20040020|Avenida Rio Branco|Centro|Rio de Janeiro|RJ\n",
                query("SELECT nome, cep, endereco, bairro, cidade, uf FROM cliente"));
    }

    @Test
    public void cepLookupUsesTheServiceChosenInOptions() throws Exception {
        startPastOnboarding();
        chooseCepService(1);
        openShortcut("rapido", "Page_Atalho_Cadastro");
        pageatalhocadastro page = mainPage()._pageatalhocadastro;
        lookUp(page, "30130010");
        assertEquals("Praça Sete de Setembro|Centro|Belo Horizonte|MG", address(page));
        // Cancel closes the page, so the options can be changed before the page is opened again.
        click(page._btncancelar3);
        chooseCepService(2);
        openShortcut("rapido", "Page_Atalho_Cadastro");
        // The same page object is reused, since mainPage keeps one instance of the page.
        lookUp(page, "01310100");
        assertEquals("Avenida Paulista|Bela Vista|São Paulo|SP", address(page));
    }

    @Test
    public void cepLookupOfAnUnknownCepOrUnreachableServiceLeavesTheAddress() throws Exception {
        pageatalhocadastro page = openQuickRegister();
        // A CEP that the test treats as unknown must leave all four fields empty.
        lookUp(page, "99999999");
        assertEquals("|||", address(page));
        // With the server down the request fails to connect; the address must still stay empty.
        cep.stop();
        lookUp(page, "01310100");
        assertEquals("|||", address(page));
        // A failed lookup shows no toast; only the local checks below show one.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // The empty and the non-numeric CEP are refused before any request, with a toast and no
        // progress dialog, so the clicks need no wait.
        type(page._edtcep, "");
        cepButton(page).performClick();
        assertEquals("Informe o Número do CEP!", ShadowToast.getTextOfLatestToast());
        type(page._edtcep, "01310-100");
        cepButton(page).performClick();
        assertEquals("Use Somente Números no CEP!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recentClientsListsTheLastAndOpensOneOnTheCard() throws Exception {
        pageatalhocadastro form = openQuickRegister();
        type(form._edtnome, "Ana Souza");
        type(form._edtcelular1, "11988887777");
        click(form._btngravar3);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Five milliseconds between saves keep the two last-access times distinct, so the
        // newest-first order checked below is certain.
        Thread.sleep(5); // the next client's last access comes later
        type(form._edtnome, "Bruno Lima");
        click(form._btngravar3);
        answer(DialogInterface.BUTTON_NEGATIVE);
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        openShortcut("ultimos", "Page_Atalho_Clientes");
        b4a.example3.customlistview list = mainPage()._pageatalhoclientes._clv;
        assertEquals(2, list._getsize());
        // Newest first: the second saved client heads the list. Each panel's first child is the
        // label holding the name.
        assertEquals("Bruno Lima", ((android.widget.TextView) ((android.view.ViewGroup) list._getpanel(0).getObject()).getChildAt(0)).getText().toString());
        assertEquals("Ana Souza", ((android.widget.TextView) ((android.view.ViewGroup) list._getpanel(1).getObject()).getChildAt(0)).getText().toString());
        ((View) list._getrawlistitem(1).Panel.getObject()).performClick();
        runUntil(() -> StartApp.topPage().equals("Page_Display") && "Ana Souza".equals(mainPage()._pagedisplay._lbnome1.getText()));
        assertEquals("Page_Display", StartApp.topPage());
        assertEquals("Ana Souza", mainPage()._pagedisplay._lbnome1.getText());
        assertEquals("11988887777", mainPage()._pagedisplay._lbcelular1.getText());
    }

    /** Twelve clients, more than the screen shows: the list is dragged up until each row shows, and tapped there. */
    @Test
    public void recentClientsEveryRowIsReachedByATap() throws Exception {
        pageatalhocadastro form = openQuickRegister();
        // Answers yes after each save to keep the form open, and no after the twelfth so that the
        // page closes.
        for (int i = 1; i <= 12; i++) {
            type(form._edtnome, "Cliente " + i);
            click(form._btngravar3);
            answer(i < 12 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        openShortcut("ultimos", "Page_Atalho_Clientes");
        b4a.example3.customlistview list = mainPage()._pageatalhoclientes._clv;
        // Touches go to the window's decor view, so the list's own drag and tap handling takes
        // them as a finger would.
        View window = main.mostCurrent.getWindow().getDecorView();
        // Opening row i moves that client to the top and shifts rows 0 to i-1 down by one. Rows
        // from i+1 onward keep their places. With rows A, B, C, opening B gives B, A, C, and C is
        // still at index 2. Panel i is therefore always a client not opened yet.
        for (int i = 0; i < 12; i++) { // a client opened comes first in the list when it shows again
            StartApp.idle(); // the page laid out
            View row = (View) list._getpanel(i).getObject();
            String name = ((android.widget.TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText().toString();
            View box = (View) list._asview().getObject();
            int[] at = new int[2], boxAt = new int[2];
            box.getLocationInWindow(boxAt);
            row.getLocationInWindow(at);
            // Drags while the row's bottom lies below the bottom of the list box, re-reading its
            // place after each drag, with at most 12 drags.
            for (int n = 0; n < 12 && at[1] + row.getHeight() > boxAt[1] + box.getHeight(); n++, row.getLocationInWindow(at))
                touch(window, 600, 400); // a drag of the list, 200 px up, until the row shows whole
            // Equal start and end heights mean touch sends no move event, so the list reads it as
            // a tap at the row's middle.
            touch(window, at[1] + row.getHeight() / 2, at[1] + row.getHeight() / 2); // a tap on the row
            runUntil(() -> StartApp.topPage().equals("Page_Display") && name.equals(mainPage()._pagedisplay._lbnome1.getText()));
            // Back returns to the recent-clients list, which then reorders with the opened client
            // first.
            main.mostCurrent.onBackPressed();
            runUntil(() -> StartApp.topPage().equals("Page_Atalho_Clientes"));
        }
    }

    /** A finger put on the window at the middle of its width and height y, moved to height toY and lifted a second later. */
    static void touch(View window, float y, float toY) {
        // All three events share t as their down time, and their own times are t, t+100 and t+1000
        // milliseconds.
        long t = android.os.SystemClock.uptimeMillis();
        // The x position is half the window width, in the window's own coordinates.
        float x = window.getWidth() / 2f;
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (toY != y) window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, toY, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, x, toY, 0));
        // Idles afterwards so the scroll or click handlers the events posted have run before the
        // caller reads positions.
        StartApp.idle();
    }

    @Test
    public void recentClientsWithNoClientSaysSo() throws Exception {
        startPastOnboarding();
        openShortcut("ultimos", "Page_Atalho_Clientes");
        // With an empty cliente table the list has no rows, and the page says so in a toast.
        assertEquals(0, mainPage()._pageatalhoclientes._clv._getsize());
        assertEquals("Não existem registros para consulta!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quickRegisterRefusesAnEmptyName() throws Exception {
        pageatalhocadastro page = openQuickRegister();
        type(page._edtcelular1, "11988887777");
        click(page._btngravar3);
        // The expected message comes from the app's language map under its key rather than a fixed
        // text, so the check follows the active language.
        assertEquals(lg._langmap.Get("dados.nomevazio"), ShadowToast.getTextOfLatestToast());
        // The refused save writes nothing, and the page stays open for the name to be typed.
        assertEquals("0\n", query("SELECT count(*) FROM cliente"));
        assertEquals("Page_Atalho_Cadastro", StartApp.topPage());
    }
}
