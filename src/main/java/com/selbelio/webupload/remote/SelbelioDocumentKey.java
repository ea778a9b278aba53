/*
 * Mutable holder for a document number and its SO value, both as strings; the upload methods fill
 * it from a SID's two numbers.
 */
package com.selbelio.webupload.remote;

public class SelbelioDocumentKey {
	private String nr;
	private String sO;

	public SelbelioDocumentKey(){
	}
	
	public SelbelioDocumentKey(String nr, String sO) {
		this.nr = nr;
		this.sO = sO;
	}

	public String getSO() {
		return sO;
	}

	public void setSO(String sO) {
		this.sO = sO;
	}

	public void setNr(final String nr) {
		this.nr = nr;
	}

	public String getNr() {
		return nr;
	}

}
