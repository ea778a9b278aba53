/*
 * Serializable pair of start and end dates held as strings, plus int codes for kinds of range. The
 * class stores no range code and does no date arithmetic.
 */
package com.selbelio.lwc.core.domain.support.json;

import java.io.Serializable;

public class DateRangeResult implements Serializable {
    private static final long serialVersionUID = 2370468351631835789L;

    /*
     * **********
     * 
     * Konstanten
     * 
     * **********
     */

    public static final int DATE_RANGE_TODAY = 1;
    /**
     * Codes run from 1 to 5. Nothing in this class derives the start or end date from a code.
     */
    public static final int DATE_RANGE_WEEK = 2;
    public static final int DATE_RANGE_MONTH = 3;
    public static final int DATE_RANGE_YEAR = 4;
    public static final int DATE_RANGE_ALL = 5;

    /*
     * **********
     * 
     * Eigenschaften
     * 
     * **********
     */

    private String startDatum;
    /**
     * Both dates are null until set, and no order between them is checked.
     */
    private String endDatum;

    /*
     * **********
     * 
     * Eigenschaften Getter/Setter
     * 
     * **********
     */
    public String getStartDatum() {
        return startDatum;
    }

    public void setStartDatum( String startDatum) {
        this.startDatum = startDatum;
    }

    public String getEndDatum() {
        return endDatum;
    }

    public void setEndDatum( String endDatum) {
        this.endDatum = endDatum;
    }

}
