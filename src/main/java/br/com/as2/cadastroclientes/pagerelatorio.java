package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page_Relatorio, the report menu; shown by pagemain (btnRelat). A report kind is picked from the
 * list, then its value (month, situation, state, city ...) and, for the kinds over a period, the
 * period in the dialog pDialogo. The choice is left in the main page's _tipo_relat (or _charttype
 * for a chart), _relat_sel_ini, _relat_sel_fim (dd/MM/yyyy, or the value) and _relat_sel_item1,
 * which Page_RelatAniv and Page_Grafico read when they appear.
 */
public class pagerelatorio extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub table shared by all instances, loaded by reflection on the first initialization only.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Builds the BA once, then runs _class_globals so the view fields exist before the layout is
	 * loaded into them.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagerelatorio");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagerelatorio.class).invoke(this, new Object[] { null });
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar _actionbar = null;
	public PanelWrapper _pcontent = null;
	public ListViewWrapper _lvmenu = null;
	public PanelWrapper _pdialogo = null;
	public PanelWrapper _pcustom = null;
	public ButtonWrapper _btndtini = null;
	public ButtonWrapper _btndtfim = null;
	public CompoundButtonWrapper.CheckBoxWrapper _cbtodoperiodo = null;
	public ButtonWrapper _btncancelar1 = null;
	public ButtonWrapper _btnconfirmar2 = null;
	public LabelWrapper _lbprevmonth = null;
	public LabelWrapper _lbnextmonth = null;
	/**
	 * The kind picked last, without the grafico_ prefix; it is kept until the period dialog is
	 * confirmed.
	 */
	public String _tipo = "";
	/**
	 * True when the picked item carried the grafico_ prefix; such a kind always asks a period and
	 * opens Page_Grafico.
	 */
	public boolean _grafico = false;

	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_pnlab = new PanelWrapper();
		_actionbar = new clsactionbar();
		_pcontent = new PanelWrapper();
		_lvmenu = new ListViewWrapper();
		_pdialogo = new PanelWrapper();
		_pcustom = new PanelWrapper();
		_btndtini = new ButtonWrapper();
		_btndtfim = new ButtonWrapper();
		_cbtodoperiodo = new CompoundButtonWrapper.CheckBoxWrapper();
		_btncancelar1 = new ButtonWrapper();
		_btnconfirmar2 = new ButtonWrapper();
		_lbprevmonth = new LabelWrapper();
		_lbnextmonth = new LabelWrapper();
		_tipo = "";
		_grafico = false;
		return "";
	}

	public String _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
		_root = _root1;
		_root.LoadLayout("relatorio1", ba);
		// Hidden until a kind over a period is picked.
		_pdialogo.setVisible(false);
		_create_actionbar();
		_preencher_menu();
		return "";
	}

	public String _create_actionbar() throws Exception {
		_actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
		_actionbar._addmenuitem(Common.LoadBitmap(Common.File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "", (byte) 5, (short) 1, "Home_Click", "", 0);
		_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
		_actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get("menu.relatorios")));
		// On tablets the title grows by 30 percent, rounded down: 20 becomes 26.
		if (starter._istablet) {
			_actionbar._titlelabel.setTextSize((float) Common.Floor(_actionbar._titlelabel.getTextSize() * 1.3));
		}
		ColorDrawable _background = new ColorDrawable();
		_background.Initialize(themecolors._primarydarkcolor, 0);
		_actionbar._setbackground(_background.getObject());
		return "";
	}

	// The kinds Page_RelatAniv switches on (_tipo_relat), then the chart kinds of Page_Grafico
	// (_charttype), which carry the prefix "grafico_".
	public String _preencher_menu() throws Exception {
		// The third value of each row is what _lvmenu_itemclick receives as _value.
		_lvmenu.Clear();
		_lvmenu.AddTwoLines2("Clientes cadastrados", "Cadastros no per\u00edodo", "todos");
		_lvmenu.AddTwoLines2(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome2")), "Clientes que fazem anivers\u00e1rio hoje", "anivdia");
		_lvmenu.AddTwoLines2(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome3")), "Clientes que fazem anivers\u00e1rio no m\u00eas escolhido", "aniv");
		_lvmenu.AddTwoLines2("Clientes por situa\u00e7\u00e3o", "Tipo de cliente", "vip");
		_lvmenu.AddTwoLines2(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome5")), "Clientes pessoa f\u00edsica", "pf");
		_lvmenu.AddTwoLines2(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome6")), "Clientes pessoa jur\u00eddica", "pj");
		_lvmenu.AddTwoLines2(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome7")), "Clientes por estado", "uf");
		_lvmenu.AddTwoLines2(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome8")), "Clientes por cidade", "cidade");
		_lvmenu.AddTwoLines2("Bairro", "Clientes por cidade e bairro", "bairro");
		_lvmenu.AddTwoLines2("Grupo", "Clientes por grupo", "grupo");
		_lvmenu.AddTwoLines2(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome9")), "Atendimentos no per\u00edodo, por situa\u00e7\u00e3o", "contatos");
		_lvmenu.AddTwoLines2("Valores dos Atendimentos", "Atendimentos com valor no per\u00edodo", "valores");
		_lvmenu.AddTwoLines2("Atendimentos por Tipo", "Atendimentos de um tipo no per\u00edodo", "atendimento_tipo");
		_lvmenu.AddTwoLines2("\u00daltimos Atendimentos", "Os atendimentos mais recentes", "atendimento_ultimos");
		_lvmenu.AddTwoLines2("Parcelas", "Parcelas no per\u00edodo", "parcelas");
		_lvmenu.AddTwoLines2("Vencimentos do Dia", "Parcelas que vencem hoje", "parcelas_dia");
		_lvmenu.AddTwoLines2("Recebimentos do Dia", "Parcelas recebidas hoje", "recebimentos_dia");
		_lvmenu.AddTwoLines2("Recebimentos por Forma de Pagamento", "Parcelas recebidas no per\u00edodo", "recebimentos_forma");
		_lvmenu.AddTwoLines2("Gr\u00e1fico: Clientes por Indica\u00e7\u00e3o", "Clientes cadastrados no per\u00edodo", "grafico_indicacao");
		_lvmenu.AddTwoLines2("Gr\u00e1fico: Parcelas de Pagamentos", "Parcelas no per\u00edodo", "grafico_parcelas");
		_lvmenu.AddTwoLines2("Gr\u00e1fico: Atendentes / Vendedores", "Atendimentos no per\u00edodo", "grafico_atendentes");
		return "";
	}

	public String _home_click(clsactionbar _bar, ConcreteViewWrapper _view) throws Exception {
		b4xpages._closepage(ba, this);
		return "";
	}

	public void _lvmenu_itemclick(int _position, Object _value) throws Exception {
		// Runs until its first input list and returns; the framework resumes it with the answer.
		new ResumableSub_lvMenu_ItemClick(this, _position, _value).resume(ba, null);
	}

	// The values of one column for the pick lists, in order, without repeats and empty ones.
	public List _listarvalores(String _sql, String[] _args) throws Exception {
		List _lst = new List();
		_lst.Initialize();
		// The args bind to the ? marks of the query, in order.
		SQL.CursorWrapper _cur = b4xpages._mainpage(ba)._databasesql.ExecQuery2(_sql, _args);
		for (int _i = 0; _i <= _cur.getRowCount() - 1; _i++) {
			_cur.setPosition(_i);
			// Reads the first column as text, so the query must select the wanted column first.
			_lst.Add((Object) (_cur.GetString2(0)));
		}
		_cur.Close();
		return _lst;
	}

	// The list of values to pick for the kind, or an uninitialized list when the kind takes none.
	public List _listaitens(String _tipo) throws Exception {
		List _lst = new List();
		// Index follows the order of the names: aniv is 0, recebimentos_forma is 11, and any other
		// kind gives -1, which matches no case.
		switch (BA.switchObjectToInt(_tipo, "aniv", "vip", "uf", "cidade", "bairro", "grupo", "contatos", "valores", "atendimento_tipo", "atendimento_ultimos", "parcelas", "recebimentos_forma")) {
		case 0: {
			_lst.Initialize();
			// Month names 1 to 12; the caller turns the index back into the month number.
			for (int _m = 1; _m <= 12; _m++) {
				_lst.Add((Object) (funcoes._getmonth(ba, _m)));
			}
			break; }
		case 1: {
			_lst = _listarvalores("SELECT DISTINCT situacao FROM cliente WHERE IFNULL(situacao,'') <> '' ORDER BY situacao", new String[0]);
			break; }
		case 2: {
			_lst = _listarvalores("SELECT DISTINCT uf FROM cliente WHERE IFNULL(uf,'') <> '' ORDER BY uf", new String[0]);
			break; }
		case 3:
		case 4: {
			// The bairro kind lists cities first; its bairros are asked after the city is chosen.
			_lst = _listarvalores("SELECT DISTINCT cidade FROM cliente WHERE IFNULL(cidade,'') <> '' ORDER BY cidade", new String[0]);
			break; }
		case 5: {
			_lst = _listarvalores("SELECT DISTINCT grupo FROM cliente WHERE IFNULL(grupo,'') <> '' ORDER BY grupo", new String[0]);
			break; }
		case 6:
		case 7: {
			_lst = _listarvalores("SELECT DISTINCT situacao FROM contato WHERE IFNULL(situacao,'') <> '' ORDER BY situacao", new String[0]);
			_lst.InsertAt(0, (Object) ("Todos"));
			break; }
		case 8: {
			_lst = _listarvalores("SELECT DISTINCT motivocontato FROM contato WHERE IFNULL(motivocontato,'') <> '' ORDER BY motivocontato", new String[0]);
			break; }
		case 9: {
			_lst.Initialize();
			// How many of the most recent records to show.
			_lst.AddAll(Common.ArrayToList(new Object[] { "10", "20", "50", "100" }));
			break; }
		case 10: {
			_lst.Initialize();
			_lst.AddAll(Common.ArrayToList(new Object[] { "Todas", "Pendentes", "Recebidas" }));
			break; }
		case 11: {
			_lst = _listarvalores("SELECT DISTINCT formapagto FROM cobranca WHERE IFNULL(formapagto,'') <> '' ORDER BY formapagto", new String[0]);
			_lst.InsertAt(0, (Object) ("Todas"));
			break; }
		}
		return _lst;
	}

	// The kinds that are read over the period of the dialog.
	public boolean _usaperiodo(String _tipo) throws Exception {
		// Charts always take a period. Examples: valores gives true, uf gives false.
		return _grafico || BA.switchObjectToInt(_tipo, "todos", "contatos", "valores", "atendimento_tipo", "parcelas", "recebimentos_forma") >= 0;
	}

	// Opens the period dialog on the current month.
	public String _abrir_periodo() throws Exception {
		// The date format is shared by DateParse and Date, so it is set before every parse here.
		DateTime.setDateFormat("dd/MM/yyyy");
		_btndtini.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
		// Snaps today to its whole month: a start of 17/05 becomes 01/05 to 31/05.
		_mudarmes(0);
		_cbtodoperiodo.setChecked(false);
		_pdialogo.setLeft(0);
		_pdialogo.setTop(0);
		// Placed at the page's corner, then faded in over 300 ms.
		_pdialogo.SetVisibleAnimated(300, true);
		return "";
	}

	/**
	 * Both date buttons share one dialog sub, which writes back to the button it was given.
	 */
	public void _btndtini_click() throws Exception {
		new ResumableSub_SelecionarData(this, _btndtini).resume(ba, null);
	}

	public void _btndtfim_click() throws Exception {
		new ResumableSub_SelecionarData(this, _btndtfim).resume(ba, null);
	}

	public String _lbprevmonth_click() throws Exception {
		_mudarmes(-1);
		return "";
	}

	public String _lbnextmonth_click() throws Exception {
		_mudarmes(1);
		return "";
	}

	// Sets the period to the whole month of the start date (0), or the month before (-1) or after (1) it.
	public String _mudarmes(int _meses) throws Exception {
		long _startdate = 0L;
		long _enddate = 0L;
		DateTime.setDateFormat("dd/MM/yyyy");
		// Always starts from the start button; the end button's old value is ignored.
		_startdate = DateTime.Add(DateTime.DateParse(_btndtini.getText()), 0, _meses, 0);
		// Adds 1 minus the day of the month, so 17/02 goes back 16 days to 01/02.
		_startdate = DateTime.Add(_startdate, 0, 0, (int) (DateTime.GetDayOfMonth(_startdate) * -1 + 1));
		// One month after the start, less one day: 01/02 gives 28/02 or 29/02, 01/03 gives 31/03.
		_enddate = DateTime.Add(DateTime.Add(_startdate, 0, 1, 0), 0, 0, -1);
		_btndtini.setText(BA.ObjectToCharSequence(DateTime.Date(_startdate)));
		_btndtfim.setText(BA.ObjectToCharSequence(DateTime.Date(_enddate)));
		return "";
	}

	public String _btncancelar1_click() throws Exception {
		_pdialogo.SetVisibleAnimated(300, false);
		return "";
	}

	public String _btnconfirmar2_click() throws Exception {
		DateTime.setDateFormat("dd/MM/yyyy");
		// Whole period stores wide fixed bounds in the same dd/MM/yyyy text.
		if (_cbtodoperiodo.getChecked()) {
			b4xpages._mainpage(ba)._relat_sel_ini = "01/01/1900";
			b4xpages._mainpage(ba)._relat_sel_fim = "31/12/2099";
		} else {
			// A period whose end comes before its start is refused and the dialog stays open.
			if (DateTime.DateParse(_btndtfim.getText()) < DateTime.DateParse(_btndtini.getText())) {
				Common.ToastMessageShow(BA.ObjectToCharSequence("A data final deve ser igual ou posterior \u00e0 data inicial!"), false);
				return "";
			}
			// Equal dates pass, so a single day is a valid period.
			b4xpages._mainpage(ba)._relat_sel_ini = _btndtini.getText();
			b4xpages._mainpage(ba)._relat_sel_fim = _btndtfim.getText();
		}
		// Hidden at once, without the animation used by the cancel button.
		_pdialogo.setVisible(false);
		_mostrar_relatorio();
		return "";
	}

	// Leaves the kind on the main page and shows the page that reads it.
	public String _mostrar_relatorio() throws Exception {
		// The chart page reads _charttype and the list page reads _tipo_relat; each gets the kind
		// without the prefix.
		if (_grafico) {
			b4xpages._mainpage(ba)._charttype = _tipo;
			b4xpages._showpage(ba, "Page_Grafico");
		} else {
			b4xpages._mainpage(ba)._tipo_relat = _tipo;
			b4xpages._showpage(ba, "Page_RelatAniv");
		}
		return "";
	}

	public String _pdialogo_touch(int _action, float _x, float _y) throws Exception {
		return "";
	}

	/**
	 * Only B4XPAGE_CREATED is called directly; everything else is reported as not handled here.
	 */
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * A report kind picked: its value is asked (the bairro report asks the city, then the bairro),
	 * then the period for the kinds over a period; the others show the report at once.
	 */
	public static class ResumableSub_lvMenu_ItemClick extends BA.ResumableSub {
		/**
		 * _value is the return value of the clicked row as given in _preencher_menu; _position is
		 * not used.
		 */
		public ResumableSub_lvMenu_ItemClick(pagerelatorio parent, int _position, Object _value) {
			this.parent = parent;
			this._position = _position;
			this._value = _value;
		}
		pagerelatorio parent;
		int _position;
		Object _value;
		List _lst = null;
		int _result = 0;
		String _escolha = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 6;
					// A new click overwrites the kind of any earlier one.
					parent._tipo = BA.ObjectToString(_value);
					parent._grafico = parent._tipo.startsWith("grafico_");
					if (parent._grafico) {
						// Drops the 8 characters of grafico_: grafico_parcelas becomes parcelas.
						parent._tipo = parent._tipo.substring(8);
					}
					b4xpages._mainpage(ba)._relat_sel_item1 = "Todos";
					// Charts get an uninitialized list and go straight to the period.
					_lst = parent._grafico ? new List() : parent._listaitens(parent._tipo);
					// When the kind has no list, state stays 6 and nothing is asked.
					if (_lst.IsInitialized()) {
						this.state = 1;
					}
					break;

				case 1:
					this.state = 2;
					// A kind whose table has no values ends here; the sub is never resumed.
					if (_lst.getSize() == 0) {
						Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o existem dados para este relat\u00f3rio!"), false);
						return;
					}
					// The -1 means no item is preselected; true lets the user dismiss the list.
					Common.InputListAsync(_lst, BA.ObjectToCharSequence(parent._tipo.equals("bairro") ? "Selecione a cidade" : "Selecione"), -1, ba, true);
					Common.WaitFor("inputlist_result", ba, this, null);
					this.state = 7;
					return;

				case 7:
					this.state = 2;
					// The index of the chosen item, or a negative value when the list is
					// dismissed.
					_result = (Integer) result[0];
					break;

				case 2:
					this.state = 6;
					// A dismissed list ends the sub, and nothing is shown.
					if (_result < 0) {
						return;
					}
					_escolha = BA.ObjectToString(_lst.Get(_result));
					// Chooses where the answer goes; kinds not named here store it in
					// _relat_sel_item1 instead.
					switch (BA.switchObjectToInt(parent._tipo, "aniv", "vip", "uf", "cidade", "bairro", "grupo")) {
					case 0:
						// the month as in datanascimento's yyyy-MM-dd: two digits
						b4xpages._mainpage(ba)._relat_sel_ini = Common.NumberFormat(_result + 1, 2, 0);
						// Example: March is index 2, stored as "03".
						break;
					case 1:
					case 2:
					case 3:
					case 5:
						// The chosen text itself is the filter value.
						b4xpages._mainpage(ba)._relat_sel_ini = _escolha;
						break;
					case 4:
						b4xpages._mainpage(ba)._relat_sel_ini = _escolha;
						// The city is stored first, then state 3 asks for the bairro.
						this.state = 3;
						break;
					default:
						// Example: "20" for atendimento_ultimos, or "Pendentes" for parcelas.
						b4xpages._mainpage(ba)._relat_sel_item1 = _escolha;
						break;
					}
					break;

				case 3:
					this.state = 4;
					// Only the bairros of the chosen city, bound through the ? mark.
					_lst = parent._listarvalores("SELECT DISTINCT bairro FROM cliente WHERE cidade = ? AND IFNULL(bairro,'') <> '' ORDER BY bairro", new String[] { b4xpages._mainpage(ba)._relat_sel_ini });
					if (_lst.getSize() == 0) {
						Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o existem dados para este relat\u00f3rio!"), false);
						return;
					}
					Common.InputListAsync(_lst, BA.ObjectToCharSequence("Selecione o bairro"), -1, ba, true);
					Common.WaitFor("inputlist_result", ba, this, null);
					this.state = 8;
					return;

				case 8:
					this.state = 4;
					_result = (Integer) result[0];
					break;

				case 4:
					this.state = 6;
					if (_result < 0) {
						return;
					}
					// For bairro, _relat_sel_ini holds the city and _relat_sel_fim the bairro.
					b4xpages._mainpage(ba)._relat_sel_fim = BA.ObjectToString(_lst.Get(_result));
					break;

				case 6:
					this.state = -1;
					// For kinds over a period, the dialog's confirm button later calls
					// _mostrar_relatorio; the others show the report here.
					if (parent._usaperiodo(parent._tipo)) {
						parent._abrir_periodo();
					} else {
						parent._mostrar_relatorio();
					}
					break;
				}
			}
		}
	}

	/** A date button clicked: a date dialog starts on its date and, when confirmed, the button shows the chosen one. */
	public static class ResumableSub_SelecionarData extends BA.ResumableSub {
		/**
		 * _btn is the date button whose text the dialog starts from and, on confirm, replaces.
		 */
		public ResumableSub_SelecionarData(pagerelatorio parent, ButtonWrapper _btn) {
			this.parent = parent;
			this._btn = _btn;
		}
		pagerelatorio parent;
		ButtonWrapper _btn;
		InputDialog.DateDialog _dd = null;
		/**
		 * The dialog's sender object; waiting on it lets only this dialog's result resume the sub.
		 */
		Object _sf = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					_dd = new InputDialog.DateDialog();
					DateTime.setDateFormat("dd/MM/yyyy");
					// With ShowCalendar false, the dialog does not show the calendar view.
					_dd.ShowCalendar = false;
					// The button text must parse as dd/MM/yyyy, which holds for the texts this
					// page writes.
					_dd.setDateTicks(DateTime.DateParse(_btn.getText()));
					_sf = _dd.ShowAsync("", BA.ObjectToString(lg._langmap.Get("dados.selecdt")), BA.ObjectToString(lg._langmap.Get("confirmar")), BA.ObjectToString(lg._langmap.Get("cancelar")), "", ba, null, true);
					Common.WaitFor("dialog_result", ba, this, _sf);
					this.state = 2;
					return;

				case 2:
					this.state = 1;
					_result = (Integer) result[0];
					break;

				case 1:
					this.state = -1;
					// Cancel leaves the button's date as it was.
					if (_result == DialogResponse.POSITIVE) {
						DateTime.setDateFormat("dd/MM/yyyy");
						// The format is set again before the date is written back to the button.
						_btn.setText(BA.ObjectToCharSequence(DateTime.Date(_dd.getDateTicks())));
					}
					break;
				}
			}
		}
	}
}
