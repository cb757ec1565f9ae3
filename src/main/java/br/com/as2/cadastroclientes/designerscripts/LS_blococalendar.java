/*
 * Lays out a calendar block inside a full-width panel. The panel holds a centred calendar image
 * with a date label drawn over its lower part, a full-width date picker and back-to-today label, a
 * top separator, and a close button under the back-to-today label. Any line that reads another
 * view's left, top or size depends on that view being placed first.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blococalendar {
    public static void LS_general(BA ba, View v, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("pcalendar").vw.setLeft((int)(0d));
        views.get("pcalendar").vw.setWidth((int)(Width*1d - 0d));
        // Centres the image. With a 1000-wide panel and a 201-wide image, 500 - 100 gives a left
        // of 400, because the integer division rounds the half-width down.
        views.get("ivcalendar").vw.setLeft((int)(views.get("pcalendar").vw.getWidth()/2d - views.get("ivcalendar").vw.getWidth()/2));
        views.get("lbdatacal").vw.setLeft((int)(views.get("ivcalendar").vw.getLeft() + 0.01*Width));
        // Insets the date label 0.01*Width from both sides of the image's horizontal span, so the
        // image must be centred before this line.
        views.get("lbdatacal").vw.setWidth((int)((views.get("ivcalendar").vw.getLeft() + views.get("ivcalendar").vw.getWidth()) - 0.01*Width - (views.get("ivcalendar").vw.getLeft() + 0.01*Width)));
        views.get("lbdatacal").vw.setTop((int)(views.get("ivcalendar").vw.getTop() + views.get("ivcalendar").vw.getHeight()/4d));
        // The label starts a quarter of the way down the image and ends 0.015*Height above the
        // image's bottom. With image top 100, image height 200 and Height 800, the label gets top
        // 150 and height 300 - 12 - 150 = 138.
        views.get("lbdatacal").vw.setHeight((int)((views.get("ivcalendar").vw.getTop() + views.get("ivcalendar").vw.getHeight()) - Height*0.015 - (views.get("ivcalendar").vw.getTop() + views.get("ivcalendar").vw.getHeight()/4d)));
        views.get("lbinfocalendar").vw.setLeft((int)(2d*Scale));
        views.get("lbinfocalendar").vw.setWidth((int)(views.get("pcalendar").vw.getWidth() - 2d*Scale - 2d*Scale));
        views.get("ascalendaradvanced1").vw.setLeft((int)(0.01*Width));
        views.get("ascalendaradvanced1").vw.setWidth((int)(0.99*Width - 0.01*Width));
        views.get("xlbl_back2currentday").vw.setLeft((int)(0.01*Width));
        views.get("xlbl_back2currentday").vw.setWidth((int)(0.99*Width - 0.01*Width));
        views.get("lbadvcalendar").vw.setLeft((int)(0.01*Width));
        views.get("lbadvcalendar").vw.setWidth((int)(0.99*Width - 0.01*Width));
        views.get("psepara1").vw.setTop((int)(0d));
        views.get("psepara1").vw.setLeft((int)(0d));
        views.get("psepara1").vw.setWidth((int)(views.get("pcalendar").vw.getWidth() - 0d));
        views.get("btnfechacal").vw.setLeft((int)(views.get("pcalendar").vw.getWidth() - Width*0.02 - views.get("btnfechacal").vw.getWidth()));
        // Puts the close button 1*Scale below the bottom of xlbl_back2currentday, whose top is
        // left as the scale pass set it. Its right edge sits 0.02*Width in from the panel's right
        // edge.
        views.get("btnfechacal").vw.setTop((int)((views.get("xlbl_back2currentday").vw.getTop() + views.get("xlbl_back2currentday").vw.getHeight()) + 1d*Scale));
    }
}
