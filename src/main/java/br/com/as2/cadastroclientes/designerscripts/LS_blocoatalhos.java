/*
 * Splits a menu panel into four side-by-side columns at 23%, 47% and 72% of the screen width,
 * centering each column's button and pinning its caption to the column bottom. Column positions
 * come from the screen width, while buttons and captions are placed relative to their own column.
 * Each column must therefore be sized before its contents are placed.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_blocoatalhos {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
		java.util.Map nameResolver, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		  int width, int height, float scale) throws Exception {
 // Library scaling runs first, so every view size read below is already the scaled value.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlmenu").vw.setLeft((int)((width)*0.01));
views.get("pnlmenu").vw.setWidth((int)((width)*0.99-(width)*0.01));
views.get("pnlnovocliente").vw.setLeft((int)(0d));
// With width 1000 the columns get widths 230, 240 and 250, and the last gets pnlmenu's 980 minus
// 720, which is 260.
views.get("pnlnovocliente").vw.setWidth((int)((width)*0.23-(0d)));
// A 230-wide column and a 100-wide button give left 115 - 50 = 65. Half the button width is taken
// with integer division, so an odd width rounds down.
views.get("btnnovocliente").vw.setLeft((int)((((double)(views.get("pnlnovocliente").vw.getWidth()))/2)-(((double)(views.get("btnnovocliente").vw.getWidth()/2)))));
// Places the caption scale*2 above the column bottom: a column height of 150, scale 2 and a
// caption height of 30 give top 116.
views.get("lbnovocliente").vw.setTop((int)(((double)(views.get("pnlnovocliente").vw.getHeight()))-(scale)*2-(((double)(views.get("lbnovocliente").vw.getHeight())))));
views.get("lbnovocliente").vw.setLeft((int)((scale)*1));
views.get("lbnovocliente").vw.setWidth((int)(((double)(views.get("pnlnovocliente").vw.getWidth()))-(scale)*1-(scale)*1));
views.get("pnlrapido").vw.setLeft((int)((width)*0.23));
views.get("pnlrapido").vw.setWidth((int)((width)*0.47-(width)*0.23));
views.get("btnrapido").vw.setLeft((int)((((double)(views.get("pnlrapido").vw.getWidth()))/2)-(((double)(views.get("btnrapido").vw.getWidth()/2)))));
views.get("lbrapido").vw.setTop((int)(((double)(views.get("pnlrapido").vw.getHeight()))-(scale)*2-(((double)(views.get("lbrapido").vw.getHeight())))));
views.get("lbrapido").vw.setLeft((int)((scale)*1));
views.get("lbrapido").vw.setWidth((int)(((double)(views.get("pnlrapido").vw.getWidth()))-(scale)*1-(scale)*1));
views.get("pnlultimos").vw.setLeft((int)((width)*0.47));
views.get("pnlultimos").vw.setWidth((int)((width)*0.72-(width)*0.47));
views.get("btnultimos").vw.setLeft((int)((((double)(views.get("pnlultimos").vw.getWidth()))/2)-(((double)(views.get("btnultimos").vw.getWidth()/2)))));
views.get("lbultimos").vw.setTop((int)(((double)(views.get("pnlultimos").vw.getHeight()))-(scale)*2-(((double)(views.get("lbultimos").vw.getHeight())))));
views.get("lbultimos").vw.setLeft((int)((scale)*1));
views.get("lbultimos").vw.setWidth((int)(((double)(views.get("pnlultimos").vw.getWidth()))-(scale)*1-(scale)*1));
views.get("pnlcompartilhar2").vw.setLeft((int)((width)*0.72));
// The last column takes whatever width of pnlmenu is left, so the four columns end flush with it.
views.get("pnlcompartilhar2").vw.setWidth((int)(((double)(views.get("pnlmenu").vw.getWidth()))-(width)*0.72));
views.get("btncompartilhar2").vw.setLeft((int)((((double)(views.get("pnlcompartilhar2").vw.getWidth()))/2)-(((double)(views.get("btncompartilhar2").vw.getWidth()/2)))));
views.get("lbcompartilhar2").vw.setTop((int)(((double)(views.get("pnlcompartilhar2").vw.getHeight()))-(scale)*2-(((double)(views.get("lbcompartilhar2").vw.getHeight())))));
views.get("lbcompartilhar2").vw.setLeft((int)((scale)*1));
views.get("lbcompartilhar2").vw.setWidth((int)(((double)(views.get("pnlcompartilhar2").vw.getWidth()))-(scale)*1-(scale)*1));
// The left is the button's right edge minus half the image width, so the image is centered on that
// edge.
views.get("ivcompartilhar2").vw.setLeft((int)(0d+views.get("btncompartilhar2").vw.getLeft()+views.get("btncompartilhar2").vw.getWidth()-(((double)(views.get("ivcompartilhar2").vw.getWidth()))/2d)));
}
}
