package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DomainObject implements Serializable {

	private static final long serialVersionUID = -1L;
	protected final static Logger logger = LoggerFactory.getLogger(DomainObject.class);
	
	protected static final String DESC_NAME = "DOMAIN OBJECT";
	protected static final int DEFAULT_HASHCODE = 1;

	/**
	 * Subclasses that need checks override this; the base class accepts every object.
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * NULL-safe way to check for string null or blank condition
	 * 
	 * @param text
	 * @return
	 */
	protected static boolean isBlank(final String text) {
		// Whitespace-only text counts as blank because it is trimmed before the emptiness check.
		return text == null || text.trim().isEmpty();
	}

	/**
	 * NULL-safe way to return an empty string instead of a null string
	 * 
	 * @param text
	 * @return
	 */
	protected static String nvl(final String text) {
		// Lets callers concatenate or compare without a separate null check.
		return (text == null) ? "" : text;
	}

	protected static <T extends Object> T deepCopy(T object) {
		return Utilities.deepCopy(object);
	}

}
