/*
 * Acts as the app's root page. On creation it shows a splash layout, starts ad consent handling,
 * registers every page object with B4XPages, opens the SQLite databases and finally shows
 * Page_Main. Shared state lives in public fields that this page and the resumable subs read and
 * write: the open SQL handles, database folders and file names, ad flags and refresh flags. Long
 * tasks run as ResumableSub state machines. Each resume call walks a switch on state and returns
 * at a WaitFor or Sleep; it is resumed later with the awaited value in result[0]. _class_globals
 * must run before any setup method, because it creates the SQL objects and sets the file names
 * they open.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Method map shared by every instance. The first instance fills it by reflection in
	 * innerInitialize, and later instances hand it straight to their new BA.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _rootview = null;
	public B4XViewWrapper.XUI _xui = null;
	public pagemain _pagemain = null;
	public pageabertura _pageabertura = null;
	public pageopcoes _pageopcoes = null;
	public pageagenda _pageagenda = null;
	public pagelistaatendimentos _pagelistaatendimentos = null;
	public pagelistagem _pagelistagem = null;
	public pagedisplay _pagedisplay = null;
	public pagecontato _pagecontato = null;
	public pageeditcad _pageeditcad = null;
	public pagerelatorio _pagerelatorio = null;
	public pagerelataniv _pagerelataniv = null;
	public pageresumodiario _pageresumodiario = null;
	public pagebackup _pagebackup = null;
	public pagerestaura _pagerestaura = null;
	public pagecaditem _pagecaditem = null;
	public pageperfil _pageperfil = null;
	public pageatalhocadastro _pageatalhocadastro = null;
	public pageatalhoclientes _pageatalhoclientes = null;
	public pagecategoria _pagecategoria = null;
	public pagecadmsg _pagecadmsg = null;
	public pagecalendario _pagecalendario = null;
	public pageassina3 _pageassina3 = null;
	public pagedicas _pagedicas = null;
	public pagevideo _pagevideo = null;
	public pageimportaficha _pageimportaficha = null;
	public pagegestao _pagegestao = null;
	public pagetransferencia _pagetransferencia = null;
	public pagegerarecibo _pagegerarecibo = null;
	public pagetodo _pagetodo = null;
	public pagegrafico _pagegrafico = null;
	public pageimportarcontatos _pageimportarcontatos = null;
	public pageexportar _pageexportar = null;
	public pagechatbusiness2 _pagechatbusiness2 = null;
	public pagechatselecao2 _pagechatselecao2 = null;
	public pagechatlista2 _pagechatlista2 = null;
	public pagesticker1 _pagesticker1 = null;
	public pagesticker2 _pagesticker2 = null;
	public pagesharedata _pagesharedata = null;
	public pagecamera2 _pagecamera2 = null;
	public pagechooseimage _pagechooseimage = null;
	public pagenotifica _pagenotifica = null;
	public PanelWrapper _pnlcontentsplash = null;
	public LabelWrapper _lbcadastrosplash = null;
	public B4XViewWrapper _ivinfo = null;
	public LabelWrapper _lbdesenv = null;
	public String _relat_sel_ini = "";
	public String _relat_sel_fim = "";
	public String _relat_sel_item1 = "";
	public String _btnaccept = "";
	public String _btnmaybe = "";
	public String _btndecline = "";
	public String _btnprivacy = "";
	/**
	 * _num_semana, _num_ano and _num_dia are refreshed by _dailylimitreached. _savedataexample
	 * writes _num_semana and _num_ano as they stand, so both are still 0 if that method has not
	 * run yet.
	 */
	public int _num_semana = 0;
	public int _num_ano = 0;
	public int _num_dia = 0;
	/**
	 * Holds today's row count after _dailylimitreached, but the whole "lista" row count after
	 * _setupdatabaseprompt.
	 */
	public int _total_dia = 0;
	/**
	 * Main database handle. _databasedir is filled by _setupdatabase, while _databasename is set
	 * in _class_globals and opened by _inicializardatabase.
	 */
	public SQL _databasesql = null;
	public String _databasedir = "";
	public String _databasename = "";
	public String _txt_sql = "";
	public int _recordcount = 0;
	public int _recordindex = 0;
	public String _searchtext = "";
	public String _searchfield = "";
	public int _selectedid = 0;
	/**
	 * For this group and the calendar and prompt groups below, the name ending in 1 is a file that
	 * its setup method deletes, and the name ending in 2 is the file it opens.
	 */
	public SQL _cl10sql = null;
	public String _cl10dir = "";
	public String _cl10name1 = "";
	public String _cl10name2 = "";
	public SQL _calendsql = null;
	public String _calenddir = "";
	public String _calendname1 = "";
	public String _calendname2 = "";
	/**
	 * Push database. _pushdir is set to the XUI default folder by _setupdefaultfolder before the
	 * file is copied there and opened.
	 */
	public SQL _pushsql = null;
	public String _pushdir = "";
	public String _pushname = "";
	public SQL _pptsql = null;
	public String _pptdir = "";
	public String _pptname2 = "";
	public String _pptname1 = "";
	public String _ppssk = "";
	public boolean _atualiza_dados = false;
	public AdViewWrapper _adview = null;
	/**
	 * Taken from the adaptive ad size computed in B4XPage_Created for every user.
	 */
	public int _bannerheight = 0;
	/**
	 * True after the Adv1 banner reports a received ad. Set back to false after a load failure or
	 * a dismissed ad screen.
	 */
	public boolean _ad_load = false;
	public starter._adsize _adsize = null;
	public adshelper _adshelper = null;
	/**
	 * Set in B4XPage_Created: true when the test download of the ad host fails, false when it
	 * succeeds. On an offline device it keeps its previous value.
	 */
	public boolean _adsflag1 = false;
	public boolean _adsflag2 = false;
	public boolean _atualiza_compartilhamento = false;
	public String _id_cadastro = "";
	public String _nome_cliente = "";
	public boolean _atualiza_perfil = false;
	public String _area_prompt = "";
	public String _texto_pergunta = "";
	public String _texto_prompt = "";
	public int _limite_prompt = 0;
	public int _id_chat = 0;
	/**
	 * Opened in B4XPage_Created on cadcli.dat in the default folder. Case 58 of that sub reads
	 * "color_theme" from it.
	 */
	public keyvaluestore _gstore = null;
	public String _tipo_foto = "";
	public int _photowidth = 0;
	public int _photoheight = 0;
	public CanvasWrapper.BitmapWrapper _photobmp = null;
	public boolean _fotoselecionada = false;
	public int _id_foto_contato = 0;
	public boolean _atualiza_lista = false;
	public boolean _atualiza_agenda = false;
	public boolean _atualiza_todo = false;
	public String _share_text = "";
	public String _share_title = "";
	public int _currentindex = 0;
	public String _mode = "";
	public String _currenttype = "";
	public String _tipo_relat = "";
	public String _charttype = "";
	public int _dbversion = 0;
	public String _atividade = "";
	public String _selectedtheme = "";
	public String _placeholdertext = "";
	public String _lastanswercopy = "";
	public boolean _mainpagebusy = false;
	public AdViewWrapper.RewardedVideoAdWrapper _rewardad = null;
	public String _companyname = "";
	public String _clientguid = "";
	public boolean _avatarchanged = false;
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
	 * Creates the BA event context once per instance. In shell mode _class_globals is called
	 * through reflection and the method returns early. Otherwise the class_globals event is
	 * raised, which lands in the same method. On both paths every global is reset before
	 * _initialize continues.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.b4xmainpage");
			// Only the first instance takes this branch. It loads the static map from this class's
			// methods so that later instances can reuse it.
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[]{null});
			return;
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * The ad screen was closed, so _ad_load is cleared and callers treat the banner as not loaded.
	 */
	public String _adv1_adscreendismissed() throws Exception {
		_ad_load = false;
		return "";
	}

	/**
	 * Logs the error code that funcoes._geterrorcodead derives from the ad class string, then
	 * marks the banner as not loaded.
	 */
	public String _adv1_failedtoreceivead(String _adclass) throws Exception {
		Common.LogImpl("7851971", "Adv1 failed: " + BA.NumberToString(funcoes._geterrorcodead(ba, _adclass)), 0);
		_ad_load = false;
		return "";
	}

	/**
	 * _ad_load is set whether or not the network check passes; that check only decides whether the
	 * log line is written.
	 */
	public String _adv1_receivead() throws Exception {
		if (funcoes._isnetworkconnected(ba)) {
			Common.LogImpl("7917506", "Adv1 received", 0);
		}
		_ad_load = true;
		return "";
	}

	/**
	 * Lifecycle hooks for background, disappear and foreground do no work on this page.
	 */
	public String _b4xpage_background() throws Exception {
		return "";
	}

	/**
	 * Starts the startup sequence. The call returns as soon as ResumableSub_B4XPage_Created first
	 * suspends, at the ad-host wait or the final Sleep, so later steps run after this method has
	 * already returned.
	 */
	public void _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		new ResumableSub_B4XPage_Created(this, _root1).resume(ba, null);
	}

	public String _b4xpage_disappear() throws Exception {
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		return "";
	}

	/**
	 * Starts consent handling. Like _b4xpage_created, it returns at the first WaitFor, here the
	 * mobile ads readiness event.
	 */
	public void _checkconsentandaddads() throws Exception {
		new ResumableSub_CheckConsentAndAddAds(this).resume(ba, null);
	}

	/**
	 * Resets every global. Page objects are only constructed here; their _initialize and
	 * registration happen in B4XPage_Created. The SQL objects are created unopened, so each setup
	 * method's IsInitialized test is false on its first call.
	 */
	public String _class_globals() throws Exception {
		_rootview = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_pagemain = new pagemain();
		_pageabertura = new pageabertura();
		_pageopcoes = new pageopcoes();
		_pageagenda = new pageagenda();
		_pagelistaatendimentos = new pagelistaatendimentos();
		_pagelistagem = new pagelistagem();
		_pagedisplay = new pagedisplay();
		_pagecontato = new pagecontato();
		_pageeditcad = new pageeditcad();
		_pagerelatorio = new pagerelatorio();
		_pagerelataniv = new pagerelataniv();
		_pageresumodiario = new pageresumodiario();
		_pagebackup = new pagebackup();
		_pagerestaura = new pagerestaura();
		_pagecaditem = new pagecaditem();
		_pageperfil = new pageperfil();
		_pageatalhocadastro = new pageatalhocadastro();
		_pageatalhoclientes = new pageatalhoclientes();
		_pagecategoria = new pagecategoria();
		_pagecadmsg = new pagecadmsg();
		_pagecalendario = new pagecalendario();
		_pageassina3 = new pageassina3();
		_pagedicas = new pagedicas();
		_pagevideo = new pagevideo();
		_pageimportaficha = new pageimportaficha();
		_pagegestao = new pagegestao();
		_pagetransferencia = new pagetransferencia();
		_pagegerarecibo = new pagegerarecibo();
		_pagetodo = new pagetodo();
		_pagegrafico = new pagegrafico();
		_pageimportarcontatos = new pageimportarcontatos();
		_pageexportar = new pageexportar();
		_pagechatbusiness2 = new pagechatbusiness2();
		_pagechatselecao2 = new pagechatselecao2();
		_pagechatlista2 = new pagechatlista2();
		_pagesticker1 = new pagesticker1();
		_pagesticker2 = new pagesticker2();
		_pagesharedata = new pagesharedata();
		_pagecamera2 = new pagecamera2();
		_pagechooseimage = new pagechooseimage();
		_pagenotifica = new pagenotifica();
		_pnlcontentsplash = new PanelWrapper();
		_lbcadastrosplash = new LabelWrapper();
		_ivinfo = new B4XViewWrapper();
		_lbdesenv = new LabelWrapper();
		_relat_sel_ini = "";
		_relat_sel_fim = "";
		_relat_sel_item1 = "";
		_btnaccept = "";
		_btnmaybe = "";
		_btndecline = "";
		_btnprivacy = "";
		_num_semana = 0;
		_num_ano = 0;
		_num_dia = 0;
		_total_dia = 0;
		_databasesql = new SQL();
		_databasedir = "";
		// Must match the "clientes.sdb" literal in ResumableSub_ReceiveFile. That sub copies the
		// received file over this name and reopens it.
		_databasename = "clientes.sdb";
		_txt_sql = "";
		_recordcount = 0;
		_recordindex = 0;
		_searchtext = "";
		_searchfield = "";
		_selectedid = 0;
		_cl10sql = new SQL();
		_cl10dir = "";
		_cl10name1 = "cl10v11.011";
		_cl10name2 = "cl10v12.012";
		_calendsql = new SQL();
		_calenddir = "";
		_calendname1 = "calend.02.sdb";
		_calendname2 = "calend.03.sdb";
		_pushsql = new SQL();
		_pushdir = "";
		_pushname = "push.001.sdb";
		_pptsql = new SQL();
		_pptdir = "";
		_pptname2 = "ppt_biz.002.sdb";
		_pptname1 = "ppt_biz.001.sdb";
		_ppssk = "PPT_SECRET_KEY";
		_atualiza_dados = false;
		_adview = new AdViewWrapper();
		_bannerheight = 0;
		_ad_load = false;
		_adsize = new starter._adsize();
		_adshelper = new adshelper();
		_adsflag1 = false;
		_adsflag2 = false;
		_atualiza_compartilhamento = false;
		_id_cadastro = "0";
		_nome_cliente = "";
		_atualiza_perfil = false;
		_area_prompt = "";
		_texto_pergunta = "";
		_texto_prompt = "";
		_limite_prompt = 100;
		_id_chat = 0;
		_gstore = new keyvaluestore();
		_tipo_foto = "";
		_photowidth = 0;
		_photoheight = 0;
		_photobmp = new CanvasWrapper.BitmapWrapper();
		_fotoselecionada = false;
		_id_foto_contato = 0;
		_atualiza_lista = false;
		_atualiza_agenda = false;
		_atualiza_todo = false;
		_share_text = "";
		_share_title = "";
		_currentindex = 0;
		_mode = "";
		_currenttype = "";
		_tipo_relat = "";
		_charttype = "";
		_dbversion = 0;
		_atividade = "";
		_selectedtheme = "";
		_placeholdertext = "";
		_lastanswercopy = "";
		_mainpagebusy = false;
		_rewardad = new AdViewWrapper.RewardedVideoAdWrapper();
		_companyname = "";
		_clientguid = "";
		_avatarchanged = false;
		return "";
	}

	/**
	 * Copies _fname from the APK assets into _dir only when no file of that name exists there. An
	 * existing copy is therefore never replaced, even when the asset differs. Failures of
	 * File.Copy propagate to the caller: _setupdatabaseprompt catches them, _setupdefaultfolder
	 * does not. Example: push.001.sdb is already in the default folder, so the method only logs
	 * and copies nothing.
	 */
	public String _copydbifneeded(String _fname, String _dir) throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("71835009", "CopyDBIfNeeded: " + _dir + " - " + _fname, -16711681);
		}
		// Unlike the developer-only line above, these two log lines run on every device and report
		// the state before any copy.
		Common.LogImpl("71835010", "FE: " + _fname + ": " + BA.ObjectToString(File.Exists(_dir, _fname)), -65536);
		Common.LogImpl("71835011", "Size: " + BA.NumberToString(File.Size(_dir, _fname)), -65536);
		if (!File.Exists(_dir, _fname)) {
			File.Copy(File.getDirAssets(), _fname, _dir, _fname);
			Common.LogImpl("71835014", _fname + " copiado", -16776961);
		}
		return "";
	}

	/**
	 * Opens the main database once and leaves an already open handle alone. The true flag lets SQL
	 * create an empty file when none exists. A failure is toasted and logged but not rethrown, so
	 * _databasesql stays unopened; B4XPage_Created then tries Initialize once more.
	 */
	public String _inicializardatabase() throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("71507329", "(DEV) InicializarDatabase", -65281);
		}
		if (!_databasesql.IsInitialized()) {
			try {
				_databasesql.Initialize(_databasedir, _databasename, true);
			} catch (Exception e9) {
				ba.setLastException(e9);
				Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao iniciar database:"
						+ BA.ObjectToString(Common.LastException(ba))), true);
				Common.LogImpl("71507335", "InicializarDatabase:" + BA.ObjectToString(Common.LastException(ba)), 0);
			}
		}
		return "";
	}

	/**
	 * Opens _cl10name2 in _cl10dir unless it is already open. Unlike _inicializardatabase, errors
	 * are not caught here and reach the caller.
	 */
	public String _initializesql2() throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("71638402", "(DEV) InicializarSQL2", -256);
			Common.LogImpl("71638403", "SQLDataBasePath2: " + _cl10dir, 0);
			Common.LogImpl("71638404", "SQLDataBaseName2: " + _cl10name2, 0);
		}
		if (!_cl10sql.IsInitialized()) {
			_cl10sql.Initialize(_cl10dir, _cl10name2, true);
		}
		return "";
	}

	/**
	 * innerInitialize must run first: it resets the globals and constructs _adshelper, which is
	 * initialized only afterwards. Page events are logged, and page transitions have no animation
	 * because the duration is 0.
	 */
	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		b4xpages._getmanager(this.ba)._logevents = true;
		b4xpages._getmanager(this.ba)._transitionanimationduration = 0;
		_adshelper._initialize(this.ba);
		return "";
	}

	/**
	 * Needs _adview to have been initialized by B4XPage_Created, which only happens for
	 * non-premium users.
	 */
	public String _loadad() throws Exception {
		_adview.LoadAd();
		return "";
	}

	public void _receivefile() throws Exception {
		new ResumableSub_ReceiveFile(this).resume(ba, null);
	}

	/**
	 * Guarded by IsInitialized, so it does nothing for premium users whose banner was never set
	 * up.
	 */
	public String _removead() throws Exception {
		if (_adview.IsInitialized()) {
			_adview.RemoveView();
		}
		return "";
	}

	/**
	 * Inserts one sample question-and-answer row into the main page's "lista" table. 'dia' is
	 * today's day of year, while 'data', 'data_hora' and 'updated' come from now minus one day.
	 * 'semana' and 'ano' copy the current field values. Example: run on day 45, dia is 45 but data
	 * holds day 44's date, reformatted by funcoes to year-month-day.
	 */
	public String _savedataexample() throws Exception {
		if (funcoes._check_device_developer(this.ba)) {
			Common.LogImpl("71376257", "(DEV) SaveDataExemplo", -16711681);
		}
		Map _m = new Map();
		_m.Initialize();
		int _hoje = DateTime.GetDayOfYear(DateTime.getNow());
		_m.Put("tema", "Uso da Intelig\u00eancia Artificial");
		_m.Put("pergunta", "Implementar IA em um neg\u00f3cio");
		_m.Put("resposta",
				"O momento atual \u00e9 ideal para implementar IA em um neg\u00f3cio por v\u00e1rias raz\u00f5es:\n\n1. Acessibilidade das tecnologias: As solu\u00e7\u00f5es de IA est\u00e3o mais acess\u00edveis e f\u00e1ceis de integrar, com plataformas prontas e ferramentas que n\u00e3o exigem conhecimento t\u00e9cnico profundo.\n\n2. Competitividade: Empresas que adotam IA est\u00e3o ganhando vantagens competitivas significativas, melhorando a efici\u00eancia, personaliza\u00e7\u00e3o de servi\u00e7os e a tomada de decis\u00e3o baseada em dados.\n\n3. Automa\u00e7\u00e3o e efici\u00eancia: A IA permite automatizar processos repetitivos, reduzir custos operacionais e liberar tempo para que os empreendedores e colaboradores se concentrem em tarefas mais estrat\u00e9gicas.\n\n4. An\u00e1lise de mercado e tend\u00eancias: Mesmo para pequenos neg\u00f3cios, a IA pode ajudar a analisar o comportamento dos consumidores e tend\u00eancias de mercado, oferecendo insights valiosos para adaptar ofertas e estrat\u00e9gias.\n\n5. Marketing digital eficiente: Algoritmos de IA podem automatizar campanhas publicit\u00e1rias, otimizar an\u00fancios e segmentar o p\u00fablico-alvo com precis\u00e3o, tornando o marketing mais eficaz e acess\u00edvel.\n\nEstas s\u00e3o algumas raz\u00f5es que mostram como a IA pode ser uma ferramenta poderosa para aumentar a efici\u00eancia, personalizar a experi\u00eancia do cliente e manter um neg\u00f3cio competitivo e inovador.\n");
		_m.Put("prompt", "");
		_m.Put("semana", _num_semana);
		_m.Put("ano", _num_ano);
		_m.Put("dia", _hoje);
		_m.Put("palavraschave", "Neg\u00f3cios");
		_m.Put("area", "gest\u00e3o");
		// DateTime.Add with days set to -1 moves back one calendar day. Each timestamp calls
		// DateTime.getNow separately.
		String _ontem = DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -1));
		_m.Put("data_hora", _ontem + " " + DateTime.Time(DateTime.Add(DateTime.getNow(), 0, 0, -1)));
		_m.Put("gid", funcoes._gera_guid(this.ba));
		_m.Put("data",
				funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -1))));
		// 'updated' stores ticks (milliseconds) rather than formatted text.
		_m.Put("updated", DateTime.Add(DateTime.getNow(), 0, 0, -1));
		// Writes through b4xpages._mainpage(ba)._databasesql, so that database must already be
		// open. _setupdatabaseprompt calls this method only after the database setup steps.
		dbutils3._insertrecord(this.ba, b4xpages._mainpage(this.ba)._databasesql, "lista", _m);
		return "";
	}

	/**
	 * On the development path, dbutils3._ensurefileinstorage returns the folder that holds
	 * _databasename. If it throws, a toast is shown and _databasedir keeps its prior value, yet
	 * _inicializardatabase still runs with that value.
	 */
	public String _setupdatabase(boolean _is_development) throws Exception {
		// On the non-development path _databasedir is the configured folder when it holds the
		// file, else the copy in storage (_getdatabasepath).
		if (_is_development) {
			try {
				_databasedir = dbutils3._ensurefileinstorage(ba, _databasename);
			} catch (Exception e7) {
				ba.setLastException(e7);
				Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao acessar pasta do banco de dados"), true);
				Common.LogImpl("71441798", "SetupDatabase: " + BA.ObjectToString(Common.LastException(ba)), 0);
			}
		} else {
			_databasedir = dbutils3._getdatabasepath(ba);
		}
		_inicializardatabase();
		return "";
	}

	/**
	 * First deletes the outdated _cl10name1 file from the internal folder. On the development path
	 * it then ensures _cl10name2 exists internally and takes its folder. Only that path assigns
	 * _cl10dir; otherwise it keeps its earlier value ("" after _class_globals) when
	 * _initializesql2 opens the file.
	 */
	public String _setupdatabaseinternal(boolean _is_development) throws Exception {
		if (File.Exists(File.getDirInternal(), _cl10name1)) {
			File.Delete(File.getDirInternal(), _cl10name1);
		}
		if (_is_development) {
			try {
				_cl10dir = dbutils3._ensurefileininternal(ba, _cl10name2);
			} catch (Exception e6) {
				ba.setLastException(e6);
				Common.LogImpl("71572874", BA.ObjectToString(Common.LastException(ba)), 0);
				Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao copiar banco de dados"), false);
			}
		}
		_initializesql2();
		return "";
	}

	/**
	 * Same delete-then-ensure steps as _setupdatabaseinternal, for the calendar files. The file is
	 * opened inline here. Errors from Initialize reach the caller, and in B4XPage_Created that
	 * call sits outside any guarded block.
	 */
	public String _setupsqlcalend(boolean _is_development) throws Exception {
		if (File.Exists(File.getDirInternal(), _calendname1)) {
			File.Delete(File.getDirInternal(), _calendname1);
		}
		if (_is_development) {
			try {
				_calenddir = dbutils3._ensurefileininternal(ba, _calendname2);
			} catch (Exception e7) {
				ba.setLastException(e7);
				Common.LogImpl("71703946", BA.ObjectToString(Common.LastException(ba)), 0);
				Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao copiar banco de dados"), false);
			}
		}
		if (!_calendsql.IsInitialized()) {
			_calendsql.Initialize(_calenddir, _calendname2, true);
		}
		return "";
	}

	/**
	 * The chained assignment keeps _folder and _pushdir equal. The asset is copied only if
	 * missing, then the push database is opened there.
	 */
	public String _setupdefaultfolder() throws Exception {
		String _folder = _pushdir = B4XViewWrapper.XUI.getDefaultFolder();
		_copydbifneeded(_pushname, _folder);
		if (!_pushsql.IsInitialized()) {
			_pushsql.Initialize(_pushdir, _pushname, true);
		}
		return "";
	}

	/**
	 * Prepares the prompt database in the default folder and seeds the main "lista" table when it
	 * is empty.
	 */
	public String _setupdatabaseprompt() throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("71245185",
					"(DEV) SetupDatabasePrompt: " + BA.ObjectToString(_pptsql.IsInitialized()), -65281);
		}
		_pptdir = B4XViewWrapper.XUI.getDefaultFolder();
		// The old _pptname1 file is removed on every call, whether or not _pptname2 exists yet.
		if (File.Exists(_pptdir, _pptname1)) {
			File.Delete(_pptdir, _pptname1);
			if (funcoes._check_device_developer(ba)) {
				Common.LogImpl("71245193", "(DEV) File.Delete", -65281);
			}
		}
		// A failed copy is only logged. Initialize below then opens or creates _pptname2 anyway,
		// because its create flag is true.
		try {
			_copydbifneeded(_pptname2, _pptdir);
		} catch (Exception e10) {
			ba.setLastException(e10);
			Common.LogImpl("71245200", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		if (!_pptsql.IsInitialized()) {
			_pptsql.Initialize(_pptdir, _pptname2, true);
			if (funcoes._check_device_developer(ba)) {
				Common.LogImpl("71245205",
						"(DEV) SQLPrompt.Initialize: " + BA.ObjectToString(_pptsql.IsInitialized()), -65281);
			}
		}
		_pptsql.ExecNonQuery("PRAGMA foreign_keys = ON;");
		// Counts all rows of the main database's "lista" table (empty WHERE clause), not rows of
		// the prompt database. Zero rows trigger exactly one sample insert. Example: an empty
		// table gives 0, so _savedataexample inserts; a later call sees 1 and skips the insert.
		_total_dia = (int) dbutils3._countrecords(ba, b4xpages._mainpage(ba)._databasesql, "lista", "");
		Common.LogImpl("71245222", "total_dia: " + BA.NumberToString(_total_dia), 0);
		if (_total_dia == 0) {
			_savedataexample();
		}
		return "";
	}

	/**
	 * Starts the splash sub, which returns here at its 100 ms Sleep.
	 */
	public void _showsplash() throws Exception {
		new ResumableSub_SplashShow(this).resume(ba, null);
	}

	// Checks whether the given address can be downloaded; completes with True on success
	public Common.ResumableSubWrapper _testblocker(String _link) throws Exception {
		ResumableSub_TestBlocker rsub = new ResumableSub_TestBlocker(this, _link);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	// True when today's "lista" entries already exceed the allowed count
	public boolean _dailylimitreached() throws Exception {
		// Side effect: refreshes _num_semana, _num_ano and _num_dia, which _savedataexample later
		// reads.
		long _now = DateTime.getNow();
		_num_semana = funcoes._getweekofyear(ba, _now);
		_num_ano = DateTime.GetYear(DateTime.getNow());
		_num_dia = DateTime.GetDayOfYear(DateTime.getNow());
		// Builds the WHERE clause by concatenation and quotes dia and ano as text. Example: day 45
		// gives WHERE (dia = "45") AND (ano = "<year number>").
		_total_dia = (int) dbutils3._countrecords(ba, b4xpages._mainpage(ba)._databasesql, "lista",
				"WHERE (dia = \"" + Common.SmartStringFormatter("", _num_dia) + "\") AND (ano = \""
				+ Common.SmartStringFormatter("", _num_ano) + "\")");
		// Premium users reach the limit at 2 rows for today, other users at 1. With 1 row, a
		// premium user gets false while a free user gets true.
		if (funcoes._inttobool(ba, starter._premiumflag)) {
			if (_total_dia > 1) {
				return true;
			}
		} else if (_total_dia > 0) {
			return true;
		}
		return false;
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * These four empty handlers share names with events awaited by WaitFor in the resumable subs:
	 * 'complete', 'jobdone', 'mobileads_ready' and 'msgbox_result'. The awaited values reach those
	 * subs through resume's result array.
	 */
	public void _complete(boolean _success) throws Exception {
	}

	public void _jobdone(httpjob _job) throws Exception {
	}

	public void _mobileads_ready() throws Exception {
	}

	public void _msgbox_result(int _result) throws Exception {
	}

	/**
	 * Startup sequence as a state machine. Cases 1–11, 12–16, 24–28 and 43–53 act as try blocks: a
	 * failure jumps to the block's catch case, is logged, and startup continues. The order
	 * matters: the databases open before atualiza runs, atualiza runs before the prompt setup
	 * counts "lista", and Page_Main is shown last.
	 */
	public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
		/**
		 * _res1 receives the TestBlocker result; _cor_padrao receives the stored theme name.
		 */
		boolean _res1 = false;
		String _cor_padrao = "";
		b4xmainpage parent;
		B4XViewWrapper _root1;

		public ResumableSub_B4XPage_Created(b4xmainpage parent, B4XViewWrapper _root1) {
			this.parent = parent;
			this._root1 = _root1;
		}

		/**
		 * When catchState is 0, an exception is rethrown out of the sub. Otherwise state jumps to
		 * the catch case, the exception is recorded in BA, and the inner switch resumes.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0:
								state = 1;
								// The root view is stored before _showsplash loads its layout into
								// it.
								parent._rootview = _root1;
								// Sets process-wide date and time formats before any DateTime.Date
								// or Time text is produced, including the text used later by
								// _savedataexample.
								DateTime.setDateFormat("dd/MM/yyyy");
								DateTime.setTimeFormat("HH:mm");
								Common.LogImpl("7655366",
										"Current time: " + Common.SmartStringFormatter("datetime", DateTime.getNow()), 0);
								// Both calls run synchronously up to their first Sleep or WaitFor
								// and then return here. The splash therefore checks
								// lg.isLanguageLoaded before lg._selectlanguage runs further down
								// in this case.
								parent._showsplash();
								parent._checkconsentandaddads();
								// Each page is initialized before it is registered under the id
								// later passed to b4xpages._showpage, such as "Page_Main" in case
								// 65.
								parent._pagemain._initialize(ba);
								b4xpages._addpage(ba, "Page_Main", parent._pagemain);
								parent._pageabertura._initialize(ba);
								b4xpages._addpage(ba, "Page_Abertura", parent._pageabertura);
								parent._pageopcoes._initialize(ba);
								b4xpages._addpage(ba, "Page_Opcoes", parent._pageopcoes);
								parent._pageatalhocadastro._initialize(ba);
								b4xpages._addpage(ba, "Page_Atalho_Cadastro", parent._pageatalhocadastro);
								parent._pageatalhoclientes._initialize(ba);
								b4xpages._addpage(ba, "Page_Atalho_Clientes", parent._pageatalhoclientes);
								parent._pagecategoria._initialize(ba);
								b4xpages._addpage(ba, "Page_Categoria", parent._pagecategoria);
								parent._pagecadmsg._initialize(ba);
								b4xpages._addpage(ba, "Page_Cadmsg", parent._pagecadmsg);
								parent._pagecalendario._initialize(ba);
								b4xpages._addpage(ba, "Page_Calendario", parent._pagecalendario);
								parent._pageassina3._initialize(ba);
								b4xpages._addpage(ba, "Page_Assina3", parent._pageassina3);
								parent._pageresumodiario._initialize(ba);
								b4xpages._addpage(ba, "Page_ResumoDiario", parent._pageresumodiario);
								parent._pagebackup._initialize(ba);
								b4xpages._addpage(ba, "Page_Backup", parent._pagebackup);
								parent._pagerestaura._initialize(ba);
								b4xpages._addpage(ba, "Page_Restaura", parent._pagerestaura);
								parent._pagecaditem._initialize(ba);
								b4xpages._addpage(ba, "Page_CadItem", parent._pagecaditem);
								parent._pagedicas._initialize(ba);
								b4xpages._addpage(ba, "Page_Dicas", parent._pagedicas);
								parent._pagevideo._initialize(ba);
								b4xpages._addpage(ba, "Page_Video", parent._pagevideo);
								parent._pageperfil._initialize(ba);
								b4xpages._addpage(ba, "Page_Perfil", parent._pageperfil);
								parent._pageimportaficha._initialize(ba);
								b4xpages._addpage(ba, "Page_ImportaFicha", parent._pageimportaficha);
								parent._pagegestao._initialize(ba);
								b4xpages._addpage(ba, "Page_Gestao", parent._pagegestao);
								parent._pagetransferencia._initialize(ba);
								b4xpages._addpage(ba, "Page_Transferencia", parent._pagetransferencia);
								parent._pagegerarecibo._initialize(ba);
								b4xpages._addpage(ba, "Page_GeraRecibo", parent._pagegerarecibo);
								parent._pagetodo._initialize(ba);
								b4xpages._addpage(ba, "Page_Todo", parent._pagetodo);
								parent._pagegrafico._initialize(ba);
								b4xpages._addpage(ba, "Page_Grafico", parent._pagegrafico);
								parent._pageimportarcontatos._initialize(ba);
								b4xpages._addpage(ba, "Page_ImportarContatos", parent._pageimportarcontatos);
								parent._pageexportar._initialize(ba);
								b4xpages._addpage(ba, "Page_Exportar", parent._pageexportar);
								parent._pagechatbusiness2._initialize(ba);
								b4xpages._addpage(ba, "Page_ChatBusiness2", parent._pagechatbusiness2);
								parent._pagechatselecao2._initialize(ba);
								b4xpages._addpage(ba, "Page_ChatSelecao2", parent._pagechatselecao2);
								parent._pagechatlista2._initialize(ba);
								b4xpages._addpage(ba, "Page_ChatLista2", parent._pagechatlista2);
								parent._pagesticker1._initialize(ba);
								b4xpages._addpage(ba, "Page_Sticker1", parent._pagesticker1);
								parent._pagesticker2._initialize(ba);
								b4xpages._addpage(ba, "Page_Sticker2", parent._pagesticker2);
								parent._pagesharedata._initialize(ba);
								b4xpages._addpage(ba, "Page_ShareData", parent._pagesharedata);
								parent._pageagenda._initialize(ba);
								b4xpages._addpage(ba, "Page_Agenda", parent._pageagenda);
								parent._pagelistaatendimentos._initialize(ba);
								b4xpages._addpage(ba, "Page_ListaAtendimentos", parent._pagelistaatendimentos);
								parent._pagelistagem._initialize(ba);
								b4xpages._addpage(ba, "Page_Listagem", parent._pagelistagem);
								parent._pagedisplay._initialize(ba);
								b4xpages._addpage(ba, "Page_Display", parent._pagedisplay);
								parent._pagecontato._initialize(ba);
								b4xpages._addpage(ba, "Page_Contato", parent._pagecontato);
								parent._pageeditcad._initialize(ba);
								b4xpages._addpage(ba, "Page_EditCad", parent._pageeditcad);
								parent._pagerelatorio._initialize(ba);
								b4xpages._addpage(ba, "Page_Relatorio", parent._pagerelatorio);
								parent._pagerelataniv._initialize(ba);
								b4xpages._addpage(ba, "Page_RelatAniv", parent._pagerelataniv);
								parent._pagecamera2._initialize(ba);
								b4xpages._addpage(ba, "Page_Camera2", parent._pagecamera2);
								parent._pagechooseimage._initialize(ba);
								b4xpages._addpage(ba, "Page_ChooseImage", parent._pagechooseimage);
								parent._pagenotifica._initialize(ba);
								b4xpages._addpage(ba, "Page_Notifica", parent._pagenotifica);
								// Opened here so that case 58 can read "color_theme" from it.
								parent._gstore._initialize(ba, B4XViewWrapper.XUI.getDefaultFolder(), "cadcli.dat");
								lg._selectlanguage(ba);
								// Always takes the development path, so
								// dbutils3._ensurefileinstorage chooses the database folder.
								parent._setupdatabase(true);
								continue;
							case 1:
								state = 12;
								catchState = 11;
								state = 3;
								continue;
							case 3:
								state = 4;
								catchState = 11;
								continue;
							case 4:
								state = 9;
								// Retry point: if _inicializardatabase swallowed an error,
								// Initialize runs again here, and a second failure is only logged
								// in case 11.
								if (!parent._databasesql.IsInitialized()) {
									state = 6;
								}
								continue;
							case 6:
								state = 9;
								parent._databasesql.Initialize(parent._databasedir, parent._databasename, true);
								continue;
							case 9:
								state = 12;
								continue;
							case 11:
								state = 12;
								catchState = 0;
								Common.LogImpl("7655525", BA.ObjectToString(Common.LastException(ba)), 0);
								continue;
							case 12:
								// _setupdatabaseinternal runs guarded by case 16, which logs the
								// error and shows a toast.
								state = 17;
								catchState = 0;
								catchState = 16;
								state = 14;
								continue;
							case 14:
								state = 17;
								catchState = 16;
								parent._setupdatabaseinternal(true);
								continue;
							case 16:
								state = 17;
								catchState = 0;
								Common.LogImpl("7655532", BA.ObjectToString(Common.LastException(ba)), 0);
								Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar banco de dados"), false);
								continue;
							case 17:
								state = 18;
								catchState = 0;
								// Not guarded, since catchState is 0. An exception from the
								// calendar or push setup leaves this sub, so the later steps,
								// including showing Page_Main, do not run.
								parent._setupsqlcalend(true);
								parent._setupdefaultfolder();
								// Stored for later use and not executed here. Rows are ordered by
								// nomesemacento, ignoring case.
								parent._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, apelido, campo1, nomesemacento FROM cliente ORDER BY nomesemacento COLLATE nocase";
								continue;
							case 18:
								state = 23;
								if (funcoes._check_device_developer(ba)) {
									state = 20;
								}
								continue;
							case 20:
								state = 23;
								Common.LogImpl("7655541", "(DEV) txt_sql: " + parent._txt_sql, -256);
								continue;
							case 23:
								state = 24;
								continue;
							case 24:
								state = 29;
								catchState = 28;
								state = 26;
								continue;
							case 26:
								state = 29;
								catchState = 28;
								// atualiza.atualizarBancoDados runs after all databases are open.
								// A failure only shows a toast, and startup continues.
								atualiza.atualizarBancoDados(ba);
								continue;
							case 28:
								state = 29;
								catchState = 0;
								Common.LogImpl("7655548", Common.LastException(ba).getMessage(), 0);
								Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao atualizar database!" + "\n"
										+ "Contate nosso suporte."), false);
								continue;
							case 29:
								state = 30;
								catchState = 0;
								// Runs after atualiza, so the "lista" count sees the updated main
								// database.
								parent._setupdatabaseprompt();
								continue;
							case 30:
								state = 39;
								// Offline devices skip the probe and keep _adsflag1's current
								// value.
								if (funcoes._isnetworkconnected(ba)) {
									state = 32;
								}
								continue;
							case 32:
								state = 33;
								// Waits on the 'complete' event of the wrapper returned by
								// _testblocker. State 64 copies the Boolean result into _res1 and
								// continues at case 33.
								Common.WaitFor("complete", ba, this, parent._testblocker("https://googleads.g.doubleclick.net"));
								state = 64;
								return;
							case 33:
								state = 38;
								// The result is inverted: a failed download sets _adsflag1 true,
								// and a successful one sets it false.
								if (!_res1) {
									state = 35;
									continue;
								}
								state = 37;
								continue;
							case 35:
								state = 38;
								parent._adsflag1 = true;
								continue;
							case 37:
								state = 38;
								parent._adsflag1 = false;
								continue;
							case 38:
								state = 39;
								continue;
							case 39:
								state = 40;
								// The adaptive banner size is computed for every user; only the
								// AdView setup below is skipped for premium users.
								parent._adsize = funcoes._getadaptiveadsize(ba);
								parent._bannerheight = parent._adsize.Height;
								continue;
							case 40:
								state = 55;
								// Non-premium only. Errors while setting up the banner are logged
								// in case 53, and startup continues.
								if (!funcoes._inttobool(ba, starter._premiumflag)) {
									state = 42;
								}
								continue;
							case 42:
								state = 43;
								continue;
							case 43:
								state = 54;
								catchState = 53;
								state = 45;
								continue;
							case 45:
								state = 46;
								catchState = 53;
								continue;
							case 46:
								state = 51;
								// Developer devices get one ad unit id and other devices another.
								// Both register events under the Adv1 prefix, which the _adv1_*
								// methods handle.
								if (funcoes._check_device_developer(ba)) {
									state = 48;
									continue;
								}
								state = 50;
								continue;
							case 48:
								state = 51;
								parent._adview.Initialize2(ba, "Adv1", "ca-app-pub-3940256099942544/6300978111",
										parent._adsize.Native);
								continue;
							case 50:
								state = 51;
								parent._adview.Initialize2(ba, "Adv1", "ca-app-pub-0000000000000000/0000000000",
										parent._adsize.Native);
								continue;
							case 51:
								state = 54;
								continue;
							case 53:
								state = 54;
								catchState = 0;
								Common.LogImpl("7655593", BA.ObjectToString(Common.LastException(ba)), 0);
								continue;
							case 54:
								state = 55;
								catchState = 0;
								continue;
							case 55:
								state = 56;
								// The Default theme is applied first, so it stays in force when
								// the marker file is absent or the stored theme is also Default.
								themecolors._setthemebyname(ba, "Default");
								Common.LogImpl("7655603",
										"ck_as: " + BA.ObjectToString(File.Exists(File.getDirInternal(), starter._ckfilename)),
										-16711936);
								continue;
							case 56:
								state = 63;
								// The stored theme is read only when starter._ckfilename exists in
								// the internal folder.
								if (File.Exists(File.getDirInternal(), starter._ckfilename)) {
									state = 58;
								}
								continue;
							case 58:
								state = 59;
								// "Default" is also the fallback when the store has no
								// "color_theme" key, so that case skips a second _setthemebyname call.
								_cor_padrao = BA.ObjectToString(b4xpages._mainpage(ba)._gstore._getdefault("color_theme",
										"Default"));
								continue;
							case 59:
								state = 62;
								if (!_cor_padrao.equals("Default")) {
									state = 61;
								}
								continue;
							case 61:
								state = 62;
								themecolors._setthemebyname(ba, _cor_padrao);
								continue;
							case 62:
								state = 63;
								continue;
							case 63:
								state = -1;
								// A short pause before showing Page_Main; case 65 runs when the
								// sub resumes.
								Common.Sleep(ba, this, 100);
								state = 65;
								return;
							case 64:
								state = 33;
								_res1 = (Boolean) result[0];
								continue;
							case 65:
								state = -1;
								b4xpages._showpage(ba, "Page_Main");
								continue;
							default:
								continue;
						}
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
	 * Initializes the mobile ads SDK and waits until it is ready. It then requests consent
	 * information only when the status is UNKNOWN, and shows the consent form only when the status
	 * is REQUIRED and a form is available. Each step waits on its own event. Any exception jumps
	 * to case 12, is logged, and the sub ends.
	 */
	public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
		AdViewWrapper.MobileAdsWrapper _m = null;
		boolean _success = false;
		b4xmainpage parent;

		public ResumableSub_CheckConsentAndAddAds(b4xmainpage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0:
								state = 1;
								continue;
							case 1:
								state = 13;
								catchState = 12;
								state = 3;
								continue;
							case 3:
								state = 4;
								catchState = 12;
								_m = new AdViewWrapper.MobileAdsWrapper();
								Common.WaitFor("mobileads_ready", ba, this, _m.Initialize(ba));
								state = 14;
								return;
							case 4:
								state = 7;
								if (parent._adshelper._getconsentstatus().equals("UNKNOWN")) {
									state = 6;
								}
								continue;
							case 6:
								state = 7;
								// The request result lands in _success, but case 7 re-reads the
								// status from the helper rather than using that value.
								Common.WaitFor("complete", ba, this, parent._adshelper._requestconsentinformation(false));
								state = 15;
								return;
							case 7:
								state = 10;
								// Because the status is re-read here, a form is shown when the
								// request in case 6 moved the status to REQUIRED.
								if (parent._adshelper._getconsentstatus().equals("REQUIRED")
										&& parent._adshelper._isconsentformavailable()) {
									state = 9;
								}
								continue;
							case 9:
								state = 10;
								Common.WaitFor("complete", ba, this, parent._adshelper._showconsentform());
								state = 16;
								return;
							case 10:
								state = 13;
								// The final consent status is logged on every path that does not
								// throw.
								Common.LogImpl("71114124", "ConsentStatus: " + parent._adshelper._getconsentstatus(), -256);
								continue;
							case 12:
								state = 13;
								catchState = 0;
								Common.LogImpl("71114126", BA.ObjectToString(Common.LastException(ba)), 0);
								continue;
							case 13:
								state = -1;
								catchState = 0;
								continue;
							case 14:
								state = 4;
								continue;
							case 15:
								state = 7;
								_success = (Boolean) result[0];
								continue;
							case 16:
								state = 10;
								_success = (Boolean) result[0];
								continue;
							default:
								continue;
						}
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
	 * Replaces the main database with a received cli_sync.sdb from starter._syncdir, after the
	 * user confirms.
	 */
	public static class ResumableSub_ReceiveFile extends BA.ResumableSub {
		String _targetdir = "";
		int _result = 0;
		b4xmainpage parent;

		public ResumableSub_ReceiveFile(b4xmainpage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0:
								state = 1;
								continue;
							case 1:
								state = 4;
								// Without the received file, the sub shows a toast and ends
								// without prompting.
								if (!File.Exists(starter._syncdir, "cli_sync.sdb")) {
									state = 3;
								}
								continue;
							case 3:
								state = 4;
								Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o existe arquivo transferido!"), false);
								return;
							case 4:
								state = 5;
								_targetdir = "";
								continue;
							case 5:
								state = 12;
								// The target is starter._externaldir when external storage is
								// writable, otherwise the internal folder.
								if (File.getExternalWritable()) {
									state = 7;
									continue;
								}
								state = 9;
								continue;
							case 7:
								state = 12;
								_targetdir = starter._externaldir;
								continue;
							case 9:
								state = 12;
								_targetdir = File.getDirInternal();
								continue;
							case 12: {
								state = 13;
								// The buttons are "Sim" (positive), "Cancelar" (cancel) and an
								// empty negative. The choice arrives in case 23 and is stored in
								// _result.
								CharSequence _message = BA.ObjectToCharSequence("Confirma a restaura\u00e7\u00e3o dos dados recebidos?"
										+ "\n" + "(Um BACKUP ser\u00e1 criado antes de usar esta op\u00e7\u00e3o)");
								// A null bitmap wrapper, so the dialog shows no icon.
								CanvasWrapper.BitmapWrapper _icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
										new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
								B4XViewWrapper.XUI.Msgbox2Async(ba, _message, BA.ObjectToCharSequence("Confirmar"), "Sim", "",
										"Cancelar", _icon);
								Common.WaitFor("msgbox_result", ba, this, null);
								state = 23;
								return;
							}
							case 13:
								state = 22;
								// -1 is the positive response. Any other response ends the sub
								// without changes.
								if (_result == -1) {
									state = 15;
								}
								continue;
							case 15:
								state = 16;
								continue;
							case 16:
								state = 21;
								catchState = 20;
								state = 18;
								continue;
							case 18:
								state = 21;
								catchState = 20;
								// The backup is taken while the database is still open. The handle
								// is then closed before the copy, so the file is not overwritten
								// under an open connection, and reopened from _targetdir
								// afterwards. _databasedir is not updated. A failure at any of
								// these steps lands in case 20.
								atualiza._backup_automatico(ba);
								parent._databasesql.Close();
								File.Copy(starter._syncdir, "cli_sync.sdb", _targetdir, "clientes.sdb");
								parent._databasesql.Initialize(_targetdir, "clientes.sdb", true);
								Common.LogImpl("71900563", "FTP: imported file", 0);
								Common.ToastMessageShow(BA.ObjectToCharSequence("Arquivo importado com sucesso!"), false);
								continue;
							case 20:
								state = 21;
								catchState = 0;
								Common.LogImpl("71900566", BA.ObjectToString(Common.LastException(ba)), 0);
								Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao copiar arquivo!"), false);
								continue;
							case 21:
								state = 22;
								catchState = 0;
								continue;
							case 22:
								state = -1;
								continue;
							case 23:
								state = 13;
								_result = (Integer) result[0];
								continue;
							default:
								continue;
						}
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
	 * Loads the splash1 layout into the root view. When a language map is loaded, it fills the two
	 * labels from the map's 'titulo' and 'desenvolv' entries. It then sleeps 100 ms and ends; the
	 * Sleep hands control back so B4XPage_Created can continue.
	 */
	public static class ResumableSub_SplashShow extends BA.ResumableSub {
		b4xmainpage parent;

		public ResumableSub_SplashShow(b4xmainpage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						parent._rootview.LoadLayout("splash1", ba);
						continue;
					case 1:
						state = 4;
						if (lg.isLanguageLoaded(ba)) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						parent._lbcadastrosplash.setText(BA.ObjectToCharSequence(lg._langmap.Get("titulo")));
						parent._lbdesenv.setText(BA.ObjectToCharSequence(lg._langmap.Get("desenvolv")));
						continue;
					case 4:
						state = -1;
						Common.Sleep(ba, this, 100);
						state = 5;
						return;
					case 5:
						state = -1;
						continue;
					default:
						continue;
				}
			}
		}
	}

	/**
	 * Downloads _link with an httpjob whose event target is the page, then waits for 'jobdone'. It
	 * completes the wrapper with true only when _j._success is set, and releases the job before
	 * returning the result.
	 */
	public static class ResumableSub_TestBlocker extends BA.ResumableSub {
		boolean _ret = false;
		httpjob _j = null;
		b4xmainpage parent;
		String _link;

		public ResumableSub_TestBlocker(b4xmainpage parent, String _link) {
			this.parent = parent;
			this._link = _link;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = 1;
						_ret = false;
						_j = new httpjob();
						_j._initialize(ba, "", parent);
						_j._download(_link);
						Common.WaitFor("jobdone", ba, this, _j);
						state = 5;
						return;
					case 1:
						state = 4;
						if (_j._success) {
							state = 3;
						}
						continue;
					case 3:
						state = 4;
						_ret = true;
						continue;
					case 4:
						state = -1;
						_j._release();
						Common.ReturnFromResumableSub(this, _ret);
						return;
					case 5:
						state = 1;
						// result[0] is the finished job, and case 1 reads its success flag.
						_j = (httpjob) result[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

	/**
	 * Plain record with seven data fields. Initialize sets IsInitialized, id 0 and every string to
	 * "", and toString prints the fields through BA.TypeToString.
	 */
	public static class _rowsearchcontactdata {
		public boolean IsInitialized;
		public String datacontato;
		public String descricao;
		public String horacontato;
		public long id;
		public String motivocontato;
		public String situacao;
		public String valortotal2;

		public void Initialize() {
			IsInitialized = true;
			id = 0L;
			motivocontato = "";
			descricao = "";
			situacao = "";
			datacontato = "";
			horacontato = "";
			valortotal2 = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Record whose chk flag is text, not a boolean. After Initialize, id is 0 and chk, txt and
	 * data are empty.
	 */
	public static class _to_do {
		public boolean IsInitialized;
		public String chk;
		public String data;
		public int id;
		public String txt;

		public void Initialize() {
			IsInitialized = true;
			id = 0;
			txt = "";
			chk = "";
			data = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
}
