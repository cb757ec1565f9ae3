package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Page class whose fields are shared by its resumable subs; _starter supplies the server host and
 * _contentchooser the file picker.
 */
public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _contentchooser = null;
public br.com.as2.cadastroclientes.starter _starter = null;

// Asks the server for the client with the given guid and hands the answer to the JSON parser.
public static class ResumableSub_GetCliente extends BA.ResumableSub {
public ResumableSub_GetCliente(br.com.as2.cadastroclientes.pagetransferencia parent,String _guid) {
this.parent = parent;
this._guid = _guid;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
String _guid;
br.com.as2.cadastroclientes.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each resumable sub is a state machine: state picks the next step, a step that waits sets the
    // resume state and returns, and the next resume call continues from it with the wait's values
    // in result.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_j = new br.com.as2.cadastroclientes.httpjob();
_j._initialize(ba,"",parent);
_j._poststring("http://"+parent._starter._serverhost+":8080/ConsultaCadastro",new String[]{"guid_cliente",_guid});
// WaitFor is registered before returning so the "jobdone" event for this exact job resumes this
// sub in state 7.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _j);
this.state = 7;
return;
case 7:
this.state = 1;
// The finished job arrives in result[0] and replaces the local reference, so every later step
// reads its success flag and payload.
_j = (br.com.as2.cadastroclientes.httpjob) result[0];
if (true) break;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The body is decoded as ISO-8859-1, so the parser always receives text read in that encoding,
// whatever the response declares.
parent._parsejson_cliente(_j._getstring("ISO-8859-1"));
 if (true) break;

case 5:
this.state = 6;
// Failures are only logged, with response text and error message together; the caller gets Null
// either way and cannot tell success from failure by the return value.
anywheresoftware.b4a.keywords.Common.LogImpl("7246349835","Error (GetCliente): "+_j._getresponsetext()+_j._errormessage,0);
 if (true) break;

// Both branches end here, so the connection is released exactly once, after success or failure.
case 6:
this.state = -1;
_j._releaseconnection();
// Returning Null completes any caller waiting on this sub even though no value is produced.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.Null);
return;

            }
        }
    }
}
// Lets the user pick a file and saves it when the choice succeeded.
public static class ResumableSub_imgMobile_LongClick extends BA.ResumableSub {
public ResumableSub_imgMobile_LongClick(br.com.as2.cadastroclientes.pagetransferencia parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
boolean _success = false;
String _dir = "";
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The chooser accepts any MIME type; the title only names CSV, so files of other types may still
// reach _saveFile.
parent._contentchooser.Show(ba,"*/*","Arquivo CSV");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// The result order of the "cc_result" event is success, directory, file name; the casts depend on
// that order.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 1:
this.state = 4;
// On a cancelled or failed choice the flow goes straight to state 4 and nothing is saved.
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._saveFile(_dir,_filename);
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
// Shows an information dialog about the desktop system and opens its site on the positive answer.
public static class ResumableSub_Info_CDC_Windows extends BA.ResumableSub {
public ResumableSub_Info_CDC_Windows(br.com.as2.cadastroclientes.pagetransferencia parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.CSBuilder _cs_title = null;
int _result = 0;
String _url1 = "";
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs_title = new anywheresoftware.b4a.objects.CSBuilder();
// Pop and PopAll close the styles opened by Color, Bold and Typeface; each styled span must be
// closed so the next text does not inherit its style.
_cs_title.Initialize().Append(BA.ObjectToCharSequence("Controle de Clientes  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf2bb)))).PopAll();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("Precisa de um ")).Bold().Append(BA.ObjectToCharSequence("sistema de gestão de clientes")).Pop().Append(BA.ObjectToCharSequence(" com mais funcionalidades?")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence("Conheça a solução perfeita - e de melhor custo/benefício - para melhorar a gestão de clientes do seu negócio.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence("Baixe e TESTE GRÁTIS durante 30 dias (antes de optar pela licença anual):  ")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB(48,88,208)).Append(BA.ObjectToCharSequence("softhouse.example/cdc")).Pop().Pop().Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Uso em diversos segmentos: comércio, serviços, beleza, alimentação, roupas, representação, revenda, eventos, consultoria, escritórios, corretores e muito mais...")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Cadastro completo do cliente e atendimentos.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Contratos, recibos, gráficos e relatórios para impressão, exportação e tomada de decisões.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Anexo de documentos e arquivos.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Transferência de dados entre o sistema e o app Android.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Agenda de atendimentos e muito mais...")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).PopAll();
// The empty negative-neutral button text leaves two buttons, and the null-wrapped bitmap shows the
// dialog without an icon.
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs_title.getObject()),"Abrir Site","Fechar","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// The dialog answer comes back as an Integer in result[0]; only POSITIVE, the "Abrir Site" button,
// leads to the browser.
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_url1 = "https://www.softhouse.example/cdc";
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The browser opens through an intent started as an activity; closing the dialog any other way
// ends the sub without an action.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_p.OpenBrowser(_url1)));
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
