/*
 * Positions a row whose labels lbnomeag, lbmotivo, lbsituacaoag and lbdescricaoag end at 88% of
 * width instead of a fixed margin, with a 6*scale gap after ivbola. ivbola and lbhora share a left
 * column centred on 38*scale, and each label reads views placed before it, so the statement order
 * must be kept.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_cellagenda3 {

public static void LS_general(anywheresoftware.b4a.BA parent, android.view.View CallerView, 
anywheresoftware.b4a.keywords.LayoutValues buttonSize, Map otherStates, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("ivbola").vw.setTop((int)(38d * scale - views.get("ivbola").vw.getHeight() / 2));
views.get("lbnomeag").vw.setLeft((int)((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 6d * scale));
// With width 400, scale 1 and ivbola ending at 50, left is 56 and width 352 - 56 = 296.
views.get("lbnomeag").vw.setWidth((int)((100d / 100 * width) * .88 - ((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 6d * scale)));
views.get("lbmotivo").vw.setLeft((int)((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 6d * scale));
// Ends 6*scale past lbnomeag's midpoint: 56 + 148 + 6 = 210, giving width 154.
views.get("lbmotivo").vw.setWidth((int)((views.get("lbnomeag").vw.getLeft()) + (views.get("lbnomeag").vw.getWidth() / (double)2) + 6d * scale - ((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 6d * scale)));
views.get("lbsituacaoag").vw.setLeft((int)((views.get("lbmotivo").vw.getLeft()) + (views.get("lbmotivo").vw.getWidth()) + 1d * scale));
// Continuing, lbsituacaoag starts at 211 and is 141 wide, ending at 352 like lbnomeag.
views.get("lbsituacaoag").vw.setWidth((int)((100d / 100 * width) * 0.88 - ((views.get("lbmotivo").vw.getLeft()) + (views.get("lbmotivo").vw.getWidth()) + 1d * scale)));
views.get("lbdescricaoag").vw.setLeft((int)((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 6d * scale));
views.get("lbdescricaoag").vw.setWidth((int)((100d / 100 * width) * 0.88 - ((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 6d * scale)));
views.get("lbhora").vw.setTop((int)(38d * scale - views.get("lbhora").vw.getHeight() / 2));
views.get("lbhora").vw.setLeft(views.get("ivbola").vw.getLeft());
views.get("lbhora").vw.setWidth((int)((views.get("ivbola").vw.getLeft() + views.get("ivbola").vw.getWidth()) - views.get("ivbola").vw.getLeft()));

}
}
