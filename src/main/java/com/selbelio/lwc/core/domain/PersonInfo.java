package com.selbelio.lwc.core.domain;

/**
 * Kurze Info über eine Person für Beteiligungssuche etc.
 */
public class PersonInfo extends DomainObject {

    private static final long serialVersionUID = -3836376733265248958L;

    private SID id = new SID();

    private String idkennung;

    private String titel;

    private String vorname;

    private String nachname;

    private String name2;

    private String name3;

    private String name4;

    /**
     * The default -1 matches none of isFirma, isMaennlich or isWeiblich, so an unset value reads
     * as "none of these".
     */
    private int sprachgeschlecht = -1;

    /**
     * Default-Beteiligungsrolle-ID der Person.
     */
    private int defaultBeteiligungsartID = -1;

    private boolean optDatenschutzSperre = false;

    private boolean optAuskunftSperre = false;

    private boolean optVerstorben = false;

    public PersonInfo() {
    }

    /**
     * Konstruktor aus einer Person
     * 
     * @param p
     */
    public PersonInfo(final Person p) {
        // The SID is copied, so later changes to the Person's id do not reach this info object. p
        // and p.getId() must not be null, or a NullPointerException is thrown.
        setId(p.getId().copy());
        setIdkennung(p.getIdkennung());
        setTitel(p.getTitel());
        setVorname(p.getVorname());
        setNachname(p.getNachname());
        setName2(p.getName2());
        setName3(p.getName3());
        setName4(p.getName4());
        setSprachgeschlecht(p.getSprachgeschlecht());
        // This is copied from the Person here, but the PersonInfoExt(PersonInfo) constructor does
        // not copy it.
        setDefaultBeteiligungsartID(p.getDefaultBeteiligungsartID());
        setOptDatenschutzSperre(p.isOptDatenschutzSperre());
        setOptAuskunftSperre(p.isOptAuskunftSperre());
        setOptVerstorben(p.isOptVerstorben());
    }

    public void setId(final SID id) {
        this.id = id;
    }

    public SID getId() {
        return id;
    }

    /**
     * @return Die Caption-Property (macht dasselbe wie getName()).
     */
    public String getCaption() {
        // This is the same value as getName(). Both build a short name from titel, vorname and
        // nachname only.
        return getName();
    }

    public String getCaptionExt() {
        return getNameExt();
    }

    public String getCaptionNameVorname() {
        return Person.getBezeichnungNameVorname(getTitel(), getVorname(), getNachname());
    }

    /**
     * @return Provide name of the person record. Short version
     */
    public String getName() {
        return Person.getBezeichnung(getTitel(), getVorname(), getNachname());
    }

    public String getNameExt() {
        return Person.getBezeichnungAndID(getIdkennung(), getTitel(), getVorname(), getNachname());
    }

    /**
     * @return Provide full name of the person record.
     */
    public String getFullName() {
        // Unlike getName(), this also includes name2 to name4.
        return Person.getBezeichnung(getTitel(), getVorname(), getNachname(), getName2(), getName3(), getName4());
    }

    public String getFullNameExt() {
        return Person.getBezeichnungAndID(getIdkennung(), getTitel(), getVorname(), getNachname(), getName2(),
                getName3(), getName4());
    }

    /**
     * @param titel
     *            Setter for titel
     */
    public void setTitel(final String titel) {
        this.titel = titel;
    }

    /**
     * @return Getter for titel
     */
    public String getTitel() {
        return titel;
    }

    /**
     * @param vorname
     *            Setter for Vorname
     */
    public void setVorname(final String vorname) {
        this.vorname = vorname;
    }

    /**
     * @return Getter for Vorname
     */
    public String getVorname() {
        return vorname;
    }

    /**
     * @return trimmed Titel + Vorname
     */
    public String getTitelVorname() {
        // trim() removes the separating space when one part is empty. For example, titel "Dr."
        // with an empty vorname gives "Dr." rather than "Dr. ".
        return String.format("%s %s", nvl(getTitel()), nvl(getVorname())).trim();
    }

    /**
     * @param nachname
     *            Rechtsname
     */
    public void setNachname(final String nachname) {
        this.nachname = nachname;
    }


    public String getNachname() {
        return nachname;
    }

    /**
     * @return the name2
     */
    public String getName2() {
        return name2;
    }

    /**
     * @param name2
     *            the name2 to set
     */
    public void setName2(final String name2) {
        this.name2 = name2;
    }

    /**
     * @return the name3
     */
    public String getName3() {
        return name3;
    }

    /**
     * @param name3
     *            the name3 to set
     */
    public void setName3(final String name3) {
        this.name3 = name3;
    }

    /**
     * @return the name4
     */
    public String getName4() {
        return name4;
    }

    /**
     * @param name4
     *            the name4 to set
     */
    public void setName4(final String name4) {
        this.name4 = name4;
    }

    /**
     * Externe Personen-Kennung
     * 
     * @return the idkennung
     */
    public String getIdkennung() {
        return idkennung;
    }

    /**
     * Externe Personen-Kennung
     * 
     * @param idkennung the idkennung to set
     */
    public void setIdkennung(final String idkennung) {
        this.idkennung = idkennung;
    }

    /**
     * Domänenkonstante
     * 
     * @return the sprachgeschlecht
     */
    public int getSprachgeschlecht() {
        return sprachgeschlecht;
    }

    /**
     * Domänenkonstante
     * 
     * @param sprachgeschlecht the sprachgeschlecht to set
     */
    public void setSprachgeschlecht(final int sprachgeschlecht) {
        this.sprachgeschlecht = sprachgeschlecht;
    }

    /**
     * Default-Beteiligungsrolle-ID der Person.
     * 
     * @return the defaultBeteiligungsartID
     */
    public int getDefaultBeteiligungsartID() {
        return defaultBeteiligungsartID;
    }

    /**
     * Default-Beteiligungsrolle-ID der Person.
     * 
     * @param defaultBeteiligungsartID the defaultBeteiligungsartID to set
     */
    public void setDefaultBeteiligungsartID(final int defaultBeteiligungsartID) {
        this.defaultBeteiligungsartID = defaultBeteiligungsartID;
    }

    /**
     * @return the optDatenschutzSperre
     */
    public boolean isOptDatenschutzSperre() {
        return optDatenschutzSperre;
    }

    /**
     * @param optDatenschutzSperre the optDatenschutzSperre to set
     */
    public void setOptDatenschutzSperre(final boolean optDatenschutzSperre) {
        this.optDatenschutzSperre = optDatenschutzSperre;
    }

    /**
     * @return the optAuskunftSperre
     */
    public boolean isOptAuskunftSperre() {
        return optAuskunftSperre;
    }

    /**
     * @param optAuskunftSperre the optAuskunftSperre to set
     */
    public void setOptAuskunftSperre(final boolean optAuskunftSperre) {
        this.optAuskunftSperre = optAuskunftSperre;
    }

    /**
     * @return the optVerstorben
     */
    public boolean isOptVerstorben() {
        return optVerstorben;
    }

    /**
     * @param optVerstorben the optVerstorben to set
     */
    public void setOptVerstorben(final boolean optVerstorben) {
        this.optVerstorben = optVerstorben;
    }

    /**
     * Ist es eine Firma? (Sprachgeschlecht 3 oder 4)
     *
     * @return <code>true</code> wenn es eine Firma oder GBR ist
     */
    public boolean isFirma() {
        // Both codes 3 and 4 count as a company. Any other value, including -1, gives false.
        return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FIRMA_M
                || sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FIRMA_W;
    }

    /**
     * Ist es ein Mann? (Sprachgeschlecht 1)
     *
     * @return <code>true</code> wenn es ein Mann ist
     */
    public boolean isMaennlich() {
        return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_HERR;
    }

    /**
     * Ist es eine Frau? (Sprachgeschlecht 2)
     *
     * @return <code>true</code> wenn es eine Frau ist
     */
    public boolean isWeiblich() {
        return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FRAU;
    }

    /**
     * @see com.selbelio.lwc.core.domain.DomainObject#hashCode()
     */
    @Override
    public int hashCode() {
        // The hash uses only id, which keeps it consistent with equals. Changing id while the
        // object sits in a hash-based collection makes it unfindable there.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * @see com.selbelio.lwc.core.domain.DomainObject#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Because this is an instanceof test, subclasses such as PersonInfoExt compare equal to a
        // PersonInfo with the same id. Names and flags play no part in equality.
        if (obj instanceof PersonInfo) {
            final PersonInfo p = (PersonInfo) obj;

            // Two objects that both have a null id count as equal.
            if (id == null) {
                return p.id == null;
            }
            return id.equals(p.id);

        }
        return false;
    }

    @Override
    public String toString() {
        // This prints every field, including names and the Sperre flags.
        return "PersonInfoResult [id=" + id + ", idkennung=" + idkennung + ", titel=" + titel + ", vorname="
                + vorname + ", nachname=" + nachname + ", name2=" + name2 + ", name3=" + name3 + ", name4="
                + name4 + ", sprachgeschlecht=" + sprachgeschlecht + ", defaultBeteiligungsartID="
                + defaultBeteiligungsartID + ", optDatenschutzSperre=" + optDatenschutzSperre
                + ", optAuskunftSperre=" + optAuskunftSperre + ", optVerstorben=" + optVerstorben + "]";
    }

}
