/*
 * Applies a 0.3 scale rate to every view in the layout and sets no individual positions.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.Map;

public class LS_layonboard{

public static void LS_general(anywheresoftware.b4a.BA ba,
        android.view.View parent,
        anywheresoftware.b4a.keywords.LayoutValues LV,
        Map Props,
        Map<String, ViewWrapperAndAnchor> Views,
        int Width,
        int Height,
        float Scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// With no explicit placements after this call, views keep their scaled designer positions.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
}
}
