/*
 * Lays out a dialog's views for the current screen by giving each one a position and size computed
 * from the screen width, height and scale. Views are placed in dependency order: a view's bounds
 * are read only after the views it depends on have been set. Several views are set twice, and only
 * the last assignment counts.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_dicas2 {

    /**
     * Every key used below must be present in views, because each value is dereferenced without a
     * check.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues lv, Map ind, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The explicit bounds set below replace whatever this scaling pass gave those properties.
LayoutBuilder.setScaleRate(0.3);anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pdialogo").vw.setLeft((int)(0d + 1.0d * scale));
// With the left edge at one scale unit, subtracting two scale units leaves an equal one-unit
// margin on the right; for width 1080 and scale 2 the panel is 1076 wide.
views.get("pdialogo").vw.setWidth((int)(0d + width * 1.0d - scale - scale));
views.get("pdialogo").vw.setTop((int)(0d + 1.0d * scale));
views.get("pdialogo").vw.setHeight((int)(0d + height * 1.0d - scale - scale));
views.get("btnfechar").vw.setTop((int)(0d + height * 0.005d));
// Right-aligns btnfechar inside pdialogo, 1% of the screen width in from the edge, so it depends
// on pdialogo's width set above.
views.get("btnfechar").vw.setLeft((int)(views.get("pdialogo").vw.getWidth()-width * 0.01d-(views.get("btnfechar").vw.getWidth())));
views.get("btnexibir").vw.setTop((int)(0 + height * 0.01d));
// btnexibir sits to the left of btnfechar, so btnfechar must already be positioned.
views.get("btnexibir").vw.setLeft((int)(views.get("btnfechar").vw.getLeft()-width * 0.015d-(views.get("btnexibir").vw.getWidth())));
views.get("lbtema").vw.setTop((int)(0 + height * 0.01d));
views.get("lbtema").vw.setLeft((int)(0 + width * 0.02d));
// lbtema stretches from the 2% left margin to 1% before btnexibir.
views.get("lbtema").vw.setWidth((int)(0 + views.get("btnexibir").vw.getLeft()-width * 0.01d-(width * 0.02d)));
views.get("lbtema1").vw.setTop((int)(0d + views.get("lbtema").vw.getTop()+views.get("lbtema").vw.getHeight()+height * 0.01d));
views.get("lbtema1").vw.setLeft((int)(0d + width * 0.02d));
views.get("lbtema1").vw.setWidth((int)(0d + views.get("btnfechar").vw.getLeft()-5d * scale-(width * 0.02d)));
views.get("pimage").vw.setTop((int)(0d + views.get("lbtema1").vw.getTop()+views.get("lbtema1").vw.getHeight()+2d * scale));
// Fills the space from just below lbtema1 down to 4% of the screen height above the bottom of
// pdialogo.
views.get("pimage").vw.setHeight((int)(views.get("pdialogo").vw.getHeight()-height * 0.04d-(views.get("lbtema1").vw.getTop()+views.get("lbtema1").vw.getHeight()+2d * scale)));
views.get("pimage").vw.setLeft((int)(0d + width * 0.06d));
views.get("pimage").vw.setWidth((int)(0d + width * 0.94d-(width * 0.06d)));
// Replaces the left edge set two lines earlier and centres the panel; for width 1000 the panel is
// 880 wide, so inside a 996-wide dialog its left edge is 498 - 440 = 58.
views.get("pimage").vw.setLeft((int)(views.get("pdialogo").vw.getWidth() / 2.0d-(views.get("pimage").vw.getWidth() / 2)));
views.get("imgvmain").vw.setTop((int)(0));
views.get("imgvmain").vw.setLeft((int)(0));
views.get("imgvmain").vw.setWidth((int)(0 + views.get("pimage").vw.getWidth()));
views.get("imgvmain").vw.setHeight((int)(0 + views.get("pimage").vw.getHeight()));
views.get("lbtxtmensagem").vw.setLeft((int)(0 + width * 0.06d));
views.get("lbtxtmensagem").vw.setWidth((int)(0 + views.get("pimage").vw.getWidth()-width * 0.06d-(width * 0.06d)));
views.get("lbtxtmensagem").vw.setTop((int)(views.get("imgvmain").vw.getTop()+height * 0.02d));
// Measured against pimage's height, not the screen's, so it lands 1% of the screen height above
// pimage's bottom edge.
views.get("lbtxtautor").vw.setTop((int)(views.get("pimage").vw.getHeight() - height * 0.01d-(views.get("lbtxtautor").vw.getHeight())));
views.get("lbtxtautor").vw.setLeft((int)(0 + views.get("lbtxtmensagem").vw.getLeft()));
views.get("lbtxtautor").vw.setWidth((int)(0 + views.get("lbtxtmensagem").vw.getLeft() + views.get("lbtxtmensagem").vw.getWidth() - views.get("lbtxtmensagem").vw.getLeft()));
views.get("lbtxtmensagem").vw.setTop((int)(views.get("lbtxtautor").vw.getHeight()+height * 0.04d));
// The message ends 1% of the screen height above lbtxtautor's top.
views.get("lbtxtmensagem").vw.setHeight((int)(0 + views.get("lbtxtautor").vw.getTop() - height * 0.01d-(views.get("lbtxtautor").vw.getHeight()+height * 0.04d)));
views.get("lbsite").vw.setLeft((int)(0 + views.get("imgvmain").vw.getLeft() + views.get("imgvmain").vw.getWidth()-width * 0.015d-(views.get("lbsite").vw.getWidth())));
views.get("lbsite").vw.setTop((int)(0 + views.get("imgvmain").vw.getTop() + views.get("imgvmain").vw.getHeight()-(views.get("lbsite").vw.getHeight())));
// Copies pimage's bounds after the recentring, so img1 overlays it exactly.
views.get("img1").vw.setLeft((int)(views.get("pimage").vw.getLeft()));
views.get("img1").vw.setTop((int)(views.get("pimage").vw.getTop()));
views.get("img1").vw.setWidth((int)(0 + views.get("pimage").vw.getWidth()));
views.get("img1").vw.setHeight((int)(0 + views.get("pimage").vw.getHeight()));
views.get("pnlbotoes").vw.setTop((int)(0 + views.get("pimage").vw.getTop() + views.get("pimage").vw.getHeight() - height * 0.04d-(views.get("pnlbotoes").vw.getHeight())));
views.get("pnlbotoes").vw.setLeft((int)(0 + width * 0.02d));
views.get("pnlbotoes").vw.setWidth((int)(views.get("pdialogo").vw.getWidth()-width * 0.02d-(width * 0.02d)));
// Each button is centred on a fixed fraction of pnlbotoes' width; with a width of 900 and a
// 60-wide button this gives 99 - 30 = 69.
views.get("btnface").vw.setLeft((int)(views.get("pnlbotoes").vw.getWidth() * 0.11d-(views.get("btnface").vw.getWidth() / 2)));
views.get("btnwhats").vw.setLeft((int)(views.get("pnlbotoes").vw.getWidth() * 0.26d-(views.get("btnwhats").vw.getWidth() / 2)));
views.get("btninsta").vw.setLeft((int)(views.get("pnlbotoes").vw.getWidth() * 0.41d-(views.get("btninsta").vw.getWidth() / 2)));
views.get("btntiktok").vw.setLeft((int)(views.get("pnlbotoes").vw.getWidth() * 0.56d-(views.get("btntiktok").vw.getWidth() / 2)));
views.get("btnshare").vw.setLeft((int)(views.get("pnlbotoes").vw.getWidth() * 0.71d-(views.get("btnshare").vw.getWidth() / 2)));
views.get("btnsave").vw.setLeft((int)(views.get("pnlbotoes").vw.getWidth() * 0.89d-(views.get("btnsave").vw.getWidth() / 2)));
views.get("lbinfohorario").vw.setLeft((int)(0 + views.get("pimage").vw.getLeft()));
// The left terms cancel, so this is simply pimage's width.
views.get("lbinfohorario").vw.setWidth((int)(0 + views.get("pimage").vw.getLeft() + views.get("pimage").vw.getWidth() - views.get("pimage").vw.getLeft()));
// Places the label directly under pimage.
views.get("lbinfohorario").vw.setTop((int)(0 + views.get("pimage").vw.getTop() + views.get("pimage").vw.getHeight()));
  }
}
