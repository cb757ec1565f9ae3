/*
 * _initialize builds an empty scroll view over the parent panel and fixes the cell size from the
 * panel width, column count, spacing and text size. Each _additem appends a value to _values,
 * places a new cell panel at the row and column its index gives, and grows the scroll panel to fit
 * the last row. A cell's tag holds its index, which _cell_click uses to find the value in _values
 * and pass both to the owning module. _clearitems empties both the cells and _values, so indices
 * start again at 0.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A scrolling grid of cells on a panel of the page, _columns cells a row: each cell shows an
 * image, and under it a title (in the cell's colour) and a subtitle. A tap on a cell calls
 * Sub Grid_ItemClick (Value As Object, Index As Object) on the module that owns the grid, with
 * the value given to _additem and the cell's index (from 0).
 */
public class grid extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Table from sub name to method, loaded once for the class and shared by all instances.
     */
    private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.grid");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", br.com.as2.cadastroclientes.grid.class).invoke(this, new Object[]{null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    /**
     * Owner whose Grid_ItemClick receives taps.
     */
    public Object _module = null;
    public PanelWrapper _parent = null;
    public ScrollViewWrapper _sv = null;
    public int _columns = 0;
    public int _spacing = 0;
    public int _textsize = 0;
    public int _textcolor = 0;
    public int _cellcolor = 0;
    public int _cellpadding = 0;
    public boolean _squareimages = false;
    /**
     * Cell width and height in pixels, fixed by _initialize and used for every cell.
     */
    public int _cellwidth = 0;
    public int _cellheight = 0;
    /** The values given to _additem, one per cell, in cell order. */
    public List _values = null;

    public String _class_globals() throws Exception {
        _module = new Object();
        _parent = new PanelWrapper();
        _sv = new ScrollViewWrapper();
        _columns = 2;
        _spacing = 0;
        _textsize = 14;
        _textcolor = Colors.Black;
        _cellcolor = Colors.White;
        _cellpadding = 0;
        _squareimages = true;
        _cellwidth = 0;
        _cellheight = 0;
        _values = new List();
        return "";
    }

    /**
     * Builds an empty grid that fills _parent1 (a grid built again on the same panel replaces
     * the old one). _columns1 cells a row, _spacing1 pixels between cells and around them; titles
     * of _textsize1; _textcolor1 for a cell whose colour is 0; _cellcolor1 behind each cell;
     * _cellpadding1 pixels inside each cell; _squareimages1: the image takes a square the width of
     * the cell (else a square of 60% of it).
     */
    public String _initialize(BA _ba, Object _module1, PanelWrapper _parent1, int _columns1, int _spacing1, int _textsize1, int _textcolor1, int _cellcolor1, int _cellpadding1, boolean _squareimages1) throws Exception {
        // The old scroll view is removed before innerInitialize, because class_globals replaces
        // _sv with a new wrapper and the old view could no longer be reached.
        if (_sv != null && _sv.IsInitialized() && _sv.getObject().getParent() != null)
            ((android.view.ViewGroup) _sv.getObject().getParent()).removeView(_sv.getObject());
        innerInitialize(_ba);
        _module = _module1;
        _parent = _parent1;
        // At least one column, so the division below never divides by zero.
        _columns = Math.max(1, _columns1);
        _spacing = _spacing1;
        _textsize = _textsize1;
        _textcolor = _textcolor1;
        _cellcolor = _cellcolor1;
        _cellpadding = _cellpadding1;
        _squareimages = _squareimages1;
        _values.Initialize();
        _sv.Initialize(ba, "");
        _parent.AddView(_sv.getObject(), 0, 0, _parent.getWidth(), _parent.getHeight());
        // The scroll panel starts empty; _additem grows it row by row.
        _sv.getPanel().setHeight(0);
        // Example: a 720-pixel panel with 3 columns and 10 pixels of spacing leaves 720 - 40 =
        // 680, so each cell is 226 wide.
        _cellwidth = (_parent.getWidth() - _spacing * (_columns + 1)) / _columns;
        // With square images and 8 pixels of padding the image is 226 - 16 = 210; without them it
        // is 60% of the cell, 135. With text size 14 the text room is 22.4 + 16.5 = 38.9, cut to
        // 38 dip.
        int _imagesize = _squareimages ? _cellwidth - 2 * _cellpadding : (int) (_cellwidth * 0.6);
        // Room under the image for a title line and a subtitle line.
        _cellheight = _imagesize + 2 * _cellpadding + Common.DipToCurrent((int) (_textsize * 1.6 + (_textsize - 3) * 1.5));
        return "";
    }

    /**
     * Adds a cell at the end: _image on top, _title in _color (or the grid's text colour when 0)
     * and _subtitle under it. _value comes back to Grid_ItemClick.
     */
    public String _additem(Object _value, String _title, String _subtitle, int _color, CanvasWrapper.BitmapWrapper _image) throws Exception {
        // The new cell's index is the count before adding, so indices run from 0 in adding order.
        int _index = _values.getSize();
        _values.Add(_value);
        int _row = _index / _columns;
        int _col = _index % _columns;
        PanelWrapper _cell = new PanelWrapper();
        _cell.Initialize(ba, "cell");
        // The tag holds the index for _cell_click.
        _cell.setTag(_index);
        ColorDrawable _cd = new ColorDrawable();
        // Rounded background with a 6-dip radius in the grid's cell colour.
        _cd.Initialize(_cellcolor, Common.DipToCurrent(6));
        _cell.setBackground(_cd.getObject());
        PanelWrapper _inner = _sv.getPanel();
        // Example with 3 columns, 226-pixel cells and 10 pixels of spacing: index 4 is row 1,
        // column 1, at x = 10 + 236 = 246 and y = 10 + cell height + 10.
        _inner.AddView(_cell.getObject(), _spacing + _col * (_cellwidth + _spacing), _spacing + _row * (_cellheight + _spacing), _cellwidth, _cellheight);
        int _imagesize = _squareimages ? _cellwidth - 2 * _cellpadding : (int) (_cellwidth * 0.6);
        ImageViewWrapper _iv = new ImageViewWrapper();
        _iv.Initialize(ba, "");
        _iv.setGravity(Gravity.CENTER);
        // A null or uninitialized image leaves the image view empty.
        if (_image != null && _image.IsInitialized()) _iv.setBitmap(_image.getObject());
        // The image is centred across the cell, with the padding above it.
        _cell.AddView(_iv.getObject(), (_cellwidth - _imagesize) / 2, _cellpadding, _imagesize, _imagesize);
        int _top = _cellpadding + _imagesize;
        // The title line is 1.6 times the text size in dip; the subtitle fills the rest of the
        // cell.
        int _titleheight = Common.DipToCurrent((int) (_textsize * 1.6));
        LabelWrapper _lbltitle = new LabelWrapper();
        _lbltitle.Initialize(ba, "");
        _lbltitle.setText(BA.ObjectToCharSequence(_title));
        _lbltitle.setTextSize(_textsize);
        _lbltitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lbltitle.setTextColor(_color == 0 ? _textcolor : _color);
        _lbltitle.setGravity(Gravity.CENTER);
        _lbltitle.setSingleLine(true);
        _lbltitle.setEllipsize("END");
        _cell.AddView(_lbltitle.getObject(), _cellpadding, _top, _cellwidth - 2 * _cellpadding, _titleheight);
        LabelWrapper _lblsub = new LabelWrapper();
        _lblsub.Initialize(ba, "");
        _lblsub.setText(BA.ObjectToCharSequence(_subtitle));
        // The subtitle is 3 sizes smaller than the title.
        _lblsub.setTextSize(_textsize - 3);
        _lblsub.setTextColor(Colors.DarkGray);
        _lblsub.setGravity(Gravity.CENTER);
        _lblsub.setSingleLine(true);
        _lblsub.setEllipsize("END");
        _cell.AddView(_lblsub.getObject(), _cellpadding, _top + _titleheight, _cellwidth - 2 * _cellpadding, _cellheight - _top - _titleheight);
        // The height covers all rows up to this one: after index 4 with 3 columns there are two
        // rows, so 10 + 2 × (cell height + 10).
        _inner.setHeight(_spacing + (_row + 1) * (_cellheight + _spacing));
        return "";
    }

    /** Removes every cell. */
    public String _clearitems() throws Exception {
        // Removes the cell views, and the scroll panel height goes back to 0.
        _sv.getPanel().RemoveAllViews();
        _sv.getPanel().setHeight(0);
        _values.Clear();
        return "";
    }

    public String _cell_click() throws Exception {
        Object _sender = Common.Sender(ba);
        if (!(_sender instanceof android.view.View)) return "";
        // The tag set in _additem gives the index into _values.
        int _index = (int) (BA.ObjectToNumber(((android.view.View) _sender).getTag()));
        // The call is made only when the module has Grid_ItemClick.
        if (Common.SubExists(ba, _module, "Grid_ItemClick"))
            Common.CallSubNew3(ba, _module, "Grid_ItemClick", _values.Get(_index), _index);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
