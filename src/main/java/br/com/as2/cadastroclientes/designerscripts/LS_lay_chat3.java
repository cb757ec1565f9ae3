/*
 * Autoscales all views at rate 0.3, then stretches clv across the full parent width from left 0,
 * leaving its top and height as scaled.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_lay_chat3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//Start Designer Script
views.get("clv").vw.setLeft((int)((0)*_scale)); //clv
// With zero margins clv's width equals width exactly.
views.get("clv").vw.setWidth((int)((width*1.0d)-((0)*_scale)-((0)*_scale))); //clv
//End of Designer Script

}
}
