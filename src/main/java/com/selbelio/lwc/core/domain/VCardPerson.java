/*
 * Holds one person's contact data as plain mutable state: name parts, a postal address with a
 * numeric adrLandID, two tel and two fax entries each split into four parts, two email addresses
 * with labels, and anmerkung. Data goes in and out only through the paired getters and setters,
 * which need no call order and each touch a single field. No method validates, formats or combines
 * fields. toString prints every field declared here, so any combined text built from these parts
 * is left to the caller.
 */
package com.selbelio.lwc.core.domain;

public class VCardPerson extends DomainObject
{
    /**
     * Fixed serialization version id; changing it makes Java serialization reject instances
     * written under the old id.
     */
    private static final long serialVersionUID = -7149687495782334223L;

    /**
     * Each String field starts as the empty string, so a getter on a fresh instance returns ""
     * rather than null. The fields are protected, so subclasses and classes in this package can
     * write them directly and skip the setters.
     */
    protected String titel = "";

    protected String vorname = "";

    protected String nachname = "";

    /**
     * name2, name3 and name4 sit beside titel, vorname and nachname as further name parts; nothing
     * here orders or joins them.
     */
    protected String name2 = "";

    protected String name3 = "";

    protected String name4 = "";

    /**
     * The adr fields keep each address part as its own string, with no check on adrPlz or any
     * other part, so a partly filled address is an accepted state.
     */
    protected String adrStrasse = "";

    protected String adrStrassenzusatz = "";

    protected String adrPlz = "";

    protected String adrOrt = "";

    protected String adrBundesland = "";

    protected String adrCo = "";

    /**
     * This is the only non-String field. It starts at -1 instead of Java's default 0, so -1 is
     * what an untouched instance reports, and setAdrLandID stores any int.
     */
    protected int adrLandID = -1;

    /**
     * tel1, tel2, fax1 and fax2 share one shape: NatVorwahl, Anschluss, Durchwahl and Bezeichnung
     * are four separate strings per entry, each with its own getter and setter. Filling one entry
     * takes four setter calls, and nothing keeps the parts consistent with each other.
     */
    protected String tel1NatVorwahl = "";

    protected String tel1Anschluss = "";

    protected String tel1Durchwahl = "";

    protected String tel1Bezeichnung = "";

    protected String tel2NatVorwahl = "";

    protected String tel2Anschluss = "";

    protected String tel2Durchwahl = "";

    protected String tel2Bezeichnung = "";

    protected String fax1NatVorwahl = "";

    protected String fax1Anschluss = "";

    protected String fax1Durchwahl = "";

    protected String fax1Bezeichnung = "";

    protected String fax2NatVorwahl = "";

    protected String fax2Anschluss = "";

    protected String fax2Durchwahl = "";

    protected String fax2Bezeichnung = "";

    /**
     * Each email address has a matching Bezeichnung field; both are stored as given, with no
     * format check on the address.
     */
    protected String email1 = "";

    protected String email1Bezeichnung = "";

    protected String email2 = "";

    protected String email2Bezeichnung = "";

    protected String anmerkung = "";

    public String getTitel()
    {
        return titel;
    }

    /**
     * Like every setter here, it stores the argument unchanged. A null argument is kept as null,
     * so the empty-string default of the fields only holds until a caller passes null.
     */
    public void setTitel(final String titel)
    {
        this.titel = titel;
    }

    public String getVorname()
    {
        return vorname;
    }

    public void setVorname(final String vorname)
    {
        this.vorname = vorname;
    }

    public String getNachname()
    {
        return nachname;
    }

    public void setNachname(final String nachname)
    {
        this.nachname = nachname;
    }

    public String getName2()
    {
        return name2;
    }

    public void setName2(final String name2)
    {
        this.name2 = name2;
    }

    public String getName3()
    {
        return name3;
    }

    public void setName3(final String name3)
    {
        this.name3 = name3;
    }

    public String getName4()
    {
        return name4;
    }

    public void setName4(final String name4)
    {
        this.name4 = name4;
    }

    public String getAdrStrasse()
    {
        return adrStrasse;
    }

    public void setAdrStrasse(final String adrStrasse)
    {
        this.adrStrasse = adrStrasse;
    }

    public String getAdrStrassenzusatz()
    {
        return adrStrassenzusatz;
    }

    public void setAdrStrassenzusatz(final String adrStrassenzusatz)
    {
        this.adrStrassenzusatz = adrStrassenzusatz;
    }

    public String getAdrPlz()
    {
        return adrPlz;
    }

    public void setAdrPlz(final String adrPlz)
    {
        this.adrPlz = adrPlz;
    }

    public String getAdrOrt()
    {
        return adrOrt;
    }

    public void setAdrOrt(final String adrOrt)
    {
        this.adrOrt = adrOrt;
    }

    public String getAdrCo()
    {
        return adrCo;
    }

    public void setAdrCo(final String adrCo)
    {
        this.adrCo = adrCo;
    }

    public String getAdrBundesland()
    {
        return adrBundesland;
    }

    public void setAdrBundesland(final String adrBundesland)
    {
        this.adrBundesland = adrBundesland;
    }

    public int getAdrLandID()
    {
        return adrLandID;
    }

    /**
     * No range check: negative values, including -1 again, are accepted.
     */
    public void setAdrLandID(final int adrLandID)
    {
        this.adrLandID = adrLandID;
    }

    public String getTel1NatVorwahl()
    {
        return tel1NatVorwahl;
    }

    public void setTel1NatVorwahl(final String tel1NatVorwahl)
    {
        this.tel1NatVorwahl = tel1NatVorwahl;
    }

    public String getTel1Anschluss()
    {
        return tel1Anschluss;
    }

    public void setTel1Anschluss(final String tel1Anschluss)
    {
        this.tel1Anschluss = tel1Anschluss;
    }

    public String getTel1Durchwahl()
    {
        return tel1Durchwahl;
    }

    public void setTel1Durchwahl(final String tel1Durchwahl)
    {
        this.tel1Durchwahl = tel1Durchwahl;
    }

    public String getTel1Bezeichnung()
    {
        return tel1Bezeichnung;
    }

    public void setTel1Bezeichnung(final String tel1Bezeichnung)
    {
        this.tel1Bezeichnung = tel1Bezeichnung;
    }

    public String getTel2NatVorwahl()
    {
        return tel2NatVorwahl;
    }

    public void setTel2NatVorwahl(final String tel2NatVorwahl)
    {
        this.tel2NatVorwahl = tel2NatVorwahl;
    }

    public String getTel2Anschluss()
    {
        return tel2Anschluss;
    }

    public void setTel2Anschluss(final String tel2Anschluss)
    {
        this.tel2Anschluss = tel2Anschluss;
    }

    public String getTel2Durchwahl()
    {
        return tel2Durchwahl;
    }

    public void setTel2Durchwahl(final String tel2Durchwahl)
    {
        this.tel2Durchwahl = tel2Durchwahl;
    }

    public String getTel2Bezeichnung()
    {
        return tel2Bezeichnung;
    }

    public void setTel2Bezeichnung(final String tel2Bezeichnung)
    {
        this.tel2Bezeichnung = tel2Bezeichnung;
    }

    public String getFax1NatVorwahl()
    {
        return fax1NatVorwahl;
    }

    public void setFax1NatVorwahl(final String fax1NatVorwahl)
    {
        this.fax1NatVorwahl = fax1NatVorwahl;
    }

    public String getFax1Anschluss()
    {
        return fax1Anschluss;
    }

    public void setFax1Anschluss(final String fax1Anschluss)
    {
        this.fax1Anschluss = fax1Anschluss;
    }

    public String getFax1Durchwahl()
    {
        return fax1Durchwahl;
    }

    public void setFax1Durchwahl(final String fax1Durchwahl)
    {
        this.fax1Durchwahl = fax1Durchwahl;
    }

    public String getFax1Bezeichnung()
    {
        return fax1Bezeichnung;
    }

    /**
     * The parameter is named faxBezeichnung, but the value goes to fax1Bezeichnung;
     * fax2Bezeichnung is set only through setFax2Bezeichnung.
     */
    public void setFax1Bezeichnung(final String faxBezeichnung)
    {
        this.fax1Bezeichnung = faxBezeichnung;
    }

    public String getFax2NatVorwahl()
    {
        return fax2NatVorwahl;
    }

    public void setFax2NatVorwahl(final String fax2NatVorwahl)
    {
        this.fax2NatVorwahl = fax2NatVorwahl;
    }

    public String getFax2Anschluss()
    {
        return fax2Anschluss;
    }

    public void setFax2Anschluss(final String fax2Anschluss)
    {
        this.fax2Anschluss = fax2Anschluss;
    }

    public String getFax2Durchwahl()
    {
        return fax2Durchwahl;
    }

    public void setFax2Durchwahl(final String fax2Durchwahl)
    {
        this.fax2Durchwahl = fax2Durchwahl;
    }

    public String getFax2Bezeichnung()
    {
        return fax2Bezeichnung;
    }

    public void setFax2Bezeichnung(final String fax2Bezeichnung)
    {
        this.fax2Bezeichnung = fax2Bezeichnung;
    }

    public String getEmail1()
    {
        return email1;
    }

    public void setEmail1(final String email1)
    {
        this.email1 = email1;
    }

    public String getEmail1Bezeichnung()
    {
        return email1Bezeichnung;
    }

    public void setEmail1Bezeichnung(final String email1Bezeichnung)
    {
        this.email1Bezeichnung = email1Bezeichnung;
    }

    public String getEmail2()
    {
        return email2;
    }

    public void setEmail2(final String email2)
    {
        this.email2 = email2;
    }

    public String getEmail2Bezeichnung()
    {
        return email2Bezeichnung;
    }

    public void setEmail2Bezeichnung(final String email2Bezeichnung)
    {
        this.email2Bezeichnung = email2Bezeichnung;
    }

    public String getAnmerkung()
    {
        return anmerkung;
    }

    public void setAnmerkung(final String anmerkung)
    {
        this.anmerkung = anmerkung;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Builds the text by plain string concatenation in field declaration order, so a field set
        // to null prints as "null" and adrLandID prints as its number. It covers only fields
        // declared in this class and does not call super.toString().
        return "VCardPerson [titel=" + titel + ", vorname=" + vorname + ", nachname=" + nachname + ", name2=" + name2
                + ", name3=" + name3 + ", name4=" + name4 + ", adrStrasse=" + adrStrasse + ", adrStrassenzusatz="
                + adrStrassenzusatz + ", adrPlz=" + adrPlz + ", adrOrt=" + adrOrt + ", adrBundesland=" + adrBundesland
                + ", adrCo=" + adrCo + ", adrLandID=" + adrLandID + ", tel1NatVorwahl=" + tel1NatVorwahl
                + ", tel1Anschluss=" + tel1Anschluss + ", tel1Durchwahl=" + tel1Durchwahl + ", tel1Bezeichnung="
                + tel1Bezeichnung + ", tel2NatVorwahl=" + tel2NatVorwahl + ", tel2Anschluss=" + tel2Anschluss
                + ", tel2Durchwahl=" + tel2Durchwahl + ", tel2Bezeichnung=" + tel2Bezeichnung + ", fax1NatVorwahl="
                + fax1NatVorwahl + ", fax1Anschluss=" + fax1Anschluss + ", fax1Durchwahl=" + fax1Durchwahl
                + ", fax1Bezeichnung=" + fax1Bezeichnung + ", fax2NatVorwahl=" + fax2NatVorwahl + ", fax2Anschluss="
                + fax2Anschluss + ", fax2Durchwahl=" + fax2Durchwahl + ", fax2Bezeichnung=" + fax2Bezeichnung
                + ", email1=" + email1 + ", email1Bezeichnung=" + email1Bezeichnung + ", email2=" + email2
                + ", email2Bezeichnung=" + email2Bezeichnung + ", anmerkung=" + anmerkung + "]";
    }
}
