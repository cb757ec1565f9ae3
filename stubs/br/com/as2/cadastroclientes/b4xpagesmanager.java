// Stand-in for the B4XPages library's B4XPagesManager: created by the main activity; keeps the pages by
// id, gives each a root panel filling the activity, keeps the stack of shown pages and raises the
// B4XPage_* events on them (Created, Appear, Disappear, CloseRequest, Background, Foreground).
package br.com.as2.cadastroclientes;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class b4xpagesmanager extends B4AClass.ImplB4AClass {
    public boolean _logevents = false;
    /**
     * Nothing here reads this value and pages switch at once; the library animates each page
     * transition over this many milliseconds.
     */
    public int _transitionanimationduration = 0;
    public ActivityWrapper _activity;
    /** The pages by lowercased id, and the root panel of each page once it is created. */
    private final LinkedHashMap<String, Object> pages = new LinkedHashMap<>();
    private final LinkedHashMap<Object, B4XViewWrapper> roots = new LinkedHashMap<>();
    /** The shown pages, the visible one last. */
    private final ArrayList<Object> stack = new ArrayList<>();

    public String _initialize(BA ba, ActivityWrapper activity) throws Exception {
        this.ba = new BA(ba, this, null, "br.com.as2.cadastroclientes.b4xpagesmanager");
        this.ba.loadHtSubs(getClass());
        _activity = activity;
        b4xpages._manager = this;
        b4xmainpage main = new b4xmainpage();
        main._initialize(ba);
        _addpage("MainPage", main);
        _showpage("MainPage");
        return "";
    }

    /** The id of the visible page (the start command prints it). */
    public String _gettoppageid() {
        for (java.util.Map.Entry<String, Object> e : pages.entrySet())
            if (e.getValue() == top() && !e.getKey().equals("mainpage")) return idOf(e.getKey());
        return top() == null ? "" : "MainPage";
    }

    private final LinkedHashMap<String, String> ids = new LinkedHashMap<>();

    private String idOf(String key) {
        return ids.getOrDefault(key, key);
    }

    public void _addpage(String id, Object page) {
        ids.put(id.toLowerCase(), id);
        pages.put(id.toLowerCase(), page);
    }

    public Object _getpage(String id) {
        return pages.get(id.toLowerCase());
    }

    private Object top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private Object raise(Object page, String event, Object... args) {
        if (_logevents) Common.LogImpl("0", "*** " + page.getClass().getSimpleName() + ": " + event, 0);
        return ((B4AClass) page).getBA().raiseEvent(page, event, args);
    }

    /** Shows the page (creating its root and raising B4XPage_Created the first time) on top of the stack. */
    public void _showpage(String id) throws Exception {
        Object page = _getpage(id);
        Object current = top();
        if (page == current) return;
        if (current != null) raise(current, "b4xpage_disappear");
        stack.remove(page);
        stack.add(page);
        B4XViewWrapper root = roots.get(page);
        if (root == null) {
            root = B4XViewWrapper.XUI.CreatePanel(((B4AClass) page).getBA(), "");
            _activity.AddView((View) root.getObject(), 0, 0, -1, -1);
            roots.put(page, root);
            bringToFront(page);
            // Only Created, Appear, Disappear, CloseRequest, Background and Foreground are raised
            // here; the library also raises other page events, such as B4XPage_Resize and
            // B4XPage_PermissionResult.
            raise(page, "b4xpage_created", root);
        } else bringToFront(page);
        if (top() == page) raise(page, "b4xpage_appear");
    }

    /** Makes the page's root the only visible one. */
    private void bringToFront(Object page) {
        for (java.util.Map.Entry<Object, B4XViewWrapper> e : roots.entrySet())
            ((View) e.getValue().getObject()).setVisibility(e.getKey() == page ? View.VISIBLE : View.GONE);
        ((View) roots.get(page).getObject()).bringToFront();
    }

    /** Shows the page and leaves it alone in the stack. */
    public void _showpageandremovepreviouspages(String id) throws Exception {
        _showpage(id);
        stack.clear();
        stack.add(_getpage(id));
    }

    /**
     * Closes the page: the previous page of the stack appears again. The last page stays: the home screen
     * is started, so the app goes to the background and shows that page on return.
     */
    public void _closepage(Object page) throws Exception {
        if (page != top()) {
            stack.remove(page);
            return;
        }
        if (stack.size() == 1) {
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((View) _activity.getObject()).getContext().startActivity(home);
            return;
        }
        raise(page, "b4xpage_disappear");
        stack.remove(page);
        Object previous = top();
        bringToFront(previous);
        raise(previous, "b4xpage_appear");
    }

    /** The main activity's key press: the back key asks the visible page (B4XPage_CloseRequest) and closes it when it answers True. */
    public boolean _activity_keypress(int keycode) throws Exception {
        if (keycode != KeyEvent.KEYCODE_BACK) return false;
        Object page = top();
        if (!((B4AClass) page).getBA().subExists("b4xpage_closerequest")) {
            _closepage(page);
            return true;
        }
        Object answer = raise(page, "b4xpage_closerequest");
        if (answer instanceof Common.ResumableSubWrapper) new ResumableSub_CloseRequest(this, page, answer).resume(ba, null);
        else if (Boolean.TRUE.equals(answer)) _closepage(page);
        return true;
    }

    /** Waits for a resumable B4XPage_CloseRequest and closes the page when its answer is True. */
    public static class ResumableSub_CloseRequest extends BA.ResumableSub {
        final b4xpagesmanager parent;
        final Object page, wrapper;

        ResumableSub_CloseRequest(b4xpagesmanager parent, Object page, Object wrapper) {
            this.parent = parent;
            this.page = page;
            this.wrapper = wrapper;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            if (state == 0) {
                state = 1;
                Common.WaitFor("complete", ba, this, wrapper);
                return;
            }
            state = -1;
            if (Boolean.TRUE.equals(result[0])) parent._closepage(page);
        }
    }

    /** The main activity's pause and resume: every created page hears B4XPage_Background / _Foreground. */
    public void _activity_pause() {
        for (Object page : new ArrayList<>(roots.keySet())) raise(page, "b4xpage_background");
    }

    public void _activity_resume() {
        for (Object page : new ArrayList<>(roots.keySet())) raise(page, "b4xpage_foreground");
    }
}
