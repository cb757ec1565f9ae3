/*
 * Shows one client's record on a B4XPages page and runs the actions started from it: calls, SMS,
 * e-mail, map, WhatsApp, a calendar birthday, a QR code, and a PDF card that can be opened, shared
 * or saved. _b4xpage_created builds the layout and the ad banner. _b4xpage_appear asks
 * ResumableSub_MostrarRegistro2 to load the row for the main page's _currentindex, and
 * _mostrarregistro3 copies it into _record, the labels and the address fields. The PDF, QR and
 * sharing code reads those labels and fields, so a record has to be shown before they run. State
 * is shared with the main page (_mode, _currentindex, _clientguid, _databasesql, the ad view) and
 * with starter (premium flag, file provider, settings). Each ResumableSub_* class is a step
 * machine that returns at a WaitFor and continues when the awaited dialog, query or activity
 * result arrives.
 */
package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import b4a.example.dateutils;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import com.maximus.id.id;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import android.graphics.Bitmap;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import java.util.Arrays;
import android.graphics.Paint;
import android.content.Intent;
import java.io.OutputStream;

/**
 * One instance per page; B4XPages calls the public _b4xpage_* subs and the views raise the other
 * subs by event name, found through the reflection table in htSubs or through callSub.
 */
public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. The first instance to initialize loads it from this
     * class's methods, and later instances pass the filled table to their new BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only when none exists yet, so calling _initialize again keeps the same event
     * context. It then runs _class_globals: by reflection in shell mode, or as the class_globals
     * event otherwise. Both paths create the view wrappers before the page is shown.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagedisplay");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagedisplay.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Page root handed over by B4XPages in _b4xpage_created; every later layout is loaded into it or
 * into panels inside it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _pageview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object lockObject = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public br.com.as2.cadastroclientes.clsactionbar _actionbar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlab2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcodigo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnome1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtelefone1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcelular1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmail1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnasc1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvtest = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmostra = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatacadastro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbteltrab1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcpf1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbendereco1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btel3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bmail1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcpf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatanasc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpref1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbobserv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmapa = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlnome = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltraco2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbident = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbident2 = null;
    // Foto do cliente carregada dos assets
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bitmap = null;
/**
 * Asset name of the placeholder photo. _b4xpage_created sets it to thumb_user.png, and
 * _mostrarregistro3 takes its first avatar branch only when this holds select.png.
 */
public String _pagetext = "";
public anywheresoftware.b4a.objects.B4XViewWrapper _imgavatar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatault2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcodigo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcelular = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtelefone = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbteltrab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbendereco = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfo2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatacad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatault = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpref = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbobserv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcampo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcampol1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwhat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbwhatsapp1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaniv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsituacao = null;
public int counter = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbcategoria = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbapelido = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbidade = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgrupo = null;
/**
 * Row of the client on screen, keyed by the lower-cased column name with the text value from
 * GetString2. _mostrarregistro3 refills it, _before_close empties it, and the QR code and the
 * PDF's custom fields 2 and 3 read it later.
 */
public anywheresoftware.b4a.objects.collections.Map _record = null;
public anywheresoftware.b4a.objects.PanelWrapper _pqrcode = null;
/**
 * Builds the QR bitmap in ResumableSub_Gerar_Qrcode; it is initialized there with the current
 * width of _ivqrcode each time a code is made.
 */
public br.com.as2.cadastroclientes.qrgenerator qrGenerator = null;
public anywheresoftware.b4a.objects.EditTextWrapper _e2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ivqrcode = null;
public String dialText = "";
public String smsText = "";
public String dialogResult = "";
public String dsfPgt = "";
public String obsPgt = "";
public String dataPCli = "";
public String allLogo = "";
	/**
	 * File name of the generated PDF, resolved inside starter._provider._sharedfolder.
	 */
public String _nomearq_pdf = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbcat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgru = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcelular2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcelular3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btel4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportarpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnabrirpdf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblembrete = null;
/**
 * Initialized in _b4xpage_created with the page root. ResumableSub_DialogPdf shows its custom
 * panel, and the close request closes it first when it is visible.
 */
public br.com.as2.cadastroclientes.b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _view_export = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
/**
 * Adaptive banner size from funcoes._getadaptiveadsize; only its Height is used, to size _pbanner.
 */
public br.com.as2.cadastroclientes.starter._adsize _adsize = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltraco3 = null;
public br.com.as2.cadastroclientes.asfloatingactionbutton _asfloatingactionbutton1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnmenu2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmenu1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmenu2 = null;
public long timeSpent = 0L;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportarpdfwhats = null;
    /**
     * Height in pixels of the banner area below the page. It stays at the adaptive ad height plus
     * nothing, or drops to zero when starter._fl_v is set.
     */
    public int _bannerheight = 0;
	/**
	 * These address parts are rebuilt by _mostrarregistro3 for each record: each non-empty part
	 * except _zip ends with ", ", and an empty column leaves its part empty. ResumableSub_GerarPdf
	 * joins them into the two address lines of the PDF.
	 */
	public String _street = "";
	public String _number = "";
	public String _complement = "";
	public String _neighborhood = "";
	public String _city = "";
	public String _state = "";
	public String _zip = "";
	/**
	 * Holds the listener made by the most recent _startactivityforresult call; its prefix is ion,
	 * so the result comes back as the ion_event that ResumableSub_SaveFile waits for.
	 */
	public Object _ion = null;
	// Birth date of the shown client, in ticks
	public long _birthdate = 0L;
/**
 * Content panel of the PDF dialog, recreated by ResumableSub_DialogPdf each time the dialog opens.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
public b4a.example.dateutils dateUtils = null;
public br.com.as2.cadastroclientes.main_2 mainModule = null;
public br.com.as2.cadastroclientes.historico historyModule = null;
public br.com.as2.cadastroclientes.starter _starter = null;
/**
 * No method of this class assigns these module references. The members the resumable subs reach
 * through them are static, so Java resolves each of those calls by the declared type and does not
 * read the reference.
 */
public br.com.as2.cadastroclientes.funcoes _funcoes = null;
public br.com.as2.cadastroclientes.atualiza _updatemodule = null;
public br.com.as2.cadastroclientes.charts chartsModule = null;
public br.com.as2.cadastroclientes.cholidays holidaysModule = null;
public br.com.as2.cadastroclientes.dbutils3 dbUtils3Module = null;
public br.com.as2.cadastroclientes.firebasemessaging firebaseModule = null;
public br.com.as2.cadastroclientes.holliday hollidayModule = null;
public br.com.as2.cadastroclientes.lg _languagestrings = null;
public br.com.as2.cadastroclientes.msgerro errorMessageModule = null;
public br.com.as2.cadastroclientes.scalexy scaleXYModule = null;
public br.com.as2.cadastroclientes.themecolors themeColorsModule = null;
public br.com.as2.cadastroclientes.transfere transferModule = null;
public br.com.as2.cadastroclientes.b4xcollections b4xCollectionsModule = null;
public br.com.as2.cadastroclientes.b4xpages _b4xpages = null;
public br.com.as2.cadastroclientes.dbutils _dbutils = null;
public br.com.as2.cadastroclientes.keeprunningservice keepRunningServiceModule = null;
public br.com.as2.cadastroclientes.httputils2service httpUtils2ServiceModule = null;
public br.com.as2.cadastroclientes.xuiviewsutils xuiViewsUtilsModule = null;

// Opens the Play Store page of the birthday-card app that btnAniv_Click looks for
public String openMarketPage() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i1 = null;
_i1 = new anywheresoftware.b4a.objects.IntentWrapper();
// The market scheme opens the store app directly at the given package page instead of a web
// address.
_i1.Initialize("android.intent.action.VIEW","market://details?id=br.com.as2.cartaoaniversario");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_i1.getObject());
return "";
}
/**
 * Checks connectivity first. When offline it shows a long toast and stops. Otherwise it records an
 * analytics event tagged with screen Main and then shows Page_Assina3.
 */
public String  openSubscription() throws Exception{
// the subscription page needs an internet connection
if (funcoes._isnetworkconnected(ba)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de assinatura!"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 }else 
{ starter._analytics.SendEvent("Acesso_Assinatura",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("tela"),(Object)("Main")}));
b4xpages._showpage(ba,"Page_Assina3");
 };
return "";
}
/**
 * Opens the PDF named by _nomearq_pdf through the file provider's content URI with the PDF MIME
 * type, so another app can read it. _nomearq_pdf is set by ResumableSub_GerarPdf, so a PDF must
 * have been generated first.
 */
public String  openPdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",BA.ObjectToString(starter._provider._getfileuri(_nomearq_pdf)));
_i.SetType("application/pdf");
// grants read permission on the file URI
_i.setFlags(1);
// With no app that can view PDFs, StartActivity throws. The catch turns that into a toast and a
// log line, and the page stays open.
try { anywheresoftware.b4a.keywords.Common.StartActivity(ba,_i.getObject());
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("724576010",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao abrir PDF!"+anywheresoftware.b4a.keywords.Common.CRLF+"Verifique se existe leitor instalado."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Paints the action bar with the theme's dark primary colour; the corner radius of 0 gives square
 * corners.
 */
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _dd = null;
_dd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_dd.Initialize(themecolors._primarydarkcolor,0);
_actionbar._setbackground(_dd.getObject());
return "";
}
/**
 * Raised by the action bar item added in _create_actionbar2 with event name Add_Click; the bar and
 * the tapped view are not used.
 */
public String  _add_click(br.com.as2.cadastroclientes.clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
_adicionar_registro();
return "";
}
/**
 * Starts the step machine and returns at once; the offline check and its dialog run
 * asynchronously.
 */
public void  _adicionar_registro() throws Exception{
ResumableSub_Adicionar_Registro rsub = new ResumableSub_Adicionar_Registro(this);
rsub.resume(ba, null);
}
public String  _adv2_adscreendismissed() throws Exception{
return "";
}
public String  _adv2_failedtoreceivead(String _error) throws Exception{
// Logs the numeric code that funcoes._geterrorcodead extracts from the error text; the page keeps
// working without the ad.
anywheresoftware.b4a.keywords.Common.LogImpl("725952259","Adv2 failed: "+BA.NumberToString(funcoes._geterrorcodead(ba,_error)),0);
return "";
}
public String  _adv2_receivead() throws Exception{
// Only logs while a connection is reported, so no log line is written when the ad arrives offline.
if (funcoes._isnetworkconnected(ba)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("726017794","Adv2 received",0);
 };
return "";
}
/**
 * Example: opening the menu turns the main button to 135 degrees over 250 ms, and closing it turns
 * the button back to 0.
 */
public String  _asfloatingactionbutton1_buttonclicked(boolean _open) throws Exception{
// rotates the menu button while the menu is open
if (_open) { 
_asfloatingactionbutton1._getmainbutton().SetRotationAnimated(250,135.0F);
 }else {
_asfloatingactionbutton1._getmainbutton().SetRotationAnimated(250,0.0F);
 };
return "";
}
public String  _asfloatingactionbutton1_itemclicked(int _index,Object _item) throws Exception{
// The menu is closed before the action runs, and the item value set in _create_actionbar2 picks
// the action, not its caption. A value outside the four gives -1 from switchObjectToInt and
// matches no case.
_asfloatingactionbutton1._closemenu();
switch (BA.switchObjectToInt(_item,"exportar","excluir","pdf","qrcode")) {
case 0: {
b4xpages._showpage(ba,"Page_Exportar");
 break; }
case 1: {
_excluir_registro();
 break; }
case 2: {
_gerar_pdf();
 break; }
case 3: {
_gerar_qrcode();
 break; }
}
;
return "";
}
// stores the current time as the client's last access
public String  _atualiza_acesso() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
try { _m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The key map selects the cliente row whose id is the main page's current index; only last_access
// is written.
_m.Put((Object)("id"),(Object)(b4xpages._mainpage(ba)._currentindex));
// The stored value is DateTime.Now, ticks in milliseconds. Any database failure is only logged, so
// leaving the page always goes on.
dbutils._updaterecord(ba,b4xpages._mainpage(ba)._databasesql,"cliente","last_access",(Object)(anywheresoftware.b4a.keywords.DateTime.getNow()),_m);
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("723527431",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}

    /**
     * Runs each time the page comes to the front. It handles a cancelled add, shows the record for
     * the main page's current index, and reattaches and resumes the shared ad banner unless
     * starter._fl_v is set.
     */
    public String _b4xpage_appear() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            String mensag = "(DEV) Mode: "
                    + b4xpages._mainpage(ba)._mode;
            Common.LogImpl("723265284", mensag, -16711936);
            Common.LogImpl("723265285",
                    "(DEV) CurrentIndex: "
                    + BA.NumberToString(b4xpages._mainpage(ba)._currentindex),
                    0);
        }
        // CancelAdd is left by the edit flow when a new client was not saved. The mode is cleared
        // first so the next appearance does not close the page again.
        if (b4xpages._mainpage(ba)._mode
                .equals("CancelAdd")) {
            b4xpages._mainpage(ba)._mode = "";
            b4xpages._closepage(ba, this);
        }
        try {
            // An index of 0 or below, such as the -1 that Adicionar_Registro sets for a new
            // client, means there is no record to load.
            if (b4xpages._mainpage(ba)._currentindex
                    > 0) {
                _mostrarregistro2(b4xpages._mainpage(ba)._currentindex);
                // _mostrarregistro2 returns at its first wait for the query, so this runs before
                // the row is on screen. It only resets the scroll view under the name panel.
                _scvtest.setTop(_pnlnome.getHeight());
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao exibir registro!"), true);
            Common.LogImpl("723265303", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        // Reanexa o banner ao painel e retoma o anúncio
        if (!starter._fl_v
                && b4xpages._mainpage(ba)._adview
                .IsInitialized()) {
            // The banner view is shared by the main page and is removed from this page when the
            // page disappears, so it has to be added back here. Checking for no parent first
            // avoids adding a view that already has a parent.
            if (b4xpages._mainpage(ba)._adview
                    .getParent() == null) {
                // The ad view goes in at 3 dip from the top of _pbanner, full screen width and the
                // main page's banner height; _pbanner was made 3 dip taller in _b4xpage_created to
                // hold that gap.
                _pbanner.AddView(b4xpages._mainpage(ba)._adview
                        .getObject(), 0, Common.DipToCurrent(3), Common.PerXToCurrent(100.0F, ba),
                        b4xpages._mainpage(ba)._bannerheight);
            }
            if (!b4xpages._mainpage(ba)._ad_load) {
                // The ad is loaded only once per main page, as tracked by _ad_load; on later
                // appearances only Resume runs on the view that was already loaded.
                b4xpages._mainpage(ba)._loadad();
            }
            b4xpages._mainpage(ba)._adview
                    .Resume();
        }
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Returns a resumable whose result tells B4XPages whether the page may close. False keeps it
     * open while a dialog or the floating menu is closed first.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Builds the page once: loads the layouts, sizes the banner, stacks the panels from the bottom
     * of the screen, sets up the action bar and menu, loads the placeholder photo and applies the
     * language strings.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _pageview = _root1;
        Common.LogImpl("723396357", b4xpages._mainpage(this.ba)._mode, -256);
        // A cancelled add closes the page before any layout is loaded, so none of the view fields
        // below are set up in that case.
        if (b4xpages._mainpage(this.ba)._mode
                .equals("CancelAdd")) {
            b4xpages._mainpage(this.ba)._mode = "";
            b4xpages._closepage(this.ba, this);
            return "";
        }
        // LoadLayout fills the view fields above whose names match the designer views; every step
        // below depends on it.
        _pageview.LoadLayout("MostraCliente", this.ba);
        _dialog._initialize(this.ba, _pageview);
        // Example: an adaptive ad 50 px tall gives _bannerheight 50 and a banner panel of 50 px
        // plus 3 dip. The extra 3 dip is the top gap used when _b4xpage_appear adds the ad view.
        _adsize = funcoes._getadaptiveadsize(this.ba);
        _bannerheight = _adsize.Height;
        _pbanner.setHeight(_bannerheight + Common.DipToCurrent(3));
        // With starter._fl_v set the banner takes no space: height 0, and both the banner and its
        // divider are hidden.
        if (starter._fl_v) {
            _bannerheight = 0;
            _pbanner.setHeight(0);
            _pbanner.setVisible(false);
            _pnltraco3.setVisible(false);
        }
        // Empilha os painéis a partir da base da tela
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pbanner.getObject()), Common.PerYToCurrent(100.0F, this.ba));
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnltraco3.getObject()), _pbanner.getTop());
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlab2.getObject()), _pnltraco3.getTop());
        scalexy._setbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnltraco2.getObject()), _pnlab2.getTop());
        // Example on a 2000 px screen with a 150 px banner, 2 px dividers and a 120 px bottom bar:
        // the banner spans 1850–2000, the divider 1848–1850, the bar 1728–1848 and the upper
        // divider 1726–1728. _pmostra then fills from the bottom of _pnlab down to 1726.
        scalexy._fitbetween(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pmostra.getObject()),
                scalexy._getbottom(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlab.getObject())), _pnltraco2.getTop());
        // The bar is built inside _pnlab with that panel's height and this page as the event
        // target, so its item events reach _home_click and _add_click.
        _actionbar._initialize(this.ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        _create_actionbar2();
        // With a user font scale above 1.0, the text in these panels is reset so the enlarged
        // system font does not overflow the fixed layouts. The same check runs again after each
        // later layout load.
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pnlab);
            funcoes._resetuserfontscale(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pnlab2.getObject()));
        }
        // Layout6 fills _pmostra, which was sized by the stacking above, and gives the name panel
        // and the scroll view.
        _pmostra.LoadLayout("Layout6", this.ba);
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pnlnome.getObject()));
        }
        _pnlnome.setColor(themecolors._panelbackgroundcolor);
        _pagetext = "thumb_user.png";
        try {
            // If the photo fails to load, _bitmap stays null and the page is still created.
            // Only a toast reports the failure.
            _bitmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(),
                    _pagetext, Common.DipToCurrent(90),
                    Common.DipToCurrent(100), true);
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel carregar foto do cliente"),
                    false);
            Common.LogImpl("723396407", BA.ObjectToString(Common.LastException(this.ba)), 0);
        }
        // The scroll view starts under the name panel and takes the rest of _pmostra. Example: a
        // 1200 px _pmostra with a 300 px name panel gives a scroll view 900 px tall at top 300.
        _scvtest.setTop(_pnlnome.getHeight());
        _scvtest.setLeft(0);
        _scvtest.setWidth(_pmostra.getWidth());
        _scvtest.setHeight(_pmostra.getHeight() - _pnlnome.getHeight());
        // The inner panel takes the designed height of _pcontent, so everything in LayoutMostra2
        // can be scrolled.
        _scvtest.getPanel().LoadLayout("LayoutMostra2", this.ba);
        _scvtest.getPanel().setHeight(_pcontent.getHeight());
        _pcontent.setColor(themecolors._panelbackgroundcolor);
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pcontent.getObject()));
        }
        // The language strings are loaded only when not loaded yet, and then _language_loaded sets
        // the captions from them.
        if (!lg.isLanguageLoaded(this.ba)) {
            lg._selectlanguage(this.ba);
        }
        _language_loaded();
        // Places the divider right under _pmostra again and the bottom bar right under the
        // divider, after the layouts were loaded.
        _pnltraco2.setTop(_pmostra.getHeight() + _pmostra.getTop());
        _pnlab2.setTop(_pnltraco2.getHeight() + _pnltraco2.getTop());
        _pnlab2.setColor(themecolors._primarydarkcolor);
        // This banner visibility check uses _premiumflag, but the check above and the one on appear
        // use _fl_v.
        if (!funcoes._inttobool(this.ba, starter._premiumflag)) {
            _pbanner.setVisible(true);
        }
        return "";
    }

    /**
     * Pauses the shared ad view and takes it out of this page, so _b4xpage_appear can add it here
     * again or the main page can show it.
     */
    public String _b4xpage_disappear() throws Exception {
        if (!funcoes._inttobool(ba, starter._premiumflag)
                && b4xpages._mainpage(ba)._adview
                .IsInitialized()) {
            b4xpages._mainpage(ba)._adview
                    .Pause();
            b4xpages._mainpage(ba)._adview
                    .RemoveView();
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Blank addresses are ignored. _mostrarregistro3 also hides this button unless the address is
     * longer than 5 characters.
     */
    public String _bmail1_click() throws Exception {
        if (_lbmail1.getText().trim().length() > 0) {
            _sendemail();
        }
        return "";
    }

    /**
     * Offers a call or SMS for the mobile number; the button is hidden unless the text is longer
     * than 2 characters.
     */
    public String _btel1_click() throws Exception {
        if (_lbcelular1.getText().trim().length() > 0) {
            _dial_or_sms(_lbcelular1.getText());
        }
        return "";
    }

    /**
     * Same as the mobile button, for the landline number shown in _lbtelefone1.
     */
    public String _btel2_click() throws Exception {
        if (_lbtelefone1.getText().trim().length() > 0) {
            _dial_or_sms(_lbtelefone1.getText());
        }
        return "";
    }

    /**
     * Same as the mobile button, for the work number shown in _lbteltrab1.
     */
    public String _btel3_click() throws Exception {
        if (_lbteltrab1.getText().trim().length() > 0) {
            _dial_or_sms(_lbteltrab1.getText());
        }
        return "";
    }

    /**
     * Uses _lbcelular3, which _mostrarregistro3 fills from the celular2 column.
     */
    public String _btel4_click() throws Exception {
        if (_lbcelular3.getText().trim().length() > 0) {
            _dial_or_sms(_lbcelular3.getText());
        }
        return "";
    }

    public String _btnabrirpdf_click() throws Exception {
        openPdf();
        return "";
    }

    /**
     * The label text is parsed with the current DateTime date format, and only its day and month
     * are kept together with this year. The calendar event therefore starts on this year's
     * birthday and repeats every year after it.
     */
    public String _btnagendaaniversario_click() throws Exception {
        if (_lbnasc1.getText().equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Data de Nascimento n\u00e3o informada!"), false);
            return "";
        }
        // An empty label has returned above. A text that DateParse cannot read throws out of this
        // click handler.
        long datanasc = DateTime.DateParse(_lbnasc1.getText());
        int dia = DateTime.GetDayOfMonth(datanasc);
        int mes = DateTime.GetMonth(datanasc);
        int ano = DateTime.GetYear(DateTime.getNow());
        // Aniversário no ano corrente
        _birthdate = dateutils._setdate(ba, ano, mes, dia);
        Common.LogImpl("726935312", BA.NumberToString(_birthdate), -65281);
        _add_birthday_event();
        return "";
    }

    public void _btnaniv_click() throws Exception {
        new ResumableSub_btnAniv_Click(this).resume(ba, null);
    }

    public String _btnexportarpdf_click() throws Exception {
        _exportpdf();
        return "";
    }

    public void _btnexportarpdfwhats_click() throws Exception {
        new ResumableSub_btnExportarPdfWhats_Click(this).resume(ba, null);
    }

    /**
     * Needs an address of more than 8 characters. The text becomes the q parameter of a geo URI at
     * 0,0, so the maps app searches by text instead of coordinates.
     */
    public String _btnmapa_click() throws Exception {
        if (_lbendereco1.getText().trim().length() > 8) {
            IntentWrapper intent = new IntentWrapper();
            String uri = "geo:0,0?q=" + _lbendereco1.getText();
            try {
                intent.Initialize("android.intent.action.VIEW", uri);
                // The component is set by name; if it cannot be started, StartActivity throws and
                // the catch shows a toast saying the maps app is not installed.
                intent.SetComponent("googlemaps");
                Common.StartActivity(ba, intent.getObject());
            } catch (Exception e) {
                ba.setLastException(e);
                Common.ToastMessageShow(BA.ObjectToCharSequence("Google Maps n\u00e3o instalado!"), false);
                Common.LogImpl("725755662", "Error Maps: " + BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        return "";
    }

	
	/**
	 * Sets the main page's _currenttype to DisplayContatos and starter._nllareacadastro to true
	 * before showing Page_ListaAtendimentos.
	 */
	public String _btnmenu1_click() throws Exception{
b4xpages._mainpage(ba)._currenttype = "DisplayContatos";
starter._nllareacadastro = anywheresoftware.b4a.keywords.Common.True;
b4xpages._showpage(ba,"Page_ListaAtendimentos");
return "";
}
public String  _btnmenu2_click() throws Exception{
_menu2_action();
return "";
}

public void _btnsavepdf_click() throws Exception{
new ResumableSub_btnSavePDF_Click(this).resume(ba, null);
}
public void _btnwhat_click() throws Exception{
new ResumableSub_btnWhat_Click(this).resume(ba, null);
}
/**
 * Asks whether to call or send an SMS to the given number and starts the matching system screen.
 * Each failure becomes a toast and a log line.
 */
public String  _dial_or_sms(String TelefoneNu) throws Exception{
id _ma = null;
List _choices = null;
int _selectedindex = 0;
IntentWrapper _dialintent = null;
IntentWrapper _smsintent = null;
_ma = new id();
_choices = new List();
_choices.Initialize();
_choices.Add((Object)("Telefonar"));
_choices.Add((Object)("Enviar SMS"));
// The branches below treat index 0 as Telefonar and 1 as Enviar SMS, in the order the choices were
// added; any other result starts nothing.
_selectedindex = _ma.InputList1(_choices,BA.ObjectToString(lg._langmap.Get((Object)("opcao"))),ba);
if (_selectedindex==0) { 
try { 
_dialintent = new IntentWrapper();
// ACTION_DIAL only fills the dialer with the number; the user still places the call, so no call
// permission is needed.
_dialintent.Initialize(_dialintent.ACTION_DIAL,"tel:"+TelefoneNu);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_dialintent.getObject()));
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível inicializar o aplicativo nativo para discagem."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("725559057","Error Dial: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 }else if(_selectedindex==1) { 
try { 
_smsintent = new IntentWrapper();
// The sms: URI selects the messaging app with the number as recipient, and the sms_body extra
// starts the message empty.
_smsintent.Initialize(_smsintent.ACTION_VIEW,"sms:"+TelefoneNu);
_smsintent.PutExtra("sms_body","");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_smsintent.getObject()));
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível inicializar o aplicativo nativo para envio de SMS."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("725559068","Error SMS: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 };
return "";
}
/**
 * Precondition: _lbnasc1 holds a date DateParse can read; _refreshagedisplay calls this only when
 * the label is non-empty. Only day and month are compared, so the year of birth does not matter.
 */
public String  _highlight_birthday() throws Exception{
int _cur_day = 0;
int _cur_dia = 0;
int _cur_month = 0;
int _cur_mes = 0;
_cur_day = DateTime.GetDayOfMonth(DateTime.DateParse(_lbnasc1.getText()));
_cur_dia = DateTime.GetDayOfMonth(DateTime.getNow());
_cur_month = DateTime.GetMonth(DateTime.DateParse(_lbnasc1.getText()));
_cur_mes = DateTime.GetMonth(DateTime.getNow());
// birthday today: show the date in red
if (_cur_day==_cur_dia && _cur_month==_cur_mes) { 
_lbnasc1.setTextColor(Colors.Red);
 };
return "";
}
/**
 * Creates fresh, uninitialized wrappers and empty strings for the page's fields; LoadLayout later
 * fills the view wrappers. Fields not listed here, such as the address parts and _birthdate, keep
 * their Java defaults until first written.
 */
public String  _class_globals() throws Exception{
_pageview = new B4XViewWrapper();
 _xui = new B4XViewWrapper.XUI();
lockObject = new Object();
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
_actionbar = new clsactionbar();
_pnlab2 = new B4XViewWrapper();
_lbcodigo1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnome1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtelefone1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcelular1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbmail1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnasc1 = new anywheresoftware.b4a.objects.LabelWrapper();
_scvtest = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_pcontent = new B4XViewWrapper();
_pmostra = new anywheresoftware.b4a.objects.PanelWrapper();
_lbdatacadastro = new anywheresoftware.b4a.objects.LabelWrapper();
_lbteltrab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcpf1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ivstar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbendereco1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btel1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btel2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btel3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bmail1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbcpf = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdatanasc = new anywheresoftware.b4a.objects.LabelWrapper();
_lbpref1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbobserv1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btnmapa = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnlnome = new B4XViewWrapper();
_pnltraco2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbident = new anywheresoftware.b4a.objects.LabelWrapper();
_lbident2 = new anywheresoftware.b4a.objects.LabelWrapper();
_xui = new B4XViewWrapper.XUI();
_bitmap = new B4XViewWrapper.B4XBitmapWrapper();
_pagetext = "";
_imgavatar = new B4XViewWrapper();
_lbdatault2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcodigo = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfo1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcelular = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtelefone = new anywheresoftware.b4a.objects.LabelWrapper();
_lbteltrab = new anywheresoftware.b4a.objects.LabelWrapper();
_lbendereco = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfo2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdatacad = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdatault = new anywheresoftware.b4a.objects.LabelWrapper();
_lbpref = new anywheresoftware.b4a.objects.LabelWrapper();
_lbobserv = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcampo1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcampol1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btnwhat = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbwhatsapp1 = new LabelWrapper();
_btnaniv = new ButtonWrapper();
_lbsituacao = new LabelWrapper();
counter = (int) (0);
_lbcategoria = new LabelWrapper();
_lbapelido = new LabelWrapper();
_lbidade = new LabelWrapper();
_lbgrupo = new LabelWrapper();
_record = new Map();
_pqrcode = new PanelWrapper();
qrGenerator = new qrgenerator();
_e2 = new EditTextWrapper();
_ivqrcode = new B4XViewWrapper();
dialText = "";
smsText = "";
dialogResult = "";
dsfPgt = "";
obsPgt = "";
dataPCli = "";
allLogo = "";
_nomearq_pdf = "";
_lbcat = new LabelWrapper();
_lbgru = new LabelWrapper();
_lbcelular2 = new LabelWrapper();
_lbcelular3 = new LabelWrapper();
_btel4 = new ButtonWrapper();
_btnexportarpdf = new ButtonWrapper();
_btnabrirpdf = new ButtonWrapper();
_lblembrete = new LabelWrapper();
_dialog = new b4xdialog();
_view_export = new B4XViewWrapper();
_pbanner = new PanelWrapper();
_adsize = new starter._adsize();
_pnltraco3 = new PanelWrapper();
_asfloatingactionbutton1 = new asfloatingactionbutton();
_btnmenu1 = new ButtonWrapper();
_btnmenu2 = new B4XViewWrapper();
_lbmenu1 = new LabelWrapper();
_lbmenu2 = new LabelWrapper();
timeSpent = 0L;
_btnexportarpdfwhats = new ButtonWrapper();
return "";
}
/**
 * Opens a share chooser for plain text with an empty body, titled with the backup.compartilha
 * string from lg._langmap.
 */
public String  _share_backup() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(""));
_in.WrapAsIntentChooser(BA.ObjectToString(lg._langmap.Get((Object)("backup.compartilha"))));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
public String  _create_actionbar() throws Exception{
try { 
// Moves the title right by the bar's height, which leaves a square slot at the left for the back
// arrow added below.
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("ficha.titulo"))));
// larger title on big screens
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()>6.9) { 
_actionbar._titlelabel.setTextSize((float) anywheresoftware.b4a.keywords.Common.Floor(_actionbar._titlelabel.getTextSize()*1.3));
 };
// The 32 dip arrow icon is added as a button wired to the "Home_Click" event. The other arguments
// are passed straight to clsactionbar._addmenuitem.
_actionbar._addmenuitem(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"ic_arrow_left_white_24dp.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))).getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// Errors while building the bar are caught below and only logged, so the page still opens without
// the title or arrow.
_actionbar_cor();
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("723592977",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}

	/**
	 * Copies the row under the result set's cursor into _record, closes the result set, and fills
	 * the labels, address parts, captions, visibility of the action buttons and the avatar. It
	 * also stores the name and client GUID in the main page.
	 */
	public String _mostrarregistro3(SQL.ResultSetWrapper _registro) throws Exception {
		if (funcoes._check_device_developer(ba)) {
			Common.LogImpl("724903681", "(DEV) MostrarRegistro3", Colors.Yellow);
		}
		// The map is emptied first, so no value from the client shown before can remain.
		_record.Initialize();
		// A row without columns shows a warning toast and closes the page; nothing else is read.
		if (_registro.getColumnCount() == 0) {
			CSBuilder builder = new CSBuilder();
			builder.Initialize().BackgroundColor(Colors.Yellow).Color(Colors.Red)
					.Append(BA.ObjectToCharSequence("Falha ao exibir registro!")).PopAll();
			Common.ToastMessageShow(BA.ObjectToCharSequence(builder.getObject()), true);
			b4xpages._closepage(ba, this);
			return "";
		}
		// copy the row into the record map, keyed by lower-case column name
		int last = _registro.getColumnCount() - 1;
		for (int i = 0; i <= last; i++) {
			_record.Put(_registro.GetColumnName(i).toLowerCase(), _registro.GetString2(i));
		}
		// Closed after copying; from here on only _record is read, so the caller must not use the
		// result set again.
		_registro.Close();
		if (_record != null && _record.IsInitialized()) {
			_lbnome1.setText(BA.ObjectToCharSequence(_record.Get("nome")));
			// The name is also kept in the main page's state.
			b4xpages._mainpage(ba)._nome_cliente = BA.ObjectToString(_record.Get("nome"));
			funcoes._setsingleline(ba, _lbapelido, true);
			if (_record.Get("apelido") != null) {
				_lbapelido.setText(BA.ObjectToCharSequence(_record.Get("apelido")));
			}
			_lbcodigo1.setText(BA.ObjectToCharSequence(_record.Get("codigo")));
			// With no code, or a code that reads null in any letter case, the record id is shown
			// instead. Example: an empty codigo and id 42 shows 42.
			if (_lbcodigo1.getText().length() == 0 || _lbcodigo1.getText().toUpperCase().equals("NULL")) {
				_lbcodigo1.setText(BA.ObjectToCharSequence(_record.Get("id")));
			}
			_lbsituacao.setText(BA.ObjectToCharSequence(_record.Get("situacao")));
			// The status colour is chosen by comparing the shown text with the translated status
			// names: restricted brown, blocked red, preferred blue, potential green, anything else
			// black.
			if (_lbsituacao.getText().equals(BA.ObjectToString(lg._langmap.Get("lista.restrito")))) {
				_lbsituacao.setTextColor(Colors.RGB(165, 42, 42));
			} else if (_lbsituacao.getText().equals(BA.ObjectToString(lg._langmap.Get("lista.bloqueado")))) {
				_lbsituacao.setTextColor(Colors.RGB(220, 0, 0));
			} else if (_lbsituacao.getText().equals(BA.ObjectToString(lg._langmap.Get("lista.preferencial")))) {
				_lbsituacao.setTextColor(Colors.RGB(0, 0, 220));
			} else if (_lbsituacao.getText().equals(BA.ObjectToString(lg._langmap.Get("lista.potencial")))) {
				_lbsituacao.setTextColor(Colors.RGB(0, 128, 0));
			} else {
				_lbsituacao.setTextColor(Colors.Black);
			}
			_lbcategoria.setText(BA.ObjectToCharSequence(_record.Get("segmento")));
			_lbgrupo.setText(BA.ObjectToCharSequence(_record.Get("grupo")));
			// A date that funcoes._safedateformat_dd_mm_yyyy cannot format is logged, and today's
			// date is shown in its place.
			try {
				_lbdatacadastro.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba,
						BA.ObjectToString(_record.Get("datacadastro")))));
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903731", BA.ObjectToString(Common.LastException(ba)), 0);
				_lbdatacadastro.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
			}
			// A bad birth date leaves the label empty and shows a toast; the age below is then
			// skipped because the label is empty.
			try {
				String s = BA.ObjectToString(_record.Get("datanascimento"));
				_lbnasc1.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba, s)));
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903740", BA.ObjectToString(Common.LastException(ba)), 0);
				_lbnasc1.setText(BA.ObjectToCharSequence(""));
				Common.ToastMessageShow(BA.ObjectToCharSequence("Erro na Data de Nascimento!"), false);
			}
			_lbidade.setText(BA.ObjectToCharSequence(""));
			// Age and birthday colour are computed only from a non-empty date, since
			// _highlight_birthday parses the label text.
			if (_lbnasc1.getText().length() > 0) {
				_lbidade.setText(BA.ObjectToCharSequence(funcoes._getage(ba, _lbnasc1.getText())));
				_refreshagedisplay();
			}
			// A last purchase date that cannot be formatted is only logged, and the label keeps
			// whatever it showed before.
			try {
				_lbdatault2.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba,
						BA.ObjectToString(_record.Get("ultimacompra")))));
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903755", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			_lbmail1.setText(BA.ObjectToCharSequence(_record.Get("email")));
			_lbcelular1.setText(BA.ObjectToCharSequence(_record.Get("celular")));
			_lbcelular3.setText(BA.ObjectToCharSequence(_record.Get("celular2")));
			_lbwhatsapp1.setText(BA.ObjectToCharSequence(_record.Get("redesocial2")));
			_lbtelefone1.setText(BA.ObjectToCharSequence(_record.Get("telefone")));
			_lbteltrab1.setText(BA.ObjectToCharSequence(_record.Get("telefonetrabalho")));
			_lbcpf1.setText(BA.ObjectToCharSequence(_record.Get("cpfcnpj")));
			if (_record.Get("ierg") != null) {
				_lbident2.setText(BA.ObjectToCharSequence(_record.Get("ierg")));
			}
			// build the address line from the non-empty parts
			_street = "";
			_number = "";
			_complement = "";
			_neighborhood = "";
			_city = "";
			_state = "";
			_zip = "";
			// Each part is taken only when the column is neither null nor empty. Example: street
			// Rua A, number 10, no complement, no neighbourhood, city Centro, no state, zip 12345
			// gives "Rua A, 10, Centro, 12345".
			if (_record.Get("endereco") != null && !_record.Get("endereco").equals("")) {
				_street = BA.ObjectToString(_record.Get("endereco")) + ", ";
			}
			if (_record.Get("endnumero") != null && !_record.Get("endnumero").equals("")) {
				_number = BA.ObjectToString(_record.Get("endnumero")) + ", ";
			}
			if (_record.Get("endcomplemento") != null && !_record.Get("endcomplemento").equals("")) {
				_complement = BA.ObjectToString(_record.Get("endcomplemento")) + ", ";
			}
			if (_record.Get("bairro") != null && !_record.Get("bairro").equals("")) {
				_neighborhood = BA.ObjectToString(_record.Get("bairro")) + ", ";
			}
			if (_record.Get("cidade") != null && !_record.Get("cidade").equals("")) {
				_city = BA.ObjectToString(_record.Get("cidade")) + ", ";
			}
			if (_record.Get("uf") != null && !_record.Get("uf").equals("")) {
				_state = BA.ObjectToString(_record.Get("uf")) + ", ";
			}
			if (_record.Get("cep") != null && !_record.Get("cep").equals("")) {
				_zip = BA.ObjectToString(_record.Get("cep"));
			}
			// With an empty zip the line ends with ", ", because every other part carries its own
			// separator.
			_lbendereco1.setText(BA.ObjectToCharSequence(_street + _number + _complement + _neighborhood + _city
					+ _state + _zip));
			// The vip value arrives as text, is turned into a number and then into a boolean by
			// funcoes._inttobool; a null vip leaves the star as it was.
			if (_record.Get("vip") != null) {
				if (funcoes._inttobool(ba, (int) BA.ObjectToNumber(_record.Get("vip")))) {
					_ivstar.setVisible(true);
				} else {
					_ivstar.setVisible(false);
				}
			}
			// Each action button is shown only when its text is long enough to be usable: e-mail
			// over 5 characters, phone numbers and WhatsApp over 2, address over 20.
			if (_lbmail1.getText().length() > 5) {
				_bmail1.setVisible(true);
			} else {
				_bmail1.setVisible(false);
			}
			if (_lbcelular1.getText().length() > 2) {
				_btel1.setVisible(true);
			} else {
				_btel1.setVisible(false);
			}
			if (_lbcelular3.getText().length() > 2) {
				_btel4.setVisible(true);
			} else {
				_btel4.setVisible(false);
			}
			if (_lbtelefone1.getText().length() > 2) {
				_btel2.setVisible(true);
			} else {
				_btel2.setVisible(false);
			}
			if (_lbteltrab1.getText().length() > 2) {
				_btel3.setVisible(true);
			} else {
				_btel3.setVisible(false);
			}
			if (_lbwhatsapp1.getText().length() > 2) {
				_btnwhat.setVisible(true);
			} else {
				_btnwhat.setVisible(false);
			}
			if (_lbendereco1.getText().length() > 20) {
				_btnmapa.setVisible(true);
			} else {
				_btnmapa.setVisible(false);
			}
			// For JURÍDICA the captions switch to CNPJ, the document type from doc_tipo (or the
			// state registration caption) and the second birth-date caption. Any other value gets
			// the person captions; a null tipopessoa keeps the captions from _language_loaded.
			if (_record.Get("tipopessoa") != null) {
				if (_record.Get("tipopessoa").equals("JUR\u00cdDICA")) {
					_lbcpf.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.cnpj")) + ":"));
					if (_record.Get("doc_tipo") != null && !_record.Get("doc_tipo").equals("")) {
						_lbident.setText(BA.ObjectToCharSequence(BA.ObjectToString(_record.Get("doc_tipo")) + ":"));
					} else {
						_lbident.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.inscestad"))
								+ ":"));
					}
					_lbdatanasc.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.dtnasc2"))
							+ ":"));
				} else {
					_lbcpf.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.cpf")) + ":"));
					_lbident.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.identidade"))
							+ ":"));
					_lbdatanasc.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get("dados.dtnasc1"))
							+ ":"));
				}
			}
			_lbpref1.setText(BA.ObjectToCharSequence(_record.Get("preferencias")));
			// limit the label to three lines, ending with an ellipsis
			try {
				JavaObject lbl = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
						_lbpref1.getObject());
				// setLines and setEllipsize are called through reflection on the label; a failure
				// is only logged and the label keeps its default line handling.
				lbl.RunMethod("setLines", new Object[]{3});
				lbl.RunMethod("setEllipsize", new Object[]{"END"});
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903832", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			// The observations label gets the same three-line limit with an ellipsis as the
			// preferences label above.
			_lbobserv1.setText(BA.ObjectToCharSequence(_record.Get("observacoes")));
			try {
				JavaObject lbl = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
						_lbobserv1.getObject());
				lbl.RunMethod("setLines", new Object[]{3});
				lbl.RunMethod("setEllipsize", new Object[]{"END"});
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903840", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			_lbcampol1.setText(BA.ObjectToCharSequence(_record.Get("campo1")));
			// The client GUID in the pages state is taken from the row, or cleared when the row
			// has none, and is then used for the photo lookup below.
			if (!funcoes._isnull(ba, _record.Get("guid_cliente"))) {
				b4xpages._mainpage(ba)._clientguid = BA.ObjectToString(_record.Get("guid_cliente"));
			} else {
				b4xpages._mainpage(ba)._clientguid = "";
			}
			// avatar: photo by client GUID, else a photo by id renamed to the GUID, else the default thumbnail
			try {
				// Only when _pagetext is select.png is the bitmap already in _bitmap turned into
				// the round avatar; _b4xpage_created sets it to thumb_user.png.
				if (_pagetext.equals("select.png")) {
					_imgavatar.SetBitmap(funcoes._makecirclebitmap(ba, _bitmap, _imgavatar.getWidth()).getObject());
					_imgavatar.setTag("select.png");
				} else {
					// The GUID check keeps a client without a GUID from matching a file named only
					// ".jpg".
					if (File.Exists(funcoes._getphotosfolder(ba), b4xpages._mainpage(ba)._clientguid + ".jpg")
							&& !b4xpages._mainpage(ba)._clientguid.equals("")) {
						_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(funcoes._getphotosfolder(ba),
								b4xpages._mainpage(ba)._clientguid + ".jpg", _imgavatar.getWidth(),
								_imgavatar.getHeight(), true);
						_imgavatar.setTag(b4xpages._mainpage(ba)._clientguid + ".jpg");
					} else {
						if (File.Exists(funcoes._getphotosfolder(ba),
								BA.NumberToString(b4xpages._mainpage(ba)._currentindex) + ".jpg")) {
							// The renamed file is then loaded under the GUID name, so the next
							// visit finds it in the first branch.
							funcoes._renamefile(ba, funcoes._getphotosfolder(ba),
									BA.NumberToString(b4xpages._mainpage(ba)._currentindex) + ".jpg",
									funcoes._getphotosfolder(ba), b4xpages._mainpage(ba)._clientguid + ".jpg");
							_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(funcoes._getphotosfolder(ba),
									b4xpages._mainpage(ba)._clientguid + ".jpg", _imgavatar.getWidth(),
									_imgavatar.getHeight(), true);
							_imgavatar.setTag(b4xpages._mainpage(ba)._clientguid + ".jpg");
						} else {
							_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "thumb_user.png",
									_imgavatar.getWidth(), _imgavatar.getHeight(), true);
							_imgavatar.setTag("thumb_user.png");
						}
					}
					// The chosen bitmap is cut into a circle as wide as the avatar view; the
					// view's tag keeps the file name used.
					_imgavatar.SetBitmap(funcoes._makecirclebitmap(ba, _bitmap, _imgavatar.getWidth()).getObject());
				}
			} catch (Exception e) {
				ba.setLastException(e);
				Common.LogImpl("724903873", Common.LastException(ba).getMessage(), 0);
				_bitmap = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "thumb_user.png",
						_imgavatar.getWidth(), _imgavatar.getHeight(), true);
				_imgavatar.SetBitmap(funcoes._makecirclebitmap(ba, _bitmap, _imgavatar.getWidth()).getObject());
			}
		}
		return "";
	}

	/**
	 * Opens the calendar's edit screen through the events content URI with title, description, an
	 * empty location and the times below; the user confirms the event there.
	 */
	public String _add_birthday_event() throws Exception {
		IntentWrapper calendarIntent = new IntentWrapper();
		calendarIntent.Initialize("android.intent.action.EDIT", "content://com.android.calendar/events");
		calendarIntent.PutExtra("title", "Anivers\u00e1rio: " + _lbnome1.getText());
		calendarIntent.PutExtra("description", "Confira detalhes no app Cadastro de Clientes");
		calendarIntent.PutExtra("eventLocation", "");
		// Event from 08:00 to 10:00 on the birth date, repeated every year
		calendarIntent.PutExtra("beginTime", _birthdate + 28800000L);
		calendarIntent.PutExtra("endTime", _birthdate + 36000000L);
		calendarIntent.PutExtra("rrule", "freq=YEARLY");
		Common.StartActivity(ba, calendarIntent.getObject());
		return "";
	}

	/**
	 * Opens a wa.me chat link for the number with the message as text. The link is opened only
	 * when the chosen WhatsApp package has a launch intent; otherwise a toast reports that
	 * WhatsApp was not found.
	 */
	public String _sendwhatsapp(String phone, String message) throws Exception {
		// Example: "+1 234 567" becomes "1234567", the digits-only form wa.me expects.
		String number = phone.replace("+", "").replace(" ", "");
		// Which package is checked depends on whether WhatsApp Business is installed, so the other
		// WhatsApp app is never tried as a fallback.
		String packageName = funcoes._iswhatsappbusinessinstalled(ba) ? "com.whatsapp.w4b" : "com.whatsapp";
		// An intent that is not initialized means the package has no launch activity; btnAniv
		// tests for an installed app the same way.
		if (new PackageManagerWrapper().GetApplicationIntent(packageName).IsInitialized()) {
			IntentWrapper viewIntent = new IntentWrapper();
			viewIntent.Initialize("android.intent.action.VIEW",
					"https://wa.me/" + Common.SmartStringFormatter("", number) + "?text="
					+ Common.SmartStringFormatter("", message));
			Common.StartActivity(ba, viewIntent.getObject());
			return "";
		}
		Common.ToastMessageShow(BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado"), true);
		return "";
	}

	public String _pdados_click() throws Exception {
		_open_dados();
		return "";
	}

	public void _postwhatsapp() throws Exception {
		new ResumableSub_PostWhatsApp(this).resume(ba, null);
	}

	/**
	 * The second and third arguments go to the step machine in that order, where they land in
	 * _mimetype and _title. The returned wrapper completes with true when the file was written and
	 * false otherwise.
	 */
	public Common.ResumableSubWrapper _savefile(File.InputStreamWrapper input, String fileName, String mimeType) throws Exception {
		ResumableSub_SaveFile rsub = new ResumableSub_SaveFile(this, input, fileName, mimeType);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Starts the intent for a result on the page's activity context. The caller must then wait for
	 * ion_event, which carries the method name and the result code and intent.
	 */
	public String _startactivityforresult(IntentWrapper intent) throws Exception {
		JavaObject activity = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getactivity());
		// The result arrives through the "ion" event
		_ion = activity.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
		// The listener object is passed first, so the result is delivered back to it and then
		// raised as the ion event.
		activity.RunMethod("startActivityForResult", new Object[]{_ion, intent.getObject()});
		return "";
	}

	/**
	 * Returns this page so the caller can keep it after initialization.
	 */
	public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _home_click(br.com.as2.cadastroclientes.clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
// leaves the page the way the back key does
_atualiza_acesso();
_before_close();
b4xpages._closepage(ba,this);
return "";
}
/**
 * Adds the "new client" button to the action bar and the items of the floating menu; each item's
 * value is what _asfloatingactionbutton1_itemclicked switches on.
 */
public String  _create_actionbar2() throws Exception{
// Add_Click is the event name the action bar raises when this icon is tapped; _add_click handles
// it.
_actionbar._addmenuitem(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"ic_action_new.png").getObject(),"",(byte) (5),(short) (-1),"Add_Click","",(int) (0));
// The second argument of each item is the value that _asfloatingactionbutton1_itemclicked switches
// on; the first is only the visible caption.
_asfloatingactionbutton1._additem("Exportar",(Object)("exportar"));
_asfloatingactionbutton1._additem("Excluir",(Object)("excluir"));
_asfloatingactionbutton1._additem("Ficha em PDF",(Object)("pdf"));
_asfloatingactionbutton1._additem("QR Code",(Object)("qrcode"));
return "";
}
/**
 * Sets the captions that come from the language file: the title, the bottom bar and the person
 * captions (_mostrarregistro3 switches these to the company ones for a "JURÍDICA" client).
 */
public String  _language_loaded() throws Exception{
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("ficha.titulo"))));
_lbmenu1.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("menu.contatos"))));
// The edit caption is fixed text and does not change with the language.
_lbmenu2.setText(BA.ObjectToCharSequence("Editar"));
// These three person captions are the defaults; _mostrarregistro3 may overwrite them per record.
_lbcpf.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get((Object)("dados.cpf")))+":"));
_lbident.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get((Object)("dados.identidade")))+":"));
_lbdatanasc.setText(BA.ObjectToCharSequence(BA.ObjectToString(lg._langmap.Get((Object)("dados.dtnasc1")))+":"));
return "";
}
/**
 * Opens the e-mail app with the client's address as the recipient.
 */
public String  _sendemail() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// The address is trimmed so stray spaces do not end up in the mailto recipient.
_in.Initialize("android.intent.action.SENDTO","mailto:"+_lbmail1.getText().trim());
try { anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Nenhum aplicativo de e-mail encontrado!"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("725624833","Error Email: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Shares the generated PDF through _sharepdf; used by the export button.
 */
public String  _exportpdf() throws Exception{
_sharepdf();
return "";
}
/**
 * Shares the PDF named by _nomearq_pdf with the app the user picks.
 */
public String  _sharepdf() throws Exception{
IntentWrapper _in = null;
// Checks the provider's shared folder, where ResumableSub_GerarPdf writes the file; without a
// generated PDF only a toast is shown.
if (anywheresoftware.b4a.keywords.Common.File.Exists(starter._provider._sharedfolder,_nomearq_pdf)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Arquivo "+_nomearq_pdf+" n\u00e3o existe!"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("application/pdf");
// The stream extra is the provider's content URI for the file, not a file path, so the receiving
// app can open it with the read grant below.
_in.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_nomearq_pdf));
_in.PutExtra("android.intent.extra.SUBJECT",(Object)("Ficha "+_lbnome1.getText()));
// grants read permission on the file URI
_in.setFlags(1);
_in.WrapAsIntentChooser("Ficha em PDF");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Without WhatsApp, the client's name and number go to the app the user picks.
 */
public String  _chooseotherapp() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
// The shared text is the client's name and the WhatsApp number on two lines.
_in.PutExtra("android.intent.extra.TEXT",(Object)(_lbnome1.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_lbwhatsapp1.getText()));
_in.WrapAsIntentChooser("Compartilhar");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Opens the shown client (_currentindex) in the edit form.
 */
public String  _menu2_action() throws Exception{
// Edit mode together with the current index tells Page_EditCad to load the client shown here.
b4xpages._mainpage(ba)._mode = "Edit";
b4xpages._showpage(ba,"Page_EditCad");
return "";
}
/**
 * Tapping the data panel opens the same edit form as the Editar button.
 */
public String  _open_dados() throws Exception{
_menu2_action();
return "";
}
/**
 * Colours the birth date again for the client just shown: black, or red on the birthday.
 */
public String  _refreshagedisplay() throws Exception{
_lbnasc1.setTextColor(Colors.Black);
_highlight_birthday();
return "";
}
/**
 * Leaves the card ready for the next client: scrolled back to the top and without this record.
 */
public String  _before_close() throws Exception{
// The scroll position goes back to the top, and _record is emptied so no field of this client is
// used after the page closes.
_scvtest.setScrollPosition((int) (0));
_record.Initialize();
return "";
}
/**
 * The page's BA, which starts activities for a result (see _startactivityforresult).
 */
public Object  _getactivity() throws Exception{
// Asks this page object for its getBA result through reflection; _startactivityforresult uses that
// object to run startActivityForResult.
return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this)).RunMethod("getBA",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * Once the PDF is written, the dialog offers to open, share or save it.
 */
public String  _finishgeneration() throws Exception{
// The dialog is offered only when the PDF file exists; when writing failed, the toast from
// GerarPdf is all the user sees.
if (anywheresoftware.b4a.keywords.Common.File.Exists(starter._provider._sharedfolder,_nomearq_pdf)) { 
_dialogpdf();
 };
return "";
}
/**
 * Shows the PDF dialog and waits for it to close; see ResumableSub_DialogPdf.
 */
public void  _dialogpdf() throws Exception{
ResumableSub_DialogPdf rsub = new ResumableSub_DialogPdf(this);
rsub.resume(ba, null);
}
/**
 * Asks for confirmation and deletes the client with its charges, attendances and photo; see
 * ResumableSub_Excluir_Registro.
 */
public void  _excluir_registro() throws Exception{
ResumableSub_Excluir_Registro rsub = new ResumableSub_Excluir_Registro(this);
rsub.resume(ba, null);
}
/**
 * Checks connectivity and the premium flag, asks for confirmation when needed, and then calls
 * _gerarpdf.
 */
public void  _gerar_pdf() throws Exception{
ResumableSub_Gerar_PDF rsub = new ResumableSub_Gerar_PDF(this);
rsub.resume(ba, null);
}
/**
 * Shows the client's fields as a QR code in a full-screen dialog; see ResumableSub_Gerar_Qrcode.
 */
public void  _gerar_qrcode() throws Exception{
ResumableSub_Gerar_Qrcode rsub = new ResumableSub_Gerar_Qrcode(this);
rsub.resume(ba, null);
}
/**
 * Draws and writes the PDF without any confirmation; callers such as ResumableSub_Gerar_PDF do the
 * checks first.
 */
public void  _gerarpdf() throws Exception{
ResumableSub_GerarPdf rsub = new ResumableSub_GerarPdf(this);
rsub.resume(ba, null);
}
/**
 * Loads the row with id _entryindex asynchronously and shows it through _mostrarregistro3.
 */
public void  _mostrarregistro2(int _entryindex) throws Exception{
ResumableSub_MostrarRegistro2 rsub = new ResumableSub_MostrarRegistro2(this,_entryindex);
rsub.resume(ba, null);
}

	/**
	 * Direct dispatch for the two subs raised by name with known arguments; any other name returns
	 * SubNotFound.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is stored first so code inside the called sub can read it as the event
		// sender.
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		if (BA.fastSubCompare(sub, "LANGUAGE_LOADED")) {
			return _language_loaded();
		}
		return BA.SubDelegator.SubNotFound;
	}

	// Event signatures awaited by the resumable subs
	public void _complete(boolean success) throws Exception {}

	public void _dialog_ready(PanelWrapper panel) throws Exception {}

	public void _ion_event(String methodName, Object[] args) throws Exception {}

	public void _msgbox_result(int result) throws Exception {}

	public void _sql_querycomplete(boolean success, SQL.ResultSetWrapper resultSet) throws Exception {}

	/**
	 * Opens the edit page for a new client. Offline without the premium flag it first shows the
	 * premium message, and after OK only developer devices continue.
	 */
	public static class ResumableSub_Adicionar_Registro extends BA.ResumableSub {
		public ResumableSub_Adicionar_Registro(pagedisplay parent) {
			this.parent = parent;
		}
		pagedisplay parent;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						break;

					case 1:
						// State 8 opens the edit page directly; being offline without the premium
						// flag detours through states 3 and 4 first.
						state = 8;
						if (!parent._funcoes._isnetworkconnected(ba)
								&& !parent._funcoes._inttobool(ba, parent._starter._premiumflag)) {
							state = 3;
						}
						break;

					case 3:
						state = 4;
						// Only an OK button is given, so the result stored in state 9 is not used
						// for the decision.
						parent._xui.Msgbox2Async(ba,
								BA.ObjectToCharSequence(parent._funcoes._buildpremiummessage(ba).getObject()),
								BA.ObjectToCharSequence("Sem conex\u00e3o!"), "OK", "", "",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
										(Bitmap) Common.Null));
						// Returning here parks the sub; the msgbox_result event calls resume again
						// with the button code in result[0] and the state set to 9.
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						state = 9;
						return;

					case 4:
						state = 7;
						// Only developer devices go on without a connection
						if (parent.__c.Not(parent._funcoes._check_device_developer(ba))) {
							state = 6;
						}
						break;

					// Returning without a pending wait ends the sub, so the edit page is not
					// shown.
					case 6:
						state = 7;
						return;

					case 7:
						state = 8;
						break;

					case 8:
						state = -1;
						// Mode "Add" with _currentindex -1 tells the main page that no existing record
						// is being edited before Page_EditCad is shown.
						b4xpages._mainpage(ba)._mode = "Add";
						b4xpages._mainpage(ba)._currentindex = -1;
						b4xpages._showpage(ba, "Page_EditCad");
						break;

					case 9:
						state = 4;
						_result = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Closes, in this order, a visible dialog, then an open floating menu, each time answering
	 * false so the page stays. Only when neither is open does it store the access time, reset the
	 * page and answer true.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pagedisplay parent) {
			this.parent = parent;
		}
		pagedisplay parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this, null);
						return;

					case 0:
						state = 1;
						break;

					case 1:
						state = 8;
						// An uninitialized dialog is skipped entirely, so _getvisible is never
						// called on it.
						if (parent._dialog.IsInitialized()) {
							state = 3;
						}
						break;

					case 3:
						state = 4;
						break;

					case 4:
						state = 7;
						if (parent._dialog._getvisible()) {
							state = 6;
						}
						break;

					case 6:
						state = 7;
						// The dialog is closed as if cancelled; the false result keeps the page,
						// so a second back press is needed to leave.
						parent._dialog._close(parent._xui.DialogResponse_Cancel);
						parent.__c.ReturnFromResumableSub(this, false);
						return;

					case 7:
						state = 8;
						break;

					case 8:
						state = 11;
						if (parent._asfloatingactionbutton1._getisopen()) {
							state = 10;
						}
						break;

					case 10:
						state = 11;
						parent._asfloatingactionbutton1._closemenu();
						parent.__c.ReturnFromResumableSub(this, false);
						return;

					case 11:
						state = -1;
						// The same two steps as _home_click, in the same order, before B4XPages
						// closes the page.
						parent._atualiza_acesso();
						parent._before_close();
						parent.__c.ReturnFromResumableSub(this, true);
						return;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Starts the birthday-card app when its launch intent exists. Otherwise it asks whether to
	 * install it and opens its store page on Sim.
	 */
	public static class ResumableSub_btnAniv_Click extends BA.ResumableSub {
		public ResumableSub_btnAniv_Click(pagedisplay parent) {
			this.parent = parent;
		}
		pagedisplay parent;
		IntentWrapper _in = null;
		PackageManagerWrapper _pm = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						_in = new IntentWrapper();
						_pm = new PackageManagerWrapper();
						// The empty intent made just above is replaced by the result of
						// GetApplicationIntent, which is uninitialized when the app is not
						// installed.
						_in = _pm.GetApplicationIntent("br.com.as2.cartaoaniversario");
						break;

					case 1:
						state = 10;
						if (_in.IsInitialized()) {
							state = 3;
						}
						else {
							state = 5;
						}
						break;

					case 3:
						state = 10;
						parent.__c.StartActivity(ba, _in.getObject());
						break;

					case 5:
						state = 6;
						// Sim is the positive button and Não the negative one, so only Sim leads
						// to the store page.
						parent._xui.Msgbox2Async(ba,
								BA.ObjectToCharSequence("O aplicativo Cart\u00e3o Mensagem de Anivers\u00e1rio n\u00e3o foi encontrado!\n\nDeseja acessar a Google Play para instalar o aplicativo?"),
								BA.ObjectToCharSequence("Instalar Aplicativo"), "Sim", "", "N\u00e3o",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
										(Bitmap) Common.Null));
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						state = 11;
						return;

					case 6:
						state = 9;
						// Any answer other than the positive one, including dismissing the dialog,
						// ends the sub without action.
						if (_result == parent._xui.DialogResponse_Positive) {
							state = 8;
						}
						break;

					case 8:
						state = 9;
						parent.openMarketPage();
						break;

					case 9:
						state = 10;
						break;

					case 10:
						state = -1;
						break;

					case 11:
						state = 6;
						_result = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Saves a copy of the generated PDF where the user picks. Without the premium flag only the
	 * premium offer is shown, and each of its answers ends the sub before the save steps.
	 */
	public static class ResumableSub_btnSavePDF_Click extends BA.ResumableSub {

		public ResumableSub_btnSavePDF_Click(br.com.as2.cadastroclientes.pagedisplay parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagedisplay parent;
		CSBuilder _cs = null;
		int _result = 0;
		boolean _success = false;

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
						// Without the premium flag the user is shown the premium offer first
						this.state = 10;
						if (!funcoes._inttobool(ba, starter._premiumflag)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						_cs = new CSBuilder();
						// The message is built with nested styles; each Pop closes the most recent
						// style, so bold ends after the first phrase and the coloured background
						// after the premium tag.
						_cs.Initialize().Append(BA.ObjectToCharSequence("O acesso a ")).Bold().Append(BA.ObjectToCharSequence("grava\u00e7\u00e3o direta do PDF")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na ")).BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
						// Five FontAwesome stars
						_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Voc\u00ea pode abrir ou exportar o arquivo.")).Append(BA.ObjectToCharSequence("\n"));
						_cs.PopAll();
						// The positive caption is empty, Cancelar is the cancel button and Versão
						// PREMIUM is the negative button, so the negative answer is the one that
						// leads to the subscription screen.
						B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Vers\u00e3o Premium"), "", "Cancelar", "Vers\u00e3o PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 15;
						return;
					case 15:
						this.state = 4;
						_result = (Integer) result[0];
						break;

					case 4:
						this.state = 9;
						// Example: tapping Versão PREMIUM gives DialogResponse.NEGATIVE, which
						// switchObjectToInt maps to 0 and state 6.
						switch (BA.switchObjectToInt(_result, DialogResponse.NEGATIVE, DialogResponse.CANCEL)) {
						case 0: {
							this.state = 6;
							break; }
						case 1: {
							this.state = 8;
							break; }
						}
						break;

					case 6:
						this.state = 9;
						parent.openSubscription();
						return;
					case 8:
						this.state = 9;
						return;
					case 9:
						this.state = 10;
						return;
					case 10:
						this.state = 11;
						// Logs whether the file exists before the check below.
						Common.LogImpl("724444956", BA.ObjectToString(File.Exists(starter._provider._sharedfolder, parent._nomearq_pdf)), 0);
						break;
					case 11:
						this.state = 14;
						// A missing PDF shows a toast and ends the sub without asking for a
						// location.
						if (!File.Exists(starter._provider._sharedfolder, parent._nomearq_pdf)) {
							this.state = 13;
						}
						break;
					case 13:
						this.state = 14;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Arquivo " + parent._nomearq_pdf + " n\u00e3o existe!"), false);
						return;
					case 14:
						// _savefile's second argument, the generic MIME type, becomes the document
						// type, and its third, the PDF file name, becomes the suggested title on
						// the create-document screen.
						this.state = -1;
						// The stream is sent with a generic binary MIME type. The sub waits for
						// the "complete" event raised by the object that _savefile
						// returns.
						Common.WaitFor("complete", ba, this, parent._savefile(File.OpenInput(starter._provider._sharedfolder, parent._nomearq_pdf), "application/octet-stream", parent._nomearq_pdf));
						this.state = 16;
						return;
					case 16:
						this.state = -1;
						// The flag from _savefile is true only when the user picked a location and
						// the copy finished; it is just logged.
						_success = (Boolean) result[0];
						Common.LogImpl("724444964", "PDF file saved successfully? " + BA.ObjectToString(_success), 0);
						break;

					default:
						break;
				}
			}
		}
	}
/**
 * Sends the generated PDF to WhatsApp through _postwhatsapp. Without the premium flag it shows the
 * premium offer instead, with the same buttons as the save button.
 */
public static class ResumableSub_btnExportarPdfWhats_Click extends BA.ResumableSub {

		public ResumableSub_btnExportarPdfWhats_Click(br.com.as2.cadastroclientes.pagedisplay parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagedisplay parent;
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
						// Without the premium flag the user is shown the premium offer first
						this.state = 10;
						// Premium users go straight to state 10 and _postwhatsapp.
						if (!funcoes._inttobool(ba, starter._premiumflag)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("A abertura ")).Bold().Append(BA.ObjectToCharSequence("direta do WhatsApp")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na ")).BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
						// Five FontAwesome stars
						_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005))+" "+BA.ObjectToString(Common.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("Voc\u00ea pode usar o bot\u00e3o Compartilhar.")).Append(BA.ObjectToCharSequence("\n"));
						_cs.PopAll();
						B4XViewWrapper.XUI.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Vers\u00e3o Premium"), "", "Cancelar", "Vers\u00e3o PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 11;
						return;
					case 11:
						this.state = 4;
						_result = (Integer) result[0];
						break;

					case 4:
						this.state = 9;
						switch (BA.switchObjectToInt(_result, DialogResponse.NEGATIVE, DialogResponse.CANCEL)) {
						case 0: {
							this.state = 6;
							break; }
						case 1: {
							this.state = 8;
							break; }
						}
						break;

					case 6:
						this.state = 9;
						// This return leaves no pending wait, so _postwhatsapp is not called
						// for non-premium users.
						parent.openSubscription();
						return;
					case 8:
						this.state = 9;
						return;
					case 9:
						this.state = 10;
						return;
					case 10:
						this.state = -1;
						parent._postwhatsapp();
						break;

					default:
						break;
				}
			}
		}
	}

/**
 * Opens a WhatsApp chat with the client's number. It stops on no connection or a number shorter
 * than 5 characters, and offers another sharing app when neither WhatsApp app is installed.
 */
public static class ResumableSub_btnWhat_Click extends BA.ResumableSub {
public ResumableSub_btnWhat_Click(br.com.as2.cadastroclientes.pagedisplay parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagedisplay parent;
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
// Stops when there is no data connection
this.state = 4;
// Returning from state 3 ends the sub, so nothing else happens offline.
if (parent.__c.Not(parent._funcoes._isnetworkconnected(ba))) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),parent.__c.False);
return;

case 4:
// A number needs at least 5 characters; without any WhatsApp app the user is asked for another one
this.state = 17;
// Example: "1234" has 4 characters and shows the not-informed toast; "12345" passes to the
// installed-app check.
if (parent._lbwhatsapp1.getText()!= null && parent._lbwhatsapp1.getText().length()>=5) { 
if (parent._funcoes._iswhatsappinstalled(ba)==parent.__c.False && parent._funcoes._iswhatsappbusinessinstalled(ba)==parent.__c.False) { 
this.state = 8;
}else {
this.state = 16;
}
}else {
this.state = 6;
}
break;

case 6:
this.state = 17;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não informado!"),parent.__c.False);
return;

case 8:
this.state = 9;
// The button captions come from lg._langmap under sim and nao; sim is the positive button.
B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),BA.ObjectToCharSequence("WhatsApp não encontrado!"),BA.ObjectToString(parent._languagestrings._langmap.Get("sim")),"",BA.ObjectToString(parent._languagestrings._langmap.Get("nao")),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 18;
return;

case 9:
this.state = 14;
// Only the positive answer shares the name and number as text; any other answer ends the sub.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 11:
this.state = 14;
parent._chooseotherapp();
break;

case 13:
this.state = 14;
return;

case 14:
this.state = 17;
break;

case 16:
this.state = 17;
// The chat opens with an empty message text.
parent._sendwhatsapp(parent._lbwhatsapp1.getText(),"");
break;

case 17:
this.state = -1;
break;

case 18:
this.state = 9;
_result = (Integer) result[0];
break;

            }
        }
    }
}
/**
 * Shows the dialogpdf layout in a dialog with a single Fechar button and waits until it closes;
 * the result code is stored but no action follows.
 */
public static class ResumableSub_DialogPdf extends BA.ResumableSub {
public ResumableSub_DialogPdf(br.com.as2.cadastroclientes.pagedisplay parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagedisplay parent;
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
this.state = -1;
parent._dialog._title = "Ficha em PDF";
parent._panel = parent._xui.CreatePanel(ba,"");
// Example: four 48 dip rows give a panel 192 dip tall, 98 percent of the screen wide.
_inputfieldheight = parent.__c.DipToCurrent(48)*4;
parent._panel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (98),ba),_inputfieldheight);
parent._panel.LoadLayout("dialogpdf",ba);
// Shows the dialog and resumes once it is closed
_rs = parent._dialog._showcustom(parent._panel,"Fechar","","");
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
break;

            }
        }
    }
}

	/**
	 * Deletes the client after confirmation: charges, attendances, the photo named by the id, and
	 * finally the client row. Each step has its own catch, so a failing step shows a toast and the
	 * next still runs.
	 */
	public static class ResumableSub_Excluir_Registro extends BA.ResumableSub {
		public ResumableSub_Excluir_Registro(br.com.as2.cadastroclientes.pagedisplay parent) {
			this.parent = parent;
		}
		br.com.as2.cadastroclientes.pagedisplay parent;
		anywheresoftware.b4a.objects.collections.Map _m2 = null;
		anywheresoftware.b4a.objects.collections.Map _m1 = null;
		int _result = 0;
		anywheresoftware.b4a.objects.CSBuilder _cs = null;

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
								_cs = new anywheresoftware.b4a.objects.CSBuilder();
								// The confirmation shows the translated question, the client name
								// in upper case and a smaller note about keeping a backup.
								_cs.Initialize().Append(BA.ObjectToCharSequence(lg._langmap.Get((Object)("confirmaexclusao")))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(parent._lbnome1.getText().toUpperCase())).Append(BA.ObjectToCharSequence("\n")).Size((int) (12)).Append(BA.ObjectToCharSequence("(certifique-se de possuir um backup para restaurar os dados, se necessário)")).PopAll();
								// Confirmar is the positive button and Cancelar the cancel button,
								// so only Confirmar gives the -1 checked in state 1.
								parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(lg._langmap.Get((Object)("excluir"))), BA.ObjectToString(lg._langmap.Get((Object)("confirmar"))), BA.ObjectToString(lg._langmap.Get((Object)("cancelar"))), "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null));
								parent.__c.WaitFor("msgbox_result", ba, this, null);
								this.state = 30;
								return;

							case 30:
								this.state = 1;
								_result = (Integer) result[0];
								continue;

							case 1:
								this.state = 29;
								// -1 is the positive dialog response
								if (_result == -1) {
									this.state = 3;
								}
								continue;

							case 3:
								this.state = 4;
								_m1 = new anywheresoftware.b4a.objects.collections.Map();
								_m2 = new anywheresoftware.b4a.objects.collections.Map();
								_m1.Initialize();
								_m2.Initialize();
								continue;

							case 4:
								//try
								this.state = 9;
								// catchState names the state to jump to when a step throws. The
								// outer catch sets state to it, so each deletion fails on its own
								// without ending the sub.
								this.catchState = 8;
								this.state = 6;
								continue;

							case 6:
								this.state = 9;
								this.catchState = 8;
								// Charges are deleted by idcliente before the client row, so no
								// charge is left pointing at a deleted id when that step succeeds.
								_m1.Put((Object)("idcliente"), (Object)(b4xpages._mainpage(ba)._currentindex));
								dbutils._deleterecord(ba, b4xpages._mainpage(ba)._databasesql, "cobranca", _m1);
								continue;

							case 8:
								this.state = 9;
								this.catchState = 0;
								parent.__c.LogImpl("725231376", BA.ObjectToString(parent.__c.LastException(ba)), 0);
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover cobranças relacionadas!"), false);
								continue;

							case 9:
								//try
								this.state = 14;
								this.catchState = 0;
								this.catchState = 13;
								this.state = 11;
								continue;

							case 11:
								this.state = 14;
								this.catchState = 13;
								_m1.Put((Object)("idcliente"), (Object)(b4xpages._mainpage(ba)._currentindex));
								dbutils._deleterecord(ba, b4xpages._mainpage(ba)._databasesql, "contato", _m1);
								// The deletion is written to the update log with the id and an
								// excluir-display tag.
								atualiza.writeLog(ba, "contato", BA.NumberToString(b4xpages._mainpage(ba)._currentindex), "excluir-display");
								continue;

							case 13:
								this.state = 14;
								this.catchState = 0;
								parent.__c.LogImpl("725231386", BA.ObjectToString(parent.__c.LastException(ba)), 0);
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover atendimentos relacionados!"), false);
								continue;

							case 14:
								//try
								this.state = 23;
								this.catchState = 0;
								this.catchState = 22;
								this.state = 16;
								continue;

							case 16:
								this.state = 17;
								this.catchState = 22;
								continue;

							case 17:
								this.state = 20;
								// Only a photo named after the numeric id is removed here; a photo
								// already renamed to the client GUID is not looked up.
								if (File.Exists(funcoes._getphotosfolder(ba), BA.NumberToString(b4xpages._mainpage(ba)._currentindex) + ".jpg")) {
									this.state = 19;
								}
								continue;

							case 19:
								this.state = 20;
								File.Delete(funcoes._getphotosfolder(ba), BA.NumberToString(b4xpages._mainpage(ba)._currentindex) + ".jpg");
								continue;

							case 20:
								this.state = 23;
								continue;

							case 22:
								this.state = 23;
								this.catchState = 0;
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao apagar foto!"), false);
								parent.__c.LogImpl("725231397", BA.ObjectToString(parent.__c.LastException(ba)), 0);
								continue;

							case 23:
								//try
								this.state = 28;
								this.catchState = 0;
								this.catchState = 27;
								this.state = 25;
								continue;

							case 25:
								this.state = 28;
								this.catchState = 27;
								_m2.Put((Object)("id"), (Object)(b4xpages._mainpage(ba)._currentindex));
								// The client row is deleted last and matched by its id.
								dbutils._deleterecord(ba, b4xpages._mainpage(ba)._databasesql, "cliente", _m2);
								atualiza.writeLog(ba, "cliente", BA.NumberToString(b4xpages._mainpage(ba)._currentindex), "excluir-display");
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get((Object)("registroexcluido"))), false);
								continue;

							case 27:
								this.state = 28;
								this.catchState = 0;
								parent.__c.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get((Object)("erro.geral"))), false);
								parent.__c.LogImpl("725231408", BA.ObjectToString(parent.__c.LastException(ba)), 0);
								continue;

							case 28:
								this.state = 29;
								this.catchState = 0;
								// The flag is set even when a step failed, and the page closes in
								// either case, since the shown record may no longer exist.
								starter._atualiza_dados = true;
								b4xpages._closepage(ba, parent);
								continue;

							case 29:
								this.state = -1;
								continue;

							default:
								continue;
						}
					}
				} catch (Exception e) {
					// With catchState 0 no catch is active, so the exception leaves the sub.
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
     * Checks whether the PDF may be made: offline without the premium flag only developer devices
     * go on. Non-premium users then confirm, premium users skip that, and either path ends in
     * _gerarpdf.
     */
    public static class ResumableSub_Gerar_PDF
            extends BA.ResumableSub {


        public ResumableSub_Gerar_PDF(pagedisplay parent) {
            this.parent = parent;
        }

        pagedisplay parent;
        int _result3 = 0;
        CSBuilder _cs = null;
        int _result2 = 0;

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
                        // If offline and offline use is not allowed
                        this.state = 8;
                        if (!parent._funcoes._isnetworkconnected(ba)
                                && !parent._funcoes._inttobool(ba, starter._premiumflag)) {
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        // Only an OK button is given; the stored result is not used, and state 4
                        // decides from the developer check alone.
                        parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(parent._funcoes._buildpremiummessage(ba).getObject()),
                                BA.ObjectToCharSequence("Sem conexão!"), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 18;
                        return;
                    case 4:
                        this.state = 7;
                        // If Not(_check_device_developer) Then Return
                        if (Common.Not(parent._funcoes._check_device_developer(ba))) {
                            this.state = 6;
                        }
                        if (true) break;
                    case 6:
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 8;
                        if (true) break;

                    case 8:
                        // Premium users skip the confirmation
                        this.state = 17;
                        if (!parent._funcoes._inttobool(ba, starter._premiumflag)) {
                            this.state = 10;
                        } else {
                            this.state = 16;
                        }
                        if (true) break;

                    case 10:
                        this.state = 11;
                        // The styles nest: bold, size 18 and the blue colour cover only the client
                        // name and are closed by the three Pops after it.
                        _cs = (CSBuilder) (new CSBuilder().Initialize().Append(BA.ObjectToCharSequence("Confirma a geração da ficha em PDF para o cliente:"))
                                .Append(BA.ObjectToCharSequence("\n")).Bold().Size(18)
                                .Color(Common.Colors.RGB(0, 60, 140)).Append(BA.ObjectToCharSequence(parent._lbnome1.getText())).Pop().Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n")).Size(14)
                                .Append(BA.ObjectToCharSequence("- Esta confirmação não será solicitada na VERSÃO PREMIUM."))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("- A impressão da ")).Bold()
                                .Append(BA.ObjectToCharSequence("FICHA COMPLETA")).Pop()
                                .Append(BA.ObjectToCharSequence(" (com dados adicionais) só está disponível na "))
                                .BackgroundColor(Common.Colors.RGB(240, 0, 240))
                                .Color(Common.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("."))
                                .Append(BA.ObjectToCharSequence("\n")).PopAll());
                        // Result = xui.Msgbox2Async(cs, "Ficha em PDF", "Confirmar", "", "Cancelar", Null)
                        parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Ficha em PDF"),
                                "Confirmar", "", "Cancelar",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null));
                        // Wait For (Result) Msgbox_Result (Result As Int)
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 19;
                        return;
                    case 18:
                        this.state = 4;
                        _result3 = (Integer) result[0];
                        if (true) break;

                    case 19:
                        this.state = 11;
                        _result2 = (Integer) result[0];
                        if (true) break;

                    case 11:
                        this.state = 14;
                        // Only Confirmar, the positive button, generates the PDF; Cancelar or
                        // dismissing ends the sub.
                        if (_result2 == DialogResponse.POSITIVE) {
                            this.state = 13;
                        }
                        if (true) break;

                    case 13:
                        this.state = 14;
                        parent._gerarpdf();
                        if (true) break;

                    case 14:
                        this.state = 17;
                        if (true) break;

                    case 16:
                        this.state = 17;
                        parent._gerarpdf();
                        if (true) break;

                    case 17:
                        this.state = -1;
                        if (true) break;
                }
            }
        }
    }

    /**
     * Opens a full-screen dialog titled with the client name and draws a QR code of the client's
     * fields from _record, joined by semicolons. Any failure while building it is logged and shown
     * as a toast.
     */
    public static class ResumableSub_Gerar_Qrcode
            extends BA.ResumableSub {


        public ResumableSub_Gerar_Qrcode(pagedisplay parent) {
            this.parent = parent;
        }

        pagedisplay parent;
        InputDialog.CustomLayoutDialog _cd = null;
        Object _sf = null;
        PanelWrapper _dialogpanel = null;
        String[] _campos = null;
        String _txt = "";
        String _ncampo = "";
        int limit11;
        int step11;
        int _j = 0;
        String _tmp = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                if (true) break;

                            case 1:
                                this.state = 30;
                                this.catchState = 29;
                                this.state = 3;
                                if (true) break;

                            case 3:
                                this.state = 4;
                                this.catchState = 29;
                                // Dim cd As CustomLayoutDialog
                                _cd = new InputDialog.CustomLayoutDialog();
                                // ShowAsync returns the object whose dialog_ready event carries
                                // the dialog panel; the wait below is tied to that object.
                                _sf = (Object) (_cd.ShowAsync(parent._lbnome1.getText(), "OK", "", "", ba, (Bitmap) (Common.Null), true));
                                // cd.SetSize(100%x, 100%y)
                                _cd.SetSize(Common.PerXToCurrent((float) (100), ba), Common.PerYToCurrent((float) (100), ba));
                                // Wait For (sf) Dialog_Ready (DialogPanel As Panel)
                                Common.WaitFor("dialog_ready", ba, this, _sf);
                                this.state = 31;
                                return;
                            case 31:
                                this.state = 4;
                                // The dialog panel arrives as the first argument of dialog_ready.
                                _dialogpanel = (PanelWrapper) (result[0]);
                                // layqrcode2 provides the image view and text field that state 27
                                // uses.
                                _dialogpanel.LoadLayout("layqrcode2", ba);
                                _campos = new String[0];
                                Arrays.fill(_campos, "");
                                // Client fields written to the QR code, in this order
                                _campos = new String[]{"nome", "codigo", "segmento", "situacao", "celular", "telefone", "redesocial2", "endereco", "endnumero",
                                        "endcomplemento", "bairro", "cidade", "uf", "cep", "endcobranca", "email", "telefonetrabalho",
                                        "datacadastro", "datanascimento", "tipopessoa", "cpfcnpj", "observacoes", "guid_cliente"};
                                _txt = "";
                                _ncampo = "";
                                if (true) break;

                            case 4:
                                // For j = 0 To campos.Length - 1
                                this.state = 27;
                                this.step11 = 1;
                                // Example: 23 field names give a limit of 22, so the loop runs for
                                // j from 0 to 22.
                                this.limit11 = _campos.length - 1;
                                _j = 0;
                                this.state = 32;
                                if (true) break;

                            case 6:
                                this.state = 7;
                                if (true) break;

                            case 7:
                                this.state = 26;
                                // The two date fields go through the date formatter and all others
                                // are copied as text.
                                switch (BA.switchObjectToInt(_campos[_j], "datacadastro",
                                        "datanascimento")) {
                                    case 0:
                                        this.state = 9;
                                        break;
                                    case 1:
                                        this.state = 17;
                                        break;
                                    default:
                                        this.state = 25;
                                        break;
                                }
                                if (true) break;

                            case 9:
                                this.state = 10;
                                if (true) break;

                            case 10:
                                this.state = 15;
                                // A missing date gives an empty field, so the position of every
                                // later field stays the same.
                                if (parent._record.Get(_campos[_j]) != null) {
                                    this.state = 12;
                                } else {
                                    this.state = 14;
                                }
                                if (true) break;

                            case 12:
                                this.state = 15;
                                _ncampo = parent._funcoes._safedateformat_dd_mm_yyyy(ba, BA.ObjectToString(parent._record.Get(_campos[_j])));
                                if (true) break;

                            case 14:
                                this.state = 15;
                                _ncampo = "";
                                if (true) break;

                            case 15:
                                this.state = 26;
                                if (true) break;

                            case 17:
                                this.state = 18;
                                if (true) break;

                            case 18:
                                this.state = 23;
                                if (parent._record.Get(_campos[_j]) != null) {
                                    this.state = 20;
                                } else {
                                    this.state = 22;
                                }
                                if (true) break;

                            case 20:
                                this.state = 23;
                                _ncampo = parent._funcoes._safedateformat_dd_mm_yyyy(ba, BA.ObjectToString(parent._record.Get(_campos[_j])));
                                if (true) break;

                            case 22:
                                this.state = 23;
                                _ncampo = "";
                                if (true) break;

                            case 23:
                                this.state = 26;
                                if (true) break;

                            case 25:
                                this.state = 26;
                                _tmp = BA.ObjectToString(parent._record.Get(_campos[_j]));
                                // ";" separates the fields, so it is replaced inside values
                                _ncampo = _tmp.replace(";", ",");
                                if (true) break;

                            case 26:
                                this.state = 33;
                                // txt = txt & ncampo & ";"
                                _txt = _txt + _ncampo + ";";
                                if (true) break;
                            case 33:
                                this.state = 32;
                                _j = _j + step11;
                                if (true) break;

                            case 32:
                                this.state = 27;
                                if ((step11 > 0 && _j <= limit11) || (step11 < 0 && _j >= limit11)) {
                                    this.state = 6;
                                }
                                if (true) break;

                            // Example: nome Loja A, codigo 7 and every other field empty give
                            // "Loja A;7;" followed by 21 more semicolons.
                            case 27:
                                this.state = 30;
                                parent._e2.setText(BA.ObjectToCharSequence(_txt));
                                // The generator is sized to the current width of the image view,
                                // so the bitmap fills it.
                                parent.qrGenerator._initialize(ba, parent._ivqrcode.getWidth());
                                // The QR text is read back from the text field, so it is what that
                                // field now holds.
                                parent._ivqrcode.SetBitmap(parent.qrGenerator._createbitmap(parent._e2.getText()).getObject());
                                if (true) break;

                            case 29:
                                this.state = 30;
                                this.catchState = 0;
                                Common.LogImpl("723986218", BA.ObjectToString(Common.LastException(ba)), 0);
                                // ToastMessageShow("Falha ao gerar QRCODE!", False)
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gerar QRCODE!"), false);
                                if (true) break;

                            case 30:
                                this.state = -1;
                                this.catchState = 0;
                                if (true) break;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

/**
 * Draws a one-page A4 card and writes it to the provider's shared folder. The header and contact
 * block are always drawn; the photo and detail block only under the premium flag. It then logs
 * analytics when online and calls _finishgeneration.
 */
public static class ResumableSub_GerarPdf extends BA.ResumableSub {
        public ResumableSub_GerarPdf(pagedisplay parent) {
            this.parent = parent;
        }
int limit19;
int step19;
int _a4width = 0;
int _a4height = 0;
PdfDocumentWrapper _pdf = null;
CanvasWrapper.RectWrapper _rect1 = null;
CanvasWrapper.BitmapWrapper _bmplogo = null;
String _lb_nomefantasia = "";
String _lb_site = "";
String _lb_celular = "";
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
int _i = 0;
CanvasWrapper.RectWrapper _destrectlogo = null;
CanvasWrapper.BitmapWrapper _bitmap1 = null;
CanvasWrapper.RectWrapper _destrect = null;
LabelWrapper _lbl = null;
B4XViewWrapper _xlbl = null;
CanvasWrapper.RectWrapper _r = null;
CSBuilder _cs = null;
String _nomecliarq = "";
File.OutputStreamWrapper _out = null;
br.com.as2.cadastroclientes.pagedisplay parent;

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
this.state = 4;
// Non-premium users see a progress dialog, hidden again in state 46.
if (anywheresoftware.b4a.keywords.Common.Not(funcoes._inttobool(ba,starter._premiumflag))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence("Gerando PDF..."));
// The 400 ms sleep lets the progress dialog appear before the drawing work below runs.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,400);
this.state = 53;
return;
case 53:
this.state = 4;
 if (true) break;

case 4:
this.state = 5;
// 595 × 842 is the A4 size in PDF points.
_a4width = (int) (595);
_a4height = (int) (842);
_pdf = new PdfDocumentWrapper();
_pdf.Initialize();
_pdf.StartPage(_a4width,_a4height);
_rect1 = new CanvasWrapper.RectWrapper();
// The header box spans 50 to 545 across and 50 to 102 down, leaving a 50 point margin on both
// sides of the 595 point page.
_rect1.Initialize((int) (50),(int) (50),(int) (545),(int) (102));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_rect1.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (0.8));
_bmplogo = new CanvasWrapper.BitmapWrapper();
_lb_nomefantasia = "";
_lb_site = "";
_lb_celular = "";
 if (true) break;

case 5:
this.state = 25;
// Only the premium-flag branch reads the profile table and may use the stored logo. Otherwise the
// asset thumbnail is used and the profile fields stay empty.
if (funcoes._inttobool(ba,starter._premiumflag)) { 
this.state = 7;
}else {
this.state = 24;
}if (true) break;

case 7:
this.state = 8;
// IfNull turns every NULL column into an empty string, so the GetString calls below never return
// null.
_senderfilter = b4xpages._mainpage(ba)._databasesql.ExecQueryAsync(ba,"SQL","SELECT IfNull(nome,'') nome, IfNull(nomefantasia,'') nomefantasia, IfNull(email,'') email, IfNull(site,'') site, IfNull(telefone,'') telefone, IfNull(celular,'') celular, IfNull(cidade,'') cidade, IfNull(uf,'') uf, IfNull(guid_perfil,'') guid_perfil FROM perfil",(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 54;
return;
case 54:
this.state = 8;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
 if (true) break;

case 8:
this.state = 17;
if (_success) { 
this.state = 10;
}else {
this.state = 16;
}if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
// walks every profile row; the last row's values are kept
this.state = 14;
step19 = 1;
// With no profile rows the limit is -1, so the loop body never runs and the three header strings
// stay empty.
limit19 = (int) (_rs.getRowCount()-1);
_i = (int) (0);
this.state = 55;
if (true) break;

case 55:
this.state = 14;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 13;
if (true) break;

case 56:
this.state = 55;
_i = ((int)(0 + _i + step19));
if (true) break;

case 13:
this.state = 56;
_rs.setPosition(_i);
anywheresoftware.b4a.keywords.Common.LogImpl("724117289",_rs.GetString("nomefantasia"),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("724117290",_rs.GetString("site"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("724117291",_rs.GetString("celular"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("724117292",_rs.GetString("cidade"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("724117293",_rs.GetString("uf"),0);
_lb_nomefantasia = _rs.GetString("nomefantasia");
_lb_site = _rs.GetString("site");
_lb_celular = _rs.GetString("celular");
 if (true) break;

case 14:
this.state = 17;
// The result set is closed only on success; a failed query leaves nothing to close and is just
// logged in state 16.
_rs.Close();
 if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.LogImpl("724117303",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 17:
this.state = 22;
// A stored profile picture in the internal folder is used as the logo; without it the asset
// thumbnail is used.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"perfil_user1.jpg")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"perfil_user1.jpg",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 if (true) break;

case 21:
this.state = 22;
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumb_user2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 if (true) break;

case 22:
this.state = 25;
 if (true) break;

case 24:
this.state = 25;
_bmplogo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumb_user2.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 if (true) break;

case 25:
this.state = 26;
_destrectlogo = new CanvasWrapper.RectWrapper();
_destrectlogo.Initialize((int) (55),(int) (55),(int) (160),(int) (115));
// The logo box keeps its top-left at 55,55 and is set to 160 by 80 divided by the device scale.
// Example: scale 2 gives an 80 × 40 box.
_destrectlogo.setWidth((int) (160/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_destrectlogo.setHeight((int) (80/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bmplogo.getObject()),(android.graphics.Rect) (anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrectlogo.getObject()));
// Font sizes are divided by the device scale as well. Example: 14 at scale 2 draws at 7.
_pdf.getCanvas().DrawText(ba,"FICHA CADASTRAL",(float) (160),(float) (70),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (14/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_nomefantasia,(float) (160),(float) (90),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_site,(float) (280),(float) (90),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,_lb_celular,(float) (450),(float) (90),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// Each field is drawn as a small caption with its value 15 points below, in bold and slightly
// larger.
_pdf.getCanvas().DrawText(ba,parent._lbcodigo.getText(),(float) (50),(float) (125),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcodigo1.getText(),(float) (50),(float) (140),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Nome:",(float) (95),(float) (125),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbnome1.getText(),(float) (95),(float) (140),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (12/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcelular.getText(),(float) (50),(float) (160),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcelular1.getText(),(float) (50),(float) (175),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcelular2.getText(),(float) (150),(float) (160),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcelular3.getText(),(float) (150),(float) (175),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"WhatsApp",(float) (250),(float) (160),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbwhatsapp1.getText(),(float) (250),(float) (175),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbteltrab.getText(),(float) (50),(float) (200),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbteltrab1.getText(),(float) (50),(float) (215),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbtelefone.getText(),(float) (150),(float) (200),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbtelefone1.getText(),(float) (150),(float) (215),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"E-Mail:",(float) (50),(float) (240),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbmail1.getText(),(float) (90),(float) (240),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbendereco.getText(),(float) (50),(float) (265),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// Street, number and complement on one line, then neighbourhood, city, state and zip, from the parts
// that _mostrarregistro3 fills (each already ends with ", "). No separator is added here.
_pdf.getCanvas().DrawText(ba,parent._street+parent._number+parent._complement,(float) (50),(float) (280),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._neighborhood+parent._city+parent._state+parent._zip,(float) (50),(float) (295),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// A thin line at y 310 closes the contact block across the same 50–545 width as the header box.
_pdf.getCanvas().DrawLine((float) (50),(float) (310),(float) (545),(float) (310),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
 if (true) break;

case 26:
this.state = 35;
// The detail block is drawn only under the premium flag. The other branch leaves the page with just
// the header and contact block and shows a toast instead.
if (funcoes._inttobool(ba,starter._premiumflag)) { 
this.state = 28;
}else {
this.state = 34;
}if (true) break;

case 28:
this.state = 29;
_bitmap1 = new CanvasWrapper.BitmapWrapper();
// Uses the avatar bitmap last loaded by _mostrarregistro3 or _b4xpage_created.
_bitmap1 = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent._bitmap.getObject()));
_destrect = new CanvasWrapper.RectWrapper();
_destrect.Initialize((int) (470),(int) (120),(int) (500),(int) (200));
// Example: a 180 px bitmap at scale 2 gives a 90 point wide box starting at x 470.
_destrect.setWidth((int) (_bitmap1.getWidth()/(double)_bitmap1.getScale()));
_destrect.setHeight((int) (_bitmap1.getHeight()/(double)_bitmap1.getScale()));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(android.graphics.Rect) (anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_destrect.getObject()));
_pdf.getCanvas().DrawText(ba,parent._lbcat.getText(),(float) (50),(float) (330),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcategoria.getText(),(float) (150),(float) (330),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbgru.getText(),(float) (50),(float) (348),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbgrupo.getText(),(float) (150),(float) (348),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,"Situação:",(float) (50),(float) (366),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbsituacao.getText(),(float) (150),(float) (366),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatacad.getText(),(float) (50),(float) (384),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatacadastro.getText(),(float) (150),(float) (384),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatanasc.getText(),(float) (50),(float) (402),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbnasc1.getText(),(float) (150),(float) (402),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatault.getText(),(float) (50),(float) (420),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbdatault2.getText(),(float) (150),(float) (420),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcpf.getText(),(float) (50),(float) (438),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcpf1.getText(),(float) (150),(float) (438),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbident.getText(),(float) (50),(float) (456),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbident2.getText(),(float) (150),(float) (456),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawLine((float) (50),(float) (472),(float) (545),(float) (472),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (0.5));
_pdf.getCanvas().DrawText(ba,parent._lbpref.getText(),(float) (50),(float) (490),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbpref1.getText(),(float) (50),(float) (505),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcampo1.getText(),(float) (50),(float) (523),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,parent._lbcampol1.getText(),(float) (50),(float) (538),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// The labels for custom fields 2 and 3 come from settings, and their values come from the
// record map. ObjectToString turns a missing key into text rather than failing.
_pdf.getCanvas().DrawText(ba,starter._settings.GetString("edtCampo2"),(float) (50),(float) (556),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// Custom field values come from _record, which only holds data while a record is shown.
_pdf.getCanvas().DrawText(ba,BA.ObjectToString(parent._record.Get((Object)("campo2"))),(float) (50),(float) (571),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,starter._settings.GetString("edtCampo3"),(float) (50),(float) (589),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pdf.getCanvas().DrawText(ba,BA.ObjectToString(parent._record.Get((Object)("campo3"))),(float) (50),(float) (604),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (11/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 29:
this.state = 32;
// On developer devices the custom field captions and values are also logged.
if (funcoes._check_device_developer(ba)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.LogImpl("724117415",starter._settings.GetString("edtCampo2")+" : "+BA.ObjectToString(parent._record.Get((Object)("campo2"))),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
anywheresoftware.b4a.keywords.Common.LogImpl("724117416",starter._settings.GetString("edtCampo3")+" : "+BA.ObjectToString(parent._record.Get((Object)("campo3"))),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 if (true) break;

case 32:
this.state = 35;
_pdf.getCanvas().DrawText(ba,parent._lbobserv.getText(),(float) (50),(float) (622),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (9/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
// the multi-line observation text is rendered through a label snapshot
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
// The label is built only to be drawn and is never added to a view; the 500 × 60 dip layout gives
// it a size so Snapshot can render it.
_lbl.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lbl.setTextSize((float) (11));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setText(BA.ObjectToCharSequence(parent._lbobserv1.getText()));
_xlbl = new B4XViewWrapper();
_xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
_r = new CanvasWrapper.RectWrapper();
// The snapshot is scaled into the 490 × 52 point box under the observations caption.
_r.Initialize((int) (50),(int) (628),(int) (540),(int) (680));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_xlbl.Snapshot().getObject()),(android.graphics.Rect) (anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
 if (true) break;

case 34:
this.state = 35;
_cs = new CSBuilder();
// Non-premium users get only the header and contact block, plus this highlighted toast.
_cs.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("Ficha COMPLETA em PDF somente na ")).Bold().Append(BA.ObjectToCharSequence("VERSÃO PREMIUM")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 35:
this.state = 36;
_pdf.FinishPage();
// Example: code 12 and name Loja Centro/Sul give LojaCentro-Sul, then funcoes._removeaccents and
// lower case, and the file 12_lojacentro-sul.pdf.
_nomecliarq = funcoes._removeaccents(ba,parent._lbnome1.getText().replace(" ","").replace("/","-"));
parent._nomearq_pdf = parent._lbcodigo1.getText()+"_"+_nomecliarq.toLowerCase()+".pdf";
 if (true) break;

case 36:
this.state = 39;
// Deleting an older file with the same name first means the append-mode open below starts on an
// empty file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(starter._provider._sharedfolder,parent._nomearq_pdf)) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.File.Delete(starter._provider._sharedfolder,parent._nomearq_pdf);
 if (true) break;

case 39:
this.state = 44;
this.catchState = 43;
this.state = 41;
if (true) break;

case 41:
this.state = 44;
this.catchState = 43;
_out = new File.OutputStreamWrapper();
// The third argument opens the file in append mode; after the delete above the file is new, so the
// output holds only this PDF.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(starter._provider._sharedfolder,parent._nomearq_pdf,anywheresoftware.b4a.keywords.Common.True);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
// The document is closed only after a successful write; on failure the catch below shows a toast.
_pdf.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("724117457","PDF salvo",0);
 if (true) break;

// A write failure is reported as a failure to save the temporary PDF; the sub still reaches
// _finishgeneration, which checks that the file exists.
case 43:
this.state = 44;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("724117459",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar PDF temporário!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 44:
this.state = 47;
this.catchState = 0;
// Hides the progress dialog shown in state 3, under the same non-premium condition.
if (anywheresoftware.b4a.keywords.Common.Not(funcoes._inttobool(ba,starter._premiumflag))) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 47:
this.state = 52;
// The analytics event is sent only with a connection.
if (funcoes._isnetworkconnected(ba)) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 52;
starter._analytics.SendEvent("Gerar_Pdf",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

case 52:
this.state = -1;
// Offers the open, share and save dialog when the file exists.
parent._finishgeneration();
 if (true) break;

            }
        }
catch (Exception e) {
// Only the write step sets a catchState, so an exception anywhere else leaves the sub.
if (catchState == 0)
    throw e;
else {
    state = catchState;
    ba.setLastException(e);}
        }
    }
}
}

    /**
     * Queries the cliente row with the given id asynchronously and hands the first row to
     * _mostrarregistro3. A failed query shows a highlighted toast and logs the last exception.
     */
    public static class ResumableSub_MostrarRegistro2 extends BA.ResumableSub {
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        CSBuilder _cs = null;
        pagedisplay parent;
        int _entryindex;

        public ResumableSub_MostrarRegistro2(pagedisplay parent, int _entryindex) {
            this.parent = parent;
            this._entryindex = _entryindex;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // If check_device_developer Then Log("(DEV) MostrarRegistro2: " & EntryIndex)
                        state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.LogImpl("724838145", "(DEV) MostrarRegistro2: " + BA.NumberToString(_entryindex),
                                Colors.Green);
                        continue;
                    case 6:
                        state = 7;
                        // lbCampo1.Text = prefs.GetString("edtCampo1")
                        parent._lbcampo1.setText(BA.ObjectToCharSequence(starter._settings.GetString("edtCampo1")));
                        // The id is an int joined into the SQL text, so only digits and possibly a
                        // minus sign can appear in it.
                        _senderfilter = b4xpages._mainpage(ba)._databasesql.ExecQueryAsync(ba, "SQL",
                                "SELECT * FROM cliente WHERE id = " + BA.NumberToString(_entryindex),
                                (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                        Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                        state = 17;
                        return;
                    case 17:
                        state = 7;
                        _success = (Boolean) result[0];
                        _rs = (SQL.ResultSetWrapper) result[1];
                        continue;
                    case 7:
                        // If Success = True Then
                        state = 16;
                        if (_success) {
                            state = 9;
                            continue;
                        }
                        state = 15;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        // If rs.RowCount > 0 Then
                        state = 13;
                        // A successful query with no rows shows nothing, and the labels keep their
                        // earlier text.
                        if (_rs.getRowCount() > 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        // rs.Position = 0
                        _rs.setPosition(0);
                        // ShowRecord(rs)
                        parent._mostrarregistro3(_rs);
                        continue;
                    case 13:
                        state = 16;
                        continue;
                    case 15:
                        state = 16;
                        // Dim cs As CSBuilder
                        _cs = new CSBuilder();
                        // cs.Initialize
                        _cs.Initialize();
                        _cs.BackgroundColor(B4XViewWrapper.XUI.Color_Yellow).Color(B4XViewWrapper.XUI.Color_Red)
                                .Append(BA.ObjectToCharSequence("Falha ao selecionar registro!")).PopAll();
                        // ToastMessageShow(cs, False)
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
                        // Log(LastException)
                        Common.LogImpl("724838160", BA.ObjectToString(Common.LastException(ba)), 0);
                        continue;
                    case 16:
                        state = -1;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shares the generated PDF with the first activity whose name starts with com.whatsapp.
     * Without any WhatsApp app it offers the general share chooser instead.
     */
    public static class ResumableSub_PostWhatsApp extends BA.ResumableSub {
        BA.IterableList group17;
        int groupLen17;
        int index17;
        PackageManagerWrapper _pm = null;
        IntentWrapper _it = null;
        int _result = 0;
        String _wpptxt = "";
        String _cn = "";
        pagedisplay parent;

        public ResumableSub_PostWhatsApp(pagedisplay parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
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
                                // If check_device_developer Then Log("(DEV) PostWhatsApp")
                                state = 6;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 6;
                                Common.LogImpl("727066369", "(DEV) PostWhatsApp", Colors.Cyan);
                                continue;
                            case 6:
                                state = 7;
                                // Dim pm As PackageManager
                                _pm = new PackageManagerWrapper();
                                // Dim it As Intent
                                _it = new IntentWrapper();
                                // it.Initialize(it.ACTION_SEND, "")
                                _it.Initialize("android.intent.action.SEND", "");
                                // it.SetType("application/pdf"): the stream is the PDF
                                _it.SetType("application/pdf");
                                continue;
                            case 7:
                                // If IsWhatsAppInstalled = False And isWhatsAppBusinessInstalled = False Then
                                state = 16;
                                // Either WhatsApp app being installed skips the question and goes
                                // on to the activity search.
                                if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                B4XViewWrapper.XUI.Msgbox2Async(ba,
                                        BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),
                                        BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"), "Sim", "", "N\u00e3o",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                                new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 31;
                                return;
                            case 31:
                                state = 10;
                                _result = (Integer) result[0];
                                continue;
                            case 10:
                                // If Result = DialogResponse.POSITIVE Then SharePdf
                                state = 15;
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 12;
                                    continue;
                                }
                                state = 14;
                                continue;
                            case 12:
                                state = 15;
                                // Sharing by chooser ends the sub, so the WhatsApp component steps
                                // do not run.
                                parent._sharepdf();
                                return;
                            case 14:
                                state = 15;
                                return;
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                state = 17;
                                // Dim wppTxt As String
                                _wpptxt = "";
                                continue;
                            case 17:
                                // For Each cn In pm.QueryIntentActivities(it)
                                state = 24;
                                // Each entry of the list is read as text and compared in state 20.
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
                                // "com.whatsapp" has 12 characters, so both the regular and the
                                // Business package match; the first match in the list is used.
                                if (_cn.substring(0, 12).equals("com.whatsapp")) {
                                    state = 22;
                                }
                                continue;
                            case 22:
                                state = 23;
                                _wpptxt = _cn;
                                // Exit
                                state = 24;
                                continue;
                            case 23:
                                state = 33;
                                continue;
                            case 24:
                                state = 25;
                                // it.SetComponent(wppTxt)
                                _it.SetComponent(_wpptxt);
                                // The stream is the provider's content URI for _nomearq_pdf, so a
                                // PDF must have been generated before this runs.
                                _it.PutExtra("android.intent.extra.STREAM",
                                        starter._provider._getfileuri(parent._nomearq_pdf));
                                continue;
                            case 25:
                                // Try
                                state = 30;
                                catchState = 29;
                                state = 27;
                                continue;
                            case 27:
                                state = 30;
                                catchState = 29;
                                // StartActivity(it)
                                Common.StartActivity(ba, _it.getObject());
                                continue;
                            case 29:
                                state = 30;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("WhatsApp n\u00e3o dispon\u00edvel!"), false);
                                continue;
                            case 30:
                                state = -1;
                                catchState = 0;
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

    /**
     * Lets the user pick a location with the create-document screen and copies the source stream
     * there. It returns true after the copy and false when the screen reports any result other
     * than OK.
     */
    public static class ResumableSub_SaveFile extends BA.ResumableSub {
        IntentWrapper _intent = null;
        String _methodname = "";
        Object[] _args = null;
        IntentWrapper _result = null;
        JavaObject _jo = null;
        JavaObject _ctxt = null;
        File.OutputStreamWrapper _out = null;
        pagedisplay parent;
        File.InputStreamWrapper _source;
        String _mimetype;
        String _title;

        public ResumableSub_SaveFile(pagedisplay parent, File.InputStreamWrapper _source, String _mimetype,
                String _title) {
            this.parent = parent;
            this._source = _source;
            this._mimetype = _mimetype;
            this._title = _title;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // Ask the user where to create the document
                        _intent = new IntentWrapper();
                        // CREATE_DOCUMENT with the openable category asks for a new document that
                        // can be opened as a stream; the title extra is the suggested file name.
                        _intent.Initialize("android.intent.action.CREATE_DOCUMENT", "");
                        _intent.AddCategory("android.intent.category.OPENABLE");
                        _intent.PutExtra("android.intent.extra.TITLE", _title);
                        _intent.SetType(_mimetype);
                        // The picker result comes back through the listener made there, raised as
                        // ion_event.
                        parent._startactivityforresult(_intent);
                        Common.WaitFor("ion_event", ba, this, null);
                        state = 5;
                        return;
                    case 5:
                        state = 1;
                        // The event gives the callback method name and its arguments; the
                        // arguments hold the result code and the returned intent.
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        continue;
                    case 1:
                        // Activity.RESULT_OK
                        state = 4;
                        // Example: OK arrives as -1 and goes to state 3; a cancel arrives as 0 and
                        // goes to state 4, which returns false.
                        if (-1.0 == BA.ObjectToNumber(_args[0])) {
                            state = 3;
                        }
                        continue;
                    case 3: {
                        state = 4;
                        _result = new IntentWrapper();
                        _result = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                                (Intent) _args[1]);
                        _jo = new JavaObject();
                        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
                        _ctxt = new JavaObject();
                        _out = new File.OutputStreamWrapper();
                        // The output stream is opened through the content resolver on the URI
                        // returned by getData of the result intent.
                        JavaObject resolver = _ctxt.InitializeContext(ba).RunMethodJO("getContentResolver",
                                (Object[]) Common.Null);
                        _out = (File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new File.OutputStreamWrapper(),
                                (OutputStream) resolver.RunMethod("openOutputStream",
                                        new Object[]{_jo.RunMethod("getData", (Object[]) Common.Null)}));
                        // File.Copy2 copies the whole source into the new document; only the
                        // output stream is closed here.
                        File.Copy2(_source.getObject(), _out.getObject());
                        _out.Close();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    }
                    case 4:
                        state = -1;
                        // Reached when the picker did not return OK; false tells the waiting
                        // caller that nothing was written.
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}
