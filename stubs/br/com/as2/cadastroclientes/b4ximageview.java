// Stand-in for the B4XImageView custom view: an ImageView filling the designer's base panel that
// shows a bitmap fitted inside it.
package br.com.as2.cadastroclientes;

import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4ximageview extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase;
    private ImageView iv;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.b4ximageview");
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        _mbase = B4XViewWrapper.wrap(base);
        iv = new ImageView(base.getContext());
        // The image is always fitted with FIT_CENTER and the designer props are ignored; the
        // library's B4XImageView takes its ResizeMode from those props.
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        base.addView(iv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public String _setbitmap(B4XViewWrapper.B4XBitmapWrapper _bmp) {
        iv.setImageBitmap(_bmp.getObject());
        return "";
    }

    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        ImageViewWrapper w = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), iv);
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), w.getBitmap());
    }

    /** Shows the image file dir/fileName. */
    public String _load(String _dir, String _filename) throws Exception {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(_dir, _filename);
        iv.setImageBitmap(b.getObject());
        return "";
    }
}
