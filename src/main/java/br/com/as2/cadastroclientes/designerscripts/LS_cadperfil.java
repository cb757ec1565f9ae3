/*
 * Lays out a profile form. After scaling, a header panel pnlab is pinned to the top across the
 * full width, and pnldadoscad is placed directly below it at pnlab's height. Photo controls and
 * input fields are then positioned in fractions of the screen width, mostly in a column from 3% to
 * 96%. Several values come from views set earlier in the same method, such as edtuf's left from
 * pnldadoscad's width and edtcidade's width from edtuf's left, so reordering the statements
 * changes the result.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cadperfil {
public static void LS_general(anywheresoftware.b4a.BA ba, View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
   Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
   int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setLeft((int)(0d));
views.get("pnlab").vw.setWidth((int)((1d)*width - (0d)));
views.get("pnlab").vw.setTop((int)(0d));
views.get("pnldadoscad").vw.setTop((int)(views.get("pnlab").vw.getHeight()));
views.get("pnldadoscad").vw.setLeft((int)((0d)*width));
views.get("pnldadoscad").vw.setWidth((int)((1d)*width-(0d)*width));
views.get("pnlavatar").vw.setLeft((int)((0.5d)*width-(views.get("pnlavatar").vw.getWidth())/(int)(2)));
// The rotate button sits 6 scaled pixels left of lbinfofoto's left edge and directly under its
// bottom, and lbinforotate starts 1% of the width to the right of the button.
views.get("btnrotate").vw.setLeft((int)((views.get("lbinfofoto").vw.getLeft())-scale*6d));
views.get("lbinforotate").vw.setLeft((int)((views.get("btnrotate").vw.getLeft()+views.get("btnrotate").vw.getWidth())+(0.01d)*width));
views.get("btnrotate").vw.setTop((int)(views.get("lbinfofoto").vw.getTop()+views.get("lbinfofoto").vw.getHeight()));
views.get("lbinforotate").vw.setTop((int)(views.get("btnrotate").vw.getTop()));
// Top plus height minus top is just btnrotate's height, so the label ends up exactly as tall as
// the button.
views.get("lbinforotate").vw.setHeight((int)((views.get("btnrotate").vw.getTop()+views.get("btnrotate").vw.getHeight())-(views.get("btnrotate").vw.getTop())));
views.get("pnlavatar").vw.setLeft((int)((views.get("lbinfofoto").vw.getLeft()+views.get("lbinfofoto").vw.getWidth())+(0.02d)*width));
views.get("lbinfo").vw.setLeft((int)((0.03d)*width));
views.get("lbinfo").vw.setWidth((int)((0.79d)*width-(0.03d)*width));
views.get("pnltraco").vw.setLeft((int)((0.03d)*width));
views.get("pnltraco").vw.setWidth((int)((0.96d)*width-(0.03d)*width));
views.get("lbcod").vw.setLeft((int)((0.8d)*width));
views.get("lbcod").vw.setWidth((int)((0.96d)*width-(0.8d)*width));
views.get("edtfantasia").vw.setLeft((int)((0.03d)*width));
views.get("edtfantasia").vw.setWidth((int)((0.96d)*width-(0.03d)*width));
views.get("lbinfo").vw.setLeft((int)((0.03d)*width));
views.get("lbinfo").vw.setWidth((int)((0.96d)*width-(0.03d)*width));
views.get("edtnome").vw.setLeft((int)((0.03d)*width));
views.get("edtnome").vw.setWidth((int)((0.96d)*width-(0.03d)*width));
views.get("lbcontato").vw.setLeft((int)((0.03d)*width));
views.get("lbcontato").vw.setWidth((int)((0.96d)*width-(0.03d)*width));
views.get("pnltraco2").vw.setLeft((int)((0.03d)*width));
views.get("pnltraco2").vw.setWidth((int)((0.96d)*width-(0.03d)*width));
views.get("edtcelular1").vw.setLeft((int)((0.03d)*width));
// The two phone fields split the column with a 3% gap: at width 1000, edtcelular1 spans 30 to 460
// and edtwhatsapp1 spans 490 to 960.
views.get("edtcelular1").vw.setWidth((int)((0.46d)*width-(0.03d)*width));
views.get("edtwhatsapp1").vw.setLeft((int)((0.49d)*width));
views.get("edtwhatsapp1").vw.setWidth((int)((0.96d)*width-(0.49d)*width));
views.get("edtmail").vw.setLeft((int)((0.03d)*width));
views.get("edtmail").vw.setWidth((int)((0.96d)*width-(0.03d)*width));
views.get("edtrede1").vw.setLeft((int)((0.03d)*width));
views.get("edtrede1").vw.setWidth((int)((0.96d)*width-(0.03d)*width));
views.get("edtuf").vw.setWidth((int)((0.18d)*width));
// Right-aligns edtuf with a 4% margin inside pnldadoscad, whose width was set above; at width 1000
// this gives 1000 - 40 - 180 = 780.
views.get("edtuf").vw.setLeft((int)((views.get("pnldadoscad").vw.getWidth())-(0.04d)*width-(views.get("edtuf").vw.getWidth())));
views.get("edtcidade").vw.setLeft((int)((0.03d)*width));
// edtcidade fills from 3% of the width up to 2% short of edtuf, so at width 1000 it is 780 - 20 -
// 30 = 730 wide.
views.get("edtcidade").vw.setWidth((int)((views.get("edtuf").vw.getLeft())-(0.02d)*width-(0.03d)*width));
}
}
