// Stand-in for the BCTextEngine library's BBCodeView custom view: shows BBCode (or external text
// runs) as styled text in a scrolling TextView, draws the same text into a bitmap on
// ForegroundImageView, and raises <event>_linkclicked(url) when a [url] is tapped.
package br.com.as2.cadastroclientes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class bbcodeview extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase;
    public bctextengine _textengine;
    /** When set, ParseAndDraw shows these runs instead of the BBCode text. */
    public List _externalruns;
    public B4XViewWrapper _foregroundimageview;
    /** The scrolling view that holds the text. */
    public ConcreteViewWrapper innerView;
    public String _text = "";

    private BA callbackBA;
    private String eventName;
    private TextView textView;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.bbcodeview");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        _mbase = B4XViewWrapper.wrap(base);
        ScrollView sv = new ScrollView(base.getContext());
        // This stub shows the text in a standard TextView, with spans and tappable links. The
        // library's BBCodeView instead draws its text as bitmaps made with BCTextEngine.
        textView = new TextView(base.getContext());
        textView.setTextColor(_lbl.getObject().getCurrentTextColor());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        sv.addView(textView, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        base.addView(sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        innerView = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), sv);
        _foregroundimageview = B4XViewWrapper.wrap(new ImageView(base.getContext()));
        _textengine = new bctextengine();
        _textengine._initialize(ba, _mbase);
        return "";
    }

    public String _settext(String _t) {
        _text = _t;
        _externalruns = null;
        _parseanddraw();
        return "";
    }

    /** Lays out the text (or the external runs), shows it, and draws it into ForegroundImageView. */
    public String _parseanddraw() {
        CharSequence cs = _externalruns != null ? _textengine.fromRuns(_externalruns)
                : _textengine.parse(_text, url -> callbackBA.raiseEvent(this, eventName + "_linkclicked", url));
        textView.setText(cs);
        View base = (View) _mbase.getObject();
        ViewGroup.LayoutParams lp = base.getLayoutParams();
        int width = lp.width > 0 ? lp.width : base.getWidth() > 0 ? base.getWidth() : base.getResources().getDisplayMetrics().widthPixels;
        TextPaint paint = new TextPaint(textView.getPaint());
        paint.setTextSize(paint.getTextSize() * _textengine._scale);
        StaticLayout layout = StaticLayout.Builder.obtain(cs, 0, cs.length(), paint, (int) (width * _textengine._scale))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        float used = 1;
        for (int i = 0; i < layout.getLineCount(); i++) used = Math.max(used, layout.getLineRight(i));
        Bitmap bmp = Bitmap.createBitmap((int) Math.ceil(used), Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bmp));
        ((ImageView) _foregroundimageview.getObject()).setImageBitmap(bmp);
        return "";
    }
}
