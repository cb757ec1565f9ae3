// Stand-in for the UltimateListView library (flm.b4a.ultimatelistview.UltimateListViewWrapper): an
// Android ListView whose rows are panels built by the owner's <layout>_LayoutCreator(name, panel)
// and filled by <layout>_ContentFiller(id, name, panel, position); clicks raise
// <eventname>_itemclick(id, position, panel) and _itemlongclick(id, position, panel).
package flm.b4a.ultimatelistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;

public class UltimateListViewWrapper extends ViewWrapper<ListView> {
    private static class Layout {
        String name, creator, filler;
        int height;
    }

    private static class Item {
        Layout layout;
        long id;
    }

    private final ArrayList<Layout> layouts = new ArrayList<>();
    private final ArrayList<Item> items = new ArrayList<>();
    private BaseAdapter adapter;

    /** The three middle arguments are options this stand-in does not use (the app passes 0, 0, ""). */
    public void Initialize(final BA ba, byte option1, int option2, String option3, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        final ListView lv = new ListView(ba.context);
        adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position);
            }

            public long getItemId(int position) {
                return items.get(position).id;
            }

            @Override
            public int getViewTypeCount() {
                return Math.max(1, layouts.size());
            }

            @Override
            public int getItemViewType(int position) {
                return layouts.indexOf(items.get(position).layout);
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                Item item = items.get(position);
                FrameLayout row = (FrameLayout) convertView;
                if (row == null) {
                    row = new FrameLayout(ba.context);
                    row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.layout.height));
                    BALayout panel = new BALayout(ba.context);
                    int width = lv.getWidth() > 0 ? lv.getWidth() : lv.getLayoutParams() != null ? lv.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT;
                    row.addView(panel, new BALayout.LayoutParams(0, 0, width, item.layout.height));
                    ba.raiseEvent(lv, item.layout.creator, item.layout.name, panelOf(row));
                }
                ba.raiseEvent(lv, item.layout.filler, item.id, item.layout.name, panelOf(row), position);
                return row;
            }
        };
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(lv, this.eventName + "_itemclick", id, position, panelOf(view)));
        lv.setOnItemLongClickListener((parent, view, position, id) -> {
            if (!ba.subExists(this.eventName + "_itemlongclick")) return false;
            ba.raiseEvent(lv, this.eventName + "_itemlongclick", id, position, panelOf(view));
            return true;
        });
        setObject(lv);
    }

    private static PanelWrapper panelOf(View row) {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), ((ViewGroup) row).getChildAt(0));
    }

    /** The pressed look of the rows: the stand-in keeps Android's default selector for every style. */
    public void SetStyle(BA ba, byte style) {
    }

    public void setDividerHeight(int height) {
        getObject().setDividerHeight(height);
    }

    @Override
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** 0 none, 1 single. */
    public void setSelectionMode(int mode) {
        getObject().setChoiceMode(mode == 1 ? AbsListView.CHOICE_MODE_SINGLE : AbsListView.CHOICE_MODE_NONE);
    }

    /** Rows of this layout are height pixels tall, made by the sub creator and filled by the sub filler. */
    public void AddLayout(String name, String creator, String filler, int height, boolean clickable) {
        Layout l = new Layout();
        l.name = name;
        l.creator = creator;
        l.filler = filler;
        l.height = height;
        layouts.add(l);
    }

    public void AddItem(String layoutName, long id) {
        Item item = new Item();
        for (Layout l : layouts) if (l.name.equals(layoutName)) item.layout = l;
        item.id = id;
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    public void RemoveItemAt(int position) {
        items.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void ClearContent(BA ba) {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public int NumberOfItems() {
        return items.size();
    }

    /** Refills the visible rows. */
    public void RefreshContent() {
        adapter.notifyDataSetChanged();
    }

    public void JumpTo(int position, boolean smooth) {
        if (smooth) getObject().smoothScrollToPosition(position);
        else getObject().setSelection(position);
    }
}
