// Stand-in for the layout loading of the B4A runtime (LayoutBuilder.loadLayout): reads
// assets/<name>.json, creates and places the views, sets the owner's fields, wires events, runs the designer script.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

class LayoutLoader {
    /**
     * Loads the layout into root. Each entry of the JSON array: name, type, parent (a view of this
     * layout; the root when absent), event (the name when absent), left/top/width/height in dip, and
     * text/hint/color/textsize/visible where given.
     */
    static void load(String name, BA ba, ViewGroup root) throws Exception {
        String file = name.toLowerCase();
        // Reads the layout as a JSON array from the assets, while the B4A runtime's loader reads
        // the designer's binary .bal layout file.
        JSONArray items = new JSONArray(File.ReadString(File.getDirAssets(), file + ".json"));
        Object owner = ba.target;
        float density = BA.applicationContext.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, ViewGroup> containers = new HashMap<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            String vname = o.getString("name").toLowerCase();
            String event = o.optString("event", vname);
            ViewGroup parent = containers.getOrDefault(o.optString("parent", "").toLowerCase(), root);
            int left = dip(o, "left", density), top = dip(o, "top", density);
            int width = dip(o, "width", density), height = dip(o, "height", density);
            Field field = field(owner, "_" + vname);
            Class<?> ftype = field == null ? null : field.getType();
            Class<?> custom = customClass(ftype, o.optString("type"));
            ViewWrapper<?> vw;
            Object value;
            if (custom != null) {
                PanelWrapper base = new PanelWrapper();
                base.Initialize(ba, "");
                parent.addView(base.getObject(), new BALayout.LayoutParams(left, top, width, height));
                LabelWrapper label = new LabelWrapper();
                label.Initialize(ba, "");
                applyText(label.getObject(), o);
                LinkedHashMap<String, Object> props = new LinkedHashMap<>();
                for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                    String key = k.next();
                    props.put(key, o.get(key));
                }
                value = custom.getDeclaredConstructor().newInstance();
                call(value, "_initialize", ba, owner, event);
                call(value, "_designercreateview", base.getObject(), label, props);
                vw = base;
            } else {
                vw = wrapper(ftype, o.optString("type"));
                vw.Initialize(ba, event);
                View v = vw.getObject();
                parent.addView(v, new BALayout.LayoutParams(left, top, width, height));
                applyText(v, o);
                if (vw instanceof ButtonWrapper) v.setPadding(0, 0, 0, 0); // the designer's box holds the text, not the theme's padding
                if (o.has("color")) { // the designer's colour background is a GradientDrawable (it takes corner radii)
                    android.graphics.drawable.GradientDrawable g = new android.graphics.drawable.GradientDrawable();
                    g.setColor(color(o.get("color")));
                    v.setBackground(g);
                }
                value = vw;
            }
            if (ftype != null && !ftype.isInstance(value))
                value = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) ftype.getDeclaredConstructor().newInstance(), vw.getObject());
            containers.put(vname, vw instanceof ScrollViewWrapper ? ((ScrollViewWrapper) vw).getPanel().getObject()
                    : vw instanceof HorizontalScrollViewWrapper ? ((HorizontalScrollViewWrapper) vw).getPanel().getObject()
                    : vw.getObject() instanceof ViewGroup ? (ViewGroup) vw.getObject() : root);
            if (o.has("visible")) vw.getObject().setVisibility(o.getBoolean("visible") ? View.VISIBLE : View.GONE);
            views.put(vname, new ViewWrapperAndAnchor(vw));
            if (field != null) field.set(owner, value);
        }
        runScript(file, ba, root, views, density);
    }

    private static int dip(JSONObject o, String key, float density) {
        return (int) (o.optDouble(key, 0) * density);
    }

    private static int color(Object c) {
        if (c instanceof Number) return ((Number) c).intValue();
        String s = c.toString();
        return s.startsWith("#") ? Color.parseColor(s) : (int) Long.decode(s).longValue();
    }

    private static void applyText(View v, JSONObject o) throws Exception {
        if (!(v instanceof TextView)) return;
        TextView t = (TextView) v;
        if (o.has("text")) t.setText(o.getString("text"));
        if (o.has("hint")) t.setHint(o.getString("hint"));
        if (o.has("textsize")) t.setTextSize((float) o.getDouble("textsize"));
        if (o.has("textcolor")) t.setTextColor(color(o.get("textcolor")));
    }

    /** The owner's field of that name, or null when it has none (a view that the code never names). */
    private static Field field(Object owner, String name) {
        try {
            return Reflection.field(owner.getClass(), name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** The custom view class (one with _designercreateview) named by the field's type or by type. */
    private static Class<?> customClass(Class<?> ftype, String type) {
        if (ftype != null && !AbsObjectWrapper.class.isAssignableFrom(ftype)) return ftype;
        if (ftype != null && !ftype.equals(B4XViewWrapper.class) && !ftype.equals(ConcreteViewWrapper.class)
                && !ftype.equals(ViewWrapper.class)) return null;
        for (String n : new String[]{type, "br.com.as2.cadastroclientes." + type.toLowerCase()}) {
            try {
                Class<?> c = Class.forName(n);
                for (Method m : c.getMethods()) if (m.getName().equals("_designercreateview")) return c;
            } catch (ClassNotFoundException e) {
                // try the next name
            }
        }
        return null;
    }

    /** A new wrapper of the field's type, or of the designer type ("Label", "Button", "CheckBox" ...). */
    private static ViewWrapper<?> wrapper(Class<?> ftype, String type) throws Exception {
        Class<?> c = ftype;
        if (c == null || !ViewWrapper.class.isAssignableFrom(c) || c.equals(ViewWrapper.class) || c.equals(ConcreteViewWrapper.class)) {
            String p = ViewWrapper.class.getPackage().getName() + ".";
            try {
                c = Class.forName(p + type + "Wrapper");
            } catch (ClassNotFoundException e) {
                c = Class.forName(p + "CompoundButtonWrapper$" + type + "Wrapper");
            }
        }
        return (ViewWrapper<?>) c.getDeclaredConstructor().newInstance();
    }

    /** Calls the method named name, converting each argument to the wrapper type the parameter asks for. */
    private static Object call(Object target, String name, Object... args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterTypes().length != args.length) continue;
            Class<?>[] types = m.getParameterTypes();
            Object[] a = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                a[i] = args[i];
                if (a[i] != null && !types[i].isInstance(a[i]) && AbsObjectWrapper.class.isAssignableFrom(types[i]))
                    a[i] = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) types[i].getDeclaredConstructor().newInstance(), a[i]);
            }
            return Reflection.invoke(m, target, a);
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }

    /** Runs designerscripts.LS_<file>.LS_general(ba, root, layout values, props, views, width, height, scale). */
    private static void runScript(String file, BA ba, ViewGroup root, LinkedHashMap<String, ViewWrapperAndAnchor> views, float density) throws Exception {
        Class<?> script;
        try {
            script = Class.forName("br.com.as2.cadastroclientes.designerscripts.LS_" + file);
        } catch (ClassNotFoundException e) {
            return;
        }
        int width = size(root, true), height = size(root, false);
        Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class);
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        lv.Scale = density;
        Reflection.invoke(m, null, new Object[]{ba, root, lv, new HashMap<String, Object>(), views, width, height, density});
    }

    /** The root's set size, else its laid-out size, else its parent's, else the screen's. */
    private static int size(View v, boolean width) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            ViewGroup.LayoutParams lp = x.getLayoutParams();
            int s = lp == null ? -1 : width ? lp.width : lp.height;
            if (s < 0) s = width ? x.getWidth() : x.getHeight();
            if (s > 0) return s;
        }
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }
}
