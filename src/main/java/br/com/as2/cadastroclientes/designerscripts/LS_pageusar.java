/*
 * Makes pnlpageusar fill the whole layout. bbcodeview1 is then placed inside it with a 1% margin
 * on the top, left and right, sized from the panel's just-set dimensions.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_pageusar {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherViewsWithScale, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlpageusar").vw.setLeft(0);
views.get("pnlpageusar").vw.setWidth((int)((100)/100.0*(width)-(0.0)));
views.get("pnlpageusar").vw.setTop(0);
views.get("pnlpageusar").vw.setHeight((int)((100)/100.0*(height)-(0.0)));
views.get("bbcodeview1").vw.setTop((int)((height)*(0.01)));
// The height is the panel height minus only the top margin, so the view reaches the panel's bottom
// edge: with height 1000, top is 10 and height is 990.
views.get("bbcodeview1").vw.setHeight((int)((views.get("pnlpageusar").vw.getHeight())-(height)*(0.01)));
views.get("bbcodeview1").vw.setLeft((int)((width)*(0.01)));
// Width is the panel width less 1% on each side: with width 1000, that is 980 wide at left 10.
views.get("bbcodeview1").vw.setWidth((int)((views.get("pnlpageusar").vw.getWidth())-(width)*(0.01)-(width)*(0.01)));
}
}
