/*
 * Scales every view, then stacks lbanuncio, lbinfo41 and img_googleplay near the top and sets iv1
 * to iv4 in a two-by-two grid, with columns centred at 29% and 71% of the width and rows at 42%
 * and 79% of the height.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_page4 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map hm,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vw, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(vw);
vw.get("lbinfo41").vw.setTop((int)(height*0.07));
// This depends on lbinfo41 being moved first, and it leaves a gap of two scaled units below it.
vw.get("img_googleplay").vw.setTop((int)((vw.get("lbinfo41").vw.getTop()+vw.get("lbinfo41").vw.getHeight())+scale*2.0));
vw.get("img_googleplay").vw.setLeft((int)(0.5*width-vw.get("img_googleplay").vw.getWidth()/2));
// Each left edge is the column centre minus half the view's width; with width 1000 and a 200-wide
// view, iv1's left is 290 - 100 = 190.
vw.get("iv1").vw.setLeft((int)(0.29*width-vw.get("iv1").vw.getWidth()/2));
vw.get("iv2").vw.setLeft((int)(0.71*width-vw.get("iv2").vw.getWidth()/2));
vw.get("iv3").vw.setLeft((int)(0.29*width-vw.get("iv3").vw.getWidth()/2));
vw.get("iv4").vw.setLeft((int)(0.71*width-vw.get("iv4").vw.getWidth()/2));
vw.get("iv1").vw.setTop((int)(0.42*height-vw.get("iv1").vw.getHeight()/2));
vw.get("iv2").vw.setTop((int)(0.42*height-vw.get("iv2").vw.getHeight()/2));
vw.get("iv3").vw.setTop((int)(0.79*height-vw.get("iv3").vw.getHeight()/2));
vw.get("iv4").vw.setTop((int)(0.79*height-vw.get("iv4").vw.getHeight()/2));
vw.get("lbanuncio").vw.setLeft((int)(0.02*width));
// This puts lbanuncio's bottom edge flush with lbinfo41's top, so it must run after lbinfo41 is
// placed.
vw.get("lbanuncio").vw.setTop((int)(vw.get("lbinfo41").vw.getTop()-vw.get("lbanuncio").vw.getHeight()));
}
}
