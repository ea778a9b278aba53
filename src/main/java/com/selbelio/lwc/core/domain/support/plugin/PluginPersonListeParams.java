/*
 * Holds a list of e-mail strings, two matching flags and a locale as one serializable parameter
 * object, on top of the rights-check settings inherited from BaseRightsCheckParams. The language
 * ID is not stored; getSpracheID derives it from the locale on each call.
 */
package com.selbelio.lwc.core.domain.support.plugin;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bean mit der PluginPersonListe()-Parameter-Zusammenfassung
 *
 */
public class PluginPersonListeParams extends BaseRightsCheckParams implements Serializable, LocaleAware {
	private static final long serialVersionUID = 5350698200863616255L;
	
	/** Liste mit den EmailAdressen */
	private List<String> emailList = new ArrayList<>();
	/** Wenn EMail's per Regex aus der DB rausgesucht werden sollen, dann muss das true sein */
	protected boolean optUseDatabaseRegex = true;
	/** Wenn true, dann wird nur die Domain verglichen */
	protected boolean optDomainOnly = false;
	
	/** Locale */
	protected Locale locale;
	
	/**
	 * Default-Konstruktor
	 */
	public PluginPersonListeParams() {
	}

	/**
	 * Returns the stored list itself, so a caller that adds addresses to it changes this object;
	 * it starts as an empty ArrayList.
	 */
	public List<String> getEmailList() {
		return emailList;
	}

	/**
	 * Stores the given reference as is, so the caller's list is shared, and passing null replaces
	 * the empty default with null.
	 */
	public void setEmailList(List<String> emailList) {
		this.emailList = emailList;
	}

	public boolean isOptUseDatabaseRegex() {
		return optUseDatabaseRegex;
	}

	public void setOptUseDatabaseRegex(boolean optUseDatabaseRegex) {
		this.optUseDatabaseRegex = optUseDatabaseRegex;
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	@Override
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	@Override
	public int getSpracheID() {
		// Recomputed from the current locale on every call, and locale stays null until setLocale
		// runs, so set the locale before reading this.
		return Sprache.mapLocaleToSpracheID(getLocale());
	}

	public boolean isOptDomainOnly() {
		return optDomainOnly;
	}

	public void setOptDomainOnly(boolean optDomainOnly) {
		this.optDomainOnly = optDomainOnly;
	}

	@Override
	public String toString() {
		return "PluginPersonListeParams [emailList=" + emailList + ", optUseDatabaseRegex=" + optUseDatabaseRegex
				+ ", optDomainOnly=" + optDomainOnly + ", locale=" + locale + "]";
	}
	
}
