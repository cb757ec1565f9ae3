/*
 * Lets the user send a client a form link, pick the file the client returns, preview one client
 * record from it, and insert that record into the main client table. Picking a file copies it to
 * the app's default folder as "ficha_import.sdb" and opens it through _sqlficha. _ler_dados2 then
 * reads the first row into _rsficha and shows it in _lbinfoarquivo. Confirming hands _rsficha to
 * _importar_registro, which builds a column map and inserts it. The link, pick and confirm buttons
 * first show a premium prompt when the premium flag is off, and the confirm button never reaches
 * the import in that case. _resetbuttons clears the preview and closes _sqlficha, so a new file
 * must be picked after each successful import.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class driven by the B4A runtime: events arrive by sub name, and long flows run as nested
 * ResumableSub state machines that pause at WaitFor and continue in resume.
 */
public class pageimportaficha
extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table shared by every instance; it is filled once on the first
     * initialization and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only on the first call, then runs _class_globals either by reflection
     * (shell mode) or as a raised event, so every view and SQL wrapper field is created before any
     * other sub runs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageimportaficha");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up calling _class_globals; only the dispatch mechanism differs.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pageimportaficha.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Directly dispatches only B4XPAGE_CREATED, passing the root view from args[0]; any other name
  * returns SubNotFound.
  */
 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender so code that runs during the call can read it.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}
public Common __c = null;
public B4XViewWrapper _page = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Preview text of the loaded record; an empty text is what _importar_registro treats as "no file
 * read", and _resetbuttons empties it.
 */
public LabelWrapper _lbinfoarquivo = null;
public B4XViewWrapper _btnconfirmarimportar = null;
public LabelWrapper _lbinfo4 = null;
public B4XViewWrapper _btnimportararquivo = null;
public PanelWrapper _pdialogo3 = null;
public LabelWrapper _lbinfopremium = null;
/**
 * Row cursor on the imported file, positioned on row 0 by _ler_dados2 and read by both
 * _preencherdados and the confirm flow.
 */
public SQL.ResultSetWrapper _rsficha = null;
public LabelWrapper _lbinfo3 = null;
/**
 * Connection to the copied import file; it is opened by _opendatabasefile and closed by
 * _resetbuttons and before a new file is opened.
 */
public SQL _sqlficha = null;
public dateutils _dateutils = null;
public main_2 _main_2 = null;
public historico _historico = null;
public starter _starter = null;
public funcoes _funcoes = null;
public atualiza _atualiza = null;
public charts _charts = null;
public cholidays _cholidays = null;
public dbutils3 _dbutils3 = null;
public firebasemessaging _firebasemessaging = null;
public holliday _holliday = null;
public lg _lg = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public themecolors _themecolors = null;
public transfere _transfere = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public dbutils _dbutils = null;
public keeprunningservice _keeprunningservice = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Returns early with a toast when there is no network, so neither the analytics event nor the page
 * switch happens offline.
 */
public String _abrirassinatura() throws Exception{
if (!funcoes._isnetworkconnected(ba)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a tela de assinatura!"),true);
return "";
 }
// Clears any loaded preview and closes the import connection before leaving for the subscription
// page.
if (_pdialogo3.getVisible()) { 
_resetbuttons();
 }
starter._analytics.SendEvent("Acesso_Assinatura",Common.createMap(new Object[] {"tela","Listagem"}));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
public String _b4xpage_appear() throws Exception{
return "";
}
public String _b4xpage_background() throws Exception{
return "";
}
/**
 * Wraps the close-request state machine so B4XPages can wait on it; the result it completes with
 * decides whether the page closes.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Runs in a single pass with no waits: state 0 resets the page and completes the sub with true.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pageimportaficha parent) {
this.parent = parent;
}
pageimportaficha parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;
// Clearing the buttons and the status label here means the page reopens without stale import data
// or the "Registro incluído" banner.
case 0:
this.state = -1;
parent._resetbuttons();
parent._lbinfopremium.setText(BA.ObjectToCharSequence(""));
Common.ReturnFromResumableSub(this,true);
return;
            }
        }
    }
}
/**
 * Keeps the root view in _page, and the layout load must come first because it binds the label
 * fields that the next lines write to.
 */
public String _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_page = _root1;
_root1.LoadLayout("layappficha",ba);
_lbinfo3.setText(BA.ObjectToCharSequence("Envie o link acima do app (Android) para seu cliente preencher, de forma rápida, os dados básicos que você precisa para dar agilidade ao cadastro."));
_lbinfo4.setText(BA.ObjectToCharSequence("Selecione e importe o arquivo retornado pelo seu cliente. Visualize os dados e Confirme."));
return "";
}
public String _b4xpage_disappear() throws Exception{
return "";
}
public String _b4xpage_foreground() throws Exception{
return "";
}
public String _btnajuda_click() throws Exception{
_mostrarajuda();
return "";
}
/**
 * Same cleanup as the close request, followed by an explicit close of this page.
 */
public String _btncancelar3_click() throws Exception{
_resetbuttons();
_lbinfopremium.setText(BA.ObjectToCharSequence(""));
b4xpages._closepage(ba,this);
return "";
}
/**
 * Fire-and-forget entry for the confirm flow; the state machine keeps running across dialog and
 * import waits after this method returns.
 */
public void _btnconfirmarimportar_click() throws Exception{
ResumableSub_btnConfirmarImportar_Click rsub = new ResumableSub_btnConfirmarImportar_Click(this);
rsub.resume(ba, null);
}
/**
 * Flow: premium check (state 1), premium prompt (3, 17, 4), then import (10, 18) and a reset on
 * success (11, 13).
 */
public static class ResumableSub_btnConfirmarImportar_Click extends BA.ResumableSub {
public ResumableSub_btnConfirmarImportar_Click(pageimportaficha parent) {
this.parent = parent;
}
pageimportaficha parent;
CSBuilder _cs = null;
int _result = 0;
Object _rst = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
            case 0:
this.state = 1;
break;

// The premium flag is an int converted to boolean; when it is set, the flow jumps straight to
// state 10 and the import.
case 1:
this.state = 10;
if (!funcoes._inttobool(ba,starter._premiumflag)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("O acesso a ")).Bold().Append(BA.ObjectToCharSequence("importação de dados")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na "));
_cs.BackgroundColor(Colors.RGB(240,0,240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop();
_cs.Append(Common.CRLF);
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255,215,0)).Size(28).Append(BA.ObjectToCharSequence(Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005))).Pop().Pop();
_cs.Append(Common.CRLF).Append(Common.CRLF);
_cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("Inteligência Artificial")).Pop().Append(BA.ObjectToCharSequence(" para seus negócios")).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- cadastro fácil via app ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
// The positive button text is empty, so only "Cancelar" and "Versão PREMIUM" are offered.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Confira a Versão Premium"),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 17;
return;
// Resumed by the msgbox_result event; result[0] holds the DialogResponse code of the pressed
// button.
case 17:
this.state = 4;
_result = (Integer) result[0];
break;

// switchObjectToInt returns 0 for NEGATIVE, 1 for CANCEL and -1 for anything else; with -1 no case
// matches and the state stays 9.
case 4:
this.state = 9;
// the NEGATIVE button opens the subscription screen
switch (BA.switchObjectToInt(_result,DialogResponse.NEGATIVE,DialogResponse.CANCEL)) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
}
break;

case 6:
this.state = 9;
parent._abrirassinatura();
return;

case 8:
this.state = 9;
return;

// Every path through the prompt ends here, so a non-premium user never reaches the import in state
// 10.
case 9:
this.state = 10;
return;

case 10:
this.state = 11;
// Starts _importar_registro with the preview cursor and waits for its completion value, which
// arrives as result[0] in state 18.
Common.WaitFor("complete", ba, this, parent._importar_registro(parent._rsficha));
this.state = 18;
return;
case 18:
this.state = 11;
_rst = result[0];
break;

// Only a true result resets the page; false (no record, no preview, duplicate declined or insert
// failure) leaves the preview on screen.
case 11:
this.state = 16;
if ((_rst).equals((Object)(true))) { 
this.state = 13;
}
break;

// The reset also closes _sqlficha, so importing the same file again needs a new pick.
case 13:
this.state = 16;
parent._resetbuttons();
break;

case 16:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Starts the share-link flow without waiting for it.
 */
public void _btnenvialink_click() throws Exception{
ResumableSub_btnEnviaLink_Click rsub = new ResumableSub_btnEnviaLink_Click(this);
rsub.resume(ba, null);
}
/**
 * Same premium-prompt structure as the confirm flow, except that the prompt has a positive "Enviar
 * link" button that continues to sharing.
 */
public static class ResumableSub_btnEnviaLink_Click extends BA.ResumableSub {
public ResumableSub_btnEnviaLink_Click(pageimportaficha parent) {
this.parent = parent;
}
pageimportaficha parent;
CSBuilder _cs = null;
int _result = 0;
IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
            case 0:
this.state = 1;
break;

// A premium user skips the prompt and goes directly to sharing in state 10.
case 1:
this.state = 10;
if (!funcoes._inttobool(ba,starter._premiumflag)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Na ")).Bold().Append(BA.ObjectToCharSequence("versão GRATUITA")).Pop().Append(BA.ObjectToCharSequence(" você pode enviar o link e ler o arquivo recebido, ")).Bold().Append(BA.ObjectToCharSequence("mas não será possível importar os dados!")).Pop().Append(Common.CRLF).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("O acesso a ")).Bold().Append(BA.ObjectToCharSequence("importação")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na "));
_cs.BackgroundColor(Colors.RGB(240,0,240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop();
_cs.Append(Common.CRLF);
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255,215,0)).Size(28).Append(BA.ObjectToCharSequence(Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005))).Pop().Pop();
_cs.Append(Common.CRLF).Append(Common.CRLF);
_cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- cadastro fácil via app ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Enviar link"),"Enviar link","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
break;

// For a non-premium user, only the positive button (switch result -1) falls through states 9 and
// 10 to sharing; NEGATIVE opens the subscription page and CANCEL returns.
case 4:
this.state = 9;
// the NEGATIVE button opens the subscription screen
switch (BA.switchObjectToInt(_result,DialogResponse.NEGATIVE,DialogResponse.CANCEL)) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
}
break;

case 6:
this.state = 9;
parent._abrirassinatura();
return;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
break;

// Logs the analytics event, then opens the system share chooser with a plain-text message that
// carries the form link.
case 10:
this.state = -1;
starter._analytics.SendEvent("Gera_EnviaLink",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_in = new IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
// The message is sent as EXTRA_TEXT with type text/plain, so any app that accepts shared text can
// receive it.
_in.PutExtra("android.intent.extra.TEXT","Por favor, preencha seus dados neste app, gere o arquivo e me envie para dar continuidade ao cadastro:\nhttps://formulario.example");
_in.WrapAsIntentChooser("Compartilhar Link");
Common.StartActivity(ba,(Object)(_in.getObject()));
break;

            }
        }
    }
}
/**
 * Starts the file-pick flow without waiting for it.
 */
public void _btnimportararquivo_click() throws Exception{
ResumableSub_btnImportarArquivo_Click rsub = new ResumableSub_btnImportarArquivo_Click(this);
rsub.resume(ba, null);
}
/**
 * Premium gate in front of _selecionar_arquivo; non-premium users can still pick and preview a
 * file by pressing "Importar".
 */
public static class ResumableSub_btnImportarArquivo_Click extends BA.ResumableSub {
public ResumableSub_btnImportarArquivo_Click(pageimportaficha parent) {
this.parent = parent;
}
pageimportaficha parent;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
            case 0:
this.state = 1;
break;

case 1:
this.state = 10;
if (!funcoes._inttobool(ba,starter._premiumflag)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Na ")).Bold().Append(BA.ObjectToCharSequence("versão GRATUITA")).Pop().Append(BA.ObjectToCharSequence(" você pode ler o arquivo recebido, ")).Bold().Append(BA.ObjectToCharSequence("mas não será possível importar os dados!")).Pop().Append(Common.CRLF).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("O acesso a ")).Bold().Append(BA.ObjectToCharSequence("importação")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na "));
_cs.BackgroundColor(Colors.RGB(240,0,240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop();
_cs.Append(Common.CRLF);
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255,215,0)).Size(28).Append(BA.ObjectToCharSequence(Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005)+" "+Common.Chr(0xf005))).Pop().Pop();
_cs.Append(Common.CRLF).Append(Common.CRLF);
_cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("Inteligência Artificial")).Pop().Append(BA.ObjectToCharSequence(" para seus negócios")).Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("- cadastro fácil via app ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(Common.CRLF);
_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
// A positive answer (switch result -1) leads through states 9 and 10 to the file chooser; CANCEL
// stops the flow and NEGATIVE opens the subscription page.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Selecionar arquivo"),"Importar","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 9;
// the NEGATIVE button opens the subscription screen
switch (BA.switchObjectToInt(_result,DialogResponse.NEGATIVE,DialogResponse.CANCEL)) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
}
break;

case 6:
this.state = 9;
parent._abrirassinatura();
return;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
break;

// Both premium users and non-premium users who pressed "Importar" arrive here.
case 10:
this.state = -1;
parent._selecionar_arquivo();
break;

            }
        }
    }
}
/**
 * Creates the wrappers for views and SQL objects, while the layout load in _b4xpage_created binds
 * the views to the layout.
 */
public String _class_globals() throws Exception{
_page = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_lbinfoarquivo = new LabelWrapper();
_btnconfirmarimportar = new B4XViewWrapper();
_lbinfo4 = new LabelWrapper();
_btnimportararquivo = new B4XViewWrapper();
_pdialogo3 = new PanelWrapper();
_lbinfopremium = new LabelWrapper();
_rsficha = new SQL.ResultSetWrapper();
_lbinfo3 = new LabelWrapper();
_sqlficha = new SQL();
return "";
}
/**
 * These names match the events awaited by WaitFor in the resumable subs; their values reach those
 * subs through resume, so the bodies stay empty.
 */
public void _complete(Object _returnvalue) throws Exception{
}
public void _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
public void _msgbox_result(int _result) throws Exception{
}
public void _sqlficha_querycomplete(boolean _success,SQL.ResultSetWrapper _rs) throws Exception{
}
/**
 * Expects _rs to be positioned on a row already; it reads nome, whatsapp, cidade, uf and
 * observacoes into the preview label.
 */
public String _preencherdados(SQL.ResultSetWrapper _rs) throws Exception{
CSBuilder _cs = null;
// Developer devices also log the client name to the log.
if (funcoes._check_device_developer(ba)) { 
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7216793090","(DEV) DB2Cliente",Colors.Green);}
Common.LogImpl("7216793091",_rs.GetString("nome"),Colors.Yellow);
 }
_cs = new CSBuilder();
// The name is bold and the fields go on separate lines, with city and state joined, for example
// "Recife - PE".
_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_rs.GetString("nome"))).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(_rs.GetString("whatsapp"))).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Append(BA.ObjectToCharSequence(_rs.GetString("cidade")+" - "+_rs.GetString("uf")));
_cs.Append(Common.CRLF).Append(BA.ObjectToCharSequence(_rs.GetString("observacoes"))).PopAll();
_lbinfoarquivo.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Selecione e importe o arquivo retornado pelo seu cliente.")).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence(" Visualize os dados e ")).Pop().Color(Colors.RGB(0,100,0)).Append(BA.ObjectToCharSequence("Confirme.")).PopAll();
_lbinfo4.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Turns the confirm button green (125,255,160) to show that a record is ready; _resetbuttons sets
// it back to amber (245,180,0).
_btnconfirmarimportar.SetColorAndBorder(Colors.RGB(125,255,160),Common.DipToCurrent(1),Colors.Gray,Common.DipToCurrent(5));
return "";
}
/**
 * Restores the default button colours, clears the preview text, which disables the preview check
 * in _importar_registro, and closes the import connection.
 */
public String _resetbuttons() throws Exception{
_btnconfirmarimportar.SetColorAndBorder(Colors.RGB(245,180,0),Common.DipToCurrent(1),Colors.Gray,Common.DipToCurrent(5));
_btnimportararquivo.SetColorAndBorder(Colors.RGB(0,111,221),Common.DipToCurrent(1),Colors.RGB(0,101,202),Common.DipToCurrent(5));
_lbinfoarquivo.setText(BA.ObjectToCharSequence(""));
_sqlficha.Close();
return "";
}
/**
 * Looks up the file's display name from its content entry; any exception is recorded and yields
 * "", which the .fcd check in _selecionar_arquivo then rejects.
 */
public String _getdisplayname(String _filename) throws Exception{
try {
return funcoes._getcontentcolumnvalue(ba,"_display_name",_filename);
} catch (Exception e) {
ba.setLastException(e);
return "";
}
}
/**
 * Starts the import and returns a wrapper that the caller waits on for the "complete" event
 * carrying true or false.
 */
public Common.ResumableSubWrapper _importar_registro(SQL.ResultSetWrapper _rs) throws Exception{
ResumableSub_Importar_Registro rsub = new ResumableSub_Importar_Registro(this,_rs);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Flow: guard checks (1 to 6), duplicate-name check (7 to 20), map building (21 to 31), insert
 * under try (32 to 36), and a final UI reset (37) that returns _ret.
 */
public static class ResumableSub_Importar_Registro extends BA.ResumableSub {
public ResumableSub_Importar_Registro(pageimportaficha parent,SQL.ResultSetWrapper _rs) {
this.parent = parent;
this._rs = _rs;
}
pageimportaficha parent;
SQL.ResultSetWrapper _rs;
SQL.ResultSetWrapper _rs2 = null;
CSBuilder _cs = null;
int _result = 0;
Map _m = null;
int _id = 0;
String _dt_nasc = "";
boolean _ret = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this,null);
return;
                case 0:
this.state = 1;
break;

// An uninitialized cursor means no file was read, so the sub completes with false and skips the
// final reset in state 37.
case 1:
this.state = 4;
if (!_rs.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.ToastMessageShow(BA.ObjectToCharSequence("Não existe registro selecionado!"),false);
Common.ReturnFromResumableSub(this,false);
return;

// The preview label being empty is used as the signal that no valid record is loaded.
case 4:
this.state = 7;
if ((parent._lbinfoarquivo.getText()).equals("")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.ToastMessageShow(BA.ObjectToCharSequence("Não existe informação do arquivo!"),false);
Common.ReturnFromResumableSub(this,false);
return;

// The query runs on the main page's database, not on the import file.
case 7:
this.state = 8;
_rs2 = new SQL.ResultSetWrapper();
// look for a customer already registered with the same name
_rs2 = (SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery2("SELECT id, nome FROM cliente WHERE nome = ?",new String[]{_rs.GetString("nome")})));
break;

// With no matching row, the flow jumps to state 21 and inserts without asking.
case 8:
this.state = 21;
if (_rs2.getRowCount()>0) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
_rs2.setPosition(0);
break;

// The name is compared again on row 0 after the exact-match query; when they are equal the user
// must confirm the duplicate.
case 11:
this.state = 20;
if ((_rs.GetString("nome")).equals(_rs2.GetString("nome"))) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
_cs = new CSBuilder();
_cs.Initialize().Bold().Size(18).Color(Colors.Red).Append(BA.ObjectToCharSequence("ATENÇÃO!")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("Este nome já está cadastrado no banco de dados.")).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("A confirmação irá ")).Append(BA.ObjectToCharSequence(Common.CRLF)).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("DUPLICAR O REGISTRO!")).Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("Deseja continuar?")).PopAll();
// Only a positive "Confirmar" and a negative "Cancelar" button are shown.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Nome já existe!"),"Confirmar","","Cancelar",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 38;
return;
case 38:
this.state = 14;
_result = (Integer) result[0];
break;

// Any response other than POSITIVE, including dismissing the dialog, completes with false and
// leaves the database unchanged.
case 14:
this.state = 19;
if (_result!=DialogResponse.POSITIVE) { 
this.state = 16;
}
break;

case 16:
this.state = 19;
Common.ReturnFromResumableSub(this,false);
return;

case 19:
this.state = 20;
break;

case 20:
this.state = 21;
break;

// The duplicate cursor is closed on both paths before the insert map is built.
case 21:
this.state = 22;
_rs2.Close();
_m = new Map();
_m.Initialize();
_m.Put((Object)("nome"),(Object)(_rs.GetString("nome")));
_m.Put((Object)("nomesemacento"),(Object)(funcoes._removeaccents(ba,_rs.GetString("nome"))));
// The new code is the table's current sequence plus one; for example, a sequence of 41 gives
// codigo 42.
_id = dbutils3._getsequence(ba,b4xpages._mainpage(ba)._databasesql,"cliente")+1;
_m.Put((Object)("codigo"),(Object)(_id));
_m.Put((Object)("email"),(Object)(_rs.GetString("email")));
_m.Put((Object)("telefone"),(Object)(_rs.GetString("telefone")));
_m.Put((Object)("celular"),(Object)(_rs.GetString("celular")));
_m.Put((Object)("cep"),(Object)(_rs.GetString("cep")));
_m.Put((Object)("uf"),(Object)(_rs.GetString("uf")));
_m.Put((Object)("bairro"),(Object)(_rs.GetString("bairro")));
_m.Put((Object)("cidade"),(Object)(_rs.GetString("cidade")));
_m.Put((Object)("endereco"),(Object)(_rs.GetString("endereco")));
_m.Put((Object)("endnumero"),(Object)(_rs.GetString("endnumero")));
_m.Put((Object)("endcomplemento"),(Object)(_rs.GetString("endcomplemento")));
// datacadastro is today's date passed through the yyyy-MM-dd formatter; updated later stores the
// raw current time value.
_m.Put((Object)("datacadastro"),(Object)(funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.getNow()))));
_dt_nasc = _rs.GetString("datanascimento");
break;

// Values of four characters or fewer, for example "" or "1990", are skipped, so datanascimento is
// left out of the map.
case 22:
this.state = 31;
if (_dt_nasc.length()>4) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
break;

// "1990-03-15" is stored as is; "15/03/1990" goes through the yyyy-MM-dd formatter; a value that
// matches neither format leaves the column out of the map.
case 25:
this.state = 30;
// birth date is accepted as yyyy-MM-dd or converted from dd/MM/yyyy
if (funcoes._isdatevalidwithformat(ba,_dt_nasc,"yyyy-MM-dd")) { 
this.state = 27;
}else if (funcoes._isdatevalidwithformat(ba,_dt_nasc,"dd/MM/yyyy")) { 
this.state = 29;
}
break;

case 27:
this.state = 30;
_m.Put((Object)("datanascimento"),(Object)(_rs.GetString("datanascimento")));
break;

case 29:
this.state = 30;
_m.Put((Object)("datanascimento"),(Object)(funcoes._returndateformat_yyyy_mm_dd(ba,_rs.GetString("datanascimento"))));
break;

case 30:
this.state = 31;
break;

// Several columns are mapped under other names (profissao becomes atividade, whatsapp becomes
// redesocial2), and the rest get fixed defaults such as situacao "Efetivo", grupo "Geral" and a
// new GUID.
case 31:
this.state = 32;
_m.Put((Object)("sexo"),(Object)(_rs.GetString("sexo")));
_m.Put((Object)("cpfcnpj"),(Object)(_rs.GetString("cpfcnpj")));
_m.Put((Object)("ierg"),(Object)(""));
_m.Put((Object)("escolaridade"),(Object)(_rs.GetString("escolaridade")));
_m.Put((Object)("atividade"),(Object)(_rs.GetString("profissao")));
_m.Put((Object)("telefonetrabalho"),(Object)(_rs.GetString("telefonetrabalho")));
_m.Put((Object)("redesocial1"),(Object)(_rs.GetString("redesocial1")));
_m.Put((Object)("redesocial2"),(Object)(_rs.GetString("whatsapp")));
_m.Put((Object)("observacoes"),(Object)(_rs.GetString("observacoes")));
_m.Put((Object)("campo1"),(Object)(""));
_m.Put((Object)("campo2"),(Object)(""));
_m.Put((Object)("campo3"),(Object)(""));
_m.Put((Object)("situacao"),(Object)("Efetivo"));
_m.Put((Object)("guid_cliente"),(Object)(funcoes._gera_guid(ba)));
_m.Put((Object)("tipopessoa"),(Object)("FÍSICA"));
_m.Put((Object)("enviaremail"),(Object)(funcoes._booltoint(ba,false)));
_m.Put((Object)("preferencias"),(Object)(""));
_m.Put((Object)("grupo"),(Object)("Geral"));
_m.Put((Object)("vip"),(Object)(funcoes._booltoint(ba,false)));
_m.Put((Object)("tipoendereco"),(Object)("Residencial"));
_m.Put((Object)("doc_emissor"),(Object)(""));
_m.Put((Object)("doc_tipo"),(Object)(""));
_m.Put((Object)("updated"),(Object)(DateTime.getNow()));
_ret = false;
break;

// Sets catchState to 36 so that an exception in the insert block jumps to the failure state
// instead of escaping the sub.
case 32:
this.state = 37;
this.catchState = 36;
this.state = 34;
break;

case 34:
this.state = 37;
this.catchState = 36;
// The insert comes first, so the notice, the banner and the refresh flag are set only when it does
// not throw.
dbutils3._insertrecord(ba,b4xpages._mainpage(ba)._databasesql,"cliente",_m);
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.Red).Append(BA.ObjectToCharSequence("Fique atento a LGPD!")).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("Você é responsável pelos dados dos seus clientes.")).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("Após a importação apague o arquivo recebido e mantenha a segurança do acesso ao seu dispositivo, onde os dados estão armazenados.")).PopAll();
parent._xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Registro incluído!"));
_cs.Initialize().BackgroundColor(Colors.RGB(240,0,240)).Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("  Registro incluído  ")).PopAll();
parent._lbinfopremium.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Shared flag in starter that marks the client data as changed.
starter._atualiza_dados = true;
_ret = true;
break;

// Reached through the catch block, which has already stored the exception that is logged here.
case 36:
this.state = 37;
this.catchState = 0;
Common.LogImpl("7216531082",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao incluir registro!"),false);
_ret = false;
break;

// Runs after both success and failure: it restores the button colours and the instruction text,
// then completes with _ret, true only after a successful insert.
case 37:
this.state = -1;
this.catchState = 0;
parent._btnconfirmarimportar.SetColorAndBorder(Colors.RGB(245,180,0),Common.DipToCurrent(1),Colors.Gray,Common.DipToCurrent(5));
parent._btnimportararquivo.SetColorAndBorder(Colors.RGB(0,111,221),Common.DipToCurrent(1),Colors.RGB(0,101,202),Common.DipToCurrent(5));
starter._analytics.SendEvent("Gera_ConfirmaImportar",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Selecione e importe o arquivo retornado pelo seu cliente. Visualize os dados e Confirme.")).PopAll();
parent._lbinfo4.setText(BA.ObjectToCharSequence(_cs.getObject()));
Common.ReturnFromResumableSub(this,_ret);
return;

            }
        } 
       catch (Exception e) {
            // With catchState 0 no handler is active and the exception propagates; otherwise the
            // state moves to the handler state and the exception is recorded for LastException.
            if (catchState == 0) 
                throw e;
            state = catchState;
            ba.setLastException(e);
       }
    }
}
}
/**
 * Builds the centred help text with a logo and numbered steps, then shows it in a non-blocking
 * dialog.
 */
public String _mostrarajuda() throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Bold().Append("Aplicativo Ficha Cadastral").Pop().Append(Common.CRLF);
// Loads the logo image from the assets and embeds it at 100×100 dip.
_cs.Image(Common.LoadBitmap(File.getDirAssets(),"geracadastro_300.png").getObject(),Common.DipToCurrent(100),Common.DipToCurrent(100),false).Pop();
_cs.Append(Common.CRLF).Append(Common.CRLF);
_cs.Append("Esta opção está em estágio de desenvolvimento (VERSÃO BETA), com algumas funcionalidades ainda sendo testadas e aperfeiçoadas.").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("Como gerar o cadastro no aplicativo e ler o arquivo").Pop().Append(Common.CRLF);
_cs.Bold().Append("1").Pop().Append(" - Clique em ").BackgroundColor(Colors.RGB(0,170,40)).Color(Colors.White).Append(" Enviar Link para o Cadastro ").Pop().Pop();
_cs.Append(" e envie o texto com o link para seu cliente.").Append(Common.CRLF);
_cs.Bold().Append("1.1").Pop().Append(" - O texto poderá ser compartilhado através de qualquer um dos aplicativos exibidos na tela de compartilhamento (WhatsApp, e-mail, etc.)").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("2").Pop().Append(" - O link enviado direciona o cliente para o site ").Bold().Append("formulario.example").Pop().Append(" no qual ele irá baixar o aplicativo na Play Store, instalar, preencher seus dados e gerar um arquivo para ser compartilhado e lido.").Append(Common.CRLF);
_cs.Bold().Append("2.2").Pop().Append(" - O arquivo criado no aplicativo - contendo o nome do cliente e a extensão .FCD - poderá ser salvo e compartilhado pelo cliente, anexado a um e-mail, mensagem do WhatsApp, etc.").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("3").Pop().Append(" - Recebendo o arquivo do cliente, ").Bold().Append("salve-o na pasta DOCUMENTOS (ou Documents)").Pop().Append(" do seu dispositivo.").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("4").Pop().Append(" - Clique em ").BackgroundColor(Colors.RGB(0,111,221)).Color(Colors.White).Append(" Importar Arquivo ").Pop().Pop();
_cs.Append(" e selecione o arquivo com o nome do cliente e a extensão .FCD.").Append(Common.CRLF);
_cs.Bold().Append("4.1").Pop().Append(" - Arquivos recebidos via ").Bold().Append("WhatsApp").Pop().Append(" podem estar localizados em diferentes pastas, dependendo da versão usada:").Append(Common.CRLF).Append(Common.CRLF);
_cs.Append("4.1.1 - ").Underline().Append("Padrão").Pop().Append(": /Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents").Append(Common.CRLF).Append(Common.CRLF);
_cs.Append("4.1.2 - ").Underline().Append("Business").Pop().Append(": /WhatsApp Business/Media/WhatsApp Business Documents").Append(Common.CRLF).Append(Common.CRLF);
_cs.Append("O acesso a estas pastas também depende da versão do Android permitir.").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("4.2").Pop().Append(" - Se a importação foi feita corretamente, alguns dados básicos do cliente - nome, celular, etc. - serão exibidos na tela.").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("5").Pop().Append(" - Clique no botão IMPORTAR para criar um novo cadastro usando os dados do arquivo selecionado.").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("6").Pop().Append(" - O processo de importação pode ser repetido selecionando um novo arquivo ou a tela pode ser fechada para visualizar a lista atualizada de clientes.").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("7").Pop().Append(" - Fique atento a LGPD! Você é responsável pelos dados dos seus clientes. Após a importação apague o arquivo recebido e mantenha a segurança do acesso ao seu dispositivo.").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("Dúvidas ou sugestões de melhorias devem ser enviadas para nosso suporte, no e-mail: contato@empresa.example").Append(Common.CRLF).Append(Common.CRLF);
_cs.Append("Os responsáveis pelo aplicativo reservam-se o direito de modificar quaisquer dos termos contidos neste texto, a qualquer momento, por meio de atualização dos mesmos no aplicativo.").Append(Common.CRLF).Append(Common.CRLF);
_cs.Bold().Append("© Empresa Exemplo").Pop().Append(Common.CRLF);
_xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Como Usar"));
return "";
}
/**
 * Entry point used by the page framework; it returns this so the caller can keep the initialized
 * instance.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Starts reading the imported file without waiting for it.
 */
public void _ler_dados2() throws Exception{
ResumableSub_Ler_Dados2 rsub = new ResumableSub_Ler_Dados2(this);
rsub.resume(ba, null);
}
/**
 * Queries every row of the cliente table in the opened import file and previews only row 0.
 */
public static class ResumableSub_Ler_Dados2 extends BA.ResumableSub {
public ResumableSub_Ler_Dados2(pageimportaficha parent) {
this.parent = parent;
}
pageimportaficha parent;
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
            case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("7217120769","(DEV) Ler_Dados2",Colors.Green);
break;

case 6:
this.state = 7;
// The query runs asynchronously under the event prefix "SQLFicha"; the returned sender filter
// makes WaitFor resume only for this query's completion event.
_senderfilter = parent._sqlficha.ExecQueryAsync(ba,"SQLFicha","SELECT * FROM cliente",(List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null))));
Common.WaitFor("sqlficha_querycomplete", ba, this, _senderfilter);
this.state = 13;
return;
case 13:
this.state = 7;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
break;

// result[0] holds the success flag and result[1] the cursor from sqlficha_querycomplete.
case 7:
this.state = 12;
if (_success) { 
this.state = 9;
}else {
this.state = 11;
}
break;

// Positions on row 0, keeps that cursor as _rsficha for the confirm flow, then fills the preview
// from it.
case 9:
this.state = 12;
_rs.setPosition(0);
parent._rsficha = _rs;
parent._preencherdados(parent._rsficha);
break;

// On failure only a log entry is written, so the preview stays empty and a later confirm stops at
// the preview check.
case 11:
this.state = 12;
Common.LogImpl("7217120778",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 12:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Opens the file only when _sqlficha is not initialized; the true argument lets the SQL library
 * create the file if it is missing.
 */
public String _opendatabasefile(String _dir,String _filename) throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7216727553","(DEV) OpenDatabaseFile",0);}
if (!_sqlficha.IsInitialized()) { 
_sqlficha.Initialize(_dir,_filename,true);}
return "";
}
public String _pdialogo3_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Starts the file chooser flow without waiting for it.
 */
public void _selecionar_arquivo() throws Exception{
ResumableSub_Selecionar_Arquivo rsub = new ResumableSub_Selecionar_Arquivo(this);
rsub.resume(ba, null);
}
/**
 * Flow: chooser (0, 13), extension check (1), copy and reopen (3 to 9), or a failure toast (11).
 */
public static class ResumableSub_Selecionar_Arquivo extends BA.ResumableSub {
public ResumableSub_Selecionar_Arquivo(pageimportaficha parent) {
this.parent = parent;
}
pageimportaficha parent;
Phone.ContentChooser _cc = null;
boolean _success = false;
String _dir = "";
String _filename = "";
String _nome_arq = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
            case 0:
this.state = 1;
_cc = new Phone.ContentChooser();
_cc.Initialize("cc");
// The chooser is filtered to the application/octet-stream MIME type and titled "Ficha Cadastral".
_cc.Show(ba,"application/octet-stream","Ficha Cadastral");
Common.WaitFor("cc_result", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
Common.LogImpl("7216596491","Success: "+BA.ObjectToString(_success),0);
Common.LogImpl("7216596492","Dir: "+_dir,0);
Common.LogImpl("7216596493","FileName: "+_filename,0);
// The chooser returns a content reference, so the readable name used for the extension check comes
// from its display-name column.
_nome_arq = parent._getdisplayname(_filename);
Common.LogImpl("7216596495",_nome_arq,Colors.Green);
break;

// For example, "maria.fcd" passes, while a cancelled pick or an empty display name goes to the
// failure toast in state 11.
case 1:
this.state = 12;
// only files with the .fcd extension are accepted
if (_success && _nome_arq.indexOf(".fcd")>-1) { 
this.state = 3;
}else {
this.state = 11;
}
break;

// Greys out the pick button and clears the status banner before copying, so the page shows that a
// file is being loaded.
case 3:
this.state = 4;
parent._btnimportararquivo.SetColorAndBorder(Colors.Gray,Common.DipToCurrent(1),Colors.Gray,Common.DipToCurrent(5));
parent._lbinfopremium.setText(BA.ObjectToCharSequence(""));
starter._analytics.SendEvent("Gera_SelecionaArquivo",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
// The copy always goes to the same name, "ficha_import.sdb", in the default folder, overwriting
// any earlier copy.
File.Copy(_dir,_filename,parent._xui.getDefaultFolder(),"ficha_import.sdb");
break;

// Closes any connection still open on an earlier copy before opening the new one.
case 4:
this.state = 9;
if (parent._sqlficha.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
parent._sqlficha.Close();
break;

// Opens the copy and immediately starts the asynchronous read that fills _rsficha and the preview.
case 9:
this.state = 12;
parent._opendatabasefile(parent._xui.getDefaultFolder(),"ficha_import.sdb");
parent._ler_dados2();
break;

// The toast shows the display name, which is empty when the lookup failed.
case 11:
this.state = 12;
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na seleção do arquivo:\n"+_nome_arq),false);
break;

case 12:
this.state = -1;
break;

            }
        }
    }
}
}
