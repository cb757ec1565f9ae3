/*
 * Robolectric tests that drive the app's pages through their views and click handlers and then
 * check the screens, the SQL tables, the billing client's static product and purchase lists, and
 * the intents sent. The covered flows are first-run onboarding, the plans page, the business chat
 * against a local AiChatServer, the on-screen bounds of a long chat answer, sticker packs,
 * restoring a subscription across an app restart, and subscribing. Each test first starts the app
 * through StartApp and only then reads mainPage() and the starter statics. The helpers run and
 * pick move app time forward, and the billing lists are emptied after every test.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubscriptionChatStickerTest {
    /** Runs the main looper (and the clock) for about ms of app time. */
    static void run(long ms) throws Exception {
        // Runs in 10 ms rounds, ending only when t reaches ms, so run(300) gives 30 rounds and
        // run(5) still gives one full 10 ms. Each round first drains every task that is already
        // due, then moves the shadow clock, so anything posted with a delay runs in the round
        // after its time comes.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long t = 0; t < ms; t += 10) {
            while (!looper.isIdle()) looper.runOneTask();
            // A real millisecond lets any background thread make progress between rounds; only the
            // shadow clock advances app time.
            Thread.sleep(1);
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        }
    }

    /** Clicks the item of a dialog's list that shows text. */
    static void pick(b4a.example3.customlistview list, String text) throws Exception {
        // Takes the first position whose value, turned into text, equals text, so a non-string
        // value still matches by its text. The click goes to the parent of the item's panel, the
        // view that takes the list's clicks. When nothing matches it fails with "<text> not
        // offered".
        for (int i = 0; i < list._getsize(); i++)
            if (text.equals(String.valueOf(list._getvalue(i)))) {
                ((android.view.View) ((android.view.View) list._getpanel(i).getObject()).getParent()).performClick(); // the item
                run(200);
                return;
            }
        throw new AssertionError(text + " not offered");
    }

    @Test
    public void firstRunOnboardingSavesTheProfileThatTheMainPageShows() throws Exception {
        StartApp.startUntil("Page_Main");
        // On a first run the onboarding page covers Page_Main once that page exists.
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Abertura"));
        pageabertura page = mainPage()._pageabertura;
        ((android.view.View) page._asslidingonboarding1.getNextButton().getObject()).performClick();
        run(300);
        // One press of Next moves the sliding onboarding from index 0 to 1.
        assertEquals(1, page._asslidingonboarding1._getcurrentindex());
        page._btntiponegocio.getObject().performClick();
        run(300);
        pick(page._listtemplate1._customlistview1, "MEI");
        page._btntipoobjetivo.getObject().performClick();
        run(300);
        // Uses whatever option comes first, so the test does not depend on the list's wording.
        String goal = String.valueOf(page._listtemplate2._options.Get(0));
        pick(page._listtemplate2._customlistview1, goal);
        assertEquals("MEI", page._btntiponegocio.getText());
        // Nothing else is pressed before this query, so both picks must already be stored in the
        // perfil row.
        anywheresoftware.b4a.objects.collections.Map row = dbutils._executemap(main.processBA,
                mainPage()._databasesql, "SELECT tipo_empresa, segmento FROM perfil", null);
        assertEquals("MEI", row.Get("tipo_empresa"));
        assertEquals(goal, row.Get("segmento"));
        page._btnfechar1_click(); // its close button (no field holds the view)
        run(300);
        assertEquals("Page_Main", StartApp.topPage());
        assertEquals(true, mainPage()._gstore._get("show_onboard5"));
        pagemain home = mainPage()._pagemain;
        for (int i = 0; i < home._clvmenu._getsize(); i++)
            if (Integer.valueOf(306).equals(home._clvmenu._getvalue(i))) home._clvmenu_itemclick(i, 306);
        run(300);
        assertEquals("MEI", home._btntiponegocio.getText());
        assertEquals(goal, home._btntipoobjetivo.getText());
    }

    @Test
    public void subscribeBlockShowsThePlansPageAndBillingLeavesTheAppFree() throws Exception {
        StartApp.startPastOnboarding();
        mainPage()._pagemain._btnsubscribe.getObject().performClick();
        run(500);
        assertEquals("Page_Assina3", StartApp.topPage());
        pageassina3 page = mainPage()._pageassina3;
        assertTrue(page._btnassinar.getObject().isShown());
        // No products were added, so the price query fails: a toast appears, the price label stays
        // empty and the premium flag stays 0.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Falha ao consultar valores!"));
        assertEquals("", page._lbpreco1.getText());
        assertFalse(funcoes._inttobool(main.processBA, starter._premiumflag));
    }

    @Test
    public void plansPageShowsBothPlansWithTheirPrices() throws Exception {
        StartApp.startPastOnboarding();
        // the two subscriptions under the ids that the page queries: starter's _sku_id2 (monthly), then _sku_id4 (six months)
        com.android.billingclient.api.BillingClient.products.add(new com.android.billingclient.api.ProductDetails(
                starter._sku_id2, "Mensal", "Assinatura mensal", new SubscriptionOfferDetails("oferta-m", "R$ 12,90")));
        com.android.billingclient.api.BillingClient.products.add(new com.android.billingclient.api.ProductDetails(
                starter._sku_id4, "Semestral", "Assinatura semestral", new SubscriptionOfferDetails("oferta-s", "R$ 59,90")));
        mainPage()._pagemain._btnsubscribe.getObject().performClick();
        run(500);
        pageassina3 page = mainPage()._pageassina3;
        // Joining with "|" lets one assert check a plan's description and its price together.
        assertEquals("Assinatura mensal|R$ 12,90", page._lbinfoassinatura1.getText() + "|" + page._lbpreco1.getText());
        assertEquals("Assinatura semestral|R$ 59,90", page._lbinfoassinatura2.getText() + "|" + page._lbpreco2.getText());
    }

    @Test
    public void businessChatAsksTheApiAndKeepsTheAnswerInTheChatList() throws Exception {
        servers.AiChatServer api = new servers.AiChatServer(0);
        // Set before the app starts and cleared in the finally block, so no later test sees this
        // server's address.
        System.setProperty("url_api", api.url());
        try {
            StartApp.startPastOnboarding();
            mainPage()._pagemain._pchat_click(); // the chat block
            run(300);
            assertEquals("Page_ChatLista2", StartApp.topPage());
            pagechatlista2 list = mainPage()._pagechatlista2;
            list._btntipoatividade.getObject().performClick(); // the business line is chosen first
            run(300);
            String activity = String.valueOf(list._listtemplate._options.Get(0));
            pick(list._listtemplate._customlistview1, activity);
            assertEquals(activity, list._btntipoatividade.getText());
            list._btnopenchat.getObject().performClick();
            run(300);
            assertEquals("Page_ChatSelecao2", StartApp.topPage());
            pagechatselecao2 subjects = mainPage()._pagechatselecao2;
            // Waits up to 100 rounds (about 1 s) for the subject list to fill.
            for (int i = 0; i < 100 && subjects._clv1._getsize() == 0; i++) run(10);
            subjects._button1.getObject().performClick(); // the last subject row's first subject
            // The theme is read from the button after the click and later matched against both the
            // request and the stored row.
            String theme = subjects._button1.getText().toString();
            subjects._btnopenchat.getObject().performClick();
            run(300);
            assertTrue(subjects._ppremiado.getObject().isShown()); // the free user meets the rewarded-ad panel
            // Only after this countdown is the access button pressed.
            run(4500); // its countdown
            ((android.view.View) subjects._btnacessarpremiado.getObject()).performClick(); // "Abrir o Chat de Negócios": the ad's reward opens the chat
            run(1000);
            assertEquals("Page_ChatBusiness2", StartApp.topPage());
            // Waits up to 300 rounds (about 3 s) for the server's first request, then 300 ms more
            // so the answer can be stored and shown.
            for (int i = 0; i < 300 && api.records.isEmpty(); i++) run(10);
            run(300);
            assertEquals(1, api.records.size());
            assertEquals(theme, api.records.get(0).get("assunto"));
            assertTrue(api.records.get(0).get("prompt").contains("Empresa no ramo de " + activity));
            anywheresoftware.b4a.objects.collections.Map row = dbutils._executemap(main.processBA,
                    mainPage()._databasesql, "SELECT tema, resposta FROM lista WHERE tema = ?", new String[]{theme});
            assertEquals(theme, row.Get("tema"));
            // "servidor substituto" is text from the server's reply, so this proves the stored
            // answer came from the API.
            assertTrue(String.valueOf(row.Get("resposta")).contains("servidor substituto"));
            assertEquals(2, mainPage()._pagechatbusiness2._clv._getsize()); // the question and the answer shown
            mainPage()._pagechatbusiness2._btnfechar_click();
            run(300);
            // Shown again through b4xpages, so the list page appears anew after the chat closes.
            b4xpages._showpage(main.processBA, "Page_ChatLista2");
            run(300);
            assertEquals(2, list._clvlista._getsize()); // the example chat of the first start, and this one
        } finally {
            // Runs even when an assert fails, so the server is always stopped.
            api.stop();
            System.clearProperty("url_api");
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real bitmaps, as on a phone
    public void businessChatAnswerBubbleStaysOnTheScreen() throws Exception {
        StartApp.startPastOnboarding();
        // The UPDATE has no WHERE, so every row gets the answer. Sixty copies of the 38-character
        // sentence give 2280 characters.
        mainPage()._databasesql.ExecNonQuery2("UPDATE lista SET resposta = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(
                new Object[]{"Uma resposta longa, de muitas linhas. ".repeat(60)})); // the example chat's answer, as long as the API gives
        mainPage()._pagemain._pchat_click(); // the chat block
        run(300);
        b4a.example3.customlistview chats = mainPage()._pagechatlista2._clvlista;
        ((android.view.View) ((android.view.View) chats._getpanel(0).getObject()).getParent()).performClick(); // the example chat
        run(300);
        assertEquals("Page_ChatBusiness2", StartApp.topPage());
        pagechatbusiness2 chat = mainPage()._pagechatbusiness2;
        // Waits up to about 1 s for both rows, the question at 0 and the answer at 1.
        for (int i = 0; i < 100 && chat._clv._getsize() < 2; i++) run(10);
        int screen = main.mostCurrent.getWindow().getDecorView().getWidth();
        android.view.ViewGroup answer = (android.view.ViewGroup) chat._clv._getpanel(1).getObject();
        for (int k = 0; k < answer.getChildCount(); k++) { // the bubble and its text
            int[] at = new int[2];
            answer.getChildAt(k).getLocationOnScreen(at);
            // Each child's left edge must be at least 0 and its right edge (left plus width) at
            // most the decor view's width.
            assertTrue(at[0] >= 0 && at[0] + answer.getChildAt(k).getWidth() <= screen); // whole on the screen
        }
    }

    @Test
    public void stickerPackOpensAndIsHandedToWhatsApp() throws Exception {
        StartApp.startPastOnboarding();
        mainPage()._pagemain._pstickers_click(); // the sticker block
        run(2000);
        assertEquals("Page_Sticker1", StartApp.topPage());
        pagesticker1 packs = mainPage()._pagesticker1;
        android.view.ViewGroup cells = (android.view.ViewGroup) packs._stickergrid._sv.getPanel().getObject();
        // The grid's panel holds one child per pack cell, and there are eight.
        assertEquals(8, cells.getChildCount());
        cells.getChildAt(0).performClick(); // pack 1, the free one
        run(3000);
        assertEquals("Page_Sticker2", StartApp.topPage());
        pagesticker2 pack = mainPage()._pagesticker2;
        assertEquals("Pacote 1", pack._lbtipo2.getText());
        // Opening a pack writes its description to files/sticker_packs/<id>.json.
        java.io.File kept = new java.io.File(main.processBA.context.getFilesDir(), "sticker_packs/1.json");
        assertTrue(kept.exists());
        org.json.JSONArray stickers = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(kept.toPath()), "UTF-8"))
                .getJSONArray("stickers");
        assertEquals(4, stickers.length());
        // The first sticker's URI is rebuilt from its last path segment through the provider and
        // must equal the stored one, so stored entries are the provider's file URIs.
        assertEquals(starter._provider._getfileuri(android.net.Uri.parse(stickers.getString(0)).getLastPathSegment()).toString(), stickers.getString(0));
        pack._btnwhatsstk.getObject().performClick();
        run(1000);
        // Takes the intent that the send button fired from the main activity.
        android.content.Intent sent = shadowOf(main.mostCurrent).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.getAction());
        assertEquals("1", sent.getStringExtra("sticker_pack_id"));
    }

    /** The store of the billing stand-in is kept from one test to the next: emptied after each. */
    @After
    public void emptyStore() {
        // Without this, products left over from one test would let the price query succeed in
        // subscribeBlockShowsThePlansPageAndBillingLeavesTheAppFree, and it would fail.
        com.android.billingclient.api.BillingClient.products.clear();
        com.android.billingclient.api.BillingClient.purchases.clear();
    }

    /** Page_Main's subscribe block, Page_Assina3's "Reativar Compra" (Prosseguir), then the activity that the app restarts. */
    static void reactivate() throws Exception {
        mainPage()._pagemain._btnsubscribe.getObject().performClick();
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Assina3"));
        // Looks inside the premium content panel for the view showing "Restaurar assinatura" and
        // clicks it.
        OptionsTablesTest.findText((android.view.View) mainPage()._pageassina3._pcontentpremium.getObject(), "Restaurar assinatura").performClick();
        StartApp.answer(android.content.DialogInterface.BUTTON_POSITIVE); // Prosseguir
        run(300);
        StartApp.answer(android.content.DialogInterface.BUTTON_POSITIVE); // "O aplicativo será reiniciado"
        run(300);
        // The old manager is kept so the wait below ends only when the restarted activity's pages
        // are up, not the old ones.
        b4xpagesmanager old = b4xpages._manager;
        // The restart intent is taken from the application's shadow and used to build a fresh main
        // activity.
        org.robolectric.Robolectric.buildActivity(main.class,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        StartApp.runUntil(() -> b4xpages._manager != old && StartApp.topPage().equals("Page_Main"));
    }

    /** Page_Cadmsg from the drawer, and its "Incluir" pressed. */
    static pagecadmsg addTemplate() throws Exception {
        pagemain home = mainPage()._pagemain;
        home._btnmenu.getObject().performClick();
        // Clicks the drawer entry whose value is 410, using the same parent-view click as pick.
        for (int i = 0; i < home._clvmenu._getsize(); i++)
            if (Integer.valueOf(410).equals(home._clvmenu._getvalue(i)))
                ((android.view.View) ((android.view.View) home._clvmenu._getpanel(i).getObject()).getParent()).performClick();
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Cadmsg"));
        // The button is pressed only after the page is on top, so its click handler acts on the
        // shown page.
        mainPage()._pagecadmsg._btndir1.getObject().performClick();
        run(300);
        return mainPage()._pagecadmsg;
    }

    @Test
    public void reactivateWithoutSubscriptionLeavesTheAppFree() throws Exception {
        StartApp.startPastOnboarding();
        reactivate();
        assertFalse(funcoes._inttobool(main.processBA, starter._premiumflag));
        // A free user gets no add dialog. An alert titled "Inclusão não permitida" is shown
        // instead.
        assertFalse(addTemplate()._prefs._dialog._getvisible());
        android.app.AlertDialog notice = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Inclusão não permitida", shadowOf(notice).getTitle().toString());
    }

    @Test
    public void reactivateWithOwnedSubscriptionMakesTheAppPremiumAlsoAfterARestart() throws Exception {
        StartApp.startPastOnboarding();
        com.android.billingclient.api.Purchase owned = new com.android.billingclient.api.Purchase(starter._sku_id4, "token-1");
        // Placed in the purchases list before the restore, so the restore finds it owned.
        com.android.billingclient.api.BillingClient.purchases.add(owned); // bought on another device
        reactivate();
        assertTrue(owned.isAcknowledged());
        assertTrue(starter._sb_cp); // the paid plan, read by the restarted Page_Main
        pagecadmsg page = addTemplate();
        assertTrue(page._prefs._dialog._getvisible());
        ((b4xfloattextfield) ((android.view.View) page._prefs._customlistview1._getpanel(0).GetView(0).getObject()).getTag())
                ._gettextfield().setText("Promoção de inverno");
        ((android.view.View) page._prefs._dialog._getbutton(-1).getObject()).performClick(); // OK
        run(300);
        // The saved template proves that the premium add was carried out, not only that the dialog
        // opened.
        assertEquals("Promoção de inverno", dbutils._executemap(main.processBA, mainPage()._databasesql,
                "SELECT texto FROM mensagem WHERE texto = ?", new String[]{"Promoção de inverno"}).Get("texto"));
        StartApp.startUntil("Page_Main"); // a new start of the app
        // Waits for the flag to return on a fresh start, which shows the premium state outlives
        // the restart.
        StartApp.runUntil(() -> starter._premiumflag == 1);
        assertTrue(addTemplate()._prefs._dialog._getvisible());
    }

    @Test
    public void subscribingThroughAssinarEndsPremium() throws Exception {
        StartApp.startPastOnboarding();
        // Only the six-month product is offered. The page picks it at the start, and Assinar buys
        // it.
        com.android.billingclient.api.BillingClient.products.add(
                new com.android.billingclient.api.ProductDetails(starter._sku_id4, "Plano Semestral", "Assinatura semestral", new SubscriptionOfferDetails("oferta-1", "R$ 59,90")));
        mainPage()._pagemain._btnsubscribe.getObject().performClick();
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Assina3"));
        mainPage()._pageassina3._btnassinar.getObject().performClick(); // the six-month plan, chosen at the start
        StartApp.answer(android.content.DialogInterface.BUTTON_POSITIVE); // Aceito
        run(300);
        assertTrue(funcoes._inttobool(main.processBA, starter._premiumflag));
        // Exactly one purchase must exist, and it must be acknowledged.
        assertEquals(1, com.android.billingclient.api.BillingClient.purchases.size());
        assertTrue(com.android.billingclient.api.BillingClient.purchases.get(0).isAcknowledged());
        // Subscribing also writes the backup file under the files folder.
        assertTrue(new java.io.File(main.processBA.context.getFilesDir(), starter._backupfilename).exists());
    }
}
