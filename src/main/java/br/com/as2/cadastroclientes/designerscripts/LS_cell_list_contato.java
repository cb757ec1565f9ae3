/*
 * Lays out a contact list cell. plistitem spans 1% to 98% of the cell width. lbquant1 and lbvalor1
 * share one right-hand column inside it, lblistitem1 fills the space to the left of that column,
 * and lbobs1 runs across the full inner width. Each child reads plistitem's width, and lblistitem1
 * also reads lbquant1's left, so these assignments must stay in this order.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_list_contato { 

public static void LS_general (BA ba, View rootPanel, LayoutValues newSize,
   Map focusChangeAlsoModifies,
   Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
 LayoutBuilder.scaleAll(designerViewsWithAnchors);
  //Code for set up begin of plistitem
        designerViewsWithAnchors.get("plistitem").vw.setLeft((int)((1d / 100 * width)));
        // With width 400, the left is 4 and the width is int(392-4)=388.
        designerViewsWithAnchors.get("plistitem").vw.setWidth((int)((98d / 100 * width) - (1d / 100 * width)));
  //Code for set up begin of lbquant1
        designerViewsWithAnchors.get("lbquant1").vw.setLeft((int)((designerViewsWithAnchors.get("plistitem").vw.getWidth()) - (22d / 100 * width)));
        // The column starts 22% of the cell width before plistitem's right edge and ends 1% before
        // it, so its width is always about 21% of the width: 388-88=300 for the left, and
        // 388-4-300=84 for the width.
        designerViewsWithAnchors.get("lbquant1").vw.setWidth((int)((designerViewsWithAnchors.get("plistitem").vw.getWidth()) - (1d / 100 * width) - ((designerViewsWithAnchors.get("plistitem").vw.getWidth()) - (22d / 100 * width))));
  //Code for set up begin of lbvalor1
        designerViewsWithAnchors.get("lbvalor1").vw.setLeft((int)((designerViewsWithAnchors.get("plistitem").vw.getWidth()) - (22d / 100 * width)));
        // Uses the same formula as lbquant1, so the two views share one column.
        designerViewsWithAnchors.get("lbvalor1").vw.setWidth((int)((designerViewsWithAnchors.get("plistitem").vw.getWidth()) - (1d / 100 * width) - ((designerViewsWithAnchors.get("plistitem").vw.getWidth()) - (22d / 100 * width))));
  //Code for set up begin of lblistitem1
        designerViewsWithAnchors.get("lblistitem1").vw.setLeft((int)((2d / 100 * width)));
        // With lbquant1 at 300, this gives a left of 8 and a width of 300-4-8=288, leaving a 4 px
        // gap before the column.
        designerViewsWithAnchors.get("lblistitem1").vw.setWidth((int)((designerViewsWithAnchors.get("lbquant1").vw.getLeft()) - (1d / 100 * width) - (2d / 100 * width)));
  //Code for set up begin of lbobs1
        designerViewsWithAnchors.get("lbobs1").vw.setLeft((int)((2d / 100 * width)));
        // The full inner width is 388-4-8=376, which spans under both columns.
        designerViewsWithAnchors.get("lbobs1").vw.setWidth((int)((designerViewsWithAnchors.get("plistitem").vw.getWidth()) - (1d / 100 * width) - (2d / 100 * width)));
}
}
