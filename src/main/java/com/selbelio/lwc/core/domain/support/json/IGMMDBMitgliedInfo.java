/*
 * Copies an IGMMDBMitglied field by field into a subclass that also holds a locale. It adds
 * getters that render the contribution amount and three dates as strings in that locale. The copy
 * runs only when both the member and the locale are given; otherwise the object keeps the base
 * defaults and an English locale. equals and hashCode are not overridden here, so the locale is
 * not part of equality.
 */
package com.selbelio.lwc.core.domain.support.json;

import com.selbelio.lwc.core.domain.IGMMDBMitglied;
import com.selbelio.lwc.core.global.Utilities;

import java.text.DateFormat;
import java.util.Locale;

public class IGMMDBMitgliedInfo extends IGMMDBMitglied {
    private static final long serialVersionUID = 5150699102069859136L;

    /*
     * ***********
     *
     * Eigenschaften
     *
     * ***********
     */

    // Sprache, standardmäßig Englisch
    private Locale locale = Locale.ENGLISH;

    /*
     * ***********
     *
     * Konstruktoren
     *
     * ***********
     */

    protected IGMMDBMitgliedInfo() {
        // Leaves every base field at its default and the locale at English.
        super();
    }

    public IGMMDBMitgliedInfo(IGMMDBMitglied member, Locale locale) {
        super();

        // Both must be non-null: new IGMMDBMitgliedInfo(member, null) copies nothing, whereas
        // AdresseInfo still copies when its locale is null.
        if (member != null && locale != null) {
            this.setPvgID(member.getPvgID());

            this.setPsnRowID(member.getPsnRowID());
            this.setMitgliedsNummer(member.getMitgliedsNummer());
            this.setVorname(member.getVorname());
            this.setNachname(member.getNachname());
            this.setGeburtsname(member.getGeburtsname());
            this.setAnredeTitel(member.getAnredeTitel());
            this.setMitgliedsArt(member.getMitgliedsArt());
            this.setGeschlecht(member.getGeschlecht());

            this.setAbgangsGrund(member.getAbgangsGrund());
            this.setAbgangsartID(member.getAbgangsartID());

            this.setStrasse(member.getStrasse());
            this.setHausnummer(member.getHausnummer());
            this.setPlz(member.getPlz());
            this.setOrt(member.getOrt());
            this.setZusatz(member.getZusatz());
            this.setCo(member.getCo());

            this.setZvsID(member.getZvsID());
            this.setAbgangsartID(member.getAbgangsartID());
            this.setBankleitzahl(member.getBankleitzahl());
            this.setKontoNummer(member.getKontoNummer());
            this.setBic(member.getBic());
            this.setIban(member.getIban());
            this.setSperrkonto(member.getSperrkonto());
            this.setBeruf(member.getBeruf());
            this.setBetrieb(member.getBetrieb());
            this.setBetriebName(member.getBetriebName());
            this.setBeitrag(member.getBeitrag());
            this.setGeburtsDatum(member.getGeburtsDatum());
            this.setMitgliedSeitDatum(member.getMitgliedSeitDatum());
            this.setNationalitaet(member.getNationalitaet());
            this.setRuecklaufStatus(member.getRuecklaufStatus());
            this.setAustrittDatum(member.getAustrittDatum());

            // Set last; the check above already guarantees it is non-null.
            this.setLocale(locale);
        }
    }

    /*
     * ***********
     *
     * Eigenschaften Getter/Setter
     *
     * ***********
     */

    public Locale getLocale() {
        // Falls back to English if setLocale was given null.
        return locale != null ? locale : Locale.ENGLISH;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /*
     * ***********
     *
     * Methoden
     *
     * ***********
     */

    public String getBeitragAsString() {
        // Formats the amount as a number in the current locale through Utilities.doubleToString.
        return Utilities.doubleToString(this.getBeitrag(), getLocale());
    }

    public String getGeburtsDatumAsString() {
        // Uses DateFormat.MEDIUM, like the other two date getters below.
        return Utilities.dateToString(this.getGeburtsDatum(), DateFormat.MEDIUM, getLocale());
    }

    public String getMitgliedSeitDatumAsString() {
        return Utilities.dateToString(this.getMitgliedSeitDatum(), DateFormat.MEDIUM, getLocale());
    }

    public String getAustrittDatumAsString() {
        return Utilities.dateToString(this.getAustrittDatum(), DateFormat.MEDIUM, getLocale());
    }

}
