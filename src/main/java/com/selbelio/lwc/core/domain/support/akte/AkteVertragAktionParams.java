/*
 * Carries the input for a contract action on an Akte: an action type code, a contract end date, a
 * status ID and a VertragPhase. Whenever a non-null phase is supplied, through the constructor or
 * setPhase, the inherited akte ID is copied from that phase so the two stay aligned; a null phase
 * leaves the earlier akte ID as it was. isValid requires a phase before it defers to the parent's
 * checks.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.VertragPhase;

import java.io.Serializable;
import java.util.Date;

public class AkteVertragAktionParams extends AkteParams implements Serializable {

    private static final long serialVersionUID = -3379006418299896024L;

    /**
     * Kündigung
     */
    public static final int AKTION_TYP_KUENDIGUNG = 1;

    /**
     * Vertragsverlängerung
     */
    public static final int AKTION_TYP_VERLAENGERUNG = 2;

    /**
     * Expected to hold AKTION_TYP_KUENDIGUNG (1) or AKTION_TYP_VERLAENGERUNG (2); neither the
     * constructor nor the setter checks the value.
     */
    private int aktionTyp;

    private Date vertragsEndeDatum;

    private int vertragStatusID;

    private VertragPhase phase;

    public AkteVertragAktionParams(final long userID, final int aktionTyp, final Date vertragsende,
            final int vertragStatusID, final VertragPhase phase) {
        super();
        // userID is an inherited field and is written directly, not through a setter.
        this.userID = userID;
        this.aktionTyp = aktionTyp;
        this.vertragsEndeDatum = vertragsende;
        this.vertragStatusID = vertragStatusID;
        this.phase = phase;
        // Copies the akte ID from the phase so callers need not set it separately; without a phase
        // the inherited akte ID keeps its prior value.
        if (phase != null) {
            setAkteID(phase.getAkteID());
        }
    }

    public VertragPhase getPhase() {
        return phase;
    }

    public void setPhase(final VertragPhase phase) {
        this.phase = phase;
        // Same alignment as in the constructor, so replacing the phase also moves the akte ID to
        // the new phase's Akte.
        if (phase != null) {
            setAkteID(phase.getAkteID());
        }
    }

    public int getVertragStatusID() {
        return vertragStatusID;
    }

    public void setVertragStatusID(final int vertragStatusID) {
        this.vertragStatusID = vertragStatusID;
    }

    public Date getVertragsEndeDatum() {
        return vertragsEndeDatum;
    }

    public void setVertragsEndeDatum(final Date vertragsende) {
        this.vertragsEndeDatum = vertragsende;
    }

    public int getAktionTyp() {
        return aktionTyp;
    }

    public void setAktionTyp(final int aktionTyp) {
        this.aktionTyp = aktionTyp;
    }

    @Override
    public boolean isValid() {
        boolean isValid = true;

        isValid &= phase != null;

        // The && short-circuits, so super.isValid() only runs once a phase is present.
        isValid = isValid && super.isValid();

        return isValid;
    }

    @Override
    public String toString() {
        return "AkteVertragAktionParams [aktionTyp=" + aktionTyp + ", vertragsEndeDatum=" + vertragsEndeDatum
                + ", vertragStatusID=" + vertragStatusID + ", phase=" + phase + "]";
    }

}
