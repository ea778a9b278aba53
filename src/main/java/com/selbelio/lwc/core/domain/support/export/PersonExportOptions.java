/*
 * Collects the choices for exporting one person: the person and user ids, four flags for which
 * sections to include, and a locale. The language id is derived from that locale on each call
 * rather than stored.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.util.Locale;

public class PersonExportOptions implements LocaleAware {

	/**
	 * Null until setPersonID is called.
	 */
	private SID personID;
	private long userID;
	/**
	 * All four section flags default to false, so a freshly built options object selects no
	 * optional section until a flag is set.
	 */
	private boolean optExportVita;
	private boolean optExportWVL;
	private boolean optExportZeit;
	private boolean optExportDocuments;

	private Locale locale;

	public SID getPersonID() {
		return personID;
	}

	public void setPersonID(final SID personID) {
		this.personID = personID;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(final long userID) {
		this.userID = userID;
	}

	public boolean isOptExportVita() {
		return optExportVita;
	}

	public void setOptExportVita(final boolean optExportVita) {
		this.optExportVita = optExportVita;
	}

	public boolean isOptExportWVL() {
		return optExportWVL;
	}

	public void setOptExportWVL(final boolean optExportWVL) {
		this.optExportWVL = optExportWVL;
	}

	public boolean isOptExportZeit() {
		return optExportZeit;
	}

	public void setOptExportZeit(final boolean optExportZeit) {
		this.optExportZeit = optExportZeit;
	}

	public boolean isOptExportDocuments() {
		return optExportDocuments;
	}

	public void setOptExportDocuments(final boolean optExportDocuments) {
		this.optExportDocuments = optExportDocuments;
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	@Override
	public void setLocale(final Locale locale) {
		this.locale = locale;
	}

	@Override
	public int getSpracheID() {
		// Computed from the current locale on every call, so it follows any later setLocale
		// without separate bookkeeping.
		return Sprache.mapLocaleToSpracheID(getLocale());
	}
}
