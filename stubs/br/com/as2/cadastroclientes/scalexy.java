// Stand-in for the app's layout-scaling module (ScaleXY): places and sizes views against other views
// and the screen (bottom edges, spans between two edges, parent bounds).
package br.com.as2.cadastroclientes;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class scalexy {
    /** Moves v so that its bottom edge is at bottom (its height stays). */
    public static void _setbottom(BA ba, ConcreteViewWrapper v, int bottom) {
        v.setTop(bottom - v.getHeight());
    }

    public static int _getbottom(BA ba, ConcreteViewWrapper v) {
        return v.getTop() + v.getHeight();
    }

    /** Stretches v vertically from top to bottom. */
    public static void _fitbetween(BA ba, ConcreteViewWrapper v, int top, int bottom) {
        v.setTop(top);
        v.setHeight(bottom - top);
    }

    /** Stretches v horizontally from left to right. */
    public static void _setscaledbounds(BA ba, ConcreteViewWrapper v, int left, int right) {
        v.setLeft(left);
        v.setWidth(right - left);
    }

    public static int _getscaledwidth(BA ba, ConcreteViewWrapper v) {
        return v.getWidth();
    }

    /** Places v between top and bottom (as _fitbetween). */
    public static void _scaleviewposition(BA ba, ConcreteViewWrapper v, int top, int bottom) {
        _fitbetween(ba, v, top, bottom);
    }

    /** Makes v cover parent: fills it when v lies inside it, else takes its bounds (a view of the same container). */
    public static void _aligntoparent(BA ba, ConcreteViewWrapper v, ConcreteViewWrapper parent) {
        boolean inside = v.getObject().getParent() == parent.getObject();
        v.SetLayout(inside ? 0 : parent.getLeft(), inside ? 0 : parent.getTop(), parent.getWidth(), parent.getHeight());
    }

    /** Makes v fill the view that holds it (a tab's page, a panel). */
    public static void _scaleview(BA ba, ConcreteViewWrapper v) {
        ConcreteViewWrapper parent = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) v.getObject().getParent());
        v.SetLayout(0, 0, parent.getWidth(), parent.getHeight());
    }
}
