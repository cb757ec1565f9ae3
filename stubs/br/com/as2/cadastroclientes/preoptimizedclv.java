// Stand-in for the PreoptimizedCLV class: lazy filling of a CustomListView; VisibleRangeChanged
// answers which items near the visible range have not been handed out for filling yet.
package br.com.as2.cadastroclientes;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import b4a.example3.customlistview;

public class preoptimizedclv extends B4AClass.ImplB4AClass {
    /** Items beyond each end of the visible range that are filled ahead. */
    private static final int EXTRA = 5;
    public boolean _showscrollbar = true;
    /** A panel over the list (for a fast-scroll look); it lets touches through. */
    public B4XViewWrapper _pnloverlay;
    private customlistview clv;
    private final Set<Object> filled = Collections.newSetFromMap(new WeakHashMap<>());

    public String _initialize(BA _ba, Object _callback, String _eventname, customlistview _clv) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.preoptimizedclv");
        clv = _clv;
        ViewGroup base = (ViewGroup) _clv._asview().getObject();
        View overlay = new View(base.getContext());
        overlay.setClickable(false);
        base.addView(overlay, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        _pnloverlay = B4XViewWrapper.wrap(overlay);
        return "";
    }

    /** The indexes, from first - EXTRA to last + EXTRA, of the items not returned before. */
    public BA.IterableList _visiblerangechanged(int _first, int _last) {
        ((View) clv._sv.getObject()).setVerticalScrollBarEnabled(_showscrollbar);
        List res = new List();
        res.Initialize();
        for (int i = Math.max(0, _first - EXTRA); i <= Math.min(clv._getsize() - 1, _last + EXTRA); i++)
            if (filled.add(clv._getrawlistitem(i))) res.Add(i);
        return res;
    }
}
