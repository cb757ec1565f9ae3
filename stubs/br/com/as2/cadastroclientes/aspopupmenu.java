// Stand-in for the ASPopupMenu class: a popup list of items (text, optional icon) shown over a
// parent view at a given place, closed by a tap outside; a tapped item closes the menu and raises
// <event>_itemclicked(index, value).
package br.com.as2.cadastroclientes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

public class aspopupmenu extends B4AClass.ImplB4AClass {
    /** How the item labels look. */
    public static class _aspm_itemlabelproperties {
        public boolean IsInitialized = true;
        public String TextAlignment_Horizontal = "CENTER";
        public int LeftRightPadding;
        public int BackgroundColor = 0xFF303030;
    }

    private static class Item {
        String text;
        Bitmap icon;
        Object value;
    }

    private final _aspm_itemlabelproperties itemProps = new _aspm_itemlabelproperties();
    private final ArrayList<Item> items = new ArrayList<>();
    private BA callbackBA;
    private String eventName;
    private ViewGroup parent;
    private BALayout overlay;
    private boolean dividerEnabled;
    private float dividerHeight = 1;
    private int dividerColor = Color.GRAY, cornerRadius;

    public String _initialize(BA _ba, B4XViewWrapper _parent, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.aspopupmenu");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        parent = (ViewGroup) _parent.getObject();
        // Initialize starts the menu anew, as a class's globals are: no items from a previous menu
        items.clear();
        return "";
    }

    private int itemHeight() {
        return Common.DipToCurrent(45);
    }

    public void addMenuItem(String text, Object value) {
        _addmenuitemicon(text, null, value);
    }

    public String _addmenuitemicon(String _text, B4XViewWrapper.B4XBitmapWrapper _icon, Object _value) {
        Item i = new Item();
        i.text = _text;
        i.icon = _icon == null ? null : _icon.getObject();
        i.value = _value;
        items.add(i);
        return "";
    }

    /** The symbol (a character of MaterialIcons, or of FontAwesome) drawn in the colour at the size. */
    public B4XViewWrapper.B4XBitmapWrapper _fonttobitmap(String _text, boolean _materialicons, float _size, int _color) {
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                asratingbar.fontBitmap(_text, _materialicons, _size, _color));
    }

    public _aspm_itemlabelproperties _getitemlabelproperties() {
        return itemProps;
    }

    public String _getorientationhorizontal_left() {
        return "LEFT";
    }

    public String _setdividerenabled(boolean _enabled) {
        dividerEnabled = _enabled;
        return "";
    }

    public String _setdividerheight(float _height) {
        dividerHeight = _height;
        return "";
    }

    public String _setdividercolor(int _color) {
        dividerColor = _color;
        return "";
    }

    public String _setmenucornerradius(int _radius) {
        cornerRadius = _radius;
        return "";
    }

    /** The height of the menu with its items. */
    public float _getmenuheight() {
        return items.size() * itemHeight() + (dividerEnabled ? (items.size() - 1) * dividerHeight : 0);
    }

    /** Shows the menu with its top-left corner at left, top, width wide. */
    public String _openmenuadvanced(float _left, float _top, float _width) {
        hide();
        Context c = parent.getContext();
        overlay = new BALayout(c);
        overlay.setOnClickListener(v -> hide());
        parent.addView(overlay, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BALayout menu = new BALayout(c);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dividerEnabled ? dividerColor : itemProps.BackgroundColor);
        bg.setCornerRadius(cornerRadius);
        menu.setBackground(bg);
        menu.setClipToOutline(true);
        overlay.addView(menu, new BALayout.LayoutParams((int) _left, (int) _top, (int) _width, (int) _getmenuheight()));
        int gravity = itemProps.TextAlignment_Horizontal.equals("LEFT") ? Gravity.START : itemProps.TextAlignment_Horizontal.equals("RIGHT") ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        for (int n = 0; n < items.size(); n++) {
            final int index = n;
            final Item it = items.get(n);
            TextView t = new TextView(c);
            t.setText(it.text);
            t.setTextColor(Color.WHITE);
            t.setGravity(gravity | Gravity.CENTER_VERTICAL);
            t.setPadding(itemProps.LeftRightPadding, 0, itemProps.LeftRightPadding, 0);
            t.setBackgroundColor(itemProps.BackgroundColor);
            if (it.icon != null) {
                t.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(c.getResources(), it.icon), null, null, null);
                t.setCompoundDrawablePadding(itemProps.LeftRightPadding);
            }
            t.setOnClickListener(v -> {
                hide();
                callbackBA.raiseEvent(this, eventName + "_itemclicked", index, it.value);
            });
            int top = (int) (n * (itemHeight() + (dividerEnabled ? dividerHeight : 0)));
            menu.addView(t, new BALayout.LayoutParams(0, top, ViewGroup.LayoutParams.MATCH_PARENT, itemHeight()));
        }
        return "";
    }

    public boolean isVisible() {
        return overlay != null;
    }

    public void hide() {
        if (overlay == null) return;
        parent.removeView(overlay);
        overlay = null;
    }
}
