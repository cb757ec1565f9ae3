/*
 * Lays out a video-playing screen from the screen width, height and scale. It scales all anchored
 * views and insets pcustom by one scaled unit on each side. It then stacks the header labels, the
 * separator, the centred player, the caption, the control row and the sharing row. Most positions
 * are computed from a view already moved earlier, so the order of the statements carries the
 * layout. Buttons are spread at fixed fractions of a width, and pbanner is collapsed to zero
 * height near the bottom of pcustom.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_video1 {

public static void LS_general (BA ba, View activity, LayoutValues lv, Map compositelayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
  LayoutBuilder.scaleAll(anchors);
  anchors.get("pcustom").vw.setLeft((int)(scale * 1.0d));
  // One scaled unit comes off each side to match the inset left edge. For example, a width of 720
  // at scale 2 gives 716.
  anchors.get("pcustom").vw.setWidth((int)((double)width * 1.0d - (double)scale * 1.0d - (double)scale * 1.0d));
  anchors.get("pcustom").vw.setTop((int)(scale * 1.0d));
  anchors.get("pcustom").vw.setHeight((int)((double)height * 1.0d - (double)scale * 1.0d - (double)scale * 1.0d));
  anchors.get("btnfechar").vw.setTop((int)((double)height * 0.01d));
  // The close button's right edge sits 2% of the screen width inside pcustom's width. For example,
  // 716 - 14.4 - 80 = 621.6, which truncates to 621.
  anchors.get("btnfechar").vw.setLeft((int)(anchors.get("pcustom").vw.getWidth() - (double)width * 0.02d - (double)(anchors.get("btnfechar").vw.getWidth())));
  anchors.get("lbtema1").vw.setLeft((int)((double)width * 0.03d));
  anchors.get("lbtema1").vw.setTop((int)(scale * 3d));
  // lbtema starts exactly at lbtema1's bottom edge.
  anchors.get("lbtema").vw.setTop((int)(anchors.get("lbtema1").vw.getTop() + anchors.get("lbtema1").vw.getHeight()));
  anchors.get("lbtema").vw.setLeft((int)((double)width * 0.08d));
  // The label spans from 8% to 92% of the width, giving it 84% of the width.
  anchors.get("lbtema").vw.setWidth((int)((double)width * 0.92d - (double)width * 0.08d));
  // the converted value is discarded; the banner height is always set to 0 below
  if (LayoutBuilder.getScreenSize() < 6.9) {
    BA.NumberToString((double)scale * 52d);
  } else {
    BA.NumberToString((double)scale * 92d);
  }
  anchors.get("pbanner").vw.setHeight((int)Double.parseDouble("0"));
  anchors.get("pbanner").vw.setLeft((int)(scale * 1.0d));
  anchors.get("pbanner").vw.setWidth((int)((double)anchors.get("pcustom").vw.getWidth() - (double)scale * 1.0d - (double)scale * 1.0d));
  // With a banner height of 0, its top is pcustom's height minus 5 scaled units.
  anchors.get("pbanner").vw.setTop((int)((double)anchors.get("pcustom").vw.getHeight() - 5.0d * scale - (double)(anchors.get("pbanner").vw.getHeight())));
  anchors.get("pnlsepara").vw.setTop((int)((double)(anchors.get("lbtema").vw.getTop() + anchors.get("lbtema").vw.getHeight()) + 5.0d * scale));
  anchors.get("pnlsepara").vw.setLeft((int)((double)anchors.get("pcustom").vw.getLeft() + (double)scale * 15d));
  // The separator is inset 15 scaled units inside both edges of pcustom. For example, with left 2,
  // width 716 and scale 2, the right end is 718 - 30 = 688 and the left is 32, so the width is
  // 656.
  anchors.get("pnlsepara").vw.setWidth((int)((double)(anchors.get("pcustom").vw.getLeft() + anchors.get("pcustom").vw.getWidth()) - (double)scale * 15d - ((double)anchors.get("pcustom").vw.getLeft() + (double)scale * 15d)));
  anchors.get("simpleexoplayerview1").vw.setLeft((int)((double)width * 0.5d - (double)(anchors.get("simpleexoplayerview1").vw.getWidth() / 2)));
  // The player is centred horizontally, with its vertical centre at 42% of the screen height.
  anchors.get("simpleexoplayerview1").vw.setTop((int)((double)height * 0.42d - (double)(anchors.get("simpleexoplayerview1").vw.getHeight() / 2)));
  anchors.get("lbproxima").vw.setLeft((int)((double)anchors.get("pnlsepara").vw.getLeft()));
  anchors.get("lbproxima").vw.setLeft((int)((double)anchors.get("pnlsepara").vw.getLeft()));
  // lbproxima's right edge stops 4% of the screen width short of pcustom's width.
  anchors.get("lbproxima").vw.setWidth((int)((double)anchors.get("pcustom").vw.getWidth() - (double)width * 0.04d - (double)anchors.get("pnlsepara").vw.getLeft()));
  anchors.get("lbproxima").vw.setTop((int)((double)(anchors.get("simpleexoplayerview1").vw.getTop() + anchors.get("simpleexoplayerview1").vw.getHeight()) + scale * 2d));
  // Centres pnlbotoes vertically in the space below the player. For example, a height of 1280, a
  // player bottom of 800 and a row of 120 give (1280 - 800 - 120) / 2 + 800 = 980.
  anchors.get("pnlbotoes").vw.setTop((int)(((double)height * 1.0d - (double)(anchors.get("simpleexoplayerview1").vw.getTop() + anchors.get("simpleexoplayerview1").vw.getHeight()) - (double)(anchors.get("pnlbotoes").vw.getHeight())) / 2d + (double)(anchors.get("simpleexoplayerview1").vw.getTop() + anchors.get("simpleexoplayerview1").vw.getHeight())));
  anchors.get("pnlbotoes").vw.setLeft((int)(0d));
  anchors.get("pnlbotoes").vw.setWidth((int)((double)width * 1.0d - 0d));
  anchors.get("pnlsepara2").vw.setLeft((int)(scale * 6d));
  anchors.get("pnlsepara2").vw.setWidth((int)((double)anchors.get("pnlbotoes").vw.getWidth() - (double)scale * 8d - (scale * 6d)));
  anchors.get("btnstop").vw.setLeft((int)((double)width * 0.5d - (double)(anchors.get("btnstop").vw.getWidth() / 2)));
  anchors.get("btnpause").vw.setLeft((int)((double)width * 0.32d - (double)(anchors.get("btnpause").vw.getWidth() / 2)));
  anchors.get("btnplay").vw.setLeft((int)((double)width * 0.14d - (double)(anchors.get("btnplay").vw.getWidth() / 2)));
  anchors.get("btnshare").vw.setLeft((int)((double)width * 0.86d - (double)(anchors.get("btnshare").vw.getWidth() / 2)));
  anchors.get("pnlbotoes2").vw.setLeft((int)((double)width * 0.01d));
  anchors.get("pnlbotoes2").vw.setWidth((int)((double)anchors.get("pcustom").vw.getWidth() - (double)width * 0.01d - (double)width * 0.01d));
  // Places pnlbotoes2 2 scaled units above pnlbotoes, so it relies on the top computed for
  // pnlbotoes above.
  anchors.get("pnlbotoes2").vw.setTop((int)((double)anchors.get("pnlbotoes").vw.getTop() - (scale * 2d) - (double)(anchors.get("pnlbotoes2").vw.getHeight())));
  anchors.get("pnlbtncomp").vw.setLeft((int)(0d));
  anchors.get("pnlbtncomp").vw.setWidth((int)((double)anchors.get("pnlbotoes2").vw.getWidth() - 0d));
  anchors.get("lbcompartilha2").vw.setLeft((int)((double)width * 0.01d));
  anchors.get("lbcompartilha2").vw.setWidth((int)((double)anchors.get("pnlbotoes2").vw.getWidth() - (double)width * 0.01d - (double)width * 0.01d));
  anchors.get("btnwhats").vw.setLeft((int)((double)width * 0.1d * 0.8d - (double)(anchors.get("btnwhats").vw.getWidth() / 2)));
  anchors.get("btninsta").vw.setLeft((int)((double)width * 0.3d * 0.8d - (double)(anchors.get("btninsta").vw.getWidth() / 2)));
  anchors.get("btnface").vw.setLeft((int)((double)width * 0.5d * 0.8d - (double)(anchors.get("btnface").vw.getWidth() / 2)));
  anchors.get("btntiktok").vw.setLeft((int)((double)width * 0.7d * 0.8d - (double)(anchors.get("btntiktok").vw.getWidth() / 2)));
  anchors.get("btnshare2").vw.setLeft((int)((double)width * 0.9d * 0.8d - (double)(anchors.get("btnshare2").vw.getWidth() / 2)));
  // These assignments replace the positions just set. The five buttons end up centred at 12%, 31%,
  // 50%, 69% and 88% of pnlbtncomp's width.
  anchors.get("btnwhats").vw.setLeft((int)((double)anchors.get("pnlbtncomp").vw.getWidth() * 0.12d - (double)(anchors.get("btnwhats").vw.getWidth() / 2)));
  anchors.get("btninsta").vw.setLeft((int)((double)anchors.get("pnlbtncomp").vw.getWidth() * 0.31d - (double)(anchors.get("btninsta").vw.getWidth() / 2)));
  anchors.get("btnface").vw.setLeft((int)((double)anchors.get("pnlbtncomp").vw.getWidth() / 2d - (double)(anchors.get("btnface").vw.getWidth() / 2)));
  anchors.get("btntiktok").vw.setLeft((int)((double)anchors.get("pnlbtncomp").vw.getWidth() * 0.69d - (double)(anchors.get("btntiktok").vw.getWidth() / 2)));
  anchors.get("btnshare2").vw.setLeft((int)((double)anchors.get("pnlbtncomp").vw.getWidth() * 0.88d - (double)(anchors.get("btnshare2").vw.getWidth() / 2)));
  // The progress bar sits 3 scaled units above the control row. It takes the same 6-unit left and
  // 8-unit right inset as pnlsepara2.
  anchors.get("anotherprogressbar1").vw.setTop((int)((double)anchors.get("pnlbotoes").vw.getTop() - (double)scale * 3d - (double)(anchors.get("anotherprogressbar1").vw.getHeight())));
  anchors.get("anotherprogressbar1").vw.setLeft((int)((double)anchors.get("pnlbotoes").vw.getWidth() * 0d + (scale * 6d)));
  anchors.get("anotherprogressbar1").vw.setWidth((int)((double)anchors.get("pnlbotoes").vw.getWidth() * 1.0d - (double)scale * 8d - (scale * 6d)));
}
}
