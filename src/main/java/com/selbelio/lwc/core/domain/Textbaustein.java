/*
 * Holds a text together with the standort, firma, user and user name it belongs to, classified by
 * one of the TEXTBAUSTEIN_KATEGORIE constants, while id and Bezeichnung come from
 * IDBezeichnungDomainObject. The int and long fields start at -1 and the strings at empty.
 * Equality requires the superclass check and the exact same runtime class and then compares every
 * field of this class, and hashCode mixes the same fields into the superclass hash, so the two
 * stay aligned.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class Textbaustein extends IDBezeichnungDomainObject {

	private static final long serialVersionUID = -8033974241018199862L;

	public static final int TEXTBAUSTEIN_KATEGORIE_VITA = 0;
	public static final int TEXTBAUSTEIN_KATEGORIE_TERMIN = 1;
	public static final int TEXTBAUSTEIN_KATEGORIE_WVL = 2;
	public static final int TEXTBAUSTEIN_KATEGORIE_FRIST = 3;
	public static final int TEXTBAUSTEIN_KATEGORIE_PROJEKTNUMMER = 4;
	public static final int TEXTBAUSTEIN_KATEGORIE_KURZWEGEN = 5;

	private int standortId = -1;
	private int firmaId = -1;
	/**
	 * -1 until set, which matches none of the TEXTBAUSTEIN_KATEGORIE constants.
	 */
	private int kategorie = -1;
	private String text = "";
	private long userId = -1;
	private String benutzerName = "";

	/**
	 * @return the standortId
	 */
	public int getStandortId() {
		return standortId;
	}

	/**
	 * @param standortId the standortId to set
	 */
	public void setStandortId(final int standortId) {
		this.standortId = standortId;
	}

	/**
	 * @return the firmaId
	 */
	public int getFirmaId() {
		return firmaId;
	}

	/**
	 * @param firmaId the firmaId to set
	 */
	public void setFirmaId(final int firmaId) {
		this.firmaId = firmaId;
	}

	/**
	 * @return the kategorie
	 */
	public int getKategorie() {
		return kategorie;
	}

	/**
	 * @param kategorie the kategorie to set
	 */
	public void setKategorie(final int kategorie) {
		this.kategorie = kategorie;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(final String text) {
		this.text = text;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(final long userId) {
		this.userId = userId;
	}

	/**
	 * @return the benutzerName
	 */
	public String getBenutzerName() {
		return benutzerName;
	}

	/**
	 * @param benutzerName the benutzerName to set
	 */
	public void setBenutzerName(final String benutzerName) {
		this.benutzerName = benutzerName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + Objects.hash(benutzerName, firmaId, kategorie, standortId, text, userId);
		return result;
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
		// Exact class match, so a subclass instance never equals a plain Textbaustein even when
		// all fields agree.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Textbaustein other = (Textbaustein) obj;
		return Objects.equals(benutzerName, other.benutzerName) && (firmaId == other.firmaId)
				&& (kategorie == other.kategorie) && (standortId == other.standortId)
				&& Objects.equals(text, other.text) && (userId == other.userId);
	}

	@Override
	public String toString() {
		// text is left out of this output, unlike the other fields of this class.
		return "Textbaustein [standortId=" + standortId + ", firmaId=" + firmaId + ", kategorie=" + kategorie
				+ ", userId=" + userId + ", benutzerName=" + benutzerName + ", getId()=" + getId()
				+ ", getBezeichnung()=" + getBezeichnung() + "]";
	}
}
