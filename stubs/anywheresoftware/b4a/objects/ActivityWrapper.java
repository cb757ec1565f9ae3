// Stand-in for the B4A runtime's ActivityWrapper: the activity's content panel (a BALayout) with its
// title, views and layouts.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutLoader.load(layout, ba, getObject());
    }

    public void setTitle(CharSequence title) {
        ((Activity) getObject().getContext()).setTitle(title);
    }
}
