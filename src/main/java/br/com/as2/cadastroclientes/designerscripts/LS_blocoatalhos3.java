/*
 * Lays out a shortcut strip at run time. After a uniform auto-scale, the outer menu panel is set
 * to span the screen and is split into three cards: pstickers, presumo and psharedata. The labels,
 * images and gauge are then fitted inside those cards. Most placements read a left or width that
 * an earlier line set, so the statements must keep their order.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocoatalhos3 {
    public static void LS_general(BA ba, View v, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception {
        // The scale pass runs first so the explicit lefts and widths below replace the horizontal
        // values it set, while heights and image sizes keep their scaled values.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("pnlmenu").vw.setLeft((int)(0.01*Width));
        views.get("pnlmenu").vw.setWidth((int)(0.99*Width - 0.01*Width));
        views.get("pstickers").vw.setLeft((int)(Width*0.012));
        // Each side card gets a third of the menu width minus margins. With Width 1000 the menu is
        // 980 wide, so pstickers is 980/3 - 10 - 12, which truncates to 304.
        views.get("pstickers").vw.setWidth((int)(views.get("pnlmenu").vw.getWidth()/3d - 0.01*Width - Width*0.012));
        views.get("psharedata").vw.setWidth(views.get("pstickers").vw.getWidth());
        // Mirrors pstickers against the menu's right edge: 980 - 12 - 304 gives a left of 664.
        views.get("psharedata").vw.setLeft((int)(views.get("pnlmenu").vw.getWidth() - Width*0.012 - views.get("psharedata").vw.getWidth()));
        views.get("presumo").vw.setLeft((int)(views.get("pstickers").vw.getLeft() + views.get("pstickers").vw.getWidth() + 0.01*Width));
        // presumo fills the gap between the two side cards with 0.01*Width on each side: its left
        // is 12 + 304 + 10 = 326 and its width is 664 - 10 - 326 = 328.
        views.get("presumo").vw.setWidth((int)(views.get("psharedata").vw.getLeft() - 0.01*Width - (views.get("pstickers").vw.getLeft() + views.get("pstickers").vw.getWidth() + 0.01*Width)));
        // Centres the image across a span of pstickers' width. getWidth()/2 is integer division,
        // so an odd width rounds the offset down.
        views.get("ivstick1").vw.setLeft((int)(views.get("pstickers").vw.getWidth()/2d - views.get("ivstick1").vw.getWidth()/2));
        views.get("lbtipo").vw.setLeft((int)(Width*0.012));
        views.get("lbtipo").vw.setWidth((int)(views.get("pstickers").vw.getWidth() - Width*0.012 - Width*0.012));
        views.get("lbresumo").vw.setLeft((int)(Width*0.012));
        views.get("lbresumo").vw.setWidth((int)(views.get("presumo").vw.getWidth() - Width*0.012 - Width*0.012));
        views.get("lbnovografico").vw.setLeft((int)(views.get("presumo").vw.getWidth()/2d - views.get("lbnovografico").vw.getWidth()/2));
        views.get("gaugesleeptimer1").vw.setLeft((int)(4d*Scale));
        views.get("gaugesleeptimer1").vw.setWidth((int)(views.get("presumo").vw.getWidth() - 4d*Scale - 4d*Scale));
        views.get("lbsharedata").vw.setLeft((int)(Width*0.012));
        views.get("lbsharedata").vw.setWidth((int)(views.get("psharedata").vw.getWidth() - Width*0.012 - Width*0.012));
        views.get("ivcompartilha2").vw.setLeft((int)(views.get("psharedata").vw.getWidth()/2d - views.get("ivcompartilha2").vw.getWidth()/2));
    }
}
