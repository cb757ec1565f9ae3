/*
 * Exercises the app under Robolectric through backup creation, sharing and saving, the drawer's
 * quick backup, restore from a listed or picked file, the online data share and the user profile.
 * Each test starts the app past its onboarding, seeds clients with SQL on the main page's
 * connection, then clicks real views and answers dialogs, waiting with runUntil or idle for pages
 * and dialogs to change. Results are read from files in the provider's shared folder, from intents
 * the shadow activity records, from toasts and from the SQL tables. The share and profile tests
 * also read rows kept by a local API server whose url() is put into the apiurl system property
 * before start() and cleared in finally. The helpers at the end find views by text and count
 * clients in a backup file.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.answer;
import static br.com.as2.cadastroclientes.StartApp.idle;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static br.com.as2.cadastroclientes.StartApp.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Backup, restore, online data share and user profile, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackupShareTest {
    /**
     * The activity of the current start; the profile test replaces it when it starts the app a
     * second time, and the intent checks read from it.
     */
    private main activity;
    /**
     * The main page of the current start, from which every page object and the SQL connection are
     * reached; it must be fetched again after a new start.
     */
    private b4xmainpage mp;

    /**
     * Starts at Page_Main, then inserts Ana with updated 1 and Bruno with updated 2; tests that
     * count two clients in a backup, or check the phone 11 99999-0001 or 11 99999-0002, rely on
     * exactly these rows.
     */
    private void start() throws Exception {
        startAtMain();
        // two clients, filled through SQL
        mp._databasesql.ExecNonQuery2("INSERT INTO cliente (nome, celular, guid_cliente, updated) VALUES (?, ?, ?, ?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Ana Souza", "11 99999-0001", "g-ana", 1L}));
        mp._databasesql.ExecNonQuery2("INSERT INTO cliente (nome, celular, guid_cliente, updated) VALUES (?, ?, ?, ?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Bruno Lima", "11 99999-0002", "g-bruno", 2L}));
    }

    /** Starts the app; the first-start onboarding shows over Page_Main and the user closes it. */
    private void startAtMain() throws Exception {
        activity = startPastOnboarding();
        // Fetched only after startPastOnboarding returns, so mp points at the main page of this
        // start and not of an earlier one.
        mp = b4xpages._mainpage(main.processBA);
    }

    /** Taps the options list's row at position, laid out as on screen. */
    private void clickOption(int position) {
        // The row is clicked through the real child view, so the list has to be measured and laid
        // out first; without that pass the ListView has no children and getChildAt would return
        // null.
        android.widget.ListView lv = mp._pageopcoes._listview.getObject();
        android.view.View root = lv.getRootView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(root.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(root.getHeight(), android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        // The adapter position is turned into a child index by subtracting the first visible
        // position; for example, position 3 with row 0 first visible gives child 3.
        lv.performItemClick(lv.getChildAt(position - lv.getFirstVisiblePosition()), position, lv.getItemIdAtPosition(position));
    }

    /** Page_Main's "OPÇÕES" button, then the option at position (2 backup, 3 restore). */
    private void option(int position, String pageId) throws Exception {
        // Page changes happen asynchronously, so each step waits until StartApp reports the
        // expected top page before the next click.
        mp._pagemain._btnmenu2.getObject().performClick();
        runUntil(() -> StartApp.topPage().equals("Page_Opcoes"));
        clickOption(position);
        runUntil(() -> StartApp.topPage().equals(pageId));
    }

    /** Page_Main's menu button, then the drawer's item of that value. */
    private void drawerItem(int value) throws Exception {
        pagemain pm = mp._pagemain;
        // The idle after opening the menu lets the drawer list fill before it is searched.
        pm._btnmenu_click();
        idle();
        // The loop keeps the index of the last row whose value equals the requested one, and that
        // row's panel is then clicked like a tap.
        int row = -1;
        for (int i = 0; i < pm._clvmenu._getsize(); i++)
            if (Integer.valueOf(value).equals(pm._clvmenu._getvalue(i))) row = i;
        ((android.view.View) pm._clvmenu._getrawlistitem(row).Panel.getObject()).performClick();
        idle();
    }

    @Test
    public void backupCreatesTheFileAndSharesAndSavesIt() throws Exception {
        start();
        option(2, "Page_Backup");
        pagebackup page = mp._pagebackup;
        String name = page._lbbkpname.getText();
        // The proposed backup name is cadcli_ followed by twelve digits and the .dbbkp extension;
        // the same pattern finds the quick backup's file in drawerQuickBackupMakesOneAndExportsIt.
        assertTrue(name.matches("cadcli_\\d{12}\\.dbbkp"));
        page._btnbackup.getObject().performClick();
        // The file is checked only after the backup dialog shows; countClients opens it as a
        // SQLite database, so the backup has to be a database that holds the cliente table.
        runUntil(() -> page._pdialogobackup.getVisible());
        File bkp = new File(starter._provider._sharedfolder, name);
        assertTrue(bkp.exists());
        assertEquals(2, countClients(bkp));
        // share: the started intent carries the file's URI
        clickText(page._pdialogobackup.getObject(), "Compartilhar");
        // getNextStartedActivity removes the intent from the shadow's queue, so the later save
        // step sees only its own CREATE_DOCUMENT request.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(starter._provider._getfileuri(name), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(page._pdialogobackup.getVisible());
        // Handing the share's result back runs the app's result callback before the second backup
        // is made.
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, null);
        idle();
        // save: the same backup again, then the picked document receives a copy of the file
        page._btnbackup.getObject().performClick();
        // A second backup with the same name reopens the dialog, this time to take the "Salvar"
        // branch.
        runUntil(() -> page._pdialogobackup.getVisible());
        clickText(page._pdialogobackup.getObject(), "Salvar");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        Uri doc = Uri.parse("content://documents/saved.dbbkp");
        java.io.ByteArrayOutputStream picked = new java.io.ByteArrayOutputStream();
        // Any output stream the app opens on doc writes into picked, which lets the test read back
        // the copied bytes.
        shadowOf(activity.getContentResolver()).registerOutputStream(doc, picked);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(doc));
        // The wait ends once the byte count equals the backup's length, which means the whole file
        // was copied; a shorter copy would time out here.
        runUntil(() -> picked.size() == bkp.length());
        File saved = new File(activity.getCacheDir(), "saved.dbbkp");
        // The bytes are written to a cache file because countClients needs a path to open the
        // database.
        Files.write(saved.toPath(), picked.toByteArray());
        assertEquals(2, countClients(saved));
    }

    @Test
    public void backupOfAnEmptyClientTableAsksFirst() throws Exception {
        startAtMain(); // no clients
        option(2, "Page_Backup");
        mp._pagebackup._btnbackup.getObject().performClick();
        idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Backup SEM dados", shadowOf(ask).getTitle().toString());
        answer(DialogInterface.BUTTON_NEGATIVE); // "Cancelar"
        // The file name is built from the page's backupName, so the check targets the exact file a
        // confirmed backup would have written.
        assertFalse(new File(starter._provider._sharedfolder, mp._pagebackup.backupName + ".dbbkp").exists());
        assertFalse(mp._pagebackup._pdialogobackup.getVisible());
        // Cancelling must leave the app's database connection open for later use.
        assertTrue(mp._databasesql.IsInitialized());
    }

    @Test
    public void drawerQuickBackupMakesOneAndExportsIt() throws Exception {
        start();
        drawerItem(108);
        answer(DialogInterface.BUTTON_POSITIVE); // "Deseja fazer o backup rapido?"
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The shared folder is scanned for names matching the backup pattern, and exactly one
        // match must exist.
        File[] made = new File(starter._provider._sharedfolder).listFiles((d, n) -> n.matches("cadcli_\\d{12}\\.dbbkp"));
        assertEquals(1, made.length);
        assertEquals(2, countClients(made[0]));
        // Answering the export question starts a send intent whose stream is the provider's URI
        // for that same file.
        answer(DialogInterface.BUTTON_POSITIVE); // "Deseja exportar este backup?"
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(starter._provider._getfileuri(made[0].getName()), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void restoreBringsBackTheBackedUpClient() throws Exception {
        start();
        option(2, "Page_Backup");
        mp._pagebackup._btnbackup.getObject().performClick();
        runUntil(() -> mp._pagebackup._pdialogobackup.getVisible());
        // The name is read right after the backup so the restore list can be searched for this
        // exact entry.
        String name = mp._pagebackup.backupName;
        mp._pagebackup._home_click(null, null); // the page's back arrow
        runUntil(() -> StartApp.topPage().equals("Page_Opcoes"));
        // The phone is changed after the backup, so only a real restore brings back 11 99999-0001
        // for Ana.
        mp._databasesql.ExecNonQuery("UPDATE cliente SET celular = '11 90000-0000' WHERE nome = 'Ana Souza'");
        clickOption(3);
        runUntil(() -> StartApp.topPage().equals("Page_Restaura"));
        b4a.example3.customlistview list = mp._pagerestaura._clvbkpnames;
        int row = -1;
        // The restore list's row is found by comparing each row's value with the backup name; the
        // last match wins.
        for (int i = 0; i < list._getsize(); i++) if (name.equals(list._getvalue(i))) row = i;
        ((android.view.View) list._getrawlistitem(row).Panel.getObject()).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE); // replace the data with this backup
        // A second dialog follows the confirmation, and it has to be answered before the app
        // returns to Page_Opcoes.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing()); // "REINICIE o aplicativo"
        answer(DialogInterface.BUTTON_POSITIVE);
        runUntil(() -> StartApp.topPage().equals("Page_Opcoes"));
        assertEquals("11 99999-0001", celular("Ana Souza"));
        assertEquals("11 99999-0002", celular("Bruno Lima"));
    }

    @Test
    public void restoreRefusesAFileThatIsNoBackup() throws Exception {
        start();
        option(3, "Page_Restaura");
        mp._pagerestaura._btnadd.getObject().performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE); // "Selecionar"
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started as a chooser whose EXTRA_INTENT holds the GET_CONTENT request.
        Intent get = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        // the user picks a text file in another app
        Robolectric.setupContentProvider(PickedFiles.class, "docs");
        // The provider registered under the docs authority answers the display-name query, so the
        // refusal toast can end with notas.txt.
        Uri doc = Uri.parse("content://docs/notas.txt");
        // The picked file's content is the plain text "notas", which is not a database backup.
        shadowOf(activity.getContentResolver()).registerInputStream(doc, new java.io.ByteArrayInputStream("notas".getBytes()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(doc));
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Falha na sele\u00e7\u00e3o do arquivo de backup:\nnotas.txt", ShadowToast.getTextOfLatestToast());
        assertEquals("Page_Restaura", StartApp.topPage());
        // Ana's phone still matching the value that start() inserted shows that the refused file
        // changed no data.
        assertEquals("11 99999-0001", celular("Ana Souza"));
    }

    /** The other app's provider of the picked file: its display name. */
    public static class PickedFiles extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_display_name"});
            c.addRow(new Object[]{uri.getLastPathSegment()});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    private String celular(String nome) throws Exception {
        // Bound as a parameter, the name is looked up, and the celular column of the first row it
        // matches is returned.
        return mp._databasesql.ExecQuerySingleResult2("SELECT celular FROM cliente WHERE nome = ?", new String[]{nome});
    }

    /**
     * openShare writes these codes into perfil.mreg and perfil.registrousuario, and the tests
     * expect them joined, ID first, as the page's idonline and as the identifier of rows on the
     * server.
     */
    private static final String ID_ONLINE = "7F3A9C21K4"; // the profile's share codes: ID and PIN
    private static final String PIN = "4829";
    /**
     * Written into Settings.Secure.ANDROID_ID before the profile opens, so the registered user's
     * device field can be compared with it.
     */
    private static final String PHONE_ID = "5c2e9a7b31d04f68"; // this phone's Android ID

    /** Page_Main's share block: the one-time notice, then Page_ShareData with its two tables filled. */
    private pagesharedata openShare() throws Exception {
        // The update has no WHERE clause, so every perfil row gets the codes and the e-mail.
        mp._databasesql.ExecNonQuery2("UPDATE perfil SET mreg = ?, registrousuario = ?, email = ?",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{ID_ONLINE, PIN, "loja@exemplo.com"}));
        mp._pagemain._btncompartilha1.getObject().performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE); // "Continuar"
        runUntil(() -> StartApp.topPage().equals("Page_ShareData"));
        pagesharedata page = mp._pagesharedata;
        // The wait needs two rows in the local table, so openShare must come after start() and not
        // after startAtMain().
        runUntil(() -> page._b4xtable1._getsize() == 2 && !page._lblatualiza2.getText().isEmpty());
        return page;
    }

    /** Clicks the local table's row of the client named nome: its ID is noted and the premium check shows. */
    private void clickLocalRow(pagesharedata page, String nome) throws Exception {
        // The cell is found by its exact text inside panel p1; the assertion then checks that the
        // click stored the client's name on the main page.
        android.view.View cell = find((android.view.View) page._p1.getObject(), nome);
        cell.performClick();
        idle();
        assertEquals(nome, mp._nome_cliente);
    }

    @Test
    public void shareUploadsReadsBackImportsAndDeletesClients() throws Exception {
        servers.MagicApiServer api = new servers.MagicApiServer(0);
        // The property is set before start() and cleared in finally, so other tests never see this
        // server's address.
        System.setProperty("apiurl", api.url());
        try {
            start();
            pagesharedata page = openShare();
            assertEquals(ID_ONLINE + PIN, page._idonline);
            // the free user: a row of "Enviar Dados" meets the premium check, and nothing is sent
            page._btnsendonline.getObject().performClick();
            idle();
            clickLocalRow(page, "Ana Souza");
            AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Atualizar Registro Online", shadowOf(check).getTitle().toString());
            answer(DialogInterface.BUTTON_NEUTRAL); // "Cancelar"
            assertEquals("Page_ShareData", StartApp.topPage());
            assertTrue(api.rows("cliente").isEmpty());
            // behind the check, as its premium branch does: each client is sent
            for (String nome : new String[]{"Ana Souza", "Bruno Lima"}) {
                // Each client's row is clicked to note its ID, the check is cancelled, and
                // _senddata is called directly; ShadowToast.reset clears the success toast so the
                // next client's wait cannot match the old one.
                clickLocalRow(page, nome);
                answer(DialogInterface.BUTTON_NEUTRAL);
                page._senddata();
                runUntil(() -> "Registro atualizado com sucesso!".equals(ShadowToast.getTextOfLatestToast()));
                ShadowToast.reset();
            }
            assertEquals(2, api.rows("cliente").size());
            // Row index 1 is Bruno because the clients are sent in the loop's order, Ana first.
            assertEquals(ID_ONLINE + PIN, api.rows("cliente").get(1).get("identifier"));
            assertEquals("11 99999-0002", api.rows("cliente").get(1).get("celular"));
            // read back ("Recarregar" behind its check), then "Receber Dados" shows them
            page._consultaonline();
            runUntil(() -> page._b4xtable2._getsize() == 2);
            page._btngetonline.getObject().performClick();
            idle();
            assertNotNull(find((android.view.View) page._panel2.getObject(), "Bruno Lima"));
            // import: Bruno is gone here and comes back from the online copy
            mp._databasesql.ExecNonQuery("DELETE FROM cliente WHERE nome = 'Bruno Lima'");
            // The second online row, Bruno's, is wrapped in the platform's Map type because
            // _incluir_atualizar_registro takes that wrapper.
            anywheresoftware.b4a.objects.collections.Map bruno = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper
                    .ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map<Object, Object>) page._lista_online.Get(1));
            page._incluir_atualizar_registro(bruno, "incluir", "");
            idle();
            answer(DialogInterface.BUTTON_POSITIVE); // "Confirmar"
            // Bruno's phone and guid coming back after his deletion show that the import used the
            // online copy.
            assertEquals("11 99999-0002", celular("Bruno Lima"));
            assertEquals("g-bruno", mp._databasesql.ExecQuerySingleResult("SELECT guid_cliente FROM cliente WHERE nome = 'Bruno Lima'"));
            // delete ("Apagar Dados" behind its check): the shared clients are gone online
            page._apiclient._deletebycolumn("cliente", "identifier", page._idonline);
            // The delete matches the identifier column against idonline, so every row sent under
            // these codes goes; the reload then expects an empty table.
            runUntil(() -> api.rows("cliente").isEmpty());
            page._consultaonline();
            runUntil(() -> page._b4xtable2._getsize() == 0);
        } finally {
            api.stop();
            System.clearProperty("apiurl");
        }
    }

    @Test
    public void shareFailedRequestsEndAsTheCodeSays() throws Exception {
        servers.MagicApiServer api = new servers.MagicApiServer(0);
        // The server is stopped before start(), so its address answers nothing from the first
        // request on; finally therefore only clears the property.
        api.stop(); // nothing answers at the setting's address
        System.setProperty("apiurl", api.url());
        try {
            start();
            pagesharedata page = openShare();
            // The failed load happens inside openShare, so its toast is already the latest one
            // when openShare returns.
            assertEquals("Registros N\u00c3O carregados!", ShadowToast.getTextOfLatestToast());
            assertEquals(0, page._b4xtable2._getsize());
            page._btngetonline.getObject().performClick();
            idle();
            assertEquals("N\u00e3o existem registros ou c\u00f3digo inv\u00e1lido!", ShadowToast.getTextOfLatestToast());
            page._btnsendonline.getObject().performClick();
            idle();
            clickLocalRow(page, "Ana Souza");
            answer(DialogInterface.BUTTON_NEUTRAL);
            page._senddata();
            // A send with no server ends in the transfer-failure toast instead of the success
            // toast.
            runUntil(() -> "Falha na transfer\u00eancia!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("apiurl");
        }
    }

    /** The drawer's "Perfil": a free user meets the premium check; the test goes on as its premium branch does. */
    private pageperfil openProfile() throws Exception {
        // The drawer item's premium check is cancelled first, leaving Page_Main on top; then the
        // flag is set and Page_Perfil is shown in place of every earlier page.
        drawerItem(330);
        AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confira a Vers\u00e3o Premium", shadowOf(check).getTitle().toString());
        answer(DialogInterface.BUTTON_NEUTRAL); // "Cancelar"
        assertEquals("Page_Main", StartApp.topPage());
        mp._atualiza_perfil = true;
        b4xpages._showpageandremovepreviouspages(main.processBA, "Page_Perfil");
        runUntil(() -> StartApp.topPage().equals("Page_Perfil"));
        return mp._pageperfil;
    }

    private static void fillProfile(pageperfil page, String pin) {
        // Every field the profile tests read back is filled; the PIN is a parameter so a refused
        // value can be tried.
        type(page._edtfantasia, "Loja Exemplo");
        type(page._edtnome, "Maria Lima");
        type(page._edtcelular1, "11 3333-4444");
        type(page._edtwhatsapp1, "11 98888-7777");
        type(page._edtmail, "loja@exemplo.com");
        type(page._edtrede1, "@lojaexemplo");
        type(page._edtcidade, "Campinas");
        type(page._edtuf, "SP");
        type(page._edtpass, pin);
    }

    @Test
    public void profileIsSavedWithLogoRegisteredOnlineAndShownAgain() throws Exception {
        servers.MagicApiServer api = new servers.MagicApiServer(0);
        System.setProperty("apiurl", api.url());
        try {
            start();
            // The Android ID is set before the profile opens, so the registration that follows
            // sends PHONE_ID as the user's device.
            android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, PHONE_ID);
            pageperfil page = openProfile();
            fillProfile(page, PIN);
            // the logo, picked in another app
            Robolectric.setupContentProvider(PickedFiles.class, "docs");
            // The supplier makes a new stream for each open, so the logo can be read more than
            // once.
            Uri logo = Uri.parse("content://docs/logo.png");
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(logo, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
            ((android.view.View) ((android.view.View) page._imgavatar._mbase.getObject()).getParent()).performClick(); // pnlAvatar
            // Clicking the avatar's parent panel starts a picker for result, and returning logo as
            // its data hands the PNG to the app.
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(logo));
            idle();
            // The chosen logo is stored as perfil_user1.jpg in the files directory, and the main
            // page's avatar flag is set.
            File avatar = new File(activity.getFilesDir(), "perfil_user1.jpg");
            assertTrue(avatar.exists());
            assertTrue(mp._avatarchanged);
            // "Criar": a valid identifier that the e-mail alone does not give
            page._btnidentificador.getObject().performClick();
            // Two confirmations follow "Criar"; after them the identifier field holds a code that
            // passes the nine-digit check but does not match the e-mail's hash code.
            idle();
            answer(DialogInterface.BUTTON_POSITIVE); // a new identifier will be made
            answer(DialogInterface.BUTTON_POSITIVE); // the codes are unique
            String id = page._edtidonline.getText();
            assertTrue(id, funcoes._isvalidninedigitcode(main.processBA, id));
            assertFalse(id, funcoes._matcheshashcode(main.processBA, "loja@exemplo.com", id));
            // "Gravar" of the codes: registered online and saved here
            page._btnsavecode.getObject().performClick();
            // The wait requires both the server row and the insert toast, so the identifier, PIN,
            // name and device are checked only after the insert is complete.
            runUntil(() -> api.rows("users").size() == 1 && "Usu\u00e1rio inserido com sucesso!".equals(ShadowToast.getTextOfLatestToast()));
            java.util.Map<String, Object> user = api.rows("users").get(0);
            assertEquals(id, user.get("identifier"));
            assertEquals(PIN, user.get("password"));
            assertEquals("Maria Lima", user.get("nome"));
            assertEquals(PHONE_ID, user.get("device"));
            // a second "Gravar" in the same session updates that user, it inserts no other
            page._btnsavecode.getObject().performClick();
            // A second save in the same session must leave one user on the server and report an
            // update.
            runUntil(() -> "Usu\u00e1rio atualizado com sucesso!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, api.rows("users").size());
            // shown again after a new start
            activity = StartApp.startUntil("Page_Main"); // the onboarding was closed: it shows no more
            // The new start made a new main page, so mp is fetched again before the profile is
            // opened.
            mp = b4xpages._mainpage(main.processBA);
            idle();
            page = openProfile();
            // Every field, the codes and the avatar bitmap are reloaded from storage after the
            // restart.
            assertEquals("Loja Exemplo", page._edtfantasia.getText());
            assertEquals("Maria Lima", page._edtnome.getText());
            assertEquals("11 98888-7777", page._edtwhatsapp1.getText());
            assertEquals("Campinas", page._edtcidade.getText());
            assertEquals(id, page._edtidonline.getText());
            assertEquals(PIN, page._edtpass.getText());
            assertNotNull(page._imgavatar._getbitmap().getObject());
            // a second "Gravar" updates the same user online
            type(page._edtnome, "Maria Lima Souza");
            // A changed name saved again updates the single server row and the local perfil row
            // alike.
            page._btnsavecode.getObject().performClick();
            runUntil(() -> "Usu\u00e1rio atualizado com sucesso!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, api.rows("users").size());
            assertEquals("Maria Lima Souza", api.rows("users").get(0).get("nome"));
            assertEquals("Maria Lima Souza", mp._databasesql.ExecQuerySingleResult("SELECT nome FROM perfil"));
        } finally {
            api.stop();
            System.clearProperty("apiurl");
        }
    }

    @Test
    public void profileRefusesWrongCodesAndReportsAFailedRegistration() throws Exception {
        servers.MagicApiServer api = new servers.MagicApiServer(0);
        System.setProperty("apiurl", api.url());
        try {
            start();
            pageperfil page = openProfile();
            // a PIN in sequence: no identifier is made
            fillProfile(page, "1234");
            // A sequential PIN is refused with a toast, and the identifier field stays empty.
            page._btnidentificador.getObject().performClick();
            idle();
            assertEquals("Senha N\u00c3O PERMITIDA!", ShadowToast.getTextOfLatestToast());
            assertEquals("", page._edtidonline.getText());
            // a typed identifier whose check digit is wrong: refused, nothing sent or saved
            type(page._edtpass, PIN);
            // A typed code that fails the check is refused before any request, so the server has
            // no user and perfil.mreg stays empty (IfNull turns a null into "").
            type(page._edtidonline, "ABCD12340");
            page._btnsavecode.getObject().performClick();
            idle();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("C\u00f3digo INV\u00c1LIDO!"));
            assertTrue(api.rows("users").isEmpty());
            assertEquals("", mp._databasesql.ExecQuerySingleResult("SELECT IfNull(mreg, '') FROM perfil"));
            // the right code while the server is down: the registration fails as the code says
            api.stop();
            // The field is emptied so "Criar" goes through both confirmations again, and the save
            // then fails against the stopped server.
            type(page._edtidonline, "");
            page._btnidentificador.getObject().performClick();
            idle();
            answer(DialogInterface.BUTTON_POSITIVE);
            answer(DialogInterface.BUTTON_POSITIVE);
            page._btnsavecode.getObject().performClick();
            runUntil(() -> "Falha na inclus\u00e3o do usu\u00e1rio!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            api.stop();
            System.clearProperty("apiurl");
        }
    }

    /** Clicks the view under root whose text is text. */
    static void clickText(android.view.View root, String text) {
        // The assertion's message is the text searched for, so a failure names the missing label.
        android.view.View v = find(root, text);
        assertNotNull(text, v);
        v.performClick();
        idle();
    }

    /**
     * Searches depth first, visiting a view before its children, and returns the first TextView
     * whose whole text equals text, buttons included since they extend TextView; null if none
     * matches.
     */
    static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * Opens the file read-only and closes both the cursor and the database even when the query
     * fails; the file must hold a cliente table or rawQuery throws.
     */
    static int countClients(File db) {
        android.database.sqlite.SQLiteDatabase d = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor c = d.rawQuery("SELECT COUNT(*) FROM cliente", null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            d.close();
        }
    }
}
