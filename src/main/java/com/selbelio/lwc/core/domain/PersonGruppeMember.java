/*
 * Represents one person's membership in a group: the group ID and running number come from
 * GruppeMember, and the person's data sits in a PersonInfoExt that starts as an empty object.
 * Validity, equality and hashing each combine the inherited group part with that member data.
 */
package com.selbelio.lwc.core.domain;

/**
 * Mitglied einer Personengruppe
 */
public class PersonGruppeMember extends GruppeMember {

    private static final long serialVersionUID = 7436152970053519691L;

    /** Daten zur Person, die Mitglied der Gruppe ist */
    private PersonInfoExt memberData = new PersonInfoExt();

    /**
     * @return the memberData
     */
    public PersonInfoExt getMemberData() {
        return memberData;
    }

    /**
     * @param personInfo
     *            the memberData to set
     */
    public void setMemberData(final PersonInfoExt personInfo) {
        this.memberData = personInfo;
    }

    @Override
    public boolean isValid() {
        // Valid only when the member data is valid and a non-null group ID is itself valid; the
        // null check keeps isValid from being called on a missing ID.
        return getMemberData().isValid() && (getGruppeID() != null) && getGruppeID().isValid();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((memberData == null) ? 0 : memberData.hashCode());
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
        // The inherited group fields must match before memberData is compared; two null member
        // data count as equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof PersonGruppeMember)) {
            return false;
        }
        final PersonGruppeMember other = (PersonGruppeMember)obj;
        if (memberData == null) {
            return other.memberData == null;
        } else {
            return memberData.equals(other.memberData);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "PersonGruppeMember [getMemberData()=" + getMemberData() + ", getGruppeID()=" + getGruppeID()
                + ", getGruppeLfdNr()=" + getGruppeLfdNr() + "]";
    }

}
