/*
 * Adds to Translatable an int id for the Bezeichnung's translation.
 */
package com.selbelio.lwc.core.domain;

public interface TranslatableBezeichnung extends Translatable {
	public int getBezeichnungTranslationID();

	public void setBezeichnungTranslationID(int bezeichnungTranslationID);
}
