/*
 * Adds a display colour, stored as an int, to IDBezeichnungDomainObject, and includes that colour
 * in equality and hashing.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class VitaKategorie extends IDBezeichnungDomainObject {

    private static final long serialVersionUID = -438742540501495605L;

    /**
     * -1 means no colour, in which case getRGBCode returns an empty string.
     */
    protected int farbe = -1;

    public VitaKategorie() {
        super();
    }

    public int getFarbe() {
        return farbe;
    }

    public void setFarbe(int farbe) {
        this.farbe = farbe;
    }

    /**
     * Keeps the low 24 bits as six uppercase hex digits after a "#": 255 gives "#0000FF", and
     * 0x12345678 gives "#345678".
     */
    public String getRGBCode() {
        if (getFarbe() > -1) {
            return String.format("#%06X", (0xFFFFFF & getFarbe()));
        } else {
            return "";
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + Objects.hash(farbe);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // The inherited comparison runs first and the exact class check second, so an instance of
        // a subclass never equals a VitaKategorie.
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        VitaKategorie other = (VitaKategorie) obj;
        return farbe == other.farbe;
    }

    @Override
    public String toString() {
        return "VitaKategorie [getFarbe()=" + getFarbe() + ", getRGBCode()=" + getRGBCode() + ", getId()=" + getId() + ", getBezeichnung()=" + getBezeichnung() + "]";
    }

}
