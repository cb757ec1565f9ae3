/*
 * Lays out a profile screen by scaling every view with rate 0.3, then placing each view as
 * fractions of the width and height passed in, or of sizes already set on other views. A full-size
 * page panel holds an inset card, pcustom3. The card holds a header, a middle panel and two footer
 * halves side by side. An image panel, pnlcdc, fills the space between the middle panel and the
 * footers, and its image and label are centred inside it. Many lines read a size or position set a
 * few lines earlier, so reordering the steps changes the result.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layperfil {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map refs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int drawRectLeft, int drawRectTop, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
// The two int parameters serve as the available width and height, and every percentage below is
// taken from them.
int width = drawRectLeft, height=drawRectTop;

props.get("pnlpageperfil").vw.setLeft(0);
props.get("pnlpageperfil").vw.setWidth((int)((double)(width) * 1.0d - 0.0d));

props.get("pnlpageperfil").vw.setTop(0);
props.get("pnlpageperfil").vw.setHeight((int)((double)(height) * 1.0d - 0.0d));

props.get("pcustom3").vw.setTop((int)(0.5d*(double)(height) - (double)(props.get("pcustom3").vw.getHeight() / 2)));

// The card is inset 3% of the width on each side; for width 1000 it gets left 30 and width 940.
props.get("pcustom3").vw.setLeft((int)((double)(width) * 0.03d));
props.get("pcustom3").vw.setWidth((int)(0.97d*(double)(width) - (double)(width) * 0.03d));

// Vertically the card is inset 2% at top and bottom; for height 2000 it gets top 40 and height
// 1920.
props.get("pcustom3").vw.setTop((int)(0.02d*(double)(height)));
props.get("pcustom3").vw.setHeight((int)(0.98d*(double)(height) - 0.02d*(double)(height)));

props.get("pnl3topo").vw.setLeft(0);
props.get("pnl3topo").vw.setWidth((int)((double)(props.get("pcustom3").vw.getWidth()) - 0.0d));

props.get("pnl3meio").vw.setLeft(0);
props.get("pnl3meio").vw.setWidth((int)((double)(props.get("pcustom3").vw.getWidth()) - 0.0d));

props.get("pnl3rodape1").vw.setLeft(0);
// Each footer half takes half the card width; a 940 card gives each half width 470, with the right
// half starting at 470.
props.get("pnl3rodape1").vw.setWidth((int)((double)(props.get("pcustom3").vw.getWidth()) / 2.0d - 0.0d));

props.get("pnl3rodape2").vw.setLeft((int)((double)(props.get("pcustom3").vw.getWidth()) / 2.0d));
props.get("pnl3rodape2").vw.setWidth((int)((double)(props.get("pcustom3").vw.getWidth()) - (double)(props.get("pcustom3").vw.getWidth()) / 2.0d));

props.get("pnl3topo").vw.setTop(0);
// The header height is 9% of the full height, not of the card.
props.get("pnl3topo").vw.setHeight((int)(0.09d*(double)(height)));

// The middle panel starts right under the header, and its height keeps the scaled designer value.
props.get("pnl3meio").vw.setTop(props.get("pnl3topo").vw.getTop() + props.get("pnl3topo").vw.getHeight());

props.get("lbtiponegocio").vw.setLeft((int)(0.04d*(double)(width)));
// Labels and buttons in the middle panel get a margin of 4% of the full width on each side; for
// width 1000 and a 940 panel that is left 40 and width 860.
props.get("lbtiponegocio").vw.setWidth((int)((double)(props.get("pnl3meio").vw.getWidth()) - 0.04d*(double)(width) - 0.04d*(double)(width)));

props.get("btntiponegocio").vw.setLeft((int)(0.04d*(double)(width)));
props.get("btntiponegocio").vw.setWidth((int)((double)(props.get("pnl3meio").vw.getWidth()) - 0.04d*(double)(width) - 0.04d*(double)(width)));

props.get("lbtipoatividade").vw.setLeft((int)(0.04d*(double)(width)));
props.get("lbtipoatividade").vw.setWidth((int)((double)(props.get("pnl3meio").vw.getWidth()) - 0.04d*(double)(width) - 0.04d*(double)(width)));

props.get("btntipoatividade").vw.setLeft((int)(0.04d*(double)(width)));
props.get("btntipoatividade").vw.setWidth((int)((double)(props.get("pnl3meio").vw.getWidth()) - 0.04d*(double)(width) - 0.04d*(double)(width)));

props.get("lbtipoobjetivo").vw.setLeft((int)(0.04d*(double)(width)));
props.get("lbtipoobjetivo").vw.setWidth((int)((double)(props.get("pnl3meio").vw.getWidth()) - 0.04d*(double)(width) - 0.04d*(double)(width)));

props.get("btntipoobjetivo").vw.setLeft((int)(0.04d*(double)(width)));
props.get("btntipoobjetivo").vw.setWidth((int)((double)(props.get("pnl3meio").vw.getWidth()) - 0.04d*(double)(width) - 0.04d*(double)(width)));

props.get("lbtitulo3").vw.setLeft((int)(0.04d*(double)(width)));
props.get("lbtitulo3").vw.setWidth((int)((double)(props.get("pnl3topo").vw.getWidth()) - 0.04d*(double)(width) - 0.04d*(double)(width)));

// The title is centred vertically in the header, and its own height is halved with integer
// division before subtracting.
props.get("lbtitulo3").vw.setTop((int)((double)(props.get("pnl3topo").vw.getHeight()) / 2.0d - (double)(props.get("lbtitulo3").vw.getHeight() / 2)));

props.get("lbconte").vw.setLeft((int)(0.04d*(double)(width)));
// This label keeps a 4% left margin but only a 1% right margin.
props.get("lbconte").vw.setWidth((int)((double)(props.get("pnl3meio").vw.getWidth()) - 0.01d*(double)(width) - 0.04d*(double)(width)));

props.get("btncancelar4").vw.setLeft((int)(0.01d*(double)(width)));
// Footer buttons sit inside their half with a 1% margin on each side; their height comes from the
// footer height left by scaling.
props.get("btncancelar4").vw.setWidth((int)((double)(props.get("pnl3rodape2").vw.getWidth()) - 0.01d*(double)(width) - 0.01d*(double)(width)));

props.get("btncancelar4").vw.setTop((int)(0.01d*(double)(height)));
props.get("btncancelar4").vw.setHeight((int)((double)(props.get("pnl3rodape2").vw.getHeight()) - 0.01d*(double)(height) - 0.01d*(double)(height)));

// Both footers are pinned to the bottom of the card, so this must come after the card height is
// set.
props.get("pnl3rodape1").vw.setTop(props.get("pcustom3").vw.getHeight() - props.get("pnl3rodape1").vw.getHeight());
props.get("pnl3rodape2").vw.setTop(props.get("pcustom3").vw.getHeight() - props.get("pnl3rodape2").vw.getHeight());

props.get("btnconfirmar4").vw.setLeft((int)(0.01d*(double)(width)));
props.get("btnconfirmar4").vw.setWidth((int)((double)(props.get("pnl3rodape1").vw.getWidth()) - 0.01d*(double)(width) - 0.01d*(double)(width)));

props.get("btnconfirmar4").vw.setTop((int)(0.01d*(double)(height)));
props.get("btnconfirmar4").vw.setHeight((int)((double)(props.get("pnl3rodape1").vw.getHeight()) - 0.01d*(double)(height) - 0.01d*(double)(height)));

props.get("pnlcdc").vw.setLeft((int)((double)(scale) * 2.0d));
props.get("pnlcdc").vw.setWidth((int)((double)(props.get("pcustom3").vw.getWidth()) - (double)(scale) * 2.0d - (double)(scale) * 2.0d));

// The panel starts 1×scale below the bottom of the middle panel and ends 3% of the height above
// the footer top; with footer top 1800, height 2000, middle bottom 600 and scale 2 it gets top 602
// and height 1138.
props.get("pnlcdc").vw.setTop((int)((double)(props.get("pnl3meio").vw.getTop() + props.get("pnl3meio").vw.getHeight()) + (double)(scale) * 1.0d));
props.get("pnlcdc").vw.setHeight((int)((double)(props.get("pnl3rodape1").vw.getTop()) - (double)(height) * 0.03d - ((double)(props.get("pnl3meio").vw.getTop() + props.get("pnl3meio").vw.getHeight()) + (double)(scale) * 1.0d)));

props.get("lbinfocdc").vw.setLeft((int)((double)(width) * 0.03d));
props.get("lbinfocdc").vw.setWidth((int)((double)(props.get("pnlcdc").vw.getWidth()) - (double)(width) * 0.03d - (double)(width) * 0.03d));

// This top of 1×scale is the fallback position, which stays if the image and label do not both
// fit.
props.get("lbinfocdc").vw.setTop((int)((double)(scale) * 1.0d));

// The image is 70% of the panel width and half as tall as it is wide.
props.get("ivcdc4").vw.setWidth((int)((double)(props.get("pnlcdc").vw.getWidth()) * 0.7d));
props.get("ivcdc4").vw.setHeight((int)((double)(props.get("ivcdc4").vw.getWidth()) / 2.0d));

props.get("ivcdc4").vw.setLeft((int)((double)(props.get("pnlcdc").vw.getWidth()) / 2.0d - (double)(props.get("ivcdc4").vw.getWidth() / 2)));
// The image is centred, then moved down by half the label height; with panel height 1138, label 50
// and image 300, top = 569 + 25 − 150 = 444.
props.get("ivcdc4").vw.setTop((int)((double)(props.get("pnlcdc").vw.getHeight()) / 2.0d + (double)(props.get("lbinfocdc").vw.getHeight()) / 2.0d - (double)(props.get("ivcdc4").vw.getHeight() / 2)));
// When the panel has room, place the info label just above the image
if ((double)(props.get("pnlcdc").vw.getHeight()) > (double)(props.get("ivcdc4").vw.getHeight() + props.get("lbinfocdc").vw.getHeight()) + 0.01d*(double)(height))
	props.get("lbinfocdc").vw.setTop((int)((double)(props.get("ivcdc4").vw.getTop()) - 0.01d*(double)(height) - (double)(props.get("lbinfocdc").vw.getHeight())));
}
}
