/*
 * Abstract calendar item that adds a category key and a priority to BaseKalenderItem. The category
 * supplies the short code and the description shown for the item. Priority is normalised so that
 * negative values read as 3. Equality and hashing use only the id, so items of different
 * subclasses compare equal when their ids match. The annotation lists key fields and inherits
 * those of the superclass.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

@DBUpdateCheck(fields = { "katID.nr", "katID.fnr", "katID.prefix", "vitaID.so", "vitaID.nr" }, inheritSuperclassFields = true)
public abstract class LegacyKalenderItem extends BaseKalenderItem {
	private static final long serialVersionUID = 6001527259343343298L;
	public static final int PRIORITAET_HIGH = 2;
	public static final int PRIORITAET_NORMAL = 3;
	public static final int PRIORITAET_LOW = 5;
	/*
	 * Termin - Wiedervorlage
	 */
	protected TerminKatID katID = new TerminKatID();

	/*
	 * Standardwert 3; Werte <= -1 werden auf 3 gesetzt
	 */
	private int prioritaet = 3;

	@Override
	public String getKuerzel() {
		// Gives an empty string rather than null when no category is set, so callers can display
		// the result directly.
		return getKatID() != null ? getKatID().getPrefix() : "";
	}

	@Override
	public String getKategorieBezeichnung() {
		return getKatID() != null ? getKatID().getBezeichnung() : "";
	}

	public void setKatID(TerminKatID katID) {
		this.katID = katID;
	}

	public TerminKatID getKatID() {
		return katID;
	}

	public int getPrioritaet() {
		// Values of -1 or below read as 3 (normal). For example, -5 gives 3, while 0 and 1 pass
		// through unchanged. This matches what the setter stores.
		return prioritaet <= -1 ? 3 : prioritaet;
	}

	public void setPrioritaet(int prioritaet) {
		this.prioritaet = prioritaet <= -1 ? 3 : prioritaet;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Only the id is mixed into the parent hash, which keeps hashing in line with the id-only
		// equals below.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		/*
		 * Beachtet Subklassen - Vergleich
		 */
		if (this == obj) {
			return true;
		}
		// Uses instanceof rather than a class check, so a LegacyTermin and a LegacyWiedervorlage
		// with the same id are equal at this level. Both subclasses narrow this in their own
		// overrides.
		if (obj instanceof LegacyKalenderItem) {
			LegacyKalenderItem castItem = (LegacyKalenderItem) obj;
			if (this.id == null) {
				return (castItem.id == null);
			} else {
				return id.equals(castItem.id);
			}
		}
		return false;

	}

}
