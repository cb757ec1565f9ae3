/*
 * Computes holiday dates for a given year using the B4A DateTime keywords, whose weekdays run from
 * 1 = Sunday to 7 = Saturday. Fixed holidays are parsed straight from a dd/MM/yyyy string. Easter
 * comes from integer arithmetic on the year. Weekday-based holidays such as Black Friday, Mothers
 * Day and the August Sunday are found by _whenis_holiday from the weekday of the month's first day
 * and a lookup table for each holiday. The methods returning _tholidayis also log the result with
 * a weekday name from _define_daysofweek, so _process_globals must run first; the methods ending
 * in 2 return ticks instead and set the shared dd/MM/yyyy date format themselves.
 */
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import b4a.example.dateutils;

public class cholidays {

    /**
     * Result record for one holiday: calendar parts plus a weekday from 1 to 7. IsValid stays
     * false when _whenis_holiday gets a weekday outside 1 to 7, which leaves Day and DayOfWeek at
     * 0.
     */
    public static class _tholidayis {
        public int Day;
        public int DayOfWeek;
        public boolean IsInitialized;
        public boolean IsValid;
        public int Month;
        public int Year;

        /**
         * Resets every field, so a fresh record starts invalid and zeroed; the fixed-date methods
         * set IsValid to true afterwards and then fill the fields from the parsed date.
         */
        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            Month = 0;
            Day = 0;
            Year = 0;
            DayOfWeek = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    private static cholidays mostCurrent = new cholidays();

    /**
     * Weekday names indexed by DateTime.GetDayOfWeek: slot 0 is an empty placeholder and slots 1
     * to 7 hold the names. The array stays null until _process_globals runs, and every logging
     * method indexes it.
     */
    public static String[] _define_daysofweek = null;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main_2 _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public atualiza _atualiza = null;
    public charts _charts = null;
    public dbutils3 _dbutils3 = null;
    public firebasemessaging _firebasem = null;
    public holliday _holliday = null;
    public lg _languagemanager = null;
    public msgerro _msgerro = null;
    public scalexy _scalexy = null;
    public themecolors _themecolors = null;
    public transfere _transfere = null;
    public b4xcollections b4xcollections = null;
    public b4xpages _b4xpages = null;
    public dbutils _dbutils = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * A static code module has no instance object, so asking for one always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Number of days to add to a date on weekday _dayofweek so that it falls on weekday _targetday.
    public static dateutils._period _periodtoweekday(BA _ba, int _dayofweek, int _targetday) throws Exception {
        // Each case yields 0 to 6 days, with 0 when the start already falls on the target; any
        // other target leaves the period as constructed.
        dateutils._period _result = new dateutils._period();
        switch (_targetday) {
            case 1:
                // Example: Tuesday (3) gives 8 - 3 = 5 days to Sunday; Sunday itself gives 8 - 1 =
                // 7, which is folded to 0.
                _result.Days = 8 - _dayofweek;
                if (_result.Days == 7) {
                    _result.Days = 0;
                }
                break;
            case 2:
                // Target is Monday: from Sunday (1) this is 8, reduced to 1; from Monday (2) it is
                // 7, reduced to 0.
                _result.Days = 9 - _dayofweek;
                if (_result.Days > 6) {
                    _result.Days -= 7;
                    return _result;
                }
                break;
            case 3:
                // Past Tuesday the count wraps into next week, e.g. Friday (6) gives 10 - 6 = 4;
                // otherwise it is the plain difference, which is 0 on Tuesday itself.
                if (_dayofweek > 3) {
                    _result.Days = 10 - _dayofweek;
                    return _result;
                }
                _result.Days = 3 - _dayofweek;
                return _result;
            case 4:
                if (_dayofweek > 4) {
                    _result.Days = 11 - _dayofweek;
                    return _result;
                }
                _result.Days = 4 - _dayofweek;
                return _result;
            case 5:
                // Target is Thursday: a negative difference wraps by a week, e.g. Saturday (7)
                // gives -2 + 7 = 5.
                _result.Days = 5 - _dayofweek;
                if (_result.Days < 0) {
                    _result.Days += 7;
                    return _result;
                }
                break;
            case 6:
                _result.Days = 6 - _dayofweek;
                if (_result.Days < 0) {
                    // Only Saturday (7) reaches here, with -1; adding the weekday back gives 6,
                    // the same as wrapping by a week.
                    _result.Days = _dayofweek + _result.Days;
                    return _result;
                }
                break;
            case 7:
                _result.Days = 7 - _dayofweek;
                if (_result.Days == 7) {
                    _result.Days = 0;
                    return _result;
                }
                break;
            default:
                break;
        }
        return _result;
    }

    // For a month name, returns the date of the first given weekday on or after a fixed day of that month.
    public static String _getmonthdate(BA _ba, String _monthname, int _year) throws Exception {
        // Sets the shared date format before parsing, so the day-first literals below parse and
        // DateTime.Date formats the result the same way.
        DateTime.setDateFormat("dd/MM/yyyy");
        // Matches the Portuguese month names in calendar order, so case 0 is January and case 11
        // is December; any name not in the list falls to the empty-string default.
        switch (BA.switchObjectToInt(_monthname, "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho",
                "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro")) {
            case 0: {
                // Example: if 19 January falls on a Wednesday (4), the offset to Friday is 6 - 4 =
                // 2, so the result is 21/01 of that year followed by the weekday label.
                long _start = DateTime.DateParse("19/01/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 6);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Friday)";
            }
            case 1: {
                long _start = DateTime.DateParse("18/02/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 1);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Sunday)";
            }
            case 2: {
                long _start = DateTime.DateParse("20/03/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 3);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Tuesday)";
            }
            case 3: {
                long _start = DateTime.DateParse("18/04/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 5);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Thursday)";
            }
            case 4: {
                long _start = DateTime.DateParse("19/05/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 7);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Saturday)";
            }
            case 5: {
                long _start = DateTime.DateParse("18/06/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 2);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Monday)";
            }
            case 6: {
                long _start = DateTime.DateParse("23/07/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 1);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Sunday)";
            }
            case 7: {
                long _start = DateTime.DateParse("22/08/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 3);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Tuesday)";
            }
            case 8: {
                long _start = DateTime.DateParse("20/09/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 5);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Thursday)";
            }
            case 9: {
                long _start = DateTime.DateParse("21/10/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 7);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Saturday)";
            }
            case 10: {
                long _start = DateTime.DateParse("20/11/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 2);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Monday)";
            }
            case 11: {
                long _start = DateTime.DateParse("20/12/" + BA.NumberToString(_year));
                dateutils._period _offset = _periodtoweekday(_ba, DateTime.GetDayOfWeek(_start), 4);
                return DateTime.Date(dateutils._addperiod(_ba, _start, _offset)) + " (Wednesday)";
            }
            default:
                return "";
        }
    }

    /**
     * Gives the array eight entries so that a 1-based weekday indexes it directly; this must run
     * before any logging method.
     */
    public static String _process_globals() throws Exception {
        _define_daysofweek = new String[]{"", main_2.decodeString(new byte[]{}, 329549),
                main_2.decodeString(new byte[]{}, 604478),
                main_2.decodeString(new byte[]{}, 77477),
                main_2.decodeString(new byte[]{}, 224921),
                main_2.decodeString(new byte[]{}, 128799),
                main_2.decodeString(new byte[]{}, 264479),
                main_2.decodeString(new byte[]{}, 443180)};
        return "";
    }

    /**
     * Computes and logs five holidays for the given year and discards the results; the New Years
     * Day it reports is the following January. It needs _process_globals and the dd/MM/yyyy format
     * set first.
     */
    public static String _showallholidays(BA _ba, int _year) throws Exception {
        _whenis_newyearsday(_ba, _year);
        _whenis_newyearseve(_ba, _year);
        _whenis_mothersday(_ba, _year);
        _whenis_blackfriday(_ba, _year);
        _whenis_christmasday(_ba, _year);
        return "";
    }

    public static _tholidayis _whenis_blackfriday(BA _ba, int _year) throws Exception {
        // Parses 1 November under whatever date format is current, so the dd/MM/yyyy format must
        // already be set.
        long _dtstart = DateTime.DateParse("01/11/" + Common.NumberFormat2(_year, 4, 0, 0, false));
        int _month = DateTime.GetMonth(_dtstart);
        int _day = DateTime.GetDayOfMonth(_dtstart);
        // The table maps the weekday of 1 November to a day of the month: a Thursday (5) gives 23
        // and a Friday (6) gives 29, in each case the day after the fourth Thursday.
        _tholidayis _tmph = _whenis_holiday(_ba, _year, _month, _day, DateTime.GetDayOfWeek(_dtstart),
                new int[]{0, 27, 26, 25, 24, 23, 29, 28});
        // Logs in month/day/year order, unlike the day-first parse format, followed by the weekday
        // name.
        Common.LogImpl("",
                "Black Friday Is " + Common.NumberFormat2(_tmph.Month, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_tmph.Day, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_tmph.Year, 4, 0, 0, false) + "  -  "
                + _define_daysofweek[_tmph.DayOfWeek], 0);
        return _tmph;
    }

    /**
     * Does the same lookup as _whenis_blackfriday without logging, then rebuilds a dd/MM/yyyy
     * string from the record and parses it back to ticks after setting that format itself.
     */
    public static long _whenis_blackfriday2(BA _ba, int _year) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        long _dtstart = DateTime.DateParse("01/11/" + Common.NumberFormat2(_year, 4, 0, 0, false));
        int _month = DateTime.GetMonth(_dtstart);
        int _day = DateTime.GetDayOfMonth(_dtstart);
        _tholidayis _tmph = _whenis_holiday(_ba, _year, _month, _day, DateTime.GetDayOfWeek(_dtstart),
                new int[]{0, 27, 26, 25, 24, 23, 29, 28});
        return DateTime.DateParse(Common.NumberFormat2(_tmph.Day, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_tmph.Month, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_tmph.Year, 4, 0, 0, false));
    }

    /**
     * The fields come straight from parsing 25 December, so only the weekday varies by year.
     */
    public static _tholidayis _whenis_christmasday(BA _ba, int _year) throws Exception {
        long _dtstart = DateTime.DateParse("25/12/" + Common.NumberFormat2(_year, 4, 0, 0, false));
        _tholidayis _h = new _tholidayis();
        _h.Initialize();
        _h.IsValid = true;
        _h.Month = DateTime.GetMonth(_dtstart);
        _h.Day = DateTime.GetDayOfMonth(_dtstart);
        _h.Year = DateTime.GetYear(_dtstart);
        _h.DayOfWeek = DateTime.GetDayOfWeek(_dtstart);
        Common.LogImpl("",
                "Christmas Day Is " + Common.NumberFormat2(_h.Month, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_h.Day, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_h.Year, 4, 0, 0, false) + "  -  "
                + _define_daysofweek[_h.DayOfWeek], 0);
        return _h;
    }

    /**
     * Derives the Easter Sunday date from the year with floor-and-truncate arithmetic, then parses
     * that date to get its weekday and fills and logs a record.
     */
    public static _tholidayis _whenis_easterday(BA _ba, int _year) throws Exception {
        _tholidayis _h = new _tholidayis();
        _h.Initialize();
        _h.IsValid = true;
        double _yeard = _year;
        // Century number; for 2024 this is 20.
        long _century = (long) Common.Floor(_yeard / 100.0);
        // Year modulo 19; 2024 gives 10.
        long _golden = (long) (_yeard - Common.Floor(_yeard / 19.0) * 19.0);
        // Second correction, 0 for centuries 17 to 41 (e.g. 20) and 1 from 42.
        long _correction = (long) Common.Floor((_century - 17L) / 25.0);
        double _centuryd = _century;
        double _centuryquarter = _centuryd / 4.0;
        // For 2024: 20 - 5 - 6 = 9.
        double _epactbase = _centuryd - Common.Floor(_centuryquarter) - Common.Floor((_century - _correction) / 3.0);
        double _epactsum = (long) (15.0 + (_epactbase + 19L * _golden));
        // Epact as a remainder mod 30: for 2024, 15 + 9 + 19 * 10 = 214 leaves 4.
        long _epact = (long) (_epactsum - Common.Floor(_epactsum / 30.0) * 30.0);
        double _epactd = _epact;
        double _epact28 = _epactd / 28.0;
        // Zero whenever the epact is below 28, as in 2024; an epact of 29 is always reduced by
        // one, and 28 only when the year modulo 19 is above 10.
        double _adjust = Common.Floor(_epact28)
                * (1.0 - Common.Floor(_epact28) * Common.Floor(29.0 / (_epact + 1L)) * Common.Floor((21L - _golden) / 11.0));
        long _paschal = (long) (_epactd - _adjust);
        // For 2024: 506 + 2024 + 4 + 2 - 20 + 5 = 2521, which is 1 mod 7.
        double _weekdaysum = (long) (Common.Floor(_yeard / 4.0) + _yeard + _paschal + 2.0 - _centuryd + Common.Floor(_centuryquarter));
        // Subtracting the weekday remainder moves the date to a Sunday: 4 - 1 = 3 for 2024.
        long _easteroffset = _paschal - (long) (_weekdaysum - Common.Floor(_weekdaysum / 7.0) * 7.0);
        // An offset of 4 or more reaches 44 in the numerator and moves to April; 2024's 3 stays in
        // March.
        long _month = (long) (Common.Floor((40L + _easteroffset) / 44.0) + 3.0);
        // Day in month is offset + 28, less 31 in April: 2024 gives 31 March, and an offset of 4
        // would give 1 April.
        long _day = (long) ((_easteroffset + 28L) - Common.Floor(_month / 4.0) * 31.0);
        // Parses with the current format, which must already be dd/MM/yyyy; _whenis_easterday2
        // sets it itself.
        long _dtstart = DateTime.DateParse(Common.SmartStringFormatter("", Common.NumberFormat2(_day, 2, 0, 0, false)) + "/"
                + Common.SmartStringFormatter("", Common.NumberFormat2(_month, 2, 0, 0, false)) + "/"
                + Common.SmartStringFormatter("", Common.NumberFormat2(_yeard, 4, 0, 0, false)));
        _h.Month = DateTime.GetMonth(_dtstart);
        _h.Day = DateTime.GetDayOfMonth(_dtstart);
        _h.Year = DateTime.GetYear(_dtstart);
        _h.DayOfWeek = DateTime.GetDayOfWeek(_dtstart);
        Common.LogImpl("",
                "Easter Day Is " + Common.NumberFormat2(_h.Month, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_h.Day, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_h.Year, 4, 0, 0, false) + "  -  "
                + _define_daysofweek[_h.DayOfWeek], 0);
        return _h;
    }

    /**
     * Runs the same arithmetic as _whenis_easterday and returns the parsed ticks without building
     * a record or logging.
     */
    public static long _whenis_easterday2(BA _ba, int _year) throws Exception {
        double _yeard = _year;
        long _century = (long) Common.Floor(_yeard / 100.0);
        long _golden = (long) (_yeard - Common.Floor(_yeard / 19.0) * 19.0);
        long _correction = (long) Common.Floor((_century - 17L) / 25.0);
        double _centuryd = _century;
        double _centuryquarter = _centuryd / 4.0;
        double _epactbase = _centuryd - Common.Floor(_centuryquarter) - Common.Floor((_century - _correction) / 3.0);
        double _epactsum = (long) (_epactbase + 19L * _golden + 15.0);
        long _epact = (long) (_epactsum - Common.Floor(_epactsum / 30.0) * 30.0);
        double _epactd = _epact;
        double _epact28 = _epactd / 28.0;
        double _adjust = Common.Floor(_epact28)
                * (1.0 - Common.Floor(_epact28) * Common.Floor(29.0 / (_epact + 1L)) * Common.Floor((21L - _golden) / 11.0));
        long _paschal = (long) (_epactd - _adjust);
        double _weekdaysum = (long) (Common.Floor(_yeard / 4.0) + _yeard + _paschal + 2.0 - _centuryd + Common.Floor(_centuryquarter));
        long _easteroffset = _paschal - (long) (_weekdaysum - Common.Floor(_weekdaysum / 7.0) * 7.0);
        long _month = (long) (Common.Floor((40L + _easteroffset) / 44.0) + 3.0);
        long _day = (long) ((_easteroffset + 28L) - Common.Floor(_month / 4.0) * 31.0);
        // The format is set only after the arithmetic, just before the single parse that needs it.
        DateTime.setDateFormat("dd/MM/yyyy");
        return DateTime.DateParse(Common.SmartStringFormatter("",
                Common.NumberFormat2(_day, 2, 0, 0, false)) + "/"
                + Common.SmartStringFormatter("", Common.NumberFormat2(_month, 2, 0, 0, false)) + "/"
                + Common.SmartStringFormatter("", Common.NumberFormat2(_yeard, 4, 0, 0, false)));
    }

    /**
     * Applies the Mothers Day table to 1 August, giving the second Sunday of August as ticks; e.g.
     * 1 August on a Sunday (1) maps to 8, and on a Monday (2) to 14.
     */
    public static long _whenis_fathersday2(BA _ba, int _year) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        long _dt = DateTime.DateParse("01/08/" + Common.NumberFormat2(_year, 4, 0, 0, false));
        int _month = DateTime.GetMonth(_dt);
        int _day = DateTime.GetDayOfMonth(_dt);
        _tholidayis _tmph = _whenis_holiday(_ba, _year, _month, _day, DateTime.GetDayOfWeek(_dt),
                new int[]{0, 8, 14, 13, 12, 11, 10, 9});
        return DateTime.DateParse(Common.SmartStringFormatter("",
                Common.NumberFormat2(_tmph.Day, 2, 0, 0, false)) + "/"
                + Common.SmartStringFormatter("", Common.NumberFormat2(_tmph.Month, 2, 0, 0, false)) + "/"
                + Common.SmartStringFormatter("", Common.NumberFormat2(_tmph.Year, 4, 0, 0, false)));
    }

    // _daysofweek1[w] is the day of the month when the month's first day falls on weekday w (1 = Sunday).
    public static _tholidayis _whenis_holiday(BA _ba, int _year, int _month, int _offset1, int _dayofweekjan01, int[] _daysofweek1) throws Exception {
        _tholidayis _result = new _tholidayis();
        _result.Initialize();
        _result.IsValid = false;
        _result.Month = _month;
        _result.Year = _year;
        // Step the weekday back once per day of the offset
        for (int _i = _offset1 - 1; _i >= 1; _i--) {
            if (--_dayofweekjan01 < 1) {
                _dayofweekjan01 = 7;
            }
        }
        // A weekday outside 1 to 7 leaves the record invalid, with Day and DayOfWeek at 0.
        if (_dayofweekjan01 >= 1 && _dayofweekjan01 <= 7) {
            _result.IsValid = true;
            _result.Day = _daysofweek1[_dayofweekjan01];
            // Slot 0 of the table is an extra shift added to every looked-up day; every caller
            // here passes 0.
            if (_daysofweek1[0] != 0) {
                _result.Day += _daysofweek1[0];
            }
            // Advance the weekday to the resulting day of the month
            int _limit = _result.Day;
            // Increments the weekday Day - 1 times, wrapping 7 to 1; e.g. from Thursday (5) to day
            // 23 it steps 22 times and ends on Friday (6).
            for (int _i0 = 1; _i0 <= _limit; _i0++) {
                if (_i0 < _result.Day && ++_dayofweekjan01 > 7) {
                    _dayofweekjan01 = 1;
                }
            }
            _result.DayOfWeek = _dayofweekjan01;
        }
        return _result;
    }

    /**
     * Finds the second Sunday of May from the weekday of 1 May, then logs it; parsing relies on
     * the dd/MM/yyyy format already being set.
     */
    public static _tholidayis _whenis_mothersday(BA _ba, int _year) throws Exception {
        long _dtstart = DateTime.DateParse("01/05/" + Common.NumberFormat2(_year, 4, 0, 0, false));
        int _month = DateTime.GetMonth(_dtstart);
        int _day = DateTime.GetDayOfMonth(_dtstart);
        _tholidayis _tmph = _whenis_holiday(_ba, _year, _month, _day, DateTime.GetDayOfWeek(_dtstart),
                new int[]{0, 8, 14, 13, 12, 11, 10, 9});
        Common.LogImpl("",
                "Mothers Day Is " + Common.NumberFormat2(_tmph.Month, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_tmph.Day, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_tmph.Year, 4, 0, 0, false) + "  -  "
                + _define_daysofweek[_tmph.DayOfWeek], 0);
        return _tmph;
    }

    /**
     * Ticks-only version of _whenis_mothersday that sets the date format before parsing.
     */
    public static long _whenis_mothersday2(BA _ba, int _year) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        long _dtstart = DateTime.DateParse("01/05/" + Common.NumberFormat2(_year, 4, 0, 0, false));
        int _month = DateTime.GetMonth(_dtstart);
        int _day = DateTime.GetDayOfMonth(_dtstart);
        _tholidayis _tmph = _whenis_holiday(_ba, _year, _month, _day, DateTime.GetDayOfWeek(_dtstart),
                new int[]{0, 8, 14, 13, 12, 11, 10, 9});
        return DateTime.DateParse(Common.SmartStringFormatter("",
                Common.NumberFormat2(_tmph.Day, 2, 0, 0, false)) + "/"
                + Common.SmartStringFormatter("", Common.NumberFormat2(_tmph.Month, 2, 0, 0, false)) + "/"
                + Common.SmartStringFormatter("", Common.NumberFormat2(_tmph.Year, 4, 0, 0, false)));
    }

    /**
     * Parses 1 January of _year + 1, so the record's Year is one more than the argument; e.g. 2024
     * gives 01/01/2025.
     */
    public static _tholidayis _whenis_newyearsday(BA _ba, int _year) throws Exception {
        long _dtstart = DateTime.DateParse("01/01/" + Common.NumberFormat2(_year + 1, 4, 0, 0, false));
        _tholidayis _h = new _tholidayis();
        _h.Initialize();
        _h.IsValid = true;
        _h.Month = DateTime.GetMonth(_dtstart);
        _h.Day = DateTime.GetDayOfMonth(_dtstart);
        _h.Year = DateTime.GetYear(_dtstart);
        _h.DayOfWeek = DateTime.GetDayOfWeek(_dtstart);
        Common.LogImpl("",
                "New Years Day Is " + Common.NumberFormat2(_h.Month, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_h.Day, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_h.Year, 4, 0, 0, false) + "  -  "
                + _define_daysofweek[_h.DayOfWeek], 0);
        return _h;
    }

    /**
     * 31 December of the given year itself, parsed under the current format.
     */
    public static _tholidayis _whenis_newyearseve(BA _ba, int _year) throws Exception {
        long _dtstart = DateTime.DateParse("31/12/" + Common.NumberFormat2(_year, 4, 0, 0, false));
        _tholidayis _h = new _tholidayis();
        _h.Initialize();
        _h.IsValid = true;
        _h.Month = DateTime.GetMonth(_dtstart);
        _h.Day = DateTime.GetDayOfMonth(_dtstart);
        _h.Year = DateTime.GetYear(_dtstart);
        _h.DayOfWeek = DateTime.GetDayOfWeek(_dtstart);
        Common.LogImpl("",
                "New Years Eve Is " + Common.NumberFormat2(_h.Month, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_h.Day, 2, 0, 0, false) + "/"
                + Common.NumberFormat2(_h.Year, 4, 0, 0, false) + "  -  "
                + _define_daysofweek[_h.DayOfWeek], 0);
        return _h;
    }
}
