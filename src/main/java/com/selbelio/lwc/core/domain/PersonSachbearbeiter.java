package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

/**
 * Sachbearbeiter einer Person, aufgebaut aus einem Benutzer.
 */
@DBUpdateCheck(fields = {"stundensatzExtern", "stundensatzExternWaehrung.id", "anteilprozent"}, inheritSuperclassFields = false)
public class PersonSachbearbeiter extends Benutzer {

    private static final long serialVersionUID = 7289426324443931266L;

    /**
     * REFERENZ! Primärschlüssel der Person aus {@link Person}.
     */
    private SID personID = new SID();

    /**
     * Externer Stundensatz
     */
    private double stundensatzExtern = 0.0d;

    /**
     * Anteilprozentsatz, den der Sachbearbeiter erhält.
     */
    private double anteilprozent = 0.0d;

    /**
     * Währung des externen Stundensatzes
     */
    private Waehrung stundensatzExternWaehrung = new Waehrung();

    public PersonSachbearbeiter() {
    }

    /**
     * Konstruktor aus einem Benutzer.
     * 
     * @param b
     */
    public PersonSachbearbeiter(final Benutzer b) {
        // The Benutzer fields are copied one by one. personID, stundensatzExtern, anteilprozent
        // and stundensatzExternWaehrung keep their defaults and must be set separately.
        setId(b.getId());
        setAnmeldeName(b.getAnmeldeName());
        setBenutzerName(b.getBenutzerName());
        setAktiv(b.isAktiv());
        setDefaultStandort(b.getDefaultStandort());
        setDefaultStandortName(b.getDefaultStandortName());
        setDiktatZeichen(b.getDiktatZeichen());
        setFunktion_1(b.getFunktion_1());
        setFunktion_2(b.getFunktion_2());
        setEmail(b.getEmail());
        setTelefon(b.getTelefon());
        setTelefax(b.getTelefax());
        setTitel(b.getTitel());
        setVorname(b.getVorname());
        setNachname(b.getNachname());
        setStrasse(b.getStrasse());
        setPlz(b.getPlz());
        setOrt(b.getOrt());
        setKurzBeschreibung(b.getKurzBeschreibung());
        setBankID(b.getBankID());
        setBankBlz(b.getBankBlz());
        setBankKontoBezeichnung(b.getBankKontoBezeichnung());
        setBankKontoNr(b.getBankKontoNr());
        setStundensatz(b.getStundensatz());
        // The Waehrung is copied rather than shared. b.getWaehrung() must not be null.
        setWaehrung(b.getWaehrung().copy());
        setVertreterID(b.getVertreterID());
        setCustomField1(b.getCustomField1());
        setCustomField2(b.getCustomField2());
        setCustomField3(b.getCustomField3());
        setCustomField4(b.getCustomField4());
        setCustomField5(b.getCustomField5());
        setCustomField6(b.getCustomField6());
        setCustomField7(b.getCustomField7());
        setCustomField8(b.getCustomField8());
        setCustomField9(b.getCustomField9());
        setCustomField10(b.getCustomField10());
        setPreferredLocaleCode(b.getPreferredLocaleCode());
    }

    /**
     * @see com.selbelio.lwc.core.domain.Benutzer#isValid()
     */
    @Override
    public boolean isValid() {
        // This replaces the Benutzer rule. It requires a valid person reference and an id other
        // than -1.
        return personID != null && personID.isValid() && getId() != -1L;
    }

    /**
     * Anteilprozentsatz, den der Sachbearbeiter erhält.
     * 
     * @param anteilprozent the anteilprozent to set
     */
    public void setAnteilprozent(final double anteilprozent) {
        this.anteilprozent = anteilprozent;
    }

    /**
     * Anteilprozentsatz, den der Sachbearbeiter erhält.
     * 
     * @return the anteilprozent
     */
    public double getAnteilprozent() {
        return anteilprozent;
    }

    /**
     * REFERENZ! Primärschlüssel der Person aus {@link Person}.
     * 
     * @param personID the personID to set
     */
    public void setPersonID(final SID personID) {
        this.personID = personID;
    }

    /**
     * REFERENZ! Primärschlüssel der Person aus {@link Person}.
     * 
     * @return the personID
     */
    public SID getPersonID() {
        return personID;
    }

    /**
     * Externer Stundensatz
     * 
     * @param stundensatzExtern the stundensatzExtern to set
     */
    public void setStundensatzExtern(final double stundensatzExtern) {
        this.stundensatzExtern = stundensatzExtern;
    }

    /**
     * Externer Stundensatz
     * 
     * @return the stundensatzExtern
     */
    public double getStundensatzExtern() {
        return stundensatzExtern;
    }

    /**
     * @return Währung des externen Stundensatzes
     */
    public Waehrung getStundensatzExternWaehrung() {
        return stundensatzExternWaehrung;
    }

    /**
     * Währung des externen Stundensatzes; null wird durch eine leere Währung ersetzt.
     */
    public void setStundensatzExternWaehrung(final Waehrung stundensatzExternWaehrung) {
        // Null is replaced by an empty Waehrung, so getStundensatzExternWaehrung() and
        // getStundensatzExternWaehrungText() never hit a null Waehrung.
        this.stundensatzExternWaehrung = stundensatzExternWaehrung != null ? stundensatzExternWaehrung : new Waehrung();
    }

    /**
     * @return Text der Währung des externen Stundensatzes
     */
    public String getStundensatzExternWaehrungText() {
        return getStundensatzExternWaehrung().getText();
    }

}
