// Stand-in for the BCTextEngine library's engine: turns BBCode ([b], [i], [u], [color], [TextSize],
// [Alignment], [url], [FontAwesome=0x../], [MaterialIcons=0x../]) or a list of text runs into
// styled Android text (a Spannable) that BBCodeView and BCToast show.
package br.com.as2.cadastroclientes;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayDeque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class bctextengine extends B4AClass.ImplB4AClass {
    /** One piece of text with its own font and colour (BBCodeView's external runs). */
    public static class _bctextrun {
        public boolean IsInitialized;
        public String Text;
        public B4XViewWrapper.B4XFont TextFont;
        public int TextColor;
    }

    /** Bitmap pixels per view pixel of the text that BBCodeView draws. */
    public float _scale = 1;
    public B4XViewWrapper _view;
    public int _defaulttextcolor = Color.BLACK;

    /**
     * Only these tags are recognised here. Other tags that the library's BBCode supports, such as
     * [Plain], [Img] and [Span], stay in the text exactly as written.
     */
    private static final Pattern TAG = Pattern.compile(
            "\\[(/?)(b|i|u|color|textsize|alignment|url|fontawesome|materialicons)(?:=\"?([^\\]\"]*)\"?)?(/?)\\]",
            Pattern.CASE_INSENSITIVE);

    public String _initialize(BA _ba, B4XViewWrapper _v) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.bctextengine");
        _view = _v;
        return "";
    }

    public _bctextrun _createrun(String _text) {
        _bctextrun r = new _bctextrun();
        r.IsInitialized = true;
        r.Text = _text;
        r.TextColor = _defaulttextcolor;
        return r;
    }

    /** Receives the address of a clicked [url]. */
    interface LinkListener {
        void clicked(String url);
    }

    /** The runs as one styled text. */
    CharSequence fromRuns(List runs) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (int i = 0; i < runs.getSize(); i++) {
            _bctextrun r = (_bctextrun) runs.Get(i);
            int start = sb.length();
            sb.append(r.Text);
            sb.setSpan(new ForegroundColorSpan(r.TextColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (r.TextFont != null) {
                sb.setSpan(new TypefaceSpan(r.TextFont.ToNativeFont()), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new AbsoluteSizeSpan((int) r.TextFont.getSize(), true), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    /** The BBCode text as styled text; [url] spans call links. */
    CharSequence parse(String text, LinkListener links) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        ArrayDeque<Object[]> open = new ArrayDeque<>();
        Matcher m = TAG.matcher(text);
        int pos = 0;
        while (m.find()) {
            sb.append(text, pos, m.start());
            pos = m.end();
            String tag = m.group(2).toLowerCase(), param = m.group(3);
            if (!m.group(4).isEmpty()) {
                int start = sb.length();
                sb.append(new String(Character.toChars(Integer.decode(param.trim()))));
                Typeface tf = tag.equals("fontawesome") ? TypefaceWrapper.getFONTAWESOME() : TypefaceWrapper.getMATERIALICONS();
                sb.setSpan(new TypefaceSpan(tf), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (m.group(1).isEmpty()) {
                open.push(new Object[]{tag, param, sb.length()});
            } else {
                while (!open.isEmpty()) {
                    Object[] o = open.pop();
                    String url = o[1] != null ? (String) o[1] : sb.subSequence((Integer) o[2], sb.length()).toString();
                    sb.setSpan(span((String) o[0], (String) o[1], url, links), (Integer) o[2], sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (o[0].equals(tag)) break;
                }
            }
        }
        sb.append(text.substring(pos));
        return sb;
    }

    private static Object span(String tag, String param, final String url, final LinkListener links) {
        switch (tag) {
            case "b":
                return new StyleSpan(Typeface.BOLD);
            case "i":
                return new StyleSpan(Typeface.ITALIC);
            case "u":
                return new UnderlineSpan();
            case "color":
                return new ForegroundColorSpan(param.startsWith("0x") ? (int) Long.decode(param).longValue() : Color.parseColor(param));
            case "textsize":
                return new AbsoluteSizeSpan((int) Float.parseFloat(param), true);
            case "alignment":
                return new AlignmentSpan.Standard(param.equalsIgnoreCase("center") ? Layout.Alignment.ALIGN_CENTER
                        : param.equalsIgnoreCase("right") ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL);
            default:
                return new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        links.clicked(url);
                    }
                };
        }
    }
}
