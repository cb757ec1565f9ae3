package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.TabHostWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

import uk.co.martinpearman.b4a.tabhostextras.TabHostExtras;

public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Maps sub names to their methods and is filled on first initialization.
	 */
	private static HashMap<String, Method> htSubs;

	public Common __c = null;
	public B4XViewWrapper rootView = null;
	public B4XViewWrapper.XUI xui = null;
	public ftpserver ftpServer = null;
	public Timer timer = null;

	public Phone.ContentChooser contentChooser = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar actionBar = null;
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
	public int _cont_ad = 0;
	public LabelWrapper _lbinfoserver = null;
	public EditTextWrapper _edtip = null;
	public ProgressBarWrapper _pb1 = null;
	public LabelWrapper _lbaguarde = null;
	public LabelWrapper _lbtotal2 = null;
	public int _tt_sel = 0;
	public PanelWrapper _pnlsync = null;

	public int adCounter = 0;
	public ButtonWrapper _btnidserver = null;
	public ButtonWrapper _btnidserver2 = null;
	public LabelWrapper _lbinfoidserver = null;
	public LabelWrapper _lbinfoidserver2 = null;
	public boolean _resultado_sync = false;
	public LabelWrapper _lbsync = null;
	public long _data_sync = 0;
	public ButtonWrapper _btnsynctodos = null;
	public LabelWrapper _lbinfov3 = null;
	public LabelWrapper _lbbeta = null;
	public aspopupmenu popupMenu = null;
	public PanelWrapper _pnltabhost = null;
	public ButtonWrapper _btnmenuftp = null;

	public b4a.example.dateutils dateUtilsModule;
	public br.com.as2.cadastroclientes.main_2 mainModule;
	public br.com.as2.cadastroclientes.historico historicoModule;
	public br.com.as2.cadastroclientes.starter starterModule;
	public br.com.as2.cadastroclientes.funcoes funcoesModule;
	public br.com.as2.cadastroclientes.atualiza atualizaModule;
	public br.com.as2.cadastroclientes.charts chartsModule;
	public br.com.as2.cadastroclientes.cholidays holidaysModule;
	public br.com.as2.cadastroclientes.dbutils3 dbUtils3Module;
	public br.com.as2.cadastroclientes.firebasemessaging firebaseModule;
	public br.com.as2.cadastroclientes.holliday hollidayModule;
	public br.com.as2.cadastroclientes.lg languageModule;
	public br.com.as2.cadastroclientes.msgerro errorMessageModule;
	public br.com.as2.cadastroclientes.scalexy scaleModule;
	public br.com.as2.cadastroclientes.themecolors themeColorsModule;
	public br.com.as2.cadastroclientes.transfere transferModule;
	public b4xcollections b4xCollectionsModule;
	public b4xpages b4xPagesModule;
	public br.com.as2.cadastroclientes.dbutils dbUtilsModule;
	public br.com.as2.cadastroclientes.keeprunningservice keepRunningServiceModule;
	public br.com.as2.cadastroclientes.httputils2service httpUtils2ServiceModule;
	public br.com.as2.cadastroclientes.xuiviewsutils xuiViewsUtilsModule;
	private void innerInitialize(BA _ba) throws Exception {
		// Runs the BA setup only once per instance; a second call skips straight to re-running
		// class_globals.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagetransferencia");
			// The sub lookup table is static and filled from the first instance's class, then
			// shared by every later instance through the BA constructor.
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}

		}
		// In shell (debug) mode the globals initializer is invoked by reflection on this class;
		// otherwise it is raised as the "class_globals" event through ba, so fields are set up
		// either way.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pagetransferencia.class).invoke(this, new Object[] { null });
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Returns an empty string like the other event subs, which keep a String return type.
	 */
	public String _actionbar_cor() throws Exception {
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		// The second argument is the corner radius, so the action bar gets a square-cornered fill
		// in the theme's dark primary color.
		_cd.Initialize((int) (themecolors.primaryDarkColor), (int) (0));
		actionBar.setColor((Object) (_cd.getObject()));
		return "";
	}

	/**
	 * Re-reads the FTP server state whenever the page appears, so labels reflect changes made
	 * while it was hidden; skipped until the server has been initialized.
	 */
	public String _b4xpage_appear() throws Exception {
		if (ftpServer.IsInitialized()) {
			_ftpserver_statechanged();
		}
		return "";
	}

	/**
	 * Intentionally empty; the page does nothing when sent to the background.
	 */
	public String _b4xpage_background() throws Exception {
		return "";
	}

	/**
	 * Starts the close-request resumable sub at once and hands its wrapper back, so the caller can
	 * wait on the result instead of getting an immediate answer.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

}
