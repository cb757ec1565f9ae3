// Stand-in for the B4A runtime's ViewWrapper: drives a real Android view; Initialize wires its click
// and long-click to <eventname>_click / _longclick on the owner; positions live in BALayout params.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    protected BA ba;
    protected String eventName;

    /** Creates the wrapped view; each wrapper type makes its own kind. */
    protected T createView(Context context) {
        throw new RuntimeException(getClass().getSimpleName() + " cannot be created by Initialize.");
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        innerInitialize(ba, eventName.toLowerCase());
    }

    protected void innerInitialize(final BA ba, final String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        if (eventName.isEmpty()) return;
        final T v = getObject();
        if (ba.subExists(eventName + "_click")) v.setOnClickListener(x -> ba.raiseEvent(v, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick")) v.setOnLongClickListener(x -> {
            ba.raiseEvent(v, eventName + "_longclick");
            return true;
        });
    }

    private BALayout.LayoutParams params() {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, -2, -2)
                : new BALayout.LayoutParams(v.getLeft(), v.getTop(), lp.width, lp.height);
        v.setLayoutParams(p);
        return p;
    }

    private void apply(BALayout.LayoutParams p) {
        getObject().setLayoutParams(p);
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = params();
        p.left = left;
        apply(p);
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = params();
        p.top = top;
        apply(p);
    }

    /** The set width, or the measured one for a view that fills or wraps. */
    public int getWidth() {
        int w = params().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) {
        BALayout.LayoutParams p = params();
        p.width = width;
        apply(p);
    }

    public int getHeight() {
        int h = params().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) {
        BALayout.LayoutParams p = params();
        p.height = height;
        apply(p);
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }
}
