// Stand-in for the B4A runtime's B4XViewWrapper (the cross-platform view) with XUI, B4XFont and
// B4XBitmapWrapper: each member acts on the wrapped Android view by its kind.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    private TextView text() {
        return (TextView) getObject();
    }

    /** o (a view) in a B4XViewWrapper. */
    public static B4XViewWrapper wrap(Object o) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), o);
    }

    public int getLeft() {
        return ViewWrapper.left(view());
    }

    public void setLeft(int left) {
        View v = view();
        ViewWrapper.setLayout(v, left, ViewWrapper.top(v), ViewWrapper.params(v).width, ViewWrapper.params(v).height);
    }

    public int getTop() {
        return ViewWrapper.top(view());
    }

    public void setTop(int top) {
        View v = view();
        ViewWrapper.setLayout(v, ViewWrapper.left(v), top, ViewWrapper.params(v).width, ViewWrapper.params(v).height);
    }

    public int getWidth() {
        return ViewWrapper.width(view());
    }

    public void setWidth(int width) {
        View v = view();
        ViewWrapper.setLayout(v, ViewWrapper.left(v), ViewWrapper.top(v), width, ViewWrapper.params(v).height);
    }

    public int getHeight() {
        return ViewWrapper.height(view());
    }

    public void setHeight(int height) {
        View v = view();
        ViewWrapper.setLayout(v, ViewWrapper.left(v), ViewWrapper.top(v), ViewWrapper.params(v).width, height);
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        ViewWrapper.setLayoutAnimated(view(), duration, left, top, width, height);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        ViewWrapper.setVisibleAnimated(view(), duration, visible);
    }

    public void SetRotationAnimated(int duration, float degrees) {
        view().animate().rotation(degrees).setDuration(duration).start();
    }

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean RequestFocus() {
        return view().requestFocus();
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public void setColor(int color) {
        view().setBackground(new ColorDrawable(color));
    }

    /** A background of the colour with a border (width in pixels, colour) and rounded corners. */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(cornerRadius);
        view().setBackground(d);
    }

    /** An image view shows the bitmap; another view gets it as its background. */
    public void SetBitmap(Bitmap bitmap) {
        if (getObject() instanceof ImageView) ((ImageView) getObject()).setImageBitmap(bitmap);
        else view().setBackground(new android.graphics.drawable.BitmapDrawable(view().getResources(), bitmap));
    }

    public String getText() {
        return text().getText().toString();
    }

    public void setText(CharSequence text) {
        text().setText(text);
    }

    public void setTextColor(int color) {
        text().setTextColor(color);
    }

    /** Text size in sp. */
    public float getTextSize() {
        return text().getTextSize() / text().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        text().setTextSize(size);
    }

    public void setFont(B4XFont font) {
        text().setTypeface(font.getObject());
        text().setTextSize(font.size);
    }

    /** vertical: TOP, CENTER or BOTTOM; horizontal: LEFT, CENTER or RIGHT. */
    public void SetTextAlignment(String vertical, String horizontal) {
        int v = "TOP".equals(vertical) ? Gravity.TOP : "BOTTOM".equals(vertical) ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        int h = "LEFT".equals(horizontal) ? Gravity.LEFT : "RIGHT".equals(horizontal) ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        text().setGravity(v | h);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public B4XViewWrapper GetView(int index) {
        return wrap(((ViewGroup) getObject()).getChildAt(index));
    }

    public void RemoveAllViews() {
        ((ViewGroup) getObject()).removeAllViews();
    }

    public void RemoveViewFromParent() {
        View v = view();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutLoader.load(layout, ba, (ViewGroup) getObject());
    }

    /** A scroll view's inner panel (the one holding the scrolled views). */
    public B4XViewWrapper getScrollViewInnerPanel() {
        return wrap(((ViewGroup) getObject()).getChildAt(0));
    }

    public int getScrollViewContentWidth() {
        return ViewWrapper.width(((ViewGroup) getObject()).getChildAt(0));
    }

    public int getScrollViewContentHeight() {
        return ViewWrapper.height(((ViewGroup) getObject()).getChildAt(0));
    }

    /** The view drawn on a bitmap of its size. */
    public B4XBitmapWrapper Snapshot() {
        View v = view();
        int w = Math.max(1, v.getWidth() > 0 ? v.getWidth() : getWidth()), h = Math.max(1, v.getHeight() > 0 ? v.getHeight() : getHeight());
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, w, h);
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        B4XBitmapWrapper r = new B4XBitmapWrapper();
        r.setObject(b);
        return r;
    }

    /** A typeface with a text size (sp). */
    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        float size;

        public float getSize() {
            return size;
        }

        public Typeface ToNativeFont() {
            return getObject();
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        private static B4XBitmapWrapper of(Bitmap b) {
            B4XBitmapWrapper r = new B4XBitmapWrapper();
            r.setObject(b);
            return r;
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            return of(Bitmap.createBitmap(getObject(), left, top, width, height));
        }

        /** Scaled to width x height, or to fit in them when keepAspectRatio. */
        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            return of(resize(getObject(), width, height, keepAspectRatio));
        }

        public static Bitmap resize(Bitmap b, int width, int height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                float s = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.round(b.getWidth() * s);
                height = Math.round(b.getHeight() * s);
            }
            return Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true);
        }

        public B4XBitmapWrapper Rotate(int degrees) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            return of(Bitmap.createBitmap(getObject(), 0, 0, getWidth(), getHeight(), m, true));
        }
    }

    /** The cross-platform helpers; members are static, reached through an XUI field or the class. */
    public static class XUI {
        public static final int Color_White = 0xFFFFFFFF, Color_Red = 0xFFFF0000, Color_Gray = 0xFF888888, Color_Yellow = 0xFFFFFF00;
        public static final int DialogResponse_Positive = -1, DialogResponse_Cancel = -3, DialogResponse_Negative = -2;

        public static int Color_RGB(int r, int g, int b) {
            return Colors.RGB(r, g, b);
        }

        public static int Color_ARGB(int a, int r, int g, int b) {
            return Colors.ARGB(a, r, g, b);
        }

        public static int PaintOrColorToColor(Object color) {
            return ((Number) color).intValue();
        }

        /** The density: pixels per dip. */
        public static float getScale() {
            return Common.getDensity();
        }

        /** The app's files folder (File.DirInternal). */
        public static String getDefaultFolder() {
            return BA.applicationContext.getFilesDir().getAbsolutePath();
        }

        /** A new panel (a BALayout) raising <eventName>_click, _longclick and _touch on ba's owner. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return wrap(p.getObject());
        }

        /** Shows the message with an OK button; raises msgbox_result on ba when it closes. */
        public static Object MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
            return Common.Msgbox2Async(message, title, "OK", "", "", null, ba, true);
        }

        /** Up to three buttons (an empty text hides one); raises msgbox_result(DialogResponse_*) on ba. */
        public static Object Msgbox2Async(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
                                          String negative, CanvasWrapper.BitmapWrapper icon) {
            return Common.Msgbox2Async(message, title, positive, cancel, negative, icon, ba, true);
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.setObject(typeface);
            f.size = size;
            return f;
        }

        public static B4XFont CreateDefaultFont(float size) {
            return CreateFont(Typeface.DEFAULT, size);
        }

        public static B4XFont CreateDefaultBoldFont(float size) {
            return CreateFont(Typeface.DEFAULT_BOLD, size);
        }

        public static B4XFont CreateFontAwesome(float size) {
            return CreateFont(TypefaceWrapper.getFONTAWESOME(), size);
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
            return B4XBitmapWrapper.of(Common.LoadBitmap(dir, fileName).getObject());
        }

        /** The bitmap scaled to width x height, or to fit in them when keepAspectRatio. */
        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws IOException {
            return B4XBitmapWrapper.of(Common.LoadBitmapResize(dir, fileName, width, height, keepAspectRatio).getObject());
        }
    }
}
