/*
 * Extends ForderungskontoParams with options for a Forderungsaufstellung. These say whether to
 * omit detail items and whether to print a summary and statistics, and add an account label and
 * Massnahme and Titel ids. Only the implicit no-argument constructor exists, which runs the
 * ForderungskontoParams no-argument constructor. The inherited user, Akte, Foko and date fields
 * therefore start at their defaults and must be filled through setters.
 */
package com.selbelio.lwc.core.domain.support.misc;

import java.io.Serializable;

public class ForderungsaufstellungParams extends ForderungskontoParams implements Serializable
{
    private static final long serialVersionUID = 1168399324423984898L;

    private boolean optNoDetailItems;
    /**
     * Summary and statistics are printed unless a caller switches them off, while optNoDetailItems
     * starts false.
     */
    private boolean optPrintSummary = true;
    private boolean optPrintStatistics = true;

    private String kontoBezeichnung = null;
    /**
     * Both ids default to -1 until a setter is called.
     */
    private long massnahmeID = -1L;
    private int titelID = -1;

    private boolean optZuordnungUeberTitelPruefen = false;

    public boolean isOptNoDetailItems()
    {
        return optNoDetailItems;
    }

    public void setOptNoDetailItems(boolean optNoDetailItems)
    {
        this.optNoDetailItems = optNoDetailItems;
    }

    public String getKontoBezeichnung()
    {
        return kontoBezeichnung;
    }

    public void setKontoBezeichnung(String bezeichnung)
    {
        this.kontoBezeichnung = bezeichnung;
    }

    public boolean isOptPrintSummary()
    {
        return optPrintSummary;
    }

    public void setOptPrintSummary(boolean optPrintSummary)
    {
        this.optPrintSummary = optPrintSummary;
    }

    public boolean isOptPrintStatistics()
    {
        return optPrintStatistics;
    }

    public void setOptPrintStatistics(boolean optPrintStatistics)
    {
        this.optPrintStatistics = optPrintStatistics;
    }

    public long getMassnahmeID()
    {
        return massnahmeID;
    }

    public void setMassnahmeID(long massnahmeID)
    {
        this.massnahmeID = massnahmeID;
    }

    public int getTitelID()
    {
        return titelID;
    }

    public void setTitelID(int titelID)
    {
        this.titelID = titelID;
    }

    public boolean isOptZuordnungUeberTitelPruefen()
    {
        return optZuordnungUeberTitelPruefen;
    }

    public void setOptZuordnungUeberTitelPruefen(boolean optZuordnungUeberTitelPruefen)
    {
        this.optZuordnungUeberTitelPruefen = optZuordnungUeberTitelPruefen;
    }

    @Override
    public String toString()
    {
        // Lists this class's three print flags and the label, then appends super.toString() for
        // the inherited user, Akte, Foko and date values.
        return "ForderungsaufstellungParams{" +
            "optNoDetailItems=" + optNoDetailItems +
            ", optPrintSummary=" + optPrintSummary +
            ", optPrintStatistics=" + optPrintStatistics +
            ", kontoBezeichnung='" + kontoBezeichnung + '\'' +
            "} " + super.toString();
    }
}
