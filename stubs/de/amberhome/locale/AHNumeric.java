// Stand-in for the AHLocale library's AHNumeric: parses numbers written in the device locale.
package de.amberhome.locale;

import java.text.NumberFormat;
import java.text.ParseException;

public class AHNumeric {
    private NumberFormat format;

    public void Initialize() {
        format = NumberFormat.getInstance();
    }

    /** "12,90" gives 12.9 in a locale whose decimal separator is the comma. */
    public double Parse(String text) throws ParseException {
        return format.parse(text).doubleValue();
    }
}
