/*
 * Lays out the main screen for the given width and height after the library's scaleAll pass.
 * pnlbackground fills the screen and pnlbtnrodape is pinned to the bottom. Menu buttons and a
 * label are placed across the two footer panels. pcontent fills the space above that strip, with
 * pnlab at its top and pscreen below it. Later statements read sizes and positions written by
 * earlier ones, so their order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View views, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
		java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerMap,
		int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(designerMap);
  designerMap.get("pnlbackground").vw.setLeft((int) ((0)));
    designerMap.get("pnlbackground").vw.setWidth((int) ((width*1d) - (0)));
    designerMap.get("pnlbackground").vw.setTop((int) ((0)));
    designerMap.get("pnlbackground").vw.setHeight((int) ((height*1d) - (0)));
    designerMap.get("pnlbtnrodape").vw.setLeft((int) ((0)));
    designerMap.get("pnlbtnrodape").vw.setWidth((int) ((width*1d) - (0)));
    designerMap.get("pnlbtnrodape2").vw.setLeft((int) ((0)));
    designerMap.get("pnlbtnrodape2").vw.setWidth((int) ((width*1d) - (0)));
    // Anchors the strip's bottom to the screen bottom; pcontent's height is later taken from this
    // top, so this must run first.
    designerMap.get("pnlbtnrodape").vw.setTop((int) ((height*1d) - (designerMap.get("pnlbtnrodape").vw.getHeight())));
    // The top is the difference of the two panel heights, not an offset from pnlbtnrodape's top:
    // heights 120 and 80 give 40.
    designerMap.get("pnlbtnrodape2").vw.setTop((int) (designerMap.get("pnlbtnrodape").vw.getHeight() - designerMap.get("pnlbtnrodape2").vw.getHeight()));
    designerMap.get("btnmenu2").vw.setWidth((int) (designerMap.get("pnlbtnrodape").vw.getWidth() / 5d));
    // Centres a button one fifth of the footer wide on the 20% mark: footer width 1000 gives width
    // 200 and left 200 - 100 = 100; btnmenu4 below uses the 80% mark, giving left 700.
    designerMap.get("btnmenu2").vw.setLeft((int) ((designerMap.get("pnlbtnrodape").vw.getWidth() * 0.2d) - (designerMap.get("btnmenu2").vw.getWidth()/2)));
    // Makes btnmenu3 square using the width it has after scaling, then centres it on
    // pnlbtnrodape2's width.
    designerMap.get("btnmenu3").vw.setHeight((int) (designerMap.get("btnmenu3").vw.getWidth()));
    designerMap.get("btnmenu3").vw.setLeft((int) ((designerMap.get("pnlbtnrodape2").vw.getWidth() / 2d) - (designerMap.get("btnmenu3").vw.getWidth()/2)));
    designerMap.get("btnmenu4").vw.setWidth((int) (designerMap.get("pnlbtnrodape").vw.getWidth() / 5d));
    designerMap.get("btnmenu4").vw.setLeft((int) ((designerMap.get("pnlbtnrodape").vw.getWidth() * 0.8d) - (designerMap.get("btnmenu4").vw.getWidth()/2)));
    designerMap.get("lbmaisrecursos").vw.setTop((int) (designerMap.get("pnlbtnrodape2").vw.getHeight() - designerMap.get("lbmaisrecursos").vw.getHeight()));
    designerMap.get("lbmaisrecursos").vw.setLeft((int) ((designerMap.get("pnlbtnrodape2").vw.getWidth() / 2d) - (designerMap.get("lbmaisrecursos").vw.getWidth()/2)));
    // Stacks pnlnovorecurso directly on top of lbmaisrecursos, so lbmaisrecursos must already be
    // placed.
    designerMap.get("pnlnovorecurso").vw.setTop((int) (designerMap.get("lbmaisrecursos").vw.getTop() - designerMap.get("pnlnovorecurso").vw.getHeight()));
    // Starts just right of btnmenu3's right edge, with a gap of 2 * scale: left 400, width 200 and
    // scale 2 give 604.
    designerMap.get("pnlnovorecurso").vw.setLeft((int) ((designerMap.get("btnmenu3").vw.getLeft() + designerMap.get("btnmenu3").vw.getWidth()) + (scale) * 2d));
    designerMap.get("pcontent").vw.setTop((int) ((0)));
    // pcontent runs from 0 down to the footer's top, so it never overlaps pnlbtnrodape.
    designerMap.get("pcontent").vw.setHeight((int) ((designerMap.get("pnlbtnrodape").vw.getTop()*1d) - (0)));
    designerMap.get("pcontent").vw.setWidth((int) ((width*1d) - (0)));
    designerMap.get("pnlab").vw.setLeft((int) ((0)));
    designerMap.get("pnlab").vw.setWidth((int) ((designerMap.get("pcontent").vw.getWidth()*1d) - (0)));
    designerMap.get("pscreen").vw.setLeft((int) ((0)));
    designerMap.get("pscreen").vw.setWidth((int) ((designerMap.get("pcontent").vw.getWidth()*1d) - (0)));
    designerMap.get("pscreen").vw.setTop((int) ((designerMap.get("pnlab").vw.getHeight())));
    // pscreen takes what is left of pcontent under pnlab: pcontent height 900 and pnlab height 100
    // give top 100 and height 800.
    designerMap.get("pscreen").vw.setHeight((int) ((designerMap.get("pcontent").vw.getHeight() - designerMap.get("pnlab").vw.getHeight())));
    designerMap.get("pnlperfil").vw.setWidth((int) (width));
    designerMap.get("pnlperfil").vw.setHeight((int) (height));

}
}
