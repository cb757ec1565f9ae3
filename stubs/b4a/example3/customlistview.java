// Stand-in for the CustomListView library (b4a.example3.customlistview): a vertical ScrollView whose
// inner panel stacks one container panel per item; raises <event>_itemclick(index, value),
// _itemlongclick(index, value) and _visiblerangechanged(first, last) on the callback.
package b4a.example3;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

/**
 * Unlike the xCustomListView class, this stub lays items out only vertically, with no dividers
 * between items and no pressed colour when an item is clicked.
 */
public class customlistview extends B4AClass.ImplB4AClass {
    /** One item: its container panel (which holds the panel given to Add) and its value. */
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public Object Value;
    }

    public B4XViewWrapper _sv;
    public LabelWrapper _designerlabel;
    public int _defaulttextcolor = 0xFF000000;
    public int _defaulttextbackgroundcolor = 0xFFFFFFFF;

    private final ArrayList<_clvitem> items = new ArrayList<>();
    private BA callbackBA;
    private String eventName;
    private ViewGroup base;
    private ScrollView sv;
    private BALayout inner;
    private int firstVisible = -1, lastVisible = -1;

    public String _initialize(BA _ba, Object callback, String eventName) {
        ba = new BA(_ba, this, null, "b4a.example3.customlistview");
        callbackBA = ((B4AClass) callback).getBA();
        this.eventName = eventName.toLowerCase();
        Context ctx = _ba.context;
        sv = new ScrollView(ctx);
        inner = new BALayout(ctx) {
            // The ScrollView measures its child without a height limit: the content height is the lp's.
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.EXACTLY));
            }
        };
        sv.addView(inner, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        _sv = B4XViewWrapper.wrap(sv);
        sv.setOnScrollChangeListener((v, x, y, ox, oy) -> raiseVisibleRange());
        inner.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> raiseVisibleRange());
        return "";
    }

    /** Called by the layout loader: the list fills the designer's base panel. */
    public String _designercreateview(Object _base, LabelWrapper lbl, Map props) {
        // props is ignored, so the divider, pressed-colour and orientation settings that the
        // library reads from the designer have no effect here.
        base = (ViewGroup) _base;
        base.addView(sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        _designerlabel = lbl;
        return "";
    }


    public B4XViewWrapper _asview() {
        return B4XViewWrapper.wrap(base);
    }

    public B4XViewWrapper _getbase() {
        return B4XViewWrapper.wrap(base);
    }

    private static int heightOf(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : v.getHeight();
    }

    private int listWidth() {
        if (base.getLayoutParams().width >= 0) return base.getLayoutParams().width;
        return base.getWidth() > 0 ? base.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
    }

    private int viewHeight() {
        return sv.getHeight() > 0 ? sv.getHeight() : heightOf(base);
    }

    public String _add(B4XViewWrapper pnl, Object value) {
        return _insertat(items.size(), pnl, value);
    }

    /** Puts pnl (at its own height, the list's width) in a new container at index. */
    public String _insertat(int index, B4XViewWrapper pnl, Object value) {
        View p = (View) pnl.getObject();
        BALayout container = new BALayout(ba.context);
        container.addView(p, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, heightOf(p)));
        final _clvitem item = new _clvitem();
        item.Panel = B4XViewWrapper.wrap(container);
        item.Value = value;
        container.setOnClickListener(v -> callbackBA.raiseEvent(this, eventName + "_itemclick", items.indexOf(item), item.Value));
        container.setOnLongClickListener(v -> {
            if (!callbackBA.subExists(eventName + "_itemlongclick")) return false;
            callbackBA.raiseEvent(this, eventName + "_itemlongclick", items.indexOf(item), item.Value);
            return true;
        });
        items.add(index, item);
        inner.addView(container, index, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, heightOf(p)));
        relayout();
        return "";
    }

    /** A label of text (a String or CharSequence) sized to fit it, in the default colours. */
    public String _addtextitem(Object text, Object value) {
        Context ctx = ba.context;
        float density = ctx.getResources().getDisplayMetrics().density;
        TextView label = new TextView(ctx);
        label.setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
        label.setTextColor(_defaulttextcolor);
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, _designerlabel.getObject().getTextSize());
        label.setTypeface(_designerlabel.getObject().getTypeface());
        int pad = (int) (10 * density), width = listWidth();
        label.setPadding(pad, pad, pad, pad);
        label.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = Math.max(label.getMeasuredHeight(), (int) (50 * density));
        BALayout pnl = new BALayout(ctx);
        pnl.setBackgroundColor(_defaulttextbackgroundcolor);
        pnl.setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        pnl.addView(label, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, height));
        return _add(B4XViewWrapper.wrap(pnl), value);
    }

    /** Stacks the containers one under another and sets the scrolled content's height. */
    private void relayout() {
        int top = 0;
        for (_clvitem item : items) {
            View c = (View) item.Panel.getObject();
            BALayout.LayoutParams lp = (BALayout.LayoutParams) c.getLayoutParams();
            lp.top = top;
            lp.height = heightOf(((ViewGroup) c).getChildAt(0));
            c.setLayoutParams(lp);
            top += lp.height;
        }
        ViewGroup.LayoutParams lp = inner.getLayoutParams();
        lp.height = top;
        inner.setLayoutParams(lp);
    }

    public String _removeat(int index) {
        inner.removeView((View) items.remove(index).Panel.getObject());
        relayout();
        return "";
    }

    public String _clear() {
        items.clear();
        inner.removeAllViews();
        relayout();
        sv.scrollTo(0, 0);
        firstVisible = lastVisible = -1;
        return "";
    }

    public int _getsize() {
        return items.size();
    }

    /** The panel given to Add (or made by AddTextItem) for item index. */
    public B4XViewWrapper _getpanel(int index) {
        return B4XViewWrapper.wrap(((ViewGroup) items.get(index).Panel.getObject()).getChildAt(0));
    }

    public Object _getvalue(int index) {
        return items.get(index).Value;
    }

    public _clvitem _getrawlistitem(int index) {
        return items.get(index);
    }

    /** The index of the item that holds view v (at any depth). */
    public int _getitemfromview(B4XViewWrapper v) {
        View view = (View) v.getObject();
        ViewParent parent = view.getParent();
        while (parent != inner) {
            view = (View) parent;
            parent = view.getParent();
        }
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).Panel.getObject() == view) return i;
        return -1;
    }

    private int offsetOf(int index) {
        return ((BALayout.LayoutParams) ((View) items.get(index).Panel.getObject()).getLayoutParams()).top;
    }

    private int indexAt(int y) {
        int i = 0;
        while (i < items.size() - 1 && offsetOf(i + 1) <= y) i++;
        return i;
    }

    private int firstVisibleIndex() {
        return indexAt(sv.getScrollY());
    }

    public int _getlastvisibleindex() {
        return indexAt(sv.getScrollY() + Math.max(0, viewHeight() - 1));
    }

    public String _jumptoitem(int index) {
        final int y = offsetOf(index);
        sv.scrollTo(0, y);
        sv.post(() -> sv.scrollTo(0, y));
        return "";
    }

    public String _scrolltoitem(int index) {
        final int y = offsetOf(index);
        sv.post(() -> sv.smoothScrollTo(0, y));
        return "";
    }

    private void raiseVisibleRange() {
        if (items.isEmpty()) return;
        int first = firstVisibleIndex(), last = _getlastvisibleindex();
        if (first == firstVisible && last == lastVisible) return;
        firstVisible = first;
        lastVisible = last;
        callbackBA.raiseEvent(this, eventName + "_visiblerangechanged", first, last);
    }
}
