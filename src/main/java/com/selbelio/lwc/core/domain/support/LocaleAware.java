package com.selbelio.lwc.core.domain.support;

import java.util.Locale;

/**
 * Declares that this object works on a specific locale
 */
public interface LocaleAware
{
	/**
	 * The locale and getSpracheID are expected to describe the same language.
	 */
	public Locale getLocale();

	public void setLocale(Locale locale);

	public int getSpracheID();
}
