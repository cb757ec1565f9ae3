/*
 * Lays out a splash screen from the screen width, height and scale. The general routine first
 * scales every anchored view. It then stretches pnlcontentsplash and the footer to the full screen
 * width, centres the logo and labels horizontally and pins the footer to the bottom. It puts
 * ivinfo midway between the separator and the footer. The 480x320 routine reads imgvlogo's current
 * left edge, so its result depends on where the logo already sits.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_splash1 {

/**
 * Puts lbdesenv's right edge 10 scaled units before the logo's left edge. For example, a logo left
 * of 200, a label width of 80 and a scale of 1.5 give 200 - 80 - 15 = 105.
 */
public static void LS_480x320_1 (BA ba, View activity, LayoutValues lv, Map compositelayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
  anchors.get("lbdesenv").vw.setLeft((int)((anchors.get("imgvlogo").vw.getLeft() - anchors.get("lbdesenv").vw.getWidth()) - 10d * scale));
}
public static void LS_general (BA ba, View activity, LayoutValues lv, Map compositelayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
  // Every centring step below reads widths and heights after this scaling.
  LayoutBuilder.scaleAll(anchors);
  anchors.get("pnlcontentsplash").vw.setWidth((int)((double)width * 1.0d));
  anchors.get("pnlcontentsplash").vw.setHeight((int)((double)height * 1.0d));
  // A horizontal centre is half the screen width minus half the view width. For example, a width
  // of 720 and a label of 300 give 360 - 150 = 210.
  anchors.get("lbcadastrosplash").vw.setLeft((int)((double)width * 0.5d - (double)(anchors.get("lbcadastrosplash").vw.getWidth() / 2)));
  anchors.get("pnlsepara").vw.setWidth((int)((double)width * 1.0d - 10d * scale));
  anchors.get("pnlrodape").vw.setTop((int)((double)height * 1.0d - (double)(anchors.get("pnlrodape").vw.getHeight())));
  anchors.get("pnlrodape").vw.setWidth((int)((double)width * 1.0d));
  // The footer width was just set to the full width, so this works out to a left edge of 0.
  anchors.get("pnlrodape").vw.setLeft((int)((double)width * 0.5d - (double)(anchors.get("pnlrodape").vw.getWidth() / 2)));
  anchors.get("imgvlogo").vw.setLeft((int)((double)width * 0.5d - (double)(anchors.get("imgvlogo").vw.getWidth() / 2)));
  anchors.get("lbsite").vw.setLeft((int)((double)width * 0.5d - (double)(anchors.get("lbsite").vw.getWidth() / 2)));
  anchors.get("lbdesenv").vw.setLeft((int)((double)width * 0.5d - (double)(anchors.get("lbdesenv").vw.getWidth() / 2)));
  anchors.get("ivinfo").vw.setLeft((int)((double)(anchors.get("pnlcontentsplash").vw.getWidth()) / 2d - (double)(anchors.get("ivinfo").vw.getWidth() / 2)));
  // Needs the footer top set above. For example, a separator bottom of 104 and a footer top of
  // 1200 give a midpoint of 104 + 548 = 652. An ivinfo height of 60 then gives a top of 622.
  anchors.get("ivinfo").vw.setTop((int)(((double)(anchors.get("pnlsepara").vw.getTop() + anchors.get("pnlsepara").vw.getHeight()) + (double)((anchors.get("pnlrodape").vw.getTop() - (anchors.get("pnlsepara").vw.getTop() + anchors.get("pnlsepara").vw.getHeight())) / 2d)) - (double)(anchors.get("ivinfo").vw.getHeight() / 2)));
}
}
