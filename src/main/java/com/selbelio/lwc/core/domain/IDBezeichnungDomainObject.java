package com.selbelio.lwc.core.domain;

import java.util.List;

/**
 * Basisklasse für Domainobjekte, die einen Integer ID und eine Bezeichnung besitzen. Es kann eine
 * Übersetzung vorhanden sein.
 */
public abstract class IDBezeichnungDomainObject extends DomainObject implements TranslatableBezeichnung {
	private static final long serialVersionUID = -2707626889710410618L;
	private int id = -1;
	private String bezeichnung = "";
	private List<Translation> translations;
	private int bezeichnungTranslationID = -1;

	/**
	 * Liefert die id.
	 * @return id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Setzt die id.
	 * @param id id.
	 */
	public void setId(final int id) {
		this.id = id;
	}

	/**
	 * Liefert die bezeichnung.
	 * @return bezeichnung
	 */
	public String getBezeichnung() {
		return bezeichnung;
	}
	
	/**
	 * Liefert die bezeichnung erweitert um die id
	 * @return bezeichnung
	 */
	public String getBezeichnungExt() {
		// Example: id 5 with description "Abc" gives "5 - Abc".
		return getId()+" - "+getBezeichnung();
	}

	/**
	 * Setzt die bezeichnung.
	 * @param bezeichnung bezeichnung.
	 */
	public void setBezeichnung(final String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	/**
	 * Liefert die translations.
	 * @return translations
	 */
	@Override
	public List<Translation> getTranslations() {
		return translations;
	}

	/**
	 * Setzt die translations.
	 * @param translations translations.
	 */
	@Override
	public void setTranslations(final List<Translation> translations) {
		this.translations = translations;
	}

	/**
	 * Liefert die bezeichnungTranslationID.
	 * @return bezeichnungTranslationID
	 */
	@Override
	public int getBezeichnungTranslationID() {
		return bezeichnungTranslationID;
	}

	/**
	 * Setzt die bezeichnungTranslationID.
	 * @param bezeichnungTranslationID translationID.
	 */
	@Override
	public void setBezeichnungTranslationID(final int bezeichnungTranslationID) {
		this.bezeichnungTranslationID = bezeichnungTranslationID;
	}

	@Override
	public String toString() {
		return String.format("[%s] - [%s]", Integer.valueOf(getId()), getBezeichnung());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the numeric id is hashed; the description and translations do not affect hash or
		// equality.
		result = prime * result + id;
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;
		if (obj instanceof IDBezeichnungDomainObject) {
			final IDBezeichnungDomainObject other = (IDBezeichnungDomainObject) obj;
			// Instances of different subclasses with the same id compare as equal, because the
			// check is on the common base type.
			return id == other.id;
		}
		return false;
	}
}
