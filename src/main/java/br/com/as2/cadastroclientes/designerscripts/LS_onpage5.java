/*
 * Lays out the fifth page. ivpage5 keeps its autoscaled size, centered at 4% from the top.
 * lbinfo54 is pinned near the bottom of pnlpage5, and lbinfo51 fills the space between them, so
 * the two outer views are placed first.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_onpage5 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherViewsWithScale, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// ivpage5's width is never set here, so centering uses the autoscaled width.
views.get("ivpage5").vw.setLeft((int)((width*0.5)-(views.get("ivpage5").vw.getWidth()/2)));
views.get("ivpage5").vw.setTop((int)((height)*(0.04)));
// Places the bottom of lbinfo54 12% of the screen height above the bottom of pnlpage5: with panel
// height 1000 and label height 80, its top is 800.
views.get("lbinfo54").vw.setTop((int)(views.get("pnlpage5").vw.getHeight()-(height)*(0.12)-views.get("lbinfo54").vw.getHeight()));
views.get("lbinfo54").vw.setLeft((int)((width)*(0.02)));
views.get("lbinfo54").vw.setWidth((int)(views.get("pnlpage5").vw.getWidth()-(width)*(0.02)-(width)*(0.02)));
views.get("lbinfo51").vw.setTop((int)(views.get("ivpage5").vw.getTop()+views.get("ivpage5").vw.getHeight()+(height)*(0.01)));
// Runs from 1% below the image to 2% above lbinfo54, using the top value just computed for
// lbinfo54.
views.get("lbinfo51").vw.setHeight((int)(views.get("lbinfo54").vw.getTop()-(height)*(0.02)-((views.get("ivpage5").vw.getTop()+views.get("ivpage5").vw.getHeight())+(height)*(0.01))));
views.get("lbinfo51").vw.setLeft((int)((width)*(0.01)));
views.get("lbinfo51").vw.setWidth((int)(views.get("pnlpage5").vw.getWidth()-(width)*(0.01)-(width)*(0.01)));
}
}
