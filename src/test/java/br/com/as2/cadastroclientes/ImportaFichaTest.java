/*
 * Robolectric tests for the page that imports one client from a form file (.fcd), reached from the
 * "Importar Dados" footer of Page_Listagem. Each form file is a real SQLite database built in a
 * temporary file and served to the app as the stream of a content URI. pick() drives the button,
 * the free-version notice, the GET_CONTENT chooser and its result. confirm() calls
 * _importar_registro on the loaded record directly. The tests check the preview text, the premium
 * gate, the stored columns, the extension check, the duplicate-name prompt, and the help and
 * share-link actions.
 */
package br.com.as2.cadastroclientes;

import static br.com.as2.cadastroclientes.OptionsTablesTest.findText;
import static br.com.as2.cadastroclientes.QuickRegisterTest.query;
import static br.com.as2.cadastroclientes.StartApp.answer;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Page_ImportaFicha (a client's form file, .fcd), from Page_Listagem's footer "Importar Dados". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImportaFichaTest {
    /**
     * Kept from open() so that pick() and the share test can read and answer the activities it
     * started.
     */
    private main activity;

    /** From the start: Page_Main's CADASTRO, then the client list's footer button. */
    private pageimportaficha open() throws Exception {
        activity = startPastOnboarding();
        mainPage()._pagemain._btncadastro.getObject().performClick();
        runUntil(() -> StartApp.topPage().equals("Page_Listagem"));
        // The footer button shows "Importar Dados" on the empty client list.
        assertEquals("Importar Dados", mainPage()._pagelistagem._btndica.getText());
        mainPage()._pagelistagem._btndica.getObject().performClick();
        runUntil(() -> StartApp.topPage().equals("Page_ImportaFicha"));
        Robolectric.setupContentProvider(BackupShareTest.PickedFiles.class, "docs"); // the app the file is picked in
        return mainPage()._pageimportaficha;
    }

    /** The file the client's app makes: a SQLite database with the client in its table cliente. */
    private static byte[] ficha(String nome, String whatsapp, String cidade, String nascimento) throws Exception {
        // The empty temp file is deleted so that openOrCreateDatabase creates a new database file
        // instead of opening a zero-byte file.
        java.io.File f = java.io.File.createTempFile("ficha", ".db");
        f.delete();
        // The database is closed by try-with-resources before its bytes are read, so the inserted
        // row is on disk.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(f, null)) {
            db.execSQL("CREATE TABLE cliente (nome, whatsapp, cidade, uf, observacoes, email, telefone, celular, cep, bairro, endereco,"
                    + " endnumero, endcomplemento, datanascimento, sexo, cpfcnpj, escolaridade, profissao, telefonetrabalho, redesocial1)");
            // Only nome, whatsapp and cidade are bound. nascimento is spliced into the SQL text,
            // and the other columns are fixed, such as uf 'SP' and celular '11988887777'.
            db.execSQL("INSERT INTO cliente VALUES (?,?,?,'SP','Indicação','c@exemplo.com','','11988887777','13010-000','Centro',"
                    + "'Rua A','10','','" + nascimento + "','F','','Superior','Professora','','')", new Object[]{nome, whatsapp, cidade});
        }
        return java.nio.file.Files.readAllBytes(f.toPath());
    }

    /** "Importar Arquivo" (the free version's notice answered "Importar"); the user picks the file named name. */
    private void pick(pageimportaficha page, String name, byte[] content) {
        ((View) page._btnimportararquivo.getObject()).performClick();
        // This positive answer is the free-version notice's "Importar".
        answer(DialogInterface.BUTTON_POSITIVE);
        // The started activity is a chooser whose EXTRA_INTENT carries the GET_CONTENT request.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri doc = Uri.parse("content://docs/" + name);
        // The stream must be registered before the result is delivered, because the page reads the
        // file as it handles the result. The URI's last part is the file name, which is checked
        // for ".fcd".
        shadowOf(activity.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(content));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(doc));
    }

    /** What the confirm's premium branch runs next: the shown client imported, and the notice closed. */
    private static void confirm(pageimportaficha page) throws Exception {
        // _rsficha is the record the page loaded from the picked file.
        page._importar_registro(page._rsficha);
        // The dialog may show after a posted task, so the test waits for it before reading its
        // title.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Registro incluído!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void importsTwoFormFilesFromTheList() throws Exception {
        pageimportaficha page = open();
        pick(page, "Ana Souza.fcd", ficha("Ana Souza", "5511988887777", "Campinas", "1990-05-20"));
        // The file is read asynchronously. The label is built as nome, whatsapp, "cidade - uf" and
        // observacoes, one per line.
        runUntil(() -> page._lbinfoarquivo.getText().length() > 0);
        assertEquals("Ana Souza\n5511988887777\nCampinas - SP\nIndicação", page._lbinfoarquivo.getText());
        // the free version: the confirm offers the premium version and imports nothing
        ((View) page._btnconfirmarimportar.getObject()).performClick();
        // The free version's confirm shows only the premium offer.
        assertEquals("Confira a Versão Premium", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(DialogInterface.BUTTON_NEUTRAL); // Cancelar
        assertEquals("0\n", query("SELECT count(*) FROM cliente"));
        // The premium branch is run directly, importing Ana.
        confirm(page);
        // The second file gives the date as "15/03/1985", which is stored as 1985-03-15, the same
        // form as the first file's date.
        pick(page, "Bruno Lima.fcd", ficha("Bruno Lima", "5521977776666", "Niterói", "15/03/1985"));
        runUntil(() -> page._lbinfoarquivo.getText().startsWith("Bruno Lima"));
        confirm(page);
        // codigo counts up 1, 2 and situacao is "Efetivo". whatsapp goes to redesocial2, profissao
        // to atividade, and the file's celular and cidade are kept.
        assertEquals("Ana Souza|1|11988887777|Campinas|SP|5511988887777|Professora|1990-05-20|Efetivo\n"
                        + "Bruno Lima|2|11988887777|Niterói|SP|5521977776666|Professora|1985-03-15|Efetivo\n",
                query("SELECT nome, codigo, celular, cidade, uf, redesocial2, atividade, datanascimento, situacao FROM cliente ORDER BY id"));
    }

    @Test
    public void refusesAFileThatIsNotFcd() throws Exception {
        pageimportaficha page = open();
        // The content is a valid database, but the ".txt" name alone makes the pick fail.
        pick(page, "Ana Souza.txt", ficha("Ana Souza", "5511988887777", "Campinas", "1990-05-20"));
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Falha na seleção do arquivo:\nAna Souza.txt", ShadowToast.getTextOfLatestToast());
        // The preview label stays empty, so nothing is shown for confirmation.
        assertEquals("", page._lbinfoarquivo.getText());
    }

    @Test
    public void aNameAlreadyRegisteredIsImportedOnlyWhenConfirmed() throws Exception {
        pageimportaficha page = open();
        pick(page, "Ana Souza.fcd", ficha("Ana Souza", "5511988887777", "Campinas", "1990-05-20"));
        runUntil(() -> page._lbinfoarquivo.getText().length() > 0);
        confirm(page);
        // A second import of the same name asks before inserting, and Cancelar leaves the single
        // row.
        page._importar_registro(page._rsficha); // the same file again
        assertEquals("Nome já existe!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(DialogInterface.BUTTON_NEGATIVE); // Cancelar
        assertEquals("1\n", query("SELECT count(*) FROM cliente"));
    }

    @Test
    public void sendsTheLinkAndShowsTheHelp() throws Exception {
        pageimportaficha page = open();
        // "?" opens the "Como Usar" help. The share button then shows a free-version notice whose
        // positive answer sends the link.
        findText((View) page._page.getObject(), "?").performClick();
        assertEquals("Como Usar", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        findText((View) page._page.getObject(), "Enviar Link para o Cadastro").performClick();
        answer(DialogInterface.BUTTON_POSITIVE); // the free version's notice: "Enviar link"
        // The started activity is a chooser, and its wrapped intent is a plain-text share whose
        // text ends with the form's link on its own line.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://formulario.example"));
    }
}
