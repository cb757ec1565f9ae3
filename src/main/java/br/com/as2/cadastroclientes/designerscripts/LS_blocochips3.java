/*
 * Positions one chips view horizontally after scaleAll has adjusted the views; only its left and
 * width are set, so its top and height stay as scaling left them.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_blocochips3{
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map keyValues,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 // Chips view spans from 1% to 99% of the layout width
views.get("as_chips2").vw.setLeft((int)(0.01*width));
views.get("as_chips2").vw.setWidth((int)(0.99*width-0.01*width));
}
}
