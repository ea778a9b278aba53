/*
 * Holds the outcome of an interest calculation. This is an amount plus either a day count or a
 * begin and end date of the Verzinsung period, depending on which constructor is used. Amount and
 * days can be changed afterwards through setters. The two dates are set only by a constructor and
 * are read only by toString here.
 */
package com.selbelio.lwc.core.domain.support.misc;

import java.io.Serializable;
import java.util.Date;

public class CalculateInterestAmountResult implements Serializable
{
    private static final long serialVersionUID = 4282881578892801352L;

    protected double interestAmount = 0D;
    protected int interestDays = 0;
    protected Date verzinsungBeginnDatum;
    protected Date verzinsungEndeDatum;

    public CalculateInterestAmountResult() { super(); }

    public CalculateInterestAmountResult(final double interestAmount, final int interestDays)
    {
        this();
        this.interestAmount = interestAmount;
        this.interestDays = interestDays;
    }

    /**
     * In this date-based variant interestDays is set to 0, so getInterestDays on such a result
     * returns 0 rather than the number of days between the two dates.
     */
    public CalculateInterestAmountResult(final Date verzinsungBeginnDatum, final Date verzinsungEndeDatum,
                                         final double interestAmount)
    {
        this();
        this.interestAmount = interestAmount;
        this.verzinsungBeginnDatum = verzinsungBeginnDatum;
        this.verzinsungEndeDatum = verzinsungEndeDatum;
        this.interestDays = 0;
    }

    public void setInterestAmount(final double interestAmount)
    {
        this.interestAmount = interestAmount;
    }

    public double getInterestAmount()
    {
        return interestAmount;
    }

    public void setInterestDays(final int interestDays)
    {
        this.interestDays = interestDays;
    }

    public int getInterestDays()
    {
        return interestDays;
    }

    @Override
    public String toString() {
        return "CalculateInterestAmountResult [interestAmount=" + interestAmount + ", interestDays=" + interestDays
                + ", verzinsungBeginnDatum=" + verzinsungBeginnDatum + ", verzinsungEndeDatum=" + verzinsungEndeDatum
                + "]";
    }
    
}
