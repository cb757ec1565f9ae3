/*
 * Stretches pnlnome to full width and overlaps pnltraco onto its bottom edge between 1% and 99% of
 * Width. It sets lbnome1 between 4% and 96%, and fills the rest of the screen with scvtest.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.Map;

public class LS_layout6{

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
Views.get("pnlnome").vw.setWidth((int)((100d / 100 * Width)));
Views.get("pnltraco").vw.setLeft((int)(0d));
// This later left at 1% of Width replaces the 0 set on the line above.
Views.get("pnltraco").vw.setLeft((int)((1d / 100 * Width)));
Views.get("pnltraco").vw.setWidth((int)((99d / 100 * Width) - (1d / 100 * Width)));
// Top is pnlnome's bottom minus pnltraco's height, so pnltraco lies inside pnlnome's last rows:
// bottom 80, height 2 gives top 78.
Views.get("pnltraco").vw.setTop((int)((Views.get("pnlnome").vw.getTop() + Views.get("pnlnome").vw.getHeight()) - (Views.get("pnltraco").vw.getHeight())));
Views.get("lbnome1").vw.setLeft((int)((4d / 100 * Width)));
Views.get("lbnome1").vw.setWidth((int)((96d / 100 * Width) - (4d / 100 * Width)));
// scvtest starts at pnlnome's height, not its bottom, and its height is Height minus that value:
// at Height 800 with 80 it gets top 80, height 720.
Views.get("scvtest").vw.setTop((int)((Views.get("pnlnome").vw.getHeight())));
Views.get("scvtest").vw.setLeft((int)(0d));
Views.get("scvtest").vw.setWidth((int)((Views.get("pnlnome").vw.getWidth())));
Views.get("scvtest").vw.setHeight((int)((100d / 100 * Height) - (Views.get("pnlnome").vw.getHeight())));
}
}
