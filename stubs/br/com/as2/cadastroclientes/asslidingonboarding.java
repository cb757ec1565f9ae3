// Stand-in for the ASSlidingOnboarding custom view: slides shown one at a time in the designer's
// base panel, with a title, a footer (skip, page dots, next and start buttons) and horizontal
// swiping; raises <event>_pagechange(index), _skipbuttonclicked(caption) and _getstartedbuttonclick.
package br.com.as2.cadastroclientes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class asslidingonboarding extends B4AClass.ImplB4AClass {
    private BA callbackBA;
    private String eventName;
    private BALayout slideRoot, footer;
    private TextView title, dots;
    private Button skip, next, start;
    private final List pages = new List();
    private final java.util.ArrayList<String> titles = new java.util.ArrayList<>();
    private int current;
    private boolean swipeEnabled = true;
    private String skipMode = "Skip";

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.asslidingonboarding");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        pages.Initialize();
        return "";
    }


    private Button button(Context c, String text, View.OnClickListener click) {
        Button b = new Button(c);
        b.setText(text);
        b.setAllCaps(false);
        b.setBackgroundColor(Color.TRANSPARENT);
        b.setTextColor(Color.WHITE);
        b.setOnClickListener(click);
        return b;
    }

    @SuppressLint("ClickableViewAccessibility")
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        base.setTag(this);
        Context c = base.getContext();
        int fh = Common.DipToCurrent(56), bw = Common.DipToCurrent(110);
        int w = base.getLayoutParams().width, h = base.getLayoutParams().height;
        slideRoot = new ShadowPanel(c);
        base.addView(slideRoot, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, h - fh));
        title = new TextView(c);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        base.addView(title, new BALayout.LayoutParams(0, Common.DipToCurrent(20), ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(40)));
        footer = new ShadowPanel(c);
        footer.setBackgroundColor(0x40000000);
        base.addView(footer, new BALayout.LayoutParams(0, h - fh, ViewGroup.LayoutParams.MATCH_PARENT, fh));
        skip = button(c, "Pular", v -> {
            String caption = skip.getText().toString();
            if (skipMode.equals("Skip")) _setcurrentindex(pages.getSize() - 1);
            callbackBA.raiseEvent(this, eventName + "_skipbuttonclicked", caption);
        });
        next = button(c, "Pr\u00f3ximo", v -> _setcurrentindex(current + 1));
        start = button(c, "Come\u00e7ar", v -> callbackBA.raiseEvent(this, eventName + "_getstartedbuttonclick"));
        dots = new TextView(c);
        dots.setGravity(Gravity.CENTER);
        dots.setTextColor(Color.WHITE);
        footer.addView(skip, new BALayout.LayoutParams(0, 0, bw, fh));
        footer.addView(dots, new BALayout.LayoutParams(bw, 0, w - 2 * bw, fh));
        footer.addView(next, new BALayout.LayoutParams(w - bw, 0, bw, fh));
        footer.addView(start, new BALayout.LayoutParams(w - bw, 0, bw, fh));
        final float[] downX = new float[1];
        slideRoot.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) downX[0] = e.getX();
            else if (e.getAction() == MotionEvent.ACTION_UP && swipeEnabled) {
                float dx = e.getX() - downX[0];
                if (dx < -Common.DipToCurrent(60) && current < pages.getSize() - 1) _setcurrentindex(current + 1);
                else if (dx > Common.DipToCurrent(60) && current > 0) _setcurrentindex(current - 1);
            }
            return true;
        });
        refresh();
        return "";
    }

    /**
     * Adds a slide: its title and description (shown in the title label), background colour, the
     * picture (a view the page made, e.g. an image view, kept at its own place and size) and an
     * optional asset image as background.
     */
    public void addPage(String pageTitle, String description, int color, B4XViewWrapper picture, String image) throws Exception {
        BALayout page = new BALayout(slideRoot.getContext());
        page.setBackgroundColor(color);
        if (!image.isEmpty()) {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
            b.Initialize(File.getDirAssets(), image);
            page.setBackground(new android.graphics.drawable.BitmapDrawable(page.getResources(), b.getObject()));
        }
        View v = (View) picture.getObject();
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        page.addView(v, lp instanceof BALayout.LayoutParams ? lp : new BALayout.LayoutParams(0, 0, lp == null ? -1 : lp.width, lp == null ? -2 : lp.height));
        page.setVisibility(pages.getSize() == current ? View.VISIBLE : View.GONE);
        slideRoot.addView(page, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pages.Add(B4XViewWrapper.wrap(page));
        titles.add(description.isEmpty() ? pageTitle : pageTitle + "\n" + description);
        refresh();
    }

    public B4XViewWrapper getSlide(int index) {
        return (B4XViewWrapper) pages.Get(index);
    }

    /** The slides (B4XViews), in order. */
    public List _getpagelist() {
        return pages;
    }

    public int _getcurrentindex() {
        return current;
    }

    /** Shows the slide at index and raises _pagechange. */
    public void _setcurrentindex(int _index) {
        current = _index;
        for (int i = 0; i < pages.getSize(); i++) ((View) ((B4XViewWrapper) pages.Get(i)).getObject()).setVisibility(i == current ? View.VISIBLE : View.GONE);
        refresh();
        callbackBA.raiseEvent(this, eventName + "_pagechange", current);
    }

    private void refresh() {
        boolean last = current >= pages.getSize() - 1;
        next.setVisibility(last ? View.GONE : View.VISIBLE);
        start.setVisibility(last ? View.VISIBLE : View.GONE);
        title.setText(current < titles.size() ? titles.get(current) : "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pages.getSize(); i++) sb.append(i == current ? "\u25cf " : "\u25cb ");
        dots.setText(sb.toString().trim());
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void _setswipelocked(boolean _locked) {
        swipeEnabled = !_locked;
    }

    public void setNavigationVisible(boolean visible) {
        dots.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The skip button's mode: "Skip" jumps to the last slide, "Close" only raises the event. */
    public String _skipbuttonmode_close() {
        return "Close";
    }

    public void setSkipButtonMode(String mode) {
        skipMode = mode;
        skip.setText(mode.equals("Close") ? "Fechar" : "Pular");
    }

    public void setStartButtonText(String text) {
        start.setText(text);
    }

    public B4XViewWrapper getPageTitle() {
        return B4XViewWrapper.wrap(title);
    }

    public B4XViewWrapper getStartButton() {
        return B4XViewWrapper.wrap(start);
    }

    public B4XViewWrapper getNextButton() {
        return B4XViewWrapper.wrap(next);
    }

    public B4XViewWrapper getSlideRoot() {
        return B4XViewWrapper.wrap(slideRoot);
    }

    public B4XViewWrapper getSlideFooter() {
        return B4XViewWrapper.wrap(footer);
    }

    /** The slide area and the footer take a shadow (setShadowLayer, called by reflection) as an elevation in its colour. */
    public static class ShadowPanel extends BALayout {
        public ShadowPanel(android.content.Context c) {
            super(c);
        }

        public void setShadowLayer(float radius, float dx, float dy, int color) {
            setElevation(radius);
            setOutlineSpotShadowColor(color);
        }
    }
}
