/*
 * Klausel extends KlauselInfo with four child lists: versions, protocol entries, case law and
 * usages. The copy constructor takes only the header fields from a KlauselInfo and leaves the
 * lists empty. Each setter turns null into a new empty list, so none of the lists is ever null.
 * The current version is found by matching version IDs against aktuelleVersion, and
 * isContentAvailable builds on that lookup. equals and hashCode use the superclass state plus all
 * four lists.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Klausel-Implementierung
 */
public class Klausel extends KlauselInfo {

	@java.io.Serial
	private static final long serialVersionUID = -4803022644748785804L;

	/** Klauselversionen */
	private List<Klauselversion> klauselVersionen = new ArrayList<>();

	/** Klauselprotokoll */
	private List<Klauselprotokoll> klauselProtokoll = new ArrayList<>();

	/** Klauselrechtsprechung */
	private List<Rechtsprechung> klauselRechtsprechung = new ArrayList<>();

	/** Klauselverwendung */
	private List<Klauselverwendung> klauselVerwendung = new ArrayList<>();

	/**
	 * Konstruktor
	 */
	public Klausel() {
	}

	/**
	 * Konstruktor.
	 *
	 * @param ki Die KlauselInfo
	 */
	public Klausel(final KlauselInfo ki) {
		this();
		// A null argument gives the same object as the no-arg constructor: default header values
		// and four empty lists.
		if (ki != null) {
			this.setId(ki.getId());
			this.setFirmaNr(ki.getFirmaNr());
			this.setBezeichnung(ki.getBezeichnung());
			this.setGuid(ki.getGuid());
			this.setAktuelleVersion(ki.getAktuelleVersion());
		}
	}

	/**
	 * @return the klauselVersionen
	 */
	public List<Klauselversion> getKlauselVersionen() {
		return this.klauselVersionen;
	}

	/**
	 * @param klauselVersionen the klauselVersionen to set
	 */
	public void setKlauselVersionen(final List<Klauselversion> klauselVersionen) {
		// The given list is stored as is, not copied, so later changes by the caller show up here.
		// The null guard lets loops such as getAktuelleKlauselVersion skip null checks.
		this.klauselVersionen = klauselVersionen != null ? klauselVersionen : new ArrayList<>();
	}

	/**
	 * Methode zur Ermittlung der aktuellen KlauselVersion.
	 *
	 * @return Die Klauselversion oder <code>null</code> falls nicht in KlauselVersionen enthalten.
	 */
	public Klauselversion getAktuelleKlauselVersion() {
		// This is a linear scan where the first matching ID wins. For example, with
		// aktuelleVersion 3 and versions with IDs 1 and 2, the result is null.
		for (Klauselversion klv : this.getKlauselVersionen()) {
			if (klv.getId() == this.getAktuelleVersion()) {
				return klv;
			}
		}
		return null;
	}

	/**
	 * @return the klauselProtokoll
	 */
	public List<Klauselprotokoll> getKlauselProtokoll() {
		return this.klauselProtokoll;
	}

	/**
	 * @param klauselProtokoll the klauselProtokoll to set
	 */
	public void setKlauselProtokoll(final List<Klauselprotokoll> klauselProtokoll) {
		this.klauselProtokoll = klauselProtokoll != null ? klauselProtokoll : new ArrayList<>();
	}

	/**
	 * @return the klauselRechtsprechung
	 */
	public List<Rechtsprechung> getKlauselRechtsprechung() {
		return this.klauselRechtsprechung;
	}

	/**
	 * @param klauselRechtsprechung the klauselRechtsprechung to set
	 */
	public void setKlauselRechtsprechung(final List<Rechtsprechung> klauselRechtsprechung) {
		this.klauselRechtsprechung = klauselRechtsprechung != null ? klauselRechtsprechung : new ArrayList<>();
	}

	/**
	 * @return the klauselVerwendung
	 */
	public List<Klauselverwendung> getKlauselVerwendung() {
		return this.klauselVerwendung;
	}

	/**
	 * @param klauselVerwendung the klauselVerwendung to set
	 */
	public void setKlauselVerwendung(final List<Klauselverwendung> klauselVerwendung) {
		this.klauselVerwendung = klauselVerwendung != null ? klauselVerwendung : new ArrayList<>();
	}

	/**
	 * Prüft, ob Inhalt vorhanden ist
	 *
	 * @return inhalt vorhanden
	 */
	public boolean isContentAvailable() {
		// The lookup runs up to three times, and each run scans the list again. The result is true
		// only when a current version exists and its content array is non-empty.
		return this.getAktuelleKlauselVersion() != null && this.getAktuelleKlauselVersion().getInhalt() != null
				&& this.getAktuelleKlauselVersion().getInhalt().length > 0;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.selbelio.lwc.core.domain.KlauselInfo#hashCode()
	 */
	@Override
	public int hashCode() {
		// This mixes the superclass hash with the same four lists that equals compares, so equal
		// objects get equal hashes.
		return 31 * super.hashCode()
				+ Objects.hash(this.klauselProtokoll, this.klauselRechtsprechung, this.klauselVersionen, this.klauselVerwendung);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.selbelio.lwc.core.domain.KlauselInfo#equals(java.lang.Object)
	 */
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
		// The exact class check means a Klausel never equals an instance of a subclass.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Klausel other = (Klausel) obj;
		return Objects.equals(this.klauselProtokoll, other.klauselProtokoll)
				&& Objects.equals(this.klauselRechtsprechung, other.klauselRechtsprechung)
				&& Objects.equals(this.klauselVersionen, other.klauselVersionen)
				&& Objects.equals(this.klauselVerwendung, other.klauselVerwendung);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.selbelio.lwc.core.domain.KlauselInfo#toString()
	 */
	@Override
	public String toString() {
		// Of the four lists, only klauselVersionen is printed.
		return "Klausel [klauselVersionen=" + this.klauselVersionen + ", firmaNr=" + this.firmaNr + ", guid=" + this.guid
				+ ", aktuelleVersion=" + this.aktuelleVersion + ", id=" + this.getId() + ", bezeichnung="
				+ this.getBezeichnung() + "]";
	}

}
