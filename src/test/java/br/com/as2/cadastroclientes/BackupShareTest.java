package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Backup, restore, online data share and user profile, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackupShareTest {
    private main activity;
    private b4xmainpage mp;

    private void start() throws Exception {
        // a new process: the previous test's process globals go with it
        anywheresoftware.b4a.BA.applicationContext = null;
        main.processBA = null;
        starter.processBA = null;
        b4xpages._manager = null;
        activity = StartApp.startUntil("Page_Main");
        mp = b4xpages._mainpage(main.processBA);
        // the first start shows the opening slides over Page_Main: the user closes them
        runUntil(() -> StartApp.topPage().equals("Page_Abertura"));
        mp._pageabertura._btnfechar1_click();
        runUntil(() -> StartApp.topPage().equals("Page_Main"));
        // two clients, filled through SQL
        mp._databasesql.ExecNonQuery2("INSERT INTO cliente (nome, celular, guid_cliente, updated) VALUES (?, ?, ?, ?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Ana Souza", "11 99999-0001", "g-ana", 1L}));
        mp._databasesql.ExecNonQuery2("INSERT INTO cliente (nome, celular, guid_cliente, updated) VALUES (?, ?, ?, ?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Bruno Lima", "11 99999-0002", "g-bruno", 2L}));
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    static void runUntil(BooleanSupplier done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(1);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else looper.runOneTask();
        }
        assertTrue("condition not reached; top page " + StartApp.topPage(), done.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button of the latest open dialog. */
    static void answer(int which) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(d);
        d.getButton(which).performClick();
        idle();
    }

    @Test
    public void backupCreatesTheFileAndSharesAndSavesIt() throws Exception {
        start();
        mp._pageopcoes._openbackup();
        runUntil(() -> StartApp.topPage().equals("Page_Backup"));
        pagebackup page = mp._pagebackup;
        String name = page._lbbkpname.getText();
        assertTrue(name.matches("cadcli_\\d{12}\\.dbbkp"));
        page._btnbackup.getObject().performClick();
        runUntil(() -> page._pdialogobackup.getVisible());
        File bkp = new File(starter._provider._sharedfolder, name);
        assertTrue(bkp.exists());
        assertEquals(2, countClients(bkp));
        // share: the started intent carries the file's URI
        clickText(page._pdialogobackup.getObject(), "Compartilhar");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(starter._provider._getfileuri(name), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(page._pdialogobackup.getVisible());
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, null);
        idle();
        // save: the same backup again, then the picked document receives a copy of the file
        page._btnbackup.getObject().performClick();
        runUntil(() -> page._pdialogobackup.getVisible());
        clickText(page._pdialogobackup.getObject(), "Salvar");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        Uri doc = Uri.parse("content://documents/saved.dbbkp");
        java.io.ByteArrayOutputStream picked = new java.io.ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(doc, picked);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(doc));
        runUntil(() -> picked.size() == bkp.length());
        File saved = new File(activity.getCacheDir(), "saved.dbbkp");
        Files.write(saved.toPath(), picked.toByteArray());
        assertEquals(2, countClients(saved));
    }

    @Test
    public void drawerQuickBackupMakesOneAndExportsIt() throws Exception {
        start();
        pagemain pm = mp._pagemain;
        pm._btnmenu_click();
        idle();
        int row = -1;
        for (int i = 0; i < pm._clvmenu._getsize(); i++)
            if (Integer.valueOf(108).equals(pm._clvmenu._getvalue(i))) row = i;
        ((android.view.View) pm._clvmenu._getrawlistitem(row).Panel.getObject()).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE); // "Deseja fazer o backup rapido?"
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        File[] made = new File(starter._provider._sharedfolder).listFiles((d, n) -> n.matches("cadcli_\\d{12}\\.dbbkp"));
        assertEquals(1, made.length);
        assertEquals(2, countClients(made[0]));
        answer(DialogInterface.BUTTON_POSITIVE); // "Deseja exportar este backup?"
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(starter._provider._getfileuri(made[0].getName()), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void restoreBringsBackTheBackedUpClient() throws Exception {
        start();
        mp._pageopcoes._openbackup();
        runUntil(() -> StartApp.topPage().equals("Page_Backup"));
        mp._pagebackup._btnbackup.getObject().performClick();
        runUntil(() -> mp._pagebackup._pdialogobackup.getVisible());
        String name = mp._pagebackup.backupName;
        b4xpages._closepage(main.processBA, mp._pagebackup); // the page's back arrow
        idle();
        mp._databasesql.ExecNonQuery("UPDATE cliente SET celular = '11 90000-0000' WHERE nome = 'Ana Souza'");
        mp._pageopcoes._openrestore();
        runUntil(() -> StartApp.topPage().equals("Page_Restaura"));
        b4a.example3.customlistview list = mp._pagerestaura._clvbkpnames;
        int row = -1;
        for (int i = 0; i < list._getsize(); i++) if (name.equals(list._getvalue(i))) row = i;
        ((android.view.View) list._getrawlistitem(row).Panel.getObject()).performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE); // replace the data with this backup
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing()); // "REINICIE o aplicativo"
        answer(DialogInterface.BUTTON_POSITIVE);
        runUntil(() -> StartApp.topPage().equals("Page_Opcoes") || StartApp.topPage().equals("Page_Main"));
        assertEquals("11 99999-0001", celular("Ana Souza"));
        assertEquals("11 99999-0002", celular("Bruno Lima"));
    }

    @Test
    public void restoreRefusesAFileThatIsNoBackup() throws Exception {
        start();
        mp._pageopcoes._openrestore();
        runUntil(() -> StartApp.topPage().equals("Page_Restaura"));
        mp._pagerestaura._btnadd.getObject().performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE); // "Selecionar"
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Intent get = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        // the user picks a text file in another app
        Robolectric.setupContentProvider(PickedFiles.class, "docs");
        Uri doc = Uri.parse("content://docs/notas.txt");
        shadowOf(activity.getContentResolver()).registerInputStream(doc, new java.io.ByteArrayInputStream("notas".getBytes()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(doc));
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Falha na sele\u00e7\u00e3o do arquivo de backup:\nnotas.txt", ShadowToast.getTextOfLatestToast());
        assertEquals("Page_Restaura", StartApp.topPage());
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
        return mp._databasesql.ExecQuerySingleResult("SELECT celular FROM cliente WHERE nome = '" + nome + "'");
    }

    /** Clicks the view under root whose text is text. */
    static void clickText(android.view.View root, String text) {
        android.view.View v = find(root, text);
        assertNotNull(text, v);
        v.performClick();
        idle();
    }

    static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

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
