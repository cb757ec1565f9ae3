/*
 * Runs the full form for adding or editing one client row: _b4xpage_created builds the views and
 * lists once, and each _b4xpage_appear either takes a returned photo or fills or clears the form
 * according to the main page's _mode. Saving goes through _montaregistro, then dbutils and then
 * _gravafoto, and closes the page. The page and the main page share state: _mode, _currentindex,
 * the database connection and the photo hand-off fields. Dialogs for dates, lists, notes,
 * documents and the postal-code lookup run as resumable subs that return at once and write their
 * result into a view when the user answers.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SaxParser;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page_EditCad, the form that adds or edits a client (table cliente), in two tabs: cadcliente (the
 * client, contacts, address and photo) and caddados (documents, dates and segmentation). Shown in
 * mode "Add" with _currentindex -1 on the main page (Page_Main, Page_Listagem, Page_Display) or in
 * mode "Edit" with the client's id in _currentindex (Page_Display). Saving leaves the client's id in
 * _currentindex; leaving an add without saving leaves the mode "CancelAdd" that Page_Display checks.
 * The photo comes back from Page_Camera2 or Page_ChooseImage through the main page's _photobmp and
 * _fotoselecionada, and is written on saving as <id>.jpg in the photos folder.
 */
public class pageeditcad extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * One map of sub names to methods, shared by every instance; the first initialize fills it
	 * through loadHtSubs and later instances pass it straight to their BA.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Creates the BA only on the first call, then always runs class_globals, so calling
	 * _initialize again replaces every view wrapper and resets the photo flags and _guid.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageeditcad");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pageeditcad.class).invoke(this, new Object[] { null });
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public clsactionbar _actionbar = null;
	/**
	 * Replaced in _create_actionbar by the item that _addmenuitem returns; its height then sizes
	 * the item layout.
	 */
	public ConcreteViewWrapper _btngravar = null;
	public b4xdialog _dialog = null;
	public PanelWrapper _pnlab = null;
	public TabStripViewPager _pnltabstrip = null;
	/**
	 * The notes dialog panel; while it is visible, back closes it instead of the page, and
	 * _btnobservacao_click does nothing.
	 */
	public PanelWrapper _pdialogo2 = null;
	/**
	 * Working copy of the notes; it reaches _btnobservacao, and through it the saved row, only
	 * when confirmed.
	 */
	public EditTextWrapper _edtobservacao2 = null;
	public LabelWrapper _lbcountobs = null;
	public ScrollViewWrapper _scvtest1 = null;
	public ScrollViewWrapper _scvtest2 = null;
	public PanelWrapper _pnldadoscad = null;
	public PanelWrapper _pnldadosadic = null;
	public ImageViewWrapper _ivavatar = null;
	public LabelWrapper _lbcod = null;
	public EditTextWrapper _edtcodigo = null;
	public SpinnerWrapper _spnsituacao = null;
	public EditTextWrapper _edtnome = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rbfisica = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rbjuridica = null;
	public EditTextWrapper _edtapelido = null;
	public EditTextWrapper _edtcelular1 = null;
	public EditTextWrapper _edtwhatsapp1 = null;
	public EditTextWrapper _edttelefone = null;
	public EditTextWrapper _edtcelular2 = null;
	public EditTextWrapper _edtmail = null;
	public CompoundButtonWrapper.CheckBoxWrapper _cbenvmail = null;
	public EditTextWrapper _edtrede1 = null;
	public SpinnerWrapper _spntipoendereco = null;
	public EditTextWrapper _edtcep = null;
	public EditTextWrapper _edtuf = null;
	public EditTextWrapper _edtendereco = null;
	public EditTextWrapper _edtnumend = null;
	public EditTextWrapper _edtendcomp = null;
	public EditTextWrapper _edtbairro = null;
	public EditTextWrapper _edtcidade = null;
	public CompoundButtonWrapper.CheckBoxWrapper _cbendcob = null;
	public EditTextWrapper _edtcobranca = null;
	public LabelWrapper _lbcod1 = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rbmasc = null;
	public CompoundButtonWrapper.RadioButtonWrapper _rbfem = null;
	public EditTextWrapper _edtcpfcnpj = null;
	public ButtonWrapper _btnrg = null;
	public LabelWrapper _lbdatanasc = null;
	public ButtonWrapper _btndatanasc = null;
	public ButtonWrapper _btndatacad = null;
	public SpinnerWrapper _spnatividade = null;
	public EditTextWrapper _edttelefonetrab = null;
	public ButtonWrapper _btnultcompra = null;
	public SpinnerWrapper _spncategoria = null;
	public SpinnerWrapper _spngrupo = null;
	public SpinnerWrapper _spnrenda = null;
	public SpinnerWrapper _spnescolaridade = null;
	public SpinnerWrapper _spnestadocivil = null;
	public SpinnerWrapper _spnpersonalidade = null;
	public ButtonWrapper _btnindica = null;
	public ButtonWrapper _btnobservacao = null;
	public EditTextWrapper _edtpref = null;
	public EditTextWrapper _edtcampo1 = null;
	public EditTextWrapper _edtcampo2 = null;
	public EditTextWrapper _edtcampo3 = null;
	/**
	 * Panel holding the detailsdialog layout (document number, issue date, kind, issuer); it is
	 * built once, so its fields keep their values between openings.
	 */
	public B4XViewWrapper _pcxdialog = null;
	public EditTextWrapper _edtnumrg = null;
	public ButtonWrapper _btndataexp = null;
	public SpinnerWrapper _spntipodoc = null;
	public SpinnerWrapper _spnorgaoexp = null;
	/**
	 * The client's guid: a new one from _limpaform on add, or the stored one on edit. It is
	 * inserted as guid_cliente and is also the other name a photo file can have.
	 */
	public String _guid = "";
	/**
	 * The current photo; an uninitialized wrapper means the client has none, and _mostrafoto then
	 * shows the default thumbnail.
	 */
	public CanvasWrapper.BitmapWrapper _foto = null;
	/**
	 * Set when a photo is received or rotated; on save, _gravafoto rewrites <id>.jpg only when
	 * this is set.
	 */
	public boolean _fotoalterada = false;
	/**
	 * Set when the photo is deleted; on save, the stored files are removed and nothing is written.
	 */
	public boolean _fotoapagada = false;
	/**
	 * Set just before another page is opened for a photo, so that the next _b4xpage_appear takes
	 * only the photo and does not reload or clear the form, which would drop unsaved edits.
	 */
	public boolean _aguardafoto = false;
	/**
	 * SAX parser for the XML postal-code responses; parsing with the "Parser" prefix routes its
	 * events to _parser_startelement and _parser_endelement.
	 */
	public SaxParser _parsercep = null;

	/**
	 * Gives every field a fresh, empty wrapper; the view wrappers refer to real views only after
	 * the layouts load in _b4xpage_created.
	 */
	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_actionbar = new clsactionbar();
		_btngravar = new ConcreteViewWrapper();
		_dialog = new b4xdialog();
		_pnlab = new PanelWrapper();
		_pnltabstrip = new TabStripViewPager();
		_pdialogo2 = new PanelWrapper();
		_edtobservacao2 = new EditTextWrapper();
		_lbcountobs = new LabelWrapper();
		_scvtest1 = new ScrollViewWrapper();
		_scvtest2 = new ScrollViewWrapper();
		_pnldadoscad = new PanelWrapper();
		_pnldadosadic = new PanelWrapper();
		_ivavatar = new ImageViewWrapper();
		_lbcod = new LabelWrapper();
		_edtcodigo = new EditTextWrapper();
		_spnsituacao = new SpinnerWrapper();
		_edtnome = new EditTextWrapper();
		_rbfisica = new CompoundButtonWrapper.RadioButtonWrapper();
		_rbjuridica = new CompoundButtonWrapper.RadioButtonWrapper();
		_edtapelido = new EditTextWrapper();
		_edtcelular1 = new EditTextWrapper();
		_edtwhatsapp1 = new EditTextWrapper();
		_edttelefone = new EditTextWrapper();
		_edtcelular2 = new EditTextWrapper();
		_edtmail = new EditTextWrapper();
		_cbenvmail = new CompoundButtonWrapper.CheckBoxWrapper();
		_edtrede1 = new EditTextWrapper();
		_spntipoendereco = new SpinnerWrapper();
		_edtcep = new EditTextWrapper();
		_edtuf = new EditTextWrapper();
		_edtendereco = new EditTextWrapper();
		_edtnumend = new EditTextWrapper();
		_edtendcomp = new EditTextWrapper();
		_edtbairro = new EditTextWrapper();
		_edtcidade = new EditTextWrapper();
		_cbendcob = new CompoundButtonWrapper.CheckBoxWrapper();
		_edtcobranca = new EditTextWrapper();
		_lbcod1 = new LabelWrapper();
		_rbmasc = new CompoundButtonWrapper.RadioButtonWrapper();
		_rbfem = new CompoundButtonWrapper.RadioButtonWrapper();
		_edtcpfcnpj = new EditTextWrapper();
		_btnrg = new ButtonWrapper();
		_lbdatanasc = new LabelWrapper();
		_btndatanasc = new ButtonWrapper();
		_btndatacad = new ButtonWrapper();
		_spnatividade = new SpinnerWrapper();
		_edttelefonetrab = new EditTextWrapper();
		_btnultcompra = new ButtonWrapper();
		_spncategoria = new SpinnerWrapper();
		_spngrupo = new SpinnerWrapper();
		_spnrenda = new SpinnerWrapper();
		_spnescolaridade = new SpinnerWrapper();
		_spnestadocivil = new SpinnerWrapper();
		_spnpersonalidade = new SpinnerWrapper();
		_btnindica = new ButtonWrapper();
		_btnobservacao = new ButtonWrapper();
		_edtpref = new EditTextWrapper();
		_edtcampo1 = new EditTextWrapper();
		_edtcampo2 = new EditTextWrapper();
		_edtcampo3 = new EditTextWrapper();
		_pcxdialog = new B4XViewWrapper();
		_edtnumrg = new EditTextWrapper();
		_btndataexp = new ButtonWrapper();
		_spntipodoc = new SpinnerWrapper();
		_spnorgaoexp = new SpinnerWrapper();
		_guid = "";
		_foto = new CanvasWrapper.BitmapWrapper();
		_fotoalterada = false;
		_fotoapagada = false;
		_aguardafoto = false;
		_parsercep = new SaxParser();
		return "";
	}

	public Object _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return this;
	}

	/**
	 * Paints the action bar with the theme's primary dark colour and corner radius 0;
	 * _create_actionbar calls it after adding the items.
	 */
	public String _actionbar_cor() throws Exception {
		ColorDrawable _cd = new ColorDrawable();
		_cd.Initialize(themecolors._primarydarkcolor, 0);
		_actionbar._setbackground(_cd.getObject());
		return "";
	}

	/**
	 * Builds the page once: the main layout, the two tabs (each a scroll view holding its form), the
	 * document dialog and the spinners' lists.
	 */
	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		_root = _root1;
		// layoutcad must load first, because it supplies _pnlab, _pnltabstrip and the two scroll
		// views used below.
		_root.LoadLayout("layoutcad", ba);
		// The bar takes its height from _pnlab, which is only sized once the layout has loaded.
		_actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
		_create_actionbar();
		_pnltabstrip.LoadLayout("layout5", BA.ObjectToCharSequence("Cliente"));
		_scvtest1.getPanel().LoadLayout("cadcliente", ba);
		// The scroll panel is made as tall as the bottom edge of _pnldadoscad so the whole client
		// form can be scrolled; this only works after cadcliente has loaded.
		_scvtest1.getPanel().setHeight(_pnldadoscad.getTop() + _pnldadoscad.getHeight());
		_pnltabstrip.LoadLayout("layout7", BA.ObjectToCharSequence("Dados"));
		_scvtest2.getPanel().LoadLayout("caddados", ba);
		_scvtest2.getPanel().setHeight(_pnldadosadic.getHeight());
		// The dialog panel is created and sized to 320 by 230 dip before its layout loads, so the
		// layout's views are placed inside that size.
		_pcxdialog = B4XViewWrapper.XUI.CreatePanel(ba, "");
		_pcxdialog.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(320), Common.DipToCurrent(230));
		_pcxdialog.LoadLayout("detailsdialog", ba);
		// The dialog is attached to the page's root and is shown over it by _btnrg_click.
		_dialog._initialize(ba, _root);
		_dialog._title = BA.ObjectToString(lg._langmap.Get("dados.identidade"));
		_pdialogo2.setVisible(false);
		// The spinners are filled only here. Values that _selecionaitem appends for a loaded
		// client therefore stay in the list for later clients, except in _spngrupo, which is
		// rebuilt each time.
		_spnsituacao.AddAll(Common.ArrayToList(new String[] { BA.ObjectToString(lg._langmap.Get("lista.efetivo")),
				BA.ObjectToString(lg._langmap.Get("lista.preferencial")), BA.ObjectToString(lg._langmap.Get("lista.potencial")),
				BA.ObjectToString(lg._langmap.Get("lista.restrito")), BA.ObjectToString(lg._langmap.Get("lista.bloqueado")) }));
		_spntipoendereco.AddAll(Common.ArrayToList(new String[] { "Residencial", "Comercial", "Entrega" }));
		_spncategoria.AddAll(Common.ArrayToList(new String[] { BA.ObjectToString(lg._langmap.Get("lista.cliente")), "Fornecedor", "Parceiro", "Outros" }));
		// An empty first item lets these optional fields stay unset; _limpaform selects index 0,
		// so a new client starts with them blank.
		_spnatividade.AddAll(Common.ArrayToList(new String[] { "", "Autônomo", "Empregado", "Empresário", "Servidor público", "Estudante", "Aposentado", "Outros" }));
		_spnrenda.AddAll(Common.ArrayToList(new String[] { "", "Até 2 salários", "De 2 a 5 salários", "De 5 a 10 salários", "Acima de 10 salários" }));
		_spnescolaridade.AddAll(Common.ArrayToList(new String[] { "", "Fundamental", "Médio", "Superior", "Pós-graduação" }));
		_spnestadocivil.AddAll(Common.ArrayToList(new String[] { "", "Solteiro(a)", "Casado(a)", "Divorciado(a)", "Viúvo(a)", "União estável" }));
		_spnpersonalidade.AddAll(Common.ArrayToList(new String[] { "", "Analítico", "Condutor", "Expressivo", "Amável" }));
		_spntipodoc.AddAll(Common.ArrayToList(new String[] { BA.ObjectToString(lg._langmap.Get("dados.identidade")),
				BA.ObjectToString(lg._langmap.Get("dados.inscestad")), "CNH", "Passaporte", "Outro" }));
		_spnorgaoexp.AddAll(Common.ArrayToList(new String[] { "", "SSP", "DETRAN", "PF", "Outro" }));
		_edtnome.setHint("Nome");
		_edtapelido.setHint("Apelido");
		_edtcelular1.setHint("Celular");
		_edtwhatsapp1.setHint("WhatsApp");
		_edttelefone.setHint("Telefone");
		_edtcelular2.setHint("Celular 2");
		_edtmail.setHint("E-mail");
		_edtrede1.setHint("Rede social / site");
		_edtcep.setHint("CEP");
		_edtuf.setHint("UF");
		_edtendereco.setHint("Endereço");
		_edtnumend.setHint("Número");
		_edtendcomp.setHint("Complemento");
		_edtbairro.setHint("Bairro");
		_edtcidade.setHint("Cidade");
		_edtcobranca.setHint("Endereço de cobrança");
		_edttelefonetrab.setHint("Telefone trabalho");
		_edtpref.setHint("Preferências");
		// the free fields are named in the settings, as on the client's card
		_edtcampo1.setHint(starter._settings.GetString("edtCampo1"));
		_edtcampo2.setHint(starter._settings.GetString("edtCampo2"));
		_edtcampo3.setHint(starter._settings.GetString("edtCampo3"));
		return "";
	}

	/**
	 * Coming back from the camera or the gallery only takes the photo; otherwise the form is filled
	 * from the client (Edit) or cleared for a new one (Add).
	 */
	public String _b4xpage_appear() throws Exception {
		// The flag is cleared before the photo is taken, so any later appearance goes back to
		// filling or clearing the form.
		if (_aguardafoto) {
			_aguardafoto = false;
			_recebefoto();
			return "";
		}
		// Each opening starts on the first tab with the notes dialog hidden.
		_pnltabstrip.ScrollTo(0, false);
		_pdialogo2.setVisible(false);
		// Any mode other than "Edit" clears the form, so an unexpected mode value is treated like
		// an add.
		if (b4xpages._mainpage(ba)._mode.equals("Edit")) {
			_actionbar._titlelabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("alterando")) + "..."));
			_carregaregistro(b4xpages._mainpage(ba)._currentindex);
		} else {
			_actionbar._titlelabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("incluindo")) + "..."));
			_limpaform();
		}
		return "";
	}

	/**
	 * Lets the framework ask before the page closes; the returned sub ends with false to keep the
	 * page open, or true to let it close.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * State machine for the close request; each case sets the next state, and the
	 * ReturnFromResumableSub calls hand the answer back.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		pageeditcad parent;

		public ResumableSub_B4XPage_CloseRequest(pageeditcad parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					// State 4, closing the page, is the default; the notes dialog is checked
					// before the document dialog, so at most one is closed per back press.
					state = 4;
					if (parent._pdialogo2.getVisible()) {
						state = 3;
					} else if (parent._dialog._getvisible()) {
						state = 5;
					}
					break;
				case 5:
					// an open document dialog is closed instead of the page
					state = -1;
					parent._dialog._close(B4XViewWrapper.XUI.DialogResponse_Cancel);
					Common.ReturnFromResumableSub(this, false);
					return;
				case 3:
					// an open notes dialog is closed instead of the page
					state = -1;
					parent._pdialogo2.setVisible(false);
					Common.ReturnFromResumableSub(this, false);
					return;
				case 4:
					state = -1;
					// The mode is marked before true is returned, so that Page_Display sees
					// "CancelAdd" or an empty mode when this page goes away.
					parent._marcasaida();
					Common.ReturnFromResumableSub(this, true);
					return;
				default:
					break;
				}
			}
		}
	}

	public String _create_actionbar() throws Exception {
		// Moves the title right by the bar's height, leaving a square for the back icon added
		// next.
		_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
		// The event names "Home_Click" and "Gravar_Click" lead to _home_click and _gravar_click
		// below.
		_actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "", (byte) 5, (short) 1, "Home_Click", "", 0);
		_btngravar = _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_action_accept.png").getObject(), "Gravar", (byte) 2, (short) -1, "Gravar_Click", "", 2);
		_actionbar._setitemlayout(_btngravar, _btngravar.getHeight());
		_actionbar_cor();
		return "";
	}

	/**
	 * Unlike the back key, this always leaves, even while the notes or document dialog is open,
	 * and it hides the keyboard first.
	 */
	public String _home_click(clsactionbar _ac, ConcreteViewWrapper _bt) throws Exception {
		_marcasaida();
		Phone.HideKeyboard((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()));
		b4xpages._closepage(ba, this);
		return "";
	}

	/**
	 * Leaving without saving: an add is marked as cancelled (Page_Display, shown under this page by
	 * its callers, then closes itself); any other mode is cleared.
	 */
	public String _marcasaida() throws Exception {
		// Only "Add" becomes "CancelAdd"; "Edit" and any other value become "", so Page_Display
		// can tell an abandoned add from the other cases.
		if (b4xpages._mainpage(ba)._mode.equals("Add")) {
			b4xpages._mainpage(ba)._mode = "CancelAdd";
		} else {
			b4xpages._mainpage(ba)._mode = "";
		}
		return "";
	}

	public String _gravar_click(clsactionbar _ac, ConcreteViewWrapper _bt) throws Exception {
		_gravarcliente();
		return "";
	}

	/**
	 * Saves the form: inserts the client (Add) or updates its row (Edit), writes or deletes its
	 * photo, leaves its id in _currentindex and closes the page. An empty name is refused.
	 */
	public String _gravarcliente() throws Exception {
		// The name is trimmed before the check, so a name made only of spaces is refused, and the
		// page stays open in its current mode.
		if (_edtnome.getText().trim().length() == 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("dados.nomevazio")), false);
			// The name field is on the first tab, so that tab is brought back before focus moves
			// to it.
			_pnltabstrip.ScrollTo(0, false);
			_edtnome.RequestFocus();
			return "";
		}
		Phone.HideKeyboard((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _root.getObject()));
		// Uses the main page's open connection; the insert and last_insert_rowid below must run on
		// this same connection.
		SQL _sql = b4xpages._mainpage(ba)._databasesql;
		// The row map is built once for both branches; the add branch then extends it with the
		// columns that only an insert writes.
		Map _m = _montaregistro();
		int _id = 0;
		try {
			if (b4xpages._mainpage(ba)._mode.equals("Edit")) {
				// In Edit, _currentindex holds the row id, which becomes the only condition of the
				// update.
				_id = b4xpages._mainpage(ba)._currentindex;
				Map _where = new Map();
				_where.Initialize();
				_where.Put("id", _id);
				dbutils._updaterecord2(ba, _sql, "cliente", _m, _where);
				Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("registroatualizado")), false);
			} else {
				_m.Put("guid_cliente", _guid);
				// datacadastro is written only here, on insert; an update leaves the stored
				// registration date as it is.
				_m.Put("datacadastro", funcoes._returndateformat_yyyy_mm_dd(ba, _btndatacad.getText()));
				// "id_server" is added only when a non-empty id_serv is stored.
				if (!b4xpages._mainpage(ba)._gstore._getdefault("id_serv", "").equals("")) {
					_m.Put("id_server", b4xpages._mainpage(ba)._gstore._get("id_serv"));
				}
				List _l = new List();
				_l.Initialize();
				_l.Add(_m.getObject());
				dbutils._insertmaps(ba, _sql, "cliente", _l);
				// last_insert_rowid comes back as text and is read through a double; for example
				// "57" gives 57.0, then 57.
				_id = (int) Double.parseDouble(_sql.ExecQuerySingleResult("SELECT last_insert_rowid()"));
				// The new id is left in _currentindex for the page shown after this one closes.
				b4xpages._mainpage(ba)._currentindex = _id;
				Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("dados.inserido")), false);
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("7230001001", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar registro!"), false);
			return "";
		}
		// The photo is written only after the row, because its file name needs the id, which is
		// known only after an insert.
		_gravafoto(_id);
		// Clearing the mode before closing keeps Page_Display from treating a saved add as
		// cancelled.
		b4xpages._mainpage(ba)._mode = "";
		b4xpages._closepage(ba, this);
		return "";
	}

	/** The row of table cliente as typed in both tabs (without id, guid and registration data). */
	public Map _montaregistro() throws Exception {
		Map _m = new Map();
		_m.Initialize();
		_m.Put("codigo", _edtcodigo.getText());
		_m.Put("situacao", _spnsituacao.getSelectedItem());
		_m.Put("nome", _edtnome.getText().trim());
		// An accent-free copy of the name is stored as well; _btnindica_click sorts by it.
		_m.Put("nomesemacento", funcoes._removeaccents(ba, _edtnome.getText().trim()));
		// Stored as upper-case words with an accented I; _carregaregistro compares against the
		// same literal, so the two must stay identical.
		_m.Put("tipopessoa", _rbjuridica.getChecked() ? "JUR\u00cdDICA" : "F\u00cdSICA");
		_m.Put("apelido", _edtapelido.getText());
		_m.Put("celular", _edtcelular1.getText());
		// The WhatsApp field is stored in column redesocial2 and read back from it in
		// _carregaregistro.
		_m.Put("redesocial2", _edtwhatsapp1.getText());
		_m.Put("telefone", _edttelefone.getText());
		_m.Put("celular2", _edtcelular2.getText());
		_m.Put("email", _edtmail.getText());
		// Checkboxes are stored through funcoes._booltoint, and _carregaregistro treats only the
		// text "1" as checked.
		_m.Put("enviaremail", funcoes._booltoint(ba, _cbenvmail.getChecked()));
		_m.Put("redesocial1", _edtrede1.getText());
		_m.Put("tipoendereco", _spntipoendereco.getSelectedItem());
		_m.Put("cep", _edtcep.getText());
		_m.Put("uf", _edtuf.getText());
		_m.Put("endereco", _edtendereco.getText());
		_m.Put("endnumero", _edtnumend.getText());
		_m.Put("endcomplemento", _edtendcomp.getText());
		_m.Put("bairro", _edtbairro.getText());
		_m.Put("cidade", _edtcidade.getText());
		_m.Put("mesmoendcob", funcoes._booltoint(ba, _cbendcob.getChecked()));
		_m.Put("endcobranca", _edtcobranca.getText());
		// "M", "F", or "" when neither radio button is checked, as after _limpaform.
		_m.Put("sexo", _rbmasc.getChecked() ? "M" : _rbfem.getChecked() ? "F" : "");
		_m.Put("cpfcnpj", _edtcpfcnpj.getText());
		_m.Put("ierg", _edtnumrg.getText());
		_m.Put("doc_tipo", _spntipodoc.getSelectedItem());
		_m.Put("doc_emissor", _spnorgaoexp.getSelectedItem());
		_m.Put("doc_data", funcoes._returndateformat_yyyy_mm_dd(ba, _btndataexp.getText()));
		_m.Put("datanascimento", funcoes._returndateformat_yyyy_mm_dd(ba, _btndatanasc.getText()));
		_m.Put("ultimacompra", funcoes._returndateformat_yyyy_mm_dd(ba, _btnultcompra.getText()));
		_m.Put("atividade", _spnatividade.getSelectedItem());
		_m.Put("telefonetrabalho", _edttelefonetrab.getText());
		_m.Put("segmento", _spncategoria.getSelectedItem());
		_m.Put("grupo", _spngrupo.getSelectedItem());
		_m.Put("renda", _spnrenda.getSelectedItem());
		_m.Put("escolaridade", _spnescolaridade.getSelectedItem());
		_m.Put("estadocivil", _spnestadocivil.getSelectedItem());
		_m.Put("personalidade", _spnpersonalidade.getSelectedItem());
		_m.Put("indicacao", _btnindica.getText());
		// Notes come from the button text, which only _btnconfirmar2_click and _carregaregistro
		// set, never from the dialog's edit field.
		_m.Put("observacoes", _btnobservacao.getText());
		_m.Put("preferencias", _edtpref.getText());
		_m.Put("campo1", _edtcampo1.getText());
		_m.Put("campo2", _edtcampo2.getText());
		_m.Put("campo3", _edtcampo3.getText());
		_m.Put("updated", DateTime.getNow());
		_m.Put("last_access", DateTime.getNow());
		return _m;
	}

	/** Clears the form for a new client and suggests the next code. */
	public String _limpaform() throws Exception {
		for (EditTextWrapper _e : new EditTextWrapper[] { _edtnome, _edtapelido, _edtcelular1, _edtwhatsapp1, _edttelefone, _edtcelular2,
				_edtmail, _edtrede1, _edtcep, _edtendereco, _edtnumend, _edtendcomp, _edtbairro, _edtcobranca, _edtcpfcnpj,
				_edttelefonetrab, _edtpref, _edtcampo1, _edtcampo2, _edtcampo3, _edtnumrg, _edtobservacao2 }) {
			// The notes dialog field is cleared too, so a new client does not inherit the previous
			// client's draft.
			_e.setText(BA.ObjectToCharSequence(""));
		}
		for (ButtonWrapper _b : new ButtonWrapper[] { _btndatanasc, _btnultcompra, _btnindica, _btnobservacao, _btndataexp }) {
			_b.setText(BA.ObjectToCharSequence(""));
		}
		// Suggests a code from the cliente sequence; the row's real id is assigned on insert in
		// _gravarcliente and is separate from this code.
		_edtcodigo.setText(BA.ObjectToCharSequence(dbutils3._getsequence(ba, b4xpages._mainpage(ba)._databasesql, "cliente") + 1));
		_lbcod.setText(BA.ObjectToCharSequence(""));
		_lbcod1.setText(BA.ObjectToCharSequence(""));
		// State and city are prefilled from the saved settings, as in the quick form.
		_edtuf.setText(BA.ObjectToCharSequence(starter._settings.GetString("listauf")));
		_edtcidade.setText(BA.ObjectToCharSequence(starter._settings.GetString("edtCidade1")));
		// New clients default to an individual with no sex chosen, with e-mail sending and the
		// same billing address both on.
		_rbfisica.setChecked(true);
		_rbmasc.setChecked(false);
		_rbfem.setChecked(false);
		_cbenvmail.setChecked(true);
		_cbendcob.setChecked(true);
		// DateTime.Date uses the process-wide date format, which _escolhedata sets to dd/MM/yyyy.
		_btndatacad.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
		// Groups are reloaded before every spinner goes to index 0, so groups added elsewhere
		// since the last opening appear.
		_carregagrupos();
		for (SpinnerWrapper _s : new SpinnerWrapper[] { _spnsituacao, _spntipoendereco, _spncategoria, _spngrupo, _spnatividade, _spnrenda,
				_spnescolaridade, _spnestadocivil, _spnpersonalidade, _spntipodoc, _spnorgaoexp }) {
			_s.setSelectedIndex(0);
		}
		// The labels and the document button are refreshed for the cleared values.
		_rotulopessoa();
		_mostradoc();
		// A new guid is made on every clear, so an abandoned add leaves no guid behind.
		_guid = funcoes._gera_guid(ba);
		_foto = new CanvasWrapper.BitmapWrapper();
		_fotoalterada = false;
		_fotoapagada = false;
		_mostrafoto();
		_edtnome.RequestFocus();
		return "";
	}

	/** Fills the form from the client's row. */
	public String _carregaregistro(int _id) throws Exception {
		Map _r = dbutils._executemap(ba, b4xpages._mainpage(ba)._databasesql, "SELECT * FROM cliente WHERE id = ?", new String[] { BA.NumberToString(_id) });
		// A missing row only shows a toast; the form keeps whatever it showed before, and the page
		// stays in Edit mode.
		if (_r == null || !_r.IsInitialized()) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao exibir registro!"), true);
			return "";
		}
		_lbcod.setText(BA.ObjectToCharSequence("#" + BA.NumberToString(_id)));
		_lbcod1.setText(BA.ObjectToCharSequence("#" + BA.NumberToString(_id)));
		_edtcodigo.setText(BA.ObjectToCharSequence(_texto(_r, "codigo")));
		_edtnome.setText(BA.ObjectToCharSequence(_texto(_r, "nome")));
		// Any value other than the accented "JURÍDICA", including a NULL column, selects
		// individual.
		_rbjuridica.setChecked(_texto(_r, "tipopessoa").equals("JUR\u00cdDICA"));
		_rbfisica.setChecked(!_rbjuridica.getChecked());
		_edtapelido.setText(BA.ObjectToCharSequence(_texto(_r, "apelido")));
		_edtcelular1.setText(BA.ObjectToCharSequence(_texto(_r, "celular")));
		_edtwhatsapp1.setText(BA.ObjectToCharSequence(_texto(_r, "redesocial2")));
		_edttelefone.setText(BA.ObjectToCharSequence(_texto(_r, "telefone")));
		_edtcelular2.setText(BA.ObjectToCharSequence(_texto(_r, "celular2")));
		_edtmail.setText(BA.ObjectToCharSequence(_texto(_r, "email")));
		// Only the text "1" checks the box; "0", NULL or anything else leaves it unchecked.
		_cbenvmail.setChecked(_texto(_r, "enviaremail").equals("1"));
		_edtrede1.setText(BA.ObjectToCharSequence(_texto(_r, "redesocial1")));
		_edtcep.setText(BA.ObjectToCharSequence(_texto(_r, "cep")));
		_edtuf.setText(BA.ObjectToCharSequence(_texto(_r, "uf")));
		_edtendereco.setText(BA.ObjectToCharSequence(_texto(_r, "endereco")));
		_edtnumend.setText(BA.ObjectToCharSequence(_texto(_r, "endnumero")));
		_edtendcomp.setText(BA.ObjectToCharSequence(_texto(_r, "endcomplemento")));
		_edtbairro.setText(BA.ObjectToCharSequence(_texto(_r, "bairro")));
		_edtcidade.setText(BA.ObjectToCharSequence(_texto(_r, "cidade")));
		_cbendcob.setChecked(_texto(_r, "mesmoendcob").equals("1"));
		_edtcobranca.setText(BA.ObjectToCharSequence(_texto(_r, "endcobranca")));
		// A sexo other than "M" or "F" leaves both radio buttons unchecked, which _montaregistro
		// saves back as "".
		_rbmasc.setChecked(_texto(_r, "sexo").equals("M"));
		_rbfem.setChecked(_texto(_r, "sexo").equals("F"));
		_edtcpfcnpj.setText(BA.ObjectToCharSequence(_texto(_r, "cpfcnpj")));
		_edtnumrg.setText(BA.ObjectToCharSequence(_texto(_r, "ierg")));
		// Stored dates are shown through funcoes._safedateformat_dd_mm_yyyy; an empty column comes
		// in as "".
		_btndataexp.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba, _texto(_r, "doc_data"))));
		_btndatanasc.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba, _texto(_r, "datanascimento"))));
		_btndatacad.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba, _texto(_r, "datacadastro"))));
		_btnultcompra.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba, _texto(_r, "ultimacompra"))));
		_edttelefonetrab.setText(BA.ObjectToCharSequence(_texto(_r, "telefonetrabalho")));
		_btnindica.setText(BA.ObjectToCharSequence(_texto(_r, "indicacao")));
		_btnobservacao.setText(BA.ObjectToCharSequence(_texto(_r, "observacoes")));
		// The dialog's field starts with the stored notes, so confirming without changes keeps
		// them.
		_edtobservacao2.setText(BA.ObjectToCharSequence(_texto(_r, "observacoes")));
		_edtpref.setText(BA.ObjectToCharSequence(_texto(_r, "preferencias")));
		_edtcampo1.setText(BA.ObjectToCharSequence(_texto(_r, "campo1")));
		_edtcampo2.setText(BA.ObjectToCharSequence(_texto(_r, "campo2")));
		_edtcampo3.setText(BA.ObjectToCharSequence(_texto(_r, "campo3")));
		// Groups are reloaded before any selection, so the stored group is found; a group missing
		// from catcli is appended by _selecionaitem.
		_carregagrupos();
		_selecionaitem(_spnsituacao, _texto(_r, "situacao"));
		_selecionaitem(_spntipoendereco, _texto(_r, "tipoendereco"));
		_selecionaitem(_spncategoria, _texto(_r, "segmento"));
		_selecionaitem(_spngrupo, _texto(_r, "grupo"));
		_selecionaitem(_spnatividade, _texto(_r, "atividade"));
		_selecionaitem(_spnrenda, _texto(_r, "renda"));
		_selecionaitem(_spnescolaridade, _texto(_r, "escolaridade"));
		_selecionaitem(_spnestadocivil, _texto(_r, "estadocivil"));
		_selecionaitem(_spnpersonalidade, _texto(_r, "personalidade"));
		_selecionaitem(_spntipodoc, _texto(_r, "doc_tipo"));
		_selecionaitem(_spnorgaoexp, _texto(_r, "doc_emissor"));
		_rotulopessoa();
		_mostradoc();
		// The guid comes from the row; a NULL column gives "", and then no <guid>.jpg is looked
		// for or deleted.
		_guid = _texto(_r, "guid_cliente");
		_foto = new CanvasWrapper.BitmapWrapper();
		_fotoalterada = false;
		_fotoapagada = false;
		// the photo is <id>.jpg, or <guid>.jpg once the client's card has renamed it
		String _pasta = funcoes._getphotosfolder(ba);
		// The file named by the id is tried first; the guid file is used only when that one is
		// missing.
		if (File.Exists(_pasta, BA.NumberToString(_id) + ".jpg")) {
			_foto = Common.LoadBitmap(_pasta, BA.NumberToString(_id) + ".jpg");
		} else if (_guid.length() > 0 && File.Exists(_pasta, _guid + ".jpg")) {
			_foto = Common.LoadBitmap(_pasta, _guid + ".jpg");
		}
		_mostrafoto();
		return "";
	}

	/** The column's value as text; a NULL column gives "". */
	public String _texto(Map _r, String _campo) throws Exception {
		Object _v = _r.Get(_campo.toLowerCase());
		return funcoes._isnull(ba, _v) ? "" : BA.ObjectToString(_v);
	}

	/** Selects the item equal to value, adding it when the list lacks it. */
	public String _selecionaitem(SpinnerWrapper _spn, String _value) throws Exception {
		for (int _i = 0; _i < _spn.getSize(); _i++) {
			if (_spn.GetItem(_i).equals(_value)) {
				_spn.setSelectedIndex(_i);
				return "";
			}
		}
		_spn.Add(_value);
		_spn.setSelectedIndex(_spn.getSize() - 1);
		return "";
	}

	/** The groups of table catcli, after an empty first item. */
	public String _carregagrupos() throws Exception {
		// Clearing first keeps the reloads from piling up duplicates; the empty first item stands
		// for no group.
		_spngrupo.Clear();
		_spngrupo.Add("");
		SQL.ResultSetWrapper _rs = b4xpages._mainpage(ba)._databasesql.ExecQuery2("SELECT grupo FROM catcli ORDER BY grupo", null);
		while (_rs.NextRow()) {
			_spngrupo.Add(_rs.GetString("grupo"));
		}
		// The cursor is closed once all rows are read, on the main page's shared connection.
		_rs.Close();
		return "";
	}

	/** Birth or foundation date, CPF or CNPJ, by the kind of person. */
	public String _rotulopessoa() throws Exception {
		// The date label and the document hint follow the company or individual choice; the text
		// comes from lg._langmap.
		if (_rbjuridica.getChecked()) {
			_lbdatanasc.setText(BA.ObjectToCharSequence(lg._langmap.Get("dados.dtnasc2")));
			_edtcpfcnpj.setHint(BA.ObjectToString(lg._langmap.Get("dados.cnpj")));
		} else {
			_lbdatanasc.setText(BA.ObjectToCharSequence(lg._langmap.Get("dados.dtnasc1")));
			_edtcpfcnpj.setHint(BA.ObjectToString(lg._langmap.Get("dados.cpf")));
		}
		return "";
	}

	/**
	 * Both radio buttons call the same refresh, because a change fires on the one being unchecked
	 * as well as on the one being checked.
	 */
	public String _rbfisica_checkedchange(boolean _checked) throws Exception {
		_rotulopessoa();
		return "";
	}

	public String _rbjuridica_checkedchange(boolean _checked) throws Exception {
		_rotulopessoa();
		return "";
	}

	public String _btncheckcpf_click() throws Exception {
		// Validates the document field exactly as typed, through funcoes._isvalidcpfcnpj; the
		// result is only shown as a toast and never blocks saving.
		if (funcoes._isvalidcpfcnpj(ba, _edtcpfcnpj.getText())) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Documento v\u00e1lido"), false);
		} else {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Documento inv\u00e1lido!"), false);
		}
		return "";
	}

	public String _btncelzap_click() throws Exception {
		// Copies the mobile number into the WhatsApp field, replacing whatever it held.
		_edtwhatsapp1.setText(BA.ObjectToCharSequence(_edtcelular1.getText()));
		return "";
	}

	public String _btnobservacao_click() throws Exception {
		// Guards against a second tap while the dialog is already open, which would reload the
		// draft from the button and lose the typing.
		if (_pdialogo2.getVisible()) {
			return "";
		}
		_edtobservacao2.setText(BA.ObjectToCharSequence(_btnobservacao.getText()));
		// The counter shows the loaded length against 250; for example, a 40-character note shows
		// "40/250".
		_lbcountobs.setText(BA.ObjectToCharSequence(BA.NumberToString(_edtobservacao2.getText().length()) + "/250"));
		_pdialogo2.setVisible(true);
		_edtobservacao2.RequestFocus();
		return "";
	}

	public String _btnadddate_click() throws Exception {
		// Appends today's date in the current date format and " - " to the draft, then moves the
		// cursor to the end so typing continues after it.
		_edtobservacao2.setText(BA.ObjectToCharSequence(_edtobservacao2.getText() + DateTime.Date(DateTime.getNow()) + " - "));
		_edtobservacao2.setSelectionStart(_edtobservacao2.getText().length());
		return "";
	}

	public String _btncancelar1_click() throws Exception {
		// Cancelling drops the draft; the next opening reloads it from the button text.
		_pdialogo2.setVisible(false);
		return "";
	}

	public String _btnconfirmar2_click() throws Exception {
		// The 250 character limit matches the counter shown when the notes dialog opens.
		if (_edtobservacao2.getText().length() > 250) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Texto ultrapassou o tamanho permitido!"), false);
			return "";
		}
		// Only a confirmed text of 250 characters or fewer reaches the button, and through it the
		// saved row.
		_btnobservacao.setText(BA.ObjectToCharSequence(_edtobservacao2.getText()));
		_pdialogo2.setVisible(false);
		return "";
	}

	/**
	 * The four date buttons share one picker, and each keeps its date as the button's text.
	 */
	public void _btndatanasc_click() throws Exception {
		_escolhedata(_btndatanasc);
	}

	public void _btndatacad_click() throws Exception {
		_escolhedata(_btndatacad);
	}

	public void _btnultcompra_click() throws Exception {
		_escolhedata(_btnultcompra);
	}

	public void _btndataexp_click() throws Exception {
		_escolhedata(_btndataexp);
	}

	/** Picks a date for the button (its text, else today), in dd/MM/yyyy. */
	public void _escolhedata(ButtonWrapper _btn) throws Exception {
		new ResumableSub_EscolheData(this, _btn).resume(ba, null);
	}

	public static class ResumableSub_EscolheData extends BA.ResumableSub {
		pageeditcad parent;
		ButtonWrapper _btn;
		InputDialog.DateDialog _d = null;
		Object _sf = null;
		int _result = 0;

		public ResumableSub_EscolheData(pageeditcad parent, ButtonWrapper _btn) {
			this.parent = parent;
			this._btn = _btn;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					_d = new InputDialog.DateDialog();
					// Shows the date without the calendar view, preset to today.
					_d.ShowCalendar = false;
					_d.setDateTicks(DateTime.getNow());
					// The date format is process-wide, so this parse and every later DateTime.Date
					// in the app use dd/MM/yyyy.
					DateTime.setDateFormat("dd/MM/yyyy");
					// Text that does not parse is ignored, and the dialog keeps today's date.
					try {
						if (_btn.getText().length() > 0) {
							_d.setDateTicks(DateTime.DateParse(_btn.getText()));
						}
					} catch (Exception e) {
						ba.setLastException(e);
					}
					_sf = _d.ShowAsync("", BA.ObjectToString(lg._langmap.Get("dados.selecdt")), BA.ObjectToString(lg._langmap.Get("confirmar")),
							BA.ObjectToString(lg._langmap.Get("cancelar")), "", ba, (Bitmap) Common.Null, true);
					// Suspends until the dialog_result event for this dialog arrives; state 3 then
					// reads the response code.
					Common.WaitFor("dialog_result", ba, this, _sf);
					state = 3;
					return;
				case 3:
					state = -1;
					_result = (Integer) result[0];
					// Only a positive answer writes the date; cancelling leaves the button text as
					// it was.
					if (_result == DialogResponse.POSITIVE) {
						_btn.setText(BA.ObjectToCharSequence(DateTime.Date(_d.getDateTicks())));
					}
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Fills the address from the postal code through an online lookup; the work runs in
	 * ResumableSub_btnCEP_Click.
	 */
	public void _btncep_click() throws Exception {
		new ResumableSub_btnCEP_Click(this).resume(ba, null);
	}

	/**
	 * Fills the address from a JSON object. Fields such as complemento, ibge and cep are read but
	 * not placed in any field. Parsing errors propagate to the caller's catch state.
	 */
	public String _consultacep_1(String _jsondata) throws Exception {
		JSONParser _json = new JSONParser();
		_json.Initialize(_jsondata);
		// The response must be a JSON object at the top level; any other shape throws into the
		// caller's catch state.
		Map _cep = _json.NextObject();
		String _uf = BA.ObjectToString(_cep.Get("uf"));
		String _complemento = BA.ObjectToString(_cep.Get("complemento"));
		String _endereco = BA.ObjectToString(_cep.Get("logradouro"));
		String _bairro = BA.ObjectToString(_cep.Get("bairro"));
		String _cidade = BA.ObjectToString(_cep.Get("localidade"));
		String _ibge = BA.ObjectToString(_cep.Get("ibge"));
		String _numerocep = BA.ObjectToString(_cep.Get("cep"));
		// Only state, city, district and street are written; the number and complement the user
		// typed stay.
		_edtuf.setText(BA.ObjectToCharSequence(_uf));
		_edtcidade.setText(BA.ObjectToCharSequence(_cidade));
		_edtbairro.setText(BA.ObjectToCharSequence(_bairro));
		_edtendereco.setText(BA.ObjectToCharSequence(_endereco));
		_edtnumend.RequestFocus();
		return "";
	}

	/**
	 * Reads the XML response as ISO-8859-1. A parse failure is caught and reported, and the reader
	 * is closed on both paths.
	 */
	public String _consultacep_2e3(File.InputStreamWrapper _stream) throws Exception {
		// The parser is re-initialized for each lookup, so nothing left from a previous parse is
		// kept.
		_parsercep.Initialize(ba);
		File.TextReaderWrapper _tr = new File.TextReaderWrapper();
		_tr.Initialize2(_stream.getObject(), "ISO-8859-1");
		try {
			// The "Parser" prefix sends the end-of-element events to _parser_endelement, which
			// writes the address fields.
			_parsercep.Parse2(_tr.getObject(), "Parser");
		} catch (Exception e) {
			ba.setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao analisar conte\u00fado do CEP: " + _edtcep.getText()), false);
			Common.LogImpl("7189399050", BA.ObjectToString(Common.LastException(ba)) + " CEP: " + _edtcep.getText(), 0);
		}
		// The reader is closed after the parse, whether it succeeded or failed.
		_tr.Close();
		return "";
	}

	/**
	 * Only reacts to elements nested inside "webservicecep". Unknown element names still move
	 * focus to the house number field.
	 */
	public String _parser_endelement(String _uri, String _name, StringBuilderWrapper _text) throws Exception {
		// Parents lists the open ancestor elements, so a match means the element sits somewhere
		// under webservicecep. For example, in <webservicecep><uf>SP</uf>, the end of uf puts "SP"
		// into the state field.
		if (_parsercep.Parents.IndexOf("webservicecep") > -1) {
			if (_name.equals("uf")) {
				_edtuf.setText(BA.ObjectToCharSequence(_text.ToString()));
			} else if (_name.equals("cidade")) {
				_edtcidade.setText(BA.ObjectToCharSequence(_text.ToString()));
			} else if (_name.equals("bairro")) {
				_edtbairro.setText(BA.ObjectToCharSequence(_text.ToString()));
			} else if (_name.equals("logradouro")) {
				_edtendereco.setText(BA.ObjectToCharSequence(_text.ToString()));
			}
			_edtnumend.RequestFocus();
		}
		return "";
	}

	/**
	 * Nothing happens at element start; the text is taken only at element end.
	 */
	public String _parser_startelement(String _uri, String _name, SaxParser.AttributesWrapper _attributes) throws Exception {
		return "";
	}

	/**
	 * State machine for the postal-code lookup: checks the input, picks a service, downloads,
	 * parses, then always hides the progress dialog.
	 */
	public static class ResumableSub_btnCEP_Click extends BA.ResumableSub {
		httpjob _jobcep = null;
		String _url = "";
		httpjob _j = null;
		pageeditcad parent;

		public ResumableSub_btnCEP_Click(pageeditcad parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;
						case 0:
							state = 1;
							break;
						case 1:
							state = 39;
							// The checks run in order: network, then empty, then non-numeric, and
							// each failure only shows a toast. Text such as "12345-678" is refused
							// here as not a number, while "12345678" goes on.
							if (!funcoes._isnetworkconnected(ba)) {
								state = 3;
							} else if (parent._edtcep.getText().length() == 0) {
								state = 5;
							} else if (!Common.IsNumber(parent._edtcep.getText())) {
								state = 7;
							} else {
								state = 9;
							}
							break;
						case 3:
							state = 39;
							Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("semconexao")), true);
							break;
						case 5:
							state = 39;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Informe o N\u00famero do CEP!"), false);
							break;
						case 7:
							state = 39;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Use Somente N\u00fameros no CEP!"), false);
							break;
						case 9:
							state = 10;
							// Records a btnCEP event through starter._analytics, with a null
							// parameter map.
							starter._analytics.SendEvent("btnCEP",
									(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
							// The progress dialog can be cancelled with back, and state 38 hides
							// it on every path after the download.
							Common.ProgressDialogShow2(ba,
									BA.ObjectToCharSequence("Consultando CEP..." + "\n" + "(clique Voltar para cancelar)"), true);
							// This extra job is released at the end if it was initialized. The
							// download itself uses _j.
							_jobcep = new httpjob();
							_jobcep._initialize(ba, "", parent);
							break;
						case 10:
							state = 38;
							// Any exception from here through state 35 jumps to state 37, which
							// shows a failure toast; state 38 then hides the progress dialog on
							// both paths.
							catchState = 37;
							state = 12;
							break;
						case 12:
							state = 13;
							catchState = 37;
							break;
						case 13:
							// the lookup service is chosen by the "consulta_cep" setting
							state = 20;
							// A missing "consulta_cep" setting counts as 1.
							if (b4xpages._mainpage(ba)._gstore._getdefault("consulta_cep", 1).equals(1)) {
								state = 15;
							} else if (b4xpages._mainpage(ba)._gstore._get("consulta_cep").equals(2)) {
								state = 17;
							} else {
								state = 19;
							}
							break;
						case 15:
							state = 20;
							// Only this service gets the hyphen removed from the code; the other
							// services receive the text as typed.
							_url = "https://opencep.com/v1/" + parent._edtcep.getText().replace("-", "");
							break;
						case 17:
							state = 20;
							_url = "https://cep.example/scripts/cep/cep.teste.php?cep=" + parent._edtcep.getText();
							break;
						case 19:
							state = 20;
							_url = "http://cep.republicavirtual.com.br/web_cep.php?cep=" + parent._edtcep.getText();
							break;
						case 20:
							state = 21;
							_j = new httpjob();
							_j._initialize(ba, "", parent);
							// The download starts before the wait is registered, and its
							// completion arrives as the jobdone event.
							_j._download(_url);
							// Suspends until the jobdone event for _j arrives; state 40 takes the
							// finished job from the result.
							Common.WaitFor("jobdone", ba, this, _j);
							state = 40;
							return;
						case 21:
							// A failed download skips parsing without showing any message, then
							// falls through to release and hide the progress dialog.
							state = 30;
							// _success is read from the job that state 40 took from the event.
							if (_j._success) {
								state = 23;
							}
							break;
						case 23:
							state = 24;
							break;
						case 24:
							state = 29;
							// Service 1 returns JSON; the other services are parsed as XML through
							// the SAX parser events.
							if (b4xpages._mainpage(ba)._gstore._getdefault("consulta_cep", 1).equals(1)) {
								state = 26;
							} else {
								state = 28;
							}
							break;
						case 26:
							state = 29;
							// The whole response body is handed over as text to the JSON reader.
							parent._consultacep_1(_j._getstring());
							break;
						case 28:
							state = 29;
							// The XML services are read as a stream so _consultacep_2e3 can decode
							// it as ISO-8859-1.
							parent._consultacep_2e3(_j._getinputstream());
							break;
						case 29:
							state = 30;
							break;
						case 30:
							state = 35;
							if (_jobcep.IsInitialized()) {
								state = 32;
							}
							break;
						case 32:
							state = 35;
							_jobcep._release();
							break;
						case 35:
							state = 38;
							break;
						case 37:
							state = 38;
							catchState = 0;
							// The failure message names the code as typed, and the exception
							// stored by the catch below is logged.
							Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar CEP: " + parent._edtcep.getText()), false);
							Common.LogImpl("7189268032", BA.ObjectToString(Common.LastException(ba)), 0);
							break;
						case 38:
							state = 39;
							catchState = 0;
							Common.ProgressDialogHide();
							break;
						case 39:
							state = -1;
							break;
						case 40:
							// result[0] is the finished job that the jobdone event delivers.
							state = 21;
							_j = (httpjob) result[0];
							break;
						default:
							break;
					}
				} catch (Exception e) {
					// Outside the guarded states catchState is 0, so the exception goes on to the
					// caller; inside them the machine jumps to the failure state.
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					// The exception is stored so that state 37 can log it through LastException.
					ba.setLastException(e);
				}
			}
		}
	}

	public void _btnuf_click() throws Exception {
		// The 27 state abbreviations, with the choice written into the state field.
		_escolhelista(Common.ArrayToList(new String[] { "AC", "AL", "AM", "AP", "BA", "CE", "DF", "ES", "GO", "MA", "MG", "MS", "MT", "PA",
				"PB", "PE", "PI", "PR", "RJ", "RN", "RO", "RR", "RS", "SC", "SP", "SE", "TO" }), "Selecione a UF", _edtuf);
	}

	/** The client who referred this one, picked from the clients' names. */
	public void _btnindica_click() throws Exception {
		List _nomes = new List();
		_nomes.Initialize();
		// The empty first item lets a referral be cleared.
		_nomes.Add("");
		// The client being edited is left out. In Add mode _currentindex is -1, so no row is
		// excluded; the list is sorted by the accent-free name, ignoring case.
		SQL.ResultSetWrapper _rs = b4xpages._mainpage(ba)._databasesql.ExecQuery2("SELECT nome FROM cliente WHERE id <> ? ORDER BY nomesemacento COLLATE nocase",
				new String[] { BA.NumberToString(b4xpages._mainpage(ba)._currentindex) });
		while (_rs.NextRow()) {
			// The referrer is stored by name, not by id, as the text of _btnindica.
			_nomes.Add(_rs.GetString("nome"));
		}
		_rs.Close();
		_escolhelista(_nomes, "Indicado por", _btnindica);
	}

	/** Shows the list; the item picked goes into the view's text. */
	public void _escolhelista(List _lista, String _titulo, TextViewWrapper<?> _v) throws Exception {
		new ResumableSub_EscolheLista(this, _lista, _titulo, _v).resume(ba, null);
	}

	public static class ResumableSub_EscolheLista extends BA.ResumableSub {
		pageeditcad parent;
		List _lista;
		String _titulo;
		TextViewWrapper<?> _v;
		int _res = 0;

		public ResumableSub_EscolheLista(pageeditcad parent, List _lista, String _titulo, TextViewWrapper<?> _v) {
			this.parent = parent;
			this._lista = _lista;
			this._titulo = _titulo;
			this._v = _v;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;
				case 0:
					state = 1;
					// -1 opens the list with nothing preselected.
					Common.InputListAsync(_lista, BA.ObjectToCharSequence(_titulo), -1, ba, true);
					Common.WaitFor("inputlist_result", ba, this, null);
					return;
				case 1:
					state = -1;
					_res = (Integer) result[0];
					// Any answer other than CANCEL is an index into _lista; for example, 0 picks
					// its first item, which is the empty entry in the referral list.
					if (_res != DialogResponse.CANCEL) {
						_v.setText(BA.ObjectToCharSequence(_lista.Get(_res)));
					}
					break;
				default:
					break;
				}
			}
		}
	}

	public void _btnrg_click() throws Exception {
		new ResumableSub_btnRG_Click(this).resume(ba, null);
	}

	/** The document dialog (number, issue date, kind, issuer); OK shows the document on the button. */
	public static class ResumableSub_btnRG_Click extends BA.ResumableSub {
		pageeditcad parent;
		int _result = 0;

		public ResumableSub_btnRG_Click(pageeditcad parent) {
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
					// The dialog shows the panel's live fields, so typing changes _edtnumrg and
					// the spinners directly; cancelling leaves those edits in place and only skips
					// refreshing the button text.
					Common.WaitFor("complete", ba, this, parent._dialog._showcustom(parent._pcxdialog, "OK", "", BA.ObjectToString(lg._langmap.Get("cancelar"))));
					return;
				case 1:
					state = -1;
					_result = (Integer) result[0];
					if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
						parent._mostradoc();
					}
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Without a number the button shows the generic label. Otherwise it joins kind, number and
	 * issuer; for example, "CNH", "123" and issuer "" give "CNH: 123 " with a trailing space.
	 */
	public String _mostradoc() throws Exception {
		if (_edtnumrg.getText().length() == 0) {
			_btnrg.setText(BA.ObjectToCharSequence(lg._langmap.Get("dados.identidade")));
		} else {
			_btnrg.setText(BA.ObjectToCharSequence(_spntipodoc.getSelectedItem() + ": " + _edtnumrg.getText() + " " + _spnorgaoexp.getSelectedItem()));
		}
		return "";
	}

	/**
	 * Opens the camera page; it leaves the picture in the main page's _photobmp with
	 * _fotoselecionada set, which _b4xpage_appear takes when this page shows again.
	 */
	public String _btntirafoto_click() throws Exception {
		_pedefoto("Page_Camera2");
		return "";
	}

	/** Picks the photo from the gallery (Page_ChooseImage), through the same main-page fields. */
	public String _pnlavatar_click() throws Exception {
		_pedefoto("Page_ChooseImage");
		return "";
	}

	/**
	 * Sets the main page's photo parameters, a 600 by 600 dip picture tagged "cliente", and clears
	 * _fotoselecionada so that a flag left from an earlier pick is not taken.
	 */
	public String _pedefoto(String _page) throws Exception {
		b4xpages._mainpage(ba)._tipo_foto = "cliente";
		b4xpages._mainpage(ba)._photowidth = Common.DipToCurrent(600);
		b4xpages._mainpage(ba)._photoheight = Common.DipToCurrent(600);
		b4xpages._mainpage(ba)._fotoselecionada = false;
		// The wait flag must be set before the page changes, because _b4xpage_appear reads it when
		// this page shows again.
		_aguardafoto = true;
		b4xpages._showpage(ba, _page);
		return "";
	}

	public String _recebefoto() throws Exception {
		// Returning without a pick leaves the current photo and both flags unchanged.
		if (!b4xpages._mainpage(ba)._fotoselecionada) {
			return "";
		}
		// The flag is cleared so the same picture is not taken twice.
		b4xpages._mainpage(ba)._fotoselecionada = false;
		_foto = b4xpages._mainpage(ba)._photobmp;
		_fotoalterada = true;
		// A new photo cancels an earlier delete, so saving writes the file instead of only
		// removing it.
		_fotoapagada = false;
		_mostrafoto();
		return "";
	}

	public String _btnrotate_click() throws Exception {
		// Both photo buttons refuse to act when there is no photo, with the same message.
		if (!_foto.IsInitialized()) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Opera\u00e7\u00e3o n\u00e3o permitida!\nN\u00e3o existe foto."), false);
			return "";
		}
		B4XViewWrapper.B4XBitmapWrapper _b = new B4XViewWrapper.B4XBitmapWrapper();
		_b.setObject(_foto.getObject());
		// Each press turns the image by 90 degrees and marks it changed; four presses give the
		// original orientation, but the file is still rewritten on save.
		_foto = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _b.Rotate(90).getObject());
		_fotoalterada = true;
		_mostrafoto();
		return "";
	}

	public String _btnapagafoto_click() throws Exception {
		if (!_foto.IsInitialized()) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Opera\u00e7\u00e3o n\u00e3o permitida!\nN\u00e3o existe foto."), false);
			return "";
		}
		_foto = new CanvasWrapper.BitmapWrapper();
		// Deleting clears the changed flag, so _gravafoto removes the files and writes nothing.
		_fotoalterada = false;
		_fotoapagada = true;
		_mostrafoto();
		return "";
	}

	/** Shows the photo, or the default thumbnail when there is none. */
	public String _mostrafoto() throws Exception {
		if (_foto.IsInitialized()) {
			_ivavatar.setBitmap(_foto.getObject());
		} else {
			// The default thumbnail is loaded from the assets every time there is no photo.
			_ivavatar.setBitmap(Common.LoadBitmap(File.getDirAssets(), "thumb_user.png").getObject());
		}
		return "";
	}

	/**
	 * Writes the photo as <id>.jpg in the photos folder (a rename of it to <guid>.jpg by the client's
	 * card is dropped, so the card finds the new one), or deletes both when the photo was deleted.
	 */
	public String _gravafoto(int _id) throws Exception {
		String _pasta = funcoes._getphotosfolder(ba);
		// Both a delete and a replacement first remove <id>.jpg and, when a guid exists,
		// <guid>.jpg, so only the new photo remains.
		if (_fotoapagada || _fotoalterada) {
			File.Delete(_pasta, BA.NumberToString(_id) + ".jpg");
			if (_guid.length() > 0) {
				File.Delete(_pasta, _guid + ".jpg");
			}
		}
		// The new file is JPEG at quality 90, named after the row id passed in, which for an add
		// is the id just inserted.
		if (_fotoalterada && _foto.IsInitialized()) {
			File.OutputStreamWrapper _out = File.OpenOutput(_pasta, BA.NumberToString(_id) + ".jpg", false);
			_foto.WriteToStream(_out.getObject(), 90, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
			_out.Close();
		}
		// The flags are reset so a later save without photo changes leaves the files alone.
		_fotoalterada = false;
		_fotoapagada = false;
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored so the called sub can read it.
		BA.senderHolder.set(sender);
		// Only B4XPAGE_CREATED is dispatched here; any other name returns SubNotFound.
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}
}
