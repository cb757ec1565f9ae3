// Stand-in for the TabHostExtras library: paddings and tab text size of a TabHost.
package uk.co.martinpearman.b4a.tabhostextras;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

public class TabHostExtras {
    /** Sets the text size (sp) of every tab's title. */
    public static void setTabTextSize(TabHost tabHost, float size) {
        TabWidget tabs = tabHost.getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) setTextSize(tabs.getChildTabViewAt(i), size);
    }

    private static void setTextSize(View v, float size) {
        if (v instanceof TextView) ((TextView) v).setTextSize(size);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) setTextSize(((ViewGroup) v).getChildAt(i), size);
    }

    public static void setTabHostPadding(TabHost tabHost, int left, int top, int right, int bottom) {
        tabHost.setPadding(left, top, right, bottom);
    }

    public static void setTabContentViewPadding(TabHost tabHost, int left, int top, int right, int bottom) {
        tabHost.getTabContentView().setPadding(left, top, right, bottom);
    }
}
