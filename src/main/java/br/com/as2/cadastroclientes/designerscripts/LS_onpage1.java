/*
 * Lays out the first onboarding page after the library's scaleAll pass. It places lbinfo11 near
 * the top and ivpage1 under it. lbinfo14 is anchored near the bottom, and lbinfo13 stretches from
 * ivpage1's top down to lbinfo14. Widths come from pnlpage1's width, but margins are fractions of
 * the screen width and height.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_onpage1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap,
		int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(designerMap);
  designerMap.get("lbinfo11").vw.setTop((int) ((height*0.04d)));
    designerMap.get("lbinfo11").vw.setLeft((int) ((width*0.03d)));
    // Width is pnlpage1's width less a 3% screen-width margin on each side: 1000 and 1000 give
    // 940.
    designerMap.get("lbinfo11").vw.setWidth((int) ((designerMap.get("pnlpage1").vw.getWidth()*1d) - (width*0.03d) - (width*0.03d)));
    designerMap.get("ivpage1").vw.setTop((int) ((designerMap.get("lbinfo11").vw.getTop() + designerMap.get("lbinfo11").vw.getHeight())*1d + (height*0.04d)));
    designerMap.get("ivpage1").vw.setLeft((int) ((width*0.05d)));
    designerMap.get("ivpage1").vw.setWidth((int) ((designerMap.get("pnlpage1").vw.getWidth()*1d) - (width*0.05d) - (width*0.05d)));
    // lbinfo14's bottom is fixed at 88% of the height; this must run before lbinfo13's height,
    // which reads lbinfo14's top.
    designerMap.get("lbinfo14").vw.setTop((int) ((height*0.88d) - (designerMap.get("lbinfo14").vw.getHeight())));
    designerMap.get("lbinfo13").vw.setTop((int) ((designerMap.get("ivpage1").vw.getTop())));
    // lbinfo13 starts at ivpage1's top and ends 1% of the height above lbinfo14: height 1000,
    // lbinfo14 top 800 and ivpage1 top 200 give 590.
    designerMap.get("lbinfo13").vw.setHeight((int) ((designerMap.get("lbinfo14").vw.getTop()*1d - height*0.01d) - (designerMap.get("ivpage1").vw.getTop())));
    designerMap.get("lbinfo13").vw.setLeft((int) (width*0.02d));
    designerMap.get("lbinfo13").vw.setWidth((int) ((designerMap.get("pnlpage1").vw.getWidth()*1d) - (width*0.02d) - (width*0.02d)));
    designerMap.get("lbinfo14").vw.setLeft((int) ((0d) + (width*0.03d)));
    designerMap.get("lbinfo14").vw.setWidth((int) ((designerMap.get("pnlpage1").vw.getWidth()*1d) - (width*0.03d) - (width*0.03d)));

}
}
