/*
 * A page in the B4XPages framework shows a management screen: it loads the "laygestao" layout,
 * builds a custom action bar with a back item, and fills a button and an info label with styled
 * text. Setup runs in a fixed order. _initialize runs innerInitialize, whose class_globals creates
 * empty view wrappers. Later B4XPage_Created loads the layout and then sets up the action bar. Two
 * click handlers open other registered pages by id, and tapping the info label starts a resumable
 * dialog that can open a browser. callSub dispatches only B4XPAGE_CREATED directly.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagegestao extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so it is shared by every instance. The first instance to initialize fills it by
	 * reflection, and later BA objects reuse it instead of calling loadHtSubs again.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * The BA is created only while ba is null, so a repeated call reuses it. The class_globals
	 * step below still runs on every call and replaces all view wrappers with new empty ones.
	 */
	private void innerInitialize(BA last) throws Exception {
		if (ba == null) {
			ba = new BA(last, this, htSubs, "br.com.as2.cadastroclientes.pagegestao");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass()
					.getMethod("_class_globals", pagegestao.class)
					.invoke(this, new Object[] { null });
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common __c = null;
	public B4XViewWrapper page = null;
	public B4XViewWrapper.XUI xui = null;
	public PanelWrapper _pnlab = null;
	public clsactionbar actionBar = null;
	public ButtonWrapper _btndiario = null;
	public LabelWrapper _lbinfowindows2 = null;
	public PanelWrapper _pcontent = null;
	public dateutils _dateutils = null;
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
	public lg _languagemanager = null;
	public msgerro _msgerro = null;
	public scalexy _scalexy = null;
	public themecolors _themecolors = null;
	public transfere _transfere = null;
	public b4xcollections _b4xcollections = null;
	public b4xpages _b4xpages = null;
	public dbutils _dbutils = null;
	public keeprunningservice _keeprunningservice = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Builds a flat drawable in the theme's primary dark color with a corner radius of 0 and sets
	 * it as the action bar background. It is called at the end of _create_actionbar, after the bar
	 * exists.
	 */
	public String  _actionbar_cor() throws Exception {
		ColorDrawable _cd = null;
		_cd = new ColorDrawable();
		_cd.Initialize(themecolors._primarydarkcolor,0);
		actionBar._setbackground(_cd.getObject());
		return "";
	}

	public String  _b4xpage_appear() throws Exception {

		return "";
	}

	public String  _b4xpage_background() throws Exception {

		return "";
	}

	/**
	 * The resumable sub finishes within its first resume call, so the returned wrapper already
	 * holds its result when the caller waits on it.
	 */
	public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pagegestao parent) {
			this.parent = parent;
		}
		pagegestao parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// From state 0 it moves to -1 and returns true. A later resume in state -1 completes
			// with null instead.
			while (true) {
				switch (state) {
					case -1:
				Common.ReturnFromResumableSub(this, null);
				return;

					case 0:
this.state = -1;
// always allows the page to be closed
Common.ReturnFromResumableSub(this, true);
return;
				}
			}
		}
	}
/**
 * LoadLayout binds the declared view fields to the layout's views, so every later line that reads
 * _pnlab, _pcontent, _btndiario or _lbinfowindows2 depends on it running first.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception {
page = _root1;
_root1.LoadLayout("laygestao",ba);
_pcontent.setColor(themecolors._panelbackgroundcolor);
// The bar is built inside _pnlab with that panel's height, and this page is passed in as the owner
// that receives its events.
actionBar._initialize(ba,_pnlab,(boolean)(Common.True),(boolean)(Common.True),_pnlab.getHeight(),(boolean)(Common.False),pagegestao.this);
// Must follow actionBar._initialize, because it reads _titlelabel and the bar panel that the
// initializer creates.
_create_actionbar();
CSBuilder _cs = new CSBuilder();
// Only an empty string is appended, so the button ends up with blank text.
_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("")).PopAll();
_btndiario.setText(BA.ObjectToCharSequence(_cs.getObject()));
// PopAll closes every style still open, so the builder can be used as the label text.
_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Size((int) (21)).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf17a)))).Pop().Append(BA.ObjectToCharSequence("\t")).Color(Colors.RGB((int) (40),(int) (80),(int) (190))).Bold().Append(BA.ObjectToCharSequence(" vendor.example")).PopAll();
_lbinfowindows2.setText(BA.ObjectToCharSequence(_cs.getObject()));
return "";
}
public String  _b4xpage_disappear() throws Exception {

		return "";
	}

	public String  _b4xpage_foreground() throws Exception {

		return "";
	}

	public String  _btndiario_click() throws Exception {


		return "";
	}

	/**
	 * The id must match a page registered with b4xpages under this exact name.
	 */
	public String  _btnimportar_click() throws Exception {

b4xpages._showpage(ba,"Page_Transferencia");
return "";
}
public String  _btnrecibo_click() throws Exception {

b4xpages._showpage(ba,"Page_GeraRecibo");
return "";
}
/**
 * The wrappers created here are uninitialized until LoadLayout binds them in B4XPage_Created.
 */
public String  _class_globals() throws Exception {

page = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
_pnlab = new PanelWrapper();
actionBar = new clsactionbar();
_btndiario = new ButtonWrapper();
_lbinfowindows2 = new LabelWrapper();
_pcontent = new PanelWrapper();
return "";
}
public String  _create_actionbar() throws Exception {
// Offsetting the title by the bar height leaves a square gap on the left for the menu icon, e.g. a
// bar 56 high puts the title at x=56.
actionBar._titlelabel.setLeft(actionBar._getpanel().getHeight());
actionBar._titlelabel.setText(BA.ObjectToCharSequence("Controle de Clientes (CDC)"));
actionBar._titlelabel.setTextSize((float) (17));
// larger title on tablets
if (starter._istablet) { 
// Example: 17 × 1.3 = 22.1, which Floor turns into 22.
actionBar._titlelabel.setTextSize((float) (Common.Floor(actionBar._titlelabel.getTextSize()*1.3)));};
// The event name "Home_Click" ties this item to _home_click below.
actionBar._addmenuitem(Common.LoadBitmap(File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
_actionbar_cor();
return "";
}
/**
 * Asks b4xpages to close this page.
 */
public String  _home_click(clsactionbar _result,ConcreteViewWrapper _view) throws Exception {
b4xpages._closepage(ba,pagegestao.this);
return "";
}
/**
 * The call returns as soon as the sub reaches its Wait For, before the user answers the dialog.
 */
public void  _info_cdc_windows() throws Exception{
ResumableSub_Info_CDC_Windows rsub = new ResumableSub_Info_CDC_Windows(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Info_CDC_Windows extends BA.ResumableSub {
public ResumableSub_Info_CDC_Windows(pagegestao parent) {
this.parent = parent;
}
pagegestao parent;
/**
 * The builders, the result and the intent helper are fields rather than locals so that their
 * values survive between resume calls.
 */
CSBuilder _cs = null;
CSBuilder _cs_title = null;
int _result = 0;
String _url1 = "";
Phone.PhoneIntents _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // States run 0 → wait → 5 → 1, then to 3 only on a positive answer, then to 4 and finally
        // -1, which ends the sub.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
// builds and shows the info dialog, then waits for msgbox_result
this.state = 1;
_cs = new CSBuilder();
_cs_title = new CSBuilder();
_cs_title.Initialize().Append(BA.ObjectToCharSequence("Controle de Clientes  ")).Color(Colors.Blue).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf2bb)))).PopAll();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("Precisa de um ")).Bold().Append(BA.ObjectToCharSequence("sistema de gest\u00e3o de clientes")).Pop().Append(BA.ObjectToCharSequence(" com mais funcionalidades?")).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Append(BA.ObjectToCharSequence("Conhe\u00e7a a solu\u00e7\u00e3o perfeita - e de melhor custo/benef\u00edcio - para melhorar a gest\u00e3o de clientes do seu neg\u00f3cio.")).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Append(BA.ObjectToCharSequence("Baixe e TESTE GR\u00c1TIS durante 30 dias (antes de optar pela licen\u00e7a anual):  ")).Bold().Color(Colors.RGB((int) (48),(int) (88),(int) (208))).Append(BA.ObjectToCharSequence("vendor.example/cdc")).Pop().Pop().Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Uso em diversos segmentos: com\u00e9rcio, servi\u00e7os, beleza, alimenta\u00e7\u00e3o, roupas, representa\u00e7\u00e3o, revenda, eventos, consultoria, escrit\u00f3rios, corretores e muito mais...")).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Cadastro completo do cliente e atendimentos.")).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Contratos, recibos, gr\u00e1ficos e relat\u00f3rios para impress\u00e3o, exporta\u00e7\u00e3o e tomada de decis\u00f5es.")).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Anexo de documentos e arquivos.")).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Transfer\u00eancia de dados entre o sistema e o app Android.")).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Agenda de atendimentos e muito mais...")).Append(BA.ObjectToCharSequence(Common.CRLF));
_cs.PopAll();
B4XViewWrapper.XUI.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs_title.getObject()),"Abrir Site","Fechar","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
// Msgbox2Async raises msgbox_result with the code of the chosen button. When the sub resumes in
// state 5, that code arrives as result[0].
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
// Only the positive button ("Abrir Site") leads to state 3. The negative button and a dismissed
// dialog go straight to state 4.
if (_result==parent.xui.DialogResponse_Positive) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_url1 = "https://www.vendor.example/cdc";
_p = new Phone.PhoneIntents();
// Starts the system browser activity through a view intent for _url1.
Common.StartActivity(ba,_p.OpenBrowser(_url1));
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Returns the instance itself so the caller can use it right after initializing.
 */
public Object _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
return this;
	}
/**
 * The resumable sub is started and not awaited, so this handler returns at once.
 */
public String  _lbinfowindows2_click() throws Exception {
_info_cdc_windows();
return "";
}
@Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Storing the sender first lets Sender resolve inside the called sub. Any other name
        // returns SubNotFound, so the caller falls back to its own lookup.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((B4XViewWrapper) args[0]);
        return BA.SubDelegator.SubNotFound;
    }
public void  _msgbox_result(int _result) throws Exception{
}
}
