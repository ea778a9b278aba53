/*
 * Holds one cost entry against an Akte, with four cost amounts, several dates, two cost centres,
 * court and instance labels, a currency, and the users who checked, released and paid it.
 * Reference fields start as fresh default objects, and the AkteInfo and PersonInfo setters swap
 * null for a new instance, so isValid and callers can read through them without null checks. The
 * total and the three status flags are computed from the stored fields rather than kept in fields
 * of their own.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

public class KostenerfassungItem extends DomainObject {

	private static final long serialVersionUID = -4295321191579194585L;

	/**
	 * The -1 default stays until setId is called.
	 */
	private long id = -1L;
	private KostenerfassungAkteInfo akteInfo = new KostenerfassungAkteInfo();
	private PersonInfo personInfo = new PersonInfo();
	/**
	 * The amounts are plain doubles with no currency of their own; the waehrung field supplies it.
	 */
	private double kostenGericht = 0.0;
	private double kostenRAEigene = 0.0;
	private double kostenRAFremd = 0.0;
	private double kostenSonstige = 0.0;
	private Date datum;
	private Date erfassungDatum;
	private Date pruefungDatum;
	private Date freigabeDatum;
	private Date zahlungDatum;
	private String anmerkung;
	private Kostenstelle kostenstelle1 = new Kostenstelle();
	private Kostenstelle kostenstelle2 = new Kostenstelle();
	private int instanzID = -1;
	private String instanzBezeichnung = "";
	private String gerichtBezeichnung = "";
	private BenutzerInfo pruefungBenutzer = new BenutzerInfo();
	private BenutzerInfo freigabeBenutzer = new BenutzerInfo();
	private BenutzerInfo zahlungBenutzer = new BenutzerInfo();
	private Waehrung waehrung = new Waehrung();

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public double getKostenGericht() {
		return kostenGericht;
	}

	public void setKostenGericht(final double kostenGericht) {
		this.kostenGericht = kostenGericht;
	}

	public double getKostenRAEigene() {
		return kostenRAEigene;
	}

	public void setKostenRAEigene(final double kostenRAEigene) {
		this.kostenRAEigene = kostenRAEigene;
	}

	public double getKostenRAFremd() {
		return kostenRAFremd;
	}

	public void setKostenRAFremd(final double kostenRAFremd) {
		this.kostenRAFremd = kostenRAFremd;
	}

	public double getKostenSonstige() {
		return kostenSonstige;
	}

	public void setKostenSonstige(final double kostenSonstige) {
		this.kostenSonstige = kostenSonstige;
	}

	/**
	 * Adds the four parts through their getters, so 100.0 + 50.0 + 25.0 + 5.0 gives 180.0. The sum
	 * is rebuilt on every call and never stored.
	 */
	public double getKostenGesamt() {
		return getKostenGericht() + getKostenRAEigene() + getKostenRAFremd()
				+ getKostenSonstige();
	}

	public Date getDatum() {
		return datum;
	}

	public void setDatum(final Date datum) {
		this.datum = datum;
	}

	public Date getErfassungDatum() {
		return erfassungDatum;
	}

	public void setErfassungDatum(final Date erfassungDatum) {
		this.erfassungDatum = erfassungDatum;
	}

	public Date getPruefungDatum() {
		return pruefungDatum;
	}

	public void setPruefungDatum(final Date pruefungDatum) {
		this.pruefungDatum = pruefungDatum;
	}

	public Date getFreigabeDatum() {
		return freigabeDatum;
	}

	public void setFreigabeDatum(final Date freigabeDatum) {
		this.freigabeDatum = freigabeDatum;
	}

	public Date getZahlungDatum() {
		return zahlungDatum;
	}

	public void setZahlungDatum(final Date zahlungDatum) {
		this.zahlungDatum = zahlungDatum;
	}

	public String getAnmerkung() {
		return anmerkung;
	}

	public void setAnmerkung(final String anmerkung) {
		this.anmerkung = anmerkung;
	}

	public Kostenstelle getKostenstelle1() {
		return kostenstelle1;
	}

	public void setKostenstelle1(final Kostenstelle kostenstelle1) {
		this.kostenstelle1 = kostenstelle1;
	}

	public Kostenstelle getKostenstelle2() {
		return kostenstelle2;
	}

	public void setKostenstelle2(final Kostenstelle kostenstelle2) {
		this.kostenstelle2 = kostenstelle2;
	}

	public int getInstanzID() {
		return instanzID;
	}

	public void setInstanzID(final int instanzID) {
		this.instanzID = instanzID;
	}

	public String getInstanzBezeichnung() {
		return instanzBezeichnung;
	}

	public void setInstanzBezeichnung(final String instanzBezeichnung) {
		this.instanzBezeichnung = instanzBezeichnung;
	}

	public String getGerichtBezeichnung() {
		return gerichtBezeichnung;
	}

	public void setGerichtBezeichnung(final String gerichtBezeichnung) {
		this.gerichtBezeichnung = gerichtBezeichnung;
	}

	public BenutzerInfo getPruefungBenutzer() {
		return pruefungBenutzer;
	}

	public void setPruefungBenutzer(final BenutzerInfo pruefungBenutzer) {
		this.pruefungBenutzer = pruefungBenutzer;
	}

	public BenutzerInfo getFreigabeBenutzer() {
		return freigabeBenutzer;
	}

	public void setFreigabeBenutzer(final BenutzerInfo freigabeBenutzer) {
		this.freigabeBenutzer = freigabeBenutzer;
	}

	public BenutzerInfo getZahlungBenutzer() {
		return zahlungBenutzer;
	}

	public void setZahlungBenutzer(final BenutzerInfo zahlungBenutzer) {
		this.zahlungBenutzer = zahlungBenutzer;
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	public void setWaehrung(final Waehrung waehrung) {
		this.waehrung = waehrung;
	}

	public KostenerfassungAkteInfo getAkteInfo() {
		return akteInfo;
	}

	/**
	 * Null becomes a fresh KostenerfassungAkteInfo, which keeps the getter non-null for isValid.
	 */
	public void setAkteInfo(final KostenerfassungAkteInfo akteInfo) {
		this.akteInfo = akteInfo != null ? akteInfo
				: new KostenerfassungAkteInfo();
	}

	public PersonInfo getPersonInfo() {
		return personInfo;
	}

	public void setPersonInfo(final PersonInfo personInfo) {
		this.personInfo = personInfo != null ? personInfo : new PersonInfo();
	}

	/**
	 * Only the user's id counts, not pruefungDatum. Id 0 or higher means checked, and -1 or a null
	 * user means not checked. isFreigegeben and isBezahlt apply the same rule to their own users.
	 */
	public boolean isGeprueft() {
		return getPruefungBenutzer() != null
				&& getPruefungBenutzer().getId() > -1L;
	}

	public boolean isFreigegeben() {
		return getFreigabeBenutzer() != null
				&& getFreigabeBenutzer().getId() > -1L;
	}

	public boolean isBezahlt() {
		return getZahlungBenutzer() != null
				&& getZahlungBenutzer().getId() > -1L;
	}

	/**
	 * Kostenstelle1 wins when its booking-area id is valid, and kostenstelle2 is only tried after
	 * that. When neither has a valid id, a new FID is returned rather than null.
	 */
	public FID getKostenstelleBuchungskreisID() {
		if (getKostenstelle1() != null
				&& ID.isValidID(getKostenstelle1().getBuchungskreisID())) {
			return getKostenstelle1().getBuchungskreisID();
		}
		if (getKostenstelle2() != null
				&& ID.isValidID(getKostenstelle2().getBuchungskreisID())) {
			return getKostenstelle2().getBuchungskreisID();
		}
		return new FID();
	}

	@Override
	public boolean isValid() {
		// Validity rests on the Akte id alone. Amounts, dates and cost centres are not checked.
		return ID.isValidID(getAkteInfo().getId());
	}

	@Override
	public String toString() {
		return "KostenerfassungItem [id=" + id + ", akteInfo=" + akteInfo
				+ ", personInfo=" + personInfo + ", kostenGericht="
				+ kostenGericht + ", kostenRAEigene=" + kostenRAEigene
				+ ", kostenRAFremd=" + kostenRAFremd + ", kostenSonstige="
				+ kostenSonstige + ", datum=" + datum + ", erfassungDatum="
				+ erfassungDatum + ", pruefungDatum=" + pruefungDatum
				+ ", freigabeDatum=" + freigabeDatum + ", zahlungDatum="
				+ zahlungDatum + ", anmerkung=" + anmerkung
				+ ", kostenstelle1=" + kostenstelle1 + ", kostenstelle2="
				+ kostenstelle2 + ", instanzID=" + instanzID
				+ ", instanzBezeichnung=" + instanzBezeichnung
				+ ", gerichtBezeichnung=" + gerichtBezeichnung
				+ ", pruefungBenutzer=" + pruefungBenutzer
				+ ", freigabeBenutzer=" + freigabeBenutzer
				+ ", zahlungBenutzer=" + zahlungBenutzer + ", waehrung="
				+ waehrung + "]";
	}
}
