package com.selbelio.lwc.core.domain;

import java.util.Date;

import org.apache.commons.codec.binary.StringUtils;
import org.mozilla.universalchardet.UniversalDetector;

/**
 * Diese KlauselVersion Klasse speichert die verschiedenen Versionen einer Klausel ab. Jede Version nimmt dabei
 * einen binären Inhalt (z.B. um auch Office-Dokumente zu verarbeiten), aber nur berücksichtigt werden Plaintext-Daten
 *
 */
public class Klauselversion extends DomainObject {
	
	/** generated */
	private static final long serialVersionUID = 541064910166640274L;

	/** filetype plaintext */
	public static final int FILETYPE_PLAIN = 401;
	
	/**
	 * -1 marks an ID that is not yet assigned; equals and hashCode compare only this field, so all
	 * unsaved versions are equal to each other.
	 */
	private long id = -1;
	private long klauselID = -1;
	private int versionsNr = -1;
	private byte[] inhalt;
	private int filetype = FILETYPE_PLAIN;
	private boolean isPlaintext = true;
	private String begruendung = "";
	private String anmerkung = "";
	private Date lastChange = new Date();
	
	
	/**
	 * @return Eindeutige ID
	 */
	public long getId() {
		return this.id;
	}
	
	/**
	 * Setzt Eindeutige ID
	 * @param who
	 */
	public void setId(long who){
		this.id = who;
	}
	
	/**
	 * @return Referenz Id auf die zugehörige Klausel
	 */
	public long getKlauselID() {
		return this.klauselID;
	}
	
	/**
	 * Setzt Referenz Id auf die zugehörige Klausel
	 * @param who
	 */
	public void setKlauselID(long who){
		this.klauselID = who;
	}
	
	/**
	 * @return Versionsnummer der Version
	 */
	public int getVersionsNr() {
		return this.versionsNr;
	}
	
	/**
	 * Setzt Versionsnummer der Version
	 * @param versionsNr
	 */
	public void setVersionsNr(int versionsNr) {
		this.versionsNr = versionsNr;
	}
	
	/**
	 * @return Inhalt (kann als bytes gespeichert sein)
	 */
	public byte[] getInhalt() {
		return this.inhalt;
	}
	
	/**
	 * Setzt Inhalt
	 * @param who
	 */
	public void setInhalt(byte[] who){
		this.inhalt = who;
	}
	
	/**
	 * @return Dateityp in der die Daten abgelegt sind
	 */
	public int getFiletype() {
		return this.filetype;
	}
	
	/**
	 * Setzt Dateityp
	 * @param who
	 */
	public void setFiletype(int who){
		this.filetype = who;
	}
	
	/**
	 * @return Handelt es sich um Plaintext oder binäre Daten
	 */
	public boolean isPlaintext() {
		return this.isPlaintext;
	}
	
	/**
	 * Plaintext oder binäre Daten?
	 * @param who
	 */
	public void setPlaintext(boolean who){
		this.isPlaintext = who;
	}
	
	/**
	 * @return Grund für die Änderung
	 */
	public String getBegruendung() {
		return nvl(this.begruendung);
	}
	
	/**
	 * Setzt Grund für die Änderung
	 * @param who
	 */
	public void setBegruendung(String who){
		this.begruendung = who;
	}
	
	/**
	 * @return Anmerkungen der Änderung
	 */
	public String getAnmerkung() {
		return nvl(this.anmerkung);
	}
	
	/**
	 * Setzt Anmerkungen der Änderung
	 * @param who
	 */
	public void setAnmerkung(String who){
		this.anmerkung = who;
	}
	
	/**
	 * @return Datum der letzten Änderung
	 */
	public Date getLastChange() {
		return this.lastChange;
	}
	
	/**
	 * Setzt Datum der letzten Änderung
	 * @param who
	 */
	public void setLastChange(Date who){
		this.lastChange = who;
	}
	
	/**
	 * @return Ruft den Klauseltext ab, falls er nicht als binäre Daten gespeichert ist
	 */
	public String getKlauselText() {
		// Returns "" both when no content is set and when the version is marked as binary, so
		// callers cannot tell these cases apart by the result alone.
		if (this.inhalt == null || !this.isPlaintext)
			return "";
		else {
			try {
				// The charset is guessed from the whole byte array on every call; nothing is
				// cached, so repeated calls repeat the detection.
				UniversalDetector detector = new UniversalDetector();
				detector.handleData(this.inhalt);
				detector.dataEnd();
			
				// If detection finds nothing, the charset name is null and the call throws, which
				// drops into the UTF-8 fallback below.
				return nvl(StringUtils.newString(this.inhalt, detector.getDetectedCharset()));
			} catch (Exception e) {
				// Zeichensatz nicht erkannt oder nicht unterstützt: UTF-8 verwenden
				return nvl(StringUtils.newStringUtf8(this.inhalt));
			}
		}
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
			// The cast keeps only the low 32 bits of the long ID, so IDs that differ only in the
			// upper bits share a hash code.
			result = prime * result + (int) id;
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof Klauselversion) {
			Klauselversion other = (Klauselversion) obj;
			
			// Equality uses the ID alone; versionsNr, content and klauselID are ignored.
			return this.id == other.id;
		} else {
			return false;
		}
	}
	
	@Override
	public String toString() {
		// Example: id 7, version 3 gives "[[7] - Version 3]".
		return "[[" + id + "] - Version " + versionsNr + "]";
	}
}
