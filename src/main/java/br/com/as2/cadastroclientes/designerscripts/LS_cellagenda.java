package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_cellagenda {

public static void LS_general(anywheresoftware.b4a.BA parent, android.view.View CallerView, 
anywheresoftware.b4a.keywords.LayoutValues buttonSize, Map otherStates, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pagenda").vw.setLeft(0);
views.get("pagenda").vw.setWidth((int)((100d / 100 * width) - (0)));
// Integer division halves the height, so an odd height of 25 with scale 2 gives top 76 - 12 = 64.
views.get("ivbola").vw.setTop((int)(38d * scale - views.get("ivbola").vw.getHeight() / 2));
views.get("lbnomeag").vw.setLeft((int)((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale));
views.get("lbnomeag").vw.setWidth((int)((views.get("pagenda").vw.getWidth()) - 25d * scale - ((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale)));
views.get("lbmotivo").vw.setLeft((int)((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale));
// With width 400, scale 1 and ivbola at left 10, width 40, lbnomeag spans 60 to 375, so lbmotivo
// gets width 60 + 157.5 + 10 - 60 = 167 after truncation.
views.get("lbmotivo").vw.setWidth((int)((views.get("lbnomeag").vw.getLeft()) + (views.get("lbnomeag").vw.getWidth() / (double)2) + 10d * scale - ((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale)));
views.get("lbsituacaoag").vw.setLeft((int)((views.get("lbmotivo").vw.getLeft()) + (views.get("lbmotivo").vw.getWidth()) + 1d * scale));
// Continuing the example, lbsituacaoag starts at 228 and is 147 wide, ending at the same 25*scale
// margin as lbnomeag.
views.get("lbsituacaoag").vw.setWidth((int)((views.get("pagenda").vw.getWidth()) - 25d * scale - ((views.get("lbmotivo").vw.getLeft()) + (views.get("lbmotivo").vw.getWidth()) + 1d * scale)));
views.get("lbdescricaoag").vw.setLeft((int)((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale));
views.get("lbdescricaoag").vw.setWidth((int)((views.get("pagenda").vw.getWidth()) - 25d * scale - ((views.get("ivbola").vw.getLeft()) + (views.get("ivbola").vw.getWidth()) + 10d * scale)));
views.get("ivseta").vw.setLeft((int)((views.get("pagenda").vw.getWidth()) - 5d * scale - (views.get("ivseta").vw.getWidth())));
views.get("ivseta").vw.setTop((int)(38d * scale - views.get("ivseta").vw.getHeight() / 2));
views.get("lbhora").vw.setTop((int)(38d * scale - views.get("lbhora").vw.getHeight() / 2));
views.get("lbhora").vw.setLeft(views.get("ivbola").vw.getLeft());
// The expression reduces to ivbola's width, so lbhora covers exactly ivbola's column.
views.get("lbhora").vw.setWidth((int)((views.get("ivbola").vw.getLeft() + views.get("ivbola").vw.getWidth()) - views.get("ivbola").vw.getLeft()));

}
}
