/*
 * Lays out a client cell as rows of labels that start at 8*scale and end at width minus 5*scale.
 * Each row is split at fixed fractions of width, with gaps of 1 or 2 scale units. pcellcliente's
 * height is taken from lbdata's bottom, so the panel ends just below the last row.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_cellpanelcliente {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LValues
		, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width
		, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		views.get("pcellcliente").vw.setLeft((int)(0d));
		views.get("pcellcliente").vw.setWidth((int)((width)-(0d)));
		views.get("pcellcliente").vw.setTop((int)(2*(scale)));
		// Height is lbdata's bottom plus 6*scale; only lbdata's left and width change later in
		// this method, so the top and height read here stay as they are.
		views.get("pcellcliente").vw.setHeight((int)((views.get("lbdata").vw.getTop()+views.get("lbdata").vw.getHeight())+8d*(scale)-2d*(scale)));
		views.get("lbnome").vw.setLeft((int)(8*(scale)));
		views.get("lbnome").vw.setWidth((int)((width)-5d*(scale)-8d*(scale)));
		views.get("lbcelular").vw.setLeft((int)(8*(scale)));
		views.get("lbcelular").vw.setWidth((int)((width)*0.39d-8*(scale)));
		views.get("lbsituacao").vw.setLeft((int)(8*(scale)));
		views.get("lbsituacao").vw.setWidth((int)((width)*0.34d-8*(scale)));
		views.get("lbtipopessoa").vw.setLeft((int)((width)*0.34d+1d*(scale)));
		views.get("lbtipopessoa").vw.setWidth((int)((width)*0.58d-((width)*0.34d+1d*(scale))));
		views.get("lbgrupo").vw.setLeft((int)((width)*0.58d+1d*(scale)));
		// lbgrupo fills from 58% of width to the right margin; with width 400 and scale 2 it
		// starts at 234 and is 400 - 10 - 234 = 156 wide.
		views.get("lbgrupo").vw.setWidth((int)((width)-5d*(scale)-((width)*0.58d+1d*(scale))));
		views.get("lbbairro").vw.setLeft((int)(8*(scale)));
		views.get("lbbairro").vw.setWidth((int)((width)*0.5d-8*(scale)));
		views.get("lbcidade").vw.setLeft((int)((width)*0.5d+2d*(scale)));
		// lbcidade ends at 90% of width, where lbuf begins after a 1*scale gap.
		views.get("lbcidade").vw.setWidth((int)((width)*0.9d-((width)*0.5d+2d*(scale))));
		views.get("lbuf").vw.setLeft((int)((width)*0.9d+1d*(scale)));
		views.get("lbuf").vw.setWidth((int)((width)-5d*(scale)-((width)*0.9d+1d*(scale))));
		views.get("lbdatanasc").vw.setLeft((int)(8*(scale)));
		views.get("lbdatanasc").vw.setWidth((int)((width)*0.39d-8*(scale)));
		views.get("lbdata").vw.setLeft((int)((width)*0.39d+1d*(scale)));
		views.get("lbdata").vw.setWidth((int)((width)*0.7d-((width)*0.39d+1d*(scale))));
		
	}
}
