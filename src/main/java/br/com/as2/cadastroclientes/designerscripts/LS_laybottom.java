/*
 * Lays out a bottom panel at 85% of the given height with a small, horizontally centered drag
 * indicator. The list view clv2 fills the space below the indicator, and since its position
 * depends on the indicator, the indicator is sized first.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_laybottom {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent,
        LayoutValues lv, java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        
    views.get("pbottom").vw.setHeight((int)(0.85 * height));

    // Centers the indicator: its left is half the width minus half its 70*scale width. For width
    // 1080 and scale 3 this gives 540 - 105 = 435.
    views.get("xpnl_dragindicator").vw.setLeft((int)((0.5 * width) - ((70d * scale)/2.00d)));
    views.get("xpnl_dragindicator").vw.setWidth((int)(70d * scale));
    views.get("xpnl_dragindicator").vw.setHeight((int)(6d * scale));

    // clv2 starts 2% of height below the indicator's bottom and stretches to pbottom's height.
    // With height 1000, an indicator top of 10 and an indicator height of 12, its top is 42 and
    // its height is 850 - 42 = 808.
    views.get("clv2").vw.setTop((int)((views.get("xpnl_dragindicator").vw.getTop() + views.get("xpnl_dragindicator").vw.getHeight()) + (0.02 * height)));
    views.get("clv2").vw.setHeight((int)(views.get("pbottom").vw.getHeight() - ((views.get("xpnl_dragindicator").vw.getTop() + views.get("xpnl_dragindicator").vw.getHeight()) + (0.02 * height))));

    

}
}
