/*
 * Centres pdlg vertically across the full width. It then aligns three labels at 7% of Width and
 * right-aligns three buttons so their right edges sit at 94%.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.Map;

public class LS_laynotifica{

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
Views.get("pdlg").vw.setLeft((int)(0d));
Views.get("pdlg").vw.setWidth((int)((100d / 100 * Width) - (0)));
// centre vertically; half the height uses integer division
Views.get("pdlg").vw.setTop((int)((50d / 100 * Height) - (Views.get("pdlg").vw.getHeight() / 2)));
Views.get("lbmanha").vw.setLeft((int)((7d / 100 * Width)));
Views.get("lbtarde").vw.setLeft((int)((7d / 100 * Width)));
Views.get("lbnoite").vw.setLeft((int)((7d / 100 * Width)));
// Each left is 94% of Width minus the button's scaled width: at Width 1000 with width 120 it is
// 820.
Views.get("btnmanha").vw.setLeft((int)((94d / 100 * Width) - (Views.get("btnmanha").vw.getWidth())));
Views.get("btntarde").vw.setLeft((int)((94d / 100 * Width) - (Views.get("btntarde").vw.getWidth())));
Views.get("btnnoite").vw.setLeft((int)((94d / 100 * Width) - (Views.get("btnnoite").vw.getWidth())));
}
}
