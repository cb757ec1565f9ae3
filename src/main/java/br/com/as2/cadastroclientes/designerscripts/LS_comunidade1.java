/*
 * Positions the views of a community screen using two alternative routines. The general routine
 * scales every view and then sets each position in turn. The 480x320 routine only adjusts views
 * from the positions they already have. Both read sizes that earlier statements have just written,
 * so a statement that sets a size must stay ahead of any statement that reads it. Child views,
 * such as the buttons inside pbotoes, are centred using only their parent's size, so they are
 * placed in the parent's own coordinates.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public class LS_comunidade1 {
	/**
	 * This routine does not call scaleAll. It also reads btnfechar2's left without setting it, so
	 * it uses whatever left that button already has.
	 */
	public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("lbtema").vw.setLeft((int) (0 + width * (0.03) - 0));
		views.get("lbtema").vw.setWidth((int) (views.get("btnfechar2").vw.getLeft() - (width) * (0.01) - (width * (0.03)) - 0));
		views.get("lbtema1").vw.setLeft(views.get("lbtema").vw.getLeft());
		// Puts lbtema1 directly above lbtema: its top is lbtema's top minus lbtema1's own height.
		views.get("lbtema1").vw.setTop(views.get("lbtema").vw.getTop() - views.get("lbtema1").vw.getHeight());
		views.get("pbotoes").vw.setWidth((int) (0 + width * (0.46) - 0));
		views.get("pbotoes").vw.setHeight(views.get("pbotoes").vw.getWidth());
		// pbotoes is a square 46% of the width, centred on the point at 70% of the width and 60%
		// of the height. At 480x320 it is 220 wide, its left is 336 - 110 = 226 and its top is 192
		// - 110 = 82.
		views.get("pbotoes").vw.setLeft((int) (0 + (width * (0.7)) - (views.get("pbotoes").vw.getWidth() / 2) - 0));
		views.get("pbotoes").vw.setTop((int) (0 + (height * (0.6) - (views.get("pbotoes").vw.getHeight() / 2)) - 0));
		views.get("btnideias").vw.setWidth((int) (0 + width * (0.46) - 0));
		// Centring divides the parent's width by 2 as a double but the child's width in integer
		// division, so an odd child width drops half a pixel. With both views 220 wide, the button
		// lands at 0.
		views.get("btnideias").vw.setLeft((int) (0 + (views.get("pbotoes").vw.getWidth() / 2d) - (views.get("btnideias").vw.getWidth() / 2) - 0));
		// btnideias is centred on the quarter-height line of pbotoes. btnpedidos, below, is
		// centred on the two-thirds line, because dividing by 1.5 gives two thirds.
		views.get("btnideias").vw.setTop((int) (0 + (views.get("pbotoes").vw.getHeight() / 4d) - (views.get("btnideias").vw.getHeight() / 2) - 0));
		views.get("btnpedidos").vw.setWidth((int) (0 + width * (0.46) - 0));
		views.get("btnpedidos").vw.setLeft((int) (0+(views.get("pbotoes").vw.getWidth()/2d)-(views.get("btnpedidos").vw.getWidth()/2)-0));
	views.get("btnpedidos").vw.setTop((int) (0+(views.get("pbotoes").vw.getHeight()/1.5d)-(views.get("btnpedidos").vw.getHeight()/2)-0));
	views.get("lbdica").vw.setLeft(views.get("pnltopo").vw.getLeft());
		views.get("lbdica").vw.setWidth((int) (0 + width * (0.43) - 0));
		// Stacks btnperfil 1% of the height below lbdica, then lbperfil directly under btnperfil,
		// then lbinfotermos 1% below lbperfil. Each step reads the top set just before it.
		views.get("btnperfil").vw.setTop((int) (0 + views.get("lbdica").vw.getTop() + views.get("lbdica").vw.getHeight() + (height)*(0.01) - 0));
		views.get("btnperfil").vw.setLeft(views.get("lbdica").vw.getLeft());
		views.get("lbperfil").vw.setLeft(views.get("btnperfil").vw.getLeft());
		views.get("lbperfil").vw.setTop(views.get("btnperfil").vw.getTop() + views.get("btnperfil").vw.getHeight());
		views.get("lbinfotermos").vw.setTop((int) (0 + views.get("lbperfil").vw.getTop() + views.get("lbperfil").vw.getHeight() + (height)*(0.01) - 0));
		views.get("lbinfotermos").vw.setLeft(views.get("pnltopo").vw.getLeft());
		views.get("lbinfotermos").vw.setWidth((int) (0 + width * (0.43) - 0));
	}
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// scaleAll runs first, so each explicit setting that follows overwrites the scaled value
		// for that property.
		LayoutBuilder.scaleAll(views);
		views.get("pnltopo").vw.setTop((int) (0 + (height)*(0.02) - 0));
		views.get("pnltopo").vw.setLeft((int) (0 + width * (0.02) - 0));
		// pnltopo is inset 2% of the screen width from each side of pcontent's current width,
		// which this routine does not set.
		views.get("pnltopo").vw.setWidth((int) (0 + views.get("pcontent").vw.getWidth() - (width)*(0.02) - (width)*(0.02) - 0));
		views.get("btnfechar2").vw.setTop((int) (0 + (views.get("pnltopo").vw.getHeight() / 2d) - (views.get("btnfechar2").vw.getHeight() / 2) - 0));
		// The close button is placed before lbtema, because lbtema's width stops 1% of the width
		// short of the button's left edge.
		views.get("btnfechar2").vw.setLeft((int) (0 + views.get("pnltopo").vw.getWidth() - (scale*7.0) - views.get("btnfechar2").vw.getWidth() - 0));
		views.get("lbtema").vw.setLeft((int) (0 + width * (0.03) - 0));
		views.get("lbtema").vw.setWidth((int) (views.get("btnfechar2").vw.getLeft() - (width) * (0.01) - (width * (0.03)) - 0));
		views.get("lbtema1").vw.setLeft(views.get("lbtema").vw.getLeft());
		views.get("lbtema1").vw.setTop(views.get("lbtema").vw.getTop() - views.get("lbtema1").vw.getHeight());
		// lbdica starts exactly at pnltopo's bottom edge and shares its left and width.
		views.get("lbdica").vw.setTop((int) (0 + views.get("pnltopo").vw.getTop() + views.get("pnltopo").vw.getHeight() - 0));
		views.get("lbdica").vw.setLeft(views.get("pnltopo").vw.getLeft());
		views.get("lbdica").vw.setWidth(views.get("pnltopo").vw.getWidth());
		views.get("btnperfil").vw.setTop((int) (0 + views.get("lbdica").vw.getTop() + views.get("lbdica").vw.getHeight() + (height)*(0.025) - 0));
		views.get("btnperfil").vw.setLeft(views.get("pnltopo").vw.getLeft());
		views.get("lbperfil").vw.setLeft((int) (0 + views.get("btnperfil").vw.getLeft() + views.get("btnperfil").vw.getWidth() + (width)*(0.005) - 0));
		// Centres lbperfil vertically on btnperfil by adding half of the height difference to
		// btnperfil's top.
		views.get("lbperfil").vw.setTop((int) (0 + views.get("btnperfil").vw.getTop() + ((views.get("btnperfil").vw.getHeight() - views.get("lbperfil").vw.getHeight()) / 2d) - 0));
		views.get("pbotoes").vw.setWidth((int) (0 + width * (0.74) - 0));
		// Copying the width into the height keeps the panel square. The button tops below read
		// this height, so this line has to come first.
		views.get("pbotoes").vw.setHeight(views.get("pbotoes").vw.getWidth());
		views.get("pbotoes").vw.setLeft((int) (0 + (width * (0.5)) - (views.get("pbotoes").vw.getWidth() / 2) - 0));
		views.get("btnideias").vw.setWidth((int) (0 + width * (0.62) - 0));
		views.get("btnideias").vw.setLeft((int) (0+(views.get("pbotoes").vw.getWidth()/2d)-(views.get("btnideias").vw.getWidth()/2)-0));
	views.get("btnpedidos").vw.setWidth((int) (0 + width * (0.55) - 0));
	views.get("btnpedidos").vw.setLeft((int) (0+(views.get("pbotoes").vw.getWidth()/2d)-(views.get("btnpedidos").vw.getWidth()/2)-0));
	views.get("btnideias").vw.setTop((int) (0 + (views.get("pbotoes").vw.getHeight() / 3d) - (views.get("btnideias").vw.getHeight() / 2) - 0));
	// btnpedidos is centred on the two-thirds line of pbotoes, raised by 1% of the screen height.
	views.get("btnpedidos").vw.setTop((int) (0 + (views.get("pbotoes").vw.getHeight() / 3d) + (views.get("pbotoes").vw.getHeight() / 3d) - ((height)*(0.01)) - (views.get("btnpedidos").vw.getHeight() / 2) - 0));
	// Centres pbotoes in the band between lbperfil's bottom and a strip reserved for lbinfotermos
	// ending at 98% of the height. For example, take height 800, lbperfil's bottom at 240,
	// lbinfotermos 40 high and pbotoes 355 high. The spare space is 784 - 635 = 149, half of it is
	// 74.5, and the top becomes 314.
	views.get("pbotoes").vw.setTop((int) (0 + views.get("lbperfil").vw.getTop() + views.get("lbperfil").vw.getHeight() + ((((height)* (0.98)) - (views.get("lbinfotermos").vw.getHeight() + views.get("lbperfil").vw.getTop() + views.get("lbperfil").vw.getHeight() + views.get("pbotoes").vw.getHeight())) / 2d) - 0));
	// lbinfotermos ends at 98% of the height, for example at 784 - 40 = 744, which fills the strip
	// reserved above.
	views.get("lbinfotermos").vw.setTop((int) (0 + ((height)* (0.98)) - views.get("lbinfotermos").vw.getHeight() - 0));
	}
}
