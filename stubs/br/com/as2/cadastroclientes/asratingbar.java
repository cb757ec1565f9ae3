// Stand-in for the ASRatingBar custom view: a row of star symbols (bitmaps) in the designer's base
// panel; touching sets the rating, raising <event>_ratingchange(rating) while the finger moves and
// <event>_ratingchanged(rating) when it lifts.
package br.com.as2.cadastroclientes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class asratingbar extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase;
    private BA callbackBA;
    private String eventName;
    private int count = 5, rating;
    private Bitmap active, inactive;
    private Stars stars;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.asratingbar");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        return "";
    }

    /**
     * The _props and _lbl arguments are ignored in this stub, so star count and colours always
     * start from the fixed values here, unlike a B4X custom view's DesignerCreateView, which gets
     * its designer settings from Props.
     */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        _mbase = B4XViewWrapper.wrap(base);
        stars = new Stars(base.getContext());
        base.addView(stars, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        active = fontBitmap("\u2605", false, 30, 0xFFFFDC00);
        inactive = fontBitmap("\u2605", false, 30, 0xFFCCCCCC);
        return "";
    }

    /** The symbol (a character of MaterialIcons, or of FontAwesome) drawn in the colour at the size (dip). */
    static Bitmap fontBitmap(String text, boolean materialIcons, float size, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(materialIcons ? TypefaceWrapper.getMATERIALICONS() : TypefaceWrapper.getFONTAWESOME());
        p.setTextSize(Common.DipToCurrent(1) * size);
        p.setColor(color);
        Paint.FontMetrics fm = p.getFontMetrics();
        Bitmap b = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(p.measureText(text))), Math.max(1, (int) Math.ceil(fm.bottom - fm.top)), Bitmap.Config.ARGB_8888);
        new Canvas(b).drawText(text, 0, -fm.top, p);
        return b;
    }

    /** The symbol (a character of FontAwesome, or of MaterialIcons) drawn in the colour at the size. */
    public B4XViewWrapper.B4XBitmapWrapper _fonttobitmap(String _text, boolean _materialicons, float _size, int _color) {
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                fontBitmap(_text, _materialicons, _size, _color));
    }

    /** The pictures of a chosen and of a not chosen star. */
    public String _setsymbols(B4XViewWrapper.B4XBitmapWrapper _active, B4XViewWrapper.B4XBitmapWrapper _inactive) {
        active = _active.getObject();
        inactive = _inactive.getObject();
        stars.invalidate();
        return "";
    }

    /** The stars chosen (0 for none). */
    public int _getrating() {
        return rating;
    }

    public String _setrating(int _rating) {
        rating = _rating;
        stars.invalidate();
        return "";
    }

    public String _setstarcount(int _count) {
        count = _count;
        stars.invalidate();
        return "";
    }

    private class Stars extends View {
        Stars(Context c) {
            super(c);
        }

        @Override
        protected void onDraw(Canvas c) {
            float w = getWidth() / (float) count, s = Math.min(w, getHeight());
            for (int i = 0; i < count; i++) {
                float left = i * w + (w - s) / 2, top = (getHeight() - s) / 2;
                c.drawBitmap(i < rating ? active : inactive, null, new RectF(left, top, left + s, top + s), null);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent e) {
            int r = Math.max(1, Math.min(count, (int) Math.ceil(e.getX() / (getWidth() / (float) count))));
            if (r != rating) {
                rating = r;
                invalidate();
                callbackBA.raiseEvent(asratingbar.this, eventName + "_ratingchange", rating);
            }
            if (e.getAction() == MotionEvent.ACTION_UP) callbackBA.raiseEvent(asratingbar.this, eventName + "_ratingchanged", rating);
            return true;
        }
    }
}
