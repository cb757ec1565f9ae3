// Stand-in for the B4A runtime's B4XCanvas with B4XRect and B4XPath: draws on a bitmap of the
// view's size that is shown as the view's background.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XCanvas {
    private View view;
    private Bitmap bitmap;
    private Canvas canvas;
    private final B4XRect target = new B4XRect();

    public void Initialize(B4XViewWrapper view) {
        this.view = (View) view.getObject();
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.view.setBackground(new BitmapDrawable(this.view.getResources(), bitmap));
    }

    /** The whole drawing area. */
    public B4XRect getTargetRect() {
        return target;
    }

    public void ClipPath(B4XPath path) {
        canvas.save();
        canvas.clipPath(path.getObject());
    }

    public void RemoveClip() {
        canvas.restore();
    }

    public void DrawBitmap(Bitmap bitmap, B4XRect destination) {
        canvas.drawBitmap(bitmap, null, destination.getObject(), new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, CanvasWrapper.paint(color, filled, strokeWidth));
    }

    /** Shows what was drawn. */
    public void Invalidate() {
        view.invalidate();
    }

    /** A copy of what was drawn. */
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
        b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        return b;
    }

    /** Ends drawing; the view keeps showing the last drawing. */
    public void Release() {
        // Setting canvas to null makes any later draw, clip or RemoveClip call on this object
        // throw a NullPointerException until Initialize runs again, unlike B4A's B4XCanvas, whose
        // Release does nothing on that platform.
        canvas = null;
    }

    public static class B4XRect extends AbsObjectWrapper<RectF> {
        public void Initialize(float left, float top, float right, float bottom) {
            setObject(new RectF(left, top, right, bottom));
        }

        public float getWidth() {
            return getObject().width();
        }

        public float getCenterX() {
            return getObject().centerX();
        }

        public float getCenterY() {
            return getObject().centerY();
        }
    }

    public static class B4XPath extends AbsObjectWrapper<Path> {
        /** An oval path filling the rectangle. */
        public B4XPath InitializeOval(B4XRect rect) {
            Path p = new Path();
            p.addOval(rect.getObject(), Path.Direction.CW);
            setObject(p);
            return this;
        }
    }
}
