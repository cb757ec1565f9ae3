package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static br.com.as2.cadastroclientes.StartApp.mainPage;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Controls that lay off a 360x640 dp window, reached there by a touch at their centre. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensReachTest2 {
    /** Checks that the view lies wholly within the window, and touches its centre there. */
    static void touch(main activity, Object w) throws Exception {
        View v = w instanceof View ? (View) w : (View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) w).getObject();
        View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue(v + " off the window at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight(), v.isShown() && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        SubscriptionChatStickerTest.run(300);
    }

    @Test
    public void controlsAreReachedByATouchAtTheirCentre() throws Exception {
        main activity = StartApp.startPastOnboarding();
        AttendanceTest.click(mainPage()._pagemain._pstickers); // the sticker block
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Sticker1"));
        SubscriptionChatStickerTest.run(2000);
        pagesticker1 packs = mainPage()._pagesticker1;
        touch(activity, packs._lbcomunicado); // the banner's link
        assertEquals("market://search?q=pub:\"Estudio Modelo\"", shadowOf(activity).getNextStartedActivity().getDataString());
        touch(activity, packs._ivcomunicado);
        ((android.view.ViewGroup) packs._stickergrid._sv.getPanel().getObject()).getChildAt(0).performClick(); // pack 1
        StartApp.runUntil(() -> StartApp.topPage().equals("Page_Sticker2"));
        SubscriptionChatStickerTest.run(3000);
        touch(activity, mainPage()._pagesticker2._btnwhatsstk); // "Adicionar ao WhatsApp"
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", shadowOf(activity).getNextStartedActivity().getAction());
        while (!StartApp.topPage().equals("Page_Main")) {
            activity.onBackPressed();
            SubscriptionChatStickerTest.run(300);
        }
        int client = AttendanceTest.addClient("Maria Souza");
        pagecontato page = AttendanceTest.addFromList(AttendanceTest.openList(client, "Maria Souza"));
        AttendanceTest.reason(page, "Visita");
        page._edtvalor.setText("30,00");
        AttendanceTest.tap(page._root, "Gerar parcelas");
        assertTrue(page._pdialogopg.getVisible());
        touch(activity, AttendanceTest.find((View) page._pdialogopg.getObject(), "Excluir")); // btnApagarTodasParc
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals("Excluir todas as parcelas do atendimento?", shadowOf(ask).getMessage().toString());
    }
}
