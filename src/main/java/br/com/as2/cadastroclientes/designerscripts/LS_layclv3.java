/*
 * Stretches the button panel and list to full width, pins a separator to the panel's bottom edge,
 * and places six buttons into three column slots, two per slot.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layclv3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlbotoes").vw.setLeft((int)((0d)));
views.get("pnlbotoes").vw.setWidth((int)((100d / 100 * width)-(0d)));
views.get("clvlista").vw.setLeft((int)((0d)));
views.get("clvlista").vw.setWidth((int)((100d / 100 * width)-(0d)));
// Top is the panel height minus the separator height, so the separator's bottom edge meets the
// panel's bottom.
views.get("psepara1").vw.setTop((int)((views.get("pnlbotoes").vw.getHeight())-(views.get("psepara1").vw.getHeight())));
views.get("psepara1").vw.setLeft((int)((0d)));
views.get("psepara1").vw.setWidth((int)((views.get("pnlbotoes").vw.getWidth())-(0d)));
views.get("btnatendimento").vw.setLeft((int)((1d / 100 * width)));
views.get("btnatendimento").vw.setWidth((int)((33d / 100 * width)-(1d / 100 * width)));
// The middle slot runs from 34% to 65% of width, e.g. width 1000 gives left 340 and width 310; the
// left slot gives 10 and 320.
views.get("btnfinancas").vw.setLeft((int)((34d / 100 * width)));
views.get("btnfinancas").vw.setWidth((int)((65d / 100 * width)-(34d / 100 * width)));
views.get("btnmotivacao").vw.setLeft((int)((1d / 100 * width)));
views.get("btnmotivacao").vw.setWidth((int)((33d / 100 * width)-(1d / 100 * width)));
views.get("btnmarketing").vw.setLeft((int)((34d / 100 * width)));
views.get("btnmarketing").vw.setWidth((int)((65d / 100 * width)-(34d / 100 * width)));
views.get("btngestao").vw.setLeft((int)((66d / 100 * width)));
// The right slot ends 1% short of pnlbotoes' width rather than the screen's, e.g. 1000 - 10 - 660
// = 330.
views.get("btngestao").vw.setWidth((int)((views.get("pnlbotoes").vw.getWidth())-(1d / 100 * width)-(66d / 100 * width)));
views.get("btnvendas").vw.setLeft((int)((66d / 100 * width)));
views.get("btnvendas").vw.setWidth((int)((views.get("pnlbotoes").vw.getWidth())-(1d / 100 * width)-(66d / 100 * width)));
}
}
