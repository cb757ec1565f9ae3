/*
 * Places the views of one layout relative to the parent's size after scaling all of them: ivlogo3
 * is centred horizontally at a quarter of the height, lbinfo33's top sits at 40% and lbinfo34 is
 * centred at 92%.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_page3 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map hm,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling has to run first, because the centring lines below read each view's already scaled width
// and height.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("ivlogo3").vw.setTop((int)(height*0.25-vw.get("ivlogo3").vw.getHeight()/2));
vw.get("ivlogo3").vw.setLeft((int)(width*0.5-vw.get("ivlogo3").vw.getWidth()/2));
vw.get("lbinfo33").vw.setTop((int)(height*0.4));
vw.get("lbinfo34").vw.setTop((int)(height*0.92-vw.get("lbinfo34").vw.getHeight()/2));
}
}
