/*
 * Positions the views of one screen layout, looked up by name in the views map, from the screen
 * width, height and scale. The views are handled in a fixed order because many positions read the
 * size or position of a view set a few lines earlier. The outer views stack vertically: pnlab at
 * the top, pnllista filling the middle, pnlresumo above pbanner, and pbanner at the bottom. Inside
 * these, the list, summary labels and buttons are placed relative to their parent's size. A second
 * group of views (pdialogo, pcustom and their children) is sized to cover the whole screen.
 */
package br.com.as2.cadastroclientes.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_list2atd {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that pass uses it. The explicit set calls below then
// overwrite the scaled values for each property they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth(((int)(0 + width * 1.0)));
 // Banner height depends on the screen size
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<7) { 
views.get("pbanner").vw.setHeight(((int)(Double.parseDouble(BA.NumberToString(54.0*scale)))));
 }else {
views.get("pbanner").vw.setHeight(((int)(Double.parseDouble(BA.NumberToString(94.0*scale)))));
 };
// The banner is anchored to the bottom, so its height must already be set. For example, height 800
// with a 108 px banner gives top 692.
views.get("pbanner").vw.setTop(((int)(0 + height * 1.0 - views.get("pbanner").vw.getHeight())));
views.get("pbanner").vw.setLeft(((int)(0 + 0)));
views.get("pbanner").vw.setWidth(((int)(0 + width * 1.0 - 0)));
views.get("pnltraco2").vw.setLeft(((int)(0 + 0)));
views.get("pnltraco2").vw.setWidth(((int)(0 + width * 1.0 - 0)));
views.get("pnltraco2").vw.setTop(((int)(0 + 0)));
views.get("pnlresumo").vw.setLeft(((int)(0 + 0)));
views.get("pnlresumo").vw.setWidth(((int)(0 + width * 1.0 - 0)));
// pnlresumo keeps its scaled height and sits directly on top of the banner, so this must follow
// the banner's top.
views.get("pnlresumo").vw.setTop(((int)(0 + views.get("pbanner").vw.getTop() - views.get("pnlresumo").vw.getHeight())));
views.get("pnllista").vw.setLeft(((int)(0 + 0)));
views.get("pnllista").vw.setWidth(((int)(0 + width * 1.0 - 0)));
views.get("pnllista").vw.setTop(((int)(0 + views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight())));
// pnllista fills the gap from the bottom of pnlab to the top of pnlresumo. For example, pnlab top
// 0 and height 100 with pnlresumo top 500 gives height 400.
views.get("pnllista").vw.setHeight(((int)(0 + views.get("pnlresumo").vw.getTop() - (views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight()))));
views.get("lbnomeclienteatd").vw.setLeft(((int)(0 + 0)));
views.get("lbnomeclienteatd").vw.setWidth(((int)(0 + width * 1.0 - 0)));
views.get("lbnomeclienteatd").vw.setTop(((int)(0 + 0)));
views.get("clv").vw.setLeft(((int)(0 + 0)));
views.get("clv").vw.setWidth(((int)(0 + views.get("pnllista").vw.getWidth() - 0)));
// clv's position and size are taken from pnllista's size, not the screen's, so clv fills pnllista
// below lbnomeclienteatd. For example, a pnllista height of 400 and a label height of 50 give clv
// top 50 and height 350.
views.get("clv").vw.setTop(((int)(0 + views.get("lbnomeclienteatd").vw.getTop() + views.get("lbnomeclienteatd").vw.getHeight())));
views.get("clv").vw.setHeight(((int)(0 + views.get("pnllista").vw.getHeight() - (views.get("lbnomeclienteatd").vw.getTop() + views.get("lbnomeclienteatd").vw.getHeight()))));
// Centres lbl1 in the area below lbnomeclienteatd. With a pnllista height of 400, a label of 50
// and lbl1 of 40, the centre is 200+25 = 225, so the top is 225-20 = 205. lbl1's half height uses
// integer division.
views.get("lbl1").vw.setTop(((int)(0 + views.get("pnllista").vw.getHeight()/(double)2+views.get("lbnomeclienteatd").vw.getHeight()/(double)2-views.get("lbl1").vw.getHeight()/2)));
views.get("lbl1").vw.setLeft(((int)(0 + width*0.1)));
// Leaves 10% of the screen width on each side. At width 480 this gives left 48 and width pnllista
// width minus 96.
views.get("lbl1").vw.setWidth(((int)(0 + views.get("pnllista").vw.getWidth() - width*0.1-width*0.1)));
views.get("pnltraco1").vw.setTop(((int)(0 + 0)));
views.get("pnltraco1").vw.setLeft(((int)(0 + 0)));
views.get("pnltraco1").vw.setWidth(((int)(0 + width * 1.0 - 0)));
views.get("btndetalhes").vw.setLeft(((int)(0 + 0)));
// btnimprimir is centred in pnlresumo and btnexportar is aligned to its right edge. Both must be
// placed before the pnlpremiumdlg panels that read their left values.
views.get("btnimprimir").vw.setLeft(((int)(0 + views.get("pnlresumo").vw.getWidth()/(double)2-views.get("btnimprimir").vw.getWidth()/2)));
views.get("btnexportar").vw.setLeft(((int)(0 + views.get("pnlresumo").vw.getWidth() - views.get("btnexportar").vw.getWidth())));
// Centres pnlpremiumdlg2 on a point 10*scale left of btnimprimir's right edge. With button left
// 180, width 120, panel width 40 and scale 2, this gives 300 - (20+20) = 260.
views.get("pnlpremiumdlg2").vw.setLeft(((int)(0 + (views.get("btnimprimir").vw.getLeft()+views.get("btnimprimir").vw.getWidth())-(views.get("pnlpremiumdlg2").vw.getWidth()/(double)2+10.0*scale))));
views.get("pnlpremiumdlg2").vw.setTop(((int)(0 + views.get("btnimprimir").vw.getTop() - 6.0*scale)));
// Aligns pnlpremiumdlg3's right edge with btnexportar's right edge, 6*scale above the button's
// top.
views.get("pnlpremiumdlg3").vw.setLeft(((int)(0 + (views.get("btnexportar").vw.getLeft()+views.get("btnexportar").vw.getWidth())-views.get("pnlpremiumdlg3").vw.getWidth())));
views.get("pnlpremiumdlg3").vw.setTop(((int)(0 + views.get("btnexportar").vw.getTop() - 6.0*scale)));
views.get("lbresumo").vw.setLeft(((int)(0 + width*0.017)));
// The right margin is 1% of the width while the left is 1.7%, so the width subtracts both.
views.get("lbresumo").vw.setWidth(((int)(0 + views.get("pnlresumo").vw.getWidth() - width*0.01-width*0.017)));
views.get("lbresumo").vw.setTop(((int)(0 + views.get("pnltraco1").vw.getTop() + views.get("pnltraco1").vw.getHeight() + 4.0*scale)));
views.get("lbresumo1").vw.setLeft(((int)(0 + 0+width*0.02)));
views.get("lbresumo1").vw.setWidth(((int)(0 + views.get("pnlresumo").vw.getWidth() - width*0.01-width*0.02)));
views.get("lbresumo1").vw.setTop(((int)(0 + views.get("lbresumo").vw.getTop() + views.get("lbresumo").vw.getHeight())));
views.get("lbresumo2").vw.setLeft(((int)(0 + 0+width*0.02)));
// lbresumo2 ends 10*scale left of pnlresumo's middle and lbresumo3 starts 8*scale left of it. This
// leaves a 2*scale gap between the two labels on the same row, which is 4 px at scale 2.
views.get("lbresumo2").vw.setWidth(((int)(0 + views.get("pnlresumo").vw.getWidth()/(double)2-10.0*scale-width*0.02)));
views.get("lbresumo2").vw.setTop(((int)(0 + views.get("lbresumo1").vw.getTop() + views.get("lbresumo1").vw.getHeight())));
views.get("lbresumo3").vw.setLeft(((int)(0 + views.get("pnlresumo").vw.getWidth()/(double)2-8.0*scale)));
views.get("lbresumo3").vw.setWidth(((int)(0 + views.get("pnlresumo").vw.getWidth() - width*0.01-(views.get("pnlresumo").vw.getWidth()/(double)2-8.0*scale))));
views.get("lbresumo3").vw.setTop(((int)(0 + views.get("lbresumo1").vw.getTop() + views.get("lbresumo1").vw.getHeight())));
views.get("pdialogo").vw.setWidth(((int)(0 + width * 1.0)));
views.get("pdialogo").vw.setHeight(((int)(0 + height * 1.0)));
views.get("pcustom").vw.setTop(((int)(0 + 0)));
views.get("pcustom").vw.setHeight(((int)(0 + views.get("pdialogo").vw.getHeight() - 0)));
views.get("pcustom").vw.setLeft(((int)(0 + 0)));
views.get("pcustom").vw.setWidth(((int)(0 + width * 1.0 - 0)));
views.get("lbajuste").vw.setLeft(((int)(0 + 5.0*scale)));
views.get("lbajuste").vw.setWidth(((int)(0 + views.get("pcustom").vw.getWidth() - 5.0*scale-5.0*scale)));
views.get("pnlsepara1").vw.setLeft(((int)(0 + 3.0*scale)));
views.get("pnlsepara1").vw.setWidth(((int)(0 + views.get("pcustom").vw.getWidth() - 3.0*scale-3.0*scale)));
views.get("pnlsepara2").vw.setLeft(((int)(0 + 3.0*scale)));
views.get("pnlsepara2").vw.setWidth(((int)(0 + views.get("pcustom").vw.getWidth() - 3.0*scale-3.0*scale)));
views.get("btnfechar1").vw.setLeft(((int)(0 + width*0.01)));
views.get("btnfechar1").vw.setWidth(((int)(0 + views.get("pcustom").vw.getWidth() - width*0.01-width*0.01)));
// btnfechar1 sits 3*scale above pcustom's bottom, and pnlseparabtn is then stacked directly above
// it.
views.get("btnfechar1").vw.setTop(((int)(0 + views.get("pcustom").vw.getHeight() - 3.0*scale-views.get("btnfechar1").vw.getHeight())));
views.get("pnlseparabtn").vw.setTop(((int)(0 + views.get("btnfechar1").vw.getTop() - views.get("pnlseparabtn").vw.getHeight())));
views.get("pnlseparabtn").vw.setLeft(((int)(0 + 0)));
views.get("pnlseparabtn").vw.setWidth(((int)(0 + views.get("pcustom").vw.getWidth() - 0)));
views.get("pnlpiechart").vw.setLeft(((int)(0 + width*0.02)));
views.get("pnlpiechart").vw.setWidth(((int)(0 + views.get("pcustom").vw.getWidth() - width*0.02-width*0.02)));
// pnlsepara1 keeps its scaled top. The chart panel starts 0.5% of the height below it and ends at
// 42% of the height. For example, at height 800 with pnlsepara1 at top 40 and height 4, this gives
// top 48 and height 336-48 = 288.
views.get("pnlpiechart").vw.setTop(((int)(0 + views.get("pnlsepara1").vw.getTop() + views.get("pnlsepara1").vw.getHeight() + height*0.005)));
views.get("pnlpiechart").vw.setHeight(((int)(0 + height * 0.42 - (views.get("pnlsepara1").vw.getTop() + views.get("pnlsepara1").vw.getHeight() + height*0.005))));
views.get("piechart2").vw.setLeft(((int)(0 + width*0.03)));
views.get("piechart2").vw.setWidth(((int)(0 + views.get("pnlpiechart").vw.getWidth() - width*0.03-width*0.03)));
views.get("piechart2").vw.setTop(((int)(0 + 2.0*scale)));
// The chart is inset 2*scale at the top and bottom and 3% of the width at each side, inside
// pnlpiechart.
views.get("piechart2").vw.setHeight(((int)(0 + views.get("pnlpiechart").vw.getHeight() - 2.0*scale-2.0*scale)));
views.get("pnlsepara2").vw.setTop(((int)(0 + views.get("pnlpiechart").vw.getTop() + views.get("pnlpiechart").vw.getHeight() + height*0.01)));
views.get("listresumo").vw.setLeft(((int)(0 + width*0.02)));
views.get("listresumo").vw.setWidth(((int)(0 + views.get("pcustom").vw.getWidth() - width*0.02-width*0.02)));
views.get("listresumo").vw.setTop(((int)(0 + views.get("pnlsepara2").vw.getTop() + views.get("pnlsepara2").vw.getHeight() + height*0.005)));
views.get("listresumo").vw.setHeight(((int)(0 + (views.get("btnfechar1").vw.getTop()-height*0.01) - (views.get("pnlsepara2").vw.getTop() + views.get("pnlsepara2").vw.getHeight() + height*0.005))));
return;
}
}
