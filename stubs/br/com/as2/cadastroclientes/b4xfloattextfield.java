// Stand-in for the B4XFloatTextField custom view: an EditText with its hint floating above it, a
// clear label (x) and an accept label (v); raises <event>_textchanged(old, new).
package br.com.as2.cadastroclientes;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xfloattextfield extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase;
    /** The hint; Update shows a change. */
    public String _hinttext = "";
    private static final int FOCUSED_HINT_COLOR = 0xFF2196F3;
    public int _nonfocusedhintcolor = Color.GRAY;
    /** The text colour; Update shows a change. */
    public int _textcolor = Color.BLACK;
    public B4XViewWrapper _clearview, _acceptview;

    private BA callbackBA;
    private String eventName;
    private EditText et;
    private TextView hint;
    private String lastText = "";

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.b4xfloattextfield");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        return "";
    }


    private TextView label(Context c, String text, View.OnClickListener click) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(18);
        t.setOnClickListener(click);
        return t;
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        _mbase = B4XViewWrapper.wrap(base);
        Context c = base.getContext();
        ViewGroup.LayoutParams lp = base.getLayoutParams();
        int w = lp.width > 0 ? lp.width : base.getResources().getDisplayMetrics().widthPixels;
        int h = lp.height > 0 ? lp.height : Common.DipToCurrent(60);
        int top = Common.DipToCurrent(16), side = Common.DipToCurrent(30);
        hint = new TextView(c);
        hint.setTextSize(12);
        base.addView(hint, new BALayout.LayoutParams(Common.DipToCurrent(4), 0, ViewGroup.LayoutParams.MATCH_PARENT, top));
        et = new EditText(c);
        et.setSingleLine(true);
        et.setText(_lbl.getObject().getText());
        base.addView(et, new BALayout.LayoutParams(0, top, w - 2 * side, h - top));
        TextView clear = label(c, "\u2715", v -> et.setText(""));
        TextView accept = label(c, "\u2713", v -> {
            et.clearFocus();
            ((InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et.getWindowToken(), 0);
        });
        base.addView(clear, new BALayout.LayoutParams(w - 2 * side, top, side, h - top));
        base.addView(accept, new BALayout.LayoutParams(w - side, top, side, h - top));
        _clearview = B4XViewWrapper.wrap(clear);
        _acceptview = B4XViewWrapper.wrap(accept);
        lastText = et.getText().toString();
        et.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int d) {
            }

            public void onTextChanged(CharSequence s, int a, int b, int d) {
            }

            public void afterTextChanged(Editable s) {
                String old = lastText;
                lastText = s.toString();
                _update();
                callbackBA.raiseEvent(b4xfloattextfield.this, eventName + "_textchanged", old, lastText);
            }
        });
        // A focus change here only refreshes the hint and colours, whereas the B4XFloatTextField
        // also raises a FocusChanged event; this stub never raises it.
        et.setOnFocusChangeListener((v, focused) -> _update());
        _update();
        return "";
    }

    /** Shows the hint (above the text while there is text or focus) and the colours. */
    public String _update() {
        boolean focused = et.hasFocus(), empty = et.getText().length() == 0;
        hint.setText(focused || !empty ? _hinttext : "");
        et.setHint(focused || !empty ? "" : _hinttext);
        hint.setTextColor(focused ? FOCUSED_HINT_COLOR : _nonfocusedhintcolor);
        et.setHintTextColor(_nonfocusedhintcolor);
        et.setTextColor(_textcolor);
        return "";
    }

    public B4XViewWrapper _gettextfield() {
        return B4XViewWrapper.wrap(et);
    }

    public String _gettext() {
        return et.getText().toString();
    }

    public String _clear() {
        et.setText("");
        return "";
    }

    public String _settext(String _text) {
        et.setText(_text);
        return "";
    }
}
