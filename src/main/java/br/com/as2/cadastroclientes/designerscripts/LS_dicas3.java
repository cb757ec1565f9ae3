/*
 * Lays out a dialog screen: after autoscaling all views at rate 0.3, LS_general fits pdialogo to
 * the parent and then places each view from positions and sizes set earlier in the same run, so
 * the order of steps matters. Two top buttons hang off pdialogo's right edge, a square image panel
 * with overlays sits under two stacked labels, a banner whose height depends on the screen size is
 * pinned to the bottom, and a row of six square buttons is centred in the gap between the image
 * and the banner.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_dicas3 {

/**
 * views maps lower-case view names to their wrappers, width and height are the parent's size, and
 * _scale multiplies the script's fixed sizes, so 1d*_scale is a one-unit margin.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float _scale) throws Exception{
// Autoscaling runs first so the setters below override the scaled values, while views not set here
// keep them.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//Start Designer Script
views.get("pdialogo").vw.setLeft((int)((1d*_scale))); //pdialogo
// With width 720 and _scale 2 the panel starts at 2 and is 720-2-2 = 716 wide.
views.get("pdialogo").vw.setWidth((int)((width*1.0d)-(1d*_scale)-(1d*_scale))); //pdialogo
views.get("pdialogo").vw.setTop((int)((1d*_scale))); //pdialogo
views.get("pdialogo").vw.setHeight((int)((height*1.0d)-(1d*_scale)-(1d*_scale))); //pdialogo
views.get("btnfechar").vw.setTop((int)(height*0.006999999999999999d)); //btnfechar
// The button's right edge sits 2% of width inside pdialogo's width; its own scaled width is
// subtracted, so resizing it later would break the alignment.
views.get("btnfechar").vw.setLeft((int)((views.get("pdialogo").vw.getWidth())-(width*0.02d)-(views.get("btnfechar").vw.getWidth()))); //btnfechar
views.get("btnexibir").vw.setTop((int)(views.get("btnfechar").vw.getTop())); //btnexibir
// btnexibir shares btnfechar's top and sits to its left with the same 2% gap.
views.get("btnexibir").vw.setLeft((int)((views.get("btnfechar").vw.getLeft())-(width*0.02d)-(views.get("btnexibir").vw.getWidth()))); //btnexibir
views.get("lbtema1").vw.setLeft((int)(width*0.03d)); //lbtema1
views.get("lbtema1").vw.setTop((int)(height*0.02d)); //lbtema1
views.get("lbtema").vw.setTop((int)((views.get("lbtema1").vw.getTop())+(views.get("lbtema1").vw.getHeight())+(height*0.02d))); //lbtema
views.get("lbtema").vw.setLeft((int)(width*0.08d)); //lbtema
views.get("lbtema").vw.setWidth((int)((width*0.92d)-(width*0.08d))); //lbtema
views.get("pimage").vw.setTop((int)((views.get("lbtema").vw.getTop())+(views.get("lbtema").vw.getHeight())+(4d*_scale))); //pimage
views.get("pimage").vw.setLeft((int)(width*0.07d)); //pimage
// The width spans 7% to 93% of width, e.g. 720 gives 619.
views.get("pimage").vw.setWidth((int)((width*0.93d)-(width*0.07d))); //pimage
views.get("pimage").vw.setHeight(views.get("pimage").vw.getWidth()); //pimage
// The height copies the width to make a square, then this left replaces the 7% one by centring on
// pdialogo: (716/2) - 619/2 = 358 - 309 = 49.
views.get("pimage").vw.setLeft((int)((views.get("pdialogo").vw.getWidth())/2d-(views.get("pimage").vw.getWidth())/2)); //pimage
views.get("imgvmain").vw.setTop((int)(0)); //imgvmain
views.get("imgvmain").vw.setLeft((int)(0)); //imgvmain
views.get("imgvmain").vw.setWidth(views.get("pimage").vw.getWidth()); //imgvmain
views.get("imgvmain").vw.setHeight(views.get("pimage").vw.getHeight()); //imgvmain
views.get("lbtxtmensagem").vw.setLeft((int)((views.get("imgvmain").vw.getLeft())+(width*0.02d))); //lbtxtmensagem
views.get("lbtxtmensagem").vw.setWidth((int)((views.get("imgvmain").vw.getWidth())-(width*0.04d))); //lbtxtmensagem
views.get("lbtxtmensagem").vw.setTop((int)((views.get("imgvmain").vw.getTop())+(height*0.02d))); //lbtxtmensagem
// Room is left for lbtxtautor using that label's scaled height, which this script never changes,
// plus a 5% of height margin.
views.get("lbtxtmensagem").vw.setHeight((int)((views.get("imgvmain").vw.getHeight())-(height*0.05d)-(views.get("lbtxtautor").vw.getHeight()))); //lbtxtmensagem
views.get("lbtxtautor").vw.setTop((int)((views.get("lbtxtmensagem").vw.getTop())+(views.get("lbtxtmensagem").vw.getHeight())+(height*0.01d))); //lbtxtautor
views.get("lbtxtautor").vw.setLeft((int)(views.get("lbtxtmensagem").vw.getLeft())); //lbtxtautor
// Left cancels out, so the author label gets exactly lbtxtmensagem's width.
views.get("lbtxtautor").vw.setWidth((int)((views.get("lbtxtmensagem").vw.getLeft())+(views.get("lbtxtmensagem").vw.getWidth())-(views.get("lbtxtmensagem").vw.getLeft()))); //lbtxtautor
// lbsite is pinned to imgvmain's bottom-right corner, 1.5% of width in from the right.
views.get("lbsite").vw.setLeft((int)((views.get("imgvmain").vw.getLeft())+(views.get("imgvmain").vw.getWidth())-(width*0.015d)-(views.get("lbsite").vw.getWidth()))); //lbsite
views.get("lbsite").vw.setTop((int)((views.get("imgvmain").vw.getTop())+(views.get("imgvmain").vw.getHeight())-(views.get("lbsite").vw.getHeight()))); //lbsite
views.get("img1").vw.setLeft((int)(views.get("pimage").vw.getLeft())); //img1
views.get("img1").vw.setTop((int)(views.get("pimage").vw.getTop())); //img1
views.get("img1").vw.setWidth((int)(views.get("pimage").vw.getWidth())); //img1
views.get("img1").vw.setHeight((int)(views.get("pimage").vw.getHeight())); //img1
views.get("lbinfohorario").vw.setLeft((int)(views.get("pimage").vw.getLeft())); //lbinfohorario
views.get("lbinfohorario").vw.setWidth((int)((views.get("pimage").vw.getLeft())+(views.get("pimage").vw.getWidth())-(views.get("pimage").vw.getLeft()))); //lbinfohorario
// lbinfohorario starts at pimage's bottom edge with pimage's left and width.
views.get("lbinfohorario").vw.setTop((int)((views.get("pimage").vw.getTop())+(views.get("pimage").vw.getHeight()))); //lbinfohorario
// _altpbanner holds the banner height as text: 52*_scale when getScreenSize is below 6.9, else
// 92*_scale, and it is parsed back to a number at each use.
String _altpbanner=""; 
if (((double)(anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()))<6.9d) { 
_altpbanner = BA.NumberToString((52d*_scale)); 
}else {
_altpbanner = BA.NumberToString((92d*_scale)); 
};
views.get("pbanner").vw.setHeight((int)((double)Double.parseDouble(_altpbanner))); //pbanner
views.get("pbanner").vw.setLeft((int)((1d*_scale))); //pbanner
views.get("pbanner").vw.setWidth((int)((views.get("pdialogo").vw.getWidth())-(1d*_scale)-(1d*_scale))); //pbanner
// The banner's bottom sits 3*_scale above pdialogo's bottom.
views.get("pbanner").vw.setTop((int)(views.get("pdialogo").vw.getHeight()-(3d*_scale)-(views.get("pbanner").vw.getHeight()))); //pbanner
// This centres pnlbotoes between pimage's bottom and the banner's top: with pdialogo height 1000,
// pimage bottom 600, pnlbotoes 100 and banner 104, the top is 600 + (1000-600-100)/2 - 52 = 698.
views.get("pnlbotoes").vw.setTop((int)((views.get("pimage").vw.getTop())+(views.get("pimage").vw.getHeight())+(((views.get("pdialogo").vw.getHeight())-((views.get("pimage").vw.getTop())+(views.get("pimage").vw.getHeight()))-(views.get("pnlbotoes").vw.getHeight()))/2d-(double)(Double.parseDouble(_altpbanner))/2d))); //pnlbotoes
views.get("pnlbotoes").vw.setLeft((int)((views.get("pdialogo").vw.getWidth())/2d-(views.get("pnlbotoes").vw.getWidth())/2)); //pnlbotoes
// Each of the six buttons gets a 1*_scale top and the pnlbotoes height minus two margins.
views.get("btnface").vw.setTop((int)((1d*_scale))); //btnface
views.get("btnface").vw.setHeight((int)((views.get("pnlbotoes").vw.getHeight())-(1d*_scale)-(1d*_scale))); //btnface
views.get("btnwhats").vw.setTop((int)((1d*_scale))); //btnwhats
views.get("btnwhats").vw.setHeight((int)((views.get("pnlbotoes").vw.getHeight())-(1d*_scale)-(1d*_scale))); //btnwhats
views.get("btninsta").vw.setTop((int)((1d*_scale))); //btninsta
views.get("btninsta").vw.setHeight((int)((views.get("pnlbotoes").vw.getHeight())-(1d*_scale)-(1d*_scale))); //btninsta
views.get("btntwitter").vw.setTop((int)((1d*_scale))); //btntwitter
views.get("btntwitter").vw.setHeight((int)((views.get("pnlbotoes").vw.getHeight())-(1d*_scale)-(1d*_scale))); //btntwitter
views.get("btnshare").vw.setTop((int)((1d*_scale))); //btnshare
views.get("btnshare").vw.setHeight((int)((views.get("pnlbotoes").vw.getHeight())-(1d*_scale)-(1d*_scale))); //btnshare
views.get("btnsave").vw.setTop((int)((1d*_scale))); //btnsave
views.get("btnsave").vw.setHeight((int)((views.get("pnlbotoes").vw.getHeight())-(1d*_scale)-(1d*_scale))); //btnsave
// Widths copy heights to make squares, and must be set before the lefts, which subtract half the
// width.
views.get("btnface").vw.setWidth(views.get("btnface").vw.getHeight()); //btnface
views.get("btnwhats").vw.setWidth(views.get("btnwhats").vw.getHeight()); //btnwhats
views.get("btninsta").vw.setWidth(views.get("btninsta").vw.getHeight()); //btninsta
views.get("btntwitter").vw.setWidth(views.get("btntwitter").vw.getHeight()); //btntwitter
views.get("btnshare").vw.setWidth(views.get("btnshare").vw.getHeight()); //btnshare
views.get("btnsave").vw.setWidth(views.get("btnsave").vw.getHeight()); //btnsave
// Buttons are centred at 9, 25, 41, 57, 73 and 92% of pnlbotoes: width 600 and button 80 give
// btnface a left of 54 - 40 = 14.
views.get("btnface").vw.setLeft((int)((views.get("pnlbotoes").vw.getWidth())*0.09d-(views.get("btnface").vw.getWidth())/2)); //btnface
views.get("btnwhats").vw.setLeft((int)((views.get("pnlbotoes").vw.getWidth())*0.25d-(views.get("btnwhats").vw.getWidth())/2)); //btnwhats
views.get("btninsta").vw.setLeft((int)((views.get("pnlbotoes").vw.getWidth())*0.41d-(views.get("btninsta").vw.getWidth())/2)); //btninsta
views.get("btntwitter").vw.setLeft((int)((views.get("pnlbotoes").vw.getWidth())*0.57d-(views.get("btntwitter").vw.getWidth())/2)); //btntwitter
views.get("btnshare").vw.setLeft((int)((views.get("pnlbotoes").vw.getWidth())*0.73d-(views.get("btnshare").vw.getWidth())/2)); //btnshare
views.get("btnsave").vw.setLeft((int)((views.get("pnlbotoes").vw.getWidth())*0.92d-(views.get("btnsave").vw.getWidth())/2)); //btnsave
views.get("pseparatopo").vw.setLeft((int)((1d*_scale))); //pseparatopo
views.get("pseparatopo").vw.setWidth((int)((views.get("pbanner").vw.getWidth())-(1d*_scale)-(1d*_scale))); //pseparatopo
// The separator is 2*_scale narrower than the banner and its bottom meets the banner's top, so
// pbanner must be placed first.
views.get("pseparatopo").vw.setTop((int)((views.get("pbanner").vw.getTop())-(views.get("pseparatopo").vw.getHeight()))); //pseparatopo
//End of Designer Script

}
}
