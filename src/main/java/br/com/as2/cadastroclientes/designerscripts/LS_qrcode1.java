/*
 * Stretches the header bar pnlab across the screen and fills the remaining height with pcontent,
 * after scaling every view. It then centers the QR image horizontally and gives pqrcode the same
 * bounds as pcontent.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_qrcode1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues refSize, java.util.Map saveDeviceValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewsMap, int currentWidth, int currentHeight, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewsMap);

// Places the content below the action bar and centers the QR code image.
viewsMap.get("pnlab").vw.setWidth((int) (currentWidth*1));
// pcontent starts just under pnlab: with currentHeight 1920 and a 150-high pnlab it gets top 150
// and height 1770.
viewsMap.get("pcontent").vw.setTop((int) (viewsMap.get("pnlab").vw.getHeight()));
viewsMap.get("pcontent").vw.setLeft((int) (0));
viewsMap.get("pcontent").vw.setWidth((int) (currentWidth*1));
viewsMap.get("pcontent").vw.setHeight((int) (currentHeight*1-viewsMap.get("pnlab").vw.getHeight()));
// e1's bottom edge is placed at pcontent's height.
viewsMap.get("e1").vw.setTop((int) (viewsMap.get("pcontent").vw.getHeight()-viewsMap.get("e1").vw.getHeight()));
viewsMap.get("ivqrcode").vw.setLeft((int) ((currentWidth*0.5)-(viewsMap.get("ivqrcode").vw.getWidth()/2)));
viewsMap.get("pqrcode").vw.setLeft((int) (viewsMap.get("pcontent").vw.getLeft()));
// left + width - left reduces to pcontent's width; the height below reduces the same way.
viewsMap.get("pqrcode").vw.setWidth((int) (viewsMap.get("pcontent").vw.getLeft()+viewsMap.get("pcontent").vw.getWidth()-viewsMap.get("pcontent").vw.getLeft()));
viewsMap.get("pqrcode").vw.setTop((int) (viewsMap.get("pcontent").vw.getTop()));
viewsMap.get("pqrcode").vw.setHeight((int) (viewsMap.get("pcontent").vw.getTop()+viewsMap.get("pcontent").vw.getHeight()-viewsMap.get("pcontent").vw.getTop()));

return;
}
}
