/*
 * Docks pnlbottom across the bottom edge, places btntakepicture and seekbar1 side by side, and
 * stretches pnlcamera over the full height.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_laycamera {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlbottom").vw.setTop((int)(0d + height * (100) / 100 - (views.get("pnlbottom").vw.getHeight())));
views.get("pnlbottom").vw.setLeft((int)(0.0 + width * (0) / 100));
views.get("pnlbottom").vw.setWidth((int)(0.0 + width * (100) / 100 - (width * (0) / 100)));
// Centers btntakepicture on 30% of the width; width 1000 and button width 120 give a left of 300 -
// 60 = 240.
views.get("btntakepicture").vw.setLeft((int)(0.0 + width * 0.3 - (views.get("btntakepicture").vw.getWidth() / 2)));
// Centers seekbar1 vertically within pnlbottom's height; the integer halving rounds odd heights
// down, so 200 and 41 give 100 - 20 = 80.
views.get("seekbar1").vw.setTop((int)(0d + views.get("pnlbottom").vw.getHeight() / 2.0 - (views.get("seekbar1").vw.getHeight() / 2)));
views.get("seekbar1").vw.setLeft((int)(0.0 + views.get("btntakepicture").vw.getLeft() + views.get("btntakepicture").vw.getWidth() + (width * 0.05)));
// seekbar1 starts 5% of the width after the button's right edge and ends at 96%; with the numbers
// above, its left is 410 and its width 550.
views.get("seekbar1").vw.setWidth((int)(0d + width * 0.96 - (views.get("btntakepicture").vw.getLeft() + views.get("btntakepicture").vw.getWidth() + (width * 0.05))));
views.get("pnlcamera").vw.setTop((int)(0.0 + height * (0) / 100));
views.get("pnlcamera").vw.setHeight((int)(0d + height * (100) / 100 - (height * (0) / 100)));
}
}
