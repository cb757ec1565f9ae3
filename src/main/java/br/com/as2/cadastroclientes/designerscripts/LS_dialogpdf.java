/*
 * Lays out the dialog's buttons. After scaling, pcustomdlg takes 98% of the screen width, and that
 * width sets full-width rows with 10*scale side margins. In one row, btnexportarpdf fills the
 * space left of a fixed-size btnexportarpdfwhats, and pnlpremiumdlg is tucked into btnsavepdf's
 * upper-right corner.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_dialogpdf {


public static void LS_general(BA ba, View view, LayoutValues LSvals, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
ViewWrapper<?> vw;
vw = props.get("pcustomdlg").vw;
 vw.setLeft((int)((0.01d * width)));
vw.setWidth((int)(0.99d*width-(0.01d * width)));
vw = props.get("btnabrirpdf").vw;
 vw.setLeft((int)(10d*scale));
vw = props.get("btnabrirpdf").vw;
 vw.setWidth((int)(props.get("pcustomdlg").vw.getWidth()-10d*scale-(10d*scale)));
vw = props.get("btnsavepdf").vw;
 vw.setLeft((int)(10d*scale));
vw = props.get("btnsavepdf").vw;
 vw.setWidth((int)(props.get("pcustomdlg").vw.getWidth()-10d*scale-(10d*scale)));
vw = props.get("btnexportarpdfwhats").vw;
 vw.setWidth((int)(0.15d*width));
vw = props.get("btnexportarpdfwhats").vw;
 // This button is sized and placed first because btnexportarpdf's width reads its left. With a
 // screen width of 1000 and scale 2, pcustomdlg is 980, this left is 810 and btnexportarpdf is 770
 // wide.
 vw.setLeft((int)(props.get("pcustomdlg").vw.getWidth()-10d*scale-(props.get("btnexportarpdfwhats").vw.getWidth())));
vw = props.get("btnexportarpdf").vw;
 vw.setLeft((int)(10d*scale));
vw = props.get("btnexportarpdf").vw;
 vw.setWidth((int)(props.get("btnexportarpdfwhats").vw.getLeft()-10d*scale-(10d*scale)));
vw = props.get("pnlpremiumdlg").vw;
 // It sits 4*scale below btnsavepdf's top.
 vw.setTop((int)((props.get("btnsavepdf").vw.getTop())+4d*scale));
vw = props.get("pnlpremiumdlg").vw;
 vw.setLeft((int)((props.get("btnsavepdf").vw.getLeft()+props.get("btnsavepdf").vw.getWidth())-5d*scale-(props.get("pnlpremiumdlg").vw.getWidth())));
}

}
