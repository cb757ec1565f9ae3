// Stand-in for the Charts code module: bar and line charts drawn with a Canvas on a bitmap that
// becomes the background of the target panel (title, axes, Y grid with labels, X labels).
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;

public class charts {
    /** The frame of a chart: title, axis names, and the Y range with its grid step. */
    public static class _graph {
        public boolean IsInitialized;
        public String Title = "", XAxis = "", YAxis = "";
        public float YStart, YEnd, YInterval;
        public int AxisColor;

        public void Initialize() {
            IsInitialized = true;
        }
    }

    /** One X position: its label and one value per series. */
    static class Point {
        String x;
        float[] values;
        boolean showTick = true;
    }

    public static class _bardata {
        public boolean IsInitialized;
        public PanelWrapper Target;
        public int BarsWidth;
        public boolean Stacked;
        final ArrayList<Integer> colors = new ArrayList<>();
        final ArrayList<Point> points = new ArrayList<>();

        public void Initialize() {
            IsInitialized = true;
        }
    }

    public static class _linedata {
        public boolean IsInitialized;
        public PanelWrapper Target;
        /** The canvas the chart was drawn with, for drawing more on it (a legend ...). */
        public CanvasWrapper Canvas;
        final ArrayList<Integer> colors = new ArrayList<>();
        final ArrayList<Point> points = new ArrayList<>();

        public void Initialize() {
            IsInitialized = true;
        }
    }

    /** Adds the colour of the next series (one per value of each point). */
    public static String _addbarcolor(BA _ba, _bardata _bars, int _color) {
        _bars.colors.add(_color);
        return "";
    }

    public static String _addbarvalues(BA _ba, _bardata _bars, String _x, float[] _values) {
        Point p = new Point();
        p.x = _x;
        p.values = _values;
        _bars.points.add(p);
        return "";
    }

    public static String _setlinecolor(BA _ba, _linedata _lines, int _color) {
        _lines.colors.add(_color);
        return "";
    }

    public static String _addlinepoint(BA _ba, _linedata _lines, String _x, float[] _values, boolean _showtick) {
        Point p = new Point();
        p.x = _x;
        p.values = _values;
        p.showTick = _showtick;
        _lines.points.add(p);
        return "";
    }

    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Paints the background, title, axes and Y grid on a new bitmap the size of target; returns the plot area. */
    private static RectF frame(PanelWrapper target, CanvasWrapper cw, _graph g, int backColor) {
        View v = target.getObject();
        cw.Initialize2(Bitmap.createBitmap(Math.max(1, target.getWidth()), Math.max(1, target.getHeight()), Bitmap.Config.ARGB_8888));
        Canvas c = new Canvas(cw.getBitmap().getObject());
        c.drawColor(backColor);
        float w = c.getWidth(), h = c.getHeight(), text = Common.DipToCurrent(12);
        RectF plot = new RectF(Common.DipToCurrent(45), Common.DipToCurrent(40), w - Common.DipToCurrent(15), h - Common.DipToCurrent(45));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(g.AxisColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(text * 1.3f);
        c.drawText(g.Title, w / 2, Common.DipToCurrent(20), paint);
        paint.setTextSize(text);
        c.drawText(g.XAxis, (plot.left + plot.right) / 2, h - Common.DipToCurrent(8), paint);
        c.save();
        c.rotate(-90, Common.DipToCurrent(12), (plot.top + plot.bottom) / 2);
        c.drawText(g.YAxis, Common.DipToCurrent(12), (plot.top + plot.bottom) / 2, paint);
        c.restore();
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setStrokeWidth(1);
        for (float y = g.YStart; g.YInterval > 0 && y <= g.YEnd + g.YInterval / 1000; y += g.YInterval) {
            float py = yPos(plot, g, y);
            paint.setAlpha(60);
            c.drawLine(plot.left, py, plot.right, py, paint);
            paint.setAlpha(255);
            c.drawText(BA.NumberToString(y), plot.left - Common.DipToCurrent(4), py + text / 3, paint);
        }
        c.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        c.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        v.setBackground(new BitmapDrawable(v.getResources(), cw.getBitmap().getObject()));
        return plot;
    }

    private static float yPos(RectF plot, _graph g, float value) {
        float range = g.YEnd - g.YStart;
        return range == 0 ? plot.bottom : plot.bottom - (value - g.YStart) / range * plot.height();
    }

    private static void xLabel(Canvas c, RectF plot, _graph g, String x, float px) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(g.AxisColor);
        paint.setTextAlign(Paint.Align.CENTER);
        c.drawText(x, px, plot.bottom + Common.DipToCurrent(16), paint);
    }

    /** Draws the bars, side by side or stacked, one group per point. */
    public static String _drawbarchart(BA _ba, _graph _g, _bardata _bars, int _backcolor) {
        CanvasWrapper cw = new CanvasWrapper();
        RectF plot = frame(_bars.Target, cw, _g, _backcolor);
        Canvas c = new Canvas(cw.getBitmap().getObject());
        float slot = plot.width() / Math.max(1, _bars.points.size());
        for (int i = 0; i < _bars.points.size(); i++) {
            Point p = _bars.points.get(i);
            float center = plot.left + slot * (i + 0.5f);
            int n = _bars.Stacked ? 1 : p.values.length;
            float left = center - n * _bars.BarsWidth / 2f, base = 0;
            for (int j = 0; j < p.values.length; j++) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(_bars.colors.get(j % _bars.colors.size()));
                float bottom = _bars.Stacked ? base : _g.YStart;
                float top = bottom + p.values[j] - (_bars.Stacked ? 0 : _g.YStart);
                float x = _bars.Stacked ? left : left + j * _bars.BarsWidth;
                c.drawRect(x, yPos(plot, _g, top), x + _bars.BarsWidth, yPos(plot, _g, bottom), paint);
                base = top;
            }
            xLabel(c, plot, _g, p.x, center);
        }
        _bars.Target.getObject().invalidate();
        return "";
    }

    /** Draws one line per series through the points, with a tick on the X axis where asked. */
    public static String _drawlinechart(BA _ba, _graph _g, _linedata _lines, int _backcolor) {
        _lines.Canvas = new CanvasWrapper();
        RectF plot = frame(_lines.Target, _lines.Canvas, _g, _backcolor);
        Canvas c = new Canvas(_lines.Canvas.getBitmap().getObject());
        int n = _lines.points.size();
        float step = n > 1 ? plot.width() / (n - 1) : 0;
        for (int i = 0; i < n; i++) {
            Point p = _lines.points.get(i);
            float px = n > 1 ? plot.left + step * i : (plot.left + plot.right) / 2;
            if (p.showTick) {
                paint.setColor(_g.AxisColor);
                c.drawLine(px, plot.bottom, px, plot.bottom + Common.DipToCurrent(4), paint);
                xLabel(c, plot, _g, p.x, px);
            }
            for (int j = 0; j < p.values.length; j++) {
                paint.setColor(_lines.colors.get(j % _lines.colors.size()));
                paint.setStrokeWidth(Common.DipToCurrent(2));
                float py = yPos(plot, _g, p.values[j]);
                if (i > 0) c.drawLine(px - step, yPos(plot, _g, _lines.points.get(i - 1).values[j]), px, py, paint);
                paint.setStyle(Paint.Style.FILL);
                c.drawCircle(px, py, Common.DipToCurrent(3), paint);
            }
            paint.setStrokeWidth(1);
        }
        _lines.Target.getObject().invalidate();
        return "";
    }
}
