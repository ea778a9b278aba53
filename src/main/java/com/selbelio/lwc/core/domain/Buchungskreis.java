/*
 * Holds the settings of one bookkeeping circle: how profit is determined, numbering and
 * payment-term values, option flags, a set of default accounts, lists of accounts grouped by role,
 * and a block of self-prefixed values. Apart from isBilanzierung and isEAR, which compare
 * gewinnermittlungsart against the two constants, the members store and return values unchanged.
 * equals and hashCode use the same subset of state: the base-class result, basiskontenrahmenID,
 * every Konto field and optUseInterimskonto. The lists, the self values, the numbering fields,
 * gewinnermittlungsart and optOPExport therefore never affect equality.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Buchungskreis extends FIDBezeichnungDomainObject {
    private static final long serialVersionUID = 749355808300327511L;

    // Gewinnermittlungsmethode:
    public static final int GEWINNERMITTLUNG_BILANZIERUNG = 1;
    /**
     * Only these two values make isBilanzierung or isEAR return true. Any other stored value,
     * including the default -1, makes both return false.
     */
    public static final int GEWINNERMITTLUNG_EINNAHME_UEBERSCHUSS = 2;

    /**
     * Starts at -1, which matches neither constant, so a freshly built Buchungskreis is neither
     * Bilanzierung nor EAR until the setter stores 1 or 2.
     */
    private int gewinnermittlungsart = -1;
    /**
     * Starts at -1 until setMaxRechnungNr stores a value; nothing in this class raises or checks
     * it.
     */
    private long maxRechnungNr = -1;
    /**
     * Part of equals and hashCode, so two circles that differ only in this number are unequal.
     */
    private int basiskontenrahmenID = -1;
    /**
     * A plain count of days, zero by default and not range-checked here.
     */
    private int tageZahlungsziel = 0;
    /**
     * Not part of equals or hashCode, unlike optUseInterimskonto on the next line.
     */
    private boolean optOPExport;
    /**
     * Compared in equals and hashCode alongside kontoInterim.
     */
    private boolean optUseInterimskonto;
    /**
     * Each default account starts as a fresh Konto, so its getter returns a non-null object unless
     * a setter has stored null. All fourteen Konto fields take part in equals and hashCode.
     */
    private Konto kontoHonorarStd = new Konto();
    private Konto kontoFremdgeldStd = new Konto();
    private Konto kontoStfrAuslagenStd = new Konto();
    private Konto kontoFinanzkontoStd = new Konto();
    private Konto kontoErloeseStd = new Konto();
    private Konto kontoUmsatzsteuerStd = new Konto();
    private Konto kontoVorsteuerStd = new Konto();
    private Konto kontoAkteStd = new Konto();
    private Konto kontoUmbuchungenStd = new Konto();
    private Konto kontoOP = new Konto();
    private Konto kontoInterim = new Konto();
    private Konto kontoErloeseSonstige = new Konto();
    private Konto kontoUmsatzsteuerSonstige = new Konto();
    private Konto kontoVorsteuerSonstige = new Konto();
    /**
     * The self-prefixed values default to -1 or the empty string and are only stored and returned
     * here; none of them influences equals or hashCode.
     */
    private int selfFormatTypID = -1;
    private int selfBeraterID = -1;
    private int selfMandantID = -1;
    private String selfBeraterName = "";
    private String selfBeraterKuerzel = "";
    private int selfAbrechnungsNr = -1;
    private int selfAbrechnungsNrModus = -1;
    private int selfDatentraegerNr = -1;
    private int selfPrimanotaSeite = -1;
    private String selfPasswort = "";
    private String selfAnwendungsInfo = "";
    private String selfInputInfo = "";
    private String selfImportPfad = "";
    private String selfExportPfad = "";
    /**
     * Each list starts empty and mutable. The getters hand out the list itself and the setters
     * keep the caller's list, so edits made on either side show up in this object. None of the
     * lists is compared in equals or hashed.
     */
    private List<Konto> finanzKontenListe = new ArrayList<Konto>();
    private List<Konto> erloesKontenListe = new ArrayList<Konto>();
    private List<Konto> umsatzsteuerKontenListe = new ArrayList<Konto>();
    private List<Konto> vorsteuerKontenListe = new ArrayList<Konto>();
    private List<Konto> fremdgeldKontenListe = new ArrayList<Konto>();
    private List<Konto> honorarKontenListe = new ArrayList<Konto>();
    private List<Konto> stfrAuslagenKontenListe = new ArrayList<Konto>();
    private List<Konto> vortragsKontenListe = new ArrayList<Konto>();
    private List<Konto> privatKontenListe = new ArrayList<Konto>();

    @Override
    public String getBezeichnungExt() {
        // Joins the value of getId().getNr() and the label with " - "; a getNr of 3 and the label
        // "Kanzlei" give "3 - Kanzlei".
        return getId().getNr() + " - " + getBezeichnung();
    }

    public int getGewinnermittlungsart() {
        return gewinnermittlungsart;
    }

    public void setGewinnermittlungsart(final int gewinnermittlungsart) {
        this.gewinnermittlungsart = gewinnermittlungsart;
    }

    /**
     * @return <code>true</code> wenn Bilanzierung!
     */
    public boolean isBilanzierung() {
        // A stored 2 returns false here and true in isEAR, while -1 returns false in both.
        return getGewinnermittlungsart() == GEWINNERMITTLUNG_BILANZIERUNG;
    }

    /**
     * @return <code>true</code> wenn Einnahme-Ueberschuss-Rechnung (EAR)!
     */
    public boolean isEAR() {
        return getGewinnermittlungsart() == GEWINNERMITTLUNG_EINNAHME_UEBERSCHUSS;
    }

    public long getMaxRechnungNr() {
        return maxRechnungNr;
    }

    public void setMaxRechnungNr(final long maxRechnungNr) {
        this.maxRechnungNr = maxRechnungNr;
    }

    public int getBasiskontenrahmenID() {
        return basiskontenrahmenID;
    }

    public void setBasiskontenrahmenID(final int basiskontenrahmenID) {
        this.basiskontenrahmenID = basiskontenrahmenID;
    }

    public int getTageZahlungsziel() {
        return tageZahlungsziel;
    }

    public void setTageZahlungsziel(final int tageZahlungsziel) {
        this.tageZahlungsziel = tageZahlungsziel;
    }

    public boolean isOptOPExport() {
        return optOPExport;
    }

    public void setOptOPExport(final boolean optOPExport) {
        this.optOPExport = optOPExport;
    }

    public boolean isOptUseInterimskonto() {
        return optUseInterimskonto;
    }

    public void setOptUseInterimskonto(final boolean optUseInterimskonto) {
        this.optUseInterimskonto = optUseInterimskonto;
    }

    public Konto getKontoHonorarStd() {
        return kontoHonorarStd;
    }

    /**
     * Stores the given reference as is and does not reject null. equals and hashCode go through
     * Objects, so a null Konto is compared and hashed without throwing.
     */
    public void setKontoHonorarStd(final Konto kontoHonorarStd) {
        this.kontoHonorarStd = kontoHonorarStd;
    }

    public Konto getKontoFremdgeldStd() {
        return kontoFremdgeldStd;
    }

    public void setKontoFremdgeldStd(final Konto kontoFremdgeldStd) {
        this.kontoFremdgeldStd = kontoFremdgeldStd;
    }

    public Konto getKontoStfrAuslagenStd() {
        return kontoStfrAuslagenStd;
    }

    public void setKontoStfrAuslagenStd(final Konto kontoStfrAuslagenStd) {
        this.kontoStfrAuslagenStd = kontoStfrAuslagenStd;
    }

    public Konto getKontoFinanzkontoStd() {
        return kontoFinanzkontoStd;
    }

    public void setKontoFinanzkontoStd(final Konto kontoFinanzkontoStd) {
        this.kontoFinanzkontoStd = kontoFinanzkontoStd;
    }

    public Konto getKontoErloeseStd() {
        return kontoErloeseStd;
    }

    public void setKontoErloeseStd(final Konto kontoErloeseStd) {
        this.kontoErloeseStd = kontoErloeseStd;
    }

    public Konto getKontoUmsatzsteuerStd() {
        return kontoUmsatzsteuerStd;
    }

    public void setKontoUmsatzsteuerStd(final Konto kontoUmsatzsteuerStd) {
        this.kontoUmsatzsteuerStd = kontoUmsatzsteuerStd;
    }

    public Konto getKontoVorsteuerStd() {
        return kontoVorsteuerStd;
    }

    public void setKontoVorsteuerStd(final Konto kontoVorsteuerStd) {
        this.kontoVorsteuerStd = kontoVorsteuerStd;
    }

    public Konto getKontoAkteStd() {
        return kontoAkteStd;
    }

    public void setKontoAkteStd(final Konto kontoAkteStd) {
        this.kontoAkteStd = kontoAkteStd;
    }

    public Konto getKontoUmbuchungenStd() {
        return kontoUmbuchungenStd;
    }

    public void setKontoUmbuchungenStd(final Konto kontoUmbuchungenStd) {
        this.kontoUmbuchungenStd = kontoUmbuchungenStd;
    }

    public Konto getKontoOP() {
        return kontoOP;
    }

    public void setKontoOP(final Konto kontoOP) {
        this.kontoOP = kontoOP;
    }

    public Konto getKontoInterim() {
        return kontoInterim;
    }

    public void setKontoInterim(final Konto kontoInterim) {
        this.kontoInterim = kontoInterim;
    }

    public Konto getKontoErloeseSonstige() {
        return kontoErloeseSonstige;
    }

    public void setKontoErloeseSonstige(final Konto kontoErloeseSonstige) {
        this.kontoErloeseSonstige = kontoErloeseSonstige;
    }

    public Konto getKontoUmsatzsteuerSonstige() {
        return kontoUmsatzsteuerSonstige;
    }

    public void setKontoUmsatzsteuerSonstige(final Konto kontoUmsatzsteuerSonstige) {
        this.kontoUmsatzsteuerSonstige = kontoUmsatzsteuerSonstige;
    }

    public Konto getKontoVorsteuerSonstige() {
        return kontoVorsteuerSonstige;
    }

    public void setKontoVorsteuerSonstige(final Konto kontoVorsteuerSonstige) {
        this.kontoVorsteuerSonstige = kontoVorsteuerSonstige;
    }

    public int getSelfFormatTypID() {
        return selfFormatTypID;
    }

    public void setSelfFormatTypID(final int selfFormatTypID) {
        this.selfFormatTypID = selfFormatTypID;
    }

    public int getSelfBeraterID() {
        return selfBeraterID;
    }

    public void setSelfBeraterID(final int selfBeraterID) {
        this.selfBeraterID = selfBeraterID;
    }

    public int getSelfMandantID() {
        return selfMandantID;
    }

    public void setSelfMandantID(final int selfMandantID) {
        this.selfMandantID = selfMandantID;
    }

    public String getSelfBeraterName() {
        return selfBeraterName;
    }

    public void setSelfBeraterName(final String selfBeraterName) {
        this.selfBeraterName = selfBeraterName;
    }

    public String getSelfBeraterKuerzel() {
        return selfBeraterKuerzel;
    }

    public void setSelfBeraterKuerzel(final String selfBeraterKuerzel) {
        this.selfBeraterKuerzel = selfBeraterKuerzel;
    }

    public int getSelfAbrechnungsNr() {
        return selfAbrechnungsNr;
    }

    public void setSelfAbrechnungsNr(final int selfAbrechnungsNr) {
        this.selfAbrechnungsNr = selfAbrechnungsNr;
    }

    public int getSelfAbrechnungsNrModus() {
        return selfAbrechnungsNrModus;
    }

    public void setSelfAbrechnungsNrModus(final int selfAbrechnungsNrModus) {
        this.selfAbrechnungsNrModus = selfAbrechnungsNrModus;
    }

    public int getSelfDatentraegerNr() {
        return selfDatentraegerNr;
    }

    public void setSelfDatentraegerNr(final int selfDatentraegerNr) {
        this.selfDatentraegerNr = selfDatentraegerNr;
    }

    public int getSelfPrimanotaSeite() {
        return selfPrimanotaSeite;
    }

    public void setSelfPrimanotaSeite(final int selfPrimanotaSeite) {
        this.selfPrimanotaSeite = selfPrimanotaSeite;
    }

    public String getSelfPasswort() {
        return selfPasswort;
    }

    public void setSelfPasswort(final String selfPasswort) {
        this.selfPasswort = selfPasswort;
    }

    public String getSelfAnwendungsInfo() {
        return selfAnwendungsInfo;
    }

    public void setSelfAnwendungsInfo(final String selfAnwendungsInfo) {
        this.selfAnwendungsInfo = selfAnwendungsInfo;
    }

    public String getSelfInputInfo() {
        return selfInputInfo;
    }

    public void setSelfInputInfo(final String selfInputInfo) {
        this.selfInputInfo = selfInputInfo;
    }

    public String getSelfImportPfad() {
        return selfImportPfad;
    }

    public void setSelfImportPfad(final String selfImportPfad) {
        this.selfImportPfad = selfImportPfad;
    }

    public String getSelfExportPfad() {
        return selfExportPfad;
    }

    public void setSelfExportPfad(final String selfExportPfad) {
        this.selfExportPfad = selfExportPfad;
    }

    public List<Konto> getFinanzKontenListe() {
        return finanzKontenListe;
    }

    public void setFinanzKontenListe(final List<Konto> finanzKontenListe) {
        // Keeps the passed list itself, not a copy; a null argument is stored too and later
        // returned by the getter.
        this.finanzKontenListe = finanzKontenListe;
    }


    public List<Konto> getErloesKontenListe() {
        return erloesKontenListe;
    }

    public void setErloesKontenListe(final List<Konto> erloesKontenListe) {
        this.erloesKontenListe = erloesKontenListe;
    }

    public List<Konto> getUmsatzsteuerKontenListe() {
        return umsatzsteuerKontenListe;
    }

    public void setUmsatzsteuerKontenListe(final List<Konto> umsatzsteuerKontenListe) {
        this.umsatzsteuerKontenListe = umsatzsteuerKontenListe;
    }

    public List<Konto> getVorsteuerKontenListe() {
        return vorsteuerKontenListe;
    }

    public void setVorsteuerKontenListe(final List<Konto> vorsteuerKontenListe) {
        this.vorsteuerKontenListe = vorsteuerKontenListe;
    }

    public List<Konto> getFremdgeldKontenListe() {
        return fremdgeldKontenListe;
    }

    public void setFremdgeldKontenListe(final List<Konto> fremdgeldKontenListe) {
        this.fremdgeldKontenListe = fremdgeldKontenListe;
    }

    public List<Konto> getHonorarKontenListe() {
        return honorarKontenListe;
    }

    public void setHonorarKontenListe(final List<Konto> honorarKontenListe) {
        this.honorarKontenListe = honorarKontenListe;
    }

    public List<Konto> getStfrAuslagenKontenListe() {
        return stfrAuslagenKontenListe;
    }

    public void setStfrAuslagenKontenListe(final List<Konto> stfrAuslKontenListe) {
        stfrAuslagenKontenListe = stfrAuslKontenListe;
    }

    public List<Konto> getVortragsKontenListe() {
        return vortragsKontenListe;
    }

    public void setVortragsKontenListe(final List<Konto> vortragsKontenListe) {
        this.vortragsKontenListe = vortragsKontenListe;
    }

    public List<Konto> getPrivatKontenListe() {
        return privatKontenListe;
    }

    public void setPrivatKontenListe(final List<Konto> privatKontenListe) {
        this.privatKontenListe = privatKontenListe;
    }

    @Override
    public String toString() {
        // Prints the whole getId() value in square brackets, whereas getBezeichnungExt prints only
        // its getNr().
        return "[" + getId() + "] - " + getBezeichnung();
    }

    @Override
    public int hashCode() {
        // Multiplies the base-class hash by 31 and adds Objects.hash over the same fields that
        // equals compares. Objects that are equal therefore always produce equal hashes.
        return 31 * super.hashCode() + Objects.hash(basiskontenrahmenID, kontoAkteStd, kontoErloeseSonstige, kontoErloeseStd, kontoFinanzkontoStd, kontoFremdgeldStd, kontoHonorarStd, kontoInterim,
                kontoOP, kontoStfrAuslagenStd, kontoUmbuchungenStd, kontoUmsatzsteuerSonstige, kontoUmsatzsteuerStd, kontoVorsteuerSonstige, kontoVorsteuerStd, optUseInterimskonto);
    }

    @Override
    public boolean equals(final Object obj) {
        // The null check comes before super.equals and obj.getClass(), so neither of them ever
        // receives null here.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // The base-class comparison must succeed before any field of this class is examined.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so a subclass instance is never equal to a plain
        // Buchungskreis, even when all compared fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Compares basiskontenrahmenID by value and each Konto through Objects.equals, which
        // accepts null on either side.
        Buchungskreis other = (Buchungskreis) obj;
        // @formatter:off
        return basiskontenrahmenID == other.basiskontenrahmenID &&
               Objects.equals(kontoAkteStd, other.kontoAkteStd) &&
               Objects.equals(kontoErloeseSonstige, other.kontoErloeseSonstige) &&
               Objects.equals(kontoErloeseStd, other.kontoErloeseStd) &&
               Objects.equals(kontoFinanzkontoStd, other.kontoFinanzkontoStd) &&
               Objects.equals(kontoFremdgeldStd, other.kontoFremdgeldStd) &&
               Objects.equals(kontoHonorarStd, other.kontoHonorarStd) &&
               Objects.equals(kontoInterim, other.kontoInterim) &&
               Objects.equals(kontoOP, other.kontoOP) &&
               Objects.equals(kontoStfrAuslagenStd, other.kontoStfrAuslagenStd) &&
               Objects.equals(kontoUmbuchungenStd, other.kontoUmbuchungenStd) &&
               Objects.equals(kontoUmsatzsteuerSonstige, other.kontoUmsatzsteuerSonstige) &&
               Objects.equals(kontoUmsatzsteuerStd, other.kontoUmsatzsteuerStd) &&
               Objects.equals(kontoVorsteuerSonstige, other.kontoVorsteuerSonstige) &&
               Objects.equals(kontoVorsteuerStd, other.kontoVorsteuerStd) &&
               optUseInterimskonto == other.optUseInterimskonto;
        // @formatter:on
    }
}
