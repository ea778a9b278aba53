/*
 * Holds a user's filter text, the company it applies to (-1 when unset) and a locale for services
 * that read filter texts. The raw text is stored and only turned into a SQL LIKE pattern on read,
 * and the language ID is derived from the locale each time it is requested.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.global.SQLUtilities;

import java.io.Serializable;
import java.util.Locale;

/**
 * Parameter für Services, die Filter-Texte zu einer Firma auslesen.
 * 
 * 
 */
public class IDFilterStringParams implements Serializable, LocaleAware {
	
	private static final long serialVersionUID = 6532239176981021514L;
	
	/** Filtertext (Benutzereingabe) */
	private String filter;
	
	/** Firma, in der gefiltert wird */
	private int firmaID = -1; 
	
	private Locale locale;
	
	public IDFilterStringParams() {
	}
	
	public IDFilterStringParams(String filter, int firmaID) {
		super();
		setFilter(filter);
		setFirmaID(firmaID);
	}
	
	public IDFilterStringParams(String filter, int firmaID, Locale locale) {
		super();
		setFilter(filter);
		setFirmaID(firmaID);
		setLocale(locale);
	}
	

	public String getFilter() {
		// Converts on every call via SQLUtilities.userInputToSQLLikePattern; the field itself
		// keeps the unconverted input.
		return SQLUtilities.userInputToSQLLikePattern(filter);
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public int getFirmaID() {
		return firmaID;
	}

	public void setFirmaID(int firmaID) {
		this.firmaID = firmaID;
	}
	
	@Override
	public Locale getLocale() {
		return locale;
	}
	
	@Override
	public void setLocale(Locale locale) {
		this.locale = locale;		
	}
	
	/**
	 * 
	 * @return Konstante in {@link Sprache}.
	 */
	@Override
	public int getSpracheID() {
		return Sprache.mapLocaleToSpracheID(getLocale());
	}
}
