/*
 * Identifies a TerminKat by the inherited fnr and nr plus a prefix, and carries its Bezeichnung
 * and translations. The nr doubles as the category kind, compared against the KATEGORIE constants.
 * getIdString writes fnr, nr and prefix joined by underscores and parseIdString reads that form
 * back; copy and clone both go through the copy constructor. Only prefix is added to the inherited
 * equality and hash, so Bezeichnung and translations do not affect equality.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

import java.util.List;

public class TerminKatID extends FID implements Cloneable, TranslatableBezeichnung {
	private static final long serialVersionUID = 6238760836196813298L;

	public static final String IDSTRING_DELIMITER = "_";
	public static final int KATEGORIE_TERMIN = 0;
	public static final int KATEGORIE_UNDEFINED = 1;
	public static final int KATEGORIE_AUFGABE = 2;
	public static final int KATEGORIE_WVL = 3;
	public static final int KATEGORIE_FRIST = 4;

	private String prefix = "";
	private String bezeichnung = "";

	private List<Translation> translations;
	private int bezeichnungTranslationID = -1;

	/**
	 * Needs exactly three parts after splitting, otherwise null: "2_0_BES" gives fnr 2, nr 0,
	 * prefix BES, while a prefix containing an underscore splits into four parts and is rejected.
	 * An empty prefix, as in "2_0_", also returns null because split drops trailing empty strings
	 * and leaves two parts. Numbers go through Utilities.stringToInt.
	 */
	public static TerminKatID parseIdString(final String idString) {
		if (idString != null) {
			String[] idStrings = idString.split(IDSTRING_DELIMITER);
			if (idStrings.length == 3) {
				TerminKatID terminKatID = new TerminKatID();
				terminKatID.setFnr(Utilities.stringToInt(idStrings[0]));
				terminKatID.setNr(Utilities.stringToInt(idStrings[1]));
				terminKatID.setPrefix(idStrings[2]);
				return terminKatID;
			}
		}
		return null;
	}

	public TerminKatID() {
		super();
	}

	public TerminKatID(final String prefix) {
		this();
		setPrefix(prefix);
	}

	public TerminKatID(final int fNr, final long nr) {
		super(fNr, nr);
	}

	public TerminKatID(final int fNr, final long nr, final String prefix) {
		this(fNr, nr);
		setPrefix(prefix);
	}

	/**
	 * Copies keys, prefix, Bezeichnung and translation id but not the translations list; a null
	 * source yields a blank id.
	 */
	public TerminKatID(final TerminKatID tkid) {
		this();
		if (tkid != null) {
			setFnr(tkid.getFnr());
			setNr(tkid.getNr());
			setAdditionalKey(tkid.getAdditionalKey());
			setPrefix(tkid.getPrefix());
			setBezeichnung(tkid.getBezeichnung());
			setBezeichnungTranslationID(tkid.getBezeichnungTranslationID());
		}
	}

	/**
	 * Each part that isBlank rejects is left out, so a missing prefix yields just the Bezeichnung
	 * and a missing Bezeichnung leaves "BES -" after the trim.
	 */
	public String getCaption() {
		StringBuilder sb = new StringBuilder();
		if (!isBlank(prefix)) {
			sb.append(prefix).append(" - ");
		}
		if (!isBlank(bezeichnung)) {
			sb.append(bezeichnung);
		}
		return sb.toString().trim();
	}

	public void setPrefix(final String prefix) {
		this.prefix = prefix;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getKuerzel() {
		return getPrefix();
	}

	public void setBezeichnung(final String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public String getBezeichnungExt() {
		return prefix + " - " + bezeichnung;
	}

	public boolean isTerminKategorie() {
		return getNr() == KATEGORIE_TERMIN;
	}

	public boolean isWVLKategorie() {
		return getNr() == KATEGORIE_WVL;
	}

	public boolean isFristKategorie() {
		return getNr() == KATEGORIE_FRIST;
	}

	@Override
	public List<Translation> getTranslations() {
		return translations;
	}

	@Override
	public void setTranslations(final List<Translation> translations) {
		this.translations = translations;
	}

	@Override
	public int getBezeichnungTranslationID() {
		return bezeichnungTranslationID;
	}

	@Override
	public void setBezeichnungTranslationID(final int bezeichnungTranslationID) {
		this.bezeichnungTranslationID = bezeichnungTranslationID;
	}

	@Override
	public boolean isValid() {
		// A non-blank prefix is required on top of the inherited checks.
		return super.isValid() && !isBlank(prefix);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((prefix == null) ? 0 : prefix.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (obj instanceof TerminKatID) {
			TerminKatID other = (TerminKatID) obj;

			if (prefix == null) {
				return other.prefix == null;
			} else {
				return prefix.equals(other.prefix);
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return "TerminKatID [getKuerzel()=" + getKuerzel() + ", getFnr()=" + getFnr() + ", getNr()=" + getNr() + "]";
	}

	@Override
	public TerminKatID clone() {
		return copy();
	}

	@Override
	public TerminKatID copy() {
		return new TerminKatID(this);
	}

	@Override
	public String getIdString() {
		return String.format("%d%s%d%s%s", getFnr(), IDSTRING_DELIMITER, getNr(), IDSTRING_DELIMITER, getPrefix());
	}
}
