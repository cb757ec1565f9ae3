package br.com.as2.cadastroclientes;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;
import java.util.Arrays;

public class pagelistagem extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public B4XViewWrapper _pnltitulo = null;
	public B4XViewWrapper.XUI _xui = null;
	public B4XViewWrapper _pnllist = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar _actionbar = null;
	public PanelWrapper _pnlbusca = null;
	public SpinnerWrapper _spncampo = null;
	public ButtonWrapper _btnconfigsearch = null;
	public PanelWrapper _pnltraco2 = null;
	public b4xfloattextfield _edtsearch = null;
	public B4XViewWrapper _pcellcliente = null;
	public PanelWrapper _pbanner = null;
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
	public Accessibility _accessibility = null;

public String _preencher_listagem(final SQL.ResultSetWrapper _readercliente) throws Exception{
CSBuilder _title = null;
_bctextengine._initialize(ba,_pnllist);
// The BBCode hint starts hidden on every call, so it only stays visible when the empty branch
// turns it back on.
_bbcodeview1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0.setVisible(Common.False);
try {
if (_readercliente.getRowCount()>0) { 
_ulvlistagem.setVisible(Common.True);
// The list is filled before the title so the title count reflects the same result set.
_preencher_listagem2(_readercliente);
// Title: "Clientes" followed by the row count in gold
_title = new CSBuilder();
// The count inside the parentheses is coloured gold (255, 215, 0); Pop ends that colour so the
// closing parenthesis uses the default, and PopAll closes the remaining styles.
_title.Initialize().Append(BA.ObjectToCharSequence("Clientes  ")).Typeface(Common.Typeface.DEFAULT).Size((int) (16)).Append(BA.ObjectToCharSequence("(")).Color(Common.Colors.RGB((int) (255),(int) (215),(int) (0))).Append(BA.ObjectToCharSequence(_readercliente.getRowCount())).Pop().Append(BA.ObjectToCharSequence(")")).PopAll();
_actionbar._lbltitulo.setText(BA.ObjectToCharSequence(_title.getObject()));
 }else {
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7225574925",b4xpages._mainpage(ba)._tipolista,Common.Colors.Magenta);
 };
// The empty-list hint is not shown when the list is used to pick contacts or to export
if (!b4xpages._mainpage(ba)._tipolista.equals("Contatos") && !b4xpages._mainpage(ba)._tipolista.equals("Exportar")) { 
_ulvlistagem.setVisible(Common.False);
_bbcodeview1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2("[Alignment=Center][TextSize=40]\ud83d\ude42[/TextSize]\n"+"[color=#464646][TextSize=22][b]Nenhum cliente cadastrado![/b][/TextSize]\n\n"+"[TextSize=20]Pressione o bot\u00e3o [/TextSize][TextSize=22]\u2795[/TextSize], [TextSize=20]no topo direito, para iniciar seu cadastro\n[b]OU[/b]\n"+"\u26a1[url][b]Importe seus contatos[/b] com apenas um [b]CLIQUE AQUI[/b][/url][/TextSize][/color]\n"+"[TextSize=30]\ud83d\udc46[/TextSize]\n"+"[/Alignment]\n");
// The hint appears only when the cliente table itself is empty, not merely when the current filter
// returns no rows.
if (dbutils3._countrows(ba,b4xpages._mainpage(ba)._sql,"cliente","")==0) { 
_bbcodeview1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0.setVisible(Common.True);
 };
 };
 };
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
Common.LogImpl("7225574948",BA.ObjectToString(Common.LastException(ba)),0);
// Any failure while reading or filling only shows a toast; the method still returns an empty
// string and the list keeps whatever state it had.
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar registros!\nREINICIE O APLICATIVO na tela principal para a leitura correta."),Common.False);
 };
return "";
}
public String  _catitem_contentfiller(long _itemindex,String _item,final PanelWrapper _pitem,int _height) throws Exception{
LabelWrapper _lbl = null;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pitem.GetView((int) (0)).getObject()));
// Index -1 is the "all" entry and shows an asterisk instead of a letter.
if (_itemindex==-1) { 
_lbl.setText(BA.ObjectToCharSequence("*"));
 }else {
// _itemindex indexes _letras directly, so every index other than -1 must be below _letras.length;
// the array starts empty in _class_globals and must be filled before the category list asks for
// content.
_lbl.setText(BA.ObjectToCharSequence(_letras[(int) (_itemindex)]));
 };
return "";
}
public String  _catitem_layoutcreator(String _userdata,final PanelWrapper _l3) throws Exception{
LabelWrapper _l = null;
_l = new LabelWrapper();
_l.Initialize(ba,"");
_l.setColor(Common.Colors.Transparent);
_l.setTextColor(Common.Colors.Black);
_l.setTextSize((float) (16));
_l.setGravity(Common.Gravity.CENTER);
// The label is inset 2 dip on the left and top; width is reduced by 2 dip and height by 4 dip.
_l3.AddView(_l.getObject(),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),(int) (_l3.getWidth()-Common.DipToCurrent((int) (2))),(int) (_l3.getHeight()-Common.DipToCurrent((int) (4))));
// Fonts are rescaled only when the system font scale is above 1.
if (funcoes._getfontscale(ba)>1) { 
funcoes._scalefontsrecursive(ba,_l3);
 };
return "";
}
public String  _catulv_itemclick(long _index,int _value,PanelWrapper _item) throws Exception{
// -1 lists everyone, 0 lists names starting with a digit, any other index filters by its letter
if (_index==-1) { 
b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente ORDER BY nomesemacento COLLATE nocase";
 }else if(_index==0) { 
// Each digit gets its own LIKE prefix, so names starting with any of 0 to 9 match; ordering
// ignores case through COLLATE nocase.
b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente WHERE ((nomesemacento LIKE '0%') OR (nomesemacento LIKE '1%') OR (nomesemacento LIKE '2%') OR (nomesemacento LIKE '3%') OR (nomesemacento LIKE '4%') OR (nomesemacento LIKE '5%') OR (nomesemacento LIKE '6%') OR (nomesemacento LIKE '7%') OR (nomesemacento LIKE '8%') OR (nomesemacento LIKE '9%')) ORDER BY nomesemacento COLLATE nocase";
 }else {
// The letter is concatenated straight into the SQL text, so a quote in a _letras entry would break
// the statement; the index must lie inside _letras.
b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, telefonetrabalho, redesocial2, apelido, campo1, nomesemacento FROM cliente WHERE nomesemacento LIKE '"+_letras[(int) (_index)]+"%' ORDER BY nomesemacento COLLATE nocase";
 };
// _txt_sql is set on the main page first because _ler_dados2 runs whatever query is stored there.
_ler_dados2();
return "";
}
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
// _xui is created a second time here; the earlier instance is replaced.
_xui = new B4XViewWrapper.XUI();
_btnclearsearch = new ButtonWrapper();
_pnlbase = new ConcreteViewWrapper();
_accessibility = new Accessibility();
return "";
}
public String  _create_actionbar() throws Exception{
_actionbar._addmenuitem(Common.LoadBitmap(Common.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte)(5),(short)(1),"Home_Click","",(int) (0));
// Leave room on the left for the back arrow
_actionbar._lbltitulo.setLeft(_actionbar._getpanel().getHeight());
if (starter._tabletmode) { 
// On tablets the title text grows by 30 percent, floored; for example 20 becomes 26.
_actionbar._lbltitulo.setTextSize((float) (Common.Floor(_actionbar._lbltitulo.getTextSize()*1.3)));
 };
_actionbar_cor();
return "";
}
}
