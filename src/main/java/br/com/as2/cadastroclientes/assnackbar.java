/*
 * Shows a colored notification panel at the bottom of a parent view, with an optional action
 * button. _initialize must run first; it sets up the shared sub table and the defaults in _props.
 * The first _show builds the panel, label and button through _buildview. Later calls only slide
 * the existing panel back in with _animatein. The setters write _props and push the value to a
 * view only once that view exists. Button clicks are forwarded to "<eventname>_Click" on the
 * callback object, and _hideanimated slides the panel back below the parent.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class assnackbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; it is filled from this class's methods the first time any instance
     * initializes and is reused after that.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA only once per instance, so repeated initialization keeps the same
        // context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.assnackbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode _class_globals is invoked by reflection; otherwise it runs as the
        // "class_globals" event. Either way _views and _props stay null until this point, so no
        // setter may run before _initialize.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", assnackbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Until _buildview replaces them, the three wrappers set by Initialize are unattached, so their
 * IsInitialized checks return false.
 */
public static class _xviews{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.B4XViewWrapper pnl;
public anywheresoftware.b4a.objects.B4XViewWrapper Text;
public anywheresoftware.b4a.objects.B4XViewWrapper Button;
public void Initialize() {
IsInitialized = true;
pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
Text = new anywheresoftware.b4a.objects.B4XViewWrapper();
Button = new anywheresoftware.b4a.objects.B4XViewWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Holds every setting even before any view exists; _buildview reads them when it creates the
 * views.
 */
public static class _properties{
public boolean IsInitialized;
public int Color;
public int Height;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont Font;
public int Time;
public boolean Action;
public String TextAction;
public boolean Show;
public String Text;
public int TextColor;
public int TextSize;
public void Initialize() {
IsInitialized = true;
Color = 0;
Height = 0;
Font = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
Time = 0;
Action = false;
TextAction = "";
Show = false;
Text = "";
TextColor = 0;
TextSize = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public _xviews _views = null;
public _properties _props = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _parentview = null;
public String _eventname = "";
public Object _callback = null;
/**
 * Horizontal space taken from the panel width for the label: 20dip without a button, or 50dip plus
 * the panel height with one.
 */
public int _textinset = 0;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroclientes.main_2 _main = null;
public br.com.as2.cadastroclientes.historico _historico = null;
public br.com.as2.cadastroclientes.starter _starter = null;
public br.com.as2.cadastroclientes.funcoes _funcoes = null;
public br.com.as2.cadastroclientes.atualiza _atualiza = null;
public br.com.as2.cadastroclientes.charts _charts = null;
public br.com.as2.cadastroclientes.cholidays _cholidays = null;
public br.com.as2.cadastroclientes.dbutils3 _dbutils3 = null;
public br.com.as2.cadastroclientes.firebasemessaging _firebasemessaging = null;
public br.com.as2.cadastroclientes.holliday _holliday = null;
public br.com.as2.cadastroclientes.lg _languagemanager = null;
public br.com.as2.cadastroclientes.msgerro _msgerro = null;
public br.com.as2.cadastroclientes.scalexy _scalexy = null;
public br.com.as2.cadastroclientes.themecolors _themecolors = null;
public br.com.as2.cadastroclientes.transfere _transfere = null;
public br.com.as2.cadastroclientes.b4xcollections _b4xcollections = null;
public br.com.as2.cadastroclientes.b4xpages _b4xpages = null;
public br.com.as2.cadastroclientes.dbutils _dbutils = null;
public br.com.as2.cadastroclientes.keeprunningservice _keeprunningservice = null;
public br.com.as2.cadastroclientes.httputils2service _httputils2service = null;
public br.com.as2.cadastroclientes.xuiviewsutils _xuiviewsutils = null;
public String  _animatein(anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel) throws Exception{
// Left and width are copied from the root panel on every show, so the panel follows the current
// parent size.
_views.pnl.setLeft(_rootpanel.getLeft());
_views.pnl.setWidth(_rootpanel.getWidth());
_views.Text.setLeft(__c.DipToCurrent((int) (10)));
// For example, a 400-pixel panel with a 110-pixel inset gives a 290-pixel label.
_views.Text.setWidth((int) (_views.pnl.getWidth()-_textinset));
// slide the panel up from below the parent's bottom edge
_views.pnl.SetLayoutAnimated((int) (500),_views.pnl.getLeft(),(int) (_parentview.getHeight()-_views.pnl.getHeight()),_views.pnl.getWidth(),_views.pnl.getHeight());
// Visibility animates over the same 500 ms as the slide. For a 800-high parent and a 60-high
// panel, the panel ends with its top at 740.
_views.pnl.SetVisibleAnimated((int) (500),__c.True);
return "";
}
public String  _settextcolor(int _color) throws Exception{
_props.TextColor = _color;
// The same pattern runs through all the setters: store the value, then apply it only if the view
// has already been built.
if (_views.Text.IsInitialized()) { 
_views.Text.setTextColor(_props.TextColor);};
return "";
}
public String  _button_click() throws Exception{
__c.LogImpl("744892163","Button_Click: "+_eventname,0);
// forwards the click to "<prefix>_Click" in the owning module, if it exists
if (__c.SubExists(ba,_callback,_eventname+"_Click")) { 
// The call is queued rather than run at once, so the handler runs after this click event returns.
__c.CallSubDelayed(ba,_callback,_eventname+"_Click");};
return "";
}
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_views = new _xviews();
_props = new _properties();
_parentview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_eventname = "";
// A placeholder until _initialize stores the real callback.
_callback = new Object();
_textinset = 0;
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _createbutton() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// The "Button" prefix routes this button's click to _button_click.
_b.Initialize(ba,"Button");
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bg.Initialize(__c.Colors.Red,__c.DipToCurrent((int) (5)));
_b.setBackground(_bg.getObject());
_b.setText(BA.ObjectToCharSequence("Iniciar"));
_b.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_b.setTextSize((float) (17));
_b.setTextColor(__c.Colors.White);
// Wraps the native button view as a B4XView so the caller can treat it like the other views.
return (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_b.getObject())));
}
public anywheresoftware.b4a.objects.B4XViewWrapper  _createtextlabel() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setEllipsize("END");
return (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lbl.getObject())));
}
public String  _buildview(anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_parentview = _rootpanel;
// The "Snack" event prefix matches the "Snack_Touch" handler set up below.
_views.pnl = _xui.CreatePanel(ba,"Snack");
_views.pnl.SetColorAndBorder(_props.Color,(int) (0),(int) (0),(int) (0));
// the panel starts hidden just below the parent's bottom edge
_rootpanel.AddView((android.view.View)(_views.pnl.getObject()),(int) (0),(int) (_parentview.getHeight()+_props.Height),_parentview.getWidth(),_props.Height);
_views.pnl.setVisible(__c.False);
_views.Text = _createtextlabel();
_views.Text.setFont(_props.Font);
_views.Text.setText(BA.ObjectToCharSequence(_props.Text));
_views.Text.setTextColor(_props.TextColor);
_views.Text.setTextSize((float) (_props.TextSize));
_views.Text.SetTextAlignment("CENTER","LEFT");
_textinset = __c.DipToCurrent((int) (20));
if (_props.Action) { 
_b = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b = _createbutton();
_views.Button = _b;
// With density 1, a 400-wide, 60-high panel gets a button at left 305 (400 - 60 - 35), top 5,
// width 90 and height 50.
_views.pnl.AddView((android.view.View)(_b.getObject()),(int) (_views.pnl.getWidth()-_views.pnl.getHeight()-__c.DipToCurrent((int) (35))),__c.DipToCurrent((int) (5)),(int) (_views.pnl.getHeight()+__c.DipToCurrent((int) (30))),(int) (_views.pnl.getHeight()-__c.DipToCurrent((int) (10))));
// leave room for the action button next to the text
_textinset = (int) (__c.DipToCurrent((int) (50))+_views.pnl.getHeight());
 };
_views.pnl.AddView((android.view.View)(_views.Text.getObject()),__c.DipToCurrent((int) (20)),(int) (0),(int) (_views.pnl.getWidth()-_textinset),_views.pnl.getHeight());
// Slides the panel up at once, so the first show needs no separate animation call.
_animatein(_rootpanel);
// consume touches on the panel so they don't reach the views below
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_views.pnl.getObject());
_ref.SetOnTouchListener(ba,"Snack_Touch");
return "";
}
public String  _gettext() throws Exception{
return _props.Text;
}
public String  _hideanimated(int _duration) throws Exception{
if (_views.pnl.IsInitialized()) { 
// Moves the panel back to one height below the parent's bottom edge, where _buildview first placed
// it.
_views.pnl.SetLayoutAnimated(_duration,_views.pnl.getLeft(),(int) (_parentview.getHeight()+_props.Height),_views.pnl.getWidth(),_views.pnl.getHeight());
_views.pnl.SetVisibleAnimated(_duration,__c.False);
// Show turns false as soon as the animation starts, not when it ends.
_props.Show = __c.False;
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback2,String _eventname2,boolean _action) throws Exception{
innerInitialize(_ba);
_eventname = _eventname2;
_callback = _callback2;
_views.Initialize();
_props.Initialize();
// Default dark red background, bold 16 font, 60dip height, white 17-size text and a 2500 ms time,
// all applied when the view is built.
_props.Color = _xui.PaintOrColorToColor(__c.Colors.RGB((int) (180),(int) (20),(int) (20)));
_props.Font = _xui.CreateDefaultBoldFont((float) (16));
_props.Height = __c.DipToCurrent((int) (60));
_props.TextAction = "";
_props.TextColor = __c.Colors.White;
_props.TextSize = (int) (17);
_props.Time = (int) (2500);
// The action flag is read only in _buildview, so changing it after the first show has no effect on
// the layout.
_props.Action = _action;
return "";
}
public boolean  _isshowing() throws Exception{
return _props.Show;
}
public String  _settextaction(String _text) throws Exception{
_props.TextAction = _text;
// _views.Button is only initialized after _buildview has created the action button.
if (_views.Button.IsInitialized()) { 
_views.Button.setText(BA.ObjectToCharSequence(_props.TextAction));};
return "";
}
public String  _setcolor(int _m_color) throws Exception{
_props.Color = _m_color;
if (_views.pnl.IsInitialized()) { 
_views.pnl.setColor(_props.Color);};
return "";
}
public String  _setfont(anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font) throws Exception{
_props.Font = _font;
if (_views.Text.IsInitialized()) { 
_views.Text.setFont(_props.Font);};
return "";
}
public String  _setheight(int _h) throws Exception{
_props.Height = _h;
// Before the panel is built only the stored height changes; _buildview uses it later.
if (_views.pnl.IsInitialized()==__c.False) { 
return "";};
_views.pnl.setHeight(_props.Height);
// A visible panel is pinned to the bottom of its parent. A hidden one is placed one height
// below the parent's bottom edge.
if (_views.pnl.getVisible()==__c.True) { 
// For example, with an 800-high parent and h = 80 the top becomes 720 when visible, or 880 when
// hidden.
_views.pnl.setTop((int) (_parentview.getHeight()-_h));
 }else {
_views.pnl.setTop((int) (_parentview.getHeight()+_h));
 };
return "";
}
public String  _settext(String _text) throws Exception{
_props.Text = _text;
if (_views.Text.IsInitialized()) { 
_views.Text.setText(BA.ObjectToCharSequence(_props.Text));};
return "";
}
public String  _settextsize(int _size) throws Exception{
_props.TextSize = _size;
if (_views.Text.IsInitialized()) { 
_views.Text.setTextSize((float) (_props.TextSize));};
return "";
}
public String  _settime(int _milliseconds) throws Exception{
// Only stored here; nothing shown reads Time.
_props.Time = _milliseconds;
return "";
}
public String  _show(anywheresoftware.b4a.objects.B4XViewWrapper _rootpanel) throws Exception{
// A built panel is reused; only the first call builds the views, which saves re-adding views on
// later shows.
if (_views.pnl.IsInitialized()) { 
_animatein(_rootpanel);
 }else {
_buildview(_rootpanel);
 };
_props.Show = __c.True;
return "";
}
public boolean  _snack_touch(Object _v,int _action,float _x,float _y,Object _motionevent) throws Exception{
// Returns True for every touch action and position, so the panel reports each touch as handled.
return __c.True;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so the called sub can read it.
BA.senderHolder.set(sender);
// SHOW is the only name dispatched here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "SHOW"))
	return _show((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
