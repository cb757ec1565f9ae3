/*
 * Lays out one list-item row by setting view positions and widths from the parent width and scale,
 * with a status panel, then two label columns, then a right-aligned number label and buttons.
 * Statements run in order because later ones read edges set earlier.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_item {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		
		// The right-aligned views below read this width, so it must be set first.
		views.get("pnlitem").vw.setWidth((int)(0.92d * width));
		
		views.get("pnlsitpag").vw.setLeft((int)(1d * scale));
		
		// The first column starts 2% of width right of the status panel and ends at 31% of width.
		// For example, with width 1000, scale 2 and panel width 40, left is 2+40+20=62 and width
		// is 310-62=248.
		views.get("lbdataparcela").vw.setLeft((int)(views.get("pnlsitpag").vw.getLeft() + views.get("pnlsitpag").vw.getWidth() + 0.02d * width));
		views.get("lbdataparcela").vw.setWidth((int)((0.31d * width) - (views.get("pnlsitpag").vw.getLeft() + views.get("pnlsitpag").vw.getWidth() + 0.02d * width)));
				
		views.get("lbdatapagto").vw.setLeft((int)(views.get("pnlsitpag").vw.getLeft() + views.get("pnlsitpag").vw.getWidth() + 0.02d * width));
		views.get("lbdatapagto").vw.setWidth((int)((0.31d * width) - (views.get("pnlsitpag").vw.getLeft() + views.get("pnlsitpag").vw.getWidth() + 0.02d * width)));
		
		views.get("lbinfo1").vw.setLeft((int)(views.get("pnlsitpag").vw.getLeft() + views.get("pnlsitpag").vw.getWidth() + 0.02d * width));
		views.get("lbinfo1").vw.setWidth((int)((0.31d * width) - (views.get("pnlsitpag").vw.getLeft() + views.get("pnlsitpag").vw.getWidth() + 0.02d * width)));
		
		// The second column spans 31% to 59% of width, so width 1000 gives left 310 and width 280.
		views.get("lbvalorparcela").vw.setLeft((int)(0.31d * width));
		views.get("lbvalorparcela").vw.setWidth((int)((0.59d * width) - (0.31d * width)));
		
		views.get("lbvalorpago").vw.setLeft((int)(0.31d * width));
		views.get("lbvalorpago").vw.setWidth((int)((0.59d * width) - (0.31d * width)));
		
		views.get("lbinfo2").vw.setLeft((int)(0.31d * width));
		views.get("lbinfo2").vw.setWidth((int)((0.59d * width) - (0.31d * width)));
		
		// Right-aligns to the item panel with a 0.5% margin, using the label's own current width.
		views.get("lbnumparcela").vw.setLeft((int)(views.get("pnlitem").vw.getWidth() - 0.005d * width - views.get("lbnumparcela").vw.getWidth()));
		
		views.get("btnapagarparc").vw.setLeft((int)(views.get("pnlitem").vw.getWidth() - 0.005d * width - views.get("btnapagarparc").vw.getWidth()));
				
		// Sits left of btnapagarparc, so it must run after that button is placed.
		views.get("btnrecparcela").vw.setLeft((int)(views.get("btnapagarparc").vw.getLeft() - 0.005d * width - views.get("btnrecparcela").vw.getWidth()));
			
		views.get("lbidpag").vw.setLeft((int)(views.get("btnrecparcela").vw.getLeft() - 0 * width));
	}

}
