package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public starter _starter = null;
public funcoes _funcoes = null;
public b4xpages _b4xpages = null;

/**
 * State machine for the calendar label tap. Each call to resume runs from the saved state until a
 * return; WaitFor re-enters at state 11 with the dialog response in result[0].
 */
public static class ResumableSub_lbAdvCalendar_Click extends BA.ResumableSub {
public ResumableSub_lbAdvCalendar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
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
//if
this.state = 10;
// without premium the offer is shown instead of the calendar
if (parent._funcoes._inttobool /*boolean*/ (ba,parent._starter._premiumflag /*int*/ )==parent.__c.False) { 
this.state = 3;
}if (true) break;

// Msgbox2Async takes the buttons in the order positive, cancel, negative. Positive is empty, so
// only "Cancelar" (CANCEL) and "Versão PREMIUM" (NEGATIVE) are shown. The select below relies on
// this mapping.
case 3:
this.state = 4;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("O acesso ao calendário com as ")).Bold().Append(BA.ObjectToCharSequence("melhores datas para o seu negócio")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na ")).BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size((int) (14));
_cs.Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Confira a Versão Premium"),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,true);
// Returning right after WaitFor lets the dialog stay non-blocking. The next resume must find state
// 11 already set.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
//select
this.state = 9;
// NEGATIVE is the "Versão PREMIUM" button and CANCEL is "Cancelar". Any other response leaves the
// state at 9.
switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL)) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
}
;
if (true) break;

case 6:
this.state = 9;
// This path returns with state 9 set and no further resume, so the calendar page is not shown
// after the premium offer.
parent._openpremium();
return;

case 8:
this.state = 9;
return;

// Both dialog outcomes end here and return before state 10, so only premium users reach the
// calendar page.
case 9:
this.state = 10;
return;

case 10:
this.state = -1;
;
parent._b4xpages._showpage(ba,"Page_Calendario");
if (true) break;

            }
        }
    }
}
/**
 * Handles the "don't rate" choice with a second dialog that gives the user a chance to reconsider.
 */
public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbNaoAvaliar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Image(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"sad-face-emoji-7184_128.png").getObject(),parent.__c.DipToCurrent((int) (80)),parent.__c.DipToCurrent((int) (80)),parent.__c.True).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Que pena não podermos contar com sua avaliação, pois ela é muito importante para nós.")).PopAll();
// Button order is positive "Mudei de ideia !", cancel "Não avaliar", negative "Depois". The select
// maps POSITIVE, CANCEL and NEGATIVE in that order to states 3, 5 and 7.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Avaliar o Oração do Dia"),"Mudei de ideia !","Não avaliar","Depois",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
;
if (true) break;

case 1:
//select
this.state = 8;
// Any other response matches no case and leaves the state at 8, which just ends the sub without
// storing or logging anything.
switch (BA.switchObjectToInt(_actionmsg,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL,parent.__c.DialogResponse.NEGATIVE)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
}
;
if (true) break;

case 3:
this.state = 8;
// The "avisorank2" flag is stored as false for both "change my mind" and "don't rate"; only
// "Depois" stores true. The analytics event is sent with a null parameter map.
parent._b4xpages._mainpage(ba).keyValueStore.putBoolean("avisorank2",parent.__c.False);
parent._starter._analytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("avaliar_sim",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
parent._rateapp();
 if (true) break;

case 5:
this.state = 8;
parent._b4xpages._mainpage(ba).keyValueStore.putBoolean("avisorank2",parent.__c.False);
parent._starter._analytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("avaliar_nao",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
 if (true) break;

case 7:
this.state = 8;
// "Depois" is the only choice that stores true for "avisorank2".
parent._b4xpages._mainpage(ba).keyValueStore.putBoolean("avisorank2",parent.__c.True);
parent._starter._analytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("avaliar_depois",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Suggestion dialog. It shows the version name, the version code, and the main page's own
 * versionCode. For example, "Versão do App:  1.2 (12 - 12)".
 */
public static class ResumableSub_MsgPro extends BA.ResumableSub {
public ResumableSub_MsgPro(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_result = 0;
// Button order is positive "Enviar", no cancel button, negative "Cancelar". The icon is loaded
// from the assets folder.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Envie um e-mail com sugestões de melhorias e/ou novas funcionalidades para:"+"\n"+"contato@empresa.example"+"\n"+"\n"+"Versão do App: "+" "+parent.__c.Application.getVersionName()+" ("+BA.NumberToString(parent.__c.Application.getVersionCode())+" - "+BA.NumberToString(parent._b4xpages._mainpage(ba).versionCode)+")"),BA.ObjectToCharSequence("Sugestões"),"Enviar","","Cancelar",parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"talk-48.png"),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// Only "Enviar" (POSITIVE) opens the email. Cancelling or dismissing the dialog ends the sub
// without sending anything.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._email_sugestoes();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
