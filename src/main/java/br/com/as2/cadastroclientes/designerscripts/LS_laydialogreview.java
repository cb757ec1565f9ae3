/*
 * Lays out the views of a dialog horizontally against the screen width. After the library scaling
 * pass, pcustomdlg is stretched across the full width and three views are centred on it.
 * lbfeedback and the two buttons get left edges and widths taken as fractions of width.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laydialogreview {
public static void LS_general(BA ba, View activity, LayoutValues original, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pcustomdlg").vw.setLeft((int)((0)));
views.get("pcustomdlg").vw.setWidth((int)((0.0) + width * 1.0 - (0)));
views.get("lbgostando1").vw.setLeft((int)(((views.get("pcustomdlg").vw.getWidth()))/2.0-(views.get("lbgostando1").vw.getWidth()/2)));
views.get("ivreview1").vw.setLeft((int)(((views.get("pcustomdlg").vw.getWidth()))/2.0-(views.get("ivreview1").vw.getWidth()/2)));
views.get("lbfeedback").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.05));
// This leaves a 5% margin on each side. With width 400, left is 20 and the width is 400 − 20 − 20
// = 360.
views.get("lbfeedback").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth())-(((0.0) + width * 1.0 - (0)))*0.05-(((0.0) + width * 1.0 - (0)))*0.05));
views.get("asratingbar1").vw.setLeft((int)(((views.get("pcustomdlg").vw.getWidth()))/2.0-(views.get("asratingbar1").vw.getWidth()/2)));
views.get("btndepois").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.03));
// btndepois spans 3%–49% and btnavaliar starts at 51%, leaving a 2% gap. With width 1000,
// btndepois gets left 30 and width 460. btnavaliar gets left 510 and width 1000 − 30 − 510 = 460.
views.get("btndepois").vw.setWidth((int)((((0.0) + width * 1.0 - (0)))*0.49-(((0.0) + width * 1.0 - (0)))*0.03));
views.get("btnavaliar").vw.setLeft((int)((((0.0) + width * 1.0 - (0)))*0.51));
views.get("btnavaliar").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth())-(((0.0) + width * 1.0 - (0)))*0.03-(((0.0) + width * 1.0 - (0)))*0.51));
}
}
