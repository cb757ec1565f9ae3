/*
 * Runs a B4XPages screen that shows a strip of seven day labels for one week and, below it, the
 * contacts scheduled for one selected day, read from the main page's database. The page keeps its
 * state in fields. _sel_dia and _selectedindex hold the selected day and its weekday, _pri_dia,
 * _ult_dia and _weekdays describe the shown week, and _cursor holds the last query, whose row
 * count feeds the title. Every way of picking a day (label tap, arrows, calendar, date dialog)
 * sets that state first, then calls loadAgenda, then _updatedaylabels, in that order. Saving and
 * sharing first await a premium check, then use a JPEG snapshot of the list stored under
 * _imagename.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Agenda screen for one day, with day-to-day navigation and a list of that day's contacts.
 * Page class for the day agenda: tracks the selected day (_sel_dia) and weekday (_selectedindex), the
 * per-day labels and the share dialog.
 * Page that shows the schedule for the selected day and offers saving or sharing it as an image.
 * Each button handler that has to wait for a dialog is a ResumableSub: a state machine whose
 * resume() runs until it reaches a wait, returns, and is called again by the framework with the
 * awaited values in result. The long-click handler, the WhatsApp share and the save of the list
 * as an image run as resumable subs too, so the field "state" picks the next case after every
 * return to the framework.
 */
public class pageagenda
  extends B4AClass.ImplB4AClass
  implements BA.SubDelegator
{
  /**
   * Shared by every instance of the page. The first innerInitialize fills it from this class's
   * methods, and later instances reuse it, so the reflection scan runs once per process.
   */
  private static HashMap<String, Method> htSubs;
  public Common __c = null;
  public B4XViewWrapper _root = null;
  public B4XViewWrapper.XUI _xui = null;
  public PanelWrapper _pnlab = null;
  public clsactionbar _actionbar = null;
  /**
   * Weekday of the selected day as DateTime.GetDayOfWeek gives it, 1 for Sunday through 7 for
   * Saturday. It chooses which label pair _updatedaylabels paints red and the day offset from
   * _pri_dia after the week changes.
   */
  public int _selectedindex = 0;
  /**
   * Selected day in ticks (milliseconds). loadAgenda queries by its date, and the title, the list
   * header and the mail subject all show it.
   */
  public long _sel_dia = 0L;
  /**
   * First (Sunday) and last (Saturday) day of the week on screen. Only _atualiza_semana writes
   * them, and the arrow handlers step one day past them to move a week.
   */
  public long _pri_dia = 0L;
  public long _ult_dia = 0L;
  /**
   * Result of the page's most recent query. Both loadDates and loadAgenda replace it, and
   * _updatedaylabels reads its row count for the title, so whichever query ran last decides the
   * number shown.
   */
  public SQL.CursorWrapper _cursor = null;
  public LabelWrapper _lbesq = null;
  public LabelWrapper _lb1 = null;
  public LabelWrapper _lb2 = null;
  public LabelWrapper _lb3 = null;
  public LabelWrapper _lb4 = null;
  public LabelWrapper _lb5 = null;
  public LabelWrapper _lb6 = null;
  public LabelWrapper _lb7 = null;
  public LabelWrapper _lbdir = null;
  /**
   * Seven tick values of the shown week in label order, index 0 for Sunday. onDaySelected reads
   * slot _selectedindex-1, so a label tap never has to recompute the week.
   */
  public long[] _weekdays = null;
  public ConcreteViewWrapper _selectedview = null;
  public LabelWrapper _lbhora = null;
  public LabelWrapper _lbmotivo = null;
  public LabelWrapper _lbnomeag = null;
  public LabelWrapper _lbdetail = null;
  public LabelWrapper _lbnote = null;
  public PanelWrapper _pnldias = null;
  public LabelWrapper _lbadp = null;
  public PanelWrapper _pcontent = null;
  public LabelWrapper _lb2a = null;
  public LabelWrapper _lb1a = null;
  public LabelWrapper _lb3a = null;
  public LabelWrapper _lb4a = null;
  public LabelWrapper _lb5a = null;
  public LabelWrapper _lb6a = null;
  public LabelWrapper _lb7a = null;
  public LabelWrapper _lbsituacaoag = null;
  public int _itemheight = 0;
  /**
   * X coordinate where the last touch on _pcontent went down. The release handler compares it with
   * the release point.
   */
  public float _touchx = 0.0F;
  public float _touchy = 0.0F;
  public float touchCurrentX = 0.0F;
  public PanelWrapper _pdialogo = null;
  public PanelWrapper _pcalend = null;
  public ScrollViewWrapper _scvtest = null;
  public customcalendar _calendar = null;
  /**
   * Ticks of every date that has contacts in the window loadDates queries. The calendar receives
   * this list when _showcalendar builds it.
   */
  public List _datelist = null;
  public PanelWrapper _pnlx = null;
  public customlistview _clv1 = null;
  public PanelWrapper _prodape = null;
  public PanelWrapper _pdialogshare = null;
  public b4ximageview _b4ximageview1 = null;
  public ButtonWrapper _btnwhats = null;
  public ButtonWrapper _btninsta = null;
  public ButtonWrapper _btnface = null;
  public ButtonWrapper _btnmail = null;
  public ButtonWrapper _btnshare2 = null;
  public ButtonWrapper _btnsaveimgentrega = null;
  /**
   * One file name for every snapshot, for the image view in the share dialog and for every share
   * intent. Each share therefore sends whichever image was written last.
   */
  public String _imagename = "";
  public clssaveas _saveas = null;
  /**
   * Menu item returned by _addmenuitem for the calendar. It is kept so _create_actionbar can pass
   * it to _setitemlayout.
   */
  public ConcreteViewWrapper btnCalendar = null;
  public LabelWrapper lbdescricao = null;
  public LabelWrapper lbid = null;
  public dateutils dateUtils = null;
  public main_2 mainModule = null;
  public historico historyModule = null;
  public starter _starter = null;
  public funcoes _funcoes = null;
  public atualiza updateModule = null;
  public charts chartsModule = null;
  public cholidays holidaysModule = null;
  public dbutils3 dbUtils3Module = null;
  public firebasemessaging firebaseModule = null;
  public holliday hollidayModule = null;
  public lg lgModule = null;
  public msgerro errorMessageModule = null;
  public scalexy scaleXYModule = null;
  public themecolors themeColorsModule = null;
  public transfere transferModule = null;
  public b4xcollections b4xCollectionsModule = null;
  public b4xpages b4xPagesModule = null;
  public dbutils dbUtilsModule = null;
  public keeprunningservice keepRunningServiceModule = null;
  public httputils2service httpUtils2ServiceModule = null;
  public xuiviewsutils xuiViewsUtilsModule = null;

  // Loads the sub table once, then runs the class globals initialisation.
  private void innerInitialize(BA ba) throws Exception {
    // The BA wrapper is built only on the first call for this instance. Later calls skip it but
    // still rerun the globals below.
    if (this.ba == null) {
      this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroclientes.pageagenda");
      // The sub table is static, so only the first instance of the class loads it. Every later BA
      // is created with the table already filled.
      if (htSubs == null) {
        this.ba.loadHtSubs(getClass());
        htSubs = this.ba.htSubs;
      }
    }
    // In shell mode the globals are invoked by reflection. Otherwise they run through the
    // class_globals event of the new BA.
    if (BA.isShellModeRuntimeCheck(this.ba)) {
      getClass().getMethod("_class_globals", pageagenda.class).invoke(this, new Object[]{null});
      return;
    }
    this.ba.raiseEvent2(null, true, "class_globals", false);
  }

  /**
   * The sub is not kept. It runs until its first sleep or dialog, and the framework resumes it
   * later.
   */
  public void openShare() throws Exception {
    new ResumableSub_AbreCompartilhamento(this).resume(ba, null);
  }

  /**
   * Shows the subscription page after sending an analytics event. The premium dialog in
   * ResumableSub_VerificaAssinatura calls it when its "Versão PREMIUM" button is chosen.
   */
  public String openSubscription() throws Exception {
    // Offline devices get a toast. Only a developer device goes on to the event and the page while
    // offline.
    if (!funcoes._isnetworkconnected(ba)) {
      Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as informações da assinatura!"), true);
      if (Common.Not(funcoes._check_device_developer(ba))) {
        return "";
      }
    }
    starter._analytics.SendEvent("Acesso_Assinatura", Common.createMap(new Object[]{"tela", "Contato"}));
    b4xpages._showpage(ba, "Page_Assina3");
    return "";
  }

  public String _actionbar_cor() throws Exception {
    ColorDrawable _cd = new ColorDrawable();
    // The second argument is the corner radius, so the bar gets a square-cornered fill in the
    // theme's dark primary colour.
    _cd.Initialize(themecolors._primarydarkcolor, (int) (0));
    _actionbar._setbackground(_cd.getObject());
    return "";
  }

  public String _add_click(clsactionbar _actionbar1, ConcreteViewWrapper _btn) throws Exception {
    // Sets the main page's _currenttype to "Contatos" before the listing page is shown.
    // _addcontato_click below does the same for the new-contact menu item.
    b4xpages._mainpage(ba)._currenttype = "Contatos";
    b4xpages._showpage(ba, "Page_Listagem");
    return "";
  }

  public String _addcontato_click(clsactionbar _actionbar1, ConcreteViewWrapper _btn) throws Exception {
    b4xpages._mainpage(ba)._currenttype = "Contatos";
    b4xpages._showpage(ba, "Page_Listagem");
    return "";
  }

  /**
   * Shared by the seven day-label handlers, each of which sets _selectedindex first. For example,
   * tapping label 4 reads _weekdays[3], the Sunday of the shown week plus three days, a Wednesday.
   */
  public String onDaySelected() throws Exception {
    // _weekdays is indexed from zero while _selectedindex is taken from DateTime.GetDayOfWeek, which
    // counts from 1, so _selectedindex must be 1 to 7 and _weekdays must hold at least seven entries
    // here.
    _sel_dia = _weekdays[_selectedindex - 1];
    // The list is loaded before the labels: _updatedaylabels writes the day's count from _cursor
    // into the title, so it must read the cursor of the new day.
    loadAgenda();
    _updatedaylabels();
    return "";
  }

  /**
   * Runs on every appearance. It rebuilds the week strip around _sel_dia, the calendar marks, the
   * list and the title, so returning from another page shows current data.
   */
  public String _b4xpage_appear() throws Exception {
    try {
      _atualiza_semana(_sel_dia);
      // Initialize gives a new empty list, so marks from an earlier appearance are dropped before
      // loadDates appends the current ones.
      _datelist.Initialize();
      _datelist.Clear();
      loadDates();
      // loadAgenda before _updatedaylabels: the title's count is read from _cursor, which
      // loadDates has just pointed at its own query.
      loadAgenda();
      _updatedaylabels();
    } catch (Exception e) {
      // Any failure in these steps is logged and a toast asks for a restart. Whatever was already
      // drawn stays on screen.
      ba.setLastException(e);
      Common.LogImpl("7182255632", BA.ObjectToString(Common.LastException(ba)), 0);
      Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao abrir a base de dados.\nReinicie o aplicativo!"), false);
    }
    return "";
  }

  public String _b4xpage_background() throws Exception {
    return "";
  }

  /**
   * The sub is returned as a ResumableSubWrapper so B4XPages can await its Boolean: false keeps
   * the page open and true lets it close.
   */
  public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
    ResumableSub_B4XPage_CloseRequest closeRequest = new ResumableSub_B4XPage_CloseRequest(this);
    closeRequest.resume(ba, null);
    return (Common.ResumableSubWrapper)(AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), closeRequest));
  }

  /**
   * Runs once when the page's root view exists, before the first appear. It builds the action bar,
   * sizes the content area and picks today as the starting day.
   */
  public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
    _root = _root1;
    _root1.LoadLayout("agenda", ba);
    // The action bar is built inside _pnlab and uses that panel's height.
    _actionbar._initialize(ba, _pnlab, true, true, (int) (_pnlab.getHeight()), false, this);
    _create_actionbar();
    // The save-as helper needs its BA before _gravarimagempasta hands it the image.
    _saveas._initialize(ba);
    // Sets the global DateTime format that DateTime.Date and DateParse use. Several methods below
    // set it again before relying on it.
    DateTime.setDateFormat("dd/MM/yyyy");
    _pcontent.setColor(themecolors._primarycolor);
    _pnldias.setColor(themecolors._primarycolor);
    // Worked example with 1 dip = 1 px: a 56 px bar, a 60 px day strip, a 50 px footer and an 800
    // px screen give a top of 117 and a height of 800 - 167 = 633.
    _pcontent.setTop((int) (_pnlab.getHeight() + _pnldias.getHeight() + Common.DipToCurrent((int) (1))));
    _pcontent.setHeight((int) (Common.PerYToCurrent((float) (100), ba) - (_pnlab.getHeight() + _pnldias.getHeight() + _prodape.getHeight() + Common.DipToCurrent((int) (1)))));
    // Both the list's base and its inner scroll view take the content height, so the list fills
    // exactly the space between the day strip and the footer.
    _clv1._getbase().setHeight((int) (_pcontent.getHeight()));
    _clv1._sv.setHeight((int) (_pcontent.getHeight()));
    _pdialogo.setVisible(false);
    // Today becomes the first selected day and weekday. _b4xpage_appear then builds the week
    // around it.
    _selectedindex = DateTime.GetDayOfWeek(DateTime.getNow());
    _sel_dia = DateTime.getNow();
    // With a user font scale above 1, each of the four screen areas is passed to
    // _resetuserfontscale.
    if (funcoes._getuserfontscale(ba) > 1f) {
      funcoes._resetuserfontscale(ba, _pcontent);
      funcoes._resetuserfontscale(ba, _pnlab);
      funcoes._resetuserfontscale(ba, _pnldias);
      funcoes._resetuserfontscale(ba, _prodape);
    }
    return "";
  }

public String  _b4xpage_disappear() throws Exception{
return "";
}

public String  _b4xpage_foreground() throws Exception{
return "";
}

/**
 * Each share button starts its own sub. That sub first awaits the premium check, then calls the
 * matching share method.
 */
public void  _btnface_click() throws Exception{
ResumableSub_btnFace_Click rsub = new ResumableSub_btnFace_Click(this);
rsub.resume(ba, null);
}

public String  _btnfechar2_click() throws Exception{
// Closes the share dialog with the slide-out animation of ResumableSub_FechaCompartilhamento.
_fechacompartilhamento();
return "";
}

public void  _btninsta_click() throws Exception{
ResumableSub_btnInsta_Click rsub = new ResumableSub_btnInsta_Click(this);
rsub.resume(ba, null);
}

public void  _btnmail_click() throws Exception{
ResumableSub_btnMail_Click rsub = new ResumableSub_btnMail_Click(this);
rsub.resume(ba, null);
}

public void  _btnsaveimgentrega_click() throws Exception{
ResumableSub_btnSaveImgEntrega_Click rsub = new ResumableSub_btnSaveImgEntrega_Click(this);
rsub.resume(ba, null);
}

public void  _btnshare2_click() throws Exception{
ResumableSub_btnShare2_Click rsub = new ResumableSub_btnShare2_Click(this);
rsub.resume(ba, null);
}

public String  _btnshareimage_click() throws Exception{
// Opens the share dialog. The sub behind openShare checks connectivity and an empty list first.
openShare();
return "";
}

public void  _btnwhats_click() throws Exception{
ResumableSub_btnWhats_Click rsub = new ResumableSub_btnWhats_Click(this);
rsub.resume(ba, null);
}

public void  _calend_click(clsactionbar actionBar,ConcreteViewWrapper b1) throws Exception{
// The sub checks connectivity and the premium flag before the calendar is shown.
ResumableSub_Calend_Click rsub = new ResumableSub_Calend_Click(this,actionBar,b1);
rsub.resume(ba, null);
}

public String  _showcalendar() throws Exception{
// The dialog is already open
if (_pdialogo.getVisible()) { 
return "";}
// The format is set again here because the calendar and its long-click toast read dates while this
// format is active.
DateTime.setDateFormat("dd/MM/yyyy");
// Old views are removed first, so each opening builds a fresh calendar from the current _datelist.
_pcalend.RemoveAllViews();
// The calendar starts at today's month, fills _pcalend's size and receives _datelist, the dates
// loadDates found.
_calendar._initialize(ba,this,"CsCal",_pcalend.getWidth(),_pcalend.getHeight(),DateTime.getNow(),_datelist,0xFF98FB98);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.Transparent,Common.DipToCurrent((int) (0)));
_pcalend.LoadLayout("Layout4",ba);
_scvtest.setTop((int) (0));
_scvtest.setLeft((int) (0));
_scvtest.getPanel().LoadLayout("cal2",ba);
_scvtest.getPanel().setBackground(_cd.getObject());
// The calendar view goes into _pnlx at the size of _pcalend.
_pnlx.AddView(_calendar.getView().getObject(),(int) (0),(int) (0),_pcalend.getWidth(),_pcalend.getHeight());
// The heights are chained, calendar to _pnlx to the scroll panel, so the scroll view can reach the
// whole calendar.
_pnlx.setHeight(_calendar.getView().getHeight());
_scvtest.getPanel().setHeight(_pnlx.getHeight());
_calendar._setvisible(true);
// The dialog is pinned to the top-left and shown. A touch on it (_pdialogo_touch) or a close
// request hides it again.
_pdialogo.setLeft((int) (0));
_pdialogo.setTop((int) (0));
_pdialogo.setVisible(true);
return "";
}

/**
 * Runs for each instance before the page is created. View wrappers start empty and are bound when
 * the layout that holds views of these names is loaded.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_selectedindex = 0;
_sel_dia = 0L;
_pri_dia = 0L;
_ult_dia = 0L;
_cursor = new SQL.CursorWrapper();
_lbesq = new LabelWrapper();
_lb1 = new LabelWrapper();
_lb2 = new LabelWrapper();
_lb3 = new LabelWrapper();
_lb4 = new LabelWrapper();
_lb5 = new LabelWrapper();
_lb6 = new LabelWrapper();
_lb7 = new LabelWrapper();
_lbdir = new LabelWrapper();
// One slot per day label. _atualiza_semana fills all seven before onDaySelected reads any of them.
_weekdays = new long[7];
_selectedview = new ConcreteViewWrapper();
_lbhora = new LabelWrapper();
_lbmotivo = new LabelWrapper();
_lbnomeag = new LabelWrapper();
_lbdetail = new LabelWrapper();
_lbnote = new LabelWrapper();
_pnldias = new PanelWrapper();
_lbadp = new LabelWrapper();
_pcontent = new PanelWrapper();
_lb2a = new LabelWrapper();
_lb1a = new LabelWrapper();
_lb3a = new LabelWrapper();
_lb4a = new LabelWrapper();
_lb5a = new LabelWrapper();
_lb6a = new LabelWrapper();
_lb7a = new LabelWrapper();
_lbsituacaoag = new LabelWrapper();
_itemheight = 100;
_touchx = 0.0F;
_touchy = 0.0F;
_pdialogo = new PanelWrapper();
_pcalend = new PanelWrapper();
_scvtest = new ScrollViewWrapper();
_calendar = new customcalendar();
_scvtest = new ScrollViewWrapper();
_datelist = new List();
_pnlx = new PanelWrapper();
_clv1 = new customlistview();
_prodape = new PanelWrapper();
_pdialogshare = new PanelWrapper();
_b4ximageview1 = new b4ximageview();
_btnwhats = new ButtonWrapper();
_btninsta = new ButtonWrapper();
_btnface = new ButtonWrapper();
_btnmail = new ButtonWrapper();
_btnshare2 = new ButtonWrapper();
_btnsaveimgentrega = new ButtonWrapper();
// Fixed name, so each snapshot overwrites the previous one in the shared folder.
_imagename = "cartaoagenda.jpg";
_saveas = new clssaveas();
btnCalendar = new ConcreteViewWrapper();
lbdescricao = new LabelWrapper();
lbid = new LabelWrapper();
return "";
}

/**
 * Opens the tapped contact on the contact page in edit mode. It passes the contact's name, client
 * id and schedule id through main page fields.
 */
public String  _clv1_itemclick(int _index,Object _value) throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7182517761","clv1_ItemClick: "+BA.NumberToString(_index)+" - "+BA.ObjectToString(_value),0);}
// An empty list has nothing to open. Value -1 marks the header item that loadAgenda adds, so
// tapping the header is ignored as well.
if (_clv1._getsize()==0) { 
return "";}
if ((_value).equals((Object)(-1))) { 
return "";}
// The item's inner panel holds the contact label (index 4) and the schedule id label (index 6)
PanelWrapper _item = new PanelWrapper();
_item = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_clv1._getpanel(_index).getObject()));
PanelWrapper _inner = new PanelWrapper();
_inner = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_item.GetView((int) (0)).getObject()));
LabelWrapper _lbcontact = new LabelWrapper();
// Child 4 of the row's first view is the name label and child 6 the id label, as createAgendaItem
// fills them. The two methods must agree on these indices.
_lbcontact = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_inner.GetView((int) (4)).getObject()));
b4xpages._mainpage(ba)._nome_cliente = _lbcontact.getText();
// The tag holds the idcliente value that createAgendaItem stored on the name label. ObjectToNumber
// turns it into the main page's _currentindex.
b4xpages._mainpage(ba)._currentindex = (int)(BA.ObjectToNumber(_lbcontact.getTag()));
LabelWrapper _lbid = new LabelWrapper();
_lbid = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_inner.GetView((int) (6)).getObject()));
// The id text is parsed as a double and truncated, so "42" gives 42. Text that is not a number
// throws out of the handler.
b4xpages._mainpage(ba)._selectedid = (int)(Double.parseDouble(_lbid.getText()));
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7182517780",b4xpages._mainpage(ba)._nome_cliente,Colors.Cyan);
Common.LogImpl("7182517781",BA.NumberToString(b4xpages._mainpage(ba)._currentindex),Colors.Cyan);
Common.LogImpl("7182517782",BA.NumberToString(b4xpages._mainpage(ba)._selectedid),Colors.Cyan);
};
// Edit mode is set before the contact page is shown.
b4xpages._mainpage(ba)._mode = "Edit";
b4xpages._showpage(ba,"Page_Contato");
return "";
}

	public String _create_actionbar() throws Exception {

		// Each item's event name ("Home_Click", "AddContato_Click", "Calend_Click") reaches the
		// handler of the same name in this class.
		_actionbar._addmenuitem(Common.LoadBitmapSample(File.getDirAssets(),
				"ic_arrow_left_white_24dp.png", Common.DipToCurrent(32), Common.DipToCurrent(32)).getObject(),
				"", (byte) 5, (short) 1, "Home_Click", "", 0);
		
		_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
		_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Agenda"));
		if (starter._istablet){
			// On tablets the title grows by 30 percent, rounded down: a 20 px title becomes
			// floor(26.0) = 26.
			_actionbar._titlelabel.setTextSize((float) Common.Floor(_actionbar._titlelabel.getTextSize() * 1.3));
		}
    	
		_actionbar._addmenuitem(Common.LoadBitmapSample(File.getDirAssets(),
				"ic_action_new.png", Common.DipToCurrent(32), Common.DipToCurrent(32)).getObject(),
				"", (byte) 5, (short) -1, "AddContato_Click", "", 0);
		
		// The calendar item also shows the text "Mês". Its view is kept so _setitemlayout can size
		// it by its own height.
		btnCalendar = _actionbar._addmenuitem(Common.LoadBitmapSample(File.getDirAssets(),
				"ic_calendar.png", Common.DipToCurrent(32), Common.DipToCurrent(32)).getObject(),
				"Mês", (byte) 2, (short) -1, "Calend_Click", "", 1);
		
		_actionbar._setitemlayout(btnCalendar, btnCalendar.getHeight());
		// The bar colour is applied after all items are in place.
		_actionbar_cor();

		return "";
	}

	/**
	 * Builds one list row from a layout and a map holding one contact's columns. The row's height
	 * comes from the layout rather than from the caller.
	 */
	public PanelWrapper createAgendaItem(int panelWidth, String layout, int top, Map persona) throws Exception {
		// painel temporário só para medir a altura do layout
		B4XViewWrapper tempPanel = new B4XViewWrapper();
		// A temporary panel the size of the screen takes the layout once, so the first child's
		// designed height can be read. The views are then removed.
		tempPanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
		tempPanel.SetLayoutAnimated(0, 0, 0, Common.PerXToCurrent(100f, ba), Common.PerYToCurrent(100f, ba));
		tempPanel.LoadLayout(layout, ba);
		PanelWrapper col2Pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
				(ViewGroup) tempPanel.GetView(0).getObject());
		int h = col2Pan.getHeight();
		tempPanel.RemoveAllViews();

		B4XViewWrapper p = new B4XViewWrapper();
		p = B4XViewWrapper.XUI.CreatePanel(ba, "");
		// The real row is as wide as the list and exactly as tall as the measured height h.
		p.SetLayoutAnimated(0, top, 0, panelWidth, h);
		p.LoadLayout(layout, ba);	
		p.setHeight(h);

		try {
			
			funcoes._setsingleline(ba,_lbnomeag, true);

			// Children of the row's first view, by index: 1 time, 2 reason, 3 status, 4 name, 5
			// description, 6 id.
			_lbhora = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper
					(new LabelWrapper(), (TextView)p.GetView(0).GetView(1).getObject());					
			// Keeps the first five characters of the time, so "14:30:00" shows as "14:30". A
			// shorter value throws, and the catch below handles it.
			_lbhora.setText(BA.ObjectToCharSequence(BA.ObjectToString(persona.Get("horacontato")).substring(0,5)));
			
			_lbmotivo = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper
					(new LabelWrapper(), (TextView)p.GetView(0).GetView(2).getObject());
			_lbmotivo.setText(BA.ObjectToCharSequence(persona.Get("motivocontato")));

			_lbsituacaoag = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper
					(new LabelWrapper(), (TextView)p.GetView(0).GetView(3).getObject());
			// The status text is compared with the localized strings in lg._langmap. Each known
			// status gets its own colour, and anything else is drawn black.
			_lbsituacaoag.setText(BA.ObjectToCharSequence(persona.Get("situacao")));
			
			// cor conforme a situação do contato
			if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg._langmap.Get("contato.cancelado")))){
				_lbsituacaoag.setTextColor(Colors.Red);
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg._langmap.Get("contato.aguardando")))){
				_lbsituacaoag.setTextColor(Colors.Blue);
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg._langmap.Get("contato.aprovado")))){
				_lbsituacaoag.setTextColor(Colors.RGB(0,0,128));	
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg._langmap.Get("contato.processando")))){
				_lbsituacaoag.setTextColor(Colors.RGB(0,128,0));
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg._langmap.Get("contato.pendente")))){
				_lbsituacaoag.setTextColor(Colors.DarkGray);
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg._langmap.Get("contato.ausente")))){
				_lbsituacaoag.setTextColor(Colors.RGB(180,40,80));
				
			} else if (_lbsituacaoag.getText().equals(BA.ObjectToString( lg._langmap.Get("contato.reagendado")))){
				_lbsituacaoag.setTextColor(Colors.RGB(50, 50, 200));
				
			} else {
				_lbsituacaoag.setTextColor(Colors.Black);

			}
			
			_lbnomeag = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
							                                  new LabelWrapper(), 
							                                  (TextView)p.GetView(0).GetView(4).getObject());
			_lbnomeag.setText(BA.ObjectToCharSequence(persona.Get("nome")));			
			// The tag carries the client id that _clv1_itemclick reads back as _currentindex.
			_lbnomeag.setTag(persona.Get("idcliente"));

			lbdescricao = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(
							                                  new LabelWrapper(), 
							                                  (TextView)p.GetView(0).GetView(5).getObject());
			funcoes._setsingleline(ba,lbdescricao, true);
			lbdescricao.setText(BA.ObjectToCharSequence(persona.Get("descricao")));
			
			lbid = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper
					(new LabelWrapper(), (TextView)p.GetView(0).GetView(6).getObject());
			// The id label's text is what _clv1_itemclick parses into _selectedid. Next the row is
			// striped by the list size before the row is added: the header makes the size 1 for
			// the first contact (white), 2 for the second (light grey), and so on.
			lbid.setText(BA.ObjectToCharSequence(persona.Get("id")));

			//zebra
			if (_clv1._getsize() % 2 == 0) 
				p.GetView(0).setColor(Colors.RGB(240,240,240));
			else p.GetView(0).setColor(Colors.White);


		} catch (Exception e) {
			// A failure leaves the labels after the failing step at their layout text, but the row
			// is still returned and added to the list.
			ba.setLastException(e);
			Common.LogImpl("7182452290", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível selecionar registros da Agenda!"), false);
		}
	
		
		//se letras estiverem grandes aumentar itens
		if (funcoes._getuserfontscale(ba) > 1){
			// With a font scale above 1, the row's panel is passed to _resetuserfontscale.
			funcoes._resetuserfontscale(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
					(ViewGroup) p.getObject()));
		}
		// The panel is handed back as a PanelWrapper. loadAgenda converts it to a B4XView before
		// adding it.
		return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) p.getObject());
	}

	//datas de contato entre o mês passado e os próximos 12 meses
	public String loadDates() throws Exception
	{
		// DateTime.Date must produce dd/MM/yyyy text here, because that text goes into the
		// yyyy-MM-dd converter.
		DateTime.setDateFormat("dd/MM/yyyy");
		long d1;
		long d2;
		// DateTime.Add takes years, months and days, so the window runs from one month ago to
		// twelve months ahead.
		d1 = DateTime.Add(DateTime.getNow(), 0, -1, 0);
		d2 = DateTime.Add(DateTime.getNow(), 0, 12, 0);
		String sql; 
		// yyyy-MM-dd text sorts in date order, so BETWEEN on the stored strings selects the dates
		// in the window, both ends included.
		sql = "SELECT DISTINCT datacontato FROM contato"
				+" WHERE datacontato BETWEEN '" +  funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(d1)) 		
				+ "' AND '" +  funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(d2)) +"'";


		try {			 

			_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), b4xpages._mainpage(ba)._databasesql.ExecQuery(sql));
			_cursor.setPosition(0);

			// A cursor that is not initialised gets a toast and adds no dates.
			if (_cursor.IsInitialized()){
				if (_cursor.getRowCount() > 0){
					// Each distinct date is appended to _datelist as ticks; the list is not cleared
					// here, so repeated calls add the same dates again.
					for (int i = 0; i<= _cursor.getRowCount()-1; i++) {
						_cursor.setPosition(i);

						// Dates stored as yyyy-MM-dd are turned into dd/MM/yyyy first, because
						// DateParse uses the global format set above.
						if (funcoes._isdatevalidwithformat(ba,_cursor.GetString("datacontato"),"yyyy-MM-dd")){
							//converter para dd/mm/yyyy
							_datelist.Add(DateTime.DateParse(funcoes._safedateformat_dd_mm_yyyy(ba,_cursor.GetString("datacontato"))));
						}else {
							//vai pro calendário como veio
							_datelist.Add(DateTime.DateParse(_cursor.GetString("datacontato")));
						}
					}
				} 
			}	else {
				Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar dados!\nContate nosso suporte."), false);
			}


		} catch (Exception e) {
			// Query or parse errors end the loop; dates already added stay in _datelist.
			this.ba.setLastException(e);
			Common.LogImpl("7184287262", BA.ObjectToString(Common.LastException(this.ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao consultar período!"), false);
		}   
		return "";
	}

    /**
     * Runs when a day is tapped in the calendar. That day becomes the selection and its week the
     * shown week.
     */
    public String _cscal_itemclick(long _data) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        _selectedindex = DateTime.GetDayOfWeek(_data);
        // _sel_dia and the week arrays must be updated before loadAgenda and
        // _updatedaylabels run, since both read them.
        _sel_dia = _data;
        _atualiza_semana(_data);
        loadAgenda();
        _updatedaylabels();
        // The calendar closes only after the list and title have been rebuilt.
        _pdialogo.setVisible(false);
        return "";
    }

    /**
     * A long press shows the day, the month name from _getmonth and the year in a toast, without
     * changing the selection.
     */
    public String _cscal_itemlongclick(long _data) throws Exception {
        int _ano = DateTime.GetYear(_data);
        int _dia = DateTime.GetDayOfMonth(_data);
        int _mes = DateTime.GetMonth(_data);
        Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(_dia) + " / "
                + funcoes._getmonth(ba, _mes) + " /  " + BA.NumberToString(_ano)), false);
        return "";
    }

    public String _date_oncancel() throws Exception {
        return "";
    }

    /**
     * Runs when a date is set in a date dialog. It selects that date the same way a calendar tap
     * does.
     */
    public String _date_ondateset(int _year, int _monthofyear, int _dayofmonth) throws Exception {
        // the dialog reports the month zero-based
        int _mes = _monthofyear + 1;
        long _data;
        try {
            // DateParse uses the global format, normally dd/MM/yyyy here. For day 5 and a reported
            // month of 0, the text becomes "5/1/<year>".
            _data = DateTime.DateParse(BA.NumberToString(_dayofmonth) + "/" + BA.NumberToString(_mes) + "/" + BA.NumberToString(_year));
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("7183042056", BA.ObjectToString(Common.LastException(ba)), 0);
            // A date that cannot be parsed falls back to today rather than leaving the selection
            // unchanged.
            _data = DateTime.getNow();
        }
        _selectedindex = DateTime.GetDayOfWeek(_data);
        _sel_dia = _data;
        _atualiza_semana(_data);
        loadAgenda();
        _updatedaylabels();
        return "";
    }

    public String _date_ondismiss() throws Exception {
        return "";
    }

    public void _fechacompartilhamento() throws Exception {
        // Slides the share dialog out and then hides it, as the sub does.
        new ResumableSub_FechaCompartilhamento(this).resume(ba, null);
    }

    /**
     * Lays out the week that holds _data and returns its Sunday as text in the current date
     * format.
     */
    public String _atualiza_semana(long _data) throws Exception {
        // first day (Sunday) of the week that holds the given date
        long _dia_semana = DateTime.GetDayOfWeek(_data);
        // A Wednesday has weekday 4, so the start is _data minus 4 days plus 1 day, which is 3
        // days earlier. The Sunday keeps _data's time of day.
        String _inicio = BA.NumberToString(_data - _dia_semana * 86400000L + 86400000L);
        _lb1.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth((long) Double.parseDouble(_inicio)))));
        _pri_dia = (long) Double.parseDouble(_inicio);
        // _weekdays holds the seven dates in label order, index 0 for _lb1 through index 6 for
        // _lb7. Later lookups rely on this order.
        _weekdays[0] = _pri_dia;
        // The labels use DateTime.Add, so month ends are followed. A week starting on the 29th of
        // a 30-day month shows 29, 30, 1, 2, 3, 4, 5.
        _lb2.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 1)))));
        _weekdays[1] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 1);
        _lb3.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 2)))));
        _weekdays[2] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 2);
        _lb4.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 3)))));
        _weekdays[3] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 3);
        _lb5.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 4)))));
        _weekdays[4] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 4);
        _lb6.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 5)))));
        _weekdays[5] = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 5);
        _lb7.setText(BA.ObjectToCharSequence(Integer.valueOf(DateTime.GetDayOfMonth(DateTime.Add((long) Double.parseDouble(_inicio),
                0, 0, 6)))));
        // The Saturday is kept in _ult_dia for the right arrow.
        _ult_dia = DateTime.Add((long) Double.parseDouble(_inicio), 0, 0, 6);
        _weekdays[6] = _ult_dia;
        return DateTime.Date((long) Double.parseDouble(_inicio));
    }

    public void _gravarimagempasta(String _foto) throws Exception {
        // The sub writes the image under _foto in internal storage, then offers it to the save-as
        // helper.
        new ResumableSub_GravarImagemPasta(this, _foto).resume(ba, null);
    }

    public String _home_click(clsactionbar _actionbar, ConcreteViewWrapper _botao) throws Exception {
        // The selection is reset to today before closing, so the next appearance opens on today's
        // week.
        _selectedindex = DateTime.GetDayOfWeek(DateTime.getNow());
        _sel_dia = DateTime.getNow();
        b4xpages._closepage(ba, this);
        return "";
    }

    public String _img_googleplay_click() throws Exception {
        IntentWrapper _intent = new IntentWrapper();
        // Each "~" becomes a double quote, so the store search receives the publisher name in
        // quotes.
        _intent.Initialize("android.intent.action.VIEW", "market://search?q=pub:~Editora Exemplo~".replace("~", "\""));
        Common.StartActivity(ba, _intent.getObject());
        return "";
    }

    /**
     * Must run before any other member, since it creates the BA and the globals the other methods
     * use.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    public String _iv1_click() throws Exception {
        // This handler and _iv2_click each open a store details page with a VIEW intent on the
        // market: scheme.
        IntentWrapper _intent = new IntentWrapper();
        _intent.Initialize("android.intent.action.VIEW", "market://details?id=com.example.cartaobomdia");
        Common.StartActivity(ba, _intent.getObject());
        return "";
    }

    public String _iv2_click() throws Exception {
        IntentWrapper _intent = new IntentWrapper();
        _intent.Initialize("android.intent.action.VIEW", "market://details?id=com.example.cartaoaniversario");
        Common.StartActivity(ba, _intent.getObject());
        return "";
    }

    public String _lb1_click() throws Exception {
        // The label number matches the weekday value (1 to 7) used by GetDayOfWeek. The day of the
        // shown week with that weekday becomes the selected day, and its agenda is loaded.
        _selectedindex = 1;
        onDaySelected();
        return "";
    }

    public void _lb1_longclick() throws Exception {
        // Long-pressing the first day label starts the premium-checked share of the agenda image.
        new ResumableSub_lb1_LongClick(this).resume(ba, null);
    }

    public String _lb2_click() throws Exception {
        _selectedindex = 2;
        onDaySelected();
        return "";
    }

    public String _lb3_click() throws Exception {
        _selectedindex = 3;
        onDaySelected();
        return "";
    }

    public String _lb4_click() throws Exception {
        _selectedindex = 4;
        onDaySelected();
        return "";
    }

    public String _lb5_click() throws Exception {
        _selectedindex = 5;
        onDaySelected();
        return "";
    }

	public String _pdialogo_touch(int _action,float _x,float _y) throws Exception{
		// Any touch on the dialog overlay closes the calendar.
		if (_pdialogo.getVisible()){
			_pdialogo.setVisible(false);
		};
		return "";
	}

	public String _lb6_click() throws Exception{
		_selectedindex = (int) (6);
		onDaySelected();
		return "";
	}

	public String _lb7_click() throws Exception{
		_selectedindex = (int) (7);
		onDaySelected();
		return "";
	}

	public String _lbdir_click() throws Exception{
		// Moves to the day after the last shown day; the selected day is then rebuilt from the new
		// first day plus _selectedindex-1, so the same position stays selected.
		_atualiza_semana(DateTime.Add(_ult_dia,(int) (0),(int) (0),(int) (1)));
		// Worked example: if the shown week ran from the 8th to the 14th and _selectedindex is 4,
		// the new week starts on the 15th and _sel_dia becomes the 18th.
		_sel_dia = DateTime.Add(_pri_dia,(int) (0),(int) (0),(int) (_selectedindex-1));
		loadAgenda();
		_updatedaylabels();
		return "";
	}

	public String _lbesq_click() throws Exception{
		// Moves to the day before the first shown day; as with the right arrow, _sel_dia is
		// recomputed only after _atualiza_semana has set _pri_dia.
		_atualiza_semana(DateTime.Add(_pri_dia,(int) (0),(int) (0),(int) (-1)));
		// Worked example: for a week starting on the 8th, the day before is the 7th, a Saturday,
		// so the new week runs from the 1st to the 7th, and index 4 selects the 4th.
		_sel_dia = DateTime.Add(_pri_dia,(int) (0),(int) (0),(int) (_selectedindex-1));
		loadAgenda();
		_updatedaylabels();
		return "";
	}

	/**
	 * Clears the list and fills it with one header item and one row per contact on _sel_dia,
	 * ordered by time. _cursor keeps this query, so the title's count matches the list.
	 */
	public String loadAgenda() throws Exception{

		// formato interno do banco de dados: (aaaa-mm-dd)
		DateTime.setDateFormat("dd/MM/yyyy");

		// The inner join keeps only contacts whose idcliente matches a row in cliente. The date
		// goes in as yyyy-MM-dd text, the same form loadDates compares against.
		String strSQL="SELECT "
			+ "c.id, "
			+ "c.idcliente, "
			+ "c.nome, "
			+ "c.motivocontato, "
			+ "c.descricao, "
			+ "c.situacao, "
			+ "c.datacontato, "
			+ "c.horacontato "
			+ "FROM "
			+ "contato c "
			+ "INNER JOIN "
			+ "cliente a "
			+ "ON "
			+ "c.idcliente = a.id "
			+ "WHERE "
			+ "datacontato = " + "'" +funcoes._returndateformat_yyyy_mm_dd(ba ,DateTime.Date(_sel_dia )) + "' ORDER BY horacontato";

		try
		{
			_cursor =(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
					b4xpages._mainpage(ba)._databasesql.ExecQuery(strSQL));
			_cursor.setPosition(0);
		}
		catch (Exception e)
		{
			ba.setLastException(e);
			Common.LogImpl("7182976524", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao acessar os dados.\n"+
				"REINICIE O APLICATIVO na tela principal para a leitura correta.!"), false);
		}

		// The list is cleared before any row is read, so a day without contacts shows an empty
		// list with no header.
		_clv1._clear();
		try {
			if (_cursor.getRowCount()>0) {
				String[] axmens = new String[0];
				Arrays.fill(axmens,"");

				String[] listdata;
				// Only the part of the weekday name before the first hyphen is kept, so a name
				// such as "segunda-feira" gives "segunda".
				listdata = Regex.Split("-", dateutils._getdayofweekname(ba,_sel_dia));

				// cabecalho: dia da semana, data e total de atendimentos
				CSBuilder cs = new CSBuilder();
				cs.Initialize();
				cs.Size(19).Append(BA.ObjectToCharSequence("\uD83D\uDDD3"));
				cs.Pop().Size(17).
				Bold().Append(BA.ObjectToCharSequence(" Agenda: ")).Pop();

				cs.Append(BA.ObjectToCharSequence(
				funcoes._capitalize(ba,listdata[0])+ ", "+
				BA.NumberToString(DateTime.GetDayOfMonth(_sel_dia)) + " / " +
				funcoes._capitalize(ba,dateutils._getmonthname(ba,_sel_dia)) + " / " +
				BA.NumberToString(DateTime.GetYear(_sel_dia))));

				// The second line of the header holds the number of contacts, indented by three
				// tabs.
				cs.Pop().Append(BA.ObjectToCharSequence("\n"));
				cs.Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t"))
				.Append(BA.ObjectToCharSequence("\t"));

				cs.Typeface(TypefaceWrapper.DEFAULT).Size(16).Color(Colors.Blue).Append(BA.ObjectToCharSequence(
				_cursor.getRowCount()));
				cs.Pop().Append(BA.ObjectToCharSequence(" atendimentos"));

				cs.PopAll();
				// Value -1 marks the header, and _clv1_itemclick ignores it.
				_clv1._addtextitem(cs.getObject(), -1);

				for (int i=0; i<=_cursor.getRowCount()-1; i++) {

					_cursor.setPosition(i);

					Map m = new Map();
					m.Initialize();
					m.Put("horacontato", _cursor.GetString("horacontato"));
					m.Put("motivocontato", _cursor.GetString("motivocontato"));
					m.Put("situacao", _cursor.GetString("situacao"));
					m.Put("nome", _cursor.GetString("nome"));
					m.Put("idcliente", _cursor.GetString("idcliente"));
					m.Put("descricao", _cursor.GetString("descricao"));
					m.Put("id", _cursor.GetString("id"));

					// Each row is built at the list's current width from the "cellagenda" layout,
					// with the map filled from the current cursor row.
					PanelWrapper p = createAgendaItem(_clv1._asview().getWidth(),"cellagenda", Common.DipToCurrent(5), m);

					// A row's value is its id string. The click handler reads the id from the
					// row's label instead.
					_clv1._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject()), _cursor.GetString("id"));
				}
			}

		} catch (Exception e) {
			// A failure while building rows ends the loop. Rows already added stay in the list.
			ba.setLastException(e);
			Common.LogImpl("7182976567", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler dados.\n" +
				"REINICIE O APLICATIVO na tela principal para a leitura correta.!"), false);
		}
		return "";
	}

	// detecta o arraste horizontal sobre o painel de conteudo
	public String _pcontent_touch(int _action,float _x,float _y) throws Exception{
		switch (_action) {
		// Action 0 is the finger going down, so its x is saved for comparison on release.
		case 0: {
			_touchx = _x;
			break; }
		case 1: {
			touchCurrentX = _x;
			// Action 1 is the release; only a drag of more than 100 pixels toward smaller x is
			// recognised, and it only shows a toast naming that direction (right to left).
			if (Common.Abs(_x-_touchx)>100 && touchCurrentX<_touchx) {
				Common.ToastMessageShow(BA.ObjectToCharSequence("direita -> esquerda"),(boolean) (Common.False));
			};
			break; }
		}
		;
		return "";
	}

    // Paints all day labels black, highlights the selected weekday in red and writes the
    // selected date plus the number of records into the action bar title.
    public String _updatedaylabels() throws Exception {
        // Every descendant of _pnldias is cast to a TextView, so the day strip may contain only
        // labels.
        BA.IterableList views = _pnldias.GetAllViewsRecursive();
        int size = views.getSize();
        for (int i = 0; i < size; i++) {
            LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) views.Get(i));
            label.setTextColor(Colors.Black);
        }
        // A _selectedindex outside 1 to 7 leaves every label black.
        switch (_selectedindex) {
            case 1:
                _lb1.setTextColor(Colors.Red);
                _lb1a.setTextColor(Colors.Red);
                break;
            case 2:
                _lb2.setTextColor(Colors.Red);
                _lb2a.setTextColor(Colors.Red);
                break;
            case 3:
                _lb3.setTextColor(Colors.Red);
                _lb3a.setTextColor(Colors.Red);
                break;
            case 4:
                _lb4.setTextColor(Colors.Red);
                _lb4a.setTextColor(Colors.Red);
                break;
            case 5:
                _lb5.setTextColor(Colors.Red);
                _lb5a.setTextColor(Colors.Red);
                break;
            case 6:
                _lb6.setTextColor(Colors.Red);
                _lb6a.setTextColor(Colors.Red);
                break;
            case 7:
                _lb7.setTextColor(Colors.Red);
                _lb7a.setTextColor(Colors.Red);
                break;
            default:
                break;
        }
        // For weekday W, day 17 and a month whose name starts with "jan", the title reads "W,
        // 17/Jan" followed by the count, for example "  ( 3 )".
        String[] _dianame = Regex.Split("-", dateutils._getdayofweekname(ba, _sel_dia));
        CSBuilder builder = new CSBuilder();
        builder.Initialize();
        builder.Color(Colors.White)
                .Append(BA.ObjectToCharSequence(funcoes._propercase(ba, _dianame[0]) + ", "
                        + BA.NumberToString(DateTime.GetDayOfMonth(_sel_dia)) + "/"
                        + funcoes._propercase(ba, dateutils._getmonthname(ba, _sel_dia).substring(0, 3))))
                .Pop();
        // The record count comes from _cursor and is shown in gold inside parentheses after
        // the date.
        builder.Typeface(TypefaceWrapper.DEFAULT).Size(16).Append(BA.ObjectToCharSequence("  ( ")).Color(0xFFFFD700)
                .Append(BA.ObjectToCharSequence(_cursor.getRowCount()))
                .Pop().Append(BA.ObjectToCharSequence(" )"));
        builder.PopAll();
        _actionbar._titlelabel.setText(BA.ObjectToCharSequence(builder.getObject()));
        return "";
    }

    public Common.ResumableSubWrapper _verificaassinatura(String _texto) throws Exception {
        // Callers wait for its "complete" event, which carries a Boolean. True lets the action go
        // on.
        ResumableSub_VerificaAssinatura rsub = new ResumableSub_VerificaAssinatura(this, _texto);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                rsub);
    }

    /**
     * Writes the snapshot of the day's list as a JPEG. Callers wait for Complete (Success As
     * Boolean); the file is starter._provider._sharedfolder/_imagename.
     */
    public Common.ResumableSubWrapper _salvarimagem() throws Exception {
        ResumableSub_SalvarImagem rsub = new ResumableSub_SalvarImagem(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public void _postwhatsapp() throws Exception {
        // The sub is not kept. It may stop at a dialog and resume later.
        ResumableSub_PostWhatsapp rsub = new ResumableSub_PostWhatsapp(this);
        rsub.resume(ba, null);
    }

    /**
     * Writes the list's image to _dir/_filename: SalvarImagem writes it to the shared folder under
     * _imagename (it waits for nothing, so the file is there when it returns), and it is copied
     * from there.
     */
    public String _saveimage(String _dir, String _filename) throws Exception {
        _salvarimagem();
        // SalvarImagem deletes the old file before writing, so after a failed write nothing is
        // copied and the target stays as it was.
        if (File.Exists(starter._provider._sharedfolder, _imagename)) {
            File.Copy(starter._provider._sharedfolder, _imagename, _dir, _filename);
        }
        return "";
    }

    // Shares the agenda image (_imagename in the shared folder) through the app the user picks.
    public String _shareother() throws Exception {
        IntentWrapper _in = new IntentWrapper();
        // The intent carries only the image type and the file URI from the provider. The chooser
        // lets the user pick any app that accepts it.
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("image/jpg");
        _in.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri(_imagename));
        _in.WrapAsIntentChooser("Compartilhar");
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"), false);
        }
        // The analytics event is sent even when starting the chooser failed, with a null parameter
        // map.
        starter._analytics.SendEvent("PostShare", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        return "";
    }

    /**
     * Shares the agenda image with the first activity whose name starts with
     * "com.facebook.katana" (else "com.facebook").
     */
    public String _sharefacebook() throws Exception {
        PackageManagerWrapper _pm = new PackageManagerWrapper();
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("image/jpg");
        String _fb = "";
        // The query uses only the action and the type, before the image is attached. For example,
        // with "com.facebook.x" listed before "com.facebook.katana.y", _fb holds the first until
        // the katana entry replaces it and ends the loop.
        BA.IterableList _activities = _pm.QueryIntentActivities(_in.getObject());
        for (int _i = 0; _i < _activities.getSize(); _i++) {
            String _cn = BA.ObjectToString(_activities.Get(_i));
            if (_cn.startsWith("com.facebook.katana")) {
                _fb = _cn;
                break;
            }
            if (_fb.length() == 0 && _cn.startsWith("com.facebook")) {
                _fb = _cn;
            }
        }
        if (_fb.length() == 0) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Facebook n\u00e3o dispon\u00edvel!"), false);
            return "";
        }
        // The intent is aimed at the chosen component, and the image URI is added only after the
        // choice.
        _in.SetComponent(_fb);
        _in.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri(_imagename));
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Facebook n\u00e3o dispon\u00edvel!"), false);
        }
        starter._analytics.SendEvent("PostFacebook", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        return "";
    }

    // Shares the agenda image with the Instagram app; without it a toast says so.
    public String _shareinstagram() throws Exception {
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("image/*");
        _in.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri(_imagename));
        // SetPackage limits the intent to that app. When the start throws, the toast below reports
        // Instagram as unavailable.
        _in.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram n\u00e3o dispon\u00edvel!"), false);
        }
        starter._analytics.SendEvent("PostInstagram", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        return "";
    }

    // Sends the agenda image by e-mail, with the shown day in the subject.
    public String _sharemail() throws Exception {
        IntentWrapper _in = new IntentWrapper();
        _in.Initialize("android.intent.action.SEND", "");
        _in.SetType("message/rfc822");
        // The subject uses the global date format, which the other methods keep at dd/MM/yyyy.
        _in.PutExtra("android.intent.extra.SUBJECT", "Agenda " + DateTime.Date(_sel_dia));
        _in.PutExtra("android.intent.extra.STREAM", starter._provider._getfileuri(_imagename));
        _in.WrapAsIntentChooser("Enviar e-mail");
        try {
            Common.StartActivity(ba, _in.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("E-mail n\u00e3o dispon\u00edvel!"), false);
        }
        return "";
    }

    @Override
    public Object callSub(String subName, Object sender, Object[] args) throws Exception {
        // Stores the sender so the called sub can read it.
        BA.senderHolder.set(sender);
        // Only B4XPAGE_CREATED is dispatched here. Any other name returns
        // SubDelegator.SubNotFound.
        if (BA.fastSubCompare(subName, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(Object _result) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}

    // Opens the share dialog, sliding it in and revealing the share buttons one after another.
    public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
        /**
         * Pause in milliseconds between one share button's reveal and the next.
         */
        int _tempo = 0;
        pageagenda parent;

        public ResumableSub_AbreCompartilhamento(pageagenda parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs one case. "continue" goes on within this call, "return" suspends, and
            // after a Sleep or WaitFor the framework calls resume again at the state set right
            // after that call.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 10;
                        // A warning appears only when the device is offline and starter._fl_v is
                        // not set.
                        if (!funcoes._isnetworkconnected(ba) && !starter._fl_v) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.ToastMessageShow(BA.ObjectToCharSequence(
                                "Compartilhamento n\u00e3o dispon\u00edvel!\nNecess\u00e1rio conex\u00e3o internet."), false);
                        continue;
                    case 4:
                        state = 9;
                        // Developer devices continue to the dialog while offline. Other devices
                        // stop in case 6.
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        // Returning with no pending wait means nothing resumes the sub, so the
                        // dialog stays closed.
                        return;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 13;
                        // A list with no items means the day had no contacts. The message box is
                        // shown and the sub ends without opening the dialog.
                        if (parent._clv1._getsize() == 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        B4XViewWrapper.XUI.MsgboxAsync(ba,
                                BA.ObjectToCharSequence("N\u00e3o existem registros para o dia selecionado!"),
                                BA.ObjectToCharSequence("Agenda vazia"));
                        return;
                    case 13:
                        state = 14;
                        // The image must be generated before _load reads _imagename from the
                        // shared folder.
                        parent._salvarimagem();
                        parent._b4ximageview1._load(starter._provider._sharedfolder, parent._imagename);
                        // All six buttons start hidden so cases 18 to 23 can reveal them one by
                        // one.
                        parent._btnwhats.setVisible(false);
                        parent._btninsta.setVisible(false);
                        parent._btnface.setVisible(false);
                        parent._btnmail.setVisible(false);
                        parent._btnshare2.setVisible(false);
                        parent._btnsaveimgentrega.setVisible(false);
                        // Start below the screen and slide up
                        parent._pdialogshare.setLeft(0);
                        // The panel starts just below the screen and animates over 400 ms to 5 dip
                        // from the top-left.
                        parent._pdialogshare.setTop(Common.PerYToCurrent(100.0F, ba));
                        parent._pdialogshare.setVisible(true);
                        parent._pdialogshare.SetLayoutAnimated(400, Common.DipToCurrent(5), Common.DipToCurrent(5),
                                parent._pdialogshare.getWidth(), parent._pdialogshare.getHeight());
                        _tempo = 150;
                        continue;
                    case 14:
                        state = 17;
                        // With starter._fl_v set, the pause drops from 150 ms to 50 ms.
                        if (starter._fl_v) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        _tempo = 50;
                        continue;
                    case 17:
                        state = -1;
                        // The six sleeps come one after another. With 150 ms the buttons start
                        // appearing about 150, 300, 450, 600, 750 and 900 ms after the slide
                        // begins, each fading in over its own duration.
                        Common.Sleep(ba, this, _tempo);
                        state = 18;
                        return;
                    case 18:
                        state = -1;
                        parent._btnwhats.SetVisibleAnimated(200, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 19;
                        return;
                    case 19:
                        state = -1;
                        parent._btninsta.SetVisibleAnimated(350, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 20;
                        return;
                    case 20:
                        state = -1;
                        parent._btnface.SetVisibleAnimated(500, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 21;
                        return;
                    case 21:
                        state = -1;
                        parent._btnmail.SetVisibleAnimated(650, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 22;
                        return;
                    case 22:
                        state = -1;
                        parent._btnshare2.SetVisibleAnimated(800, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 23;
                        return;
                    case 23:
                        state = -1;
                        parent._btnsaveimgentrega.SetVisibleAnimated(1000, true);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Closes an open dialog first; otherwise resets the selected day to today and allows closing.
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pageagenda parent;

        public ResumableSub_B4XPage_CloseRequest(pageagenda parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        // The final state returns null. The three branches above always return
                        // before reaching it.
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // An open calendar is hidden, and false keeps the page open, so the back
                        // action closes the dialog first.
                        if (parent._pdialogo.getVisible()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        parent._pdialogo.setVisible(false);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = 7;
                        // An open share dialog slides out the same way, and the page stays.
                        if (parent._pdialogshare.getVisible()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        parent._fechacompartilhamento();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 7:
                        state = -1;
                        // With no dialog open, the selection is reset to today and true lets the
                        // page close.
                        parent._selectedindex = DateTime.GetDayOfWeek(DateTime.getNow());
                        parent._sel_dia = DateTime.getNow();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Save button: awaits the premium check, asks for confirmation, then saves the snapshot under
     * a name built from the selected day.
     */
    public static class ResumableSub_btnSaveImgEntrega_Click extends BA.ResumableSub {
        public ResumableSub_btnSaveImgEntrega_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;
        String _nome_arq = "";
        int _actionmsg = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // State 1 set before WaitFor is replaced by 11. The framework resumes at
                        // 11, which stores the Boolean and moves on to 1.
                        parent.__c.WaitFor("complete", ba, this, parent._verificaassinatura("Gravar imagem"));
                        this.state = 11;
                        return;
                    case 1:
                        this.state = 6;
                        // A false check result ends the sub in case 3, which returns with no
                        // pending wait.
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        // Dialog was dismissed: stop here
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 7;
                        // The ddMMyyyy format drops the slashes, so a day shown as 05/03/yyyy
                        // gives "atendimentos_0503yyyy.jpg".
                        DateTime.setDateFormat("ddMMyyyy");
                        _nome_arq = "" ;
                        _nome_arq = "atendimentos_"+DateTime.Date(parent._sel_dia)+".jpg";
                        // The format goes back to dd/MM/yyyy at once, because the rest of the page
                        // formats and parses with the global setting.
                        DateTime.setDateFormat("dd/MM/yyyy");
                        // "Sim" is the positive button and "Não" the negative. Only the positive
                        // answer leads to _gravarimagempasta.
                        parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Gravar imagem?"),BA.ObjectToCharSequence("Gravar"),"Sim","","Não",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 12;
                        return;
                    case 7:
                        this.state = 10;
                        if (_actionmsg==DialogResponse.POSITIVE) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        parent._gravarimagempasta(_nome_arq);
                        break;

                    case 10:
                        this.state = -1;
                        break;
                    case 11:
                        this.state = 1;
                        _result = result[0];
                        break;

                    case 12:
                        this.state = 7;
                        // The dialog result arrives as an Integer and is compared with
                        // DialogResponse.POSITIVE in case 7.
                        _actionmsg = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Share-chooser button. Like the WhatsApp, Facebook, Instagram and mail buttons, it awaits
     * _verificaassinatura, stops on false and otherwise calls its own share method.
     */
    public static class ResumableSub_btnShare2_Click extends BA.ResumableSub {
        public ResumableSub_btnShare2_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._verificaassinatura("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        // The awaited value is a Boolean, so equals(false) is true only when the
                        // check refused.
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = -1;
                        // The share runs with whatever image _imagename names at this moment. This
                        // flow writes no new snapshot.
                        parent._shareother();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }

    /**
     * Same check-then-share flow, ending in _postwhatsapp.
     */
    public static class ResumableSub_btnWhats_Click extends BA.ResumableSub {
        public ResumableSub_btnWhats_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._verificaassinatura("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = -1;
                        parent._postwhatsapp();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }

    /**
     * Same check-then-share flow, ending in _sharefacebook.
     */
    public static class ResumableSub_btnFace_Click extends BA.ResumableSub {
        public ResumableSub_btnFace_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._verificaassinatura("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = -1;
                        parent._sharefacebook();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }

    /**
     * Same check-then-share flow, ending in _shareinstagram.
     */
    public static class ResumableSub_btnInsta_Click extends BA.ResumableSub {
        public ResumableSub_btnInsta_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._verificaassinatura("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = -1;
                        parent._shareinstagram();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }

    /**
     * Same check-then-share flow, ending in _sharemail.
     */
    public static class ResumableSub_btnMail_Click extends BA.ResumableSub {
        public ResumableSub_btnMail_Click(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;
        Object _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._verificaassinatura("Compartilhar imagem"));
                        this.state = 7;
                        return;
                    case 1:
                        this.state = 6;
                        if (_result.equals(false)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        return;

                    case 6:
                        this.state = -1;
                        parent._sharemail();
                        break;

                    case 7:
                        this.state = 1;
                        _result = result[0];
                        break;
                }
            }
        }
    }

    /**
     * Calendar button. The calendar opens directly when the device is online or when
     * starter._premiumflag is set. Otherwise a message is shown, and after it only a developer
     * device continues to the calendar.
     */
    public static class ResumableSub_Calend_Click extends BA.ResumableSub {
        /**
         * The action bar and button arguments are stored but not read by the states below.
         */
        public ResumableSub_Calend_Click(pageagenda parent, clsactionbar _actionbar, ConcreteViewWrapper _btn) {
            this.parent = parent;
            this._actionbar = _actionbar;
            this._btn = _btn;
        }
        pageagenda parent;
        clsactionbar _actionbar;
        ConcreteViewWrapper _btn;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 8;
                        // starter._premiumflag is an int, turned into a Boolean by _inttobool.
                        // Online devices and premium users skip the message.
                        if (parent.__c.Not(funcoes._isnetworkconnected(ba)) && parent.__c.Not(funcoes._inttobool(ba,starter._premiumflag))) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // The message text comes from _buildpremiummessage, and the box offers
                        // only "OK". The sub waits for it before going on.
                        parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(funcoes._buildpremiummessage(ba).getObject()),BA.ObjectToCharSequence("Sem conexão!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)));
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 9;
                        return;
                    case 4:
                        this.state = 7;
                        // After the message, a developer device still reaches case 8 and the
                        // calendar opens.
                        if (parent.__c.Not(funcoes._check_device_developer(ba))) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        // Offline and not a developer device: leave without opening the calendar
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 8;
                        break;

                    case 8:
                        this.state = -1;
                        parent._showcalendar();
                        break;

                    case 9:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Slide-out for the share dialog. Both the close button and the page's close request use it.
     */
    public static class ResumableSub_FechaCompartilhamento extends BA.ResumableSub {
        public ResumableSub_FechaCompartilhamento(pageagenda parent) {
            this.parent = parent;
        }
        pageagenda parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        // Slide the share panel down out of view, then hide it
                        parent._pdialogshare.SetLayoutAnimated((int) (400),parent.__c.DipToCurrent((int) (5)),parent.__c.PerYToCurrent((float) (100),ba),parent._pdialogshare.getWidth(),parent._pdialogshare.getHeight());
                        // The sleep matches the 400 ms animation, so the panel is hidden only
                        // after it has left the screen.
                        parent.__c.Sleep(ba,this,400);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        parent._pdialogshare.setVisible(parent.__c.False);
                        break;
                }
            }
        }
    }

    /**
     * Saves the agenda image where the user chooses. It writes a temporary copy to internal
     * storage, waits for the save-as helper and, on success, deletes the copy.
     */
    public static class ResumableSub_GravarImagemPasta extends BA.ResumableSub {
        public ResumableSub_GravarImagemPasta(pageagenda parent, String _nome_img) {
            this.parent = parent;
            this._nome_img = _nome_img;
        }
        boolean _success = false;
        pageagenda parent;
        String _nome_img;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // _saveimage writes the snapshot to the shared folder and copies it into
                        // internal storage under _nome_img.
                        parent._saveimage(File.getDirInternal(), _nome_img);
                        // The copy is opened as a stream for _savefile with a generic binary MIME
                        // type. The sub waits for its "complete" event, which carries a Boolean.
                        parent.__c.WaitFor("complete", ba, this, parent._saveas._savefile(File.OpenInput(File.getDirInternal(), _nome_img), "application/octet-stream", _nome_img));
                        this.state = 27;
                        return;
                    case 1:
                        this.state = 26;
                        // A failed or cancelled save ends the sub here, and the internal copy is
                        // not deleted.
                        if (_success) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // The analytics event is sent only after a successful save.
                        starter._analytics.SendEvent("Gravar_Click", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
                        break;

                    case 4:
                        this.state = 25;
                        // Remove the temporary copy from internal storage
                        if (File.Exists(File.getDirInternal(), _nome_img)) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        break;

                    case 7:
                        this.state = 24;
                        if (File.Delete(File.getDirInternal(), _nome_img)) {
                            this.state = 9;
                            break;
                        }
                        this.state = 17;
                        break;

                    case 9:
                        this.state = 10;
                        break;

                    case 10:
                        this.state = 15;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 12;
                        }
                        break;

                    case 12:
                        this.state = 15;
                        parent.__c.LogImpl("7185729034", "(DEV) File deleted ", 0);
                        break;

                    case 15:
                        this.state = 24;
                        break;

                    case 17:
                        this.state = 18;
                        break;

                    case 18:
                        this.state = 23;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 20;
                        }
                        break;

                    case 20:
                        this.state = 23;
                        parent.__c.LogImpl("7185729036", "(DEV) File NOT deleted ", 0);
                        break;

                    case 23:
                        this.state = 24;
                        break;

                    case 24:
                        this.state = 25;
                        break;

                    case 25:
                        this.state = 26;
                        break;

                    case 26:
                        this.state = -1;
                        break;

                    case 27:
                        this.state = 1;
                        // The save-as result is stored, and the sub goes back to case 1 to branch
                        // on it.
                        _success = (Boolean) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Long-click handler. When _check_device_developer is true, it waits for the premium check
     * (_verificaassinatura) and then shares with _shareother unless the awaited result was false.
     * When the check is false, it goes straight to state 10 and ends without sharing.
     */
    public static class ResumableSub_lb1_LongClick extends BA.ResumableSub {
        @SuppressWarnings("hiding")
        boolean _result = false;

        pageagenda parent;

        public ResumableSub_lb1_LongClick(pageagenda parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1: {
                        return;
                    }
                    case 0: {
                        state = 1;
                        break;
                    }
                    case 1: {
                        state = 10;
                        funcoes funcoes1 = parent._funcoes;
                        if (funcoes._check_device_developer(ba)) {
                            state = 3;
                        }
                        break;
                    }
                    case 3: {
                        state = 4;
                        Common common = parent.__c;
                        // The premium check runs here to supply the value being awaited, as in the
                        // share buttons' flows (the share itself comes in case 9). The sub then
                        // suspends, and the "complete" event resumes it in state 11.
                        Common.WaitFor("complete", ba, this, parent._verificaassinatura("Compartilhar imagem"));
                        state = 11;
                        return;
                    }
                    case 4: {
                        state = 9;
                        boolean z = _result;
                        Common common1 = parent.__c;
                        // A false result ends the sub at case 6, so the share in case 9 happens
                        // only when the check reported true.
                        if (!z) {
                            state = 6;
                        }
                        break;
                    }
                    case 6: {
                        state = 9;
                        return;
                    }
                    case 9: {
                        state = 10;
                        parent._shareother();
                        break;
                    }
                    case 10: {
                        state = -1;
                        break;
                    }
                    case 11: {
                        state = 4;
                        this._result = (Boolean) result[0];
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds an ACTION_SEND intent for a JPEG and aims it at the first activity whose name starts
     * with "com.whatsapp". The image is taken from the current _imagename. When neither
     * WhatsApp nor WhatsApp Business is installed, it offers to share through another app instead.
     */
    public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
        @SuppressWarnings("hiding")
        PackageManagerWrapper _pm = null;
        @SuppressWarnings("hiding")
        IntentWrapper _it = null;
        @SuppressWarnings("hiding")
        int _result = 0;
        @SuppressWarnings("hiding")
        BA.IterableList group;
        @SuppressWarnings("hiding")
        int index;
        @SuppressWarnings("hiding")
        int groupLen;
        @SuppressWarnings("hiding")
        String _cn = "";
        @SuppressWarnings("hiding")
        String _wpptxt = "";
        pageagenda parent;

        public ResumableSub_PostWhatsapp(pageagenda parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1: {
                            return;
                        }
                        case 0: {
                            state = 1;
                            _pm = new PackageManagerWrapper();
                            _it = new IntentWrapper();
                            _it.Initialize("android.intent.action.SEND", "");
                            // The intent is built once with only the action and the image type.
                            // The query in case 11 runs on it before the component and image are
                            // set.
                            _it.SetType("image/jpg");
                            break;
                        }
                        case 1: {
                            state = 10;
                            funcoes funcoes1 = parent._funcoes;
                            // WhatsApp or WhatsApp Business is enough. Only when both are missing
                            // does case 3 ask about another app.
                            boolean z = funcoes._iswhatsappinstalled(ba);
                            Common common = parent.__c;
                            if (!z) {
                                funcoes funcoes2 = parent._funcoes;
                                boolean z1 = funcoes._iswhatsappbusinessinstalled(ba);
                                Common common1 = parent.__c;
                                if (!z1) {
                                    state = 3;
                                }
                            }
                            break;
                        }
                        case 3: {
                            state = 4;
                            B4XViewWrapper.XUI xui = parent._xui;
                            CharSequence ObjectToCharSequence = BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?");
                            CharSequence ObjectToCharSequence2 = BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!");
                            CanvasWrapper.BitmapWrapper bitmapWrapper = new CanvasWrapper.BitmapWrapper();
                            Common common = parent.__c;
                            B4XViewWrapper.XUI.Msgbox2Async(ba, ObjectToCharSequence, ObjectToCharSequence2, "Sim", "", "N\u00e3o", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(bitmapWrapper, (Bitmap) Common.Null));
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 25;
                            return;
                        }
                        case 4: {
                            state = 9;
                            int i = _result;
                            Common common2 = parent.__c;
                            DialogResponse dialogResponse = Common.DialogResponse;
                            // -1 is DialogResponse.POSITIVE, Android's value for the positive
                            // button, here "Sim".
                            if (i == -1) {
                                state = 6;
                            }
                            else {
                                state = 8;
                            }
                            break;
                        }
                        case 6: {
                            state = 9;
                            // After sharing with another app the sub ends here, like the "Não"
                            // branch in case 8; going on to the WhatsApp search would start a
                            // second intent with an empty component.
                            parent._shareother();
                            return;
                        }
                        case 8: {
                            state = 9;
                            return;
                        }
                        case 9: {
                            state = 10;
                            break;
                        }
                        case 10: {
                            state = 11;
                            // Stays empty until a component name starting with "com.whatsapp" is
                            // found.
                            _wpptxt = "";
                            break;
                        }
                        case 11: {
                            state = 18;
                            // Loop over the activities that accept the intent. Case 26 tests index
                            // against groupLen, case 14 tests the name, and case 27 advances the
                            // index.
                            group = _pm.QueryIntentActivities(_it.getObject());
                            index = 0;
                            groupLen = group.getSize();
                            state = 26;
                            break;
                        }
                        case 13: {
                            state = 14;
                            break;
                        }
                        case 14: {
                            state = 17;
                            // startsWith, not substring(0, 12): a component name shorter than 12
                            // characters would throw here, outside any try (catchState is 0).
                            if (_cn.startsWith("com.whatsapp")) {
                                state = 16;
                            }
                            break;
                        }
                        case 16: {
                            state = 17;
                            _wpptxt = _cn;
                            // first WhatsApp component found: leave the loop
                            state = 18;
                            break;
                        }
                        case 17: {
                            state = 27;
                            break;
                        }
                        case 18: {
                            state = 19;
                            // The first matching component is set, and the image URI for
                            // _imagename is added.
                            _it.SetComponent(_wpptxt);
                            starter starter = parent._starter;
                            _it.PutExtra("android.intent.extra.STREAM", (Object) (starter._provider._getfileuri(parent._imagename)));
                            break;
                        }
                        case 19: {
                            state = 24;
                            // catchState 23 makes an exception from StartActivity go to the toast
                            // case instead of leaving resume.
                            catchState = 23;
                            state = 21;
                            break;
                        }
                        case 21: {
                            state = 24;
                            catchState = 23;
                            Common common3 = parent.__c;
                            Common.StartActivity(ba, _it.getObject());
                            break;
                        }
                        case 23: {
                            state = 24;
                            catchState = 0;
                            Common common4 = parent.__c;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), false);
                            break;
                        }
                        case 24: {
                            state = -1;
                            this.catchState = 0;
                            break;
                        }
                        case 25: {
                            state = 4;
                            // The dialog result arrives as an Integer, which case 4 compares with
                            // -1.
                            this._result = (Integer) result[0];
                            break;
                        }
                        case 26: {
                            state = 18;
                            // Once every entry has been checked without a match, the loop ends in
                            // case 18 with _wpptxt still empty.
                            if (index < groupLen) {
                                state = 13;
                                _cn = BA.ObjectToString(group.Get(index));
                            }
                            break;
                        }
                        case 27: {
                            state = 26;
                            index++;
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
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
     * Writes a snapshot of the list's inner scroll panel to the shared folder
     * (starter._provider._sharedfolder)/_imagename as a JPEG at quality 80. It returns true on
     * success. It returns false when the snapshot is not initialized or when any step of the
     * write throws.
     */
    public static class ResumableSub_SalvarImagem extends BA.ResumableSub {
        @SuppressWarnings("hiding")
        boolean _ret = false;
        @SuppressWarnings("hiding")
        B4XViewWrapper view = null;
        @SuppressWarnings("hiding")
        CanvasWrapper.BitmapWrapper bitmap = null;
        @SuppressWarnings("hiding")
        File.OutputStreamWrapper out = null;

        pageagenda parent;

        public ResumableSub_SalvarImagem(pageagenda parent) {
            this.parent = parent;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1: {
                            Common common12 = parent.__c;
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        }
                        case 0: {
                            state = 1;
                            Common common = parent.__c;
                            // Starts false, so any exit before a complete write reports failure.
                            _ret = false;
                            break;
                        }
                        case 1: {
                            state = 18;
                            // catchState 17 covers cases 3 to 15, so any exception while deleting,
                            // snapshotting or writing goes to case 17.
                            this.catchState = 17;
                            state = 3;
                            break;
                        }
                        case 3: {
                            state = 4;
                            this.catchState = 17;
                            break;
                        }
                        case 4: {
                            state = 9;
                            Common common2 = parent.__c;
                            File file2 = Common.File;
                            starter starter2 = parent._starter;
                            // The previous image is removed first, so after a failed write no
                            // older file is left under that name.
                            if (File.Exists(starter._provider._sharedfolder, parent._imagename)) {
                                state = 6;
                            }
                            break;
                        }
                        case 6: {
                            state = 9;
                            Common common = parent.__c;
                            File file = Common.File;
                            starter starter1 = parent._starter;
                            File.Delete(starter._provider._sharedfolder, parent._imagename);
                            break;
                        }
                        case 9: {
                            state = 10;
                            view = new B4XViewWrapper();
                            // The inner panel of the scroll view holds all rows, so the snapshot
                            // covers the whole list, not just the visible part.
                            view = parent._clv1._sv.getScrollViewInnerPanel();
                            bitmap = new CanvasWrapper.BitmapWrapper();
                            bitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (view.Snapshot().getObject()));
                            break;
                        }
                        case 10: {
                            state = 15;
                            boolean z = bitmap.IsInitialized();
                            Common common3 = parent.__c;
                            if (!z) {
                                // A snapshot that is not initialised returns false at once,
                                // outside case 18.
                                state = 12;
                            }
                            break;
                        }
                        case 12: {
                            state = 15;
                            Common common13 = parent.__c;
                            Common.ReturnFromResumableSub(this, false);
                            return;
                        }
                        case 15: {
                            state = 18;
                            out = new File.OutputStreamWrapper();
                            Common common4 = parent.__c;
                            File file3 = Common.File;
                            starter starter3 = parent._starter;
                            out = File.OpenOutput(starter._provider._sharedfolder, parent._imagename, false);
                            // JPEG at quality 80, written to a new file because append is false.
                            bitmap.WriteToStream(out.getObject(), 80, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                            out.Close();
                            Common common5 = parent.__c;
                            _ret = true;
                            break;
                        }
                        case 17: {
                            state = 18;
                            this.catchState = 0;
                            Common common7 = parent.__c;
                            // On failure a toast and a log entry are written, and case 18 then
                            // returns false.
                            _ret = false;
                            Common common8 = parent.__c;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel gravar imagem para compartilhamento."), false);
                            Common common9 = parent.__c;
                            Common common10 = parent.__c;
                            Common.LogImpl("7184811541", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        }
                        case 18: {
                            state = -1;
                            this.catchState = 0;
                            Common common11 = parent.__c;
                            // Returns _ret to whoever waits on the "complete" event.
                            Common.ReturnFromResumableSub(this, _ret);
                            return;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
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
 * Premium check awaited by the share and save flows. Premium users get true with no dialog, and
 * everyone else sees the premium offer and gets false whatever they answer.
 */
public static class ResumableSub_VerificaAssinatura extends BA.ResumableSub {
public ResumableSub_VerificaAssinatura(pageagenda parent,String _tit) {
this.parent = parent;
this._tit = _tit;
}
pageagenda parent;
String _tit;
boolean _ret = false;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Dim ret As Boolean = True
_ret = parent.__c.True;
if (true) break;

case 1:
this.state = 12;
// If Not(funcoes._inttobool(starter._premiumflag)) Then
if (parent.__c.Not(parent._funcoes._inttobool(ba,parent._starter._premiumflag))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_cs = new CSBuilder();
// Header: premium notice followed by a row of five stars
_cs.Initialize().Append(BA.ObjectToCharSequence("Esta opção só está disponível na ")).BackgroundColor(parent.__c.Colors.RGB((int) (240),(int) (0),(int) (240))).Color(parent.__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM ")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf005))+" "+parent.__c.Chr((int) (0xf005))+" "+parent.__c.Chr((int) (0xf005))+" "+parent.__c.Chr((int) (0xf005))+" "+parent.__c.Chr((int) (0xf005)))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Size((int) (13)).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- ficha completa em ")).Bold().Append(BA.ObjectToCharSequence("PDF")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("- cadastros e compartilhamentos ")).Bold().Append(BA.ObjectToCharSequence("sem limitações")).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
// Wait For xui.Msgbox2Async(cs, tit, "", "Cancelar", "Versão PREMIUM", Null) Msgbox_Result
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_tit),"","Cancelar","Versão PREMIUM",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 13;
return;
case 13:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
// Select Result
this.state = 11;
// Maps the three responses to list positions 0, 1 and 2 for the branch below.
switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.NEGATIVE,parent.__c.DialogResponse.CANCEL)) {
case 0:
// Case xui.DialogResponse_Positive
this.state = 6;
break;
case 1:
// Case xui.DialogResponse_Negative
this.state = 8;
break;
case 2:
// Case xui.DialogResponse_Cancel
this.state = 10;
break;
}
if (true) break;

case 6:
this.state = 11;
_ret = parent.__c.False;
if (true) break;

case 8:
this.state = 11;
// openPremium
parent.openSubscription();
_ret = parent.__c.False;
if (true) break;

case 10:
this.state = 11;
_ret = parent.__c.False;
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
// Return ret
this.state = -1;
// Completes the caller's wait with _ret.
parent.__c.ReturnFromResumableSub(this, _ret);
return;

case 2:
case 5:
case 7:
case 9:
default:
if (true) break;
}
}
}
}
}
