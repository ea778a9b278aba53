/*
 * Holds a document template: its id, label, file name, a numeric file type and the raw content
 * bytes, with text access through UTF-8. Text is decoded only when the file type is 130, so
 * setFiletype(130) must run before getTextContents returns anything, and equality and hashing rest
 * on the id alone.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.LWCException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class DocumentVorlage extends DomainObject {

	private static final long serialVersionUID = 1745330144759970019L;
	
	/**
	 * Same values as DocumentType.DOCTYPE_XML and DOCTYPE_WORD_2007.
	 */
	public static final int TEMPLATE_FILETYPE_XML = 130;
	public static final int TEMPLATE_FILETYPE_DOCX = 11;
	public static final Charset DEFAULT_TEXT_ENCODING = StandardCharsets.UTF_8;

	
	/**
	 * Starts as a fresh FID rather than null, but setId may store null, which equals and hashCode
	 * both handle.
	 */
	private FID id = new FID(); 
	private byte[] contents;
	private String bezeichnung;
	/**
	 * Stays -1 until set, which makes getTextContents return an empty string.
	 */
	private int filetype = -1;
	private String filename;
	
	public DocumentVorlage() {
		super();
	}

	/**
	 * @param id the id to set
	 */
	public void setId(FID id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public FID getId() {
		return id;
	}

	public void setContents(byte[] content) {
		// Keeps the caller's array itself, so later changes to that array show in this template.
		this.contents = content;
	}

	public byte[] getContents() {
		return this.contents;
	}
	
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}
	
	public String getBezeichnung() {
		return this.bezeichnung;
	}

	public int getFiletype() {
		return filetype;
	}

	public void setFiletype(int filetype) {
		this.filetype = filetype;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setTextContents(final String contents) {
		try { 
			// A null argument makes getBytes throw, which surfaces as an LWCException carrying
			// that exception's message; the file type is left unchanged.
			this.contents = contents.getBytes(DEFAULT_TEXT_ENCODING);
		} catch (Exception ex) {
			throw new LWCException(ex.getMessage());
		}
	}

	/**
	 * Decodes the contents as text; only XML templates are returned, all others yield an empty string.
	 */
	public String getTextContents() {
		String result = "";

		// A DOCX template (11), an unset type or null contents yield an empty string rather than
		// an error.
		if (this.contents != null && this.filetype == TEMPLATE_FILETYPE_XML) {
			try { 
				result = new String(this.contents, DEFAULT_TEXT_ENCODING);
			} catch (Exception ex) {
				throw new LWCException(ex.getMessage());
			}
		}
		
		return result;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// instanceof lets subclass instances compare equal when their ids match; two null ids
		// count as equal.
		if (!(obj instanceof DocumentVorlage))
			return false;
		DocumentVorlage other = (DocumentVorlage) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
