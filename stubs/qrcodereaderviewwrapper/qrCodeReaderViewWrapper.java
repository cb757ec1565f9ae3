// Stand-in for the QR code reader view library (qrcodereaderviewwrapper.qrCodeReaderViewWrapper):
// a black camera preview area with no camera behind it, so it never reads a code and never raises
// <eventname>_result_found.
package qrcodereaderviewwrapper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.objects.ViewWrapper;

public class qrCodeReaderViewWrapper extends ViewWrapper<View> {
    @Override
    protected View createView(Context context) {
        FrameLayout preview = new FrameLayout(context);
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    /** There is no camera to start. */
    public void startScan() {
    }

    public void stopScan() {
    }
}
