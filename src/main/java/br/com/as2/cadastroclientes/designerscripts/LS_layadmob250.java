/*
 * Lays out a 250-by-scale-tall ad panel, padmob, across the screen, then places its child views
 * from padmob's new size, the screen width and pnllogo's edges. No automatic scaling pass runs
 * first. Later statements read sizes set by earlier ones, so padmob must be sized before its
 * children.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_layadmob250 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, Map sharedProviders,
    Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
views.get("padmob").vw.setHeight((int) ((250d * scale)));
views.get("padmob").vw.setLeft((int) ((1d * scale)));
// Leaves 1*scale on the left and 2*scale on the right; with width 1000 and scale 2, padmob is 1000
// - 4 - 2 = 994 wide.
views.get("padmob").vw.setWidth((int) ((1d * width - (2d * scale) - (1d * scale))));
views.get("lbad").vw.setTop((int) ((3d * scale)));
views.get("lbad").vw.setLeft((int) ((3d * scale)));
// -2 is WRAP_CONTENT
views.get("lbad").vw.setWidth(-2);
views.get("pnllogo").vw.setLeft((int) ((0.013000000000000001d * width)));
views.get("btnaction").vw.setLeft((int) ((0.52d * width)));
// Fills from 52% of the screen width to 1.4% short of padmob's right edge; in the same example,
// left is 520 and width is 994 - 14 - 520 = 460.
views.get("btnaction").vw.setWidth((int) ((views.get("padmob").vw.getWidth() - 0.013999999999999999d * width - 0.52d * width)));
// Bottom-aligns the button 6*scale above padmob's bottom using the button's current height, so
// that height must be final before this line.
views.get("btnaction").vw.setTop((int) ((views.get("padmob").vw.getHeight() - (6d * scale) - views.get("btnaction").vw.getHeight())));
// Both labels start 1.5% of width past pnllogo's right edge; lbhead keeps a 15*scale right margin,
// lbbody only 6*scale.
views.get("lbhead").vw.setLeft((int) ((views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+0.015d * width)));
views.get("lbhead").vw.setWidth((int) ((views.get("padmob").vw.getWidth()- (15d * scale) - (views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+0.015d * width))));
views.get("lbbody").vw.setLeft((int) ((views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+0.015d * width)));
views.get("lbbody").vw.setWidth((int) ((views.get("padmob").vw.getWidth()-(6d * scale)-(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+0.015d * width))));
views.get("pnlimage").vw.setLeft((int) ((0.12d * width)));
views.get("pnlimage").vw.setWidth((int) ((views.get("padmob").vw.getWidth()-0.12d * width-0.12d * width)));
views.get("lbprice").vw.setLeft((int) ((0.013000000000000001d * width)));
views.get("lbstars").vw.setLeft((int) ((0.013000000000000001d * width)));
return;}
}
