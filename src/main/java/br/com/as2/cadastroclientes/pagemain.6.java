package br.com.as2.cadastroclientes;

import android.text.Layout;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	
	public B4XViewWrapper pagePanelView = null;
	
	public PanelWrapper _pcontent = null;
	public ascalendaradvanced _ascalendaradvanced1 = null;
	public asdraggablebottomcard bottomCard = null;

	
public String  createBottomCard ( ) throws Exception{
B4XViewWrapper _layout = null;
float _frheight = 0f;
_layout = new B4XViewWrapper();
_layout = B4XViewWrapper.XUI.CreatePanel(ba,"");
_layout.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_layout.LoadLayout("laybottom",ba);
 // height of the first view of the loaded layout
_frheight = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _layout.GetView((int) (0)).getObject())).getHeight();
bottomCard._initialize(ba,this,"BottomCard");
bottomCard.setExpanded(true);
bottomCard.layoutContent((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pcontent.getObject()),_frheight,_frheight,(float) (0),pagePanelView.getWidth(),bottomCard._orientation_middle());
// Header corner radius is half of 30 dip.
bottomCard._setcornerradius_header((float) (Common.DipToCurrent((int) (30))/(double)2));
bottomCard.getHeaderPanel().LoadLayout("laybottom1",ba);

bottomCard.getOverlay().setColor(B4XViewWrapper.XUI.Color_ARGB((int) (180),(int) (20),(int) (20),(int) (20)));
bottomCard.getCardPanel().setColor(B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (32),(int) (33),(int) (37)));
bottomCard.getFooterPanel().setColor(B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (32),(int) (33),(int) (37)));

return "";
}
public B4XViewWrapper.B4XBitmapWrapper  buildTitleSnapshot (LabelWrapper _lbl,String _title,String _sub,String _contato,TypefaceWrapper _tf) throws Exception{
CSBuilder _csb = null;
B4XViewWrapper _x = null;
_csb = new CSBuilder();
// A non-empty contact shows three lines; otherwise a non-empty subtitle shows two; otherwise the
// title alone is drawn slightly larger at size 23.
if (_contato.length()>0) { 
// The two Pop calls close the Size and Typeface spans, so the subtitle and contact lines use the
// label's own typeface at size 12.
_csb.Initialize().Typeface(_tf.getObject()).Size((int) (22)).Append(BA.ObjectToCharSequence(_title)).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size((int) (12)).VerticalAlign(Common.DipToCurrent((int) (1))).Append(BA.ObjectToCharSequence(_sub)).Append(BA.ObjectToCharSequence("\n")).VerticalAlign(Common.DipToCurrent((int) (1))).Append(BA.ObjectToCharSequence(_contato)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).PopAll();
 }else if(_sub.length()>0) { 
_csb.Initialize().Typeface(_tf.getObject()).Size((int) (22)).Append(BA.ObjectToCharSequence(_title)).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size((int) (12)).VerticalAlign(Common.DipToCurrent((int) (4))).Append(BA.ObjectToCharSequence(_sub)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).PopAll();
 }else {
_csb.Initialize().Typeface(_tf.getObject()).Size((int) (23)).Append(BA.ObjectToCharSequence(_title)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).PopAll();
 };
_x = new B4XViewWrapper();
_x = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
_x.setText(BA.ObjectToCharSequence(_csb.getObject()));
_x.setTextColor(B4XViewWrapper.XUI.Color_RGB((int) (250),(int) (250),(int) (250)));
// Returns a bitmap of the styled label, so the label's text and colour are overwritten as a side
// effect.
return _x.Snapshot();
}
public String  openDicaPage () throws Exception{
_ascalendaradvanced1.setWeekNamesShort(_ascalendaradvanced1._createascalendaradvanced_weeknameshort("Dom","Seg","Ter","Qua","Qui","Sex","Sáb"));
_ascalendaradvanced1.setMonthNamesShort(_ascalendaradvanced1._createascalendaradvanced_monthnameshort("Jan","Fev","Mar","Abr","Mai","Jun","Jul","Ago","Set","Out","Nov","Dez"));
_ascalendaradvanced1.getDayLabel().PastDaysTextColor = Common.Colors.Gray;
_ascalendaradvanced1.initView();
_ascalendaradvanced1.refresh();
// Range is set to the current instant at both ends, and the selection is cleared only after it.
_ascalendaradvanced1.setRange(DateTime.getNow(),DateTime.getNow());
_ascalendaradvanced1.clearSelection();
_ascalendaradvanced1.redraw();
_ascalendaradvanced1.applyStyle();
fillCalendar();
return "";
}
public PanelWrapper  createPanelFromLayout (int _w,String _lay,int _sideM) throws Exception{
B4XViewWrapper _l = null;
int _h = 0;
B4XViewWrapper _xpanel = null;
 // load the layout once to measure its height
_l = new B4XViewWrapper();
_l = B4XViewWrapper.XUI.CreatePanel(ba,"");
_l.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_l.LoadLayout(_lay,ba);
_h = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _l.GetView((int) (0)).getObject())).getHeight();
// The measuring panel is emptied so the views loaded only to read the height don't stay alive
// alongside the real copy.
_l.RemoveAllViews();
_xpanel = new B4XViewWrapper();
_xpanel = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The panel sits _sideM in from the left with the caller's width, but starts at the measured
// height before being grown below.
_xpanel.SetLayoutAnimated((int) (0),_sideM,(int) (0),_w,_h);
_xpanel.LoadLayout(_lay,ba);
// Height is the measured layout height plus the side margin top and bottom plus 1% of the screen
// height; with _h 200 and _sideM 10 on a 1000-pixel-tall screen it becomes 230.
_xpanel.setHeight((int) (_h+_sideM*2+Common.PerYToCurrent((float) (1),ba)));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _xpanel.getObject());
}
}
