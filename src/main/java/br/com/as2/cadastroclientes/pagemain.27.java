package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

public Common __c = null;
public LabelWrapper _lbnovografico = null;
public starter _starter = null;
public funcoes _funcoes = null;
public b4xpages _b4xpages = null;

/**
 * Resumable form of ResumoDia: "state" picks the case to run on each resume, and -1 means
 * finished, so resuming again does nothing.
 */
public static class ResumableSub_ResumoDia extends BA.ResumableSub {
public ResumableSub_ResumoDia(br.com.as2.cadastroclientes.pagemain parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
// When starter._fl_v is set the page opens straight away and the sub returns at state 13, skipping
// the network and developer checks.
if (starter._fl_v) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
b4xpages._showpage(ba, "Page_ResumoDiario");
if (true) break;

case 4:
this.state = 13;
// the "new chart" hint is shown only until the page has been opened once
if (b4xpages._getmainstate(ba)._unusedtext._getdefault("novografico1", false).equals(false)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
b4xpages._getmainstate(ba)._unusedtext._put("novografico1", true);
 if (true) break;

case 7:
this.state = 12;
if (parent._lbnovografico.IsInitialized()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent._lbnovografico.setVisible(false);
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 14;
return;

case 14:
this.state = 15;
// The CSBuilder is created before the network test, though it is used only on the offline branch.
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (true) break;

case 15:
this.state = 22;
if (!funcoes._isnetworkconnected(ba)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// PopAll closes any open spans, so the message text is complete before it is shown.
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conexão"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
// Execution pauses here until the dialog is closed; resume then enters at state 33 with the button
// result in result[0].
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 33;
return;
case 33:
// resumed after the message box was closed
this.state = 18;
_result = (int) result[0];
if (true) break;

case 18:
this.state = 21;
// Offline devices that fail the developer check stop here, so the page is not shown; offline
// devices that pass it still reach the page.
if (Common.Not(funcoes._check_device_developer(ba))) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
return;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 23;
b4xpages._showpage(ba, "Page_ResumoDiario");
if (true) break;

case 23:
this.state = 32;
// The same one-time flag as in the _fl_v branch, so the hint label is hidden on the first visit by
// either path.
if (b4xpages._getmainstate(ba)._unusedtext._getdefault("novografico1", false).equals(false)) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
b4xpages._getmainstate(ba)._unusedtext._put("novografico1", true);
 if (true) break;

case 26:
this.state = 31;
if (parent._lbnovografico.IsInitialized()) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
parent._lbnovografico.setVisible(false);
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Resumable form of UltimosClientes, with the same state machine as ResumoDia.
 */
public static class ResumableSub_UltimosClientes extends BA.ResumableSub {
public ResumableSub_UltimosClientes(br.com.as2.cadastroclientes.pagemain parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagemain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// Blocks only when offline and with no premium key; either a connection or the key lets the
// shortcut page open.
if (!funcoes._isnetworkconnected(ba) && !funcoes._intobool(ba, starter._premiumkey)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()), BA.ObjectToCharSequence("Últimos Clientes"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
// resumed after the message box was closed
this.state = 4;
_result = (int) result[0];
if (true) break;

case 4:
this.state = 7;
if (Common.Not(funcoes._check_device_developer(ba))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
// _lastshortcut is set before the page is shown, so the page can read which shortcut opened it.
b4xpages._getmainstate(ba)._lastshortcut = "ultimos";
b4xpages._showpage(ba, "Page_Atalho_Clientes");
if (true) break;

            }
        }
    }
}
}
