// Stand-in for the B4A runtime's Typeface keyword: Android's built-in typefaces, styles, and fonts
// read from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.util.Arrays;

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

    /**
     * B4A's built-in icon fonts come from the assets fontawesome.ttf and materialicons.ttf; while an
     * asset is missing, the default typeface stands in (the icons then show as plain glyphs).
     */
    private static Typeface iconFont(String fileName) {
        try {
            if (Arrays.asList(BA.applicationContext.getAssets().list("")).contains(fileName)) return LoadFromAssets(fileName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Typeface.DEFAULT;
    }

    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) fontAwesome = iconFont("fontawesome.ttf");
        return fontAwesome;
    }

    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) materialIcons = iconFont("materialicons.ttf");
        return materialIcons;
    }
}
