// Stand-in for the B4A runtime's Common: the keywords that generated code calls (conversions, dips,
// logging, Sleep, CallSub, Sender ...).
package anywheresoftware.b4a.keywords;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static DateTime DateTime = null;
    public static File File = null;
    public static Regex Regex = null;
    public static Bit Bit = null;
    public static anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = null;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static float getDensity() {
        return BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * getDensity());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().widthPixels);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static void LogImpl(String code, String message, int color) {
        Log.i("B4A", message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** Lets pending UI work run; the views here repaint on their own turn, so there is nothing to drain. */
    public static void DoEvents() {
    }

    /** Resumes rs on the main looper after ms milliseconds. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }, Math.max(0, ms));
    }

    static BA componentBA(BA ba, Object component) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA();
        if (component instanceof BA) return (BA) component;
        return null;
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA target = componentBA(ba, component);
        return target != null && target.subExists(sub);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return CallSubNew3(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return CallSubNew3(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object... args) {
        BA target = componentBA(ba, component);
        if (target == null) return "";
        Object r = target.raiseEvent2(component, true, sub, true, args);
        return r == null ? "" : r;
    }
}
