/*
 * Adds to DocumentResult the data-source document of a serial document; isValid also requires that
 * source to be present and to report document data available.
 */
package com.selbelio.lwc.core.domain.support.docgen;

import com.selbelio.lwc.core.domain.Document;

import java.io.Serializable;

public class SerialDocumentResult extends DocumentResult implements Serializable {

	private static final long serialVersionUID = 8059523152179573752L;

	private Document dataSource;
	
	public SerialDocumentResult(Document document, Document dataSource) {
		
		super(document);
		
		this.setDataSource(dataSource);
		
	}
	
	public Document getDataSource() {
		return dataSource;
	}

	public void setDataSource(Document dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public boolean isValid() {
		return super.isValid() && ( dataSource != null ) && ( dataSource.isDocumentDataAvailable());
	}
}
