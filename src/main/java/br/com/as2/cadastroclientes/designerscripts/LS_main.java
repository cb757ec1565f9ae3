/*
 * Positions and sizes the views of one screen layout at runtime, using the screen size and the B4A
 * LayoutBuilder helpers. It first scales every view. It then lays out a header strip, a content
 * area between the header and a bottom menu, and a grid of six panels in two columns and three
 * rows. Next it places the icons and labels inside each panel, and finally the profile and menu
 * panels. Every step reads sizes that earlier steps wrote into the shared designerViews map, so
 * the order of statements matters: a view must be sized before anything is placed relative to it.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_main
{
	
/**
 * Views are looked up by lowercase name, and each name used must be present in designerViews or
 * the chained .vw call throws. Only designerViews, screenWidth, screenHeight and scalerate are
 * read; ba, _view, lv and otherLayouts are unused here. Every result is cast to int, which
 * truncates, so fractional pixels are dropped.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view,
        anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int screenWidth, int screenHeight, float scalerate) throws Exception {
// The scale rate is set before scaleAll runs, because scaleAll uses it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs before any explicit placement, so the values set below override the scaled ones.
// Any dimension this method never sets keeps its scaled value.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews); 
designerViews.get("pnlab").vw.setWidth((int)((1d)*(screenWidth))); 
// Bottom-aligns wobblemenu1: with screenHeight 1280 and a menu height of 100, top = 1280 - 100 =
// 1180.
designerViews.get("wobblemenu1").vw.setTop((int)((1d)*(screenHeight)-((1d)*(((int)(designerViews.get("wobblemenu1").vw.getHeight())))))); 
// pcontent starts directly under the header, so pnlab's height must already be final at this
// point.
designerViews.get("pcontent").vw.setTop((int)((0)+((1d)*(((int)(designerViews.get("pnlab").vw.getHeight())))))); 
designerViews.get("pcontent").vw.setWidth((int)((1d)*(screenWidth))); 
// getScreenSize gives the diagonal in inches. Above 6.9 the content height is reduced by 1% of the
// screen. With screenHeight 1280, pnlab 120 and wobblemenu1 100: large screens get int(1267.2 -
// 220) = 1047; others get 1280 - 220 = 1060.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.9) { 
designerViews.get("pcontent").vw.setHeight((int)((0.99d)*(screenHeight)-((1d)*(((int)((1d)*((((int)(designerViews.get("pnlab").vw.getHeight()))+((int)(designerViews.get("wobblemenu1").vw.getHeight())))))))))); 
 } else { 
designerViews.get("pcontent").vw.setHeight((int)((1d)*(screenHeight)-((1d)*(((int)((1d)*((((int)(designerViews.get("pnlab").vw.getHeight()))+((int)(designerViews.get("wobblemenu1").vw.getHeight())))))))))); 
 } 
;
// Each of the six grid panels gets half the screen width minus 3. For screenWidth 720 that is 357.
designerViews.get("pnl1").vw.setWidth((int)((0.50d)*((int)(screenWidth*((1))))-(3))); 
designerViews.get("pnl2").vw.setWidth((int)((0.50d)*((int)(screenWidth*((1))))-(3))); 
designerViews.get("pnl3").vw.setWidth((int)((0.50d)*((int)(screenWidth*((1))))-(3))); 
designerViews.get("pnl4").vw.setWidth((int)((0.50d)*((int)(screenWidth*((1))))-(3))); 
designerViews.get("pnl5").vw.setWidth((int)((0.50d)*((int)(screenWidth*((1))))-(3))); 
designerViews.get("pnl6").vw.setWidth((int)((0.50d)*((int)(screenWidth*((1))))-(3))); 
// Right-column panels are aligned 2 px from the right edge: left = 720 - 2 - 357 = 361. The left
// column spans 2..359, so there is a 2 px gap between the columns. This needs the widths set just
// above.
designerViews.get("pnl2").vw.setLeft((int)(screenWidth*((1))-(2)-(designerViews.get("pnl2").vw.getWidth()))); 
designerViews.get("pnl4").vw.setLeft((int)(screenWidth*((1))-(2)-(designerViews.get("pnl4").vw.getWidth()))); 
designerViews.get("pnl6").vw.setLeft((int)(screenWidth*((1))-(2)-(designerViews.get("pnl6").vw.getWidth()))); 
designerViews.get("pnl5").vw.setLeft((int)(2)); 
designerViews.get("pnl3").vw.setLeft((int)(2)); 
designerViews.get("pnl1").vw.setLeft((int)(2)); 
// Row heights are a third of pcontent minus 2, 3 and 4, which absorbs the 3 px top offset and the
// two 2 px row gaps. For pcontent 1060 this gives 351, 350 and 349. The tops are then 3, 356 and
// 708, so the last row ends at 1057.
designerViews.get("pnl1").vw.setHeight((int)((1d)*(((int)(designerViews.get("pcontent").vw.getHeight())))/(3d)-(2))); 
designerViews.get("pnl2").vw.setHeight((int)((1d)*(((int)(designerViews.get("pcontent").vw.getHeight())))/(3d)-(2))); 
designerViews.get("pnl3").vw.setHeight((int)((1d)*(((int)(designerViews.get("pcontent").vw.getHeight())))/(3d)-(3))); 
designerViews.get("pnl4").vw.setHeight((int)((1d)*(((int)(designerViews.get("pcontent").vw.getHeight())))/(3d)-(3))); 
designerViews.get("pnl5").vw.setHeight((int)((1d)*(((int)(designerViews.get("pcontent").vw.getHeight())))/(3d)-(4))); 
designerViews.get("pnl6").vw.setHeight((int)((1d)*(((int)(designerViews.get("pcontent").vw.getHeight())))/(3d)-(4))); 
designerViews.get("pnl1").vw.setTop((int)(3)); 
designerViews.get("pnl2").vw.setTop((int)(3)); 
// Each lower row is placed 2 px under the panel above it, so the rows must be processed top to
// bottom.
designerViews.get("pnl3").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl1").vw.getTop())))+(1d)*(((int)(designerViews.get("pnl1").vw.getHeight())))+(2))); 
designerViews.get("pnl4").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl2").vw.getTop())))+(1d)*(((int)(designerViews.get("pnl2").vw.getHeight())))+(2))); 
designerViews.get("pnl5").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl3").vw.getTop())))+(1d)*(((int)(designerViews.get("pnl3").vw.getHeight())))+(2))); 
designerViews.get("pnl6").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl4").vw.getTop())))+(1d)*(((int)(designerViews.get("pnl4").vw.getHeight())))+(2))); 
// pnl6a and pnl6b fill pnl6's full height as a left half and a right half. pnl6b starts at the
// midpoint.
designerViews.get("pnl6a").vw.setTop((int)(0)); 
designerViews.get("pnl6b").vw.setTop((int)(0)); 
designerViews.get("pnl6a").vw.setHeight((int)((1d)*(((int)(designerViews.get("pnl6").vw.getHeight())))-(0))); 
designerViews.get("pnl6b").vw.setHeight((int)((1d)*(((int)(designerViews.get("pnl6").vw.getHeight())))-(0))); 
designerViews.get("pnl6a").vw.setLeft((int)(0)); 
designerViews.get("pnl6b").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl6").vw.getWidth())))/(2d))); 
designerViews.get("pnl6a").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnl6").vw.getWidth())))/(2d)-(0))); 
designerViews.get("pnl6b").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnl6").vw.getWidth())))-(1d)*(((int)(designerViews.get("pnl6").vw.getWidth())))/(2d))); 
// Same pattern for each button panel. The button is centered horizontally and its vertical center
// is raised 15*scalerate above the panel middle. The button's own half-size uses integer division.
// For panel height 351, button height 100 and scalerate 1: top = int(175.5 - 15 - 50) = 110.
designerViews.get("btncadastro").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl1").vw.getWidth())))/(2d)-(((int)(designerViews.get("btncadastro").vw.getWidth()))/2))); 
designerViews.get("btncadastro").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl1").vw.getHeight())))/(2d)-(15d*scalerate)-(((int)(designerViews.get("btncadastro").vw.getHeight()))/2))); 
// The caption spans the panel width, and its vertical center sits midway between the button bottom
// and the panel bottom. It therefore relies on the button top set just above. Example: button
// bottom 210 in a 351 panel puts the center at 210 + 70.5.
designerViews.get("lbcadastro").vw.setLeft((int)(0)); 
designerViews.get("lbcadastro").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnl1").vw.getWidth())))-(0))); 
designerViews.get("lbcadastro").vw.setTop((int)((1d)*(((int)(designerViews.get("btncadastro").vw.getTop()))+((int)(designerViews.get("btncadastro").vw.getHeight())))+((1d)*(((int)(designerViews.get("pnl1").vw.getHeight()))-(((int)(designerViews.get("btncadastro").vw.getTop()))+((int)(designerViews.get("btncadastro").vw.getHeight())))))/(2d)-(1d)*(((int)(designerViews.get("lbcadastro").vw.getHeight())))/(2d))); 
designerViews.get("btncontatos").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl2").vw.getWidth())))/(2d)-(((int)(designerViews.get("btncontatos").vw.getWidth()))/2))); 
// pnl2's button is raised by 13*scalerate rather than 15.
designerViews.get("btncontatos").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl2").vw.getHeight())))/(2d)-(13d*scalerate)-(((int)(designerViews.get("btncontatos").vw.getHeight()))/2))); 
designerViews.get("lbcontatos").vw.setLeft((int)(0)); 
designerViews.get("lbcontatos").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnl2").vw.getWidth())))-(0))); 
// Unlike the other captions, lbcontatos is lifted by an extra 2*scalerate.
designerViews.get("lbcontatos").vw.setTop((int)((1d)*(((int)(designerViews.get("btncontatos").vw.getTop()))+((int)(designerViews.get("btncontatos").vw.getHeight())))+((1d)*(((int)(designerViews.get("pnl2").vw.getHeight()))-(((int)(designerViews.get("btncontatos").vw.getTop()))+((int)(designerViews.get("btncontatos").vw.getHeight())))))/(2d)-(1d)*(((int)(designerViews.get("lbcontatos").vw.getHeight())))/(2d)-(2d*scalerate))); 
designerViews.get("btnagenda").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl3").vw.getWidth())))/(2d)-(((int)(designerViews.get("btnagenda").vw.getWidth()))/2))); 
designerViews.get("btnagenda").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl3").vw.getHeight())))/(2d)-(15d*scalerate)-(((int)(designerViews.get("btnagenda").vw.getHeight()))/2))); 
designerViews.get("lbcalendario").vw.setLeft((int)(0)); 
designerViews.get("lbcalendario").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnl3").vw.getWidth())))-(0))); 
designerViews.get("lbcalendario").vw.setTop((int)((1d)*(((int)(designerViews.get("btnagenda").vw.getTop()))+((int)(designerViews.get("btnagenda").vw.getHeight())))+((1d)*(((int)(designerViews.get("pnl3").vw.getHeight()))-(((int)(designerViews.get("btnagenda").vw.getTop()))+((int)(designerViews.get("btnagenda").vw.getHeight())))))/(2d)-(1d)*(((int)(designerViews.get("lbcalendario").vw.getHeight())))/(2d))); 
designerViews.get("btnrelat").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl4").vw.getWidth())))/(2d)-(((int)(designerViews.get("btnrelat").vw.getWidth()))/2))); 
designerViews.get("btnrelat").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl4").vw.getHeight())))/(2d)-(15d*scalerate)-(((int)(designerViews.get("btnrelat").vw.getHeight()))/2))); 
designerViews.get("lbrelat").vw.setLeft((int)(0)); 
designerViews.get("lbrelat").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnl4").vw.getWidth())))-(0))); 
designerViews.get("lbrelat").vw.setTop((int)((1d)*(((int)(designerViews.get("btnrelat").vw.getTop()))+((int)(designerViews.get("btnrelat").vw.getHeight())))+((1d)*(((int)(designerViews.get("pnl4").vw.getHeight()))-(((int)(designerViews.get("btnrelat").vw.getTop()))+((int)(designerViews.get("btnrelat").vw.getHeight())))))/(2d)-(1d)*(((int)(designerViews.get("lbrelat").vw.getHeight())))/(2d))); 
designerViews.get("btnresumo").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl5").vw.getWidth())))/(2d)-(((int)(designerViews.get("btnresumo").vw.getWidth()))/2))); 
designerViews.get("btnresumo").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl5").vw.getHeight())))/(2d)-(15d*scalerate)-(((int)(designerViews.get("btnresumo").vw.getHeight()))/2))); 
designerViews.get("lbresumo").vw.setLeft((int)(0)); 
designerViews.get("lbresumo").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnl5").vw.getWidth())))-(0))); 
designerViews.get("lbresumo").vw.setTop((int)((1d)*(((int)(designerViews.get("btnresumo").vw.getTop()))+((int)(designerViews.get("btnresumo").vw.getHeight())))+((1d)*(((int)(designerViews.get("pnl5").vw.getHeight()))-(((int)(designerViews.get("btnresumo").vw.getTop()))+((int)(designerViews.get("btnresumo").vw.getHeight())))))/(2d)-(1d)*(((int)(designerViews.get("lbresumo").vw.getHeight())))/(2d))); 
// lbnovografico is right-aligned inside pnl5's width with a margin of 5% of the screen width. Its
// bottom sits 5*scalerate above btnresumo's top, so it depends on btnresumo being placed first.
designerViews.get("lbnovografico").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl5").vw.getWidth())))-(0.05d)*(screenWidth)-((1d)*(((int)(designerViews.get("lbnovografico").vw.getWidth())))))); 
designerViews.get("lbnovografico").vw.setTop((int)((1d)*(((int)(designerViews.get("btnresumo").vw.getTop())))-(5d*scalerate)-((1d)*(((int)(designerViews.get("lbnovografico").vw.getHeight())))))); 
designerViews.get("btndica").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl6").vw.getWidth())))/(2d)-(((int)(designerViews.get("btndica").vw.getWidth()))/2))); 
// btndica's vertical center is at 1/3.5 of pnl6's height, not the middle, which leaves room for
// the text below it.
designerViews.get("btndica").vw.setTop((int)((1d)*(((int)(designerViews.get("pnl6").vw.getHeight())))/(3.5d)-(((int)(designerViews.get("btndica").vw.getHeight()))/2))); 
// lbdica1 is inset 10*scalerate from both sides of pnl6.
designerViews.get("lbdica1").vw.setLeft((int)(10d*scalerate)); 
designerViews.get("lbdica1").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnl6").vw.getWidth())))-(10d*scalerate)-(10d*scalerate))); 
// lbdica goes below btndica with a gap of 1% of the screen height, and is then centered
// horizontally. It must be set before lbdica1 and the video and text labels read its position.
designerViews.get("lbdica").vw.setTop((int)(((1d)*((((int)(designerViews.get("btndica").vw.getTop()))+((int)(designerViews.get("btndica").vw.getHeight()))))+(0.01d)*(screenHeight)))); 
designerViews.get("lbdica").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl6").vw.getWidth())))/(2d)-(((int)(designerViews.get("lbdica").vw.getWidth()))/2))); 
designerViews.get("lbdica1").vw.setTop((int)((1d)*(((int)(designerViews.get("lbdica").vw.getTop()))+((int)(designerViews.get("lbdica").vw.getHeight())))+(1d*scalerate))); 
// The height is pnl6 height - 2*scalerate - (lbdica bottom + 1*scalerate). Because the top is
// lbdica bottom + 1*scalerate, lbdica1's bottom lands exactly 2*scalerate above pnl6's bottom.
designerViews.get("lbdica1").vw.setHeight((int)((1d)*(((int)(designerViews.get("pnl6").vw.getHeight())))-(2d*scalerate)-((1d)*(((int)(designerViews.get("lbdica").vw.getTop()))+((int)(designerViews.get("lbdica").vw.getHeight())))+(1d*scalerate)))); 
// The bottom of lbdicavideo is aligned with lbdica's vertical middle.
designerViews.get("lbdicavideo").vw.setTop((int)((1d)*(((int)(designerViews.get("lbdica").vw.getTop())))+(1d)*(((int)(designerViews.get("lbdica").vw.getHeight())))/(2d)-((1d)*(((int)(designerViews.get("lbdicavideo").vw.getHeight())))))); 
// Horizontal center = pnl6 width/2 + pnl6b width/2, which is the middle of the right half. It is
// then shifted right by a quarter of btndica's width.
designerViews.get("lbdicavideo").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl6").vw.getWidth())))/(2d)+(1d)*(((int)(designerViews.get("pnl6b").vw.getWidth())))/(2d)+(1d)*(((int)(designerViews.get("btndica").vw.getWidth())))/(4d)-(((int)(designerViews.get("lbdicavideo").vw.getWidth()))/2))); 
designerViews.get("lbdicatexto").vw.setTop((int)((1d)*(((int)(designerViews.get("lbdica").vw.getTop())))+(1d)*(((int)(designerViews.get("lbdica").vw.getHeight())))/(2d)-((1d)*(((int)(designerViews.get("lbdicatexto").vw.getHeight())))))); 
// This mirrors lbdicavideo: its center is the middle of pnl6a minus a quarter of btndica's width.
designerViews.get("lbdicatexto").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl6a").vw.getWidth())))/(2d)-(1d)*(((int)(designerViews.get("btndica").vw.getWidth())))/(4d)-(((int)(designerViews.get("lbdicatexto").vw.getWidth()))/2))); 
// Both icons are right-aligned inside pnl4's width with a margin of 2% of the screen width. They
// are stacked from 2% of the screen height down, with a 2% gap, so ivcash depends on ivbirthday
// being placed first.
designerViews.get("ivbirthday").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl4").vw.getWidth())))-(0.02d)*(screenWidth)-((1d)*(((int)(designerViews.get("ivbirthday").vw.getWidth())))))); 
designerViews.get("ivbirthday").vw.setTop((int)((0.02d)*(screenHeight))); 
designerViews.get("ivcash").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnl4").vw.getWidth())))-(0.02d)*(screenWidth)-((1d)*(((int)(designerViews.get("ivcash").vw.getWidth())))))); 
designerViews.get("ivcash").vw.setTop((int)(((1d)*((((int)(designerViews.get("ivbirthday").vw.getTop()))+((int)(designerViews.get("ivbirthday").vw.getHeight()))))+(0.02d)*(screenHeight)))); 
// pnlperfil covers the whole screen.
designerViews.get("pnlperfil").vw.setWidth((int)((1d)*(screenWidth))); 
designerViews.get("pnlperfil").vw.setHeight((int)((1d)*(screenHeight))); 
designerViews.get("pmenuback").vw.setLeft((int)((0)+(0))); 
designerViews.get("pmenuback").vw.setWidth((int)(screenWidth*((1))-(0))); 
// A top equal to screenHeight places pmenuback just below the visible area when the layout is
// applied.
designerViews.get("pmenuback").vw.setTop((int)((1d)*(screenHeight))); 
// pnlmenubtn keeps its scaled width and is centered on the screen.
designerViews.get("pnlmenubtn").vw.setLeft((int)((0.50d)*(screenWidth)-(((int)(designerViews.get("pnlmenubtn").vw.getWidth()))/2))); 
// pnlmenu takes 95% of the width and is centered. For 720 px: width 684, left 360 - 342 = 18. The
// width must be set before the left, which reads it.
designerViews.get("pnlmenu").vw.setWidth((int)((0.95d)*(screenWidth))); 
designerViews.get("pnlmenu").vw.setLeft((int)((0.50d)*(screenWidth)-(((int)(designerViews.get("pnlmenu").vw.getWidth()))/2))); 
// The footer button is centered both ways inside pnlmenubtn.
designerViews.get("btnmenurodape").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnlmenubtn").vw.getWidth())))/(2d)-(((int)(designerViews.get("btnmenurodape").vw.getWidth()))/2))); 
designerViews.get("btnmenurodape").vw.setTop((int)((1d)*(((int)(designerViews.get("pnlmenubtn").vw.getHeight())))/(2d)-(((int)(designerViews.get("btnmenurodape").vw.getHeight()))/2))); 
// Same pattern for pnlultimos, pnlrapido and pnltarefas. The button is centered horizontally, and
// the caption sits 2*scalerate above the panel bottom, inset 1*scalerate per side. Only the
// panel's width and height are read, so moving the panel afterwards does not affect these.
designerViews.get("btnultimos").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnlultimos").vw.getWidth())))/(2d)-(((int)(designerViews.get("btnultimos").vw.getWidth()))/2))); 
designerViews.get("lbultimos").vw.setTop((int)((1d)*(((int)(designerViews.get("pnlultimos").vw.getHeight())))-(2d*scalerate)-((1d)*(((int)(designerViews.get("lbultimos").vw.getHeight())))))); 
designerViews.get("lbultimos").vw.setLeft((int)(1d*scalerate)); 
designerViews.get("lbultimos").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnlultimos").vw.getWidth())))-(1d*scalerate)-(1d*scalerate))); 
// pnlultimos is centered inside pnlmenu's width, so pnlmenu's width from above must be final.
designerViews.get("pnlultimos").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnlmenu").vw.getWidth())))/(2d)-(((int)(designerViews.get("pnlultimos").vw.getWidth()))/2))); 
designerViews.get("btnrapido").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnlrapido").vw.getWidth())))/(2d)-(((int)(designerViews.get("btnrapido").vw.getWidth()))/2))); 
designerViews.get("lbrapido").vw.setTop((int)((1d)*(((int)(designerViews.get("pnlrapido").vw.getHeight())))-(2d*scalerate)-((1d)*(((int)(designerViews.get("lbrapido").vw.getHeight())))))); 
designerViews.get("lbrapido").vw.setLeft((int)(1d*scalerate)); 
designerViews.get("lbrapido").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnlrapido").vw.getWidth())))-(1d*scalerate)-(1d*scalerate))); 
// pnlrapido sits at the left edge of pnlmenu with a 2*scalerate margin.
designerViews.get("pnlrapido").vw.setLeft((int)(2d*scalerate)); 
designerViews.get("btntarefas").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnltarefas").vw.getWidth())))/(2d)-(((int)(designerViews.get("btntarefas").vw.getWidth()))/2))); 
designerViews.get("lbtarefas").vw.setTop((int)((1d)*(((int)(designerViews.get("pnltarefas").vw.getHeight())))-(2d*scalerate)-((1d)*(((int)(designerViews.get("lbtarefas").vw.getHeight())))))); 
designerViews.get("lbtarefas").vw.setLeft((int)(1d*scalerate)); 
designerViews.get("lbtarefas").vw.setWidth((int)((1d)*(((int)(designerViews.get("pnltarefas").vw.getWidth())))-(1d*scalerate)-(1d*scalerate))); 
// pnltarefas is mirrored at the right edge with the same margin. Together the three panels form
// left, center and right slots.
designerViews.get("pnltarefas").vw.setLeft((int)((1d)*(((int)(designerViews.get("pnlmenu").vw.getWidth())))-(2d*scalerate)-((1d)*(((int)(designerViews.get("pnltarefas").vw.getWidth())))))); 
}
}
