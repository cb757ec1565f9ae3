/*
 * Applies only the generic designer scaling to every view in the message cell; no view is placed
 * individually.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_msg { 

public static void LS_general (BA ba, View rootPanel, LayoutValues newSize,
   Map focusChangeAlsoModifies,
   Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
// The rate is set first so that the scaleAll call below runs with it.
LayoutBuilder.setScaleRate(0.300);
 LayoutBuilder.scaleAll(designerViewsWithAnchors);
}
}
