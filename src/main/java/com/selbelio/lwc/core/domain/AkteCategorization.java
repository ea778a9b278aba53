/*
 * Holds how an Akte is classified: its type, its Referat, a list of subject entries and the number
 * of the entry marked as main subject. Entries come in through addGegenstand, which stamps each
 * one with the Akte's SID and the current Referat id. So the Referat must be set before entries
 * are added, or updateAkteGegenstandKeys must be run again after it changes. The read methods
 * filter the list by the Sachverhalt flag or by the main-subject number and render the result as
 * comma-separated names. Setters swap null for empty defaults so callers can chain getters without
 * null checks.
 */
package com.selbelio.lwc.core.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class AkteCategorization extends DomainObject implements Serializable {

	private static final long serialVersionUID = -4030944976673319523L;

	private AkteTyp akteTyp = new AkteTyp();
	private Referat referat = new Referat();
	private List<AkteGegenstand> gegenstandListe = new ArrayList<>();
	/**
	 * -1 means no main subject. It is matched against each entry's Nr, not against its full FID.
	 */
	private int hauptgegenstandID = -1;

	public AkteCategorization() {
		super();
	}

	public AkteTyp getAkteTyp() {
		return akteTyp;
	}

	public void setAkteTyp(AkteTyp akteTyp) {
		this.akteTyp = (akteTyp != null) ? akteTyp : new AkteTyp();
	}

	public Referat getReferat() {
		return referat;
	}

	public void setReferat(Referat referat) {
		this.referat = (referat != null) ? referat : new Referat();
	}

	public int getHauptgegenstandID() {
		return hauptgegenstandID;
	}

	public void setHauptgegenstandID(int hauptgegenstandID) {
		this.hauptgegenstandID = hauptgegenstandID;
	}

	public List<AkteGegenstand> getGegenstandListe() {
		// Restores an empty list if the field is null, for instance after deserialization, so
		// callers never receive null.
		if (gegenstandListe == null) {
			gegenstandListe = new ArrayList<>();
		}
		return gegenstandListe;
	}

	public void setGegenstandListe(List<AkteGegenstand> gegenstandListe) {
		this.gegenstandListe = (gegenstandListe != null) ? gegenstandListe : new ArrayList<>();
	}

	/**
	 * Each filtered getter returns a new unmodifiable list built by Stream.toList, so adding to it
	 * throws. Edits belong on getGegenstandListe().
	 */
	public List<AkteGegenstand> getSachverhaltListe() {
		return Optional.ofNullable(this.getGegenstandListe())
				.orElseGet(ArrayList::new)
				.stream()
				.filter(AkteGegenstand::isOptSachverhalt)
				.toList();
	}

	public List<AkteGegenstand> getGegenstandListeOhneSachverhalte() {
		return Optional.ofNullable(this.getGegenstandListe())
				.orElseGet(ArrayList::new)
				.stream()
				.filter(g -> !g.isOptSachverhalt())
				.toList();
	}

	public List<AkteGegenstand> getGegenstandListeOhneHauptgegenstand() {
		return Optional.ofNullable(this.getGegenstandListe())
				.orElseGet(ArrayList::new)
				.stream()
				.filter(g -> g.getId().getNr() != this.getHauptgegenstandID())
				.toList();
	}

	public AkteGegenstand getHauptgegenstand() {
		return this.getGegenstand(this.getHauptgegenstandID());
	}

	/**
	 * Returns the first entry whose Nr matches, or null when none does, for example for the
	 * default main number -1.
	 */
	public AkteGegenstand getGegenstand(long gegenstandNr) {
		return Optional.ofNullable(this.getGegenstandListe())
				.flatMap(gs -> gs.stream()
						.filter(g -> g.getId().getNr() == gegenstandNr)
						.findFirst())
				.orElse(null);
	}

	/**
	 * An entry with a valid id whose Nr is already in the list replaces that element in place; any
	 * other entry is appended. With entries Nr 3 and 5, adding Nr 5 replaces index 1, while an
	 * entry with an invalid id is appended even if its Nr collides. Returns null for null input,
	 * otherwise the entry's own id.
	 */
	public FID addGegenstand(AkteGegenstand gegenstand, SID aktenID) {
		if (gegenstand == null) {
			return null;
		}

		boolean existsInList = false;

		if (gegenstand.getId().isValid()) {
			for (int i = 0; i < this.getGegenstandListe().size(); i++) {
				if (this.getGegenstandListe().get(i).getId().getNr() == gegenstand.getId().getNr()) {
					updateAkteGegenstandKey(gegenstand, aktenID);
					this.getGegenstandListe().set(i, gegenstand);
					existsInList = true;
					break;
				}
			}
		}

		if (!existsInList) {
			updateAkteGegenstandKey(gegenstand, aktenID);
			this.getGegenstandListe().add(gegenstand);
		}

		return gegenstand.getId();
	}

	/**
	 * Matches on full FID equality, whereas addGegenstand matches on Nr alone.
	 */
	public boolean removeGegenstand(FID gegenstandID) {
		return (this.getGegenstandListe() != null)
				&& this.getGegenstandListe().removeIf(g -> g.getId().equals(gegenstandID));
	}

	public void clearGegenstandListe() {
		this.setGegenstandListe(new ArrayList<>());
		this.setHauptgegenstandID(-1);
	}

	public String getGegenstandListeString() {
		return this.gegenstandListToString(this.getGegenstandListe());
	}

	public String getGegenstandListeOhneHauptgegenstandString() {
		return this.gegenstandListToString(this.getGegenstandListeOhneHauptgegenstand());
	}

	public String getGegenstandListeOhneSachverhalteString() {
		return this.gegenstandListToString(this.getGegenstandListeOhneSachverhalte());
	}

	public String getSachverhaltListeString() {
		return this.gegenstandListToString(this.getSachverhaltListe());
	}

	public void updateAkteGegenstandKeys(SID aktenID) {
		if (this.getGegenstandListe() != null) {
			this.getGegenstandListe().forEach(g -> {
				this.updateAkteGegenstandKey(g, aktenID);
			});
		}
	}

	private String gegenstandListToString(List<AkteGegenstand> gegListe) {
		return Optional.ofNullable(gegListe)
				.orElseGet(ArrayList::new)
				.stream()
				.map(FIDBezeichnungDomainObject::getBezeichnung)
				.map(DomainObject::nvl)
				.map(String::trim)
				.collect(Collectors.joining(", "));
	}

	/**
	 * Reads the Referat at call time, so a later setReferat does not update entries that were
	 * already stamped.
	 */
	private void updateAkteGegenstandKey(AkteGegenstand gegenstand, SID aktenID) {
		if (gegenstand != null) {
			gegenstand.setAktenID(aktenID);
			gegenstand.setReferatID(this.getReferat().getId());
		}
	}

	/**
	 * Restores the defaults: a new empty type and Referat, an empty list and main number -1.
	 */
	public void reset() {
		this.setAkteTyp(null);
		this.setReferat(null);
		this.clearGegenstandListe();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AkteCategorization)) {
			return false;
		}

		AkteCategorization other = (AkteCategorization) obj;

		if (!this.getAkteTyp().equals(other.getAkteTyp())) {
			return false;
		}

		if (!this.getReferat().equals(other.getReferat())) {
			return false;
		}

		if (this.getHauptgegenstandID() != other.getHauptgegenstandID()) {
			return false;
		}

		// List equality depends on order, so the same entries in a different order make two
		// categorizations unequal.
		return this.getGegenstandListe().equals(other.getGegenstandListe());
	}

	@Override
	public int hashCode() {
		int result = this.getAkteTyp().hashCode();
		result = 31 * result + this.getReferat().hashCode();
		result = 31 * result + getHauptgegenstandID();
		result = 31 * result + this.getGegenstandListe().hashCode();
		return result;
	}

	@Override
	public boolean isValid() {
		// The type id must be 0 or above and the Referat id must be valid. The subject list plays
		// no part in validity.
		return (this.getAkteTyp() != null) && (this.getAkteTyp().getId() > -1)
				&& (this.getReferat() != null) && (ID.isValidID(this.getReferat().getId()));
	}

	@Override
	public String toString() {
		return ("AkteCategorization{" +
				", akteTyp=" + akteTyp +
				", referat=" + referat +
				", hauptgegenstandID=" + hauptgegenstandID +
				", gegenstandListe=" + this.gegenstandListe +
				"}");
	}

}
