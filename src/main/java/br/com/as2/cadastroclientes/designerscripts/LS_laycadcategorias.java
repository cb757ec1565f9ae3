/*
 * Sizes and places the views of one screen layout: every view is scaled first, then pnlab and
 * pcontent span the full width, with pcontent stacked under pnlab, and the other views are placed
 * inside pcontent. Each statement reads sizes set by earlier ones, so their order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_laycadcategorias {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)throws Exception{
		// Scaling has to come first, because every later getWidth and getHeight reads the scaled
		// sizes.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)(0.0 + width * (100) / 100));
views.get("pcontent").vw.setTop((int)(0d + views.get("pnlab").vw.getHeight()));
views.get("pcontent").vw.setWidth((int)(0.0 + width * (100) / 100));
views.get("pcontent").vw.setHeight((int)(0d + (height - views.get("pnlab").vw.getHeight()) * (100) / 100));
views.get("btnadd").vw.setLeft((int)(0.0 + width * 0.96 - (views.get("btnadd").vw.getWidth() )));
views.get("edtitem").vw.setLeft((int)(0.0 + width * 0.03));
// With width 1000, btnadd width 100 and scale 2, btnadd's left is 860, so edtitem starts at 30 and
// gets width 860 - 8 - 30 = 822.
views.get("edtitem").vw.setWidth((int)(0d + (width * 0.96 - (views.get("btnadd").vw.getWidth())) - scale*(4) - (width * 0.03)));
views.get("lbrodape").vw.setLeft((int)(0.0 + width * 0.03));
views.get("lbrodape").vw.setWidth((int)(0.0 + width * 0.96 - (width * 0.03)));
views.get("lbrodape").vw.setTop((int)(0d + (views.get("pcontent").vw.getHeight()) - scale*(5.0) - (views.get("lbrodape").vw.getHeight())));
views.get("clvitens").vw.setLeft((int)(0.0 + width * 0.03));
views.get("clvitens").vw.setWidth((int)(0.0 + width * 0.96 - (width * 0.03)));
views.get("clvitens").vw.setTop((int)(0d + (views.get("btnadd").vw.getTop() + views.get("btnadd").vw.getHeight()) + scale*(5.0)));
// The list's bottom lands at pcontent height - lbrodape height - 6*scale, which is 1*scale above
// the top given to lbrodape on the line above.
views.get("clvitens").vw.setHeight((int)(0d + (views.get("pcontent").vw.getHeight() - views.get("lbrodape").vw.getHeight()) * (100) / 100 - scale*(6.0) - ((views.get("btnadd").vw.getTop() + views.get("btnadd").vw.getHeight()) + scale*(5.0))));
}
}
