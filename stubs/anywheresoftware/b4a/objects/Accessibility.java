// Stand-in for the B4A runtime's Accessibility: content descriptions and the user's font scale.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;

public class Accessibility {
    public static void SetContentDescription(View view, CharSequence description) {
        view.setContentDescription(description);
    }

    public static class Accessibility2 {
        /** The system font scale (1 is the default size). */
        public static float GetUserFontScale() {
            return BA.applicationContext.getResources().getConfiguration().fontScale;
        }
    }
}
