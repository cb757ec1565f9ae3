/*
 * Exercises the client list, the client card and the export page under Robolectric with native
 * graphics, after starting past onboarding and inserting two clients, Ana Souza and Bruno Lima,
 * through the app's SQL connection. Pages are reached by clicking Page_Main's buttons or list
 * rows, and each step waits with runUntil for the expected top page and its views. List contents
 * are read by asking the ListView's adapter for each row view, so rows need not be on screen.
 * Outcomes are checked on label texts, on intents the shadows record, on files in the provider's
 * shared folder and on table row counts. By insert order, the tests treat Ana as id 1 and Bruno as
 * id 2.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/** Client list (Page_Listagem), client card (Page_Display) and export (Page_Exportar), from Page_Main. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the PDF card and the QR code draw real pixels
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClientListDisplayTest {
    /**
     * Kept for started(), which looks for launched intents on this activity first.
     */
    private main activity;

    /**
     * Runs the looper until 300 ms of wall-clock time have passed, so work the app posts within
     * that span runs; anything delayed longer does not.
     */
    private static void idle() throws Exception {
        long t = System.currentTimeMillis() + 300;
        runUntil(() -> System.currentTimeMillis() > t);
    }

    /** Two clients, written with the app's own SQL connection. */
    private void startWithTwoClients() throws Exception {
        // Each insert takes twelve values for its twelve placeholders; redesocial2 holds the
        // number with its 55 prefix, and the chat link later expects it.
        activity = startPastOnboarding();
        String ins = "INSERT INTO cliente (nome, nomesemacento, celular, email, bairro, cidade, uf, situacao, tipopessoa, endereco, datacadastro, redesocial2) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        List a = new List();
        a.Initialize();
        for (Object o : new Object[]{"Ana Souza", "Ana Souza", "11988887777", "ana@exemplo.com", "Centro", "Campinas", "SP", "Efetivo", "FÍSICA", "Rua A", "2026-01-10", "5511988887777"}) a.Add(o);
        mainPage()._databasesql.ExecNonQuery2(ins, a);
        List b = new List();
        b.Initialize();
        for (Object o : new Object[]{"Bruno Lima", "Bruno Lima", "21977776666", "bruno@exemplo.com", "Lapa", "Rio de Janeiro", "RJ", "Efetivo", "FÍSICA", "Rua B", "2026-02-11", "5521977776666"}) b.Add(o);
        mainPage()._databasesql.ExecNonQuery2(ins, b);
    }

    private pagelistagem openList() throws Exception {
        mainPage()._pagemain._btncadastro.getObject().performClick();
        // The wait also requires items in the list and entries in the field spinner, since both
        // are filled after Page_Listagem comes on top.
        runUntil(() -> StartApp.topPage().equals("Page_Listagem") && mainPage()._pagelistagem._ulvlistagem.IsInitialized()
                && mainPage()._pagelistagem._ulvlistagem.NumberOfItems() > 0 && mainPage()._pagelistagem._spncampo.getSize() > 0);
        // The page's last start step empties the search field, and the extra idle keeps that step
        // from undoing a search typed right after.
        idle(); // the page ends its start by emptying the search field
        return mainPage()._pagelistagem;
    }

    /**
     * Each row view is built through the adapter's getView with no recycled view, and the name is
     * read from the first child three levels deep; a change to the row layout breaks this path.
     */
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
        // The row view comes from the adapter, as in names, so the tap works without a layout
        // pass.
        ListView lv = p._ulvlistagem.getObject();
        View row = lv.getAdapter().getView(position, null, lv);
        lv.performItemClick(row, position, lv.getAdapter().getItemId(position));
    }

    /** Opens the list and taps the client's row; returns Page_Display once it shows the client. */
    private pagedisplay openCard(int position, String name) throws Exception {
        tapRow(openList(), position);
        // The wait needs the name label as well, because Page_Display can come on top before it
        // shows the tapped client.
        runUntil(() -> StartApp.topPage().equals("Page_Display") && name.equals(mainPage()._pagedisplay._lbnome1.getText()));
        return mainPage()._pagedisplay;
    }

    @Test
    public void rowOpensTheClientCard() throws Exception {
        startWithTwoClients();
        pagedisplay d = openCard(1, "Bruno Lima");
        assertEquals("Page_Display", StartApp.topPage());
        assertEquals("Bruno Lima", d._lbnome1.getText());
        assertEquals("21977776666", d._lbcelular1.getText());
        assertEquals("bruno@exemplo.com", d._lbmail1.getText());
        // The address label joins street, district, city and state, each followed by ", ", so
        // Bruno's ends with a trailing ", ".
        assertEquals("Rua B, Lapa, Rio de Janeiro, RJ, ", d._lbendereco1.getText());
        // the bottom bar's attendance button opens the client's attendance list
        d._btnmenu1.getObject().performClick();
        // The bottom bar's attendance button must bring Page_ListaAtendimentos to the top.
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos"));
        assertEquals("Page_ListaAtendimentos", StartApp.topPage());
    }

    /**
     * Sets the search field's text directly; the idle lets the search that reacts to the change
     * run before names() reads the rows.
     */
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
        // Typing "bru" keeps only Bruno, while the clear button brings both clients back.
        assertArrayEquals(new String[]{"Bruno Lima"}, names(p));
        // the clear button lists everyone again
        p._btnclearsearch.getObject().performClick();
        idle();
        assertArrayEquals(new String[]{"Ana Souza", "Bruno Lima"}, names(p));
        // anywhere in the name (the search's setting button), not only at its start
        type(p, "lima");
        // With matching from the start of the name, "lima" finds nothing and the list is hidden;
        // after the settings button, Bruno Lima matches anywhere in the name.
        assertFalse(p._ulvlistagem.getObject().getVisibility() == View.VISIBLE); // no name starts with "lima"
        p._btnconfigsearch.getObject().performClick();
        idle();
        assertArrayEquals(new String[]{"Bruno Lima"}, names(p));
        // by phone (the field spinner's TELEFONE(S))
        ((android.widget.Spinner) p._spncampo.getObject()).setSelection(1);
        // Spinner entry 1 searches phones: "1198" starts Ana's 11988887777 but not Bruno's
        // 21977776666.
        type(p, "1198");
        assertArrayEquals(new String[]{"Ana Souza"}, names(p));
        ((android.widget.Spinner) p._spncampo.getObject()).setSelection(0);
        // The field is set back to names before clearing, so the index check below filters by
        // name.
        p._btnclearsearch.getObject().performClick();
        idle();
        // the A-Z index: "B" (row 3: "*", "0", "A", "B" ...) keeps the names starting with B
        ListView index = p._ulvcategorias.getObject();
        // Index row 3 is "B" after "*", "0" and "A", so only Bruno remains; row 0, "*", lists both
        // clients again.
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
        // No match hides the list, and the empty-table hint must stay hidden because the table
        // does have rows.
        assertFalse(p._ulvlistagem.getObject().getVisibility() == View.VISIBLE);
        // the "no client yet" hint is only for an empty table
        assertFalse(p._bbcodeview1._mbase.getVisible());
    }

    // ---- Page_Display: the client card ----

    /** The activity the app started last (from the activity or the application context). */
    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // launches in order; the application's queue is checked only when the activity's is empty.
        Intent i = shadowOf(activity).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list dialog that opens next (a modal one) picks the item at index. */
    private static void pickInNextList(int index) {
        // The item click is posted before the button click, so it runs when the looper turns while
        // the modal list is open.
        new Handler(Looper.getMainLooper()).post(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index));
    }

    /** The latest message box: clicks its button (AlertDialog.BUTTON_*) and runs the looper. */
    private static void answer(int button) throws Exception {
        // Waits for a dialog that is showing, since getLatestAlertDialog may still return an
        // earlier, closed one.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /** Opens the card's floating menu and taps the item with that text. */
    private static void fabItem(pagedisplay d, String text) throws Exception {
        // Clicking the main button opens the menu; its children are then searched for a TextView
        // with that exact text, which must be visible before it is clicked. If no text matches,
        // nothing is clicked.
        android.view.ViewGroup base = (android.view.ViewGroup) (Object) d._asfloatingactionbutton1._mbase.getObject();
        ((View) d._asfloatingactionbutton1._getmainbutton().getObject()).performClick();
        for (int i = 0; i < base.getChildCount(); i++) {
            View v = base.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                assertEquals(View.VISIBLE, v.getVisibility());
                v.performClick();
            }
        }
        idle();
    }

    @Test
    public void cardStartsCallSmsWhatsAppEmailAndMap() throws Exception {
        startWithTwoClients();
        pagedisplay d = openCard(0, "Ana Souza");
        // call: the choice list's "Telefonar" opens the dialer with the number
        pickInNextList(0);
        // Choice 0 gives a dial intent with tel:11988887777 and choice 1 gives a view intent with
        // sms:; both use Ana's phone.
        d._btel1.getObject().performClick();
        Intent i = started();
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        assertEquals("tel:11988887777", i.getDataString());
        // "Enviar SMS"
        pickInNextList(1);
        // Each started() call takes the next launch, so the dial intent cannot be confused with
        // the SMS one.
        d._btel1.getObject().performClick();
        i = started();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("sms:11988887777", i.getDataString());
        // e-mail
        d._bmail1.getObject().performClick();
        i = started();
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("mailto:ana@exemplo.com", i.getDataString());
        // map of the address
        assertTrue(d._btnmapa.getObject().getVisibility() == View.VISIBLE);
        // The map query is the same comma-joined address the card shows, with its trailing ", ".
        d._btnmapa.getObject().performClick();
        i = started();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("geo:0,0?q=Rua A, Centro, Campinas, SP, ", i.getDataString());
        // WhatsApp, on a phone that has it: the chat link of the number
        ComponentName wa = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager spm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        spm.addActivityIfNotPresent(wa);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        spm.addIntentFilterForActivity(wa, launcher);
        d._btnwhat.getObject().performClick();
        idle();
        i = started();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://wa.me/5511988887777?text=", i.getDataString());
    }

    /**
     * With no such app registered, the card asks first; "yes" opens a chooser whose text is the
     * name and number, compared with carriage returns removed on both sides.
     */
    @Test
    public void whatsAppMissingOffersAnotherApp() throws Exception {
        startWithTwoClients();
        pagedisplay d = openCard(0, "Ana Souza");
        d._btnwhat.getObject().performClick();
        answer(AlertDialog.BUTTON_POSITIVE); // "use another app?" yes
        Intent i = started();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ana Souza\n5511988887777".replace("\r", ""), send.getStringExtra(Intent.EXTRA_TEXT).replace("\r", ""));
    }

    /**
     * The QR text is semicolon-separated, beginning with the name and holding the phone and
     * e-mail, and the image view must have received a drawable.
     */
    @Test
    public void cardMakesTheClientsQrCode() throws Exception {
        startWithTwoClients();
        pagedisplay d = openCard(1, "Bruno Lima");
        fabItem(d, "QR Code");
        runUntil(() -> d._e2.IsInitialized() && d._e2.getText().length() > 0);
        assertTrue(d._e2.getText().startsWith("Bruno Lima;"));
        assertTrue(d._e2.getText().contains(";21977776666;"));
        assertTrue(d._e2.getText().contains(";bruno@exemplo.com;"));
        assertTrue(((android.widget.ImageView) d._ivqrcode.getObject()).getDrawable() != null);
    }

    @Test
    public void cardMakesThePdfCardAfterConfirming() throws Exception {
        startWithTwoClients();
        pagedisplay d = openCard(1, "Bruno Lima");
        fabItem(d, "Ficha em PDF");
        answer(AlertDialog.BUTTON_POSITIVE); // free version: confirm the card
        // The wait needs a file name and a non-empty file; the name is the code (the id when there
        // is none) plus the lower-case name without spaces, so Bruno gives 2_brunolima.pdf.
        runUntil(() -> !d._nomearq_pdf.isEmpty() && new java.io.File(starter._provider._sharedfolder, d._nomearq_pdf).length() > 0);
        java.io.File pdf = new java.io.File(starter._provider._sharedfolder, d._nomearq_pdf);
        assertEquals("2_brunolima.pdf", pdf.getName()); // <code (the id when none)>_<name>.pdf
        // A PDF file begins with the bytes "%PDF-", so reading five bytes checks the format
        // without parsing the document.
        byte[] head = new byte[5];
        try (java.io.FileInputStream in = new java.io.FileInputStream(pdf)) {
            assertEquals(5, in.read(head));
        }
        assertEquals("%PDF-", new String(head));
        // the PDF dialog's share button sends the file
        runUntil(() -> d._btnexportarpdf.IsInitialized() && d._btnexportarpdf.getObject().isShown());
        // The share button shows only in the PDF dialog; it sends the file through a chooser typed
        // application/pdf.
        d._btnexportarpdf.getObject().performClick();
        Intent i = started();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
    }

    @Test
    public void pdfCardOfflineIsRefusedInTheFreeVersion() throws Exception {
        startWithTwoClients();
        pagedisplay d = openCard(1, "Bruno Lima");
        // Clearing the active network makes the device look offline, so the free version shows
        // "Sem conexão!" and neither sets a PDF name nor writes a file.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        fabItem(d, "Ficha em PDF");
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Sem conexão!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("", d._nomearq_pdf);
        assertFalse(new java.io.File(starter._provider._sharedfolder, "2_brunolima.pdf").exists());
    }

    private int count(String table, String where) {
        // The table and condition are joined into the SQL text as given, and the count comes back
        // as a string that is then parsed.
        return Integer.parseInt(mainPage()._databasesql.ExecQuerySingleResult("SELECT count(*) FROM " + table + " WHERE " + where));
    }

    /** An attendance (with an item) and a charge of the client, through the app's SQL. */
    private void addRowsOf(int client) {
        // The item points at max(id) from contato, which is the attendance inserted just before
        // it, since nothing else writes there in between.
        mainPage()._databasesql.ExecNonQuery2("INSERT INTO contato (idcliente, motivocontato) VALUES (?, 'Visita')", Common.ArrayToList(new Object[]{client}));
        int atd = Integer.parseInt(mainPage()._databasesql.ExecQuerySingleResult("SELECT max(id) FROM contato"));
        mainPage()._databasesql.ExecNonQuery2("INSERT INTO contato_item (idcontato, descricao) VALUES (?, 'Corte')", Common.ArrayToList(new Object[]{atd}));
        mainPage()._databasesql.ExecNonQuery2("INSERT INTO cobranca (idcliente, valor) VALUES (?, 50)", Common.ArrayToList(new Object[]{client}));
    }

    /**
     * Rows are added for both clients so the test can show that deleting Bruno takes only his
     * attendance and charge, while Ana's stay.
     */
    @Test
    public void deleteAsksThenRemovesTheClientAndItsRows() throws Exception {
        startWithTwoClients();
        addRowsOf(2);
        addRowsOf(1);
        pagedisplay d = openCard(1, "Bruno Lima");
        // refused: nothing changes
        fabItem(d, "Excluir");
        // The neutral button cancels, leaving the card on top and Bruno's row in place.
        answer(AlertDialog.BUTTON_NEUTRAL); // "Cancelar"
        assertEquals("Page_Display", StartApp.topPage());
        assertEquals(1, count("cliente", "id = 2"));
        // confirmed: the client, its attendances and its charges go; the list shows again without it
        fabItem(d, "Excluir");
        // After confirming, the list comes back, and the wait lasts until it has reloaded down to
        // one name.
        answer(AlertDialog.BUTTON_POSITIVE);
        runUntil(() -> StartApp.topPage().equals("Page_Listagem"));
        assertEquals(0, count("cliente", "id = 2"));
        assertEquals(0, count("contato", "idcliente = 2"));
        assertEquals(0, count("cobranca", "idcliente = 2"));
        assertEquals(1, count("cliente", "id = 1"));
        assertEquals(1, count("contato", "idcliente = 1"));
        assertEquals(1, count("cobranca", "idcliente = 1"));
        runUntil(() -> names(mainPage()._pagelistagem).length == 1);
        assertArrayEquals(new String[]{"Ana Souza"}, names(mainPage()._pagelistagem));
    }

    // ---- Page_Exportar: export a client ----

    /** The text that the export's share chooser hands on. */
    private String exportedText() {
        // Takes the next launch and requires a chooser wrapping a text/plain SEND, then returns
        // that text.
        Intent i = started();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void cardExportsTheClientAsText() throws Exception {
        startWithTwoClients();
        // The notes hold & and <, so parsing the XML back to the same text shows the export
        // escaped them.
        mainPage()._databasesql.ExecNonQuery2("UPDATE cliente SET observacoes = ? WHERE nome = 'Bruno Lima'",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Paga & leva <recibo>"}));
        pagedisplay d = openCard(1, "Bruno Lima");
        fabItem(d, "Exportar");
        runUntil(() -> StartApp.topPage().equals("Page_Exportar"));
        pageexportar e = mainPage()._pageexportar;
        assertEquals("Bruno Lima", e._lbnomecliente.getText());
        assertEquals("Texto", e._lbformato2.getText());
        e._btnexportar.getObject().performClick();
        String text = exportedText();
        assertTrue(text.startsWith("Nome do Cliente: Bruno Lima\nE-mail: bruno@exemplo.com\n"));
        assertTrue(text.contains("Celular: 21977776666"));
        assertTrue(text.contains("Cidade: Rio de Janeiro\nUF: RJ"));
        assertTrue(text.contains("Rede Social (2): 5521977776666"));
        // the same client as XML (the custom fields' labels and the empty document kind make its tags)
        org.w3c.dom.Document xml = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new org.xml.sax.InputSource(new java.io.StringReader(e._corpo_xml)));
        assertEquals("Bruno Lima", xml.getElementsByTagName("nome").item(0).getTextContent());
        assertEquals("Paga & leva <recibo>", xml.getElementsByTagName("observacoes").item(0).getTextContent());
    }

    @Test
    public void optionsExportPicksTheClientFromTheList() throws Exception {
        startWithTwoClients();
        // Opções' "Exportar" row: the list opens as a picker
        mainPage()._pageopcoes._open_export();
        // _open_export opens the list as a picker, where tapping a row leads to Page_Exportar in
        // place of the card.
        runUntil(() -> StartApp.topPage().equals("Page_Listagem") && mainPage()._pagelistagem._ulvlistagem.IsInitialized()
                && mainPage()._pagelistagem._ulvlistagem.NumberOfItems() == 2 && mainPage()._pagelistagem._spncampo.getSize() > 0);
        idle();
        pagelistagem p = mainPage()._pagelistagem;
        tapRow(p, 0);
        runUntil(() -> StartApp.topPage().equals("Page_Exportar"));
        assertEquals("Ana Souza", mainPage()._pageexportar._lbnomecliente.getText());
        mainPage()._pageexportar._btnexportar.getObject().performClick();
        assertTrue(exportedText().startsWith("Nome do Cliente: Ana Souza\n"));
        // back to the list, the other client
        mainPage()._pageexportar._home_click(null, null);
        // The back arrow returns to the same list page, so p is reused for the second pick.
        runUntil(() -> StartApp.topPage().equals("Page_Listagem"));
        idle();
        tapRow(p, 1);
        runUntil(() -> StartApp.topPage().equals("Page_Exportar"));
        idle();
        assertEquals("Bruno Lima", mainPage()._pageexportar._lbnomecliente.getText());
        mainPage()._pageexportar._btnexportar.getObject().performClick();
        assertTrue(exportedText().startsWith("Nome do Cliente: Bruno Lima\n"));
    }
}
