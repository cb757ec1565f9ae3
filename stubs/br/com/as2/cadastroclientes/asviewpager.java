// Stand-in for the ASViewPager custom view: pages stacked in the designer's base panel, one shown
// at a time; ScrollNext slides to the next one; raises <event>_pagechanged(index).
package br.com.as2.cadastroclientes;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class asviewpager extends B4AClass.ImplB4AClass {
    private BA callbackBA;
    private String eventName;
    private ViewGroup base;
    private final ArrayList<View> pages = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    private int current;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.asviewpager");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        base = (ViewGroup) _base;
        base.setTag(this);
        base.setClipChildren(true);
        return "";
    }

    public B4XViewWrapper getBase() {
        return B4XViewWrapper.wrap(base);
    }

    public void addPage(B4XViewWrapper page, Object value) {
        View v = (View) page.getObject();
        v.setVisibility(pages.isEmpty() ? View.VISIBLE : View.GONE);
        pages.add(v);
        values.add(value);
        base.addView(v, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getPageCount() {
        return pages.size();
    }

    public int getCurrentPage() {
        return current;
    }

    public void setCurrentPage(int index) {
        show(index, false);
    }

    /** Slides to the next page, if there is one. */
    public void ScrollNext() {
        if (current < pages.size() - 1) show(current + 1, true);
    }

    private void show(int index, boolean slide) {
        View old = pages.get(current), next = pages.get(index);
        int w = base.getWidth();
        old.setVisibility(View.GONE);
        next.setVisibility(View.VISIBLE);
        if (slide && w > 0) {
            next.setTranslationX(w);
            next.animate().translationX(0).setDuration(300).start();
        }
        current = index;
        callbackBA.raiseEvent(this, eventName + "_pagechanged", index);
    }
}
