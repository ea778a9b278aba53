/*
 * Identifies a document menu entry by the pair docID_FNr and docID_Nr, together with options for
 * whether Vorlagen-Bausteine and the raw document template are included and a list of Bausteine to
 * exclude. isValid looks only at the ID pair.
 */
package com.selbelio.lwc.core.domain.support.docgen;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.global.Utilities;

import java.io.Serializable;
import java.util.List;

public class DocumentMenuDeletionParams implements Serializable {

	private static final long serialVersionUID = 5338753519247743849L;

	/**
	 * Both parts default to values that isValid rejects: -1 and the empty string.
	 */
	private int docID_FNr = -1;
	private String docID_Nr = "";
	
	/**
	 * Both options default to true; only the four-argument constructor or the setters change them.
	 */
	private boolean optIncludeVorlagenBausteine = true;
	
	private boolean optInlcudeDocumentRawTemplate = true;
	
	/**
	 * Null until set; no empty default list is created.
	 */
	private List<FID> excludeBausteine;
	
	public DocumentMenuDeletionParams() {}
	
	public DocumentMenuDeletionParams(int docID_FNr, String docID_Nr) {
		this.docID_FNr = docID_FNr;
		this.docID_Nr = docID_Nr;
	}
	
	public DocumentMenuDeletionParams(int docID_FNr, String docID_Nr, boolean optIncludeVorlagenBausteine, boolean optInlcudeDocumentRawTemplate) {
		this(docID_FNr, docID_Nr);
		this.optIncludeVorlagenBausteine = optIncludeVorlagenBausteine;
		this.optInlcudeDocumentRawTemplate = optInlcudeDocumentRawTemplate;
	}
	
	public int getDocID_FNr() {
		return docID_FNr;
	}

	public void setDocID_FNr(int docID_FNr) {
		this.docID_FNr = docID_FNr;
	}

	public String getDocID_Nr() {
		return docID_Nr;
	}

	public void setDocID_Nr(String docID_Nr) {
		this.docID_Nr = docID_Nr;
	}

	public boolean isOptIncludeVorlageBausteine() {
		return optIncludeVorlagenBausteine;
	}

	public void setOptIncludeVorlageBausteine(boolean optIncludeVorlageBausteine) {
		this.optIncludeVorlagenBausteine = optIncludeVorlageBausteine;
	}

	public boolean isOptInlcudeDocumentRawTemplate() {
		return optInlcudeDocumentRawTemplate;
	}

	public void setOptInlcudeDocumentRawTemplate(boolean optInlcudeDocumentRawTemplate) {
		this.optInlcudeDocumentRawTemplate = optInlcudeDocumentRawTemplate;
	}

	public List<FID> getExcludeBausteine() {
		return excludeBausteine;
	}

	public void setExcludeBausteine(List<FID> excludeBausteine) {
		this.excludeBausteine = excludeBausteine;
	}
	
	/**
	 * Rejects a blank docID_Nr, a docID_Nr of "-1", and a docID_FNr of -1. Example: (5, "-1")
	 * gives false, (5, "12") gives true.
	 */
	public boolean isValid() {
		
		return
				( ! Utilities.isBlank(getDocID_Nr()) )
				&&
				( ! getDocID_Nr().equals(String.valueOf(-1)) )
				&& 
				( getDocID_FNr() != -1 );
		
	}

}
