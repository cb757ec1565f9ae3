/*
 * Lays out a subscription bar from the screen width: the panel spans 1.5% to 98.5% of the width,
 * and the button is pinned near the panel's right edge. The other views are then sized from the
 * button's final position, so the button must be placed first.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_blocoassina2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
		java.util.Map nameResolver, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		  int width, int height, float scale) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlsubscribe").vw.setLeft((int)((width)*0.015));
views.get("pnlsubscribe").vw.setWidth((int)((width)*0.985-(width)*0.015));
// With width 1000 the panel is 970 wide, so a 200-wide button gets left 970 - 25 - 200 = 745,
// measured inside the panel.
views.get("btnsubscribe").vw.setLeft((int)((((double)(views.get("pnlsubscribe").vw.getWidth()))-(width)*0.025)-(((double)(views.get("btnsubscribe").vw.getWidth())))));
views.get("btnsubscribe").vw.setTop((int)((((double)(views.get("pnlsubscribe").vw.getHeight()))/1.8)-((double)(views.get("btnsubscribe").vw.getHeight()/2))));
views.get("lbsubscribe").vw.setLeft((int)((width)*0.03));
// Uses the button left set just above: 745 - 15 - 30 gives a 700-wide label that ends 15 before
// the button.
views.get("lbsubscribe").vw.setWidth((int)(((double)(views.get("btnsubscribe").vw.getLeft()))-(width)*0.015-(width)*0.03));
views.get("lbsubscribe").vw.setTop((int)((scale)*2));
views.get("lbsubscribe").vw.setHeight((int)(((double)(views.get("pnlsubscribe").vw.getHeight()))-(scale)*2-(scale)*2));
views.get("lbteste1").vw.setLeft((int)(0d+views.get("btnsubscribe").vw.getLeft()));
// This expression reduces to the button width, so the label sits directly below the button with
// the same span.
views.get("lbteste1").vw.setWidth((int)(0d+views.get("btnsubscribe").vw.getLeft()+views.get("btnsubscribe").vw.getWidth()-(0d+views.get("btnsubscribe").vw.getLeft())));
views.get("lbteste1").vw.setTop((int)(0d+views.get("btnsubscribe").vw.getTop()+views.get("btnsubscribe").vw.getHeight()));
views.get("lbpremium").vw.setTop((int)((scale)*6d));
// Aligns this label's right edge with the button's right edge.
views.get("lbpremium").vw.setLeft((int)(0d+views.get("btnsubscribe").vw.getLeft()+views.get("btnsubscribe").vw.getWidth()-views.get("lbpremium").vw.getWidth()));
}
}
