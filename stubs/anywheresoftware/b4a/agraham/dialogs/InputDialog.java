// Stand-in for the Dialogs library: real AlertDialogs with up to three buttons (an empty text hides
// one). ShowAsync raises dialog_result(DialogResponse) on the caller with the returned object as
// sender; the modal Show runs the main looper's messages until the dialog closes, then returns.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.Calendar;

public class InputDialog {
    private EditText edit;
    private String input = "";

    /** A dialog built on ba's context whose response lands in result[0] (CANCEL until a button is pressed). */
    public static AlertDialog build(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                    Bitmap icon, boolean cancelable, View view, final int[] result) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(view).setCancelable(cancelable);
        if (!message.isEmpty()) b.setMessage(message);
        if (icon != null) b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        result[0] = DialogResponse.CANCEL;
        DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
        if (!positive.isEmpty()) b.setPositiveButton(positive, click);
        if (!cancel.isEmpty()) b.setNeutralButton(cancel, click);
        if (!negative.isEmpty()) b.setNegativeButton(negative, click);
        return b.create();
    }

    /** Shows d and raises dialog_result(response) on ba when it closes; returns the sender. */
    static Object showAsync(final BA ba, final AlertDialog d, final int[] result, final Runnable onClose) {
        d.setOnDismissListener(x -> {
            onClose.run();
            ba.raiseEvent(d, "dialog_result", result[0]);
        });
        d.show();
        return d;
    }

    /** Shows d and dispatches the main looper's messages until it closes (B4A's modal dialogs). */
    public static int showModal(AlertDialog d, int[] result, Runnable onClose) {
        final boolean[] closed = {false};
        d.setOnDismissListener(x -> closed[0] = true);
        d.show();
        try {
            MessageQueue q = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!closed[0]) {
                Message m = (Message) next.invoke(q);
                if (m == null) break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        onClose.run();
        return result[0];
    }

    /** A dialog with a text field; Input is its text once it closes. */
    public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
        edit = new EditText(ba.context);
        edit.setText(input);
        int[] result = new int[1];
        return showAsync(ba, build(ba, message, title, positive, cancel, negative, icon, cancelable, edit, result), result, () -> {
        });
    }

    public String getInput() {
        return edit.getText().toString();
    }

    /** The text the field starts with. */
    public void setInput(String text) {
        input = text;
    }

    /** A dialog with a date picker that starts at DateTicks and sets it when the dialog closes with POSITIVE. */
    public static class DateDialog {
        public boolean ShowCalendar = true;
        private long dateTicks = System.currentTimeMillis();

        public long getDateTicks() {
            return dateTicks;
        }

        public void setDateTicks(long ticks) {
            dateTicks = ticks;
        }

        @SuppressWarnings("deprecation")
        private DatePicker picker(BA ba) {
            DatePicker p = new DatePicker(ba.context);
            p.setCalendarViewShown(ShowCalendar);
            p.setSpinnersShown(!ShowCalendar);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(dateTicks);
            p.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            return p;
        }

        private Runnable reader(final DatePicker p, final int[] result) {
            return () -> {
                if (result[0] != DialogResponse.POSITIVE) return;
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(p.getYear(), p.getMonth(), p.getDayOfMonth());
                dateTicks = c.getTimeInMillis();
            };
        }

        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            DatePicker p = picker(ba);
            int[] result = new int[1];
            return showModal(build(ba, message, title, positive, cancel, negative, icon, true, p, result), result, reader(p, result));
        }

        public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
            DatePicker p = picker(ba);
            int[] result = new int[1];
            return showAsync(ba, build(ba, message, title, positive, cancel, negative, icon, cancelable, p, result), result, reader(p, result));
        }
    }

    /** A dialog with a time picker that starts at Hour:Minute and sets them when it closes with POSITIVE. */
    public static class TimeDialog {
        private int hour, minute;

        public int getHour() {
            return hour;
        }

        public void setHour(int h) {
            hour = h;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int m) {
            minute = m;
        }

        @SuppressWarnings("deprecation")
        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            final android.widget.TimePicker p = new android.widget.TimePicker(ba.context);
            p.setIs24HourView(true);
            p.setCurrentHour(hour);
            p.setCurrentMinute(minute);
            final int[] result = new int[1];
            return showModal(build(ba, message, title, positive, cancel, negative, icon, true, p, result), result, () -> {
                if (result[0] != DialogResponse.POSITIVE) return;
                hour = p.getCurrentHour();
                minute = p.getCurrentMinute();
            });
        }
    }

    /**
     * A dialog around an empty panel: once shown it raises dialog_ready(panel) so the caller can load
     * a layout into it; dialog_result(response) follows when it closes.
     */
    public static class CustomLayoutDialog {
        private AlertDialog dialog;
        private int[] result;

        public Object ShowAsync(String title, String positive, String cancel, String negative, final BA ba, Bitmap icon, boolean cancelable) {
            final PanelWrapper panel = new PanelWrapper();
            panel.setObject(new BALayout(ba.context));
            result = new int[1];
            dialog = build(ba, "", title, positive, cancel, negative, icon, cancelable, panel.getObject(), result);
            final Object sender = showAsync(ba, dialog, result, () -> {
            });
            new Handler(Looper.getMainLooper()).post(() -> ba.raiseEvent(sender, "dialog_ready", panel));
            return sender;
        }

        /** The dialog window's size in pixels. */
        public void SetSize(int width, int height) {
            dialog.getWindow().setLayout(width, height);
        }

        public void CloseDialog(BA ba, int response) {
            result[0] = response;
            dialog.dismiss();
        }
    }
}
