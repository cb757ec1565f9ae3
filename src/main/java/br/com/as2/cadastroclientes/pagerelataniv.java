package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

public class pagerelataniv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public Object _callback = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public PanelWrapper _pnlab2 = null;
    public clsactionbar _actionbar2 = null;
    public String _txt_sql = "";
    public String _nome_arquivo = "";
    public UltimateListViewWrapper _ulv = null;
    public String _field_id = "";
    public String _field_id2 = "";
    public String _field_desc = "";
    public String _field_desc2 = "";
    public String _field_desc3 = "";
    public String _field_desc4 = "";
    public PanelWrapper _pcontent = null;
    public PanelWrapper _pnltraco2 = null;
    public PanelWrapper _presumo = null;
    public LabelWrapper _lbresumo = null;
    public int _quant_reg = 0;
    public SQL.CursorWrapper _cursor = null;
    public PanelWrapper _pnltraco1 = null;
    public String _nomearq_pdf = "";
    public PanelWrapper _pdialogpdf = null;
    public ButtonWrapper _btnexportarpdf = null;
    public ButtonWrapper _btnabrirpdf = null;
    public ButtonWrapper _btnsavepdf = null;
    public float _valor_total = 0.0F;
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

    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA; htSubs is static and loaded once for all instances of
        // this class.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagerelataniv");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell (debug) mode the globals initializer is called by reflection; otherwise it is
        // raised as an event, so both paths must keep the "_class_globals" name in step.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagerelataniv.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
public String  _openSubscription() throws Exception{
// The subscription page needs an internet connection
if (!funcoes._isnetworkconnected(ba)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de assinatura!"),true);
return "";
 }
// The event is sent before the page is shown, tagged with the screen it came from.
starter._eventbus.SendEvent("Acesso_Assinatura",Common.createMap(new Object[] {(Object)("tela"),(Object)("Main")}));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
public String  _openpdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _leitorpdf = null;
_leitorpdf = new anywheresoftware.b4a.objects.IntentWrapper();
// The file is passed through the provider as a content URI rather than a raw path, so the external
// viewer can open it.
_leitorpdf.Initialize(_leitorpdf.ACTION_VIEW,BA.ObjectToString(starter._provider._getfileuri(_nomearq_pdf)));
_leitorpdf.SetType("application/pdf");
// Flag 1 grants the viewer read access to the file URI
_leitorpdf.setFlags((int) (1));
// Starting the viewer fails when no app handles PDFs; the error is logged and a toast is shown
// instead of letting it propagate.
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
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background = null;
_background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_background.Initialize(themecolors._primarydarkcolor,0);
_actionbar._setbackgrounddrawable(_background.getObject());
return "";
}
public String  _actionbar2_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background = null;
_background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Light grey background (240,240,240) for the second bar, unlike the theme colour used for the
// first.
_background.Initialize(Colors.RGB((int) (240),(int) (240),(int) (240)),0);
_actionbar2._setbackgrounddrawable(_background.getObject());
return "";
}
// Removes the exported PDF files and the CSV export from the shared folder
public String  _deletefiles() throws Exception{
List _flist = null;
int _i = 0;
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7230490113","(DEV) ApagarArquivos",Colors.Magenta);};
// An empty file name tests whether the shared folder itself exists, so nothing is listed or
// deleted when it is missing.
if (File.Exists(starter._provider._sharedfolder,"")) { 
_flist = new List();
_flist = File.ListFiles(starter._provider._sharedfolder);
// With an empty folder the loop is skipped; limit10 would be -1 and the loop body would not run
// anyway.
if (_flist.getSize()>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_flist.getSize()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))  ) {
// Only files whose last segment is "pdf" are removed; other files in the shared folder stay.
if ((funcoes._getlastsegment(ba,BA.ObjectToString(_flist.Get(_i)))).equals("pdf")) { 
File.Delete(starter._provider._sharedfolder,BA.ObjectToString(_flist.Get(_i)));
Common.LogImpl("7230490126","DELETED: "+BA.ObjectToString(_flist.Get(_i)),Colors.Magenta);
 };
 }
};
 };
// The CSV export is named from _nome_arquivo, so that field must still hold the name used when it
// was written; with an empty name this checks for ".csv" alone.
if (File.Exists(starter._provider._sharedfolder,_nome_arquivo+".csv")) { 
File.Delete(starter._provider._sharedfolder,_nome_arquivo+".csv");
 };
 };
return "";
}
}
