// Stand-in for the ASScrollingTags custom view: a horizontally scrolling row of rounded coloured
// tags in the designer's base panel; a tap raises <event>_itemclick(index, value).
package br.com.as2.cadastroclientes;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class asscrollingtags extends B4AClass.ImplB4AClass {
    /** How the tags' text looks; tags added later use it. */
    public static class _asst_labelproperties {
        public boolean IsInitialized;
        public B4XViewWrapper.B4XFont xFont;
    }

    private final _asst_labelproperties labelProperties = new _asst_labelproperties();
    private BA callbackBA;
    private String eventName;
    private LinearLayout row;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.asscrollingtags");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        labelProperties.IsInitialized = true;
        return "";
    }

    /**
     * The _props and _lbl arguments are ignored in this stub, so designer properties set on the
     * view have no effect here, unlike a B4X custom view's DesignerCreateView, which gets its
     * designer settings from Props.
     */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        HorizontalScrollView sv = new HorizontalScrollView(base.getContext());
        sv.setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(base.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        sv.addView(row, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        base.addView(sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public _asst_labelproperties getLabelProperties() {
        return labelProperties;
    }

    public void addTag(String text, int color, Object value) {
        TextView t = new TextView(row.getContext());
        t.setText(text);
        t.setTextColor(Color.WHITE);
        if (labelProperties.xFont != null) {
            t.setTypeface(labelProperties.xFont.ToNativeFont());
            t.setTextSize(labelProperties.xFont.getSize());
        }
        int pad = Common.DipToCurrent(10);
        t.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(Common.DipToCurrent(15));
        t.setBackground(bg);
        final int index = row.getChildCount();
        t.setOnClickListener(v -> callbackBA.raiseEvent(this, eventName + "_itemclick", index, value));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad / 2, 0, pad / 2, 0);
        row.addView(t, lp);
    }
}
