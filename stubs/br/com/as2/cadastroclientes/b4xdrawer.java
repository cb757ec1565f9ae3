// Stand-in for the B4XDrawer class: a left panel that slides over a parent view above a dimming
// overlay (a tap on it closes the drawer); raises <event>_draweropened and _drawerclosed.
package br.com.as2.cadastroclientes;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdrawer extends B4AClass.ImplB4AClass {
    private static final int DURATION_MS = 250;
    private BA callbackBA;
    private String eventName;
    private BALayout overlay, left;
    private int width;
    private boolean open;

    /** The drawer on parent; its left panel is width wide and reaches from top down to the bottom. */
    public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _width, int _top) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.b4xdrawer");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        width = _width;
        ViewGroup p = (ViewGroup) _parent.getObject();
        overlay = new BALayout(p.getContext());
        overlay.setBackgroundColor(0x80000000);
        overlay.setVisibility(View.GONE);
        overlay.setOnClickListener(v -> _setopen(false));
        p.addView(overlay, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        left = new BALayout(p.getContext());
        left.setClickable(true);
        left.setTranslationX(-_width);
        left.setVisibility(View.GONE);
        p.addView(left, new BALayout.LayoutParams(0, _top, _width, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public B4XViewWrapper _getleftpanel() {
        return B4XViewWrapper.wrap(left);
    }

    public boolean _getopen() {
        return open;
    }

    /** Slides the left panel in (True) or out (False) and raises _draweropened or _drawerclosed. */
    public void _setopen(boolean _open) {
        if (_open == open) return;
        open = _open;
        if (open) {
            overlay.setVisibility(View.VISIBLE);
            left.setVisibility(View.VISIBLE);
            left.bringToFront();
            left.animate().translationX(0).setDuration(DURATION_MS).start();
            callbackBA.raiseEvent(this, eventName + "_draweropened");
        } else {
            left.animate().translationX(-width).setDuration(DURATION_MS).withEndAction(() -> {
                left.setVisibility(View.GONE);
                overlay.setVisibility(View.GONE);
            }).start();
            callbackBA.raiseEvent(this, eventName + "_drawerclosed");
        }
    }
}
