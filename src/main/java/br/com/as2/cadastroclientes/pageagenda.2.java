package br.com.as2.cadastroclientes;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;
import b4a.example3.customlistview;

public class pageagenda extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public long _sel_dia = 0L;
public long _pri_dia = 0L;
public long _ult_dia = 0L;
public LabelWrapper _lbesq = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _lb3 = null;
public LabelWrapper _lb4 = null;
public LabelWrapper _lb5 = null;
public LabelWrapper _lb6 = null;
public LabelWrapper _lb7 = null;
public LabelWrapper _lbdir = null;
public LabelWrapper _lbhora = null;
public LabelWrapper _lbmotivo = null;
public LabelWrapper _lbnomeag = null;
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
public float _touchx = 0.0F;
public float _touchy = 0.0F;
public PanelWrapper _pdialogo = null;
public PanelWrapper _pcalend = null;
public ScrollViewWrapper _scvtest = null;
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
public String _imagename = "";
public clssaveas _saveas = null;

public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public void  _btnface_click() throws Exception{
ResumableSub_btnFace_Click rsub = new ResumableSub_btnFace_Click(this);
rsub.resume(ba, null);
}
public String  _btnfechar2_click() throws Exception{
_closedialog();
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
_showsharedialog();
return "";
}
public void  _btnwhats_click() throws Exception{
ResumableSub_btnWhats_Click rsub = new ResumableSub_btnWhats_Click(this);
rsub.resume(ba, null);
}
/**
 * Calendar, share and save handlers run as resumable subs, so each click returns at once and the
 * work continues across waits.
 */
public void  _calend_click(clsactionbar actionBar,ConcreteViewWrapper b1) throws Exception{
ResumableSub_Calend_Click rsub = new ResumableSub_Calend_Click(this,actionBar,b1);
rsub.resume(ba, null);
}
public String  _showcalendar() throws Exception{
// The dialog is already open
if (_pdialogo.getVisible()) { 
return "";}
// Sets the process-wide date format, which also affects every later DateTime parse or format
// elsewhere in the app.
DateTime.setDateFormat("dd/MM/yyyy");
// The calendar is sized to the host panel and marks the dates held in _datelist with the given
// colour; if the list is empty, only today's date is passed.
_calendar._initialize(ba,this,"CsCal",_pcalend.getWidth(),_pcalend.getHeight(),DateTime.getNow(),_datelist,0xFF98FB98);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.Transparent,Common.DipToCurrent((int) (0)));
_pcalend.LoadLayout("Layout4",ba);
_scvtest.setTop((int) (0));
_scvtest.setLeft((int) (0));
// The scroll panel's layout must be loaded before _pnlx can be used, since AddView below targets
// it.
_scvtest.getPanel().LoadLayout("cal2",ba);
_scvtest.getPanel().setBackground(_cd.getObject());
_pnlx.AddView(_calendar.getView().getObject(),(int) (0),(int) (0),_pcalend.getWidth(),_pcalend.getHeight());
// The scroll content height follows the calendar's own height, so a calendar taller than _pcalend
// can still be scrolled into view.
_pnlx.setHeight(_calendar.getView().getHeight());
_scvtest.getPanel().setHeight(_pnlx.getHeight());
_calendar.setCalendarVisible(true);
// The dialog is shown only after the calendar is fully built, so the visibility check at the top
// stops a second build while it is open.
_pdialogo.setLeft((int) (0));
_pdialogo.setTop((int) (0));
_pdialogo.setVisible(true);
return "";
}
/**
 * Called once before the page is used; every view wrapper starts empty until a layout binds it.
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
// Default height for list rows.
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
// File name used when the agenda card image is saved or shared.
_imagename = "cartaoagenda.jpg";
_saveas = new clssaveas();
return "";
}
/**
 * Child positions 0, 4 and 6 are fixed by the row layout; adding or reordering views in that
 * layout breaks these casts or reads the wrong label.
 */
public String  _clv1_itemclick(int _index,Object _value) throws Exception{
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7182517761","clv1_ItemClick: "+BA.NumberToString(_index)+" - "+BA.ObjectToString(_value),0);}
if (_clv1._getsize()==0) { 
return "";}
// Rows carrying -1 as their value are skipped, so they never change the main page's contact or
// schedule fields.
if ((_value).equals((Object)(-1))) { 
return "";}
// The item's inner panel holds the contact label (index 4) and the schedule id label (index 6)
PanelWrapper _item = new PanelWrapper();
_item = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_clv1._getpanel(_index).getObject()));
PanelWrapper _inner = new PanelWrapper();
_inner = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_item.GetView((int) (0)).getObject()));
LabelWrapper _lbcontact = new LabelWrapper();
_lbcontact = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_inner.GetView((int) (4)).getObject()));
b4xpages._mainpage(ba)._contactname = _lbcontact.getText();
// The contact id comes from the label's tag, not its text, so the row builder must store the
// numeric id there; a missing or non-numeric tag fails here.
b4xpages._mainpage(ba)._contactid = (int)(BA.ObjectToNumber(_lbcontact.getTag()));
LabelWrapper _lbid = new LabelWrapper();
_lbid = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_inner.GetView((int) (6)).getObject()));
// The schedule id label's text is parsed as a double and truncated to int, so "12.0" gives 12;
// empty or non-numeric text throws NumberFormatException.
b4xpages._mainpage(ba)._scheduleid = (int)(Double.parseDouble(_lbid.getText()));
if (funcoes._check_device_developer(ba)) { 
Common.LogImpl("7182517780",b4xpages._mainpage(ba)._contactname,Colors.Cyan);
Common.LogImpl("7182517781",BA.NumberToString(b4xpages._mainpage(ba)._contactid),Colors.Cyan);
Common.LogImpl("7182517782",BA.NumberToString(b4xpages._mainpage(ba)._scheduleid),Colors.Cyan);
};
// These fields must be set before showing the page, since the contact page is opened only after
// they hold this row's values.
b4xpages._mainpage(ba)._contactmode = "Edit";
b4xpages._showpage(ba,"Page_Contato");
return "";
}
}
