/*
 * Lays out a full-size panel whose bottom holds a status label, a second label bottom-aligned with
 * it, a thin bar above them and a centred button above that, then stretches three views into the
 * space between header views and that button. Placement works upward from the panel bottom, so the
 * button's top must be final before the stretched views read it. The header views' tops and
 * heights are only read here, never set.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layrest1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vwxxx, anywheresoftware.b4a.keywords.LayoutValues lvs, 
     java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
     int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// Only width, top and height are set; the panel's left keeps the value scaling gave it.
views.get("pnlsync").vw.setWidth((int)(((width - (0d)) * 1)));

views.get("pnlsync").vw.setTop((int)(0d));

views.get("pnlsync").vw.setHeight((int)(((height - (0d)) * 1)));

views.get("pb1").vw.setLeft((int)((width) * (0.01d)));

views.get("pb1").vw.setWidth((int)(((width) * (0.99d) - ((width) * (0.01d))) * 1));

// Bottom label placed with a margin of 5% of height; the label beside it and the bar are derived
// from its top.
views.get("lbaguarde").vw.setTop((int)((views.get("pnlsync").vw.getHeight()) - ((height) * (0.05d)) - (views.get("lbaguarde").vw.getHeight())));

views.get("lbtotal2").vw.setTop((int)((views.get("lbaguarde").vw.getTop() + views.get("lbaguarde").vw.getHeight()) - (views.get("lbtotal2").vw.getHeight())));

views.get("pb1").vw.setTop((int)(((views.get("lbaguarde").vw.getTop()) - ((height) * (0.002d)) - (views.get("pb1").vw.getHeight()))));

// Recomputes with a 0.5% margin: with height 1000 and label height 40 the top is 1000 - 5 - 40 =
// 955, and a bar 10 high then sits at 955 - 2 - 10 = 943. The lines below read these values.
views.get("lbaguarde").vw.setTop((int)((views.get("pnlsync").vw.getHeight()) - ((height) * (0.005d)) - (views.get("lbaguarde").vw.getHeight())));

views.get("lbtotal2").vw.setTop((int)((views.get("lbaguarde").vw.getTop() + views.get("lbaguarde").vw.getHeight()) - (views.get("lbtotal2").vw.getHeight())));

views.get("pb1").vw.setTop((int)(((views.get("lbaguarde").vw.getTop()) - ((height) * (0.002d)) - (views.get("pb1").vw.getHeight()))));

views.get("pb1").vw.setLeft((int)((width) * (0.01d)));

views.get("pb1").vw.setWidth((int)(((width) * (0.99d) - ((width) * (0.01d))) * 1));

// Centres horizontally by subtracting half the button's width, integer-divided, from the panel
// middle.
views.get("btnsynctodos").vw.setLeft((int)(views.get("pnlsync").vw.getWidth() / (double)2 - (views.get("btnsynctodos").vw.getWidth() / 2)));

// With bar top 943 and button height 60, the button top is 943 - 10 - 60 = 873.
views.get("btnsynctodos").vw.setTop((int)(((views.get("pb1").vw.getTop()) - ((height) * (0.01d)) - (views.get("btnsynctodos").vw.getHeight()))));

views.get("clvsync").vw.setLeft((int)((width) * (0.02d)));

views.get("clvsync").vw.setWidth((int)(((width) * (0.98d) - ((width) * (0.02d))) * 1));

views.get("clvsync").vw.setTop((int)(((views.get("lbinfoidserver2").vw.getTop() + views.get("lbinfoidserver2").vw.getHeight())) + ((height) * (0.01d))));

// Height is the gap from 1% below the header label to 1% above the button; the list and label
// below fill the same kind of gap with 2% and 4% margins.
views.get("clvsync").vw.setHeight((int)(((views.get("btnsynctodos").vw.getTop()) - ((height) * (0.01d)) - (((views.get("lbinfoidserver2").vw.getTop() + views.get("lbinfoidserver2").vw.getHeight())) + ((height) * (0.01d)))) * 1));

views.get("lvlista").vw.setLeft((int)((width) * (0.02d)));

views.get("lvlista").vw.setWidth((int)(((width) * (0.98d) - ((width) * (0.02d))) * 1));

views.get("lvlista").vw.setTop((int)(((views.get("edtip").vw.getTop() + views.get("edtip").vw.getHeight())) + ((height) * (0.02d))));

views.get("lvlista").vw.setHeight((int)(((views.get("btnsynctodos").vw.getTop()) - ((height) * (0.02d)) - (((views.get("edtip").vw.getTop() + views.get("edtip").vw.getHeight())) + ((height) * (0.02d)))) * 1));

views.get("lbsync").vw.setTop((int)(((views.get("lbinfoidserver2").vw.getTop() + views.get("lbinfoidserver2").vw.getHeight())) + ((height) * (0.04d))));

views.get("lbsync").vw.setHeight((int)(((views.get("btnsynctodos").vw.getTop()) - ((height) * (0.04d)) - (((views.get("lbinfoidserver2").vw.getTop() + views.get("lbinfoidserver2").vw.getHeight())) + ((height) * (0.04d)))) * 1));

// Centres using the label's own width, which this script does not set.
views.get("lbsync").vw.setLeft((int)(views.get("pnlsync").vw.getWidth() / (double)2 - (views.get("lbsync").vw.getWidth() / 2)));

}
}
