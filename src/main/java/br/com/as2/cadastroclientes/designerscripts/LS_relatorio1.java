/*
 * Lays out a report screen after scaling every view. A full-width header sits at the top, and the
 * content area under it is filled entirely by lvmenu. pdialogo covers the whole screen and holds
 * pcustom, which takes 90% of the width and is centered vertically. Views inside pcustom are
 * placed from pcustom's width and height, and several copy the left edges of views set earlier, so
 * the statement order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_relatorio1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues refSize, java.util.Map saveDeviceValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewsMap, int currentWidth, int currentHeight, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewsMap);

// Lays out the report list and the centered date range dialog.
viewsMap.get("pnlab").vw.setWidth((int) (currentWidth*1));
viewsMap.get("pcontent").vw.setTop((int) (viewsMap.get("pnlab").vw.getHeight()));
viewsMap.get("pcontent").vw.setWidth((int) (currentWidth*1));
viewsMap.get("pcontent").vw.setHeight((int) ((currentHeight*1)-viewsMap.get("pnlab").vw.getHeight()));
viewsMap.get("lvmenu").vw.setTop((int) (0));
viewsMap.get("lvmenu").vw.setLeft((int) (0));
viewsMap.get("lvmenu").vw.setWidth((int) (viewsMap.get("pcontent").vw.getWidth()));
viewsMap.get("lvmenu").vw.setHeight((int) (viewsMap.get("pcontent").vw.getHeight()));
viewsMap.get("pdialogo").vw.setWidth((int) (currentWidth*1));
viewsMap.get("pdialogo").vw.setHeight((int) (currentHeight*1-0));
// pcustom's top depends on the pdialogo height set just above. getHeight()/2 is integer division,
// so a 501-high panel counts as 250.
viewsMap.get("pcustom").vw.setTop((int) (viewsMap.get("pdialogo").vw.getHeight()/2.0-viewsMap.get("pcustom").vw.getHeight()/2));
viewsMap.get("pcustom").vw.setLeft((int) (currentWidth*0.05));
viewsMap.get("pcustom").vw.setWidth((int) (currentWidth*0.95-currentWidth*0.05));
viewsMap.get("pnlsepara").vw.setLeft((int) (3.0*scale));
viewsMap.get("pnlsepara").vw.setWidth((int) (viewsMap.get("pcustom").vw.getWidth()-(3.0*scale)-(3.0*scale)));
// The date buttons split pcustom into halves, with 10*scale at the outer edges and 5*scale on each
// side of the center. With width 900 and scale 2, btndtini is at 20 and 420 wide, and btndtfim is
// at 460 and 420 wide.
viewsMap.get("btndtini").vw.setLeft((int) (10.0*scale));
viewsMap.get("btndtini").vw.setWidth((int) (viewsMap.get("pcustom").vw.getWidth()/2.0-5.0*scale-10.0*scale));
viewsMap.get("btndtfim").vw.setLeft((int) (viewsMap.get("pcustom").vw.getWidth()/2.0+5.0*scale));
viewsMap.get("btndtfim").vw.setWidth((int) (viewsMap.get("pcustom").vw.getWidth()-(10.0*scale)-(viewsMap.get("pcustom").vw.getWidth()/2.0+5.0*scale)));
viewsMap.get("cbtodoperiodo").vw.setLeft((int) (7.0*scale));
// The labels copy the buttons' left edges, so they must follow them.
viewsMap.get("lblini").vw.setLeft((int) (viewsMap.get("btndtini").vw.getLeft()));
viewsMap.get("lblfim").vw.setLeft((int) (viewsMap.get("btndtfim").vw.getLeft()));
viewsMap.get("btncancelar1").vw.setLeft((int) (0.0*scale));
// Cancel and confirm share the bottom row in halves. With integer division, a 901-wide pcustom
// gives two 450-wide buttons at 0 and 450.
viewsMap.get("btncancelar1").vw.setWidth((int) (viewsMap.get("pcustom").vw.getWidth()/2));
viewsMap.get("btncancelar1").vw.setTop((int) (viewsMap.get("pcustom").vw.getHeight()-viewsMap.get("btncancelar1").vw.getHeight()));
viewsMap.get("btnconfirmar2").vw.setLeft((int) (viewsMap.get("pcustom").vw.getWidth()/2));
viewsMap.get("btnconfirmar2").vw.setWidth((int) (viewsMap.get("pcustom").vw.getWidth()/2));
viewsMap.get("btnconfirmar2").vw.setTop((int) (viewsMap.get("pcustom").vw.getHeight()-viewsMap.get("btnconfirmar2").vw.getHeight()));
viewsMap.get("lbprevmonth").vw.setLeft((int) (10.0*scale));
viewsMap.get("lbnextmonth").vw.setLeft((int) (viewsMap.get("pcustom").vw.getWidth()-10.0*scale-viewsMap.get("lbnextmonth").vw.getWidth()));
// lbajuste fills the space between the month arrows, leaving 1*scale clear on each side.
viewsMap.get("lbajuste").vw.setLeft((int) (viewsMap.get("lbprevmonth").vw.getLeft()+viewsMap.get("lbprevmonth").vw.getWidth()+1.0*scale));
viewsMap.get("lbajuste").vw.setWidth((int) (viewsMap.get("lbnextmonth").vw.getLeft()-1.0*scale-(viewsMap.get("lbprevmonth").vw.getLeft()+viewsMap.get("lbprevmonth").vw.getWidth()+1.0*scale)));

return;
}
}
