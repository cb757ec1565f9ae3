/*
 * Sets the builder's scale rate and places the single view pnlitem so it spans 2% to 98% of the
 * given width; no scaleAll pass runs here.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_listitem{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap,
		int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
  designerMap.get("pnlitem").vw.setLeft((int) (width*0.02));
    // Width is the 98% edge minus the 2% left offset: width 1000 gives left 20 and width 960.
    designerMap.get("pnlitem").vw.setWidth((int) ((width*0.98) - (width*0.02)));

}
}
