/*
 * Lays out a list cell by setting pitem to 91% of the cell width, then placing lbitem1 and
 * edtnotaitem inside it with margins taken as percentages of the cell width. Both children read
 * pitem's width after it is assigned, so the pitem line must run first.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_item_contato2 { 

public static void LS_general (BA ba, View rootPanel, LayoutValues newSize,
   Map focusChangeAlsoModifies,
   Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
  //Code for set up begin of pitem
        designerViewsWithAnchors.get("pitem").vw.setWidth((int)((91d / 100 * width)));
  //Code for set up begin of lbitem1
        designerViewsWithAnchors.get("lbitem1").vw.setLeft((int)((2d / 100 * width)));
        // lbitem1 gets 2% margins on both sides of pitem: with width 400, pitem is 364, the left
        // is 8 and the width is 364-8-8=348.
        designerViewsWithAnchors.get("lbitem1").vw.setWidth((int)((designerViewsWithAnchors.get("pitem").vw.getWidth()) - (2d / 100 * width) - (2d / 100 * width)));
  //Code for set up begin of edtnotaitem
        designerViewsWithAnchors.get("edtnotaitem").vw.setLeft((int)((1d / 100 * width)));
        // A 1% left margin plus a 2% right margin gives 364-8-4=352, so this view ends at x=356,
        // the same right edge as lbitem1.
        designerViewsWithAnchors.get("edtnotaitem").vw.setWidth((int)((designerViewsWithAnchors.get("pitem").vw.getWidth()) - (2d / 100 * width) - (1d / 100 * width)));
}
}
