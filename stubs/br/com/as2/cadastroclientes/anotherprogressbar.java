// Stand-in for the AnotherProgressBar custom view: a horizontal bar (0-100) whose filled part
// follows Progress, in the designer's base panel.
package br.com.as2.cadastroclientes;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class anotherprogressbar extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase;
    private ProgressBar bar;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.anotherprogressbar");
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        _mbase = B4XViewWrapper.wrap(base);
        bar = new ProgressBar(base.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        base.addView(bar, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    /** Moves the bar to the value with an animation. */
    public void setProgress(int value) {
        bar.setProgress(value, true);
    }

    public int getProgress() {
        return bar.getProgress();
    }

    /** Puts the bar at the value at once. */
    public void Reset(int value) {
        bar.setProgress(value, false);
    }
}
