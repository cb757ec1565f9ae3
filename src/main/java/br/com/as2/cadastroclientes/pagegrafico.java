/*
 * Shows a pie chart of counts read from the main page's SQL database, over the date range and
 * chart type selected on the main page. _b4xpage_created loads the layout, initializes the item
 * list and builds the action bar. Each _b4xpage_appear clears _chartitems, picks the title and the
 * chart method from the chart type, and sets the bar title. The chart method fills _chartitems
 * with one item per cursor row and draws the pie. A query with no rows shows a toast and closes
 * the page, and the back-arrow item also closes it.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagegrafico extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. It is filled from this class's methods when the first
     * BA is created, and reused by later instances.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is built once per instance. Each call then reruns _class_globals, by reflection in
     * shell mode or as a raised event, which replaces every field below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagegrafico");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagegrafico.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper rootView = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI xui = null;
	public br.com.as2.cadastroclientes.piechart _piechart1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
	public br.com.as2.cadastroclientes.clsactionbar _actionbar = null;
	/**
	 * Filled by _b4xpage_appear and shown in the action bar title.
	 */
	public String _title = "";
	/**
	 * Replaced by each chart query; the row loops read from it.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
	/**
	 * Initialized once in _b4xpage_created and cleared on every appear, so it holds only the
	 * slices of the current chart.
	 */
	public anywheresoftware.b4a.objects.collections.List _chartitems = null;
	public b4a.example.dateutils _dateutils = null;
	public br.com.as2.cadastroclientes.main _main = null;
	public br.com.as2.cadastroclientes.historico _historico = null;
	public br.com.as2.cadastroclientes.starter _starter = null;
	public br.com.as2.cadastroclientes.funcoes _funcoes = null;
	public br.com.as2.cadastroclientes.atualiza _atualiza = null;
	public br.com.as2.cadastroclientes.charts _charts = null;
	public br.com.as2.cadastroclientes.cholidays _cholidays = null;
	public br.com.as2.cadastroclientes.dbutils3 _dbutils3 = null;
	public br.com.as2.cadastroclientes.firebasemessaging _firebasemessaging = null;
	public br.com.as2.cadastroclientes.holliday _holliday = null;
	public br.com.as2.cadastroclientes.lg _lg = null;
	public br.com.as2.cadastroclientes.msgerro _msgerro = null;
	public br.com.as2.cadastroclientes.scalexy _scalexy = null;
	public br.com.as2.cadastroclientes.themecolors _themecolors = null;
	public br.com.as2.cadastroclientes.transfere _transfere = null;
	public br.com.as2.cadastroclientes.b4xcollections _b4xcollections = null;
	public br.com.as2.cadastroclientes.b4xpages _b4xpages = null;
	public br.com.as2.cadastroclientes.dbutils _dbutils = null;
	public br.com.as2.cadastroclientes.keeprunningservice _keeprunningservice = null;
	public br.com.as2.cadastroclientes.httputils2service _httputils2service = null;
	public br.com.as2.cadastroclientes.xuiviewsutils _xuiviewsutils = null;

public String  _actionbar_cor() throws Exception{
ColorDrawable drawable = new ColorDrawable();
// Second argument is the corner radius, so the bar gets square corners in the primary theme color.
drawable.Initialize(themecolors._primarycolor, 0);
_actionbar._setbackground(drawable.getObject());
return "";
}
public String  _b4xpage_appear() throws Exception{
// the chart type chosen on the main page decides the title and the query; the items of the last
// appear are cleared first, so each appear draws its own slices only
_chartitems.Clear();
switch (BA.switchObjectToInt(b4xpages._mainpage(ba)._charttype, "indicacao", "parcelas", "atendentes")) {
case 0: {
_title = "Clientes por Indica\u00e7\u00e3o";
_chartindicacao();
break; }
case 1: {
_title = "Parcelas de Pagamentos";
break; }
case 2: {
_title = "Atendentes / Vendedores";
_chartatendentes();
break; }
}
// The bar was built in _b4xpage_created, before _title was known, so the title is shown here.
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(_title));
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Completes at once with true, so a close request is never refused.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.cadastroclientes.pagegrafico parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagegrafico parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // The first resume finds state 0, moves to -1 and returns true; state -1 is only reached
        // if resumed again.
        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;

            }
        }
    }
}
public String  _b4xpage_created(B4XViewWrapper root) throws Exception{
rootView = root;
// Must run before _create_actionbar, which reads _pnlab's height.
root.LoadLayout("laygrafico", ba);
_chartitems.Initialize();
_create_actionbar();
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _class_globals() throws Exception{
rootView = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
_piechart1 = new piechart();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_title = "";
_cursor = new SQL.CursorWrapper();
_chartitems = new List();
return "";
}
public String  _create_actionbar() throws Exception{
// The bar takes the panel's current height and receives this page as its event target, so
// "Home_Click" below reaches _home_click.
_actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
_actionbar._addmenuitem(Common.LoadBitmap(Common.File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "", (byte) 5, (short) 1, "Home_Click", "", 0);
// Moves the title's left edge right by the bar's height; for example, a bar 56 pixels high starts
// the title at x = 56.
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
// The title is set from _title, which _b4xpage_appear fills; at creation time it may still be
// empty, so _b4xpage_appear sets it again.
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(_title));
// On tablets the text size is scaled by 1.3 and floored; for example, 18 becomes Floor(23.4) = 23.
if (starter._istablet) {
double size = _actionbar._titlelabel.getTextSize();
_actionbar._titlelabel.setTextSize((float) Common.Floor(size * 1.3));
}
_actionbar_cor();
return "";
}
public String  _chartatendentes() throws Exception{
// Both bounds stay 0 until parsed. If a parse fails, the failing bound and any not yet parsed
// remain 0 and the query still runs with them.
long dateEnd = 0L;
long dateStart = 0L;
try {
// The start is midnight of the first day and the end is 23:59:00 of the last day, so the whole
// last day up to that minute falls inside the inclusive BETWEEN.
dateStart = Common.DateTime.DateTimeParse(b4xpages._mainpage(ba)._relat_sel_ini, "00:00:00");
dateEnd = Common.DateTime.DateTimeParse(b4xpages._mainpage(ba)._relat_sel_fim, "23:59:00");
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7215416838", BA.ObjectToString(Common.LastException(ba)), 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"), false);
}
// Counts contacts per non-empty attendant, with datafull compared against the tick values written
// as text. Rows are ordered by count descending, so the largest slice comes first.
String query = "SELECT atendente, count(atendente) AS total FROM contato WHERE (atendente <> '') AND (datafull BETWEEN '"
+ BA.NumberToString(dateStart) + "' AND '" + BA.NumberToString(dateEnd)
+ "')   GROUP BY atendente ORDER BY total DESC";
try {
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery(query));
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7215416850", BA.ObjectToString(Common.LastException(ba)), 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler dados!"), false);
}
// With no rows the page closes and returns before drawing, leaving the cleared list empty.
if (_cursor.getRowCount() == 0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o existem dados para exibir!"), false);
b4xpages._closepage(ba, this);
return "";
}
// Each row becomes one slice: a row with attendant X and total "7" gives the label "X - \t7" and
// the value 7.0.
int last = _cursor.getRowCount() - 1;
for (int row = 0; row <= last; row++) {
_cursor.setPosition(row);
_chartitems.Add(_piechart1._createpieitem(_cursor.GetString("atendente") + " - \t" + _cursor.GetString("total"),
(float) Double.parseDouble(_cursor.GetString("total")), 0));
}
// _chartitems is cleared by _b4xpage_appear, so the pie holds this appear's items only.
_piechart1._drawpie(_chartitems);
return "";
}
public String  _chartindicacao() throws Exception{
// Unlike _chartatendentes, the range is compared as yyyy-mm-dd text built by funcoes from the main
// page's selected dates. There is no try around that conversion.
String query = "SELECT indicacao, count(indicacao) AS total FROM cliente WHERE (indicacao <> '') AND (datacadastro BETWEEN '"
+ funcoes._returndateformat_yyyy_mm_dd(ba, b4xpages._mainpage(ba)._relat_sel_ini) + "' AND '"
+ funcoes._returndateformat_yyyy_mm_dd(ba, b4xpages._mainpage(ba)._relat_sel_fim)
+ "')  GROUP BY indicacao ORDER BY total DESC";
try {
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery(query));
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7215351304", BA.ObjectToString(Common.LastException(ba)), 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler dados!"), false);
}
// Same empty-result rule as in _chartatendentes: toast, close the page, draw nothing.
if (_cursor.getRowCount() == 0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o existem dados para exibir!"), false);
b4xpages._closepage(ba, this);
return "";
}
// Same row-to-slice mapping as in _chartatendentes, using the indicacao column as the label text.
int last = _cursor.getRowCount() - 1;
for (int row = 0; row <= last; row++) {
_cursor.setPosition(row);
_chartitems.Add(_piechart1._createpieitem(_cursor.GetString("indicacao") + " - \t" + _cursor.GetString("total"),
(float) Double.parseDouble(_cursor.GetString("total")), 0));
}
_piechart1._drawpie(_chartitems);
return "";
}
/**
 * Handler for the back-arrow item added in _create_actionbar.
 */
public String  _home_click(clsactionbar actionBar, ConcreteViewWrapper button) throws Exception{
b4xpages._closepage(ba, this);
return "";
}
/**
 * Returns the page itself after setup, so the caller can use the result as the page object.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stored so the called sub can read its sender.
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
