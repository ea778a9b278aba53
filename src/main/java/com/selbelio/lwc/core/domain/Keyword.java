package com.selbelio.lwc.core.domain;

/**
 * Keyword
 *
 */
public class Keyword extends DomainObject {

	@java.io.Serial
	private static final long serialVersionUID = -8667666229126402500L;

	/** ID */
	private FID id = new FID();

	/** Begriff */
	private String begriff;

	/** Flag für Tags */
	private boolean optTag = false;

	/**
	 * Konstruktor
	 */
	public Keyword() {
		super();
	}

	/**
	 * Konstruktor
	 *
	 * @param begriff Der Begriff
	 */
	public Keyword(final String begriff) {
		// This constructor leaves optTag false and id as a new FID.
		this.begriff = begriff;
	}

	/**
	 * Setter fuer ID
	 *
	 * @param id ID
	 */
	public void setId(final FID id) {
		this.id = id;
	}

	/**
	 * Getter für ID
	 *
	 * @return ID
	 */
	public FID getId() {
		return this.id;
	}

	/**
	 * Setter fuer Begriff
	 *
	 * @param begriff Begriff
	 */
	public void setBegriff(final String begriff) {
		this.begriff = begriff;
	}

	/**
	 * Getter für Begriff
	 *
	 * @return Begriff
	 */
	public String getBegriff() {
		return this.begriff;
	}

	/**
	 * Tag-Flag
	 *
	 * @return optTag
	 */
	public boolean isOptTag() {
		return this.optTag;
	}

	/**
	 * Tag-Flag setzen
	 *
	 * @param optTag optTag
	 */
	public void setOptTag(final boolean optTag) {
		this.optTag = optTag;
	}

	/**
	 * toString-Methode für die Klasse. Gibt eine textuelle Repräsentation der Klassengrößen/variablen zurück.
	 */
	@Override
	public String toString() {
		return "Keyword [id=" + this.id + ", begriff=" + this.begriff + ", optTag=" + this.optTag + "]";
	}

	/**
	 * HashCode basierend auf der ID
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// If id is null, it contributes 0 to the hash, consistent with equals.
		result = prime * result + (this.id == null ? 0 : this.id.hashCode());
		return result;
	}

	/**
	 * Vergleicht mit einem Objekt auf Gleichheit basierend auf der ID
	 *
	 * @param obj das Objekt zum vergleichen
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof Keyword) {
			Keyword other = (Keyword) obj;
			// Two keywords with null ids are equal, whatever their begriff.
			if (this.id == null) {
				return other.id == null;
			}
			return this.id.equals(other.id);
		}
		return false;
	}

}
