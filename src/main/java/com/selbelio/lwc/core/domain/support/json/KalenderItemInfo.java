/*
 * Copies a BaseKalenderItem into a subclass that keeps its own fields for type, list date, short
 * code, category caption and status. It overrides the matching getters to return those fields
 * instead of the base values. It also holds a locale and offers getters that format the item's
 * dates as strings: date only for creation, change and completion, and date plus time for begin
 * and end. Equality and hashing extend the base versions with the type, short code, list date and
 * the stored locale.
 */
package com.selbelio.lwc.core.domain.support.json;

import com.selbelio.lwc.core.domain.BaseKalenderItem;
import com.selbelio.lwc.core.global.Utilities;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class KalenderItemInfo extends BaseKalenderItem {
    private static final long serialVersionUID = -1561015785536198280L;

    // Kalender
    protected int kalenderTyp = -1;
    protected Date listenDatum;
    protected String kuerzel;

    protected String kategorieBezeichnung;

    // Sprache, standardmäßig Englisch
    protected Locale locale;
    /**
     * Stays -1 unless the copying constructor sets it; there is no setter.
     */
    protected int statusID = -1;

    public KalenderItemInfo() {
        super();
    }

    public KalenderItemInfo(BaseKalenderItem item, Locale locale) {
        this();
        // The locale is set before the null check, so it is kept even when item is null; a null
        // locale still reads as English through getLocale.
        setLocale(locale);

        if (item != null) {
            setId(item.getId().copy());
            setKalenderTyp(item.getKalenderTyp());
            setListenDatum(item.getListenDatum());
            setAnlageDatum(item.getAnlageDatum());
            setAenderungDatum(item.getAenderungDatum());
            setErledigungDatum(item.getErledigungDatum());
            setBeginnDatum(item.getBeginnDatum());
            setEndeDatum(item.getEndeDatum());

            setKurztext(item.getKurztext());
            setAnmerkung(item.getAnmerkung());
            setKuerzel(item.getKuerzel());
            setKategorieBezeichnung(item.getKategorieBezeichnung());

            // These six references are passed through deepCopy before they are stored.
            setBestimmungUser(deepCopy(item.getBestimmungUser()));
            setAnlageUser(deepCopy(item.getAnlageUser()));
            setAenderungUser(deepCopy(item.getAenderungUser()));
            setErledigungUser(deepCopy(item.getErledigungUser()));

            setAkteInfo(deepCopy(item.getAkteInfo()));
            setPersonInfo(deepCopy(item.getPersonInfo()));

            // Written straight to the field because there is no setter.
            this.statusID = item.getStatusID();
        }
    }

    /**
     * Returns this class's own field, not the base value; it is -1 until set.
     */
    @Override
    public int getKalenderTyp() {
        return kalenderTyp;
    }

    @Override
    public Date getListenDatum() {
        return listenDatum;
    }

    @Override
    public String getKuerzel() {
        return kuerzel;
    }

    @Override
    public String getKategorieBezeichnung() {
        return kategorieBezeichnung;
    }

    public void setKategorieBezeichnung(String kategorieBezeichnung) {
        this.kategorieBezeichnung = kategorieBezeichnung;
    }

    public void setKalenderTyp(int kalenderTyp) {
        this.kalenderTyp = kalenderTyp;
    }

    public void setListenDatum(Date listenDatum) {
        this.listenDatum = listenDatum;
    }

    public void setKuerzel(String kuerzel) {
        this.kuerzel = kuerzel;
    }

    public Locale getLocale() {
        return locale != null ? locale : Locale.ENGLISH;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public String getAnlageDatumAsString() {
        return Utilities.dateToString(getAnlageDatum(), DateFormat.MEDIUM, getLocale());
    }

    public String getAenderungDatumAsString() {
        return Utilities.dateToString(getAenderungDatum(), DateFormat.MEDIUM, getLocale());
    }

    public String getErledigungDatumAsString() {
        return Utilities.dateToString(getErledigungDatum(), DateFormat.MEDIUM, getLocale());
    }

    public String getBeginnDatumAsString() {
        // Begin and end include the time through dateTimeToString; the three dates above are date
        // only.
        return Utilities.dateTimeToString(getBeginnDatum(), DateFormat.MEDIUM, getLocale());
    }

    public String getEndeDatumAsString() {
        return Utilities.dateTimeToString(getEndeDatum(), DateFormat.MEDIUM, getLocale());
    }

    @Override
    public int getStatusID() {
        return statusID;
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
        final int prime = 31;
        int result = super.hashCode();
        // With a base hash h the result is 31 * h + Objects.hash(kalenderTyp, kuerzel,
        // listenDatum, locale). The raw locale field is used, so a null locale and English hash
        // differently.
        result = prime * result + Objects.hash(kalenderTyp, kuerzel, listenDatum, locale);
        return result;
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
        if (obj == null) {
            return false;
        }

        // Referenzgleichheit
        if (this == obj) {
            return true;
        }

        // The base check runs before the class check, so for an object of another class the base
        // equals decides first.
        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        KalenderItemInfo other = (KalenderItemInfo) obj;
        // Compares the stored locale, not getLocale: an item with a null locale does not equal one
        // set to English, even though both format their dates the same way.
        return kalenderTyp == other.kalenderTyp && Objects.equals(kuerzel, other.kuerzel)
                && Objects.equals(listenDatum, other.listenDatum) && Objects.equals(locale, other.locale);
    }
}
