/*
 * Holds the list view of a user on top of BenutzerInfo: hourly rate with a currency code, a user
 * type, active and option flags and an internal email address. Two getters normalize what is
 * stored: the currency code falls back to 2 and the type falls back to 0. equals requires the
 * superclass to agree first and then compares the own fields plus the inherited email; hashCode
 * mixes those same fields.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class BenutzerListItem extends BenutzerInfo{
	private static final long serialVersionUID = -6406558793608135942L;

    protected double stundensatz = 0.0;
    protected int stundensatzWaehrung = 2;
    protected int benutzerType = 0;
    protected boolean aktiv = false;
    protected boolean optHSBFlag = false;
    protected String emailIntern;
    
    public double getStundensatz() {
        return stundensatz;
    }

    public void setStundensatz(double stundensatz) {
        this.stundensatz = stundensatz;
    }

    public int getStundensatzWaehrung() {
        // Zero or negative codes read as 2, e.g. a stored -1 or 0 returns 2; the field itself
        // keeps its stored value.
        return stundensatzWaehrung > 0 ? stundensatzWaehrung : 2;
    }

    public void setStundensatzWaehrung(int stundensatzWaehrung) {
        this.stundensatzWaehrung = stundensatzWaehrung;
    }

    public boolean isAktiv() {
        return aktiv;
    }
    
    public void setAktiv(boolean optAktiv) {
        this.aktiv = optAktiv;
    }
    
    public boolean isOptHSBFlag() {
        return optHSBFlag;
    }
    
    public void setOptHSBFlag( boolean optHSBFlag) {
        this.optHSBFlag = optHSBFlag;
    }

    public String getEmailIntern() {
        return emailIntern;
    }
    
    public void setEmailIntern( String emailIntern) {
        this.emailIntern = emailIntern;
    }

    public int getBenutzerType() {
        // Unlike the currency getter, this one writes the correction back, so a stored 3 or -1
        // becomes 0 permanently on the first read.
        if( benutzerType < 0 || benutzerType > 2){
            benutzerType = 0;
        }
        return benutzerType;
    }
    
    public void setBenutzerType(int benutzerType) {
        this.benutzerType = benutzerType;
    }
    
    @Override
    public int hashCode() {
        return 31 * 1 + Objects.hash(aktiv, benutzerType, email, emailIntern, optHSBFlag, stundensatz,
                stundensatzWaehrung);
    }

    @Override
    public boolean equals(Object obj) {
        if( obj == null ) return false;
        if( this == obj ) return true;
        if( !super.equals(obj) ) return false;
        if( getClass() != obj.getClass() ) return false;
        BenutzerListItem other = (BenutzerListItem)obj; 
        // The rate is compared through doubleToLongBits, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches how Objects.hash treats the boxed Double in hashCode.
        return aktiv == other.aktiv && benutzerType == other.benutzerType && Objects.equals(email, other.email)
                && Objects.equals(emailIntern, other.emailIntern) && optHSBFlag == other.optHSBFlag
                && Double.doubleToLongBits(stundensatz) == Double.doubleToLongBits(other.stundensatz)
                && stundensatzWaehrung == other.stundensatzWaehrung;
    }
    
    
    @Override
    public String toString() {
        return "BenutzerListItem [getEmail()=" + getEmail() + ", getEmailIntern()=" + getEmailIntern() + ", getId()="
                + getId() + ", getBenutzerName()=" + getBenutzerName() + "]";
    }
    
 }
