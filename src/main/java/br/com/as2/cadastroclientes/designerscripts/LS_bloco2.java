/*
 * Scales every view in the map, then positions them in the same two-panel arrangement as the first
 * block: full-width outer block, two panels with 1% margins, each with a raised, centered button
 * and a label centered below it. Two icons are added along the right side of the second panel.
 * Each statement reads values set by earlier ones or by scaleAll, so the order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco2 {

// Lays out two side-by-side panels with centered buttons and labels, plus two icons stacked at the right of the second panel.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pbloco2").vw.setLeft((int) (0));
views.get("pbloco2").vw.setWidth((int) ((100d / 100 * width) - 0));
views.get("pnl3").vw.setWidth((int) ((48.5d / 100 * width)));
views.get("pnl3").vw.setLeft((int) ((1d / 100 * width)));
views.get("pnl4").vw.setWidth((int) ((48.5d / 100 * width)));
// This reads pnl4's width, so it must come after the line above. With width 1000 the left edge is
// 990 - 485 = 505.
views.get("pnl4").vw.setLeft((int) ((99d / 100 * width) - (views.get("pnl4").vw.getWidth())));
views.get("pnl3").vw.setTop((int) ((2d * scale)));
views.get("pnl4").vw.setTop((int) ((2d * scale)));
views.get("pnl3").vw.setHeight((int) ((views.get("pbloco2").vw.getHeight()) - (2d * scale)));
views.get("pnl4").vw.setHeight((int) ((views.get("pbloco2").vw.getHeight()) - (2d * scale)));
// Half sizes of the buttons use integer division.
views.get("btnagenda").vw.setLeft((int) ((views.get("pnl3").vw.getWidth()) / (double)2 - (views.get("btnagenda").vw.getWidth()) / 2));
views.get("btnagenda").vw.setTop((int) ((views.get("pnl3").vw.getHeight()) / (double)2 - (15d * scale) - (views.get("btnagenda").vw.getHeight()) / 2));
views.get("lbcalendario").vw.setLeft((int) (0));
views.get("lbcalendario").vw.setWidth((int) ((views.get("pnl3").vw.getWidth()) - 0));
// The label top is the midpoint between the button's bottom and the panel's bottom, less half the
// label height.
views.get("lbcalendario").vw.setTop((int) ((views.get("btnagenda").vw.getTop()+views.get("btnagenda").vw.getHeight()) + ((views.get("pnl3").vw.getHeight()) - (views.get("btnagenda").vw.getTop()+views.get("btnagenda").vw.getHeight())) / (double)2 - (views.get("lbcalendario").vw.getHeight()) / (double)2));
views.get("btnrelat").vw.setLeft((int) ((views.get("pnl4").vw.getWidth()) / (double)2 - (views.get("btnrelat").vw.getWidth()) / 2));
views.get("btnrelat").vw.setTop((int) ((views.get("pnl4").vw.getHeight()) / (double)2 - (15d * scale) - (views.get("btnrelat").vw.getHeight()) / 2));
views.get("lbrelat").vw.setLeft((int) (0));
views.get("lbrelat").vw.setWidth((int) ((views.get("pnl4").vw.getWidth()) - 0));
views.get("lbrelat").vw.setTop((int) ((views.get("btnrelat").vw.getTop()+views.get("btnrelat").vw.getHeight()) + ((views.get("pnl4").vw.getHeight()) - (views.get("btnrelat").vw.getTop()+views.get("btnrelat").vw.getHeight())) / (double)2 - (views.get("lbrelat").vw.getHeight()) / (double)2));
// The icon's right edge sits 3% of the layout width inside pnl4's width. With width 1000, pnl4 485
// and icon width 40: 485 - 30 - 40 = 415.
views.get("ivbirthday").vw.setLeft((int) ((views.get("pnl4").vw.getWidth()) - (width*0.03) - (views.get("ivbirthday").vw.getWidth())));
// This top uses the height parameter of the whole layout, not the panel's height.
views.get("ivbirthday").vw.setTop((int) ((height*0.025)));
views.get("ivcash").vw.setLeft((int) ((views.get("pnl4").vw.getWidth()) - (width*0.03) - (views.get("ivcash").vw.getWidth())));
views.get("ivcash").vw.setTop((int) ((views.get("ivbirthday").vw.getTop()+views.get("ivbirthday").vw.getHeight()) + (height*0.025)));
}
}
