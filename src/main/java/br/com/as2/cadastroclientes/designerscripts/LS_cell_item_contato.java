/*
 * Builds a list row at 94% of the screen width, laid out right to left. b4xplusminus1 goes against
 * the right edge, lbvalor1 just before it, and lbitem1 fills the space between checkbox1 and
 * lbvalor1, with 2 scaled pixels between neighbours.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cell_item_contato {
public static void LS_general(anywheresoftware.b4a.BA ba, View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
   Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
   int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pitem").vw.setWidth((int)((width)*(0.94d)));
views.get("b4xplusminus1").vw.setLeft((int)((views.get("pitem").vw.getWidth())-scale*2d-(views.get("b4xplusminus1").vw.getWidth())));
views.get("lbvalor1").vw.setLeft((int)((views.get("b4xplusminus1").vw.getLeft())-scale*2d-(views.get("lbvalor1").vw.getWidth())));
views.get("lbitem1").vw.setLeft((int)((views.get("checkbox1").vw.getLeft()+views.get("checkbox1").vw.getWidth())+scale*2d));
// At width 1000 and scale 1, with widths 100 and 80, lbvalor1 sits at 756; after a checkbox at 0
// that is 40 wide, lbitem1 starts at 42 and is 712 wide.
views.get("lbitem1").vw.setWidth((int)((views.get("lbvalor1").vw.getLeft())-scale*2d-((views.get("checkbox1").vw.getLeft()+views.get("checkbox1").vw.getWidth())+scale*2d)));
}
}
