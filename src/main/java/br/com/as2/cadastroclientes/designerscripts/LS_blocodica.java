/*
 * Lays out a tip card whose label fills the gap between an icon on the left and a button on the
 * right. The panel, icon and button are positioned first because the label's left and width are
 * read from them.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_blocodica{
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map keyValues,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pdica").vw.setLeft((int)(0.01*width));
views.get("pdica").vw.setWidth((int)(0.99*width-0.01*width));
views.get("ivblocodica").vw.setLeft((int)(0.02*width));
views.get("btnblocodica").vw.setLeft((int)((views.get("pdica").vw.getWidth())-0.02*width-(views.get("btnblocodica").vw.getWidth())));
 // Label fills the space between the icon and the button
views.get("lbblocodica").vw.setLeft((int)((views.get("ivblocodica").vw.getLeft() + views.get("ivblocodica").vw.getWidth())+0.02*width));
// Width is the button's left, minus a 1% gap, minus the label's left; with width 1000, a 50-wide
// icon at 20 and the button at 900, the label starts at 90 and is 800 wide.
views.get("lbblocodica").vw.setWidth((int)((views.get("btnblocodica").vw.getLeft())-0.01*width-((views.get("ivblocodica").vw.getLeft() + views.get("ivblocodica").vw.getWidth())+0.02*width)));
}
}
