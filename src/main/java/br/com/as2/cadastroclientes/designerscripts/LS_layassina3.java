/*
 * Scales all views, then stretches scvtest across the full screen width from pnlab's bottom edge
 * down to the screen's bottom.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_layassina3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, Map sharedProviders,
    Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("scvtest").vw.setLeft((int) ((0d * width)));
views.get("scvtest").vw.setWidth((int) ((1d * width-0d * width)));
// With height 800 and pnlab at top 0 and 100 tall, scvtest gets top 100 and height 800 - 100 =
// 700.
views.get("scvtest").vw.setTop((int) ((views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight())));
views.get("scvtest").vw.setHeight((int) ((1d * height-(views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight()))));
return;}
}
