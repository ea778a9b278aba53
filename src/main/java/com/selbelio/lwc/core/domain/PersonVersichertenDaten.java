package com.selbelio.lwc.core.domain;

/**
 * Versichertendaten einer Person.
 */
public class PersonVersichertenDaten extends DomainObject {

    private static final long serialVersionUID = -4927259443214480856L;

    /**
     * REFERENZ! Primärschlüssel der Person aus {@link Person}.
     */
    protected SID personID = new SID();

    /**
     * KrankenversicherungsNummer des Versicherten
     */
    private String krankenversicherungsNummer;

    /**
     * RentenversicherungsNummer des Versicherten
     */
    private String rentenversicherungsNummer;

    /**
     * Betriebsnummer des Versicherten
     */
    private String betriebsNummer;

    /**
     * Institutionsnummer des Versicherten
     */
    private String institutionsNummer;

    /**
     * Die SAP-Partnernummer des Kunden.
     */
    private String sapPartnerNummer;

    /**
     * @return the personID
     */
    public SID getPersonID() {
        // This starts as an empty SID, but it can be null after setPersonID(null).
        return personID;
    }

    /**
     * @param personID the personID to set
     */
    public void setPersonID(final SID personID) {
        // There is no null guard, so null replaces the default empty SID.
        this.personID = personID;
    }

    /**
     * KrankenversicherungsNummer des Versicherten
     * 
     * @return the krankenversicherungsNummer
     */
    public String getKrankenversicherungsNummer() {
        // Like the other numbers in this class, this is stored as given, with no format check or
        // trimming.
        return krankenversicherungsNummer;
    }

    /**
     * KrankenversicherungsNummer des Versicherten
     * 
     * @param krankenversicherungsNummer the krankenversicherungsNummer to set
     */
    public void setKrankenversicherungsNummer(final String krankenversicherungsNummer) {
        this.krankenversicherungsNummer = krankenversicherungsNummer;
    }

    /**
     * RentenversicherungsNummer des Versicherten
     * 
     * @return the rentenversicherungsNummer
     */
    public String getRentenversicherungsNummer() {
        return rentenversicherungsNummer;
    }

    /**
     * RentenversicherungsNummer des Versicherten
     * 
     * @param rentenversicherungsNummer the rentenversicherungsNummer to set
     */
    public void setRentenversicherungsNummer(final String rentenversicherungsNummer) {
        this.rentenversicherungsNummer = rentenversicherungsNummer;
    }

    /**
     * Betriebsnummer des Versicherten <br/>
     * 
     * @return the betriebsNummer
     */
    public String getBetriebsNummer() {
        return betriebsNummer;
    }

    /**
     * Betriebsnummer des Versicherten <br/>
     * 
     * @param betriebsNummer the betriebsNummer to set
     */
    public void setBetriebsNummer(final String betriebsNummer) {
        this.betriebsNummer = betriebsNummer;
    }

    /**
     * Institutionsnummer des Versicherten <br/>
     * 
     * @return the institutionsNummer
     */
    public String getInstitutionsNummer() {
        return institutionsNummer;
    }

    /**
     * Institutionsnummer des Versicherten <br/>
     * 
     * @param institutionsNummer the institutionsNummer to set
     */
    public void setInstitutionsNummer(final String institutionsNummer) {
        this.institutionsNummer = institutionsNummer;
    }

    /**
     * Die SAP-Partnernummer des Kunden. <br/>
     * 
     * @return the sapPartnerNummer
     */
    public String getSapPartnerNummer() {
        return sapPartnerNummer;
    }

    /**
     * Die SAP-Partnernummer des Kunden. <br/>
     * 
     * @param sapPartnerNummer the sapPartnerNummer to set
     */
    public void setSapPartnerNummer(final String sapPartnerNummer) {
        this.sapPartnerNummer = sapPartnerNummer;
    }

    /**
     * @see com.selbelio.lwc.core.domain.DomainObject#toString()
     */
    @Override
    public String toString() {
        // All insurance and partner numbers are written in plain text, so anything that logs this
        // object also contains them.
        return "PersonVersichertenDaten [personID=" + personID + ", krankenversicherungsNummer=" + krankenversicherungsNummer
                + ", rentenversicherungsNummer=" + rentenversicherungsNummer + ", betriebsNummer=" + betriebsNummer
                + ", institutionsNummer=" + institutionsNummer + ", sapPartnerNummer=" + sapPartnerNummer + "]";
    }

}
