/*
 * Lays out one B4A designer screen at runtime. LS_general first scales every view in the map by a
 * single rate. It then overwrites each view's left and width, and a few tops, as fractions of the
 * given width or from other views' bounds already set. The steps run strictly in order, and many
 * read a size or position written earlier, so moving a line can change later results. Every key
 * used must be in the views map; otherwise Map.get returns null and the .vw access throws. The
 * height, g and _lv arguments are not read.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cadcontato {

	// Positions and sizes the layout's views relative to the measured width.
	public static void LS_general(BA ba, View activity, LayoutValues _lv, Map g, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs before any explicit placement, so later getWidth and getLeft reads see scaled sizes
// for views this method never resizes, such as btncliente, btnsel and the zoom buttons.
LayoutBuilder.setScaleRate(((double)(Double)(0.3)));
LayoutBuilder.scaleAll(views);
// The full-width sections (pnlcontato, pnldadosatd, pnlproduto1, pnlfinanceiro, pnlcomplemento,
// pnlfoto) all span left 0 to the full width; width*1.0-width*0.0 simply equals width.
views.get("pnlcontato").vw.setLeft((int)(width*0.0));
views.get("pnlcontato").vw.setWidth((int)(width*1.0-width*0.0));
views.get("pnldadosatd").vw.setLeft((int)(width*0.0));
views.get("pnldadosatd").vw.setWidth((int)(width*1.0-width*0.0));
// Right-aligns btncliente to 99% of the width, keeping its scaled width. For example, with width
// 1000 and a button 120 wide, left = 990 - 120 = 870.
views.get("btncliente").vw.setLeft((int)(width*0.99-views.get("btncliente").vw.getWidth()));
views.get("lbnomeclientetopo").vw.setLeft((int)(width*0.03));
// This depends on btncliente's left from the line above. With left 870, scale 2 and width 1000,
// the label is 870 - 4 - 30 = 836 wide, so it stops 2*scale short of the button.
views.get("lbnomeclientetopo").vw.setWidth((int)(views.get("btncliente").vw.getLeft()-scale*2.0-width*0.03));
views.get("pnlatende2").vw.setLeft((int)(width*0.03));
views.get("pnlatende2").vw.setWidth((int)(width*0.97-width*0.03));
views.get("lbtipoatende").vw.setLeft((int)(width*0.02));
// pnlatende2 must already be resized, because half its width is the column split. With width 1000,
// pnlatende2 is 940 wide, so lbtipoatende is 470 - 5 - 20 = 445 wide.
views.get("lbtipoatende").vw.setWidth((int)((views.get("pnlatende2").vw.getWidth()/2.0)-width*0.005-width*0.02));
views.get("spnmotivo").vw.setLeft((int)(width*0.005));
views.get("spnmotivo").vw.setWidth((int)((views.get("pnlatende2").vw.getWidth()/2.0)-width*0.005));
views.get("lbsituacao").vw.setLeft((int)((views.get("pnlatende2").vw.getWidth()/2.0)+width*0.015));
// lbnumat's left is never set in this method, so this width uses whatever position lbnumat has
// after scaleAll.
views.get("lbsituacao").vw.setWidth((int)(views.get("lbnumat").vw.getLeft()-((views.get("pnlatende2").vw.getWidth()/2.0)+width*0.015)));
views.get("spnsituacao").vw.setLeft((int)((views.get("pnlatende2").vw.getWidth()/2.0)+width*0.005));
// spnsituacao starts just right of the midpoint and ends a small margin inside pnlatende2's width.
// With width 1000, left = 475 and width = 940 - 7 - 475 = 458, so its right edge lands at 933.
views.get("spnsituacao").vw.setWidth((int)(views.get("pnlatende2").vw.getWidth()-width*0.006999999999999999-((views.get("pnlatende2").vw.getWidth()/2.0)+width*0.005)));
views.get("lbinfoorcamento").vw.setLeft((int)(width*0.02));
views.get("lbinfoorcamento").vw.setWidth((int)(width*0.7-width*0.02));
views.get("lbdatacontato").vw.setLeft((int)(width*0.02));
views.get("lbdatacontato").vw.setWidth((int)(width*0.37-width*0.02));
views.get("btndatacontato").vw.setLeft((int)(width*0.02));
views.get("btndatacontato").vw.setWidth((int)(width*0.37-width*0.02));
views.get("lbhoracontato").vw.setLeft((int)(width*0.43));
views.get("lbhoracontato").vw.setWidth((int)(width*0.65-width*0.43));
views.get("btnhoracontato").vw.setLeft((int)(width*0.43));
views.get("btnhoracontato").vw.setWidth((int)(width*0.65-width*0.43));
views.get("lbhorafinal").vw.setLeft((int)(width*0.68));
views.get("lbhorafinal").vw.setWidth((int)(width*0.92-width*0.68));
views.get("btnhorafinal").vw.setLeft((int)(width*0.68));
views.get("btnhorafinal").vw.setWidth((int)(width*0.92-width*0.68));
// Centres ivseparador on pnlatende2's midpoint. getWidth()/2 is integer division, so an odd
// separator width loses half a pixel.
views.get("ivseparador").vw.setLeft((int)((views.get("pnlatende2").vw.getWidth()/2.0)-(views.get("ivseparador").vw.getWidth()/2)));
views.get("pnlproduto1").vw.setLeft((int)(width*0.0));
views.get("pnlproduto1").vw.setWidth((int)(width*1.0-width*0.0));
views.get("pnlproduto2").vw.setLeft((int)(width*0.03));
views.get("pnlproduto2").vw.setWidth((int)(width*0.97-width*0.03));
views.get("lbprod1").vw.setLeft((int)(width*0.03));
views.get("lbprod1").vw.setWidth((int)(width*0.97-width*0.03));
views.get("pnltraco3").vw.setLeft((int)(width*0.03));
views.get("pnltraco3").vw.setWidth((int)(width*0.97-width*0.03));
views.get("lbdescricao").vw.setLeft((int)(width*0.02));
// lbdescricao keeps a 2% margin on both sides of pnlatende2's width.
views.get("lbdescricao").vw.setWidth((int)(views.get("pnlatende2").vw.getWidth()-width*0.02-width*0.02));
// btnsel and btncleardesc are both right-aligned at the same inset. edtdescricao below reads
// btnsel's left, so this line must stay before it.
views.get("btnsel").vw.setLeft((int)(views.get("pnlatende2").vw.getWidth()-width*0.02-views.get("btnsel").vw.getWidth()));
views.get("btncleardesc").vw.setLeft((int)(views.get("pnlatende2").vw.getWidth()-width*0.02-views.get("btncleardesc").vw.getWidth()));
views.get("edtdescricao").vw.setLeft((int)(width*0.02));
// The edit box fills the space up to btnsel, less a gap of 2*scale.
views.get("edtdescricao").vw.setWidth((int)(views.get("btnsel").vw.getLeft()-scale*2.0-width*0.02));
views.get("lbdet1").vw.setLeft((int)(width*0.02));
views.get("asscrollingtags1").vw.setLeft((int)(scale*1.0));
// asscrollingtags1 sits one scale unit inside pnlproduto2 on each side, so pnlproduto2 has to be
// sized first.
views.get("asscrollingtags1").vw.setWidth((int)(views.get("pnlproduto2").vw.getWidth()-scale*1.0-scale*1.0));
views.get("btnadditem").vw.setLeft((int)(width*0.015));
views.get("btnadditem").vw.setWidth((int)(width*0.31-width*0.015));
views.get("btnviewitem").vw.setLeft((int)(width*0.33));
views.get("btnviewitem").vw.setWidth((int)(width*0.64-width*0.33));
views.get("btnapagaritens").vw.setLeft((int)(width*0.66));
// The last button in the row runs from 66% of the width to pnlproduto2's width less a 1.5% margin,
// rather than ending at a fixed fraction.
views.get("btnapagaritens").vw.setWidth((int)(views.get("pnlproduto2").vw.getWidth()-width*0.015-width*0.66));
views.get("btnconsultaagenda").vw.setLeft((int)(width*0.02));
views.get("btnconsultaagenda").vw.setWidth((int)(width*0.92-width*0.02));
views.get("btnincluirlembreteagenda").vw.setLeft((int)(width*0.02));
views.get("btnincluirlembreteagenda").vw.setWidth((int)(width*0.92-width*0.02));
views.get("btnatendente").vw.setLeft((int)(width*0.02));
views.get("btnatendente").vw.setWidth((int)(width*0.92-width*0.02));
views.get("pnlfinanceiro").vw.setLeft((int)(width*0.0));
views.get("pnlfinanceiro").vw.setWidth((int)(width*1.0-width*0.0));
views.get("lbitem").vw.setLeft((int)(width*0.03));
views.get("lbitem").vw.setWidth((int)(width*0.9-width*0.03));
views.get("pnltraco6").vw.setLeft((int)(width*0.03));
views.get("pnltraco6").vw.setWidth((int)(width*0.97-width*0.03));
views.get("lbvalor").vw.setLeft((int)(width*0.03));
views.get("lbvalor").vw.setWidth((int)(width*0.37-width*0.03));
views.get("edtvalor").vw.setLeft((int)(width*0.03));
views.get("edtvalor").vw.setWidth((int)(width*0.37-width*0.03));
views.get("lbparcelas").vw.setLeft((int)(width*0.39));
views.get("lbparcelas").vw.setWidth((int)(width*0.62-width*0.39));
views.get("spnparcelas").vw.setLeft((int)(width*0.39));
views.get("spnparcelas").vw.setWidth((int)(width*0.62-width*0.39));
views.get("lbprazo").vw.setLeft((int)(width*0.63));
views.get("lbprazo").vw.setWidth((int)(width*0.96-width*0.63));
views.get("spnprazo").vw.setLeft((int)(width*0.63));
views.get("spnprazo").vw.setWidth((int)(width*0.995-width*0.63));
views.get("lbvencto").vw.setLeft((int)(width*0.03));
views.get("lbvencto").vw.setWidth((int)(width*0.36-width*0.03));
views.get("btndataparc1").vw.setLeft((int)(width*0.03));
views.get("btndataparc1").vw.setWidth((int)(width*0.36-width*0.03));
// btnreceber's top is copied from btndataparc1, so the two sit on one row; only btnreceber's top
// changes here.
views.get("btnreceber").vw.setTop((int)(views.get("btndataparc1").vw.getTop()));
// The row is chained left to right from each view's current right edge. With width 1000,
// btndataparc1 ends at 30 + 330 = 360, so btngerarparcelas starts at 390; btnreceber then starts
// 40 past btngerarparcelas' right edge.
views.get("btngerarparcelas").vw.setLeft((int)((views.get("btndataparc1").vw.getLeft()+views.get("btndataparc1").vw.getWidth())+width*0.03));
views.get("btnreceber").vw.setLeft((int)((views.get("btngerarparcelas").vw.getLeft()+views.get("btngerarparcelas").vw.getWidth())+width*0.04));
views.get("lbinfoparcelas").vw.setLeft((int)(width*0.03));
views.get("lbinfoparcelas").vw.setWidth((int)(width*0.96-width*0.03));
views.get("pnlcomplemento").vw.setLeft((int)(width*0.0));
views.get("pnlcomplemento").vw.setWidth((int)(width*1.0-width*0.0));
views.get("lbinfocomp").vw.setLeft((int)(width*0.03));
views.get("lbinfocomp").vw.setWidth((int)(width*0.9-width*0.03));
views.get("pnltraco5").vw.setLeft((int)(width*0.03));
views.get("pnltraco5").vw.setWidth((int)(width*0.97-width*0.03));
views.get("lbsatisf").vw.setLeft((int)(width*0.03));
views.get("lbsatisf").vw.setWidth((int)(width*0.5-width*0.03));
views.get("rbsatisf").vw.setLeft((int)(width*0.03));
// These two read pnlcontato's width, which was set at the start, and fill the right half from just
// past its midpoint to a small right margin.
views.get("lbtipocontato").vw.setLeft((int)((views.get("pnlcontato").vw.getWidth()/2.0)+width*0.07));
views.get("lbtipocontato").vw.setWidth((int)(views.get("pnlcontato").vw.getWidth()-width*0.03-((views.get("pnlcontato").vw.getWidth()/2.0)+width*0.07)));
views.get("spntipo").vw.setLeft((int)((views.get("pnlcontato").vw.getWidth()/2.0)+width*0.06));
views.get("spntipo").vw.setWidth((int)(views.get("pnlcontato").vw.getWidth()-width*0.01-((views.get("pnlcontato").vw.getWidth()/2.0)+width*0.06)));
views.get("edtnota").vw.setLeft((int)(width*0.03));
views.get("edtnota").vw.setWidth((int)(width*0.96-width*0.03));
views.get("lbrelatorio").vw.setLeft((int)(width*0.03));
views.get("lbrelatorio").vw.setWidth((int)(width*0.96-width*0.03));
views.get("btnobservacao").vw.setLeft((int)(width*0.03));
views.get("btnobservacao").vw.setWidth((int)(width*0.96-width*0.03));
views.get("pnlfoto").vw.setLeft((int)(width*0.0));
views.get("pnlfoto").vw.setWidth((int)(width*1.0-width*0.0));
views.get("lbfoto").vw.setLeft((int)(width*0.03));
views.get("lbinfofoto").vw.setLeft((int)(width*0.03));
views.get("pnlfoto1").vw.setLeft((int)(width*0.03));
// The three photo panels split pnlfoto into thirds with 2% gaps; (int) truncates each result. With
// width 1000, pnlfoto1 has left 30 and width 333.33 - 10 - 30, truncated to 293.
views.get("pnlfoto1").vw.setWidth((int)(views.get("pnlfoto").vw.getWidth()/3.0-width*0.01-width*0.03));
views.get("imgfoto1").vw.setLeft((int)(width*0.0));
views.get("imgfoto1").vw.setWidth((int)(views.get("pnlfoto1").vw.getWidth()-width*0.0));
// pnlfoto2 starts after pnlfoto1's right edge and ends at two-thirds minus 2%. With width 1000,
// left = 343 and width = 666.67 - 20 - 343, truncated to 303.
views.get("pnlfoto2").vw.setLeft((int)((views.get("pnlfoto1").vw.getLeft()+views.get("pnlfoto1").vw.getWidth())+width*0.02));
views.get("pnlfoto2").vw.setWidth((int)(views.get("pnlfoto").vw.getWidth()/3.0*2.0-width*0.02-((views.get("pnlfoto1").vw.getLeft()+views.get("pnlfoto1").vw.getWidth())+width*0.02)));
views.get("imgfoto2").vw.setLeft((int)(width*0.0));
views.get("imgfoto2").vw.setWidth((int)(views.get("pnlfoto2").vw.getWidth()-width*0.0));
// pnlfoto3 takes whatever is left, up to a 3% right margin. With width 1000, left = 666 and width
// = 1000 - 30 - 666 = 304, which absorbs the earlier truncation.
views.get("pnlfoto3").vw.setLeft((int)((views.get("pnlfoto2").vw.getLeft()+views.get("pnlfoto2").vw.getWidth())+width*0.02));
views.get("pnlfoto3").vw.setWidth((int)(views.get("pnlfoto").vw.getWidth()-width*0.03-((views.get("pnlfoto2").vw.getLeft()+views.get("pnlfoto2").vw.getWidth())+width*0.02)));
views.get("imgfoto3").vw.setLeft((int)(width*0.0));
views.get("imgfoto3").vw.setWidth((int)(views.get("pnlfoto3").vw.getWidth()-width*0.0));
// Each zoom button sits on its panel's top-right corner, shifted up and right by 5*scale. With
// scale 2, top = panel top - 10 and right edge = panel right edge + 10.
views.get("btnzoom1").vw.setTop((int)(views.get("pnlfoto1").vw.getTop()-scale*5.0));
views.get("btnzoom1").vw.setLeft((int)((views.get("pnlfoto1").vw.getLeft()+views.get("pnlfoto1").vw.getWidth())+scale*5.0-views.get("btnzoom1").vw.getWidth()));
views.get("btnzoom2").vw.setTop((int)(views.get("pnlfoto2").vw.getTop()-scale*5.0));
views.get("btnzoom2").vw.setLeft((int)((views.get("pnlfoto2").vw.getLeft()+views.get("pnlfoto2").vw.getWidth())+scale*5.0-views.get("btnzoom2").vw.getWidth()));
views.get("btnzoom3").vw.setTop((int)(views.get("pnlfoto3").vw.getTop()-scale*5.0));
views.get("btnzoom3").vw.setLeft((int)((views.get("pnlfoto3").vw.getLeft()+views.get("pnlfoto3").vw.getWidth())+scale*5.0-views.get("btnzoom3").vw.getWidth()));
}
}
