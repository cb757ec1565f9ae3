/*
 * Drives the app's two tip pages under Robolectric. Each test starts the app past onboarding, and
 * most insert today's three tips into climsg with todaysTips. The test then clicks a tip label on
 * Page_Main, names the page to OptionsTablesTest.showPage, and checks the page's labels, the
 * values kept in the store and the intents its buttons start. All state is reached through
 * main.processBA and the main page that b4xpages returns, so the app's static state carries from
 * step to step within a test.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static br.com.as2.cadastroclientes.StartApp.startPastOnboarding;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The tip of the day (Page_Dicas) and the video tip (Page_Video), from Page_Main's tip labels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TipsTest {
    /** Today's three tips (morning, afternoon, night), put in the table with the app's SQL. */
    static void todaysTips() {
        // Each row is keyed by today's day of year in dia. Without these rows Page_Dicas types
        // nothing and shows no buttons, which is what noTipTodayAndNoConnection checks.
        int day = DateTime.GetDayOfYear(DateTime.getNow());
        // Each pair is {moment code, text}. The code also names the video file, so "T" gives
        // arquivo "videos/dica-T.mp4", which the video test expects in the shared text. The three
        // texts must match tipFor word for word.
        for (String[] t : new String[][]{{"M", "Comece o dia anotando seus clientes."}, {"T", "Ligue hoje para quem não volta há um mês."},
                {"N", "Revise a agenda de amanhã."}})
            b4xpages._mainpage(main.processBA)._databasesql.ExecNonQuery2(
                    "INSERT INTO climsg (dia, tipo, isenable, mensagem, imagem, autor, tema, titulo, formato, arquivo)"
                            + " VALUES (?, ?, '1', ?, '3', 'Equipe', 'Atendimento', 'Dica do dia', 'video', ?)",
                    anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{day, t[0], t[1], "videos/dica-" + t[0] + ".mp4"}));
    }

    /**
     * Maps the moment code from funcoes._momento_dia to the text todaysTips inserted for it. Any
     * code other than "M" or "T" falls through to the night text, so "N" gives "Revise a agenda de
     * amanhã."
     */
    static String tipFor(String moment) {
        return moment.equals("M") ? "Comece o dia anotando seus clientes." : moment.equals("T")
                ? "Ligue hoje para quem não volta há um mês." : "Revise a agenda de amanhã.";
    }

    /**
     * Clicks the tip-text label's own view rather than calling its click sub, so the app's click
     * handling runs. It returns the pagedicas the main page holds, after showPage is given the
     * page's name.
     */
    static pagedicas openTip() throws Exception {
        ((View) b4xpages._mainpage(main.processBA)._pagemain._lbdicatexto.getObject()).performClick();
        OptionsTablesTest.showPage("Page_Dicas");
        return b4xpages._mainpage(main.processBA)._pagedicas;
    }

    @Test
    public void tipOfTheMomentTypedAndShared() throws Exception {
        startPastOnboarding();
        todaysTips();
        pagedicas page = openTip();
        // The expected text follows the moment of day when the test runs, so the assertion holds
        // at any hour.
        String tip = tipFor(funcoes._momento_dia(main.processBA));
        runUntil(() -> page._pnlbotoes.getVisible()); // typed out, then the buttons show
        assertEquals(tip, page._lbtxtmensagem.getText());
        assertEquals("( Equipe )", page._lbtxtautor.getText());
        assertEquals("Atendimento", page._lbtema.getText());
        // Only the fixed prefix is compared; the rest of the label is not checked.
        assertTrue(page._lbinfohorario.getText().startsWith("Próxima Dica:  "));
        assertEquals(tip, OptionsTablesTest.store("dica_mensagem"));
        assertEquals("false", OptionsTablesTest.store("dica_texto")); // the tip is marked as seen
        // The share button must start an ACTION_SEND of type image/jpg whose stream ends in
        // cartaomensagem.jpg. The file itself must exist with content in the provider's shared
        // folder.
        page._btnshare.getObject().performClick();
        Intent share = shadowOf(main.mostCurrent).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpg", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("cartaomensagem.jpg"));
        assertTrue(new java.io.File(starter._provider._sharedfolder, "cartaomensagem.jpg").length() > 0); // the card's picture
        // The Instagram button starts an intent aimed at the Instagram package. It is read after
        // the share intent, because getNextStartedActivity hands out started intents in order.
        page._btninsta.getObject().performClick();
        assertEquals("com.instagram.android", shadowOf(main.mostCurrent).getNextStartedActivity().getPackage());
    }

    /** Page_Dicas is shown alone (the pages before it removed): closing it sends the app home and keeps the page. */
    @Test
    public void closingTheTipGoesToTheHomeScreenAndKeepsIt() throws Exception {
        startPastOnboarding();
        pagedicas page = openTip();
        // Both the close button and the back key must each start one home intent. The loop below
        // therefore reads exactly two started activities and expects ACTION_MAIN with
        // CATEGORY_HOME in both.
        page._btnfechar.getObject().performClick();
        main.mostCurrent.onBackPressed(); // the back key, as well
        StartApp.idle();
        for (int i = 0; i < 2; i++) {
            Intent home = shadowOf(main.mostCurrent).getNextStartedActivity();
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        }
        // Going home leaves Page_Dicas on top and the activity alive, so the tip is still shown
        // when the user returns.
        assertEquals("Page_Dicas", StartApp.topPage()); // shown again on return
        assertFalse(main.mostCurrent.isFinishing());
    }

    @Test
    public void noTipTodayAndNoConnection() throws Exception {
        startPastOnboarding();
        pagedicas page = openTip();
        // Advances the main looper two seconds, past the time the typing would take. An empty
        // label then proves there was no tip for today rather than typing still in progress.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the typing would be done by now
        assertEquals("", page._lbtxtmensagem.getText()); // nothing to type, no buttons
        assertFalse(page._pnlbotoes.getVisible());
        String top = StartApp.topPage();
        ConnectivityManager cm = (ConnectivityManager) main.mostCurrent.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the app.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Calls the click sub directly instead of clicking the view, so the test sees the offline
        // branch's toast. The page on top must stay the same.
        b4xpages._mainpage(main.processBA)._pagemain._lbdicatexto_click(); // the label, now offline
        assertEquals("É necessário conexão de internet para acessar a dica!", ShadowToast.getTextOfLatestToast());
        assertEquals(top, StartApp.topPage());
    }
    @Test
    public void videoOfTheDayPlaysPausesStopsAndIsShared() throws Exception {
        startPastOnboarding();
        todaysTips();
        // Finishing and starting again makes the app read the freshly inserted tips at start. The
        // Page_Video label only has a video once the rows are there.
        main.mostCurrent.finish(); // the next start reads the day's video
        StartApp.startUntil("Page_Main"); // the onboarding was closed: it shows no more
        StartApp.idle();
        ((View) b4xpages._mainpage(main.processBA)._pagemain._lbdicavideo.getObject()).performClick();
        OptionsTablesTest.showPage("Page_Video");
        pagevideo page = b4xpages._mainpage(main.processBA)._pagevideo;
        // Waits until the player is actually playing before the buttons are tried.
        runUntil(() -> page._player.getIsPlaying());
        assertEquals("Atendimento", page._lbtema.getText());
        assertTrue(page._lbproxima.getText().startsWith("Próxima Dica:  "));
        assertEquals("false", OptionsTablesTest.store("dica_video")); // the video tip is marked as seen
        // Pausa stops playback and Play restarts it. Parar stops playback and leaves the share
        // panel hidden, and Enviar then shows it.
        findButton(page, "Pausa").performClick();
        assertFalse(page._player.getIsPlaying());
        findButton(page, "Play").performClick();
        assertTrue(page._player.getIsPlaying());
        findButton(page, "Parar").performClick();
        assertFalse(page._player.getIsPlaying());
        assertFalse(page._pnlbotoes2.getVisible());
        findButton(page, "Enviar").performClick(); // the share buttons
        assertTrue(page._pnlbotoes2.getVisible());
        // Rebuilt the same way todaysTips builds arquivo. With moment "M" the expected text is
        // "Atendimento\nvideos/dica-M.mp4", which is the theme, a newline and then the file.
        String video = "videos/dica-" + funcoes._momento_dia(main.processBA) + ".mp4";
        findButton(page, "Whats").performClick();
        Intent whats = shadowOf(main.mostCurrent).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, whats.getAction());
        assertEquals("com.whatsapp", whats.getPackage());
        assertEquals("Atendimento\n" + video, whats.getStringExtra(Intent.EXTRA_TEXT));
        findButton(page, "Outros").performClick();
        // Outros wraps the same text in a chooser. The inner SEND intent is read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main.mostCurrent).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Atendimento\n" + video, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Finds a button by its visible text, searching the page's root view with
     * OptionsTablesTest.findText.
     */
    static View findButton(pagevideo page, String text) {
        return OptionsTablesTest.findText((View) page._root.getObject(), text);
    }
}
