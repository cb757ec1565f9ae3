/*
 * Robolectric tests that start the app and open Page_Todo, Page_Calendario and Page_Agenda from
 * the main page, then check both the views and the SQLite rows behind them. The helpers click
 * views and let queued work run, find drawer rows by value, type into preferences dialogs, and
 * read single columns through the main page's SQL object. Each test starts past onboarding and
 * writes data straight into the app's databases when it needs some. The premium calendar test adds
 * a purchase to the billing client's static list and clears it at the end.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.answer;
import static br.com.as2.cadastroclientes.StartApp.idle;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import anywheresoftware.b4a.objects.B4XViewWrapper;
import b4a.example3.customlistview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The agenda, the events calendar and the to-do list, driven from Page_Main. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w360dp-h640dp-xhdpi")
public class AgendaTest {

    // ---- helpers ----

    static void click(Object view) {
        // performClick returns false when no click listener is set, so a view that was never wired
        // fails here instead of doing nothing.
        assertTrue(((View) view).performClick());
        // Runs the posted work, so the click's effects, such as a page change or a dialog, are
        // visible to the next assertion.
        idle();
    }

    /** Clicks the drawer row of Page_Main whose value is value. */
    static void drawerRow(int value) {
        // Rows are matched by the value stored with each item, not by position, so the menu's
        // order does not matter.
        customlistview menu = mainPage()._pagemain._clvmenu;
        for (int i = 0; i < menu._getsize(); i++) {
            if (Integer.valueOf(value).equals(menu._getvalue(i))) {
                click(menu._getrawlistitem(i).Panel.getObject());
                return;
            }
        }
        // Reached only when no menu item holds the value.
        throw new AssertionError("no drawer row " + value);
    }

    /** Types text into the text item at index of a shown preferences dialog. */
    static void typeInto(preferencesdialog pd, int index, String text) {
        // The first view of each dialog row carries the float text field as its tag; index is the
        // row's position in the dialog's list.
        b4xfloattextfield ft = (b4xfloattextfield) pd._customlistview1._getpanel(index).GetView(0).getTag();
        ((EditText) ft._gettextfield().getObject()).setText(text);
    }

    static void ok(preferencesdialog pd) {
        // Positive is the dialog's OK button; click also idles, so the dialog's result is handled
        // before returning.
        click(pd._dialog._getbutton(B4XViewWrapper.XUI.DialogResponse_Positive).getObject());
    }

    static ArrayList<String> column(String sql, String... args) {
        ArrayList<String> out = new ArrayList<>();
        // The args bind to the ? placeholders, and the first column of each row is read as text,
        // so numbers come back as strings such as "1".
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper rs = mainPage()._databasesql.ExecQuery2(sql, args);
        while (rs.NextRow()) out.add(rs.GetString2(0));
        rs.Close();
        return out;
    }

    // ---- Page_Todo ----

    static pagetodo openTodo() throws Exception {
        drawerRow(400); // "Tarefas"
        // runUntil keeps running the app until the condition holds; topPage names the page now
        // shown on top.
        runUntil(() -> StartApp.topPage().equals("Page_Todo"));
        // The page object stays the same across visits, so callers can keep this reference after
        // leaving and coming back.
        return mainPage()._pagetodo;
    }

    static void addTask(pagetodo page, String text) throws Exception {
        // btnDir1 opens the new-task dialog, whose first row is the description.
        click(page._btndir1.getObject());
        typeInto(page.prefsDialog, 0, text);
        ok(page.prefsDialog);
    }

    /** The view of the row at index, child of its item panel: 0 check panel, 1 text, 2 id ... (ListItem). */
    static View rowView(pagetodo page, int index, int child) {
        // Row index, then the row panel's first view, then its child at the given position.
        return (View) page._clvtodo._getpanel(index).GetView(0).GetView(child).getObject();
    }

    @Test
    public void todoAddCheckEditFilterDeleteAndKeep() throws Exception {
        startPastOnboarding();
        pagetodo page = openTodo();
        addTask(page, "Comprar papel");
        addTask(page, "Ligar para o fornecedor");
        assertEquals(2, page._clvtodo._getsize());
        assertEquals(java.util.List.of("Comprar papel", "Ligar para o fornecedor"),
                column("SELECT descricao FROM todo ORDER BY id"));
        // mark the first one done
        click(rowView(page, 0, 0));
        assertEquals("1", column("SELECT chk FROM todo WHERE descricao = 'Comprar papel'").get(0));
        // edit the second one
        click(((android.view.ViewGroup) page._clvtodo._getpanel(1).GetView(0).getObject()).getChildAt(5));
        typeInto(page.prefsDialog, 0, "Ligar para o fornecedor às 10h");
        ok(page.prefsDialog);
        assertEquals(java.util.List.of("Comprar papel", "Ligar para o fornecedor às 10h"),
                column("SELECT descricao FROM todo ORDER BY id"));
        // leave and come back: the list is read again from the database, newest first
        click(page._btnmenu.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        openTodo();
        assertEquals(2, page._clvtodo._getsize());
        assertEquals("Ligar para o fornecedor às 10h", ((android.widget.TextView) rowView(page, 0, 1)).getText().toString());
        assertEquals("Comprar papel", ((android.widget.TextView) rowView(page, 1, 1)).getText().toString());
        // The check panel's first child is the done mark, shown only for the checked task.
        assertTrue(((android.view.ViewGroup) rowView(page, 1, 0)).getChildAt(0).getVisibility() == View.VISIBLE); // done
        assertFalse(((android.view.ViewGroup) rowView(page, 0, 0)).getChildAt(0).getVisibility() == View.VISIBLE);
        // the filter: only the pending ones
        click(page._btndir2.getObject());
        // The third row of the filter dialog holds the pending checkbox as its second child.
        android.widget.CheckBox pending = (android.widget.CheckBox) ((android.view.ViewGroup) page.prefsDialog._customlistview1._getpanel(2).getObject()).getChildAt(1);
        pending.performClick(); // Somente Pendentes
        assertTrue(pending.isChecked());
        ok(page.prefsDialog);
        // Only the task that is not done remains in the list.
        assertEquals(1, page._clvtodo._getsize());
        assertEquals("Ligar para o fornecedor às 10h", ((android.widget.TextView) rowView(page, 0, 1)).getText().toString());
        // delete it, confirmed
        click(((android.view.ViewGroup) page._clvtodo._getpanel(0).GetView(0).getObject()).getChildAt(6));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, page._clvtodo._getsize());
        // The delete removes only that row; the done task stays in the table although the filter
        // hides it.
        assertEquals(java.util.List.of("Comprar papel"), column("SELECT descricao FROM todo"));
    }

    @Test
    public void todoEmptyTaskGetsTheDefaultText() throws Exception {
        startPastOnboarding();
        pagetodo page = openTodo();
        // A description of only spaces counts as empty, and the first task then gets the default
        // text "Tarefa #1".
        addTask(page, "   ");
        assertEquals("Descrição não informada!\nUtilizando texto padrão.", ShadowToast.getTextOfLatestToast());
        assertEquals(java.util.List.of("Tarefa #1"), column("SELECT descricao FROM todo"));
        // A date is still stored for a task with the default text.
        assertFalse(column("SELECT data FROM todo").get(0).isEmpty());
    }

    // ---- Page_Calendario ----

    /** The text of every row of a CustomListView. */
    static ArrayList<String> rows(customlistview clv) {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < clv._getsize(); i++)
            out.add(((android.widget.TextView) ((android.view.ViewGroup) clv._getpanel(i).getObject()).getChildAt(0)).getText().toString());
        return out;
    }

    /** The view whose tag is tag, under v. */
    static View tagged(View v, Object tag) {
        // Tags are compared by identity, since the tag is the page's own calendar object.
        if (v.getTag() == tag) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = tagged(((android.view.ViewGroup) v).getChildAt(i), tag);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void calendarShowsHolidaysAndStoredEvents() throws Exception {
        startPastOnboarding();
        // next is one month ahead, so the second event falls in the following month.
        java.time.LocalDate today = java.time.LocalDate.now(), next = today.plusMonths(1);
        // two events stored in the calendar database (the event text as the app stores it)
        String ins = "INSERT INTO calendar (dia, mes, data, tipo) VALUES (?, ?, ?, ?)";
        // The event text goes through funcoes._xorstring with starter._cipherkey, as the app
        // stores it, so the page's reading yields the plain text again.
        mainPage()._calendsql.ExecNonQuery2(ins, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{12, today.getMonthValue(),
                funcoes._xorstring(main.processBA, "Dia do Cliente", starter._cipherkey), "comemorativa"}));
        mainPage()._calendsql.ExecNonQuery2(ins, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{20, next.getMonthValue(),
                funcoes._xorstring(main.processBA, "Dia do Fotógrafo", starter._cipherkey), "profissional"}));
        // the app starts again: the main page reads this month's dates
        StartApp.startUntil("Page_Main");
        // the calendar label: without premium the offer shows, and Cancelar stays on Page_Main
        click(mainPage()._pagemain._lbadvcalendar.getObject());
        assertEquals("Confira a Versão Premium", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Cancelar", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Page_Main", StartApp.topPage());
        // the premium branch shows the calendar page
        b4xpages._showpage(main.processBA, "Page_Calendario");
        runUntil(() -> StartApp.topPage().equals("Page_Calendario"));
        pagecalendario page = mainPage()._pagecalendario;
        // The list fills after the page appears, so the test waits for at least the two stored
        // events.
        runUntil(() -> page._clvcalendar._getsize() >= 2);
        ArrayList<String> rows = rows(page._clvcalendar);
        String d1 = String.format("12/%02d/%d", today.getMonthValue(), today.getYear());
        String d2 = String.format("20/%02d/%d", next.getMonthValue(), next.getYear());
        // A stored event's row reads as the date, a dash and the type, then the event on a new
        // line; for example, day 12 of this month gives d1 followed by that text.
        assertTrue(rows.toString(), rows.contains(d1 + " -  comemorativa \nDia do Cliente"));
        assertTrue(rows.toString(), rows.contains(d2 + " - profissional\nDia do Fotógrafo"));
        // The row count is tied to starter._feriados: exactly one more row than that list holds.
        assertEquals(starter._feriados.getSize() + 1, page._clvcalendar._getsize());
        // the month grid marks this month's event on its day
        View grid = tagged((View) page.pageView.getObject(), page._ascalendaradvanced1);
        ArrayList<String> cells = new ArrayList<>();
        for (int i = 0; i < ((android.view.ViewGroup) grid).getChildCount(); i++)
            cells.add(((android.widget.TextView) ((android.view.ViewGroup) grid).getChildAt(i)).getText().toString());
        // A day cell's text starts with the day number and a line break, followed by the label of
        // that day's event.
        assertTrue(cells.toString(), cells.stream().anyMatch(c -> c.startsWith("12\n") && c.contains("Comemora")));
        // the movable holidays of the year (cholidays): Easter on a Sunday, Good Friday two days before
        java.util.Map<String, Long> movable = new java.util.HashMap<>();
        for (int i = 0; i < page._feriados_temporarios.getSize(); i++) {
            pagecalendario._feriado2 f = (pagecalendario._feriado2) page._feriados_temporarios.Get(i);
            movable.put(f.evento, f.data);
        }
        java.util.Calendar easter = java.util.Calendar.getInstance();
        easter.setTimeInMillis(movable.get("Páscoa"));
        assertEquals(java.util.Calendar.SUNDAY, easter.get(java.util.Calendar.DAY_OF_WEEK));
        assertEquals(today.getYear(), easter.get(java.util.Calendar.YEAR));
        // The two stored dates differ by exactly 2 × 86,400,000 = 172,800,000 ms.
        assertEquals(2 * 86400000L, movable.get("Páscoa") - movable.get("Paixão de Cristo"));
        // a row of the list moves the grid to its date
        click(page._clvcalendar._getrawlistitem(page._clvcalendar._getsize() - 1).Panel.getObject());
        String[] months = {"Jan", "Fev", "Mar", "Abr", "Mai", "Jun", "Jul", "Ago", "Set", "Out", "Nov", "Dez"};
        // The grid's third child holds the month title, as a short month name and the year.
        assertEquals(months[next.getMonthValue() - 1] + " " + next.getYear(),
                ((android.widget.TextView) ((android.view.ViewGroup) grid).getChildAt(2)).getText().toString());
    }

    /** A premium user (a subscription owned in the billing stand-in's store) opens the calendar in September, a month without events. */
    @Test
    @Config(instrumentedPackages = "anywheresoftware.b4a.keywords.DateTime") // the app's DateTime reads the test's clock
    public void calendarOfAMonthWithoutEventsShowsAnEmptyList() throws Exception {
        // The clock is set to a fixed day of a month with no stored events; with DateTime
        // instrumented, the app reads this clock.
        android.os.SystemClock.setCurrentTimeMillis(java.time.LocalDate.of(2026, 9, 15).atTime(10, 0)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        // A purchase of the _sku_id4 subscription lets the restore at start set premium.
        com.android.billingclient.api.BillingClient.purchases.add(new com.android.billingclient.api.Purchase(starter._sku_id4, "token-1"));
        startPastOnboarding();
        // The restore finishes after the start, so the test waits for the flag.
        runUntil(() -> starter._premiumflag == 1);
        click(mainPage()._pagemain._lbadvcalendar.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_Calendario"));
        SubscriptionChatStickerTest.run(300); // the list filled, and its jump to this month
        pagecalendario page = mainPage()._pagecalendario;
        // The list has no rows, yet the grid is still shown.
        assertEquals(0, page._clvcalendar._getsize());
        assertTrue(tagged((View) page.pageView.getObject(), page._ascalendaradvanced1).isShown());
        // Cleared so that later tests in the same run see no subscription.
        com.android.billingclient.api.BillingClient.purchases.clear();
    }

    // ---- Page_Agenda ----

    /** Two clients, each with an attendance scheduled on day (yyyy-MM-dd), through the app's SQL. */
    static void scheduleTwo(String day) throws Exception {
        anywheresoftware.b4a.sql.SQL sql = mainPage()._databasesql;
        // In a fresh table the two clients get ids 1 and 2 in insertion order, and the attendance
        // rows below refer to those ids.
        for (String name : new String[]{"Ana Souza", "Bruno Lima"})
            sql.ExecNonQuery2("INSERT INTO cliente (nome, nomesemacento, datacadastro) VALUES (?, ?, ?)",
                    anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{name, name, day}));
        String atd = "INSERT INTO contato (idcliente, nome, motivocontato, descricao, situacao, datacontato, horacontato) VALUES (?, ?, ?, ?, ?, ?, ?)";
        // The second client's attendance is stored first, so it gets attendance id 1, yet it shows
        // second because the agenda sorts by time.
        sql.ExecNonQuery2(atd, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{2, "Bruno Lima", "Entrega", "Levar o pedido", "Aguardando", day, "14:30"}));
        sql.ExecNonQuery2(atd, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{1, "Ana Souza", "Corte", "Cabelo e barba", "Cancelado", day, "09:00"}));
    }

    static pageagenda openAgenda() throws Exception {
        click(mainPage()._pagemain._btnagenda.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_Agenda"));
        return mainPage()._pageagenda;
    }

    /** The texts of the agenda row at index (a cellagenda panel): hora, motivo, situacao, nome, descricao. */
    static String row(pageagenda page, int index) {
        android.view.ViewGroup p = (android.view.ViewGroup) page._clv1._getpanel(index).GetView(0).getObject();
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= 5; i++) sb.append(i > 1 ? "|" : "").append(((android.widget.TextView) p.getChildAt(i)).getText());
        return sb.toString();
    }

    static clsactionbar._actionitem barItem(clsactionbar bar, String clickSub) {
        for (int i = 0; i < bar._rightitems.getSize(); i++) {
            clsactionbar._actionitem it = (clsactionbar._actionitem) bar._rightitems.Get(i);
            if (it.ClickSub.equals(clickSub)) return it;
        }
        throw new AssertionError("no action bar item " + clickSub);
    }

    @Test
    public void agendaShowsTheDayMovesOpensAndShares() throws Exception {
        startPastOnboarding();
        java.time.LocalDate today = java.time.LocalDate.now();
        scheduleTwo(today.toString());
        pageagenda page = openAgenda();
        // today: a header row, then the two attendances by time
        assertEquals(3, page._clv1._getsize());
        String header = ((android.widget.TextView) ((android.view.ViewGroup) page._clv1._getpanel(0).getObject()).getChildAt(0)).getText().toString();
        assertTrue(header, header.contains("Agenda: ") && header.contains("2 atendimentos"));
        assertEquals("09:00|Corte|Cancelado|Ana Souza|Cabelo e barba", row(page, 1));
        assertEquals("14:30|Entrega|Aguardando|Bruno Lima|Levar o pedido", row(page, 2));
        assertTrue(page._actionbar._titlelabel.getText().contains("( 2 )"));
        // the week strip: next week has nothing, back again shows them
        click(page._lbdir.getObject());
        assertEquals(0, page._clv1._getsize());
        // an empty day is not shared
        click(page._prodape.GetView(0).getObject()); // btnShareImage
        assertEquals("Agenda vazia", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        // After the empty-agenda warning, the share panel stays closed.
        assertFalse(page._pdialogshare.getVisible());
        click(page._lbesq.getObject());
        assertEquals(3, page._clv1._getsize());
        // another day of the week, then today's label again
        int dow = today.getDayOfWeek().getValue() % 7 + 1; // 1 = Sunday, as the labels
        anywheresoftware.b4a.objects.LabelWrapper[] labels = {page._lb1, page._lb2, page._lb3, page._lb4, page._lb5, page._lb6, page._lb7};
        // labels[dow % 7] is the label of the day after today; for Saturday, 7, it wraps to
        // Sunday's label at index 0.
        click(labels[dow % 7].getObject());
        assertEquals(0, page._clv1._getsize());
        click(labels[dow - 1].getObject());
        assertEquals(3, page._clv1._getsize());
        // the month calendar, from next week: a tap on today's day cell shows today again
        click(page._lbdir.getObject());
        assertEquals(0, page._clv1._getsize());
        // The action bar item is found by the name of its click sub.
        click(barItem(page._actionbar, "Calend_Click").View.getObject());
        assertTrue(page._pdialogo.getVisible());
        // Tapping today's cell closes the calendar dialog and shows today's attendances again.
        click(dayCell(page._calendar, today.getDayOfMonth()));
        assertFalse(page._pdialogo.getVisible());
        assertEquals(3, page._clv1._getsize());
        // share: the day's list becomes an image, and the sharing buttons are behind the premium check
        click(page._prodape.GetView(0).getObject()); // btnShareImage
        // The image is built asynchronously, and the save button appears once it is ready.
        runUntil(() -> page._btnsaveimgentrega.getVisible());
        assertTrue(page._pdialogshare.getVisible());
        java.io.File image = new java.io.File(starter._provider._sharedfolder, "cartaoagenda.jpg");
        assertTrue(image.length() > 0);
        click(page._btnshare2.getObject());
        assertEquals("Compartilhar imagem", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(DialogInterface.BUTTON_NEUTRAL); // Cancelar
        // Cancelar starts no activity.
        assertEquals(null, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // what the premium branch runs next: the image goes out through the app the user picks
        page._shareother();
        android.content.Intent chooser = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser carries the SEND intent as its EXTRA_INTENT.
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("image/jpg", send.getType());
        assertTrue(send.getParcelableExtra(android.content.Intent.EXTRA_STREAM).toString().endsWith("cartaoagenda.jpg"));
    }

    /** The client names that Page_Listagem's list shows. */
    static ArrayList<String> names(pagelistagem p) {
        android.widget.ListView lv = p._ulvlistagem.getObject();
        ArrayList<String> r = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row view is built by the adapter, and the name is read through the row's nested
            // first children.
            View row = lv.getAdapter().getView(i, null, lv);
            r.add(((android.widget.TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0)).getChildAt(0)).getText().toString());
        }
        return r;
    }

    @Test
    public void agendaOpensTheClientListAndAnEntryToEdit() throws Exception {
        main activity = startPastOnboarding();
        scheduleTwo(java.time.LocalDate.now().toString());
        pageagenda page = openAgenda();
        // the "+" of the action bar: the client list, as a picker for a new attendance
        click(barItem(page._actionbar, "AddContato_Click").View.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_Listagem") && mainPage()._pagelistagem._ulvlistagem.IsInitialized()
                && mainPage()._pagelistagem._ulvlistagem.NumberOfItems() > 0);
        // The list opens in its contacts mode, as a picker for the new attendance.
        assertEquals("Contatos", mainPage()._currenttype);
        assertEquals(java.util.List.of("Ana Souza", "Bruno Lima"), names(mainPage()._pagelistagem));
        // Back returns from the client list to the agenda.
        activity.onBackPressed();
        runUntil(() -> StartApp.topPage().equals("Page_Agenda"));
        // a row: Bruno's attendance (the first one stored) opens on Page_Contato to be edited
        click(page._clv1._getrawlistitem(2).Panel.getObject());
        runUntil(() -> StartApp.topPage().equals("Page_Contato"));
        assertEquals("Edit", mainPage()._mode);
        assertEquals("Bruno Lima", mainPage()._nome_cliente);
        // _currentindex holds the client id, 2, and _selectedid the attendance id, 1.
        assertEquals(2, mainPage()._currentindex);
        assertEquals(1, mainPage()._selectedid);
        assertEquals("Levar o pedido", mainPage()._pagecontato._edtdescricao.getText());
        assertEquals("14:30", mainPage()._pagecontato._btnhoracontato.getText());
    }

    /** The month grid's cell of this month's day (cells of the months around hold other numbers). */
    static View dayCell(customcalendar cal, int day) {
        View found = null;
        for (anywheresoftware.b4a.objects.LabelWrapper l : cal.dayLabels) {
            if (l.getText().equals(String.valueOf(day))) {
                found = l.getObject();
                // For day 15 or more the loop keeps the last match, because the next month's days
                // shown after this month are all below 15, so that last match is this month's
                // cell.
                if (day < 15) break; // the last month's days shown before it are all above 14
            }
        }
        return found;
    }
}
