package br.com.as2.cadastroclientes;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

/**
 * State for the report page: _quant_reg gates PDF export, and _nomearq_pdf is the file that is
 * shared.
 */
public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public int _quant_reg = 0;
public String _nomearq_pdf = "";
public starter _starter = null;
public funcoes _funcoes = null;

/**
 * Resumable state machine for the PDF button: each case is one step, and the Msgbox waits resume
 * into cases 21 and 22.
 */
public static class ResumableSub_Pdf_Click extends BA.ResumableSub {
public ResumableSub_Pdf_Click(br.com.as2.cadastroclientes.pagerelataniv parent,clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn) {
this.parent = parent;
this._actionbar = _actionbar;
this._btn = _btn;
}
br.com.as2.cadastroclientes.pagerelataniv parent;
clsactionbar _actionbar;
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn;
int _result3 = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result2 = 0;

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
// No connection and not premium
this.state = 8;
if (!funcoes.isNetworkConnected(ba) && !funcoes.intToBool(ba, starter._premiumkey)) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence(funcoes.noConnectionMessage(ba).getObject()),BA.ObjectToCharSequence("Sem conexão!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
// The wait resumes in case 21, which stores the dialog result before moving to case 4.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 21;
return;

// The dialog answer in _result3 is not checked; whichever button was pressed, only the
// developer-device check decides whether to continue.
case 4:
// Only developer devices may go on without a connection
this.state = 7;
if (Common.Not(funcoes._check_device_developer(ba))) {
this.state = 6;
}
break;

// Returning leaves the state at 7, but nothing resumes this sub again, so the export ends here.
case 6:
this.state = 7;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = 11;
// With zero records, a toast is shown and no PDF is built.
if (parent._quant_reg==0) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
Common.ToastMessageShow(BA.ObjectToCharSequence("Não existem registros para exportação"),false);
return;

// Premium users skip the confirmation dialog and go straight to case 19.
case 11:
this.state = 20;
if (!funcoes.intToBool(ba, starter._premiumkey)) { 
this.state = 13;
}else {
this.state = 19;
}
break;

case 13:
this.state = 14;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Confirma a geração do relatório em PDF?"));
_cs.Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Size(11).Append(BA.ObjectToCharSequence("(esta confirmação não será solicitada na versão PREMIUM)")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Relatório em PDF"),"Confirmar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
// The wait resumes in case 22, which stores the chosen button in _result2.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 22;
return;

case 14:
this.state = 17;
// Only the "Confirmar" button (POSITIVE) builds the PDF; "Cancelar" or dismissing the dialog ends
// the sub.
if (_result2==DialogResponse.POSITIVE) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
parent._gerarpdf_relatorio();
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
parent._gerarpdf_relatorio();
break;

case 20:
this.state = -1;
break;

case 21:
this.state = 4;
_result3 = (Integer) result[0];
break;

case 22:
this.state = 14;
_result2 = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}
/**
 * Resumable state machine that shares _nomearq_pdf through an ACTION_SEND intent, aimed at a
 * WhatsApp activity when one is found.
 */
public static class ResumableSub_PostPdfWhatsApp extends BA.ResumableSub {
public ResumableSub_PostPdfWhatsApp(br.com.as2.cadastroclientes.pagerelataniv parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagerelataniv parent;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
int _result = 0;
String _cn = "";
String _wpptxt = "";
BA.IterableList components;
int componentIndex;
int componentCount;

@Override
public void resume(BA ba, Object[] result) throws Exception{
  while (true) {
    try {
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
Common.LogImpl("7232783873","(DEV) PostWhatsApp",Common.Colors.Cyan);
break;

case 6:
this.state = 7;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_SEND,"");
_it.SetType("image/jpg");
break;

case 7:
// If either WhatsApp or WhatsApp Business is installed, the flow goes straight to the component
// search in case 16.
this.state = 16;
if (!funcoes.isWhatsAppInstalled(ba) && !funcoes.isWhatsAppBusinessInstalled(ba)) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),BA.ObjectToCharSequence("WhatsApp não encontrado!"),"Sim","","Não",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 31;
return;

case 10:
this.state = 15;
// Both answers end the sub at this point; "Sim" only runs _buildpdffilename before returning.
if (_result==DialogResponse.POSITIVE) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
parent._buildpdffilename();
return;

case 14:
this.state = 15;
return;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
_wpptxt = "";
break;

case 17:
// Look for a WhatsApp activity among those that accept the intent
components = _pm.QueryIntentActivities(_it.getObject());
componentIndex = 0;
componentCount = components.getSize();
this.state = 32;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 23;
if (_cn.startsWith("com.whatsapp")) {
this.state = 22;
}
break;

case 22:
_wpptxt = _cn;
this.state = 24;
break;

case 23:
this.state = 33;
break;

case 24:
this.state = 25;
_it.SetComponent(_wpptxt);
// The file is passed as a FileProvider URI because other apps cannot read a raw app-private path.
_it.PutExtra("android.intent.extra.STREAM",starter._fileprovider.getUriForFile(parent._nomearq_pdf));
break;

case 25:
// Setting catchState to 29 makes the outer catch route a StartActivity failure to the "não
// disponível" toast instead of rethrowing it.
this.catchState = 29;
this.state = 27;
break;

case 27:
this.state = 30;
this.catchState = 29;
Common.StartActivity(ba,_it.getObject());
break;

case 29:
this.state = 30;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("WhatsApp não disponível!"),false);
break;

case 30:
this.state = -1;
this.catchState = 0;
break;

case 31:
this.state = 10;
_result = (Integer) result[0];
break;

case 32:
this.state = 24;
if (componentIndex < componentCount) {
this.state = 19;
_cn = BA.ObjectToString(components.Get(componentIndex));
}
break;

case 33:
this.state = 32;
componentIndex++;
break;

default:
break;
            }
        }
    }
    catch (Exception e) {
    	// catchState 0 means no handler is active for the current step, so the exception
    	// propagates to the caller.
    	if (this.catchState == 0)
    		throw e;
    	this.state = this.catchState;
    	ba.setLastException(e);
    }
  }
}
}
}
