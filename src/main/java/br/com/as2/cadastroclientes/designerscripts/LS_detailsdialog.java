/*
 * Lays out a details dialog across the full width with a 3% margin on both sides. edtnumrg and
 * btndataexp share a row split at 55%, and the two spinners fill their rows from margin to margin.
 * lbdataexp takes btndataexp's left, so it must follow it.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_detailsdialog {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LValues
		, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width
		, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pcxdialog").vw.setWidth((int)((width)*1.0d));
		views.get("lbnumdoc").vw.setLeft((int)((width)*0.03d));
		views.get("edtnumrg").vw.setLeft((int)((width)*0.03d));
		views.get("edtnumrg").vw.setWidth((int)((width)*0.55d-(width)*0.03d));
		views.get("btndataexp").vw.setLeft((int)((views.get("edtnumrg").vw.getLeft()+views.get("edtnumrg").vw.getWidth())+(width)*0.03d));
		// btndataexp starts 3% after edtnumrg's right edge and ends at 97%; with width 400 it
		// spans 232 to 388, so it is 156 wide.
		views.get("btndataexp").vw.setWidth((int)((width)*0.97d-((views.get("edtnumrg").vw.getLeft()+views.get("edtnumrg").vw.getWidth())+(width)*0.03d)));
		views.get("lbdataexp").vw.setLeft((int)(views.get("btndataexp").vw.getLeft()));
		views.get("lbtipodoc").vw.setLeft((int)((width)*0.03d));
		views.get("spntipodoc").vw.setLeft((int)((width)*0.03d));
		views.get("spntipodoc").vw.setWidth((int)((width)*0.97d-(width)*0.03d));
		views.get("lborgaoexp").vw.setLeft((int)((width)*0.03d));
		views.get("spnorgaoexp").vw.setLeft((int)((width)*0.03d));
		views.get("spnorgaoexp").vw.setWidth((int)((width)*0.97d-(width)*0.03d));
		
	}
}
