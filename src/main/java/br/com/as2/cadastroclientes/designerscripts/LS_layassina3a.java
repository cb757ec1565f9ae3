/*
 * Lays out a subscription screen inside the pcontentpremium container for the given width and
 * height, after auto-scaling every view in the map. Horizontal positions are fractions of width,
 * either fixed or as insets taken from a parent panel's width. Vertical positions form a chain in
 * which each block's top is computed from the bottom of the block placed before it, so the
 * statements must run in this order. The last step sizes pcontentpremium to end just below the
 * final view, so the container is as tall as its content.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_layassina3a {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent,
        LayoutValues lv, java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception {
    // Scales every view in the map from its designer values at rate 0.3. Any size or position not
    // set below, such as the heights of pnlinfoassinatura and lbreview, keeps that scaled value
    // and feeds the later calculations.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        
    views.get("pcontentpremium").vw.setLeft((int)(0d * width));
    views.get("pcontentpremium").vw.setWidth((int)((1d * width) - (0d * width)));

    views.get("pnlinfoassinatura").vw.setLeft((int)(0d * width));
    views.get("pnlinfoassinatura").vw.setWidth((int)((views.get("pcontentpremium").vw.getWidth()) - (0d * width)));

    // Child insets are fractions of the overall width, not of the panel, and are subtracted from
    // the panel width on both sides. For width 1000 this gives left 50 and width 1000 - 50 - 50 =
    // 900, and the (int) casts truncate any fraction.
    views.get("lbinfo3").vw.setLeft((int)(0.05d * width));
    views.get("lbinfo3").vw.setWidth((int)((views.get("pnlinfoassinatura").vw.getWidth()) - (0.05d * width) - (0.05d * width)));
    views.get("lbinfo3").vw.setTop((int)(0.03d * height));
    views.get("lbinfo3").vw.setHeight((int)((views.get("pnlinfoassinatura").vw.getHeight()) - (0.03d * height) - (0.03d * height)));

    views.get("ivinfoassinatura").vw.setLeft((int)(0d * width));
    views.get("ivinfoassinatura").vw.setWidth((int)((views.get("pnlinfoassinatura").vw.getWidth()) - (0d * width)));

    // First link of the vertical chain: lbreview starts 2% of height below pnlinfoassinatura's
    // bottom, and that panel's top and height come from the scaled designer values.
    views.get("lbreview").vw.setTop((int)((views.get("pnlinfoassinatura").vw.getTop() + views.get("pnlinfoassinatura").vw.getHeight()) + (0.02d * height)));

    views.get("pnlinfoassinatura2").vw.setLeft((int)(0.02d * width));
    views.get("pnlinfoassinatura2").vw.setWidth((int)((0.98d * width) - (0.02d * width)));

    views.get("lbinfo3a").vw.setLeft((int)(0.015d * width));
    views.get("lbinfo3a").vw.setWidth((int)((views.get("pnlinfoassinatura2").vw.getWidth()) - (0.015d * width) - (0.015d * width)));
    views.get("lbinfo3a").vw.setTop((int)(0.01d * height));
    views.get("lbinfo3a").vw.setHeight((int)((views.get("pnlinfoassinatura2").vw.getHeight()) - (0.01d * height) - (0.01d * height)));

    views.get("pnlinfo2").vw.setLeft((int)(0.03d * width));
    views.get("pnlinfo2").vw.setWidth((int)((views.get("pcontentpremium").vw.getWidth()) - (0.03d * width) - (0.03d * width)));

    views.get("lbinfo2").vw.setLeft((int)(0.04d * width));
    views.get("lbinfo2").vw.setWidth((int)((views.get("pnlinfo2").vw.getWidth()) - (0.04d * width) - (0.04d * width)));
    views.get("lbinfo2").vw.setTop((int)(0.02d * height));
    // The bottom inset is 1% of height while the top inset is 2%, so for height 1000 the label
    // starts at 20 and is 30 px shorter than pnlinfo2.
    views.get("lbinfo2").vw.setHeight((int)((views.get("pnlinfo2").vw.getHeight()) - (0.01d * height) - (0.02d * height)));

    views.get("pnlinfo2a").vw.setLeft((int)(0.12d * width));
    views.get("pnlinfo2a").vw.setWidth((int)((views.get("pcontentpremium").vw.getWidth()) - (0.12d * width) - (0.12d * width)));

    views.get("lbinfo2a").vw.setLeft((int)(0d * width));
    views.get("lbinfo2a").vw.setWidth((int)((views.get("pnlinfo2a").vw.getWidth()) - (0d * width)));
    views.get("lbinfo2a").vw.setTop((int)(0d * height));
    views.get("lbinfo2a").vw.setHeight((int)((views.get("pnlinfo2a").vw.getHeight()) - (0d * height)));

    // The two subscription panels share one row. Panel 1 spans 2% to 49% of width and panel 2
    // spans 51% to 98%, for example 20 to 490 and 510 to 980 at width 1000, which leaves a 20 px
    // gap. Both tops sit 1.5% of height below lbreview's bottom.
    views.get("pnlassinatura1").vw.setLeft((int)(0.02d * width));
    views.get("pnlassinatura1").vw.setWidth((int)((0.49d * width) - (0.02d * width)));
    views.get("pnlassinatura1").vw.setTop((int)((views.get("lbreview").vw.getTop() + views.get("lbreview").vw.getHeight()) + (0.015d * height)));

    views.get("pnlsepara1").vw.setLeft((int)((views.get("pnlassinatura1").vw.getWidth()/2.00d) - (views.get("pnlsepara1").vw.getWidth()/2)));

    views.get("lbtipoassinatura1").vw.setLeft((int)(0.01d * width));
    views.get("lbtipoassinatura1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth()) - (0.01d * width) - (0.01d * width)));

    views.get("lbinfoassinatura1").vw.setLeft((int)(0.02d * width));
    views.get("lbinfoassinatura1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth()) - (0.02d * width) - (0.02d * width)));

    views.get("lbpreco1").vw.setLeft((int)(0.02d * width));
    views.get("lbpreco1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth()) - (0.02d * width) - (0.02d * width)));

    views.get("lbinfopreco1").vw.setLeft((int)(0.02d * width));
    views.get("lbinfopreco1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth()) - (0.02d * width) - (0.02d * width)));

    // This left and width replace the centered left computed earlier, so pnlsepara1 ends up inset
    // 2% of width on each side of pnlassinatura1.
    views.get("pnlsepara1").vw.setLeft((int)(0.02d * width));
    views.get("pnlsepara1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth()) - (0.02d * width) - (0.02d * width)));

    views.get("pnlassinatura2").vw.setLeft((int)(0.51d * width));
    views.get("pnlassinatura2").vw.setWidth((int)((0.98d * width) - (0.51d * width)));
    views.get("pnlassinatura2").vw.setTop((int)((views.get("lbreview").vw.getTop() + views.get("lbreview").vw.getHeight()) + (0.015d * height)));

    views.get("pnlsepara2").vw.setLeft((int)((views.get("pnlassinatura1").vw.getWidth()/2.00d) - (views.get("pnlsepara2").vw.getWidth()/2)));

    views.get("lbtipoassinatura2").vw.setLeft((int)(0.01d * width));
    views.get("lbtipoassinatura2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth()) - (0.01d * width) - (0.01d * width)));

    views.get("lbinfoassinatura2").vw.setLeft((int)(0.02d * width));
    views.get("lbinfoassinatura2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth()) - (0.02d * width) - (0.02d * width)));

    views.get("lbpreco2").vw.setLeft((int)(0.02d * width));
    views.get("lbpreco2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth()) - (0.02d * width) - (0.02d * width)));

    views.get("lbinfopreco2").vw.setLeft((int)(0.02d * width));
    views.get("lbinfopreco2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth()) - (0.02d * width) - (0.02d * width)));

    views.get("pnlsepara2").vw.setLeft((int)(0.02d * width));
    views.get("pnlsepara2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth()) - (0.02d * width) - (0.02d * width)));

    // Right-aligns lbdesconto2 inside pnlassinatura2. With a panel width of 470, an inset of 15
    // and a label width of 100, left is 470 - 15 - 100 = 355, so the label's right edge sits 15 px
    // in from the panel's right.
    views.get("lbdesconto2").vw.setLeft((int)((views.get("pnlassinatura2").vw.getWidth()) - (0.015d * width) - (views.get("lbdesconto2").vw.getWidth())));

    views.get("btnassinar").vw.setLeft((int)(0.02d * width));
    views.get("btnassinar").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
    // btnassinar is placed 1% of height below pnlassinatura1's bottom, and pnlassinatura2's height
    // does not enter this calculation.
    views.get("btnassinar").vw.setTop((int)((views.get("pnlassinatura1").vw.getTop() + views.get("pnlassinatura1").vw.getHeight()) + (0.01d * height)));

    // The chain continues: pnlinfoassinatura2 goes 2% below the button, and ivreview goes about
    // 1.4% below that panel.
    views.get("pnlinfoassinatura2").vw.setTop((int)((views.get("btnassinar").vw.getTop() + views.get("btnassinar").vw.getHeight()) + (0.02d * height)));

    views.get("ivreview").vw.setTop((int)((views.get("pnlinfoassinatura2").vw.getTop() + views.get("pnlinfoassinatura2").vw.getHeight()) + (0.013999999999999999d * height)));

    // Centers ivreview in pcontentpremium. For a container width of 1000 and an image width of
    // 200, left is 500 - 100 = 400, and getWidth()/2 is integer division, so an odd width drops
    // half a pixel.
    views.get("ivreview").vw.setLeft((int)((views.get("pcontentpremium").vw.getWidth()/2.00d) - (views.get("ivreview").vw.getWidth()/2)));

    // lbreview's left and width are set only here, after its top was already used above. The chain
    // reads only its top and height, so this placement does not shift anything below it.
    views.get("lbreview").vw.setLeft((int)(0.02d * width));
    views.get("lbreview").vw.setWidth((int)((0.98d * width) - (0.02d * width)));

    views.get("pnlinfo2").vw.setTop((int)((views.get("ivreview").vw.getTop() + views.get("ivreview").vw.getHeight()) + (0.03d * height)));

    // pnlinfo2a straddles pnlinfo2's top edge because its top is half its own height above that
    // edge. For example, a pnlinfo2 top of 900 and a pnlinfo2a height of 60 give 870.
    views.get("pnlinfo2a").vw.setTop((int)(views.get("pnlinfo2").vw.getTop() - (views.get("pnlinfo2a").vw.getHeight()/2.00d)));

    // lbinfoassinatura starts exactly at pnlinfo2's bottom, with no gap.
    views.get("lbinfoassinatura").vw.setTop((int)(views.get("pnlinfo2").vw.getTop() + views.get("pnlinfo2").vw.getHeight()));
    views.get("lbinfoassinatura").vw.setLeft((int)(0.01d * width));
    views.get("lbinfoassinatura").vw.setWidth((int)((views.get("pcontentpremium").vw.getWidth()) - (0.01d * width) - (0.01d * width)));

    views.get("psepara3").vw.setTop((int)((views.get("lbinfoassinatura").vw.getTop() + views.get("lbinfoassinatura").vw.getHeight()) + (0.02d * height)));
    views.get("psepara3").vw.setLeft((int)(0.01d * width));
    views.get("psepara3").vw.setWidth((int)((views.get("pcontentpremium").vw.getWidth()) - (0.01d * width) - (0.01d * width)));

    // The remaining gaps are 2% of height before psepara3 and before btnreativar, then 1% before
    // lbinfocancela. lbmanagesubscription follows flush, and these three views are centered the
    // same way as ivreview.
    views.get("btnreativar").vw.setTop((int)((views.get("psepara3").vw.getTop() + views.get("psepara3").vw.getHeight()) + (0.02d * height)));

    views.get("btnreativar").vw.setLeft((int)((views.get("pcontentpremium").vw.getWidth()/2.00d) - (views.get("btnreativar").vw.getWidth()/2)));

    views.get("lbinfocancela").vw.setTop((int)((views.get("btnreativar").vw.getTop() + views.get("btnreativar").vw.getHeight()) + (0.01d * height)));

    views.get("lbinfocancela").vw.setLeft((int)((views.get("pcontentpremium").vw.getWidth()/2.00d) - (views.get("lbinfocancela").vw.getWidth()/2)));

    views.get("lbmanagesubscription").vw.setTop((int)(views.get("lbinfocancela").vw.getTop() + views.get("lbinfocancela").vw.getHeight()));

    views.get("lbmanagesubscription").vw.setLeft((int)((views.get("pcontentpremium").vw.getWidth()/2.00d) - (views.get("lbmanagesubscription").vw.getWidth()/2)));

    // pcontentpremium's height must be set last because it depends on the whole chain. It ends 2%
    // of height below lbmanagesubscription's bottom, so a bottom of 1800 with height 1000 gives
    // 1820.
    views.get("pcontentpremium").vw.setTop((int)(0d * height));
    views.get("pcontentpremium").vw.setHeight((int)((views.get("lbmanagesubscription").vw.getTop() + views.get("lbmanagesubscription").vw.getHeight()) + (0.02d * height) - (0d * height)));

    

}
}
