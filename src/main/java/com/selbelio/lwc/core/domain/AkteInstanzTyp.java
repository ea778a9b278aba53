/*
 * Describes an instance type by the id and name from IDBezeichnungDomainObject, plus a kind code
 * and an editable flag. It classifies ids as court instances or as instances for cost entry.
 * Equality and hashing extend the superclass's with art and optEditable.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class AkteInstanzTyp extends IDBezeichnungDomainObject {

	public static final int ID_VORGERICHTLICH = 0;
	public static final int ID_ERSTE_INSTANZ = 1;
	public static final int ID_ZWEITE_INSTANZ = 2;
	public static final int ID_DRITTE_INSTANZ = 3;
	public static final int ID_SONSTIGE_INSTANZ = 4;
	public static final int ID_EV_INSTANZ_1 = 5;
	public static final int ID_EV_INSTANZ_2 = 6;
	public static final int ID_MAHNVERFAHREN = 10;
	public static final int ID_AOK_VORVERFAHREN = 11;

	/**
	 * Alias of ID_SONSTIGE_INSTANZ (4), so it counts as a non-court type and is excluded from cost
	 * entry.
	 */
	public static final int ID_VERWALTUNGSVERFAHREN = ID_SONSTIGE_INSTANZ;

	private static final long serialVersionUID = 4257926705685326143L;

	private int art = -1;
	private boolean optEditable = false;

	public int getArt() {
		return art;
	}

	public void setArt(final int art) {
		this.art = art;
	}

	public boolean getEditable() {
		return optEditable;
	}

	public void setEditable(final boolean editable) {
		this.optEditable = editable;
	}

	/**
	 * @return True bei allen Instanztypen außer ID_VORGERICHTLICH und ID_SONSTIGE_INSTANZ
	 */
	public boolean isGerichtsInstanz() {
		// Only ids 0 and 4 give false; every other id, including 10, 11 and unknown ones, gives
		// true.
		return switch (getId()) {
			case ID_VORGERICHTLICH, ID_SONSTIGE_INSTANZ -> false;
			default -> true;
		};
	}

	
	/**
	 * @return True, wenn Instanztyp einer Instanz in der Kostenerfassung durchlaufen werden kann
	 */
	public boolean isKostenerfassungInstanz() {
		// Only ids 1, 2 and 3 give true; the EV ids 5 and 6 and every other id give false.
		return switch (getId()) {
			case ID_ERSTE_INSTANZ, ID_ZWEITE_INSTANZ, ID_DRITTE_INSTANZ -> true;
			default -> false;
		};
	}
	
	@Override
	public int hashCode() {
		// Combines the superclass hash with art and optEditable, the same fields equals compares.
		return 31 * super.hashCode() + Objects.hash(art, optEditable);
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		AkteInstanzTyp other = (AkteInstanzTyp) obj;
		return art == other.art && optEditable == other.optEditable;
	}

	@Override
	public String toString() {
		return "AkteInstanzTyp [art=" + art + ", optEditable=" + optEditable + ", getId()=" + getId()
				+ ", getBezeichnung()=" + getBezeichnung() + ", getBezeichnungExt()=" + getBezeichnungExt()
				+ ", getBezeichnungTranslationID()=" + getBezeichnungTranslationID() + ", isValid()=" + isValid()
				+ "]";
	}

}
