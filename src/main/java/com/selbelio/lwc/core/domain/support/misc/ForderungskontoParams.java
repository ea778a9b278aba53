/*
 * Bundles the inputs for a Forderungskonto request: user id, Akte id as SID, Foko id and a
 * Berechnungsdatum. Fields can be set all at once through the four-argument constructor or one by
 * one through setters. toString prints all four.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.SID;

import java.io.Serializable;
import java.util.Date;

public class ForderungskontoParams implements Serializable
{
    private static final long serialVersionUID = 129263356976071738L;

    /**
     * Defaults are userID and fokoID at -1, akteID as a fresh SID, and berechnungsdatum null until
     * set.
     */
    protected long userID = -1L;
    protected SID akteID = new SID();
    protected int fokoID = -1;
    protected Date berechnungsdatum;

    public ForderungskontoParams() { super(); }

    public ForderungskontoParams(final long userID, final SID akteID, final int fokoID,
            final Date berechnungsdatum) {
        this();

        this.userID = userID;
        this.akteID = akteID;
        this.fokoID = fokoID;
        // The Date is stored by reference, so later changes to the caller's Date object also
        // change this parameter.
        this.berechnungsdatum = berechnungsdatum;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(final long userID) {
        this.userID = userID;
    }

    public SID getAkteID() {
        return akteID;
    }

    public void setAkteID(final SID akteID) {
        this.akteID = akteID;
    }

    public int getFokoID() {
        return fokoID;
    }

    public void setFokoID(final int fokoID) {
        this.fokoID = fokoID;
    }

    public Date getBerechnungsdatum() {
        return berechnungsdatum;
    }

    public void setBerechnungsdatum(final Date berechnungsdatum) {
        this.berechnungsdatum = berechnungsdatum;
    }

    @Override
    public String toString() {
        return "ForderungskontoParams [userID=" + userID + ", akteID=" + akteID + ", fokoID=" + fokoID
                + ", berechnungsdatum=" + berechnungsdatum + "]";
    }
}
