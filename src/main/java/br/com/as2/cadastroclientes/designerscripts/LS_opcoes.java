/*
 * Lays out the options screen. A top bar, pnlab, spans the full width with the content panel
 * directly below it. A full-screen dialog layer, pdlgmanut, holds a centered card, pcustommanut.
 * The card's children are then inset from its width, so the card must be sized before them.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_opcoes {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherViewsWithScale, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The factor (100)/100.0 is just 1.0, so these expressions take 100% of the width or height.
views.get("pnlab").vw.setWidth((int)((100)/100.0*(width)*(1)));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setWidth((int)((100)/100.0*(width)*(1)));
// pcontent's height is the full height minus the bar's height, so pcontent ends exactly at the
// bottom edge.
views.get("pcontent").vw.setHeight((int)((100)/100.0*(height)*(1)-(views.get("pnlab").vw.getHeight())));
views.get("pdlgmanut").vw.setWidth((int)((100)/100.0*(width)*(1)));
views.get("pdlgmanut").vw.setHeight((int)((100)/100.0*(height)*(1)));
// The card keeps its autoscaled height and is centered vertically on half the screen height.
views.get("pcustommanut").vw.setTop((int)((100)/100.0*(height)*(0.5)-(views.get("pcustommanut").vw.getHeight()/2)));
views.get("pcustommanut").vw.setLeft((int)((100)/100.0*(width)*(0.05)));
// The card runs from 5% to 95% of the width: with width 1000, left is 50 and width is 900.
views.get("pcustommanut").vw.setWidth((int)((100)/100.0*(width)*(0.95)-(100)/100.0*(width)*(0.05)));
views.get("pnlseparaimg").vw.setLeft((int)((scale)*(3.0)));
// pnlseparaimg is inset 3 scale units on each side of the card, narrower than the 10-unit inset of
// the other children.
views.get("pnlseparaimg").vw.setWidth((int)(views.get("pcustommanut").vw.getWidth()-(scale)*(3.0)-(scale)*(3.0)));
views.get("lbmanut").vw.setLeft((int)((scale)*(10.0)));
// The label and buttons all share a 10-scale-unit inset: with card width 900 and scale 2, each
// gets left 20 and width 860.
views.get("lbmanut").vw.setWidth((int)(views.get("pcustommanut").vw.getWidth()-(scale)*(10.0)-(scale)*(10.0)));
views.get("btnmanut").vw.setLeft((int)((scale)*(10.0)));
views.get("btnmanut").vw.setWidth((int)(views.get("pcustommanut").vw.getWidth()-(scale)*(10.0)-(scale)*(10.0)));
views.get("btnapagar").vw.setLeft((int)((scale)*(10.0)));
views.get("btnapagar").vw.setWidth((int)(views.get("pcustommanut").vw.getWidth()-(scale)*(10.0)-(scale)*(10.0)));
views.get("btnfechamanut").vw.setLeft((int)((scale)*(10.0)));
views.get("btnfechamanut").vw.setWidth((int)(views.get("pcustommanut").vw.getWidth()-(scale)*(10.0)-(scale)*(10.0)));
}
}
