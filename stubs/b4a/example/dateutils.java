// Stand-in for the DateUtils library (b4a.example.dateutils): date arithmetic on ticks and the
// device locale's day and month names.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

public class dateutils {
    /** A span of calendar time: years, months and days. */
    public static class _period {
        public int Years;
        public int Months;
        public int Days;
    }

    /** The ticks of the given day at 00:00, local time. */
    public static long _setdate(BA ba, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** ticks moved by the period's years, months and days, in local calendar time. */
    public static long _addperiod(BA ba, long ticks, _period period) {
        return DateTime.Add(ticks, period.Years, period.Months, period.Days);
    }

    private static LocalDateTime local(long ticks) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ticks), ZoneId.systemDefault());
    }

    /** The whole years, then months, then days from start to end (negative when end is earlier). */
    public static _period _periodbetween(BA ba, long start, long end) {
        LocalDateTime a = local(start), b = local(end);
        _period p = new _period();
        p.Years = (int) ChronoUnit.YEARS.between(a, b);
        a = a.plusYears(p.Years);
        p.Months = (int) ChronoUnit.MONTHS.between(a, b);
        a = a.plusMonths(p.Months);
        p.Days = (int) ChronoUnit.DAYS.between(a, b);
        return p;
    }

    /** The whole days from start to end, all in Days. */
    public static _period _periodbetweenindays(BA ba, long start, long end) {
        _period p = new _period();
        p.Days = (int) ChronoUnit.DAYS.between(local(start), local(end));
        return p;
    }

    /** The weekday's full name in the device locale (e.g. "segunda-feira"). */
    public static String _getdayofweekname(BA ba, long ticks) {
        return new SimpleDateFormat("EEEE").format(new Date(ticks));
    }

    /** The month's full name in the device locale (e.g. "janeiro"). */
    public static String _getmonthname(BA ba, long ticks) {
        return new SimpleDateFormat("MMMM").format(new Date(ticks));
    }
}
