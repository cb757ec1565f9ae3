/*
 * Positions a screen's views for a given width, height and density factor scale, reading each view
 * from vwsm by key. LS_general calls scaleAll on the map and then places every view it names.
 * LS_480x320_1 adjusts only a few positions, reading the current positions of pnltraco1,
 * lbldestfolder and pbackup.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_backup {
/**
 * Does not call scaleAll, so the sizes read here are whatever the views already have.
 */
public static void LS_480x320_1(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsm, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
		// Places lblaviso 2 dip below pnltraco1; with scale 2 that is 4 pixels below its bottom
		// edge.
		vwsm.get("lblaviso").vw.setTop((int)((vwsm.get("pnltraco1").vw.getTop())+(vwsm.get("pnltraco1").vw.getHeight())+(2d*scale)));
		vwsm.get("btnbackup").vw.setTop((int)((vwsm.get("lbldestfolder").vw.getTop())+(vwsm.get("lbldestfolder").vw.getHeight())+(height*0.01)));
		vwsm.get("btnbackup").vw.setLeft((int)(width*0.02));
		vwsm.get("btnbackup").vw.setWidth((int)(width*0.46 - width*0.02));
		// Anchors btnbackup to the bottom of pbackup; this setTop replaces the one made above.
		vwsm.get("btnbackup").vw.setTop((int)(vwsm.get("pbackup").vw.getHeight() - vwsm.get("btnbackup").vw.getHeight()));
}
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsm, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vwsm);
		vwsm.get("pnlab").vw.setWidth((int)((width - (width - (width * 1.0)))));
		vwsm.get("pcontent").vw.setTop((int)((vwsm.get("pnlab").vw.getHeight())));
		vwsm.get("pcontent").vw.setWidth((int)((width - (width - (width * 1.0)))));
		// height - (height - height * 1.0) reduces to height, so pcontent fills everything below
		// pnlab.
		vwsm.get("pcontent").vw.setHeight((int)((height - (height - (height * 1.0))) - (vwsm.get("pnlab").vw.getHeight())));
		vwsm.get("pbackup").vw.setLeft((int)((0 - 0)+(width * 0.02)));
		vwsm.get("pbackup").vw.setWidth((int)((width * 0.98) - ((0 - 0)+(width * 0.02))));
		vwsm.get("pbackup").vw.setTop((int)((0 - 0)+(height * 0.02)));
		// pbackup has 2% margins; with 1000x800 and pnlab 60, it gets left 20, width 960, top 16
		// and height 784 - 60 - 16 = 708.
		vwsm.get("pbackup").vw.setHeight((int)((height * 0.98) - (vwsm.get("pnlab").vw.getHeight()) - ((0 - 0)+(height * 0.02))));
		vwsm.get("lblaviso").vw.setLeft((int)(width * 0.02));
		vwsm.get("lblaviso").vw.setWidth((int)((width * 0.94) - (width * 0.02)));
		vwsm.get("lbname").vw.setLeft((int)(width * 0.02));
		vwsm.get("lblocal").vw.setLeft((int)(width * 0.02));
		vwsm.get("lbbkpname").vw.setLeft((int)(width * 0.02));
		vwsm.get("lbbkpname").vw.setWidth((int)((width * 0.94) - (width * 0.02)));
		vwsm.get("lbldestfolder").vw.setLeft((int)(width * 0.02));
		vwsm.get("lbldestfolder").vw.setWidth((int)((width * 0.94) - (width * 0.02)));
		vwsm.get("pnltraco1").vw.setLeft((int)(width * 0.02));
		vwsm.get("pnltraco1").vw.setWidth((int)((width * 0.94) - (width * 0.02)));
		vwsm.get("ivinfo1").vw.setLeft((int)(width*0.94 - vwsm.get("ivinfo1").vw.getWidth()));
		vwsm.get("lbbackup").vw.setLeft((int)(width * 0.02));
		// lbbackup ends 1% of width short of ivinfo1; width 1000 and a 40-wide icon give ivinfo1
		// left 900 and lbbackup width 870.
		vwsm.get("lbbackup").vw.setWidth((int)(((vwsm.get("ivinfo1").vw.getLeft()) -(width * 0.01)-(width * 0.02))));
		vwsm.get("lbinfofotos").vw.setLeft((int)((width * 0.02)+(2d*scale)));
		vwsm.get("lbinfofotos").vw.setWidth((int)((width * 0.94) - (2d*scale) -((width * 0.02)+(2d*scale))));
		// lbinfofotos is bottom-anchored 2% of height inside pbackup, and btnbackup is stacked 2%
		// above it, so lbinfofotos' top must come first.
		vwsm.get("lbinfofotos").vw.setTop((int)((vwsm.get("pbackup").vw.getHeight()*1.0)-(height * 0.02)-vwsm.get("lbinfofotos").vw.getHeight()));
		vwsm.get("btnbackup").vw.setTop((int)((vwsm.get("lbinfofotos").vw.getTop())-(height * 0.02)-vwsm.get("btnbackup").vw.getHeight()));
		vwsm.get("btnbackup").vw.setLeft((int)(width * 0.02));
		vwsm.get("btnbackup").vw.setWidth((int)((width * 0.94) - (width * 0.02)));
		vwsm.get("pdialogobackup").vw.setWidth((int)((width - (width - (width * 1.0)))));
		vwsm.get("pdialogobackup").vw.setHeight((int)((height*1.0)));
		// Centres pcustombackup vertically at 75% of height: height 800 and a 200-high panel give
		// top 500.
		vwsm.get("pcustombackup").vw.setTop((int)((height*1.0)*0.75-vwsm.get("pcustombackup").vw.getHeight()/2));
		vwsm.get("pcustombackup").vw.setLeft((int)((0 - 0)+(width * 0.05)));
		vwsm.get("pcustombackup").vw.setWidth((int)((width * 0.95) -((0 - 0)+(width * 0.05))));
		vwsm.get("pnlseparaimg").vw.setLeft((int)((0 - 0)+(3d* scale)));
		// Children of pcustombackup are inset by dip values, so their width depends on the
		// pcustombackup width set just above; with scale 2 and a 900-wide panel, lbinfoarquivo is
		// 860 wide.
		vwsm.get("pnlseparaimg").vw.setWidth((int)((vwsm.get("pcustombackup").vw.getWidth())- ((0 - 0)+(3d* scale )) - ((0 - 0)+(3d* scale))));
		vwsm.get("lbinfoarquivo").vw.setLeft((int)((0 - 0)+(10d* scale)));
		vwsm.get("lbinfoarquivo").vw.setWidth((int)((vwsm.get("pcustombackup").vw.getWidth())- ((0 - 0)+(10d* scale )) - ((0 - 0)+(10d* scale))));
		vwsm.get("lbexportarbackup").vw.setLeft((int)((0 - 0)+(10d* scale)));
		vwsm.get("lbexportarbackup").vw.setWidth((int)((vwsm.get("pcustombackup").vw.getWidth())- ((0 - 0)+(10d* scale )) - ((0 - 0)+(10d* scale))));
		vwsm.get("btncompartilhabackup").vw.setLeft((int)((0 - 0)+(10d* scale)));
		vwsm.get("btncompartilhabackup").vw.setWidth((int)((vwsm.get("pcustombackup").vw.getWidth())- ((0 - 0)+(10d* scale )) - ((0 - 0)+(10d* scale))));
		vwsm.get("btnsalvabackup").vw.setLeft((int)((0 - 0)+(10d* scale)));
		vwsm.get("btnsalvabackup").vw.setWidth((int)((vwsm.get("pcustombackup").vw.getWidth())- ((0 - 0)+(10d* scale )) - ((0 - 0)+(10d* scale))));
		vwsm.get("btnfechabackup").vw.setLeft((int)((0 - 0)+(10d* scale)));
		vwsm.get("btnfechabackup").vw.setWidth((int)((vwsm.get("pcustombackup").vw.getWidth())- ((0 - 0)+(10d* scale )) - ((0 - 0)+(10d* scale))));
}
}
