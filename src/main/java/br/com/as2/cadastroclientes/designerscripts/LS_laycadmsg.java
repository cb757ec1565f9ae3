/*
 * Splits the area below pnlab into clvmensagens on top and pnlresumo docked at the bottom of
 * pcontent, with lbresumo inset inside pnlresumo. pcontent's height is computed before anything
 * that reads it.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_laycadmsg {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)(0.0 + width * (100) / 100));
views.get("pcontent").vw.setTop((int)(0d + views.get("pnlab").vw.getHeight()));
views.get("pcontent").vw.setWidth((int)(0.0 + width * (100) / 100));
views.get("pcontent").vw.setHeight((int)(0d + (height - views.get("pnlab").vw.getHeight()) * (100) / 100));
views.get("pnlresumo").vw.setLeft((int)(0.0 + width * (0) / 100));
views.get("pnlresumo").vw.setWidth((int)(0d + views.get("pcontent").vw.getWidth() * (100) / 100 - (width * (0) / 100)));
// Anchors pnlresumo to pcontent's bottom using its own scaled height; with pcontent height 700 and
// pnlresumo height 120, the top is 580.
views.get("pnlresumo").vw.setTop((int)(0d + views.get("pcontent").vw.getHeight() - (views.get("pnlresumo").vw.getHeight())));
views.get("lbresumo").vw.setLeft((int)(0.0 + width * 0.02));
// Keeps a margin of 2% of the width on both sides of lbresumo within pnlresumo's width.
views.get("lbresumo").vw.setWidth((int)(0d + views.get("pnlresumo").vw.getWidth() * (100) / 100 - (width * 0.02) - (width * 0.02)));
views.get("clvmensagens").vw.setLeft((int)(0.0 + width * (0) / 100));
views.get("clvmensagens").vw.setWidth((int)(0d + views.get("pcontent").vw.getWidth() * (100) / 100 - (width * (0) / 100)));
views.get("clvmensagens").vw.setTop((int)(0.0 + height * (0) / 100));
// The list takes exactly the height above pnlresumo, 580 in the example above.
views.get("clvmensagens").vw.setHeight((int)(0d + (views.get("pcontent").vw.getHeight() - views.get("pnlresumo").vw.getHeight()) * (100) / 100 - (height * (0) / 100)));
}
}
