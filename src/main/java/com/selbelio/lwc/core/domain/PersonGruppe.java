package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;

public class PersonGruppe extends Gruppe {
    private static final long serialVersionUID = -6957607469256738346L;
    private List<PersonGruppeMember> memberList = new ArrayList<>();

    public PersonGruppe() {
        super();
        // Gruppentyp 2 = Personengruppe
        setTyp(TYP_PERSONGRUPPE);
    }

    /**
     * @return the memberList
     */
    public List<PersonGruppeMember> getMemberList() {
        return memberList;
    }

    /**
     * @param memberList
     *            the memberList to set
     */
    public void setMemberList(final List<PersonGruppeMember> memberList) {
        // null becomes a new empty list, so getMemberList never returns null after this setter.
        this.memberList = ((memberList != null) ? memberList : new ArrayList<PersonGruppeMember>());
    }

    /**
     * Fügt ein Mitglied hinzu, sofern es noch nicht in der Liste ist
     *
     * @param member
     */
    public void addMember(final PersonGruppeMember member) {
        if ((member != null) && !isMemberInList(member)) {
            // Duplicates are judged by member person id only.
            getMemberList().add(member);
        }
    }

    /**
     * Fügt ein mitglied mit der PersonID an den Schluss der Gruppe an. Die GruppeID des Mitglieds ist die Gruppen id
     *
     * @param personID
     */
    public void addMember(final SID personID) {
        if ((personID != null) && personID.isValid()) {
            final PersonGruppeMember personMember = new PersonGruppeMember();
            // The member's group id is a copy of the current group id; if the group id changes
            // later, updateKeys must be called.
            personMember.setGruppeID(getId().copy());
            personMember.getMemberData().setId(personID);
            // Unlike addMember(PersonGruppeMember) this does not check for an existing entry, so a
            // person can be added twice.
            getMemberList().add(personMember);
        }
    }

    /**
     * Löscht ein Mitglied mit der übergebenen PersonID aus der Gruppe
     *
     * @param personID
     * @return
     */
    public boolean removeMember(final SID personID) {
        boolean deleted = false;
        if ((getMemberList() != null) && !getMemberList().isEmpty() && (personID != null)) {
            // Iterating backwards keeps indices valid while removing, and all entries with the id
            // are removed.
            for (int i = getMemberList().size() - 1; i >= 0; i--) {
                // Throws NullPointerException if a member has null member data.
                if (getMemberList().get(i).getMemberData().getId().equals(personID)) {
                    getMemberList().remove(i);
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * Löscht ein Mitglied aus der Personen Gruppe aus
     *
     * @param member
     * @return
     */
    public boolean removeMember(final PersonGruppeMember member) {
        if (member != null) {
            // Removes every member with that person id, not only the given object.
            return removeMember(member.getMemberData().getId());
        }
        return false;
    }

    /**
     * Überprüft ob ein Mitglied in der Liste schon mal drin ist! Verglichen wird aber nur über ID (nicht kompletter
     * Objektvergleich)
     *
     * @param member
     * @return
     */
    public boolean isMemberInList(final PersonGruppeMember member) {
        if ((member != null) && (member.getMemberData() != null) && (getMemberList() != null)) {
            return getMemberList().stream()
                    .anyMatch(u -> u.getMemberData().getId().equals(member.getMemberData().getId()));
        }
        return false;
    }

    /**
     * Überprüft per SID, ob ein Mitglied im der Gruppe enthalten ist oder nicht.
     *
     * @param personID
     * @return
     */
    public boolean isMemberInList(final SID personID) {
        if (ID.isValidID(personID) && (getMemberList() != null)) {
            // An invalid or null id gives false.
            return getMemberList().stream().anyMatch(u -> u.getMemberData().getId().equals(personID));
        }
        return false;
    }

    /**
     * Aktualisiert die SubKeys an den PersonGruppeMember
     *
     * <b>ACHTUNG: KEINE AKTUALISIERUNG AN DB DURCHFÜHREN!!</b>
     */
    public void updateKeys() {
        for (final PersonGruppeMember m : getMemberList()) {
            m.setGruppeID(getId().copy());
        }
    }

    @Override
    public boolean isValid() {
        return super.isValid() && (getTyp() == TYP_PERSONGRUPPE);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Members are not part of equality or the hash.
        return super.hashCode();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "PersonGruppe [masterPersonID=" + getMasterPersonID() + ", getId()=" + getId() + ", getTyp()="
                + getTyp() + ", getBezeichnung()=" + getBezeichnung() + "]";
    }

}
