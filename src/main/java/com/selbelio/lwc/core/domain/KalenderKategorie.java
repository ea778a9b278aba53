package com.selbelio.lwc.core.domain;

import java.util.List;

/**
 * Klasse für eine einfache Kalenderkategorie
 */
public class KalenderKategorie extends BaseKalenderKategorie implements TranslatableBezeichnung {

	/** Serial */
	@java.io.Serial
	private static final long serialVersionUID = -8431699653773333474L;

	/** Kalender Kategorie vom Typ Termin */
	public static final int TYP_TERMIN = 1;

	/** Kalender Kategorie vom Typ Frist */
	public static final int TYP_FRIST = 2;

	/** Kalender Kategorie vom Typ Wiedervorlage */
	public static final int TYP_WIEDERVORLAGE = 3;

	/** Eindeutige ID */
	private int id = -1;

	/** Typ der Kategorie */
	private int typ = -1;

	/** Bezeichnung */
	private String bezeichnung = "";

	/** Kuerzel */
	private String kuerzel = "";

	/** Übersetzungen */
	private List<Translation> translations;

	/** ReferenceID der Übersetzungen */
	private int bezeichnungTranslationID = -1;

	/**
	 * @return the id
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(final int id) {
		this.id = id;
	}

	/**
	 * @return the bezeichnung
	 */
	public String getBezeichnung() {
		return this.bezeichnung;
	}

	/**
	 * @param bezeichnung the bezeichnung to set
	 */
	public void setBezeichnung(final String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	/**
	 * @return the typ
	 */
	public int getTyp() {
		return this.typ;
	}

	/**
	 * @param typ the typ to set
	 */
	public void setTyp(final int typ) {
		this.typ = typ;
	}

	/**
	 * @return the kuerzel
	 */
	public String getKuerzel() {
		return this.kuerzel;
	}

	/**
	 * @param kuerzel the kuerzel to set
	 */
	public void setKuerzel(final String kuerzel) {
		this.kuerzel = kuerzel;
	}

	/**
	 * Bezeichnung mit Kuerzel
	 *
	 * @return Bezeichnung bestehend aus Kuerzel und Bezeichnung
	 */
	public String getBezeichnungExt() {
		// A category with empty fields yields " - ".
		return this.kuerzel + " - " + this.getBezeichnung();
	}

	@Override
	public boolean isTerminKat() {
		return this.typ == TYP_TERMIN;
	}

	@Override
	public boolean isWVLKat() {
		return this.typ == TYP_WIEDERVORLAGE;
	}

	@Override
	public boolean isFristKat() {
		return this.typ == TYP_FRIST;
	}

	/**
	 * @return Liste der Übersetzungen
	 */
	@Override
	public List<Translation> getTranslations() {
		return this.translations;
	}

	/**
	 * @param translations Liste der Übersetzungen
	 */
	@Override
	public void setTranslations(final List<Translation> translations) {
		this.translations = translations;
	}

	/**
	 * @return Reference ID der Übersetzungen
	 */
	@Override
	public int getBezeichnungTranslationID() {
		return this.bezeichnungTranslationID;
	}

	/**
	 * @param bezeichnungTranslationID Reference ID der Übersetzungen
	 */
	@Override
	public void setBezeichnungTranslationID(final int bezeichnungTranslationID) {
		this.bezeichnungTranslationID = bezeichnungTranslationID;
	}

	@Override
	public String toString() {
		return "KalenderKategorie [id=" + this.getId() + ", bezeichnung=" + this.getBezeichnung() + "]";
	}

	/**
	 * HashCode basierend auf der ID
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash is 31 + id, so a category with id -1 hashes to 30.
		result = prime * result + this.getId(); // Bei int darf keine NullPointerException entstehen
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
		if (obj instanceof KalenderKategorie) {
			KalenderKategorie other = (KalenderKategorie) obj;
			// Equality uses the id only, so typ and bezeichnung are ignored. All unset categories
			// with id -1 are equal to one another.
			return this.getId() == other.getId();
		}
		return false;
	}

	/**
	 * Prüft, ob die Daten der KalenderKategorie gültig sind (ID/Typ sind gesetzt)
	 *
	 * @return gültig
	 */
	@Override
	public boolean isValid() {
		// Both values must be 0 or greater. The defaults of -1 are therefore invalid.
		return this.getId() > -1 && this.getTyp() > -1;
	}

}
