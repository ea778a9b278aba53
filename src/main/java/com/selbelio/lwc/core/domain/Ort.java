package com.selbelio.lwc.core.domain;

/**
 * Enthält Informationen zu einem Ort.
 */
public class Ort extends DomainObject {
    private static final long serialVersionUID = 6721720365178295951L;

    /** Landnummer */
    protected int landID;
    /** Ortbezeichnung */
    protected String name;
    /** Postleitzahl */
    protected String plz;
    /** Die nationale Vorwahl */
    protected String natVorwahl;

    /**
     * @return the landID
     */
    public int getLandID() {
        return landID;
    }

    /**
     * @param landID
     *            the landID to set
     */
    public void setLandID(final int landID) {
        this.landID = landID;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * @return the plz
     */
    public String getPlz() {
        return plz;
    }

    /**
     * @param plz
     *            the plz to set
     */
    public void setPlz(final String plz) {
        this.plz = plz;
    }

    /**
     * @return the natVorwahl
     */
    public String getNatVorwahl() {
        return natVorwahl;
    }

    /**
     * @param natVorwahl
     *            the natVorwahl to set
     */
    public void setNatVorwahl(final String natVorwahl) {
        this.natVorwahl = natVorwahl;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Name and dialling code are printed but play no part in equality.
        return "Ort [landID=" + landID + ", name=" + name + ", plz=" + plz + ", natVorwahl=" + natVorwahl + "]";
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hash uses only landID and plz, matching equals; e.g. two places with land 1 and plz
        // "80331" but different names are equal.
        final int prime = 31;
        int result = 1;
        result = prime * result + landID;
        result = prime * result + (plz == null ? 0 : plz.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        // Subclass instances can be equal to an Ort, as the check is instanceof, not class
        // identity.
        if (this == obj) {
            return true;
        } else if (obj instanceof Ort) {
            final Ort other = (Ort) obj;
            if (landID != other.landID) {
                return false;
            }
            if (plz == null) {
                return other.plz == null;
            } else {
                return plz.equals(other.plz);
            }
        }
        return false;
    }
}
