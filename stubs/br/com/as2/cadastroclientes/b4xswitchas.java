// Stand-in for the B4XSwitch custom view: an Android Switch in the designer's base panel;
// raises <event>_valuechanged(value).
package br.com.as2.cadastroclientes;

import android.view.ViewGroup;
import android.widget.Switch;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xswitchas extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _baseview;
    private BA callbackBA;
    private String eventName;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.b4xswitchas");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        _baseview = B4XViewWrapper.wrap(base);
        // The switch starts unchecked and the designer props are ignored; the library's B4XSwitch
        // reads its starting Value and its colours from them.
        Switch sw = new Switch(base.getContext());
        sw.setOnCheckedChangeListener((v, checked) -> callbackBA.raiseEvent(this, eventName + "_valuechanged", checked));
        base.addView(sw, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }
}
