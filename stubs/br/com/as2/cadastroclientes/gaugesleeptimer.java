// Stand-in for the Gauge (sleep timer) custom view: a 270-degree dial over a range, with division
// ticks, coloured range bands, a needle at the value and the value text in the middle.
package br.com.as2.cadastroclientes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class gaugesleeptimer extends B4AClass.ImplB4AClass {
    /** A band of the dial from one value to another in a colour. */
    public static class _colorrange {
        public boolean IsInitialized;
        public float Start, Stop;
        public int Color;
    }

    public B4XViewWrapper _mbase;
    private int divisions = 10;
    private float min = 0, max = 100, value;
    private String valueText = "";
    private List ranges;
    private Dial dial;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.gaugesleeptimer");
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        _mbase = B4XViewWrapper.wrap(base);
        dial = new Dial(base.getContext());
        base.addView(dial, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public String _setdivisions(int _n) {
        divisions = _n;
        dial.invalidate();
        return "";
    }

    public String _setrange(float _min, float _max) {
        min = _min;
        max = _max;
        dial.invalidate();
        return "";
    }

    public _colorrange _createrange(float _start, float _stop, int _color) {
        _colorrange r = new _colorrange();
        r.IsInitialized = true;
        r.Start = _start;
        r.Stop = _stop;
        r.Color = _color;
        return r;
    }

    /** The bands, a list of _colorrange. */
    public String _setcolorranges(List _ranges) {
        ranges = _ranges;
        dial.invalidate();
        return "";
    }

    public String _setvalue(float _v) {
        value = _v;
        dial.invalidate();
        return "";
    }

    public String _setvaluetext(String _t) {
        valueText = _t;
        dial.invalidate();
        return "";
    }

    private class Dial extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Dial(Context c) {
            super(c);
        }

        private float angle(float v) {
            return 135 + (max == min ? 0 : (v - min) / (max - min) * 270);
        }

        @Override
        protected void onDraw(Canvas c) {
            float stroke = Common.DipToCurrent(8), r = Math.min(getWidth(), getHeight()) / 2f - stroke;
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.LTGRAY);
            c.drawArc(oval, 135, 270, false, paint);
            for (int i = 0; ranges != null && i < ranges.getSize(); i++) {
                _colorrange cr = (_colorrange) ranges.Get(i);
                paint.setColor(cr.Color);
                c.drawArc(oval, angle(cr.Start), angle(cr.Stop) - angle(cr.Start), false, paint);
            }
            paint.setStrokeWidth(2);
            paint.setColor(Color.DKGRAY);
            for (int i = 0; i <= divisions; i++) {
                double a = Math.toRadians(angle(min + (max - min) * i / divisions));
                float in = r - stroke * 1.5f, out = r - stroke * 0.6f;
                c.drawLine(cx + in * (float) Math.cos(a), cy + in * (float) Math.sin(a), cx + out * (float) Math.cos(a), cy + out * (float) Math.sin(a), paint);
            }
            double a = Math.toRadians(angle(value));
            paint.setStrokeWidth(stroke / 2);
            paint.setColor(Color.RED);
            c.drawLine(cx, cy, cx + (r - stroke * 2) * (float) Math.cos(a), cy + (r - stroke * 2) * (float) Math.sin(a), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(r / 2.5f);
            c.drawText(valueText, cx, cy + r * 0.7f, paint);
        }
    }
}
