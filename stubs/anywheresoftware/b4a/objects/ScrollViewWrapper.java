// Stand-in for the B4A runtime's ScrollViewWrapper: an Android ScrollView holding one panel (a
// BALayout) whose height the code sets; raises <eventname>_scrollchanged(position).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(Context context) {
        ScrollView s = new ScrollView(context) {
            /** The panel gets the scroll view's width and the height the code set. */
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                View c = getChildAt(0);
                c.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, c.getLayoutParams().height), MeasureSpec.EXACTLY));
            }
        };
        // The inner panel starts with a height of 0 here. B4A's ScrollView takes that height as an
        // argument to Initialize.
        s.addView(new BALayout(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        return s;
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (!eventName.isEmpty() && ba.subExists(eventName + "_scrollchanged")) getObject().setOnScrollChangeListener(
                (v, x, y, ox, oy) -> ba.raiseEvent(v, eventName + "_scrollchanged", y));
    }

    /** The inner panel that holds the scrolled views. */
    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }

    public void setScrollPosition(int position) {
        getObject().scrollTo(0, position);
    }
}
