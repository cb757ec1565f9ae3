/*
 * Lists the push notifications stored in the notifica table of the main page's _pushsql database,
 * and lets the user open one, mark it read, test the notification permission and export the
 * database file. Each event routine runs as a small state machine class whose resume method is
 * re-entered with results after each WaitFor, so its working values live in fields of that class
 * between steps. Appearing reloads the list, and the row id kept as each item's value links a
 * click back to its row. The export path chains a system document picker, an activity-result proxy
 * held in _eventholder, and a stream copy. _initialize must run before any other sub, since it
 * creates ba.
 */
package br.com.as2.cadastroclientes;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

public class pagenotifica extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name to method map shared by every instance; the first instance to initialize fills it
     * and later ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The guard keeps an existing BA on repeated calls, but the globals below are still reset
        // on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagenotifica");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is invoked by reflection with a null argument;
        // otherwise it is raised as the class_globals event, and both reach _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagenotifica.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public B4XViewWrapper _pagewrapper = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Holds the activity-result proxy made in _startintentforresult, so it stays referenced while the
 * picker is open.
 */
public Object _eventholder = null;
/**
 * Each list item's value is the row id, which _clvpush_itemclick receives.
 */
public customlistview _clvpush = null;
public LabelWrapper _lbconteudo = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public funcoes _funcoes = null;
public atualiza _atualiza = null;
public charts _charts = null;
public cholidays _cholidays = null;
public dbutils3 _dbutils3 = null;
public firebasemessaging _firebasemessaging = null;
public holliday _holliday = null;
public lg _languagemanager = null;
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
 * Resets the page fields to new, empty wrappers; it runs from innerInitialize on every _initialize
 * call.
 */
public String _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_pagewrapper = new B4XViewWrapper();
_eventholder = new Object();
_clvpush = new customlistview();
_lbconteudo = new LabelWrapper();
return "";
}
public void  _b4xpage_appear() throws Exception{
// resume returns at the first WaitFor, so this method ends before the query finishes.
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(pagenotifica parent) {
this.parent = parent;
}
pagenotifica parent;
/**
 * Fields rather than locals, because their values must survive each return from resume while the
 * query is pending.
 */
CSBuilder _cs = null;
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
int _cor = 0;
String _data1 = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
// Cleared first so each appearance rebuilds the list instead of adding duplicate rows.
parent._clvpush._clear();
// The null parameter list means no placeholders are bound. Ordering by id descending puts the
// newest notification at the top.
_senderfilter = b4xpages._mainpage(ba)._pushsql.ExecQueryAsync(ba,"SQL","SELECT * FROM notifica ORDER BY id DESC",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
// Execution resumes in case 21, with result holding the success flag and the result set.
Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 21;
return;

case 21:
this.state = 1;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
Common.LogImpl("7226295816","Success: "+BA.ObjectToString(_success),0);
if (true) break;

case 1:
this.state = 20;
// On failure, case 19 logs the last exception and the list stays empty.
if (_success) { 
this.state = 3;
}else {
this.state = 19;
}if (true) break;

case 3:
this.state = 4;
Common.LogImpl("7226295818","RowCount: "+BA.NumberToString(_rs.getRowCount()),0);
if (true) break;

case 4:
this.state = 17;
// Loop head: each row passes through cases 6 to 16 and comes back here, and when no rows remain
// case 17 closes the set.
if (_rs.NextRow()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Reset for each row so one row's colour cannot carry into the next.
_cor = 0;
if (true) break;

case 7:
// read notifications are grey, unread ones green
this.state = 12;
// The lida column is compared as the text "1", so any other stored value is shown as unread.
if ((_rs.GetString("lida")).equals(BA.NumberToString(1))) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_cor = Colors.RGB(160, 160, 160);
if (true) break;

case 11:
this.state = 12;
_cor = Colors.RGB(0, 200, 0);
if (true) break;

case 12:
this.state = 13;
_data1 = funcoes._safedateformat_dd_mm_yyyy(ba,_rs.GetString("created_at"));
// Row header: a coloured Font Awesome glyph, two spaces, then the date at size 13. The two Pop
// calls close the typeface and colour spans before the date is added.
_cs.Initialize().Color(_cor).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf111)))).Pop().Pop().Append(BA.ObjectToCharSequence("  ")).Size((int) (13)).Append(BA.ObjectToCharSequence(_data1)).Pop();
if (true) break;

case 13:
this.state = 16;
// Exact, case-sensitive match, so only the tag value premium adds the badge.
if ((_rs.GetString("tag")).equals("premium")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// White-on-magenta Premium label after the date; both Pops close its spans so the text that
// follows is unstyled.
_cs.Append(BA.ObjectToCharSequence("  ")).BackgroundColor(Colors.Magenta).Color(Colors.White).Append(BA.ObjectToCharSequence(" Premium ")).Pop().Pop();
if (true) break;

case 16:
this.state = 4;
// Bold title line, then the message line; PopAll closes every remaining span. Example: id 5, lida
// 1 and tag premium give a grey glyph, the date, the badge, the title and the message.
_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Bold().Append(BA.ObjectToCharSequence(_rs.GetString("titulo"))).Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(_rs.GetString("mensagem"))).Append(BA.ObjectToCharSequence(Common.CRLF)).PopAll();
// The id becomes the item value, which is later bound as the click query's parameter.
parent._clvpush._addtextitem(_cs.getObject(),_rs.GetInt("id"));
if (true) break;

case 17:
this.state = 20;
_rs.Close();
if (true) break;

case 19:
this.state = 20;
Common.LogImpl("7226295841",BA.ObjectToString(Common.LastException(ba)),0);
if (true) break;

case 20:
this.state = -1;
// Runs on both the success and the failure path, logging the unread total computed by funcoes.
Common.LogImpl("7226295844","TotalNotificacoesNaoLidas: "+BA.NumberToString(funcoes._countunreadnotifications(ba)),Colors.LightGray);
if (true) break;

default:
if (true) break;
            }
        }
    }
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Always allows the page to close, because the resumable sub returns true on its first resume.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagenotifica parent) {
this.parent = parent;
}
pagenotifica parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;

default:
if (true) break;
            }
        }
    }
}
/**
 * Keeps the root, loads the laypush layout into it, and logs whether the push database is ready
 * and whether the notification permission is held.
 */
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
_pagewrapper = _root;
_root.LoadLayout("laypush",ba);
Common.LogImpl("7226426886","SQLPush.IsInitialized: "+BA.ObjectToString(b4xpages._mainpage(ba)._pushsql.IsInitialized()),Colors.Yellow);
Common.LogImpl("7226426889","PERMISSION_POST_NOTIFICATIONS: "+BA.ObjectToString(new RuntimePermissions().Check("android.permission.POST_NOTIFICATIONS")),Colors.Green);
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public void  _button1_click() throws Exception{
ResumableSub_Button1_Click rsub = new ResumableSub_Button1_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Button1_Click extends BA.ResumableSub {
public ResumableSub_Button1_Click(pagenotifica parent) {
this.parent = parent;
}
pagenotifica parent;
boolean _haspermission = false;
NotificationWrapper _n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Waits for the permission check, which may resolve at once or only after a system dialog.
Common.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
this.state = 7;
return;

case 7:
this.state = 1;
_haspermission = (Boolean) result[0];
Common.LogImpl("7226623490","HasPermission: "+BA.ObjectToString(_haspermission),0);
if (true) break;

case 1:
this.state = 6;
if (_haspermission) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_n = new NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
// Tapping the notification opens the main activity.
_n.SetInfoNew(ba,BA.ObjectToCharSequence("This is the title"),BA.ObjectToCharSequence("and this is the body."),main.getObject());
// Fixed id 1, so another tap replaces the earlier test notification instead of adding a second
// one.
_n.Notify((int) (1));
if (true) break;

case 5:
this.state = 6;
Common.LogImpl("7226623498","no permission",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Sem permiss\u00e3o"),true);
if (true) break;

case 6:
this.state = -1;
if (true) break;

default:
if (true) break;
}
}
}
}
public String  _button2_click() throws Exception{
IntentWrapper _appsettings = null;
_appsettings = new IntentWrapper();
// Opens the system details screen for this app's own package.
_appsettings.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+B4AApplication.getPackageName());
Common.StartActivity(ba,(Object)(_appsettings.getObject()));
return "";
}
public void  _button3_click() throws Exception{
ResumableSub_Button3_Click rsub = new ResumableSub_Button3_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Button3_Click extends BA.ResumableSub {
public ResumableSub_Button3_Click(pagenotifica parent) {
this.parent = parent;
}
pagenotifica parent;
String _nomearq = "";
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Only this one file name is exported, read from the _pushdir of the main page.
_nomearq = "push.001.sdb";
// Only logs whether the file exists; the copy below is attempted either way.
Common.LogImpl("7226754569",BA.ObjectToString(File.Exists(b4xpages._mainpage(ba)._pushdir,_nomearq)),0);
// lets the user pick where to store a copy of the database file
Common.WaitFor("complete", ba, this, parent._savefile(File.OpenInput(b4xpages._mainpage(ba)._pushdir,_nomearq),"application/octet-stream",_nomearq));
this.state = 1;
return;

case 1:
this.state = -1;
// True only when the picker returned OK and the copy finished.
_success = (Boolean) result[0];
Common.LogImpl("7226754577","File saved successfully? "+BA.ObjectToString(_success),0);
if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Empty event targets; the values these events carry are taken by the matching WaitFor calls in
 * the resumable subs.
 */
public void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
public void  _complete(boolean _done) throws Exception{
}
public void  _ion_event(String _methodname,Object[] _args) throws Exception{
}
public void  _sql_querycomplete(boolean _success,SQL.ResultSetWrapper _rs) throws Exception{
}
/**
 * Opens one notification; the clicked item's value is its row id.
 */
public void  _clvpush_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvPush_ItemClick rsub = new ResumableSub_clvPush_ItemClick(this,_index,_value);
rsub.resume(ba, null);
}
public static class ResumableSub_clvPush_ItemClick extends BA.ResumableSub {
public ResumableSub_clvPush_ItemClick(pagenotifica parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
pagenotifica parent;
int _index;
Object _value;
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
Map _wfe = null;
String _lida = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The id is bound as text, so value 5 binds the string 5.
_senderfilter = b4xpages._mainpage(ba)._pushsql.ExecQueryAsync(ba,"SQL","SELECT * FROM notifica WHERE id=?",Common.ArrayToList(new String[]{BA.ObjectToString(_value)}));
Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 14;
return;

case 1:
this.state = 13;
if (_success) { 
this.state = 3;
}else {
this.state = 12;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// If more than one row matched, the last row's lida and text are what remain.
if (_rs.NextRow()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 4;
Common.LogImpl("7226492421",_rs.GetString("titulo"),0);
Common.LogImpl("7226492422",_rs.GetString("mensagem"),0);
Common.LogImpl("7226492423",_rs.GetString("conteudo"),0);
Common.LogImpl("7226492424",_rs.GetString("tag"),Colors.Magenta);
Common.LogImpl("7226492425",_rs.GetString("link"),0);
Common.LogImpl("7226492426",_rs.GetString("topico"),0);
Common.LogImpl("7226492427",_rs.GetString("lida"),Colors.Yellow);
_lida = _rs.GetString("lida");
// Shows lida, tag and conteudo on separate lines in the label.
parent._lbconteudo.setText(BA.ObjectToCharSequence(_rs.GetString("lida")+Common.CRLF+_rs.GetString("tag")+Common.CRLF+_rs.GetString("conteudo")));
 if (true) break;

case 7:
// an unread notification is marked as read
this.state = 10;
// Only the text 0 triggers the update; a row holding 1 or any other value is left unchanged.
if ((_lida).equals(BA.NumberToString(0))) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_wfe = new Map();
_wfe.Initialize();
// The where map matches the id column against the same clicked value.
_wfe.Put((Object)("id"),_value);
// Writes "1" (read, as the reads test it) to lida for the row whose id equals the clicked value.
dbutils._updaterecord(ba,b4xpages._mainpage(ba)._pushsql,"notifica","lida",(Object)("1"),_wfe);
 if (true) break;

case 10:
this.state = 13;
// The list item's colour is not changed here; it turns grey only when the page appears again and
// reloads.
_rs.Close();
 if (true) break;

case 12:
this.state = 13;
Common.LogImpl("7226492441",BA.ObjectToString(Common.LastException(ba)),0);
if (true) break;

case 13:
this.state = -1;
if (true) break;

// First state after the query: it stores the results, then case 1 picks the success or failure
// path.
case 14:
this.state = 1;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
 if (true) break;

default:
if (true) break;
}
}
}
}
/**
 * Resolves to true when notifications can be posted without asking, otherwise to the user's answer
 * from the system dialog.
 */
public Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(pagenotifica parent) {
this.parent = parent;
}
pagenotifica parent;
Phone _p = null;
JavaObject _ctxt = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_p = new Phone();
if (true) break;

case 1:
// the runtime permission only exists from API 33 on
this.state = 6;
// Example: a device on SDK 31 gets true here with no prompt.
if (Phone.getSdkVersion()<33) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
Common.ReturnFromResumableSub(this, true);
return;

case 6:
this.state = 7;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
// Reads this app's own targetSdkVersion through reflection on its ApplicationInfo.
_targetsdkversion = (int)(BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[]) Common.Null).GetField("targetSdkVersion")));
if (true) break;

case 7:
this.state = 12;
// Apps targeting below 33 are not asked either and also get true.
if (_targetsdkversion<33) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
Common.ReturnFromResumableSub(this, true);
return;

case 12:
this.state = 13;
_notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{"notification"}));
// Notifications that are already enabled count as granted, so no dialog is shown. Example: device
// 34, target 34 and notifications disabled reach the request below.
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[]) Common.Null));
if (true) break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
Common.ReturnFromResumableSub(this, true);
return;

case 18:
this.state = -1;
_rp = new RuntimePermissions();
// The user's answer comes back through B4XPage_PermissionResult as the permission name and a
// boolean.
_rp.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
// With a null sender filter, any permission result event resumes this sub.
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;

case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
Common.LogImpl("7226557970",_permission+": "+BA.ObjectToString(_result),0);
// Returns the dialog's answer; the permission name is only logged.
Common.ReturnFromResumableSub(this, _result);
return;

default:
if (true) break;
}
}
}
}
/**
 * The user picks a destination in the system document creator, then _source is copied there.
 * Resolves to true after the copy, or to false when the picker does not return OK.
 */
public Common.ResumableSubWrapper  _savefile(File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_SaveFile rsub = new ResumableSub_SaveFile(this,_source,_mimetype,_title);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveFile extends BA.ResumableSub {
public ResumableSub_SaveFile(pagenotifica parent,File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
pagenotifica parent;
File.InputStreamWrapper _source;
String _mimetype;
String _title;
IntentWrapper _intent = null;
String _methodname = "";
Object[] _args = null;
IntentWrapper _result = null;
JavaObject _jo = null;
JavaObject _ctxt = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_intent = new IntentWrapper();
// CREATE_DOCUMENT with the OPENABLE category yields a URI that can be opened as a stream; the
// title is the suggested file name.
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
_intent.PutExtra("android.intent.extra.TITLE",_title);
_intent.SetType(_mimetype);
parent._startintentforresult(_intent);
// Resumes with the proxy's method name and argument array: args[0] is the result code and args[1]
// the returned intent.
Common.WaitFor("ion_event", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
 if (true) break;

case 1:
// -1 is RESULT_OK
this.state = 4;
if ((double)-1==BA.ObjectToNumber(_args[(int) (0)])) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_result = new IntentWrapper();
_result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[(int) (1)]));
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_result.getObject()));
_ctxt = new JavaObject();
_out = new File.OutputStreamWrapper();
// Opens an output stream on the chosen URI through the content resolver of a new context wrapper.
_out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream)(_ctxt.InitializeContext(ba).RunMethodJO("getContentResolver",(Object[]) Common.Null).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[]) Common.Null)})));
// Copies every byte from the source stream to the destination.
File.Copy2(_source.getObject(),_out.getObject());
_out.Close();
Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = -1;
// Reached for any result code other than -1, such as a cancelled picker.
Common.ReturnFromResumableSub(this, false);
return;

default:
if (true) break;
}
}
}
}
public String  _startintentforresult(IntentWrapper _i) throws Exception{
JavaObject _supo = null;
_supo = new JavaObject();
_supo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getbaobject());
// the result arrives through the ion_Event sub
_eventholder = _supo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null);
// The proxy is passed as the callback, so the result reaches the WaitFor for ion_event in
// _savefile.
_supo.RunMethod("startActivityForResult",new Object[]{_eventholder,(Object)(_i.getObject())});
return "";
}
public Object  _getbaobject() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
// getBA is called on this page object by reflection, and that BA runs startActivityForResult.
return _jo.RunMethod("getBA",(Object[]) Common.Null);
}
public Object _initialize(BA _ba) throws Exception {
// Must run before any other sub, because it creates ba and resets the globals.
innerInitialize(_ba);
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPage_Created is dispatched here; every other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
