/*
 * Lays out the client-registration screen at runtime. LS_general gets the layout's views by name
 * in _rm, plus the available width and the display scale. It sets a scale rate of 0.3, scales
 * every view, and then repositions them. Horizontal placement is mostly a fraction of _width,
 * while gaps between neighbouring controls are fixed multiples of scale. The statements must run
 * in order, because many of them read the left or width just written to an earlier view. Only
 * three tops are set here; every other vertical position and every height stays as the scaled
 * layout left it.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cadcliente {

/**
 * Every lookup is _rm.get(name).vw, so each name used below must be a key of _rm or the
 * dereference fails; _view, _lv, _vals and _height are not read.
 */
public static void LS_general(BA ba, View _view, LayoutValues _lv,
        Map _vals, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _rm, int _width, int _height, float scale) throws Exception{
// The rate is set before scaleAll walks every entry of _rm, and all assignments below come
// afterwards, so they replace the scaled left, width or top of each view they touch.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_rm);
// Positions and sizes are relative to the layout width; fixed gaps use the scale factor.
_rm.get("pnlad1").vw.setLeft((int) 0);
_rm.get("pnlad1").vw.setWidth((int) (_width*1.0-0.0));
_rm.get("pnlad1").vw.setTop((int) 0);
// pnlad1 was just put at top 0, so using its height as the top stacks pnldadoscad directly beneath
// it.
_rm.get("pnldadoscad").vw.setTop(_rm.get("pnlad1").vw.getHeight());
_rm.get("pnldadoscad").vw.setLeft((int) (0.0*_width));
_rm.get("pnldadoscad").vw.setWidth((int) (_width*1.0-0.0*_width));
_rm.get("pnlfoto").vw.setLeft((int) (0.0*_width));
_rm.get("pnlfoto").vw.setWidth((int) (_width*1.0-0.0*_width));
_rm.get("pnldadoscad2").vw.setLeft((int) (0.0*_width));
_rm.get("pnldadoscad2").vw.setWidth((int) (_width*1.0-0.0*_width));
// Centres the avatar using its scaled width; getWidth()/2 is integer division, so at _width 1000 a
// 151-pixel avatar gets left 500-75=425.
_rm.get("pnlavatar").vw.setLeft((int) (0.5*_width-_rm.get("pnlavatar").vw.getWidth()/2));
_rm.get("btnrotate").vw.setLeft((int) (_rm.get("pnlavatar").vw.getLeft()+_rm.get("pnlavatar").vw.getWidth()+18.0*scale));
_rm.get("lbfoto").vw.setLeft((int) (0.03*_width));
_rm.get("lbfoto").vw.setWidth((int) (0.25*_width-0.03*_width));
_rm.get("lbinfofoto").vw.setLeft((int) (0.03*_width));
_rm.get("lbinfofoto").vw.setWidth((int) (_rm.get("pnlfoto").vw.getWidth()-0.03*_width-0.03*_width));
_rm.get("btntirafoto").vw.setLeft((int) (0.03*_width));
_rm.get("btnapagafoto").vw.setLeft((int) (_width*0.36));
// This left replaces the one just computed from pnlavatar, and the lbapagafoto width and the
// lbinforotate left and width below read this value (680 at _width 1000).
_rm.get("btnrotate").vw.setLeft((int) (0.68*_width));
// Each caption sits 2*scale right of its button and ends 2*scale before the next button: at _width
// 1000, scale 2 and a 100-pixel btntirafoto, the left is 30+100+4=134 and the width is
// 360-4-134=222.
_rm.get("lbtirafoto").vw.setLeft((int) (_rm.get("btntirafoto").vw.getLeft()+_rm.get("btntirafoto").vw.getWidth()+2.0*scale));
_rm.get("lbtirafoto").vw.setWidth((int) (_rm.get("btnapagafoto").vw.getLeft()-2.0*scale-(_rm.get("btntirafoto").vw.getLeft()+_rm.get("btntirafoto").vw.getWidth()+2.0*scale)));
_rm.get("lbapagafoto").vw.setLeft((int) (_rm.get("btnapagafoto").vw.getLeft()+_rm.get("btnapagafoto").vw.getWidth()+2.0*scale));
_rm.get("lbapagafoto").vw.setWidth((int) (_rm.get("btnrotate").vw.getLeft()-2.0*scale-(_rm.get("btnapagafoto").vw.getLeft()+_rm.get("btnapagafoto").vw.getWidth()+2.0*scale)));
_rm.get("lbinforotate").vw.setLeft((int) (_rm.get("btnrotate").vw.getLeft()+_rm.get("btnrotate").vw.getWidth()+2.0*scale));
// pnlfoto's width was set to _width above, so this label stops 0.01*_width short of the panel's
// right edge.
_rm.get("lbinforotate").vw.setWidth((int) (_rm.get("pnlfoto").vw.getWidth()-0.01*_width-(_rm.get("btnrotate").vw.getLeft()+_rm.get("btnrotate").vw.getWidth()+2.0*scale)));
_rm.get("pnltraco4").vw.setLeft((int) (0.03*_width));
_rm.get("pnltraco4").vw.setWidth((int) (0.97*_width-0.03*_width));
// Puts the divider's bottom edge one scale unit above the bottom of pnlfoto, measured from
// pnlfoto's scaled height.
_rm.get("pnltraco4").vw.setTop((int) (_rm.get("pnlfoto").vw.getHeight()-scale*1.0-_rm.get("pnltraco4").vw.getHeight()));
_rm.get("lbinfo").vw.setLeft((int) (0.03*_width));
_rm.get("lbinfo").vw.setWidth((int) (_width*0.79-0.03*_width));
_rm.get("pnltraco").vw.setLeft((int) (0.03*_width));
_rm.get("pnltraco").vw.setWidth((int) (_width*0.96-0.03*_width));
_rm.get("lbcod").vw.setLeft((int) (0.8*_width));
_rm.get("lbcod").vw.setWidth((int) (_width*0.96-0.8*_width));
_rm.get("lbcodigo").vw.setLeft((int) (0.03*_width));
_rm.get("lbcodigo").vw.setWidth((int) (0.37*_width-0.03*_width));
_rm.get("edtcodigo").vw.setLeft((int) (0.03*_width));
_rm.get("edtcodigo").vw.setWidth((int) (0.37*_width-0.03*_width));
_rm.get("lbsituacao").vw.setLeft((int) (0.5*_width));
_rm.get("lbsituacao").vw.setWidth((int) (_width*0.96-0.5*_width));
_rm.get("spnsituacao").vw.setLeft((int) (0.5*_width));
_rm.get("spnsituacao").vw.setWidth((int) (_width*0.96-0.5*_width));
_rm.get("edtnome").vw.setLeft((int) (0.03*_width));
_rm.get("edtnome").vw.setWidth((int) (_width*0.96-0.03*_width));
_rm.get("rbfisica").vw.setLeft((int) (0.03*_width));
_rm.get("rbfisica").vw.setWidth((int) (0.45*_width-0.03*_width));
_rm.get("rbjuridica").vw.setLeft((int) (0.5*_width));
_rm.get("rbjuridica").vw.setWidth((int) (_width*0.96-0.5*_width));
// Button and info label share a right edge 0.04*_width inside pnldadoscad, and edtapelido is then
// sized to end 0.01*_width before the button's left.
_rm.get("btnapelido").vw.setLeft((int) (_rm.get("pnldadoscad").vw.getWidth()-0.04*_width-_rm.get("btnapelido").vw.getWidth()));
_rm.get("lbinfoapelido").vw.setLeft((int) (_rm.get("pnldadoscad").vw.getWidth()-0.04*_width-_rm.get("lbinfoapelido").vw.getWidth()));
_rm.get("edtapelido").vw.setLeft((int) (0.03*_width));
_rm.get("edtapelido").vw.setWidth((int) (_rm.get("btnapelido").vw.getLeft()-0.01*_width-0.03*_width));
_rm.get("lbcontato").vw.setLeft((int) (0.03*_width));
_rm.get("lbcontato").vw.setWidth((int) (_width*0.96-0.03*_width));
_rm.get("pnltraco2").vw.setLeft((int) (0.03*_width));
_rm.get("pnltraco2").vw.setWidth((int) (_width*0.96-0.03*_width));
_rm.get("edtcelular1").vw.setLeft((int) (0.03*_width));
_rm.get("edtcelular1").vw.setWidth((int) (0.45*_width-0.03*_width));
_rm.get("edtwhatsapp1").vw.setLeft((int) (0.53*_width));
_rm.get("edtwhatsapp1").vw.setWidth((int) (_width*0.96-0.53*_width));
// btncelzap fills the gap between the two mobile fields: at _width 1000 and scale 2 its left is
// 30+420=450 and its width is 530-4-450=76.
_rm.get("btncelzap").vw.setLeft(_rm.get("edtcelular1").vw.getLeft()+_rm.get("edtcelular1").vw.getWidth());
_rm.get("btncelzap").vw.setWidth((int) (_rm.get("edtwhatsapp1").vw.getLeft()-2.0*scale-(_rm.get("edtcelular1").vw.getLeft()+_rm.get("edtcelular1").vw.getWidth())));
_rm.get("edttelefone").vw.setLeft((int) (0.03*_width));
_rm.get("edttelefone").vw.setWidth((int) (0.46*_width-0.03*_width));
_rm.get("edtcelular2").vw.setLeft((int) (0.49*_width));
_rm.get("edtcelular2").vw.setWidth((int) (_width*0.96-0.49*_width));
_rm.get("edtmail").vw.setLeft((int) (0.03*_width));
_rm.get("edtmail").vw.setWidth((int) (_width*0.96-0.03*_width));
_rm.get("cbenvmail").vw.setLeft((int) (0.03*_width));
_rm.get("cbenvmail").vw.setWidth((int) (_width*0.96-0.03*_width));
_rm.get("edtrede1").vw.setLeft((int) (0.03*_width));
_rm.get("edtrede1").vw.setWidth((int) (_width*0.96-0.03*_width));
_rm.get("lbend").vw.setLeft((int) (0.03*_width));
_rm.get("lbend").vw.setWidth((int) (_width*0.96-0.03*_width));
_rm.get("pnltraco3").vw.setLeft((int) (0.03*_width));
_rm.get("pnltraco3").vw.setWidth((int) (_width*0.96-0.03*_width));
_rm.get("pnlendereco").vw.setLeft((int) (0.03*_width));
_rm.get("pnlendereco").vw.setWidth((int) (_width*0.96-0.03*_width));
// From here on, widths are taken from pnlendereco's width (0.93*_width), usually keeping a
// 0.01*_width margin on its right.
_rm.get("lbtipoend").vw.setLeft((int) (0.015*_width));
_rm.get("lbtipoend").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-0.015*_width));
_rm.get("spntipoendereco").vw.setLeft((int) (0.01*_width));
_rm.get("spntipoendereco").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-0.01*_width));
_rm.get("edtcep").vw.setLeft((int) (0.01*_width));
_rm.get("edtcep").vw.setWidth((int) (0.34*_width-0.01*_width));
_rm.get("btncep").vw.setLeft((int) (0.345*_width));
_rm.get("btnuf").vw.setLeft((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-_rm.get("btnuf").vw.getWidth()));
// The width must be set first, because the next line places edtuf so that its right edge touches
// btnuf's left edge.
_rm.get("edtuf").vw.setWidth((int) (0.21*_width));
_rm.get("edtuf").vw.setLeft(_rm.get("btnuf").vw.getLeft()-_rm.get("edtuf").vw.getWidth());
_rm.get("lbinfocep").vw.setLeft((int) (0.02*_width));
_rm.get("lbinfocep").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-0.02*_width));
_rm.get("edtendereco").vw.setLeft((int) (0.01*_width));
_rm.get("edtendereco").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-0.01*_width));
_rm.get("edtnumend").vw.setLeft((int) (0.01*_width));
_rm.get("edtnumend").vw.setWidth((int) (0.45*_width-0.01*_width));
_rm.get("edtendcomp").vw.setLeft((int) (0.46*_width));
_rm.get("edtendcomp").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-0.46*_width));
_rm.get("edtbairro").vw.setLeft((int) (0.01*_width));
_rm.get("edtbairro").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-0.01*_width));
_rm.get("edtcidade").vw.setLeft((int) (0.01*_width));
_rm.get("edtcidade").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-0.01*_width));
_rm.get("cbendcob").vw.setLeft((int) (0.01*_width));
_rm.get("cbendcob").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-0.01*_width));
// The billing-address field uses the same full-row geometry as the street, district and city
// fields.
_rm.get("edtcobranca").vw.setLeft((int) (0.01*_width));
_rm.get("edtcobranca").vw.setWidth((int) (_rm.get("pnlendereco").vw.getWidth()-0.01*_width-0.01*_width));
}
}
