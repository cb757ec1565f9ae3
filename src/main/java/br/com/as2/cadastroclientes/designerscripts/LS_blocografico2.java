/*
 * Lays out a chart block across the full screen width. After scaling every view, it stretches
 * pbloco4 and the bar panel, splits the row below lbdatagrafico into three equal status columns,
 * and places a summary panel pnl5 beneath them. Most positions are read from views already moved
 * earlier in the method, so the statements must keep their order; for example, pnl5's top depends
 * on lbaguardando's top, which is set just before it.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_blocografico2 {
public static void LS_general(anywheresoftware.b4a.BA ba, View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
   Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
   int width, int height, float scale) throws Exception{
// Scaling runs first so that the sizes read through getWidth and getHeight below are the scaled
// ones, and the explicit positions set afterwards replace whatever the scaling left.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pbloco4").vw.setLeft((int)(0d));
views.get("pbloco4").vw.setWidth((int)((1d)*width - (0d)));
views.get("pnlbars").vw.setTop((int)(2d*scale));
views.get("pnlbars").vw.setLeft((int)((0.01d)*width));
views.get("pnlbars").vw.setWidth((int)((views.get("pbloco4").vw.getWidth())-((0.01d)*width)-((0.01d)*width)));
views.get("lbdatagrafico").vw.setLeft((int)((0.01d)*width));
views.get("lbdatagrafico").vw.setWidth((int)((views.get("pbloco4").vw.getWidth())-((0.01d)*width)-((0.01d)*width)));
views.get("lbaguardando").vw.setTop((int)((views.get("lbdatagrafico").vw.getTop()+views.get("lbdatagrafico").vw.getHeight())+(scale*3d)));
views.get("lbfinalizado").vw.setTop((int)((views.get("lbdatagrafico").vw.getTop()+views.get("lbdatagrafico").vw.getHeight())+(scale*3d)));
views.get("lbcancelado").vw.setTop((int)((views.get("lbdatagrafico").vw.getTop()+views.get("lbdatagrafico").vw.getHeight())+(scale*3d)));
views.get("lbaguardando").vw.setLeft((int)((0.01d)*width));
// With width 1000, the three labels get left 10, 340 and 670, each 320 wide, leaving 20 pixels
// between columns.
views.get("lbaguardando").vw.setWidth((int)((0.33d)*width-(0.01d)*width));
views.get("lbfinalizado").vw.setLeft((int)((0.34d)*width));
views.get("lbfinalizado").vw.setWidth((int)((0.66d)*width-(0.34d)*width));
views.get("lbcancelado").vw.setLeft((int)((0.67d)*width));
views.get("lbcancelado").vw.setWidth((int)((0.99d)*width-(0.67d)*width));
views.get("pnl5").vw.setLeft((int)((0.01d)*width));
views.get("pnl5").vw.setWidth((int)((0.99d)*width-(0.01d)*width));
views.get("pnl5").vw.setTop((int)((views.get("lbaguardando").vw.getTop()+views.get("lbaguardando").vw.getHeight())+(scale*4d)));
views.get("btnresumo").vw.setLeft((int)((0.15d)*width));
// Centres btnresumo against pnl5's height, halving the button height with integer division: with
// pnl5 100 high and a button 45 high, the top is 50 - 22 = 28.
views.get("btnresumo").vw.setTop((int)((views.get("pnl5").vw.getHeight())/2d-((views.get("btnresumo").vw.getHeight())/(int)(2))));
views.get("lbresumo").vw.setTop((int)((views.get("pnl5").vw.getHeight())/2d-((views.get("lbresumo").vw.getHeight())/(int)(2))));
views.get("lbresumo").vw.setLeft((int)(((views.get("btnresumo").vw.getLeft()+views.get("btnresumo").vw.getWidth()))+(0.03d)*width));
// Fills from lbresumo's left to 15% of the width short of pnl5's width. With width 1000 and a
// button 80 wide, lbresumo starts at 150 + 80 + 30 = 260 and gets 980 - 150 - 260 = 570.
views.get("lbresumo").vw.setWidth((int)((views.get("pnl5").vw.getWidth())-(0.15d)*width-(((views.get("btnresumo").vw.getLeft()+views.get("btnresumo").vw.getWidth()))+(0.03d)*width)));
// Right-aligns lbnovografico with a 4% margin against pnl5's width, then stacks it 3 scaled pixels
// above lbresumo, so lbresumo's top must already be set.
views.get("lbnovografico").vw.setLeft((int)((views.get("pnl5").vw.getWidth())-(0.04d)*width-(views.get("lbnovografico").vw.getWidth())));
views.get("lbnovografico").vw.setTop((int)(views.get("lbresumo").vw.getTop()-scale*3d-views.get("lbnovografico").vw.getHeight()));
}
}
