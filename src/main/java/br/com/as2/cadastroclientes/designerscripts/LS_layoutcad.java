/*
 * Sizes and positions the views of a screen with a top panel, a tab strip, a bottom banner and a
 * centred dialog whose text area sits between a separator and two bottom buttons. Most values are
 * fractions of critSize and designSize or multiples of scaleFactor. Several steps read a size that
 * an earlier step set, so the order of statements matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_layoutcad {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map<String, Object> IT,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int critSize,int designSize,float scaleFactor)throws Exception{
// Scaling runs first, so every explicit value set below overrides it for that view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pnlab").vw.setWidth((int)((critSize)*1.00));;
		// The banner height depends on the screen-size threshold 6.9: below it the height is
		// 55*scaleFactor, otherwise 95*scaleFactor.
		if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9) {views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(55d*scaleFactor))));} else {views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(95d*scaleFactor))));};
		views.get("pbanner").vw.setLeft((int)(00));
		views.get("pbanner").vw.setWidth((int)(((critSize)*1.00)-00));
		// This must follow the height step. With designSize 800 and a height of 110, the banner
		// top is 690, so it ends flush with the bottom.
		views.get("pbanner").vw.setTop((int)((designSize)*1.00)-views.get("pbanner").vw.getHeight());
		views.get("pnltabstrip").vw.setWidth((int)((critSize)*1.00));
		views.get("pnltabstrip").vw.setTop((int)(views.get("pnlab").vw.getHeight()));
		views.get("pnltabstrip").vw.setHeight(views.get("pbanner").vw.getTop()-views.get("pnlab").vw.getHeight());
		views.get("pnltracorod").vw.setLeft((int)(00));
		views.get("pnltracorod").vw.setWidth((int)(((critSize)*1.00)-00));
		views.get("pnltracorod").vw.setTop((int)(00));
		views.get("pdialogo2").vw.setWidth((int)((critSize)*1.00));
		views.get("pdialogo2").vw.setHeight((int)((designSize)*1.00));
		// The dialog is centred vertically using its own height, which is never set here.
		views.get("pcustom2").vw.setTop((int)(views.get("pdialogo2").vw.getHeight()/2d-views.get("pcustom2").vw.getHeight()/2));
		views.get("pcustom2").vw.setLeft((int)(((critSize)*0.03)));
		views.get("pcustom2").vw.setWidth((int)(((critSize)*0.97)-((critSize)*0.03)));
		views.get("pnlsepara3").vw.setLeft((int)(3d*scaleFactor));
		views.get("pnlsepara3").vw.setWidth((int)(views.get("pcustom2").vw.getWidth()-3d*scaleFactor-3d*scaleFactor));
		views.get("ptexto").vw.setLeft((int)(7d*scaleFactor));
		views.get("ptexto").vw.setWidth((int)(views.get("pcustom2").vw.getWidth()-7d*scaleFactor-7d*scaleFactor));
		views.get("lbcountobs").vw.setLeft((int)(views.get("ptexto").vw.getLeft()+views.get("ptexto").vw.getWidth()-views.get("lbcountobs").vw.getWidth()));
		views.get("btnadddate").vw.setLeft((int)(views.get("lbcountobs").vw.getLeft()-4d*scaleFactor-views.get("btnadddate").vw.getWidth()));
		views.get("btncancelar1").vw.setLeft((int)(7d*scaleFactor));
		// With a pcustom2 width of 376 and scaleFactor 1, cancel spans 7 to 188 and confirm spans
		// 195 to 369, which leaves a 7 margin at each edge.
		views.get("btncancelar1").vw.setWidth((int)((views.get("pcustom2").vw.getWidth())/2d-7d*scaleFactor));
		views.get("btncancelar1").vw.setTop((int)((views.get("pcustom2").vw.getHeight())-(10d*scaleFactor)-views.get("btncancelar1").vw.getHeight()));
		views.get("btnconfirmar2").vw.setLeft((int)((views.get("pcustom2").vw.getWidth())/2d+7d*scaleFactor));
		views.get("btnconfirmar2").vw.setWidth((int)((views.get("pcustom2").vw.getWidth())/2d-14d*scaleFactor));
		views.get("btnconfirmar2").vw.setTop((int)((views.get("pcustom2").vw.getHeight())-(10d*scaleFactor)-views.get("btnconfirmar2").vw.getHeight()));
		views.get("ptexto").vw.setTop((int)((views.get("pnlsepara3").vw.getTop()+views.get("pnlsepara3").vw.getHeight())+((designSize)*0.02)));
		// The text area runs from 2% of designSize below the separator to 2% above the cancel
		// button. With designSize 800, a separator bottom of 60 and a button top of 300, it spans
		// 76 to 284.
		views.get("ptexto").vw.setHeight((int)((views.get("btncancelar1").vw.getTop())-((designSize)*0.02)-((views.get("pnlsepara3").vw.getTop()+views.get("pnlsepara3").vw.getHeight())+((designSize)*0.02))));
		views.get("edtobservacao2").vw.setLeft((int)(00));
		views.get("edtobservacao2").vw.setWidth((int)((views.get("ptexto").vw.getWidth())-00));
		views.get("edtobservacao2").vw.setTop((int)(00));
		views.get("edtobservacao2").vw.setHeight((int)((views.get("ptexto").vw.getHeight())-00));
}
}
