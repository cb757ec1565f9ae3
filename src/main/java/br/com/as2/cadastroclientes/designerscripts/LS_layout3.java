/*
 * Sizes clv to span 1% to 99% of Width from the top. It leaves a gap at the bottom whose height
 * depends on whether the screen size is below 6.9.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.Map;

public class LS_layout3{

public static void LS_general(anywheresoftware.b4a.BA ba,
        android.view.View parent,
        anywheresoftware.b4a.keywords.LayoutValues LV,
        Map Props,
        Map<String, ViewWrapperAndAnchor> Views,
        int Width,
        int Height,
        float Scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(Views);
// space left free below the list depends on the screen size
String aj;
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9d) { 
aj = BA.NumberToString(60d*Scale);
}else {
aj = BA.NumberToString(90d*Scale);
};
Views.get("clv").vw.setLeft((int)((1d / 100 * Width)));
Views.get("clv").vw.setWidth((int)((99d / 100 * Width) - (1d / 100 * Width)));
Views.get("clv").vw.setTop((int)(0d));
// With Height 1000, Scale 2 and a small screen, the height is 1000 - 120 - 0 = 880.
Views.get("clv").vw.setHeight((int)((100d / 100 * Height) - (Double.parseDouble(aj)) - (Views.get("clv").vw.getTop())));
}
}
