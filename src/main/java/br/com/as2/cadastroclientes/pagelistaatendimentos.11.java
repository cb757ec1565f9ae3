package br.com.as2.cadastroclientes;
import android.graphics.Paint;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Resumable state machine that draws a one-page A4 service report into a PDF and writes it to
	 * the PDF folder; each await saves `state` and returns, and a later resume continues from that
	 * state.
	 */
	public static class ResumableSub_GerarPdfAtendimento2 extends BA.ResumableSub {
		br.com.as2.cadastroclientes.pagelistaatendimentos parent;
		int limit120;
		int limit21;
		int step120;
		int step21;
		int _a4width = 0;
		int _a4height = 0;
		int _linha = 0;
		int _linha2 = 0;
		anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplogo = null;
		String _lb_nomefantasia = "";
		String _lb_site = "";
		String _lb_celular = "";
		String _lb_cidade = "";
		String _lb_uf = "";
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
		int _i = 0;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrectlogo = null;
		anywheresoftware.b4a.objects.B4XViewWrapper _xlbl1 = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
		anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
		anywheresoftware.b4a.objects.B4XViewWrapper _xlbl = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
		double _vlr = 0.0;
		String _vlr_t = "";
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect2 = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap3 = null;
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect3 = null;
		String _nomecliarq = "";
		anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

		// Each case is one step of the sub; it returns where it waits for Sleep or WaitFor.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {

				// Every case sets the next state first, so the break that follows falls through to
				// it on the next turn of the loop; state -1 ends the sub.
				switch (state) {
					case -1:
						return;

					case 0:
//if
						state = 1;
						if (true) break;

					case 1:
//if
						state = 4;
						// The progress dialog is shown only when the no-progress flag is False,
						// and case 54 checks the same flag before hiding it, so the show and the
						// hide stay paired.
						if (parent.funcoesModule._getflag(ba,parent.starterModule._flag_noprogress)==anywheresoftware.b4a.keywords.Common.False) { 
							state = 3;
						}if (true) break;

					case 3:
state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Gerando PDF..."));
// The 400 ms sleep gives the dialog time to appear before the drawing work starts; resuming comes
// back at case 58.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,400);
this.state = 58;
return;
case 58:
state = 4;
;
if (true) break;

case 4:
state = 5;
// 595 x 842 is A4 in PDF points, and every x and y below is measured in those points.
_a4width = (int) (595);
_a4height = (int) (842);
_linha = (int) (0);
_linha2 = (int) (0);
_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pdf.Initialize();
_pdf.StartPage(_a4width,_a4height);
;
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Header frame from (50,60) to (545,126); the logo and the header text are placed inside it.
_rect1.Initialize((int) (50),(int) (60),(int) (545),(int) (126));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_rect1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (0.8));
_bmplogo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
;
// The profile fields start empty so the header still draws, with blanks, when the full-report flag
// is off or the profile query fails.
_lb_nomefantasia = "";
_lb_site = "";
_lb_celular = "";
_lb_cidade = "";
_lb_uf = "";
;
if (true) break;

case 5:
//if
state = 25;
// With the full-report flag set, the profile query runs and a stored user logo is used if there is
// one; without it, the bundled asset logo is always used.
if (parent.funcoesModule._getflag(ba,parent.starterModule._flag_fullreport)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 7;
}else {
this.state = 24;
}if (true) break;

case 7:
state = 8;
;
// A null list is passed as the query arguments, and the query has none; the sender object lets
// WaitFor match this query's completion event.
_senderfilter = parent.b4xpagesModule._mainpage(ba)._sql.ExecQueryAsync(ba,"SQL","SELECT IfNull(nome,'') nome, IfNull(nomefantasia,'') nomefantasia, IfNull(email,'') email, IfNull(site,'') site, IfNull(telefone,'') telefone, IfNull(celular,'') celular, IfNull(cidade,'') cidade, IfNull(uf,'') uf, IfNull(guid_perfil,'') guid_perfil FROM perfil",(List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 59;
return;
case 59:
state = 8;
// The completion event supplies the success flag in result[0] and the result set in result[1].
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
case 8:
//if
state = 17;
// On failure only the last exception is logged and the header stays blank; the result set is
// closed only on the success path.
if (_success) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
state = 11;
if (true) break;

case 11:
//for
state = 14;
step21 = 1;
// Upper bound is rowCount - 1; with zero rows the loop body never runs and the fields stay empty.
limit21 = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
this.state = 60;
if (true) break;

case 60:
state = 14;
if ((step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21)) this.state = 13;
if (true) break;

case 61:
this.state = 60;
_i = ((int)(0 + _i + step21)) ;
if (true) break;

case 13:
state = 61;
_rs.setPosition(_i);
// Each row overwrites the previous values, so with several profile rows the last one wins.
_lb_nomefantasia = _rs.GetString("nomefantasia");
_lb_site = _rs.GetString("site");
_lb_celular = _rs.GetString("celular");
_lb_cidade = _rs.GetString("cidade");
_lb_uf = _rs.GetString("uf");
if (true) break;

case 14:
state = 17;
_rs.Close();
if (true) break;

case 16:
state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("7222560304",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 17:
//if
state = 22;
// A user logo in the internal directory takes precedence over the bundled asset.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"perfil_user1.jpg")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
state = 22;
// The bitmap is sampled down to about 220x120 dip so only a small image is decoded.
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"perfil_user1.jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
if (true) break;

case 21:
state = 22;
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumb_user2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
if (true) break;

case 22:
state = 25;
;
if (true) break;

case 24:
state = 25;
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumb_user2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
if (true) break;

case 25:
state = 26;
;
_destrectlogo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The height set here is replaced by the width and height set just below; only the left and top,
// 53 and 63, remain from this call.
_destrectlogo.Initialize((int) (53),(int) (63),(int) (178),(int) (127));
// Dividing by the screen scale undoes the dip scaling of the loaded bitmap; at scale 2 the logo is
// 110 x 60 points.
_destrectlogo.setWidth((int) (220 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrectlogo.setHeight((int) (120 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bmplogo.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrectlogo.getObject()));
// Font sizes are also divided by the screen scale; for example 14 / 2 = 7 on a scale-2 device, so
// text size depends on the device that generates the PDF.
_pdf.getCanvas().DrawText(ba,"CONTROLE DE ATENDIMENTO",(float) (200),(float) (80),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (14 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_nomefantasia,(float) (200),(float) (98),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_site,(float) (360),(float) (98),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_celular,(float) (200),(float) (113),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_cidade,(float) (290),(float) (113),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_uf,(float) (420),(float) (113),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_linha = (int) (150);
_pdf.getCanvas().DrawText(ba,"N\u00famero",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Nome:",(float) (120),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// Each row sets `_linha` relative to the one before, so inserting a row pushes everything below it
// down.
_linha = (int) (_linha+15);
_pdf.getCanvas().DrawText(ba,parent._atendimento.id,(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._atendimento.nome,(float) (120),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (12 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_linha = (int) (_linha+21);
_pdf.getCanvas().DrawText(ba,"Tipo de Atendimento",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Situa\u00e7\u00e3o",(float) (200),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Data",(float) (320),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"In\u00edcio",(float) (410),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"T\u00e9rmino",(float) (460),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_linha = (int) (_linha+15);
_pdf.getCanvas().DrawText(ba,parent._atendimento.motivocontato,(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._atendimento.situacao,(float) (200),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._atendimento.datacontato,(float) (320),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._atendimento.horacontato,(float) (410),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_linha = (int) (_linha+25);
_pdf.getCanvas().DrawText(ba,"Resumo do Produto/Servi\u00e7o Fornecido",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
// The label is created but never attached to a layout and its text is empty; the snapshot drawn
// below renders only this label's own view.
parent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
parent._lbl1.Initialize(ba,"");
// SetLayout takes left, top, width and height, so the label is 500 x 50 dip.
parent._lbl1.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent._lbl1.setTextSize((float) (9));
parent._lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
parent._lbl1.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
parent._lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
;
_xlbl1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl1 = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent._lbl1.getObject())));
// The layout goes back to absolute positions here: the description box spans y 230 to 280, and the
// next heading is drawn at 275, inside that box.
_linha = (int) (230);
_linha2 = (int) (230+50);
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// DrawBitmap stretches the snapshot into this 480 x 50 point rectangle.
_r1.Initialize((int) (50),(int) (_linha),(int) (530),(int) (_linha2));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_xlbl1.Snapshot().getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_linha = (int) (275);
_pdf.getCanvas().DrawText(ba,"FINANCEIRO",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_linha = (int) (_linha+5);
_pdf.getCanvas().DrawLine((float) (50),(float) (_linha),(float) (545),(float) (_linha),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
;
_linha = (int) (_linha+15);
_pdf.getCanvas().DrawText(ba,"Valor Total",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Prazo:",(float) (330),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_linha = (int) (_linha+18);
_pdf.getCanvas().DrawText(ba,"Data 1\u00aa Parcela",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_linha = (int) (_linha+10);
_pdf.getCanvas().DrawLine((float) (50),(float) (_linha),(float) (545),(float) (_linha),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
;
_linha = (int) (_linha+15);
_pdf.getCanvas().DrawText(ba,"Tipo de Contato",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_linha = (int) (_linha+18);
_pdf.getCanvas().DrawText(ba,"Notas",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbl.setTextSize((float) (9));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
;
_xlbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_lbl.getObject())));
// The notes box starts 6 points below the "Notas" line and is 50 points tall.
_linha = (int) (_linha+6);
_linha2 = (int) (_linha+50);
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (50),(int) (_linha),(int) (530),(int) (_linha2));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_xlbl.Snapshot().getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
;
// The item heading is only 40 points further down, so it sits inside the 50-point notes box.
_linha = (int) (_linha+40);
_pdf.getCanvas().DrawText(ba,"DETALHES DOS ITENS",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (10 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_linha = (int) (_linha+5);
_pdf.getCanvas().DrawLine((float) (50),(float) (_linha),(float) (545),(float) (_linha),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// The id is joined into the SQL text as a number. IFNULL makes the totals 0 when they are NULL, so
// GetDouble always reads a number.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), parent.b4xpagesModule._mainpage(ba)._sql.ExecQuery("SELECT id, descricao, quantidade, observacao, IFNULL(valortotal,0) AS valortotal, IFNULL(valor,0) AS valor FROM contato_item WHERE idcontato = "+BA.NumberToString(parent.b4xpagesModule._mainpage(ba)._idcontato)+" ORDER BY descricao")));
// An empty item list draws no rows and leaves `_linha` at the line under the heading.
_vlr = 0;
_vlr_t = "";
if (true) break;

case 26:
//for
state = 29;
step120 = 1;
// Same zero-row rule as the profile loop: rowCount - 1 is -1, so the body does not run.
limit120 = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
this.state = 62;
if (true) break;

case 62:
state = 29;
if ((step120 > 0 && _i <= limit120) || (step120 < 0 && _i >= limit120)) this.state = 28;
if (true) break;

case 63:
this.state = 62;
_i = ((int)(0 + _i + step120)) ;
if (true) break;

case 28:
state = 63;
_rs.setPosition(_i);
_vlr = _rs.GetDouble("valortotal");
_vlr_t = parent.funcoesModule._formatcurrency(ba,_vlr);
;
// Each item moves down 12 points; nothing starts a second page, so long lists run past the
// 842-point page height.
_linha = (int) (_linha+12);
_pdf.getCanvas().DrawText(ba,_rs.GetString("descricao"),(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_rs.GetString("quantidade"),(float) (270),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// Only valortotal is formatted as currency; the valor column is read by the query but never drawn.
_pdf.getCanvas().DrawText(ba,_vlr_t,(float) (305),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_rs.GetString("observacao"),(float) (355),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
if (true) break;

case 29:
state = 30;
_rs.Close();
if (true) break;

case 30:
//if
state = 45;
// Photos are added only in full-report mode; each of the three photos is drawn only if its file
// exists.
if (parent.funcoesModule._getflag(ba,parent.starterModule._flag_fullreport)==anywheresoftware.b4a.keywords.Common.True) { 
state = 32;
}if (true) break;

case 32:
state = 33;
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (true) break;

case 33:
//if
state = 36;
// Photo names follow the contact id, for example id 7 gives atd7.jpg, atd7-2.jpg and atd7-3.jpg in
// the photo directory.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent.funcoesModule._getphotodir(ba),"atd"+BA.NumberToString(parent.b4xpagesModule._mainpage(ba)._idcontato)+".jpg")) { 
state = 35;
}if (true) break;

case 35:
state = 36;
_bitmap1 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(parent.funcoesModule._getphotodir(ba),"atd"+BA.NumberToString(parent.b4xpagesModule._mainpage(ba)._idcontato)+".jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)));
// `_linha` and `_linha2` move only when the first photo exists; the second and third photos reuse
// whatever values the variables hold at that point.
_linha = (int) (_linha+20);
_linha2 = (int) (_linha+190);
_destrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_destrect.Initialize((int) (50),(int) (_linha),(int) (300),(int) (_linha2));
// As with the logo, the width and height set here replace the right and bottom given in
// Initialize; at scale 2 the photo is 150 x 110 points.
_destrect.setWidth((int) (300 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrect.setHeight((int) (220 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect.getObject()));
;
if (true) break;

case 36:
state = 37;
_bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (true) break;

case 37:
//if
state = 40;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent.funcoesModule._getphotodir(ba),"atd"+BA.NumberToString(parent.b4xpagesModule._mainpage(ba)._idcontato)+"-2.jpg")) { 
state = 39;
}if (true) break;

case 39:
state = 40;
_bitmap2 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(parent.funcoesModule._getphotodir(ba),"atd"+BA.NumberToString(parent.b4xpagesModule._mainpage(ba)._idcontato)+"-2.jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)));
_destrect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// This photo's left edge is at x 220, and at scale 1 it is 300 points wide, so the photos overlap
// on low-density screens.
_destrect2.Initialize((int) (220),(int) (_linha),(int) (300),(int) (_linha2));
_destrect2.setWidth((int) (300 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrect2.setHeight((int) (220 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bitmap2.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect2.getObject()));
;
if (true) break;

case 40:
state = 41;
_bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (true) break;

case 41:
//if
state = 44;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent.funcoesModule._getphotodir(ba),"atd"+BA.NumberToString(parent.b4xpagesModule._mainpage(ba)._idcontato)+"-3.jpg")) { 
state = 43;
}if (true) break;

case 43:
state = 44;
_bitmap3 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(parent.funcoesModule._getphotodir(ba),"atd"+BA.NumberToString(parent.b4xpagesModule._mainpage(ba)._idcontato)+"-3.jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)));
_destrect3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_destrect3.Initialize((int) (400),(int) (_linha),(int) (300),(int) (_linha2));
_destrect3.setWidth((int) (300 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrect3.setHeight((int) (220 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bitmap3.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect3.getObject()));
;
if (true) break;

case 44:
state = 45;
;
if (true) break;

case 45:
state = 46;
;
// The page must be finished before the document is written to the stream.
_pdf.FinishPage();
;
// Spaces are removed before the name is cleaned; for example id 12 and name "Ana Lima" give
// atd_12_analima.pdf, if the cleaning leaves that text unchanged.
_nomecliarq = parent.funcoesModule._sanitizefilename(ba,parent._atendimento.nome.replace(" ",""));
parent._nomearq_pdf = "atd_"+parent._atendimento.id+"_"+_nomecliarq.toLowerCase()+".pdf";
;
if (true) break;

case 46:
//if
state = 49;
// An existing file with the same name is deleted first, so each run replaces the earlier PDF for
// this service record.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent.starterModule._paths.pdfFolder,parent._nomearq_pdf)) { 
state = 48;
}if (true) break;

case 48:
state = 49;
anywheresoftware.b4a.keywords.Common.File.Delete(parent.starterModule._paths.pdfFolder,parent._nomearq_pdf);
anywheresoftware.b4a.keywords.Common.LogImpl("7222560515","APAGADO",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (true) break;

case 49:
//try
state = 54;
// Errors thrown while writing go to case 53 and do not leave the sub.
this.catchState = 53;
this.state = 51;
if (true) break;

case 51:
state = 54;
this.catchState = 53;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The True argument opens the file in append mode; the delete above makes sure it starts out
// empty.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(parent.starterModule._paths.pdfFolder,parent._nomearq_pdf,anywheresoftware.b4a.keywords.Common.True);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
// If writing throws, the out and pdf Close calls are skipped.
_pdf.Close();
if (true) break;

case 53:
state = 54;
this.catchState = 0;
;
anywheresoftware.b4a.keywords.Common.LogImpl("7222560524",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar PDF tempor\u00e1rio!"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 54:
//if
state = 57;
// The catch target is reset here, so later errors are thrown to the caller instead of being sent
// back to case 53.
this.catchState = 0;
if (parent.funcoesModule._getflag(ba,parent.starterModule._flag_noprogress)==anywheresoftware.b4a.keywords.Common.False) { 
state = 56;
}if (true) break;

case 56:
state = 57;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 57:
state = -1;
// The PDF dialog opens even when writing failed; the file name it may rely on is already set.
parent._dialogpdf_controle();
if (true) break;

            }
				} catch (Exception e) {
					// catchState 0 means no try block is active, so the exception is thrown again;
					// otherwise the sub jumps to the catch state and stores the exception for
					// LastException.
					if (catchState == 0)
						throw e;
					else {
						state = catchState;
						ba.setLastException(e);
					}
				}
        }
    }
}
}
