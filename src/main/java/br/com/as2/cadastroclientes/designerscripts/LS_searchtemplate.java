/*
 * Sets the scale rate to 0.3 and scales every view in viewsMap. No view is moved or resized
 * afterwards, so all views keep their scaled positions and sizes.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_searchtemplate{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues refSize, java.util.Map saveDeviceValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewsMap, int currentWidth, int currentHeight, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewsMap);

return;
}
}
