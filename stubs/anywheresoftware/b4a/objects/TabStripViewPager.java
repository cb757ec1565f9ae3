// Stand-in for the B4A runtime's TabStripViewPager: a view whose tabStrip field holds the strip of
// tabs, whose tabsContainer field holds one TextView per tab (the tree reaches them by reflection);
// LoadLayout adds a page with a layout and its tab, a tab click shows its page.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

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

    /** Adds a page of the strip's size less the tabs, loads the layout into it and adds its tab. */
    public void LoadLayout(String layoutFile, CharSequence title) throws Exception {
        final TabStripLayout t = getObject();
        ViewGroup.LayoutParams lp = ViewWrapper.params(t);
        int tabs = Common.DipToCurrent(48);
        final BALayout page = new BALayout(t.getContext());
        page.setLayoutParams(new LinearLayout.LayoutParams(lp.width, lp.height - tabs));
        final int index = t.getChildCount() - 1;
        page.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        t.addView(page);
        LayoutLoader.load(layoutFile, ba, page);
        TextView tab = new TextView(t.getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(Common.DipToCurrent(16), 0, Common.DipToCurrent(16), 0);
        tab.setOnClickListener(v -> ScrollTo(index, false));
        t.tabStrip.tabsContainer.addView(tab, new LinearLayout.LayoutParams(-2, tabs));
    }

    /** Shows the page of that index. */
    public void ScrollTo(int index, boolean smooth) {
        TabStripLayout t = getObject();
        // smooth is ignored and the page switches at once, while B4A's TabStripViewPager slides to
        // the page when smooth is True.
        for (int i = 1; i < t.getChildCount(); i++) t.getChildAt(i).setVisibility(i - 1 == index ? View.VISIBLE : View.GONE);
    }
}
