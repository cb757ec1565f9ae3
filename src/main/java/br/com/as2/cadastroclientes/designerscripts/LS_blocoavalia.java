/*
 * Positions a rating prompt. The panel is inset 1.5% of Width on each side and a background image
 * is made to cover it fully. The text, the separator and the two answer labels are then sized from
 * the panel's width after a uniform auto-scale.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocoavalia {
    public static void LS_general(BA ba, View v, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("pnlavaliacao").vw.setLeft((int)(0.015*Width));
        views.get("pnlavaliacao").vw.setWidth((int)(0.985*Width - 0.015*Width));
        views.get("ivavalia").vw.setLeft((int)(0d));
        // ivavalia copies the panel's width and height with zero offsets, so it depends on
        // pnlavaliacao being sized first.
        views.get("ivavalia").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth() - 0d));
        views.get("ivavalia").vw.setTop((int)(0d));
        views.get("ivavalia").vw.setHeight((int)(views.get("pnlavaliacao").vw.getHeight() - 0d));
        views.get("lbgostou").vw.setLeft((int)(0.2*Width));
        views.get("lbgostou").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth() - 0.02*Width - 0.2*Width));
        views.get("lbinfoavaliar").vw.setLeft((int)(0.03*Width));
        views.get("lbinfoavaliar").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth() - 0.02*Width - 0.03*Width));
        views.get("psepara8").vw.setLeft((int)(0.02*Width));
        views.get("psepara8").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth() - 0.02*Width - 0.02*Width));
        views.get("lbnaoavaliar").vw.setLeft((int)(0.02*Width));
        // With Width 1000 the panel is 970 wide, so lbnaoavaliar starts at 20 and is 485 - 80 - 20
        // = 385 wide.
        views.get("lbnaoavaliar").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth()/2d - 0.08*Width - 0.02*Width));
        views.get("lbavaliar").vw.setLeft((int)(views.get("pnlavaliacao").vw.getWidth()/2d - 0.07*Width));
        // lbavaliar starts 0.07*Width before the panel's middle (415) and stops 0.12*Width short
        // of its right edge, so its width is 970 - 120 - 415 = 435.
        views.get("lbavaliar").vw.setWidth((int)(views.get("pnlavaliacao").vw.getWidth() - Width*0.12 - (views.get("pnlavaliacao").vw.getWidth()/2d - 0.07*Width)));
    }
}
