// Stand-in for the B4A runtime's CanvasWrapper, with its BitmapWrapper and RectWrapper: an Android
// Canvas drawing on a bitmap (or on the canvas set in its canvas field, e.g. a PDF page's).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    public Canvas canvas;
    private BitmapWrapper bitmap;

    public void Initialize2(Bitmap bmp) {
        bitmap = new BitmapWrapper();
        bitmap.setObject(bmp);
        canvas = new Canvas(bmp);
    }

    public BitmapWrapper getBitmap() {
        return bitmap;
    }

    /** An anti-aliased paint of the colour, filling or stroking at strokeWidth. */
    public static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        return p;
    }

    public void DrawDrawable(Drawable drawable, Rect destination) {
        if (drawable == null) return;
        drawable.setBounds(destination);
        drawable.draw(canvas);
    }

    /** Draws the source part of the bitmap (all of it when null) into the destination. */
    public void DrawBitmap(Bitmap bmp, Rect source, Rect destination) {
        canvas.drawBitmap(bmp, source, destination, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /** Text size in dip; x is where the text aligns, y its baseline. */
    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color, Paint.Align align) {
        Paint p = paint(color, true, 0);
        p.setTypeface(typeface);
        p.setTextSize(textSize * Common.getDensity());
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect, paint(color, filled, strokeWidth));
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        canvas.drawLine(x1, y1, x2, y2, paint(color, false, strokeWidth));
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new IOException("Not a bitmap: " + fileName);
                setObject(b);
            }
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        /** The bitmap's density relative to 160 dpi. */
        public float getScale() {
            return getObject().getDensity() / 160f;
        }

        public int GetPixel(int x, int y) {
            return getObject().getPixel(x, y);
        }

        /** Writes the bitmap compressed in the format (PNG, JPEG, WEBP) at the quality (0-100). */
        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
            getObject().compress(format, quality, out);
            out.flush();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public void setWidth(int width) {
            getObject().right = getObject().left + width;
        }

        public void setHeight(int height) {
            getObject().bottom = getObject().top + height;
        }
    }
}
