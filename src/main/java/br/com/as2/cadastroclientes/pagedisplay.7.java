package br.com.as2.cadastroclientes;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Screen class for sharing a contact over WhatsApp and for showing a PDF dialog; its flows run as
 * resumable state machines driven by BA.
 */
public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbwhatsapp1 = null;
public br.com.as2.cadastroclientes.b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
public br.com.as2.cadastroclientes.funcoes _functionsmodule = null;
public br.com.as2.cadastroclientes.lg _starter2module = null;

/**
 * Each case is a state; resume loops until a case returns, and returning without a WaitFor ends
 * the flow.
 */
public static class ResumableSub_btnWhat_Click extends BA.ResumableSub {
public ResumableSub_btnWhat_Click(br.com.as2.cadastroclientes.pagedisplay parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagedisplay parent;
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
// Stops when there is no data connection
this.state = 4;
if (parent.__c.Not(parent._functionsmodule._isnetworkconnected(ba))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),parent.__c.False);
// The flow ends here, so nothing past the network check runs while offline.
return;

case 4:
// A number needs at least 5 characters; without any WhatsApp app the user is asked for another one
this.state = 17;
if (parent._lbwhatsapp1.getText()!= null && parent._lbwhatsapp1.getText().length()>=5) { 
if (parent._functionsmodule._iswhatsappinstalled(ba)==parent.__c.False && parent._functionsmodule._iswhatsappbusinessinstalled(ba)==parent.__c.False) { 
this.state = 8;
}else {
this.state = 16;
}
}else {
this.state = 6;
}
break;

case 6:
this.state = 17;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não informado!"),parent.__c.False);
return;

case 8:
this.state = 9;
B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),BA.ObjectToCharSequence("WhatsApp não encontrado!"),BA.ObjectToString(parent._starter2module._lang_abas.Get("sim")),"",BA.ObjectToString(parent._starter2module._lang_abas.Get("nao")),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
// Pauses until msgbox_result fires; state 18 then stores the pressed button in _result before
// state 9 reads it.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 18;
return;

case 9:
this.state = 14;
// Only the positive button opens another app; any other answer ends the flow without sharing.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 14;
parent._chooseotherapp();
break;

case 13:
this.state = 14;
return;

case 14:
this.state = 17;
break;

case 16:
this.state = 17;
// Reached only when at least one of the two WhatsApp apps is installed.
parent._sharetowhatsapp(parent._lbwhatsapp1.getText(),"");
break;

case 17:
this.state = -1;
break;

case 18:
this.state = 9;
// The first event argument is the dialog response code.
_result = (Integer) result[0];
break;

            }
        }
    }
}
public static class ResumableSub_DialogPdf extends BA.ResumableSub {
public ResumableSub_DialogPdf(br.com.as2.cadastroclientes.pagedisplay parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagedisplay parent;
int _inputfieldheight = 0;
Object _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._dialog.title = "Ficha em PDF";
parent._panel = parent._xui.CreatePanel(ba,"");
// Four 48 dip rows tall, about 192 pixels at density 1.
_inputfieldheight = parent.__c.DipToCurrent(48)*4;
// 98% of the screen width, so the panel fits inside the dialog.
parent._panel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (98),ba),_inputfieldheight);
// The layout is loaded after sizing so its views are placed within the set height.
parent._panel.LoadLayout("dialogpdf",ba);
// Shows the dialog and resumes once it is closed
_rs = parent._dialog.ShowDialog(parent._panel,"Fechar","","");
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 1;
return;

case 1:
this.state = -1;
// The dialog's close result is stored but not acted on.
_result = (Integer) result[0];
break;

            }
        }
    }
}
}
