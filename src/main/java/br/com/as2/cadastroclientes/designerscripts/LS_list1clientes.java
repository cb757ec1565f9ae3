/*
 * Lays out a client-list screen after scaling, using keysCount as full width and itemsCount as
 * full height. The search panel sits below pnlab, the banner is pinned to the bottom, the footer
 * prodape sits just above it, and pnllist fills the gap between search panel and footer. The
 * search bar is built right to left, from btnconfigsearch to spncampo to btnclearsearch, with
 * edtsearch taking what remains.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_list1clientes{

public static void LS_general(BA ba, View view, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int keysCount, int itemsCount, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((double)keysCount*1.0));
views.get("pnlbusca").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
views.get("pnlbusca").vw.setWidth((int)((double)keysCount*1.0));
// Taller banner on larger screens
if (LayoutBuilder.getScreenSize()<6.9) { 
// With scale 2 the banner is 108 tall here, or 188 in the other branch.
views.get("pbanner").vw.setHeight((int)Double.parseDouble(BA.NumberToString(scale*54.0)));
} else {
views.get("pbanner").vw.setHeight((int)Double.parseDouble(BA.NumberToString(scale*94.0)));
};
// Pinned to the bottom: height 1600 and a banner 108 tall give top 1492.
views.get("pbanner").vw.setTop((int)(1.0*itemsCount-views.get("pbanner").vw.getHeight()));
views.get("pbanner").vw.setLeft(0);
views.get("pbanner").vw.setWidth((int)((double)keysCount*1.0-0.0));
views.get("prodape").vw.setTop((int)((views.get("pbanner").vw.getTop())-(views.get("prodape").vw.getHeight())));
views.get("prodape").vw.setLeft(0);
views.get("prodape").vw.setWidth((int)((double)keysCount*1.0-0.0));
views.get("pnltraco2").vw.setLeft(0);
views.get("pnltraco2").vw.setWidth((int)((double)keysCount*1.0-0.0));
views.get("ivdica").vw.setLeft((int)(keysCount*0.01));
// Vertically centers the icon in the footer; btndica below is centered the same way and
// right-aligned with a 1% margin.
views.get("ivdica").vw.setTop((int)(views.get("prodape").vw.getHeight()/2.0-views.get("ivdica").vw.getHeight()/2));
views.get("btndica").vw.setLeft((int)(views.get("prodape").vw.getWidth()-keysCount*0.01-views.get("btndica").vw.getWidth()));
views.get("btndica").vw.setTop((int)(views.get("prodape").vw.getHeight()/2.0-views.get("btndica").vw.getHeight()/2));
views.get("lbdica").vw.setLeft((int)((views.get("ivdica").vw.getLeft()+views.get("ivdica").vw.getWidth())+0.025*keysCount));
// Fills the span from 2.5% past the icon's right edge to 3 scaled units before the button: width
// 1000, icon ending at 60, button left 900 and scale 2 give left 85 and width 809.
views.get("lbdica").vw.setWidth((int)(views.get("btndica").vw.getLeft()-3.0*scale-((views.get("ivdica").vw.getLeft()+views.get("ivdica").vw.getWidth())+0.025*keysCount)));
views.get("pnllist").vw.setLeft(0);
views.get("pnllist").vw.setTop((int)(views.get("pnlbusca").vw.getTop()+views.get("pnlbusca").vw.getHeight()));
// Height is footer top minus search-panel bottom, so this needs prodape and pnlbusca placed first.
views.get("pnllist").vw.setHeight((int)(views.get("prodape").vw.getTop()-(views.get("pnlbusca").vw.getTop()+views.get("pnlbusca").vw.getHeight())));
views.get("pnllist").vw.setWidth((int)((double)keysCount*1.0));
views.get("pnltraco").vw.setLeft(0);
views.get("pnltraco").vw.setWidth((int)((double)keysCount*1.0-0.0));
views.get("pnltraco").vw.setTop((int)((views.get("pnlbusca").vw.getHeight()-views.get("pnltraco").vw.getHeight())));
// Fills from the bottom of edtsearch down to pnltraco, which sits at the bottom of pnlbusca.
views.get("asscrollingtags1").vw.setTop((int)(views.get("edtsearch").vw.getTop()+views.get("edtsearch").vw.getHeight()));
views.get("asscrollingtags1").vw.setHeight((int)(views.get("pnltraco").vw.getTop()-(views.get("edtsearch").vw.getTop()+views.get("edtsearch").vw.getHeight())));
views.get("asscrollingtags1").vw.setLeft(0);
views.get("asscrollingtags1").vw.setWidth((int)((double)keysCount*1.0-0.0));
views.get("btnconfigsearch").vw.setTop((int)(scale*2.0));
views.get("btnconfigsearch").vw.setHeight((int)(views.get("asscrollingtags1").vw.getTop()-scale*2.0-scale*2.0));
views.get("btnconfigsearch").vw.setLeft((int)((double)keysCount*1.0-views.get("btnconfigsearch").vw.getWidth()));
views.get("spncampo").vw.setLeft((int)(views.get("btnconfigsearch").vw.getLeft()-views.get("spncampo").vw.getWidth()));
views.get("btnclearsearch").vw.setTop((int)(scale*2.0));
views.get("btnclearsearch").vw.setHeight((int)(views.get("asscrollingtags1").vw.getTop()-scale*2.0-scale*2.0));
views.get("btnclearsearch").vw.setLeft((int)(views.get("spncampo").vw.getLeft()-views.get("btnclearsearch").vw.getWidth()));
views.get("edtsearch").vw.setLeft(0);
// The search field takes everything left of btnclearsearch, so it must follow the right-to-left
// chain above.
views.get("edtsearch").vw.setWidth((int)(views.get("btnclearsearch").vw.getLeft()-0.0));
views.get("pnlbbcode").vw.setLeft((int)(0.02*keysCount));
views.get("pnlbbcode").vw.setWidth((int)(views.get("pnllist").vw.getWidth()-0.02*keysCount-0.02*keysCount));
views.get("pnlbbcode").vw.setTop((int)(itemsCount*0.04));
// Insets the panel by 2% of the width on each side and 4% of the full height at top and bottom;
// bbcodeview1 then fills it exactly.
views.get("pnlbbcode").vw.setHeight((int)(views.get("pnllist").vw.getHeight()-itemsCount*0.04-itemsCount*0.04));
views.get("bbcodeview1").vw.setLeft(0);
views.get("bbcodeview1").vw.setWidth((int)(views.get("pnlbbcode").vw.getWidth()-0.0));
views.get("bbcodeview1").vw.setTop(0);
views.get("bbcodeview1").vw.setHeight((int)(views.get("pnlbbcode").vw.getHeight()-0.0));
}
}
