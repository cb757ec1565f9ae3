package br.com.as2.cadastroclientes.designerscripts;

/**
 * Layout script for the chat block; each view is placed after scaleAll, so these settings override
 * the scaled designer values.
 */
public class LS_blocochat{
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map keyValues,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 // Chat panel spans from 1% to 99% of the layout width
views.get("pchat").vw.setLeft((int)(0.01*width));
views.get("pchat").vw.setWidth((int)(0.99*width-0.01*width));
views.get("ivtxtchat").vw.setLeft(0);
// Matches the panel width exactly, so it must run after pchat's width is set; e.g. width 1000
// gives 980.
views.get("ivtxtchat").vw.setWidth((int)((views.get("pchat").vw.getWidth())-0.0));
views.get("pnlnovochat").vw.setLeft((int)(0.02*width));
views.get("pnlnovochat").vw.setTop(0);
 // Text label is inset by 3% of the width and 4% of the height on each side
views.get("lbtxtchat").vw.setLeft((int)(0.03*width));
views.get("lbtxtchat").vw.setWidth((int)((views.get("pchat").vw.getWidth())-0.03*width-0.03*width));
views.get("lbtxtchat").vw.setTop((int)(0.04*height));
views.get("lbtxtchat").vw.setHeight((int)((views.get("pchat").vw.getHeight())-0.04*height-0.04*height));
 // Secondary label sits in the bottom-right corner of the chat panel
views.get("lbtxtchat2").vw.setLeft((views.get("pchat").vw.getWidth())-(views.get("lbtxtchat2").vw.getWidth()));
views.get("lbtxtchat2").vw.setTop((views.get("pchat").vw.getHeight())-(views.get("lbtxtchat2").vw.getHeight()));
// Close button sits 5 scaled units from the panel's right edge and 4 from its top.
views.get("pbtnfechar").vw.setLeft((int)((views.get("pchat").vw.getWidth())-(5.0*scale)-(views.get("pbtnfechar").vw.getWidth())));
views.get("pbtnfechar").vw.setTop((int)(4.0*scale));
}
}
