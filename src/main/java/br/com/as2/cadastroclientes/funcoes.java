/*
 * Static helper functions for a customer-registration app: Portuguese wording for currency
 * amounts, check-digit, CPF/CNPJ, PIN, date and IP-format validators, seasonal promotion periods,
 * random tips, view styling through reflection, and counts read from the app's databases.
 * Functions take a BA context and keep no state of their own apart from two static UI objects. The
 * shared state they do touch is the process-wide DateTime date format, which many of them set,
 * with dd/MM/yyyy as the display pattern they restore or assume. Database helpers run SQL through
 * the main page's connections and compare stored yyyy-MM-dd text against today's date converted by
 * _returndateformat_yyyy_mm_dd. Holiday dates come from cholidays, and the period checks feed
 * _getbannerimages, which picks and shuffles a banner set.
 */
package br.com.as2.cadastroclientes;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.locale.AHLocale;

import java.util.Arrays;

public class funcoes {
    private static funcoes mostCurrent = new funcoes();
    /**
     * _accessibility and _xui are process-wide; _process_globals creates both, and
     * _makecirclebitmap replaces _xui with a fresh instance on every call.
     */
    public static Accessibility.Accessibility2 _accessibility = null;
    public static B4XViewWrapper.XUI _xui = null;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main_2 _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public atualiza _atualiza = null;
    public charts _charts = null;
    public cholidays _cholidays = null;
    public dbutils3 _dbutils3 = null;
    public firebasemessaging _firebasemessaging = null;
    public holliday _holliday = null;
    public lg _lg = null;
    public msgerro _msgerro = null;
    public scalexy _scalexy = null;
    public themecolors _themecolors = null;
    public transfere _transfere = null;
    public b4xcollections _b4xcollections = null;
    public b4xpages _b4xpages = null;
    public dbutils _dbutils = null;
    public keeprunningservice _keeprunningservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * A code module has no instance object, so asking for one always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Counts distinct days of use in the main page's key-value store: when the stored last-access
     * date differs from today's, it stores today and adds one to dias_uso. Both values are logged
     * first, so the log shows them as they were before any update.
     */
    public static String _trackdailyusage(BA _ba) throws Exception {
        Common.LogImpl("718546690",
                "ultimo_acesso: " + BA.ObjectToString(b4xpages._mainpage(_ba)._gstore._getdefault("ultimo_acesso", DateTime.Date(DateTime.getNow()))), 0);
        Common.LogImpl("718546692",
                "dias_uso: " + BA.ObjectToString(b4xpages._mainpage(_ba)._gstore._get("dias_uso")), 0);
        // Dates are stored and compared as strings built with the current DateTime date pattern,
        // so a change of that pattern makes the stored value differ from today even on the same
        // day.
        String _today = DateTime.Date(DateTime.getNow());
        // A missing ultimo_acesso key defaults to today's string, so the update runs only when a
        // different date string is already stored.
        if (!_today.equals(BA.ObjectToString(b4xpages._mainpage(_ba)._gstore._getdefault("ultimo_acesso", DateTime.Date(DateTime.getNow()))))) {
            b4xpages._mainpage(_ba)._gstore._put("ultimo_acesso", DateTime.Date(DateTime.getNow()));
            // A missing dias_uso counts as 0, so the first increment stores 1; the sum is
            // truncated to int before it is stored.
            int _dias = (int) (BA.ObjectToNumber(b4xpages._mainpage(_ba)._gstore._getdefault("dias_uso", 0)) + 1.0);
            b4xpages._mainpage(_ba)._gstore._put("dias_uso", _dias);
        }
        return "";
    }

    /**
     * Builds the styled Portuguese notice asking the user to turn on the internet, explaining that
     * offline use needs the premium plan, with a bold red heading and a highlighted plan name.
     */
    public static CSBuilder _buildpremiummessage(BA _ba) throws Exception {
        CSBuilder _builder1 = new CSBuilder();
        _builder1.Initialize();
        // Bold and Color open two styles, so two Pop calls are needed to close them; the two line
        // breaks that follow are therefore unstyled.
        _builder1.Bold().Color(Colors.RGB(200, 0, 0)).Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar.")).Pop()
                .Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("Na vers\u00e3o gratuita esta op\u00e7\u00e3o s\u00f3 funciona com conex\u00e3o internet ativa."))
                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("O uso OFF-LINE s\u00f3 est\u00e1 dispon\u00edvel ap\u00f3s a ASSINATURA da "));
        // BackgroundColor and Color(-1), white, again open two styles closed by the two Pops,
        // leaving the final period unstyled; PopAll below closes anything still open.
        _builder1.BackgroundColor(Colors.RGB(240, 0, 240)).Color(-1).Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop()
                .Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.PopAll();
        return _builder1;
    }

    /**
     * Upper-cases only the first character and leaves the rest as given, so 'cASA' becomes 'CASA'.
     * The phrase must not be empty, because substring(0, 1) throws on an empty string.
     */
    public static String _capitalize(BA _ba, String _phrase) throws Exception {
        String _first = _phrase.substring(0, 1);
        String _others = _phrase.substring(1, _phrase.length());
        return _first.toUpperCase() + _others;
    }

    /**
     * True when the id from _get_device_id equals any entry of the fixed list. _geterrorcodead,
     * _isblackfridayperiod, _isperiododiacriancasprofessores and _isperiododiapais use it to
     * decide whether to write their extra log lines.
     */
    public static boolean _check_device_developer(BA _ba) throws Exception {
        List _arrdevelopers = new List();
        _arrdevelopers.Initialize();
        _arrdevelopers.Add("91C5A743-0EA2-4289-AE77-1800CF8F6D5A");
        _arrdevelopers.Add("2d39ba3c163bfe10");
        _arrdevelopers.Add("147066d5fb2924e6");
        _arrdevelopers.Add("c8ed6b2a906f0643");
        _arrdevelopers.Add("870172d1753d6d86");
        _arrdevelopers.Add("a82cf28d5cd09a54");
        _arrdevelopers.Add("e20367ce8626704c");
        _arrdevelopers.Add("528d161412d5ffab");
        _arrdevelopers.Add("6045821326e93b82");
        _arrdevelopers.Add("4b2c8aa6c52ec76d");
        _arrdevelopers.Add("08c62f6cc202ceb7");
        _arrdevelopers.Add("b14200bb");
        _arrdevelopers.Add("0023619015");
        _arrdevelopers.Add("0023610146");
        // The loop does not stop at a match and calls _get_device_id on each pass, so one check
        // performs one id lookup per list entry.
        int _limit = _arrdevelopers.getSize() - 1;
        boolean _ehdesenvolvedor = false;
        for (int _ii = 0; _ii <= _limit; _ii++) {
            if (_get_device_id(_ba).equals(BA.ObjectToString(_arrdevelopers.Get(_ii)))) {
                _ehdesenvolvedor = true;
            }
        }
        return _ehdesenvolvedor;
    }

    /**
     * Walks Context, then the 'connectivity' system service, then the active NetworkInfo through
     * reflection. A null NetworkInfo, when no network is active, gives false; otherwise
     * isConnectedOrConnecting decides, so a link that is still being set up already counts as
     * connected.
     */
    public static boolean _isnetworkconnected(BA _ba) throws Exception {
        Reflection _refmyobject = new Reflection();
        // processBA is preferred when set; the same choice is made wherever this module hands a BA
        // to a library call.
        _refmyobject.Target = _refmyobject.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
        _refmyobject.Target = _refmyobject.RunMethod2("getSystemService", "connectivity", "java.lang.String");
        _refmyobject.Target = _refmyobject.RunMethod("getActiveNetworkInfo");
        if (_refmyobject.Target != null) {
            return BA.ObjectToBoolean(_refmyobject.RunMethod("isConnectedOrConnecting"));
        }
        return false;
    }

    /**
     * Tests _dt against _formato by attempting a parse. The pattern is put on the shared DateTime
     * format and then reset to dd/MM/yyyy whatever it was before; a parse failure is stored as the
     * last exception and reported as false.
     */
    public static boolean _isdatevalidwithformat(BA _ba, String _dt, String _formato) throws Exception {
        // Empty input returns before the shared format is touched.
        if (_dt.length() == 0) {
            return BA.ObjectToBoolean("");
        }
        DateTime.setDateFormat(_formato);
        boolean _returnvalue;
        try {
            DateTime.DateParse(_dt);
            _returnvalue = true;
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            _returnvalue = false;
        }
        DateTime.setDateFormat("dd/MM/yyyy");
        return _returnvalue;
    }

    /**
     * Spells a money amount in Portuguese words, reais and centavos, by cutting it into millions,
     * thousands, units and cents groups of three digits and wording each group with hundreds, tens
     * and units tables.
     */
    public static String _converter_extenso(BA _ba, double _valor) throws Exception {
        // Only amounts above zero and up to 9999999.99, the 9.99999999E06 bound, are spelled;
        // anything else returns an empty string.
        if (!Common.Not(Common.IsNumber(BA.NumberToString(_valor))) && !(_valor <= 0.0) && !(_valor > 9.99999999E06)) {
            // The groups and texts arrays are used from index 1 to 4; the word tables keep index 0
            // as an empty string, so a zero digit adds no word.
            String[] _grupos = new String[5];
            Arrays.fill(_grupos, "");
            String[] _textos = new String[5];
            Arrays.fill(_textos, "");
            String[] _unidades = new String[20];
            Arrays.fill(_unidades, "");
            _unidades[1] = "um ";
            _unidades[2] = "dois ";
            _unidades[3] = "tr\u00eas ";
            _unidades[4] = "quatro ";
            _unidades[5] = "cinco ";
            _unidades[6] = "seis ";
            _unidades[7] = "sete ";
            _unidades[8] = "oito ";
            _unidades[9] = "nove ";
            _unidades[10] = "dez ";
            _unidades[11] = "onze ";
            _unidades[12] = "doze ";
            _unidades[13] = "treze ";
            _unidades[14] = "quatorze ";
            _unidades[15] = "quinze ";
            _unidades[16] = "dezesseis ";
            _unidades[17] = "dezessete ";
            _unidades[18] = "dezoito ";
            _unidades[19] = "dezenove ";
            String[] _dezenas = new String[10];
            Arrays.fill(_dezenas, "");
            _dezenas[1] = "dez ";
            _dezenas[2] = "vinte ";
            _dezenas[3] = "trinta ";
            _dezenas[4] = "quarenta ";
            _dezenas[5] = "cinquenta ";
            _dezenas[6] = "sessenta ";
            _dezenas[7] = "setenta ";
            _dezenas[8] = "oitenta ";
            _dezenas[9] = "noventa ";
            String[] _centenas = new String[10];
            Arrays.fill(_centenas, "");
            _centenas[1] = "cento ";
            _centenas[2] = "duzentos ";
            _centenas[3] = "trezentos ";
            _centenas[4] = "quatrocentos ";
            _centenas[5] = "quinhentos ";
            _centenas[6] = "seiscentos ";
            _centenas[7] = "setecentos ";
            _centenas[8] = "oitocentos ";
            _centenas[9] = "novecentos ";
            // Pads to nine integer digits with exactly two decimals and no grouping: 1234.56
            // becomes 000001234.56, so fixed substrings can cut it into groups.
            String _numero = Common.NumberFormat2(_valor, 9, 2, 2, false);
            // milhoes, milhares, unidades e centavos, em grupos de 3 digitos
            _grupos[1] = _numero.substring(0, 3);
            _grupos[2] = _numero.substring(3, 6);
            _grupos[3] = _numero.substring(6, 9);
            // A leading 0 makes the cents a three-character group too; for 1234.56 the groups are
            // 000, 001, 234 and 056.
            _grupos[4] = "0" + _numero.substring(10, 12);
            // _casas is the number of trailing digits of the current group still to be worded (3,
            // 2 or 1); each stage may lower it so the following stage runs.
            int _casas = 0;
            for (int _g = 1; _g <= 4; _g++) {
                String _grupo = _grupos[_g];
                // A three-digit group is always below 1000, so this sets 3; the next two tests
                // lower it to 2 or 1 for values under 100 or under 10. A zero group ends at 1 and
                // adds _unidades[0], which adds no word.
                if (Double.parseDouble(Common.NumberFormat(Double.parseDouble(_grupo), 3, 0)) < 1000.0) {
                    _casas = 3;
                }
                if (Double.parseDouble(Common.NumberFormat(Double.parseDouble(_grupo), 3, 0)) < 100.0) {
                    _casas = 2;
                }
                if (Double.parseDouble(Common.NumberFormat(Double.parseDouble(_grupo), 3, 0)) < 10.0) {
                    _casas = 1;
                }
                if (_casas == 3) {
                    // With nonzero tens or units the hundreds word is followed by 'e ' and the
                    // tens stage runs, so 234 starts 'duzentos e '. An exact hundred stops here:
                    // 100 gives 'cem ', 200 gives 'duzentos '.
                    if (!_grupo.substring(1, 3).equals("00")) {
                        _textos[_g] = _textos[_g] + _centenas[(int) Double.parseDouble(_grupo.substring(0, 1))] + "e ";
                        _casas = 2;
                    } else if (_grupo.substring(0, 1).equals("1")) {
                        _textos[_g] = _textos[_g] + "cem ";
                    } else {
                        _textos[_g] = _textos[_g] + _centenas[(int) Double.parseDouble(_grupo.substring(0, 1))];
                    }
                }
                if (_casas == 2) {
                    // Tens and units below 20 come from _unidades in one lookup, so 15 gives
                    // 'quinze '. From 20 up the tens word is used and, if the last digit is
                    // nonzero, 'e ' and the units word follow: 34 gives 'trinta e quatro '.
                    if (Double.parseDouble(Common.NumberFormat(Double.parseDouble(_grupo.substring(1, 3)), 1, 0)) < 20.0) {
                        _textos[_g] = _textos[_g] + _unidades[(int) Double.parseDouble(_grupo.substring(1, 3))];
                    } else {
                        _textos[_g] = _textos[_g] + _dezenas[(int) Double.parseDouble(_grupo.substring(1, 2))];
                        if (!_grupo.substring(2, 3).equals("0")) {
                            _textos[_g] = _textos[_g] + "e ";
                            _casas = 1;
                        }
                    }
                }
                // Reached for groups under 10 and after a tens word with a nonzero last digit;
                // that digit selects the units word.
                if (_casas == 1) {
                    _textos[_g] = _textos[_g] + _unidades[(int) Double.parseDouble(_grupo.substring(2, 3))];
                }
            }
            // Amounts below one real are worded as cents only: 0.05 gives 'cinco centavos' and
            // 0.01 gives 'um centavo'.
            if (Common.NumberFormat(Double.parseDouble(_grupos[1]) + Double.parseDouble(_grupos[2]) + Double.parseDouble(_grupos[3]),
                    1, 0).equals(BA.NumberToString(0))
                    && !Common.NumberFormat(Double.parseDouble(_grupos[4]), 1, 0).equals(BA.NumberToString(0))) {
                if (Common.NumberFormat(Double.parseDouble(_grupos[4]), 1, 0).equals(BA.NumberToString(1))) {
                    return _textos[4].replace(",", "") + "centavo";
                }
                return _textos[4].replace(",", "") + "centavos";
            }
            String _milhoes;
            // The millions group is followed by 'milhão, ' for exactly one million and 'milhões, '
            // for more.
            if (!Common.NumberFormat(Double.parseDouble(_grupos[1]), 1, 0).equals(BA.NumberToString(0))) {
                if (Double.parseDouble(Common.NumberFormat(Double.parseDouble(_grupos[1]), 1, 0)) > 1.0) {
                    _milhoes = _textos[1].replace(",", "") + "milh\u00f5es, ";
                } else {
                    _milhoes = _textos[1].replace(",", "") + "milh\u00e3o, ";
                }
            } else {
                _milhoes = "";
            }
            String _milhares;
            // With nothing below the millions the comma is dropped and 'de ' added, so 2000000
            // reads 'dois milhões de reais '. Otherwise the thousands get 'mil', plus a comma when
            // units follow; for 1234.56 this gives 'um mil, '.
            if (Common.NumberFormat(Double.parseDouble(_grupos[2]) + Double.parseDouble(_grupos[3]), 1, 0)
                    .equals(BA.NumberToString(0))) {
                _milhares = _milhoes.replace(",", "") + "de ";
            } else if (!Common.NumberFormat(Double.parseDouble(_grupos[2]), 1, 0).equals(BA.NumberToString(0))) {
                String _mil = _milhoes + _textos[2].replace(",", "") + "mil";
                if (!Common.NumberFormat(Double.parseDouble(_grupos[3]), 1, 0).equals(BA.NumberToString(0))) {
                    _milhares = _mil + ", ";
                } else {
                    _milhares = _mil + " ";
                }
            } else {
                _milhares = "" + _milhoes;
            }
            String _reais;
            // Exactly one in the units group reads 'real'; any other value, including zero after
            // millions or thousands, reads 'reais'.
            if (Common.NumberFormat(Double.parseDouble(_grupos[3]), 1, 0).equals(BA.NumberToString(1))) {
                _reais = _milhares + _textos[3].replace(",", "") + "real ";
            } else {
                _reais = _milhares + _textos[3].replace(",", "") + "reais ";
            }
            // Cents are appended whenever the cents group is nonzero.
            if (!Common.NumberFormat(Double.parseDouble(_grupos[4]), 1, 0)
                    .equals(BA.NumberToString(0))) {
                // Finishing the 1234.56 trace: 'um mil, duzentos e trinta e quatro reais e
                // cinquenta e seis centavos'.
                if (Common.NumberFormat(Double.parseDouble(_grupos[4]), 1, 0).equals(BA.NumberToString(1))) {
                    return _reais + "e " + _textos[4].replace(",", "") + "centavo";
                }
                return _reais + "e " + _textos[4].replace(",", "") + "centavos";
            }
            // Without cents the text keeps its trailing space, e.g. 'cem reais '.
            return "" + _reais;
        }
        return "";
    }

    /**
     * Formats with a new formatter on every call: exactly two fraction digits, '.' for grouping
     * and ',' as the decimal point. A copy of that format with red text (-65536) and parentheses
     * as prefix and postfix is registered for the range from the formatter's minimum value up to
     * 0, which covers negative amounts.
     */
    public static String _formatcurrency(BA _ba, double _valor) throws Exception {
        b4xformatter _formatter = new b4xformatter();
        _formatter._initialize(_ba.processBA != null ? _ba.processBA : _ba);
        b4xformatter._b4xformatdata _defaultformat = _formatter._getdefaultformat();
        _defaultformat.MaximumFractions = 2;
        _defaultformat.GroupingCharacter = ".";
        _defaultformat.DecimalPoint = ",";
        _defaultformat.MinimumFractions = 2;
        b4xformatter._b4xformatdata _negativeformat = _formatter._copyformatdata(_defaultformat);
        _negativeformat.TextColor = -65536;
        _negativeformat.Prefix = "(";
        _negativeformat.Postfix = ")";
        _formatter._addformatdata(_negativeformat, _formatter._min_value, 0.0, false);
        return _formatter._format(_valor);
    }

    /**
     * Same as _formatcurrency except that the decimal-point character comes from the caller;
     * grouping stays '.', so passing '.' makes both separators the same character.
     */
    public static String _formatcurrency2(BA _ba, double _valor, String _decimalpoint) throws Exception {
        b4xformatter _formatter = new b4xformatter();
        _formatter._initialize(_ba.processBA != null ? _ba.processBA : _ba);
        b4xformatter._b4xformatdata _defaultformat = _formatter._getdefaultformat();
        _defaultformat.MaximumFractions = 2;
        _defaultformat.GroupingCharacter = ".";
        _defaultformat.DecimalPoint = _decimalpoint;
        _defaultformat.MinimumFractions = 2;
        b4xformatter._b4xformatdata _negativeformat = _formatter._copyformatdata(_defaultformat);
        _negativeformat.TextColor = -65536;
        _negativeformat.Prefix = "(";
        _negativeformat.Postfix = ")";
        _formatter._addformatdata(_negativeformat, _formatter._min_value, 0.0, false);
        return _formatter._format(_valor);
    }

    /**
     * This year's Corpus Christi, 60 days after Easter Sunday as returned by cholidays, formatted
     * with the current date pattern.
     */
    public static String _getcorpuschristi(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        int _year = DateTime.GetYear(_now);
        dateutils._period _period = new dateutils._period();
        _period.Days = 60;
        long _date = dateutils._addperiod(_ba, cholidays._whenis_easterday2(_ba, _year), _period);
        return DateTime.Date(_date);
    }

    /**
     * Makes a round avatar of _maxsize by _maxsize pixels. The source is cropped to a centered
     * square, drawn resized through an oval clip on an off-screen panel canvas, and a white ring
     * is stroked over its edge.
     */
    public static B4XViewWrapper.B4XBitmapWrapper _makecirclebitmap(BA _ba, B4XViewWrapper.B4XBitmapWrapper _b4xbitmap, int _maxsize)
            throws Exception {
        // Centered crop example: a 300×200 bitmap gives side 200 and origin (50, 0), so equal
        // strips are cut from the left and right.
        if (_b4xbitmap.getWidth() != _b4xbitmap.getHeight()) {
            int _s = (int) Common.Min(_b4xbitmap.getWidth(), _b4xbitmap.getHeight());
            double _half = _s / 2.0;
            _b4xbitmap = _b4xbitmap.Crop((int) (_b4xbitmap.getWidth() / 2.0 - _half), (int) (_b4xbitmap.getHeight() / 2.0 - _half), _s, _s);
        }
        _xui = new B4XViewWrapper.XUI();
        B4XCanvas _xcanvas = new B4XCanvas();
        B4XViewWrapper _xpnlmaster = B4XViewWrapper.XUI.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba, "");
        _xpnlmaster.SetLayoutAnimated(0, 0, 0, _maxsize, _maxsize);
        _xcanvas.Initialize(_xpnlmaster);
        B4XCanvas.B4XPath _circlepath = new B4XCanvas.B4XPath();
        // The oval fills the square target rectangle, so it is a circle touching all four edges.
        _circlepath.InitializeOval(_xcanvas.getTargetRect());
        _xcanvas.ClipPath(_circlepath);
        _xcanvas.DrawBitmap(_b4xbitmap.Resize(_maxsize, _maxsize, false).getObject(), _xcanvas.getTargetRect());
        // The clip is removed before the ring is drawn, so the stroke is not cut by the oval.
        _xcanvas.RemoveClip();
        float _centerx = _xcanvas.getTargetRect().getCenterX();
        float _centery = _xcanvas.getTargetRect().getCenterY();
        double _width = _xcanvas.getTargetRect().getWidth();
        double _border = Common.DipToCurrent(2);
        // The ring radius is half the width minus 2 dip, drawn unfilled in white (-1) with a 5 dip
        // stroke; for a 200 px canvas at scale 2 the radius is 100 − 4 = 96 px.
        _xcanvas.DrawCircle(_centerx, _centery, (float) (_width / 2.0 - _border), -1, false, Common.DipToCurrent(5));
        _xcanvas.Invalidate();
        // The bitmap is taken before Release frees the canvas.
        B4XViewWrapper.B4XBitmapWrapper _b = _xcanvas.CreateBitmap();
        _xcanvas.Release();
        return _b;
    }

    /**
     * Whole days from _date1 to _date2, floored from the raw tick difference: a 36-hour gap gives
     * 1, and a gap of minus one hour gives −1 rather than 0.
     */
    public static int _daysbetween(BA _ba, long _date1, long _date2) throws Exception {
        double _diffdays = _date2 - _date1;
        return (int) Common.Floor(_diffdays / (double) DateTime.TicksPerDay);
    }

    /**
     * Recursively deletes everything inside _dir while the directory itself stays. Subdirectories
     * are emptied by the recursive call before File.Delete, because deleting a directory that
     * still has entries does not remove it.
     */
    public static String _deletedirectory(BA _ba, String _dir) throws Exception {
        BA.IterableList _files = File.ListFiles(_dir);
        int _size = _files.getSize();
        for (int _index = 0; _index < _size; _index++) {
            String _f = BA.ObjectToString(_files.Get(_index));
            if (File.IsDirectory(_dir, _f)) {
                _deletedirectory(_ba, File.Combine(_dir, _f));
            }
            File.Delete(_dir, _f);
        }
        return "";
    }

    /**
     * On API 23 and later calls setHyphenationFrequency(0), meaning no hyphenation, on the object,
     * which must be a TextView or subclass; older systems are left unchanged since they lack that
     * method.
     */
    public static String _disablehyphenation(BA _ba, Object _o) throws Exception {
        if (Phone.getSdkVersion() >= 23) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _o))
                    .RunMethod("setHyphenationFrequency", new Object[]{0});
        }
        return "";
    }

    /**
     * Mother's Day of the current year as computed by cholidays, formatted with the current date
     * pattern.
     */
    public static String _getmotherdate(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        int _year = DateTime.GetYear(_now);
        long _mothersdaydate = cholidays._whenis_mothersday2(_ba, _year);
        return DateTime.Date(_mothersdaydate);
    }

    /**
     * Father's Day of the current year as computed by cholidays, formatted with the current date
     * pattern; _isperiododiapais uses the same date.
     */
    public static String _getfatherdate(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        int _year = DateTime.GetYear(_now);
        long _fathersdaydate = cholidays._whenis_fathersday2(_ba, _year);
        return DateTime.Date(_fathersdaydate);
    }

    /**
     * Easter Sunday of the current year from cholidays; Good Friday, Ash Wednesday and Corpus
     * Christi below are offsets from this same date.
     */
    public static String _geteasterdate(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        int _year = DateTime.GetYear(_now);
        long _eastersunday = cholidays._whenis_easterday2(_ba, _year);
        return DateTime.Date(_eastersunday);
    }

    /**
     * Modulo-11 check digit over a digit string, with weights 2 to 9 starting at the rightmost
     * digit and restarting at 2 after 9. Example '123': 3×2 + 2×3 + 1×4 = 16, 16 mod 11 = 5, 11 −
     * 5 = 6, so the result is '6'.
     */
    public static String _calccheckdigit(BA _ba, String _base) throws Exception {
        int _i = _base.length();
        int _soma = 0;
        int _n = 2;
        for (; _i >= 1; _i--) {
            // Each character's value is its code minus the code of '0'; callers strip non-digits
            // first, since any other character would add a value outside 0–9.
            _soma += (Common.Asc(_base.charAt(_i - 1)) - Common.Asc(BA.ObjectToChar("0"))) * _n;
            if (++_n == 10) {
                _n = 2;
            }
        }
        int _remainder10 = 11 - _soma % 11;
        // Remainders 0 and 1 would give 11 and 10, which are not single digits, so both map to
        // '0'.
        if (_remainder10 >= 10) {
            return "0";
        }
        return BA.NumberToString(_remainder10);
    }

    // converte pixels em dip descontando a escala de fonte do usuario
    public static float _pxtodipnofontscale(BA _ba, int _px) throws Exception {
        // Example: 300 px at layout scale 2 with a user font scale of 1.5 gives 300 / 2 / 1.5 =
        // 100.
        float _fontscale = _getuserfontscale(_ba);
        double _value = _px;
        double _scale = Common.GetDeviceLayoutValues(_ba).Scale;
        double _fontscaled = _fontscale;
        return (float) (_value / _scale / _fontscaled);
    }

    /**
     * Picks the unit from floor(log base 1024 of the size) and prints the scaled value with up to
     * three decimals: 1536 gives log ≈ 1.06, index 1, 1536 / 1024 = 1.5, so '1.5 KB'. Zero is
     * handled first because its logarithm is undefined.
     */
    public static String _formatfilesize(BA _ba, float _bytes) throws Exception {
        String[] _units = {" Byte", " KB", " MB", " GB", " TB", " PB", " EB", " ZB", " YB"};
        if (_bytes == 0.0F) {
            return "0 Bytes";
        }
        // The sign is dropped, so a negative size prints as its magnitude.
        double _abs = (float) Common.Abs(_bytes);
        int _index = (int) Common.Floor(Common.Logarithm(_abs, 1024.0));
        double _power = Common.Power(1024.0, _index);
        return Common.NumberFormat(_abs / _power, 1, 3) + _units[_index];
    }

    /**
     * Variant without the absolute value and with full-precision NumberToString output: 1536 gives
     * '1.5 KB', 1000 gives '1000 Byte' and 2000 gives '1.953125 KB'. Zero yields 'N/A'.
     */
    public static String _formatfilesize2(BA _ba, float _bytes) throws Exception {
        String[] _units = {" Byte", " KB", " MB", " GB", " TB", " PB", " EB", " ZB", " YB"};
        if (_bytes == 0.0F) {
            return "N/A";
        }
        double _value = _bytes;
        int _index = (int) Common.Floor(Common.Logarithm(_value, 1024.0));
        double _power = Common.Power(1024.0, _index);
        return BA.NumberToString(_value / _power) + _units[_index];
    }

    /**
     * Converts a stored yyyy-MM-dd string to dd/MM/yyyy by parsing with the shared pattern and
     * rebuilding the parts with zero padding, so day 5 of month 3 becomes '05/03/' plus the year.
     * Empty input returns empty; a string that does not parse throws, and then the shared pattern
     * stays at yyyy-MM-dd because the reset below is not reached.
     */
    public static String _returndateformat_dd_mm_yyyy(BA _ba, String _date) throws Exception {
        if (_date.length() == 0) {
            return "";
        }
        DateTime.setDateFormat("yyyy-MM-dd");
        long _ticks = DateTime.DateParse(_date);
        String _day = BA.NumberToString(DateTime.GetDayOfMonth(_ticks));
        String _year = BA.NumberToString(DateTime.GetYear(_ticks));
        String _dd = _day.length() == 1 ? "0" + _day : _day;
        String _month = BA.NumberToString(DateTime.GetMonth(_ticks));
        String _mm = _month.length() == 1 ? "0" + _month : _month;
        // Restores the display pattern that other date helpers in this module assume.
        DateTime.setDateFormat("dd/MM/yyyy");
        return _dd + "/" + _mm + "/" + _year;
    }

    /**
     * Same conversion as _returndateformat_dd_mm_yyyy, but null and the text NULL in any letter
     * case also return an empty string instead of being parsed.
     */
    public static String _safedateformat_dd_mm_yyyy(BA _ba, String _date) throws Exception {
        // _isnull is tested first so toUpperCase is never called on null.
        if (!_isnull(_ba, _date) && !_date.toUpperCase().equals("NULL") && _date.length() != 0) {
            DateTime.setDateFormat("yyyy-MM-dd");
            long _ticks = DateTime.DateParse(_date);
            String _day = BA.NumberToString(DateTime.GetDayOfMonth(_ticks));
            String _year = BA.NumberToString(DateTime.GetYear(_ticks));
            String _dd = _day.length() == 1 ? "0" + _day : _day;
            String _month = BA.NumberToString(DateTime.GetMonth(_ticks));
            String _mm = _month.length() == 1 ? "0" + _month : _month;
            DateTime.setDateFormat("dd/MM/yyyy");
            return _dd + "/" + _mm + "/" + _year;
        }
        return "";
    }

    /**
     * First 8 hex characters of the MD5 digest of the UTF-8 bytes of _text; an MD5 digest is 16
     * bytes, 32 hex characters, so the Min bound always yields 8. _matcheshashcode builds its
     * codes from this value.
     */
    public static String _md5short(BA _ba, String _text) throws Exception {
        ByteConverter _converter = new ByteConverter();
        byte[] _bytes = _converter.StringToBytes(_text, "UTF8");
        String _hex = _converter.HexFromBytes(new CipherWrapper.MessageDigestWrapper().GetMessageDigest(_bytes, "MD5"));
        return _hex.substring(0, (int) Common.Min(8, _hex.length()));
    }

    /**
     * Builds a random 8-4-4-4-12 hex string. Values 0–9 become '0'–'9' by adding 48 and values
     * 10–15 become 'A'–'F' by adding 55; the whole string is lower-cased at the end.
     */
    public static String _gera_guid(BA _ba) throws Exception {
        StringBuilderWrapper _sb = new StringBuilderWrapper();
        _sb.Initialize();
        Integer _eight = 8;
        Integer _four = 4;
        Object[] _groups = {_eight, _four, _four, _four, 12};
        for (int _g = 0; _g < 5; _g++) {
            int _count = (int) BA.ObjectToNumber(_groups[_g]);
            if (_sb.getLength() > 0) {
                _sb.Append("-");
            }
            for (int _i = 1; _i <= _count; _i++) {
                int _c = Common.Rnd(0, 16);
                if (_c < 10) {
                    _c += 48;
                } else {
                    _c += 55;
                }
                // The builder length is checked before each append: at 19, after
                // 'xxxxxxxx-xxxx-xxxx-', the first character of the fourth group is forced to '8',
                // and at 14 the first character of the third group is forced to '4'.
                if (_sb.getLength() == 19) {
                    _c = Common.Asc(BA.ObjectToChar("8"));
                }
                if (_sb.getLength() == 14) {
                    _c = Common.Asc(BA.ObjectToChar("4"));
                }
                _sb.Append(BA.ObjectToString(Common.Chr(_c)));
            }
        }
        return _sb.ToString().toLowerCase();
    }

    /**
     * Reads android.os.Build.SERIAL through reflection and falls back to the android_id system
     * setting when the serial reads 'unknown' in any letter case. A reflection failure is logged
     * and leaves the id as it was; a null id is returned as '0'.
     */
    public static String _get_device_id(BA _ba) throws Exception {
        Reflection _reflection = new Reflection();
        String _id = "";
        try {
            _id = BA.ObjectToString(_reflection.GetStaticField("android.os.Build", "SERIAL"));
            if (_id.toLowerCase().equals("unknown")) {
                // Phone.GetSettings reads the named value from the system settings.
                _id = Phone.GetSettings("android_id");
            }
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("716384019", BA.ObjectToString(Common.LastException(_ba)), 0);
        }
        if (!_isnull(_ba, _id)) {
            return _id;
        }
        return BA.NumberToString(0);
    }

    /**
     * Asks the ads library's AdSize class for the anchored adaptive banner size in the current
     * orientation, passing the screen width in dip, and returns the native AdSize together with
     * its width and height in pixels.
     */
    public static starter._adsize _getadaptiveadsize(BA _ba) throws Exception {
        JavaObject _ctxt = new JavaObject();
        _ctxt.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
        JavaObject _adsizeclass = new JavaObject();
        // 100%x is the full width in pixels; dividing by the scale and truncating gives whole dip,
        // e.g. 1080 px at scale 2.625 gives 411.
        double _width = Common.PerXToCurrent(100.0F, _ba);
        double _scale = Common.GetDeviceLayoutValues(_ba).Scale;
        starter._adsize _adsize = new starter._adsize();
        _adsize.Native = _adsizeclass.InitializeStatic("com.google.android.gms.ads.AdSize")
                .RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",
                new Object[]{_ctxt.getObject(), (int) (_width / _scale)});
        JavaObject _native = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _adsize.Native);
        _adsize.Width = (int) BA.ObjectToNumber(_native.RunMethod("getWidthInPixels", new Object[]{_ctxt.getObject()}));
        _adsize.Height = (int) BA.ObjectToNumber(_native.RunMethod("getHeightInPixels",
                new Object[]{_ctxt.getObject()}));
        return _adsize;
    }

    /**
     * Parses a dd/MM/yyyy birth date, setting the shared pattern to that, and returns the whole
     * years dateutils counts between it and now, followed by ' anos', e.g. '34 anos'. A date that
     * does not parse throws.
     */
    public static String _getage(BA _ba, String _birthdate) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        long _birth = DateTime.DateParse(_birthdate);
        long _now = DateTime.getNow();
        return BA.NumberToString(dateutils._periodbetween(_ba, _birth, _now).Years) + " anos";
    }

    /**
     * Reaches into the TabStripViewPager's internal 'tabStrip' object and its 'tabsContainer' view
     * group by field name, then returns each direct child that is a TextView, in display order.
     */
    public static List _gettabstriptextviews(BA _ba, TabStripViewPager _tabstrip) throws Exception {
        JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _tabstrip);
        Reflection _ref = new Reflection();
        _ref.Target = _jo.GetField("tabStrip");
        PanelWrapper _tabscontainer = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _ref.GetField("tabsContainer"));
        List _result = new List();
        _result.Initialize();
        int _size = _tabscontainer.getSize();
        for (int _index = 0; _index < _size; _index++) {
            ConcreteViewWrapper _view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _tabscontainer.Get(_index));
            if (_view.getObjectOrNull() instanceof TextView) {
                _result.Add(_view.getObject());
            }
        }
        return _result;
    }

    /**
     * Parses with the current shared date and time patterns, so callers must set DateTime's date
     * and time formats to match the two strings first.
     */
    public static long _parsedatetime(BA _ba, String _date, String _time) throws Exception {
        return DateTime.DateTimeParse(_date, _time);
    }

    /**
     * Date pattern from the device's locale and user settings, taken from
     * android.text.format.DateFormat.getDateFormat and read with toPattern.
     */
    public static String _getdevicedateformat(BA _ba) throws Exception {
        Reflection _reflection = new Reflection();
        _reflection.Target = _reflection.RunStaticMethod("android.text.format.DateFormat", "getDateFormat",
                new Object[]{_reflection.GetContext(_ba.processBA != null ? _ba.processBA : _ba)},
                new String[]{"android.content.Context"});
        return BA.ObjectToString(_reflection.RunMethod("toPattern"));
    }

    /**
     * Time pattern from the device's settings, read the same way as _getdevicedateformat but
     * through getTimeFormat.
     */
    public static String _getdevicetimeformat(BA _ba) throws Exception {
        Reflection _reflection = new Reflection();
        _reflection.Target = _reflection.RunStaticMethod("android.text.format.DateFormat", "getTimeFormat",
                new Object[]{_reflection.GetContext(_ba.processBA != null ? _ba.processBA : _ba)},
                new String[]{"android.content.Context"});
        return BA.ObjectToString(_reflection.RunMethod("toPattern"));
    }

    /**
     * Extracts the numeric Code from an ad-error JSON string through _parseaderror and returns it
     * as an int; on developer devices the raw error text is logged first.
     */
    public static int _geterrorcodead(BA _ba, String _error) throws Exception {
        if (_check_device_developer(_ba)) {
            Common.LogImpl("718677763", "(DEV) GetErrorCodeAd: " + _error, 0);
        }
        String _code = _parseaderror(_ba, _error);
        BA.switchObjectToInt(_code, BA.NumberToString(0), BA.NumberToString(1), BA.NumberToString(2), BA.NumberToString(3),
                BA.NumberToString(8), BA.NumberToString(10), BA.NumberToString(11));
        // The code string was produced by NumberToString from an int, so parsing it back returns
        // the same whole number.
        return (int) Double.parseDouble(_code);
    }

    /**
     * Text after the last dot: 'photo.jpg' gives 'jpg'; with no dot lastIndexOf returns −1, so the
     * whole name comes back; 'archive.' gives an empty string.
     */
    public static String _getfileextension(BA _ba, String _filename) throws Exception {
        return _filename.substring(_filename.lastIndexOf(".") + 1);
    }

    /**
     * Value of one named column from the first row a content URI returns, or an empty string when
     * there are no rows or no column with exactly that name.
     */
    public static String _getcontentcolumnvalue(BA _ba, String _column, String _uristring) throws Exception {
        ContentResolverWrapper.UriWrapper _uri = new ContentResolverWrapper.UriWrapper();
        ContentResolverWrapper _cr = new ContentResolverWrapper();
        String _value = "";
        _cr.Initialize("");
        // Media URIs end with the row id, so they are queried with an '_id = ?' selection bound to
        // that last path segment; other URIs are queried with no selection and only their first
        // row is read.
        boolean _ismedia = _uristring.startsWith("content://media/");
        int _i = 0;
        SQL.CursorWrapper _cursor;
        if (_ismedia) {
            String _id = _uristring.substring(_uristring.lastIndexOf("/") + 1);
            _uri.Parse(_uristring);
            _cursor = _cr.Query(_uri, (String[]) Common.Null, "_id = ?", new String[]{_id},
                    BA.ObjectToString(Common.Null));
            // On an empty cursor the row count is 0, so nothing is read after positioning.
            _cursor.setPosition(0);
            if (_cursor.getRowCount() != 0) {
                int _limit = _cursor.getColumnCount() - 1;
                for (; _i <= _limit; _i++) {
                    if (_cursor.GetColumnName(_i) != null && _cursor.GetColumnName(_i).equals(_column)) {
                        _value = _cursor.GetString2(_i);
                        break;
                    }
                }
            }
        } else {
            _uri.Parse(_uristring);
            _cursor = _cr.Query(_uri, (String[]) Common.Null, BA.ObjectToString(Common.Null),
                    (String[]) Common.Null, BA.ObjectToString(Common.Null));
            _cursor.setPosition(0);
            if (_cursor.getRowCount() != 0) {
                int _limit = _cursor.getColumnCount() - 1;
                for (; _i <= _limit; _i++) {
                    if (_cursor.GetColumnName(_i) != null && _cursor.GetColumnName(_i).equals(_column)) {
                        _value = _cursor.GetString2(_i);
                        break;
                    }
                }
            }
        }
        // The cursor is closed on both paths once the value has been copied.
        _cursor.Close();
        return _value;
    }

    /**
     * Looks up PackageInfo for the package with flags 0 through the context's PackageManager and
     * returns firstInstallTime as date and time in the current patterns, separated by a space. An
     * unknown package name makes getPackageInfo throw.
     */
    public static String _getfirstinstalltime(BA _ba, String _packagename) throws Exception {
        Reflection _reflection = new Reflection();
        _reflection.Target = _reflection.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
        _reflection.Target = _reflection.RunMethod("getPackageManager");
        _reflection.Target = _reflection.RunMethod3("getPackageInfo", _packagename, "java.lang.String", BA.NumberToString(0),
                "java.lang.int");
        long _ticks = BA.ObjectToLongNumber(_reflection.GetField("firstInstallTime"));
        String _date = DateTime.Date(_ticks);
        return _date + " " + DateTime.Time(_ticks);
    }

    /**
     * Maps one of nine goal labels to its Portuguese description; the key must match exactly,
     * accents and capitals included.
     */
    public static String _getgoaldescription(BA _ba, String _goal) throws Exception {
        b4xorderedmap _goals = new b4xorderedmap();
        _goals._initialize(_ba.processBA != null ? _ba.processBA : _ba);
        _goals._put("Informatizar o atendimento",
                "Aprimore seu atendimento com tecnologia e ofere\u00e7a um servi\u00e7o r\u00e1pido e eficiente.");
        _goals._put("Buscar novos clientes",
                "Facilite a conquista de novos clientes com ferramentas para encontrar e atrair o p\u00fablico certo.");
        _goals._put("Controlar finan\u00e7as",
                "Gerencie suas finan\u00e7as com relat\u00f3rios detalhados e controle total sobre seus recebimentos.");
        _goals._put("Prestar atendimento personalizado",
                "Ofere\u00e7a um atendimento \u00fanico e diferenciado, personalizando cada contato com seus clientes.");
        _goals._put("Fazer marketing com os clientes",
                "Maximize seu marketing com campanhas direcionadas e estrat\u00e9gias baseadas em dados do aplicativo.");
        _goals._put("Come\u00e7ar um neg\u00f3cio",
                "Inicie e gerencie um neg\u00f3cio com facilidade, organizando e controlando cada etapa do seu crescimento.");
        _goals._put("Facilitar contatos com clientes",
                "Melhore a comunica\u00e7\u00e3o com seus clientes com contatos mais diretos e eficientes para uma melhor fideliza\u00e7\u00e3o.");
        _goals._put("Acompanhar a jornada do cliente",
                "Monitore a jornada do cliente e ofere\u00e7a experi\u00eancias personalizadas em cada etapa com as ferramentas do aplicativo.");
        _goals._put("Organizar clientes",
                "Gerencie sua base de clientes com efici\u00eancia e aumente a produtividade atrav\u00e9s de uma organiza\u00e7\u00e3o simplificada.");
        return BA.ObjectToString(_goals._get(_goal));
    }

    /**
     * One text block: manufacturer, model, product and Android version, then the layout values,
     * then the first-install (FIT) and last-update (LUT) times of this app's own package, each on
     * its own line.
     */
    public static String _getdeviceinfo(BA _ba) throws Exception {
        String _manufacturer = Phone.getManufacturer();
        String _model = Phone.getModel();
        String _product = Phone.getProduct();
        String _fit = "FIT: " + _getfirstinstalltime(_ba, B4AApplication.getPackageName());
        String _lut = "LUT: " + _getlastupdatetime(_ba, B4AApplication.getPackageName());
        return _manufacturer + " - " + _model + " - " + _product + " (" + _getandroidversion(_ba) + ")\n"
                + Common.GetDeviceLayoutValues(_ba).toString() + "\n" + _fit + "\n" + _lut;
    }

    /**
     * Logs the default Locale's fields and returns 'display country - locale string - country
     * code', e.g. 'Brasil - pt_BR - BR' on a device set to Brazilian Portuguese.
     */
    public static String _getlocaleinfo(BA _ba) throws Exception {
        JavaObject _localeclass = new JavaObject();
        JavaObject _locale = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _localeclass.InitializeStatic("java.util.Locale").RunMethod("getDefault", (Object[]) Common.Null));
        Common.LogImpl("715466503", BA.ObjectToString(_locale.RunMethod("getLanguage", (Object[]) Common.Null)), 0);
        Common.LogImpl("715466504", BA.ObjectToString(_locale.RunMethod("getCountry", (Object[]) Common.Null)), 0);
        Common.LogImpl("715466505", BA.ObjectToString(_locale.RunMethod("getDisplayLanguage", (Object[]) Common.Null)),
                0);
        Common.LogImpl("715466506", BA.ObjectToString(_locale.RunMethod("getDisplayName", (Object[]) Common.Null)), 0);
        Common.LogImpl("715466507", BA.ObjectToString(_locale.RunMethod("getDisplayCountry", (Object[]) Common.Null)),
                0);
        Common.LogImpl("715466508", BA.ObjectToString(_locale.RunMethod("getISO3Language", (Object[]) Common.Null)), 0);
        Common.LogImpl("715466509", BA.ObjectToString(_locale.RunMethod("getISO3Country", (Object[]) Common.Null)), 0);
        Common.LogImpl("715466510", BA.ObjectToString(_locale.RunMethod("toString", (Object[]) Common.Null)), 0);
        return BA.ObjectToString(_locale.RunMethod("getDisplayCountry", (Object[]) Common.Null)) + " - "
                + BA.ObjectToString(_locale.RunMethod("toString", (Object[]) Common.Null)) + " - "
                + BA.ObjectToString(_locale.RunMethod("getCountry", (Object[]) Common.Null));
    }

    /**
     * Language code of the default Locale in lower case, e.g. 'pt'.
     */
    public static String _getlanguage(BA _ba) throws Exception {
        JavaObject _localeclass = new JavaObject();
        return BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _localeclass.InitializeStatic("java.util.Locale").RunMethod("getDefault", (Object[]) Common.Null)))
                .RunMethod("getLanguage", (Object[]) Common.Null)).toLowerCase();
    }

    /**
     * Same lookup as _getfirstinstalltime, reading lastUpdateTime instead.
     */
    public static String _getlastupdatetime(BA _ba, String _packagename) throws Exception {
        Reflection _reflection = new Reflection();
        _reflection.Target = _reflection.GetContext(_ba.processBA != null ? _ba.processBA : _ba);
        _reflection.Target = _reflection.RunMethod("getPackageManager");
        _reflection.Target = _reflection.RunMethod3("getPackageInfo", _packagename, "java.lang.String", BA.NumberToString(0),
                "java.lang.int");
        long _ticks = BA.ObjectToLongNumber(_reflection.GetField("lastUpdateTime"));
        String _date = DateTime.Date(_ticks);
        return _date + " " + DateTime.Time(_ticks);
    }

    /**
     * switchObjectToInt returns the position of the SDK level in the list (19 is 0, 36 is 16),
     * which the cases map to version names; SDK 32 is position 12 and gives '12L'. Levels not
     * listed, such as 20, give '?'.
     */
    public static String _getandroidversion(BA _ba) throws Exception {
        switch (BA.switchObjectToInt(Phone.getSdkVersion(), 19, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34,
                35, 36)) {
            case 0:
                return "4.4";
            case 1:
                return "5.0";
            case 2:
                return "5.1";
            case 3:
                return "6.0";
            case 4:
                return "7.0";
            case 5:
                return "7.1";
            case 6:
                return "8.0";
            case 7:
                return "8.1";
            case 8:
                return "9.0";
            case 9:
                return "10";
            case 10:
                return "11";
            case 11:
                return "12";
            case 12:
                return "12L";
            case 13:
                return "13";
            case 14:
                return "14";
            case 15:
                return "15";
            case 16:
                return "16";
            default:
                return "?";
        }
    }

    /**
     * Path of the 'photos' folder inside the starter's shared folder, created when it does not yet
     * exist. The same path is returned even when creation fails; the error is only logged.
     */
    public static String _getphotosfolder(BA _ba) throws Exception {
        String _path = File.Combine(starter._provider._sharedfolder, "photos");
        if (!File.Exists(_path, "")) {
            try {
                File.MakeDir(starter._provider._sharedfolder, "photos");
                return _path;
            } catch (Exception e) {
                (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
                Common.LogImpl("716973831", Common.LastException(_ba).getMessage(), 0);
                return _path;
            }
        }
        return _path;
    }

    /**
     * Week number with weeks starting on Monday: week 1 begins at the year's first Monday, and
     * days before it are week 0. DateTime.GetDayOfWeek gives 1 for Sunday up to 7 for Saturday.
     */
    public static int _getweekofyear(BA _ba, long _date) throws Exception {
        int _firstdayofweek = DateTime.GetDayOfWeek(dateutils._setdate(_ba, DateTime.GetYear(_date), 1, 1));
        // _offset shifts the day count so that whole weeks begin on Monday: January 1 on a Monday
        // (2) gives 0, on a Thursday (5) gives 3, on a Sunday (1) gives 6.
        int _offset = (_firstdayofweek + 5) % 7;
        // The −1 applies whenever January 1 is not a Monday. With January 1 on a Thursday, day 1
        // gives floor((0 + 3) / 7) = 0 and 0 − 1 + 1 = 0; the following Monday, day 5, gives
        // floor(7 / 7) = 1, so week 1.
        double _adjust = _firstdayofweek - 1 != 1 ? -1 : 0;
        double _days = DateTime.GetDayOfYear(_date) - 1 + _offset;
        double _weeks = Common.Floor(_days / 7.0);
        return (int) (_adjust + _weeks + 1.0);
    }

    /**
     * Runtime type names of Java arrays start with '[', e.g. '[I' for int[] and
     * '[Ljava.lang.String;' for String[].
     */
    public static boolean _isarray(BA _ba, Object _o) throws Exception {
        return Common.GetType(_o).startsWith("[");
    }

    /**
     * Anything Double.parseDouble accepts counts as numeric, including surrounding whitespace,
     * exponents such as '1e3', 'NaN' and 'Infinity'; '1,5' with a comma does not, and null also
     * returns false.
     */
    public static boolean _isnumeric(BA _ba, String _text) throws Exception {
        try {
            Double.parseDouble(_text);
            return true;
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            return false;
        }
    }

    /**
     * Inclusive range test on dd/MM/yyyy strings: true when _date is on or after _start and on or
     * before _end, measured in whole days by dateutils. A value that does not parse throws; the
     * shared pattern is left at dd/MM/yyyy.
     */
    public static boolean _isdatebetween(BA _ba, String _start, String _end, String _date) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        long _startticks = DateTime.DateParse(_start);
        dateutils._period _fromstart = dateutils._periodbetweenindays(_ba, _startticks, DateTime.DateParse(_date));
        long _dateticks = DateTime.DateParse(_date);
        return dateutils._periodbetweenindays(_ba, _dateticks, DateTime.DateParse(_end)).Days >= 0 && _fromstart.Days >= 0;
    }

    /**
     * Accepts the 8-4-4-4-12 hex layout in either case, optionally wrapped in braces; each brace
     * is optional on its own, so an opening brace without a closing one also matches. Version and
     * variant digits are not checked.
     */
    public static boolean _isguid(BA _ba, String _text) throws Exception {
        return Regex.IsMatch("^(\\{){0,1}[0-9a-fA-F]{8}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{12}(\\}){0,1}$",
                _text);
    }

    /**
     * Same pattern as _isguid, so the two always give the same answer.
     */
    public static boolean _isuuid(BA _ba, String _text) throws Exception {
        return Regex.IsMatch("^(\\{){0,1}[0-9a-fA-F]{8}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{4}\\-[0-9a-fA-F]{12}(\\}){0,1}$",
                _text);
    }

    /**
     * Screens whose approximate diagonal is above 6.9 inches count as tablets;
     * _getfontsizeforlength uses the same threshold.
     */
    public static boolean _istablet(BA _ba) throws Exception {
        return Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize() > 6.9;
    }

    /**
     * The last character is the check digit for the characters before it; non-digits in that base
     * are removed before _calccheckdigit runs, so 'AB-1234567' checks '7' against the digits
     * '123456'. Codes shorter than 9 characters are rejected.
     */
    public static boolean _isvalidcheckdigit(BA _ba, String _code) throws Exception {
        if (_code.length() < 9) {
            return false;
        }
        String _base = _code.substring(0, _code.length() - 1);
        String _digit = _code.substring(_code.length() - 1);
        return _digit.equals(_calccheckdigit(_ba, Regex.Replace("[^0-9]", _base, "")));
    }

    /**
     * True when the text parses as dd/MM/yyyy; the shared pattern is set to that and left there,
     * and a failure is kept as the last exception.
     */
    public static boolean _isvaliddate(BA _ba, String _date) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        try {
            DateTime.DateParse(_date);
            return true;
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            return false;
        }
    }

    /**
     * Four dot-separated parts, each 0–255 with up to three digits; leading zeros pass, so a part
     * written 010 matches, while a part of 256 does not.
     */
    public static boolean _isvalidipv4(BA _ba, String _ip) throws Exception {
        return Regex.IsMatch("^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$", _ip);
    }

    /**
     * Exactly eight colon-separated groups of one to four lower-case hex digits; the '::'
     * shorthand and upper-case digits do not match.
     */
    public static boolean _isvalidipv6(BA _ba, String _ip) throws Exception {
        return Regex.IsMatch("^([0-9a-f]{1,4}:){7}([0-9a-f]){1,4}$", _ip);
    }

    /**
     * Exactly nine characters: eight base characters and a ninth check digit computed over the
     * digits of that base.
     */
    public static boolean _isvalidninedigitcode(BA _ba, String _code) throws Exception {
        if (_code.length() != 9) {
            return false;
        }
        String _base = _code.substring(0, 8);
        String _digit = _code.substring(8);
        return _digit.equals(_calccheckdigit(_ba, Regex.Replace("[^0-9]", _base, "")));
    }

    /**
     * True when _code equals the 8-character MD5 prefix of _text followed by the check digit of
     * that prefix's digits, so a matching code is always 9 characters.
     */
    public static boolean _matcheshashcode(BA _ba, String _text, String _code) throws Exception {
        // Codes shorter than 9 characters cannot hold the hash prefix plus its digit, so they are
        // rejected before hashing.
        if (_code.length() < 9) {
            return false;
        }
        String _hash = _md5short(_ba, _text);
        return _code.equals(_hash + _calccheckdigit(_ba, Regex.Replace("[^0-9]", _hash, "")));
    }

    /**
     * Entries are 'name;TYPE' strings with TYPE one of COMÉRCIO, SERVIÇO or INDÚSTRIA; the
     * pet-shop entry has no ';' part, so splitting it on ';' yields a single field.
     */
    public static List _getbusinesscategories(BA _ba) throws Exception {
        List _list1 = new List();
        _list1.Initialize();
        _list1.Add("Agroneg\u00f3cio;COM\u00c9RCIO");
        _list1.Add("Alimenta\u00e7\u00e3o e Bebidas;COM\u00c9RCIO");
        _list1.Add("Aluguel e Loca\u00e7\u00e3o;SERVI\u00c7O");
        _list1.Add("Artesanatos e Presentes;COM\u00c9RCIO");
        _list1.Add("Assist\u00eancia T\u00e9cnica;SERVI\u00c7O");
        _list1.Add("Bares, Lanchonetes e Restaurantes;COM\u00c9RCIO");
        _list1.Add("Beleza e Est\u00e9tica;SERVI\u00c7O");
        _list1.Add("Bem-Estar e Servi\u00e7os de Sa\u00fade;SERVI\u00c7O");
        _list1.Add("Com\u00e9rcio em Geral;COM\u00c9RCIO");
        _list1.Add("Constru\u00e7\u00e3o e Reformas;SERVI\u00c7O");
        _list1.Add("Consultoria em TI;SERVI\u00c7O");
        _list1.Add("Corretora de Seguros;SERVI\u00c7O");
        _list1.Add("Consultoria Imobili\u00e1ria;SERVI\u00c7O");
        _list1.Add("Consertos e Montagem;SERVI\u00c7O");
        _list1.Add("Cosm\u00e9ticos e Revendas;COM\u00c9RCIO");
        _list1.Add("Cuidados com Idosos e Enfermos;SERVI\u00c7O");
        _list1.Add("E-commerce e Varejo Online;COM\u00c9RCIO");
        _list1.Add("Educa\u00e7\u00e3o e Treinamentos;SERVI\u00c7O");
        _list1.Add("Energia e Sustentabilidade;COM\u00c9RCIO");
        _list1.Add("Engenharia e Arquitetura;SERVI\u00c7O");
        _list1.Add("Entregas e Log\u00edstica;SERVI\u00c7O");
        _list1.Add("Equipamentos Eletr\u00f4nicos;COM\u00c9RCIO");
        _list1.Add("Farm\u00e1cias e Drogarias;COM\u00c9RCIO");
        _list1.Add("Festas e Eventos;SERVI\u00c7O");
        _list1.Add("Fotografia e Filmagem;SERVI\u00c7O");
        _list1.Add("Lazer, Turismo e Entretenimento;SERVI\u00c7O");
        _list1.Add("Limpeza e Manuten\u00e7\u00e3o;SERVI\u00c7O");
        _list1.Add("Manuten\u00e7\u00e3o de Equipamentos;SERVI\u00c7O");
        _list1.Add("Manuten\u00e7\u00e3o e Pe\u00e7as para Ve\u00edculos;COM\u00c9RCIO");
        _list1.Add("Marketing e Publicidade;SERVI\u00c7O");
        _list1.Add("Mercearia e Conveni\u00eancia;COM\u00c9RCIO");
        _list1.Add("M\u00f3veis e Decora\u00e7\u00e3o;COM\u00c9RCIO");
        _list1.Add("Padaria e Confeitaria;COM\u00c9RCIO");
        _list1.Add("Pet Shop / Clinica Veterin\u00e1ria");
        _list1.Add("Presta\u00e7\u00e3o de Servi\u00e7os Diversos;SERVI\u00c7O");
        _list1.Add("Produ\u00e7\u00e3o e Ind\u00fastria;IND\u00daSTRIA");
        _list1.Add("Recursos Humanos e Recrutamento;SERVI\u00c7O");
        _list1.Add("Representa\u00e7\u00e3o;SERVI\u00c7O");
        _list1.Add("Roupas e Acess\u00f3rios;COM\u00c9RCIO");
        _list1.Add("Seguran\u00e7a e Vigil\u00e2ncia;SERVI\u00c7O");
        _list1.Add("Servi\u00e7os Financeiros e Cont\u00e1beis;SERVI\u00c7O");
        _list1.Add("Servi\u00e7os Jur\u00eddicos;SERVI\u00c7O");
        _list1.Add("Suporte T\u00e9cnico;SERVI\u00c7O");
        _list1.Add("Tecnologia da Informa\u00e7\u00e3o;SERVI\u00c7O");
        _list1.Add("Transporte, Fretes e Viagens;SERVI\u00c7O");
        return _list1;
    }

    /**
     * Logs the current permission state, then shows an asynchronous message box describing what
     * each permission is used for; the function returns before the box is dismissed.
     */
    public static String _showpermissionsinfo(BA _ba) throws Exception {
        _logpermissions(_ba);
        B4XViewWrapper.XUI.MsgboxAsync(_ba.processBA != null ? _ba.processBA : _ba,
                BA.ObjectToCharSequence("Algumas das principais permiss\u00f5es do aplicativo:\n\n- Agenda: ler e gravar informa\u00e7\u00f5es de lembretes\n- Contatos: ler e Importar dados b\u00e1sicos dos contatos\n- Fotos/m\u00eddia/arquivos: sele\u00e7\u00e3o de fotos para o cliente e atendimento\n- Armazenamento: leitura e grava\u00e7\u00e3o do banco de dados\n- C\u00e2mera: captura de fotos do cliente, atendimento e leitura de QRCode\n- Informa\u00e7\u00f5es sobre a conex\u00e3o Wi-Fi: verifica dispositivo conectado a internet\n- Controlar vibra\u00e7\u00e3o: para os avisos de notifica\u00e7\u00f5es"),
                BA.ObjectToCharSequence("Permiss\u00f5es"));
        return "";
    }

    /**
     * Checks camera, contacts and post-notification permissions through the starter's
     * RuntimePermissions and returns the same 'NAME: true/false' lines it logs.
     */
    public static String _logpermissions(BA _ba) throws Exception {
        RuntimePermissions _rp = starter._runtimepermissions;
        String _camera = BA.ObjectToString(_rp.Check("android.permission.CAMERA"));
        String _contacts = BA.ObjectToString(_rp.Check("android.permission.READ_CONTACTS"));
        String _strinfoperm = "PERMISSION_CAMERA: " + _camera + "\nPERMISSION_READ_CONTACTS: " + _contacts
                + "\nPERMISSION_POST_NOTIFICATIONS: "
                + BA.ObjectToString(_rp.Check("android.permission.POST_NOTIFICATIONS"));
        Common.LogImpl("718415633", _strinfoperm, 0);
        return _strinfoperm;
    }

    /**
     * Sets the alpha byte by masking: the mask keeps the RGB bits and takes the alpha bits from
     * _alpha. Being an AND, the result's alpha is the original alpha ANDed with _alpha, so opaque
     * 0xFF336699 with 0x80 gives 0x80336699, while a color whose alpha is 0 stays transparent.
     */
    public static int _applyalpha(BA _ba, int _rgb, int _alpha) throws Exception {
        return Bit.And(_rgb, Bit.Or(16777215, Bit.ShiftLeft(_alpha, 24)));
    }

    /**
     * Period of the day from the current hour: 18–23 gives 'N', 12–17 gives 'T', and anything
     * earlier gives 'M'. The minute tests hold for every valid time.
     */
    public static String _momento_dia(BA _ba) throws Exception {
        int _hour = DateTime.GetHour(DateTime.getNow());
        int _minute = DateTime.GetMinute(DateTime.getNow());
        if (_hour >= 18 && _minute >= 0 && _hour < 24 && _minute <= 59) {
            return "N";
        }
        if (_hour >= 12 && _minute >= 0 && _hour < 18 && _minute <= 59) {
            return "T";
        }
        return "M";
    }

    /**
     * Currency symbol of the current locale followed by a space; if AHLocale throws, the error is
     * logged and the result is a lone space.
     */
    public static String _getcurrencysymbol(BA _ba) throws Exception {
        AHLocale _locale = new AHLocale();
        _locale.Initialize();
        String _currencysymbol;
        try {
            _currencysymbol = _locale.getCurrencySymbol();
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("716908297", BA.ObjectToString(Common.LastException(_ba)), 0);
            _currencysymbol = "";
        }
        return _currencysymbol + " ";
    }

    /**
     * Parses the ad-error JSON object and returns its numeric 'Code' as a string, logging
     * 'Message' and the code; the root must be an object holding a 'Response Info' map.
     */
    public static String _parseaderror(BA _ba, String _json) throws Exception {
        JSONParser _parser = new JSONParser();
        _parser.Initialize(_json);
        Map _root = _parser.NextObject();
        String _message = BA.ObjectToString(_root.Get("Message"));
        BA.ObjectToString(_root.Get("Cause"));
        Map _responseinfo = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _root.Get("Response Info"));
        List _adapterresponses = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _responseinfo.Get("Adapter Responses"));
        BA.ObjectToString(_responseinfo.Get("Response ID"));
        Map _responseextras = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _responseinfo.Get("Response Extras"));
        BA.ObjectToString(_responseinfo.Get("Mediation Adapter Class Name"));
        BA.ObjectToString(_root.Get("Domain"));
        int _code = (int) BA.ObjectToNumber(_root.Get("Code"));
        Common.LogImpl("719070989", "Message: " + _message, 0);
        Common.LogImpl("719070990", "Code: " + BA.NumberToString(_code), 0);
        return BA.NumberToString(_code);
    }

    /**
     * Draws _text on the PDF canvas as wrapped lines from (_x, _y), moving down by _textsize per
     * line, and returns the same document. The line width is an estimate of _width / 4.5
     * characters, not a measurement; _align must name a Paint.Align value such as LEFT, CENTER or
     * RIGHT.
     */
    public static PdfDocumentWrapper _pdf_wraptext(BA _ba, PdfDocumentWrapper _pdf, String _text, float _x, float _y,
            float _width, TypefaceWrapper _typeface, float _textsize, int _color, String _align) throws Exception {
        int _length = _text.length();
        int _start = 0;
        for (int _i = 1; _i <= _length; _i++) {
            double _linelength = _text.substring(_start, _i).length();
            double _widthd = _width;
            // estimativa de caracteres por linha a partir da largura
            if (_linelength > _widthd / 4.5) {
                // When the running segment grows past the estimate, text up to the last space
                // before position _i is drawn and the next line starts after that space. With
                // _width 90 the limit is 20 characters, so each line breaks at the last space
                // within the first 21.
                _pdf.getCanvas()
                        .DrawText(_ba, _text.substring(_start, _text.lastIndexOf(" ", _i)), _x, _y, _typeface.getObject(), _textsize, _color,
                        BA.getEnumFromString(Paint.Align.class, _align));
                _start = _text.lastIndexOf(" ", _i) + 1;
                _y += _textsize;
            }
            // At the last character whatever remains after the last break is drawn as the final
            // line.
            if (_i == _text.length() && _text.substring(_start, _i).length() > 0) {
                _pdf.getCanvas()
                        .DrawText(_ba, _text.substring(_start, _i), _x, _y, _typeface.getObject(), _textsize, _color,
                        BA.getEnumFromString(Paint.Align.class, _align));
            }
        }
        return _pdf;
    }

    /**
     * True for the whole of November; the Black Friday date from cholidays only goes into the
     * developer log, so the result depends on the month alone.
     */
    public static boolean _isblackfridayperiod(BA _ba) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        long _now = DateTime.getNow();
        boolean _result = DateTime.GetMonth(_now) == 11;
        int _year = DateTime.GetYear(_now);
        long _blackfriday = cholidays._whenis_blackfriday2(_ba, _year);
        if (_check_device_developer(_ba)) {
            Common.LogImpl("722478878", "(DEV) WhenIs_BlackFriday2: " + DateTime.Date(_blackfriday), 0);
        }
        return _result;
    }

    /**
     * True from the 12th to the 16th of September, both included.
     */
    public static boolean _isperiododiacliente(BA _ba) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        long _now = DateTime.getNow();
        if (DateTime.GetMonth(_now) == 9) {
            if (DateTime.GetDayOfMonth(_now) > 11) {
                if (DateTime.GetDayOfMonth(_now) < 17) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True from the 1st to the 19th of October; developer devices log the result.
     */
    public static boolean _isperiododiacriancasprofessores(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        boolean _result;
        if (DateTime.GetMonth(_now) == 10) {
            if (DateTime.GetDayOfMonth(_now) < 20) {
                _result = true;
            } else {
                _result = false;
            }
        } else {
            _result = false;
        }
        if (_check_device_developer(_ba)) {
            Common.LogImpl("722282255", "(DEV) PeriodoDiaCriancasProfessores: " + BA.ObjectToString(_result), 0);
        }
        return _result;
    }

    /**
     * True from the 1st to the 9th of March.
     */
    public static boolean _isperiododiamulher(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        if (DateTime.GetMonth(_now) == 3) {
            if (DateTime.GetDayOfMonth(_now) < 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * True from the 1st to the 14th of June.
     */
    public static boolean _isperiododianamorados(BA _ba) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        long _now = DateTime.getNow();
        if (DateTime.GetMonth(_now) == 6) {
            if (DateTime.GetDayOfMonth(_now) < 15) {
                return true;
            }
        }
        return false;
    }

    /**
     * True from 20 days before this year's Father's Day, as computed by cholidays, up to one day
     * after it, both bounds included and compared with the current time. Developer devices log the
     * dates only when the result is true.
     */
    public static boolean _isperiododiapais(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        int _year = DateTime.GetYear(_now);
        long _domingopais = cholidays._whenis_fathersday2(_ba, _year);
        boolean _result;
        // DateTime.Add takes years, months and days; the lower bound is 20 days earlier and the
        // upper bound one day later.
        if (_now >= DateTime.Add(_domingopais, 0, 0, -20)) {
            if (_now <= DateTime.Add(_domingopais, 0, 0, 1)) {
                _result = true;
            } else {
                _result = false;
            }
        } else {
            _result = false;
        }
        if (_result && _check_device_developer(_ba)) {
            String _log = "PeriodoDiaPais: " + BA.ObjectToString(_result);
            Common.LogImpl("722609950", _log, -256);
            Common.LogImpl("722609952", "domingo_pais: " + DateTime.Date(_domingopais), 0);
            Common.LogImpl("722609954", "domingo_pais (-20): " + DateTime.Date(DateTime.Add(_domingopais, 0, 0, -20)), 0);
        }
        return _result;
    }

    /**
     * True from the 20th to the end of October.
     */
    public static boolean _isperiodohalloween(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        if (DateTime.GetMonth(_now) == 10) {
            if (DateTime.GetDayOfMonth(_now) > 19) {
                return true;
            }
        }
        return false;
    }

    /**
     * True from the 1st to the 26th of December.
     */
    public static boolean _isperiodonatal(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        if (DateTime.GetMonth(_now) == 12) {
            if (DateTime.GetDayOfMonth(_now) < 27) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the module's static Accessibility and XUI objects, which must exist before any code
     * reads _xui or _accessibility.
     */
    public static String _process_globals() throws Exception {
        _accessibility = new Accessibility.Accessibility2();
        _xui = new B4XViewWrapper.XUI();
        return "";
    }

    /**
     * Fisher–Yates shuffle done in place on _list, which is also returned. Rnd(0, i + 1) gives an
     * index from 0 to i, so an element may stay put; for three items, position 2 swaps with one of
     * 0–2, then position 1 with 0–1, then position 0 with itself.
     */
    public static List _shufflelist(BA _ba, List _list) throws Exception {
        for (int _i = _list.getSize() - 1; _i >= 0; _i--) {
            int _j = Common.Rnd(0, _i + 1);
            String _temp = BA.ObjectToString(_list.Get(_j));
            _list.Set(_j, _list.Get(_i));
            _list.Set(_i, _temp);
        }
        return _list;
    }

    /**
     * NFD normalization splits accented letters into a base letter and combining marks, and only
     * characters that are not combining diacritical marks are kept: 'ação' becomes 'acao'. Letters
     * that do not decompose, such as 'ø', pass through unchanged.
     */
    public static String _removeaccents(BA _ba, String _text) throws Exception {
        JavaObject _normalizer = new JavaObject();
        _normalizer.InitializeStatic("java.text.Normalizer");
        Object[] _args = new Object[2];
        int _i = 0;
        _args[0] = _text;
        _args[1] = "NFD";
        String _normalized = BA.ObjectToString(_normalizer.RunMethod("normalize", _args));
        StringBuilderWrapper _sb = new StringBuilderWrapper();
        _sb.Initialize();
        int _limit = _normalized.length() - 1;
        for (; _i <= _limit; _i++) {
            // Regex.IsMatch must match the whole one-character string, so each character is tested
            // on its own.
            if (!Regex.IsMatch("\\p{InCombiningDiacriticalMarks}", BA.ObjectToString(_normalized.charAt(_i)))) {
                _sb.Append(BA.ObjectToString(_normalized.charAt(_i)));
            }
        }
        return _sb.ToString();
    }

    /**
     * Cuts at the last dot: 'a.b.c' gives 'a.b', '.env' gives an empty string, and names without a
     * dot are returned whole.
     */
    public static String _getfilenamewithoutextension(BA _ba, String _filename) throws Exception {
        if (_filename.contains(".")) {
            return _filename.substring(0, _filename.lastIndexOf("."));
        }
        return _filename;
    }

    /**
     * Moves or renames through java.io.File.renameTo, which reports failure by returning false
     * rather than throwing, so the result must be checked.
     */
    public static boolean _renamefile(BA _ba, String _dir, String _filename, String _newdir, String _newfilename) throws Exception {
        JavaObject _source = new JavaObject();
        JavaObject _target = new JavaObject();
        _source.InitializeNewInstance("java.io.File", new Object[]{_dir, _filename});
        _target.InitializeNewInstance("java.io.File", new Object[]{_newdir, _newfilename});
        return BA.ObjectToBoolean(_source.RunMethod("renameTo", new Object[]{_target.getObject()}));
    }

    /**
     * When the user's font scale is above 1, divides the text size of each TextView inside _panel,
     * nested panels included, by that scale so the text keeps its unscaled size: 18 at scale 1.3
     * becomes about 13.85. A second run on the same panel divides again.
     */
    public static String _resetuserfontscale(BA _ba, PanelWrapper _panel) throws Exception {
        try {
            // At a scale of 1 or below nothing is changed.
            if (!(Accessibility.Accessibility2.GetUserFontScale() > 1.0F)) {
                return "";
            }
            int _size = _panel.getSize();
            for (int _i = 0; _i < _size; _i++) {
                ConcreteViewWrapper _view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        (View) _panel.Get(_i));
                // Containers are handled by recursion before the TextView test.
                if (_view.getObjectOrNull() instanceof ViewGroup) {
                    _resetuserfontscale(_ba,
                            (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                            (ViewGroup) _view.getObject()));
                } else if (_view.getObjectOrNull() instanceof TextView) {
                    LabelWrapper _label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                            (TextView) _view.getObject());
                    double _textsize = _label.getTextSize();
                    double _scale = Accessibility.Accessibility2.GetUserFontScale();
                    _label.setTextSize((float) (_textsize / _scale));
                } else if (_view.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner) {
                    SpinnerWrapper _spinner = (SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(),
                            (SpinnerWrapper.B4ASpinner) _view.getObject());
                    double _textsize = _spinner.getTextSize();
                    double _scale = Accessibility.Accessibility2.GetUserFontScale();
                    _spinner.setTextSize((float) (_textsize / _scale));
                }
            }
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            // Any failure is logged and the function returns normally, possibly after resizing
            // only some of the views.
            Common.LogImpl("719136528", BA.ObjectToString(Common.LastException(_ba)), 0);
        }
        return "";
    }

    /**
     * Keeps the characters that IsNumber accepts one at a time, the digits, so a CPF typed with
     * dots and a dash keeps only its 11 digits. Empty input returns early.
     */
    public static String _onlynumbers(BA _ba, String _campo) throws Exception {
        String _pnumber = "";
        if (_campo.length() == 0) {
            return "";
        }
        int _limit = _campo.length() - 1;
        for (int _ii = 0; _ii <= _limit; _ii++) {
            if (Common.IsNumber(_campo.substring(_ii, _ii + 1))) {
                _pnumber = _pnumber + _campo.substring(_ii, _ii + 1);
            }
        }
        return _pnumber;
    }

    /**
     * Due date (datavencto) of the contact's charge row with the highest id, converted from
     * yyyy-MM-dd to dd/MM/yyyy. With no rows it returns today's date; when the stored value does
     * not parse as yyyy-MM-dd it returns an empty string; a query error is logged and the empty
     * result returned.
     */
    public static String _getlastduedate(BA _ba, int _idcontato) throws Exception {
        String _result = "";
        try {
            // Rows are ordered by id, not by date, so the row read is the one with the highest id.
            String _query = "SELECT id, idcontato, numparcela, datavencto FROM cobranca WHERE idcontato = "
                    + BA.NumberToString(_idcontato) + " ORDER BY id DESC";
            SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(_ba)._databasesql.ExecQuery(_query));
            if (_rs.getRowCount() > 0) {
                _rs.setPosition(0);
                String _datavencto = _rs.GetString("datavencto");
                // This check resets the shared pattern to dd/MM/yyyy, and the conversion below
                // sets and resets it again.
                if (_isdatevalidwithformat(_ba, _datavencto, "yyyy-MM-dd")) {
                    _result = _safedateformat_dd_mm_yyyy(_ba, _datavencto);
                }
            } else {
                _result = DateTime.Date(DateTime.getNow());
            }
            _rs.Close();
            return _result;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("717760277", BA.ObjectToString(Common.LastException(_ba)), 0);
            return _result;
        }
    }

    /**
     * Latest datacontato that is not after today, returned exactly as stored, or an empty string
     * when there is none or the query fails.
     */
    public static String _getlastcontactdate(BA _ba) throws Exception {
        String _result = "";
        try {
            // The comparison is on text; today's date is converted to yyyy-MM-dd so that string
            // order matches date order for values stored in that form.
            String _query = "SELECT datacontato FROM contato WHERE datacontato <= '"
                    + _returndateformat_yyyy_mm_dd(_ba, DateTime.Date(DateTime.getNow()))
                    + "' ORDER BY datacontato DESC LIMIT 1";
            SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(_ba)._databasesql.ExecQuery(_query));
            if (_rs.getRowCount() > 0) {
                _rs.setPosition(0);
                _result = _rs.GetString("datacontato");
            }
            _rs.Close();
            return _result;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("718612242", BA.ObjectToString(Common.LastException(_ba)), 0);
            return _result;
        }
    }

    /**
     * One tip title chosen at random; Rnd's upper bound is exclusive, so the index runs from 0 to
     * size − 1.
     */
    public static String _getrandomdatetip(BA _ba) throws Exception {
        List _tips = new List();
        _tips.Initialize();
        _tips.Add("Abordagem de venda consultiva");
        _tips.Add("Abordagem de vendas");
        _tips.Add("Acompanhamento p\u00f3s-venda");
        _tips.Add("Ajustar pol\u00edticas de descontos");
        _tips.Add("Ampliar portf\u00f3lio de produtos/servi\u00e7os");
        _tips.Add("Analisar o mercado");
        _tips.Add("An\u00fancio em banner online");
        _tips.Add("An\u00fancio r\u00e1pido do Youtube");
        _tips.Add("Argumento de venda");
        _tips.Add("Atendimento inicial ao cliente");
        _tips.Add("Atraso na entrega");
        _tips.Add("Aumentar as vendas");
        _tips.Add("Autoconfian\u00e7a e autoestima");
        _tips.Add("Cadastro de clientes");
        _tips.Add("Calend\u00e1rio editorial");
        _tips.Add("Campanha de marketing viral");
        _tips.Add("Campanha de produto");
        _tips.Add("Campanha de servi\u00e7o");
        _tips.Add("Campanha publicit\u00e1ria");
        _tips.Add("Captar leads qualificados");
        _tips.Add("Carrossel do Instagram");
        _tips.Add("Celebrar conquistas");
        _tips.Add("Checklist do atendimento inicial");
        _tips.Add("Come\u00e7ar bem o dia");
        _tips.Add("Compartilhamento de dica \u00fatil");
        _tips.Add("Demora no atendimento");
        _tips.Add("Desafio para o TikTok");
        _tips.Add("Desafios enfrentados pelos clientes");
        _tips.Add("Estrat\u00e9gia de precifica\u00e7\u00e3o");
        _tips.Add("Estrat\u00e9gia para redu\u00e7\u00e3o de despesas");
        _tips.Add("Estrat\u00e9gias de fideliza\u00e7\u00e3o");
        _tips.Add("Fechamento de vendas");
        _tips.Add("Feedback sobre o atendimento");
        _tips.Add("Fidelizar clientes atuais");
        _tips.Add("Gera\u00e7\u00e3o de leads");
        _tips.Add("Gest\u00e3o baseada em dados");
        _tips.Add("Gest\u00e3o de qualidade");
        _tips.Add("Gest\u00e3o de riscos operacionais");
        _tips.Add("Ideias de conte\u00fado");
        _tips.Add("Ideias de v\u00eddeos");
        _tips.Add("Identificar novos mercados");
        _tips.Add("Impacto positivo do trabalho");
        _tips.Add("Incentivar a inova\u00e7\u00e3o");
        _tips.Add("Iniciativas de sustentabilidade");
        _tips.Add("Inova\u00e7\u00e3o e criatividade");
        _tips.Add("Inova\u00e7\u00e3o em produtos e servi\u00e7os");
        _tips.Add("Lembrete sobre promo\u00e7\u00e3o");
        _tips.Add("Lidar com clientes irritados");
        _tips.Add("Lista de transmiss\u00e3o");
        _tips.Add("Melhorar a gest\u00e3o de estoque");
        _tips.Add("Melhorar a margem de lucro");
        _tips.Add("Melhorar o atendimento ao cliente");
        _tips.Add("Mentalidade positiva");
        _tips.Add("Motiva\u00e7\u00e3o para colaboradores");
        _tips.Add("Motiva\u00e7\u00e3o pessoal");
        _tips.Add("Novos canais de distribui\u00e7\u00e3o");
        _tips.Add("Otimizar etapas do funil de vendas");
        _tips.Add("Otimizar fluxo de caixa");
        _tips.Add("Pedido de reembolso ou troca");
        _tips.Add("Pesquisa de mercado");
        _tips.Add("Plano de marketing digital");
        _tips.Add("Plano de vendas personalizado");
        _tips.Add("Plano or\u00e7ament\u00e1rio");
        _tips.Add("Post Inspiracional");
        _tips.Add("Principais m\u00e9tricas financeiras");
        _tips.Add("Principais riscos financeiros");
        _tips.Add("Programa de indica\u00e7\u00e3o");
        _tips.Add("Promo\u00e7\u00e3o exclusiva");
        _tips.Add("Promover diversidade e inclus\u00e3o");
        _tips.Add("Prop\u00f3sito da empresa");
        _tips.Add("Proposta de financiamento");
        _tips.Add("Proposta de parceria");
        _tips.Add("Question\u00e1rio de satisfa\u00e7\u00e3o");
        _tips.Add("Relat\u00f3rio financeiro mensal");
        _tips.Add("Resili\u00eancia e perseveran\u00e7a");
        _tips.Add("Resposta para feedback");
        _tips.Add("Revisar margens de lucro");
        _tips.Add("Roteiro de vendas para v\u00eddeo");
        _tips.Add("Slogans");
        _tips.Add("Sonhos e ambi\u00e7\u00f5es");
        _tips.Add("Stories de produtos");
        _tips.Add("Stories de servi\u00e7os");
        _tips.Add("Story interativo");
        _tips.Add("Superar desafios");
        _tips.Add("Tend\u00eancias de marketing");
        _tips.Add("Tratamento de obje\u00e7\u00f5es");
        _tips.Add("Usar an\u00e1lise de dados");
        _tips.Add("Vendas online e offline");
        _tips.Add("V\u00eddeo de antes e depois");
        _tips.Add("V\u00eddeo para TikTok");
        return BA.ObjectToString(_tips.Get(Common.Rnd(0, _tips.getSize())));
    }

    /**
     * Counts clients whose datanascimento, stored as yyyy-MM-dd, has today's day and month,
     * whatever the year.
     */
    public static int _countbirthdaystoday(BA _ba) throws Exception {
        int _tottoday = 0;
        try {
            // NumberFormat with two minimum integer digits pads the day, so 5 becomes '05' to
            // match the stored text.
            String _day = Common.NumberFormat(DateTime.GetDayOfMonth(DateTime.getNow()), 2, 0);
            // SQLite's substr is 1-based: positions 9–10 hold the day and 6–7 the month of a
            // yyyy-MM-dd value.
            String _query = "SELECT COUNT(*) AS total FROM cliente WHERE substr(datanascimento, 9,2) = '" + _day
                    + "' AND substr(datanascimento, 6,2) = '"
                    + Common.NumberFormat(DateTime.GetMonth(DateTime.getNow()), 2, 0) + "'";
            SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(_ba)._databasesql.ExecQuery(_query));
            // COUNT without GROUP BY returns one row, so 'total' is read from it after
            // positioning.
            if (_rs.getRowCount() > 0) {
                _rs.setPosition(0);
            }
            _tottoday = _rs.GetInt("total");
            _rs.Close();
            return _tottoday;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            // On any error the count stays 0 and the error is logged.
            Common.LogImpl("717563659", BA.ObjectToString(Common.LastException(_ba)), 0);
            return _tottoday;
        }
    }

    /**
     * Counts charges whose datavencto equals today in yyyy-MM-dd form; errors are logged and give
     * 0.
     */
    public static int _countduetoday(BA _ba) throws Exception {
        int _tottoday = 0;
        try {
            String _query = "SELECT COUNT(*) AS total FROM cobranca WHERE datavencto = '"
                    + _returndateformat_yyyy_mm_dd(_ba, DateTime.Date(DateTime.getNow())) + "'";
            SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(_ba)._databasesql.ExecQuery(_query));
            if (_rs.getRowCount() > 0) {
                _rs.setPosition(0);
            }
            _tottoday = _rs.GetInt("total");
            _rs.Close();
            return _tottoday;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("717629194", BA.ObjectToString(Common.LastException(_ba)), 0);
            return _tottoday;
        }
    }

    /**
     * Counts charges whose datarecbto equals today in yyyy-MM-dd form; errors are logged and give
     * 0.
     */
    public static int _countreceivedtoday(BA _ba) throws Exception {
        int _tottoday = 0;
        try {
            String _query = "SELECT COUNT(*) AS total FROM cobranca WHERE datarecbto = '"
                    + _returndateformat_yyyy_mm_dd(_ba, DateTime.Date(DateTime.getNow())) + "'";
            SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    b4xpages._mainpage(_ba)._databasesql.ExecQuery(_query));
            if (_rs.getRowCount() > 0) {
                _rs.setPosition(0);
            }
            _tottoday = _rs.GetInt("total");
            _rs.Close();
            return _tottoday;
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("717694730", BA.ObjectToString(Common.LastException(_ba)), 0);
            return _tottoday;
        }
    }

    /**
     * Converts a dd/MM/yyyy display date to yyyy-MM-dd with zero-padded month and day, leaving the
     * shared pattern at dd/MM/yyyy. An unparseable date shows a toast and returns '--', since all
     * three parts stay empty.
     */
    public static String _returndateformat_yyyy_mm_dd(BA _ba, String _date) throws Exception {
        if (_date.length() == 0) {
            return "";
        }
        DateTime.setDateFormat("dd/MM/yyyy");
        String _day = "";
        String _month = "";
        String _year = "";
        try {
            long _ticks = DateTime.DateParse(_date);
            _day = BA.NumberToString(DateTime.GetDayOfMonth(_ticks));
            if (_day.length() == 1) {
                _day = "0" + _day;
            }
            _month = BA.NumberToString(DateTime.GetMonth(_ticks));
            if (_month.length() == 1) {
                _month = "0" + _month;
            }
            _year = BA.NumberToString(DateTime.GetYear(_ticks));
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("716777237", BA.ObjectToString(Common.LastException(_ba)), 0);
            _showtoast(_ba, "Falha ao analisar data: " + _date + "\nContate nosso suporte!", false);
        }
        return _year + "-" + _month + "-" + _day;
    }

    /**
     * Accepts a comma as decimal separator: '12,5' gives 12.5. A value with thousands dots such as
     * '1.234,5' becomes '1.234.5', which is not a number, so 0.0 is returned as for any other
     * invalid text.
     */
    public static double _parsedoublecomma(BA _ba, String _number) throws Exception {
        String _s = _number.replace(",", ".");
        if (Common.IsNumber(_s)) {
            return Double.parseDouble(_s);
        }
        return 0.0;
    }

    /**
     * Portuguese month name for 1 to 12; any other number gives an empty string.
     */
    public static String _getmonth(BA _ba, int _mnt) throws Exception {
        switch (_mnt) {
            case 1:
                return "Janeiro";
            case 2:
                return "Fevereiro";
            case 3:
                return "Mar\u00e7o";
            case 4:
                return "Abril";
            case 5:
                return "Maio";
            case 6:
                return "Junho";
            case 7:
                return "Julho";
            case 8:
                return "Agosto";
            case 9:
                return "Setembro";
            case 10:
                return "Outubro";
            case 11:
                return "Novembro";
            case 12:
                return "Dezembro";
            default:
                return "";
        }
    }

    /**
     * Builds the usage tips as _dica records and returns one at random; the 'Menu da tela
     * principal' tip is added twice, so it is picked twice as often as each other tip.
     */
    public static _dica _getrandomtip(BA _ba) throws Exception {
        List _dicas = new List();
        _dicas.Initialize();
        _dica _d1;
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Confira o Calend\u00e1rio de Eventos";
        _d1.descricao = "Confira o Calend\u00e1rio de Eventos nacionais e programe seus atendimentos.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Fa\u00e7a backups peri\u00f3dicos!";
        _d1.descricao = "N\u00e3o ignore o aviso de backup que \u00e9 emitido semanalmente. O backup tamb\u00e9m pode ser feito na tela de Op\u00e7\u00f5es e o arquivo deve ser enviado para seu e-mail ou drive virtual.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Para seguran\u00e7a dos dados: fa\u00e7a backup!";
        _d1.descricao = "O backup \u00e9 sua \u00fanica garantia contra perda de dados. Somente com o arquivo de backup armazenado em nuvem (e-mail ou drive virtual) ser\u00e1 poss\u00edvel recuperar informa\u00e7\u00f5es em caso de problemas com o dispositivo.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Menu da tela principal";
        _d1.descricao = "No menu lateral da tela principal (bot\u00e3o com 3 tra\u00e7os no topo esquerdo) voc\u00ea encontra v\u00e1rias op\u00e7\u00f5es do aplicativo.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Preenchimento autom\u00e1tico do endere\u00e7o";
        _d1.descricao = "Preencha automaticamente o endere\u00e7o do cliente utilizando a consulta pelo CEP online (somente n\u00fameros, sem tra\u00e7o).";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Importar contatos do telefone";
        _d1.descricao = "Os contatos do telefone (que n\u00e3o foram importados no primeiro cadastro) podem ser importados posteriormente, utilizando o respectivo item acessado pelo bot\u00e3o Op\u00e7\u00f5es na tela principal.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Permiss\u00f5es do aplicativo";
        _d1.descricao = "Verifique as permiss\u00f5es solicitadas pelo aplicativo no item Permiss\u00f5es do menu lateral na tela principal.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Dados personalizados no cadastro";
        _d1.descricao = "Configure o nome dos 3 campos livres nas Op\u00e7\u00f5es do aplicativo e inclua informa\u00e7\u00f5es personalizadas na aba 'Dados Adicionais' do cadastro do cliente.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Transfira dados usando QRCODE";
        _d1.descricao = "Utilize o gerador de QRCODE, na tela 'Transferir Dados', para criar um c\u00f3digo de barras e transferir os dados b\u00e1sicos dos clientes entre diferentes dispositivos.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Configure a busca na listagem";
        _d1.descricao = "Configure a busca na listagem para ser feita pelos campos dispon\u00edveis na rela\u00e7\u00e3o ao lado do campo de busca e pelo in\u00edcio ou em qualquer lugar do campo, clicando no bot\u00e3o de configura\u00e7\u00e3o da busca.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Transfira dados entre dispositivos";
        _d1.descricao = "Transfira todos os seus dados para outro aparelho atrav\u00e9s da op\u00e7\u00e3o de backup e restaura\u00e7\u00e3o de dados.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Relat\u00f3rio de aniversariantes";
        _d1.descricao = "Confira relat\u00f3rios de aniversariantes do dia atual e de qualquer outro m\u00eas.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "D\u00favidas ou sugest\u00f5es?";
        _d1.descricao = "D\u00favidas ou sugest\u00f5es de melhorias? Clique em 'Fale Conosco', no menu lateral da tela principal, e envie-nos um e-mail.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Fique atento a LGPD";
        _d1.descricao = "Verifique a quantidade e a necessidade dos dados coletados e atente para o armazenamento e a seguran\u00e7a dos mesmos. Busque informa\u00e7\u00f5es sobre a LGPD em sites e artigos confi\u00e1veis.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Utilize os mecanismos de bloqueio do aparelho";
        _d1.descricao = "A melhor forma de proteger todos os seus dados (al\u00e9m de fazer backups peri\u00f3dicos) \u00e9 habilitar os mecanismos de bloqueio do pr\u00f3prio celular ou utilizar aplicativos espec\u00edficos de bloqueio, que permitem controlar o acesso ao dispositivo e evita que outras pessoas acessem seus contatos, fotos, e-mails, redes sociais, etc.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Cadastre clientes PF ou PJ";
        _d1.descricao = "Selecione o Tipo de Pessoa (PF ou PJ) e verifique mudan\u00e7as nos campos de segmenta\u00e7\u00e3o e documenta\u00e7\u00e3o.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Padronize o cadastro do endere\u00e7o";
        _d1.descricao = "Facilite a consulta dos relat\u00f3rios de clientes por bairro e cidade utilizando o cadastro do endere\u00e7o atrav\u00e9s do CEP online.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Menu da tela principal";
        _d1.descricao = "No menu lateral da tela principal (bot\u00e3o com 3 tra\u00e7os no topo esquerdo) voc\u00ea encontra v\u00e1rias op\u00e7\u00f5es do aplicativo.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Coleta r\u00e1pida de dados";
        _d1.descricao = "Fa\u00e7a coleta r\u00e1pida de dados utilizando a respectiva op\u00e7\u00e3o dispon\u00edvel no bot\u00e3o de atalho no rodap\u00e9 na tela principal.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Documenta\u00e7\u00e3o do cliente";
        _d1.descricao = "Clique no campo 'Documento / Emissor/ Data', na aba de Dados Adicionais, para informa\u00e7\u00f5es completas da documenta\u00e7\u00e3o (n\u00famero, data, emissor, etc.).";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Manual do app em PDF";
        _d1.descricao = "Baixe o Manual do aplicativo em PDF, com diversas informa\u00e7\u00f5es, atrav\u00e9s da op\u00e7\u00e3o 'Ajuda/Manual' no menu lateral da tela principal.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Segmenta\u00e7\u00e3o por Grupo";
        _d1.descricao = "Crie um grupo nas Op\u00e7\u00f5es do aplicativo e adicione o cliente a este grupo para uma segmenta\u00e7\u00e3o personalizada.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Remova os an\u00fancios";
        _d1.descricao = "Remova os an\u00fancios do aplicativo atrav\u00e9s da assinatura, dispon\u00edvel no menu lateral da tela principal.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Lembretes de anivers\u00e1rios";
        _d1.descricao = "Inclua lembrete do anivers\u00e1rio do cliente na Agenda do Android e receba um aviso no dia (configure notifica\u00e7\u00f5es na Agenda).";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Pr\u00f3ximo atendimento";
        _d1.descricao = "Utilize um clique longo no bot\u00e3o de gravar - na tela do atendimento - para confirmar e incluir automaticamente o pr\u00f3ximo atendimento.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Consulte clientes por endere\u00e7o";
        _d1.descricao = "Consulte seus clientes agrupados por endere\u00e7o utilizando o relat\u00f3rio de Clientes por Bairro.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Apelido/N.Fantasia autom\u00e1tico";
        _d1.descricao = "Clique no bot\u00e3o ao lado do campo Apelido/Nome Fantasia para selecionar uma das op\u00e7\u00f5es geradas automaticamente.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Transferir dados para outro aparelho";
        _d1.descricao = "Clique no item de menu Como Transferir Dados, na tela principal, e confira as informa\u00e7\u00f5es para a transfer\u00eancia de dados entre dispositivos.";
        _dicas.Add(_d1);
        _d1 = new _dica();
        _d1.Initialize();
        _d1.titulo = "Acesso r\u00e1pido a listagem de clientes";
        _d1.descricao = "Clique no t\u00edtulo CADASTRO DE CLIENTES > no topo da tela principal para acessar rapidamente a listagem de clientes caso o bot\u00e3o Clientes n\u00e3o esteja vis\u00edvel na tela.";
        _dicas.Add(_d1);
        return (_dica) _dicas.Get(Common.Rnd(0, _dicas.getSize()));
    }

    /**
     * One marketing-dates motto chosen at random from the list, each with equal chance.
     */
    public static String _getrandomsalestopic(BA _ba) throws Exception {
        List _tips = new List();
        _tips.Initialize();
        _tips.Add("Planeje suas a\u00e7\u00f5es de marketing");
        _tips.Add("Fa\u00e7a posts nas datas comemorativas");
        _tips.Add("Planeje para fazer bons neg\u00f3cios nestas datas");
        _tips.Add("Aproveite as datas para fidelizar clientes");
        _tips.Add("Crie uma mensagem de lembran\u00e7a e aten\u00e7\u00e3o");
        _tips.Add("Datas importantes podem aproximar os clientes");
        _tips.Add("Direcione conte\u00fados para p\u00fablicos espec\u00edficos");
        _tips.Add("Mantenha a data viva por mais tempo");
        _tips.Add("Aproveite as datas para cativar os clientes");
        _tips.Add("Planejar as suas a\u00e7\u00f5es e alavanque suas vendas");
        _tips.Add("Cada data \u00e9 uma oportunidade a ser explorada");
        _tips.Add("As datas s\u00e3o excelentes para gerar campanhas");
        _tips.Add("N\u00e3o perca nenhuma data especial");
        return BA.ObjectToString(_tips.Get(Common.Rnd(0, _tips.getSize())));
    }

    /**
     * Sets per-corner radii on the view's background through reflection; the eight values are x/y
     * radius pairs for top-left, top-right, bottom-right and bottom-left, the order
     * GradientDrawable.setCornerRadii expects. The background must have that method.
     */
    public static String _setcornerradii(BA _ba, ConcreteViewWrapper _view, float _topleftx, float _toplefty, float _toprightx,
            float _toprighty, float _bottomrightx, float _bottomrighty, float _bottomleftx, float _bottomlefty) throws Exception {
        JavaObject _background = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getBackground());
        if (_view.getBackground() instanceof Drawable || _view.getBackground() instanceof GradientDrawable) {
            _background.RunMethod("setCornerRadii", new Object[]{new float[]{_topleftx, _toplefty, _toprightx, _toprighty,
                    _bottomrightx, _bottomrighty, _bottomleftx, _bottomlefty}});
        }
        return "";
    }

    /**
     * setElevation exists from API 21, so older systems are skipped; the value is in pixels.
     */
    public static String _setelevation(BA _ba, ConcreteViewWrapper _view, float _elevation) throws Exception {
        if (Phone.getSdkVersion() >= 21) {
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
                    .RunMethod("setElevation", new Object[]{_elevation});
        }
        return "";
    }

    /**
     * Makes the label exactly _lines lines tall through TextView.setLines.
     */
    public static String _setlines(BA _ba, LabelWrapper _label, int _lines) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _label.getObject()))
                .RunMethod("setLines", new Object[]{_lines});
        return "";
    }

    /**
     * Replaces two layers of the progress bar's LayerDrawable: the background layer with
     * _backgrounddrawable and the progress layer with _progressdrawable wrapped in a ClipDrawable.
     * The bar's current drawable must be a LayerDrawable holding both layer ids.
     */
    public static String _setprogressdrawable(BA _ba, ProgressBarWrapper _progressbar, Object _progressdrawable, Object _backgrounddrawable)
            throws Exception {
        Reflection _reflection = new Reflection();
        // ClipDrawable's arguments 3 and 1 are Gravity.LEFT and ClipDrawable.HORIZONTAL, so the
        // fill grows from the left in proportion to the progress level.
        Object _clip = _reflection.CreateObject2("android.graphics.drawable.ClipDrawable", new Object[]{_progressdrawable, 3, 1},
                new String[]{"android.graphics.drawable.Drawable", "java.lang.int", "java.lang.int"});
        _reflection.Target = _progressbar.getObject();
        _reflection.Target = _reflection.RunMethod("getProgressDrawable");
        _reflection.RunMethod4("setDrawableByLayerId", new Object[]{android.R.id.background, _backgrounddrawable},
                new String[]{"java.lang.int", "android.graphics.drawable.Drawable"});
        // android.R$id is the binary name of the nested R.id class, the form reflection needs to
        // read the progress id.
        _reflection.RunMethod4("setDrawableByLayerId",
                new Object[]{_reflection.GetStaticField("android.R$id", "progress"), _clip},
                new String[]{"java.lang.int", "android.graphics.drawable.Drawable"});
        return "";
    }

    /**
     * Gives the view a transparent background with corner radius _radius and no border, then turns
     * outline clipping on when the radius is positive so content is cut to the rounded shape; a
     * radius of 0 turns clipping off.
     */
    public static String _setroundedcorners(BA _ba, B4XViewWrapper _view, double _radius) throws Exception {
        _view.SetColorAndBorder(0, 0, 0, (int) _radius);
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getObject()))
                .RunMethod("setClipToOutline", new Object[]{_radius > 0.0});
        return "";
    }

    /**
     * Sets or clears single-line mode on the label through TextView.setSingleLine.
     */
    public static String _setsingleline(BA _ba, LabelWrapper _label, boolean _singleline) throws Exception {
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _label.getObject()))
                .RunMethod("setSingleLine", new Object[]{_singleline});
        return "";
    }

    /**
     * Calls setShadowLayer(radius, dx, dy, color) on the view by reflection, so the view must have
     * that method, as TextView does.
     */
    public static String _setshadow(BA _ba, B4XViewWrapper _view, float _radius, float _dx, float _dy, int _color)
            throws Exception {
        Reflection _reflection = new Reflection();
        _reflection.Target = _view.getObject();
        _reflection.RunMethod4("setShadowLayer", new Object[]{_radius, _dx, _dy, _color},
                new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    /**
     * Good Friday of the current year: Easter Sunday from cholidays minus two days.
     */
    public static String _getgoodfriday(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        int _year = DateTime.GetYear(_now);
        long _eastersunday = cholidays._whenis_easterday2(_ba, _year);
        long _goodfridaydate = DateTime.Add(_eastersunday, 0, 0, -2);
        return DateTime.Date(_goodfridaydate);
    }

    /**
     * Applies the key one character at a time: each pass XORs every character of the current text
     * with one key character. XOR being associative, the result equals XOR with the XOR of all key
     * characters: key 'AB' gives 65 ^ 66 = 3, so 'a' (97) becomes 'b' (98). Running it again with
     * the same key restores the input; an empty key returns the text unchanged.
     */
    public static String _xorstring(BA _ba, String _text, String _key) throws Exception {
        int _keylimit = _key.length() - 1;
        int _k = 0;
        while (_k <= _keylimit) {
            int _textlimit = _text.length() - 1;
            String _result = "";
            for (int _i = 0; _i <= _textlimit; _i++) {
                _result = _result + BA.ObjectToString(Common.Chr(Bit.Xor(Common.Asc(_key.charAt(_k)), Common.Asc(_text.charAt(_i)))));
            }
            _k++;
            _text = _result;
        }
        return _text;
    }

    /**
     * Builds a run of identical Material Icons glyphs (code 59448) at size 21 in color _cor; the
     * count is truncated to an int, and 0 or less gives no glyphs.
     */
    public static CSBuilder _buildicontext1(BA _ba, float _caracteres, int _cor) throws Exception {
        CSBuilder _builder1 = new CSBuilder();
        _builder1.Initialize().Size(21).Color(_cor).Typeface(TypefaceWrapper.getMATERIALICONS());
        int _limit = (int) _caracteres;
        for (int _ii = 1; _ii <= _limit; _ii++) {
            _builder1.Append(BA.ObjectToCharSequence(Common.Chr(59448)));
        }
        _builder1.PopAll();
        return _builder1;
    }

    /**
     * Chooses banner paths 'folder/n.webp' for n = 1 to 4 from the first active period in the
     * order tested below, or the default eight folders when none is active. Seasonal sets hold 12
     * paths, the default 32.
     */
    public static List _getbannerimages(BA _ba) throws Exception {
        List _images = new List();
        _images.Initialize();
        List _result = new List();
        _result.Initialize();
        boolean _criancas = _isperiododiacriancasprofessores(_ba);
        int _i = 1;
        if (_criancas) {
            for (; _i <= 4; _i++) {
                _images.Add("16/" + BA.NumberToString(_i) + ".webp");
                _images.Add("1/" + BA.NumberToString(_i) + ".webp");
                _images.Add("2/" + BA.NumberToString(_i) + ".webp");
            }
        } else if (_isperiododiamulher(_ba)) {
            for (; _i <= 4; _i++) {
                _images.Add("12/" + BA.NumberToString(_i) + ".webp");
                _images.Add("1/" + BA.NumberToString(_i) + ".webp");
                _images.Add("2/" + BA.NumberToString(_i) + ".webp");
            }
        } else if (_isperiodonatal(_ba)) {
            for (; _i <= 4; _i++) {
                _images.Add("11/" + BA.NumberToString(_i) + ".webp");
                _images.Add("1/" + BA.NumberToString(_i) + ".webp");
                _images.Add("2/" + BA.NumberToString(_i) + ".webp");
            }
        } else if (_isblackfridayperiod(_ba)) {
            for (; _i <= 4; _i++) {
                _images.Add("10/" + BA.NumberToString(_i) + ".webp");
                _images.Add("1/" + BA.NumberToString(_i) + ".webp");
                _images.Add("2/" + BA.NumberToString(_i) + ".webp");
            }
        } else if (_isperiododiacliente(_ba)) {
            for (; _i <= 4; _i++) {
                _images.Add("9/" + BA.NumberToString(_i) + ".webp");
                _images.Add("1/" + BA.NumberToString(_i) + ".webp");
                _images.Add("2/" + BA.NumberToString(_i) + ".webp");
            }
        } else if (_isperiododianamorados(_ba)) {
            for (; _i <= 4; _i++) {
                _images.Add("7/" + BA.NumberToString(_i) + ".webp");
                _images.Add("1/" + BA.NumberToString(_i) + ".webp");
                _images.Add("2/" + BA.NumberToString(_i) + ".webp");
            }
        } else if (_isperiododiapais(_ba)) {
            for (; _i <= 4; _i++) {
                _images.Add("8/" + BA.NumberToString(_i) + ".webp");
                _images.Add("15/" + BA.NumberToString(_i) + ".webp");
                _images.Add("1/" + BA.NumberToString(_i) + ".webp");
            }
        } else {
            for (; _i <= 4; _i++) {
                _images.Add("1/" + BA.NumberToString(_i) + ".webp");
                _images.Add("2/" + BA.NumberToString(_i) + ".webp");
                _images.Add("3/" + BA.NumberToString(_i) + ".webp");
                _images.Add("4/" + BA.NumberToString(_i) + ".webp");
                _images.Add("5/" + BA.NumberToString(_i) + ".webp");
                _images.Add("6/" + BA.NumberToString(_i) + ".webp");
                _images.Add("13/" + BA.NumberToString(_i) + ".webp");
                _images.Add("14/" + BA.NumberToString(_i) + ".webp");
            }
        }
        // _shufflelist reorders _images in place; AddAll then copies the shuffled items into the
        // returned list.
        _result.AddAll(_shufflelist(_ba, _images));
        return _result;
    }

    /**
     * Empty text and text Double.parseDouble rejects are invalid, the parse error being logged;
     * with _rejectzero, zero is invalid too. The value is cast to float before the zero test, so
     * 1e-50 rounds to 0 and is also rejected.
     */
    public static boolean _isvalidnumber(BA _ba, String _text, boolean _rejectzero) throws Exception {
        if (_text.equals("")) {
            return false;
        }
        double _value;
        try {
            _value = Double.parseDouble(_text);
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("716318482", BA.ObjectToString(Common.LastException(_ba)), 0);
            return false;
        }
        return (float) _value != 0.0F || !_rejectzero;
    }

    /**
     * Maps text length to a font size that shrinks as the text grows: up to 40 gives 30, 41–50
     * gives 29, down to 181–200 giving 20 and above 200 giving 19. On screens over 6.9 inches the
     * size is multiplied by 1.65 and floored: length 150 gives 22, then 36.
     */
    public static int _getfontsizeforlength(BA _ba, int _length) throws Exception {
        int _size;
        if (_length > 200) {
            _size = 19;
        } else if (_length > 180 && _length < 201) {
            _size = 20;
        } else if (_length > 160 && _length < 181) {
            _size = 21;
        } else if (_length > 140 && _length < 161) {
            _size = 22;
        } else if (_length > 120 && _length < 141) {
            _size = 23;
        } else if (_length > 100 && _length < 121) {
            _size = 24;
        } else if (_length > 80 && _length < 101) {
            _size = 25;
        } else if (_length > 70 && _length < 81) {
            _size = 26;
        } else if (_length > 60 && _length < 71) {
            _size = 27;
        } else if (_length > 50 && _length < 61) {
            _size = 28;
        } else if (_length > 40 && _length < 51) {
            _size = 29;
        } else if (_length < 41) {
            _size = 30;
        } else {
            _size = 0;
        }
        if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize() > 6.9) {
            double _sized = _size;
            return (int) Common.Floor(_sized * 1.65);
        }
        return _size;
    }

    /**
     * Ash Wednesday of the current year: 47 days before Easter Sunday from cholidays.
     */
    public static String _getashwednesday(BA _ba) throws Exception {
        long _now = DateTime.getNow();
        int _year = DateTime.GetYear(_now);
        long _ashwednesday = DateTime.Add(cholidays._whenis_easterday2(_ba, _year), 0, 0, -47);
        return DateTime.Date(_ashwednesday);
    }

    /**
     * One premium-plan teaser chosen at random from the list, each with equal chance.
     */
    public static String _getrandompremiumtopic(BA _ba) throws Exception {
        List _topics = new List();
        _topics.Initialize();
        _topics.Add("N\u00e3o quer ver mais an\u00fancios e propagandas?");
        _topics.Add("Quer acessar seus dados off-line?");
        _topics.Add("Acesse o Calend\u00e1rio completo de Datas e Eventos");
        _topics.Add("Fichas, recibos e impressos em PDF");
        _topics.Add("Importe facilmente os dados dos seus clientes");
        _topics.Add("Pacotes de figurinhas para incrementar seu atendimento");
        return BA.ObjectToString(_topics.Get(Common.Rnd(0, _topics.getSize())));
    }

    /**
     * Shows _message as a toast, the long duration when _longduration is true.
     */
    public static String _showtoast(BA _ba, String _message, boolean _longduration) throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence(_message), _longduration);
        return "";
    }

    /**
     * Lower-cases the text, then upper-cases the first character and each character that follows
     * whitespace: 'CASA DO POVO' becomes 'Casa Do Povo'. \w here matches only ASCII letters,
     * digits and underscore, so a word starting with an accented letter, such as 'árvore', stays
     * in lower case.
     */
    public static String _propercase(BA _ba, String _text) throws Exception {
        StringBuilderWrapper _sb = new StringBuilderWrapper();
        String _lower = _text.toLowerCase();
        _sb.Initialize();
        Regex.MatcherWrapper _matcher = Regex.Matcher("(^\\w)|(\\s\\w)", _lower);
        int _last = 0;
        while (_matcher.Find()) {
            // A two-character match is whitespace plus a letter: text up to and including the
            // whitespace is copied, then the letter upper-cased. A one-character match is the
            // first letter of the whole text.
            if (_matcher.getMatch().length() > 1) {
                _sb.Append(_lower.substring(_last, _matcher.GetStart(0) + 1));
                _sb.Append(_matcher.getMatch().substring(1).toUpperCase());
            } else {
                _sb.Append(_lower.substring(_last, _matcher.GetStart(0)));
                _sb.Append(_matcher.getMatch().toUpperCase());
            }
            // _last marks the end of the text already copied, so the gaps between matches and the
            // final tail are each copied once.
            _last = _matcher.GetEnd(0);
        }
        if (_last < _lower.length()) {
            _sb.Append(_lower.substring(_last));
        }
        return _sb.ToString();
    }

    /**
     * The count of notifications with lida = '0', read from the push database (push.001.sdb) that
     * holds the notifica table. Any error counts as 0.
     */
    public static int _countunreadnotifications(BA _ba) throws Exception {
        // ExecQuerySingleResult returns text, so the count is parsed back to a number; the final
        // test maps any value not above 0 to 0.
        int _total;
        try {
            _total = (int) Double.parseDouble(b4xpages._mainpage(_ba)._pushsql
                    .ExecQuerySingleResult("SELECT count(lida) FROM notifica WHERE lida = '0'"));
        } catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.LogImpl("720119559", BA.ObjectToString(Common.LastException(_ba)), 0);
            _total = 0;
        }
        if (_total > 0) {
            return _total;
        }
        return 0;
    }

    /**
     * Current user font scale from the system settings, 1.0 at the default size;
     * _pxtodipnofontscale and _resetuserfontscale divide by it.
     */
    public static float _getuserfontscale(BA _ba) throws Exception {
        return Accessibility.Accessibility2.GetUserFontScale();
    }

    /**
     * Same 8-4-4-4-12 generator as _gera_guid, but at length 19 the first character of the fourth
     * group is picked at random from '8', '9', 'A' and 'B', while '4' still starts the third
     * group, giving the version-4 UUID layout in lower case.
     */
    public static String _uuid_v4(BA _ba) throws Exception {
        StringBuilderWrapper _sb = new StringBuilderWrapper();
        _sb.Initialize();
        Integer _eight = 8;
        Integer _four = 4;
        Object[] _groups = {_eight, _four, _four, _four, 12};
        for (int _g = 0; _g < 5; _g++) {
            int _count = (int) BA.ObjectToNumber(_groups[_g]);
            if (_sb.getLength() > 0) {
                _sb.Append("-");
            }
            for (int _i = 1; _i <= _count; _i++) {
                int _c = Common.Rnd(0, 16);
                if (_c < 10) {
                    _c += 48;
                } else {
                    _c += 55;
                }
                if (_sb.getLength() == 14) {
                    _c = Common.Asc(BA.ObjectToChar("4"));
                }
                if (_sb.getLength() == 19) {
                    _c = Common.Asc("89AB".charAt(Common.Rnd(0, 4)));
                }
                _sb.Append(BA.ObjectToString(Common.Chr(_c)));
            }
        }
        return _sb.ToString().toLowerCase();
    }

    /**
     * Validates a CPF (11 digits) or CNPJ (14 digits) by recomputing its two modulo-11 check
     * digits from the digits kept by _onlynumbers; any other digit count is invalid. Each check
     * digit is 0 when the remainder r is 0 or 1 and 11 − r otherwise: a sum of 162 has remainder 8
     * and gives 3.
     */
    public static boolean _isvalidcpfcnpj(BA _ba, String _documento) throws Exception {
        String _num = _onlynumbers(_ba, _documento);
        Common.LogImpl("720250638", "num: " + _num, 0);
        if (_num.trim().length() != 11 && _num.trim().length() != 14) {
            return false;
        }
        int _length = _num.trim().length();
        String _zero = "0";
        if (_length == 14) {
            // CNPJ first digit: weights 5, 4, 3, 2 and then 9 down to 2 over the first 12 digits,
            // produced by resetting the weight to 9 whenever it drops to 1; it must equal the 13th
            // digit.
            int _peso = 5;
            int _soma = 0;
            for (int _i = 0; _i <= 11; _i++) {
                _soma += (int) Double.parseDouble(_num.substring(_i, _i + 1)) * _peso;
                if (--_peso == 1) {
                    _peso = 9;
                }
            }
            double _somad = _soma;
            // The remainder is computed with Floor on doubles, which equals the sum mod 11 for
            // these positive sums.
            int _resto = (int) (_somad - Common.Floor(_somad / 11.0) * 11.0);
            String _digito1;
            if (_resto != 0 && _resto != 1) {
                _digito1 = BA.NumberToString(11 - _resto);
            } else {
                _digito1 = "0";
            }
            if (!_digito1.equals(_num.substring(12, 13))) {
                return false;
            }
            // CNPJ second digit: weights 6, 5, 4, 3, 2 and then 9 down to 3 over the same 12
            // digits, plus the first check digit times 2; it must equal the 14th digit.
            int _peso2 = 6;
            int _soma2 = 0;
            for (int _i = 0; _i <= 11; _i++) {
                _soma2 += (int) Double.parseDouble(_num.substring(_i, _i + 1)) * _peso2;
                if (--_peso2 == 1) {
                    _peso2 = 9;
                }
            }
            double _soma2d = _soma2 + (int) Double.parseDouble(_digito1) * 2;
            int _resto2 = (int) (_soma2d - Common.Floor(_soma2d / 11.0) * 11.0);
            if ((_resto2 != 0 && _resto2 != 1 ? BA.NumberToString(11 - _resto2) : _zero).equals(_num.substring(13))) {
                return true;
            }
        } else {
            int _soma = 0;
            // CPF first digit: weights 10 down to 2 over the first nine digits; it must equal the
            // tenth digit.
            int _peso = 10;
            for (int _i = 0; _i <= 8; _i++) {
                _soma += (int) Double.parseDouble(_num.substring(_i, _i + 1)) * _peso;
                _peso--;
            }
            double _somad = _soma;
            int _resto = (int) (_somad - Common.Floor(_somad / 11.0) * 11.0);
            String _digito1;
            if (_resto != 0 && _resto != 1) {
                _digito1 = BA.NumberToString(11 - _resto);
            } else {
                _digito1 = "0";
            }
            if (!_digito1.equals(_num.substring(9, 10))) {
                return false;
            }
            int _soma2 = 0;
            // CPF second digit: weights 11 down to 3 over the first nine digits, plus the first
            // check digit times 2; it must equal the eleventh digit.
            int _peso2 = 11;
            for (int _i = 0; _i <= 8; _i++) {
                _soma2 += (int) Double.parseDouble(_num.substring(_i, _i + 1)) * _peso2;
                _peso2--;
            }
            double _soma2d = _soma2 + (int) Double.parseDouble(_digito1) * 2;
            int _resto2 = (int) (_soma2d - Common.Floor(_soma2d / 11.0) * 11.0);
            if ((_resto2 != 0 && _resto2 != 1 ? BA.NumberToString(11 - _resto2) : _zero).equals(_num.substring(10))) {
                return true;
            }
        }
        return false;
    }

    // PIN de 4 digitos: rejeita digitos iguais e sequencias crescentes ou decrescentes
    public static boolean _isvalidpin(BA _ba, String _pin) throws Exception {
        if (_pin.length() != 4) {
            return false;
        }
        // Any non-digit fails; the length test already limited the text to four characters.
        if (Regex.IsMatch("[^0-9]", _pin)) {
            return false;
        }
        // PINs made of one repeated digit, such as 1111, fail here.
        if (_pin.substring(0, 1).equals(_pin.substring(1, 2)) && _pin.substring(1, 2).equals(_pin.substring(2, 3))
                && _pin.substring(2, 3).equals(_pin.substring(3, 4))) {
            return false;
        }
        // Both flags start at 1, and each adjacent pair that breaks the +1 or −1 step clears its
        // flag; the PIN passes only when both are cleared. '1234' keeps the ascending flag and
        // fails, '9876' keeps the descending flag and fails, '8901' passes because 9 + 1 is not 0.
        int _limit = _pin.length() - 2;
        int _ascending = 1;
        int _descending = 1;
        for (int _i = 0; _i <= _limit; _i++) {
            int _current = (int) Double.parseDouble(_pin.substring(_i, _i + 1));
            int _next = (int) Double.parseDouble(_pin.substring(_i + 1, _i + 2));
            if (_current + 1 != _next) {
                _ascending = 0;
            }
            if (_current - 1 != _next) {
                _descending = 0;
            }
        }
        return _ascending == 0 && _descending == 0;
    }

    /**
     * True when the text parses as yyyy-MM-dd to a positive tick value, so dates at or before the
     * Unix epoch count as invalid. The shared pattern is left at yyyy-MM-dd, so callers that then
     * parse or format display dates must set dd/MM/yyyy again.
     */
    public static boolean _isvaliddate_yyyy_mm_dd(BA _ba, String _date) throws Exception {
        DateTime.setDateFormat("yyyy-MM-dd");
        long _ticks;
        try {
            _ticks = DateTime.DateParse(_date);
        } catch (Exception e) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            _ticks = 0L;
        }
        return _ticks > 0L;
    }

    /**
     * A package counts as installed when the package manager returns a launch intent for its id;
     * an installed package without a launcher activity reads as absent.
     */
    public static boolean _iswhatsappbusinessinstalled(BA _ba) throws Exception {
        IntentWrapper _intent = new PackageManagerWrapper().GetApplicationIntent("com.whatsapp.w4b");
        return _intent.IsInitialized();
    }

    /**
     * Lists names in the directory at full path _dir that end with one of the comma-separated
     * extensions, each extension trimmed of spaces, and optionally sorts them case-insensitively.
     * Matching is a case-sensitive plain suffix test, so 'jpg' also matches 'notajpg', and a name
     * matching two entries is added twice.
     */
    public static List _listfilesbyextension(BA _ba, String _dir, String _extensions, boolean _sort, boolean _ascending) throws Exception {
        if (File.IsDirectory("", _dir)) {
            List _files = File.ListFiles(_dir);
            String[] _exts = Regex.Split(",", _extensions);
            List _result = new List();
            _result.Initialize();
            int _filelimit = _files.getSize() - 1;
            for (int _i = 0; _i <= _filelimit; _i++) {
                int _extlimit = _exts.length - 1;
                for (int _j = 0; _j <= _extlimit; _j++) {
                    String _name = BA.ObjectToString(_files.Get(_i));
                    if (_name.endsWith(_exts[_j].trim())) {
                        _result.Add(_name.trim());
                    }
                }
            }
            if (_sort) {
                _result.SortCaseInsensitive(_ascending);
            }
            return _result;
        }
        // When _dir is not a directory, a toast is shown and an uninitialized List wrapping null
        // is returned, so callers must check IsInitialized.
        _showtoast(_ba, "You must pass a valid Directory.", false);
        return (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null);
    }

    /**
     * Same launch-intent test as _iswhatsappbusinessinstalled, for a different package id.
     */
    public static boolean _iswhatsappinstalled(BA _ba) throws Exception {
        IntentWrapper _intent = new PackageManagerWrapper().GetApplicationIntent("com.whatsapp");
        return _intent.IsInitialized();
    }

    /**
     * 1 for true and 0 for false, the reverse of _inttobool.
     */
    public static int _booltoint(BA _ba, boolean _value) throws Exception {
        if (_value) {
            return 1;
        }
        return 0;
    }

    /**
     * Only 1 maps to true; 0, 2 or −1 give false.
     */
    public static boolean _inttobool(BA _ba, int _value) throws Exception {
        return _value == 1;
    }

    /**
     * A plain reference test; the text 'null' is not null.
     */
    public static boolean _isnull(BA _ba, Object _o) throws Exception {
        return _o == null;
    }

    /**
     * One tip with a title and a description; Initialize must run before use, setting both texts
     * to empty strings and marking the record as initialized.
     */
    public static class _dica {
        public boolean IsInitialized;
        public String descricao;
        public String titulo;

        public void Initialize() {
            IsInitialized = true;
            titulo = "";
            descricao = "";
        }

        /**
         * Text form built by BA.TypeToString from the record's fields.
         */
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
