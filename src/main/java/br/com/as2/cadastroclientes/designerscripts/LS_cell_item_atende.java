package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Positions the views of the list cell layout, mostly as percentages of the cell width, so each
 * line must run after the sizes it reads have been set.
 */
public class LS_cell_item_atende { 

public static void LS_general (BA ba, View rootPanel, LayoutValues newSize,
   Map focusChangeAlsoModifies,
   Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
 LayoutBuilder.scaleAll(designerViewsWithAnchors);
  //Code for set up begin of plistatende
        designerViewsWithAnchors.get("plistatende").vw.setLeft((int)((0d / 100 * width)));
        designerViewsWithAnchors.get("plistatende").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
  //Code for set up begin of lbtipoatende
        designerViewsWithAnchors.get("lbtipoatende").vw.setLeft((int)((2d / 100 * width)));
        // Spans 2% to 40% of the width; with width 400 that is left 8, width 152.
        designerViewsWithAnchors.get("lbtipoatende").vw.setWidth((int)((40d / 100 * width) - (2d / 100 * width)));
  //Code for set up begin of lbsituacaoatende
        designerViewsWithAnchors.get("lbsituacaoatende").vw.setLeft((int)((40.5d / 100 * width)));
        designerViewsWithAnchors.get("lbsituacaoatende").vw.setWidth((int)((65d / 100 * width) - (40.5d / 100 * width)));
  //Code for set up begin of lbdescricaoatende
        designerViewsWithAnchors.get("lbdescricaoatende").vw.setLeft((int)((2d / 100 * width)));
        designerViewsWithAnchors.get("lbdescricaoatende").vw.setWidth((int)((65d / 100 * width) - (2d / 100 * width)));
  //Code for set up begin of btndelete
        designerViewsWithAnchors.get("btndelete").vw.setLeft((int)((designerViewsWithAnchors.get("plistatende").vw.getWidth()) - ( 3d * scale) - (designerViewsWithAnchors.get("btndelete").vw.getWidth())));
  //Code for set up begin of btncopy
        designerViewsWithAnchors.get("btncopy").vw.setLeft((int)((designerViewsWithAnchors.get("btndelete").vw.getLeft()) - (7d * scale) - (designerViewsWithAnchors.get("btncopy").vw.getWidth())));
  //Code for set up begin of btnedit
        designerViewsWithAnchors.get("btnedit").vw.setLeft((int)((70d / 100 * width)));
        designerViewsWithAnchors.get("btnedit").vw.setWidth((int)((95d / 100 * width) - (70d / 100 * width)));
  //Code for set up begin of psepara
        designerViewsWithAnchors.get("psepara").vw.setLeft((int)((66d / 100 * width)));
  //Code for set up begin of lbdatahoraatende
        designerViewsWithAnchors.get("lbdatahoraatende").vw.setLeft((int)((67.5d / 100 * width)));
        // Ends 2 units short of plistatende's right edge; with width 400 and scale 1 that gives
        // 398 - 270 = 128.
        designerViewsWithAnchors.get("lbdatahoraatende").vw.setWidth((int)(((designerViewsWithAnchors.get("plistatende").vw.getWidth()) - (2d * scale)) - (67.5d / 100 * width)));
  //Code for set up begin of lbvaloratende
        designerViewsWithAnchors.get("lbvaloratende").vw.setLeft((int)((67.5d / 100 * width)));
        designerViewsWithAnchors.get("lbvaloratende").vw.setWidth((int)(((designerViewsWithAnchors.get("plistatende").vw.getWidth()) - (2d * scale)) - (67.5d / 100 * width)));
  //Code for set up begin of pbottom
        designerViewsWithAnchors.get("pbottom").vw.setTop((int)((designerViewsWithAnchors.get("plistatende").vw.getHeight()) - (designerViewsWithAnchors.get("pbottom").vw.getHeight())));
        designerViewsWithAnchors.get("pbottom").vw.setLeft((int)((0d / 100 * width)));
        designerViewsWithAnchors.get("pbottom").vw.setWidth((int)((designerViewsWithAnchors.get("plistatende").vw.getWidth()) - (0d / 100 * width)));
}
}
