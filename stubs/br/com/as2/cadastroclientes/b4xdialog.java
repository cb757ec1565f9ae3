// Stand-in for the B4X library class B4XDialog (XUI Views): a real panel shown over the page with a
// title bar, a template's or a custom panel's content and up to three buttons; Show* return a
// resumable sub that completes with the clicked button's xui.DialogResponse_* code.
package br.com.as2.cadastroclientes;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.HashMap;

public class b4xdialog extends B4AClass.ImplB4AClass {
    /** What a template gives the dialog (B4X templates: GetPanel, Show, DialogClosed). */
    public interface B4XTemplate {
        B4XViewWrapper _getpanel(b4xdialog dialog) throws Exception;

        void _show(b4xdialog dialog) throws Exception;

        default void _dialogclosed(int result) throws Exception {
        }
    }

    public String _title = "";
    public int _backgroundcolor = 0xFFFFFFFF;
    /** Colour of the buttons bar. */
    public int _foregroundcolor = 0xFFFFFFFF;
    /** Colour of the border and of the line over the buttons. */
    public int _dividercolor = 0xFF888888;
    /** Colour of the title bar and of the buttons' text. */
    public int _accentcolor = 0xFF007DC3;
    public int _overlaycolor = 0x80000000;
    public int _titlebarheight;
    /** Width and corner radius of the border round the dialog's panel. */
    public int _borderwidth, _bordercornersradius;
    /** The buttons' font; null keeps the default bold font. */
    public B4XViewWrapper.B4XFont _font = null;

    private ViewGroup parent;
    private FrameLayout overlay;
    private B4XTemplate template;
    private ResumableSub_Show waiting;
    private final HashMap<Integer, TextView> buttons = new HashMap<>();

    public String _initialize(BA ba, B4XViewWrapper parent) {
        this.ba = new BA(ba, this, null, "br.com.as2.cadastroclientes.b4xdialog");
        this.parent = (ViewGroup) parent.getObject();
        _titlebarheight = Common.DipToCurrent(40);
        _borderwidth = Common.DipToCurrent(1);
        return "";
    }

    public boolean _getvisible() {
        return overlay != null;
    }

    public Common.ResumableSubWrapper _showtemplate(Object template, Object yes, Object no, Object cancel) throws Exception {
        B4XTemplate t = (B4XTemplate) template;
        B4XViewWrapper content = t._getpanel(this);
        Common.ResumableSubWrapper rs = _showcustom(content, yes, no, cancel);
        this.template = t;
        t._show(this);
        return rs;
    }

    public Common.ResumableSubWrapper _showcustom(B4XViewWrapper content, Object yes, Object no, Object cancel) {
        _close(B4XViewWrapper.XUI.DialogResponse_Cancel);
        template = null;
        View view = (View) content.getObject();
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : Common.DipToCurrent(300);
        int h = lp != null && lp.height > 0 ? lp.height : Common.DipToCurrent(300);
        int buttonsHeight = String.valueOf(yes).isEmpty() && String.valueOf(no).isEmpty() && String.valueOf(cancel).isEmpty()
                ? 0 : Common.DipToCurrent(50);

        BALayout panel = new BALayout(parent.getContext());
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(_backgroundcolor);
        bg.setStroke(_borderwidth, _dividercolor);
        bg.setCornerRadius(_bordercornersradius);
        panel.setBackground(bg);
        if (_titlebarheight > 0) {
            TextView title = new TextView(parent.getContext());
            title.setText(_title);
            title.setTextColor(0xFFFFFFFF);
            title.setTextSize(16);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setPadding(Common.DipToCurrent(10), 0, Common.DipToCurrent(10), 0);
            title.setBackgroundColor(_accentcolor);
            panel.addView(title, new BALayout.LayoutParams(0, 0, w, _titlebarheight));
        }
        panel.addView(view, new BALayout.LayoutParams(0, _titlebarheight, w, h));
        buttons.clear();
        if (buttonsHeight > 0) {
            View bar = new View(parent.getContext());
            bar.setBackgroundColor(_foregroundcolor);
            panel.addView(bar, new BALayout.LayoutParams(0, _titlebarheight + h, w, buttonsHeight));
            View line = new View(parent.getContext());
            line.setBackgroundColor(_dividercolor);
            panel.addView(line, new BALayout.LayoutParams(0, _titlebarheight + h, w, Common.DipToCurrent(1)));
            // right to left: Cancel, No, Yes
            int right = w - Common.DipToCurrent(5);
            Object[] texts = {cancel, no, yes};
            int[] codes = {B4XViewWrapper.XUI.DialogResponse_Cancel, B4XViewWrapper.XUI.DialogResponse_Negative,
                    B4XViewWrapper.XUI.DialogResponse_Positive};
            for (int i = 0; i < 3; i++) {
                String text = String.valueOf(texts[i]);
                if (text.isEmpty()) continue;
                TextView b = new TextView(parent.getContext());
                b.setText(text);
                b.setTextColor(_accentcolor);
                b.setTextSize(15);
                b.setTypeface(Typeface.DEFAULT_BOLD);
                b.setGravity(Gravity.CENTER);
                final int code = codes[i];
                b.setOnClickListener(x -> _close(code));
                int bw = Math.max(Common.DipToCurrent(80), (int) b.getPaint().measureText(text) + Common.DipToCurrent(20));
                right -= bw;
                panel.addView(b, new BALayout.LayoutParams(right, _titlebarheight + h + Common.DipToCurrent(5), bw, buttonsHeight - Common.DipToCurrent(10)));
                right -= Common.DipToCurrent(5);
                if (_font != null) B4XViewWrapper.wrap(b).setFont(_font);
                buttons.put(code, b);
            }
        }
        overlay = new FrameLayout(parent.getContext());
        overlay.setBackgroundColor(_overlaycolor);
        overlay.setClickable(true);
        overlay.addView(panel, new FrameLayout.LayoutParams(w, _titlebarheight + h + buttonsHeight, Gravity.CENTER));
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        waiting = new ResumableSub_Show();
        try {
            waiting.resume(ba, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), waiting);
    }

    /** The button of that response code (xui.DialogResponse_*), as shown by the last Show. */
    public B4XViewWrapper _getbutton(int code) {
        B4XViewWrapper b = new B4XViewWrapper();
        b.setObject(buttons.get(code));
        return b;
    }

    /** Closes the dialog with result; false when it wasn't shown. */
    public boolean _close(int result) {
        if (overlay == null) return false;
        parent.removeView(overlay);
        overlay = null;
        ResumableSub_Show rs = waiting;
        waiting = null;
        try {
            if (template != null) template._dialogclosed(result);
            rs.resume(ba, new Object[]{result});
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        return true;
    }

    /** Waits for a button or _close, then completes with the result. */
    public static class ResumableSub_Show extends BA.ResumableSub {
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            if (state == 0) {
                state = 1;
                return;
            }
            state = -1;
            Common.ReturnFromResumableSub(this, result[0]);
        }
    }
}
