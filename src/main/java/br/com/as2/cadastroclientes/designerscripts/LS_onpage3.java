/*
 * Lays out the third onboarding-style page for the current screen size. All views are autoscaled
 * first. Then ivpage3 is placed near the top and btn3 near the bottom, both centered. Finally
 * lbinfo33 is stretched to fill the gap between them, so those two must be placed first.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_onpage3 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherViewsWithScale, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
;
// Autoscaling runs first because the lines below read the scaled widths and heights when they
// center and stack views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivpage3").vw.setTop((int)((height)*(0.04)));
views.get("ivpage3").vw.setHeight((int)((height)*(0.28)));
views.get("ivpage3").vw.setWidth((int)((width)*(0.75)));
// Centering subtracts half the width just set: with width 1000, ivpage3 is 750 wide and sits at
// left 125.
views.get("ivpage3").vw.setLeft((int)((width)*(0.5)-(views.get("ivpage3").vw.getWidth()/2)));
views.get("btn3").vw.setTop((int)((height)*(0.84)-(views.get("btn3").vw.getHeight())));
views.get("btn3").vw.setLeft((int)((width)*(0.5)-(views.get("btn3").vw.getWidth()/2)));
views.get("lbinfo33").vw.setTop((int)((views.get("ivpage3").vw.getTop()+views.get("ivpage3").vw.getHeight())+(height)*(0.01)));
// Fills from 1% below the image to 1% above the button: with height 1000, image bottom 320 and
// button top 740, the label gets top 330 and height 400.
views.get("lbinfo33").vw.setHeight((int)(views.get("btn3").vw.getTop()-(height)*(0.01)-((views.get("ivpage3").vw.getTop()+views.get("ivpage3").vw.getHeight())+(height)*(0.01))));
views.get("lbinfo33").vw.setLeft((int)((width)*(0.02)));
views.get("lbinfo33").vw.setWidth((int)(views.get("pnlpage3").vw.getWidth()-(width)*(0.02)-(width)*(0.02)));
}
}
