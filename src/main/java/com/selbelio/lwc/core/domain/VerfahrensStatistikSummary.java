/*
 * Holds eight totals whose names mirror VerfahrensStatistikResult with a summe prefix: four long
 * counts and four double erfolgswert sums, each set and read directly. The one derived value,
 * getSummeAnzahlUnbekannt, is the part of the total count not covered by the three other counts.
 * The erfolgswert sums have no such derived counterpart.
 */
package com.selbelio.lwc.core.domain;

public class VerfahrensStatistikSummary extends DomainObject
{
    private static final long serialVersionUID = -5141656233982687772L;
    
    /**
     * All totals start at 0. getSummeAnzahlUnbekannt treats this one as the whole, so setting the
     * three part counts while leaving it at 0 makes that result negative.
     */
    protected long summeAnzahlGesamt = 0;

    protected long summeAnzahlErfolg = 0;

    protected long summeAnzahlTeilerfolg = 0;

    protected long summeAnzahlErfolglos = 0;

    protected double summeErfolgswertGesamt = 0d;

    protected double summeErfolgswertErfolg = 0d;

    protected double summeErfolgswertTeilerfolg = 0d;

    protected double summeErfolgswertErfolglos = 0d;

    public long getSummeAnzahlGesamt()
    {
        return summeAnzahlGesamt;
    }

    public void setSummeAnzahlGesamt(final long summeAnzahlGesamt)
    {
        this.summeAnzahlGesamt = summeAnzahlGesamt;
    }

    public long getSummeAnzahlErfolg()
    {
        return summeAnzahlErfolg;
    }

    public void setSummeAnzahlErfolg(final long summeAnzahlErfolg)
    {
        this.summeAnzahlErfolg = summeAnzahlErfolg;
    }

    public long getSummeAnzahlTeilerfolg()
    {
        return summeAnzahlTeilerfolg;
    }

    public void setSummeAnzahlTeilerfolg(final long summeAnzahlTeilerfolg)
    {
        this.summeAnzahlTeilerfolg = summeAnzahlTeilerfolg;
    }

    public long getSummeAnzahlErfolglos()
    {
        return summeAnzahlErfolglos;
    }

    public void setSummeAnzahlErfolglos(final long summeAnzahlErfolglos)
    {
        this.summeAnzahlErfolglos = summeAnzahlErfolglos;
    }

    // Anzahl der Verfahren, die weder Erfolg, Teilerfolg noch erfolglos sind
    public long getSummeAnzahlUnbekannt()
    {
        // Reads through the getters, so a subclass overriding them changes the result. Example: a
        // total of 10 with 4 Erfolg, 1 Erfolglos and 3 Teilerfolg gives 10 - (4 + 1 + 3) = 2.
        // Parts summing to more than the total, such as a total of 5 against 3 + 2 + 1, give -1,
        // since nothing clamps the difference.
        return getSummeAnzahlGesamt() 
            - (getSummeAnzahlErfolg() + getSummeAnzahlErfolglos() + getSummeAnzahlTeilerfolg());
    }

    public double getSummeErfolgswertGesamt()
    {
        return summeErfolgswertGesamt;
    }

    public void setSummeErfolgswertGesamt(final double summeErfolgswertGesamt)
    {
        this.summeErfolgswertGesamt = summeErfolgswertGesamt;
    }

    public double getSummeErfolgswertErfolg()
    {
        return summeErfolgswertErfolg;
    }

    public void setSummeErfolgswertErfolg(final double summeErfolgswertErfolg)
    {
        this.summeErfolgswertErfolg = summeErfolgswertErfolg;
    }

    public double getSummeErfolgswertTeilerfolg()
    {
        return summeErfolgswertTeilerfolg;
    }

    public void setSummeErfolgswertTeilerfolg(final double summeErfolgswertTeilerfolg)
    {
        this.summeErfolgswertTeilerfolg = summeErfolgswertTeilerfolg;
    }

    public double getSummeErfolgswertErfolglos()
    {
        return summeErfolgswertErfolglos;
    }

    public void setSummeErfolgswertErfolglos(final double summeErfolgswertErfolglos)
    {
        this.summeErfolgswertErfolglos = summeErfolgswertErfolglos;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Lists the eight stored totals only; the value of getSummeAnzahlUnbekannt is not printed.
        return "VerfahrensStatistikSummary ["
            + "summeAnzahlGesamt=" + summeAnzahlGesamt
            + ", summeAnzahlErfolg=" + summeAnzahlErfolg
            + ", summeAnzahlTeilerfolg=" + summeAnzahlTeilerfolg
            + ", summeAnzahlErfolglos=" + summeAnzahlErfolglos
            + ", summeErfolgswertGesamt=" + summeErfolgswertGesamt
            + ", summeErfolgswertErfolg=" + summeErfolgswertErfolg
            + ", summeErfolgswertTeilerfolg=" + summeErfolgswertTeilerfolg
            + ", summeErfolgswertErfolglos=" + summeErfolgswertErfolglos
            + "]";
    }
}
