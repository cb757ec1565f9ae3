/*
 * Lays out a share card. The panel is sized first, then the icon and the share button are placed,
 * and the label is fitted between them. The label lines must therefore run after both neighbours
 * are placed. The close button is pinned to the panel's top-right corner.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_blococompartilha{
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map keyValues,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pfichacomp").vw.setLeft((int)(0.01*width));
views.get("pfichacomp").vw.setWidth((int)(0.995*width-0.01*width));
views.get("ivcompartilha1").vw.setLeft((int)(0.017*width));
// The button's right edge sits 1.8% of the width inside the panel; with width 1000 the panel is
// 985 wide, so a 100-wide button gets left 985-18-100 = 867.
views.get("btncompartilha1").vw.setLeft((int)((views.get("pfichacomp").vw.getWidth())-1.8/100*width-(views.get("btncompartilha1").vw.getWidth())));
 // Label fills the space between the icon and the share button
views.get("lbcompartilha1").vw.setLeft((int)((views.get("ivcompartilha1").vw.getLeft() + views.get("ivcompartilha1").vw.getWidth())+0.023*width));
views.get("lbcompartilha1").vw.setWidth((int)((views.get("btncompartilha1").vw.getLeft())-(2.0*scale)-((views.get("ivcompartilha1").vw.getLeft() + views.get("ivcompartilha1").vw.getWidth())+0.023*width)));
views.get("btnfechacomp").vw.setLeft((views.get("pfichacomp").vw.getWidth())-(views.get("btnfechacomp").vw.getWidth()));
views.get("btnfechacomp").vw.setTop(0);
}
}
