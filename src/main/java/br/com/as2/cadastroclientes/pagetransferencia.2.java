package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

/**
 * B4XPage for transferring data to a server; fields are wired by the "laytabhost" layout and the
 * page lifecycle callbacks below.
 */
public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public B4XViewWrapper pageRoot;
	public Phone.ContentChooser contentChooser;
	public PanelWrapper _pnlab;
	public clsactionbar actionBar;
	public qrCodeReaderViewWrapper _qrcrv;
	public LabelWrapper _lbinfowindows2;
	public LabelWrapper _lbdata;
	public int _cont_ad;
	public LabelWrapper _lbinfoserver;
	public EditTextWrapper _edtip;
	public ButtonWrapper _btnidserver;
	public ButtonWrapper _btnidserver2;
	public LabelWrapper _lbinfoidserver;
	public LabelWrapper _lbinfoidserver2;
	public LabelWrapper _lbsync;
	public LabelWrapper _lbinfov3;
	public LabelWrapper _lbbeta;
	public aspopupmenu popupMenu;
	public PanelWrapper _pnltabhost;

	public String _b4xpage_created(B4XViewWrapper va) throws Exception{
		int ligacrv;
		pageRoot = va;
		va.LoadLayout("laytabhost",this.ba);
		// Must run after LoadLayout, since _pnlab and its height only exist once the layout is
		// loaded.
		actionBar._initialize(this.ba,_pnlab,true,true,_pnlab.getHeight(),false,this);
		_create_actionbar();
		contentChooser.Initialize("cc");
		_criar_tabhost();
		// The popup menu is anchored to the tab host panel, so _criar_tabhost must have run first.
		popupMenu._initialize(this.ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnltabhost.getObject())),this,"PopupMenu");
		popupMenu.addMenuItem("Iniciar Servidor",0);
		popupMenu.addMenuItem("Parar Servidor",1);
		// Items 2 to 4 carry ids that the PopupMenu event handler tells apart; keep the numbers
		// stable when reordering.
		popupMenu.addMenuItem("- Windows Versão 3.x:",2);
		popupMenu.addMenuItem("  * Criar arquivo",3);
		popupMenu.addMenuItem("  * Importar arquivo",4);
		_cont_ad = 0;
		// Only warns; loading continues and the page still opens without a connection.
		if (!funcoes.isNetworkConnected(this.ba)) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),true);
		}
		atualiza.refreshData(this.ba);
		CSBuilder mybuilder = new CSBuilder();
		// Both device-ID labels share the same formatted text
		mybuilder.Initialize().Append(BA.ObjectToCharSequence("ID Único do Dispositivo")).Append(BA.ObjectToCharSequence("\n")).Size(12).Append(BA.ObjectToCharSequence("Para identificação junto ao servidor")).PopAll();
		_lbinfoidserver.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		_lbinfoidserver2.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		mybuilder.Initialize().Append(BA.ObjectToCharSequence("Clique no menu ")).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(58836))).Pop().Append(BA.ObjectToCharSequence(" para iniciar o Servidor")).PopAll();
		_lbinfoserver.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		mybuilder.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size(21).Append(BA.ObjectToCharSequence(Common.Chr(61818))).Pop().Append(BA.ObjectToCharSequence("\t")).Color(Colors.RGB(40,80,190)).Bold().Append(BA.ObjectToCharSequence(" vendor.example")).PopAll();
		_lbinfowindows2.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		// GetDefault with an empty string means a missing key leaves the field as laid out.
		if (!b4xpages._getmainpage(this.ba).kvs.GetDefault("ip_rest","").equals("")) {
			_edtip.setText(BA.ObjectToCharSequence(b4xpages._getmainpage(this.ba).kvs.Get("ip_rest")));
		}
		if (!b4xpages._getmainpage(this.ba).kvs.GetDefault("id_serv","").equals("")) {
			// The stored id_serv is truncated to int; both buttons show the same value.
			ligacrv = idServer = (int)(BA.ObjectToNumber(b4xpages._getmainpage(this.ba).kvs.Get("id_serv")));
			_btnidserver.setText(BA.ObjectToCharSequence(Integer.valueOf(ligacrv)));
			_btnidserver2.setText(BA.ObjectToCharSequence(Integer.valueOf(idServer)));
		}
		_inicializar_layout();
		// Date and time formats are process-wide in DateTime, so this changes formatting for every
		// other caller too.
		DateTime.setDateFormat("dd/MM/yyyy");
		_lbdata.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
		DateTime.setTimeFormat("HH:mm:ss");
		// An interval of 1 ms makes the clock handler fire as fast as the message loop allows.
		_tmrclock.Initialize(this.ba,"timerClock",1L);
		_tmrclock.setEnabled(true);
		mybuilder.Initialize().Append(BA.ObjectToCharSequence("Beta")).Append(BA.ObjectToCharSequence("\t")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61530))).PopAll();
		_lbbeta.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		_lbsync.setText(BA.ObjectToCharSequence("Clique em Sincronizar Dados para iniciar a sincronia."));
		mybuilder.Initialize().Append(BA.ObjectToCharSequence("Usuários da versão Windows 3.x utilizem o menu  ")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61762))).PopAll();
		_lbinfov3.setText(BA.ObjectToCharSequence(mybuilder.getObject()));
		return "";
	}
	/**
	 * Stops background work before leaving so nothing keeps running while the page is hidden.
	 */
	public String _b4xpage_disappear() throws Exception{
		if (_as.IsInitialized()) { 
			_as._stop();
		}
		_tmrclock.setEnabled(false);
		if (_qrcrv.IsInitialized()) { 
			_qrcrv.stopScan();
		}
		// Persist the server address and device ID for the next visit
		b4xpages._getmainpage(ba).kvs.Put("ip_rest",_edtip.getText());
		// idServer is written even if it was never read from storage, so the current in-memory
		// value always overwrites the stored one.
		b4xpages._getmainpage(ba).kvs.Put("id_serv",idServer);
		return "";
	}
	public String _b4xpage_foreground() throws Exception{
		return "";
	}
	/**
	 * Starts a resumable sub so the click handler can wait on dialogs without blocking the UI
	 * thread.
	 */
	public void _btnidserver_click() throws Exception{
		ResumableSub_btnIdServer_Click rsub = new ResumableSub_btnIdServer_Click(this);
		rsub.resume(ba, null);
	}
	public void _btnidserver2_click() throws Exception{
		ResumableSub_btnIdServer2_Click rsub = new ResumableSub_btnIdServer2_Click(this);
		rsub.resume(ba, null);
	}
}
