/*
 * Scales every view, then fits an inner panel with margins inside the tips block and splits it
 * into left and right halves. It places a close button at the top right and stretches one tip
 * label between btndica and that button. Two more labels are centered over the halves. Later
 * statements read positions set earlier, so the order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_bloco5 {

// Lays out the tips block: an inner panel split in two halves, a close button at the top right and the tip labels.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pblocodicas").vw.setLeft((int) (0));
views.get("pblocodicas").vw.setWidth((int) ((100d / 100 * width) - 0));
views.get("pnl6").vw.setLeft((int) ((1d / 100 * width)));
views.get("pnl6").vw.setWidth((int) (99d / 100 * width - (1d / 100 * width)));
views.get("pnl6").vw.setTop((int) ((2d * scale)));
// The top offset is 2*scale and the height loses 4*scale, so the panel also keeps a 2*scale gap at
// the bottom.
views.get("pnl6").vw.setHeight((int) (views.get("pblocodicas").vw.getHeight() - 4d * scale));
views.get("pnl6a").vw.setTop((int) (0));
views.get("pnl6a").vw.setHeight((int) (views.get("pnl6").vw.getHeight() - 0));
views.get("pnl6b").vw.setTop((int) (0));
views.get("pnl6b").vw.setHeight((int) (views.get("pnl6").vw.getHeight() - 0));
views.get("pnl6a").vw.setLeft((int) (0));
views.get("pnl6a").vw.setWidth((int) ((views.get("pnl6").vw.getWidth()) / (double)2 - 0));
views.get("pnl6b").vw.setLeft((int) ((views.get("pnl6").vw.getWidth()) / (double)2));
// Both halves truncate the half width. With a width of 981, pnl6a gets 490, while pnl6b starts at
// 490 with width (int) 490.5 = 490.
views.get("pnl6b").vw.setWidth((int) ((views.get("pnl6").vw.getWidth()) - (views.get("pnl6").vw.getWidth()) / (double)2));
// The close button's right edge is 9*scale in from the block's right edge.
views.get("pbtnfechar").vw.setLeft((int) ((views.get("pblocodicas").vw.getWidth()) - (9d * scale) - (views.get("pbtnfechar").vw.getWidth())));
views.get("pbtnfechar").vw.setTop((int) (5d * scale));
views.get("lbdica1").vw.setLeft((int) ((views.get("btndica").vw.getLeft()+views.get("btndica").vw.getWidth())+(5d * scale)));
views.get("lbdica1").vw.setWidth((int) ((views.get("pbtnfechar").vw.getLeft()) - (5d * scale) - ((views.get("btndica").vw.getLeft()+views.get("btndica").vw.getWidth())+(5d * scale))));
views.get("lbdica2").vw.setLeft((int) ((3d / 100 * width)));
// The label keeps a 3%-of-width margin on both sides of the block.
views.get("lbdica2").vw.setWidth((int) (views.get("pblocodicas").vw.getWidth() - (3d / 100 * width) - (3d / 100 * width)));
// Half widths of the labels use integer division.
views.get("lbdicavideo").vw.setLeft((int) (((views.get("pnl6").vw.getWidth()) / (double)2) + ((views.get("pnl6b").vw.getWidth()) / (double)2) + (1d / 100 * width) - (views.get("lbdicavideo").vw.getWidth()) / 2));
views.get("lbdicatexto").vw.setLeft((int) (((views.get("pnl6a").vw.getWidth()) / (double)2) + (1d / 100 * width) - (views.get("lbdicatexto").vw.getWidth()) / 2));
}
}
