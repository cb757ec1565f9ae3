// Stand-in for the B4A runtime's TabHostWrapper: an Android TabHost whose tabs each hold a panel
// with a loaded layout; raises <eventname>_tabchanged.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class TabHostWrapper extends ViewWrapper<TabHost> {
    @Override
    protected TabHost createView(Context context) {
        TabHost t = new TabHost(context, null);
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);
        TabWidget w = new TabWidget(context);
        w.setId(android.R.id.tabs);
        FrameLayout content = new FrameLayout(context);
        content.setId(android.R.id.tabcontent);
        l.addView(w, new LinearLayout.LayoutParams(-1, -2));
        l.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        t.addView(l, new FrameLayout.LayoutParams(-1, -1));
        t.setup();
        return t;
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final TabHost t = getObject();
        if (!eventName.isEmpty()) t.setOnTabChangedListener(tag -> ba.raiseEvent(t, eventName + "_tabchanged"));
    }

    /** Adds a tab titled title whose page is a panel with the layout loaded (the owner is ba's). */
    public void AddTab(BA ba, String title, String layoutFile) throws Exception {
        TabHost t = getObject();
        final BALayout page = new BALayout(t.getContext());
        FrameLayout content = t.getTabContentView();
        content.addView(page, new FrameLayout.LayoutParams(-1, -1));
        LayoutLoader.load(layoutFile, ba, page);
        t.addTab(t.newTabSpec("t" + t.getTabWidget().getTabCount()).setIndicator(title).setContent(tag -> page));
    }

    public void setCurrentTab(int index) {
        getObject().setCurrentTab(index);
    }
}
