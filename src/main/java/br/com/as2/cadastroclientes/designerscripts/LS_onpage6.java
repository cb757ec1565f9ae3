/*
 * Lays out the sixth page. ivpage6 is centered horizontally with its vertical center at 17% of the
 * height. lbinfo64 and btn6 share a bottom edge at 85%, and lbinfo62 fills between the image and
 * the button.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_onpage6 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherViewsWithScale, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivpage6").vw.setLeft((int)((width)*(0.5)-(views.get("ivpage6").vw.getWidth()/2)));
// Subtracting half the height centers the image on the 17% line: with height 1000 and image height
// 200, its top is 70.
views.get("ivpage6").vw.setTop((int)((height)*(0.17)-(views.get("ivpage6").vw.getHeight()/2)));
views.get("lbinfo64").vw.setTop((int)((height)*(0.85)-views.get("lbinfo64").vw.getHeight()));
views.get("btn6").vw.setTop((int)((height)*(0.85)-views.get("btn6").vw.getHeight()));
views.get("btn6").vw.setLeft((int)((width)*(0.5)-(views.get("btn6").vw.getWidth()/2)));
views.get("lbinfo62").vw.setTop((int)(views.get("ivpage6").vw.getTop()+views.get("ivpage6").vw.getHeight()+(height)*(0.02)));
// Button top minus 1%, minus the image bottom plus 2%, gives the label's height.
views.get("lbinfo62").vw.setHeight((int)(views.get("btn6").vw.getTop()-(height)*(0.01)-((views.get("ivpage6").vw.getTop()+views.get("ivpage6").vw.getHeight())+(height)*(0.02))));
}
}
