package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Backup manager for one SQLite file. It copies the database into backupDirectory as
 * "<name>.dbbkp" files, keeps a Map of name to _typbkpinfo, and stores that Map and the
 * auto-backup settings in the B4XPages settings store.
 */
public class clssqlitebackup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Every instance shares the static htSubs. Only the first instance fills it; later instances
     * reuse the cached table.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.clssqlitebackup");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode Class_Globals is called through reflection; otherwise the runtime raises
        // it as an event. Either way the fields get their declared defaults.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", br.com.as2.cadastroclientes.clssqlitebackup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * One stored entry per backup. Created holds DateTime.Now in milliseconds, and Note is the
     * text shown under the name in the lists.
     */
    public static class _typbkpinfo{
        public boolean IsInitialized;
        public long Created;
        public String Note;
        public void Initialize() {
            IsInitialized = true;
            Created = 0;
            Note = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _backupextension = "";
public String _dbdirectory = "";
public anywheresoftware.b4a.sql.SQL _sqldb = null;
public String _dbpath = "";
public String _dbname = "";
public String _backupdirectory = "";
public anywheresoftware.b4a.objects.collections.Map _backupinfos = null;
public int _maxbackups = 0;
public boolean _autobackupenabled = false;
public int _autobackupperiod = 0;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroclientes.main _main = null;
public br.com.as2.cadastroclientes.historico _historico = null;
public br.com.as2.cadastroclientes.starter _starter = null;
public br.com.as2.cadastroclientes.funcoes _funcoes = null;
public br.com.as2.cadastroclientes.atualiza _atualiza = null;
public br.com.as2.cadastroclientes.charts _charts = null;
public br.com.as2.cadastroclientes.cholidays _cholidays = null;
public br.com.as2.cadastroclientes.dbutils3 _dbutils3 = null;
public br.com.as2.cadastroclientes.firebasemessaging _firebasemessaging = null;
public br.com.as2.cadastroclientes.holliday _holliday = null;
public br.com.as2.cadastroclientes.lg _languagemanager = null;
public br.com.as2.cadastroclientes.msgerro _msgerro = null;
public br.com.as2.cadastroclientes.scalexy _scalexy = null;
public br.com.as2.cadastroclientes.themecolors _themecolours = null;
public br.com.as2.cadastroclientes.transfere _transfere = null;
public br.com.as2.cadastroclientes.b4xcollections _b4xcollections = null;
public br.com.as2.cadastroclientes.b4xpages _b4xpages = null;
public br.com.as2.cadastroclientes.dbutils _dbutils = null;
public br.com.as2.cadastroclientes.keeprunningservice _keeprunningservice = null;
public br.com.as2.cadastroclientes.httputils2service _httputils2service = null;
public br.com.as2.cadastroclientes.xuiviewsutils _xuiviewsutils = null;
public String _class_globals() throws Exception{
//BA.debugLine="Sub Class_Globals";
//BA.debugLine="Private BackupExtension As String = \"dbbkp\"";
_backupextension = "dbbkp";
//BA.debugLine="Private dbDirectory As String";
_dbdirectory = "";
//BA.debugLine="Private sqlDb As SQL";
_sqldb = new anywheresoftware.b4a.sql.SQL();
//BA.debugLine="Private dbPath, dbName As String";
_dbpath = "";
_dbname = "";
//BA.debugLine="Private backupDirectory As String";
_backupdirectory = "";
//BA.debugLine="Private backupInfos As Map";
_backupinfos = new anywheresoftware.b4a.objects.collections.Map();
//BA.debugLine="Private maxBackups As Int";
_maxbackups = 0;
//BA.debugLine="Private autoBackupEnabled As Boolean";
_autobackupenabled = false;
//BA.debugLine="Private autoBackupPeriod As Int";
_autobackupperiod = 0;
//BA.debugLine="End Sub";
return "";
}
/**
 * Returns False instead of failing when backupInfos was never initialized.
 */
public boolean  _backupexists(String _name) throws Exception{
 //BA.debugLine="Private Sub BackupExists(Name As String) As Boolea";
//BA.debugLine="If backupInfos.IsInitialized = False Then Return";
if (_backupinfos.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
//BA.debugLine="Return backupInfos.ContainsKey(Name)";
if (true) return _backupinfos.ContainsKey((Object)(_name));
//BA.debugLine="End Sub";
return false;
}
/**
 * Copies the live database to "<Name>.dbbkp" and records it. Returns False, without saving the
 * list, if the name is taken or any step in the Try fails.
 */
public boolean  _createbackup(String _name,String _note) throws Exception{
clssqlitebackup._typbkpinfo _info = null;
 //BA.debugLine="Public Sub CreateBackup(Name As String, Note As St";
_info = new clssqlitebackup._typbkpinfo();
//BA.debugLine="RemoveMissingBackups";
_removemissingbackups();
//BA.debugLine="If BackupExists(Name) Then";
if (_backupexists(_name)) { 
//BA.debugLine="ToastMessageShow(Name & \" já existe.\", False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_name+" já existe."),anywheresoftware.b4a.keywords.Common.False);
//BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
//BA.debugLine="Try";
try { //BA.debugLine="File.Copy(dbPath, dbName, backupDirectory, AppendBackupExtension(Name))";
// The copy happens before the entry is built, so a failed copy leaves backupInfos unchanged.
anywheresoftware.b4a.keywords.Common.File.Copy(_dbpath,_dbname,_backupdirectory,_appendbackupextension(_name));
//BA.debugLine="info.Initialize";
_info.Initialize();
//BA.debugLine="info.Created = DateTime.Now";
_info.Created /*long*/  = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
//BA.debugLine="info.Note = Note";
_info.Note /*String*/  = _note;
//BA.debugLine="If Note = \"\" Then";
if ((_note).equals("")) { 
//BA.debugLine="Note = \"- \" & FormatFileSize(File.Size(backup";
_note = "- "+_formatfilesize(anywheresoftware.b4a.keywords.Common.File.Size(_backupdirectory,_appendbackupextension(_name)));
 };
//BA.debugLine="info.Note =  Note";
_info.Note /*String*/  = _note;
//BA.debugLine="EnsureBackupInfosInitialized";
_ensurebackupinfosinitialized();
//BA.debugLine="If backupInfos.Size = maxBackups Then";
while (_backupinfos.getSize()>0 && _backupinfos.getSize()>=_maxbackups) { 
//BA.debugLine="Dim key As String = backupInfos.GetKeyAt(0)";
String _key = BA.ObjectToString(_backupinfos.GetKeyAt((int) (0)));
// Logged only on developer devices
if (funcoes._check_device_developer(getActivityBA())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7160694309","(DEV) mBkpInfos.Remove(key)",(int) (0));
 };
 //BA.debugLine="DeleteBackup(key)";
_deletebackup(_key);
//BA.debugLine="backupInfos.Remove(key)";
_backupinfos.Remove((Object)(_key));
 };
//BA.debugLine="backupInfos.Put(Name, info)";
_backupinfos.Put((Object)(_name),(Object)(_info));
 } 
       catch (Exception e) {
			ba.setLastException(e);//BA.debugLine="ToastMessageShow(\"Falha no backup\" & CRLF & \"Veri";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no backup"+anywheresoftware.b4a.keywords.Common.CRLF+"Verifique se existe espaço suficiente e permissão para gravar!"),anywheresoftware.b4a.keywords.Common.True);
//BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
//BA.debugLine="SaveBackupInfos";
_savebackupinfos();
//BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
//BA.debugLine="End Sub";
return false;
}
/**
 * Returns True only when Name is both listed in backupInfos and present on disk. Entries whose
 * files have gone are dropped first by RemoveMissingBackups.
 */
public boolean  _deletebackup(String _name) throws Exception{
 //BA.debugLine="Public Sub DeleteBackup(Name As String) As Boolean";
//BA.debugLine="RemoveMissingBackups";
_removemissingbackups();
// Only a backup that is registered and present on disk is deleted
if (anywheresoftware.b4a.keywords.Common.Not(_backupinfos.ContainsKey((Object)(_name)))==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_backupdirectory,_appendbackupextension(_name)))==anywheresoftware.b4a.keywords.Common.False) { 
//BA.debugLine="Log(\"DeleteBackup\")";
anywheresoftware.b4a.keywords.Common.LogImpl("7160890889","DeleteBackup",anywheresoftware.b4a.keywords.Common.Colors.Red);
//BA.debugLine="File.Delete(backupDirectory, AppendBackupExtensio";
anywheresoftware.b4a.keywords.Common.File.Delete(_backupdirectory,_appendbackupextension(_name));
//BA.debugLine="backupInfos.Remove(Name)";
_backupinfos.Remove((Object)(_name));
//BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
//BA.debugLine="Return False";
//BA.debugLine="End Sub";
return false;
}
/**
 * Builds a readable size with one of four unit names. Fractions get one decimal place; whole
 * values get none.
 */
public String  _formatfilesize(double _bytes) throws Exception{
int _scale = 0;
String[] _scales = null;
 //BA.debugLine="Public Sub FormatFileSize(bytes As Double)";
//BA.debugLine="Dim scales(4) As String";
_scales = new String[(int) (4)];
java.util.Arrays.fill(_scales,"");
//BA.debugLine="scales(0) = \"bytes\"";
_scales[(int) (0)] = "bytes";
//BA.debugLine="scales(1) = \"Kb\"";
_scales[(int) (1)] = "Kb";
//BA.debugLine="scales(2) = \"Mb\"";
_scales[(int) (2)] = "Mb";
//BA.debugLine="scales(3) = \"Gb\"";
_scales[(int) (3)] = "Gb";
// Divide by 1024 until the value fits the unit
for (; _bytes > 1024.0; _bytes = _bytes/(double)1024.0) {
_scale = _scale + 1;
 };
//BA.debugLine="If bytes <> Floor(bytes) Then";
if (_bytes!=anywheresoftware.b4a.keywords.Common.Floor(_bytes)) { 
//BA.debugLine="Return NumberFormat(bytes, 1, 1) & \" \" & scales";
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat(_bytes,(int) (1),(int) (1))+" "+_scales[_scale];
 }else {
//BA.debugLine="Return bytes & \" \" & scales(scale)";
if (true) return BA.NumberToString(_bytes)+" "+_scales[_scale];
 };
//BA.debugLine="End Sub";
return "";
}
/**
 * Rebuilds the list from the stored settings. Items appear newest-first because the loop runs
 * backwards over insertion order.
 */
public String  _loadbackupsintolistview(b4a.example3.customlistview _mbkplistview) throws Exception{
clssqlitebackup._typbkpinfo _item = null;
int _i = 0;
String _key = "";
String _txt = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
 //BA.debugLine="Public Sub LoadBackupsIntoListView(mBkpListView As";
//BA.debugLine="RemoveMissingBackups";
_removemissingbackups();
_item = new clssqlitebackup._typbkpinfo();
//BA.debugLine="LoadBackupInfos";
_loadbackupinfos();
//BA.debugLine="mBkpListView.Clear";
_mbkplistview._clear();
//BA.debugLine="If backupInfos.IsInitialized Then";
if (_backupinfos.IsInitialized()) { 
//BA.debugLine="For i = backupInfos.Size - 1 To 0 Step -1";
{
// This is a countdown loop from Size - 1 to 0. On an empty map the start value is -1, so the body
// never runs.
final int step = -1;
final int limit = (int) (0);
for (_i = (int) (_backupinfos.getSize()-1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
//BA.debugLine="Dim key As String = backupInfos.GetKeyAt(i)";
_key = BA.ObjectToString(_backupinfos.GetKeyAt(_i));
_item = (clssqlitebackup._typbkpinfo)(_backupinfos.Get((Object)(_key)));
//BA.debugLine="Dim txt As String = DateTime.Date(item.Created)";
_txt = anywheresoftware.b4a.keywords.Common.DateTime.Date(_item.Created /*long*/ )+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_item.Created /*long*/ )+" "+_item.Note /*String*/ ;
// Name in large black text, date and note below in smaller text
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Each Pop closes one style, Color and then Size, so the newline and the 15-size line do not
// inherit the black 18-size style.
_cs.Initialize().Size((int) (18)).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_key)).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size((int) (15)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
// The backup name is the item value, so click handlers receive the name that RestoreBackup and
// DeleteBackup expect.
_mbkplistview._addtextitem((Object)(_cs.getObject()),(Object)(_key));
 }
};
 };
//BA.debugLine="End Sub";
return "";
}
/**
 * Same as LoadBackupsIntoListView but for a plain ListView: two lines per item, newest first, with
 * the backup name as the item value.
 */
public String  _loadbackupsintowrapper(anywheresoftware.b4a.objects.ListViewWrapper _mbkplistview) throws Exception{
clssqlitebackup._typbkpinfo _item = null;
int _i = 0;
String _key = "";
String _txt = "";
 //BA.debugLine="Public Sub LoadBackupsIntoWrapper(mBkpListView As";
//BA.debugLine="RemoveMissingBackups";
_removemissingbackups();
_item = new clssqlitebackup._typbkpinfo();
//BA.debugLine="LoadBackupInfos";
_loadbackupinfos();
//BA.debugLine="mBkpListView.Clear";
_mbkplistview.Clear();
//BA.debugLine="If backupInfos.IsInitialized Then";
if (_backupinfos.IsInitialized()) { 
//BA.debugLine="For i = backupInfos.Size - 1 To 0 Step -1";
{
final int step = -1;
final int limit = (int) (0);
for (_i = (int) (_backupinfos.getSize()-1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
//BA.debugLine="Dim key As String = backupInfos.GetKeyAt(i)";
_key = BA.ObjectToString(_backupinfos.GetKeyAt(_i));
_item = (clssqlitebackup._typbkpinfo)(_backupinfos.Get((Object)(_key)));
//BA.debugLine="Dim txt As String = DateTime.Date(item.Created)";
_txt = anywheresoftware.b4a.keywords.Common.DateTime.Date(_item.Created /*long*/ )+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_item.Created /*long*/ )+" "+_item.Note /*String*/ ;
//BA.debugLine="mBkpListView.AddTwoLines2(key, txt, key)";
_mbkplistview.AddTwoLines2(BA.ObjectToCharSequence(_key),BA.ObjectToCharSequence(_txt),(Object)(_key));
 }
};
 };
//BA.debugLine="End Sub";
return "";
}
public boolean  _getautobackupenabled() throws Exception{
 //BA.debugLine="Public Sub getAutoBackupEnabled() As Boolean";
//BA.debugLine="Return autoBackupEnabled";
if (true) return _autobackupenabled;
//BA.debugLine="End Sub";
return false;
}
public int  _getautobackupperiod() throws Exception{
 //BA.debugLine="Public Sub getAutoBackupPeriod() As Int";
//BA.debugLine="Return autoBackupPeriod";
if (true) return _autobackupperiod;
//BA.debugLine="End Sub";
return 0;
}
/**
 * 1, 2 and 3 are the period codes tested in CreateAutoBackup. 2 is also the default written by
 * LoadSettings.
 */
public int  _getauto_daily() throws Exception{
//BA.debugLine="Return 1";
return 1;
}
public int  _getauto_monthly() throws Exception{
//BA.debugLine="Return 3";
return 3;
}
public int  _getauto_weekly() throws Exception{
//BA.debugLine="Return 2";
return 2;
}
/**
 * Returns the Map held by this object itself, so changes made by the caller affect this instance.
 */
public anywheresoftware.b4a.objects.collections.Map  _getbackupinfos() throws Exception{
 //BA.debugLine="Public Sub getBackupInfos() As Map";
//BA.debugLine="Return backupInfos";
if (true) return _backupinfos;
//BA.debugLine="End Sub";
return null;
}
public int  _getmaxbackups() throws Exception{
 //BA.debugLine="Public Sub getMaxBackups() As Int";
//BA.debugLine="Return maxBackups";
if (true) return _maxbackups;
//BA.debugLine="End Sub";
return 0;
}
/**
 * A Map read from the settings is left uninitialized when the "BkpInfos" entry is absent. This
 * turns it into an empty map.
 */
public String  _ensurebackupinfosinitialized() throws Exception{
 //BA.debugLine="Private Sub EnsureBackupInfosInitialized";
//BA.debugLine="If backupInfos.IsInitialized = False Then backupIn";
if (anywheresoftware.b4a.keywords.Common.Not(_backupinfos.IsInitialized())) { 
_backupinfos.Initialize();};
//BA.debugLine="End Sub";
return "";
}
/**
 * The check ignores case. "clientes" becomes "clientes.dbbkp", while "x.DBBKP" and "a.dbbkp.old"
 * come back unchanged.
 */
public String  _appendbackupextension(String _name) throws Exception{
 //BA.debugLine="Public Sub appendBackupExtension(Name As String) A";
//BA.debugLine="Return IIf(Not(Name.ToLowerCase.Contains(\".\" & ba";
if (true) return BA.ObjectToString((anywheresoftware.b4a.keywords.Common.Not(_name.toLowerCase().contains("."+_backupextension))?(Object)(_name+"."+_backupextension):(Object)(_name)));
//BA.debugLine="End Sub";
return "";
}
public String  _removebackupextension(String _name) throws Exception{
// Keeps only the part before the first dot
if (_name.toLowerCase().contains("."+_backupextension)) { 
// For example, "cliente.dbbkp" gives "cliente" and "a.b.dbbkp" gives "a".
_name = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_name)[(int) (0)].trim();
 };
return _name;
}
/**
 * Returns False only when bkpDirectory is non-empty, missing, and CreateIfNecessary is False. In
 * that case no field is assigned and no backup is made.
 */
public boolean  _initialize(anywheresoftware.b4a.BA _ba,String _directory,anywheresoftware.b4a.sql.SQL _db,String _dbpath1,String _dbname1,String _bkpdirectory,boolean _createifnecessary,int _maxnumberofbackups) throws Exception{
innerInitialize(_ba);
boolean _fail = false;
 //BA.debugLine="Public Sub Initialize (directory As String, db As";
//BA.debugLine="Dim Fail As Boolean";
_fail = false;
// An empty backup directory falls back to the default directory
if ((_bkpdirectory).equals("")) { 
_bkpdirectory = starter._provider._sharedfolder;
 }else 
{ if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_bkpdirectory,""))) { 
//BA.debugLine="If CreateIfNecessary = False Then";
if (_createifnecessary==anywheresoftware.b4a.keywords.Common.False) { 
//BA.debugLine="Fail = True";
_fail = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("7159973393",_bkpdirectory+" não existe.",(int) (0));
 }else {
// An empty first argument lets MakeDir take bkpDirectory as a full path.
anywheresoftware.b4a.keywords.Common.File.MakeDir("",_bkpdirectory);
 };
 }
;
};
//BA.debugLine="If Not(Fail) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_fail)) { 
//BA.debugLine="dbDirectory = directory";
_dbdirectory = _directory;
//BA.debugLine="sqlDb = db";
_sqldb = _db;
//BA.debugLine="dbPath = dbPath1";
_dbpath = _dbpath1;
//BA.debugLine="dbName = dbName1";
_dbname = _dbname1;
//BA.debugLine="backupDirectory = bkpDirectory";
_backupdirectory = _bkpdirectory;
//BA.debugLine="maxBackups = maxNumberOfBackups";
_maxbackups = _maxnumberofbackups;
// The stored list is loaded after backupDirectory is set, because RemoveMissingBackups checks
// files in that directory.
_backupinfos = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) b4xpages._mainpage(getActivityBA())._gstore._get("BkpInfos")));
//BA.debugLine="LoadSettings";
_loadsettings();
//BA.debugLine="EnsureBackupInfosInitialized";
_ensurebackupinfosinitialized();
//BA.debugLine="RemoveMissingBackups";
_removemissingbackups();
//BA.debugLine="If autoBackupEnabled Then CreateAutoBackup";
if (_autobackupenabled==anywheresoftware.b4a.keywords.Common.True) { 
_createautobackup();};
 };
//BA.debugLine="Return Not(Fail)";
if (true) return anywheresoftware.b4a.keywords.Common.Not(_fail);
//BA.debugLine="End Sub";
return false;
}
/**
 * Returns True when Name is already in backupInfos. Otherwise it reloads the map from the settings
 * and returns False.
 */
public boolean  _isnameavailable(String _name) throws Exception{
 //BA.debugLine="Public Sub isNameAvailable(Name As String) As Bool";
// An unknown name reloads the stored backup list
if (anywheresoftware.b4a.keywords.Common.Not(_backupexists(_name))) { 
_backupinfos = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) b4xpages._mainpage(getActivityBA())._gstore._get("BkpInfos")));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
//BA.debugLine="End Sub";
return false;
}
/**
 * Replaces the in-memory list with the stored one, then makes sure it is initialized and pruned of
 * missing files.
 */
public String  _loadbackupinfos() throws Exception{
 //BA.debugLine="Public Sub LoadBackupInfos";
_backupinfos = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) b4xpages._mainpage(getActivityBA())._gstore._get("BkpInfos")));
//BA.debugLine="EnsureBackupInfosInitialized";
_ensurebackupinfosinitialized();
//BA.debugLine="RemoveMissingBackups";
_removemissingbackups();
//BA.debugLine="End Sub";
return "";
}
/**
 * Drops every entry whose "<key>.dbbkp" file is missing from backupDirectory. The result is not
 * written back to the settings.
 */
public String  _removemissingbackups() throws Exception{
int _i = 0;
 //BA.debugLine="Public Sub RemoveMissingBackups";
// The index only advances when the current entry is kept
while (_i < _backupinfos.getSize()) {
//BA.debugLine="Dim key As String = backupInfos.GetKeyAt(i)";
String _key = BA.ObjectToString(_backupinfos.GetKeyAt(_i));
//BA.debugLine="If Not(File.Exists(backupDirectory, AppendBackupE";
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_backupdirectory,_appendbackupextension(_key)))) { 
//BA.debugLine="backupInfos.Remove(key)";
_backupinfos.Remove((Object)(_key));
continue;
 };
_i = _i + 1;
 };
//BA.debugLine="End Sub";
return "";
}
public String  _createautobackup() throws Exception{
boolean _dobackup = true;
boolean _found = false;
String _key = "";
String _note = "";
b4a.example.dateutils._period _elapsed = null;
// Finds the most recent automatic backup
for (int _i = _backupinfos.getSize()-1; _i >= 0; _i--) {
_key = BA.ObjectToString(_backupinfos.GetKeyAt(_i));
if (_key.startsWith("Auto_")) { 
_found = true;
break;
 };
 };
// With no earlier automatic backup, doBackup stays True and one is always made.
if (_found) { 
// Automatic names are "Auto_" followed by DateTime.Now in milliseconds, so skipping five
// characters leaves the creation time. "Auto_1000" gives 1000.
long _created = (long) (Double.parseDouble(_key.substring(5)));
_elapsed = new b4a.example.dateutils._period();
_elapsed = b4a.example.dateutils._periodbetween(getActivityBA(),_created,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
switch (_autobackupperiod) {
case 1:
// Daily: skipped until at least one full day has passed.
if (_elapsed.Days <= 0) { 
_dobackup = false;
 };
_note = "";
break;
case 2:
// Weekly: skipped while the days part of the period is 6 or less.
if (_elapsed.Days <= 6) { 
_dobackup = false;
 };
_note = "".replace("daily", "weekly");
break;
case 3:
// Monthly: skipped until at least one full month has passed.
if (_elapsed.Months <= 0) { 
_dobackup = false;
 };
_note = "".replace("daily", "monthly");
break;
// Any unknown period code turns automatic backup off for this call.
default:
_note = "";
_dobackup = false;
break;
}
 }else {
_note = "";
 };
if (_dobackup) { 
_createbackup("Auto_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_note);
 };
return "";
}
/**
 * Returns False if the backup file is missing, or if closing or copying the current database
 * fails. In that second case the original database is reopened first. It also returns False when
 * the backup cannot be copied in; the safety copy is then put back.
 */
public boolean  _restorebackup(String _name) throws Exception{
 //BA.debugLine="Public Sub RestoreBackup(Name As String) As Boolea";
//BA.debugLine="If Not(File.Exists(backupDirectory, AppendBackupEx";
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_backupdirectory,_appendbackupextension(_name)))) { 
//BA.debugLine="ToastMessageShow(\"Arquivo \" & Name & \" não encont";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Arquivo "+_name+" não encontrado."),anywheresoftware.b4a.keywords.Common.False);
//BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
//BA.debugLine="If File.Exists(dbDirectory, \"BkpTemp.db\") Then Fi";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dbdirectory,"BkpTemp.db")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_dbdirectory,"BkpTemp.db");};
//BA.debugLine="Try";
try { //BA.debugLine="sqlDb.Close";
// The connection is closed before any file copy so the database file is not in use while it is
// copied or replaced.
_sqldb.Close();
// Safety copy of the current database
anywheresoftware.b4a.keywords.Common.File.Copy(_dbdirectory,_dbname,_backupdirectory,"BkpTemp.db");
 } 
       catch (Exception e) {
			// Reopening here keeps sqlDb usable after a failed safety copy. A second failure is
			// only logged.
			ba.setLastException(e);//BA.debugLine="Try";
try { //BA.debugLine="sqlDb.Initialize(dbDirectory, dbName, True)";
_sqldb.Initialize(_dbdirectory,_dbname,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e1) {
			ba.setLastException(e1);//BA.debugLine="Log(\"Reopen original db failed.\")";
anywheresoftware.b4a.keywords.Common.LogImpl("7160825372","Reopen original db failed.",(int) (0));
 };
//BA.debugLine="ToastMessageShow(\"Falha na restauração.\", False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na restauração."),anywheresoftware.b4a.keywords.Common.False);
//BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
//BA.debugLine="Try";
try { //BA.debugLine="File.Delete(dbDirectory, dbName)";
// The live file is deleted before the copy, so a copy failure jumps to the handler with no
// database in place.
anywheresoftware.b4a.keywords.Common.File.Delete(_dbdirectory,_dbname);
//BA.debugLine="File.Copy(backupDirectory, AppendBackupExtension";
anywheresoftware.b4a.keywords.Common.File.Copy(_backupdirectory,_appendbackupextension(_name),_dbdirectory,_dbname);
//BA.debugLine="sqlDb.Initialize(dbDirectory, dbName, True)";
_sqldb.Initialize(_dbdirectory,_dbname,anywheresoftware.b4a.keywords.Common.True);
//BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			// The database is rebuilt from the BkpTemp.db copy in backupDirectory made above, then
			// reopened.
			ba.setLastException(e);// Puts the safety copy back
anywheresoftware.b4a.keywords.Common.File.Copy(_backupdirectory,"BkpTemp.db",_dbdirectory,_dbname);
//BA.debugLine="sqlDb.Initialize(dbDirectory, dbName, True)";
_sqldb.Initialize(_dbdirectory,_dbname,anywheresoftware.b4a.keywords.Common.True);
//BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
//BA.debugLine="End Sub";
return false;
}
/**
 * Stores the underlying Java map under "BkpInfos"; LoadBackupInfos and Initialize read it back
 * from that key.
 */
public String  _savebackupinfos() throws Exception{
 //BA.debugLine="Public Sub SaveBackupInfos";
b4xpages._mainpage(getActivityBA())._gstore._put("BkpInfos",(Object)(_backupinfos.getObject()));
//BA.debugLine="End Sub";
return "";
}
/**
 * Writes the three values under fixed keys. Each setter below calls this, so a change is stored at
 * once.
 */
public String  _savesettings() throws Exception{
 //BA.debugLine="Public Sub SaveSettings";
b4xpages._mainpage(getActivityBA())._gstore._put("MaxBackups",(Object)(_maxbackups));
b4xpages._mainpage(getActivityBA())._gstore._put("AutoBackupONOFF",(Object)(_autobackupenabled));
b4xpages._mainpage(getActivityBA())._gstore._put("AutoBackupPeriod",(Object)(_autobackupperiod));
//BA.debugLine="End Sub";
return "";
}
/**
 * Any missing key gets a default: 5 backups, auto-backup off, weekly period (2). The default is
 * written back so later loads find it.
 */
public String  _loadsettings() throws Exception{
 //BA.debugLine="Private Sub LoadSettings";
//BA.debugLine="If b4xpages.MainPage.gStore.ContainsKey";
if (b4xpages._mainpage(getActivityBA())._gstore._containskey("MaxBackups")) { 
//BA.debugLine="maxBackups = b4xpages.MainPage.gStore.G";
_maxbackups = (int) (BA.ObjectToNumber(b4xpages._mainpage(getActivityBA())._gstore._get("MaxBackups")));
 }else {
//BA.debugLine="maxBackups = 5";
_maxbackups = (int) (5);
//BA.debugLine="b4xpages.MainPage.gStore.Put(\"MaxBackup";
b4xpages._mainpage(getActivityBA())._gstore._put("MaxBackups",(Object)(_maxbackups));
 };
//BA.debugLine="If b4xpages.MainPage.gStore.ContainsKey";
if (b4xpages._mainpage(getActivityBA())._gstore._containskey("AutoBackupONOFF")) { 
//BA.debugLine="autoBackupEnabled = b4xpages.MainPage.gStore.Get";
_autobackupenabled = BA.ObjectToBoolean(b4xpages._mainpage(getActivityBA())._gstore._get("AutoBackupONOFF"));
 }else {
//BA.debugLine="autoBackupEnabled = False";
_autobackupenabled = anywheresoftware.b4a.keywords.Common.False;
//BA.debugLine="b4xpages.MainPage.gStore.Put(\"AutoBacku";
b4xpages._mainpage(getActivityBA())._gstore._put("AutoBackupONOFF",(Object)(_autobackupenabled));
 };
//BA.debugLine="If b4xpages.MainPage.gStore.ContainsKey";
if (b4xpages._mainpage(getActivityBA())._gstore._containskey("AutoBackupPeriod")) { 
//BA.debugLine="autoBackupPeriod = b4xpages.MainPage.gStore.Get";
_autobackupperiod = (int) (BA.ObjectToNumber(b4xpages._mainpage(getActivityBA())._gstore._get("AutoBackupPeriod")));
 }else {
//BA.debugLine="autoBackupPeriod = AutoWeekly";
_autobackupperiod = (int) (2);
//BA.debugLine="b4xpages.MainPage.gStore.Put(\"AutoBacku";
b4xpages._mainpage(getActivityBA())._gstore._put("AutoBackupPeriod",(Object)(_autobackupperiod));
 };
//BA.debugLine="End Sub";
return "";
}
public String  _setautobackupenabled(boolean _v) throws Exception{
 //BA.debugLine="Public Sub setAutoBackupEnabled(v As Boolean)";
//BA.debugLine="autoBackupEnabled = v";
_autobackupenabled = _v;
//BA.debugLine="SaveSettings";
_savesettings();
//BA.debugLine="End Sub";
return "";
}
public String  _setautobackupperiod(int _v) throws Exception{
 //BA.debugLine="Public Sub setAutoBackupPeriod(v As Int)";
//BA.debugLine="autoBackupPeriod = v";
_autobackupperiod = _v;
//BA.debugLine="SaveSettings";
_savesettings();
//BA.debugLine="End Sub";
return "";
}
public String  _setmaxbackups(int _max) throws Exception{
 //BA.debugLine="Public Sub setMaxBackups(Max As Int)";
//BA.debugLine="maxBackups = Max";
_maxbackups = _max;
//BA.debugLine="SaveSettings";
_savesettings();
//BA.debugLine="End Sub";
return "";
}
/**
 * Records the sender and reports SubNotFound for every name, so no sub is dispatched from here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
