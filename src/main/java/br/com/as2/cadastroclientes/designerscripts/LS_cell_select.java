package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_select { 

public static void LS_general (BA ba, View rootPanel, LayoutValues newSize,
   Map focusChangeAlsoModifies,
   Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
 LayoutBuilder.scaleAll(designerViewsWithAnchors);
  //Code for set up begin of panel1
        designerViewsWithAnchors.get("panel1").vw.setLeft((int)((0d / 100 * width)));
        // Full width, from 0% to 100%.
        designerViewsWithAnchors.get("panel1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
  //Code for set up begin of panel2
        designerViewsWithAnchors.get("panel2").vw.setLeft((int)((1.5d / 100 * width)));
        // The left half: 1.5% to 49.5%, leaving a 1% gap before panel3 at 50.5%.
        designerViewsWithAnchors.get("panel2").vw.setWidth((int)((49.5d / 100 * width) - (1.5d / 100 * width)));
  //Code for set up begin of panel3
        designerViewsWithAnchors.get("panel3").vw.setLeft((int)((50.5d / 100 * width)));
        designerViewsWithAnchors.get("panel3").vw.setWidth((int)((98.5d / 100 * width) - (50.5d / 100 * width)));
  //Code for set up begin of button1
        designerViewsWithAnchors.get("button1").vw.setLeft((int)((0d / 100 * width)));
        // Fills panel2's width; the left and width are relative to panel2, not to the screen.
        designerViewsWithAnchors.get("button1").vw.setWidth((int)((designerViewsWithAnchors.get("panel2").vw.getWidth()) - (0d / 100 * width)));
        designerViewsWithAnchors.get("button1").vw.setTop((int)((2d * scale)));
        // Uses panel2's height with a 2-unit margin top and bottom; with height 50 and scale 1
        // this gives 46.
        designerViewsWithAnchors.get("button1").vw.setHeight((int)((designerViewsWithAnchors.get("panel2").vw.getHeight()) - (2d * scale) - (2d * scale)));
  //Code for set up begin of label1
        designerViewsWithAnchors.get("label1").vw.setLeft((int)((2.5d / 100 * width)));
        // Leaves 12% of the screen width at the right of panel2 for label2.
        designerViewsWithAnchors.get("label1").vw.setWidth((int)((designerViewsWithAnchors.get("panel2").vw.getWidth()) - (12d / 100 * width) - (2.5d / 100 * width)));
  //Code for set up begin of label2
        designerViewsWithAnchors.get("label2").vw.setLeft((int)((designerViewsWithAnchors.get("label1").vw.getLeft()) + (designerViewsWithAnchors.get("label1").vw.getWidth())));
        // Takes the rest of panel2 up to 2 units from its right edge.
        designerViewsWithAnchors.get("label2").vw.setWidth((int)((designerViewsWithAnchors.get("panel2").vw.getWidth()) - (2d * scale) - ( ((designerViewsWithAnchors.get("label1").vw.getLeft()) + (designerViewsWithAnchors.get("label1").vw.getWidth())) )));
  //Code for set up begin of label1
        designerViewsWithAnchors.get("label1").vw.setTop((int)((3d * scale)));
        // A 3-unit margin above and below; with panel2 at 50 this gives 44.
        designerViewsWithAnchors.get("label1").vw.setHeight((int)((designerViewsWithAnchors.get("panel2").vw.getHeight()) - (3d * scale) - (3d * scale)));
  //Code for set up begin of label2
        designerViewsWithAnchors.get("label2").vw.setTop((int)((3d * scale)));
        designerViewsWithAnchors.get("label2").vw.setHeight((int)((designerViewsWithAnchors.get("panel2").vw.getHeight()) - (3d * scale) - (3d * scale)));
  //Code for set up begin of button2
        designerViewsWithAnchors.get("button2").vw.setLeft((int)((0d / 100 * width)));
        // The same layout as in panel2, mirrored into panel3.
        designerViewsWithAnchors.get("button2").vw.setWidth((int)((designerViewsWithAnchors.get("panel3").vw.getWidth()) - (0d / 100 * width)));
        designerViewsWithAnchors.get("button2").vw.setTop((int)((2d * scale)));
        designerViewsWithAnchors.get("button2").vw.setHeight((int)((designerViewsWithAnchors.get("panel3").vw.getHeight()) - (2d * scale) - (2d * scale)));
  //Code for set up begin of label3
        designerViewsWithAnchors.get("label3").vw.setLeft((int)((2.5d / 100 * width)));
        designerViewsWithAnchors.get("label3").vw.setWidth((int)((designerViewsWithAnchors.get("panel3").vw.getWidth()) - (12d / 100 * width) - (2.5d / 100 * width)));
  //Code for set up begin of label4
        designerViewsWithAnchors.get("label4").vw.setLeft((int)((designerViewsWithAnchors.get("label3").vw.getLeft()) + (designerViewsWithAnchors.get("label3").vw.getWidth())));
        // Reads label3's left and width, so it must stay after label3's horizontal setup.
        designerViewsWithAnchors.get("label4").vw.setWidth((int)((designerViewsWithAnchors.get("panel3").vw.getWidth()) - (2d * scale) - ( ((designerViewsWithAnchors.get("label3").vw.getLeft()) + (designerViewsWithAnchors.get("label3").vw.getWidth())) )));
  //Code for set up begin of label3
        designerViewsWithAnchors.get("label3").vw.setTop((int)((3d * scale)));
        designerViewsWithAnchors.get("label3").vw.setHeight((int)((designerViewsWithAnchors.get("panel3").vw.getHeight()) - (3d * scale) - (3d * scale)));
  //Code for set up begin of label4
        designerViewsWithAnchors.get("label4").vw.setTop((int)((3d * scale)));
        designerViewsWithAnchors.get("label4").vw.setHeight((int)((designerViewsWithAnchors.get("panel3").vw.getHeight()) - (3d * scale) - (3d * scale)));
}
}
