/*
 * Serves as the base type for named configuration entries whose value is kept as a string and read
 * back through the as* converters. Each converter first tests the value with isBlank and returns a
 * fallback when it is blank. Otherwise asString trims the text, and the numeric and boolean
 * readers pass it to Utilities. Identity rests on name, kategorieID and typ, so two entries with
 * different values but the same three keys are equal.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

public abstract class ConfigVariable extends DomainObject {
    private static final long serialVersionUID = 3160068935088748171L;
    public static final String ENCRYPTION_PREFIX = "encrypted|";

    /**
     * The field typ starts at -1, the same as TYP_UNDEFINED.
     */
    public static final int TYP_UNDEFINED = -1;
    public static final int TYP_BOOL = 1;
    public static final int TYP_VALUE = 2;

    private String name = "";
    private String value = "";
    private boolean editable = true;
    private String beschreibung = "";
    private int kategorieID = -1;
    private int typ = -1;

    protected ConfigVariable() {
        // default-Konstruktor
    }

    /**
     * Stores the value untrimmed; trimming happens only when it is read through asString.
     */
    protected ConfigVariable(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(final boolean editable) {
        this.editable = editable;
    }

    public String getBeschreibung() {
        return beschreibung;
    }

    public void setBeschreibung(final String beschreibung) {
        this.beschreibung = beschreibung;
    }

    public int getKategorieID() {
        return kategorieID;
    }

    public void setKategorieID(final int kategorieID) {
        this.kategorieID = kategorieID;
    }

    public int getTyp() {
        return typ;
    }

    public void setTyp(final int typ) {
        this.typ = typ;
    }

    public String asString(final String defaultValue) {
        if (!isBlank(getValue())) {
            return getValue().trim();
        }
        return defaultValue;
    }

    public boolean asBoolean(final boolean defaultValue) {
        // A non-blank value counts as true only when Utilities.stringToInt yields more than zero,
        // so "1" gives true and "0" gives false. A blank value returns the given default.
        return !isBlank(getValue()) ? Utilities.stringToInt(getValue()) > 0 : defaultValue;
    }

    public int asInteger(final int defaultValue) {
        if (!isBlank(getValue())) {
            // The default is passed on to Utilities.stringToInt as well as being returned for a
            // blank value.
            return Utilities.stringToInt(getValue(), defaultValue);
        }
        return defaultValue;
    }

    public String asString() {
        if (!isBlank(getValue())) {
            return getValue().trim();
        }
        return "";
    }

    public boolean asBoolean() {
        // (Wert vorhanden) UND (Wert > 0)
        return !isBlank(getValue()) && Utilities.stringToInt(getValue()) > 0;
    }

    public boolean asBooleanDefaultTrue() {
        // (kein Wert) ODER (Wert > 0)
        return isBlank(getValue()) || Utilities.stringToInt(getValue()) > 0;
    }

    public int asInteger() {
        // Returns -1 for a blank value; asLong does the same with -1L.
        return !isBlank(getValue()) ? Utilities.stringToInt(getValue()) : -1;
    }

    public long asLong() {
        return !isBlank(getValue()) ? Utilities.stringToLong(getValue()) : -1L;
    }

    @Override
    public String toString() {
        return "ConfigVariable [name=" + name + ", value=" + value + ", editable=" + editable + "]";
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the same three fields as equals and leaves out value, editable and beschreibung, so
        // changing the value keeps the hash unchanged.
        result = 31 * result + ((name == null) ? 0 : name.hashCode());
        result = 31 * result + kategorieID;
        result = 31 * result + typ;
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof rather than getClass, so instances of different subclasses with the same
        // name, kategorieID and typ compare equal.
        if (obj instanceof ConfigVariable) {
            ConfigVariable other = (ConfigVariable) obj;
            if (name == null) {
                if (other.name != null) {
                    return false;
                }
            } else if (!name.equals(other.name)) {
                return false;
            }
            if (kategorieID != other.kategorieID) {
                return false;
            }
            if (typ != other.typ) {
                return false;
            }
            return true;
        }
        return false;
    }
}
