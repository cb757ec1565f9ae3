package br.com.as2.cadastroclientes;

import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static br.com.as2.cadastroclientes.SubscriptionChatStickerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Controls that lay off a 360x640 dp window, reached there by a touch at their centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensReachTest {
    /** The view's centre on the window, once it is found to lie wholly within the window. */
    static int[] on(View v) {
        View window = main.mostCurrent.getWindow().getDecorView();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        assertTrue(v.isShown() && at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= window.getWidth()
                && at[1] + v.getHeight() <= window.getHeight());
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    /** A user's touch at the view's centre on the window. */
    static void tap(View v) throws Exception {
        int[] c = on(v);
        View window = main.mostCurrent.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0], c[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c[0], c[1], 0));
        run(300);
    }

    @Test
    public void controlsOffTheWindowAreReachedByATouchAtTheirCentre() throws Exception {
        StartApp.startPastOnboarding();
        pagemain home = mainPage()._pagemain;
        tap((View) home._btnmenu.getObject());
        tap((View) home._clvmenu._getpanel(1).getObject()); // "Versão PREMIUM"
        assertEquals("Page_Assina3", StartApp.topPage());
        tap((View) mainPage()._pageassina3._closebuttonview.getObject()); // "Fechar"
        assertEquals("Page_Main", StartApp.topPage());
        tap((View) home._btnmenu.getObject());
        b4a.example3.customlistview menu = home._clvmenu;
        ScrollView sv = (ScrollView) menu._sv.getObject();
        sv.scrollTo(0, sv.getChildAt(0).getHeight()); // the user scrolls the drawer to its end
        on((View) menu._getpanel(menu._getsize() - 3).getObject()); // "Política de Privacidade"
        on((View) menu._getpanel(menu._getsize() - 1).getObject()); // "Reiniciar o App"
        tap((View) menu._getpanel(menu._getsize() - 2).getObject()); // "Nossos Apps na Play Store"
        assertTrue(shadowOf(main.mostCurrent).getNextStartedActivity().getDataString().startsWith("market://"));
        int client = AttendanceTest.addClient("Maria Souza"); // Page_Contato's installments dialog
        pagecontato page = AttendanceTest.addFromList(AttendanceTest.openList(client, "Maria Souza"));
        AttendanceTest.reason(page, "Visita");
        page._edtvalor.setText("30,00");
        AttendanceTest.tap(page._root, "Gerar parcelas");
        tap(AttendanceTest.find((View) page._pdialogopg.getObject(), "Excluir")); // btnApagarTodasParc
        assertEquals("Excluir todas as parcelas do atendimento?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        StartApp.answer(DialogInterface.BUTTON_NEGATIVE);
        while (!StartApp.topPage().equals("Page_Main")) {
            main.mostCurrent.onBackPressed();
            run(300);
        }

        AttendanceTest.click(home._pstickers); // the sticker block
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Sticker1"));
        run(2000);
        pagesticker1 packs = mainPage()._pagesticker1;
        tap((View) packs._lbcomunicado.getObject()); // the banner's link
        assertEquals("market://search?q=pub:\"Estudio Modelo\"", shadowOf(main.mostCurrent).getNextStartedActivity().getDataString());
        on((View) packs._ivcomunicado.getObject());
        ((android.view.ViewGroup) packs._stickergrid._sv.getPanel().getObject()).getChildAt(0).performClick(); // pack 1
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Sticker2"));
        run(3000);
        tap((View) mainPage()._pagesticker2._btnwhatsstk.getObject()); // "Adicionar ao WhatsApp"
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", shadowOf(main.mostCurrent).getNextStartedActivity().getAction());
        while (!StartApp.topPage().equals("Page_Main")) {
            main.mostCurrent.onBackPressed();
            run(300);
        }

        home._pchat_click(); // the chat block
        run(300);
        pagechatlista2 list = mainPage()._pagechatlista2;
        tap((View) list._btnopenchat.getObject()); // "Nova Conversa" asks for the business line first
        assertEquals("Ramo de Atividade", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        StartApp.answer(DialogInterface.BUTTON_POSITIVE);
        tap(OptionsTablesTest.findText((View) list._rootview.getObject(), "...")); // its menu
        tap(OptionsTablesTest.findText((View) list._rootview.getObject(), "50 últimas conversas"));
        tap((View) list._btntipoatividade.getObject()); // the "Tipo de Atividade" dialog
        on((View) list._dialog._getbutton(-1).getObject()); // OK
        on((View) list._dialog._getbutton(-3).getObject()); // CANCELAR
        tap((View) list._listtemplate._customlistview1._getpanel(1).getObject()); // a business line, chosen
        assertEquals(String.valueOf(list._listtemplate._options.Get(1)), list._btntipoatividade.getText());
        anywheresoftware.b4a.objects.B4XViewWrapper row = list._clvlista._getpanel(0).GetView(0);
        on((View) row.GetView(2).getObject()); // the date
        tap((View) row.GetView(4).getObject()); // the messages' count: the chat opens
        assertEquals("Page_ChatBusiness2", StartApp.topPage());
    }
}
