// Stand-in for the B4XFormatter library class: formats numbers by the format data whose range holds
// them (fractions, grouping and decimal characters, prefix and postfix).
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class b4xformatter extends B4AClass.ImplB4AClass {
    public double _min_value = -Double.MAX_VALUE;
    private _b4xformatdata defaultFormat;
    /** The added formats with their ranges, the last added tried first. */
    private final ArrayList<Object[]> formats = new ArrayList<>();

    public String _initialize(BA ba) {
        this.ba = ba;
        defaultFormat = new _b4xformatdata();
        defaultFormat.Initialize();
        formats.clear();
        return "";
    }

    /** The format used for numbers that no added range holds; changes to it apply to later Format calls. */
    public _b4xformatdata _getdefaultformat() {
        return defaultFormat;
    }

    public _b4xformatdata _copyformatdata(_b4xformatdata d) {
        _b4xformatdata c = new _b4xformatdata();
        c.IsInitialized = true;
        c.Prefix = d.Prefix;
        c.Postfix = d.Postfix;
        c.MinimumFractions = d.MinimumFractions;
        c.MaximumFractions = d.MaximumFractions;
        c.GroupingCharacter = d.GroupingCharacter;
        c.DecimalPoint = d.DecimalPoint;
        c.TextColor = d.TextColor;
        return c;
    }

    /** Numbers from rangeStart to rangeEnd (the edges too when includeEdges) get format d. */
    public String _addformatdata(_b4xformatdata d, double rangeStart, double rangeEnd, boolean includeEdges) {
        formats.add(new Object[]{d, rangeStart, rangeEnd, includeEdges});
        return "";
    }

    private _b4xformatdata formatFor(double number) {
        for (int i = formats.size() - 1; i >= 0; i--) {
            Object[] f = formats.get(i);
            double start = (Double) f[1], end = (Double) f[2];
            boolean edges = (Boolean) f[3];
            if (edges ? number >= start && number <= end : number > start && number < end) return (_b4xformatdata) f[0];
        }
        return defaultFormat;
    }

    /** The number rounded (half up) to MaximumFractions, with at least MinimumFractions, grouped by thousands. */
    public String _format(double number) {
        _b4xformatdata d = formatFor(number);
        String s = BigDecimal.valueOf(Math.abs(number)).setScale(d.MaximumFractions, RoundingMode.HALF_UP).toPlainString();
        String ints = s.contains(".") ? s.substring(0, s.indexOf('.')) : s;
        StringBuilder fr = new StringBuilder(s.contains(".") ? s.substring(s.indexOf('.') + 1) : "");
        while (fr.length() > d.MinimumFractions && fr.charAt(fr.length() - 1) == '0') fr.setLength(fr.length() - 1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ints.length(); i++) {
            if (i > 0 && (ints.length() - i) % 3 == 0) sb.append(d.GroupingCharacter);
            sb.append(ints.charAt(i));
        }
        if (fr.length() > 0) sb.append(d.DecimalPoint).append(fr);
        boolean negative = number < 0 && (sb.toString().replaceAll("[^1-9]", "").length() > 0);
        return d.Prefix + (negative ? "-" : "") + sb + d.Postfix;
    }

    /** A format: fraction digits, grouping and decimal characters, prefix, postfix and text colour. */
    public static class _b4xformatdata {
        public boolean IsInitialized;
        public String Prefix, Postfix, GroupingCharacter, DecimalPoint;
        public int MinimumFractions, MaximumFractions, TextColor;

        public void Initialize() {
            IsInitialized = true;
            Prefix = "";
            Postfix = "";
            GroupingCharacter = ",";
            DecimalPoint = ".";
            MinimumFractions = 0;
            MaximumFractions = 3;
            TextColor = 0xFF000000;
        }
    }
}
