/*
 * Sets the scale rate and then scales every view in the dialog layout, with no other changes to
 * position or size.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_customdialog {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LValues
		, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width
		, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
	}
}
