package com.selbelio.lwc.core.domain;

import java.util.Date;
import java.util.List;

/**
 * Erweiterte Kurzinfo über eine Person mit Adressen, Kommunikation und Anreden.
 */
public class PersonInfoExt extends PersonInfo {

    private static final long serialVersionUID = -3836376733265248958L;

    /**
     * Aktuelle Anschrift
     */
    private Adresse aktuelleAdresse = new Adresse();

    /**
     * Liste der Kommunikationsdaten (Telefon, Email etc.) der Person.
     */
    private List<Kommunikation> kommunikationsListe;

    /**
     * Liste der Adressen der Person.
     */
    private List<Adresse> adressenListe;

    /**
     * Liste der Bankverbindungen der Person.
     */
    private List<Bankverbindung> bankverbindungsListe;

    /**
     * Anrede-Formel zur Darstellung im GUI. (Formel Grammatik AKTIV)
     */
    private String anredeformel;

    /**
     * Anrede-Formel zur Darstellung im Briefkopf. <br/>
     * (Formel Grammatik AKTIV)
     */
    private String anredeBriefkopf;

    /**
     * MfG - Anrede-Formel (Mit freundlichen Gruessen) <br/>
     * (Formel Grammatik AKTIV)
     */
    private String anredeMfg;

    /**
     * Geburtsdatum
     */
    private Date geburtsdatum;

    /**
     * Versichertenstammdaten
     */
    private PersonVersichertenDaten versichertenDaten = new PersonVersichertenDaten();

    public PersonInfoExt() {
    }

    /**
     * Konstruktor aus einer Person
     * 
     * @param p
     */
    public PersonInfoExt(final Person p) {
        // The base fields are copied by the PersonInfo constructor. Blank Anreden are skipped, so
        // those fields stay null and their getters return "".
        super(p);

        // Anreden
        if (!isBlank(p.getAnredeBriefkopf())) {
            setAnredeBriefkopf(p.getAnredeBriefkopf());
        }
        if (!isBlank(p.getAnredeformel())) {
            setAnredeformel(p.getAnredeformel());
        }
        if (!isBlank(p.getAnredeMfg())) {
            setAnredeMfg(p.getAnredeMfg());
        }
        if (p.getAktuelleAdresse() != null) {
            // Each part is deep-copied so this object shares no mutable state with the Person.
            // Null parts are skipped and keep their defaults: an empty Adresse, empty
            // PersonVersichertenDaten, and null lists.
            setAktuelleAdresse(deepCopy(p.getAktuelleAdresse()));
        }
        if (p.getKommunikationsListe() != null) {
            setKommunikationsListe(deepCopy(p.getKommunikationsListe()));
        }
        if (p.getAdressenListe() != null) {
            setAdressenListe(deepCopy(p.getAdressenListe()));
        }
        if (p.getBankverbindungsListe() != null) {
            setBankverbindungsListe(deepCopy(p.getBankverbindungsListe()));
        }
        if (p.getVersichertenDaten() != null) {
            setVersichertenDaten(deepCopy(p.getVersichertenDaten()));
        }

    }

    /**
     * Konstruktor aus einer PersonInfo
     * 
     * @param p
     */
    public PersonInfoExt(final PersonInfo p) {
        // Only the id, the names and the three flags are copied. sprachgeschlecht and
        // defaultBeteiligungsartID stay -1, the Anreden read as "", and the lists stay null.
        // p.getId() must not be null.
        setId(p.getId().copy());
        setIdkennung(p.getIdkennung());
        setTitel(p.getTitel());
        setVorname(p.getVorname());
        setNachname(p.getNachname());
        setName2(p.getName2());
        setName3(p.getName3());
        setName4(p.getName4());
        setOptAuskunftSperre(p.isOptAuskunftSperre());
        setOptVerstorben(p.isOptVerstorben());
        setOptDatenschutzSperre(p.isOptDatenschutzSperre());
    }

    /**
     * Aktuelle Anschrift
     * 
     * @return the aktuelleAdresse
     */
    public Adresse getAktuelleAdresse() {
        return aktuelleAdresse;
    }

    /**
     * Aktuelle Anschrift
     * 
     * @param aktuelleAdresse the aktuelleAdresse to set
     */
    public void setAktuelleAdresse(final Adresse aktuelleAdresse) {
        // Null is replaced by an empty Adresse, so getAktuelleAdresse() never returns null.
        this.aktuelleAdresse = aktuelleAdresse != null ? aktuelleAdresse : new Adresse();
    }

    /**
     * Anrede-Formel zur Darstellung im GUI. (Formel Grammatik AKTIV) <br/>
     * <br/>
     * NIE NULL!
     * 
     * @return the anredeformel
     */
    public String getAnredeformel() {
        // Both null and blank values come back as "", so callers need no null check.
        return isBlank(anredeformel) ? "" : anredeformel;
    }

    /**
     * @param anredeformel Anredeformel der Person
     */
    public void setAnredeformel(final String anredeformel) {
        this.anredeformel = anredeformel;
    }

    /**
     * Anrede-Formel zur Darstellung im Briefkopf. <br/>
     * (Formel Grammatik AKTIV) <br/>
     * <br/>
     * NIE NULL!
     * 
     * @return the anredeBriefkopf
     */
    public String getAnredeBriefkopf() {
        return isBlank(anredeBriefkopf) ? "" : anredeBriefkopf;
    }

    /**
     * @param anredeBriefkopf the anredeBriefkopf to set
     */
    public void setAnredeBriefkopf(final String anredeBriefkopf) {
        this.anredeBriefkopf = anredeBriefkopf;
    }

    /**
     * MfG - Anrede-Formel (Mit freundlichen Gruessen) <br/>
     * (Formel Grammatik AKTIV) <br/>
     * <br/>
     * NIE NULL!
     * 
     * @return the anredeMfg
     */
    public String getAnredeMfg() {
        return isBlank(anredeMfg) ? "" : anredeMfg;
    }

    /**
     * @param anredeMfg the anredeMfg to set
     */
    public void setAnredeMfg(final String anredeMfg) {
        this.anredeMfg = anredeMfg;
    }

    /**
     * Geburtsdatum
     * 
     * @return the geburtsdatum
     */
    public Date getGeburtsdatum() {
        return geburtsdatum;
    }

    /**
     * Geburtsdatum
     * 
     * @param geburtsdatum the geburtsdatum to set
     */
    public void setGeburtsdatum(final Date geburtsdatum) {
        this.geburtsdatum = geburtsdatum;
    }

    /**
     * @return the versichertenDaten
     */
    public PersonVersichertenDaten getVersichertenDaten() {
        return versichertenDaten;
    }

    /**
     * @param versichertendaten the versichertenDaten to set
     */
    public void setVersichertenDaten(final PersonVersichertenDaten versichertendaten) {
        // There is no null guard here, unlike setAktuelleAdresse, so the getter can return null
        // after this call.
        this.versichertenDaten = versichertendaten;
    }

    /**
     * @return Liste der Kommunikationsdaten (Telefon, Email etc.) der Person.
     */
    public List<Kommunikation> getKommunikationsListe() {
        // This can be null, either when it was never set or when the source Person had no list.
        return kommunikationsListe;
    }

    public List<Adresse> getAdressenListe() {
        return adressenListe;
    }

    /**
     * @param adressenListe
     */
    public void setAdressenListe(final List<Adresse> adressenListe) {
        this.adressenListe = adressenListe;
    }

    /**
     * @return Liste der Bankverbindungen der Person.
     */
    public List<Bankverbindung> getBankverbindungsListe() {
        return bankverbindungsListe;
    }

    /**
     * @param bankverbindungListe Liste der Bankverbindungen der Person.
     */
    public void setBankverbindungsListe(final List<Bankverbindung> bankverbindungListe) {
        this.bankverbindungsListe = bankverbindungListe;
    }

    /**
     * @param kommunikationListe
     */
    public void setKommunikationsListe(final List<Kommunikation> kommunikationListe) {
        kommunikationsListe = kommunikationListe;
    }

    /**
     * @return First TELEFON kommunikation-item (null if empty)
     */
    public Kommunikation getFirstTelefon() {
        // Typ codes 1, 2 and 3 are the same ones used in getKommunikationsListeAsString, which
        // also uses 4 for the homepage.
        return getFirstKommunikationItem(Kommunikation.KOMMU_TYP_TELEFON);
    }

    /**
     * @return First TELEFAX kommunikation-item (null if empty)
     */
    public Kommunikation getFirstTelefax() {
        return getFirstKommunikationItem(Kommunikation.KOMMU_TYP_TELEFAX);
    }

    /**
     * @return First EMAIL kommunikation-item (null if empty)
     */
    public Kommunikation getFirstEmail() {
        return getFirstKommunikationItem(Kommunikation.KOMMU_TYP_EMAIL);
    }

    /**
     * Fügt alle Kommunikationseinträge in der Reihenfolge Telefon, Telefax, Email, Homepage zu einem String zusammen.
     * 
     * @return
     */
    public String getKommunikationsListeAsString() {
        // There is one pass per typ, so entries are grouped in the order 1, 2, 3, 4 while keeping
        // list order within each typ. Entries of any other typ are left out.
        StringBuilder sb = new StringBuilder("");

        if (kommunikationsListe != null) {
            for (Kommunikation kommunikation : kommunikationsListe) {
                if (kommunikation.getTyp() == Kommunikation.KOMMU_TYP_TELEFON) {
                    sb.append(kommunikation.getVerbindungExt()).append(',').append(' ');
                }
            }
            for (Kommunikation kommunikation : kommunikationsListe) {
                if (kommunikation.getTyp() == Kommunikation.KOMMU_TYP_TELEFAX) {
                    sb.append(kommunikation.getVerbindungExt()).append(',').append(' ');
                }
            }
            for (Kommunikation kommunikation : kommunikationsListe) {
                if (kommunikation.getTyp() == Kommunikation.KOMMU_TYP_EMAIL) {
                    sb.append(kommunikation.getVerbindungExt()).append(',').append(' ');
                }
            }
            for (Kommunikation kommunikation : kommunikationsListe) {
                if (kommunikation.getTyp() == Kommunikation.KOMMU_TYP_SONSTIGE) {
                    sb.append(kommunikation.getVerbindungExt()).append(',').append(' ');
                }
            }
        }
        // Lösche ein etwaiges letztes Komma
        if (sb.lastIndexOf(",") > -1) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        return sb.toString().trim();
    }

    /**
     * @param typ
     *            Get first entry from Komunikation-list-Item (typ=TELEFON, TELEFAX, EMAIL, HOMEPAGE)
     * @return <code>Kommunikation</code> first item of type <code>typ</code> (null if nothing found);
     */
    private Kommunikation getFirstKommunikationItem(final int typ) {
        // A null list, or a list with no entry of this typ, gives null. Only the first match in
        // list order is returned.
        if (kommunikationsListe != null) {
            for (Kommunikation kommunikation : kommunikationsListe) {
                if (kommunikation.getTyp() == typ) {
                    return kommunikation;
                }
            }
        }
        return null;
    }

    // -- Overridden methods

    /**
     * @see com.selbelio.lwc.core.domain.PersonInfo#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality stays id-only. Addresses, communication entries and Anreden are ignored.
        return super.equals(obj);
    }

    /**
     * @see com.selbelio.lwc.core.domain.PersonInfo#hashCode()
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * @see com.selbelio.lwc.core.domain.PersonInfo#toString()
     */
    @Override
    public String toString() {
        return String
                .format("PersonInfoExt [aktuelleAdresse=%s, getId()=%s, getTitel()=%s, getVorname()=%s, getNachname()=%s, getName2()=%s, getName3()=%s, getName4()=%s, getIdkennung()=%s, getDefaultBeteiligungsartID()=%s]",
                        aktuelleAdresse, getId(), getTitel(), getVorname(), getNachname(), getName2(), getName3(), getName4(),
                        getIdkennung(), getDefaultBeteiligungsartID());
    }

}
