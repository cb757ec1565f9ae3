// Stand-in for the ASFloatingActionButton custom view: a round "+" button at the bottom-right of
// the designer's base panel that opens a menu of items above it; raises
// <event>_buttonclicked(isOpen) and _itemclicked(index, value).
package br.com.as2.cadastroclientes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.util.ArrayList;

public class asfloatingactionbutton extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase;
    private BA callbackBA;
    private String eventName;
    private ViewGroup base;
    private TextView main;
    private final ArrayList<TextView> items = new ArrayList<>();
    private boolean open;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.asfloatingactionbutton");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        return "";
    }

    private static Drawable round(int color, int radius) {
        ColorDrawable d = new ColorDrawable();
        d.Initialize(color, radius);
        return d.getObject();
    }

    /**
     * The _props and _lbl arguments are ignored in this stub, so designer properties set on the
     * view have no effect here, unlike a B4X custom view's DesignerCreateView, which gets its
     * designer settings from Props.
     */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        base = (ViewGroup) _base;
        base.setTag(this);
        _mbase = B4XViewWrapper.wrap(base);
        int size = Common.DipToCurrent(56);
        main = new TextView(base.getContext());
        main.setText("+");
        main.setTextSize(28);
        main.setTextColor(Color.WHITE);
        main.setGravity(Gravity.CENTER);
        main.setBackground(round(0xFF2196F3, size / 2));
        main.setOnClickListener(v -> {
            setOpen(!open);
            callbackBA.raiseEvent(this, eventName + "_buttonclicked", open);
        });
        base.addView(main, new BALayout.LayoutParams(base.getLayoutParams().width - size, base.getLayoutParams().height - size, size, size));
        return "";
    }

    /** Adds a menu item (shown with the text) whose value _itemclicked gives back. */
    public String _additem(String _text, Object _value) {
        Context c = base.getContext();
        TextView t = new TextView(c);
        t.setText(_text);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        int h = Common.DipToCurrent(40), w = Common.DipToCurrent(140), index = items.size();
        t.setBackground(round(0xE0303030, h / 2));
        t.setVisibility(View.GONE);
        t.setOnClickListener(v -> callbackBA.raiseEvent(this, eventName + "_itemclicked", index, _value));
        int top = base.getLayoutParams().height - Common.DipToCurrent(56) - (index + 1) * (h + Common.DipToCurrent(8));
        base.addView(t, new BALayout.LayoutParams(base.getLayoutParams().width - w, top, w, h));
        items.add(t);
        return "";
    }

    private void setOpen(boolean o) {
        open = o;
        for (TextView t : items) t.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    public B4XViewWrapper _getmainbutton() {
        return B4XViewWrapper.wrap(main);
    }

    public boolean _getisopen() {
        return open;
    }

    /** Closes the menu; if it was open, raises _buttonclicked(False). */
    public String _closemenu() {
        if (!open) return "";
        setOpen(false);
        callbackBA.raiseEvent(this, eventName + "_buttonclicked", false);
        return "";
    }
}
