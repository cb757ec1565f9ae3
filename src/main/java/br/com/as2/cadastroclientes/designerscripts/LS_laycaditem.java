/*
 * Arranges edtitem, edtvalor and btnadd from left to right after scaling: btnadd is pinned 1% from
 * the right edge, edtvalor sits a 1% gap to its left, and edtitem fills the space from the 3%
 * margin up to edtvalor. lbinfo1 and lbinfo2 copy those two columns, and clvitens fills the height
 * between btnadd and lbrodape.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_laycaditem {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)(0.0 + width * (100) / 100));
views.get("pcontent").vw.setTop((int)(0d + views.get("pnlab").vw.getHeight()));
views.get("pcontent").vw.setWidth((int)(0.0 + width * (100) / 100));
views.get("pcontent").vw.setHeight((int)(0d + (height - views.get("pnlab").vw.getHeight()) * (100) / 100));
views.get("btnadd").vw.setLeft((int)(0.0 + width * 0.99 - (views.get("btnadd").vw.getWidth() )));
// edtvalor's width must be set before the next line, which computes its left from that width.
views.get("edtvalor").vw.setWidth((int)(0.0 + width * 0.22));
views.get("edtvalor").vw.setLeft((int)(0d + (views.get("btnadd").vw.getLeft()) - width * 0.01 - (views.get("edtvalor").vw.getWidth() )));
views.get("edtitem").vw.setLeft((int)(0.0 + width * 0.03));
// With width 1000 and btnadd width 100, btnadd's left is 890 and edtvalor's left is 890 - 10 - 220
// = 660, so edtitem gets width 660 - 10 - 30 = 620.
views.get("edtitem").vw.setWidth((int)(0d + (views.get("edtvalor").vw.getLeft()) - width * 0.01 - (width * 0.03)));
views.get("lbinfo1").vw.setLeft((int)(0.0 + width * 0.03));
views.get("lbinfo1").vw.setWidth((int)(0d + (views.get("edtvalor").vw.getLeft()) - width * 0.01 - (width * 0.03)));
views.get("lbinfo2").vw.setLeft((int)(0d + (views.get("edtvalor").vw.getLeft())));
// The right edge minus the left edge leaves lbinfo2 exactly as wide as edtvalor.
views.get("lbinfo2").vw.setWidth((int)(0d + (views.get("edtvalor").vw.getLeft() + views.get("edtvalor").vw.getWidth()) - (views.get("edtvalor").vw.getLeft())));
views.get("lbrodape").vw.setLeft((int)(0.0 + width * 0.03));
views.get("lbrodape").vw.setWidth((int)(0d + width * 0.96 - (width * 0.03)));
views.get("lbrodape").vw.setTop((int)(0d + (views.get("pcontent").vw.getHeight()) - scale*(5.0) - (views.get("lbrodape").vw.getHeight())));
views.get("clvitens").vw.setLeft((int)(0.0 + width * 0.03));
views.get("clvitens").vw.setWidth((int)(0.0 + width * 0.97 - (width * 0.03)));
views.get("clvitens").vw.setTop((int)(0d + (views.get("btnadd").vw.getTop() + views.get("btnadd").vw.getHeight()) + scale*(5.0)));
views.get("clvitens").vw.setHeight((int)(0d + (views.get("pcontent").vw.getHeight() - views.get("lbrodape").vw.getHeight()) * (100) / 100 - scale*(6.0) - ((views.get("btnadd").vw.getTop() + views.get("btnadd").vw.getHeight()) + scale*(5.0))));
}
}
