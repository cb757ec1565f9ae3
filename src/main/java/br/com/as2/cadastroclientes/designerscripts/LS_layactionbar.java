/*
 * Lays out an action bar after scaling. The bar spans the full width, and two right-hand buttons
 * are placed right to left. Their icons and labels are aligned over them, and the menu icon is
 * centered in its button. The title fills the space between the menu button and the second
 * right-hand button. Each placement reads positions set earlier, so the line order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layactionbar {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlactionbar").vw.setLeft((int)((0)));
views.get("pnlactionbar").vw.setWidth((int)(((w)*(1.0)) - (0d)));
// btndir1 sits 1% of w from the bar's right edge: with w=1000 and a 100-wide button, its left is
// 890. btndir2 then goes 3 scaled units to its left.
views.get("btndir1").vw.setLeft((int)((views.get("pnlactionbar").vw.getWidth()) - (w)*(0.01) - (views.get("btndir1").vw.getWidth())));
views.get("btndir2").vw.setLeft((int)((views.get("btndir1").vw.getLeft()) - (scale)*(3.0) - (views.get("btndir2").vw.getWidth())));
// The icon is centered using the button's own width and height, so its position is an offset
// inside btnmenu.
views.get("ivbtnmenu").vw.setLeft((int)((views.get("btnmenu").vw.getWidth())*(0.5)-(views.get("ivbtnmenu").vw.getWidth()/2)));
views.get("ivbtnmenu").vw.setTop((int)((views.get("btnmenu").vw.getHeight())*(0.5)-(views.get("ivbtnmenu").vw.getHeight()/2)));
views.get("ivdir1").vw.setLeft((int)((views.get("btndir1").vw.getLeft())+(views.get("btndir1").vw.getWidth())*(1.0/2)-(views.get("ivdir1").vw.getWidth()/2)));
views.get("lbdir1a").vw.setLeft((int)((views.get("btndir1").vw.getLeft())));
// The width works out to btndir1's width, so the label spans exactly the button.
views.get("lbdir1a").vw.setWidth((int)(((views.get("btndir1").vw.getLeft()) + (views.get("btndir1").vw.getWidth()) - (views.get("btndir1").vw.getLeft()))));
views.get("ivdir2").vw.setLeft((int)((views.get("btndir2").vw.getLeft())+(views.get("btndir2").vw.getWidth())*(1.0/2)-(views.get("ivdir2").vw.getWidth()/2)));
views.get("lbdir2a").vw.setLeft((int)((views.get("btndir2").vw.getLeft())+(views.get("btndir2").vw.getWidth())*(1.0/2)-(views.get("lbdir2a").vw.getWidth()/2)));
views.get("lbdir2b").vw.setLeft((int)((views.get("btndir2").vw.getLeft())));
views.get("lbdir2b").vw.setWidth((int)(((views.get("btndir2").vw.getLeft()) + (views.get("btndir2").vw.getWidth()) - (views.get("btndir2").vw.getLeft()))));
views.get("lbtitleab").vw.setTop((int)((views.get("pnlactionbar").vw.getHeight())*(0.5)-(views.get("lbtitleab").vw.getHeight()/2)));
// The title starts 2 scaled units after the menu button and ends 5 units before btndir2. Its width
// subtracts that same start expression.
views.get("lbtitleab").vw.setLeft((int)(((views.get("btnmenu").vw.getLeft() + views.get("btnmenu").vw.getWidth()) + (scale)*(2.0))));
views.get("lbtitleab").vw.setWidth((int)(((views.get("btndir2").vw.getLeft()) - (scale)*(5.0) - ((views.get("btnmenu").vw.getLeft() + views.get("btnmenu").vw.getWidth()) + (scale)*(2.0)))));
}
}
