package br.com.as2.cadastroclientes;
import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;

public class pagelistaatendimentos extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public B4XViewWrapper _pageview = null;
public PanelWrapper _pnllista = null;
public PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public PanelWrapper _pbanner = null;
public starter._adsize _adsize = null;
public LabelWrapper _lbl1 = null;
public PanelWrapper _pnlresumo = null;
public ButtonWrapper _btndetalhes = null;
public PanelWrapper _pdialogo = null;
public LabelWrapper _lbresumo = null;
public ButtonWrapper _btnimprimir = null;
public b4xdialog _dialog = null;
public ButtonWrapper _btndtini = null;
public ButtonWrapper _btndtfim = null;
public PanelWrapper _pnlpremiumdlg2 = null;
public PanelWrapper _pnlpremiumdlg3 = null;
public LabelWrapper _lbnomeclienteatd = null;
public customlistview _clv = null;
public ButtonWrapper _btnexportar = null;

public String  _b4xpage_appear() throws Exception{
if (starter._updatepending) { 
_applyupdate();
 };
_lbnomeclienteatd.setText(BA.ObjectToCharSequence("  "+b4xpages._mainpage(ba)._clientname));
// the banner ad is shown only outside demo mode and when fl_v is off
if (!funcoes._isdemo(ba,starter._demostate) && !starter._fl_v && b4xpages._mainpage(ba)._adview1.IsInitialized()) { 
// The ad view lives on the main page and is shared; it is removed from this banner on disappear,
// so it is added only when it has no parent, since adding a view that already has a parent fails.
if (b4xpages._mainpage(ba)._adview1.getParent()==null) { 
_pbanner.AddView(b4xpages._mainpage(ba)._adview1.getObject(),0,Common.DipToCurrent(3),Common.PerXToCurrent(100.0F,ba),b4xpages._mainpage(ba)._adheight);
 };
Common.LogImpl("7219217934","ad_load: "+BA.ObjectToString(b4xpages._mainpage(ba)._ad_load),-65281);
// The ad is requested only once; later appearances just resume the already loaded view.
if (!b4xpages._mainpage(ba)._ad_load) { 
b4xpages._mainpage(ba)._loadad();};
b4xpages._mainpage(ba)._adview1.Resume();
 };
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_pageview = _root1;
_root1.LoadLayout("List2Atd",ba);
_rowlist.Initialize();
_dialog._initialize(ba,_pageview);
if (!lg._isloaded(ba)) { 
lg._loadlanguage(ba);};
_actionbar._initialize(ba,_pnlab,true,true,_pnlab.getHeight(),false,this);
_create_actionbar();
_pnllista.setColor(themecolors._colorlistsearch);
if (funcoes._getdispzoom(ba)>1.0F) { 
funcoes._setfont(ba,_pnlresumo);
funcoes._setfont(ba,_pnlab);
funcoes._setfont(ba,_pnllista);
 };
_language_loaded();
_adsize = funcoes._getadsize(ba);
// The banner is 3 dip taller than the ad so the ad, added at top offset 3 dip in _b4xpage_appear,
// fits without clipping.
_pbanner.setHeight(_adsize.Height+Common.DipToCurrent(3));
// banner at the bottom of the screen, summary panel right above it
scalexy._setbottom(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pbanner.getObject())),Common.PerYToCurrent(100.0F,ba));
// This uses the banner's top after it was moved, so it must run after the banner is
// bottom-aligned; reversing the two calls would place the summary panel against a stale top.
scalexy._setbottom(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnlresumo.getObject())),_pbanner.getTop());
if (starter._fl_v) { 
_pbanner.setHeight(0);
_pbanner.setVisible(false);
// With fl_v set the banner is hidden and zero height, so the summary panel is re-anchored to the
// very bottom of the screen instead of above the banner.
scalexy._setbottom(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnlresumo.getObject())),Common.PerYToCurrent(100.0F,ba));
 };
_pnllista.setTop(_pnlab.getHeight());
// The list fills whatever height is left after the action bar, banner and summary panel; with fl_v
// set the banner height is already 0, so the list grows by that much.
_pnllista.setHeight(Common.PerYToCurrent(100.0F,ba)-(_pnlab.getHeight()+_pbanner.getHeight()+_pnlresumo.getHeight()));
_clv._asview().setTop(_lbnomeclienteatd.getHeight());
// The scroll view sits below the client name label, so its height is the list panel minus that
// label.
_clv._sv.setHeight(_pnllista.getHeight()-_lbnomeclienteatd.getHeight());
_clv._asview().setHeight(Common.PerYToCurrent(100.0F,ba));
scalexy._aligntoparent(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl1.getObject())),(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnllista.getObject())));
_pdialogo.setVisible(false);
CSBuilder _cs = new CSBuilder();
_cs.Initialize();
// The first Pop closes the typeface and the second the size, so the label text after the icon uses
// the default font and size, lowered by 4 dip to line up with the icon.
_cs.Size(22).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf067))).Pop().Pop().VerticalAlign(-Common.DipToCurrent(4)).Append(BA.ObjectToCharSequence(" DETALHES"));
_cs.PopAll();
_btndetalhes.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
_cs.Size(22).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf02f))).Pop().Pop().VerticalAlign(-Common.DipToCurrent(4)).Append(BA.ObjectToCharSequence(" RELAT\u00d3RIO PDF"));
_cs.PopAll();
_btnimprimir.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize();
_cs.Size(22).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf1e1))).Pop().Pop().VerticalAlign(-Common.DipToCurrent(4)).Append(BA.ObjectToCharSequence(" EXPORTAR"));
_cs.PopAll();
_btnexportar.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setpanelbordercolor(ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbresumo.getObject())),1.0F,1.0F,1.0F,Colors.RGB(50,50,50));
funcoes._setpanelbordercolor(ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btndetalhes.getObject())),1.0F,1.0F,1.0F,Colors.RGB(50,50,50));
funcoes._setpanelbordercolor(ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btnimprimir.getObject())),1.0F,1.0F,1.0F,Colors.RGB(50,50,50));
funcoes._setpanelbordercolor(ba,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btnexportar.getObject())),1.0F,1.0F,1.0F,Colors.RGB(50,50,50));
// Outside demo mode the banner and both premium panels are made visible; a failure here is only
// logged so page creation still finishes.
if (!funcoes._isdemo(ba,starter._demostate)) { 
try { 
_pbanner.setVisible(true);
_pnlpremiumdlg2.setVisible(true);
_pnlpremiumdlg3.setVisible(true);
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
Common.LogImpl("7219349076",BA.ObjectToString(Common.LastException(ba)),0);
 };
 };
_pclv._initialize(ba,this,"PCLV",_clv);
_pclv._showscrollbar = false;
_pclv._pnloverlay.setColor(Colors.Transparent);
return "";
}
public String  _b4xpage_disappear() throws Exception{
// Pause and detach the shared ad view so another page can attach it; this check does not test
// fl_v, unlike _b4xpage_appear.
if (!funcoes._isdemo(ba,starter._demostate) && b4xpages._mainpage(ba)._adview1.IsInitialized()) { 
b4xpages._mainpage(ba)._adview1.Pause();
b4xpages._mainpage(ba)._adview1.RemoveView();
 };
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btnabrirpdf_click() throws Exception{
_abrirpdf_resumo();
return "";
}
public void  _btncopy_click() throws Exception{
ResumableSub_btnCopy_Click rsub = new ResumableSub_btnCopy_Click(this);
rsub.resume(ba, null);
}
public String  _btndelete_click() throws Exception{
int _i = 0;
b4xmainpage._rowsearchcontactdata _v = null;
// The tapped button is mapped back to its list item through Sender, so this works only when called
// from a view inside a list item.
_i = _clv._getitemfromview((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba))));
_v = (b4xmainpage._rowsearchcontactdata)(_clv._getvalue(_i));
Common.LogImpl("7222232585","Value = "+Common.SmartStringFormatter("",_v.id),0);
// The selected id is also stored on the main page, where other pages can read it; the cast to int
// truncates the id.
b4xpages._mainpage(ba)._sid = (int) (_v.id);
_deleterecord(b4xpages._mainpage(ba)._sid);
return "";
}
public void  _btndetalhes_click() throws Exception{
ResumableSub_btnDetalhes_Click rsub = new ResumableSub_btnDetalhes_Click(this);
rsub.resume(ba, null);
}
public String  _btndtfim_click() throws Exception{
InputDialog.DateDialog _dd = null;
int _result = 0;
_dd = new InputDialog.DateDialog();
// The date format is set before parsing because the button text is read as dd/MM/yyyy; text in
// another format makes DateParse throw.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
_dd.ShowCalendar = false;
_dd.setDateTicks(DateTime.DateParse(_btndtfim.getText()));
_result = _dd.Show("",BA.ObjectToString(lg._langmap.Get("dados.selecdt")),BA.ObjectToString(lg._langmap.Get("confirmar")),BA.ObjectToString(lg._langmap.Get("cancelar")),"",ba,(Bitmap)(Common.Null));
// The button text changes only when the dialog is confirmed, so a cancel keeps the previous date.
if (_result==DialogResponse.POSITIVE) { 
_btndtfim.setText(BA.ObjectToCharSequence(DateTime.Date(_dd.getDateTicks())));
 };
return "";
}
public String  _btndtini_click() throws Exception{
InputDialog.DateDialog _dd = null;
int _result = 0;
_dd = new InputDialog.DateDialog();
// Same parsing rule as the end date: the button text must already be dd/MM/yyyy.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
_dd.ShowCalendar = false;
_dd.setDateTicks(DateTime.DateParse(_btndtini.getText()));
_result = _dd.Show("",BA.ObjectToString(lg._langmap.Get("dados.selecdt")),BA.ObjectToString(lg._langmap.Get("confirmar")),BA.ObjectToString(lg._langmap.Get("cancelar")),"",ba,(Bitmap)(Common.Null));
if (_result==DialogResponse.POSITIVE) { 
_btndtini.setText(BA.ObjectToCharSequence(DateTime.Date(_dd.getDateTicks())));
 };
return "";
}
}
