/*
 * Lays out an export screen: after autoscaling, a full-width pnlab header is followed by pcontent
 * filling the remaining height and centred horizontally, and lbacesse, imgvlogo and lbsite are
 * stacked in that order relative to lburl's scaled position.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_exportar {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//Start Designer Script
views.get("pnlab").vw.setWidth((int)((width*1.0d)-((0)*_scale)-((0)*_scale))); //pnlab
views.get("pcontent").vw.setTop((int)(views.get("pnlab").vw.getHeight())); //pcontent
views.get("pcontent").vw.setLeft((int)((0)*_scale)); //pcontent
views.get("pcontent").vw.setHeight((int)((height*1.0d)-(views.get("pnlab").vw.getHeight())-((0)*_scale)-((0)*_scale))); //pcontent
views.get("pcontent").vw.setLeft((int)(width*0.5d-(views.get("pcontent").vw.getWidth())/2)); //pcontent
// Half the space below lburl after lbacesse, shifted up by the logo and site heights less 3% of
// height: height 1000, lburl bottom 400, lbacesse 50, logo 200 and site 40 give 275 + 400 - 210 =
// 465.
views.get("lbacesse").vw.setTop((int)(((height*1.0d)-((views.get("lburl").vw.getTop())+(views.get("lburl").vw.getHeight())+(views.get("lbacesse").vw.getHeight())))/2d+((views.get("lburl").vw.getTop())+(views.get("lburl").vw.getHeight()))-((views.get("imgvlogo").vw.getHeight())+(views.get("lbsite").vw.getHeight())-(height*0.03d)))); //lbacesse
views.get("imgvlogo").vw.setTop((int)((views.get("lbacesse").vw.getTop())+(views.get("lbacesse").vw.getHeight()))); //imgvlogo
views.get("lbsite").vw.setTop((int)((views.get("imgvlogo").vw.getTop())+(views.get("imgvlogo").vw.getHeight()))); //lbsite
//End of Designer Script

}
}
