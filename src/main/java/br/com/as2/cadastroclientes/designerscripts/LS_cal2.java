/*
 * Scales all views, then stretches pnlx from the parent's top-left corner over its full width and
 * height.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_cal2
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map values,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
// The rate is set before scaleAll so that the scaling uses 0.3. pnlx's position and size are then
// fully overwritten.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlx").vw.setTop((int)(0d*height));
views.get("pnlx").vw.setLeft((int)(0d*width));
views.get("pnlx").vw.setWidth((int)((1d*width) - (0d*width)));
views.get("pnlx").vw.setHeight((int)((1d*height) - (0d*height)));

}
}
