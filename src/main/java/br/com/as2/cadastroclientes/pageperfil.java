/*
 * Shows and edits the app's single local user profile and links it to an online account. The page
 * is built in _b4xpage_created from two layouts. Its fields are filled from the perfil table by
 * _carregarperfil whenever the main page sets its reload flag, and _gravardados writes them back
 * as an insert or an update of every row. Longer flows (picking an avatar, creating the
 * identifier, sharing the codes, syncing online) run as resumable state machines that pause on
 * WaitFor and continue when the matching event fires. These flows share state through the edit
 * texts and the fields _data_sync and _device; an empty _data_sync makes the online save insert
 * the user instead of updating it.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageperfil extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	//Tela de configuração de dados do Usuário

	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _page = null;
	public B4XViewWrapper.XUI _xui = null;
	public slinptypeconst _inputType = null;
	public Phone.ContentChooser _contentChooser = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar _actionBar = null;
	/**
	 * Holds the Gravar menu item returned by the action bar, so its layout can be set after it is
	 * added.
	 */
	public ConcreteViewWrapper _saveButton = null;
	public EditTextWrapper _edtnome = null;
	public EditTextWrapper _edtfantasia = null;
	public EditTextWrapper _edtcelular1 = null;
	public EditTextWrapper _edtwhatsapp1 = null;
	public EditTextWrapper _edtrede1 = null;
	public EditTextWrapper _edtcidade = null;
	public EditTextWrapper _edtuf = null;
	public EditTextWrapper _edtmail = null;
	public b4ximageview _imgavatar = null;
	public EditTextWrapper _edtguid = null;
	public ScrollViewWrapper _scvtest = null;
	public PanelWrapper _pnldadoscad = null;
	public EditTextWrapper _edtidonline = null;
	public LabelWrapper _lbinfocodigo = null;
	public ButtonWrapper _btnidentificador = null;
	public LabelWrapper _lbdatasync = null;
	/**
	 * Date text of the last online sync, filled from the datasync column or after a successful
	 * online insert. While it is empty, _atualizaonline inserts the user instead of updating it,
	 * and _gravardados leaves datasync out.
	 */
	public String _data_sync = "";
	public magicapi _apiClient = null;
	public IME _ime = null;
	public EditTextWrapper _edtpass = null;
	public LabelWrapper _lbpass = null;
	public ButtonWrapper _btnsavecode = null;
	public LabelWrapper _lbinfocodigo2 = null;
	/**
	 * Device id used as the key column for online updates; _carregarperfil falls back to the
	 * stored e-mail when the id is empty or 0.
	 */
	public String _device = "";
	public ButtonWrapper _btnhelp = null;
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
	 * Creates the BA only once per instance and hands it the shared static sub map; the
	 * class_globals step then gives every field a fresh wrapper before the page is used.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pageperfil");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", pageperfil.class).invoke(this, new Object[]{null});
			return;
		}
		// Raising class_globals runs _class_globals, which must happen before _b4xpage_created
		// touches any view wrapper.
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Starts the gallery flow. The call returns as soon as the chooser is shown, and the rest runs
	 * when the cc_result event resumes the state machine.
	 */
	public void _abrirgaleria() throws Exception{
		ResumableSub_AbrirGaleria rsub = new ResumableSub_AbrirGaleria(this);
		rsub.resume(ba, null);
	}
	public static class ResumableSub_AbrirGaleria extends BA.ResumableSub {
		public ResumableSub_AbrirGaleria(pageperfil parent) {
			this.parent = parent;
		}
		pageperfil parent;
		boolean _success = false;
		String _dir = "";
		String _filename = "";
		int _msamplewidth = 0;
		int _msampleheight = 0;
		CanvasWrapper.BitmapWrapper _bmp = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// Each resume call loops through states until a WaitFor or the end returns. The state
			// field keeps the position between calls, so the state set just before a return is
			// where the next event picks up.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						// The chooser was initialized with the cc prefix in _b4xpage_created, so
						// its answer arrives as cc_result.
						parent._contentChooser.Show(ba,"image/*","Selecionar Imagem");
						Common.WaitFor("cc_result", ba, this, null);
						// State 11 replaces the 1 set above, so the resumed call first unpacks the
						// event arguments and only then branches on success.
						this.state = 11;
						return;
					case 1:
						this.state = 10;
						if (this._success) {
							this.state = 3;
						}
						else {
							this.state = 9;
						}
						continue;
					case 3:
						this.state = 4;
						Common.LogImpl("740960010",_dir,0);
						Common.LogImpl("740960011",_filename,0);
						_msamplewidth = 0;
						_msampleheight = 0;
						// An empty bitmap wrapper is kept when nothing is loaded; _setAvatar then
						// skips the write because the wrapper is not initialized.
						_bmp = new CanvasWrapper.BitmapWrapper();
						continue;
					case 4:
						// State 7 is preset, so both the skip and the load end at the same step.
						this.state = 7;
						// nothing to load when neither folder nor file name was returned
						if (_dir.equals("") && _filename.equals("")) {
							continue;
						}
						this.state = 6;
						continue;
					case 6:
						this.state = 7;
						// The sample size is 600 dip each way, converted to pixels for this screen
						// (for example 1200 pixels on a display with scale 2), so large photos are
						// decoded at a reduced size.
						_msamplewidth = Common.DipToCurrent(600);
						_msampleheight = Common.DipToCurrent(600);
						_bmp = Common.LoadBitmapSample(_dir,_filename,_msamplewidth,_msampleheight);
						continue;
					case 7:
						this.state = 10;
						// State 7 is reached from both branches of state 4, so the main page flag
						// is set even when no file was returned.
						parent._setAvatar(_bmp);
						b4xpages._mainpage(ba)._avatarchanged = true;
						continue;
					case 9:
						this.state = 10;
						// Shown when the chooser reports no success, for example when the user
						// backs out without picking an image.
						Common.ToastMessageShow(BA.ObjectToCharSequence("No Success :("),true);
						continue;
					case 10:
						this.state = -1;
						continue;
					case 11:
						this.state = 1;
						// The cc_result arguments arrive in the order success, folder, file name,
						// matching the signature of _cc_result.
						this._success = (Boolean) result[0];
						this._dir = (String) result[1];
						this._filename = (String) result[2];
						continue;
					default:
						continue;
				}
			}
		}
	}
	/**
	 * Sends part of the profile to the online API. Like the other resumable subs, it returns to
	 * the caller at its first WaitFor, so the caller continues before the server answers.
	 */
	public void _atualizaonline() throws Exception{
		ResumableSub_AtualizaOnline rsub = new ResumableSub_AtualizaOnline(this);
		rsub.resume(ba, null);
	}
	public static class ResumableSub_AtualizaOnline extends BA.ResumableSub {
		public ResumableSub_AtualizaOnline(pageperfil parent) {
			this.parent = parent;
		}
		pageperfil parent;
		Map _user = null;
		String _msg = "";
		Map _m = null;
		boolean _success = false;
		String _tablename = "";
		String _dt_sync = "";
		String _hr_sync = "";
		CSBuilder _cs = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						// The online record carries only identifier, password, e-mail, name and
						// device, not the whole profile.
						_user = new Map();
						_user.Initialize();
						_user.Put("identifier",parent._edtidonline.getText());
						_user.Put("password",parent._edtpass.getText());
						_user.Put("email",parent._edtmail.getText());
						_user.Put("nome",parent._edtnome.getText());
						_user.Put("device",parent._device);
						_msg = "";
						continue;
					case 1:
						this.state = 6;
						// An empty _data_sync means no sync has been recorded yet, so the user is
						// inserted. Otherwise the row whose device column equals _device is
						// updated with the same map.
						if (parent._data_sync.equals("")) {
							this.state = 3;
						}
						else {
							this.state = 5;
						}
						continue;
					case 3:
						this.state = 6;
						// The API client was initialized with the mg prefix, so completion arrives
						// as mg_insertmaps with the saved map and a success flag.
						parent._apiClient._insertmaps(_user,"users");
						Common.WaitFor("mg_insertmaps", ba, this, null);
						this.state = 12;
						return;
					case 5:
						this.state = 6;
						parent._apiClient._updatebycolumn("users","device",parent._device,_user);
						Common.WaitFor("mg_updatebycolumn", ba, this, null);
						this.state = 13;
						return;
					case 6:
						this.state = 11;
						// _success is always set before this point, because both branches wait and
						// then unpack a result in state 12 or 13.
						if (_success) {
							this.state = 8;
						}
						else {
							this.state = 10;
						}
						continue;
					case 8:
						this.state = 11;
						Common.ToastMessageShow(BA.ObjectToCharSequence(_msg),false);
						continue;
					case 10:
						this.state = 11;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na inclus\u00e3o do usu\u00e1rio!"),false);
						continue;
					// Runs after success and failure alike, so the label shows the current date
					// and time even when the request failed.
					case 11:
						this.state = -1;
						_dt_sync = "";
						_hr_sync = "";
						_dt_sync = DateTime.Date(DateTime.getNow());
						_hr_sync = DateTime.Time(DateTime.getNow());
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("Atualizado em:  ")).Bold().Append(BA.ObjectToCharSequence(_dt_sync)).Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(_hr_sync)).PopAll();
						parent._lbdatasync.setText(BA.ObjectToCharSequence(_cs.getObject()));
						continue;
					case 12:
						this.state = 6;
						this._m = (Map) result[0];
						this._success = (Boolean) result[1];
						this._msg = "Usu\u00e1rio inserido com sucesso!";
						// Only a successful insert records the sync. _data_sync sends later calls
						// down the update path, and the datasync column stores the current ticks,
						// which _carregarperfil turns back into a date and a time.
						if (this._success) {
							parent._data_sync = DateTime.Date(DateTime.getNow());
							dbutils3._updatecolumn(ba,b4xpages._mainpage(ba)._databasesql,"perfil","datasync",DateTime.getNow());
						}
						continue;
					case 13:
						this.state = 6;
						this._tablename = (String) result[0];
						this._success = (Boolean) result[1];
						// The update path changes neither _data_sync nor the datasync column.
						this._msg = "Usu\u00e1rio atualizado com sucesso!";
						continue;
					default:
						continue;
				}
			}
		}
	}
	/**
	 * Paints the action bar with the theme's dark primary color and square corners (radius 0).
	 */
	public String _actionbar_cor() throws Exception{
		ColorDrawable _cd = null;
		_cd=new ColorDrawable();
		_cd.Initialize(themecolors._primarydarkcolor,0);
		_actionBar._setbackground(_cd.getObject());
		return "";
	}
	public String _b4xpage_appear() throws Exception{
		// Reloading only when the main page asks keeps unsaved edits when the page reappears;
		// _carregarperfil clears the flag after reading a stored profile.
		if (b4xpages._mainpage(ba)._atualiza_perfil) {
			_carregarperfil();
		}
		return "";
	}
	public String _b4xpage_background() throws Exception{
		return "";
	}
	/**
	 * Completes with true at once, so the page closes on back without prompting.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pageperfil parent) {
			this.parent = parent;
		}
		pageperfil parent;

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
						continue;
				}
			}
		}
	}
	/**
	 * Builds the page once. Both layouts must load before any view wrapper is used, and the API
	 * client and input filters are set here so the later flows can rely on them.
	 */
	public String _b4xpage_created(B4XViewWrapper _mb) throws Exception{
		_page = _mb;
		_page.LoadLayout("cadperfil1",ba);
		_contentChooser.Initialize("cc");
		// The form is loaded into the scroll panel, and the panel takes the height of _pnldadoscad
		// from that layout so the whole form can be scrolled.
		_scvtest.getPanel().LoadLayout("cadperfil2",ba);
		_scvtest.getPanel().setHeight(_pnldadoscad.getHeight());
		// The action bar lives in _pnlab and takes its height; this page is passed as the target
		// of its menu events.
		_actionBar._initialize(ba,_pnlab,true,true,_pnlab.getHeight(),false,this);
		_create_actionbar();
		// This format is process-wide in DateTime, so every DateTime.Date call in the app produces
		// day/month/year text after this line.
		DateTime.setDateFormat("dd/MM/yyyy");
		// The mg prefix names the events mg_insertmaps and mg_updatebycolumn that _atualizaonline
		// waits for.
		_apiClient._initialize(ba,this,"mg",starter._apiurl,starter._api_key2);
		CSBuilder _cs = new CSBuilder();
		_cs.Initialize();
		// Each button caption is a glyph from the material icons font above a small text line;
		// Initialize resets the builder before each new caption.
		_cs.Typeface(TypefaceWrapper.getMATERIALICONS()).Size(30).Append(BA.ObjectToCharSequence(Common.Chr(58826))).Pop().Pop();
		_cs.Size(11).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Criar")).Pop();
		_cs.PopAll();
		_btnidentificador.setText(BA.ObjectToCharSequence(_cs.getObject()));
		_cs.Initialize();
		_cs.Typeface(TypefaceWrapper.getMATERIALICONS()).Size(30).Append(BA.ObjectToCharSequence(Common.Chr(57697))).Pop().Pop();
		_cs.Size(11).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Gravar")).Pop();
		_cs.PopAll();
		_btnsavecode.setText(BA.ObjectToCharSequence(_cs.getObject()));
		_cs.Initialize();
		_cs.Typeface(TypefaceWrapper.getMATERIALICONS()).Size(28).Append(BA.ObjectToCharSequence(Common.Chr(59645))).Pop().Pop();
		_cs.Size(11).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ajuda")).Pop();
		_cs.PopAll();
		_btnhelp.setText(BA.ObjectToCharSequence(_cs.getObject()));
		_cs.Initialize();
		_cs.Append(BA.ObjectToCharSequence("Compartilhar c\u00f3digos")).Append(BA.ObjectToCharSequence("\n"));
		_cs.Size(11).Color(B4XViewWrapper.XUI.Color_RGB(215,0,0)).Append(BA.ObjectToCharSequence("N\u00c3O DIVULGUE os c\u00f3digos se tiver d\u00favidas no funcionamento"));
		_cs.PopAll();
		_lbinfocodigo2.setText(BA.ObjectToCharSequence(_cs.getObject()));
		_cs.Initialize();
		_cs.Append(BA.ObjectToCharSequence("C\u00f3digos para compartilhar em outros dispositivos")).Append(BA.ObjectToCharSequence("\n"));
		_cs.Color(Colors.Gray).Size(13).Append(BA.ObjectToCharSequence("\u2022 CRIE ou INFORME a SENHA e o IDENTIFICADOR"));
		_cs.PopAll();
		_lbinfocodigo.setText(BA.ObjectToCharSequence(_cs.getObject()));
		_cs.Initialize();
		_cs.Append(BA.ObjectToCharSequence("Senha")).Size(12).Append(BA.ObjectToCharSequence(" (4 n\u00fameros)"));
		_cs.PopAll();
		_lbpass.setText(BA.ObjectToCharSequence(_cs.getObject()));
		_inputType._initialize(ba);
		// The name, trade name and city fields capitalize each word, the e-mail and site fields
		// use the e-mail keyboard, and the state field capitalizes every character.
		_inputType._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtnome.getObject()),new int[]{_inputType._type_class_text(),_inputType._type_text_flag_cap_words()});
		_inputType._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtfantasia.getObject()),new int[]{_inputType._type_class_text(),_inputType._type_text_flag_cap_words()});
		_inputType._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtmail.getObject()),new int[]{_inputType._type_class_text(),_inputType._type_text_variation_email_address()});
		_inputType._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtrede1.getObject()),new int[]{_inputType._type_class_text(),_inputType._type_text_variation_email_address()});
		_inputType._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtcidade.getObject()),new int[]{_inputType._type_class_text(),_inputType._type_text_flag_cap_words()});
		_inputType._applyinputtype((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _edtuf.getObject()),new int[]{_inputType._type_class_text(),_inputType._type_text_flag_cap_characters()});
		_ime.Initialize("");
		// The password field accepts at most 4 characters, matching the 4-number password that the
		// label and the help text ask for.
		_ime.SetLengthFilter(_edtpass.getObject(),4);
		// The identifier field accepts only characters from the listed uppercase letters and
		// digits.
		_ime.SetCustomFilter(_edtidonline.getObject(),Bit.Or(144,4096),"ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
		return "";
	}
	public String _b4xpage_disappear() throws Exception{
		return "";
	}
	public String _b4xpage_foreground() throws Exception{
		return "";
	}
	public String _btnhelp_click() throws Exception{
		_mostrarajuda();
		return "";
	}
	/**
	 * Creates the online identifier after checks: the profile must pass _validacampos and the
	 * password must pass _isvalidpin before any dialog is shown.
	 */
	public void _btnidentificador_click() throws Exception{
		ResumableSub_btnIdentificador_Click rsub = new ResumableSub_btnIdentificador_Click(this);
		rsub.resume(ba, null);
	}
	public static class ResumableSub_btnIdentificador_Click extends BA.ResumableSub {
		public ResumableSub_btnIdentificador_Click(pageperfil parent) {
			this.parent = parent;
		}
		pageperfil parent;
		int _result = 0;
		int _result2 = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						continue;
					case 1:
						this.state = 4;
						// _validacampos already rejects a non-empty identifier whose length is not
						// 9, so past this point the field holds either 0 or 9 characters.
						if (!parent._validacampos()) {
							this.state = 3;
						}
						continue;
					case 3:
						this.state = 4;
						return;
					case 4:
						this.state = 7;
						if (!parent._funcoes._isvalidpin(ba,parent._edtpass.getText())) {
							this.state = 6;
						}
						continue;
					case 6:
						this.state = 7;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Senha N\u00c3O PERMITIDA!"),false);
						return;
					case 7:
						this.state = 16;
						// Length 9 means an identifier already exists, so the user must confirm
						// replacing it. A 9-character value opens this dialog and skips the next
						// one.
						if (parent._edtidonline.getText().length()>8) {
							this.state = 9;
						}
						continue;
					case 9:
						this.state = 10;
						B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence("J\u00e1 existe um Identificador!\nDeseja alterar?"),BA.ObjectToCharSequence("Gerar c\u00f3digo"),"Continuar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 26;
						return;
					case 10:
						this.state = 15;
						// Any answer other than Continuar ends the flow without generating an
						// identifier.
						if (_result!=DialogResponse.POSITIVE) {
							this.state = 12;
						}
						continue;
					case 12:
						this.state = 15;
						return;
					case 15:
						this.state = 16;
						continue;
					case 16:
						this.state = 25;
						// An empty field gets its own warning here, and _gerarid shows one more
						// while the field is still empty, so a first identifier takes two
						// confirmations.
						if (parent._edtidonline.getText().length()==0) {
							this.state = 18;
						}
						continue;
					case 18:
						this.state = 19;
						B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence("Esta op\u00e7\u00e3o ir\u00e1 gerar um NOVO IDENTIFICADOR!\n\nSe voc\u00ea j\u00e1 possui um Identificador, informe-o no respectivo campo."),BA.ObjectToCharSequence("Gerar c\u00f3digo"),"Continuar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 27;
						return;
					case 19:
						this.state = 24;
						if (_result2!=DialogResponse.POSITIVE) {
							this.state = 21;
						}
						continue;
					case 21:
						this.state = 24;
						return;
					case 24:
						this.state = 25;
						continue;
					case 25:
						this.state = -1;
						// Reached only after every check and every shown confirmation has passed.
						parent._gerarid();
						continue;
					case 26:
						this.state = 10;
						// msgbox_result carries one integer, the DialogResponse of the pressed
						// button.
						_result = (Integer) result[0];
						continue;
					case 27:
						this.state = 19;
						_result2 = (Integer) result[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
	/**
	 * Rotates the saved avatar by 90 degrees on each press, shows it and overwrites the same file,
	 * so four presses bring the image back to where it started.
	 */
	public String _btnrotate_click() throws Exception{
		// Without a saved avatar file there is nothing to rotate, so the user is told and nothing
		// changes.
		if (!File.Exists(B4XViewWrapper.XUI.getDefaultFolder(),"perfil_user1.jpg")) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Opera\u00e7\u00e3o n\u00e3o permitida!\nN\u00e3o existe arquivo."),false);
			return "";
		}
		try {
			B4XViewWrapper.B4XBitmapWrapper _owner = new B4XViewWrapper.B4XBitmapWrapper();
			CanvasWrapper.BitmapWrapper _bmprot = new CanvasWrapper.BitmapWrapper();
			// The file is decoded into a B4X bitmap, which offers Rotate. The result is put back
			// into a plain bitmap for _salvarbitmap.
			_owner.setObject((Bitmap)(Common.LoadBitmap(B4XViewWrapper.XUI.getDefaultFolder(),"perfil_user1.jpg").getObject()));
			_bmprot.setObject((Bitmap)(_owner.Rotate(90).getObject()));
			_imgavatar._setbitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) _bmprot.getObject()));
			_salvarbitmap(_bmprot,B4XViewWrapper.XUI.getDefaultFolder(),"perfil_user1.jpg");
		} catch (Exception e16) {
			ba.setLastException(e16);
			Common.LogImpl("741091086",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}
	/**
	 * Checks run in this order: profile fields, empty password, empty identifier, then the
	 * password rule. The first failure shows a toast and stops.
	 */
	public String _btnsavecode_click() throws Exception{
		if (!_validacampos()) {
			return "";
		}
		if (_edtpass.getText().length()==0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Senha em BRANCO !"),false);
			_edtpass.RequestFocus();
			return "";
		}
		if (_edtidonline.getText().length()==0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Identificador em BRANCO !"),false);
			_edtidonline.RequestFocus();
			return "";
		}
		if (!_funcoes._isvalidpin(ba,_edtpass.getText())) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Senha N\u00c3O PERMITIDA!"),false);
			return "";
		}
		// _atualizaonline returns at its first wait, so the local save below runs before the
		// server answers and does not depend on the outcome. A successful insert later writes
		// datasync on its own.
		_atualizaonline();
		_gravardados();
		return "";
	}
	/**
	 * Shares the password and identifier as plain text through the Android chooser, after the
	 * identifier, the password and the check digit pass and the user confirms the warning.
	 */
	public void _btnsharecode_click() throws Exception{
		ResumableSub_btnShareCode_Click rsub = new ResumableSub_btnShareCode_Click(this);
		rsub.resume(ba, null);
	}
	public static class ResumableSub_btnShareCode_Click extends BA.ResumableSub {
		public ResumableSub_btnShareCode_Click(pageperfil parent) {
			this.parent = parent;
		}
		pageperfil parent;
		CSBuilder _cs = null;
		int _result2 = 0;
		IntentWrapper _in = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						continue;
					case 1:
						this.state = 4;
						if (parent._edtidonline.getText().equals("")) {
							this.state = 3;
						}
						continue;
					case 3:
						this.state = 4;
						Common.ToastMessageShow(BA.ObjectToCharSequence("C\u00f3digo n\u00e3o informado!"),false);
						return;
					case 4:
						this.state = 7;
						if (!parent._funcoes._isvalidpin(ba,parent._edtpass.getText())) {
							this.state = 6;
						}
						continue;
					case 6:
						this.state = 7;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Senha N\u00c3O PERMITIDA!"),false);
						return;
					case 7:
						this.state = 10;
						// The identifier is checked with the modulo-11 check-digit routine; a value
						// that fails is not shared.
						if (!parent._funcoes._isvalidcheckdigit(ba,parent._edtidonline.getText())) {
							this.state = 9;
						}
						continue;
					case 9:
						this.state = 10;
						Common.ToastMessageShow(BA.ObjectToCharSequence("C\u00f3digo inv\u00e1lido!"),false);
						return;
					case 10:
						this.state = 11;
						_cs = new CSBuilder();
						_cs.Initialize().Bold().Size(18).Color(parent._xui.Color_Red).Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Estes c\u00f3digos s\u00e3o \u00daNICOS e s\u00f3 devem ser compartilhados com usu\u00e1rios que ir\u00e3o incluir/consultar registros da sua mesma base de dados.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Voc\u00ea \u00e9 RESPONS\u00c1VEL pela seguran\u00e7a, compartilhamento e acesso destes c\u00f3digos!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Clicando em CONTINUAR voc\u00ea CONFIRMA o entendimento destas informa\u00e7\u00f5es.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size(14).Append(BA.ObjectToCharSequence("Fa\u00e7a sempre BACKUP DOS DADOS!"));
						_cs.PopAll();
						continue;
					case 11:
						this.state = 20;
						// State 1 already rejected an empty identifier, so this branch always
						// opens the dialog.
						if (parent._edtidonline.getText().length()>0) {
							this.state = 13;
						}
						continue;
					case 13:
						this.state = 14;
						B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Compartilhar c\u00f3digos"),"Continuar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 21;
						return;
					case 14:
						this.state = 19;
						if (_result2!=DialogResponse.POSITIVE) {
							this.state = 16;
						}
						continue;
					case 16:
						this.state = 19;
						return;
					case 19:
						this.state = 20;
						_in = new IntentWrapper();
						// ACTION_SEND with text/plain offers the message to any app that takes
						// plain text. The chooser wrapper makes Android ask each time. The text
						// puts the password after Senha: and the identifier after ID: on a second
						// line.
						_in.Initialize("android.intent.action.SEND","");
						_in.SetType("text/plain");
						_in.PutExtra("android.intent.extra.TEXT","Senha: "+parent._edtpass.getText()+"\nID: "+parent._edtidonline.getText());
						_in.WrapAsIntentChooser("Compartilhar C\u00f3digo");
						Common.StartActivity(ba,_in.getObject());
						continue;
					case 20:
						this.state = -1;
						continue;
					case 21:
						this.state = 14;
						_result2 = (Integer) result[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
	/**
	 * Gives every field a new, unbound wrapper. The view wrappers are filled when the layouts load
	 * in _b4xpage_created, so they must not be used before then.
	 */
	public String _class_globals() throws Exception{
		this._page = new B4XViewWrapper();
		this._xui = new B4XViewWrapper.XUI();
		_inputType = new slinptypeconst();
		_contentChooser = new Phone.ContentChooser();
		_pnlab = new PanelWrapper();
		_actionBar = new clsactionbar();
		_saveButton = new ConcreteViewWrapper();
		_edtnome = new EditTextWrapper();
		_edtfantasia = new EditTextWrapper();
		_edtcelular1 = new EditTextWrapper();
		_edtwhatsapp1 = new EditTextWrapper();
		_edtrede1 = new EditTextWrapper();
		_edtcidade = new EditTextWrapper();
		_edtuf = new EditTextWrapper();
		_edtmail = new EditTextWrapper();
		_imgavatar = new b4ximageview();
		_edtguid = new EditTextWrapper();
		_scvtest = new ScrollViewWrapper();
		_pnldadoscad = new PanelWrapper();
		_edtidonline = new EditTextWrapper();
		_lbinfocodigo = new LabelWrapper();
		_btnidentificador = new ButtonWrapper();
		_lbdatasync = new LabelWrapper();
		_data_sync = "";
		_apiClient = new magicapi();
		_ime = new IME();
		_edtpass = new EditTextWrapper();
		_lbpass = new LabelWrapper();
		_btnsavecode = new ButtonWrapper();
		_lbinfocodigo2 = new LabelWrapper();
		_device = "";
		_btnhelp = new ButtonWrapper();
		return "";
	}
	/**
	 * Copies the stored profile row into the fields, the sync label and the avatar. With no row,
	 * only the device id is read and the fields stay as they are.
	 */
	public String _carregarperfil() throws Exception{
		if (_funcoes._check_device_developer(ba)) {
			Common.LogImpl("740370177","perfil: "+BA.NumberToString(dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"perfil","")),Colors.Yellow);}
		// Read on every load, before the table check, so _device is set even when no profile
		// exists yet.
		_device = _funcoes._get_device_id(ba);
		if (dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"perfil","")>0L) {
			Map _perfilmap = new Map();
			// IfNull turns missing column values into empty text, so the equals checks below never
			// compare against null.
			_perfilmap = dbutils._executemap(ba,b4xpages._mainpage(ba)._databasesql,"SELECT IfNull(nome,'') nome, IfNull(nomefantasia,'') nomefantasia, IfNull(email,'') email, IfNull(site,'') site, IfNull(telefone,'') telefone, IfNull(celular,'') celular, IfNull(cidade,'') cidade, IfNull(uf,'') uf, IfNull(guid_perfil,'') guid_perfil, IfNull(mreg,'') mreg, IfNull(registrousuario,'') registrousuario, IfNull(datasync,'') datasync FROM perfil",(String[])(Common.Null));
			if (_perfilmap.IsInitialized() && _perfilmap !=null ) {
				_edtnome.setText(BA.ObjectToCharSequence(_perfilmap.Get("nome")));
				_edtfantasia.setText(BA.ObjectToCharSequence(_perfilmap.Get("nomefantasia")));
				_edtmail.setText(BA.ObjectToCharSequence(_perfilmap.Get("email")));
				_edtrede1.setText(BA.ObjectToCharSequence(_perfilmap.Get("site")));
				_edtcelular1.setText(BA.ObjectToCharSequence(_perfilmap.Get("telefone")));
				_edtwhatsapp1.setText(BA.ObjectToCharSequence(_perfilmap.Get("celular")));
				_edtcidade.setText(BA.ObjectToCharSequence(_perfilmap.Get("cidade")));
				_edtuf.setText(BA.ObjectToCharSequence(_perfilmap.Get("uf")));
				// A profile without a GUID gets a new one in the field; it is stored only when
				// _gravardados runs.
				if (_perfilmap.Get("guid_perfil").equals("")) {
					_edtguid.setText(BA.ObjectToCharSequence(_funcoes._gera_guid(ba)));
				}else {
					_edtguid.setText(BA.ObjectToCharSequence(_perfilmap.Get("guid_perfil")));
				}
				// mreg holds the online identifier and registrousuario the 4-number password,
				// matching the keys _gravardados writes.
				_edtidonline.setText(BA.ObjectToCharSequence(_perfilmap.Get("mreg")));
				_edtpass.setText(BA.ObjectToCharSequence(_perfilmap.Get("registrousuario")));
				String _dateofsync = "";
				String _timeofsync = "";
				// datasync stores ticks, and both the date and the time come from it. Setting
				// _data_sync sends later online saves down the update path. When the column is
				// empty, the label shows its caption with no date.
				if (!_perfilmap.Get("datasync").equals("")) {
					_data_sync = DateTime.Date(BA.ObjectToLongNumber(_perfilmap.Get("datasync")));
					_dateofsync = DateTime.Date(BA.ObjectToLongNumber(_perfilmap.Get("datasync")));
					_timeofsync = DateTime.Time(BA.ObjectToLongNumber(_perfilmap.Get("datasync")));
				}
				CSBuilder _cs = new CSBuilder();
				_cs.Initialize().Append(BA.ObjectToCharSequence("Atualizado em:  ")).Bold().Append(BA.ObjectToCharSequence(_dateofsync)).Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(_timeofsync)).PopAll();
				_lbdatasync.setText(BA.ObjectToCharSequence(_cs.getObject()));
				// without a device id the e-mail identifies the user online
				if (_device.equals("0") || _device.equals("")) {
					_device = BA.ObjectToString(_perfilmap.Get("email"));}
			}
			// The saved avatar is shown resized to the image view with its aspect ratio kept;
			// otherwise a bundled placeholder from the assets is used.
			if (File.Exists(File.getDirInternal(),"perfil_user1.jpg")) {
				_imgavatar._setbitmap(B4XViewWrapper.XUI.LoadBitmapResize(B4XViewWrapper.XUI.getDefaultFolder(),"perfil_user1.jpg",_imgavatar._mbase.getWidth(),_imgavatar._mbase.getHeight(),true));
			}else {
				_imgavatar._setbitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),"thumb_user2.png",_imgavatar._mbase.getWidth(),_imgavatar._mbase.getHeight(),true));
			}
			// Cleared only when a row was read, so with an empty table the next appear tries
			// again.
			b4xpages._mainpage(ba)._atualiza_perfil = false;
		}
		return "";
	}
	/**
	 * The body is empty; the waiting ResumableSub_AbrirGaleria receives these three arguments as
	 * its result array.
	 */
	public void _cc_result(boolean _success,String _dir,String _filename) throws Exception{
	}
	/**
	 * Sets the title, the back item and the save item. Any failure is only logged, so the page
	 * still opens.
	 */
	public String _create_actionbar() throws Exception{
		float _titlesize = 0f;
		try {
			// The title starts one bar-height from the left, leaving that much room for the back
			// item.
			_actionBar._titlelabel.setLeft(_actionBar._getpanel().getHeight());
			_actionBar._titlelabel.setText(BA.ObjectToCharSequence("Perfil de Usu\u00e1rio"));
			if (starter._hasappbar) {
				_titlesize = _actionBar._titlelabel.getTextSize();
				// With an app bar the title grows by 30% and is floored: 20 becomes 26, and 15
				// becomes 19 (19.5 floored).
				_actionBar._titlelabel.setTextSize((float)(Common.Floor(_titlesize*1.3)));
			}
			// The event names Home_Click and Gravar_Click are raised on this page and reach
			// _home_click and _gravar_click.
			_actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",0);
			_saveButton = _actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_action_accept.png").getObject(),"Gravar",(byte) 2,(short) -1,"Gravar_Click","",2);
			_actionBar._setitemlayout(_saveButton,_saveButton.getHeight());
			_actionbar_cor();
		} catch (Exception e19) {
			ba.setLastException(e19);
			Common.LogImpl("740435726",BA.ObjectToString(Common.LastException(ba)),0);
		}
		return "";
	}
	/**
	 * Generates the identifier from the e-mail and a random GUID; needs a network connection.
	 */
	public void _gerarid() throws Exception{
		ResumableSub_GerarIdOnline rsub = new ResumableSub_GerarIdOnline(this);
		rsub.resume(ba, null);
	}
	/**
	 * State machine: 1 checks the network, 5 warns only when the field is empty, 14 builds the id,
	 * 15 checks it against the hashed text.
	 */
	public static class ResumableSub_GerarIdOnline extends BA.ResumableSub {
		public ResumableSub_GerarIdOnline(pageperfil parent) {
			this.parent = parent;
		}
		pageperfil parent;
		CSBuilder _cs = null;
		int _result2 = 0;
		/**
		 * Kept in a field because state 15 checks the field text against the same seed that state
		 * 14 built.
		 */
		String _seed = "";
		String _id_m1 = "";
		String _justnumbers = "";
		String _dv1 = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						continue;
					case 1:
						this.state = 4;
						if (!parent._funcoes._isnetworkconnected(ba)) {
							this.state = 3;
						}
						continue;
					// Without a connection the flow ends before any dialog and leaves the field
					// unchanged.
					case 3:
						this.state = 4;
						Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para gerar o c\u00f3digo!"),false);
						return;
					case 4:
						this.state = 5;
						_cs = new CSBuilder();
						_cs.Initialize().Bold().Size(18).Color(parent._xui.Color_Red).Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Estes c\u00f3digos s\u00e3o \u00daNICOS e s\u00f3 devem ser compartilhados com usu\u00e1rios que ir\u00e3o incluir/consultar registros da sua mesma base de dados.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Voc\u00ea \u00e9 RESPONS\u00c1VEL pela seguran\u00e7a, compartilhamento e acesso destes c\u00f3digos!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Clicando em CONTINUAR voc\u00ea CONFIRMA o entendimento destas informa\u00e7\u00f5es.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size(14).Append(BA.ObjectToCharSequence("Fa\u00e7a sempre BACKUP DOS DADOS!"));
						_cs.PopAll();
						continue;
					case 5:
						this.state = 14;
						if (parent._edtidonline.getText().length()==0) {
							this.state = 7;
						}
						continue;
					case 7:
						this.state = 8;
						B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Gerar c\u00f3digo"),"Continuar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 19;
						return;
					case 8:
						this.state = 13;
						if (_result2!=DialogResponse.POSITIVE) {
							this.state = 10;
						}
						continue;
					case 10:
						this.state = 13;
						return;
					case 13:
						this.state = 14;
						continue;
					case 14:
						this.state = 15;
						// The identifier is a short hash of the e-mail and a random GUID followed by a
						// check digit, so the e-mail alone does not give it.
						_seed = parent._edtmail.getText()+parent._funcoes._gera_guid(ba);
						// The GUID in the seed is not kept after this flow, so each run gives a
						// different identifier for the same e-mail.
						_id_m1 = parent._funcoes._md5short(ba,_seed);
						// Only the digits and dots of the short hash feed the check digit; for
						// example, a hash a1b.2c gives 1.2. The full hash plus that digit becomes
						// the identifier.
						_justnumbers = Regex.Replace("[^0-9.]",_id_m1,"");
						_dv1 = "";
						_dv1 = parent._funcoes._calccheckdigit(ba,_justnumbers);
						// The new identifier is only shown in the field; it reaches the database
						// when the user saves.
						parent._edtidonline.setText(BA.ObjectToCharSequence(_id_m1+_dv1));
						continue;
					case 15:
						this.state = 18;
						// The field text is compared with the seed just used through
						// _matcheshashcode. A mismatch only shows a toast and leaves the new text
						// in the field.
						if (!parent._funcoes._matcheshashcode(ba,_seed,parent._edtidonline.getText())) {
							this.state = 17;
						}
						continue;
					case 17:
						this.state = 18;
						Common.ToastMessageShow(BA.ObjectToCharSequence("ID n\u00e3o confere com e-mail!"),false);
						return;
					case 18:
						this.state = -1;
						continue;
					case 19:
						this.state = 8;
						_result2 = (Integer) result[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
	/**
	 * Writes the form to the perfil table and the avatar to internal storage. The table stays at
	 * one row because a record is inserted only when the table is empty and otherwise every row is
	 * updated.
	 */
	public String _gravardados() throws Exception{
		Map _upd = new Map();
		_upd.Initialize();
		_upd.Put("nome",_edtnome.getText());
		_upd.Put("nomefantasia",_edtfantasia.getText());
		_upd.Put("email",_edtmail.getText());
		_upd.Put("site",_edtrede1.getText());
		_upd.Put("telefone",_edtcelular1.getText());
		_upd.Put("celular",_edtwhatsapp1.getText());
		_upd.Put("cidade",_edtcidade.getText());
		_upd.Put("uf",_edtuf.getText());
		_upd.Put("guid_perfil",_edtguid.getText());
		_upd.Put("mreg",_edtidonline.getText());
		_upd.Put("registrousuario",_edtpass.getText());
		// datasync is written only once a sync date is known, so saving before any online sync
		// leaves the column as it was.
		if (!_data_sync.equals("")) {
			_upd.Put("datasync",DateTime.getNow());
		}
		// The avatar view may hold no bitmap; the IsInitialized check then skips the file write.
		CanvasWrapper.BitmapWrapper _bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(_imgavatar._getbitmap().getObject()));
		if (_bmp.IsInitialized()) {
			_salvarbitmap(_bmp,File.getDirInternal(),"perfil_user1.jpg");
		}
		// A first save with 0 rows inserts; every later save updates all rows with the same map.
		if (dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"perfil","")==0L) {
			dbutils3._insertrecord(ba,b4xpages._mainpage(ba)._databasesql,"perfil",_upd);
		}else {
			dbutils3._updateallrecords(ba,b4xpages._mainpage(ba)._databasesql,"perfil",_upd);
		}
		Common.ToastMessageShow(BA.ObjectToCharSequence("Dados gravados!"),false);
		return "";
	}
	/**
	 * Action bar save: validates, hides the keyboard, saves locally and closes the page. Unlike
	 * the Gravar button in the form, it sends nothing online.
	 */
	public String _gravar_click(clsactionbar _ac,ConcreteViewWrapper _bt) throws Exception{
		if (!_validacampos()) {
			return "";
		}
		// The page root is wrapped as an activity so HideKeyboard can close the keyboard before
		// the page closes.
		Phone.HideKeyboard((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) _page.getObject()));
		_gravardados();
		b4xpages._closepage(ba,this);
		return "";
	}
	/**
	 * Back item: a page opened in Add mode reports CancelAdd to the main page; any other mode is
	 * reset to empty before the page closes.
	 */
	public String _home_click(clsactionbar _ac,ConcreteViewWrapper bt) throws Exception{
		if (b4xpages._mainpage(ba)._mode.equals("Add")) {
			b4xpages._mainpage(ba)._mode = "CancelAdd";
		}else {
			b4xpages._mainpage(ba)._mode = "";
		}
		b4xpages._closepage(ba,this);
		return "";
	}
	/**
	 * Builds the help text shown in a dialog; each Bold().Append().Pop() limits bold to the step
	 * number.
	 */
	public String _mostrarajuda() throws Exception{
		CSBuilder _cs = new CSBuilder();
		_cs.Initialize();
		_cs.Bold().Append(BA.ObjectToCharSequence("Como gerar/cadastrar a Senha e o Identificador")).Pop()
				.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("1")).Pop()
				.Append(BA.ObjectToCharSequence(" - Se voc\u00ea \u00e9 o usu\u00e1rio RESPONS\u00c1VEL que ir\u00e1 compartilhar os dados:"))
				.Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("1.1")).Pop()
				.Append(BA.ObjectToCharSequence(" - Preencha seus dados cadastrais (nomes, e-mails, telefone, etc)."))
				.Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("1.2")).Pop()
				.Append(BA.ObjectToCharSequence(" - Digite uma SENHA de 4 n\u00fameros, n\u00e3o sequenciais ou repetidos."))
				.Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("1.3")).Pop()
				.Append(BA.ObjectToCharSequence(" - Clique no bot\u00e3o CRIAR para gerar o Identificador."))
				.Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("1.4")).Pop()
				.Append(BA.ObjectToCharSequence(" - Grave os dados!")).Append(BA.ObjectToCharSequence("\n"))
				.Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("2")).Pop()
				.Append(BA.ObjectToCharSequence(" - Para compartilhar os c\u00f3digos para uso em OUTRO APARELHO ou por OUTRO USU\u00c1RIO da vers\u00e3o PREMIUM clique no bot\u00e3o de compartilhamento."))
				.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("3")).Pop()
				.Append(BA.ObjectToCharSequence(" - Se voc\u00ea \u00e9 o usu\u00e1rio RECEBEDOR dos dados:"))
				.Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("3.1")).Pop()
				.Append(BA.ObjectToCharSequence(" - Informe a SENHA e o IDENTIFICADOR que voc\u00ea receber do usu\u00e1rio RESPONS\u00c1VEL."))
				.Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("3.2")).Pop()
				.Append(BA.ObjectToCharSequence(" - Aten\u00e7\u00e3o ao informar os c\u00f3digos! Opte por copiar e colocar os c\u00f3digos recebidos nos respectivos campos."))
				.Append(BA.ObjectToCharSequence("\n"));
		_cs.Bold().Append(BA.ObjectToCharSequence("3.3")).Pop()
				.Append(BA.ObjectToCharSequence(" - Clique no bot\u00e3o GRAVAR, que ir\u00e1 validar e salvar os c\u00f3digos!"))
				.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		_cs.Append(BA.ObjectToCharSequence("Feitos estes procedimentos, os dados podem ser compartilhados online - tanto pelo RESPONS\u00c1VEL quanto pelo RECEBEDOR - com outros aparelhos e/ou usu\u00e1rios da vers\u00e3o PREMIUM do app, que informem os c\u00f3digos."))
				.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		_cs.Append(BA.ObjectToCharSequence("Fique atento a LGPD!")).Append(BA.ObjectToCharSequence("\n"));
		_cs.Append(BA.ObjectToCharSequence("Voc\u00ea \u00e9 respons\u00e1vel pelos seus dados. Se necess\u00e1rio, ALTERE OS C\u00d3DIGOS."))
				.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		// Bold is not popped here, so it runs to the end of the text and PopAll closes it.
		_cs.Bold().Append(BA.ObjectToCharSequence("D\u00fav\u00eddas ou sugest\u00f5es?"))
				.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Fale conosco no e-mail:"))
				.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("contato@empresa.example"))
				.Append(BA.ObjectToCharSequence("\n"));
		_cs.PopAll();
		B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Compartilhamento Online"));
		return "";
	}
	/**
	 * Returns this instance after its BA is set up and its globals are created.
	 */
	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}
	/**
	 * Like _cc_result, these bodies are empty; msgbox_result, mg_insertmaps and mg_updatebycolumn
	 * only pass their arguments to the waiting resumable subs.
	 */
	public void _msgbox_result(int _result) throws Exception{
	}
	public void _mg_insertmaps(Map _m,boolean _success) throws Exception{
	}
	public void _mg_updatebycolumn(String _tablename,boolean _success) throws Exception{
	}
	/**
	 * Tapping the avatar panel starts the gallery flow.
	 */
	public String _pnlavatar_click() throws Exception{
		_abrirgaleria();
		return "";
	}
	/**
	 * Writes the bitmap as a JPEG at quality 80. Append is false, so any existing file is
	 * replaced.
	 */
	public String _salvarbitmap(CanvasWrapper.BitmapWrapper _bitmap,String _arquivo,String _nome) throws Exception{
		File.OutputStreamWrapper OutputStream1 = null;
		OutputStream1 = File.OpenOutput(_arquivo,_nome,false);
		_bitmap.WriteToStream(OutputStream1.getObject(),80,BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
		OutputStream1.Close();
		return "";
	}
	/**
	 * Saves the chosen image to the default folder, then reloads it resized to the avatar view, so
	 * the view shows what is on disk. An uninitialized image is ignored.
	 */
	public String _setAvatar(CanvasWrapper.BitmapWrapper _choosenimage) throws Exception{
		if (_funcoes._check_device_developer(ba)) {
			Common.LogImpl("741025537","(DEV) ChosenImage: "+BA.ObjectToString(_choosenimage.IsInitialized()),Colors.Green);}
		try {
			if (_choosenimage.IsInitialized()) {
				File.OutputStreamWrapper OutputStream1 = null;
				if (_funcoes._check_device_developer(ba)) {
					Common.LogImpl("741025546","perfil_user1.jpg",Colors.Green);}
				OutputStream1 = File.OpenOutput(B4XViewWrapper.XUI.getDefaultFolder(),"perfil_user1.jpg",false);
				_choosenimage.WriteToStream(OutputStream1.getObject(),80,BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
				OutputStream1.Close();
				_imgavatar._setbitmap(B4XViewWrapper.XUI.LoadBitmapResize(B4XViewWrapper.XUI.getDefaultFolder(),"perfil_user1.jpg",_imgavatar._mbase.getWidth(),_imgavatar._mbase.getHeight(),true));
			}
		} catch (Exception e27) {
			// Write or load errors are logged and reported with a toast.
			ba.setLastException(e27);
			Common.LogImpl("741025556",BA.ObjectToString(Common.LastException(ba)),0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar imagem!"),false);
		}
		return "";
	}
	/**
	 * Fast path for B4XPAGE_CREATED; every other name returns SubNotFound, leaving the call to the
	 * generic lookup.
	 */
	@Override
	public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
		BA.senderHolder.set(_sender);
		if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) _args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}
	/**
	 * Returns true only when these hold: trade name and name are 1 to 50 characters with no
	 * leading or trailing space, and the e-mail is not empty. When an identifier is typed, it must
	 * also have 9 characters, a password must be present, and _isvalidninedigitcode must accept
	 * the identifier.
	 */
	public boolean _validacampos() throws Exception{
		if (_funcoes._check_device_developer(ba)) {
			Common.LogImpl("740632321","(DEV) ValidaCampos",0);}
		CSBuilder _cs = new CSBuilder();
		// The empty check comes first, so the substring calls below never run on empty text.
		if (_edtfantasia.getText().length()==0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("dados.nomevazio")),false);
			_edtfantasia.RequestFocus();
			return false;
		}
		// Text starting with a space, such as ' Loja', fails here; 'Loja ' fails on the next
		// check. The failing field gets focus.
		if (_edtfantasia.getText().substring(0,1).equals(" ")) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Apague o espa\u00e7o EM BRANCO no come\u00e7o do nome!"),true);
			_edtfantasia.RequestFocus();
			return false;
		}
		if (_edtfantasia.getText().substring(_edtfantasia.getText().length()-1,_edtfantasia.getText().length()).equals(" ")) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Apague o espa\u00e7o EM BRANCO no final do nome!"),false);
			_edtfantasia.RequestFocus();
			return false;
		}
		// Length is checked after the spaces, so a 60-character name ending in a space reports the
		// space first.
		if (_edtfantasia.getText().length()>50) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Nome Fantasia ultrapassou 50 caracteres!"),true);
			_edtfantasia.RequestFocus();
			return false;
		}
		if (_edtnome.getText().length()==0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("dados.nomevazio")),false);
			_edtnome.RequestFocus();
			return false;
		}
		if (_edtnome.getText().substring(0,1).equals(" ")) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Apague o espa\u00e7o EM BRANCO no come\u00e7o do nome!"),true);
			_edtnome.RequestFocus();
			return false;
		}
		if (_edtnome.getText().substring(_edtnome.getText().length()-1,_edtnome.getText().length()).equals(" ")) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Apague o espa\u00e7o EM BRANCO no final do nome!"),false);
			_edtnome.RequestFocus();
			return false;
		}
		if (_edtnome.getText().length()>50) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Nome de Usu\u00e1rio ultrapassou 50 caracteres!"),true);
			_edtnome.RequestFocus();
			return false;
		}
		// Only emptiness is checked for the e-mail, which _gerarid later uses as part of the seed.
		if (_edtmail.getText().length()==0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("E-Mail em BRANCO !"),false);
			_edtmail.RequestFocus();
			return false;
		}
		// An empty identifier skips every identifier and password check, so a profile can be saved
		// without online codes.
		if (_edtidonline.getText().length()>0) {
			if (_edtidonline.getText().length()!=9) {
				Common.ToastMessageShow(BA.ObjectToCharSequence("Tamanho do Identificador INV\u00c1LIDO!"),false);
				_edtidonline.RequestFocus();
				return false;
			}
			if (_edtpass.getText().length()==0) {
				Common.ToastMessageShow(BA.ObjectToCharSequence("Informe a SENHA DE 4 N\u00daMEROS!"),false);
				_edtpass.RequestFocus();
				return false;
			}
			// The nine-character code check runs only after the length check, so it always sees 9
			// characters.
			if (!_funcoes._isvalidninedigitcode(ba,_edtidonline.getText())) {
				_cs.Initialize();
				_cs.BackgroundColor(Colors.Yellow).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("C\u00f3digo INV\u00c1LIDO!")).Append(BA.ObjectToCharSequence("\n"));
				_cs.Append(BA.ObjectToCharSequence("CRIE ou DIGITE o Identificador.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
				_cs.Color(Colors.Blue).Append(BA.ObjectToCharSequence("Confira a AJUDA"));
				_cs.PopAll();
				Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),true);
				return false;
			}
		}
		return true;
	}
}
