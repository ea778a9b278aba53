/*
 * Extends DocumentVorlage with two fields used for export and import: a file id and an exchange
 * flag. The copy constructor takes the id, name, contents, file type and file name from an
 * existing DocumentVorlage. The numeric parts of the id are exposed as flat nr and fnr properties,
 * and the flag is also readable and writable as a 0/1 integer.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.DocumentVorlage;

import java.util.Objects;

public class DocumentVorlageExportHelper extends DocumentVorlage implements DocumentMenuExportFileObjectHelper {
	private static final long serialVersionUID = 7907786288315473171L;

	/**
	 * only used for export and import
	 */
	private int fileId = -1;

	/**
	 * False until set, either directly or through setOptTranscript.
	 */
	private boolean optExchange = false;

	public DocumentVorlageExportHelper() {

	}

	public DocumentVorlageExportHelper(final DocumentVorlage parent) {
		this();
		setId(parent.getId());
		setBezeichnung(parent.getBezeichnung());
		setContents(parent.getContents());
		setFiletype(parent.getFiletype());
		setFilename(parent.getFilename());
	}

	@Override
	public void setNr(final long nr) {
		// Changes the id object returned by getId in place instead of replacing it, so the same
		// holds for setFnr.
		getId().setNr(nr);
	}

	@Override
	public long getNr() {
		return getId().getNr();
	}

	@Override
	public void setFnr(final int fnr) {
		getId().setFnr(fnr);
	}

	@Override
	public int getFnr() {
		return getId().getFnr();
	}

	@Override
	public int getFileId() {
		return fileId;
	}

	@Override
	public void setFileId(final int fileId) {
		this.fileId = fileId;
	}

	/**
	 * @return the optExchange
	 */
	public boolean isOptExchange() {
		return optExchange;
	}

	/**
	 * @param optExchange the optExchange to set
	 */
	public void setOptExchange(final boolean optExchange) {
		this.optExchange = optExchange;
	}

	public int getOptTranscript() {
		// Encodes the flag as an integer: true gives 1 and false gives 0.
		return isOptExchange() ? 1 : 0;
	}

	public void setOptTranscript(final int optTranscript) {
		// Only exactly 1 turns the flag on, so 0, 2 or -1 all store false.
		setOptExchange(optTranscript == 1);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Combines the superclass hash with the two export fields, so objects that are equal under
		// equals below also share a hash.
		return prime * super.hashCode() + Objects.hash(fileId, optExchange);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Superclass equality is checked first, then the exact runtime class, and only then are
		// fileId and optExchange compared.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final DocumentVorlageExportHelper other = (DocumentVorlageExportHelper) obj;
		return fileId == other.fileId && optExchange == other.optExchange;
	}
}
