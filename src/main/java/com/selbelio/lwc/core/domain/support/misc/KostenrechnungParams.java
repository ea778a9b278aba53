/*
 * Holds the four amounts of a Kostenrechnung, Verfahrensgebuehr, Erhoehungsgebuehr, Auslagen and
 * Umsatzsteuer, with a getter and setter for each. No sum or other arithmetic is done here.
 */
package com.selbelio.lwc.core.domain.support.misc;

import java.io.Serializable;

public class KostenrechnungParams implements Serializable
{
    /**
     * The amounts are doubles, so any sum built from them is subject to binary floating-point
     * rounding.
     */
    protected double verfahrensgebuehr = 0d;
    protected double erhoehungsgebuehr = 0d;
    protected double auslagen = 0d;
    protected double umsatzsteuer = 0d;

    @Override
    public String toString()
    {
        return "KostenrechnungParams{" +
            "verfahrensgebuehr=" + verfahrensgebuehr +
            ", erhoehungsgebuehr=" + erhoehungsgebuehr +
            ", auslagen=" + auslagen +
            ", umsatzsteuer=" + umsatzsteuer +
            '}';
    }

    /**
     * This is the only constructor, so the class has no no-argument constructor. Each construction
     * replaces all four 0d initializers with the given amounts.
     */
    public KostenrechnungParams(final double verfahrensgebuehr, final double erhoehungsgebuehr,
            final double auslagen, final double umsatzsteuer) {
        this.verfahrensgebuehr = verfahrensgebuehr;
        this.erhoehungsgebuehr = erhoehungsgebuehr;
        this.auslagen = auslagen;
        this.umsatzsteuer = umsatzsteuer;
    }

    public double getVerfahrensgebuehr()
    {
        return verfahrensgebuehr;
    }

    public void setVerfahrensgebuehr(double verfahrensgebuehr)
    {
        this.verfahrensgebuehr = verfahrensgebuehr;
    }

    public double getErhoehungsgebuehr()
    {
        return erhoehungsgebuehr;
    }

    public void setErhoehungsgebuehr(double erhoehungsgebuehr)
    {
        this.erhoehungsgebuehr = erhoehungsgebuehr;
    }

    public double getAuslagen()
    {
        return auslagen;
    }

    public void setAuslagen(double auslagen)
    {
        this.auslagen = auslagen;
    }

    public double getUmsatzsteuer()
    {
        return umsatzsteuer;
    }

    public void setUmsatzsteuer(double umsatzsteuer)
    {
        this.umsatzsteuer = umsatzsteuer;
    }


}
