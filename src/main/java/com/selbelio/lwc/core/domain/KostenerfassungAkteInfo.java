/*
 * Extends AkteInfo with a RisikoKlasse value and lets an AkteInfo be turned into this subtype
 * through a copying constructor. The equals and hashCode methods add risikoklasse on top of the
 * superclass comparison, and toString also prints the computed captions and flags of the
 * superclass.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class KostenerfassungAkteInfo extends AkteInfo {

	private static final long serialVersionUID = 505251765184635321L;

	/**
	 * Starts as a fresh instance, so the getter returns non-null unless the setter has been given
	 * null.
	 */
	private RisikoKlasse risikoklasse = new RisikoKlasse();

	public KostenerfassungAkteInfo() {
		super();
	}

	public KostenerfassungAkteInfo(final Akte akte) {
		super(akte);
	}

	/**
	 * A null argument leaves a default-built object. Id and AktenTyp are copied through copy(), so
	 * neither getter may return null here, while the other fields are taken over as the getters
	 * return them. The source's risikoklasse is never read, so the new object keeps the default
	 * instance.
	 */
	public KostenerfassungAkteInfo(final AkteInfo akteInfo) {
		if (akteInfo != null) {
			setId(akteInfo.getId().copy());
			setKurzwegen(akteInfo.getKurzwegen());
			setKurzrubrum(akteInfo.getKurzrubrum());
			setAktenzeichen(akteInfo.getAktenzeichen());
			setProjektnummer(akteInfo.getProjektnummer());
			setMasterAkteID(akteInfo.getMasterAkteID());
			setAktenTyp(akteInfo.getAktenTyp().copy());
		}
	}

	public RisikoKlasse getRisikoklasse() {
		return risikoklasse;
	}

	public void setRisikoklasse(final RisikoKlasse risikoklasse) {
		this.risikoklasse = risikoklasse;
	}

	@Override
	public int hashCode() {
		// Folds the superclass hash in with factor 31, so two objects equal under equals also
		// share a hash.
		return 31 * super.hashCode() + Objects.hash(risikoklasse);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// The class check comes after super.equals, so an object of another AkteInfo class never
		// equals this one, even when the superclass fields match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		KostenerfassungAkteInfo other = (KostenerfassungAkteInfo) obj;
		return Objects.equals(risikoklasse, other.risikoklasse);
	}

	@Override
	public String toString() {
		return "KostenerfassungAkteInfo [risikoklasse=" + risikoklasse
				+ ", getCaption()=" + getCaption() + ", getCaptionExt()="
				+ getCaptionExt() + ", getAkteBezeichnung()="
				+ getAkteBezeichnung() + ", getAkteBezeichnungExt()="
				+ getAkteBezeichnungExt() + ", getDisplayNr()="
				+ getDisplayNr() + ", getDisplayNrSo()=" + getDisplayNrSo()
				+ ", getDisplayNrExt()=" + getDisplayNrExt()
				+ ", getSortNrString()=" + getSortNrString()
				+ ", getSortNrStringExt()=" + getSortNrStringExt()
				+ ", getKurzrubrum()=" + getKurzrubrum() + ", getId()="
				+ getId() + ", getProjektnummer()=" + getProjektnummer()
				+ ", getAktenzeichen()=" + getAktenzeichen()
				+ ", getKurzwegen()=" + getKurzwegen()
				+ ", getMasterAkteID()=" + getMasterAkteID()
				+ ", getAktenTyp()=" + getAktenTyp() + ", isVertragsAkte()="
				+ isVertragsAkte() + ", isNotarAkte()=" + isNotarAkte()
				+ ", isMarkenAkte()=" + isMarkenAkte() + ", isHauptakte()="
				+ isHauptakte() + ", isUnterakte()=" + isUnterakte() + "]";
	}
}
