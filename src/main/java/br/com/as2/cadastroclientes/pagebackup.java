/*
 * Runs the backup page of the client register app on the B4XPages event flow. Each time the page
 * appears, _preparebackupname builds a timestamped file name and sets up the clssqlitebackup
 * helper for the shared folder. The backup button closes the main page's database, creates or
 * reuses the backup, records the time and reopens the database. It then shows the _pdialogobackup
 * panel, which offers sharing through an ACTION_SEND intent or saving through a CREATE_DOCUMENT
 * picker. Both intents are started by _startintentforresult, and their results come back as the
 * "ion_event" event to the waiting resumable sub. backupName and backupDir are shared state set on
 * appearance and read by every later step.
 */
package br.com.as2.cadastroclientes;

import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4X page class whose events are dispatched by name; BA.SubDelegator lets callSub answer two of
 * those names directly, while the rest are looked up in htSubs.
 */
public class pagebackup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name to Method table shared by every instance; only the first instance to initialize
     * fills it through loadHtSubs, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only once (guarded by ba being null), then runs _class_globals. In
     * shell mode it is called by reflection, otherwise it is raised as the class_globals event, so
     * every field holds a fresh wrapper before any other sub runs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagebackup");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagebackup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public B4XViewWrapper root = null;
public B4XViewWrapper.XUI xui = null;
/**
 * Holds the IOnActivityResult proxy built by _startintentforresult; each new intent replaces it,
 * so only the latest listener is referenced here.
 */
public Object activityResultEvent = null;
public PanelWrapper _pnlab = null;
public clsactionbar actionBar = null;
public ButtonWrapper _btnbackup = null;
/**
 * Initialized only once per page instance, inside _preparebackupname, because that call is guarded
 * by IsInitialized.
 */
public clssqlitebackup sqliteBackup = null;
/**
 * Base file name without extension; every use appends ".dbbkp".
 */
public String backupName = "";
public String backupDir = "";
/**
 * Passed to the backup helper when it is initialized; _preparebackupname sets it to 5.
 */
public int dbVersion = 0;
public LabelWrapper _lbbkpname = null;
public LabelWrapper _lbldestfolder = null;
public ImageViewWrapper _ivinfo1 = null;
public LabelWrapper _lbbackup = null;
public LabelWrapper _lbname = null;
public LabelWrapper _lblocal = null;
public LabelWrapper _lbinfofotos = null;
public LabelWrapper _lblaviso = null;
/**
 * Panel used as an in-page dialog; its visibility is the state read by the close request and by
 * _showbackupdialog.
 */
public PanelWrapper _pdialogobackup = null;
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
public lg _langman = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public themecolors _themecolors = null;
public transfere _transfere = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xp = null;
public dbutils _dbutils = null;
public keeprunningservice _keeprunningservice = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Replaces every view and helper field with a new, uninitialized wrapper; the views become usable
 * only after LoadLayout in _b4xpage_created binds them. backupName and backupDir stay empty until
 * the page first appears.
 */
public String  _class_globals() throws Exception{
root = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
activityResultEvent = new Object();
_pnlab = new PanelWrapper();
actionBar = new clsactionbar();
_btnbackup = new ButtonWrapper();
sqliteBackup = new clssqlitebackup();
backupName = "";
backupDir = "";
dbVersion = 0;
_lbbkpname = new LabelWrapper();
_lbldestfolder = new LabelWrapper();
_ivinfo1 = new ImageViewWrapper();
_lbbackup = new LabelWrapper();
_lbname = new LabelWrapper();
_lblocal = new LabelWrapper();
_lbinfofotos = new LabelWrapper();
_lblaviso = new LabelWrapper();
_pdialogobackup = new PanelWrapper();
return "";
}
/**
 * The second Initialize argument is the corner radius, so the action bar gets a square, solid
 * background in the theme's primary dark color.
 */
public String  _actionbar_cor() throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize(themecolors._primarydarkcolor,(int) (0));
actionBar._setbackground(_cd.getObject());
return "";
}
/**
 * Runs on every appearance, so a return to the page gets a name for the current minute and hides
 * any dialog left open on the earlier visit.
 */
public String  _b4xpage_appear() throws Exception{
// prepares the backup file name
_preparebackupname();
_lbbkpname.setText(BA.ObjectToCharSequence(backupName+".dbbkp"));
_pdialogobackup.setVisible(Common.False);
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * B4XPages waits on the returned boolean, and false keeps the page open. With the dialog visible
 * the states go 0→1→3: the dialog closes with a reminder and false is returned. Otherwise they go
 * 1→4 and true lets the page close.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagebackup parent) {
this.parent = parent;
}
pagebackup parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // State 0 is the start and -1 the end; each case picks the next state and breaks back to
        // the loop.
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (parent._pdialogobackup.getVisible()) { 
this.state = 3;
}if (true) break;

case 3:
// an open dialog is closed instead of the page
this.state = 4;
parent._btnfechabackup_click();
Common.ReturnFromResumableSub(this,(Object)(false));
return;

case 4:
this.state = -1;
Common.ReturnFromResumableSub(this,(Object)(true));
return;

            }
        }
    }
}
/**
 * Runs once when the page is built. LoadLayout has to come first because the view fields are bound
 * by the "backup" layout. The language is loaded before the texts are filled, the action bar is
 * placed over _pnlab, and the warning labels get styled text.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
CSBuilder _csb = null;
root = _root1;
root.LoadLayout("backup",ba);
if (!lg.isLanguageLoaded(ba)) { 
lg._selectlanguage(ba);
}
// The page itself is passed as the last argument, and the height of _pnlab is used as the bar
// height.
actionBar._initialize(ba,_pnlab,true,true,_pnlab.getHeight(),false,this);
_create_actionbar();
_language_loaded();
// backupDir is only set on Appear (after Created), so the label takes the folder it will get.
_lbldestfolder.setText(BA.ObjectToCharSequence(starter._provider._sharedfolder));
_csb = new CSBuilder();
// Bold applies only to the text appended after it, and PopAll closes every open span before
// getObject builds the text.
_csb.Initialize().Append(BA.ObjectToCharSequence("O backup \u00e9 sua \u00fanica garantia contra perda de dados.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("* ATEN\u00c7\u00c3O:  o arquivo de backup deve ser exportado para seu e-mail ou drive virtual.")).PopAll();
_lblaviso.setText(BA.ObjectToCharSequence(_csb.getObject()));
// One character from the Material Icons font, at size 17, is embedded in the sentence; the two Pop
// calls end the size and typeface spans before the closing text.
_csb.Initialize().Bold().Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O:")).Pop().Append(BA.ObjectToCharSequence(" as ")).Underline().Append(BA.ObjectToCharSequence(" fotos n\u00e3o s\u00e3o inclu\u00eddas no backup")).Pop().Append(BA.ObjectToCharSequence(" e devem ser copiadas manualmente.")).Append(BA.ObjectToCharSequence(" Clique em ")).Size((int) (17)).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (59535)))).Pop().Pop().Append(BA.ObjectToCharSequence(" para mais informa\u00e7\u00f5es.")).PopAll();
_lbinfofotos.setText(BA.ObjectToCharSequence(_csb.getObject()));
// DateTime formats are process-wide, so setting the device formats here also affects how other
// pages print dates and times.
DateTime.setDateFormat(funcoes._getdevicedateformat(ba));
DateTime.setTimeFormat(funcoes._getdevicetimeformat(ba));
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Starts the resumable sub and returns at its first wait; the work continues when the awaited
 * event arrives.
 */
public void  _btnbackup_click() throws Exception{
new ResumableSub_btnBackup_Click(this).resume(ba, null);
}
/**
 * Backup flow: confirm if the client table is empty, close the database, create or reuse the
 * backup, store the time, then reopen the database on every exit path after state 8.
 */
public static class ResumableSub_btnBackup_Click extends BA.ResumableSub {
public ResumableSub_btnBackup_Click(pagebackup parent) {
this.parent = parent;
}
pagebackup parent;
CSBuilder _cs = null;
int _result2 = 0;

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
this.state = 8;
// an empty client table needs confirmation first
if (dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"cliente","")==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Color(-5103070).Bold().Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O!")).Pop().Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("N\u00e3o existem registros na tabela de clientes.")).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("O arquivo de backup estar\u00e1 vazio!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Deseja fazer o backup?"));
_cs.PopAll();
// The positive button is "confirmar" and the negative is "cancelar" from the language map; the
// neutral text is empty and no icon bitmap is given.
B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Backup SEM dados"),BA.ObjectToString(lg._langmap.Get((Object)("confirmar"))),"",BA.ObjectToString(lg._langmap.Get((Object)("cancelar"))),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
// The sub stops here; the msgbox_result event calls resume again with the chosen response in
// result[0], and execution continues at state 28.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 28;
return;
case 28:
this.state = 4;
_result2 = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
// Any response other than Positive ends the sub at state 6 before the database is touched.
if (_result2!=B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
if (true) break;

case 8:
// the database stays closed while the backup is written
this.state = 9;
atualiza.writeLog(ba,"","","backup-opcoes");
b4xpages._mainpage(ba)._databasesql.Close();
if (true) break;

case 9:
// From here catchState is 23, so an exception thrown in states 11 to 21 lands in the catch block,
// which moves to state 23.
this.state = 24;
this.catchState = 23;
this.state = 11;
if (true) break;

case 11:
this.state = 12;
this.catchState = 23;
if (true) break;

case 12:
this.state = 21;
// If isNameAvailable returns true (a backup of this name exists), the dialog is shown right away.
// Otherwise CreateBackup is tried with an empty note, and the dialog appears only if it returns true.
if (parent.sqliteBackup._isnameavailable(parent.backupName)) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 21;
parent._showbackupdialog();
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 20;
if (parent.sqliteBackup._createbackup(parent.backupName,"")) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent._showbackupdialog();
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
// The last backup time is stored whenever states 12 to 21 finish without an exception. This also
// happens when CreateBackup returned false and no dialog was shown.
b4xpages._mainpage(ba)._gstore._put("lastbackup",DateTime.getNow());
if (true) break;

// Failure path: shows a message and logs the stored exception, then falls through to state 24 so
// the database is still reopened.
case 23:
this.state = 24;
this.catchState = 0;
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("Falha ao efetuar o Backup"),BA.ObjectToCharSequence(""));
Common.LogImpl("7190906401", BA.ObjectToString(Common.LastException(ba)), 0);
if (true) break;

case 24:
this.state = 27;
this.catchState = 0;
// Checked so that a database that is still open is not initialized a second time.
if (!b4xpages._mainpage(ba)._databasesql.IsInitialized()) { 
this.state = 26;
}if (true) break;

case 26:
// reopens the database closed before the backup
this.state = 27;
// The false argument asks SQL.Initialize not to create the file if it is missing; the main page's
// own directory and name are reused.
b4xpages._mainpage(ba)._databasesql.Initialize(b4xpages._mainpage(ba)._databasedir,b4xpages._mainpage(ba)._databasename,false);
if (true) break;

case 27:
this.state = -1;
if (true) break;

            }
        }
catch (Exception e) {
if (catchState == 0)
    throw e;
else {
    state = catchState;
    ba.setLastException(e);
}
}
        }
    }
}
/**
 * Hides the dialog first so the share chooser opens over the plain page.
 */
public String  _btncompartilhabackup_click() throws Exception{
_pdialogobackup.setVisible(Common.False);
// shares the backup file
_exportarbackup();
return "";
}
/**
 * Hides the dialog and shows an export reminder; the close request also calls this, so going back
 * while the dialog is open ends here.
 */
public String  _btnfechabackup_click() throws Exception{
CSBuilder _csb = null;
CSBuilder _csb1 = null;
_pdialogobackup.setVisible(Common.False);
_csb = new CSBuilder();
_csb1 = new CSBuilder();
_csb1.Initialize().Color(-5103070).Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O")).PopAll();
_csb.Initialize().Append(BA.ObjectToCharSequence("O backup deve ser EXPORTADO e o arquivo armazenado em E-MAIL ou DRIVE VIRTUAL.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_csb.Color(-5103070).Append(BA.ObjectToCharSequence("* Esta \u00e9 a \u00fanica forma de recuperar os dados")).Pop().Append(BA.ObjectToCharSequence(" em caso de perda ou problemas com o dispositivo.")).PopAll();
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_csb.getObject()),BA.ObjectToCharSequence(_csb1.getObject()));
return "";
}
public String  _btnsalvabackup_click() throws Exception{
_pdialogobackup.setVisible(Common.False);
// saves the backup
_btnsave_click();
return "";
}
public void  _btnsave_click() throws Exception{
new ResumableSub_btnSave_Click(this).resume(ba, null);
}
/**
 * Save flow: stops with a toast if backupName.dbbkp is not in backupDir; otherwise it opens the
 * file, hands it to _saveFile and waits for its boolean result.
 */
public static class ResumableSub_btnSave_Click extends BA.ResumableSub {
public ResumableSub_btnSave_Click(pagebackup parent) {
this.parent = parent;
}
pagebackup parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("7191430658", BA.ObjectToString(File.Exists(parent.backupDir,parent.backupName+".dbbkp")), 0);
if (true) break;

case 1:
this.state = 4;
if (Common.Not(File.Exists(parent.backupDir,parent.backupName+".dbbkp"))) { 
this.state = 3;
}if (true) break;

case 3:
// nothing to save without the backup file
this.state = 4;
Common.ToastMessageShow(BA.ObjectToCharSequence("Arquivo "+parent.backupName+".dbbkp n\u00e3o existe!"),Common.False);
return;

case 4:
this.state = -1;
// _saveFile returns a ResumableSubWrapper; waiting for "complete" on it resumes this sub at state
// 5 with the boolean it returns in result[0].
Common.WaitFor("complete", ba, this, parent._saveFile(File.OpenInput(parent.backupDir,parent.backupName+".dbbkp"),"application/octet-stream",parent.backupName+".dbbkp"));
this.state = 5;
return;
case 5:
this.state = -1;
_success = (Boolean) result[0];
Common.LogImpl("7191430666", "File saved successfully? "+BA.ObjectToString(_success), 0);
if (true) break;

            }
        }
    }
}
/**
 * The title is shifted right by the bar's height, leaving a square slot for the back arrow item.
 * On tablets the text size grows by 30% and is floored: 20 becomes Floor(26.0) = 26.
 */
public String  _create_actionbar() throws Exception{
actionBar._titlelabel.setLeft(actionBar._getpanel().getHeight());
actionBar._titlelabel.setText(BA.ObjectToCharSequence("Backup"));
actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
if (starter._istablet) { 
actionBar._titlelabel.setTextSize((float) (Common.Floor(actionBar._titlelabel.getTextSize()*1.3)));
}
_actionbar_cor();
return "";
}
/**
 * Fires and forgets: starts the share intent and returns at the wait.
 */
public void  _exportarbackup() throws Exception{
new ResumableSub_ExportarBackup(this).resume(ba, null);
}
public static class ResumableSub_ExportarBackup extends BA.ResumableSub {
public ResumableSub_ExportarBackup(pagebackup parent) {
this.parent = parent;
}
pagebackup parent;
IntentWrapper _i = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
// The attached stream is the URI that the starter's file provider gives for the file name. The
// file itself is not opened here.
_i.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(parent.backupName+".dbbkp"));
_i.PutExtra("android.intent.extra.SUBJECT",(Object)(parent.backupName));
_i.SetType("application/octet-stream");
parent._startintentforresult(_i);
Common.WaitFor("ion_event", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// The proxy event delivers the callback method name and its argument array.
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 1:
this.state = 4;
// args[0] is the activity result code; on -1 only the argument count is logged, and nothing else
// depends on the result.
if ((-1.0==(double)(BA.ObjectToNumber(_args[(int) (0)])))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.LogImpl("7191234060", BA.NumberToString(_args.length), 0);
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Calls a method named getBA on this object by reflection and returns its result;
 * _startintentforresult uses that object to start activities.
 */
public Object  _getba() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return _jo.RunMethod("getBA",(Object[])(Common.Null));
}
/**
 * Reached from the action bar's back item; asks B4XPages to close this page.
 */
public String  _home_click(clsactionbar _ab,ConcreteViewWrapper _v) throws Exception{
b4xpages._closepage(ba,this);
return "";
}
/**
 * Example: the name is "cadcli_" followed by eight ddMMyyyy digits and four HHmm digits, 19
 * characters in all. Two appearances in the same minute therefore give the same name, which is the
 * case the isNameAvailable check in the backup flow handles.
 */
public String  _preparebackupname() throws Exception{
// the file name uses the current date and time, then the system formats are restored
DateTime.setDateFormat("ddMMyyyy");
DateTime.setTimeFormat("HHmm");
backupName = "cadcli_"+DateTime.Date(DateTime.getNow())+DateTime.Time(DateTime.getNow());
DateTime.setDateFormat(funcoes._getdevicedateformat(ba));
DateTime.setTimeFormat(funcoes._getdevicetimeformat(ba));
backupDir = starter._provider._sharedfolder;
// Fixed version number handed to the helper's initialization below.
dbVersion = (int) (5);
if (Common.Not(sqliteBackup.IsInitialized())) { 
// Passes the main page's open SQL object, its directory and name, the shared folder as
// destination, True and dbVersion.
sqliteBackup._initialize(ba,b4xpages._mainpage(ba)._databasedir,b4xpages._mainpage(ba)._databasesql,b4xpages._mainpage(ba)._databasedir,b4xpages._mainpage(ba)._databasename,backupDir,Common.True,dbVersion);
}
// Automatic backup is switched off before CreateAutoBackup runs, so each appearance makes the
// automatic backup here (when its period has passed) rather than in Initialize.
sqliteBackup._setautobackupenabled(Common.False);
sqliteBackup._createautobackup();
return "";
}
/**
 * Public entry point; it must run before any other sub, because it creates ba and the fields.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;}
/**
 * Shows a fixed eight-point help text about where backups go, how they are named and shared, and
 * that photos are left out.
 */
public String  _ivinfo1_click() throws Exception{
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("1. Os arquivos de backup s\u00e3o gravados na subpasta 'backup' da pasta de armazenamento externo do aplicativo.\n\n2. O nome autom\u00e1tico do arquivo \u00e9 gerado com base na data/hora de sua cria\u00e7\u00e3o.\n\n3. Ap\u00f3s criar e gravar a c\u00f3pia de seguran\u00e7a, a lista de aplicativos para compartilhamento ser\u00e1 aberta.\n\n4. Selecione o aplicativo - de prefer\u00eancia e-mail ou drive virtual - para enviar e armazenar o arquivo de backup.\n\n5. Uma mensagem padronizada ser\u00e1 criada no aplicativo selecionado com o arquivo de backup em anexo.\n\n6. Utilize as op\u00e7\u00f5es espec\u00edficas do aplicativo selecionado para encaminhar/compartilhar o backup.\n\n7. Devido ao tamanho das imagens utilizadas como foto do cliente, a op\u00e7\u00e3o de backup n\u00e3o faz c\u00f3pia de seguran\u00e7a das mesmas.\n\n8. Confira se o arquivo foi recebido corretamente no aplicativo de destino."),BA.ObjectToCharSequence("Backup de Dados"));
return "";
}
/**
 * Fills four texts from lg._langmap; it runs from _b4xpage_created and can also be reached by name
 * through callSub.
 */
public String  _language_loaded() throws Exception{
_lbbackup.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("backup.copia"))));
_lbname.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("backup.nome"))));
_lblocal.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("backup.local"))));
_btnbackup.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("backup.criar"))));
return "";
}
/**
 * Starts the save sub and returns its wrapper at once, so the caller can wait for "complete".
 */
public Common.ResumableSubWrapper  _saveFile(File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_SaveFile rsub = new ResumableSub_SaveFile(this,_source,_mimetype,_title);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Picker-based save: the returned Intent's data URI is opened for writing through the
 * ContentResolver, and the source stream is copied into it. Returns true when the picker's result
 * code is -1 and false for any other code.
 */
public static class ResumableSub_SaveFile extends BA.ResumableSub {
public ResumableSub_SaveFile(pagebackup parent,File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
pagebackup parent;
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
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_intent = new IntentWrapper();
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
// The title extra becomes the suggested file name in the picker.
_intent.PutExtra("android.intent.extra.TITLE",(Object)(_title));
_intent.SetType(_mimetype);
parent._startintentforresult(_intent);
Common.WaitFor("ion_event", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
if (true) break;

case 1:
// -1 is the OK result of the document picker
this.state = 4;
if ((-1.0==(double)(BA.ObjectToNumber(_args[(int) (0)])))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_result = new IntentWrapper();
// args[1] is the Intent returned by the picker; its getData URI names the document the user chose.
_result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[(int) (1)]));
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
_ctxt = new JavaObject();
_out = new File.OutputStreamWrapper();
// Gets the application context, then the ContentResolver, and calls openOutputStream on the picked
// URI; the raw OutputStream is wrapped so File.Copy2 can use it.
_out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream)(_ctxt.InitializeContext(ba).RunMethodJO("getContentResolver", (Object[])(Common.Null)).RunMethod("openOutputStream", new Object[]{_jo.RunMethod("getData", (Object[])(Common.Null))})));
File.Copy2(_source.getObject(),_out.getObject());
_out.Close();
Common.ReturnFromResumableSub(this,(Object)(true));
return;

case 4:
this.state = -1;
Common.ReturnFromResumableSub(this,(Object)(false));
return;

            }
        }
    }
}
/**
 * Does nothing if the dialog is already showing; otherwise it pins the panel to the top-left
 * corner before showing it.
 */
public String  _showbackupdialog() throws Exception{
if (_pdialogobackup.getVisible()) { 
return "";}
_pdialogobackup.setLeft((int) (0));
_pdialogobackup.setTop((int) (0));
_pdialogobackup.setVisible(Common.True);
return "";
}
/**
 * Wraps the BA object from _getba in a JavaObject, creates a proxy implementing IOnActivityResult
 * with the event prefix "ion", and starts the intent through startActivityForResult. The result is
 * raised as ion_event with the method name and arguments, and the WaitFor in ExportarBackup and
 * SaveFile picks it up.
 */
public String  _startintentforresult(IntentWrapper _intent) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
// the result arrives as the "ion_event" event
activityResultEvent = _jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult","ion", Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{activityResultEvent,_intent.getObject()});
return "";
}
/**
 * Stores the sender, then dispatches B4XPage_Created and Language_Loaded directly; any other name
 * returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "LANGUAGE_LOADED"))
	return _language_loaded();
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty subs; these events are taken by the WaitFor calls in the resumable subs, which read the
 * values from the result array.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public void  _complete(boolean _result) throws Exception{
}
public void  _ion_event(String _methodname,Object[] _args) throws Exception{
}
}
