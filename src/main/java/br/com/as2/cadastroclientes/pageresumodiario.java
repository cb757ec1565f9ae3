/*
 * Builds a daily summary screen from the main page's SQLite database. When the page appears it
 * counts clients, contacts, birthdays and charges for a day, draws a line chart of contact
 * situations over seven days, a pie of the day's charges and a bar chart of charge totals for six
 * months, and shows one random stored message. b4xpage_created loads the layouts and starts the
 * helpers. In b4xpage_appear, loadresumo must run before createbarchart, because it fills the
 * ordered map and month keys that the bar chart reads. The change-date and export buttons first
 * check starter._premiumflag: users without premium are offered the subscription page, and premium
 * users go on to pickdate (reload for a chosen day) or exportdiario (snapshot a panel to JPEG and
 * share it).
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageresumodiario extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * One sub table, static and shared by every instance. It is filled from this class by
	 * reflection the first time any instance initializes, and later instances pass it straight
	 * into their BA.
	 */
	private static HashMap<String, Method> htSubs;
	
	/**
	 * Sets up the BA context once per instance, then runs class_globals so that every field gets a
	 * fresh wrapper before _initialize returns. In shell mode, class_globals is called by
	 * reflection and the event path is skipped.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageresumodiario");
            // Only the first instance pays for loading the sub table; the static field is checked
            // rather than ba.htSubs, so later instances reuse it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pageresumodiario.class).invoke(this, new Object[] {null});
            return;
        }
        // Outside shell mode, class_globals is raised as an event through the BA, which reaches
        // _class_globals by its name.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public B4XViewWrapper _page = null;
public B4XViewWrapper.XUI _xui = null;
public PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public ScrollViewWrapper _scvdiario = null;
public PanelWrapper _pdiario = null;
public PanelWrapper _pdiario2 = null;
public PanelWrapper _pnl2lines = null;
public PanelWrapper _pcontent = null;
public LabelWrapper _lbdiaatd = null;
public LabelWrapper _lbdiacad = null;
public LabelWrapper _lbdica = null;
/**
 * Holds one starter._dataresumo record per contact date. Each run of CreateCharts4 clears it and
 * refills it, and the line chart is drawn from it.
 */
public List _datalist = null;
public LabelWrapper _lbdiaaniv = null;
public LabelWrapper _lbanivmanha = null;
public LabelWrapper _lbparcdia = null;
public LabelWrapper _lbrecdia = null;
public LabelWrapper _lbvlrrec = null;
public LabelWrapper _lbvlrpen = null;
public LabelWrapper _lbdiasusoinfo = null;
public LabelWrapper _lbdiasuso = null;
public LabelWrapper _lbmesatd = null;
public LabelWrapper _lbtotalatendimentos = null;
public LabelWrapper _lbtotalvencimentos = null;
public piechart _piechart1 = null;
/**
 * Counts every failed ad load, including on phones. Only failures seen while the counter is 0 to 3
 * are logged, and only on tablets.
 */
public int _adcounter = 0;
public clssaveas _saveas = null;
/**
 * Raw results of the monthly SUM queries, replaced with 0 when a query yields null. loadresumo
 * converts them to floats for the ordered map and formats them as currency for the totals label.
 */
public Object _vlr_mes = null;
public Object _vlr_mes_ant = null;
public Object _vlr_mes_menos2 = null;
public Object _vlr_mes_menos3 = null;
public Object _vlr_mes_menos4 = null;
public Object _vlr_mes_menos5 = null;
/**
 * Maps a month key in MM/yyyy form to that month's float charge total. loadresumo fills it and
 * createbarchart reads it.
 */
public b4xorderedmap _orderedmap = null;
/**
 * Month keys for the current month and the five before it. They label the bars and look up their
 * values in _orderedmap, so loadresumo must set them before createbarchart runs.
 */
public String _mesatual = "";
public String _mesanterior = "";
public String _mesmenos2 = "";
public String _mesmenos3 = "";
public String _mesmenos4 = "";
public String _mesmenos5 = "";
public PanelWrapper _pnlbars = null;
public ButtonWrapper _btnalteradata = null;
public PanelWrapper _pnlexportar = null;
public LabelWrapper _lbdataatualiza = null;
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
 * Sends an analytics event and opens the subscription page; without an internet connection it only
 * shows a toast and opens nothing.
 */
public String  _opensubscription() throws Exception{
// The check comes first, so a tap while offline sends no analytics event and opens no page.
if (!funcoes._isnetworkconnected(ba)) {
Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a tela de assinatura!"),true);
return "";
}
starter._analytics.SendEvent("Acesso_Assinatura",Common.createMap(new Object[]{"tela","Main"}));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
/**
 * Wraps the theme's dark primary color in a ColorDrawable with a corner radius of 0 and gives it
 * to the action bar as its background.
 */
public String  _actionbar_cor() throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize(themecolors._primarydarkcolor,(int) (0));
_actionbar._setbackground(_cd.getObject());
return "";
}
public String  _adv1_adscreendismissed() throws Exception{
return "";
}
public String  _adv1_failedtoreceivead(String _errorcode) throws Exception{
if (funcoes._istablet(ba)) { 
// limits the number of logged failures
if (_adcounter<4) { 
Common.LogImpl("7237436933","Adview failed: "+BA.NumberToString(funcoes._geterrorcodead(ba,_errorcode)),0);
 };
 };
// The increment sits outside both checks. On a phone the counter still rises, so a later tablet
// check sees the total: after four failures nothing more is logged.
_adcounter = (int) (_adcounter+1);
return "";
}
public String  _adv1_receivead() throws Exception{
// Successful ad loads are logged only on tablets; nothing else changes.
if (funcoes._istablet(ba)) { 
Common.LogImpl("7237502466","Adview received ",0);
 };
return "";
}
public String  _b4xpage_appear() throws Exception{
// CreateCharts4 is a resumable sub. It returns here at its first Sleep(0), so loadresumo runs
// while the line points are still being added. Both use the current instant, so the page always
// opens on today.
_createcharts4(DateTime.getNow());
_loadresumo(DateTime.getNow());
// Reads _orderedmap and the _mes keys, which loadresumo has just filled, so this call must stay
// after it.
_createbarchart();
_loadmessage();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Runs once when the page is created. It loads the "diario1" layout into the root, initializes the
 * helpers, sizes the content and scroll views, and then fills the scroll panel with "diario2".
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
CSBuilder _cs = null;
_page = _root1;
// Sets the app-wide date and time formats. DateTime.Date in the title, the chart labels and
// pickdate depends on them, and exportdiario puts these same patterns back after changing them for
// its file name.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
_page.LoadLayout("diario1",ba);
// The ordered map and the save helper are initialized once here. After this, loadresumo only puts
// values into the map.
_orderedmap._initialize(ba);
_saveas._initialize(ba);
// The action bar is built inside _pnlab using that panel's height, with this page as the target
// for its events. Home_Click from the menu item added in _create_actionbar therefore arrives in
// _home_click.
_actionbar._initialize(ba,_pnlab,true,true,_pnlab.getHeight(),false,this);
_create_actionbar();
// Logs a plain "Resumo" analytics event with a Null map, so no parameters are sent.
starter._analytics.SendEvent("Resumo",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) Common.Null));
_datalist.Initialize();
// Stretches _pcontent vertically from the bottom of the action bar down to 100% of the screen
// height.
scalexy._fitbetween(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _pcontent.getObject()),_pnlab.getHeight(),Common.PerYToCurrent(100.0F,ba));
// Places the scroll view inside _pcontent with a margin of 1% of the screen height at the top and
// bottom. It has to run after the line above, which sets the _pcontent height read here.
scalexy._fitbetween(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _scvdiario.getObject()),Common.PerYToCurrent(1.0F,ba),_pcontent.getHeight()-Common.PerYToCurrent(1.0F,ba));
_scvdiario.getPanel().LoadLayout("diario2",ba);
// Makes the scroll panel exactly as tall as the three stacked panels. For example, panels of 600,
// 500 and 80 pixels give 1180. It depends on "diario2" having just been loaded.
_scvdiario.getPanel().setHeight(_pdiario.getHeight()+_pdiario2.getHeight()+_pnlexportar.getHeight());
_pdiario.setColor(themecolors._panelbackgroundcolor);
_pdiario2.setColor(themecolors._panelbackgroundcolor);
_cs = new CSBuilder();
// The icon glyph is set in the icon typeface at size 20. Both Pop calls drop that size and
// typeface before the bold label text, which is shifted up by 3 dip so that it lines up with the
// icon.
_cs.Initialize().Size(20).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(59670))).Pop().Pop().VerticalAlign(-Common.DipToCurrent(3)).Bold().Append(BA.ObjectToCharSequence(" Alterar Data")).PopAll();
_btnalteradata.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Resets the font scale on the two top panels only when the user has raised it above 1.0. For
// example, 1.15 triggers the reset and 1.0 does not.
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._resetuserfontscale(ba,_pcontent);
funcoes._resetuserfontscale(ba,_pnlab);
 };
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Starts the change-date flow as a resumable sub. The call returns at once if the premium dialog
 * is shown.
 */
public void  _btnalteradata_click() throws Exception{
ResumableSub_btnAlteraData_Click rsub = new ResumableSub_btnAlteraData_Click(this);
rsub.resume(ba, null);
}
/**
 * A state machine for the change-date button. A premium user goes from state 1 straight to state
 * 10, which calls pickdate. Anyone else gets a dialog in state 3. Every branch after the dialog
 * returns before reaching state 10, so in that run the date picker never opens.
 */
public static class ResumableSub_btnAlteraData_Click extends BA.ResumableSub {
public ResumableSub_btnAlteraData_Click(pageresumodiario parent) {
this.parent = parent;
}
pageresumodiario parent;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
// _inttobool turns the integer flag into a boolean. Only a false result routes through the premium
// dialog in state 3.
if (!funcoes._inttobool(ba,starter._premiumflag)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("O acesso a ")).Bold().Append(BA.ObjectToCharSequence("alteração de data do resumo")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na ")).BackgroundColor(Colors.RGB((int) (240),(int) (0),(int) (240))).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf005))+" "+Common.Chr((int) (0xf005))+" "+Common.Chr((int) (0xf005))+" "+Common.Chr((int) (0xf005))+" "+Common.Chr((int) (0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size((int) (14)).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("Inteligência Artificial")).Pop().Append(BA.ObjectToCharSequence(" para seus negócios")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
// The positive text is empty. "Cancelar" is the cancel button and "Versão PREMIUM" is the negative
// button, so in the switch below NEGATIVE means the user chose the premium offer.
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Confira a Versão Premium"),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
// Pauses until the msgbox_result event. Its first argument comes back in result[0] when resume is
// called with state 11.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 9;
// switchObjectToInt gives 0 for NEGATIVE and 1 for CANCEL. Any other answer matches neither case
// and leaves state 9 from the line above.
switch (BA.switchObjectToInt(_result,DialogResponse.NEGATIVE,DialogResponse.CANCEL)) {
case 0: {
this.state = 6;
break;
}
case 1: {
this.state = 8;
break;
}
}
break;

// Opens the subscription page and returns. Nothing resumes this sub again, so state 9 and state 10
// are never reached here.
case 6:
this.state = 9;
parent._opensubscription();
return;

case 8:
this.state = 9;
return;

// Reached only when the answer matched neither button. It stores state 10 but returns, so pickdate
// is still not called.
case 9:
this.state = 10;
return;

// Setting state -1 before the call makes the next loop pass end the sub after pickdate returns.
case 10:
this.state = -1;
parent._pickdate();
break;

default:
break;
            }
        }
    
}
}
public void  _btnexportar_click() throws Exception{
ResumableSub_btnExportar_Click rsub = new ResumableSub_btnExportar_Click(this);
rsub.resume(ba, null);
}
/**
 * The same premium gate as the change-date flow, with its own dialog text. State 10 leads to
 * exportdiario instead of pickdate.
 */
public static class ResumableSub_btnExportar_Click extends BA.ResumableSub {
public ResumableSub_btnExportar_Click(pageresumodiario parent) {
this.parent = parent;
}
pageresumodiario parent;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
if (!funcoes._inttobool(ba,starter._premiumflag)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("O acesso ao ")).Bold().Append(BA.ObjectToCharSequence("compartilhamento do resumo do dia")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na ")).BackgroundColor(Colors.RGB((int) (240),(int) (0),(int) (240))).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf005))+" "+Common.Chr((int) (0xf005))+" "+Common.Chr((int) (0xf005))+" "+Common.Chr((int) (0xf005))+" "+Common.Chr((int) (0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size((int) (14)).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("Inteligência Artificial")).Pop().Append(BA.ObjectToCharSequence(" para seus negócios")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
// The button roles match the other dialog: NEGATIVE is the premium offer and CANCEL closes the
// dialog.
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Confira a Versão Premium"),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null));
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 9;
switch (BA.switchObjectToInt(_result,DialogResponse.NEGATIVE,DialogResponse.CANCEL)) {
case 0: {
this.state = 6;
break;
}
case 1: {
this.state = 8;
break;
}
}
break;

case 6:
this.state = 9;
parent._opensubscription();
return;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
return;

case 10:
// Reached only by premium users, who skip the dialog.
this.state = -1;
parent._exportdiario();
break;

default:
break;
            }
        }
    
}
}
/**
 * Gives every view, helper and value field a fresh object before any layout is loaded. The helper
 * objects still need their own _initialize calls in b4xpage_created.
 */
public String  _class_globals() throws Exception{
_page = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_scvdiario = new ScrollViewWrapper();
_pdiario = new PanelWrapper();
_pdiario2 = new PanelWrapper();
_pnl2lines = new PanelWrapper();
_pcontent = new PanelWrapper();
_lbdiaatd = new LabelWrapper();
_lbdiacad = new LabelWrapper();
_lbdica = new LabelWrapper();
_datalist = new List();
_lbdiaaniv = new LabelWrapper();
_lbanivmanha = new LabelWrapper();
_lbparcdia = new LabelWrapper();
_lbrecdia = new LabelWrapper();
_lbvlrrec = new LabelWrapper();
_lbvlrpen = new LabelWrapper();
_lbdiasusoinfo = new LabelWrapper();
_lbdiasuso = new LabelWrapper();
_lbmesatd = new LabelWrapper();
_lbtotalatendimentos = new LabelWrapper();
_lbtotalvencimentos = new LabelWrapper();
_piechart1 = new piechart();
_adcounter = 0;
_saveas = new clssaveas();
// Plain placeholders. loadresumo replaces them with query results or 0 before they are converted.
_vlr_mes = new Object();
_vlr_mes_ant = new Object();
_vlr_mes_menos2 = new Object();
_vlr_mes_menos3 = new Object();
_vlr_mes_menos4 = new Object();
_vlr_mes_menos5 = new Object();
_orderedmap = new b4xorderedmap();
_mesatual = "";
_mesanterior = "";
_mesmenos2 = "";
_mesmenos3 = "";
_mesmenos4 = "";
_mesmenos5 = "";
_pnlbars = new PanelWrapper();
_btnalteradata = new ButtonWrapper();
_pnlexportar = new PanelWrapper();
_lbdataatualiza = new LabelWrapper();
return "";
}
public String  _create_actionbar() throws Exception{
// Adds a single left-arrow item from the assets. Its event name is "Home_Click", which the action
// bar sends to _home_click on this page.
_actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// Moves the title to the right by a distance equal to the bar panel's height.
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
// The date uses the dd/MM/yyyy format set in b4xpage_created. pickdate later replaces this text
// with the chosen day.
_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Resumo do Dia:  "+DateTime.Date(DateTime.getNow())));
if (starter._istablet) { 
// On tablets the title grows by 30%, rounded down. For example, a text size of 20 becomes 26.
_actionbar._titlelabel.setTextSize((float) (Common.Floor(_actionbar._titlelabel.getTextSize()*1.3)));};
_actionbar_cor();
return "";
}
/**
 * Draws six bars, one per month, from _orderedmap. The largest value picks a fixed Y range, so the
 * scale steps in buckets instead of fitting the data exactly.
 */
public String  _createbarchart() throws Exception{
charts._bardata _bd = null;
charts._graph _g = null;
double _maiorvalor = 0;
float _ystart = 0f;
float _yend = 0f;
float _yinterval = 0f;
List _lval = null;
_lval = new List();
_lval = _orderedmap._getvalues();
// descending: the first item is the largest value
_lval.Sort(false);
// After the descending sort, item 0 is the maximum. The chart needs the map to hold at least one
// value, which loadresumo provides.
_maiorvalor = BA.ObjectToNumber(_lval.Get((int) (0)));
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7237633547",BA.NumberToString(_maiorvalor),Colors.Yellow);
 };
_ystart = (float) (0);
// Picks the first condition that is true. For example, a maximum of 4500 falls in the range above
// 3000 up to 6000, giving YEnd 6000 with gridlines every 1000. A maximum of exactly 3000 stays in
// the range up to 3000 with steps of 500.
switch (BA.switchObjectToInt(true,_maiorvalor>0 && _maiorvalor<=1000,_maiorvalor>1000 && _maiorvalor<=3000,_maiorvalor>3000 && _maiorvalor<=6000,_maiorvalor>6000 && _maiorvalor<=10000,_maiorvalor>10000 && _maiorvalor<=30000,_maiorvalor>30000 && _maiorvalor<=50000,_maiorvalor>50000 && _maiorvalor<=100000,_maiorvalor>100000 && _maiorvalor<=150000,_maiorvalor>150000 && _maiorvalor<=200000)) {
case 0:
_yend = (float) (1000);
_yinterval = (float) (200);
 break;
case 1:
_yend = (float) (3000);
_yinterval = (float) (500);
 break;
case 2:
_yend = (float) (6000);
_yinterval = (float) (1000);
 break;
case 3:
_yend = (float) (10000);
_yinterval = (float) (1000);
 break;
case 4:
_yend = (float) (30000);
_yinterval = (float) (5000);
 break;
case 5:
_yend = (float) (50000);
_yinterval = (float) (5000);
 break;
case 6:
_yend = (float) (100000);
_yinterval = (float) (10000);
 break;
case 7:
_yend = (float) (150000);
_yinterval = (float) (10000);
 break;
case 8:
_yend = (float) (200000);
_yinterval = (float) (10000);
 break;
// Reached when the maximum is 0 or less, or above 200000. The axis is then drawn with a range and
// interval of 0.
default:
_yend = (float) (0);
_yinterval = (float) (0);
 break;
}
_bd = new charts._bardata();
_bd.Initialize();
// Draws into _pnlbars with 40 dip bars, side by side rather than stacked, all in one
// semi-transparent blue.
_bd.Target = _pnlbars;
_bd.BarsWidth = Common.DipToCurrent((int) (40));
_bd.Stacked = false;
charts._addbarcolor(ba,_bd,Colors.ARGB((int) (230),(int) (60),(int) (50),(int) (200)));
// Bars are added from the oldest month to the current one, so the current month comes last. Each
// value is looked up by the month key loadresumo stored.
charts._addbarvalues(ba,_bd,_mesmenos5,new float[]{(float)(BA.ObjectToNumber(_orderedmap._get(_mesmenos5)))});
charts._addbarvalues(ba,_bd,_mesmenos4,new float[]{(float)(BA.ObjectToNumber(_orderedmap._get(_mesmenos4)))});
charts._addbarvalues(ba,_bd,_mesmenos3,new float[]{(float)(BA.ObjectToNumber(_orderedmap._get(_mesmenos3)))});
charts._addbarvalues(ba,_bd,_mesmenos2,new float[]{(float)(BA.ObjectToNumber(_orderedmap._get(_mesmenos2)))});
charts._addbarvalues(ba,_bd,_mesanterior,new float[]{(float)(BA.ObjectToNumber(_orderedmap._get(_mesanterior)))});
charts._addbarvalues(ba,_bd,_mesatual,new float[]{(float)(BA.ObjectToNumber(_orderedmap._get(_mesatual)))});
_g = new charts._graph();
_g.Initialize();
// The title spans the oldest and newest month keys, for example "Valores do Mês: 10/…" through
// "03/…" with their years.
_g.Title = "Valores do Mês: "+_mesmenos5+" - "+_mesatual;
_g.YStart = _ystart;
_g.YEnd = _yend;
_g.YInterval = _yinterval;
_g.AxisColor = Colors.Black;
charts._drawbarchart(ba,_g,_bd,Colors.White);
return "";
}
/**
 * Wraps the line-chart build in a resumable sub so that it can yield between points. The caller
 * continues as soon as the first Sleep is reached.
 */
public void  _createcharts4(long _data) throws Exception{
ResumableSub_CreateCharts4 rsub = new ResumableSub_CreateCharts4(this,_data);
rsub.resume(ba, null);
}
/**
 * A state machine that builds the line chart for the seven days ending the day after _data. It
 * runs three GROUP BY queries (waiting, finished, cancelled), merges their counts per date into
 * _datalist, and then adds one point per record with a Sleep(0) after each. States 66 to 81 are
 * the loop tests and increments for the five For loops.
 */
public static class ResumableSub_CreateCharts4 extends BA.ResumableSub {
public ResumableSub_CreateCharts4(pageresumodiario parent,long _data) {
this.parent = parent;
this._data = _data;
}
pageresumodiario parent;
long _data;
int _dtint = 0;
charts._linedata _ld = null;
SQL.CursorWrapper _cur = null;
String _qry = "";
int _i = 0;
starter._dataresumo _dtr = null;
boolean _encontrou = false;
int _j = 0;
starter._dataresumo _dtr2 = null;
starter._dataresumo _dt = null;
charts._graph _g = null;
/**
 * Step and limit pairs for the For loops. Every step is 1 and each limit is a row count or list
 * size minus one, so a count of zero skips the loop body.
 */
int step15;
int limit15;
int step27;
int limit27;
int step30;
int limit30;
int step49;
int limit49;
int step52;
int limit52;
int step69;
int limit69;
int step75;
int limit75;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// From here on, any exception inside the switch sends control to state 64 through the catch block
// below, instead of propagating.
this.state = 65;
this.catchState = 64;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 64;
_dtint = 0;
_ld = new charts._linedata();
_ld.Initialize();
// Lines are drawn onto _pnl2lines. The three colors are added in the same order as the three
// values of each point: waiting, finished, cancelled.
_ld.Target = parent._pnl2lines;
// The points of the last run are dropped, so each appear or date change draws its own seven days.
parent._datalist.Clear();
charts._setlinecolor(ba,_ld,Colors.RGB((int) (0),(int) (128),(int) (0)));
charts._setlinecolor(ba,_ld,Colors.RGB((int) (0),(int) (111),(int) (221)));
charts._setlinecolor(ba,_ld,Colors.RGB((int) (200),(int) (0),(int) (0)));
_cur = new SQL.CursorWrapper();
_qry = "";
// With no data, the fallback loop runs for i = 0 to 6, which gives seven empty points.
_dtint = (int) (6);
// The situation value comes from the language map, so the stored situacao text must match the
// translated string. BETWEEN is inclusive: for a chosen day D the range runs from D−5 to D+1,
// seven calendar days.
_qry = "SELECT datacontato, situacao, COUNT(situacao) as ct_sit FROM contato WHERE (situacao = '"+BA.ObjectToString(lg._langmap.Get("contato.aguardando"))+"') AND (datacontato BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.Add(_data,(int) (0),(int) (0),(int) (-5))))+"' And '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.Add(_data,(int) (0),(int) (0),(int) (1))))+"') GROUP BY datacontato, situacao";
// The query runs on the database object owned by the main page, so that page must already hold an
// open connection.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),b4xpages._mainpage(ba)._databasesql.ExecQuery(_qry));
break;

case 4:
this.state = 11;
// With no waiting rows, state 11 runs the next query directly, without adding any records.
if (_cur.getRowCount()>0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
this.step15 = 1;
// The loop runs from 0 to rowCount−1. State 66 tests the bound and state 67 advances _i.
this.limit15 = (int) (_cur.getRowCount()-1);
_i = 0 ;
this.state = 66;
break;

case 9:
this.state = 67;
_cur.setPosition(_i);
_dtr = new starter._dataresumo();
_dtr.Initialize();
// The first query creates one record per date. Fields not set here keep their initial values until
// a later query matches the same date.
_dtr.data = _cur.GetString("datacontato");
// The count arrives as text and is parsed as a double before being cast. For example, "3" becomes
// 3.0 and then 3.
_dtr.sit_agua = (long)(Double.parseDouble(_cur.GetString("ct_sit")));
parent._datalist.Add((Object)(_dtr));
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 12;
// The same seven-day range for finished contacts. Its rows are merged into the records made above
// instead of being appended blindly.
_qry = "SELECT datacontato, situacao, COUNT(situacao) as ct_sit FROM contato WHERE (situacao = '"+BA.ObjectToString(lg._langmap.Get("contato.finalizado"))+"') AND (datacontato BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.Add(_data,(int) (0),(int) (0),(int) (-5))))+"' And '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.Add(_data,(int) (0),(int) (0),(int) (1))))+"') GROUP BY datacontato, situacao";
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),b4xpages._mainpage(ba)._databasesql.ExecQuery(_qry));
break;

case 12:
this.state = 30;
if (_cur.getRowCount()>0) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 29;
this.step27 = 1;
this.limit27 = (int) (_cur.getRowCount()-1);
_i = 0 ;
this.state = 68;
break;

case 17:
this.state = 18;
_cur.setPosition(_i);
_encontrou = false;
break;

case 18:
this.state = 25;
this.step30 = 1;
// For each finished row, a linear scan over _datalist looks for a record with the same date
// string. This costs rows × records comparisons.
this.limit30 = (int) (parent._datalist.getSize()-1);
_j = 0 ;
this.state = 70;
break;

case 20:
this.state = 21;
_dtr2 = (starter._dataresumo)(parent._datalist.Get(_j));
break;

case 21:
this.state = 24;
// Dates are matched as exact strings, so both queries must return datacontato in the same text
// form.
if ((_dtr2.data).equals(_cur.GetString("datacontato"))) { 
this.state = 23;
}
break;

case 23:
this.state = 24;
// date already in the list: update its count
_encontrou = true;
_dtr2.sit_fim = (long)(Double.parseDouble(_cur.GetString("ct_sit")));
break;

case 24:
this.state = 71;
break;

case 25:
this.state = 28;
if (!_encontrou) { 
this.state = 27;
}
break;

// A date with no waiting rows gets a new record at the end of the list. Its waiting count stays at
// its initial value.
case 27:
this.state = 28;
_dtr = new starter._dataresumo();
_dtr.Initialize();
_dtr.data = _cur.GetString("datacontato");
_dtr.sit_fim = (long)(Double.parseDouble(_cur.GetString("ct_sit")));
parent._datalist.Add((Object)(_dtr));
break;

case 28:
this.state = 69;
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 31;
// The cancelled counts go through the same find-or-append merge. Dates first seen here are
// appended after all the others.
_qry = "SELECT datacontato, situacao, COUNT(situacao) as ct_sit FROM contato WHERE (situacao = '"+BA.ObjectToString(lg._langmap.Get("contato.cancelado"))+"') AND (datacontato BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.Add(_data,(int) (0),(int) (0),(int) (-5))))+"' And '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.Add(_data,(int) (0),(int) (0),(int) (1))))+"') GROUP BY datacontato, situacao";
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),b4xpages._mainpage(ba)._databasesql.ExecQuery(_qry));
break;

case 31:
this.state = 49;
if (_cur.getRowCount()>0) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 48;
this.step49 = 1;
this.limit49 = (int) (_cur.getRowCount()-1);
_i = 0 ;
this.state = 72;
break;

case 36:
this.state = 37;
_cur.setPosition(_i);
_encontrou = false;
break;

case 37:
this.state = 44;
this.step52 = 1;
this.limit52 = (int) (parent._datalist.getSize()-1);
_j = 0 ;
this.state = 74;
break;

case 39:
this.state = 40;
_dt = (starter._dataresumo)(parent._datalist.Get(_j));
break;

case 40:
this.state = 43;
if ((_dt.data).equals(_cur.GetString("datacontato"))) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
_encontrou = true;
_dt.sit_canc = (long)(Double.parseDouble(_cur.GetString("ct_sit")));
break;

case 43:
this.state = 75;
break;

case 44:
this.state = 47;
if (!_encontrou) { 
this.state = 46;
}
break;

case 46:
this.state = 47;
_dtr = new starter._dataresumo();
_dtr.Initialize();
_dtr.data = _cur.GetString("datacontato");
_dtr.sit_canc = (long)(Double.parseDouble(_cur.GetString("ct_sit")));
parent._datalist.Add((Object)(_dtr));
break;

case 47:
this.state = 73;
break;

case 48:
this.state = 49;
break;

case 49:
this.state = 62;
// Points are added in list order, with no sort: dates from the waiting query first, then dates
// first found by the finished or cancelled queries.
if (parent._datalist.getSize()>0) { 
this.state = 51;
}else {
this.state = 57;
}
break;

case 51:
this.state = 52;
break;

case 52:
this.state = 55;
this.step69 = 1;
this.limit69 = (int) (parent._datalist.getSize()-1);
_i = 0 ;
this.state = 76;
break;

case 54:
this.state = 77;
_dt = (starter._dataresumo)(parent._datalist.Get(_i));
// The label is the stored date reformatted by _safedateformat_dd_mm_yyyy. The three floats are the
// waiting, finished and cancelled counts, in the same order as the line colors.
charts._addlinepoint(ba,_ld,funcoes._safedateformat_dd_mm_yyyy(ba,_dt.data),new float[]{_dt.sit_agua,_dt.sit_fim,_dt.sit_canc},true);
// lets the canvas render after each point
Common.Sleep(ba,this,(int) (0));
this.state = 78;
// Returns to the message loop. Sleep resumes this sub in state 78, which goes on to the increment
// in state 77.
return;

case 55:
this.state = 62;
break;

case 57:
this.state = 58;
break;

case 58:
this.state = 61;
this.step75 = 1;
// The upper bound is _dtint, which is 6, so i runs from 0 to 6 inclusive.
this.limit75 = _dtint;
_i = 0 ;
this.state = 79;
break;

case 60:
this.state = 80;
// no data: draws empty points for the last days
charts._addlinepoint(ba,_ld,DateTime.Date(DateTime.Add(DateTime.getNow(),(int) (0),(int) (0),-_i)),new float[]{0.0F,0.0F,0.0F},true);
Common.Sleep(ba,this,(int) (0));
this.state = 81;
return;

case 61:
this.state = 62;
break;

case 62:
this.state = 65;
_g = new charts._graph();
_g.Initialize();
_g.Title = "Atendimentos - Últimos 7 dias";
_g.XAxis = "";
_g.YAxis = "quantidade";
_g.YStart = (float) (0);
// The Y axis is fixed at 0 to 16 with lines every 4, whatever the counts are.
_g.YEnd = (float) (16);
_g.YInterval = (float) (4);
_g.AxisColor = Colors.Gray;
charts._drawlinechart(ba,_g,_ld,Colors.Transparent);
// Legends are drawn on the chart canvas 25 dip from the top. Each is centered at 14%, 45% or 75%
// of the screen width, in its line's color.
_ld.Canvas.DrawText(ba,"Aguardando",Common.PerXToCurrent((float) (14),ba),(float) (Common.DipToCurrent((int) (25))),TypefaceWrapper.DEFAULT_BOLD,(float) (14),Colors.RGB((int) (0),(int) (128),(int) (0)),BA.getEnumFromString(Paint.Align.class,"CENTER"));
_ld.Canvas.DrawText(ba,"Finalizado",Common.PerXToCurrent((float) (45),ba),(float) (Common.DipToCurrent((int) (25))),TypefaceWrapper.DEFAULT_BOLD,(float) (14),Colors.RGB((int) (0),(int) (111),(int) (221)),BA.getEnumFromString(Paint.Align.class,"CENTER"));
_ld.Canvas.DrawText(ba,"Cancelado",Common.PerXToCurrent((float) (75),ba),(float) (Common.DipToCurrent((int) (25))),TypefaceWrapper.DEFAULT_BOLD,(float) (14),Colors.RGB((int) (200),(int) (0),(int) (0)),BA.getEnumFromString(Paint.Align.class,"CENTER"));
// Closes the cursor, which at this point holds the cancelled query.
_cur.Close();
break;

// The error path. It logs the exception stored by the catch block and shows a toast, then resets
// catchState so that a later exception would propagate.
case 64:
this.state = 65;
this.catchState = 0;
Common.LogImpl("7237371512",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gerar gráfico!"+"\n"+"Contate nosso suporte."),false);
break;

case 65:
this.state = -1;
this.catchState = 0;
break;

case 66:
this.state = 10;
if (this.step15 > 0 && _i <= this.limit15 || this.step15 < 0 && _i >= this.limit15) this.state = 9;
break;

case 67:
this.state = 66;
_i = _i + this.step15 ;
break;

case 68:
this.state = 29;
if (this.step27 > 0 && _i <= this.limit27 || this.step27 < 0 && _i >= this.limit27) this.state = 17;
break;

case 69:
this.state = 68;
_i = _i + this.step27 ;
break;

case 70:
this.state = 25;
if (this.step30 > 0 && _j <= this.limit30 || this.step30 < 0 && _j >= this.limit30) this.state = 20;
break;

case 71:
this.state = 70;
_j = _j + this.step30 ;
break;

case 72:
this.state = 48;
if (this.step49 > 0 && _i <= this.limit49 || this.step49 < 0 && _i >= this.limit49) this.state = 36;
break;

case 73:
this.state = 72;
_i = _i + this.step49 ;
break;

case 74:
this.state = 44;
if (this.step52 > 0 && _j <= this.limit52 || this.step52 < 0 && _j >= this.limit52) this.state = 39;
break;

case 75:
this.state = 74;
_j = _j + this.step52 ;
break;

case 76:
this.state = 55;
if (this.step69 > 0 && _i <= this.limit69 || this.step69 < 0 && _i >= this.limit69) this.state = 54;
break;

case 77:
this.state = 76;
_i = _i + this.step69 ;
break;

case 78:
this.state = 77;
break;

case 79:
this.state = 61;
if (this.step75 > 0 && _i <= this.limit75 || this.step75 < 0 && _i >= this.limit75) this.state = 60;
break;

case 80:
this.state = 79;
_i = _i + this.step75 ;
break;

case 81:
this.state = 80;
break;

default:
break;
}
    }
    catch (Exception e) {
        // With catchState 0 there is no handler, so the exception is rethrown. Otherwise the saved
        // state is resumed on the next loop pass with LastException set.
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        ba.setLastException(e);
    }
}
}
}
/**
 * Writes the snapshot to the internal folder first and then shares that file. The order matters
 * because _sharefile copies the file from there.
 */
public String  _sharesnapshot(String _filename) throws Exception{
_savesnapshot(File.getDirInternal(),_filename);
_sharefile(File.getDirInternal(),_filename);
return "";
}
/**
 * Builds a time-stamped JPEG name from the current date and time, then shares a snapshot saved
 * under that name.
 */
public String  _exportdiario() throws Exception{
String _nowfile = "";
// The date and time patterns change only long enough to build the name. They have no slashes or
// colons, which would break a file name; the result is "diario_", eight date digits, four time
// digits and ".jpg".
DateTime.setDateFormat("ddMMyyyy");
DateTime.setTimeFormat("HHmm");
_nowfile = "diario_"+DateTime.Date(DateTime.getNow())+DateTime.Time(DateTime.getNow())+".jpg";
// Puts back the formats from b4xpage_created. Other calls to DateTime.Date on this page rely on
// them.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
_sharesnapshot(_nowfile);
return "";
}
/**
 * Handles the action bar's back arrow by closing this page through B4XPages.
 */
public String  _home_click(clsactionbar _cabutton,ConcreteViewWrapper _target) throws Exception{
b4xpages._closepage(ba,this);
return "";
}
/**
 * Returns this instance after the one-time BA setup, so the caller can chain on the result.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Shows one randomly chosen message in _lbdica. The theme is "Black Friday" from 15 days before
 * that holiday until 1 day after it, and "Gerencial" otherwise.
 */
public String  _loadmessage() throws Exception{
int _currentyear = 0;
long _bf1 = 0L;
long _bf2 = 0L;
String _temprand = "";
String _myquery = "";
SQL.ResultSetWrapper _mycursor = null;
String _msgtemp = "";
String _autor = "";
CSBuilder _cs = null;
_currentyear = DateTime.GetYear(DateTime.getNow());
// _bf1 is the day after the holiday that cholidays computes for this year, and _bf2 is 15 days
// before it. These are the two ends of the seasonal window.
_bf1 = DateTime.Add(cholidays._whenis_blackfriday2(ba,_currentyear),(int) (0),(int) (0),(int) (1));
_bf2 = DateTime.Add(cholidays._whenis_blackfriday2(ba,_currentyear),(int) (0),(int) (0),(int) (-15));
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7237305865","(DEV) ano: "+BA.NumberToString(_currentyear),0);
Common.LogImpl("7237305866","(DEV) bf1: "+BA.NumberToString(_bf1),0);
Common.LogImpl("7237305867","(DEV) bf(-10): "+BA.NumberToString(_bf2),0);
 };
// Both ends are inclusive and compared as tick values. For example, 16 days before the holiday
// gives "Gerencial", and 15 days before gives "Black Friday".
_temprand = (DateTime.getNow()<=_bf1 && DateTime.getNow()>=_bf2) ? "Black Friday" : "Gerencial";
// RANDOM() with LIMIT 1 picks a single row of the chosen theme on every appear, so the message
// changes between visits.
_myquery = "SELECT mensagem, autor, tema, formato, arquivo, id FROM climsg WHERE (tema = '"+_temprand+"') ORDER BY RANDOM() LIMIT 1";
try {
_mycursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),b4xpages._mainpage(ba)._databasesql.ExecQuery(_myquery));
// With no row of that theme, the label is left as it was and is not made visible here.
if (_mycursor.getRowCount()>0) { 
_mycursor.setPosition((int) (0));
// The stored text goes through funcoes._xorstring with starter._cipherkey before it is shown.
_msgtemp = funcoes._xorstring(ba,_mycursor.GetString("mensagem"),starter._cipherkey);
_autor = _mycursor.GetString("autor");
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.RGB((int) (0),(int) (0),(int) (128))).Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.ITALIC)).Append(BA.ObjectToCharSequence(_msgtemp)).Pop().Pop();
// The author line is added only when it is non-empty. It goes on a new line, 3 units smaller than
// the label text, in black and in parentheses.
if (_autor.length()>0) { 
_cs.Append(BA.ObjectToCharSequence("\n")).Size((int) (_lbdica.getTextSize()-3)).Color(Colors.Black).Append(BA.ObjectToCharSequence("( ")).Append(BA.ObjectToCharSequence(_autor)).Append(BA.ObjectToCharSequence(" )"));
 };
_cs.PopAll();
_lbdica.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbdica.SetVisibleAnimated((int) (300),true);
 };
// The close runs whether or not a row was found. A failure anywhere in the try is only logged.
_mycursor.Close();
 }catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7237305914",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Copies the snapshot into the provider's shared folder under a fixed name, which replaces the
 * previous copy each time. It then sends an image intent that carries the file URI and the title
 * text.
 */
public String  _sharefile(String _astdir,String _astfilename) throws Exception{
IntentWrapper _i = null;
File.Copy(_astdir,_astfilename,starter._provider._sharedfolder,"resumodiario.jpg");
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("image/jpg");
_i.SetComponent("");
// The stream extra uses the provider's URI for the copied file rather than a raw path, so the
// receiving app gets the file through the provider.
_i.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri("resumodiario.jpg"));
// Both subject and text reuse the action bar title, which names the day being summarized.
_i.PutExtra("android.intent.extra.SUBJECT",_actionbar._titlelabel.getText());
_i.PutExtra("android.intent.extra.TEXT",_actionbar._titlelabel.getText());
try {
// If no app can handle the intent, the exception is caught and the user sees a toast instead.
Common.StartActivity(ba,_i.getObject());
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Opção não disponível!"),false);
 };
// Logs whether the source file exists, then sends the PostShare event whether or not the intent
// started.
Common.LogImpl("7238157845",BA.ObjectToString(File.Exists(_astdir,_astfilename)),Colors.Yellow);
starter._analytics.SendEvent("PostShare",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) Common.Null));
return "";
}
/**
 * Captures only _pdiario2 as a bitmap and writes it as a JPEG at quality 80. If the snapshot
 * produced no bitmap, nothing is written.
 */
public String  _savesnapshot(String _foldername,String _filename) throws Exception{
B4XViewWrapper _xv = null;
CanvasWrapper.BitmapWrapper _bmp = null;
_xv = new B4XViewWrapper();
_xv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_pdiario2.getObject());
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) _xv.Snapshot().getObject());
// An uninitialized bitmap means the snapshot failed. Returning early skips opening the file, so
// any older file of that name is left as it was.
if (!_bmp.IsInitialized()) {
return "";
}
try {
// OpenOutput is called with append set to false, so an existing file with the same name is
// overwritten.
_bmp.WriteToStream(File.OpenOutput(_foldername,_filename,false).getObject(),(int) (80),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7238092297",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cartão!"),false);
 };
return "";
}
/**
 * Fills the day labels and the pie from queries for _data. It then computes the current month and
 * the five before it from the current instant, not from _data, and stores their charge totals in
 * _orderedmap under MM/yyyy keys. A failure at any step stops the remaining steps, shows a toast,
 * and still updates the timestamp label.
 */
public String  _loadresumo(long _data) throws Exception{
String _qry = "";
String _sint = "";
String _dd = "";
String _mm = "";
long _nmanha = 0L;
List _lst1 = null;
Object _valout_rec = null;
Object _valout_geral = null;
Double _valout = null;
CSBuilder _cs = null;
int _mesdiaatual = 0;
long _nmes = 0L;
long _nmes1 = 0L;
long _nmesanterior = 0L;
long _nmesanterior1 = 0L;
long _nmesmenos2 = 0L;
long _nmesmenos21 = 0L;
long _nmesmenos3 = 0L;
long _nmesmenos31 = 0L;
long _nmesmenos4 = 0L;
long _nmesmenos41 = 0L;
long _nmesmenos5 = 0L;
long _nmesmenos51 = 0L;
String _sint2 = "";
try {
// Counts clients registered on that day by exact string equality with the formatted date.
_qry = "SELECT COUNT(id) FROM cliente WHERE datacadastro = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_data))+"'";
_sint = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
// A null result leaves the previous text in place, but the label is still animated into view
// below.
if (_sint!= null) { 
_lbdiacad.setText(BA.ObjectToCharSequence(_sint));};
_lbdiacad.SetVisibleAnimated((int) (300),true);
// birthdays on the selected day
_dd = Common.NumberFormat(DateTime.GetDayOfMonth(_data),(int) (2),(int) (0));
// NumberFormat pads to two digits with no decimals. For example, day 7 becomes "07" and month 3
// becomes "03".
_mm = Common.NumberFormat(DateTime.GetMonth(_data),(int) (2),(int) (0));
// SQLite's substr is 1-based, so for a stored "1990-07-15" characters 9–10 give "15" and
// characters 6–7 give "07". The year is ignored, so every year matches.
_qry = "SELECT COUNT(id), strftime('%d/%m/%Y',datanascimento) as datanascimento, substr(datanascimento, 9,2) AS dia FROM cliente WHERE substr(datanascimento, 9,2) = '"+_dd+"' AND substr(datanascimento, 6,2) = '"+_mm+"'";
_sint = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_sint!= null) { 
_lbdiaaniv.setText(BA.ObjectToCharSequence(_sint));};
_lbdiaaniv.SetVisibleAnimated((int) (300),true);
// birthdays on the next day
_nmanha = DateTime.Add(_data,(int) (0),(int) (0),(int) (1));
_dd = Common.NumberFormat(DateTime.GetDayOfMonth(_nmanha),(int) (2),(int) (0));
_mm = Common.NumberFormat(DateTime.GetMonth(_nmanha),(int) (2),(int) (0));
_qry = "SELECT COUNT(id), strftime('%d/%m/%Y',datanascimento) as datanascimento, substr(datanascimento, 9,2) AS dia FROM cliente WHERE substr(datanascimento, 9,2) = '"+_dd+"' AND substr(datanascimento, 6,2) = '"+_mm+"'";
_sint = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_sint!= null) { 
_lbanivmanha.setText(BA.ObjectToCharSequence(_sint));};
_lbanivmanha.SetVisibleAnimated((int) (300),true);
_qry = "SELECT count(id) FROM contato WHERE datacontato = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_data))+"'";
_sint = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_sint!= null) { 
_lbdiaatd.setText(BA.ObjectToCharSequence(_sint));};
_lbdiaatd.SetVisibleAnimated((int) (400),true);
_lst1 = new List();
_lst1.Initialize();
// _lst1 collects the pie slices. Each of the next two counts adds a slice only when its result is
// not null.
_qry = "SELECT COUNT(id) FROM cobranca WHERE datavencto = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_data))+"'";
_sint = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_sint!= null) { 
_lbparcdia.setText(BA.ObjectToCharSequence(_sint));};
_lbparcdia.SetVisibleAnimated((int) (400),true);
// Every charge due that day whose situacao is not exactly "recebida" counts as still to be
// received.
_qry = "SELECT COUNT(situacao) FROM cobranca WHERE (datavencto = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_data))+"') AND (situacao <> 'recebida')";
_sint = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_sint!= null) { 
_lbrecdia.setText(BA.ObjectToCharSequence(_sint));
// The text count is parsed as a double and narrowed to float for the slice. For example, "4"
// becomes 4.0.
_lst1.Add(_piechart1._createpieitem("Parcelas a Receber",(float)(Double.parseDouble(_sint)),Colors.RGB((int) (200),(int) (0),(int) (0))));
 };
_lbrecdia.SetVisibleAnimated((int) (400),true);
_qry = "SELECT COUNT(situacao) FROM cobranca WHERE (datavencto = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_data))+"') AND (situacao = 'recebida')";
_sint = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_sint!= null) { 
_lst1.Add(_piechart1._createpieitem("Parcelas Recebidas",(float)(Double.parseDouble(_sint)),Colors.RGB((int) (17),(int) (133),(int) (130))));
 };
// The pie is redrawn from whatever slices were added, which can be none, one or two.
_piechart1._drawpie(_lst1);
_qry = "SELECT SUM(valorpago) FROM cobranca WHERE (datavencto = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_data))+"') AND (situacao = 'recebida')";
_valout_rec = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
// In SQLite, SUM over no matching rows gives NULL. Replacing it with 0 keeps the currency label
// and the subtraction below numeric.
if (_valout_rec== null) { 
_valout_rec = 0;};
if (_valout_rec!= null && BA.ObjectToNumber(_valout_rec)>=0) { 
// The received amount of the day is shown, 0 included.
if (!funcoes._isnull(ba,_valout_rec) && BA.ObjectToNumber(_valout_rec)>=0) { 
_lbvlrrec.setText(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,BA.ObjectToNumber(_valout_rec))));
 };
 };
_lbvlrrec.SetVisibleAnimated((int) (400),true);
_qry = "SELECT SUM(valor) FROM cobranca WHERE (datavencto = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_data))+"')";
_valout_geral = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
// The same replacement for the day's total due. With no charges at all, both totals are 0.
if (_valout_geral== null) { 
_valout_geral = 0;};
// pending = total due minus received
_valout = BA.ObjectToNumber(_valout_geral)-BA.ObjectToNumber(_valout_rec);
// Pending is shown, 0 included. For example, 500 due and 200 received shows 300.
if (_valout!= null) { 
if (BA.ObjectToNumber(_valout)>=0) { 
_lbvlrpen.setText(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,BA.ObjectToNumber(_valout))));
 };
 };
_lbvlrpen.SetVisibleAnimated((int) (400),true);
_cs = new CSBuilder();
// Sets the caption text, then shrinks it by 2 below the label's own text size.
_cs.Initialize().Append(BA.ObjectToCharSequence("Dias usando o App")).Size((int) (_lbdiasusoinfo.getTextSize()-2)).PopAll();
_lbdiasusoinfo.setText(BA.ObjectToCharSequence(_cs.getObject()));
// first and last day of the current month and of the five previous months
_mesdiaatual = DateTime.GetDayOfMonth(DateTime.getNow());
// Moves back to day 1 of the current month. For example, on day 17 this adds 1−17 = −16 days.
_nmes = DateTime.Add(DateTime.getNow(),(int) (0),(int) (0),(int) (1-_mesdiaatual));
// Adding one month and subtracting one day gives the last day of the current month, whatever its
// length.
_nmes1 = DateTime.Add(_nmes,(int) (0),(int) (1),(int) (-1));
// Each earlier month starts at day 1 moved back k months. Its end is day 1 moved back k−1 months,
// minus one day. For example, the previous month ends the day before the current month begins.
_nmesanterior = DateTime.Add(_nmes,(int) (0),(int) (-1),(int) (0));
_nmesanterior1 = DateTime.Add(_nmes,(int) (0),(int) (0),(int) (-1));
_nmesmenos2 = DateTime.Add(_nmes,(int) (0),(int) (-2),(int) (0));
_nmesmenos21 = DateTime.Add(_nmes,(int) (0),(int) (-1),(int) (-1));
_nmesmenos3 = DateTime.Add(_nmes,(int) (0),(int) (-3),(int) (0));
_nmesmenos31 = DateTime.Add(_nmes,(int) (0),(int) (-2),(int) (-1));
_nmesmenos4 = DateTime.Add(_nmes,(int) (0),(int) (-4),(int) (0));
_nmesmenos41 = DateTime.Add(_nmes,(int) (0),(int) (-3),(int) (-1));
_nmesmenos5 = DateTime.Add(_nmes,(int) (0),(int) (-5),(int) (0));
_nmesmenos51 = DateTime.Add(_nmes,(int) (0),(int) (-4),(int) (-1));
// Counts contacts from the first to the last day of the current month, with both days inclusive.
_qry = "SELECT count(id) FROM contato WHERE (datacontato BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmes))+"' AND '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmes1))+"')";
_sint = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_sint!= null) { 
_lbmesatd.setText(BA.ObjectToCharSequence(_sint));
 }else {
// The count label keeps its old text, but "0" is used for the comparison text built below.
_sint = BA.NumberToString(0);
 };
_lbmesatd.SetVisibleAnimated((int) (400),true);
// The days-of-use value comes from the main page's store, with a default of 1 when the key is
// missing.
_lbdiasuso.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._gstore._getdefault("dias_uso",Integer.valueOf(1))));
_lbdiasuso.SetVisibleAnimated((int) (400),true);
_qry = "SELECT count(id) FROM contato WHERE (datacontato BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesanterior))+"' AND '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesanterior1))+"')";
_sint2 = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_sint2== null) { 
_sint2 = BA.NumberToString(0);
 };
// Initialize restarts the builder. The label then reads "current month  x  previous month", with
// the second count in purple.
_cs.Initialize().Append(BA.ObjectToCharSequence(_sint)).Append(BA.ObjectToCharSequence("  x  ")).Color(Colors.RGB((int) (105),(int) (95),(int) (200))).Append(BA.ObjectToCharSequence(_sint2)).PopAll();
_lbtotalatendimentos.SetVisibleAnimated((int) (400),true);
_lbtotalatendimentos.setText(BA.ObjectToCharSequence(_cs.getObject()));
_qry = "SELECT SUM(valor) FROM cobranca WHERE (datavencto BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmes))+"' AND '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmes1))+"')";
// Current month total due. Null from SUM becomes 0 before it is turned into a float for the bar
// chart.
_vlr_mes = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_vlr_mes== null) { 
_vlr_mes = 0;};
// The key is the two-digit month, a slash and the year. Each later month recomputes this key, so a
// run within the same months puts onto the same keys.
_mesatual = Common.NumberFormat(DateTime.GetMonth(_nmes),(int) (2),(int) (0))+"/"+BA.NumberToString(DateTime.GetYear(_nmes));
_orderedmap._put(_mesatual,(float)(BA.ObjectToNumber(_vlr_mes)));
_qry = "SELECT SUM(valor) FROM cobranca WHERE (datavencto BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesanterior))+"' AND '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesanterior1))+"')";
_vlr_mes_ant = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_vlr_mes_ant== null) { 
_vlr_mes_ant = 0;};
_mesanterior = Common.NumberFormat(DateTime.GetMonth(_nmesanterior),(int) (2),(int) (0))+"/"+BA.NumberToString(DateTime.GetYear(_nmesanterior));
_orderedmap._put(_mesanterior,(float)(BA.ObjectToNumber(_vlr_mes_ant)));
_qry = "SELECT SUM(valor) FROM cobranca WHERE (datavencto BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesmenos2))+"' AND '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesmenos21))+"')";
_vlr_mes_menos2 = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_vlr_mes_menos2== null) { 
_vlr_mes_menos2 = 0;};
_mesmenos2 = Common.NumberFormat(DateTime.GetMonth(_nmesmenos2),(int) (2),(int) (0))+"/"+BA.NumberToString(DateTime.GetYear(_nmesmenos2));
_orderedmap._put(_mesmenos2,(float)(BA.ObjectToNumber(_vlr_mes_menos2)));
_qry = "SELECT SUM(valor) FROM cobranca WHERE (datavencto BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesmenos3))+"' AND '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesmenos31))+"')";
_vlr_mes_menos3 = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_vlr_mes_menos3== null) { 
_vlr_mes_menos3 = 0;};
_mesmenos3 = Common.NumberFormat(DateTime.GetMonth(_nmesmenos3),(int) (2),(int) (0))+"/"+BA.NumberToString(DateTime.GetYear(_nmesmenos3));
_orderedmap._put(_mesmenos3,(float)(BA.ObjectToNumber(_vlr_mes_menos3)));
_qry = "SELECT SUM(valor) FROM cobranca WHERE (datavencto BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesmenos4))+"' AND '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesmenos41))+"')";
_vlr_mes_menos4 = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_vlr_mes_menos4== null) { 
_vlr_mes_menos4 = 0;};
_mesmenos4 = Common.NumberFormat(DateTime.GetMonth(_nmesmenos4),(int) (2),(int) (0))+"/"+BA.NumberToString(DateTime.GetYear(_nmesmenos4));
_orderedmap._put(_mesmenos4,(float)(BA.ObjectToNumber(_vlr_mes_menos4)));
_qry = "SELECT SUM(valor) FROM cobranca WHERE (datavencto BETWEEN '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesmenos5))+"' AND '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(_nmesmenos51))+"')";
_vlr_mes_menos5 = b4xpages._mainpage(ba)._databasesql.ExecQuerySingleResult(_qry);
if (_vlr_mes_menos5== null) { 
_vlr_mes_menos5 = 0;};
_mesmenos5 = Common.NumberFormat(DateTime.GetMonth(_nmesmenos5),(int) (2),(int) (0))+"/"+BA.NumberToString(DateTime.GetYear(_nmesmenos5));
_orderedmap._put(_mesmenos5,(float)(BA.ObjectToNumber(_vlr_mes_menos5)));
// The totals label compares the current and previous month's sums as currency, in the same "x"
// layout as the contact counts.
_cs.Initialize().Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,BA.ObjectToNumber(_vlr_mes)))).Append(BA.ObjectToCharSequence("  x  ")).Color(Colors.RGB((int) (105),(int) (95),(int) (200))).Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,BA.ObjectToNumber(_vlr_mes_ant)))).PopAll();
_lbtotalvencimentos.SetVisibleAnimated((int) (400),true);
_lbtotalvencimentos.setText(BA.ObjectToCharSequence(_cs.getObject()));
 }catch (Exception e) {
			ba.setLastException(e);
// Any failed query ends the whole summary here. Labels already set keep their new values and the
// rest keep their old ones.
Common.LogImpl("7237240563",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar dados!"),false);
 };
// Runs after the try, so the "updated at" stamp changes even when a query failed.
_lbdataatualiza.setText(BA.ObjectToCharSequence("Atualizado em:  "+Common.SmartStringFormatter("datetime",Long.valueOf(DateTime.getNow()))));
return "";
}
/**
 * Shows a date dialog preset to today. On confirmation it rewrites the title with the chosen date
 * in yellow and reloads the line chart and day summary for that day. The bar chart and message are
 * not redrawn, and the monthly totals still follow the current date.
 */
public String  _pickdate() throws Exception{
InputDialog.DateDialog _mc = null;
int _result = 0;
CSBuilder _cs = null;
_mc = new InputDialog.DateDialog();
// ShowCalendar is false, so the plain date picker is used instead of the calendar view.
_mc.ShowCalendar = false;
_mc.setDateTicks(DateTime.getNow());
// The dialog shows modally and returns the button pressed. The title and button texts come from
// the language map.
_result = _mc.Show("",BA.ObjectToString(lg._langmap.Get("dados.selecdt")),BA.ObjectToString(lg._langmap.Get("confirmar")),BA.ObjectToString(lg._langmap.Get("cancelar")),"",ba,(Bitmap) Common.Null);
// Only a confirmed choice reloads. Cancel leaves the page showing the previous day.
if (_result==DialogResponse.POSITIVE) { 
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Resumo do Dia:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(DateTime.Date(_mc.getDateTicks()))).PopAll();
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The chosen ticks go to both loaders, and the line chart yields at its first Sleep while the
// summary queries run.
_createcharts4(_mc.getDateTicks());
_loadresumo(_mc.getDateTicks());
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched directly, with its root view taken from args[0].
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
// Any other name returns SubNotFound.
return BA.SubDelegator.SubNotFound;
}
public void  _msgbox_result(int _result) throws Exception{
}
}
