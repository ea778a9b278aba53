/*
 * Models an administrative function as an ID-and-designation record carrying nineteen independent
 * boolean flags, each exposed through a plain is/set pair. Every flag starts false until set.
 * Equality, hashing and the text form all cover the parent fields plus every flag, so two
 * functions with the same ID but any differing flag are unequal. A new flag has to be added to
 * hashCode, equals and toString together, or equal objects could hash differently or a difference
 * could go unnoticed.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

/**
 * Inherits ID, designation and translation data from the parent; this class adds only the flags
 * below.
 */
public class AdminFunktion extends IDBezeichnungDomainObject {

	private static final long	serialVersionUID		= 8094089403632595691L;

	/**
	 * Each flag is a primitive boolean, so it can never be null and reads as false from its
	 * is-getter until its setter is called.
	 */
	private boolean				allowTextmanager;
	private boolean				allowGenerelleVorlagen;
	private boolean				allowFunktionen;
	private boolean				allowAktenPersonen;
	private boolean				allowVertragsakten;
	private boolean				allowMarkenakten;
	private boolean				allowKalender;
	private boolean				allowVita;
	private boolean				allowFreieFelder;
	private boolean				allowAdressverwaltung;
	private boolean				allowBeteiligungsmanagement;
	private boolean				allowBenutzerverwaltung;
	private boolean				allowBenutzeruebertragung;
	private boolean				allowLizenzverwaltung;
	private boolean				allowSystemvariablen;
	private boolean				allowFirmenStandorte;
	private boolean				allowPersonen;
	private boolean				allowSuchbegriffe;
	private boolean				allowTextbausteine;

	/**
	 * Getters use the is prefix that JavaBeans naming expects for primitive booleans, and each
	 * setter only stores its argument, with no validation or side effects.
	 */
	public boolean isAllowTextmanager() {
		return this.allowTextmanager;
	}

	public void setAllowTextmanager(final boolean allowTextmanager) {
		this.allowTextmanager = allowTextmanager;
	}

	public boolean isAllowGenerelleVorlagen() {
		return this.allowGenerelleVorlagen;
	}

	public void setAllowGenerelleVorlagen(final boolean allowGenerelleVorlagen) {
		this.allowGenerelleVorlagen = allowGenerelleVorlagen;
	}

	public boolean isAllowFunktionen() {
		return this.allowFunktionen;
	}

	public void setAllowFunktionen(final boolean allowFunktionen) {
		this.allowFunktionen = allowFunktionen;
	}

	public boolean isAllowAktenPersonen() {
		return this.allowAktenPersonen;
	}

	public void setAllowAktenPersonen(final boolean allowAktenPersonen) {
		this.allowAktenPersonen = allowAktenPersonen;
	}

	public boolean isAllowVertragsakten() {
		return this.allowVertragsakten;
	}

	public void setAllowVertragsakten(final boolean allowVertragsakten) {
		this.allowVertragsakten = allowVertragsakten;
	}

	public boolean isAllowMarkenakten() {
		return this.allowMarkenakten;
	}

	public void setAllowMarkenakten(final boolean allowMarkenakten) {
		this.allowMarkenakten = allowMarkenakten;
	}

	public boolean isAllowKalender() {
		return this.allowKalender;
	}

	public void setAllowKalender(final boolean allowKalender) {
		this.allowKalender = allowKalender;
	}

	public boolean isAllowVita() {
		return this.allowVita;
	}

	public void setAllowVita(final boolean allowVita) {
		this.allowVita = allowVita;
	}

	public boolean isAllowFreieFelder() {
		return this.allowFreieFelder;
	}

	public void setAllowFreieFelder(final boolean allowFreieFelder) {
		this.allowFreieFelder = allowFreieFelder;
	}

	public boolean isAllowAdressverwaltung() {
		return this.allowAdressverwaltung;
	}

	public void setAllowAdressverwaltung(final boolean allowAdressverwaltung) {
		this.allowAdressverwaltung = allowAdressverwaltung;
	}

	public boolean isAllowBeteiligungsmanagement() {
		return this.allowBeteiligungsmanagement;
	}

	public void setAllowBeteiligungsmanagement(final boolean allowBeteiligungsmanagement) {
		this.allowBeteiligungsmanagement = allowBeteiligungsmanagement;
	}

	public boolean isAllowBenutzerverwaltung() {
		return this.allowBenutzerverwaltung;
	}

	public void setAllowBenutzerverwaltung(final boolean allowBenutzerverwaltung) {
		this.allowBenutzerverwaltung = allowBenutzerverwaltung;
	}

	public boolean isAllowBenutzeruebertragung() {
		return this.allowBenutzeruebertragung;
	}

	public void setAllowBenutzeruebertragung(final boolean allowBenutzeruebertragung) {
		this.allowBenutzeruebertragung = allowBenutzeruebertragung;
	}

	public boolean isAllowLizenzverwaltung() {
		return this.allowLizenzverwaltung;
	}

	public void setAllowLizenzverwaltung(final boolean allowLizenzverwaltung) {
		this.allowLizenzverwaltung = allowLizenzverwaltung;
	}

	public boolean isAllowSystemvariablen() {
		return this.allowSystemvariablen;
	}

	public void setAllowSystemvariablen(final boolean allowSystemvariablen) {
		this.allowSystemvariablen = allowSystemvariablen;
	}

	public boolean isAllowFirmenStandorte() {
		return this.allowFirmenStandorte;
	}

	public void setAllowFirmenStandorte(final boolean allowFirmenStandorte) {
		this.allowFirmenStandorte = allowFirmenStandorte;
	}

	public boolean isAllowPersonen() {
		return this.allowPersonen;
	}

	public void setAllowPersonen(final boolean allowPersonen) {
		this.allowPersonen = allowPersonen;
	}

	public boolean isAllowSuchbegriffe() {
		return this.allowSuchbegriffe;
	}

	public void setAllowSuchbegriffe(final boolean allowSuchbegriffe) {
		this.allowSuchbegriffe = allowSuchbegriffe;
	}

	public boolean isAllowTextbausteine() {
		return this.allowTextbausteine;
	}

	public void setAllowTextbausteine(final boolean allowTextbausteine) {
		this.allowTextbausteine = allowTextbausteine;
	}

	@Override
	public int hashCode() {
		// The multiplier 31 matches the one Objects.hash uses internally, so the result is 31
		// times the parent hash plus the flags' combined hash.
		final int prime = 31;
		// Starting from the parent hash keeps the inherited fields in play, and all flags are then
		// mixed in as one combined value.
		int result = super.hashCode();
		// Objects.hash boxes each flag to Boolean, whose hash is 1231 for true and 1237 for false,
		// and folds them in the listed order, so swapping the values of two different flags
		// usually changes the result.
		result = prime
				* result
				+ Objects.hash(this.allowAdressverwaltung, this.allowAktenPersonen, this.allowBenutzerverwaltung,
						this.allowBeteiligungsmanagement, this.allowFreieFelder, this.allowFunktionen,
						this.allowGenerelleVorlagen, this.allowKalender, this.allowMarkenakten, this.allowTextmanager,
						this.allowVertragsakten, this.allowVita, this.allowBenutzeruebertragung,
						this.allowLizenzverwaltung, this.allowSystemvariablen, this.allowFirmenStandorte,
						this.allowPersonen, this.allowSuchbegriffe, this.allowTextbausteine);
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		// A null argument returns false before anything else, so super.equals is never reached
		// with null.
		if (obj == null) {
			return false;
		}
		// The identity check comes after the null test, so comparing an object with itself skips
		// all flag comparisons.
		if (this == obj) {
			return true;
		}
		// Parent fields are compared first; if they differ, no flag is read.
		if (!super.equals(obj)) {
			return false;
		}
		// The exact class check rejects subclasses even when all fields match, which keeps equals
		// symmetric between this type and any subclass.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// The cast relies on the class check above having passed.
		final AdminFunktion other = (AdminFunktion) obj;
		// Compares every flag with ==, which is exact for primitives, and the && chain stops at
		// the first flag that differs.
		return (this.allowAdressverwaltung == other.allowAdressverwaltung)
				&& (this.allowAktenPersonen == other.allowAktenPersonen)
				&& (this.allowBenutzerverwaltung == other.allowBenutzerverwaltung)
				&& (this.allowBeteiligungsmanagement == other.allowBeteiligungsmanagement)
				&& (this.allowFreieFelder == other.allowFreieFelder)
				&& (this.allowFunktionen == other.allowFunktionen)
				&& (this.allowGenerelleVorlagen == other.allowGenerelleVorlagen) && (this.allowKalender == other.allowKalender)
				&& (this.allowMarkenakten == other.allowMarkenakten) && (this.allowTextmanager == other.allowTextmanager)
				&& (this.allowVertragsakten == other.allowVertragsakten)
				&& (this.allowVita == other.allowVita)
				&& (this.allowBenutzeruebertragung == other.allowBenutzeruebertragung)
				&& (this.allowLizenzverwaltung == other.allowLizenzverwaltung)
				&& (this.allowSystemvariablen == other.allowSystemvariablen)
				&& (this.allowFirmenStandorte == other.allowFirmenStandorte) && (this.allowPersonen == other.allowPersonen)
				&& (this.allowSuchbegriffe == other.allowSuchbegriffe) && (this.allowTextbausteine == other.allowTextbausteine);
	}

	@Override
	public String toString() {
		// Lists the flags in declaration order, then the inherited ID, designation, translations
		// and translation ID.
		return "AdminFunktion [allowTextmanager=" + this.allowTextmanager + ", allowGenerelleVorlagen="
				+ this.allowGenerelleVorlagen + ", allowFunktionen=" + this.allowFunktionen + ", allowAktenPersonen="
				+ this.allowAktenPersonen + ", allowVertragsakten=" + this.allowVertragsakten + ", allowMarkenakten="
				+ this.allowMarkenakten + ", allowKalender=" + this.allowKalender + ", allowVita=" + this.allowVita
				+ ", allowFreieFelder=" + this.allowFreieFelder + ", allowAdressverwaltung=" + this.allowAdressverwaltung
				+ ", allowBeteiligungsmanagement=" + this.allowBeteiligungsmanagement + ", allowBenutzerverwaltung="
				+ this.allowBenutzerverwaltung + ", allowBenutzeruebertragung=" + this.allowBenutzeruebertragung
				+ ", allowLizenzverwaltung=" + this.allowLizenzverwaltung + ", allowSystemvariablen="
				+ this.allowSystemvariablen + ", allowFirmenStandorte=" + this.allowFirmenStandorte + ", allowPersonen="
				+ this.allowPersonen + ", allowSuchbegriffe=" + this.allowSuchbegriffe + ", allowTextbausteine="
				+ this.allowTextbausteine + ", id=" + getId() + ", bezeichnung=" + getBezeichnung() + ", translations="
				+ getTranslations() + ", bezeichnungTranslationID=" + getBezeichnungTranslationID() + "]";
	}
}
