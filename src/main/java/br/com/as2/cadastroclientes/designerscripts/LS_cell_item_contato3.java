/*
 * Lays out a list cell row from right to left. pitem gets 94% of the cell width, b4xplusminus1 is
 * pinned to pitem's right edge, and lbvalor1 sits just left of it. lbitem1 then stretches from
 * checkbox1's right edge to lbvalor1. Each step reads positions set by the step before, so the
 * order of these lines matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_item_contato3 { 

public static void LS_general (BA ba, View rootPanel, LayoutValues newSize,
   Map focusChangeAlsoModifies,
   Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
 // The getWidth calls below return the scaled designer sizes, because scaleAll runs before any
 // view is moved.
 LayoutBuilder.scaleAll(designerViewsWithAnchors);
  //Code for set up begin of pitem
        designerViewsWithAnchors.get("pitem").vw.setWidth((int)((94d / 100 * width)));
  //Code for set up begin of b4xplusminus1
        designerViewsWithAnchors.get("b4xplusminus1").vw.setLeft((int)(((designerViewsWithAnchors.get("pitem").vw.getWidth()) - (2d * scale) - (designerViewsWithAnchors.get("b4xplusminus1").vw.getWidth()))));
  //Code for set up begin of lbvalor1
        designerViewsWithAnchors.get("lbvalor1").vw.setLeft((int)(((designerViewsWithAnchors.get("b4xplusminus1").vw.getLeft()) - (2d * scale) - (designerViewsWithAnchors.get("lbvalor1").vw.getWidth()))));
  //Code for set up begin of lbitem1
        designerViewsWithAnchors.get("lbitem1").vw.setLeft((int)(((designerViewsWithAnchors.get("checkbox1").vw.getLeft()) + (designerViewsWithAnchors.get("checkbox1").vw.getWidth()) + (2d * scale))));
        // Suppose width is 400, scale is 1, pitem is 376, b4xplusminus1 is 100 wide (left 274),
        // lbvalor1 is 60 wide (left 212), and checkbox1 is at 0 and 40 wide. Then lbitem1's left
        // is 42 and its width is 212-2-42=168. checkbox1 is never moved here, so it keeps its
        // scaled designer position.
        designerViewsWithAnchors.get("lbitem1").vw.setWidth((int)(((designerViewsWithAnchors.get("lbvalor1").vw.getLeft()) - (2d * scale)) - ( ((designerViewsWithAnchors.get("checkbox1").vw.getLeft()) + (designerViewsWithAnchors.get("checkbox1").vw.getWidth()) + (2d * scale)) )));
  //Code for set up begin of edtnotaitem
        designerViewsWithAnchors.get("edtnotaitem").vw.setLeft((int)((1d / 100 * width)));
        // With pitem at 376 and width 400, this gives 376-4-4=368.
        designerViewsWithAnchors.get("edtnotaitem").vw.setWidth((int)((designerViewsWithAnchors.get("pitem").vw.getWidth()) - (1d / 100 * width) - (1d / 100 * width)));
}
}
