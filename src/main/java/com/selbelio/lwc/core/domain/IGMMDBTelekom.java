package com.selbelio.lwc.core.domain;

import java.util.Date;

/**
 * Kontaktdaten des IGM Mitgliedes.
 */
public class IGMMDBTelekom extends DomainObject {
	/**
	 * This is the same value as in IGMMDBOrgaStelle.
	 */
	private static final long serialVersionUID = -8580558255612544484L;

	// intern
	private long id = -1;
	private long pvgID = -1;
	// Telekom
	private String telekomNummer = "";
	private String telekomTyp = "";
	private String telekomKlassifizierung = "";
	private String telekomStatus = "";
	private String anmerkung = "";
	private Date gueltigAbDatum;
	private Date gueltigBisDatum;

	/**
	 * @return id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id id
	 */
	public void setId(final long id) {
		this.id = id;
	}

	/**
	 * @return the pvgID
	 */
	public long getPvgID() {
		return pvgID;
	}

	/**
	 * @param pvgId the pvgID to set
	 */
	public void setPvgID(final long pvgId) {
		this.pvgID = pvgId;
	}

	/**
	 * @return the telekomNummer
	 */
	public String getTelekomNummer() {
		return telekomNummer;
	}

	/**
	 * @param telekomNummer the telekomNummer to set
	 */
	public void setTelekomNummer(final String telekomNummer) {
		this.telekomNummer = telekomNummer;
	}

	/**
	 * @return the telekomTyp
	 */
	public String getTelekomTyp() {
		return telekomTyp;
	}

	/**
	 * @param telekomTyp the telekomTyp to set
	 */
	public void setTelekomTyp(final String telekomTyp) {
		this.telekomTyp = telekomTyp;
	}

	/**
	 * @return the telekomKlassifizierung
	 */
	public String getTelekomKlassifizierung() {
		return telekomKlassifizierung;
	}

	/**
	 * @param telekomKlassifizierung the telekomKlassifizierung to set
	 */
	public void setTelekomKlassifizierung(final String telekomKlassifizierung) {
		this.telekomKlassifizierung = telekomKlassifizierung;
	}

	/**
	 * @return the telekomStatus
	 */
	public String getTelekomStatus() {
		return telekomStatus;
	}

	/**
	 * @param telekomStatus the telekomStatus to set
	 */
	public void setTelekomStatus(final String telekomStatus) {
		this.telekomStatus = telekomStatus;
	}

	/**
	 * @return the anmerkung
	 */
	public String getAnmerkung() {
		return anmerkung;
	}

	/**
	 * @param anmerkung the anmerkung to set
	 */
	public void setAnmerkung(final String anmerkung) {
		this.anmerkung = anmerkung;
	}

	/**
	 * @return the gueltigAbDatum
	 */
	public Date getGueltigAbDatum() {
		return gueltigAbDatum;
	}

	/**
	 * @param gueltigAbDatum the gueltigAbDatum to set
	 */
	public void setGueltigAbDatum(final Date gueltigAbDatum) {
		this.gueltigAbDatum = gueltigAbDatum;
	}

	/**
	 * @return	the gueltigBisDatum
	 */
	public Date getGueltigBisDatum() {
		return gueltigBisDatum;
	}

	/**
	 * Setzt das Datum.
	 * 
	 * @param gueltigBisDatum	Das Datum, das zu setzen ist.
	 */
	public void setGueltigBisDatum(final Date gueltigBisDatum) {
		this.gueltigBisDatum = gueltigBisDatum;
	}

	/**
	 * @return	Liefert den Kommunikationstyp ID.
	 */
	public int getKommunikationTypID() {
		// Type codes are matched case-sensitively; blank, null or unknown codes fall through to 4.
		if(!isBlank(telekomTyp)) {
			switch (telekomTyp) {
			case "TEL":
			case "MOB":
				// Landline and mobile both map to the same type id 1.
				return 1;
			case "FAX":
				return 2;
			case "EML":
				return 3;
			}
		}
		return 4;
	}

	/**
	 * @return	Die Option Privat lt. Telekommunikationstabelle.
	 */
	public boolean isOptPrivat() {
		// Only an exact, case-sensitive "P" counts as private.
		return !isBlank(getTelekomKlassifizierung()) && getTelekomKlassifizierung().equals("P");
	}

	@Override
	public String toString() {
		return "IGMMDBTelekom [id=" + id + ", pvgID=" + pvgID + ", telekomNummer=" + telekomNummer + ", telekomTyp="
				+ telekomTyp + ", telekomKlassifizierung=" + telekomKlassifizierung + ", telekomStatus="
				+ telekomStatus + ", anmerkung=" + anmerkung + ", gueltigAbDatum=" + gueltigAbDatum
				+ ", gueltigBisDatum=" + gueltigBisDatum + "]";
	}
}
