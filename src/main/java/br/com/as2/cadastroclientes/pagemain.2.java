package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public ButtonWrapper _btnagenda = null;
public B4XViewWrapper _pnl1 = null;
public B4XViewWrapper _pnl2 = null;
public B4XViewWrapper _pnl3 = null;
public B4XViewWrapper _pnl4 = null;
public B4XViewWrapper _pnl6 = null;
public LabelWrapper _lbdica1 = null;
public badger _badgerhelper = null;
public ImageViewWrapper _ivbirthday = null;
public ImageViewWrapper _ivcash = null;
public PanelWrapper _pnlactionbar = null;
public B4XViewWrapper _lbdicatexto = null;
public B4XViewWrapper _lbdicavideo = null;
public B4XViewWrapper _pnlmenu = null;
public B4XViewWrapper _lbtipo = null;
public B4XViewWrapper _lbresumo = null;
public B4XViewWrapper _xlbl_back2currentday = null;
public B4XViewWrapper _lbadvcalendar = null;
public B4XViewWrapper _btnmenu3 = null;
public PanelWrapper _pnlbtnrodape2 = null;
public LabelWrapper _lbtxtchat = null;
public ImageViewWrapper _ivtxtchat = null;
public ButtonWrapper _btnavaliar = null;
public B4XViewWrapper _pblocograf = null;
public B4XViewWrapper _pnlatalhos = null;

public String  _openregisterpage() throws Exception{
CSBuilder _sb = null;
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("74718593","(DEV) AcessarCadastro",0);};
// the free version needs an internet connection; developer devices may go on anyway
if (starter._fl_v== Common.False) { 
if (funcoes._isnetworkconnected(ba)==Common.False) { 
_sb = new CSBuilder();
_sb.Initialize().Bold().Color((int) (0xffff0000)).Append(BA.ObjectToCharSequence("É necessário internet na versão GRATUITA!")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_sb.getObject()),Common.False);
// Only developer devices continue past this point without a connection; everyone else gets the
// toast and stays on this page.
if (Common.Not(funcoes._check_device_developer(ba))) { 
if (true) return "";};
 };
 };
b4xpages._mainpage(ba).unusedtext = "Cadastro";
// The listing page reads this query; ordering by nomesemacento with COLLATE nocase sorts names
// without regard to case.
b4xpages._mainpage(ba)._txt_sql = "SELECT id, codigo, tipopessoa, situacao, grupo, segmento, datacadastro, datanascimento, ultimacompra, bairro, cidade, uf, nome, celular, celular2, telefone, apelido, campo1, nomesemacento FROM cliente ORDER BY nomesemacento COLLATE nocase";
// The query and title must be set before the page is shown, because the listing reads them on
// display.
b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(ba,"Page_Listagem");
return "";
}
public String  _applythemecolor(String _colorname) throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("79043969","(DEV) AlterarCorTema: "+_colorname,(int) (0xff00ff00));};
_pnlactionbar.setColor(themecolors.primaryDarkColor);
_pnl1.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnl2.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnl3.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnl4.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnl6.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnlatalhos.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_pnlmenu.SetColorAndBorder(themecolors.primaryColor,(int) (0),(int) (0),Common.DipToCurrent((int) (6)));
_pblocograf.SetColorAndBorder(themecolors.primaryColor,(int) (0),(int) (0),Common.DipToCurrent((int) (6)));
_lbtipo.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_lbresumo.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_lbresumo.SetColorAndBorder(themecolors._button1,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_xlbl_back2currentday.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_lbadvcalendar.SetColorAndBorder(themecolors._button2,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
// The tip labels may not be loaded yet, so they are only styled when initialized.
if (_lbdicatexto.IsInitialized()) { 
_lbdicatexto.SetColorAndBorder(themecolors._button3,(int) (0),(int) (-1),Common.DipToCurrent((int) (38)));};
if (_lbdicavideo.IsInitialized()) { 
_lbdicavideo.SetColorAndBorder(themecolors._button3,(int) (0),(int) (-1),Common.DipToCurrent((int) (38)));};
// A 48 dip radius with a 3 dip white border gives the menu button its rounded outline.
_btnmenu3.SetColorAndBorder(themecolors._button1,Common.DipToCurrent((int) (3)),Colors.White,Common.DipToCurrent((int) (48)));
_pnlbtnrodape2.setColor(themecolors.primaryDarkColor);
// remember the chosen theme
b4xpages._mainpage(ba).key_values._put("color_theme",(Object)(_colorname));
return "";
}
public String  _asratingbar1_ratingchange(int _rating) throws Exception{
_btnavaliar.setEnabled(Common.True);
// Ratings of 1 to 3 label the button "Enviar", and 4 or more label it "Avaliar"; any rating
// enables it.
if (_rating<4) { 
_btnavaliar.setText(BA.ObjectToCharSequence("Enviar"));
 }else {
_btnavaliar.setText(BA.ObjectToCharSequence("Avaliar"));
 };
return "";
}
public String  _asratingbar1_ratingchanged(int _rating) throws Exception{
return "";
}
public String  _updatedailyagenda(ButtonWrapper _button_view) throws Exception{
SQL.ResultSetWrapper _res = null;
 int _totaldia = 0;
// counts today's contacts and shows the count as a badge on the button
try {
_res = new SQL.ResultSetWrapper();
_res = new SQL.ResultSetWrapper();
// The date is formatted as yyyy-mm-dd and compared as text, so datacontato must be stored in that
// same format or no rows match.
_res = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_res, b4xpages._mainpage(ba).sqlConnection.ExecQuery("SELECT COUNT(*) AS total FROM contato WHERE datacontato = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.getNow()))+"'"));
// COUNT(*) always returns one row, so the position is set before GetInt reads the total.
if (_res.getRowCount()>0) { 
_res.setPosition((int) (0));};
// If the query throws, totaldia stays 0 and no badge is drawn.
_totaldia = _res.GetInt("total");
_res.Close();
 } 
       catch (Exception e57) {
			ba.setLastException(e57);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar Agenda do Dia."+"\n"+"Contate nosso suporte!"),Common.False);
Common.LogImpl("73866633",BA.ObjectToString(Common.LastException(ba)),0);
 };
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("73866637","(DEV) AtualizaAgendaDia",Colors.Magenta);
Common.LogImpl("73866638","(DEV) totaldia: "+BA.NumberToString(_totaldia),Colors.Magenta);};
// A zero count leaves the button without a badge, and the badge is never cleared here if one was
// drawn earlier.
if (_totaldia>0) { 
try {
// The button is wrapped as a B4XView so the badge helper can draw on it; a failure here is only
// logged, not shown to the user.
_badgerhelper._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_button_view.getObject()))),_totaldia,Colors.RGB((int) (10),(int) (90),(int) (150)));
 } 
       catch (Exception e66) {
			ba.setLastException(e66);
Common.LogImpl("73866645",BA.ObjectToString(Common.LastException(ba)),0);
 };
 };
return "";
}
public String  _loadchatbanner() throws Exception{
String _fina_item = "";
List _list_chat = null;
int _index = 0;
CSBuilder _csb = null;
int _numero_banner = 0;
_fina_item = "";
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
// Rnd excludes the upper bound, so index runs from 0 to size - 1, which is 0 to 8 for the nine
// slogans.
_index = Common.Rnd((int) (0),_list_chat.getSize());
// styled banner text: title, topic and a random slogan
_csb = new CSBuilder();
_csb.Initialize();
_csb.Size((int) (20)).Color(Colors.White);
_csb.Typeface(TypefaceWrapper.LoadFromAssets("technasans.ttf"));
// The three Pops close Size, Color and Typeface, so the lines that follow don't inherit the title
// font.
_csb.Append(BA.ObjectToCharSequence("Inteligência para o seu Negócio")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csb.Bold().Size((int) (18)).Color(Colors.Yellow).Append(BA.ObjectToCharSequence(_fina_item)).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
_csb.Bold().Color(Colors.White).Size((int) (15)).Append(BA.ObjectToCharSequence(_list_chat.Get(_index)));
_csb.PopAll();
if (_lbtxtchat.IsInitialized()) { 
_lbtxtchat.setText(BA.ObjectToCharSequence(_csb.getObject()));};
// Rnd(1, 5) yields 1 to 4, so banner_600_1.jpg through banner_600_4.jpg must exist under chat in
// the assets.
_numero_banner = Common.Rnd((int) (1),(int) (5));
_ivtxtchat.setBitmap(Common.LoadBitmap(File.getDirAssets(),"chat/banner_600_"+BA.NumberToString(_numero_banner)+".jpg").getObject());
return "";
}
public String  _refreshdailycounters() throws Exception{
try {
// Each counter is stored on starter for use elsewhere. An exception stops the later counts and
// keeps their previous values.
_updatedailyagenda(_btnagenda);
starter._niv_dia = funcoes._countbirthdaystoday(ba);
Common.LogImpl("73801094","niv: "+BA.NumberToString(starter._niv_dia),0);
// The icons are only ever shown here, never hidden, so a stale icon stays visible until the page
// is rebuilt.
if (starter._niv_dia>0) { 
_ivbirthday.setVisible(Common.True);};
starter._parc_dia = funcoes._countduetoday(ba);
Common.LogImpl("73801100","parc: "+BA.NumberToString(starter._parc_dia),0);
starter._rec_dia = funcoes._countreceivedtoday(ba);
Common.LogImpl("73801102","rec: "+BA.NumberToString(starter._rec_dia),0);
if (starter._parc_dia>0) { 
_ivcash.setVisible(Common.True);};
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
Common.LogImpl("73801107",Common.LastException(ba).getMessage(),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao atualizar registros do dia."+"\n"+"Contate o suporte!"),Common.False);
 };
return "";
}
public String  _updatedicacolors() throws Exception{
boolean _isvideodone = false;
// The title turns white only when both tip keys are explicitly stored as false; a missing key
// counts as false in this check.
if (b4xpages._mainpage(ba).key_values._getdefault("dica_video",(Object)(Common.False)).equals((Object)(Common.False)) && b4xpages._mainpage(ba).key_values._getdefault("dica_texto",(Object)(Common.False)).equals((Object)(Common.False))) { 
_lbdica1.setTextColor(Colors.White);
 };
// A missing key counts as done here (default True), unlike the check above, so only an explicit
// false greys a tip label.
_isvideodone = BA.ObjectToBoolean(b4xpages._mainpage(ba).key_values._getdefault("dica_video",(Object)(Common.True)));
if (Common.Not(BA.ObjectToBoolean(b4xpages._mainpage(ba).key_values._getdefault("dica_texto",(Object)(Common.True))))) { 
if (_lbdicatexto.IsInitialized()) { 
// ARGB 110 with mid-grey gives a semi-transparent grey that marks the tip as not yet viewed.
_lbdicatexto.SetColorAndBorder(Colors.ARGB((int) (110),(int) (128),(int) (128),(int) (128)),(int) (0),(int) (0),Common.DipToCurrent((int) (38)));};
 };
if (Common.Not(_isvideodone)) { 
if (_lbdicavideo.IsInitialized()) { 
_lbdicavideo.SetColorAndBorder(Colors.ARGB((int) (110),(int) (128),(int) (128),(int) (128)),(int) (0),(int) (0),Common.DipToCurrent((int) (38)));};
 };
return "";
}
}
