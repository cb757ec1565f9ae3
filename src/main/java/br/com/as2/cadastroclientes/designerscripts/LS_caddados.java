/*
 * Lays out a data-entry screen: all views are scaled at a fixed rate, then their horizontal
 * geometry is replaced with fractions of the parent width. Most views get a left and a right
 * fraction, and their width is the right edge minus the left, so the common 3% and 4% margins hold
 * on any screen. Only rbfem and btncheckcpf are placed from another view's current right edge, so
 * they depend on assignments made above them.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_caddados
{

/**
 * Each name passed to views.get must be a key of the map, because a missing key gives null and the
 * .vw access then throws NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map values,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
// The rate is set before scaleAll so that the scaling uses it. Each left or width assigned
// afterwards replaces the scaled value, while tops and heights set nowhere here keep the scaled
// result.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// This is the only top set in this method, pinning pnldadosadic to the parent's top-left corner at
// full width.
views.get("pnldadosadic").vw.setTop((int)(0d*height));
views.get("pnldadosadic").vw.setLeft((int)(0d*width));
views.get("pnldadosadic").vw.setWidth((int)((1d*width) - (0d*width)));
// The casts truncate: at width 1080, lbdoc gets left (int)32.4 = 32 and width (int)(853.2 - 32.4)
// = 820.
views.get("lbdoc").vw.setLeft((int)(0.03*width));
views.get("lbdoc").vw.setWidth((int)((0.79*width) - (0.03*width)));
views.get("pnltraco").vw.setLeft((int)(0.03*width));
views.get("pnltraco").vw.setWidth((int)((0.96*width) - (0.03*width)));
// lbcod1 spans 80% to 96%, starting just past lbdoc's 79% right edge, so their horizontal spans do
// not overlap.
views.get("lbcod1").vw.setLeft((int)(0.8*width));
views.get("lbcod1").vw.setWidth((int)((0.96*width) - (0.8*width)));
// lbsexo, rbmasc and rbfem get only a left edge and keep their scaled widths.
views.get("lbsexo").vw.setLeft((int)(0.67*width));
views.get("rbmasc").vw.setLeft((int)(0.67*width));
// rbfem takes rbmasc's right edge plus 1% of width, so rbmasc must be placed first: width 1000 and
// rbmasc width 120 give 670 + 120 + 10 = 800.
views.get("rbfem").vw.setLeft((int)((views.get("rbmasc").vw.getLeft()+views.get("rbmasc").vw.getWidth()) + (0.01*width)));
views.get("edtcpfcnpj").vw.setLeft((int)(0.03*width));
views.get("edtcpfcnpj").vw.setWidth((int)((0.5*width) - (0.03*width)));
// The gap after edtcpfcnpj is scale pixels. With width 720 and scale 2, edtcpfcnpj's left
// (int)21.6 = 21 plus its width (int)338.4 = 338 gives a right edge of 359, so btncheckcpf's left
// is 361.
views.get("btncheckcpf").vw.setLeft((int)((views.get("edtcpfcnpj").vw.getLeft()+views.get("edtcpfcnpj").vw.getWidth()) + (scale*1d)));
views.get("btnrg").vw.setLeft((int)(0.03*width));
views.get("btnrg").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("lbdatanasc").vw.setLeft((int)(0.03*width));
views.get("lbdatanasc").vw.setWidth((int)((0.45*width) - (0.03*width)));
views.get("btndatanasc").vw.setLeft((int)(0.03*width));
views.get("btndatanasc").vw.setWidth((int)((0.45*width) - (0.03*width)));
// The date labels and buttons form two columns, 3% to 45% and 55% to 96%, and each label shares
// its button's span.
views.get("lbdatacad").vw.setLeft((int)(0.55*width));
views.get("lbdatacad").vw.setWidth((int)((0.96*width) - (0.55*width)));
views.get("btndatacad").vw.setLeft((int)(0.55*width));
views.get("btndatacad").vw.setWidth((int)((0.96*width) - (0.55*width)));
views.get("lbatividade").vw.setLeft((int)(0.03*width));
views.get("lbatividade").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("spnatividade").vw.setLeft((int)(0.03*width));
views.get("spnatividade").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("edttelefonetrab").vw.setLeft((int)(0.03*width));
views.get("edttelefonetrab").vw.setWidth((int)((0.5*width) - (0.03*width)));
views.get("lbultcompra").vw.setLeft((int)(0.55*width));
views.get("lbultcompra").vw.setWidth((int)((0.96*width) - (0.55*width)));
views.get("btnultcompra").vw.setLeft((int)(0.55*width));
views.get("btnultcompra").vw.setWidth((int)((0.96*width) - (0.55*width)));
views.get("lbseg").vw.setLeft((int)(0.03*width));
views.get("lbseg").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("pnltraco2").vw.setLeft((int)(0.03*width));
views.get("pnltraco2").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("lboutros").vw.setLeft((int)(0.03*width));
views.get("lboutros").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("pnltraco3").vw.setLeft((int)(0.03*width));
views.get("pnltraco3").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("lbobservacao").vw.setLeft((int)(0.03*width));
views.get("btnobservacao").vw.setLeft((int)(0.03*width));
views.get("btnobservacao").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("edtpref").vw.setLeft((int)(0.03*width));
views.get("edtpref").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("edtcampo1").vw.setLeft((int)(0.03*width));
views.get("edtcampo1").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("edtcampo2").vw.setLeft((int)(0.03*width));
views.get("edtcampo2").vw.setWidth((int)((0.96*width) - (0.03*width)));
views.get("edtcampo3").vw.setLeft((int)(0.03*width));
views.get("edtcampo3").vw.setWidth((int)((0.96*width) - (0.03*width)));
// From here the labels take 3% to 44%, and the spinners set further down take 45% to 96%, leaving
// 1% between the columns.
views.get("lbcategoria").vw.setLeft((int)(0.03*width));
views.get("lbcategoria").vw.setWidth((int)((0.44*width) - (0.03*width)));
views.get("lbgrupo").vw.setLeft((int)(0.03*width));
views.get("lbgrupo").vw.setWidth((int)((0.44*width) - (0.03*width)));
views.get("lbrenda").vw.setLeft((int)(0.03*width));
views.get("lbrenda").vw.setWidth((int)((0.44*width) - (0.03*width)));
views.get("lbescolaridade").vw.setLeft((int)(0.03*width));
views.get("lbescolaridade").vw.setWidth((int)((0.44*width) - (0.03*width)));
views.get("lbestadocivil").vw.setLeft((int)(0.03*width));
views.get("lbestadocivil").vw.setWidth((int)((0.44*width) - (0.03*width)));
views.get("lbpersonalidade").vw.setLeft((int)(0.03*width));
views.get("lbpersonalidade").vw.setWidth((int)((0.44*width) - (0.03*width)));
views.get("lbpersonalidade").vw.setLeft((int)(0.03*width));
views.get("lbpersonalidade").vw.setWidth((int)((0.44*width) - (0.03*width)));
views.get("lbindica").vw.setLeft((int)(0.03*width));
views.get("lbindica").vw.setWidth((int)((0.9*width) - (0.03*width)));
views.get("spncategoria").vw.setLeft((int)(0.45*width));
views.get("spncategoria").vw.setWidth((int)((0.96*width) - (0.45*width)));
views.get("spngrupo").vw.setLeft((int)(0.45*width));
views.get("spngrupo").vw.setWidth((int)((0.96*width) - (0.45*width)));
views.get("spnrenda").vw.setLeft((int)(0.45*width));
views.get("spnrenda").vw.setWidth((int)((0.96*width) - (0.45*width)));
views.get("spnescolaridade").vw.setLeft((int)(0.45*width));
views.get("spnescolaridade").vw.setWidth((int)((0.96*width) - (0.45*width)));
views.get("spnestadocivil").vw.setLeft((int)(0.45*width));
views.get("spnestadocivil").vw.setWidth((int)((0.96*width) - (0.45*width)));
views.get("spnpersonalidade").vw.setLeft((int)(0.45*width));
views.get("spnpersonalidade").vw.setWidth((int)((0.96*width) - (0.45*width)));
views.get("btnindica").vw.setLeft((int)(0.03*width));
views.get("btnindica").vw.setWidth((int)((0.96*width) - (0.03*width)));

}
}
