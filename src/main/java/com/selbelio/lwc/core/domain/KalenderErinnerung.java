package com.selbelio.lwc.core.domain;

public class KalenderErinnerung extends DomainObject {

	@java.io.Serial
	private static final long serialVersionUID = 5362966825400517174L;

	/** Kalender-ID */
	private SID kalenderID = new SID();

	/** Kommunikation-ID */
	private SID kommunikationID = new SID();

	/** Erinnerung gesendet */
	private boolean gesendet;

	/**
	 * @return the kalenderID
	 */
	public SID getKalenderID() {
		return this.kalenderID;
	}

	/**
	 * @param kalenderID the kalenderID to set
	 */
	public void setKalenderID(final SID kalenderID) {
		this.kalenderID = kalenderID;
	}

	/**
	 * @return the kommunikationID
	 */
	public SID getKommunikationID() {
		return this.kommunikationID;
	}

	/**
	 * @param kommunikationID the kommunikationID to set
	 */
	public void setKommunikationID(final SID kommunikationID) {
		this.kommunikationID = kommunikationID;
	}

	/**
	 * @return the gesendet
	 */
	public boolean isGesendet() {
		return this.gesendet;
	}

	/**
	 * @param gesendet the gesendet to set
	 */
	public void setGesendet(final boolean gesendet) {
		this.gesendet = gesendet;
	}

	/**
	 * Prüft, ob die Daten der KalenderErinnerung gültig sind (Kalender-ID und Kommunikation-ID sind gesetzt)
	 *
	 * @return gültig
	 */
	@Override
	public boolean isValid() {
		// All three checks must pass. The communication SID also needs an additionalKey of 0 or
		// more, so an additionalKey of -1 fails even when the ID itself is valid.
		return ID.isValidID(this.getKalenderID()) && ID.isValidID(this.getKommunikationID()) && this.getKommunikationID().getAdditionalKey() > -1L;
	}

	/**
	 * Abgeflacht ausgeben
	 */
	@Override
	public String toString() {
		return "KalenderErinnerung [kalenderID=" + this.kalenderID + ", kommunikationID=" + this.kommunikationID
				+ ", gesendet=" + this.gesendet + "]";
	}
}
