package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

import java.util.Date;

/**
 * No IGM-specific fields are listed for the update check; only the fields inherited from the
 * superclass are checked.
 */
@DBUpdateCheck(fields = {}, inheritSuperclassFields = true)
public class IGMPerson extends Person {

	@java.io.Serial
	private static final long serialVersionUID = 4640752060545298509L;

	// Both sync IDs are 1. They are separate constants so that each use names what it refers to.
	public static final int IGM_SYNC_KONTO_ID = 1;
	public static final int IGM_SYNC_AKTUELLE_ADRESSE_ID = 1;

	public static final String DESC_NAME = "IGM PERSON";

	// All IGM fields start as null, false or zero unless set. The only exception is beitragIGM,
	// which starts at -1.
	private Date mitgliedSeitIGM;
	private boolean optDolmetscherErforderlichIGM;
	private Date ausbildungBeginnDatumIGM;
	private Date ausbildungEndeDatumIGM;
	private boolean optArbeitsunfaehigIGM;
	private Date arbeitsunfaehigBeginnDatumIGM;
	private String krankenkasseBezeichnungIGM;
	private boolean optEhepartnerBerufstaetigIGM;
	private String bestreitungLebensunterhaltBezeichnungIGM;
	private boolean optArbeitslosGemeldetIGM;
	private String spracheBezeichnungIGM;
	private String rentenversicherungsNrIGM;
	// The value -1 marks a contribution that has not been set, so a real contribution of zero can
	// still be told apart from "unknown".
	private double beitragIGM = -1;

	/**
	 * Flag zur Kennzeichnung, ob beim MDB-Sync Änderungen erkannt wurden.
	 */
	private boolean optMDBSyncChangeDetected = false;

	/**
	 * Konstruktor
	 */
	public IGMPerson() {
		super();
	}

	/**
	 * Konstruktor
	 *
	 * @param person die Person
	 *
	 */
	public IGMPerson(final Person person) {
		super(person);
	}

	// Equality and hashing come from Person alone. Two IGMPerson objects that differ only in their
	// IGM fields are therefore equal.
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.selbelio.lwc.core.domain.Person#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		return super.equals(obj);
	}

	/**
	 * @return the mitgliedSeitIGM
	 */
	public Date getMitgliedSeitIGM() {
		return mitgliedSeitIGM;
	}

	/**
	 * @param mitgliedSeitIGM the mitgliedSeitIGM to set
	 */
	public void setMitgliedSeitIGM(final Date mitgliedSeitIGM) {
		this.mitgliedSeitIGM = mitgliedSeitIGM;
	}

	/**
	 * @return the optDolmetscherErforderlichIGM
	 */
	public boolean isOptDolmetscherErforderlichIGM() {
		return optDolmetscherErforderlichIGM;
	}

	/**
	 * @param optDolmetscherErforderlichIGM the optDolmetscherErforderlichIGM to set
	 */
	public void setOptDolmetscherErforderlichIGM(final boolean optDolmetscherErforderlichIGM) {
		this.optDolmetscherErforderlichIGM = optDolmetscherErforderlichIGM;
	}

	/**
	 * @return the ausbildungBeginnDatumIGM
	 */
	public Date getAusbildungBeginnDatumIGM() {
		return ausbildungBeginnDatumIGM;
	}

	/**
	 * @param ausbildungBeginnDatumIGM the ausbildungBeginnDatumIGM to set
	 */
	public void setAusbildungBeginnDatumIGM(final Date ausbildungBeginnDatumIGM) {
		this.ausbildungBeginnDatumIGM = ausbildungBeginnDatumIGM;
	}

	/**
	 * @return the ausbildungEndeDatumIGM
	 */
	public Date getAusbildungEndeDatumIGM() {
		return ausbildungEndeDatumIGM;
	}

	/**
	 * @param ausbildungEndeDatumIGM the ausbildungEndeDatumIGM to set
	 */
	public void setAusbildungEndeDatumIGM(final Date ausbildungEndeDatumIGM) {
		this.ausbildungEndeDatumIGM = ausbildungEndeDatumIGM;
	}

	/**
	 * @return the optArbeitsunfaehigIGM
	 */
	public boolean isOptArbeitsunfaehigIGM() {
		return optArbeitsunfaehigIGM;
	}

	/**
	 * @param optArbeitsunfaehigIGM the optArbeitsunfaehigIGM to set
	 */
	public void setOptArbeitsunfaehigIGM(final boolean optArbeitsunfaehigIGM) {
		this.optArbeitsunfaehigIGM = optArbeitsunfaehigIGM;
	}

	/**
	 * @return the arbeitsunfaehigBeginnDatumIGM
	 */
	public Date getArbeitsunfaehigBeginnDatumIGM() {
		return arbeitsunfaehigBeginnDatumIGM;
	}

	/**
	 * @param arbeitsunfaehigBeginnDatumIGM the arbeitsunfaehigBeginnDatumIGM to set
	 */
	public void setArbeitsunfaehigBeginnDatumIGM(final Date arbeitsunfaehigBeginnDatumIGM) {
		this.arbeitsunfaehigBeginnDatumIGM = arbeitsunfaehigBeginnDatumIGM;
	}

	/**
	 * @return the krankenkasseBezeichnungIGM
	 */
	public String getKrankenkasseBezeichnungIGM() {
		return krankenkasseBezeichnungIGM;
	}

	/**
	 * @param krankenkasseBezeichnungIGM the krankenkasseBezeichnungIGM to set
	 */
	public void setKrankenkasseBezeichnungIGM(final String krankenkasseBezeichnungIGM) {
		this.krankenkasseBezeichnungIGM = krankenkasseBezeichnungIGM;
	}

	/**
	 * @return the optEhepartnerBerufstaetigIGM
	 */
	public boolean isOptEhepartnerBerufstaetigIGM() {
		return optEhepartnerBerufstaetigIGM;
	}

	/**
	 * @param optEhepartnerBerufstaetigIGM the optEhepartnerBerufstaetigIGM to set
	 */
	public void setOptEhepartnerBerufstaetigIGM(final boolean optEhepartnerBerufstaetigIGM) {
		this.optEhepartnerBerufstaetigIGM = optEhepartnerBerufstaetigIGM;
	}

	/**
	 * @return the bestreitungLebensunterhaltBezeichnungIGM
	 */
	public String getBestreitungLebensunterhaltBezeichnungIGM() {
		return bestreitungLebensunterhaltBezeichnungIGM;
	}

	/**
	 * @param bestreitungLebensunterhaltBezeichnungIGM the bestreitungLebensunterhaltBezeichnungIGM to set
	 */
	public void setBestreitungLebensunterhaltBezeichnungIGM(final String bestreitungLebensunterhaltBezeichnungIGM) {
		this.bestreitungLebensunterhaltBezeichnungIGM = bestreitungLebensunterhaltBezeichnungIGM;
	}

	/**
	 * @return the optArbeitslosGemeldetIGM
	 */
	public boolean isOptArbeitslosGemeldetIGM() {
		return optArbeitslosGemeldetIGM;
	}

	/**
	 * @param optArbeitslosGemeldetIGM the optArbeitslosGemeldetIGM to set
	 */
	public void setOptArbeitslosGemeldetIGM(final boolean optArbeitslosGemeldetIGM) {
		this.optArbeitslosGemeldetIGM = optArbeitslosGemeldetIGM;
	}

	/**
	 * @return the spracheBezeichnungIGM
	 */
	public String getSpracheBezeichnungIGM() {
		return spracheBezeichnungIGM;
	}

	/**
	 * @param spracheBezeichnungIGM the spracheBezeichnungIGM to set
	 */
	public void setSpracheBezeichnungIGM(final String spracheBezeichnungIGM) {
		this.spracheBezeichnungIGM = spracheBezeichnungIGM;
	}

	/**
	 * @return the rentenversicherungsNrIGM
	 */
	public String getRentenversicherungsNrIGM() {
		return rentenversicherungsNrIGM;
	}

	/**
	 * @param rentenversicherungsNrIGM the rentenversicherungsNrIGM to set
	 */
	public void setRentenversicherungsNrIGM(final String rentenversicherungsNrIGM) {
		this.rentenversicherungsNrIGM = rentenversicherungsNrIGM;
	}

	/**
	 * @return the beitragIGM
	 */
	public double getBeitragIGM() {
		return beitragIGM;
	}

	/**
	 * @param beitragIGM the beitragIGM to set
	 */
	public void setBeitragIGM(final double beitragIGM) {
		// Any double is accepted, including negative values. Passing -1 puts the field back into
		// the "not set" state.
		this.beitragIGM = beitragIGM;
	}

	/**
	 * @return the optMDBSyncChangeDetected
	 */
	public boolean isOptMDBSyncChangeDetected() {
		return optMDBSyncChangeDetected;
	}

	/**
	 * @param optMDBSyncChangeDetected the optMDBSyncChangeDetected to set
	 */
	public void setOptMDBSyncChangeDetected(final boolean optMDBSyncChangeDetected) {
		this.optMDBSyncChangeDetected = optMDBSyncChangeDetected;
	}
}
