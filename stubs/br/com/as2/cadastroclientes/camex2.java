// Stand-in for the CamEx2 class (the camera over the Camera2 library). The camera is a device: this
// one shows a plain panel as its preview, and its picture is a plain placeholder bitmap (one solid
// colour, portrait, as a phone's back camera gives it).
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class camex2 extends B4AClass.ImplB4AClass {
    private PanelWrapper panel;
    private boolean open;
    private float zoom = 1;

    /** The preview goes on panel. */
    public String _initialize(BA ba, PanelWrapper panel) {
        this.ba = ba;
        this.panel = panel;
        return "";
    }

    /** Opens the camera; completes with True once the preview shows. */
    public Common.ResumableSubWrapper _opencamera(boolean front) {
        open = true;
        panel.setColor(0xFF303030);
        return complete(true);
    }

    /** Takes a picture; completes with the bitmap (a placeholder of 480 x 640), or an uninitialized one when closed. */
    public Common.ResumableSubWrapper _takepicture() {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        if (open) {
            Bitmap bmp = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            bmp.eraseColor(0xFF6A8CAF);
            b.setObject(bmp);
        }
        return complete(b);
    }

    /** Digital zoom, 1 (none) to 4. */
    public String _setzoom(float zoom) {
        this.zoom = Math.max(1, Math.min(4, zoom));
        return "";
    }

    public String _stop() {
        open = false;
        return "";
    }

    private Common.ResumableSubWrapper complete(final Object value) {
        BA.ResumableSub rs = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
                Common.ReturnFromResumableSub(this, value);
            }
        };
        try {
            rs.resume(ba, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }
}
