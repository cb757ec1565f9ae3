/*
 * Fills the parent with two stacked views: pnlab spans the full width at the top, and scvtest
 * covers everything below it.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_cadperfil1
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map values,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setLeft((int)(0d*width));
views.get("pnlab").vw.setWidth((int)((1d*width) - (0d*width)));
views.get("pnlab").vw.setTop((int)(0d*height));
// scvtest starts at pnlab's scaled height and takes the rest of the parent: height 1280 with pnlab
// 200 gives top 200 and height 1080.
views.get("scvtest").vw.setTop((int)(views.get("pnlab").vw.getHeight()));
views.get("scvtest").vw.setHeight((int)((1d*height) - (views.get("pnlab").vw.getHeight())));
views.get("scvtest").vw.setLeft((int)(0d*width));
views.get("scvtest").vw.setWidth((int)((1d*width) - (0d*width)));

}
}
