/*
 * Holds one participation record linking a person to a participating person, optionally below a
 * parent person, identified by participation type and running number. Each of the three PersonInfo
 * slots starts as an empty object, so the ID accessors can delegate to them; -1 marks an unset
 * type or number. isValid and isDirektbeteiligung both turn on whether the parent ID is valid,
 * while equality and hashing use only the person ID, running number, type and participating person
 * ID.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

/**
 * Beschreibt eine Beteiligung innerhalb/außerhalb der Akte.
 */
@DBUpdateCheck(fields = {
        "personInfo.id.so",
        "personInfo.id.nr",
        "parentPersonInfo.id.so",
        "parentPersonInfo.id.nr",
        "betPersonInfo.id.so",
        "betPersonInfo.id.nr",
        "beteiligungsartID",
        "betLfdNr",
        "parentBeteiligungsartID",
        "parentBetLfdNr",
        "vertretungsBezeichnung",
        "schadennr",
        "versicherungsnr" }, inheritSuperclassFields = false)
public class PersonBeteiligung extends DomainObject {
    private static final long serialVersionUID = -248753316866618575L;
    /** Gibt Details zur Person wieder. Zumindestens muss die ID gefüllt sein */
    private PersonInfo personInfo = new PersonInfo();
    /** Gibt Details zur Parent-Person wieder. Zumindestens muss die ID gefüllt sein */
    private PersonInfo parentPersonInfo = new PersonInfo();
    /** Informationen zur Beteiligen-Person (die eigentliche Person die sich in dieser Beteiligung befindet) */
    private PersonInfo betPersonInfo = new PersonInfo();
    /** ID der Beteiligungsart */
    private int beteiligungsartID = -1;
    /** Lfd. Nr der Beteiligung */
    private long betLfdNr = -1;
    /** Parent-ID der Beteiligungsart */
    private int parentBeteiligungsartID = -1;
    /** Parent Lfd. Nr */
    private long parentBetLfdNr = -1;
    /** Anwaltsbezeichnung */
    private String vertretungsBezeichnung;
    /** Schadennummer */
    private String schadennr;
    /** Versicherungsnummer */
    private String versicherungsnr;
    /** Feld Beteiligungsbezeichnung */
    private String beteiligungBezeichnung;

    // Leaves every field at its declared default: three fresh PersonInfo objects, -1 for the type
    // and number fields and null for the strings, so isValid returns false until beteiligungsartID
    // is set.
    public PersonBeteiligung() {

    }

    @Override
    public boolean isValid() {
        // A direct participation needs only valid person and participating-person IDs plus a type;
        // once the parent ID is valid, the parent type and parent running number must be set too.
        // Example: valid parent ID, parentBeteiligungsartID 3 and parentBetLfdNr -1 gives false.
        return ID.isValidID(personInfo.getId())
                && ID.isValidID(betPersonInfo.getId())
                && (beteiligungsartID != -1)
                && (!ID.isValidID(getParentPersonInfo().getId())
                        || ((parentBeteiligungsartID != -1) && (parentBetLfdNr != -1)));
    }

    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(final PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    public SID getPersonID() {
        return getPersonInfo().getId();
    }

    // Writes the ID into the PersonInfo currently held rather than replacing it, so anyone holding
    // that same PersonInfo sees the new ID; the same holds for setBetPersonID and
    // setParentPersonID.
    public void setPersonID(final SID personID) {
        getPersonInfo().setId(personID);
    }

    public PersonInfo getBetPersonInfo() {
        return betPersonInfo;
    }

    public void setBetPersonInfo(final PersonInfo betPersonInfo) {
        this.betPersonInfo = betPersonInfo;
    }

    public SID getBetPersonID() {
        return getBetPersonInfo().getId();
    }

    public void setBetPersonID(final SID betPersonID) {
        getBetPersonInfo().setId(betPersonID);
    }

    public void setBeteiligungsartID(final int id) {
        beteiligungsartID = id;
    }

    public int getBeteiligungsartID() {
        return beteiligungsartID;
    }

    public void setBetLfdNr(final long betLfdNnr) {
        betLfdNr = betLfdNnr;
    }

    public long getBetLfdNr() {
        return betLfdNr;
    }

    public void setParentBeteiligungsartID(final int id) {
        parentBeteiligungsartID = id;
    }

    public int getParentBeteiligungsartID() {
        return parentBeteiligungsartID;
    }

    public void setParentBetLfdNr(final long parentNr) {
        parentBetLfdNr = parentNr;
    }

    public long getParentBetLfdNr() {
        return parentBetLfdNr;
    }

    /**
     * @param vertretungsBezeichnung
     *            the vertretungsBezeichnung to set
     */
    public void setVertretungsBezeichnung(final String vertretungsBezeichnung) {
        this.vertretungsBezeichnung = vertretungsBezeichnung;
    }

    /**
     * @return the vertretungsBezeichnung
     */
    public String getVertretungsBezeichnung() {
        return vertretungsBezeichnung;
    }

    /**
     * @param schadennr
     *            the schadennr to set
     */
    public void setSchadennr(final String schadennr) {
        this.schadennr = schadennr;
    }

    /**
     * @return the schadennr
     */
    public String getSchadennr() {
        return schadennr;
    }

    /**
     * @param versicherungsnr
     *            the versicherungsnr to set
     */
    public void setVersicherungsnr(final String versicherungsnr) {
        this.versicherungsnr = versicherungsnr;
    }

    /**
     * @return the versicherungsnr
     */
    public String getVersicherungsnr() {
        return versicherungsnr;
    }

    public SID getParentPersonID() {
        return getParentPersonInfo().getId();
    }

    public void setParentPersonID(final SID personID) {
        getParentPersonInfo().setId(personID);
    }

    public PersonInfo getParentPersonInfo() {
        return parentPersonInfo;
    }

    public void setParentPersonInfo(final PersonInfo parentPersonInfo) {
        // Null is swapped for a fresh PersonInfo, so getParentPersonID, isValid and
        // isDirektbeteiligung still find an object to read the ID from after this setter.
        this.parentPersonInfo = (parentPersonInfo != null) ? parentPersonInfo : new PersonInfo();
    }

    public String getPersonBezeichnung() {
        return getPersonInfo().getCaption();
    }

    public String getParentPersonBezeichnung() {
        return getParentPersonInfo().getCaption();
    }

    public String getBetPersonBezeichnung() {
        return getBetPersonInfo().getCaption();
    }

    public String getBetPersonBezeichnungExt() {
        // Joins the extended caption with the participation label in parentheses; if no label was
        // set, string concatenation writes " (null)".
        return getBetPersonInfo().getCaptionExt() + " (" + beteiligungBezeichnung + ")";
    }

    public String getBeteiligungBezeichnung() {
        return beteiligungBezeichnung;
    }

    public void setBeteiligungBezeichnung(final String beteiligungBezeichnung) {
        this.beteiligungBezeichnung = beteiligungBezeichnung;
    }

    public boolean isDirektbeteiligung() {
        // A record counts as direct whenever its parent ID fails ID.isValidID, regardless of the
        // parent type and number fields.
        return !ID.isValidID(getParentPersonID());
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the same four values equals compares, so parent data and text fields such as
        // schadennr never change the hash; a null ID contributes 0.
        result = prime * result + ((getPersonInfo().getId() == null) ? 0 : getPersonInfo().getId().hashCode());
        result = prime * result + Long.hashCode(betLfdNr);
        result = prime * result + beteiligungsartID;
        result = prime * result + ((getBetPersonInfo().getId() == null) ? 0 : getBetPersonInfo().getId().hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof accepts subclass instances as well and rejects null.
        if (!(obj instanceof PersonBeteiligung)) {
            return false;
        }
        final PersonBeteiligung other = (PersonBeteiligung)obj;
        if (getPersonInfo().getId() == null) {
            if (other.getPersonInfo().getId() != null) {
                return false;
            }
        } else if (!getPersonInfo().getId().equals(other.getPersonInfo().getId())) {
            return false;
        }
        // Besides the two IDs, only the running number and the participation type decide equality;
        // two records differing just in the parent or in their text fields are equal.
        if (betLfdNr != other.betLfdNr) {
            return false;
        }
        if (beteiligungsartID != other.beteiligungsartID) {
            return false;
        }
        if (getBetPersonInfo().getId() == null) {
            return other.getBetPersonInfo().getId() == null;
        } else {
            return getBetPersonInfo().getId().equals(other.getBetPersonInfo().getId());
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints the person ID, an arrow and the participating person ID, followed by the text
        // from getBetPersonBezeichnungExt.
        return getPersonInfo().getId() + " -> " + getBetPersonInfo().getId() + " " + getBetPersonBezeichnungExt();
    }

}
