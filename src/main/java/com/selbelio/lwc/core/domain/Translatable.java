/*
 * Gives an object a readable and replaceable list of Translation entries.
 */
package com.selbelio.lwc.core.domain;

import java.util.List;

public interface Translatable {
	public List<Translation> getTranslations();

	public void setTranslations(List<Translation> translations);
}
