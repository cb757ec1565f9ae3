/*
 * Shows one client or billing report, chosen on the main page, as a scrolling list over an SQLite
 * cursor, and exports it as CSV or PDF. Each time the page appears, _updateactionbar writes the
 * subtitle and _buildreport picks a query from the main page's _tipo_relat, fills the list through
 * _preencher_lista and writes the summary label; the list's content filler reads the same _cursor
 * by row position. _cursor, _quant_reg, _nome_arquivo and _nomearq_pdf are the shared state: the
 * CSV writer and the PDF generator read the cursor and names the last report left, and opening,
 * sharing or saving the PDF needs the file the PDF generator wrote. Dialogs, file pickers and the
 * PDF build run as resumable subs, state machines that return at each wait and resume on the
 * matching event.
 */
package br.com.as2.cadastroclientes;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

/**
 * Page class on the framework's class base. It answers B4XPAGE_CREATED through callSub and reaches
 * its other event subs through the sub table. Its public fields are the views of the "listarelat1"
 * layout, bound when that layout is loaded, plus the report state described on each field.
 */
public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by every instance of the page. The first instance to initialize fills it
     * from the class's methods, and each later BA receives the same map, so the method lookup runs
     * once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _b4xview = null;
    public B4XViewWrapper.XUI _xui = null;
    public Object _pageobject = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public PanelWrapper _pnlab2 = null;
    public clsactionbar _actionbar2 = null;
    /**
     * Text of the last report query, set by each branch of _buildreport and by the two report subs
     * it delegates to. The PDF and CSV code do not run it again; they read _cursor.
     */
    public String _txt_sql = "";
    /**
     * Base name of the export files, without extension, for example "parcelas_" followed by eight
     * date digits. The CSV uses it plus ".csv". The PDF generator lowercases it and adds "_", the
     * date again and ".pdf". _deletefiles removes only the CSV under the current name.
     */
    public String _nome_arquivo = "";
    public UltimateListViewWrapper _ulv = null;
    /**
     * Column names that _preencher_lista copies from its arguments. _field_id tags each row panel
     * and the title label, and _field_id2 tags the detail label (idcob for the instalment
     * reports). _item_contentfiller reads them for every visible row.
     */
    public String _field_id = "";
    public String _field_id2 = "";
    /**
     * Columns shown in a row: _field_desc is the title, and _field_desc2 to _field_desc4 are up to
     * three detail parts. An empty name means that part is left out.
     */
    public String _field_desc = "";
    public String _field_desc2 = "";
    public String _field_desc3 = "";
    public String _field_desc4 = "";
    public PanelWrapper _pcontent = null;
    public PanelWrapper _pnltraco2 = null;
    public PanelWrapper _presumo = null;
    public LabelWrapper _lbresumo = null;
    /**
     * Row count of the last report query. Zero switches the summary to the "no records" text and
     * stops CSV and PDF export before any dialog. _buildpaymentsbyformreport also forces it to
     * zero when its queries fail.
     */
    public int _quant_reg = 0;
    /**
     * Cursor of the last report query, kept open for the list. List item ids are row positions in
     * it, so _item_contentfiller, _writecsv and the PDF generator move it with setPosition and
     * read columns by name. Each report run replaces it.
     */
    public SQL.CursorWrapper _cursor = null;
    public PanelWrapper _pnltraco1 = null;
    /**
     * File name of the last generated PDF in the provider's shared folder. The PDF generator sets
     * it. Open, share, save and the messaging share read it, and the dialog's close button deletes
     * that file.
     */
    public String _nomearq_pdf = "";
    public PanelWrapper _pdialogpdf = null;
    public ButtonWrapper _btnexportarpdf = null;
    public ButtonWrapper _btnabrirpdf = null;
    public ButtonWrapper _btnsavepdf = null;
    /**
     * Sum, as a float, of the column that _preencher_lista's _campo_somar names, over the listed
     * rows. _buildreport clears it before each run, and only the "valores" summary prints it.
     */
    public float _valor_total = 0.0F;
    /**
     * Event proxy created by _startactivityforresult, held here while the started activity runs.
     */
    public Object _ion = null;
    /**
     * _class_globals leaves the module references below null. Some members reached through them,
     * such as parent._funcoes._inttobool and parent._starter._premiumflag, are also used in this
     * file by class name. That shows they are static, so Java resolves them without reading the
     * reference.
     */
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
     * Creates this instance's BA only once, reusing the static sub table, and then runs
     * _class_globals to reset the fields. A repeated call keeps the existing BA and only runs
     * _class_globals again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagerelataniv");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection with one null argument. Otherwise
        // it is raised as the "class_globals" event through BA. Either way it runs after BA
        // exists, which the event route needs.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagerelataniv.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
/**
 * Opens the subscription page offered by the premium dialogs. Without a network connection it only
 * shows a toast and returns. The analytics event carries "Main" in its "tela" entry.
 */
public String  _openSubscription() throws Exception{
// The subscription page needs an internet connection
if (!funcoes._isnetworkconnected(ba)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de assinatura!"),true);
return "";
 }
// The event is sent before the page switch, so it is recorded even if showing "Page_Assina3"
// throws.
starter._analytics.SendEvent("Acesso_Assinatura",Common.createMap(new Object[] {(Object)("tela"),(Object)("Main")}));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
/**
 * Opens the last generated PDF in a viewer app. It relies on the PDF generator having set
 * _nomearq_pdf and on the file still existing. _btnfechardlg_click deletes that file, so after the
 * dialog closes the PDF must be generated again.
 */
public String  _openpdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _leitorpdf = null;
_leitorpdf = new anywheresoftware.b4a.objects.IntentWrapper();
// The file is passed as a content URI from the starter's provider, not as a path, so the viewer
// reads it through the provider.
_leitorpdf.Initialize(_leitorpdf.ACTION_VIEW,BA.ObjectToString(starter._provider._getfileuri(_nomearq_pdf)));
_leitorpdf.SetType("application/pdf");
// Flag 1 grants the viewer read access to the file URI
_leitorpdf.setFlags((int) (1));
// StartActivity throws when no installed app handles application/pdf. The catch logs the error and
// shows a toast, so the error does not leave the click handler.
try { 
Common.StartActivity(ba,(Object)(_leitorpdf.getObject()));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
Common.LogImpl("7231735305",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao abrir PDF!"+Common.CRLF+"Verifique se existe leitor instalado."),false);
 };
return "";
}
/**
 * Colours the top action bar with the theme's primary dark colour through a ColorDrawable. The
 * second Initialize argument is the corner radius, which is zero here.
 */
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background = null;
_background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_background.Initialize(themecolors._primarydarkcolor,0);
_actionbar._setbackground(_background.getObject());
return "";
}
public String  _actionbar2_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background = null;
_background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The bottom bar gets a fixed light grey, RGB(240,240,240), rather than a theme colour.
_background.Initialize(Colors.RGB((int) (240),(int) (240),(int) (240)),0);
_actionbar2._setbackground(_background.getObject());
return "";
}
// Removes the exported PDF files and the CSV export from the shared folder
public String  _deletefiles() throws Exception{
// Runs when the page is left by the back arrow, or when the close request is granted because the
// PDF dialog is hidden.
List _flist = null;
int _i = 0;
// The log line is written only on developer devices.
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7230490113","(DEV) ApagarArquivos",Colors.Magenta);};
// File.Exists with an empty name tests the shared folder itself. When the folder is missing, both
// the listing and the CSV check are skipped.
if (File.Exists(starter._provider._sharedfolder,"")) { 
_flist = new List();
_flist = File.ListFiles(starter._provider._sharedfolder);
// An empty folder skips the loop, and the CSV check below still runs.
if (_flist.getSize()>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_flist.getSize()-1);
// Counts from 0 to size-1 with step 1. Deleting inside the loop does not shift the indexes,
// because the loop walks the list that ListFiles returned, not the folder.
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))  ) {
// Every file whose extension _getfileextension returns as "pdf" is deleted, not only the current
// _nomearq_pdf, so PDFs from earlier reports are removed too.
if ((funcoes._getfileextension(ba,BA.ObjectToString(_flist.Get(_i)))).equals("pdf")) { 
File.Delete(starter._provider._sharedfolder,BA.ObjectToString(_flist.Get(_i)));
Common.LogImpl("7230490126","DELETED: "+BA.ObjectToString(_flist.Get(_i)),Colors.Magenta);
 };
 }
};
 };
// Only the CSV for the current _nome_arquivo is removed. CSV files written under other report
// names stay in the folder.
if (File.Exists(starter._provider._sharedfolder,_nome_arquivo+".csv")) { 
File.Delete(starter._provider._sharedfolder,_nome_arquivo+".csv");
 };
 };
return "";
}

    /**
     * Runs each time the page is shown; the first time, it runs after _b4xpage_created. Coming
     * back from the main page with another _tipo_relat therefore rebuilds the subtitle, the list
     * and the summary.
     */
    public String _b4xpage_appear() throws Exception {
        _updateactionbar();
        _buildreport();
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Lets B4XPages ask whether the page may close. The resumable sub answers false when the PDF
     * dialog is open, closing only the dialog, and true after clearing the files and the list. The
     * wrapper is returned at once, and B4XPages waits for its result.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Loads the layout and builds both action bars and the list. Loading binds the layout's views
     * to the fields of the same names, so every step below needs LoadLayout to have run.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _b4xview = _root1;
        // The layout is loaded with a fixed date format, then the system pattern is restored.
        DateTime.setDateFormat("dd/MM/yyyy");
        _b4xview.LoadLayout("listarelat1", this.ba);
        DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
        // The PDF dialog stays hidden until the PDF generator shows it after writing a file.
        _pdialogpdf.setVisible(false);
        // Each bar is initialized on its own panel, with that panel's height, before its items are
        // added by the _create_ subs.
        _actionbar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        _actionbar2._initialize(this.ba, _pnlab2, false, false, _pnlab2.getHeight(), false, this);
        _create_actionbar2();
        // With a user font scale above 1, the four panels are passed to _resetuserfontscale before
        // the list and bars are placed below.
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pcontent);
            funcoes._resetuserfontscale(this.ba, _pnlab);
            funcoes._resetuserfontscale(this.ba, _pnlab2);
            funcoes._resetuserfontscale(this.ba, _presumo);
        }
        // The list is added to _pcontent here, before the panels are moved and resized, so its
        // height is set again at the end of this sub.
        _criar_listagem();
        // The content panel starts right under the top bar.
        _pcontent.setTop(_pnlab.getHeight());
        // Stack the bottom bars upwards from the bottom of the screen.
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlab2.getObject()), Common.PerYToCurrent(100.0F, this.ba));
        // Each strip's bottom is set to the top of the strip below it: _pnlab2 sits at the screen
        // bottom, _pnltraco2 above it, and _presumo above that.
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnltraco2.getObject()), _pnlab2.getTop());
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _presumo.getObject()), _pnltraco2.getTop());
        // The content takes the screen height left by the five strips. Example: a 1000 px screen
        // with bars of 56 and 56, dividers of 2 and 2 and a summary of 60 gives 1000 - 176 = 824
        // px.
        _pcontent.setHeight(Common.PerYToCurrent(100.0F, this.ba) - (_pnlab.getHeight() + _pnlab2.getHeight()
                + _pnltraco1.getHeight() + _pnltraco2.getHeight() + _presumo.getHeight()));
        // The list fills the content panel, replacing the height that _criar_listagem gave it.
        _ulv.setHeight(_pcontent.getHeight());
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Dialog button; it needs the PDF written by the last generation.
     */
    public String _btnabrirpdf_click() throws Exception {
        _openpdf();
        return "";
    }

    public String _btnexportarpdf_click() throws Exception {
        _sharepdf();
        return "";
    }

    /**
     * Runs as a resumable sub because it may wait for the premium message box.
     */
    public void _btnexportarpdfwhats_click() throws Exception {
        new ResumableSub_btnExportarPdfWhats_Click(this).resume(ba, null);
    }

    /**
     * Closing the PDF dialog also deletes the PDF from the shared folder. Open, share and save
     * then need a new PDF.
     */
    public String _btnfechardlg_click() throws Exception {
        if (File.Exists(starter._provider._sharedfolder, _nomearq_pdf)) {
            File.Delete(starter._provider._sharedfolder, _nomearq_pdf);
        }
        if (_pdialogpdf.getVisible()) {
            _pdialogpdf.setVisible(false);
        }
        return "";
    }

    public void _btnsavepdf_click() throws Exception {
        new ResumableSub_btnSavePDF_Click(this).resume(ba, null);
    }

    /**
     * Resets every page field to a fresh, uninitialized object or an empty value. It runs from
     * innerInitialize, before LoadLayout binds the views in _b4xpage_created.
     */
    public String _class_globals() throws Exception {
        _b4xview = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _pageobject = new Object();
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _pnlab2 = new PanelWrapper();
        _actionbar2 = new clsactionbar();
        _txt_sql = "";
        _nome_arquivo = "";
        _ulv = new UltimateListViewWrapper();
        _field_id = "";
        _field_id2 = "";
        _field_desc = "";
        _field_desc2 = "";
        _field_desc3 = "";
        _field_desc4 = "";
        _pcontent = new PanelWrapper();
        _pnltraco2 = new PanelWrapper();
        _presumo = new PanelWrapper();
        _lbresumo = new LabelWrapper();
        _quant_reg = 0;
        _cursor = new SQL.CursorWrapper();
        _pnltraco1 = new PanelWrapper();
        _nomearq_pdf = "";
        _pdialogpdf = new PanelWrapper();
        _btnexportarpdf = new ButtonWrapper();
        _btnabrirpdf = new ButtonWrapper();
        _btnsavepdf = new ButtonWrapper();
        _valor_total = 0.0F;
        return "";
    }

/**
 * Builds one report page: it chooses the SQL for the report type picked on the main page, fills
 * the export file name and writes a coloured summary into _lbresumo. The query text, file name,
 * count and total are kept in public fields so other code can read them after _buildreport runs.
 */
    // Builds the query, the export file name and the summary text for the selected report type.
    public String _buildreport() throws Exception {
        // One builder for the summary. Each case initializes it, and it is written to _lbresumo
        // after the switch, except for the two report types that write the label themselves.
        CSBuilder _txt = new CSBuilder();
        // The total starts at zero on every call. Only the "valores" report (case 11) shows it,
        // and it reads it after _preencher_lista has run.
        _valor_total = 0.0F;
        // End of the date range in epoch milliseconds. It is shared by the cases that parse dates,
        // while each of those cases declares its own start.
        long _d2 = 0L;
        switch (BA.switchObjectToInt(b4xpages._mainpage(this.ba)._tipo_relat,
                "todos", "anivdia", "aniv", "vip", "pf", "pj", "uf", "cidade", "bairro", "grupo", "contatos", "valores",
                "atendimento_tipo", "atendimento_ultimos", "parcelas", "parcelas_dia", "recebimentos_dia",
                "recebimentos_forma")) {
            // Clients registered in a date range. _relat_sel_ini and _relat_sel_fim are converted
            // to yyyy-MM-dd text and placed in the BETWEEN as literals, so no query arguments are
            // passed.
            case 0: {
                // dd/MM/yyyy stays in force while the range text is converted and is replaced only
                // when the file name is built.
                DateTime.setDateFormat("dd/MM/yyyy");
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, segmento, situacao, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, cep, telefonetrabalho, strftime('%d/%m/%Y',datacadastro) as datacadastro, datanascimento, tipopessoa, cpfcnpj, observacoes FROM cliente WHERE (datacadastro BETWEEN '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, b4xpages._mainpage(this.ba)._relat_sel_ini)
                        + "' AND '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, b4xpages._mainpage(this.ba)._relat_sel_fim)
                        + "') ORDER BY datacadastro, nome";
                // The date in the file name uses ddMMyyyy, eight digits with no separators, and
                // the device pattern is restored right after. Code that calls DateTime.Date later
                // sees the device format.
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_cadastros_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                // Lists rows with "id" as the tag, "nome" as the title, and "datacadastro - email"
                // as the detail line. The empty fifth and sixth names keep the detail to those two
                // parts.
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, new String[0], _txt_sql, "id", "", "nome",
                        "datacadastro", "email", "", false, "");
                _txt.Initialize();
                // Plain label text, then Color and Bold push styles for the count. PopAll closes
                // both, so the CharSequence is complete before it is assigned.
                _txt.Append(BA.ObjectToCharSequence("Clientes cadastrados no per\u00edodo:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            // Birthdays today. The stored datanascimento is read as yyyy-MM-dd text, where
            // substr(…, 9, 2) is the day and substr(…, 6, 2) the month, and both are compared with
            // today's values.
            case 1: {
                // NumberFormat pads to two digits, so day 7 becomes "07" and matches the two
                // characters cut from the stored date.
                String _dia = Common.NumberFormat(DateTime.GetDayOfMonth(DateTime.getNow()), 2, 0);
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, strftime('%d/%m/%Y',datanascimento) as datanascimento, telefonetrabalho, grupo, substr(datanascimento, 9,2) AS dia FROM cliente WHERE substr(datanascimento, 9,2) = '"
                        + _dia + "' AND substr(datanascimento, 6,2) = '"
                        + Common.NumberFormat(DateTime.GetMonth(DateTime.getNow()), 2, 0) + "'";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, new String[0], _txt_sql, "id", "", "nome",
                        "datanascimento", "", "", false, "");
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_aniversariantes_dia_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de aniversariantes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            // Birthdays in one month. _relat_sel_ini is bound as the month and compared as text
            // with two characters of the date, so it must have two digits: "03" matches and "3"
            // matches no row. Rows come out ordered by day.
            case 2: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, strftime('%d/%m/%Y',datanascimento) as datanascimento, telefonetrabalho, grupo, substr(datanascimento, 9,2) AS dia FROM cliente WHERE substr(datanascimento, 6,2) = ? ORDER BY dia";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome",
                        "datanascimento", "", "", false, "");
                _nome_arquivo = "clientes_aniversariantes";
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de aniversariantes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            // Filters on situacao, bound from _relat_sel_ini. The detail line shows the email.
            case 3: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE situacao = ? ORDER BY nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome", "email",
                        "", "", false, "");
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_situacao_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            // Natural persons. The tipopessoa literal is fixed in the query text, so no arguments
            // are passed.
            case 4: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, grupo, IFNULL(uf,'') AS uf, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE tipopessoa = 'F\u00cdSICA' ORDER BY nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, new String[0], _txt_sql, "id", "", "nome", "email",
                        "", "", false, "");
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_pessoafisica_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                _txt.Initialize().Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg)).PopAll();
                break;
            }
            // Legal persons, built the same way as the natural persons report with the other
            // literal.
            case 5: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho,  cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE tipopessoa = 'JUR\u00cdDICA' ORDER BY nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, new String[0], _txt_sql, "id", "", "nome", "email",
                        "", "", false, "");
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "clientes_pessoajuridica_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                _txt.Initialize().Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg)).PopAll();
                break;
            }
            // By state. _relat_sel_ini is the uf, rows are ordered by city, and the city is the
            // detail line. The file name carries no date.
            case 6: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE uf = ? ORDER BY cidade, nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome", "cidade",
                        "", "", false, "");
                _nome_arquivo = "clientes_por_estado";
                _txt.Initialize().Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg)).PopAll();
                break;
            }
            // By city. Rows are ordered by neighbourhood, which is also the detail line.
            case 7: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE cidade = ? ORDER BY bairro, nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome", "bairro",
                        "", "", false, "");
                _nome_arquivo = "clientes_por_cidade";
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            // By neighbourhood. _relat_sel_ini is the city and _relat_sel_fim the neighbourhood,
            // bound in that order. The detail line is "cep - endereco - endnumero".
            case 8: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE (cidade = ?) AND (bairro = ?) ORDER BY cep, endereco, nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini,
                                b4xpages._mainpage(this.ba)._relat_sel_fim},
                        _txt_sql, "id", "", "nome", "cep", "endereco", "endnumero", false, "");
                _nome_arquivo = "clientes_por_bairro";
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            // By group. _relat_sel_ini is bound as grupo.
            case 9: {
                _txt_sql = "SELECT nome, id, email, celular, telefone, redesocial2, tipopessoa, situacao, datacadastro, enviaremail, telefonetrabalho, cep, endereco, endnumero, endcomplemento, bairro, IFNULL(cidade,'') AS cidade, IFNULL(uf,'') AS uf, grupo, mesmoendcob, datanascimento, cpfcnpj, ultimacompra, atividade, preferencias, observacoes FROM cliente WHERE (grupo = ?) ORDER BY nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql,
                        new String[]{b4xpages._mainpage(this.ba)._relat_sel_ini}, _txt_sql, "id", "", "nome", "grupo",
                        "", "", false, "");
                _nome_arquivo = "clientes_por_grupo";
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de clientes:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            // Contacts in a date range. Both dates are parsed with dd/MM/yyyy into epoch
            // milliseconds, from 00:00:00 on the first day to 23:59:00 on the last, and compared
            // with c.datafull. If parsing fails, a toast is shown, an unparsed bound stays 0, and
            // the query still runs.
            case 10: {
                DateTime.setDateFormat("dd/MM/yyyy");
                DateTime.setTimeFormat("HH:mm:ss");
                long _d1 = 0L;
                try {
                    _d1 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_ini, "00:00:00");
                    _d2 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_fim, "23:59:00");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555798", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"), false);
                }
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.redesocial2, a.tipopessoa, a.telefonetrabalho, a.cidade, a.uf, c.id as idcont, c.datacontato, c.horacontato, c.motivocontato, c.descricao, c.valortotal2, c.tipocontato, UPPER(c.situacao) AS situacao, c.observacao, (substr(datacontato,9,2) || '/' || substr(datacontato, 6,2) ||' - '|| strftime('%H:%M',c.horacontato)) AS datahora FROM cliente a INNER JOIN contato c ON c.idcliente = a.id WHERE "
                        + (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todos")
                                ? ""
                                : "(c.situacao = ?) AND ")
                        + "(c.datafull BETWEEN '" + BA.NumberToString(_d1) + "' AND '" + BA.NumberToString(_d2)
                        + "') ORDER BY c.datafull, c.horacontato, c.situacao, a.nome";
                String[] _sitargs = b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todos")
                        ? new String[0]
                        : new String[]{b4xpages._mainpage(this.ba)._relat_sel_item1};
                // Sums valortotal2 into _valor_total. The detail line is "motivocontato - datahora
                // - situacao".
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, _sitargs, _txt_sql, "id", "", "nome",
                        "motivocontato", "datahora", "situacao", true, "valortotal2");
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "atendimentos_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Quantidade de atendimentos:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg));
                _txt.PopAll();
                break;
            }
            // Contact values. It uses the same range and situacao rules as "contatos", plus
            // valortotal2 > 0, and the summed valortotal2 becomes the summary.
            case 11: {
                DateTime.setDateFormat("dd/MM/yyyy");
                DateTime.setTimeFormat("HH:mm:ss");
                long _d1 = 0L;
                try {
                    _d1 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_ini, "00:00:00");
                    _d2 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_fim, "23:59:00");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555839", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"), false);
                }
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.redesocial2, a.tipopessoa, a.telefonetrabalho, a.cidade, a.uf, c.id as idcont, strftime('%d/%m/%Y',c.datacontato) as datacontato, c.horacontato, c.motivocontato, c.descricao, c.valortotal2, c.tipocontato, UPPER(c.situacao) AS situacao, c.observacao FROM cliente a INNER JOIN Contato c ON c.idcliente = a.id WHERE "
                        + (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todos")
                                ? ""
                                : "(c.situacao = ?) AND ")
                        + "(c.datafull BETWEEN '" + BA.NumberToString(_d1) + "' AND '" + BA.NumberToString(_d2)
                        + "') AND (c.valortotal2 > 0) ORDER BY c.datafull, c.horacontato, a.nome";
                String[] _sitargs = b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todos")
                        ? new String[0]
                        : new String[]{b4xpages._mainpage(this.ba)._relat_sel_item1};
                // A failed list query is caught, so the file name and the summary are still set.
                // The summary then shows whatever _valor_total had reached.
                try {
                    _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, _sitargs, _txt_sql, "id", "", "nome",
                            "valortotal2", "datacontato", "motivocontato", true, "valortotal2");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555863", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na consulta!\nContate nosso suporte."),
                            false);
                }
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "valores_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                // Example: three rows of 10.5, 20 and 4.5 leave _valor_total at 35.0, printed
                // after the currency symbol in the way _formatcurrency formats it.
                _txt.Initialize().Append(BA.ObjectToCharSequence("Valor total do per\u00edodo:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(this.ba)
                                + funcoes._formatcurrency(this.ba, _valor_total))).PopAll();
                break;
            }
            case 12: {
                DateTime.setDateFormat("dd/MM/yyyy");
                DateTime.setTimeFormat("HH:mm:ss");
                long _d1 = 0L;
                try {
                    _d1 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_ini, "00:00:00");
                    _d2 = DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_fim, "23:59:00");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555881", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"), false);
                }
                // The same clause text and argument array go to the list query and to the sum
                // query, so the total covers the listed rows.
                String _cmotivo = "(c.motivocontato = ?) AND ";
                String[] _motivoargs = new String[]{b4xpages._mainpage(this.ba)._relat_sel_item1};
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.redesocial2, a.tipopessoa, a.telefonetrabalho, a.cidade, a.uf, c.id as idcont, c.datacontato, c.horacontato, c.motivocontato, c.descricao, c.valortotal2, c.tipocontato, UPPER(c.situacao) AS situacao, c.observacao, (substr(datacontato,9,2) || '/' || substr(datacontato, 6,2) ||' - '|| strftime('%H:%M',c.horacontato)) AS datahora FROM cliente a INNER JOIN contato c ON c.idcliente = a.id WHERE "
                        + _cmotivo + "(c.datafull BETWEEN '" + BA.NumberToString(_d1) + "' AND '"
                        + BA.NumberToString(_d2) + "') ORDER BY c.datafull, c.horacontato, c.situacao, a.nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, _motivoargs, _txt_sql, "id", "", "nome",
                        "valortotal2", "datahora", "situacao", true, "valortotal2");
                // SUM over the same join and filter. An aggregate without GROUP BY returns one row
                // even when nothing matches, so position 0 exists.
                SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
                        new SQL.ResultSetWrapper(),
                        (Cursor) b4xpages._mainpage(this.ba)._databasesql.ExecQuery2(
                                "SELECT SUM(c.valortotal2) As vlr_atendimento FROM contato c INNER JOIN cliente a ON c.idcliente = a.id WHERE "
                                        + _cmotivo + "(c.datafull BETWEEN '" + BA.NumberToString(_d1) + "' AND '"
                                        + BA.NumberToString(_d2) + "') ", _motivoargs).getObject());
                _rs.setPosition(0);
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "atendimentos_tipo_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                // The count is in bold navy. Pop twice closes both styles before " | Valor total:
                // ". Then Bold and Color are pushed again for the amount, and PopAll closes them.
                _txt.Initialize().Append(BA.ObjectToCharSequence("Atendimentos:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(_quant_reg)).Pop().Pop()
                        .Append(BA.ObjectToCharSequence(" | Valor total: ")).Bold()
                        .Color(Colors.RGB(0, 0, 128))
                        .Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(this.ba)
                                + funcoes._formatcurrency(this.ba, _rs.GetDouble("vlr_atendimento")))).PopAll();
                break;
            }
            // This report writes _lbresumo itself, and _buildreport skips its own assignment for
            // this type.
            case 13: {
                _buildrecentcontactsreport();
                break;
            }
            // Instalments in a date range. The two parses only check the dates and show a toast on
            // bad input; the query uses yyyy-MM-dd text instead.
            case 14: {
                DateTime.setDateFormat("dd/MM/yyyy");
                DateTime.setTimeFormat("HH:mm:ss");
                try {
                    DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_ini, "00:00:00");
                    DateTime.DateTimeParse(b4xpages._mainpage(this.ba)._relat_sel_fim, "23:59:00");
                } catch (Exception e) {
                    this.ba.setLastException(e);
                    Common.LogImpl("7230555940", BA.ObjectToString(Common.LastException(this.ba)), 0);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar data!"), false);
                }
                // "Recebidas" lists the amount paid, and every other choice lists the amount due.
                // Both use the alias valor, which the list and the PDF read.
                String _cvalor = b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Recebidas")
                        ? "c.valorpago AS valor, "
                        : "c.valor AS valor, ";
                String _scobranca;
                String[] _cobargs;
                // "Todas" adds no status filter, and "Recebidas" adds a fixed filter for recebida
                // or parcial. Neither takes an argument.
                if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todas")) {
                    _scobranca = "";
                    _cobargs = new String[0];
                } else if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Recebidas")) {
                    _scobranca = "((c.situacao = 'recebida') OR (c.situacao = 'parcial')) AND ";
                    _cobargs = new String[0];
                } else {
                    // Any other choice binds its own name, lowercased and without its last
                    // character: "Pendentes" becomes "pendente".
                    _scobranca = "(c.situacao = ?) AND ";
                    _cobargs = new String[]{b4xpages._mainpage(this.ba)._relat_sel_item1
                            .substring(0, b4xpages._mainpage(this.ba)._relat_sel_item1.length() - 1)
                            .toLowerCase()};
                }
                String _cfiltro;
                String _cordem;
                String _csqlresumo;
                // Received instalments are filtered and ordered by receipt date and summed on
                // valorpago. "Todas" and "Pendentes" use the due date and valor.
                if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Todas")) {
                    _cfiltro = "(c.datavencto BETWEEN '";
                    _cordem = "c.datavencto";
                    _csqlresumo = "SELECT SUM(c.valor) As vlr_cobrado FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id ";
                } else if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Pendentes")) {
                    _cfiltro = "(c.datavencto BETWEEN '";
                    _cordem = "c.datavencto";
                    _csqlresumo = "SELECT SUM(c.valor) As vlr_cobrado FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id ";
                } else if (b4xpages._mainpage(this.ba)._relat_sel_item1.equals("Recebidas")) {
                    _cfiltro = "(c.datarecbto BETWEEN '";
                    _cordem = "c.datarecbto";
                    _csqlresumo = "SELECT SUM(c.valorpago) As vlr_cobrado FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id ";
                } else {
                    _cfiltro = "";
                    _cordem = "";
                    _csqlresumo = "";
                }
                // The status clause and the date clause come after WHERE, and the order column
                // after ORDER BY. The date clause opens the parenthesis that the text after the
                // end date closes.
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.telefonetrabalho, a.redesocial2, c.id as idcob, c.idcontato as idcont, c.numparcela, strftime('%d/%m/%Y',c.datavencto) AS datavencto, strftime('%d/%m/%Y',c.datarecbto) AS datarecbto, "
                        + _cvalor
                        + "UPPER(c.situacao) AS situacao FROM cliente a INNER JOIN cobranca c ON c.idcliente = a.id WHERE "
                        + _scobranca + _cfiltro
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, b4xpages._mainpage(this.ba)._relat_sel_ini)
                        + "' AND '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, b4xpages._mainpage(this.ba)._relat_sel_fim)
                        + "') ORDER BY " + _cordem + ", a.nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, _cobargs, _txt_sql, "id", "idcob", "nome",
                        "valor", "datavencto", "situacao", false, "");
                // The sum query rebuilds the same WHERE text and reuses _cobargs, so its total
                // matches the listed rows.
                SQL.CursorWrapper _sgg = b4xpages._mainpage(this.ba)._databasesql.ExecQuery2(
                        _csqlresumo + "WHERE " + _scobranca + _cfiltro
                                + funcoes._returndateformat_yyyy_mm_dd(this.ba,
                                        b4xpages._mainpage(this.ba)._relat_sel_ini)
                                + "' AND '"
                                + funcoes._returndateformat_yyyy_mm_dd(this.ba,
                                        b4xpages._mainpage(this.ba)._relat_sel_fim)
                                + "')", _cobargs);
                _sgg.setPosition(0);
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "parcelas_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                _txt.Initialize().Append(BA.ObjectToCharSequence("Valor total do per\u00edodo:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(this.ba)
                                + funcoes._formatcurrency(this.ba, _sgg.GetDouble("vlr_cobrado")))).PopAll();
                // Closes the sum cursor; _cursor stays open for the list.
                _sgg.Close();
                break;
            }
            // Instalments due today; it takes no input from the main page.
            case 15: {
                DateTime.setDateFormat("dd/MM/yyyy");
                // dd/MM/yyyy, set just above, makes DateTime.Date(now) produce the same pattern as
                // the main page's range dates before it is converted to yyyy-MM-dd.
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.telefonetrabalho, a.redesocial2, c.id as idcob, c.idcontato as idcont, c.numparcela, strftime('%d/%m/%Y',c.datavencto) AS datavencto, c.valor AS valor, UPPER(c.situacao) AS situacao FROM cliente a INNER JOIN cobranca c ON c.idcliente = a.id WHERE (c.datavencto = '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow()))
                        + "') ORDER BY c.datavencto, a.nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, new String[0], _txt_sql, "id", "idcob", "nome",
                        "valor", "datavencto", "situacao", false, "");
                String _csqlresumo = "SELECT SUM(c.valor) As vlr_cobrado FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE (c.datavencto = '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow())) + "')";
                // Sum of today's due amounts, run through dbutils3._execquery.
                SQL.CursorWrapper _sgg = dbutils3._execquery(this.ba, b4xpages._mainpage(this.ba)._databasesql,
                        _csqlresumo);
                _sgg.setPosition(0);
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "parcelas_dia_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                _txt.Initialize().Append(BA.ObjectToCharSequence("Valor total do dia:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(this.ba)
                                + funcoes._formatcurrency(this.ba, _sgg.GetDouble("vlr_cobrado")))).PopAll();
                _sgg.Close();
                break;
            }
            // Payments received today, selected by datarecbto, with valorpago listed as valor.
            case 16: {
                DateTime.setDateFormat("dd/MM/yyyy");
                _txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.telefonetrabalho, a.redesocial2, c.id as idcob, c.idcontato as idcont, c.numparcela, strftime('%d/%m/%Y',c.datarecbto) AS datarecbto, c.valorpago AS valor, UPPER(c.situacao) AS situacao FROM cliente a INNER JOIN cobranca c ON c.idcliente = a.id WHERE (c.datarecbto = '"
                        + funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow()))
                        + "') ORDER BY c.datarecbto, a.nome";
                _preencher_lista(b4xpages._mainpage(this.ba)._databasesql, new String[0], _txt_sql, "id", "idcob", "nome",
                        "valor", "datarecbto", "situacao", false, "");
                SQL.CursorWrapper _sgg = dbutils3._execquery(this.ba, b4xpages._mainpage(this.ba)._databasesql,
                        "SELECT SUM(c.valorpago) As vlr_recebido FROM cobranca c INNER JOIN cliente a ON c.idcliente = a.id WHERE (c.datarecbto = '"
                                + funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.getNow()))
                                + "')");
                _sgg.setPosition(0);
                DateTime.setDateFormat("ddMMyyyy");
                _nome_arquivo = "recebidos_dia_" + DateTime.Date(DateTime.getNow());
                DateTime.setDateFormat(funcoes._getdevicedateformat(this.ba));
                _txt.Initialize();
                _txt.Append(BA.ObjectToCharSequence("Valor total do dia:  "))
                        .Color(Colors.RGB(0, 0, 128)).Bold()
                        .Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(this.ba)
                                + funcoes._formatcurrency(this.ba, _sgg.GetDouble("vlr_recebido"))));
                _txt.PopAll();
                _sgg.Close();
                break;
            }
            // This report writes _lbresumo itself, like "atendimento_ultimos".
            case 17: {
                _buildpaymentsbyformreport();
                break;
            }
            default:
                break;
        }
        if (funcoes._check_device_developer(this.ba)) {
            Common.LogImpl("7230556072", "(DEV) quant_reg: " + BA.NumberToString(_quant_reg), -256);
        }
        // With no rows, the summary becomes the dark red "no records" text. It replaces what the
        // case built, including any total.
        if (_quant_reg == 0) {
            _txt.Initialize().Color(Colors.RGB(128, 0, 0))
                    .Append(BA.ObjectToCharSequence("N\u00e3o existem registros para visualiza\u00e7\u00e3o")).PopAll();
        }
        _lbresumo.setTextColor(Colors.Black);
        // These two report types fill the summary label themselves.
        if (Common.Not(b4xpages._mainpage(this.ba)._tipo_relat.equals("recebimentos_forma")
                || b4xpages._mainpage(this.ba)._tipo_relat.equals("atendimento_ultimos"))) {
            // An error while assigning the text is only logged, and the label keeps its earlier
            // text.
            try {
                _lbresumo.setText(BA.ObjectToCharSequence(_txt.getObject()));
            } catch (Exception e) {
                this.ba.setLastException(e);
                Common.LogImpl("7230556084", BA.ObjectToString(Common.LastException(this.ba)), 0);
            }
        }
        return "";
    }

// "atendimento_ultimos": the most recent attendances, newest first. _relat_sel_item1 holds how many
// (a number, e.g. "20"); any other value lists the last 20. Like _buildreport's other cases it fills
// the list and _nome_arquivo, and it writes _lbresumo itself (_buildreport leaves it to this sub).
public String  _buildrecentcontactsreport() throws Exception{
// (The comments above this sub cover its inputs.)
String _limite = "";
CSBuilder _txt = null;
_limite = b4xpages._mainpage(ba)._relat_sel_item1;
// Any value that is not a number falls back to "20". The value is bound as text, hence CAST(? AS
// INTEGER): "50" gives LIMIT 50, and "2.5" passes IsNumber and becomes 2.
if (Common.IsNumber(_limite)==Common.False) { 
_limite = "20";};
_txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.redesocial2, a.tipopessoa, a.telefonetrabalho, a.cidade, a.uf, c.id as idcont, c.datacontato, c.horacontato, c.motivocontato, c.descricao, c.valortotal2, c.tipocontato, UPPER(c.situacao) AS situacao, c.observacao, (substr(datacontato,9,2) || '/' || substr(datacontato, 6,2) ||' - '|| strftime('%H:%M',c.horacontato)) AS datahora FROM cliente a INNER JOIN contato c ON c.idcliente = a.id ORDER BY c.datacontato DESC, c.horacontato DESC, a.nome LIMIT CAST(? AS INTEGER)";
// No sum, and no second id column, so _field_id2 keeps whatever value it had before.
_preencher_lista(b4xpages._mainpage(ba)._databasesql,new String[]{_limite},_txt_sql,"id","","nome","motivocontato","datahora","situacao",false,"");
DateTime.setDateFormat("ddMMyyyy");
_nome_arquivo = "atendimentos_ultimos_"+DateTime.Date(DateTime.getNow());
DateTime.setDateFormat(funcoes._getdevicedateformat(ba));
_txt = new CSBuilder();
// The count printed is the number of rows returned, at most the limit asked for.
if (_quant_reg==0) { 
_txt.Initialize().Color(Colors.RGB(128,0,0)).Append(BA.ObjectToCharSequence("N\u00e3o existem registros para visualiza\u00e7\u00e3o")).PopAll();
 }else {
_txt.Initialize().Append(BA.ObjectToCharSequence("\u00daltimos atendimentos:  ")).Color(Colors.RGB(0,0,128)).Bold().Append(BA.ObjectToCharSequence(_quant_reg)).PopAll();
 };
_lbresumo.setText(BA.ObjectToCharSequence(_txt.getObject()));
return "";
}

// "recebimentos_forma": the instalments received (recebida or parcial) with datarecbto between
// _relat_sel_ini and _relat_sel_fim (dd/MM/yyyy), by payment form (cobranca.formapagto, the form a
// receipt shows). _relat_sel_item1 names one form; "Todas" (or "Todos", or nothing) takes every form.
// It writes _lbresumo itself: the total received and the total of each form.
public String  _buildpaymentsbyformreport() throws Exception{
String _forma = "";
String _dtini = "";
String _dtfim = "";
String _filtro = "";
String[] _args = null;
SQL.ResultSetWrapper _rs = null;
double _total = 0;
String _formas = "";
String _nomeforma = "";
int _i = 0;
CSBuilder _txt = null;
_forma = b4xpages._mainpage(ba)._relat_sel_item1;
// Both dates become yyyy-MM-dd text and are bound as arguments, so BETWEEN compares them with
// datarecbto as text.
_dtini = funcoes._returndateformat_yyyy_mm_dd(ba,b4xpages._mainpage(ba)._relat_sel_ini);
_dtfim = funcoes._returndateformat_yyyy_mm_dd(ba,b4xpages._mainpage(ba)._relat_sel_fim);
// With all forms, the filter has two "?" and two arguments. With one form it has three, with the
// form first, in the order of the placeholders.
if ((_forma).equals("Todas") || (_forma).equals("Todos") || (_forma).equals("")) { 
_filtro = "WHERE ((c.situacao = 'recebida') OR (c.situacao = 'parcial')) AND (c.datarecbto BETWEEN ? AND ?)";
_args = new String[]{_dtini,_dtfim};
 }else {
_filtro = "WHERE ((c.situacao = 'recebida') OR (c.situacao = 'parcial')) AND (c.formapagto = ?) AND (c.datarecbto BETWEEN ? AND ?)";
_args = new String[]{_forma,_dtini,_dtfim};
 };
// Rows are ordered by form first, so each form's rows stay together in the list and in the
// exports.
_txt_sql = "SELECT a.nome, a.id, a.email, a.celular, a.telefone, a.telefonetrabalho, a.redesocial2, c.id as idcob, c.idcontato as idcont, c.numparcela, IFNULL(c.formapagto,'') AS formapagto, strftime('%d/%m/%Y',c.datarecbto) AS datarecbto, c.valorpago AS valor, UPPER(c.situacao) AS situacao FROM cliente a INNER JOIN cobranca c ON c.idcliente = a.id "+_filtro+" ORDER BY formapagto, c.datarecbto, a.nome";
DateTime.setDateFormat("ddMMyyyy");
_nome_arquivo = "recebimentos_forma_"+DateTime.Date(DateTime.getNow());
DateTime.setDateFormat(funcoes._getdevicedateformat(ba));
_txt = new CSBuilder();
try { 
// Tag id, second tag idcob, title nome, and detail "valor - formapagto - datarecbto". There is no
// sum here; the total comes from the grouped query.
_preencher_lista(b4xpages._mainpage(ba)._databasesql,_args,_txt_sql,"id","idcob","nome","valor","formapagto","datarecbto",false,"");
// One total per form, with the same filter as the list, so the sums cover the listed rows.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor) b4xpages._mainpage(ba)._databasesql.ExecQuery2("SELECT IFNULL(c.formapagto,'') AS forma, SUM(c.valorpago) AS vlr_forma FROM cliente a INNER JOIN cobranca c ON c.idcliente = a.id "+_filtro+" GROUP BY forma ORDER BY vlr_forma DESC",_args).getObject());
_total = 0;
_formas = "";
// Adds each form's sum to the total and to the breakdown text. Example: form A with 100 and form B
// with 50 give _total 150 and "A: <symbol>100  |  B: <symbol>50", larger sums first.
for (_i = 0; _i <= _rs.getRowCount()-1; _i++) {
_rs.setPosition(_i);
_total = _total+_rs.GetDouble("vlr_forma");
_nomeforma = _rs.GetString("forma");
// A NULL form has already become '' through IFNULL, and it is shown as "Não informada".
if ((_nomeforma).equals("")) { 
_nomeforma = "N\u00e3o informada";};
_formas = _formas+(_i>0 ? "  |  " : "")+_nomeforma+": "+funcoes._getcurrencysymbol(ba)+funcoes._formatcurrency(ba,_rs.GetDouble("vlr_forma"));
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7230556101",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na consulta!\nContate nosso suporte."),false);
// Any error in the list or the totals forces the count to zero, so the label shows "no records"
// rather than a partial total.
_quant_reg = 0;
 };
if (_quant_reg==0) { 
_txt.Initialize().Color(Colors.RGB(128,0,0)).Append(BA.ObjectToCharSequence("N\u00e3o existem registros para visualiza\u00e7\u00e3o")).PopAll();
 }else {
// Pop twice ends the bold and the colour after the total. The breakdown goes on a new line in size
// 12.
_txt.Initialize().Append(BA.ObjectToCharSequence("Total recebido:  ")).Color(Colors.RGB(0,0,128)).Bold().Append(BA.ObjectToCharSequence(funcoes._getcurrencysymbol(ba)+funcoes._formatcurrency(ba,_total))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size(12).Append(BA.ObjectToCharSequence(_formas)).PopAll();
 };
_lbresumo.setText(BA.ObjectToCharSequence(_txt.getObject()));
return "";
}

public String  _create_actionbar() throws Exception{
// The back arrow item raises "Home_Click", which is handled by _home_click.
_actionbar._addmenuitem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) 5,(short) 1,"Home_Click","",(int)(0));
 //set text 'title' left margin to the left side of the logo icon
 _actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
 // larger title font on large screens
 if (starter._istablet) { 
 // On tablets the title text grows by 30 percent and is floored: 20 becomes 26.
 double _fontsize = anywheresoftware.b4a.keywords.Common.Floor((_actionbar._titlelabel.getTextSize()*1.3));
 _actionbar._titlelabel.setTextSize((float)(_fontsize));};
 _actionbar_cor();
return "";
}

public String  _create_actionbar2() throws Exception{
// The bottom bar is made visible before its items are added.
_actionbar2._setvisible(anywheresoftware.b4a.keywords.Common.True);
// The CSV item raises "ExportarCSV_Click" and the PDF item "Pdf_Click", handled by
// _exportarcsv_click and _pdf_click.
_actionbar2._addmenuitem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"csv-32.png").getObject(),"CSV (Excel)",(byte) 2,(short) -1,"ExportarCSV_Click","",(int)(1));
_actionbar2._addmenuitem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_file_pdf_box.png").getObject(),"PDF",(byte) 2,(short) -1,"Pdf_Click","",(int)(1));
 _actionbar2_cor();
return "";
}

/**
 * Fills the list from a query. _field_id3 to _field_id6 name the title and up to three detail
 * columns, and _field_id and _field_id2 name the tag columns. With _somar true, each row's
 * _campo_somar column is added to _valor_total. It replaces _cursor and _quant_reg, which the
 * list, CSV and PDF code read later.
 */
public String  _preencher_lista(anywheresoftware.b4a.sql.SQL _sqlext,String[] _parametros,String _sql,String _field_id,String _field_id2,String _field_id3,String _field_id4,String _field_id5,String _field_id6,boolean _somar,String _campo_somar) throws Exception{
int _x = 0;
// The old items are cleared first, because their ids point into the cursor that is about to be
// replaced.
_ulv.ClearContent(ba);
// With arguments, the query runs through ExecQuery2, so each "?" is bound. An empty array uses
// ExecQuery, so a query with placeholders must come with matching arguments.
if (_parametros.length>0) { 
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqlext.ExecQuery2(_sql,_parametros));
 }else {
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqlext.ExecQuery(_sql));
 };
// The count is taken before the loop and bounds it.
_quant_reg = _cursor.getRowCount();
{
final int step4 = 1;
final int limit4 = (int) (_quant_reg-1);
_x = (int) (0) ;
// Adds one item per row; the loop does not run when there are no rows.
for (;_x <= limit4 ;_x = _x + step4 ) {
_cursor.setPosition(_x);
// The names are copied to the fields on each pass, with the same values every time. An empty name
// clears its field, and _item_contentfiller uses that to decide how many detail parts to show.
if ((_field_id3).equals("") == false) { 
this._field_desc = _field_id3;
 }else {
this._field_desc = "";
 };
if ((_field_id4).equals("") == false) { 
this._field_desc2 = _field_id4;
 }else {
this._field_desc2 = "";
 };
if ((_field_id5).equals("") == false) { 
this._field_desc3 = _field_id5;
 }else {
this._field_desc3 = "";
 };
if ((_field_id6).equals("") == false) { 
this._field_desc4 = _field_id6;
 }else {
this._field_desc4 = "";
 };
this._field_id = _field_id;
// An empty _field_id2 leaves the field as it was, so the detail label's tag keeps the column name
// set by an earlier report.
if (_field_id2.length()>0) { 
this._field_id2 = _field_id2;
 };
if (_somar == anywheresoftware.b4a.keywords.Common.True) { 
// The sum is added as a double and stored as a float: 0.0 + 12.34 gives 12.34f.
_valor_total = (float) (_valor_total+_cursor.GetDouble(_campo_somar));
 };
// The item id is the row index x, which _item_contentfiller uses as the cursor position.
_ulv.AddItem("Item",_x);
 }
};
return "";
}

public String  _criar_listagem() throws Exception{
try { 
// The event prefix "ulv1" routes the long click to _ulv1_itemlongclick.
_ulv.Initialize(ba,(byte) 0,0,"","ulv1");
_ulv.SetStyle(ba,(byte) 2);
_ulv.setDividerHeight((int) (2));
// Registers the "Item" layout, 60 dip high, with the creator and filler subs named here. AddItem
// in _preencher_lista refers to this name.
_ulv.AddLayout("Item","Item_LayoutCreator","Item_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.True);
_ulv.setSelectionMode(1);
// The list takes the full width. Its height is replaced in _b4xpage_created once the panels are
// placed.
_pcontent.AddView(_ulv.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (_pcontent.getHeight()-_presumo.getHeight()));
 } 
       catch (Exception e9) {
			// On failure the list stays uninitialized, and a toast asks the user to go back and
			// try again.
			ba.setLastException(e9);
Common.LogImpl("7230752273",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar listagem!\nRetorne e tente novamente."),true);
 };
return "";
}

// Report page: shares the exported PDF and CSV files, writes the CSV file from the
// current cursor and handles the action bar clicks.
	// Shares the generated PDF file through an ACTION_SEND intent.
	public String _sharepdf() throws Exception {
		IntentWrapper intent = new IntentWrapper();
		intent.Initialize("android.intent.action.SEND", "");
		// The subject is the page's title text.
		intent.PutExtra("android.intent.extra.SUBJECT", _actionbar._titlelabel.getText());
		// The PDF goes as a content URI in EXTRA_STREAM, so the receiving app reads it through the
		// provider.
		intent.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri(_nomearq_pdf));
		intent.SetType("text/plain");
		// There is no catch here, so an exception from StartActivity goes back to the caller.
		Common.StartActivity(ba, intent.getObject());
		return "";
	}

	// Shares the exported CSV file through an ACTION_SEND intent.
	public String _sharecsv() throws Exception {
		// Logs whether the CSV exists; the share intent is sent either way.
		Common.LogImpl("7231997441",
				"Export Exists CSV: "
				+ BA.ObjectToString(File.Exists(starter._provider._sharedfolder, _nome_arquivo + ".csv")), 0);
		IntentWrapper intent = new IntentWrapper();
		intent.Initialize("android.intent.action.SEND", "");
		intent.PutExtra("android.intent.extra.SUBJECT", _actionbar._titlelabel.getText());
		intent.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri(_nome_arquivo + ".csv"));
		intent.SetType("text/plain");
		Common.StartActivity(ba, intent.getObject());
		return "";
	}

	/**
	 * Raised by the bottom bar's CSV item. The confirmation and the save run in a resumable sub.
	 */
	public void _exportarcsv_click(clsactionbar bar, ConcreteViewWrapper view) throws Exception {
		new ResumableSub_ExportarCSV_Click(this, bar, view).resume(ba, null);
	}

	/**
	 * Starts the PDF build. The resumable sub returns at its first wait, so this call can return
	 * before the file is written.
	 */
	public void _gerarpdf_relatorio() throws Exception {
		new ResumableSub_GerarPdf_Relatorio(this).resume(ba, null);
	}

	public void _salvar_csv() throws Exception {
		new ResumableSub_Salvar_CSV(this).resume(ba, null);
	}

	// Callers wait for "complete" on the returned wrapper; its value is true when the file was copied.
	public Common.ResumableSubWrapper _savefile(File.InputStreamWrapper _source, String _mimetype, String _title) throws Exception {
		ResumableSub_SaveFile rsub = new ResumableSub_SaveFile(this, _source, _mimetype, _title);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public void _postpdfwhatsapp() throws Exception {
		new ResumableSub_PostPdfWhatsApp(this).resume(ba, null);
	}

	/**
	 * Raised by the list for a long press. The resumable sub waits for the delete confirmation.
	 */
	public void _ulv1_itemlongclick(long _itemid, int _position, PanelWrapper _clickedpanel) throws Exception {
		new ResumableSub_ulv1_ItemLongClick(this, _itemid, _position, _clickedpanel).resume(ba, null);
	}

	// Starts _i for a result; the result raises ion_Event on this page (RS_SaveFile waits for it).
	public String _startactivityforresult(IntentWrapper _i) throws Exception {
		// Wraps the BA returned by _getba, so startActivityForResult can be called on it by name.
		JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
		// The proxy implements IOnActivityResult and raises "ion_Event" with the method name and
		// its arguments, which ResumableSub_SaveFile reads as result[0] and result[1].
		_ion = _jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
		// The proxy goes first and the intent second, and the result comes back through the proxy.
		_jo.RunMethod("startActivityForResult", new Object[]{_ion, _i.getObject()});
		return "";
	}

	/**
	 * Calls getBA on this instance through JavaObject, by reflection.
	 */
	public Object _getba() throws Exception {
		return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this))
				.RunMethod("getBA", (Object[]) Common.Null);
	}

	// Writes the cursor's rows to <name>.csv in the shared folder, ';' separated, Windows-1252 encoded.
	public String _writecsv() throws Exception {
		try {
			File.TextWriterWrapper writer = new File.TextWriterWrapper();
			// With no rows, it returns before opening the file, so no CSV is written.
			if (_cursor.getRowCount() == 0) {
				return "";
			}
			// Each line ends in CR LF.
			String crlf = BA.ObjectToString(Common.Chr(13)) + BA.ObjectToString(Common.Chr(10));
			// Append is false, so an existing file with the same name is replaced.
			writer.Initialize2(File.OpenOutput(starter._provider._sharedfolder,
					_nome_arquivo + ".csv", false).getObject(), "Windows-1252");
			// The header holds one upper-cased column name per column, each followed by ';', for
			// example "NOME;ID;EMAIL;" for three columns.
			int lastColumn = _cursor.getColumnCount() - 1;
			String header = "";
			for (int col = 0; col <= lastColumn; col++) {
				String columnName = _cursor.GetColumnName(col);
				String title;
				if (columnName != null && !columnName.toLowerCase().equals("null")) {
					title = _cursor.GetColumnName(col);
				} else {
					title = "";
				}
				// Two names are renamed for the header: valortotal2 becomes VALOR_TOTAL and idcont
				// becomes NUM_ATEND.
				if (title.equals("valortotal2")) {
					title = "valor_total";
				}
				if (title.equals("idcont")) {
					title = "num_atend";
				}
				header = header + title.toUpperCase() + ";";
			}
			writer.Write(header + crlf);
			int lastRow = _cursor.getRowCount() - 1;
			for (int row = 0; row <= lastRow; row++) {
				_cursor.setPosition(row);
				int lastCol = _cursor.getColumnCount() - 1;
				String line = "";
				for (int col = 0; col <= lastCol; col++) {
					// Values are read by column name, so two columns with the same name give the
					// same value.
					String raw = _cursor.GetString(_cursor.GetColumnName(col));
					String value;
					// NULL and the text "null", in any case, become an empty field.
					if (raw != null && !raw.toLowerCase().equals("null")) {
						// ';' is the separator, so it is replaced inside values
						value = _cursor.GetString(_cursor.GetColumnName(col)).replace(";", ",");
					} else {
						value = "";
					}
					line = line + value + ";";
				}
				writer.Write(line + crlf);
			}
			// Flushes and closes the writer before the caller opens the file for copying.
			writer.Flush();
			writer.Close();
			Common.LogImpl("7232063029", _nome_arquivo + ".csv saved", 0);
		} catch (Exception e) {
			// Write errors are logged and shown with the exception message. The method still
			// returns normally, so the caller carries on.
			ba.setLastException(e);
			Common.LogImpl("7232063031", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel gravar o arquivo.\n"
					+ Common.LastException(ba).getMessage()), false);
		}
		return "";
	}

	/**
	 * Back arrow: removes the export files and clears the list and labels before closing, as the
	 * granted close request does.
	 */
	public String _home_click(clsactionbar bar, ConcreteViewWrapper view) throws Exception {
		_deletefiles();
		_limparlista();
		b4xpages._closepage(ba, this);
		return "";
	}

	/**
	 * Returns this instance, so the caller can keep the page object after initialization.
	 */
	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

/**
 * Fills one row. itemId is the cursor row, view 0 of the panel is the title label, and view 1 is
 * the detail label, in the order _item_layoutcreator adds them.
 */
public String _item_contentfiller(long itemId, String layoutName, PanelWrapper itemPanel, int position) throws Exception {
try {
_cursor.setPosition((int) itemId);
// The panel tag holds the row's id column.
itemPanel.setTag(_cursor.GetString(_field_id));
// The title has its own try, so a failure there still lets the detail line be filled.
try {
LabelWrapper lbl1 = new LabelWrapper();
lbl1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) itemPanel.GetView(0).getObject());
lbl1.setText(BA.ObjectToCharSequence(_cursor.GetString(_field_desc)));
lbl1.setTag(_cursor.GetString(_field_id));
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7230948876", BA.ObjectToString(Common.LastException(ba)) + " view = lbl2", 0);
}
CSBuilder cs = new CSBuilder();
try {
LabelWrapper lbl2 = new LabelWrapper();
lbl2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) itemPanel.GetView(1).getObject());
// Raw text of the first detail column; for money report types it is reformatted below.
String valor = _cursor.GetString(_field_desc2);
// report types whose value column holds a monetary amount
if (!funcoes._isnull(ba, valor) && !valor.equals("")) {
// Reformats only when the report type is one of these six; any other type keeps the raw column
// text. A value that is not numeric throws in parseDouble, which the enclosing handler logs, and
// the detail label then keeps its layout text.
switch (BA.switchObjectToInt(b4xpages._mainpage(ba)._tipo_relat, "valores", "parcelas", "parcelas_dia", "atendimento_tipo", "recebimentos_dia", "recebimentos_forma")) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5:
valor = funcoes._formatcurrency(ba, Double.parseDouble(_cursor.GetString(_field_desc2)));
break;
}
}
// The detail line joins only the named columns. With all three it is "valor - desc3 - desc4", with
// two it is "valor - desc3", and with one it is just valor.
if (!_field_desc4.equals("")) {
cs.Initialize();
cs.Color(Colors.Black).Size(16).Append(BA.ObjectToCharSequence(valor))
.Append(BA.ObjectToCharSequence(" - "))
.Append(BA.ObjectToCharSequence(_cursor.GetString(_field_desc3)))
.Append(BA.ObjectToCharSequence(" - "))
.Append(BA.ObjectToCharSequence(_cursor.GetString(_field_desc4)));
cs.PopAll();
} else if (!_field_desc3.equals("")) {
cs.Initialize();
cs.Color(Colors.Black).Size(16).Append(BA.ObjectToCharSequence(valor))
.Append(BA.ObjectToCharSequence(" - "))
.Append(BA.ObjectToCharSequence(_cursor.GetString(_field_desc3)));
cs.PopAll();
} else if (!_field_desc2.equals("")) {
cs.Initialize().Color(Colors.Black).Size(16).Append(BA.ObjectToCharSequence(valor)).PopAll();
} else {
cs.Initialize().Color(Colors.RGB(0, 0, 128)).Size(17)
.Append(BA.ObjectToCharSequence(_cursor.GetString(_field_desc)))
.PopAll();
}
lbl2.setText(BA.ObjectToCharSequence(cs.getObject()));
// The second tag column, for example idcob for instalments, goes on the detail label, where the
// long click reads it.
if (_field_id2.length() > 0) {
lbl2.setTag(_cursor.GetString(_field_id2));
}
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7230948917", BA.ObjectToString(Common.LastException(ba)) + " view = lbl2", 0);
}
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("7230948920", BA.ObjectToString(Common.LastException(ba)), 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel selecionar registros da listagem!"), false);
return "";
}
return "";
}

/**
 * Builds the row views for each layout panel. The order of AddView sets the view indexes 0, 1 and
 * 2 that _item_contentfiller and the long click read.
 */
public String _item_layoutcreator(String layoutName, PanelWrapper layoutPanel) throws Exception {
// title label on the upper half
LabelWrapper lbl1 = new LabelWrapper();
lbl1.Initialize(ba, "");
lbl1.setTextColor(Colors.RGB(0, 0, 128));
funcoes._setsingleline(ba, lbl1, true);
lbl1.setTextSize(18);
// The width leaves 25 dip on the right for the arrow. Example with a 60 px panel: the title is at
// top 0 with height 30, and the detail is at top 30 with height 30.
layoutPanel.AddView((View) lbl1.getObject(), Common.DipToCurrent(5), 0, layoutPanel.getWidth() - Common.DipToCurrent(25), (int) (layoutPanel.getHeight() / 2.0));
// detail label on the lower half
LabelWrapper lbl2 = new LabelWrapper();
lbl2.Initialize(ba, "");
lbl2.setTextColor(Colors.RGB(100, 100, 100));
funcoes._setsingleline(ba, lbl2, true);
layoutPanel.AddView((View) lbl2.getObject(), Common.DipToCurrent(5), (int) (layoutPanel.getHeight() / 2.0), layoutPanel.getWidth() - Common.DipToCurrent(25), (int) (layoutPanel.getHeight() / 2.0));
// arrow icon vertically centered on the right
CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
bmp.Initialize(File.getDirAssets(), "arrow-25-16.png");
ImageViewWrapper arrow = new ImageViewWrapper();
arrow.Initialize(ba, "");
arrow.setBitmap(bmp.getObject());
// FILL stretches the bitmap to the 14 dip square.
arrow.setGravity(Gravity.FILL);
// The arrow sits 16 dip from the right edge, with its top 7 dip above the middle, so it is centred
// vertically: 30 - 7 = 23 px in a 60 px panel at scale 1.
layoutPanel.AddView((View) arrow.getObject(), layoutPanel.getWidth() - Common.DipToCurrent(16), (int) (layoutPanel.getHeight() / 2.0 - Common.DipToCurrent(7)), Common.DipToCurrent(14), Common.DipToCurrent(14));
// White background for the row.
layoutPanel.setColor(Colors.White);
return "";
}

/**
 * Empties the list, the subtitle and the summary; _cursor and the file names stay as they were.
 */
public String _limparlista() throws Exception {
_ulv.ClearContent(ba);
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(""));
_lbresumo.setText(BA.ObjectToCharSequence(""));
return "";
}

public void _pdf_click(clsactionbar actionbar, ConcreteViewWrapper sender) throws Exception {
new ResumableSub_Pdf_Click(this, actionbar, sender).resume(ba, null);
}

public String _pdialogpdf_touch(int action, float x, float y) throws Exception {
return "";
}

// Fills the action bar subtitle according to the selected report type.
public String _updateactionbar() throws Exception{
// Each case with styled text builds its subtitle here; plain text cases set the label directly.
CSBuilder builder = new CSBuilder();
// The list follows _buildreport's, so case 17 is "recebimentos_forma"; an unknown type falls to
// default and leaves the subtitle unchanged.
switch (BA.switchObjectToInt(b4xpages._mainpage(ba)._tipo_relat,"todos","anivdia","aniv","vip","pf","pj","uf","cidade","bairro","grupo","contatos","valores","atendimento_tipo","atendimento_ultimos","parcelas","parcelas_dia","recebimentos_dia","recebimentos_forma")) {
case 0: {
// substring(0,5) keeps the day and month of a dd/MM/yyyy start date ("dd/MM"). A start text
// shorter than five characters throws.
builder.Initialize().Append(BA.ObjectToCharSequence("Cadastros:   ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5))).Append(BA.ObjectToCharSequence(" - ")).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_fim)).PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 1: {
builder.Initialize().Append(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome2"))+":  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow()))).PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 2: {
builder.Initialize();
// The month text is parsed as a number, "03" giving 3, and passed to _getmonth.
builder.Append(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome3"))+":  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(funcoes._getmonth(ba,(int) Double.parseDouble(b4xpages._mainpage(ba)._relat_sel_ini))));
builder.PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 3: {
builder.Initialize().Append(BA.ObjectToCharSequence("Tipo de Cliente:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini)).PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 4: {
// The natural and legal person reports use a fixed text, looked up under its key.
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome5")));
 break; }
case 5: {
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get("relatorio.nome6")));
 break; }
case 6: {
builder.Initialize().Append(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome7"))+":  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini)).PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 7: {
builder.Initialize();
builder.Append(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome8"))+":  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini));
builder.PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 8: {
builder.Initialize();
// The neighbourhood report shows _relat_sel_fim, the neighbourhood, rather than the city.
builder.Append(BA.ObjectToCharSequence("Bairro:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_fim));
builder.PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 9: {
builder.Initialize().Append(BA.ObjectToCharSequence("Clientes por grupo:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini)).PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 10: {
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("relatorio.nome9"))+":  "+b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5)+" - "+b4xpages._mainpage(ba)._relat_sel_fim));
 break; }
case 11: {
// This builder pops only once, and its second line uses size 14.
builder.Initialize().Append(BA.ObjectToCharSequence("Valores dos Atendimentos:  ")).Append(BA.ObjectToCharSequence("\n")).Size(14).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5)+" - "+b4xpages._mainpage(ba)._relat_sel_fim)).Pop();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 12: {
builder.Initialize().Append(BA.ObjectToCharSequence("Atendimentos por Tipo:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_item1)).PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 13: {
builder.Initialize();
builder.Append(BA.ObjectToCharSequence("\u00daltimos Atendimentos:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_item1));
builder.PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 14: {
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_item1+":  "+b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5)+" - "+b4xpages._mainpage(ba)._relat_sel_fim));
 break; }
case 15: {
builder.Initialize();
// The day shown is the first five characters of DateTime.Date(now), in whatever date format is
// current.
builder.Append(BA.ObjectToCharSequence("Vencimentos do Dia:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow()).substring(0,5)));
builder.PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 16: {
builder.Initialize();
builder.Append(BA.ObjectToCharSequence("Recebimentos do Dia:  ")).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow()).substring(0,5)));
builder.PopAll();
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
 break; }
case 17: {
// Same shape as "parcelas": the chosen form, then the start's day and month, then the full end
// date.
_actionbar._subtitlelabel.setText(BA.ObjectToCharSequence(b4xpages._mainpage(ba)._relat_sel_item1+":  "+b4xpages._mainpage(ba)._relat_sel_ini.substring(0,5)+" - "+b4xpages._mainpage(ba)._relat_sel_fim));
 break; }
default:
 break;
}
return "";
}

    /**
     * Fast path for one event. B4XPAGE_CREATED is dispatched here with its root view; any other
     * name returns SubNotFound, leaving the call to the framework's sub table.
     */
    @Override
    public Object callSub(String s, Object o, Object[] os) throws Exception {
        // The sender is stored first, so it is available to the called sub.
        BA.senderHolder.set(o);
        if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) os[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean z) throws Exception {}

    public void _ion_event(String s, Object[] os) throws Exception {}

    public void _msgbox_result(int i) throws Exception {}

    /**
     * Close request as a state machine. State 0 goes to 1, which picks 3 when the PDF dialog is
     * visible and 4 otherwise. State 3 hides the dialog and answers false, so the page stays;
     * state 4 deletes the export files, clears the list and answers true.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagerelataniv parent;

        public ResumableSub_B4XPage_CloseRequest(pagerelataniv parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 4) {
                                continue;
                            }
                            // No PDF dialog open: clean up and allow the page to close.
                            this.state = -1;
                            parent._deletefiles();
                            parent._limparlista();
                            Common.ReturnFromResumableSub(this, true);
                            return;
                        }
                        // PDF dialog open: hide it and keep the page.
                        this.state = 4;
                        parent._pdialogpdf.setVisible(false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    }
                    this.state = 4;
                    boolean visible = parent._pdialogpdf.getVisible();
                    if (visible) {
                        this.state = 3;
                    }
                    continue;
                }
                this.state = 1;
            }
            // Reached only when resume finds state -1, and answers null.
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Premium users go straight to _postpdfwhatsapp. Others see a message box with the premium
     * offer, and the sub waits for their answer.
     */
    public static class ResumableSub_btnExportarPdfWhats_Click extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        pagerelataniv parent;

        public ResumableSub_btnExportarPdfWhats_Click(pagerelataniv parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        {
                            state = 10;
                            // State 10 is the default: a premium flag sends the flow straight on
                            // to sharing.
                            boolean z = funcoes._inttobool(ba, starter._premiumflag);
                            if (!z) {
                                state = 3;
                            }
                            break;
                        }
                    case 3:
                        {
                            state = 4;
                            (_cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence("A abertura ")).Bold()
                                    .Append(BA.ObjectToCharSequence("direta do WhatsApp")).Pop()
                                    .Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na "));
                            _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(-1)
                                    .Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop()
                                    .Append(BA.ObjectToCharSequence("\n"));
                            // Five FontAwesome stars.
                            String star = BA.ObjectToString(Common.Chr(61445));
                            String s1 = BA.ObjectToString(Common.Chr(61445));
                            String s2 = BA.ObjectToString(Common.Chr(61445));
                            String s3 = BA.ObjectToString(Common.Chr(61445));
                            _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                    .Append(BA.ObjectToCharSequence(star + " " + s1 + " " + s2 + " "
                                            + s3 + " " + BA.ObjectToString(Common.Chr(61445)))).Pop().Pop()
                                    .Append(BA.ObjectToCharSequence("\n"))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.Append(BA.ObjectToCharSequence("Voc\u00ea pode usar o bot\u00e3o Compartilhar."))
                                    .Append(BA.ObjectToCharSequence("\n"));
                            _cs.PopAll();
                            CharSequence message = BA.ObjectToCharSequence(_cs.getObject());
                            CharSequence title = BA.ObjectToCharSequence("Confira a Vers\u00e3o Premium");
                            CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                            // The positive button is empty, cancel is "Cancelar", and negative is
                            // "Versão PREMIUM". The last argument lets the box be dismissed.
                            Common.Msgbox2Async(message, title, "", "Cancelar", "Vers\u00e3o PREMIUM", icon,
                                    ba, true);
                            // WaitFor registers this sub for "msgbox_result". State 11 is set
                            // right after, so the resume stores the answer and moves to 4.
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 11;
                            return;
                        }
                    case 4:
                        {
                            state = 9;
                            // -2 = DialogResponse.NEGATIVE ("Versão PREMIUM"), -3 = DialogResponse.CANCEL
                            int switchObjectToInt = BA.switchObjectToInt(_result, -2, -3);
                            // NEGATIVE goes to the subscription page. CANCEL and any other answer
                            // end the flow without sharing.
                            if (switchObjectToInt != 0) {
                                if (switchObjectToInt != 1) {
                                    break;
                                }
                                state = 8;
                                break;
                            }
                            state = 6;
                            break;
                        }
                    case 6:
                        {
                            state = 9;
                            parent._openSubscription();
                            return;
                        }
                    case 8:
                        state = 9;
                        return;
                    case 9:
                        state = 10;
                        return;
                    case 10:
                        state = -1;
                        parent._postpdfwhatsapp();
                        break;
                    case 11:
                        state = 4;
                        // result[0] of the event is the dialog response code.
                        _result = (Integer) os[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

	/**
	 * Saves the last PDF to a place the user picks. Non-premium users only get the premium offer;
	 * premium users pass the file to _savefile.
	 */
	public static class ResumableSub_btnSavePDF_Click extends BA.ResumableSub {
		CSBuilder _cs = null;
		int _result = 0;
		boolean _success = false;
		pagerelataniv parent;

		public ResumableSub_btnSavePDF_Click(pagerelataniv parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
				this.state = 1;
				if (true) break;

			case 1:
				this.state = 10;
				// Without the premium version, direct PDF saving is offered as an upgrade instead
				if (!parent._funcoes._inttobool(ba, parent._starter._premiumflag)) {
this.state = 3;
}if (true) break;

			case 3:
				this.state = 4;
				_cs = new CSBuilder();
				_cs.Initialize().Append(BA.ObjectToCharSequence("O acesso a ")).Bold().Append(BA.ObjectToCharSequence("gravação direta do PDF")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na "));
				_cs.BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
				_cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
				_cs.Append(BA.ObjectToCharSequence("Você pode abrir ou exportar o arquivo.")).Append(BA.ObjectToCharSequence("\n"));
				_cs.PopAll();
				// Same offer as the messaging flow: negative opens the subscription page and
				// cancel closes the box.
				parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Confira a Versão Premium"),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)),ba,true);
				parent.__c.WaitFor("msgbox_result", ba, this, null);
				this.state = 15;
				return;

			case 4:
				this.state = 9;
				switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL)) {
				case 0: {
					this.state = 6;
					break;
				}
				case 1: {
					this.state = 8;
					break;
				}
				}
				if (true) break;

			case 6:
				this.state = 9;
				parent._openSubscription();
				return;

			case 8:
				this.state = 9;
				return;

			case 9:
				this.state = 10;
				return;

			case 10:
				this.state = 11;
				// Logs whether the file exists, and state 11 then checks the same condition.
				parent.__c.LogImpl("7232390684",BA.ObjectToString(parent.__c.File.Exists(parent._starter._provider._sharedfolder,parent._nomearq_pdf)),0);
				if (true) break;

			case 11:
				this.state = 14;
				// A missing file, for example after the dialog's close button deleted it, ends the
				// flow with a toast.
				if (parent.__c.File.Exists(parent._starter._provider._sharedfolder,parent._nomearq_pdf)==parent.__c.False) { 
this.state = 13;
}if (true) break;

			case 13:
				this.state = 14;
				parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Arquivo "+parent._nomearq_pdf+" não existe!"),parent.__c.False);
				return;

			case 14:
				this.state = -1;
				// The stream is handed to _savefile, and the flow waits for its "complete"
				// event, whose first value is the success flag read in state 16.
				parent.__c.WaitFor("complete", ba, this, parent._savefile(parent.__c.File.OpenInput(parent._starter._provider._sharedfolder,parent._nomearq_pdf),"application/octet-stream",parent._nomearq_pdf));
				this.state = 16;
				return;

			case 15:
				this.state = 4;
				// Stores the dialog answer and resumes at state 4.
				_result = (Integer) result[0];
				if (true) break;

			case 16:
				this.state = -1;
				// The flag is true only when the picker returned RESULT_OK and the copy finished.
				_success = (Boolean) result[0];
				parent.__c.LogImpl("7232390692","PDF file saved successfully? "+BA.ObjectToString(_success),0);
				if (true) break;

			default:
				break;
			}
		}
	}
}

/**
 * Confirms and saves the CSV. With no rows it shows a toast and stops; otherwise a message box
 * names the file, and OK starts _salvar_csv.
 */
public static class ResumableSub_ExportarCSV_Click extends BA.ResumableSub {
	int _result = 0;
	pagerelataniv parent;
	clsactionbar _actionbar;
	ConcreteViewWrapper _btn;

	public ResumableSub_ExportarCSV_Click(pagerelataniv parent, clsactionbar _actionbar, ConcreteViewWrapper _btn) {
		this.parent = parent;
		this._actionbar = _actionbar;
		this._btn = _btn;
	}

	@Override
	public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
				this.state = 1;
				if (true) break;

			case 1:
				this.state = 4;
				if (parent._quant_reg==0) {
this.state = 3;
}if (true) break;

			case 3:
				this.state = 4;
				parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Não existem registros para exportação"),parent.__c.False);
				return;

			case 4:
				this.state = 5;
				// The file name is shown upper-cased with ".CSV". OK is positive and "Cancelar" is
				// cancel.
				parent.__c.Msgbox2Async(BA.ObjectToCharSequence("O arquivo "+parent._nome_arquivo.toUpperCase()+".CSV será salvo na pasta selecionada.\n"+"- Pasta recomendada: Documentos (Documents)."),BA.ObjectToCharSequence("Salvar listagem CSV"),"OK","Cancelar","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)),ba,true);
				parent.__c.WaitFor("msgbox_result", ba, this, null);
				this.state = 9;
				return;

			case 5:
				this.state = 8;
				// Only POSITIVE continues; cancelling or dismissing the box ends the sub.
				if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 7;
}if (true) break;

			case 7:
				this.state = 8;
				parent._salvar_csv();
				if (true) break;

			case 8:
				this.state = -1;
				if (true) break;

			case 9:
				this.state = 5;
				_result = (Integer) result[0];
				if (true) break;

			default:
				break;
			}
		}
	}
}

/**
 * Draws the current cursor's rows into an A4 PDF, writes it to the shared folder as _nomearq_pdf
 * and opens the PDF dialog. The row loop is spread over states: 11 sets the bounds, 95 tests them,
 * 13 to 65 draw one row, 67 breaks the page, and 96 steps the index.
 */
public static class ResumableSub_GerarPdf_Relatorio extends BA.ResumableSub {
br.com.as2.cadastroclientes.pagerelataniv parent;
/**
 * The loop bounds are held in fields, so they survive each pass through the state switch.
 */
int limit24;
int step24;
int _quantcli = 0;
boolean _mostra_prg = false;
anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
int _p = 0;
/**
 * _linha is the fixed top offset of the rows, _j the offset of the current row within the page, _k
 * the number of rows on the page, and _p the page number.
 */
int _linha = 0;
int _j = 0;
int _k = 0;
int _i = 0;
String _dn = "";
String _vlr = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

	public ResumableSub_GerarPdf_Relatorio(pagerelataniv parent) {
		this.parent = parent;
	}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.__c.LogImpl("7231669761","(DEV) GerarPdf_Relatorio",0);
if (true) break;

case 6:
this.state = 7;
_quantcli = (int) (0);
// Reads the row count from _cursor. It equals the value _preencher_lista stored in _quant_reg
// unless a report reset that to zero.
_quantcli = parent._cursor.getRowCount();
_mostra_prg = parent.__c.False;
if (true) break;

case 7:
this.state = 10;
// large reports show a progress dialog while the PDF is built
if (_quantcli>300) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_mostra_prg = parent.__c.True;
// Sleep(50) gives back control so the progress dialog is drawn before the long drawing starts.
// State 94 then resumes at 10.
parent.__c.ProgressDialogShow(ba,BA.ObjectToCharSequence("Gerando PDF..."));
parent.__c.Sleep(ba,this,(int) (50));
this.state = 94;
return;

case 10:
this.state = 11;
_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pdf.Initialize();
// 595 by 842 points is the A4 page size.
_pdf.StartPage((int) (595),(int) (842));
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_p = (int) (1);
// The header box runs from x 50 to 545 and from y 50 to 80, drawn with a 0.5 stroke.
_rect.Initialize((int) (50),(int) (50),(int) (545),(int) (80));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_rect.getObject()),parent.__c.Colors.Black,parent.__c.False,(float) (0.5));
// Text sizes are divided by the device scale: 8 on a scale 2 device is passed as 4.
_pdf.getCanvas().DrawText(ba,"RELATÓRIO",(float) (60),(float) (62),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._actionbar._titlelabel.getText(),(float) (60),(float) (75),parent.__c.Typeface.DEFAULT_BOLD,(float) (10/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Pág. "+BA.NumberToString(_p)+" ",(float) (540),(float) (62),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_pdf.getCanvas().DrawText(ba,parent.__c.DateTime.Date(parent.__c.DateTime.getNow())+" "+parent.__c.DateTime.Time(parent.__c.DateTime.getNow()),(float) (450),(float) (75),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_pdf.getCanvas().DrawText(ba,"Registros:  "+BA.NumberToString(_quantcli)+" ",(float) (540),(float) (75),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
// The first row's baseline is 64 + 37 = 101.
_linha = 64;
_j = (int) (0);
_k = (int) (0);
if (true) break;

case 11:
this.state = 69;
this.step24 = 1;
this.limit24 = (int) (_quantcli-1);
_i = (int) (0) ;
this.state = 95;
if (true) break;

case 13:
this.state = 14;
parent._cursor.setPosition(_i);
_k = (int) (_k+1);
// row height
_j = (int) (_j+37);
// The id, name, mobile and phone go on the row's first line, at x 50, 85, 310 and 390.
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString(parent._field_id),(float) (50),(float) (_linha+_j),parent.__c.Typeface.DEFAULT,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("nome"),(float) (85),(float) (_linha+_j),parent.__c.Typeface.DEFAULT_BOLD,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("celular"),(float) (310),(float) (_linha+_j),parent.__c.Typeface.DEFAULT,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("telefone"),(float) (390),(float) (_linha+_j),parent.__c.Typeface.DEFAULT,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
if (true) break;

case 14:
this.state = 17;
// The redesocial2 column is drawn only when starter._sb_cp is true.
if (parent._starter._sb_cp) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("redesocial2"),(float) (460),(float) (_linha+_j),parent.__c.Typeface.DEFAULT,(float) (9.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 17:
this.state = 18;
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("email"),(float) (85),(float) (_linha+_j+10),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_dn = "";
if (true) break;

case 18:
// Extra columns depend on the report type. This list has no "atendimento_ultimos" or
// "recebimentos_forma", so those types return -1, match no case and draw only the common columns.
// Its index order differs from _buildreport's: here "aniv" is 0.
this.state = 65;
// the remaining columns depend on the report type
switch (BA.switchObjectToInt(b4xpages._mainpage(ba)._tipo_relat,"aniv","anivdia","todos","vip","pf","pj","uf","cidade","bairro","grupo","contatos","valores","atendimento_tipo","parcelas","parcelas_dia","recebimentos_dia")) {
case 0: 
case 1: 
this.state = 20;
break;
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
this.state = 32;
break;
case 10: 
this.state = 34;
break;
case 11: 
case 12: 
this.state = 42;
break;
case 13: 
case 14: 
this.state = 50;
break;
case 15: 
this.state = 58;
break;
}
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 30;
// A null birth date draws nothing in this column.
if (!parent._funcoes._isnull(ba,parent._cursor.GetString("datanascimento"))) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 29;
// yyyy-MM-dd is converted to dd/MM/yyyy, dd/MM/yyyy is kept as it is, and anything else leaves _dn
// empty.
if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datanascimento"),"yyyy-MM-dd")) { 
this.state = 26;
}else if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datanascimento"),"dd/MM/yyyy")) { 
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
_dn = parent._funcoes._returndateformat_dd_mm_yyyy(ba,parent._cursor.GetString("datanascimento"));
 if (true) break;

case 28:
this.state = 29;
_dn = parent._cursor.GetString("datanascimento");
 if (true) break;

case 29:
this.state = 30;
_pdf.getCanvas().DrawText(ba,_dn,(float) (310),(float) (_linha+_j+10),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 30:
this.state = 65;
 if (true) break;

case 32:
this.state = 65;
// Registration reports: the group goes on the second line, and the neighbourhood, city and state
// on a third line, 21 points below the first.
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("grupo"),(float) (310),(float) (_linha+_j+10),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("bairro"),(float) (85),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("cidade"),(float) (270),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("uf"),(float) (380),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 40;
if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datacontato"),"yyyy-MM-dd")) { 
this.state = 37;
}else if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datacontato"),"dd/MM/yyyy")) { 
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
_dn = parent._funcoes._returndateformat_dd_mm_yyyy(ba,parent._cursor.GetString("datacontato"));
 if (true) break;

case 39:
this.state = 40;
_dn = parent._cursor.GetString("datacontato");
 if (true) break;

case 40:
this.state = 65;
_pdf.getCanvas().DrawText(ba,_dn,(float) (85),(float) (_linha+_j+22),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// Hour and minute: the first five characters of horacontato, "HH:mm".
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("horacontato").substring((int) (0),(int) (5)),(float) (180),(float) (_linha+_j+22),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("motivocontato"),(float) (260),(float) (_linha+_j+22),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datacontato"),"yyyy-MM-dd")) { 
this.state = 45;
}else if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datacontato"),"dd/MM/yyyy")) { 
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
_dn = parent._funcoes._returndateformat_dd_mm_yyyy(ba,parent._cursor.GetString("datacontato"));
 if (true) break;

case 47:
this.state = 48;
_dn = parent._cursor.GetString("datacontato");
 if (true) break;

case 48:
this.state = 65;
_pdf.getCanvas().DrawText(ba,_dn,(float) (85),(float) (_linha+_j+22),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_vlr = "";
// valortotal2 is parsed as a number before formatting. A NULL or non-numeric value throws, and
// since catchState is 0 at this point, the exception leaves the sub.
_vlr = parent._funcoes._formatcurrency(ba,Double.parseDouble(parent._cursor.GetString("valortotal2")));
_pdf.getCanvas().DrawText(ba,_vlr,(float) (180),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("situacao"),(float) (260),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("motivocontato"),(float) (340),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
this.state = 56;
if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datavencto"),"yyyy-MM-dd")) { 
this.state = 53;
}else if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datavencto"),"dd/MM/yyyy")) { 
this.state = 55;
}if (true) break;

case 53:
this.state = 56;
_dn = parent._funcoes._returndateformat_dd_mm_yyyy(ba,parent._cursor.GetString("datavencto"));
 if (true) break;

case 55:
this.state = 56;
_dn = parent._cursor.GetString("datavencto");
 if (true) break;

case 56:
this.state = 65;
_pdf.getCanvas().DrawText(ba,_dn,(float) (85),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_vlr = "";
// Instalment rows: due date, amount and status.
_vlr = parent._funcoes._formatcurrency(ba,Double.parseDouble(parent._cursor.GetString("valor")));
_pdf.getCanvas().DrawText(ba,_vlr,(float) (180),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("situacao"),(float) (260),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 64;
if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datarecbto"),"yyyy-MM-dd")) { 
this.state = 61;
}else if (parent._funcoes._isdatevalidwithformat(ba,parent._cursor.GetString("datarecbto"),"dd/MM/yyyy")) { 
this.state = 63;
}if (true) break;

case 61:
this.state = 64;
_dn = parent._funcoes._returndateformat_dd_mm_yyyy(ba,parent._cursor.GetString("datarecbto"));
 if (true) break;

case 63:
this.state = 64;
_dn = parent._cursor.GetString("datarecbto");
 if (true) break;

case 64:
this.state = 65;
_pdf.getCanvas().DrawText(ba,_dn,(float) (85),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_vlr = "";
// Payments received today: receipt date, amount paid and status.
_vlr = parent._funcoes._formatcurrency(ba,Double.parseDouble(parent._cursor.GetString("valor")));
_pdf.getCanvas().DrawText(ba,_vlr,(float) (180),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._cursor.GetString("situacao"),(float) (260),(float) (_linha+_j+21),parent.__c.Typeface.DEFAULT,(float) (8/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 if (true) break;

case 65:
// A new page starts after 19 rows, once _k passes 18, unless this is the last row. The 19th row
// sits at 64 + 19 × 37 = 767, and its third line at 788, inside the 842-point page.
this.state = 68;
// page break once the page is full and rows remain
if (_k>18 && _i<_quantcli-1) { 
this.state = 67;
}if (true) break;

case 67:
this.state = 68;
_pdf.FinishPage();
_pdf.StartPage((int) (595),(int) (842));
_k = (int) (0);
_j = (int) (0);
_p = (int) (_p+1);
// Later pages repeat the box, the label, the title and the page number, but not the date or the
// record count.
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_rect.getObject()),parent.__c.Colors.Black,parent.__c.False,(float) (0.5));
_pdf.getCanvas().DrawText(ba,"RELATÓRIO",(float) (60),(float) (62),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._actionbar._titlelabel.getText(),(float) (60),(float) (75),parent.__c.Typeface.DEFAULT_BOLD,(float) (10/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Pág. "+BA.NumberToString(_p)+" ",(float) (540),(float) (62),parent.__c.Typeface.DEFAULT,(float) (8.0/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 if (true) break;

case 68:
this.state = 96;
 if (true) break;

case 69:
this.state = 70;
// The summary text goes 60 points below the last row: with 19 rows on the page, 767 + 60 = 827.
_pdf.getCanvas().DrawText(ba,parent._lbresumo.getText(),(float) (50),(float) (_linha+_j+60),parent.__c.Typeface.DEFAULT,(float) (9/(double)parent.__c.GetDeviceLayoutValues(ba).Scale),parent.__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_pdf.FinishPage();
parent.__c.DateTime.setDateFormat("ddMMyyyy");
// The name is the lowercased base, "_", ddMMyyyy and ".pdf". Bases that already end in a date
// carry it twice.
parent._nomearq_pdf = parent._nome_arquivo.toLowerCase()+"_"+parent.__c.DateTime.Date(parent.__c.DateTime.getNow())+".pdf";
if (true) break;

case 70:
this.state = 75;
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 75;
parent.__c.LogImpl("7231669909","(DEV) nomearq_pdf: "+parent._nomearq_pdf,0);
 if (true) break;

case 75:
this.state = 76;
if (true) break;

case 76:
this.state = 81;
// Any exception while writing goes to state 80 through the catch below, which logs it and shows a
// toast. The flow then continues at 81.
this.catchState = 80;
this.state = 78;
if (true) break;

case 78:
this.state = 81;
this.catchState = 80;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// OpenOutput with False truncates a file already present under the same name (the same report on
// the same day), so the file holds only this document.
_out = parent.__c.File.OpenOutput(parent._starter._provider._sharedfolder,parent._nomearq_pdf,parent.__c.False);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_pdf.Close();
parent.__c.LogImpl("7231669915","PDF temp salvo com sucesso!",0);
 if (true) break;

case 80:
this.state = 81;
this.catchState = 0;
parent.__c.LogImpl("7231669917",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar arquivo PDF temporário!"+"\n"+"Fale com nosso suporte."),parent.__c.True);
 if (true) break;

case 81:
this.state = 84;
this.catchState = 0;
// The progress dialog is hidden only if this run showed it.
if (_mostra_prg) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
parent.__c.ProgressDialogHide();
 if (true) break;

case 84:
this.state = 89;
// The analytics event is sent only on developer devices.
if (parent._funcoes._check_device_developer(ba)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 89;
parent._starter._analytics.SendEvent("Gerar_Pdf_Relatorio",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) parent.__c.Null));
 if (true) break;

case 89:
this.state = 90;
// Sets dd/MM/yyyy, not the device pattern that _buildreport restores.
parent.__c.DateTime.setDateFormat("dd/MM/yyyy");
if (true) break;

case 90:
this.state = 93;
// The button texts are set, and the dialog slides in over 200 ms, only when it is hidden. An open
// dialog keeps its state and now refers to the new file.
if (parent._pdialogpdf.getVisible()==parent.__c.False) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf1c1)))).Pop().Append(BA.ObjectToCharSequence("  Abrir PDF")).PopAll();
parent._btnabrirpdf.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe161)))).Pop().Append(BA.ObjectToCharSequence("  Salvar PDF")).PopAll();
parent._btnsavepdf.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe80d)))).Pop().Append(BA.ObjectToCharSequence("  Exportar PDF")).PopAll();
parent._btnexportarpdf.setText(BA.ObjectToCharSequence(_cs.getObject()));
parent._pdialogpdf.setLeft((int) (0));
parent._pdialogpdf.SetVisibleAnimated((int) (200),parent.__c.True);
 if (true) break;

case 93:
this.state = -1;
if (true) break;

case 94:
this.state = 10;
 if (true) break;

case 95:
this.state = 69;
int stepValue = this.step24;
int limitValue = this.limit24;
if ((stepValue>0 && _i<=limitValue) || (stepValue<0 && _i>=limitValue)) {
this.state = 13;
}
if (true) break;

case 96:
this.state = 95;
_i = _i + this.step24;
if (true) break;
}
} catch (Exception e) {
// catchState 0 means no handler, so the exception is rethrown. Otherwise the state jumps to the
// handler, and the loop runs it.
if (this.catchState == 0) {
throw e;
}
this.state = this.catchState;
ba.setLastException(e);
}
}
   
}
}

/**
 * PDF item. It checks the connection, the records and the premium status before starting the PDF
 * generator. Offline non-premium users get a message and stop there, unless they are on a
 * developer device.
 */
public static class ResumableSub_Pdf_Click extends BA.ResumableSub {
public ResumableSub_Pdf_Click(br.com.as2.cadastroclientes.pagerelataniv parent,clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn) {
this.parent = parent;
this._actionbar = _actionbar;
this._btn = _btn;
}
br.com.as2.cadastroclientes.pagerelataniv parent;
clsactionbar _actionbar;
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn;
int _result3 = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result2 = 0;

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
// No connection and not premium
this.state = 8;
if (!funcoes._isnetworkconnected(ba) && !funcoes._inttobool(ba, starter._premiumflag)) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// The message comes from _buildpremiummessage, and only OK is offered.
Common.Msgbox2Async(BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()),BA.ObjectToCharSequence("Sem conexão!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 21;
return;

case 4:
// Only developer devices may go on without a connection
this.state = 7;
if (Common.Not(funcoes._check_device_developer(ba))) {
this.state = 6;
}
break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = 11;
// With no rows, a toast is shown and the sub stops.
if (parent._quant_reg==0) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
Common.ToastMessageShow(BA.ObjectToCharSequence("Não existem registros para exportação"),false);
return;

case 11:
this.state = 20;
// Non-premium users confirm first; premium users start the PDF at once.
if (!funcoes._inttobool(ba, starter._premiumflag)) { 
this.state = 13;
}else {
this.state = 19;
}
break;

case 13:
this.state = 14;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Confirma a geração do relatório em PDF?"));
_cs.Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Size(11).Append(BA.ObjectToCharSequence("(esta confirmação não será solicitada na versão PREMIUM)")).PopAll();
// "Confirmar" is positive and "Cancelar" is negative.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Relatório em PDF"),"Confirmar","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 22;
return;

case 14:
this.state = 17;
// Only POSITIVE starts the PDF; any other answer ends the sub.
if (_result2==DialogResponse.POSITIVE) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
parent._gerarpdf_relatorio();
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
parent._gerarpdf_relatorio();
break;

case 20:
this.state = -1;
break;

case 21:
this.state = 4;
_result3 = (Integer) result[0];
break;

case 22:
this.state = 14;
_result2 = (Integer) result[0];
break;

default:
break;
            }
        }
    }
}

/**
 * Sends the last PDF straight to an activity whose component name starts with "com.whatsapp". If
 * neither app is installed, the user may share through any app instead. It lists the activities
 * that accept a SEND of application/pdf and targets the first match.
 */
public static class ResumableSub_PostPdfWhatsApp extends BA.ResumableSub {
public ResumableSub_PostPdfWhatsApp(br.com.as2.cadastroclientes.pagerelataniv parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagerelataniv parent;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
int _result = 0;
String _cn = "";
String _wpptxt = "";
BA.IterableList components;
int componentIndex;
int componentCount;

@Override
public void resume(BA ba, Object[] result) throws Exception{
  while (true) {
    try {
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (funcoes._check_device_developer(ba)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("7232783873","(DEV) PostWhatsApp",Common.Colors.Cyan);
break;

case 6:
this.state = 7;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// ACTION_SEND with no URI; the stream is added once a target activity is found.
_it.Initialize(_it.ACTION_SEND,"");
// The stream is the PDF, so the intent carries its type.
_it.SetType("application/pdf");
break;

case 7:
this.state = 16;
// The check is true only when neither package is found.
if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),BA.ObjectToCharSequence("WhatsApp não encontrado!"),"Sim","","Não",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 31;
return;

case 10:
this.state = 15;
// Both answers end the sub at this point; "Sim" only runs _sharepdf (any app) before returning.
if (_result==DialogResponse.POSITIVE) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
parent._sharepdf();
return;

case 14:
this.state = 15;
return;

case 15:
this.state = 16;
break;

case 16:
this.state = 17;
_wpptxt = "";
break;

case 17:
// Look for a WhatsApp activity among those that accept the intent
components = _pm.QueryIntentActivities(_it.getObject());
// The index and count are fields, so the search survives passes through the state switch. State 32
// tests the index and 33 advances it.
componentIndex = 0;
componentCount = components.getSize();
this.state = 32;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 23;
// The first component with the prefix is taken and the search stops. Any other component goes to
// state 23, which advances the index.
if (_cn.startsWith("com.whatsapp")) {
this.state = 22;
}
break;

case 22:
_wpptxt = _cn;
this.state = 24;
break;

case 23:
this.state = 33;
break;

case 24:
this.state = 25;
// Setting the component opens the chosen activity without a chooser, and the PDF's content URI is
// attached.
_it.SetComponent(_wpptxt);
_it.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(parent._nomearq_pdf));
break;

case 25:
// catchState 29 makes a failing StartActivity show a toast instead of propagating.
this.catchState = 29;
this.state = 27;
break;

case 27:
this.state = 30;
this.catchState = 29;
Common.StartActivity(ba,_it.getObject());
break;

case 29:
this.state = 30;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("WhatsApp não disponível!"),false);
break;

case 30:
this.state = -1;
this.catchState = 0;
break;

case 31:
this.state = 10;
_result = (Integer) result[0];
break;

case 32:
this.state = 24;
// The search runs while components remain. When none match, it goes to state 24 with _wpptxt still
// empty.
if (componentIndex < componentCount) {
this.state = 19;
_cn = BA.ObjectToString(components.Get(componentIndex));
}
break;

case 33:
this.state = 32;
componentIndex++;
break;

default:
break;
            }
        }
    }
    catch (Exception e) {
    	// With no handler set, the exception is rethrown. Otherwise the loop jumps to the handler
    	// state.
    	if (this.catchState == 0)
    		throw e;
    	this.state = this.catchState;
    	ba.setLastException(e);
    }
  }
}
}

	/**
	 * Writes the CSV, copies it through _savefile to a place the user picks, and on success offers
	 * to share it.
	 */
	public static class ResumableSub_Salvar_CSV extends BA.ResumableSub {

		public ResumableSub_Salvar_CSV(pagerelataniv parent) {
			this.parent = parent;
		}
		pagerelataniv parent;
		boolean _success = false;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
					switch (state) {
						case -1: {
							return;
						}
						case 0: {
							state = 1;
							 
							// The CSV is written first, so the stream opened next reads this
							// report's rows.
							parent._writecsv();
							// File.OpenInput runs before the wait, so the stream is open while the
							// picker is shown, and _savefile copies from it once the user picks a
							// place.
							Common.WaitFor("complete", ba, this, parent._savefile(Common.File.OpenInput(parent._starter._provider._sharedfolder,parent._nome_arquivo+".csv"),"application/octet-stream",parent._nome_arquivo+".csv"));
							state = 9;
							return;
						}
						case 9: {
							state = 1;
							// There is no break, so the case falls straight into case 1 with the
							// flag set.
							_success = (Boolean) result[0];
						}
						case 1: {
							state = 8;
							// A failed or cancelled save ends the sub through state 8.
							if (_success) { 
								state = 3;
							}
							if (true) break;
						}
						case 3: {
							state = 4;
							 
							Common.Msgbox2Async(BA.ObjectToCharSequence("Arquivo CSV foi GRAVADO COM SUCESSO!\n\nDeseja exportar este arquivo?"),BA.ObjectToCharSequence("Exportar arquivo"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),ba,true);
							Common.WaitFor("msgbox_result", ba, this, null);
							state = 10;
							return;
						}
						case 10: {
							state = 4;
							// Falls through to case 4 with the answer stored.
							_result = (Integer) result[0];
						}
						case 4: {
							state = 7;
							if (_result == Common.DialogResponse.POSITIVE) { 
								state = 6;
							}
							if (true) break;
						}
						case 6: {
							state = 7;
							// "Sim" shares the same file through ACTION_SEND, then falls through
							// to the end.
							parent._sharecsv();
						}
						case 7: {
							state = 8;
							
						}
						case 8: {
							state = -1;
							 
							if (true) break;
						}

					}
			}
		}
	}

	/**
	 * Asks the user where to create a document and copies the source stream into it. The caller
	 * waits for "complete" and gets true after the copy, or false when the picker is cancelled.
	 */
	public static class ResumableSub_SaveFile extends BA.ResumableSub {

		public ResumableSub_SaveFile(pagerelataniv parent, File.InputStreamWrapper source, String mimetype, String title) {
			this.parent = parent;
			this._source = source;
			this._mimetype = mimetype;
			this._title = title;
		}
		pagerelataniv parent;
		File.InputStreamWrapper _source;
		String _mimetype;
		String _title;
		anywheresoftware.b4a.objects.IntentWrapper _intent = null;
		String _methodname = "";
		Object[] _args = null;
		anywheresoftware.b4a.objects.IntentWrapper _result = null;
		anywheresoftware.b4j.object.JavaObject _jo = null;
		anywheresoftware.b4j.object.JavaObject _ctxt = null;
		File.OutputStreamWrapper _out = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
					switch (state) {
						case -1: {
							Common.ReturnFromResumableSub(this,null);
							return;
						}
						case 0: {
							state = 1;
							 
							_intent = new anywheresoftware.b4a.objects.IntentWrapper();
							// CREATE_DOCUMENT with the OPENABLE category. The title is the
							// suggested file name, and the type is the one the caller passed.
							_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
							_intent.AddCategory("android.intent.category.OPENABLE");
							_intent.PutExtra("android.intent.extra.TITLE",_title);
							_intent.SetType(_mimetype);
							 
							parent._startactivityforresult(_intent);
							// The proxy from _startactivityforresult raises "ion_event", and state
							// 5 reads its method name and arguments.
							Common.WaitFor("ion_event", ba, this, null);
							state = 5;
							return;
						}
						case 5: {
							state = 1;
							_methodname = (String) result[0];
							// args[0] is the result code, and args[1] is the returned intent.
							_args = (Object[]) result[1];
						}
						case 1: {
							state = 4;
							// -1 is the activity's RESULT_OK
							if (-1.0 == BA.ObjectToNumber(_args[0])) {
								state = 3;
							}
							if (true) break;
						}
						case 3: {
							state = 4;
							_result = new anywheresoftware.b4a.objects.IntentWrapper();
							// The returned intent's data is the URI of the new document.
							_result = (anywheresoftware.b4a.objects.IntentWrapper)(_result.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_args[1])));
							_jo = new anywheresoftware.b4j.object.JavaObject();
							_jo = (anywheresoftware.b4j.object.JavaObject) (_jo.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_result.getObject())));
							_ctxt = new anywheresoftware.b4j.object.JavaObject();
							_out = new File.OutputStreamWrapper();
							// The output stream comes from the content resolver for that URI.
							_out = (File.OutputStreamWrapper) (_out.ConvertToWrapper(new File.OutputStreamWrapper(), (java.io.OutputStream)(_ctxt.InitializeContext(ba).RunMethodJO("getContentResolver",(Object[])(Common.Null)).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[])(Common.Null))}))));
							// Copies every byte from the source to the document. An exception here
							// leaves the sub, since it sets no catch state.
							Common.File.Copy2((java.io.InputStream)(_source.getObject()), (java.io.OutputStream)(_out.getObject()));
							_out.Close();
							Common.ReturnFromResumableSub(this,true);
							return;
						}
						case 4: {
							state = -1;
							// Any result other than RESULT_OK answers false.
							Common.ReturnFromResumableSub(this,false);
							 
							return;
						}

					}
			}
		}
	}

	/**
	 * Long press on a row. For the instalment reports it offers to delete that instalment. The id
	 * comes from the detail label's tag, which _item_contentfiller set from _field_id2, the idcob
	 * column.
	 */
	public static class ResumableSub_ulv1_ItemLongClick extends BA.ResumableSub {

		public ResumableSub_ulv1_ItemLongClick(pagerelataniv parent, long itemid, int position, anywheresoftware.b4a.objects.PanelWrapper clickedpanel) {
			this.parent = parent;
			this._itemid = itemid;
			this._position = position;
			this._clickedpanel = clickedpanel;
		}
		pagerelataniv parent;
		long _itemid;
		int _position;
		anywheresoftware.b4a.objects.PanelWrapper _clickedpanel;
		anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
		int _result = 0;
		anywheresoftware.b4a.objects.collections.Map _m = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
					switch (state) {
						case -1: {
							return;
						}
						case 0: {
							state = 1;
							 
							_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
							// View 1 of the row panel is the detail label.
							_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) (_lbl2.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_clickedpanel.GetView((int) (1)).getObject())));
							 
							if (true) break;
						}
						case 1: {
							state = 8;
							// Other report types end the sub without a dialog.
							if (b4xpages._mainpage(ba)._tipo_relat.equals("parcelas") || b4xpages._mainpage(ba)._tipo_relat.equals("parcelas_dia")) { 
								state = 3;
							}
							if (true) break;
						}
						case 3: {
							state = 4;
							// The tag value is shown in the question. "Sim" is positive and "Não"
							// is cancel.
							Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão desta parcela ("+BA.ObjectToString(_lbl2.getTag())+") ?"),BA.ObjectToCharSequence("Excluir"),"Sim","Não","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),ba,true);
							Common.WaitFor("msgbox_result", ba, this, null);
							state = 9;
							return;
						}
						case 9: {
							state = 4;
							_result = (Integer) result[0];
						}
						case 4: {
							state = 7;
							if (_result == Common.DialogResponse.POSITIVE) { 
								state = 6;
							}
							if (true) break;
						}
						case 6: {
							state = 7;
							_m = new anywheresoftware.b4a.objects.collections.Map();
							_m.Initialize();
							_m.Put((Object)("id"),_lbl2.getTag());
							// Deletes the cobranca row whose id is the tag, removes the item from
							// the list, and records the deletion with writeLog.
							parent._dbutils._deleterecord(ba,b4xpages._mainpage(ba)._databasesql,"cobranca",_m);
							parent._ulv.RemoveItemAt(_position);
							Common.ToastMessageShow(BA.ObjectToCharSequence("Registro apagado!"),Common.False);
							parent._atualiza.writeLog(ba,"cobranca",BA.ObjectToString(_m.Get((Object)("id"))),"excluir-relat");
						}
						case 7: {
							state = 8;
							
						}
						case 8: {
							state = -1;
							 
							if (true) break;
						}

					}
			}
		}
	}
}
