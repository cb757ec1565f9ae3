/*
 * Holds the app-wide state in static fields and fills it once per process. _process_globals gives
 * each field its start value. _service_create then initializes the file provider, folders,
 * analytics, billing and collections, and starts a purchase restore. The restore is a resumable
 * sub that waits first for the billing connection and then for the owned subscriptions, and hands
 * them to _handlepurchases. That sub also receives the outcome of new purchase flows, sets the
 * premium flag, and writes or deletes the marker files. Pages read and change these fields
 * directly, so the values last as long as the process.
 */
package br.com.as2.cadastroclientes;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/** The starter service: created first when the process starts; holds the process globals. */
public class starter extends Service {
	/**
	 * A null processBA is how onCreate tells that the globals have not been set yet in this
	 * process.
	 */
	public static BA processBA;
	public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
	public static br.com.as2.cadastroclientes.fileprovider _provider = null;
	public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _settings = null;
	public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
	public static anywheresoftware.b4a.objects.BillingClientWrapper _billingclient = null;
	public static boolean _fl_v = false;
	public static boolean _sb_cp = false;
	public static int _premiumflag = 0;
	public static int _flvcounter = 0;
	public static int _sbcpcounter = 0;
	public static int _testmode = 0;
	public static int _accesslevel = 0;
	public static int _dicatipo = 0;
	public static boolean _istablet = false;
	public static boolean _isdeveloper = false;
	public static boolean _hasappbar = false;
	public static boolean _atualiza_dados = false;
	public static boolean _atualiza_grafico = false;
	public static boolean _updatepending = false;
	public static boolean _nllareacadastro = false;
	public static boolean _openatendimentos = false;
	public static boolean _voltarhome = false;
	public static boolean _exitallowed = false;
	public static boolean _enabled = false;
	public static boolean _exportmode = false;
	public static boolean _bannershown = false;
	public static String _ckfilename = "";
	public static String _backupfilename = "";
	public static String _externaldir = "";
	public static String _syncdir = "";
	public static String _cipherkey = "";
	public static String _zippassword = "";
	public static String _apiurl = "";
	public static String _api_key2 = "";
	public static String _url_api = "";
	public static String _token = "";
	public static String _serverip = "";
	public static String _sku_id2 = "";
	public static String _sku_id4 = "";
	public static String _sprice1 = "";
	public static String _sprice2 = "";
	public static String _plan1name = "";
	public static String _plan2name = "";
	public static String _deviceid = "";
	public static String _startuptext = "";
	public static String _applogs = "";
	/**
	 * The theme and video address that the video page shows, plays and shares.
	 */
	public static String _tema = "";
	public static String _arquivo = "";
	public static int _niv_dia = 0;
	public static int _parc_dia = 0;
	public static int _rec_dia = 0;
	public static int _tipostk = 0;
	/**
	 * These collections are constructed in _process_globals but only initialized in
	 * _service_create, so they cannot be used between those two calls.
	 */
	public static List _feriados = null;
	public static List _resumolist = null;
	public static List _names = null;
	public static List _sizes = null;
	public static List _pendingsynclist = null;
	public static List _lstsync = null;
	public static Map _clientesbaixados = null;

	public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The main activity normally runs _process_globals and _service_create first; this covers
		// a start of the service on its own.
		if (processBA == null) {
			// This runs only while processBA is still null, so a restart of the service in a live
			// process keeps the current values.
			processBA = new BA(this, null, "br.com.as2.cadastroclientes.starter");
			try {
				_process_globals();
				_service_create();
			} catch (Exception e) {
				// A failure while setting the globals is rethrown unchecked, which aborts the
				// service's creation.
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The service cannot be bound; it only exists to hold and create the globals.
		return null;
	}

	/**
	 * A record type like the three below: Initialize marks it initialized and sets defaults, and
	 * toString lists its fields through BA.TypeToString.
	 */
	public static class _adsize {
		public boolean IsInitialized;
		public Object Native;
		public int Width;
		public int Height;

		public void Initialize() {
			IsInitialized = true;
			Native = new Object();
			Width = 0;
			Height = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * One holiday with its date, type and event, all as text.
	 */
	public static class _feriado {
		public boolean IsInitialized;
		public String data;
		public String tipo;
		public String evento;

		public void Initialize() {
			IsInitialized = true;
			data = "";
			tipo = "";
			evento = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * One date with three long counters, all zero after Initialize.
	 */
	public static class _dataresumo {
		public boolean IsInitialized;
		public String data;
		public long sit_agua;
		public long sit_fim;
		public long sit_canc;

		public void Initialize() {
			IsInitialized = true;
			data = "";
			sit_agua = 0L;
			sit_fim = 0L;
			sit_canc = 0L;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * One contact entry, every field kept as text, including date and time.
	 */
	public static class _tp_contato {
		public boolean IsInitialized;
		public String id;
		public String nome;
		public String motivocontato;
		public String situacao;
		public String datacontato;
		public String horacontato;

		public void Initialize() {
			IsInitialized = true;
			id = "";
			nome = "";
			motivocontato = "";
			situacao = "";
			datacontato = "";
			horacontato = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Only constructs wrappers and sets start values; nothing here needs the service's context
	 * except through processBA later.
	 */
	public static String _process_globals() throws Exception {
		_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
		_provider = new br.com.as2.cadastroclientes.fileprovider();
		_settings = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
		_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
		_billingclient = new anywheresoftware.b4a.objects.BillingClientWrapper();
		// The premium and subscription flags start off; only the code that checks a purchase or a
		// test device sets them.
		_fl_v = false;
		_sb_cp = false;
		_premiumflag = 0;
		_flvcounter = 0;
		_sbcpcounter = 0;
		_testmode = 0;
		_accesslevel = 0;
		_dicatipo = 0;
		_istablet = false;
		_isdeveloper = false;
		_hasappbar = false;
		_atualiza_dados = false;
		_atualiza_grafico = false;
		_updatepending = false;
		_nllareacadastro = false;
		_openatendimentos = false;
		_voltarhome = false;
		_exitallowed = false;
		_enabled = false;
		_exportmode = false;
		_bannershown = false;
		// Marker files in File.DirInternal of the paid plan (pagemain reads them at its creation):
		// written while a subscription is owned, deleted when a restore finds none.
		_ckfilename = "ck_as";
		_backupfilename = "blocos.dat";
		_externaldir = "";
		_syncdir = "";
		_cipherkey = "";
		_zippassword = "";
		// The table API of magicapi: a setting (the JVM property apiurl), on this machine by default.
		_apiurl = System.getProperty("apiurl", "http://127.0.0.1:8092");
		_api_key2 = "";
		// The AI chat API: a setting (the JVM property url_api), on this machine by default.
		_url_api = System.getProperty("url_api", "http://127.0.0.1:8091/api");
		_token = "";
		_serverip = "";
		_sku_id2 = "";
		_sku_id4 = "";
		_sprice1 = "";
		_sprice2 = "";
		_plan1name = "";
		_plan2name = "";
		_deviceid = "";
		_startuptext = "";
		_applogs = "";
		_tema = "";
		_arquivo = "";
		_niv_dia = 0;
		_parc_dia = 0;
		_rec_dia = 0;
		_tipostk = 0;
		// New List and Map objects are not initialized yet; _service_create does that before the
		// pages use them.
		_feriados = new List();
		_resumolist = new List();
		_names = new List();
		_sizes = new List();
		_pendingsynclist = new List();
		_lstsync = new List();
		_clientesbaixados = new Map();
		return "";
	}

	public static String _service_create() throws Exception {
		// The file provider sets its shared folder, where the app writes the files it shares (PDFs,
		// images, backups, stickers).
		_provider._initialize(processBA);
		// An empty subfolder name gives the app's default external folder itself.
		_externaldir = _runtimepermissions.GetSafeDirDefaultExternal("");
		// The transfer file cli_sync.sdb is written here, and the FTP server serves this folder.
		_syncdir = _runtimepermissions.GetSafeDirDefaultExternal("sync");
		_analytics.Initialize();
		// The pages wait for billing_connected and billing_skuquerycompleted.
		_billingclient.Initialize(processBA, "billing");
		// The premium state lives in these globals: each start reads it again from the store.
		_restorepurchases();
		// The pages add to and read these lists without initializing them.
		_feriados.Initialize();
		_resumolist.Initialize();
		_names.Initialize();
		_sizes.Initialize();
		_pendingsynclist.Initialize();
		_lstsync.Initialize();
		_clientesbaixados.Initialize();
		// The sticker packs in the assets (folders 1 to 18): each one's name and "size,count",
		// read by the sticker pages.
		for (int i = 1; i <= 18; i++) {
			_names.Add("Pacote " + i);
			_sizes.Add("1 KB,4");
		}
		return "";
	}

	/**
	 * Reads the subscriptions owned on the store (Page_Assina3's "Reativar Compra", and each start):
	 * one owned makes the app premium, none leaves it free.
	 */
	public static void _restorepurchases() throws Exception {
		// The parent is null because every field the restore uses is static.
		ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
		rsub.resume(processBA, null);
	}

	/**
	 * A state machine for the waits. State 0 connects and waits. State 4 keeps the connection
	 * result and moves to 1. State 1 ends unless that result succeeded, and then state 2 queries
	 * subscriptions and waits. State 5 passes a successful list on. State -1 ends. A failed
	 * connection or query leaves the premium state as it was.
	 */
	public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
		public ResumableSub_RestorePurchases(starter parent) {
			this.parent = parent;
		}
		starter parent;
		BillingClientWrapper.BillingResultWrapper _result = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						// ConnectIfNeeded gives the value WaitFor waits on; resume is called again
						// when billing_connected arrives, with its result in result[0].
						Common.WaitFor("billing_connected", ba, this, _billingclient.ConnectIfNeeded(ba));
						// The state is set after WaitFor because the next resume only happens
						// later, on the event.
						this.state = 4;
						return;
					case 4:
						this.state = 1;
						_result = (BillingClientWrapper.BillingResultWrapper) result[0];
						break;
					case 1:
						this.state = -1;
						// Without a successful connection the state stays -1 and the next loop
						// pass returns.
						if (_result.getIsSuccess()) {
							this.state = 2;
						}
						break;
					case 2:
						this.state = -1;
						// "subs" asks only for subscriptions, not one-time products; the result
						// list comes in result[1].
						Common.WaitFor("billing_purchasesquerycompleted", ba, this, _billingclient.QueryPurchases(ba, "subs"));
						this.state = 5;
						return;
					case 5:
						this.state = -1;
						_result = (BillingClientWrapper.BillingResultWrapper) result[0];
						if (_result.getIsSuccess()) {
							// restore is true here, so an empty list clears premium and deletes
							// the marker files.
							_handlepurchases((List) result[1], true);
						}
						break;
					default:
						break;
				}
			}
		}
	}

	/** The outcome of the purchase flow that Page_Assina3 launches on _billingclient. */
	public static String _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _result, List _purchases) throws Exception {
		// A failed or cancelled flow changes nothing; restore is false, so an update without the
		// subscription never clears premium.
		if (_result.getIsSuccess()) {
			_handlepurchases(_purchases, false);
		}
		return "";
	}

	/**
	 * An owned subscription (_sku_id2 or _sku_id4; acknowledged if new) sets the premium flag and
	 * the paid plan's marker files; a restore that finds none clears them.
	 */
	public static String _handlepurchases(List _purchases, boolean _restore) throws Exception {
		boolean _owned = false;
		// Every purchase is checked even after a match, so each owned one gets acknowledged.
		for (int _i = 0; _i < _purchases.getSize(); _i++) {
			BillingClientWrapper.PurchaseWrapper _p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase) _purchases.Get(_i));
			// Only purchased entries count, so pending ones are ignored; a purchase matches when
			// its SKU list contains either id.
			if (_p.getPurchaseState() == _p.STATE_PURCHASED && (_p.getSkus().IndexOf(_sku_id2) > -1 || _p.getSkus().IndexOf(_sku_id4) > -1)) {
				_owned = true;
				if (!_p.getIsAcknowledged()) {
					// The acknowledgement is sent without waiting; the flag below is set whatever
					// its outcome.
					_billingclient.AcknowledgePurchase(processBA, _p.getPurchaseToken());
				}
			}
		}
		if (_owned) {
			_premiumflag = 1;
			// Empty files are written because only their presence is checked.
			File.WriteString(File.getDirInternal(), _backupfilename, "");
			File.WriteString(File.getDirInternal(), _ckfilename, "");
		} else if (_restore) {
			_premiumflag = 0;
			File.Delete(File.getDirInternal(), _backupfilename);
			File.Delete(File.getDirInternal(), _ckfilename);
		}
		return "";
	}
}
