/*
 * Drives the options page and the pages it opens through real view clicks under Robolectric, then
 * checks the outcome in the app's SQL database, its key-value store, toasts, dialogs and started
 * intents. Every test begins with startPastOnboarding, mostly through openOptions, and the helpers
 * reach each page through the shared object returned by b4xpages._mainpage. List rows exist as
 * child views only after a layout pass, so helpers lay the window out before reading them. Modal
 * lists are answered by a handler posted before the click that opens them, and background reloads
 * are awaited with runUntil instead of being asserted at once.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.answer;
import static br.com.as2.cadastroclientes.StartApp.idle;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Options (Page_Opcoes), its tables (Page_Categoria, Page_CadItem) and message templates (Page_Cadmsg). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w360dp-h640dp-xhdpi")
public class OptionsTablesTest {
    /**
     * Polls through runUntil until the page on top has this id; a page that never shows leaves the
     * outcome to runUntil.
     */
    static void showPage(String id) throws Exception {
        runUntil(() -> StartApp.topPage().equals(id));
    }

    /** Page_Main's "OPÇÕES" button, then the option list laid out. */
    static pageopcoes openOptions() throws Exception {
        startPastOnboarding();
        return openOptionsAgain();
    }

    /**
     * Assumes Page_Main is already on top with its menu button bound, so the tests call it
     * directly after a return to the main page.
     */
    static pageopcoes openOptionsAgain() throws Exception {
        b4xpages._mainpage(main.processBA)._pagemain._btnmenu2.getObject().performClick();
        showPage("Page_Opcoes");
        pageopcoes page = b4xpages._mainpage(main.processBA)._pageopcoes;
        // The list's rows are not built until a layout pass, so without this clickOption and
        // rowText would find no child views.
        layout(page._listview.getObject());
        return page;
    }

    /**
     * Measures the whole window at its current width and height with EXACTLY specs and lays it out
     * from the origin. This makes a ListView create child views for the rows now in view, and it
     * works on any view because it always starts from the root.
     */
    static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Clicks the option list's row at position, as a tap does. */
    static void clickOption(pageopcoes page, int position) throws Exception {
        ListView lv = page._listview.getObject();
        // setSelection brings the row into view, and the following layout pass creates its child
        // view.
        lv.setSelection(position);
        layout(lv);
        // Child views are numbered from the first visible row. For example, position 13 with first
        // visible position 8 is child 5.
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
    }


    /** The first view under v whose text is text. */
    static View findText(View v, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches too. The
        // search is depth-first and returns the first match in child order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Answers the modal list that the next click opens: picks item index, or dismisses it when index < 0. */
    static void answerListLater(int index) {
        // Posted to the main looper instead of run now. The handler runs only when the looper next
        // processes messages, after the following click has shown the dialog, so the latest dialog
        // is the one that click opened.
        new android.os.Handler(Looper.getMainLooper()).post(() -> {
            android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            if (index < 0) d.dismiss();
            else shadowOf(d).clickOnItem(index);
        });
    }

    /** The rows a query on the app's database gives, one "a|b" string per row. */
    static java.util.List<String> rows(String query) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Reads through the page's own connection, so it sees exactly what the app wrote.
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper rs = b4xpages._mainpage(main.processBA)._databasesql.ExecQuery(query);
        while (rs.NextRow()) {
            StringBuilder b = new StringBuilder();
            // Columns are joined with "|" and read as strings. For example, a row with descricao
            // "Escova" and valor 0 becomes "Escova|0".
            for (int i = 0; i < rs.getColumnCount(); i++) b.append(i == 0 ? "" : "|").append(rs.GetString2(i));
            out.add(b.toString());
        }
        // Closes the cursor even when there are no rows, so repeated queries in one test do not
        // pile up open cursors.
        rs.Close();
        return out;
    }

    static String lastToast() {
        // Returns the text of the most recent toast of the test, not only a toast shown by the
        // last click.
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The value the app's key-value store holds under key. */
    static String store(String key) {
        try {
            // String.valueOf turns a missing (null) value into the text "null". The checked
            // exception is wrapped so the method can be used inside runUntil lambdas.
            return String.valueOf(b4xpages._mainpage(main.processBA)._gstore._get(key));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String rowText(ListView lv, int position) {
        lv.setSelection(position);
        layout(lv);
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        // Expects each row's first child to be a group whose first child is a TextView. Any other
        // row layout makes the casts throw.
        return ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void optionsShowFromMainPageWithTheirList() throws Exception {
        pageopcoes page = openOptions();
        ListView lv = page._listview.getObject();
        // Fourteen options, so the positions used below run from 0 to 13.
        assertEquals(14, lv.getCount());
        assertTrue(lv.isShown());
        assertTrue(rowText(lv, 6).contains("Mensagens Prontas"));
        assertTrue(rowText(lv, 13).contains("Alterar Cor"));
        // The _pdlgmanut panel starts hidden.
        assertTrue(!page._pdlgmanut.getVisible());
        clickOption(page, 1); // technical information, then sent by e-mail
        android.app.AlertDialog info = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(info).getMessage().toString().startsWith("Versão: "));
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        // The mail intent is wrapped as EXTRA_INTENT inside the started chooser intent, so it is
        // read from there.
        android.content.Intent mail = shadowOf(main.mostCurrent).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SENDTO, mail.getAction());
        // The e-mail body begins with the same _txt_info text the page built for the dialog.
        assertTrue(mail.getStringExtra(android.content.Intent.EXTRA_TEXT).startsWith(page._txt_info));
        clickOption(page, 2); // a page of its own
        showPage("Page_Backup");
    }

    @Test
    public void colourChosenInDialogIsAppliedAndStored() throws Exception {
        pageopcoes page = openOptions();
        clickOption(page, 13);
        // The colour dialog opens after the click, so the test waits for it before reading its
        // views.
        runUntil(() -> page._dialog._getvisible());
        View dialog = (View) page._dialogview.getObject();
        findText(dialog, "Escuro").performClick();
        ((View) page._dialog._getbutton(-1).getObject()).performClick(); // Confirmar
        // The theme changes after the click is handled, so the test waits for the name instead of
        // asserting right away.
        runUntil(() -> "Dark".equals(themecolors._themename));
        assertEquals("Dark", store("color_theme"));
        // The action bar's background takes the new primary dark colour at once.
        assertEquals(themecolors._primarydarkcolor,
                ((android.graphics.drawable.GradientDrawable) page._actionbar._pnlbar.getObject().getBackground()).getColor().getDefaultColor());
        // a restart: the stored choice stays; without the ads-free licence marker the start shows the
        // default colours (the free version's theme is temporary, as the dialog says)
        main.mostCurrent.finish();
        StartApp.startUntil("Page_Main"); // the onboarding was closed: it shows no more
        // Runs the pending main-looper tasks of the new start before the theme is read.
        idle();
        assertEquals("Dark", store("color_theme"));
        // The stored value and the active theme now differ: "Dark" is kept in the store while the
        // start applies "Default".
        assertEquals("Default", themecolors._themename);
    }

    @Test
    public void premiumColourRefusedForFreeVersion() throws Exception {
        pageopcoes page = openOptions();
        clickOption(page, 13);
        runUntil(() -> page._dialog._getvisible());
        View dialog = (View) page._dialogview.getObject();
        findText(dialog, "Azul").performClick();
        findText(dialog, "Verde").performClick();
        android.app.AlertDialog premium = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(premium.isShowing());
        // The premium dialog opens on the second click, and _select_color keeps the value the blue
        // click set.
        assertEquals("Default", page._select_color); // green needs the premium version: the choice stays blue
        premium.dismiss();
        ((View) page._dialog._getbutton(-1).getObject()).performClick();
        // Confirming stores the kept choice, so the store ends with "Default" and not green.
        runUntil(() -> "Default".equals(store("color_theme")));
        assertEquals("Default", themecolors._themename);
    }
    @Test
    public void cepServiceChosenIsStored() throws Exception {
        pageopcoes page = openOptions();
        String before = store("consulta_cep");
        // Queued before the click so that the list the click opens is dismissed.
        answerListLater(-1); // dismissed: nothing stored, the page stays
        clickOption(page, 12);
        assertEquals(before, store("consulta_cep"));
        assertEquals("Page_Opcoes", StartApp.topPage());
        answerListLater(2);
        clickOption(page, 12);
        // The stored value is the picked index plus one: index 2 stores "3", and index 0 below
        // stores "1".
        assertEquals("3", store("consulta_cep"));
        showPage("Page_Main"); // the option closes the page
        openOptionsAgain();
        answerListLater(0);
        clickOption(page, 12);
        assertEquals("1", store("consulta_cep"));
    }
    @Test
    public void groupsAddedEditedAndDeleted() throws Exception {
        pageopcoes options = openOptions();
        clickOption(options, 8);
        showPage("Page_Categoria");
        pagecategoria page = b4xpages._mainpage(main.processBA)._pagecategoria;
        // The hint text shows the field is in add mode before any row is chosen.
        assertEquals("Cadastre o grupo e confirme", page._edtitem.getObject().getHint().toString());
        page._edtitem.setText("Atacado");
        page._btnadd.getObject().performClick();
        page._edtitem.setText("Varejo");
        page._btnadd.getObject().performClick();
        assertTrue(rows("SELECT grupo FROM catcli").containsAll(java.util.List.of("Atacado", "Varejo")));
        ListView lv = page._clvitens.getObject();
        layout(lv);
        int at = positionOf(lv, "Atacado");
        // The position serves as child index and as id. This holds while the list shows its first
        // row at the top.
        lv.performItemClick(lv.getChildAt(at), at, at); // edit
        assertEquals("Atacado", page._edtitem.getText());
        int vz = positionOf(lv, "Varejo"); // a delete on another row, cancelled, keeps the edit on this one
        // The long-click listener is called directly with the Varejo row.
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(vz), vz, vz);
        answer(android.content.DialogInterface.BUTTON_NEGATIVE);
        page._edtitem.setText("Atacado SP");
        page._btnadd.getObject().performClick();
        // LIKE 'Atacado%' matches both the old and the new name, so a single "Atacado SP" shows
        // the row was renamed and not added again.
        assertEquals(java.util.List.of("Atacado SP"), rows("SELECT grupo FROM catcli WHERE grupo LIKE 'Atacado%'"));
        // Varejo still has exactly one row, so the cancelled delete removed nothing.
        assertEquals(1, rows("SELECT id FROM catcli WHERE grupo = 'Varejo'").size());
        layout(lv);
        int va = positionOf(lv, "Varejo");
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(va), va, va); // delete
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows("SELECT id FROM catcli WHERE grupo = 'Varejo'").size());
        // Reads the children as they are, with no new layout pass, so the deleted row must already
        // be gone from the list.
        assertEquals(-1, positionOf(lv, "Varejo"));
    }

    @Test
    public void emptyGroupNameRefusedAndGeneralGroupKept() throws Exception {
        pageopcoes options = openOptions();
        clickOption(options, 8);
        showPage("Page_Categoria");
        pagecategoria page = b4xpages._mainpage(main.processBA)._pagecategoria;
        // Counted before the empty add, so any new row would show as a different size.
        int before = rows("SELECT id FROM catcli").size();
        page._edtitem.setText("");
        page._btnadd.getObject().performClick();
        assertEquals("Preencha a descrição!", lastToast());
        assertEquals(before, rows("SELECT id FROM catcli").size());
        page._edtitem.setText("Geral");
        page._btnadd.getObject().performClick();
        ListView lv = page._clvitens.getObject();
        layout(lv);
        int at = positionOf(lv, "Geral");
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(at), at, at);
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        // Confirming the delete of "Geral" only gives a toast. The one row checked next is still
        // there.
        assertTrue(lastToast().contains("não pode ser excluído"));
        assertEquals(1, rows("SELECT id FROM catcli WHERE grupo = 'Geral'").size());
    }

    /**
     * Looks only at the children now laid out, so a row scrolled out of view gives -1 as if it
     * were absent. The result adds the first visible position back to give the adapter position.
     */
    static int positionOf(ListView lv, String text) {
        for (int i = 0; i < lv.getChildCount(); i++)
            if (findText(lv.getChildAt(i), text) != null) return i + lv.getFirstVisiblePosition();
        return -1;
    }
    @Test
    public void itemsWithPricesAddedEditedAndDeleted() throws Exception {
        pageopcoes options = openOptions();
        clickOption(options, 7);
        showPage("Page_CadItem");
        pagecaditem page = b4xpages._mainpage(main.processBA)._pagecaditem;
        page._edtitem.setText("Corte de cabelo");
        page._edtvalor.setText("35.5");
        page._btnadd.getObject().performClick();
        // Each save reloads the cells in the background, so the test waits for the new name before
        // adding the next item.
        runUntil(() -> cellOf(page, "Corte de cabelo") >= 0); // each save reloads the list
        page._edtitem.setText("Escova");
        page._edtvalor.setText(""); // no price: stored as 0
        page._btnadd.getObject().performClick();
        runUntil(() -> cellOf(page, "Escova") >= 0);
        // Prices come back through GetString2, so 35.5 reads as "35.5" and the empty price as "0".
        assertTrue(rows("SELECT descricao, valor FROM item").containsAll(java.util.List.of("Corte de cabelo|35.5", "Escova|0")));
        View corte = (View) page._clvitens._getpanel(cellOf(page, "Corte de cabelo")).getObject();
        // The expected text comes from the app's own currency formatter, so the check follows its
        // locale formatting.
        assertTrue(findText(corte, funcoes._formatcurrency(main.processBA, 35.5)) != null);
        ((View) corte.getParent()).performClick(); // edit: the fields take the row's name and price
        assertEquals("Corte de cabelo", page._edtitem.getText());
        assertEquals("35.5", page._edtvalor.getText());
        View escova0 = (View) page._clvitens._getpanel(cellOf(page, "Escova")).getObject();
        ((View) escova0.getParent()).performLongClick(); // a delete on another row, cancelled, keeps the edit on this one
        answer(android.content.DialogInterface.BUTTON_NEGATIVE);
        page._edtvalor.setText("40");
        page._btnadd.getObject().performClick();
        // Saving after the edit updated the chosen row: its price is now "40", and the
        // long-clicked Escova row keeps "0".
        assertEquals(java.util.List.of("40"), rows("SELECT valor FROM item WHERE descricao = 'Corte de cabelo'"));
        assertEquals(java.util.List.of("0"), rows("SELECT valor FROM item WHERE descricao = 'Escova'"));
        String forty = funcoes._formatcurrency(main.processBA, 40);
        // Waits for the reloaded list to show the formatted 40 before fetching the Escova cell
        // again. The panel read before the reload may no longer be in the list.
        runUntil(() -> cellOf(page, forty) >= 0); // the list reloaded
        View escova = (View) page._clvitens._getpanel(cellOf(page, "Escova")).getObject();
        ((View) escova.getParent()).performLongClick(); // delete
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows("SELECT id FROM item WHERE descricao = 'Escova'").size());
        // The row is gone from the table at once, but the cells only after the background reload.
        runUntil(() -> cellOf(page, "Escova") == -1); // the list reloads in the background
        assertEquals(-1, cellOf(page, "Escova"));
    }

    @Test
    public void itemWithoutNameRefusedAndAttendantsBehindPremium() throws Exception {
        pageopcoes options = openOptions();
        clickOption(options, 7);
        showPage("Page_CadItem");
        pagecaditem page = b4xpages._mainpage(main.processBA)._pagecaditem;
        int before = rows("SELECT id FROM item").size();
        page._edtvalor.setText("10");
        // A price without a name is refused, and the row count stays the same.
        page._btnadd.getObject().performClick();
        assertEquals("Preencha a descrição!", lastToast());
        assertEquals(before, rows("SELECT id FROM item").size());
        // Calls the page's back handler directly with the action bar and a null argument instead
        // of tapping the arrow.
        page._home_click(page._actionbar, null); // the bar's back arrow
        showPage("Page_Opcoes");
        // Reuses the options page object from the start of the test, as the same page is on top
        // again.
        clickOption(options, 9); // attendants: the free version gets the notice and stays here
        android.app.AlertDialog notice = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(notice).getMessage().toString().contains("PREMIUM"));
        answer(android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals("Page_Opcoes", StartApp.topPage());
    }

    /** The index of the item cell of Page_CadItem showing text, or -1. */
    static int cellOf(pagecaditem page, String text) {
        // Walks every cell the list holds through _getsize and _getpanel, not only the ones in
        // view as positionOf does.
        for (int i = 0; i < page._clvitens._getsize(); i++)
            if (findText((View) page._clvitens._getpanel(i).getObject(), text) != null) return i;
        return -1;
    }
    /** Two templates put in the table with the app's SQL, as earlier saved ones would be. */
    static void twoTemplates() {
        // A single multi-row INSERT through the app's connection puts two rows in mensagem without
        // using any page.
        b4xpages._mainpage(main.processBA)._databasesql.ExecNonQuery(
                "INSERT INTO mensagem (tipo, texto) VALUES ('aniversário', 'Feliz aniversário! 10% de desconto hoje.'), ('lembrete', 'Seu horário é amanhã.')");
    }

    static View cellView(pagecadmsg page, String text) {
        // Returns the panel itself and not its parent, so callers go through getParent to click
        // the whole cell.
        for (int i = 0; i < page._clvmensagens._getsize(); i++) {
            View v = (View) page._clvmensagens._getpanel(i).getObject();
            if (findText(v, text) != null) return v;
        }
        return null;
    }

    @Test
    public void templatesFromDrawerEditedAndShared() throws Exception {
        startPastOnboarding();
        twoTemplates();
        pagemain main1 = b4xpages._mainpage(main.processBA)._pagemain;
        main1._btnmenu.getObject().performClick(); // the drawer
        // Clicks the parent view of the drawer entry whose value is the Integer 410. equals is
        // used because _getvalue returns an object.
        for (int i = 0; i < main1._clvmenu._getsize(); i++)
            if (Integer.valueOf(410).equals(main1._clvmenu._getvalue(i)))
                ((View) ((View) main1._clvmenu._getpanel(i).getObject()).getParent()).performClick();
        showPage("Page_Cadmsg");
        pagecadmsg page = b4xpages._mainpage(main.processBA)._pagecadmsg;
        View birthday = cellView(page, "Feliz aniversário! 10% de desconto hoje.");
        assertTrue(findText(birthday, "aniversário") != null);
        ((View) birthday.getParent()).performClick(); // edit
        // The edit dialog opens after the click, so the test waits until it is visible before
        // reading its field.
        runUntil(() -> page._prefs._dialog._getvisible());
        // The first row of the dialog's list has a view whose tag is the b4xfloattextfield holding
        // the template text.
        b4xfloattextfield text = (b4xfloattextfield) ((View) page._prefs._customlistview1._getpanel(0).GetView(0).getObject()).getTag();
        assertEquals("Feliz aniversário! 10% de desconto hoje.", text._gettext());
        text._gettextfield().setText("Feliz aniversário! 15% de desconto hoje.");
        ((View) page._prefs._dialog._getbutton(-1).getObject()).performClick(); // OK
        // The update reaches the table after OK is handled, so the test polls the query until the
        // new text appears.
        runUntil(() -> rows("SELECT texto FROM mensagem WHERE tipo = 'aniversário'").contains("Feliz aniversário! 15% de desconto hoje."));
        // The same cell view, fetched before the edit, now shows the new text, so the cell was
        // refreshed in place.
        assertTrue(findText(birthday, "Feliz aniversário! 15% de desconto hoje.") != null);
        View reminder = cellView(page, "Seu horário é amanhã.");
        findText(reminder, "Enviar").performClick(); // share the text
        // A short click on "Enviar" starts a chooser, and the ACTION_SEND intent inside it carries
        // the template text.
        android.content.Intent chooser = shadowOf(main.mostCurrent).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        assertEquals("Seu horário é amanhã.", send.getStringExtra(android.content.Intent.EXTRA_TEXT));
        findText(reminder, "Enviar").performLongClick(); // by e-mail, the type as subject
        send = shadowOf(main.mostCurrent).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SENDTO, send.getAction());
        // The subject is the type stored as 'lembrete' with a capital first letter.
        assertEquals("Lembrete", send.getStringExtra(android.content.Intent.EXTRA_SUBJECT));
    }

    @Test
    public void templatesFromOptionsAddAndDeleteBehindPremium() throws Exception {
        startPastOnboarding();
        twoTemplates();
        pageopcoes options = openOptionsAgain();
        clickOption(options, 6);
        showPage("Page_Cadmsg");
        pagecadmsg page = b4xpages._mainpage(main.processBA)._pagecadmsg;
        int before = rows("SELECT id FROM mensagem").size();
        // On the free version the include button shows a notice instead of opening the edit
        // dialog.
        page._btndir1.getObject().performClick(); // Incluir: the free version gets the notice
        android.app.AlertDialog notice = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Inclusão não permitida", shadowOf(notice).getTitle().toString());
        answer(android.content.DialogInterface.BUTTON_NEGATIVE);
        // Answering the notice with the negative button leaves the edit dialog closed.
        assertTrue(!page._prefs._dialog._getvisible());
        findText(cellView(page, "Seu horário é amanhã."), "Excluir").performClick();
        notice = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exclusão não permitida", shadowOf(notice).getTitle().toString());
        answer(android.content.DialogInterface.BUTTON_NEGATIVE);
        // Neither the include nor the delete changed the number of templates.
        assertEquals(before, rows("SELECT id FROM mensagem").size());
    }
    @Test
    @SuppressWarnings("deprecation")
    public void settingsOptionStoresStateAndCity() throws Exception {
        pageopcoes page = openOptions();
        clickOption(page, 0);
        android.content.Intent config = shadowOf(main.mostCurrent).getNextStartedActivity();
        // Option 0 starts the preference activity named here, and the test then builds that
        // activity from the captured intent.
        assertEquals(anywheresoftware.b4a.objects.preferenceactivity.class.getName(), config.getComponent().getClassName());
        // setup() runs the activity's create, start and resume with the captured intent, so its
        // preferences are loaded as the app would show them.
        android.preference.PreferenceActivity screen = org.robolectric.Robolectric.buildActivity(
                anywheresoftware.b4a.objects.preferenceactivity.class, config).setup().get();
        ((android.preference.ListPreference) screen.findPreference("listauf")).setValue("SP"); // as picked in its list
        ((android.preference.EditTextPreference) screen.findPreference("edtCidade1")).setText("Campinas"); // as typed
        screen.finish();
        // The values set on the preferences are read back through starter._settings, so both sides
        // use the same stored preferences.
        assertEquals("SP", starter._settings.GetString("listauf"));
        assertEquals("Campinas", starter._settings.GetString("edtCidade1"));
        page._home_click(page._actionbar, null); // back, and the options again: the summaries show the stored values
        showPage("Page_Main");
        page = openOptionsAgain();
        clickOption(page, 0);
        screen = (android.preference.PreferenceActivity) org.robolectric.Robolectric.buildActivity(
                anywheresoftware.b4a.objects.preferenceactivity.class, shadowOf(main.mostCurrent).getNextStartedActivity()).setup().get();
        // After the restart of the options, the city's summary ends with a colon, two spaces and
        // the stored value.
        assertTrue(screen.findPreference("edtCidade1").getSummary().toString().endsWith(":  Campinas"));
        screen.finish();
    }
}
