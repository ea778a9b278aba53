/*
 * Serializable wrapper for one date string plus a highlight flag. One constructor formats a Date
 * through Utilities.dateToString with a caller-given DateFormat style and locale; the others take
 * the string as it is.
 */
package com.selbelio.lwc.core.domain.support.json;

import com.selbelio.lwc.core.global.Utilities;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

public class DateResult implements Serializable {
    private static final long serialVersionUID = 2370468351631835789L;

    /*
     * **********
     * 
     * Konstanten
     * 
     * **********
     */

    public static final int SIX_YEARS_END = 1;
    /**
     * Int codes 1 to 3 offered to callers; no field of this class holds them.
     */
    public static final int TEN_YEARS_END = 2;
    public static final int THIRTY_YEARS_END = 3;

    /*
     * **********
     * 
     * Eigenschaften
     * 
     * **********
     */

    private String datum;
    /**
     * False by default; no constructor sets it, only the setter.
     */
    private boolean optHilight = false;

    /*
     * **********
     * 
     * Konstruktoren
     * 
     * **********
     */

    public DateResult() {
        super();
    }

    public DateResult(String datum) {
        this.setDatum(datum);
    }

    public DateResult(Date datum, int dateStyle, Locale locale) {
        // dateStyle is passed through unchanged, for example DateFormat.MEDIUM, the style the
        // other classes here use.
        this.setDatum(Utilities.dateToString(datum, dateStyle, locale));
    }

    /*
     * **********
     * 
     * Eigenschaften Getter/Setter
     * 
     * **********
     */

    public String getDatum() {
        return datum;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }

    public boolean isOptHilight() {
        return optHilight;
    }

    public void setOptHilight(boolean optHilight) {
        this.optHilight = optHilight;
    }

}
