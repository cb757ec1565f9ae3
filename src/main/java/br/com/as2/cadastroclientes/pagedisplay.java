package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs once per instance: the BA context is built only while ba is null, and the reflected sub
     * table is loaded once and shared by every instance through the static htSubs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagedisplay");
            // The first instance to initialize fills htSubs from this class's methods, and later
            // instances reuse that table instead of scanning again.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Class globals must be set before any other sub runs. Shell (debug) mode calls
        // _class_globals by reflection with a null argument, and the compiled path raises the
        // class_globals event instead.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagedisplay.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper rootView = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI xui = null;
public Object tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public br.com.as2.cadastroclientes.clsactionbar actionBar = null;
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
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper bitmap = null;
public String pageText = "";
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
public int currentPage = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbcategoria = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbapelido = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbidade = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgrupo = null;
public anywheresoftware.b4a.objects.collections.Map data = null;
public anywheresoftware.b4a.objects.PanelWrapper _pqrcode = null;
public br.com.as2.cadastroclientes.qrgenerator qrGenerator = null;
public anywheresoftware.b4a.objects.EditTextWrapper _e2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _ivqrcode = null;
public String fieldText1 = "";
public String fieldText2 = "";
public String fieldText3 = "";
public String fieldText4 = "";
public String fieldText5 = "";
public String fieldText6 = "";
public String fieldText7 = "";
public String _nomearq_pdf = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbcat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgru = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcelular2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcelular3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btel4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportarpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnabrirpdf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblembrete = null;
public br.com.as2.cadastroclientes.b4xdialog dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper adContainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
public br.com.as2.cadastroclientes.starter._adsize adSize = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltraco3 = null;
public br.com.as2.cadastroclientes.asfloatingactionbutton _asfloatingactionbutton1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnmenu2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmenu1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmenu2 = null;
public long adCounter = 0L;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportarpdfwhats = null;
public b4a.example.dateutils dateUtils = null;
public br.com.as2.cadastroclientes.main_2 mainModule = null;
public br.com.as2.cadastroclientes.historico historyModule = null;
public br.com.as2.cadastroclientes.starter starterModule = null;
public br.com.as2.cadastroclientes.funcoes functionsModule = null;
public br.com.as2.cadastroclientes.atualiza updateModule = null;
public br.com.as2.cadastroclientes.charts chartsModule = null;
public br.com.as2.cadastroclientes.cholidays holidaysModule = null;
public br.com.as2.cadastroclientes.dbutils3 dbUtils3Module = null;
public br.com.as2.cadastroclientes.firebasemessaging firebaseModule = null;
public br.com.as2.cadastroclientes.holliday hollidayModule = null;
public br.com.as2.cadastroclientes.lg languageStrings = null;
public br.com.as2.cadastroclientes.msgerro errorMessageModule = null;
public br.com.as2.cadastroclientes.scalexy scaleXYModule = null;
public br.com.as2.cadastroclientes.themecolors themeColorsModule = null;
public br.com.as2.cadastroclientes.transfere transferModule = null;
public br.com.as2.cadastroclientes.b4xcollections b4xCollectionsModule = null;
public br.com.as2.cadastroclientes.b4xpages b4xPagesModule = null;
public br.com.as2.cadastroclientes.dbutils dbUtilsModule = null;
public br.com.as2.cadastroclientes.keeprunningservice keepRunningServiceModule = null;
public br.com.as2.cadastroclientes.httputils2service httpUtils2ServiceModule = null;
public br.com.as2.cadastroclientes.xuiviewsutils xuiViewsUtilsModule = null;

// Opens a store page in the Play Store
public String openMarketPage() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i1 = null;
_i1 = new anywheresoftware.b4a.objects.IntentWrapper();
_i1.Initialize("android.intent.action.VIEW","market://details?id=com.example.cardapp");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_i1.getObject());
return "";
}
/**
 * Leaves early with only a toast when there is no network, so the analytics event is sent and the
 * subscription page opens only while connected.
 */
public String  openSubscription() throws Exception{
// the subscription page needs an internet connection
if (funcoes._isnetworkconnected(ba)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de assinatura!"),anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 }else 
{ starter._analytics.SendEvent("Acesso_Assinatura",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("tela"),(Object)("Main")}));
b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(ba,"Page_Assina3");
 };
return "";
}
/**
 * Opens the exported PDF named by _nomearq_pdf in an external viewer, so that field must hold a
 * file name before this runs.
 */
public String  openPdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",BA.ObjectToString(starter._pdfhelper.getPdfPath(_nomearq_pdf)));
_i.SetType("application/pdf");
// grants read permission on the file URI
_i.setFlags(1);
// Without an installed PDF reader, StartActivity throws. The catch logs the error and tells the
// user to install one, so the page stays open.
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
 * Paints the action bar with the theme's dark primary color. The second argument, 0, means a
 * corner radius of zero.
 */
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _dd = null;
_dd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_dd.Initialize(themecolors._primarydarkcolor,0);
actionBar.SetBackground(_dd.getObject());
return "";
}
/**
 * Both action-bar arguments are ignored, and any click starts adding a record.
 */
public String  _add_click(br.com.as2.cadastroclientes.clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
_adicionar_registro();
return "";
}
/**
 * Runs as a resumable sub, so this call returns at the first wait and the rest runs later on the
 * same thread. Callers must not expect the record to be added when it returns.
 */
public void  _adicionar_registro() throws Exception{
ResumableSub_Adicionar_Registro rsub = new ResumableSub_Adicionar_Registro(this);
rsub.resume(ba, null);
}
public String  _adv2_adscreendismissed() throws Exception{
return "";
}
/**
 * Only logs the numeric error code that funcoes derives from the error text. The page itself does
 * not react to a failed ad load.
 */
public String  _adv2_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("725952259","Adv2 failed: "+BA.NumberToString(funcoes.getAdErrorCode(ba,_error)),0);
return "";
}
/**
 * Logs a received ad only while the network is connected. Nothing else changes here.
 */
public String  _adv2_receivead() throws Exception{
if (funcoes._isnetworkconnected(ba)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("726017794","Adv2 received",0);
 };
return "";
}
/**
 * Turns the main button 135 degrees over 250 ms when the menu opens and back to 0 when it closes,
 * so the two branches must keep the same duration.
 */
public String  _asfloatingactionbutton1_buttonclicked(boolean _open) throws Exception{
// rotates the menu button while the menu is open
if (_open) { 
_asfloatingactionbutton1._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7().SetRotationAnimated(250,135.0F);
 }else {
_asfloatingactionbutton1._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7().SetRotationAnimated(250,0.0F);
 };
return "";
}
/**
 * The menu is always closed first, whichever item was tapped. Items are matched by their text, so
 * a renamed item falls through the switch and does nothing.
 */
public String  _asfloatingactionbutton1_itemclicked(int _index,Object _item) throws Exception{
_asfloatingactionbutton1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
// switchObjectToInt returns the position of _item in this list, 0 to 3, and returns -1 for text
// that is not listed, which matches no case.
switch (BA.switchObjectToInt(_item,"exportar","excluir","pdf","qrcode")) {
case 0: {
b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(ba,"Page_Exportar");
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
// Any database failure is logged and swallowed, so a failed timestamp update never interrupts the
// page.
try { _m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("id"),(Object)(b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(ba)._userid));
dbutils._updaterecord(ba,b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(ba)._sqlconnection,"cliente","last_access",(Object)(anywheresoftware.b4a.keywords.DateTime.getNow()),_m);
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("723527431",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
}
