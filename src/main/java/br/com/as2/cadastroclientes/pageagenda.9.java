package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pageagenda extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public starter _starter = null;
    public funcoes _funcoes = null;

/**
 * Coroutine for VerificaAssinatura: resumes through the state switch and reports a Boolean through
 * ReturnFromResumableSub. The result is true only when the premium check passes without showing
 * the dialog.
 */
public static class ResumableSub_VerificaAssinatura extends BA.ResumableSub {
public ResumableSub_VerificaAssinatura(pageagenda parent,String _tit) {
this.parent = parent;
this._tit = _tit;
}
pageagenda parent;
String _tit;
boolean _ret = false;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Dim ret As Boolean = True
_ret = parent.__c.True;
if (true) break;

case 1:
this.state = 12;
// If Not(funcoes.IntToBool(premiumKey)) Then
if (parent.__c.Not(parent._funcoes._inttobool(ba,parent._starter._premiumkey))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_cs = new CSBuilder();
// Header: premium notice followed by a row of five stars
_cs.Initialize().Append(BA.ObjectToCharSequence("Esta opção só está disponível na ")).BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf005))+" "+parent.__c.Chr((int) (0xf005))+" "+parent.__c.Chr((int) (0xf005))+" "+parent.__c.Chr((int) (0xf005))+" "+parent.__c.Chr((int) (0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Size((int) (13)).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ficha completa em ")).Bold().Append(BA.ObjectToCharSequence("PDF")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- cadastros e compartilhamentos ")).Bold().Append(BA.ObjectToCharSequence("sem limitações")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
// Wait For xui.Msgbox2Async(cs, tit, "", "Cancelar", "Versão PREMIUM", Null) Msgbox_Result
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_tit),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))));
// Suspends until the msgbox_result event; resume re-enters at state 13 with the button code in
// result[0].
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
// Select Result
this.state = 11;
// Maps the response to 0, 1 or 2 by argument order; any other value leaves the index unmatched, so
// state stays 11 and ret stays true.
switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL)) {
case 0:
// Case xui.DialogResponse_Positive
this.state = 6;
break;
case 1:
// Case xui.DialogResponse_Negative
this.state = 8;
break;
case 2:
// Case xui.DialogResponse_Cancel
this.state = 10;
break;
}
if (true) break;

// POSITIVE belongs to the empty-label first button; like Cancel, it still ends with false.
case 6:
this.state = 11;
_ret = parent.__c.False;
if (true) break;

// NEGATIVE is the button labelled "Versão PREMIUM", the third argument of Msgbox2Async, so this
// branch opens the premium page.
case 8:
this.state = 11;
// openPremium
parent._openpremium();
_ret = parent.__c.False;
if (true) break;

case 10:
this.state = 11;
_ret = parent.__c.False;
if (true) break;

case 11:
this.state = 12;
if (true) break;

// Every branch ends here, so the caller always gets a value, including when premium skips the
// dialog.
case 12:
// Return ret
this.state = -1;
parent.__c.ReturnFromResumableSub(this, _ret);
return;

// These states are only jump targets of the switch and carry no work; looping again re-reads
// state.
case 2:
case 5:
case 7:
case 9:
default:
if (true) break;
}
}
}
}
}
