// Stand-in for the B4A runtime's TabStripViewPager: a view whose tabStrip field holds the strip of
// tabs, whose tabsContainer field holds one TextView per tab (the tree reaches them by reflection).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class TabStripViewPager extends ViewWrapper<TabStripViewPager.TabStripLayout> {
    public static class TabStrip extends HorizontalScrollView {
        public final LinearLayout tabsContainer;

        public TabStrip(Context context) {
            super(context);
            tabsContainer = new LinearLayout(context);
            addView(tabsContainer);
        }
    }

    public static class TabStripLayout extends LinearLayout {
        public final TabStrip tabStrip;

        public TabStripLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            tabStrip = new TabStrip(context);
            addView(tabStrip);
        }
    }

    @Override
    protected TabStripLayout createView(Context context) {
        return new TabStripLayout(context);
    }
}
