// Stand-in for the B4A runtime's Common: the keywords that generated code calls (conversions, dips,
// logging, dialogs, toasts, bitmaps, activities, CallSub, Sleep, Wait For, Sender ...).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static DateTime DateTime = null;
    public static File File = null;
    public static Regex Regex = null;
    public static Bit Bit = null;
    public static B4AApplication Application = null;
    public static anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = null;
    public static DialogResponse DialogResponse = null;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    public static float getDensity() {
        return BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * getDensity());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().widthPixels);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().heightPixels);
    }

    /** The screen's size in pixels and its scale (density). */
    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static double Ceil(double value) {
        return Math.ceil(value);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Logarithm(double number, double base) {
        return Math.log(number) / Math.log(base);
    }

    /** A random int from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The class name of o (Java's form: "[I" for an int array ...). */
    public static String GetType(Object o) {
        return o.getClass().getName();
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    /** The number in the device locale's format. */
    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        nf.setMinimumFractionDigits(minimumFractions);
        nf.setGroupingUsed(groupingUsed);
        return nf.format(number);
    }

    /**
     * A smart string's $format{value}$: "" is the plain value; "date", "time" and "datetime" format
     * ticks; "N" or "N.M" is a number with at least N integer digits and at most M fraction digits.
     */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.isEmpty()) return BA.ObjectToString(value);
        switch (format.toLowerCase()) {
            case "date":
                return anywheresoftware.b4a.keywords.DateTime.Date(BA.ObjectToLongNumber(value));
            case "time":
                return anywheresoftware.b4a.keywords.DateTime.Time(BA.ObjectToLongNumber(value));
            case "datetime":
                long t = BA.ObjectToLongNumber(value);
                return anywheresoftware.b4a.keywords.DateTime.Date(t) + " " + anywheresoftware.b4a.keywords.DateTime.Time(t);
        }
        // Any non-empty format other than date, time or datetime reaches Integer.parseInt, so the
        // xml format, which B4A's smart strings use to escape text, throws NumberFormatException
        // in this stub.
        String[] parts = format.split("\\.");
        int fractions = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        return NumberFormat2(BA.ObjectToNumber(value), Integer.parseInt(parts[0]), fractions, 0, false);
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

    public static List ArrayToList(Object array) {
        List l = new List();
        l.Initialize();
        for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++) l.getObject().add(java.lang.reflect.Array.get(array, i));
        return l;
    }

    /** A Map of the given key, value, key, value ... (B4A's CreateMap). */
    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a dialog with up to three buttons (an empty text hides one) and raises
     * msgbox_result(DialogResponse) on ba when it closes. Returns the dialog (the sender).
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final int[] result = new int[1];
        final AlertDialog dialog = InputDialog.build(ba, message, title, positive, cancel, negative,
                icon != null && icon.IsInitialized() ? icon.getObject() : null, cancelable, null, result);
        dialog.setOnDismissListener(d -> ba.raiseEvent(dialog, "msgbox_result", result[0]));
        dialog.show();
        return dialog;
    }

    /** Shows a list to pick one item from; raises inputlist_result(index) on ba (DialogResponse.CANCEL when none). */
    public static Object InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = BA.ObjectToCharSequence(items.Get(i));
        final AlertDialog[] dialog = new AlertDialog[1];
        final int[] result = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setCancelable(cancelable);
        DialogInterface.OnClickListener click = (d, which) -> {
            result[0] = which;
            d.dismiss();
        };
        if (checkedItem >= 0) b.setSingleChoiceItems(texts, checkedItem, click);
        else b.setItems(texts, click);
        dialog[0] = b.create();
        dialog[0].setOnDismissListener(d -> ba.raiseEvent(dialog[0], "inputlist_result", result[0]));
        dialog[0].show();
        return dialog[0];
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(ba.context);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    /** Decodes dir/fileName (DirAssets reads the assets). */
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    /** Decodes dir/fileName, subsampled by powers of two while it stays larger than maxWidth x maxHeight. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
            BitmapFactory.decodeStream(in, null, o);
        }
        int sample = 1;
        while (o.outWidth / (sample * 2) >= Math.max(1, maxWidth) && o.outHeight / (sample * 2) >= Math.max(1, maxHeight)) sample *= 2;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = sample;
        Bitmap bmp;
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
            bmp = BitmapFactory.decodeStream(in, null, o2);
        }
        if (bmp == null) throw new IOException("Not a bitmap: " + fileName);
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(bmp);
        return b;
    }

    /** Decodes dir/fileName scaled to width x height (inside it, keeping the aspect ratio, when keepAspectRatio). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws IOException {
        CanvasWrapper.BitmapWrapper b = LoadBitmapSample(dir, fileName, width, height);
        b.setObject(B4XViewWrapper.B4XBitmapWrapper.resize(b.getObject(), width, height, keepAspectRatio));
        return b;
    }

    /** Starts an Intent, or the activity class given (a module's getObject()). */
    public static void StartActivity(BA ba, Object activity) {
        Context c = ba.context;
        Intent in = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
        if (!(c instanceof Activity)) in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(in);
    }

    /** Resumes rs on the main looper after ms milliseconds. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        handler.postDelayed(() -> resume(ba, rs, null), Math.max(0, ms));
    }

    private static void resume(BA ba, BA.ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Parks rs until event is raised (by sender, when it is not null; else on ba's module); the
     * event's arguments then resume rs instead of calling the event's handler.
     */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        BA.addWaiter(event, ba, rs, sender);
    }

    /**
     * Ends resumable sub rs with value: on the main looper's next turn, the sub that waits for its
     * complete event (through the ResumableSubWrapper it got) resumes with value.
     */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        handler.post(() -> BA.resumeWaiter(null, rs, "complete", new Object[]{value}));
    }

    /** What a sub that waits returns to its caller: Wait For (x As ResumableSub) Complete waits on it. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /** The BA whose subs belong to component: a class instance, a BA, or a module's class (activity, service). */
    static BA componentBA(BA ba, Object component) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA();
        if (component instanceof BA) return (BA) component;
        if (component instanceof Class) {
            Class<?> c = (Class<?>) component;
            Object target = null;
            try {
                Object pba = c.getField("processBA").get(null);
                if (pba instanceof BA && ((BA) pba).htSubs != null) return (BA) pba;
            } catch (ReflectiveOperationException ignored) {
            }
            try {
                target = c.getField("mostCurrent").get(null);
            } catch (ReflectiveOperationException ignored) {
            }
            BA b = new BA(BA.applicationContext, target, c.getName());
            b.loadHtSubs(c);
            return b;
        }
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

    /** Calls sub of component on the main looper's next turn. */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, arg);
    }

    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        // This stub only posts the call and runs it against whatever componentBA finds at that
        // moment, unlike B4A, which starts a target service and holds a call to a paused activity
        // until that activity resumes.
        handler.post(() -> {
            BA target = componentBA(ba, component);
            if (target != null) target.raiseEvent2(component, true, sub, false, args);
        });
    }
}
