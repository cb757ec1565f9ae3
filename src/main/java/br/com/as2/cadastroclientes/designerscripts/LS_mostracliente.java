/*
 * Lays out the client display screen after the library's scaleAll pass. It builds a stack from the
 * bottom up: pbanner at the bottom, the pnltraco3 line above it, the pnlab2 button bar, then the
 * pnltraco2 line. pmostra then fills the gap between pnlab's bottom and pnltraco2's top. Buttons,
 * labels and the floating button are placed relative to pnlab2, so pnlab2 must be positioned
 * before them.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mostracliente{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap,
		int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(designerMap);

  designerMap.get("pnlab").vw.setWidth((int) ((width*1d)));
    // This top is written again further down from pnlab's top plus height, and that later value is
    // the one that stays.
    designerMap.get("pmostra").vw.setTop((int) ((designerMap.get("pnlab").vw.getHeight())));
    designerMap.get("pmostra").vw.setLeft((int) ((0)));
    designerMap.get("pmostra").vw.setWidth((int) ((width*1d) - (0)));
// banner height depends on the screen size
if (LayoutBuilder.getScreenSize()<6.9) { 
designerMap.get("pbanner").vw.setHeight((int) (Double.parseDouble(BA.NumberToString((scale*54d)))));
 }else {
designerMap.get("pbanner").vw.setHeight((int) (Double.parseDouble(BA.NumberToString((scale*94d)))));
 };
    // Pins the banner's bottom to the screen bottom: height 1000 with banner 108 gives top 892.
    designerMap.get("pbanner").vw.setTop((int) ((height*1d) - (designerMap.get("pbanner").vw.getHeight())));
    designerMap.get("pbanner").vw.setLeft((int) ((0)));
    designerMap.get("pbanner").vw.setWidth((int) ((width*1d) - (0)));
    designerMap.get("pnltraco3").vw.setLeft((int) ((0)));
    designerMap.get("pnltraco3").vw.setWidth((int) ((width*1d) - (0)));
    designerMap.get("pnltraco3").vw.setTop((int) (designerMap.get("pbanner").vw.getTop() - designerMap.get("pnltraco3").vw.getHeight()));
    designerMap.get("pnlab2").vw.setLeft((int) ((0)));
    designerMap.get("pnlab2").vw.setWidth((int) ((width*1d) - (0)));
    // pnlab2 sits one scale unit above pnltraco3: pnltraco3 top 888, scale 2 and bar height 100
    // give 888 - 2 - 100 = 786.
    designerMap.get("pnlab2").vw.setTop((int) ((designerMap.get("pnltraco3").vw.getTop()*1d - (scale*1d)) - (designerMap.get("pnlab2").vw.getHeight())));
    designerMap.get("btnmenu1").vw.setLeft((int) ((0) + (width*1d) * 0.04d));
    // btnmenu1 sits 4% of the width from the left, while btnmenu2 is centred on pnlab2's width;
    // both are then centred on pnlab2's height.
    designerMap.get("btnmenu2").vw.setLeft((int) ((designerMap.get("pnlab2").vw.getWidth() / 2d) - (designerMap.get("btnmenu2").vw.getWidth()/2)));
    designerMap.get("btnmenu1").vw.setTop((int) ((designerMap.get("pnlab2").vw.getHeight() / 2d) - (designerMap.get("btnmenu1").vw.getHeight()/2)));
    designerMap.get("btnmenu2").vw.setTop((int) ((designerMap.get("pnlab2").vw.getHeight() / 2d) - (designerMap.get("btnmenu2").vw.getHeight()/2)));
    // Each label starts 1% of the screen width right of its button's right edge: button left 40,
    // width 60 and width 1000 give 110.
    designerMap.get("lbmenu1").vw.setLeft((int) ((designerMap.get("btnmenu1").vw.getLeft() + designerMap.get("btnmenu1").vw.getWidth()) + (0) + (width*1d) * 0.01d));
    designerMap.get("lbmenu2").vw.setLeft((int) ((designerMap.get("btnmenu2").vw.getLeft() + designerMap.get("btnmenu2").vw.getWidth()) + (0) + (width*1d) * 0.01d));
    designerMap.get("lbmenu1").vw.setTop((int) ((designerMap.get("pnlab2").vw.getHeight() / 2d) - (designerMap.get("lbmenu1").vw.getHeight()/2)));
    designerMap.get("lbmenu2").vw.setTop((int) ((designerMap.get("pnlab2").vw.getHeight() / 2d) - (designerMap.get("lbmenu2").vw.getHeight()/2)));
    designerMap.get("pnltraco2").vw.setLeft((int) ((0)));
    designerMap.get("pnltraco2").vw.setWidth((int) ((width*1d) - (0)));
    designerMap.get("pnltraco2").vw.setTop((int) (designerMap.get("pnlab2").vw.getTop() - designerMap.get("pnltraco2").vw.getHeight()));
    designerMap.get("pmostra").vw.setTop((int) (designerMap.get("pnlab").vw.getTop()*1d + (designerMap.get("pnlab").vw.getHeight()*1d)));
    // pmostra fills from pnlab's bottom to pnltraco2's top: pnlab top 0, height 120 and pnltraco2
    // top 784 give height 664.
    designerMap.get("pmostra").vw.setHeight((int) ((designerMap.get("pnltraco2").vw.getTop()*1d) - ((designerMap.get("pnlab").vw.getTop()*1d + (designerMap.get("pnlab").vw.getHeight()*1d)))));
    // The floating button's right edge is at 96% of the width, and it is centred vertically on
    // pnlab2 using pnlab2's own top.
    designerMap.get("asfloatingactionbutton1").vw.setLeft((int) (width*1d*0.96d - (designerMap.get("asfloatingactionbutton1").vw.getWidth()*1d)));
    designerMap.get("asfloatingactionbutton1").vw.setTop((int) (designerMap.get("pnlab2").vw.getTop() + ((designerMap.get("pnlab2").vw.getHeight()*1d - (designerMap.get("asfloatingactionbutton1").vw.getHeight()))/2)));

}
}
