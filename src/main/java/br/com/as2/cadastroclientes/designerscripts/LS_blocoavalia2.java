/*
 * Positions a variant of the rating prompt with a close button in the panel's top-right corner.
 * The title's width depends on where that button ends up. The two answer labels split the panel at
 * its centre, leaving a gap of 0.02*Width between them.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocoavalia2 {
    public static void LS_general(BA ba, View v, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("pnlavaliacao").vw.setLeft((int)(0.015*Width));
        views.get("pnlavaliacao").vw.setWidth((int)(0.985*Width - 0.015*Width));
        // Right-aligns the button 2*Scale inside the panel. With a 970-wide panel, Scale 2 and a
        // 60-wide button, its left is 906.
        views.get("btnfecharaval").vw.setLeft((int)((views.get("pnlavaliacao").vw.getWidth() - 2d*Scale - views.get("btnfecharaval").vw.getWidth())));
        views.get("btnfecharaval").vw.setTop((int)(2d*Scale));
        views.get("lbgostou").vw.setTop((int)(4d*Scale));
        views.get("lbgostou").vw.setLeft((int)(0.03*Width));
        // This line reads btnfecharaval's left, so the button must be placed first. The title ends
        // 0.01*Width before the button's right edge: 906 + 60 - 10 - 30 = 926.
        views.get("lbgostou").vw.setWidth((int)((views.get("btnfecharaval").vw.getLeft() + views.get("btnfecharaval").vw.getWidth()) - 0.01*Width - 0.03*Width));
        views.get("lbinfoavaliar").vw.setLeft((int)(0.03*Width));
        views.get("lbinfoavaliar").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth() - Width*0.02 - 0.03*Width));
        views.get("psepara8").vw.setLeft((int)(Width*0.02));
        views.get("psepara8").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth() - Width*0.02 - Width*0.02));
        views.get("lbnaoavaliar").vw.setLeft((int)(Width*0.02));
        views.get("lbnaoavaliar").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth()/2d - 0.01*Width - Width*0.02));
        views.get("lbavaliar").vw.setLeft((int)(views.get("pnlavaliacao").vw.getWidth()/2d + 0.01*Width));
        // With Width 1000 the left label spans 20..475 (width 455) and the right label spans
        // 495..960 (width 465).
        views.get("lbavaliar").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth() - 0.01*Width - (views.get("pnlavaliacao").vw.getWidth()/2d + 0.01*Width)));
    }
}
