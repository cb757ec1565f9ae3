/*
 * Centers the ivlogo view inside pnlogo after every view has been scaled. Both names must be keys
 * of views, because a missing key returns null and the chained .vw access throws.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_layshare {
    public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // Scaling runs first, so the widths and heights read below are the scaled values.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // ivlogo.Left = pnlogo.Width / 2 - ivlogo.Width / 2
        ViewWrapper<?> ivlogoForLeft = views.get("ivlogo").vw;
        double pnlogoWidth = views.get("pnlogo").vw.getWidth();
        // getWidth() returns an int, so the division by 2 truncates before widening. A 101-pixel
        // image gives a half width of 50, which places it at left 100 in a 300-pixel panel.
        double ivlogoHalfWidth = views.get("ivlogo").vw.getWidth() / 2;
        ivlogoForLeft.setLeft((int) (pnlogoWidth / 2.0 - ivlogoHalfWidth));
        // ivlogo.Top = pnlogo.Height / 2 - ivlogo.Height / 2
        ViewWrapper<?> ivlogoForTop = views.get("ivlogo").vw;
        double pnlogoHeight = views.get("pnlogo").vw.getHeight();
        double ivlogoHalfHeight = views.get("ivlogo").vw.getHeight() / 2;
        ivlogoForTop.setTop((int) (pnlogoHeight / 2.0 - ivlogoHalfHeight));
    }
}
