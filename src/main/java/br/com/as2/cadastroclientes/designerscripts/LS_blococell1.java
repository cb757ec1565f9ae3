/*
 * Splits a full-width cell into two equal cards, with pstickers on the left and presumo on the
 * right, separated by 0.02*Width. Each card's image, labels and gauge are then centred or inset
 * within it. A close button is tucked under the summary label at presumo's right edge.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blococell1 {
    public static void LS_general(BA ba, View v, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("pcell1").vw.setLeft((int)(0d));
        views.get("pcell1").vw.setWidth((int)(Width*1d - 0d));
        views.get("pstickers").vw.setLeft((int)(0.01*Width));
        views.get("pstickers").vw.setWidth((int)(views.get("pcell1").vw.getWidth()/2d - 0.01*Width - 0.01*Width));
        // With Width 1000 both halves come out 480 wide: pstickers spans 10..490 and presumo spans
        // 510..990.
        views.get("presumo").vw.setLeft((int)(views.get("pcell1").vw.getWidth()/2d + 0.01*Width));
        views.get("presumo").vw.setWidth((int)(views.get("pcell1").vw.getWidth() - 0.01*Width - (views.get("pcell1").vw.getWidth()/2d + 0.01*Width)));
        views.get("ivstick1").vw.setLeft((int)(views.get("pstickers").vw.getWidth()/2d - views.get("ivstick1").vw.getWidth()/2));
        views.get("lbtipo").vw.setLeft((int)(Width*0.012));
        views.get("lbtipo").vw.setWidth((int)(views.get("pstickers").vw.getWidth() - Width*0.012 - Width*0.012));
        views.get("lbinfo").vw.setLeft((int)(0.01*Width));
        views.get("lbinfo").vw.setWidth((int)(views.get("pstickers").vw.getWidth() - 0.01*Width - 0.01*Width));
        views.get("lbresumo").vw.setLeft((int)(Width*0.012));
        views.get("lbresumo").vw.setWidth((int)(views.get("presumo").vw.getWidth() - Width*0.012 - Width*0.012));
        views.get("lbnovografico").vw.setLeft((int)(views.get("presumo").vw.getWidth()/2d - views.get("lbnovografico").vw.getWidth()/2));
        // The gauge keeps its scaled width and is only centred across presumo's width.
        views.get("gaugesleeptimer1").vw.setLeft((int)(views.get("presumo").vw.getWidth()/2d - views.get("gaugesleeptimer1").vw.getWidth()/2));
        // The top sits at lbresumo's bottom edge; lbresumo's top is not changed in this script.
        views.get("pbtnfechar").vw.setTop((int)(views.get("lbresumo").vw.getTop() + views.get("lbresumo").vw.getHeight()));
        // Aligns the button's right edge 2*Scale inside presumo's right edge, so presumo must be
        // placed first. With presumo ending at 990, Scale 2 and a 40-wide button, the left is 946.
        views.get("pbtnfechar").vw.setLeft((int)((views.get("presumo").vw.getLeft() + views.get("presumo").vw.getWidth()) - 2d*Scale - views.get("pbtnfechar").vw.getWidth()));
    }
}
