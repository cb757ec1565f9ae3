package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
    public B4XViewWrapper rootView = null;
    public B4XViewWrapper.XUI xui = null;
    public Object pendingItem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllista = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public br.com.as2.cadastroclientes.clsactionbar actionBar = null;
public ConcreteViewWrapper contentView = null;
public ConcreteViewWrapper footerView = null;
public SQL.CursorWrapper resultCursor = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbanner = null;
public starter._adsize adSize = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlresumo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetalhes = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdialogo = null;
public br.com.as2.cadastroclientes.piechart _piechart2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listresumo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbresumo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfechar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnimprimir = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportarpdf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnabrirpdf = null;
public br.com.as2.cadastroclientes.b4xdialog dialog = null;
public B4XViewWrapper dialogView = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpremiumdlg = null;
public String _nomearq_pdf = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btndtini = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndtfim = null;
public String _sel_ini = "";
public String _sel_fim = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlpremiumdlg2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpremiumdlg3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbtodoperiodo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnomeclienteatd = null;
public b4a.example3.customlistview _clv = null;
public br.com.as2.cadastroclientes.preoptimizedclv optimizedListView = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtipoatende = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsituacaoatende = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdescricaoatende = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbvaloratende = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnedit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncopy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbid = null;
public starter._tp_contato contactType = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatahoraatende = null;
public String selectedKey = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnexportar = null;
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

private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
        // The shared subs table is passed in while it may still be null; the first instance fills
        // it from its own class and later instances reuse it.
        this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pagelistaatendimentos");

        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }

    }
        // In shell mode the globals sub is called through reflection and the event raise below is
        // skipped, so class_globals runs once either way.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", pagelistaatendimentos.class).invoke(this, new Object[] {null});
            return;
        }
    this.ba.raiseEvent2(null, true, "class_globals", false);
}

    

public String openSubscription() throws Exception{
// Stops before the analytics event and page switch, so no subscription access is recorded while
// offline.
if (funcoes.isNetworkConnected(ba)==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a tela de assinatura!"),anywheresoftware.b4a.keywords.Common.True);
// Always true; it returns early with an empty result after the toast.
if (true) return "";
 };
starter.analytics.SendEvent("Acesso_Assinatura",Common.createMap(new Object[] {(Object)("tela"),(Object)("Listagem")}));
b4xpages.showPage(ba,"Page_Assina3");
return "";
}
public String _abrirpdf_resumo() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ittexto = null;
_ittexto = new anywheresoftware.b4a.objects.IntentWrapper();
// The viewer gets a provider URI for _nomearq_pdf, not a raw file path, so the file name must
// already be set before this runs.
_ittexto.Initialize(_ittexto.ACTION_VIEW,BA.ObjectToString(starter.fileProvider.GetFileUri(_nomearq_pdf)));
_ittexto.SetType("application/pdf");
// grants the viewer read access to the file URI
_ittexto.setFlags((int) (1));
// StartActivity throws when no app handles the PDF type; the catch logs it and tells the user to
// install a reader instead of letting the error surface.
try { anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_ittexto.getObject()));
 } 
       catch (Exception e11) {
			ba.setLastException(e11);anywheresoftware.b4a.keywords.Common.LogImpl("7221511690",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao abrir PDF!"+anywheresoftware.b4a.keywords.Common.CRLF+"Verifique se existe leitor instalado."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _backgroundcolor = null;
_backgroundcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is the corner radius; zero gives a square-edged background.
_backgroundcolor.Initialize(themecolors.PrimaryDarkColor,(int) (0));
actionBar.setBackground(_backgroundcolor.getObject());
return "";
}
public String _add_click(br.com.as2.cadastroclientes.clsactionbar _bar,ConcreteViewWrapper _view) throws Exception{
// The contact page reads this mode on open, so it must be set before showPage.
b4xpages.getMainPage(ba).mode /*String*/  = "Add";
b4xpages.showPage(ba,"Page_Contato");
return "";
}
public String _adv2_adscreendismissed() throws Exception{
return "";
}
public void _adv2_failedtoreceivead(String _errorcode) throws Exception{
// The work runs as a resumable sub, so this method returns before it finishes.
ResumableSub_Adv2_FailedToReceiveAd rsub = new ResumableSub_Adv2_FailedToReceiveAd(this,_errorcode);
rsub.resume(ba, null);
}
public String _adv2_receivead() throws Exception{
if (funcoes.isNetworkConnected(ba)) { 
Common.LogImpl("7220528642","Adv2 received",0);
 };
return "";
}
// Removes the stored photo of the current attendance, if there is one
public String deleteAttendancePhoto() throws Exception{
// The file name is built from the current attendance id, for example id 42 gives "atd42.jpg" in
// the image directory; a missing file is skipped with no error.
try { if (File.Exists(funcoes.getImageDir(ba),"atd"+BA.NumberToString(b4xpages.getMainPage(ba).attendanceId)+".jpg")) { 
File.Delete(funcoes.getImageDir(ba),"atd"+BA.NumberToString(b4xpages.getMainPage(ba).attendanceId)+".jpg");
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence(lg.translations.Get("erro.geral")),Common.False);
Common.LogImpl("7220397575",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String _atualiza_acesso() throws Exception{
Map _where = null;
try { _where = new Map();
_where.Initialize();
// Only the row whose id matches the current client is updated; with no match nothing changes and
// no error is raised.
_where.Put((Object)("id"),(Object)(b4xpages.getMainPage(ba).clientId));
SQL _sql = b4xpages.getMainPage(ba).database;
// The stored value is the current time in milliseconds from DateTime.getNow.
dbutils.updateRecord(ba,_sql,"cliente","last_access",(Object)(DateTime.getNow()),_where);
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("7219480071",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
public String refreshListing() throws Exception{
// The extra log lines are written only on a developer device.
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7219414530","(DEV) AtualizarListagem",Colors.Green);
Common.LogImpl("7219414531","(DEV) B4XPages.MainPage.Mode: "+b4xpages.getMainPage(ba).mode,Colors.Green);
 };
// Reloads resultCursor with at most 100 rows and no date bounds; the row count checked below comes
// from this query.
_ler_dados("","","LIMIT 100");
// The list is cleared before deciding what to show, so an empty result leaves no stale items
// behind the notice label.
_clv._clear();
// With zero rows the list is hidden and the translated notice is shown in its place.
if (resultCursor.getRowCount()>0) { 
_lbl1.setVisible(Common.False);
_clv._asview().setVisible(Common.True);
_preencher_clv();
 }else { 
_lbl1.setText(BA.ObjectToCharSequence(lg.translations.Get("contato.lista.aviso")));
_clv._asview().setVisible(Common.False);
_lbl1.setVisible(Common.True);
 };
// Cleared only after the reload has run, so the listing counts as current for the starter service.
starter.listOutdated = Common.False;
return "";
}
}
