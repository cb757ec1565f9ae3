// Stand-in for the Phone library: the device's build data and settings, the keyboard, and its helper
// objects (PhoneIntents, ContentChooser, Email) over real Android intents.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    /** A value of the device's secure settings (such as android_id). */
    public static String GetSettings(String setting) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
    }

    public static void HideKeyboard(ActivityWrapper activity) {
        View v = activity.getObject();
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static class PhoneIntents {
        /** An intent that opens url in the browser. */
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    /**
     * Lets the user pick a document of a MIME type with another app; raises
     * <eventname>_result(success, dir, fileName) where dir is File's ContentDir and fileName the uri.
     */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase();
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent in = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
            final String event = eventName + "_result";
            ba.startActivityForResult((resultCode, data) -> {
                boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
                ba.raiseEvent(this, event, ok, ok ? anywheresoftware.b4a.objects.streams.File.getDirContent() : "", ok ? data.getData().toString() : "");
            }, Intent.createChooser(in, title));
        }
    }

    /** An e-mail to send with another app; attachments are file paths (or uris). */
    public static class Email {
        /**
         * The Phone library's Email also has CC and BCC lists, a Body text and a GetHtmlIntent
         * method. This stub has only To, Attachments and Subject, so the intent it builds never
         * carries copies or body text.
         */
        public List To = new List();
        public List Attachments = new List();
        public String Subject = "";

        public Email() {
            To.Initialize();
            Attachments.Initialize();
        }

        public Intent GetIntent() {
            Intent in = new Intent(Attachments.getSize() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND).setType("message/rfc822");
            String[] to = new String[To.getSize()];
            for (int i = 0; i < to.length; i++) to[i] = BA.ObjectToString(To.Get(i));
            in.putExtra(Intent.EXTRA_EMAIL, to);
            in.putExtra(Intent.EXTRA_SUBJECT, Subject);
            ArrayList<Uri> uris = new ArrayList<>();
            for (Object o : Attachments.getObject()) uris.add(o instanceof Uri ? (Uri) o : Uri.fromFile(new java.io.File(String.valueOf(o))));
            if (uris.size() == 1) in.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            else if (uris.size() > 1) in.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            return in;
        }
    }
}
