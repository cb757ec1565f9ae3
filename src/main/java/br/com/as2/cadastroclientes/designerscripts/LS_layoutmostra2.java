/*
 * Lays out a detail screen as label/value rows with action buttons beside them. Horizontal
 * positions are fractions of critSize, and each width is computed as the right fraction minus the
 * left fraction. Vertical positions are mostly left as they are after the library scales all
 * views. Only the two separators are placed below their labels. A few views are placed relative to
 * ones set earlier: the avatar and nickname, the star after the code value, and the birthday
 * buttons with their captions. Those statements must keep their order.
 */
package br.com.as2.cadastroclientes.designerscripts;

public class LS_layoutmostra2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map<String, Object> IT,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int critSize,int designSize,float scaleFactor)throws Exception{
// Scaling comes first, so the fractions below replace the scaled left and width of each named
// view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pcontent").vw.setLeft((int)(((critSize)*0.00)));
		views.get("pcontent").vw.setWidth((int)(((critSize)*1.00)-((critSize)*0.00)));
		views.get("pdados").vw.setLeft((int)(((critSize)*0.02)));
		// pdados is inset by 2% of critSize on each side of pcontent. With critSize 400 its width
		// is 400 - 8 - 8 = 384.
		views.get("pdados").vw.setWidth((int)((views.get("pcontent").vw.getWidth())-((critSize)*0.02)-((critSize)*0.02)));
		// The avatar is positioned from pdados's width, so it sits 3% of critSize in from that
		// right edge. With width 384, critSize 400 and an avatar width of 80, its left is 292.
		views.get("pnlavatar").vw.setLeft((int)((views.get("pdados").vw.getWidth())-((critSize)*0.03)-views.get("pnlavatar").vw.getWidth()));
		views.get("lbapelido").vw.setLeft((int)(((critSize)*0.03)-2d*scaleFactor));
		views.get("lbapelido").vw.setWidth((int)((views.get("pnlavatar").vw.getLeft())-((critSize)*0.01)-(((critSize)*0.03)-2d*scaleFactor)));
		views.get("lbcodigo").vw.setLeft((int)(((critSize)*0.03)));
		views.get("lbcodigo").vw.setWidth((int)(((critSize)*0.25)-((critSize)*0.03)));
		views.get("lbcodigo1").vw.setLeft((int)(((critSize)*0.26)));
		// With critSize 400, the code label spans 12 to 100 and its value spans 104 to 224. Each
		// (int) truncates on its own, so an edge can land one pixel short of its fraction.
		views.get("lbcodigo1").vw.setWidth((int)(((critSize)*0.56)-((critSize)*0.26)));
		views.get("lbsituacao").vw.setLeft((int)(((critSize)*0.03)));
		views.get("lbsituacao").vw.setWidth((int)(((critSize)*0.5)-((critSize)*0.03)));
		views.get("pnlcontato").vw.setLeft((int)(00));
		views.get("pnlcontato").vw.setWidth((int)(((critSize)*1.00)-00));
		views.get("lbmail").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbmail").vw.setWidth((int)(((critSize)*0.85)-((critSize)*0.04)));
		views.get("lbmail1").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbmail1").vw.setWidth((int)(((critSize)*0.85)-((critSize)*0.04)));
		views.get("lbcelular").vw.setLeft((int)(((critSize)*0.04)));
		// Contact rows use a label from 0.04 to 0.37 and a value from 0.38 to 0.82. With critSize
		// 400 these are 16 to 148 and 152 to 328, leaving room before the buttons at 344.
		views.get("lbcelular").vw.setWidth((int)(((critSize)*0.37)-((critSize)*0.04)));
		views.get("lbcelular1").vw.setLeft((int)(((critSize)*0.38)));
		views.get("lbcelular1").vw.setWidth((int)(((critSize)*0.82)-((critSize)*0.38)));
		views.get("lbcelular2").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbcelular2").vw.setWidth((int)(((critSize)*0.37)-((critSize)*0.04)));
		views.get("lbcelular3").vw.setLeft((int)(((critSize)*0.38)));
		views.get("lbcelular3").vw.setWidth((int)(((critSize)*0.82)-((critSize)*0.38)));
		views.get("lbwhatsapp").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbwhatsapp").vw.setWidth((int)(((critSize)*0.37)-((critSize)*0.04)));
		views.get("lbwhatsapp1").vw.setLeft((int)(((critSize)*0.38)));
		views.get("lbwhatsapp1").vw.setWidth((int)(((critSize)*0.82)-((critSize)*0.38)));
		views.get("lbtelefone").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbtelefone").vw.setWidth((int)(((critSize)*0.37)-((critSize)*0.04)));
		views.get("lbtelefone1").vw.setLeft((int)(((critSize)*0.38)));
		views.get("lbtelefone1").vw.setWidth((int)(((critSize)*0.82)-((critSize)*0.38)));
		views.get("lbteltrab").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbteltrab").vw.setWidth((int)(((critSize)*0.37)-((critSize)*0.04)));
		views.get("lbteltrab1").vw.setLeft((int)(((critSize)*0.38)));
		views.get("lbteltrab1").vw.setWidth((int)(((critSize)*0.82)-((critSize)*0.38)));
		views.get("lbinfo1").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbinfo1").vw.setWidth((int)(((critSize)*0.7)-((critSize)*0.04)));
		views.get("pnltraco1").vw.setLeft((int)(((critSize)*0.03)));
		views.get("pnltraco1").vw.setWidth((int)(((critSize)*0.97)-((critSize)*0.03)));
		views.get("pnltraco1").vw.setLeft((int)(((critSize)*0.03)));
		views.get("pnltraco1").vw.setWidth((int)(((critSize)*0.97)-((critSize)*0.03)));
		// The separator is placed 2*scaleFactor below the bottom of lbinfo1, which keeps its
		// scaled top and height.
		views.get("pnltraco1").vw.setTop((int)((views.get("lbinfo1").vw.getTop()+views.get("lbinfo1").vw.getHeight())+2d*scaleFactor));
		views.get("lbinfo2").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbinfo2").vw.setWidth((int)(((critSize)*0.96)-((critSize)*0.04)));
		views.get("ptraco2").vw.setLeft((int)(((critSize)*0.03)));
		views.get("ptraco2").vw.setWidth((int)(((critSize)*0.97)-((critSize)*0.03)));
		// The second separator is placed below lbinfo2 in the same way.
		views.get("ptraco2").vw.setTop((int)((views.get("lbinfo2").vw.getTop()+views.get("lbinfo2").vw.getHeight())+2d*scaleFactor));
		views.get("pnladicional").vw.setLeft((int)(00));
		views.get("pnladicional").vw.setWidth((int)(((critSize)*1.00)-00));
		views.get("lbcat").vw.setLeft((int)(((critSize)*0.04)));
		// Rows in the additional panel shift the label to 0.04 to 0.39 and start the value at
		// 0.40. The value's right edge varies per field, from 0.72 to 0.94.
		views.get("lbcat").vw.setWidth((int)(((critSize)*0.39)-((critSize)*0.04)));
		views.get("lbcategoria").vw.setLeft((int)(((critSize)*0.4)));
		views.get("lbcategoria").vw.setWidth((int)(((critSize)*0.85)-((critSize)*0.4)));
		views.get("lbgru").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbgru").vw.setWidth((int)(((critSize)*0.39)-((critSize)*0.04)));
		views.get("lbgrupo").vw.setLeft((int)(((critSize)*0.4)));
		views.get("lbgrupo").vw.setWidth((int)(((critSize)*0.85)-((critSize)*0.4)));
		views.get("lbdatacad").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbdatacad").vw.setWidth((int)(((critSize)*0.39)-((critSize)*0.04)));
		views.get("lbdatacadastro").vw.setLeft((int)(((critSize)*0.4)));
		views.get("lbdatacadastro").vw.setWidth((int)(((critSize)*0.85)-((critSize)*0.4)));
		views.get("lbdatanasc").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbdatanasc").vw.setWidth((int)(((critSize)*0.39)-((critSize)*0.04)));
		views.get("lbnasc1").vw.setLeft((int)(((critSize)*0.4)));
		// The birth date and age values both end at 0.72, which leaves space for the two birthday
		// buttons placed later.
		views.get("lbnasc1").vw.setWidth((int)(((critSize)*0.72)-((critSize)*0.4)));
		views.get("lbidade").vw.setLeft((int)(((critSize)*0.4)));
		views.get("lbidade").vw.setWidth((int)(((critSize)*0.72)-((critSize)*0.4)));
		views.get("lbdatault").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbdatault").vw.setWidth((int)(((critSize)*0.39)-((critSize)*0.04)));
		views.get("lbdatault2").vw.setLeft((int)(((critSize)*0.4)));
		views.get("lbdatault2").vw.setWidth((int)(((critSize)*0.79)-((critSize)*0.4)));
		views.get("lbcpf").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbcpf").vw.setWidth((int)(((critSize)*0.39)-((critSize)*0.04)));
		views.get("lbcpf1").vw.setLeft((int)(((critSize)*0.4)));
		views.get("lbcpf1").vw.setWidth((int)(((critSize)*0.94)-((critSize)*0.4)));
		views.get("lbident").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbident").vw.setWidth((int)(((critSize)*0.39)-((critSize)*0.04)));
		views.get("lbident2").vw.setLeft((int)(((critSize)*0.4)));
		views.get("lbident2").vw.setWidth((int)(((critSize)*0.94)-((critSize)*0.4)));
		views.get("lbendereco").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbendereco").vw.setWidth((int)(((critSize)*0.82)-((critSize)*0.04)));
		views.get("lbendereco1").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbendereco1").vw.setWidth((int)(((critSize)*0.82)-((critSize)*0.04)));
		// The star follows the code value's right edge with a 1% gap. With critSize 400 its left
		// is 228.
		views.get("ivstar").vw.setLeft((int)((views.get("lbcodigo1").vw.getLeft()+views.get("lbcodigo1").vw.getWidth())+((critSize)*0.01)));
		// Each contact action button shares the left edge 0.86*critSize, just right of the value
		// column that ends at 0.82.
		views.get("bmail1").vw.setLeft((int)(((critSize)*0.86)));
		views.get("btel1").vw.setLeft((int)(((critSize)*0.86)));
		views.get("btnwhat").vw.setLeft((int)(((critSize)*0.86)));
		views.get("btel2").vw.setLeft((int)(((critSize)*0.86)));
		views.get("btel3").vw.setLeft((int)(((critSize)*0.86)));
		views.get("btel4").vw.setLeft((int)(((critSize)*0.86)));
		views.get("btnmapa").vw.setLeft((int)(((critSize)*0.86)));
		// This chain must run in order. The reminder button follows lbnasc1's right edge plus 1%
		// of critSize, and btnaniv follows that button plus 3.5%.
		views.get("btnagendaaniversario").vw.setLeft((int)((views.get("lbnasc1").vw.getLeft()+views.get("lbnasc1").vw.getWidth())+((critSize)*0.01)));
		views.get("btnaniv").vw.setLeft((int)((views.get("btnagendaaniversario").vw.getLeft()+views.get("btnagendaaniversario").vw.getWidth())+((critSize)*0.035)));
		views.get("lblembrete").vw.setLeft((int)((views.get("btnagendaaniversario").vw.getLeft())-5d*scaleFactor));
		views.get("lblembrete").vw.setWidth((int)((views.get("btnagendaaniversario").vw.getLeft()+views.get("btnagendaaniversario").vw.getWidth())+5d*scaleFactor-(views.get("btnagendaaniversario").vw.getLeft()-5d*scaleFactor)));
		views.get("lbappaniv").vw.setLeft((int)((views.get("btnaniv").vw.getLeft())-5d*scaleFactor));
		views.get("lbappaniv").vw.setWidth((int)((views.get("btnaniv").vw.getLeft()+views.get("btnaniv").vw.getWidth())+5d*scaleFactor-(views.get("btnaniv").vw.getLeft()-5d*scaleFactor)));
		views.get("lbpref").vw.setLeft((int)(((critSize)*0.04)));
		// The preference, observation and custom-field rows span 0.04 to 0.96 for both the label
		// and the value.
		views.get("lbpref").vw.setWidth((int)(((critSize)*0.96)-((critSize)*0.04)));
		views.get("lbpref1").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbpref1").vw.setWidth((int)(((critSize)*0.96)-((critSize)*0.04)));
		views.get("lbobserv").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbobserv").vw.setWidth((int)(((critSize)*0.96)-((critSize)*0.04)));
		views.get("lbobserv1").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbobserv1").vw.setWidth((int)(((critSize)*0.96)-((critSize)*0.04)));
		views.get("lbcampo1").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbcampo1").vw.setWidth((int)(((critSize)*0.96)-((critSize)*0.04)));
		views.get("lbcampol1").vw.setLeft((int)(((critSize)*0.04)));
		views.get("lbcampol1").vw.setWidth((int)(((critSize)*0.96)-((critSize)*0.04)));
}
}
