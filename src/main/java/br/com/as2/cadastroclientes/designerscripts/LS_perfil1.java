/*
 * Fits a dialog layout to the current screen size. LS_general first sets a 0.3 scale rate and
 * scales every view in viewsMap. It then sizes and vertically centers pdialogo, and sets each
 * child's left edge and width from pdialogo's new width, so pdialogo must be placed first. Every
 * lookup expects the name to be present in viewsMap; a missing key gives null and a
 * NullPointerException.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_perfil1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues refSize, java.util.Map saveDeviceValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewsMap, int currentWidth, int currentHeight, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewsMap);

// Centers the dialog panel and fits its children to the screen size.
viewsMap.get("pdialogo").vw.setWidth((int) (currentWidth*0.95-currentWidth*0.05));
// With currentWidth 1000 the panel is 900 wide from x=50. Its top uses its scaled height, so a
// 600-high panel on a 1600 screen gets top 500.
viewsMap.get("pdialogo").vw.setLeft((int) (currentWidth*0.05));
viewsMap.get("pdialogo").vw.setTop((int) (currentHeight*0.5-viewsMap.get("pdialogo").vw.getHeight()/2));
// Children are inset by 3% of the screen width on both sides: at width 1000 each starts at 30 and
// is 900-30-30=840 wide.
viewsMap.get("pnlsepara").vw.setLeft((int) (currentWidth*0.03));
viewsMap.get("pnlsepara").vw.setWidth((int) (viewsMap.get("pdialogo").vw.getWidth()-currentWidth*0.03-currentWidth*0.03));
viewsMap.get("lbinfodlg").vw.setLeft((int) (currentWidth*0.03));
viewsMap.get("lbinfodlg").vw.setWidth((int) (viewsMap.get("pdialogo").vw.getWidth()-6.0*scale-currentWidth*0.03));
viewsMap.get("edtnome").vw.setLeft((int) (currentWidth*0.03));
viewsMap.get("edtnome").vw.setWidth((int) (viewsMap.get("pdialogo").vw.getWidth()-currentWidth*0.03-currentWidth*0.03));
viewsMap.get("edtemail").vw.setLeft((int) (currentWidth*0.03));
viewsMap.get("edtemail").vw.setWidth((int) (viewsMap.get("pdialogo").vw.getWidth()-currentWidth*0.03-currentWidth*0.03));
viewsMap.get("lbgoogle").vw.setLeft((int) (currentWidth*0.03));
viewsMap.get("lbgoogle").vw.setWidth((int) (viewsMap.get("pdialogo").vw.getWidth()-currentWidth*0.03-currentWidth*0.03));
viewsMap.get("lbinfo").vw.setLeft((int) (currentWidth*0.03));
viewsMap.get("lbinfo").vw.setWidth((int) (viewsMap.get("pdialogo").vw.getWidth()-currentWidth*0.03-currentWidth*0.03));
viewsMap.get("btnconfirmar").vw.setLeft((int) (currentWidth*0.03));
viewsMap.get("btnconfirmar").vw.setWidth((int) (viewsMap.get("pdialogo").vw.getWidth()-currentWidth*0.03-currentWidth*0.03));
// lbtermos starts 2*scale right of cbtermos and ends at lbinfo's right edge, so lbinfo has to be
// set above.
viewsMap.get("lbtermos").vw.setLeft((int) (viewsMap.get("cbtermos").vw.getLeft()+viewsMap.get("cbtermos").vw.getWidth()+(2.0*scale)));
viewsMap.get("lbtermos").vw.setWidth((int) (viewsMap.get("lbinfo").vw.getLeft()+viewsMap.get("lbinfo").vw.getWidth()-(viewsMap.get("cbtermos").vw.getLeft()+viewsMap.get("cbtermos").vw.getWidth()+(2.0*scale))));
// With pdialogo 900 wide and both buttons 200 wide, btnsignin's left is 450-200-100=150 and
// btnsignout's is 150+200+60=410. btnsignout reads btnsignin's left, so it must come second.
viewsMap.get("btnsignin").vw.setLeft((int) ((viewsMap.get("pdialogo").vw.getWidth()/2.0)-(viewsMap.get("btnsignout").vw.getWidth())-(viewsMap.get("btnsignin").vw.getWidth()/2)));
viewsMap.get("btnsignout").vw.setLeft((int) (viewsMap.get("btnsignin").vw.getLeft()+viewsMap.get("btnsignin").vw.getWidth()+(currentWidth*0.06)));

return;
}
}
