/*
 * Scales every view in the map, then positions them from the container width, the scale factor and
 * sizes set by earlier statements, so the statements must keep their order. The outer block spans
 * the full width and two panels split it. Each panel holds a button raised above its vertical
 * center and a full-width label under the button. Every name looked up must be present in views.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco1 {

// Lays out two side-by-side panels, each with a centered button and a label centered below it.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that all views are resized with it before any position below
// reads their sizes.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pbloco1").vw.setLeft((int) (0));
views.get("pbloco1").vw.setWidth((int) ((100d / 100 * width) - 0));
views.get("pnl1").vw.setWidth((int) ((48.5d / 100 * width)));
// With width 1000, pnl1 gets left 10 and width 485, so its right edge is at 495.
views.get("pnl1").vw.setLeft((int) ((1d / 100 * width)));
views.get("pnl2").vw.setWidth((int) ((48.5d / 100 * width)));
// This must follow the width assignment above because it reads pnl2's new width: 990 - 485 = 505
// for width 1000, leaving a 10 px gap between the panels.
views.get("pnl2").vw.setLeft((int) ((99d / 100 * width) - (views.get("pnl2").vw.getWidth())));
views.get("pnl1").vw.setTop((int) ((2d * scale)));
views.get("pnl2").vw.setTop((int) ((2d * scale)));
// The height is reduced by the same 2*scale used for the top, so each panel's bottom meets
// pbloco1's bottom.
views.get("pnl1").vw.setHeight((int) ((views.get("pbloco1").vw.getHeight()) - (2d * scale)));
views.get("pnl2").vw.setHeight((int) ((views.get("pbloco1").vw.getHeight()) - (2d * scale)));
// Half sizes of the buttons use integer division.
views.get("btncadastro").vw.setLeft((int) ((views.get("pnl1").vw.getWidth()) / (double)2 - (views.get("btncadastro").vw.getWidth()) / 2));
// Example with panel height 200, scale 2 and button height 50: 100 - 30 - 25 = 45.
views.get("btncadastro").vw.setTop((int) ((views.get("pnl1").vw.getHeight()) / (double)2 - (15d * scale) - (views.get("btncadastro").vw.getHeight()) / 2));
views.get("lbcadastro").vw.setLeft((int) (0));
views.get("lbcadastro").vw.setWidth((int) ((views.get("pnl1").vw.getWidth()) - 0));
// The label is centered in the gap between the button's bottom and the panel's bottom. With button
// bottom 95, panel 200 and label height 30: 95 + 52.5 - 15 = 132.5, truncated to 132.
views.get("lbcadastro").vw.setTop((int) ((views.get("btncadastro").vw.getTop()+views.get("btncadastro").vw.getHeight()) + ((views.get("pnl1").vw.getHeight()) - (views.get("btncadastro").vw.getTop()+views.get("btncadastro").vw.getHeight())) / (double)2 - (views.get("lbcadastro").vw.getHeight()) / (double)2));
views.get("btncontatos").vw.setLeft((int) ((views.get("pnl2").vw.getWidth()) / (double)2 - (views.get("btncontatos").vw.getWidth()) / 2));
// This button is raised by 13*scale instead of 15, and its label below takes an extra 2*scale off
// its top.
views.get("btncontatos").vw.setTop((int) ((views.get("pnl2").vw.getHeight()) / (double)2 - (13d * scale) - (views.get("btncontatos").vw.getHeight()) / 2));
views.get("lbcontatos").vw.setLeft((int) (0));
views.get("lbcontatos").vw.setWidth((int) ((views.get("pnl2").vw.getWidth()) - 0));
views.get("lbcontatos").vw.setTop((int) ((views.get("btncontatos").vw.getTop()+views.get("btncontatos").vw.getHeight()) + ((views.get("pnl2").vw.getHeight()) - (views.get("btncontatos").vw.getTop()+views.get("btncontatos").vw.getHeight())) / (double)2 - (views.get("lbcontatos").vw.getHeight()) / (double)2 - (2d * scale)));
}
}
