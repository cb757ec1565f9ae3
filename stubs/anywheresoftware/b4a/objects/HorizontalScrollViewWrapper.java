// Stand-in for the B4A runtime's HorizontalScrollViewWrapper: an Android HorizontalScrollView holding
// one panel (a BALayout) whose width the code sets; raises <eventname>_scrollchanged(position).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    @Override
    protected HorizontalScrollView createView(Context context) {
        HorizontalScrollView s = new HorizontalScrollView(context) {
            /** The panel gets the scroll view's height and the width the code set. */
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                View c = getChildAt(0);
                c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, c.getLayoutParams().width), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        };
        s.addView(new BALayout(context), new FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT));
        return s;
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (!eventName.isEmpty() && ba.subExists(eventName + "_scrollchanged")) getObject().setOnScrollChangeListener(
                (v, x, y, ox, oy) -> ba.raiseEvent(v, eventName + "_scrollchanged", x));
    }

    /** The inner panel that holds the scrolled views. */
    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }
}
