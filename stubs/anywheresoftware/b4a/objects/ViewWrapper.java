// Stand-in for the B4A runtime's ViewWrapper: drives a real Android view; Initialize wires its click
// and long-click to <eventname>_click / _longclick on the owner; positions live in BALayout params.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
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

    /** The view's layout params; a view without params (or with plain ones outside a panel) gets BALayout's. */
    static ViewGroup.LayoutParams params(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof BALayout.LayoutParams || (lp != null && v.getParent() != null && !(v.getParent() instanceof BALayout)))
            return lp;
        BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, -2, -2)
                : new BALayout.LayoutParams(v.getLeft(), v.getTop(), lp.width, lp.height);
        v.setLayoutParams(p);
        return p;
    }

    static int left(View v) {
        ViewGroup.LayoutParams lp = params(v);
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : v.getLeft();
    }

    static int top(View v) {
        ViewGroup.LayoutParams lp = params(v);
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : v.getTop();
    }

    /** The set width, or the laid-out one for a view that fills or wraps (a filling view not laid out yet: its parent's). */
    static int width(View v) {
        return size(v, true);
    }

    static int height(View v) {
        return size(v, false);
    }

    private static int size(View v, boolean width) {
        int s = width ? params(v).width : params(v).height;
        if (s >= 0) return s;
        int laid = width ? v.getWidth() : v.getHeight();
        if (laid > 0 || s != ViewGroup.LayoutParams.MATCH_PARENT) return laid;
        if (v.getParent() instanceof View) return size((View) v.getParent(), width);
        android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    /** Places v; a view in a panel gets left/top, a view in another container (scroll view, activity) only its size. */
    static void setLayout(View v, int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = params(v);
        if (lp instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) lp).left = left;
            ((BALayout.LayoutParams) lp).top = top;
        }
        lp.width = width;
        lp.height = height;
        v.setLayoutParams(lp);
    }

    static void setLayoutAnimated(final View v, int duration, final int left, final int top, final int width, final int height) {
        if (duration <= 0) {
            setLayout(v, left, top, width, height);
            return;
        }
        final int l0 = left(v), t0 = top(v), w0 = width(v), h0 = height(v);
        ValueAnimator a = ValueAnimator.ofFloat(0, 1);
        a.setDuration(duration);
        a.addUpdateListener(x -> {
            float f = x.getAnimatedFraction();
            setLayout(v, (int) (l0 + (left - l0) * f), (int) (t0 + (top - t0) * f), (int) (w0 + (width - w0) * f), (int) (h0 + (height - h0) * f));
        });
        a.start();
    }

    static void setVisibleAnimated(final View v, int duration, boolean visible) {
        v.animate().cancel();
        if (visible) {
            v.setAlpha(0);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1).setDuration(duration).start();
        } else {
            v.animate().alpha(0).setDuration(duration).withEndAction(() -> {
                v.setVisibility(View.GONE);
                v.setAlpha(1);
            }).start();
        }
    }

    public int getLeft() {
        return left(getObject());
    }

    public void setLeft(int left) {
        View v = getObject();
        setLayout(v, left, top(v), params(v).width, params(v).height);
    }

    public int getTop() {
        return top(getObject());
    }

    public void setTop(int top) {
        View v = getObject();
        setLayout(v, left(v), top, params(v).width, params(v).height);
    }

    public int getWidth() {
        return width(getObject());
    }

    public void setWidth(int width) {
        View v = getObject();
        setLayout(v, left(v), top(v), width, params(v).height);
    }

    public int getHeight() {
        return height(getObject());
    }

    public void setHeight(int height) {
        View v = getObject();
        setLayout(v, left(v), top(v), params(v).width, height);
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLayout(getObject(), left, top, width, height);
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        setLayoutAnimated(getObject(), duration, left, top, width, height);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisibleAnimated(getObject(), duration, visible);
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    /** Left, top, right, bottom in pixels. */
    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }
}
