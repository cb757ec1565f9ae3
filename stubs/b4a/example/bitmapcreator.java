// Stand-in for the BitmapCreator library (b4a.example.bitmapcreator): a bitmap of mwidth x mheight
// pixels that rectangles, rounded rectangles and paths are drawn into; each drawing replaces the
// pixels it covers (colour and alpha alike).
package b4a.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class bitmapcreator {
    public int _mwidth, _mheight;
    /** The whole bitmap: (0, 0, mwidth, mheight). */
    public B4XCanvas.B4XRect _targetrect;
    private Bitmap bitmap;
    private Canvas canvas;

    public String _initialize(BA ba, int width, int height) {
        _mwidth = width;
        _mheight = height;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        _targetrect = new B4XCanvas.B4XRect();
        _targetrect.Initialize(0, 0, width, height);
        return "";
    }

    /** The canvas paint that replaces the pixels it covers. */
    private static Paint paint(int color, boolean filled, int strokeWidth) {
        Paint p = CanvasWrapper.paint(color, filled, strokeWidth);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        return p;
    }

    public String _drawrect(B4XCanvas.B4XRect rect, int color, boolean filled, int strokeWidth) {
        canvas.drawRect(rect.getObject(), paint(color, filled, strokeWidth));
        return "";
    }

    public String _drawrectrounded(B4XCanvas.B4XRect rect, int color, boolean filled, int strokeWidth, int radius) {
        canvas.drawRoundRect(rect.getObject(), radius, radius, paint(color, filled, strokeWidth));
        return "";
    }

    public String _drawpath(bcpath path, int color, boolean filled, int strokeWidth) {
        canvas.drawPath(path.path, paint(color, filled, strokeWidth));
        return "";
    }

    /** A copy of the pixels drawn so far. */
    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    /** Shows bmp stretched over the ImageView. */
    public String _setbitmaptoimageview(B4XViewWrapper.B4XBitmapWrapper bmp, B4XViewWrapper imageView) {
        ImageView iv = (ImageView) imageView.getObject();
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setImageBitmap(bmp.getObject());
        return "";
    }
}
