/*
 * Places the same row views with the same offsets as the pagenda layout, but measures the right
 * edge from the width argument itself instead of a container panel. ivbola and lbhora share the
 * left column, ivseta sits 5*scale from the right, and the labels between are placed in dependency
 * order, each reading views already positioned.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_cellagenda2 {

public static void LS_general(anywheresoftware.b4a.BA parent, android.view.View CallerView, 
anywheresoftware.b4a.keywords.LayoutValues buttonSize, Map otherStates, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("ivbola").vw.setTop((int)(38d * scale - views.get("ivbola").vw.getHeight() / 2));
views.get("lbnomeag").vw.setLeft((int)((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale));
// The right margin is 25*scale from width; width 400, scale 1 and ivbola ending at 50 give left 60
// and width 315.
views.get("lbnomeag").vw.setWidth((int)((100d / 100 * width) - 25d * scale - ((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale)));
views.get("lbmotivo").vw.setLeft((int)((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale));
// Ends 10*scale past lbnomeag's midpoint, and lbsituacaoag below starts 1*scale after that end.
views.get("lbmotivo").vw.setWidth((int)((views.get("lbnomeag").vw.getLeft()) + (views.get("lbnomeag").vw.getWidth() / (double)2) + 10d * scale - ((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale)));
views.get("lbsituacaoag").vw.setLeft((int)((views.get("lbmotivo").vw.getLeft()) + (views.get("lbmotivo").vw.getWidth()) + 1d * scale));
views.get("lbsituacaoag").vw.setWidth((int)((100d / 100 * width) - 25d * scale - ((views.get("lbmotivo").vw.getLeft()) + (views.get("lbmotivo").vw.getWidth()) + 1d * scale)));
views.get("lbdescricaoag").vw.setLeft((int)((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale));
views.get("lbdescricaoag").vw.setWidth((int)((100d / 100 * width) - 25d * scale - ((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale)));
views.get("ivseta").vw.setLeft((int)((100d / 100 * width) - 5d * scale - (views.get("ivseta").vw.getWidth())));
views.get("ivseta").vw.setTop((int)(38d * scale - views.get("ivseta").vw.getHeight() / 2));
// getHeight() / 2 is integer division, so a height of 25 subtracts 12, not 12.5.
views.get("lbhora").vw.setTop((int)(38d * scale - views.get("lbhora").vw.getHeight() / 2));
views.get("lbhora").vw.setLeft(views.get("ivbola").vw.getLeft());
views.get("lbhora").vw.setWidth((int)((views.get("ivbola").vw.getLeft() + views.get("ivbola").vw.getWidth()) - views.get("ivbola").vw.getLeft()));

}
}
