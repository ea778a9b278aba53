/*
 * Describes one mail attachment supplied either as a file path or as in-memory bytes. The two
 * predicates report which source is set; both can be true at once, because setting one never
 * clears the other.
 */
package com.selbelio.lwc.core.domain;

/**
 * Domainobject to handle all data needed to store a E-Mail attachment.
 *
 */

public class MailAttachment extends DomainObject {
	private static final long serialVersionUID = -1846042766865150955L;
	
	private String name;
	private String filePath;
	private byte[] data;
	
	public String getName() {
		return name;
	}
	
	public void setName(String filename) {
		this.name = filename;
	}
	
	public String getFilePath() {
		return filePath;
	}
	
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	public byte[] getData() {
		return data;
	}
	public void setData(byte[] data) {
		this.data = data;
	}

    public boolean isFileAttachment() {
        return !isBlank(filePath);
    }

    /**
     * A null array and a zero-length array both count as having no data.
     */
    public boolean isDataAttachment() {
        return data != null && data.length > 0;
	}


}
