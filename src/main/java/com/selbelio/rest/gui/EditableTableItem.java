/*
 * Holds a table row's document name, alias and multipart documents; the three-argument constructor
 * keeps only the file name and turns a null alias into an empty string.
 */
package com.selbelio.rest.gui;

import com.selbelio.lwcapp.v2.core.domain.vita.MultipartDocuments;

import org.apache.commons.io.FilenameUtils;

class EditableTableItem {
	protected String document;
	String aliasDocument;

	protected MultipartDocuments mpDoc;

	public EditableTableItem(final String n, final String ad) {
		document = n;
		aliasDocument = ad;
	}

	public EditableTableItem(final String n, final String ad, final MultipartDocuments mpd) {
		this(FilenameUtils.getName(n), ad == null ? "" : ad);
		mpDoc = mpd;
	}

}
