package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI xui = null;
public anywheresoftware.b4a.objects.RuntimePermissions runtimePermissions = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfocdc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntipoobjetivo = null;
public br.com.as2.cadastroclientes.b4xdialog dialog = null;
public br.com.as2.cadastroclientes.b4xlisttemplate listTemplate2 = null;
public br.com.as2.cadastroclientes.funcoes funcoes = null;

public static class ResumableSub_btnTipoObjetivo_Click extends BA.ResumableSub {
public ResumableSub_btnTipoObjetivo_Click(br.com.as2.cadastroclientes.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pageabertura parent;
int _textcolor = 0;
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _cancbtn = null;
anywheresoftware.b4a.objects.B4XViewWrapper _okbtn = null;
int _result1 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
    return;

case 0:
this.state = 1;
// Opaque dark grey (alpha ff) for the list item text, on a white (-1) item background.
_textcolor = (int) (0xff5b5b5b);
// Options offered in the "objective" list dialog
parent.listTemplate2._options = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Informatizar o atendimento",
        "Buscar novos clientes", "Controlar finan\u00e7as", "Prestar atendimento personalizado",
        "Fazer marketing com os clientes", "Come\u00e7ar um neg\u00f3cio",
        "Facilitar contatos com clientes", "Acompanhar a jornada do cliente", "Organizar clientes"});
parent.listTemplate2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5 = anywheresoftware.b4a.keywords.Common.False;
// The template, the list view and the dialog all use 90% of screen width and 65% of screen height;
// change them together.
parent.listTemplate2._resize(parent.__c.PerXToCurrent((float) (90),ba),parent.__c.PerYToCurrent((float) (65),ba));
parent.listTemplate2._customlistview1._defaulttextbackgroundcolor = -1;
parent.listTemplate2._customlistview1._defaulttextcolor = _textcolor;
parent.listTemplate2._customlistview1._asview().setWidth(parent.__c.PerXToCurrent((float) (90),ba));
parent.listTemplate2._customlistview1._asview().setHeight(parent.__c.PerYToCurrent((float) (65),ba));
parent.dialog._title = "Objetivo com o App";
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent.dialog._showtemplate(parent.listTemplate2,"OK","","CANCELAR");
// -3 is the cancel button
_cancbtn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cancbtn = parent.dialog._getbutton(-3);
_cancbtn.setWidth(parent.__c.DipToCurrent((int) (100)));
// Right-aligns the cancel button inside the list template with a 20 dip margin, so it must run
// after the width is set to 100 dip.
_cancbtn.setLeft((int) (parent.listTemplate2._mbase.getWidth()-(_cancbtn.getWidth()+parent.__c.DipToCurrent((int) (20)))));
_okbtn = new anywheresoftware.b4a.objects.B4XViewWrapper();
_okbtn = parent.dialog._getbutton(parent.xui.DialogResponse_Positive);
_okbtn.setWidth(parent.__c.DipToCurrent((int) (100)));
// Shifts the OK button 60 dip left of the position the dialog gave it, so the two 100 dip buttons
// stay apart.
_okbtn.setLeft((int) (_okbtn.getLeft()-parent.__c.DipToCurrent((int) (60))));
// The coroutine suspends here until the dialog completes; state 5 reads the dialog result from
// result[0] before state 1 tests it.
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 5;
return;

case 1:
this.state = 4;
// Only the positive response updates the button and info label; cancel or dismiss leaves the
// previous choice untouched.
if (_result1==parent.xui.DialogResponse_Positive) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The selected item is both shown on the button and passed to funcoes to build the feature text
// below it.
parent._btntipoobjetivo.setText(BA.ObjectToCharSequence(parent.listTemplate2._selecteditem));
parent._lbinfocdc.setText(BA.ObjectToCharSequence(parent.funcoes._getfeaturestext(ba,parent.listTemplate2._selecteditem)));
parent._lbinfocdc.setTextColor(parent.xui.Color_RGB((int) (0),(int) (0),(int) (205)));
parent._refreshobjetivo();
break;

case 4:
this.state = -1;
break;

case 5:
this.state = 1;
_result1 = (Integer) result[0];
break;

            }
        }
    }
}
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(br.com.as2.cadastroclientes.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pageabertura parent;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
int _targetsdkversion = 0;
anywheresoftware.b4j.object.JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
String _permission = "";
boolean _result = false;

// Returns True at once below Android 13, when the app targets an SDK below 33 or when
// notifications are already enabled; otherwise asks for POST_NOTIFICATIONS.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
        return;

case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
break;

case 1:
this.state = 6;
// POST_NOTIFICATIONS exists only from API 33, so older devices need no request.
if (_p.getSdkVersion()<33) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 6:
this.state = 7;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
// An app targeting below 33 gets no runtime notification prompt even on a newer device, so it
// returns True too.
_targetsdkversion = (int) (BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("targetSdkVersion")));
break;

case 7:
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 12:
this.state = 13;
_notificationsmanager = new anywheresoftware.b4j.object.JavaObject();
// Asks the context for the "notification" system service through reflection and wraps the result
// as a JavaObject.
_notificationsmanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_ctxt.RunMethod("getSystemService",new Object[]{(Object)("notification")})));
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
break;

case 13:
this.state = 18;
// Skipping the request when notifications are already on avoids a needless prompt.
if (_notificationsenabled) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 18:
this.state = 19;
// Reinitializing the permissions object drops any earlier instance held by the page.
parent.runtimePermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
parent.runtimePermissions.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
// Waits for the page's permission result event, which delivers the permission name and a granted
// flag.
anywheresoftware.b4a.keywords.Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
_permission = (String) result[0];
// The granted flag is what the caller receives; a denied request yields False.
_result = (Boolean) result[1];
anywheresoftware.b4a.keywords.Common.LogImpl("7180551698",_permission+": "+BA.ObjectToString(_result),0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _result);
return;

            }
        }
    }
}
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
public ResumableSub_InfoAssinatura(br.com.as2.cadastroclientes.pageabertura parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pageabertura parent;
String _plano = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        return;

case 0:
this.state = -1;
// The plan name is fixed, so the text always reads "mensal ou anual".
_plano = "anual";
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// Bold() opens a span closed by the matching Pop(), so only the cancellation phrase is bold.
_cs.Append(BA.ObjectToCharSequence("● A assinatura é cobrada de acordo com os valores do período (mensal ou ")).Append(BA.ObjectToCharSequence(_plano)).Append(BA.ObjectToCharSequence(") contratado, com renovação automática.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("● O ")).Bold().Append(BA.ObjectToCharSequence("cancelamento ou pausa da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento das seguintes formas: ")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- clicando no botão Gerenciar/Cancelar Assinatura, disponível no aplicativo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- através da opção disponível nas configurações do app da Google Play Store."));
// PopAll closes any spans still open before the text is shown.
_cs.PopAll();
parent.xui.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Informações sobre assinatura"));
parent.__c.WaitFor("msgbox_result", ba, this, null);
// The message box result is read in state 1 but not used; the sub then ends.
this.state = 1;
return;
case 1:
this.state = -1;
_res = (Integer) result[0];
break;

            }
        }
    }
}
}
