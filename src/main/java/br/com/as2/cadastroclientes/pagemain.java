package br.com.as2.cadastroclientes;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class for the main screen; events and subs are dispatched by name through the BA reflection
 * map, so member names must keep their underscore-prefixed lowercase form to stay reachable.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Method lookup table shared by every instance; it is filled once by the first instance and reused
 * by later ones.
 */
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
      // Creates the BA context only on first initialization, so a second call keeps the existing
      // context and its registered subs.
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagemain");
                    // The class-wide table is loaded from this class the first time and cached, so
                    // later instances skip the reflection scan.
                    if (htSubs == null) {
                        ba.loadHtSubs(this.getClass());
                        htSubs = ba.htSubs;
                    }
          
        }
        // In shell (debug) mode class_globals is called by reflection directly; otherwise it is
        // raised as an event. Either path resets all fields below to their declared defaults.
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", pagemain.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 /**
  * All fields start as null, zero or empty and are only valid after class_globals and the page
  * layout have run; handlers touching views before then would see null wrappers.
  */
 public Common __c = null;
 public B4XViewWrapper _pagepanelview = null;
 public B4XViewWrapper.XUI _xui = null;
/**
 * Touch coordinates recorded when a swipe begins, compared later to decide the swipe direction.
 */
public  float _swipestartx = 0f;
public  float _swipestarty = 0f;
/**
 * Index of the page currently shown, starting at the first page.
 */
public int _currentpageindex = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncadastro = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnagenda = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndica = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnextra = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncontatos = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrelat = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontent = null;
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
public badger _badgerhelper = null;
public assnackbar _snackbar = null;
public gaugesleeptimer _gaugesleeptimer1 = null;
public anywheresoftware.b4a.objects.Accessibility _accessibility = null;
public anywheresoftware.b4a.objects.IntentWrapper _intent = null;
public b4xsearchtemplate2 _searchtemplate = null;
public b4xlisttemplate _listtemplateone = null;
public b4xlisttemplate _listtemplatetwo = null;
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _profileview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntiponegocio = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntipoatividade = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlperfil = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3rodape1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3rodape2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl3topo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivbirthday = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcash = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlactionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitleab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdir1a = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdir2a = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivbtnmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivdir1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndir2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndir1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivdir2 = null;
public b4xdrawer _drawer = null;
public b4a.example3.customlistview _clvmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnotificacao = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbdicatexto = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbdicavideo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfocdc = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcdc4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntipoobjetivo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtipoatividade = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtiponegocio = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtipoobjetivo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnovografico = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackground = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlbars = null;
public ascalendaradvanced _ascalendaradvanced1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdica2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdatagrafico = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinfocalendar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsubscribe = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivblocodica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbblocodica = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnblocodica = null;
/**
 * Tip number and text kept together for the tip block; the empty default means no tip is loaded
 * yet.
 */
public int _num_dica = 0;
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
public bbcodeview _bbcodeview1 = null;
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
public anywheresoftware.b4a.objects.B4XViewWrapper _btnmenu3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtnrodape2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtnrodape = null;
/**
 * Starts false, so no notice is shown until something sets it.
 */
public boolean _mostra_aviso = false;
public Object _xextra = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtchat = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtxtchat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtxtchat2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pchat = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcompartilha1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcompartilha1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncompartilha1 = null;
public b4xdialog _confirmdialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _confirmpanel = null;
public asratingbar _asratingbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnavaliar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbfeedback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbgostando1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndepois = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pblocograf = null;
public asdraggablebottomcard _bottomcard2 = null;
public b4a.example3.customlistview _clv2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pscreen = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlatalhos = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlnovorecurso = null;
public b4a.example3.customlistview _clvbotoes = null;
/**
 * Identifiers for the list-view shortcut items; each stays empty until assigned, so comparisons
 * against them match nothing on a fresh instance.
 */
public String _id_novo = "";
public String _id_rapido = "";
public String _id_ultimos = "";
public String _id_chat = "";
public String _id_share = "";
public String _id_resumo = "";
public String _id_sticker = "";
public keyvaluestore _kvs_clv = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _btnnextcard = null;
public anywheresoftware.b4a.objects.PanelWrapper _pleftmenu = null;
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
 * Runs as a resumable sub: this call returns as soon as the first wait is reached, and the rest
 * continues later on the same BA, so callers must not rely on sharing being finished on return.
 */
public void  _abre_compartilhamento() throws Exception{
ResumableSub_AbreCompartilhamento rsub = new ResumableSub_AbreCompartilhamento(this);
rsub.resume(ba, null);
}
/**
 * Sets the main page title before showing the message page, so that page's title reads "Mensagem"
 * when it appears.
 */
public String  _abre_mensagem() throws Exception{
b4xpages._mainpage(ba)._pagetitle = "Mensagem";
b4xpages._showpage(ba,"Page_Cadmsg");
return "";
}
/**
 * Resumable like the other openers; control returns to the caller before the task page work
 * completes.
 */
public void  _abre_tarefas() throws Exception{
ResumableSub_AbreTarefas rsub = new ResumableSub_AbreTarefas(this);
rsub.resume(ba, null);
}
public void  _abrir_politica() throws Exception{
ResumableSub_Abrir_Politica rsub = new ResumableSub_Abrir_Politica(this);
rsub.resume(ba, null);
}
/**
 * Checks connectivity first, so the analytics event and navigation happen only when online;
 * offline the user just gets a long toast and stays on this page.
 */
public String  _abrir_assinatura() throws Exception{
// The subscription page needs an internet connection
if (!funcoes._isconnected(ba)) {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a tela de assinatura!"),__c.True);
return "";
}
// Records which screen the subscription page was opened from, here always "Main".
starter._analytics.SendEvent("Acesso_Assinatura",__c.createMap(new Object[] {(Object)("tela"),(Object)("Main")}));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
public void  _abrir_manual() throws Exception{
ResumableSub_AbrirManual rsub = new ResumableSub_AbrirManual(this);
rsub.resume(ba, null);
}
/**
 * Shows the profile panel at the top-left corner with a 100 ms fade, then fills the three buttons
 * from the stored profile if one exists.
 */
public String  _carrega_perfil() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapperfil = null;
_pnlperfil.setLeft((int) (0));
_pnlperfil.setTop((int) (0));
_pnlperfil.SetVisibleAnimated((int) (100),__c.True);
// With no rows in perfil the panel still appears, but the buttons keep whatever text they already
// had.
if (dbutils3._countrows(ba,b4xpages._mainpage(ba)._sql,"perfil","")>0L) { 
_mapperfil = new anywheresoftware.b4a.objects.collections.Map();
// executemap returns the first result row as a column-to-value map; if the table has several rows,
// only one row is used.
_mapperfil = dbutils._executemap(ba,b4xpages._mainpage(ba)._sql,"SELECT tipo_empresa, atividade, segmento FROM perfil",(String[]) __c.Null);
// Guards against a null or uninitialized map, as when the query returns no row, so no button is
// set to a missing value.
if (_mapperfil != null && _mapperfil.IsInitialized()) { 
_btntiponegocio.setText(BA.ObjectToCharSequence(_mapperfil.Get((Object)("tipo_empresa"))));
_btntipoatividade.setText(BA.ObjectToCharSequence(_mapperfil.Get((Object)("atividade"))));
_btntipoobjetivo.setText(BA.ObjectToCharSequence(_mapperfil.Get((Object)("segmento"))));
// Only a segment text longer than 5 characters counts as chosen; shorter or empty text leaves the
// feature info label unchanged.
if (_btntipoobjetivo.getText().length()>5) { 
_lbinfocdc.setText(BA.ObjectToCharSequence(funcoes._getfeaturestext(ba,_btntipoobjetivo.getText())));
// Colors the feature info text medium blue, RGB 0, 0, 205, once it has been filled from the chosen
// segment.
_lbinfocdc.setTextColor(_xui.Color_RGB((int) (0),(int) (0),(int) (205)));
 };
 };
 };
return "";
}
/**
 * Resumable; returns to the caller at the first wait inside the profile flow.
 */
public void  _abrir_perfil_usuario() throws Exception{
ResumableSub_AbrirPerfilUsuario rsub = new ResumableSub_AbrirPerfilUsuario(this);
rsub.resume(ba, null);
}
}
