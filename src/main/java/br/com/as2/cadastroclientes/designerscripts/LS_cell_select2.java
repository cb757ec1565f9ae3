/*
 * Lays out a two-column cell: panel1 spans the full width, and panel2 and panel3 take the left and
 * right halves, each holding a button inset by 2*scale and two labels. In each half the panel
 * width is set first, then the button and corner label that read it, then the label that reads the
 * corner label's left edge.
 */
package br.com.as2.cadastroclientes.designerscripts;

import java.util.Map;

public class LS_cell_select2 {

public static void LS_general(anywheresoftware.b4a.BA parent, android.view.View CallerView, 
anywheresoftware.b4a.keywords.LayoutValues buttonSize, Map otherStates, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{

anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft(0);
views.get("panel1").vw.setWidth((int)((100d / 100 * width) - (0)));
views.get("panel2").vw.setLeft((int)(1.5d / 100 * width));
// With width 400, panel2 gets left 6 and width 198 - 6 = 192, and panel3 below gets left 202 and
// width 192, leaving a 4-pixel gap between the halves.
views.get("panel2").vw.setWidth((int)((49.5d / 100 * width) - ((1.5d / 100 * width))));
views.get("panel3").vw.setLeft((int)(50.5d / 100 * width));
views.get("panel3").vw.setWidth((int)((98.5d / 100 * width) - ((50.5d / 100 * width))));
views.get("button1").vw.setLeft(0);
views.get("button1").vw.setWidth((int)((views.get("panel2").vw.getWidth()) - (0)));
views.get("button1").vw.setTop((int)(2d * scale));
// Panel heights are not set in this method, so this uses panel2's existing height; height 100 and
// scale 2 give top 4 and height 92.
views.get("button1").vw.setHeight((int)((views.get("panel2").vw.getHeight() - 2d * scale) - (2d * scale)));
views.get("label2").vw.setTop((int)(3d * scale));
views.get("label2").vw.setLeft((int)((views.get("panel2").vw.getWidth()) - 2d * scale - (views.get("label2").vw.getWidth())));
views.get("label1").vw.setLeft((int)(2.5d / 100 * width));
// Ends at the horizontal middle of label2, so the two labels overlap by half of label2's width.
views.get("label1").vw.setWidth((int)((views.get("label2").vw.getLeft()) + (views.get("label2").vw.getWidth() / (double)2) - ((2.5d / 100 * width))));
// Top is label2's height divided by 2.5 (height 20 gives 8), and the height below subtracts that
// offset plus 4*scale.
views.get("label1").vw.setTop((int)(views.get("label2").vw.getHeight() / (double)2.5));
views.get("label1").vw.setHeight((int)((views.get("panel2").vw.getHeight()) - 4d * scale - (views.get("label2").vw.getHeight() / (double)2.5)));
views.get("button2").vw.setLeft(0);
// The right half repeats these rules with panel3, button2, label4 and label3.
views.get("button2").vw.setWidth((int)((views.get("panel3").vw.getWidth()) - (0)));
views.get("button2").vw.setTop((int)(2d * scale));
views.get("button2").vw.setHeight((int)((views.get("panel3").vw.getHeight() - 2d * scale) - (2d * scale)));
views.get("label4").vw.setTop((int)(3d * scale));
views.get("label4").vw.setLeft((int)((views.get("panel3").vw.getWidth()) - 2d * scale - (views.get("label4").vw.getWidth())));
views.get("label3").vw.setLeft((int)(2.5d / 100 * width));
views.get("label3").vw.setWidth((int)((views.get("label4").vw.getLeft()) + (views.get("label4").vw.getWidth() / (double)2) - ((2.5d / 100 * width))));
views.get("label3").vw.setTop((int)(views.get("label4").vw.getHeight() / (double)2.5));
views.get("label3").vw.setHeight((int)((views.get("panel3").vw.getHeight()) - 4d * scale - (views.get("label4").vw.getHeight() / (double)2.5)));

}
}
