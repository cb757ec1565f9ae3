/*
 * Draws a month calendar as a 6-by-7 grid of labels inside a panel, with previous and next month
 * buttons, a title that opens a hidden year spinner, and highlights for today and for holiday
 * dates supplied by the caller. _initialize builds all views once, then every navigation path
 * (month buttons, year choice, text size change) rebuilds the grid through _updatecalendar, which
 * sets selectedDay, selectedMonth and selectedYear and retags every cell. Cell tags carry meaning:
 * 1 to 31 are days of the shown month, 100 plus a day number marks the previous month and 201
 * upwards the next month. A tap on a shown-month cell is reported by calling eventName plus
 * _ItemClick or _ItemLongClick on eventTarget with that day in milliseconds. Date parsing relies
 * on the process-wide DateTime format, which each path sets to MM/dd/yyyy before it parses.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class customcalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflected sub table, loaded once and shared by every instance of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
/**
 * Sized to 42 in _class_globals, one label per grid cell, indexed row*7+column; the Tag of each
 * cell is what _isdaycell reads.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] dayLabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] weekdayLabels = null;
public anywheresoftware.b4a.objects.LabelWrapper nextMonthButton = null;
public anywheresoftware.b4a.objects.LabelWrapper prevMonthButton = null;
public anywheresoftware.b4a.objects.LabelWrapper titleLabel = null;
public anywheresoftware.b4a.objects.SpinnerWrapper yearSpinner = null;
public anywheresoftware.b4a.objects.PanelWrapper calendarPanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackground = null;
/**
 * Prefix for the callback names raised on eventTarget, so a prefix "cal" leads to cal_ItemClick
 * and cal_ItemLongClick.
 */
public String eventName = "";
public Object eventTarget = null;
public de.amberhome.locale.AHLocale locale = null;
public String[] weekDayNames = null;
public String[] shortMonthNames = null;
public String[] monthNames = null;
/**
 * Set from the date passed to _updatecalendar (selectedYear also from the year spinner); months
 * run 1 to 12 once a month has been drawn.
 */
public int selectedDay = 0;
public int selectedMonth = 0;
public int selectedYear = 0;
public int textSize = 0;
public int backgroundColor = 0;
public int weekdayColor = 0;
public int headerColor = 0;
public int accentColor = 0;
public int cellColor = 0;
public int todayColor = 0;
public int holidayColor = 0;
/**
 * Scratch holding the red, green and blue of a cell while _isdaycell flashes it.
 */
public int[] rgbParts = null;
public int minYear = 0;
public int maxYear = 0;
/**
 * Shared scratch date: the month handlers, _updatecalendar, _isdaycell and the year handler all
 * overwrite it, and the click handlers pass its current value to the caller.
 */
public long lastClickMillis = 0L;
/**
 * Replaced by the caller's list in _initialize; each day is looked up in it with List.IndexOf
 * against the value dateutils._setdate returns.
 */
public anywheresoftware.b4a.objects.collections.List holidayDates = null;

    /**
     * Creates the BA on first use and fills htSubs only once for the whole class, then resets
     * every field by running _class_globals, so each call to _initialize starts from freshly
     * created views and default colors.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroclientes.customcalendar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it runs through the
        // event path.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", br.com.as2.cadastroclientes.customcalendar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Exposes the outer panel so the caller can add it to a layout; it stays hidden until
     * _setvisible(true) because _initialize hides it.
     */
    public anywheresoftware.b4a.objects.ConcreteViewWrapper getView() throws Exception {
		return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)calendarPanel.getObject());
	}
/**
 * Raised by any of the 42 day labels (event name BtJour). The order in the condition matters: when
 * the caller has no _ItemClick sub, _isdaycell is not evaluated, lastClickMillis stays 0 and
 * nothing flashes; otherwise _isdaycell parses the tapped day into lastClickMillis before
 * CallSubNew2 sends it, and returns false for cells of other months so they raise nothing.
 */
public String  _btjour_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
lastClickMillis = (long)(Double.parseDouble("0"));
try {if (anywheresoftware.b4a.keywords.Common.SubExists(ba,eventTarget,eventName+"_ItemClick") && _isdaycell()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,eventTarget,eventName+"_ItemClick",lastClickMillis);};
 } 
       catch (Exception e74) {
			ba.setLastException(e74);
anywheresoftware.b4a.keywords.Common.LogImpl("7166199308",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Same flow as _btjour_click for a long press, calling eventName plus _ItemLongClick.
 */
public String  _btjour_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
lastClickMillis = (long)(Double.parseDouble("0"));
try {if (anywheresoftware.b4a.keywords.Common.SubExists(ba,eventTarget,eventName+"_ItemLongClick") && _isdaycell()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,eventTarget,eventName+"_ItemLongClick",lastClickMillis);};
 } 
       catch (Exception e62) {
			ba.setLastException(e62);
anywheresoftware.b4a.keywords.Common.LogImpl("7166264844",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Starts the resumable next-month handler; it returns at its first Sleep and finishes on a later
 * resume.
 */
public void  _btnextmonth_click() throws Exception{
ResumableSub_btNextMonth_Click rsub = new ResumableSub_btNextMonth_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for the next-month tap: state 0 paints the button in the flash color and sleeps,
 * state 5 adds one to the month, states 1 and 3 wrap past December, and state 4 stores the new
 * month and year, redraws and restores the accent color. Example: December 2023 gives 13, wrapped
 * to 1 and 2024, so the grid is redrawn from "1/01/2024".
 */
public static class ResumableSub_btNextMonth_Click extends BA.ResumableSub {
public ResumableSub_btNextMonth_Click(br.com.as2.cadastroclientes.customcalendar parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.customcalendar parent;
int _mm = 0;
int _aa = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mm = 0;
_aa = 0;
// flash the button before switching the month
parent.nextMonthButton.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (153),(int) (255)));
// Sleep(0) hands control back to the message loop so the flash color can be drawn; resume is then
// called again and continues at state 5.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 5;
return;
case 5:
this.state = 1;
_mm = (int) (parent.selectedMonth+1);
_aa = parent.selectedYear;
 if (true) break;

case 1:
this.state = 4;
// Only 13 can pass this test, since selectedMonth is 1 to 12 after _updatecalendar.
if (_mm>12) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_mm = (int) (1);
_aa = (int) (_aa+1);
 if (true) break;

case 4:
this.state = -1;
parent.selectedMonth = _mm;
parent.selectedYear = _aa;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
// Parsing day 01 avoids a day number the new month lacks, such as 31 when moving into a 30-day
// month.
parent.lastClickMillis = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_mm)+"/01/"+BA.NumberToString(_aa));
parent._updatecalendar(parent.lastClickMillis);
parent.nextMonthButton.setColor(parent.accentColor);
 if (true) break;

            }
        }
    }
}
/**
 * Starts the resumable previous-month handler, the mirror of _btnextmonth_click.
 */
public void  _btprevmonth_click() throws Exception{
ResumableSub_btPrevMonth_Click rsub = new ResumableSub_btPrevMonth_Click(this);
rsub.resume(ba, null);
}
/**
 * Same state machine as the next-month handler but stepping back: January 2024 gives 0, wrapped to
 * 12 and 2023, and the grid is redrawn from "12/01/2023".
 */
public static class ResumableSub_btPrevMonth_Click extends BA.ResumableSub {
public ResumableSub_btPrevMonth_Click(br.com.as2.cadastroclientes.customcalendar parent) {
this.parent = parent;
}
br.com.as2.cadastroclientes.customcalendar parent;
int _mm = 0;
int _aa = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_mm = 0;
_aa = 0;
// flash the button before switching the month
parent.prevMonthButton.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (153),(int) (255)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 5;
return;
case 5:
this.state = 1;
_mm = (int) (parent.selectedMonth-1);
_aa = parent.selectedYear;
 if (true) break;

case 1:
this.state = 4;
if (_mm<1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_mm = (int) (12);
_aa = (int) (_aa-1);
 if (true) break;

case 4:
this.state = -1;
parent.selectedMonth = _mm;
parent.selectedYear = _aa;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
parent.lastClickMillis = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(_mm)+"/01/"+BA.NumberToString(_aa));
parent._updatecalendar(parent.lastClickMillis);
parent.prevMonthButton.setColor(parent.accentColor);
 if (true) break;

            }
        }
    }
}
/**
 * Recreates every view wrapper and resets each field to its default; reached through
 * innerInitialize. The weekday and month name arrays are replaced by the arrays AHLocale returns,
 * so the empty strings filled in first are overwritten.
 */
public String  _class_globals() throws Exception{
dayLabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (42)];
{
int d0 = dayLabels.length;
for (int i0 = 0;i0 < d0;i0++) {
dayLabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
weekdayLabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (8)];
{
int d0 = weekdayLabels.length;
for (int i0 = 0;i0 < d0;i0++) {
weekdayLabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
nextMonthButton = new anywheresoftware.b4a.objects.LabelWrapper();
prevMonthButton = new anywheresoftware.b4a.objects.LabelWrapper();
titleLabel = new anywheresoftware.b4a.objects.LabelWrapper();
yearSpinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
calendarPanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbackground = new anywheresoftware.b4a.objects.PanelWrapper();
eventName = "";
eventTarget = new Object();
locale = new de.amberhome.locale.AHLocale();
locale.Initialize();
weekDayNames = new String[(int) (7)];
java.util.Arrays.fill(weekDayNames,"");
weekDayNames = locale.getWeekDays();
shortMonthNames = new String[(int) (12)];
java.util.Arrays.fill(shortMonthNames,"");
shortMonthNames = locale.getShortMonths();
monthNames = new String[(int) (12)];
java.util.Arrays.fill(monthNames,"");
monthNames = locale.getMonths();
selectedDay = 0;
selectedMonth = 0;
selectedYear = 0;
textSize = 0;
backgroundColor = 0;
backgroundColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (87),(int) (155));
weekdayColor = 0;
weekdayColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (3),(int) (155),(int) (229));
headerColor = 0;
headerColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (150),(int) (150),(int) (150));
accentColor = 0;
accentColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (79),(int) (195),(int) (247));
cellColor = 0;
cellColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (245),(int) (245),(int) (245));
todayColor = 0;
todayColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (135),(int) (206),(int) (250));
holidayColor = 0;
// Three slots, later replaced by the array _splitrgb returns.
rgbParts = new int[(int) (3)];
minYear = 0;
maxYear = 0;
lastClickMillis = 0L;
holidayDates = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Reads the Tag of the label that raised the current event through Sender(ba), so it only works
 * when called from a label event. Returns false for cells of other months; for a shown-month day
 * it stores that date in lastClickMillis, paints every shown-month day black, marks the tapped one
 * red and briefly flashes its background before returning true.
 */
public boolean  _isdaycell() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _b = null;
int _clicked = 0;
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_clicked = (int)(BA.ObjectToNumber(_b.getTag()));
// tags 101-199 belong to the previous month, 201 and above to the next month
if (_clicked>100 && _clicked<200) { 
return false;};
if (_clicked>200) { 
return false;};
// Example: selectedMonth 3, tag 15 and selectedYear 2024 parse "3/15/2024".
lastClickMillis = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(selectedMonth)+"/"+BA.NumberToString(_clicked)+"/"+BA.NumberToString(selectedYear));
{
final int step29 = 1;
final int limit29 = (int) (41);
for (int _i = (int) (0); (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
// Only tags 1 to 31 are days of the shown month, so cells of other months keep their
// header-colored text.
if (BA.ObjectToNumber(dayLabels[_i].getTag())>0 && BA.ObjectToNumber(dayLabels[_i].getTag())<32) { 
dayLabels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Each cell is matched by parsing its own day and comparing milliseconds with lastClickMillis.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(selectedMonth)+"/"+BA.ObjectToString(dayLabels[_i].getTag())+"/"+BA.NumberToString(selectedYear))==lastClickMillis) { 
dayLabels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// briefly flash the clicked cell, then restore its original background
rgbParts = _splitrgb(_getbackgroundcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(dayLabels[_i].getObject())))));
dayLabels[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (51),(int) (153),(int) (255)));
// DoEvents lets the flash color be drawn before the original color is put back.
anywheresoftware.b4a.keywords.Common.DoEvents();
// The sampled pixel, not cellColor, is restored, so a today or holiday background survives the
// flash.
dayLabels[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(rgbParts[(int) (0)],rgbParts[(int) (1)],rgbParts[(int) (2)]));
 }
 }
 }
};
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Splits a packed color into red, green and blue, dropping alpha; for 0xFF3399FF the masks and
 * shifts give 0x33, 0x99 and 0xFF, that is 51, 153 and 255.
 */
public int[]  _splitrgb(int _colorvalue) throws Exception{
int[] _rgb = null;
_rgb = new int[]{anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_colorvalue,(int) (0xff0000)),(int) (16)),anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_colorvalue,(int) (0xff00)),(int) (8)),anywheresoftware.b4a.keywords.Common.Bit.And(_colorvalue,(int) (0xff))};
return _rgb;
}
/**
 * Finds the color a view shows by drawing its background drawable into a bitmap of the view's size
 * and reading the pixel at 5 dip by 5 dip; the view must be larger than 5 dip in both directions
 * for that pixel to lie inside the bitmap.
 */
public int  _getbackgroundcolor(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_v.getWidth(),_v.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_cvs.getBitmap().getWidth(),_cvs.getBitmap().getHeight());
_cvs.DrawDrawable((android.graphics.drawable.Drawable)(_v.getBackground()),(android.graphics.Rect)(_r.getObject()));
return _cvs.getBitmap().GetPixel(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
}
/**
 * Builds the whole widget, then draws the month containing _calendardateinmesc. _ev and _elabel
 * become the callback target and prefix, _holidays and _holidaycolor drive holiday shading, and
 * _mwidth and _mheight size the grid in pixels. The calendar panel is hidden at the end, so the
 * caller adds getView and calls _setvisible(true).
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _ev,String _elabel,int _mwidth,int _mheight,long _calendardateinmesc,anywheresoftware.b4a.objects.collections.List _holidays,int _holidaycolor) throws Exception{
innerInitialize(_ba);
int _i = 0;
int _j = 0;
int _index = 0;
int _y = 0;
int _bh = 0;
int _cellwidth = 0;
int _cellheight = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpnext = null;
eventName = _elabel;
eventTarget = _ev;
// The list is initialized and then replaced by the caller's list, so the later holiday check
// depends on whether _holidays itself is initialized.
holidayDates.Initialize();
holidayDates = _holidays;
holidayColor = _holidaycolor;
calendarPanel.Initialize(ba,"pnl");
calendarPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The year spinner lists minYear through maxYear, 41 entries.
minYear = (int) (2000);
maxYear = (int) (2040);
textSize = (int) (18);
// Tablets get a 30% larger base size: 18 times 1.3 is 23.4, floored to 23.
if (starter._istablet) { 
textSize = (int) (anywheresoftware.b4a.keywords.Common.Floor(textSize*1.3));};
// Cells are at most square and get shorter when nine rows plus 10 dip would not fit. Example at a
// scale of 1: width 700 and height 800 give 100 and 114, capped to 100, and since 9*100+10 exceeds
// 800 the height becomes 88.
_cellwidth = (int) (_mwidth/(double)7);
_cellheight = (int) (_mheight/(double)7);
if (_cellheight>_cellwidth) { 
_cellheight = _cellwidth;};
if (9*_cellheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))>_mheight) { 
_cellheight = (int) (_mheight/(double)9);
 };
_pnlbackground.Initialize(ba,"");
_pnlbackground.setColor(backgroundColor);
// The background panel is 7 cells plus 8 dip wide, centered in _mwidth, and 8 cell heights minus 4
// dip tall.
calendarPanel.AddView((android.view.View)(_pnlbackground.getObject()),(int) ((_mwidth-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+7*_cellwidth))/(double)2),(int) (0),(int) (7*_cellwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (8*_cellheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_y = 0;
_bh = (int) (_pnlbackground.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
{
final int step35 = 1;
final int limit35 = (int) (6);
for (_i = (int) (0); (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35)) ) {
weekdayLabels[_i].Initialize(ba,"");
weekdayLabels[_i].setColor(weekdayColor);
weekdayLabels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
weekdayLabels[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
weekdayLabels[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Column i starts at i*cellwidth plus (i+1) dip, the same formula as the day cells, so weekday
// names line up over their columns; the row sits one cell height plus 5 dip down.
_pnlbackground.AddView((android.view.View)(weekdayLabels[_i].getObject()),(int) ((_i*_cellwidth)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*(_i+1)),(int) (_cellheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_cellwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_cellheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
 }
};
_y = (int) (_pnlbackground.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
prevMonthButton.Initialize(ba,"btPrevMonth");
prevMonthButton.setColor(accentColor);
prevMonthButton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
prevMonthButton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
prevMonthButton.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// getLeft, getWidth and getTop of a view just added return the values given to AddView, which is
// why each button is added before the arrow, spinner and title positioned from it.
_pnlbackground.AddView((android.view.View)(prevMonthButton.getObject()),weekdayLabels[(int) (0)].getLeft(),_y,(int) ((1.5*_cellwidth)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_cellheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpnext = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrow-89-48.png");
_iv.Initialize(ba,"ivPrev");
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// The arrow is a 20 dip square centered on the button: left is the button's left plus half of its
// width minus 20 dip.
_pnlbackground.AddView((android.view.View)(_iv.getObject()),(int) (prevMonthButton.getLeft()+(prevMonthButton.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)2),(int) (prevMonthButton.getTop()+(prevMonthButton.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
nextMonthButton.Initialize(ba,"btNextMonth");
nextMonthButton.setColor(accentColor);
nextMonthButton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
nextMonthButton.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
nextMonthButton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The next button is placed from the right edge of _mwidth.
_pnlbackground.AddView((android.view.View)(nextMonthButton.getObject()),(int) (_mwidth-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+(1.5*_cellwidth))),_y,(int) ((1.5*_cellwidth)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))),(int) (_cellheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Initialize gives the same wrapper a new ImageView, so the previous arrow stays in the panel.
_iv.Initialize(ba,"ivNext");
_bmpnext.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrow-25-48.png");
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv.setBitmap((android.graphics.Bitmap)(_bmpnext.getObject()));
_pnlbackground.AddView((android.view.View)(_iv.getObject()),(int) (nextMonthButton.getLeft()+(nextMonthButton.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)2),(int) (nextMonthButton.getTop()+(nextMonthButton.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// The spinner fills the gap between the buttons but is hidden; the title label added after it in
// the same rectangle takes the taps and opens it through _splabel_click.
yearSpinner.Initialize(ba,"SpYearsChoice");
yearSpinner.setColor(accentColor);
_pnlbackground.AddView((android.view.View)(yearSpinner.getObject()),(int) (prevMonthButton.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_y),(int) (nextMonthButton.getLeft()-prevMonthButton.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_cellheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
yearSpinner.setVisible(anywheresoftware.b4a.keywords.Common.False);
titleLabel.Initialize(ba,"SpLabel");
titleLabel.setColor(accentColor);
titleLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_pnlbackground.AddView((android.view.View)(titleLabel.getObject()),(int) (prevMonthButton.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_y),(int) (nextMonthButton.getLeft()-prevMonthButton.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_cellheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
{
final int step62 = 1;
final int limit62 = (int) (6);
for (_i = (int) (0); (step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62); _i = ((int)(0 + _i + step62)) ) {
// Column i shows the first three characters of weekDayNames[i+1], see _getshortdayname.
weekdayLabels[_i].setText(BA.ObjectToCharSequence(_getshortdayname(_i)));
 }
};
{
final int step65 = 1;
final int limit65 = maxYear;
// Years are added as text in order, so spinner position p stands for year minYear + p.
for (_y = minYear; (step65 > 0 && _y <= limit65) || (step65 < 0 && _y >= limit65); _y = ((int)(0 + _y + step65)) ) {
yearSpinner.Add(BA.NumberToString(_y));
 }
};
calendarPanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step69 = 1;
final int limit69 = (int) (5);
for (_i = (int) (0); (step69 > 0 && _i <= limit69) || (step69 < 0 && _i >= limit69); _i = ((int)(0 + _i + step69)) ) {
{
final int step70 = 1;
final int limit70 = (int) (6);
for (_j = (int) (0); (step70 > 0 && _j <= limit70) || (step70 < 0 && _j >= limit70); _j = ((int)(0 + _j + step70)) ) {
// Cell index is row*7+column, so row 0 holds indices 0 to 6 and row 5 holds 35 to 41; each cell
// starts with Tag 0.
_index = (int) (_i*7+_j);
dayLabels[_index].Initialize(ba,"BtJour");
dayLabels[_index].setTag((Object)(0));
dayLabels[_index].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// Rows start two cell-plus-1-dip steps down, below the title and weekday rows, minus 12 dip; with
// cell height 88, width 100 and a scale of 1, row 0 starts at 2*89-12 = 166 and column 3 at
// 3*100+4 = 304.
_pnlbackground.AddView((android.view.View)(dayLabels[_index].getObject()),(int) ((_j*_cellwidth)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))*(_j+1)),(int) ((_i+2)*(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))+_cellheight)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),_cellwidth,_cellheight);
 }
};
 }
};
_updatecalendar(_calendardateinmesc);
return "";
}
/**
 * Day count for _month 1 to 12; switchObjectToInt maps month 1 to case 0, so case k is month k+1.
 * February returns 29 when the year is divisible by 4 and 28 otherwise, and any other month number
 * falls through to 0.
 */
public int  _daysinmonth(int _year,int _month) throws Exception{
switch (BA.switchObjectToInt(_month,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12))) {
case 0: {
return (int) (31);
 }
case 1: {
if (_year%4==0) { 
return (int) (29);}
else {
return (int) (28);}
 }
case 2: {
return (int) (31);
 }
case 3: {
return (int) (30);
 }
case 4: {
return (int) (31);
 }
case 5: {
return (int) (30);
 }
case 6: {
return (int) (31);
 }
case 7: {
return (int) (31);
 }
case 8: {
return (int) (30);
 }
case 9: {
return (int) (31);
 }
case 10: {
return (int) (30);
 }
case 11: {
return (int) (31);
 }
}
return (int) (0);
}
/**
 * Takes the first three characters of weekDayNames[_index+1], so _index runs 0 to 6 and each name
 * needs at least three characters.
 */
public String  _getshortdayname(int _index) throws Exception{
return weekDayNames[(int) (_index+1)].substring((int) (0),(int) (3));
}
/**
 * Rebuilds the grid for the month of _datetimems: takes the selected day, month and year from it,
 * updates spinner, title and text sizes, clears all 42 cells, then fills the shown month, the
 * trailing days of the previous month before it and the leading days of the next month after it.
 * It leaves lastClickMillis at the first of the shown month.
 */
public String  _updatecalendar(long _datetimems) throws Exception{
int _ctoday = 0;
int _cmonth = 0;
int _cyear = 0;
int _i = 0;
int _value = 0;
int _prevm = 0;
int _prevy = 0;
int _shift = 0;
int _currentmonthdays = 0;
int _i1 = 0;
long _date = 0L;
int _i2 = 0;
int _endidx = 0;
int _i3 = 0;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
// Today's day, month and year are read only for the today highlight.
_ctoday = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_cmonth = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_cyear = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
selectedDay = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_datetimems));
selectedYear = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_datetimems));
selectedMonth = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_datetimems));
yearSpinner.setTextSize((float) (textSize*0.87));
// The spinner is only moved when the year lies between minYear and maxYear, so the index exists.
if (selectedYear>=minYear && selectedYear<=maxYear) { 
yearSpinner.setSelectedIndex((int) (selectedYear-minYear));};
titleLabel.setTextSize((float) (textSize*0.87));
titleLabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// The year in the title comes from selectedYear.
titleLabel.setText(BA.ObjectToCharSequence(_totitlecase(monthNames[(int) (selectedMonth-1)])+" / "+BA.NumberToString(selectedYear)));
titleLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
{
final int step37 = 1;
final int limit37 = (int) (6);
for (_i = (int) (0); (step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37); _i = ((int)(0 + _i + step37)) ) {
weekdayLabels[_i].setTextSize((float) (textSize*0.75));
 }
};
// _prevm wraps January back to December.
_prevm = (int) (selectedMonth-1);
if (_prevm<1) { 
_prevm = (int) (12);};
_currentmonthdays = (int) (_daysinmonth(selectedYear,selectedMonth));
lastClickMillis = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(selectedMonth)+"/01/"+BA.NumberToString(selectedYear));
// GetDayOfWeek gives 1 for Sunday through 7 for Saturday, so _shift is the number of cells before
// day 1. Example: a month starting on a Wednesday (4) gives 3, so day 1 lands in dayLabels[3].
_shift = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(lastClickMillis)-1);
// a month starting on Sunday leaves the whole first row to the previous month
if (_shift==0) { 
_shift = (int) (7);};
{
final int step53 = 1;
final int limit53 = (int) (41);
for (_i = (int) (0); (step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53); _i = ((int)(0 + _i + step53)) ) {
// Every cell is reset so nothing from the previous month remains: black text, cellColor, plain
// typeface, empty text and Tag 0.
dayLabels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
dayLabels[_i].setColor(cellColor);
dayLabels[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
dayLabels[_i].setText(BA.ObjectToCharSequence(""));
dayLabels[_i].setTag((Object)(0));
dayLabels[_i].setTextSize((float) (textSize*0.87));
 }
};
{
final int step56 = 1;
final int limit56 = (int) (_shift-1+_currentmonthdays);
for (_i = _shift; (step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56); _i = ((int)(0 + _i + step56)) ) {
// Shown-month days fill indices _shift to _shift+days-1; with _shift 3 and 31 days that is 3 to 33
// with tags 1 to 31, and the largest end, 7+31-1 = 37, stays within 41.
_value = (int) (_i-_shift+1);
dayLabels[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
dayLabels[_i].setText(BA.ObjectToCharSequence(_value));
dayLabels[_i].setTag((Object)(_value));
// todayColor is applied only when the shown month and year are the current ones.
if (_cmonth==selectedMonth && _cyear==selectedYear && _value==_ctoday) { 
dayLabels[_i].setColor(todayColor);
 };
// The holiday test runs after the today test, so a holiday color wins on today's cell.
if (holidayDates.IsInitialized() && holidayDates!= null) { 
_date = dateutils._setdate(ba,selectedYear,selectedMonth,_value);
if (holidayDates.IndexOf((Object)(_date))>-1) { 
dayLabels[_i].setColor(holidayColor);};
 };
 }
};
// trailing days of the previous month, tagged from 100 upwards
_prevy = (int) (_daysinmonth(selectedYear,_prevm));
// _prevy holds the day count of the previous month, computed with selectedYear, and _i1 the first
// trailing day: a 30-day previous month with _shift 3 gives 28, so cells 0 to 2 show 28, 29 and 30
// with tags 128 to 130.
_i1 = (int) (_prevy-(_shift-1));
{
final int step69 = 1;
final int limit69 = (int) (_shift-1);
for (_i2 = (int) (0); (step69 > 0 && _i2 <= limit69) || (step69 < 0 && _i2 >= limit69); _i2 = ((int)(0 + _i2 + step69)) ) {
dayLabels[_i2].setTextColor(headerColor);
dayLabels[_i2].setText(BA.ObjectToCharSequence(_i1+_i2));
dayLabels[_i2].setTag((Object)(100+_i1+_i2));
 }
};
// leading days of the next month, tagged from 201 upwards
_endidx = (int) (_shift+_currentmonthdays);
{
final int step74 = 1;
final int limit74 = (int) (41);
// Continuing the example, _endidx is 34, so cells 34 to 41 show 1 to 8 with tags 201 to 208; when
// _endidx is already past 41 the loop does not run.
for (_i3 = _endidx; (step74 > 0 && _i3 <= limit74) || (step74 < 0 && _i3 >= limit74); _i3 = ((int)(0 + _i3 + step74)) ) {
dayLabels[_i3].setTextColor(headerColor);
dayLabels[_i3].setText(BA.ObjectToCharSequence((_i3-_endidx)+1));
dayLabels[_i3].setTag((Object)(201+(_i3-_endidx)));
 }
};
return "";
}
/**
 * Stores cellColor and repaints all 42 cells, covering today and holiday shading until the next
 * _updatecalendar reapplies them.
 */
public String  _setcellcolor(int _colorcell) throws Exception{
int _i = 0;
cellColor = _colorcell;
{
final int step2 = 1;
final int limit2 = (int) (41);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
dayLabels[_i].setColor(_colorcell);
 }
};
return "";
}
/**
 * Stores accentColor, which the month buttons return to after their flash, and repaints both
 * buttons and the spinner.
 */
public String  _setaccentcolor(int _colora) throws Exception{
accentColor = _colora;
nextMonthButton.setColor(_colora);
prevMonthButton.setColor(_colora);
yearSpinner.setColor(_colora);
return "";
}
/**
 * headerColor becomes the background of the seven weekday labels now and the text color of
 * other-month cells at the next _updatecalendar.
 */
public String  _setheadercolor(int _colth) throws Exception{
int _i = 0;
headerColor = _colth;
{
final int step2 = 1;
final int limit2 = (int) (6);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
weekdayLabels[_i].setColor(_colth);
 }
};
return "";
}
/**
 * Stores the color and repaints the panel behind the grid.
 */
public String  _setbackgroundcolor(int _colb) throws Exception{
backgroundColor = _colb;
_pnlbackground.setColor(_colb);
return "";
}
/**
 * Redraws at the selected date so the new size is applied: cells and title use textSize*0.87,
 * weekday names textSize*0.75.
 */
public String  _settextsize(int _tsize) throws Exception{
long _d = 0L;
textSize = _tsize;
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(selectedMonth)+"/"+BA.NumberToString(selectedDay)+"/"+BA.NumberToString(selectedYear));
_updatecalendar(_d);
return "";
}
public String  _setvisible(boolean _vis) throws Exception{
calendarPanel.setVisible(_vis);
return "";
}
/**
 * Opens the hidden year spinner's list by calling performClick on the underlying view through
 * reflection.
 */
public String  _splabel_click() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(yearSpinner.getObject());
_r.RunMethod("performClick");
return "";
}
/**
 * Position p maps to year minYear+p, so 24 gives 2024; the selected month and day are kept and the
 * grid is redrawn.
 */
public String  _spyearschoice_itemclick(int _position,Object _value) throws Exception{
selectedYear = (int) (_position+minYear);
lastClickMillis = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.NumberToString(selectedMonth)+"/"+BA.NumberToString(selectedDay)+"/"+BA.NumberToString(selectedYear));
_updatecalendar(lastClickMillis);
return "";
}
/**
 * Lowercases the text, then uppercases the first word character at the start and after each
 * whitespace character. Example: "NEW YEAR" becomes "new year"; the match "n" at 0 takes the
 * one-character branch and " y" at 3 the two-character branch, giving "New Year".
 */
public String  _totitlecase(String _strtochange) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mc = null;
String _li = "";
int _last = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_mc = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_li = _strtochange.toLowerCase();
_sb.Initialize();
_mc = anywheresoftware.b4a.keywords.Common.Regex.Matcher("(^\\w)|(\\s\\w)",_li);
_last = (int) (0);
while (_mc.Find()) {
// A two-character match is whitespace plus a letter: the text is copied through the whitespace,
// then the uppercased letter is appended.
if (_mc.getMatch().length()>1) { 
_sb.Append(_li.substring(_last,(int) (_mc.GetStart((int) (0))+1))).Append(_mc.getMatch().substring((int) (1)).toUpperCase());
 }else {
_sb.Append(_li.substring(_last,_mc.GetStart((int) (0)))).Append(_mc.getMatch().toUpperCase());
 };
_last = _mc.GetEnd((int) (0));
 }
// Copies the text after the last match.
if (_last<_li.length()) { 
_sb.Append(_li.substring(_last));};
return _sb.ToString();
}
/**
 * Records the sender, then reports SubNotFound, leaving the event to the reflected htSubs table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
