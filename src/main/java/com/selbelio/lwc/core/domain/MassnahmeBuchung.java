/*
 * Links one measure of a file to one booking. Both sides are identified by an int Foko id plus a
 * long id, and akteID names the file. The five-argument constructor is the only one, so every
 * instance starts with all five values set, though setters can change each one later.
 */
package com.selbelio.lwc.core.domain;

public class MassnahmeBuchung extends DomainObject {

    private static final long serialVersionUID = -6668785429860383089L;
    private SID akteID;
    private int massnahmeFokoID;
    private long massnahmeID;
    private int buchungFokoID;
    private long buchungID;

    /**
     * Stores the arguments unchanged; a null akteID is accepted, and nothing checks that the
     * measure and booking belong to that file.
     */
    public MassnahmeBuchung(SID akteID, int massnahmeFokoID, long massnahmeID,
            int buchungFokoID, long buchungID) {
        super();
        this.akteID = akteID;
        this.massnahmeFokoID = massnahmeFokoID;
        this.massnahmeID = massnahmeID;
        this.buchungFokoID = buchungFokoID;
        this.buchungID = buchungID;
    }

    public SID getAkteID() {
        return akteID;
    }

    public void setAkteID(SID akteID) {
        this.akteID = akteID;
    }

    public int getMassnahmeFokoID() {
        return massnahmeFokoID;
    }

    public void setMassnahmeFokoID(int massnahmeFokoID) {
        this.massnahmeFokoID = massnahmeFokoID;
    }

    public long getMassnahmeID() {
        return massnahmeID;
    }

    public void setMassnahmeID(long massnahmeID) {
        this.massnahmeID = massnahmeID;
    }

    public int getBuchungFokoID() {
        return buchungFokoID;
    }

    public void setBuchungFokoID(int buchungFokoID) {
        this.buchungFokoID = buchungFokoID;
    }

    public long getBuchungID() {
        return buchungID;
    }

    public void setBuchungID(long buchungID) {
        this.buchungID = buchungID;
    }

    /**
     * Lists all five fields in constructor order.
     */
    @Override
    public String toString() {
        return "MassnahmeBuchung [akteID=" + akteID + ", massnahmeFokoID=" + massnahmeFokoID
                + ", massnahmeID=" + massnahmeID + ", buchungFokoID=" + buchungFokoID
                + ", buchungID=" + buchungID + "]";
    }
}
