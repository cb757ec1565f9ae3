// Stand-in for the ASCalendarAdvanced custom view: a month grid (header with arrows, week day
// names, 6 x 7 day cells) with day colours, events and a selected range; a tapped day raises
// <event>_selecteddatechanged(date), a month change raises _visiblerangechanged(first, last).
package br.com.as2.cadastroclientes;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ascalendaradvanced extends B4AClass.ImplB4AClass {
    public static class _ascalendaradvanced_weeknameshort {
        public boolean IsInitialized;
        public String[] Names;
    }

    public static class _ascalendaradvanced_monthnameshort {
        public boolean IsInitialized;
        public String[] Names;
    }

    /** How the day cells look. */
    public static class _ascalendaradvanced_daylabel {
        public boolean IsInitialized = true;
        public int PastDaysTextColor = Color.BLACK;
    }

    private static final int OTHER_MONTH_COLOR = Color.LTGRAY, SELECTED_COLOR = 0xFF2196F3;

    private static class Event {
        int color, textColor;
        String text;
    }

    private final _ascalendaradvanced_daylabel dayLabel = new _ascalendaradvanced_daylabel();
    private String[] weekNames = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private final HashMap<Long, Integer> dayColors = new HashMap<>();
    private final HashMap<Long, ArrayList<Event>> events = new HashMap<>();
    private long rangeStart = -1, rangeEnd = -1;
    private final Calendar month = Calendar.getInstance();
    private BA callbackBA;
    private String eventName;
    private ViewGroup base;
    private TextView header;
    private final TextView[] weekLabels = new TextView[7], cells = new TextView[42];

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "br.com.as2.cadastroclientes.ascalendaradvanced");
        callbackBA = ((B4AClass) _callback).getBA();
        eventName = _eventname.toLowerCase();
        month.setTimeInMillis(day(System.currentTimeMillis()));
        month.set(Calendar.DAY_OF_MONTH, 1);
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        base = (ViewGroup) _base;
        base.setTag(this);
        initView();
        return "";
    }

    /** The start of the day of ticks. */
    private static long day(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public _ascalendaradvanced_weeknameshort _createascalendaradvanced_weeknameshort(String _sunday, String _monday, String _tuesday,
            String _wednesday, String _thursday, String _friday, String _saturday) {
        _ascalendaradvanced_weeknameshort w = new _ascalendaradvanced_weeknameshort();
        w.IsInitialized = true;
        w.Names = new String[]{_sunday, _monday, _tuesday, _wednesday, _thursday, _friday, _saturday};
        return w;
    }

    public _ascalendaradvanced_monthnameshort _createascalendaradvanced_monthnameshort(String _january, String _february, String _march,
            String _april, String _may, String _june, String _july, String _august, String _september, String _october,
            String _november, String _december) {
        _ascalendaradvanced_monthnameshort m = new _ascalendaradvanced_monthnameshort();
        m.IsInitialized = true;
        m.Names = new String[]{_january, _february, _march, _april, _may, _june, _july, _august, _september, _october, _november, _december};
        return m;
    }

    public void setWeekNamesShort(_ascalendaradvanced_weeknameshort names) {
        weekNames = names.Names;
    }

    public void setMonthNamesShort(_ascalendaradvanced_monthnameshort names) {
        monthNames = names.Names;
    }

    public _ascalendaradvanced_daylabel getDayLabel() {
        return dayLabel;
    }

    private TextView cell(Context c, int left, int top, int w, int h) {
        TextView t = new TextView(c);
        t.setGravity(Gravity.CENTER);
        base.addView(t, new BALayout.LayoutParams(left, top, w, h));
        return t;
    }

    /** Builds the header, the week day row and the day cells (once), then draws the month. */
    public void initView() {
        if (header == null) {
            Context c = base.getContext();
            int w = base.getLayoutParams().width, h = base.getLayoutParams().height, row = h / 8, col = w / 7;
            TextView prev = cell(c, 0, 0, col, row), next = cell(c, w - col, 0, col, row);
            prev.setText("\u2039");
            next.setText("\u203a");
            prev.setTextSize(24);
            next.setTextSize(24);
            prev.setOnClickListener(v -> moveMonth(-1));
            next.setOnClickListener(v -> moveMonth(1));
            header = cell(c, col, 0, w - 2 * col, row);
            for (int i = 0; i < 7; i++) weekLabels[i] = cell(c, i * col, row, col, row);
            for (int i = 0; i < 42; i++) {
                final int index = i;
                cells[i] = cell(c, (i % 7) * col, (2 + i / 7) * row, col, row);
                cells[i].setOnClickListener(v -> {
                    long d = cellDate(index);
                    rangeStart = rangeEnd = d;
                    redraw();
                    callbackBA.raiseEvent(this, eventName + "_selecteddatechanged", d);
                });
            }
        }
        redraw();
    }

    /** The date of the first cell: the Sunday on or before the 1st of the month. */
    private long cellDate(int index) {
        Calendar c = (Calendar) month.clone();
        c.add(Calendar.DAY_OF_MONTH, 1 - c.get(Calendar.DAY_OF_WEEK) + index);
        return c.getTimeInMillis();
    }

    private void moveMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        redraw();
        callbackBA.raiseEvent(this, eventName + "_visiblerangechanged", cellDate(0), cellDate(41));
    }

    /** Draws the month: names, day numbers, colours, events and the selected range. */
    public void redraw() {
        header.setText(monthNames[month.get(Calendar.MONTH)] + " " + month.get(Calendar.YEAR));
        for (int i = 0; i < 7; i++) weekLabels[i].setText(weekNames[i]);
        long today = day(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 42; i++) {
            long d = cellDate(i);
            c.setTimeInMillis(d);
            SpannableStringBuilder sb = new SpannableStringBuilder(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
            for (Event e : events.containsKey(d) ? events.get(d) : new ArrayList<Event>()) {
                int start = sb.length();
                sb.append("\n").append(e.text);
                sb.setSpan(new RelativeSizeSpan(0.6f), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(e.textColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new BackgroundColorSpan(e.color), start + 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cells[i].setText(sb);
            cells[i].setTextColor(c.get(Calendar.MONTH) != month.get(Calendar.MONTH) ? OTHER_MONTH_COLOR
                    : d < today ? dayLabel.PastDaysTextColor : Color.BLACK);
            boolean selected = rangeStart >= 0 && d >= rangeStart && d <= rangeEnd;
            cells[i].setBackgroundColor(selected ? SELECTED_COLOR : dayColors.containsKey(d) ? dayColors.get(d) : Color.TRANSPARENT);
        }
    }

    public void refresh() {
        redraw();
    }

    public void applyStyle() {
        redraw();
    }

    /** Selects the days from start to end. */
    public void setRange(long start, long end) {
        rangeStart = day(start);
        rangeEnd = day(end);
        redraw();
    }

    public void clearSelection() {
        rangeStart = rangeEnd = -1;
        redraw();
    }

    /** Selects the day and shows its month. */
    public void setSelectedDate(long date) {
        month.setTimeInMillis(day(date));
        month.set(Calendar.DAY_OF_MONTH, 1);
        setRange(date, date);
    }

    public void addEvent(long date, int color, String text, int textColor) {
        Event e = new Event();
        e.color = color;
        e.text = text;
        e.textColor = textColor;
        events.computeIfAbsent(day(date), k -> new ArrayList<>()).add(e);
        redraw();
    }

    public void setDayColor(long date, int color) {
        dayColors.put(day(date), color);
        redraw();
    }
}
