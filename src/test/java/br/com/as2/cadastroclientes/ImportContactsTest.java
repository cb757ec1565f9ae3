/*
 * Robolectric tests for the contact-import page, reached from the "Importar Contatos" row of
 * Page_Opcoes and from the link on an empty Page_Listagem. The contacts provider is faked with a
 * fixed cursor, READ_CONTACTS is granted or denied, and results are read back from the cliente
 * table through SQL. The helpers must run in a set order: contacts and permission first, then the
 * page is opened, and shown() waits until the page has loaded its contacts. The tests cover
 * filtering, the checked counter, the confirm and result dialogs, the skipping of an existing
 * name, the imported rows in the list and the report PDF, and both denial paths.
 */
package br.com.as2.cadastroclientes;

import static br.com.as2.cadastroclientes.StartApp.answer;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static br.com.as2.cadastroclientes.QuickRegisterTest.query;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static br.com.as2.cadastroclientes.StartApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

/** Page_ImportarContatos, from Page_Opcoes ("Importar Contatos") and from the empty Page_Listagem's link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real PDF documents
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImportContactsTest {
    /** The phone's contacts (one row per number), as the contacts provider gives them. */
    static void phoneContacts() {
        // Four rows but three contacts: Bruno Lima has two rows under contact_id 2. The tests
        // expect these merged into one entry that shows "21977776666, 2133334444" and is stored as
        // celular and celular2.
        RoboCursor c = new RoboCursor();
        c.setColumnNames(Arrays.asList("contact_id", "display_name", "data1"));
        c.setResults(new Object[][]{
                {1L, "Ana Souza", "11988887777"},
                {2L, "Bruno Lima", "21977776666"},
                {2L, "Bruno Lima", "2133334444"},
                {3L, "Carla Dias", "31999990000"}});
        // Queries on this exact phones URI receive the cursor, so this must be set before the page
        // reads the contacts.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .setCursor(Uri.parse("content://com.android.contacts/data/phones"), c);
    }

    static void grantContacts() {
        // The permission is granted on the application, so the app's check finds it held and the
        // request fragment that denyContacts waits for is not expected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** The user's answer to the system's permission request. */
    static void denyContacts(Activity activity) throws Exception {
        // The permission request is made asynchronously, so the test first waits for the fragment
        // tagged "b4a_permission" to be attached. It then calls its callback directly with request
        // code 1 and a denial, and idles the main looper so that the callbacks posted by the
        // denial run.
        runUntil(() -> activity.getFragmentManager().findFragmentByTag("b4a_permission") != null);
        Fragment f = activity.getFragmentManager().findFragmentByTag("b4a_permission");
        f.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Page_Opcoes' row 10, "Importar Contatos". */
    static void importFromOptions() throws Exception {
        // The OPÇÕES button opens Page_Opcoes. The list is then laid out so that its row views
        // exist before row index 10 is clicked.
        mainPage()._pagemain._btnmenu2.getObject().performClick();
        OptionsTablesTest.showPage("Page_Opcoes");
        OptionsTablesTest.layout(mainPage()._pageopcoes._listview.getObject());
        OptionsTablesTest.clickOption(mainPage()._pageopcoes, 10);
    }

    /** Page_Listagem (Page_Main's CADASTRO) with no client: its hint's link "CLIQUE AQUI", then Sim. */
    static void importFromList() throws Exception {
        mainPage()._pagemain._btncadastro.getObject().performClick();
        // The hint holds "CLIQUE AQUI" only while the client table is empty, so this entry point
        // needs a fresh database.
        runUntil(() -> StartApp.topPage().equals("Page_Listagem") && mainPage()._pagelistagem._bbcodeview1._text.contains("CLIQUE AQUI"));
        assertTrue(mainPage()._pagelistagem._bbcodeview1._mbase.getVisible());
        // The link is a ClickableSpan inside the hint's first child TextView, and its onClick is
        // invoked directly. The positive answer then confirms the dialog that follows.
        TextView hint = (TextView) ((ViewGroup) mainPage()._pagelistagem._bbcodeview1.innerView.getObject()).getChildAt(0);
        CharSequence text = hint.getText();
        ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(hint);
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    static pageimportarcontatos shown() throws Exception {
        // Waiting for a non-empty _contatos keeps tests from reading rows before the cursor is
        // loaded. With no phoneContacts() call this waits until runUntil gives up.
        runUntil(() -> StartApp.topPage().equals("Page_ImportarContatos") && mainPage()._pageimportarcontatos._contatos.getSize() > 0);
        assertEquals("Page_ImportarContatos", StartApp.topPage());
        return mainPage()._pageimportarcontatos;
    }

    /** From the start: the phone's contacts, the permission granted, the page opened from Page_Opcoes. */
    static pageimportarcontatos shownFromOptions() throws Exception {
        // The contacts and the permission must be in place before the page opens, because it reads
        // the contacts as it is shown.
        startPastOnboarding();
        phoneContacts();
        grantContacts();
        importFromOptions();
        return shown();
    }

    /** The rows listed: each contact's check box, name and numbers. */
    static java.util.List<CheckBox> rows(pageimportarcontatos page) {
        // Each direct child of the scroll panel is one contact's CheckBox, with text
        // "name\nnumbers". Filtered-out contacts are removed from the panel, which is why the row
        // count drops from 3 to 1 after a filter.
        ViewGroup list = (ViewGroup) page._svlist.getPanel().getObject();
        java.util.List<CheckBox> r = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) r.add((CheckBox) list.getChildAt(i));
        return r;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void importsTheCheckedContactsFromOptions() throws Exception {
        // Filtering matches "bru" against a name in either case and "1198" against a number.
        // Checks survive filter changes, so after clearing the filter the counter reads "2/3", in
        // the form checked/total.
        pageimportarcontatos page = shownFromOptions();
        assertEquals(3, rows(page).size());
        assertEquals("0/3", page._lbquant.getText());
        type(page._edtfilter, "bru");
        assertEquals(1, rows(page).size());
        assertEquals("Bruno Lima\n21977776666, 2133334444", text(rows(page).get(0)));
        rows(page).get(0).performClick();
        type(page._edtfilter, "1198");
        assertEquals("Ana Souza\n11988887777", text(rows(page).get(0)));
        rows(page).get(0).performClick();
        type(page._edtfilter, "");
        assertEquals(3, rows(page).size());
        assertEquals("2/3", page._lbquant.getText());
        page._btnimport.getObject().performClick();
        answer(DialogInterface.BUTTON_POSITIVE); // "Importar 2 contato(s) ...?"
        assertEquals("2 contato(s) importado(s).", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        runUntil(() -> StartApp.topPage().equals("Page_Opcoes"));
        assertEquals("Page_Opcoes", StartApp.topPage());
        // Columns are joined with "|" and rows end with "\n". Bruno's second number lands in
        // celular2, while Ana's empty celular2 leaves a trailing "|". The names have no accents,
        // so nomesemacento equals nome.
        assertEquals("Ana Souza|Ana Souza|11988887777|\nBruno Lima|Bruno Lima|21977776666|2133334444\n",
                query("SELECT nome, nomesemacento, celular, celular2 FROM cliente ORDER BY nome"));
    }

    @Test
    public void importsAllButAnExistingClientFromTheList() throws Exception {
        startPastOnboarding();
        phoneContacts();
        grantContacts();
        importFromList();
        pageimportarcontatos page = shown();
        // Ana is inserted after the page has listed the contacts, so she is still offered and
        // checked. The duplicate is caught only at import: 3 checked gives 2 imported and 1
        // already registered.
        List row = new List();
        row.Initialize();
        row.Add("Ana Souza");
        mainPage()._databasesql.ExecNonQuery2("INSERT INTO cliente (nome) VALUES (?)", row);
        page._btncheckall.getObject().performClick();
        assertEquals("3/3", page._lbquant.getText());
        assertTrue(rows(page).stream().allMatch(CheckBox::isChecked));
        page._btnimport.getObject().performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2 contato(s) importado(s).\n1 já cadastrado(s).", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        runUntil(() -> StartApp.topPage().equals("Page_Listagem"));
        assertEquals("Page_Listagem", StartApp.topPage());
        // Only one "Ana Souza" row remains, the one inserted by the test.
        assertEquals("Ana Souza\nBruno Lima\nCarla Dias\n", query("SELECT nome FROM cliente ORDER BY nome"));
    }

    /** From the start: every contact imported from Page_Listagem's footer; the list shows again. */
    static void importAll() throws Exception {
        // The two positive answers are the confirm "Importar N contato(s)" and the result notice.
        // Returning to Page_Listagem marks the import as finished.
        startPastOnboarding();
        phoneContacts();
        grantContacts();
        importFromList();
        shown()._btncheckall.getObject().performClick();
        mainPage()._pageimportarcontatos._btnimport.getObject().performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_POSITIVE);
        runUntil(() -> StartApp.topPage().equals("Page_Listagem"));
    }

    @Test
    public void importedClientsShowAnEmptyAddressInTheList() throws Exception {
        importAll();
        android.widget.ListView lv = mainPage()._pagelistagem._ulvlistagem.getObject();
        // The list fills asynchronously, so the test waits for all three imported clients before
        // building row views.
        runUntil(() -> lv.getAdapter().getCount() == 3);
        // Positions 4 to 6 of the row view's texts hold bairro, cidade and uf.
        for (int i = 0; i < 3; i++) // the row's bairro, cidade and uf
            assertEquals(Arrays.asList("", "", ""), AttendanceTest.texts(lv.getAdapter().getView(i, null, lv)).subList(4, 7));
        // No imported row holds NULL in these columns, so empty values are stored as empty
        // strings.
        assertEquals("0\n", query("SELECT count(*) FROM cliente WHERE bairro IS NULL OR cidade IS NULL OR uf IS NULL OR telefone IS NULL OR email IS NULL"));
    }

    @Test
    public void importedClientsGoInTheClientsReportsPdf() throws Exception {
        importAll();
        // The report menu is opened from Page_Main, so the list page is closed first.
        b4xpages._closepage(main.processBA, mainPage()._pagelistagem);
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        pagerelatorio menu = ReportTest.openMenu();
        ReportTest.pickKind(menu, "todos"); // registered this month
        ReportTest.click(menu._btnconfirmar2.getObject());
        ReportTest.runUntil(() -> StartApp.topPage().equals("Page_RelatAniv"));
        pagerelataniv report = mainPage()._pagerelataniv;
        assertEquals(3, ReportTest.rowTitles(report).size());
        ReportTest.click(ReportTest.actionItem(report._actionbar2, "PDF"));
        ReportTest.clickButton(DialogInterface.BUTTON_POSITIVE); // "Confirmar" (free version)
        ReportTest.runUntil(() -> report._pdialogpdf.getVisible());
        // The PDF is written to the provider's shared folder. A non-zero length shows it was
        // drawn, which relies on the native graphics mode set on the class.
        assertTrue(new java.io.File(starter._provider._sharedfolder, report._nomearq_pdf).length() > 0);
    }

    @Test
    public void importWithNoContactCheckedImportsNothing() throws Exception {
        pageimportarcontatos page = shownFromOptions();
        // With nothing checked, only a toast is shown and no confirm dialog opens.
        page._btnimport.getObject().performClick();
        assertEquals("Nenhum contato marcado!", ShadowToast.getTextOfLatestToast());
        // No client was written.
        assertEquals("0\n", query("SELECT count(*) FROM cliente"));
    }

    @Test
    public void deniedPermissionFromOptionsShowsTheNotice() throws Exception {
        main activity = startPastOnboarding();
        importFromOptions();
        denyContacts(activity);
        // The denial notice is added as a TextView directly under Page_Opcoes' own view, so its
        // children are scanned and any match counts.
        ViewGroup root = (ViewGroup) ((View) mainPage()._pageopcoes._pageview.getObject());
        boolean notice = false;
        for (int i = 0; i < root.getChildCount(); i++)
            notice |= root.getChildAt(i) instanceof TextView && text(root.getChildAt(i)).startsWith("Permissão NÃO CONCEDIDA!");
        assertTrue(notice);
        assertEquals("Page_Opcoes", StartApp.topPage());
    }

    @Test
    public void deniedPermissionFromTheListClosesThePage() throws Exception {
        main activity = startPastOnboarding();
        // Here the permission is not granted, so the page asks for it as it opens and then waits
        // for the answer.
        importFromList();
        runUntil(() -> StartApp.topPage().equals("Page_ImportarContatos"));
        denyContacts(activity);
        // When the permission is denied from this entry point, the import page closes itself and
        // returns to the list, with a toast instead of an inline notice.
        runUntil(() -> StartApp.topPage().equals("Page_Listagem"));
        assertEquals("Page_Listagem", StartApp.topPage());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permissão NÃO CONCEDIDA!"));
        assertEquals("0\n", query("SELECT count(*) FROM cliente"));
    }
}
