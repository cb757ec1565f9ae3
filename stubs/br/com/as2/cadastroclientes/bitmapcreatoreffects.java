// Stand-in for the BitmapCreatorEffects class: image effects on bitmaps (grey scale).
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreatoreffects extends B4AClass.ImplB4AClass {
    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.bitmapcreatoreffects");
        return "";
    }

    /** A grey copy of the bitmap (alpha kept). */
    public B4XViewWrapper.B4XBitmapWrapper _tograyscale(B4XViewWrapper.B4XBitmapWrapper _bmp) {
        Bitmap src = _bmp.getObject();
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        Paint p = new Paint();
        p.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, p);
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), out);
    }
}
