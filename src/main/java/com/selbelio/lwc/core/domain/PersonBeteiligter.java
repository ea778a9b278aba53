/*
 * Models a Person that carries one PersonBeteiligung, built by passing an existing Person to the
 * Person constructor. Equality and hashing extend those of Person with the participation, and
 * toString appends the participating person's ID and the default participation type.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

/**
 * PersonBeteiligter ableitung der Person mit zusätzlichen Daten der Beteiligung!
 */
@DBUpdateCheck(fields = {}, inheritSuperclassFields = false)
public class PersonBeteiligter extends Person {
    private static final long serialVersionUID = 1559658661956936794L;

    /** Beteiligung */
    private PersonBeteiligung personBeteiligung = new PersonBeteiligung();

    public PersonBeteiligung getPersonBeteiligung() {
        return this.personBeteiligung;
    }

    public void setPersonBeteiligung(final PersonBeteiligung personBeteiligung) {
        this.personBeteiligung = personBeteiligung;
    }

    public PersonBeteiligter(final Person person) {
        super(person);
    }

    // Runs the one-argument constructor first, so the default empty participation is created and
    // then replaced; passing null leaves no participation, which hashCode treats as 0 and toString
    // skips.
    public PersonBeteiligter(final Person person, final PersonBeteiligung personBeteiligung) {
        this(person);
        setPersonBeteiligung(personBeteiligung);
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
        result = prime * result + (personBeteiligung == null ? 0 : personBeteiligung.hashCode());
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
        // Person's own equality must hold first; only then is the participation compared, with two
        // null participations counting as equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (obj instanceof PersonBeteiligter) {
            final PersonBeteiligter other = (PersonBeteiligter)obj;
            if (personBeteiligung == null) {
                return other.personBeteiligung == null;
            } else {
                return personBeteiligung.equals(other.personBeteiligung);
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Without a participation the plain Person text is returned; otherwise the participating
        // person's ID in brackets and getDefaultBeteiligungsartID follow after an arrow.
        return super.toString()
                + ((this.getPersonBeteiligung() != null)
                        ? (" [" + this.getPersonBeteiligung().getBetPersonInfo().getId() + "] -> "
                                + this.getDefaultBeteiligungsartID())
                        : "");
    }
}
