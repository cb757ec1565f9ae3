/*
 * Keeps the attendance form in step with the SQLite database the main page holds in _databasesql.
 * Each time the page shows, _b4xpage_appear decides whether to load the attendance of _selectedid,
 * empty the form for a new one, or only take back a photo from the camera or gallery page, as
 * flagged by _aguardafoto. _gravar is the single write path: saving, the PDF, generating
 * installments and the first photo all pass through it, so an unsaved attendance gets its id
 * there. Installment actions count back into contato through _updatesitcobranca. Asynchronous
 * dialogs run as resumable state machines that wait on inputlist_result, msgbox_result,
 * dialog_result or complete.
 */
package br.com.as2.cadastroclientes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page_Contato, the page of one attendance (table contato, its items in contato_item and its charges
 * in cobranca) of a client, added or edited. Shown by pageagenda (a row of the agenda: Edit), by
 * pagelistaatendimentos (Add from the action bar; Edit from a row or its edit button). The callers
 * leave on the main page the mode ("Add" or "Edit"), the attendance id (_selectedid), the client
 * (_currentindex, _nome_cliente). A save or a delete sets starter._updatepending, so the attendance
 * list reloads, and the main page's _atualiza_lista / _atualiza_agenda.
 */
public class pagecontato extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by all instances: the sub table is loaded by reflection for the first instance only.
	 */
	private static HashMap<String, Method> htSubs;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			// The BA is built once per instance; the sub table it uses comes from htSubs after the
			// first instance.
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagecontato");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// Shell mode runs _class_globals through reflection, otherwise it is raised as
		// class_globals; either way the fields it sets return to their start values.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagecontato.class).invoke(this, new Object[] { null });
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public clsactionbar _actionbar = null;
	public b4xdialog _dialog = null;
	// layoutatd
	public PanelWrapper _pnlab = null;
	public ScrollViewWrapper _scvtest = null;
	public PanelWrapper _pdialogopg = null;
	public b4a.example3.customlistview _clvpagtos = null;
	public LabelWrapper _lbvalor2 = null;
	public LabelWrapper _lbstatus2 = null;
	public LabelWrapper _lbaberto = null;
	public LabelWrapper _lbvencida = null;
	public LabelWrapper _lbrecebida = null;
	public PanelWrapper _pdialogo2 = null;
	public EditTextWrapper _edtobservacao2 = null;
	public LabelWrapper _lbcountobs = null;
	public PanelWrapper _pdialogo3 = null;
	public LabelWrapper _lbnomecliente3 = null;
	public ButtonWrapper _btndatacontato3 = null;
	public ButtonWrapper _btnhoracontato3 = null;
	public PanelWrapper _pdialogoimg = null;
	// cadcontato
	public PanelWrapper _pnldadosatd = null;
	public LabelWrapper _lbnomeclientetopo = null;
	public LabelWrapper _lbnumat = null;
	public SpinnerWrapper _spnmotivo = null;
	public SpinnerWrapper _spnsituacao = null;
	public SpinnerWrapper _spntipo = null;
	public ButtonWrapper _btndatacontato = null;
	public ButtonWrapper _btnhoracontato = null;
	public ButtonWrapper _btnhorafinal = null;
	public EditTextWrapper _edtdescricao = null;
	public LabelWrapper _lbdet1 = null;
	public ButtonWrapper _btnatendente = null;
	public EditTextWrapper _edtvalor = null;
	public SpinnerWrapper _spnparcelas = null;
	public SpinnerWrapper _spnprazo = null;
	public ButtonWrapper _btndataparc1 = null;
	public LabelWrapper _lbinfoparcelas = null;
	public EditTextWrapper _edtnota = null;
	public asratingbar _rbsatisf = null;
	public ImageViewWrapper _imgfoto1 = null;
	public ImageViewWrapper _imgfoto2 = null;
	public ImageViewWrapper _imgfoto3 = null;
	// cell_item_contato / cell_list_contato
	public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
	public LabelWrapper _lbitem1 = null;
	public LabelWrapper _lbvalor1 = null;
	public b4xplusminus _b4xplusminus1 = null;
	public LabelWrapper _lblistitem1 = null;
	public LabelWrapper _lbquant1 = null;
	public LabelWrapper _lbobs1 = null;
	// cellpagto
	public PanelWrapper _pnlsitpag = null;
	public LabelWrapper _lbdataparcela = null;
	public LabelWrapper _lbdatapagto = null;
	public LabelWrapper _lbvalorparcela = null;
	public LabelWrapper _lbvalorpago = null;
	public LabelWrapper _lbnumparcela = null;
	public LabelWrapper _lbformapagto2 = null;
	public LabelWrapper _lbidpag = null;
	public ButtonWrapper _btnrecparcela = null;
	public ButtonWrapper _btnapagarparc = null;
	/** The attendance shown: 0 until an added one is saved. */
	public int _idcontato = 0;
	public int _idcliente = 0;
	public String _nomecliente = "";
	public String _observacao = "";
	public String _atendente = "";
	/** The items of the attendance (maps of the contato_item columns), written on save. */
	public List _itens = null;
	/** The rows of the item picker: {checkbox, plus-minus, item row}. */
	public List _pickrows = null;
	/** The photo slot (1 to 3) the photo dialog works on. */
	public int _fotoslot = 0;
	/** Set while Page_Camera2 or Page_ChooseImage is open for a photo of this attendance. */
	public boolean _aguardafoto = false;

	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_actionbar = new clsactionbar();
		_dialog = new b4xdialog();
		_itens = new List();
		_pickrows = new List();
		_idcontato = 0;
		_idcliente = 0;
		_nomecliente = "";
		_observacao = "";
		_atendente = "";
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		_root = _root1;
		_root.LoadLayout("layoutatd", ba);
		// The form is loaded into the scroll view's inner panel, and that panel takes the form
		// panel's height so the whole form can scroll.
		_scvtest.getPanel().LoadLayout("cadcontato", ba);
		_scvtest.getPanel().setHeight(_pnldadosatd.getHeight());
		_dialog._initialize(ba, _root);
		_actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
		// The only menu item is the back arrow; its tap raises Home_Click, which closes the page.
		_actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "", (byte) (5), (short) (1), "Home_Click", "", (int) (0));
		// The title label starts one bar height in from the left, past the square back icon.
		_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
		_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Atendimento"));
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		_cd.Initialize(themecolors._primarydarkcolor, (int) (0));
		_actionbar._setbackground(_cd.getObject());
		// Spinners are filled once, on creation, so a reason added to tipoatend later appears only
		// when the page is created again.
		_fillspinners();
		return "";
	}

	/** Reasons from tipoatend (the first entry, empty, is "no reason"), statuses, installments, terms, kinds. */
	public String _fillspinners() throws Exception {
		SQL.ResultSetWrapper _rs = null;
		_spnmotivo.Clear();
		// Entry 0 is the empty "no reason"; _gravar refuses it, so a reason must be picked.
		_spnmotivo.Add("");
		_rs = b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT tipo FROM tipoatend ORDER BY tipo");
		while (_rs.NextRow()) {
			_spnmotivo.Add(_rs.GetString("tipo"));
		}
		_rs.Close();
		_spnsituacao.Clear();
		// The status texts come from the loaded language, and the translated text is what _gravar
		// stores; _loadcontato matches by that same text.
		for (String _k : new String[] {"contato.aguardando", "contato.aprovado", "contato.processando", "contato.pendente", "contato.finalizado", "contato.cancelado", "contato.ausente", "contato.reagendado"}) {
			_spnsituacao.Add(BA.ObjectToString(lg._langmap.Get(_k)));
		}
		_spnparcelas.Clear();
		// The entries are the texts "1" to "12"; _gravar and the installment split read them back
		// with Integer.parseInt.
		for (int _i = 1; _i <= 12; _i++) {
			_spnparcelas.Add(BA.NumberToString(_i));
		}
		// The order matters: _btngerarparcelas_click reads the index, where 0 adds a month, 1 adds
		// fifteen days and anything else adds seven days.
		_spnprazo.Clear();
		_spnprazo.Add("Mensal");
		_spnprazo.Add("Quinzenal");
		_spnprazo.Add("Semanal");
		_spntipo.Clear();
		for (String _t : new String[] {"Presencial", "Telefone", "WhatsApp", "E-mail", "Online"}) {
			_spntipo.Add(_t);
		}
		return "";
	}

	/** Each time the page shows, the form is filled as the caller asked: a new attendance or the one of _selectedid. */
	public String _b4xpage_appear() throws Exception {
		// Returning from Page_Camera2 or Page_ChooseImage shows this page again; this branch only
		// takes the photo, so the form is not reloaded and typed changes survive.
		if (_aguardafoto) {
			_aguardafoto = false;
			_recebefoto();
			return "";
		}
		// Any mode other than "Edit" starts a new attendance for _currentindex.
		if (b4xpages._mainpage(ba)._mode.equals("Edit")) {
			_loadcontato(b4xpages._mainpage(ba)._selectedid);
		} else {
			_newcontato(b4xpages._mainpage(ba)._currentindex);
		}
		return "";
	}

	public String _selectspinner(SpinnerWrapper _spn, String _text) throws Exception {
		// Selects the first entry equal to _text; with no match the selection stays as it was,
		// which after _newcontato is entry 0.
		for (int _i = 0; _i < _spn.getSize(); _i++) {
			if (_spn.GetItem(_i).equals(_text)) {
				_spn.setSelectedIndex(_i);
				return "";
			}
		}
		return "";
	}

	/** Empties the form for a new attendance of client _client (now, status "waiting"). */
	public String _newcontato(int _client) throws Exception {
		// _idcontato 0 marks the form as unsaved: the next _gravar inserts, and photos,
		// installments and delete all check it.
		_idcontato = 0;
		_setcliente(_client);
		// DateTime formats are process-wide; the buttons below hold dd/MM/yyyy and HH:mm text,
		// which _gravar and the pickers parse back with the same formats.
		DateTime.setDateFormat("dd/MM/yyyy");
		DateTime.setTimeFormat("HH:mm");
		_spnmotivo.setSelectedIndex(0);
		_spnsituacao.setSelectedIndex(0);
		_spntipo.setSelectedIndex(0);
		_spnparcelas.setSelectedIndex(0);
		_spnprazo.setSelectedIndex(0);
		_btndatacontato.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
		_btnhoracontato.setText(BA.ObjectToCharSequence(DateTime.Time(DateTime.getNow())));
		// An empty end time makes _gravar use the start time as the end.
		_btnhorafinal.setText(BA.ObjectToCharSequence(""));
		_btndataparc1.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
		_edtdescricao.setText(BA.ObjectToCharSequence(""));
		_edtvalor.setText(BA.ObjectToCharSequence(""));
		_edtnota.setText(BA.ObjectToCharSequence(""));
		_rbsatisf._setrating(0);
		_observacao = "";
		_atendente = "";
		_btnatendente.setText(BA.ObjectToCharSequence("Atendente"));
		_lbnumat.setText(BA.ObjectToCharSequence(""));
		// Clears the item list; _showitens then blanks the summary and leaves the value field,
		// which was just emptied.
		_itens.Initialize();
		_showitens();
		_showparcelasinfo();
		_showfotos();
		_scvtest.setScrollPosition(0);
		return "";
	}

	/** The client of the attendance, with its name read from cliente; an id of no client leaves it unset. */
	public String _setcliente(int _client) throws Exception {
		// With no matching row the query answers null; the form then has no client, and _gravar
		// refuses to save.
		String _nome = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult2("SELECT nome FROM cliente WHERE id = ?", new String[] {BA.NumberToString(_client)});
		if (_nome == null) {
			_idcliente = 0;
			_nomecliente = "";
			_lbnomeclientetopo.setText(BA.ObjectToCharSequence("Selecione o cliente"));
		} else {
			_idcliente = _client;
			_nomecliente = _nome;
			_lbnomeclientetopo.setText(BA.ObjectToCharSequence(_nome));
		}
		return "";
	}

	/** Fills the form from attendance _id, its items and its installments. */
	public String _loadcontato(int _id) throws Exception {
		// A missing or empty answer falls back to a new attendance of the current client, with a
		// message.
		Map _m = dbutils._executemap(ba, b4xpages._mainpage(ba)._databasesql, "SELECT * FROM contato WHERE id = ?", new String[] {BA.NumberToString(_id)});
		if (_m == null || !_m.IsInitialized() || _m.getSize() == 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Atendimento n\u00e3o encontrado!"), false);
			_newcontato(b4xpages._mainpage(ba)._currentindex);
			return "";
		}
		// The form is first reset with the attendance's client; _idcontato is set only afterwards
		// because _newcontato zeroes it.
		_newcontato((int) BA.ObjectToNumber(_m.Get("idcliente")));
		_idcontato = _id;
		_lbnumat.setText(BA.ObjectToCharSequence("N\u00ba " + BA.NumberToString(_id)));
		_selectspinner(_spnmotivo, _str(_m.Get("motivocontato")));
		_selectspinner(_spnsituacao, _str(_m.Get("situacao")));
		_selectspinner(_spntipo, _str(_m.Get("tipocontato")));
		_selectspinner(_spnparcelas, _str(_m.Get("numparcelas")));
		_selectspinner(_spnprazo, _str(_m.Get("prazo_parcelas")));
		String _data = _str(_m.Get("datacontato"));
		// Dates stored as yyyy-MM-dd, as _gravar writes them, are shown as dd/MM/yyyy; any other
		// text is shown as stored.
		if (funcoes._isdatevalidwithformat(ba, _data, "yyyy-MM-dd")) {
			_data = funcoes._safedateformat_dd_mm_yyyy(ba, _data);
		}
		_btndatacontato.setText(BA.ObjectToCharSequence(_data));
		_btnhoracontato.setText(BA.ObjectToCharSequence(_str(_m.Get("horacontato"))));
		_btnhorafinal.setText(BA.ObjectToCharSequence(_str(_m.Get("horafinal"))));
		_edtdescricao.setText(BA.ObjectToCharSequence(_str(_m.Get("descricao"))));
		_edtnota.setText(BA.ObjectToCharSequence(_str(_m.Get("nota"))));
		// A null rating becomes 0 before the conversion.
		_rbsatisf._setrating((int) BA.ObjectToNumber(_m.Get("idxsatisf") == null ? 0 : _m.Get("idxsatisf")));
		_observacao = _str(_m.Get("observacao"));
		_atendente = _str(_m.Get("atendente"));
		if (_atendente.length() > 0) {
			_btnatendente.setText(BA.ObjectToCharSequence(_atendente));
		}
		// Shown with two decimals and no grouping: a stored 1234.5 appears as 1234.50, which
		// _parsevalor reads back unchanged. When the attendance has items, _showitens below
		// overwrites this with the items' total.
		_edtvalor.setText(BA.ObjectToCharSequence(Common.NumberFormat2(BA.ObjectToNumber(_m.Get("valortotal2") == null ? 0 : _m.Get("valortotal2")), 1, 2, 2, false)));
		// Each row is a String array in the query's column order: 0 iditem, 1 descricao, 2
		// quantidade, 3 observacao, 4 valor. The stored valortotal is not used, because _item
		// recomputes it.
		List _rows = dbutils._executememorytable(ba, b4xpages._mainpage(ba)._databasesql, "SELECT iditem, descricao, quantidade, observacao, valor, valortotal FROM contato_item WHERE idcontato = ? ORDER BY id", new String[] {BA.NumberToString(_id)}, 0);
		for (int _i = 0; _i < _rows.getSize(); _i++) {
			String[] _r = (String[]) _rows.Get(_i);
			// A null observation becomes an empty string.
			_itens.Add(_item(Integer.parseInt(_r[0]), _r[1], BA.ObjectToNumber(_r[2]), _r[3] == null ? "" : _r[3], BA.ObjectToNumber(_r[4])));
		}
		_showitens();
		_showparcelasinfo();
		_showfotos();
		return "";
	}

	public String _str(Object _o) throws Exception {
		// null gives "", so missing columns show as empty fields instead of failing.
		return _o == null ? "" : BA.ObjectToString(_o);
	}

	/** A row of contato_item: the item, its quantity and unit value; the total is their product. */
	public Map _item(int _iditem, String _descricao, double _quantidade, String _observacao, double _valor) throws Exception {
		Map _m = new Map();
		_m.Initialize();
		_m.Put("iditem", _iditem);
		_m.Put("descricao", _descricao);
		_m.Put("quantidade", _quantidade);
		_m.Put("observacao", _observacao);
		_m.Put("valor", _valor);
		// Example: quantity 2 at 35.5 gives 71.0.
		_m.Put("valortotal", _quantidade * _valor);
		return _m;
	}

	/** The typed value as a number: "1.234,50", "1234.50" and "R$ 80" are read; empty is 0. */
	public double _parsevalor(String _txt) throws Exception {
		// A comma decides the format. With a comma, dots are thousands separators and the comma is
		// the decimal point: "1.234,50" becomes "1234.50", which is 1234.5. Without one, a dot is
		// the decimal point, so "1.234" is read as 1.234. Text that is still not a number throws;
		// _gravar and the receipt dialog catch this.
		String _t = _txt.replace("R$", "").trim();
		if (_t.length() == 0) {
			return 0;
		}
		if (_t.contains(",")) {
			_t = _t.replace(".", "").replace(",", ".");
		}
		return Double.parseDouble(_t);
	}

	public String _home_click(clsactionbar _bar, ConcreteViewWrapper _view) throws Exception {
		b4xpages._closepage(ba, this);
		return "";
	}

	// ---- client, dates, times, attendant ----

	/** Picks the client among the registered ones (by name). */
	public void _btncliente_click() throws Exception {
		// Sorted by nomesemacento first; the id of the chosen client goes to setcliente.
		_escolhelista("SELECT id, nome FROM cliente ORDER BY nomesemacento, nome", "Selecione o cliente", "setcliente");
	}

	/** Lists the names (column nome) of the rows of _qry under _titulo; the id of the row picked goes to sub _sub. */
	public void _escolhelista(String _qry, String _titulo, String _sub) throws Exception {
		new ResumableSub_EscolheLista(this, _qry, _titulo, _sub).resume(ba, null);
	}

	public static class ResumableSub_EscolheLista extends BA.ResumableSub {
		public ResumableSub_EscolheLista(pagecontato parent, String _qry, String _titulo, String _sub) {
			this.parent = parent;
			this._qry = _qry;
			this._titulo = _titulo;
			this._sub = _sub;
		}
		pagecontato parent;
		String _qry;
		String _titulo;
		String _sub;
		List _ids = null;
		List _nomes = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0: {
						// Ids and names are kept in two lists of equal length, so the index the
						// list dialog answers picks the id. The query must give columns id and
						// nome, which is why the attendant query renames its column to nome.
						_ids = new List();
						_ids.Initialize();
						_nomes = new List();
						_nomes.Initialize();
						SQL.ResultSetWrapper _rs = b4xpages._mainpage(ba)._databasesql.ExecQuery(_qry);
						while (_rs.NextRow()) {
							_ids.Add(_rs.GetInt("id"));
							_nomes.Add(_rs.GetString("nome"));
						}
						_rs.Close();
						// -1 means no entry is checked at the start.
						Common.InputListAsync(_nomes, BA.ObjectToCharSequence(_titulo), -1, ba, true);
						Common.WaitFor("inputlist_result", ba, this, null);
						// state moves on before returning, so the answer of inputlist_result
						// resumes in case 1.
						this.state = 1;
						return;
					}
					case 1:
						this.state = -1;
						_result = (Integer) result[0];
						// A negative answer means the list was cancelled, and nothing changes.
						if (_result >= 0) {
							// The sub is called by name on this page, as setcliente or
							// setatendente, with the chosen id.
							Common.CallSubNew2(ba, parent, _sub, _ids.Get(_result));
						}
						break;
				}
			}
		}
	}

	public void _inputlist_result(int _index) throws Exception {
	}

	public void _msgbox_result(int _result) throws Exception {
	}

	public void _dialog_result(int _result) throws Exception {
	}

	/** A date picker on the date of button _b (dd/MM/yyyy); confirming writes the picked date. */
	public String _pickdate(ButtonWrapper _b) throws Exception {
		InputDialog.DateDialog _dd = new InputDialog.DateDialog();
		DateTime.setDateFormat("dd/MM/yyyy");
		try {
			// Unreadable button text, such as an empty one, starts the picker on today.
			_dd.setDateTicks(DateTime.DateParse(_b.getText()));
		} catch (Exception e) {
			ba.setLastException(e);
			_dd.setDateTicks(DateTime.getNow());
		}
		int _result = _dd.Show("", BA.ObjectToString(lg._langmap.Get("dados.selecdt")), BA.ObjectToString(lg._langmap.Get("confirmar")), BA.ObjectToString(lg._langmap.Get("cancelar")), "", ba, (Bitmap) (Common.Null));
		// Show is modal and answers at once; only a confirm writes the date, in the dd/MM/yyyy
		// format set above.
		if (_result == DialogResponse.POSITIVE) {
			_b.setText(BA.ObjectToCharSequence(DateTime.Date(_dd.getDateTicks())));
		}
		return "";
	}

	/** A time picker on the time of button _b (HH:mm). */
	public String _picktime(ButtonWrapper _b) throws Exception {
		InputDialog.TimeDialog _td = new InputDialog.TimeDialog();
		// Text shorter than five characters, such as the empty end time, starts the picker at
		// 08:00. Example: "14:30" gives hour 14 and minute 30.
		String[] _hm = (_b.getText().length() >= 5 ? _b.getText() : "08:00").split(":");
		_td.setHour(Integer.parseInt(_hm[0].trim()));
		_td.setMinute(Integer.parseInt(_hm[1].trim().substring(0, 2)));
		int _result = _td.Show("", "Selecione a hora", BA.ObjectToString(lg._langmap.Get("confirmar")), BA.ObjectToString(lg._langmap.Get("cancelar")), "", ba, (Bitmap) (Common.Null));
		if (_result == DialogResponse.POSITIVE) {
			// Two digits each: hour 9 and minute 5 are written as "09:05".
			_b.setText(BA.ObjectToCharSequence(Common.NumberFormat(_td.getHour(), 2, 0) + ":" + Common.NumberFormat(_td.getMinute(), 2, 0)));
		}
		return "";
	}

	public String _btndatacontato_click() throws Exception {
		return _pickdate(_btndatacontato);
	}

	public String _btnhoracontato_click() throws Exception {
		return _picktime(_btnhoracontato);
	}

	public String _btnhorafinal_click() throws Exception {
		return _picktime(_btnhorafinal);
	}

	public String _btndataparc1_click() throws Exception {
		return _pickdate(_btndataparc1);
	}

	public String _btndatacontato3_click() throws Exception {
		return _pickdate(_btndatacontato3);
	}

	public String _btnhoracontato3_click() throws Exception {
		return _picktime(_btnhoracontato3);
	}

	public String _btncleardesc_click() throws Exception {
		_edtdescricao.setText(BA.ObjectToCharSequence(""));
		return "";
	}

	/** Picks the attendant from the table atendente. */
	public void _btnatendente_click() throws Exception {
		// count(*) comes back as text, so an empty table shows as "0".
		if (b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult("SELECT count(*) FROM atendente").equals("0")) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Nenhum atendente cadastrado!"), false);
			return;
		}
		_escolhelista("SELECT id, atendente AS nome FROM atendente ORDER BY atendente", "Atendente", "setatendente");
	}

	/** The attendant of the attendance: the one of row _id of atendente. */
	public String _setatendente(int _id) throws Exception {
		// The name is read back from the table by the id the list returned.
		_atendente = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult2("SELECT atendente FROM atendente WHERE id = ?", new String[] {BA.NumberToString(_id)});
		_btnatendente.setText(BA.ObjectToCharSequence(_atendente));
		return "";
	}

	// ---- items ----

	/** The item summary under the description, and the total value taken from the items. */
	public String _showitens() throws Exception {
		double _total = 0;
		StringBuilder _sb = new StringBuilder();
		for (int _i = 0; _i < _itens.getSize(); _i++) {
			Map _m = (Map) _itens.Get(_i);
			_total += BA.ObjectToNumber(_m.Get("valortotal"));
			if (_sb.length() > 0) {
				_sb.append(", ");
			}
			_sb.append(_itemtexto(_m));
		}
		_lbdet1.setText(BA.ObjectToCharSequence(_sb.toString()));
		// The value field follows the items only when there are any, so a typed total stays for an
		// attendance without items. Example: 2 x 10 and 1 x 5.5 give 25.50.
		if (_itens.getSize() > 0) {
			_edtvalor.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_total, 1, 2, 2, false)));
		}
		return "";
	}

	/** An item as the summary and the shared text show it: quantity x description. */
	public String _itemtexto(Map _m) throws Exception {
		return BA.NumberToString(BA.ObjectToNumber(_m.Get("quantidade"))) + " x " + BA.ObjectToString(_m.Get("descricao"));
	}

	public void _btnadditem_click() throws Exception {
		new ResumableSub_btnAddItem_Click(this).resume(ba, null);
	}

	/**
	 * The item picker: a row of cell_item_contato per row of the table item, checked (with its
	 * quantity) when the attendance holds it; confirming makes the checked rows the items.
	 */
	public static class ResumableSub_btnAddItem_Click extends BA.ResumableSub {
		public ResumableSub_btnAddItem_Click(pagecontato parent) {
			this.parent = parent;
		}
		pagecontato parent;
		Object _rs = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0: {
						// IFNULL turns a missing price into 0. Rows are String arrays: 0 id, 1
						// description, 2 price.
						List _rows = dbutils._executememorytable(ba, b4xpages._mainpage(ba)._databasesql, "SELECT id, descricao, IFNULL(valor,0) FROM item ORDER BY descricao", null, 0);
						if (_rows.getSize() == 0) {
							Common.ToastMessageShow(BA.ObjectToCharSequence("Nenhum produto ou servi\u00e7o cadastrado!"), false);
							this.state = -1;
							break;
						}
						ScrollViewWrapper _sv = new ScrollViewWrapper();
						_sv.Initialize(ba, "");
						B4XViewWrapper _content = B4XViewWrapper.XUI.CreatePanel(ba, "");
						// The dialog body is 94% of the screen wide and 60% high; the scroll view
						// fills it, and the rows are stacked inside at 52 dip each.
						_content.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(94, ba), Common.PerYToCurrent(60, ba));
						_content.AddView((View) _sv.getObject(), 0, 0, _content.getWidth(), _content.getHeight());
						parent._pickrows.Initialize();
						int _top = 0;
						for (int _i = 0; _i < _rows.getSize(); _i++) {
							String[] _r = (String[]) _rows.Get(_i);
							B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
							_p.SetLayoutAnimated(0, 0, 0, _content.getWidth(), Common.DipToCurrent(52));
							_sv.getPanel().AddView((View) _p.getObject(), 0, _top, _content.getWidth(), Common.DipToCurrent(52));
							// Loading the row layout points the page's _checkbox1, _lbitem1,
							// _lbvalor1 and _b4xplusminus1 at this row's views. They are filled
							// here and stored in _pickrows before the next row's layout replaces
							// them.
							_p.LoadLayout("cell_item_contato", ba);
							parent._lbitem1.setText(BA.ObjectToCharSequence(_r[1]));
							parent._lbvalor1.setText(BA.ObjectToCharSequence(funcoes._formatcurrency(ba, parent._parsevalor(_r[2]))));
							// Quantity runs from 1 to 999 in steps of 1.
							parent._b4xplusminus1._setnumericrange(1, 999, 1);
							for (int _j = 0; _j < parent._itens.getSize(); _j++) {
								Map _m = (Map) parent._itens.Get(_j);
								// An item already in the attendance starts checked, with its
								// quantity.
								if (BA.ObjectToNumber(_m.Get("iditem")) == BA.ObjectToNumber(_r[0])) {
									parent._checkbox1.setChecked(true);
									parent._b4xplusminus1._setselectedvalue(_m.Get("quantidade"));
								}
							}
							parent._pickrows.Add(new Object[] {parent._checkbox1, parent._b4xplusminus1, _r});
							_top += Common.DipToCurrent(52);
						}
						// The inner panel is as tall as all the rows so the list can scroll: 10
						// items make it 520 dip.
						_sv.getPanel().setHeight(_top);
						parent._dialog._title = "Produtos e servi\u00e7os";
						// _showcustom gives back what the wait below listens on for complete.
						_rs = parent._dialog._showcustom(_content, lg._langmap.Get("confirmar"), "", lg._langmap.Get("cancelar"));
						Common.WaitFor("complete", ba, this, _rs);
						this.state = 1;
						return;
					}
					case 1:
						this.state = -1;
						_result = (Integer) result[0];
						if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
							// Confirming rebuilds the list from the checked rows only: unchecked
							// items are dropped, and every kept item gets an empty observation and
							// the item table's current price. Cancel leaves the items as they
							// were.
							parent._itens.Initialize();
							for (int _i = 0; _i < parent._pickrows.getSize(); _i++) {
								Object[] _row = (Object[]) parent._pickrows.Get(_i);
								if (((CompoundButtonWrapper.CheckBoxWrapper) _row[0]).getChecked()) {
									String[] _r = (String[]) _row[2];
									double _q = BA.ObjectToNumber(((b4xplusminus) _row[1])._getselectedvalue());
									parent._itens.Add(parent._item(Integer.parseInt(_r[0]), _r[1], _q, "", parent._parsevalor(_r[2])));
								}
							}
							parent._showitens();
						}
						break;
				}
			}
		}
	}

	/** The items of the attendance, one cell_list_contato row each. */
	public void _btnviewitem_click() throws Exception {
		if (_itens.getSize() == 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Nenhum item inclu\u00eddo!"), false);
			return;
		}
		B4XViewWrapper _content = B4XViewWrapper.XUI.CreatePanel(ba, "");
		int _h = Common.DipToCurrent(52);
		// The body is 52 dip per item, with no scroll view: 5 items give 260 dip.
		_content.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(94, ba), _h * _itens.getSize());
		for (int _i = 0; _i < _itens.getSize(); _i++) {
			Map _m = (Map) _itens.Get(_i);
			B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
			_content.AddView((View) _p.getObject(), 0, _i * _h, _content.getWidth(), _h);
			// The same layout-to-field binding as in the picker applies, so the labels are filled
			// right after each row loads.
			_p.LoadLayout("cell_list_contato", ba);
			_lblistitem1.setText(BA.ObjectToCharSequence(_m.Get("descricao")));
			_lbquant1.setText(BA.ObjectToCharSequence(BA.NumberToString(BA.ObjectToNumber(_m.Get("quantidade"))) + " x " + funcoes._formatcurrency(ba, BA.ObjectToNumber(_m.Get("valor")))));
			_lbvalor1.setText(BA.ObjectToCharSequence(funcoes._formatcurrency(ba, BA.ObjectToNumber(_m.Get("valortotal")))));
			_lbobs1.setText(BA.ObjectToCharSequence(_m.Get("observacao")));
		}
		_dialog._title = "Itens do atendimento";
		// The only button is confirm, and the dialog's answer is not waited for.
		_dialog._showcustom(_content, lg._langmap.Get("confirmar"), "", "");
	}

	public String _btnapagaritens_click() throws Exception {
		// Empties the items; the value field keeps its text, since _showitens writes it only when
		// items exist.
		_itens.Initialize();
		_showitens();
		return "";
	}

	// ---- save, delete ----

	/**
	 * Writes the attendance (insert or update) and its items. A missing client or reason is refused
	 * with a message and nothing is written. Returns whether it was written.
	 */
	public boolean _gravar() throws Exception {
		// The checks run in this order; the first failure shows its message and nothing is
		// written.
		if (_idcliente <= 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o cliente!"), false);
			return false;
		}
		if (_spnmotivo.getSelectedItem().length() == 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Informe o motivo do atendimento!"), false);
			return false;
		}
		double _valor = 0;
		long _ini = 0L;
		long _fim = 0L;
		// Value, start and end are parsed inside one try, so any bad text refuses the save with a
		// single message.
		try {
			_valor = _parsevalor(_edtvalor.getText());
			DateTime.setDateFormat("dd/MM/yyyy");
			DateTime.setTimeFormat("HH:mm");
			_ini = DateTime.DateTimeParse(_btndatacontato.getText(), _btnhoracontato.getText());
			// With no end time, the end is the start.
			_fim = _btnhorafinal.getText().length() > 0 ? DateTime.DateTimeParse(_btndatacontato.getText(), _btnhorafinal.getText()) : _ini;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Verifique a data, as horas e o valor!"), false);
			return false;
		}
		SQL _sql = b4xpages._mainpage(ba)._databasesql;
		Map _m = new Map();
		_m.Initialize();
		_m.Put("idcliente", _idcliente);
		_m.Put("nome", _nomecliente);
		_m.Put("motivocontato", _spnmotivo.getSelectedItem());
		_m.Put("descricao", _edtdescricao.getText());
		_m.Put("situacao", _spnsituacao.getSelectedItem());
		_m.Put("tipocontato", _spntipo.getSelectedItem());
		// Stored as yyyy-MM-dd, while datafull keeps the same moment as ticks.
		_m.Put("datacontato", funcoes._returndateformat_yyyy_mm_dd(ba, _btndatacontato.getText()));
		_m.Put("horacontato", _btnhoracontato.getText());
		_m.Put("horafinal", _btnhorafinal.getText());
		_m.Put("datafull", _ini);
		_m.Put("datafullend", _fim);
		// starttime and endtime are written as yyyy-MM-dd HH:mm:ss text. The formats are switched
		// for these two lines and set back right after, because the buttons and pickers parse
		// dd/MM/yyyy and HH:mm.
		DateTime.setDateFormat("yyyy-MM-dd");
		DateTime.setTimeFormat("HH:mm:ss");
		_m.Put("starttime", DateTime.Date(_ini) + " " + DateTime.Time(_ini));
		_m.Put("endtime", DateTime.Date(_fim) + " " + DateTime.Time(_fim));
		DateTime.setDateFormat("dd/MM/yyyy");
		DateTime.setTimeFormat("HH:mm");
		_m.Put("valortotal2", _valor);
		_m.Put("observacao", _observacao);
		_m.Put("atendente", _atendente);
		_m.Put("nota", _edtnota.getText());
		_m.Put("idxsatisf", _rbsatisf._getrating());
		// The spinner text "1" to "12" becomes a number.
		_m.Put("numparcelas", Integer.parseInt(_spnparcelas.getSelectedItem()));
		_m.Put("prazo_parcelas", _spnprazo.getSelectedItem());
		_m.Put("updated", DateTime.getNow());
		// Every save sets updated to the current ticks and alterado to 1.
		_m.Put("alterado", 1);
		// A new attendance gets a new guid and takes the inserted id, so the next save of this
		// form updates the same row.
		if (_idcontato == 0) {
			_m.Put("guid_contato", funcoes._gera_guid(ba));
			_idcontato = dbutils3._insertrecord(ba, _sql, "contato", _m);
			atualiza.writeLog(ba, "contato", BA.NumberToString(_idcontato), "incluir");
		} else {
			Map _where = new Map();
			_where.Initialize();
			_where.Put("id", _idcontato);
			dbutils._updaterecord2(ba, _sql, "contato", _m, _where);
			atualiza.writeLog(ba, "contato", BA.NumberToString(_idcontato), "alterar");
		}
		// Items are replaced as a whole: the stored rows are deleted and _itens is written again,
		// so an item removed in the form is gone after the save.
		_sql.ExecNonQuery2("DELETE FROM contato_item WHERE idcontato = ?", Common.ArrayToList(new Object[] {_idcontato}));
		for (int _i = 0; _i < _itens.getSize(); _i++) {
			Map _it = (Map) _itens.Get(_i);
			// The attendance id is written into each item map of _itens itself before the insert.
			_it.Put("idcontato", _idcontato);
			dbutils3._insertrecord(ba, _sql, "contato_item", _it);
		}
		_lbnumat.setText(BA.ObjectToCharSequence("N\u00ba " + BA.NumberToString(_idcontato)));
		_marcaatualizacao();
		return true;
	}

	/** After a save or a delete: the attendance list, the client list and the agenda reload. */
	public String _marcaatualizacao() throws Exception {
		starter._updatepending = true;
		b4xpages._mainpage(ba)._atualiza_lista = true;
		b4xpages._mainpage(ba)._atualiza_agenda = true;
		return "";
	}

	public String _btnsave_click() throws Exception {
		// The page closes only after a successful save; a refused one keeps it open with the
		// message.
		if (_gravar()) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Atendimento gravado!"), false);
			b4xpages._closepage(ba, this);
		}
		return "";
	}

	/** Saves, then empties the form for the next attendance of the same client. */
	public String _btnsaveprox_click() throws Exception {
		if (_gravar()) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Atendimento gravado!"), false);
			// _newcontato zeroes _idcontato, so the next save inserts a new attendance for the
			// same client.
			_newcontato(_idcliente);
		}
		return "";
	}

	/**
	 * The attendance's PDF: saved, then made on the attendance list as its row's print button makes it
	 * (the list shows the PDF dialog).
	 */
	public String _btnpdf_click() throws Exception {
		if (!_gravar()) {
			return "";
		}
		// This page closes before the list shows, and the list then builds the PDF for the saved
		// id.
		b4xpages._closepage(ba, this);
		b4xpages._showpage(ba, "Page_ListaAtendimentos");
		b4xpages._mainpage(ba)._pagelistaatendimentos._showdetails(_idcontato);
		return "";
	}

	/** The delete question (Sim / N\u00e3o); the answer comes as msgbox_result. */
	public String _perguntaexcluir(String _msg) throws Exception {
		// The cancel text is empty, so the box has two buttons; the answer arrives as
		// msgbox_result.
		Common.Msgbox2Async(BA.ObjectToCharSequence(_msg), BA.ObjectToCharSequence(lg._langmap.Get("excluir")), BA.ObjectToString(lg._langmap.Get("sim")), "", BA.ObjectToString(lg._langmap.Get("nao")), (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
		return "";
	}

	public void _btndelete_click() throws Exception {
		new ResumableSub_btnDelete_Click(this).resume(ba, null);
	}

	/** After a confirmation, deletes the attendance with its items, installments and photos. */
	public static class ResumableSub_btnDelete_Click extends BA.ResumableSub {
		public ResumableSub_btnDelete_Click(pagecontato parent) {
			this.parent = parent;
		}
		pagecontato parent;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						// An attendance that was never saved has nothing to delete, so the page
						// just closes.
						if (parent._idcontato == 0) {
							b4xpages._closepage(ba, parent);
							this.state = -1;
							break;
						}
						parent._perguntaexcluir(BA.ObjectToString(lg._langmap.Get("confirmaexclusao")));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_result = (Integer) result[0];
						if (_result == DialogResponse.POSITIVE) {
							SQL _sql = b4xpages._mainpage(ba)._databasesql;
							List _args = Common.ArrayToList(new Object[] {parent._idcontato});
							// Items and installments are deleted before the attendance row, all by
							// the same id.
							_sql.ExecNonQuery2("DELETE FROM contato_item WHERE idcontato = ?", _args);
							_sql.ExecNonQuery2("DELETE FROM cobranca WHERE idcontato = ?", _args);
							_sql.ExecNonQuery2("DELETE FROM contato WHERE id = ?", _args);
							atualiza.writeLog(ba, "contato", BA.NumberToString(parent._idcontato), "excluir");
							// The photo files of all three slots are deleted too; _fotoname still
							// uses the deleted id here.
							for (int _n = 1; _n <= 3; _n++) {
								if (File.Exists(funcoes._getphotosfolder(ba), parent._fotoname(_n))) {
									File.Delete(funcoes._getphotosfolder(ba), parent._fotoname(_n));
								}
							}
							parent._marcaatualizacao();
							Common.ToastMessageShow(BA.ObjectToCharSequence("Atendimento exclu\u00eddo!"), false);
							b4xpages._closepage(ba, parent);
						}
						break;
				}
			}
		}
	}

	// ---- installments (cobranca) ----

	/** The installments line of the form: how many, how many received. */
	public String _showparcelasinfo() throws Exception {
		if (_idcontato == 0) {
			_lbinfoparcelas.setText(BA.ObjectToCharSequence(""));
			return "";
		}
		int _n = _contaparcelas(false);
		// Example: 3 installments with 1 received show "3 parcela(s), 1 recebida(s)"; with none,
		// nothing is shown.
		_lbinfoparcelas.setText(BA.ObjectToCharSequence(_n == 0 ? "" : BA.NumberToString(_n) + " parcela(s), " + BA.NumberToString(_contaparcelas(true)) + " recebida(s)"));
		return "";
	}

	/** How many installments the attendance has: all of them, or the received ones. */
	public int _contaparcelas(boolean _recebidas) throws Exception {
		// Only status 'recebida' counts as received; 'parcial' does not.
		return Integer.parseInt(b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult2(_recebidas ? "SELECT count(*) FROM cobranca WHERE idcontato = ? AND situacao = 'recebida'" : "SELECT count(*) FROM cobranca WHERE idcontato = ?", new String[] {BA.NumberToString(_idcontato)}));
	}

	/**
	 * Splits the total value into the chosen number of installments (rows of cobranca, status
	 * "pendente"), the first due on the chosen date and the next ones a term apart; the last one takes
	 * the cents left over. A new attendance is saved first. An attendance that has installments keeps
	 * them.
	 */
	public String _btngerarparcelas_click() throws Exception {
		// Saving first gives a new attendance its id and checks the form; if the save is refused,
		// nothing is generated.
		if (!_gravar()) {
			return "";
		}
		SQL _sql = b4xpages._mainpage(ba)._databasesql;
		// Existing installments are never added to; the dialog shows them instead.
		if (_contaparcelas(false) > 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("O atendimento j\u00e1 tem parcelas. Exclua-as para ger\u00e1-las de novo."), false);
			_showparcelas();
			return "";
		}
		double _total = _parsevalor(_edtvalor.getText());
		if (_total <= 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Informe o valor total!"), false);
			return "";
		}
		int _n = Integer.parseInt(_spnparcelas.getSelectedItem());
		// Each installment is the total split and cut down to whole cents: 100.00 in 3 gives
		// floor(3333.33)/100 = 33.33.
		double _parcela = Math.floor(_total * 100 / _n) / 100;
		DateTime.setDateFormat("dd/MM/yyyy");
		// The first due date is the text of its button, read as dd/MM/yyyy.
		long _venc = DateTime.DateParse(_btndataparc1.getText());
		for (int _i = 1; _i <= _n; _i++) {
			Map _m = new Map();
			_m.Initialize();
			_m.Put("idcliente", _idcliente);
			_m.Put("idcontato", _idcontato);
			_m.Put("nome", _nomecliente);
			_m.Put("numparcela", _i);
			// The due date is stored both as yyyy-MM-dd text and as ticks.
			_m.Put("datavencto", funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(_venc)));
			_m.Put("datafullvenc", _venc);
			// The last installment takes what is left, rounded to cents: 100.00 - 2 x 33.33 =
			// 33.34, so the installments add up to the total.
			_m.Put("valor", _i < _n ? _parcela : Math.round((_total - _parcela * (_n - 1)) * 100) / 100.0);
			_m.Put("valorpago", 0);
			_m.Put("situacao", "pendente");
			_m.Put("guid_cobranca", funcoes._gera_guid(ba));
			_m.Put("updated", DateTime.getNow());
			_m.Put("alterado", 1);
			int _id = dbutils3._insertrecord(ba, _sql, "cobranca", _m);
			atualiza.writeLog(ba, "cobranca", BA.NumberToString(_id), "incluir");
			// After each insert the due date moves on by the term: a month, 15 days or 7 days.
			switch (_spnprazo.getSelectedIndex()) {
				case 0:
					_venc = DateTime.Add(_venc, 0, 1, 0);
					break;
				case 1:
					_venc = DateTime.Add(_venc, 0, 0, 15);
					break;
				default:
					_venc = DateTime.Add(_venc, 0, 0, 7);
					break;
			}
		}
		// The attendance's summary starts with none paid.
		_sql.ExecNonQuery2("UPDATE contato SET sitcobranca = 'pendente', parcelaspagas = 0 WHERE id = ?", Common.ArrayToList(new Object[] {_idcontato}));
		_showparcelasinfo();
		_showparcelas();
		return "";
	}

	public String _btnfinanceiro_click() throws Exception {
		if (_idcontato == 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Grave o atendimento e gere as parcelas."), false);
			return "";
		}
		_showparcelas();
		return "";
	}

	/** The installments dialog: one cellpagto row per installment, with the open, overdue and received totals. */
	public String _showparcelas() throws Exception {
		double _aberto = 0;
		double _vencido = 0;
		double _recebido = 0;
		int _h = Common.DipToCurrent(116);
		// Dates as yyyy-MM-dd text sort like the dates themselves, so comparing the due-date text
		// with today's text finds the overdue ones.
		String _hoje = funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow()));
		_clvpagtos._clear();
		SQL.ResultSetWrapper _rs = b4xpages._mainpage(ba)._databasesql.ExecQuery2("SELECT id, numparcela, datavencto, IFNULL(datarecbto,'') AS datarecbto, IFNULL(valor,0) AS valor, IFNULL(valorpago,0) AS valorpago, IFNULL(situacao,'') AS situacao, IFNULL(formapagto,'') AS formapagto FROM cobranca WHERE idcontato = ? ORDER BY numparcela", new String[] {BA.NumberToString(_idcontato)});
		// The count gives the "n/total" of each row, such as "2/3".
		int _total = _rs.getRowCount();
		while (_rs.NextRow()) {
			B4XViewWrapper _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
			_p.SetLayoutAnimated(0, 0, 0, _clvpagtos._asview().getWidth(), _h);
			// Loading cellpagto points the page's row fields at this row's views, which are filled
			// right after.
			_p.LoadLayout("cellpagto", ba);
			boolean _pago = _rs.GetString("situacao").equals("recebida");
			_lbidpag.setText(BA.ObjectToCharSequence(_rs.GetString("id")));
			// The installment id rides on both buttons' tags, and their click handlers read it
			// back from the Sender.
			_btnrecparcela.setTag(_rs.GetInt("id"));
			_btnapagarparc.setTag(_rs.GetInt("id"));
			_lbnumparcela.setText(BA.ObjectToCharSequence(_rs.GetString("numparcela") + "/" + BA.NumberToString(_total)));
			_lbdataparcela.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba, _rs.GetString("datavencto"))));
			_lbvalorparcela.setText(BA.ObjectToCharSequence(funcoes._formatcurrency(ba, _rs.GetDouble("valor"))));
			_lbformapagto2.setText(BA.ObjectToCharSequence(_rs.GetString("formapagto")));
			// Any amount paid counts as received, partial payments included.
			if (_rs.GetDouble("valorpago") > 0) {
				_recebido += _rs.GetDouble("valorpago");
				_lbdatapagto.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba, _rs.GetString("datarecbto"))));
				_lbvalorpago.setText(BA.ObjectToCharSequence(funcoes._formatcurrency(ba, _rs.GetDouble("valorpago"))));
			}
			// A received installment is green and cannot be received again.
			if (_pago) {
				_pnlsitpag.setColor(Colors.RGB(0, 150, 0));
				_btnrecparcela.setEnabled(false);
			} else if (_rs.GetString("datavencto").compareTo(_hoje) < 0) {
				_vencido += _rs.GetDouble("valor") - _rs.GetDouble("valorpago");
				_pnlsitpag.setColor(Colors.Red);
			} else {
				_aberto += _rs.GetDouble("valor") - _rs.GetDouble("valorpago");
			}
			_clvpagtos._add(_p, _rs.GetInt("id"));
		}
		_rs.Close();
		// The header value is the form's value field, not the sum of the installments.
		_lbvalor2.setText(BA.ObjectToCharSequence(funcoes._formatcurrency(ba, _parsevalor(_edtvalor.getText()))));
		// Precedence: no installments, then any overdue, then any open, else settled. Example: one
		// overdue and one open installment show "Com parcelas vencidas".
		_lbstatus2.setText(BA.ObjectToCharSequence(_total == 0 ? "Sem parcelas" : _vencido > 0 ? "Com parcelas vencidas" : _aberto > 0 ? "Em aberto" : "Quitado"));
		_lbaberto.setText(BA.ObjectToCharSequence("Em aberto" + Common.CRLF + funcoes._formatcurrency(ba, _aberto)));
		_lbvencida.setText(BA.ObjectToCharSequence("Vencido" + Common.CRLF + funcoes._formatcurrency(ba, _vencido)));
		_lbrecebida.setText(BA.ObjectToCharSequence("Recebido" + Common.CRLF + funcoes._formatcurrency(ba, _recebido)));
		_pdialogopg.setVisible(true);
		return "";
	}

	/** Counts the received installments into the attendance (parcelaspagas, sitcobranca). */
	public String _updatesitcobranca() throws Exception {
		SQL _sql = b4xpages._mainpage(ba)._databasesql;
		int _pagas = _contaparcelas(true);
		// 'recebida' only when there is at least one installment and all are received: 3 of 3
		// gives 'recebida', while 2 of 3 or 0 of 0 gives 'pendente'.
		_sql.ExecNonQuery2("UPDATE contato SET parcelaspagas = ?, sitcobranca = ? WHERE id = ?", Common.ArrayToList(new Object[] {_pagas, _pagas > 0 && _pagas == _contaparcelas(false) ? "recebida" : "pendente", _idcontato}));
		starter._updatepending = true;
		_showparcelasinfo();
		return "";
	}

	public void _btnrecparcela_click() throws Exception {
		// The tag set in _showparcelas tells which installment's button was tapped.
		ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button) Common.Sender(ba));
		new ResumableSub_btnRecParcela_Click(this, (int) BA.ObjectToNumber(_b.getTag())).resume(ba, null);
	}

	/**
	 * Receives installment _id today: asks the payment form, then the value received (what is left of
	 * the installment offered); less than that leaves it 'parcial'.
	 */
	public static class ResumableSub_btnRecParcela_Click extends BA.ResumableSub {
		public ResumableSub_btnRecParcela_Click(pagecontato parent, int _id) {
			this.parent = parent;
			this._id = _id;
		}
		pagecontato parent;
		int _id;
		List _formas = null;
		String _forma = "";
		double _resta = 0;
		double _recebido = 0;
		InputDialog _inp = null;
		Object _sf = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						_formas = Common.ArrayToList(new Object[] {"Pix", "Cart\u00e3o de Cr\u00e9dito", "Cart\u00e3o de D\u00e9bito", "Boleto", "Dinheiro", "Cheque", "Aplicativo"});
						Common.InputListAsync(_formas, BA.ObjectToCharSequence("Forma de pagamento"), -1, ba, true);
						Common.WaitFor("inputlist_result", ba, this, null);
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						// A negative answer means the list was cancelled.
						if ((Integer) result[0] < 0) {
							break;
						}
						_forma = BA.ObjectToString(_formas.Get((Integer) result[0]));
						// What is still owed, rounded to cents: a valor of 33.34 with 10.00 paid
						// offers 23.34.
						_resta = Math.round(BA.ObjectToNumber(b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult2("SELECT IFNULL(valor,0) - IFNULL(valorpago,0) FROM cobranca WHERE id = ?", new String[] {BA.NumberToString(_id)})) * 100) / 100.0;
						_inp = new InputDialog();
						// Two decimals and no grouping, so _parsevalor reads the offered value
						// back unchanged.
						_inp.setInput(Common.NumberFormat2(_resta, 1, 2, 2, false));
						_sf = _inp.ShowAsync("", "Valor recebido (" + _forma + ")", BA.ObjectToString(lg._langmap.Get("confirmar")), BA.ObjectToString(lg._langmap.Get("cancelar")), "", ba, (Bitmap) Common.Null, true);
						Common.WaitFor("dialog_result", ba, this, _sf);
						this.state = 2;
						return;
					case 2:
						this.state = -1;
						if ((Integer) result[0] != DialogResponse.POSITIVE) {
							break;
						}
						// Unreadable text counts as 0 and is refused below.
						try {
							_recebido = parent._parsevalor(_inp.getInput());
						} catch (Exception e) {
							ba.setLastException(e);
							_recebido = 0;
						}
						if (_recebido <= 0) {
							Common.ToastMessageShow(BA.ObjectToCharSequence("Informe o valor recebido!"), false);
							break;
						}
						DateTime.setDateFormat("dd/MM/yyyy");
						// valorpago adds up over receipts, and less than what is owed leaves
						// 'parcial'. Example: with 23.34 owed, receiving 20.00 gives valorpago
						// 30.00 and 'parcial', while 23.34 or more gives 'recebida'. The receipt
						// date is today as yyyy-MM-dd.
						b4xpages._mainpage(ba)._databasesql.ExecNonQuery2("UPDATE cobranca SET valorpago = IFNULL(valorpago,0) + ?, formapagto = ?, datarecbto = ?, situacao = ?, updated = ?, alterado = 1 WHERE id = ?", Common.ArrayToList(new Object[] {_recebido, _forma, funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow())), _recebido < _resta ? "parcial" : "recebida", DateTime.getNow(), _id}));
						atualiza.writeLog(ba, "cobranca", BA.NumberToString(_id), "alterar");
						// The attendance's counts are then updated and the dialog redrawn.
						parent._updatesitcobranca();
						parent._showparcelas();
						break;
				}
			}
		}
	}

	public void _btnapagarparc_click() throws Exception {
		ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button) Common.Sender(ba));
		new ResumableSub_ApagarParcelas(this, (int) BA.ObjectToNumber(_b.getTag())).resume(ba, null);
	}

	public void _btnapagartodasparc_click() throws Exception {
		new ResumableSub_ApagarParcelas(this, 0).resume(ba, null);
	}

	/** After a confirmation, deletes installment _id, or every installment of the attendance when _id is 0. */
	public static class ResumableSub_ApagarParcelas extends BA.ResumableSub {
		public ResumableSub_ApagarParcelas(pagecontato parent, int _id) {
			this.parent = parent;
			this._id = _id;
		}
		pagecontato parent;
		int _id;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						// _id 0 comes from the delete-all button; any other value is a single
						// installment's id.
						parent._perguntaexcluir(_id == 0 ? "Excluir todas as parcelas do atendimento?" : "Excluir a parcela?");
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_result = (Integer) result[0];
						if (_result == DialogResponse.POSITIVE) {
							if (_id == 0) {
								b4xpages._mainpage(ba)._databasesql.ExecNonQuery2("DELETE FROM cobranca WHERE idcontato = ?", Common.ArrayToList(new Object[] {parent._idcontato}));
								// The log of a delete-all is keyed on the attendance id.
								atualiza.writeLog(ba, "cobranca", BA.NumberToString(parent._idcontato), "excluir-todas");
							} else {
								b4xpages._mainpage(ba)._databasesql.ExecNonQuery2("DELETE FROM cobranca WHERE id = ?", Common.ArrayToList(new Object[] {_id}));
								atualiza.writeLog(ba, "cobranca", BA.NumberToString(_id), "excluir");
							}
							// The counts go back into contato and the dialog is redrawn, so the
							// totals follow the delete.
							parent._updatesitcobranca();
							parent._showparcelas();
						}
						break;
				}
			}
		}
	}

	public String _btnfecharpagtos_click() throws Exception {
		_pdialogopg.setVisible(false);
		return "";
	}

	// ---- observation, agenda reminder, share ----

	public String _btnobservacao_click() throws Exception {
		// The dialog edits a copy; _observacao changes only on confirm and reaches the database
		// only on the next save.
		_edtobservacao2.setText(BA.ObjectToCharSequence(_observacao));
		_lbcountobs.setText(BA.ObjectToCharSequence(BA.NumberToString(_observacao.length())));
		_pdialogo2.setVisible(true);
		return "";
	}

	public String _edtobservacao2_textchanged(String _old, String _new) throws Exception {
		_lbcountobs.setText(BA.ObjectToCharSequence(BA.NumberToString(_new.length())));
		return "";
	}

	/** Adds today's date to the observation text. */
	public String _btnadddate_click() throws Exception {
		DateTime.setDateFormat("dd/MM/yyyy");
		// Appends today as "dd/MM/yyyy - " at the end of the text, ready for a note.
		_edtobservacao2.setText(BA.ObjectToCharSequence(_edtobservacao2.getText() + DateTime.Date(DateTime.getNow()) + " - "));
		return "";
	}

	public String _btnconfirmar2_click() throws Exception {
		_observacao = _edtobservacao2.getText();
		_pdialogo2.setVisible(false);
		return "";
	}

	public String _btncancelar1_click() throws Exception {
		// Cancel drops what was typed.
		_pdialogo2.setVisible(false);
		return "";
	}

	/** The reminder dialog, on the attendance's date and time. */
	public String _btnincluirlembreteagenda_click() throws Exception {
		// A reminder needs a client, because it is stored as an attendance of that client.
		if (_idcliente <= 0) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o cliente!"), false);
			return "";
		}
		_lbnomecliente3.setText(BA.ObjectToCharSequence(_nomecliente));
		// The reminder starts on the attendance's own date and time.
		_btndatacontato3.setText(BA.ObjectToCharSequence(_btndatacontato.getText()));
		_btnhoracontato3.setText(BA.ObjectToCharSequence(_btnhoracontato.getText()));
		_pdialogo3.setVisible(true);
		return "";
	}

	/** Moves the reminder's date _months and _days on. */
	public String _avancadata(int _months, int _days) throws Exception {
		DateTime.setDateFormat("dd/MM/yyyy");
		// DateTime.Add takes years, months and days, so the buttons move the date shown by 1 month
		// or by 7 days.
		_btndatacontato3.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.Add(DateTime.DateParse(_btndatacontato3.getText()), 0, _months, _days))));
		return "";
	}

	public String _btn1mes_click() throws Exception {
		return _avancadata(1, 0);
	}

	public String _btn1semana_click() throws Exception {
		return _avancadata(0, 7);
	}

	/** Puts the reminder in the agenda: a new attendance of the client, "Agendamento", waiting, on the chosen date and time. */
	public String _btnagendar3_click() throws Exception {
		DateTime.setDateFormat("dd/MM/yyyy");
		DateTime.setTimeFormat("HH:mm");
		// Parsed with the formats set just above, which match the text the buttons hold.
		long _ticks = DateTime.DateTimeParse(_btndatacontato3.getText(), _btnhoracontato3.getText());
		Map _m = new Map();
		_m.Initialize();
		_m.Put("idcliente", _idcliente);
		_m.Put("nome", _nomecliente);
		// A separate attendance row with reason "Agendamento", the loaded language's waiting
		// status, value 0 and the agendado flag; the attendance on the form is not changed.
		_m.Put("motivocontato", "Agendamento");
		_m.Put("descricao", "Lembrete: " + _spnmotivo.getSelectedItem() + " " + _edtdescricao.getText());
		_m.Put("situacao", BA.ObjectToString(lg._langmap.Get("contato.aguardando")));
		_m.Put("datacontato", funcoes._returndateformat_yyyy_mm_dd(ba, _btndatacontato3.getText()));
		_m.Put("horacontato", _btnhoracontato3.getText());
		_m.Put("datafull", _ticks);
		_m.Put("agendado", 1);
		_m.Put("valortotal2", 0);
		_m.Put("guid_contato", funcoes._gera_guid(ba));
		_m.Put("updated", DateTime.getNow());
		_m.Put("alterado", 1);
		int _id = dbutils3._insertrecord(ba, b4xpages._mainpage(ba)._databasesql, "contato", _m);
		atualiza.writeLog(ba, "contato", BA.NumberToString(_id), "incluir");
		// Only the update flag and the agenda are marked; _atualiza_lista stays as it was.
		starter._updatepending = true;
		b4xpages._mainpage(ba)._atualiza_agenda = true;
		_pdialogo3.setVisible(false);
		Common.ToastMessageShow(BA.ObjectToCharSequence("Lembrete inclu\u00eddo na agenda!"), false);
		return "";
	}

	public String _btncancelar3_click() throws Exception {
		_pdialogo3.setVisible(false);
		return "";
	}

	public String _btnconsultaagenda_click() throws Exception {
		b4xpages._showpage(ba, "Page_Agenda");
		return "";
	}

	public String _btnconsultaagenda2_click() throws Exception {
		_pdialogo3.setVisible(false);
		b4xpages._showpage(ba, "Page_Agenda");
		return "";
	}

	/** Shares the attendance as text: client, date and time, reason, status, description, items and value. */
	public String _btnshare_click() throws Exception {
		StringBuilder _sb = new StringBuilder();
		// The number is shown only for a saved attendance.
		_sb.append("Atendimento").append(_idcontato > 0 ? " n\u00ba " + BA.NumberToString(_idcontato) : "").append("\n");
		_sb.append("Cliente: ").append(_nomecliente).append("\n");
		_sb.append("Data: ").append(_btndatacontato.getText()).append(" ").append(_btnhoracontato.getText()).append("\n");
		_sb.append("Motivo: ").append(_spnmotivo.getSelectedItem()).append("\n");
		_sb.append("Situa\u00e7\u00e3o: ").append(_spnsituacao.getSelectedItem()).append("\n");
		if (_edtdescricao.getText().length() > 0) {
			_sb.append(_edtdescricao.getText()).append("\n");
		}
		for (int _i = 0; _i < _itens.getSize(); _i++) {
			Map _m = (Map) _itens.Get(_i);
			_sb.append("- ").append(_itemtexto(_m)).append(": ").append(funcoes._formatcurrency(ba, BA.ObjectToNumber(_m.Get("valortotal")))).append("\n");
		}
		// The value line comes from the form's value field, read through _parsevalor.
		_sb.append("Valor total: ").append(funcoes._formatcurrency(ba, _parsevalor(_edtvalor.getText())));
		IntentWrapper _in = new IntentWrapper();
		_in.Initialize(_in.ACTION_SEND, "");
		_in.SetType("text/plain");
		_in.PutExtra("android.intent.extra.SUBJECT", "Atendimento - " + _nomecliente);
		_in.PutExtra("android.intent.extra.TEXT", _sb.toString());
		// Wrapped in a chooser, so the user picks the receiving app every time.
		_in.WrapAsIntentChooser("Enviar atendimento");
		Common.StartActivity(ba, _in.getObject());
		return "";
	}

	// ---- photos ----

	/** The file of photo _n of the attendance: atd<id>.jpg, atd<id>-2.jpg, atd<id>-3.jpg, as the list reads them. */
	public String _fotoname(int _n) throws Exception {
		// Example: attendance 12 gives atd12.jpg for slot 1 and atd12-3.jpg for slot 3.
		return "atd" + BA.NumberToString(_idcontato) + (_n == 1 ? "" : "-" + BA.NumberToString(_n)) + ".jpg";
	}

	/** The photo dialog for slot _n; the attendance is saved first, since the file is named after it. */
	public String _abrefoto(int _n) throws Exception {
		// The file name needs the id, so an unsaved attendance is saved first; if that save is
		// refused, the dialog does not open.
		if (_idcontato == 0 && !_gravar()) {
			return "";
		}
		_fotoslot = _n;
		_pdialogoimg.setVisible(true);
		return "";
	}

	public String _imgfoto1_click() throws Exception {
		return _abrefoto(1);
	}

	public String _imgfoto2_click() throws Exception {
		return _abrefoto(2);
	}

	public String _imgfoto3_click() throws Exception {
		return _abrefoto(3);
	}

	/** Asks Page_Camera2 or Page_ChooseImage for the photo; it comes back in the main page's _photobmp. */
	public String _pedefoto(String _page) throws Exception {
		b4xpages._mainpage(ba)._tipo_foto = "atendimento";
		// Photos for attendances are capped at 800 x 800 dip by the camera and gallery pages.
		b4xpages._mainpage(ba)._photowidth = Common.DipToCurrent(800);
		b4xpages._mainpage(ba)._photoheight = Common.DipToCurrent(800);
		// Cleared before showing, so a camera or gallery page that closes without a photo hands
		// nothing back.
		b4xpages._mainpage(ba)._fotoselecionada = false;
		// Makes the next appear of this page call _recebefoto instead of reloading the form.
		_aguardafoto = true;
		b4xpages._showpage(ba, _page);
		return "";
	}

	public String _btntirafoto_click() throws Exception {
		return _pedefoto("Page_Camera2");
	}

	public String _btngaleria_click() throws Exception {
		return _pedefoto("Page_ChooseImage");
	}

	/** Writes the photo handed back as the slot's file, atd<id>.jpg and so on. */
	public String _recebefoto() throws Exception {
		if (!b4xpages._mainpage(ba)._fotoselecionada) {
			return "";
		}
		// Cleared at once, so the same photo is not written twice.
		b4xpages._mainpage(ba)._fotoselecionada = false;
		_gravafoto(b4xpages._mainpage(ba)._photobmp);
		return "";
	}

	public String _gravafoto(CanvasWrapper.BitmapWrapper _bmp) throws Exception {
		// false means overwrite, so the slot's previous file is replaced.
		File.OutputStreamWrapper _out = File.OpenOutput(funcoes._getphotosfolder(ba), _fotoname(_fotoslot), false);
		// Written as JPEG at quality 90.
		_bmp.WriteToStream(_out.getObject(), 90, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
		_out.Close();
		// The dialog then closes, and the thumbnails reload from the files.
		_pdialogoimg.setVisible(false);
		_showfotos();
		return "";
	}

	/** Turns the slot's photo a quarter turn. */
	public String _btnrotate_click() throws Exception {
		if (!File.Exists(funcoes._getphotosfolder(ba), _fotoname(_fotoslot))) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("Opera\u00e7\u00e3o n\u00e3o permitida!\nN\u00e3o existe foto."), false);
			return "";
		}
		B4XViewWrapper.B4XBitmapWrapper _b = new B4XViewWrapper.B4XBitmapWrapper();
		_b.setObject(Common.LoadBitmap(funcoes._getphotosfolder(ba), _fotoname(_fotoslot)).getObject());
		// The file is read, turned 90 degrees and written back through _gravafoto, so each tap
		// adds a quarter turn and encodes the JPEG again.
		_gravafoto((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _b.Rotate(90).getObject()));
		return "";
	}

	public String _btnfechaimg_click() throws Exception {
		_pdialogoimg.setVisible(false);
		return "";
	}

	/** Shows the attendance's photos that exist. */
	public String _showfotos() throws Exception {
		ImageViewWrapper[] _imgs = new ImageViewWrapper[] {_imgfoto1, _imgfoto2, _imgfoto3};
		for (int _n = 1; _n <= 3; _n++) {
			// With no saved id there are no files to show, so every slot is cleared.
			if (_idcontato > 0 && File.Exists(funcoes._getphotosfolder(ba), _fotoname(_n))) {
				// Thumbnails are loaded sampled to about 108 x 108 dip.
				_imgs[_n - 1].setBitmap(Common.LoadBitmapSample(funcoes._getphotosfolder(ba), _fotoname(_n), Common.DipToCurrent(108), Common.DipToCurrent(108)).getObject());
			} else {
				// A slot without a file is emptied, so a deleted or missing photo leaves no old
				// image behind.
				_imgs[_n - 1].setBitmap(null);
			}
		}
		return "";
	}

	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// No sub is dispatched here; every name answers SubNotFound.
		return BA.SubDelegator.SubNotFound;
	}
}
