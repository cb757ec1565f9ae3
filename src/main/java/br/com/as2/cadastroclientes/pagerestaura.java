/*
 * Shows a screen for restoring the client database from a backup file, using B4XPages and a
 * clssqlitebackup helper built over the main page's database and the starter's shared folder. On
 * creation it loads the layout and builds an action bar with a back item and an add item. Each
 * time the page appears it refills the list of backups. Tapping a list row confirms and restores
 * that backup, and a long tap confirms and deletes it. The add item explains the process, opens a
 * content chooser, copies a file named like "cadcli_…dbbkp" into the shared folder, restores it
 * and then removes the copy. Each dialog and chooser wait runs as a resumable sub: a state machine
 * that returns at every WaitFor and is resumed with the event's arguments in result.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class pagerestaura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache mapping sub names to reflective methods, shared by all instances; the first
     * instance fills it through loadHtSubs and later ones pass it straight to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then runs _class_globals so every wrapper field exists
     * before any other sub touches it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagerestaura");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // "class_globals" event, and both routes reach the same _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagerestaura.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _pageview = null;
    public B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4a.phone.Phone.ContentChooser _contentchooser = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public clssqlitebackup _sqlitebackup = null;
    /**
     * Holds the shared folder path that is handed to _sqlitebackup as its backup location.
     */
    public String _temptext = "";
    public b4a.example3.customlistview _clvbkpnames = null;
    public ImageViewWrapper _ivinfo2 = null;
    /**
     * Replaced in _create_actionbar by the add item that _addmenuitem returns, and used as the
     * anchor for the first-run tip.
     */
    public ConcreteViewWrapper _btnadd = null;
    public dotips _tips = null;
    public LabelWrapper _lbrestaura = null;
    public LabelWrapper _lbrodape = null;
    public b4a.example.dateutils _dateutils = null;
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
	 * Paints the action bar with a ColorDrawable in the theme's primary dark color, with a corner
	 * radius of 0.
	 */
	public String  _actionbar_cor() throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize(themecolors._primarydarkcolor,(int) (0));
_actionbar._setbackground(_cd.getObject());
return "";
}
/**
 * Starts the resumable sub, which runs until its first WaitFor and then returns control to the
 * caller.
 */
public void  _add_click(clsactionbar _bar,ConcreteViewWrapper _btn) throws Exception{
ResumableSub_Add_Click rsub = new ResumableSub_Add_Click(this,_bar,_btn);
rsub.resume(ba, null);
}
public static class ResumableSub_Add_Click extends BA.ResumableSub {
public ResumableSub_Add_Click(pagerestaura parent,clsactionbar _actionbar,ConcreteViewWrapper _btn) {
this.parent = parent;
this._actionbar = _actionbar;
this._btn = _btn;
}
pagerestaura parent;
clsactionbar _actionbar;
ConcreteViewWrapper _btn;
CSBuilder _cs = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_cs.Initialize();
// Color and Bold each push a style, so the two Pop calls close both and the trailing sentence is
// plain again. The image is drawn inline at 36 by 36 dip.
_cs.Append((CharSequence)("Clique no ícone ")).Image((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"ic_cellphone_grey600_36dp.png").getObject()),parent.__c.DipToCurrent((int) (36)),parent.__c.DipToCurrent((int) (36)),parent.__c.False).Append((CharSequence)(" para selecionar a pasta e o arquivo de backup para restauração.")).Append(parent.__c.CRLF).Append(parent.__c.CRLF).Color(-5103070).Bold().Append(("ATENÇÃO")).Append(parent.__c.CRLF).Append(("NÃO UTILIZE gerenciador de arquivo externo ")).Pop().Pop().Append(("para seleção, pois pode ocorrer falha na restauração.")).Append(parent.__c.CRLF).Append(parent.__c.CRLF).Append("Dúvidas? Consulte o manual em PDF (no menu da tela principal) ou nosso suporte via e-mail.");
_cs.PopAll();
// Positive button "Selecionar", an empty neutral text, negative "Cancelar", no icon, and the
// dialog can be cancelled.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence("Restaurar arquivo")),"Selecionar","","Cancelar",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))),ba,parent.__c.True);
// The state is set to 5 before returning, so when msgbox_result fires, resume continues at case 5
// with the DialogResponse in result[0].
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_res = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Any response other than POSITIVE, including a cancel, ends the flow at case 3.
if (_res != DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
// Dialog cancelled: stop here without opening the file chooser.
this.state = 4;
return;

case 4:
// The state is set to -1 first, so after the break the loop returns. _selectbackupfile then runs
// as its own resumable sub.
this.state = -1;
parent._selectbackupfile();
if (true) break;

            }
        }
    }
}
/**
 * Writes one timestamp, taken once from DateTime.getNow, to both updated and alterado in cliente,
 * contato and cobranca, then zeroes the three perfil sync columns.
 */
public String  _atualizadatas() throws Exception{
long _n = 0L;
_n = DateTime.getNow();
__c.LogImpl("7236191748","AtualizaDatas: "+DateTime.Date(_n),0);
// Stamps every record with the current time and clears the sync markers.
try {
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cliente SET updated = "+BA.NumberToString(_n));
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cliente SET alterado = "+BA.NumberToString(_n));
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE contato SET updated = "+BA.NumberToString(_n));
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE contato SET alterado = "+BA.NumberToString(_n));
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cobranca SET updated = "+BA.NumberToString(_n));
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cobranca SET alterado = "+BA.NumberToString(_n));
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync = 0");
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync_contato = 0");
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync_cobranca = 0");
 } 
       catch (Exception e33) {
			ba.setLastException(e33);
__c.LogImpl("7236191764",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Runs on every appearance, so backups deleted or added elsewhere show up when the page comes
 * back.
 */
public String  _b4xpage_appear() throws Exception{
_sqlitebackup._loadbackupsintolistview(_clvbkpnames);
_sqlitebackup._loadbackupinfos();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * The wrapped sub completes at once with true in state 0, so any close request is granted.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pagerestaura parent) {
this.parent = parent;
}
pagerestaura parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
parent.__c.ReturnFromResumableSub(this, true);
return;

            }
        }
    }
}
/**
 * Order matters here. The layout must be loaded before the panel, list and labels are used, and
 * the language must be loaded before _create_actionbar and _language_loaded read text from
 * lg._langmap.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _page1) throws Exception{
_pageview = _page1;
_page1.LoadLayout("BkpRestaura",ba);
// The "CC" prefix routes the chooser's result to the cc_result event that
// ResumableSub_SelectBackupFile waits for.
_contentchooser.Initialize("CC");
DateTime.setDateFormat(funcoes._getdevicedateformat(ba));
if (__c.Not(lg.isLanguageLoaded(ba))) { 
lg._selectlanguage(ba);
 };
// The action bar is built inside _pnlab and takes the panel's height.
_actionbar._initialize(ba,_pnlab,__c.True,__c.True,_pnlab.getHeight(),__c.False,this);
_create_actionbar();
_language_loaded();
// The backup folder is the starter's shared folder, so restore and the local copy above
// use the same place.
_temptext = starter._provider._sharedfolder;
// The backup helper is initialized only once, even if this sub runs again on the same instance.
if (__c.Not(_sqlitebackup.IsInitialized())) { 
_sqlitebackup._initialize(ba,b4xpages._mainpage(ba)._databasedir,b4xpages._mainpage(ba)._databasesql,b4xpages._mainpage(ba)._databasedir,b4xpages._mainpage(ba)._databasename,_temptext,__c.True,(int) (5));
 };
// The tip is shown once; its state is kept under "dica002".
if (b4xpages._mainpage(ba)._gstore._getdefault("dica002",(int) (0)).equals((Object)(1))==false) { 
_showrestoremessage();};
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Left empty: the chooser's success flag, folder and file name are read from the event arguments
 * by the WaitFor in ResumableSub_SelectBackupFile.
 */
public void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Creates fresh, still-uninitialized wrappers. The views are filled in by LoadLayout, and the
 * helper classes by their own _initialize calls.
 */
public String  _class_globals() throws Exception{
_pageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_contentchooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
_actionbar = new clsactionbar();
_sqlitebackup = new clssqlitebackup();
_temptext = "";
_clvbkpnames = new customlistview();
_ivinfo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btnadd = new ConcreteViewWrapper();
_tips = new dotips();
_lbrestaura = new anywheresoftware.b4a.objects.LabelWrapper();
_lbrodape = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public void  _clvbkpnames_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvBkpNames_ItemClick rsub = new ResumableSub_clvBkpNames_ItemClick(this,_index,_value);
rsub.resume(ba, null);
}
public static class ResumableSub_clvBkpNames_ItemClick extends BA.ResumableSub {
public ResumableSub_clvBkpNames_ItemClick(pagerestaura parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
pagerestaura parent;
int _index;
Object _value;
String _backupname = "";
int _result = 0;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The row's value is taken as the backup name that _restorebackup and the dialog use.
_backupname = BA.ObjectToString(_value);
// The confirmation text places the backup name between the "substituir" and "confrestaura"
// strings, with blank lines around it.
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get((Object)("restaura.substituir")))+"\n"+_backupname+"\n\n"+BA.ObjectToString(lg._langmap.Get((Object)("restaura.confrestaura"))))),(java.lang.CharSequence)(BA.ObjectToCharSequence(lg._langmap.Get((Object)("restaura.titulo")))),BA.ObjectToString(lg._langmap.Get((Object)("restaura.restaurar"))),"",BA.ObjectToString(lg._langmap.Get((Object)("cancelar"))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 10;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// _restorebackup reports success as a boolean: true leads to the restart notice (case 6), false to
// the failure message (case 8).
if (parent._sqlitebackup._restorebackup(_backupname)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_cs = new CSBuilder();
// Red text asks the user to restart, and the rest of the notice is plain.
_cs.Initialize().Color(Colors.Red).Append(BA.ObjectToCharSequence("REINICIE o aplicativo")).Pop().Append(BA.ObjectToCharSequence(" (pressionando Voltar até sair na tela principal) para efetuar as atualizações necessárias.")).PopAll();
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence(lg._langmap.Get((Object)("restaura.restaurar")))));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 9;
_result = (Integer) result[0];
// Runs only after the notice is dismissed. The page then closes, while on failure (case 8) it
// stays open.
parent._atualizadatas();
b4xpages._closepage(ba,parent);
if (true) break;

case 8:
this.state = 9;
B4XViewWrapper.XUI.MsgboxAsync(ba,(java.lang.CharSequence)(BA.ObjectToCharSequence(lg._langmap.Get((Object)("restaura.restfalha")))),(java.lang.CharSequence)(BA.ObjectToCharSequence(lg._langmap.Get((Object)("restaura.restaurar")))));
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
public void  _clvbkpnames_itemlongclick(int _index,Object _value) throws Exception{
ResumableSub_clvBkpNames_ItemLongClick rsub = new ResumableSub_clvBkpNames_ItemLongClick(this,_index,_value);
rsub.resume(ba, null);
}
public static class ResumableSub_clvBkpNames_ItemLongClick extends BA.ResumableSub {
public ResumableSub_clvBkpNames_ItemLongClick(pagerestaura parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
pagerestaura parent;
int _index;
Object _value;
String _backupname = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// As in the tap handler, the row value is used as the backup name.
_backupname = BA.ObjectToString(_value);
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get((Object)("apagararquivo")))+" "+_backupname+" ?")),(java.lang.CharSequence)(BA.ObjectToCharSequence(lg._langmap.Get((Object)("atencao")))),BA.ObjectToString(lg._langmap.Get((Object)("sim"))),"",BA.ObjectToString(lg._langmap.Get((Object)("nao"))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The row is removed at once, the file is deleted, and then the whole list is rebuilt from the
// helper so it matches what remains.
parent._clvbkpnames._removeat(_index);
parent._sqlitebackup._deletebackup(_backupname);
parent._sqlitebackup._loadbackupsintolistview(parent._clvbkpnames);
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The back item raises Home_Click, which _home_click handles. The add item raises Add_Click.
 */
public String  _create_actionbar() throws Exception{
_actionbar._addmenuitem((android.graphics.Bitmap)(__c.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject()),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// Shifts the title right by the bar's height, so it starts after the back icon.
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("restaura.titulo"))));
if (starter._istablet) { 
// On tablets the title grows by 1.3 and is floored: 20 becomes 26, and 21 becomes 27.3, which
// floors to 27.
_actionbar._titlelabel.setTextSize((float) (__c.Floor(_actionbar._titlelabel.getTextSize()*1.3)));};
_btnadd = _actionbar._addmenuitem((android.graphics.Bitmap)(__c.LoadBitmap(File.getDirAssets(),"ic_action_new.png").getObject()),"",(byte) (5),(short) (-1),"Add_Click","",(int) (0));
_actionbar_cor();
return "";
}
/**
 * Shows a single tip on the add button, then stores "dica002" as 1 so _b4xpage_created does not
 * show it again.
 */
public String  _showrestoremessage() throws Exception{
_tips._initialize(ba,_pageview);
_tips._addtip(_btnadd,BA.ObjectToString(lg._langmap.Get((Object)("restaura.restbak"))),BA.ObjectToString(lg._langmap.Get((Object)("restaura.selecionar"))));
_tips._show();
b4xpages._mainpage(ba)._gstore._put("dica002",(int) (1));
return "";
}
/**
 * Looks up the "_display_name" column for the given content string and keeps only its last path
 * segment. Any exception from the lookup yields "".
 */
public String  _getdisplayname(String _content) throws Exception{
try {
return _lastpathsegment(funcoes._getcontentcolumnvalue(ba,"_display_name",_content));
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
return "";
 }
}
/**
 * A null name gives "". With no '/', lastIndexOf returns -1, so the whole name is kept. For
 * example, "a/b/cadcli_x.dbbkp" gives "cadcli_x.dbbkp", and "dir/" gives "".
 */
private String _lastpathsegment(String _name) {
if (_name == null) {
return "";
}
String _last = _name.substring(_name.lastIndexOf('/') + 1);
// A bare "." or ".." would name the target folder or its parent rather than a file, so both come
// back as an empty name.
if (_last.equals(".") || _last.equals("..")) {
return "";
}
return _last;
}
public String  _home_click(clsactionbar _bar,ConcreteViewWrapper _btn) throws Exception{
b4xpages._closepage(ba,this);
return "";
}
/**
 * Must be called before the page is used; it returns this instance so the call can be chained.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _ivinfo2_click() throws Exception{
// Joins the eight "restaura.info" strings, separated by blank lines, into one message.
B4XViewWrapper.XUI.MsgboxAsync(ba,(java.lang.CharSequence)(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get((Object)("restaura.info1")))+"\n\n"+BA.ObjectToString(lg._langmap.Get((Object)("restaura.info2")))+"\n\n"+BA.ObjectToString(lg._langmap.Get((Object)("restaura.info3")))+"\n\n"+BA.ObjectToString(lg._langmap.Get((Object)("restaura.info4")))+"\n\n"+BA.ObjectToString(lg._langmap.Get((Object)("restaura.info5")))+"\n\n"+BA.ObjectToString(lg._langmap.Get((Object)("restaura.info6")))+"\n\n"+BA.ObjectToString(lg._langmap.Get((Object)("restaura.info7")))+"\n\n"+BA.ObjectToString(lg._langmap.Get((Object)("restaura.info8"))))),(java.lang.CharSequence)(BA.ObjectToCharSequence(lg._langmap.Get((Object)("restaura.restbak")))));
return "";
}
/**
 * Also reached through callSub as LANGUAGE_LOADED, so the texts refresh when the language changes.
 * The footer text is prefixed with a space.
 */
public String  _language_loaded() throws Exception{
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("restaura.titulo"))));
_lbrestaura.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("restaura.clique"))));
_lbrodape.setText(BA.ObjectToCharSequence(" "+BA.ObjectToString(lg._langmap.Get((Object)("restaura.longo")))));
return "";
}
/**
 * Left empty: dialog results are taken by the WaitFor calls in the resumable subs.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public void  _selectbackupfile() throws Exception{
ResumableSub_SelectBackupFile rsub = new ResumableSub_SelectBackupFile(this);
rsub.resume(ba, null);
}
public static class ResumableSub_SelectBackupFile extends BA.ResumableSub {
public ResumableSub_SelectBackupFile(pagerestaura parent) {
this.parent = parent;
}
pagerestaura parent;
boolean _success = false;
String _dir = "";
String _filename = "";
String _nome_arq = "";
int _result = 0;
File.OutputStreamWrapper _outstr = null;
File.InputStreamWrapper _instr = null;
String _backupname = "";
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Offers only files of type application/octet-stream, with "Backup" as the chooser title.
parent._contentchooser.Show(ba,"application/octet-stream","Backup");
parent.__c.WaitFor("cc_result", ba, this, null);
this.state = 35;
return;
case 35:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
parent.__c.LogImpl("7236453893","Success: "+BA.ObjectToString(_success),0);
parent.__c.LogImpl("7236453894",_dir,0);
parent.__c.LogImpl("7236453895",_filename,0);
if (true) break;

case 1:
this.state = 4;
// The developer check only adds diagnostic logging and does not change the flow.
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("7236453897",parent._sqlitebackup._removebackupextension(_filename),0);
parent.__c.LogImpl("7236453898",".dbbkp: "+BA.NumberToString(_filename.indexOf(".dbbkp")),Colors.Cyan);
parent.__c.LogImpl("7236453899","cadcli_: "+BA.ObjectToString(_filename.startsWith("cadcli_")),Colors.Cyan);
parent.__c.LogImpl("7236453900","FileNameUri: "+parent._getdisplayname(_filename),Colors.Cyan);
if (true) break;

case 4:
this.state = 5;
// Computed before _success is checked; if the display-name lookup throws, this is "".
_nome_arq = parent._getdisplayname(_filename);
if (true) break;

case 5:
this.state = 34;
if (_success) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// This first copy runs for every successful pick, before the name check below, so a file that
// fails the "cadcli_"/".dbbkp" test is still left in the shared folder.
File.Copy(_dir,_filename,starter._provider._sharedfolder,_nome_arq);
parent.__c.LogImpl("7236453907","file copied: "+BA.ObjectToString(File.Exists(starter._provider._sharedfolder,_nome_arq)),0);
if (true) break;

case 8:
this.state = 33;
// The name must start with "cadcli_" and contain ".dbbkp" anywhere. For example,
// "cadcli_base.dbbkp" passes, and "backup.dbbkp" goes to the toast at case 32.
if (_nome_arq.indexOf(".dbbkp")>-1 && _nome_arq.startsWith("cadcli_")) { 
this.state = 10;
}else {
this.state = 32;
}if (true) break;

case 10:
this.state = 11;
parent.__c.Msgbox2Async((java.lang.CharSequence)(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get((Object)("restaura.substituir")))+"\n"+_nome_arq+"\n\n"+BA.ObjectToString(lg._langmap.Get((Object)("restaura.confrestaura"))))),(java.lang.CharSequence)(BA.ObjectToCharSequence(lg._langmap.Get((Object)("restaura.titulo")))),BA.ObjectToString(lg._langmap.Get((Object)("restaura.restaurar"))),"",BA.ObjectToString(lg._langmap.Get((Object)("cancelar"))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 36;
return;
case 36:
this.state = 11;
_result = (Integer) result[0];
if (true) break;

case 11:
this.state = 30;
if (_result==DialogResponse.POSITIVE) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 19;
// Since case 7 already copied the file, this usually takes case 18. The stream copy in case 16
// runs only if that copy did not leave a file.
if (File.Exists(starter._provider._sharedfolder,_nome_arq)==parent.__c.False) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
parent.__c.LogImpl("7236453913","Exists: FALSE",0);
_outstr = new File.OutputStreamWrapper();
// Opened with append false, so any partial file under that name is overwritten.
_outstr = File.OpenOutput(starter._provider._sharedfolder,_nome_arq,parent.__c.False);
_instr = new File.InputStreamWrapper();
_instr = File.OpenInput(_dir,_filename);
File.Copy2((java.io.InputStream)(_instr.getObject()),(java.io.OutputStream)(_outstr.getObject()));
_outstr.Close();
if (true) break;

case 18:
this.state = 19;
parent.__c.LogImpl("7236453920","Exists: TRUE",0);
if (true) break;

case 19:
this.state = 20;
// The backup name handed to the restore is derived from the local file name, not from the
// URI picked in the chooser.
_backupname = parent._sqlitebackup._removebackupextension(_nome_arq);
if (true) break;

case 20:
this.state = 29;
// The restore reads the copy in the shared folder by name. If the user cancels at case 11, the
// copy stays there.
if (parent._sqlitebackup._restorebackup(_backupname)) { 
this.state = 22;
}else {
this.state = 28;
}if (true) break;

case 22:
this.state = 23;
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.Red).Append(BA.ObjectToCharSequence("REINICIE o aplicativo")).Pop().Append(BA.ObjectToCharSequence(" (pressionando Voltar até sair na tela principal) para efetuar as atualizações necessárias.")).PopAll();
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence("Restauração completa")));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 37;
return;
case 37:
this.state = 23;
_result = (Integer) result[0];
// Runs after the restart notice is dismissed, before the local copy is deleted and the page
// closes.
parent._atualizadatas();
if (true) break;

case 23:
this.state = 26;
if (File.Exists(starter._provider._sharedfolder,_nome_arq)) { 
this.state = 25;
}if (true) break;

case 25:
// Removes the copied backup file from the shared folder.
this.state = 26;
File.Delete(starter._provider._sharedfolder,_nome_arq);
parent.__c.LogImpl("7236453935","File.Delete: "+_nome_arq,0);
if (true) break;

case 26:
this.state = 29;
b4xpages._closepage(ba,parent);
if (true) break;

case 28:
this.state = 29;
// The page stays open, and since the delete in case 25 is only reached on success, the copied file
// remains in the shared folder.
B4XViewWrapper.XUI.MsgboxAsync(ba,(java.lang.CharSequence)(BA.ObjectToCharSequence("Falha na Restauração.")),(java.lang.CharSequence)(BA.ObjectToCharSequence("Restaurar")));
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 33;
if (true) break;

case 32:
this.state = 33;
// A picked name that fails the check is shown in a short toast, and the flow ends without a
// restore.
parent.__c.ToastMessageShow((java.lang.CharSequence)(BA.ObjectToCharSequence("Falha na seleção do arquivo de backup:\n"+_nome_arq)),parent.__c.False);
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Fast dispatch for the two subs called by name from outside. Any other name returns SubNotFound,
 * so the caller gets no direct route from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender so code running in the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "LANGUAGE_LOADED"))
	return _language_loaded();
return BA.SubDelegator.SubNotFound;
}
}
