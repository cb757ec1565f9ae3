// Stand-in for the B4A runtime's PanelWrapper: a BALayout that holds views at given positions and
// loads designer layouts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    /** Besides click and long-click, raises <eventname>_touch(action, x, y) and then takes the touch. */
    @Override
    protected void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (!eventName.isEmpty() && ba.subExists(eventName + "_touch")) getObject().setOnTouchListener((v, e) -> {
            ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
            return true;
        });
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    /** For Each over a panel: its direct children, in order. */
    public int getSize() {
        return getObject().getChildCount();
    }

    public View Get(int index) {
        return getObject().getChildAt(index);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Every view under this panel, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        final java.util.List<Object> all = new java.util.ArrayList<>();
        collect(getObject(), all);
        return new BA.IterableList() {
            public Object Get(int index) {
                return all.get(index);
            }

            public int getSize() {
                return all.size();
            }
        };
    }

    static void collect(ViewGroup g, java.util.List<Object> all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            all.add(v);
            if (v instanceof ViewGroup) collect((ViewGroup) v, all);
        }
    }

    /** Sets the bitmap as the panel's background, stretched over it. */
    public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
        BitmapDrawable d = new BitmapDrawable();
        d.Initialize(bitmap);
        getObject().setBackground(d.getObject());
        return d;
    }

    /**
     * The stub returns nothing, while the B4A Panel's LoadLayout returns the LayoutValues of the
     * chosen layout variant.
     */
    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutLoader.load(layout, ba, getObject());
    }
}
