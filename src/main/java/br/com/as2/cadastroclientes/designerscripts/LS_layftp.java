/*
 * Holds two independent layout routines that place the same named views of a file-transfer screen;
 * the expression (0.0) + width * 1.0 - (0) is simply the screen width. LS_480x320_1 sets only
 * horizontal spans, plus one vertical centring of pnltransf, on top of the positions it receives,
 * and it does not call scaleAll. LS_general first runs the scaling pass. It then fills the screen
 * with pftp, stacks pnltraco1 and lbinfov3 under pnldadostransf, and spreads the labels across
 * width fractions. In LS_general, some views read positions set earlier in the same method, so
 * statement order matters there.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layftp {
public static void LS_480x320_1(BA ba, View activity, LayoutValues original, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("pnltransf").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.02));
views.get("pnltransf").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.98-(((0.0) + width * 1.0 - (0)))*0.02));
views.get("pnltransf").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.5-(views.get("pnltransf").vw.getWidth()/2)));
// The panel's centre is placed at 48% of the height. With height 320 and a panel 200 high, top =
// 153.6 − 100 = 53.
views.get("pnltransf").vw.setTop((int)((((0.0) + height * 1.0 - (0)))*0.48-(views.get("pnltransf").vw.getHeight()/2)));
// Both buttons span the same columns, 48%–95% of the width; only their horizontal placement
// changes here.
views.get("btnsendfile").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.48));
views.get("btnsendfile").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.95-(((0.0) + width * 1.0 - (0)))*0.48));
views.get("btnreceivefile").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.48));
views.get("btnreceivefile").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.95-(((0.0) + width * 1.0 - (0)))*0.48));
// lbldados1 is hidden in this routine only; LS_general positions it without changing its
// visibility.
views.get("lbldados1").vw.setVisible(BA.parseBoolean("false"));
// The label pairs that follow share column boundaries: each caption ends exactly where its value
// begins. For example, lbip1 ends at 18% and lblserver starts at 18%. With width 480, lbip1 is 9
// to 86 and lblserver is 86 to 230.
views.get("lbip1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.02));
views.get("lbip1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.18-(((0.0) + width * 1.0 - (0)))*0.02));
views.get("lblserver").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.18));
views.get("lblserver").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.48-(((0.0) + width * 1.0 - (0)))*0.18));
views.get("lbldatahora1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.02));
views.get("lbldatahora1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.18-(((0.0) + width * 1.0 - (0)))*0.02));
views.get("lbdata").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.18));
views.get("lbdata").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.38-(((0.0) + width * 1.0 - (0)))*0.18));
views.get("lbport1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.49));
views.get("lbport1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.61-(((0.0) + width * 1.0 - (0)))*0.49));
views.get("lblporta").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.61));
views.get("lblporta").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.75-(((0.0) + width * 1.0 - (0)))*0.61));
// lblconexoes and lblstate together reach 99% of the width, leaving a 1% right edge.
views.get("lblconexoes").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.78));
views.get("lblconexoes").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.94-(((0.0) + width * 1.0 - (0)))*0.78));
views.get("lblstate").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.94));
views.get("lblstate").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.99-(((0.0) + width * 1.0 - (0)))*0.94));
views.get("lblclock").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.38));
views.get("lblclock").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.57-(((0.0) + width * 1.0 - (0)))*0.38));
views.get("lbstatus1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.62));
views.get("lbstatus1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.77-(((0.0) + width * 1.0 - (0)))*0.62));
views.get("lblstatus").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.77));
views.get("lblstatus").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.99-(((0.0) + width * 1.0 - (0)))*0.77));
}
public static void LS_general(BA ba, View activity, LayoutValues original, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// pftp takes the full screen size with top 0; its left is left as the scaling pass set it.
views.get("pftp").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*1.0));
views.get("pftp").vw.setTop((int)(0));
views.get("pftp").vw.setHeight((int)((((0.0) + height * 1.0 - (0)))*1.0-0.0));
views.get("pnltraco1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.01));
views.get("pnltraco1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.99-(((0.0) + width * 1.0 - (0)))*0.01));
views.get("pnldadostransf").vw.setLeft((int)(0));
views.get("pnldadostransf").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*1.0-0.0));
views.get("pnltraco1").vw.setTop((int)(views.get("pnldadostransf").vw.getTop()+views.get("pnldadostransf").vw.getHeight()));
views.get("pnltraco1").vw.setLeft((int)(0));
views.get("pnltraco1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*1.0-0.0));
// In this method pnltransf's width is not set, so the centring uses the width left by scaleAll.
views.get("pnltransf").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.5-(views.get("pnltransf").vw.getWidth()/2)));
// The panel's centre sits at 52% of the height, pushed down by half of pnldadostransf's height.
// With height 800, pnldadostransf 200 high and pnltransf 300 high, top = 416 + 100 − 150 = 366.
views.get("pnltransf").vw.setTop((int)((((0.0) + height * 1.0 - (0)))*0.52+views.get("pnldadostransf").vw.getHeight()/2.0-(views.get("pnltransf").vw.getHeight()/2)));
views.get("lbldados1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.03));
views.get("lbldados1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.7-(((0.0) + width * 1.0 - (0)))*0.03));
views.get("lbip1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.03));
views.get("lbip1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.24-(((0.0) + width * 1.0 - (0)))*0.03));
views.get("lbstatus1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.03));
views.get("lbstatus1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.24-(((0.0) + width * 1.0 - (0)))*0.03));
views.get("lbldatahora1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.03));
views.get("lbldatahora1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.28-(((0.0) + width * 1.0 - (0)))*0.03));
views.get("lbdata").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.29));
views.get("lbdata").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.62-(((0.0) + width * 1.0 - (0)))*0.29));
views.get("lblclock").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.63));
views.get("lblclock").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.93-(((0.0) + width * 1.0 - (0)))*0.63));
// lblserver and lblstatus get the same 24%–67% span, as do lbip1 and lbstatus1 at 3%–24%. Each
// value therefore lines up under its caption column.
views.get("lblserver").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.24));
views.get("lblserver").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.67-(((0.0) + width * 1.0 - (0)))*0.24));
views.get("lblstatus").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.24));
views.get("lblstatus").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.67-(((0.0) + width * 1.0 - (0)))*0.24));
views.get("lbinfoserver").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.27));
views.get("lbinfoserver").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.99-(((0.0) + width * 1.0 - (0)))*0.27));
// lbport1 and lblconexoes both start at 67%. Their value labels, lblporta and lblstate, run to
// 99%.
views.get("lbport1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.67));
views.get("lbport1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.81-(((0.0) + width * 1.0 - (0)))*0.67));
views.get("lblporta").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.81));
views.get("lblporta").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.99-(((0.0) + width * 1.0 - (0)))*0.81));
views.get("lblconexoes").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.67));
views.get("lblconexoes").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.9-(((0.0) + width * 1.0 - (0)))*0.67));
views.get("lblstate").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.9));
views.get("lblstate").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.99-(((0.0) + width * 1.0 - (0)))*0.9));
// The centre offset is computed from pnltransf's width rather than the screen width. The result is
// a left edge measured from 0, not from pnltransf's own left.
views.get("btnsendfile").vw.setLeft((int)((views.get("pnltransf").vw.getWidth()/2.0)-(views.get("btnsendfile").vw.getWidth()/2)));
views.get("btnreceivefile").vw.setLeft((int)((views.get("pnltransf").vw.getWidth()/2.0)-(views.get("btnreceivefile").vw.getWidth()/2)));
views.get("lbinfov3").vw.setTop((int)(views.get("pnltraco1").vw.getTop()+views.get("pnltraco1").vw.getHeight()));
views.get("lbinfov3").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.03));
views.get("lbinfov3").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.98-(((0.0) + width * 1.0 - (0)))*0.03));
}
}
