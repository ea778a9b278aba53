/*
 * Holds fifteen integer counters, named c0100 to c0362, together with the scope values firmaID,
 * standortID, verfahrensartID, datumStart, datumEnde, belegArt and betriebsnummer. The object is
 * plain data that is filled through the setters and read through the getters, with toString giving
 * a one-line dump. The class defines no equals or hashCode of its own, so comparisons rely on
 * whatever DomainObject provides.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

public class SGB01StatistikResult extends DomainObject {

    // >>>> Serial Version UID >>>>
    private static final long serialVersionUID = 1150610382558865138L;
    
    // >>>> Local attributes definition
    protected int firmaID;
    /**
     * The scope IDs and counters are protected, so subclasses and classes in this package can
     * write them without going through the setters.
     */
    protected int standortID;
    protected int verfahrensartID;
    protected Date datumStart;
    protected Date datumEnde;
    /**
     * belegArt and betriebsnummer are private and are not initialised, so they stay null until
     * set.
     */
    private String belegArt;
    private String betriebsnummer;

    protected int c0100;
    protected int c0110;
    protected int c0120;
    protected int c0190;
    protected int c0310;
    protected int c0311;
    protected int c0313;
    protected int c0314;
    protected int c0340;
    protected int c0341;
    protected int c0342;
    protected int c0343;
    protected int c0360;
    protected int c0361;
    protected int c0362;

    // >>>> Constructors definition
    public SGB01StatistikResult() {
        super();
        // -1 marks the three IDs as unset, while datumStart and datumEnde are left null.
        this.firmaID=-1;
        this.standortID=-1;
        this.verfahrensartID=-1;

        // The counters start at zero, which is also the Java default for int fields; a counter
        // that was never set reads as 0, not as missing.
        this.c0100=0;
        this.c0110=0;
        this.c0120=0;
        this.c0190=0;
        this.c0310=0;
        this.c0311=0;
        this.c0313=0;
        this.c0314=0;
        this.c0340=0;
        this.c0341=0;
        this.c0342=0;
        this.c0343=0;
        this.c0360=0;
        this.c0361=0;
        this.c0362=0;
    }

    // >>>> Local attributes access methods >>>>
    public int getFirmaID() {
        return firmaID;
    }

    public void setFirmaID(int firmaID) {
        this.firmaID=firmaID;
    }

    public int getStandortID() {
        return standortID;
    }

    public void setStandortID(int standortID) {
        this.standortID=standortID;
    }

    public int getVerfahrensartID() {
        return verfahrensartID;
    }

    public void setVerfahrensartID(int verfahrensartID) {
        this.verfahrensartID=verfahrensartID;
    }

    public Date getDatumStart() {
        return datumStart;
    }

    public void setDatumStart(Date datumStart) {
        this.datumStart=datumStart;
    }

    public Date getDatumEnde() {
        return datumEnde;
    }

    public void setDatumEnde(Date datumEnde) {
        this.datumEnde=datumEnde;
    }

    /**
     * Each counter has a plain getter and setter pair with no range check, so negative values or
     * sums that overflowed are stored as given.
     */
    public int getC0100() {
        return c0100;
    }

    public void setC0100(int c0100) {
        this.c0100=c0100;
    }

    public int getC0110() {
        return c0110;
    }

    public void setC0110(int c0110) {
        this.c0110=c0110;
    }

    public int getC0120() {
        return c0120;
    }

    public void setC0120(int c0120) {
        this.c0120=c0120;
    }

    public int getC0190() {
        return c0190;
    }

    public void setC0190(int c0190) {
        this.c0190=c0190;
    }

    public int getC0310() {
        return c0310;
    }

    public void setC0310(int c0310) {
        this.c0310=c0310;
    }

    public int getC0311() {
        return c0311;
    }

    public void setC0311(int c0311) {
        this.c0311=c0311;
    }

    public int getC0313() {
        return c0313;
    }

    public void setC0313(int c0313) {
        this.c0313=c0313;
    }

    public int getC0314() {
        return c0314;
    }

    public void setC0314(int c0314) {
        this.c0314=c0314;
    }

    public int getC0340() {
        return c0340;
    }

    public void setC0340(int c0340) {
        this.c0340=c0340;
    }

    public int getC0341() {
        return c0341;
    }

    public void setC0341(int c0341) {
        this.c0341=c0341;
    }

    public int getC0342() {
        return c0342;
    }

    public void setC0342(int c0342) {
        this.c0342=c0342;
    }

    public int getC0343() {
        return c0343;
    }

    public void setC0343(int c0343) {
        this.c0343=c0343;
    }

    public int getC0360() {
        return c0360;
    }

    public void setC0360(int c0360) {
        this.c0360=c0360;
    }

    public int getC0361() {
        return c0361;
    }

    public void setC0361(int c0361) {
        this.c0361=c0361;
    }

    public int getC0362() {
        return c0362;
    }

    public void setC0362(int c0362) {
        this.c0362=c0362;
    }

	/**
	 * The accessors for belegArt and betriebsnummer follow the counters, apart from the other
	 * scope accessors at the top of the class.
	 */
	public String getBelegArt() {
		return belegArt;
	}

	public void setBelegArt(String belegArt) {
		this.belegArt=belegArt;
	}

	public String getBetriebsnummer() {
		return betriebsnummer;
	}

	public void setBetriebsnummer(String betriebsnummer) {
		this.betriebsnummer=betriebsnummer;
	}

	// >>>> Class specific methods definition >>>>
    @Override
    public String toString() {
        // The string covers the three IDs, both dates and all fifteen counters in declaration
        // order; belegArt and betriebsnummer do not appear in it.
        return "SGB01StatistikResult [firmaID=" + firmaID + ", standortID=" + standortID + ", verfahrensartID=" + verfahrensartID + ", datumStart=" + datumStart + ", datumEnde=" + datumEnde + ", c0100=" + c0100 + ", c0110=" + c0110 + ", c0120=" + c0120 + ", c0190=" + c0190 +
                ", c0310=" + c0310 + ", c0311=" + c0311 + ", c0313=" + c0313 + ", c0314=" + c0314 + ", c0340=" + c0340 + ", c0341=" + c0341 + ", c0342=" + c0342 +
                ", c0343=" + c0343 + ", c0360=" + c0360 + ", c0361=" + c0361 + ", c0362=" + c0362 + "]";
    }

}
