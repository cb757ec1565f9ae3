/*
 * Scales all views, spans pcustomdlg from 1% to 99% of width, and centers five buttons across it
 * at 12%, 31%, 50%, 69% and 88% of its width, 19% apart.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_dialogcor {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LValues
		, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width
		, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pcustomdlg").vw.setLeft((int)((width)*0.01d));
		views.get("pcustomdlg").vw.setWidth((int)((width)*0.99d-(width)*0.01d));
		views.get("btnblue").vw.setLeft((int)((views.get("pcustomdlg").vw.getWidth())*0.12d-views.get("btnblue").vw.getWidth()/2));
		views.get("btngreen").vw.setLeft((int)((views.get("pcustomdlg").vw.getWidth())*0.31d-views.get("btngreen").vw.getWidth()/2));
		views.get("btnorange").vw.setLeft((int)((views.get("pcustomdlg").vw.getWidth())*0.5d-views.get("btnorange").vw.getWidth()/2));
		views.get("btnpink").vw.setLeft((int)((views.get("pcustomdlg").vw.getWidth())*0.69d-views.get("btnpink").vw.getWidth()/2));
		// Centers are fractions of the panel's width, not of width; with width 500 the panel is
		// 490 wide, so btndark's center is 431.2 and a 60-wide button gets left 401 after
		// truncation.
		views.get("btndark").vw.setLeft((int)((views.get("pcustomdlg").vw.getWidth())*0.88d-views.get("btndark").vw.getWidth()/2));
		
	}
}
