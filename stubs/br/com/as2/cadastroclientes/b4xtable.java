// Stand-in for the B4X library class B4XTable: a custom view that shows a search field, a "1 to n of
// n" label, a header of the visible Columns and a scrolling table of the rows given to SetData; typing
// filters the rows, a click on a cell raises <event>_cellclicked(columnId, rowId).
package br.com.as2.cadastroclientes;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class b4xtable extends B4AClass.ImplB4AClass {
    public static class _b4xtablecolumn {
        public String Id;
        /** Width in pixels; 0 shares the free width with the other such columns. */
        public int Width;
        /** "", "ASC" or "DESC": the rows are shown sorted by this column. */
        public String InternalSortMode = "";
    }

    public final int _column_type_text = 0;
    /** The visible columns, in order. */
    public List _columns;
    public b4xfloattextfield _searchfield;
    public B4XViewWrapper _lblnumber;
    public String _oftext = "of";
    public String _totext = "to";

    private BA callbackBA;
    private String eventName;
    /** Every column added, in the order of the values in a data row. */
    private final ArrayList<_b4xtablecolumn> allColumns = new ArrayList<>();
    private final ArrayList<Object[]> rows = new ArrayList<>();
    private LinearLayout header, table;

    public String _initialize(BA _ba, Object callback, String eventName) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.b4xtable");
        ba.loadHtSubs(getClass());
        callbackBA = ((B4AClass) callback).getBA();
        this.eventName = eventName.toLowerCase();
        _columns = new List();
        _columns.Initialize();
        return "";
    }

    /** Called by the layout loader: search bar, header and rows fill the base panel. */
    public String _designercreateview(Object _base, LabelWrapper lbl, Map props) {
        Context ctx = ba.context;
        ViewGroup base = (ViewGroup) _base;
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        base.addView(root, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int barHeight = Common.DipToCurrent(50);
        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        BALayout fieldBase = new BALayout(ctx);
        bar.addView(fieldBase, new LinearLayout.LayoutParams(Common.DipToCurrent(200), barHeight));
        Map noProps = new Map();
        noProps.Initialize();
        _searchfield = new b4xfloattextfield();
        _searchfield._initialize(ba, this, "SearchField");
        _searchfield._designercreateview(fieldBase, lbl, noProps);
        TextView number = new TextView(ctx);
        number.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        number.setPadding(0, 0, Common.DipToCurrent(10), 0);
        bar.addView(number, new LinearLayout.LayoutParams(0, barHeight, 1));
        _lblnumber = B4XViewWrapper.wrap(number);

        header = new LinearLayout(ctx);
        header.setBackgroundColor(0xFF007DC3);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(40)));
        ScrollView sv = new ScrollView(ctx);
        table = new LinearLayout(ctx);
        table.setOrientation(LinearLayout.VERTICAL);
        sv.addView(table, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(sv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return "";
    }

    /** Adds a column (visible, at the end of Columns); its Id is its title. */
    public _b4xtablecolumn _addcolumn(String title, int columnType) {
        _b4xtablecolumn c = new _b4xtablecolumn();
        c.Id = title;
        allColumns.add(c);
        _columns.Add(c);
        return c;
    }

    /** Rows are arrays of values in the order the columns were added; completes with True. */
    public Common.ResumableSubWrapper _setdata(List data) {
        ResumableSub_SetData rsub = new ResumableSub_SetData(this, data);
        try {
            rsub.resume(ba, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class ResumableSub_SetData extends BA.ResumableSub {
        b4xtable parent;
        List _data;

        public ResumableSub_SetData(b4xtable parent, List data) {
            this.parent = parent;
            _data = data;
        }

        @Override
        public void resume(BA ba, Object[] result) {
            state = -1;
            parent.rows.clear();
            for (int i = 0; i < _data.getSize(); i++) parent.rows.add((Object[]) _data.Get(i));
            parent.refresh();
            Common.ReturnFromResumableSub(this, true); // Wait For (SetData(...)) Complete (Unused As Boolean)
        }
    }

    public int _getsize() {
        return rows.size();
    }

    /** The row's values by column Id, hidden columns included; rowId counts from 1. */
    public Map _getrowdata(long rowId) {
        Map m = new Map();
        m.Initialize();
        Object[] row = rows.get((int) rowId - 1);
        for (int i = 0; i < allColumns.size(); i++) m.Put(allColumns.get(i).Id, row[i]);
        return m;
    }

    public String _searchfield_textchanged(String old, String _new) {
        refresh();
        return "";
    }

    private static String text(Object[] row, int index) {
        return index < row.length && row[index] != null ? BA.ObjectToString(row[index]) : "";
    }

    private TextView cell(String text, _b4xtablecolumn c) {
        TextView t = new TextView(ba.context);
        t.setText(text);
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setPadding(Common.DipToCurrent(5), 0, Common.DipToCurrent(5), 0);
        t.setLayoutParams(c.Width > 0 ? new LinearLayout.LayoutParams(c.Width, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return t;
    }

    /** Redraws the header and the rows that contain the search text in a visible column, in the sort order. */
    private void refresh() {
        ArrayList<_b4xtablecolumn> visible = new ArrayList<>();
        for (int i = 0; i < _columns.getSize(); i++) visible.add((_b4xtablecolumn) _columns.Get(i));
        header.removeAllViews();
        for (_b4xtablecolumn c : visible) {
            TextView t = cell(c.Id, c);
            t.setTextColor(0xFFFFFFFF);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            header.addView(t);
        }
        String search = _searchfield._gettext().trim().toLowerCase();
        ArrayList<Integer> shown = new ArrayList<>();
        for (int r = 0; r < rows.size(); r++) {
            boolean match = search.isEmpty();
            for (_b4xtablecolumn c : visible)
                match |= text(rows.get(r), allColumns.indexOf(c)).toLowerCase().contains(search);
            if (match) shown.add(r);
        }
        for (_b4xtablecolumn c : visible) {
            if (c.InternalSortMode.isEmpty()) continue;
            final int index = allColumns.indexOf(c), sign = c.InternalSortMode.equals("DESC") ? -1 : 1;
            // This sort always compares the cell texts without regard to case, so numbers sort as
            // strings, and header cells take no clicks; the library's B4XTable sorts numeric
            // columns by value and changes the sort mode when a header is clicked.
            shown.sort((a, b) -> sign * text(rows.get(a), index).compareToIgnoreCase(text(rows.get(b), index)));
            break;
        }
        table.removeAllViews();
        // Every matching row is drawn at once inside the scroll view, so the label always reads 1
        // to n of n; the library's B4XTable shows the rows a page at a time, with next and
        // previous buttons.
        for (int n = 0; n < shown.size(); n++) {
            final long rowId = shown.get(n) + 1;
            LinearLayout line = new LinearLayout(ba.context);
            line.setBackgroundColor(n % 2 == 0 ? 0xFFFFFFFF : 0xFFF0F0F0);
            for (final _b4xtablecolumn c : visible) {
                TextView t = cell(text(rows.get(shown.get(n)), allColumns.indexOf(c)), c);
                t.setTextColor(0xFF000000);
                t.setOnClickListener(v -> callbackBA.raiseEvent(this, eventName + "_cellclicked", c.Id, rowId));
                line.addView(t);
            }
            table.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(40)));
        }
        ((TextView) _lblnumber.getObject()).setText(shown.isEmpty() ? "" : "1 " + _totext + " " + shown.size() + " " + _oftext + " " + shown.size());
    }
}
