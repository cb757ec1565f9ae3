// Stand-in for the PieChart custom view: draws a pie of the given items (slices in proportion to
// their values) with a legend of their names, on a real view in the designer's base panel.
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

import java.util.ArrayList;

public class piechart extends B4AClass.ImplB4AClass {
    public static class _pieitem {
        public boolean IsInitialized;
        public String Name;
        public float Value;
        /** 0 takes the next colour of the palette. */
        public int Color;
    }

    private static final int[] PALETTE = {0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFF00ACC1, 0xFFFDD835, 0xFF6D4C41};
    public B4XViewWrapper _mbase;
    private final ArrayList<_pieitem> items = new ArrayList<>();
    private PieView pie;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.piechart");
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        _mbase = B4XViewWrapper.wrap(base);
        pie = new PieView(base.getContext());
        base.addView(pie, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public _pieitem _createpieitem(String _name, float _value, int _color) {
        _pieitem p = new _pieitem();
        p.IsInitialized = true;
        p.Name = _name;
        p.Value = _value;
        p.Color = _color;
        return p;
    }

    /** Shows the items of the list (of _pieitem) as the pie. */
    public String _drawpie(List _items) {
        items.clear();
        for (int i = 0; i < _items.getSize(); i++) items.add((_pieitem) _items.Get(i));
        pie.invalidate();
        return "";
    }

    private class PieView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PieView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas c) {
            float total = 0;
            for (_pieitem p : items) total += p.Value;
            if (total <= 0) return;
            float line = Common.DipToCurrent(20), legend = Math.min(getHeight() / 2f, items.size() * line);
            float d = Math.min(getWidth(), getHeight() - legend) - Common.DipToCurrent(10);
            RectF oval = new RectF((getWidth() - d) / 2, Common.DipToCurrent(5), (getWidth() + d) / 2, Common.DipToCurrent(5) + d);
            float angle = -90, y = oval.bottom + line;
            paint.setTextSize(Common.DipToCurrent(13));
            for (int i = 0; i < items.size(); i++) {
                _pieitem p = items.get(i);
                paint.setColor(p.Color != 0 ? p.Color : PALETTE[i % PALETTE.length]);
                float sweep = p.Value / total * 360;
                c.drawArc(oval, angle, sweep, true, paint);
                angle += sweep;
                c.drawRect(Common.DipToCurrent(10), y - line / 2, Common.DipToCurrent(22), y - line / 2 + Common.DipToCurrent(12), paint);
                paint.setColor(Color.DKGRAY);
                c.drawText(p.Name.replace('\t', ' '), Common.DipToCurrent(28), y - line / 2 + Common.DipToCurrent(11), paint);
                y += line;
            }
        }
    }
}
