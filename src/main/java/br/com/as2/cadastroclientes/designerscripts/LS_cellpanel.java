/*
 * Lays out a list cell. It scales every view, centers tablepanel at 97% of width, places the text
 * views at a 2% margin, and pins ivseta to tablepanel's right edge, vertically centered. lbideia
 * and lbdata take their widths from ivseta and lbideia, so the order of the steps matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_cellpanel {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LValues
		, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width
		, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("tablepanel").vw.setWidth((int)((width)*0.97d));
		// Centers tablepanel with integer halving; with width 400 it is 388 wide at left 200 - 194
		// = 6.
		views.get("tablepanel").vw.setLeft((int)((width)*0.5d-views.get("tablepanel").vw.getWidth()/2));
		views.get("lbtitulo").vw.setLeft((int)((width)*0.02d));
		views.get("lbtitulo").vw.setWidth((int)((width)*0.9d-(width)*0.02d));
		views.get("lbideia").vw.setLeft((int)((width)*0.02d));
		// Leaves room for ivseta plus 8*scale at the right; ivseta's width is read here before
		// ivseta is moved below.
		views.get("lbideia").vw.setWidth((int)((views.get("tablepanel").vw.getWidth())-(views.get("ivseta").vw.getWidth())-8d*(scale)-(width)*0.02d));
		views.get("lbnome").vw.setLeft((int)((width)*0.02d));
		views.get("lbnome").vw.setWidth((int)((width)*0.59d-(width)*0.02d));
		views.get("lbdata").vw.setLeft((int)((width)*0.6d));
		// lbdata runs from 60% of width to lbideia's right edge, so lbideia must be placed first.
		views.get("lbdata").vw.setWidth((int)(views.get("lbideia").vw.getLeft()+views.get("lbideia").vw.getWidth()-(width)*0.6d));
		views.get("ivhands").vw.setLeft((int)((width)*0.02d));
		views.get("lborar1").vw.setLeft((int)(views.get("ivhands").vw.getLeft()+views.get("ivhands").vw.getWidth()+2d*(scale)));
		views.get("lborar").vw.setLeft((int)(views.get("lborar1").vw.getLeft()+views.get("lborar1").vw.getWidth()));
		views.get("ivseta").vw.setLeft((int)(views.get("tablepanel").vw.getWidth()-4d*(scale)-views.get("ivseta").vw.getWidth()));
		// Centers ivseta vertically within tablepanel's height.
		views.get("ivseta").vw.setTop((int)(views.get("tablepanel").vw.getHeight()/2d-views.get("ivseta").vw.getHeight()/2));
		
	}
}
