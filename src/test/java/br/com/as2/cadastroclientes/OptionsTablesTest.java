package br.com.as2.cadastroclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** Options (Page_Opcoes), its tables (Page_Categoria, Page_CadItem) and message templates (Page_Cadmsg). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OptionsTablesTest {
    /** Runs the main looper until done says so (20 s at most). */
    static void runUntil(BooleanSupplier done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(1);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else looper.runOneTask();
        }
        assertTrue("condition not met in time", done.getAsBoolean());
    }

    static void showPage(String id) throws Exception {
        runUntil(() -> StartApp.topPage().equals(id));
    }

    /** Starts the app; on a first start the onboarding shows over Page_Main and is closed, as a user does. */
    static void startAtMain() throws Exception {
        StartApp.startUntil("Page_Main");
        shadowOf(Looper.getMainLooper()).idle();
        if (StartApp.topPage().equals("Page_Abertura")) {
            b4xpages._mainpage(main.processBA)._pageabertura._btnfechar1_click(); // its close button, on a slide further on
            showPage("Page_Main");
        }
    }

    /** Page_Main's "OPÇÕES" button, then the option list laid out. */
    static pageopcoes openOptions() throws Exception {
        startAtMain();
        b4xpages._mainpage(main.processBA)._pagemain._btnmenu2.getObject().performClick();
        showPage("Page_Opcoes");
        pageopcoes page = b4xpages._mainpage(main.processBA)._pageopcoes;
        layout(page._listview.getObject());
        return page;
    }

    static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Clicks the option list's row at position, as a tap does. */
    static void clickOption(pageopcoes page, int position) throws Exception {
        ListView lv = page._listview.getObject();
        lv.setSelection(position);
        layout(lv);
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
    }


    /** The first view under v whose text is text. */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Answers the modal list that the next click opens: picks item index, or dismisses it when index < 0. */
    static void answerListLater(int index) {
        new android.os.Handler(Looper.getMainLooper()).post(() -> {
            android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            if (index < 0) d.dismiss();
            else shadowOf(d).clickOnItem(index);
        });
    }

    /** The value the app's key-value store holds under key. */
    static String store(String key) {
        try {
            return String.valueOf(b4xpages._mainpage(main.processBA)._gstore._get(key));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String rowText(ListView lv, int position) {
        lv.setSelection(position);
        layout(lv);
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        return ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) row).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void optionsShowFromMainPageWithTheirList() throws Exception {
        pageopcoes page = openOptions();
        ListView lv = page._listview.getObject();
        assertEquals(14, lv.getCount());
        assertTrue(lv.isShown());
        assertTrue(rowText(lv, 6).contains("Mensagens Prontas"));
        assertTrue(rowText(lv, 13).contains("Alterar Cor"));
        assertTrue(!page._pdlgmanut.getVisible());
    }
    @Test
    public void colourChosenInDialogIsAppliedAndStored() throws Exception {
        pageopcoes page = openOptions();
        clickOption(page, 13);
        runUntil(() -> page._dialog._getvisible());
        View dialog = (View) page._dialogview.getObject();
        findText(dialog, "Escuro").performClick();
        ((View) page._dialog._getbutton(-1).getObject()).performClick(); // Confirmar
        runUntil(() -> "Dark".equals(themecolors._themename));
        assertEquals("Dark", store("color_theme"));
        assertEquals(themecolors._primarydarkcolor,
                ((android.graphics.drawable.GradientDrawable) page._actionbar._pnlbar.getObject().getBackground()).getColor().getDefaultColor());
        // a restart: the stored choice stays; without the ads-free licence marker the start shows the
        // default colours (the free version's theme is temporary, as the dialog says)
        main.mostCurrent.finish();
        startAtMain();
        assertEquals("Dark", store("color_theme"));
        assertEquals("Default", themecolors._themename);
    }

    @Test
    public void premiumColourRefusedForFreeVersion() throws Exception {
        pageopcoes page = openOptions();
        clickOption(page, 13);
        runUntil(() -> page._dialog._getvisible());
        View dialog = (View) page._dialogview.getObject();
        findText(dialog, "Azul").performClick();
        findText(dialog, "Verde").performClick();
        android.app.AlertDialog premium = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(premium.isShowing());
        assertEquals("Default", page._select_color); // green needs the premium version: the choice stays blue
        premium.dismiss();
        ((View) page._dialog._getbutton(-1).getObject()).performClick();
        runUntil(() -> "Default".equals(store("color_theme")));
        assertEquals("Default", themecolors._themename);
    }
    @Test
    public void cepServiceChosenIsStored() throws Exception {
        pageopcoes page = openOptions();
        String before = store("consulta_cep");
        answerListLater(-1); // dismissed: nothing stored, the page stays
        clickOption(page, 12);
        assertEquals(before, store("consulta_cep"));
        assertEquals("Page_Opcoes", StartApp.topPage());
        answerListLater(2);
        clickOption(page, 12);
        assertEquals("3", store("consulta_cep"));
        showPage("Page_Main");
        b4xpages._mainpage(main.processBA)._pagemain._btnmenu2.getObject().performClick();
        showPage("Page_Opcoes");
        answerListLater(1);
        clickOption(page, 12);
        assertEquals("2", store("consulta_cep"));
    }
}
