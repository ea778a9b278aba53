/*
 * Bundles a person with the field-by-field sync results found for that person, plus two flags that
 * mark further cases. Callers build it with the list and, if needed, the flags, then ask
 * hasResults whether anything is worth reporting. A non-empty list is enough, and so is either
 * flag on its own. Equality and hashing use only the person and the list, so two objects that
 * differ only in their flags are equal.
 */
package com.selbelio.lwc.core.domain.support.igm;

import com.selbelio.lwc.core.domain.DomainObject;
import com.selbelio.lwc.core.domain.PersonInfo;

import java.util.List;
import java.util.Objects;

public class IGMMDBSyncInfo extends DomainObject {
    private static final long serialVersionUID = 307988997532344806L;

    /*
     * **********
     *
     * Eigenschaften
     *
     * **********
     */

    private PersonInfo personInfo;
    /**
     * May be null or empty; hasResults treats both as no result.
     */
    private List<IGMMDBSyncResult> syncResultList;

    /**
     * False by default; only the four-argument constructor or the setter changes it. Neither flag
     * takes part in equals or hashCode.
     */
    private boolean optAusgetreten = false;
    private boolean optRuecklauf = false; // Flag, ob ein Rücklauf vorliegt

    /*
     * **********
     *
     * Konstruktoren
     *
     * **********
     */

    public IGMMDBSyncInfo(PersonInfo personInfo, List<IGMMDBSyncResult> syncResultList) {

        this.personInfo = personInfo;
        this.syncResultList = syncResultList;

    }

    public IGMMDBSyncInfo(PersonInfo personInfo, List<IGMMDBSyncResult> syncResultList, boolean
            optAusgetreten,
            boolean optRuecklauf) {
        // Delegates first, so the flags are set on top of the stored person and list.
        this(personInfo, syncResultList);

        setOptAusgetreten(optAusgetreten);
        setOptRuecklauf(optRuecklauf);
    }

    /*
     * **********
     *
     * Eigenschaften Getter/Setter
     *
     * **********
     */

    public boolean isOptAusgetreten() {
        return optAusgetreten;
    }

    public void setOptAusgetreten(boolean optAusgetreten) {
        this.optAusgetreten = optAusgetreten;
    }

    public boolean isOptRuecklauf() {
        return optRuecklauf;
    }

    public void setOptRuecklauf(boolean optRuecklauf) {
        this.optRuecklauf = optRuecklauf;
    }

    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    public List<IGMMDBSyncResult> getSyncResultList() {
        return syncResultList;
    }

    public void setSyncResultList(List<IGMMDBSyncResult> syncResultList) {
        this.syncResultList = syncResultList;
    }

    /*
     * **********
     *
     * Getter Prüfregeln
     *
     * **********
     */

    public boolean hasResults() {
        // True if the list has at least one entry or either flag is set. Example: an empty list
        // with optRuecklauf true gives true; a null list with both flags false gives false.
        return (getSyncResultList() != null && !getSyncResultList().isEmpty()) || isOptAusgetreten()
                || isOptRuecklauf();
    }

    /*
     * **********
     *
     * Methoden
     *
     * **********
     */

    /*
     * *****************
     *
     * Override Object.hashCode
     *
     * *****************
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, leaving the flags out, so equal objects hash alike.
        return Objects.hash(personInfo, syncResultList);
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
        // Referenzgleichheit
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass never equals an instance of
        // this class.
        if (getClass() != obj.getClass()) {
            return false;
        }

        IGMMDBSyncInfo other = (IGMMDBSyncInfo) obj;
        return Objects.equals(this.personInfo, other.personInfo)
                && Objects.equals(this.syncResultList, other.syncResultList);
    }

    /*
     * *****************
     *
     * Override Object.toString
     *
     * *****************
     */
    @Override
    public String toString() {
        return "IGMMDBSyncInfo [personInfo=" + personInfo + ", syncResultList=" + syncResultList + ", optAusgetreten="
                + optAusgetreten + ", optRuecklauf=" + optRuecklauf + "]";
    }

}
