/*
 * Fills the screen with pcalendar, spans pnlab and pnlrodape across it, and docks pnlrodape at
 * pcalendar's bottom. ascalendaradvanced1 is stacked under pnlab, and clvcalendar takes the
 * remaining space down to pnlrodape. Each vertical position is derived from views placed earlier,
 * so the statement order must be kept.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_laycalendar {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcalendar").vw.setLeft((int)(0.0 + width * (0) / 100));
views.get("pcalendar").vw.setWidth((int)(0d + width * (100) / 100 - (width * (0) / 100)));
views.get("pcalendar").vw.setTop((int)(0.0 + height * (0) / 100));
views.get("pcalendar").vw.setHeight((int)(0d + height * (100) / 100 - (height * (0) / 100)));
views.get("pnlab").vw.setLeft((int)(0.0 + width * (0) / 100));
views.get("pnlab").vw.setWidth((int)(0d + width * (100) / 100 - (width * (0) / 100)));
views.get("pnlrodape").vw.setLeft((int)(0.0 + width * (0) / 100));
views.get("pnlrodape").vw.setWidth((int)(0d + width * (100) / 100 - (width * (0) / 100)));
// pcalendar's height must already be set here, since pnlrodape's top is taken from it.
views.get("pnlrodape").vw.setTop((int)(0d + (views.get("pcalendar").vw.getHeight()) - (views.get("pnlrodape").vw.getHeight())));
views.get("lbinfo").vw.setLeft((int)(0.0 + width * 0.01));
views.get("lbinfo").vw.setWidth((int)(0d + views.get("pnlrodape").vw.getWidth() * (100) / 100 - (width * 0.01) - (width * 0.01)));
views.get("ascalendaradvanced1").vw.setLeft((int)(0.0 + width * 0.01));
views.get("ascalendaradvanced1").vw.setWidth((int)(0.0 + width * 0.99 - (width * 0.01)));
// The gap under pnlab is 1% of the width, while the gap under the calendar uses 1% of the height.
views.get("ascalendaradvanced1").vw.setTop((int)(0d + (views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight()) + (width * 0.01)));
views.get("clvcalendar").vw.setLeft((int)(0.0 + width * 0.01));
views.get("clvcalendar").vw.setWidth((int)(0.0 + width * 0.99 - (width * 0.01)));
views.get("clvcalendar").vw.setTop((int)(0d + (views.get("ascalendaradvanced1").vw.getTop() + views.get("ascalendaradvanced1").vw.getHeight()) + (height * 0.01)));
// Height runs from the list's top to pnlrodape's top. With height 1000, width 600, pnlab at 0 with
// height 80, calendar height 400 and pnlrodape height 60, the top is 86 + 400 + 10 = 496 and the
// height is 940 - 496 = 444.
views.get("clvcalendar").vw.setHeight((int)(0d + (views.get("pnlrodape").vw.getTop()) - ((views.get("ascalendaradvanced1").vw.getTop() + views.get("ascalendaradvanced1").vw.getHeight()) + (height * 0.01))));
}
}
