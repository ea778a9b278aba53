package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Klasse enthält Anwalt spezifische Daten
 */
public class PersonAnwaltDaten extends DomainObject {
    private static final long serialVersionUID = 3534399739850261636L;

    /**
     * Values for rechnungstellungID; -1 is the initial value before a billing interval is set.
     */
    public static final int RECHNUNGSTELLUNG_UNBEKANNT = -1;
    public static final int RECHNUNGSTELLUNG_BEI_ABSCHLUSS = 1;
    public static final int RECHNUNGSTELLUNG_MONAT = 2;
    public static final int RECHNUNGSTELLUNG_QUARTAL = 3;
    public static final int RECHNUNGSTELLUNG_HALBJAHR = 4;
    public static final int RECHNUNGSTELLUNG_JAHR = 5;

    /**
     * Values for abrechnungsartID; -1 means not set, 0 means no choice made, which are distinct
     * states.
     */
    public static final int ABRECHNUNGSART_UNBEKANNT = -1;
    public static final int ABRECHNUNGSART_KEINE_AUSWAHL = 0;
    public static final int ABRECHNUNGSART_ZEIT = 1;
    public static final int ABRECHNUNGSART_RVG = 2;
    public static final int ABRECHNUNGSART_BRAGO = 3;
    public static final int ABRECHNUNGSART_PAUSCHAL = 4;

    /** ID der Person */
    private SID personID = new SID();
    /** Kanzleiname für den Anwalt */
    private String kanzleiName = "";
    /** Vorgabe wieviele Tage Zahlungsziel */
    private int tageZahlungsziel = 0;
    /** Skontoprozent */
    private double skontoProzent = 0.0;
    /** Stundenansatz */
    private double stundensatz = 0.0;
    /** Min. Stundenansatz */
    private double stundensatzMin = 0.0;
    /** Max. Stundenansatz */
    private double stundensatzMax = 0.0;
    /** Rechnungstellungstyp */
    private int rechnungstellungID = RECHNUNGSTELLUNG_UNBEKANNT;
    /** Abrechnungsart */
    private int abrechnungsartID = ABRECHNUNGSART_UNBEKANNT;
    /** Beschreibung der vereinbarten Ansätze */
    private AnwaltRating anwaltRating = new AnwaltRating();
    /** Sonstige Anmerkungen */
    private String vereinbarungen = "";
    /** Anwalt Link zu Ansprechpartner innerhalb der Kanzlei */
    private List<PersonListItem> personLinkListe = new ArrayList<>();

    /**
     * @return the personID
     */
    public SID getPersonID() {
        // Returns the stored reference, not a copy.
        return personID;
    }

    /**
     * @param personID
     *            the personID to set
     */
    public void setPersonID(final SID personID) {
        this.personID = personID;
    }

    /**
     * Gibt Namen der Anwaltskanzlei zurück
     * 
     * @return
     */
    public String getKanzleiName() {
        return kanzleiName;
    }

    /**
     * Setzt Namen der Anwaltskanzlei
     *
     * @param kanzleiName
     */
    public void setKanzleiName(final String kanzleiName) {
        this.kanzleiName = kanzleiName;
    }
    
    /**
     * @return the tageZahlungsziel
     */
    public int getTageZahlungsziel() {
        return tageZahlungsziel;
    }

    /**
     * @param tageZahlungsziel
     *            the tageZahlungsziel to set
     */
    public void setTageZahlungsziel(final int tageZahlungsziel) {
        this.tageZahlungsziel = tageZahlungsziel;
    }

    /**
     * @return the skontoProzent
     */
    public double getSkontoProzent() {
        return skontoProzent;
    }

    /**
     * @param skontoProzent
     *            the skontoProzent to set
     */
    public void setSkontoProzent(final double skontoProzent) {
        this.skontoProzent = skontoProzent;
    }

    /**
     * @return the stundensatz
     */
    public double getStundensatz() {
        return stundensatz;
    }

    /**
     * @param stundensatz
     *            the stundensatz to set
     */
    public void setStundensatz(final double stundensatz) {
        this.stundensatz = stundensatz;
    }

    /**
     * @return the stundensatzMin
     */
    public double getStundensatzMin() {
        return stundensatzMin;
    }

    /**
     * @param stundensatzMin
     *            the stundensatzMin to set
     */
    public void setStundensatzMin(final double stundensatzMin) {
        this.stundensatzMin = stundensatzMin;
    }

    /**
     * @return the stundensatzMax
     */
    public double getStundensatzMax() {
        return stundensatzMax;
    }

    /**
     * @param stundensatzMax
     *            the stundensatzMax to set
     */
    public void setStundensatzMax(final double stundensatzMax) {
        this.stundensatzMax = stundensatzMax;
    }

    /**
     * @return the abrechnungsartID
     */
    public int getAbrechnungsartID() {
        return abrechnungsartID;
    }

    /**
     * @param abrechnungsartID
     *            the abrechnungsartID to set
     */
    public void setAbrechnungsartID(final int abrechnungsartID) {
        this.abrechnungsartID = abrechnungsartID;
    }

    /**
     * @return the rechnungstellungID
     */
    public int getRechnungstellungID() {
        return rechnungstellungID;
    }

    /**
     * @param rechnungstellungID
     *            the rechnungstellungID to set
     */
    public void setRechnungstellungID(final int rechnungstellungID) {
        this.rechnungstellungID = rechnungstellungID;
    }

    /**
     * Gibt die Vereinbarungen zurück
     * 
     * @return
     */
    public String getVereinbarungen() {
        return vereinbarungen;
    }

    /**
     * Setzt die Vereinbarungen
     *
     * @param vereinbarungen
     */
    public void setVereinbarungen(final String vereinbarungen) {
        this.vereinbarungen = vereinbarungen;
    }

    /**
     * Gibt das AnwaltRating zurück
     * 
     * @return
     */
    public AnwaltRating getAnwaltRating() {
        return anwaltRating;
    }

    /**
     * Setzt das AnwaltRating
     *
     * @param anwaltRating
     */
    public void setAnwaltRating(final AnwaltRating anwaltRating) {
        this.anwaltRating = anwaltRating;
    }

    /**
     * Gibt die Liste der Ansprechpartner innerhalb der Kanzlei
     * 
     * @return
     */
    public List<PersonListItem> getPersonLinkListe() {
        // Returns the live list; changes through it alter this object directly.
        return personLinkListe;
    }

    /**
     * Setzt die Liste der Ansprechpartner innerhalb der Kanzlei
     *
     * @param personLinkListe
     */
    public void setPersonLinkListe(final List<PersonListItem> personLinkListe) {
        // The setter accepts null, which replaces the initial empty list.
        this.personLinkListe = personLinkListe;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The list of contact persons is not part of the text.
        return "PersonAnwaltDaten [personID=" + personID + ", kanzleiName=" + kanzleiName + ", tageZahlungsziel="
                + tageZahlungsziel + ", skontoProzent=" + skontoProzent + ", stundensatz=" + stundensatz
                + ", stundensatzMin=" + stundensatzMin + ", stundensatzMax=" + stundensatzMax + ", rechnungstellungID="
                + rechnungstellungID + ", abrechnungsartID=" + abrechnungsartID + ", anwaltRating=" + anwaltRating
                + ", vereinbarungen=" + vereinbarungen + "]";
    }

}
