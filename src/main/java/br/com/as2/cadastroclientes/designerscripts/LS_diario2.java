/*
 * Lays out a screen from top to bottom. btnalteradata, ptopo and lbdica are stacked with gaps
 * proportional to screen height, and pdiario is then sized to end just below lbdica. pdiario2
 * starts where pdiario ends, and pnlexportar starts where pdiario2 ends. panel1 to panel12, apart
 * from panel9 and panel10, are centred on two columns at 26% and 74% of screen width, while panel9
 * and panel10 span both columns and their labels are centred in them. Each step reads sizes set by
 * earlier steps, so the order of assignments matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_diario2 {


public static void LS_general(BA ba, View view, LayoutValues LSvals, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
ViewWrapper<?> vw;
vw = props.get("btnalteradata").vw;
 vw.setTop((int)(0.015d * height));
vw = props.get("btnalteradata").vw;
 vw.setLeft((int)(0.02d * width));
vw = props.get("btnalteradata").vw;
 // Widths in this block use pdiario's width as the container, minus 2% of screen width on each
 // side.
 vw.setWidth((int)(props.get("pdiario").vw.getWidth() - (0.02d * width) - (0.02d * width)));
vw = props.get("ptopo").vw;
 // It starts 2% of screen height below btnalteradata's bottom edge.
 vw.setTop((int)((props.get("btnalteradata").vw.getTop() + props.get("btnalteradata").vw.getHeight()) + 0.02d * height));
vw = props.get("ptopo").vw;
 vw.setLeft((int)(0.02d * width));
vw = props.get("ptopo").vw;
 vw.setWidth((int)(props.get("pdiario").vw.getWidth() - (0.02d * width) - (0.02d * width)));
vw = props.get("lbconfira").vw;
 // Centres lbconfira in ptopo, and the own-width half uses integer division. A ptopo width of 960
 // and a lbconfira width of 301 give left 480-150=330.
 vw.setLeft((int)(props.get("ptopo").vw.getWidth() / 2d -  props.get("lbconfira").vw.getWidth() / 2));
vw = props.get("lbdica").vw;
 vw.setTop((int)((props.get("ptopo").vw.getTop() + props.get("ptopo").vw.getHeight()) + 0.01d * height));
vw = props.get("lbdica").vw;
 vw.setLeft((int)(0.02d * width));
vw = props.get("lbdica").vw;
 vw.setWidth((int)(props.get("pdiario").vw.getWidth() - (0.02d * width) - (0.02d * width)));
vw = props.get("pdiario").vw;
 // This must follow lbdica's placement, because pdiario ends 0.5% of screen height below lbdica's
 // bottom.
 vw.setHeight((int)((props.get("lbdica").vw.getTop() + props.get("lbdica").vw.getHeight()) + 0.005d * height));
vw = props.get("pdiario2").vw;
 // Uses the height just set, so pdiario2 starts exactly at pdiario's bottom.
 vw.setTop((int)(props.get("pdiario").vw.getTop() + props.get("pdiario").vw.getHeight()));
vw = props.get("pnl2lines").vw;
 vw.setLeft((int)(0.03d * width));
vw = props.get("pnl2lines").vw;
 // A left of 3% plus this width puts the right edge at pdiario2's right edge, and pnlbars below
 // does the same with 2%.
 vw.setWidth((int)((props.get("pdiario2").vw.getLeft() + props.get("pdiario2").vw.getWidth()) - (0.03d * width)));
vw = props.get("panel1").vw;
 // Centres the panel on 26% of screen width. A width of 1000 and a panel width of 200 give left
 // 160, and the 74% column gives 640.
 vw.setLeft((int)(0.26d * width -  props.get("panel1").vw.getWidth() / 2));
vw = props.get("panel2").vw;
 vw.setLeft((int)(0.74d * width -  props.get("panel2").vw.getWidth() / 2));
vw = props.get("panel3").vw;
 vw.setLeft((int)(0.26d * width -  props.get("panel3").vw.getWidth() / 2));
vw = props.get("panel4").vw;
 vw.setLeft((int)(0.74d * width -  props.get("panel4").vw.getWidth() / 2));
vw = props.get("panel5").vw;
 vw.setLeft((int)(0.26d * width -  props.get("panel5").vw.getWidth() / 2));
vw = props.get("panel6").vw;
 vw.setLeft((int)(0.74d * width -  props.get("panel6").vw.getWidth() / 2));
vw = props.get("pnlpiechart").vw;
 vw.setLeft((int)(0.02d * width));
vw = props.get("pnlpiechart").vw;
 vw.setWidth((int)(props.get("pdiario2").vw.getWidth() - (0.02d * width) - (0.02d * width)));
vw = props.get("piechart1").vw;
 vw.setLeft((int)(0.03d * width));
vw = props.get("piechart1").vw;
 vw.setWidth((int)(props.get("pnlpiechart").vw.getWidth() - (0.03d * width) - (0.03d * width)));
vw = props.get("panel7").vw;
 vw.setLeft((int)(0.26d * width -  props.get("panel7").vw.getWidth() / 2));
vw = props.get("panel8").vw;
 vw.setLeft((int)(0.74d * width -  props.get("panel8").vw.getWidth() / 2));
vw = props.get("panel11").vw;
 vw.setLeft((int)(0.26d * width -  props.get("panel11").vw.getWidth() / 2));
vw = props.get("panel12").vw;
 vw.setLeft((int)(0.74d * width -  props.get("panel12").vw.getWidth() / 2));
vw = props.get("panel9").vw;
 vw.setLeft((int)(props.get("panel1").vw.getLeft()));
vw = props.get("panel9").vw;
 // It spans from panel1's left to panel2's right, so both panels must already be placed; with the
 // numbers above, the width is 840-160=680.
 vw.setWidth((int)(props.get("panel2").vw.getLeft() + props.get("panel2").vw.getWidth() - props.get("panel1").vw.getLeft()));
vw = props.get("panel10").vw;
 vw.setLeft((int)(props.get("panel1").vw.getLeft()));
vw = props.get("panel10").vw;
 vw.setWidth((int)(props.get("panel2").vw.getLeft() + props.get("panel2").vw.getWidth() - props.get("panel1").vw.getLeft()));
vw = props.get("label19").vw;
 // Centred horizontally in panel9, using the width just set.
 vw.setLeft((int)(props.get("panel9").vw.getWidth() / 2d -  props.get("label19").vw.getWidth() / 2));
vw = props.get("lbtotalatendimentos").vw;
 vw.setLeft((int)(props.get("panel9").vw.getWidth() / 2d -  props.get("lbtotalatendimentos").vw.getWidth() / 2));
vw = props.get("label10").vw;
 vw.setLeft((int)(props.get("panel10").vw.getWidth() / 2d -  props.get("label10").vw.getWidth() / 2));
vw = props.get("lbtotalvencimentos").vw;
 vw.setLeft((int)(props.get("panel10").vw.getWidth() / 2d -  props.get("lbtotalvencimentos").vw.getWidth() / 2));
vw = props.get("pnlbars").vw;
 vw.setLeft((int)(0.02d * width));
vw = props.get("pnlbars").vw;
 vw.setWidth((int)((props.get("pdiario2").vw.getLeft() + props.get("pdiario2").vw.getWidth()) - (0.02d * width)));
vw = props.get("lbdataatualiza").vw;
 vw.setLeft((int)(0.02d * width));
vw = props.get("lbdataatualiza").vw;
 vw.setWidth((int)(props.get("pdiario2").vw.getWidth() - (0.02d * width) - (0.02d * width)));
vw = props.get("pnlexportar").vw;
 // It sits directly below pdiario2 and takes the full screen width.
 vw.setTop((int)(props.get("pdiario2").vw.getTop() + props.get("pdiario2").vw.getHeight()));
vw = props.get("pnlexportar").vw;
 vw.setLeft((int)(0d));
vw = props.get("pnlexportar").vw;
 vw.setWidth((int)(1.0d*width-(0.0)));
vw = props.get("btnexportar").vw;
 vw.setLeft((int)(0.02d * width));
vw = props.get("btnexportar").vw;
 vw.setWidth((int)(props.get("pnlexportar").vw.getWidth() - (0.02d * width) - (0.02d * width)));
vw = props.get("btnexportar").vw;
 // Centres btnexportar vertically in pnlexportar by halving both heights.
 vw.setTop((int)(props.get("pnlexportar").vw.getHeight() / 2d - props.get("btnexportar").vw.getHeight() / 2));
}

}
