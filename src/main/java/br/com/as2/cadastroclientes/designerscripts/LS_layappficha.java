/*
 * Builds a full-screen dialog. The library scales every view first, then pdialogo3 is set to the
 * whole screen and pcustom3 to a panel inset 2% on each side. Every other view is positioned from
 * pcustom3's size or from edges of views placed earlier. The lower block is stacked upward from
 * the bottom button row, so reordering statements changes the result.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_layappficha {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, Map sharedProviders,
    Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Runs before the explicit assignments below, which override the scaled positions and sizes they
// touch while keeping scaled heights and widths they only read.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pdialogo3").vw.setWidth((int) ((1d * width)));
views.get("pdialogo3").vw.setHeight((int) ((1d * height)));
views.get("pcustom3").vw.setTop((int) ((0.02d * height)));
// Height is 0.98h - 0.02h = 0.96h; with height 1000, top is 20 and height 960, leaving a 20-pixel
// margin below as well.
views.get("pcustom3").vw.setHeight((int) ((0.98d * height-0.02d * height)));
views.get("pcustom3").vw.setLeft((int) ((0.02d * width)));
views.get("pcustom3").vw.setWidth((int) ((0.98d * width-0.02d * width)));
views.get("pnlsepara4").vw.setLeft((int) ((3d * scale)));
views.get("pnlsepara4").vw.setWidth((int) ((views.get("pcustom3").vw.getWidth()-(3d * scale)-(3d * scale))));
// Right-aligns lbbeta 2% of width inside pcustom3 using its own width; with width 1000 (pcustom3
// 960) and lbbeta 100 wide, left is 960 - 20 - 100 = 840.
views.get("lbbeta").vw.setLeft((int) ((views.get("pcustom3").vw.getWidth()-0.02d * width-views.get("lbbeta").vw.getWidth())));
views.get("lbtitulo3").vw.setLeft((int) ((0.02d * width)));
// Fills up to 1% of width before lbbeta's left edge; continuing the example, width is 840 - 10 -
// 20 = 810, spanning 20 to 830.
views.get("lbtitulo3").vw.setWidth((int) ((views.get("lbbeta").vw.getLeft()-0.01d * width-0.02d * width)));
views.get("ivgera").vw.setLeft((int) ((views.get("pcustom3").vw.getWidth()-0.02d * width-views.get("ivgera").vw.getWidth())));
views.get("lbinfo3").vw.setLeft((int) ((0.02d * width)));
// Same pattern as lbtitulo3, but ending before ivgera.
views.get("lbinfo3").vw.setWidth((int) ((views.get("ivgera").vw.getLeft()-0.01d * width-0.02d * width)));
views.get("btnenvialink").vw.setLeft((int) ((0.02d * width)));
views.get("btnenvialink").vw.setWidth((int) ((views.get("pcustom3").vw.getWidth()-0.02d * width-0.02d * width)));
// Bottom row: btncancelar3, btnajuda and btnconfirmarimportar all sit 1.5% of height above
// pcustom3's bottom, each using its own height.
views.get("btncancelar3").vw.setTop((int) ((views.get("pcustom3").vw.getHeight()-0.015d * height-views.get("btncancelar3").vw.getHeight())));
views.get("btncancelar3").vw.setLeft((int) ((views.get("pcustom3").vw.getWidth()-0.02d * width-views.get("btncancelar3").vw.getWidth())));
views.get("btnajuda").vw.setTop((int) ((views.get("pcustom3").vw.getHeight()-0.015d * height-views.get("btnajuda").vw.getHeight())));
// Placed left of btncancelar3 with a 3% width gap, so btncancelar3's left must already be set.
views.get("btnajuda").vw.setLeft((int) ((views.get("btncancelar3").vw.getLeft()-0.03d * width-views.get("btnajuda").vw.getWidth())));
views.get("btnconfirmarimportar").vw.setLeft((int) ((0.02d * width)));
// Takes half of pcustom3's width minus 7% and 2% of screen width; with pcustom3 960 and width
// 1000, that is 480 - 70 - 20 = 390.
views.get("btnconfirmarimportar").vw.setWidth((int) ((views.get("pcustom3").vw.getWidth()/2d-0.07d * width-0.02d * width)));
views.get("btnconfirmarimportar").vw.setTop((int) ((views.get("pcustom3").vw.getHeight()-0.015d * height-views.get("btnconfirmarimportar").vw.getHeight())));
views.get("btnimportararquivo").vw.setLeft((int) ((0.02d * width)));
views.get("btnimportararquivo").vw.setWidth((int) ((views.get("pcustom3").vw.getWidth()-0.02d * width-0.02d * width)));
// Stacked above btnconfirmarimportar with a 10% height gap, reading the top set just above.
views.get("btnimportararquivo").vw.setTop((int) ((views.get("btnconfirmarimportar").vw.getTop()-0.1d * height-views.get("btnimportararquivo").vw.getHeight())));
views.get("lbinfosuporte").vw.setLeft((int) ((0.02d * width)));
views.get("lbinfosuporte").vw.setWidth((int) ((views.get("pcustom3").vw.getWidth()-0.02d * width-0.02d * width)));
// lbinfosuporte starts at btnimportararquivo's bottom edge and lbinfopremium at lbinfosuporte's
// bottom.
views.get("lbinfosuporte").vw.setTop((int) ((views.get("btnimportararquivo").vw.getTop()+views.get("btnimportararquivo").vw.getHeight())));
views.get("lbinfopremium").vw.setLeft((int) ((0.02d * width)));
views.get("lbinfopremium").vw.setWidth((int) ((views.get("pcustom3").vw.getWidth()-0.02d * width-0.02d * width)));
views.get("lbinfopremium").vw.setTop((int) ((views.get("lbinfosuporte").vw.getTop()+views.get("lbinfosuporte").vw.getHeight())));
// Stretches lbinfopremium down to the top of the bottom button row.
views.get("lbinfopremium").vw.setHeight((int) ((views.get("btncancelar3").vw.getTop()-(views.get("lbinfosuporte").vw.getTop()+views.get("lbinfosuporte").vw.getHeight()))));
views.get("lbinfo4").vw.setLeft((int) ((0.02d * width)));
views.get("lbinfo4").vw.setWidth((int) ((views.get("pcustom3").vw.getWidth()-0.02d * width-0.02d * width)));
// Sits 1% of height above btnimportararquivo, bottom-aligned by its own height.
views.get("lbinfo4").vw.setTop((int) ((views.get("btnimportararquivo").vw.getTop()-0.01d * height-views.get("lbinfo4").vw.getHeight())));
views.get("pnlinfoarquivo").vw.setLeft((int) ((0.02d * width)));
views.get("pnlinfoarquivo").vw.setWidth((int) ((views.get("pcustom3").vw.getWidth()-0.02d * width-0.02d * width)));
views.get("pnlinfoarquivo").vw.setTop((int) ((views.get("btnenvialink").vw.getTop()+views.get("btnenvialink").vw.getHeight()+0.04d * height)));
// Fills the space between 4% of height below btnenvialink and 1% above lbinfo4, so both must be
// placed first.
views.get("pnlinfoarquivo").vw.setHeight((int) ((views.get("lbinfo4").vw.getTop()-0.01d * height-(views.get("btnenvialink").vw.getTop()+views.get("btnenvialink").vw.getHeight()+0.04d * height))));
views.get("lbinfoarquivo").vw.setLeft((int) ((0.02d * width)));
// Size is pnlinfoarquivo's size minus 2% of screen width on each side and 2% of screen height top
// and bottom.
views.get("lbinfoarquivo").vw.setWidth((int) ((views.get("pnlinfoarquivo").vw.getWidth()-0.02d * width-0.02d * width)));
views.get("lbinfoarquivo").vw.setTop((int) ((0.02d * height)));
views.get("lbinfoarquivo").vw.setHeight((int) ((views.get("pnlinfoarquivo").vw.getHeight()-0.02d * height-0.02d * height)));
return;}
}
