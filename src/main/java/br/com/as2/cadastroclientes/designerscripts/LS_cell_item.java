/*
 * Lays out an item row: scales all views, then sets pitem to 94% of width and divides the width
 * between lbitem and lbvalor.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_cell_item
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map values,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pitem").vw.setWidth((int)(0.94*width));
views.get("lbitem").vw.setLeft((int)(0.03*width));
views.get("lbitem").vw.setWidth((int)((0.64*width) - (0.03*width)));
views.get("lbvalor").vw.setLeft((int)(0.65*width));
// lbvalor ends 7% of width short of pitem's width, which is why pitem is sized first: width 1000
// gives 940 - 70 - 650 = 220.
views.get("lbvalor").vw.setWidth((int)((views.get("pitem").vw.getWidth()) - (width*0.07) - (0.65*width)));

}
}
