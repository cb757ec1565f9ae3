/*
 * Stretches pnlab across the width and makes piechart1 fill the height below it. The chart's top
 * equals pnlab's height, not its bottom edge: with height 800 and pnlab 100 high, piechart1 gets
 * top 100 and height 700.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laygrafico {
public static void LS_general(BA ba, View activity, LayoutValues original, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((0.0) + width * 1.0 - (0)*1.0));
views.get("piechart1").vw.setTop((int)(views.get("pnlab").vw.getHeight()));
views.get("piechart1").vw.setHeight((int)((0.0) + height * 1.0 - (0)*1.0-views.get("pnlab").vw.getHeight()));
}
}
