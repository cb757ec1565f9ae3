/*
 * Centers ivlogo inside panel1 on both axes and centers the two buttons horizontally, after
 * scaling all views at rate 0.3. Each left is half the panel width minus half the view width, cast
 * to int; a panel 800 wide and a button 300 wide give left 250.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laytransfere{

public static void LS_general(BA ba, View view, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int keysCount, int itemsCount, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
views.get("ivlogo").vw.setLeft((int)(views.get("panel1").vw.getWidth()/2.0-views.get("ivlogo").vw.getWidth()/2));
views.get("ivlogo").vw.setTop((int)(views.get("panel1").vw.getHeight()/2.0-views.get("ivlogo").vw.getHeight()/2));
views.get("btnsenddatabase").vw.setLeft((int)(views.get("panel1").vw.getWidth()/2.0-views.get("btnsenddatabase").vw.getWidth()/2));
views.get("btnreaddatabase").vw.setLeft((int)(views.get("panel1").vw.getWidth()/2.0-views.get("btnreaddatabase").vw.getWidth()/2));
}
}
