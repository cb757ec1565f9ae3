/*
 * Collects tips with _addtip; _show then covers the parent given to _initialize with a panel and
 * draws the first tip through _showtip. Each click on that panel advances _index and redraws.
 * After the last tip the panel is removed and the list emptied, so tips must be added again before
 * the next _show. Positions come from _viewleft and _viewtop, which add up the offsets from the
 * tip's view up to that parent.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * First-use tips: each tip frames one view of the page and explains it with a title and a text, on
 * a dark overlay over the parent. A touch on the overlay goes to the next tip; after the last one
 * the overlay is removed.
 */
public class dotips extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.dotips");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", dotips.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
/**
 * One tip: the view it frames, held as a B4XView, and its two texts.
 */
public static class _tipdata{
public boolean IsInitialized;
public B4XViewWrapper View;
public String Title;
public String Text;
public void Initialize() {
IsInitialized = true;
View = new B4XViewWrapper();
Title = "";
Text = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
    public anywheresoftware.b4a.keywords.Common __c = null;
    public B4XViewWrapper _mparent = null;
    public List _tips = null;
    /**
     * Index of the tip on screen; _show resets it to 0.
     */
    public int _index = 0;
    public B4XViewWrapper _pnloverlay = null;

public String  _class_globals() throws Exception{
_mparent = new B4XViewWrapper();
_tips = new List();
_index = 0;
_pnloverlay = new B4XViewWrapper();
return "";
}
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_mparent = _parent;
_tips.Initialize();
_index = (int) (0);
return "";
}
public String  _addtip(ConcreteViewWrapper _v,String _title,String _text) throws Exception{
_tipdata _t = null;
_t = new _tipdata();
_t.Initialize();
// The view is wrapped as a B4XView so _showtip can read its place and size.
_t.View = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _v.getObject());
_t.Title = _title;
_t.Text = _text;
_tips.Add((Object)(_t));
return "";
}
public String  _show() throws Exception{
// Nothing to show without tips; a second Show while the overlay is up starts the tips again.
if (_tips.getSize()==0) { 
if (true) return "";};
if (_pnloverlay.IsInitialized()) { 
_pnloverlay.RemoveViewFromParent();};
_index = (int) (0);
// With the event name pnlOverlay, a touch raises pnlOverlay_Click, which _pnloverlay_click
// handles.
_pnloverlay = B4XViewWrapper.XUI.CreatePanel(ba,"pnlOverlay");
// Black at alpha 180 dims the page.
_pnloverlay.setColor(B4XViewWrapper.XUI.Color_ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
_mparent.AddView((android.view.View)(_pnloverlay.getObject()),(int) (0),(int) (0),_mparent.getWidth(),_mparent.getHeight());
_showtip();
return "";
}
public String  _showtip() throws Exception{
_tipdata _t = null;
int _left = 0;
int _top = 0;
int _margin = 0;
B4XViewWrapper _frame = null;
LabelWrapper _lbl = null;
int _lbltop = 0;
int _lblheight = 0;
// Removes the previous tip's frame and text before this one is drawn.
_pnloverlay.RemoveAllViews();
_t = (_tipdata)(_tips.Get(_index));
_left = _viewleft(_t.View);
_top = _viewtop(_t.View);
_margin = __c.DipToCurrent((int) (4));
// A frame a little larger than the view marks it on the overlay.
_frame = B4XViewWrapper.XUI.CreatePanel(ba,"");
_frame.SetColorAndBorder(B4XViewWrapper.XUI.Color_ARGB((int) (40),(int) (255),(int) (255),(int) (255)),__c.DipToCurrent((int) (2)),B4XViewWrapper.XUI.Color_Yellow,__c.DipToCurrent((int) (6)));
// The frame is 4 dip larger on each side: a 100 by 40 view at 10, 50 gets a 108 by 48 frame at 6,
// 46 at a scale of 1.
_pnloverlay.AddView((android.view.View)(_frame.getObject()),(int) (_left-_margin),(int) (_top-_margin),(int) (_t.View.getWidth()+2*_margin),(int) (_t.View.getHeight()+2*_margin));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextColor(B4XViewWrapper.XUI.Color_White);
_lbl.setTextSize((float) (16));
// The last line tells whether a touch goes to the next tip or closes the tips.
_lbl.setText(BA.ObjectToCharSequence(_t.Title+"\n\n"+_t.Text+"\n\n"+(_index<_tips.getSize()-1 ? "(toque para a próxima dica)" : "(toque para fechar)")));
_lblheight = __c.DipToCurrent((int) (200));
// The text goes below the view when it fits there, otherwise above it.
if (_top+_t.View.getHeight()+_margin+_lblheight<=_pnloverlay.getHeight()) { 
// Example with an 800-pixel overlay and a 200-pixel label: a view at top 100 and 50 high gives 100
// + 50 + 4 + 200 = 354, so the label starts at 158. At top 700 the label goes above, at max(0, 700
// - 4 - 200) = 496.
_lbltop = (int) (_top+_t.View.getHeight()+2*_margin);
 }else {
_lbltop = (int) (__c.Max(0,_top-_margin-_lblheight));
 };
// The label keeps 20 dip from each side of the overlay.
_pnloverlay.AddView((android.view.View)(_lbl.getObject()),__c.DipToCurrent((int) (20)),_lbltop,(int) (_pnloverlay.getWidth()-__c.DipToCurrent((int) (40))),_lblheight);
return "";
}
public String  _pnloverlay_click() throws Exception{
_index = (int) (_index+1);
if (_index<_tips.getSize()) { 
_showtip();
 }else {
_pnloverlay.RemoveViewFromParent();
// Empties the list, so a later _show does nothing until tips are added again.
_tips.Clear();
 };
return "";
}
public int  _viewleft(B4XViewWrapper _v) throws Exception{
int _x = 0;
android.view.View _p = null;
// The position inside the parent given to Initialize: the lefts of the view and of every panel up
// to that parent, added.
_x = _v.getLeft();
_p = (android.view.View)(_v.getObject());
// Stops at the parent given to _initialize, or when the parent is no longer a View. A view at left
// 10 inside a panel at left 20 of that parent gives 30.
while (_p.getParent() instanceof android.view.View && _p.getParent()!=_mparent.getObject()) {
_p = (android.view.View)(_p.getParent());
_x = (int) (_x+((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p)).getLeft());
}
return _x;
}
public int  _viewtop(B4XViewWrapper _v) throws Exception{
int _y = 0;
android.view.View _p = null;
// Same walk as _viewleft, adding tops instead of lefts.
_y = _v.getTop();
_p = (android.view.View)(_v.getObject());
while (_p.getParent() instanceof android.view.View && _p.getParent()!=_mparent.getObject()) {
_p = (android.view.View)(_p.getParent());
_y = (int) (_y+((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p)).getTop());
}
return _y;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
