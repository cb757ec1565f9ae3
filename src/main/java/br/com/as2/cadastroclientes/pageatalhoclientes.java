/*
 * Shows a list of up to 20 clients, ordered by their last access time, read from the main page's
 * database. Tapping a client sets the main page's current index and opens "Page_Display". When the
 * page is created it loads its layouts, sizes the banner panel and sets up an interstitial ad.
 * Each time the page appears it reloads the list and borrows the main page's banner view, and each
 * time it disappears it pauses that view and detaches it again. Ad work runs only when
 * starter._premiumflag is not set.
 */
package br.com.as2.cadastroclientes;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageatalhoclientes extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. The first instance to initialize fills it through
     * loadHtSubs, and later instances reuse that map.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance. The class globals below still run on every
        // call, so a second initialize replaces all view wrappers with new, empty ones.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pageatalhoclientes");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection. Otherwise it is raised through BA
        // as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", pageatalhoclientes.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public Common __c = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper.XUI _xui = null;
public customlistview _clv = null;
public ButtonWrapper _btngravar3 = null;
public ButtonWrapper _btncancelar3 = null;
public PanelWrapper _pdetail = null;
public LabelWrapper _lbtitulo = null;
public PanelWrapper _pnltopo = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public PanelWrapper _pbanner = null;
public starter._adsize _adsize = null;
public int _bannerheight = 0;
public PanelWrapper _pdetailsdlg = null;
/**
 * None of these module references is assigned in this class. The code below reaches the modules
 * through their static members.
 */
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
public String  _b4xpage_appear() throws Exception{
_pnltopo.setColor(themecolors._primarydarkcolor);
// The list is rebuilt on each appear, so clients opened since the last visit move to the top.
_loadrecentclients();
// When starter._premiumflag is set, all ad handling on this page is skipped, both here and on
// disappear.
if (funcoes._inttobool(ba,starter._premiumflag)) { 
 }else {
if (b4xpages._mainpage(ba)._adview.IsInitialized()) {
 // attach the shared view to the banner panel if it is not placed yet
if (b4xpages._mainpage(ba)._adview.getParent()==null) { 
// The view is placed at x 0 and 3 dip down, at full screen width. Its height comes from the main
// page's _bannerheight, not from this page's own value.
_pbanner.AddView((View)(b4xpages._mainpage(ba)._adview.getObject()),(int) (0),(int) (Common.DipToCurrent((int) (3))),Common.PerXToCurrent((float) (100),ba),b4xpages._mainpage(ba)._bannerheight);};
Common.LogImpl("712845065","ad_load: "+BA.ObjectToString(b4xpages._mainpage(ba)._ad_load),Common.Colors.Magenta);
// A new ad is requested only while the main page's ad_load flag is false. Resume runs on every
// appear and is paired with Pause in disappear.
if ((b4xpages._mainpage(ba)._ad_load)==false) { 
b4xpages._mainpage(ba)._loadad();};
b4xpages._mainpage(ba)._adview.Resume();
 };
if (funcoes._isnetworkconnected(ba)) { 
// The interstitial is requested only when the device is online and no ad is ready yet, so ads are
// not loaded twice.
if (_interstitialad.getReady()==Common.False) { 
_interstitialad.LoadAd(ba);
Common.LogImpl("712845074","mwadi load",Common.Colors.Magenta);
 };
 };
 };
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
_mbase = _root;
// The layouts bind the view fields used below, so they must load before any of those fields is
// touched.
_root.LoadLayout("laydetail",ba);
_lbtitulo.setText(BA.ObjectToCharSequence("Últimos Clientes Acessados"));
// The save button is hidden because this page only reads records.
_btngravar3.setVisible(Common.False);
_pdetail.LoadLayout("Layout3",ba);
// The list spans the page down to the banner's top edge, so the banner height must be set afterwards for the
// layout to line up.
scalexy._scaleviewposition(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_clv._asview().getObject())),(int) (0),(int) (_pbanner.getTop()));
if (funcoes._getuserfontscale(ba)>1) { 
funcoes._resetuserfontscale(ba,_pdetailsdlg);};
_adsize = funcoes._getadaptiveadsize(ba);
// Adds a 3 dip gap, converted to pixels. For example, at a density of 2 an ad height of 100 px
// becomes 106 px.
_bannerheight = (int) (_adsize.Height+Common.DipToCurrent((int) (3)));
if (starter._fl_v) { 
// When starter._fl_v is set, the banner panel collapses to zero height.
_bannerheight = (int) (0);};
_pbanner.setHeight(_bannerheight);
// Moves the banner panel so its bottom edge sits at the detail panel's height.
scalexy._setbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pbanner.getObject())),_pdetail.getHeight());
if (funcoes._inttobool(ba,starter._premiumflag)) { 
 }else {
// If initialization throws, the error is only logged. The panel's visibility is then left as the
// layout set it.
try { 
 // developer devices get the test ad unit
if (funcoes._check_device_developer(ba)) { 
_interstitialad.Initialize(ba,"mwadi","ca-app-pub-3940256099942544/1033173712");
 }else {
_interstitialad.Initialize(ba,"mwadi","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
 };
_pbanner.setVisible(Common.True);
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
Common.LogImpl("712910634",BA.ObjectToString(Common.LastException(ba)),0);
 };
 };
if (lg.isLanguageLoaded(ba)==Common.False) { 
lg._selectlanguage(ba);};
funcoes._setcornerradii(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnltopo.getObject())),(float) (5.0),(float) (5.0),(float) (5.0),(float) (5.0),(float) (0),(float) (0),(float) (0),(float) (0));
return "";
}
public String  _b4xpage_disappear() throws Exception{
if (funcoes._inttobool(ba,starter._premiumflag)) { 
 }else {
// RemoveView detaches the shared view, so the next page to appear finds getParent() null and can
// attach it.
if (b4xpages._mainpage(ba)._adview.IsInitialized()) {
b4xpages._mainpage(ba)._adview.Pause();
b4xpages._mainpage(ba)._adview.RemoveView();
 };
 };
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btncancelar3_click() throws Exception{
b4xpages._closepage(ba,this);
return "";
}
public String  _class_globals() throws Exception{
// Runs from innerInitialize and gives every view field a fresh wrapper before a layout binds it.
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_clv = new customlistview();
_btngravar3 = new ButtonWrapper();
_btncancelar3 = new ButtonWrapper();
_pdetail = new PanelWrapper();
_lbtitulo = new LabelWrapper();
_pnltopo = new PanelWrapper();
_interstitialad = new AdViewWrapper.InterstitialAdWrapper();
_pbanner = new PanelWrapper();
_adsize = new starter._adsize();
_bannerheight = 0;
_pdetailsdlg = new PanelWrapper();
return "";
}
public String  _clv_itemclick(int _index,Object _value) throws Exception{
 // the item value is the client id
b4xpages._mainpage(ba)._currentindex = (int) BA.ObjectToNumber(_value);
// The main page reads _currentindex when Page_Display runs, so the index must be set before this
// call.
b4xpages._showpage(ba,"Page_Display");
return "";
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _loadrecentclients() throws Exception{
SQL.CursorWrapper _cursorcliente = null;
int _i = 0;
// The list is cleared first so that repeated appears do not add rows twice. If the query fails,
// the list stays empty.
_clv._clear();
_cursorcliente = new SQL.CursorWrapper();
try { 
_cursorcliente = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT id, codigo, nome, nomesemacento, last_access FROM cliente ORDER BY last_access DESC LIMIT 20").getObject()));
if (_cursorcliente.getRowCount()>0) { 
_cursorcliente.setPosition((int) (0));
{
final int step20 = 1;
// The loop bound is inclusive: with 3 rows, _i takes the values 0, 1 and 2.
final int limit20 = (int) (_cursorcliente.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_cursorcliente.setPosition(_i);
// The client name is the visible text and the id string is the item value that _clv_itemclick
// reads.
_clv._addtextitem(_cursorcliente.GetString("nome"),(Object)(_cursorcliente.GetString("id")));
 }
};
 }else {
// An empty table only shows a toast, and the list stays empty.
Common.ToastMessageShow(BA.ObjectToCharSequence("Não existem registros para consulta!"),Common.False);
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
Common.LogImpl("712976149",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler dados!"+Common.CRLF+"REINICIE O APLICATIVO na tela principal para a leitura correta."),Common.False);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only "B4XPAGE_CREATED" is dispatched directly. Every other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
}
