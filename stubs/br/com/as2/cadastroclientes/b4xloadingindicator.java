// Stand-in for the B4XLoadingIndicator custom view: a spinning indeterminate ProgressBar in the
// designer's base panel, shown and hidden by Show and Hide.
package br.com.as2.cadastroclientes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xloadingindicator extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase;
    private ProgressBar bar;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.b4xloadingindicator");
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        _mbase = B4XViewWrapper.wrap(base);
        // A platform ProgressBar takes the place of the library's own drawn animation, and
        // designer props such as its colour are ignored.
        bar = new ProgressBar(base.getContext());
        bar.setIndeterminate(true);
        bar.setVisibility(View.GONE);
        base.addView(bar, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public String _show() {
        bar.setVisibility(View.VISIBLE);
        return "";
    }

    public String _hide() {
        bar.setVisibility(View.GONE);
        return "";
    }
}
