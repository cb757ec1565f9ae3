/*
 * Drives the client-attendance screens the way a user would and then checks both the widgets and
 * the rows that land in the contato, contato_item and cobranca tables. It clicks views found by
 * their visible text, picks spinner entries and answers dialogs. Each test starts past onboarding
 * and seeds data through the app's own SQL handle. Most tests build on twoAttendances, which
 * leaves one client with two attendances and the attendance list on top. Pages react through
 * posted work, so every action is followed by idle or runUntil until the expected page or value
 * shows. The helpers keep no state of their own and reach the app through mainPage(), so they only
 * work after startPastOnboarding.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.sql.SQL;

/** A client's attendances: the list (Page_ListaAtendimentos) and the attendance page (Page_Contato). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real PDF documents
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AttendanceTest {
    /**
     * The database handle the app itself holds, so rows written here are the ones the pages read,
     * and the pages' writes can be queried back here.
     */
    static SQL db() {
        return mainPage()._databasesql;
    }

    /** Runs the main looper for about ms of app time (Sleep, posted work). */
    static void idle(int ms) throws Exception {
        // The deadline is fixed once from wall-clock time, so the looper keeps running until ms
        // real milliseconds have passed, however much or little work is queued.
        long end = System.currentTimeMillis() + ms;
        runUntil(() -> System.currentTimeMillis() >= end);
    }

    /** Adds a client through SQL and returns its id. */
    static int addClient(String name) throws Exception {
        // The same string goes into nome and nomesemacento, and the registration date is a
        // constant literal, so the client is listed like any other.
        db().ExecNonQuery2("INSERT INTO cliente (nome, nomesemacento, datacadastro) VALUES (?, ?, '2024-01-10')",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{name, name}));
        // max(id) is the row just inserted because nothing else writes between the two statements
        // in these single-threaded tests.
        return Integer.parseInt(db().ExecQuerySingleResult("SELECT max(id) FROM cliente"));
    }

    /**
     * Opens the client's attendance list the way the user does: Page_Main's Clientes block, the
     * client's row in Page_Listagem, then the card's attendances button (Page_Display).
     */
    static pagelistaatendimentos openList(int clientId, String name) throws Exception {
        // Waiting for a filled list before reading the adapter matters: with an empty adapter the
        // loop below finds nothing and position stays -1, which makes getView fail.
        click(mainPage()._pagemain._btncadastro);
        runUntil(() -> StartApp.topPage().equals("Page_Listagem") && mainPage()._pagelistagem._ulvlistagem.IsInitialized()
                && mainPage()._pagelistagem._ulvlistagem.NumberOfItems() > 0);
        android.widget.ListView lv = mainPage()._pagelistagem._ulvlistagem.getObject();
        // Every row view is built off-screen with getView(i, null, lv). The last row with a
        // TextView whose text equals the name wins, because the loop does not stop at the first
        // match.
        int position = -1;
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (texts(lv.getAdapter().getView(i, null, lv)).contains(name)) position = i;
        View rowView = lv.getAdapter().getView(position, null, lv);
        // performItemClick calls the ListView's item-click listener with the same view, position
        // and id a real tap would give.
        lv.performItemClick(rowView, position, lv.getAdapter().getItemId(position));
        runUntil(() -> StartApp.topPage().equals("Page_Display") && name.equals(mainPage()._pagedisplay._lbnome1.getText()));
        // Confirms the row clicked is the inserted client, not a different one with a similar
        // name.
        assertEquals(clientId, mainPage()._currentindex);
        click(mainPage()._pagedisplay._btnmenu1);
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos"));
        return mainPage()._pagelistaatendimentos;
    }

    /** The texts of every TextView under v. */
    static ArrayList<String> texts(View v) {
        // Depth-first, parent before children, so the order follows the view tree. TextView
        // subclasses such as Button and EditText are included.
        ArrayList<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The texts of row i of the list, once the list has filled it (as it comes into view). */
    static ArrayList<String> row(pagelistaatendimentos page, int i) throws Exception {
        // Rows are filled lazily as they come into view, so this polls until the row's panel holds
        // more than three texts before reading them a second time.
        runUntil(() -> texts((View) page._clv._getrawlistitem(i).Panel.getObject()).size() > 3);
        return texts((View) page._clv._getrawlistitem(i).Panel.getObject());
    }

    /** Two items in the item table (as Page_CadItem writes them). */
    static void addItems() throws Exception {
        // Prices used by twoAttendances: two Corte and one Escova give 2 × 50 + 30 = 130.
        db().ExecNonQuery("INSERT INTO item (descricao, valor) VALUES ('Corte', 50)");
        db().ExecNonQuery("INSERT INTO item (descricao, valor) VALUES ('Escova', 30)");
    }

    /**
     * The 50 ms idle lets handlers posted by the click run before the caller checks anything.
     */
    static void click(anywheresoftware.b4a.objects.ViewWrapper<?> v) throws Exception {
        ((View) v.getObject()).performClick();
        idle(50);
    }

    static String toast() {
        // Returns the most recent toast of the whole run, so it reads an earlier toast if the
        // expected one never appears.
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static String one(String sql, Object... args) {
        String[] a = new String[args.length];
        // Every argument is bound as its String.valueOf form, so an int id and a String id bind
        // alike (for example 5 becomes "5").
        for (int i = 0; i < a.length; i++) a[i] = String.valueOf(args[i]);
        return db().ExecQuerySingleResult2(sql, a);
    }

    static double num(String sql, Object... args) {
        // For sums and money columns, compared by the callers with a 0.001 tolerance because the
        // values are stored as floating point.
        return Double.parseDouble(one(sql, args));
    }

    /** The list's "Novo" action, as the user taps it; Page_Contato shows. */
    static pagecontato addFromList(pagelistaatendimentos list) throws Exception {
        // Waiting on the top page, not on a fixed delay, keeps later steps from touching
        // Page_Contato before it is shown.
        click(list._sql2scope);
        runUntil(() -> StartApp.topPage().equals("Page_Contato"));
        return mainPage()._pagecontato;
    }

    /** Picks the reason in the spinner, as the user does. */
    static void reason(pagecontato page, String r) {
        // The loop does not break, so the last equal entry is selected. An unknown reason leaves
        // the selection as it was.
        for (int i = 0; i < page._spnmotivo.getSize(); i++)
            if (page._spnmotivo.GetItem(i).equals(r)) page._spnmotivo.setSelectedIndex(i);
    }

    /** In the item picker: checks the rows named (in order), setting the quantity by taps on "+". */
    static void pickItems(pagecontato page, String[] names, int[] quantities) throws Exception {
        // Each _pickrows entry is read as an Object[]: [0] the view that checks the row, [1] its
        // b4xplusminus, [2] a String[] whose element 1 is compared with the item name.
        tap(page._root, "Incluir");
        for (int k = 0; k < names.length; k++)
            for (int i = 0; i < page._pickrows.getSize(); i++) {
                Object[] row = (Object[]) page._pickrows.Get(i);
                if (!((String[]) row[2])[1].equals(names[k])) continue;
                ((View) ((anywheresoftware.b4a.objects.ViewWrapper<?>) row[0]).getObject()).performClick();
                // Checking a row already counts one unit, so a quantity of k needs k - 1 taps on
                // plus; quantity 2 means one tap.
                for (int q = 1; q < quantities[k]; q++) ((View) ((b4xplusminus) row[1])._lblplus.getObject()).performClick();
            }
        ((View) page._dialog._getbutton(-1).getObject()).performClick();
        // Button -1 is the dialog's positive answer; the idle lets the chosen items reach the form
        // before the caller reads the value.
        idle(50);
    }

    /**
     * From Page_Main: the client's first attendance (two items, three installments, the first one
     * received) saved with "Salvar+", then a second one (no items) saved with "Salvar"; back on
     * the list. Returns the first attendance's id.
     */
    static int twoAttendances(int client) throws Exception {
        // Items must exist before the picker opens, or it has no rows to check.
        addItems();
        pagelistaatendimentos list = openList(client, "Maria Souza");
        pagecontato page = addFromList(list);
        assertEquals("Maria Souza", page._lbnomeclientetopo.getText());
        reason(page, "Venda");
        page._edtdescricao.setText("Corte e escova");
        page._btndatacontato.setText("05/03/2024");
        page._btnhoracontato.setText("09:30");
        // Two Corte at 50 and one Escova at 30 make the 130 asserted next, shown with a dot and
        // two decimals.
        pickItems(page, new String[]{"Corte", "Escova"}, new int[]{2, 1});
        assertEquals("130.00", page._edtvalor.getText());
        page._spnparcelas.setSelectedIndex(2); // 3 installments
        page._btndataparc1.setText("05/03/2024");
        // Generating installments gives the attendance an id, which is read right away. The three
        // values must sum to 130, so they cannot all be 43.33; the first one is offered as 43.33.
        tap(page._root, "Gerar parcelas");
        int atd = page._idcontato;
        assertTrue(page._pdialogopg.getVisible());
        assertEquals(3, page._clvpagtos._getsize());
        // No value is typed, so the amount offered is received in full.
        assertEquals("43.33", receive(page, 0, "Pix", null)); // the first installment is paid, its value offered
        tap(page._root, "Fechar");
        // Salvar+ saves, then clears the form for another attendance of the same client, which the
        // next two assertions check.
        tap(page._root, "Salvar+");
        assertEquals(0, page._idcontato); // the form is empty again, same client
        assertEquals("Maria Souza", page._lbnomeclientetopo.getText());
        reason(page, "Visita");
        page._edtdescricao.setText("Retorno");
        page._btndatacontato.setText("10/04/2024");
        page._btnhoracontato.setText("14:00");
        // Typed with a decimal comma, as a user would; the query in the test reads it back as 40.
        page._edtvalor.setText("40,00");
        tap(page._root, "Salvar");
        // Both conditions are needed: the list can be on top before it has reloaded with both
        // rows.
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos") && list._clv._getsize() == 2);
        return atd;
    }

    @Test
    public void addAttendanceWithItemsAndInstallments() throws Exception {
        startPastOnboarding();
        int atd = twoAttendances(addClient("Maria Souza"));
        assertEquals("Venda", one("SELECT motivocontato FROM contato WHERE id = ?", atd));
        assertEquals("Corte e escova", one("SELECT descricao FROM contato WHERE id = ?", atd));
        // The date typed day-first in the form is stored year-month-day.
        assertEquals("2024-03-05", one("SELECT datacontato FROM contato WHERE id = ?", atd));
        assertEquals(130.0, num("SELECT valortotal2 FROM contato WHERE id = ?", atd), 0.001);
        assertEquals("2", one("SELECT count(*) FROM contato_item WHERE idcontato = ?", atd));
        // The line total of Corte is quantity × price: 2 × 50 = 100.
        assertEquals(100.0, num("SELECT valortotal FROM contato_item WHERE idcontato = ? AND descricao = 'Corte'", atd), 0.001);
        assertEquals("3", one("SELECT count(*) FROM cobranca WHERE idcontato = ?", atd));
        assertEquals(130.0, num("SELECT sum(valor) FROM cobranca WHERE idcontato = ?", atd), 0.001);
        // The second installment falls one month after the first installment's date.
        assertEquals("2024-04-05", one("SELECT datavencto FROM cobranca WHERE idcontato = ? AND numparcela = 2", atd));
        assertEquals("recebida", one("SELECT situacao FROM cobranca WHERE idcontato = ? AND numparcela = 1", atd));
        assertEquals(43.33, num("SELECT valorpago FROM cobranca WHERE idcontato = ? AND numparcela = 1", atd), 0.001);
        assertEquals("Pix", one("SELECT formapagto FROM cobranca WHERE idcontato = ? AND numparcela = 1", atd));
        // parcelaspagas counts only installments fully received: one of three here.
        assertEquals("1", one("SELECT parcelaspagas FROM contato WHERE id = ?", atd));
        assertEquals(40.0, num("SELECT valortotal2 FROM contato WHERE motivocontato = 'Visita'"), 0.001);
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        assertTrue(row(list, 0).contains("Visita")); // newest first
        assertTrue(row(list, 1).contains("Venda"));
        // The row shows the date with a two-digit year, then two spaces, then the time.
        assertTrue(row(list, 1).contains("05/03/24  09:30"));
    }

    @Test
    public void editAttendanceFromTheList() throws Exception {
        startPastOnboarding();
        int atd = twoAttendances(addClient("Maria Souza"));
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        // Called only for its wait, so the row's panel is filled before it is clicked.
        row(list, 1);
        ((View) list._clv._getrawlistitem(1).Panel.getObject()).performClick();
        runUntil(() -> StartApp.topPage().equals("Page_Contato"));
        pagecontato page = mainPage()._pagecontato;
        assertEquals(atd, page._idcontato);
        assertEquals("Venda", page._spnmotivo.getSelectedItem());
        assertEquals("Corte e escova", page._edtdescricao.getText());
        assertEquals("05/03/2024", page._btndatacontato.getText());
        assertEquals("130.00", page._edtvalor.getText());
        // Item details are rebuilt from contato_item as quantity x description, joined with
        // commas.
        assertEquals("2 x Corte, 1 x Escova", page._lbdet1.getText());
        assertEquals("3 parcela(s), 1 recebida(s)", page._lbinfoparcelas.getText());
        page._edtdescricao.setText("Corte, escova e hidrata\u00e7\u00e3o");
        page._spnsituacao.setSelectedIndex(4); // Completed (the test device speaks English)
        tap(page._root, "Salvar");
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos"));
        assertEquals("Corte, escova e hidrata\u00e7\u00e3o", one("SELECT descricao FROM contato WHERE id = ?", atd));
        assertEquals("Completed", one("SELECT situacao FROM contato WHERE id = ?", atd));
        // Still two attendances for the client, so saving an edited attendance updates its row
        // instead of inserting a new one.
        assertEquals("2", one("SELECT count(*) FROM contato WHERE idcliente = (SELECT idcliente FROM contato WHERE id = ?)", atd));
        // The items saved earlier survive an edit that did not touch them.
        assertEquals("2", one("SELECT count(*) FROM contato_item WHERE idcontato = ?", atd));
        assertTrue(row(list, 1).contains("Corte, escova e hidrata\u00e7\u00e3o"));
    }

    /**
     * The installment row's "Receber": the payment form picked from the list, then the value asked
     * typed (null keeps the value offered) and confirmed. Returns the value offered.
     */
    static String receive(pagecontato page, int row, String form, String value) throws Exception {
        // Two dialogs follow each other: a list of payment forms, then a dialog whose view is a
        // text field already holding the amount still due.
        tap(page._clvpagtos._getpanel(row), "Receber");
        android.app.AlertDialog forms = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(forms).getItems();
        for (int i = 0; i < items.length; i++)
            if (items[i].toString().equals(form)) shadowOf(forms).clickOnItem(i);
        // Lets the form's click handler open the value dialog before it is looked up as the latest
        // one.
        StartApp.idle();
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        TextView field = (TextView) shadowOf(d).getView();
        // Read before any change, so the caller learns what the app offered even when another
        // value is typed.
        String offered = field.getText().toString();
        if (value != null) field.setText(value);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the payment be stored and the installment list redrawn before the caller queries
        // them.
        StartApp.idle();
        return offered;
    }

    @Test
    public void partReceivedLeavesTheInstallmentPartial() throws Exception {
        startPastOnboarding();
        int atd = twoAttendances(addClient("Maria Souza"));
        // Row 1 is the older attendance, the one with the installments.
        pagecontato page = openRow(mainPage()._pagelistaatendimentos, 1);
        tap(page._root, "Financeiro");
        // The second installment offers its full 43.33; receiving 20 of it leaves it partial.
        assertEquals("43.33", receive(page, 1, "Dinheiro", "20,00"));
        assertEquals("parcial", one("SELECT situacao FROM cobranca WHERE idcontato = ? AND numparcela = 2", atd));
        assertEquals(20.0, num("SELECT valorpago FROM cobranca WHERE idcontato = ? AND numparcela = 2", atd), 0.001);
        assertTrue(texts((View) page._clvpagtos._getpanel(1).getObject()).contains("Dinheiro"));
        // Received so far: 43.33 + 20 = 63.33, shown with a decimal comma.
        assertTrue(page._lbrecebida.getText().toString().contains("63,33"));
        // Offered now is what is left: 43.33 − 20 = 23.33, received with no value typed.
        assertEquals("23.33", receive(page, 1, "Pix", null)); // the rest
        assertEquals("recebida", one("SELECT situacao FROM cobranca WHERE idcontato = ? AND numparcela = 2", atd));
        assertEquals("3 parcela(s), 2 recebida(s)", page._lbinfoparcelas.getText());
    }

    @Test
    public void partReceivedCountsInTheListsTotals() throws Exception {
        startPastOnboarding();
        twoAttendances(addClient("Maria Souza"));
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        pagecontato page = openRow(list, 1);
        tap(page._root, "Financeiro");
        // A whole-number value with no decimals is accepted as 20.
        receive(page, 1, "Cheque", "20");
        tap(page._root, "Fechar");
        tap(page._root, "Salvar");
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos"));
        // Polled rather than asserted once, since the list recomputes its totals after it is back
        // on top.
        runUntil(() -> list._lbresumo3.getText().contains("106,67")); // 170 - 43,33 - 20 received
    }

    @Test
    public void receivingNoValueIsRefused() throws Exception {
        startPastOnboarding();
        int atd = twoAttendances(addClient("Maria Souza"));
        pagecontato page = openRow(mainPage()._pagelistaatendimentos, 1);
        tap(page._root, "Financeiro");
        // A value of zero is refused with a toast and nothing is stored.
        receive(page, 1, "Pix", "0");
        assertEquals("Informe o valor recebido!", toast());
        assertEquals("pendente", one("SELECT situacao FROM cobranca WHERE idcontato = ? AND numparcela = 2", atd));
        // IFNULL turns a null formapagto into an empty string, so the assertion holds whether the
        // column was left null or empty.
        assertEquals("", one("SELECT IFNULL(formapagto,'') FROM cobranca WHERE idcontato = ? AND numparcela = 2", atd));
    }

    /** The positive button of the latest AlertDialog (Msgbox2Async), tapped. */
    static void confirm() throws Exception {
        // The cast assumes the latest dialog is an AlertDialog, as Msgbox2Async shows.
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the dialog to close, then idling, lets the answer's callback finish its
        // database work before the caller checks.
        runUntil(() -> !d.isShowing());
        idle(100);
    }

    @Test
    public void listTotalsAndSummary() throws Exception {
        startPastOnboarding();
        twoAttendances(addClient("Maria Souza"));
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        assertTrue(list._lbresumo1.getText(), list._lbresumo1.getText().contains("Atendimentos :  2"));
        // Total of both attendances: 130 + 40 = 170.
        assertTrue(list._lbresumo2.getText(), list._lbresumo2.getText().contains("170,00"));
        assertTrue(list._lbresumo3.getText(), list._lbresumo3.getText().contains("126,67")); // 170 - 43,33 received
        // The button is found by its own current text, so the test does not depend on what that
        // text is.
        tap(list._rootview, list._btndetalhes.getText().toString());
        runUntil(() -> list._pdialogo.getVisible());
        // At least five lines are required in the summary list; the exact count is not checked.
        assertTrue(list._listresumo.getObject().getAdapter().getCount() >= 5);
    }

    @Test
    public void periodFilterShowsTheAttendancesOfThePeriod() throws Exception {
        startPastOnboarding();
        twoAttendances(addClient("Maria Souza"));
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        list.dialogData(); // what the action bar's "Data" runs in the premium version
        idle(50);
        // The period set spans the first attendance's date but not the second's, so only one row
        // stays.
        list._btndtini.setText("01/03/2024");
        list._btndtfim.setText("31/03/2024");
        ((View) list._dialog._getbutton(-1).getObject()).performClick();
        runUntil(() -> list._clv._getsize() == 1);
        assertTrue(row(list, 0).contains("Venda"));
        // The total follows the filter: only the 130 of the remaining attendance.
        assertTrue(list._lbresumo2.getText(), list._lbresumo2.getText().contains("130,00"));
    }

    @Test
    public void duplicateCopiesTheAttendanceAndItsItems() throws Exception {
        startPastOnboarding();
        int atd = twoAttendances(addClient("Maria Souza"));
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        // what the copy button runs in the premium version for its row once the copy is confirmed
        mainPage()._selectedid = atd;
        // Returns true when the copy was made; the list does not reload until refreshListing runs.
        assertTrue(list.duplicateRecord(db(), "contato", "id", atd));
        list.refreshListing();
        runUntil(() -> list._clv._getsize() == 3);
        // The copy is the newest contato row.
        String copy = one("SELECT max(id) FROM contato");
        assertEquals("Venda", one("SELECT motivocontato FROM contato WHERE id = ?", copy));
        assertEquals("2", one("SELECT count(*) FROM contato_item WHERE idcontato = ?", copy));
        // The reason and both items are copied, but not the installments.
        assertEquals("0", one("SELECT count(*) FROM cobranca WHERE idcontato = ?", copy));
    }

    @Test
    public void deleteFromTheList() throws Exception {
        startPastOnboarding();
        int atd = twoAttendances(addClient("Maria Souza"));
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        // Called only for its wait, so the row's panel is filled before the icon is searched for
        // in it.
        row(list, 1);
        tap(list._clv._getrawlistitem(1).Panel, String.valueOf((char) 0xf1f8)); // the bin icon
        // Deletion happens only after the question is answered.
        confirm();
        runUntil(() -> list._clv._getsize() == 1);
        assertEquals("0", one("SELECT count(*) FROM contato WHERE id = ?", atd));
        // Deleting an attendance also removes its items.
        assertEquals("0", one("SELECT count(*) FROM contato_item WHERE idcontato = ?", atd));
        assertTrue(row(list, 0).contains("Visita"));
    }

    @Test
    public void pdfOfTheList() throws Exception {
        startPastOnboarding();
        twoAttendances(addClient("Maria Souza"));
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        // what "Relatório PDF" runs in the premium version
        list._gerarpdf_relatorio();
        list._dialogpdf_resumo();
        // The file name is set once the report is written, with an atendimentos_ prefix.
        runUntil(() -> list._nomearq_pdf.startsWith("atendimentos_"));
        java.io.File pdf = new java.io.File(starter._provider._sharedfolder, list._nomearq_pdf);
        assertTrue(pdf.length() > 0);
        // The first four bytes, read as ISO-8859-1 so each byte maps to one char, must be the PDF
        // header.
        assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(pdf.toPath()), 0, 4, "ISO-8859-1"));
    }

    @Test
    public void freeVersionOffersThePremiumFeaturesOnlyByMessage() throws Exception {
        startPastOnboarding();
        int id = addClient("Maria Souza");
        pagelistaatendimentos list = openList(id, "Maria Souza");
        // In this version the print action shows a message instead of building a report.
        tap(list._rootview, list._btnimprimir.getText().toString());
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(d).getMessage().toString().contains("VERS\u00c3O PREMIUM"));
        // No report was made, so the file name is still empty.
        assertEquals("", list._nomearq_pdf);
    }

    /** Opens row i of the list on Page_Contato (Edit). */
    static pagecontato openRow(pagelistaatendimentos list, int i) throws Exception {
        // The row must be filled before its panel is clicked.
        row(list, i);
        ((View) list._clv._getrawlistitem(i).Panel.getObject()).performClick();
        runUntil(() -> StartApp.topPage().equals("Page_Contato"));
        return mainPage()._pagecontato;
    }

    @Test
    public void reminderPutInTheAgenda() throws Exception {
        startPastOnboarding();
        int client = addClient("Maria Souza");
        twoAttendances(client);
        pagecontato page = openRow(mainPage()._pagelistaatendimentos, 1);
        // Opens the reminder dialog for the attendance being edited, with the client's name filled
        // in.
        tap(page._root, "Incluir lembrete na agenda");
        assertTrue(page._pdialogo3.getVisible());
        assertEquals("Maria Souza", page._lbnomecliente3.getText());
        tap(page._pdialogo3, "+1 semana");
        // One week after the attendance's date.
        assertEquals("12/03/2024", page._btndatacontato3.getText());
        tap(page._pdialogo3, "Agendar");
        assertTrue(!page._pdialogo3.getVisible());
        // Scheduling inserts a new contato row for the same client, flagged agendado = 1 with
        // reason Agendamento, at the attendance's own time.
        assertEquals("1", one("SELECT count(*) FROM contato WHERE idcliente = ? AND datacontato = '2024-03-12' AND horacontato = '09:30' AND agendado = 1 AND motivocontato = 'Agendamento'", client));
    }

    @Test
    public void listPdfWithAReminderInTheList() throws Exception {
        startPastOnboarding();
        twoAttendances(addClient("Maria Souza"));
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        pagecontato page = openRow(list, 1);
        tap(page._root, "Incluir lembrete na agenda");
        tap(page._pdialogo3, "Agendar");
        // Closing the attendance page returns to the list, which then holds the reminder as a
        // third row.
        b4xpages._closepage(main.processBA, page);
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos") && list._clv._getsize() == 3);
        // what "Relatório PDF" runs in the premium version
        list._gerarpdf_relatorio();
        list._dialogpdf_resumo();
        runUntil(() -> list._nomearq_pdf.startsWith("atendimentos_"));
        java.io.File pdf = new java.io.File(starter._provider._sharedfolder, list._nomearq_pdf);
        assertTrue(pdf.length() > 0);
    }

    @Test
    public void satisfactionIsSavedAndShownAgain() throws Exception {
        startPastOnboarding();
        int client = addClient("Maria Souza");
        pagelistaatendimentos list = openList(client, "Maria Souza");
        pagecontato page = addFromList(list);
        reason(page, "Visita");
        // The rating bar's first child takes the touch.
        View stars = ((android.view.ViewGroup) page._rbsatisf._mbase.getObject()).getChildAt(0);
        // Each of five stars covers a fifth of the width, so x at 70% falls in the band from 60%
        // to 80%, the fourth star.
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 5, 0)); // the 4th of 5 stars
        tap(page._root, "Salvar");
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos") && list._clv._getsize() == 1);
        String atd = one("SELECT max(id) FROM contato");
        // The rating is stored as its star count.
        assertEquals("4", one("SELECT idxsatisf FROM contato WHERE id = ?", atd));
        openRow(list, 0);
        // The same page object is reused when a row opens, so the earlier reference shows the
        // reloaded rating.
        assertEquals(4, page._rbsatisf._getrating());
    }

    @Test
    public void itemPricedWithCentsKeepsThem() throws Exception {
        OptionsTablesTest.clickOption(OptionsTablesTest.openOptions(), 7); // Page_CadItem
        OptionsTablesTest.showPage("Page_CadItem");
        pagecaditem items = mainPage()._pagecaditem;
        items._edtitem.setText("Manicure");
        // Price typed with a decimal comma and cents.
        items._edtvalor.setText("35,50");
        click(items._btnadd);
        // Backing out through the pages' home actions returns to Page_Main, which openList starts
        // from.
        items._home_click(items._actionbar, null); // the bars' back arrows
        OptionsTablesTest.showPage("Page_Opcoes");
        mainPage()._pageopcoes._home_click(mainPage()._pageopcoes._actionbar, null);
        OptionsTablesTest.showPage("Page_Main");
        pagecontato page = addFromList(openList(addClient("Maria Souza"), "Maria Souza"));
        reason(page, "Venda");
        pickItems(page, new String[]{"Manicure"}, new int[]{2});
        // 2 × 35.50 = 71.00: the cents are kept, not rounded away.
        assertEquals("71.00", page._edtvalor.getText());
        tap(page._root, "Salvar");
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos"));
        assertEquals(71.0, num("SELECT valortotal2 FROM contato WHERE motivocontato = 'Venda'"), 0.001);
    }

    @Test
    public void shareSendsTheAttendanceAsText() throws Exception {
        main activity = startPastOnboarding();
        twoAttendances(addClient("Maria Souza"));
        pagecontato page = openRow(mainPage()._pagelistaatendimentos, 1);
        tap(page._root, "Enviar");
        // The app starts a chooser; the real send intent rides inside it as EXTRA_INTENT.
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
        android.content.Intent sent = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Cliente: Maria Souza"));
        assertTrue(text, text.contains("2 x Corte"));
        // The total in the text uses a decimal comma, unlike the form field.
        assertTrue(text, text.contains("Valor total: 130,00"));
    }

    @Test
    public void pdfOfOneAttendance() throws Exception {
        startPastOnboarding();
        int atd = twoAttendances(addClient("Maria Souza"));
        pagecontato page = openRow(mainPage()._pagelistaatendimentos, 1);
        tap(page._root, "PDF");
        // Tapping PDF goes back to the list before anything is made.
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos"));
        confirm(); // the free version asks before making it
        pagelistaatendimentos list = mainPage()._pagelistaatendimentos;
        // The name joins atd_, the attendance id and the client's name lowercased with its space
        // dropped.
        runUntil(() -> list._nomearq_pdf.equals("atd_" + atd + "_mariasouza.pdf"));
        java.io.File pdf = new java.io.File(starter._provider._sharedfolder, list._nomearq_pdf);
        // The name is set before the file is complete, so the test waits for data before reading
        // the header.
        runUntil(() -> pdf.length() > 0);
        assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(pdf.toPath()), 0, 4, "ISO-8859-1"));
    }

    @Test
    public void agendaRowOpensTheAttendanceForEdit() throws Exception {
        startPastOnboarding();
        int client = addClient("Maria Souza");
        pagecontato page = addFromList(openList(client, "Maria Souza"));
        reason(page, "Visita"); // today, now
        page._btnhoracontato.setText("10:15");
        page._edtdescricao.setText("Visita de hoje");
        tap(page._root, "Salvar");
        runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos"));
        // The id comes back as a String, so it is parsed for the comparison below.
        String atd = one("SELECT max(id) FROM contato");
        // back to Page_Main, then its Agenda block
        while (!StartApp.topPage().equals("Page_Main")) b4xpages._closepage(main.processBA, b4xpages._getpage(main.processBA, StartApp.topPage()));
        click(mainPage()._pagemain._btnagenda);
        // The agenda holds two rows; row 1 is the one opened for edit.
        runUntil(() -> StartApp.topPage().equals("Page_Agenda") && mainPage()._pageagenda._clv1._getsize() == 2);
        ((View) mainPage()._pageagenda._clv1._getrawlistitem(1).Panel.getObject()).performClick();
        runUntil(() -> StartApp.topPage().equals("Page_Contato"));
        // The agenda opened the saved attendance in the same page object, with its client,
        // description and time.
        assertEquals(Integer.parseInt(atd), page._idcontato);
        assertEquals("Maria Souza", page._lbnomeclientetopo.getText());
        assertEquals("Visita de hoje", page._edtdescricao.getText());
        assertEquals("10:15", page._btnhoracontato.getText());
    }

    @Test
    public void photoTakenIsKeptAsTheAttendancesFile() throws Exception {
        startPastOnboarding();
        int atd = twoAttendances(addClient("Maria Souza"));
        pagecontato page = openRow(mainPage()._pagelistaatendimentos, 1);
        ((View) page._imgfoto1.getObject()).performClick();
        assertTrue(page._pdialogoimg.getVisible());
        tap(page._pdialogoimg, "C\u00e2mera");
        // Waits until the camera page is on top and reports itself open before taking the shot.
        runUntil(() -> StartApp.topPage().equals("Page_Camera2") && mainPage()._pagecamera2._aberta);
        tap(mainPage()._pagecamera2._root, "Foto");
        runUntil(() -> StartApp.topPage().equals("Page_Contato"));
        // The photo is stored as atd<id>.jpg in the app's photos folder.
        java.io.File photo = new java.io.File(funcoes._getphotosfolder(main.processBA), "atd" + atd + ".jpg");
        assertTrue(photo.length() > 0);
        assertTrue(page._imgfoto1.getObject().getDrawable() != null);
        assertTrue(!page._pdialogoimg.getVisible());
        // Taking a photo does not reset the form to a new attendance.
        assertEquals(atd, page._idcontato); // the form kept the attendance
        // Decoded before rotating so the dimensions can be compared after.
        android.graphics.Bitmap before = android.graphics.BitmapFactory.decodeByteArray(java.nio.file.Files.readAllBytes(photo.toPath()), 0, (int) photo.length());
        ((View) page._imgfoto1.getObject()).performClick();
        // Girar rotates the stored file itself by a quarter turn, so width and height swap.
        tap(page._pdialogoimg, "Girar");
        android.graphics.Bitmap after = android.graphics.BitmapFactory.decodeByteArray(java.nio.file.Files.readAllBytes(photo.toPath()), 0, (int) photo.length());
        assertEquals(before.getWidth(), after.getHeight());
        assertEquals(before.getHeight(), after.getWidth());
    }

    @Test
    public void installmentDeletedFromTheAttendance() throws Exception {
        startPastOnboarding();
        int atd = twoAttendances(addClient("Maria Souza"));
        pagecontato page = openRow(mainPage()._pagelistaatendimentos, 1);
        tap(page._root, "Financeiro");
        assertEquals(3, page._clvpagtos._getsize());
        assertTrue(page._lbrecebida.getText().toString().contains("43,33"));
        // The panel's Excluir deletes only that installment, here the third.
        tap(page._clvpagtos._getpanel(2), "Excluir");
        confirm();
        runUntil(() -> page._clvpagtos._getsize() == 2);
        assertEquals("0", one("SELECT count(*) FROM cobranca WHERE idcontato = ? AND numparcela = 3", atd));
        // The received count stays at one because the deleted installment had not been received.
        assertEquals("2 parcela(s), 1 recebida(s)", page._lbinfoparcelas.getText());
        // all of them deleted: nothing is received, so the charge is pending
        tap(page._pdialogopg, "Excluir");
        confirm();
        runUntil(() -> page._clvpagtos._getsize() == 0);
        // With every installment gone, the attendance's charge status falls back to pendente.
        assertEquals("pendente", one("SELECT sitcobranca FROM contato WHERE id = ?", atd));
    }

    @Test
    public void attendanceWithoutReasonIsRefused() throws Exception {
        startPastOnboarding();
        int id = addClient("Maria Souza");
        pagecontato page = addFromList(openList(id, "Maria Souza"));
        page._edtdescricao.setText("Sem motivo");
        tap(page._root, "Salvar");
        // Saving without a reason is refused with a toast; the page stays and nothing is written.
        assertEquals("Informe o motivo do atendimento!", toast());
        assertEquals("Page_Contato", StartApp.topPage());
        assertEquals("0", one("SELECT count(*) FROM contato"));
    }

    @Test
    public void attendanceWithoutClientIsRefused() throws Exception {
        startPastOnboarding();
        int id = addClient("Maria Souza");
        pagelistaatendimentos list = openList(id, "Maria Souza");
        db().ExecNonQuery("DELETE FROM cliente"); // the client is gone (deleted elsewhere)
        pagecontato page = addFromList(list);
        // The page finds no client for the id it was given and shows its placeholder label.
        assertEquals("Selecione o cliente", page._lbnomeclientetopo.getText());
        reason(page, "Venda");
        tap(page._root, "Salvar");
        // Saving is refused when no client is set, even though a reason was picked.
        assertEquals("Selecione o cliente!", toast());
        assertEquals("0", one("SELECT count(*) FROM contato"));
    }

    /** Taps the view under root (a page's root view or a panel) that shows text t. */
    static void tap(Object root, String t) throws Exception {
        // Takes either a plain View or a B4A wrapper whose getObject is a View.
        View r = root instanceof View ? (View) root : (View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) root).getObject();
        View v = find(r, t);
        // Fails with the text searched for, so a missing or hidden view is easy to spot.
        assertTrue("no view shows " + t, v != null);
        v.performClick();
        // Lets handlers posted by the click run before the caller goes on.
        idle(50);
    }

    /** The first shown view under v that shows text t. */
    static View find(View v, String t) {
        // isShown also checks the ancestors, so a hidden panel and everything under it are
        // skipped.
        if (!v.isShown()) return null;
        // Exact text match, depth-first, parent before children; the first match in tree order
        // wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(t)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), t);
                if (f != null) return f;
            }
        return null;
    }
}
