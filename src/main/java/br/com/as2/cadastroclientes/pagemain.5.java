package br.com.as2.cadastroclientes;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import b4a.example3.customlistview;

/**
 * Main page class: holds the views loaded from layouts and the shortcut handling of the main
 * screen.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public B4XViewWrapper Root = null;

	public B4XViewWrapper.XUI xui = null;
	public float swipeStartX = 0f;
	public float swipeStartY = 0f;
	public int currentPageIndex = 0;
	public PanelWrapper _pnlab = null;
	public ButtonWrapper _btncadastro = null;
	public ButtonWrapper _btnagenda = null;
	public ButtonWrapper _btndica = null;
	public ButtonWrapper _btnbottomcard = null;
	public ButtonWrapper _btncontatos = null;
	public ButtonWrapper _btnrelat = null;
	public PanelWrapper _pcontent = null;
	public B4XViewWrapper _pnl1 = null;
	public B4XViewWrapper _pnl2 = null;
	public B4XViewWrapper _pnl3 = null;
	public B4XViewWrapper _pnl4 = null;
	public B4XViewWrapper _pnl5 = null;
	public B4XViewWrapper _pnl6 = null;
	public LabelWrapper _lbcadastro = null;
	public LabelWrapper _lbcontatos = null;
	public LabelWrapper _lbcalendario = null;
	public LabelWrapper _lbrelat = null;
	public LabelWrapper _lbdica1 = null;
	public badger badgerHelper = null;
	public assnackbar snackBar = null;
	public gaugesleeptimer _gaugesleeptimer1 = null;
	public Accessibility _accessibility = null;
	public IntentWrapper _intent = null;
	public b4xsearchtemplate2 _searchtemplate = null;
	public b4xlisttemplate listTemplateOne = null;
	public b4xlisttemplate listTemplateTwo = null;
	public b4xdialog dialog = null;
	public B4XViewWrapper profileView = null;
	public ButtonWrapper _btntiponegocio = null;
	public ButtonWrapper _btntipoatividade = null;
	public PanelWrapper _pnlperfil = null;
	public PanelWrapper _pnl3rodape1 = null;
	public PanelWrapper _pnl3rodape2 = null;
	public PanelWrapper _pnl3topo = null;
	public ImageViewWrapper _ivbirthday = null;
	public ImageViewWrapper _ivcash = null;
	public PanelWrapper _pnlactionbar = null;
	public LabelWrapper _lbtitleab = null;
	public LabelWrapper _lbdir1a = null;
	public LabelWrapper _lbdir2a = null;
	public ImageViewWrapper _ivbtnmenu = null;
	public ImageViewWrapper _ivdir1 = null;
	public ButtonWrapper _btndir2 = null;
	public ButtonWrapper _btndir1 = null;
	public ButtonWrapper _btnmenu = null;
	public ImageViewWrapper _ivdir2 = null;
	public customlistview _clvmenu = null;
	public LabelWrapper _lbnotificacao = null;

	/**
	 * Runs as a resumable sub so the handler can wait on asynchronous work without blocking the UI
	 * thread.
	 */
	public void _clvmenu_itemclick(int _index,Object _value) throws Exception{
		new ResumableSub_clvMenu_ItemClick(this, _index, _value).resume(ba, null);
	}
	/**
	 * Also resumable; the call returns when the sub first pauses, not when the bars are finished.
	 */
	public void createBarsTab() throws Exception{
		new ResumableSub_CreateBarsTab(this).resume(ba, null);
	}
	/**
	 * Resets every field to a fresh wrapper or default; the wrappers start uninitialized until
	 * they are loaded from a layout or initialized.
	 */
	public String _class_globals() throws Exception{
Root = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
swipeStartX = 0.0F;
swipeStartY = 0.0F;
currentPageIndex = 0;
_pnlab = new PanelWrapper();
_btncadastro = new ButtonWrapper();
_btnagenda = new ButtonWrapper();
_btndica = new ButtonWrapper();
_btnbottomcard = new ButtonWrapper();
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
badgerHelper = new badger();
snackBar = new assnackbar();
_gaugesleeptimer1 = new gaugesleeptimer();
_accessibility = new Accessibility();
_intent = new IntentWrapper();
_searchtemplate = new b4xsearchtemplate2();
listTemplateOne = new b4xlisttemplate();
listTemplateTwo = new b4xlisttemplate();
dialog = new b4xdialog();
profileView = new B4XViewWrapper();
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
_bctextengine = new bctextengine();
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
_lock = new Object();
_lbtxtchat = new LabelWrapper();
_ivtxtchat = new ImageViewWrapper();
_lbtxtchat2 = new LabelWrapper();
_pchat = new PanelWrapper();
_ivcompartilha1 = new ImageViewWrapper();
_lbcompartilha1 = new LabelWrapper();
_btncompartilha1 = new ButtonWrapper();
confirmDialog = new b4xdialog();
_pnlrating = new B4XViewWrapper();
_asratingbar1 = new asratingbar();
_btnavaliar = new ButtonWrapper();
_lbfeedback = new LabelWrapper();
_lbgostando1 = new LabelWrapper();
_btndepois = new ButtonWrapper();
_pblocograf = new B4XViewWrapper();
bottomCard2 = new asdraggablebottomcard();
_clv2 = new customlistview();
_pscreen = new PanelWrapper();
_pnlatalhos = new B4XViewWrapper();
_pnlnovorecurso = new B4XViewWrapper();
_clvbotoes = new customlistview();
// These ids must match the tags set on the shortcut panels and the values used in the switch of
// _clvbotoes_itemclick.
_id_novo = "novo";
_id_rapido = "rapido";
_id_ultimos = "ultimos";
_id_chat = "chat";
_id_share = "share";
_id_resumo = "resumo";
_id_sticker = "sticker";
_kvs_clv = new keyvaluestore();
_btnnextcard = new B4XViewWrapper();
_pleftmenu = new PanelWrapper();
return "";
}
/**
 * Opens the bottom card, shows the two extra menu buttons and swaps the icon glyph of _btnmenu3.
 */
public String  _showbottomcard() throws Exception{
bottomCard2._show(true);
_btnmenu2.setVisible(true);
_btnmenu4.setVisible(true);
// Chr(61543) is an icon-font code point used as the button's glyph, not readable text.
_btnmenu3.setText(BA.ObjectToCharSequence(Common.Chr(61543)));
return "";
}
/**
 * Handles a tap on a shortcut in _clvbotoes: moves its id to the front of the order kept in
 * _kvs_clv under "ordem", then runs the matching action.
 */
public String  _clvbotoes_itemclick(int _index,Object _value) throws Exception{
PanelWrapper _p = null;
String _id = "";
List _sortedbtn = null;
int _i = 0;
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _clvbotoes._getpanel(_index).getObject());
// The panel tag carries the shortcut id that drives both the stored order and the switch below.
_id = BA.ObjectToString(_p.getTag());
// Logging happens only on a developer device.
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("72949125","(DEV) clvBotoes_ItemClick: "+_id,0);
 };
_sortedbtn = new List();
// The stored order may not exist yet, so a missing "ordem" entry falls back to an empty list below
// and this method never fails on first use.
_sortedbtn = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _kvs_clv._get("ordem"));
if (!_sortedbtn.IsInitialized()) { 
_sortedbtn = Common.ArrayToList(new String[0]);};
// the tapped shortcut moves to the front of the stored order
_i = _sortedbtn.IndexOf(_id);
if (_i>-1) { 
_sortedbtn.RemoveAt(_i);};
// The id is inserted even if it matches none of the known shortcut ids, so an unexpected tag still
// gets stored in the order while the switch below does nothing for it.
_sortedbtn.InsertAt(0,_id);
// Writing the whole list back on every tap keeps the stored order in step with the most recent
// tap; with order [chat, novo, share], tapping share stores [share, chat, novo].
_kvs_clv._put("ordem",_sortedbtn.getObject());
// The case numbers follow the position of each id in this argument list (novo 0 through sticker
// 6), so reordering these arguments changes which action runs.
switch (BA.switchObjectToInt(_id,_id_novo,_id_rapido,_id_ultimos,_id_chat,_id_share,_id_resumo,_id_sticker)) {
case 0: {
_acao_novo();
 break; }
case 1: {
_acao_rapido();
 break; }
case 2: {
_acao_ultimos();
 break; }
case 3: {
_pchat_click();
 break; }
case 4: {
_acao_share();
 break; }
case 5: {
_acao_resumo();
 break; }
case 6: {
b4xpages._showpage(ba,"Page_Sticker1");
 break; }
default:
 break;
}
return "";
}
}
