/*
 * Lays out a cell whose pstickers panel takes the left half of the full-width pcell1, less a 1%
 * margin on each side. ivstick1 is centred horizontally in that panel, and lbtipo and lbinfo are
 * inset by 1% of the width from its edges.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cell1 {
public static void LS_general(anywheresoftware.b4a.BA ba, View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
   Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
   int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pcell1").vw.setLeft((int)(0d));
views.get("pcell1").vw.setWidth((int)((1d)*width - (0d)));
views.get("pstickers").vw.setLeft((int)((0.01d)*width));
// At width 1000, pstickers starts at 10 and is 500 - 10 - 10 = 480 wide, so the two labels below
// get width 460.
views.get("pstickers").vw.setWidth((int)((views.get("pcell1").vw.getWidth())/(double)(2)-((0.01d)*width)-((0.01d)*width)));
views.get("ivstick1").vw.setLeft((int)((views.get("pstickers").vw.getWidth())/(double)(2)-(views.get("ivstick1").vw.getWidth())/(int)(2)));
views.get("lbtipo").vw.setLeft((int)((0.01d)*width));
views.get("lbtipo").vw.setWidth((int)((views.get("pstickers").vw.getWidth())-((0.01d)*width)-((0.01d)*width)));
views.get("lbinfo").vw.setLeft((int)((0.01d)*width));
views.get("lbinfo").vw.setWidth((int)((views.get("pstickers").vw.getWidth())-((0.01d)*width)-((0.01d)*width)));
}
}
