/*
 * Lays out the fourth page from the bottom up. btn4 is anchored at 84% of the height, then
 * lbinfo46, lbinfo45 and lbinfo44 each stack above the one placed before, and lbinfo43 fills what
 * is left under ivpage4. Each step reads the top of the view set just before it, so the order of
 * these statements must stay as it is.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_onpage4 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherViewsWithScale, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Keeps the close button one scale unit inside the top-right corner of pnlpage4.
views.get("btnfechar1").vw.setTop((int)((scale)*(1.0)));
views.get("btnfechar1").vw.setLeft((int)(views.get("pnlpage4").vw.getWidth()-(scale)*(1.0)-views.get("btnfechar1").vw.getWidth()));
views.get("ivpage4").vw.setTop((int)((height)*(0.12)));
views.get("ivpage4").vw.setLeft((int)((width)*(0.5)-(views.get("ivpage4").vw.getWidth()/2)));
// The button's bottom edge lands at 84% of the height: with height 1000 and a 100 px button, its
// top is 740.
views.get("btn4").vw.setTop((int)((height)*(0.84)-(views.get("btn4").vw.getHeight())));
views.get("btn4").vw.setLeft((int)((width)*(0.04)));
// Spans from 4% to 96% of the width, so the button is centered without reading its own width.
views.get("btn4").vw.setWidth((int)((width)*(0.96)-(width)*(0.04)));
// The label's bottom sits 2% of the height above the button: with button top 740 and label height
// 50, its top is 670.
views.get("lbinfo46").vw.setTop((int)(views.get("btn4").vw.getTop()-(height)*(0.02)-views.get("lbinfo46").vw.getHeight()));
views.get("lbinfo46").vw.setLeft((int)((width)*(0.02)));
views.get("lbinfo46").vw.setWidth((int)(views.get("pnlpage4").vw.getWidth()-(width)*(0.02)-(width)*(0.02)));
views.get("lbinfo45").vw.setTop((int)(views.get("lbinfo46").vw.getTop()-(height)*(0.006999999999999999)-views.get("lbinfo45").vw.getHeight()));
views.get("lbinfo45").vw.setLeft((int)((width)*(0.08)));
views.get("lbinfo45").vw.setWidth((int)(views.get("pnlpage4").vw.getWidth()-(width)*(0.08)-(width)*(0.08)));
// lbdesconto2 overlaps the top edge of lbinfo45 by 3 scale units, like a badge.
views.get("lbdesconto2").vw.setTop((int)(views.get("lbinfo45").vw.getTop()-(scale)*(3.0)));
// Its right edge ends 15 scale units past the right edge of lbinfo45, so it sticks out beyond that
// label.
views.get("lbdesconto2").vw.setLeft((int)(views.get("lbinfo45").vw.getLeft()+views.get("lbinfo45").vw.getWidth()+(scale)*(15.0)-views.get("lbdesconto2").vw.getWidth()));
views.get("lbinfo44").vw.setTop((int)(views.get("lbinfo45").vw.getTop()-(height)*(0.01)-views.get("lbinfo44").vw.getHeight()));
views.get("lbinfo44").vw.setLeft((int)((width)*(0.08)));
views.get("lbinfo44").vw.setWidth((int)(views.get("pnlpage4").vw.getWidth()-(width)*(0.08)-(width)*(0.08)));
views.get("lbinfo43").vw.setTop((int)(views.get("ivpage4").vw.getTop()+views.get("ivpage4").vw.getHeight()+(height)*(0.015)));
// Takes the space between 1.5% under the image and 1% above lbinfo44. If the labels below grow too
// tall, this height can drop to zero or below.
views.get("lbinfo43").vw.setHeight((int)(views.get("lbinfo44").vw.getTop()-(height)*(0.01)-((views.get("ivpage4").vw.getTop()+views.get("ivpage4").vw.getHeight())+(height)*(0.015))));
views.get("lbinfo43").vw.setLeft((int)((width)*(0.02)));
views.get("lbinfo43").vw.setWidth((int)(views.get("pnlpage4").vw.getWidth()-(width)*(0.02)-(width)*(0.02)));
}
}
