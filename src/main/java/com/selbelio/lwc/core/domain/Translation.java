/*
 * Holds one Bezeichnung in one language, keyed by translationID and spracheID, both -1 until set.
 * Equality compares just these two ids and ignores the text.
 */
package com.selbelio.lwc.core.domain;

public class Translation extends DomainObject {
	private static final long serialVersionUID = -4041161336855599271L;

	protected int spracheID = -1;
	protected int translationID = -1;
	protected String bezeichnung = "";

	public int getSpracheID() {
		return spracheID;
	}

	public void setSpracheID(final int spracheID) {
		this.spracheID = spracheID;
	}

	public int getTranslationID() {
		return translationID;
	}

	public void setTranslationID(final int translationID) {
		this.translationID = translationID;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(final String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	@Override
	public String toString() {
		return "Translation [spracheID=" + spracheID + ", translationID=" + translationID + ", bezeichnung="
				+ bezeichnung + "]";
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Adds the two ids, so swapped pairs hash alike: (1,2) and (2,1) both give 34, while
		// equals still tells them apart.
		result = prime * result + translationID + spracheID;
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof Translation) {
			Translation other = (Translation) obj;
			return (this.translationID == other.translationID && this.spracheID == other.spracheID);
		}
		return false;
	}

}
