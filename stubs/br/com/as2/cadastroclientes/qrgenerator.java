// Stand-in for the QRGenerator class: encodes text as a QR code (zxing) and draws it, black on
// white, on a square bitmap of the given size.
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

public class qrgenerator extends B4AClass.ImplB4AClass {
    private int size;

    public String _initialize(BA _ba, int _size) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.qrgenerator");
        size = _size;
        return "";
    }

    public B4XViewWrapper.B4XBitmapWrapper _createbitmap(String _text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(_text, BarcodeFormat.QR_CODE, size, size,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) pixels[y * m.getWidth() + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
        Bitmap bmp = Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bmp);
    }
}
