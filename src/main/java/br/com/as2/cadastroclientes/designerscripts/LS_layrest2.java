/*
 * Lays out a list-and-sync screen from the bottom up. Two rows of three buttons split the width
 * into columns, and status views stack upward from btnselect. The two lists share the space above
 * them, split at about 54% of the height. Later statements read tops and heights set by earlier
 * ones, so the order of statements matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layrest2 {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// The bottom row's buttons end at 99% of the height: each top is that line minus the
		// button's own height.
		views.get("btncheckall").vw.setTop((int) (0 + ((height)* (0.99)) - views.get("btncheckall").vw.getHeight() - 0));
		views.get("btnsynccli").vw.setTop((int) (0 + ((height)* (0.99)) - views.get("btnsynccli").vw.getHeight() - 0));
		views.get("btnsyncclibx").vw.setTop((int) (0 + ((height)* (0.99)) - views.get("btnsyncclibx").vw.getHeight() - 0));
		// The columns run over 1-32%, 33-70% and 71-99% of the width. At width 400 the first
		// starts at 4 and is 124 wide.
		views.get("btncheckall").vw.setLeft((int) (0 + width * (0.01) - 0));
		views.get("btncheckall").vw.setWidth((int) (0 + (width * (0.32)) - (width) * (0.01) - 0));
		views.get("btnsynccli").vw.setLeft((int) (0 + width * (0.33) - 0));
		views.get("btnsynccli").vw.setWidth((int) (0 + (width * (0.7)) - (width) * (0.33) - 0));
		views.get("btnsyncclibx").vw.setLeft((int) (0 + width * (0.71) - 0));
		views.get("btnsyncclibx").vw.setWidth((int) (0 + (width * (0.99)) - (width) * (0.71) - 0));
		// The second row uses 1-35%, 36-70% and 71-99% of the width, and its tops keep their
		// scaled values.
		views.get("btnselect").vw.setLeft((int) (0 + width * (0.01) - 0));
		views.get("btnselect").vw.setWidth((int) (0 + (width * (0.35)) - (width) * (0.01) - 0));
		views.get("btnsynctodos").vw.setLeft((int) (0 + width * (0.36) - 0));
		views.get("btnsynctodos").vw.setWidth((int) ((width)*0.7d - (width) * (0.36)- 0
				));
		views.get("btnsynccon").vw.setLeft((int) (0 + width * (0.71) - 0));
		views.get("btnsynccon").vw.setWidth((int) (0 + (width * (0.99)) - (width) * (0.71) - 0));
		// lbaguarde sits 0.5% of the height above btnselect, lbtotal2 shares lbaguarde's bottom
		// edge, and pb1 sits 0.2% of the height above lbaguarde.
		views.get("lbaguarde").vw.setTop((int) (0 + views.get("btnselect").vw.getTop() - (height) * (0.005) - views.get("lbaguarde").vw.getHeight() - 0));
		views.get("lbtotal2").vw.setTop((int) (0 + views.get("lbaguarde").vw.getTop() + views.get("lbaguarde").vw.getHeight() - views.get("lbtotal2").vw.getHeight() - 0));
		views.get("pb1").vw.setTop((int) (0 + views.get("lbaguarde").vw.getTop() - (height) * (0.002) - views.get("pb1").vw.getHeight() - 0));
		views.get("pb1").vw.setLeft((int) (0 + width * (0.01) - 0));
		views.get("pb1").vw.setWidth((int) (0 + width * (0.99) - (width) * (0.01) - 0));
		// svlist runs from 1% below edtidserver down to 53% of the height.
		views.get("svlist").vw.setTop((int) (0 + views.get("edtidserver").vw.getTop() + views.get("edtidserver").vw.getHeight() + height * (0.01) - 0));
		views.get("svlist").vw.setHeight((int) (0 + height * (0.53) - (views.get("edtidserver").vw.getTop() + views.get("edtidserver").vw.getHeight() + height * (0.01)) - 0));
		views.get("svlist").vw.setLeft((int) (0 + width * (0.02) - 0));
		views.get("svlist").vw.setWidth((int) (0 + width * (0.98) - (width) * (0.02) - 0));
		views.get("lstlista").vw.setTop((int) (0 + height * (0.54) - 0));
		// lstlista fills the space from 54% of the height to 1% above pb1, so pb1 must be placed
		// first. Height 1000 with pb1's top at 850 gives a top of 540 and a height of about 300.
		views.get("lstlista").vw.setHeight((int) (0 + views.get("pb1").vw.getTop() - height * (0.01) - height * (0.54)- 0));
		views.get("lstlista").vw.setLeft((int) (0 + width * (0.02) - 0));
		views.get("lstlista").vw.setWidth((int) (0 + width * (0.98) - (width) * (0.02) - 0));
	}
}
