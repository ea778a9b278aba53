/*
 * Holds the settings for a search: a number fnr plus three flags, on top of the rights-check
 * settings inherited from BaseRightsCheckParams. Callers set values through the constructor or
 * setters, and the search reads them back through the getters.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;

import java.io.Serializable;

public class BausteinSearchParams extends BaseRightsCheckParams implements Serializable {

	private static final long serialVersionUID = -5965105359952416263L;

	/**
	 * Stays -1 unless the int constructor or setFnr supplies a number.
	 */
	private int fnr = -1;
	private boolean optExcludeUsed = false;
	private boolean optStrictMode = false;
	/**
	 * The only flag that defaults to true, so documents are included unless a caller turns this
	 * off.
	 */
	private boolean optIncludeDocument = true;

	/**
	 * Parameter für Bausteinsuchen
	 */
	public BausteinSearchParams() {}

	public BausteinSearchParams(final int fnr){
		// Chains to the no-arg constructor, so any setup added there still runs before fnr is
		// assigned.
		this();

		this.fnr = fnr;
	}

	/**
	 * @return the fnr
	 */
	public int getFnr() {
		return fnr;
	}

	/**
	 * @param fnr the fnr to set
	 */
	public void setFnr(final int fnr) {
		this.fnr = fnr;
	}

	public boolean isOptExcludeUsed() { return optExcludeUsed; }

	public void setOptExcludeUsed(final boolean optExcludeUsed) { this.optExcludeUsed = optExcludeUsed; }

	/**
	 * Declared final, so subclasses cannot change how strict mode is read or set.
	 */
	public final boolean isOptStrictMode() {
		return optStrictMode;
	}

	public final void setOptStrictMode(final boolean optStrictMode) {
		this.optStrictMode = optStrictMode;
	}

	/**
	 * Ob die Dokumente der Bausteine mitgeladen werden.
	 */
	public boolean isOptIncludeDocument() { return optIncludeDocument; }
	public void setOptIncludeDocument(final boolean optIncludeDocument) { this.optIncludeDocument = optIncludeDocument; }

	@Override
	public String toString() {
		// Lists only this class's four fields, not the inherited rights settings.
		return "BausteinSearchParams [fnr=" + fnr + ", optExcludeUsed=" + optExcludeUsed +
				", optStrictMode=" + optStrictMode + ", optIncludeDocument=" + optIncludeDocument + "]";
	}
}
