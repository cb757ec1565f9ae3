/*
 * Shows a calendar page that lists dated events for the previous, current and next month in a
 * scrolling list, and marks the current month's events on a calendar view. On creation the page
 * loads its layout and sets up the action bar. It then starts Atualizar_Calendario, which computes
 * the neighbouring months, waits for Datas3Meses to read them from the calendar table into two
 * lists, and then runs FillCustomlistview and the calendar setup. The global DateTime date format
 * is shared state: several steps set it before they parse or build date strings. Tapping a list
 * row selects that date on the calendar.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagecalendario extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance; the first instance's initialisation fills it, and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Holds one movable holiday: its date in ticks, its type and its event name, as built by
     * _generateholidays.
     */
    public static class _feriado2 {
        public boolean IsInitialized;
        public long data;
        public String evento;
        public String tipo;

        /**
         * Gives every field a defined value, so a record that is created but never filled still
         * reads as a zero date with empty strings.
         */
        public void Initialize() {
            IsInitialized = true;
            data = 0L;
            tipo = "";
            evento = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public Common __c = null;
    public B4XViewWrapper pageView = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * Cleared together with _feriados_temporarios when the holidays are regenerated; no other
     * shown code fills it.
     */
    public List _eventoslist = null;
    /**
     * Receives the Easter-based holidays from _generateholidays, sorted by date.
     */
    public List _feriados_temporarios = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public ascalendaradvanced _ascalendaradvanced1 = null;
    public customlistview _clvcalendar = null;
    /**
     * Used as a year, not as an index: Atualizar_Calendario sets it to the current year before
     * _generateholidays reads it.
     */
    public int _selecteditem = 0;
    /**
     * Current moment in ticks, captured when the calendar refreshes; both the month arithmetic and
     * the ±15 day calendar range start from it.
     */
    public long _dt_atual = 0L;
    public long _dt_anterior = 0L;
    public long _dt_proxima = 0L;
    /**
     * Month numbers 1 to 12 of the neighbouring months; Datas3Meses puts them into its SQL filter.
     */
    public long _mes_anterior = 0L;
    public long _mes_proximo = 0L;
    public long _ano_atual = 0L;
    /**
     * Year of the previous month; it differs from _ano_atual in January, so those rows get last
     * year's date.
     */
    public long _ano_anterior = 0L;
    public long _ano_proximo = 0L;
    /**
     * Filled by Datas3Meses with the previous month's rows, each a starter._feriado whose data is
     * a dd/MM/yyyy string.
     */
    public List _datashoje = null;
    /**
     * Filled by Datas3Meses with the next month's rows, in the same shape as _datashoje.
     */
    public List _feriados = null;
    public LabelWrapper _xlbl_back = null;
    public LabelWrapper _xlbl_back2currentday = null;
    public LabelWrapper _xlbl_next = null;
    /**
     * List index of the first current-month row, equal to the number of previous-month rows; the
     * list scrolls to it after filling.
     */
    public int _idx_atual = 0;
    /**
     * List index of the first next-month row.
     */
    public int _idx_proximo = 0;
    public LabelWrapper _lbinfo = null;
    public dateutils _dateutils = null;
    public main_2 _main = null;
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
     * Builds the BA context only once per instance. After that, the class globals are initialised
     * either by a direct reflective call in shell mode or by raising the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagecalendario");
            // Only the first instance scans the class for subs; later ones pass the already-filled
            // static table to the BA constructor.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagecalendario.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Paints the action bar with the theme's primary dark colour; the second Initialize argument
     * is a corner radius of 0, which gives square corners.
     */
    public String _actionbar_cor() throws Exception {
        ColorDrawable _cs = new ColorDrawable();
        _cs.Initialize(themecolors._primarydarkcolor, 0);
        _actionbar._setbackground(_cs.getObject());
        return "";
    }

    public String _ascalendaradvanced1_selecteddatechanged(long _date) throws Exception {
        return "";
    }

    /**
     * Sets the action bar title to "Month/Year" for the visible grid. Eight days are added to the
     * first visible date because the grid can begin with trailing days of the month before. For
     * example, a grid that starts on the 28th of the prior month gives the 6th of the shown month
     * after the shift, so the title names the shown month.
     */
    public String _ascalendaradvanced1_visiblerangechanged(long _minvisibledate, long _maxvisibledate) throws Exception {
        dateutils._period _p = new dateutils._period();
        _p.Days = 8;
        _actionbar._titlelabel.setText(BA.ObjectToCharSequence(funcoes._capitalize(ba, dateutils._getmonthname(ba, dateutils._addperiod(ba, _minvisibledate, _p)))
                + "/" + BA.NumberToString(DateTime.GetYear(dateutils._addperiod(ba, _minvisibledate, _p)))));
        return "";
    }

    /**
     * Refreshes all calendar data without blocking. The work runs in the resumable sub below,
     * which stops at the WaitFor and continues when Datas3Meses reports completion.
     */
    public void _atualizar_calendario() throws Exception {
        ResumableSub_Atualizar_Calendario rsub = new ResumableSub_Atualizar_Calendario(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_Atualizar_Calendario extends BA.ResumableSub {
        public ResumableSub_Atualizar_Calendario(pagecalendario parent) {
            this.parent = parent;
        }

        pagecalendario parent;
        /**
         * Reused for both month shifts: first it holds -1 month, then +1 month.
         */
        dateutils._period _p = null;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    // Adding ±1 month with dateutils rolls the year over. For example, in January
                    // _mes_anterior becomes 12 and _ano_anterior becomes _ano_atual - 1; in
                    // December _mes_proximo becomes 1 and _ano_proximo becomes _ano_atual + 1.
                    case 0:
                        this.state = 1;
                        parent._dt_atual = DateTime.getNow();
                        parent._ano_atual = DateTime.GetYear(parent._dt_atual);
                        _p = new dateutils._period();
                        _p.Months = -1;
                        parent._dt_anterior = dateutils._addperiod(ba, parent._dt_atual, _p);
                        parent._mes_anterior = DateTime.GetMonth(parent._dt_anterior);
                        parent._ano_anterior = DateTime.GetYear(parent._dt_anterior);
                        _p.Months = 1;
                        parent._dt_proxima = dateutils._addperiod(ba, parent._dt_atual, _p);
                        parent._mes_proximo = DateTime.GetMonth(parent._dt_proxima);
                        parent._ano_proximo = DateTime.GetYear(parent._dt_proxima);
                        // The lists are initialised, which also empties them, before Datas3Meses
                        // adds to them, so a second refresh does not duplicate rows.
                        parent._datashoje.Initialize();
                        parent._feriados.Initialize();
                        // Suspends here. State 5 runs once Datas3Meses returns, and only then are
                        // the list and calendar built from the filled lists.
                        Common.WaitFor("complete", ba, this, parent._datas3meses());
                        this.state = 5;
                        return;

                    case 5:
                        this.state = 1;
                        _result = result[0];
                        // FillCustomlistview runs up to its own Sleep and parses dates while the
                        // format is still the dd/MM/yyyy one that Datas3Meses set. The possible
                        // format switch in state 3 comes after this.
                        parent._fillcustomlistview();
                        parent._ascalendaradvanced_setup();
                        break;

                    // The three nested checks lead to state 3 only when the stored idioma is none
                    // of "en", "es" or "pte"; any of those three values skips the holiday
                    // generation.
                    case 1:
                        this.state = 4;
                        if (!b4xpages._mainpage(ba)._gstore._get("idioma").equals("en")) {
                            if (!b4xpages._mainpage(ba)._gstore._get("idioma").equals("es")) {
                                if (!b4xpages._mainpage(ba)._gstore._get("idioma").equals("pte")) {
                                    this.state = 3;
                                }
                            }
                        }
                        break;

                    case 3:
                        this.state = 4;
                        parent._eventoslist.Initialize();
                        parent._feriados_temporarios.Initialize();
                        // The date format is switched to the one from funcoes here, so any
                        // DateParse after this point uses that format rather than "dd/MM/yyyy"
                        // (a list item click sets "dd/MM/yyyy" again before it parses).
                        DateTime.setDateFormat(funcoes._getdevicedateformat(ba));
                        parent._eventoslist.Clear();
                        parent._feriados_temporarios.Clear();
                        // The current year goes into _selecteditem, because _generateholidays
                        // reads the year from that field.
                        parent._selecteditem = DateTime.GetYear(DateTime.getNow());
                        parent._generateholidays();
                        break;

                    case 4:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    public String _b4xpage_appear() throws Exception {
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Always completes with true, so a close request is never refused.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pagecalendario parent) {
            this.parent = parent;
        }

        pagecalendario parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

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
                        break;
                }
            }
        }
    }

    /**
     * Order matters here. LoadLayout must run first because the action bar sizes itself from
     * _pnlab's height and the text goes into _lbinfo. The dd/MM/yyyy format is set before any date
     * strings are built or parsed.
     */
    public String _b4xpage_created(B4XViewWrapper _root) throws Exception {
        pageView = _root;
        _root.LoadLayout("laycalendar", ba);
        DateTime.setDateFormat("dd/MM/yyyy");
        _actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        CSBuilder _cs = new CSBuilder();
        // Builds "Clique no botão <icon> para mais informações.", with the icon drawn in the
        // FontAwesome typeface at size 15. Both Pops close the Size and Typeface spans, so the
        // closing text uses the label's normal style.
        _cs.Initialize().Append(BA.ObjectToCharSequence("Clique no bot\u00e3o ")).Size(15)
                .Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(62108))).Pop()
                .Pop().Append(BA.ObjectToCharSequence(" para mais informa\u00e7\u00f5es.")).PopAll();
        _lbinfo.setText(BA.ObjectToCharSequence(_cs.getObject()));
        // The refresh is started before the action bar items exist. Its WaitFor returns control
        // here straight away, so _create_actionbar still runs before the list is filled.
        _atualizar_calendario();
        _create_actionbar();
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Resets every global to a fresh wrapper or zero. The List wrappers are only created here;
     * Atualizar_Calendario calls Initialize on them before they are used.
     */
    public String _class_globals() throws Exception {
        pageView = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        _eventoslist = new List();
        _feriados_temporarios = new List();
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _ascalendaradvanced1 = new ascalendaradvanced();
        _clvcalendar = new customlistview();
        _selecteditem = 0;
        _dt_atual = 0L;
        _dt_anterior = 0L;
        _dt_proxima = 0L;
        _mes_anterior = 0L;
        _mes_proximo = 0L;
        _ano_atual = 0L;
        _ano_anterior = 0L;
        _ano_proximo = 0L;
        _datashoje = new List();
        _feriados = new List();
        _xlbl_back = new LabelWrapper();
        _xlbl_back2currentday = new LabelWrapper();
        _xlbl_next = new LabelWrapper();
        _idx_atual = 0;
        _idx_proximo = 0;
        _lbinfo = new LabelWrapper();
        return "";
    }

    public String _clvcalendar_itemclick(int _index, Object _value) throws Exception {
        // The item value is the date string given when the row was added, always "dd/MM/yyyy".
        // Atualizar_Calendario switches the global format to the device's after the list is
        // filled, so the format is set back here before parsing (else 05/03 could read as May 3).
        DateTime.setDateFormat("dd/MM/yyyy");
        long _d = DateTime.DateParse(BA.ObjectToString(_value));
        _ascalendaradvanced1.setSelectedDate(_d);
        return "";
    }

    /**
     * Adds the back item, the month/year title, an optional show-calendar item and the help item.
     * The event names given ("Home_Click", "Exibir_Click", "Help_Click") must match the handler
     * subs below.
     */
    public String _create_actionbar() throws Exception {
        _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "", (byte) 5, (short) 1, "Home_Click", "", 0);
        // Moves the title right by the panel height, which leaves room for the square back icon to
        // its left.
        _actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
        _actionbar._titlelabel.setText(BA.ObjectToCharSequence(funcoes._capitalize(ba, dateutils._getmonthname(ba, DateTime.getNow()))
                + "/" + BA.NumberToString(DateTime.GetYear(DateTime.getNow()))));
        // The eye-off item appears only when the stored "ocultacalendario" flag is true; a missing
        // key defaults to false and adds no item.
        if (b4xpages._mainpage(ba)._gstore._getdefault("ocultacalendario", false).equals(true)) {
            _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_eye-off-custom.png").getObject(), "", (byte) 5, (short) -1, "Exibir_Click", "", 0);
        }
        _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_help_circle_outline_white_18dp.png").getObject(), "", (byte) 5, (short) -1, "Help_Click", "", 0);
        if (starter._isdeveloper) {
            // Enlarges the title by 30% and rounds down. For example, 15 becomes floor(19.5) = 19,
            // and 20 becomes 26.
            _actionbar._titlelabel.setTextSize((float) Common.Floor(_actionbar._titlelabel.getTextSize() * 1.3));
        }
        _actionbar_cor();
        return "";
    }

    /**
     * Needs _dt_atual to be set already, so it must run after Atualizar_Calendario's first state;
     * it is called from state 5 of that sub.
     */
    public String _ascalendaradvanced_setup() throws Exception {
        _ascalendaradvanced1.setWeekNamesShort(_ascalendaradvanced1._createascalendaradvanced_weeknameshort("Dom",
                "Seg", "Ter", "Qua", "Qui", "Sex", "S\u00e1b"));
        _ascalendaradvanced1.setMonthNamesShort(_ascalendaradvanced1._createascalendaradvanced_monthnameshort("Jan",
                "Fev", "Mar", "Abr", "Mai", "Jun", "Jul", "Ago", "Set", "Out", "Nov", "Dez"));
        // Days before today are drawn in gray.
        _ascalendaradvanced1.getDayLabel().PastDaysTextColor = Colors.Gray;
        _ascalendaradvanced1.initView();
        _ascalendaradvanced1.refresh();
        _ascalendaradvanced1.clearSelection();
        _ascalendaradvanced1.redraw();
        _ascalendaradvanced1.applyStyle();
        dateutils._period _p = new dateutils._period();
        _p.Days = -15;
        dateutils._period _p2 = new dateutils._period();
        _p2.Days = 15;
        // visible range: 15 days before and after the current date
        _ascalendaradvanced1.setRange(dateutils._addperiod(ba,
                _dt_atual, _p), dateutils._addperiod(ba, _dt_atual, _p2));
        return "";
    }

    // Movable holidays derived from Easter of the stored year
    public String _generateholidays() throws Exception {
        // Every date below is counted in days from Easter of the year in _selecteditem: -1, -2,
        // -3, -47 and +60. For example, when Easter falls on a Sunday, Carnaval lands 47 days
        // earlier on the Tuesday and Corpus Christi 60 days later on a Thursday.
        _feriado2 _pascoa = new _feriado2();
        _pascoa.Initialize();
        _pascoa.data = cholidays._whenis_easterday2(ba, _selecteditem);
        _pascoa.tipo = "Feriado";
        _pascoa.evento = "P\u00e1scoa";
        _feriados_temporarios.Add(_pascoa);
        _feriado2 _sabado = new _feriado2();
        _sabado.Initialize();
        // DateTime.Add takes years, months and days, so only the day count changes here.
        _sabado.data = DateTime.Add(cholidays._whenis_easterday2(ba, _selecteditem), 0, 0, -1);
        _sabado.tipo = "Feriado";
        _sabado.evento = "S\u00e1bado de Aleluia";
        _feriados_temporarios.Add(_sabado);
        _feriado2 _paixao = new _feriado2();
        _paixao.Initialize();
        _paixao.data = DateTime.Add(cholidays._whenis_easterday2(ba, _selecteditem), 0, 0, -2);
        _paixao.tipo = "Feriado";
        _paixao.evento = "Paix\u00e3o de Cristo";
        _feriados_temporarios.Add(_paixao);
        _feriado2 _quinta = new _feriado2();
        _quinta.Initialize();
        _quinta.data = DateTime.Add(cholidays._whenis_easterday2(ba, _selecteditem), 0, 0, -3);
        _quinta.tipo = "Feriado";
        _quinta.evento = "Quinta-Feira Santa";
        _feriados_temporarios.Add(_quinta);
        _feriado2 _carnaval = new _feriado2();
        _carnaval.Initialize();
        _carnaval.data = DateTime.Add(cholidays._whenis_easterday2(ba, _selecteditem), 0, 0, -47);
        _carnaval.tipo = "Feriado";
        _carnaval.evento = "Carnaval";
        _feriados_temporarios.Add(_carnaval);
        _feriado2 _corpus = new _feriado2();
        _corpus.Initialize();
        _corpus.data = DateTime.Add(cholidays._whenis_easterday2(ba, _selecteditem), 0, 0, 60);
        _corpus.tipo = "Feriado";
        _corpus.evento = "Corpus Christi";
        _feriados_temporarios.Add(_corpus);
        // Sorts ascending by the tick date, which puts Carnaval first and Corpus Christi last.
        _feriados_temporarios.SortType("data", true);
        return "";
    }

    /**
     * Starts the loader and returns its wrapper at once, so the caller can WaitFor its completion.
     */
    public Common.ResumableSubWrapper _datas3meses() throws Exception {
        ResumableSub_Datas3Meses rsub = new ResumableSub_Datas3Meses(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    // Loads the dates of the previous and the next month from the local calendar table
    public static class ResumableSub_Datas3Meses extends BA.ResumableSub {
        public ResumableSub_Datas3Meses(pagecalendario parent) {
            this.parent = parent;
        }

        pagecalendario parent;
        /**
         * A single result set variable is reused for both queries and closed before it is
         * reassigned.
         */
        SQL.ResultSetWrapper _rs = null;
        /**
         * Shared loop counter, reset to 0 before each of the two loops.
         */
        int _i = 0;
        starter._feriado _f = null;
        String _dt = "";
        int _dia1 = 0;
        int _mes1 = 0;
        int limit18;
        int limit4;
        int step18;
        int step4;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    // Developer devices pass through state 3 to log a marker; all devices continue
                    // at state 6.
                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        Common.LogImpl("7195887105", "(DEV) Datas3Meses", 0);
                        break;

                    case 6:
                        this.state = 7;
                        // Setting dd/MM/yyyy here makes the dates built below, and those parsed
                        // afterwards in FillCustomlistview, use the same format.
                        DateTime.setDateFormat("dd/MM/yyyy");
                        _rs = new SQL.ResultSetWrapper();
                        // Selects the previous month's rows with a day from 1 to 31, skipping the
                        // 'catolica' and 'gentileza' types, ordered by day.
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                b4xpages._mainpage(ba)._calendsql.ExecQuery("SELECT dia, mes, data, tipo FROM calendar WHERE (dia > 0 AND dia < 32) AND  (mes ='"
                                        + BA.NumberToString(parent._mes_anterior)
                                        + "') AND (tipo <> 'catolica') AND (tipo <> 'gentileza') ORDER BY mes, dia"));
                        break;

                    case 7:
                        this.state = 10;
                        step4 = 1;
                        // With no rows the limit is -1, so the loop body never runs and the flow
                        // goes straight to state 10.
                        limit4 = _rs.getRowCount() - 1;
                        _i = 0;
                        this.state = 15;
                        break;

                    case 15:
                        this.state = 10;
                        if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 9;
                        break;

                    case 16:
                        this.state = 15;
                        _i += step4;
                        break;

                    case 9:
                        this.state = 16;
                        _rs.setPosition(_i);
                        _f = new starter._feriado();
                        _dt = "";
                        // dia and mes are read as text and parsed through a double, so a stored
                        // "5.0" still gives 5.
                        _dia1 = (int) Double.parseDouble(_rs.GetString("dia"));
                        _mes1 = (int) Double.parseDouble(_rs.GetString("mes"));
                        // Day and month go through the "2" number format and the year through the
                        // default one, joined with slashes. The year is _ano_anterior, so for
                        // example January's previous-month rows carry last year.
                        _dt = Common.SmartStringFormatter("2", _dia1) + "/" + Common.SmartStringFormatter("2", _mes1) + "/"
                                + Common.SmartStringFormatter("", parent._ano_anterior);
                        _f.data = _dt;
                        _f.tipo = _rs.GetString("tipo");
                        // The event text is stored encoded in the data column and is decoded with
                        // funcoes._xorstring and starter._cipherkey.
                        _f.evento = funcoes._xorstring(ba, _rs.GetString("data"), starter._cipherkey);
                        parent._datashoje.Add(_f);
                        break;

                    case 10:
                        this.state = 11;
                        _rs.Close();
                        _rs = new SQL.ResultSetWrapper();
                        // Same query as before, but for _mes_proximo; its rows go to _feriados.
                        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                                b4xpages._mainpage(ba)._calendsql.ExecQuery("SELECT dia, mes, data, tipo FROM calendar WHERE (dia > 0 AND dia < 32) AND (mes ='"
                                        + BA.NumberToString(parent._mes_proximo)
                                        + "') AND (tipo <> 'catolica') AND (tipo <> 'gentileza') ORDER BY mes, dia"));
                        break;

                    case 11:
                        this.state = 14;
                        step18 = 1;
                        limit18 = _rs.getRowCount() - 1;
                        _i = 0;
                        this.state = 17;
                        break;

                    case 17:
                        this.state = 14;
                        if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 13;
                        break;

                    case 18:
                        this.state = 17;
                        _i += step18;
                        break;

                    case 13:
                        this.state = 18;
                        _rs.setPosition(_i);
                        _f = new starter._feriado();
                        _dt = "";
                        _dia1 = (int) Double.parseDouble(_rs.GetString("dia"));
                        _mes1 = (int) Double.parseDouble(_rs.GetString("mes"));
                        // Uses _ano_proximo, so a December refresh dates the January rows in the
                        // following year.
                        _dt = Common.SmartStringFormatter("2", _dia1) + "/" + Common.SmartStringFormatter("2", _mes1) + "/"
                                + Common.SmartStringFormatter("", parent._ano_proximo);
                        _f.data = _dt;
                        _f.tipo = _rs.GetString("tipo");
                        _f.evento = funcoes._xorstring(ba, _rs.GetString("data"), starter._cipherkey);
                        parent._feriados.Add(_f);
                        break;

                    case 14:
                        this.state = -1;
                        _rs.Close();
                        // Returns Null to the waiting Atualizar_Calendario, which ignores the
                        // value and only needs the completion.
                        Common.ReturnFromResumableSub(this, Common.Null);
                        return;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Only clears the stored "ocultacalendario" flag and shows a long red toast; the calendar is
     * not shown again until the app restarts.
     */
    public String _exibir_click(clsactionbar _b, ConcreteViewWrapper _index) throws Exception {
        b4xpages._mainpage(ba)._gstore._put("ocultacalendario", false);
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize().Bold().Color(Colors.Red)
                .Append(BA.ObjectToCharSequence("Reinicie o app (usando a op\u00e7\u00e3o do menu na tela principal) para exibir o calend\u00e1rio"))
                .PopAll();
        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
        return "";
    }

    /**
     * Rebuilds the list in three blocks: previous month, then current month, then next month. It
     * also marks the current month's events on the calendar, then scrolls to the first
     * current-month row.
     */
    public void _fillcustomlistview() throws Exception {
        ResumableSub_FillCustomlistview rsub = new ResumableSub_FillCustomlistview(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_FillCustomlistview extends BA.ResumableSub {
        public ResumableSub_FillCustomlistview(pagecalendario parent) {
            this.parent = parent;
        }

        pagecalendario parent;
        int _i = 0;
        starter._feriado _f = null;
        CSBuilder _cs = null;
        /**
         * Colour of the current row, carried between rows. A type other than the three handled
         * keeps the previous row's colour, or 0 for the first row, and adds no calendar event.
         */
        int _clr = 0;
        int limit10;
        int limit2;
        int limit30;
        int step10;
        int step2;
        int step30;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    // Clearing first lets a repeated refresh start from an empty list. The row
                    // indexes kept in _idx_atual and _idx_proximo depend on this.
                    case 0:
                        this.state = 1;
                        parent._clvcalendar._clear();
                        break;

                    case 1:
                        this.state = 4;
                        step2 = 1;
                        limit2 = parent._datashoje.getSize() - 1;
                        _i = 0;
                        this.state = 21;
                        break;

                    case 21:
                        this.state = 4;
                        if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
                        break;

                    case 22:
                        this.state = 21;
                        _i += step2;
                        break;

                    case 3:
                        this.state = 22;
                        _f = new starter._feriado();
                        _f = (starter._feriado) parent._datashoje.Get(_i);
                        // Previous-month rows are plain text "date - type" with the event on a
                        // second line. The date string is stored as the item value that the item
                        // click parses.
                        parent._clvcalendar._addtextitem(_f.data + " - " + _f.tipo + "\n" + _f.evento, _f.data);
                        break;

                    case 4:
                        this.state = 5;
                        // The current size is the count of previous-month rows, which is also the
                        // index the next item will get.
                        parent._idx_atual = parent._clvcalendar._getsize();
                        _cs = new CSBuilder();
                        _clr = 0;
                        break;

                    case 5:
                        this.state = 16;
                        step10 = 1;
                        // The current month comes from starter._feriados, not from this page's
                        // lists.
                        limit10 = starter._feriados.getSize() - 1;
                        _i = 0;
                        this.state = 23;
                        break;

                    case 23:
                        this.state = 16;
                        if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 7;
                        break;

                    case 24:
                        this.state = 23;
                        _i += step10;
                        break;

                    case 7:
                        this.state = 8;
                        _f = new starter._feriado();
                        _f = (starter._feriado) starter._feriados.Get(_i);
                        break;

                    case 8:
                        this.state = 15;
                        // The tipo match is exact and case-sensitive; each handled type has its
                        // own colour and badge text.
                        if (_f.tipo.equals("feriado")) {
                            this.state = 10;
                        } else if (_f.tipo.equals("comemorativa")) {
                            this.state = 12;
                        } else if (_f.tipo.equals("profissional")) {
                            this.state = 14;
                        }
                        break;

                    case 10:
                        this.state = 15;
                        _clr = B4XViewWrapper.XUI.Color_RGB(210, 0, 210);
                        // DateParse depends on the dd/MM/yyyy format set by Datas3Meses, which is
                        // still active here.
                        parent._ascalendaradvanced1.addEvent(DateTime.DateParse(_f.data),
                                _clr, "Feriado", Colors.White);
                        parent._ascalendaradvanced1.setDayColor(DateTime.DateParse(_f.data),
                                _clr);
                        break;

                    case 12:
                        this.state = 15;
                        _clr = B4XViewWrapper.XUI.Color_RGB(25, 150, 25);
                        parent._ascalendaradvanced1.addEvent(DateTime.DateParse(_f.data),
                                _clr, "Comemora", Colors.White);
                        parent._ascalendaradvanced1.setDayColor(DateTime.DateParse(_f.data),
                                _clr);
                        break;

                    case 14:
                        this.state = 15;
                        _clr = B4XViewWrapper.XUI.Color_RGB(15, 115, 215);
                        parent._ascalendaradvanced1.addEvent(DateTime.DateParse(_f.data),
                                _clr, "Profiss\u00e3o", Colors.White);
                        parent._ascalendaradvanced1.setDayColor(DateTime.DateParse(_f.data),
                                _clr);
                        break;

                    case 15:
                        this.state = 24;
                        // Builds a styled row: the date in black, then the tipo in white on a _clr
                        // background, padded with spaces, then the event in bold on a new line.
                        _cs.Initialize().Color(Colors.Black).Append(BA.ObjectToCharSequence(_f.data)).Pop()
                                .Append(BA.ObjectToCharSequence(" - ")).BackgroundColor(_clr)
                                .Color(Colors.White).Append(BA.ObjectToCharSequence(" "))
                                .Append(BA.ObjectToCharSequence(_f.tipo)).Append(BA.ObjectToCharSequence(" ")).Pop()
                                .Pop().Append(BA.ObjectToCharSequence("\n")).Bold()
                                .Append(BA.ObjectToCharSequence(_f.evento)).PopAll();
                        parent._clvcalendar._addtextitem(_cs.getObject(), _f.data);
                        break;

                    case 16:
                        this.state = 17;
                        // Marks where the next month's rows begin, after all current-month rows.
                        parent._idx_proximo = parent._clvcalendar._getsize();
                        break;

                    case 17:
                        this.state = 20;
                        step30 = 1;
                        limit30 = parent._feriados.getSize() - 1;
                        _i = 0;
                        this.state = 25;
                        break;

                    case 25:
                        this.state = 20;
                        if ((step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30)) this.state = 19;
                        break;

                    case 26:
                        this.state = 25;
                        _i += step30;
                        break;

                    case 19:
                        this.state = 26;
                        _f = new starter._feriado();
                        _f = (starter._feriado) parent._feriados.Get(_i);
                        parent._clvcalendar._addtextitem(_f.data + " - " + _f.tipo + "\n" + _f.evento, _f.data);
                        break;

                    case 20:
                        this.state = -1;
                        // Pauses 50 ms so that queued UI work can run before the jump to the first
                        // current-month row.
                        Common.Sleep(ba, this, 50);
                        this.state = 27;
                        return;

                    case 27:
                        this.state = -1;
                        // A month without events leaves no item to jump to.
                        if (parent._idx_atual < parent._clvcalendar._getsize())
                            parent._clvcalendar._jumptoitem(parent._idx_atual);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Help menu handler; it shows the numbered explanation dialog.
     */
    public String _help_click(clsactionbar _b, ConcreteViewWrapper _index) throws Exception {
        _ajuda();
        return "";
    }

    /**
     * Back item handler; it closes this page through B4XPages.
     */
    public String _home_click(clsactionbar _b, ConcreteViewWrapper _index) throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Builds four numbered help paragraphs, each separated by a blank line, and shows them in a
     * non-blocking message box.
     */
    public String _ajuda() throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        _cs.Append(BA.ObjectToCharSequence("1. O calend\u00e1rio exibe datas COMEMORATIVAS, PROFISSIONAIS e FERIADOS."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("2. As DATAS M\u00d3VEIS s\u00e3o exibidas somente no calend\u00e1rio do M\u00caS ATUAL."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("3. Algumas datas que est\u00e3o marcadas como FERIADO podem ser tamb\u00e9m PONTOS FACULTATIVOS."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("4. A lista e o calend\u00e1rio exibem tamb\u00e9m datas do m\u00eas anterior e do pr\u00f3ximo m\u00eas."))
                .Append(BA.ObjectToCharSequence("\n"));
        _cs.PopAll();
        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_cs.getObject()),
                BA.ObjectToCharSequence("Calend\u00e1rio de Eventos"));
        return "";
    }

    /**
     * Entry point for creating the page; it returns the instance itself so it can be used directly
     * after creation.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    @Override
    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(method, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty handler named after the "complete" event used by WaitFor.
     */
    public void _complete(Object result) throws Exception {
    }
}
