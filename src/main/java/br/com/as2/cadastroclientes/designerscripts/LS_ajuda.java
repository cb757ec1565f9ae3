/*
 * Lays out a help screen: after every view is scaled, pnlab and pcontent take the full width,
 * pcontent takes the height left under pnlab, and webview1 fills pcontent.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_ajuda {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("pnlab").vw.setWidth((int) (0 + width * (1.0) - 0));
		views.get("pcontent").vw.setWidth((int) (0 + width * (1.0) - 0));
		// This reads pnlab's scaled height, so a screen 800 high with pnlab 100 high leaves
		// pcontent 700. The line must stay ahead of the webview1 lines, which copy this height.
		views.get("pcontent").vw.setHeight((int) (0 + height * (1.0) - 0 - views.get("pnlab").vw.getHeight() - 0));
		views.get("webview1").vw.setTop(0);
		views.get("webview1").vw.setHeight((int) (0 + views.get("pcontent").vw.getHeight() - 0));
		views.get("webview1").vw.setWidth((int) (0 + width * (1.0) - 0));
	}
}
