package com.selbelio.lwcapp.v2.core.domain.search;

import java.io.Serializable;

/**
 * Parameterklasse für den Objekttypen innerhalb der Kalendervorlagensuche / Such-Filter - Objekttyp.
 * ÜBER {@link HistorySearchParams} und {@link FavoritenSearchParams}
 */
public class ObjectTypeSearchParams implements Serializable {
	/**
	 * All flags start true, so a new instance filters out no object type until a flag is cleared.
	 */
	private static final long serialVersionUID = -3211135023070295947L;

	/**
     * Akte filtern.
     */
    private boolean optSearchAkte = true;

    /**
     * Ordner filtern.
     */
    private boolean optSearchOrdner = true;

    /**
     * Person filtern.
     */
    private boolean optSearchPerson = true;

    /**
     * Web resource filtern.
     */
    private boolean optSearchURL = true;

    /**
     * Document filtern.
     */
    private boolean optSearchDocument = true;

    /**
     * Vita Lebenswerk filtern.
     */
    private boolean optSearchVita = true;

	/**
	 * Vertragsakte filtern.
	 */
	private boolean optSearchVertragAkte = true;
	
	/**
	 * Markenakte filtern
	 */
	private boolean optSearchMarkenAkte = true;

	/**
	 * Konstruktor
	 */
	public ObjectTypeSearchParams() {
	}

	/**
	 * Konstruktor initial
	 * @param optSearchAkte
	 * @param optSearchOrdner
	 * @param optSearchPerson
	 * @param optSearchURL
	 * @param optSearchDocument
	 * @param optSearchVita
	 */
	public ObjectTypeSearchParams(boolean optSearchAkte, boolean optSearchOrdner, boolean optSearchPerson,
			boolean optSearchURL, boolean optSearchDocument, boolean optSearchVita) {
		// The setter is used here instead of a field assignment because it also sets the Marken
		// and Vertragsakte flags to the same value.
		setOptSearchAkte(optSearchAkte);
		this.optSearchOrdner = optSearchOrdner;
		this.optSearchPerson = optSearchPerson;
		this.optSearchURL = optSearchURL;
		this.optSearchDocument = optSearchDocument;
		this.optSearchVita = optSearchVita;

	}

	public boolean isOptSearchAkte() {
		return optSearchAkte;
	}

	/**
	 * Setzt den Aktenfilter und übernimmt den Wert auch für Marken- und Vertragsakte.
	 * @param optSearchAkte
	 */
	public void setOptSearchAkte(boolean optSearchAkte) {
		// Marken and Vertragsakte always follow this flag on each call. To set them differently,
		// call their setters after this one, because a later call here overwrites them again.
		this.optSearchAkte = optSearchAkte;
		setOptSearchMarkenAkte(optSearchAkte);
		setOptSearchVertragAkte(optSearchAkte);
	}

	public boolean isOptSearchOrdner() {
		return optSearchOrdner;
	}

	public void setOptSearchOrdner(boolean optSearchOrdner) {
		this.optSearchOrdner = optSearchOrdner;
	}

	public boolean isOptSearchPerson() {
		return optSearchPerson;
	}

	public void setOptSearchPerson(boolean optSearchPerson) {
		this.optSearchPerson = optSearchPerson;
	}

	public boolean isOptSearchURL() {
		return optSearchURL;
	}

	public void setOptSearchURL(boolean optSearchURL) {
		this.optSearchURL = optSearchURL;
	}

	public boolean isOptSearchDocument() {
		return optSearchDocument;
	}

	public void setOptSearchDocument(boolean optSearchDocument) {
		this.optSearchDocument = optSearchDocument;
	}

	public boolean isOptSearchVita() {
		return optSearchVita;
	}

	public void setOptSearchVita(boolean optSearchVita) {
		this.optSearchVita = optSearchVita;
	}
	
	
	public boolean isOptSearchVertragAkte() {
		return optSearchVertragAkte;
	}

	/**
	 * Calling setOptSearchAkte afterwards overwrites this value.
	 */
	public void setOptSearchVertragAkte(boolean optSearchVertragAkte) {
		this.optSearchVertragAkte = optSearchVertragAkte;		
	}
	
	public boolean isOptSearchMarkenAkte() {
		return optSearchMarkenAkte;
	}
	
	/**
	 * Calling setOptSearchAkte afterwards overwrites this value.
	 */
	public void setOptSearchMarkenAkte(boolean optSearchMarkenAkte) {
		this.optSearchMarkenAkte = optSearchMarkenAkte;		
	}
}
