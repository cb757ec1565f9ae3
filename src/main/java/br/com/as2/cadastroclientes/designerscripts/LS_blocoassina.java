/*
 * Scales every view, then lays out one row in the subscription panel with 1.5% side margins. The
 * icon sits at the left, the text runs to 68% of the width, and the button fills the space that is
 * left. The icon and button are centered vertically on the panel's scaled height. Each width is
 * computed from the previous view's right edge, so the order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_blocoassina {

// Lays out the subscription panel: icon, text and button in one row, vertically centered.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlsubscribe").vw.setLeft((int) ((1.5d / 100 * width)));
views.get("pnlsubscribe").vw.setWidth((int) ((98.5d / 100 * width) - (1.5d / 100 * width)));
views.get("ivpremium").vw.setLeft((int) ((2.0d / 100 * width)));
// Half heights of the child views use integer division.
views.get("ivpremium").vw.setTop((int) ((views.get("pnlsubscribe").vw.getHeight()) / (double)2 - (views.get("ivpremium").vw.getHeight()) / 2));
views.get("lbsubscribe").vw.setLeft((int) ((views.get("ivpremium").vw.getLeft()+views.get("ivpremium").vw.getWidth()) + (3d / 100 * width)));
// The label's right edge is fixed at 68% of width. With width 1000 and an icon ending at 80, it
// starts at 110 and is 570 wide.
views.get("lbsubscribe").vw.setWidth((int) ((68d / 100 * width) - ((views.get("ivpremium").vw.getLeft()+views.get("ivpremium").vw.getWidth()) + (3d / 100 * width))));
views.get("btnsubscribe").vw.setLeft((int) ((views.get("lbsubscribe").vw.getLeft()+views.get("lbsubscribe").vw.getWidth()) + (1d / 100 * width)));
// The button fills the space up to 2% of width before the panel's right edge. Continuing the
// example with panel width 970: left 690, width 970 - 20 - 690 = 260.
views.get("btnsubscribe").vw.setWidth((int) ((views.get("pnlsubscribe").vw.getWidth()) - (2.0d / 100 * width) - ((views.get("lbsubscribe").vw.getLeft()+views.get("lbsubscribe").vw.getWidth()) + (1d / 100 * width))));
views.get("btnsubscribe").vw.setTop((int) ((views.get("pnlsubscribe").vw.getHeight()) / (double)2 - (views.get("btnsubscribe").vw.getHeight()) / 2));
}
}
