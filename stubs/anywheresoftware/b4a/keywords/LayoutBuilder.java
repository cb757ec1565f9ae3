// Stand-in for the B4A runtime's LayoutBuilder: the designer scripts' helpers (auto scale, screen size).
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2));
    }

    /** The auto-scale factor: 1 on a 320 x 430 dip screen, growing with the screen by the scale rate. */
    public static double getScale() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double delta = (dm.widthPixels + dm.heightPixels) / ((320 + 430) * dm.density) - 1;
        return 1 + scaleRate * delta;
    }

    /** Scales the position, size and text size of every view in the map. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double s = getScale();
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * s));
            w.setTop((int) (w.getTop() * s));
            if (w.getWidth() > 0) w.setWidth((int) (w.getWidth() * s));
            if (w.getHeight() > 0) w.setHeight((int) (w.getHeight() * s));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
            }
        }
    }
}
