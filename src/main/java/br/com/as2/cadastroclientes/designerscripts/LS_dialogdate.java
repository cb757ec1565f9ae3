/*
 * Lays out the dialog's views. After a library-wide scale pass, pnldate gets 98% of the screen
 * width, and that width splits a row into halves: lbprevmonth and lbnextmonth sit at the edges,
 * lblini and btndtini fill the left half, and lblfim and btndtfim fill the right half. The edge
 * labels are placed first because the later lefts and widths read their positions.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_dialogdate {


public static void LS_general(BA ba, View view, LayoutValues LSvals, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception
{
// Scaling runs first, so each left or width set below replaces the scaled value for that field.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
ViewWrapper<?> vw;
vw = props.get("pnldate").vw;
 vw.setLeft((int)((0.01d * width)));
vw.setWidth((int)(0.99d*width-(0.01d * width)));
vw = props.get("lbprevmonth").vw;
 vw.setLeft((int)(5d*scale));
vw = props.get("lbnextmonth").vw;
 // The right edge sits 5*scale inside pnldate's width; a width of 980, scale 2 and an own width of
 // 60 give left 980-10-60=910.
 vw.setLeft((int)(props.get("pnldate").vw.getWidth()-5d*scale-(props.get("lbnextmonth").vw.getWidth())));
vw = props.get("lblini").vw;
 vw.setLeft((int)(((props.get("lbprevmonth").vw.getLeft()+props.get("lbprevmonth").vw.getWidth())+3d*scale)));
vw = props.get("lblini").vw;
 vw.setWidth((int)((props.get("pnldate").vw.getWidth()/2d)-10d*scale-((props.get("lbprevmonth").vw.getLeft()+props.get("lbprevmonth").vw.getWidth())+3d*scale)));
vw = props.get("lblfim").vw;
 vw.setLeft((int)((props.get("pnldate").vw.getWidth()/2d)+5d*scale));
vw = props.get("lblfim").vw;
 vw.setWidth((int)((props.get("lbnextmonth").vw.getLeft())-3d*scale-((props.get("pnldate").vw.getWidth()/2d)+5d*scale)));
vw = props.get("btndtini").vw;
 vw.setLeft((int)((props.get("lbprevmonth").vw.getLeft())+4d*scale));
vw = props.get("btndtini").vw;
 vw.setWidth((int)(props.get("pnldate").vw.getWidth()/2d-10d*scale-((props.get("lbprevmonth").vw.getLeft())+4d*scale)));
vw = props.get("btndtfim").vw;
 vw.setLeft((int)(props.get("pnldate").vw.getWidth()/2d+5d*scale));
vw = props.get("btndtfim").vw;
 vw.setWidth((int)(props.get("pnldate").vw.getWidth()-10d*scale-((props.get("pnldate").vw.getWidth()/2d+5d*scale))));
vw = props.get("cbtodoperiodo").vw;
 vw.setLeft((int)(7d*scale));
}

}
