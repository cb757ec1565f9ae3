package br.com.as2.cadastroclientes;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabHostWrapper;
import anywheresoftware.b4a.objects.streams.File;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

import uk.co.martinpearman.b4a.tabhostextras.TabHostExtras;

/**
 * Page for sending and syncing data; the tab host offers three tabs: SINCRONIA, ARQUIVO and
 * QRCODE.
 */
public class pagetransferencia extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public clsactionbar _actionbar = null;
public qrCodeReaderViewWrapper _qrcrv = null;
public PanelWrapper _pqrcode = null;
public PanelWrapper _pftp = null;
public TabHostWrapper _tsimportar = null;
public LabelWrapper _lblserver = null;
public LabelWrapper _lblstate = null;
public LabelWrapper _lblporta = null;
public LabelWrapper _lblstatus = null;
public LabelWrapper _lbinfoserver = null;
public PanelWrapper _pnlsync = null;
public String  _home_click(clsactionbar _ca,ConcreteViewWrapper _p) throws Exception{
b4xpages.ShowHome(ba,this);
return "";
}
public String  _help_click(clsactionbar _ca,ConcreteViewWrapper _p) throws Exception{
_showhelp();
return "";
}
public String  _create_actionbar() throws Exception{
// The title starts one bar height from the left, leaving a square slot the height of the bar for
// the home icon.
_actionbar.unusedText.setLeft(_actionbar.getBarPanel().getHeight());
_actionbar.unusedText.setText(BA.ObjectToCharSequence("Transferir / Sincronizar"));
if (starter._uselargetext) { 
// With large text on, the size grows by 30% and is floored, e.g. 18 becomes 23.
_actionbar.unusedText.setTextSize((float) (Common.Floor(_actionbar.unusedText.getTextSize()*1.3)));
 };
_actionbar.addMenuItem(Common.LoadBitmap(File.getDirAssets(),"ic_help_circle_outline_white_18dp.png").getObject(),"",(byte) (5),(short) (-1),"Help_Click","",(int) (0));
_actionbar_cor();
return "";
}
public String  _criar_tabhost() throws Exception{
TabHostExtras.setTabTextSize(_tsimportar.getObject(),(float) (15));
TabHostExtras.setTabHostPadding(_tsimportar.getObject(),(int) (0),(int) (0),(int) (0),(int) (0));
TabHostExtras.setTabContentViewPadding(_tsimportar.getObject(),(int) (1),(int) (1),(int) (1),(int) (1));
new CSBuilder();
_tsimportar.AddTab(ba,"SINCRONIA","layrest1");
// Each tab's panel is filled by loading its layout in AddTab, so scaling must follow each AddTab
// or the panel is not yet populated.
scalexy.scaleView(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnlsync.getObject()));
// Fonts are enlarged only when the system font scale exceeds 1; at 1 or below the layout sizes
// stand.
if (funcoes.getFontScale(ba)>1) { 
funcoes.scaleFontsRecursive(ba,_pnlsync);
 };
_tsimportar.AddTab(ba,"ARQUIVO","layftp");
scalexy.scaleView(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pftp.getObject()));
if (funcoes.getFontScale(ba)>1) { 
funcoes.scaleFontsRecursive(ba,_pftp);
 };
_tsimportar.AddTab(ba,"QRCODE","layqrcode");
scalexy.scaleView(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pqrcode.getObject()));
// The QR reader starts hidden, so the camera view shows only when the QR code tab asks for it.
_qrcrv.setVisible(Common.False);
// Tab 0 (SINCRONIA) is selected after all tabs exist, since selecting earlier would point at a tab
// not yet added.
_tsimportar.setCurrentTab((int) (0));
return "";
}
/**
 * Starts the resumable sub at once; callers can wait on the returned wrapper for it to complete.
 */
public Common.ResumableSubWrapper  _enviarcliente(String _s) throws Exception{
ResumableSub_EnviarCliente rsub = new ResumableSub_EnviarCliente(this,_s);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _enviarcobranca() throws Exception{
ResumableSub_EnviarCobranca rsub = new ResumableSub_EnviarCobranca(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _enviarcontato() throws Exception{
ResumableSub_EnviarContato rsub = new ResumableSub_EnviarContato(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Runs without a returned wrapper, so callers cannot wait for it to finish.
 */
public void  _enviarstatus(String _s) throws Exception{
new ResumableSub_EnviarStatus(this,_s).resume(ba, null);
}
public String  _ftpserver_statechanged() throws Exception{
Common.LogImpl("7245039105","FTPServer_StateChanged",0);
_lblserver.setText(BA.ObjectToCharSequence(""+Common.SmartStringFormatter("",_ftpserver._serversocket.GetMyWifiIP())));
Common.LogImpl("7245039107",_lblserver.getText(),0);
// the loopback address means there is no Wi-Fi connection
if (_ftpserver._serversocket.GetMyWifiIP().equals("127.0.0.1")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o conectado!"),false);
return "";
 };
// The IP is saved only once it is known not to be loopback, so "ultimo_ip" never holds 127.0.0.1.
b4xpages._mainpage(ba)._settings._put("ultimo_ip",_lblserver.getText());
_lblporta.setText(BA.ObjectToCharSequence(""+Common.SmartStringFormatter("",Integer.valueOf(_ftpserver._port))));
_lblstate.setText(BA.ObjectToCharSequence(Integer.valueOf(_ftpserver._getstate())));
// State 0 is drawn in pure red (-65536 is 0xFFFF0000); every other state uses a darker red.
if (_ftpserver._getstate()==0) { 
_lblstate.setTextColor(-65536);
 }else { 
_lblstate.setTextColor(Colors.RGB(200,30,30));
 };
// The hint label is cleared while running and shows how to start the server only when it is
// stopped.
if (_ftpserver._getrunning()) { 
_lblstatus.setTextColor(Colors.RGB(0,100,0));
_lblstatus.setText(BA.ObjectToCharSequence("Ativo"));
_lbinfoserver.setText(BA.ObjectToCharSequence(""));
 }else { 
_lblstatus.setTextColor(-65536);
_lblstatus.setText(BA.ObjectToCharSequence("Parado"));
CSBuilder _builder = new CSBuilder();
// the menu icon is drawn with the Material Icons font
_builder.Initialize().Append(BA.ObjectToCharSequence("Clique no menu ")).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(58836))).Pop().Append(BA.ObjectToCharSequence(" para iniciar o Servidor")).PopAll();
_lbinfoserver.setText(BA.ObjectToCharSequence(_builder.getObject()));
 };
return "";
}
public Common.ResumableSubWrapper  _get_cliente(String _id) throws Exception{
ResumableSub_GetCliente rsub = new ResumableSub_GetCliente(this,_id);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _imgmobile_longclick() throws Exception{
new ResumableSub_imgMobile_LongClick(this).resume(ba, null);
}
}
