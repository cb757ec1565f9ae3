/*
 * Positions a screen's views for a given width, height and density factor scale. Each statement
 * looks up a view in vwsm by key and sets its left, top, width or height, either from those values
 * or from sizes already given to other views. Many tops read another view's top and height, so the
 * statements must keep their order. Every key used must be in vwsm, or get returns null and the
 * call throws.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_agenda {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsm, int width, int height, float scale) throws Exception{
// Scaling runs before any placement, so sizes read below are the ones left by scaleAll unless this
// method has already overwritten them.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vwsm);
		// width - (width - width * 1.0) reduces to width, and (0 - 0) + width * 0.0 reduces to 0,
		// so these panels span the full width.
		vwsm.get("pnlab").vw.setWidth((int)((width - (width - (width * 1.0)))));
		vwsm.get("pcontent").vw.setLeft((int)((0 - 0)+(width * 0.0)));
		vwsm.get("pcontent").vw.setWidth((int)((width - (width - (width * 1.0))) - ((0 - 0)+(width * 0.0))));
		vwsm.get("prodape").vw.setLeft((int)((0 - 0)+(width * 0.0)));
		vwsm.get("prodape").vw.setWidth((int)((width - (width - (width * 1.0))) - ((0 - 0)+(width * 0.0))));
		// Bottom anchor: height 800 and a 70-high footer give top 730.
		vwsm.get("prodape").vw.setTop((int)((height*1.0)-vwsm.get("prodape").vw.getHeight()));
		vwsm.get("btnshareimage").vw.setLeft((int)((0 - 0)+(width * 0.03)));
		vwsm.get("btnshareimage").vw.setWidth((int)((vwsm.get("prodape").vw.getWidth())- ((0 - 0)+(width * 0.03 )) - ((0 - 0)+(width * 0.03))));
		vwsm.get("pnldias").vw.setTop((int)((vwsm.get("pnlab").vw.getHeight())));
		vwsm.get("pnldias").vw.setWidth((int)((width - (width - (width * 1.0)))));
		vwsm.get("pnltracotop").vw.setLeft((int)((0 - 0)+(width * 0.0)));
		vwsm.get("pnltracotop").vw.setWidth((int)((width - (width - (width * 1.0))) - ((0 - 0)+(width * 0.0))));
		// Header, day strip, divider and content stack, each top being the previous view's top
		// plus its height.
		vwsm.get("pnltracotop").vw.setTop((int)((vwsm.get("pnldias").vw.getTop())+(vwsm.get("pnldias").vw.getHeight())));
		vwsm.get("pcontent").vw.setTop((int)((vwsm.get("pnltracotop").vw.getTop())+(vwsm.get("pnltracotop").vw.getHeight())));
		// Height 800 with pnlab 60, pnldias 50 and prodape 70 gives 620.
		vwsm.get("pcontent").vw.setHeight((int)((height*1.0) - ((vwsm.get("pnlab").vw.getHeight())+(vwsm.get("pnldias").vw.getHeight())+(vwsm.get("prodape").vw.getHeight()))));
		vwsm.get("clv1").vw.setLeft((int)((0 - 0)+(0)));
		vwsm.get("clv1").vw.setWidth((int)((vwsm.get("pcontent").vw.getWidth())- ((0 - 0)+(0)) -((0 - 0)+(0))));
		vwsm.get("clv1").vw.setTop((int)((0 - 0)+(0)));
		vwsm.get("clv1").vw.setHeight((int)((vwsm.get("pcontent").vw.getHeight())- ((0 - 0)+(0)) -((0 - 0)+(0))));
		// Nine columns span 0.5% to 99.5% of width, 11% each except the narrower first. Left and
		// width are truncated separately, so with width 361 lb1 gets left 41 and width 39, ending
		// at 80 while lb2 starts at 81.
		vwsm.get("lbesq").vw.setLeft((int)((0 - 0)+(width * 0.005)));
		vwsm.get("lbesq").vw.setWidth((int)(((width * 0.115)-((0 - 0)+(width * 0.005)))));
		vwsm.get("lb1").vw.setLeft((int)(width * 0.115));
		vwsm.get("lb1").vw.setWidth((int)(((width * 0.225)-(width * 0.115))));
		vwsm.get("lb2").vw.setLeft((int)(width * 0.225));
		vwsm.get("lb2").vw.setWidth((int)(((width * 0.335)-(width * 0.225))));
		vwsm.get("lb3").vw.setLeft((int)(width * 0.335));
		vwsm.get("lb3").vw.setWidth((int)(((width * 0.445)-(width * 0.335))));
		vwsm.get("lb4").vw.setLeft((int)(width * 0.445));
		vwsm.get("lb4").vw.setWidth((int)(((width * 0.555)-(width * 0.445))));
		vwsm.get("lb5").vw.setLeft((int)(width * 0.555));
		vwsm.get("lb5").vw.setWidth((int)(((width * 0.665)-(width * 0.555))));
		vwsm.get("lb6").vw.setLeft((int)(width * 0.665));
		vwsm.get("lb6").vw.setWidth((int)(((width * 0.775)-(width * 0.665))));
		vwsm.get("lb7").vw.setLeft((int)(width * 0.775));
		vwsm.get("lb7").vw.setWidth((int)(((width * 0.885)-(width * 0.775))));
		vwsm.get("lbdir").vw.setLeft((int)(width * 0.885));
		vwsm.get("lbdir").vw.setWidth((int)(((width * 0.995)-(width * 0.885))));
		// These reuse the lb1 to lb7 columns, so both label rows line up.
		vwsm.get("lb1a").vw.setLeft((int)(width * 0.115));
		vwsm.get("lb1a").vw.setWidth((int)(((width * 0.225)-(width * 0.115))));
		vwsm.get("lb2a").vw.setLeft((int)(width * 0.225));
		vwsm.get("lb2a").vw.setWidth((int)(((width * 0.335)-(width * 0.225))));
		vwsm.get("lb3a").vw.setLeft((int)(width * 0.335));
		vwsm.get("lb3a").vw.setWidth((int)(((width * 0.445)-(width * 0.335))));
		vwsm.get("lb4a").vw.setLeft((int)(width * 0.445));
		vwsm.get("lb4a").vw.setWidth((int)(((width * 0.555)-(width * 0.445))));
		vwsm.get("lb5a").vw.setLeft((int)(width * 0.555));
		vwsm.get("lb5a").vw.setWidth((int)(((width * 0.665)-(width * 0.555))));
		vwsm.get("lb6a").vw.setLeft((int)(width * 0.665));
		vwsm.get("lb6a").vw.setWidth((int)(((width * 0.775)-(width * 0.665))));
		vwsm.get("lb7a").vw.setLeft((int)(width * 0.775));
		vwsm.get("lb7a").vw.setWidth((int)(((width * 0.885)-(width * 0.775))));
		vwsm.get("pdialogo").vw.setWidth((int)((width - (width - (width * 1.0)))));
		vwsm.get("pdialogo").vw.setHeight((int)((height*1.0)));
		// Inset 10% of height top and bottom: on an 800-high dialog, top 80 and height 640.
		vwsm.get("pcalend").vw.setTop((int)((0 - 0)+(height * 0.1)));
		vwsm.get("pcalend").vw.setHeight((int)((vwsm.get("pdialogo").vw.getHeight()) - (height * 0.1) -((0 - 0)+(height * 0.1))));
		vwsm.get("pcalend").vw.setLeft((int)((0 - 0)+(width * 0.02)));
		vwsm.get("pcalend").vw.setWidth((int)((width * 0.98) -((0 - 0)+(width * 0.02))));
		// With scale 2 on a 1000x800 screen, pdialogshare is 980 wide, top 10 and 780 high.
		vwsm.get("pdialogshare").vw.setWidth((int)((width - (width - (width * 1.0)))-(10d* scale)));
		vwsm.get("pdialogshare").vw.setTop((int)(0 + 5d* scale));
		vwsm.get("pdialogshare").vw.setHeight((int)((height*1.0) - (5d* scale) -(5d* scale)));
		// lbcompartilha2 sits 2% of height above pdialogshare's bottom, and pnlbtncomp sits 1%
		// above it, so this top must be set first.
		vwsm.get("lbcompartilha2").vw.setTop((int)((vwsm.get("pdialogshare").vw.getHeight()*1.0)-(height * 0.02)-vwsm.get("lbcompartilha2").vw.getHeight()));
		vwsm.get("pnlbtncomp").vw.setTop((int)((vwsm.get("lbcompartilha2").vw.getTop())-(height * 0.01)-vwsm.get("pnlbtncomp").vw.getHeight()));
		vwsm.get("pnlbtncomp").vw.setLeft((int)(0));
		vwsm.get("pnlbtncomp").vw.setWidth((int)((vwsm.get("pdialogshare").vw.getWidth()) - (0.0)));
		vwsm.get("lbcompartilha2").vw.setLeft((int)((0 - 0)+(width * 0.01)));
		vwsm.get("lbcompartilha2").vw.setWidth((int)((vwsm.get("pdialogshare").vw.getWidth()) - ((0 - 0)+(width * 0.01)) -((0 - 0)+(width * 0.01))));
		// Buttons are centred at 9, 25, 41, 57, 73 and 91.5% of pnlbtncomp's width; with 980 and
		// an 80-wide button, btnwhats gets 88.2 - 40, truncated to 48.
		vwsm.get("btnwhats").vw.setLeft((int)((vwsm.get("pnlbtncomp").vw.getWidth())*0.09-vwsm.get("btnwhats").vw.getWidth()/2));
		vwsm.get("btninsta").vw.setLeft((int)((vwsm.get("pnlbtncomp").vw.getWidth())*0.25-vwsm.get("btninsta").vw.getWidth()/2));
		vwsm.get("btnface").vw.setLeft((int)((vwsm.get("pnlbtncomp").vw.getWidth())*0.41-vwsm.get("btnface").vw.getWidth()/2));
		vwsm.get("btnmail").vw.setLeft((int)((vwsm.get("pnlbtncomp").vw.getWidth())*0.57-vwsm.get("btnmail").vw.getWidth()/2));
		vwsm.get("btnshare2").vw.setLeft((int)((vwsm.get("pnlbtncomp").vw.getWidth())*0.73-vwsm.get("btnshare2").vw.getWidth()/2));
		vwsm.get("btnsaveimgentrega").vw.setLeft((int)((vwsm.get("pnlbtncomp").vw.getWidth())*0.915-vwsm.get("btnsaveimgentrega").vw.getWidth()/2));
		vwsm.get("btnfechar2").vw.setTop((int)(0 + height * 0.01));
		vwsm.get("btnfechar2").vw.setLeft((int)(vwsm.get("pdialogshare").vw.getWidth() - (width * 0.01) - vwsm.get("btnfechar2").vw.getWidth()));
		vwsm.get("b4ximageview1").vw.setTop((int)((0 - 0)+(height * 0.06)));
		// Needs pnlbtncomp's top: with height 800 and that top at 600, the image height is 600 -
		// 32 - 48 = 520.
		vwsm.get("b4ximageview1").vw.setHeight((int)((vwsm.get("pnlbtncomp").vw.getTop())-(height * 0.04) -((0 - 0)+(height * 0.06))));
		vwsm.get("b4ximageview1").vw.setLeft((int)(vwsm.get("pdialogshare").vw.getWidth()/2.0 - vwsm.get("b4ximageview1").vw.getWidth()/2));
}
}
