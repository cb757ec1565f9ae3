/*
 * Lays out a payment row by computing each view's left and width from the given width, so the row
 * follows whatever width it is run with. A narrow column right of pnlsitpag holds four labels and
 * a chain of buttons. A middle column spans 31% to 61% of width, and two views are right-aligned
 * inside pnlpagto. The steps are ordered because later views read positions set earlier: pnlpagto
 * and pnlsitpag come first, and the buttons chain left to right.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_cellpagto {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LValues
		, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width
		, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		views.get("pnlpagto").vw.setWidth((int)((width)*0.95d));
		views.get("pnlsitpag").vw.setLeft((int)((1d)*(scale)));
		// Left is pnlsitpag's right edge plus a 2% gap, and the width on the next line makes the
		// label end at 31% of width; e.g. width 400 with pnlsitpag at left 1 and 20 wide gives
		// left 29 and width 124 - 29 = 95.
		views.get("lbdataparcela").vw.setLeft((int)(((views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()))+((width)*0.02d)));
		views.get("lbdataparcela").vw.setWidth((int)(((width)*0.31d)-((views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth())+((width)*0.02d))));
		views.get("lbdatapagto").vw.setLeft((int)(((views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()))+((width)*0.02d)));
		views.get("lbdatapagto").vw.setWidth((int)(((width)*0.31d)-((views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth())+((width)*0.02d))));
		views.get("lbinfo1").vw.setLeft((int)(((views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()))+((width)*0.02d)));
		views.get("lbinfo1").vw.setWidth((int)(((width)*0.31d)-((views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth())+((width)*0.02d))));
		views.get("lbformapagto2").vw.setLeft((int)(((views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()))+((width)*0.02d)));
		// Same left as the labels above, but the right edge is at 70% of width, so this label
		// reaches across the middle column.
		views.get("lbformapagto2").vw.setWidth((int)(((width)*0.7d)-((views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth())+((width)*0.02d))));
		// The middle column runs from 31% to 61% of width; with width 400 that is left 124 and
		// width 120.
		views.get("lbvalorparcela").vw.setLeft((int)((width)*0.31d));
		views.get("lbvalorparcela").vw.setWidth((int)(((width)*0.61d)-(width)*0.31d));
		views.get("lbvalorpago").vw.setLeft((int)((width)*0.31d));
		views.get("lbvalorpago").vw.setWidth((int)(((width)*0.61d)-(width)*0.31d));
		views.get("lbinfo2").vw.setLeft((int)((width)*0.31d));
		views.get("lbinfo2").vw.setWidth((int)(((width)*0.61d)-(width)*0.31d));
		// Each following button starts 3% of width after the right edge of the one before it, so
		// this left must be set before the buttons that read it.
		views.get("btneditparcela").vw.setLeft((int)(((views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()))+((width)*0.02d)));
		views.get("btnrecparcela").vw.setLeft((int)(((views.get("btneditparcela").vw.getLeft()+views.get("btneditparcela").vw.getWidth()))+((width)*0.03d)));
		// Right-aligns the label to pnlpagto's width, set at the top, with a 1% margin; with width
		// 400, pnlpagto is 380 wide and the label ends at 376.
		views.get("lbnumparcela").vw.setLeft((int)((views.get("pnlpagto").vw.getWidth())-((width)*0.01d)-views.get("lbnumparcela").vw.getWidth()));
		views.get("btnapagarparc").vw.setLeft((int)((views.get("pnlpagto").vw.getWidth())-((width)*0.01d)-views.get("btnapagarparc").vw.getWidth()));
		views.get("btnprintparcela").vw.setLeft((int)(((views.get("btnrecparcela").vw.getLeft()+views.get("btnrecparcela").vw.getWidth()))+((width)*0.03d)));
		views.get("lbidpag").vw.setLeft((int)(((views.get("btnprintparcela").vw.getLeft()+views.get("btnprintparcela").vw.getWidth()))+((width)*0.01d)));
		views.get("pnltraco").vw.setLeft((int)(0d));
		views.get("pnltraco").vw.setWidth((int)((views.get("pnlpagto").vw.getWidth())-(0d)));
		// Stretches pnltraco across pnlpagto and puts its bottom on pnlpagto's height, so it sits
		// as a line at the foot of the row.
		views.get("pnltraco").vw.setTop((int)((views.get("pnlpagto").vw.getHeight())-views.get("pnltraco").vw.getHeight()));
		
	}
}
