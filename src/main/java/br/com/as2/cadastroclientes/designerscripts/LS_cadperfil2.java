/*
 * Scales all views, then makes pnldadoscad full width and places the rest with fractional margins.
 * The rotate button and its caption are placed relative to lbinfofoto. edtcidade ends where edtuf
 * begins, so edtuf is sized and placed before it.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_cadperfil2
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map values,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnldadoscad").vw.setLeft((int)(0d*width));
views.get("pnldadoscad").vw.setWidth((int)((1d*width) - (0d*width)));
// pnlavatar is centred by subtracting half its own width: at width 1000, an avatar 200 wide gets
// left 400.
views.get("pnlavatar").vw.setLeft((int)((0.5*width) - (views.get("pnlavatar").vw.getWidth()/2)));
// btnrotate sits 6 scale units left of lbinfofoto. lbinforotate follows 1% of width after
// btnrotate's right edge, so btnrotate must be placed first.
views.get("btnrotate").vw.setLeft((int)((views.get("lbinfofoto").vw.getLeft()) - (scale*6d)));
views.get("lbinforotate").vw.setLeft((int)((views.get("btnrotate").vw.getLeft()+views.get("btnrotate").vw.getWidth()) + (0.01*width)));
// btnrotate goes directly under lbinfofoto. lbinforotate then copies btnrotate's top, and its
// height, bottom minus top, equals btnrotate's height.
views.get("btnrotate").vw.setTop((int)(views.get("lbinfofoto").vw.getTop()+views.get("lbinfofoto").vw.getHeight()));
views.get("lbinforotate").vw.setTop(views.get("btnrotate").vw.getTop());
views.get("lbinforotate").vw.setHeight((int)((views.get("btnrotate").vw.getTop()+views.get("btnrotate").vw.getHeight()) - (views.get("btnrotate").vw.getTop())));
// Here pnlavatar's left is lbinfofoto's right edge plus 1% of width.
views.get("pnlavatar").vw.setLeft((int)((views.get("lbinfofoto").vw.getLeft()+views.get("lbinfofoto").vw.getWidth()) + (0.01*width)));
views.get("lbinfo").vw.setLeft((int)(0.03*width));
views.get("lbinfo").vw.setWidth((int)((0.79*width) - (0.03*width)));
views.get("pnltraco").vw.setLeft((int)(0.03*width));
views.get("pnltraco").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("lbcod").vw.setLeft((int)(0.8*width));
views.get("lbcod").vw.setWidth((int)((0.96*width) - (0.8*width)));
views.get("edtfantasia").vw.setLeft((int)(0.03*width));
views.get("edtfantasia").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("lbinfo").vw.setLeft((int)(0.03*width));
views.get("lbinfo").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("edtnome").vw.setLeft((int)(0.03*width));
views.get("edtnome").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("lbcontato").vw.setLeft((int)(0.03*width));
views.get("lbcontato").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("pnltraco2").vw.setLeft((int)(0.03*width));
views.get("pnltraco2").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("edtcelular1").vw.setLeft((int)(0.03*width));
views.get("edtcelular1").vw.setWidth((int)((0.46*width) - (0.03*width)));
views.get("edtwhatsapp1").vw.setLeft((int)(0.49*width));
views.get("edtwhatsapp1").vw.setWidth((int)((0.96*width) - (0.49*width)));
views.get("edtmail").vw.setLeft((int)(0.03*width));
views.get("edtmail").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("edtrede1").vw.setLeft((int)(0.03*width));
views.get("edtrede1").vw.setWidth((int)((0.96*width) - (0.03*width)));
// The next line reads edtuf's width, so it is set first. At width 1000, edtuf is 180 wide with
// left 1000 - 40 - 180 = 780, 4% of width inside pnldadoscad's right edge.
views.get("edtuf").vw.setWidth((int)(0.18*width));
views.get("edtuf").vw.setLeft((int)((views.get("pnldadoscad").vw.getWidth()) - (0.04*width) - (views.get("edtuf").vw.getWidth())));
views.get("edtcidade").vw.setLeft((int)(0.03*width));
// edtcidade stops 2% of width before edtuf: with edtuf at 780, its width is 780 - 20 - 30 = 730.
views.get("edtcidade").vw.setWidth((int)((views.get("edtuf").vw.getLeft()) - (width*0.02) - (0.03*width)));

}
}
