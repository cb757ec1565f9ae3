/*
 * Lays out a chart block: a full-width panel holds an inset bars panel and a date label, with
 * three status labels in one row beneath it. The row's top is read from the date label's scaled
 * top and height.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_blocografico{
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map keyValues,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pblocograf").vw.setLeft(0);
views.get("pblocograf").vw.setWidth((int)(1.0*width-0.0));
views.get("pnlbars").vw.setTop((int)(2.0*scale));
views.get("pnlbars").vw.setLeft((int)(0.01*width));
// Inset by 1% of the width on both sides, so with width 1000 this starts at 10 and is 980 wide.
views.get("pnlbars").vw.setWidth((int)(views.get("pblocograf").vw.getWidth()-0.01*width-0.01*width));
views.get("lbdatagrafico").vw.setLeft((int)(0.01*width));
views.get("lbdatagrafico").vw.setWidth((int)(views.get("pblocograf").vw.getWidth()-0.01*width-0.01*width));
 // Status labels sit in a row just below the date label
views.get("lbaguardando").vw.setTop((int)((views.get("lbdatagrafico").vw.getTop() + views.get("lbdatagrafico").vw.getHeight())+3.0*scale));
views.get("lbfinalizado").vw.setTop((int)((views.get("lbdatagrafico").vw.getTop() + views.get("lbdatagrafico").vw.getHeight())+3.0*scale));
views.get("lbcancelado").vw.setTop((int)((views.get("lbdatagrafico").vw.getTop() + views.get("lbdatagrafico").vw.getHeight())+3.0*scale));
 // Each status label takes roughly a third of the width
views.get("lbaguardando").vw.setLeft((int)(0.01*width));
// With width 1000 the labels span 10–330, 340–660 and 670–990, leaving 10-pixel gaps and the same
// 1% outer margins.
views.get("lbaguardando").vw.setWidth((int)(0.33*width-0.01*width));
views.get("lbfinalizado").vw.setLeft((int)(0.34*width));
views.get("lbfinalizado").vw.setWidth((int)(0.66*width-0.34*width));
views.get("lbcancelado").vw.setLeft((int)(0.67*width));
views.get("lbcancelado").vw.setWidth((int)(0.99*width-0.67*width));
}
}
