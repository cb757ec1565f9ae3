/*
 * Changes the header labels only when LayoutBuilder reports a screen size above 6.5, and it does
 * not scale the views first.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_navheaderlayout {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		if (LayoutBuilder.getScreenSize()>6.5) {
			// Both labels are inset 24*scale from each side of pheader. With pheader 600 wide and
			// scale 2, they start at 48 and are 504 wide.
			views.get("lbheader").vw.setLeft((int) (0 + scale*24.0 - 0));
			views.get("lbheader").vw.setWidth((int) (0 + views.get("pheader").vw.getWidth() - (scale*24.0) - (scale*24.0) - 0));
			views.get("lbsubheader").vw.setLeft((int) (0 + scale*24.0 - 0));
			views.get("lbsubheader").vw.setWidth((int) (0 + views.get("pheader").vw.getWidth() - (scale*24.0) - (scale*24.0) - 0));
			}
		}
}
