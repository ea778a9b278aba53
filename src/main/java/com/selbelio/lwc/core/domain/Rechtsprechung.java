/*
 * Holds an ID-and-designation record tied to a clause through klauselID, with an optional
 * attachment (inhalt bytes, blobtypeNr, fileName) and the text fields gericht and fundstelle plus
 * a datum. The getters and setters store and return the given references directly. equals and
 * hashCode start from the parent's result and then cover every local field. The attachment bytes
 * are compared and hashed by content, so two objects holding separate but equal arrays still
 * match.
 */
package com.selbelio.lwc.core.domain;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public class Rechtsprechung extends IDBezeichnungDomainObject {

	// >>>> Serial Version UID >>>>
	private static final long serialVersionUID = 6255577120599443966L;

	// >>>> Local attributes definition >>>>
	private long klauselID;

	/**
	 * inhalt has no default and stays null until setInhalt is called; getInhalt hands out the
	 * stored array itself, so a caller that edits it changes this object and its hash.
	 */
	private byte[] inhalt;
	private int blobtypeNr;
	private String fileName;

	private String gericht;
	private String fundstelle;
	private Date datum;

	// >>>> Constructors definition >>>>
	public Rechtsprechung() {
		super();
		// -1 marks klauselID and blobtypeNr as not yet set, and the strings start empty rather
		// than null.
		this.klauselID = -1;
		this.blobtypeNr = -1;
		this.fileName = "";
		this.gericht = "";
		this.fundstelle = "";
		// datum defaults to the moment of construction, so a fresh object already carries a date.
		this.datum = new Date();
	}

	// >>>> Local attributes access methods >>>>
	public String getGericht() {
		return gericht;
	}

	public void setGericht(String gericht) {
		this.gericht = gericht;
	}

	public String getFundstelle() {
		return fundstelle;
	}

	public void setFundstelle(String fundstelle) {
		this.fundstelle = fundstelle;
	}

	public Date getDatum() {
		return datum;
	}

	public void setDatum(Date datum) {
		this.datum = datum;
	}

	public long getKlauselID() {
		return klauselID;
	}

	public void setKlauselID(long klauselID) {
		this.klauselID = klauselID;
	}

	public byte[] getInhalt() {
		return inhalt;
	}

	public void setInhalt(byte[] inhalt) {
		this.inhalt = inhalt;
	}

	public int getBlobtypeNr() {
		return blobtypeNr;
	}

	public void setBlobtypeNr(int blobtypeNr) {
		this.blobtypeNr = blobtypeNr;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Arrays.hashCode hashes by array content and gives 0 for a null array, matching the
		// content comparison done by Arrays.equals in equals.
		result = prime * result + Arrays.hashCode(inhalt);
		return prime * result
				+ Objects.hash(blobtypeNr, datum, fileName, fundstelle, gericht, klauselID);
	}

	@Override
	public boolean equals(Object obj) {
		// The parent check runs before the class check, and the getClass test rejects subclasses,
		// so equality holds only between exact Rechtsprechung instances.
		if (obj == null) {
			return false;
		} else if (this == obj) {
			return true;
		} else if (!super.equals(obj)) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		}
		Rechtsprechung other = (Rechtsprechung) obj;
		return blobtypeNr == other.blobtypeNr && Objects.equals(datum, other.datum)
                && Objects.equals(fileName, other.fileName) && Objects.equals(fundstelle, other.fundstelle)
                && Objects.equals(gericht, other.gericht) && Arrays.equals(inhalt, other.inhalt)
                && klauselID == other.klauselID;
	}

	// >>>> Class specific methods definition >>>>
	@Override
	public String toString() {
		// Example: id 5 and bezeichnung "X" give "[5] - [<datum via Date.toString> X]".
		return String.format("[%s] - [%s %s]", getId(), getDatum(), getBezeichnung());
	}
}
