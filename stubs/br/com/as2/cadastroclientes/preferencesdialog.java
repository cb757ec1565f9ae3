// Stand-in for the B4X library class PreferencesDialog: builds its items (text, multiline text, short
// options, date, boolean) from the Add*Item calls as rows of a CustomListView shown in a b4xdialog;
// ShowDialog fills the rows from the Map, and on OK writes the entered values back into that Map.
package br.com.as2.cadastroclientes;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;

import java.util.ArrayList;
import java.util.Calendar;

public class preferencesdialog extends B4AClass.ImplB4AClass {
    public static class _b4xprefitem {
        public String Key;
        public String Title;
        public int ItemType;
        /** The options (a List) of a short-options item, the height in dip of a multiline one. */
        public Object Extra;
    }

    /**
     * Only these five item types exist here, while the real PreferencesDialog also offers
     * password, numeric, decimal-number, options, color and time items, among others.
     */
    public final int _type_text = 1, _type_multilinetext = 2, _type_shortoptions = 3, _type_date = 4, _type_boolean = 5;
    public final int _theme_light = 1;
    public b4xdialog _dialog;
    public customlistview _customlistview1;
    public List _prefitems;
    private B4XViewWrapper content;
    private int width;
    private int textColor = 0xFF000000;
    /** The value holder of each row: a b4xfloattextfield, Spinner, date TextView or CheckBox. */
    private final ArrayList<Object> editors = new ArrayList<>();

    public String _initialize(BA _ba, B4XViewWrapper parent, String title, int width, int height) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.preferencesdialog");
        ba.loadHtSubs(getClass());
        this.width = width;
        _dialog = new b4xdialog();
        _dialog._initialize(ba, parent);
        _dialog._title = title;
        BALayout pnl = new BALayout(_ba.context);
        pnl.setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        content = B4XViewWrapper.wrap(pnl);
        BALayout clvBase = new BALayout(_ba.context);
        pnl.addView(clvBase, new BALayout.LayoutParams(0, 0, width, height));
        _customlistview1 = new customlistview();
        _customlistview1._initialize(ba, this, "CustomListView1");
        _customlistview1._designercreateview(clvBase, newLabel(), newMap());
        _prefitems = new List();
        _prefitems.Initialize();
        return "";
    }

    private LabelWrapper newLabel() {
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        return lbl;
    }

    private static Map newMap() {
        Map m = new Map();
        m.Initialize();
        return m;
    }

    /** The light theme: white dialog, dark text. */
    public String _settheme(int theme) {
        // The theme argument is ignored and these light colors are always set, whereas the real
        // class also offers a dark theme.
        _dialog._backgroundcolor = 0xFFFFFFFF;
        _dialog._foregroundcolor = 0xFFFFFFFF;
        _dialog._dividercolor = 0xFFC0C0C0;
        textColor = 0xFF000000;
        return "";
    }

    private String addItem(String key, String title, int type, Object extra) {
        _b4xprefitem pi = new _b4xprefitem();
        pi.Key = key;
        pi.Title = title;
        pi.ItemType = type;
        pi.Extra = extra;
        _prefitems.Add(pi);
        return "";
    }

    public String _addtextitem(String key, String title) {
        return addItem(key, title, _type_text, null);
    }

    public String _addmultilinetextitem(String key, String title, int height) {
        return addItem(key, title, _type_multilinetext, height);
    }

    public String _addshortoptionsitem(String key, String title, List options) {
        return addItem(key, title, _type_shortoptions, options);
    }

    public String _adddateitem(String key, String title) {
        return addItem(key, title, _type_date, null);
    }

    public String _addbooleanitem(String key, String title) {
        return addItem(key, title, _type_boolean, null);
    }

    private TextView label(Context ctx, String text) {
        TextView t = new TextView(ctx);
        t.setText(text);
        t.setTextColor(textColor);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER_VERTICAL);
        return t;
    }

    /** One row per item, filled with the item's value in data. */
    private void buildRows(Map data) {
        Context ctx = ba.context;
        _customlistview1._clear();
        editors.clear();
        int pad = Common.DipToCurrent(10), half = width / 2;
        for (int i = 0; i < _prefitems.getSize(); i++) {
            _b4xprefitem pi = (_b4xprefitem) _prefitems.Get(i);
            Object value = data.Get(pi.Key);
            BALayout row = new BALayout(ctx);
            int h = Common.DipToCurrent(pi.ItemType == _type_multilinetext ? (Integer) pi.Extra : pi.ItemType == _type_text ? 70 : 50);
            row.setLayoutParams(new BALayout.LayoutParams(0, 0, width, h));
            if (pi.ItemType == _type_text || pi.ItemType == _type_multilinetext) {
                BALayout fieldBase = new BALayout(ctx);
                row.addView(fieldBase, new BALayout.LayoutParams(pad, 0, width - 2 * pad, h));
                b4xfloattextfield ft = new b4xfloattextfield();
                ft._initialize(ba, this, "");
                ft._designercreateview(fieldBase, newLabel(), newMap());
                fieldBase.setTag(ft);
                ft._hinttext = pi.Title;
                ft._update();
                EditText et = (EditText) ft._gettextfield().getObject();
                if (pi.ItemType == _type_multilinetext) {
                    et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    et.setSingleLine(false);
                    et.setGravity(Gravity.TOP);
                }
                et.setText(value == null ? "" : BA.ObjectToString(value));
                editors.add(ft);
            } else {
                row.addView(label(ctx, pi.Title), new BALayout.LayoutParams(pad, 0, half - pad, h));
                View editor;
                if (pi.ItemType == _type_shortoptions) {
                    BALayout holder = new BALayout(ctx);
                    Spinner sp = new Spinner(ctx);
                    ArrayList<Object> options = new ArrayList<>(((List) pi.Extra).getObject());
                    sp.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_spinner_dropdown_item, options));
                    int index = options.indexOf(value);
                    sp.setSelection(Math.max(0, index));
                    holder.addView(sp, new BALayout.LayoutParams(0, 0, half - pad, h));
                    editor = holder;
                    editors.add(sp);
                } else if (pi.ItemType == _type_date) {
                    final TextView date = label(ctx, "");
                    date.setGravity(Gravity.CENTER);
                    setDate(date, value == null ? DateTime.getNow() : BA.ObjectToLongNumber(value));
                    date.setOnClickListener(v -> {
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis((Long) date.getTag());
                        new DatePickerDialog(v.getContext(), (picker, y, m, d) -> {
                            c.set(y, m, d);
                            setDate(date, c.getTimeInMillis());
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                    });
                    editor = date;
                    editors.add(date);
                } else {
                    CheckBox chk = new CheckBox(ctx);
                    chk.setChecked(value != null && BA.ObjectToBoolean(value));
                    editor = chk;
                    editors.add(chk);
                }
                row.addView(editor, new BALayout.LayoutParams(half, 0, half - pad, h));
            }
            _customlistview1._add(B4XViewWrapper.wrap(row), pi.Key);
        }
    }

    private static void setDate(TextView date, long ticks) {
        date.setTag(ticks);
        date.setText(DateTime.Date(ticks));
    }

    /** Writes the rows' values into data. */
    private void readRows(Map data) {
        for (int i = 0; i < _prefitems.getSize(); i++) {
            _b4xprefitem pi = (_b4xprefitem) _prefitems.Get(i);
            Object editor = editors.get(i);
            Object value;
            if (editor instanceof b4xfloattextfield) value = ((b4xfloattextfield) editor)._gettext();
            else if (editor instanceof Spinner) value = ((Spinner) editor).getSelectedItem();
            else if (editor instanceof CheckBox) value = ((CheckBox) editor).isChecked();
            else value = ((View) editor).getTag();
            data.Put(pi.Key, value);
        }
    }

    /** Shows the items filled from data; on a positive answer writes the values back into data. Completes with the answer. */
    public Common.ResumableSubWrapper _showdialog(Map data, Object yes, Object cancel) {
        ResumableSub_ShowDialog rsub = new ResumableSub_ShowDialog(this, data, yes, cancel);
        try {
            rsub.resume(ba, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class ResumableSub_ShowDialog extends BA.ResumableSub {
        preferencesdialog parent;
        Map _data;
        Object _yes, _cancel;

        public ResumableSub_ShowDialog(preferencesdialog parent, Map data, Object yes, Object cancel) {
            this.parent = parent;
            _data = data;
            _yes = yes;
            _cancel = cancel;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            if (state == 0) {
                state = 1;
                parent.buildRows(_data);
                Common.WaitFor("complete", ba, this, parent._dialog._showcustom(parent.content, _yes, "", _cancel));
                return;
            }
            state = -1;
            int answer = (Integer) result[0];
            if (answer == B4XViewWrapper.XUI.DialogResponse_Positive) parent.readRows(_data);
            Common.ReturnFromResumableSub(this, answer);
        }
    }

    /** Closes a shown dialog as cancelled: true when there was one. */
    public boolean _backkeypressed() {
        return _dialog._close(B4XViewWrapper.XUI.DialogResponse_Cancel);
    }
}
