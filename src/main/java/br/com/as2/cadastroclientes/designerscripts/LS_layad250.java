/*
 * Sizes an ad container and centers an image within it. The scale rate is set, but scaleAll is not
 * called here, so the other views keep their sizes.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layad250 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The height is 255 times the scale factor, for example 510 pixels at a scale of 2. The image is
// then centered using that new height.
views.get("padmob250b").vw.setHeight((int)((255.0)*(scale)));
views.get("ivok").vw.setLeft((int)((views.get("padmob250b").vw.getWidth())*(1.0/2)-(views.get("ivok").vw.getWidth()/2)));
views.get("ivok").vw.setTop((int)((views.get("padmob250b").vw.getHeight())*(1.0/2)-(views.get("ivok").vw.getHeight()/2)));
}
}
