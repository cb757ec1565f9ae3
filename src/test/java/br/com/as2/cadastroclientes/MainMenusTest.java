/*
 * Robolectric tests that click each home-screen block and button, each drawer row and each "Mais
 * recursos" block, as a free user on a non-developer device. An Entry bundles a click Step with
 * the Steps expected after it. each() runs the click, gives the app 300 ms, runs the expectations
 * in order, and then calls backToMain() to close dialogs, panels, the drawer and the top page,
 * reset the toast and dialog shadows, and drain started intents, so that every entry starts from
 * Page_Main. The Step factories return lambdas, so views are looked up only when a Step runs.
 * run(ms) advances both the main looper and the system clock, which lets delayed tasks and
 * animations finish.
 */
package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.runUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Page_Main's menus, for the free user: each block and button of the home screen,
 * each row of the drawer and each block of the "Mais recursos" card is clicked as a user does, the
 * page, dialog, toast or intent that follows is read, and the user goes back to Page_Main.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainMenusTest {

    // ---- helpers ----

    interface Step {
        /**
         * Unlike Runnable, this may throw checked exceptions, so the lambdas can call b4a members
         * and helpers that declare Exception.
         */
        void run() throws Exception;
    }

    /** One entry of a menu: its name, the user's click, and what must follow (in order). */
    static final class Entry {
        final String name;
        final Step click;
        /**
         * Run in array order after the click. It may be empty, in which case only the click and
         * the return to Page_Main are checked.
         */
        final Step[] expect;

        Entry(String name, Step click, Step... expect) {
            this.name = name;
            this.click = click;
            this.expect = expect;
        }
    }

    static Entry entry(String name, Step click, Step... expect) {
        return new Entry(name, click, expect);
    }

    static pagemain home() {
        return StartApp.mainPage()._pagemain;
    }

    /** Runs the main looper (and the clock) for about ms of app time. */
    static void run(long ms) throws Exception {
        // The time is split into 10 ms slices, and each slice drains every ready task before
        // moving the clock. For example run(300) makes 30 slices, run(15) makes 2 slices (20 ms),
        // and ms of 0 or less runs nothing.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long t = 0; t < ms; t += 10) {
            while (!looper.isIdle()) looper.runOneTask();
            // A millisecond of real time passes each slice besides the moved clock.
            Thread.sleep(1);
            // Moving the clock makes tasks posted with a delay due in the next slice.
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        }
    }

    /** Starts the app past the first-start onboarding, as the free user on a device that is no developer's. */
    static void start() throws Exception {
        StartApp.startPastOnboarding();
        // USER_ROWS and the premium dialogs expected below hold only while both of these are
        // false.
        assertFalse(starter._fl_v); // the free user
        assertFalse(funcoes._check_device_developer(main.processBA));
    }

    static Step click(Object view) {
        // performClick returns false when the view has no click listener, so a click that nothing
        // handles fails the step.
        return () -> assertTrue(((View) view).performClick());
    }

    static Step swipeLeft(Object view) {
        return () -> {
            View v = (View) view;
            // A 500 px leftward drag at y 400: down at x 600, move to 300, up at 100, with event
            // times 100 ms apart.
            long t = android.os.SystemClock.uptimeMillis();
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 600, 400, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 300, 400, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 100, 400, 0));
        };
    }

    /** The drawer row with that key: the menu button opens the drawer, then the row is clicked. */
    static Step row(int key) {
        return () -> {
            ((View) home()._btnmenu.getObject()).performClick();
            // Before the rows are searched, 100 ms lets the drawer finish opening.
            run(100);
            assertTrue(home()._drawer._getopen());
            // Rows are matched by value, not by position. A missing key, such as a developer-only
            // row, throws instead of clicking.
            b4a.example3.customlistview menu = home()._clvmenu;
            for (int i = 0; i < menu._getsize(); i++)
                if (Integer.valueOf(key).equals(menu._getvalue(i))) {
                    ((View) ((View) menu._getpanel(i).getObject()).getParent()).performClick(); // the item
                    return;
                }
            throw new AssertionError("row " + key + " not offered");
        };
    }

    /** The home shortcut (clvBotoes) whose cell carries that id. */
    static Step shortcut(String id) {
        return () -> {
            // Shortcuts are matched by their panel's tag. As with the drawer, the parent of the
            // panel is clicked, because that item view handles the click.
            b4a.example3.customlistview clv = home()._clvbotoes;
            for (int i = 0; i < clv._getsize(); i++)
                if (id.equals(clv._getpanel(i).getTag())) {
                    ((View) ((View) clv._getpanel(i).getObject()).getParent()).performClick();
                    return;
                }
            throw new AssertionError("shortcut " + id + " not offered");
        };
    }

    static Step page(String id) {
        return () -> {
            // The wait also ends as soon as any page other than Page_Main is on top. A wrong page
            // then fails at the assert at once rather than after a full timeout.
            runUntil(() -> StartApp.topPage().equals(id) || !StartApp.topPage().equals("Page_Main"));
            assertEquals(id, StartApp.topPage());
        };
    }

    static AlertDialog shownAlert() throws Exception {
        // Only a dialog that is still showing counts, so one dismissed by backToMain is not read
        // again.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A dialog shows whose title begins with title. */
    static Step alert(String title) {
        return () -> {
            // String.valueOf turns a missing title into "null", so the failure message still shows
            // what was found.
            String shown = String.valueOf(shadowOf(shownAlert()).getTitle());
            assertTrue(shown, shown.startsWith(title));
        };
    }

    /** A dialog shows whose message holds text. */
    static Step alertText(String text) {
        return () -> {
            CharSequence message = shadowOf(shownAlert()).getMessage();
            assertTrue(message + " lacks " + text, String.valueOf(message).contains(text));
        };
    }

    /** The user presses that button of the dialog that shows. */
    static Step answer(int button) {
        return () -> {
            // The step waits for the dialog before pressing, then gives 300 ms for the page,
            // dialog or intent that follows.
            shownAlert();
            StartApp.answer(button);
            run(300);
        };
    }

    static Step toast(String text) {
        // The text is matched exactly and is not waited for, so the toast must be up by the end of
        // the click's 300 ms.
        return () -> assertEquals(text, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** An activity is started with that action and data beginning with data (null: no data). */
    static Step intent(String action, String data) {
        return () -> {
            // peek waits without consuming, and getNextStartedActivity then takes the intent off
            // the queue. A chooser is unwrapped to its EXTRA_INTENT, and a null data argument
            // skips the data check.
            runUntil(() -> shadowOf(main.mostCurrent).peekNextStartedActivity() != null);
            Intent it = shadowOf(main.mostCurrent).getNextStartedActivity();
            assertNotNull("no intent", it);
            if (Intent.ACTION_CHOOSER.equals(it.getAction())) it = it.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(action, it.getAction());
            if (data != null) assertTrue(it.getDataString(), String.valueOf(it.getDataString()).startsWith(data));
        };
    }

    static Step holds(String what, BooleanSupplier cond) {
        return () -> {
            // The wait and the assert use the same condition, so a timeout fails with the message
            // what.
            runUntil(cond);
            assertTrue(what, cond.getAsBoolean());
        };
    }

    /** Back to Page_Main: open dialogs are closed, the page shown is closed, the drawer shut. */
    static void backToMain() throws Exception {
        // Dialogs are dismissed one at a time, up to five, with 200 ms after each for any dialog
        // it leads to. The loop stops at the first latest dialog that is not showing.
        for (int i = 0; i < 5; i++) { // a dialog may lead to another (the backup's warning)
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d == null || !d.isShowing()) break;
            d.dismiss();
            run(200);
        }
        pagemain h = home();
        // These in-page dialogs and panels are not AlertDialogs, so the loop above does not close
        // them and each is closed through its own call.
        if (h._confirmdialog._getvisible()) h._confirmdialog._close(-3);
        if (h._dialog._getvisible()) h._dialog._close(-3);
        if (h._pnlperfil.getVisible()) h._btncancelar4_click(); // its "skip" button (no field holds the view)
        if (h._drawer._getopen()) h._drawer._setopen(false);
        String top = StartApp.topPage();
        // Any page other than Page_Main is closed through b4xpages by its id.
        if (!top.equals("Page_Main")) b4xpages._closepage(main.processBA, b4xpages._getpage(main.processBA, top));
        run(200);
        // Page_Dicas and Page_Video are shown after removing the pages before them, so closing them
        // sends the app home and keeps them: Page_Main is shown again for the next entry
        if (StartApp.topPage().equals(top) && !top.equals("Page_Main")) b4xpages._showpage(main.processBA, "Page_Main");
        run(100);
        assertEquals("Page_Main", StartApp.topPage());
        // Both shadows are reset so that the latest-toast and latest-dialog lookups of the next
        // entry cannot see this entry's.
        ShadowToast.reset();
        ShadowAlertDialog.reset();
        // Intents started but not read by this entry are discarded, so that intent() in the next
        // entry reads its own.
        while (shadowOf(main.mostCurrent).getNextStartedActivity() != null) {
            // the intents already read
        }
    }

    /** Clicks each entry from Page_Main, checks what follows, and goes back to Page_Main. */
    static void each(Entry... entries) throws Exception {
        // Entries run in order on one app, so state an entry leaves behind, such as a notice
        // already seen, carries into later ones. The first failure stops the loop and is rethrown
        // with the entry's name.
        for (Entry e : entries) {
            try {
                e.click.run();
                // The click gets 300 ms before the expectations run. A toast the app shows in that
                // time is what toast() reads.
                run(300);
                for (Step s : e.expect) s.run();
                backToMain();
            } catch (Throwable t) {
                throw new AssertionError(e.name + ": " + t, t);
            }
        }
    }

    /**
     * Title prefix of the premium offer dialog, matched by alert().
     */
    static final String PREMIUM = "Confira a Versão Premium";

    // ---- tests ----

    @Test
    public void homeBlocksAndButtonsOpenWhatTheirCodeSays() throws Exception {
        start();
        pagemain h = home();
        // Order matters here. "Compartilhar (first time)" expects the BÔNUS notice because nothing
        // earlier in this fresh app showed it. "swipe left" checks that the arrow turns back,
        // which relies on the state that "next card" leaves, since backToMain does not reset the
        // card.
        each(entry("CADASTRO", click(h._btncadastro.getObject()), page("Page_Listagem")),
                entry("CONTATOS", click(h._btncontatos.getObject()), page("Page_Listagem")),
                entry("AGENDA", click(h._btnagenda.getObject()), page("Page_Agenda")),
                entry("RELATÓRIOS", click(h._btnrelat.getObject()), page("Page_Relatorio")),
                entry("Dica", click(h._btndica.getObject()), toast("Clique na opção de TEXTO ou VÍDEO")),
                entry("TEXTO", click(h._lbdicatexto.getObject()), page("Page_Dicas")),
                entry("VÍDEO", click(h._lbdicavideo.getObject()), page("Page_Video")),
                entry("Novo Cliente", shortcut("novo"), page("Page_EditCad")),
                entry("Cadastro Rápido", shortcut("rapido"), page("Page_Atalho_Cadastro")),
                entry("Últimos", shortcut("ultimos"), page("Page_Atalho_Clientes"), toast("Não existem registros para consulta!")),
                entry("Chat", shortcut("chat"), page("Page_ChatLista2")),
                entry("Compartilhar (first time)", shortcut("share"), alertText("BÔNUS"), answer(DialogInterface.BUTTON_POSITIVE),
                        page("Page_ShareData")),
                entry("Resumo", shortcut("resumo"), page("Page_ResumoDiario")),
                entry("Figurinhas", shortcut("sticker"), page("Page_Sticker1")),
                // the arrow beside the shortcuts jumps to their last one
                entry("next card", click(((View) h._btnnextcard.getObject()).getParent()),
                        holds("arrow turned", () -> h._btnnextcard.getText().equals(String.valueOf((char) 0xe5c4)))),
                // a left swipe over the screen does as the arrow does: back to the first shortcut
                entry("swipe left", swipeLeft(h._pcontent.getObject()),
                        holds("arrow turned back", () -> h._btnnextcard.getText().equals(String.valueOf((char) 0xe5c8)))),
                entry("OPÇÕES", click(h._btnmenu2.getObject()), page("Page_Opcoes")),
                entry("Windows", click(h._btnmenu4.getObject()), alert("Controle de Clientes"),
                        answer(DialogInterface.BUTTON_POSITIVE), intent(Intent.ACTION_VIEW, "https://www.vendor.example/cdc")),
                entry("menu", click(h._btnmenu.getObject()), holds("drawer open", () -> h._drawer._getopen())),
                entry("Premium", click(h._btndir1.getObject()), page("Page_Assina3")),
                entry("title", click(h._lbtitleab.getObject()), alert("Créditos")));
        // the "Mais recursos" button opens the card, and again closes it
        ((View) h._btnmenu3.getObject()).performClick();
        // The card animates, so 300 ms passes before its state is read.
        run(300);
        assertTrue(h._bottomcard2._getisexpanded());
        assertFalse(h._pnlnovorecurso.getVisible()); // the new-feature dot is gone once seen
        // Opening the card stores "avisorecursos" as true in _gstore.
        assertEquals(true, StartApp.mainPage()._gstore._get("avisorecursos"));
        ((View) h._btnmenu3.getObject()).performClick();
        run(300);
        assertFalse(h._bottomcard2._getisexpanded());
    }

    /** The user rows of the drawer, in the order _criar_menu adds them; a developer device adds 300, 2000, 700, 780, 800. */
    static final List<Integer> USER_ROWS = Arrays.asList(104, 201, 400, 410, 770, 324, 108, 1000, 106, 340, 350, 360, 306,
            330, 302, 308, 370, 312, 380, 304, 310, 314, 316, 318, 320, 710);

    @Test
    public void drawerRowsOpenWhatTheirCodeSaysAndDeveloperRowsStayHidden() throws Exception {
        start();
        pagemain h = home();
        List<Object> offered = new ArrayList<>();
        // The offered values are read in display order and compared with USER_ROWS as a whole, so
        // an extra, missing or moved row fails.
        for (int i = 0; i < h._clvmenu._getsize(); i++) offered.add(h._clvmenu._getvalue(i));
        assertEquals(USER_ROWS, offered); // no developer row
        // Index 1 holds row 201, and the text of its first child is the row's label.
        CharSequence premiumRow = ((android.widget.TextView) ((android.view.ViewGroup) h._clvmenu._getpanel(1).getObject()).getChildAt(0)).getText();
        assertTrue(premiumRow.toString().endsWith("Versão PREMIUM")); // the free user's row 201, not "Gerenciar Assinatura"
        // Rows run in USER_ROWS order, which ends with 710. The restart row is last, so no entry
        // runs after the restart intent. For "Calendário de Eventos" and "Perfil do Usuário", the
        // negative answer of the premium dialog is its "Versão PREMIUM" button, which opens
        // Page_Assina3.
        each(entry("Controle de Clientes para PC", row(104), alert("Controle de Clientes")),
                entry("Versão PREMIUM", row(201), page("Page_Assina3")),
                entry("Tarefas", row(400), page("Page_Todo")),
                entry("Mensagens Prontas", row(410), page("Page_Cadmsg")),
                entry("Conversa de Negócios (IA)", row(770), page("Page_ChatLista2")),
                entry("Opções", row(324), page("Page_Opcoes")),
                entry("Backup Rápido", row(108), alert("Backup Rápido")),
                entry("Compartilhamento de Dados", row(1000), alertText("BÔNUS"), answer(DialogInterface.BUTTON_POSITIVE),
                        page("Page_ShareData")),
                entry("Calendário de Eventos", row(106), alert(PREMIUM), answer(DialogInterface.BUTTON_NEGATIVE), // "Versão PREMIUM"
                        page("Page_Assina3")),
                entry("Figurinhas Comerciais", row(340), page("Page_Sticker1")),
                entry("Cartões de Dicas", row(350), page("Page_Dicas")),
                entry("Dicas em Vídeo", row(360), page("Page_Video")),
                entry("Perfil de Negócio", row(306), holds("profile panel", () -> h._pnlperfil.getVisible())),
                entry("Perfil do Usuário", row(330), alert(PREMIUM), answer(DialogInterface.BUTTON_NEGATIVE), page("Page_Assina3")),
                entry("Informativo", row(302), page("Page_Abertura")),
                entry("Ajuda / Manual", row(308), alert("Manual"), answer(DialogInterface.BUTTON_POSITIVE),
                        intent(Intent.ACTION_VIEW, "https://apps.example/zip/cdc_android.pdf")),
                entry("Como Transferir Dados", row(370), alert("Transferir Dados"),
                        holds("help text", () -> h._bbcodeview1._text.contains("Como Transferir Dados entre Dispositivos"))),
                entry("Fale Conosco", row(312), intent(Intent.ACTION_SENDTO, "mailto:")),
                entry("Informações do Aplicativo", row(380),
                        intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:br.com.as2.cadastroclientes")),
                entry("Permissões", row(304), alert("Permissões")),
                entry("Sobre", row(310), alert("Créditos")),
                entry("Gostando do App? Avalie...", row(314), holds("review dialog", () -> h._confirmdialog._getvisible()),
                        () -> click(h._btndepois.getObject()).run(), holds("closed", () -> !h._confirmdialog._getvisible())),
                entry("Compartilhe este App", row(316), intent(Intent.ACTION_SEND, null)),
                entry("Política de Privacidade", row(318), alert("Política de Privacidade"),
                        answer(DialogInterface.BUTTON_POSITIVE), intent(Intent.ACTION_VIEW, "https://policy-host.example/")),
                entry("Nossos Apps na Play Store", row(320), intent(Intent.ACTION_VIEW, "market://search?q=pub:")),
                entry("Reiniciar o App", row(710), () -> {
                    // The restart intent is read without waiting, relying on the 300 ms that
                    // each() gives after the click, and it must target the main activity class.
                    Intent restart = shadowOf(main.mostCurrent).getNextStartedActivity();
                    assertEquals(main.class.getName(), restart.getComponent().getClassName());
                }));
        // The drawer is shut at the end even though backToMain shuts it after every entry.
        assertFalse(h._drawer._getopen()); // each row shut the drawer before it acted
    }

    @Test
    public void moreResourcesCardBlocksOpenWhatTheirCodeSays() throws Exception {
        start();
        pagemain h = home();
        ((View) h._btnmenu3.getObject()).performClick(); // "Mais recursos"
        run(300);
        assertTrue(h._bottomcard2._getisexpanded());
        // rating, chat, shortcuts, share, subscribe, chart, calendar, tip: the free user is offered all
        assertEquals(8, h._clv2._getsize());
        // notNow stays null if no child of the rating panel reads "Agora não". The click step
        // would then throw, and each() reports that under the entry's name.
        View notNow = null; // "Agora não" (no field holds the view)
        android.view.ViewGroup rating = (android.view.ViewGroup) h._pnlavaliacao.getObject();
        for (int i = 0; i < rating.getChildCount(); i++)
            if (rating.getChildAt(i) instanceof android.widget.TextView
                    && ((android.widget.TextView) rating.getChildAt(i)).getText().toString().equals("Agora não")) notNow = rating.getChildAt(i);
        // The share block is taken by position as the third child of _pnlmenu.
        View shareData = ((android.view.ViewGroup) h._pnlmenu.getObject()).getChildAt(2); // pShareData (no field)
        int tip = h._num_dica; // the tip block is drawn at random: the subscription, the PC app, or a tip
        // The expected outcome is chosen from the value drawn at start: 0 expects Page_Assina3, 1
        // expects the "Controle de Clientes" dialog, and any other value expects a dialog holding
        // _txt_dica.
        Step tipOutcome = tip == 0 ? page("Page_Assina3") : tip == 1 ? alert("Controle de Clientes") : alertText(h._txt_dica);
        // "Compartilhar dados" shows the BÔNUS notice first, and the later "Compartilhar (notice
        // seen)" goes straight to Page_ShareData only because that notice was seen earlier in this
        // test.
        each(entry("Agora não", click(notNow), alert("Avaliar o Cadastro de Clientes"), answer(DialogInterface.BUTTON_NEGATIVE)), // "Depois"
                entry("Avaliar", click(h._lbavaliar.getObject()), intent(Intent.ACTION_VIEW, null)), // the store's page
                entry("Chat", click(h._pchat.getObject()), page("Page_ChatLista2")),
                entry("Figurinhas", click(h._pstickers.getObject()), page("Page_Sticker1")),
                entry("Resumo do dia", click(h._presumo.getObject()), page("Page_ResumoDiario")),
                entry("Compartilhar dados", click(shareData), alertText("BÔNUS"), answer(DialogInterface.BUTTON_POSITIVE),
                        page("Page_ShareData")),
                entry("Compartilhar (notice seen)", click(h._btncompartilha1.getObject()), page("Page_ShareData")),
                entry("Assinar", click(h._btnsubscribe.getObject()), page("Page_Assina3")),
                entry("chart", click(h._pnlbars.getObject()), page("Page_ResumoDiario")),
                entry("calendar", click(h._lbadvcalendar.getObject()), alert(PREMIUM)),
                entry("Saiba mais", click(h._btnblocodica.getObject()), tipOutcome));
        assertEquals(false, StartApp.mainPage()._gstore._get("avisorank2")); // rating was chosen
    }

    /** Clicks the item of a dialog's list that shows text. */
    static void pick(b4a.example3.customlistview list, String text) throws Exception {
        // Items are matched by value text. The item view holding the click is the parent of the
        // panel, and 300 ms lets the dialog close.
        for (int i = 0; i < list._getsize(); i++)
            if (text.equals(String.valueOf(list._getvalue(i)))) {
                ((View) ((View) list._getpanel(i).getObject()).getParent()).performClick(); // the item
                run(300);
                return;
            }
        // A missing option fails with its text.
        throw new AssertionError(text + " not offered");
    }

    @Test
    public void businessProfilePanelFromTheDrawerIsSaved() throws Exception {
        start();
        pagemain h = home();
        // The row is run directly, outside each(), so the panel stays open for the checks that
        // follow.
        row(306).run(); // "Perfil de Negócio"
        run(300);
        assertTrue(h._pnlperfil.getVisible());
        // The same Confirmar view is clicked again after the panel is reopened, so it must still
        // be the one shown.
        View confirm = ((android.view.ViewGroup) h._pnl3rodape1.getObject()).getChildAt(0); // "Confirmar" (no field)
        // With no business type chosen, Confirmar only shows a toast and the panel stays open.
        confirm.performClick();
        assertEquals("Selecione o Tipo de Negócio", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Inside each(), backToMain closes the profile panel through its skip button, so the panel
        // is opened again below.
        each(entry("PC app picture", click(h._ivcdc4.getObject()), alert("Controle de Clientes")));
        row(306).run();
        run(300);
        ((View) h._btntiponegocio.getObject()).performClick();
        run(300);
        pick(h._listtemplateone._customlistview1, "MEI");
        // Confirmar now asks for an activity field, which was not chosen yet.
        confirm.performClick();
        assertEquals("Digite ou Selecione o Ramo de Atividade", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((View) h._btntipoatividade.getObject()).performClick();
        run(300);
        // The first activity offered is picked, so the test does not depend on which activities
        // are listed.
        String activity = String.valueOf(h._searchtemplate._customlistview1._getvalue(0));
        pick(h._searchtemplate._customlistview1, activity);
        ((View) h._btntipoobjetivo.getObject()).performClick();
        run(300);
        // The goal is the first of the list's options and is read from _options, not from the
        // panel.
        String goal = String.valueOf(h._listtemplatetwo._options.Get(0));
        pick(h._listtemplatetwo._customlistview1, goal);
        // Picking a goal shows its description in _lbinfocdc.
        assertEquals(funcoes._getgoaldescription(main.processBA, goal), h._lbinfocdc.getText());
        confirm.performClick();
        run(300);
        // The panel closes only once type, activity and goal are all set.
        assertFalse(h._pnlperfil.getVisible());
        // The saved profile row holds the three choices in tipo_empresa, atividade and segmento.
        anywheresoftware.b4a.objects.collections.Map saved = dbutils._executemap(main.processBA, StartApp.mainPage()._databasesql,
                "SELECT tipo_empresa, atividade, segmento FROM perfil", null);
        assertEquals("MEI", saved.Get("tipo_empresa"));
        assertEquals(activity, saved.Get("atividade"));
        assertEquals(goal, saved.Get("segmento"));
    }

    @Test
    public void offlineFreeUserIsToldToConnect() throws Exception {
        start();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) main.mostCurrent
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        pagemain h = home();
        String needed = "É necessário internet na versão GRATUITA!";
        // Each block is refused with a toast or a dialog. page("Page_Main") passes at once,
        // because its wait ends as soon as Page_Main is on top.
        each(entry("CADASTRO", click(h._btncadastro.getObject()), toast(needed), page("Page_Main")),
                entry("CONTATOS", click(h._btncontatos.getObject()), toast(needed), page("Page_Main")),
                entry("AGENDA", click(h._btnagenda.getObject()), toast(needed), page("Page_Main")),
                entry("RELATÓRIOS", click(h._btnrelat.getObject()), toast(needed), page("Page_Main")),
                entry("Novo Cliente", shortcut("novo"), alert("Sem conexão!"), answer(DialogInterface.BUTTON_POSITIVE),
                        page("Page_Main")),
                entry("Premium", click(h._btndir1.getObject()),
                        toast("É necessário conexão de internet para acessar a tela de assinatura!"), page("Page_Main")));
    }
}
