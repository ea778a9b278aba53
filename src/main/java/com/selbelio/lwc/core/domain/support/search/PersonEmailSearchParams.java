/*
 * Holds criteria for a search by e-mail addresses: a list of strings, three flags and a locale.
 * Unlike the other search params here it extends BaseRightsCheckParams instead of SearchParams and
 * implements Serializable and LocaleAware itself. getSpracheID derives its result from the locale
 * through Sprache.mapLocaleToSpracheID on each call, so it follows any later setLocale.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PersonEmailSearchParams 
	extends BaseRightsCheckParams 
	implements Serializable ,LocaleAware {
	private static final long serialVersionUID = 5350698200863616255L;
	/**
	 * Starts empty; the getter hands out the live list and the setter keeps the caller's
	 * reference.
	 */
	private List<String>    emailList = new ArrayList<String>();
	protected boolean optUseDatabaseRegex = true;
	protected boolean optDomainOnly = false;
	protected boolean optAkteBeteiligungCount = false;
	/**
	 * Null until set, in which case getSpracheID passes null to Sprache.mapLocaleToSpracheID.
	 */
	protected Locale  locale;

	public List<String> getEmailList() {
		return emailList;
	}
	public void setEmailList(final List<String> emailList) {
		this.emailList = emailList;
	}
	public boolean isOptUseDatabaseRegex() {
		return optUseDatabaseRegex;
	}
	public void setOptUseDatabaseRegex(final boolean optUseDatabaseRegex) {
		this.optUseDatabaseRegex = optUseDatabaseRegex;
	}
	public boolean isOptAkteBeteiligungCount() {
		return optAkteBeteiligungCount;
	}
	public void setOptAkteBeteiligungCount(final boolean optAkteBeteiligungCount) {
		this.optAkteBeteiligungCount = optAkteBeteiligungCount;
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
		return Sprache.mapLocaleToSpracheID(getLocale());
	}
	public boolean isOptDomainOnly() {
		return optDomainOnly;
	}
	public void setOptDomainOnly(final boolean optDomainOnly) {
		this.optDomainOnly = optDomainOnly;
	}
	/**
	 * Prints only the fields declared here, not the inherited ones.
	 */
	@Override
	public String toString() {
		return "PersonEmailSearchParams [emailList=" + emailList + ", optUseDatabaseRegex=" + optUseDatabaseRegex
				+ ", optDomainOnly=" + optDomainOnly + ", optAkteBeteiligungCount=" + optAkteBeteiligungCount
				+ ", locale=" + locale + "]";
	}
}
