package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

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
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long t = 0; t < ms; t += 10) {
            while (!looper.isIdle()) looper.runOneTask();
            Thread.sleep(1);
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        }
    }

    /** Starts the app; the first-start onboarding shows over Page_Main and the user closes it. */
    static void startPastOnboarding() throws Exception {
        StartApp.startUntil("Page_Main");
        for (int i = 0; i < 200 && !StartApp.topPage().equals("Page_Abertura"); i++) run(10);
        mainPage()._pageabertura._btnfechar1_click(); // its close button (no field holds the view)
        run(200);
        assertEquals("Page_Main", StartApp.topPage());
    }

    static b4xmainpage mainPage() {
        return b4xpages._mainpage(main.processBA);
    }

    /** Clicks the item of a dialog's list that shows text. */
    static void pick(b4a.example3.customlistview list, String text) throws Exception {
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
        for (int i = 0; i < 200 && !StartApp.topPage().equals("Page_Abertura"); i++) run(10);
        assertEquals("Page_Abertura", StartApp.topPage());
        pageabertura page = mainPage()._pageabertura;
        ((android.view.View) page._asslidingonboarding1.getNextButton().getObject()).performClick();
        run(300);
        assertEquals(1, page._asslidingonboarding1._getcurrentindex());
        page._btntiponegocio.getObject().performClick();
        run(300);
        pick(page._listtemplate1._customlistview1, "MEI");
        page._btntipoobjetivo.getObject().performClick();
        run(300);
        String goal = String.valueOf(page._listtemplate2._options.Get(0));
        pick(page._listtemplate2._customlistview1, goal);
        assertEquals("MEI", page._btntiponegocio.getText());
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
        startPastOnboarding();
        mainPage()._pagemain._btnsubscribe.getObject().performClick();
        run(500);
        assertEquals("Page_Assina3", StartApp.topPage());
        pageassina3 page = mainPage()._pageassina3;
        assertTrue(page._btnassinar.getObject().isShown());
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Falha ao consultar valores!"));
        assertEquals("", page._lbpreco1.getText());
        assertFalse(funcoes._inttobool(main.processBA, starter._premiumflag));
    }
}
