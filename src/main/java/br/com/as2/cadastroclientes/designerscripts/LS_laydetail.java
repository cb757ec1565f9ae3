/*
 * Sizes a detail dialog and a separate text-entry dialog. The detail dialog gets a header row with
 * buttons at each end and a title between them. Below it sit a content panel and a banner at that
 * panel's bottom, whose height depends on screen size. The text dialog is vertically centered on a
 * full-screen panel, with two half-width buttons at its bottom and a text area filling the space
 * above. Many values read sizes set earlier, so statement order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laydetail {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pdetailsdlg").vw.setLeft((int)((0.003 * width)));
// Leaves a 0.3% margin on each side; most inner insets below use scale-multiplied units rather
// than percentages.
views.get("pdetailsdlg").vw.setWidth((int)((0.997 * width)-(0.003 * width)));
views.get("pdetailsdlg").vw.setTop((int)((0.5d / 100 * height)));
views.get("pdetailsdlg").vw.setHeight((int)((99.5d / 100 * height)-(0.5d / 100 * height)));
views.get("pdetail").vw.setLeft((int)((2d * scale)));
views.get("pdetail").vw.setWidth((int)((views.get("pdetailsdlg").vw.getWidth())-(2d * scale)-(2d * scale)));
views.get("pnltopo").vw.setLeft((int)((2d * scale)));
views.get("pnltopo").vw.setWidth((int)((views.get("pdetailsdlg").vw.getWidth())-(2d * scale)-(2d * scale)));
views.get("pnltopo").vw.setTop((int)((2d * scale)));
views.get("btncancelar3").vw.setLeft((int)((2d * scale)));
views.get("btngravar3").vw.setLeft((int)((views.get("pnltopo").vw.getWidth())-(2d * scale)-(views.get("btngravar3").vw.getWidth())));
// The title starts 1% of width right of the cancel button and ends at the save button's left, e.g.
// width 1000, scale 2 and an 80-wide cancel button give left 4 + 80 + 10 = 94.
views.get("lbtitulo").vw.setLeft((int)((views.get("btncancelar3").vw.getLeft())+(views.get("btncancelar3").vw.getWidth())+(1d / 100 * width)));
views.get("lbtitulo").vw.setWidth((int)((views.get("btngravar3").vw.getLeft())-((views.get("btncancelar3").vw.getLeft())+(views.get("btncancelar3").vw.getWidth())+(1d / 100 * width))));
views.get("pdetail").vw.setTop((int)((views.get("pnltopo").vw.getTop())+(views.get("pnltopo").vw.getHeight())));
// Fills from pnltopo's bottom to 5 scaled units above pdetailsdlg's bottom.
views.get("pdetail").vw.setHeight((int)((views.get("pdetailsdlg").vw.getHeight())-(5d * scale)-((views.get("pnltopo").vw.getTop())+(views.get("pnltopo").vw.getHeight()))));
// Banner height depends on the screen size
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9) { 
// With scale 2 this gives 120 on smaller screens and 180 otherwise; the product goes through a
// number-to-string conversion and back before the int cast.
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(60d * scale))));
 }else {
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(90d * scale))));
 };
// Bottom-aligned inside pdetail, so it reads the height chosen in the branch above.
views.get("pbanner").vw.setTop((int)((views.get("pdetail").vw.getHeight())-(views.get("pbanner").vw.getHeight())));
views.get("pbanner").vw.setLeft((int)((0d)));
views.get("pbanner").vw.setWidth((int)((views.get("pdetail").vw.getWidth())-(0d)));
views.get("pseparatopo").vw.setLeft((int)((1d * scale)));
views.get("pseparatopo").vw.setWidth((int)((views.get("pbanner").vw.getWidth())-(1d * scale)-(1d * scale)));
views.get("pdialogo2").vw.setWidth((int)((100d / 100 * width)));
views.get("pdialogo2").vw.setHeight((int)((100d / 100 * height)));
// Centered vertically using pcustom2's own height, which this script leaves unchanged.
views.get("pcustom2").vw.setTop((int)((views.get("pdialogo2").vw.getHeight())/(double)2-(views.get("pcustom2").vw.getHeight()/(int)2)));
views.get("pcustom2").vw.setLeft((int)((3d / 100 * width)));
views.get("pcustom2").vw.setWidth((int)((97d / 100 * width)-(3d / 100 * width)));
views.get("pnlsepara3").vw.setLeft((int)((3d * scale)));
views.get("pnlsepara3").vw.setWidth((int)((views.get("pcustom2").vw.getWidth())-(3d * scale)-(3d * scale)));
views.get("ptexto").vw.setLeft((int)((7d * scale)));
views.get("ptexto").vw.setWidth((int)((views.get("pcustom2").vw.getWidth())-(7d * scale)-(7d * scale)));
views.get("lbcountobs").vw.setLeft((int)((views.get("ptexto").vw.getLeft())+(views.get("ptexto").vw.getWidth())-(views.get("lbcountobs").vw.getWidth())));
views.get("btnadddate").vw.setLeft((int)((views.get("lbcountobs").vw.getLeft())-(4d * scale)-(views.get("btnadddate").vw.getWidth())));
views.get("btncancelar1").vw.setLeft((int)((7d * scale)));
views.get("btncancelar1").vw.setWidth((int)((views.get("pcustom2").vw.getWidth())/(double)2-(7d * scale)));
views.get("btncancelar1").vw.setTop((int)((views.get("pcustom2").vw.getHeight())-(10d * scale)-(views.get("btncancelar1").vw.getHeight())));
// The two halves are split around the centre with 7 scaled units of margin. With pcustom2 900 wide
// and scale 2, cancel covers 14 to 450, and confirm starts at 464 with width 422, ending at 886 =
// 900 - 14.
views.get("btnconfirmar2").vw.setLeft((int)((views.get("pcustom2").vw.getWidth())/(double)2+(7d * scale)));
views.get("btnconfirmar2").vw.setWidth((int)((views.get("pcustom2").vw.getWidth())/(double)2-(14d * scale)));
views.get("btnconfirmar2").vw.setTop((int)((views.get("pcustom2").vw.getHeight())-(10d * scale)-(views.get("btnconfirmar2").vw.getHeight())));
views.get("ptexto").vw.setTop((int)((views.get("pnlsepara3").vw.getTop())+(views.get("pnlsepara3").vw.getHeight())+(0.02 * height)));
// Runs after the buttons' top is set, so the text panel ends 2% of height above btncancelar1 and
// starts 2% below pnlsepara3.
views.get("ptexto").vw.setHeight((int)((views.get("btncancelar1").vw.getTop())-(0.02 * height)-((views.get("pnlsepara3").vw.getTop())+(views.get("pnlsepara3").vw.getHeight())+(0.02 * height))));
views.get("edtobservacao2").vw.setLeft((int)((0d)));
views.get("edtobservacao2").vw.setWidth((int)((views.get("ptexto").vw.getWidth())-(0d)));
views.get("edtobservacao2").vw.setTop((int)((0d)));
// The edit field fills ptexto exactly.
views.get("edtobservacao2").vw.setHeight((int)((views.get("ptexto").vw.getHeight())-(0d)));
}
}
