// Stand-in for the B4A runtime's Typeface keyword: Android's built-in typefaces, styles, and fonts
// read from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface MONOSPACE = Typeface.MONOSPACE;
    public static final int STYLE_BOLD = Typeface.BOLD;
    private static Typeface fontAwesome, materialIcons;

    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    /** The font file in the assets (its name in lower case, as B4A packs assets). */
    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName.toLowerCase());
    }

    /** B4A's built-in icon font, from the asset fontawesome.ttf. */
    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) fontAwesome = LoadFromAssets("fontawesome.ttf");
        return fontAwesome;
    }

    /** B4A's built-in icon font, from the asset materialicons.ttf. */
    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) materialIcons = LoadFromAssets("materialicons.ttf");
        return materialIcons;
    }
}
