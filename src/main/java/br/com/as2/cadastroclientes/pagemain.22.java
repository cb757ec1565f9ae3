package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Page class holding the main screen's bar chart and the review dialog; both routines are
 * resumable subs driven by a state machine.
 */
public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
	public B4XViewWrapper.XUI xui = null;
	public B4XViewWrapper _pnlbars = null;
	public b4xdialog _confirmdialog = null;
	public B4XViewWrapper _pnldialogcontent = null;
public asratingbar _asratingbar1 = null;
public ButtonWrapper _btnavaliar = null;
public LabelWrapper _lbfeedback = null;
public LabelWrapper _lbgostando1 = null;
public starter _starter = null;
public funcoes _funcoes = null;
public charts _charts = null;

 public static class ResumableSub_CreateBarsTab extends BA.ResumableSub {

public ResumableSub_CreateBarsTab(pagemain parent) {
this.parent = parent;
}
pagemain parent;
int limit10;
int step10;
charts._bardata _bars = null;
int _i = 0;
starter._dataresumo _item = null;
charts._graph _g = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
        return;
            case 0:
this.state = 1;
_bars = new charts._bardata();
_bars.Initialize();
_bars.Target = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent._pnlbars.getObject()));
_bars.BarsWidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_bars.Stacked = anywheresoftware.b4a.keywords.Common.False;
// one colour per value of each bar point
parent._charts._addbarcolor(ba,_bars,parent.xui.Color_ARGB((int) (230),(int) (0),(int) (160),(int) (0)));
parent._charts._addbarcolor(ba,_bars,parent.xui.Color_ARGB((int) (230),(int) (79),(int) (73),(int) (221)));
parent._charts._addbarcolor(ba,_bars,parent._funcoes.applyAlpha(ba,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (65),(int) (105)),(int) (230)));
if (true) break;

case 1:
//if
this.state = 10;
if (parent._starter._resumos.getSize()>0) { 
this.state = 3;
;}else {
this.state = 9;
;}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//for
this.state = 7;
step10 = 1;
// The loop runs from 0 to size-1 inclusive, so with 5 summaries it adds points 0..4; the size>0
// check above keeps this from running with a limit of -1.
limit10 = (int) (parent._starter._resumos.getSize()-1);
_i = (int) (0) ;
this.state = 11;
if (true) break;

case 6:
this.state = 12;
_item = (starter._dataresumo)(parent._starter._resumos.Get(_i));
// The bar label is only the day of the month of the item's date, so items from different months
// with the same day get the same label, e.g. both the 3rd of two months show "3".
parent._charts._addbarpoint(ba,_bars,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(parent._funcoes.safeIsoToBrDate(ba,_item.data)))),new float[]{_item.sit_agua,_item.sit_fim,_item.sit_canc});
// Yields to the message queue after each point so a long list of summaries does not block the UI
// thread; execution resumes in state 13.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 13;
return;
case 13:
this.state = 12;
;
if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
// no data: a single empty point for today
parent._charts._addbarpoint(ba,_bars,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),new float[]{(float) (0),(float) (0),(float) (0)});
 if (true) break;

case 10:
this.state = -1;
;
_g = new charts._graph();
_g.Initialize();
_g.Title = "Atendimentos";
_g.XAxis = "Dia";
_g.YAxis = "Quantidade";
_g.YStart = (float) (0);
// The Y range is fixed at 0 to 14 in steps of 2, giving eight gridlines; daily counts above 14 are
// not rescaled.
_g.YEnd = (float) (14);
_g.YInterval = (float) (2);
_g.AxisColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Drawing happens once, after either branch has added its points, so the chart always has at least
// one bar group.
parent._charts._drawbarschart(ba,_g,_bars,parent.xui.Color_RGB((int) (245),(int) (245),(int) (245)));
if (true) break;

case 11:
//for
this.state = 7;
if (step10 > 0 && _i <= limit10) this.state = 6;
else if (step10 < 0 && _i >= limit10) this.state = 6;
if (true) break;

case 12:
this.state = 11;
_i += step10;
if (true) break;
            }
        }
    }
}
public static class ResumableSub_DialogReview extends BA.ResumableSub {

public ResumableSub_DialogReview(pagemain parent) {
this.parent = parent;
}
pagemain parent;
B4XViewWrapper _xl = null;
PanelWrapper _dpnl = null;
int _h = 0;
CSBuilder _cs = null;
Object _res = null;
int _answer = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
        return;
            case 0:
this.state = -1;
parent._confirmdialog._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4 = "";
parent._confirmdialog._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6 = 0;
parent._confirmdialog._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3 = 0;
parent._confirmdialog._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1 = 0;
_xl = new B4XViewWrapper();
// A throwaway full-screen panel loads the layout first only to measure it, so the real dialog
// panel can be sized to the layout's height.
_xl = parent.xui.CreatePanel(ba,"");
_xl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.PerYToCurrent((float) (100),ba));
_xl.LoadLayout("laydialogreview",ba);
// the layout's root panel gives the height of the dialog content
_dpnl = new PanelWrapper();
_dpnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xl.GetView((int) (0)).getObject()));
// Read from the first child view of the measuring panel; this assumes the layout's first view is
// the root panel.
_h = _dpnl.getHeight();
parent._pnldialogcontent = parent.xui.CreatePanel(ba,"");
// The content panel is 96% of screen width and as tall as the measured layout.
parent._pnldialogcontent.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.__c.PerXToCurrent((float) (96),ba),_h);
// Loading the same layout again rebinds the label, button and rating bar fields to the views
// inside this panel, which is the one shown.
parent._pnldialogcontent.LoadLayout("laydialogreview",ba);
_cs = new CSBuilder();
_cs.Initialize().Size((int) (16)).Append(BA.ObjectToCharSequence("O seu feedback nos ajuda a melhorar ainda mais."));
_cs.PopAll();
parent._lbfeedback.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Pop is called twice to close both the Bold and the Size spans before the line break, so the
// second line gets only the 17 size.
_cs.Initialize().Bold().Size((int) (19)).Append(BA.ObjectToCharSequence("Gostando do App?")).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Size((int) (17)).Append(BA.ObjectToCharSequence("Poderia avali\u00e1-lo?"));
_cs.PopAll();
parent._lbgostando1.setText(BA.ObjectToCharSequence(_cs.getObject()));
parent._asratingbar1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(parent._asratingbar1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(BA.ObjectToString(parent.__c.Chr(0xf005)),parent.__c.False,(float) (30),parent.xui.Color_RGB((int) (255),(int) (220),(int) (0))),parent._asratingbar1._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(BA.ObjectToString(parent.__c.Chr(0xf005)),parent.__c.False,(float) (30),-3355444));
parent._asratingbar1._setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4((int) (5));
parent._btnavaliar.setTag((Object)("Avaliar"));
_res = parent._confirmdialog._showcustom(parent._pnldialogcontent,"","","");
parent._btnavaliar.setEnabled(parent.__c.True);
// Suspends until the dialog completes; the result arrives in result[0] when resumed at state 1.
parent.__c.WaitFor("complete", ba, this, _res);
this.state = 1;
return;
case 1:
this.state = -1;
// The dialog result is cast to Integer; it is stored in _answer but not acted on here.
_answer = (Integer) result[0];
;
if (true) break;
            }
        }
    }
}
}
