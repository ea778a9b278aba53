package com.selbelio.lwc.core.domain.support.vita;

import java.io.Serializable;

/**
 * Contains the number of total folder entries as well as the 
 * number of common entries and the number of entries containing 
 * documents
 * <br>
 * <br>
 */
public class VitaSystemFolderEntryCount implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized with the old one.
	 */
	private static final long serialVersionUID = 2176493230131809277L;
	
    /**
     * counted entries
     */
	private int totalCount = 0;
	/**
	 * All three counts start at 0, and no rule here ties them to totalCount.
	 */
	private int commonCount = 0;
	private int documentCount = 0;

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(final int totalCount) {
		this.totalCount = totalCount;
	}

	public int getCommonCount() {
		return commonCount;
	}

	public void setCommonCount(final int commonCount) {
		this.commonCount = commonCount;
	}

	public int getDocumentCount() {
		return documentCount;
	}

	public void setDocumentCount(final int documentCount) {
		this.documentCount = documentCount;
	}

	@Override
	public String toString() {
		return "VitaSystemFolderEntryCount ["
		     + "totalCount=" + totalCount
		     + ", commonCount=" + commonCount
		     + ", documentCount=" + documentCount
		     + "]";
	}

}
