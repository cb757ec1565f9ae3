// Stand-in for the B4XPlusMinus custom view (XUI Views): a value between a minus and a plus button in
// the designer's base panel; the buttons step it through the numeric range.
package br.com.as2.cadastroclientes;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xplusminus extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _lblplus;
    private TextView label;
    private double start = 0, end = 100, interval = 1, value = 0;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.b4xplusminus");
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        int w = base.getLayoutParams().width, h = base.getLayoutParams().height, side = Math.min(h, w / 3);
        Button minus = new Button(base.getContext()), plus = new Button(base.getContext());
        minus.setText("-");
        plus.setText("+");
        label = new TextView(base.getContext());
        label.setGravity(Gravity.CENTER);
        base.addView(minus, new BALayout.LayoutParams(0, 0, side, h));
        base.addView(label, new BALayout.LayoutParams(side, 0, w - 2 * side, h));
        base.addView(plus, new BALayout.LayoutParams(w - side, 0, side, h));
        minus.setOnClickListener(v -> step(-interval));
        plus.setOnClickListener(v -> step(interval));
        _lblplus = B4XViewWrapper.wrap(plus);
        show();
        return "";
    }

    private void step(double d) {
        double v = value + d;
        // A step that would leave the range is dropped and no event is raised; the library's
        // B4XPlusMinus raises ValueChanged when the value changes.
        if (v < start || v > end) return;
        value = v;
        show();
    }

    private void show() {
        label.setText(BA.NumberToString(value));
    }

    /** The values from start to end, interval apart; the selected one becomes start. */
    public String _setnumericrange(double _start, double _end, double _interval) {
        start = _start;
        end = _end;
        interval = _interval;
        value = start;
        if (label != null) show();
        return "";
    }

    public Object _getselectedvalue() {
        return value;
    }

    public String _setselectedvalue(Object _value) {
        value = BA.ObjectToNumber(_value);
        show();
        return "";
    }
}
