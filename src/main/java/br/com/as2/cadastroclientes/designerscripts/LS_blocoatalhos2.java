/*
 * Lays out a four-column shortcut menu split at 25%, 50% and 75% of the screen width, then three
 * cards sharing the width of pnlmenu. Each column centers its button and pins its caption to the
 * bottom, and each view inside a card is inset from that card's edges. Where a left depends on a
 * width, the width is set first, and the middle card is sized from the two outer cards, so the
 * statement order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_blocoatalhos2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, 
		java.util.Map nameResolver, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
		  int width, int height, float scale) throws Exception {
 // Scaling of all views happens first, so every width and height read later is the scaled value.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlmenu").vw.setLeft((int)((width)*0.01));
views.get("pnlmenu").vw.setWidth((int)((width)*0.99-(width)*0.01));
views.get("pnlrapido").vw.setLeft((int)(0d));
views.get("pnlrapido").vw.setWidth((int)((width)*0.25-(0d)));
// Half the button width uses integer division before the cast, so a 101-wide button is offset by
// 50.
views.get("btnrapido").vw.setLeft((int)((((double)(views.get("pnlrapido").vw.getWidth()))/2)-(((double)(views.get("btnrapido").vw.getWidth()/2)))));
// The caption sits scale*2 above the column bottom: a height of 150, scale 2 and a caption of 30
// give top 116.
views.get("lbrapido").vw.setTop((int)(((double)(views.get("pnlrapido").vw.getHeight()))-(scale)*2-(((double)(views.get("lbrapido").vw.getHeight())))));
views.get("lbrapido").vw.setLeft((int)((scale)*1));
views.get("lbrapido").vw.setWidth((int)(((double)(views.get("pnlrapido").vw.getWidth()))-(scale)*1-(scale)*1));
views.get("pnlultimos").vw.setLeft((int)((width)*0.25));
views.get("pnlultimos").vw.setWidth((int)((width)*0.5-(width)*0.25));
views.get("btnultimos").vw.setLeft((int)((((double)(views.get("pnlultimos").vw.getWidth()))/2)-(((double)(views.get("btnultimos").vw.getWidth()/2)))));
views.get("lbultimos").vw.setTop((int)(((double)(views.get("pnlultimos").vw.getHeight()))-(scale)*2-(((double)(views.get("lbultimos").vw.getHeight())))));
views.get("lbultimos").vw.setLeft((int)((scale)*1));
views.get("lbultimos").vw.setWidth((int)(((double)(views.get("pnlultimos").vw.getWidth()))-(scale)*1-(scale)*1));
views.get("pnltarefas").vw.setLeft((int)((width)*0.5));
views.get("pnltarefas").vw.setWidth((int)((width)*0.75-(width)*0.5));
views.get("btntarefas").vw.setLeft((int)((((double)(views.get("pnltarefas").vw.getWidth()))/2)-(((double)(views.get("btntarefas").vw.getWidth()/2)))));
views.get("lbtarefas").vw.setTop((int)(((double)(views.get("pnltarefas").vw.getHeight()))-(scale)*2-(((double)(views.get("lbtarefas").vw.getHeight())))));
views.get("lbtarefas").vw.setLeft((int)((scale)*1));
views.get("lbtarefas").vw.setWidth((int)(((double)(views.get("pnltarefas").vw.getWidth()))-(scale)*1-(scale)*1));
views.get("pnlmensagens").vw.setLeft((int)((width)*0.75));
// The last column takes the rest of pnlmenu: with width 1000 that is 980 - 750 = 230, against 250
// for each of the others.
views.get("pnlmensagens").vw.setWidth((int)(((double)(views.get("pnlmenu").vw.getWidth()))-(width)*0.75));
views.get("btnmensagens").vw.setLeft((int)((((double)(views.get("pnlmensagens").vw.getWidth()))/2)-(((double)(views.get("btnmensagens").vw.getWidth()/2)))));
views.get("lbmensagens").vw.setTop((int)(((double)(views.get("pnlmensagens").vw.getHeight()))-(scale)*2-(((double)(views.get("lbmensagens").vw.getHeight())))));
views.get("lbmensagens").vw.setLeft((int)((scale)*1));
views.get("lbmensagens").vw.setWidth((int)(((double)(views.get("pnlmensagens").vw.getWidth()))-(scale)*1-(scale)*1));
views.get("pstickers").vw.setLeft((int)((width)*0.012));
// This is a third of pnlmenu minus a 1.2% outer margin and a 1% gap: with width 1000, 980/3 - 10 -
// 12 is about 304.67, which the cast cuts to 304.
views.get("pstickers").vw.setWidth((int)(((double)(views.get("pnlmenu").vw.getWidth()))/3-(width)*0.01-(width)*0.012));
// The width must be set before the next line, which reads it to place this card 1.2% from
// pnlmenu's right edge: 980 - 12 - 304 = 664.
views.get("psharedata").vw.setWidth((int)(0d+views.get("pstickers").vw.getWidth()));
views.get("psharedata").vw.setLeft((int)(((double)(views.get("pnlmenu").vw.getWidth()))-(width)*0.012-(((double)(views.get("psharedata").vw.getWidth())))));
views.get("presumo").vw.setLeft((int)(0d+views.get("pstickers").vw.getLeft()+views.get("pstickers").vw.getWidth()+(width)*0.01));
// The middle card fills the space between the outer cards, leaving a 1% gap on each side: left 12
// + 304 + 10 = 326, width 664 - 10 - 326 = 328.
views.get("presumo").vw.setWidth((int)(0d+views.get("psharedata").vw.getLeft()-(width)*0.01-(0d+views.get("pstickers").vw.getLeft()+views.get("pstickers").vw.getWidth()+(width)*0.01)));
views.get("ivstick1").vw.setLeft((int)((((double)(views.get("pstickers").vw.getWidth()))/2)-(((double)(views.get("ivstick1").vw.getWidth()/2)))));
views.get("lbtipo").vw.setLeft((int)((width)*0.012));
// Labels inside the cards are inset by 1.2% of the screen width on both sides, measured within
// their own card.
views.get("lbtipo").vw.setWidth((int)(((double)(views.get("pstickers").vw.getWidth()))-(width)*0.012-(width)*0.012));
views.get("lbresumo").vw.setLeft((int)((width)*0.012));
views.get("lbresumo").vw.setWidth((int)(((double)(views.get("presumo").vw.getWidth()))-(width)*0.012-(width)*0.012));
views.get("lbnovografico").vw.setLeft((int)((((double)(views.get("presumo").vw.getWidth()))/2)-(((double)(views.get("lbnovografico").vw.getWidth()/2)))));
views.get("gaugesleeptimer1").vw.setLeft((int)((scale)*4));
// The gauge spans the middle card less scale*4 on each side.
views.get("gaugesleeptimer1").vw.setWidth((int)(((double)(views.get("presumo").vw.getWidth()))-(scale)*4-(scale)*4));
views.get("lbsharedata").vw.setLeft((int)((width)*0.012));
views.get("lbsharedata").vw.setWidth((int)(((double)(views.get("psharedata").vw.getWidth()))-(width)*0.012-(width)*0.012));
views.get("ivcompartilha2").vw.setLeft((int)((((double)(views.get("psharedata").vw.getWidth()))/2)-(((double)(views.get("ivcompartilha2").vw.getWidth()/2)))));
}
}
