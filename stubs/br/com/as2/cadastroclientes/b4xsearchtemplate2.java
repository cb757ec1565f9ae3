// Stand-in for the B4X library class B4XSearchTemplate (XUI Views, here b4xsearchtemplate2): a
// b4xdialog template with a search field over a CustomListView of the items; typing filters the list,
// a click puts the item in the search field and closes the dialog as positive.
package br.com.as2.cadastroclientes;

import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

public class b4xsearchtemplate2 extends B4AClass.ImplB4AClass implements b4xdialog.B4XTemplate {
    public B4XViewWrapper _mbase;
    public b4xfloattextfield _searchfield;
    public customlistview _customlistview1;
    private final java.util.ArrayList<String> items = new java.util.ArrayList<>();
    private b4xdialog dialog;

    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.b4xsearchtemplate2");
        ba.loadHtSubs(getClass());
        int w = Common.DipToCurrent(300), h = Common.DipToCurrent(300), fieldHeight = Common.DipToCurrent(60);
        BALayout base = new BALayout(_ba.context);
        base.setLayoutParams(new BALayout.LayoutParams(0, 0, w, h));
        _mbase = B4XViewWrapper.wrap(base);
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        Map props = new Map();
        props.Initialize();

        BALayout fieldBase = new BALayout(_ba.context);
        base.addView(fieldBase, new BALayout.LayoutParams(Common.DipToCurrent(5), 0, w - Common.DipToCurrent(10), fieldHeight));
        _searchfield = new b4xfloattextfield();
        _searchfield._initialize(ba, this, "SearchField");
        _searchfield._designercreateview(fieldBase, lbl, props);

        BALayout clvBase = new BALayout(_ba.context);
        base.addView(clvBase, new BALayout.LayoutParams(0, fieldHeight, w, h - fieldHeight));
        _customlistview1 = new customlistview();
        _customlistview1._initialize(ba, this, "CustomListView1");
        _customlistview1._designercreateview(clvBase, lbl, props);
        return "";
    }

    public String _setitems(List list) {
        items.clear();
        for (int i = 0; i < list.getSize(); i++) items.add(BA.ObjectToString(list.Get(i)));
        return "";
    }

    @Override
    public B4XViewWrapper _getpanel(b4xdialog dialog) {
        return _mbase;
    }

    @Override
    public void _show(b4xdialog dialog) {
        this.dialog = dialog;
        fill(_searchfield._gettext());
    }

    /** Lists the items that contain text (any case). */
    private void fill(String text) {
        _customlistview1._clear();
        String t = text.toLowerCase();
        // Every matching item is listed and none is capped, whereas B4XSearchTemplate shows at
        // most MaxNumberOfItemsToShow matches.
        for (String item : items)
            if (item.toLowerCase().contains(t)) _customlistview1._addtextitem(item, item);
    }

    public String _searchfield_textchanged(String old, String _new) {
        if (dialog != null && dialog._getvisible()) fill(_new);
        return "";
    }

    public String _customlistview1_itemclick(int index, Object value) {
        ((TextView) _searchfield._gettextfield().getObject()).setText(BA.ObjectToString(value));
        // This stub has no SelectedItem: the clicked item is only written into the search field,
        // whereas B4XSearchTemplate sets SelectedItem before it closes the dialog as positive.
        dialog._close(B4XViewWrapper.XUI.DialogResponse_Positive);
        return "";
    }
}
