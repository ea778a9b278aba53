package com.selbelio.lwc.core.domain.support.docgen;

import com.selbelio.lwc.core.domain.Document;

import java.io.Serializable;

/**
 * Result of a document generation: the generated document.
 */
public class DocumentResult implements Serializable {

	private static final long serialVersionUID = -2367139540912457466L;

	/**
	 * May be null; isValid checks for that.
	 */
	private Document document;

	public DocumentResult(Document document) {
		this.document = document;
	}

	/**
	 * Valid when a document with data is present.
	 */
	public boolean isValid() {
		// The null check comes first so a missing document gives false instead of an exception.
		return (document != null) && document.isDocumentDataAvailable();
	}
}
