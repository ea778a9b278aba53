/*
 * Holds one result row of a statistic query: four long counts (anzahlGesamt, anzahlErfolg,
 * anzahlTeilerfolg, anzahlErfolglos), four double erfolgswert fields for the same four names, and
 * the labels bezeichnung and kuerzel. All state is set and read field by field through getters and
 * setters, with no derived values.
 */
package com.selbelio.lwc.core.domain;

/**
 * Ergebnisse einer Datenabfrage fuer die Verfahrensstatistik
 * 
 */
public class VerfahrensStatistikResult extends DomainObject
{
    private static final long serialVersionUID = 500889100306528493L;

    /**
     * Counts start at 0. anzahlGesamt is stored on its own: no setter compares it with the other
     * three counts or recomputes it, so a row whose parts do not add up to the total is accepted
     * as is.
     */
    protected long anzahlGesamt = 0;

    protected long anzahlErfolg = 0;

    protected long anzahlTeilerfolg = 0;

    protected long anzahlErfolglos = 0;

    /**
     * The erfolgswert fields are doubles starting at 0, so sums built from them can carry
     * floating-point rounding.
     */
    protected double erfolgswertGesamt = 0d;

    protected double erfolgswertErfolg = 0d;

    protected double erfolgswertTeilerfolg = 0d;

    protected double erfolgswertErfolglos = 0d;

    /**
     * The labels start as empty strings; their setters store null unchanged.
     */
    protected String bezeichnung = "";

    protected String kuerzel = "";

    public VerfahrensStatistikResult()
    {
        super();
    }

    public String getBezeichnung()
    {
        return bezeichnung;
    }

    public void setBezeichnung(final String bezeichnung)
    {
        this.bezeichnung = bezeichnung;
    }

    public String getKuerzel()
    {
        return kuerzel;
    }

    public void setKuerzel(final String kuerzel)
    {
        this.kuerzel = kuerzel;
    }

    public long getAnzahlGesamt()
    {
        return anzahlGesamt;
    }

    public void setAnzahlGesamt(final long anzahlGesamt)
    {
        this.anzahlGesamt = anzahlGesamt;
    }

    public long getAnzahlErfolg()
    {
        return anzahlErfolg;
    }

    public void setAnzahlErfolg(final long anzahlErfolg)
    {
        this.anzahlErfolg = anzahlErfolg;
    }

    public long getAnzahlTeilerfolg()
    {
        return anzahlTeilerfolg;
    }

    public void setAnzahlTeilerfolg(final long anzahlTeilerfolg)
    {
        this.anzahlTeilerfolg = anzahlTeilerfolg;
    }

    public long getAnzahlErfolglos()
    {
        return anzahlErfolglos;
    }

    public void setAnzahlErfolglos(final long anzahlErfolglos)
    {
        this.anzahlErfolglos = anzahlErfolglos;
    }

    public double getErfolgswertGesamt()
    {
        return erfolgswertGesamt;
    }

    public void setErfolgswertGesamt(final double erfolgswertGesamt)
    {
        this.erfolgswertGesamt = erfolgswertGesamt;
    }

    public double getErfolgswertErfolg()
    {
        return erfolgswertErfolg;
    }

    public void setErfolgswertErfolg(final double erfolgswertErfolg)
    {
        this.erfolgswertErfolg = erfolgswertErfolg;
    }

    public double getErfolgswertTeilerfolg()
    {
        return erfolgswertTeilerfolg;
    }

    public void setErfolgswertTeilerfolg(final double erfolgswertTeilerfolg)
    {
        this.erfolgswertTeilerfolg = erfolgswertTeilerfolg;
    }

    public double getErfolgswertErfolglos()
    {
        return erfolgswertErfolglos;
    }

    public void setErfolgswertErfolglos(final double erfolgswertErfolglos)
    {
        this.erfolgswertErfolglos = erfolgswertErfolglos;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Prints all ten fields in declaration order; null labels print as "null".
        return "VerfahrensStatistikResult ["
            + "anzahlGesamt=" + anzahlGesamt
            + ", anzahlErfolg=" + anzahlErfolg
            + ", anzahlTeilerfolg=" + anzahlTeilerfolg
            + ", anzahlErfolglos=" + anzahlErfolglos
            + ", erfolgswertGesamt=" + erfolgswertGesamt
            + ", erfolgswertErfolg=" + erfolgswertErfolg
            + ", erfolgswertTeilerfolg=" + erfolgswertTeilerfolg
            + ", erfolgswertErfolglos=" + erfolgswertErfolglos
            + ", bezeichnung=" + bezeichnung
            + ", kuerzel=" + kuerzel
            + "]";
    }
}
