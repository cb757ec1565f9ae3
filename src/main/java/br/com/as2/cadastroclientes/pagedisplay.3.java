package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import com.maximus.id.id;

public class pagedisplay extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public B4XViewWrapper rootView = null;
	public B4XViewWrapper.XUI xui = null;
	public Object lockObject = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
	public clsactionbar _actionbar = null;
	public B4XViewWrapper _pnlab2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcodigo1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbnome1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbtelefone1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcelular1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbmail1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbnasc1 = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scvtest = null;
	public B4XViewWrapper _pcontent = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pmostra = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbdatacadastro = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbteltrab1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcpf1 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _ivstar = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbendereco1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btel1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btel2 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btel3 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _bmail1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcpf = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbdatanasc = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbpref1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbobserv1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnmapa = null;
	public B4XViewWrapper _pnlnome = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnltraco2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbident = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbident2 = null;
	public B4XViewWrapper.B4XBitmapWrapper bitmap = null;
	public String pageText = "";
	public B4XViewWrapper _imgavatar = null;
	
	public anywheresoftware.b4a.objects.LabelWrapper _lbdatault2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcodigo = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbinfo1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcelular = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbtelefone = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbteltrab = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbendereco = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbinfo2 = null; 
	public anywheresoftware.b4a.objects.LabelWrapper _lbdatacad = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbdatault = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbpref = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbobserv = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcampo1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcampol1 = null;

	public anywheresoftware.b4a.objects.ButtonWrapper _btnwhat = null;
	public LabelWrapper _lbwhatsapp1 = null;
	public ButtonWrapper _btnaniv = null;
	public LabelWrapper _lbsituacao = null;
	public int counter = 0;
	
	public LabelWrapper _lbcategoria = null;
	public LabelWrapper _lbapelido = null;
	public LabelWrapper _lbidade = null;
	public LabelWrapper _lbgrupo = null;
	public Map dataMap = null;
	
	public PanelWrapper _pqrcode = null;
	public qrgenerator qrGenerator = null;
	public EditTextWrapper _e2 = null;
	public B4XViewWrapper _ivqrcode = null;
	
	public String dialText = "";
	public String smsText = "";
	
    public String _nomearq_pdf = "";
    public LabelWrapper _lbcat = null;
    public LabelWrapper _lbgru = null;

	
	public String _btnmenu1_click() throws Exception{
// The parent page name is recorded before the switch, so the list page knows it was opened from
// "DisplayContatos".
b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(ba)._parentpage = "DisplayContatos";
// This sets starter._nllareacadastro before the list page is shown, so that page can read it when
// it opens.
starter._nllareacadastro = anywheresoftware.b4a.keywords.Common.True;
b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(ba,"Page_ListaAtendimentos");
return "";
}
public String  _btnmenu2_click() throws Exception{
_menu2_action();
return "";
}

public void _btnsavepdf_click() throws Exception{
new ResumableSub_btnSavePDF_Click(this).resume(ba, null);
}
public void _btnwhat_click() throws Exception{
new ResumableSub_btnWhat_Click(this).resume(ba, null);
}
/**
 * Asks the user to choose between a call and an SMS to TelefoneNu. Index 0 opens the dialer, index
 * 1 opens the messaging app, and any other index does nothing. The number goes into the URI
 * unchanged, so the caller has to pass it already formatted.
 */
public String  _dial_or_sms(String TelefoneNu) throws Exception{
id _ma = null;
List _choices = null;
int _selectedindex = 0;
IntentWrapper _dialintent = null;
IntentWrapper _smsintent = null;
_ma = new id();
_choices = new List();
_choices.Initialize();
_choices.Add((Object)("Telefonar"));
_choices.Add((Object)("Enviar SMS"));
// The prompt text is looked up in lg._langmap under "opcao". If the key is missing, the dialog
// title comes from whatever ObjectToString gives for that missing value.
_selectedindex = _ma.InputList1(_choices,BA.ObjectToString(lg._langmap.Get((Object)("opcao"))),ba);
if (_selectedindex==0) { 
try { 
_dialintent = new IntentWrapper();
// ACTION_DIAL only fills in the number in the dialer app. The user still has to press call, so no
// call permission is needed here.
_dialintent.Initialize(_dialintent.ACTION_DIAL,"tel:"+TelefoneNu);
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_dialintent.getObject()));
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível inicializar o aplicativo nativo para discagem."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("725559057","Error Dial: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 }else if(_selectedindex==1) { 
try { 
_smsintent = new IntentWrapper();
// The "sms:" scheme with ACTION_VIEW lets the messaging app open with the recipient already filled
// in.
_smsintent.Initialize(_smsintent.ACTION_VIEW,"sms:"+TelefoneNu);
// The body is sent empty on purpose. The SMS app opens with no preset text for the user to delete.
_smsintent.PutExtra("sms_body","");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_smsintent.getObject()));
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível inicializar o aplicativo nativo para envio de SMS."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("725559068","Error SMS: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 };
return "";
}
/**
 * Turns the birth date label red when its day and month match today. The year is ignored, so this
 * fires every year on the anniversary.
 */
public String  _highlight_birthday() throws Exception{
int _cur_day = 0;
int _cur_dia = 0;
int _cur_month = 0;
int _cur_mes = 0;
// This parses the label text with the current DateTime date format. The label has to be filled
// with a date in that format before this runs, or DateParse throws out of this method.
_cur_day = DateTime.GetDayOfMonth(DateTime.DateParse(_lbnasc1.getText()));
_cur_dia = DateTime.GetDayOfMonth(DateTime.getNow());
_cur_month = DateTime.GetMonth(DateTime.DateParse(_lbnasc1.getText()));
_cur_mes = DateTime.GetMonth(DateTime.getNow());
// birthday today: show the date in red
if (_cur_day==_cur_dia && _cur_month==_cur_mes) { 
_lbnasc1.setTextColor(Colors.Red);
 };
return "";
}
/**
 * Creates a fresh, uninitialized wrapper for every field before the layout is loaded. Views that
 * the layout binds replace these instances later.
 */
public String  _class_globals() throws Exception{
rootView = new B4XViewWrapper();
 xui = new B4XViewWrapper.XUI();
lockObject = new Object();
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
_actionbar = new clsactionbar();
_pnlab2 = new B4XViewWrapper();
_lbcodigo1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnome1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtelefone1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcelular1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbmail1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnasc1 = new anywheresoftware.b4a.objects.LabelWrapper();
_scvtest = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_pcontent = new B4XViewWrapper();
_pmostra = new anywheresoftware.b4a.objects.PanelWrapper();
_lbdatacadastro = new anywheresoftware.b4a.objects.LabelWrapper();
_lbteltrab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcpf1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ivstar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbendereco1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btel1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btel2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btel3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bmail1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbcpf = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdatanasc = new anywheresoftware.b4a.objects.LabelWrapper();
_lbpref1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbobserv1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btnmapa = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnlnome = new B4XViewWrapper();
_pnltraco2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbident = new anywheresoftware.b4a.objects.LabelWrapper();
_lbident2 = new anywheresoftware.b4a.objects.LabelWrapper();
// xui is assigned a second time here. The instance created earlier is simply replaced.
xui = new B4XViewWrapper.XUI();
bitmap = new B4XViewWrapper.B4XBitmapWrapper();
pageText = "";
_imgavatar = new B4XViewWrapper();
_lbdatault2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcodigo = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfo1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcelular = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtelefone = new anywheresoftware.b4a.objects.LabelWrapper();
_lbteltrab = new anywheresoftware.b4a.objects.LabelWrapper();
_lbendereco = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfo2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdatacad = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdatault = new anywheresoftware.b4a.objects.LabelWrapper();
_lbpref = new anywheresoftware.b4a.objects.LabelWrapper();
_lbobserv = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcampo1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcampol1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btnwhat = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbwhatsapp1 = new LabelWrapper();
_btnaniv = new ButtonWrapper();
_lbsituacao = new LabelWrapper();
// counter starts at zero each time the class globals are set up.
counter = (int) (0);
_lbcategoria = new LabelWrapper();
_lbapelido = new LabelWrapper();
_lbidade = new LabelWrapper();
_lbgrupo = new LabelWrapper();
dataMap = new Map();
_pqrcode = new PanelWrapper();
qrGenerator = new qrgenerator();
_e2 = new EditTextWrapper();
_ivqrcode = new B4XViewWrapper();
dialText = "";
smsText = "";
dialogResult = "";
dsfPgt = "";
obsPgt = "";
dataPCli = "";
allLogo = "";
_nomearq_pdf = "";
_lbcat = new LabelWrapper();
_lbgru = new LabelWrapper();
_lbcelular2 = new LabelWrapper();
_lbcelular3 = new LabelWrapper();
_btel4 = new ButtonWrapper();
_btnexportarpdf = new ButtonWrapper();
_btnabrirpdf = new ButtonWrapper();
_lblembrete = new LabelWrapper();
diag = new b4xdialog();
_view_export = new B4XViewWrapper();
_pbanner = new PanelWrapper();
adSize = new starter._adsize();
_pnltraco3 = new PanelWrapper();
_asfloatingactionbutton1 = new asfloatingactionbutton();
_btnmenu1 = new ButtonWrapper();
_btnmenu2 = new B4XViewWrapper();
_lbmenu1 = new LabelWrapper();
_lbmenu2 = new LabelWrapper();
timeSpent = 0L;
_btnexportarpdfwhats = new ButtonWrapper();
return "";
}
/**
 * Opens the system share chooser for plain text with an empty body. The chooser title comes from
 * lg._langmap under "backup.compartilha".
 */
public String  _share_backup() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(""));
_in.WrapAsIntentChooser(BA.ObjectToString(lg._langmap.Get((Object)("backup.compartilha"))));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Sets up the action bar title, its size and the back button. Any exception is caught and logged
 * here, so a broken action bar never stops the page from opening.
 */
public String  _create_actionbar() throws Exception{
try { 
// The title is shifted right by the home button's height so it does not sit under that button.
// This works because the home button is square.
_actionbar._lbltitle.setLeft(_actionbar._gethomebutton().getHeight());
_actionbar._lbltitle.setText(BA.ObjectToCharSequence(lg._langmap.Get((Object)("ficha.titulo"))));
// larger title on big screens
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()>6.9) { 
_actionbar._lbltitle.setTextSize((float) anywheresoftware.b4a.keywords.Common.Floor(_actionbar._lbltitle.getTextSize()*1.3));
 };
// The 32 dip arrow icon is added as a button wired to the "Home_Click" event. The other arguments
// are passed straight to clsactionbar._addbutton.
_actionbar._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"ic_arrow_left_white_24dp.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))).getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
_actionbar_cor();
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("723592977",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
}
