package br.com.as2.cadastroclientes;
import android.graphics.Paint;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Resumable body of GerarPdf. Each case is one step, and "state" names the next one. Returning
 * after Sleep or WaitFor suspends the sub, and resume() continues at the stored state. Locals are
 * fields so they survive those returns.
 */
public static class ResumableSub_GerarPdf extends BA.ResumableSub {
int limit19;
int step19;
int _a4width = 0;
int _a4height = 0;
PdfDocumentWrapper _pdf = null;
CanvasWrapper.RectWrapper _rect1 = null;
CanvasWrapper.BitmapWrapper _bmplogo = null;
String _lb_nomefantasia = "";
String _lb_site = "";
String _lb_celular = "";
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
int _i = 0;
CanvasWrapper.RectWrapper _destrectlogo = null;
CanvasWrapper.BitmapWrapper _bitmap1 = null;
CanvasWrapper.RectWrapper _destrect = null;
LabelWrapper _lbl = null;
B4XViewWrapper _xlbl = null;
CanvasWrapper.RectWrapper _r = null;
CSBuilder _cs = null;
String _nomecliarq = "";
File.OutputStreamWrapper _out = null;
br.com.as2.cadastroclientes.pagedisplay parent;

        @Override
public void resume(BA ba, Object[] result) throws Exception{
    // The loop keeps running cases until one returns (a wait or state -1). Each "break" only
    // leaves the switch, so the next pass reads the updated state.
    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 4;
// The progress dialog is opened only when the premium flag is off. Case 44 applies the same test
// before hiding it, so the show and the hide always pair up.
if (anywheresoftware.b4a.keywords.Common.Not(funcoes._inttobool(ba,starter._flagpremium))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Gerando PDF..."));
// The 400 ms pause returns control to the message loop so the dialog can draw before the blocking
// PDF work starts. Resumption lands in case 53.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,400);
this.state = 53;
return;
case 53:
this.state = 4;
 if (true) break;

case 4:
this.state = 5;
// The page is 595 x 842 units, which is A4 in PDF points. Every coordinate below is in this space,
// so x runs from 50 to 545, leaving a 50-unit margin on each side.
_a4width = (int) (595);
_a4height = (int) (842);
_pdf = new PdfDocumentWrapper();
_pdf.Initialize();
_pdf.StartPage(_a4width,_a4height);
_rect1 = new CanvasWrapper.RectWrapper();
// The header frame spans x 50..545 and y 50..102. It is drawn unfilled with a 0.8 stroke.
_rect1.Initialize((int) (50),(int) (50),(int) (545),(int) (102));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_rect1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (0.8));
_bmplogo = new CanvasWrapper.BitmapWrapper();
// These start empty so the header text calls in case 25 still have a value when the query is
// skipped, fails or returns no rows.
_lb_nomefantasia = "";
_lb_site = "";
_lb_celular = "";
 if (true) break;

case 5:
this.state = 25;
// Only the demo-flag branch reads the profile table and may use the stored logo. Otherwise the
// asset thumbnail is used and the profile fields stay empty.
if (funcoes._inttobool(ba,starter._flagdemo)) { 
this.state = 7;
}else {
this.state = 24;
}if (true) break;

case 7:
this.state = 8;
// The query runs asynchronously. The sender object returned here is what WaitFor matches, so the
// sql_querycomplete event from another query cannot resume this sub.
_senderfilter = b4xpages._mainpage(ba)._sql.ExecQueryAsync(ba,"SQL","SELECT IfNull(nome,'') nome, IfNull(nomefantasia,'') nomefantasia, IfNull(email,'') email, IfNull(site,'') site, IfNull(telefone,'') telefone, IfNull(celular,'') celular, IfNull(cidade,'') cidade, IfNull(uf,'') uf, IfNull(guid_perfil,'') guid_perfil FROM perfil",(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 54;
return;
case 54:
this.state = 8;
// For this event, result[0] is the success flag and result[1] is the result set.
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
 if (true) break;

case 8:
this.state = 17;
if (_success) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
// walks every profile row; the last row's values are kept
this.state = 14;
step19 = 1;
// With zero rows the limit is -1, so the loop body never runs and the three header strings stay
// empty.
limit19 = (int) (_rs.getRowCount()-1);
_i = (int) (0);
this.state = 55;
if (true) break;

case 55:
this.state = 14;
// This is the generic for-loop test for either step sign. With step19 fixed at 1, only the first
// half applies.
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 13;
if (true) break;

case 56:
this.state = 55;
_i = ((int)(0 + _i + step19));
if (true) break;

case 13:
this.state = 56;
// Each pass overwrites the three header values, so only the last row's values reach the page.
_rs.setPosition(_i);
anywheresoftware.b4a.keywords.Common.LogImpl("724117289",_rs.GetString("nomefantasia"),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("724117290",_rs.GetString("site"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("724117291",_rs.GetString("celular"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("724117292",_rs.GetString("cidade"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("724117293",_rs.GetString("uf"),0);
_lb_nomefantasia = _rs.GetString("nomefantasia");
_lb_site = _rs.GetString("site");
_lb_celular = _rs.GetString("celular");
 if (true) break;

case 14:
this.state = 17;
// The cursor is closed only on the success path. On failure there is no result set to close.
_rs.Close();
 if (true) break;

case 16:
this.state = 17;
// On query failure the error is logged and generation continues with empty header text.
anywheresoftware.b4a.keywords.Common.LogImpl("724117303",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 17:
this.state = 22;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"perfil_user1.jpg")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
// The file is decoded at a sample size of about 160x80 dip to limit memory. Its final size on the
// page is set by destrectlogo.
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"perfil_user1.jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 if (true) break;

case 21:
this.state = 22;
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumb_user2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 if (true) break;

case 22:
this.state = 25;
 if (true) break;

case 24:
this.state = 25;
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumb_user2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 if (true) break;

case 25:
this.state = 26;
_destrectlogo = new CanvasWrapper.RectWrapper();
_destrectlogo.Initialize((int) (55),(int) (55),(int) (160),(int) (115));
// Sizes are divided by the device scale because the wrapper multiplies by it when drawing. For
// example, at scale 2 the logo box becomes 80 x 40 units, starting at 55,55. Width and height
// replace the 160,115 corner given above.
_destrectlogo.setWidth((int) (160/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrectlogo.setHeight((int) (80/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
// A null source rect draws the whole bitmap, stretched into the destination rect.
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bmplogo.getObject()),(android.graphics.Rect) (anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrectlogo.getObject()));
// Text sizes follow the same rule. For example, 14 / 2.0 gives 7 at scale 2, so the drawn size
// stays constant across devices. Y is the text baseline.
_pdf.getCanvas().DrawText(ba,"FICHA CADASTRAL",(float) (160),(float) (70),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (14/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_nomefantasia,(float) (160),(float) (90),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_site,(float) (280),(float) (90),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_celular,(float) (450),(float) (90),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcodigo.getText(),(float) (50),(float) (125),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcodigo1.getText(),(float) (50),(float) (140),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Nome:",(float) (95),(float) (125),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbnome1.getText(),(float) (95),(float) (140),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (12/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcelular.getText(),(float) (50),(float) (160),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcelular1.getText(),(float) (50),(float) (175),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcelular2.getText(),(float) (150),(float) (160),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcelular3.getText(),(float) (150),(float) (175),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"WhatsApp",(float) (250),(float) (160),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbwhatsapp1.getText(),(float) (250),(float) (175),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbteltrab.getText(),(float) (50),(float) (200),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbteltrab1.getText(),(float) (50),(float) (215),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbtelefone.getText(),(float) (150),(float) (200),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbtelefone1.getText(),(float) (150),(float) (215),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"E-Mail:",(float) (50),(float) (240),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbmail1.getText(),(float) (90),(float) (240),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbendereco.getText(),(float) (50),(float) (265),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// City, state and zip are joined with no separator added here. Any spacing must already be inside
// the parent strings.
_pdf.getCanvas().DrawText(ba,parent._citytext+parent._statetext+parent._ziptext,(float) (50),(float) (280),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._neighborhoodtext+parent._addresstext+parent._pagetext+parent._birthtext,(float) (50),(float) (295),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// This rule at y 310 closes the contact block. The detail block below starts at y 330.
_pdf.getCanvas().DrawLine((float) (50),(float) (310),(float) (545),(float) (310),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
 if (true) break;

case 26:
this.state = 35;
// The detail block is drawn only under the demo flag. The other branch leaves the page with just
// the header and contact block and shows a toast instead.
if (funcoes._inttobool(ba,starter._flagdemo)) { 
this.state = 28;
}else {
this.state = 34;
}if (true) break;

case 28:
this.state = 29;
_bitmap1 = new CanvasWrapper.BitmapWrapper();
// The parent's bitmap is wrapped again rather than copied, so the same underlying image is drawn.
_bitmap1 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent._bitmap.getObject()));
_destrect = new CanvasWrapper.RectWrapper();
_destrect.Initialize((int) (470),(int) (120),(int) (500),(int) (200));
// The box at 470,120 is resized to the bitmap's own size divided by its scale. For example, a 200
// x 240 bitmap at scale 2 takes 100 x 120 units.
_destrect.setWidth((int) (_bitmap1.getWidth()/(double)_bitmap1.getScale()));
_destrect.setHeight((int) (_bitmap1.getHeight()/(double)_bitmap1.getScale()));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(android.graphics.Rect) (anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect.getObject()));
_pdf.getCanvas().DrawText(ba,parent._lbcat.getText(),(float) (50),(float) (330),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcategoria.getText(),(float) (150),(float) (330),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbgru.getText(),(float) (50),(float) (348),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbgrupo.getText(),(float) (150),(float) (348),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Situação:",(float) (50),(float) (366),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbsituacao.getText(),(float) (150),(float) (366),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatacad.getText(),(float) (50),(float) (384),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatacadastro.getText(),(float) (150),(float) (384),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatanasc.getText(),(float) (50),(float) (402),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbnasc1.getText(),(float) (150),(float) (402),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatault.getText(),(float) (50),(float) (420),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatault2.getText(),(float) (150),(float) (420),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcpf.getText(),(float) (50),(float) (438),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcpf1.getText(),(float) (150),(float) (438),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbident.getText(),(float) (50),(float) (456),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbident2.getText(),(float) (150),(float) (456),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawLine((float) (50),(float) (472),(float) (545),(float) (472),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
_pdf.getCanvas().DrawText(ba,parent._lbpref.getText(),(float) (50),(float) (490),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbpref1.getText(),(float) (50),(float) (505),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcampo1.getText(),(float) (50),(float) (523),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcampol1.getText(),(float) (50),(float) (538),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// The labels for custom fields 2 and 3 come from settings, and their values come from the
// customfields map. ObjectToString turns a missing key into text rather than failing.
_pdf.getCanvas().DrawText(ba,starter._settings.GetString("edtCampo2"),(float) (50),(float) (556),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,BA.ObjectToString(parent._customfields.Get((Object)("campo2"))),(float) (50),(float) (571),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,starter._settings.GetString("edtCampo3"),(float) (50),(float) (589),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,BA.ObjectToString(parent._customfields.Get((Object)("campo3"))),(float) (50),(float) (604),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 29:
this.state = 32;
// The custom field values are logged only when the developer-device check passes.
if (funcoes._check_device_developer(ba)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.LogImpl("724117415",starter._settings.GetString("edtCampo2")+" : "+BA.ObjectToString(parent._customfields.Get((Object)("campo2"))),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("724117416",starter._settings.GetString("edtCampo3")+" : "+BA.ObjectToString(parent._customfields.Get((Object)("campo3"))),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 if (true) break;

case 32:
this.state = 35;
_pdf.getCanvas().DrawText(ba,parent._lbobserv.getText(),(float) (50),(float) (622),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// the multi-line observation text is rendered through a label snapshot
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lbl.setTextSize((float) (11));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setText(BA.ObjectToCharSequence(parent._lbobserv1.getText()));
_xlbl = new B4XViewWrapper();
_xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
_r = new CanvasWrapper.RectWrapper();
_r.Initialize((int) (50),(int) (628),(int) (540),(int) (680));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_xlbl.Snapshot().getObject()),(android.graphics.Rect) (anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 if (true) break;

case 34:
this.state = 35;
_cs = new CSBuilder();
// The notice is yellow with red text and a bold tail. PopAll closes every open style span before
// the builder is used.
_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("Ficha COMPLETA em PDF somente na ")).Bold().Append(BA.ObjectToCharSequence("VERSÃO PREMIUM")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 35:
this.state = 36;
// The page must be finished before the document is written. Everything above draws onto this
// single page.
_pdf.FinishPage();
// Spaces are removed and "/" becomes "-" so the name is usable as a file name. For example, code
// "12" and name "Ana Maria/Souza" give "12_anamaria-souza.pdf", assuming accent removal leaves
// these letters unchanged.
_nomecliarq = funcoes._removeaccents(ba,parent._lbnome1.getText().replace(" ","").replace("/","-"));
parent._nomearq_pdf = parent._lbcodigo1.getText()+"_"+_nomecliarq.toLowerCase()+".pdf";
 if (true) break;

case 36:
this.state = 39;
// OpenOutput below opens in append mode. Deleting an existing file first keeps the new document
// from being appended onto an old one.
if (anywheresoftware.b4a.keywords.Common.File.Exists(starter._paths._pdfdir,parent._nomearq_pdf)) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.File.Delete(starter._paths._pdfdir,parent._nomearq_pdf);
 if (true) break;

case 39:
this.state = 44;
// While catchState is 43, any exception thrown in case 41 is caught at the bottom of resume(). The
// error is stored and execution jumps to case 43 instead of propagating.
this.catchState = 43;
this.state = 41;
if (true) break;

case 41:
this.state = 44;
this.catchState = 43;
_out = new File.OutputStreamWrapper();
// The output stream is closed before the document. If writing throws, neither Close here runs, and
// case 43 only logs the error and shows a toast.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(starter._paths._pdfdir,parent._nomearq_pdf,anywheresoftware.b4a.keywords.Common.True);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_pdf.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("724117457","PDF salvo",0);
 if (true) break;

case 43:
this.state = 44;
// Resetting catchState to 0 means later exceptions propagate again instead of looping back into
// this handler.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("724117459",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar PDF temporário!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 44:
this.state = 47;
// From here on, errors are no longer routed to case 43.
this.catchState = 0;
if (anywheresoftware.b4a.keywords.Common.Not(funcoes._inttobool(ba,starter._flagpremium))) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 47:
this.state = 52;
// The analytics event is sent only when connected and carries no parameters. It is sent whether or
// not the write succeeded.
if (funcoes._isnetworkconnected(ba)) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 52;
starter._analytics.SendEvent("Gerar_Pdf",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

case 52:
this.state = -1;
// finishgeneration runs on every path that reaches this case, including a failed query or a failed
// write. State is set to -1 first, so the next pass of the loop returns.
parent._finishgeneration();
 if (true) break;

            }
        }
catch (Exception e) {
// With no handler active, the exception leaves resume(). Otherwise it is recorded for
// LastException and the loop continues at the handler's state.
if (catchState == 0)
    throw e;
else {
    state = catchState;
    ba.setLastException(e);}
        }
    }
}
}
}
