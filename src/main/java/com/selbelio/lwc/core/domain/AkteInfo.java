/*
 * A lightweight summary of an Akte, holding its SID, its master Akte's SID, short texts, project
 * number, file reference and type, taken from a full Akte by the copy constructor. Display names
 * come from Akte's static formatters, and a global Akte option decides whether the project number
 * or the formatted SID leads the name. Main or sub status follows from comparing the two SIDs.
 * Identity, hashing and ordering depend on the id alone.
 */
package com.selbelio.lwc.core.domain;

public class AkteInfo extends DomainObject implements Comparable<Object> {

	private static final long serialVersionUID = -9135779315077270541L;

	private SID id = new SID();
	private SID masterAkteID = new SID();

	private String kurzrubrum;

	private String kurzwegen;

	private String projektnummer;
	private String aktenzeichen;

	private AkteTyp aktenTyp = new AkteTyp();

	public AkteInfo() {
	}

	/**
	 * With a null Akte, every field keeps its default. The type is copied, and a missing current
	 * instance gives an empty file reference.
	 */
	public AkteInfo(Akte akte) {
		if (akte != null) {
			this.setId(akte.getId().copy());
			this.setKurzwegen(akte.getKurzwegen());
			this.setKurzrubrum(akte.getKurzrubrum());
			this.setProjektnummer(akte.getProjektnummer());
			this.setAktenTyp((akte.getAktenTyp() != null) ? akte.getAktenTyp().copy() : new AkteTyp());
			this.setAktenzeichen((akte.getAktuelleInstanz() != null) ? akte.getAktuelleInstanz().getAktenzeichen() : "");
			this.setMasterAkteID((akte.getMasterAkteInfo() != null) ? akte.getMasterAkteInfo().getId() : new SID());
		}
	}

	public String getCaption() {
		return this.getAkteBezeichnung();
	}

	public String getCaptionExt() {
		return this.getAkteBezeichnungExt();
	}

	public String getAkteBezeichnung() {
		// Only the SID branch trims its result; the project branch returns the formatter's output
		// as it is.
		if (Akte.isOptUseProjektnummerAsAktennummer()) {
			return Akte.formatProjektAktenbezeichnung(getProjektnummer(), getKurzrubrum());
		} else {
			return Akte.formatAktenbezeichnung(getId(), getKurzrubrum()).trim();
		}
	}

	public String getAkteBezeichnungExt() {
		if (Akte.isOptUseProjektnummerAsAktennummer()) {
			return Akte.formatProjektAktenbezeichnung(getProjektnummer(), getKurzrubrum());
		} else {
			return Akte.formatAktenbezeichnung(getId(), getProjektnummer(), getKurzrubrum()).trim();
		}
	}

	public String getDisplayNr() {
		// Passes -1 in place of the SID's So part, whereas getDisplayNrSo passes the real value.
		return Akte.formatAktenbezeichnung(this.getId().getNr(), -1, "");
	}

	public String getDisplayNrSo() {
		return Akte.formatAktenbezeichnung(this.getId().getNr(), this.getId().getSo(), "");
	}

	public String getDisplayNrExt() {
		return this.getDisplayNrSo();
	}

	public String getSortNrString() {
		return this.getId().getSortString();
	}

	public String getSortNrStringExt() {
		// Puts the sort string first so that sorting by this text orders by id, followed by one
		// space and the display number.
		return (this.getId().getSortString() + " " + this.getDisplayNrSo());
	}

	public void setKurzrubrum(String bez) {
		this.kurzrubrum = bez;
	}

	public String getKurzrubrum() {
		return (this.kurzrubrum);
	}

	public void setId(SID akteID) {
		this.id = akteID;
	}

	public SID getId() {
		return (this.id);
	}

	public String getProjektnummer() {
		return projektnummer;
	}

	public void setProjektnummer(String aProjektnummer) {
		this.projektnummer = aProjektnummer;
	}

	public String getAktenzeichen() {
		return aktenzeichen;
	}

	public void setAktenzeichen(String aAktenzeichen) {
		this.aktenzeichen = aAktenzeichen;
	}

	public String getKurzwegen() {
		return (this.kurzwegen);
	}

	public void setKurzwegen(String kwegen) {
		this.kurzwegen = kwegen;
	}

	public SID getMasterAkteID() {
		return this.masterAkteID;
	}

	public void setMasterAkteID(SID ID) {
		this.masterAkteID = ID;
	}

	public AkteTyp getAktenTyp() {
		return aktenTyp;
	}

	public void setAktenTyp(AkteTyp aAktenTyp) {
		this.aktenTyp = aAktenTyp;
	}

	public boolean isStandardAkte() {
		return ((this.aktenTyp != null) && this.aktenTyp.isStandardAktenTyp());
	}

	public boolean isVertragsAkte() {
		return ((this.aktenTyp != null) && this.aktenTyp.isVertragsAktenTyp());
	}

	public boolean isNotarAkte() {
		return ((this.aktenTyp != null) && this.aktenTyp.isNotarAktenTyp());
	}

	public boolean isMarkenAkte() {
		return ((this.aktenTyp != null) && this.aktenTyp.isMarkenAktenTyp());
	}

	/**
	 * An Akte with no valid master, or whose master is itself, counts as main. isUnterakte below
	 * is the exact negation of this test.
	 */
	public boolean isHauptakte() {
		return (!ID.isValidID(this.masterAkteID) || this.id.equals(this.masterAkteID));
	}

	public boolean isUnterakte() {
		return (ID.isValidID(this.masterAkteID) && !this.id.equals(this.masterAkteID));
	}

	@Override
	public boolean isValid() {
		return (getId() != null) && getId().isValid();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		AkteInfo other = (AkteInfo) obj;
		// Only the id decides equality, matching hashCode, so two summaries of one Akte with
		// different texts are equal.
		return this.getId().equals(other.getId());
	}

	@Override
	public int compareTo(Object obj) {
		if (obj instanceof AkteInfo) {
			AkteInfo other = (AkteInfo) obj;
			SID otherID = other.getId();
			// Ordering of two summaries is delegated to SID.compareTo on their ids.
			return this.getId().compareTo(otherID);
		}

		return 0;
	}

	@Override
	public String toString() {
		return ("AkteInfo [" +
				"id=" + this.id +
				", kurzrubrum=" + this.kurzrubrum +
				", projektnummer=" + this.projektnummer +
				", getCaptionExt()=" + this.getCaptionExt());
	}

}
