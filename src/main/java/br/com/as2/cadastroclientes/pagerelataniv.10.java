package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public clsactionbar _actionbar = null;
public String _nome_arquivo = "";
public String _field_id = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo = null;
public String _nomearq_pdf = "";
public anywheresoftware.b4a.objects.PanelWrapper _pdialogpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportarpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnabrirpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsavepdf = null;
public br.com.as2.cadastroclientes.starter _starter = null;
public br.com.as2.cadastroclientes.funcoes _funcoes = null;
public b4xpages _pages = null;
/**
 * Resumable state machine for generating the report PDF; each case is one step, and state 94 is
 * where execution resumes after the Sleep that lets the progress dialog appear.
 */
public static class ResumableSub_GerarPdf_Relatorio extends BA.ResumableSub {
br.com.as2.cadastroclientes.pagerelataniv parent;
int limit24;
int step24;
int _quantcli = 0;
boolean _mostra_prg = false;
anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
int _p = 0;
int _linha = 0;
int _j = 0;
int _k = 0;
int _i = 0;
String _dn = "";
String _vlr = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.__c.LogImpl("7231669761","(DEV) GerarPdf_Relatorio",0);
if (true) break;

case 6:
this.state = 7;
_quantcli = (int) (0);
_quantcli = parent._cursor.getRowCount();
_mostra_prg = parent.__c.False;
if (true) break;

case 7:
this.state = 10;
// large reports show a progress dialog while the PDF is built
if (_quantcli>300) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_mostra_prg = parent.__c.True;
parent.__c.ProgressDialogShow(ba,BA.ObjectToCharSequence("Gerando PDF..."));
// Sleep yields to the message loop so the progress dialog is drawn before the long, blocking
// drawing loop; resumption continues at state 94, which leads to 10.
parent.__c.Sleep(ba,this,(int) (50));
this.state = 94;
return;

case 10:
this.state = 11;
_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pdf.Initialize();
// Page size 595 x 842 points is A4 portrait; the same size is used for every later page.
_pdf.StartPage((int) (595),(int) (842));
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_p = (int) (1);
// The header box spans x 50 to 545 and y 50 to 80; _rect is reused unchanged when each new page
// header is drawn.
_rect.Initialize((int) (50),(int) (50),(int) (545),(int) (80));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_rect.getObject()),parent.__c.Colors.Black,parent.__c.False,(float) (0.5));
// Font sizes are divided by the device scale so the PDF text size doesn't grow with screen
// density, for example 8 / 2.0 = 4 on a scale-2 device.
_pdf.getCanvas().DrawText(ba,"RELATÓRIO",(float) (60),(float) (62),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._actionbar.lbTitle.getText(),(float) (60),(float) (75),parent.__c.Typeface.DEFAULT_BOLD,(float) (10/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Pág. "+BA.NumberToString(_p)+" ",(float) (540),(float) (62),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_pdf.getCanvas().DrawText(ba,parent.__c.DateTime.Date(parent.__c.DateTime.getNow())+" "+parent.__c.DateTime.Time(parent.__c.DateTime.getNow()),(float) (450),(float) (75),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_pdf.getCanvas().DrawText(ba,"Registros:  "+BA.NumberToString(_quantcli)+" ",(float) (540),(float) (75),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
// Rows are placed at _linha + _j; with _linha 64 and 37 per row, the first row sits at y 101, just
// under the header box.
_linha = 64;
_j = (int) (0);
_k = (int) (0);
if (true) break;

case 11:
this.state = 69;
this.step24 = 1;
// Loop runs _i from 0 to _quantcli - 1; with zero rows the limit is -1 and the body never runs, so
// the page holds only the header and summary.
this.limit24 = (int) (_quantcli-1);
_i = (int) (0) ;
this.state = 95;
if (true) break;

case 13:
this.state = 14;
// The cursor is moved to row _i before any GetString, so every column drawn for this row reads the
// same record.
parent._cursor.setPosition(_i);
_k = (int) (_k+1);
// row height
_j = (int) (_j+37);
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString(parent._field_id),(float) (50),(float) (_linha+_j),parent.__c.Typeface.DEFAULT,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("nome"),(float) (85),(float) (_linha+_j),parent.__c.Typeface.DEFAULT_BOLD,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("celular"),(float) (310),(float) (_linha+_j),parent.__c.Typeface.DEFAULT,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("telefone"),(float) (390),(float) (_linha+_j),parent.__c.Typeface.DEFAULT,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
if (true) break;

case 14:
this.state = 17;
// The redesocial2 column is only drawn when the starter flag _sb_cp is set.
if (parent._starter._sb_cp) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("redesocial2"),(float) (460),(float) (_linha+_j),parent.__c.Typeface.DEFAULT,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 17:
this.state = 18;
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("email"),(float) (85),(float) (_linha+_j+10),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// _dn is cleared per row, so a date that matches neither format prints as empty instead of
// repeating the previous row's value.
_dn = "";
if (true) break;

case 18:
this.state = 65;
// the remaining columns depend on the report type
switch (BA.switchObjectToInt(parent._pages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(ba).name,"aniv","anivdia","todos","vip","pf","pj","uf","cidade","bairro","grupo","contatos","valores","atendimento_tipo","parcelas","parcelas_dia","recebimentos_dia")) {
case 0: 
case 1: 
this.state = 20;
break;
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
this.state = 32;
break;
case 10: 
this.state = 34;
break;
case 11: 
case 12: 
this.state = 42;
break;
case 13: 
case 14: 
this.state = 50;
break;
case 15: 
this.state = 58;
break;
}
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 30;
// Empty birth dates are skipped, so nothing is drawn in that slot.
if (!parent._funcoes._isempty(ba,parent._cursor.GetString("datanascimento"))) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 29;
// Dates stored as yyyy-MM-dd are reformatted, dates already in dd/MM/yyyy are printed as stored,
// and any other format leaves _dn empty.
if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datanascimento"),"yyyy-MM-dd")) { 
this.state = 26;
}else if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datanascimento"),"dd/MM/yyyy")) { 
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
_dn = parent._funcoes._formatdate(ba,parent._cursor.GetString("datanascimento"));
 if (true) break;

case 28:
this.state = 29;
_dn = parent._cursor.GetString("datanascimento");
 if (true) break;

case 29:
this.state = 30;
_pdf.getCanvas().DrawText(ba,_dn,(float) (310),(float) (_linha+_j+10),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 30:
this.state = 65;
 if (true) break;

case 32:
this.state = 65;
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("grupo"),(float) (310),(float) (_linha+_j+10),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("bairro"),(float) (85),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("cidade"),(float) (270),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("uf"),(float) (380),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 40;
if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datacontato"),"yyyy-MM-dd")) { 
this.state = 37;
}else if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datacontato"),"dd/MM/yyyy")) { 
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
_dn = parent._funcoes._formatdate(ba,parent._cursor.GetString("datacontato"));
 if (true) break;

case 39:
this.state = 40;
_dn = parent._cursor.GetString("datacontato");
 if (true) break;

case 40:
this.state = 65;
_pdf.getCanvas().DrawText(ba,_dn,(float) (85),(float) (_linha+_j+22),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// substring(0, 5) keeps hours and minutes; a horacontato shorter than five characters throws here,
// and since catchState is 0 the whole generation stops.
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("horacontato").substring((int) (0),(int) (5)),(float) (180),(float) (_linha+_j+22),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("motivocontato"),(float) (260),(float) (_linha+_j+22),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datacontato"),"yyyy-MM-dd")) { 
this.state = 45;
}else if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datacontato"),"dd/MM/yyyy")) { 
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
_dn = parent._funcoes._formatdate(ba,parent._cursor.GetString("datacontato"));
 if (true) break;

case 47:
this.state = 48;
_dn = parent._cursor.GetString("datacontato");
 if (true) break;

case 48:
this.state = 65;
_pdf.getCanvas().DrawText(ba,_dn,(float) (85),(float) (_linha+_j+22),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_vlr = "";
// parseDouble throws on an empty or non-numeric valortotal2, which aborts generation because no
// catch state is active here.
_vlr = parent._funcoes._formatcurrency(ba,Double.parseDouble(parent._cursor.GetString("valortotal2")));
_pdf.getCanvas().DrawText(ba,_vlr,(float) (180),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("situacao"),(float) (260),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("motivocontato"),(float) (340),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
this.state = 56;
if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datavencto"),"yyyy-MM-dd")) { 
this.state = 53;
}else if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datavencto"),"dd/MM/yyyy")) { 
this.state = 55;
}if (true) break;

case 53:
this.state = 56;
_dn = parent._funcoes._formatdate(ba,parent._cursor.GetString("datavencto"));
 if (true) break;

case 55:
this.state = 56;
_dn = parent._cursor.GetString("datavencto");
 if (true) break;

case 56:
this.state = 65;
_pdf.getCanvas().DrawText(ba,_dn,(float) (85),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_vlr = "";
// The same parse rule applies to valor: it must be numeric on every row of the parcelas reports.
_vlr = parent._funcoes._formatcurrency(ba,Double.parseDouble(parent._cursor.GetString("valor")));
_pdf.getCanvas().DrawText(ba,_vlr,(float) (180),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("situacao"),(float) (260),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 64;
if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datarecbto"),"yyyy-MM-dd")) { 
this.state = 61;
}else if (parent._funcoes._isdateformat(ba,parent._cursor.GetString("datarecbto"),"dd/MM/yyyy")) { 
this.state = 63;
}if (true) break;

case 61:
this.state = 64;
_dn = parent._funcoes._formatdate(ba,parent._cursor.GetString("datarecbto"));
 if (true) break;

case 63:
this.state = 64;
_dn = parent._cursor.GetString("datarecbto");
 if (true) break;

case 64:
this.state = 65;
_pdf.getCanvas().DrawText(ba,_dn,(float) (85),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_vlr = "";
_vlr = parent._funcoes._formatcurrency(ba,Double.parseDouble(parent._cursor.GetString("valor")));
_pdf.getCanvas().DrawText(ba,_vlr,(float) (180),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("situacao"),(float) (260),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 65:
this.state = 68;
// page break once the page is full and rows remain
if (_k>18 && _i<_quantcli-1) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
// The new page gets the box, title and page number but not the date or record count, which only
// the first page shows.
_pdf.FinishPage();
_pdf.StartPage((int) (595),(int) (842));
// _k and _j are reset so the next row is placed at y 101 again.
_k = (int) (0);
_j = (int) (0);
_p = (int) (_p+1);
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_rect.getObject()),parent.__c.Colors.Black,parent.__c.False,(float) (0.5));
_pdf.getCanvas().DrawText(ba,"RELATÓRIO",(float) (60),(float) (62),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._actionbar.lbTitle.getText(),(float) (60),(float) (75),parent.__c.Typeface.DEFAULT_BOLD,(float) (10/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Pág. "+BA.NumberToString(_p)+" ",(float) (540),(float) (62),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 if (true) break;

case 68:
this.state = 96;
 if (true) break;

case 69:
this.state = 70;
// The summary goes 60 points below the last row drawn; with no rows, _j is 0 and it lands at y
// 124.
_pdf.getCanvas().DrawText(ba,parent._lbresumo.getText(),(float) (50),(float) (_linha+_j+60),parent.__c.Typeface.DEFAULT,(float) (9/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.FinishPage();
// The date format is switched temporarily so the file name carries a date without slashes, for
// example report_25122024.pdf; it is restored to dd/MM/yyyy further down.
parent.__c.DateTime.setDateFormat("ddMMyyyy");
// The file name is lowercased, and the same report on the same day maps to the same file name.
parent._nomearq_pdf = parent._nome_arquivo.toLowerCase()+"_"+parent.__c.DateTime.Date(parent.__c.DateTime.getNow())+".pdf";
if (true) break;

case 70:
this.state = 75;
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 75;
parent.__c.LogImpl("7231669909","(DEV) nomearq_pdf: "+parent._nomearq_pdf,0);
 if (true) break;

case 75:
this.state = 76;
if (true) break;

case 76:
this.state = 81;
// Entering the protected block: failures while opening, writing or closing the file are routed to
// state 80.
this.catchState = 80;
this.state = 78;
if (true) break;

case 78:
this.state = 81;
this.catchState = 80;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// OpenOutput with True appends, so a file already present under the same name is not truncated
// first.
_out = parent.__c.File.OpenOutput(parent._starter._storage._dirpath,parent._nomearq_pdf,parent.__c.True);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
// The document is closed only on success; if writing fails, _pdf is left open.
_pdf.Close();
parent.__c.LogImpl("7231669915","PDF temp salvo com sucesso!",0);
 if (true) break;

case 80:
this.state = 81;
this.catchState = 0;
// A write failure is logged and reported by a toast, and execution then continues into the same
// cleanup as success.
parent.__c.LogImpl("7231669917",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar arquivo PDF temporário!"+"\n"+"Fale com nosso suporte."),parent.__c.True);
 if (true) break;

case 81:
this.state = 84;
// catchState is reset here so later steps no longer route errors to the file-write handler.
this.catchState = 0;
// The dialog is hidden whether the write succeeded or failed, because both paths lead to state 81.
if (_mostra_prg) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
parent.__c.ProgressDialogHide();
 if (true) break;

case 84:
this.state = 89;
if (parent._funcoes._analyticsenabled(ba)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 89;
parent._starter._analytics.SendEvent("Gerar_Pdf_Relatorio",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) parent.__c.Null));
 if (true) break;

case 89:
this.state = 90;
// Restores the date format changed before the file name was built; an exception that aborts before
// this point leaves the ddMMyyyy format in place.
parent.__c.DateTime.setDateFormat("dd/MM/yyyy");
if (true) break;

case 90:
this.state = 93;
// The button labels are rebuilt and the panel slides in only when it is hidden; if it is already
// visible, it stays as it is.
if (parent._pdialogpdf.getVisible()==parent.__c.False) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// CSBuilder renders the icon glyph in the icon font, then Pop returns to the default font for the
// label text.
_cs.Initialize().Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1c1)))).Pop().Append(BA.ObjectToCharSequence("  Abrir PDF")).PopAll();
parent._btnabrirpdf.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe161)))).Pop().Append(BA.ObjectToCharSequence("  Salvar PDF")).PopAll();
parent._btnsavepdf.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe80d)))).Pop().Append(BA.ObjectToCharSequence("  Exportar PDF")).PopAll();
parent._btnexportarpdf.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Left is set to 0 before the animation, so the panel is always shown in position.
parent._pdialogpdf.setLeft((int) (0));
parent._pdialogpdf.SetVisibleAnimated((int) (200),parent.__c.True);
 if (true) break;

case 93:
this.state = -1;
if (true) break;

case 94:
this.state = 10;
 if (true) break;

case 95:
this.state = 69;
int stepValue = this.step24;
int limitValue = this.limit24;
// Standard loop test for either step direction; the step here is always +1.
if ((stepValue>0 && _i<=limitValue) || (stepValue<0 && _i>=limitValue)) {
this.state = 13;
}
if (true) break;

case 96:
this.state = 95;
_i = _i + this.step24;
if (true) break;
}
} catch (Exception e) {
// Only the file-writing steps set catchState to 80; an exception anywhere else still has
// catchState 0 and is rethrown, aborting the report.
if (this.catchState == 0) {
throw e;
}
// Control jumps to the handler state, and the exception is stored so LastException can read it
// there.
this.state = this.catchState;
ba.setLastException(e);
}
}
   
}
}
}
