/*
 * Tests the reports, the charts and the daily summary over three clients with their attendances
 * and installments. fill inserts these through the app's own SQL object, with dates relative to
 * today, so the month and day filters give the same results on any run. Each test opens the report
 * menu from Page_Main, picks a kind in its list, confirms, and waits for Page_RelatAniv or
 * Page_Grafico. It then checks rows, totals, files and the intents the exports start. The helpers
 * look up views by walking layouts, action-bar items and the latest dialog. After each action the
 * main looper runs for half a second, letting the work the app posted finish.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Reports, charts and the daily summary, reached from Page_Main over a database filled through the app's SQL. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportTest {
    /**
     * yyyy-MM-dd is the form the rows store dates in. MM-dd fills birthdays under fixed years, so
     * only the day and month match the report date.
     */
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd"), MD = DateTimeFormatter.ofPattern("MM-dd");
    /**
     * first is the first of this month. before is ten days earlier, which always falls on or after
     * the 18th of the previous month, since every month has at least 28 days.
     */
    LocalDate today, first, before;
    main activity;

    /** Three clients: Ana and Bruno registered today with attendances and installments today and birthdays today and tomorrow; Carla's all last month. */
    @Before
    public void fill() throws Exception {
        // The started activity is kept so the export tests can read the intents it launched.
        activity = StartApp.startPastOnboarding();
        today = LocalDate.now();
        first = today.withDayOfMonth(1);
        before = first.minusDays(10);
        // Writes through the page's own database object, so the pages read these very rows.
        anywheresoftware.b4a.sql.SQL sql = b4xpages._mainpage(main.processBA)._databasesql;
        LocalDate tomorrow = today.plusDays(1);
        String cli = "INSERT INTO cliente (nome, tipopessoa, situacao, grupo, datacadastro, datanascimento, cidade, uf, bairro, email, indicacao) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        // The first two clients are registered today; their birthdays fall today and tomorrow. The
        // third has its registration and birthday on before, in the previous month.
        sql.ExecNonQuery2(cli, list("Ana Souza", "F\u00cdSICA", "Efetivo", "Ouro", ymd(today), "1985-" + today.format(MD), "Campinas", "SP", "Centro", "ana@x.com", "Maria"));
        sql.ExecNonQuery2(cli, list("Bruno Lima", "JUR\u00cdDICA", "Potencial", "Prata", ymd(today), "1990-" + tomorrow.format(MD), "Santos", "SP", "Gonzaga", "bruno@x.com", "Maria"));
        sql.ExecNonQuery2(cli, list("Carla Dias", "F\u00cdSICA", "Efetivo", "Ouro", ymd(before), "1970-" + before.format(MD), "Campinas", "SP", "Centro", "carla@x.com", "Jose"));
        // datafull holds the attendance time in epoch milliseconds, built by ticks from the same
        // day and hour as datacontato and horacontato.
        String atd = "INSERT INTO contato (idcliente, nome, motivocontato, situacao, datacontato, horacontato, datafull, valortotal2, atendente) VALUES (?,?,?,?,?,?,?,?,?)";
        sql.ExecNonQuery2(atd, list(1, "Ana Souza", "Venda", "Finalizado", ymd(today), "10:00", ticks(today, 10), 150.0, "Joao"));
        sql.ExecNonQuery2(atd, list(2, "Bruno Lima", "Or\u00e7amento", "Aguardando", ymd(today), "11:00", ticks(today, 11), 250.5, "Paula"));
        sql.ExecNonQuery2(atd, list(3, "Carla Dias", "Venda", "Finalizado", ymd(before), "09:00", ticks(before, 9), 999.0, "Joao"));
        String cob = "INSERT INTO cobranca (idcliente, idcontato, numparcela, datavencto, datarecbto, valor, valorpago, situacao, formapagto) VALUES (?,?,?,?,?,?,?,?,?)";
        // Today brings one pending installment of 100 and one received installment of 200; the
        // third client's pending 300 falls due on before. The installments report's 300,00 is 100
        // plus 200.
        sql.ExecNonQuery2(cob, list(1, 1, 1, ymd(today), "", 100.0, 0.0, "pendente", ""));
        sql.ExecNonQuery2(cob, list(2, 2, 1, ymd(today), ymd(today), 200.0, 200.0, "recebida", "Pix"));
        sql.ExecNonQuery2(cob, list(3, 3, 1, ymd(before), "", 300.0, 0.0, "pendente", ""));
    }

    @Test
    public void valuesReportListsThePeriodsAttendancesWithTheirTotalAndWritesTheCsv() throws Exception {
        pagerelatorio menu = openMenu();
        pickKind(menu, "valores");
        pickListItem("Todos");
        // After the sub-choice the period dialog must still be open, waiting for confirmation.
        assertTrue(menu._pdialogo.getVisible());
        click(menu._btnconfirmar2.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_RelatAniv"));

        pagerelataniv report = mainPage()._pagerelataniv;
        assertEquals(java.util.Arrays.asList("Ana Souza", "Bruno Lima"), rowTitles(report));
        // Only this month's attendances count: 150.0 plus 250.5 gives 400,50 in the Brazilian
        // decimal format, while the third client's 999.0 is left out.
        assertTrue(report._lbresumo.getText(), report._lbresumo.getText().endsWith("400,50"));

        click(actionItem(report._actionbar2, "CSV (Excel)"));
        clickButton(AlertDialog.BUTTON_POSITIVE);
        File csv = new File(starter._provider._sharedfolder, report._nome_arquivo + ".csv");
        assertTrue(csv.exists());
        // The CSV is read in Windows-1252, the encoding the export is expected to use. A header
        // plus two data rows make three lines.
        java.util.List<String> lines = Files.readAllLines(csv.toPath(), Charset.forName("Windows-1252"));
        assertEquals(3, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("NOME;ID;EMAIL;") && lines.get(0).contains(";VALOR_TOTAL;"));
        // Inside the CSV the values keep Java's number form: 150.0 is written as 150 and 250.5
        // keeps its dot.
        assertTrue(lines.get(1), lines.get(1).startsWith("Ana Souza;1;ana@x.com;") && lines.get(1).contains(";150;"));
        assertTrue(lines.get(2).startsWith("Bruno Lima;2;") && lines.get(2).contains(";250.5;"));
        // then the picker where the user saves a copy
        android.content.Intent save = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.intent.action.CREATE_DOCUMENT", save.getAction());
        assertEquals(csv.getName(), save.getStringExtra("android.intent.extra.TITLE"));
    }

    @Test
    public void installmentsReportMakesAPdfThatOpensInAViewer() throws Exception {
        pagerelatorio menu = openMenu();
        pickKind(menu, "parcelas");
        pickListItem("Todas");
        click(menu._btnconfirmar2.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_RelatAniv"));
        pagerelataniv report = mainPage()._pagerelataniv;
        assertEquals(java.util.Arrays.asList("Ana Souza", "Bruno Lima"), rowTitles(report));
        assertTrue(report._lbresumo.getText(), report._lbresumo.getText().endsWith("300,00"));

        click(actionItem(report._actionbar2, "PDF"));
        clickButton(AlertDialog.BUTTON_POSITIVE); // "Confirmar" (free version)
        runUntil(() -> report._pdialogpdf.getVisible());
        File pdf = new File(starter._provider._sharedfolder, report._nomearq_pdf);
        assertTrue(pdf.getName(), pdf.length() > 0);
        // The first four bytes must be the PDF signature. ISO-8859-1 maps each byte to one
        // character, so the string compares byte for byte.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "ISO-8859-1"));
        click(report._btnabrirpdf.getObject());
        android.content.Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.VIEW", view.getAction());
        assertEquals("application/pdf", view.getType());
        report._btnfechardlg_click(); // "Fechar" (no field holds it)
        // Closing the dialog deletes the PDF from the shared folder.
        assertFalse(pdf.exists());
    }

    @Test
    public void wholePeriodTakesEveryRegistration() throws Exception {
        pagerelatorio menu = openMenu();
        pickKind(menu, "todos");
        // Ticking the whole-period box drops the month filter, bringing in the client registered
        // last month. TreeSets compare the names without regard to list order.
        click(menu._cbtodoperiodo.getObject());
        click(menu._btnconfirmar2.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_RelatAniv"));
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList("Ana Souza", "Bruno Lima", "Carla Dias")),
                new java.util.TreeSet<>(rowTitles(mainPage()._pagerelataniv)));
    }

    @Test
    public void aPeriodEndingBeforeItStartsIsRefused() throws Exception {
        pagerelatorio menu = openMenu();
        pickKind(menu, "todos");
        click(menu._btndtini.getObject());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The fifth of next month lies after the default end date, the last day of this month.
        // Setting it as the start makes the period end before it begins.
        LocalDate next = first.plusMonths(1).plusDays(4);
        // DatePicker months count from zero, hence the minus one.
        find(d.getWindow().getDecorView(), DatePicker.class).updateDate(next.getYear(), next.getMonthValue() - 1, next.getDayOfMonth());
        clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(next.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), menu._btndtini.getText());
        click(menu._btnconfirmar2.getObject());
        assertEquals("A data final deve ser igual ou posterior \u00e0 data inicial!", ShadowToast.getTextOfLatestToast());
        assertEquals("Page_Relatorio", StartApp.topPage());
        assertTrue(menu._pdialogo.getVisible());
    }

    @Test
    public void aMonthWithoutRowsShowsNoRecordsAndRefusesTheExports() throws Exception {
        pagerelatorio menu = openMenu();
        pickKind(menu, "todos");
        click(menu._lbprevmonth.getObject()); // last month: Carla only
        click(menu._lbprevmonth.getObject()); // the month before: nobody
        LocalDate start = first.minusMonths(2);
        assertEquals(start.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), menu._btndtini.getText());
        // The end date is the last day of the start's month: first.minusMonths(2) plus a month,
        // minus a day.
        assertEquals(start.plusMonths(1).minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), menu._btndtfim.getText());
        click(menu._btnconfirmar2.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_RelatAniv"));
        pagerelataniv report = mainPage()._pagerelataniv;
        assertEquals(0, rowTitles(report).size());
        assertEquals("N\u00e3o existem registros para visualiza\u00e7\u00e3o", report._lbresumo.getText());
        click(actionItem(report._actionbar2, "CSV (Excel)"));
        assertEquals("N\u00e3o existem registros para exporta\u00e7\u00e3o", ShadowToast.getTextOfLatestToast());
        // The refused export leaves no CSV file behind, and the PDF dialog below never opens.
        assertFalse(new File(starter._provider._sharedfolder, report._nome_arquivo + ".csv").exists());
        click(actionItem(report._actionbar2, "PDF"));
        assertEquals("N\u00e3o existem registros para exporta\u00e7\u00e3o", ShadowToast.getTextOfLatestToast());
        assertFalse(report._pdialogpdf.getVisible());
    }

    @Test
    public void attendantsChartCountsThePeriodsAttendancesPerAttendant() throws Exception {
        pagerelatorio menu = openMenu();
        pickKind(menu, "grafico_atendentes");
        assertTrue(menu._pdialogo.getVisible());
        click(menu._btnconfirmar2.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_Grafico"));
        pagegrafico chart = mainPage()._pagegrafico;
        assertEquals("Atendentes / Vendedores", chart._actionbar._titlelabel.getText());
        java.util.Set<String> slices = new java.util.TreeSet<>();
        for (int i = 0; i < chart._chartitems.getSize(); i++) {
            piechart._pieitem it = (piechart._pieitem) chart._chartitems.Get(i);
            slices.add(it.Name + "=" + it.Value);
        }
        // Each slice is named with the attendant, a tab-separated count, and the count as its
        // value. The attendant who also handled last month's attendance shows 1, not 2, because
        // the chart counts only this month's rows.
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList("Joao - \t1=1.0", "Paula - \t1=1.0")), slices);
    }

    @Test
    public void aChartOfAPeriodWithoutRowsSaysSoAndCloses() throws Exception {
        pagerelatorio menu = openMenu();
        pickKind(menu, "grafico_indicacao");
        click(menu._lbnextmonth.getObject()); // next month: nobody registered
        click(menu._btnconfirmar2.getObject());
        // An empty chart shows its toast and returns to the menu, so the wait needs both the page
        // and the toast.
        runUntil(() -> StartApp.topPage().equals("Page_Relatorio") && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("N\u00e3o existem dados para exibir!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mainPage()._pagegrafico._chartitems.getSize());
    }

    @Test
    public void dailySummaryShowsTodaysAttendancesInstallmentsAndBirthdays() throws Exception {
        pageresumodiario day = openSummary();
        // Today: two attendances, two registrations, one birthday today and one tomorrow, two
        // installments due and one received. 200,00 was received and 100,00 is pending. The 300,00
        // totals come from 100 plus 200.
        assertEquals("2", day._lbdiaatd.getText());
        assertEquals("2", day._lbdiacad.getText());
        assertEquals("1", day._lbdiaaniv.getText());
        assertEquals("1", day._lbanivmanha.getText());
        assertEquals("2", day._lbparcdia.getText());
        assertEquals("1", day._lbrecdia.getText());
        assertEquals("200,00", day._lbvlrrec.getText());
        assertEquals("100,00", day._lbvlrpen.getText());
        assertEquals("2", day._lbmesatd.getText());
        assertEquals("2  x  1", day._lbtotalatendimentos.getText());
        assertEquals("300,00  x  300,00", day._lbtotalvencimentos.getText());
    }

    /** Another day is picked behind the premium check, as its premium branch does (_pickdate). */
    @Test
    public void dailySummaryMovesToAnotherDay() throws Exception {
        pageresumodiario day = openSummary();
        pickDay(day, before);
        // The title carries the day picked, formatted dd/MM/yyyy.
        assertEquals("Resumo do Dia:  " + before.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), day._actionbar._titlelabel.getText());
        // On before there is exactly one attendance, one registration, one birthday and one
        // installment, whose pending value of 300,00 is the third client's.
        assertEquals("1", day._lbdiaatd.getText());
        assertEquals("1", day._lbdiacad.getText());
        assertEquals("1", day._lbdiaaniv.getText());
        assertEquals("1", day._lbparcdia.getText());
        assertEquals("1", day._lbrecdia.getText());
        assertEquals("300,00", day._lbvlrpen.getText());
    }

    /** A day with nothing received or due shows 0 for both, not the amounts of the day shown before. */
    @Test
    public void dailySummaryOfADayWithoutInstallmentsShowsZero() throws Exception {
        pageresumodiario day = openSummary();
        pickDay(day, today.plusDays(1));
        // Tomorrow has no installments, so both amounts must be reset to zero and not keep today's
        // 200,00 and 100,00.
        assertEquals("0,00", day._lbvlrrec.getText());
        assertEquals("0,00", day._lbvlrpen.getText());
    }

    /** Picks the day in the date dialog of _pickdate, the premium branch of the date button. */
    static void pickDay(pageresumodiario day, LocalDate date) throws Exception {
        // Queued before _pickdate is called, because _pickdate does not return until its dialog is
        // answered. The looper runs this while that call waits.
        new android.os.Handler(Looper.getMainLooper()).post(() -> { // the user, in the modal date dialog
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            find(d.getWindow().getDecorView(), DatePicker.class).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
        // The test calls the premium branch directly, skipping the free-version check behind the
        // date button.
        day._pickdate();
        idle();
    }

    @Test
    public void changingTheSummarysDayInTheFreeVersionOffersPremium() throws Exception {
        pageresumodiario day = openSummary();
        CharSequence title = day._actionbar._titlelabel.getText();
        click(day._btnalteradata.getObject());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confira a Vers\u00e3o Premium", shadowOf(d).getTitle().toString());
        // The dialog is left without buying, so the summary's title and page must stay unchanged.
        clickButton(AlertDialog.BUTTON_NEUTRAL); // "Cancelar"
        assertFalse(d.isShowing());
        assertEquals(title.toString(), day._actionbar._titlelabel.getText());
        assertEquals("Page_ResumoDiario", StartApp.topPage());
    }

    // ---- helpers ----

    static pageresumodiario openSummary() throws Exception {
        // The summary opens by clicking a block of Page_Main rather than a button.
        click(mainPage()._pagemain._presumo.getObject()); // Page_Main's "Resumo do dia" block
        runUntil(() -> StartApp.topPage().equals("Page_ResumoDiario"));
        return mainPage()._pageresumodiario;
    }


    /**
     * Depth-first, in child order: returns root itself when it matches, otherwise the first match
     * among its descendants, or null when none matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    static pagerelatorio openMenu() throws Exception {
        click(mainPage()._pagemain._btnrelat.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_Relatorio"));
        return mainPage()._pagerelatorio;
    }

    static void pickKind(pagerelatorio menu, String kind) {
        ListView lv = menu._lvmenu.getObject();
        // Every adapter item equal to kind gets clicked, with no break. Its position is passed
        // both as position and as id, with a null view.
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (kind.equals(lv.getAdapter().getItem(i))) lv.performItemClick(null, i, i);
        idle();
    }

    static void pickListItem(String text) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Reads the items of the latest alert dialog through its shadow, so it needs a list dialog
        // to be showing.
        CharSequence[] items = shadowOf(d).getItems();
        for (int i = 0; i < items.length; i++)
            if (items[i].toString().equals(text)) shadowOf(d).clickOnItem(i);
        idle();
    }

    static void clickButton(int which) {
        // Acts on the latest alert dialog; if none is showing, it throws a NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /** The view of the action bar item whose label reads text. */
    static View actionItem(clsactionbar bar, String text) throws Exception {
        // Left items are searched before right ones. The item returned is the first whose view has
        // a direct child TextView with exactly this text, and the match returns that item's whole
        // group view.
        for (anywheresoftware.b4a.objects.collections.List l : new anywheresoftware.b4a.objects.collections.List[]{bar._leftitems, bar._rightitems})
            for (int i = 0; i < l.getSize(); i++) {
                ViewGroup v = ((clsactionbar._actionitem) l.Get(i)).View.getObject();
                for (int c = 0; c < v.getChildCount(); c++)
                    if (v.getChildAt(c) instanceof TextView && ((TextView) v.getChildAt(c)).getText().toString().equals(text)) return v;
            }
        throw new AssertionError("no item " + text);
    }

    /** The first label of each row of the report's list, as its adapter draws them. */
    static java.util.List<String> rowTitles(pagerelataniv report) {
        ListView lv = report._ulv.getObject();
        java.util.List<String> titles = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row is drawn fresh from the adapter with no view to reuse. Its first child is a
            // container whose first child is the title label.
            ViewGroup row = (ViewGroup) ((ViewGroup) lv.getAdapter().getView(i, null, lv)).getChildAt(0);
            titles.add(((TextView) row.getChildAt(0)).getText().toString());
        }
        return titles;
    }

    static void idle() {
        // Advances the looper's clock by 500 ms, so delayed posts within that window also run, not
        // only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** StartApp's runUntil, then half a second more of the looper. */
    static void runUntil(BooleanSupplier done) throws Exception {
        // Calls StartApp's own version; the name would otherwise resolve to this class's method.
        StartApp.runUntil(done);
        idle();
    }

    static String ymd(LocalDate d) {
        return d.format(YMD);
    }

    static long ticks(LocalDate d, int hour) {
        // Midnight plus hour hours on day d, in the system time zone, as epoch milliseconds: the
        // form datafull stores.
        return d.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static anywheresoftware.b4a.objects.collections.List list(Object... values) {
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        // The B4A list must be initialised before Add. ExecNonQuery2 binds its items to the
        // question marks in order.
        l.Initialize();
        for (Object v : values) l.Add(v);
        return l;
    }
}
