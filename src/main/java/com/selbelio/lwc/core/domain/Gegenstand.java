/*
 * Holds a named subject entry with a short code, two option flags, an optional firm name and a
 * list of further entries of this type. getBezeichnungExt adds the firm name to the display text.
 * Equality and hashing use the inherited state plus id and optSachverhalt only.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;

public class Gegenstand extends FIDBezeichnungDomainObject
{
	private static final long serialVersionUID = -961319597998717784L;

	private String kuerzel;

	private boolean optSachverhalt;

	private boolean optVertragsgegenstand;

	private String firmaBezeichnung = "";

	/**
	 * Starts as an empty list. The setter stores whatever list it is given, null included, and the
	 * getter returns that same list, so callers change this object's contents through it.
	 */
	private List<Gegenstand> sachverhaltListe = new ArrayList<>();

	public Gegenstand() {
		super();
	}

	@Override
	public String getBezeichnungExt() {
		// The firm name is appended in parentheses only when it is not blank. For example,
		// Bezeichnung Kauf with firm name Nord gives Kauf (Nord); otherwise the plain Bezeichnung
		// is returned.
		return !isBlank(getFirmaBezeichnung()) ? String.format("%s (%s)", getBezeichnung(), getFirmaBezeichnung()) : //$NON-NLS-1$
			getBezeichnung();
	}

	public void setKuerzel(String kuerzel) {
		this.kuerzel = kuerzel;
	}

	public String getKuerzel() {
		return kuerzel;
	}

	public boolean isOptSachverhalt() {
		return optSachverhalt;
	}

	public void setOptSachverhalt(boolean sachverhalt) {
		this.optSachverhalt = sachverhalt;
	}

	public boolean isOptVertragsgegenstand() {
		return optVertragsgegenstand;
	}

	public void setOptVertragsgegenstand(boolean optVertragsgegenstand) {
		this.optVertragsgegenstand = optVertragsgegenstand;
	}

	public List<Gegenstand> getSachverhaltListe() {
		return sachverhaltListe;
	}

	public void setSachverhaltListe(List<Gegenstand> sachverhaltListe) {
		this.sachverhaltListe = sachverhaltListe;
	}

	public String getFirmaBezeichnung() {
		return firmaBezeichnung;
	}

	public void setFirmaBezeichnung(String firmabezeichnung) {
		this.firmaBezeichnung = firmabezeichnung;
	}

	/**
	 * Liefert den HashCode des Gegenstandes.
	 *
	 * @return Der HashCode
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Mixes in the same two fields that equals compares. 1231 and 1237 are the values
		// Boolean.hashCode uses for true and false.
		result = (prime * result) + (id == null ? 0 : id.hashCode());
		result = (prime * result) + (optSachverhalt ? 1231 : 1237);
		return result;
	}

	/**
	 * Prüft zwei Gegenstände auf Gleichheit.
	 *
	 * @param obj Prüfobjekt
	 * @return <code>true</code>, wenn die Objekte gleich sind sonst <code>false</code>.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		// Runs the superclass check first, so entries that match in id and optSachverhalt still
		// differ when the inherited comparison fails. kuerzel, optVertragsgegenstand, the firm
		// name and the list never take part.
		if (!super.equals(obj)) {
			return false;
		}

		if (obj instanceof Gegenstand) {
			final Gegenstand other = (Gegenstand) obj;

			if (id == null) {
				if (other.id != null) {
					return false;
				}
			} else if (!id.equals(other.id)) {
				return false;
			}

			if (optSachverhalt != other.optSachverhalt) {
				return false;
			}
			return true;
		}

		return false;
	}

	/**
	 * Liefert eine Zeichenkettendarstellung des Gegenstandes.
	 *
	 * @return Die Zeichenkettendarstellung
	 */
	@Override
	public String toString() {
		return "Gegenstand [id=" + id + ", kuerzel=" + kuerzel + ", bezeichnung=" + bezeichnung + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			", optSachverhalt=" + optSachverhalt + ", optVertragsgegenstand=" + optVertragsgegenstand + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
