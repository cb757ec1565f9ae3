/*
 * Runs a sticker-pack picker page. On creation it loads the layout, builds the action bar, and
 * fills the promo labels and a random promo image. Each time the page appears, PreencherStickers
 * empties and refills the grid with eight pack ids chosen by the current date period, greying
 * slots according to _starter._sb_cp or _premiumflag. Tapping an item runs grid_ItemClick, which
 * may stop at network, developer-device or premium checks before storing the id in
 * _starter._tipostk and opening Page_Sticker2. Waits for dialogs and sleeps live in resumable-sub
 * classes whose state field records where execution continues.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Also implements BA.SubDelegator, so callSub below can dispatch some event names directly instead
 * of through the method map in htSubs.
 */
public class pagesticker1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance fills it by reflection in
     * innerInitialize, and later instances reuse that map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only when this instance has none, so calling _initialize again keeps
     * the same ba but still reruns class_globals and resets every field it assigns.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagesticker1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection. Otherwise it is raised as the
        // "class_globals" event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pagesticker1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Keyword helper used for Toast, Rnd, LoadBitmap, Sleep, WaitFor and the True/False constants
  * throughout the class.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root view passed to B4XPage_Created; the layout "laysticker1" is loaded into it.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _pageview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Holds the activity-result proxy created in _startforresult, so the page keeps a reference to it
 * after the activity starts.
 */
public Object _eventhandle = null;
/**
 * Created empty in class_globals but only initialized inside PreencherStickers, which is why
 * _b4xpage_appear checks IsInitialized before clearing it.
 */
public br.com.as2.cadastroclientes.grid _stickergrid = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public br.com.as2.cadastroclientes.clsactionbar _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcomunicado = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcomunicado = null;
/**
 * Reused for each grid slot: every slot reloads it from assets before the slot's colour or grey
 * image is derived from it.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stickerbitmap = null;
/**
 * Asset file name of the promo image, picked at random in _b4xpage_created.
 */
public String _id_app = "";
/**
 * Provides _tograyscale for locked slots. It is initialized at the end of _b4xpage_created, before
 * any fill can run.
 */
public br.com.as2.cadastroclientes.bitmapcreatoreffects _effects = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitulocom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpacotes = null;
/**
 * This field and the module references below are never assigned in this class. The members used
 * through them, such as _funcoes._isnetworkconnected or _starter._tipostk, are reached through
 * null references, which Java allows only for static members.
 */
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroclientes.main_2 _main_2 = null;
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

/**
 * Returns an empty string in all cases. When offline it only shows a long toast. Otherwise it logs
 * an analytics event with tela=Main and shows the page registered as "Page_Assina3".
 * grid_ItemClick calls it when the user picks the premium button.
 */
public String  _opensubscription() throws Exception{
if (__c.False==_funcoes._isnetworkconnected(ba)) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de assinatura!"),__c.True);
// Early exit, so no analytics event is sent and no page is shown without a connection.
if (true) return "";
 };
_starter._analytics.SendEvent("Acesso_Assinatura",__c.createMap(new Object[]{(Object)("tela"),(Object)("Main")}));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
/**
 * Paints the action bar with a solid ColorDrawable in the theme's primary dark colour with corner
 * radius 0. create_actionbar calls it last, after the menu items and title are set.
 */
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d.Initialize(_themecolors._primarydarkcolor,(int) (0));
_actionbar._setbackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
}
/**
 * Runs on every appearance, including the first. The grid is only initialized by
 * PreencherStickers, so on the first appearance the clear is skipped. On later appearances the
 * previous visit's items are removed before the grid is refilled.
 */
public String  _b4xpage_appear() throws Exception{
if (_stickergrid.IsInitialized()) { 
_stickergrid._clearitems();
 };
_preencherstickers();
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Lets the framework ask whether the page may close. The returned resumable sub finishes on its
 * first resume with True, so closing is never refused.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * One-step state machine: state 0 returns True and moves to -1. The -1 case returns null if it is
 * ever resumed again.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.cadastroclientes.pagesticker1 parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagesticker1 parent;
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;
            }
        }
    }
}
/**
 * Order matters: _pageview must hold the root before LoadLayout, and the layout must be loaded
 * before _pnlab, _pinfo, _pcontent and the labels are touched. The action bar is initialized with
 * _pnlab and its height before create_actionbar adds items to it.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _fontsize = 0;
_pageview = _root;
_pageview.LoadLayout("laysticker1",ba);
_themecolors._setstatusbarcolor(ba,_pageview,_themecolors._primarydarkcolor,__c.False);
// The user font scale is reset on the three panels only when it is above 1, so their text does not
// grow past what the layout was built for.
if (_funcoes._getuserfontscale(ba)>1) { 
_funcoes._resetuserfontscale(ba,_pnlab);
_funcoes._resetuserfontscale(ba,_pinfo);
_funcoes._resetuserfontscale(ba,_pcontent);
 };
_actionbar._initialize(ba,_pnlab,__c.True,__c.True,_pnlab.getHeight(),__c.False,this);
_create_actionbar();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The "(8)" suffix is fixed text; it matches the eight ids in each list PreencherStickers builds,
// not a count read at run time.
_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Pacotes Dispon\u00edveis")).Pop().Size((int) (17)).Append(BA.ObjectToCharSequence(" (8)")).PopAll();
_lbpacotes.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbtitulocom.setText(BA.ObjectToCharSequence("Quer mais figurinhas diversas?"));
// The highlighted parts of the promo text are two units larger than the label's own text size. For
// example, a label at 14 gives _fontsize 16.
_fontsize = (int) (_lbcomunicado.getTextSize()+2);
// The first run, "Clique aqui", is bold, larger and RGB(0,0,220). The three Pops close Color, Size
// and Bold before the plain ", confira" text is appended.
_cs.Initialize().Bold().Size(_fontsize).Color(__c.Colors.RGB((int) (0),(int) (0),(int) (220))).Append(BA.ObjectToCharSequence("Clique aqui")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence(", confira")).Bold().Size(_fontsize).Append(BA.ObjectToCharSequence(" e instale nossos apps")).Pop().Pop().Append(BA.ObjectToCharSequence(" com figurinhas exclusivas.")).PopAll();
_lbcomunicado.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Rnd returns a value from the lower bound up to but not including the upper one, so the name runs
// from "anunc-1.webp" to "anunc-9.webp". A draw of 4 gives "anunc-4.webp", loaded from the assets
// folder.
_id_app = "anunc-"+BA.NumberToString(__c.Rnd((int) (1),(int) (10)))+".webp";
_ivcomunicado.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_id_app).getObject()));
_effects._initialize(ba);
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Runs from innerInitialize and gives every view and helper field a fresh, uninitialized wrapper.
 * The view wrappers are then bound to real views by LoadLayout in _b4xpage_created.
 */
public String  _class_globals() throws Exception{
_pageview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_eventhandle = new Object();
_stickergrid = new br.com.as2.cadastroclientes.grid();
_pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
_actionbar = new br.com.as2.cadastroclientes.clsactionbar();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_pinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_lbcomunicado = new anywheresoftware.b4a.objects.LabelWrapper();
_ivcomunicado = new anywheresoftware.b4a.objects.ImageViewWrapper();
_stickerbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_id_app = "";
_effects = new br.com.as2.cadastroclientes.bitmapcreatoreffects();
_lbtitulocom = new anywheresoftware.b4a.objects.LabelWrapper();
_lbpacotes = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Adds the back-arrow item wired to Home_Click. It then positions the title label one panel-height
 * from the left, so the title starts after the square arrow button, and sets its text, colour and
 * size before applying the bar colour.
 */
public String  _create_actionbar() throws Exception{
_actionbar._addmenuitem((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject()),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// the "show" button appears only while the stickers are hidden
if ((b4xpages._mainpage(ba))._gstore._getdefault("ocultasticker",(Object)(__c.True)).equals((Object)(__c.True))) { 
_actionbar._addmenuitem((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ic_eye-off-custom.png").getObject()),"",(byte) (5),(short) (-1),"Exibir_Click","",(int) (0));
 };
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Figurinhas de Atendimento"));
_actionbar._titlelabel.setTextColor(__c.Colors.White);
_actionbar._titlelabel.setTextSize((float) (17));
_actionbar_cor();
return "";
}
/**
 * Writes false under "ocultasticker" in the main page's _gstore and tells the user in red to
 * restart. The action bar is built only from _b4xpage_created, so the eye button stays on this
 * page until it is created again.
 */
public String  _exibir_click(br.com.as2.cadastroclientes.clsactionbar _item,anywheresoftware.b4a.objects.ConcreteViewWrapper _c) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
(b4xpages._mainpage(ba))._gstore._put("ocultasticker",(Object)(__c.False));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Bold().Color(__c.Colors.Red).Append(BA.ObjectToCharSequence("Reinicie o app (Pressionando VOLTAR) para exibir as figurinhas na tela principal")).PopAll();
__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),__c.True);
return "";
}
/**
 * Wraps this page in a JavaObject and calls its getBA method by reflection with no arguments. The
 * returned object is what _startforresult uses to start an activity.
 */
public Object  _getactivityba() throws Exception{
anywheresoftware.b4j.object.JavaObject _joba = null;
_joba = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
return _joba.RunMethod("getBA",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * Entry point for an item tap. It starts the state machine below, which runs until its first
 * dialog wait or until it finishes. _v is the tapped pack id.
 */
public void  _grid_itemclick(Object _v,Object _z) throws Exception{
ResumableSub_grid_ItemClick rsub = new ResumableSub_grid_ItemClick(this,_v,_z);
rsub.resume(ba, null);
}
/**
 * State machine for a tap. It first checks the network when _starter._fl_v is false, then applies
 * the premium gate for pack ids above 1. It logs analytics and opens Page_Sticker2 only if neither
 * check stops it.
 */
public static class ResumableSub_grid_ItemClick extends BA.ResumableSub {
public ResumableSub_grid_ItemClick(br.com.as2.cadastroclientes.pagesticker1 parent,Object _v,Object _z) {
this.parent = parent;
this._v = _v;
this._z = _z;
}
br.com.as2.cadastroclientes.pagesticker1 parent;
Object _v;
Object _z;
/**
 * One builder is created in state 0 and reinitialized for each dialog text.
 */
anywheresoftware.b4a.objects.CSBuilder _cs = null;
/**
 * Answer of the last Msgbox2Async dialog, delivered through result[0] when the msgbox_result wait
 * resumes.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
 if (true) break;

case 1:
this.state = 12;
// The network check and the developer-device check run only when _starter._fl_v is false.
// Otherwise control goes straight to state 12.
if (parent._starter._fl_v==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 11;
// Online devices skip to state 11 and on to 12. Only offline devices see the dialog in state 6.
if (parent._funcoes._isnetworkconnected(ba)==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Ative para acessar o pacote de figurinhas...")).PopAll();
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conex\u00e3o"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(parent.__c.Null)));
// Suspends until the dialog raises msgbox_result. The state is set to 27 first, so the next resume
// reads the answer there.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 27;
return;
case 27:
this.state = 7;
_result = (Integer) result[0];
;
 if (true) break;

case 7:
this.state = 10;
// Reached only after the offline dialog. Devices that _check_device_developer does not report as
// developer devices stop here, and developer devices carry on to state 12 although they are
// offline.
if (parent.__c.Not(parent._funcoes._check_device_developer(ba))==parent.__c.True) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
return;

case 10:
this.state = 11;
;
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = 13;
;
// The grid passes the pack id as _v. It is stored in _starter._tipostk before the premium check
// so that Page_Sticker2 can read it.
parent._starter._tipostk = (int) (BA.ObjectToNumber(_v));
if (true) break;

case 13:
this.state = 26;
// Pack 1 is always free. Higher numbers need _premiumflag to convert to true, or the premium dialog
// is shown.
if (parent._starter._tipostk>1) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 25;
// Only users whose _premiumflag converts to false see the premium dialog. Premium users go through
// state 25 straight to state 26.
if (parent._funcoes._inttobool(ba,parent._starter._premiumflag)==parent.__c.False) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// Long rich-text message: a bold lead-in, a highlighted " VERSÃO PREMIUM " run, a row of five
// larger FontAwesome glyphs in RGB(255,215,0), and a bulleted benefit list at size 14.
_cs.Initialize().Append(BA.ObjectToCharSequence("A ")).Bold().Append(BA.ObjectToCharSequence("instala\u00e7\u00e3o deste pacote de figurinhas")).Pop().Append(BA.ObjectToCharSequence(" s\u00f3 est\u00e1 dispon\u00edvel na ")).BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Size((int) (14)).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("Intelig\u00eancia Artificial")).Pop().Append(BA.ObjectToCharSequence(" para seus neg\u00f3cios")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("e v\u00e1rios recursos adicionais...")).PopAll();
// Button order is positive, cancel, negative. The positive button is given an empty label and only
// "Cancelar" and "Versão PREMIUM" are named.
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Pacote de Figurinhas"),"","Cancelar","Vers\u00e3o PREMIUM",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(parent.__c.Null)));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 28;
return;
case 28:
this.state = 19;
_result = (Integer) result[0];
;
 if (true) break;

case 19:
this.state = 24;
// the negative button carries the premium option
switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL)) {
case 0: {
this.state = 21;
;
 if (true) break;
}
// If the answer is neither NEGATIVE nor CANCEL, no case matches and the state stays 24, which also
// returns. So every answer to the premium dialog ends the tap without opening Page_Sticker2,
// although _starter._tipostk has already been changed.
case 1: {
this.state = 23;
;
 if (true) break;
}
}
;
 if (true) break;

case 21:
this.state = 24;
// The subscription page is opened instead of the sticker page, and the sub ends.
parent._opensubscription();
return;

case 23:
this.state = 24;
return;

case 24:
this.state = 25;
return;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = -1;
;
// The event name carries the pack id. For example, pack 13 logs "Stk_Pacote_13" with no parameter
// map.
parent._starter._analytics.SendEvent("Stk_Pacote_"+BA.NumberToString(parent._starter._tipostk),(anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(),(java.util.Map)(parent.__c.Null)));
(b4xpages._mainpage(ba))._mainpagebusy = parent.__c.True;
// Page_Sticker2 is shown only from this state, after _tipostk is set and the main page's
// _mainpagebusy flag has been raised.
b4xpages._showpage(ba,"Page_Sticker2");
 if (true) break;
            }
        }
    }
}
/**
 * Back-arrow handler from the action bar; it closes this page through B4XPages.
 */
public String  _home_click(br.com.as2.cadastroclientes.clsactionbar _item,anywheresoftware.b4a.objects.ConcreteViewWrapper _c) throws Exception{
b4xpages._closepage(ba,this);
return "";
}
/**
 * Returns this instance, so a caller can chain on the result.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Called through the "ion" event prefix set up in _startforresult when the started activity
 * returns. _args[1] is treated as the returned Intent. A null Intent does nothing, and an Intent
 * carrying "validation_error" has that extra written to the log.
 */
public Object  _ion_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _data = null;
if (_args[(int) (1)]!= null) { 
_data = new anywheresoftware.b4a.objects.IntentWrapper();
_data.setObject((android.content.Intent)(_args[(int) (1)]));
if (_data.HasExtra("validation_error")) { 
__c.LogImpl("7239075336","Validation-Error: "+__c.SmartStringFormatter("",BA.ObjectToString(_data.GetExtra("validation_error"))),0);
 };
 };
return __c.Null;
}
/**
 * Opens a VIEW intent for a market search. The replace turns each "~" into a double quote, so the
 * publisher name is sent as a quoted phrase.
 */
public String  _lbcomunicado_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","market://search?q=pub:~Estudio Modelo~".replace("~","\""));
__c.StartActivity(ba,(Object)(_intent.getObject()));
return "";
}
/**
 * Starts the fill state machine. It returns after the first item is added and the first 100 ms
 * sleep begins, and the remaining slots are added on later resumes.
 */
public void  _preencherstickers() throws Exception{
ResumableSub_PreencherStickers rsub = new ResumableSub_PreencherStickers(this);
rsub.resume(ba, null);
}
/**
 * Fills the grid with eight packs. It picks an id list from the date checks, then for each slot
 * loads the pack's bitmap, name and size entry and adds one grid item. Some slots are greyed, and
 * a 100 ms sleep follows most items.
 */
public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
public ResumableSub_PreencherStickers(br.com.as2.cadastroclientes.pagesticker1 parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagesticker1 parent;
int _cor1 = 0;
/**
 * Image number used for every pack in one fill. Rnd(1,5) gives 1 to 4, so each pack shows the same
 * numbered image as the others in that run.
 */
int _r = 0;
/**
 * The eight pack ids for this fill, in display order.
 */
anywheresoftware.b4a.objects.collections.List _lst = null;
/**
 * Bitmap actually added to the grid: either the loaded image as is or its grayscale copy.
 */
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _greyimage = null;
String _tamanho = "";
/**
 * Parts of the pack's size entry split on commas. Index 1 is used as the count and index 0 follows
 * it in the subtitle, so each entry needs at least two parts.
 */
String[] _numbers = null;
int _id = 0;
int _idx = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._stickerbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cor1 = 0;
// The grid is initialized again on every fill, bound to _pcontent with this page as its event
// target. That is where grid_ItemClick events come from.
parent._stickergrid._initialize(ba,parent,parent._pcontent,(int) (2),parent.__c.DipToCurrent((int) (10)),(int) (16),parent.__c.Colors.Blue,parent.__c.Colors.White,parent.__c.DipToCurrent((int) (2)),parent.__c.True);
_r = 0;
_r = parent.__c.Rnd((int) (1),(int) (5));
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
if (true) break;

case 1:
// The date checks run in this order, and the first match wins. Each choice changes only the second
// pack id (or, in the _isperiododiapais case, also drops 2 and adds 8). The last branch uses 18
// when no period matches.
this.state = 20;
if (parent._funcoes._isperiodohalloween(ba)) { 
this.state = 3;
}else {
this.state = 5;
if (parent._funcoes._isperiododiacriancasprofessores(ba)) { 
this.state = 5;
}else {
this.state = 7;
if (parent._funcoes._isperiododiamulher(ba)) { 
this.state = 7;
}else {
this.state = 9;
if (parent._funcoes._isperiodonatal(ba)) { 
this.state = 9;
}else {
this.state = 11;
if (parent._funcoes._isblackfridayperiod(ba)) { 
this.state = 11;
}else {
this.state = 13;
if (parent._funcoes._isperiododiacliente(ba)) { 
this.state = 13;
}else {
this.state = 15;
if (parent._funcoes._isperiododiapais(ba)) { 
this.state = 15;
}else {
this.state = 17;
if (parent._funcoes._isperiododianamorados(ba)) { 
this.state = 17;
}else 
{this.state = 19;
}}}}}}}}if (true) break;

case 3:
this.state = 20;
// Every list keeps 1 first and then 13, 14, 4, 5 and 6 in fixed places; only the pack in slot two
// changes from branch to branch.
_lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (17),(int) (13),(int) (14),(int) (2),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 5:
this.state = 20;
_lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (16),(int) (13),(int) (14),(int) (2),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 7:
this.state = 20;
_lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (12),(int) (13),(int) (14),(int) (2),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 9:
this.state = 20;
_lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (11),(int) (13),(int) (14),(int) (2),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 11:
this.state = 20;
_lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (10),(int) (13),(int) (14),(int) (2),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 13:
this.state = 20;
_lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (9),(int) (13),(int) (14),(int) (2),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 15:
this.state = 20;
// The only list without pack 2: 15 and 8 take slots two and three, shifting 13 and 14 one place
// later.
_lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (15),(int) (8),(int) (13),(int) (14),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 17:
this.state = 20;
_lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (7),(int) (13),(int) (14),(int) (2),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 19:
this.state = 20;
_lst = parent.__c.ArrayToList(new int[]{(int) (1),(int) (18),(int) (13),(int) (14),(int) (2),(int) (4),(int) (5),(int) (6)});
 if (true) break;

case 20:
this.state = 21;
;
_greyimage = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_tamanho = "";
_numbers = new String[(int) (0)];
java.util.Arrays.fill(_numbers,"");
_id = 0;
_idx = 0;
// Ids are one-based while _starter._sizes and _starter._names are indexed from zero, hence _id-1.
// For example, id 13 reads entry 12 from both lists.
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (0))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._starter._sizes.Get(_idx));
_numbers = parent.__c.Regex.Split(",",_tamanho);
// Images live in assets under a folder per pack id. For example, id 13 with _r 2 loads
// "13/2.webp".
parent._stickerbitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
_cor1 = parent.__c.Colors.Blue;
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject()));
// The first slot is always shown in colour (blue) and never checks _sb_cp or _premiumflag.
parent._stickergrid._additem(_id,BA.ObjectToString(parent._starter._names.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(_greyimage.getObject())));
// The 100 ms pause lets the UI show each item before the next one is built. The state is set to 67
// first, so the resume continues by loading slot two's data.
parent.__c.Sleep(ba,this,(int) (100));
this.state = 67;
return;
case 67:
this.state = 21;
;
// The data for the next slot is read right after the pause and before its greying check, so the
// check in state 21 applies to pack _lst(1). The same pattern repeats for each later slot.
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (1))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._starter._sizes.Get(_idx));
_numbers = parent.__c.Regex.Split(",",_tamanho);
parent._stickerbitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 21:
this.state = 26;
// Slots 2, 4, 6, 7 and 8 are greyed when _sb_cp is false. Slots 3 and 5 use _premiumflag instead.
// Greyed slots get a grayscale bitmap and a gray colour.
if (parent._starter._sb_cp==parent.__c.False) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
// The grayscale copy replaces the bitmap for this slot only. _stickerbitmap itself is reloaded for
// the next slot.
_greyimage = parent._effects._tograyscale((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject())));
_cor1 = parent.__c.Colors.Gray;
 if (true) break;

case 25:
this.state = 26;
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject()));
_cor1 = parent.__c.Colors.Blue;
 if (true) break;

case 26:
this.state = 27;
;
parent._stickergrid._additem(_id,BA.ObjectToString(parent._starter._names.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(_greyimage.getObject())));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 68;
return;
case 68:
this.state = 27;
;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (2))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._starter._sizes.Get(_idx));
_numbers = parent.__c.Regex.Split(",",_tamanho);
parent._stickerbitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 27:
this.state = 32;
// Slot three uses the premium flag rather than _sb_cp, so for a user without premium it is greyed
// even when _sb_cp is true.
if (parent._funcoes._inttobool(ba,parent._starter._premiumflag)==parent.__c.False) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
_greyimage = parent._effects._tograyscale((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject())));
_cor1 = parent.__c.Colors.Gray;
 if (true) break;

case 31:
this.state = 32;
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject()));
_cor1 = parent.__c.Colors.Blue;
 if (true) break;

case 32:
this.state = 33;
;
parent._stickergrid._additem(_id,BA.ObjectToString(parent._starter._names.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(_greyimage.getObject())));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 69;
return;
case 69:
this.state = 33;
;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (3))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._starter._sizes.Get(_idx));
_numbers = parent.__c.Regex.Split(",",_tamanho);
parent._stickerbitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 33:
this.state = 38;
if (parent._starter._sb_cp==parent.__c.False) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
_greyimage = parent._effects._tograyscale((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject())));
_cor1 = parent.__c.Colors.Gray;
 if (true) break;

case 37:
this.state = 38;
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject()));
_cor1 = parent.__c.Colors.Blue;
 if (true) break;

case 38:
this.state = 39;
;
parent._stickergrid._additem(_id,BA.ObjectToString(parent._starter._names.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(_greyimage.getObject())));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 70;
return;
case 70:
this.state = 39;
;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (4))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._starter._sizes.Get(_idx));
_numbers = parent.__c.Regex.Split(",",_tamanho);
parent._stickerbitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 39:
this.state = 44;
// Slot five, pack 2 in most lists, follows the same premium rule as slot three.
if (parent._funcoes._inttobool(ba,parent._starter._premiumflag)==parent.__c.False) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 44;
_greyimage = parent._effects._tograyscale((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject())));
_cor1 = parent.__c.Colors.Gray;
 if (true) break;

case 43:
this.state = 44;
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject()));
_cor1 = parent.__c.Colors.Blue;
 if (true) break;

case 44:
this.state = 45;
;
parent._stickergrid._additem(_id,BA.ObjectToString(parent._starter._names.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(_greyimage.getObject())));
parent.__c.Sleep(ba,this,(int) (100));
this.state = 71;
return;
case 71:
this.state = 45;
;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (5))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._starter._sizes.Get(_idx));
_numbers = parent.__c.Regex.Split(",",_tamanho);
parent._stickerbitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 45:
this.state = 50;
if (parent._starter._sb_cp==parent.__c.False) { 
this.state = 47;
}else {
this.state = 49;
}if (true) break;

case 47:
this.state = 50;
_greyimage = parent._effects._tograyscale((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject())));
_cor1 = parent.__c.Colors.Gray;
 if (true) break;

case 49:
this.state = 50;
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject()));
_cor1 = parent.__c.Colors.Blue;
 if (true) break;

case 50:
this.state = 51;
;
// No pause follows slot six. Control goes straight to the size check for the last two slots.
parent._stickergrid._additem(_id,BA.ObjectToString(parent._starter._names.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(_greyimage.getObject())));
 if (true) break;

case 51:
this.state = 66;
// Every list built above has eight ids, so this holds on each fill and slots seven and eight are
// always added.
if (_lst.getSize()>6) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (6))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._starter._sizes.Get(_idx));
_numbers = parent.__c.Regex.Split(",",_tamanho);
parent._stickerbitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 54:
this.state = 59;
if (parent._starter._sb_cp==parent.__c.False) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
_greyimage = parent._effects._tograyscale((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject())));
_cor1 = parent.__c.Colors.Gray;
 if (true) break;

case 58:
this.state = 59;
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject()));
_cor1 = parent.__c.Colors.Blue;
 if (true) break;

case 59:
this.state = 60;
;
// Slot seven is added and slot eight's data is loaded at once, with no sleep between them.
parent._stickergrid._additem(_id,BA.ObjectToString(parent._starter._names.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(_greyimage.getObject())));
_id = (int) (BA.ObjectToNumber(_lst.Get((int) (7))));
_idx = (int) (_id-1);
_tamanho = BA.ObjectToString(parent._starter._sizes.Get(_idx));
_numbers = parent.__c.Regex.Split(",",_tamanho);
parent._stickerbitmap.Initialize(parent.__c.File.getDirAssets(),BA.NumberToString(_id)+"/"+BA.NumberToString(_r)+".webp");
if (true) break;

case 60:
this.state = 65;
if (parent._starter._sb_cp==parent.__c.False) { 
this.state = 62;
}else {
this.state = 64;
}if (true) break;

case 62:
this.state = 65;
_greyimage = parent._effects._tograyscale((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject())));
_cor1 = parent.__c.Colors.Gray;
 if (true) break;

case 64:
this.state = 65;
_greyimage = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(),(android.graphics.Bitmap)(parent._stickerbitmap.getObject()));
_cor1 = parent.__c.Colors.Blue;
 if (true) break;

case 65:
this.state = 66;
;
parent._stickergrid._additem(_id,BA.ObjectToString(parent._starter._names.Get(_idx)),_numbers[(int) (1)]+" figurinhas, "+_numbers[(int) (0)],_cor1,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(_greyimage.getObject())));
 if (true) break;

case 66:
// End of the fill. No value is returned to _preencherstickers, which has already returned.
this.state = -1;
;
if (true) break;
            }
        }
    }
}
/**
 * Empty target for the "msgbox_result" waits in grid_ItemClick. The answer reaches the waiting
 * state machine through result[0], not through this body.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Requires a working activity BA from _getactivityba. The IOnActivityResult proxy is created with
 * the "ion" prefix, so the result arrives in _ion_event. Keeping it in _eventhandle holds a
 * reference after startActivityForResult returns.
 */
public String  _startforresult(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getactivityba());
_eventhandle = _jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",__c.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_eventhandle,_intent.getObject()});
return "";
}
/**
 * Sets the sender before dispatching, so the called sub sees the caller as its sender. Only
 * B4XPAGE_CREATED is matched here, and every other name gets SubNotFound.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
