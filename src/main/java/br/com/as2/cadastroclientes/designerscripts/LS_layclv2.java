/*
 * Lays out a list screen and a prize popup for the current width and height, after applying the
 * 0.3 autoscale rate to every view. Positions are fractions of the screen plus offsets from views
 * placed earlier, so statement order matters. ppremiado2 is sized before anything measured from
 * it, and the access button before the progress bar above it. The info label comes last and fills
 * the gap the others leave.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layclv2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("clvlista").vw.setLeft((int)((0d)));
views.get("clvlista").vw.setWidth((int)((100d / 100 * width)-(0d)));
views.get("lbtipoatividade").vw.setLeft((int)((2d / 100 * width)));
// Inset 2% of screen width on both sides of pnlatividade's current width, e.g. width 1000 and
// panel 800 gives 800 - 20 - 20 = 760.
views.get("lbtipoatividade").vw.setWidth((int)((views.get("pnlatividade").vw.getWidth())-(2d / 100 * width)-(2d / 100 * width)));
views.get("btntipoatividade").vw.setLeft((int)((2d / 100 * width)));
views.get("btntipoatividade").vw.setWidth((int)((views.get("pnlatividade").vw.getWidth())-(2d / 100 * width)-(2d / 100 * width)));
views.get("ppremiado").vw.setWidth((int)((100d / 100 * width)));
views.get("ppremiado").vw.setHeight((int)((100d / 100 * height)));
views.get("ppremiado2").vw.setLeft((int)((5d / 100 * width)));
// Spans 5% to 95% of the width, e.g. width 1000 gives left 50 and width 900; with height 2000 the
// next lines give top 140 and height 1720.
views.get("ppremiado2").vw.setWidth((int)((95d / 100 * width)-(5d / 100 * width)));
views.get("ppremiado2").vw.setTop((int)((7d / 100 * height)));
views.get("ppremiado2").vw.setHeight((int)((93d / 100 * height)-(7d / 100 * height)));
// Right-aligned 2% of width inside ppremiado2's width, e.g. 900 - 20 - a 60-wide button = 820.
views.get("btnfecharpremiado").vw.setLeft((int)((views.get("ppremiado2").vw.getWidth())-(2d / 100 * width)-(views.get("btnfecharpremiado").vw.getWidth())));
views.get("btnfecharpremiado").vw.setTop((int)((1.5d / 100 * height)));
views.get("btnacessarpremiado").vw.setLeft((int)((4d / 100 * width)));
views.get("btnacessarpremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth())-(4d / 100 * width)-(4d / 100 * width)));
views.get("btnacessarpremiado").vw.setTop((int)((views.get("ppremiado2").vw.getHeight())-(3d / 100 * height)-(views.get("btnacessarpremiado").vw.getHeight())));
views.get("apbpremiado").vw.setLeft((int)((4d / 100 * width)));
views.get("apbpremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth())-(4d / 100 * width)-(4d / 100 * width)));
views.get("apbpremiado").vw.setTop((int)((views.get("btnacessarpremiado").vw.getTop())-(1d / 100 * height)-(views.get("apbpremiado").vw.getHeight())));
views.get("ivpremiado").vw.setTop((int)((2d / 100 * height)));
// Centered on ppremiado2's width, with the image width halved by integer division, e.g. 900/2 -
// 101/2 = 450 - 50 = 400.
views.get("ivpremiado").vw.setLeft((int)((views.get("ppremiado2").vw.getWidth())/(double)2-(views.get("ivpremiado").vw.getWidth()/(int)2)));
views.get("lbtitulopremiado").vw.setTop((int)((views.get("ivpremiado").vw.getTop())+(views.get("ivpremiado").vw.getHeight())+(1d / 100 * height)));
views.get("lbtitulopremiado").vw.setLeft((int)((1d / 100 * width)));
views.get("lbtitulopremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth())-(1d / 100 * width)-(1d / 100 * width)));
views.get("asvppremiado").vw.setLeft((int)((5d / 100 * width)));
views.get("asvppremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth())-(5d / 100 * width)-(5d / 100 * width)));
views.get("asvppremiado").vw.setTop((int)((views.get("lbtitulopremiado").vw.getTop())+(views.get("lbtitulopremiado").vw.getHeight())+(1d / 100 * height)));
views.get("lbinfopremiado").vw.setLeft((int)((5d / 100 * width)));
views.get("lbinfopremiado").vw.setWidth((int)((views.get("ppremiado2").vw.getWidth())-(5d / 100 * width)-(5d / 100 * width)));
views.get("lbinfopremiado").vw.setTop((int)((views.get("asvppremiado").vw.getTop())+(views.get("asvppremiado").vw.getHeight())+(1d / 100 * height)));
// Fills from 1% below asvppremiado's bottom down to 2% above apbpremiado, so both must already be
// placed.
views.get("lbinfopremiado").vw.setHeight((int)((views.get("apbpremiado").vw.getTop())-(2d / 100 * height)-((views.get("asvppremiado").vw.getTop())+(views.get("asvppremiado").vw.getHeight())+(1d / 100 * height))));
}
}
