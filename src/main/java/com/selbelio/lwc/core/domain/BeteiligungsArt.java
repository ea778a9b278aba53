/*
 * Describes a kind of participation by adding a category code, a short name and two flags to an
 * ID/Bezeichnung object. The two BETART_ART_* constants are the values the category code is tested
 * against in toString; the remaining constants are fixed numeric codes, two of which serve as
 * defaults for participants and contract partners. equals and hashCode combine the superclass
 * state with all four own fields.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class BeteiligungsArt extends IDBezeichnungDomainObject {

    private static final long serialVersionUID = 1111598882440009296L;
    
    public static final int BETART_ART_DIREKT = 1;
    public static final int BETART_ART_INDIREKT = 2;
    
    public static final int BETART_MANDANT = 1;
    public static final int BETART_GEGNER = 2;
    public static final int BETART_DRITTSCHULDNER= 17;
    public static final int BETART_RECHTSANWALT = 54;
    public static final int BETART_ANSPRECHPARTNER = 57;
    public static final int BETART_GES_VERTRETER = 51;
    
    /**
     * The participant default is the same code as BETART_MANDANT, 1.
     */
    public static final int DEFAULT_BETEILIGTER_BETART = BETART_MANDANT;
    public static final int DEFAULT_VERTRAGSPARTNER_BETART = 9;
    
    /**
     * Starts at -1, which matches neither category constant, so toString shows no marker until a
     * category is set.
     */
    private int art = -1;
    private String kurzbezeichnung;
    private boolean preselected = false;
    private boolean schriftsatz = false;
    
    public void setArt(int art) {
        this.art = art;
    }
    
    public int getArt() {
        return art;
    }
    
    public void setPreselected(boolean optPreselected) {
        this.preselected = optPreselected;
    }
    
    public boolean isPreselected() {
        return preselected;
    }
    
    public void setKurzbezeichnung(String kurzbezeichnung) {
        this.kurzbezeichnung = kurzbezeichnung;
    }
    
    public String getKurzbezeichnung() {
        return kurzbezeichnung;
    }
    
    public void setSchriftsatz(boolean optSchriftsatz) {
        this.schriftsatz = optSchriftsatz;
    }
    
    public boolean isSchriftsatz() {
        return schriftsatz;
    }
    
    @Override
    public String toString() {
        String result;
        // Category 1 gives "<BezeichnungExt> [direkt]" and category 2 gives "<BezeichnungExt>
        // [indirekt]"; any other value, including the default -1, gives the plain extended text.
        switch (getArt()) {
        case BETART_ART_DIREKT: 
            result = getBezeichnungExt() + " [direkt]"; 
            break;

        case BETART_ART_INDIREKT: 
            result = getBezeichnungExt() + " [indirekt]"; 
            break;

        default:
            result = getBezeichnungExt();
            break;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The superclass hash is weighted by 31 and added to the hash of the own fields, covering
        // the same state that equals checks.
        return 31 * super.hashCode() + Objects.hash(art, kurzbezeichnung, preselected, schriftsatz);
    }

    @Override
    public boolean equals(Object obj) {
        if( obj == null ) return false;
        if( this == obj ) return true;
        if( !super.equals(obj) ) return false;
        // The exact class comparison keeps a subclass instance from equalling a plain
        // BeteiligungsArt and guards the cast below.
        if( getClass() != obj.getClass() ) return false;
        BeteiligungsArt other = (BeteiligungsArt)obj; 
        return art == other.art && Objects.equals(kurzbezeichnung, other.kurzbezeichnung)
                && preselected == other.preselected && schriftsatz == other.schriftsatz;
    }
}
