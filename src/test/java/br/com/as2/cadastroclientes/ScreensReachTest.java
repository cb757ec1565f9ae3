/*
 * Checks, on a 360x640 dp phone window, that controls on several pages lie wholly inside the
 * window and answer a touch sent through the window, and that chosen labels fit their boxes
 * without clipping or a word split across lines. The tests use StartApp to start past onboarding
 * and to wait for pages. They use helpers of AttendanceTest, OptionsTablesTest and
 * SubscriptionChatStickerTest to reach each page, and home() to come back to Page_Main between
 * visits. on() is the shared placement check. tap() calls it before sending a touch, and fits()
 * checks a TextView's layout against its inner height and its line ends. Each step needs the page
 * reached by the step before, so the order of calls inside a test matters.
 */
package br.com.as2.cadastroclientes;

import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static br.com.as2.cadastroclientes.SubscriptionChatStickerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Controls that lay off a 360x640 dp window, reached there by a touch at their centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensReachTest {
    /** The view's centre on the window, once it is found to lie wholly within the window. */
    static int[] on(View v) {
        // The decor view of the current main activity serves as the window; its width and height
        // bound every edge checked below.
        View window = main.mostCurrent.getWindow().getDecorView();
        int[] at = new int[2];
        // getLocationOnScreen gives the top-left corner in window pixels after the scrolls of all
        // ancestors, so an item scrolled out of a ScrollView gets a coordinate below zero or past
        // the window's size.
        v.getLocationOnScreen(at);
        // All four edges must lie inside, and isShown also needs every ancestor visible. For
        // example, a 200x100 view at (600, 40) in a 720-pixel-wide window fails because 600 + 200
        // = 800 > 720.
        assertTrue(v.isShown() && at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= window.getWidth()
                && at[1] + v.getHeight() <= window.getHeight());
        // Integer halves: a view 101 pixels wide at x = 10 gets its centre at 10 + 50 = 60.
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    /** A user's touch at the view's centre on the window. */
    static void tap(View v) throws Exception {
        // on() runs first, so a view outside the window fails the assertion instead of receiving a
        // touch no finger could give it.
        int[] c = on(v);
        View window = main.mostCurrent.getWindow().getDecorView();
        // Both events share the down time t, and the UP is stamped 50 ms later, a short press that
        // the view takes as a click.
        long t = android.os.SystemClock.uptimeMillis();
        // The events go to the decor view rather than to v, so the hierarchy routes them by
        // coordinates; a view lying on top, or a parent that intercepts, takes the touch as it
        // would from a finger.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0], c[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c[0], c[1], 0));
        // Lets the click handler and any page change it posts run for about 300 ms of app time
        // before the next step.
        run(300);
    }

    /**
     * Walks the drawer, the plans page, the installments dialog, the sticker pages and the chat
     * list, tapping controls at their centre; the controls given only to on() are checked for
     * place without being pressed.
     */
    @Test
    public void controlsOffTheWindowAreReachedByATouchAtTheirCentre() throws Exception {
        StartApp.startPastOnboarding();
        pagemain home = mainPage()._pagemain;
        // Opens the drawer; the next tap targets its second item, index 1 of the drawer's list.
        tap((View) home._btnmenu.getObject());
        tap((View) home._clvmenu._getpanel(1).getObject()); // "Versão PREMIUM"
        assertEquals("Page_Assina3", StartApp.topPage());
        // Closing returns to Page_Main, which is checked next, so that the drawer can be opened a
        // second time.
        tap((View) mainPage()._pageassina3._closebuttonview.getObject()); // "Fechar"
        assertEquals("Page_Main", StartApp.topPage());
        tap((View) home._btnmenu.getObject());
        b4a.example3.customlistview menu = home._clvmenu;
        ScrollView sv = (ScrollView) menu._sv.getObject();
        // ScrollView clamps scrollTo to its range, so scrolling by the content height lands at the
        // bottom; without it on() fails for the last items, which lie below the window.
        sv.scrollTo(0, sv.getChildAt(0).getHeight()); // the user scrolls the drawer to its end
        // The items are counted from the end, so the checks hold however many items come before
        // them: with n items they are n-3, n-1 and then n-2.
        on((View) menu._getpanel(menu._getsize() - 3).getObject()); // "Política de Privacidade"
        on((View) menu._getpanel(menu._getsize() - 1).getObject()); // "Reiniciar o App"
        tap((View) menu._getpanel(menu._getsize() - 2).getObject()); // "Nossos Apps na Play Store"
        // Robolectric records the started intent instead of launching it; getNextStartedActivity
        // takes it off the queue, so later checks see only newer starts.
        assertTrue(shadowOf(main.mostCurrent).getNextStartedActivity().getDataString().startsWith("market://"));
        // The AttendanceTest helpers build what the installments dialog needs: a client, an
        // attendance opened from the client's list, a reason and a value.
        int client = AttendanceTest.addClient("Maria Souza"); // Page_Contato's installments dialog
        pagecontato page = AttendanceTest.addFromList(AttendanceTest.openList(client, "Maria Souza"));
        AttendanceTest.reason(page, "Visita");
        page._edtvalor.setText("30,00");
        AttendanceTest.tap(page._root, "Gerar parcelas");
        // find looks up the "Excluir" button inside the dialog's panel; the tap must raise the
        // confirmation whose message is checked next.
        tap(AttendanceTest.find((View) page._pdialogopg.getObject(), "Excluir")); // btnApagarTodasParc
        assertEquals("Excluir todas as parcelas do atendimento?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The negative answer keeps the installments; home() then backs out page by page to
        // Page_Main.
        StartApp.answer(DialogInterface.BUTTON_NEGATIVE);
        home();

        // runUntil waits for the sticker page, and run(2000) gives its content time to settle
        // before the banner is tapped.
        AttendanceTest.click(home._pstickers); // the sticker block
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Sticker1"));
        run(2000);
        pagesticker1 packs = mainPage()._pagesticker1;
        tap((View) packs._lbcomunicado.getObject()); // the banner's link
        // The exact search URI that the banner's link starts is compared, quotes included.
        assertEquals("market://search?q=pub:\"Estudio Modelo\"", shadowOf(main.mostCurrent).getNextStartedActivity().getDataString());
        on((View) packs._ivcomunicado.getObject());
        ((android.view.ViewGroup) packs._stickergrid._sv.getPanel().getObject()).getChildAt(0).performClick(); // pack 1
        // The first grid cell is clicked directly, so its place is not checked; the wait then
        // gives Page_Sticker2 3 s of app time before its button is tapped.
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Sticker2"));
        run(3000);
        tap((View) mainPage()._pagesticker2._btnwhatsstk.getObject()); // "Adicionar ao WhatsApp"
        // Only the started intent's action is checked, not its target or extras.
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", shadowOf(main.mostCurrent).getNextStartedActivity().getAction());
        home();

        // The click handler is called directly, so the chat block's place is not checked.
        home._pchat_click(); // the chat block
        run(300);
        pagechatlista2 list = mainPage()._pagechatlista2;
        // With no business line chosen yet, the tap shows a message box titled "Ramo de Atividade"
        // instead of opening a chat, as the next assertion requires.
        tap((View) list._btnopenchat.getObject()); // "Nova Conversa" asks for the business line first
        assertEquals("Ramo de Atividade", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        StartApp.answer(DialogInterface.BUTTON_POSITIVE);
        // findText looks views up by their shown text under the page's root, so the menu button
        // and its entry are found without fields.
        tap(OptionsTablesTest.findText((View) list._rootview.getObject(), "...")); // its menu
        tap(OptionsTablesTest.findText((View) list._rootview.getObject(), "50 últimas conversas"));
        tap((View) list._btntipoatividade.getObject()); // the "Tipo de Atividade" dialog
        // The dialog's buttons are only placed, not pressed, so the dialog stays open for the list
        // choice below.
        on((View) list._dialog._getbutton(-1).getObject()); // OK
        on((View) list._dialog._getbutton(-3).getObject()); // CANCELAR
        // Choosing the second line closes the choice and writes that option's text on the button,
        // which the next line compares.
        tap((View) list._listtemplate._customlistview1._getpanel(1).getObject()); // a business line, chosen
        assertEquals(String.valueOf(list._listtemplate._options.Get(1)), list._btntipoatividade.getText());
        // The first row of the chat list; its children are read by position, 2 and 4, as the
        // comments below name them.
        anywheresoftware.b4a.objects.B4XViewWrapper row = list._clvlista._getpanel(0).GetView(0);
        on((View) row.GetView(2).getObject()); // the date
        tap((View) row.GetView(4).getObject()); // the messages' count: the chat opens
        assertEquals("Page_ChatBusiness2", StartApp.topPage());
    }

    /** The view's text lies within its inner height and no word of it is broken across two lines. */
    static void fits(Object view) {
        // Takes either a View or a B4A wrapper, unwrapping the wrapper through getObject, so the
        // tests can pass page fields as they are.
        TextView t = (TextView) (view instanceof View ? view : ((anywheresoftware.b4a.AbsObjectWrapper<?>) view).getObject());
        // getLayout is null until the view has been laid out, a case the next assertion reports as
        // not shown.
        Layout l = t.getLayout();
        String text = t.getText().toString();
        assertTrue(text + " is not shown", t.isShown() && l != null);
        // The text's layout height must fit the view's height minus its compound paddings. For
        // example, a view 96 pixels high with 12 at the top and 12 at the bottom leaves 72, so a
        // layout 78 pixels high fails.
        assertTrue(text + " is cut at the bottom", l.getHeight() <= t.getHeight() - t.getCompoundPaddingTop() - t.getCompoundPaddingBottom());
        // Only the ends of the lines before the last are checked, since the last line ends with
        // the text itself.
        for (int i = 0; i < l.getLineCount() - 1; i++) {
            int end = l.getLineEnd(i);
            // getLineEnd is the offset just past a line's last character, so a break counts as a
            // word boundary when the character before or at it is whitespace. "Apagar foto" broken
            // after "Apagar " passes, while "Apa" then "gar foto" fails.
            assertTrue(text + " broken at " + end, Character.isWhitespace(text.charAt(end - 1)) || Character.isWhitespace(text.charAt(end)));
        }
    }

    /** Each shown view of the window whose text is text (one at least) fits its box. */
    static void fits(String text) {
        // Every shown TextView whose whole text equals text is checked, so a label repeated on
        // several views is checked on each; at least one must exist.
        java.util.ArrayList<TextView> found = new java.util.ArrayList<>();
        collect(main.mostCurrent.getWindow().getDecorView(), text, found);
        assertTrue("no view shows " + text, !found.isEmpty());
        for (TextView t : found) fits(t);
    }

    /**
     * A depth-first walk: a hidden view stops the walk into its subtree. Buttons are TextViews, so
     * button labels match as well.
     */
    private static void collect(View v, String text, java.util.List<TextView> found) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) found.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, found);
    }

    /** Back, as the user presses it, until Page_Main shows. */
    static void home() throws Exception {
        // Each back press pops the top page and run(300) lets the change happen; with Page_Main
        // already on top, nothing is pressed.
        while (!StartApp.topPage().equals("Page_Main")) {
            main.mostCurrent.onBackPressed();
            run(300);
        }
    }

    /**
     * Visits the pages one after another and checks chosen labels with fits(); the native graphics
     * mode gives real font metrics, so line breaks and heights follow the measured text.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    public void textsOfTheScreensFitTheirBoxes() throws Exception {
        StartApp.startPastOnboarding();
        b4xmainpage mp = mainPage();
        pagemain home = mp._pagemain;
        fits(home._btnmenu4); // "Windows"
        AttendanceTest.click(home._btncadastro);
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Listagem"));
        fits(mp._pagelistagem._btndica); // "Importar Dados"
        home();
        int client = AttendanceTest.addClient("Maria Souza");
        // The client gets an e-mail and a birth date written directly to the database, so the
        // card's mail and birthday fields have text to check; the list fills the three
        // placeholders in order.
        mp._databasesql.ExecNonQuery2("UPDATE cliente SET email = ?, datanascimento = ? WHERE id = ?",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"maria@exemplo.com", "1990-05-20", client}));
        pagelistaatendimentos list = AttendanceTest.openList(client, "Maria Souza");
        fits(list._btnimprimir); // " RELATÓRIO PDF"
        // Backing out of the attendance list shows the client's card, whose fields are checked
        // next.
        main.mostCurrent.onBackPressed();
        run(300);
        pagedisplay card = mp._pagedisplay;
        // The fields are wrappers of different kinds, all handled by fits(Object).
        for (Object v : new Object[]{card._bmail1, card._btnmenu2, card._btnaniv, card._lbdatanasc}) fits(v);
        fits("Agenda");
        ((View) card._btnmenu2.getObject()).performClick(); // "Edit": Page_EditCad
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_EditCad"));
        run(300);
        for (String text : new String[]{"Foto", "Apagar", "Girar", "Apagar foto"}) fits(text);
        main.mostCurrent.onBackPressed();
        run(300);
        AttendanceTest.click(card._btnmenu1);
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_ListaAtendimentos"));
        // The list page object got earlier is reused, since _btnmenu1 has just opened that page
        // again.
        pagecontato page = AttendanceTest.addFromList(list);
        fits("Cliente");
        fits("Gerar parcelas");
        AttendanceTest.reason(page, "Visita");
        page._edtvalor.setText("30,00");
        AttendanceTest.tap(page._root, "Gerar parcelas"); // the installments dialog, one installment
        for (String text : new String[]{"+", "Editar", "Receber", "Recibo", "Excluir"}) fits(text);
        // The installments dialog is closed through its click handler before the reminder dialog
        // opens.
        page._btnfecharpagtos_click();
        page._btnincluirlembreteagenda_click(); // the reminder dialog
        run(300);
        fits("+1 semana");
        fits("+1 m\u00eas");
        home();
        QuickRegisterTest.openShortcut("rapido", "Page_Atalho_Cadastro");
        run(300);
        fits("Zap");
        home();
        pageopcoes options = OptionsTablesTest.openOptionsAgain();
        // The option at index 5 of the options table is clicked, and the confirmation that follows
        // is answered with yes.
        OptionsTablesTest.clickOption(options, 5); // "Manutenção de Dados", then "Sim"
        StartApp.answer(DialogInterface.BUTTON_POSITIVE);
        run(300);
        fits("Verificar e atualizar o banco de dados");
        home();
        ((View) home._pstickers.getObject()).performClick(); // the sticker block, its first pack
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Sticker1"));
        run(2000);
        ((ViewGroup) mp._pagesticker1._stickergrid._sv.getPanel().getObject()).getChildAt(0).performClick();
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Sticker2"));
        run(3000);
        fits(mp._pagesticker2._lbclique);
        home();
        // performClick runs the click without a touch, so these later steps check texts and not
        // places.
        home._btnsubscribe.getObject().performClick(); // the plans page
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Assina3"));
        run(300);
        fits(mp._pageassina3._lbinfo2);
        home();
        home._pchat_click(); // the chat block: a business line, a subject, then the rewarded-video panel
        run(300);
        pagechatlista2 chats = mp._pagechatlista2;
        chats._btntipoatividade.getObject().performClick();
        run(300);
        // The first offered business line is picked by its text, so the test holds whatever the
        // options list holds.
        SubscriptionChatStickerTest.pick(chats._listtemplate._customlistview1, String.valueOf(chats._listtemplate._options.Get(0)));
        chats._btnopenchat.getObject().performClick();
        run(300);
        pagechatselecao2 subjects = mp._pagechatselecao2;
        // Waits up to 100 rounds of 10 ms for the subject list to fill before pressing a subject.
        for (int i = 0; i < 100 && subjects._clv1._getsize() == 0; i++) run(10);
        subjects._button1.getObject().performClick();
        subjects._btnopenchat.getObject().performClick();
        run(300);
        fits(subjects._lbinfopremiado);
        home();
        mp._atualiza_perfil = true; // Page_Perfil, as its premium branch shows it
        // Shows Page_Perfil and removes the pages beneath it, after the flag above is set.
        b4xpages._showpageandremovepreviouspages(main.processBA, "Page_Perfil");
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Perfil"));
        run(300);
        fits(mp._pageperfil._btnhelp); // "Ajuda"
        fits("Compartilhar");
    }
}
