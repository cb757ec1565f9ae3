/*
 * Builds a bar on a panel that already exists and keeps its layout in step as items are added or
 * resized. _initialize must run first. It resets every field through class_globals, sets the bar
 * height, and adds the divider line and the two title labels to the panel. Each _addmenuitem
 * builds an item panel, records it in _leftitems or _rightitems and calls _layoutitems, which
 * works out every position again from those lists. _layouttitles reacts to the subtitle's text
 * through a text watcher, and clicks on item panels come back to _item_click, which finds the item
 * through the panel's tag and calls the sub on _module.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The app's action bar: a bar panel of the page (its designer panel, e.g. pnlAB) holding a title
 * and a subtitle label and rows of items (an icon with an optional text). Items with a positive
 * position stand on the left in the order they are added (the back arrow); the others stand on
 * the right, the first added rightmost. A click on an item calls the item's click sub on the
 * module that owns the bar, as Sub Home_Click (Bar As clsActionBar, Item As View).
 */
public class clsactionbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Table from sub name to method, loaded once for the class by the first instance and shared by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;

    /** One item of the bar: its view, the sub it calls and where it stands. */
    public static class _actionitem {
        public boolean IsInitialized;
        /**
         * The item's panel; its tag points back to this record, so _item_click and _setitemlayout
         * can find the item from the view alone.
         */
        public PanelWrapper View;
        public String ClickSub;
        /**
         * True for a positive position; it chooses which list the item joins.
         */
        public boolean Left;
        /**
         * Width in pixels that _layoutitems gives the panel; _addmenuitem sets it and
         * _setitemlayout changes it.
         */
        public int Width;

        public void Initialize() {
            IsInitialized = true;
            View = new PanelWrapper();
            ClickSub = "";
            Left = false;
            Width = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public Common __c = null;
    public PanelWrapper _pnlbar = null;
    public PanelWrapper _pnlline = null;
    public LabelWrapper _titlelabel = null;
    public LabelWrapper _subtitlelabel = null;
    /**
     * The object whose subs the items call; SubExists checks it before each call.
     */
    public Object _module = null;
    public boolean _attop = false;
    public boolean _showtitle = false;
    public boolean _twolines = false;
    /**
     * Height in pixels of the bar, of every item and of the title area; icon sizes are worked out
     * from it too.
     */
    public int _barheight = 0;
    /**
     * Left items in adding order, placed one after another from the left edge.
     */
    public List _leftitems = null;
    /**
     * Right items in adding order: the first sits at the right edge and each next one sits to its
     * left.
     */
    public List _rightitems = null;

    /**
     * Creates this instance's BA only once, then runs class_globals, which resets every field, so
     * callers must run it before they set any field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.clsactionbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode class_globals is called directly through reflection; otherwise it is
        // raised as an event on the BA.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", br.com.as2.cadastroclientes.clsactionbar.class).invoke(this, new Object[]{null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _pnlbar = new PanelWrapper();
        _pnlline = new PanelWrapper();
        _titlelabel = new LabelWrapper();
        _subtitlelabel = new LabelWrapper();
        _module = new Object();
        _attop = false;
        _showtitle = false;
        _twolines = false;
        _barheight = 0;
        _leftitems = new List();
        _rightitems = new List();
        return "";
    }

    /**
     * Builds the bar on _parent, _height pixels high. _attop: the bar stands at the top of the
     * page, so its divider line runs along its bottom edge (else along its top edge). _showtitle:
     * the title and subtitle labels are shown. _twolines: the title always keeps the upper part of
     * the bar for itself and the subtitle the lower one; without it the title fills the bar until
     * the subtitle gets a text. _module is the page whose subs the items call.
     */
    public String _initialize(BA _ba, PanelWrapper _parent, boolean _attop1, boolean _showtitle1, int _height, boolean _twolines1, Object _module1) throws Exception {
        // Runs before the fields are set, because class_globals would overwrite them.
        innerInitialize(_ba);
        _pnlbar = _parent;
        _attop = _attop1;
        _showtitle = _showtitle1;
        _twolines = _twolines1;
        _module = _module1;
        // A height of 0 or less falls back to 56 dip, for example 56 pixels at a scale of 1.
        _barheight = _height > 0 ? _height : Common.DipToCurrent(56);
        _leftitems.Initialize();
        _rightitems.Initialize();
        _pnlbar.setColor(themecolors._primarydarkcolor);
        _pnlline.Initialize(ba, "");
        _pnlline.setColor(Colors.ARGB(60, 0, 0, 0));
        // The 1-dip line sits at y = bar height minus 1 dip when the bar is at the top, which is
        // the bar's lower edge; otherwise it sits at y = 0.
        _pnlbar.AddView(_pnlline.getObject(), 0, _attop ? _barheight - Common.DipToCurrent(1) : 0, _pnlbar.getWidth(), Common.DipToCurrent(1));
        _titlelabel.Initialize(ba, "");
        _titlelabel.setTextColor(Colors.White);
        _titlelabel.setTextSize(17);
        _titlelabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _titlelabel.setGravity(Common.Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _titlelabel.setSingleLine(true);
        _titlelabel.setEllipsize("END");
        _subtitlelabel.Initialize(ba, "");
        _subtitlelabel.setTextColor(Colors.ARGB(220, 255, 255, 255));
        _subtitlelabel.setTextSize(13);
        _subtitlelabel.setGravity(Common.Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        _subtitlelabel.setSingleLine(true);
        _subtitlelabel.setEllipsize("END");
        // The title starts 8 dip in and is 16 dip narrower than the bar; _layoutitems later moves
        // its left edge past the left items and cuts it off where the right items begin.
        _pnlbar.AddView(_titlelabel.getObject(), Common.DipToCurrent(8), 0, _pnlbar.getWidth() - Common.DipToCurrent(16), _barheight);
        // The subtitle starts at 55% of the bar and is 45% of it high, so with a 56-pixel bar it
        // spans y = 30 to 55.
        _pnlbar.AddView(_subtitlelabel.getObject(), Common.DipToCurrent(8), (int) (_barheight * 0.55), _pnlbar.getWidth() - Common.DipToCurrent(16), (int) (_barheight * 0.45));
        // Both labels follow _showtitle here; _layouttitles then hides the subtitle again while it
        // has no text and _twolines is off.
        _titlelabel.setVisible(_showtitle);
        _subtitlelabel.setVisible(_showtitle);
        // The title gives way to the subtitle once the subtitle has a text (or always, with
        // _twolines).
        ((android.widget.TextView) _subtitlelabel.getObject()).addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(android.text.Editable s) {
                try {
                    _layouttitles();
                } catch (Exception e) {
                    // TextWatcher cannot throw checked exceptions, so a failure in the layout is
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
        });
        // Applies the first title layout, since the watcher fires only once the subtitle's text
        // changes.
        _layouttitles();
        return "";
    }

    /**
     * Adds an item and returns its view. _icon: the item's icon (Null for none); _text: a text
     * shown beside the icon ("" for an icon alone); _textposition: 2 puts the text under the icon,
     * any other value beside it on the right; _position: 1 or more puts the item on the left
     * (after the items already there), 0 or less on the right (left of the items already there);
     * _clicksub: the sub of the module that a click calls ("" for none); _longclicksub: no long
     * click is handled (every caller passes ""); _padding: extra room around the icon and text,
     * in steps of 4 dip.
     */
    public ConcreteViewWrapper _addmenuitem(android.graphics.Bitmap _icon, String _text, byte _textposition, short _position, String _clicksub, String _longclicksub, int _padding) throws Exception {
        _actionitem _it = new _actionitem();
        _it.Initialize();
        _it.ClickSub = _clicksub;
        _it.Left = _position > 0;
        // _padding 2 gives 8 dip on each side of the contents.
        int _pad = Common.DipToCurrent(4 * _padding);
        // An icon beside a text is half the bar high: 28 pixels for a 56-pixel bar.
        int _iconsize = (int) (_barheight * 0.5);
        // With the event name item, a click on the panel raises item_click on this class, which
        // _item_click handles.
        _it.View.Initialize(ba, "item");
        _it.View.setTag(_it);
        // Added at 0,0 with a square size; _layoutitems sets the final place and width at the end.
        _pnlbar.AddView(_it.View.getObject(), 0, 0, _barheight, _barheight);
        // Text under the icon needs both position 2 and a text that is not empty; position 2 with
        // no text lays out like an icon alone.
        boolean _below = _textposition == 2 && _text.length() > 0;
        LabelWrapper _lbl = new LabelWrapper();
        int _textwidth = 0;
        if (_text.length() > 0) {
            _lbl.Initialize(ba, "");
            _lbl.setText(BA.ObjectToCharSequence(_text));
            _lbl.setTextColor(Colors.White);
            _lbl.setTextSize(_below ? 11 : 14);
            _lbl.setSingleLine(true);
            _lbl.setGravity(_below ? Common.Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.TOP) : Common.Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
            // The width is the measured text plus 4 dip, so a text measuring 46 pixels gives 50 at
            // a scale of 1.
            _textwidth = (int) ((android.widget.TextView) _lbl.getObject()).getPaint().measureText(_text) + Common.DipToCurrent(4);
        }
        if (_below) {
            // The item is at least square: with a 56-pixel bar, no padding and a 70-pixel text it
            // is 70 wide.
            _it.Width = Math.max(_barheight, _textwidth + 2 * _pad);
            int _top = (int) (_barheight * 0.1);
            // The icon shrinks to 45% of the bar and starts at 10% of it. For a 56-pixel bar that
            // is 25 pixels high from y = 5, with the label filling y = 30 to 56.
            _iconsize = (int) (_barheight * 0.45);
            if (_icon != null) _addicon(_it, _icon, (_it.Width - _iconsize) / 2, _top, _iconsize);
            _it.View.AddView(_lbl.getObject(), 0, _top + _iconsize, _it.Width, _barheight - _top - _iconsize);
        } else {
            int _left = _pad;
            if (_icon != null) {
                // The icon is centred in a square the height of the bar and moved left by a
                // quarter of the spare room when a text follows. With a 56-pixel bar, no padding
                // and a 28-pixel icon, it sits at x = 14 alone or at x = 7 with a text.
                _addicon(_it, _icon, _left + (_barheight - _iconsize) / 2 - (_text.length() > 0 ? (_barheight - _iconsize) / 4 : 0), (_barheight - _iconsize) / 2, _iconsize);
                // The text then starts 0.75 bar heights in (42 pixels for 56); without a text the
                // next content would start after a full square.
                _left += _text.length() > 0 ? (int) (_barheight * 0.75) : _barheight;
            }
            if (_text.length() > 0) {
                _it.View.AddView(_lbl.getObject(), _left, 0, _textwidth, _barheight);
                _left += _textwidth + Common.DipToCurrent(8);
            }
            // Worked case with a 56-pixel bar, no padding, an icon and a 50-pixel text: _left goes
            // 0, 42, 100, so the item is 100 wide. An icon alone gives 56.
            _it.Width = Math.max(_barheight, _left + _pad);
        }
        if (_it.Left) _leftitems.Add(_it);
        else _rightitems.Add(_it);
        _layoutitems();
        // Returns the item's panel as a plain view; its tag is still the _actionitem, which
        // _setitemlayout needs.
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _it.View.getObject());
    }

    /**
     * Puts the bitmap in a square image view of _size at the given place inside the item's panel.
     */
    public String _addicon(_actionitem _it, android.graphics.Bitmap _icon, int _left, int _top, int _size) throws Exception {
        ImageViewWrapper _iv = new ImageViewWrapper();
        _iv.Initialize(ba, "");
        _iv.setBitmap(_icon);
        _iv.setGravity(Gravity.CENTER);
        _it.View.AddView(_iv.getObject(), _left, _top, _size, _size);
        return "";
    }

    /** Gives the item (a view that _addmenuitem returned) the width _width and lays the bar out again. */
    public String _setitemlayout(ConcreteViewWrapper _item, int _width) throws Exception {
        Object _tag = _item.getTag();
        // A view that did not come from _addmenuitem has no _actionitem tag and is left as it is.
        if (_tag instanceof _actionitem) {
            _actionitem _it = (_actionitem) _tag;
            // The item's contents stay centred in the new width.
            int _shift = (_width - _it.Width) / 2;
            PanelWrapper _p = _it.View;
            for (int _i = 0; _i < _p.getNumberOfViews(); _i++) {
                ConcreteViewWrapper _v = _p.GetView(_i);
                // Children at least as wide as the old item, such as a label under the icon,
                // stretch to the new width. The others move by half the change, so going from 56
                // to 80 moves an icon at x = 14 to x = 26. Shrinking gives a negative shift.
                if (_v.getWidth() >= _it.Width) _v.setWidth(_width);
                else _v.setLeft(_v.getLeft() + _shift);
            }
            _it.Width = _width;
            // The other items move too, since this item's width changed.
            _layoutitems();
        }
        return "";
    }

    /** Places the left items from the left edge, the right items from the right edge, and the titles between them. */
    public String _layoutitems() throws Exception {
        // Every call sets all positions from scratch from the two lists.
        int _x = 0;
        for (int _i = 0; _i < _leftitems.getSize(); _i++) {
            _actionitem _it = (_actionitem) _leftitems.Get(_i);
            _it.View.SetLayout(_x, 0, _it.Width, _barheight);
            _x += _it.Width;
        }
        int _r = _pnlbar.getWidth();
        for (int _i = 0; _i < _rightitems.getSize(); _i++) {
            _actionitem _it = (_actionitem) _rightitems.Get(_i);
            // Example: in a 400-pixel bar, right items 56 and then 100 wide put the first at x =
            // 344 and the second at x = 244, so the titles end at 244.
            _r -= _it.Width;
            _it.View.SetLayout(_r, 0, _it.Width, _barheight);
        }
        // The titles start after the left items (a page may move them further with setLeft) and
        // end where the right items begin.
        int _tl = Math.max(_titlelabel.getLeft(), _x);
        // With no left items the titles keep their own left edge, which is 8 dip after
        // _initialize.
        if (_leftitems.getSize() == 0) _tl = _titlelabel.getLeft();
        _titlelabel.setLeft(_tl);
        // The width stays at 0 rather than going negative when the items take up the whole bar.
        _titlelabel.setWidth(Math.max(0, _r - _tl));
        _subtitlelabel.setLeft(_tl);
        _subtitlelabel.setWidth(Math.max(0, _r - _tl));
        return "";
    }

    /** The title fills the bar while there is no subtitle; with one, the two share it. */
    public String _layouttitles() throws Exception {
        // The bar is split when _twolines is set or the subtitle has any text.
        boolean _split = _twolines || _subtitlelabel.getText().length() > 0;
        if (_split) {
            _titlelabel.setTop(0);
            // The title takes the upper 58% of the bar, which is 32 pixels of a 56-pixel bar.
            _titlelabel.setHeight((int) (_barheight * 0.58));
            _titlelabel.setGravity(Common.Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        } else {
            _titlelabel.setTop(0);
            // Alone, the title is centred vertically over the whole bar height.
            _titlelabel.setHeight(_barheight);
            _titlelabel.setGravity(Common.Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        }
        // The subtitle shows only when titles are shown and the bar is split.
        _subtitlelabel.setVisible(_showtitle && _split);
        return "";
    }

    /** Calls the click sub of the item that raised the event, with this bar and the item's view. */
    public String _item_click() throws Exception {
        // The sender is the item panel that raised item_click.
        Object _sender = Common.Sender(ba);
        if (!(_sender instanceof android.view.View)) return "";
        Object _tag = ((android.view.View) _sender).getTag();
        if (!(_tag instanceof _actionitem)) return "";
        _actionitem _it = (_actionitem) _tag;
        String _sub = _it.ClickSub;
        // Items added with an empty click sub ignore clicks.
        if (_sub.length() == 0) return "";
        ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View) _sender);
        // A sub missing from _module is skipped without a message; otherwise it receives this bar
        // and the clicked item's view.
        if (Common.SubExists(ba, _module, _sub)) Common.CallSubNew3(ba, _module, _sub, this, _v);
        return "";
    }

    /** The bar panel: its height is the side of a square item, e.g. the room the back arrow takes before the title. */
    public PanelWrapper _getpanel() throws Exception {
        return _pnlbar;
    }

    public String _setbackground(android.graphics.drawable.Drawable _background) throws Exception {
        // Replaces the colour set in _initialize.
        _pnlbar.setBackground(_background);
        return "";
    }

    public String _setvisible(boolean _visible) throws Exception {
        _pnlbar.setVisible(_visible);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender for Sender and returns SubNotFound, so the subs are looked up in the
        // htSubs table instead.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
