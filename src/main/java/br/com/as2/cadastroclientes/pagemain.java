/*
 * Drives the home screen of a client-registry app built on B4XPages. It builds the action bar, a
 * side drawer menu, a draggable bottom card with reorderable shortcut buttons, and a scrolling
 * list of content blocks, then answers taps by opening other pages, dialogs, mail or browser
 * intents. Persistent flags live in the main page's _gstore key-value store and the shortcut order
 * in _kvs_clv; per-process state such as plan flags, chart rows and holiday lists sits in fields
 * of the starter module. Setup runs in a fixed order: _initialize, then _class_globals to create
 * wrappers, then B4XPage_Created with _initdefaults before _criar_tela. Flows that wait for a
 * dialog, an activity result or a sleep are nested ResumableSub classes. Each one's resume method
 * runs a state switch until it registers a WaitFor or Sleep and returns, then continues when that
 * event fires.
 */
package br.com.as2.cadastroclientes;
import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can call event subs by name through callSub, which
 * handles two names directly and reports SubNotFound for every other name.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Name-to-method map shared by every instance. The first _initialize fills it through loadHtSubs,
 * and later instances hand the cached map to the BA constructor instead of scanning the class
 * again.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates this object's BA on the first call only, then runs _class_globals so every wrapper field
 * holds a fresh object before any event sub can touch it. A second call keeps the BA but runs
 * _class_globals again, resetting the fields.
 */
private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagemain");
                    // True only for the first instance in the process, because htSubs is static
                    // and is assigned right after the load.
                    if (htSubs == null) {
                        ba.loadHtSubs(this.getClass());
                        htSubs = ba.htSubs;
                    }
          
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event on the BA. Either path ends in the same field initialization.
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", pagemain.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 /**
  * Holder for the keyword helpers; the resumable subs reach constants and calls such as
  * ToastMessageShow, Msgbox2Async, Colors and DialogResponse through parent.__c.
  */
 public Common __c = null;
 /**
  * Root view of this page, received in B4XPage_Created. The main1 layout loads into it, and the
  * review dialog, the drawer and the backup snackbar are attached to it.
  */
 public B4XViewWrapper _pagepanelview = null;
 public B4XViewWrapper.XUI _xui = null;
/**
 * X position where the last touch on _pcontent went down; _pcontent_touch compares the lift-off
 * position against it to detect a left swipe.
 */
public  float _swipestartx = 0f;
public  float _swipestarty = 0f;
    /**
     * X position where the last touch on _pcontent was lifted, stored just before the swipe test.
     */
    public float _touchendx = 0.0F;
/**
 * Index of the page currently shown, starting at the first page.
 */
    // Counts back presses that were not consumed by an open view
public int _currentpageindex = 0;
/**
 * Host panel for the action bar. _cria_actionbar loads layActionBar into it, and its height is
 * passed to the drawer when the drawer is created.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncadastro = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnagenda = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndica = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnextra = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncontatos = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrelat = null;
/**
 * Content panel of the bottom card. createBottomCard hands it to the card, and a left swipe on it
 * triggers the next-card jump.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
/**
 * The numbered panels are recolored by _applythemecolor, which leaves _pnl5 untouched.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl3 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl4 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl5 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcadastro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcontatos = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcalendario = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbrelat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdica1 = null;
/**
 * Draws a count badge on a view; _updatedailyagenda uses it to put today's contact count on the
 * agenda button.
 */
public badger _badgerhelper = null;
/**
 * Backup reminder created by showBackupSnackbar with the event prefix "snack". While it is
 * showing, the close request refuses to leave the page.
 */
public assnackbar _snackbar = null;
/**
 * Gauge widget that _updatedaygauge fills with the current day of the month.
 */
public gaugesleeptimer _gaugesleeptimer1 = null;
public anywheresoftware.b4a.objects.Accessibility _accessibility = null;
/**
 * Intent rebuilt from scratch each time the share-app menu entry is chosen.
 */
public anywheresoftware.b4a.objects.IntentWrapper _intent = null;
/**
 * Searchable list for the business-activity picker; it is restyled, cleared and refilled on every
 * click.
 */
public b4xsearchtemplate2 _searchtemplate = null;
/**
 * Single-choice list for the business-type picker.
 */
public b4xlisttemplate _listtemplateone = null;
/**
 * Single-choice list for the objective picker.
 */
public b4xlisttemplate _listtemplatetwo = null;
/**
 * Dialog that hosts the three profile pickers. _criar_tela binds it to _profileview, so the
 * pickers open over the profile panel, and the close request dismisses it first when visible.
 */
public b4xdialog _dialog = null;
/**
 * The same view as _pnlperfil, wrapped as a B4XView and used only as the parent for _dialog.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _profileview = null;
/**
 * The pickers write their choice into the texts of _btntiponegocio, _btntipoatividade and
 * _btntipoobjetivo. _btnconfirmar4_click reads those texts back as the values saved in the perfil
 * table.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btntiponegocio = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntipoatividade = null;
/**
 * Profile form panel. While it is visible, back press and cancel hide it instead of leaving the
 * page.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlperfil = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3rodape1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3rodape2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3topo = null;
/**
 * Birthday icon. _refreshdailycounters shows it when starter._niv_dia is positive; nothing in this
 * class hides it again.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _ivbirthday = null;
/**
 * Cash icon, shown when starter._parc_dia counts payments due today.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcash = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlactionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitleab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdir1a = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdir2a = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivbtnmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivdir1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndir2 = null;
/**
 * Tap target laid over _ivdir1 that opens the subscription page; hidden when starter._sb_cp is
 * true.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btndir1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivdir2 = null;
/**
 * Left drawer, created in _criar_tela after the main layout exists. It is toggled by
 * _btnmenu_click and closed first by the close request and by several buttons before they
 * navigate.
 */
public b4xdrawer _drawer = null;
/**
 * Side menu list. Each item carries a numeric value that ResumableSub_clvMenu_ItemClick maps to an
 * action.
 */
public b4a.example3.customlistview _clvmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnotificacao = null;
/**
 * TEXTO and VIDEO tip labels. They are B4XViews so SetColorAndBorder can gray them once a tip is
 * opened; code checks IsInitialized because they come from a loaded layout.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _lbdicatexto = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbdicavideo = null;
/**
 * Text under the objective picker. _criar_tela sets a promotional text, and choosing an objective
 * replaces it with that objective's description in blue.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbinfocdc = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcdc4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntipoobjetivo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtipoatividade = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtiponegocio = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtipoobjetivo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnovografico = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackground = null;
/**
 * Panel that ResumableSub_CreateBarsTab draws the bar chart into; clicking it opens the daily
 * summary.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlbars = null;
/**
 * Calendar in the calendar block. openDicaPage configures it and ResumableSub_FillCalendar adds
 * the colored events.
 */
public ascalendaradvanced _ascalendaradvanced1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdica2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatagrafico = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfocalendar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsubscribe = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivblocodica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbblocodica = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnblocodica = null;
/**
 * Which promotional tip the tip block shows: 0 the ad-free offer, 1 the desktop product, 2 an
 * internal tip. _btnblocodica_click dispatches on the same value.
 */
public int _num_dica = 0;
/**
 * Description of the internal tip picked by _dica_interna, shown by _info_dicas.
 */
public String _txt_dica = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnfechacal = null;
public anywheresoftware.b4a.objects.PanelWrapper _pstickers = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstick1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pblocodicas = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsubscribe = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbloco1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbloco2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcalendar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatacal = null;
public anywheresoftware.b4a.objects.PanelWrapper _presumo = null;
/**
 * BBCode view filled by the data-transfer help dialog; link taps arrive in
 * _bbcodeview1_linkclicked.
 */
public bbcodeview _bbcodeview1 = null;
/**
 * Text engine the BBCode view renders with; it is initialized on _pnlpageusar before the text is
 * set.
 */
public bctextengine _textengine = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpageusar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlavaliacao = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbavaliar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsubscribe = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbtipo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbresumo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _xlbl_back2currentday = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbadvcalendar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu4 = null;
/**
 * Round button that toggles the bottom card. Its text is an icon-font glyph switched between two
 * code points by _showbottomcard and _closemenu.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _btnmenu3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtnrodape2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtnrodape = null;
public boolean _mostra_aviso = false;
/**
 * Holds the activity-result event proxy created by openActivityForResult, so a field references it
 * while the started activity runs.
 */
public Object _xextra = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtchat = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtxtchat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtchat2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pchat = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcompartilha1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcompartilha1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncompartilha1 = null;
/**
 * Dialog that shows the rating panel. The rating buttons and the close request close it with the
 * value -3.
 */
public b4xdialog _confirmdialog = null;
/**
 * Panel built from laydialogreview each time the review prompt opens.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _confirmpanel = null;
/**
 * Star bar; each change relabels _btnavaliar.
 */
public asratingbar _asratingbar1 = null;
/**
 * Review send button. Its text, "Avaliar" or "Enviar", decides between the store page and a
 * feedback mail.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnavaliar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfeedback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgostando1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndepois = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pblocograf = null;
/**
 * Draggable bottom card holding _pcontent; _showbottomcard shows it and _closemenu hides it.
 */
public asdraggablebottomcard _bottomcard2 = null;
/**
 * Vertical list of home blocks, appended by _criar_tela in this order: rating, chat, shortcuts,
 * share, subscription, chart, calendar and tip. The rating, share and subscription blocks depend
 * on conditions.
 */
public b4a.example3.customlistview _clv2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pscreen = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlatalhos = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlnovorecurso = null;
/**
 * Shortcut list inside the bottom card. Each cell panel's tag is the item id.
 */
public b4a.example3.customlistview _clvbotoes = null;
/**
 * Ids of the seven shortcut items. They are the entries of the saved order list and the values
 * _clvbotoes_itemclick switches on, so renaming one drops its saved position: _refreshbuttons
 * removes the old id and appends the new one at the end.
 */
public String _id_novo = "";
public String _id_rapido = "";
public String _id_ultimos = "";
public String _id_chat = "";
public String _id_share = "";
public String _id_resumo = "";
public String _id_sticker = "";
/**
 * Key-value file clv_ordem.dat holding one key, "ordem", the list of shortcut ids in display
 * order.
 */
public keyvaluestore _kvs_clv = null;
/**
 * Next-card arrow. Its glyph flips between two code points as the list jumps between the first and
 * last card.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _btnnextcard = null;
/**
 * Left drawer panel whose background follows the theme.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pleftmenu = null;
/**
 * Module references that stay null. Every call through them, such as parent._funcoes._inttobool,
 * goes to a static method, which Java resolves without an instance.
 */
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public dbutils _dbutils = null;
public keeprunningservice _keeprunningservice = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public b4a.example.dateutils _dateutils = null;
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
/**
 * Starts the share-data flow. The method returns at the flow's first wait, and the rest runs when
 * the message box closes.
 */
public void  _abre_compartilhamento() throws Exception{
ResumableSub_AbreCompartilhamento rsub = new ResumableSub_AbreCompartilhamento(this);
rsub.resume(ba, null);
}
/**
 * _currenttype is set before ShowPage, so it is already in place when Page_Cadmsg appears.
 */
public String  _abre_mensagem() throws Exception{
b4xpages._mainpage(ba)._currenttype = "Mensagem";
b4xpages._showpage(ba,"Page_Cadmsg");
return "";
}
/**
 * Starts the task-page flow, which warns when offline.
 */
public void  _abre_tarefas() throws Exception{
ResumableSub_AbreTarefas rsub = new ResumableSub_AbreTarefas(this);
rsub.resume(ba, null);
}
/**
 * Starts the privacy-policy flow.
 */
public void  _abrir_politica() throws Exception{
ResumableSub_Abrir_Politica rsub = new ResumableSub_Abrir_Politica(this);
rsub.resume(ba, null);
}
/**
 * Opens the subscription page. It is reached from the premium button, the subscribe block, the
 * side menu and the premium offers of the profile and calendar flows.
 */
public String  _abrir_assinatura() throws Exception{
// The subscription page needs an internet connection
if (!funcoes._isnetworkconnected(ba)) {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de assinatura!"),__c.True);
return "";
}
// The analytics event is sent only after the connection check passes; tela=Main records which
// screen opened the page.
starter._analytics.SendEvent("Acesso_Assinatura",__c.createMap(new Object[] {(Object)("tela"),(Object)("Main")}));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
/**
 * Starts the manual flow, which asks before downloading.
 */
public void  _abrir_manual() throws Exception{
ResumableSub_AbrirManual rsub = new ResumableSub_AbrirManual(this);
rsub.resume(ba, null);
}
/**
 * Shows the business-profile form at the page's top-left corner and fills the three pickers from
 * the first perfil row, if one exists.
 */
public String  _carrega_perfil() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapperfil = null;
_pnlperfil.setLeft((int) (0));
_pnlperfil.setTop((int) (0));
_pnlperfil.SetVisibleAnimated((int) (100),__c.True);
// Counts with an empty filter; with zero rows the pickers keep whatever text they already hold.
if (dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"perfil","")>0L) { 
_mapperfil = new anywheresoftware.b4a.objects.collections.Map();
// ExecuteMap returns the first row's columns as a map; the check below covers both a null and an
// uninitialized result.
_mapperfil = dbutils._executemap(ba,b4xpages._mainpage(ba)._databasesql,"SELECT tipo_empresa, atividade, segmento FROM perfil",(String[]) __c.Null);
if (_mapperfil != null && _mapperfil.IsInitialized()) { 
_btntiponegocio.setText(BA.ObjectToCharSequence(_mapperfil.Get((Object)("tipo_empresa"))));
_btntipoatividade.setText(BA.ObjectToCharSequence(_mapperfil.Get((Object)("atividade"))));
_btntipoobjetivo.setText(BA.ObjectToCharSequence(_mapperfil.Get((Object)("segmento"))));
// Objective texts of five characters or fewer, including an empty one, leave _lbinfocdc unchanged.
// Longer ones, such as "Organizar clientes" (18 characters), show that objective's description in
// blue.
if (_btntipoobjetivo.getText().length()>5) { 
_lbinfocdc.setText(BA.ObjectToCharSequence(funcoes._getgoaldescription(ba,_btntipoobjetivo.getText())));
_lbinfocdc.setTextColor(_xui.Color_RGB((int) (0),(int) (0),(int) (205)));
 };
 };
 };
return "";
}
/**
 * Starts the user-profile flow, which offers premium to users without the premium flag.
 */
public void  _abrir_perfil_usuario() throws Exception{
ResumableSub_AbrirPerfilUsuario rsub = new ResumableSub_AbrirPerfilUsuario(this);
rsub.resume(ba, null);
}
/**
 * Opens the client listing in "Cadastro" mode.
 */
public String  _openregisterpage() throws Exception{
CSBuilder _sb = null;
// The entry log is written only on developer devices.
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("74718593","(DEV) AcessarCadastro",0);};
// the free version needs an internet connection; developer devices may go on anyway
if (starter._fl_v== Common.False) { 
// Only the free version (starter._fl_v false) is checked for a connection.
if (funcoes._isnetworkconnected(ba)==Common.False) { 
_sb = new CSBuilder();
_sb.Initialize().Bold().Color((int) (0xffff0000)).Append(BA.ObjectToCharSequence("É necessário internet na versão GRATUITA!")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_sb.getObject()),Common.False);
if (Common.Not(funcoes._check_device_developer(ba))) { 
// Developer devices skip this return and reach the listing even offline.
if (true) return "";};
 };
 };
// The SQL is the same one _btncontatos_click uses; only the _currenttype value differs between the
// two entry points.
b4xpages._mainpage(ba)._currenttype = "Cadastro";
// Rows are ordered by nomesemacento with SQLite's case-insensitive collation.
b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, apelido, campo1, nomesemacento FROM cliente ORDER BY nomesemacento COLLATE nocase";
b4xpages._showpage(ba,"Page_Listagem");
return "";
}
/**
 * Repaints the action bar and home panels from the color fields currently held by themecolors.
 * _colorname is only logged and then stored under color_theme, so the caller must set the theme
 * with themecolors._setthemebyname first for the stored name and the colors to match.
 */
public String  _applythemecolor(String _colorname) throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("79043969","(DEV) AlterarCorTema: "+_colorname,(int) (0xff00ff00));};
_pnlactionbar.setColor(themecolors._primarydarkcolor);
// Border width 0 means no border is drawn; the last value is the corner radius, 5dip here.
_pnl1.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnl2.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnl3.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnl4.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnl6.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnlatalhos.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
// _pnlmenu and the chart block use the primary color with a 6dip radius.
_pnlmenu.SetColorAndBorder(themecolors._primarycolor,(int) (0),(int) (0),Common.DipToCurrent((int) (6)));
_pblocograf.SetColorAndBorder(themecolors._primarycolor,(int) (0),(int) (0),Common.DipToCurrent((int) (6)));
_lbtipo.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_lbresumo.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_lbresumo.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_xlbl_back2currentday.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_lbadvcalendar.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
// The tip labels come from a loaded layout and may not exist yet, so each is checked first.
if (_lbdicatexto.IsInitialized()) { 
// Border width 0 with a 38dip radius gives a pill shape.
_lbdicatexto.SetColorAndBorder(themecolors._button3,(int) (0),(int) (-1),Common.DipToCurrent((int) (38)));};
if (_lbdicavideo.IsInitialized()) { 
_lbdicavideo.SetColorAndBorder(themecolors._button3,(int) (0),(int) (-1),Common.DipToCurrent((int) (38)));};
// A 3dip white border with a 48dip radius makes the toggle button round.
_btnmenu3.SetColorAndBorder(themecolors._button1,Common.DipToCurrent((int) (3)),Colors.White,Common.DipToCurrent((int) (48)));
_pnlbtnrodape2.setColor(themecolors._primarydarkcolor);
// remember the chosen theme
b4xpages._mainpage(ba)._gstore._put("color_theme",(Object)(_colorname));
return "";
}
/**
 * Relabels the review button as the user moves the stars. Below 4 it says "Enviar" and leads to
 * the feedback mail; 4 or 5 it says "Avaliar" and opens the store. For example, 3 stars gives
 * "Enviar".
 */
public String  _asratingbar1_ratingchange(int _rating) throws Exception{
// Any rating change enables the button.
_btnavaliar.setEnabled(Common.True);
if (_rating<4) { 
_btnavaliar.setText(BA.ObjectToCharSequence("Enviar"));
 }else {
_btnavaliar.setText(BA.ObjectToCharSequence("Avaliar"));
 };
return "";
}
/**
 * Final rating event; nothing is needed here because ratingchange already set the button.
 */
public String  _asratingbar1_ratingchanged(int _rating) throws Exception{
return "";
}
/**
 * Counts contact rows dated today and, when any exist, shows the count as a blue badge on the
 * given button.
 */
public String  _updatedailyagenda(ButtonWrapper _button_view) throws Exception{
SQL.ResultSetWrapper _res = null;
 int _totaldia = 0;
// counts today's contacts and shows the count as a badge on the button
try {
_res = new SQL.ResultSetWrapper();
_res = new SQL.ResultSetWrapper();
// Today is formatted by funcoes._returndateformat_yyyy_mm_dd to match the stored datacontato text.
// COUNT(*) returns exactly one row, so row 0 is read.
_res = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_res, b4xpages._mainpage(ba)._databasesql.ExecQuery("SELECT COUNT(*) AS total FROM contato WHERE datacontato = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.getNow()))+"'"));
if (_res.getRowCount()>0) { 
_res.setPosition((int) (0));};
_totaldia = _res.GetInt("total");
_res.Close();
 } 
       catch (Exception e57) {
			// On failure a toast is shown and _totaldia stays 0, so no badge is drawn.
			ba.setLastException(e57);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar Agenda do Dia."+"\n"+"Contate nosso suporte!"),Common.False);
Common.LogImpl("73866633",BA.ObjectToString(Common.LastException(ba)),0);
 };
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("73866637","(DEV) AtualizaAgendaDia",Colors.Magenta);
Common.LogImpl("73866638","(DEV) totaldia: "+BA.NumberToString(_totaldia),Colors.Magenta);};
// With a zero count no badge call is made.
if (_totaldia>0) { 
try {
// The button is rewrapped as a B4XView because the badger takes that type.
_badgerhelper._setbadge((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_button_view.getObject()))),_totaldia,Colors.RGB((int) (10),(int) (90),(int) (150)));
 } 
       catch (Exception e66) {
			ba.setLastException(e66);
Common.LogImpl("73866645",BA.ObjectToString(Common.LastException(ba)),0);
 };
 };
return "";
}
/**
 * Fills the chat banner with a random sales topic and one of nine slogans, and loads one of four
 * banner images.
 */
public String  _loadchatbanner() throws Exception{
String _fina_item = "";
List _list_chat = null;
int _index = 0;
CSBuilder _csb = null;
int _numero_banner = 0;
_fina_item = "";
// Topic chosen by funcoes; it becomes the banner's yellow second line.
_fina_item = funcoes._getrandomsalestopic(ba);
_list_chat = new List();
_list_chat.Initialize();
_list_chat.Add((Object)("Ferramenta de IA para aumentar a eficiência e os lucros"));
_list_chat.Add((Object)("Identifique oportunidades de novos negócios"));
_list_chat.Add((Object)("Inteligência artificial para alavancar os seus negócios"));
_list_chat.Add((Object)("Inteligência para a sua gestão e o financeiro"));
_list_chat.Add((Object)("Use o potencial da IA para impulsionar sua criatividade"));
_list_chat.Add((Object)("Uma poderosa aliada para uso em diversos setores"));
_list_chat.Add((Object)("Impulsione a criatividade e eficiência em várias áreas"));
_list_chat.Add((Object)("Uma força para ajudar em diferentes áreas do seu negócio"));
_list_chat.Add((Object)("Aumente a eficiência e precisão na gestão empresarial"));
// Rnd's upper bound is exclusive, so with nine slogans the index runs from 0 to 8.
_index = Common.Rnd((int) (0),_list_chat.getSize());
// styled banner text: title, topic and a random slogan
_csb = new CSBuilder();
_csb.Initialize();
_csb.Size((int) (20)).Color(Colors.White);
_csb.Typeface(TypefaceWrapper.LoadFromAssets("technasans.ttf"));
// The three Pops close Size, Color and Typeface, so the following lines start from the default
// style.
_csb.Append(BA.ObjectToCharSequence("Inteligência para o seu Negócio")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csb.Bold().Size((int) (18)).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(_fina_item)).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csb.Bold().Color(Colors.White).Size((int) (15)).Append(BA.ObjectToCharSequence(_list_chat.Get(_index)));
_csb.PopAll();
// The label belongs to the chat block and is checked before use.
if (_lbtxtchat.IsInitialized()) { 
_lbtxtchat.setText(BA.ObjectToCharSequence(_csb.getObject()));};
// Rnd(1, 5) gives 1 to 4, so the file is one of banner_600_1.jpg through banner_600_4.jpg.
_numero_banner = Common.Rnd((int) (1),(int) (5));
_ivtxtchat.setBitmap(Common.LoadBitmap(File.getDirAssets(),"chat/banner_600_"+BA.NumberToString(_numero_banner)+".jpg").getObject());
return "";
}
/**
 * Refreshes the day counters kept in starter (agenda badge, birthdays, due and received payments)
 * and shows the birthday and cash icons when their counts are positive. The Appear flow calls it
 * when starter._atualiza_dados is set.
 */
public String  _refreshdailycounters() throws Exception{
try {
// The agenda badge is drawn on _btnagenda.
_updatedailyagenda(_btnagenda);
starter._niv_dia = funcoes._countbirthdaystoday(ba);
Common.LogImpl("73801094","niv: "+BA.NumberToString(starter._niv_dia),0);
if (starter._niv_dia>0) { 
_ivbirthday.setVisible(Common.True);};
starter._parc_dia = funcoes._countduetoday(ba);
Common.LogImpl("73801100","parc: "+BA.NumberToString(starter._parc_dia),0);
// The received count is stored and logged but drives no icon here.
starter._rec_dia = funcoes._countreceivedtoday(ba);
Common.LogImpl("73801102","rec: "+BA.NumberToString(starter._rec_dia),0);
if (starter._parc_dia>0) { 
_ivcash.setVisible(Common.True);};
 } 
       catch (Exception e18) {
			// A failure in any step skips the rest; counters already written to starter keep their
			// new values.
			ba.setLastException(e18);
Common.LogImpl("73801107",Common.LastException(ba).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao atualizar registros do dia."+"\n"+"Contate o suporte!"),Common.False);
 };
return "";
}
/**
 * Grays the TEXTO and VIDEO labels for tips already opened in the current period. The keys
 * dica_texto and dica_video are true while a tip is unopened and false after _open_dica_page or
 * _open_video_page runs.
 */
public String  _updatedicacolors() throws Exception{
boolean _isvideodone = false;
// When both tips are opened the tip title turns white. Missing keys count as false here but as
// true in the two checks below, so with no keys stored the title turns white and neither label is
// grayed.
if (b4xpages._mainpage(ba)._gstore._getdefault("dica_video",(Object)(Common.False)).equals((Object)(Common.False)) && b4xpages._mainpage(ba)._gstore._getdefault("dica_texto",(Object)(Common.False)).equals((Object)(Common.False))) { 
_lbdica1.setTextColor(Colors.White);
 };
// _isvideodone holds dica_video, which is true while the video tip is unopened; the label is
// grayed when it is false.
_isvideodone = BA.ObjectToBoolean(b4xpages._mainpage(ba)._gstore._getdefault("dica_video",(Object)(Common.True)));
if (Common.Not(BA.ObjectToBoolean(b4xpages._mainpage(ba)._gstore._getdefault("dica_texto",(Object)(Common.True))))) { 
if (_lbdicatexto.IsInitialized()) { 
// Gray at alpha 110 of 255 marks the tip as opened.
_lbdicatexto.SetColorAndBorder(Colors.ARGB((int) (110),(int) (128),(int) (128),(int) (128)),(int) (0),(int) (0),Common.DipToCurrent((int) (38)));};
 };
if (Common.Not(_isvideodone)) { 
if (_lbdicavideo.IsInitialized()) { 
_lbdicavideo.SetColorAndBorder(Colors.ARGB((int) (110),(int) (128),(int) (128),(int) (128)),(int) (0),(int) (0),Common.DipToCurrent((int) (38)));};
 };
return "";
}

    // Opens the app's store page, falling back to the web page when no market app handles the intent
    public String _avaliar_app() throws Exception {
        String packageName = B4AApplication.getPackageName();
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.intent.action.VIEW", "market://details?id=" + packageName);
        // The package manager is asked first; with no app that handles the market link, starting
        // it would fail, so the https store page is used instead.
        if (_isintentresolvable(wrapper)) {
            Common.StartActivity(ba, wrapper.getObject());
        } else {
            wrapper.Initialize("android.intent.action.VIEW",
                    "https://play.google.com/store/apps/details?id=" + packageName);
            Common.StartActivity(ba, wrapper.getObject());
        }
        return "";
    }

    /**
     * Starts the Appear flow each time the page becomes visible.
     */
    public void _b4xpage_appear() throws Exception {
        new ResumableSub_B4XPage_Appear(this).resume(ba, null);
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Back-press and close handler. The resumable sub decides, and the wrapper returned here lets
     * B4XPages wait for its true or false answer.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        // The wrapper is returned after the first resume pass; the answer reaches B4XPages through
        // ReturnFromResumableSub.
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    /**
     * Builds the page once when B4XPages creates it. It sets the app-wide date and time formats,
     * seeds stored defaults, builds the screen and makes sure a language is selected.
     */
    public String _b4xpage_created(B4XViewWrapper wrapper) throws Exception {
        _pagepanelview = wrapper;
        // DateTime formats are global, so they affect every Date, Time and DateParse call that
        // follows, including the holiday and chart parsing in this class.
        DateTime.setDateFormat("dd/MM/yyyy");
        DateTime.setTimeFormat("HH:mm");
        Common.LogImpl("72490375", "Current time: " + Common.SmartStringFormatter("datetime", DateTime.getNow()), 0);
        Common.LogImpl("72490377", "chk in " + BA.ObjectToString(File.Exists(File.getDirInternal(), starter._ckfilename)), 0);
        // Defaults come first because _criar_tela reads keys that _initdefaults seeds, such as
        // lastrank and avisorank2.
        _initdefaults();
        _criar_tela();
        _badgerhelper._initialize(ba);
        funcoes._trackdailyusage(ba);
        try {
            // If checking the loaded language throws, a language is selected anyway in the catch.
            if (!lg.isLanguageLoaded(ba)) {
                Common.LogImpl("72490411", "lg (main)", 0);
                lg._selectlanguage(ba);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            lg._selectlanguage(ba);
        }
        _mostra_aviso = true;
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Starts the quick-backup flow; the menu and the backup snackbar both call it.
     */
    public void _backup_rapido() throws Exception {
        new ResumableSub_BackupRapido(this).resume(ba, null);
    }

    // Opens the online PDF manual when a data connection is available
    public String _baixar_manual() throws Exception {
        if (!funcoes._isnetworkconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!"),
                    false);
        } else {
            Common.StartActivity(ba,
                    Phone.PhoneIntents.OpenBrowser("https://apps.example/zip/cdc_android.pdf"));
        }
        return "";
    }

    /**
     * BBCode link taps open in the browser, including the help text's mail link.
     */
    public String _bbcodeview1_linkclicked(String s) throws Exception {
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser(s));
        return "";
    }

    /**
     * Runs when the bottom card raises its Close event. It puts back the two buttons that
     * _showbottomcard hid and resets the toggle glyph, as _closemenu does when the code closes the
     * card.
     */
    public String _bottomcard_close() throws Exception {
        Common.LogImpl("710747905", "BottomCard_Close", 0);
        if (!_btnmenu2.getVisible()) {
            _btnmenu2.setVisible(true);
        }
        if (!_btnmenu4.getVisible()) {
            _btnmenu4.setVisible(true);
        }
        _btnmenu3.setText(BA.ObjectToCharSequence(Common.Chr(61543)));
        return "";
    }

    public String _bottomcard_closed() throws Exception {
        Common.LogImpl("710813441", "BottomCard_Closed", 0);
        return "";
    }

    public String _bottomcard_open() throws Exception {
        return "";
    }

    public String _bottomcard_opened() throws Exception {
        return "";
    }

    public String _bottomcard_visiblebodyheightchanged(double d) throws Exception {
        return "";
    }

    public String _btnagenda_click() throws Exception {
        // The free version needs internet; developer devices may continue anyway
        if (!starter._fl_v && !funcoes._isnetworkconnected(ba)) {
            // Red bold warning built in a CSBuilder and shown as a short toast.
            CSBuilder builder = new CSBuilder();
            CSBuilder builder1 = builder.Initialize().Bold();
            builder1.Color(-65536)
                    .Append(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio internet na vers\u00e3o GRATUITA!"))
                    .PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(builder.getObject()), false);
            // Developer devices go on to the agenda even offline.
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        b4xpages._showpage(ba, "Page_Agenda");
        return "";
    }

    /**
     * Handles the review button inside the rating dialog.
     */
    public String _btnavaliar_click() throws Exception {
        // The review dialog (_confirmdialog, where btnAvaliar lives) is closed before any intent
        // starts, so it never stays over the store or mail screen when the user comes back.
        _confirmdialog._close(-3);
        // The text was set by ratingchange: "Avaliar" for 4 or 5 stars opens the store; any other
        // text, such as "Enviar", opens the feedback mail.
        if (_btnavaliar.getText().equals("Avaliar")) {
            _avaliar_app();
        } else {
            _email_feedback();
        }
        // avisorank2 false stops _criar_tela from showing the rating block and the review prompt
        // again.
        b4xpages._mainpage(ba)._gstore._put("avisorank2", false);
        starter._analytics.SendEvent("stkgrat_avaliar_sim",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        return "";
    }

    /**
     * Acts on the tip block according to _num_dica set in _criar_tela: 0 opens the subscription
     * page, 1 the desktop product dialog, 2 the internal tip text. Any other value does nothing.
     */
    public String _btnblocodica_click() throws Exception {
        int i = _num_dica;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    _info_dicas();
                }
            } else {
                _info_cdc_windows();
            }
        } else {
            b4xpages._showpage(ba, "Page_Assina3");
        }
        return "";
    }

    public String _btncadastro_click() throws Exception {
        _openregisterpage();
        return "";
    }

    /**
     * Leaves the profile form without saving anything.
     */
    public String _btncancelar4_click() throws Exception {
        // The skip event is sent only when online and when neither business type nor activity was
        // picked.
        if (funcoes._isnetworkconnected(ba) && _btntiponegocio.getText().equals("") && _btntipoatividade.getText().equals("")) {
            starter._analytics.SendEvent("TipoPular",
                    (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        }
        if (_pnlperfil.getVisible()) {
            _pnlperfil.SetVisibleAnimated(200, false);
        }
        // "perfil3" marks that the follow-up after the profile step has already run
        if (b4xpages._mainpage(ba)._gstore._getdefault("perfil3", 0).equals(0)) {
            logTotalRecords();
            // Storing 1 means the record count is logged once, by whichever of cancel or confirm
            // runs first.
            b4xpages._mainpage(ba)._gstore._put("perfil3", 1);
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence("Acesse a op\u00e7\u00e3o Perfil de Neg\u00f3cio no menu para preencher os dados posteriormente."),
                false);
        return "";
    }

    /**
     * Closes the rating dialog but keeps prompting: avisorank2 stays true and lastrank restarts
     * the wait, so the next prompt needs more than one more day.
     */
    public String _btnclosedialog_click() throws Exception {
        b4xpages._mainpage(ba)._gstore._put("avisorank2", true);
        b4xpages._mainpage(ba)._gstore._put("lastrank", DateTime.getNow());
        _confirmdialog._close(-3);
        return "";
    }

    /**
     * Both share buttons run the same share-data flow.
     */
    public String _btncompartilha1_click() throws Exception {
        _abre_compartilhamento();
        return "";
    }

    public String _btncompartilha2_click() throws Exception {
        _abre_compartilhamento();
        return "";
    }

    /**
     * Saves the business profile after checking the three pickers in order; the first empty one
     * shows its own toast and nothing is saved.
     */
    public String _btnconfirmar4_click() throws Exception {
        boolean equals = _btntiponegocio.getText().equals("");
        // Boxed zero for the perfil3 comparison below, since the stored value is compared with
        // equals.
        Integer integer = 0;
        if (equals) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o Tipo de Neg\u00f3cio"), false);
            return "";
        }
        if (_btntipoatividade.getText().equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Digite ou Selecione o Ramo de Atividade"), false);
            return "";
        }
        if (_btntipoobjetivo.getText().equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Selecione o Objetivo com o App"), false);
            return "";
        }
        // The keys match the perfil columns that _carrega_perfil reads back.
        Map map = new Map();
        map.Initialize();
        map.Put("tipo_empresa", _btntiponegocio.getText());
        map.Put("atividade", _btntipoatividade.getText());
        map.Put("segmento", _btntipoobjetivo.getText());
        // Inserts the profile row when none exists yet, otherwise updates it
        if (dbutils3._countrecords(ba,
                b4xpages._mainpage(ba)._databasesql,
                "perfil", "") == 0L) {
            // The first profile is inserted as a new row.
            dbutils3._insertrecord(ba,
                    b4xpages._mainpage(ba)._databasesql,
                    "perfil", map);
        } else {
            // Updating all rows keeps the single existing profile row current.
            dbutils3._updateallrecords(ba,
                    b4xpages._mainpage(ba)._databasesql,
                    "perfil", map);
        }
        // Analytics is sent only online, one event per field.
        if (funcoes._isnetworkconnected(ba)) {
            starter._analytics.SendEvent("TipoNegocio",
                    Common.createMap(new Object[]{"tipo_empresa", _btntiponegocio.getText()}));
            starter._analytics.SendEvent("TipoAtividade",
                    Common.createMap(new Object[]{"atividade", _btntipoatividade.getText()}));
            starter._analytics.SendEvent("TipoObjetivo",
                    Common.createMap(new Object[]{"objetivo", _btntipoobjetivo.getText()}));
        }
        if (_pnlperfil.getVisible()) {
            _pnlperfil.SetVisibleAnimated(200, false);
        }
        // The same once-only record count as in _btncancelar4_click.
        if (b4xpages._mainpage(ba)._gstore._getdefault("perfil3", integer).equals(integer)) {
            logTotalRecords();
            b4xpages._mainpage(ba)._gstore._put("perfil3", 1);
        }
        return "";
    }

	/**
	 * Shortcut item. Id is the stable key saved in the order list, Icon an icon-font character
	 * drawn on the colored badge, Titulo the caption.
	 */
	public static class _titem{
		public boolean IsInitialized;
		public String Id;
		public String Icon;
		public String Titulo;
		/**
		 * Initialize sets empty strings so a new item holds no null text before createItem fills
		 * it.
		 */
		public void Initialize() {
			IsInitialized = true;
			Id = "";
			Icon = "";
			Titulo = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

    /**
     * Opens the client listing in "Contatos" mode.
     */
    public String _btncontatos_click() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("74784130", "(DEV) btnContatos_Click", 0);
            Common.LogImpl("74784131", "FLV: " + BA.ObjectToString(starter._fl_v), 0);
            Common.LogImpl("74784132", "CheckConnection: " + BA.ObjectToString(funcoes._isnetworkconnected(ba)), 0);
        }
        // Unlike the other gated buttons, this one returns even on developer devices when the free
        // version is offline.
        if (!starter._fl_v && !funcoes._isnetworkconnected(ba)) {
            CSBuilder _cs = new CSBuilder();
            _cs.Initialize().Bold().Color(-65536)
                    .Append(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio internet na vers\u00e3o GRATUITA!"))
                    .PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
            return "";
        }
        b4xpages._mainpage(ba)._currenttype = "Contatos";
        b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, apelido, campo1, nomesemacento FROM cliente ORDER BY nomesemacento COLLATE nocase";
        b4xpages._showpage(ba, "Page_Listagem");
        return "";
    }

    /**
     * "Later" in the rating dialog: closes it, sends an analytics event and restarts the wait
     * through lastrank while keeping avisorank2 true.
     */
    public String _btndepois_click() throws Exception {
        _confirmdialog._close(-3);
        starter._analytics.SendEvent("stkgrat_avaliar_depois",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        b4xpages._mainpage(ba)._gstore._put("avisorank2", true);
        b4xpages._mainpage(ba)._gstore._put("lastrank", DateTime.getNow());
        return "";
    }

    /**
     * The tip card itself only points the user to its TEXTO and VIDEO labels.
     */
    public String _btndica_click() throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("Clique na op\u00e7\u00e3o de TEXTO ou V\u00cdDEO"), false);
        return "";
    }

    /**
     * The drawer is closed first so it is not left open behind the subscription page.
     */
    public String _btndir1_click() throws Exception {
        if (_drawer.IsInitialized() && _drawer._getopen()) {
            _drawer._setopen(false);
        }
        _abrir_assinatura();
        return "";
    }

    /**
     * Closing the rating card goes through the same flow as declining a review.
     */
    public String _btnfecharaval_click() throws Exception {
        _lbnaoavaliar_click();
        return "";
    }

    /**
     * Toggles the drawer between open and closed.
     */
    public String _btnmenu_click() throws Exception {
        _drawer._setopen(Common.Not(_drawer._getopen()));
        return "";
    }

    /**
     * Opens the options page after closing the drawer.
     */
    public String _btnmenu2_click() throws Exception {
        if (_drawer.IsInitialized() && _drawer._getopen()) {
            _drawer._setopen(false);
        }
        b4xpages._showpage(ba, "Page_Opcoes");
        return "";
    }

    /**
     * Toggles the bottom card. It also hides the new-feature marker, if showing, and stores
     * avisorecursos true so the Appear flow stops showing it.
     */
    public String _btnmenu3_click() throws Exception {
        if (_bottomcard2._getisexpanded()) {
            _closemenu();
        } else {
            _showbottomcard();
        }
        if (_pnlnovorecurso.getVisible()) {
            _pnlnovorecurso.setVisible(false);
            b4xpages._mainpage(ba)._gstore._put("avisorecursos", true);
        }
        return "";
    }

    /**
     * Shows the same desktop product dialog as _info_cdc_windows, started directly.
     */
    public void _btnmenu4_click() throws Exception {
        new ResumableSub_Info_CDC_Windows(this).resume(ba, null);
    }

    /**
     * Opens the report page.
     */
    public String _btnrelat_click() throws Exception {
        if (!starter._fl_v && !funcoes._isnetworkconnected(ba)) {
            CSBuilder _cs = new CSBuilder();
            _cs.Initialize().Bold().Color(-65536)
                    .Append(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio internet na vers\u00e3o GRATUITA!"))
                    .PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
            // Developer devices may open the report even offline
            if (Common.Not(funcoes._check_device_developer(ba))) {
                // Developer devices go on to the report page even offline.
                return "";
            }
        }
        b4xpages._showpage(ba, "Page_Relatorio");
        return "";
    }

    /**
     * Same action as the premium button.
     */
    public String _btnsubscribe_click() throws Exception {
        _abrir_assinatura();
        return "";
    }

    /**
     * Opens the business-activity picker; the choice lands in _btntipoatividade's text.
     */
    public void _btntipoatividade_click() throws Exception {
        new ResumableSub_btnTipoAtividade_Click(this).resume(ba, null);
    }

    /**
     * Opens the business-type picker.
     */
    public void _btntiponegocio_click() throws Exception {
        new ResumableSub_btnTipoNegocio_Click(this).resume(ba, null);
    }

    /**
     * Opens the objective picker.
     */
    public void _btntipoobjetivo_click() throws Exception {
        new ResumableSub_btnTipoObjetivo_Click(this).resume(ba, null);
    }

    /**
     * Starts the quick-registration flow.
     */
    public void _cadastrorapido() throws Exception {
        new ResumableSub_CadastroRapido(this).resume(ba, null);
    }

    /**
     * True when at least one installed activity matches the intent, found by querying the package
     * manager.
     */
    public boolean _isintentresolvable(IntentWrapper _intent) throws Exception {
        PackageManagerWrapper _pm = new PackageManagerWrapper();
        return _pm.QueryIntentActivities(_intent.getObject()).getSize() > 0;
    }

    // Rebuilds the button list, keeping the saved order in sync with the current items
    public String _refreshbuttons() throws Exception {
        // The list is cleared before rebuilding, so repeated calls do not duplicate panels.
        _clvbotoes._clear();
        new List().Initialize();
        // Current items in their default order, from getMenuItems.
        List _items = getMenuItems();
        new List().Initialize();
        // A missing key gives a null list, which wraps as uninitialized.
        List _ordem = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                (java.util.List) _kvs_clv._get("ordem"));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("72752525", "(DEV) ordem: " + BA.ObjectToString(_ordem), 0);
        }
        // First run: the default order is saved as it is.
        if (!_ordem.IsInitialized()) {
            _ordem = _extractids(_items);
            _kvs_clv._put("ordem", _ordem.getObject());
        }
        new List().Initialize();
        List _idsatuais = _extractids(_items);
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("72752537", "(DEV) idsAtuais: " + BA.ObjectToString(_idsatuais), 0);
        }
        int _size = _idsatuais.getSize();
        // Ids not yet in the saved order are appended at its end.
        for (int _i = 0; _i < _size; _i++) {
            String _idatual = BA.ObjectToString(_idsatuais.Get(_i));
            if (_ordem.IndexOf(_idatual) == -1) {
                _ordem.Add(_idatual);
            }
        }
        // Stale ids are removed walking backwards so RemoveAt does not shift entries not yet
        // visited. For example, saved [chat, novo, velho] with the current seven ids becomes
        // [chat, novo, velho, rapido, ultimos, share, resumo, sticker] after the append and [chat,
        // novo, rapido, ultimos, share, resumo, sticker] after this loop.
        for (int _i = _ordem.getSize() - 1; _i >= 0; _i--) {
            if (_idsatuais.IndexOf(BA.ObjectToString(_ordem.Get(_i))) == -1) {
                _ordem.RemoveAt(_i);
            }
        }
        // The cleaned order is saved back so the file matches the current items.
        _kvs_clv._put("ordem", _ordem.getObject());
        int _count = _ordem.getSize();
        for (int _i = 0; _i < _count; _i++) {
            _titem _item = _finditembyid(_items, BA.ObjectToString(_ordem.Get(_i)));
            if (_item != null) {
                // The arguments follow createItemPanel's parameters: the icon fills the colored
                // badge and the title the label. The current list size (0, 1, 2…) is the color
                // index, so colors follow the display position, not the item.
                PanelWrapper _container = createItemPanel("cell_botao", _item.Icon, _item.Titulo, _clvbotoes._getsize());
                // The tag carries the id back to _clvbotoes_itemclick.
                _container.setTag(_item.Id);
                _clvbotoes._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _container.getObject()), -1);
            }
        }
        return "";
    }

    /**
     * Runs when the starter._ckfilename marker file exists in the internal folder.
     */
    public String _activatefreemode() throws Exception {
        // Sets the same starter flags and level as _switchtopaidtopic, and also sets _sb_cp and
        // _sbcpcounter.
        starter._fl_v = true;
        starter._flvcounter = 1;
        starter._sb_cp = true;
        starter._sbcpcounter = 1;
        Common.LogImpl("76094856", "LB_A", 0);
        return "";
    }

    /**
     * Marks the paid plan and moves the push subscription from the "free" topic to "paid".
     */
    public String _switchtopaidtopic() throws Exception {
        starter._fl_v = true;
        starter._flvcounter = 1;
        // CallSubDelayed2 queues the calls to the firebasemessaging service, so they run after the
        // current code finishes.
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "UnsubscribeToTopic", "free");
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "SubscribeToTopic", "paid");
        Common.LogImpl("75963783", "LB", 0);
        return "";
    }

	/**
	 * Passes the tapped menu item's value to the resumable handler.
	 */
	public void _clvmenu_itemclick(int _index,Object _value) throws Exception{
		new ResumableSub_clvMenu_ItemClick(this, _index, _value).resume(ba, null);
	}
	/**
	 * Starts the chart flow. When the summary list has rows it returns at its first Sleep, so a
	 * caller's try/catch covers only the part before that.
	 */
	public void createBarsTab() throws Exception{
		new ResumableSub_CreateBarsTab(this).resume(ba, null);
	}
	/**
	 * Creates a fresh wrapper for every field; innerInitialize runs it before any other sub.
	 */
	public String _class_globals() throws Exception{
_pagepanelview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_swipestartx = 0.0F;
_swipestarty = 0.0F;
_currentpageindex = 0;
_pnlab = new PanelWrapper();
_btncadastro = new ButtonWrapper();
_btnagenda = new ButtonWrapper();
_btndica = new ButtonWrapper();
_btnextra = new ButtonWrapper();
_btncontatos = new ButtonWrapper();
_btnrelat = new ButtonWrapper();
_pcontent = new PanelWrapper();
_pnl1 = new B4XViewWrapper();
_pnl2 = new B4XViewWrapper();
_pnl3 = new B4XViewWrapper();
_pnl4 = new B4XViewWrapper();
_pnl5 = new B4XViewWrapper();
_pnl6 = new B4XViewWrapper();
_lbcadastro = new LabelWrapper();
_lbcontatos = new LabelWrapper();
_lbcalendario = new LabelWrapper();
_lbrelat = new LabelWrapper();
_lbdica1 = new LabelWrapper();
_badgerhelper = new badger();
_snackbar = new assnackbar();
_gaugesleeptimer1 = new gaugesleeptimer();
_accessibility = new Accessibility();
_intent = new IntentWrapper();
_searchtemplate = new b4xsearchtemplate2();
_listtemplateone = new b4xlisttemplate();
_listtemplatetwo = new b4xlisttemplate();
_dialog = new b4xdialog();
_profileview = new B4XViewWrapper();
_btntiponegocio = new ButtonWrapper();
_btntipoatividade = new ButtonWrapper();
_pnlperfil = new PanelWrapper();
_pnl3rodape1 = new PanelWrapper();
_pnl3rodape2 = new PanelWrapper();
_pnl3topo = new PanelWrapper();
_ivbirthday = new ImageViewWrapper();
_ivcash = new ImageViewWrapper();
_pnlactionbar = new PanelWrapper();
_lbtitleab = new LabelWrapper();
_lbdir1a = new LabelWrapper();
_lbdir2a = new LabelWrapper();
_ivbtnmenu = new ImageViewWrapper();
_ivdir1 = new ImageViewWrapper();
_btndir2 = new ButtonWrapper();
_btndir1 = new ButtonWrapper();
_btnmenu = new ButtonWrapper();
_ivdir2 = new ImageViewWrapper();
_drawer = new b4xdrawer();
_clvmenu = new customlistview();
_lbnotificacao = new LabelWrapper();
_lbdicatexto = new B4XViewWrapper();
_lbdicavideo = new B4XViewWrapper();
_lbinfocdc = new LabelWrapper();
_ivcdc4 = new ImageViewWrapper();
_btntipoobjetivo = new ButtonWrapper();
_lbtipoatividade = new LabelWrapper();
_lbtiponegocio = new LabelWrapper();
_lbtipoobjetivo = new LabelWrapper();
_lbnovografico = new LabelWrapper();
_pnlbackground = new PanelWrapper();
_pnlbars = new B4XViewWrapper();
_ascalendaradvanced1 = new ascalendaradvanced();
_lbdica2 = new LabelWrapper();
_lbdatagrafico = new LabelWrapper();
_lbinfocalendar = new LabelWrapper();
_lbsubscribe = new LabelWrapper();
_ivblocodica = new ImageViewWrapper();
_lbblocodica = new LabelWrapper();
_btnblocodica = new ButtonWrapper();
_num_dica = 0;
_txt_dica = "";
_btnfechacal = new ButtonWrapper();
_pstickers = new PanelWrapper();
_ivstick1 = new ImageViewWrapper();
_pblocodicas = new PanelWrapper();
_pnlsubscribe = new PanelWrapper();
_pbloco1 = new PanelWrapper();
_pbloco2 = new PanelWrapper();
_pnlmenu = new B4XViewWrapper();
_pcalendar = new PanelWrapper();
_pdica = new PanelWrapper();
_lbdatacal = new LabelWrapper();
_presumo = new PanelWrapper();
_bbcodeview1 = new bbcodeview();
_textengine = new bctextengine();
_pnlpageusar = new PanelWrapper();
_pnlavaliacao = new PanelWrapper();
_lbavaliar = new LabelWrapper();
_btnsubscribe = new ButtonWrapper();
_lbtipo = new B4XViewWrapper();
_lbresumo = new B4XViewWrapper();
_xlbl_back2currentday = new B4XViewWrapper();
_lbadvcalendar = new B4XViewWrapper();
_btnmenu2 = new ButtonWrapper();
_btnmenu4 = new ButtonWrapper();
_btnmenu3 = new B4XViewWrapper();
_pnlbtnrodape2 = new PanelWrapper();
_pnlbtnrodape = new PanelWrapper();
_mostra_aviso = false;
_xextra = new Object();
_lbtxtchat = new LabelWrapper();
_ivtxtchat = new ImageViewWrapper();
_lbtxtchat2 = new LabelWrapper();
_pchat = new PanelWrapper();
_ivcompartilha1 = new ImageViewWrapper();
_lbcompartilha1 = new LabelWrapper();
_btncompartilha1 = new ButtonWrapper();
_confirmdialog = new b4xdialog();
_confirmpanel = new B4XViewWrapper();
_asratingbar1 = new asratingbar();
_btnavaliar = new ButtonWrapper();
_lbfeedback = new LabelWrapper();
_lbgostando1 = new LabelWrapper();
_btndepois = new ButtonWrapper();
_pblocograf = new B4XViewWrapper();
_bottomcard2 = new asdraggablebottomcard();
_clv2 = new customlistview();
_pscreen = new PanelWrapper();
_pnlatalhos = new B4XViewWrapper();
_pnlnovorecurso = new B4XViewWrapper();
_clvbotoes = new customlistview();
// These strings are what clv_ordem.dat stores, so they must stay stable across runs for the saved
// order to keep matching.
_id_novo = "novo";
_id_rapido = "rapido";
_id_ultimos = "ultimos";
_id_chat = "chat";
_id_share = "share";
_id_resumo = "resumo";
_id_sticker = "sticker";
// Created here but opened only in _criar_tela, before the first _refreshbuttons.
_kvs_clv = new keyvaluestore();
_btnnextcard = new B4XViewWrapper();
_pleftmenu = new PanelWrapper();
return "";
}
/**
 * Opens the bottom card, hides the two extra menu buttons and swaps the icon glyph of _btnmenu3 to
 * the close glyph; _closemenu and _bottomcard_close show the buttons and the 61543 glyph again.
 */
public String  _showbottomcard() throws Exception{
_bottomcard2._show(true);
_btnmenu2.setVisible(false);
_btnmenu4.setVisible(false);
// Chr(61453) is an icon-font code point used as the button's glyph, not readable text.
_btnmenu3.setText(BA.ObjectToCharSequence(Common.Chr(61453)));
return "";
}
/**
 * Moves the tapped shortcut to the front of the saved order and runs its action.
 */
public String  _clvbotoes_itemclick(int _index,Object _value) throws Exception{
PanelWrapper _p = null;
String _id = "";
List _sortedbtn = null;
int _i = 0;
_p = new PanelWrapper();
// The panel added in _refreshbuttons carries the item id as its tag.
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _clvbotoes._getpanel(_index).getObject());
_id = BA.ObjectToString(_p.getTag());
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("72949125","(DEV) clvBotoes_ItemClick: "+_id,0);
 };
_sortedbtn = new List();
// Read fresh from the store so the change builds on the saved order.
_sortedbtn = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _kvs_clv._get("ordem"));
if (!_sortedbtn.IsInitialized()) { 
_sortedbtn = Common.ArrayToList(new String[0]);};
// the tapped shortcut moves to the front of the stored order
_i = _sortedbtn.IndexOf(_id);
// An absent id is simply inserted at the front. For example, [novo, rapido, chat] and a tap on
// chat gives [chat, novo, rapido].
if (_i>-1) { 
_sortedbtn.RemoveAt(_i);};
_sortedbtn.InsertAt(0,_id);
// Only the saved order changes; the list on screen keeps its order until _refreshbuttons runs
// again.
_kvs_clv._put("ordem",_sortedbtn.getObject());
// switchObjectToInt returns the position of _id among the seven ids, so the case numbers follow
// the order of ids given here; an unknown tag falls to default.
switch (BA.switchObjectToInt(_id,_id_novo,_id_rapido,_id_ultimos,_id_chat,_id_share,_id_resumo,_id_sticker)) {
case 0: {
_novocliente();
 break; }
case 1: {
_cadastrorapido();
 break; }
case 2: {
loadUltimosClientes();
 break; }
case 3: {
_pchat_click();
 break; }
case 4: {
_abre_compartilhamento();
 break; }
case 5: {
_resumodia();
 break; }
case 6: {
b4xpages._showpage(ba,"Page_Sticker1");
 break; }
default:
 break;
}
return "";
}

	
/**
 * Sets up the draggable bottom card around _pcontent, with its heights taken from the laybottom
 * layout.
 */
public String  createBottomCard ( ) throws Exception{
B4XViewWrapper _layout = null;
float _frheight = 0f;
_layout = new B4XViewWrapper();
// A full-screen scratch panel is used only to read the layout's designed height.
_layout = B4XViewWrapper.XUI.CreatePanel(ba,"");
_layout.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_layout.LoadLayout("laybottom",ba);
 // height of the first view of the loaded layout
_frheight = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _layout.GetView((int) (0)).getObject())).getHeight();
// The prefix "BottomCard" routes the card's events to _bottomcard_close and the related subs;
// _frheight, the root view's height, is used below as both card heights.
_bottomcard2._initialize(ba,this,"BottomCard");
_bottomcard2.setExpanded(true);
// _pcontent comes from the main1 layout, so this must run after _criar_tela has loaded main1.
_bottomcard2.layoutContent((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pcontent.getObject()),_frheight,_frheight,(float) (0),_pagepanelview.getWidth(),_bottomcard2._orientation_middle());
// 30dip halved gives the header a 15dip corner radius.
_bottomcard2._setcornerradius_header((float) (Common.DipToCurrent((int) (30))/(double)2));
_bottomcard2.getHeaderPanel().LoadLayout("laybottom1",ba);

// Overlay alpha 180 dims the page behind the card; the card and footer share one opaque dark
// color.
_bottomcard2.getOverlay().setColor(B4XViewWrapper.XUI.Color_ARGB((int) (180),(int) (20),(int) (20),(int) (20)));
_bottomcard2.getCardPanel().setColor(B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (32),(int) (33),(int) (37)));
_bottomcard2.getFooterPanel().setColor(B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (32),(int) (33),(int) (37)));

return "";
}
/**
 * Sets a centered caption of one to three lines on a label and returns a bitmap snapshot of it.
 * _criar_tela calls it for two footer buttons and relies on the label text it sets.
 */
public B4XViewWrapper.B4XBitmapWrapper  buildTitleSnapshot (LabelWrapper _lbl,String _title,String _sub,String _contato,TypefaceWrapper _tf) throws Exception{
CSBuilder _csb = null;
B4XViewWrapper _x = null;
_csb = new CSBuilder();
// The branch follows which parts are present: with a contact line all three lines appear; with
// only a subtitle, two; otherwise the title alone, one size larger (23). For example, a title
// glyph with sub "Opções" and contato "" takes the middle branch.
if (_contato.length()>0) { 
// The two Pops close Size and Typeface, so the subtitle uses the default font at 12.
_csb.Initialize().Typeface(_tf.getObject()).Size((int) (22)).Append(BA.ObjectToCharSequence(_title)).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size((int) (12)).VerticalAlign(Common.DipToCurrent((int) (1))).Append(BA.ObjectToCharSequence(_sub)).Append(BA.ObjectToCharSequence("\n")).VerticalAlign(Common.DipToCurrent((int) (1))).Append(BA.ObjectToCharSequence(_contato)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).PopAll();
 }else if(_sub.length()>0) { 
_csb.Initialize().Typeface(_tf.getObject()).Size((int) (22)).Append(BA.ObjectToCharSequence(_title)).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size((int) (12)).VerticalAlign(Common.DipToCurrent((int) (4))).Append(BA.ObjectToCharSequence(_sub)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).PopAll();
 }else {
_csb.Initialize().Typeface(_tf.getObject()).Size((int) (23)).Append(BA.ObjectToCharSequence(_title)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).PopAll();
 };
_x = new B4XViewWrapper();
_x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
_x.setText(BA.ObjectToCharSequence(_csb.getObject()));
_x.setTextColor(B4XViewWrapper.XUI.Color_RGB((int) (250),(int) (250),(int) (250)));
return _x.Snapshot();
}
/**
 * Prepares the calendar block: Portuguese day and month names, past days grayed, range set to
 * today, then the holiday list is rebuilt and drawn.
 */
public String  openDicaPage () throws Exception{
_ascalendaradvanced1.setWeekNamesShort(_ascalendaradvanced1._createascalendaradvanced_weeknameshort("Dom","Seg","Ter","Qua","Qui","Sex","Sáb"));
_ascalendaradvanced1.setMonthNamesShort(_ascalendaradvanced1._createascalendaradvanced_monthnameshort("Jan","Fev","Mar","Abr","Mai","Jun","Jul","Ago","Set","Out","Nov","Dez"));
_ascalendaradvanced1.getDayLabel().PastDaysTextColor = Common.Colors.Gray;
_ascalendaradvanced1.initView();
_ascalendaradvanced1.refresh();
// Range start and end are both now, and the selection is cleared before redraw and styling.
_ascalendaradvanced1.setRange(DateTime.getNow(),DateTime.getNow());
_ascalendaradvanced1.clearSelection();
_ascalendaradvanced1.redraw();
_ascalendaradvanced1.applyStyle();
// Must follow the view setup, since _build_feriados ends by starting the fill that adds events to
// this calendar.
_build_feriados();
return "";
}
/**
 * Returns a panel of width _w holding the layout _lay, offset by _sideM from the left; every block
 * of _clv2 is built this way.
 */
public PanelWrapper  createPanelFromLayout (int _w,String _lay,int _sideM) throws Exception{
B4XViewWrapper _l = null;
int _h = 0;
B4XViewWrapper _xpanel = null;
 // load the layout once to measure its height
_l = new B4XViewWrapper();
_l = B4XViewWrapper.XUI.CreatePanel(ba,"");
_l.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_l.LoadLayout(_lay,ba);
// Root height as designed, read from the first load.
_h = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _l.GetView((int) (0)).getObject())).getHeight();
// The scratch copy is discarded after measuring.
_l.RemoveAllViews();
_xpanel = new B4XViewWrapper();
_xpanel = B4XViewWrapper.XUI.CreatePanel(ba,"");
_xpanel.SetLayoutAnimated((int) (0),_sideM,(int) (0),_w,_h);
// The kept copy is loaded last, so the views reached afterwards through fields such as _pchat or
// _lbtxtchat are the ones on screen.
_xpanel.LoadLayout(_lay,ba);
// Height = layout height + two margins + 1% of screen height. For example, h 300, _sideM 8 and a
// 1000-pixel screen give 300 + 16 + 10 = 326.
_xpanel.setHeight((int) (_h+_sideM*2+Common.PerYToCurrent((float) (1),ba)));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _xpanel.getObject());
}

/**
 * Builds the rating block for the top of _clv2. It measures blocoAvalia, loads it into a panel as
 * wide as the list, then writes the star line and the prompt.
 */
public PanelWrapper createRatingPanel(int ContainerWidth)throws Exception{ 
B4XViewWrapper Esta = new B4XViewWrapper();
B4XViewWrapper PainelTmp = new B4XViewWrapper();
//创建一个临时面板用于测量布局尺寸
PainelTmp = B4XViewWrapper.XUI.CreatePanel(ba,"");
PainelTmp.SetLayoutAnimated(0,(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (100),ba)),(int) (Common.PerYToCurrent((float) (100),ba)));
//加载布局
PainelTmp.LoadLayout("blocoAvalia",ba);
PanelWrapper Design = new PanelWrapper();
Design = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) PainelTmp.GetView((int) (0)).getObject());
// Measured height plus 10dip.
int lay_height = Design.getHeight()+Common.DipToCurrent(10);
//清除所有
PainelTmp.RemoveAllViews();
// The measuring copy is emptied once its height is known.
Design.RemoveAllViews();
Esta = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Top offset 2dip.
Esta.SetLayoutAnimated(0,(int) (0),Common.DipToCurrent(2),ContainerWidth,lay_height);
//将该布局加载到新面板中
Esta.LoadLayout("blocoAvalia",ba);
// The final height comes from _pnlavaliacao, bound by the second load, plus 2% of screen height,
// replacing the measured height set just above.
Esta.setHeight((int) (_pnlavaliacao.getHeight()+Common.PerYToCurrent((float) (2),ba)));
PanelWrapper Container = new PanelWrapper();
Container = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Esta.GetView((int) (0)).getObject());
CSBuilder CSBuilder1 = new CSBuilder();
CSBuilder1.Initialize();
// Five copies of one FontAwesome glyph in gold at size 18, then " Avaliar" at 15.
CSBuilder1.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (18)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005))))).Pop().Pop().Pop();
CSBuilder1.Size((int) (15)).Append(BA.ObjectToCharSequence(" Avaliar"));
CSBuilder1.PopAll();
_lbavaliar.setText(BA.ObjectToCharSequence(CSBuilder1.getObject()));
LabelWrapper Lb1 = new LabelWrapper();
// The prompt label is the third child (index 2) of the layout's root panel, so reordering views in
// blocoAvalia would retarget this text.
Lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Container.GetView((int) (2)).getObject());
CSBuilder1.Initialize();
CSBuilder1.Bold().Size((int) (17)).Append(BA.ObjectToCharSequence("Gostando do APP ?")).Pop().Pop();
CSBuilder1.Append(BA.ObjectToCharSequence("\n")).Size((int) (16)).Append(BA.ObjectToCharSequence("Avalie e nos ajude a melhorar ainda mais!"));
CSBuilder1.PopAll();
Lb1.setText(BA.ObjectToCharSequence(CSBuilder1.getObject()));
//系统字体缩放大于 1 时缩放字体
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._resetuserfontscale(ba,_pnlavaliacao);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Esta.getObject());
}
/**
 * Builds one shortcut cell: loads BlocoLayout at its designed size plus 1% of screen height,
 * colors its first inner view by CorHexagono and sets both texts.
 */
public PanelWrapper createItemPanel(String BlocoLayout,String Titulo, String Descrição,int CorHexagono)throws Exception{ 
B4XViewWrapper Esta = new B4XViewWrapper();
B4XViewWrapper PainelTmp = new B4XViewWrapper();
//创建一个临时面板用于测量布局尺寸
PainelTmp = B4XViewWrapper.XUI.CreatePanel(ba,"");
PainelTmp.SetLayoutAnimated(0,(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (100),ba)),(int) (Common.PerYToCurrent((float) (100),ba)));
//加载布局
PainelTmp.LoadLayout(BlocoLayout,ba);
PanelWrapper Design = new PanelWrapper();
Design = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) PainelTmp.GetView((int) (0)).getObject());
// Width and height both come from the design, unlike createPanelFromLayout, which takes the width
// from the caller.
int lay_height = Design.getHeight();
int lay_width = Design.getWidth();
//清除所有
PainelTmp.RemoveAllViews();
Esta = B4XViewWrapper.XUI.CreatePanel(ba,"");
Esta.SetLayoutAnimated(0,(int) (0),(int) (0),lay_width,lay_height);
//将该布局加载到新面板中
Esta.LoadLayout(BlocoLayout,ba);
// The extra 1% of screen height spaces the cells apart.
Esta.setHeight((int) (lay_height+Common.PerYToCurrent((float) (1),ba)));
B4XViewWrapper CorIdentificacao = new B4XViewWrapper();
// The first child of the root is the colored badge; the second is the caption label.
CorIdentificacao = Esta.GetView((int) (0)).GetView((int) (0));
int CorIdentificacao_height = CorIdentificacao.getHeight();
//按类型设置标识颜色
switch (CorHexagono) {
// Indexes 0 and 5 share a color, as do 1 and 6; 2, 3 and 4 each have their own; any other index
// keeps the layout's color. The radius equals the badge height, which rounds it fully.
case 0: case 5: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (15),(int) (145),(int) (70)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
case 1: case 6: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (31),(int) (156),(int) (31)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
case 2: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (5),(int) (185),(int) (125)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
case 3: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (92),(int) (120),(int) (255)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
case 4: {
CorIdentificacao.SetColorAndBorder(B4XViewWrapper.XUI.Color_RGB((int) (0),(int) (139),(int) (139)),(int) (0),(int) (0),CorIdentificacao_height);
break; }
}
;
// Titulo receives the icon glyph from _refreshbuttons and is drawn on the colored badge.
CorIdentificacao.setText(BA.ObjectToCharSequence(Titulo));
B4XViewWrapper Labels = new B4XViewWrapper();
Labels = Esta.GetView((int) (0)).GetView((int) (1));
// Descrição receives the item's title.
Labels.setText(BA.ObjectToCharSequence(Descrição));
//系统字体缩放大于 1 时缩放字体
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._resetuserfontscale(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Esta.getObject()));
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Esta.getObject());
}
/**
 * Builds a 60dip-tall drawer menu cell from cell_menu: label at child 0, optional switch at child
 * 1 and badge panel at child 2.
 */
public PanelWrapper createMenuCell(CSBuilder Texto,boolean Switch1,boolean Badge)throws Exception{ 
B4XViewWrapper PainelTmp = new B4XViewWrapper();
PainelTmp = B4XViewWrapper.XUI.CreatePanel(ba,"");
PainelTmp.SetLayoutAnimated(0,(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (100),ba)),Common.DipToCurrent((int) (60)));
//加载布局
PainelTmp.LoadLayout("cell_menu",ba);
PanelWrapper Container = new PanelWrapper();
Container = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) PainelTmp.GetView((int) (0)).getObject());
LabelWrapper Lb1 = new LabelWrapper();
Lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Container.GetView((int) (0)).getObject());
Lb1.setText(BA.ObjectToCharSequence(Texto.getObject()));
if (Switch1) { 
// The switch object only wraps the existing view to show it; it is not kept anywhere.
b4xswitchas b4xswitchas1 = new b4xswitchas();
b4xswitchas1._baseview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Container.GetView((int) (1)).getObject());
b4xswitchas1._baseview.setVisible(true);
 }else {
//没有开关时标签占满宽度
Lb1.setWidth((int) (Container.getWidth()-Common.DipToCurrent((int) (5))));
 };
// Every caller in this class passes false for Switch1 and true for Badge, so these cells show a
// badge and a label widened to the cell.
if (Badge==Common.True) { 
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Container.GetView((int) (2)).getObject())).setVisible(true);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) PainelTmp.getObject());
}
/**
 * Factory that fills a new _titem.
 */
public _titem  createItem(String Id,String Icon,String Titulo) throws Exception{
_titem pitem = new _titem();
pitem.Initialize();
pitem.Id = Id;
pitem.Icon = Icon;
pitem.Titulo = Titulo;
return pitem;
}
/**
 * Builds the action bar: a title with an icon glyph, a premium button on the right for users
 * without the sb_cp plan, and title bounds that fit between the menu and premium buttons.
 */
public String  _cria_actionbar() throws Exception{
_pnlab.LoadLayout("layActionBar",ba);
_pnlactionbar.setColor(themecolors._primarydarkcolor);
CSBuilder csb = new CSBuilder();
// The title comes from lg._langmap under "titulo", followed by a Material Icons glyph at 24 size
// lifted 6dip.
csb.Initialize().Size((int) (18)).Append(BA.ObjectToCharSequence(lg._langmap.Get("titulo"))).Pop().Append(BA.ObjectToCharSequence(" ")).Size((int) (24)).VerticalAlign(Common.DipToCurrent((int) (6))).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe315)))).PopAll();
_lbtitleab.setText(BA.ObjectToCharSequence(csb.getObject()));
_lbdir2a.setVisible(false);
// An 8dip elevation lifts these views above the bar.
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ivdir1.getObject()),Common.DipToCurrent((int) (8)));
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbdir1a.getObject()),Common.DipToCurrent((int) (8)));
funcoes._setelevation(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ivbtnmenu.getObject()),Common.DipToCurrent((int) (8)));
//非高级版时显示高级版按钮
if (starter._sb_cp==false) { 
// This branch depends on starter._sb_cp, which _criar_tela sets from the marker file before
// calling here.
_lbdir1a.setVisible(false);
// Square icon: bar height minus 8dip, 4dip from the top and from the right edge. For a 112-pixel
// bar at density 2 it is 96 pixels wide, at top 8 and left barWidth − 104.
_ivdir1.setHeight((int) (_pnlactionbar.getHeight()-Common.DipToCurrent((int) (8))));
_ivdir1.setWidth((int) (_ivdir1.getHeight()));
_ivdir1.setTop((int) (Common.DipToCurrent((int) (4))));
_ivdir1.setLeft((int) (_pnlactionbar.getWidth()-(_ivdir1.getWidth()+Common.DipToCurrent((int) (4)))));
_ivdir1.setBitmap((Common.LoadBitmap(File.getDirAssets(),"premium_250.png")).getObject());

// The tap target matches the icon's width and position.
_btndir1.setWidth((int) (_ivdir1.getWidth()));
_btndir1.setLeft((int) (_ivdir1.getLeft()));

_lbdir2a.setVisible(false);
 }
else {
_lbdir1a.setVisible(false);
_btndir1.setVisible(false);
_lbdir1a.setVisible(false);
_ivdir1.setVisible(false);
}
// The title spans from just right of the menu button (its scaled width + 2dip) to 5dip left of the
// premium button; btndir1 keeps its position even when hidden.
scalexy._setscaledbounds(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtitleab.getObject()),scalexy._getscaledwidth(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnmenu.getObject()))+Common.DipToCurrent((int) (2)),_btndir1.getLeft()-Common.DipToCurrent((int) (5)));
if (funcoes._getuserfontscale(ba)>1.0F) { 
funcoes._resetuserfontscale(ba,_pnlactionbar);
 };
// Content descriptions give screen readers names for the icon-only buttons.
Accessibility.SetContentDescription(_btnmenu.getObject(),BA.ObjectToCharSequence("Menu"));
Accessibility.SetContentDescription(_btndir1.getObject(),BA.ObjectToCharSequence("Premium"));
return "";
}

    // Fills the side menu: each entry is a Material icon, two tabs and a label, keyed by its menu id.
    public String _criar_menu() throws Exception{
_pleftmenu.setColor(themecolors._panelbackgroundcolor);
CSBuilder _cs = new CSBuilder();
// Icon size = menu label text size + 8.
int _largura = (int) (_clvmenu._designerlabel.getTextSize()+8);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Bold().Append("Controle de Clientes para PC").Pop().Append("\t").Append("\t").Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1486406410_windows.png").getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(24)),(boolean)(false)).PopAll();
// Value 104 is this entry's menu id; the first entry is a full cell with a badge and a logo image
// instead of an icon glyph.
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), createMenuCell(_cs,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),104);
// Value 201 opens the subscription page either way; only the caption changes, "Versão PREMIUM"
// without the premium flag and "Gerenciar Assinatura" with it.
if (funcoes._inttobool(ba, starter._premiumflag)==anywheresoftware.b4a.keywords.Common.False) { 
// Two tabs separate icon and caption, and the negative vertical align shifts the caption against
// the larger icon.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe898)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Color((int) (0xff00008b)).Append("Versão PREMIUM").PopAll();
_clvmenu._addtextitem(_cs.getObject(),201);
 }else {
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe870)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Gerenciar Assinatura").PopAll();
_clvmenu._addtextitem(_cs.getObject(),201);
 };
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe065)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Tarefas").PopAll();
_clvmenu._addtextitem(_cs.getObject(),400);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe0b9)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Mensagens Prontas").PopAll();
_clvmenu._addtextitem(_cs.getObject(),410);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe0d8)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Conversa de Negócios (IA)").PopAll();
// Entries 770, 360 and 330 are full cells with a badge; the rest are plain text items.
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), createMenuCell(_cs,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),770);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe8b8)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Opções").PopAll();
_clvmenu._addtextitem(_cs.getObject(),324);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe8ba)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Backup Rápido").PopAll();
_clvmenu._addtextitem(_cs.getObject(),108);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe2c3)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Compartilhamento de Dados").PopAll();
_clvmenu._addtextitem(_cs.getObject(),1000);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe878)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Calendário de Eventos").PopAll();
_clvmenu._addtextitem(_cs.getObject(),106);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe24e)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Figurinhas Comerciais").PopAll();
_clvmenu._addtextitem(_cs.getObject(),340);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe862)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Cartões de Dicas").PopAll();
_clvmenu._addtextitem(_cs.getObject(),350);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe63a)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Dicas em Vídeo").PopAll();
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), createMenuCell(_cs,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),360);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xeb3f)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Perfil de Negócio").PopAll();
_clvmenu._addtextitem(_cs.getObject(),306);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe7fd)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Perfil do Usuário").PopAll();
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), createMenuCell(_cs,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),330);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe88f)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Informativo").PopAll();
_clvmenu._addtextitem(_cs.getObject(),302);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe887)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Ajuda / Manual").PopAll();
_clvmenu._addtextitem(_cs.getObject(),308);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe8d6)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Como Transferir Dados").PopAll();
_clvmenu._addtextitem(_cs.getObject(),370);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe158)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Fale Conosco").PopAll();
_clvmenu._addtextitem(_cs.getObject(),312);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe8b9)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Informações do Aplicativo").PopAll();
_clvmenu._addtextitem(_cs.getObject(),380);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe0dc)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(4)));
_cs.Append("Permissões").PopAll();
_clvmenu._addtextitem(_cs.getObject(),304);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe88e)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Sobre").PopAll();
_clvmenu._addtextitem(_cs.getObject(),310);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe838)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Gostando do App? Avalie...").PopAll();
_clvmenu._addtextitem(_cs.getObject(),314);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe80d)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Compartilhe este App").PopAll();
_clvmenu._addtextitem(_cs.getObject(),316);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe32a)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Política de Privacidade").PopAll();
_clvmenu._addtextitem(_cs.getObject(),318);
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe859)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Nossos Apps na Play Store").PopAll();
_clvmenu._addtextitem(_cs.getObject(),320);
_cs.Initialize().Bold().Size(_largura).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe929)))).Pop().Pop().Append("\t").Append("\t").VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
_cs.Append("Reiniciar o App").PopAll();
_clvmenu._addtextitem(_cs.getObject(),710);
// Extra entries shown only on developer devices
if (funcoes._check_device_developer(ba)) { 
// ResumableSub_clvMenu_ItemClick handles these ids: notifications page, data-transfer activity,
// test mode, clearing the shortcut order and a forced error.
_clvmenu._addtextitem("Notificações",300);
_clvmenu._addtextitem("Transferência",2000);
_clvmenu._addtextitem("PREMIUM",700);
_clvmenu._addtextitem("Limpar KVS Ordem",780);
_clvmenu._addtextitem("Causar erro",800);
 };
return "";
    }

    /**
     * Builds the whole screen once, in a fixed order: layouts, then plan flags from marker files,
     * then the action bar and bottom card, then the blocks of _clv2 with calendar, chart and tips,
     * then the drawer menu, and finally the backup and review reminders.
     */
    public String _criar_tela() throws Exception {
        if (funcoes._check_device_developer(this.ba)) {
            Common.LogImpl("72555905", "(DEV) Criar_Tela", Colors.Green);
        }
        // main1 must load first; many panels used below, such as _pcontent, _pnlperfil and
        // _pscreen, are reached only after it.
        _pagepanelview.LoadLayout("main1", this.ba);
        // The rating dialog is attached to the page root.
        _confirmdialog._initialize(this.ba, _pagepanelview);
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pcontent);
        }
        _badgerhelper._initialize(this.ba);
        // _dialog is bound to the profile panel before layperfil loads into that panel.
        _profileview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _pnlperfil.getObject());
        _dialog._initialize(this.ba, _profileview);
        _pnlperfil.LoadLayout("layperfil", this.ba);
        // Each call rounds a different set of corners with radius 9 and zeros elsewhere, through
        // funcoes._setcornerradii.
        funcoes._setcornerradii(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnl3topo.getObject()), 9.0F, 9.0F, 9.0F, 9.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        funcoes._setcornerradii(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnl3rodape1.getObject()), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 9.0F, 9.0F);
        funcoes._setcornerradii(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnl3rodape2.getObject()), 0.0F, 0.0F, 0.0F, 0.0F, 9.0F, 9.0F, 0.0F, 0.0F);

        // One CSBuilder is reused for every caption below; each Initialize starts a fresh text.
        CSBuilder builder = new CSBuilder();
        builder.Initialize().Append(BA.ObjectToCharSequence("Qual o seu ")).Bold()
                .Color(Colors.RGB(0, 85, 155)).Append(BA.ObjectToCharSequence("Tipo de Neg\u00f3cio")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("?")).PopAll();
        _lbtiponegocio.setText(BA.ObjectToCharSequence(builder.getObject()));
        builder.Initialize().Append(BA.ObjectToCharSequence("Qual o seu ")).Bold()
                .Color(Colors.RGB(0, 85, 155)).Append(BA.ObjectToCharSequence("Ramo de Atividade")).Pop().Pop()
                .Append(BA.ObjectToCharSequence("?")).PopAll();
        _lbtipoatividade.setText(BA.ObjectToCharSequence(builder.getObject()));
        builder.Initialize().Append(BA.ObjectToCharSequence("Qual o seu ")).Bold()
                .Color(Colors.RGB(0, 85, 155)).Append(BA.ObjectToCharSequence("Objetivo")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(" com este app?")).PopAll();
        _lbtipoobjetivo.setText(BA.ObjectToCharSequence(builder.getObject()));
        // Promotional text shown under the objective picker until an objective is chosen.
        builder.Initialize().Bold().Append(BA.ObjectToCharSequence("Quer um sistema gest\u00e3o de clientes para PC"))
                .Pop().Append(BA.ObjectToCharSequence(",")).Append(BA.ObjectToCharSequence("\n"))
                .Append(BA.ObjectToCharSequence("com troca de dados com o app?")).Append(BA.ObjectToCharSequence("\n"));
        builder.Bold().Color(Colors.Black).Append(BA.ObjectToCharSequence("Clique")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(" e confira o ")).Bold()
                .Color(Colors.Black).Append(BA.ObjectToCharSequence("Controle de Clientes")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(":")).PopAll();
        _lbinfocdc.setText(BA.ObjectToCharSequence(builder.getObject()));

        // The templates are initialized once here, before any picker click; the click flows only
        // restyle and refill them.
        _searchtemplate._initialize(this.ba);
        _listtemplateone._initialize(this.ba);
        _listtemplatetwo._initialize(this.ba);
        _pscreen.LoadLayout("bloco0", this.ba);
        // Persisted order of the list blocks
        _kvs_clv._initialize(this.ba, B4XViewWrapper.XUI.getDefaultFolder(), "clv_ordem.dat");
        // Needs _kvs_clv opened just above and _clvbotoes from a layout loaded before it.
        _refreshbuttons();
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pbloco1);
            funcoes._resetuserfontscale(this.ba, _pbloco2);
        }
        // The licence marker files in DirInternal pick the plan: this one switches to the paid
        // topic (LB) or back to the free plan (NLB), the "rmvas" one below to the ads-free state
        // (LB_A) or back (NLB_A).
        if (File.Exists(File.getDirInternal(), starter._backupfilename)) {
            // The marker file decides between the paid and free push topics.
            _switchtopaidtopic();
        } else {
            _setfreeplan();
        }
        Common.LogImpl("72555984",
                "chk rmvas: " + BA.ObjectToString(File.Exists(File.getDirInternal(), starter._ckfilename)),
                Colors.Cyan);
        if (File.Exists(File.getDirInternal(), starter._ckfilename)) {
            _activatefreemode();
        } else {
            _resetsbcpstate();
        }
        // The action bar is built after starter._sb_cp is known, since that flag decides whether
        // the premium button shows.
        _cria_actionbar();
        // Runs after main1 so _pcontent exists.
        createBottomCard();
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pblocodicas);
        }
        // The rating block leads the list while avisorank2 is true, which is also its default.
        if (BA.ObjectToBoolean(b4xpages._mainpage(this.ba)._gstore._getdefault("avisorank2", true))) {
            _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    createRatingPanel(_clv2._asview().getWidth()).getObject()), -1);
        }

        // Chat block; its views are used right after it is added.
        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createPanelFromLayout(_clv2._asview().getWidth(), "blocochat",
                Common.DipToCurrent(5)).getObject()), -1);
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pchat);
        }
        funcoes._setshadow(this.ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbtxtchat.getObject()),
                2.0F, 2.0F, 2.0F, Colors.RGB(40, 40, 40));
        funcoes._setroundedcorners(this.ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pchat.getObject()),
                Common.DipToCurrent(8));
        // Needs _lbtxtchat and _ivtxtchat from blocochat, loaded just above.
        _loadchatbanner();

        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createPanelFromLayout(_clv2._asview().getWidth(),
                "blocoatalhos3", Common.DipToCurrent(4)).getObject()), -1);
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pnlmenu.getObject()));
        }

        // The share block is added only without the sb_cp plan.
        if (!starter._sb_cp) {
            _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    createPanelFromLayout(_clv2._asview().getWidth(),
                    "blococompartilha", Common.DipToCurrent(4)).getObject()), -1);
            _ivcompartilha1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "contact_user_share_105.png").getObject());
            // The title is 3 size units above the label's own text size.
            int titleSize = (int) (_lbcompartilha1.getTextSize() + 3.0F);
            builder.Initialize();
            builder.Color(Colors.Yellow).Bold().Size(titleSize).Append(BA.ObjectToCharSequence("Compartilhar dados"))
                    .Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
            builder.Append(BA.ObjectToCharSequence("Troque dados online com outros usu\u00e1rios/aparelhos"));
            builder.PopAll();
            _lbcompartilha1.setText(BA.ObjectToCharSequence(builder.getObject()));
            _btncompartilha1.setText(BA.ObjectToCharSequence("Compartilhe"));
            _btncompartilha1.setTag("compartilha_dados");
            funcoes._setshadow(this.ba,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _lbcompartilha1.getObject()), 1.0F, 1.0F, 1.0F, Colors.RGB(40, 40, 40));
            funcoes._setshadow(this.ba,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _btncompartilha1.getObject()), 1.0F, 1.0F, 1.0F, Colors.White);
        }

        _loadstickerimage();
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pstickers);
            funcoes._resetuserfontscale(this.ba, _presumo);
        }
        // The gauge shows today's day of the month.
        _updatedaygauge();
        // Makes the next Appear run _refreshdailycounters once.
        starter._atualiza_dados = true;

        // The subscription block is added only when neither plan flag is set.
        if (!starter._fl_v && !starter._sb_cp) {
            _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    createPanelFromLayout(_clv2._asview().getWidth(),
                    "blocoAssina", Common.DipToCurrent(4)).getObject()), -1);
            if (funcoes._getuserfontscale(this.ba) > 1.0F) {
                funcoes._resetuserfontscale(this.ba, _pnlsubscribe);
            }
            // A random premium topic from funcoes becomes the block's text.
            _lbsubscribe.setText(BA.ObjectToCharSequence(funcoes._getrandompremiumtopic(this.ba)));
            funcoes._setshadow(this.ba,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _btnsubscribe.getObject()), 2.0F, 2.0F, 2.0F, Colors.White);
            funcoes._setshadow(this.ba,
                    (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _lbsubscribe.getObject()), 1.0F, 1.0F, 1.0F, Colors.DarkGray);
        }

        // Chart block, then calendar block; both must exist before openDicaPage, _loadchartdata
        // and createBarsTab use their views.
        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createPanelFromLayout(_clv2._asview().getWidth(),
                "blocoGrafico", Common.DipToCurrent(2)).getObject()), -1);
        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createPanelFromLayout(_clv2._asview().getWidth(),
                "blocoCalendar", Common.DipToCurrent(4)).getObject()), -1);
        openDicaPage();
        _lbinfocalendar.setText(BA.ObjectToCharSequence(funcoes._getrandomdatetip(this.ba)));
        // The date label shows the day at size 24 on the first line and "Month/year" with a gray
        // slash on the second.
        String monthName = funcoes._capitalize(this.ba, dateutils._getmonthname(this.ba, DateTime.getNow()));
        builder.Initialize().Size(24)
                .Append(BA.ObjectToCharSequence(DateTime.GetDayOfMonth(DateTime.getNow()))).Pop()
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(monthName))
                .Color(Colors.LightGray).Append(BA.ObjectToCharSequence("/")).Pop()
                .Append(BA.ObjectToCharSequence(DateTime.GetYear(DateTime.getNow()))).PopAll();
        _lbdatacal.setText(BA.ObjectToCharSequence(builder.getObject()));
        // The calendar block's close button uses a FontAwesome glyph at size 25.
        builder.Initialize().Size(25).Typeface(TypefaceWrapper.getFONTAWESOME())
                .Append(BA.ObjectToCharSequence(Common.Chr(61527))).PopAll();
        _btnfechacal.setText(BA.ObjectToCharSequence(builder.getObject()));
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pcalendar);
        }

        // Chart rows are loaded into starter._resumolist before the chart flow reads them.
        _loadchartdata();
        // Errors raised before the chart flow's first Sleep are caught here and shown as a toast.
        try {
            createBarsTab();
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("72556107", BA.ObjectToString(Common.LastException(this.ba)), 0);
            builder = new CSBuilder();
            builder.Initialize().Bold().Color(Colors.Red)
                    .Append(BA.ObjectToCharSequence("Falha ao gerar gr\u00e1fico."))
                    .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Contate nosso suporte."))
                    .PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(builder.getObject()), false);
        }

        _clv2._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                createPanelFromLayout(_clv2._asview().getWidth(), "blocoDica",
                Common.DipToCurrent(4)).getObject()), -1);
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba, _pdica);
        }
        funcoes._setshadow(this.ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbblocodica.getObject()),
                1.0F, 1.0F, 1.0F, Colors.RGB(40, 40, 40));
        funcoes._setshadow(this.ba,
                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btnblocodica.getObject()),
                1.0F, 1.0F, 1.0F, Colors.RGB(80, 80, 80));
        // Random tip unless a fixed tip type is set
        if (!funcoes._inttobool(this.ba, starter._dicatipo)) {
            // Rnd(0, 3) gives 0, 1 or 2; a set tip type always gives the internal tip, 2.
            _num_dica = Common.Rnd(0, 3);
        } else {
            _num_dica = 2;
        }
        _btnblocodica.setText(BA.ObjectToCharSequence("Saiba mais"));
        switch (_num_dica) {
            case 0:
                _dica_anuncios();
                break;
            case 1:
                _dica_cdc();
                break;
            case 2:
                _dica_interna();
                break;
        }

        // The daily message and tip labels are set only when the tip block exists.
        if (_pblocodicas.IsInitialized()) {
            // The theme goes into _lbdica1 and the title into _lbdica2.
            loadDailyMessage(_lbdica1, _lbdica2);
            // Icon size is 3 units above the label's text size.
            int iconSize = (int) (_lbdicatexto.getTextSize() + 3.0F);
            builder.Initialize().Append(BA.ObjectToCharSequence("TEXTO ")).Size(iconSize)
                    .Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(3))
                    .Append(BA.ObjectToCharSequence(Common.Chr(58824))).PopAll();
            _lbdicatexto.setText(BA.ObjectToCharSequence(builder.getObject()));
            builder.Initialize().Append(BA.ObjectToCharSequence("VIDEO ")).Size(iconSize)
                    .Typeface(TypefaceWrapper.getMATERIALICONS()).VerticalAlign(Common.DipToCurrent(3))
                    .Append(BA.ObjectToCharSequence(Common.Chr(58824))).PopAll();
            _lbdicavideo.setText(BA.ObjectToCharSequence(builder.getObject()));
            // A new day or a new time of day resets the tip state
            if (DateTime.GetDayOfYear(DateTime.getNow())
                    != BA.ObjectToNumber(b4xpages._mainpage(this.ba)._gstore._getdefault("dica_dia",
                    Integer.valueOf(0)))
                    || !b4xpages._mainpage(this.ba)._gstore._getdefault("dica_tipo", "")
                    .equals(funcoes._momento_dia(this.ba))) {
                StateListDrawable stateDrawable = new StateListDrawable();
                BitmapDrawable iconDrawable = new BitmapDrawable();
                iconDrawable.Initialize(Common.LoadBitmap(File.getDirAssets(), "info-6-128c.png").getObject());
                stateDrawable.Initialize();
                // The reset makes the title yellow and bold with a shadow, clears dica_tema and
                // sets both tip flags true (unopened), so neither label is gray. For example, a
                // stored dica_dia of 120 with today being day 121 triggers it.
                _lbdica1.setTextColor(Colors.RGB(255, 235, 0));
                b4xpages._mainpage(this.ba)._gstore._put("dica_tema", "");
                _lbdica1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                funcoes._setshadow(this.ba,
                        (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbdica1.getObject()),
                        1.0F, 1.0F, 1.0F, Colors.DarkGray);
                b4xpages._mainpage(this.ba)._gstore._put("dica_texto", true);
                b4xpages._mainpage(this.ba)._gstore._put("dica_video", true);
            }
            // Applies the gray state for whichever tips were opened in the current period.
            _updatedicacolors();
        }

        // The "new chart" hint shows until the summary page has been opened once, which sets
        // novografico1 true.
        if (b4xpages._mainpage(this.ba)._gstore._getdefault("novografico1", false).equals(false)
                && _lbnovografico.IsInitialized()) {
            _lbnovografico.setVisible(true);
        }
        Common.LogImpl("72556182", "cnt " + BA.ObjectToString(funcoes._isnetworkconnected(this.ba)), 0);
        // Translated button captions are applied here; a LANGUAGE_LOADED call through callSub
        // applies them again.
        _language_loaded();
        Common.LogImpl("72556186", "Translation file loaded " + funcoes._getdevicedateformat(this.ba), 0);

        // The drawer covers 100% of the screen width and starts below _pnlab. Its left panel
        // only exists after this initialization, which is why the left menu layout is loaded right
        // after.
        _drawer._initialize(this.ba, this, "Drawer", _pagepanelview, Common.PerXToCurrent(100.0F, this.ba),
                _pnlab.getHeight());
        // The left menu layout must load before _criar_menu, which fills the list and panel it
        // defines.
        _drawer._getleftpanel().LoadLayout("leftmenu", this.ba);
        _criar_menu();
        // Only the caption set on _btnmenu2 is used; the returned snapshot is dropped.
        buildTitleSnapshot((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _btnmenu2.getObject()), BA.ObjectToString(Common.Chr(59576)), "Op\u00e7\u00f5es", "",
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.getMATERIALICONS()));
        buildTitleSnapshot((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) _btnmenu4.getObject()), BA.ObjectToString(Common.Chr(61818)), "Windows", "",
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.getFONTAWESOME()));
        // The stored theme, or "Default", is applied only on developer devices.
        if (funcoes._check_device_developer(this.ba)) {
            _applythemecolor(BA.ObjectToString(b4xpages._mainpage(this.ba)._gstore._getdefault("color_theme",
                    "Default")));
        }
        if (funcoes._getuserfontscale(this.ba) > 1.0F) {
            funcoes._resetuserfontscale(this.ba,
                    (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _pnlbars.getObject()));
            funcoes._resetuserfontscale(this.ba, _pnlbtnrodape);
        }

        // A missing lastbackup defaults to now, giving zero days, so a fresh install gets no
        // reminder. More than 6 days shows the snackbar; for example, a backup 8 days back
        // triggers it.
        try {
            long lastBackup = BA.ObjectToLongNumber(b4xpages._mainpage(this.ba)._gstore._getdefault("lastbackup",
                    DateTime.getNow()));
            if (funcoes._daysbetween(this.ba, lastBackup, DateTime.getNow()) > 6) {
                showBackupSnackbar();
            }
        } catch (Exception e) {
            // A failure reading the backup date is only logged, and the page still finishes.
            this.ba.setLastException(e);
            Common.LogImpl("72556217", Common.LastException(this.ba).getMessage(), 0);
        }

        // Developer-only diagnostics
        if (funcoes._check_device_developer(this.ba)) {
            Common.LogImpl("72556221",
                    "lastrank: " + BA.ObjectToString(b4xpages._mainpage(this.ba)._gstore._get("lastrank")),
                    Colors.Yellow);
            Common.LogImpl("72556222",
                    BA.ObjectToString(b4xpages._mainpage(this.ba)._gstore._getdefault("lastrank",
                    DateTime.getNow())), Colors.Yellow);
            long lastBackup = BA.ObjectToLongNumber(b4xpages._mainpage(this.ba)._gstore._getdefault("lastbackup",
                    DateTime.getNow()));
            Common.LogImpl("72556223",
                    "lastbackup: " + BA.NumberToString(funcoes._daysbetween(this.ba, lastBackup, DateTime.getNow())),
                    Colors.Green);
            Common.LogImpl("72556224", BA.NumberToString(DateTime.getNow()), 0);
            long lastRank = BA.ObjectToLongNumber(b4xpages._mainpage(this.ba)._gstore._getdefault("lastrank",
                    DateTime.getNow()));
            Common.LogImpl("72556225", BA.NumberToString(funcoes._daysbetween(this.ba, lastRank, DateTime.getNow())), 0);
            Common.LogImpl("72556226",
                    "avisorank2: " + BA.ObjectToString(b4xpages._mainpage(this.ba)._gstore._get("avisorank2")),
                    0);
        }

        // The review prompt opens when funcoes._daysbetween gives more than one day since lastrank
        // and avisorank2 is true. _initdefaults sets lastrank to now on the first run, so no
        // prompt appears that day.
        long lastRank = BA.ObjectToLongNumber(b4xpages._mainpage(this.ba)._gstore._getdefault("lastrank",
                DateTime.getNow()));
        if (funcoes._daysbetween(this.ba, lastRank, DateTime.getNow()) > 1
                && b4xpages._mainpage(this.ba)._gstore._getdefault("avisorank2", true).equals(true)) {
            _showdialogreview();
        }
        return "";
    }

    /**
     * Rebuilds starter._feriados for the current month: fixed dates from the calendar table, plus
     * movable dates that fall in this month; then it sorts them and starts the calendar fill.
     */
    public String _build_feriados() throws Exception {
        // Later parsing of the data strings, here and in FillCalendar, uses this format.
        DateTime.setDateFormat("dd/MM/yyyy");
        starter._feriados.Clear();
        int _vmonth = DateTime.GetMonth(DateTime.getNow());
        int _vyear = DateTime.GetYear(DateTime.getNow());
        // The query keeps dia between 1 and 31 and drops two event types.
        SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(ba)._calendsql.ExecQuery(
                        "SELECT dia, mes, data, tipo FROM calendar WHERE (dia > 0 AND dia < 32) AND (mes ='"
                        + BA.NumberToString(_vmonth)
                        + "') AND (tipo <> 'catolica') AND (tipo <> 'gentileza') ORDER BY dia"));
        int _limit = _rs.getRowCount() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            _rs.setPosition(_i);
            // dia is read as text, parsed as a double and cast, so "5" and "5.0" both give 5. Day
            // and month go through SmartStringFormatter with "2", and the year is appended
            // unformatted.
            String _dia_mes_ano = Common.SmartStringFormatter("2", (int) Double.parseDouble(_rs.GetString("dia"))) + "/"
                    + Common.SmartStringFormatter("2", _vmonth) + "/" + Common.SmartStringFormatter("", _vyear);
            starter._feriado _fer = new starter._feriado();
            _fer.data = _dia_mes_ano;
            _fer.tipo = _rs.GetString("tipo");
            // The event name is stored transformed and is restored through funcoes._xorstring with
            // starter._cipherkey.
            _fer.evento = funcoes._xorstring(ba, _rs.GetString("data"), starter._cipherkey);
            starter._feriados.Add(_fer);
        }
        _rs.Close();

        // Movable dates are added only when they fall within the current month
        long _dia_hoje = DateTime.GetDayOfMonth(DateTime.getNow());
        // Day one of the month is now minus (day − 1) days; day 17, for example, goes 16 days
        // back. The last day is one month after that, minus one day.
        long _primeiro_dia_mes = DateTime.Add(DateTime.getNow(), 0, 0, (int) (-_dia_hoje + 1));
        long _ultimo_dia_mes = DateTime.Add(DateTime.Add(_primeiro_dia_mes, 0, 1, 0), 0, 0, -1);

        // Each movable date is added only when it lies between the first and last day of the
        // month, with its own type and name.
        if (funcoes._isdatebetween(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getashwednesday(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getashwednesday(ba);
            _fer.tipo = "feriado";
            _fer.evento = "Carnaval";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdatebetween(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getgoodfriday(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getgoodfriday(ba);
            _fer.tipo = "feriado";
            _fer.evento = "Sexta-Feira da Paixão";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdatebetween(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._geteasterdate(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._geteasterdate(ba);
            _fer.tipo = "feriado";
            _fer.evento = "Páscoa";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdatebetween(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getcorpuschristi(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getcorpuschristi(ba);
            _fer.tipo = "feriado";
            _fer.evento = "Corpus Christi";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdatebetween(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getmotherdate(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getmotherdate(ba);
            _fer.tipo = "comemorativa";
            _fer.evento = "Dia das Mães";
            starter._feriados.Add(_fer);
        }
        if (funcoes._isdatebetween(ba, DateTime.Date(_primeiro_dia_mes), DateTime.Date(_ultimo_dia_mes), funcoes._getfatherdate(ba))) {
            starter._feriado _fer = new starter._feriado();
            _fer.data = funcoes._getfatherdate(ba);
            _fer.tipo = "comemorativa";
            _fer.evento = "Dia dos Pais";
            starter._feriados.Add(_fer);
        }
        // The list is sorted ascending by its data text.
        starter._feriados.SortType("data", true);
        // The fill flow reads the finished list, so it starts last.
        _fillcalendar();
        return "";
    }

    public void _showdialogreview() throws Exception {
        new ResumableSub_DialogReview(this).resume(ba, null);
    }

    /**
     * Tip 0: the ad-free offer icon and text.
     */
    public String _dica_anuncios() throws Exception {
        _ivblocodica.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_lock_open_variant_white_36dp.png").getObject());
        _lbblocodica.setText(BA.ObjectToCharSequence("Remova anúncios, acesse off-line e muito mais..."));
        return "";
    }

    /**
     * Tip 1: the desktop product icon and text.
     */
    public String _dica_cdc() throws Exception {
        _ivblocodica.setBitmap(Common.LoadBitmap(File.getDirAssets(), "1486406410_windows.png").getObject());
        _lbblocodica.setText(BA.ObjectToCharSequence("Conheça o Controle de Clientes para Windows"));
        return "";
    }

    /**
     * Tip 2: a random tip from funcoes; its description is kept for _info_dicas.
     */
    public String _dica_interna() throws Exception {
        _ivblocodica.setBitmap(Common.LoadBitmap(File.getDirAssets(), "dica-256.png").getObject());
        funcoes._dica _d = funcoes._getrandomtip(ba);
        _lbblocodica.setText(BA.ObjectToCharSequence(_d.titulo));
        _txt_dica = _d.descricao;
        return "";
    }

    /**
     * Opens the text-tip page, removing the pages before it from the stack, and marks the text tip
     * as opened.
     */
    public String _open_dica_page() throws Exception {
        if (!starter._fl_v) {
            if (!funcoes._isnetworkconnected(ba)) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a dica!"), false);
                // Developer devices may open the page without a connection
                if (Common.Not(funcoes._check_device_developer(ba))) {
                    return "";
                }
            }
        }
        b4xpages._showpageandremovepreviouspages(ba, "Page_Dicas");
        if (_lbdicatexto.IsInitialized()) {
            _lbdicatexto.SetColorAndBorder(Colors.ARGB(110, 128, 128, 128), 0, 0, Common.DipToCurrent(38));
        }
        // dica_texto false is what _updatedicacolors reads as opened; _criar_tela sets it true
        // again on a new day or period.
        b4xpages._mainpage(ba)._gstore._put("dica_texto", false);
        return "";
    }

    /**
     * Same as the text tip, for the video page and dica_video.
     */
    public String _open_video_page() throws Exception {
        if (!starter._fl_v) {
            if (!funcoes._isnetworkconnected(ba)) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a dica!"), false);
                // Developer devices may open the page without a connection
                if (Common.Not(funcoes._check_device_developer(ba))) {
                    return "";
                }
            }
        }
        b4xpages._showpageandremovepreviouspages(ba, "Page_Video");
        if (_lbdicavideo.IsInitialized()) {
            _lbdicavideo.SetColorAndBorder(Colors.ARGB(110, 128, 128, 128), 0, 0, Common.DipToCurrent(38));
        }
        b4xpages._mainpage(ba)._gstore._put("dica_video", false);
        return "";
    }

    /**
     * Restores the menu icon when the drawer closes; the opened handler shows a close icon and
     * scrolls the menu back to its first item.
     */
    public String _drawer_drawerclosed() throws Exception {
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp.Initialize(File.getDirAssets(), "ic_menu_white_24dp.png");
        _ivbtnmenu.setBitmap(_bmp.getObject());
        return "";
    }

    public String _drawer_draweropened() throws Exception {
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp.Initialize(File.getDirAssets(), "ic_close_white_24dp.png");
        _ivbtnmenu.setBitmap(_bmp.getObject());
        _clvmenu._jumptoitem(0);
        return "";
    }

    /**
     * Contact mail. SENDTO with a bare mailto: limits the chooser to mail apps, and the subject
     * carries the app's version name and code.
     */
    public String _email_contato() throws Exception {
        IntentWrapper _email = new IntentWrapper();
        _email.Initialize("android.intent.action.SENDTO", "mailto:");
        _email.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        _email.PutExtra("android.intent.extra.SUBJECT",
                "Cadastro de Clientes " + B4AApplication.getVersionName() + " ("
                + BA.NumberToString(B4AApplication.getVersionCode()) + ")");
        _email.PutExtra("android.intent.extra.TEXT", "Escreva sua dúvida sobre o app ou envie sua sugestão..." + Common.CRLF);
        _email.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, _email.getObject());
        return "";
    }

    /**
     * Feedback mail from the rating flow; the subject is the app label plus the version name.
     */
    public String _email_feedback() throws Exception {
        IntentWrapper _email = new IntentWrapper();
        _email.Initialize("android.intent.action.SENDTO", "mailto:");
        _email.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        _email.PutExtra("android.intent.extra.SUBJECT", B4AApplication.getLabelName() + " " + B4AApplication.getVersionName());
        _email.PutExtra("android.intent.extra.TEXT", "Dê seu feedback e sugestões de melhorias para o app..." + Common.CRLF);
        _email.WrapAsIntentChooser("Enviar e-mail");
        Common.StartActivity(ba, _email.getObject());
        return "";
    }

    /**
     * Suggestion mail; the chooser title comes from the language map.
     */
    public String _email_sugestoes() throws Exception {
        IntentWrapper _email = new IntentWrapper();
        _email.Initialize("android.intent.action.SENDTO", "mailto:");
        _email.PutExtra("android.intent.extra.EMAIL", new String[]{"contato@empresa.example"});
        _email.PutExtra("android.intent.extra.SUBJECT",
                "Sugestões para o App " + B4AApplication.getLabelName() + " " + B4AApplication.getVersionName() + " ("
                + BA.NumberToString(B4AApplication.getVersionCode()) + ")");
        _email.PutExtra("android.intent.extra.TEXT", "Sugestões de melhorias e/ou novas funcionalidades: " + Common.CRLF);
        _email.WrapAsIntentChooser(BA.ObjectToString(lg._langmap.Get("email.enviar")));
        Common.StartActivity(ba, _email.getObject());
        return "";
    }

    /**
     * Shows the first banner image from funcoes in _ivstick1, resized to the view with its
     * proportions kept; an empty list makes Get(0) throw.
     */
    public String _loadstickerimage() throws Exception {
        List _list_images = new List();
        _list_images.Initialize();
        _list_images.AddAll(funcoes._getbannerimages(ba));
        _ivstick1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(), BA.ObjectToString(_list_images.Get(0)),
                _ivstick1.getWidth(), _ivstick1.getHeight(), true).getObject());
        return "";
    }

    /**
     * Starts the export flow for the named backup file.
     */
    public void _exportbackup(String _filename) throws Exception {
        new ResumableSub_ExportarBackup(this, _filename).resume(ba, null);
    }

    /**
     * Starts filling the calendar from starter._feriados.
     */
    public void _fillcalendar() throws Exception {
        new ResumableSub_FillCalendar(this).resume(ba, null);
    }

    /**
     * Linear search by id; returns null when absent, which _refreshbuttons checks.
     */
    public _titem _finditembyid(List _lista, String _id) throws Exception {
        int _size = _lista.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _titem _item = (_titem) _lista.Get(_i);
            if (_item.Id.equals(_id)) {
                return _item;
            }
        }
        return (_titem) Common.Null;
    }

    /**
     * Returns this class's BA by calling getBA on the object through JavaObject;
     * openActivityForResult starts the activity from it.
     */
    public Object _getjavaba() throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        return _jo.RunMethod("getBA", (Object[]) Common.Null);
    }

    /**
     * Collects the Id of each _titem in list order.
     */
    public List _extractids(List _list) throws Exception {
        List _ids = new List();
        _ids.Initialize();
        int _size = _list.getSize();
        for (int _i = 0; _i < _size; _i++) {
            _ids.Add(((_titem) _list.Get(_i)).Id);
        }
        return _ids;
    }

    public void _info_cdc_windows() throws Exception {
        new ResumableSub_Info_CDC_Windows(this).resume(ba, null);
    }

    /**
     * Shows the internal tip description, which stays empty when tip 0 or 1 was picked.
     */
    public String _info_dicas() throws Exception {
        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(_txt_dica), BA.ObjectToCharSequence(""));
        return "";
    }

    /**
     * Credits dialog built as one styled text with two images; the title tap and the menu both
     * open it.
     */
    public String showCredits() throws Exception{
        CSBuilder credit1 = new CSBuilder();

        credit1.Initialize().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Bold().Append(BA.ObjectToCharSequence("Cadastro de Clientes")).Pop().Append(BA.ObjectToCharSequence("\n")).Image(Common.LoadBitmap(Common.File.getDirAssets(),"1422986377_2-256.png").getObject(),Common.DipToCurrent((int) 70),Common.DipToCurrent((int) 70),false).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Confira também nossos sistemas para Windows:")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Bold().Color(0xFF00008B).Append(BA.ObjectToCharSequence("Controle de Clientes")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Gerenciamento de Escolas, Autoescolas, Gráficas, Vendas com Cartões, Pedidos e Entregas.")).Pop().Pop().Append(BA.ObjectToCharSequence(
                "\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Desenvolvido por:")).Append(BA.ObjectToCharSequence("\n")).Image(Common.LoadBitmap(Common.File.getDirAssets(),"logo_as2.png").getObject(),Common.DipToCurrent((int) 120),Common.DipToCurrent((int) 56),false).Pop().Append(BA.ObjectToCharSequence(
                "\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Desenvolvemos soluções ágeis e eficientes para diversos ramos de atividades.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Confira soluções em softwares para reduzir custos, melhorar a qualidade de atendimento, aumentar a produtividade e a lucratividade da sua empresa. ")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Nossos softwares comerciais podem ser utilizados gratuitamente por 30 dias. Acesse nosso site:")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Bold().Append(BA.ObjectToCharSequence("softhouse.example")).Pop().Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Confira também nossos aplicativos para Android na Google Play Store.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Bold().Append(BA.ObjectToCharSequence("COMO UTILIZAR")).Pop().Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Acesse o menu Ajuda/Manual e baixe o manual em PDF com informações adicionais para uso do aplicativo (arquivo disponível online - tamanho: ~3mb)")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Bold().Append(BA.ObjectToCharSequence("PERMISSÕES DO APLICATIVO")).Pop().Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Algumas das permissões do aplicativo:")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Ler status do telefone: verifica se o aparelho está conectado a internet.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Ler e modificar cartão SD: para gravação do banco de dados.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Acesso a Agenda: ler e gravar lembretes.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Acesso aos Contatos: importar dados básicos dos contatos.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Acesso a rede: exibir dicas online.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Acesso a fotos/mídia/arquivos: seleção de foto para cliente e atendimento.")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("- Câmera: captura de foto e leitura de QRCode.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(
                "\n"));
        credit1.Append(BA.ObjectToCharSequence("- Programar alarmes e emitir lembretes: para os avisos de dicas e notificações.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Este aplicativo usa o Google Analytics para coletar e agregar estatísticas de uso com o objetivo de nos ajudar a melhorar o aplicativo e nossos serviços. Nenhum desses dados analíticos pode ser usado para identificar você.")).Append(BA.ObjectToCharSequence(
                "\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Append(BA.ObjectToCharSequence("Os responsáveis pelo aplicativo reservam-se o direito de modificar quaisquer das condições e termos contidos neste texto, a qualquer momento, por meio de atualização dos mesmos no aplicativo.")).Append(BA.ObjectToCharSequence(
                "\n")).Append(BA.ObjectToCharSequence("\n"));
        credit1.Bold().Append(BA.ObjectToCharSequence("© Softhouse Exemplo")).Pop().Append(BA.ObjectToCharSequence("\n"));


        B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(credit1.getObject()), BA.ObjectToCharSequence("Créditos"));

        return "";
    }

/**
 * Starts the data-transfer help dialog.
 */
public void  showInfoTransfer() throws Exception{
ResumableSub_InfoTransferir rsub = new ResumableSub_InfoTransferir(this);
rsub.resume(ba, null);
}
/**
 * Public entry that wires the BA and runs _class_globals, then returns the page itself.
 */
public Object _initialize(BA ba) throws Exception{
innerInitialize(ba);
return this;}
/**
 * Opens this app's page in the system settings.
 */
public String  openAppSettings() throws Exception{
IntentWrapper in = new IntentWrapper();
in.Initialize("android.settings.APPLICATION_DETAILS_SETTINGS","package:"+Common.Application.getPackageName());
Common.StartActivity(ba,(Object)(in.getObject()));
return "";
}
/**
 * The seven shortcut items in their default order; this order seeds clv_ordem.dat on a first run
 * or after the order is cleared.
 */
public List  getMenuItems() throws Exception{
List m = new List();
m.Initialize();
m.Add((Object)(createItem(_id_novo,BA.ObjectToString(Common.Chr((int) (0xe7fe))),"Novo Cliente")));
m.Add((Object)(createItem(_id_rapido,BA.ObjectToString(Common.Chr((int) (0xe7f0))),"Cadastro Rápido")));
m.Add((Object)(createItem(_id_ultimos,BA.ObjectToString(Common.Chr((int) (0xe5d2))),"Últimos Clientes")));
m.Add((Object)(createItem(_id_chat,BA.ObjectToString(Common.Chr((int) (0xe0b7))),"Chat (IA)")));
m.Add((Object)(createItem(_id_share,BA.ObjectToString(Common.Chr((int) (0xe80d))),"Compartilha")));
m.Add((Object)(createItem(_id_resumo,BA.ObjectToString(Common.Chr((int) (0xe42b))),"Resumo")));
m.Add((Object)(createItem(_id_sticker,BA.ObjectToString(Common.Chr((int) (0xe24e))),"Figurinhas")));
return m;
}
/**
 * Developer devices can rebuild the holiday list with a long press.
 */
public String  _ivcalendar_longclick() throws Exception{
if (funcoes._check_device_developer(ba)) { 
_build_feriados();
 }
return "";
}
public String  _ivcdc4_click() throws Exception{
_info_cdc_windows();
return "";
}
/**
 * Applies translated captions to the four main buttons; a failure reading the translation map
 * shows a toast instead of stopping the page.
 */
public String  _language_loaded() throws Exception{
try { 
_lbcadastro.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("main.clientes"))));
_lbcontatos.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("menu.contatos"))));
_lbcalendario.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("menu.calendario"))));
_lbrelat.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("menu.relatorios"))));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("76291465",Common.LastException(ba).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar tradução!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public void  _lbadvcalendar_click() throws Exception{
ResumableSub_lbAdvCalendar_Click rsub = new ResumableSub_lbAdvCalendar_Click(this);
rsub.resume(ba, null);
}
/**
 * Direct rate link: stops future prompts, sends an analytics event and opens the store page.
 */
public String  _lbavaliar_click() throws Exception{
b4xpages._mainpage(ba)._gstore._put("avisorank2",false);
// Analytics event with no parameters
starter._analytics.SendEvent("avaliar_sim",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
_avaliar_app();
return "";
}
/**
 * Opens another app's store page, with the same market-then-web fallback as _avaliar_app.
 */
public String  _lbdicaficha_click() throws Exception{
IntentWrapper in = new IntentWrapper();
in.Initialize(in.ACTION_VIEW,"market://details?id=br.com.as2.fichacadastral");
if (_isintentresolvable(in)) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(in.getObject()));
 }else {
// No app handles the market link: fall back to the web store page
in.Initialize(in.ACTION_VIEW,"https://play.google.com/store/apps/details?id=br.com.as2.fichacadastral");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(in.getObject()));
 };
return "";
}
public String  _lbdicatexto_click() throws Exception{
_open_dica_page();
return "";
}
public String  _lbdicavideo_click() throws Exception{
_open_video_page();
return "";
}
/**
 * Starts the decline-review flow.
 */
public void  _lbnaoavaliar_click() throws Exception{
ResumableSub_lbNaoAvaliar_Click rsub = new ResumableSub_lbNaoAvaliar_Click(this);
rsub.resume(ba, null);
}
public String  _lbtitleab_click() throws Exception{
showCredits();
return "";
}
/**
 * Shows a yellow backup reminder with an "Iniciar" action; the prefix "snack" routes the action
 * tap to _snack_click.
 */
public String  showBackupSnackbar() throws Exception{
_snackbar._initialize(ba,pagemain.this,"snack",anywheresoftware.b4a.keywords.Common.True);
_snackbar._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_snackbar._settext("Clique em Iniciar e faça\nBACKUP DOS DADOS !");
_snackbar._settextaction("Iniciar");
_snackbar._show(_pagepanelview);
return "";
}
/**
 * Review entry from the menu.
 */
public String  onReviewTap() throws Exception{
_showdialogreview();
return "";
}

    // Shows the current day of the month on a 1..31 gauge with three colored ranges.
    public String _updatedaygauge() throws Exception {
        int dayOfMonth = DateTime.GetDayOfMonth(DateTime.getNow());
        try {
            // 31 divisions over 1..31 give one mark per day. The ranges 7–14, 14–21 and 21–31 each
            // get a color, and days below 7 fall in no range. For example, day 18 lies in the
            // middle range.
            _gaugesleeptimer1._setdivisions(31);
            _gaugesleeptimer1._setrange(1.0F,
                    31.0F);
            gaugesleeptimer gauge = _gaugesleeptimer1;
            gauge._setcolorranges(Common.ArrayToList(new Object[]{gauge._createrange(7.0F,
                    14.0F, -6751336),
                    _gaugesleeptimer1._createrange(14.0F,
                    21.0F, -37376),
                    _gaugesleeptimer1._createrange(21.0F,
                    31.0F, -65536)}));
            _gaugesleeptimer1._setvalue(dayOfMonth);
            _gaugesleeptimer1._setvaluetext(BA.NumberToString(dayOfMonth));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("78650766", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Starts the suggestions message box.
     */
    public void _msgpro() throws Exception {
        new ResumableSub_MsgPro(this).resume(ba, null);
    }

    /**
     * Clears the sb_cp plan flags; _criar_tela calls it when the starter._ckfilename marker file
     * is absent, as the counterpart of _activatefreemode.
     */
    public String _resetsbcpstate() throws Exception {
        starter._sb_cp = false;
        starter._sbcpcounter = 0;
        Common.LogImpl("76160392", "NLB_A", 0);
        return "";
    }

    // Switches the push notification subscription from the paid topic to the free one.
    public String _setfreeplan() throws Exception {
        starter._fl_v = false;
        starter._flvcounter = 0;
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "SubscribeToTopic", "free");
        Common.CallSubDelayed2(ba, firebasemessaging.getObject(), "UnsubscribeToTopic", "paid");
        Common.LogImpl("76029319", "NLB", 0);
        return "";
    }

    /**
     * Starts the new-client flow.
     */
    public void _novocliente() throws Exception {
        new ResumableSub_NovoCliente(this).resume(ba, null);
    }

    /**
     * Hides the bottom card and shows the two buttons that _showbottomcard hid.
     */
    public String _closemenu() throws Exception {
        _bottomcard2._show(false);
        _btnmenu2.setVisible(true);
        _btnmenu4.setVisible(true);
        // Restores the menu button glyph from a character code, shown as the closed-menu state
        // (the same as _bottomcard_close).
        _btnmenu3.setText(BA.ObjectToCharSequence(Common.Chr(61543)));
        return "";
    }

    /**
     * Raises the main page's _atualiza_dados flag before opening the chat list.
     */
    public String _pchat_click() throws Exception {
        b4xpages._mainpage(ba)._atualiza_dados = true;
        b4xpages._showpage(ba, "Page_ChatLista2");
        return "";
    }

    // A horizontal swipe to the left of more than 100 pixels triggers the swipe handler.
    public String _pcontent_touch(int action, float x, float y) throws Exception {
        // Action 0 is a finger down and 1 a lift, as in Android's MotionEvent. For example, down
        // at x 400 and up at 250 moves 150 to the left and triggers the jump; up at 350 moves only
        // 50 and does nothing.
        if (action != 0) {
            if (action == 1) {
                _touchendx = x;
                // Distance must exceed 100 pixels and the finger must end left of where it
                // started; a 100-pixel move or any rightward swipe does nothing. A left swipe
                // moves the shortcut cards as the next-card arrow does.
                if (Common.Abs(x - _swipestartx) > 100.0
                        && _touchendx
                        < _swipestartx) {
                    _pnlnextcard_click();
                }
            }
        } else {
            _swipestartx = x;
        }
        return "";
    }

    public String _pmenuback_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _pnlback1_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _pnlback2_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _pnlback3_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public String _pnlback4_touch(int action, float x, float y) throws Exception {
        return "";
    }

    /**
     * Starts the daily-summary flow behind a connection check.
     */
    public void _pnlbars_click() throws Exception {
        new ResumableSub_pnlBars_Click(this).resume(ba, null);
    }

    /**
     * Starts the card jump flow.
     */
    public void _pnlnextcard_click() throws Exception {
        new ResumableSub_pnlNextCard_Click(this).resume(ba, null);
    }

    public String _pnlperfil_touch(int action, float x, float y) throws Exception {
        return "";
    }

    /**
     * Same action as the summary shortcut.
     */
    public String _presumo_click() throws Exception {
        _resumodia();
        return "";
    }

    /**
     * Same action as the share buttons.
     */
    public String _psharedata_click() throws Exception {
        _abre_compartilhamento();
        return "";
    }

    public String _pstickers_click() throws Exception {
        b4xpages._showpage(ba, "Page_Sticker1");
        return "";
    }

    /**
     * Starts the daily-summary flow.
     */
    public void _resumodia() throws Exception {
        new ResumableSub_ResumoDia(this).resume(ba, null);
    }

    // Counts contacts per day and status from two days ago to three days ahead into the chart summary list.
    public String _loadchartdata() throws Exception {
        // Each status name comes from the language map, with a fixed Portuguese name if reading it
        // throws.
        String waitingStatus;
        try {
            waitingStatus = BA.ObjectToString(lg._langmap.Get("contato.aguardando"));
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("77798792", BA.ObjectToString(Common.LastException(this.ba)), 0);
            waitingStatus = "Aguardando";
        }
        String finishedStatus;
        try {
            finishedStatus = BA.ObjectToString(lg._langmap.Get("contato.finalizado"));
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("77798799", BA.ObjectToString(Common.LastException(this.ba)), 0);
            finishedStatus = "Finalizado";
        }
        String canceledStatus;
        try {
            canceledStatus = BA.ObjectToString(lg._langmap.Get("contato.cancelado"));
        } catch (Exception e) {
            this.ba.setLastException(e);
            Common.LogImpl("77798806", BA.ObjectToString(Common.LastException(this.ba)), 0);
            canceledStatus = "Cancelado";
        }
        // The range label covers today minus 2 to today plus 3, six days.
        if (_lbdatagrafico.IsInitialized()) {
            LabelWrapper label = _lbdatagrafico;
            String startDate = DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -2));
            label.setText(BA.ObjectToCharSequence(startDate + " - " + DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, 3))));
        }
        // Dates are converted to yyyy-mm-dd, the format the contact dates are queried with, so
        // BETWEEN compares them as text in date order.
        String waitingStart = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -2)));
        String waitingEnd = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, 3)));
        // Parameters are bound through ExecQuery2, giving one grouped count per date for the given
        // status.
        String waitingQuery = "SELECT datacontato, situacao, COUNT(situacao) as ct_sit FROM contato WHERE (situacao = ?"
                + ") AND (datacontato BETWEEN ? AND ?"
                + ") GROUP BY datacontato, situacao";
        SQL.ResultSetWrapper waitingRows = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(this.ba)._databasesql
                .ExecQuery2(waitingQuery, new String[]{waitingStatus, waitingStart, waitingEnd}));
        // The shared list is reused across calls, so it is cleared rather than replaced.
        if (starter._resumolist.IsInitialized()) {
            starter._resumolist.Clear();
        } else {
            starter._resumolist.Initialize();
        }
        int lastWaitingRow = waitingRows.getRowCount() - 1;
        // Waiting counts create one entry per date.
        for (int row = 0; row <= lastWaitingRow; row++) {
            waitingRows.setPosition(row);
            starter._dataresumo summary = new starter._dataresumo();
            summary.Initialize();
            summary.data = waitingRows.GetString("datacontato");
            summary.sit_agua = (long) Double.parseDouble(waitingRows.GetString("ct_sit"));
            starter._resumolist.Add(summary);
        }
        waitingRows.Close();
        String finishedStart = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -2)));
        String finishedEnd = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, 3)));
        String finishedQuery = "SELECT datacontato, situacao, COUNT(situacao) as ct_sit FROM contato WHERE (situacao = ?"
                + ") AND (datacontato BETWEEN ? AND ?"
                + ") GROUP BY datacontato, situacao";
        SQL.ResultSetWrapper finishedRows = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(this.ba)._databasesql
                .ExecQuery2(finishedQuery, new String[]{finishedStatus, finishedStart, finishedEnd}));
        int lastFinishedRow = finishedRows.getRowCount() - 1;
        int finishedFound = 0;
        for (int row = 0; row <= lastFinishedRow; row++) {
            finishedRows.setPosition(row);
            finishedFound = 0;
            // Finished counts fill sit_fim of an entry with the same date, or add a new entry for
            // a date with no waiting rows. For example, waiting {d1: 2} and finished {d1: 1, d2:
            // 3} give d1 (2, 1, 0) and d2 (0, 3, 0).
            int lastSummary = starter._resumolist.getSize() - 1;
            for (int index = 0; index <= lastSummary; index++) {
                starter._dataresumo summary = (starter._dataresumo) starter._resumolist.Get(index);
                if (summary.data.equals(finishedRows.GetString("datacontato"))) {
                    summary.sit_fim = (long) Double.parseDouble(finishedRows.GetString("ct_sit"));
                    finishedFound = 1;
                }
            }
            if (finishedFound == 0) {
                starter._dataresumo summary = new starter._dataresumo();
                summary.Initialize();
                summary.data = finishedRows.GetString("datacontato");
                summary.sit_fim = (long) Double.parseDouble(finishedRows.GetString("ct_sit"));
                starter._resumolist.Add(summary);
            }
        }
        finishedRows.Close();
        String canceledStart = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -2)));
        String canceledEnd = funcoes._returndateformat_yyyy_mm_dd(this.ba, DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, 3)));
        String canceledQuery = "SELECT datacontato, situacao, COUNT(situacao) as ct_sit FROM contato WHERE (situacao = ?"
                + ") AND (datacontato BETWEEN ? AND ?"
                + ") GROUP BY datacontato, situacao";
        SQL.ResultSetWrapper canceledRows = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                b4xpages._mainpage(this.ba)._databasesql
                .ExecQuery2(canceledQuery, new String[]{canceledStatus, canceledStart, canceledEnd}));
        int lastCanceledRow = canceledRows.getRowCount() - 1;
        int canceledFound = 0;
        // Canceled counts merge the same way into sit_canc.
        for (int row = 0; row <= lastCanceledRow; row++) {
            canceledRows.setPosition(row);
            canceledFound = 0;
            int lastSummary = starter._resumolist.getSize() - 1;
            for (int index = 0; index <= lastSummary; index++) {
                starter._dataresumo summary = (starter._dataresumo) starter._resumolist.Get(index);
                if (summary.data.equals(canceledRows.GetString("datacontato"))) {
                    summary.sit_canc = (long) Double.parseDouble(canceledRows.GetString("ct_sit"));
                    canceledFound = 1;
                }
            }
            if (canceledFound == 0) {
                starter._dataresumo summary = new starter._dataresumo();
                summary.Initialize();
                summary.data = canceledRows.GetString("datacontato");
                summary.sit_canc = (long) Double.parseDouble(canceledRows.GetString("ct_sit"));
                starter._resumolist.Add(summary);
            }
        }
        canceledRows.Close();
        return "";
    }

public String _initdefaults() throws Exception{
 // Fill in the default values that are missing from the key store and the settings
if ((b4xpages._mainpage(ba)._gstore._getdefault("idioma",Common.Null)==null)) { 
// The language defaults to "pt" only when the key is missing.
b4xpages._mainpage(ba)._gstore._put("idioma","pt");};
// The search keys are seeded when "busca1" is missing.
if ((b4xpages._mainpage(ba)._gstore._getdefault("busca1",Common.Null)==null)) { 
// The two search keys are seeded empty together.
b4xpages._mainpage(ba)._gstore._put("busca1","");
b4xpages._mainpage(ba)._gstore._put("campobusca1","");
 };
// prazoatend is set to 60 on every start, in both the settings and the store.
starter._settings.SetString("prazoatend","60");
b4xpages._mainpage(ba)._gstore._put("prazoatend","60");
// First run: lastrank starts now and avisorank2 true, so the review prompt waits more than a day.
if ((b4xpages._mainpage(ba)._gstore._getdefault("lastrank",Common.Null)==null)) { 
b4xpages._mainpage(ba)._gstore._put("lastrank",DateTime.getNow());
b4xpages._mainpage(ba)._gstore._put("avisorank2",true);
 };
// A true value is left alone; false is written again to both stores.
if ((!starter._settings.GetBoolean("clientesindica"))) { 
starter._settings.SetBoolean("clientesindica",false);
b4xpages._mainpage(ba)._gstore._put("clientesindica",false);
 };
// Each empty custom-field caption gets a translated default; if reading the translation throws, a
// fixed Portuguese caption is used.
if ((starter._settings.GetString("edtCampo1").length()==0)) { 
try {
starter._settings.SetString("edtCampo1",BA.ObjectToString(lg._langmap.Get("config.campo1"))+" (1)");
b4xpages._mainpage(ba)._gstore._put("edtCampo1",BA.ObjectToString(lg._langmap.Get("config.campo1"))+" (1)");
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
starter._settings.SetString("edtCampo1","Campo Livre (1)");
b4xpages._mainpage(ba)._gstore._put("edtCampo1","Campo Livre (1)");
Common.LogImpl("74128824",Common.LastException(ba).getMessage(),0);
 };
 };
if ((starter._settings.GetString("edtCampo2").length()==0)) { 
try {
starter._settings.SetString("edtCampo2",BA.ObjectToString(lg._langmap.Get("config.alterar")));
b4xpages._mainpage(ba)._gstore._put("edtCampo2",lg._langmap.Get("config.alterar"));
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
starter._settings.SetString("edtCampo2","Altere este texto nas configura\u00e7\u00f5es");
b4xpages._mainpage(ba)._gstore._put("edtCampo2","Altere este texto nas configura\u00e7\u00f5es");
Common.LogImpl("74128835",Common.LastException(ba).getMessage(),0);
 };
 };
if ((starter._settings.GetString("edtCampo3").length()==0)) { 
try {
starter._settings.SetString("edtCampo3",BA.ObjectToString(lg._langmap.Get("config.campo1"))+" (3)");
b4xpages._mainpage(ba)._gstore._put("edtCampo3",BA.ObjectToString(lg._langmap.Get("config.campo1"))+" (3)");
 } 
       catch (Exception e29) {
			ba.setLastException(e29);
starter._settings.SetString("edtCampo3","Campo Livre (3)");
b4xpages._mainpage(ba)._gstore._put("edtCampo3","Campo Livre (3)");
Common.LogImpl("74128846",Common.LastException(ba).getMessage(),0);
 };
 };
// perfil3 is 0 until the profile form is confirmed or skipped; a stored value is kept.
if ((b4xpages._mainpage(ba)._gstore._getdefault("perfil3","").equals(""))) { 
b4xpages._mainpage(ba)._gstore._put("perfil3",0);};
// A fresh install records today as the last access and a day count of 1.
if ((b4xpages._mainpage(ba)._gstore._getdefault("ultimo_acesso","").equals(""))) { 
b4xpages._mainpage(ba)._gstore._put("ultimo_acesso",DateTime.Date(DateTime.getNow()));};
if ((b4xpages._mainpage(ba)._gstore._getdefault("dias_uso","").equals(""))) { 
b4xpages._mainpage(ba)._gstore._put("dias_uso",1);};
return "";
}

	public String _snack_click() throws Exception { 
        // The snackbar is hidden (a 100 ms animation) as the backup action starts.
        _snackbar._hideanimated(100);
		// The backup flow starts right after the snackbar begins to hide.
		_backup_rapido();
		return "";
	}

	//openActivityForResult
	public String openActivityForResult(IntentWrapper intent) throws Exception {
		// Starts an activity for a result. A proxy for IOnActivityResult named "ion" routes the
		// result to the ion_event name that ResumableSub_ExportarBackup waits for.
		JavaObject jo = new JavaObject();
		jo = (JavaObject)AbsObjectWrapper.ConvertToWrapper(jo,this._getjavaba());
		// The proxy is kept in _xextra while the activity runs.
		Object[] parameters=new Object[]{_xextra = jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null),intent.getObject()};
		jo.RunMethod("startActivityForResult",parameters);
		return "";
	}

	//UltimosClientes
public void loadUltimosClientes() throws Exception{
// Starts the recent-clients flow.
new ResumableSub_UltimosClientes(this).resume(ba, null);
}
	
//LogTotalRecords
	public String logTotalRecords() throws Exception {
		
		// Logs the number of client rows; the "(DEV)" line appears only on developer devices.
		if(funcoes._check_device_developer(ba))
			Common.LogImpl("73735553","(DEV) VerificarDadosIniciais",0);

		// verifica o total de registros
		String tabela="cliente";
		String colunas="";
		int total;
		// An empty column string is passed to _countrecords for the cliente table; the count is
		// narrowed to int for logging.
		total=(int) dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,tabela,colunas);
		String m1="total de registros: "+BA.NumberToString(total);
		Common.LogImpl("73735556",m1,0);
		
		return "";
	}
	
	/**
	 * Loads today's message for the current period of the day and writes the theme to tema and the
	 * title to titulo.
	 */
	public String loadDailyMessage(LabelWrapper tema, LabelWrapper titulo) throws Exception {
		
		// relacionadas com getDayOfYear (resulta em um número inteiro de 1 a
		// 366)
		DateTime dateTime1=Common.DateTime;
		DateTime dateTime2=Common.DateTime;
		// Day of year, 1 to 366, matched against the dia column of climsg.
		int dayOfYear=dateTime2.GetDayOfYear(dateTime2.getNow());
        String tituloMsg="";
        
		try{
			// The period code from funcoes._momento_dia picks the row type: "N", "T", and "M" for
			// anything else; the three branches differ only in that letter.
			if (funcoes._momento_dia(ba).equals("N")){
	        String strSQL="SELECT tema, titulo, formato, arquivo FROM climsg " +
			"WHERE (isenable = '1') AND (dia = '"+BA.NumberToString(dayOfYear)+"') " +
					"AND (tipo = 'N') ORDER BY dia DESC LIMIT 1";  

			if(funcoes._check_device_developer(ba))
				Common.LogImpl("79830413","(DEV): " + strSQL,0);

			SQL.ResultSetWrapper rs1 = new SQL.ResultSetWrapper();

			// Only enabled rows for today's day are read, at most one.
			rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(rs1, b4xpages._mainpage(ba)._databasesql.ExecQuery(strSQL));

			// With no row, starter._tema and starter._arquivo keep their previous values.
			if (rs1.getRowCount() >0){
				rs1.setPosition(0);
				// mensagem do dia
		        starter._tema=rs1.GetString("tema");
				starter._arquivo=rs1.GetString("arquivo");
			}

	        // With no row the title read throws; the catch logs it and the title stays empty.
	        tituloMsg=rs1.GetString("titulo");
			rs1.Close();
			}
			else
				if (funcoes._momento_dia(ba).equals("T")){
			        String strSQL="SELECT tema, titulo, formato, arquivo FROM climsg " +
					"WHERE (isenable = '1') AND (dia = '"+BA.NumberToString(dayOfYear)+"') " +
							"AND (tipo = 'T') ORDER BY dia DESC LIMIT 1";  

					if(funcoes._check_device_developer(ba))
						Common.LogImpl("79830413","(DEV): " + strSQL,0);

					SQL.ResultSetWrapper rs1 = new SQL.ResultSetWrapper();
					rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(rs1, b4xpages._mainpage(ba)._databasesql.ExecQuery(strSQL));
					if (rs1.getRowCount() >0){
						rs1.setPosition(0);
						// mensagem do dia
						starter._tema=rs1.GetString("tema");
						starter._arquivo=rs1.GetString("arquivo");
					}
			        tituloMsg=rs1.GetString("titulo");
					rs1.Close();			
				}
				else{
					String strSQL="SELECT tema, titulo, formato, arquivo FROM climsg " +
					"WHERE (isenable = '1') AND (dia = '"+BA.NumberToString(dayOfYear)+"') " +
							"AND (tipo = 'M') ORDER BY dia DESC LIMIT 1";  
					
					if(funcoes._check_device_developer(ba))
						Common.LogImpl("79830413","(DEV): " + strSQL,0);					
					
					SQL.ResultSetWrapper rs1 = new SQL.ResultSetWrapper();
					rs1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(rs1, b4xpages._mainpage(ba)._databasesql.ExecQuery(strSQL));
					if (rs1.getRowCount() >0){
						rs1.setPosition(0);
						// mensagem do dia
						starter._tema=rs1.GetString("tema");
						starter._arquivo=rs1.GetString("arquivo");
					}
					
					tituloMsg=rs1.GetString("titulo");
					rs1.Close();			
				}
		}
		catch (Exception e){
			// Errors are logged and the labels are still written below.
			ba.setLastException(e);
			Common.LogImpl("79830428",BA.ObjectToString(Common.LastException(ba)),0);
		}
		
		if(funcoes._check_device_developer(ba)){
			Common.LogImpl("79830432","(DEV) tema: " + starter._tema, Colors.Yellow);

			Common.LogImpl("79830433","(DEV) título: " + tituloMsg,0);

			Common.LogImpl("79830434","(DEV) tema arquivo: " + starter._arquivo,0);
		}

		// starter._tema is shared state, so this label reflects the last theme loaded anywhere, not
		// only by this call.
		tema.setText(BA.ObjectToCharSequence(starter._tema));
		titulo.setText(BA.ObjectToCharSequence(tituloMsg));

		return "";
	}
	
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// The sender is kept so the called sub can read it.
	BA.senderHolder.set(sender);
	// Named dispatch for the two events raised by name; any other name returns SubNotFound.
	if (BA.fastSubCompare(sub,"B4XPAGE_CREATED")) {
		return _b4xpage_created((B4XViewWrapper)args[0]);
	}
	if (BA.fastSubCompare(sub,"LANGUAGE_LOADED")) {
		return _language_loaded();
	}
	return BA.SubDelegator.SubNotFound;
}

/**
 * Empty handlers for the event names the resumable subs wait on (clv1_itemclick, dialog_ready,
 * complete, msgbox_result, ion_event, dialog_result); the waiting flow receives the values
 * instead.
 */
public void _clv1_itemclick(int index, Object value) throws Exception { 
	}
public void _dialog_ready(PanelWrapper panel) throws Exception { 
	}
public void _complete(int totalRecords) throws Exception { 
	}
public void _msgbox_result(int result) throws Exception { 
	}
public void _ion_event(String method, Object[] args) throws Exception { 
	}
public void _dialog_result(int res) throws Exception { 
	}

/**
 * Opens data sharing. Offline users get a toast and stop unless on a developer device; the first
 * visit shows a premium-bonus notice and records it in show_share1; then Page_ShareData opens.
 */
public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {

	public ResumableSub_AbreCompartilhamento(pagemain parent) {
		this.parent = parent;
	}
	pagemain parent;
	CSBuilder _cs = null;
	CanvasWrapper.BitmapWrapper _img_bmp = null;
	int _result = 0;

	@Override
	public void resume(BA ba, Object[] result) throws Exception {

		// Each resume runs this loop. "if (true) break" leaves the switch to loop on the new
		// state, and a return pauses the flow until WaitFor's event calls resume again.
		while (true) {
			switch (state) {
			case -1:
				return;

			case 0:
				state = 1;
				if (true) break;
			case 1:
				state = 8;
				// Online goes straight to state 8.
				if (funcoes._isnetworkconnected(ba)==parent.__c.False) { 
				this.state = 3;
				;}if (true) break;

			// State 3 falls into state 4 with no break, so the toast and the developer check run
			// together.
			case 3:
				this.state = 4;
				parent.__c.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar o compartilhamento de dados!"),parent.__c.True);

			case 4:
				this.state = 7;
				if (parent.__c.Not(funcoes._check_device_developer(ba))) { 
				this.state = 6;
				;}if (true) break;

			// Non-developer devices end here.
			case 6:
				this.state = 7;
				return;
			case 7:
				this.state = 8;
				if (true) break;

			case 8:
				this.state = 9;
				_cs = new CSBuilder();

				_img_bmp = new CanvasWrapper.BitmapWrapper();

				// The image shown in the notice.
				_img_bmp = parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"premium_250.png");
				if (true) break;

			case 9:
				this.state = 12;
				// The notice appears only while show_share1 is false or missing.
				if (b4xpages._mainpage(ba)._gstore._getdefault("show_share1",(Object)(parent.__c.False)).equals((Object)(parent.__c.False))) { 
				this.state = 11;
				;}if (true) break;

			case 11:
				this.state = 12;
				_cs.Initialize();

				_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER"));

				// A centered 140dip image, then the BETA and BÔNUS words in bold and a colored
				// premium tag.
				_cs.Image((Bitmap)(_img_bmp.getObject()),parent.__c.DipToCurrent(140),parent.__c.DipToCurrent(140),parent.__c.False).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Este recurso exclusivo - em versão ")).Bold().Append(BA.ObjectToCharSequence("BETA")).Pop().Append(BA.ObjectToCharSequence(" - está sendo oferecido como ")).Bold().Append(BA.ObjectToCharSequence("BÔNUS")).Pop().Append(BA.ObjectToCharSequence(" para assinantes da ")).Append(BA.ObjectToCharSequence("\n")).BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.RGB((int) (255),(int) (255),(int) (255))).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Append(BA.ObjectToCharSequence("\n"));

				_cs.PopAll();

				parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),"Continuar","","",(CanvasWrapper.BitmapWrapper)AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)),ba,true);
				// Resumes at state 13 when the box closes.
				parent.__c.WaitFor("msgbox_result", ba, this, null);
				this.state = 13;
				return;
			case 12:
				this.state = -1;
				;
				b4xpages._showpage(ba,"Page_ShareData");

				if (true) break;

			case 13:
				this.state = 12;
				_result = (Integer) result[0];
				;
				// The flag is stored whichever button was pressed, so the notice appears only
				// once.
				b4xpages._mainpage(ba)._gstore._put("show_share1",parent.__c.True);

				if (true) break;
			}
		}
	}
}
/**
 * Opens the task page. Offline users see a message box and, unless on a developer device, stop
 * there.
 */
public static class ResumableSub_AbreTarefas extends BA.ResumableSub {
	public ResumableSub_AbreTarefas(pagemain parent) {
		this.parent = parent;
	}
	pagemain parent;
	CSBuilder _cs = null;
	int _result = 0;

	@Override
	public void resume(BA ba, Object[] result) throws Exception {

		while (true) {
			switch (state) {
			case -1:
				return;

			case 0:
				state = 1;
				if (true) break;
			case 1:
				state = 8;
				if (funcoes._isnetworkconnected(ba)==parent.__c.False) { 
				this.state = 3;
				;}if (true) break;

			case 3:
				this.state = 4;
				(_cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para continuar...")).PopAll();

				// State 9 stores the answer and continues at the developer check in state 4.
				parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conexão"),"OK","","",(CanvasWrapper.BitmapWrapper)AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(parent.__c.Null)),ba,true);
				parent.__c.WaitFor("msgbox_result", ba, this, null);
				this.state = 9;
				return;
			case 4:
				this.state = 7;
				;
				if (parent.__c.Not(funcoes._check_device_developer(ba))) { 
				this.state = 6;
				;}if (true) break;

			case 6:
				this.state = 7;
				return;
			case 7:
				this.state = 8;
				;
				if (true) break;

			case 8:
				this.state = -1;
				;
				// Reached online, or offline on developer devices after the message.
				b4xpages._showpage(ba,"Page_Todo");

				if (true) break;

			case 9:
				this.state = 4;
				_result = (Integer) result[0];
				;
				if (true) break;
			}
		}
	}
}

	


    // Shows the privacy notice and opens the policy page when the user accepts.
    public static class ResumableSub_Abrir_Politica extends BA.ResumableSub {
      public ResumableSub_Abrir_Politica(pagemain parent) {
          this.parent = parent;
      }
      pagemain parent;
      CSBuilder _cs = null;
      int _res = 0;
      anywheresoftware.b4a.objects.IntentWrapper _inten = null;
      String _url = "";

      @Override
      public void resume(BA ba, Object[] result) throws Exception {

          while (true) {
              switch (state) {
                  case -1:
                      return;

                  case 0:
                      this.state = 1;
                      _cs = new CSBuilder();
                      _cs.Initialize().Append(BA.ObjectToCharSequence("Confira informações, visando proporcionar transparência, sobre como o app coleta, trata, usa e compartilha os seus dados.")).PopAll();
                      // "Ver Política" is the positive button and "Fechar" the negative; the flow
                      // resumes at state 5.
                      anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Política de Privacidade"),"Ver Política","","Fechar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,anywheresoftware.b4a.keywords.Common.True);
                      anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                      this.state = 5;
                      return;

                  case 5:
                      this.state = 1;
                      _res = (Integer) result[0];
                      break;

                  case 1:
                      this.state = 4;
                      // any answer other than positive ends the sub
                      if (_res != parent.__c.DialogResponse.POSITIVE) {
                          this.state = 3;
                      }
                      break;

                  case 3:
                      this.state = 4;
                      return;

                  case 4:
                      this.state = -1;
                      _inten = new anywheresoftware.b4a.objects.IntentWrapper();
                      _url = "https://policy-host.example/download/politicaapps.html";
                      _inten.Initialize(_inten.ACTION_VIEW,_url);
                      anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_inten.getObject()));
                      break;
              }
          }
      }
  }
// Asks for confirmation before downloading and opening the PDF manual.
public static class ResumableSub_AbrirManual extends BA.ResumableSub {
      public ResumableSub_AbrirManual(pagemain parent) {
          this.parent = parent;
      }
      pagemain parent;
      int _result = 0;

      @Override
      public void resume(BA ba, Object[] result) throws Exception {

          while (true) {
              switch (state) {
                  case -1:
                      return;

                  case 0:
                      this.state = 1;
                      // Resumes at state 5; only "Sim" (positive) goes on to _baixar_manual, which
                      // checks the connection again.
                      anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Esta opção irá baixar e abrir o manual do aplicativo em PDF (~4mb).\nDeseja continuar?"),BA.ObjectToCharSequence("Manual"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,anywheresoftware.b4a.keywords.Common.True);
                      anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                      this.state = 5;
                      return;

                  case 5:
                      this.state = 1;
                      _result = (Integer) result[0];
                      break;

                  case 1:
                      this.state = 4;
                      if (_result == parent.__c.DialogResponse.POSITIVE) {
                          this.state = 3;
                      }
                      break;

                  case 3:
                      this.state = 4;
                      parent._baixar_manual();
                      break;

                  case 4:
                      this.state = -1;
                      break;
              }
          }
      }
  }
// Opens the user profile page; the free version is offered the premium version first.
public static class ResumableSub_AbrirPerfilUsuario extends BA.ResumableSub {
      public ResumableSub_AbrirPerfilUsuario(pagemain parent) {
          this.parent = parent;
      }
      pagemain parent;
      CSBuilder _cs = null;
      int _result = 0;

      @Override
      public void resume(BA ba, Object[] result) throws Exception {

          while (true) {
              switch (state) {
                  case -1:
                      return;

                  case 0:
                      this.state = 1;
                      break;

                  case 1:
                      this.state = 10;
                      // Users with the premium flag skip to state 10 and open the profile page at
                      // once.
                      if (parent._funcoes._inttobool(ba,parent._starter._premiumflag)==parent.__c.False) { 
                          this.state = 3;
                      } 
                      break;

                  case 3:
                      this.state = 4;
                      _cs = new CSBuilder();
                      _cs.Initialize().Append(BA.ObjectToCharSequence("O acesso ao Perfil do Usuário com o ")).Bold().Append(BA.ObjectToCharSequence("cadastro de seus dados e logotipo")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na ")).BackgroundColor(parent.__c.Colors.RGB((int)(240),(int)(0),(int)(240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int)(255),(int)(215),(int)(0))).Size((int)(28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int)(0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int)(0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int)(0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int)(0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int)(0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size((int)(14)).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("Inteligência Artificial")).Pop().Append(BA.ObjectToCharSequence(" para seus negócios")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("e vários recursos adicionais...")).PopAll();
                      // The positive button has no text, so only "Cancelar" (cancel) and "Versão
                      // PREMIUM" (negative) show.
                      anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Confira a Versão Premium"),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,anywheresoftware.b4a.keywords.Common.True);
                      anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
                      this.state = 11;
                      return;

                  case 11:
                      this.state = 4;
                      _result = (Integer) result[0];
                      break;

                  case 4:
                      // the negative button offers the premium version
                      this.state = 9;
                      // Cancel ends at state 8 and any other value reaches state 9, which also
                      // returns, so a user without the premium flag never reaches the profile page
                      // in this flow.
                      switch (BA.switchObjectToInt(_result,new Integer[]{parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL})) {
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
                      // Returns after opening the subscription page, so this pass does not open
                      // the profile page.
                      parent._abrir_assinatura();
                      return;

                  case 8:
                      this.state = 9;
                      return;

                  case 9:
                      this.state = 10;
                      return;

                  case 10:
                      this.state = -1;
                      // The main page's _atualiza_perfil flag is raised before Page_Perfil is
                      // shown, replacing the pages before it.
                      b4xpages._mainpage(ba)._atualiza_perfil = parent.__c.True;
                      b4xpages._showpageandremovepreviouspages(ba,"Page_Perfil");
                      break;
              }
          }
      }
  }

    // State machine for the resumable B4XPage_Appear sub.
    public static class ResumableSub_B4XPage_Appear
    extends BA.ResumableSub {
        CSBuilder _cs = null;
        pagemain parent;

        public ResumableSub_B4XPage_Appear(pagemain parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop with try/catch lets states 24 to 27 jump to state 30 on an exception
            // (catchState 30); with catchState 0 the exception is rethrown.
            while (true) {
                try {
                    while (true) {
                        switch (this.state) {
                            case -1: {
                                return;
                            }
                            case 0: {
                                this.state = 1;
                                // _currenttype is cleared each time the home page appears, so a
                                // mode set for another page does not linger.
                                b4xpages._mainpage(ba)._currenttype = "";
                                // a cancelled add is for the card shown under the form; none waits for it here
                                if (b4xpages._mainpage(ba)._mode.equals("CancelAdd")) b4xpages._mainpage(ba)._mode = "";
                                continue;
                            }
                            case 1: {
                                this.state = 10;
                                // The tip labels may not exist if the tip block was not built.
                                if (this.parent._lbdica1.IsInitialized()) {
                                    this.state = 3;
                                }
                                continue;
                            }
                            case 3: {
                                this.state = 4;
                                continue;
                            }
                            case 4: {
                                this.state = 9;
                                // The daily message loads only while the theme label is still
                                // empty.
                                if (this.parent._lbdica1.getText().length() == 0) {
                                    this.state = 6;
                                }
                                continue;
                            }
                            case 6: {
                                this.state = 9;
                                this.parent.loadDailyMessage(this.parent._lbdica1, this.parent._lbdica2);
                                continue;
                            }
                            case 9: {
                                this.state = 10;
                                continue;
                            }
                            case 10: {
                                this.state = 15;
                                if (funcoes._check_device_developer(ba)) {
                                    this.state = 12;
                                }
                                continue;
                            }
                            case 12: {
                                this.state = 15;
                                Common.LogImpl("72359306", "(DEV) Starter.atualiza_grafico: " + BA.ObjectToString(starter._atualiza_grafico), 0);
                                continue;
                            }
                            case 15: {
                                this.state = 16;
                                continue;
                            }
                            case 16: {
                                this.state = 33;
                                // starter._atualiza_grafico requests a chart redraw; state 32
                                // clears it whether the redraw worked or not.
                                if (starter._atualiza_grafico) {
                                    this.state = 18;
                                }
                                continue;
                            }
                            case 18: {
                                this.state = 19;
                                continue;
                            }
                            case 19: {
                                this.state = 32;
                                if (b4xpages._mainpage(ba)._pagemain.IsInitialized()) {
                                    this.state = 21;
                                }
                                continue;
                            }
                            case 21: {
                                this.state = 22;
                                continue;
                            }
                            case 22: {
                                this.state = 31;
                                this.catchState = 30;
                                this.state = 24;
                                continue;
                            }
                            case 24: {
                                this.state = 25;
                                this.catchState = 30;
                                continue;
                            }
                            case 25: {
                                this.state = 28;
                                // Rows are reloaded and the chart drawn only when the chart panel
                                // exists.
                                if (this.parent._pnlbars.IsInitialized()) {
                                    this.state = 27;
                                }
                                continue;
                            }
                            case 27: {
                                this.state = 28;
                                this.parent._loadchartdata();
                                this.parent.createBarsTab();
                                continue;
                            }
                            case 28: {
                                this.state = 31;
                                continue;
                            }
                            case 30: {
                                this.state = 31;
                                this.catchState = 0;
                                Common.LogImpl("72359316", BA.ObjectToString(Common.LastException(ba)), 0);
                                CSBuilder cSBuilder = new CSBuilder();
                                this._cs = cSBuilder;
                                cSBuilder.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Falha ao gerar gr\u00e1fico.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Contate nosso suporte.")).PopAll();
                                Common.ToastMessageShow(BA.ObjectToCharSequence(this._cs.getObject()), false);
                                continue;
                            }
                            case 31: {
                                this.state = 32;
                                this.catchState = 0;
                                continue;
                            }
                            case 32: {
                                this.state = 33;
                                starter._atualiza_grafico = false;
                                continue;
                            }
                            case 33: {
                                this.state = 38;
                                // When the show_onboard5 key is false or missing (default false),
                                // the initial data check is skipped and the page waits one sleep
                                // cycle before showing Page_Abertura; otherwise the initial data
                                // check (VerificarDadosIniciais) runs right away.
                                if (b4xpages._mainpage(ba)._gstore._getdefault("show_onboard5", false).equals(false)) {
                                    this.state = 35;
                                    continue;
                                }
                                this.state = 37;
                                continue;
                            }
                            case 35: {
                                this.state = 38;
                                // Sleep(0) returns to the message loop once; state 45 then shows
                                // Page_Abertura and continues at state 38.
                                Common.Sleep(ba, this, 0);
                                this.state = 45;
                                return;
                            }
                            case 37: {
                                this.state = 38;
                                this.parent.logTotalRecords();
                                continue;
                            }
                            case 38: {
                                this.state = 41;
                                // One-shot refresh of the day counters after something sets
                                // starter._atualiza_dados; it also raises the main page's
                                // _atualiza_compartilhamento flag.
                                if (starter._atualiza_dados) {
                                    this.state = 40;
                                }
                                continue;
                            }
                            case 40: {
                                this.state = 41;
                                this.parent._refreshdailycounters();
                                starter._atualiza_dados = false;
                                b4xpages._mainpage(ba)._atualiza_compartilhamento = true;
                                continue;
                            }
                            case 41: {
                                this.state = 44;
                                // The new-feature marker shows while avisorecursos is not true;
                                // _btnmenu3_click hides it and stores true.
                                if (!b4xpages._mainpage(ba)._gstore._getdefault("avisorecursos", true).equals(true)) {
                                    this.state = 43;
                                }
                                continue;
                            }
                            case 43: {
                                this.state = 44;
                                this.parent._pnlnovorecurso.setVisible(true);
                                continue;
                            }
                            case 44: {
                                this.state = -1;
                                continue;
                            }
                            case 45: {
                                this.state = 38;
                                b4xpages._showpage(ba, "Page_Abertura");
                                continue;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                } catch (Exception e) {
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
     * Back handling. The first open item among drawer, bottom card, _dialog, rating dialog, backup
     * snackbar and profile panel is closed and the page stays (false); with none open, the back
     * counter decides.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {

        public ResumableSub_B4XPage_CloseRequest(pagemain parent) {
            this.parent = parent;
        }

        pagemain parent;
        CSBuilder _cs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        continue;

                    case 1:
                        this.state = 8;
                        // Each check first tests IsInitialized, since some of these objects are
                        // set up later or on demand.
                        if (parent._drawer.IsInitialized()) {
                            this.state = 3;
                        }
                        continue;

                    case 3:
                        this.state = 4;
                        continue;

                    case 4:
                        this.state = 7;
                        if (parent._drawer._getopen()) {
                            this.state = 6;
                        }
                        continue;

                    case 6:
                        this.state = 7;
                        parent._drawer._setopen(false);
                        // Returning false keeps the page open.
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 7:
                        this.state = 8;
                        continue;

                    case 8:
                        this.state = 15;
                        if (parent._bottomcard2.IsInitialized()) {
                            this.state = 10;
                        }
                        continue;

                    case 10:
                        this.state = 11;
                        continue;

                    case 11:
                        this.state = 14;
                        if (parent._bottomcard2._getisvisible()) {
                            this.state = 13;
                        }
                        continue;

                    // _closemenu is used here, not a plain visibility setter like the one the
                    // drawer uses.
                    case 13:
                        // _closemenu also restores the two footer buttons and the toggle glyph.
                        this.state = 14;
                        parent._closemenu();
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 14:
                        this.state = 15;
                        continue;

                    case 15:
                        this.state = 22;
                        if (parent._dialog.IsInitialized()) {
                            this.state = 17;
                        }
                        continue;

                    case 17:
                        this.state = 18;
                        continue;

                    case 18:
                        this.state = 21;
                        if (parent._dialog._getvisible()) {
                            this.state = 20;
                        }
                        continue;

                    case 20:
                        this.state = 21;
                        parent._dialog._close(0);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 21:
                        this.state = 22;
                        continue;

                    case 22:
                        this.state = 35;
                        if (parent._confirmdialog.IsInitialized()) {
                            this.state = 24;
                        }
                        continue;

                    case 24:
                        this.state = 25;
                        continue;

                    case 25:
                        this.state = 34;
                        if (parent._confirmdialog._getvisible()) {
                            this.state = 27;
                        }
                        continue;

                    case 27:
                        this.state = 28;
                        continue;

                    case 28:
                        this.state = 33;
                        // -3 is the cancel dialog response
                        if (parent._confirmdialog._close(-3)) {
                            // Only when _close reports that the dialog closed does the flow stop
                            // here with false.
                            this.state = 30;
                        }
                        continue;

                    case 30:
                        this.state = 33;
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 33:
                        this.state = 34;
                        continue;

                    case 34:
                        this.state = 35;
                        continue;

                    case 35:
                        this.state = 42;
                        if (parent._snackbar.IsInitialized()) {
                            this.state = 37;
                        }
                        continue;

                    case 37:
                        this.state = 38;
                        continue;

                    case 38:
                        this.state = 41;
                        // While the backup reminder shows, back is refused with a toast; tapping
                        // its action hides it.
                        if (parent._snackbar._isshowing()) {
                            this.state = 40;
                        }
                        continue;

                    case 40:
                        this.state = 41;
                        _cs = new CSBuilder();
                        _cs.Initialize().BackgroundColor(Colors.Yellow).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Para SAIR clique em INICIAR e fa\u00e7a BACKUP dos dados !")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 41:
                        this.state = 42;
                        continue;

                    case 42:
                        this.state = 49;
                        if (parent._pnlperfil.IsInitialized()) {
                            this.state = 44;
                        }
                        continue;

                    case 44:
                        this.state = 45;
                        continue;

                    case 45:
                        this.state = 48;
                        if (parent._pnlperfil.getVisible()) {
                            this.state = 47;
                        }
                        continue;

                    case 47:
                        this.state = 48;
                        parent._pnlperfil.SetVisibleAnimated(100, false);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 48:
                        this.state = 49;
                        continue;

                    case 49:
                        this.state = 50;
                        // Reached only when nothing above was open.
                        parent._currentpageindex++;
                        continue;

                    case 50:
                        this.state = 53;
                        // Only the first counted press shows the "press back again" hint and
                        // blocks the close. The text comes from lg._langmap under
                        // "pressionevoltar". Nothing in this class resets the counter, so once it
                        // passes 1 every later counted press closes the page. For example: first
                        // press gives 1 and a hint, second press gives 2 and a close.
                        if (parent._currentpageindex == 1) {
                            this.state = 52;
                        }
                        continue;

                    case 52:
                        this.state = 53;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(lg._langmap.Get("pressionevoltar")), false);
                        Common.ReturnFromResumableSub(this, false);
                        return;

                    case 53:
                        this.state = -1;
                        Common.LogImpl("72424896", "UC " + BA.NumberToString(parent._currentpageindex), 0);
                        // true lets B4XPages close the page.
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    default:
                        continue;
                }
            }
        }
    }

/**
 * Quick backup: asks to confirm, warns on cancel, warns when the client table is empty, then
 * copies the database to the shared folder under a name made from the date and time, offers to
 * export it and reopens the database.
 */
public static class ResumableSub_BackupRapido extends BA.ResumableSub {
public ResumableSub_BackupRapido(br.com.as2.cadastroclientes.pagemain parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagemain parent;
CSBuilder _cs = null;
int _result = 0;
clssqlitebackup _mbackup = null;
String _nomearqbak = "";
String _bkpdir = "";
int _maxbackups = 0;
CSBuilder _cs1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = 1;
_cs = new CSBuilder();
// Resumes at state 47 with the answer.
Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja fazer o backup r\u00e1pido?"),BA.ObjectToCharSequence("Backup R\u00e1pido"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 47;
return;
case 47:
//C
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
//if
this.state = 10;
// Anything but "Sim" leads to the warning, an analytics event when online, and the end.
if (_result != DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_cs.Initialize();
// -5103070 is 0xFFB22222 (firebrick), -65536 is 0xFFFF0000 (red)
_cs.Bold().Color(-5103070).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Cancelando o backup voc\u00ea est\u00e1 ciente de que "));
_cs.Color(-65536).Append(BA.ObjectToCharSequence("N\u00c3O SER\u00c1 POSS\u00cdVEL RECUPERAR OS DADOS")).Pop().Append(BA.ObjectToCharSequence(", caso ocorra algum problema.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Append(BA.ObjectToCharSequence("Fa\u00e7a BACKUP")).Pop().Append(BA.ObjectToCharSequence(" dos dados periodicamente e ")).Bold().Append(BA.ObjectToCharSequence("EXPORTE")).Pop().Append(BA.ObjectToCharSequence(" o arquivo para seu pr\u00f3prio E-MAIL ou DRIVE VIRTUAL.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Color(-5103070).Append(BA.ObjectToCharSequence("* Esta \u00e9 a \u00fanica forma de recuperar os dados")).Pop().Append(BA.ObjectToCharSequence(" em caso de perda ou problemas com o dispositivo.")).PopAll();
// MsgboxAsync is not waited on; the flow goes on to state 4 and ends at state 9 while the warning
// shows.
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("ATEN\u00c7\u00c3O"));
if (true) break;

case 4:
//if
this.state = 9;
if (funcoes._isnetworkconnected(ba)) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
starter._analytics.SendEvent("Cancel_Backup",Common.createMap(new Object[]{"device_id",starter._deviceid}));
if (true) break;

case 9:
//C
this.state = 10;
// backup was cancelled: the sub ends here
return;

case 10:
//if
this.state = 17;
// With an empty client table the user must confirm a backup without data.
if (dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"cliente","") == 0L) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
_cs.Initialize();
_cs.Color(-5103070).Bold().Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O!")).Pop().Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("N\u00e3o existem registros na tabela de clientes.")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("O arquivo de backup estar\u00e1 vazio!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Deseja continuar e fazer o backup?"));
_cs.PopAll();
// The button texts come from the language map.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Backup SEM dados"),BA.ObjectToString(lg._langmap.Get("confirmar")),"",BA.ObjectToString(lg._langmap.Get("cancelar")),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 48;
return;
case 48:
//C
this.state = 13;
_result = (int) result[0];
if (true) break;

case 13:
//if
this.state = 16;
if (_result != DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
return;

case 16:
//C
this.state = 17;
if (true) break;

case 17:
//C
this.state = 18;
_mbackup = new clssqlitebackup();
_nomearqbak = "";
_bkpdir = "";
_maxbackups = 0;
// The formats change only here, after every early exit, so the restore in state 46 covers each
// path that changed them.
DateTime.setDateFormat("ddMMyyyy");
DateTime.setTimeFormat("HHmm");
// The name is "cadcli_" followed by eight date digits (ddMMyyyy) and four time digits (HHmm) of
// the current moment.
_nomearqbak = "cadcli_"+DateTime.Date(DateTime.getNow())+DateTime.Time(DateTime.getNow());
Common.LogImpl("74063273",_nomearqbak,Common.Colors.Green);
_bkpdir = starter._provider._sharedfolder;
// clssqlitebackup keeps at most five backups.
_maxbackups = 5;
if (true) break;

case 18:
//if
this.state = 21;
// A new instance is made at state 17, so this initialization runs on every backup.
if (Common.Not(_mbackup.IsInitialized())) { 
this.state = 20;
}if (true) break;

case 20:
//C
this.state = 21;
// Passes the main page's database directory, connection and name, the shared folder and the limit
// of five.
_mbackup._initialize(ba,b4xpages._mainpage(ba)._databasedir,b4xpages._mainpage(ba)._databasesql,b4xpages._mainpage(ba)._databasedir,b4xpages._mainpage(ba)._databasename,_bkpdir,true,_maxbackups);
if (true) break;

case 21:
//C
this.state = 22;
// Automatic backups are switched off and the existing backups listed before the name check.
_mbackup._setautobackupenabled(false);
_mbackup._loadbackupinfos();
if (true) break;

case 22:
//if
this.state = 46;
// Names have minute resolution, so a second backup within the same minute lands in this branch.
if (_mbackup._backupexists(_nomearqbak)) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
//C
this.state = 46;
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence("Arquivo de backup "+_nomearqbak+" j\u00e1 existe."),BA.ObjectToCharSequence(""));
if (true) break;

case 26:
//C
this.state = 27;
// The connection is closed before copying; state 42 reopens it once it is no longer initialized,
// on success and on failure.
b4xpages._mainpage(ba)._databasesql.Close();
if (true) break;

case 27:
//try
this.state = 42;
// catchState 41 sends any exception in states 29 to 39 to the failure toast.
this.catchState = 41;
this.state = 29;
if (true) break;

case 29:
//C
this.state = 30;
this.catchState = 41;
if (true) break;

case 30:
//if
this.state = 39;
// A false return skips the export question and goes to the cleanup.
if (_mbackup._createbackup(_nomearqbak,"")) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 33;
// The last-backup time is recorded only when _createbackup returns true.
b4xpages._mainpage(ba)._gstore._put("lastbackup",DateTime.getNow());
// Resumes at state 49 with the export answer.
Common.Msgbox2Async(BA.ObjectToCharSequence("Backup "+_nomearqbak+" CRIADO COM SUCESSO!\n\nDeseja exportar este backup?"),BA.ObjectToCharSequence("Exportar arquivo"),"Sim","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 49;
return;
case 49:
//C
this.state = 33;
_result = (int) result[0];
if (true) break;

case 33:
//if
this.state = 38;
if (_result == DialogResponse.POSITIVE) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
//C
this.state = 38;
// The export uses the backup name with the ".dbbkp" extension.
parent._exportbackup(_nomearqbak+".dbbkp");
if (true) break;

case 37:
//C
this.state = 38;
// Declining the export shows a warning to keep the file in mail or cloud storage.
_cs = new CSBuilder();
_cs1 = new CSBuilder();
_cs1.Initialize().Color(-5103070).Append(BA.ObjectToCharSequence("ATEN\u00c7\u00c3O")).PopAll();
_cs.Initialize().Append(BA.ObjectToCharSequence("O backup deve ser EXPORTADO e o arquivo armazenado em E-MAIL ou DRIVE VIRTUAL.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Color(-5103070).Append(BA.ObjectToCharSequence("* Esta \u00e9 a \u00fanica forma de recuperar os dados")).Pop().Append(BA.ObjectToCharSequence(" em caso de perda ou problemas com o dispositivo.")).PopAll();
B4XViewWrapper.XUI.MsgboxAsync(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs1.getObject()));
if (true) break;

case 38:
//C
this.state = 39;
if (true) break;

case 39:
//C
this.state = 42;
if (true) break;

case 41:
//C
this.state = 42;
this.catchState = 0;
Common.LogImpl("74063308",Common.LastException(ba).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao efetuar o backup."+"\n"+"Contate o suporte!"),false);
if (true) break;

case 42:
//finally: reopen the database if it was closed
this.state = 45;
this.catchState = 0;
// Reopens only if the connection was closed, so the page's connection is valid again.
if (!b4xpages._mainpage(ba)._databasesql.IsInitialized()) { 
this.state = 44;
}if (true) break;

case 44:
//C
this.state = 45;
b4xpages._mainpage(ba)._databasesql.Initialize(b4xpages._mainpage(ba)._databasedir,b4xpages._mainpage(ba)._databasename,false);
if (true) break;

case 45:
//C
this.state = 46;
if (true) break;

case 46:
//C
this.state = -1;
// restore the system date and time formats
DateTime.setDateFormat(funcoes._getdevicedateformat(ba));
DateTime.setTimeFormat(funcoes._getdevicetimeformat(ba));
if (true) break;
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Opens the business-activity picker. It restyles the search template, fills it with activity
 * names and, on confirm with text in the search field, writes that text into _btntipoatividade.
 */
public static class ResumableSub_btnTipoAtividade_Click extends BA.ResumableSub {
public ResumableSub_btnTipoAtividade_Click(pagemain parent) {
this.parent = parent;
}
BA.IterableList group24;
int groupLen24;
int index24;
int _textcolor = 0;
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.List _atv_lst = null;
String _line = "";
String[] _s = null;
String _name = "";
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
int _result3 = 0;
pagemain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_textcolor = (int) (0xff5b5b5b);
// Colors are applied on every open because the template is shared.
parent._searchtemplate._searchfield._gettextfield().setTextColor(_textcolor);
parent._searchtemplate._searchfield._textcolor = _textcolor;
parent._searchtemplate._customlistview1._sv.getScrollViewInnerPanel().setColor((int) (0xffdfdfdf));
parent._searchtemplate._customlistview1._sv.setColor(parent._dialog._backgroundcolor);
parent._searchtemplate._customlistview1._defaulttextbackgroundcolor = parent._xui.Color_White;
parent._searchtemplate._customlistview1._defaulttextcolor = _textcolor;
if (true) break;

case 1:
//if
this.state = 4;
// The template's accept icon is hidden and disabled, so the dialog's own confirm button is the
// only way to accept.
if (parent._searchtemplate._searchfield._acceptview.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._searchtemplate._searchfield._acceptview.setTextColor(Common.Colors.Red);
parent._searchtemplate._searchfield._acceptview.setVisible(parent.__c.False);
parent._searchtemplate._searchfield._acceptview.setEnabled(parent.__c.False);
if (true) break;

case 4:
//if
this.state = 9;
if (parent._searchtemplate._searchfield._clearview.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 9;
parent._searchtemplate._searchfield._clearview.setTextColor(_textcolor);
if (true) break;

case 9:
//C
this.state = 10;
parent._dialog._backgroundcolor = parent._xui.Color_White;
parent._dialog._foregroundcolor = parent._xui.Color_White;
parent._dialog._dividercolor = parent._xui.Color_Gray;
parent._dialog._accentcolor = (int) (0xff007dc3);
parent._searchtemplate._searchfield._hinttext = "Selecione ou Digite e CONFIRME";
// The search text is cleared so an earlier query does not filter the new list.
parent._searchtemplate._searchfield._clear();
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
_atv_lst = new anywheresoftware.b4a.objects.collections.List();
// each entry is a ';'-separated line whose first field is the activity name
_atv_lst = funcoes._getbusinesscategories(ba);
if (true) break;

case 10:
//for
this.state = 13;
group24 = _atv_lst;
index24 = 0;
groupLen24 = group24.getSize();
this.state = 22;
if (true) break;

case 12:
//C
this.state = 23;
// Only the first field of each line becomes an item; for example "A;B" gives "A".
_s = parent.__c.Regex.Split(";",_line);
_name = _s[(int) (0)];
_items.Add((Object)(_name));
if (true) break;

case 13:
//C
this.state = 14;
parent._searchtemplate._setitems(_items);
parent._dialog._title = "Ramo de Atividade";
parent._dialog._font = parent._xui.CreateFontAwesome((float) (20));
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// Icon-font glyphs are the positive and cancel captions, drawn with the FontAwesome font set just
// above.
_rs = parent._dialog._showtemplate(parent._searchtemplate,parent.__c.Chr((int) (0xf00c)),"",parent.__c.Chr((int) (0xf00d)));
parent._dialog._getbutton(parent._xui.DialogResponse_Positive).setTextColor(parent._xui.Color_RGB((int) (0),(int) (160),(int) (0)));
parent._dialog._getbutton(parent._xui.DialogResponse_Cancel).setTextColor(parent._xui.Color_Red);
// The font is reset after the buttons exist, so later dialogs open with the bold 15 font.
parent._dialog._font = parent._xui.CreateDefaultBoldFont((float) (15));
parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 24;
return;

case 14:
//if
this.state = 21;
if (_result3==parent._xui.DialogResponse_Positive) { 
this.state = 16;
}if (true) break;

case 16:
//C
this.state = 17;
if (true) break;

case 17:
//if
this.state = 20;
// The search field's text is saved, so a typed activity that is not in the list is accepted too.
if (parent._searchtemplate._searchfield._gettext().equals("") == false) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
parent._btntipoatividade.setText(BA.ObjectToCharSequence(parent._searchtemplate._searchfield._gettext()));
if (true) break;

case 20:
//C
this.state = 21;
if (true) break;

case 21:
//C
this.state = -1;
if (true) break;

case 22:
//for
this.state = 13;
// The for loop is split into states: 22 tests the index, 12 handles one line and 23 increments.
if (index24 < groupLen24) {
this.state = 12;
_line = BA.ObjectToString(group24.Get(index24));
}if (true) break;

case 23:
//C
this.state = 22;
index24++;
if (true) break;

case 24:
//C
this.state = 14;
_result3 = (Integer) result[0];
if (true) break;
            }
        }
    }
}

	/**
	 * Opens the objective picker, a single-choice list of nine goals; on OK the choice goes into
	 * _btntipoobjetivo and its description into _lbinfocdc.
	 */
	public static class ResumableSub_btnTipoObjetivo_Click extends BA.ResumableSub {
		public ResumableSub_btnTipoObjetivo_Click(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		int _textcolor = 0;
		Common.ResumableSubWrapper _rs = null;
		B4XViewWrapper _cancbtn = null;
		B4XViewWrapper _okbtn = null;
		int _result1 = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						_textcolor = (int) (0xff5b5b5b);
						// Fill and size the objective list
						parent._listtemplatetwo._options = parent.__c.ArrayToList(new Object[]{"Informatizar o atendimento",
								"Buscar novos clientes", "Controlar finan\u00e7as", "Prestar atendimento personalizado",
								"Fazer marketing com os clientes", "Come\u00e7ar um neg\u00f3cio",
								"Facilitar contatos com clientes", "Acompanhar a jornada do cliente", "Organizar clientes"});
						parent._listtemplatetwo._allowmultiselection = false;
						// 90% of screen width and 65% of screen height.
						parent._listtemplatetwo._resize(parent.__c.PerXToCurrent(90.0F, ba), parent.__c.PerYToCurrent(65.0F, ba));
						parent._listtemplatetwo._customlistview1._defaulttextbackgroundcolor = parent._xui.Color_White;
						parent._listtemplatetwo._customlistview1._defaulttextcolor = _textcolor;
						parent._listtemplatetwo._customlistview1._asview().setWidth(parent.__c.PerXToCurrent(90.0F, ba));
						parent._listtemplatetwo._customlistview1._asview().setHeight(parent.__c.PerYToCurrent(65.0F, ba));
						parent._dialog._title = "Objetivo com o App";
						_rs = new Common.ResumableSubWrapper();
						_rs = parent._dialog._showtemplate(parent._listtemplatetwo,"OK","","CANCELAR");
						// Resize and reposition the dialog buttons
						_cancbtn = new B4XViewWrapper();
						_cancbtn = parent._dialog._getbutton(parent._xui.DialogResponse_Cancel);
						_cancbtn.setWidth(parent.__c.DipToCurrent(100));
						// Cancel sits 20dip from the right edge of the list; OK moves 60dip left
						// of where the dialog put it.
						_cancbtn.setLeft(parent._listtemplatetwo._mbase.getWidth() - (_cancbtn.getWidth() + parent.__c.DipToCurrent(20)));
						_okbtn = new B4XViewWrapper();
						_okbtn = parent._dialog._getbutton(parent._xui.DialogResponse_Positive);
						_okbtn.setWidth(parent.__c.DipToCurrent(100));
						_okbtn.setLeft(_okbtn.getLeft() - parent.__c.DipToCurrent(60));
						// Buttons are resized after _showtemplate returns the resumable wrapper but
						// before waiting, because they exist only once the dialog is displayed;
						// waiting first would leave them at default size until closed.
						parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
						state = 5;
						return;
					case 1:
						state = 4;
						// Any answer other than OK leaves the button as it was.
						if (_result1==parent._xui.DialogResponse_Positive) { 
							state = 3;
						}
						else {
							state = 4;
						}
						if (true) break;

					case 3:
						state = 4;
						parent._btntipoobjetivo.setText(BA.ObjectToCharSequence(parent._listtemplatetwo._selecteditem));
						parent._lbinfocdc.setText(BA.ObjectToCharSequence(parent._funcoes._getgoaldescription(ba,parent._listtemplatetwo._selecteditem)));
						parent._lbinfocdc.setTextColor(parent._xui.Color_RGB((int) (0),(int) (0),(int) (205)));
						if (true) break;

					case 4:
						state = -1;
						if (true) break;

					case 5:
						state = 1;
						_result1 = (Integer) result[0];
						if (true) break;
				}
			}
		}
	}

	/**
	 * State machine for the business-type button: state 0 fills and opens the list dialog, 5
	 * receives the result, 1 branches on it, 3 applies the choice, -1 ends.
	 */
	public static class ResumableSub_btnTipoNegocio_Click extends BA.ResumableSub {
		public ResumableSub_btnTipoNegocio_Click(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		int _textcolor = 0;
		Common.ResumableSubWrapper _rs = null;
		B4XViewWrapper _cancbtn = null;
		B4XViewWrapper _okbtn = null;
		int _result2 = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						_textcolor = (int) (0xff5b5b5b);
						// Fill and size the business-type list (the same types the onboarding page
						// offers)
						parent._listtemplateone._options = parent.__c.ArrayToList(new Object[]{"Aut\u00f4nomo", "MEI",
								"Microempresa", "Empresa de Pequeno Porte", "Empresa de M\u00e9dio/Grande Porte",
								"Empresa P\u00fablica", "Sem Fins Lucrativos"});
						parent._listtemplateone._allowmultiselection = false;
						// Same setup as the objective picker but 55% tall, for seven options.
						parent._listtemplateone._resize(parent.__c.PerXToCurrent(90.0F, ba), parent.__c.PerYToCurrent(55.0F, ba));
						parent._listtemplateone._customlistview1._defaulttextbackgroundcolor = parent._xui.Color_White;
						parent._listtemplateone._customlistview1._defaulttextcolor = _textcolor;
						parent._listtemplateone._customlistview1._asview().setWidth(parent.__c.PerXToCurrent(90.0F, ba));
						parent._listtemplateone._customlistview1._asview().setHeight(parent.__c.PerYToCurrent(55.0F, ba));
						parent._dialog._title = "Tipo de Neg\u00f3cio";
						_rs = new Common.ResumableSubWrapper();
						_rs = parent._dialog._showtemplate(parent._listtemplateone,"OK","","CANCELAR");
						// Resize and reposition the dialog buttons, as for the objective list
						_cancbtn = new B4XViewWrapper();
						_cancbtn = parent._dialog._getbutton(parent._xui.DialogResponse_Cancel);
						_cancbtn.setWidth(parent.__c.DipToCurrent(100));
						_cancbtn.setLeft(parent._listtemplateone._mbase.getWidth() - (_cancbtn.getWidth() + parent.__c.DipToCurrent(20)));
						_okbtn = new B4XViewWrapper();
						_okbtn = parent._dialog._getbutton(parent._xui.DialogResponse_Positive);
						_okbtn.setWidth(parent.__c.DipToCurrent(100));
						_okbtn.setLeft(_okbtn.getLeft() - parent.__c.DipToCurrent(60));
						parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
						state = 5;
						return;
					case 1:
						state = 4;
						if (_result2==parent._xui.DialogResponse_Positive) { 
							state = 3;
						}
						if (true) break;

					case 3:
						state = 4;
						parent._btntiponegocio.setText(BA.ObjectToCharSequence(parent._listtemplateone._selecteditem));
						if (true) break;

					case 4:
						state = -1;
						if (true) break;

					case 5:
						// The dialog's result arrives here when "complete" fires; only OK changes the
						// button.
						state = 1;
						_result2 = (Integer) result[0];
						if (true) break;
				}
			}
		}
	}

	/**
	 * Opens quick registration. Without a connection and without the premium flag the premium
	 * message is shown, and only developer devices go on.
	 */
	public static class ResumableSub_CadastroRapido extends BA.ResumableSub {
		public ResumableSub_CadastroRapido(pagemain parent) {
			this.parent = parent;
		}

		pagemain parent;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						if (true) break;

					case 1:
						state = 8;
						if (parent._funcoes._isnetworkconnected(ba)==parent.__c.False && parent._funcoes._inttobool(ba,parent._starter._premiumflag)==parent.__c.False) { 
							state = 3;
						}
						if (true) break;

					case 3:
						state = 4;
						// The message text is built by funcoes._buildpremiummessage.
						parent.__c.Msgbox2Async((BA.ObjectToCharSequence(parent._funcoes._buildpremiummessage(ba).getObject())),(BA.ObjectToCharSequence("Cadastro R\u00e1pido")),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						state = 9;
						return;
					case 9:
						state = 4;
						_result = (Integer) result[0];
						if (true) break;

					case 4:
						state = 7;
						// Only developer devices go on after the message
						if (parent.__c.Not(parent._funcoes._check_device_developer(ba))) {
							state = 6;
						}
						if (true) break;

					case 6:
						state = 7;
						return;

					case 7:
						state = 8;
						if (true) break;

					case 8:
						state = -1;
						// _currenttype is set before ShowPage so the shortcut page can see it was
						// opened for quick registration.
						b4xpages._mainpage(ba)._currenttype = "cadrapido";
						b4xpages._showpage(ba,"Page_Atalho_Cadastro");
						if (true) return ;
						if (true) break;
				}
			}
		}
	}

	/**
	 * Runs the side-menu action for the tapped item's value, closing the drawer first.
	 */
	public static class ResumableSub_clvMenu_ItemClick extends BA.ResumableSub {
		public ResumableSub_clvMenu_ItemClick(pagemain parent,int _index,Object _value) {
			this.parent = parent;
			this._index = _index;
			this._value = _value;
		}

		pagemain parent;
		int _index;
		Object _value;
		String _txt_share = "";
		IntentWrapper _it = null;
		InputDialog _id = null;
		Object _sf = null;
		int _result1 = 0;
		int _result = 0;
		int _i = 0;

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 6;
						// The drawer is closed before any action so the next page or dialog is not
						// covered.
						if (parent._drawer._getopen()) {
							state = 3;
						}
						continue;
					case 3:
						state = 6;
						parent._drawer._setopen(false);
						continue;
					case 6:
						state = 7;
						continue;
					case 7:
						// State 103 is set first, so a value not in the list ends the flow through
						// the default case.
						state = 103;
						// switchObjectToInt gives the position of _value in this list, and each
						// position jumps to one state. 104, 106, 108, 1000, 201 and 770 map to
						// states 9 to 19; 300 through 410 to states 21 to 59; 2000, 700 and 710 to
						// 61, 63 and 82; the theme ids to 84–92; 780 to 94; 800 to 102.
						switch (BA.switchObjectToInt(_value, 104, 106, 108, 1000, 201, 770, 300, 302, 304, 306, 308,
								310, 312, 314, 316, 318, 320, 324, 330, 340, 350, 360, 370, 380, 400, 410, 2000, 700,
								710, 750, 760, 720, 730, 740, 780, 800)) {
							case 0:
								state = 9;
								continue;
							case 1:
								state = 11;
								continue;
							case 2:
								state = 13;
								continue;
							case 3:
								state = 15;
								continue;
							case 4:
								state = 17;
								continue;
							case 5:
								state = 19;
								continue;
							case 6:
								state = 21;
								continue;
							case 7:
								state = 23;
								continue;
							case 8:
								state = 25;
								continue;
							case 9:
								state = 27;
								continue;
							case 10:
								state = 29;
								continue;
							case 11:
								state = 31;
								continue;
							case 12:
								state = 33;
								continue;
							case 13:
								state = 35;
								continue;
							case 14:
								state = 37;
								continue;
							case 15:
								state = 39;
								continue;
							case 16:
								state = 41;
								continue;
							case 17:
								state = 43;
								continue;
							case 18:
								state = 45;
								continue;
							case 19:
								state = 47;
								continue;
							case 20:
								state = 49;
								continue;
							case 21:
								state = 51;
								continue;
							case 22:
								state = 53;
								continue;
							case 23:
								state = 55;
								continue;
							case 24:
								state = 57;
								continue;
							case 25:
								state = 59;
								continue;
							case 26:
								state = 61;
								continue;
							case 27:
								state = 63;
								continue;
							case 28:
								state = 82;
								continue;
							case 29:
								state = 84;
								continue;
							case 30:
								state = 86;
								continue;
							case 31:
								state = 88;
								continue;
							case 32:
								state = 90;
								continue;
							case 33:
								state = 92;
								continue;
							case 34:
								state = 94;
								continue;
							case 35:
								state = 102;
								continue;
							default:
								continue;
						}
					case 9:
						state = 103;
						parent._info_cdc_windows();
						continue;
					case 11:
						state = 103;
						parent._lbadvcalendar_click();
						continue;
					case 13:
						state = 103;
						parent._backup_rapido();
						continue;
					case 15:
						state = 103;
						parent._abre_compartilhamento();
						continue;
					case 17:
						state = 103;
						parent._abrir_assinatura();
						continue;
					case 19:
						state = 103;
						// Key 770, the "Conversa de Negócios (IA)" row, opens the chat list as the
						// chat block does.
						parent._pchat_click();
						continue;
					case 21:
						state = 103;
						// Value 300, a developer-only entry, opens the notifications page.
						b4xpages._showpage(ba, "Page_Notifica");
						continue;
					case 23:
						state = 103;
						// Value 302, "Informativo", opens Page_Abertura.
						b4xpages._showpage(ba, "Page_Abertura");
						continue;
					case 25:
						state = 103;
						funcoes._showpermissionsinfo(ba);
						continue;
					case 27:
						state = 103;
						// Value 306 shows the business-profile form on this page.
						parent._carrega_perfil();
						continue;
					case 29:
						state = 103;
						parent._abrir_manual();
						continue;
					case 31:
						state = 103;
						parent.showCredits();
						continue;
					case 33:
						state = 103;
						parent._email_contato();
						continue;
					case 35:
						state = 103;
						// Value 314 opens the review prompt.
						parent.onReviewTap();
						continue;
					case 37:
						state = 103;
						// A new intent is built on each share. WrapAsIntentChooser shows the
						// system chooser, so the user always picks the target app. The link
						// names this app's package.
						parent._intent = new IntentWrapper();
						_txt_share = "";
						_txt_share = "Conheça um novo conceito em organização de dados dos clientes.\nConfira este incrível app GRATUITO na Play Store: \nhttps://play.google.com/store/apps/details?id=br.com.as2.cadastroclientes";
						parent._intent.Initialize("android.intent.action.SEND", "");
						parent._intent.PutExtra("android.intent.extra.TEXT", _txt_share);
						parent._intent.SetType("text/plain");
						parent._intent.WrapAsIntentChooser("Compartilhar");
						Common.StartActivity(ba, parent._intent.getObject());
						continue;
					case 39:
						state = 103;
						parent._abrir_politica();
						continue;
					case 41:
						state = 103;
						_it = new IntentWrapper();
						// The tildes in the literal are replaced by double quotes, quoting the
						// publisher name in the store search.
						_it.Initialize("android.intent.action.VIEW",
								"market://search?q=pub:~Exemplo Software~".replace("~", "\""));
						Common.StartActivity(ba, _it.getObject());
						continue;
					case 43:
						state = 103;
						// Value 324 opens the options page.
						b4xpages._showpage(ba, "Page_Opcoes");
						continue;
					case 45:
						state = 103;
						parent._abrir_perfil_usuario();
						continue;
					case 47:
						state = 103;
						parent._pstickers_click();
						continue;
					case 49:
						state = 103;
						parent._open_dica_page();
						continue;
					case 51:
						state = 103;
						parent._open_video_page();
						continue;
					case 53:
						state = 103;
						parent.showInfoTransfer();
						continue;
					case 55:
						state = 103;
						parent.openAppSettings();
						continue;
					case 57:
						state = 103;
						parent._abre_tarefas();
						continue;
					case 59:
						state = 103;
						parent._abre_mensagem();
						continue;
					case 61:
						state = 103;
						// Value 2000 starts the transfere activity.
						Common.StartActivity(ba, transfere.getObject());
						continue;
					case 63:
						state = 64;
						continue;
					case 64:
						state = 80;
						// Modo de testes: apenas em aparelhos de desenvolvedor
						if (funcoes._check_device_developer(ba)) {
							state = 66;
						}
						continue;
					case 66:
						state = 67;
						// Developer devices get an access-code prompt before test mode;
						// InputDialog.ShowAsync returns the sender that WaitFor listens on.
						_id = new InputDialog();
						_sf = _id.ShowAsync("Código de Acesso", "Código", "Continuar", "Cancelar", "",
								ba, (Bitmap) Common.Null, false);
						Common.WaitFor("dialog_result", ba, this, _sf);
						state = 104;
						return;
					case 67:
						{
							state = 79;
							// Positive goes to the input checks at state 69; cancel ends at state
							// 78.
							int switchObjectToInt = BA.switchObjectToInt(_result1, DialogResponse.POSITIVE,
									DialogResponse.CANCEL);
							if (switchObjectToInt != 0) {
								if (switchObjectToInt != 1) {
									continue;
								}
								state = 78;
								continue;
							}
							state = 69;
							continue;
						}
					case 69:
						state = 70;
						continue;
					case 70:
						state = 73;
						// An empty code, or one that differs from the fixed code, shows a toast
						// and ends the flow.
						if (_id.getInput().equals("")) {
							state = 72;
						}
						continue;
					case 72:
						state = 73;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Código não informado!"), false);
						return;
					case 73:
						state = 76;
						if (!_id.getInput().equals(BA.NumberToString(4282))) {
							state = 75;
						}
						continue;
					case 75:
						state = 76;
						Common.ToastMessageShow(BA.ObjectToCharSequence("Código INVÁLIDO!"), false);
						return;
					case 76:
						state = 79;
						continue;
					case 78:
						state = 79;
						return;
					case 79:
						state = 80;
						// Test mode sets flags in starter only; _criar_tela sets fl_v and sb_cp
						// again from the marker files whenever it runs.
						Common.ToastMessageShow(BA.ObjectToCharSequence("DISPOSITIVO DE TESTES"), false);
						starter._testmode = 1;
						starter._sb_cp = true;
						starter._fl_v = true;
						starter._accesslevel = 1;
						continue;
					case 80:
						state = 103;
						continue;
					case 82:
						state = 103;
						// Value 710 restarts through main_2, queued by CallSubDelayed.
						Common.CallSubDelayed(ba, main_2.getObject(), "Restart_Activity");
						continue;
					case 84:
						state = 103;
						// Theme ids 750, 760, 720, 730 and 740 set the themecolors fields by name
						// first, then repaint from them; the order matters because
						// _applythemecolor only reads those fields.
						themecolors._setthemebyname(ba, "Orange");
						parent._applythemecolor("Orange");
						continue;
					case 86:
						state = 103;
						themecolors._setthemebyname(ba, "Rose");
						parent._applythemecolor("Rose");
						continue;
					case 88:
						state = 103;
						themecolors._setthemebyname(ba, "Green");
						parent._applythemecolor("Green");
						continue;
					case 90:
						state = 103;
						themecolors._setthemebyname(ba, "Default");
						parent._applythemecolor("Default");
						continue;
					case 92:
						state = 103;
						themecolors._setthemebyname(ba, "Dark");
						parent._applythemecolor("Dark");
						continue;
					case 94:
						{
							state = 95;
							CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
									new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
							// Value 780 asks before clearing the order file. Confirming deletes
							// every key, so the next _refreshbuttons seeds the default order
							// again.
							Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão do ordem dos botões?"),
									BA.ObjectToCharSequence("Apagar Ordem"), "Confirmar", "", "Cancelar", icon, ba, true);
							Common.WaitFor("msgbox_result", ba, this, null);
							state = 105;
							return;
						}
					case 95:
						state = 100;
						if (_result != DialogResponse.POSITIVE) {
							state = 97;
						}
						continue;
					case 97:
						state = 100;
						return;
					case 100:
						state = 103;
						parent._kvs_clv._deleteall();
						continue;
					case 102:
						state = 103;
						// Exceção proposital para testar o tratamento de erros
						_i = (int) Double.parseDouble("abc");
						continue;
					case 103:
						state = -1;
						continue;
					case 104:
						// States 104 and 105 receive the async answers for the code prompt and the
						// clear-order box.
						state = 67;
						_result1 = (Integer) os[0];
						continue;
					case 105:
						state = 95;
						_result = (Integer) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

 /**
  * Draws the contacts bar chart into _pnlbars from starter._resumolist: one group per day with
  * waiting, finished and canceled counts, or one empty group for today when there is no data.
  */
 public static class ResumableSub_CreateBarsTab extends BA.ResumableSub {

public ResumableSub_CreateBarsTab(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int limit10;
int step10;
charts._bardata _bars = null;
int _i = 0;
starter._dataresumo _item = null;
charts._graph _g = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
        return;
            case 0:
this.state = 1;
_bars = new charts._bardata();
_bars.Initialize();
_bars.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._pnlbars.getObject()));
// 15dip bars placed side by side, not stacked.
_bars.BarsWidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_bars.Stacked = anywheresoftware.b4a.keywords.Common.False;
// one colour per value of each bar point
parent._charts._addbarcolor(ba,_bars,parent._xui.Color_ARGB((int) (230),(int) (0),(int) (160),(int) (0)));
parent._charts._addbarcolor(ba,_bars,parent._xui.Color_ARGB((int) (230),(int) (79),(int) (73),(int) (221)));
parent._charts._addbarcolor(ba,_bars,parent._funcoes._applyalpha(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (65),(int) (105)),(int) (230)));
if (true) break;

case 1:
//if
this.state = 10;
// An empty list goes to state 9.
if (parent._starter._resumolist.getSize()>0) { 
this.state = 3;
;}else {
this.state = 9;
;}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//for
this.state = 7;
step10 = 1;
limit10 = (int) (parent._starter._resumolist.getSize()-1);
_i = (int) (0) ;
this.state = 11;
if (true) break;

case 6:
this.state = 12;
_item = (starter._dataresumo)(parent._starter._resumolist.Get(_i));
// The x label is the day of month: item.data is turned into dd/MM/yyyy by funcoes and parsed with
// the current DateTime format. The three values follow the color order.
parent._charts._addbarvalues(ba,_bars,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(parent._funcoes._safedateformat_dd_mm_yyyy(ba,_item.data)))),new float[]{_item.sit_agua,_item.sit_fim,_item.sit_canc});
// Sleep(0) after each point yields to the UI; the caller regains control at the first one.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 13;
return;
case 13:
this.state = 12;
;
if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
// no data: a single empty point for today
parent._charts._addbarvalues(ba,_bars,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),new float[]{(float) (0),(float) (0),(float) (0)});
 if (true) break;

case 10:
this.state = -1;
;
_g = new charts._graph();
_g.Initialize();
_g.Title = "Atendimentos";
_g.XAxis = "Dia";
_g.YAxis = "Quantidade";
_g.YStart = (float) (0);
// The y axis runs from 0 to 14 in steps of 2.
_g.YEnd = (float) (14);
_g.YInterval = (float) (2);
_g.AxisColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Drawn on a light gray background.
parent._charts._drawbarchart(ba,_g,_bars,parent._xui.Color_RGB((int) (245),(int) (245),(int) (245)));
if (true) break;

case 11:
//for
this.state = 7;
if (step10 > 0 && _i <= limit10) this.state = 6;
else if (step10 < 0 && _i >= limit10) this.state = 6;
if (true) break;

case 12:
this.state = 11;
_i += step10;
if (true) break;
            }
        }
    }
}
/**
 * Shows the rating dialog. It builds a panel from laydialogreview sized by the layout's root
 * height, fills the texts and stars, and waits for the dialog to close.
 */
public static class ResumableSub_DialogReview extends BA.ResumableSub {

public ResumableSub_DialogReview(pagemain parent) {
this.parent = parent;
}
pagemain parent;
B4XViewWrapper _xl = null;
PanelWrapper _dpnl = null;
int _h = 0;
CSBuilder _cs = null;
Object _res = null;
int _answer = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
        return;
            case 0:
this.state = -1;
// Title, title bar, border and corner radius are cleared so the panel's own design shows.
parent._confirmdialog._title = "";
parent._confirmdialog._titlebarheight = 0;
parent._confirmdialog._borderwidth = 0;
parent._confirmdialog._bordercornersradius = 0;
_xl = new B4XViewWrapper();
_xl = parent._xui.CreatePanel(ba,"");
_xl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.PerYToCurrent((float) (100),ba));
// A scratch load is used only to read the root height.
_xl.LoadLayout("laydialogreview",ba);
// the layout's root panel gives the height of the dialog content
_dpnl = new PanelWrapper();
_dpnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xl.GetView((int) (0)).getObject()));
_h = _dpnl.getHeight();
parent._confirmpanel = parent._xui.CreatePanel(ba,"");
parent._confirmpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (96),ba),_h);
// The real panel is 96% of screen width; loading it binds _lbfeedback, _lbgostando1, _asratingbar1
// and _btnavaliar, which are used below.
parent._confirmpanel.LoadLayout("laydialogreview",ba);
_cs = new CSBuilder();
_cs.Initialize().Size((int) (16)).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais."));
_cs.PopAll();
parent._lbfeedback.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Bold().Size((int) (19)).Append(BA.ObjectToCharSequence("Gostando do App?")).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Size((int) (17)).Append(BA.ObjectToCharSequence("Poderia avali\u00e1-lo?"));
_cs.PopAll();
parent._lbgostando1.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Filled and empty stars are the same glyph at size 30 in two different colors.
parent._asratingbar1._setsymbols(parent._asratingbar1._fonttobitmap(BA.ObjectToString(parent.__c.Chr(0xf005)),parent.__c.False,(float) (30),parent._xui.Color_RGB((int) (255),(int) (220),(int) (0))),parent._asratingbar1._fonttobitmap(BA.ObjectToString(parent.__c.Chr(0xf005)),parent.__c.False,(float) (30),-3355444));
parent._asratingbar1._setstarcount((int) (5));
parent._btnavaliar.setTag((Object)("Avaliar"));
// Empty button captions, so only the buttons inside the layout close the dialog.
_res = parent._confirmdialog._showcustom(parent._confirmpanel,"","","");
parent._btnavaliar.setEnabled(parent.__c.True);
// Resumes at state 1 with the close result.
parent.__c.WaitFor("complete", ba, this, _res);
this.state = 1;
return;
case 1:
this.state = -1;
_answer = (Integer) result[0];
;
if (true) break;
            }
        }
    }
}

    /**
     * Shares a backup file through a send intent started for a result, then waits for the result
     * event.
     */
    public static class ResumableSub_ExportarBackup extends BA.ResumableSub {
        public ResumableSub_ExportarBackup(br.com.as2.cadastroclientes.pagemain parent, String _nomearq) {
            this.parent = parent;
            this._nomearq = _nomearq;
        }
        br.com.as2.cadastroclientes.pagemain parent;
        String _nomearq;
        anywheresoftware.b4a.objects.IntentWrapper _i = null;
        String _methodname = "";
        Object[] _args = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
// The file URI comes from the app's file provider so the receiving app can read the file.
_i.PutExtra("android.intent.extra.STREAM",(Object)(starter._provider._getfileuri(_nomearq)));
_i.PutExtra("android.intent.extra.SUBJECT",(Object)(_nomearq));
_i.SetType("application/octet-stream");
parent.openActivityForResult(_i);
// resumes in state 5 once ion_event is raised
parent.__c.WaitFor("ion_event", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// The result holds the method name and its arguments.
_methodname = (String) result[0];
_args = (Object[]) result[1];
;
if (true) break;

case 1:
//if
this.state = 4;
// Result code −1 is Android's RESULT_OK; only then is the argument count logged.
if (-1==BA.ObjectToNumber(_args[(int) (0)])) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("79371672",BA.NumberToString(_args.length),0);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
    }
/**
 * Adds each holiday in starter._feriados to the calendar as a colored event and day by type, then
 * pauses 100 ms.
 */
public static class ResumableSub_FillCalendar extends BA.ResumableSub {

public ResumableSub_FillCalendar(br.com.as2.cadastroclientes.pagemain parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagemain parent;
int _i = 0;
br.com.as2.cadastroclientes.starter._feriado _f = null;
int limit4;
int step4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.__c.LogImpl("77929857","(DEV) FillCalendar: "+BA.NumberToString(starter._feriados.getSize()),parent.__c.Colors.Magenta);
 if (true) break;

case 6:
this.state = 7;
;
// The data strings were built as dd/MM/yyyy, so DateParse needs this format.
parent.__c.DateTime.setDateFormat("dd/MM/yyyy");
if (true) break;

case 7:
//if
this.state = 22;
if (starter._feriados.getSize()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
//for
this.state = 21;
step4 = 1;
limit4 = (int) (starter._feriados.getSize()-1);
_i = (int) (0) ;
this.state = 23;
if (true) break;

case 12:
this.state = 13;
_f = new br.com.as2.cadastroclientes.starter._feriado();
_f = (br.com.as2.cadastroclientes.starter._feriado)(starter._feriados.Get(_i));
if (true) break;

case 13:
// picks the calendar colour by the entry's type
this.state = 20;
// Types other than feriado, comemorativa and profissional leave the day unmarked.
if (_f.tipo.equals("feriado")) {
this.state = 15;
}
else if (_f.tipo.equals("comemorativa")) {
this.state = 17;
}
else if (_f.tipo.equals("profissional")) {
this.state = 19;
}
if (true) break;

case 15:
this.state = 20;
// The event gets a label, white text, and the same color on the day cell.
parent._ascalendaradvanced1.addEvent(parent.__c.DateTime.DateParse(_f.data),parent._xui.Color_RGB((int) (210),(int) (0),(int) (210)),"Feriado",(int) (0xffffffff));
parent._ascalendaradvanced1.setDayColor(parent.__c.DateTime.DateParse(_f.data),parent._xui.Color_RGB((int) (210),(int) (0),(int) (210)));
 if (true) break;

case 17:
this.state = 20;
parent._ascalendaradvanced1.addEvent(parent.__c.DateTime.DateParse(_f.data),parent._xui.Color_RGB((int) (25),(int) (150),(int) (25)),"Comemora",(int) (0xffffffff));
parent._ascalendaradvanced1.setDayColor(parent.__c.DateTime.DateParse(_f.data),parent._xui.Color_RGB((int) (25),(int) (150),(int) (25)));
 if (true) break;

case 19:
this.state = 20;
parent._ascalendaradvanced1.addEvent(parent.__c.DateTime.DateParse(_f.data),parent._xui.Color_RGB((int) (15),(int) (115),(int) (215)),"Profissão",(int) (0xffffffff));
parent._ascalendaradvanced1.setDayColor(parent.__c.DateTime.DateParse(_f.data),parent._xui.Color_RGB((int) (15),(int) (115),(int) (215)));
 if (true) break;

case 20:
this.state = 24;
;
 if (true) break;

case 21:
this.state = 22;
;
 if (true) break;

case 22:
this.state = -1;
;
parent.__c.Sleep(ba,this,(int) (100));
this.state = 25;
return;
case 25:
this.state = -1;
;
if (true) break;

case 23:
this.state = 21;
// The for loop is split across states 23, 12 and 24.
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 12;
if (true) break;

case 24:
this.state = 23;
_i = ((int)(0 + _i + step4)) ;
if (true) break;
        }
    }
}
}

/**
 * Shows the desktop product dialog with a feature list; "Abrir Site" sends an analytics event and
 * opens the product site in the browser.
 */
public static class ResumableSub_Info_CDC_Windows extends BA.ResumableSub {
public ResumableSub_Info_CDC_Windows(pagemain parent) {
this.parent = parent;
}
pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.CSBuilder _cs_title = null;
int _result = 0;
String _url1 = "";
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs_title = new anywheresoftware.b4a.objects.CSBuilder();
_cs_title.Initialize();
_cs_title.Append(BA.ObjectToCharSequence("Controle de Clientes  ")).Color(parent.__c.Colors.Blue).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf2bb)))).PopAll();
_cs.Append(BA.ObjectToCharSequence("Precisa de um ")).Bold().Append(BA.ObjectToCharSequence("sistema de gestão de clientes")).Pop().Append(BA.ObjectToCharSequence(" com mais funcionalidades?")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Conheça a solução perfeita - e de melhor custo/benefício - para melhorar a gestão de clientes do seu negócio.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Baixe e TESTE GRÁTIS durante 30 dias (antes de optar pela licença anual):  ")).Bold().Color(parent.__c.Colors.RGB((int) (48),(int) (88),(int) (208))).Append(BA.ObjectToCharSequence("vendor.example/cdc")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Uso em diversos segmentos: comércio, serviços, beleza, alimentação, roupas, representação, revenda, eventos, consultoria, escritórios, corretores e muito mais...")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Cadastro completo do cliente e atendimentos.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Contratos, recibos, gráficos e relatórios para impressão, exportação e tomada de decisões.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Anexo de documentos e arquivos.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Transferência de dados entre o sistema e o app Android.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Agenda de atendimentos e muito mais...")).Append(BA.ObjectToCharSequence("\n")).PopAll();
// Positive is "Abrir Site" and cancel is "Fechar".
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs_title.getObject()),"Abrir Site","Fechar","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
// Resumes in state 5 with the button the user pressed
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._starter._analytics.SendEvent("InstallCDC",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(parent.__c.Null))));
_url1 = "https://www.vendor.example/cdc";
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
parent.__c.StartActivity(ba,(Object)(_p.OpenBrowser(_url1)));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Shows the data-transfer help in a full-screen custom dialog.
 */
public static class ResumableSub_InfoTransferir extends BA.ResumableSub {
public ResumableSub_InfoTransferir(pagemain parent) {
this.parent = parent;
}
pagemain parent;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
int _index = 0;
Object _value = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_cd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog();
// ShowAsync first, then SetSize to 100% by 100% of the screen.
_cd.ShowAsync("Transferir Dados","FECHAR","","",ba,(android.graphics.Bitmap)(parent.__c.Null),parent.__c.True);
_cd.SetSize(parent.__c.PerXToCurrent((float) (100),ba),parent.__c.PerYToCurrent((float) (100),ba));
// Resumes in state 1 with the dialog's panel
parent.__c.WaitFor("dialog_ready", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
;
// Loading pageusar provides _pnlpageusar and the BBCode view.
_dialogpanel.LoadLayout("pageusar",ba);
// The text engine must be initialized before _settext renders the BBCode.
parent._textengine._initialize(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (parent._pnlpageusar.getObject()))));
parent._bbcodeview1._settext("[Alignment=Center][TextSize=20][b]Como Transferir Dados entre Dispositivos[/b][/TextSize][/Alignment]\n"+"\n"+"A transferência de dados entre diferentes aparelhos pode ser feita usando o processo de [b]Backup/Restauração[/b], acessado através do botão [FontAwesome=0xF013/] Opções, no rodapé da tela principal.\n"+"\n"+"Mais detalhes deste processo podem ser conferidos acessando a opção \"Ajuda / Manual\", no menu lateral da tela principal, e baixando o manual em PDF.\n"+"\n"+"A [u]página 36 do manual[/u] traz mais informações e o passo a passo para a [b]Transferência de dados entre dispositivos[/b].\n"+"\n"+"Este procedimento pode ser feito tanto para a mudança de aparelhos ou para transferir todos os dados para outro usuário do aplicativo.\n"+"\n"+"O processo para transferir os dados, de maneira resumida, é:\n"+"\n"+"[MaterialIcons=0xE400/] - [u][color=#0000CD]fazer o backup[/color][/u] no aparelho antigo e [u][color=#0000CD]enviar o arquivo[/color][/u] para seu próprio e-mail ou armazená-lo em um drive virtual.\n"+"\n"+"[MaterialIcons=0xE401/] - no aparelho novo, acessar o e-mail ou drive virtual, e [u][color=#0000CD]localizar[/color][/u] o arquivo de backup salvo.\n"+"\n"+"[MaterialIcons=0xE3FB/] - [u][color=#0000CD]baixar e gravar[/color][/u] o arquivo de backup - armazenado no e-mail ou drive virtual - na pasta [u][color=#0000CD]Documentos[/color][/u] do celular ou outra pasta (que esteja acessível em versões mais recentes do Android).\n"+"\n"+"[MaterialIcons=0xE3FD/] - [u][color=#0000CD]abrir[/color][/u] o Cadastro de Clientes no novo aparelho\n"+"\n"+"[MaterialIcons=0xE3FE/] - clicar em [u][color=#0000CD]Opções[/color][/u] (no rodapé esquerdo da tela principal) e em [u][color=#0000CD]Restauração[/color][/u]\n"+"\n"+"[MaterialIcons=0xE3FF/] - na tela de restauração, clicar no botão ( [MaterialIcons=0xE145/] ), no topo direito da tela, selecionar a pasta onde está o arquivo - utilizando o [u][color=#0000CD]gerenciador padrão do Android[/color][/u] e não outros gerenciadores - selecionar o arquivo de backup e seguir os procedimentos descritos para a restauração.\n"+"\n"+"Caso ainda tenha alguma dúvida, entre em contato com nosso suporte pelo e-mail [b][url=\"mailto:contato@vendor.example\"]contato@vendor.example[/url][/b] e nos envie informações mais detalhadas - e imagens - do que está sendo feito (e do que está ocorrendo), para podermos analisar melhor e lhe enviar outras orientações.\n");
// Waits for a clv1_itemclick event and closes the dialog as positive when one arrives.
parent.__c.WaitFor("clv1_itemclick", ba, this, null);
this.state = 2;
return;
case 2:
this.state = -1;
_index = (Integer) result[0];
_value = result[1];
;
_cd.CloseDialog(ba,parent.__c.DialogResponse.POSITIVE);
if (true) break;

            }
        }
    }
}

/**
 * Opens the advanced calendar page for users with the premium flag. Others get the premium offer,
 * where "Versão PREMIUM" opens the subscription page and every choice ends the flow.
 */
public static class ResumableSub_lbAdvCalendar_Click extends BA.ResumableSub {
public ResumableSub_lbAdvCalendar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 10;
// without premium the offer is shown instead of the calendar
if (parent._funcoes._inttobool /*boolean*/ (ba,parent._starter._premiumflag /*int*/ )==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("O acesso ao calendário com as ")).Bold().Append(BA.ObjectToCharSequence("melhores datas para o seu negócio")).Pop().Append(BA.ObjectToCharSequence(" só está disponível na ")).BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size((int) (14));
_cs.Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
// Same button layout as the profile offer: no positive text.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Confira a Versão Premium"),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
//select
this.state = 9;
switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL)) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
}
;
if (true) break;

case 6:
this.state = 9;
parent._abrir_assinatura();
return;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
return;

case 10:
this.state = -1;
;
b4xpages._showpage(ba,"Page_Calendario");
if (true) break;

            }
        }
    }
}
/**
 * Handles declining a review: a sad-face message with three answers, each setting avisorank2 and
 * sending a matching analytics event.
 */
public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbNaoAvaliar_Click(pagemain parent) {
this.parent = parent;
}
pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Image(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"sad-face-emoji-7184_128.png").getObject(),parent.__c.DipToCurrent((int) (80)),parent.__c.DipToCurrent((int) (80)),parent.__c.True).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Que pena não podermos contar com sua avaliação, pois ela é muito importante para nós.")).PopAll();
// Positive "Mudei de ideia !" rates now, cancel "Não avaliar" stops prompts, negative "Depois"
// keeps them.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Avaliar o Cadastro de Clientes"),"Mudei de ideia !","Não avaliar","Depois",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
;
if (true) break;

case 1:
//select
this.state = 8;
switch (BA.switchObjectToInt(_actionmsg,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL,parent.__c.DialogResponse.NEGATIVE)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
}
;
if (true) break;

case 3:
this.state = 8;
b4xpages._mainpage(ba)._gstore._put("avisorank2",parent.__c.False);
parent._starter._analytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("avaliar_sim",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
parent._avaliar_app();
 if (true) break;

case 5:
this.state = 8;
// avisorank2 false removes the rating block and the prompt from later starts.
b4xpages._mainpage(ba)._gstore._put("avisorank2",parent.__c.False);
parent._starter._analytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("avaliar_nao",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
 if (true) break;

case 7:
this.state = 8;
// avisorank2 true keeps the prompts coming.
b4xpages._mainpage(ba)._gstore._put("avisorank2",parent.__c.True);
parent._starter._analytics /*anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper*/ .SendEvent("avaliar_depois",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Suggestion dialog. It shows the version name, the version code, and the main page's own
 * _dbversion. For example, "Versão do App:  1.2 (12 - 12)".
 */
public static class ResumableSub_MsgPro extends BA.ResumableSub {
public ResumableSub_MsgPro(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_result = 0;
// The box offers "Enviar" and "Cancelar" with a talk icon, and shows the app's version name,
// version code and the main page's _dbversion.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Envie um e-mail com sugestões de melhorias e/ou novas funcionalidades para:"+"\n"+"contato@empresa.example"+"\n"+"\n"+"Versão do App: "+" "+parent.__c.Application.getVersionName()+" ("+BA.NumberToString(parent.__c.Application.getVersionCode())+" - "+BA.NumberToString(b4xpages._mainpage(ba)._dbversion)+")"),BA.ObjectToCharSequence("Sugestões"),"Enviar","","Cancelar",parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"talk-48.png"),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// "Enviar" opens the suggestion mail.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._email_sugestoes();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

    /**
     * Opens the new-client form. Offline users without the premium flag see the premium message,
     * and only developer devices go on.
     */
    public static class ResumableSub_NovoCliente extends BA.ResumableSub {
        public ResumableSub_NovoCliente(br.com.as2.cadastroclientes.pagemain parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pagemain parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // The first state assignment is overwritten at once.
                        this.state = 8;
                        // Without a connection the user is warned before going on
                        if (parent._funcoes._isnetworkconnected(ba) == anywheresoftware.b4a.keywords.Common.False && parent._funcoes._inttobool(ba, parent._starter._premiumflag) == anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(parent._funcoes._buildpremiummessage(ba).getObject()),BA.ObjectToCharSequence("Sem conexão!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),ba,true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 4;
                        _result = (int) result[0];
                        ;
                        if (true) break;

                    case 4:
                        this.state = 7;
                        if (anywheresoftware.b4a.keywords.Common.Not(parent._funcoes._check_device_developer(ba))) { 
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        // Stops here on devices that are not the developer's
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 8;
                        ;
                        if (true) break;

                    case 8:
                        this.state = -1;
                        // _mode "Add" with _currentindex -1 tells the edit page that no existing
                        // record is selected. Both must be set before _showpage, so the page sees
                        // them when it appears.
                        b4xpages._mainpage(ba)._mode = "Add";
                        b4xpages._mainpage(ba)._currentindex = -1;
                        b4xpages._showpage(ba, "Page_EditCad");
                        ;
                        if (true) break;
                    }
                }
            }
        }
    /**
     * Opens the daily summary from the chart; the free version needs a connection unless on a
     * developer device.
     */
    public static class ResumableSub_pnlBars_Click extends BA.ResumableSub {
        public ResumableSub_pnlBars_Click(br.com.as2.cadastroclientes.pagemain parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pagemain parent;
        anywheresoftware.b4a.objects.CSBuilder _cs = null;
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
                        this.state = 14;
                        // With the paid plan flag (fl_v) every check is skipped.
                        if (starter._fl_v == anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 3;
                        }
                        if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        this.state = 13;
                        if (anywheresoftware.b4a.keywords.Common.False == parent._funcoes._isnetworkconnected(ba)) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 7;
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(anywheresoftware.b4a.keywords.Common.CRLF).Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
                        anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Sem conexão"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),ba,true);
                        anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result",ba,this,null);
                        this.state = 15;
                        return;
                    case 15:
                        this.state = 7;
                        _result = (int) result[0];
                        ;
                        if (true) break;

                    case 7:
                        this.state = 12;
                        if (anywheresoftware.b4a.keywords.Common.Not(parent._funcoes._check_device_developer(ba))) { 
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        // Stops here on devices that are not the developer's
                        this.state = 12;
                        return;

                    case 12:
                        this.state = 13;
                        ;
                        if (true) break;

                    case 13:
                        this.state = 14;
                        ;
                        if (true) break;

                    case 14:
                        this.state = -1;
                        b4xpages._showpage(ba, "Page_ResumoDiario");
                        ;
                        if (true) break;

                    default:
                        if (true) break;
                    }
                }
            }
        }
    /**
     * Jumps the shortcut list between its ends: at the last item it goes back to the first,
     * otherwise to the last, and the arrow glyph follows.
     */
    public static class ResumableSub_pnlNextCard_Click extends BA.ResumableSub {
        public ResumableSub_pnlNextCard_Click(br.com.as2.cadastroclientes.pagemain parent) {
            this.parent = parent;
        }
        br.com.as2.cadastroclientes.pagemain parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // At the last card the list goes back to the first one
                        if (parent._clvbotoes._getlastvisibleindex()==parent._clvbotoes._getsize()-1) { 
                            // For example, with 7 items and last visible index 3 it jumps to index
                            // 6; with index 6 visible it jumps to 0.
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        parent._clvbotoes._jumptoitem((int) (0));
                        parent._btnnextcard.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
                        if (true) return;

                    case 4:
                        this.state = -1;
                        // One Sleep(0) yields before jumping to the end.
                        anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
                        this.state = 5;
                        return;

                    case 5:
                        this.state = -1;
                        ;
                        parent._clvbotoes._jumptoitem(parent._clvbotoes._getsize()-1);
                        parent._btnnextcard.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c4))));
                        if (true) break;

                    default:
                        if (true) break;
                    }
                }
            }
        }

/**
 * Opens the daily summary. The paid plan opens it at once; the free one needs a connection unless
 * on a developer device. Either path then clears the "new chart" hint.
 */
public static class ResumableSub_ResumoDia extends BA.ResumableSub {
public ResumableSub_ResumoDia(br.com.as2.cadastroclientes.pagemain parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagemain parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
if (starter._fl_v) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
b4xpages._showpage(ba, "Page_ResumoDiario");
if (true) break;

case 4:
this.state = 13;
// the "new chart" hint is shown only until the page has been opened once
if (b4xpages._mainpage(ba)._gstore._getdefault("novografico1", false).equals(false)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
b4xpages._mainpage(ba)._gstore._put("novografico1", true);
 if (true) break;

case 7:
this.state = 12;
if (parent._lbnovografico.IsInitialized()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent._lbnovografico.setVisible(false);
 if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 14;
// The paid path ends here.
return;

case 14:
this.state = 15;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (true) break;

case 15:
this.state = 22;
if (!funcoes._isnetworkconnected(ba)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conexão com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conexão"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 33;
return;
case 33:
// resumed after the message box was closed
this.state = 18;
// Any button leads on to the developer check.
_result = (int) result[0];
if (true) break;

case 18:
this.state = 21;
if (Common.Not(funcoes._check_device_developer(ba))) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
return;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 23;
b4xpages._showpage(ba, "Page_ResumoDiario");
if (true) break;

case 23:
this.state = 32;
if (b4xpages._mainpage(ba)._gstore._getdefault("novografico1", false).equals(false)) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
b4xpages._mainpage(ba)._gstore._put("novografico1", true);
 if (true) break;

case 26:
this.state = 31;
if (parent._lbnovografico.IsInitialized()) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
parent._lbnovografico.setVisible(false);
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Opens the recent-clients page. Offline users without the premium flag see the premium message,
 * and only developer devices go on.
 */
public static class ResumableSub_UltimosClientes extends BA.ResumableSub {
public ResumableSub_UltimosClientes(br.com.as2.cadastroclientes.pagemain parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagemain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (!funcoes._isnetworkconnected(ba) && !funcoes._inttobool(ba, starter._premiumflag)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The same premium message, titled "Últimos Clientes".
Common.Msgbox2Async(BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()), BA.ObjectToCharSequence("Últimos Clientes"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
// resumed after the message box was closed
this.state = 4;
_result = (int) result[0];
if (true) break;

case 4:
this.state = 7;
if (Common.Not(funcoes._check_device_developer(ba))) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
// _currenttype is set before the page is shown, so the page can read which shortcut opened it.
b4xpages._mainpage(ba)._currenttype = "ultimos";
b4xpages._showpage(ba, "Page_Atalho_Clientes");
if (true) break;

            }
        }
    }
}
}
