/*
 * Lays out the backup-restore screen by scaling every view from its designed size, then placing
 * each one against the current screen width and height. A header strip spans the top and a content
 * panel fills the rest, holding an inner panel with the title, separator line, backup list, footer
 * and info icon. Later steps read sizes and positions set earlier, so their order matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_bkprestaura {

    public static void LS_general(BA ba, View parent, LayoutValues _val, Map NewChildrenLocations, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs before any placement, so heights read below, such as the header's, are already
// scaled values.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int) (1*width));
views.get("pcontent").vw.setTop((int) (views.get("pnlab").vw.getHeight()));
views.get("pcontent").vw.setWidth((int) (1*width));
views.get("pcontent").vw.setHeight((int) (1*height-views.get("pnlab").vw.getHeight()));
views.get("prestaura").vw.setLeft((int) (2*width/(double)100));
// Insets of 2% on each side; with a width of 400 this gives left 8 and width 392 - 8 = 384.
views.get("prestaura").vw.setWidth((int) (98*width/(double)100-2*width/(double)100));
views.get("prestaura").vw.setTop((int) (2*height/(double)100));
views.get("prestaura").vw.setHeight((int) (98*height/(double)100-views.get("pnlab").vw.getHeight()-2*height/(double)100));
views.get("lbrestaura").vw.setLeft((int) (2*width/(double)100));
views.get("lbrestaura").vw.setLeft((int) (2*width/(double)100));
views.get("lbrestaura").vw.setWidth((int) (86*width/(double)100-2*width/(double)100));
views.get("pnltraco2").vw.setLeft((int) (2*width/(double)100));
views.get("pnltraco2").vw.setWidth((int) (94*width/(double)100-2*width/(double)100));
views.get("lbrodape").vw.setLeft((int) (2*width/(double)100));
views.get("lbrodape").vw.setWidth((int) (94*width/(double)100-2*width/(double)100));
// The footer's bottom sits at 95% of the height minus the header height; this must come before the
// list sizing, which reads the footer's top.
views.get("lbrodape").vw.setTop((int) (95*height/(double)100-views.get("pnlab").vw.getHeight()-views.get("lbrodape").vw.getHeight()));
// The backup list fills the space between the separator line and the footer
views.get("clvbkpnames").vw.setLeft((int) (2*width/(double)100));
views.get("clvbkpnames").vw.setWidth((int) (94*width/(double)100-2*width/(double)100));
views.get("clvbkpnames").vw.setTop((int) (views.get("pnltraco2").vw.getTop()+views.get("pnltraco2").vw.getHeight()+1*scale));
views.get("clvbkpnames").vw.setHeight((int) (views.get("lbrodape").vw.getTop()-(views.get("clvbkpnames").vw.getTop()+5*scale)));

views.get("ivinfo2").vw.setLeft((int) (94*width/(double)100-views.get("ivinfo2").vw.getWidth()));
}
}
