/*
 * Makes pnltest2 fill the whole screen. It then sizes scvtest2 to pnltest2's full width and height
 * from the origin.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.Map;

public class LS_layout7{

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
Views.get("pnltest2").vw.setLeft((int)(0d));
Views.get("pnltest2").vw.setWidth((int)((100d / 100 * Width) - (0)));
Views.get("pnltest2").vw.setTop((int)(0d));
Views.get("pnltest2").vw.setHeight((int)((100d / 100 * Height) - (0)));
Views.get("scvtest2").vw.setLeft((int)(0d));
Views.get("scvtest2").vw.setWidth((int)((Views.get("pnltest2").vw.getWidth()) - (0)));
Views.get("scvtest2").vw.setTop((int)(0d));
Views.get("scvtest2").vw.setHeight((int)((Views.get("pnltest2").vw.getHeight()) - (0)));
}
}
