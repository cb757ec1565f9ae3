/*
 * Lays out a full-screen panel with a backdrop image, a title, a text area, a payment block and a
 * row of six buttons, all from the given width and height. Widths and margins are fractions of the
 * screen width and vertical offsets fractions of the height. Several views are placed from the
 * edges of others, so a view must be sized before any line reads it. The text area is stretched to
 * fill the gap between the title and the payment block.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layrecibo5 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vwxxx, anywheresoftware.b4a.keywords.LayoutValues lvs, 
     java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
     int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("pnlrecibo").vw.setLeft((int)(0d));

views.get("pnlrecibo").vw.setWidth((int)(((width - (0d)) * 1)));

views.get("pnlrecibo").vw.setTop((int)(0d));

views.get("pnlrecibo").vw.setHeight((int)(((height - (0d)) * 1)));

views.get("imageview1").vw.setLeft((int)(0d));

views.get("imageview1").vw.setWidth((int)(((views.get("pnlrecibo").vw.getWidth() - (0d)) * 1)));

views.get("imageview1").vw.setTop((int)(0d));

views.get("imageview1").vw.setHeight((int)(((views.get("pnlrecibo").vw.getHeight() - (0d)) * 1)));

// Right-aligns the button with a margin of 1% of width, using the width it already has.
views.get("pbutton1").vw.setLeft((int)(((views.get("pnlrecibo").vw.getWidth()) - ((width) * (0.01d))) - (views.get("pbutton1").vw.getWidth())));

views.get("lbtitulorecibo").vw.setTop((int)((height) * (0.09d)));

views.get("lbtitulorecibo").vw.setLeft((int)((width) * (0.04d)));

views.get("lbtitulorecibo").vw.setWidth((int)(((views.get("pnlrecibo").vw.getWidth()) - ((width) * (0.04d)) - ((width) * (0.04d))) * 1));

views.get("pnldadospagto").vw.setLeft((int)((width) * (0.01d)));

views.get("pnldadospagto").vw.setWidth((int)(((views.get("pnlrecibo").vw.getWidth()) - ((width) * (0.01d)) - ((width) * (0.01d))) * 1));

// Anchors the payment block by its bottom edge, 12% of height above the panel bottom, keeping its
// own height.
views.get("pnldadospagto").vw.setTop((int)((views.get("pnlrecibo").vw.getHeight()) - ((height) * (0.12d)) - (views.get("pnldadospagto").vw.getHeight())));

views.get("lbformapagto1").vw.setLeft((int)((width) * (0.03d)));

views.get("ivformapag").vw.setLeft((int)((width) * (0.02d)));

views.get("pnlformapagto").vw.setLeft((int)((width) * (0.03d)));

// Reads the block width set just above, so it must stay after that line.
views.get("pnlformapagto").vw.setWidth((int)(((views.get("pnldadospagto").vw.getWidth()) - ((width) * (0.03d)) - ((width) * (0.03d))) * 1));

views.get("lbformapag1").vw.setLeft((int)(((views.get("ivformapag").vw.getLeft() + views.get("ivformapag").vw.getWidth())) + ((width) * (0.02d))));

// Text starts 2% of width right of the icon's right edge and stretches to 2% short of the inner
// panel's right edge; both labels get the same span.
views.get("lbformapag1").vw.setWidth((int)(((views.get("pnlformapagto").vw.getWidth()) - ((width) * (0.02d)) - (((views.get("ivformapag").vw.getLeft() + views.get("ivformapag").vw.getWidth())) + ((width) * (0.02d)))) * 1));

views.get("lbformapag2").vw.setLeft((int)(((views.get("ivformapag").vw.getLeft() + views.get("ivformapag").vw.getWidth())) + ((width) * (0.02d))));

views.get("lbformapag2").vw.setWidth((int)(((views.get("pnlformapagto").vw.getWidth()) - ((width) * (0.02d)) - (((views.get("ivformapag").vw.getLeft() + views.get("ivformapag").vw.getWidth())) + ((width) * (0.02d)))) * 1));

views.get("lbdadosrecibo").vw.setLeft((int)((width) * (0.04d)));

views.get("lbdadosrecibo").vw.setWidth((int)(((views.get("pnlrecibo").vw.getWidth()) - ((width) * (0.04d)) - ((width) * (0.04d))) * 1));

views.get("lbdadosrecibo").vw.setTop((int)(((views.get("lbtitulorecibo").vw.getTop() + views.get("lbtitulorecibo").vw.getHeight())) + ((height) * (0.02d))));

// With height 1000, title top 90 and title height 60, and block height 200: text top is 90 + 60 +
// 20 = 170, block top 1000 - 120 - 200 = 680, so text height is 680 - 10 - 170 = 500.
views.get("lbdadosrecibo").vw.setHeight((int)(((views.get("pnldadospagto").vw.getTop()) - ((height) * (0.01d)) - (((views.get("lbtitulorecibo").vw.getTop() + views.get("lbtitulorecibo").vw.getHeight())) + ((height) * (0.02d)))) * 1));

views.get("pnlbtncomp").vw.setLeft((int)((width) * (0.02d)));

views.get("pnlbtncomp").vw.setWidth((int)(((views.get("pnlrecibo").vw.getWidth()) - ((width) * (0.02d)) - ((width) * (0.02d))) * 1));

views.get("lbcompartilha2").vw.setLeft((int)((width) * (0.02d)));

views.get("lbcompartilha2").vw.setWidth((int)(((views.get("pnlbtncomp").vw.getWidth()) - ((width) * (0.02d)) - ((width) * (0.02d))) * 1));

// Bottom edge sits 4% of height above the panel bottom; the row width was already set above, which
// the label before this line reads.
views.get("pnlbtncomp").vw.setTop((int)((views.get("pnlrecibo").vw.getHeight()) - ((height) * (0.04d)) - (views.get("pnlbtncomp").vw.getHeight())));

// Each button is centred at a fraction of the row width: 0.09, 0.25, 0.415, 0.585, 0.75, 0.91,
// symmetric about the middle with gaps of 0.16, 0.165 and 0.17. With row width 960 and button
// width 80, the centre is 86.4 and the left is 46.4, truncated to 46; the half-width uses integer
// division.
views.get("btnwhats").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()) * (0.09d) - (views.get("btnwhats").vw.getWidth() / 2)));

views.get("btninsta").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()) * (0.25d) - (views.get("btninsta").vw.getWidth() / 2)));

views.get("btntelegram").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()) * (0.41500000000000d) - (views.get("btntelegram").vw.getWidth() / 2)));

views.get("btnmail").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()) * (0.58500000000000d) - (views.get("btnmail").vw.getWidth() / 2)));

views.get("btntiktok").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()) * (0.75d) - (views.get("btntiktok").vw.getWidth() / 2)));

views.get("btnshare2").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()) * (0.91d) - (views.get("btnshare2").vw.getWidth() / 2)));

}
}
