/*
 * Positions named views with two static methods that take the screen width, height and scale.
 * LS_320x480_1 places only the top bar pnlab, the bottom bar pnlab2, the line pnltraco2 above it,
 * and pcontent filling the rest. LS_general also runs scaleAll and stacks presumo and a
 * fixed-height pbanner above the bottom bar, so pcontent ends at the banner. It also sizes a
 * full-screen dialog panel with a centred inner panel and buttons. Later lines read the positions
 * set by earlier ones, so the order of the steps matters.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_listarelat1 {

public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// No scaleAll call here, so any view not set below keeps its size from the layout.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
views.get("pnlab").vw.setWidth(((int)(0 + width * 1.0)));
views.get("pcontent").vw.setTop(((int)(0 + views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setWidth(((int)(0 + width * 1.0)));
views.get("pnlab2").vw.setTop(((int)(0 + height * 1.0 - views.get("pnlab2").vw.getHeight())));
views.get("pnlab2").vw.setWidth(((int)(0 + width * 1.0)));
views.get("pnltraco2").vw.setWidth(((int)(0 + width * 1.0)));
views.get("pnltraco2").vw.setTop(((int)(0 + views.get("pnlab2").vw.getTop() - views.get("pnltraco2").vw.getHeight())));
// pcontent takes what the three fixed bars leave. For example, 480 - 50 - 60 - 2 = 368.
views.get("pcontent").vw.setHeight(((int)(0 + height * 1.0 - views.get("pnlab").vw.getHeight() - views.get("pnlab2").vw.getHeight() - views.get("pnltraco2").vw.getHeight())));
return;
}
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props,
java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth(((int)(0 + width * 1.0)));
views.get("pcontent").vw.setTop(((int)(0 + views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setWidth(((int)(0 + width * 1.0)));
views.get("pnlab2").vw.setTop(((int)(0 + height * 1.0 - views.get("pnlab2").vw.getHeight())));
views.get("pnlab2").vw.setWidth(((int)(0 + width * 1.0)));
views.get("pnltraco2").vw.setLeft(((int)(0 + 0)));
views.get("pnltraco2").vw.setWidth(((int)(0 + width * 1.0 - 0)));
views.get("pnltraco2").vw.setTop(((int)(0 + views.get("pnlab2").vw.getTop() - views.get("pnltraco2").vw.getHeight())));
views.get("pnltraco3").vw.setLeft(((int)(0 + 0)));
views.get("pnltraco3").vw.setWidth(((int)(0 + width * 1.0 - 0)));
views.get("presumo").vw.setLeft(((int)(0 + 0)));
views.get("presumo").vw.setWidth(((int)(0 + width * 1.0 - 0)));
views.get("pbanner").vw.setLeft(((int)(0 + 0)));
views.get("pbanner").vw.setWidth(((int)(0 + width * 1.0 - 0)));
// The banner height depends only on scale, with no screen-size check. At scale 1.5 it is 150 px.
views.get("pbanner").vw.setHeight(((int)(100.0*scale)));
views.get("presumo").vw.setTop(((int)(0 + views.get("pnltraco2").vw.getTop() - views.get("presumo").vw.getHeight())));
views.get("pbanner").vw.setTop(((int)(0 + views.get("presumo").vw.getTop() - views.get("pbanner").vw.getHeight())));
views.get("pnltraco1").vw.setLeft(((int)(0 + 0)));
views.get("pnltraco1").vw.setWidth(((int)(0 + width * 1.0 - 0)));
// pnltraco2 is moved above the banner only after presumo has used its earlier top. Moving this
// line earlier would shift presumo. In the example above, its new top is 486.
views.get("pnltraco2").vw.setTop(((int)(0 + views.get("pbanner").vw.getTop() - views.get("pnltraco2").vw.getHeight())));
views.get("pcontent").vw.setTop(((int)(0 + views.get("pnlab").vw.getHeight())));
// pcontent runs from the bottom of pnlab to the top of pbanner, so 488 - 50 = 438 in the example.
views.get("pcontent").vw.setHeight(((int)(0 + views.get("pbanner").vw.getTop() - views.get("pnlab").vw.getHeight())));
views.get("lbresumo").vw.setLeft(((int)(0 + 5.0*scale)));
views.get("lbresumo").vw.setWidth(((int)(0 + width * 1.0 - 5.0*scale-5.0*scale)));
views.get("pdialogpdf").vw.setWidth(((int)(0 + width * 1.0)));
views.get("pdialogpdf").vw.setTop(((int)(0 + 0)));
views.get("pdialogpdf").vw.setHeight(((int)(0 + height * 1.0 - 0)));
// Centres pcustomdlg vertically in pdialogpdf with 5% side margins. At width 480 this gives left
// 24 and width 432.
views.get("pcustomdlg").vw.setTop(((int)(0 + views.get("pdialogpdf").vw.getHeight()/(double)2-views.get("pcustomdlg").vw.getHeight()/2)));
views.get("pcustomdlg").vw.setLeft(((int)(0 + width*0.05)));
views.get("pcustomdlg").vw.setWidth(((int)(0 + width*0.95-width*0.05)));
views.get("pnlseparaimg").vw.setLeft(((int)(0 + 3.0*scale)));
views.get("pnlseparaimg").vw.setWidth(((int)(0 + views.get("pcustomdlg").vw.getWidth() - 3.0*scale-3.0*scale)));
views.get("lbajusta").vw.setLeft(((int)(0 + 10.0*scale)));
views.get("lbajusta").vw.setWidth(((int)(0 + views.get("pcustomdlg").vw.getWidth() - 10.0*scale-10.0*scale)));
views.get("btnabrirpdf").vw.setLeft(((int)(0 + 10.0*scale)));
views.get("btnabrirpdf").vw.setWidth(((int)(0 + views.get("pcustomdlg").vw.getWidth() - 10.0*scale-10.0*scale)));
views.get("btnsavepdf").vw.setLeft(((int)(0 + 10.0*scale)));
views.get("btnsavepdf").vw.setWidth(((int)(0 + views.get("pcustomdlg").vw.getWidth() - 10.0*scale-10.0*scale)));
views.get("btnexportarpdf").vw.setLeft(((int)(0 + 10.0*scale)));
views.get("btnexportarpdf").vw.setWidth(((int)(0 + views.get("pcustomdlg").vw.getWidth() - 10.0*scale-10.0*scale)));
views.get("btnfechardlg").vw.setLeft(((int)(0 + 10.0*scale)));
views.get("btnfechardlg").vw.setWidth(((int)(0 + views.get("pcustomdlg").vw.getWidth() - 10.0*scale-10.0*scale)));
views.get("pnlpremium").vw.setTop(((int)(0 + views.get("btnsavepdf").vw.getTop() + 4.0*scale)));
// pnlpremium's right edge sits 5*scale inside btnsavepdf's right edge, and its top is 4*scale
// below the button's top.
views.get("pnlpremium").vw.setLeft(((int)(0 + (views.get("btnsavepdf").vw.getLeft()+views.get("btnsavepdf").vw.getWidth())-5.0*scale-views.get("pnlpremium").vw.getWidth())));
return;
}
}
