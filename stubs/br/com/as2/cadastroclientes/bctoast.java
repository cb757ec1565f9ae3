// Stand-in for the BCToast library: a toast of BBCode text drawn by the text engine, shown on a
// parent view for a few seconds.
package br.com.as2.cadastroclientes;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bctoast extends B4AClass.ImplB4AClass {
    private static final int DURATION_MS = 3000;
    private ViewGroup parent;
    private final bctextengine engine = new bctextengine();

    public String _initialize(BA _ba, B4XViewWrapper _parent) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.bctoast");
        parent = (ViewGroup) _parent.getObject();
        engine._initialize(ba, _parent);
        return "";
    }

    /** Shows the BBCode text near the bottom of the parent, then removes it. */
    public String _show(String _text) {
        final TextView tv = new TextView(parent.getContext());
        tv.setText(engine.parse(_text, url -> { }));
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        int pad = Common.DipToCurrent(10);
        tv.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xE0303030);
        bg.setCornerRadius(Common.DipToCurrent(10));
        tv.setBackground(bg);
        int pw = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        int ph = parent.getHeight() > 0 ? parent.getHeight() : parent.getResources().getDisplayMetrics().heightPixels;
        int w = pw * 9 / 10;
        tv.measure(ViewGroup.MeasureSpec.makeMeasureSpec(w, ViewGroup.MeasureSpec.EXACTLY), ViewGroup.MeasureSpec.makeMeasureSpec(0, ViewGroup.MeasureSpec.UNSPECIFIED));
        int h = tv.getMeasuredHeight();
        parent.addView(tv, new BALayout.LayoutParams((pw - w) / 2, ph - h - Common.DipToCurrent(40), w, h));
        new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(tv), DURATION_MS);
        return "";
    }
}
