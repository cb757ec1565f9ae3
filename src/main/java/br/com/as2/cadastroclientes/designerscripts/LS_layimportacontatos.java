/*
 * Lays out one screen's views at run time. It first applies a 0.3 scale rate to every view. It
 * then stacks pnlab at the top, pcontent below it and pnlbotoes at the bottom of pcontent, and
 * places the buttons, labels, pb1, edtfilter and svlist by percentages of Width and Height. The
 * steps must run in this order, because later lines read positions set earlier. For example,
 * svlist's height needs pnlbotoes' top and edtfilter's bottom. A key absent from Views makes get
 * return null and the call throw.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.Map;

public class LS_layimportacontatos{

public static void LS_general(anywheresoftware.b4a.BA ba,
        android.view.View parent,
        anywheresoftware.b4a.keywords.LayoutValues LV,
        Map Props,
        Map<String, ViewWrapperAndAnchor> Views,
        int Width,
        int Height,
        float Scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
Views.get("pnlab").vw.setLeft((int)(0d));
Views.get("pnlab").vw.setWidth((int)((100d / 100 * Width) - (0)));
Views.get("pnlab").vw.setTop((int)(0d));
// pcontent runs from pnlab's bottom to the full height: with Height 800 and pnlab at top 0, height
// 60, pcontent gets top 60 and height 740.
Views.get("pcontent").vw.setTop((int)((Views.get("pnlab").vw.getTop() + Views.get("pnlab").vw.getHeight())));
Views.get("pcontent").vw.setHeight((int)((100d / 100 * Height) - (Views.get("pnlab").vw.getTop()) - (Views.get("pnlab").vw.getHeight())));
Views.get("pcontent").vw.setLeft((int)(0d));
Views.get("pcontent").vw.setWidth((int)((100d / 100 * Width) - (0)));
// Top is pcontent's height minus pnlbotoes' own height, so with 740 and 100 the strip gets top
// 640.
Views.get("pnlbotoes").vw.setTop((int)((Views.get("pcontent").vw.getHeight()) - (Views.get("pnlbotoes").vw.getHeight())));
Views.get("pnlbotoes").vw.setLeft((int)(0d));
Views.get("pnlbotoes").vw.setWidth((int)((Views.get("pcontent").vw.getWidth()) - (0)));
// widths below subtract the unrounded percentage offsets, not the rounded view positions
Views.get("btncheckall").vw.setLeft((int)((1d / 100 * Width)));
// btncheckall spans 1% to 53% of Width: at Width 1000 it gets left 10, width 520, and btnimport
// then takes 540 to 990.
Views.get("btncheckall").vw.setWidth((int)((53d / 100 * Width) - (1d / 100 * Width)));
Views.get("btnimport").vw.setLeft((int)((54d / 100 * Width)));
Views.get("btnimport").vw.setWidth((int)((99d / 100 * Width) - (54d / 100 * Width)));
Views.get("lbquant").vw.setLeft((int)((99d / 100 * Width) - (Views.get("lbquant").vw.getWidth())));
Views.get("lbaguarde").vw.setLeft((int)((7d / 100 * Width)));
Views.get("lbaguarde").vw.setWidth((int)((Views.get("lbquant").vw.getLeft()) - (7d / 100 * Width)));
Views.get("pb1").vw.setLeft((int)((Views.get("btncheckall").vw.getLeft())));
Views.get("pb1").vw.setWidth((int)((99d / 100 * Width) - (1d / 100 * Width)));
Views.get("edtfilter").vw.setTop((int)((2d * Scale)));
Views.get("edtfilter").vw.setLeft((int)((3d / 100 * Width)));
Views.get("edtfilter").vw.setWidth((int)((97d / 100 * Width) - (3d / 100 * Width)));
Views.get("svlist").vw.setTop((int)((Views.get("edtfilter").vw.getTop() + Views.get("edtfilter").vw.getHeight())));
// svlist fills from edtfilter's bottom to 1% of Height above pnlbotoes' top.
Views.get("svlist").vw.setHeight((int)((Views.get("pnlbotoes").vw.getTop()) - 1d / 100 * Height - (Views.get("edtfilter").vw.getTop() + Views.get("edtfilter").vw.getHeight())));
Views.get("svlist").vw.setLeft((int)((Views.get("edtfilter").vw.getLeft())));
Views.get("svlist").vw.setWidth((int)((Views.get("edtfilter").vw.getWidth())));
}
}
