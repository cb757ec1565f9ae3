// Stand-in for the AHLocale library: the device locale's month and day names and currency symbol.
package de.amberhome.locale;

import java.text.DateFormatSymbols;

public class AHLocale {
    private DateFormatSymbols symbols;

    public void Initialize() {
        symbols = DateFormatSymbols.getInstance();
    }

    /** Index 1 is Sunday to 7 Saturday; index 0 is empty. */
    public String[] getWeekDays() {
        return symbols.getWeekdays();
    }

    public String[] getShortMonths() {
        return symbols.getShortMonths();
    }

    public String[] getMonths() {
        return symbols.getMonths();
    }

    /** The symbol of the device locale's currency (e.g. "R$" in pt-BR). */
    public String getCurrencySymbol() {
        return java.text.DecimalFormatSymbols.getInstance().getCurrencySymbol();
    }
}
