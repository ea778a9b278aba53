/*
 * Links one measure of a file, identified by akteID, massnahmeFokoID and massnahmeID, to a
 * position and a participation kind, with a running number. The only constructor requires all six
 * values. The class adds getters, setters and a toString but keeps the equality and hashing of
 * DomainObject.
 */
package com.selbelio.lwc.core.domain;

public class MassnahmeBeteiligung extends DomainObject {

    private static final long serialVersionUID = 9062204856220967622L;

    private SID akteID;
    private int massnahmeFokoID;
    private long massnahmeID;
    private int positionID;
    private int beteiligungsartID;
    private long betLfdNr;

    /**
     * Stores all six values as given, with no checks; akteID may be null, and the ints and longs
     * accept any value, including negatives.
     */
    public MassnahmeBeteiligung(SID akteID, int massnahmeFokoID, long massnahmeID,
            int positionID, int beteiligungsartID, long betLfdNr) {
        super();
        this.akteID = akteID;
        this.massnahmeFokoID = massnahmeFokoID;
        this.massnahmeID = massnahmeID;
        this.positionID = positionID;
        this.beteiligungsartID = beteiligungsartID;
        this.betLfdNr = betLfdNr;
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

    public int getPositionID() {
        return positionID;
    }

    public void setPositionID(int positionID) {
        this.positionID = positionID;
    }

    public int getBeteiligungsartID() {
        return beteiligungsartID;
    }

    public void setBeteiligungsartID(int beteiligungsartID) {
        this.beteiligungsartID = beteiligungsartID;
    }

    public long getBetLfdNr() {
        return betLfdNr;
    }

    public void setBetLfdNr(long betLfdNr) {
        this.betLfdNr = betLfdNr;
    }

    /**
     * Prints all six fields, with akteID shown through its own toString or as "null".
     */
    @Override
    public String toString() {
        return "MassnahmeBeteiligung [akteID=" + akteID + ", massnahmeFokoID=" + massnahmeFokoID
                + ", massnahmeID=" + massnahmeID + ", positionID=" + positionID
                + ", beteiligungsartID=" + beteiligungsartID + ", betLfdNr=" + betLfdNr + "]";
    }
}
