/*
 * Lays out the main menu screen after scaling all views. It stacks a shortcuts bar at the bottom
 * and a tips block above it, then splits the remaining height into two rows of two button panels
 * each, with a panel peeking in at the lower right. Placement works bottom-up, because each
 * block's top comes from the one below. Inner views are then placed against their parent panel's
 * size: each button is centred horizontally and raised above the vertical centre, with its caption
 * centred in the space below.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_bloco0 {

    public static void LS_general(BA ba, View parent, LayoutValues _val, Map NewChildrenLocations, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling first means every width and height read below is the scaled size rather than the
// designed one.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The shortcuts bar is placed first so its bottom edge sits at 99% of the height; everything above
// is measured from it.
views.get("pnlatalhos").vw.setTop((int) (99*height/(double)100-views.get("pnlatalhos").vw.getHeight()));
views.get("pblocodicas").vw.setTop((int) (views.get("pnlatalhos").vw.getTop()-2*height/(double)100-views.get("pblocodicas").vw.getHeight()));
// Vertical split point between the first and the second block of buttons
String _divisa1 = BA.NumberToString((views.get("pblocodicas").vw.getTop()-2*height/(double)100)/(double)2);
// The split point is held as a string and parsed back for each use. With height 800, a shortcuts
// bar 100 high and a tips block 150 high, the tips top is 692 - 16 - 150 = 526 and the split is
// (526 - 16) / 2 = 255, so the second row starts at 271 and is 526 - 16 - 271 = 239 high, while
// the first row runs from 8 to 255.
views.get("pbloco2").vw.setTop((int) (Double.parseDouble(_divisa1)+2*height/(double)100));
views.get("pbloco2").vw.setHeight((int) (views.get("pblocodicas").vw.getTop()-2*height/(double)100-(Double.parseDouble(_divisa1)+2*height/(double)100)));
views.get("pbloco1").vw.setTop((int) (1*height/(double)100));
views.get("pbloco1").vw.setHeight((int) (Double.parseDouble(_divisa1)-1*height/(double)100));
views.get("pbloco1").vw.setLeft((int) (0*width/(double)100));
views.get("pbloco1").vw.setWidth((int) (1*width-0*width/(double)100));
views.get("pnl1").vw.setWidth((int) (48.5*width/(double)100));
views.get("pnl1").vw.setLeft((int) (1*width/(double)100));
views.get("pnl2").vw.setWidth((int) (48.5*width/(double)100));
// Both panels take 48.5% of the width, one starting at the 1% mark and one ending at 99%; with
// width 400 they sit at 4 and 202, each 194 wide, leaving a 4-pixel gap.
views.get("pnl2").vw.setLeft((int) (99*width/(double)100-views.get("pnl2").vw.getWidth()));
views.get("pnl1").vw.setTop((int) (2*scale));
views.get("pnl2").vw.setTop((int) (2*scale));
// These heights read the first row's height, so they must follow its sizing above.
views.get("pnl1").vw.setHeight((int) (views.get("pbloco1").vw.getHeight()-2*scale));
views.get("pnl2").vw.setHeight((int) (views.get("pbloco1").vw.getHeight()-2*scale));
views.get("btncadastro").vw.setLeft((int) (views.get("pnl1").vw.getWidth()/(double)2-views.get("btncadastro").vw.getWidth()/2));
// The button is centred on the panel's midpoint, then raised by 15 scaled units to leave room for
// the caption.
views.get("btncadastro").vw.setTop((int) (views.get("pnl1").vw.getHeight()/(double)2-15*1*scale-views.get("btncadastro").vw.getHeight()/2));
views.get("lbcadastro").vw.setLeft((int) (0));
views.get("lbcadastro").vw.setWidth((int) (views.get("pnl1").vw.getWidth()-0));
// The caption's centre lands halfway between the button's bottom edge and the panel's bottom edge.
views.get("lbcadastro").vw.setTop((int) (views.get("btncadastro").vw.getTop()+views.get("btncadastro").vw.getHeight()+((views.get("pnl1").vw.getHeight()-(views.get("btncadastro").vw.getTop()+views.get("btncadastro").vw.getHeight()))/(double)2)-(views.get("lbcadastro").vw.getHeight()/(double)2)));
views.get("btncontatos").vw.setLeft((int) (views.get("pnl2").vw.getWidth()/(double)2-views.get("btncontatos").vw.getWidth()/2));
// This button is raised by 13 scaled units instead of 15, and its caption is pulled up a further 2
// scaled units.
views.get("btncontatos").vw.setTop((int) (views.get("pnl2").vw.getHeight()/(double)2-13*1*scale-views.get("btncontatos").vw.getHeight()/2));
views.get("lbcontatos").vw.setLeft((int) (0));
views.get("lbcontatos").vw.setWidth((int) (views.get("pnl2").vw.getWidth()-0));
views.get("lbcontatos").vw.setTop((int) (views.get("btncontatos").vw.getTop()+views.get("btncontatos").vw.getHeight()+((views.get("pnl2").vw.getHeight()-(views.get("btncontatos").vw.getTop()+views.get("btncontatos").vw.getHeight()))/(double)2)-(views.get("lbcontatos").vw.getHeight()/(double)2)-2*scale));
views.get("pbloco2").vw.setLeft((int) (0));
views.get("pbloco2").vw.setWidth((int) (1*width-0*width/(double)100));
views.get("pnl3").vw.setWidth((int) (48.5*width/(double)100));
views.get("pnl3").vw.setLeft((int) (1*width/(double)100));
views.get("pnl4").vw.setWidth((int) (48.5*width/(double)100));
views.get("pnl4").vw.setLeft((int) (99*width/(double)100-views.get("pnl4").vw.getWidth()));
views.get("pnl3").vw.setTop((int) (2*scale));
views.get("pnl4").vw.setTop((int) (2*scale));
views.get("pnl3").vw.setHeight((int) (views.get("pbloco2").vw.getHeight()-2*scale));
views.get("pnl4").vw.setHeight((int) (views.get("pbloco2").vw.getHeight()-2*scale));
views.get("btnagenda").vw.setLeft((int) (views.get("pnl3").vw.getWidth()/(double)2-views.get("btnagenda").vw.getWidth()/2));
views.get("btnagenda").vw.setTop((int) (views.get("pnl3").vw.getHeight()/(double)2-15*1*scale-views.get("btnagenda").vw.getHeight()/2));
views.get("lbcalendario").vw.setLeft((int) (0));
views.get("lbcalendario").vw.setWidth((int) (views.get("pnl3").vw.getWidth()-0));
views.get("lbcalendario").vw.setTop((int) (views.get("btnagenda").vw.getTop()+views.get("btnagenda").vw.getHeight()+((views.get("pnl3").vw.getHeight()-(views.get("btnagenda").vw.getTop()+views.get("btnagenda").vw.getHeight()))/(double)2)-(views.get("lbcalendario").vw.getHeight()/(double)2)));
views.get("btnrelat").vw.setLeft((int) (views.get("pnl4").vw.getWidth()/(double)2-views.get("btnrelat").vw.getWidth()/2));
views.get("btnrelat").vw.setTop((int) (views.get("pnl4").vw.getHeight()/(double)2-15*1*scale-views.get("btnrelat").vw.getHeight()/2));
views.get("lbrelat").vw.setLeft((int) (0));
views.get("lbrelat").vw.setWidth((int) (views.get("pnl4").vw.getWidth()-0));
views.get("lbrelat").vw.setTop((int) (views.get("btnrelat").vw.getTop()+views.get("btnrelat").vw.getHeight()+((views.get("pnl4").vw.getHeight()-(views.get("btnrelat").vw.getTop()+views.get("btnrelat").vw.getHeight()))/(double)2)-(views.get("lbrelat").vw.getHeight()/(double)2)));
// The birthday and cash icons are right-aligned inside the fourth panel with a 3% margin and
// stacked with 2.5% gaps from the top.
views.get("ivbirthday").vw.setLeft((int) (views.get("pnl4").vw.getWidth()-3*width/(double)100-views.get("ivbirthday").vw.getWidth()));
views.get("ivbirthday").vw.setTop((int) (2.5*height/(double)100));
views.get("ivcash").vw.setLeft((int) (views.get("pnl4").vw.getWidth()-3*width/(double)100-views.get("ivcash").vw.getWidth()));
views.get("ivcash").vw.setTop((int) (views.get("ivbirthday").vw.getTop()+views.get("ivbirthday").vw.getHeight()+2.5*height/(double)100));

views.get("pblocodicas").vw.setLeft((int) (0));
views.get("pblocodicas").vw.setWidth((int) (1*width-0*width/(double)100));
views.get("pnl6").vw.setLeft((int) (1*width/(double)100));
views.get("pnl6").vw.setWidth((int) (99*width/(double)100-1*width/(double)100));
// The tips area is inset 1% on each side, then split into two equal halves that fill its full
// height.
views.get("pnl6").vw.setHeight((int) (views.get("pblocodicas").vw.getHeight()-2*scale));
views.get("pnl6a").vw.setTop((int) (0));
views.get("pnl6a").vw.setHeight((int) (views.get("pnl6").vw.getHeight()-0));
views.get("pnl6b").vw.setTop((int) (0));
views.get("pnl6b").vw.setHeight((int) (views.get("pnl6").vw.getHeight()-0));
views.get("pnl6a").vw.setLeft((int) (0));
views.get("pnl6a").vw.setWidth((int) (views.get("pnl6").vw.getWidth()/(double)2-0));
views.get("pnl6b").vw.setLeft((int) (views.get("pnl6").vw.getWidth()/(double)2));
views.get("pnl6b").vw.setWidth((int) (views.get("pnl6").vw.getWidth()-views.get("pnl6").vw.getWidth()/(double)2));
// The close button sits 9 scaled units from the tips block's right edge; its left edge then bounds
// the first tip label.
views.get("pbtnfechar").vw.setLeft((int) (views.get("pblocodicas").vw.getWidth()-9*1*scale-views.get("pbtnfechar").vw.getWidth()));
views.get("pbtnfechar").vw.setTop((int) (5*scale));
// The tip button is not moved here, so its scaled design position is used; the label fills the gap
// between it and the close button with 5 scaled units on each side.
views.get("lbdica1").vw.setLeft((int) (views.get("btndica").vw.getLeft()+views.get("btndica").vw.getWidth()+5*scale));
views.get("lbdica1").vw.setWidth((int) (views.get("pbtnfechar").vw.getLeft()-5*scale-(views.get("btndica").vw.getLeft()+views.get("btndica").vw.getWidth()+5*scale)));
views.get("lbdica2").vw.setLeft((int) (3*width/(double)100));
views.get("lbdica2").vw.setWidth((int) (views.get("pblocodicas").vw.getWidth()-3*width/(double)100-3*width/(double)100));

// Each label is centred over its half of the tips area; the added 1% of the width matches the
// inset of that area's left edge.
views.get("lbdicavideo").vw.setLeft((int) (views.get("pnl6").vw.getWidth()/(double)2+views.get("pnl6b").vw.getWidth()/(double)2+1*width/(double)100-views.get("lbdicavideo").vw.getWidth()/2));
views.get("lbdicatexto").vw.setLeft((int) (views.get("pnl6a").vw.getWidth()/(double)2+1*width/(double)100-views.get("lbdicatexto").vw.getWidth()/2));

views.get("pnlatalhos").vw.setLeft((int) (1*width/(double)100));
views.get("pnlatalhos").vw.setWidth((int) (99*width/(double)100-1*width/(double)100));
views.get("clvbotoes").vw.setLeft((int) (1*width/(double)100));
views.get("clvbotoes").vw.setWidth((int) (views.get("pnlatalhos").vw.getWidth()-1*width/(double)100-1*width/(double)100));

// The next-card panel is flush with the right screen edge, and its bottom hangs 1% of the height
// below the shortcuts bar's bottom.
views.get("pnlnextcard").vw.setLeft((int) (1*width-views.get("pnlnextcard").vw.getWidth()));
views.get("pnlnextcard").vw.setTop((int) (views.get("pnlatalhos").vw.getTop()+views.get("pnlatalhos").vw.getHeight()+1*height/(double)100-views.get("pnlnextcard").vw.getHeight()));
}
}
