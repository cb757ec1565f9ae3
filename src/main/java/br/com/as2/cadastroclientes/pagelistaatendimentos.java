/*
 * Shows the attendances (contato rows) of the main page's current client as a lazily filled list
 * with a summary panel of counts and amounts, and builds, opens and shares PDF reports and a
 * screen image. _b4xpage_created lays the page out once. _b4xpage_appear calls refreshListing when
 * a starter flag marks the list stale; refreshListing runs _ler_dados (rows into _cursor, then
 * _loadsummary) and _preencher_clv. Row buttons find their row through the sender view and set the
 * main page's _selectedid first. Methods share the main page's _currentindex, _selectedid, _mode
 * and _databasesql, the global DateTime formats and _nomearq_pdf; steps that wait run as resumable
 * state machines.
 */
package br.com.as2.cadastroclientes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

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
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example3.customlistview;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub name to Method table for this class. It is static, so loadHtSubs fills it for the first
     * instance only and every later instance reuses it.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
    public B4XViewWrapper _rootview = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Created in _class_globals.
     */
    public Object _lock = null;
/**
 * Panel holding the client name label, the list and the empty-list notice. _shareimage snapshots
 * exactly this panel, so whatever it shows is what the shared image contains.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnllista = null;
/**
 * Host panel of the action bar. Its height is the top of _pnllista and enters the height sum in
 * _b4xpage_created.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
/**
 * Action bar built on _pnlab. Its title text comes from _language_loaded and its items from
 * _create_actionbar.
 */
public br.com.as2.cadastroclientes.clsactionbar _actionbar = null;
// the action bar's "Data" and "Novo" items (_create_actionbar)
public ConcreteViewWrapper _sqlscope = null;
public ConcreteViewWrapper _sql2scope = null;
/**
 * Result of the last _ler_dados call. refreshListing and DialogData check its row count,
 * _preencher_clv turns its rows into list items, and GerarPdf_Relatorio prints every row. Each
 * _ler_dados call replaces it.
 */
public SQL.CursorWrapper _cursor = null;
/**
 * Banner host at the bottom of the screen. _b4xpage_appear attaches the main page's shared ad view
 * to it, and _b4xpage_disappear detaches it again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
/**
 * Adaptive ad size from funcoes. Only its Height is used, to size _pbanner.
 */
public starter._adsize _adsize = null;
/**
 * Notice shown in place of the list when _cursor has no rows.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
/**
 * Summary panel sitting just above the banner, or at the screen bottom when starter._fl_v is set.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlresumo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetalhes = null;
/**
 * Details panel. btnDetalhes_Click moves it to 0,0 and fades it in; btnFechar1 fades it out;
 * clearPage hides it at once.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pdialogo = null;
/**
 * Pie chart of contacts per status. _loadsummary fills it with one slice per status; clearPage
 * draws it from an empty list.
 */
public br.com.as2.cadastroclientes.piechart _piechart2 = null;
/**
 * Two-line list of totals rebuilt on every _loadsummary call: overall count, count for the period,
 * count for the month, amount to receive, amount received, total value and the month's charges.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listresumo = null;
/**
 * Count line: all attendances of the client and the finished count.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo1 = null;
/**
 * Total value of the client's attendances, as a currency string.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo2 = null;
/**
 * Amount still to receive: total value minus received payments.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfechar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnimprimir = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportarpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnabrirpdf = null;
/**
 * Dialog shown over _rootview. Its title is set by each dialog sub before _showcustom is called.
 */
public br.com.as2.cadastroclientes.b4xdialog _dialog = null;
/**
 * Content panel of the current dialog. DialogData, DialogPdf_Controle and DialogPdf_Resumo each
 * create a new one and load a layout into it.
 */
public B4XViewWrapper _dialogroot = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpremiumdlg = null;
/**
 * Shared-folder file name of the last PDF built. GerarPdf_Relatorio and GerarPdfAtendimento2 set
 * it; opening, exporting, saving and the WhatsApp share all read it. Until one of the builders has
 * run it is empty.
 */
public String _nomearq_pdf = "";
/**
 * The period's bounds live in the texts of these two buttons, in dd/MM/yyyy. The date dialogs and
 * the month buttons rewrite them; DialogData reads them.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btndtini = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndtfim = null;
/**
 * Period chosen in DialogData, in dd/MM/yyyy. Empty means no date bounds. DialogData clears it
 * before it opens, and clearPage clears it too.
 */
public String _sel_ini = "";
public String _sel_fim = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlpremiumdlg2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpremiumdlg3 = null;
/**
 * When checked on confirm, DialogData drops the date bounds and lists every attendance of the
 * client.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbtodoperiodo = null;
/**
 * Header with the client's name. Its height is the top offset of _clv inside _pnllista.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbnomeclienteatd = null;
/**
 * List of attendance rows. Each item holds a panel plus its row value (_rowsearchcontactdata).
 */
public b4a.example3.customlistview _clv = null;
/**
 * Helper bound to _clv in _b4xpage_created. From the visible range it returns the indexes whose
 * cells still have to be filled.
 */
public br.com.as2.cadastroclientes.preoptimizedclv _optimizedclv = null;
/**
 * These cell views, down to _lbid, point at the cell most recently loaded in
 * _clv_visiblerangechanged. They are set right after each LoadLayout, which is why that method
 * fills them immediately.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbtipoatende = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsituacaoatende = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdescricaoatende = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvaloratende = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnedit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncopy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbid = null;
/**
 * Attendance read by _showdetails. GerarPdfAtendimento2 prints it, so _showdetails must fill it
 * before the PDF is built.
 */
public starter._tp_contato _fcontas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatahoraatende = null;
/**
 * Image written by _shareimage and sent by _sendimage. _class_globals sets it to atendimento.jpg,
 * so each export overwrites the same file.
 */
public String _filejpgname = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportar = null;
public anywheresoftware.b4a.objects.collections.List _rowlist = null;
/**
 * Event proxy from _startactivityforresult. The activity result arrives through it as ion_Event,
 * which ResumableSub_SaveFile waits for.
 */
public Object _ion = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroclientes.main_2 _main = null;
public br.com.as2.cadastroclientes.historico _historico = null;
public br.com.as2.cadastroclientes.starter _starter = null;
public br.com.as2.cadastroclientes.funcoes _funcoes = null;
public br.com.as2.cadastroclientes.atualiza _atualiza = null;
public br.com.as2.cadastroclientes.charts _charts = null;
public br.com.as2.cadastroclientes.cholidays _cholidays = null;
public br.com.as2.cadastroclientes.dbutils3 _dbutils3 = null;
public br.com.as2.cadastroclientes.firebasemessaging _firebasemessaging = null;
public br.com.as2.cadastroclientes.holliday _holliday = null;
public br.com.as2.cadastroclientes.lg _languagemanager = null;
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

/**
 * Runs once per instance through _initialize. It creates this page's BA and then sets up the class
 * globals.
 */
private void innerInitialize(BA ba) throws Exception {
    // The BA is created once, so a repeated _initialize call keeps the existing one.
    if (this.ba == null) {
        this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pagelistaatendimentos");

        // Only the first instance loads the sub table by reflection; the static htSubs then serves
        // all instances.
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }

    }
        // In shell mode _class_globals is called through reflection and initialization stops
        // there.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", pagelistaatendimentos.class).invoke(this, new Object[] {null});
            return;
        }
    // Raises class_globals through BA, which runs _class_globals and creates the field wrappers
    // and default values.
    this.ba.raiseEvent2(null, true, "class_globals", false);
}

    

/**
 * Opens the subscription page. It is reached from the "Versão PREMIUM" button of the upsell
 * dialogs (MensagemAssinatura, btnExportarPdfWhats_Click).
 */
public String openSubscription() throws Exception{
// Without a network connection it only shows a toast; no analytics event is sent and no page is
// opened.
if (funcoes._isnetworkconnected(ba)==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a tela de assinatura!"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
// Records which screen the subscription was opened from before switching pages.
starter._analytics.SendEvent("Acesso_Assinatura",Common.createMap(new Object[] {(Object)("tela"),(Object)("Listagem")}));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
/**
 * Opens _nomearq_pdf in whichever app handles application/pdf. The URI comes from the starter's
 * file provider, so the file must be in the provider's shared folder, where both PDF builders
 * write.
 */
public String _abrirpdf_resumo() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ittexto = null;
_ittexto = new anywheresoftware.b4a.objects.IntentWrapper();
// An ACTION_VIEW intent on the provider URI of the last generated PDF.
_ittexto.Initialize(_ittexto.ACTION_VIEW,BA.ObjectToString(starter._provider._getfileuri(_nomearq_pdf)));
_ittexto.SetType("application/pdf");
// grants the viewer read access to the file URI
_ittexto.setFlags((int) (1));
// StartActivity throws when no app can show the PDF; the catch turns that into a toast asking the
// user to install a reader.
try { anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_ittexto.getObject()));
 } 
       catch (Exception e11) {
			ba.setLastException(e11);anywheresoftware.b4a.keywords.Common.LogImpl("7221511690",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao abrir PDF!"+anywheresoftware.b4a.keywords.Common.CRLF+"Verifique se existe leitor instalado."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Paints the action bar with the theme's primary dark colour. The 0 is the corner radius of the
 * ColorDrawable.
 */
public String _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _backgroundcolor = null;
_backgroundcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Corner radius 0, so the bar is a plain rectangle.
_backgroundcolor.Initialize(themecolors._primarydarkcolor,(int) (0));
_actionbar._setbackground(_backgroundcolor.getObject());
return "";
}
/**
 * Action bar "Novo" item: opens Page_Contato in "Add" mode to record a new attendance.
 */
public String _add_click(br.com.as2.cadastroclientes.clsactionbar _bar,ConcreteViewWrapper _view) throws Exception{
// Page_Contato reads the main page's _mode to choose between adding and editing, so this must be
// set before the page is shown.
b4xpages._mainpage(ba)._mode /*String*/  = "Add";
b4xpages._showpage(ba,"Page_Contato");
return "";
}
public String _adv2_adscreendismissed() throws Exception{
return "";
}
/**
 * Starts ResumableSub_Adv2_FailedToReceiveAd and returns right away; the rest runs after the sub's
 * waits.
 */
public void _adv2_failedtoreceivead(String _errorcode) throws Exception{
ResumableSub_Adv2_FailedToReceiveAd rsub = new ResumableSub_Adv2_FailedToReceiveAd(this,_errorcode);
rsub.resume(ba, null);
}
/**
 * Logs the load only while connected; nothing else reacts to a received ad.
 */
public String _adv2_receivead() throws Exception{
if (funcoes._isnetworkconnected(ba)) { 
Common.LogImpl("7220528642","Adv2 received",0);
 };
return "";
}
// Removes the stored photo of the current attendance, if there is one
public String deleteAttendancePhoto() throws Exception{
// The photo is named after the main page's _selectedid: for id 42 the file is atd42.jpg in the
// photos folder. The Exists check means a missing photo is not an error.
try { if (File.Exists(funcoes._getphotosfolder(ba),"atd"+BA.NumberToString(b4xpages._mainpage(ba)._selectedid)+".jpg")) { 
File.Delete(funcoes._getphotosfolder(ba),"atd"+BA.NumberToString(b4xpages._mainpage(ba)._selectedid)+".jpg");
 };
 } 
       catch (Exception e) {
			// Any failure becomes a generic toast plus a log entry; the caller carries on as if
			// the delete worked.
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("erro.geral")),Common.False);
Common.LogImpl("7220397575",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sets cliente.last_access of the main page's _currentindex to the current ticks through
 * dbutils._updaterecord. Errors are only logged.
 */
public String _atualiza_acesso() throws Exception{
Map _where = null;
try { _where = new Map();
_where.Initialize();
// The WHERE map becomes "id = value" on the cliente table.
_where.Put((Object)("id"),(Object)(b4xpages._mainpage(ba)._currentindex));
SQL _sql = b4xpages._mainpage(ba)._databasesql;
// The stored value is DateTime.Now in ticks, not a formatted date.
dbutils._updaterecord(ba,_sql,"cliente","last_access",(Object)(DateTime.getNow()),_where);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7219480071",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
/**
 * Reloads the list of the current client's latest attendances. Afterwards it clears the starter
 * flags that _b4xpage_appear checks, so the next appear skips the reload until some page sets a
 * flag again.
 */
public String refreshListing() throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7219414530","(DEV) AtualizarListagem",Colors.Green);
Common.LogImpl("7219414531","(DEV) B4XPages.MainPage.Mode: "+b4xpages._mainpage(ba)._mode,Colors.Green);
 };
// Reloads _cursor with at most 100 rows and no date bounds; the row count checked below comes
// from this query.
_ler_dados("","","LIMIT 100");
// Clears the old items first; otherwise _preencher_clv would append the new rows after them.
_clv._clear();
// With rows, the list is shown and filled; with none, the empty-list notice replaces it.
if (_cursor.getRowCount()>0) { 
_lbl1.setVisible(Common.False);
_clv._asview().setVisible(Common.True);
_preencher_clv();
 }else { 
_lbl1.setText(BA.ObjectToCharSequence(lg._langmap.Get("contato.lista.aviso")));
_clv._asview().setVisible(Common.False);
_lbl1.setVisible(Common.True);
 };
// The three flags are reset together whatever the result, since this reload satisfies all of them.
starter._updatepending = Common.False;
starter._openatendimentos = Common.False;
starter._nllareacadastro = Common.False;
return "";
}

/**
 * Fast name dispatch used by BA. Only LANGUAGE_LOADED is answered here; any other name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender(ba) inside the called sub sees it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "LANGUAGE_LOADED"))
	return _language_loaded();
return BA.SubDelegator.SubNotFound;
}
/**
 * Leaves nothing of the client just shown: name, summary labels and list, chart, details panel and
 * the chosen period. The rows of _clv are cleared by the caller.
 */
public String clearPage() throws Exception{
anywheresoftware.b4a.objects.collections.List _empty = null;
_lbnomeclienteatd.setText(BA.ObjectToCharSequence(""));
_lbresumo1.setText(BA.ObjectToCharSequence(""));
_lbresumo2.setText(BA.ObjectToCharSequence(""));
_lbresumo3.setText(BA.ObjectToCharSequence(""));
_listresumo.Clear();
_empty = new anywheresoftware.b4a.objects.collections.List();
_empty.Initialize();
// Drawing an empty item list blanks the chart.
_piechart2._drawpie(_empty);
// Also hides the details panel so it is not left open for the next client.
_pdialogo.setVisible(Common.False);
_sel_ini = "";
_sel_fim = "";
return "";
}
/**
 * Fills _clv with one item per row of _cursor: an empty panel of the cell's height whose value is
 * the row (makeRow); _clv_visiblerangechanged loads the cell layout into the items as they come
 * into view.
 */
public String _preencher_clv() throws Exception{
B4XViewWrapper _p = null;
int _h = 0;
int _i = 0;
// The row height is that of the cell layout's first view (plistatende), measured once on a
// throwaway panel.
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The 200dip height is only room for the layout to lay out; the real cell height is read from the
// layout itself.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),Common.DipToCurrent((int) (200)));
_p.LoadLayout("cell_item_atende",ba);
// _h is the height the layout gave its first view. For example, if cell_item_atende's root view is
// 90dip tall, every item gets 90dip.
_h = _p.GetView((int) (0)).getHeight();
// Removes the measuring views; the cells get their own layout instances later, in
// _clv_visiblerangechanged.
_p.RemoveAllViews();
{
final int step = 1;
// With zero rows limit is -1 and the loop does not run, leaving _clv empty.
final int limit = (int) (_cursor.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Moves the cursor to row _i before the column reads below.
_cursor.setPosition(_i);
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Every placeholder already has the full width and the final height, so the scroll range is
// correct before any cell content is loaded.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),_h);
// valortotal2 is read as a double here; makeRow turns it back into a string for the row value.
_clv._add(_p,(Object)(makeRow(_cursor.GetLong("id"),_cursor.GetString("motivocontato"),_cursor.GetString("descricao"),_cursor.GetString("situacao"),_cursor.GetString("datacontato"),_cursor.GetString("horacontato"),_cursor.GetDouble("valortotal2"))));
 }
};
return "";
}
/**
 * Reads attendance _id, with its client's name, into _fcontas (dates as dd/MM/yyyy) and starts the
 * PDF of the attendance (_callpdf).
 */
public String _showdetails(int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _data = "";
// The id is bound as a parameter. The LEFT JOIN with IfNull returns an empty name, not a missing
// row, when the attendance has no matching client.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery2("SELECT c.id, IfNull(a.nome,'') nome, IfNull(c.motivocontato,'') motivocontato, IfNull(c.situacao,'') situacao, IfNull(c.datacontato,'') datacontato, IfNull(c.horacontato,'') horacontato FROM contato c LEFT JOIN cliente a ON c.idcliente = a.id WHERE c.id = ?",new String[]{BA.NumberToString(_id)}));
// An unknown id ends here with a toast, and no PDF is started.
if (_rs.getRowCount()==0) { 
_rs.Close();
Common.ToastMessageShow(BA.ObjectToCharSequence("Atendimento n\u00e3o encontrado!"),Common.False);
return "";
 };
// Only the first row is used; c.id matches at most one attendance.
_rs.setPosition((int) (0));
_fcontas.Initialize();
_fcontas.id = _rs.GetString("id");
_fcontas.nome = _rs.GetString("nome");
_fcontas.motivocontato = _rs.GetString("motivocontato");
_fcontas.situacao = _rs.GetString("situacao");
_data = _rs.GetString("datacontato");
// A year-month-day date becomes day/month/year. Any other text is stored in _fcontas as it was
// read.
if (funcoes._isdatevalidwithformat(ba,_data,"yyyy-MM-dd")) { 
_data = funcoes._safedateformat_dd_mm_yyyy(ba,_data);};
_fcontas.datacontato = _data;
_fcontas.horacontato = _rs.GetString("horacontato");
_rs.Close();
// Called last because GerarPdfAtendimento2 prints _fcontas, which is complete only at this point.
_callpdf();
return "";
}
/**
 * Writes a JPEG of the list panel (the client's name and the attendances on screen) to the shared
 * folder as _filejpgname.
 */
public String _shareimage() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
File.OutputStreamWrapper _out = null;
// Snapshot renders _pnllista into a bitmap at its current size and content.
_bmp = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnllista.getObject())).Snapshot().getObject()));
// Opened without append, so each export replaces the previous atendimento.jpg.
_out = File.OpenOutput(starter._provider._sharedfolder,_filejpgname,Common.False);
// JPEG at quality 90.
_bmp.WriteToStream(_out.getObject(),(int) (90),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
return "";
}
/**
 * Shares the image written by _shareimage (a provider URI of _filejpgname) through the system's
 * share sheet.
 */
public String _sendimage() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// An ACTION_SEND intent with no URI; the file goes in as the STREAM extra below.
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("image/jpeg");
_in.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_filejpgname));
// The subject carries the main page's client name, e.g. "Atendimentos - " followed by that name.
_in.PutExtra("android.intent.extra.SUBJECT","Atendimentos - "+b4xpages._mainpage(ba)._nome_cliente);
// grants the receiving app read access to the file URI
_in.setFlags((int) (1));
Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/** Starts _i for a result; the result raises ion_Event on this page (RS_SaveFile waits for it). */
public String _startactivityforresult(IntentWrapper _i) throws Exception{
JavaObject _jo = null;
// getBa returns this page's BA object, wrapped so startActivityForResult can be called on it by
// reflection.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getBa());
// Creates a proxy for IOnActivityResult. When the activity finishes, its callback is raised as the
// ion_Event event on this page.
_ion = _jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null);
// Starts _i with the proxy as the result listener.
_jo.RunMethod("startActivityForResult",new Object[]{_ion,_i.getObject()});
return "";
}
public void _mensagemassinatura(String _nome_relatorio) throws Exception{
// Starts the upsell dialog naming the feature _nome_relatorio and returns at once; the dialog
// result is handled inside the sub.
ResumableSub_MensagemAssinatura rsub = new ResumableSub_MensagemAssinatura(this,_nome_relatorio);
rsub.resume(ba, null);
}
public void _postpdfwhatsapp() throws Exception{
ResumableSub_PostPdfWhatsApp rsub = new ResumableSub_PostPdfWhatsApp(this);
rsub.resume(ba, null);
}
public Common.ResumableSubWrapper enviarPdf(File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
// The sub runs until its first wait, then this returns its wrapper so the caller can Wait For
// complete and receive a Boolean.
ResumableSub_SaveFile rsub = new ResumableSub_SaveFile(this,_source,_mimetype,_title);
rsub.resume(ba, null);
// The returned wrapper completes with true when the stream was copied into the chosen document,
// and false otherwise.
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper _testblockeradmob() throws Exception{
// The wrapper completes with true when the ads host answered, and false otherwise.
ResumableSub_TestBlockerAdmob rsub = new ResumableSub_TestBlockerAdmob(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public String  _b4xpage_appear() throws Exception{
// The list is reloaded when a page marked it stale before showing this one: Page_Listagem
// (_openatendimentos, a client picked), Page_Display (_nllareacadastro) or an edit (_updatepending).
if (starter._updatepending || starter._openatendimentos || starter._nllareacadastro) { 
refreshListing();
 };
// Shows the main page's client name, preceded by two spaces.
_lbnomeclienteatd.setText(BA.ObjectToCharSequence("  "+b4xpages._mainpage(ba)._nome_cliente));
// the banner ad is shown only without the premium flag and when fl_v is off
if (!funcoes._inttobool(ba,starter._premiumflag) && !starter._fl_v && b4xpages._mainpage(ba)._adview.IsInitialized()) { 
// The ad view is shared with the main page and other pages; it is added only when it currently has
// no parent, which _b4xpage_disappear ensures by removing it.
if (b4xpages._mainpage(ba)._adview.getParent()==null) { 
// Placed 3dip below the top of _pbanner, which is why _pbanner was made 3dip taller than the ad.
_pbanner.AddView(b4xpages._mainpage(ba)._adview.getObject(),0,Common.DipToCurrent(3),Common.PerXToCurrent(100.0F,ba),b4xpages._mainpage(ba)._bannerheight);
 };
Common.LogImpl("7219217934","ad_load: "+BA.ObjectToString(b4xpages._mainpage(ba)._ad_load),-65281);
// The ad is loaded only once; after that the main page's _ad_load flag skips further loads.
if (!b4xpages._mainpage(ba)._ad_load) { 
b4xpages._mainpage(ba)._loadad();};
// Resumes the ad that _b4xpage_disappear paused.
b4xpages._mainpage(ba)._adview.Resume();
 };
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * The wrapper completes with True, which lets the page close after the sub has cleared it.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
// Kept as the root for _dialog, which is created on it below.
_rootview = _root1;
// Loading the layout binds the view fields (panels, labels, _clv), so nothing below may touch them
// before this line.
_root1.LoadLayout("List2Atd",ba);
_rowlist.Initialize();
// The dialog is created over the page root, so it covers this page only.
_dialog._initialize(ba,_rootview);
// The language map must be loaded before _language_loaded and the labels read it a few lines
// later.
if (!lg.isLanguageLoaded(ba)) { 
lg._selectlanguage(ba);};
// Builds the action bar in _pnlab with _pnlab's height. The item calls in _create_actionbar need
// the bar to exist first.
_actionbar._initialize(ba,_pnlab,true,true,_pnlab.getHeight(),false,this);
_create_actionbar();
_pnllista.setColor(themecolors._panelhighlightcolor);
// With a system font scale above 1 the scaling is reset on the three panels, so the fixed layout
// sizes still fit.
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._resetuserfontscale(ba,_pnlresumo);
funcoes._resetuserfontscale(ba,_pnlab);
funcoes._resetuserfontscale(ba,_pnllista);
 };
// Sets the title now, since no language-loaded event is guaranteed after creation.
_language_loaded();
_adsize = funcoes._getadaptiveadsize(ba);
// Ad height plus the 3dip gap used when the ad view is added in _b4xpage_appear.
_pbanner.setHeight(_adsize.Height+Common.DipToCurrent(3));
// banner at the bottom of the screen, summary panel right above it
scalexy._setbottom(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pbanner.getObject())),Common.PerYToCurrent(100.0F,ba));
scalexy._setbottom(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnlresumo.getObject())),_pbanner.getTop());
// When starter._fl_v is set the banner takes no space, and the summary panel moves down to the
// screen bottom.
if (starter._fl_v) { 
_pbanner.setHeight(0);
_pbanner.setVisible(false);
scalexy._setbottom(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnlresumo.getObject())),Common.PerYToCurrent(100.0F,ba));
 };
_pnllista.setTop(_pnlab.getHeight());
// The list fills what is left: for example a screen of 800px, a 56px action bar, a 53px banner and
// a 200px summary leave 491px.
_pnllista.setHeight(Common.PerYToCurrent(100.0F,ba)-(_pnlab.getHeight()+_pbanner.getHeight()+_pnlresumo.getHeight()));
// The list starts right below the client name label.
_clv._asview().setTop(_lbnomeclienteatd.getHeight());
// The scrolling part is the list panel's height minus the name label, so the last row ends at the
// panel's bottom.
_clv._sv.setHeight(_pnllista.getHeight()-_lbnomeclienteatd.getHeight());
_clv._asview().setHeight(Common.PerYToCurrent(100.0F,ba));
// Makes the empty-list notice cover the whole list panel.
scalexy._aligntoparent(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl1.getObject())),(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnllista.getObject())));
_pdialogo.setVisible(false);
// Each of the three button captions is an icon glyph in the icon font at size 22, followed by the
// caption text.
CSBuilder _cs = new CSBuilder();
_cs.Initialize();
// The two Pops close Typeface and Size after the glyph, so VerticalAlign(-4dip) and the button's
// own font apply to the caption text only.
_cs.Size(22).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf067))).Pop().Pop().VerticalAlign(-Common.DipToCurrent(4)).Append(BA.ObjectToCharSequence(" DETALHES"));
// PopAll closes the open VerticalAlign before the text is taken from the builder.
_cs.PopAll();
_btndetalhes.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Initialize empties the builder so it can be reused for the next caption.
_cs.Initialize();
_cs.Size(22).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf02f))).Pop().Pop().VerticalAlign(-Common.DipToCurrent(4)).Append(BA.ObjectToCharSequence(" RELAT\u00d3RIO PDF"));
_cs.PopAll();
_btnimprimir.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
_cs.Size(22).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf1e1))).Pop().Pop().VerticalAlign(-Common.DipToCurrent(4)).Append(BA.ObjectToCharSequence(" EXPORTAR"));
_cs.PopAll();
_btnexportar.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The same 1,1,1 offset and radius and dark grey shadow are applied to the summary label and the
// three buttons.
funcoes._setshadow(ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbresumo.getObject())),1.0F,1.0F,1.0F,Colors.RGB(50,50,50));
funcoes._setshadow(ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btndetalhes.getObject())),1.0F,1.0F,1.0F,Colors.RGB(50,50,50));
funcoes._setshadow(ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btnimprimir.getObject())),1.0F,1.0F,1.0F,Colors.RGB(50,50,50));
funcoes._setshadow(ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btnexportar.getObject())),1.0F,1.0F,1.0F,Colors.RGB(50,50,50));
// Without the premium flag the banner and both premium panels are made visible; a failure here is only
// logged so page creation still finishes.
if (!funcoes._inttobool(ba,starter._premiumflag)) { 
try { 
_pbanner.setVisible(true);
_pnlpremiumdlg2.setVisible(true);
_pnlpremiumdlg3.setVisible(true);
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
Common.LogImpl("7219349076",BA.ObjectToString(Common.LastException(ba)),0);
 };
 };
// Binds the optimizer to _clv with event prefix PCLV. This needs _clv from the loaded layout, so
// it stays after LoadLayout.
_optimizedclv._initialize(ba,this,"PCLV",_clv);
// Hides the optimizer's scroll bar and makes its overlay transparent so it does not cover the
// list.
_optimizedclv._showscrollbar = false;
_optimizedclv._pnloverlay.setColor(Colors.Transparent);
return "";
}
public String  _b4xpage_disappear() throws Exception{
// Only non-premium users have the ad attached, so only they need it paused and detached.
if (!funcoes._inttobool(ba,starter._premiumflag) && b4xpages._mainpage(ba)._adview.IsInitialized()) { 
b4xpages._mainpage(ba)._adview.Pause();
// Detaching frees the shared ad view, so the next page (or this one on its next appear) can add
// it.
b4xpages._mainpage(ba)._adview.RemoveView();
 };
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnabrirpdf_click() throws Exception{
_abrirpdf_resumo();
return "";
}
public void  _btncopy_click() throws Exception{
ResumableSub_btnCopy_Click rsub = new ResumableSub_btnCopy_Click(this);
rsub.resume(ba, null);
}
public String  _btndelete_click() throws Exception{
int _i = 0;
b4xmainpage._rowsearchcontactdata _v = null;
// Sender is the delete button inside a cell; _getitemfromview walks up to the item that holds it
// and returns its index.
_i = _clv._getitemfromview((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba))));
// The item's value is the row built by makeRow.
_v = (b4xmainpage._rowsearchcontactdata)(_clv._getvalue(_i));
Common.LogImpl("7222232585","Value = "+Common.SmartStringFormatter("",_v.id),0);
// Set before deleting because deleteAttendancePhoto, run at the end of the delete, names the photo
// after _selectedid.
b4xpages._mainpage(ba)._selectedid = (int) (_v.id);
excluirContato(b4xpages._mainpage(ba)._selectedid);
return "";
}
public void  _btndetalhes_click() throws Exception{
ResumableSub_btnDetalhes_Click rsub = new ResumableSub_btnDetalhes_Click(this);
rsub.resume(ba, null);
}
public String  _btndtfim_click() throws Exception{
InputDialog.DateDialog _dd = null;
int _result = 0;
// Date picker for the end of the period; _btndtini_click does the same for the start.
_dd = new InputDialog.DateDialog();
// These formats are global to DateTime. dd/MM/yyyy is needed so DateParse below can read the
// button text and Date writes it back in the same form.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
// The picker is shown without the calendar view.
_dd.ShowCalendar = false;
// Starts the picker at the date already on the button, which must be in dd/MM/yyyy or DateParse
// throws.
_dd.setDateTicks(DateTime.DateParse(_btndtfim.getText()));
_result = _dd.Show("",BA.ObjectToString(lg._langmap.Get("dados.selecdt")),BA.ObjectToString(lg._langmap.Get("confirmar")),BA.ObjectToString(lg._langmap.Get("cancelar")),"",ba,(Bitmap)(Common.Null));
// Only Confirm writes the picked date; Cancel leaves the button text as it was.
if (_result==DialogResponse.POSITIVE) { 
_btndtfim.setText(BA.ObjectToCharSequence(DateTime.Date(_dd.getDateTicks())));
 };
return "";
}
public String  _btndtini_click() throws Exception{
InputDialog.DateDialog _dd = null;
int _result = 0;
_dd = new InputDialog.DateDialog();
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
_dd.ShowCalendar = false;
// Parses the current start date in dd/MM/yyyy, as set just above, to preset the picker.
_dd.setDateTicks(DateTime.DateParse(_btndtini.getText()));
_result = _dd.Show("",BA.ObjectToString(lg._langmap.Get("dados.selecdt")),BA.ObjectToString(lg._langmap.Get("confirmar")),BA.ObjectToString(lg._langmap.Get("cancelar")),"",ba,(Bitmap)(Common.Null));
if (_result==DialogResponse.POSITIVE) { 
_btndtini.setText(BA.ObjectToCharSequence(DateTime.Date(_dd.getDateTicks())));
 };
return "";
}

public String  _btnedit_click() throws Exception{
int _editindex = _clv._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
// The value stored with each list item is its row (_rowsearchcontactdata, as makeRow builds it);
// its id is the record id, truncated to int.
int _lid = (int)(((b4xmainpage._rowsearchcontactdata)_clv._getvalue(_editindex)).id);
// Page_Contato opens the attendance named by _selectedid in "Edit" mode, so both must be set
// before the page is shown.
b4xpages._mainpage(ba)._selectedid = _lid;
b4xpages._mainpage(ba)._mode = "Edit";
b4xpages._showpage(ba,"Page_Contato");
return "";
}
public String  _btnexportar_click() throws Exception{
// Feature is only available when the permission check passes
if (!funcoes._inttobool(ba, starter._premiumflag)) {
_mensagemassinatura("Compartilhar Imagem dos Atendimentos");
return "";
}
// The image must be written first, because _sendimage only shares the file by name.
_shareimage();
_sendimage();
return "";
}
public String  _btnexportarpdf_click() throws Exception{
// Shares whichever file _nomearq_pdf names: the last report or attendance PDF built.
_exportapdf_resumo();
return "";
}
public void  _btnexportarpdfwhats_click() throws Exception{
new ResumableSub_btnExportarPdfWhats_Click(this).resume(ba, null);
}
public String  _btnfechar1_click() throws Exception{
// Fades the details panel out over 300 ms.
_pdialogo.SetVisibleAnimated(300, false);
return "";
}
public String  _btnimprimir_click() throws Exception{
if (!funcoes._inttobool(ba, starter._premiumflag)) {
_mensagemassinatura("Relat\u00f3rio em PDF dos Atendimentos");
return "";
}
// Builds the report of the rows now in _cursor, then opens the dialog with the PDF actions.
_gerarpdf_relatorio();
_dialogpdf_resumo();
return "";
}
public String  _btnprint_click() throws Exception{
int _pindex = _clv._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
// The item value is the row (_rowsearchcontactdata); its id is the record id.
int _lid = (int)(((b4xmainpage._rowsearchcontactdata)_clv._getvalue(_pindex)).id);
b4xpages._mainpage(ba)._selectedid = _lid;
// Loads the attendance and starts its PDF. _selectedid is set first because the PDF's item list
// and photos are looked up by it.
_showdetails(_lid);
return "";
}
public void  _btnsavepdf_click() throws Exception{
new ResumableSub_btnSavePDF_Click(this).resume(ba, null);
}
public void  _callpdf() throws Exception{
new ResumableSub_ChamarPDF(this).resume(ba, null);
}
public String  _class_globals() throws Exception{
// Creates every wrapper and default value. innerInitialize triggers it once per instance, before
// the layout assigns the views.
_rootview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_lock = new Object();
_pnllista = new PanelWrapper();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_sqlscope = new ConcreteViewWrapper();
_sql2scope = new ConcreteViewWrapper();
_cursor = new SQL.CursorWrapper();
_pbanner = new PanelWrapper();
_adsize = new starter._adsize();
_lbl1 = new LabelWrapper();
_pnlresumo = new PanelWrapper();
_btndetalhes = new ButtonWrapper();
_pdialogo = new PanelWrapper();
_piechart2 = new piechart();
_listresumo = new ListViewWrapper();
_lbresumo1 = new LabelWrapper();
_lbresumo2 = new LabelWrapper();
_lbresumo3 = new LabelWrapper();
_lbresumo = new LabelWrapper();
_btnfechar1 = new ButtonWrapper();
_btnimprimir = new ButtonWrapper();
_btnexportarpdf = new ButtonWrapper();
_btnabrirpdf = new ButtonWrapper();
_xui = new B4XViewWrapper.XUI();
_dialog = new b4xdialog();
_dialogroot = new B4XViewWrapper();
_pnlpremiumdlg = new PanelWrapper();
_nomearq_pdf = "";
_btndtini = new ButtonWrapper();
_btndtfim = new ButtonWrapper();
_sel_ini = "";
_sel_fim = "";
_pnlpremiumdlg2 = new PanelWrapper();
_pnlpremiumdlg3 = new PanelWrapper();
_cbtodoperiodo = new CompoundButtonWrapper.CheckBoxWrapper();
_lbnomeclienteatd = new LabelWrapper();
_clv = new customlistview();
_optimizedclv = new preoptimizedclv();
_lbtipoatende = new LabelWrapper();
_lbsituacaoatende = new LabelWrapper();
_lbdescricaoatende = new LabelWrapper();
_lbvaloratende = new LabelWrapper();
_btnprint = new ButtonWrapper();
_btnedit = new ButtonWrapper();
_btndelete = new ButtonWrapper();
_btncopy = new ButtonWrapper();
_lbid = new LabelWrapper();
_fcontas = new starter._tp_contato();
_lbdatahoraatende = new LabelWrapper();
// Fixed image name, so every export of the image writes the same file.
_filejpgname = "atendimento.jpg";
_btnexportar = new ButtonWrapper();
_rowlist = new List();
_ion = new Object();
return "";
}
public String  _clv_itemclick(int _index,Object _value) throws Exception{
// The item value is the row that makeRow built for this item.
b4xmainpage._rowsearchcontactdata _rowsearchcontactdata1 = (b4xmainpage._rowsearchcontactdata) _value;
Common.LogImpl("7222756869", "Value = " + Common.SmartStringFormatter("", _rowsearchcontactdata1.id), 0);
Common.LogImpl("7222756870", "Index = " + Common.SmartStringFormatter("", _index), 0);
// A tap on a row edits it, as the edit button does.
b4xpages._mainpage(ba)._selectedid = (int) _rowsearchcontactdata1.id;
b4xpages._mainpage(ba)._mode = "Edit";
b4xpages._showpage(ba,"Page_Contato");
return "";
}

	public String _clv_visiblerangechanged(int FirstIndex, int LastIndex) throws Exception {
		// indexes of the items that still have to be filled in
		BA.IterableList visibleItems = _optimizedclv._visiblerangechanged(FirstIndex, LastIndex);
		int visibleCount = visibleItems.getSize();
		for (int n = 0; n < visibleCount; n++) {
			// Items come back as objects; each is the index of a placeholder in _clv.
			int itemsIndex = (int) BA.ObjectToNumber(visibleItems.Get(n));
			// The raw item gives access to both the placeholder Panel and the stored row Value.
			customlistview._clvitem item = _clv._getrawlistitem (itemsIndex);
			B4XViewWrapper itmPanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
			// A new panel of the placeholder's full size receives the cell layout, so the
			// placeholder panel itself is never reloaded.
			item.Panel.AddView((View)(itmPanel.getObject()), 0, 0, item.Panel.getWidth(), item.Panel.getHeight());
			// Loading the layout rebinds _lbtipoatende, _lbsituacaoatende and the other cell
			// fields to this cell's views, which are filled below.
			itmPanel.LoadLayout("cell_item_atende",ba);
			// Same font-scale reset as the page panels, applied to each new cell.
			if (funcoes._getuserfontscale(ba) > 1)
			{
				PanelWrapper wPnlLIL = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) itmPanel.getObject());
				funcoes._resetuserfontscale(ba, wPnlLIL);
			}
			 b4xmainpage._rowsearchcontactdata c = (b4xmainpage._rowsearchcontactdata)_clv._getrawlistitem(itemsIndex).Value;
			
			_lbtipoatende.setText(BA.ObjectToCharSequence(c.motivocontato));
			// Only the "Orçamento" type gets grey text; other types keep the layout's colour.
			if (c.motivocontato.equals("Orçamento"))
			{
				_lbtipoatende.setTextColor(Common.Colors.RGB(160,160,160));
			}
			CSBuilder csb = new CSBuilder();
			// The status is compared with the translated names and each one gets its own colour,
			// one size step smaller than the label. A status matching none of them shows the
			// translated "finalizado" text in black.
			if (c.situacao.equals(BA.ObjectToString(lg._langmap.Get("contato.cancelado"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.Red).Append((BA.ObjectToCharSequence(lg._langmap.Get("contato.cancelado")))).PopAll();
			else if(c.situacao.equals(BA.ObjectToString(lg._langmap.Get("contato.aguardando"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.Blue).Append((BA.ObjectToCharSequence(lg._langmap.Get("contato.aguardando")))).PopAll();
			else if(c.situacao.equals(BA.ObjectToString(lg._langmap.Get("contato.aprovado"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.RGB(0, 0, 128)).Append((BA.ObjectToCharSequence(lg._langmap.Get("contato.aprovado")))).PopAll();
			else if(c.situacao.equals(BA.ObjectToString(lg._langmap.Get("contato.processando"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.RGB(0, 128, 0)).Append((BA.ObjectToCharSequence(lg._langmap.Get("contato.processando")))).PopAll();
			else  if (c.situacao.equals(BA.ObjectToString(lg._langmap.Get("contato.pendente"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.DarkGray).Append((BA.ObjectToCharSequence(lg._langmap.Get("contato.pendente")))).PopAll();
			else if(c.situacao.equals(BA.ObjectToString(lg._langmap.Get("contato.ausente"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.RGB(180,40,80)).Append((BA.ObjectToCharSequence(lg._langmap.Get("contato.ausente")))).PopAll();
			else if (c.situacao.equals(BA.ObjectToString(lg._langmap.Get("contato.reagendado"))))
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.RGB(50,50,200)).Append((BA.ObjectToCharSequence(lg._langmap.Get("contato.reagendado")))).PopAll();
			else
			  csb.Initialize().Size((int) (_lbsituacaoatende.getTextSize()-1)).Color(Common.Colors.Black).Append((BA.ObjectToCharSequence(lg._langmap.Get("contato.finalizado")))).PopAll();
			
			// The CharSequence keeps the colour and size spans when it is set on the label.
			_lbsituacaoatende.setText(BA.ObjectToCharSequence(csb.getObject()));
			// The description is limited to two lines so every cell keeps the fixed height
			// measured in _preencher_clv.
			funcoes._setlines(ba, _lbdescricaoatende, 2);
			_lbdescricaoatende.setText(BA.ObjectToCharSequence(c.descricao));
			
			
			// normalizes the date to dd/MM/yyyy, or empty when it is not a valid date
			String _data = c.datacontato;
			try {
				// Strings of four characters or fewer are treated as no date and shown empty.
				if (_data.length() > 4) {
					if (funcoes._isdatevalidwithformat(ba, _data, "yyyy-MM-dd")) {
						 _data = funcoes._safedateformat_dd_mm_yyyy(ba,_data);
					}else if (!funcoes._isdatevalidwithformat(ba, _data, "dd/MM/yyyy")) {
						_data = "";
					}
				} else {
					_data = "";
				}

			} catch (Exception e) {
				 // The first attempt logs the exception. If logging itself fails, the catch shows
				 // a toast and logs again; either way the date ends empty.
				 try {
					 ba.setLastException(e);
					Common.LogImpl("7220069947", BA.ObjectToString(Common.LastException(ba)), 0);
				} catch (Exception e1) {
					
					 ba.setLastException(e1);
				
					
					Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao converter data!\n" + BA.ObjectToString(Common.LastException(ba))), false);
					Common.LogImpl("7220069951", BA.ObjectToString(Common.LastException(ba)), 0);
				}
				_data = "";
			}
			// A dd/MM/yyyy value keeps its first six characters plus the last two year digits,
			// giving dd/MM/yy. Shorter strings, including the empty one, are shown as they are.
			String _data2 = _data.length() >= 10 ? _data.substring(0, 6) + (_data.substring(8, 10)) : _data;
			// The date and time are separated by two spaces.
			String dataEhoraContato = _data2 + "  "
					+ (c.horacontato.substring(0, 5));
			_lbdatahoraatende.setText(BA.ObjectToCharSequence(dataEhoraContato));
			
			String valor_total = "";
		    // valortotal2 is the string makeRow built with NumberToString, so parseDouble reads
		    // the same number back before formatting it as currency.
		    if (c.valortotal2 != null) {

		    	valor_total = funcoes._formatcurrency(ba, Double.parseDouble(c.valortotal2 ));
			}
			else if (!c.valortotal2.equals(""))
			{
				c.valortotal2.equals("null");
			}
		  
	       _lbvaloratende.setText(BA.ObjectToCharSequence(valor_total));
			
	        CSBuilder css = new CSBuilder();
		    // Each cell button gets its icon glyph; the sizes range from 20 down to 18.
		    css.Initialize().Size(20).Typeface(Common.Typeface.getFONTAWESOME()).Append((BA.ObjectToCharSequence(Common.Chr(0xf02f)))).PopAll();
		    _btnprint.setText(BA.ObjectToCharSequence(css.getObject())); 
		    css.Initialize().Size(19).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf040))).PopAll();
		    _btnedit.setText(BA.ObjectToCharSequence(css.getObject())); 
		    css.Initialize().Size(18).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf0c5))).PopAll();
		    _btncopy.setText(BA.ObjectToCharSequence(css.getObject())); 
		    css.Initialize().Size(18).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf1f8))).PopAll();
		    _btndelete.setText(BA.ObjectToCharSequence(css.getObject())); 
		   
		}
		return "";
	}
	
	public String _create_actionbar() throws Exception {
		   // The back item uses the left-arrow asset and raises Home_Click.
		   _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte)5, (short)1, "Home_Click","",0);
		   
		   // Title and subtitle start one bar height from the left, leaving a square for the back
		   // icon.
		   _actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
		   _actionbar._subtitlelabel.setLeft(_actionbar._getpanel().getHeight());
		   // On tablets the title grows by 30%, floored: a size of 20 becomes 26.
		   if (starter._istablet) {
		    _actionbar._titlelabel.setTextSize((float) Common.Floor(_actionbar._titlelabel.getTextSize() * 1.3));
		   }
		   
		   
		   
		   // In "Exportar" mode the bar carries only the back item; otherwise "Data" (period
		   // filter) and "Novo" (add) are added.
		   if (!b4xpages._mainpage(ba)._currenttype.equals("Exportar")
				) {
		   _sqlscope = (ConcreteViewWrapper) _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_calendar.png").getObject(),"Data",(byte)2, (short)-1, "Date_Click", "",2);
		   // Each item gets a layout as tall as the item itself.
		   _actionbar._setitemlayout(_sqlscope, _sqlscope.getHeight());
		  
		   
		   
		   _sql2scope = (ConcreteViewWrapper)_actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_action_new.png").getObject(),"Novo",(byte)2, (short)-1, "Add_Click", "",2);
		   _actionbar._setitemlayout(_sql2scope, _sql2scope.getHeight());
		   
		   }
		   
		   
		   // Colours the bar after the items are added.
		   _actionbar_cor();
		   
		   return "";
		}

	
	public b4xmainpage._rowsearchcontactdata makeRow(long _id,String _motivocontato, String _descricao,
	String _situacao,
	String _datacontato, 
	String _horacontato,
	double _valortotal) throws Exception
	{

		// Builds the value stored with each list item. The cell code, the row buttons and
		// _clv_itemclick all cast item values back to this type.
		b4xmainpage._rowsearchcontactdata row1 = new b4xmainpage._rowsearchcontactdata();
		row1.Initialize();
		row1.id = _id;


		row1.motivocontato = _motivocontato;
		row1.descricao = _descricao;
		row1.situacao = _situacao;
	
		
		
		row1.datacontato = _datacontato;
		row1.horacontato = _horacontato;
		// The amount is kept as text: 150.5 becomes "150.5", which _clv_visiblerangechanged parses
		// back before formatting.
		row1.valortotal2 = BA.NumberToString(_valortotal);
		

		return row1;
	}

    public String _date_click(clsactionbar bar, ConcreteViewWrapper wrapper) throws Exception {
        // When starter._premiumflag is false, the period dialog is not opened and only the button's
        // purpose is shown.
        if (!funcoes._inttobool(ba, starter._premiumflag)) {
            _mensagemassinatura("Filtro de Atendimentos por Per\u00edodo");
            return "";
        }
        dialogData();
        return "";
    }

    public void dialogData() throws Exception {
        new ResumableSub_DialogData(this).resume(ba, (Object[]) null);
    }

    public void _dialogpdf_controle() throws Exception {
        new ResumableSub_DialogPdf_Controle(this).resume(ba, (Object[]) null);
    }

    public void _dialogpdf_resumo() throws Exception {
        new ResumableSub_DialogPdf_Resumo(this).resume(ba, (Object[]) null);
    }

    /**
     * Re-inserts every contato_item row of the main page's current _selectedid under contato i. NULL
     * values in valortotal and valor are read as 0.
     */
    public String copyItems(int i) throws Exception {
        SQL.ResultSetWrapper resultSetWrapper = new SQL.ResultSetWrapper();
        // Reads the items of the source attendance, named by the main page's _selectedid, in
        // description order. The id is concatenated into the SQL as a number.
        resultSetWrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(resultSetWrapper, b4xpages._mainpage(this.ba)._databasesql.ExecQuery("SELECT id, idcontato, iditem, descricao, quantidade, observacao, IFNULL(valortotal,0) AS valortotal, IFNULL(valor,0) AS valor FROM contato_item WHERE idcontato = " + BA.NumberToString(b4xpages._mainpage(this.ba)._selectedid) + " ORDER BY descricao"));
        if (funcoes._check_device_developer(this.ba)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("rs.RowCount: ");
            stringBuilder.append(BA.NumberToString(resultSetWrapper.getRowCount()));
            Common.LogImpl("7222429192", stringBuilder.toString(), Colors.Yellow);
        }
        // Each source item becomes a new contato_item row under contato i. The old id is not
        // copied, so the insert assigns a new one.
        while (resultSetWrapper.NextRow()) {
            Map map = new Map();
            map.Initialize();
            // The only changed column: the owner becomes the new attendance i.
            map.Put("idcontato", Integer.valueOf(i));
            map.Put("iditem", Integer.valueOf(resultSetWrapper.GetInt("iditem")));
            map.Put("descricao", resultSetWrapper.GetString("descricao"));
            map.Put("quantidade", resultSetWrapper.GetString("quantidade"));
            map.Put("observacao", resultSetWrapper.GetString("observacao"));
            map.Put("valortotal", Double.valueOf(resultSetWrapper.GetDouble("valortotal")));
            map.Put("valor", Double.valueOf(resultSetWrapper.GetDouble("valor")));
            // Inserted one row at a time through dbutils3 on the main page's database.
            dbutils3._insertrecord(this.ba, b4xpages._mainpage(this.ba)._databasesql, "contato_item", map);
        }
        resultSetWrapper.Close();
        return "";
    }

    /**
     * Copies the str table row whose str2 column equals i, re-dated to today, together with its
     * items. It returns true only when the row was found and the insert did not throw. DateTime's
     * time format is left at HH:mm afterwards.
     */
    public boolean duplicateRecord(SQL sql, String str, String str2, int i) throws Exception {
        boolean z;
        int i2 = 0;
        // With an uninitialized SQL nothing is copied and the result is false.
        if (sql.IsInitialized()) {
            Map map = new Map();
            map.Initialize();
            // Opened before the read; EndTransaction below closes it on every path.
            sql.BeginTransaction();
            SQL.ResultSetWrapper resultSetWrapper = null;
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SELECT * FROM ");
                stringBuilder.append(Common.SmartStringFormatter("", str));
                stringBuilder.append(" WHERE ");
                stringBuilder.append(Common.SmartStringFormatter("", str2));
                stringBuilder.append(" = ?");
                String query = stringBuilder.toString();
                Common.LogImpl("7222363665", query, 0);
                resultSetWrapper = new SQL.ResultSetWrapper();
                // Only the key value is bound as a parameter; the table and column names are put
                // into the SQL text.
                resultSetWrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(resultSetWrapper, sql.ExecQuery2(query, new String[]{BA.NumberToString(i)}));
                // Without a matching row nothing is inserted and z is false.
                if (resultSetWrapper.getRowCount() > 0) {
                    resultSetWrapper.setPosition(0);
                    // Copies every column except the key column, so the insert gets a new id. Each
                    // value is taken as text with GetString2.
                    int columnCount = resultSetWrapper.getColumnCount() - 1;
                    for (int i3 = 0; i3 <= columnCount; i3++) {
                        // The key column, e.g. "id", is skipped.
                        if (!resultSetWrapper.GetColumnName(i3).equals(str2)) {
                            map.Put(resultSetWrapper.GetColumnName(i3), resultSetWrapper.GetString2(i3));
                        }
                    }
                    // The copy is re-dated to today. todayDate keeps the device date format for
                    // _parsedatetime, while today is the yyyy-MM-dd form stored in the date
                    // columns.
                    String todayDate = DateTime.Date(DateTime.getNow());
                    // horacontato is stored as HH:mm; the summary leaves the time format at HH:mm:ss
                    DateTime.setTimeFormat("HH:mm");
                    String today = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow()));
                    // Both date columns get today in yyyy-MM-dd, the form _ler_dados compares with
                    // BETWEEN.
                    map.Put("datacontato", today);
                    map.Put("datacobranca", today);
                    // datafull is rebuilt from today's date and the copied start time.
                    map.Put("datafull", funcoes._parsedatetime(this.ba, todayDate, resultSetWrapper.GetString("horacontato")));
                    // With a start time of 14:30 this stores today's date followed by " 14:30:00";
                    // endtime is built the same way from horafinal.
                    map.Put("starttime", today + " " + resultSetWrapper.GetString("horacontato") + ":00");
                    map.Put("endtime", today + " " + resultSetWrapper.GetString("horafinal") + ":00");
                    sql.TransactionSuccessful();
                    // _insertrecord returns the new record id here, and copyItems below receives
                    // that id as the owner of the copied items.
                    i2 = dbutils3._insertrecord(this.ba, b4xpages._mainpage(this.ba)._databasesql, "contato", map);
                    // z records that a row was found and the insert went through.
                    z = true;
                } else {
                    z = false;
                }
            } catch (Exception e) {
                this.ba.setLastException(e);
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append("Error duplicating record: ");
                stringBuilder3.append(Common.SmartStringFormatter("", Common.LastException(this.ba).getMessage()));
                Common.LogImpl("7222363713", stringBuilder3.toString(), 0);
                // An exception during read or insert only logs the message and makes the result
                // false.
                z = false;
            }
            resultSetWrapper.Close();
            copyItems(i2);
            // i2 now holds the boolean result as 1 or 0, which the return below tests.
            i2 = z ? 1 : 0;
        }
        // Ends the transaction opened above.
        sql.EndTransaction();
        return i2 != 0;
    }

    public void excluirContato(int i) throws Exception {
        new ResumableSub_ExcluirContato(this, i).resume(this.ba, (Object[]) null);
    }

    /**
     * Offers the last generated PDF through the system share sheet.
     */
    public String _exportapdf_resumo() throws Exception {
        IntentWrapper intentWrapper = new IntentWrapper();
        intentWrapper.Initialize("android.intent.action.SEND", "");
        intentWrapper.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri(this._nomearq_pdf));
        // The subject is the fixed text "Ficha ".
        intentWrapper.PutExtra("android.intent.extra.SUBJECT", "Ficha ");
        // the stream is a PDF, so the share offers the apps that take PDFs
        intentWrapper.SetType("application/pdf");
        Common.StartActivity(this.ba, intentWrapper.getObject());
        return "";
    }

    public void _gerarpdf_relatorio() throws Exception {
        new ResumableSub_GerarPdf_Relatorio(this).resume(this.ba, (Object[]) null);
    }

    public void gerarPdfAtendimento2() throws Exception {
        new ResumableSub_GerarPdfAtendimento2(this).resume(this.ba, (Object[]) null);
    }

    public Object getBa() throws Exception {
        // Calls the class's getBA by reflection and returns the BA object unwrapped.
        JavaObject javaObject = new JavaObject();
        return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(javaObject, this)).RunMethod("getBA", (Object[]) null);
    }

    public String _home_click(clsactionbar bar, ConcreteViewWrapper wrapper) throws Exception {
        // Any type other than DisplayContatos is switched to Contatos, so the page returned to
        // sees its usual list type.
        if (b4xpages._mainpage(this.ba)._currenttype.equals("DisplayContatos") == false) {
            b4xpages._mainpage(this.ba)._currenttype = "Contatos";
        }
        // List rows first, then every other view of the client, so nothing remains when the page
        // is shown for another client.
        this._clv._clear();
        clearPage();
        // Closes this page through B4XPages.
        b4xpages._closepage(this.ba, this);
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    public String _language_loaded() throws Exception {
        // The title is taken from the loaded language map, so this must run after lg._langmap is
        // filled.
        this._actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get("menu.contatos")));
        return "";
    }

    public String _lbnextmonth_click() throws Exception {
        long startDate = DateTime.DateParse(this._btndtini.getText());
        // Moves the period to the next month: one month is added to the start date, then it is set
        // to the first day.
        startDate = DateTime.Add(startDate, 0, 1, 0);
        // move back to the first day of the month
        int dayOffset = (int) (DateTime.GetDayOfMonth(startDate) * -1L + 1L);
        // dayOffset is 1 minus the day of month: from day 15 the offset is -14, landing on day 1.
        startDate = DateTime.Add(startDate, 0, 0, dayOffset);
        // End is the first day of the following month minus one day, the last day of the start's
        // month: for a 30-day month, day 30.
        long endDate = DateTime.Add(startDate, 0, 1, 0);
        // The last day of the month, whatever its length.
        endDate = DateTime.Add(endDate, 0, 0, -1);
        ButtonWrapper buttonWrapper = this._btndtini;
        buttonWrapper.setText(BA.ObjectToCharSequence(DateTime.Date(startDate)));
        ButtonWrapper buttonWrapper2 = this._btndtfim;
        buttonWrapper2.setText(BA.ObjectToCharSequence(DateTime.Date(endDate)));
        return "";
    }

    public String _lbprevmonth_click() throws Exception {
        // Same steps as _lbnextmonth_click, but one month back.
        long startDate = DateTime.DateParse(this._btndtini.getText());
        startDate = DateTime.Add(startDate, 0, -1, 0);
        // move back to the first day of the month
        int dayOffset = (int) (DateTime.GetDayOfMonth(startDate) * -1L + 1L);
        startDate = DateTime.Add(startDate, 0, 0, dayOffset);
        long endDate = DateTime.Add(startDate, 0, 1, 0);
        endDate = DateTime.Add(endDate, 0, 0, -1);
        ButtonWrapper buttonWrapper = this._btndtini;
        buttonWrapper.setText(BA.ObjectToCharSequence(DateTime.Date(startDate)));
        ButtonWrapper buttonWrapper2 = this._btndtfim;
        buttonWrapper2.setText(BA.ObjectToCharSequence(DateTime.Date(endDate)));
        return "";
    }

    /**
     * Lists the contacts of the main page's _currentindex. dataIni and dataFim are in the device date
     * format and are converted to yyyy-MM-dd, which matches how datacontato is stored.
     */
    public String _ler_dados(String dataIni, String dataFim, String where) throws Exception {
        if (funcoes._check_device_developer(this.ba)) {
            Common.LogImpl("7219873281", "Ler_Dados - dtini: " + dataIni, -14774017);
        }
        String dtIni = "";
        String dtFim = "";
        try {
            String query;
            // An empty start date means no period: all attendances of the client, with `where`
            // appended after ORDER BY. refreshListing passes "LIMIT 100" there.
            if (dataIni.length() <= 0) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("SELECT id, motivocontato, descricao, datacontato, horacontato, situacao, datafull, valortotal2 FROM contato WHERE idcliente = ? ORDER BY datafull DESC, horacontato DESC ");
                // `where` follows ORDER BY, so only clauses valid at that point (such as LIMIT)
                // fit.
                stringBuilder2.append(where);
                query = stringBuilder2.toString();
                // _currentindex is bound as the client id parameter.
                _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), b4xpages._mainpage(this.ba)._databasesql.ExecQuery2(query, new String[]{BA.NumberToString(b4xpages._mainpage(this.ba)._currentindex)}));
            } else {
                // dd/MM/yyyy becomes yyyy-MM-dd, matching how datacontato is stored.
                dtIni = funcoes._returndateformat_yyyy_mm_dd(this.ba, dataIni);
                dtFim = funcoes._returndateformat_yyyy_mm_dd(this.ba, dataFim);
                // In yyyy-MM-dd text, string order is date order, so BETWEEN on the text keeps
                // both bounds inclusive.
                query = "SELECT id, motivocontato, descricao, datacontato, horacontato, situacao, datafull, valortotal2 FROM contato WHERE (idcliente = ?) AND (datacontato BETWEEN ? AND ?) ORDER BY datafull DESC, horacontato DESC";
                _cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), b4xpages._mainpage(this.ba)._databasesql.ExecQuery2(query, new String[]{BA.NumberToString(b4xpages._mainpage(this.ba)._currentindex), dtIni, dtFim}));
            }
            if (funcoes._check_device_developer(this.ba)) {
                Common.LogImpl("7219873299", query, Colors.Cyan);
            }
        } catch (Exception e2) {
            this.ba.setLastException(e2);
            Common.LogImpl("7219873301", BA.ObjectToString(Common.LastException(this.ba)), 0);
            // After a failure the toast is shown, but _loadsummary still runs below with whatever
            // dates were set.
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler dados!\nREINICIE O APLICATIVO na tela principal para a leitura correta."), false);
        }
        // Called with the converted bounds, or with empty strings for no period.
        _loadsummary(dtIni, dtFim);
        return "";
    }

/**
 * Rebuilds the summary for the current client: a pie slice and count per status, the count line,
 * total and to-receive labels, and the lines of _listresumo. _vini and _vend are yyyy-MM-dd
 * bounds, or empty for no period. It also leaves the DateTime formats at dd/MM/yyyy and HH:mm:ss.
 */
public String  _loadsummary(String _vini,String _vend) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs2 = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs_1 = null;
String _qry = "";
int _finalizados = 0;
double _total_vlr = 0;
anywheresoftware.b4a.objects.CSBuilder _cscs = null;
anywheresoftware.b4a.objects.CSBuilder _totcs = null;
String _situacao = "";
int _color = 0;
anywheresoftware.b4a.objects.collections.List _slice = null;
int _qtd = 0;
int _i = 0;
long _ini = 0L;
long _fim = 0L;
long _mini = 0L;
long _mend = 0L;
String _txt = "";
long _diames = 0L;
long _dmes1 = 0L;
long _dmes2 = 0L;
long _inimes = 0L;
long _fimmes = 0L;
double _vlr_recebido = 0;
double _a_receber = 0;
String _sql2 = "";
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs_1 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// Counts per non-empty status, most frequent first. With a period, only datacontato within the
// bounds; any quote in the dates is doubled.
if (_vini.length()>0) { 
_qry = "SELECT situacao, count(situacao) AS total FROM contato WHERE (situacao <> '') AND (idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)+") AND (datacontato BETWEEN '"+_vini.replace("'", "''")+"' AND '"+_vend.replace("'", "''")+"') GROUP BY situacao ORDER BY total DESC";
 }else {
_qry = "SELECT situacao, count(situacao) AS total FROM contato WHERE (situacao <> '') AND (idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)+") GROUP BY situacao ORDER BY total DESC";
 };
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220200981",_qry,anywheresoftware.b4a.keywords.Common.Colors.Green);};
try {
// A failed query is only logged and toasted; the cursor stays empty, so no slices are drawn.
_cs.setObject((android.database.Cursor)(b4xpages._mainpage(ba)._databasesql.ExecQuery(_qry).getObject()));
 } 
       catch (Exception e985) {
			ba.setLastException(e985);
anywheresoftware.b4a.keywords.Common.LogImpl("7220200986",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler dados do resumo!"),anywheresoftware.b4a.keywords.Common.False);
 };
_cscs = new anywheresoftware.b4a.objects.CSBuilder();
_totcs = new anywheresoftware.b4a.objects.CSBuilder();
_slice = new anywheresoftware.b4a.objects.collections.List();
_slice.Initialize();
// The overall count ignores the period: every contato row of the client.
_qtd = (int) (dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"contato","WHERE idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)));
anywheresoftware.b4a.keywords.Common.LogImpl("7220201001","total: "+BA.NumberToString(_qtd),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
{
final int step = 1;
final int limit = (int) (_cs.getRowCount()-1);
_i = (int) (0) ;
// One pie slice per status row.
for (;_i <= limit ;_i = _i + step ) {
_cs.setPosition(_i);
_situacao = _cs.GetString("situacao");
// Colour 0 stays for any status matching no case below.
_color = 0;
// Slice colour by contact status; finished contacts also give the finished count
switch (BA.switchObjectToInt(_situacao,"Finalizado",BA.ObjectToString(lg._langmap.Get((Object)("contato.finalizado"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.aguardando"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.aprovado"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.processando"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.cancelado"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.pendente"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.ausente"))),BA.ObjectToString(lg._langmap.Get((Object)("contato.reagendado"))))) {
// switchObjectToInt returns the index of the first equal value: 0 for the literal "Finalizado", 1
// for the translated finished name, and so on up to 8.
case 0:
case 1: {
// The finished count is that status's group count.
_finalizados = (int) (Double.parseDouble(_cs.GetString("total")));
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (77),(int) (168));
 break; }
// Waiting (index 2) and rescheduled (index 8) share one colour.
case 2:
case 8: {
_color = -16212065;
 break; }
case 3: {
_color = -728168;
 break; }
case 4: {
_color = -14760166;
 break; }
case 5: {
_color = -1505978;
 break; }
case 6: {
_color = -3062513;
 break; }
case 7: {
_color = -4970416;
 break; }
}
;
// The slice label is the status, " - ", a tab and its count; the slice value is the count as a
// float.
_slice.Add((Object)(_piechart2._createpieitem(_cs.GetString("situacao")+" - \t"+_cs.GetString("total"),(float) (Double.parseDouble(_cs.GetString("total"))),_color)));
 }
};
// Draws all slices at once. An empty list blanks the chart.
_piechart2._drawpie(_slice);
_listresumo.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_listresumo.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (95),(int) (95),(int) (95)));
_listresumo.getTwoLinesLayout().Label.setTextSize((float) (15));
_listresumo.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_listresumo.getTwoLinesLayout().SecondLabel.setTextSize((float) (17));
// Cleared before the lines below are added, so a repeated call does not pile up lines.
_listresumo.Clear();
_cscs.Initialize();
// Count line: both numbers bold and in the highlight colour, e.g. "Atendimentos :  12  |
// Finalizados :  7".
_cscs.Append(BA.ObjectToCharSequence("Atendimentos :  ")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (70))).Append(BA.ObjectToCharSequence(_qtd)).Pop().Pop().Append(BA.ObjectToCharSequence("  |  Finalizados :  ")).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (70))).Append(BA.ObjectToCharSequence(_finalizados));
_cscs.PopAll();
_lbresumo1.setText(BA.ObjectToCharSequence(_cscs.getObject()));
_cscs.Initialize();
// Each _listresumo entry is an icon glyph plus a caption on the first line and the value on the
// second.
_cscs.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf200)))).Pop().Append(BA.ObjectToCharSequence(" Quantidade de atendimentos"));
_cscs.PopAll();
_totcs.Initialize();
// The same two counts, in plain bold, as the value line.
_totcs.Append(BA.ObjectToCharSequence("Total : ")).Bold().Append(BA.ObjectToCharSequence(_qtd)).Pop().Append(BA.ObjectToCharSequence("  |  Finalizados :  ")).Bold().Append(BA.ObjectToCharSequence(_finalizados));
_totcs.PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
// These formats are needed by the DateParse and DateTimeParse calls below. They stay in force for
// the whole app afterwards.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// Period for the contact count: the given one, or the last 30 days
if (_vini.length()>0) { 
// The yyyy-MM-dd bounds are converted back to dd/MM/yyyy so DateParse can read them with the
// format just set.
_ini = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(funcoes._returndateformat_dd_mm_yyyy(ba,_vini));
_fim = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(funcoes._returndateformat_dd_mm_yyyy(ba,_vend));
 }else {
// No period: from 30 days ago until now.
_fim = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_ini = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-30));
 };
try {
// The period runs from 00:00:00 of the first day to 23:59:00 of the last, as ticks.
_mini = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_ini),"00:00:00");
_mend = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_fim),"23:59:00");
 } 
       catch (Exception e1014) {
			ba.setLastException(e1014);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201078",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"),anywheresoftware.b4a.keywords.Common.False);
 };
try {
// Counts the client's attendances whose datafull falls within those tick bounds.
_qry = "SELECT count(c.id) As tot_mes FROM contato c WHERE (c.datafull BETWEEN '"+BA.NumberToString(_mini)+"' AND '"+BA.NumberToString(_mend)+"')  And (c.idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)+")";
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201090",_qry,anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
_rs.setObject((android.database.Cursor)(dbutils3._execquery(ba,b4xpages._mainpage(ba)._databasesql,_qry).getObject()));
 } 
       catch (Exception e1026) {
			ba.setLastException(e1026);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201094",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o do per\u00edodo!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
// A count query always returns one row, read from position 0.
_rs.setPosition((int) (0));
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf080)))).Pop().Append(BA.ObjectToCharSequence(" Atendimentos nos \u00faltimos 30 dias")).PopAll();
// The count is read as an integer from column tot_mes.
_totcs.Initialize().Append(BA.ObjectToCharSequence("Total : ")).Bold().Append(BA.ObjectToCharSequence(_rs.GetInt("tot_mes"))).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_rs.Close();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// First and last day of the current month
_diames = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dmes1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) ((_diames*-1)+1));
// One month after day 1, minus one day, is the month's last day.
_dmes2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dmes1,(int) (0),(int) (1),(int) (0));
_dmes2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dmes2,(int) (0),(int) (0),(int) (-1));
_inimes = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dmes1),"00:00:00");
_fimmes = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dmes2),"23:59:00");
try {
_qry = "SELECT count(c.id) As tot_mes FROM contato c WHERE (c.datafull BETWEEN '"+BA.NumberToString(_inimes)+"' AND '"+BA.NumberToString(_fimmes)+"')  And (c.idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)+")";
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201137",_qry,anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
_rs.setObject((android.database.Cursor)(dbutils3._execquery(ba,b4xpages._mainpage(ba)._databasesql,_qry).getObject()));
 } 
       catch (Exception e1065) {
			ba.setLastException(e1065);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201141",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o do m\u00eas atual!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
_rs.setPosition((int) (0));
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201147","(DEV) tot_mes"+BA.NumberToString(_rs.GetInt("tot_mes")),0);};
// When starter._sb_cp is false, the month's count is replaced by "(PREMIUM)".
_txt = (String)((starter._sb_cp==anywheresoftware.b4a.keywords.Common.False?"(PREMIUM)":BA.NumberToString(_rs.GetInt("tot_mes"))));
_cscs.Initialize();
_cscs.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf080)))).Pop().Append(BA.ObjectToCharSequence(" Atendimentos no m\u00eas"));
_cscs.PopAll();
_totcs.Initialize();
_totcs.Append(BA.ObjectToCharSequence("Total : ")).Bold().Append(BA.ObjectToCharSequence(_txt));
_totcs.PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_rs.Close();
try {
// Total value: the sum of the client's positive valortotal2 amounts.
_qry = "SELECT sum(c.valortotal2) As vlr_total FROM contato c INNER JOIN cliente a ON c.idcliente = a.id WHERE (idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)+") AND (c.valortotal2 > 0)";
if (_vini.length()>0) { 
// With a period, only attendances whose datacontato is within the bounds are summed.
_qry = "SELECT sum(c.valortotal2) As vlr_total FROM contato c INNER JOIN cliente a ON c.idcliente = a.id WHERE (idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)+") AND (c.valortotal2 > 0) AND (datacontato BETWEEN '"+_vini.replace("'", "''")+"' AND '"+_vend.replace("'", "''")+"') ";
 };
_cs2 = dbutils3._execquery(ba,b4xpages._mainpage(ba)._databasesql,_qry);
 } 
       catch (Exception e1102) {
			ba.setLastException(e1102);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201181",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
// The sum query yields one row.
_cs2.setPosition((int) (0));
_total_vlr = _cs2.GetDouble("vlr_total");
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201189","(DEV) vlr_total: "+BA.NumberToString(_cs2.GetDouble("vlr_total")),0);};
_cscs.Initialize();
_cscs.Append(BA.ObjectToCharSequence("Total : ")).Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(ba))).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (70))).Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_total_vlr)));
_cscs.PopAll();
_lbresumo2.setText(BA.ObjectToCharSequence(_cscs.getObject()));
_cs2.Close();
try {
if (_vini.length()>0) { 
// Received: payments of cobranca rows marked recebida or parcial, with a positive valorpago and
// linked to an attendance (idcontato > 0). With a period, the due date datavencto must fall within
// it.
_qry = "SELECT sum(c.valorpago) As vlr_recebido FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE ((c.situacao = 'recebida') OR (c.situacao = 'parcial')) AND (c.idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)+") AND (datavencto BETWEEN '"+_vini.replace("'", "''")+"' AND '"+_vend.replace("'", "''")+"') AND (c.valorpago > 0) And (c.idcontato > 0) ";
 }else {
_qry = "SELECT sum(c.valorpago) As vlr_recebido FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE ((c.situacao = 'recebida') OR (c.situacao = 'parcial')) AND (c.idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)+") AND (c.valorpago > 0) And (c.idcontato > 0) ";
 };
_rs_1.setObject((android.database.Cursor)(dbutils3._execquery(ba,b4xpages._mainpage(ba)._databasesql,_qry).getObject()));
 } 
       catch (Exception e1121) {
			ba.setLastException(e1121);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201217",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o do valor recebido!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
_rs_1.setPosition((int) (0));
// If the received sum cannot be read it counts as 0.
try {
_vlr_recebido = _rs_1.GetDouble("vlr_recebido");
 } 
       catch (Exception e1130) {
			ba.setLastException(e1130);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201227",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_vlr_recebido = 0;
 };
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201230","(DEV) vlr_recebido: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_vlr_recebido,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False),0);};
// To receive = total minus received: 500.00 total with 200.00 received leaves 300.00.
_a_receber = _total_vlr-_vlr_recebido;
if (funcoes._check_device_developer(ba)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7220201235","(DEV) vlr_recebido(2): "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_vlr_recebido,(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False),0);};
_cscs.Initialize();
_cscs.Append(BA.ObjectToCharSequence("A Receber : ")).Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(ba))).Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (70))).Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_a_receber)));
_cscs.PopAll();
_lbresumo3.setText(BA.ObjectToCharSequence(_cscs.getObject()));
// Three more lines follow: to receive, received and total value, each with the currency symbol.
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf155)))).Pop().Append(BA.ObjectToCharSequence(" Valor a Receber")).PopAll();
_totcs.Initialize().Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(ba))).Bold().Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_a_receber))).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0d6)))).Pop().Append(BA.ObjectToCharSequence(" Valor Recebido")).PopAll();
_totcs.Initialize().Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(ba))).Bold().Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_vlr_recebido))).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf201)))).Pop().Append(BA.ObjectToCharSequence(" Valor Total")).PopAll();
_totcs.Initialize().Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(ba))).Bold().Append(BA.ObjectToCharSequence(funcoes._formatcurrency(ba,_total_vlr))).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
_rs_1.Close();
// First and last day of the current month; on a parse failure the previous bounds are kept
_diames = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dmes1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) ((_diames*-1)+1));
_dmes2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dmes1,(int) (0),(int) (1),(int) (0));
_dmes2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_dmes2,(int) (0),(int) (0),(int) (-1));
try {
_mini = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dmes1),"00:00:00");
_mend = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_dmes2),"23:59:00");
 } 
       catch (Exception e1172) {
			ba.setLastException(e1172);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201275",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"),anywheresoftware.b4a.keywords.Common.False);
 };
// The month's charges: the sum of positive cobranca.valor whose due time datafullvenc falls within
// the current month's tick bounds.
_sql2 = "SELECT sum(c.valor) As vlr_mes FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE (c.valor > 0) AND (c.datafullvenc BETWEEN '"+BA.NumberToString(_mini)+"' AND '"+BA.NumberToString(_mend)+"') AND (c.idcliente = "+BA.NumberToString(b4xpages._mainpage(ba)._currentindex)+")";
try {
_cs.setObject((android.database.Cursor)(dbutils3._execquery(ba,b4xpages._mainpage(ba)._databasesql,_sql2).getObject()));
 } 
       catch (Exception e1184) {
			ba.setLastException(e1184);
anywheresoftware.b4a.keywords.Common.LogImpl("7220201289",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na totaliza\u00e7\u00e3o do valor do m\u00eas!"+anywheresoftware.b4a.keywords.Common.CRLF+"Contate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
 };
_cs.setPosition((int) (0));
// Same premium gate as the month count: "(PREMIUM)" replaces the amount when starter._sb_cp is
// false.
_txt = (String)((starter._sb_cp==anywheresoftware.b4a.keywords.Common.False?"(PREMIUM)":funcoes._formatcurrency(ba,_cs.GetDouble("vlr_mes"))));
_cscs.Initialize().Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf155)))).Pop().Append(BA.ObjectToCharSequence(" Valor Total do M\u00eas")).PopAll();
_totcs.Initialize().Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(ba))).Bold().Append(BA.ObjectToCharSequence(_txt)).PopAll();
_listresumo.AddTwoLines(BA.ObjectToCharSequence(_cscs.getObject()),BA.ObjectToCharSequence(_totcs.getObject()));
return "";
}

    /**
     * Duplicates the tapped attendance into today. Like every ResumableSub here, each resume call
     * runs cases until a return; WaitFor or Sleep first set `state` to the case that reads the
     * result.
     */
    public static class ResumableSub_btnCopy_Click extends BA.ResumableSub {
        public ResumableSub_btnCopy_Click(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;
        int _idx = 0;
        Object _vl = null;
        b4xmainpage._rowsearchcontactdata _resultvalues = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        // -1 means the sub has finished.
                        return;

                    case 0:
                        state = 1;
                        break;

                    case 1:
                        // Duplicating is only available in the premium version
                        state = 4;
                        // Without the premium flag the sub goes to the upsell message and stops.
                        if (!funcoes._inttobool(ba, starter._premiumflag)) {
                            state = 3;
                        }
                        break;

                    case 3:
                        state = 4;
                        // Returning without a wait ends the sub; nothing resumes it.
                        parent._mensagemassinatura("Duplicar Atendimento (exceto financeiro)");
                        return;

                    case 4:
                        state = 5;
                        // The sender is read before the dialog because it is valid only during the
                        // click event.
                        _idx = parent._clv._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
                        _vl = parent._clv._getvalue(_idx);
                        _resultvalues = (b4xmainpage._rowsearchcontactdata) (_vl);
                        Common.LogImpl("7222298131", ("Value = " + Common.SmartStringFormatter("", (Object) (_resultvalues.id))), 0);
                        b4xpages._mainpage(ba)._selectedid = (int) (_resultvalues.id);
                        // Asks for confirmation; the message says the financial installments are
                        // not copied.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja duplicar este atendimento para a data atual?\nATENÇÃO: parcelas do financeiro não serão duplicadas!"), BA.ObjectToCharSequence("Duplicar"), "Confirmar", "Cancelar", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        // The dialog's answer comes back as msgbox_result, which resumes at case
                        // 13.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 13;
                        return;

                    case 5:
                        state = 8;
                        // Any answer except Confirm leads to case 7, which ends the sub.
                        if (_result != DialogResponse.POSITIVE) {
                            state = 7;
                        }
                        break;

                    case 7:
                        state = 8;
                        return;

                    case 8:
                        state = 9;
                        // The progress dialog is shown first, and the 100 ms Sleep gives it time
                        // to draw before the database work begins.
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence("Duplicando registro..."));
                        // After the sleep the sub resumes at case 14, which goes on to case 9.
                        Common.Sleep(ba, this, 100);
                        this.state = 14;
                        return;

                    case 9:
                        state = 12;
                        // Copies the contato row of this id and its items.
                        if (parent.duplicateRecord(b4xpages._mainpage(ba)._databasesql, "contato", "id", (int) (_resultvalues.id))) {
                            state = 11;
                        }
                        break;

                    case 11:
                        state = 12;
                        // Only a successful copy reloads the list, so the new row appears.
                        parent.refreshListing();
                        break;

                    case 12:
                        state = -1;
                        // Every path after the confirmation ends by hiding the progress dialog.
                        Common.ProgressDialogHide();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Registro duplicado!"), false);
                        break;

                    case 13:
                        this.state = 5;
                        // result[0] holds the DialogResponse of the pressed button.
                        _result = (Integer) result[0];
                        break;

                    case 14:
                        this.state = 9;
                        break;

                    default:
                        break;
                }
            }
        }
    }
    /**
     * Shows the details panel. If the device is offline and not premium, the premium message comes
     * first, and after it the panel appears only on a developer device.
     */
    public static class ResumableSub_btnDetalhes_Click extends BA.ResumableSub {
        public ResumableSub_btnDetalhes_Click(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        break;

                    case 1:
                        // Without a connection and without offline access, warn first
                        state = 8;
                        if (!funcoes._isnetworkconnected(ba)) {
                            if (!funcoes._inttobool(ba, starter._premiumflag)) {
                                state = 3;
                            }
                        }
                        break;

                    case 3:
                        state = 4;
                        // A single OK button; the answer only resumes the sub.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()), BA.ObjectToCharSequence("Sem conexão!"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;

                    case 4:
                        state = 7;
                        // Off a developer device the sub ends at case 6 and the panel stays
                        // hidden.
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            state = 6;
                        }
                        break;

                    // Ends without showing the panel.
                    case 6:
                        state = 7;
                        return;

                    case 7:
                        state = 8;
                        break;

                    case 8:
                        state = -1;
                        // The panel is placed at the page origin before it fades in over 300 ms.
                        parent._pdialogo.setLeft(0);
                        parent._pdialogo.setTop(0);
                        parent._pdialogo.SetVisibleAnimated(300, true);
                        break;

                    default:
                        break;
                }
            }
        }
    }
    public static class ResumableSub_btnExportarPdfWhats_Click extends BA.ResumableSub {
        public ResumableSub_btnExportarPdfWhats_Click(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;
        CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        break;

                    case 1:
                        // Opening WhatsApp directly is only available in the premium version
                        state = 10;
                        if (!funcoes._inttobool(ba, starter._premiumflag)) {
                            state = 3;
                        }
                        break;

                    case 3:
                        state = 4;
                        _cs = new CSBuilder();
                        _cs.Initialize().Append(BA.ObjectToCharSequence("A abertura ")).Bold().Append(BA.ObjectToCharSequence("direta do WhatsApp")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na "));
                        _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF));
                        // Five FontAwesome stars
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)) + " " + BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
                        _cs.Append(BA.ObjectToCharSequence("Você pode usar o botão Compartilhar.")).Append(BA.ObjectToCharSequence(Common.CRLF));
                        _cs.PopAll();
                        // The buttons are Cancel and, as the negative one, "Versão PREMIUM".
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Versão Premium"), "", "Cancelar", "Versão PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 11;
                        return;

                    case 11:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;

                    case 4:
                        state = 9;
                        // NEGATIVE (index 0) is the "Versão PREMIUM" button and opens the
                        // subscription page; CANCEL (index 1) just ends.
                        switch (BA.switchObjectToInt(_result, DialogResponse.NEGATIVE, DialogResponse.CANCEL)) {
                            case 0: {
                                state = 6;
                                break;
                            }
                            case 1: {
                                state = 8;
                                break;
                            }
                        }
                        break;

                    case 6:
                        state = 9;
                        // Opens the subscription page and ends the sub.
                        parent.openSubscription();
                        return;

                    case 8:
                        state = 9;
                        return;

                    // Every path through the upsell dialog returns here, so _postpdfwhatsapp runs
                    // only for premium users.
                    case 9:
                        state = 10;
                        return;

                    case 10:
                        state = -1;
                        // The premium path shares the current PDF.
                        parent._postpdfwhatsapp();
                        break;

                    default:
                        break;
                }
            }
        }
    }

/**
 * Lets the user save _nomearq_pdf to a location of their choice through the system document
 * picker.
 */
public static class ResumableSub_btnSavePDF_Click extends BA.ResumableSub {
public ResumableSub_btnSavePDF_Click(pagelistaatendimentos parent) {
this.parent = parent;
}
pagelistaatendimentos parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
state = 1;
// Logs whether the file exists before anything else.
parent.__c.LogImpl("7221446146",BA.ObjectToString(parent.__c.File.Exists(parent._starter._provider._sharedfolder,parent._nomearq_pdf)),0);
break;

case 1:
state = 4;
if (parent.__c.File.Exists(parent._starter._provider._sharedfolder,parent._nomearq_pdf)==false) { 
state = 3;
}
break;

case 3:
// the PDF is missing: warn and end the sub without sending anything
state = 4;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Arquivo "+parent._nomearq_pdf+" não existe!"),parent.__c.False);
return;

case 4:
state = -1;
// Copies the PDF through SaveFile with a generic binary type and the file name as the suggested
// title; the sub waits for the Boolean result on complete.
parent.__c.WaitFor("complete", ba, this, parent.enviarPdf(parent.__c.File.OpenInput(parent._starter._provider._sharedfolder,parent._nomearq_pdf),"application/octet-stream",parent._nomearq_pdf));
this.state = 5;
return;

case 5:
this.state = -1;
// True only when the user chose a location and the copy ended.
_success = (Boolean) result[0];
parent.__c.LogImpl("7221446154","PDF file saved successfully? "+BA.ObjectToString(_success),0);
break;

        }
    }
}

}
/**
 * Asks for confirmation before calling gerarPdfAtendimento2 unless _starter._premiumflag converts to
 * true, in which case gerarPdfAtendimento2 runs directly.
 */
public static class ResumableSub_ChamarPDF extends BA.ResumableSub {
public ResumableSub_ChamarPDF(pagelistaatendimentos parent) {
this.parent = parent;
}
pagelistaatendimentos parent;
CSBuilder _cs = null;
int _result2 = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
state = 1;
break;

case 1:
// with the flag set the PDF is generated without asking for confirmation
state = 10;
if (parent._funcoes._inttobool(ba,parent._starter._premiumflag)) { 
state = 9;
} else {
state = 3;
}
break;

case 3:
state = 4;
_cs = new CSBuilder();
_cs = _cs.Initialize().Append(BA.ObjectToCharSequence("Confirma a geração da ficha do atendimento em PDF?"));
_cs.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Size((int) (13)).Append(BA.ObjectToCharSequence("- Esta confirmação não será solicitada na ")).BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- A impressão das FOTOS só está disponível na versão PREMIUM.")).PopAll();
// Confirm is the positive button and Cancel the negative; the dialog waits for msgbox_result.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Controle em PDF"),"Confirmar","","Cancelar",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;

case 11:
this.state = 4;
// The pressed button's DialogResponse.
_result2 = (Integer) result[0];
break;

case 4:
this.state = 7;
// Only the "Confirmar" button generates the PDF; "Cancelar" or dismissing the dialog ends the sub
// without calling gerarPdfAtendimento2.
if (_result2==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Builds the attendance PDF from _fcontas.
parent.gerarPdfAtendimento2();
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
parent.gerarPdfAtendimento2();
break;

case 10:
this.state = -1;
break;

        }
    }
}

}

    /**
     * Period filter dialog. It presets the current month, waits for Confirm or Cancel, and on
     * Confirm reloads the list and summary for the chosen period (or for all time).
     */
    public static class ResumableSub_DialogData extends BA.ResumableSub {
        public ResumableSub_DialogData(br.com.as2.cadastroclientes.pagelistaatendimentos parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pagelistaatendimentos parent;
        B4XViewWrapper _p1 = null;
        PanelWrapper _p2 = null;
        int _inputfieldheight = 0;
        Object _rs = null;
        long _dayofmonth = 0L;
        long _firstdayofmonth = 0L;
        long _firstdayonnextmonth = 0L;
        long _lastdayofmonth = 0L;
        int _result = 0;
        CSBuilder _cs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // The previous choice is cleared, so a cancelled dialog leaves no period
                        // behind.
                        parent._sel_ini = "";
                        parent._sel_fim = "";
                        _p1 = new B4XViewWrapper();
                        // temporary panel, only used to measure the height of the layout
_p1 = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_p1.LoadLayout("dialogdate",ba);
_p2 = new PanelWrapper();
_p2.setObject((ViewGroup)(_p1.GetView((int) (0)).getObject()));
// The dialog is as tall as the layout's first view plus 5dip.
_inputfieldheight = (int) (_p2.getHeight()+Common.DipToCurrent((int) (5)));
// Views are cleared from the measuring panel because the same layout is loaded again into
// _dialogroot below.
_p1.RemoveAllViews();
DateTime.setDateFormat("dd/MM/yyyy");
parent._dialog._title = "Período dos Atendimentos";
parent._dialogroot = B4XViewWrapper.XUI.CreatePanel(ba,"");
// 98% of the screen width, with the measured height.
parent._dialogroot.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (98),ba),_inputfieldheight);
parent._dialogroot.LoadLayout("dialogdate",ba);
// Shows the layout with Confirm and Cancel; the returned object completes when the dialog closes.
_rs = parent._dialog._showcustom(parent._dialogroot,lg._langmap.Get((Object)(("confirmar"))),"",lg._langmap.Get((Object)(("cancelar"))));
// The "all period" box is shown each time the dialog opens.
parent._cbtodoperiodo.setVisible(true);
_dayofmonth = 0L;
_firstdayofmonth = 0L;
_firstdayonnextmonth = 0L;
_lastdayofmonth = 0L;
                        // first and last day of the current month
_dayofmonth = (long) (DateTime.GetDayOfMonth(DateTime.getNow()));
_firstdayofmonth = DateTime.Add(DateTime.getNow(),(int) (0),(int) (0),(int) (_dayofmonth*-1+1));
_firstdayonnextmonth = DateTime.Add(_firstdayofmonth,(int) (0),(int) (1),(int) (0));
_lastdayofmonth = DateTime.Add(_firstdayonnextmonth,(int) (0),(int) (0),(int) (-1));
// Both buttons start at the current month, as dd/MM/yyyy from the format set above.
parent._btndtini.setText(BA.ObjectToCharSequence(DateTime.Date(_firstdayofmonth)));
parent._btndtfim.setText(BA.ObjectToCharSequence(DateTime.Date(_lastdayofmonth)));
// Resumes at case 17 with the dialog's result code.
Common.WaitFor("complete", ba, this, _rs);
                        this.state = 17;
                        return;
                    case 17:
                        this.state = 1;
                        _result = (Integer) result[0];
if (true) break;

                    case 1:
                        this.state = 16;
                        // -1 is the positive dialog response
                        if (_result==-1) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
if (true) break;

                    case 4:
                        this.state = 9;
                        // Checked means no date bounds.
                        if (parent._cbtodoperiodo.getChecked()) { 
                            this.state = 6;
                        }
                        else {
                            this.state = 8;
                        }
                        if (true) break;

                    case 6:
                        this.state = 9;
                        // Empty bounds make _ler_dados read the whole client history, without a
                        // LIMIT.
                        parent._sel_ini = "";
                        parent._sel_fim = "";
                        if (true) break;

                    case 8:
                        this.state = 9;
                        // The button texts are dd/MM/yyyy; _ler_dados converts them to yyyy-MM-dd.
                        parent._sel_ini = parent._btndtini.getText();
                        parent._sel_fim = parent._btndtfim.getText();
                        if (true) break;

                    case 9:
                        this.state = 10;
Common.LogImpl("7221773869", parent._sel_ini, Colors.Cyan);
Common.LogImpl("7221773870", parent._sel_fim, Colors.Cyan);
// Runs in either case and also refreshes the summary for the chosen period.
parent._ler_dados(parent._sel_ini,parent._sel_fim,"");
if (true) break;

                    case 10:
                        this.state = 15;
                        // With rows the list is rebuilt; with none a toast is shown and the old
                        // rows stay.
                        if (parent._cursor.getRowCount()>0) { 
                            this.state = 12;
                        }
                        else {
                            this.state = 14;
                        }
                        if (true) break;

                    case 12:
                        this.state = 15;
parent._clv._clear();
parent._preencher_clv();
                        if (true) break;

                    case 14:
                        this.state = 15;
_cs = new CSBuilder();
// A bold red message for an empty period.
_cs = _cs.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Não existem dados para o período selecionado!")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence((_cs.getObject())),false);
                        if (true) break;

                    case 15:
                        this.state = 16;
                        if (true) break;

                    case 16:
                        this.state = -1;
if (true) break;
                }
            }
        }
    }
/**
 * Shows the dialogpdf layout under the title "Controle em PDF" with only an OK button. It runs at
 * the end of GerarPdfAtendimento2.
 */
public static class ResumableSub_DialogPdf_Controle extends BA.ResumableSub {
public ResumableSub_DialogPdf_Controle(br.com.as2.cadastroclientes.pagelistaatendimentos parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistaatendimentos parent;
int _inputfieldheight = 0;
Object _rs = null;
int _result = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
    switch (state) {
        case -1:
            return;

        case 0:
            this.state = 1;
parent._dialog._title = "Controle em PDF";
parent._dialogroot = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Four rows of 48dip.
_inputfieldheight = (int) (4*Common.DipToCurrent((int) (48)));
parent._dialogroot.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (98),ba),_inputfieldheight);
parent._dialogroot.LoadLayout("dialogpdf",ba);
// Only "Ok" is given; the returned object completes when the dialog closes.
_rs = parent._dialog._showcustom(parent._dialogroot,"Ok","","");
Common.WaitFor("complete", ba, this, _rs);
            this.state = 1;
            return;
        case 1:
            this.state = -1;
            _result = (Integer) result[0];
if (true) break;
    }
}
    }
}
/**
 * Same dialog as DialogPdf_Controle, titled for the report, and with the premium panel hidden.
 */
public static class ResumableSub_DialogPdf_Resumo extends BA.ResumableSub {
public ResumableSub_DialogPdf_Resumo(br.com.as2.cadastroclientes.pagelistaatendimentos parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistaatendimentos parent;
int _inputfieldheight = 0;
Object _rs = null;
int _result = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
    switch (state) {
        case -1:
            return;

        case 0:
            this.state = 1;
parent._dialog._title = "Relatório de Atendimentos";
parent._dialogroot = B4XViewWrapper.XUI.CreatePanel(ba,"");
_inputfieldheight = (int) (4*Common.DipToCurrent((int) (48)));
parent._dialogroot.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (98),ba),_inputfieldheight);
parent._dialogroot.LoadLayout("dialogpdf",ba);
// Hidden here, after the layout load has created it.
parent._pnlpremiumdlg.setVisible(false);
_rs = parent._dialog._showcustom(parent._dialogroot,"Ok","","");
Common.WaitFor("complete", ba, this, _rs);
            this.state = 1;
            return;
        case 1:
            this.state = -1;
            _result = (Integer) result[0];
if (true) break;
    }
}
    }
}

    /**
     * This is the state machine for GerarPdf_Relatorio. It builds a paged A4 report of every row
     * in _cursor and saves it to the shared folder. The state value selects the next
     * step, and the sub can pause at Sleep and resume later.
     */
    public static class ResumableSub_GerarPdf_Relatorio extends BA.ResumableSub {
        public ResumableSub_GerarPdf_Relatorio(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;

        /**
         * Loop bounds for iterating over the rows.
         */
        int limit24;
        int step24;
        int _quantcli = 0;
        boolean _mostra_prg = false;
        PdfDocumentWrapper _pdf = null;
        CanvasWrapper.RectWrapper _rect1 = null;
        int _p = 0;
        int _linha = 0;
        int _j = 0;
        int _k = 0;
        int _i = 0;
        String _descricao = "";
        String _dn = "";
        String _vlr = "";
        File.OutputStreamWrapper _out = null;

        @Override
        public void resume(final BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            //if
                            this.state = 6;
                            if (parent._funcoes._check_device_developer(ba)) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 6;
                            parent.__c.LogImpl("7221118465", "(DEV) GerarPdf_Relatorio", 0);
                            break;

                        case 6:
                            this.state = 7;
                            _quantcli = 0;
                            // Taken from _cursor, so the report covers exactly the rows last
                            // loaded by _ler_dados.
                            _quantcli = parent._cursor.getRowCount();
                            _mostra_prg = parent.__c.False;
                            break;

                        case 7:
                            //if
                            this.state = 10;
                            // Above 300 rows a progress dialog is shown, and the 50 ms Sleep lets
                            // it draw before the long loop.
                            if (_quantcli > 300) {
                                this.state = 9;
                            }
                            break;

                        case 9:
                            this.state = 10;
                            _mostra_prg = parent.__c.True;
                            // Hidden again in case 42, only if it was shown here.
                            parent.__c.ProgressDialogShow(ba, BA.ObjectToCharSequence("Gerando PDF..."));
                            parent.__c.Sleep(ba, this, 50);
                            this.state = 44;
                            return;

                        case 10:
                            this.state = 11;
                            _pdf = new PdfDocumentWrapper();
                            _pdf.Initialize();
                            // A4 in PDF points: 595 by 842.
                            _pdf.StartPage((int) (595), (int) (842));
                            _rect1 = new CanvasWrapper.RectWrapper();
                            _p = 1;
                            // Header box from x 50 to 545 and y 50 to 80.
                            _rect1.Initialize(50, 50, 545, 80);
                            _pdf.getCanvas().DrawRect(_rect1.getObject(), parent.__c.Colors.Black, parent.__c.False, 0.5f);
                            // Text sizes are divided by the device Scale so the printed size is
                            // the same on every device.
                            _pdf.getCanvas().DrawText(
                                ba, "RELAT\u00d3RIO DE ATENDIMENTOS", 60f, (float) (62), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, b4xpages._mainpage(ba)._companyname, 60f, (float) (75), parent.__c.Typeface.DEFAULT_BOLD, (float) (10 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, ("P\u00e1g. " + BA.NumberToString(_p) + " "), 540f, (float) (62), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "RIGHT"));
                            _pdf.getCanvas().DrawText(
                                ba, (parent.__c.DateTime.Date(parent.__c.DateTime.getNow()) + " " + parent.__c.DateTime.Time(parent.__c.DateTime.getNow())), 450f, (float) (75), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "RIGHT"));
                            _pdf.getCanvas().DrawText(
                                ba, ("Registros:  " + BA.NumberToString(_quantcli) + " "), 540f, (float) (75), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "RIGHT"));
                            // Rows start from baseline 64; each row adds 37 to _j, so the first
                            // row is at 101 and the second at 138.
                            _linha = 64;
                            _j = 0;
                            _k = 0;
                            break;

                        case 11:
                            //For i=0 To quantcli-1
                            this.state = 28;
                            this.step24 = 1;
                            this.limit24 = _quantcli - 1;
                            _i = 0;
                            this.state = 45;
                            break;

                        case 13:
                            this.state = 14;
                            parent._cursor.setPosition(_i);
                            _k = _k + 1;
                            // _k counts rows on the current page and _j is the offset from _linha.
                            _j = (int) (_j) + 37;
                            _pdf.getCanvas().DrawText(
                                ba, parent._cursor.GetString("id"), 50f, (float) (_linha + _j), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _descricao = parent._cursor.GetString("descricao");
                            break;

                        case 14:
                            //if
                            this.state = 17;
                            // Descriptions longer than 110 characters are cut to 110 so they fit
                            // the line.
                            if (_descricao.length() > 110) {
                                this.state = 16;
                            }
                            break;

                        case 16:
                            this.state = 17;
                            _descricao = _descricao.substring((int) (0), (int) (110));
                            break;

                        case 17:
                            this.state = 18;
                            _pdf.getCanvas().DrawText(
                                ba, _descricao, 85f, (float) (_linha + _j), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _dn = "";
                            break;

                        case 18:
                            //if
                            this.state = 23;
                            // Dates stored as yyyy-MM-dd are converted with _returndateformat_dd_mm_yyyy, and
                            // dd/MM/yyyy values are printed unchanged. Any other format leaves _dn
                            // empty, so the date line is blank.
                            if (parent._funcoes._isdatevalidwithformat(ba, parent._cursor.GetString("datacontato"), "yyyy-MM-dd")) {
                                this.state = 20;
                            }
                            else if (parent._funcoes._isdatevalidwithformat(ba, parent._cursor.GetString("datacontato"), "dd/MM/yyyy")) {
                                this.state = 22;
                            }
                            break;

                        case 20:
                            this.state = 23;
                            _dn = parent._funcoes._returndateformat_dd_mm_yyyy(ba, parent._cursor.GetString("datacontato"));
                            break;

                        case 22:
                            this.state = 23;
                            _dn = parent._cursor.GetString("datacontato");
                            break;

                        case 23:
                            this.state = 24;
                            _pdf.getCanvas().DrawText(
                                ba, _dn, 85f, (float) (_linha + _j + 11), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            // The row's second line holds date, time (first five characters,
                            // HH:mm) and type, 11 points below the id line; value and status
                            // follow 22 points below it.
                            _pdf.getCanvas().DrawText(
                                ba, parent._cursor.GetString("horacontato").substring(0, 5), 180f, (float) (_linha + _j + 11), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent._cursor.GetString("motivocontato"), 260f, (float) (_linha + _j + 11), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _vlr = "";
                            // valortotal2 is parsed as a number and formatted as currency.
                            _vlr = parent._funcoes._formatcurrency(ba, Double.parseDouble(parent._cursor.GetString("valortotal2")));
                            _pdf.getCanvas().DrawText(
                                ba, _vlr, 180f, (float) (_linha + _j + 22), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent._cursor.GetString("situacao"), 260f, (float) (_linha + _j + 22), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            break;

                        case 24:
                            //if
                            this.state = 27;
                            // After 19 rows (_k > 18) a new page starts, unless this was the last
                            // row, so no empty page is added at the end.
                            if (_k > 18 && _i < _quantcli - 1) {
                                this.state = 26;
                            }
                            break;

                        case 26:
                            // page full: start a new page with the header
                            this.state = 27;
                            _pdf.FinishPage();
                            _pdf.StartPage((int) (595), (int) (842));
                            // The next page's rows start again at baseline 101.
                            _k = 0;
                            _j = 0;
                            _p = _p + 1;
                            // Follow-on pages repeat the box, title, company and page number, but
                            // not the date or the record count.
                            _pdf.getCanvas().DrawRect(_rect1.getObject(), parent.__c.Colors.Black, parent.__c.False, 0.5f);
                            _pdf.getCanvas().DrawText(
                                ba, "RELAT\u00d3RIO DE ATENDIMENTOS", 60f, (float) (62), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, b4xpages._mainpage(ba)._companyname, 60f, (float) (75), parent.__c.Typeface.DEFAULT_BOLD, (float) (10 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, ("P\u00e1g. " + BA.NumberToString(_p) + " "), 540f, (float) (62), parent.__c.Typeface.DEFAULT, (float) (8 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "RIGHT"));
                            break;

                        case 27:
                            this.state = 46;
                            break;

                        case 28:
                            this.state = 29;
                            // Below the last row: the four summary labels at offsets 50, 64 and 78
                            // (the last line has two labels).
                            _pdf.getCanvas().DrawText(
                                ba, parent._lbresumo.getText(), 50f, (float) (_linha + _j + 50), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent._lbresumo1.getText(), 50f, (float) (_linha + _j + 64), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent._lbresumo2.getText(), 50f, (float) (_linha + _j + 78), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.getCanvas().DrawText(
                                ba, parent._lbresumo3.getText(), 250f, (float) (_linha + _j + 78), parent.__c.Typeface.DEFAULT, (float) (9 / (double) parent.__c.GetDeviceLayoutValues(ba).Scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class,
                                "LEFT"));
                            _pdf.FinishPage();
                            // setDateFormat changes the shared DateTime format, so it is set back
                            // to dd/MM/yyyy right after the name is built (later DateTime.Date and
                            // DateParse calls, e.g. in duplicateRecord, read that format). Every run
                            // on the same day produces the same file name.
                            parent.__c.DateTime.setDateFormat("ddMMyyyy");
                            parent._nomearq_pdf = "atendimentos_" + parent.__c.DateTime.Date(parent.__c.DateTime.getNow()) + ".pdf";
                            parent.__c.DateTime.setDateFormat("dd/MM/yyyy");
                            break;

                        case 29:
                            //if
                            this.state = 34;
                            if (parent._funcoes._check_device_developer(ba)) {
                                this.state = 31;
                            }
                            break;

                        case 31:
                            this.state = 34;
                            parent.__c.LogImpl("7221118558", ("(DEV) nomearq_pdf: " + parent._nomearq_pdf), parent.__c.Colors.Yellow);
                            break;

                        case 34:
                            this.state = 35;
                            break;

                        case 35:
                            //try
                            this.state = 40;
                            // catchState 39 sends any exception in case 37 to case 39 instead of
                            // out of the sub.
                            this.catchState = 39;
                            this.state = 37;
                            break;

                        case 37:
                            this.state = 40;
                            this.catchState = 39;
                            _out = new File.OutputStreamWrapper();
                            // The PDF is written to the shared folder under _nomearq_pdf. The
                            // stream is opened with append set to False, so a report of the same
                            // day replaces the earlier file instead of being appended to it.
                            _out = (File.OutputStreamWrapper) (parent.__c.File.OpenOutput(parent._starter._provider._sharedfolder, parent._nomearq_pdf, parent.__c.False));
                            _pdf.WriteToStream(_out.getObject());
                            _out.Close();
                            _pdf.Close();
                            parent.__c.LogImpl("7221118564", "PDF temp salvo com sucesso!", 0);
                            break;

                        case 39:
                            this.state = 40;
                            this.catchState = 0;
                            parent.__c.LogImpl("7221118566", BA.ObjectToString(parent.__c.LastException(ba)), 0);
                            // A long toast; the sub goes on to hide the progress dialog.
                            parent.__c.ToastMessageShow(BA.ObjectToCharSequence((("Falha ao gravar arquivo PDF tempor\u00e1rio!" + parent.__c.CRLF) + "Fale com nosso suporte.")), parent.__c.True);
                            break;

                        case 40:
                            this.state = 43;
                            this.catchState = 0;
                            //if
                            if (_mostra_prg) {
                                this.state = 42;
                            }
                            break;

                        case 42:
                            this.state = 43;
                            parent.__c.ProgressDialogHide();
                            break;

                        case 43:
                            this.state = -1;
                            break;

                        case 44:
                            this.state = 10;
                            break;

                        case 45:
                            this.state = 28;
                            // The generic loop test: with step 1 it holds while _i <= limit24,
                            // that is, for rows 0 to _quantcli-1.
                            if (this.step24 > 0 && _i <= this.limit24 || this.step24 < 0 && _i >= this.limit24) {
                                this.state = 13;
                            }
                            break;

                        case 46:
                            this.state = 45;
                            _i += this.step24;
                            break;
                    }
                }
                catch (Exception e) {
                    // Without an active catch state the exception leaves the sub; otherwise it is
                    // stored and the catch case runs.
                    if (this.catchState == 0) throw e;
                    else {
                        state = catchState;
                        ba.setLastException(e);
                    }
                }
            }
        }
    }
    /**
     * Builds the one-page attendance PDF: header with logo and company data (premium reads the
     * perfil table), the fields of _fcontas, the items of the main page's _selectedid and, for
     * premium, up to three photos. It saves the file to the shared folder as atd_<id>_<name>.pdf
     * and opens DialogPdf_Controle.
     */
    public static class ResumableSub_GerarPdfAtendimento2 extends BA.ResumableSub {

        public ResumableSub_GerarPdfAtendimento2(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;

        int limit120;
        int limit21;
        int step120;
        int step21;
        int _a4width = 0;
        int _a4height = 0;
        int _linha = 0;
        int _linha2 = 0;
        PdfDocumentWrapper _pdf = null;
        CanvasWrapper.RectWrapper _rect1 = null;
        CanvasWrapper.BitmapWrapper _bmplogo = null;
        String _lb_nomefantasia = "";
        String _lb_site = "";
        String _lb_celular = "";
        String _lb_cidade = "";
        String _lb_uf = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        int _i = 0;
        CanvasWrapper.RectWrapper _destrectlogo = null;
        // The description box's own label; the page's _lbl1 (the empty-list notice of the layout)
        // stays as it is.
        LabelWrapper _lbl1 = null;
        B4XViewWrapper _xlbl1 = null;
        CanvasWrapper.RectWrapper _r1 = null;
        LabelWrapper _lbl = null;
        B4XViewWrapper _xlbl = null;
        CanvasWrapper.RectWrapper _r = null;
        double _vlr = 0;
        String _vlr_t = "";
        CanvasWrapper.BitmapWrapper _bitmap1 = null;
        CanvasWrapper.RectWrapper _destrect = null;
        CanvasWrapper.BitmapWrapper _bitmap2 = null;
        CanvasWrapper.RectWrapper _destrect2 = null;
        CanvasWrapper.BitmapWrapper _bitmap3 = null;
        CanvasWrapper.RectWrapper _destrect3 = null;
        String _nomecliarq = "";
        File.OutputStreamWrapper _out = null;

		// Each case is one step of the sub; it returns where it waits for Sleep or WaitFor.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {

				switch (state) {
					case -1:
						return;

					case 0:
//if
						state = 1;
						if (true) break;

					case 1:
//if
						state = 4;
						// Non-premium users get a progress dialog and a 400 ms Sleep before the
						// build.
						if (parent._funcoes._inttobool(ba,parent._starter._premiumflag)==anywheresoftware.b4a.keywords.Common.False) { 
							state = 3;
						}if (true) break;

					case 3:
state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Gerando PDF..."));
// Resumes at case 58, which continues at case 4.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,400);
this.state = 58;
return;
case 58:
state = 4;
;
if (true) break;

case 4:
state = 5;
_a4width = (int) (595);
_a4height = (int) (842);
_linha = (int) (0);
_linha2 = (int) (0);
_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pdf.Initialize();
_pdf.StartPage(_a4width,_a4height);
;
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Header box from 50,60 to 545,126.
_rect1.Initialize((int) (50),(int) (60),(int) (545),(int) (126));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_rect1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (0.8));
_bmplogo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
;
_lb_nomefantasia = "";
_lb_site = "";
_lb_celular = "";
_lb_cidade = "";
_lb_uf = "";
;
if (true) break;

case 5:
//if
state = 25;
if (parent._funcoes._inttobool(ba,parent._starter._premiumflag)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 7;
}else {
this.state = 24;
}if (true) break;

case 7:
state = 8;
;
// Reads the company profile asynchronously; sql_querycomplete resumes at case 59 with success and
// the result set.
_senderfilter = b4xpages._mainpage(ba)._databasesql.ExecQueryAsync(ba,"SQL","SELECT IfNull(nome,'') nome, IfNull(nomefantasia,'') nomefantasia, IfNull(email,'') email, IfNull(site,'') site, IfNull(telefone,'') telefone, IfNull(celular,'') celular, IfNull(cidade,'') cidade, IfNull(uf,'') uf, IfNull(guid_perfil,'') guid_perfil FROM perfil",(List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 59;
return;
case 59:
state = 8;
// result[0] tells whether the query succeeded, result[1] holds its rows.
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
// Case 59 has no break, so it runs straight on into this test.
case 8:
//if
state = 17;
if (_success) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
state = 11;
if (true) break;

case 11:
//for
state = 14;
step21 = 1;
// Every perfil row is read, so the values of the last row are the ones printed.
limit21 = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
this.state = 60;
if (true) break;

case 60:
state = 14;
if ((step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21)) this.state = 13;
if (true) break;

case 61:
this.state = 60;
_i = ((int)(0 + _i + step21)) ;
if (true) break;

case 13:
state = 61;
_rs.setPosition(_i);
_lb_nomefantasia = _rs.GetString("nomefantasia");
_lb_site = _rs.GetString("site");
_lb_celular = _rs.GetString("celular");
_lb_cidade = _rs.GetString("cidade");
_lb_uf = _rs.GetString("uf");
if (true) break;

case 14:
state = 17;
_rs.Close();
if (true) break;

case 16:
state = 17;
// A failed profile query is only logged; the company fields stay empty.
anywheresoftware.b4a.keywords.Common.LogImpl("7222560304",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 17:
//if
state = 22;
// The user's own logo image when present, otherwise the bundled default.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"perfil_user1.jpg")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
state = 22;
// The logo is sampled at about 220 by 120 dip to limit memory.
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"perfil_user1.jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
if (true) break;

case 21:
state = 22;
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumb_user2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
if (true) break;

case 22:
state = 25;
;
if (true) break;

case 24:
state = 25;
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumb_user2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
if (true) break;

case 25:
state = 26;
;
_destrectlogo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The logo box starts at 53,63, inside the header box.
_destrectlogo.Initialize((int) (53),(int) (63),(int) (178),(int) (127));
// Width and height are 220 and 120 divided by the device Scale.
_destrectlogo.setWidth((int) (220 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrectlogo.setHeight((int) (120 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bmplogo.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrectlogo.getObject()));
_pdf.getCanvas().DrawText(ba,"CONTROLE DE ATENDIMENTO",(float) (200),(float) (80),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (14 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_nomefantasia,(float) (200),(float) (98),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_site,(float) (360),(float) (98),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_celular,(float) (200),(float) (113),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_cidade,(float) (290),(float) (113),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_uf,(float) (420),(float) (113),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
// The field rows step down from 150: labels at 150, the number and name at 165, type labels at
// 186, their values at 201, and the description heading at 226.
_linha = (int) (150);
_pdf.getCanvas().DrawText(ba,"N\u00famero",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Nome:",(float) (120),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_linha = (int) (_linha+15);
// Id and name come from _fcontas, filled by _showdetails.
_pdf.getCanvas().DrawText(ba,parent._fcontas.id,(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._fcontas.nome,(float) (120),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (12 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_linha = (int) (_linha+21);
_pdf.getCanvas().DrawText(ba,"Tipo de Atendimento",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Situa\u00e7\u00e3o",(float) (200),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Data",(float) (320),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"In\u00edcio",(float) (410),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"T\u00e9rmino",(float) (460),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_linha = (int) (_linha+15);
_pdf.getCanvas().DrawText(ba,parent._fcontas.motivocontato,(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._fcontas.situacao,(float) (200),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._fcontas.datacontato,(float) (320),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._fcontas.horacontato,(float) (410),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_linha = (int) (_linha+25);
_pdf.getCanvas().DrawText(ba,"Resumo do Produto/Servi\u00e7o Fornecido",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(ba,"");
_lbl1.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbl1.setTextSize((float) (9));
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl1.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
;
_xlbl1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl1 = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_lbl1.getObject())));
_linha = (int) (230);
_linha2 = (int) (230+50);
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The label snapshot is scaled into the box from 50,230 to 530,280.
_r1.Initialize((int) (50),(int) (_linha),(int) (530),(int) (_linha2));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_xlbl1.Snapshot().getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
// The financial block starts at 275, with a rule at 280, labels at 295 and 313, another rule at
// 323, then 338 and 356.
_linha = (int) (275);
_pdf.getCanvas().DrawText(ba,"FINANCEIRO",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_linha = (int) (_linha+5);
_pdf.getCanvas().DrawLine((float) (50),(float) (_linha),(float) (545),(float) (_linha),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
;
_linha = (int) (_linha+15);
_pdf.getCanvas().DrawText(ba,"Valor Total",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Prazo:",(float) (330),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_linha = (int) (_linha+18);
_pdf.getCanvas().DrawText(ba,"Data 1\u00aa Parcela",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_linha = (int) (_linha+10);
_pdf.getCanvas().DrawLine((float) (50),(float) (_linha),(float) (545),(float) (_linha),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
;
_linha = (int) (_linha+15);
_pdf.getCanvas().DrawText(ba,"Tipo de Contato",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_linha = (int) (_linha+18);
_pdf.getCanvas().DrawText(ba,"Notas",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbl.setTextSize((float) (9));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
;
_xlbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xlbl = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_lbl.getObject())));
_linha = (int) (_linha+6);
_linha2 = (int) (_linha+50);
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (50),(int) (_linha),(int) (530),(int) (_linha2));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_xlbl.Snapshot().getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
;
_linha = (int) (_linha+40);
_pdf.getCanvas().DrawText(ba,"DETALHES DOS ITENS",(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (10 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_linha = (int) (_linha+5);
_pdf.getCanvas().DrawLine((float) (50),(float) (_linha),(float) (545),(float) (_linha),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// Items of the main page's _selectedid, in description order, with NULL amounts read as 0.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT id, descricao, quantidade, observacao, IFNULL(valortotal,0) AS valortotal, IFNULL(valor,0) AS valor FROM contato_item WHERE idcontato = "+BA.NumberToString(b4xpages._mainpage(ba)._selectedid)+" ORDER BY descricao")));
_vlr = 0;
_vlr_t = "";
if (true) break;

case 26:
//for
state = 29;
step120 = 1;
limit120 = (int) (_rs.getRowCount()-1);
_i = (int) (0) ;
this.state = 62;
if (true) break;

case 62:
state = 29;
if ((step120 > 0 && _i <= limit120) || (step120 < 0 && _i >= limit120)) this.state = 28;
if (true) break;

case 63:
this.state = 62;
_i = ((int)(0 + _i + step120)) ;
if (true) break;

case 28:
state = 63;
_rs.setPosition(_i);
// The item total, formatted as currency for the value column.
_vlr = _rs.GetDouble("valortotal");
_vlr_t = parent._funcoes._formatcurrency(ba,_vlr);
;
_linha = (int) (_linha+12);
// Item columns: description at x 50, quantity 270, value 305, note 355; each item is 12 points
// below the previous one.
_pdf.getCanvas().DrawText(ba,_rs.GetString("descricao"),(float) (50),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_rs.GetString("quantidade"),(float) (270),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_vlr_t,(float) (305),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_rs.GetString("observacao"),(float) (355),(float) (_linha),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
if (true) break;

case 29:
state = 30;
_rs.Close();
if (true) break;

case 30:
//if
state = 45;
// Photos are printed only for premium users.
if (parent._funcoes._inttobool(ba,parent._starter._premiumflag)==anywheresoftware.b4a.keywords.Common.True) { 
state = 32;
}if (true) break;

case 32:
state = 33;
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (true) break;

case 33:
//if
state = 36;
// The photos are named after _selectedid: for id 42, atd42.jpg, atd42-2.jpg and atd42-3.jpg; each
// is drawn only if present.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._funcoes._getphotosfolder(ba),"atd"+BA.NumberToString(b4xpages._mainpage(ba)._selectedid)+".jpg")) { 
state = 35;
}if (true) break;

case 35:
state = 36;
_bitmap1 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(parent._funcoes._getphotosfolder(ba),"atd"+BA.NumberToString(b4xpages._mainpage(ba)._selectedid)+".jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)));
// The photo row starts 20 below the last item; photos 2 and 3 reuse these coordinates.
_linha = (int) (_linha+20);
_linha2 = (int) (_linha+190);
_destrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Photos sit side by side at x 50, 220 and 400, each sized 300 by 220 divided by the device Scale.
_destrect.Initialize((int) (50),(int) (_linha),(int) (300),(int) (_linha2));
_destrect.setWidth((int) (300 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrect.setHeight((int) (220 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect.getObject()));
;
if (true) break;

case 36:
state = 37;
_bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (true) break;

case 37:
//if
state = 40;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._funcoes._getphotosfolder(ba),"atd"+BA.NumberToString(b4xpages._mainpage(ba)._selectedid)+"-2.jpg")) { 
state = 39;
}if (true) break;

case 39:
state = 40;
_bitmap2 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(parent._funcoes._getphotosfolder(ba),"atd"+BA.NumberToString(b4xpages._mainpage(ba)._selectedid)+"-2.jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)));
_destrect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Second photo at x 220.
_destrect2.Initialize((int) (220),(int) (_linha),(int) (300),(int) (_linha2));
_destrect2.setWidth((int) (300 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrect2.setHeight((int) (220 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bitmap2.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect2.getObject()));
;
if (true) break;

case 40:
state = 41;
_bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (true) break;

case 41:
//if
state = 44;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._funcoes._getphotosfolder(ba),"atd"+BA.NumberToString(b4xpages._mainpage(ba)._selectedid)+"-3.jpg")) { 
state = 43;
}if (true) break;

case 43:
state = 44;
_bitmap3 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(parent._funcoes._getphotosfolder(ba),"atd"+BA.NumberToString(b4xpages._mainpage(ba)._selectedid)+"-3.jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)));
_destrect3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_destrect3.Initialize((int) (400),(int) (_linha),(int) (300),(int) (_linha2));
_destrect3.setWidth((int) (300 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrect3.setHeight((int) (220 / (double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bitmap3.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect3.getObject()));
;
if (true) break;

case 44:
state = 45;
;
if (true) break;

case 45:
state = 46;
;
_pdf.FinishPage();
;
// The client name with spaces removed, passed through _removeaccents and lower-cased, becomes part
// of the file name: id "7" and name "Loja Central" give atd_7_ plus that text plus .pdf.
_nomecliarq = parent._funcoes._removeaccents(ba,parent._fcontas.nome.replace(" ",""));
// The same attendance and client always produce the same name.
parent._nomearq_pdf = "atd_"+parent._fcontas.id+"_"+_nomecliarq.toLowerCase()+".pdf";
;
if (true) break;

case 46:
//if
state = 49;
// The old file is deleted first because the stream below is opened in append mode; without the
// delete the new PDF would be written after the old bytes.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._starter._provider._sharedfolder,parent._nomearq_pdf)) { 
state = 48;
}if (true) break;

case 48:
state = 49;
anywheresoftware.b4a.keywords.Common.File.Delete(parent._starter._provider._sharedfolder,parent._nomearq_pdf);
anywheresoftware.b4a.keywords.Common.LogImpl("7222560515","APAGADO",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (true) break;

case 49:
//try
state = 54;
this.catchState = 53;
this.state = 51;
if (true) break;

case 51:
state = 54;
this.catchState = 53;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is True here, which is why the delete above is needed.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(parent._starter._provider._sharedfolder,parent._nomearq_pdf,anywheresoftware.b4a.keywords.Common.True);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_pdf.Close();
if (true) break;

case 53:
state = 54;
this.catchState = 0;
;
anywheresoftware.b4a.keywords.Common.LogImpl("7222560524",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar PDF tempor\u00e1rio!"),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 54:
//if
state = 57;
this.catchState = 0;
// The progress dialog was shown only for non-premium users, so only they hide it.
if (parent._funcoes._inttobool(ba,parent._starter._premiumflag)==anywheresoftware.b4a.keywords.Common.False) { 
state = 56;
}if (true) break;

case 56:
state = 57;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 57:
state = -1;
// Opens the dialog with the PDF actions.
parent._dialogpdf_controle();
if (true) break;

            }
				} catch (Exception e) {
					// Outside the write step the exception leaves the sub; inside it, case 53 logs
					// it and shows a toast.
					if (catchState == 0)
						throw e;
					else {
						state = catchState;
						ba.setLastException(e);
					}
				}
        }
    }
}

    /**
     * Back key: leaves the list and the page empty, as the action bar's back item does, and lets the
     * page close.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pagelistaatendimentos parent) {
            this.parent = parent;
        }
        pagelistaatendimentos parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = -1;
                        parent._clv._clear();
                        parent.clearPage();
                        // True allows the page to close.
                        Common.ReturnFromResumableSub(this, Common.True);
                        return;

                    default:
                        break;
                }
            }
        }
    }
    /**
     * Deletes attendance _id after a confirmation: its contato_item rows, the contato row and its
     * photo, logs the deletion and reloads the list.
     */
    public static class ResumableSub_ExcluirContato extends BA.ResumableSub {
        public ResumableSub_ExcluirContato(pagelistaatendimentos parent, int _id) {
            this.parent = parent;
            this._id = _id;
        }
        pagelistaatendimentos parent;
        int _id;
        int _result = 0;
        Map _m = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Confirm or Cancel; the answer resumes at case 5.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja excluir este atendimento?\nOs itens do atendimento tamb\u00e9m ser\u00e3o exclu\u00eddos."), BA.ObjectToCharSequence("Excluir"), "Confirmar", "Cancelar", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;

                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;

                    case 1:
                        this.state = -1;
                        // Only Confirmar deletes; any other answer ends the sub.
                        if (_result == DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = -1;
                        // The items go first, then the attendance row itself.
                        _m = new Map();
                        _m.Initialize();
                        _m.Put((Object) ("idcontato"), (Object) (_id));
                        // Each map becomes the WHERE of a delete: first idcontato = _id on
                        // contato_item, then id = _id on contato.
                        dbutils._deleterecord(ba, b4xpages._mainpage(ba)._databasesql, "contato_item", _m);
                        _m = new Map();
                        _m.Initialize();
                        _m.Put((Object) ("id"), (Object) (_id));
                        dbutils._deleterecord(ba, b4xpages._mainpage(ba)._databasesql, "contato", _m);
                        // Records the deletion of contato _id with the origin "excluir-lista".
                        atualiza.writeLog(ba, "contato", BA.NumberToString(_id), "excluir-lista");
                        // The photo is named after the main page's _selectedid, which the delete
                        // button set to this id.
                        parent.deleteAttendancePhoto();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Registro apagado!"), false);
                        parent.refreshListing();
                        break;

                    default:
                        break;
                }
            }
        }
    }
    /**
     * Runs when the banner fails to load, only while the network is connected. With error code 0 it
     * tests whether ads are blocked on the device (TestBlockerAdmob) and records the answer on the
     * main page (_adsflag2).
     */
    public static class ResumableSub_Adv2_FailedToReceiveAd extends BA.ResumableSub {
        public ResumableSub_Adv2_FailedToReceiveAd(pagelistaatendimentos parent, String _errorcode) {
            this.parent = parent;
            this._errorcode = _errorcode;
        }
        pagelistaatendimentos parent;
        String _errorcode;
        String _str_error = "";
        boolean _res1 = false;
        CSBuilder _cs = null;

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
                        this.state = 14;
                        if (funcoes._isnetworkconnected(ba)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // The error string is mapped by _geterrorcodead to a number, then kept as
                        // text.
                        _str_error = BA.NumberToString(funcoes._geterrorcodead(ba, _errorcode));
                        Common.LogImpl("7220593156", "Adv2 failed: " + _str_error, 0);
                        break;

                    case 4:
                        this.state = 14;
                        // Only code 0 runs the blocker test; other codes are only logged.
                        if (_str_error.equals(BA.NumberToString(0))) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        // Waits for TestBlockerAdmob; its Boolean arrives at case 15.
                        Common.WaitFor("complete", ba, this, parent._testblockeradmob());
                        this.state = 15;
                        return;

                    case 15:
                        this.state = 7;
                        _res1 = (Boolean) result[0];
                        break;

                    case 7:
                        this.state = 14;
                        if (!_res1) {
                            this.state = 9;
                        }
                        else {
                            this.state = 11;
                        }
                        break;

                    case 9:
                        this.state = 14;
                        _cs = new CSBuilder();
                        _cs.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Falha no an\u00fancio. Contate o suporte!")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
                        // Host unreachable: a red toast, and the main page's _adsflag2 is set to
                        // true.
                        b4xpages._mainpage(ba)._adsflag2 = true;
                        break;

                    case 11:
                        this.state = 14;
                        // Host reachable: _adsflag2 is false.
                        b4xpages._mainpage(ba)._adsflag2 = false;
                        break;

                    case 14:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    // Shows the premium-version offer; the "Versão PREMIUM" button opens it.
    public static class ResumableSub_MensagemAssinatura extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagelistaatendimentos parent;
        String _nome_relatorio;

        public ResumableSub_MensagemAssinatura(pagelistaatendimentos parent, String _nome_relatorio) {
            this.parent = parent;
            this._nome_relatorio = _nome_relatorio;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        {
                            // Builds the message: the feature name in bold, the premium tag, a row
                            // of stars and a list of benefits.
                            state = 1;
                            (_cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence("O acesso ao ")).Bold()
                                    .Append(BA.ObjectToCharSequence(_nome_relatorio)).Pop()
                                    .Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na "));
                            _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White)
                                    .Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            // five FontAwesome stars
                            String star = BA.ObjectToString(Common.Chr(61445));
                            _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                    .Append(BA.ObjectToCharSequence(star + " " + star + " " + star + " " + star + " "
                                            + BA.ObjectToString(Common.Chr(61445)))).Pop().Pop()
                                    .Append(BA.ObjectToCharSequence("\n"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("- ")).Bold()
                                    .Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop()
                                    .Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold()
                                    .Append(BA.ObjectToCharSequence("cadastro off-line")).Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold()
                                    .Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold()
                                    .Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("e v\u00e1rios recursos adicionais..."));
                            _cs.PopAll();
                            CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                            // Cancel is the cancel button and "Versão PREMIUM" the negative one;
                            // the answer resumes at case 7.
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),
                                    BA.ObjectToCharSequence("Confira a Vers\u00e3o Premium"),
                                    "", "Cancelar", "Vers\u00e3o PREMIUM", icon, ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 7;
                            return;
                        }
                    case 1:
                        {
                            state = 6;
                            // NEGATIVE (index 0) opens the subscription page, CANCEL (index 1)
                            // ends; any other answer falls through to case 6 and ends too.
                            int choice = BA.switchObjectToInt(_result, DialogResponse.NEGATIVE, DialogResponse.CANCEL);
                            if (choice == 0) {
                                state = 3;
                            } else if (choice == 1) {
                                state = 5;
                            }
                            continue;
                        }
                    case 3:
                        state = 6;
                        // Opens the subscription page and leaves the sub.
                        parent.openSubscription();
                        return;
                    case 5:
                        state = 6;
                        // Cancel: nothing more is done.
                        return;
                    case 6:
                        state = -1;
                        continue;
                    case 7:
                        state = 1;
                        // os[0] holds the DialogResponse.
                        _result = (Integer) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Shares the PDF, preferring WhatsApp when it is installed.
    public static class ResumableSub_PostPdfWhatsApp extends BA.ResumableSub {
        BA.IterableList group17;
        int groupLen17;
        int index17;
        PackageManagerWrapper _pm = null;
        IntentWrapper _it = null;
        int _result = 0;
        String _wpptxt = "";
        String _cn = "";
        pagelistaatendimentos parent;

        public ResumableSub_PostPdfWhatsApp(pagelistaatendimentos parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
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
                                state = 6;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 6;
                                Common.LogImpl("7223084545", "(DEV) PostWhatsApp", -16711681);
                                continue;
                            case 6:
                                state = 7;
                                // A SEND intent typed as a PDF, used both to find the share
                                // targets and to start the chosen one.
                                _pm = new PackageManagerWrapper();
                                (_it = new IntentWrapper()).Initialize("android.intent.action.SEND", "");
                                // the stream sent below is the PDF
                                _it.SetType("application/pdf");
                                continue;
                            case 7:
                                state = 16;
                                // With neither variant installed the user is asked whether to use
                                // another app instead.
                                if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                {
                                    state = 10;
                                    CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                                    // Yes is the positive button and No the negative.
                                    Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),
                                            BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"),
                                            "Sim", "", "N\u00e3o", icon, ba, true);
                                    Common.WaitFor("msgbox_result", ba, this, null);
                                    state = 31;
                                    return;
                                }
                            case 10:
                                state = 15;
                                // Yes shares through the system share sheet (_exportapdf_resumo);
                                // No ends the sub.
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 12;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 12:
                                state = 15;
                                // The generic share replaces the direct one, and the sub ends.
                                parent._exportapdf_resumo();
                                return;
                            case 14:
                                state = 15;
                                return;
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                state = 17;
                                _wpptxt = "";
                                continue;
                            case 17:
                                state = 24;
                                // Lists the components that can handle a PDF SEND; the loop looks
                                // for the first whose name starts with com.whatsapp.
                                group17 = _pm.QueryIntentActivities(_it.getObject());
                                index17 = 0;
                                groupLen17 = group17.getSize();
                                state = 32;
                                continue;
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                state = 23;
                                // Names are compared by prefix, so both variants installed match.
                                if (_cn.startsWith("com.whatsapp")) {
                                    state = 22;
                                }
                                continue;
                            case 22:
                                state = 23;
                                _wpptxt = _cn;
                                // Jumping to state 24 leaves the loop at the first match.
                                state = 24;
                                continue;
                            case 23:
                                state = 33;
                                continue;
                            case 24:
                                state = 25;
                                _it.SetComponent(_wpptxt);
                                _it.PutExtra("android.intent.extra.STREAM",
                                        starter._provider._getfileuri(parent._nomearq_pdf));
                                continue;
                            case 25:
                                state = 30;
                                catchState = 29;
                                state = 27;
                                continue;
                            case 27:
                                state = 30;
                                catchState = 29;
                                // Sends the PDF straight to the chosen component; if starting it
                                // throws, case 29 shows a toast.
                                Common.StartActivity(ba, _it.getObject());
                                continue;
                            case 29:
                                state = 30;
                                catchState = 0;
                                // The failure is only reported; nothing else is tried.
                                Common.ToastMessageShow(BA.ObjectToCharSequence("WhatsApp n\u00e3o dispon\u00edvel!"), false);
                                continue;
                            case 30:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 31:
                                state = 10;
                                _result = (Integer) os[0];
                                continue;
                            case 32:
                                state = 24;
                                if (index17 < groupLen17) {
                                    state = 19;
                                    _cn = BA.ObjectToString(group17.Get(index17));
                                }
                                continue;
                            case 33:
                                state = 32;
                                index17++;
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

    // Lets the user pick a destination document and copies the source stream into it.
    public static class ResumableSub_SaveFile extends BA.ResumableSub {
        IntentWrapper _intent = null;
        String _methodname = "";
        Object[] _args = null;
        IntentWrapper _result = null;
        JavaObject _jo = null;
        JavaObject _ctxt = null;
        File.OutputStreamWrapper _out = null;
        pagelistaatendimentos parent;
        File.InputStreamWrapper _source;
        String _mimetype;
        String _title;

        public ResumableSub_SaveFile(pagelistaatendimentos parent, File.InputStreamWrapper _source, String _mimetype, String _title) {
            this.parent = parent;
            this._source = _source;
            this._mimetype = _mimetype;
            this._title = _title;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        (_intent = new IntentWrapper()).Initialize("android.intent.action.CREATE_DOCUMENT", "");
                        // Category OPENABLE.
                        _intent.AddCategory("android.intent.category.OPENABLE");
                        _intent.PutExtra("android.intent.extra.TITLE", _title);
                        _intent.SetType(_mimetype);
                        // The activity result comes back through the ion event proxy.
                        parent._startactivityforresult(_intent);
                        // Resumes at case 5 with the callback's method name and arguments.
                        Common.WaitFor("ion_event", ba, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        // -1 is Activity.RESULT_OK
                        if (-1.0 == BA.ObjectToNumber(_args[0])) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        {
                            state = 4;
                            _result = new IntentWrapper();
                            // args[1] is the returned Intent; its getData is the URI of the
                            // document the user created.
                            _result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                                    (Intent) _args[1]);
                            _jo = new JavaObject();
                            _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                            _ctxt = new JavaObject();
                            _out = new File.OutputStreamWrapper();
                            // The content resolver opens an output stream on that URI.
                            JavaObject resolver = _ctxt.InitializeContext(ba).RunMethodJO("getContentResolver", (Object[]) Common.Null);
                            _out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(),
                                    (OutputStream) resolver.RunMethod("openOutputStream",
                                            new Object[]{_jo.RunMethod("getData", (Object[]) Common.Null)}));
                            // Copies all of _source into the chosen document, then closes the
                            // output and returns true.
                            File.Copy2(_source.getObject(), _out.getObject());
                            _out.Close();
                            Common.ReturnFromResumableSub(this, true);
                            return;
                        }
                    case 4:
                        state = -1;
                        // Cancelled or failed picks return false.
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 5:
                        state = 1;
                        // args[0] is the result code and args[1] the data Intent.
                        _methodname = (String) os[0];
                        _args = (Object[]) os[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Returns true when the ads host can be reached, false when a blocker prevents it.
    public static class ResumableSub_TestBlockerAdmob extends BA.ResumableSub {
        boolean _ret = false;
        String _link = "";
        httpjob _j = null;
        pagelistaatendimentos parent;

        public ResumableSub_TestBlockerAdmob(pagelistaatendimentos parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // Starts out true.
                        _ret = true;
                        _link = "https://googleads.g.doubleclick.net";
                        (_j = new httpjob())._initialize(ba, "", parent);
                        _j._download(_link);
                        // Resumes at case 13 with the finished job.
                        Common.WaitFor("jobdone", ba, this, _j);
                        state = 13;
                        return;
                    case 1:
                        state = 6;
                        // A successful download means the host is reachable (true); a failure
                        // means it is blocked (false).
                        if (_j._success) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _ret = true;
                        continue;
                    case 5:
                        state = 6;
                        _ret = false;
                        continue;
                    case 6:
                        state = 7;
                        // The job is released on both paths before the result is returned.
                        _j._release();
                        continue;
                    case 7:
                        state = 12;
                        if (funcoes._check_device_developer(ba)) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 12;
                        Common.LogImpl("7220659730", "(DEV) TestBlockerAdmob: " + BA.ObjectToString(_ret), 0);
                        continue;
                    case 12:
                        state = -1;
                        // Completes the wrapper with the reachability result.
                        Common.ReturnFromResumableSub(this, _ret);
                        return;
                    case 13:
                        state = 1;
                        _j = (httpjob) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
