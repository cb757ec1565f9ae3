/*
 * Makes scvtest fill the whole screen and stretches pnlab, pnlab2 and pnltraco2 to full width. It
 * pins pnlab2 to scvtest's bottom and pnltraco2 just above it.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.Map;

public class LS_layout4{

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
Views.get("pnlab").vw.setWidth((int)((100d / 100 * Width)));
Views.get("scvtest").vw.setTop((int)(0d));
Views.get("scvtest").vw.setLeft((int)(0d));
Views.get("scvtest").vw.setWidth((int)((100d / 100 * Width)));
Views.get("scvtest").vw.setHeight((int)((100d / 100 * Height)));
Views.get("pnltraco2").vw.setWidth((int)((100d / 100 * Width)));
Views.get("pnlab2").vw.setWidth((int)((100d / 100 * Width)));
Views.get("pnlab2").vw.setTop((int)((Views.get("scvtest").vw.getHeight()) - (Views.get("pnlab2").vw.getHeight())));
Views.get("pnltraco2").vw.setTop((int)((Views.get("pnlab2").vw.getTop()) - (Views.get("pnltraco2").vw.getHeight())));
}
}
