// Stand-in for the ASDraggableBottomCard class: a card (header, body, footer) that slides up from
// the bottom of a parent over a dimming overlay, can be dragged down by its header to close, and
// closes on a tap on the overlay; raises <event>_open, _opened, _close, _closed and
// _visiblebodyheightchanged(height).
package br.com.as2.cadastroclientes;

import android.annotation.SuppressLint;
import android.graphics.Outline;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class asdraggablebottomcard extends B4AClass.ImplB4AClass {
    private static final int DURATION_MS = 250;
    private BA callbackBA;
    private String eventName;
    private BALayout overlay, card, header, body, footer;
    private float bodyHeight, cardHeight;
    private boolean expanded = true, visible;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.asdraggablebottomcard");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        return "";
    }


    /** Whether Show opens the card with its body (True) or only its header. */
    public void setExpanded(boolean e) {
        expanded = e;
    }

    public String _orientation_middle() {
        return "MIDDLE";
    }

    /** Builds the hidden card on parent: width wide, centred for MIDDLE (else at the left). */
    @SuppressLint("ClickableViewAccessibility")
    public void layoutContent(B4XViewWrapper parent, float bodyH, float headerH, float footerH, int width, String orientation) {
        ViewGroup p = (ViewGroup) parent.getObject();
        int pw = p.getLayoutParams().width, ph = p.getLayoutParams().height;
        bodyHeight = bodyH;
        cardHeight = headerH + bodyH + footerH;
        overlay = new BALayout(p.getContext());
        overlay.setVisibility(View.GONE);
        overlay.setOnClickListener(v -> _show(false));
        p.addView(overlay, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        card = new BALayout(p.getContext());
        card.setVisibility(View.GONE);
        card.setClickable(true);
        p.addView(card, new BALayout.LayoutParams(orientation.equals("MIDDLE") ? (pw - width) / 2 : 0, (int) (ph - cardHeight), width, (int) cardHeight));
        header = new BALayout(p.getContext());
        body = new BALayout(p.getContext());
        footer = new BALayout(p.getContext());
        card.addView(header, new BALayout.LayoutParams(0, 0, width, (int) headerH));
        card.addView(body, new BALayout.LayoutParams(0, (int) headerH, width, (int) bodyH));
        card.addView(footer, new BALayout.LayoutParams(0, (int) (headerH + bodyH), width, (int) footerH));
        final float[] downY = new float[1];
        header.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) downY[0] = e.getRawY();
            else if (e.getAction() == MotionEvent.ACTION_MOVE) card.setTranslationY(Math.max(0, e.getRawY() - downY[0]));
            else if (e.getAction() == MotionEvent.ACTION_UP) {
                if (card.getTranslationY() > cardHeight / 3) _show(false);
                else card.animate().translationY(0).setDuration(DURATION_MS).start();
            }
            return true;
        });
    }

    /** Rounds the top corners of the card. */
    public String _setcornerradius_header(float _radius) {
        card.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline o) {
                o.setRoundRect(0, 0, v.getWidth(), (int) (v.getHeight() + _radius), _radius);
            }
        });
        card.setClipToOutline(true);
        return "";
    }

    /** True slides the card up (with its body if Expanded, else only the header); False slides it down and hides it. */
    public String _show(boolean _open) {
        if (_open) {
            visible = true;
            callbackBA.raiseEvent(this, eventName + "_open");
            overlay.setVisibility(View.VISIBLE);
            card.setVisibility(View.VISIBLE);
            card.setTranslationY(cardHeight);
            float target = expanded ? 0 : bodyHeight + footer.getLayoutParams().height;
            target = Math.max(target, cardHeight - ((View) card.getParent()).getHeight()); // never above the parent's top
            card.animate().translationY(target).setDuration(DURATION_MS).withEndAction(() -> {
                callbackBA.raiseEvent(this, eventName + "_opened");
                callbackBA.raiseEvent(this, eventName + "_visiblebodyheightchanged", (double) (expanded ? bodyHeight : 0));
            }).start();
        } else {
            visible = false;
            callbackBA.raiseEvent(this, eventName + "_close");
            card.animate().translationY(cardHeight).setDuration(DURATION_MS).withEndAction(() -> {
                card.setVisibility(View.GONE);
                overlay.setVisibility(View.GONE);
                callbackBA.raiseEvent(this, eventName + "_closed");
                callbackBA.raiseEvent(this, eventName + "_visiblebodyheightchanged", 0.0);
            }).start();
        }
        return "";
    }

    public boolean _getisvisible() {
        return visible;
    }

    public boolean _getisexpanded() {
        return visible && expanded;
    }

    public B4XViewWrapper getOverlay() {
        return B4XViewWrapper.wrap(overlay);
    }

    public B4XViewWrapper getCardPanel() {
        return B4XViewWrapper.wrap(card);
    }

    public B4XViewWrapper getHeaderPanel() {
        return B4XViewWrapper.wrap(header);
    }

    public B4XViewWrapper getFooterPanel() {
        return B4XViewWrapper.wrap(footer);
    }
}
