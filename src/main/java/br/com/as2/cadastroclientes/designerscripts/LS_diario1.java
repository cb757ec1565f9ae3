/*
 * Divides the screen vertically into a full-width pnlab at the top, a pbanner pinned to the bottom
 * with zero height, and a pcontent filling the space between. It then insets scvdiario inside
 * pcontent by 1% of screen height at top and bottom and 2% of screen width at left and right.
 */
package br.com.as2.cadastroclientes.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_diario1 {


public static void LS_general(BA ba, View view, LayoutValues LSvals, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
ViewWrapper<?> vw;
vw = props.get("pnlab").vw;
 vw.setLeft((int)(0d));
vw.setWidth((int)(1.0d*width-(0.0)));
vw = props.get("pbanner").vw;
 vw.setLeft((int)(0d));
vw = props.get("pbanner").vw;
 vw.setWidth((int)(1.0d*width-(0.0)));
vw = props.get("pbanner").vw;
 vw.setHeight((int)Double.parseDouble("0"));
vw = props.get("pbanner").vw;
 vw.setTop((int)(1.0d * height - props.get("pbanner").vw.getHeight()));
vw = props.get("pcontent").vw;
 vw.setTop((int)(props.get("pnlab").vw.getHeight()));
vw = props.get("pcontent").vw;
 // The height is the gap between pnlab's bottom and pbanner's top. A height of 1000 with pnlab at
 // 100 gives 900, and scvdiario then gets top 10 and height 880.
 vw.setHeight((int)(props.get("pbanner").vw.getTop() - props.get("pnlab").vw.getHeight()));
vw = props.get("scvdiario").vw;
 vw.setTop((int)((1.0d * height - 0.0) * 0.01d));
vw = props.get("scvdiario").vw;
 vw.setHeight((int)(props.get("pcontent").vw.getHeight() - ((1.0d * height - 0.0) * 0.01d) - ((1.0d * height - 0.0) * 0.01d)));
vw = props.get("scvdiario").vw;
 vw.setLeft((int)((1.0d * width - 0.0) * 0.02d));
vw = props.get("scvdiario").vw;
 vw.setWidth((int)(props.get("pcontent").vw.getWidth() - ((1.0d * width - 0.0) * 0.02d) - ((1.0d * width - 0.0) * 0.02d)));
}

}
