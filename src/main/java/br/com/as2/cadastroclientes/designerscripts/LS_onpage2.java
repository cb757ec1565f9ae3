/*
 * Lays out the second onboarding page after the library's scaleAll pass. It places pnltoppage2 at
 * 11% of the height, spanning 5% to 95% of the width. ivpage2 and lbinfo21 sit side by side on
 * that panel, and btn2 and lbinfo24 are bottom-aligned at 85% of the height. lbinfo22 fills the
 * space between the panel and btn2.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_onpage2{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap,
		int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(designerMap);
  designerMap.get("pnltoppage2").vw.setTop((int) ((height*0.11d)));
    designerMap.get("pnltoppage2").vw.setLeft((int) ((width*0.05d)));
    designerMap.get("pnltoppage2").vw.setWidth((int) ((width*0.95d) - (width*0.05d)));
    // Centres ivpage2 on pnltoppage2's height, leaving its left at 5% of the screen width.
    designerMap.get("ivpage2").vw.setTop((int) ((designerMap.get("pnltoppage2").vw.getHeight()/2d) - (designerMap.get("ivpage2").vw.getHeight()/2)));
    designerMap.get("ivpage2").vw.setLeft((int) (width*0.05d));
    designerMap.get("lbinfo21").vw.setLeft((int) ((designerMap.get("ivpage2").vw.getLeft()*1d + (designerMap.get("ivpage2").vw.getWidth()*1d)) + (width*0.06d)));
    // lbinfo21 starts 6% of the width right of ivpage2 and stops 5% of the width short of
    // pnltoppage2's width: width 1000, panel 900, image left 50 and width 100 give left 210 and
    // width 640.
    designerMap.get("lbinfo21").vw.setWidth((int) ((designerMap.get("pnltoppage2").vw.getWidth()*1d) - (width*0.05d) - ((designerMap.get("ivpage2").vw.getLeft()*1d + (designerMap.get("ivpage2").vw.getWidth()*1d)) + (width*0.06d))));
    designerMap.get("lbinfo24").vw.setTop((int) ((height*0.85d) - (designerMap.get("lbinfo24").vw.getHeight())));
    designerMap.get("btn2").vw.setTop((int) ((height*0.85d) - (designerMap.get("btn2").vw.getHeight())));
    designerMap.get("btn2").vw.setLeft((int) ((width*0.5d) - (designerMap.get("btn2").vw.getWidth()/2)));
    designerMap.get("lbinfo22").vw.setTop((int) ((designerMap.get("pnltoppage2").vw.getTop()*1d + (designerMap.get("pnltoppage2").vw.getHeight()*1d)) + (height*0.02d)));
    // lbinfo22 runs from 2% of the height below pnltoppage2 to 1% above btn2: height 1000, panel
    // top 110 and height 150, btn2 top 790 give top 280 and height 500.
    designerMap.get("lbinfo22").vw.setHeight((int) ((designerMap.get("btn2").vw.getTop()*1d - height*0.01d) - ((designerMap.get("pnltoppage2").vw.getTop()*1d + (designerMap.get("pnltoppage2").vw.getHeight()*1d)) + (height*0.02d))));

}
}
