/*
 * Lays out a screen of stacked views from the given width and height: a full-width top strip, a
 * panel filling the rest beneath it, a square box with an inset view, two buttons sharing the
 * box's span, and a footer image with two labels anchored near the bottom. Many placements read
 * sizes set by earlier lines, so the statements must stay in this order.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layqrrecibo1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vwxxx, anywheresoftware.b4a.keywords.LayoutValues lvs, 
     java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
     int width, int height, float scale) throws Exception{
// Scaling runs before any explicit placement, so each set call below overrides the scaled value
// for that one property.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setLeft((int)(0d));

views.get("pnlab").vw.setWidth((int)(((width - (0d)) * 1)));

// The strip's height is not set here, so the panel starts below whatever height the strip already
// has and takes the rest of the height.
views.get("pqrrecibo").vw.setTop((int)(views.get("pnlab").vw.getHeight()));

views.get("pqrrecibo").vw.setHeight((int)(((height - (views.get("pnlab").vw.getHeight())) * 1)));

views.get("pqrrecibo").vw.setLeft((int)(0d));

views.get("pqrrecibo").vw.setWidth((int)(((width - (0d)) * 1)));

views.get("p1").vw.setLeft((int)((width) * (0.07d)));

// With width 1000 the box starts at 70 and spans 930 - 70 = 860; the next line copies that width
// into the height to keep it square.
views.get("p1").vw.setWidth((int)(((width) * (0.93d) - (((width) * (0.07d)))) * 1));
views.get("p1").vw.setHeight(views.get("p1").vw.getWidth());

views.get("qrcrv").vw.setLeft((int)((width) * (0.01d)));

views.get("qrcrv").vw.setWidth((int)(((views.get("p1").vw.getWidth() - ((width) * (0.01d))) - ((width) * (0.01d))) * 1));

views.get("qrcrv").vw.setTop((int)((height) * (0.01d)));

views.get("qrcrv").vw.setHeight((int)(((views.get("p1").vw.getHeight() - ((height) * (0.01d))) - ((height) * (0.01d))) * 1));

views.get("btnstartscan").vw.setLeft((int)(views.get("p1").vw.getLeft()));

// With width 1000: start button spans 500 - 10 - 70 = 420 from x 70, and stop button starts at 510
// and spans 930 - 510 = 420, leaving a 20 px gap at the centre.
views.get("btnstartscan").vw.setWidth((int)(((views.get("pqrrecibo").vw.getWidth() / (double)2 - (width) * (0.01d) - (views.get("p1").vw.getLeft())) * 1)));

views.get("btnstopscan").vw.setLeft((int)(views.get("pqrrecibo").vw.getWidth() / (double)2 + ((width) * (0.01d))));

views.get("btnstopscan").vw.setWidth((int)((((views.get("p1").vw.getLeft() + views.get("p1").vw.getWidth())) - (views.get("pqrrecibo").vw.getWidth() / (double)2 + ((width) * (0.01d)))) * 1));

views.get("btnstartscan").vw.setTop((int)(((views.get("p1").vw.getTop() + views.get("p1").vw.getHeight())) + ((height) * (0.01d))));

views.get("btnstopscan").vw.setTop((int)(((views.get("p1").vw.getTop() + views.get("p1").vw.getHeight())) + ((height) * (0.01d))));

views.get("ivrodape").vw.setLeft((int)(0d));

views.get("ivrodape").vw.setWidth((int)(((views.get("pqrrecibo").vw.getWidth() - (0d)) * 1)));

// Height is 30% of the panel width, and the next line pins the image to the panel bottom.
views.get("ivrodape").vw.setHeight((int)(((views.get("ivrodape").vw.getWidth()) * ((double)(30) / (double)100) * 1)));

views.get("ivrodape").vw.setTop((int)(((views.get("pqrrecibo").vw.getHeight() - views.get("ivrodape").vw.getHeight()) * 1)));

views.get("lbinfowindows1").vw.setLeft((int)((width) * (0.02d)));

views.get("lbinfowindows1").vw.setWidth((int)(((width) * (0.98d) - ((width) * (0.02d))) * 1));

views.get("lbinfowindows1").vw.setTop((int)(((views.get("ivrodape").vw.getTop()) - (views.get("lbinfowindows1").vw.getHeight())) * 1));

views.get("lbinfowindows2").vw.setLeft((int)((width) * (0.04d)));

views.get("lbinfowindows2").vw.setTop((int)((views.get("pqrrecibo").vw.getHeight()) - ((height) * (0.03d)) - (views.get("lbinfowindows2").vw.getHeight())));

}
}
