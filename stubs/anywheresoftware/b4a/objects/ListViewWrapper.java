// Stand-in for the B4A runtime's ListViewWrapper: a real Android ListView of one- or two-line items
// that raises <eventname>_itemclick(position, value) and _itemlongclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListViewWrapper.B4AListView> {
    /** The look of one kind of item: its labels (only their colour and size are copied) and its height. */
    public static class ListItemLayout {
        public final LabelWrapper Label = new LabelWrapper();
        public final LabelWrapper SecondLabel = new LabelWrapper();
        public int ItemHeight;

        ListItemLayout(Context context, int heightDip, boolean two) {
            Label.setObject(new TextView(context));
            Label.setTextSize(two ? 18 : 20);
            SecondLabel.setObject(new TextView(context));
            SecondLabel.setTextSize(14);
            ItemHeight = (int) (heightDip * context.getResources().getDisplayMetrics().density);
        }
    }

    private static class Item {
        final ListItemLayout layout;
        final CharSequence first, second;
        final Object value;

        Item(ListItemLayout layout, CharSequence first, CharSequence second, Object value) {
            this.layout = layout;
            this.first = first;
            this.second = second;
            this.value = value;
        }
    }

    /** The list view; it keeps its items and item layouts, so any wrapper of it sees them. */
    public static class B4AListView extends ListView {
        final ArrayList<Item> items = new ArrayList<>();
        final ListItemLayout single, two;
        final BaseAdapter adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position).value;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                Item it = items.get(position);
                // Rows here hold only text labels, while the B4A ListView item layouts also carry
                // an ImageView and a background, which this stub lacks.
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setMinimumHeight(it.layout.ItemHeight);
                row.setGravity(android.view.Gravity.CENTER_VERTICAL);
                row.addView(label(it.layout.Label.getObject(), it.first));
                if (it.layout == two) row.addView(label(it.layout.SecondLabel.getObject(), it.second));
                return row;
            }

            private TextView label(TextView look, CharSequence text) {
                TextView t = new TextView(getContext());
                t.setText(text);
                t.setTextColor(look.getCurrentTextColor());
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, look.getTextSize());
                return t;
            }
        };

        public B4AListView(Context context) {
            super(context);
            single = new ListItemLayout(context, 50, false);
            two = new ListItemLayout(context, 60, true);
            setAdapter(adapter);
        }
    }

    @Override
    protected B4AListView createView(Context context) {
        return new B4AListView(context);
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        final B4AListView l = getObject();
        if (eventName.isEmpty()) return;
        l.setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(l, eventName + "_itemclick", position, l.items.get(position).value));
        if (ba.subExists(eventName + "_itemlongclick")) l.setOnItemLongClickListener((parent, view, position, id) -> {
            ba.raiseEvent(l, eventName + "_itemlongclick", position, l.items.get(position).value);
            return true;
        });
    }

    private void add(ListItemLayout layout, CharSequence first, CharSequence second, Object value) {
        getObject().items.add(new Item(layout, first, second, value));
        getObject().adapter.notifyDataSetChanged();
    }

    public ListItemLayout getSingleLineLayout() {
        return getObject().single;
    }

    public ListItemLayout getTwoLinesLayout() {
        return getObject().two;
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        add(getObject().single, text, "", value);
    }

    public void AddTwoLines(CharSequence text1, CharSequence text2) {
        add(getObject().two, text1, text2, text1);
    }

    public void AddTwoLines2(CharSequence text1, CharSequence text2, Object value) {
        add(getObject().two, text1, text2, value);
    }

    public void RemoveAt(int index) {
        getObject().items.remove(index);
        getObject().adapter.notifyDataSetChanged();
    }

    public void Clear() {
        getObject().items.clear();
        getObject().adapter.notifyDataSetChanged();
    }

    /** The colour shown behind the items while scrolling. */
    public void setScrollingBackgroundColor(int color) {
        getObject().setCacheColorHint(color);
    }
}
