/*
 * Places the views of a chat-style layout after scaling them. A bottom bar is pinned to the screen
 * foot, and an options area fills the gap under the top bar. A loading indicator is centered on
 * the screen. A full-screen overlay holds an inset card whose image, title, content, info text,
 * progress bar and button are stacked from both ends. Many lines read positions set by earlier
 * lines, so their order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lay_chat5 {

/**
 * The views map is keyed by lower-case view name. If a name is absent, views.get returns null and
 * reading .vw throws a NullPointerException. w and h are the screen size in pixels.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
// Sets the auto-scale rate before scaleAll scales every view. Every later read of a size therefore
// sees the scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Pins pnlab2 to the bottom edge: with h=2000 and a height of 150, its top is 1850.
views.get("pnlab2").vw.setTop((int)((h)*(1.0)-(views.get("pnlab2").vw.getHeight())));
views.get("pnloptions").vw.setTop((int)(((views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight()))));
// Fills the gap between pnlab's bottom and pnlab2's top, so pnlab2 must already be placed. With
// pnlab at 0 and 120 high, the height is 1850-120=1730.
views.get("pnloptions").vw.setHeight((int)(((views.get("pnlab2").vw.getTop()-(views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight())))));
// clv1 fills pnloptions exactly; its left and top of 0 are offsets from that panel's origin.
views.get("clv1").vw.setLeft((int)((0)));
views.get("clv1").vw.setWidth((int)(((views.get("pnloptions").vw.getWidth()) - (0d))));
views.get("clv1").vw.setTop((int)((0)));
views.get("clv1").vw.setHeight((int)(((views.get("pnloptions").vw.getHeight()) - (0d))));
// Centers the indicator on the screen; the int division rounds half its size down.
views.get("b4xloadingindicator1").vw.setTop((int)((h)*(0.5)-(views.get("b4xloadingindicator1").vw.getHeight()/2)));
views.get("b4xloadingindicator1").vw.setLeft((int)((w)*(0.5)-(views.get("b4xloadingindicator1").vw.getWidth()/2)));
// ppremiado covers the screen. ppremiado2 is inset 5% at the sides and 4% at top and bottom: with
// w=1000 and h=2000 it has left 50, width 900, top 80 and height 1840.
views.get("ppremiado").vw.setWidth((int)((w)*(1.0)));
views.get("ppremiado").vw.setHeight((int)((h)*(1.0)));
views.get("ppremiado2").vw.setLeft((int)((w)*(0.05)));
views.get("ppremiado2").vw.setWidth((int)((w)*(0.95) - (w)*(0.05)));
views.get("ppremiado2").vw.setTop((int)((h)*(0.04)));
views.get("ppremiado2").vw.setHeight((int)((h)*(0.96) - (h)*(0.04)));
// Places the close button 2% of w from ppremiado2's right edge: 900-20 minus the button's width.
views.get("btnfecharpremiado").vw.setLeft((int)((views.get("ppremiado2").vw.getWidth()) - (w)*(0.02) - (views.get("btnfecharpremiado").vw.getWidth())));
views.get("btnfecharpremiado").vw.setTop((int)((h)*(0.015)));
views.get("btnacessarpremiado").vw.setLeft((int)((w)*(0.04)));
views.get("btnacessarpremiado").vw.setWidth((int)(((views.get("ppremiado2").vw.getWidth()) - (w)*(0.04) - (w)*(0.04))));
// The access button sits 3% of h above ppremiado2's bottom. apbpremiado then goes 1% of h above
// that button, so these two are placed bottom-up.
views.get("btnacessarpremiado").vw.setTop((int)((views.get("ppremiado2").vw.getHeight()) - (h)*(0.03) - (views.get("btnacessarpremiado").vw.getHeight())));
views.get("apbpremiado").vw.setLeft((int)((w)*(0.04)));
views.get("apbpremiado").vw.setWidth((int)(((views.get("ppremiado2").vw.getWidth()) - (w)*(0.04) - (w)*(0.04))));
views.get("apbpremiado").vw.setTop((int)(((views.get("btnacessarpremiado").vw.getTop()) - (h)*(0.01) - (views.get("apbpremiado").vw.getHeight()))));
views.get("ivpremiado").vw.setTop((int)((h)*(0.05)));
// Centers the image horizontally within ppremiado2's width.
views.get("ivpremiado").vw.setLeft((int)(((views.get("ppremiado2").vw.getWidth())*(1.0/2)-(views.get("ivpremiado").vw.getWidth()/2))));
// From here the title, asvppremiado and lbinfopremiado stack top-down, each below the previous
// view's bottom, with gaps of 2% then 1% of h.
views.get("lbtitulopremiado").vw.setTop((int)(((views.get("ivpremiado").vw.getTop() + views.get("ivpremiado").vw.getHeight()) + (h)*(0.02))));
views.get("lbtitulopremiado").vw.setLeft((int)((w)*(0.01)));
views.get("lbtitulopremiado").vw.setWidth((int)(((views.get("ppremiado2").vw.getWidth()) - (w)*(0.01) - (w)*(0.01))));
views.get("asvppremiado").vw.setLeft((int)((w)*(0.05)));
views.get("asvppremiado").vw.setWidth((int)(((views.get("ppremiado2").vw.getWidth()) - (w)*(0.05) - (w)*(0.05))));
views.get("asvppremiado").vw.setTop((int)(((views.get("lbtitulopremiado").vw.getTop() + views.get("lbtitulopremiado").vw.getHeight()) + (h)*(0.01))));
views.get("lbinfopremiado").vw.setLeft((int)((w)*(0.05)));
views.get("lbinfopremiado").vw.setWidth((int)(((views.get("ppremiado2").vw.getWidth()) - (w)*(0.05) - (w)*(0.05))));
views.get("lbinfopremiado").vw.setTop((int)(((views.get("asvppremiado").vw.getTop() + views.get("asvppremiado").vw.getHeight()) + (h)*(0.01))));
// The info label takes the space left between asvppremiado's bottom plus 1% and apbpremiado's top
// minus 2%. Its top expression is recomputed here rather than read back.
views.get("lbinfopremiado").vw.setHeight((int)(((views.get("apbpremiado").vw.getTop()) - (h)*(0.02) - ((views.get("asvppremiado").vw.getTop() + views.get("asvppremiado").vw.getHeight()) + (h)*(0.01)))));
}
}
