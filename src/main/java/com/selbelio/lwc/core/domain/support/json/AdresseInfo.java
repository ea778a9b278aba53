/*
 * Copies an Adresse into a subclass that also carries a locale, so the move-in and move-out dates
 * can be given as medium-style date strings in that locale. equals and hashCode just call the base
 * versions, so the locale plays no part in equality.
 */
package com.selbelio.lwc.core.domain.support.json;

import com.selbelio.lwc.core.domain.Adresse;
import com.selbelio.lwc.core.global.Utilities;

import java.text.DateFormat;
import java.util.Locale;

public class AdresseInfo extends Adresse {
    private static final long serialVersionUID = -5899035876834471813L;

    /**
     * Leaves every base field at its default and the locale at English.
     */
    protected AdresseInfo() {
        super();
    }

    /*
     * **********
     * 
     * Eigenschaften
     * 
     * **********
     */

    private Locale locale = Locale.ENGLISH;

    /*
     * **********
     * 
     * Konstruktoren
     * 
     * **********
     */

    public AdresseInfo(Adresse adresse, Locale locale) {
        super();

        // With a null adresse nothing is copied and the locale stays English even if one was
        // passed: new AdresseInfo(null, Locale.GERMAN).getLocale() gives English.
        if (adresse != null) {
            setId(adresse.getId().copy());
            setEinzugsdatum(adresse.getEinzugsdatum());
            setAuszugsdatum(adresse.getAuszugsdatum());

            setAnmerkung(adresse.getAnmerkung());

            setCo(adresse.getCo());
            setLand(adresse.getLand());
            setOrt(adresse.getOrt());
            setPlz(adresse.getPlz());

            setPlzGrossEmpfaenger(adresse.getPlzGrossEmpfaenger());
            setPlzPostfach(adresse.getPlzPostfach());
            setPostfach(adresse.getPostfach());
            setStrasse(adresse.getStrasse());
            setStrassenzusatz(adresse.getStrassenzusatz());
            setBundesland(adresse.getBundesland());
            setLand(deepCopy(adresse.getLand()));

            setOptAktuell(adresse.isOptAktuell());

            // A null locale keeps the English default.
            if (locale != null) {
                setLocale(locale);
            }
        }
    }

    /*
     * **********
     * 
     * Eigenschaften Getter/Setter
     * 
     * **********
     */

    public Locale getLocale() {
        // Falls back to English if setLocale was given null.
        return locale != null ? locale : Locale.ENGLISH;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /*
     * **********
     * 
     * Methoden
     * 
     * **********
     */

    public String getEinzugsdatumAsString() {
        // Formats with DateFormat.MEDIUM in the current locale.
        return Utilities.dateToString(getEinzugsdatum(), DateFormat.MEDIUM, getLocale());
    }

    public String getAuszugsdatumAsString() {
        return Utilities.dateToString(getAuszugsdatum(), DateFormat.MEDIUM, getLocale());
    }

    /*
     * *****************
     * 
     * Override Object.equals
     * 
     * *****************
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /*
     * *****************
     * 
     * Override Object.hashCode
     * 
     * *****************
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
