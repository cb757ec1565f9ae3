/*
 * Lays out a comment-list screen and two overlay dialogs: one holds a form for entering a comment
 * and the other shows a single comment. The list screen stacks a header panel over a panel holding
 * clv, with btnadd floating at its lower right. Each dialog is a full-screen panel with an inner
 * card centred vertically. Inner views are sized from their container's width, so each container
 * is sized before its children. Views that fill the gap between two others read both bounds after
 * those bounds are set.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_listacomentarios1 {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// The terms multiplied by zero add nothing, so pcontent simply covers the full width and
		// height.
		views.get("pcontent").vw.setTop((int) (0 + height * (0) - 0));
		views.get("pcontent").vw.setHeight((int) (0 + height * (1.0) - height * (0)- 0));
		views.get("pcontent").vw.setLeft((int) (0 + width * (0) - 0));
		views.get("pcontent").vw.setWidth((int) (0 + width * (1.0) - width * (0)- 0));
		views.get("pnltopo").vw.setTop((int) (0 + (height)*(0.02) - 0));
		views.get("pnltopo").vw.setLeft((int) (0 + width * (0.02) - 0));
		views.get("pnltopo").vw.setWidth((int) (0 + views.get("pcontent").vw.getWidth() - (width)*(0.02) - (width)*(0.02) - 0));
		views.get("ivpray").vw.setLeft((int) (0 + width * (0.02) - 0));
		// ivpray is centred vertically using only pnltopo's height, so it is placed in pnltopo's
		// own coordinates.
		views.get("ivpray").vw.setTop((int) (0 + (views.get("pnltopo").vw.getHeight() / 2d) - (views.get("ivpray").vw.getHeight() / 2) - 0));
		// The close button is centred on lbinfo's current row. This method never changes lbinfo's
		// top.
		views.get("btnfechar2").vw.setTop((int) (0 + views.get("lbinfo").vw.getTop() + ((views.get("lbinfo").vw.getHeight() - views.get("btnfechar2").vw.getHeight()) / 2d) - 0));
		views.get("btnfechar2").vw.setLeft((int) (0 + views.get("pnltopo").vw.getWidth() - (scale*7.0) - views.get("btnfechar2").vw.getWidth() - 0));
		views.get("lbinfo").vw.setLeft((int) (0 + views.get("ivpray").vw.getLeft() + views.get("ivpray").vw.getWidth() + (width)*(0.02) - 0));
		// lbinfo starts 2% of the width to the right of ivpray. It ends short of pnltopo's right
		// edge by the close button's width plus 10*scale.
		views.get("lbinfo").vw.setWidth((int) (0 + views.get("pnltopo").vw.getWidth() - (views.get("btnfechar2").vw.getWidth() + (scale*10.0)) - (views.get("ivpray").vw.getLeft() + views.get("ivpray").vw.getWidth() + (width)*(0.02)) - 0));
		views.get("pclv").vw.setTop((int) (0 + views.get("pnltopo").vw.getTop() + views.get("pnltopo").vw.getHeight() + height * (0.01) - 0));
		// pclv fills the space from 1% below pnltopo down to 1% of the height above pcontent's
		// bottom, and clv then fills pclv.
		views.get("pclv").vw.setHeight((int) (0 + views.get("pcontent").vw.getHeight() - (height)*(0.01) - (views.get("pnltopo").vw.getTop() + views.get("pnltopo").vw.getHeight() + height * (0.01))- 0));
		views.get("pclv").vw.setLeft((int) (0 + width * (0) - 0));
		views.get("pclv").vw.setWidth((int) (0 + width * (1.0) - width * (0)- 0));
		views.get("clv").vw.setTop((int) (0 + height * (0) - 0));
		views.get("clv").vw.setHeight((int) (0 + views.get("pclv").vw.getHeight() - height * (0)- 0));
		views.get("clv").vw.setLeft((int) (0 + width * (0) - 0));
		views.get("clv").vw.setWidth((int) (0 + width * (1.0) - width * (0)- 0));
		// btnadd floats 8*scale in from pclv's right and bottom edges.
		views.get("btnadd").vw.setLeft((int) (0 + views.get("pclv").vw.getWidth() - (scale*8.0) - views.get("btnadd").vw.getWidth() - 0));
		views.get("btnadd").vw.setTop((int) (0 + views.get("pclv").vw.getTop() + views.get("pclv").vw.getHeight() - (scale*8.0) - views.get("btnadd").vw.getHeight() - 0));
		views.get("pdlgcadideia").vw.setWidth((int) (0 + width * (1.0)- 0));
		views.get("pdlgcadideia").vw.setHeight((int) (0 + height * (1.0)- 0));
		views.get("pcustom").vw.setHeight((int) (0 + height * (0.84)- 0));
		// pcustom is 84% of the height and is centred vertically in the full-screen pdlgcadideia.
		views.get("pcustom").vw.setTop((int) (0 + (views.get("pdlgcadideia").vw.getHeight() / 2d) - (views.get("pcustom").vw.getHeight() / 2) - 0));
		views.get("pcustom").vw.setLeft((int) (0 + width * (0.02) - 0));
		views.get("pcustom").vw.setWidth((int) (0 + width * (0.98) - (width) * (0.02) - 0));
		views.get("pnlsepara").vw.setLeft((int) (0 + (scale*7.0) - 0));
		views.get("pnlsepara").vw.setWidth((int) (0 + views.get("pcustom").vw.getWidth() - (scale*7.0) - (scale*7.0) - 0));
		views.get("lbinfodlg").vw.setLeft((int) (0 + width * (0.03) - 0));
		// The form fields are inset 3% of the screen width from each side of pcustom.
		views.get("lbinfodlg").vw.setWidth((int) (0 + views.get("pcustom").vw.getWidth() - width * (0.03) - width * (0.03)- 0));
		views.get("lbnome1").vw.setLeft((int) (0 + width * (0.03) - 0));
		views.get("lbnome1").vw.setWidth((int) (0 + views.get("pcustom").vw.getWidth() - width * (0.03) - width * (0.03)- 0));
		views.get("lbemail1").vw.setLeft((int) (0 + width * (0.03) - 0));
		views.get("lbemail1").vw.setWidth((int) (0 + views.get("pcustom").vw.getWidth() - width * (0.03) - width * (0.03)- 0));
		views.get("spntema").vw.setLeft((int) (0 + width * (0.03) - 0));
		views.get("spntema").vw.setWidth((int) (0 + views.get("pcustom").vw.getWidth() - width * (0.03) - width * (0.03)- 0));
		views.get("edtcomentario").vw.setLeft((int) (0 + width * (0.03) - 0));
		views.get("edtcomentario").vw.setWidth((int) (0 + views.get("pcustom").vw.getWidth() - width * (0.03) - width * (0.03)- 0));
		views.get("btnenviar").vw.setLeft((int) (0 + width * (0.02) - 0));
		// btnenviar and btncancelar1 split pcustom's width with a gap of 2% of the width. At width
		// 500, pcustom is 480 wide, btnenviar covers 10-260 and btncancelar1 covers 270-470.
		views.get("btnenviar").vw.setWidth((int) (0 + (views.get("pcustom").vw.getWidth() / 2d) + width * (0.02) - 0));
		// Both buttons end 10*scale above pcustom's bottom.
		views.get("btnenviar").vw.setTop((int) (0 + views.get("pcustom").vw.getHeight() - (scale*10.0) - views.get("btnenviar").vw.getHeight() - 0));
		views.get("btncancelar1").vw.setLeft((int) (0 + (views.get("pcustom").vw.getWidth() / 2d) + width * (0.06) - 0));
		views.get("btncancelar1").vw.setWidth((int) (0 + (views.get("pcustom").vw.getWidth() / 2d) - width * (0.08) - 0));
		views.get("btncancelar1").vw.setTop((int) (0 + views.get("pcustom").vw.getHeight() - (scale*10.0) - views.get("btncancelar1").vw.getHeight() - 0));
		views.get("edtcomentario").vw.setTop((int) (0 + views.get("spntema").vw.getTop() + views.get("spntema").vw.getHeight() + height * (0.01) - 0));
		// edtcomentario fills the space from 1% below spntema to 1% above btnenviar, so
		// btnenviar's top must already be set.
		views.get("edtcomentario").vw.setHeight((int) (0 + (views.get("btnenviar").vw.getTop() - height * (0.01)) - (views.get("spntema").vw.getTop() + views.get("spntema").vw.getHeight() + height * (0.01))- 0));
		views.get("pdialogo2").vw.setWidth((int) (0 + width * (1.0)- 0));
		views.get("pdialogo2").vw.setHeight((int) (0 + height * (1.0)- 0));
		views.get("pcustom2").vw.setHeight((int) (0 + height * (0.90)- 0));
		// pcustom2 is 90% of the height, is centred vertically in pdialogo2 and spans 1-99% of the
		// width.
		views.get("pcustom2").vw.setTop((int) (0 + (views.get("pdialogo2").vw.getHeight() / 2d) - (views.get("pcustom2").vw.getHeight() / 2) - 0));
		views.get("pcustom2").vw.setLeft((int) (0 + width * (0.01) - 0));
		views.get("pcustom2").vw.setWidth((int) (0 + width * (0.99) - (width) * (0.01) - 0));
		// btnfechar3 is centred vertically on lbtitulo2's row. lbtitulo2's width leaves room for
		// the button plus 3% of the width.
		views.get("btnfechar3").vw.setTop((int) (0 + views.get("lbtitulo2").vw.getTop() + ((views.get("lbtitulo2").vw.getHeight() - views.get("btnfechar3").vw.getHeight()) / 2d) - 0));
		views.get("btnfechar3").vw.setLeft((int) (0 + views.get("pnltopo").vw.getWidth() - (width)*(0.005) - views.get("btnfechar3").vw.getWidth() - 0));
		views.get("lbtitulo2").vw.setLeft((int) (0 + width * (0.02) - 0));
		views.get("lbtitulo2").vw.setWidth((int) (0 + views.get("pcustom2").vw.getWidth() - (views.get("btnfechar3").vw.getWidth() + (width)*(0.03)) - width * (0.02) - 0));
		views.get("pnlsepara2").vw.setLeft((int) (0 + (scale*7.0) - 0));
		views.get("pnlsepara2").vw.setWidth((int) (0 + views.get("pcustom2").vw.getWidth() - (scale*7.0) - (scale*7.0) - 0));
		views.get("btngostar").vw.setLeft((int) (0 + views.get("pcustom2").vw.getWidth() - (width)*(0.02) - views.get("btngostar").vw.getWidth() - 0));
		// btngostar sits 2% of the width in from pcustom2's right edge and 57*scale above its
		// bottom. The labels below are placed relative to it, so it is positioned first.
		views.get("btngostar").vw.setTop((int) (0 + views.get("pcustom2").vw.getHeight() - (scale*57.0) - views.get("btngostar").vw.getHeight() - 0));
		views.get("lbnome2").vw.setLeft((int) (0 + width * (0.02) - 0));
		views.get("lbnome2").vw.setWidth((int) (0 + views.get("btngostar").vw.getLeft() - (width)*(0.02) - width * (0.02)- 0));
		views.get("lbdata2").vw.setLeft((int) (0 + width * (0.02) - 0));
		views.get("lbdata2").vw.setWidth((int) (0 + views.get("btngostar").vw.getLeft() - (width)*(0.02) - width * (0.02)- 0));
		views.get("lbcomentario2").vw.setLeft((int) (0 + width * (0.02) - 0));
		views.get("lbcomentario2").vw.setWidth((int) (0 + views.get("pcustom2").vw.getWidth() - (width)*(0.02) - width * (0.02)- 0));
		// lbnome2's bottom lands on btngostar's vertical centre and lbdata2 starts right under it,
		// so the pair straddles the button's midline.
		views.get("lbnome2").vw.setTop((int) (0 + views.get("btngostar").vw.getTop() + (views.get("btngostar").vw.getHeight() / 2d) - views.get("lbnome2").vw.getHeight() - 0));
		views.get("lbdata2").vw.setTop((int) (0 + views.get("lbnome2").vw.getTop() + views.get("lbnome2").vw.getHeight() - 0));
		views.get("lbcomentario2").vw.setTop((int) (0 + views.get("pnlsepara2").vw.getTop() + views.get("pnlsepara2").vw.getHeight() + (height)*(0.015) - 0));
		// lbcomentario2 fills the space from 1.5% of the height below pnlsepara2 to 1% above
		// btngostar.
		views.get("lbcomentario2").vw.setHeight((int) (0 + (views.get("btngostar").vw.getTop() - height * (0.01)) - (views.get("pnlsepara2").vw.getTop() + views.get("pnlsepara2").vw.getHeight() + (height)*(0.015))- 0));
	}
}
