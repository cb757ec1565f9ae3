package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.TabHostWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

import uk.co.martinpearman.b4a.tabhostextras.TabHostExtras;

/**
 * One object per B4XPages page. B4XPages calls its B4XPage_* subs by name, and the UI handlers,
 * the FTP server code and every sync sub read and write the fields below, so they all share one
 * state for as long as this page object is in use.
 */
public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Map from sub name to Method, shared by every instance of the class. The first
	 * innerInitialize fills it through loadHtSubs, and later instances hand the filled map to
	 * their BA instead of scanning the class again.
	 */
	private static HashMap<String, Method> htSubs;

	public Common __c = null;
	public B4XViewWrapper rootView = null;
	public B4XViewWrapper.XUI _xui = null;
	/**
	 * Created empty in _class_globals and set up only by _startftpserver, so IsInitialized tells
	 * whether the server was ever started on this page; its events come back under the prefix
	 * FTPServer.
	 */
	public ftpserver _ftpserver = null;
	/**
	 * Started by B4XPage_Created with a 1 ms interval and stopped by B4XPage_Disappear; each tick
	 * runs _timerclock_tick, which rewrites the clock label.
	 */
	public Timer _tmrclock = null;

	/**
	 * Set up in B4XPage_Created with the event prefix cc; imgMobile_LongClick shows it and waits
	 * for its cc_result event.
	 */
	public Phone.ContentChooser _contentchooser = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar _actionbar = null;
	/**
	 * Camera QR reader on the QRCODE tab. It stays hidden until LerQrcode shows it, and each code
	 * it reads arrives in _qrcrv_result_found.
	 */
	public qrCodeReaderViewWrapper _qrcrv = null;
	public String serverMessage = "";
	public PanelWrapper _pqrcode = null;
	public EditTextWrapper _e1 = null;
	public LabelWrapper _lbinfowindows2 = null;
	public PanelWrapper _pftp = null;
	public TabHostWrapper _tsimportar = null;
	public TabHostExtras tabHostExtras = null;
	public ImageViewWrapper _imgrecebe = null;
	public ImageViewWrapper _imgenvio = null;
	public LabelWrapper _lblserver = null;
	public LabelWrapper _lblstate = null;
	public LabelWrapper _lblclock = null;
	public LabelWrapper _lbdata = null;
	public LabelWrapper _lblporta = null;
	public LabelWrapper _lblstatus = null;
	public ButtonWrapper _btnsendfile = null;
	/**
	 * Set to 0 when the page is created and raised by one each time LerQrcode reaches its scan
	 * step.
	 */
	public int _cont_ad = 0;
	public LabelWrapper _lbinfoserver = null;
	public EditTextWrapper _edtip = null;
	public ProgressBarWrapper _pb1 = null;
	public LabelWrapper _lbaguarde = null;
	public LabelWrapper _lbtotal2 = null;
	/**
	 * Row count of starter._pendingsynclist as CarregarDadosSincronia left it. btnSyncTodos_Click
	 * sends clients only when it is above 0, SyncTodosClientes counts down from it and scales its
	 * progress bar by it.
	 */
	public int _tt_sel = 0;
	public PanelWrapper _pnlsync = null;

	public int adCounter = 0;
	public ButtonWrapper _btnidserver = null;
	public ButtonWrapper _btnidserver2 = null;
	public LabelWrapper _lbinfoidserver = null;
	public LabelWrapper _lbinfoidserver2 = null;
	/**
	 * Picks the closing note of btnSyncTodos_Click. Only _class_globals sets it to true;
	 * EnviarCliente sets it to false when a post fails.
	 */
	public boolean _resultado_sync = false;
	public LabelWrapper _lbsync = null;
	/**
	 * The perfil datasync value that CarregarDadosSincronia read, or 0 when there is none.
	 * SincronizarContatos uses it as the cut-off for its contact query, and btnSyncTodos_Click
	 * uses it for the updated stamps it writes at the end.
	 */
	public long _data_sync = 0;
	/**
	 * The device's unique ID for the sync server (2 to 10), kept under "id_serv" in the main
	 * page's store.
	 */
	public int _idserver = 0;
	public ButtonWrapper _btnsynctodos = null;
	public LabelWrapper _lbinfov3 = null;
	public LabelWrapper _lbbeta = null;
	/**
	 * Popup menu over the tab host, filled in B4XPage_Created. Its clicks come to
	 * _popupmenu_itemclicked, and the close request hides it before the page may close.
	 */
	public aspopupmenu popupMenu = null;
	public PanelWrapper _pnltabhost = null;
	public ButtonWrapper _btnmenuftp = null;

	/**
	 * Module references. The resumable subs call modules both through these fields
	 * (parent._funcoes, parent._starter, parent._dbutils3) and through the class names (funcoes,
	 * starter, dbutils3).
	 */
	public b4a.example.dateutils dateUtilsModule;
	public br.com.as2.cadastroclientes.main_2 mainModule;
	public br.com.as2.cadastroclientes.historico historicoModule;
	public br.com.as2.cadastroclientes.starter _starter;
	public br.com.as2.cadastroclientes.funcoes _funcoes;
	public br.com.as2.cadastroclientes.atualiza atualizaModule;
	public br.com.as2.cadastroclientes.charts chartsModule;
	public br.com.as2.cadastroclientes.cholidays holidaysModule;
	public br.com.as2.cadastroclientes.dbutils3 _dbutils3;
	public br.com.as2.cadastroclientes.firebasemessaging firebaseModule;
	public br.com.as2.cadastroclientes.holliday hollidayModule;
	public br.com.as2.cadastroclientes.lg languageModule;
	public br.com.as2.cadastroclientes.msgerro errorMessageModule;
	public br.com.as2.cadastroclientes.scalexy scaleModule;
	public br.com.as2.cadastroclientes.themecolors themeColorsModule;
	public br.com.as2.cadastroclientes.transfere transferModule;
	public b4xcollections b4xCollectionsModule;
	public b4xpages _b4xpages;
	public br.com.as2.cadastroclientes.dbutils _dbutils;
	public br.com.as2.cadastroclientes.keeprunningservice keepRunningServiceModule;
	public br.com.as2.cadastroclientes.httputils2service httpUtils2ServiceModule;
	public br.com.as2.cadastroclientes.xuiviewsutils xuiViewsUtilsModule;
	/**
	 * Builds the BA context only on the first call, while ba is still null, then runs
	 * class_globals so every field holds its wrapper before any other sub of the page runs.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagetransferencia");
			// Only the first instance scans the class for its subs; the result is kept in the
			// static htSubs for all later instances.
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}

		}
		// In shell mode class_globals is called by reflection; otherwise it is raised as an event
		// through the BA. Both ways end in _class_globals.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pagetransferencia.class).invoke(this, new Object[] { null });
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Paints the action bar in the theme's primary dark color. The second argument of
	 * ColorDrawable.Initialize is the corner radius, 0 here, so the bar keeps square corners.
	 */
	public String _actionbar_cor() throws Exception {
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		_cd.Initialize((int) (themecolors._primarydarkcolor), (int) (0));
		_actionbar._setbackground(_cd.getObject());
		return "";
	}

	/**
	 * When the server was set up on an earlier visit, the labels are refreshed from its current
	 * state, which after B4XPage_Disappear is stopped. Before the first start nothing is done and
	 * the labels keep the values _inicializar_layout set.
	 */
	public String _b4xpage_appear() throws Exception {
		if (_ftpserver.IsInitialized()) {
			_ftpserver_statechanged();
		}
		return "";
	}

	public String _b4xpage_background() throws Exception {
		return "";
	}

	/**
	 * Starts the close-request state machine at once and hands B4XPages its wrapper. The page
	 * closes only when the sub returns true; a visible popup menu makes it return false.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}


	/**
	 * Runs once when B4XPages creates the page. It builds the UI, fills the info labels, restores
	 * the stored server IP and device ID, and starts the clock. The order matters: later steps
	 * read views that the layouts filled.
	 */
	public String _b4xpage_created(B4XViewWrapper va) throws Exception{
		int ligacrv;
		rootView = va;
		// The layout fills the view fields, _pnlab among them, that the next lines read, so it
		// must load before the action bar is built.
		va.LoadLayout("laytabhost",this.ba);
		// The action bar is built on _pnlab with that panel's height. This page is passed as the
		// callback object, so Home_Click and Help_Click come back to the subs here.
		_actionbar._initialize(this.ba,_pnlab,true,true,_pnlab.getHeight(),false,this);
		_create_actionbar();
		// The event prefix cc ties the chooser to the cc_result event that imgMobile_LongClick
		// waits for.
		_contentchooser.Initialize("cc");
		_criar_tabhost();
		// The menu is anchored to _pnltabhost with the event prefix PopupMenu, so each click runs
		// _popupmenu_itemclicked with the value of the item that was picked.
		popupMenu._initialize(this.ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnltabhost.getObject())),this,"PopupMenu");
		// The second argument is the value _popupmenu_itemclicked switches on: 0 starts the
		// server, 1 stops it, 3 and 4 run the file actions. Item 2 is a title line and no case
		// handles it.
		popupMenu.addMenuItem("Iniciar Servidor",0);
		popupMenu.addMenuItem("Parar Servidor",1);
		popupMenu.addMenuItem("- Windows Versão 3.x:",2);
		popupMenu.addMenuItem("  * Criar arquivo",3);
		popupMenu.addMenuItem("  * Importar arquivo",4);
		_cont_ad = 0;
		// Without a network only a toast is shown. The page is still built; the sync, file and
		// scan actions run their own checks later.
		if (!funcoes._isnetworkconnected(this.ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),true);
		}
		atualiza.atualizaIdServer(this.ba);
		// One builder serves every label below. Each Initialize starts a new text, and PopAll
		// closes every open style before getObject hands the text to a label.
		CSBuilder mybuilder = new CSBuilder();
		// Both device-ID labels share the same formatted text
		mybuilder.Initialize().Append(BA.ObjectToCharSequence("ID Único do Dispositivo")).Append(BA.ObjectToCharSequence("\n")).Size(12).Append(BA.ObjectToCharSequence("Para identificação junto ao servidor")).PopAll();
		_lbinfoidserver.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		_lbinfoidserver2.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		mybuilder.Initialize().Append(BA.ObjectToCharSequence("Clique no menu ")).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(58836))).Pop().Append(BA.ObjectToCharSequence(" para iniciar o Servidor")).PopAll();
		_lbinfoserver.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		mybuilder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size(21).Append(BA.ObjectToCharSequence(Common.Chr(61818))).Pop().Append(BA.ObjectToCharSequence("\t")).Color(Colors.RGB(40,80,190)).Bold().Append(BA.ObjectToCharSequence(" vendor.example")).PopAll();
		_lbinfowindows2.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		// ip_rest is read only when it holds a non-empty value. GetDefault with "" covers a
		// missing key, so on a first visit the field keeps the text from its layout.
		if (!b4xpages._mainpage(this.ba)._gstore._getdefault("ip_rest","").equals("")) {
			_edtip.setText(BA.ObjectToCharSequence(b4xpages._mainpage(this.ba)._gstore._get("ip_rest")));
		}
		if (!b4xpages._mainpage(this.ba)._gstore._getdefault("id_serv","").equals("")) {
			// The stored ID is set in _idserver and shown on both ID buttons. Without id_serv,
			// _idserver stays 0, and the send and sync checks then ask the user to pick an ID.
			ligacrv = _idserver = (int)(BA.ObjectToNumber(b4xpages._mainpage(this.ba)._gstore._get("id_serv")));
			_btnidserver.setText(BA.ObjectToCharSequence(Integer.valueOf(ligacrv)));
			_btnidserver2.setText(BA.ObjectToCharSequence(Integer.valueOf(_idserver)));
		}
		// Resets progress and server labels after the restores above; it does not touch _edtip or
		// the ID buttons.
		_inicializar_layout();
		// DateTime formats are global. dd/MM/yyyy gives the date label here, and HH:mm:ss is the
		// format the clock uses. ListaClientes and ListaContatos set other formats later, and each
		// clock tick uses whatever format is current at that moment.
		DateTime.setDateFormat("dd/MM/yyyy");
		_lbdata.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
		DateTime.setTimeFormat("HH:mm:ss");
		// Interval 1 ms with the event name timerClock, which leads to _timerclock_tick; the clock
		// label is rewritten on every tick.
		_tmrclock.Initialize(this.ba,"timerClock",1L);
		_tmrclock.setEnabled(true);
		mybuilder.Initialize().Append(BA.ObjectToCharSequence("Beta")).Append(BA.ObjectToCharSequence("\t")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61530))).PopAll();
		_lbbeta.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		_lbsync.setText(BA.ObjectToCharSequence("Clique em Sincronizar Dados para iniciar a sincronia."));
		mybuilder.Initialize().Append(BA.ObjectToCharSequence("Usuários da versão Windows 3.x utilizem o menu  ")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61762))).PopAll();
		_lbinfov3.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		return "";
	}
	public String _b4xpage_disappear() throws Exception{
		// The FTP server stops with the page, so it serves no files while the page is hidden.
		if (_ftpserver.IsInitialized()) { 
			_ftpserver._stop();
		}
		// The clock stops with the page. Only B4XPage_Created enables it.
		_tmrclock.setEnabled(false);
		// The camera is stopped only if the QR reader was ever set up.
		if (_qrcrv.IsInitialized()) { 
			_qrcrv.stopScan();
		}
		// Persist the server address and device ID for the next visit
		b4xpages._mainpage(ba)._gstore._put("ip_rest",_edtip.getText());
		// _idserver is written even if it was never read from storage, so the current in-memory
		// value always overwrites the stored one.
		b4xpages._mainpage(ba)._gstore._put("id_serv",_idserver);
		return "";
	}
	public String _b4xpage_foreground() throws Exception{
		return "";
	}
	/**
	 * Waits for the ID dialog and then runs atualiza.atualizaIdServer. The second ID button runs
	 * the same dialog without that last step.
	 */
	public void _btnidserver_click() throws Exception{
		ResumableSub_btnIdServer_Click rsub = new ResumableSub_btnIdServer_Click(this);
		rsub.resume(ba, null);
	}
	public void _btnidserver2_click() throws Exception{
		ResumableSub_btnIdServer2_Click rsub = new ResumableSub_btnIdServer2_Click(this);
		rsub.resume(ba, null);
	}
/**
 * Home icon of the action bar: asks B4XPages to close this page.
 */
public String  _home_click(clsactionbar _ca,ConcreteViewWrapper _p) throws Exception{
b4xpages._closepage(ba,this);
return "";
}
public String  _help_click(clsactionbar _ca,ConcreteViewWrapper _p) throws Exception{
_showinfowindows();
return "";
}
/**
 * The title starts one bar height from the left edge, which leaves a square slot for the home
 * icon. On tablets the text is 1.3 times larger, floored: a size of 18 becomes 23.4 and then 23.
 */
public String  _create_actionbar() throws Exception{
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Transferir / Sincronizar"));
if (starter._istablet) { 
_actionbar._titlelabel.setTextSize((float) (Common.Floor(_actionbar._titlelabel.getTextSize()*1.3)));
 };
// The help icon raises Help_Click on this page, which opens the same text as _showinfowindows.
_actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_help_circle_outline_white_18dp.png").getObject(),"",(byte) (5),(short) (-1),"Help_Click","",(int) (0));
_actionbar_cor();
return "";
}
/**
 * Adds three tabs in the order SINCRONIA, ARQUIVO and QRCODE, at indexes 0, 1 and 2. Each AddTab
 * loads a layout that fills the panel field scaled right after it. The first two panels also get
 * the font-scale reset when the user's font scale is above 1.
 */
public String  _criar_tabhost() throws Exception{
TabHostExtras.setTabTextSize(_tsimportar.getObject(),(float) (15));
TabHostExtras.setTabHostPadding(_tsimportar.getObject(),(int) (0),(int) (0),(int) (0),(int) (0));
TabHostExtras.setTabContentViewPadding(_tsimportar.getObject(),(int) (1),(int) (1),(int) (1),(int) (1));
_tsimportar.AddTab(ba,"SINCRONIA","layrest1");
scalexy._scaleview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlsync.getObject()));
if (funcoes._getuserfontscale(ba)>1) { 
funcoes._resetuserfontscale(ba,_pnlsync);
 };
_tsimportar.AddTab(ba,"ARQUIVO","layftp");
scalexy._scaleview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pftp.getObject()));
if (funcoes._getuserfontscale(ba)>1) { 
funcoes._resetuserfontscale(ba,_pftp);
 };
_tsimportar.AddTab(ba,"QRCODE","layqrcode");
scalexy._scaleview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pqrcode.getObject()));
// The reader stays hidden until LerQrcode shows it.
_qrcrv.setVisible(Common.False);
// The page opens on the SINCRONIA tab.
_tsimportar.setCurrentTab((int) (0));
return "";
}
/**
 * Starts EnviarCliente at once and returns its wrapper, so a caller can Wait For its complete
 * event. The other subs here that return a ResumableSubWrapper work the same way.
 */
public Common.ResumableSubWrapper  _enviarcliente(String _s) throws Exception{
ResumableSub_EnviarCliente rsub = new ResumableSub_EnviarCliente(this,_s);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _enviarcobranca() throws Exception{
ResumableSub_EnviarCobranca rsub = new ResumableSub_EnviarCobranca(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _enviarcontato() throws Exception{
ResumableSub_EnviarContato rsub = new ResumableSub_EnviarContato(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns nothing, so callers cannot wait for it. btnSyncTodos_Click posts the end status and goes
 * on while the request is still running.
 */
public void  _enviarstatus(String _s) throws Exception{
new ResumableSub_EnviarStatus(this,_s).resume(ba, null);
}
/**
 * Refreshes the ARQUIVO tab from the server: its Wi-Fi address, its port, its state number and
 * whether it runs. Called by _startftpserver, by B4XPage_Appear, and as the FTPServer state event.
 */
public String  _ftpserver_statechanged() throws Exception{
Common.LogImpl("7245039105","FTPServer_StateChanged",0);
_lblserver.setText(BA.ObjectToCharSequence(""+Common.SmartStringFormatter("",_ftpserver._serversocket.GetMyWifiIP())));
Common.LogImpl("7245039107",_lblserver.getText(),0);
// the loopback address means there is no Wi-Fi connection
if (_ftpserver._serversocket.GetMyWifiIP().equals("127.0.0.1")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o conectado!"),false);
return "";
 };
// Only a real address is saved as ultimo_ip. In the loopback case the sub returned above, so the
// port and state labels keep their old values.
b4xpages._mainpage(ba)._gstore._put("ultimo_ip",_lblserver.getText());
_lblporta.setText(BA.ObjectToCharSequence(""+Common.SmartStringFormatter("",Integer.valueOf(_ftpserver._port))));
// The state is shown as its number. 0 is painted red (-65536 is the value of Colors.Red); any
// other value gets a darker red.
_lblstate.setText(BA.ObjectToCharSequence(Integer.valueOf(_ftpserver._getstate())));
if (_ftpserver._getstate()==0) { 
_lblstate.setTextColor(-65536);
 }else { 
_lblstate.setTextColor(Colors.RGB(200,30,30));
 };
// The hint about the menu shows only while the server is stopped; a running server clears it.
if (_ftpserver._getrunning()) { 
_lblstatus.setTextColor(Colors.RGB(0,100,0));
_lblstatus.setText(BA.ObjectToCharSequence("Ativo"));
_lbinfoserver.setText(BA.ObjectToCharSequence(""));
 }else { 
_lblstatus.setTextColor(-65536);
_lblstatus.setText(BA.ObjectToCharSequence("Parado"));
CSBuilder _builder = new CSBuilder();
// the menu icon is drawn with the Material Icons font
_builder.Initialize().Append(BA.ObjectToCharSequence("Clique no menu ")).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(58836))).Pop().Append(BA.ObjectToCharSequence(" para iniciar o Servidor")).PopAll();
_lbinfoserver.setText(BA.ObjectToCharSequence(_builder.getObject()));
 };
return "";
}
/**
 * Starts GetCliente for one guid. SincronizarClientesBaixados waits on it once for each client it
 * downloads.
 */
public Common.ResumableSubWrapper  _get_cliente(String _id) throws Exception{
ResumableSub_GetCliente rsub = new ResumableSub_GetCliente(this,_id);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Opens the file chooser; a chosen file goes to _loadcsvfile. The menu value 4 runs this too.
 */
public void  _imgmobile_longclick() throws Exception{
new ResumableSub_imgMobile_LongClick(this).resume(ba, null);
}

	/**
	 * Imports one client from a ';'-separated record, the layout a QR code carries. Field 0 is the
	 * name, 1 to 16 the code, segment, status, phones and address parts, 17 and 18 two dates, 19
	 * to 22 the person type, document, notes and guid. Indexes up to 22 are read, so a record with
	 * fewer than 23 pieces throws ArrayIndexOutOfBoundsException.
	 */
	public String _importarclientecsv(String dados) throws Exception{
		  
		String[] fields = Regex.Split(";", dados);
		  
		  // Developer devices log the raw record, the array and its length.
		  if (funcoes._check_device_developer(ba)) {
			  Common.LogImpl("7245628932", "(DEV) ImportarClienteCSV", 0);
			  Common.LogImpl("7245628933", dados, 0);
			  Common.LogImpl("7245628934", BA.ObjectToString(fields), 0);
			  Common.LogImpl("7245628935", BA.NumberToString(fields.length), 0);
		  }
		  
		  // The client's name, field 0, is shown as soon as the record is split.
		  Common.ToastMessageShow(BA.ObjectToCharSequence(fields[(int) (0)]), false);
		  
		  List lista = new List();lista.Initialize();
		  {
		   int limit1 = (int) (fields.length-1);
		   // Each pass clears lista first and builds the same record from fields, so lista holds
		   // one map when _insertmaps runs, whatever fields.length is.
		   for (int i = (int) (0) ; i <= limit1; i++) {
			   
			    Map dadosCliente = new Map();
				   dadosCliente.Initialize();
			    dadosCliente.Clear();
			    lista.Clear();
				   
			    dadosCliente.Put("nome",fields[(int) (0)]);
			    dadosCliente.Put("nomesemacento",funcoes._removeaccents(ba,fields[(int) (0)]));
			    dadosCliente.Put("codigo",fields[(int) (1)]);
			    dadosCliente.Put("segmento",fields[(int) (2)]);
			    dadosCliente.Put("situacao",fields[(int) (3)]);
			    dadosCliente.Put("celular",fields[(int) (4)]);
			    dadosCliente.Put("telefone",fields[(int) (5)]);
			    dadosCliente.Put("redesocial2",fields[(int) (6)]);
			    dadosCliente.Put("endereco",fields[(int) (7)]);
			    dadosCliente.Put("endnumero",fields[(int) (8)]);
			    dadosCliente.Put("endcomplemento",fields[(int) (9)]);
			    dadosCliente.Put("bairro",fields[(int) (10)]);
			    dadosCliente.Put("cidade",fields[(int) (11)]);
			    dadosCliente.Put("uf",fields[(int) (12)]);
			    dadosCliente.Put("cep",fields[(int) (13)]);
			    dadosCliente.Put("endcobranca",fields[(int) (14)]);
			    dadosCliente.Put("email",fields[(int) (15)]);
			    dadosCliente.Put("telefonetrabalho",fields[(int) (16)]);
			    // Fields 17 and 18 are converted by funcoes._returndateformat_yyyy_mm_dd before
			    // they are stored.
			    dadosCliente.Put("datacadastro",funcoes._returndateformat_yyyy_mm_dd(ba, fields[(int) (17)]));
			    dadosCliente.Put("datanascimento",funcoes._returndateformat_yyyy_mm_dd(ba, fields[(int) (18)]));
				Common.LogImpl("7245628972",fields[(int) (19)],Colors.Yellow);
								dadosCliente.Put("tipopessoa",fields[(int) (19)]);
								dadosCliente.Put("cpfcnpj",fields[(int) (20)]);
			    dadosCliente.Put("observacoes",fields[(int) (21)]);
			    dadosCliente.Put("guid_cliente",(fields[(int) (22)]));
				// Columns the record does not carry get fixed values: the group Geral, the flags
				// vip, mesmoendcob and enviaremail as the int for false, empty texts, and
				// Residencial as the address type.
				dadosCliente.Put("grupo","Geral");
			    dadosCliente.Put("vip",funcoes._booltoint(ba, false));
			    dadosCliente.Put("mesmoendcob",funcoes._booltoint(ba, false));
			    dadosCliente.Put("enviaremail",funcoes._booltoint(ba,false));
			    dadosCliente.Put("redesocial1","");
			    dadosCliente.Put("preferencias","");
			    dadosCliente.Put("campo1","");
			    dadosCliente.Put("campo2","");
			    dadosCliente.Put("campo3","");
			    dadosCliente.Put("tipoendereco","Residencial");
			    // updated is set to now, so the client is newer than the last datasync and
			    // CarregarDadosSincronia selects it for the next upload.
			    dadosCliente.Put("updated", DateTime.getNow());
			    
			    lista.Add(dadosCliente.getObject());
			  }
		  }
		  
				  
		  // This path always inserts a row. Unlike ParseJSON_Cliente, it does not look up
		  // guid_cliente first.
		  dbutils._insertmaps(ba,b4xpages._mainpage(ba)._databasesql,"cliente",lista);
		return "";
	}
	public void  _info_cdc_windows() throws Exception{
ResumableSub_Info_CDC_Windows rsub = new ResumableSub_Info_CDC_Windows(this);rsub.resume(ba, null);
	}

	/**
	 * Builds the help text in one CSBuilder. Each section header is an icon glyph at size 22
	 * followed by a bold title, each step is a plain line, and PopAll closes the styles before the
	 * message box shows the text.
	 */
	public String  _showinfowindows() throws Exception{
		CSBuilder csb = new CSBuilder();
		csb.Initialize();
		csb.Size((int) (12)).Append(BA.ObjectToCharSequence("* Informações mais detalhadas podem ser obtidas no manual do sistema CONTROLE DE CLIENTES para Windows.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Size((int) (12)).Append(BA.ObjectToCharSequence("* Utilize a MANUTENÇÃO DE BANCO DE DADOS (botão OPÇÕES na tela principal) para verificar e normalizar os dados do aplicativo.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		// The two Pop calls close the size and the typeface opened before the glyph, so Bold
		// applies to the title only.
		csb.Size((int) (22)).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf021)))).Pop().Pop().Bold().Append(BA.ObjectToCharSequence(" SINCRONIA")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("1. Informe o IP DO SERVIDOR exibido na tela de sincronia do sistema para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("2. Selecione o ID ÚNICO DO DISPOSITIVO. Este número é usado para identificar o dispositivo junto ao servidor e deve ser utilizado um número diferente para cada aparelho celular ou tablet.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("3. Abra a tela de sincronia no sistema para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("4. Clique no botão SINCRONIZAR DADOS e aguarde o término da transferência. O status do processo e os registros tranferidos podem ser visualizados no app e no servidor de sincronia no sistema para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("5. Ao terminar a sincronia confirme se os dados foram transferidos sem erro. A data da última sincronia será gravada com base nesta confirmação.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Size((int) (22)).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf0f6)))).Pop().Pop().Bold().Append(BA.ObjectToCharSequence(" ARQUIVO")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("1. O arquivo do banco de dados pode ser transferido do aplicativo para Android para importação no sistema para Windows.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("ATENÇÃO:")).Pop().Append(BA.ObjectToCharSequence(" a transferência do arquivo poderá substituir ou adicionar os dados no computador, conforme opção escolhida na importação dos dados.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("2. Clique no botão para Criar Arquivo para Transferência.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("3. Na tela de transferência do arquivo no sistema para Windows, clique no botão TRANSFERIR / IMPORTAR para transferir o arquivo do celular/tablet e importar e converter os dados para o sistema para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("4. Após a importação, feche a tela e verifique se os dados foram transferidos e convertidos corretamente do aplicativo para o sistema Controle de Clientes para Windows.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Size((int) (22)).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf029)))).Pop().Pop().Bold().Append(BA.ObjectToCharSequence(" QRCODE")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("1. A transferência pode ser feita usando o QRCODE gerado no Controle de Clientes ou na ficha cadastral do aplicativo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("2. Clique no botão Ler QRCODE para abrir/reiniciar a câmera e aponte para a imagem do QRCODE.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("3. Efetuando a leitura, a imagem será congelada e será exibida a mensagem 'Importando... [NOME DO CLIENTE]'.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("4. Selecione um novo QRCODE e clique novamente no botão para efetuar nova leitura.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("5. A importação via QRCODE pode não ser compatível com todos os dispositivos. Se necessário clique no botão 'Parar' ou feche a tela e abra novamente para efeutar a leitura.")).Append(BA.ObjectToCharSequence("\n"));
		csb.PopAll();
		anywheresoftware.b4a.objects.B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(csb.getObject()),BA.ObjectToCharSequence("Importando dados"));
		return "";
	}
	/**
	 * Sets up and starts the FTP server each time it is called: ports, login, root folder, then
	 * start, and finally the labels are refreshed from the server's state. Any exception in these
	 * steps is logged and shown as a red toast, and the labels keep their old values.
	 */
	public String  _startftpserver() throws Exception{
		try {
			_ftpserver._initialize(ba,this,"FTPServer");
			_ftpserver._setports((int) (51042),(int) (51044),(int) (51142));
			_ftpserver._setcredentials("<FTP_USER>","<FTP_PASSWORD>");
			// The root is starter._syncdir, the folder where btnSendFile_Click copies
			// cli_sync.sdb, so that copy is the file a connected client can fetch.
			_ftpserver._rootdir = starter._syncdir;
			_ftpserver._start();
			if (_ftpserver._getrunning()) { 
				Common.LogImpl("7244449290","Servidor iniciado",0);
			}else {
				Common.LogImpl("7244449292","Servidor não iniciado",0);
			};
			// IsInitialized is already true after _initialize above, so the labels are refreshed
			// whether the start worked or not.
			if (_ftpserver.IsInitialized()) { 
				_ftpserver_statechanged();
			};
		} 
		catch (Exception e19) {
			ba.setLastException(e19);
			Common.LogImpl("7244449297",BA.ObjectToString(Common.LastException(ba)),0);
			CSBuilder csb = new CSBuilder();
			csb.Initialize();
			csb.Color(Colors.RGB((int) (200),(int) (0),(int) (0))).Append(BA.ObjectToCharSequence("Falha ao inicializar o Servidor FTP")).PopAll();
			Common.ToastMessageShow(BA.ObjectToCharSequence(csb.getObject()),anywheresoftware.b4a.keywords.Common.False);
		};
		return "";
	}
	
	/**
	 * Entry point that builds the page object: sets up the BA and the globals, then returns this
	 * object.
	 */
	public Object  _initialize(BA ba) throws Exception{
		innerInitialize(ba);
		return this;
	}
	public void _lbbeta_click() throws Exception{
ResumableSub_lbBeta_Click rsub = new ResumableSub_lbBeta_Click(this);rsub.resume(ba, null);
	}
public String  _lbinfowindows1_longclick() throws Exception{
		_showinfowindows();
		return "";
	}
	public String  _lbinfowindows2_click() throws Exception{
		_info_cdc_windows();
		return "";
	}
	/**
	 * Runs LerQrcode. btnStartScan_Click calls it only once the camera permission is granted.
	 */
	public void  _lerqrcode() throws Exception{
ResumableSub_LerQrcode rsub = new ResumableSub_LerQrcode(this);rsub.resume(ba, null);
	}

	/**
	 * Example: a tab host 1080 px wide on a screen with scale 3 turns 220 dip into 660 px, so the
	 * menu opens at x = 1080 - 660 = 420.
	 */
	public String  _btnmenuftp_click() throws Exception{
		// The FTP menu opens over the top right corner of the tab host, 220 dip wide.
		popupMenu._openmenuadvanced((float) (_pnltabhost.getWidth()-Common.DipToCurrent((int) (220))),(float) (0),(float) (Common.DipToCurrent((int) (220))));
		return "";
	}
	/**
	 * The menu value 3 runs this too.
	 */
	public void  _btnsendfile_click() throws Exception{
ResumableSub_btnSendFile_Click rsub = new ResumableSub_btnSendFile_Click(this);rsub.resume(ba, null);
	}
	/**
	 * Asks for the camera permission first; scanning starts only when it is granted.
	 */
	public void  _btnstartscan_click() throws Exception{
ResumableSub_btnStartScan_Click rsub = new ResumableSub_btnStartScan_Click(this);rsub.resume(ba, null);
	}
	/**
	 * The "Parar" button: the reader stops and is hidden again, as it was before the first scan.
	 */
	public String  _btnstopscan_click() throws Exception{
		if (_qrcrv.IsInitialized()) { 
			_qrcrv.stopScan();
			_qrcrv.setVisible(Common.False);
		};
		return "";
	}
	/**
	 * Sync button. btnSyncTodos_Click disables it while clients and contacts are sent.
	 */
	public void  _btnsynctodos_click() throws Exception{
ResumableSub_btnSyncTodos_Click rsub = new ResumableSub_btnSyncTodos_Click(this);rsub.resume(ba, null);
	}
	/**
	 * CarregarDadosSincronia reads the last datasync and loads the clients to send.
	 * btnSyncTodos_Click waits on it before it asks for confirmation.
	 */
	public Common.ResumableSubWrapper  _carregardadossincronia() throws Exception{
ResumableSub_CarregarDadosSincronia rsub = new ResumableSub_CarregarDadosSincronia(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * Creates every global of the page; innerInitialize runs it before any other sub, so each view
	 * field is a wrapper that the layouts can fill.
	 */
	public String  _class_globals() throws Exception{
		rootView = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_ftpserver = new ftpserver();
		_tmrclock = new Timer();
		_contentchooser = new Phone.ContentChooser();
		_pnlab = new PanelWrapper();
		_actionbar = new clsactionbar();
		_qrcrv = new qrCodeReaderViewWrapper();
		serverMessage = "";
		_pqrcode = new PanelWrapper();
		_e1 = new EditTextWrapper();
		_lbinfowindows2 = new LabelWrapper();
		_pftp = new PanelWrapper();
		_tsimportar = new TabHostWrapper();
		tabHostExtras = new TabHostExtras();
		_imgrecebe = new ImageViewWrapper();
		_imgenvio = new ImageViewWrapper();
		_lblserver = new LabelWrapper();
		_lblstate = new LabelWrapper();
		_lblclock = new LabelWrapper();
		_lbdata = new LabelWrapper();
		_lblporta = new LabelWrapper();
		_lblstatus = new LabelWrapper();
		_btnsendfile = new ButtonWrapper();
		_cont_ad = 0;
		_lbinfoserver = new LabelWrapper();
		_edtip = new EditTextWrapper();
		_pb1 = new ProgressBarWrapper();
		_lbaguarde = new LabelWrapper();
		_lbtotal2 = new LabelWrapper();
		_tt_sel = 0;
		_pnlsync = new PanelWrapper();
		adCounter = 0;
		_btnidserver = new ButtonWrapper();
		_btnidserver2 = new ButtonWrapper();
		_lbinfoidserver = new LabelWrapper();
		_lbinfoidserver2 = new LabelWrapper();
		// A sync counts as free of errors until EnviarCliente fails to send a record.
		_resultado_sync = Common.True;
		_lbsync = new LabelWrapper();
		_data_sync = 0L;
		_idserver = 0;
		_btnsynctodos = new ButtonWrapper();
		_lbinfov3 = new LabelWrapper();
		_lbbeta = new LabelWrapper();
		popupMenu = new aspopupmenu();
		_pnltabhost = new PanelWrapper();
		_btnmenuftp = new ButtonWrapper();
		return "";
	}
	/**
	 * True when a cliente, contato or cobranca row has no server ID (NULL or 0): the rows that the
	 * data maintenance (AtualizaIdServer) stamps with the device ID.
	 */
	public boolean  _hasrecordswithoutserverid() throws Exception{
		String _where = "WHERE (id_server IS NULL) OR (id_server = 0)";
		// The three counts use the same WHERE text. || stops at the first table that has such
		// rows, so the later tables are not counted in that case.
		if (dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"cliente",_where)>0 || dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"contato",_where)>0 || dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"cobranca",_where)>0) { 
			return Common.True;
		};
		return Common.False;
	}
	/**
	 * True when a cliente, contato or cobranca row has no unique identifier (its guid NULL or
	 * empty): the rows that the data maintenance gives a new guid.
	 */
	public boolean  _hasrecordswithoutuniqueid() throws Exception{
		// Each table has its own guid column, so the WHERE is written out per table. As above,
		// counting stops at the first table with a hit.
		if (dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"cliente","WHERE (guid_cliente IS NULL) OR (guid_cliente = '')")>0 || dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"contato","WHERE (guid_contato IS NULL) OR (guid_contato = '')")>0 || dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"cobranca","WHERE (guid_cobranca IS NULL) OR (guid_cobranca = '')")>0) { 
			return Common.True;
		};
		return Common.False;
	}
	/**
	 * Puts the views that the sync and the FTP server fill in later in their starting state: no
	 * progress or count on the SINCRONIA tab, and the server shown as stopped on the ARQUIVO tab
	 * until FTPServer_StateChanged reports otherwise.
	 */
	public String  _inicializar_layout() throws Exception{
		_pb1.setProgress((int) (0));
		_lbtotal2.setText(BA.ObjectToCharSequence(""));
		_lbaguarde.setText(BA.ObjectToCharSequence(""));
		_lblserver.setText(BA.ObjectToCharSequence(""));
		_lblporta.setText(BA.ObjectToCharSequence(""));
		_lblstate.setText(BA.ObjectToCharSequence(""));
		// Colors.Red is the same value FTPServer_StateChanged uses for a stopped server.
		_lblstatus.setTextColor(Colors.Red);
		_lblstatus.setText(BA.ObjectToCharSequence("Parado"));
		return "";
	}
	public Common.ResumableSubWrapper  _listaclientes() throws Exception{
ResumableSub_ListaClientes rsub = new ResumableSub_ListaClientes(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * ListaContatos: a guid longer than one character asks for that client's contacts, anything
	 * shorter for all contacts of this device ID.
	 */
	public Common.ResumableSubWrapper  _listacontatos(String _guid_cli) throws Exception{
ResumableSub_ListaContatos rsub = new ResumableSub_ListaContatos(this,_guid_cli);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * LoadCSVFile runs as a resumable sub; the caller does not wait for it to finish.
	 */
	public void  _loadcsvfile(String _dir,String _filename) throws Exception{
ResumableSub_LoadCSVFile rsub = new ResumableSub_LoadCSVFile(this,_dir,_filename);rsub.resume(ba, null);
	}
	/**
	 * Writes the client that ConsultaCadastro sent into cliente: a JSON object with the cliente
	 * columns, as EnviarCliente posts them (an array of such objects is read too). The row with the
	 * same guid_cliente is updated, or a new row is inserted.
	 */
	public String  _parsejson_cliente(String _json) throws Exception{
		JSONParser _parser = null;
		List _registros = null;
		List _linhas = null;
		Map _linha = null;
		try {
			_parser = new JSONParser();
			_parser.Initialize(_json);
			_registros = new List();
			// A body that starts with [ once trimmed is read as an array. Anything else is read as
			// one object and wrapped in a one-item list, so both cases go through the same code
			// below.
			if (_json.trim().startsWith("[")) { 
				_registros = _parser.NextArray();
			}else { 
				_registros.Initialize();
				_registros.Add((Object)(_parser.NextObject().getObject()));
			};
			// Keeps only cliente's columns and drops records without guid_cliente before the loop
			// below.
			_linhas = _registrosdatabela("cliente","guid_cliente",_registros);
			for (int _i = 0; _i <= _linhas.getSize()-1; _i++) {
				_linha = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map<Object,Object>)(_linhas.Get(_i)));
				// The name without accents is what the lists search and sort by.
				if (_linha.ContainsKey((Object)("nome")) && _linha.ContainsKey((Object)("nomesemacento"))==Common.False) { 
					_linha.Put((Object)("nomesemacento"),(Object)(funcoes._removeaccents(ba,BA.ObjectToString(_linha.Get((Object)("nome"))))));
				};
			}
			// Upsert by guid_cliente. The server's id never reaches the table, since
			// _registrosdatabela leaves it out.
			dbutils3._upsertrecords(ba,b4xpages._mainpage(ba)._databasesql,"cliente","guid_cliente",_linhas);
		} 
		catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("7246415873","ParseJSON_Cliente: "+BA.ObjectToString(Common.LastException(ba)),0);
		};
		return "";
	}
	/**
	 * Reads the clients changed on the server (GetListaRegistros3): a JSON array of records, each
	 * with its guid_cliente. Each guid becomes a key of starter._clientesbaixados, with the name as
	 * its value; SincronizarClientesBaixados then fetches those clients one by one.
	 */
	public String  _parsejson_clientes(String _json) throws Exception{
		JSONParser _parser = null;
		List _registros = null;
		Map _registro = null;
		try {
			_parser = new JSONParser();
			_parser.Initialize(_json);
			// The body must be a JSON array. An object or malformed text throws, is logged below,
			// and leaves the list with the entries it already had.
			_registros = _parser.NextArray();
			for (int _i = 0; _i <= _registros.getSize()-1; _i++) {
				_registro = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map<Object,Object>)(_registros.Get(_i)));
				// Entries whose guid_cliente is missing or empty are skipped. A repeated guid
				// replaces the earlier name, since the list is a Map keyed by guid.
				if (funcoes._isnull(ba,_registro.Get((Object)("guid_cliente")))==Common.False && BA.ObjectToString(_registro.Get((Object)("guid_cliente"))).length()>0) { 
					starter._clientesbaixados.Put(_registro.Get((Object)("guid_cliente")),_registro.GetDefault((Object)("nome"),(Object)("")));
				};
			}
		} 
		catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("7246480385","ParseJSON_Clientes: "+BA.ObjectToString(Common.LastException(ba)),0);
		};
		// Logged even after a parse failure, with the size the list has at that point.
		Common.LogImpl("7246480388","Clientes para baixar: "+BA.NumberToString(starter._clientesbaixados.getSize()),0);
		return "";
	}
	/**
	 * Writes the attendances that GetListaContatos2 (or GetListaContatos) sent into contato: a JSON
	 * array of records with the contato columns, as EnviarContato posts them. Each record is tied to
	 * the local client with its guid_cliente (a record whose client is not here is skipped); the row
	 * with the same guid_contato is updated, or a new row is inserted.
	 */
	public String  _parsejson_contatos2(String _json) throws Exception{
		JSONParser _parser = null;
		List _linhas = null;
		List _validas = null;
		Map _linha = null;
		String _idcliente = "";
		try {
			_parser = new JSONParser();
			_parser.Initialize(_json);
			// Keeps only contato's columns and drops records without guid_contato.
			_linhas = _registrosdatabela("contato","guid_contato",_parser.NextArray());
			_validas = new List();
			_validas.Initialize();
			for (int _i = 0; _i <= _linhas.getSize()-1; _i++) {
				_linha = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map<Object,Object>)(_linhas.Get(_i)));
				// The server's guid_cliente is turned into the local cliente id.
				// ExecQuerySingleResult2 gives Null when no row matches, and that record is
				// skipped.
				_idcliente = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult2("SELECT id FROM cliente WHERE guid_cliente = ?",new String[]{BA.ObjectToString(_linha.Get((Object)("guid_cliente")))});
				if (funcoes._isnull(ba,(Object)(_idcliente))) { 
					continue;
				};
				// idcliente is stored as the text the query returned, for example "17".
				_linha.Put((Object)("idcliente"),(Object)(_idcliente));
				// EnviarContato sends agendado as "true" or "false"; the table keeps 1 or 0.
				if (_linha.ContainsKey((Object)("agendado"))) { 
					_linha.Put((Object)("agendado"),(Object)((BA.ObjectToString(_linha.Get((Object)("agendado"))).equalsIgnoreCase("true") || BA.ObjectToString(_linha.Get((Object)("agendado"))).equals("1")) ? 1 : 0));
				};
				_validas.Add(_linha.getObject());
			}
			// Only the kept records are written, keyed by guid_contato.
			dbutils3._upsertrecords(ba,b4xpages._mainpage(ba)._databasesql,"contato","guid_contato",_validas);
		} 
		catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("7246545921","ParseJSON_Contatos2: "+BA.ObjectToString(Common.LastException(ba)),0);
		};
		return "";
	}
	/**
	 * The FTP menu (items added in B4XPage_Created): 0 starts the server and 1 stops it; for the
	 * Windows 3.x users (2 is their header) 3 creates the transfer file and 4 imports a CSV file.
	 */
	public String  _popupmenu_itemclicked(int _index,Object _value) throws Exception{
		// The switch uses the item's value, not its position. Both match here, since the values 0
		// to 4 were added in that order.
		switch ((int) (BA.ObjectToNumber(_value))) {
			case 0: {
				_startftpserver();
				break; }
			case 1: {
				// Stopping needs a server set up by _startftpserver; otherwise nothing happens.
				if (_ftpserver.IsInitialized()) { 
					_ftpserver._stop();
				};
				break; }
			case 3: {
				_btnsendfile_click();
				break; }
			case 4: {
				_imgmobile_longclick();
				break; }
		}
		return "";
	}
	/**
	 * A QR code read by the reader holds one client record (the code Page_Display makes): the
	 * reading stops, so the image stays still, and a record with all 23 fields is imported.
	 */
	public String  _qrcrv_result_found(String _retval) throws Exception{
		_qrcrv.stopScan();
		// Regex.Split works like Java's Pattern.split, which drops trailing empty pieces. A record
		// whose last fields are empty therefore gives fewer than 23 pieces and is refused here.
		if (Regex.Split(";", _retval).length < 23) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler QRCode!"),false);
			return "";
		};
		// The full string is passed on, not the split array; _importarclientecsv splits it again.
		_importarclientecsv(_retval);
		return "";
	}
	/**
	 * The records of a JSON answer as rows of _tabela: each keeps only the keys that are columns of
	 * _tabela, without "id" (the local id is the table's own), and records without a _chave value
	 * are left out.
	 */
	public List  _registrosdatabela(String _tabela,String _chave,List _registros) throws Exception{
		SQL.CursorWrapper _csr = null;
		Map _colunas = null;
		List _linhas = null;
		Map _registro = null;
		Map _linha = null;
		String _coluna = "";
		_colunas = new Map();
		_colunas.Initialize();
		// LIMIT 0 returns no rows but still carries the column list, so the names come without
		// reading any data. _tabela is joined into the SQL text, so it must be a table name; the
		// callers pass cliente or contato.
		_csr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT * FROM "+_tabela+" LIMIT 0"));
		for (int _k = 0; _k <= _csr.getColumnCount()-1; _k++) {
			// Names are lower-cased here and again when record keys are compared, so Nome and nome
			// match.
			_colunas.Put((Object)(_csr.GetColumnName(_k).toLowerCase()),(Object)(""));
		}
		_csr.Close();
		_linhas = new List();
		_linhas.Initialize();
		for (int _i = 0; _i <= _registros.getSize()-1; _i++) {
			_registro = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map<Object,Object>)(_registros.Get(_i)));
			if (funcoes._isnull(ba,_registro.Get((Object)(_chave))) || BA.ObjectToString(_registro.Get((Object)(_chave))).length()==0) { 
				continue;
			};
			_linha = new Map();
			_linha.Initialize();
			for (int _k = 0; _k <= _registro.getSize()-1; _k++) {
				_coluna = BA.ObjectToString(_registro.GetKeyAt(_k)).toLowerCase();
				// Example: for cliente, the record
				// {"ID":5,"Nome":"A","extra":1,"guid_cliente":"g1"} becomes {nome:"A",
				// guid_cliente:"g1"}. ID is dropped as the id column, and extra because cliente
				// has no such column.
				if (_coluna.equals("id")==Common.False && _colunas.ContainsKey((Object)(_coluna))) { 
					_linha.Put((Object)(_coluna),_registro.GetValueAt(_k));
				};
			}
			_linhas.Add(_linha.getObject());
		}
		return _linhas;
	}
	public Common.ResumableSubWrapper  _selecionaridserver() throws Exception{
ResumableSub_SelecionarIdServer rsub = new ResumableSub_SelecionarIdServer(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * SincronizarClientes shows the pending count and waits for SyncTodosClientes.
	 */
	public Common.ResumableSubWrapper  _sincronizarclientes() throws Exception{
ResumableSub_SincronizarClientes rsub = new ResumableSub_SincronizarClientes(this);rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * SincronizarClientesBaixados downloads each guid that ListaClientes put in
	 * starter._clientesbaixados.
	 */
	public Common.ResumableSubWrapper  _sincronizarclientesbaixados() throws Exception{
ResumableSub_SincronizarClientesBaixados rsub = new ResumableSub_SincronizarClientesBaixados(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * SincronizarContatos selects the changed contacts and waits for EnviarContato to post them.
	 */
	public Common.ResumableSubWrapper  _sincronizarcontatos() throws Exception{
ResumableSub_SincronizarContatos rsub = new ResumableSub_SincronizarContatos(this);rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * SyncTodosClientes posts each client of starter._pendingsynclist through EnviarCliente, one
	 * at a time.
	 */
	public Common.ResumableSubWrapper  _synctodosclientes() throws Exception{
ResumableSub_SyncTodosClientes rsub = new ResumableSub_SyncTodosClientes(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * The clock of the ARQUIVO tab, in the time format B4XPage_Created set (HH:mm:ss).
	 */
	public String  _timerclock_tick() throws Exception{
		_lblclock.setText(BA.ObjectToCharSequence(DateTime.Time(DateTime.getNow())));
		return "";
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Keeps the sender for the duration of the call, so Sender works inside the sub.
		BA.senderHolder.set(sender);
		// Only B4XPage_Created is dispatched here. Every other name returns SubNotFound, and the
		// BA then looks the sub up in htSubs.
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
			return _b4xpage_created((B4XViewWrapper) args[0]);
		return BA.SubDelegator.SubNotFound;
	}

	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;

		// Returns false while the popup menu is open (closing it instead), true otherwise.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// States 0 to 8 follow two nested ifs. State 8 returns true; state -1 is reached only
			// after a return and then ends the sub with Null.
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;

					case 0:
						state = 1;
						break;

					case 1:
						//if
						this.state = 8;
						// Without an initialized menu there is nothing to hide, so the flow goes
						// straight to state 8 and returns true.
						if (parent.popupMenu.IsInitialized()) { 
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						break;

					case 4:
						//if
						this.state = 7;
						if (parent.popupMenu.isVisible()) { 
							this.state = 6;
						}
						break;

					case 6:
						this.state = 7;
						parent.popupMenu.hide();
						Common.ReturnFromResumableSub(this, false);
						return;

					case 7:
						this.state = 8;
						break;

					case 8:
						this.state = -1;
						Common.ReturnFromResumableSub(this, true);
						return;

					default:
						break;
				}
			}
		}
	}
public static class ResumableSub_btnIdServer_Click extends BA.ResumableSub {
		public ResumableSub_btnIdServer_Click(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		Object _result = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = -1;
						// The complete event of _selecionaridserver resumes the sub in state 1,
						// which was set right after the WaitFor.
						Common.WaitFor("complete", ba, this, parent._selecionaridserver());
						state = 1;
						return;

					case 1:
						state = -1;
						_result = result[0];
						// Runs once the dialog has ended, whether a new ID was chosen or the list
						// was cancelled.
						atualiza.atualizaIdServer(ba);
						break;

					default:
						break;
				}
			}
		}
	}
public static class ResumableSub_btnIdServer2_Click extends BA.ResumableSub {
		public ResumableSub_btnIdServer2_Click(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		Object _result = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = -1;
						// Same dialog as the first ID button, with nothing run after it.
						Common.WaitFor("complete", ba, this, parent._selecionaridserver());
						state = 1;
						return;

					case 1:
						state = -1;
						_result = result[0];
						break;

					default:
						break;
				}
			}
		}
	}

// Runs when the send-file button is clicked: checks the server and the connection state,
// asks for confirmation, copies the database into a transfer file and then updates the
// sync dates in the local tables.
public static class ResumableSub_btnSendFile_Click extends BA.ResumableSub {
		public ResumableSub_btnSendFile_Click(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		CSBuilder _cs = null;
		int _result = 0;
		String _targetdir = "";
		long _data_sync2 = 0L;
	@Override
	public void resume(final BA ba, final Object[] result) throws Exception {
		while (true) {
			try {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					parent.__c.LogImpl("7245170177", "Server.Initialized : "+BA.ObjectToString(parent._ftpserver.IsInitialized()), 0);
					break;
				case 1:
					state = 4;
					// Each check below shows its message box and then ends the sub. A check passes
					// by falling through to the next state.
					if (parent._ftpserver.IsInitialized() == false) { 
						state = 3;
					}
					break;
				case 3:
					state = 4;
					_cs = new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("O servidor n\u00e3o foi inicializado!"));
					_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Clique no menu ")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5d4)))).Pop().Append(BA.ObjectToCharSequence(" para iniciar o Servidor"));
					_cs.PopAll();
					parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Servidor parado!"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 41;
					return;
				case 4:
					state = 5;
					parent.__c.LogImpl("7245170188", "Server.Running: "+BA.ObjectToString(parent._ftpserver._getrunning()), 0);
					break;
				case 5:
					state = 8;
					// A server that was set up but is stopped gets its own message.
					if (parent._ftpserver._getrunning() == false) { 
						state = 7;
					}
					break;
				case 7:
					state = 8;
					_cs = new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("O servidor est\u00e1 parado!"));
					_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Clique no menu ")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5d4)))).Pop().Append(BA.ObjectToCharSequence(" para iniciar o Servidor"));
					_cs.PopAll();
					parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Servidor parado!"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 42;
					return;
				case 8:
					state = 9;
					parent.__c.LogImpl("7245170198", "Server.Clients: "+BA.NumberToString(parent._ftpserver._getclientcount()), 0);
					break;
				case 9:
					state = 12;
					// No client connected to the server means the desktop system has not connected
					// to fetch the file.
					if (parent._ftpserver._getclientcount()==0) { 
						state = 11;
					}
					break;
				case 11:
					state = 12;
					_cs = new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("O sistema para Windows n\u00e3o est\u00e1 conectado!")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Acesse a tela de transfer\u00eancia no sistema para Windows e clique em Conectar (ou reinicie a conex\u00e3o)."));
					_cs.PopAll();
					parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o!"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 43;
					return;
				case 12:
					state = 13;
					parent.__c.LogImpl("7245170211", "ids: "+BA.NumberToString(parent._idserver), 0);
					break;
				case 13:
					state = 16;
					// Stops with a toast when no device ID has been chosen, either when the count
					// is below 1 or when _isnull reports it. Unlike the message boxes above, this
					// ends the sub on the spot.
					if (parent._idserver<1 || parent._funcoes._isnull(ba,parent._idserver)) { 
						state = 15;
					}
					break;
				case 15:
					state = 16;
					parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Selecione o ID \u00danico do aparelho!"), false);
					return;
				case 16:
					state = 19;
					// Rows without id_server, or below without a guid, stop the transfer; the
					// message sends the user to data maintenance first.
					if (parent._hasrecordswithoutserverid()) { 
						state = 18;
					}
					break;
				case 18:
					state = 19;
					parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Existem registros sem o ID do servidor."+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTEN\u00c7\u00c3O DE DADOS nas OP\u00c7\u00d5ES do aplicativo."), BA.ObjectToCharSequence("Atualizar registros"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 44;
					return;
				case 19:
					state = 22;
					if (parent._hasrecordswithoutuniqueid()) { 
						state = 21;
					}
					break;
				case 21:
					state = 22;
					parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Existem registros sem o Identificador \u00danico."+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTEN\u00c7\u00c3O DE DADOS nas OP\u00c7\u00d5ES do aplicativo."), BA.ObjectToCharSequence("Atualizar registros"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 45;
					return;
				case 22:
					state = 23;
					// Folder that holds clientes.sdb: starter._externaldir when external storage
					// is writable, else the internal folder.
					_targetdir = "";
					break;
				case 23:
					state = 30;
					if (parent.__c.File.getExternalWritable()) { 
						state = 25;
					}
					else {
						state = 27;
					}
					break;
				case 25:
					state = 30;
					_targetdir = parent._starter._externaldir;
					break;
				case 27:
					state = 30;
					_targetdir = parent.__c.File.getDirInternal();
					break;
				case 30:
					state = 31;
					// Sim is the positive button and Cancelar the negative one. Any answer but Sim
					// ends the sub at state 40 without copying.
					parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence("Confirma a cria\u00e7\u00e3o do arquivo para transfer\u00eancia?"+parent.__c.CRLF+"(certifique-se de possuir o sistema para WINDOWS instalado)."), BA.ObjectToCharSequence("Confirmar"), "Sim", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 46;
					return;
				case 31:
					state = 40;
					if (_result==parent.__c.DialogResponse.POSITIVE) { 
						state = 33;
					}
					break;
				case 33:
					state = 34;
					_cs = new CSBuilder();
					break;
				case 34:
					state = 39;
					// From here until state 39, errors go to state 38, the catch block.
					this.catchState = 38;
					state = 36;
					break;
				case 36:
					state = 39;
					this.catchState = 38;
					parent.__c.ProgressDialogShow(ba,BA.ObjectToCharSequence("Aguarde..."));
					// Copies clientes.sdb into starter._syncdir as cli_sync.sdb, the FTP root
					// folder.
					parent.__c.File.Copy(_targetdir,"clientes.sdb",parent._starter._syncdir,"cli_sync.sdb");
					parent.__c.LogImpl("7245170246", "FTP: created file", 0);
					// Sleep suspends the sub for 100 ms; it then resumes at state 47, which hides
					// the progress dialog.
					parent.__c.Sleep(ba,this,100);
					this.state = 47;
					return;
				case 38:
					state = 39;
					this.catchState = 0;
					parent.__c.LogImpl("7245170276", BA.ObjectToString(parent.__c.LastException(ba)), 0);
					// _cs was created in state 33, so it can be initialized again here.
					_cs.Initialize().Color(parent.__c.Colors.RGB((int) (200),(int) (0),(int) (0))).Size((int) (18)).Append(BA.ObjectToCharSequence("Falha ao criar arquivo!")).PopAll();
					parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
					break;
				case 39:
					state = 40;
					this.catchState = 0;
					break;
				case 40:
					state = -1;
					break;
				// after each warning message box is closed, the sub ends
				case 41:
					this.state = 4;
					this._result = (Integer) result[0];
					return;
				case 42:
					this.state = 8;
					this._result = (Integer) result[0];
					return;
				case 43:
					this.state = 12;
					this._result = (Integer) result[0];
					return;
				case 44:
					this.state = 19;
					this._result = (Integer) result[0];
					return;
				case 45:
					this.state = 22;
					this._result = (Integer) result[0];
					return;
				case 46:
					this.state = 31;
					this._result = (Integer) result[0];
					// The confirm answer is kept, and the loop goes on to state 31, which tests
					// it.
					break;
				case 47:
					this.state = 39;
					parent.__c.ProgressDialogHide();
					_cs = new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("Finalize a transfer\u00eancia no sistema para WINDOWS clicando em:"));
					_cs.VerticalAlign(parent.__c.DipToCurrent(6)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)); _cs.VerticalAlign(parent.__c.DipToCurrent(2)); _cs.BackgroundColor(parent.__c.Colors.RGB(68,126,234)).Bold().Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence("   ")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf067)))).Append(BA.ObjectToCharSequence(" Transferir/Importar")); _cs.VerticalAlign(parent.__c.DipToCurrent(8)).Append(BA.ObjectToCharSequence("   "));
					_cs.PopAll();
					parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Arquivo ENVIADO com sucesso!"));
					parent.__c.WaitFor("msgbox_result", ba, this, null);
					this.state = 48;
					return;
				case 48:
					// catchState is still 38 here, so an error in the updates below also ends in
					// the "Falha ao criar arquivo!" toast.
					this.state = 39;
					this._result = (Integer) result[0];
					// One timestamp for every update: all cliente, contato and cobranca rows get
					// updated and alterado equal to the three perfil datasync columns.
					// CarregarDadosSincronia selects updated greater than datasync, so right after
					// this no client is pending; for example 5000 > 5000 is false.
					_data_sync2 = parent.__c.DateTime.getNow();
					b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cliente SET updated = "+BA.NumberToString(_data_sync2));
					b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cliente SET alterado = "+BA.NumberToString(_data_sync2));
					b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE contato SET updated = "+BA.NumberToString(_data_sync2));
					b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE contato SET alterado = "+BA.NumberToString(_data_sync2));
					b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cobranca SET updated = "+BA.NumberToString(_data_sync2));
					b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cobranca SET alterado = "+BA.NumberToString(_data_sync2));
					b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync = "+BA.NumberToString(_data_sync2));
					b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync_contato = "+BA.NumberToString(_data_sync2));
					b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync_cobranca = "+BA.NumberToString(_data_sync2));
					parent.__c.LogImpl("7245170274", "Data Sync Atualizado: "+parent.__c.DateTime.Date(_data_sync2)+" : "+parent.__c.DateTime.Time(_data_sync2)+" ("+BA.NumberToString(_data_sync2)+")", 0);
					break;
				}
			} 
			catch (Exception e) {
				if (this.catchState != 0) {
					this.state = this.catchState;
					ba.setLastException(e);
				}
				else 
					throw e;
			}
		}
	}
	}
	
	public static class ResumableSub_btnStartScan_Click extends BA.ResumableSub {

		public ResumableSub_btnStartScan_Click(br.com.as2.cadastroclientes.pagetransferencia parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagetransferencia parent;
		String _permission = "";
		boolean _result = false;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

		    while (true) {
		        switch (state) {
		            case -1:
		            
		return;

case 0:
//C
this.state = 1;
// Ask for the camera permission and wait for the answer
RuntimePermissions permissions = starter._runtimepermissions;
// The request goes through the runtime permissions object kept in starter. The answer comes back
// as the b4xpage_permissionresult event.
permissions.CheckAndRequest(ba, "android.permission.CAMERA");
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 5;
return;

case 1:
//if
this.state = 4;
if (_result) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._lerqrcode();
if (true) break;

case 4:
//C
this.state = -1;
;
if (true) break;

case 5:
//C
this.state = 1;
// result[0] is the permission name and result[1] whether it was granted. Only a grant leads to
// _lerqrcode.
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

            }
        }
    }
}
// State machine behind the btnSyncTodos click handler: validates the setup, uploads changes,
// downloads clients and finally asks the user to confirm the sync on the server.
public static class ResumableSub_btnSyncTodos_Click extends BA.ResumableSub {

		public ResumableSub_btnSyncTodos_Click(br.com.as2.cadastroclientes.pagetransferencia parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagetransferencia parent;
		int _result = 0;
		Object _result9 = null;
		int _result3 = 0;
		Object _result7 = null;
		Object _result8 = null;
		long _data_sync3 = 0L;
		String _msg_sync = "";
		int _result2 = 0;
		CSBuilder _cs = null;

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
this.state = 4;
// An empty IP field ends the sub with a toast.
if (parent._edtip.getText().length()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Informe o IP do servidor!"),parent.__c.False);
return;

case 4:
this.state = 7;
// The IP must be valid IPv4 text. Otherwise a message box is shown, and state 68 ends the sub once
// it is closed.
if (parent._funcoes._isvalidipv4(ba,parent._edtip.getText())==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Número do IP inválido!"+parent.__c.CRLF+parent.__c.CRLF+"Consulta o manual do aplicativo ou contate nosso suporte."),BA.ObjectToCharSequence("IP Inválido!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 68;
return;
case 68:
this.state = 7;
_result = (Integer) result[0];
return;

case 7:
this.state = 8;
// The typed IP goes to starter._serverip, from which every request below builds its URL on port
// 8080.
parent._starter._serverip = parent._edtip.getText();
 if (true) break;

case 8:
this.state = 11;
// Same ID rule as btnSendFile_Click: an ID below 1, or one that _isnull reports, stops with a
// toast.
if (!(parent._idserver>=1 && parent._funcoes._isnull(ba,parent._idserver)==false)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Selecione o ID Único do aparelho!"),parent.__c.False);
return;

case 11:
this.state = 14;
// A perfil table without datasync_contato means the tables lack that column. The user is asked to
// run data maintenance, and the sub ends after the box.
if (parent._dbutils3._columnexists(ba,b4xpages._mainpage(ba)._databasesql,"perfil","datasync_contato")==parent.__c.False) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Existem tabelas não atualizadas!"+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTENÇÃO DE DADOS nas OPÇÕES do aplicativo."),BA.ObjectToCharSequence("Atualizar tabelas"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 69;
return;
case 69:
this.state = 14;
_result = (Integer) result[0];
return;

case 14:
this.state = 17;
if (parent._hasrecordswithoutserverid()) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Existem registros sem o ID do servidor."+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTENÇÃO DE DADOS nas OPÇÕES do aplicativo."),BA.ObjectToCharSequence("Atualizar registros"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 70;
return;
case 70:
this.state = 17;
_result = (Integer) result[0];
return;

case 17:
this.state = 20;
if (parent._hasrecordswithoutuniqueid()) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Existem registros sem o Identificador Único."+parent.__c.CRLF+parent.__c.CRLF+"Execute a MANUTENÇÃO DE DADOS nas OPÇÕES do aplicativo."),BA.ObjectToCharSequence("Atualizar registros"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 71;
return;
case 71:
this.state = 20;
_result = (Integer) result[0];
return;

case 20:
this.state = 25;
// Both lists are emptied when they exist, so nothing from an earlier run is sent or downloaded
// again.
if (parent._starter._pendingsynclist.IsInitialized()) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
parent._starter._pendingsynclist.Clear();
 if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (parent._starter._clientesbaixados.IsInitialized()) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
parent._starter._clientesbaixados.Clear();
 if (true) break;

case 31:
this.state = 32;
// Upload runs even before the user confirms. The confirmation below only decides whether
// _sincronizarclientes and _sincronizarcontatos run.
parent.__c.WaitFor("complete", ba, this, parent._carregardadossincronia());
this.state = 72;
return;
case 72:
this.state = 32;
_result9 = result[0];
if (true) break;

case 32:
this.state = 51;
// _tt_sel was just set by CarregarDadosSincronia. At 0 the uploads are skipped, but the download
// below still runs.
if (parent._tt_sel>0) { 
this.state = 34;
}else {
this.state = 50;
}if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 48;
// Above 200 clients, the box names the count in its title, so 250 gives "Muitos registros (250)".
// Exactly 200 gets the plain confirmation.
if (parent._starter._pendingsynclist.getSize()>200) { 
this.state = 37;
}else {
this.state = 43;
}if (true) break;

case 37:
this.state = 38;
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Existe muitos registros para sincronia."+parent.__c.CRLF+"Confirma a sincronia?"),BA.ObjectToCharSequence("Muitos registros ("+BA.NumberToString(parent._starter._pendingsynclist.getSize())+")"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 73;
return;
case 73:
this.state = 38;
_result = (Integer) result[0];
if (true) break;

case 38:
this.state = 41;
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
// Cancelling the large sync shows a toast; cancelling the plain one ends at state 46 without one.
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Sincronia cancelada!"),parent.__c.False);
return;

case 41:
this.state = 48;
if (true) break;

case 43:
this.state = 44;
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Confirma a sincronia de dados?"),BA.ObjectToCharSequence("Confirmar"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 74;
return;
case 74:
this.state = 44;
_result3 = (Integer) result[0];
if (true) break;

case 44:
this.state = 47;
if (_result3!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
return;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 78;
// The button is disabled before _sincronizarclientes runs and is enabled again only at case 55. Any path
// that returns in between leaves it disabled.
parent._btnsynctodos.setEnabled(parent.__c.False);
parent.__c.WaitFor("complete", ba, this, parent._sincronizarclientes());
return;
case 78:
this.state = 79;
// Contacts go out only after the clients, since SincronizarContatos starts once
// SincronizarClientes has completed.
parent.__c.WaitFor("complete", ba, this, parent._sincronizarcontatos());
return;
case 79:
this.state = 51;
 if (true) break;

case 50:
this.state = 51;
// With no clients to upload, contacts are not sent either; the download below still runs.
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Não existem alterações para enviar!"),parent.__c.False);
 if (true) break;

case 51:
this.state = 52;
parent._lbsync.setText(BA.ObjectToCharSequence("Listando Clientes para Baixar..."));
parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
// ListaClientes fills starter._clientesbaixados from the clients the server lists as changed.
parent.__c.WaitFor("complete", ba, this, parent._listaclientes());
this.state = 75;
return;
case 75:
this.state = 52;
_result7 = result[0];
if (true) break;

case 52:
this.state = 55;
// _sincronizarclientesbaixados runs only if _listaclientes left something in the pending download list.
if (parent._starter._clientesbaixados.getSize()>0) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
parent._lbsync.setText(BA.ObjectToCharSequence("Baixando Clientes..."));
parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
parent.__c.WaitFor("complete", ba, this, parent._sincronizarclientesbaixados());
this.state = 76;
return;
case 76:
this.state = 55;
_result8 = result[0];
 if (true) break;

case 55:
this.state = 56;
// Not waited for: the end status is posted while the dialog below opens.
parent._enviarstatus("fim");
parent._lbsync.setText(BA.ObjectToCharSequence("Transferência finalizada!"));
parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
parent._btnsynctodos.setEnabled(parent.__c.True);
// The timestamp is taken before the user answers, so it marks the end of the transfer, not the
// moment of the answer.
_data_sync3 = parent.__c.DateTime.getNow();
_msg_sync = "";
if (true) break;

case 56:
this.state = 61;
if (parent._resultado_sync) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 58:
this.state = 61;
_msg_sync = "(Não foram identificados erros)";
 if (true) break;

case 60:
this.state = 61;
_msg_sync = "(Ocorreu algum problema. Verifique!)";
 if (true) break;

case 61:
this.state = 62;
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Confirme no servidor se os registros foram sincronizados."+"\n"+_msg_sync),BA.ObjectToCharSequence("Confirmar Sincronia"),"Sim","Não","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 77;
return;
case 77:
this.state = 62;
_result2 = (Integer) result[0];
if (true) break;

case 62:
this.state = 67;
// Only Sim records the sync: the three datasync columns get _data_sync3 and older rows are
// stamped. Não changes nothing and shows a red toast.
if (_result2==parent.__c.DialogResponse.POSITIVE) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync = "+BA.NumberToString(_data_sync3));
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync_contato = "+BA.NumberToString(_data_sync3));
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync_cobranca = "+BA.NumberToString(_data_sync3));
// Rows whose updated is at or below the old _data_sync, or NULL, are raised to _data_sync3; newer
// rows keep their own value. Example: with old 1000 and now 2000, a row at 900 becomes 2000 and a
// row at 1500 stays 1500. Next time 1500 > 2000 is false, so that row is not sent again.
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cliente SET updated = "+BA.NumberToString(_data_sync3)+" WHERE (updated <= "+BA.NumberToString(parent._data_sync)+" OR updated IS NULL) ");
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE contato SET updated = "+BA.NumberToString(_data_sync3)+" WHERE (updated <= "+BA.NumberToString(parent._data_sync)+" OR updated IS NULL) ");
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE cobranca SET updated = "+BA.NumberToString(_data_sync3)+" WHERE (updated <= "+BA.NumberToString(parent._data_sync)+" OR updated IS NULL) ");
 if (true) break;

case 66:
this.state = 67;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.BackgroundColor(parent.__c.Colors.RGB((int) (200),(int) (0),(int) (0))).Size((int) (18)).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence("Verifique novamente a sincronia!")).PopAll();
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),parent.__c.False);
 if (true) break;

case 67:
this.state = -1;
if (true) break;

            }
        }
    }
}

    public static class ResumableSub_CarregarDadosSincronia extends BA.ResumableSub {
       public ResumableSub_CarregarDadosSincronia(br.com.as2.cadastroclientes.pagetransferencia parent) {
           this.parent = parent;
       }
       br.com.as2.cadastroclientes.pagetransferencia parent;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _txtsql = "";

       @Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return ;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
// Only logged on developer devices
anywheresoftware.b4a.keywords.Common.LogImpl("7245760001","CarregarDadosSincronia",0);
 if (true) break;

case 6:
//C
this.state = 7;
// Read the last synchronization timestamp from the profile table
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// IFNULL turns a NULL datasync into 0. An empty perfil table gives no row and leads to state 11.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT IFNULL(datasync, 0) AS datasync FROM perfil"));
if (true) break;

case 7:
//if
this.state = 12;
if (_rs.getRowCount()>0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 12;
_rs.setPosition((int) (0));
// Only the first perfil row is read.
parent._data_sync = _rs.GetLong("datasync");
if (true) break;

case 11:
//C
this.state = 12;
parent._data_sync = (long) (0);
 if (true) break;

case 12:
//C
this.state = -1;
// Select the clients changed since the last synchronization and count them
_txtsql = "";
// Selects clients whose id_server is NULL or this device's ID, and whose updated is NULL or later
// than _data_sync. With _data_sync 0, that is every such client with updated above 0 or NULL.
_txtsql = "SELECT guid_cliente, id, nome, datacadastro, IFNULL(updated, 0) As updated FROM cliente WHERE ((id_server IS NULL) OR (id_server = '"+anywheresoftware.b4a.BA.NumberToString(parent._idserver)+"')) AND ((IFNULL(updated, 0) > "+anywheresoftware.b4a.BA.NumberToString(parent._data_sync)+") OR (updated IS NULL)) ORDER BY nomesemacento COLLATE nocase";
// The whole result is loaded into starter._pendingsynclist, replacing its previous contents. _tt_sel
// holds its row count for the page.
starter._pendingsynclist = dbutils._executememorytable(ba,b4xpages._mainpage(ba)._databasesql,_txtsql,(String[]) (anywheresoftware.b4a.keywords.Common.Null),0);
parent._tt_sel = starter._pendingsynclist.getSize();
// Only _rs is closed here; the memory table already holds its own copy of the rows.
_rs.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.Null);
return ;

            }
        }
    }
}
// Reads one client by its guid, builds a JSON record from it and posts it to the server.
public static class ResumableSub_EnviarCliente extends BA.ResumableSub {
public ResumableSub_EnviarCliente(pagetransferencia parent,String _guidcli) {
this.parent = parent;
this._guidcli = _guidcli;
}
pagetransferencia parent;
String _guidcli;
Map _m = null;
Map _objmap = null;
String _nome = "";
String _nacento = "";
String _cel = "";
String _gc = "";
Map _fval = null;
int _idcli = 0;
JSONParser.JSONGenerator _objjson = null;
httpjob _jcliente = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
_m = new Map();
// Reads the whole row by guid, bound as a query parameter.
_m = parent._dbutils._executemap(ba,b4xpages._mainpage(ba)._databasesql,"SELECT * FROM cliente WHERE guid_cliente = ?",new String[] {String.valueOf(_guidcli)});
 if (true) break;

case 1:
//if
this.state = 42;
// With no row, a null or uninitialized map, the sub skips to state 42 and returns Null without
// posting.
if (_m!= null && _m.IsInitialized() == Common.True) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_objmap = new Map();
_objmap.Initialize();
_nome = BA.ObjectToString(_m.Get((Object)("nome")));
 if (true) break;

case 4:
//if
this.state = 7;
if (_nome.contains("&")) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent.__c.LogImpl("7246022153",_nome,0);
// & becomes e in the name that is sent, and a notice appears on _lbaguarde; "A & B" is posted as
// "A e B". The local row keeps the &.
_nome = _nome.replace("&","e");
parent._lbaguarde.setText(BA.ObjectToCharSequence("O símbolo & será substituído pela letra E"));
 if (true) break;

case 7:
//C
this.state = 8;
_objmap.Put((Object)("nome"),(Object)(_nome));
_nacento = BA.ObjectToString(_m.Get((Object)("nomesemacento")));
 if (true) break;

case 8:
//if
this.state = 11;
if (_nacento.contains("&")) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
// Same replacement for the name without accents, without the notice.
_nacento = _nacento.replace("&","e");
 if (true) break;

case 11:
//C
this.state = 12;
_objmap.Put((Object)("nomesemacento"),(Object)(_nacento));
_objmap.Put((Object)("tipopessoa"),_m.Get((Object)("tipopessoa")));
_objmap.Put((Object)("datacadastro"),_m.Get((Object)("datacadastro")));
_objmap.Put((Object)("telefone"),_m.Get((Object)("telefone")));
_cel = BA.ObjectToString(_m.Get((Object)("celular")));
// Spaces are removed from the mobile number: "11 9999 0000" is sent as "1199990000".
_cel = _cel.replace(" ","");
_objmap.Put((Object)("celular"),(Object)(_cel));
_objmap.Put((Object)("telefonetrabalho"),_m.Get((Object)("telefonetrabalho")));
_objmap.Put((Object)("cep"),_m.Get((Object)("cep")));
_objmap.Put((Object)("uf"),_m.Get((Object)("uf")));
_objmap.Put((Object)("cidade"),_m.Get((Object)("cidade")));
_objmap.Put((Object)("bairro"),_m.Get((Object)("bairro")));
_objmap.Put((Object)("endnumero"),_m.Get((Object)("endnumero")));
_objmap.Put((Object)("endereco"),_m.Get((Object)("endereco")));
_objmap.Put((Object)("endcomplemento"),_m.Get((Object)("endcomplemento")));
if (true) break;

case 12:
//if
this.state = 21;
// A missing address type is sent as Residencial.
if (parent._funcoes._isnull(ba,_m.Get((Object)("tipoendereco")))) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
//C
this.state = 21;
_objmap.Put((Object)("tipoendereco"),(Object)("Residencial"));
 if (true) break;

case 16:
//C
this.state = 17;
if (true) break;

case 17:
//if
this.state = 20;
// Only Residencial, Comercial or Entrega are sent. Any other value leaves tipoendereco out of the
// JSON.
if (_m.Get((Object)("tipoendereco")).equals((Object)("Residencial")) || _m.Get((Object)("tipoendereco")).equals((Object)("Comercial")) || _m.Get((Object)("tipoendereco")).equals((Object)("Entrega"))) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
_objmap.Put((Object)("tipoendereco"),_m.Get((Object)("tipoendereco")));
 if (true) break;

case 20:
//C
this.state = 21;
;
 if (true) break;

case 21:
//C
this.state = 22;
;
_objmap.Put((Object)("cpfcnpj"),_m.Get((Object)("cpfcnpj")));
_objmap.Put((Object)("email"),_m.Get((Object)("email")));
_objmap.Put((Object)("redesocial1"),_m.Get((Object)("redesocial1")));
_objmap.Put((Object)("redesocial2"),_m.Get((Object)("redesocial2")));
_objmap.Put((Object)("estadocivil"),_m.Get((Object)("estadocivil")));
 if (true) break;

case 22:
//if
this.state = 25;
// sexo is left out when it is null.
if (parent._funcoes._isnull(ba,_m.Get((Object)("sexo")))==parent.__c.False) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
_objmap.Put((Object)("sexo"),_m.Get((Object)("sexo")));
 if (true) break;

case 25:
//C
this.state = 26;
;
_objmap.Put((Object)("atividade"),_m.Get((Object)("atividade")));
_objmap.Put((Object)("preferencias"),_m.Get((Object)("preferencias")));
_objmap.Put((Object)("observacoes"),_m.Get((Object)("observacoes")));
_objmap.Put((Object)("codigo"),_m.Get((Object)("codigo")));
_objmap.Put((Object)("campo1"),_m.Get((Object)("campo1")));
_objmap.Put((Object)("campo2"),_m.Get((Object)("campo2")));
_objmap.Put((Object)("campo3"),_m.Get((Object)("campo3")));
_objmap.Put((Object)("situacao"),_m.Get((Object)("situacao")));
_objmap.Put((Object)("segmento"),_m.Get((Object)("segmento")));
_objmap.Put((Object)("renda"),_m.Get((Object)("renda")));
_objmap.Put((Object)("personalidade"),_m.Get((Object)("personalidade")));
_objmap.Put((Object)("escolaridade"),_m.Get((Object)("escolaridade")));
_objmap.Put((Object)("ierg"),_m.Get((Object)("ierg")));
_objmap.Put((Object)("apelido"),_m.Get((Object)("apelido")));
_objmap.Put((Object)("origem"),_m.Get((Object)("origem")));
_objmap.Put((Object)("indicacao"),_m.Get((Object)("indicacao")));
_objmap.Put((Object)("atendente"),_m.Get((Object)("atendente")));
_objmap.Put((Object)("grupo"),_m.Get((Object)("grupo")));
_objmap.Put((Object)("doc_tipo"),_m.Get((Object)("doc_tipo")));
_objmap.Put((Object)("doc_emissor"),_m.Get((Object)("doc_emissor")));
_objmap.Put((Object)("celular2"),_m.Get((Object)("celular2")));
// id_server is the device's current ID, not the value stored in the row.
_objmap.Put((Object)("id_server"),parent._idserver);
_gc = BA.ObjectToString(_m.Get((Object)("guid_cliente")));
 if (true) break;

case 26:
//if
this.state = 35;
// A client with an empty or null guid gets a new one before the post, so the server always
// receives a key.
if (_gc.length()==0 || parent._funcoes._isnull(ba,_m.Get((Object)("guid_cliente")))) { 
this.state = 28;
}if (true) break;

case 28:
//C
this.state = 29;
_gc = parent._funcoes._gera_guid(ba);
if (true) break;

case 29:
//Try
this.state = 34;
this.catchState = 33;
this.state = 31;
if (true) break;

case 31:
//C
this.state = 34;
this.catchState = 33;
// Store the new guid on the local client rows; a failure here is only logged.
_fval = new Map();
_fval.Initialize();
_fval.Put((Object)("guid_cliente"),(Object)(_gc));
_idcli = (int)(BA.ObjectToNumber(_m.Get((Object)("id"))));
parent.__c.LogImpl("7246022242",BA.NumberToString(_idcli),0);
// The new guid is written to the client row and, by idcliente, to its contato and cobranca rows.
// An error here goes to state 33 and is only logged; the post still goes out with the new guid.
parent._dbutils3._updaterecord3(ba,b4xpages._mainpage(ba)._databasesql,"cliente",_fval,"WHERE id = '"+BA.NumberToString(_idcli)+"'");
parent._dbutils3._updaterecord3(ba,b4xpages._mainpage(ba)._databasesql,"contato",_fval,"WHERE idcliente = '"+BA.NumberToString(_idcli)+"'");
parent._dbutils3._updaterecord3(ba,b4xpages._mainpage(ba)._databasesql,"cobranca",_fval,"WHERE idcliente = '"+BA.NumberToString(_idcli)+"'");
 if (true) break;

case 33:
//C
this.state = 34;
this.catchState = 0;
parent.__c.LogImpl("7246022248",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 34:
//C
this.state = 35;
this.catchState = 0;
;
 if (true) break;

case 35:
//C
this.state = 36;
;
_objmap.Put((Object)("guid_cliente"),(Object)(_gc));
_objjson = new JSONParser.JSONGenerator();
_objjson.Initialize(_objmap);
_jcliente = new httpjob();
_jcliente._initialize(ba,"",parent);
// The JSON is posted as ISO-8859-1 bytes to /InsereAtualizaRegistro on the server IP, port 8080.
// Only _success is read; the reply body is not used.
_jcliente._postbytes("http://"+parent._starter._serverip+":8080/InsereAtualizaRegistro",_objjson.ToString().getBytes("ISO-8859-1"));
parent.__c.WaitFor("jobdone", ba, this, (Object)(_jcliente));
this.state = 43;
return;
case 43:
//C
this.state = 36;
_jcliente = (httpjob) result[0];
;
if (true) break;

case 36:
//if
this.state = 41;
// Success is only logged. A failure clears _resultado_sync and shows a toast, and
// SyncTodosClientes goes on with the next client.
if (_jcliente._success) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
//C
this.state = 41;
parent.__c.LogImpl("7246022262","enviado: "+_nome.toUpperCase(),parent.__c.Colors.RGB((int) (0),(int) (128),(int) (0)));
 if (true) break;

case 40:
//C
this.state = 41;
parent._resultado_sync = parent.__c.False;
parent.__c.LogImpl("7246022265","não enviado: "+_nome,parent.__c.Colors.Red);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Erro ao sincronizar registro!"),parent.__c.False);
 if (true) break;

case 41:
//C
this.state = 42;
;
// The job is released on both paths.
_jcliente._release();
 if (true) break;

case 42:
//C
this.state = -1;
;
Common.ReturnFromResumableSub(this,parent.__c.Null);
return;

            }
        } catch (Exception e0) {
            // Outside a try region the exception goes up to the caller; inside one, the state
            // jumps to its catch state.
            if (catchState == 0)
                throw e0;
            state = catchState;
            ba.setLastException(e0);
        }
    }
}
}

// Sends the pending charges (table cobranca) to the server, one HTTP job per row.
public static class ResumableSub_EnviarCobranca extends BA.ResumableSub {
public ResumableSub_EnviarCobranca(pagetransferencia parent) {
this.parent = parent;
}
pagetransferencia parent;
int limit10;
int step10;
int _tt = 0;
int _i = 0;
SQL.ResultSetWrapper _rs1 = null;
long _data_sync_cobranca = 0L;
String _txtsql = "";
SQL.ResultSetWrapper _rs = null;
Map _objmap = null;
String _nome = "";
JSONParser.JSONGenerator _objjson = null;
httpjob _jcontato = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_rs1 = new SQL.ResultSetWrapper();
// setPosition(0) needs a perfil row; IFNULL only covers a NULL value.
_rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT IFNULL(datasync_cobranca, 0) AS datasync_cobranca FROM perfil"));
_rs1.setPosition((int) (0));
_data_sync_cobranca = (long) (0);
_data_sync_cobranca = _rs1.GetLong("datasync_cobranca");
// At most 100 charges per call: those with a guid and a client, for this device or no device,
// changed since datasync_cobranca, ordered by name.
_txtsql = "SELECT * FROM cobranca"+" "+"WHERE"+" "+"(guid_cobranca IS NOT NULL)"+" "+"AND"+" "+"(guid_cobranca <> '')"+" "+"AND"+" "+"(idcliente IS NOT NULL)"+"AND"+" "+"((id_server Is Null) OR (id_server = '"+BA.NumberToString(parent._idserver)+"'))"+" "+"AND"+" "+"((IFNULL(updated, 0) > "+BA.NumberToString(_data_sync_cobranca)+") OR (updated IS NULL))"+" "+"ORDER"+" "+"BY"+" "+"nome COLLATE nocase"+" "+"LIMIT 100";
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery(_txtsql));
if (true) break;

case 1:
this.state = 41;
if (_rs.getRowCount()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_tt = _rs.getRowCount();
if (true) break;

case 4:
this.state = 40;
step10 = 1;
limit10 = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
this.state = 42;
if (true) break;

case 6:
this.state = 7;
_rs.setPosition(_i);
_objmap = new Map();
_objmap.Initialize();
// The payload has the same keys as in EnviarContato and goes to the same /InsereAtualizaContato4
// endpoint.
_objmap.Put((Object)("datacontato"),(Object)(_rs.GetString("datacontato")));
_objmap.Put((Object)("horacontato"),(Object)(_rs.GetString("horacontato")));
_objmap.Put((Object)("tipocontato"),(Object)(_rs.GetString("tipocontato")));
_objmap.Put((Object)("motivocontato"),(Object)(_rs.GetString("motivocontato")));
_objmap.Put((Object)("situacao"),(Object)(_rs.GetString("situacao")));
_nome = _rs.GetString("nome");
if (true) break;

case 7:
this.state = 10;
if (_nome.contains("&")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.LogImpl("7246874146",_nome,0);
_nome = _nome.replace("&","e");
parent._lbaguarde.setText(BA.ObjectToCharSequence("O símbolo & será substituído pela letra E"));
 if (true) break;

case 10:
this.state = 11;
_objmap.Put((Object)("nome"),(Object)(_nome));
_objmap.Put((Object)("observacao"),(Object)(_rs.GetString("observacao")));
_objmap.Put((Object)("descricao"),(Object)(_rs.GetString("descricao")));
_objmap.Put((Object)("campo1"),(Object)(_rs.GetString("campo1")));
_objmap.Put((Object)("campo2"),(Object)(_rs.GetString("campo2")));
_objmap.Put((Object)("datafull"),(Object)(_rs.GetString("datafull")));
_objmap.Put((Object)("idcalend"),(Object)(_rs.GetString("idcalend")));
if (true) break;

case 11:
this.state = 16;
if (funcoes._isnull(ba,(Object)(_rs.GetInt("numparcelas")))) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_objmap.Put((Object)("numparcelas"),(Object)(0));
if (true) break;

case 15:
this.state = 16;
_objmap.Put((Object)("numparcelas"),(Object)(_rs.GetInt("numparcelas")));
if (true) break;

case 16:
this.state = 21;
// agendado is sent as the text true or false; only 1 counts as true.
if (_rs.GetInt("agendado")==1) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_objmap.Put((Object)("agendado"),(Object)("true"));
if (true) break;

case 20:
this.state = 21;
_objmap.Put((Object)("agendado"),(Object)("false"));
if (true) break;

case 21:
this.state = 22;
_objmap.Put((Object)("idxsatisf"),(Object)(_rs.GetInt("idxsatisf")));
_objmap.Put((Object)("atdcompleto"),(Object)(_rs.GetString("atdcompleto")));
_objmap.Put((Object)("nota"),(Object)(_rs.GetString("nota")));
if (true) break;

case 22:
this.state = 25;
if (funcoes._isnull(ba,(Object)(_rs.GetString("horafinal")))==Common.False) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_objmap.Put((Object)("horafinal"),(Object)(_rs.GetString("horafinal")));
 if (true) break;

case 25:
this.state = 28;
if (funcoes._isnull(ba,(Object)(_rs.GetString("datafullend")))==Common.False) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_objmap.Put((Object)("datafullend"),(Object)(_rs.GetString("datafullend")));
 if (true) break;

case 28:
this.state = 29;
_objmap.Put((Object)("valortotal2"),(Object)(_rs.GetDouble("valortotal2")));
_objmap.Put((Object)("guid_cliente"),(Object)(_rs.GetString("guid_cliente")));
_objmap.Put((Object)("starttime"),(Object)(_rs.GetString("starttime")));
_objmap.Put((Object)("endtime"),(Object)(_rs.GetString("endtime")));
_objmap.Put((Object)("atendente"),(Object)(_rs.GetString("atendente")));
_objmap.Put((Object)("sitcobranca"),(Object)(_rs.GetString("sitcobranca")));
if (true) break;

case 29:
this.state = 32;
if (funcoes._isnull(ba,(Object)(_rs.GetString("datatermino")))==Common.False) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_objmap.Put((Object)("datatermino"),(Object)(_rs.GetString("datatermino")));
 if (true) break;

case 32:
this.state = 35;
if (funcoes._isnull(ba,(Object)(_rs.GetString("datacobranca")))==Common.False) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_objmap.Put((Object)("datacobranca"),(Object)(_rs.GetString("datacobranca")));
 if (true) break;

case 35:
this.state = 36;
_objmap.Put((Object)("parcelaspagas"),(Object)(_rs.GetInt("parcelaspagas")));
_objmap.Put((Object)("guid_contato"),(Object)(_rs.GetString("guid_contato")));
_objmap.Put((Object)("id_server"),(Object)(_rs.GetString("id_server")));
_objmap.Put((Object)("prazo_parcelas"),(Object)(_rs.GetString("prazo_parcelas")));
_objmap.Put((Object)("valorcusto"),(Object)(_rs.GetDouble("valorcusto")));
_objjson = new JSONParser.JSONGenerator();
_objjson.Initialize(_objmap);
_jcontato = new httpjob();
_jcontato._initialize(ba,"",parent);
_jcontato._postbytes("http://"+starter._serverip+":8080/InsereAtualizaContato4",_objjson.ToString().getBytes("ISO-8859-1"));
// resumes in state 44 when the job raises JobDone
Common.WaitFor("jobdone", ba, this, (Object)(_jcontato));
this.state = 44;
return;

case 36:
this.state = 39;
// Only a success is logged; the loop goes on either way.
if (_jcontato._success) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
Common.LogImpl("7246874231","Success: "+BA.NumberToString(_i),0);
if (true) break;

case 39:
this.state = 43;
_jcontato._release();
// _tt counts down, so the bar falls: with 40 rows, after 10 posts _tt is 30 and the bar shows
// 30*100/40 = 75.
_tt = (int) (_tt-1);
parent._lbtotal2.setText(BA.ObjectToCharSequence(_tt));
parent._pb1.setProgress((int)(Double.parseDouble(Common.NumberFormat(_tt*100/(double)_rs.getRowCount(),(int) (0),(int) (0)))));
 if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = -1;
_rs.Close();
_rs1.Close();
Common.ReturnFromResumableSub(this, Common.Null);
return;

case 42:
this.state = 40;
// Loop test: with step 1, the loop runs while _i <= rows - 1; state 43 adds the step and comes
// back here.
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) {
this.state = 6;
}if (true) break;

case 43:
this.state = 42;
_i = ((int)(0 + _i + step10)) ;
if (true) break;

case 44:
this.state = 36;
_jcontato = (httpjob) result[0];
if (true) break;
}
}
}
}

public static class ResumableSub_EnviarContato extends BA.ResumableSub {
public ResumableSub_EnviarContato(pagetransferencia parent) {
this.parent = parent;
}
pagetransferencia parent;
int limit13;
int step13;
Map _objmap = null;
SQL.ResultSetWrapper _rs = null;
int _tt = 0;
int _i = 0;
JSONParser.JSONGenerator _objjson = null;
httpjob _jcontato = null;
String _nome = "";
SQL.ResultSetWrapper _rs1 = null;
long _data_sync_contato = 0L;
String _txtsql = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return ;
case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (parent._funcoes._check_device_developer(ba)) {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
Common.LogImpl("7246480897","EnviarContato",Colors.Green);
if (true) break;

case 6:
this.state = 7;
_rs1 = new SQL.ResultSetWrapper();
// Reads datasync_contato, 0 when NULL. It is the cut-off for the query below.
_rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT IFNULL(datasync_contato, 0) AS datasync_contato FROM perfil"));
_rs1.setPosition((int) (0));
_data_sync_contato = 0L;
_data_sync_contato = _rs1.GetLong("datasync_contato");
Common.LogImpl("7246480905",BA.NumberToString(_data_sync_contato),0);
// Contacts not yet sent, or changed since the last contact sync
_txtsql = "SELECT * FROM contato WHERE (guid_contato IS NOT NULL) AND (guid_contato <> '') AND (idcliente IS NOT NULL)AND ((id_server Is Null) OR (id_server = '"+BA.NumberToString(parent._idserver);
_txtsql = _txtsql+"')) AND ((IFNULL(updated, 0) > "+BA.NumberToString(_data_sync_contato)+") OR (updated IS NULL)) ORDER BY nome COLLATE nocase";
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery(_txtsql));
Common.LogImpl("7246480914",BA.NumberToString(_rs.getRowCount()),Colors.Green);
if (true) break;

case 7:
//if
this.state = 47;
if (_rs.getRowCount()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_tt = _rs.getRowCount();
if (true) break;

case 10:
//for
this.state = 46;
step13 = 1;
limit13 = (int) (_rs.getRowCount()-1);
_i = 0 ;
this.state = 48;
if (true) break;

case 48:
this.state = 46;
// Loop test for _i from 0 to rows - 1; state 49 adds the step and comes back here.
if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) this.state = 12;
if (true) break;

case 49:
this.state = 48;
_i = ((int)(0 + _i + step13)) ;
if (true) break;

case 12:
this.state = 13;
_rs.setPosition(_i);
_objmap = new Map();
_objmap.Initialize();
_objmap.Put((Object)("datacontato"),(Object)(_rs.GetString("datacontato")));
_objmap.Put((Object)("horacontato"),(Object)(_rs.GetString("horacontato")));
_objmap.Put((Object)("tipocontato"),(Object)(_rs.GetString("tipocontato")));
_objmap.Put((Object)("motivocontato"),(Object)(_rs.GetString("motivocontato")));
_objmap.Put((Object)("situacao"),(Object)(_rs.GetString("situacao")));
_nome = _rs.GetString("nome");
if (true) break;

case 13:
//if
this.state = 16;
if (_nome.contains("&")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
Common.LogImpl("7246480934",_nome,0);
_nome = _nome.replace("&","e");
parent._lbaguarde.setText(BA.ObjectToCharSequence("O s\u00edmbolo & ser\u00e1 substitu\u00eddo pela letra E"));
if (true) break;

case 16:
this.state = 17;
_objmap.Put((Object)("nome"),(Object)(_nome));
_objmap.Put((Object)("observacao"),(Object)(_rs.GetString("observacao")));
_objmap.Put((Object)("descricao"),(Object)(_rs.GetString("descricao")));
_objmap.Put((Object)("campo1"),(Object)(_rs.GetString("campo1")));
_objmap.Put((Object)("campo2"),(Object)(_rs.GetString("campo2")));
_objmap.Put((Object)("datafull"),(Object)(_rs.GetString("datafull")));
_objmap.Put((Object)("idcalend"),(Object)(_rs.GetString("idcalend")));
if (true) break;

case 17:
//if
if (parent._funcoes._isnull(ba,_rs.GetInt("numparcelas"))) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_objmap.Put((Object)("numparcelas"),(Object)(0));
if (true) break;

case 21:
this.state = 22;
_objmap.Put((Object)("numparcelas"),(Object)(_rs.GetInt("numparcelas")));
if (true) break;

case 22:
//if
if (_rs.GetInt("agendado")==1) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
_objmap.Put((Object)("agendado"),(Object)("true"));
if (true) break;

case 26:
this.state = 27;
_objmap.Put((Object)("agendado"),(Object)("false"));
if (true) break;

case 27:
this.state = 28;
_objmap.Put((Object)("idxsatisf"),(Object)(_rs.GetInt("idxsatisf")));
_objmap.Put((Object)("atdcompleto"),(Object)(_rs.GetString("atdcompleto")));
_objmap.Put((Object)("nota"),(Object)(_rs.GetString("nota")));
if (true) break;

case 28:
//if
this.state = 31;
// horafinal, datafullend, datatermino and datacobranca are sent only when not null, so those keys
// are missing from the JSON rather than empty.
if (parent._funcoes._isnull(ba,_rs.GetString("horafinal"))==Common.False) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_objmap.Put((Object)("horafinal"),(Object)(_rs.GetString("horafinal")));
if (true) break;

case 31:
//if
this.state = 34;
if (parent._funcoes._isnull(ba,_rs.GetString("datafullend"))==Common.False) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_objmap.Put((Object)("datafullend"),(Object)(_rs.GetString("datafullend")));
if (true) break;

case 34:
this.state = 35;
_objmap.Put((Object)("valortotal2"),(Object)(_rs.GetDouble("valortotal2")));
_objmap.Put((Object)("guid_cliente"),(Object)(_rs.GetString("guid_cliente")));
_objmap.Put((Object)("starttime"),(Object)(_rs.GetString("starttime")));
_objmap.Put((Object)("endtime"),(Object)(_rs.GetString("endtime")));
_objmap.Put((Object)("atendente"),(Object)(_rs.GetString("atendente")));
_objmap.Put((Object)("sitcobranca"),(Object)(_rs.GetString("sitcobranca")));
if (true) break;

case 35:
//if
this.state = 38;
if (parent._funcoes._isnull(ba,_rs.GetString("datatermino"))==Common.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_objmap.Put((Object)("datatermino"),(Object)(_rs.GetString("datatermino")));
if (true) break;

case 38:
//if
this.state = 41;
if (parent._funcoes._isnull(ba,_rs.GetString("datacobranca"))==Common.False) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_objmap.Put((Object)("datacobranca"),(Object)(_rs.GetString("datacobranca")));
if (true) break;

case 41:
this.state = 42;
_objmap.Put((Object)("parcelaspagas"),(Object)(_rs.GetInt("parcelaspagas")));
_objmap.Put((Object)("guid_contato"),(Object)(_rs.GetString("guid_contato")));
// id_server is sent as the row's stored value, which may be NULL. EnviarCliente sends the current
// device ID instead.
_objmap.Put((Object)("id_server"),(Object)(_rs.GetString("id_server")));
_objmap.Put((Object)("prazo_parcelas"),(Object)(_rs.GetString("prazo_parcelas")));
_objmap.Put((Object)("valorcusto"),(Object)(_rs.GetDouble("valorcusto")));
_objjson = new JSONParser.JSONGenerator();
_objjson.Initialize(_objmap);
_jcontato = new httpjob();
_jcontato._initialize(ba,"",parent);
_jcontato._postbytes("http://"+parent._starter._serverip+":8080/InsereAtualizaContato4",_objjson.ToString().getBytes("ISO-8859-1"));
// Suspends until the job raises JobDone; resumes in state 50
Common.WaitFor("jobdone", ba, this, _jcontato);
this.state = 50;
return;
case 50:
this.state = 42;
_jcontato = (httpjob) result[0];
if (true) break;

case 42:
//if
this.state = 45;
// Only a successful post is logged; the loop goes on either way.
if (_jcontato._success) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
Common.LogImpl("7246481023","Success: "+BA.NumberToString(_i),0);
if (true) break;

case 45:
this.state = 49;
_jcontato._release();
_tt = (int) (_tt-1);
parent._lbtotal2.setText(BA.ObjectToCharSequence(Integer.valueOf(_tt)));
// Example: 8 rows, after 2 posts _tt is 6 and the bar shows 6*100/8 = 75.
parent._pb1.setProgress((int)(Double.parseDouble(Common.NumberFormat(_tt*100/(double)_rs.getRowCount(),0,0))));
if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = -1;
_rs.Close();
_rs1.Close();
Common.ReturnFromResumableSub(this, Common.Null);
return ;

default:
if (true) break;
    }
}
}
}

public static class ResumableSub_EnviarStatus extends BA.ResumableSub {
public ResumableSub_EnviarStatus(pagetransferencia parent,String _status) {
this.parent = parent;
this._status = _status;
}
pagetransferencia parent;
String _status;
httpjob _jstatus = null;
long _dt = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = 1;
Common.LogImpl("7246218753",_status,Colors.RGB(0,128,0));
_jstatus = new httpjob();
_jstatus._initialize(ba,"",parent);
// Posts the status as a plain string, for example fim at the end of a sync, to /AtualizaStatus.
_jstatus._poststring("http://"+parent._starter._serverip+":8080/AtualizaStatus",_status);
// Suspends until the job raises JobDone; resumes in state 9
Common.WaitFor("jobdone", ba, this, _jstatus);
this.state = 9;
return;
case 9:
this.state = 1;
_jstatus = (httpjob) result[0];
if (true) break;

case 1:
//if
this.state = 8;
if (_jstatus._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//if
this.state = 7;
// Only the exact reply sucesso records anything.
if ((_jstatus._getstring()).equals("sucesso")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// datasync is set one minute ahead (60000 ms) and written as quoted text; a now of 1000000 stores
// 1060000.
_dt = DateTime.getNow()+60000L;
b4xpages._mainpage(ba)._databasesql.ExecNonQuery("UPDATE perfil SET datasync = '"+BA.NumberToString(_dt)+"'");
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
// The job is released whatever the result.
_jstatus._release();
if (true) break;

default:
if (true) break;
            }
        }
    }
}

// Asks the server for the client with the given guid and hands the answer to the JSON parser.
public static class ResumableSub_GetCliente extends BA.ResumableSub {
public ResumableSub_GetCliente(br.com.as2.cadastroclientes.pagetransferencia parent,String _guid) {
this.parent = parent;
this._guid = _guid;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
String _guid;
br.com.as2.cadastroclientes.httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_j = new br.com.as2.cadastroclientes.httpjob();
_j._initialize(ba,"",parent);
// GET to /ConsultaCadastro with guid_cliente as the query parameter.
_j._download2("http://"+parent._starter._serverip+":8080/ConsultaCadastro",new String[]{"guid_cliente",_guid});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _j);
this.state = 7;
return;
case 7:
this.state = 1;
_j = (br.com.as2.cadastroclientes.httpjob) result[0];
if (true) break;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The body is decoded as ISO-8859-1, the charset the uploads use.
parent._parsejson_cliente(_j._getstring2("ISO-8859-1"));
 if (true) break;

case 5:
this.state = 6;
// Failures are only logged, with the error message; the caller gets Null
// either way and cannot tell success from failure by the return value.
anywheresoftware.b4a.keywords.Common.LogImpl("7246349835","Error (GetCliente): "+_j._errormessage,0);
 if (true) break;

case 6:
this.state = -1;
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.Null);
return;

            }
        }
    }
}
// Lets the user pick a file and saves it when the choice succeeded.
public static class ResumableSub_imgMobile_LongClick extends BA.ResumableSub {
public ResumableSub_imgMobile_LongClick(br.com.as2.cadastroclientes.pagetransferencia parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
boolean _success = false;
String _dir = "";
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The chooser accepts any MIME type; the title only names CSV, so files of other types may still
// reach _loadcsvfile.
parent._contentchooser.Show(ba,"*/*","Arquivo CSV");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// cc_result gives success, folder and file name, in that order. A cancelled chooser gives success
// false, and nothing is loaded.
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
if (true) break;

case 1:
this.state = 4;
if (_success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._loadcsvfile(_dir,_filename);
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
// Shows an information dialog about the desktop system and opens its site on the positive answer.
public static class ResumableSub_Info_CDC_Windows extends BA.ResumableSub {
public ResumableSub_Info_CDC_Windows(br.com.as2.cadastroclientes.pagetransferencia parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.CSBuilder _cs_title = null;
int _result = 0;
String _url1 = "";
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs_title = new anywheresoftware.b4a.objects.CSBuilder();
// The title is a separate CSBuilder so it can carry a colored glyph.
_cs_title.Initialize().Append(BA.ObjectToCharSequence("Controle de Clientes  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf2bb)))).PopAll();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("Precisa de um ")).Bold().Append(BA.ObjectToCharSequence("sistema de gestão de clientes")).Pop().Append(BA.ObjectToCharSequence(" com mais funcionalidades?")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence("Conheça a solução perfeita - e de melhor custo/benefício - para melhorar a gestão de clientes do seu negócio.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence("Baixe e TESTE GRÁTIS durante 30 dias (antes de optar pela licença anual):  ")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB(48,88,208)).Append(BA.ObjectToCharSequence("softhouse.example/cdc")).Pop().Pop().Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Uso em diversos segmentos: comércio, serviços, beleza, alimentação, roupas, representação, revenda, eventos, consultoria, escritórios, corretores e muito mais...")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Cadastro completo do cliente e atendimentos.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Contratos, recibos, gráficos e relatórios para impressão, exportação e tomada de decisões.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Anexo de documentos e arquivos.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Transferência de dados entre o sistema e o app Android.")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Agenda de atendimentos e muito mais...")).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF)).PopAll();
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs_title.getObject()),"Abrir Site","Fechar","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Only the positive button, Abrir Site, opens the browser; Fechar ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_url1 = "https://www.softhouse.example/cdc";
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_p.OpenBrowser(_url1)));
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}

    public static class ResumableSub_lbBeta_Click
            extends BA.ResumableSub {

        public ResumableSub_lbBeta_Click(
                pagetransferencia parent_) {
            this.parent = parent_;
        }

        pagetransferencia parent;
        anywheresoftware.b4a.objects.CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(
                BA ba,
                Object[] result
        ) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = -1;
                        _cs = new anywheresoftware.b4a.objects.CSBuilder();
                        // Warning text for the beta sync. Each bullet is a FontAwesome glyph
                        // closed with Pop, so the rest of the line uses the normal font.
                        _cs.Initialize()
                                .Append(ba.ObjectToCharSequence("Esta opção ainda está em fase de "))
                                .Bold().Append(
                                ba.ObjectToCharSequence("TESTES")
                        )
                                .Pop().Append(
                                ba.ObjectToCharSequence(".")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Informações de valores e cobranças não serão transferidas.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Faça sempre backup dos dados ANTES de fazer a sincronia.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Caso deseje transferir todos os dados, opte pela TRANSFERÊNCIA DE ARQUIVO.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Confira mais detalhes no manual do aplicativo/sistema.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        ).Typeface(
                                parent.__c.Typeface.getFONTAWESOME()
                        ).Append(
                                ba.ObjectToCharSequence(parent.__c.Chr(61452))
                        ).Pop().Append(
                                ba.ObjectToCharSequence(" Dúvidas? Contate nosso suporte.")
                        ).Append(
                                ba.ObjectToCharSequence("\n")
                        );
                        ;
                        _cs.PopAll();
                        parent._xui.Msgbox2Async(
                                ba,
                                BA.ObjectToCharSequence(_cs.getObject()),
                                BA.ObjectToCharSequence("Opção em versão BETA"),
                                "OK",
                                "",
                                "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) parent.__c.Null
                                )
                        );
                        parent.__c.WaitFor(
                                "msgbox_result",
                                ba,
                                this,
                                null
                        );
                        state = 1;
                        return;

                    case 1:
                        state = -1;
                        // The answer is stored and the sub ends.
                        _result = (int) result[0];
                        ;
                        return;
                }
            }
        }
    }

    public static class ResumableSub_LerQrcode
            extends BA.ResumableSub {

        public ResumableSub_LerQrcode(
                pagetransferencia parent_) {
            this.parent = parent_;
        }

        pagetransferencia parent;
        int _result = 0;

        @Override
        public void resume(
                BA ba,
                Object[] result
        ) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            state = 1;
                            if (true) break;

                        case 1:
                            state = 8;
                            // The no-connection branch is taken only when the network is down and
                            // starter._premiumflag converts to false; with either condition false the
                            // flow goes straight to state 8 and scanning.
                            if (!funcoes._isnetworkconnected(ba)
                                    && !funcoes._inttobool(ba, starter._premiumflag)) {
                                state = 3;
                            }
                            if (true) break;

                        case 3:
                            state = 4;
                            // The message comes from funcoes._buildpremiummessage. After OK, state
                            // 15 goes on to state 4.
                            parent._xui.Msgbox2Async(
                                    ba,
                                    BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()),
                                    BA.ObjectToCharSequence("Sem conexão!"),
                                    "OK",
                                    "",
                                    "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(),
                                            (Bitmap) parent.__c.Null
                                    )
                            );
                            parent.__c.WaitFor(
                                    "msgbox_result",
                                    ba,
                                    this,
                                    null
                            );
                            state = 15;
                            return;

                        case 4:
                            state = 7;
                            // After the no-connection box, only developer devices go on; the
                            // others end at state 6 without scanning.
                            if (parent.__c.Not(funcoes._check_device_developer(ba))) {
                                state = 6;
                            }
                            if (true) break;

                        case 6:
                            state = 7;
                            if (true) return;

                        case 7:
                            state = 8;
                            ;
                            if (true) break;

                        case 8:
                            state = 9;
                            ;
                            // Counted on every attempt that reaches the scan.
                            parent._cont_ad++;
                            ;
                            if (true) break;

                        case 9:
                            state = 14;
                            // States 11 to 13 are the try block; an error in state 11 lands in
                            // state 13.
                            catchState = 13;
                            state = 11;
                            ;
                            if (true) break;

                        case 11:
                            state = 14;
                            catchState = 13;
                            // Hiding and showing the reader again before scanning
                            parent._qrcrv.setVisible(
                                    false
                            );
                            parent._qrcrv.setVisible(
                                    true
                            );
                            ;
                            // DoEvents lets pending UI messages run, so the visibility change is
                            // processed before startScan.
                            parent.__c.DoEvents();
                            parent._qrcrv.startScan();
                            ;
                            if (true) break;

                        case 13:
                            state = 14;
                            catchState = 0;
                            parent.__c.LogImpl(
                                    "7245432337",
                                    BA.ObjectToString(parent.__c.LastException(ba)),
                                    0
                            );
                            parent.__c.ToastMessageShow(
                                    BA.ObjectToCharSequence("Falha ao ler QRCode!"),
                                    false
                            );
                            // A failed start ends with a toast and closes the page.
                            b4xpages._closepage(
                                    ba,
                                    parent
                            );
                            if (true) break;

                        case 14:
                            state = -1;
                            catchState = 0;
                            ;
                            if (true) break;

                        case 15:
                            state = 4;
                            _result = (int) result[0];
                            ;
                            if (true) break;
                    }
                } catch (
                        Exception e13
                ) {
                    // Outside the guarded block the error is passed on
                    if (catchState == 0) {
                        throw e13;
                    }
                    state = catchState;
                    ba.setLastException(e13);
                }
            }
        }
    }

    public static class ResumableSub_ListaClientes
            extends BA.ResumableSub {

        public ResumableSub_ListaClientes(pagetransferencia parent) {
            this.parent = parent;
        }

        pagetransferencia parent;
        anywheresoftware.b4a.sql.SQL.CursorWrapper _csr = null;
        long _data = 0;
        httpjob job = null;

        @Override
        public void resume(
                BA ba,
                Object[] result
        ) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(
                                this,
                                null
                        );
                        return;

                    case 0:
                        state = 1;
                        // These formats are set for the log line in state 6; they stay in force
                        // for the whole app after the sub.
                        parent.__c.DateTime.setDateFormat(
                                "ddMMyyyy"
                        );
                        parent.__c.DateTime.setTimeFormat(
                                "HHmm"
                        );
                        _csr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
                        ;
                        _csr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
                                b4xpages._mainpage(ba)._databasesql.ExecQuery(
                                        "SELECT datasync FROM perfil"
                                )
                        );
                        ;
                        _data = (long) (0L);
                        ;
                        if (true) break;

                    case 1:
                        state = 8;
                        if (_csr.getRowCount() > 0) {
                            state = 3;
                        }
                        if (true) break;

                    case 3:
                        state = 4;
                        _csr.setPosition(
                                (int) (0)
                        );
                        ;
                        if (true) break;

                    case 4:
                        state = 7;
                        // datasync is used only when it is not null and numeric; otherwise 0 is
                        // sent.
                        if (!funcoes._isnull(ba, _csr.GetString(
                                "datasync"
                        )) && parent.__c.IsNumber(
                                _csr.GetString(
                                        "datasync"
                                )
                        )) {
                            state = 6;
                        }
                        if (true) break;

                    case 6:
                        state = 7;
                        _data = _csr.GetLong(
                                "datasync"
                        );
                        ;
                        parent.__c.LogImpl(
                                "7246087698",
                                parent.__c.DateTime.Date(
                                        _csr.GetLong(
                                                "datasync"
                                        )
                                ) + " " + parent.__c.DateTime.Time(
                                        _csr.GetLong(
                                                "datasync"
                                        )
                                ),
                                0
                        );
                        ;
                        if (true) break;

                    case 7:
                        state = 8;
                        ;
                        if (true) break;

                    case 8:
                        state = 9;
                        parent.__c.LogImpl(
                                "7246087702",
                                "Data sincronia: " + BA.NumberToString(
                                        _data
                                ),
                                0
                        );
                        job = new httpjob();
                        job._initialize(
                                ba,
                                "",
                                parent
                        );
                        // GET to /GetListaRegistros3 with datasync and id_server as query
                        // parameters.
                        job._download2(
                                "http://" + starter._serverip + ":8080/GetListaRegistros3",
                                new String[]{
                                        "datasync",
                                        BA.NumberToString(
                                                _data
                                        ),
                                        "id_server",
                                        BA.NumberToString(
                                                parent._idserver
                                        )
                                }
                        );
                        ;
                        parent.__c.WaitFor(
                                "jobdone",
                                ba,
                                this,
                                job
                        );
                        state = 19;
                        return;

                    case 9:
                        state = 14;
                        if (funcoes._check_device_developer(ba)) {
                            state = 11;
                        }
                        if (true) break;

                    case 11:
                        state = 14;
                        parent.__c.LogImpl(
                                "7246087709",
                                "(DEV) GetListaRegistros.Success: " + BA.ObjectToString(
                                        job._success
                                ),
                                0
                        );
                        ;
                        if (true) break;

                    case 14:
                        state = 15;
                        ;
                        if (true) break;

                    case 15:
                        state = 18;
                        // On failure nothing is parsed and _clientesbaixados stays empty, so
                        // btnSyncTodos_Click skips the download.
                        if (job._success) {
                            state = 17;
                        }
                        if (true) break;

                    case 17:
                        state = 18;
                        parent._parsejson_clientes(
                                job._getstring2(
                                        "ISO-8859-1"
                                )
                        );
                        if (true) break;

                    case 18:
                        state = -1;
                        ;
                        job._release();
                        parent.__c.ReturnFromResumableSub(
                                this,
                                parent.__c.Null
                        );
                        return;

                    case 19:
                        state = 9;
                        ;
                        job = (httpjob) (result[0]);
                        ;
                        if (true) break;
                }
            }
        }
    }
public static class ResumableSub_ListaContatos extends BA.ResumableSub {
public ResumableSub_ListaContatos(br.com.as2.cadastroclientes.pagetransferencia parent,String _guid_cli) {
this.parent = parent;
this._guid_cli = _guid_cli;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
String _guid_cli;
anywheresoftware.b4a.sql.SQL.CursorWrapper _csr = null;
long _data = 0L;
br.com.as2.cadastroclientes.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


while (true) {
switch (state) {
case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
parent.__c.DateTime.setDateFormat("ddMMyyyy");
parent.__c.DateTime.setTimeFormat("HHmm");
_csr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_csr = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT datasync_contato FROM perfil"));
_data = (long) (0);
if (true) break;

case 1:
//if
this.state = 8;
if (_csr.getRowCount()>0) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_csr.setPosition((int) (0));
if (true) break;

case 4:
//if
this.state = 7;
// only a stored numeric timestamp is used as the sync start
if (!parent._funcoes._isnull(ba,_csr.GetString("datasync_contato")) && parent.__c.IsNumber(_csr.GetString("datasync_contato"))) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_data = _csr.GetLong("datasync_contato");
 if (true) break;

case 7:
//C
this.state = 8;
;
 if (true) break;

case 8:
//C
this.state = 9;
;
_job = new br.com.as2.cadastroclientes.httpjob();
_job._initialize(ba,"",parent);
if (true) break;

case 9:
//if
this.state = 14;
// A guid of two or more characters asks /GetListaContatos2 for that client; a shorter one asks
// /GetListaContatos for everything of this device ID. Both send datasync_contato as datasync.
if (_guid_cli.length()>1) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
//C
this.state = 14;
_job._download2("http://"+parent._starter._serverip+":8080/GetListaContatos2",new String[]{"datasync",BA.NumberToString(_data),"guid_cliente",_guid_cli});
 if (true) break;

case 13:
//C
this.state = 14;
_job._download2("http://"+parent._starter._serverip+":8080/GetListaContatos",new String[]{"datasync",BA.NumberToString(_data),"id_server",BA.NumberToString(parent._idserver)});
 if (true) break;

case 14:
//C
this.state = 15;
;
parent.__c.WaitFor("jobdone", ba, this, _job);
this.state = 19;
return;
case 19:
//C
this.state = 15;
_job = (br.com.as2.cadastroclientes.httpjob) result[0];
;
if (true) break;

case 15:
//if
this.state = 18;
if (_job._success) { 
this.state = 17;
}if (true) break;

case 17:
//C
this.state = 18;
// Both answers go to ParseJSON_Contatos2.
parent._parsejson_contatos2(_job._getstring2("ISO-8859-1"));
 if (true) break;

case 18:
//C
this.state = -1;
;
_job._release();
parent.__c.ReturnFromResumableSub(this,parent.__c.Null);
return;

}
}
}
}
/**
 * Resumable form of LoadCSVFile. It imports the file _filename from _dir into the cliente table,
 * one row at a time.
 */
public static class ResumableSub_LoadCSVFile extends BA.ResumableSub {
public ResumableSub_LoadCSVFile(br.com.as2.cadastroclientes.pagetransferencia parent,String _dir,String _filename) {
this.parent = parent;
this._dir = _dir;
this._filename = _filename;
}
br.com.as2.cadastroclientes.pagetransferencia parent;
String _dir;
String _filename;
int _result = 0;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
anywheresoftware.b4a.objects.collections.List _table = null;
anywheresoftware.b4a.objects.collections.List _table2 = null;
String[] _items = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _currentmap = null;
int step19;
int limit19;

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
            ;
if (true) break;
case 1:
//if
this.state = 4;
// A missing file ends the sub with a toast.
if (parent.__c.Not(parent.__c.File.Exists(_dir,_filename))) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Não existe arquivo CSV!"),parent.__c.False);
return;

case 4:
//C
this.state = 5;
;
// Sim deletes all clients and resets the cliente auto-increment before the import; Não keeps them
// and adds the file's rows.
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Confirma a exclusão de todos os dados para incluir novos registros?"),BA.ObjectToCharSequence("Importar"),"Sim","Não","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 19;
return;
case 19:
//C
this.state = 5;
_result = (Integer) result[0];
;
if (true) break;

case 5:
//if
this.state = 8;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
parent._dbutils3._deleteallrecords(ba,b4xpages._mainpage(ba)._databasesql,"cliente");
parent._dbutils3._resetautoincrement(ba,b4xpages._mainpage(ba)._databasesql,"cliente");
 if (true) break;

case 8:
//C
this.state = 9;
;
// ProgressDialogShow2 with True lets the user cancel the dialog.
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Importando..."),parent.__c.True);
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_table = new anywheresoftware.b4a.objects.collections.List();
// Each line is split on ';' into a String array. A line with fewer than 23 items throws at the
// index read; state 17 logs it and the import stops, keeping the rows already inserted.
_table = _stringutils.LoadCSV(_dir,_filename,BA.ObjectToChar(";"));
_table2 = new anywheresoftware.b4a.objects.collections.List();
_items = new String[(int) (0)];
java.util.Arrays.fill(_items,"");
_table2.Initialize();
if (true) break;

case 9:
//try
this.state = 18;
this.catchState = 17;
this.state = 11;
if (true) break;

case 11:
//C
this.state = 12;
this.catchState = 17;
;
if (true) break;

case 12:
//for
this.state = 15;
step19 = 1;
limit19 = (int) (_table.getSize()-1);
_i = (int) (0) ;
this.state = 20;
if (true) break;

case 14:
//C
this.state = 21;
_items = (String[])(_table.Get(_i));
_currentmap = new anywheresoftware.b4a.objects.collections.Map();
_currentmap.Initialize();
_currentmap.Clear();
// _table2 is cleared for each line, so every _insertmaps call inserts one row.
_table2.Clear();
_currentmap.Put((Object)("nome"),(Object)(_items[(int) (0)]));
_currentmap.Put((Object)("nomesemacento"),(Object)(parent._funcoes._removeaccents(ba,_items[(int) (0)])));
_currentmap.Put((Object)("codigo"),(Object)(_items[(int) (1)]));
_currentmap.Put((Object)("segmento"),(Object)(_items[(int) (2)]));
_currentmap.Put((Object)("situacao"),(Object)(_items[(int) (3)]));
_currentmap.Put((Object)("celular"),(Object)(_items[(int) (4)]));
_currentmap.Put((Object)("telefone"),(Object)(_items[(int) (5)]));
_currentmap.Put((Object)("redesocial2"),(Object)(_items[(int) (6)]));
_currentmap.Put((Object)("endereco"),(Object)(_items[(int) (7)]));
_currentmap.Put((Object)("endnumero"),(Object)(_items[(int) (8)]));
_currentmap.Put((Object)("endcomplemento"),(Object)(_items[(int) (9)]));
_currentmap.Put((Object)("bairro"),(Object)(_items[(int) (10)]));
_currentmap.Put((Object)("cidade"),(Object)(_items[(int) (11)]));
_currentmap.Put((Object)("uf"),(Object)(_items[(int) (12)]));
_currentmap.Put((Object)("cep"),(Object)(_items[(int) (13)]));
// Field 14 is the billing address, as in ImportarClienteCSV.
_currentmap.Put((Object)("endcobranca"),(Object)(_items[(int) (14)]));
_currentmap.Put((Object)("email"),(Object)(_items[(int) (15)]));
_currentmap.Put((Object)("telefonetrabalho"),(Object)(_items[(int) (16)]));
_currentmap.Put((Object)("datacadastro"),(Object)(parent._funcoes._returndateformat_yyyy_mm_dd(ba,_items[(int) (17)])));
_currentmap.Put((Object)("datanascimento"),(Object)(parent._funcoes._returndateformat_yyyy_mm_dd(ba,_items[(int) (18)])));
_currentmap.Put((Object)("tipopessoa"),(Object)(_items[(int) (19)]));
_currentmap.Put((Object)("cpfcnpj"),(Object)(_items[(int) (20)]));
_currentmap.Put((Object)("observacoes"),(Object)(_items[(int) (21)]));
_currentmap.Put((Object)("guid_cliente"),(Object)(_items[(int) (22)]));
_currentmap.Put((Object)("grupo"),(Object)("Geral"));
_currentmap.Put((Object)("vip"),(Object)(parent._funcoes._booltoint(ba,parent.__c.False)));
_currentmap.Put((Object)("mesmoendcob"),(Object)(parent._funcoes._booltoint(ba,parent.__c.False)));
_currentmap.Put((Object)("enviaremail"),(Object)(parent._funcoes._booltoint(ba,parent.__c.False)));
_currentmap.Put((Object)("redesocial1"),(Object)(""));
_currentmap.Put((Object)("preferencias"),(Object)(""));
_currentmap.Put((Object)("campo1"),(Object)(""));
_currentmap.Put((Object)("campo2"),(Object)(""));
_currentmap.Put((Object)("campo3"),(Object)(""));
_currentmap.Put((Object)("tipoendereco"),(Object)("Residencial"));
_currentmap.Put((Object)("updated"),(Object)(parent.__c.DateTime.getNow()));
_table2.Add(_currentmap.getObject());
parent._dbutils3._insertmaps(ba,b4xpages._mainpage(ba)._databasesql,"cliente",_table2);
// Sleep(0) yields to the message loop between rows and resumes at state 22.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 22;
return;
case 22:
//C
this.state = 21;
;
 if (true) break;

case 21:
//C
this.state = 20;
_i = _i + step19;
 if (true) break;

case 15:
//C
this.state = 18;
;
 if (true) break;

case 17:
//C
this.state = 18;
this.catchState = 0;
parent.__c.LogImpl("7245694542",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 18:
//C
this.state = -1;
this.catchState = 0;
;
// The dialog is hidden both at the normal end and after a logged error.
parent.__c.ProgressDialogHide();
if (true) break;

case 20:
//for
this.state = 15;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 14;
if (true) break;
}
}
} 
       catch (Exception e22) {
			if (this.catchState == 0)
				throw e22;
			this.state = this.catchState;
			ba.setLastException(e22); }
}
}
}

// Choosing the unique server ID of the device and sending the client records to the server.


    public static class ResumableSub_SelecionarIdServer extends BA.ResumableSub {
        public ResumableSub_SelecionarIdServer(pagetransferencia parent) {
            this.parent = parent;
        }
        pagetransferencia parent;
        int _result = 0;
        int _ids1 = 0;
        List _items = null;
        int _i = 0;
        int _sel = 0;
        int _index = 0;
        int step7;
        int limit7;
        int step11;
        int limit11;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            this.state = 1;
                            // The notice comes first; the list is built only after OK, in state
                            // 26.
                            parent._xui.Msgbox2Async(ba,
                                    BA.ObjectToCharSequence("Cada dispositivo deve ter um ID diferente." + "\n"
                                            + "D\u00favidas?" + "\n" + "Consulte o manual do aplicativo."),
                                    BA.ObjectToCharSequence("Selecionar ID"), "OK", "", "",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 26;
                            return;
                        case 1:
                            this.state = 4;
                            // IDs from 2 to 10 are offered
                            this.step7 = 1;
                            this.limit7 = 10;
                            _i = 2;
                            this.state = 27;
                            if (true) break;
                        case 27:
                            this.state = 4;
                            if ((step7 > 0 && _i <= limit7) ||
                                    (step7 < 0 && _i >= limit7)) this.state = 3;
                            if (true) break;
                        case 3:
                            this.state = 28;
                            // Adds the IDs 2 to 10, nine entries.
                            _items.Add((Object) (_i));
                            if (true) break;
                        case 28:
                            this.state = 27;
                            _i = _i + step7;
                            if (true) break;
                        case 4:
                            this.state = 5;
                            _sel = -1;
                            if (true) break;
                        case 5:
                            this.state = 12;
                            this.step11 = 1;
                            this.limit11 = _items.getSize() - 1;
                            _i = 0;
                            this.state = 29;
                            if (true) break;
                        case 29:
                            this.state = 12;
                            if ((step11 > 0 && _i <= limit11) ||
                                    (step11 < 0 && _i >= limit11)) this.state = 7;
                            if (true) break;
                        case 7:
                            this.state = 8;
                            if (true) break;
                        case 8:
                            this.state = 11;
                            // preselect the ID currently in use
                            if (_items.Get(_i).equals(parent._idserver)) {
                                this.state = 10;
                            }
                            if (true) break;
                        case 10:
                            this.state = 11;
                            _sel = _i;
                            if (true) break;
                        case 11:
                            this.state = 30;
                            if (true) break;
                        case 30:
                            this.state = 29;
                            _i = _i + step11;
                            if (true) break;
                        case 12:
                            this.state = 13;
                            // The list dialog can be cancelled; its result is the chosen index or
                            // DialogResponse.CANCEL.
                            Common.InputListAsync(_items, BA.ObjectToCharSequence("Selecione o ID Único"), _sel, ba, true);
                            Common.WaitFor("inputlist_result", ba, this, null);
                            this.state = 31;
                            return;
                        case 31:
                            this.state = 13;
                            _index = (Integer) result[0];
                            if (true) break;
                        case 13:
                            this.state = 16;
                            if (_index != DialogResponse.CANCEL) {
                                this.state = 15;
                            }
                            if (true) break;
                        case 15:
                            this.state = 16;
                            // The chosen value, not its index, becomes the ID and is shown on both
                            // ID buttons.
                            parent._idserver = (int) BA.ObjectToNumber(_items.Get(_index));
                            parent._btnidserver.setText(BA.ObjectToCharSequence(parent._idserver));
                            parent._btnidserver2.setText(BA.ObjectToCharSequence(parent._idserver));
                            if (true) break;
                        case 16:
                            this.state = 25;
                            // a changed ID is written into every table
                            if (parent._idserver > 1 && _ids1 != parent._idserver) {
                                this.state = 18;
                            }
                            if (true) break;
                        case 18:
                            this.state = 19;
                            if (true) break;
                        case 19:
                            this.state = 24;
                            this.catchState = 23;
                            this.state = 21;
                            if (true) break;
                        case 21:
                            this.state = 24;
                            this.catchState = 23;
                            // Example: _ids1 3 and a new choice of 5 runs these updates; choosing
                            // 3 again, or cancelling, skips them. An error in any update is
                            // logged, and the ones before it stay written.
                            dbutils3._updatecolumn(ba, b4xpages._mainpage(ba)._databasesql, "cliente", "id_server", parent._idserver);
                            dbutils3._updatecolumn(ba, b4xpages._mainpage(ba)._databasesql, "contato", "id_server", parent._idserver);
                            dbutils3._updatecolumn(ba, b4xpages._mainpage(ba)._databasesql, "cobranca", "id_server", parent._idserver);
                            if (true) break;
                        case 23:
                            this.state = 24;
                            this.catchState = 0;
                            Common.LogImpl("7246808617", BA.ObjectToString(Common.LastException(ba)), 0);
                            if (true) break;
                        case 24:
                            this.state = 25;
                            this.catchState = 0;
                            if (true) break;
                        case 25:
                            this.state = -1;
                            Common.ReturnFromResumableSub(this, Common.Null);
                            return;
                        case 26:
                            this.state = 1;
                            _result = (Integer) result[0];
                            Common.LogImpl("7246808580", ("ids: " + BA.NumberToString(parent._idserver)), 0);
                            // _ids1 keeps the ID from before the dialog, for the change test in
                            // state 16.
                            _ids1 = parent._idserver;
                            _items = new List();
                            _items.Initialize();
                            if (true) break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Coroutine that shows the number of pending clients and waits for _synctodosclientes to finish.
     */
    public static class ResumableSub_SincronizarClientes extends BA.ResumableSub {
        public ResumableSub_SincronizarClientes(pagetransferencia parent) {
            this.parent = parent;
        }
        pagetransferencia parent;
        Object _result5 = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            // Like the ID picker, this ends with ReturnFromResumableSub, so a
                            // caller waiting on this sub is resumed.
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            this.state = 1;
                            // Example: 12 pending clients show "Enviando Clientes..." with (12) on
                            // the next line.
                            parent._lbsync.setText(BA.ObjectToCharSequence("Enviando Clientes...\n("
                                    + BA.NumberToString(starter._pendingsynclist.getSize()) + ")"));
                            parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
                            if (true) break;
                        case 1:
                            this.state = 6;
                            this.catchState = 5;
                            this.state = 3;
                            if (true) break;
                        case 3:
                            this.state = 6;
                            this.catchState = 5;
                            // Waits for _synctodosclientes's own completion; an exception thrown
                            // while starting it is caught by state 5.
                            Common.WaitFor("complete", ba, this, parent._synctodosclientes());
                            this.state = 7;
                            return;
                        case 5:
                            this.state = 6;
                            this.catchState = 0;
                            Common.LogImpl("7245891079", BA.ObjectToString(Common.LastException(ba)), 0);
                            if (true) break;
                        case 6:
                            this.state = -1;
                            this.catchState = 0;
                            if (true) break;
                        case 7:
                            this.state = 6;
                            // The result from _synctodosclientes is stored but not checked before the
                            // coroutine ends.
                            _result5 = result[0];
                            if (true) break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

	public static class ResumableSub_SincronizarClientesBaixados extends BA.ResumableSub {
		public ResumableSub_SincronizarClientesBaixados(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		int _rest_list = 0;
		int _i = 0;
		Object _result = null;
		int step6;
		int limit6;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							// The server address is taken from the text field again.
							starter._serverip = parent._edtip.getText();
							parent._pb1.setProgress(100);
							// One transaction wraps the downloads and is committed in state 14.
							b4xpages._mainpage(ba)._databasesql.BeginTransaction();
							_rest_list = starter._clientesbaixados.getSize();
							break;
						case 1:
							state = 14;
							if (starter._clientesbaixados.getSize() > 0) {
								state = 3;
							}
							break;
						case 3:
							state = 4;
							break;
						case 4:
							//for
							state = 13;
							step6 = 1;
							// Loop over the keys of _clientesbaixados, index 0 to size - 1.
							limit6 = starter._clientesbaixados.getSize() - 1;
							_i = 0;
							state = 15;
							break;
						case 6:
							state = 7;
							// Suspends until _get_cliente raises "complete". State 17 is where
							// execution resumes with its result.
							Common.WaitFor("complete", ba, this, parent._get_cliente(BA.ObjectToString(starter._clientesbaixados.GetKeyAt(_i))));
							state = 17;
							return;
						case 17:
							state = 7;
							_result = result[0];
							_rest_list = _rest_list - 1;
							// Shows the remaining count over the total: 5 / 8 after three clients.
							parent._lbtotal2.setText(BA.ObjectToCharSequence(BA.NumberToString(_rest_list) + " / " + BA.NumberToString(starter._clientesbaixados.getSize())));
							break;
						case 7:
							state = 12;
							catchState = 11;
							state = 9;
							break;
						case 9:
							state = 12;
							catchState = 11;
							// The bar falls with the remaining count: 6 of 8 gives 75.
							parent._pb1.setProgress((int) Double.parseDouble(Common.NumberFormat(_rest_list * 100 / (double) starter._clientesbaixados.getSize(), 0, 0)));
							break;
						case 11:
							state = 12;
							catchState = 0;
							Common.LogImpl("7246284310", BA.ObjectToString(Common.LastException(ba)), 0);
							break;
						case 12:
							state = 16;
							catchState = 0;
							// Not waited for: the contact request for this client runs while the
							// loop goes on to the next one.
							parent._listacontatos(BA.ObjectToString(starter._clientesbaixados.GetKeyAt(_i)));
							break;
						case 13:
							state = 14;
							break;
						case 14:
							state = -1;
							b4xpages._mainpage(ba)._databasesql.TransactionSuccessful();
							b4xpages._mainpage(ba)._databasesql.EndTransaction();
							Common.ReturnFromResumableSub(this, Common.Null);
							return;
						case 15:
							state = 13;
							if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) {
								state = 6;
							}
							break;
						case 16:
							state = 15;
							_i += step6;
							break;
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	public static class ResumableSub_SincronizarContatos extends BA.ResumableSub {
		public ResumableSub_SincronizarContatos(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		String _txtsql = "";
		Object _result6 = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = -1;
						_txtsql = "";
						// Contacts of this device or of none, changed after _data_sync or never
						// stamped.
						_txtsql = "SELECT guid_contato, id, datacontato, IFNULL(updated, 0) As updated FROM contato WHERE ((id_server IS NULL) OR (id_server = '" + BA.NumberToString(parent._idserver) + "')) AND ((IFNULL(updated, 0) > " + BA.NumberToString(parent._data_sync) + ") OR (updated IS NULL))";
						// The query runs twice, once for this log and once for the list below.
						Common.LogImpl("7247201799", BA.ObjectToString(dbutils._executememorytable(ba, b4xpages._mainpage(ba)._databasesql, _txtsql, (String[]) Common.Null, 0)), Colors.Magenta);
						// The result is appended to starter._lstsync as one list item.
						starter._lstsync.Add(dbutils._executememorytable(ba, b4xpages._mainpage(ba)._databasesql, _txtsql, (String[]) Common.Null, 0).getObject());
						Common.LogImpl("7247201803", "lstSync.Size (2): " + BA.NumberToString(starter._lstsync.getSize()), 0);
						Common.LogImpl("7247201805", "Enviando Atendimentos", 0);
						parent._lbsync.setText(BA.ObjectToCharSequence("Enviando Atendimentos..."));
						parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
						Common.WaitFor("complete", ba, this, parent._enviarcontato());
						// Once _enviarcontato completes, the sub ends without using _result6.
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_result6 = result[0];
						break;
				}
			}
		}
	}

	public static class ResumableSub_SyncTodosClientes extends BA.ResumableSub {
		public ResumableSub_SyncTodosClientes(pagetransferencia parent) {
			this.parent = parent;
		}
		pagetransferencia parent;
		int _tt = 0;
		String[] _items = null;
		int _i = 0;
		Object _result = null;
		int step6;
		int limit6;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							break;
						case 1:
							//if
							state = 6;
							if (funcoes._check_device_developer(ba)) {
								state = 3;
							}
							break;
						case 3:
							state = 6;
							Common.LogImpl("7245956609", "SyncTodosClientes", Colors.Cyan);
							break;
						case 6:
							state = 7;
							parent._lbaguarde.setText(BA.ObjectToCharSequence(""));
							// The countdown starts from _tt_sel, the row count CarregarDadosSincronia
							// took of the same list.
							_tt = parent._tt_sel;
							_items = new String[0];
							Arrays.fill(_items, "");
							break;
						case 7:
							//if
							state = 20;
							// The clients to send are the rows CarregarDadosSincronia loaded into
							// starter._pendingsynclist.
							if (starter._pendingsynclist.getSize() > 0) {
								state = 9;
							}
							break;
						case 9:
							state = 10;
							break;
						case 10:
							//for
							state = 19;
							step6 = 1;
							limit6 = starter._pendingsynclist.getSize() - 1;
							_i = 0;
							state = 21;
							break;
						case 12:
							state = 13;
							// Each pendingsynclist entry is a String array (a memory-table row). Its
							// first element, guid_cliente, is passed to _enviarcliente as the key.
							_items = (String[]) starter._pendingsynclist.Get(_i);
							Common.WaitFor("complete", ba, this, parent._enviarcliente(_items[0]));
							state = 23;
							return;
						case 23:
							state = 13;
							_result = result[0];
							_tt = _tt - 1;
							// The counter label falls by one per client.
							parent._lbtotal2.setText(BA.ObjectToCharSequence(_tt));
							break;
						case 13:
							state = 18;
							catchState = 17;
							state = 15;
							break;
						case 15:
							state = 18;
							catchState = 17;
							// Progress from the loop index: with _tt_sel 5, index 0 gives 0 and
							// index 4 gives 4*100/4 = 100. An error here is only logged at state
							// 17.
							parent._pb1.setProgress((int) Double.parseDouble(Common.NumberFormat(_i * 100 / (double) (parent._tt_sel - 1), 0, 0)));
							break;
						case 17:
							state = 18;
							catchState = 0;
							Common.LogImpl("7245956631", BA.ObjectToString(Common.LastException(ba)), 0);
							break;
						case 18:
							state = 22;
							catchState = 0;
							break;
						case 19:
							state = 20;
							break;
						case 20:
							state = -1;
							Common.ReturnFromResumableSub(this, Common.Null);
							return;
						case 21:
							state = 19;
							if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) {
								state = 12;
							}
							break;
						case 22:
							state = 21;
							_i += step6;
							break;
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
