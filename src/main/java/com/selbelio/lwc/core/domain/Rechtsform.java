/*
 * Holds a Rechtsform record with the id and bezeichnung it inherits, plus a gesVertretung type, an
 * mbschluessel and a kuerzel. equals and hashCode add these three fields to the superclass
 * comparison, and toString renders them as [id] bezeichnung (kuerzel).
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class Rechtsform extends IDBezeichnungDomainObject {

    private static final long serialVersionUID = -6279105399340771503L;

    public final static int RECHTSFORM_ID_NAT_PERSON = 0;
    
    /******************************************************************* 
     * Vertretungstyp (gesVertretung)                                  *
     *******************************************************************/
    public final static int GES_VERTRETUNG_EINSTUFIG = 1;
    /**
     * gesVertretung has no initializer, so a new instance holds 0, which is neither EINSTUFIG nor
     * ZWEISTUFIG until set.
     */
    public final static int GES_VERTRETUNG_ZWEISTUFIG = 2;
    
    /******************************************************************* 
     * Mahnschlüssel                                                   *
     *******************************************************************/
    public final static int MAHN_SCHLUESSEL_HERR = 1;
    /**
     * mbschluessel likewise starts at 0, outside the keys 1 to 5 listed here.
     */
    public final static int MAHN_SCHLUESSEL_FRAU = 2;
    public final static int MAHN_SCHLUESSEL_EINZEL = 3;
    public final static int MAHN_SCHLUESSEL_GMBH = 4;
    public final static int MAHN_SCHLUESSEL_SONSTIGE = 5;
    
    /******************************************************************* 
     * Attribute                                                       *
     *******************************************************************/
    private int gesVertretung;
    private int mbschluessel;
    /**
     * Has no initializer, so it is null until set. toString then prints (null), and equals still
     * matches two null values through Objects.equals.
     */
    private String kuerzel;
    
    /******************************************************************* 
     * Getter und Setter                                               *
     *******************************************************************/
    public void setGesVertretung(int gesVertretung) {
        this.gesVertretung = gesVertretung;
    }
    
    public int getGesVertretung() {
        return this.gesVertretung;
    }

    public void setMbschluessel(int mbschluessel) {
        this.mbschluessel = mbschluessel;
    }

    public int getMbschluessel() {
        return this.mbschluessel;
    }

    public void setKuerzel(String kuerzel) {
        this.kuerzel = kuerzel;
    }
    
    public String getKuerzel() {
        return this.kuerzel;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + Objects.hash(gesVertretung, kuerzel, mbschluessel);
        return result;
    }
    
    /**
     * Checks null, identity, superclass equality and exact class, in that order, before comparing
     * the three own fields, so a subclass instance never equals a Rechtsform.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        Rechtsform other = (Rechtsform) obj;
        return gesVertretung == other.gesVertretung && Objects.equals(kuerzel, other.kuerzel)
                && mbschluessel == other.mbschluessel;
    }
    
    /**
     * For an id shown as 3, bezeichnung X and no kuerzel set, this gives [3] X (null).
     */
    @Override
    public String toString() {
        return "[" + getId() + "] " + getBezeichnung() + " (" + getKuerzel() + ")";
    }


    
}
