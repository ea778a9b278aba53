package com.selbelio.lwc.core.domain;

/**
 * Klauselbereich-Implementierung
 */
public class Klauselbereich extends FIDBezeichnungDomainObject {

	/** Serial UID */
	@java.io.Serial
	private static final long serialVersionUID = -1435558094569603641L;

	/**
	 * toString-Methode für die Klasse. Gibt eine textuelle Repräsentation der Klassengrößen/variablen zurück.
	 */
	@Override
	public String toString() {
		// Example output: an id of 5 and bezeichnung "X" yields "[5] X".
		return "[" + this.getId() + "] " + this.getBezeichnung();
	}

	/**
	 * @return HashCode basierend auf der ID
	 */
	@Override
	public int hashCode() {
		// The id is hashed on top of the superclass hash, while equals compares the id only.
		return 31 * super.hashCode()
				+ (this.id == null ? 0 : this.id.hashCode());
	}

	/**
	 * Vergleicht mit einem Objekt auf Gleichheit basierend auf der ID.
	 *
	 * @param obj das Objekt zum vergleichen
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof Klauselbereich) {
			Klauselbereich other = (Klauselbereich) obj;
			if (this.id == null) {
				return other.id == null;
			} else {
				return this.id.equals(other.id);
			}
		}
		return false;
	}
}
