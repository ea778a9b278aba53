/*
 * Carries one person search hit as a list row: the inherited name, id and address data plus change
 * date, client-access flag, participation count, search category and creation source. Rows sort by
 * surname alone, while equality and hash code stay with the inherited id comparison, so two rows
 * with the same surname compare as 0 yet stay unequal when their ids differ.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

/**
 * Listeneintrag für Personen-Suchtreffer.
 */
public class PersonListItem extends PersonInfoExt implements Comparable<Object> {

    private static final long serialVersionUID = -363715075865915287L;

    /**
     * Edit date - change date.
     */
    private Date aenderungdatum;

    /**
     * Mandantenzugriff-Option.
     */
    private boolean optMandantenzugriff;

    /**
     * Anzahl Beteiligungen
     */
    private int akteBeteiligungCount = 0;

    /**
     * Suchkategorie
     */
    private int suchkategorie = -1;

    /**
     * Anlagequelle
     */
    private int anlageQuelle = -1;

    /**
     * Anschrift der aktuellen Adresse.
     * 
     * @return
     */
    public String getAnschrift() {
        // Falls back to an empty string rather than null when no current address is set.
        return getAktuelleAdresse() != null ? getAktuelleAdresse().getAsCommaString() : "";
    }

    /**
     * @return
     */
    public Date getAenderungdatum() {
        return aenderungdatum;
    }

    /**
     * @param aenderungdatum
     */
    public void setAenderungdatum(final Date aenderungdatum) {
        this.aenderungdatum = aenderungdatum;
    }

    /**
     * @return Mandantenzugriff-Option.
     */
    public boolean isOptMandantenzugriff() {
        return optMandantenzugriff;
    }

    /**
     * @param optMandantenzugriff
     */
    public void setOptMandantenzugriff(final boolean optMandantenzugriff) {
        this.optMandantenzugriff = optMandantenzugriff;
    }

    /**
     * @param suchkategorie
     */
    public void setSuchkategorie(final int suchkategorie) {
        this.suchkategorie = suchkategorie;
    }

    /**
     * @return
     */
    public int getSuchkategorie() {
        // Stays -1 until a category is set.
        return suchkategorie;
    }

    /**
     * @return Anzahl der Beteiligungen.
     */
    public int getAkteBeteiligungCount() {
        // Starts at 0 for rows where no count was set.
        return akteBeteiligungCount;
    }

    /**
     * Anzahl der Beteiligungen.
     * 
     * @param akteBeteiligungCount
     */
    public void setAkteBeteiligungCount(final int akteBeteiligungCount) {
        this.akteBeteiligungCount = akteBeteiligungCount;
    }

    /**
     * @return
     */
    public int getAnlageQuelle() {
        // Stays -1 until a source is set.
        return anlageQuelle;
    }

    /**
     * @param anlageQuelle
     */
    public void setAnlageQuelle(final int anlageQuelle) {
        this.anlageQuelle = anlageQuelle;
    }

    /**
     * Sortierung nach Nachname.
     * 
     * @return
     */
    @Override
    public int compareTo(final Object o) {
        if (o instanceof PersonListItem) {
            PersonListItem li = (PersonListItem) o;
            // Plain String ordering is case-sensitive, so for example "Zander" sorts before
            // "adler".
            return (getNachname().compareTo(li.getNachname()));
        }
        // Any object that is not a PersonListItem compares as equal.
        return 0;
    }

    /**
     * @see com.selbelio.lwc.core.domain.PersonInfoExt#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }

    /**
     * @see com.selbelio.lwc.core.domain.PersonInfoExt#hashCode()
     */
    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only the id.
        return super.hashCode();
    }

    /**
     * @return ID und Name
     */
    @Override
    public String toString() {
        // Gives the id in brackets followed by the short name from getName().
        return "[" + getId() + "] " + getName();
    }
}
