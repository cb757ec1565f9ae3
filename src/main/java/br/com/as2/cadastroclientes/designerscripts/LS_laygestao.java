/*
 * Stacks a management screen vertically. pnlab spans the width; pcontent fills from pnlab's bottom
 * to the screen bottom; pnlcdc is pinned to pcontent's bottom; pnlbotoes fills the gap between
 * ivprograma3 and pnlcdc. Several heights and tops depend on values set a few lines earlier, so
 * reordering the statements changes the result.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laygestao {
public static void LS_general(BA ba, View activity, LayoutValues original, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((0.0) + width * 1.0 - (0)*1.0));
views.get("pcontent").vw.setLeft((int)(0));
views.get("pcontent").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*1.0-0.0));
views.get("pcontent").vw.setTop((int)(views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight()));
// The height is the screen height minus pnlab's bottom edge, so pcontent ends exactly at the
// screen bottom.
views.get("pcontent").vw.setHeight((int)((((0.0) + height * 1.0 - (0)))*1.0-(views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight())));
views.get("ivprograma3").vw.setLeft((int)(views.get("pcontent").vw.getWidth()/2.0-(views.get("ivprograma3").vw.getWidth()/2)));
views.get("btnimportar").vw.setLeft((int)(views.get("pcontent").vw.getWidth()/2.0-(views.get("btnimportar").vw.getWidth()/2)));
views.get("btnrecibo").vw.setLeft((int)(views.get("pcontent").vw.getWidth()/2.0-(views.get("btnrecibo").vw.getWidth()/2)));
views.get("btndiario").vw.setLeft((int)(views.get("pcontent").vw.getWidth()/2.0-(views.get("btndiario").vw.getWidth()/2)));
views.get("pnlcdc").vw.setLeft((int)(0));
views.get("pnlcdc").vw.setWidth((int)(views.get("pcontent").vw.getWidth()));
views.get("lbinfowindows1").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.02));
views.get("lbinfowindows1").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.98-(((0.0) + width * 1.0 - (0)))*0.02));
views.get("ivrodape").vw.setLeft((int)(0));
views.get("ivrodape").vw.setWidth((int)(views.get("pnlcdc").vw.getWidth()));
// ivrodape keeps a fixed 10:3 ratio: with a width of 1000 its height is 300.
views.get("ivrodape").vw.setHeight((int)(views.get("ivrodape").vw.getWidth()*0.3));
views.get("ivrodape").vw.setTop((int)(views.get("lbinfowindows1").vw.getTop()+views.get("lbinfowindows1").vw.getHeight()));
views.get("pnlcdc").vw.setHeight((int)(views.get("ivrodape").vw.getTop()+views.get("ivrodape").vw.getHeight()));
// Setting the top to pcontent's height minus pnlcdc's own height pins pnlcdc to the bottom of
// pcontent.
views.get("pnlcdc").vw.setTop((int)(views.get("pcontent").vw.getHeight()-views.get("pnlcdc").vw.getHeight()));
views.get("lbinfowindows2").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.04));
// The label's bottom sits 3% of the screen height above pnlcdc's bottom. With height 800, pnlcdc
// 400 high and a label 40 high, top = 400 − 24 − 40 = 336.
views.get("lbinfowindows2").vw.setTop((int)(views.get("pnlcdc").vw.getHeight()-(((0.0) + height * 1.0 - (0)))*0.03-views.get("lbinfowindows2").vw.getHeight()));
views.get("pnlbotoes").vw.setLeft((int)(0));
views.get("pnlbotoes").vw.setWidth((int)(views.get("pcontent").vw.getWidth()));
views.get("pnlbotoes").vw.setTop((int)(views.get("ivprograma3").vw.getTop()+views.get("ivprograma3").vw.getHeight()+(((0.0) + height * 1.0 - (0)))*0.01));
views.get("pnlbotoes").vw.setHeight((int)(views.get("pnlcdc").vw.getTop()-(((0.0) + height * 1.0 - (0)))*0.02-(views.get("ivprograma3").vw.getTop()+views.get("ivprograma3").vw.getHeight()+(((0.0) + height * 1.0 - (0)))*0.01)));
// btnrecibo is centred at 38% and btnimportar at 70% of pnlbotoes' height. btndiario gets no top
// here.
views.get("btnrecibo").vw.setTop((int)(views.get("pnlbotoes").vw.getHeight()*0.38-(views.get("btnrecibo").vw.getHeight()/2)));
views.get("btnimportar").vw.setTop((int)(views.get("pnlbotoes").vw.getHeight()*0.70-(views.get("btnimportar").vw.getHeight()/2)));
}
}
