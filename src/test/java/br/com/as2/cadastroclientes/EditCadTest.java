/*
 * Robolectric tests of the client form: adding from Page_Main's "Novo Cliente" card and from the
 * list's add action, editing from the card, photos from the camera page and the gallery, the CEP
 * lookup, and refused or cancelled saves. The app starts once per test, lazily, in
 * openNewClientForm. Form fields are filled with type, and btngravar saves. After a save,
 * mainPage()._currentindex holds the saved client's id, which row reads back through dbutils to
 * check stored columns. Client counts are compared as the strings the count query returns, before
 * and after an action.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.idle;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static br.com.as2.cadastroclientes.StartApp.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Page_EditCad: add a client from Page_Main's "Novo Cliente" card, edit it, its photo; the form's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR-w360dp-h640dp-xhdpi")
public class EditCadTest {
    /**
     * Null until openNewClientForm first runs; later calls in the same test reuse the started app
     * instead of starting it again.
     */
    private main activity;

    private pageeditcad editCad() {
        return mainPage()._pageeditcad;
    }

    /** Page_Main's CADASTRO, then the client's row of the list: Page_Display shows the client. */
    private pagedisplay openCard(int position, String name) throws Exception {
        mainPage()._pagemain._btncadastro.getObject().performClick();
        runUntil(() -> StartApp.topPage().equals("Page_Listagem") && mainPage()._pagelistagem._ulvlistagem.IsInitialized()
                && mainPage()._pagelistagem._ulvlistagem.NumberOfItems() > position);
        ListView lv = mainPage()._pagelistagem._ulvlistagem.getObject();
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, lv.getAdapter().getItemId(position));
        runUntil(() -> StartApp.topPage().equals("Page_Display") && name.equals(mainPage()._pagedisplay._lbnome1.getText()));
        assertEquals(name, mainPage()._pagedisplay._lbnome1.getText());
        return mainPage()._pagedisplay;
    }

    /** The button of the page's views that shows text. */
    private static View button(Object root, String text) {
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v;
            if (v instanceof ViewGroup) {
                View b = button(v, text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /**
     * A client's photo file is named after its numeric id with a .jpg extension in the app's
     * photos folder.
     */
    private static File photo(int id) throws Exception {
        return new File(funcoes._getphotosfolder(main.processBA), id + ".jpg");
    }

    /** Takes a photo in Page_Camera2 from the form's photo button, back on the form with it shown. */
    private void takePhoto(pageeditcad page) throws Exception {
        // The form's "Foto" button opens Page_Camera2; the camera page's own "Foto" button is
        // pressed only after _aberta is set.
        button(page._root.getObject(), "Foto").performClick();
        runUntil(() -> StartApp.topPage().equals("Page_Camera2") && mainPage()._pagecamera2._aberta);
        button(mainPage()._pagecamera2._root.getObject(), "Foto").performClick();
        runUntil(() -> StartApp.topPage().equals("Page_EditCad") && page._foto.IsInitialized());
        // The avatar view must show the same bitmap object the form holds in _foto.
        assertEquals(page._foto.getObject(), page._ivavatar.getBitmap());
    }

    /** Starts the app and taps Page_Main's "Novo Cliente" card until the form shows. */
    private pageeditcad openNewClientForm() throws Exception {
        // Only the first call starts the app, so a second client in the same test is added in the
        // same session.
        if (activity == null) activity = startPastOnboarding();
        pagemain home = mainPage()._pagemain;
        // Each card's tag is compared with _id_novo; the matching card's parent receives the
        // click, as the user's tap does.
        for (int i = 0; i < home._clvbotoes._getsize(); i++) {
            View card = (View) home._clvbotoes._getpanel(i).getObject();
            if (home._id_novo.equals(card.getTag())) ((View) card.getParent()).performClick();
        }
        // A fixed idle is used here, and the page is then asserted directly instead of being
        // waited for.
        idle();
        assertEquals("Page_EditCad", StartApp.topPage());
        return editCad();
    }

    private void save(pageeditcad page) {
        ((View) page._btngravar.getObject()).performClick();
        idle();
    }

    /**
     * Reads the whole cliente row for id, passing the id as a string parameter.
     */
    private Map row(int id) throws Exception {
        return dbutils._executemap(main.processBA, mainPage()._databasesql, "SELECT * FROM cliente WHERE id = ?",
                new String[]{String.valueOf(id)});
    }

    private String clients() {
        return mainPage()._databasesql.ExecQuerySingleResult("SELECT count(*) FROM cliente");
    }

    /**
     * Returns the id of the client just saved, read from _currentindex after the save.
     */
    private int addClient(String name, String phone, String city) throws Exception {
        pageeditcad page = openNewClientForm();
        type(page._edtnome, name);
        type(page._edtcelular1, phone);
        type(page._edtcidade, city);
        save(page);
        return mainPage()._currentindex;
    }

    @Test
    public void addsTwoClientsFromTheNovoClienteCard() throws Exception {
        pageeditcad page = openNewClientForm();
        assertTrue(((View) page._edtnome.getObject()).isShown());
        type(page._edtnome, "Ana Lúcia Souza");
        // Phones are stored as typed, spaces and dash included.
        type(page._edtcelular1, "11 98888-7777");
        type(page._edtwhatsapp1, "11 98888-7777");
        type(page._edtcidade, "Campinas");
        page._rbfem.setChecked(true);
        type(page._edtcpfcnpj, "123.456.789-09");
        save(page);
        assertEquals("Page_Main", StartApp.topPage());
        int first = mainPage()._currentindex;
        Map r = row(first);
        assertEquals("Ana Lúcia Souza", r.Get("nome"));
        // The stored unaccented name drops the accent from "Lúcia".
        assertEquals("Ana Lucia Souza", r.Get("nomesemacento"));
        assertEquals("11 98888-7777", r.Get("celular"));
        // The second phone field is stored in redesocial2.
        assertEquals("11 98888-7777", r.Get("redesocial2"));
        assertEquals("Campinas", r.Get("cidade"));
        // The female radio button is stored as "F", and tipopessoa defaults to "FÍSICA".
        assertEquals("F", r.Get("sexo"));
        assertEquals("123.456.789-09", r.Get("cpfcnpj"));
        assertEquals("FÍSICA", r.Get("tipopessoa"));
        // The registration date is stored as yyyy-MM-dd, and a non-empty guid is generated on
        // insert.
        assertTrue(String.valueOf(r.Get("datacadastro")).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertFalse(String.valueOf(r.Get("guid_cliente")).isEmpty());

        int second = addClient("Bruno Lima", "21 97777-6666", "Niterói");
        assertTrue(second > first);
        assertEquals("Bruno Lima", row(second).Get("nome"));
        assertEquals("Niterói", row(second).Get("cidade"));
        assertEquals("Ana Lúcia Souza", row(first).Get("nome"));
    }

    @Test
    public void editsAClientFromItsCard() throws Exception {
        int ana = addClient("Ana Souza", "11 98888-7777", "Campinas");
        int bruno = addClient("Bruno Lima", "21 97777-6666", "Niterói");
        String before = clients();
        pagedisplay card = openCard(1, "Bruno Lima");
        ((View) card._btnmenu2.getObject()).performClick();
        idle();
        assertEquals("Page_EditCad", StartApp.topPage());
        pageeditcad page = editCad();
        assertEquals("Bruno Lima", page._edtnome.getText());
        assertEquals("21 97777-6666", page._edtcelular1.getText());
        assertEquals("Niterói", page._edtcidade.getText());
        type(page._edtnome, "Bruno Lima Filho");
        type(page._edtcidade, "Maricá");
        save(page);
        // Saving an edit returns to the card, which shows the new name once it reloads.
        runUntil(() -> StartApp.topPage().equals("Page_Display") && "Bruno Lima Filho".equals(card._lbnome1.getText()));
        assertEquals("Bruno Lima Filho", card._lbnome1.getText());
        assertEquals("Bruno Lima Filho", row(bruno).Get("nome"));
        assertEquals("Maricá", row(bruno).Get("cidade"));
        assertEquals("21 97777-6666", row(bruno).Get("celular"));
        assertEquals("Ana Souza", row(ana).Get("nome"));
        // The count is unchanged because an edit updates the row instead of inserting one.
        assertEquals(before, clients());
    }

    @Test
    public void clientPhotoFromCameraAndGallery() throws Exception {
        // client 1: the camera's picture, turned a quarter
        pageeditcad page = openNewClientForm();
        type(page._edtnome, "Ana Souza");
        takePhoto(page);
        // The camera bitmap is 480 wide; after one "Girar" the saved file is 640 by 480, so width
        // and height swap.
        assertEquals(480, page._foto.getWidth());
        button(page._root.getObject(), "Girar").performClick();
        save(page);
        int ana = mainPage()._currentindex;
        Bitmap saved = BitmapFactory.decodeFile(photo(ana).getPath());
        assertEquals(640, saved.getWidth());
        assertEquals(480, saved.getHeight());

        // client 2: an image picked from the gallery
        File picked = new File(activity.getCacheDir(), "praia.png");
        Bitmap img = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        img.eraseColor(0xFF00AA00);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            img.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page = openNewClientForm();
        type(page._edtnome, "Bruno Lima");
        ((View) page._ivavatar.getObject().getParent()).performClick();
        runUntil(() -> StartApp.topPage().equals("Page_ChooseImage"));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's result is fed back with the file's URI, as a picked image is.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The effectively final copy lets the wait lambda read the form.
        pageeditcad form = page;
        runUntil(() -> StartApp.topPage().equals("Page_EditCad") && form._foto.IsInitialized());
        save(page);
        int bruno = mainPage()._currentindex;
        saved = BitmapFactory.decodeFile(photo(bruno).getPath());
        // The gallery image keeps its own 300 by 200 size.
        assertEquals(300, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // Saving the second client leaves the first client's photo file in place.
        assertTrue(photo(ana).exists());
    }

    @Test
    public void photoShownOnTheCardThenDeleted() throws Exception {
        pageeditcad page = openNewClientForm();
        type(page._edtnome, "Carla Dias");
        takePhoto(page);
        save(page);
        int carla = mainPage()._currentindex;
        String guid = String.valueOf(row(carla).Get("guid_cliente"));
        pagedisplay card = openCard(0, "Carla Dias");
        // The card tags its avatar with the client's guid plus ".jpg" once the photo loads.
        runUntil(() -> (guid + ".jpg").equals(card._imgavatar.getTag()));
        assertEquals(guid + ".jpg", card._imgavatar.getTag());
        ((View) card._btnmenu2.getObject()).performClick();
        idle();
        // The form page object is the same instance as before, so page still points to it when
        // edited from the card.
        assertTrue(page._foto.IsInitialized());
        // "Apagar" clears _foto at once, before any save.
        button(page._root.getObject(), "Apagar").performClick();
        assertFalse(page._foto.IsInitialized());
        save(page);
        // After the save the card falls back to the placeholder image tag.
        runUntil(() -> "thumb_user.png".equals(card._imgavatar.getTag()));
        assertEquals("thumb_user.png", card._imgavatar.getTag());
        // Neither the id-named nor the guid-named file is left in the photos folder.
        assertFalse(photo(carla).exists());
        assertFalse(new File(funcoes._getphotosfolder(main.processBA), guid + ".jpg").exists());
    }

    @Test
    public void photoSavedFromNovoClienteStaysOffAnotherClientsCard() throws Exception {
        pageeditcad page = openNewClientForm();
        type(page._edtnome, "Ana Souza");
        takePhoto(page);
        save(page);
        int ana = mainPage()._currentindex;
        addClient("Bruno Lima", "21 97777-6666", "Niterói");
        pagedisplay card = openCard(1, "Bruno Lima");
        // Waits for the card to set any tag; the second client must get the placeholder, not the
        // first client's photo.
        runUntil(() -> card._imgavatar.getTag() != null);
        assertEquals("thumb_user.png", card._imgavatar.getTag());
        assertTrue(photo(ana).exists());
    }

    @Test
    public void cepLookupFillsTheFormsAddress() throws Exception {
        servers.CepServer cep = new servers.CepServer(0, new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "cep.p12"));
        // The default socket factory is kept so the finally block can restore it.
        javax.net.ssl.SSLSocketFactory tls = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
        try {
            for (String scheme : new String[]{"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(cep.port()));
            }
            // The app's HTTPS calls use the server's client context for TLS.
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(cep.clientContext().getSocketFactory());
            pageeditcad page = openNewClientForm();
            type(page._edtnome, "Dora Alves");
            type(page._edtcep, "01310100");
            button(page._root.getObject(), "CEP").performClick();
            // The latest dialog after the tap is the lookup's progress dialog; its closing marks
            // the lookup as done.
            android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            runUntil(() -> !progress.isShowing());
            assertEquals("Avenida Paulista", page._edtendereco.getText());
            assertEquals("São Paulo", page._edtcidade.getText());
            save(page);
            Map r = row(mainPage()._currentindex);
            // The five stored columns are joined with "|" so one assertion compares them all.
            assertEquals("01310100|Avenida Paulista|Bela Vista|São Paulo|SP",
                    r.Get("cep") + "|" + r.Get("endereco") + "|" + r.Get("bairro") + "|" + r.Get("cidade") + "|" + r.Get("uf"));
        } finally {
            // Stops the server and clears the proxy properties and the socket factory, so later
            // tests do not send traffic through them.
            cep.stop();
            for (String key : new String[]{"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"})
                System.clearProperty(key);
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls);
        }
    }

    /** Page_Listagem's add (the action bar's +): the card, then the form over it. */
    private pageeditcad addFromTheList() throws Exception {
        mainPage()._pagemain._btncadastro.getObject().performClick();
        runUntil(() -> StartApp.topPage().equals("Page_Listagem"));
        // Looks through the action bar's right items for the one whose ClickSub is "Add_Click" and
        // clicks its view.
        for (Object o : mainPage()._pagelistagem._actionbar._rightitems.getObject()) {
            clsactionbar._actionitem it = (clsactionbar._actionitem) o;
            if (it.ClickSub.equals("Add_Click")) ((View) it.View.getObject()).performClick();
        }
        runUntil(() -> StartApp.topPage().equals("Page_EditCad"));
        assertEquals("Page_EditCad", StartApp.topPage());
        return editCad();
    }

    @Test
    public void addFromTheListOpensTheNewClientsCardAndACancelClosesTheCard() throws Exception {
        addClient("Ana Souza", "11 98888-7777", "Campinas");
        String before = clients();
        pageeditcad page = addFromTheList();
        type(page._edtnome, "Carla Dias");
        // Back from a form opened from the list returns to the list without saving.
        activity.onBackPressed();
        runUntil(() -> StartApp.topPage().equals("Page_Listagem"));
        assertEquals("Page_Listagem", StartApp.topPage());
        assertEquals(before, clients());

        page = addFromTheList();
        type(page._edtnome, "Davi Rocha");
        save(page);
        // A save from the list's add action opens the new client's card.
        runUntil(() -> StartApp.topPage().equals("Page_Display") && "Davi Rocha".equals(mainPage()._pagedisplay._lbnome1.getText()));
        assertEquals("Davi Rocha", mainPage()._pagedisplay._lbnome1.getText());
        assertEquals("Davi Rocha", row(mainPage()._currentindex).Get("nome"));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        pageeditcad page = openNewClientForm();
        String before = clients();
        // A name of only spaces counts as empty: the form stays open, shows a toast, and nothing
        // is inserted.
        type(page._edtnome, "   ");
        type(page._edtcelular1, "11 90000-0000");
        save(page);
        assertEquals("Page_EditCad", StartApp.topPage());
        assertEquals("Informe o nome!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, clients());
    }

    @Test
    public void cancelledAddSavesNothingAndTheCardsStillOpen() throws Exception {
        addClient("Ana Souza", "11 98888-7777", "Campinas");
        pageeditcad page = openNewClientForm();
        String before = clients();
        type(page._edtnome, "Carla Dias");
        // Back from a form opened from Page_Main returns there; the idle lets the page change
        // finish.
        activity.onBackPressed();
        idle();
        assertEquals("Page_Main", StartApp.topPage());
        assertEquals(before, clients());
        // The earlier client's card still opens after the cancelled add and shows its saved phone.
        assertEquals("11 98888-7777", openCard(0, "Ana Souza")._lbcelular1.getText());
    }
}
