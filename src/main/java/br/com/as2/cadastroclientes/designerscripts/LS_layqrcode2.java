/*
 * Makes pqrcode fill the whole area, then stretches ivqrcode across its full width from left 0 and
 * makes it square. Its top keeps the scaled designer value.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layqrcode2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map refs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int drawRectLeft, int drawRectTop, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
int width = drawRectLeft, height=drawRectTop;

props.get("pqrcode").vw.setLeft(0);
props.get("pqrcode").vw.setWidth((int)((double)(width) * 1.0d - 0.0d));

props.get("pqrcode").vw.setTop(0);
props.get("pqrcode").vw.setHeight((int)((double)(height) * 1.0d - 0.0d));

props.get("ivqrcode").vw.setLeft(0);
props.get("ivqrcode").vw.setWidth((int)((double)(props.get("pqrcode").vw.getWidth()) - 0.0d));

// Setting the height from the width must follow the width assignment, or the scaled designer width
// would be copied instead.
props.get("ivqrcode").vw.setHeight(props.get("ivqrcode").vw.getWidth());
}
}
