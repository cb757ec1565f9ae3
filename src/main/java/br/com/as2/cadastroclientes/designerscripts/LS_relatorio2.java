/*
 * Lays out a report screen after scaling every view. A full-width header sits at the top, a
 * zero-height pbanner sits at the bottom, and the content between them is filled entirely by
 * clvmenu. pdialogo spans from the top down to the content's bottom and holds pcustom, which takes
 * 90% of the width and is centered vertically. Positions inside pcustom come from its width and
 * height, and several views copy the left edges of views set before them, so the order of steps
 * matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_relatorio2{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues refSize, java.util.Map saveDeviceValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewsMap, int currentWidth, int currentHeight, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewsMap);

// Lays out the report list above the banner and the centered date range dialog.
viewsMap.get("pnlab").vw.setWidth((int) (currentWidth*1));
// The height parses to 0, so pbanner's top becomes currentHeight and the content below reaches the
// screen bottom.
viewsMap.get("pbanner").vw.setHeight((int) (Double.parseDouble("0")));
viewsMap.get("pbanner").vw.setLeft((int) (0));
viewsMap.get("pbanner").vw.setWidth((int) (currentWidth*1-0.0));
viewsMap.get("pbanner").vw.setTop((int) ((currentHeight*1)-viewsMap.get("pbanner").vw.getHeight()));
viewsMap.get("pcontent").vw.setWidth((int) (currentWidth*1));
viewsMap.get("pcontent").vw.setTop((int) (viewsMap.get("pnlab").vw.getHeight()));
// With currentHeight 1920 and a 150-high pnlab, pcontent gets top 150 and height 1920-150=1770.
viewsMap.get("pcontent").vw.setHeight((int) (viewsMap.get("pbanner").vw.getTop()-viewsMap.get("pnlab").vw.getHeight()));
viewsMap.get("clvmenu").vw.setTop((int) (0));
viewsMap.get("clvmenu").vw.setLeft((int) (0));
viewsMap.get("clvmenu").vw.setWidth((int) (viewsMap.get("pcontent").vw.getWidth()));
viewsMap.get("clvmenu").vw.setHeight((int) (viewsMap.get("pcontent").vw.getHeight()));
viewsMap.get("pdialogo").vw.setWidth((int) (currentWidth*1));
viewsMap.get("pdialogo").vw.setTop((int) (0));
// pdialogo's height is pcontent's bottom edge, because the trailing -0 subtracts nothing.
viewsMap.get("pdialogo").vw.setHeight((int) (viewsMap.get("pcontent").vw.getTop()+viewsMap.get("pcontent").vw.getHeight()-0));
// Uses pdialogo's height from the line above. The /2 on pcustom's int height truncates.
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
