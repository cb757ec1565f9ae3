/*
 * Lays out a QR scan screen after scaling every view with rate 0.3. A square frame p1 is placed,
 * with the view qrcrv inset inside it. Two buttons split the width of pqrcode around its centre,
 * and e1 is pinned to its bottom. pqrcode is not positioned here, so its scaled size is used as
 * is.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layqrcode {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map refs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int drawRectLeft, int drawRectTop, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
int width = drawRectLeft, height=drawRectTop;

props.get("p1").vw.setLeft((int)(0.07d*(double)(width)));
props.get("p1").vw.setWidth((int)(0.93d*(double)(width) - 0.07d*(double)(width)));

props.get("p1").vw.setHeight(props.get("p1").vw.getWidth());

props.get("qrcrv").vw.setLeft((int)((double)(width) * 0.01d));
// qrcrv is inset by 1% of the width at the sides and 1% of the height at the top and bottom.
props.get("qrcrv").vw.setWidth((int)((double)(props.get("p1").vw.getWidth()) - (double)(width) * 0.01d - (double)(width) * 0.01d));

props.get("qrcrv").vw.setTop((int)((double)(height) * 0.01d));
props.get("qrcrv").vw.setHeight((int)((double)(props.get("p1").vw.getHeight()) - (double)(height) * 0.01d - (double)(height) * 0.01d));

props.get("btnstartscan").vw.setLeft(props.get("p1").vw.getLeft());
// The start button runs from p1's left edge to 1% of the width before the centre of pqrcode.
props.get("btnstartscan").vw.setWidth((int)((double)(props.get("pqrcode").vw.getWidth()) / 2.0d - (double)(width) * 0.01d - (double)(props.get("p1").vw.getLeft())));

props.get("btnstopscan").vw.setLeft((int)((double)(props.get("pqrcode").vw.getWidth()) / 2.0d + (double)(width) * 0.01d));
// The stop button starts 1% past that centre and ends at p1's right edge.
props.get("btnstopscan").vw.setWidth((int)((double)(props.get("p1").vw.getLeft() + props.get("p1").vw.getWidth()) - ((double)(props.get("pqrcode").vw.getWidth()) / 2.0d + (double)(width) * 0.01d)));

// e1 is pinned 1% of the height above the bottom of pqrcode.
props.get("e1").vw.setTop((int)((double)(props.get("pqrcode").vw.getHeight()) - (double)(height) * 0.01d - (double)(props.get("e1").vw.getHeight())));

// The gap is half the space between p1's bottom and e1's top minus the button height, which
// centres the buttons vertically; p1 bottom 900, e1 top 1500 and button 100 give 250, so top is
// 1150.
double topGap = (double)(props.get("e1").vw.getTop() - (props.get("p1").vw.getTop() + props.get("p1").vw.getHeight()) - props.get("btnstartscan").vw.getHeight()) / 2.0d;
String topGapText = BA.NumberToString(topGap);

props.get("btnstartscan").vw.setTop((int)(Double.parseDouble(topGapText) + (double)(props.get("p1").vw.getTop() + props.get("p1").vw.getHeight())));

props.get("btnstopscan").vw.setTop((int)(Double.parseDouble(topGapText) + (double)(props.get("p1").vw.getTop() + props.get("p1").vw.getHeight())));
}
}
