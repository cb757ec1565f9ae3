/*
 * Lays out a splash screen: pcontent fills the parent, pbotoes is pinned to its bottom, and pmain
 * and tabstrip1 take the height above it. Inside pbotoes a row of four dots is built outward from
 * ivdot2 and btnprox takes the right half, while lbinfo sits near pmain's top-right corner.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_infosplash {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//Start Designer Script
views.get("pcontent").vw.setWidth((int)((width*1.0d)-((0)*_scale)-((0)*_scale))); //pcontent
views.get("pcontent").vw.setTop((int)((0)*_scale)); //pcontent
views.get("pcontent").vw.setHeight((int)((height*1.0d)-((0)*_scale)-((0)*_scale))); //pcontent
views.get("pmain").vw.setWidth((int)((width*1.0d))); //pmain
views.get("pbotoes").vw.setWidth((int)((width*1.0d))); //pbotoes
views.get("pbotoes").vw.setTop((int)((views.get("pcontent").vw.getHeight())-(views.get("pbotoes").vw.getHeight()))); //pbotoes
// pmain stops 1*_scale above pbotoes, leaving a one-unit gap.
views.get("pmain").vw.setHeight((int)((views.get("pcontent").vw.getHeight())-(views.get("pbotoes").vw.getHeight())-((0)*_scale)-((1d*_scale)))); //pmain
views.get("tabstrip1").vw.setLeft((int)((0)*_scale)); //tabstrip1
views.get("tabstrip1").vw.setWidth((int)((width*1.0d)-0d)); //tabstrip1
views.get("tabstrip1").vw.setTop((int)((0)*_scale)); //tabstrip1
views.get("tabstrip1").vw.setHeight((int)((views.get("pmain").vw.getHeight())-((0)*_scale)-((0)*_scale))); //tabstrip1
// This reads pdots's scaled width, since pdots is only resized further down, and centres ivdot2 on
// a third of it.
views.get("ivdot2").vw.setLeft((int)(views.get("pdots").vw.getWidth()/3d-(views.get("ivdot2").vw.getWidth())/2)); //ivdot2
// ivdot1 goes left of ivdot2, and ivdot3 and ivdot4 go to its right, each with a gap of 5% of
// width.
views.get("ivdot1").vw.setLeft((int)((views.get("ivdot2").vw.getLeft())-(width*0.05d)-(views.get("ivdot1").vw.getWidth()))); //ivdot1
views.get("ivdot3").vw.setLeft((int)((views.get("ivdot2").vw.getLeft())+(views.get("ivdot2").vw.getWidth())+(width*0.05d))); //ivdot3
views.get("ivdot4").vw.setLeft((int)((views.get("ivdot3").vw.getLeft())+(views.get("ivdot3").vw.getWidth())+(width*0.05d))); //ivdot4
// pdots then shrinks or grows to end 15*_scale past ivdot4's right edge.
views.get("pdots").vw.setWidth((int)((views.get("ivdot4").vw.getLeft())+(views.get("ivdot4").vw.getWidth())+(15d*_scale))); //pdots
views.get("pdots").vw.setTop((int)(views.get("pbotoes").vw.getHeight()/2d-(views.get("pdots").vw.getHeight())/2)); //pdots
// pdots is centred vertically in pbotoes and horizontally on a quarter of pmain's width, e.g.
// pmain 720 and pdots 200 give left 80.
views.get("pdots").vw.setLeft((int)((views.get("pmain").vw.getWidth())/4d-(views.get("pdots").vw.getWidth())/2)); //pdots
views.get("btnprox").vw.setWidth((int)(width*0.5d)); //btnprox
// btnprox takes half the width and is flush with the right edge, so it covers the right half.
views.get("btnprox").vw.setLeft((int)((width*1.0d)-(views.get("btnprox").vw.getWidth()))); //btnprox
views.get("btnprox").vw.setHeight((int)((views.get("pbotoes").vw.getHeight())-((0)*_scale)-((0)*_scale))); //btnprox
// lbinfo's right edge sits 1% of width inside pmain's right edge.
views.get("lbinfo").vw.setLeft((int)((views.get("pmain").vw.getWidth())-(width*0.01d)-(views.get("lbinfo").vw.getWidth()))); //lbinfo
views.get("lbinfo").vw.setTop((int)(height*0.005d)); //lbinfo
//End of Designer Script

}
}
