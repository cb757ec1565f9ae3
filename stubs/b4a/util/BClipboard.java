// Stand-in for the BClipboard library: the system clipboard (android ClipboardManager).
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

/**
 * Unlike the library, this stub has no getText or hasText.
 */
public class BClipboard {
    private static ClipboardManager clipboard(BA ba) {
        return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void setText(BA ba, String text) {
        clipboard(ba).setPrimaryClip(ClipData.newPlainText("", text));
    }

    public static void clrText(BA ba) {
        clipboard(ba).clearPrimaryClip();
    }
}
