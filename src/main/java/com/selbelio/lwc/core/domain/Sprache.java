/*
 * Language domain object that adds a short code, a language and a country string to the inherited
 * id and Bezeichnung. A static helper maps a Locale onto one of five fixed numeric language ids.
 * getKuerzel falls back to the language when no short code is set. equals and hashCode extend the
 * inherited comparison with the three raw string fields.
 */
package com.selbelio.lwc.core.domain;

import java.util.Locale;
import java.util.Objects;

/**
 * Another LANGUAGE DOMAIN Object
 *
 */
public class Sprache extends IDBezeichnungDomainObject {

	private static final long serialVersionUID = 99522455342336625L;
	
	public static final int SPRACHE_ID_NONE = -1;
	public static final int SPRACHE_ID_GERMAN = 1;
	public static final int SPRACHE_ID_ENGLISH = 2;
	public static final int SPRACHE_ID_SPANISH = 3;
	public static final int SPRACHE_ID_PORTUGUESE = 4;
	public static final int SPRACHE_ID_FRENCH = 5;
	
	/**
	 * maps a locale to a predefined Language-ID
	 * 
	 * @param locale a LOCALE object to use
	 * @return PREDEFINED LANGUAGE ID, -1 IF LOCALE IS NULL OR UNKNOWN
	 */
	public static int mapLocaleToSpracheID(final Locale locale) {
		// Starting from SPRACHE_ID_NONE makes both a null locale and any unlisted language return
		// -1; Locale.ITALIAN ("it") matches no case and keeps -1.
		int spracheID = SPRACHE_ID_NONE;
		if (locale != null) {
			// Only the language part is switched on, so "de_AT" and "de_DE" both give 1; the
			// switch has no default branch.
			switch(locale.getLanguage()) {
			case "de": spracheID = SPRACHE_ID_GERMAN; break;
			case "en": spracheID = SPRACHE_ID_ENGLISH; break;
			case "es": spracheID = SPRACHE_ID_SPANISH; break;
			case "pt": spracheID = SPRACHE_ID_PORTUGUESE; break;
			case "fr": spracheID = SPRACHE_ID_FRENCH; break;
			}
		}		
		return spracheID;
	}
	
	/**
	 * These start as empty strings, but the setters store whatever they get, null included.
	 */
	private String kuerzel = "";
	private String language = "";
	private String country = "";
	
	public Sprache() {
		super();

	}
	
	
	public void setKuerzel(String kuerzel) {
		this.kuerzel = kuerzel;
	}
	
	public String getKuerzel() {
		// With kuerzel "" and language "en", this returns "en".
		if (!isBlank (this.kuerzel))
			return this.kuerzel;
		else
			return getLanguage();
	}

	public String getLanguage() {
		return language;
	}


	public void setLanguage(String language) {
		this.language = language;
	}


	public String getCountry() {
		return country;
	}


	public void setCountry(String country) {
		this.country = country;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		return prime * result + Objects.hash(country, kuerzel, language);
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Sprache other = (Sprache) obj;
		// The raw kuerzel field is compared, not the getKuerzel fallback. So kuerzel "" with
		// language "en" differs from kuerzel "en" with language "en", although both report "en".
		return Objects.equals(country, other.country) && Objects.equals(kuerzel, other.kuerzel)
				&& Objects.equals(language, other.language);
	}


	@Override
	public String toString() {
		return "Sprache [getKuerzel()=" + getKuerzel() + ", getLanguage()=" + getLanguage() + ", getCountry()="
				+ getCountry() + ", getId()=" + getId() + ", getBezeichnung()=" + getBezeichnung()
				+ ", getBezeichnungExt()=" + getBezeichnungExt() + "]";
	}
	
}
