/*
 * Lays out the quick client-registration screen with the same scheme: a scale rate of 0.3,
 * scaleAll over _rm, and then a left and usually a width for each named view, computed from
 * fractions of _width. Order matters wherever a value reads an earlier result, as with btncelzap
 * between the two mobile fields and the address fields sized from pnlendereco's width. No top or
 * height is set, so the vertical layout is whatever the scaled layout holds.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cadclienterapido {

/**
 * Each name looked up must be present in _rm, since .vw is read from the result; _view, _lv, _vals
 * and _height go unused.
 */
public static void LS_general(BA ba, View _view, LayoutValues _lv,
        Map _vals, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _rm, int _width, int _height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_rm);
// Positions and sizes are relative to the layout width; fixed gaps use the scale factor.
_rm.get("pnldadoscad").vw.setLeft((int) (0.0*_width));
_rm.get("pnldadoscad").vw.setWidth((int) (1.0*_width-0.0*_width));
_rm.get("pnldadoscad2").vw.setLeft((int) (0.0*_width));
_rm.get("pnldadoscad2").vw.setWidth((int) (1.0*_width-0.0*_width));
// This info label runs to 0.99*_width, past the 0.96*_width right edge used by the other rows.
_rm.get("lbinfoadd").vw.setLeft((int) (0.03*_width));
_rm.get("lbinfoadd").vw.setWidth((int) (0.99*_width-0.03*_width));
_rm.get("edtnome").vw.setLeft((int) (0.03*_width));
_rm.get("edtnome").vw.setWidth((int) (0.96*_width-0.03*_width));
_rm.get("lbcontato").vw.setLeft((int) (0.03*_width));
_rm.get("lbcontato").vw.setWidth((int) (0.96*_width-0.03*_width));
_rm.get("pnltraco2").vw.setLeft((int) (0.03*_width));
_rm.get("pnltraco2").vw.setWidth((int) (0.96*_width-0.03*_width));
_rm.get("edtcelular1").vw.setLeft((int) (0.03*_width));
_rm.get("edtcelular1").vw.setWidth((int) (0.45*_width-0.03*_width));
_rm.get("edtwhatsapp1").vw.setLeft((int) (0.53*_width));
_rm.get("edtwhatsapp1").vw.setWidth((int) (0.96*_width-0.53*_width));
// The button starts exactly where edtcelular1 ends and stops 2*scale before edtwhatsapp1; at
// _width 1000 and scale 2 that gives a left of 450 and a width of 76.
_rm.get("btncelzap").vw.setLeft(_rm.get("edtcelular1").vw.getLeft()+_rm.get("edtcelular1").vw.getWidth());
_rm.get("btncelzap").vw.setWidth((int) (_rm.get("edtwhatsapp1").vw.getLeft()-scale*2.0-(_rm.get("edtcelular1").vw.getLeft()+_rm.get("edtcelular1").vw.getWidth())));
_rm.get("edtcelular2").vw.setLeft((int) (0.49*_width));
_rm.get("edtcelular2").vw.setWidth((int) (0.96*_width-0.49*_width));
_rm.get("edttelefone").vw.setLeft((int) (0.03*_width));
_rm.get("edttelefone").vw.setWidth((int) (0.46*_width-0.03*_width));
_rm.get("edtmail").vw.setLeft((int) (0.03*_width));
_rm.get("edtmail").vw.setWidth((int) (0.96*_width-0.03*_width));
_rm.get("lbend").vw.setLeft((int) (0.03*_width));
_rm.get("lbend").vw.setWidth((int) (0.96*_width-0.03*_width));
_rm.get("pnltraco3").vw.setLeft((int) (0.03*_width));
_rm.get("pnltraco3").vw.setWidth((int) (0.96*_width-0.03*_width));
_rm.get("pnlendereco").vw.setLeft((int) (0.03*_width));
// The fields below read this width: at _width 1000 the panel is 930 wide, so edtendereco gets
// 930-10-10=910.
_rm.get("pnlendereco").vw.setWidth((int) (0.96*_width-0.03*_width));
_rm.get("lbtipoend").vw.setLeft((int) (0.015*_width));
_rm.get("lbtipoend").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-_width*0.01-0.015*_width));
_rm.get("spntipoendereco").vw.setLeft((int) (_width*0.01));
_rm.get("spntipoendereco").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-_width*0.01-_width*0.01));
_rm.get("edtcep").vw.setLeft((int) (_width*0.01));
_rm.get("edtcep").vw.setWidth((int) (0.34*_width-_width*0.01));
_rm.get("btncep").vw.setLeft((int) (0.345*_width));
_rm.get("btnuf").vw.setLeft((int) (_rm.get("pnlendereco").vw.getWidth()-_width*0.01-_rm.get("btnuf").vw.getWidth()));
// Set before the left, because edtuf is then placed to end flush against btnuf's left edge.
_rm.get("edtuf").vw.setWidth((int) (0.21*_width));
_rm.get("edtuf").vw.setLeft(_rm.get("btnuf").vw.getLeft()-_rm.get("edtuf").vw.getWidth());
_rm.get("lbinfocep").vw.setLeft((int) (0.02*_width));
_rm.get("lbinfocep").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-_width*0.01-0.02*_width));
_rm.get("edtendereco").vw.setLeft((int) (_width*0.01));
_rm.get("edtendereco").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-_width*0.01-_width*0.01));
_rm.get("edtnumend").vw.setLeft((int) (_width*0.01));
_rm.get("edtnumend").vw.setWidth((int) (0.45*_width-_width*0.01));
_rm.get("edtendcomp").vw.setLeft((int) (0.46*_width));
_rm.get("edtendcomp").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-_width*0.01-0.46*_width));
_rm.get("edtbairro").vw.setLeft((int) (_width*0.01));
_rm.get("edtbairro").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-_width*0.01-_width*0.01));
_rm.get("edtcidade").vw.setLeft((int) (_width*0.01));
_rm.get("edtcidade").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-_width*0.01-_width*0.01));
// Only the label's left is changed; its width keeps the scaled value, while the button below spans
// the usual 0.03 to 0.96 row.
_rm.get("lbobservacao").vw.setLeft((int) (0.03*_width));
_rm.get("btnobservacao").vw.setLeft((int) (0.03*_width));
_rm.get("btnobservacao").vw.setWidth((int) (0.96*_width-0.03*_width));
}
}
