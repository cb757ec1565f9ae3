/*
 * Applies only the 0.3 autoscale to every view in this layout, with no explicit position or size
 * rules, so the views keep their designer placement, scaled.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_pclvseekbar {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherViewsWithScale, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
