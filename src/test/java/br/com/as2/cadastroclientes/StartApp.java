/*
 * Shared start-up helpers for the tests, plus one test that saves the first screen. A start goes
 * through newProcess, which resets the static state that Robolectric keeps from one test to the
 * next. It then builds the main activity and steps the main looper one task at a time, advancing
 * the clock whenever the looper is idle so that delayed tasks and results from other threads
 * arrive. topPage and mainPage read the B4XPages state that the start creates, and runUntil, idle
 * and answer drive the app afterwards. Anything that reads pages needs a start first; only topPage
 * tolerates a missing manager.
 */
package br.com.as2.cadastroclientes;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The start command (README): the host's part only. Starts the main activity under Robolectric, runs
 * the main looper until B4XPages shows its first page after the splash, prints which page shows and
 * saves a PNG of the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a common phone screen
public class StartApp {
    /** Starts main and runs the main looper, one task at a time, until the page shows (60 s at most). */
    static main startUntil(String pageId) throws Exception {
        // The reset runs before the activity is built, because building the activity is what reads
        // that state.
        newProcess();
        // setup drives the activity through create, start and resume and makes it visible.
        main activity = Robolectric.buildActivity(main.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The 60 s limit is wall-clock time, not app time; at the limit the loop ends without
        // failing, and the caller gets the activity whatever page shows.
        long end = System.currentTimeMillis() + 60000;
        while (!topPage().equals(pageId) && System.currentTimeMillis() < end) {
            // When the looper is idle, delayed tasks wait for the clock: the sleep lets other
            // threads post, and each 10 ms step makes due tasks runnable. A task posted 2000 ms
            // ahead becomes due after 200 idle rounds.
            if (looper.isIdle()) {
                Thread.sleep(1); // lets background work (files, HTTP) post its results
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else looper.runOneTask();
        }
        return activity;
    }

    /**
     * Robolectric keeps a test class's static fields from one test to the next, while Android starts
     * each run in a new process: clears what a process start sets up (the process BAs, the pages
     * manager, the subs waiting for events), so that each test starts the app anew.
     */
    static void newProcess() throws Exception {
        anywheresoftware.b4a.BA.applicationContext = null;
        main.processBA = null;
        main.isFirst = true;
        // processGlobalsRun is a private static field of main, so it is reached by reflection and
        // reset to false, with null as the target because the field is static.
        java.lang.reflect.Field f = main.class.getDeclaredField("processGlobalsRun");
        f.setAccessible(true);
        f.setBoolean(null, false);
        starter.processBA = null;
        b4xpages._manager = null;
        // waiters is likewise static and private in BA; clearing the list keeps subs from the last
        // test from receiving events.
        f = anywheresoftware.b4a.BA.class.getDeclaredField("waiters");
        f.setAccessible(true);
        ((java.util.List<?>) f.get(null)).clear();
    }

    static String topPage() {
        // Returns an empty string before the manager exists, so the loops that compare page ids
        // keep running instead of throwing.
        return b4xpages._manager == null ? "" : b4xpages._manager._gettoppageid();
    }

    /** The app's main page (B4XMainPage), which holds the other pages and the database. */
    static b4xmainpage mainPage() {
        return b4xpages._mainpage(main.processBA);
    }

    /** Runs the main looper, letting background work post its results, until done holds (20 s at most). */
    static void runUntil(java.util.function.BooleanSupplier done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // 20 s of wall-clock time; unlike startUntil, the helper then fails through the assertion
        // below when the condition never holds.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(1);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else looper.runOneTask();
        }
        org.junit.Assert.assertTrue("condition not reached", done.getAsBoolean());
    }

    /** Starts the app; the first-start onboarding shows over Page_Main and the user closes it. */
    static main startPastOnboarding() throws Exception {
        main activity = startUntil("Page_Main");
        runUntil(() -> topPage().equals("Page_Abertura"));
        // The close handler is called directly.
        b4xpages._mainpage(main.processBA)._pageabertura._btnfechar1_click(); // its close button (no field holds the view)
        runUntil(() -> topPage().equals("Page_Main"));
        return activity;
    }

    /** Runs the main looper until it has nothing left to do now. */
    static void idle() {
        // idle runs only the tasks due now and does not advance the clock, so delayed tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button of the message box that shows (DialogInterface.BUTTON_POSITIVE ...) and runs on. */
    static void answer(int button) {
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        org.junit.Assert.assertTrue(d.isShowing());
        // The dialog must be showing, or the assertion above fails; button is one of the
        // DialogInterface button constants.
        d.getButton(button).performClick();
        idle();
    }

    /** Types text into the field, as the keyboard does. */
    static void type(anywheresoftware.b4a.objects.EditTextWrapper field, String text) {
        ((android.widget.EditText) field.getObject()).setText(text);
    }

    @Test
    public void start() throws Exception {
        // The app's log, as Robolectric captures it, is printed to the console.
        ShadowLog.stream = System.out; // the app's log goes to the console
        main activity = startUntil("Page_Main");
        System.out.println("Page shown: " + topPage());
        View window = activity.getWindow().getDecorView();
        // Measures the window exactly at its current size, so the layout and the drawing that
        // follow use the real window size.
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight()); // the frame's layout pass, before drawing
        Bitmap bmp = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bmp));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, and Bitmap.compress ignores the quality value for it.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved to " + png.getAbsolutePath());
    }
}
