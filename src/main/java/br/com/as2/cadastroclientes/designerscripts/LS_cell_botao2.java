/*
 * Scales each view of the layout at a rate of 0.3, with no explicit placement afterwards, so the
 * scaled geometry is final.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_cell_botao2
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map values,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
