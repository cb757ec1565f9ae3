// Stand-in for the Badger class: draws a round badge with a number over the top-right corner of a
// view (in the view's overlay); a number of 0 removes it.
package br.com.as2.cadastroclientes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class badger extends B4AClass.ImplB4AClass {
    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.badger");
        return "";
    }

    public String _setbadge(B4XViewWrapper _view, int _number, int _color) {
        View v = (View) _view.getObject();
        v.getOverlay().clear();
        if (_number == 0) return "";
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : v.getWidth(), size = Common.DipToCurrent(20);
        Badge b = new Badge(_number > 99 ? "99+" : String.valueOf(_number), _color);
        b.setBounds(w - size, 0, w, size);
        v.getOverlay().add(b);
        return "";
    }

    private static class Badge extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;

        Badge(String text, int color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public void draw(Canvas c) {
            float cx = getBounds().exactCenterX(), cy = getBounds().exactCenterY(), r = getBounds().height() / 2f;
            paint.setColor(color);
            c.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(r);
            paint.setTextAlign(Paint.Align.CENTER);
            c.drawText(text, cx, cy + r / 3, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
