/*
 * Lays out a list screen: pnlab spans the full width (keysCount), pcontent fills the height below
 * it, pnlresumo sits at the bottom of pcontent and clvtodo takes the height above pnlresumo. Each
 * line reads sizes set earlier, so the statements must keep this order.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laytodo{

public static void LS_general(BA ba, View view, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int keysCount, int itemsCount, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((double)keysCount*1.0));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setWidth((int)((double)keysCount*1.0));
views.get("pcontent").vw.setHeight((int)((double)itemsCount*1.0-views.get("pnlab").vw.getHeight()));
views.get("pnlresumo").vw.setLeft(0);
views.get("pnlresumo").vw.setWidth((int)(views.get("pcontent").vw.getWidth()-0.0));
// Uses pnlresumo's scaled height as it stands; pcontent 1500 tall and pnlresumo 200 tall give top
// 1300.
views.get("pnlresumo").vw.setTop((int)((views.get("pcontent").vw.getHeight()-views.get("pnlresumo").vw.getHeight())));
views.get("lbresumo").vw.setLeft((int)(keysCount*0.02));
// Insets the label by 2% of the full width on each side: width 1000 gives left 20 and width 960.
views.get("lbresumo").vw.setWidth((int)(views.get("pnlresumo").vw.getWidth()-keysCount*0.02-keysCount*0.02));
views.get("clvtodo").vw.setLeft(0);
views.get("clvtodo").vw.setWidth((int)(views.get("pcontent").vw.getWidth()-0.0));
views.get("clvtodo").vw.setTop(0);
views.get("clvtodo").vw.setHeight((int)((views.get("pcontent").vw.getHeight()-views.get("pnlresumo").vw.getHeight())-0.0));
}
}
