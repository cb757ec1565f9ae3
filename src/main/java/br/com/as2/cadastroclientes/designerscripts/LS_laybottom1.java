/*
 * Lays out a bottom panel that starts at the top and spans the full given height plus one scaled
 * unit. A drag indicator 70 by 6 scaled units is centered horizontally, and the list view clv2
 * fills the space under it.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_laybottom1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent,
        LayoutValues lv, java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        
    views.get("pbottom").vw.setTop((int)(0d * height));
    views.get("pbottom").vw.setHeight((int)((1d * height) + (1d * scale) - (0d * height)));

    // The indicator's top is not set here and keeps its scaled designer value. For width 1080 and
    // scale 3, its left is 540 - 105 = 435.
    views.get("xpnl_dragindicator").vw.setLeft((int)((0.5 * width) - ((70d * scale)/2.00d)));
    views.get("xpnl_dragindicator").vw.setWidth((int)(70d * scale));
    views.get("xpnl_dragindicator").vw.setHeight((int)(6d * scale));

    // clv2 begins 2% of height below the indicator and runs to pbottom's height. With height 1000
    // and scale 3, pbottom is 1003 tall, so an indicator top of 10 gives a top of 48 and a height
    // of 955.
    views.get("clv2").vw.setTop((int)((views.get("xpnl_dragindicator").vw.getTop() + views.get("xpnl_dragindicator").vw.getHeight()) + (0.02 * height)));
    views.get("clv2").vw.setHeight((int)(views.get("pbottom").vw.getHeight() - ((views.get("xpnl_dragindicator").vw.getTop() + views.get("xpnl_dragindicator").vw.getHeight()) + (0.02 * height))));

    

}
}
