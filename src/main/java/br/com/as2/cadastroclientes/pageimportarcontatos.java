/*
 * Reads the phone's contacts through the contacts provider, shows them as a filterable list of
 * check boxes and inserts the checked ones into the cliente table. Each time the page appears it
 * re-reads the contacts into _contatos, a list of _contato records, one per contact id. Every
 * check box carries its record as tag, so checking a box sets that record's Marcado flag, and both
 * the count label and the import read those flags. The permission request, the confirmation and
 * the final notice are resumable subs that wait on b4xpage_permissionresult and msgbox_result.
 * _b4xpage_created must run before any listing, because it loads the layout views and initializes
 * _contatos.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page_ImportarContatos, for importing the phone's contacts as clients (table cliente); shown by
 * pageopcoes (once READ_CONTACTS is granted) and pagelistagem (which leaves the request to this
 * page). Lists the contacts with their numbers, filters them by the typed text, checks one or all,
 * and imports the checked ones whose name is not registered yet; then shows the count and closes.
 * Registered by b4xmainpage as "Page_ImportarContatos".
 */
public class pageimportarcontatos extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub table of the class, shared by every instance: the first instance to initialize loads it
	 * by reflection, and later ones pass it to their BA.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Builds the BA only on the first call, then runs _class_globals, either directly by
	 * reflection or as the class_globals event, so the view and list fields exist before
	 * _b4xpage_created uses them.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageimportarcontatos");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pageimportarcontatos.class).invoke(this, new Object[] { null });
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/** One contact of the phone: its name, its numbers and whether it is checked. */
	public static class _contato {
		/**
		 * Set by Initialize; a record built by hand without it has a null Numeros.
		 */
		public boolean IsInitialized;
		/**
		 * The provider's contact_id; _lercontatos uses it to merge the rows of one contact.
		 */
		public long Id;
		public String Nome;
		/**
		 * Numbers in the order their rows arrive from the provider; _gravarcliente takes the first
		 * as celular and the second as celular2.
		 */
		public List Numeros;
		/**
		 * Checked state, shared by the check box that shows the record, the count label and the
		 * import.
		 */
		public boolean Marcado;

		public void Initialize() {
			IsInitialized = true;
			Id = 0;
			Nome = "";
			Numeros = new List();
			Numeros.Initialize();
			Marcado = false;
		}
	}

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar _actionbar = null;
	public PanelWrapper _pcontent = null;
	public PanelWrapper _pnlbotoes = null;
	public ButtonWrapper _btncheckall = null;
	public ButtonWrapper _btnimport = null;
	public LabelWrapper _lbquant = null;
	public LabelWrapper _lbaguarde = null;
	public ProgressBarWrapper _pb1 = null;
	public EditTextWrapper _edtfilter = null;
	public ScrollViewWrapper _svlist = null;
	/**
	 * Every contact read, filtered or not; the check boxes on screen point into it, so filtering
	 * never loses a check.
	 */
	public List _contatos = null;

	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_pnlab = new PanelWrapper();
		_actionbar = new clsactionbar();
		_pcontent = new PanelWrapper();
		_pnlbotoes = new PanelWrapper();
		_btncheckall = new ButtonWrapper();
		_btnimport = new ButtonWrapper();
		_lbquant = new LabelWrapper();
		_lbaguarde = new LabelWrapper();
		_pb1 = new ProgressBarWrapper();
		_edtfilter = new EditTextWrapper();
		_svlist = new ScrollViewWrapper();
		// Created here but only initialized in _b4xpage_created and _lercontatos.
		_contatos = new List();
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		_root = _root1;
		// Loading the layout fills the view fields declared above, so none of them may be used
		// before this.
		_root.LoadLayout("layimportacontatos", ba);
		_actionbar._initialize(ba, _pnlab, Common.True, Common.True, _pnlab.getHeight(), Common.False, this);
		// The back arrow raises Home_Click, which _home_click handles by closing the page.
		_actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "", (byte) 5, (short) 1, "Home_Click", "", 0);
		_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
		_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Importar Contatos"));
		_pb1.setVisible(Common.False);
		_lbaguarde.setVisible(Common.False);
		// Initialized even before the permission is known, so the count and import code can read
		// an empty list.
		_contatos.Initialize();
		return "";
	}

	/** Each time the page shows: asks for READ_CONTACTS, then lists the contacts (or closes if refused). */
	public void _b4xpage_appear() throws Exception {
		// The sub runs until its first WaitFor and then returns; the framework resumes it with the
		// permission result.
		ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
		rsub.resume(ba, null);
	}

	public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
		public ResumableSub_B4XPage_Appear(pageimportarcontatos parent) {
			this.parent = parent;
		}

		pageimportarcontatos parent;
		String _permission = "";
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						// Asks for READ_CONTACTS only when it is not already granted; either way
						// the answer arrives as b4xpage_permissionresult.
						starter._runtimepermissions.CheckAndRequest(ba, "android.permission.READ_CONTACTS");
						Common.WaitFor("b4xpage_permissionresult", ba, this, null);
						this.state = 6;
						return;
					case 6:
						this.state = 1;
						_permission = (String) result[0];
						_result = (Boolean) result[1];
						break;
					case 1:
						this.state = 5;
						if (_result) {
							this.state = 3;
						} else {
							this.state = 4;
						}
						break;
					case 3:
						this.state = 5;
						// Re-reading builds new records with Marcado false, so checks from an
						// earlier visit are dropped on every appearance.
						parent._lercontatos();
						parent._edtfilter.setText(BA.ObjectToCharSequence(""));
						// Lists everything with an empty filter, as the filter box was just
						// cleared.
						parent._mostrarlista("");
						break;
					case 4:
						// refused: the same notice as the options page, and back to the caller
						this.state = 5;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Permiss\u00e3o N\u00c3O CONCEDIDA!" + Common.CRLF + "Altere o acesso aos Contatos nas Informa\u00e7\u00f5es do App (Configura\u00e7\u00f5es do Android)"), Common.True);
						b4xpages._closepage(ba, parent);
						break;
					case 5:
						this.state = -1;
						break;
				}
			}
		}
	}

	/** Reads every phone number of the contacts provider into _contatos, one entry per contact, by name. */
	public String _lercontatos() throws Exception {
		ContentResolverWrapper _cr = new ContentResolverWrapper();
		ContentResolverWrapper.UriWrapper _uri = new ContentResolverWrapper.UriWrapper();
		SQL.CursorWrapper _cursor = null;
		Map _porid = new Map();
		_contato _c = null;
		int _i = 0;
		_contatos.Initialize();
		_porid.Initialize();
		_cr.Initialize("cr");
		// The phone numbers table of the contacts provider: one row per number, each carrying its
		// contact's id and display name.
		_uri.Parse("content://com.android.contacts/data/phones");
		// Sorted by display_name, so _contatos ends up in name order, each contact placed at its
		// first row.
		_cursor = _cr.Query(_uri, new String[]{"contact_id", "display_name", "data1"}, (String) Common.Null, (String[]) Common.Null, "display_name");
		for (_i = 0; _i <= _cursor.getRowCount() - 1; _i++) {
			_cursor.setPosition(_i);
			// a contact with several numbers comes once per number
			if (_porid.ContainsKey(_cursor.GetLong("contact_id"))) {
				// Example: rows (7, Ana, 111) and (7, Ana, 222) give one record for id 7 with
				// Numeros [111, 222].
				_c = (_contato) _porid.Get(_cursor.GetLong("contact_id"));
			} else {
				// A new id gets its own record, both in _porid for later rows and in _contatos for
				// the list.
				_c = new _contato();
				_c.Initialize();
				_c.Id = _cursor.GetLong("contact_id");
				_c.Nome = _cursor.GetString("display_name");
				_porid.Put(_c.Id, _c);
				_contatos.Add(_c);
			}
			// Runs for every row, so every record holds at least one number; _gravarcliente's
			// Numeros.Get(0) relies on that.
			_c.Numeros.Add(_cursor.GetString("data1"));
		}
		_cursor.Close();
		return "";
	}

	/** Lists, each with its check box, the contacts whose name or number holds _filtro (accents and case ignored). */
	public String _mostrarlista(String _filtro) throws Exception {
		// Example: the filter "José" becomes "jose", which matches the name "JOSE SILVA" after the
		// same normalizing.
		String _f = funcoes._removeaccents(ba, _filtro).toLowerCase();
		int _top = 0;
		int _i = 0;
		_contato _c = null;
		String _numeros = "";
		CompoundButtonWrapper.CheckBoxWrapper _chk = null;
		// The list is rebuilt from scratch on every call; the checks survive because they live in
		// the records.
		_svlist.getPanel().RemoveAllViews();
		for (_i = 0; _i <= _contatos.getSize() - 1; _i++) {
			_c = (_contato) _contatos.Get(_i);
			_numeros = "";
			for (Object _n : _c.Numeros.getObject()) {
				// Example: numbers [111, 222] give "111, 222".
				_numeros = _numeros + (_numeros.length() > 0 ? ", " : "") + BA.ObjectToString(_n);
			}
			// An empty filter keeps every contact; otherwise the name must hold the normalized
			// text or the joined numbers the raw text as typed.
			if (_f.length() > 0 && !funcoes._removeaccents(ba, _c.Nome).toLowerCase().contains(_f) && !_numeros.contains(_filtro)) {
				continue;
			}
			_chk = new CompoundButtonWrapper.CheckBoxWrapper();
			// Event prefix chk routes every box's change to _chk_checkedchange.
			_chk.Initialize(ba, "chk");
			_chk.setText(BA.ObjectToCharSequence(_c.Nome + Common.CRLF + _numeros));
			_chk.setTextColor(Common.Colors.Black);
			// The tag is the record itself, so a change on the box writes straight into _contatos.
			_chk.setTag(_c);
			_chk.setChecked(_c.Marcado);
			// Rows of 60 dip stacked from the top; with 3 contacts listed they sit at 0, 60 and
			// 120 dip.
			_svlist.getPanel().AddView(_chk.getObject(), 0, _top, _svlist.getWidth(), Common.DipToCurrent(60));
			_top = _top + Common.DipToCurrent(60);
		}
		// The inner panel height is the sum of the rows, 180 dip for 3 rows, so the scroll view
		// can scroll over all of them.
		_svlist.getPanel().setHeight(_top);
		_atualizaquant();
		return "";
	}

	/** The count label: checked contacts / all contacts. */
	public String _atualizaquant() throws Exception {
		// Counts over all of _contatos, not only the listed rows: 3 checked of 120 read shows
		// "3/120" whatever the filter hides.
		int _marcados = 0;
		for (Object _o : _contatos.getObject()) {
			if (((_contato) _o).Marcado) {
				_marcados = _marcados + 1;
			}
		}
		_lbquant.setText(BA.ObjectToCharSequence(BA.NumberToString(_marcados) + "/" + BA.NumberToString(_contatos.getSize())));
		return "";
	}

	/**
	 * Common.Sender gives the box that changed; its tag is the record whose Marcado takes the new
	 * state.
	 */
	public String _chk_checkedchange(boolean _checked) throws Exception {
		CompoundButtonWrapper.CheckBoxWrapper _chk = new CompoundButtonWrapper.CheckBoxWrapper();
		_chk = (CompoundButtonWrapper.CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.CheckBoxWrapper(), (CheckBox) Common.Sender(ba));
		((_contato) _chk.getTag()).Marcado = _checked;
		_atualizaquant();
		return "";
	}

	/**
	 * Called on every keystroke, so each change rebuilds the whole list.
	 */
	public String _edtfilter_textchanged(String _old, String _new) throws Exception {
		_mostrarlista(_new);
		return "";
	}

	/** Checks every listed contact, or unchecks them all when all are checked already. */
	public String _btncheckall_click() throws Exception {
		// Stays true on an empty list, so a click with nothing listed changes nothing.
		boolean _todos = Common.True;
		int _i = 0;
		// Looks only at the listed rows, so contacts hidden by the filter are neither read nor
		// changed.
		for (_i = 0; _i <= _svlist.getPanel().getNumberOfViews() - 1; _i++) {
			if (!((_contato) _svlist.getPanel().GetView(_i).getTag()).Marcado) {
				_todos = Common.False;
			}
		}
		for (_i = 0; _i <= _svlist.getPanel().getNumberOfViews() - 1; _i++) {
			CompoundButtonWrapper.CheckBoxWrapper _chk = (CompoundButtonWrapper.CheckBoxWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.CheckBoxWrapper(), (CheckBox) _svlist.getPanel().GetView(_i).getObject());
			// Setting a box raises its checked-change event, which updates the record and the
			// count. Example: 5 listed, 3 checked, so all 5 become checked; with all 5 checked,
			// all become unchecked.
			_chk.setChecked(Common.Not(_todos));
		}
		return "";
	}

	public void _btnimport_click() throws Exception {
		// Runs up to the first dialog and returns; the framework resumes it on msgbox_result.
		ResumableSub_btnImport_Click rsub = new ResumableSub_btnImport_Click(this);
		rsub.resume(ba, null);
	}

	public static class ResumableSub_btnImport_Click extends BA.ResumableSub {
		public ResumableSub_btnImport_Click(pageimportarcontatos parent) {
			this.parent = parent;
		}

		pageimportarcontatos parent;
		List _marcados = null;
		int _result = 0;
		int _importados = 0;
		int _existentes = 0;
		int _i = 0;
		_contato _c = null;
		String _msg = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						_marcados = new List();
						_marcados.Initialize();
						// Takes the checks from every record, including those hidden by the
						// current filter.
						for (Object _o : parent._contatos.getObject()) {
							if (((_contato) _o).Marcado) {
								_marcados.Add(_o);
							}
						}
						break;
					case 1:
						this.state = 3;
						if (_marcados.getSize() == 0) {
							this.state = 2;
						}
						break;
					case 2:
						this.state = -1;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Nenhum contato marcado!"), Common.False);
						break;
					case 3:
						this.state = 4;
						// With the last argument true the dialog can also be dismissed, which
						// gives a result other than POSITIVE.
						Common.Msgbox2Async(BA.ObjectToCharSequence("Importar " + BA.NumberToString(_marcados.getSize()) + " contato(s) para o cadastro de clientes?"), BA.ObjectToCharSequence("Importar Contatos"), "Sim", "", "N\u00e3o", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, Common.True);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 10;
						return;
					case 10:
						this.state = 4;
						_result = (Integer) result[0];
						break;
					case 4:
						this.state = 5;
						// Any answer but Sim ends the sub with nothing imported and the page still
						// open.
						if (_result != DialogResponse.POSITIVE) {
							this.state = -1;
						}
						break;
					case 5:
						this.state = 6;
						parent._pb1.setVisible(Common.True);
						parent._lbaguarde.setVisible(Common.True);
						_importados = 0;
						_existentes = 0;
						for (_i = 0; _i <= _marcados.getSize() - 1; _i++) {
							// Each contact is looked up by exact name before inserting, so
							// importing the same contacts twice adds nothing the second time.
							_c = (_contato) _marcados.Get(_i);
							// a name already registered is not imported again
							if (b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult2("SELECT count(*) FROM cliente WHERE nome = ?", new String[]{_c.Nome}).equals("0")) {
								parent._gravarcliente(_c);
								_importados = _importados + 1;
							} else {
								_existentes = _existentes + 1;
							}
							// Percent done after each contact: with 3 checked it goes 33, 66, 100.
							parent._pb1.setProgress((int) (100 * (_i + 1) / (double) _marcados.getSize()));
						}
						parent._pb1.setVisible(Common.False);
						parent._lbaguarde.setVisible(Common.False);
						break;
					case 6:
						this.state = 7;
						_msg = BA.NumberToString(_importados) + " contato(s) importado(s).";
						if (_existentes > 0) {
							// Example: 5 imported and 2 skipped read "5 contato(s) importado(s)."
							// then "2 já cadastrado(s)." on a second line.
							_msg = _msg + Common.CRLF + BA.NumberToString(_existentes) + " j\u00e1 cadastrado(s).";
						}
						Common.Msgbox2Async(BA.ObjectToCharSequence(_msg), BA.ObjectToCharSequence("Importar Contatos"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, Common.True);
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 11;
						return;
					case 11:
						this.state = 7;
						break;
					case 7:
						this.state = -1;
						// Closed only after the summary dialog is answered.
						b4xpages._closepage(ba, parent);
						break;
				}
			}
		}
	}

	/** Inserts the contact into cliente, as the quick register does: first number as cell phone, second as the other one. */
	public String _gravarcliente(_contato _c) throws Exception {
		// The map holds one row for dbutils._insertmaps, keyed by column name; the list wraps that
		// single row.
		List _lista = new List();
		Map _m = new Map();
		_lista.Initialize();
		_m.Initialize();
		_m.Put("nome", _c.Nome);
		_m.Put("nomesemacento", funcoes._removeaccents(ba, _c.Nome));
		// The next code is one past the table's current sequence.
		_m.Put("codigo", dbutils3._getsequence(ba, b4xpages._mainpage(ba)._databasesql, "cliente") + 1);
		_m.Put("tipopessoa", "F\u00cdSICA");
		// Never out of range: _lercontatos gives every record at least one number.
		_m.Put("celular", _c.Numeros.Get(0));
		// A contact with one number gets an empty celular2.
		_m.Put("celular2", _c.Numeros.getSize() > 1 ? _c.Numeros.Get(1) : "");
		_m.Put("datacadastro", funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow())));
		// Situation and segment take the texts of the current language map.
		_m.Put("situacao", lg._langmap.Get("lista.efetivo"));
		_m.Put("segmento", lg._langmap.Get("lista.cliente"));
		// Booleans are stored as integers through _booltoint.
		_m.Put("enviaremail", funcoes._booltoint(ba, Common.True));
		_m.Put("vip", funcoes._booltoint(ba, Common.False));
		_m.Put("mesmoendcob", funcoes._booltoint(ba, Common.False));
		_m.Put("updated", DateTime.getNow());
		_m.Put("guid_cliente", funcoes._gera_guid(ba));
		_m.Put("last_access", DateTime.getNow());
		// id_server is written only when the store holds a non-empty id_serv; otherwise the column
		// is left out of the insert.
		if (!b4xpages._mainpage(ba)._gstore._getdefault("id_serv", "").equals("")) {
			_m.Put("id_server", b4xpages._mainpage(ba)._gstore._get("id_serv"));
		}
		_lista.Add(_m.getObject());
		dbutils._insertmaps(ba, b4xpages._mainpage(ba)._databasesql, "cliente", _lista);
		return "";
	}

	public String _home_click(clsactionbar _actname, ConcreteViewWrapper _clabel) throws Exception {
		b4xpages._closepage(ba, this);
		return "";
	}

	/**
	 * Empty on purpose: it only names the event that the appear sub waits for.
	 */
	public void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception {}

	/**
	 * Empty: it names the event that the import sub waits for after each dialog.
	 */
	public void _msgbox_result(int _value) throws Exception {}

	/**
	 * Records the sender for Common.Sender and reports every sub as not handled here.
	 */
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
