/*
 * Spreads four sticker images across the pstickers panel, centring each at 17%, 39%, 61% and 83%
 * of the panel's scaled width, 22% apart. lbtipo and lbinfo are inset by 4% of the screen width on
 * both sides.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cell1a {
public static void LS_general(anywheresoftware.b4a.BA ba, View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
   Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
   int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// With pstickers 600 wide and a sticker 50 wide, ivstick1's centre is at 102 and its left at 102 -
// 25 = 77.
views.get("ivstick1").vw.setLeft((int)((views.get("pstickers").vw.getWidth())*(0.17d)-(views.get("ivstick1").vw.getWidth())/(int)(2)));
views.get("ivstick2").vw.setLeft((int)((views.get("pstickers").vw.getWidth())*(0.39d)-(views.get("ivstick2").vw.getWidth())/(int)(2)));
views.get("ivstick3").vw.setLeft((int)((views.get("pstickers").vw.getWidth())*(0.61d)-(views.get("ivstick3").vw.getWidth())/(int)(2)));
views.get("ivstick4").vw.setLeft((int)((views.get("pstickers").vw.getWidth())*(0.83d)-(views.get("ivstick4").vw.getWidth())/(int)(2)));
views.get("lbtipo").vw.setLeft((int)((0.04d)*width));
views.get("lbtipo").vw.setWidth((int)((views.get("pstickers").vw.getWidth())-(0.04d)*width-(0.04d)*width));
views.get("lbinfo").vw.setLeft((int)((0.04d)*width));
views.get("lbinfo").vw.setWidth((int)((views.get("pstickers").vw.getWidth())-(0.04d)*width-(0.04d)*width));
}
}
