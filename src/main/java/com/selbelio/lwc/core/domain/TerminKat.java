/*
 * Wraps a TerminKatID that carries the category's identity, prefix, Bezeichnung and translations,
 * and exposes the inherited mail settings under a second set of names. getId lazily replaces a
 * null id with a fresh TerminKatID, so the delegating accessors always work on an id object, and
 * the kind checks read the kind from the id's number. Equality and hashing depend only on the id.
 */
package com.selbelio.lwc.core.domain;

import java.util.List;

public class TerminKat extends BaseKalenderKategorie implements TranslatableBezeichnung {
	private static final long serialVersionUID = 5013817061881703056L;

	private TerminKatID id = new TerminKatID();
	private boolean ereignisfrist = false;
	private boolean deletable = true;

	public void setId(final TerminKatID id) {
		this.id = id;
	}

	/**
	 * Recreates a blank id when it is null, so setId(null) followed by getId yields a new empty id
	 * rather than null.
	 */
	public TerminKatID getId() {
		if (id == null)
			id = new TerminKatID();
		return id;
	}

	public void setEreignisfrist(final boolean ereignisfrist) {
		this.ereignisfrist = ereignisfrist;
	}

	public boolean isEreignisfrist() {
		return ereignisfrist;
	}

	public void setDeletable(final boolean deletable) {
		this.deletable = deletable;
	}

	public boolean isDeletable() {
		return deletable;
	}

	/**
	 * setSendEmail, setSendReminder and setReminderDays write straight through to the inherited
	 * mail settings, so both sets of names read and write the same values.
	 */
	public void setSendEmail(boolean sendEmail) {
		setSendMailOnCreation(sendEmail);
	}

	public boolean isSendEmail() {
		return isSendMailOnCreation();
	}

	public void setSendReminder(boolean sendReminder) {
		setSendMailOnTermination(sendReminder);
	}

	public boolean isSendReminder() {
		return isSendMailOnTermination();
	}

	public void setReminderDays(int reminderDays) {
		setMailReminderDays(reminderDays);
	}

	public int getReminderDays() {
		return getMailReminderDays();
	}

	public void setBezeichnung(String bezeichnung) {
		getId().setBezeichnung(bezeichnung);
	}

	public String getBezeichnung() {
		return getId().getBezeichnung();
	}

	/**
	 * Reads the field directly instead of going through getId, then joins prefix and Bezeichnung
	 * with " - "; prefix "BES" and Bezeichnung "X" give "BES - X".
	 */
	public String getBezeichnungExt() {
		return id.getPrefix() + " - " + getBezeichnung();
	}

	public String toString() {
		return getBezeichnungExt();
	}

	@Override
	public boolean isTerminKat() {
		return getId().isTerminKategorie();
	}

	@Override
	public boolean isWVLKat() {
		return getId().isWVLKategorie();
	}

	@Override
	public boolean isFristKat() {
		return getId().isFristKategorie();
	}

	@Override
	public List<Translation> getTranslations() {
		return getId().getTranslations();
	}

	@Override
	public void setTranslations(final List<Translation> translations) {
		getId().setTranslations(translations);
	}

	@Override
	public int getBezeichnungTranslationID() {
		return getId().getBezeichnungTranslationID();
	}

	@Override
	public void setBezeichnungTranslationID(final int bezeichnungTranslationID) {
		getId().setBezeichnungTranslationID(bezeichnungTranslationID);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + id.hashCode();
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof TerminKat) {
			TerminKat other = (TerminKat) obj;
			return (this.id.equals(other.id));
		}
		return false;
	}

}
