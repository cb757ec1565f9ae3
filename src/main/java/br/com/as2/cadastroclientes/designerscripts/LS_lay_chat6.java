/*
 * Lays out a chat screen after scaling. pnlcartoes is pinned to the screen bottom, and a divider
 * spans it with 1% side margins. pnlchat fills the space between pnlab and pnlcartoes, and the
 * loading indicator is centered on the screen.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lay_chat6 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlcartoes").vw.setTop((int)((h)*(1.0)-(views.get("pnlcartoes").vw.getHeight())));
views.get("psepara1").vw.setLeft((int)((w)*(0.01)));
views.get("psepara1").vw.setWidth((int)(((views.get("pnlcartoes").vw.getWidth()) - (w)*(0.01) - (w)*(0.01))));
views.get("pnlchat").vw.setTop((int)(((views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight()))));
// Reads the pnlcartoes top set above, so that line must run first. With pnlab ending at 120 and
// pnlcartoes starting at 1800, the height is 1680.
views.get("pnlchat").vw.setHeight((int)(((views.get("pnlcartoes").vw.getTop()-(views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight())))));
views.get("b4xloadingindicator1").vw.setTop((int)((h)*(0.5)-(views.get("b4xloadingindicator1").vw.getHeight()/2)));
views.get("b4xloadingindicator1").vw.setLeft((int)((w)*(0.5)-(views.get("b4xloadingindicator1").vw.getWidth()/2)));
}
}
