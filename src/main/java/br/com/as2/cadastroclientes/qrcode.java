/*
 * Turns text into a QR code bitmap: _initialize sets up the runtime context and wraps this
 * instance in a JavaObject, and _getqrcodebitmap uses that wrapper to call drawQRCode by name.
 * drawQRCode encodes the text with ZXing at 200 by 200 and paints the matrix into a Bitmap.
 * _initialize must run before _getqrcodebitmap, since both share the _nativeme wrapper.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Method;
import java.util.HashMap;

public class qrcode extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table, filled by scanning the class on the first
     * initialization and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so a repeated initialize call reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.qrcode");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise the class_globals event
        // is raised.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", qrcode.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.object.JavaObject _nativeme = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroclientes.main _main = null;
public br.com.as2.cadastroclientes.historico _historico = null;
public br.com.as2.cadastroclientes.starter _starter = null;
public br.com.as2.cadastroclientes.funcoes _funcoes = null;
public br.com.as2.cadastroclientes.atualiza _atualiza = null;
public br.com.as2.cadastroclientes.charts _charts = null;
public br.com.as2.cadastroclientes.cholidays _cholidays = null;
public br.com.as2.cadastroclientes.dbutils3 _dbutils3 = null;
public br.com.as2.cadastroclientes.firebasemessaging _firebasemessaging = null;
public br.com.as2.cadastroclientes.holliday _holliday = null;
public br.com.as2.cadastroclientes.lg _languagestrings = null;
public br.com.as2.cadastroclientes.msgerro _msgerro = null;
public br.com.as2.cadastroclientes.scalexy _scalexy = null;
public br.com.as2.cadastroclientes.themecolors _themecolors = null;
public br.com.as2.cadastroclientes.transfere _transfere = null;
public br.com.as2.cadastroclientes.b4xcollections _b4xcollections = null;
public br.com.as2.cadastroclientes.b4xpages _b4xpages = null;
public br.com.as2.cadastroclientes.dbutils _dbutils = null;
public br.com.as2.cadastroclientes.keeprunningservice _keeprunningservice = null;
public br.com.as2.cadastroclientes.httputils2service _httputils2service = null;
public br.com.as2.cadastroclientes.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_nativeme = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getqrcodebitmap(String _scanresult) throws Exception{
final anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// If encoding fails, drawQRCode returns null and the returned wrapper holds a null bitmap.
_bmap.setObject((android.graphics.Bitmap)(_nativeme.RunMethod("drawQRCode",new Object[]{(Object)(_scanresult)})));
return _bmap;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Runs first so the globals setup does not overwrite the wrapper assigned on the next line.
innerInitialize(_ba);
// wraps this instance so drawQRCode can be reached through RunMethod
_nativeme = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched here; after storing the sender it always reports the sub as not found.
return BA.SubDelegator.SubNotFound;
}
/**
 * The size is fixed at 200 by 200 pixels for every caller.
 */
public Bitmap  drawQRCode(String contents) {
return encodeAsBitmap(contents, 200, 200);
}
public Bitmap  encodeAsBitmap(String contents,int dimension_x,int dimension_y) {
QRCodeWriter _writer = new QRCodeWriter();
BitMatrix _result;
try {
_result = _writer.encode(contents, BarcodeFormat.QR_CODE, dimension_x, dimension_y);
 } 
       catch (WriterException e) {
e.printStackTrace();
// On a WriterException the stack trace is printed and null is returned, not thrown.
return null;
 }
// RGB_565 has no alpha channel, which is enough for pure black and white.
Bitmap _thereturn = Bitmap.createBitmap(dimension_x, dimension_y, Bitmap.Config.RGB_565);
// Every pixel is set on its own, so a 200 by 200 image takes 40000 setPixel calls.
for (int _x = 0; _x < dimension_x; _x++) {
for (int _y = 0; _y < dimension_y; _y++) {
// set modules are black, the rest white
_thereturn.setPixel(_x, _y, _result.get(_x, _y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
 }
 }
return _thereturn;
}
}
