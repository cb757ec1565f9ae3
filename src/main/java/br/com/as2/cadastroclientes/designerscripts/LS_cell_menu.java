package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_menu { 

public static void LS_general (BA ba, View rootPanel, LayoutValues newSize,
   Map focusChangeAlsoModifies,
   Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
 LayoutBuilder.scaleAll(designerViewsWithAnchors);
  //Code for set up begin of pmenu
        designerViewsWithAnchors.get("pmenu").vw.setHeight((int)(60d * scale));
  //Code for set up begin of lbnotificacao
        designerViewsWithAnchors.get("lbnotificacao").vw.setTop((int)((designerViewsWithAnchors.get("pmenu").vw.getHeight()) / 2d - ((designerViewsWithAnchors.get("lbnotificacao").vw.getHeight()) / 2)));
  //Code for set up begin of swnot
        designerViewsWithAnchors.get("swnot").vw.setTop((int)((16d * scale)));
  //Code for set up begin of psepara
        designerViewsWithAnchors.get("psepara").vw.setTop((int)((designerViewsWithAnchors.get("pmenu").vw.getHeight()) - (designerViewsWithAnchors.get("psepara").vw.getHeight())));
        designerViewsWithAnchors.get("psepara").vw.setLeft((int)((0d / 100 * width)));
        designerViewsWithAnchors.get("psepara").vw.setWidth((int)((designerViewsWithAnchors.get("pmenu").vw.getWidth()) - (0d / 100 * width)));
}
}
