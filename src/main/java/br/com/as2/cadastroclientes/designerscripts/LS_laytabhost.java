/*
 * Positions a tab-host screen after scaling every view at rate 0.3, using keysCount as the full
 * width and itemsCount as the full height. Each statement reads sizes set above it, so order
 * matters: pnlcdc gets its height from its own contents and is then pinned to the bottom of
 * pnltabhost, and tsimportar fills the space above it.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laytabhost{

public static void LS_general(BA ba, View view, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int keysCount, int itemsCount, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((double)keysCount*1.0));
views.get("pnltabhost").vw.setLeft(0);
views.get("pnltabhost").vw.setWidth((int)((double)keysCount*1.0-0.0));
views.get("pnltabhost").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
// With itemsCount 1600 and pnlab 100 tall, pnltabhost starts at 100 and is 1500 tall, filling the
// rest of the height.
views.get("pnltabhost").vw.setHeight((int)(1.0*itemsCount-views.get("pnlab").vw.getHeight()));
views.get("pnlcdc").vw.setLeft(0);
views.get("pnlcdc").vw.setWidth((int)(views.get("pnltabhost").vw.getWidth()-0.0));
views.get("lbinfowindows1").vw.setLeft((int)(0.02*keysCount));
// Leaves a 2% margin on each side: for width 1000 this gives left 20 and width 960.
views.get("lbinfowindows1").vw.setWidth((int)(0.98*keysCount-0.02*keysCount));
views.get("ivrodape").vw.setLeft(0);
views.get("ivrodape").vw.setWidth((int)(views.get("pnlcdc").vw.getWidth()-0.0));
// Height is always 30% of the width, so the footer image keeps a fixed aspect at any width.
views.get("ivrodape").vw.setHeight((int)(views.get("ivrodape").vw.getWidth()*0.3));
views.get("ivrodape").vw.setTop((int)((views.get("lbinfowindows1").vw.getTop()+views.get("lbinfowindows1").vw.getHeight())));
views.get("pnlcdc").vw.setHeight((int)((views.get("ivrodape").vw.getTop()+views.get("ivrodape").vw.getHeight())));
views.get("pnlcdc").vw.setTop((int)((views.get("pnltabhost").vw.getHeight()-views.get("pnlcdc").vw.getHeight())));
views.get("lbinfowindows2").vw.setLeft((int)(keysCount*0.04));
views.get("lbinfowindows2").vw.setTop((int)(views.get("pnlcdc").vw.getHeight()-itemsCount*0.03-views.get("lbinfowindows2").vw.getHeight()));
views.get("tsimportar").vw.setLeft(0);
views.get("tsimportar").vw.setWidth((int)(views.get("pnltabhost").vw.getWidth()-0.0));
views.get("tsimportar").vw.setTop(0);
views.get("tsimportar").vw.setHeight((int)(views.get("pnlcdc").vw.getTop()-0.0));
}
}
