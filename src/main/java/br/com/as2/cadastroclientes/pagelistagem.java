/*
 * Drives the client listing page of a B4XPages app. On creation it loads the layout, sizes the
 * banner, footer and list panels, and fills the letter strip, the search-field spinner and the
 * sort tags; each time it appears it rebuilds the action bar and reruns the query. Every letter
 * filter, search or sort writes a SELECT into the main page's _txt_sql, and _ler_dados2 runs it
 * asynchronously, keeps the cursor in _readercliente2 and passes it to _preencher_listagem, which
 * adds one list item per row. The list's content filler later moves that same shared cursor to
 * each drawn position, so the cursor and the item order must stay in step. Row clicks store the
 * chosen record in the main page and open a page that depends on _currenttype.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;
import java.util.Arrays;

/**
 * A page whose event handlers run as resumable state machines: each nested class keeps its locals
 * as fields so it can stop at a WaitFor and pick up again in resume.
 */
// Listing page. The resumable subroutines below import contacts, load the list
// data and test whether the ad server can be reached.
public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Root of the page, assigned in ResumableSub_B4XPage_Created before the layout is loaded into
	 * it.
	 */
	public B4XViewWrapper _pnltitulo = null;
	public B4XViewWrapper.XUI _xui = null;
	public UltimateListViewWrapper _ulvlistagem = null;
	public UltimateListViewWrapper _ulvcategorias = null;
	/**
	 * Cursor of the last successful query, set by ResumableSub_Ler_Dados2; _item_contentfiller
	 * repositions it for every cell it draws, so its row order must match the items added by
	 * _preencher_listagem2.
	 */
	public SQL.ResultSetWrapper _readercliente2 = null;
	public B4XViewWrapper _pnllist = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar _actionbar = null;
	public PanelWrapper _pnlbusca = null;
	/**
	 * Labels of the letter strip: empty until ResumableSub_B4XPage_Created assigns "0" and A to Z,
	 * 27 entries; strip item n shows and filters by _letras[n].
	 */
	public String[] _letras = null;
	public SpinnerWrapper _spncampo = null;
	public ButtonWrapper _btnconfigsearch = null;
	public PanelWrapper _pnltraco2 = null;
	public b4xfloattextfield _edtsearch = null;
	public B4XViewWrapper _pcellcliente = null;
	public PanelWrapper _pbanner = null;
	/**
	 * Adaptive banner size from _getadaptiveadsize; its Height plus 3 dip becomes the banner
	 * panel's height.
	 */
	public starter._adsize _adsize = null;
	public PanelWrapper _prodape = null;
	public ImageViewWrapper _ivdica = null;
	public LabelWrapper _lbdica = null;
	public ButtonWrapper _btndica = null;
	public bbcodeview _bbcodeview1 = null;
	public bctextengine _bctextengine = null;
	public PanelWrapper _pnlbbcode = null;
	public asscrollingtags _asscrollingtags1 = null;
	public ButtonWrapper _btnclearsearch = null;
	// the action bar's add item, created once by _update_actionbar
	public ConcreteViewWrapper _pnlbase = null;
	public Accessibility _accessibility = null;

	public Common __c = null;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public b4xpages _b4xpages = null;
	public scalexy scaleModule = null;
	public themecolors themeModule = null;

	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

	/**
	 * Creates the BA only when none exists yet; a second call keeps the existing one. In shell
	 * mode _class_globals is invoked by reflection and the method returns; otherwise it runs
	 * through the class_globals event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			// The shared subs table is filled by the first instance and reused by later ones.
			ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.pagelistagem");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", pagelistagem.class).invoke(this, new Object[] {null});
			return;
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

/**
 * The second argument to ColorDrawable.Initialize is the corner radius, here 0, so the action bar
 * gets a flat fill in the theme's dark primary color.
 */
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _backgroundcolor = null;
_backgroundcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_backgroundcolor.Initialize(themecolors._primarydarkcolor,(int) (0));
_actionbar._setbackground(_backgroundcolor.getObject());
return "";
}
/**
 * Handler for the add item that _update_actionbar creates with the event name "Add_Click".
 */
public String  _add_click(clsactionbar _bar,ConcreteViewWrapper _view) throws Exception{
_adicionar_registro();
return "";
}
/**
 * The resumable sub runs until its first wait and then returns here, so the caller is not held
 * while a dialog is open.
 */
public void  _adicionar_registro() throws Exception{
ResumableSub_Adicionar_Registro rsub = new ResumableSub_Adicionar_Registro(this);
rsub.resume(ba, null);
}
/**
 * Banner failure event; the error code is handed to the resumable sub, which decides whether to
 * test for ad blocking.
 */
public void  _adv1_failedtoreceivead(String _errorcode) throws Exception{
ResumableSub_Adv1_FailedToReceiveAd rsub = new ResumableSub_Adv1_FailedToReceiveAd(this,_errorcode);
rsub.resume(ba, null);
}
/**
 * Sort strip click; the sub stores index and value but branches only on the value string that
 * addTag gave each tag.
 */
public void  _asscrollingtags1_itemclick(int _index,Object _value) throws Exception{
ResumableSub_ASScrollingTags1_ItemClick rsub = new ResumableSub_ASScrollingTags1_ItemClick(this,_index,_value);
rsub.resume(ba, null);
}
/**
 * Each time the page shows: the title and the add item follow the list type that the calling page
 * set (_currenttype), the list is read with the query it stored in the main page's _txt_sql, and
 * the shared banner is attached as on the other pages.
 */
public String  _b4xpage_appear() throws Exception{
_update_actionbar();
_ler_dados2();
// The banner is attached only for non-premium users, when starter._fl_v is false and the main
// page's ad view has been initialized.
if (!funcoes._inttobool(ba,starter._premiumflag) && !starter._fl_v && b4xpages._mainpage(ba)._adview.IsInitialized()) { 
// The ad view is shared by the pages; it is added only when no other page holds it.
if (b4xpages._mainpage(ba)._adview.getParent()==null) { 
_pbanner.AddView(b4xpages._mainpage(ba)._adview.getObject(),0,Common.DipToCurrent(3),Common.PerXToCurrent(100.0F,ba),b4xpages._mainpage(ba)._bannerheight);
 };
// A load is requested only while the main page's _ad_load is false; the view is resumed in either
// case.
if (!b4xpages._mainpage(ba)._ad_load) { 
b4xpages._mainpage(ba)._loadad();};
b4xpages._mainpage(ba)._adview.Resume();
 };
return "";
}
/**
 * The returned wrapper lets the pages framework wait for the answer;
 * ResumableSub_B4XPage_CloseRequest answers True on its single step, so the page may close.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Setup runs as a resumable sub because it sleeps briefly before filling the search spinner.
 */
public void  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root1);
rsub.resume(ba, null);
}
/** Pauses and detaches the shared banner so the next page can attach it. */
public String  _b4xpage_disappear() throws Exception{
if (!funcoes._inttobool(ba,starter._premiumflag) && b4xpages._mainpage(ba)._adview.IsInitialized()) { 
b4xpages._mainpage(ba)._adview.Pause();
b4xpages._mainpage(ba)._adview.RemoveView();
 };
return "";
}
/** The empty-list hint's link ("Importe seus contatos ... CLIQUE AQUI") offers the import. */
public String  _bbcodeview1_linkclicked(String _url) throws Exception{
_callimportcontacts();
return "";
}
/** Empties the search field (which lists every client again) and greys the button until typing. */
public String  _btnclearsearch_click() throws Exception{
_edtsearch._settext("");
_btnclearsearch.setTextColor(Colors.Gray);
return "";
}
/**
 * Switches where the search text must be found ("busca1", read by _edtsearch_textchanged): at the
 * start of the chosen field or anywhere in it; the current search runs again.
 */
public String  _btnconfigsearch_click() throws Exception{
// A stored value other than "Qualquer Lugar", or none at all (default "Início"), switches to
// "Qualquer Lugar", so the first click from a fresh install enables search anywhere in the field.
if (b4xpages._mainpage(ba)._gstore._getdefault("busca1","In\u00edcio").equals("Qualquer Lugar")) { 
b4xpages._mainpage(ba)._gstore._put("busca1","In\u00edcio");
Common.ToastMessageShow(BA.ObjectToCharSequence("Busca pelo in\u00edcio do campo"),Common.False);
 }else { 
b4xpages._mainpage(ba)._gstore._put("busca1","Qualquer Lugar");
Common.ToastMessageShow(BA.ObjectToCharSequence("Busca em qualquer lugar do campo"),Common.False);
 };
// Rerunning the change handler with the current text rebuilds _txt_sql in the new mode; the
// handler does not read its first argument.
_edtsearch_textchanged("",_edtsearch._gettext());
return "";
}
/** The footer's "Importar Dados" button ("Seu cliente possui o app Ficha Cadastral?") opens the import of a client's form file. */
public String  _btndica_click() throws Exception{
b4xpages._showpage(ba,"Page_ImportaFicha");
return "";
}
/**
 * Import offer, reached from the empty-list hint's link; the dialog and the checks run in
 * ResumableSub_CallImportContacts.
 */
public void  _callimportcontacts() throws Exception{
ResumableSub_CallImportContacts rsub = new ResumableSub_CallImportContacts(this);
rsub.resume(ba, null);
}
/** Opens the subscription page (needs a connection), as the premium offers' button. */
public String openPremium() throws Exception{
if (funcoes._isnetworkconnected(ba)==false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a tela de assinatura!"),Common.True);
return "";
 };
// An analytics event naming this screen as the origin is sent before the page switch.
starter._analytics.SendEvent("Acesso_Assinatura",Common.createMap(new Object[] {(Object)("tela"),(Object)("Listagem")}));
b4xpages._showpage(ba,"Page_Assina3");
return "";
}

/**
 * With rows, fills the list and shows the row count in the title; with none, clears the list and
 * decides whether to show the empty-list hint. The hint view is hidden at the start of each call
 * so a hint from an earlier empty result does not stay once a query finds rows.
 */
public String _preencher_listagem(final SQL.ResultSetWrapper _readercliente) throws Exception{
CSBuilder _title = null;
_bctextengine._initialize(ba,_pnllist);
_bbcodeview1._mbase.setVisible(Common.False);
try {
// Example: a query returning 12 rows makes the list visible, adds 12 items and sets the title to
// "Clientes  (12)" with the count in gold.
if (_readercliente.getRowCount()>0) { 
_ulvlistagem.setVisible(Common.True);
_preencher_listagem2(_readercliente);
// Title: "Clientes" followed by the row count in gold
_title = new CSBuilder();
_title.Initialize().Append(BA.ObjectToCharSequence("Clientes  ")).Typeface(Common.Typeface.DEFAULT).Size((int) (16)).Append(BA.ObjectToCharSequence("(")).Color(Common.Colors.RGB((int) (255),(int) (215),(int) (0))).Append(BA.ObjectToCharSequence(_readercliente.getRowCount())).Pop().Append(BA.ObjectToCharSequence(")")).PopAll();
_actionbar._titlelabel.setText(BA.ObjectToCharSequence(_title.getObject()));
 }else {
_ulvlistagem.ClearContent(ba);
if (funcoes._check_device_developer(ba)) { 
// On developer devices the current list type is logged in magenta.
Common.LogImpl("7225574925",b4xpages._mainpage(ba)._currenttype,Common.Colors.Magenta);
 };
// The empty-list hint is not shown when the list is used to pick contacts or to export
if (!b4xpages._mainpage(ba)._currenttype.equals("Contatos") && !b4xpages._mainpage(ba)._currenttype.equals("Exportar")) { 
_ulvlistagem.setVisible(Common.False);
_bbcodeview1._settext("[Alignment=Center][TextSize=40]\ud83d\ude42[/TextSize]\n"+"[color=#464646][TextSize=22][b]Nenhum cliente cadastrado![/b][/TextSize]\n\n"+"[TextSize=20]Pressione o bot\u00e3o [/TextSize][TextSize=22]\u2795[/TextSize], [TextSize=20]no topo direito, para iniciar seu cadastro\n[b]OU[/b]\n"+"\u26a1[url][b]Importe seus contatos[/b] com apenas um [b]CLIQUE AQUI[/b][/url][/TextSize][/color]\n"+"[TextSize=30]\ud83d\udc46[/TextSize]\n"+"[/Alignment]\n");
// The hint shows only when the cliente table itself has no rows; when a search or letter finds
// nothing but clients exist, the list is hidden and no hint appears.
if (dbutils3._countrecords(ba,b4xpages._mainpage(ba)._databasesql,"cliente","")==0) { 
_bbcodeview1._mbase.setVisible(Common.True);
 };
 };
 };
 } 
       catch (Exception e25) {
			// Any failure while reading the cursor is logged and reported in a toast; the method
			// still returns normally.
			ba.setLastException(e25);
Common.LogImpl("7225574948",BA.ObjectToString(Common.LastException(ba)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar registros!\nREINICIE O APLICATIVO na tela principal para a leitura correta."),Common.False);
 };
return "";
}
/**
 * The label created by _catitem_layoutcreator is the item panel's first child. Item -1 shows "*";
 * item n shows _letras[n], so item 0 shows "0" and item 1 shows "A".
 */
public String  _catitem_contentfiller(long _itemindex,String _item,final PanelWrapper _pitem,int _height) throws Exception{
LabelWrapper _lbl = null;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pitem.GetView((int) (0)).getObject()));
if (_itemindex==-1) { 
_lbl.setText(BA.ObjectToCharSequence("*"));
 }else {
_lbl.setText(BA.ObjectToCharSequence(_letras[(int) (_itemindex)]));
 };
return "";
}
/**
 * Adds a centred, transparent label with black 16-size text, placed 2 dip in from the left and
 * top, with a width of the panel's width minus 2 dip and a height of the panel's height minus 4
 * dip.
 */
public String  _catitem_layoutcreator(String _userdata,final PanelWrapper _l3) throws Exception{
LabelWrapper _l = null;
_l = new LabelWrapper();
_l.Initialize(ba,"");
_l.setColor(Common.Colors.Transparent);
_l.setTextColor(Common.Colors.Black);
_l.setTextSize((float) (16));
_l.setGravity(Common.Gravity.CENTER);
_l3.AddView(_l.getObject(),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),(int) (_l3.getWidth()-Common.DipToCurrent((int) (2))),(int) (_l3.getHeight()-Common.DipToCurrent((int) (4))));
// With a system font scale above 1, the strip cell's fonts are reset so the letters keep fitting
// the narrow strip.
if (funcoes._getuserfontscale(ba)>1) { 
funcoes._resetuserfontscale(ba,_l3);
 };
return "";
}
/**
 * Letter strip click: rewrites the main page's _txt_sql for the chosen item and reloads the list,
 * ordered by nomesemacento ignoring case.
 */
public String  _catulv_itemclick(long _index,int _value,PanelWrapper _item) throws Exception{
// -1 lists everyone, 0 lists names starting with a digit, any other index filters by its letter
if (_index==-1) { 
b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY nomesemacento COLLATE nocase";
 }else if(_index==0) { 
b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente WHERE ((nomesemacento LIKE '0%') OR (nomesemacento LIKE '1%') OR (nomesemacento LIKE '2%') OR (nomesemacento LIKE '3%') OR (nomesemacento LIKE '4%') OR (nomesemacento LIKE '5%') OR (nomesemacento LIKE '6%') OR (nomesemacento LIKE '7%') OR (nomesemacento LIKE '8%') OR (nomesemacento LIKE '9%')) ORDER BY nomesemacento COLLATE nocase";
 }else {
// Example: index 3 reads _letras[3] = "C", so only names whose nomesemacento starts with C are
// listed.
b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente WHERE nomesemacento LIKE '"+_letras[(int) (_index)]+"%' ORDER BY nomesemacento COLLATE nocase";
 };
// _ler_dados2 reads _txt_sql, so the query must be stored before this call.
_ler_dados2();
return "";
}
/**
 * Creates empty wrappers for every field; the view fields are bound when
 * ResumableSub_B4XPage_Created loads the layout, and _letras stays an empty array until that sub
 * assigns the alphabet.
 */
public String  _class_globals() throws Exception{
_pnltitulo = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_ulvlistagem = new UltimateListViewWrapper();
_ulvcategorias = new UltimateListViewWrapper();
_readercliente2 = new SQL.ResultSetWrapper();
_pnllist = new B4XViewWrapper();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_pnlbusca = new PanelWrapper();
_letras = new String[(int) (0)];
Arrays.fill(_letras,"");
_spncampo = new SpinnerWrapper();
_btnconfigsearch = new ButtonWrapper();
_pnltraco2 = new PanelWrapper();
_edtsearch = new b4xfloattextfield();
_pcellcliente = new B4XViewWrapper();
_pbanner = new PanelWrapper();
_adsize = new starter._adsize();
_prodape = new PanelWrapper();
_ivdica = new ImageViewWrapper();
_lbdica = new LabelWrapper();
_btndica = new ButtonWrapper();
_bbcodeview1 = new bbcodeview();
_bctextengine = new bctextengine();
_pnlbbcode = new PanelWrapper();
_asscrollingtags1 = new asscrollingtags();
_xui = new B4XViewWrapper.XUI();
_btnclearsearch = new ButtonWrapper();
_pnlbase = new ConcreteViewWrapper();
_accessibility = new Accessibility();
return "";
}
public String  _create_actionbar() throws Exception{
// The back arrow uses the event name "Home_Click", handled by _home_click.
_actionbar._addmenuitem(Common.LoadBitmap(Common.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte)(5),(short)(1),"Home_Click","",(int) (0));
// Leave room on the left for the back arrow
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
// On tablets the title text grows by 30 percent, rounded down; a size of 20 becomes Floor(26.0) =
// 26.
if (starter._istablet) { 
_actionbar._titlelabel.setTextSize((float) (Common.Floor(_actionbar._titlelabel.getTextSize()*1.3)));
 };
_actionbar_cor();
return "";
}

	//página-------------------------------------------------
	public String _criar_listagem() throws Exception{
		// The event prefix "ULV" ties the list's item click to _ulv_itemclick.
		_ulvlistagem.Initialize(ba,(byte) 0,0,"","ULV");
		_ulvlistagem.SetStyle(ba,(byte) 2);
		_ulvlistagem.setColor(themecolors._headercolor);
		_ulvlistagem.setDividerHeight(0);
		// A temporary panel loaded with the cell layout gives the row height: the height of its
		// first view plus 8 dip, so a 90 dip card yields 98 dip rows.
		B4XViewWrapper _item = new B4XViewWrapper();
		_item = B4XViewWrapper.XUI.CreatePanel(ba,"");
		_item.SetLayoutAnimated(0,(int) (0),(int) (0),Common.PerXToCurrent(100,ba),Common.PerYToCurrent(100,ba));
		_item.LoadLayout("cellpanelcliente",ba);
		int _h = 0;
		_h = _item.GetView(0).getHeight()+Common.DipToCurrent((int) (8));
		// Every row uses this single layout, with _item_layoutcreator building it and
		// _item_contentfiller filling it.
		_ulvlistagem.AddLayout("Item","Item_LayoutCreator","Item_ContentFiller",_h,true);
		_ulvlistagem.setSelectionMode(1);
		// The list is 100%x minus 30 dip wide, leaving room for the 28 dip letter strip at the
		// right edge; its height is the screen minus the search, action bar, footer and banner
		// panels.
		_pnllist.AddView(_ulvlistagem.getObject(),Common.DipToCurrent((int) (1)),(int) (0),Common.PerXToCurrent(100,ba)-Common.DipToCurrent((int) (30)),Common.PerYToCurrent(100,ba)-(_pnlbusca.getHeight()+_pnlab.getHeight()+_prodape.getHeight()+_pbanner.getHeight()));
		return "";
	}
	/**
	 * Builds a search query from the spinner's field and the typed text, then reloads the list.
	 * The spinner label is lowercased and mapped to a column: "CPF/CNPJ" becomes cpfcnpj and "RUA"
	 * becomes endereco, while labels with no mapping, such as "BAIRRO", are used as the column
	 * name in lowercase.
	 */
	public String _edtsearch_textchanged(String _old,String _new) throws Exception{
		String _campo = "";
        try{
        // An unselected spinner, index below 0, is moved to its first item before being read; if
        // reading still fails, the name field is used.
        if (_spncampo.getSelectedIndex()<0 ) _spncampo.setSelectedIndex((int) (0));
		_campo = _spncampo.GetItem(_spncampo.getSelectedIndex()).toLowerCase();
        }catch (Exception e){
        	ba.setLastException(e);
        	Common.LogImpl("7224657415", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar campo de busca!\nUtilizando campo padrão."), false);
			_campo = "nome";
        }
        // Typing turns a gray clear button red; _btnclearsearch_click sets it back to gray.
        if (_btnclearsearch.getTextColor() == Colors.Gray){ _btnclearsearch.setTextColor(Colors.Red);}
		// Name searches compare against nomesemacento, so the typed text is passed through
		// _removeaccents first to match that column.
		if (_campo.equals("nome")) {
            _new = funcoes._removeaccents(ba, _new);
            _campo = "nomesemacento";
        }
		if (_campo.equals("cpf/cnpj")) {
			_campo = "cpfcnpj";
		}
		if (_campo.equals("código")) {
			_campo = "codigo";
		}
		if (_campo.equals("rua")) {
			_campo = "endereco";
		}
		if (_campo.equals("e-mail")) {
			_campo = "email";
		}
        if (_campo.equals("campo (1)")) {
			_campo = "campo1";
		}
		// double quotes in the search term are doubled so it stays inside the SQL literal
		if (_new != null) {
			_new = _new.replace("\"", "\"\"");
		}
		try {
			// A phone search looks in five phone-like columns at once. In "Início" mode the text
			// must start the value, in "Qualquer Lugar" it may appear anywhere; typing 119 in
			// start mode yields celular LIKE "119%" OR celular2 LIKE "119%" and so on.
			if (_campo.equals("telefone(s)")) {
				if (b4xpages._mainpage(ba)._gstore._getdefault("busca1","Início").equals("Qualquer Lugar")) {
					b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, "+"nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente "+"WHERE (celular LIKE \"%"+_new+"%\") OR (celular2 LIKE \"%"+_new+"%\") OR (telefone LIKE \"%"+_new+"%\") OR (telefonetrabalho LIKE \"%"+_new+"%\") OR (redesocial2 LIKE \"%"+_new+"%\") ORDER BY "+"nomesemacento";
				} else {
					b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, "+"nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente "+"WHERE (celular LIKE \""+_new+"%\") OR (celular2 LIKE \""+_new+"%\") OR (telefone LIKE \""+_new+"%\") OR (telefonetrabalho LIKE \""+_new+"%\") OR (redesocial2 LIKE \""+_new+"%\") ORDER BY "+"nomesemacento";
				}
			} else {
				// Other fields use one column; e.g. field CIDADE with text "Rio" in anywhere mode
				// gives WHERE (cidade LIKE "%Rio%").
				if (b4xpages._mainpage(ba)._gstore._getdefault("busca1","Início").equals("Qualquer Lugar")) {
					b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, "+"nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente "+"WHERE ("+_campo+" LIKE \"%"+_new+"%\") ORDER BY "+"nomesemacento";
				} else {
					b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, "+"nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente "+"WHERE ("+_campo+" LIKE \""+_new+"%\") ORDER BY "+"nomesemacento";
				}
			}
			// The list reloads on each change, including an empty text, where LIKE "%" matches
			// every row whose field is not null.
			_ler_dados2();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível efetuar a busca!\nO aplicativo foi finalizado corretamente?"), true);
			Common.LogImpl("7224657467", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}
	/**
	 * Builds the letter strip at the right edge of the list panel with 28 items: -1 for all
	 * clients, then 0 to 26 for the _letras entries.
	 */
	public String _criar_listagem_categorias() throws Exception{
		_ulvcategorias.Initialize(ba,(byte) 0,0,"","CatULV");
		_ulvcategorias.SetStyle(ba,(byte) 2);
		_ulvcategorias.setDividerHeight(0);
		_ulvcategorias.setColor(Common.Colors.RGB((int) (176),(int) (196),(int) (222)));
		int _h = 0;
		// Rows are 32 dip tall when the list panel is taller than 1200 pixels, else 28 dip.
		_h = _pnllist.getHeight()>1200?Common.DipToCurrent((int) (32)):Common.DipToCurrent((int) (28));
		_ulvcategorias.AddLayout("CatItem","CatItem_LayoutCreator","CatItem_ContentFiller",_h,true);
		_pnllist.AddView(_ulvcategorias.getObject(),Common.PerXToCurrent(100,ba)-Common.DipToCurrent((int) (28)),Common.DipToCurrent(0),Common.DipToCurrent((int) (28)),Common.PerYToCurrent(100,ba)-(_pnlab.getHeight()+_pnlbusca.getHeight()+_prodape.getHeight()+_pbanner.getHeight()));
		_ulvcategorias.ClearContent(ba);
		_ulvcategorias.AddItem("CatItem",(long) (-1));
		int _x = 0;
		// The loop bound is inclusive, so it adds 27 items, one per _letras entry.
		for (_x = (int) (0); _x <= (int) (26); _x++) {
			_ulvcategorias.AddItem("CatItem",_x);
		}
		return "";
	}
	public String _home_click(clsactionbar sf,ConcreteViewWrapper button) throws Exception{
		// Clearing _currenttype means the next opening starts as the plain client list unless the
		// caller sets it again.
		b4xpages._mainpage(ba)._currenttype = "";
		starter._voltarhome = true;
		// back: this page closes
		b4xpages._closepage(ba,this);
		return "";
	}
	
	/**
	 * Entry point used by the framework: runs innerInitialize and returns the page itself.
	 */
	public Object _initialize(anywheresoftware.b4a.BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
	}
	
	// Builds the formatted usage instructions and shows them in a message box.
	public String showUsageHelp() throws Exception {
		// Built in order: centred bold title, a 100 by 100 dip image from assets, the beta notice,
		// then the numbered steps; each Pop closes the most recent style.
		CSBuilder csb = new CSBuilder();
		csb.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Bold().Append(BA.ObjectToCharSequence("Aplicativo Ficha Cadastral")).Pop();
		csb.Append(BA.ObjectToCharSequence("\n"));
		csb.Image(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"geracadastro_300.png").getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),false).Pop();
		csb.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("Esta opção está em estágio de desenvolvimento (VERSÃO BETA), com algumas funcionalidades ainda sendo testadas e aperfeiçoadas.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("Como gerar o cadastro no aplicativo e ler o arquivo")).Pop().Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("1")).Pop().Append(BA.ObjectToCharSequence(" - Clique em ")).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (170),(int) (40))).Color(-1).Append(BA.ObjectToCharSequence(" Enviar Link para o Cadastro ")).Pop().Pop().Append(BA.ObjectToCharSequence(" e envie o texto com o link para seu cliente.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("1.1")).Pop().Append(BA.ObjectToCharSequence(" - O texto poderá ser compartilhado através de qualquer um dos aplicativos exibidos na tela de compartilhamento (WhatsApp, e-mail, etc.)")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("2")).Pop().Append(BA.ObjectToCharSequence(" - O link enviado direciona o cliente para o site ")).Bold().Append(BA.ObjectToCharSequence("site-do-app.example")).Pop().Append(BA.ObjectToCharSequence(" no qual ele irá baixar o aplicativo na Play Store, instalar, preencher seus dados e gerar um arquivo para ser compartilhado e lido.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("2.1")).Pop().Append(BA.ObjectToCharSequence(" - O arquivo criado no aplicativo - contendo o nome do cliente e a extensão .FCD - poderá ser salvo e compartilhado pelo aluno, anexado a um e-mail, mensagem do WhatsApp, etc.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("2.2")).Pop().Append(BA.ObjectToCharSequence(" - O arquivo salvo poderá ser compartilhado pelo cliente, anexado a um e-mail, mensagem do WhatsApp, etc.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("3")).Pop().Append(BA.ObjectToCharSequence(" - Recebendo o arquivo do cliente, ")).Bold().Append(BA.ObjectToCharSequence("salve-o na pasta DOCUMENTOS (ou Documents)")).Pop().Append(BA.ObjectToCharSequence(" do seu dispositivo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("4")).Pop().Append(BA.ObjectToCharSequence(" - Clique em ")).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (111),(int) (221))).Color(-1).Append(BA.ObjectToCharSequence(" Importar Arquivo ")).Pop().Pop().Append(BA.ObjectToCharSequence(" e selecione o arquivo com o nome do cliente e a extensão .CAD.")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("4.1")).Append(BA.ObjectToCharSequence(" - Se a importação foi feita corretamente, alguns dados básicos do cliente - nome, celular, etc. - serão exibidos na tela.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("5")).Pop().Append(BA.ObjectToCharSequence(" - Clique no botão CONFIRMAR para criar um novo cadastro usando os dados do arquivo selecionado.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("6")).Pop().Append(BA.ObjectToCharSequence(" - O processo de importação pode ser repetido selecionando um novo arquivo ou a tela pode ser fechada para visualizar a lista atualizada de clientes.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("7")).Pop().Append(BA.ObjectToCharSequence(" - Fique atento a LGPD! Você é responsável pelos dados dos seus clientes. Após a importação apague o arquivo recebido e mantenha a segurança do acesso ao seu dispositivo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("Dúvidas ou sugestões de melhorias devem ser enviadas para nosso suporte, no e-mail: contato@suporte.example")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Append(BA.ObjectToCharSequence("Os responsáveis pelo aplicativo reservam-se o direito de modificar quaisquer dos termos contidos neste texto, a qualquer momento, por meio de atualização dos mesmos no aplicativo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
		csb.Bold().Append(BA.ObjectToCharSequence("© Empresa Exemplo Ltda.")).Pop().Append(BA.ObjectToCharSequence("\n"));
		// The message box is shown without waiting; nothing reads how it is closed.
		anywheresoftware.b4a.objects.B4XViewWrapper.XUI.MsgboxAsync(ba, BA.ObjectToCharSequence(csb.getObject()), BA.ObjectToCharSequence("Como Usar"));
		return "";
	}

    // Fills one list cell with the client row at the given cursor position.
    public String _item_contentfiller(long _itemid,String _value,PanelWrapper _view,int _position) throws Exception{
        try{
            // Moves the shared cursor to the drawn row; this relies on _preencher_listagem2 having
            // added the items in cursor order.
            _readercliente2.setPosition(_position);
            // The card is the item panel's first child; its children 0 to 10 receive, in order,
            // nome, situacao, tipopessoa, celular, bairro, cidade, uf, grupo, datanascimento,
            // ultimacompra and id.
            final B4XViewWrapper _cell = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _view.GetView((int) (0)).getObject());
            _cell.SetColorAndBorder(themecolors._paneloverlaycolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),B4XViewWrapper.XUI.Color_RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
            CSBuilder _cs = new CSBuilder();
            // Each label is filled in its own try block, so a missing view or column only leaves
            // that label unfilled and logs which one failed.
            try {
                final LabelWrapper _lblnome = new LabelWrapper();
                _lblnome.setObject((TextView)(_cell.GetView((int) (0)).getObject()));
                _lblnome.setText(BA.ObjectToCharSequence(_readercliente2.GetString("nome")));
                _lblnome.setTextColor(themecolors._accentcolor);
                // The item panel's tag carries the client name, which _ulv_itemclick reads in the
                // Contatos flow.
                _view.setTag((Object)(_readercliente2.GetString("nome")));
            } catch (Exception e116) {
			ba.setLastException(e116);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329750",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblNome",0);
            }
            try {
                final LabelWrapper _lblsituacao = new LabelWrapper();
                _lblsituacao.setObject((TextView)(_cell.GetView((int) (1)).getObject()));
                _lblsituacao.setText(BA.ObjectToCharSequence(_readercliente2.GetString("situacao")));
                // The status text is colored by its translated value
                if ((_lblsituacao.getText()).equals(BA.ObjectToString(lg._langmap.Get((Object)("lista.restrito"))))) { 
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (165),(int) (42),(int) (42)));
                }else if((_lblsituacao.getText()).equals(BA.ObjectToString(lg._langmap.Get((Object)("lista.bloqueado"))))) { 
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (0),(int) (0)));
                }else if((_lblsituacao.getText()).equals(BA.ObjectToString(lg._langmap.Get((Object)("lista.preferencial"))))) { 
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (220)));
                }else if((_lblsituacao.getText()).equals(BA.ObjectToString(lg._langmap.Get((Object)("lista.potencial"))))) { 
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0)));
                }else {
                    // Any other status, including an empty one, is drawn in black.
                    _lblsituacao.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
                };
            } catch (Exception e137) {
			ba.setLastException(e137);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329770",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblSituacao",0);
            }
            try {
                final LabelWrapper _lbltipopessoa = new LabelWrapper();
                _lbltipopessoa.setObject((TextView)(_cell.GetView((int) (2)).getObject()));
                // tipopessoa is written through a freshly initialized builder; _cs is reused below
                // for the birth date.
                funcoes._setsingleline(ba,_lbltipopessoa,true);
                _cs = new CSBuilder();
                _cs.Initialize().Append(BA.ObjectToCharSequence(_readercliente2.GetString("tipopessoa"))).PopAll();
                _lbltipopessoa.setText(BA.ObjectToCharSequence(_cs.getObject()));
            } catch (Exception e147) {
			ba.setLastException(e147);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329782",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblTipoPessoa",0);
            }
            try {
                final LabelWrapper _lblcelular = new LabelWrapper();
                _lblcelular.setObject((TextView)(_cell.GetView((int) (3)).getObject()));
                funcoes._setsingleline(ba,_lblcelular,true);
                _lblcelular.setText(BA.ObjectToCharSequence(_readercliente2.GetString("celular")));
            } catch (Exception e155) {
			ba.setLastException(e155);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329791",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblCelular",0);
            }
            try {
                final LabelWrapper _lblbairro = new LabelWrapper();
                _lblbairro.setObject((TextView)(_cell.GetView((int) (4)).getObject()));
                _lblbairro.setText(BA.ObjectToCharSequence(_readercliente2.GetString("bairro")));
            } catch (Exception e161) {
			ba.setLastException(e161);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329799",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblBairro",0);
            }
            try {
                final LabelWrapper _lblcidade = new LabelWrapper();
                _lblcidade.setObject((TextView)(_cell.GetView((int) (5)).getObject()));
                _lblcidade.setText(BA.ObjectToCharSequence(_readercliente2.GetString("cidade")));
            } catch (Exception e167) {
			ba.setLastException(e167);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329807",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblCidade",0);
            }
            try {
                final LabelWrapper _lbluf = new LabelWrapper();
                _lbluf.setObject((TextView)(_cell.GetView((int) (6)).getObject()));
                _lbluf.setText(BA.ObjectToCharSequence(_readercliente2.GetString("uf")));
            } catch (Exception e173) {
			ba.setLastException(e173);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329815",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblUF",0);
            }
            try {
                final LabelWrapper _lblgrupo = new LabelWrapper();
                _lblgrupo.setObject((TextView)(_cell.GetView((int) (7)).getObject()));
                _lblgrupo.setText(BA.ObjectToCharSequence(_readercliente2.GetString("grupo")));
            } catch (Exception e179) {
			ba.setLastException(e179);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329823",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblGrupo",0);
            }
            LabelWrapper _lblultcompra = null;
            LabelWrapper _lbldatanasc = null;
            try {
                _lbldatanasc = new LabelWrapper();
                _lbldatanasc.setObject((TextView)(_cell.GetView((int) (8)).getObject()));
                final String _sdatanasc = _readercliente2.GetString("datanascimento");
                // A date column may come back as null or as the text "null" in any letter case;
                // both leave the label empty.
                if (_sdatanasc!= null && _sdatanasc.toLowerCase().equals("null") == false) { 
                    // Gray icon followed by the formatted birth date
                    _cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).VerticalAlign(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Size((int) (17)).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7e9)))).Pop().Pop().Pop().Pop().Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba,_sdatanasc))).PopAll();
                    _lbldatanasc.setText(BA.ObjectToCharSequence(_cs.getObject()));
                }else {
                    _lbldatanasc.setText(BA.ObjectToCharSequence(""));
                };
            } catch (Exception e192) {
			ba.setLastException(e192);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329839",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblDataNasc",0);
                // On failure the label is cleared so it does not keep text from an earlier fill.
                _lbldatanasc.setText(BA.ObjectToCharSequence(""));
            }
            try {
                _lblultcompra = new LabelWrapper();
                _lblultcompra.setObject((TextView)(_cell.GetView((int) (9)).getObject()));
                final String _sultcompra = _readercliente2.GetString("ultimacompra");
                if (_sultcompra!= null && _sultcompra.toLowerCase().equals("null") == false) { 
                    _lblultcompra.setText(BA.ObjectToCharSequence(funcoes._safedateformat_dd_mm_yyyy(ba,_sultcompra)));
                }else {
                    _lblultcompra.setText(BA.ObjectToCharSequence(""));
                };
            } catch (Exception e204) {
			ba.setLastException(e204);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329855",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblUltCompra",0);
                // Same clearing for the last purchase date; this date is shown without an icon.
                _lblultcompra.setText(BA.ObjectToCharSequence(""));
            }
            try {
                final LabelWrapper _lblid = new LabelWrapper();
                _lblid.setObject((TextView)(_cell.GetView((int) (10)).getObject()));
                // The id is read as text for display.
                _lblid.setText(BA.ObjectToCharSequence(_readercliente2.GetString("id")));
            } catch (Exception e212) {
			ba.setLastException(e212);
                anywheresoftware.b4a.keywords.Common.LogImpl("7224329863",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba))+" view = lblID",0);
            }
        } 
        catch (Exception e215) {
			// A failure outside the per-label blocks, such as when positioning the cursor fails,
			// is logged and shown in a toast.
			ba.setLastException(e215);
            anywheresoftware.b4a.keywords.Common.LogImpl("7224329866",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível selecionar registros da listagem!"),anywheresoftware.b4a.keywords.Common.False);
        }
        return "";
    }
public String _item_layoutcreator(String _textTag,PanelWrapper _pnlcell) throws Exception{
        // Every row is built from the cellpanelcliente layout on a white background.
        _pnlcell.LoadLayout("cellpanelcliente",ba);
        _pnlcell.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
        // Large system font scale: rescale the fonts of the loaded cell
        if (funcoes._getuserfontscale(ba)>1) { 
            funcoes._resetuserfontscale(ba,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pcellcliente.getObject()));
        };
        return "";
    }
public String _language_loaded() throws Exception{
        // Title and search hint come from lg._langmap; a later _update_actionbar or
        // _preencher_listagem call replaces this title.
        _actionbar._titlelabel.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("main.clientes"))));
        _edtsearch._hinttext = BA.ObjectToString(lg._langmap.Get((Object)("lista.busca")));
        return "";
    }
public String _lbdica_click() throws Exception{
        // Tapping the footer hint text opens the browser at the vendor site.
        anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(new Phone.PhoneIntents().OpenBrowser("https://vendor-site.example")));
        return "";
    }
/**
 * Starts ResumableSub_Ler_Dados2, which runs _txt_sql without blocking and fills the list when the
 * query completes.
 */
public void _ler_dados2() throws Exception{
ResumableSub_Ler_Dados2 rsub = new ResumableSub_Ler_Dados2(this);
rsub.resume(ba, null);
}
/**
 * Adds one item per cursor row in cursor order, using the row's id as the item id, then scrolls to
 * the top. The step is 1, so the condition reduces to i <= count - 1: 3 rows give i = 0, 1, 2, and
 * 0 rows give a limit of -1 and no pass.
 */
public String _preencher_listagem2(final SQL.ResultSetWrapper _cursor) throws Exception{
        _ulvlistagem.ClearContent(ba);
        try {
            final int step3 = 1;
            final int limit3 = (int) (_cursor.getRowCount()-1);
            for (int i = (int) (0); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3))  ) {
                _cursor.setPosition(i);
                _ulvlistagem.AddItem("Item",_cursor.GetInt("id"));
            }
;
            _ulvlistagem.JumpTo((int) (0),false);
        } 
        catch (Exception e8) {
			ba.setLastException(e8);
            anywheresoftware.b4a.keywords.Common.LogImpl("7224198674",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar registros!\nContate nosso suporte."),anywheresoftware.b4a.keywords.Common.False);
        }
        return "";
    }
public String _prodape_touch(int _action,float _x,float _y) throws Exception{
        return "";
    }
public String _spncampo_itemclick(int _position,Object _value) throws Exception{
        // Stores the chosen search field
        b4xpages._mainpage(ba)._gstore._put("campobusca1", _value);
        return "";
    }

	/**
	 * Tests whether the ad server address can be downloaded; callers wait for the complete event
	 * and receive a boolean.
	 */
	public Common.ResumableSubWrapper _testblockeradmob() throws Exception {
		ResumableSub_TestBlockerAdmob rsub = new ResumableSub_TestBlockerAdmob(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**Callback event raised when the user clicks on one of the items in the list.
	 */
	public String _ulv_itemclick(long index, int position, PanelWrapper value) throws Exception {
		if (funcoes._check_device_developer(ba) == true)
			Common.LogImpl("7224395265", "(DEV) ULV_ItemClick " + BA.NumberToString(index) + " - " + BA.NumberToString(position), 0);
		// An empty list, or index -1 (no selection), is ignored before the main page's
		// _currentindex is changed.
		if (_ulvlistagem.NumberOfItems() == 0)
			return "";
		if (index == -1L)
			return "";
		try {
			// _currentindex is set before the page switch, so the page that opens reads the
			// selected record.
			b4xpages._mainpage(ba)._currentindex = (int) (index);
			// _currenttype picks the target page: "Exportar" opens the export page, "Contatos" the
			// attendance list, and anything else the record display.
			if (b4xpages._mainpage(ba)._currenttype.equals("Exportar"))
				b4xpages._showpage(ba, "Page_Exportar");
			else if (b4xpages._mainpage(ba)._currenttype.equals("Contatos")) {
				// In the Contatos flow the panel tag holds the client name. If reading it fails,
				// _nome_cliente is cleared and the flow still goes on to the attendance list.
				try {
					b4xpages._mainpage(ba)._nome_cliente = BA.ObjectToString(value.getTag());
				} catch (Exception e) {
					ba.setLastException(e);
					Common.LogImpl("7224395280", BA.ObjectToString(Common.LastException(ba)), 0);
					Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar nome do cliente!"), false);
					b4xpages._mainpage(ba)._nome_cliente = "";
				}
				starter._openatendimentos = true;
				b4xpages._showpage(ba, "Page_ListaAtendimentos");
			}
			else
				b4xpages._showpage(ba, "Page_Display");
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("7224395294", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar registro!"), false);
		}

		return "";
	}

	/**
	 * Sets the title and the add item's visibility from _currenttype; it runs on each appearance
	 * so the page follows whichever flow opened it.
	 */
	public String _update_actionbar() throws Exception {
		if (funcoes._check_device_developer(ba) == true)
			Common.LogImpl("7223739905", "(DEV) Update_ActionBar: " + b4xpages._mainpage(ba)._currenttype, Colors.Magenta);
		// The add button is created once, only for the plain client list
		if (b4xpages._mainpage(ba)._currenttype.equals("Exportar") || b4xpages._mainpage(ba)._currenttype.equals("Contatos") || _pnlbase.IsInitialized())
			;
		else {
			_pnlbase = _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "ic_action_new.png").getObject(), "", (byte) (5), (short) (-1), "Add_Click", "", 0);
		}
		// Example: opened with _currenttype "Contatos", the title reads "Selecionar registro" and
		// an add item created earlier is hidden.
		if (b4xpages._mainpage(ba)._currenttype.equals("Exportar") || b4xpages._mainpage(ba)._currenttype.equals("Contatos")) {
			_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Selecionar registro"));
			if (_pnlbase.IsInitialized())
				_pnlbase.setVisible(false);
		}
		else {
			_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Clientes"));
			if (_pnlbase.IsInitialized())
				_pnlbase.setVisible(true);
		}
		return "";
	}

	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		// The sender is stored before dispatch so the called sub can read it; only LANGUAGE_LOADED
		// is dispatched, and any other name returns SubNotFound.
		BA.senderHolder.set(o);
		if (BA.fastSubCompare(s, "LANGUAGE_LOADED")) {
			return _language_loaded();
		}
		return BA.SubDelegator.SubNotFound;
	}

	/**
	 * Empty subs named after the events that the resumable subs wait for: complete, jobdone,
	 * msgbox_result and sql_querycomplete.
	 */
	public void _complete(boolean z) throws Exception {}

	public void _jobdone(httpjob job) throws Exception {}

	public void _msgbox_result(int result) throws Exception {}

	public void _sql_querycomplete(boolean success, SQL.ResultSetWrapper crsr) throws Exception {}

	/**
	 * Add flow. Each case is one step: setting state and breaking moves on, while returning after
	 * WaitFor parks the sub until the awaited event calls resume again with its result array.
	 */
	public static class ResumableSub_Adicionar_Registro extends BA.ResumableSub {
		int _result = 0;
		pagelistagem parent;

		public ResumableSub_Adicionar_Registro(pagelistagem parent) {
			this.parent = parent;
		}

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
					// State 8 is the default, so with a connection or the premium flag the sub
					// goes straight to opening the editor.
					state = 8;
					// No connection and no offline access (premium flag): warn the user.
					if (!funcoes._isnetworkconnected(ba) && !funcoes._inttobool(ba, starter._premiumflag)) {
						state = 3;
					}
					break;

				case 3:
					state = 4;
					CanvasWrapper.BitmapWrapper noIcon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
							(Bitmap) Common.Null);
					Common.Msgbox2Async(BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()),
							BA.ObjectToCharSequence("Sem conex\u00e3o!"), "OK", "", "", noIcon, ba, true);
					Common.WaitFor("msgbox_result", ba, this, null);
					state = 9;
					return;

				case 9:
					state = 4;
					_result = (Integer) result[0];
					break;

				case 4:
					state = 7;
					if (Common.Not(funcoes._check_device_developer(ba))) {
						state = 6;
					}
					break;

				case 6:
					// Outside developer devices the sub stops after the warning
					state = 7;
					return;

				case 7:
					state = 8;
					break;

				case 8:
					state = -1;
					// The main page is set to mode "Add" with _currentindex -1 before the pages
					// are shown, Page_Display first and then Page_EditCad.
					b4xpages._mainpage(ba)._mode = "Add";
					b4xpages._mainpage(ba)._currentindex = -1;
					b4xpages._showpage(ba, "Page_Display");
					b4xpages._showpage(ba, "Page_EditCad");
					break;

				default:
					break;
				}
			}
		}
	}

	/**
	 * Banner failure handling: while online, the error code is converted with _geterrorcodead, and
	 * only a result of 0 leads to the download test for ad blocking.
	 */
	public static class ResumableSub_Adv1_FailedToReceiveAd extends BA.ResumableSub {
		String _str_error = "";
		boolean _res1 = false;
		CSBuilder _cs = null;
		pagelistagem parent;
		String _errorcode;

		public ResumableSub_Adv1_FailedToReceiveAd(pagelistagem parent, String errorCode) {
			this.parent = parent;
			this._errorcode = errorCode;
		}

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
					// When offline, the sub goes straight to its end state without any test.
					state = 14;
					if (funcoes._isnetworkconnected(ba)) {
						state = 3;
					}
					break;

				case 3:
					state = 4;
					_str_error = "";
					_str_error = BA.NumberToString(funcoes._geterrorcodead(ba, _errorcode));
					Common.LogImpl("7224919556", "Adv1 failed: " + _str_error, 0);
					break;

				case 4:
					state = 13;
					// The comparison is on the string form of the number, so the code from
					// _geterrorcodead must be exactly 0.
					if (_str_error.equals(BA.NumberToString(0))) {
						state = 6;
					}
					break;

				case 6:
					state = 7;
					// Check whether ads are being blocked on this device
					Common.WaitFor("complete", ba, this, parent._testblockeradmob());
					state = 15;
					return;

				case 15:
					state = 7;
					_res1 = (Boolean) result[0];
					break;

				case 7:
					state = 12;
					// A false result is treated as blocked ads: the user sees a red toast, an
					// analytics event is sent with a null map, and _adsflag2 is set on the main
					// page. A true result clears _adsflag2.
					if (!_res1) {
						state = 9;
					}
					else {
						state = 11;
					}
					break;

				case 9:
					state = 12;
					_cs = new CSBuilder();
					_cs.Initialize().Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Falha no an\u00fancio. Contate o suporte!")).PopAll();
					Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
					starter._analytics.SendEvent("adblocker_listacli", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
					b4xpages._mainpage(ba)._adsflag2 = true;
					break;

				case 11:
					state = 12;
					b4xpages._mainpage(ba)._adsflag2 = false;
					break;

				case 12:
					state = 13;
					break;

				case 13:
					state = 14;
					break;

				case 14:
					state = -1;
					break;

				default:
					break;
				}
			}
		}
	}

	// Handles a click on one of the sort tags: jumps to the first/last item or changes the list order.
	public static class ResumableSub_ASScrollingTags1_ItemClick extends BA.ResumableSub {
		CSBuilder _cs = null;
		int _result = 0;
		pagelistagem parent;
		int _index;
		Object _value;

		public ResumableSub_ASScrollingTags1_ItemClick(pagelistagem parent, int _index, Object _value) {
			this.parent = parent;
			this._index = _index;
			this._value = _value;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						continue;

					case 1:
						// "Último" jumps to the last item and returns, so no sort step runs for
						// it; "Primeiro" does the same at state 4 with the first item.
						this.state = 4;
						if (_value.equals("Último")) {
							this.state = 3;
						}
						continue;

					case 3:
						this.state = 4;
						parent._ulvlistagem.JumpTo(parent._ulvlistagem.NumberOfItems() - 1, parent.__c.False);
						return;

					case 4:
						this.state = 7;
						if (_value.equals("Primeiro")) {
							this.state = 6;
						}
						continue;

					case 6:
						this.state = 7;
						parent._ulvlistagem.JumpTo(0, parent.__c.False);
						return;

					case 7:
						// Premium users go straight to state 18. Others see the offer first, and
						// each of the three button cases returns before state 18, so the order
						// does not change for them.
						this.state = 18;
						if (funcoes._inttobool(ba, starter._premiumflag) == parent.__c.False) {
							this.state = 9;
						}
						continue;

					case 9:
						// Sorting is a premium feature: show the offer and wait for the answer
						this.state = 10;
						_cs = new CSBuilder();
						_cs.Initialize().Append(BA.ObjectToCharSequence("Esta opção só está disponível na ")).BackgroundColor(parent.__c.Colors.RGB(240, 0, 240)).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB(255, 215, 0)).Size(28).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr(0xf005)) + " " + BA.ObjectToString(parent.__c.Chr(0xf005)) + " " + BA.ObjectToString(parent.__c.Chr(0xf005)) + " " + BA.ObjectToString(parent.__c.Chr(0xf005)) + " " + BA.ObjectToString(parent.__c.Chr(0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- recibo e controle em ")).Bold().Append(BA.ObjectToCharSequence("PDF com logotipo")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- app para gerar a ")).Bold().Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Append(BA.ObjectToCharSequence("\n"));
						_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
						_cs.PopAll();
						// Buttons in Msgbox2Async order: positive "Continuar", cancel "Cancelar",
						// negative "Versão PREMIUM".
						parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Ordenar por " + BA.ObjectToString(_value)), "Continuar", "Cancelar", "Versão PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) parent.__c.Null), ba, true);
						parent.__c.WaitFor("msgbox_result", ba, this, null);
						this.state = 34;
						return;

					case 34:
						this.state = 10;
						_result = (Integer) result[0];
						continue;

					case 10:
						this.state = 17;
						// POSITIVE and CANCEL only close the dialog; NEGATIVE, the "Versão
						// PREMIUM" button, opens the subscription page through openPremium.
						switch (BA.switchObjectToInt(_result, parent.__c.DialogResponse.POSITIVE, parent.__c.DialogResponse.NEGATIVE, parent.__c.DialogResponse.CANCEL)) {
							case 0:
								this.state = 12;
								continue;
							case 1:
								this.state = 14;
								continue;
							case 2:
								this.state = 16;
								continue;
							default:
								continue;
						}

					case 12:
						this.state = 17;
						return;

					case 14:
						this.state = 17;
						parent.openPremium();
						return;

					case 16:
						this.state = 17;
						return;

					case 17:
						this.state = 18;
						continue;

					case 18:
						this.state = 33;
						// Maps the tag value to an ORDER BY: "Bairro" sorts by cidade then bairro,
						// "Física" puts tipopessoa ascending and "Jurídica" descending, each
						// followed by the name. A value not listed goes to state 33 and reloads
						// with the current _txt_sql.
						switch (BA.switchObjectToInt(_value, "Grupo", "Novos", "Bairro", "Situação", "Física", "Jurídica", "Aniversariantes")) {
							case 0:
								this.state = 20;
								continue;
							case 1:
								this.state = 22;
								continue;
							case 2:
								this.state = 24;
								continue;
							case 3:
								this.state = 26;
								continue;
							case 4:
								this.state = 28;
								continue;
							case 5:
								this.state = 30;
								continue;
							case 6:
								this.state = 32;
								continue;
							default:
								continue;
						}

					case 20:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY grupo";
						continue;

					case 22:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY datacadastro DESC";
						continue;

					case 24:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY cidade, bairro";
						continue;

					case 26:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY situacao";
						continue;

					case 28:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY tipopessoa ASC, nomesemacento ASC";
						continue;

					case 30:
						this.state = 33;
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY tipopessoa DESC, nomesemacento ASC";
						continue;

					case 32:
						this.state = 33;
						// Sorts by month, then day, using characters 6-7 and 9-10 of
						// datanascimento, which assumes yyyy-mm-dd text: "1990-07-15" gives mes
						// "07" and dia "15". Rows with a null date are left out.
						b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento, substr(datanascimento, 9,2) As dia, substr(datanascimento, 6,2) As mes FROM cliente WHERE datanascimento IS NOT NULL ORDER BY mes, dia";
						continue;

					case 33:
						this.state = -1;
						// Each sort, and any unmatched value, reloads from _txt_sql.
						parent._ler_dados2();
						continue;

					default:
						continue;
				}
			}
		}
	}

	/**
	 * Close request: clears _currenttype and sets starter._exitallowed, then answers True so the
	 * page may close.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		pagelistagem parent;

		public ResumableSub_B4XPage_CloseRequest(pagelistagem parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = -1;
						b4xpages._mainpage(ba)._currenttype = "";
						starter._exitallowed = parent.__c.True;
						parent.__c.ReturnFromResumableSub(this, parent.__c.True);
						return;

					default:
						continue;
				}
			}
		}
	}

	/**
	 * Page creation as a state machine. catchState 8 routes an exception in the banner block to
	 * state 8, where it is logged; with catchState 0 the exception is rethrown. The search over
	 * the spinner items is spread across states 15, 28, 17, 18, 20, 21 and 29.
	 */
	public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
		int limit64;
		int step64;
		GradientDrawable _gd = null;
		int[] _col = null;
		int _tam2 = 0;
		CSBuilder _cs = null;
		int _iheight = 0;
		String _camposel = "";
		int _i = 0;
		pagelistagem parent;
		B4XViewWrapper _root1;

		public ResumableSub_B4XPage_Created(pagelistagem parent, B4XViewWrapper _root1) {
			this.parent = parent;
			this._root1 = _root1;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							return;

						case 0:
							state = 1;
							// The root becomes _pnltitulo and receives the List1Clientes layout,
							// which binds the view fields; the action bar is then built inside
							// _pnlab using that panel's height.
							parent._pnltitulo = _root1;
							parent._pnltitulo.LoadLayout("List1Clientes", ba);
							parent._actionbar._initialize(ba, parent._pnlab, parent.__c.True, parent.__c.True, parent._pnlab.getHeight(), parent.__c.False, parent);
							parent._create_actionbar();
							parent._pnllist.setColor(parent.themeModule._panelhighlightcolor);
							_gd = new GradientDrawable();
							// The footer gets a top-to-bottom blue gradient with two color stops
							// and square corners.
							_col = new int[2];
							_col[0] = parent.__c.Colors.RGB(40, 80, 200);
							_col[1] = parent.__c.Colors.RGB(30, 60, 170);
							_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), _col);
							_gd.setCornerRadius(parent.__c.DipToCurrent(0));
							parent._prodape.setBackground(_gd.getObject());
							parent._ivdica.setBitmap(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(), "contact_user_add_105.png").getObject());
							// The highlighted parts of the footer hint are 2 units larger than the
							// label's own text size.
							_tam2 = (int) (parent._lbdica.getTextSize() + 2.0F);
							_cs = new CSBuilder();
							_cs.Initialize();
							_cs.Color(parent._xui.Color_Yellow).Bold().Size(_tam2).Append(BA.ObjectToCharSequence("Cadastro f\u00e1cil")).Pop().Pop().Pop()
									.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Seu cliente possui o app"))
									.Append(BA.ObjectToCharSequence("\n"))
									.Bold().Color(parent._xui.Color_Yellow).Underline().Size(_tam2).Append(BA.ObjectToCharSequence("Ficha Cadastral")).Pop().Pop().Pop().Pop()
									.Append(BA.ObjectToCharSequence("?"));
							_cs.PopAll();
							parent._lbdica.setText(BA.ObjectToCharSequence(_cs.getObject()));
							parent._btndica.setText(BA.ObjectToCharSequence("Importar Dados"));
							parent._funcoes._setshadow(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._lbdica.getObject()), 1.0F, 1.0F, 1.0F, parent.__c.Colors.RGB(40, 40, 40));
							parent._funcoes._setshadow(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._btndica.getObject()), 1.0F, 1.0F, 1.0F, parent.__c.Colors.White);
							parent._language_loaded();
							_iheight = 0;
							// Banner panel height is the adaptive ad height plus 3 dip, matching
							// the 3 dip top offset used when _b4xpage_appear adds the ad view.
							parent._adsize = parent._funcoes._getadaptiveadsize(ba);
							_iheight = parent._adsize.Height;
							parent._pbanner.setHeight(_iheight + parent.__c.DipToCurrent(3));
							break;

						case 1:
							state = 10;
							// The banner-showing try block runs only when _inttobool returns false
							// for _premiumflag. Otherwise it goes straight to 10.
							if (!parent._funcoes._inttobool(ba, parent._starter._premiumflag)) {
								state = 3;
							}
							break;

						case 3:
							state = 4;
							break;

						case 4:
							// Enters the try block: catchState 8 is set before state 6 makes the
							// banner visible.
							state = 9;
							catchState = 8;
							state = 6;
							break;

						case 6:
							state = 9;
							catchState = 8;
							parent._pbanner.setVisible(parent.__c.True);
							break;

						// Catch path: logs the exception and resets catchState before moving on.
						case 8:
							state = 9;
							catchState = 0;
							parent.__c.LogImpl("7223608878", BA.ObjectToString(parent.__c.LastException(ba)), 0);
							break;

						case 9:
							state = 10;
							catchState = 0;
							break;

						case 10:
							state = 11;
							parent._pnltraco2.setTop(0);
							break;

						case 11:
							state = 14;
							// When starter._fl_v is set, the banner panel is collapsed to height 0
							// and hidden, so the layout steps below give its space to the footer
							// and the list.
							if (parent._starter._fl_v) {
								state = 13;
							}
							break;

						case 13:
							state = 14;
							_iheight = 0;
							parent._pbanner.setHeight(0);
							parent._pbanner.setVisible(parent.__c.False);
							break;

						case 14:
							state = 15;
							// The banner is pinned to the bottom of the screen at 100%y, and the
							// other panels are placed from it.
							parent.scaleModule._setbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pbanner.getObject()), parent.__c.PerYToCurrent(100.0F, ba));
							// The footer's bottom is set to the banner's top, so it must run after
							// the banner has been placed at the bottom of the screen.
							parent.scaleModule._setbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._prodape.getObject()), parent._pbanner.getTop());
							// The list panel spans from the search panel's bottom to the footer's
							// top, and the BBCode panel takes the list panel's new size.
							parent.scaleModule._fitbetween(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pnllist.getObject()),
									parent.scaleModule._getbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pnlbusca.getObject())), parent._prodape.getTop());
							parent.scaleModule._aligntoparent(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pnlbbcode.getObject()),
									(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) parent._pnllist.getObject()));
							// The BBCode panel is narrowed by 4%x plus 28 dip, the width of the
							// letter strip, and the BBCode view's inner view takes that width.
							parent._pnlbbcode.setWidth(parent._pnllist.getWidth() - (parent.__c.PerXToCurrent(4.0F, ba) + parent.__c.DipToCurrent(28)));
							parent._bbcodeview1.innerView.setWidth(parent._pnlbbcode.getWidth());
							parent._starter._bannershown = parent.__c.True;
							// The alphabet must be assigned before _criar_listagem_categorias and
							// _criar_listagem, which run right after it.
							parent._letras = new String[]{"0", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
							parent._criar_listagem_categorias();
							parent._criar_listagem();
							// A 10 ms sleep hands control back to the message loop before the
							// spinner is filled; the sub resumes in state 27.
							parent.__c.Sleep(ba, this, 10);
							state = 27;
							return;

						case 27:
							// resumes here after the sleep
							state = 15;
							parent._spncampo.Add("NOME");
							parent._spncampo.Add("TELEFONE(S)");
							parent._spncampo.Add("C\u00d3DIGO");
							parent._spncampo.Add("APELIDO");
							parent._spncampo.Add("E-MAIL");
							parent._spncampo.Add("RUA");
							parent._spncampo.Add("BAIRRO");
							parent._spncampo.Add("CIDADE");
							parent._spncampo.Add("CPF/CNPJ");
							parent._spncampo.Add("CAMPO (1)");
							// The saved field label, "NOME" by default, picks the spinner item in
							// the loop below.
							_camposel = BA.ObjectToString(b4xpages._mainpage(ba)._gstore._getdefault("campobusca1", "NOME"));
							break;

						case 15:
							state = 22;
							step64 = 1;
							// With the 10 labels added above, _i runs from 0 to 9 unless the saved
							// label is found first.
							limit64 = parent._spncampo.getSize() - 1;
							_i = 0;
							state = 28;
							break;

						case 17:
							state = 18;
							break;

						case 18:
							state = 21;
							// If no item equals the saved label, the loop ends without changing
							// the spinner's selection.
							if (parent._spncampo.GetItem(_i).equals(_camposel)) {
								state = 20;
							}
							break;

						case 20:
							state = 21;
							parent._spncampo.setSelectedIndex(_i);
							// leaves the loop once the saved field is found
							state = 22;
							break;

						case 21:
							state = 29;
							break;

						case 22:
							state = 23;
							// The first two tags show FontAwesome glyphs for last and first; the
							// rest show text. The third argument is the value that
							// ResumableSub_ASScrollingTags1_ItemClick compares, so " PF " carries
							// "Física" and " PJ " carries "Jurídica".
							asscrollingtags._asst_labelproperties labelProperties = parent._asscrollingtags1.getLabelProperties();
							labelProperties.xFont = parent._xui.CreateFontAwesome(16.0F);
							parent._asscrollingtags1.addTag(BA.ObjectToString(parent.__c.Chr(61539)), parent._xui.Color_RGB(106, 90, 205), "\u00daltimo");
							parent._asscrollingtags1.addTag(BA.ObjectToString(parent.__c.Chr(61538)), parent._xui.Color_RGB(106, 90, 205), "Primeiro");
							parent._asscrollingtags1.addTag(" Grupo ", parent._xui.Color_RGB(154, 74, 234), "Grupo");
							parent._asscrollingtags1.addTag(" Novos ", parent._xui.Color_RGB(186, 85, 211), "Novos");
							parent._asscrollingtags1.addTag(" Bairro ", parent._xui.Color_RGB(199, 21, 133), "Bairro");
							parent._asscrollingtags1.addTag(" Aniversariantes ", parent._xui.Color_RGB(54, 154, 234), "Aniversariantes");
							parent._asscrollingtags1.addTag(" Situa\u00e7\u00e3o ", parent._xui.Color_RGB(150, 30, 150), "Situa\u00e7\u00e3o");
							parent._asscrollingtags1.addTag(" PF ", parent._xui.Color_RGB(106, 90, 205), "F\u00edsica");
							parent._asscrollingtags1.addTag(" PJ ", parent._xui.Color_RGB(119, 99, 249), "Jur\u00eddica");
							break;

						case 23:
							state = 26;
							// With a system font scale above 1, the fonts in the action bar,
							// footer and search panels are reset.
							if (parent._funcoes._getuserfontscale(ba) > 1.0F) {
								state = 25;
							}
							break;

						case 25:
							state = 26;
							parent._funcoes._resetuserfontscale(ba, parent._pnlab);
							parent._funcoes._resetuserfontscale(ba, parent._prodape);
							parent._funcoes._resetuserfontscale(ba, parent._pnlbusca);
							break;

						case 26:
							state = -1;
							parent._edtsearch._settext("");
							parent._edtsearch._gettextfield().RequestFocus();
							parent._accessibility.SetContentDescription(parent._btnconfigsearch.getObject(), BA.ObjectToCharSequence("Config Busca"));
							parent._accessibility.SetContentDescription((View) parent._edtsearch._gettextfield().getObject(), BA.ObjectToCharSequence("Busca Texto"));
							break;

						case 28:
							state = 22;
							if ((step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64)) {
								state = 17;
							}
							break;

						case 29:
							state = 28;
							_i += step64;
							break;

						default:
							break;
					}
				} catch (Exception e) {
					// With no armed catch state the exception leaves resume; otherwise the sub
					// jumps to that state and records the exception so LastException can report
					// it.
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
 * Import offer: asks first and, on "Sim", opens Page_ImportarContatos after the same connection
 * and premium check as the add flow. Any other answer shows a toast pointing to the app's options.
 */
public static class ResumableSub_CallImportContacts extends BA.ResumableSub {
public ResumableSub_CallImportContacts(br.com.as2.cadastroclientes.pagelistagem parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistagem parent;
int _result = 0;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                //C
                this.state = 1;
                // Positive button "Sim", no cancel button, negative "Não"; only POSITIVE continues
                // toward the import.
                parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Deseja importar os seus contatos do telefone para o aplicativo?"+parent.__c.CRLF+"(solicita permissão para acessar contatos)"),BA.ObjectToCharSequence("Importar Contatos"),"Sim","","Não",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,true);
                parent.__c.WaitFor("msgbox_result", ba, this, null);
                //C
                this.state = 15;
                return;
            case 15:
                //C
                this.state = 1;
                _result = (int) result[0];;
                break;
            case 1:
                //if
                this.state = 14;
                if (_result==parent.__c.DialogResponse.POSITIVE) { 
                    this.state = 3;
                }
                else {
                    this.state = 13;
                }if (true) break;

            case 3:
                //C
                this.state = 4;
                ;
                break;
            case 4:
                //if
                this.state = 11;
                // Both conditions must be false for the offline notice to appear: no network and
                // no premium flag (offline access). With either one present, flow goes straight to state 11
                // and the import page opens.
                if (parent._funcoes._isnetworkconnected(ba)==parent.__c.False && parent._funcoes._inttobool(ba,parent._starter._premiumflag)==parent.__c.False) { 
                    this.state = 6;
                }
                if (true) break;

            case 6:
                //C
                this.state = 7;
                parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Na versão gratuita esta opção só funciona com conexão internet ativa."+parent.__c.CRLF+parent.__c.CRLF+"Retorne para a tela principal, ative a internet e clique no botão Alunos."+parent.__c.CRLF+parent.__c.CRLF+"O uso OFF-LINE só está disponível após a assinatura da VERSÃO PREMIUM."),BA.ObjectToCharSequence("Ativar internet!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,true);
                parent.__c.WaitFor("msgbox_result", ba, this, null);
                //C
                this.state = 16;
                return;
            case 16:
                //C
                this.state = 7;
                _res = (int) result[0];;
                break;
            case 7:
                //if
                this.state = 10;
                // After the offline notice, non-developer devices stop here; developer devices go
                // on to the import page.
                if (parent.__c.Not(parent._funcoes._check_device_developer(ba))) { 
                    this.state = 9;
                }
                if (true) break;

            case 9:
                //C
                this.state = 10;
                return;

            case 10:
                //C
                this.state = 11;
                ;
                break;
            case 11:
                //C
                this.state = 14;
                b4xpages._showpage(ba,"Page_ImportarContatos");
                if (true) break;

            case 13:
                //C
                this.state = 14;
                parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Caso deseje importar os contatos acesse as OPÇÕES do aplicativo."),parent.__c.True);
                if (true) break;

            case 14:
                //C
                this.state = -1;
                ;
                if (true) break;
            }
        }
    }
}
/**
 * Runs _txt_sql asynchronously on the main page's database. The sender filter returned by
 * ExecQueryAsync makes this sub wake only for its own query's sql_querycomplete, so overlapping
 * reloads each receive their own result and write _readercliente2 in the order they complete.
 */
public static class ResumableSub_Ler_Dados2 extends BA.ResumableSub {
public ResumableSub_Ler_Dados2(br.com.as2.cadastroclientes.pagelistagem parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistagem parent;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                //C
                this.state = 1;
                _senderfilter = b4xpages._mainpage(ba)._databasesql.ExecQueryAsync(ba,"SQL",b4xpages._mainpage(ba)._txt_sql,(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(parent.__c.Null)));
                parent.__c.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                //C
                this.state = 7;
                return;
            case 7:
                //C
                this.state = 1;
                ;
                _success = (boolean) result[0];
                _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];;
                break;
            case 1:
                //if
                this.state = 6;
                // On failure the list is left as it was and only the last exception is logged.
                if (_success) { 
                    this.state = 3;
                }
                else {
                    this.state = 5;
                }if (true) break;

            case 3:
                //C
                this.state = 6;
                // The cursor is kept in the page field before filling, because the content filler
                // reads rows from _readercliente2 as cells are drawn.
                parent._readercliente2 = _rs;
                parent._preencher_listagem(parent._readercliente2);
                if (true) break;

            case 5:
                //C
                this.state = 6;
                parent.__c.LogImpl("7225509384",BA.ObjectToString(parent.__c.LastException(ba)),0);
                if (true) break;

            case 6:
                //C
                this.state = -1;
                // starter._enabled is cleared whether or not the query succeeded.
                parent._starter._enabled = parent.__c.False;
                if (true) break;
            }
        }
    }
}
/**
 * Ad-blocking test: downloads the ad server address with an httpjob and yields True when the
 * download succeeds and False when it fails. The value reaches the waiting caller through
 * ReturnFromResumableSub, which raises that caller's complete event.
 */
public static class ResumableSub_TestBlockerAdmob extends BA.ResumableSub {
public ResumableSub_TestBlockerAdmob(br.com.as2.cadastroclientes.pagelistagem parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.pagelistagem parent;
boolean _ret = false;
String _link = "";
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;
}
            case 0:
                //C
                this.state = 1;
                // _ret starts as True and is overwritten in state 3 or state 5 once the job
                // finishes.
                _ret = parent.__c.True;
                _link = "https://googleads.g.doubleclick.net";
                _j = new httpjob();
                // The job gets an empty name with the page as its event target; WaitFor filters on
                // the job object itself.
                _j._initialize(ba,"",parent);
                _j._download(_link);
                parent.__c.WaitFor("jobdone", ba, this, _j);
                //C
                this.state = 13;
                return;
            case 13:
                //C
                this.state = 1;
                _j = (httpjob) result[0];;
                break;
            case 1:
                //if
                this.state = 6;
                if (_j._success) { 
                    this.state = 3;
                }
                else {
                    this.state = 5;
                }if (true) break;

            case 3:
                //C
                this.state = 6;
                _ret = parent.__c.True;
                if (true) break;

            case 5:
                //C
                this.state = 6;
                _ret = parent.__c.False;
                if (true) break;

            case 6:
                //C
                this.state = 7;
                // The job is released after its success flag has been read, on both outcomes.
                _j._release();
                //** DEV **    
                if (true) break;

            case 7:
                //if
                this.state = 12;
                // On developer devices the outcome is logged before it is returned.
                if (parent._funcoes._check_device_developer(ba)) { 
                    this.state = 9;
                }
                if (true) break;

            case 9:
                //C
                this.state = 12;
                parent.__c.LogImpl("7225181714","(DEV) TestBlockerAdmob: "+BA.ObjectToString(_ret),0);
                if (true) break;

            case 12:
                //C
                this.state = -1;
                parent.__c.ReturnFromResumableSub(this, _ret);
                return;
            }
        }
    }
}
}
