// Stand-in for the B4X library class B4XListTemplate (XUI Views): a b4xdialog template that lists
// Options in a CustomListView; a click picks the item (SelectedItem) and closes the dialog as positive.
package br.com.as2.cadastroclientes;

import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

public class b4xlisttemplate extends B4AClass.ImplB4AClass implements b4xdialog.B4XTemplate {
    public B4XViewWrapper _mbase;
    public customlistview _customlistview1;
    public List _options;
    /** False: a click closes the dialog with the item; true: a click only picks it and OK closes. */
    public boolean _allowmultiselection = false;
    public String _selecteditem = "";
    private b4xdialog dialog;

    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.b4xlisttemplate");
        ba.loadHtSubs(getClass());
        BALayout base = new BALayout(_ba.context);
        _mbase = B4XViewWrapper.wrap(base);
        BALayout clvBase = new BALayout(_ba.context);
        base.addView(clvBase, new BALayout.LayoutParams(0, 0, 0, 0));
        _customlistview1 = new customlistview();
        _customlistview1._initialize(ba, this, "CustomListView1");
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        Map props = new Map();
        props.Initialize();
        _customlistview1._designercreateview(clvBase, lbl, props);
        _options = new List();
        _options.Initialize();
        _resize(Common.DipToCurrent(300), Common.DipToCurrent(300));
        return "";
    }

    /** Sets the template's (and its list's) width and height. */
    public String _resize(int width, int height) {
        ((ViewGroup) _mbase.getObject()).setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        ((ViewGroup) _customlistview1._asview().getObject()).setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        return "";
    }

    @Override
    public B4XViewWrapper _getpanel(b4xdialog dialog) {
        return _mbase;
    }

    @Override
    public void _show(b4xdialog dialog) {
        this.dialog = dialog;
        _selecteditem = "";
        _customlistview1._clear();
        for (int i = 0; i < _options.getSize(); i++) {
            Object o = _options.Get(i);
            _customlistview1._addtextitem(o, o);
        }
    }

    public String _customlistview1_itemclick(int index, Object value) {
        for (int i = 0; i < _customlistview1._getsize(); i++)
            ((ViewGroup) _customlistview1._getpanel(i).getObject()).setBackgroundColor(
                    i == index ? 0xFFB0D8F0 : _customlistview1._defaulttextbackgroundcolor);
        // Only the last clicked item is kept, even when AllowMultiSelection is True; the library's
        // B4XListTemplate gathers the picks in a SelectedItems list instead.
        _selecteditem = BA.ObjectToString(value);
        if (!_allowmultiselection) dialog._close(B4XViewWrapper.XUI.DialogResponse_Positive);
        return "";
    }

    @Override
    public void _dialogclosed(int result) {
        if (result != B4XViewWrapper.XUI.DialogResponse_Positive) _selecteditem = "";
    }
}
