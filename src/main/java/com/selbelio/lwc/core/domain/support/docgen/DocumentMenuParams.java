/*
 * Holds the options for building a document menu for a user and firma: which template kinds to
 * list, folder filtering, the root folder, database regex use, the user type and the locale.
 * Rights-check data comes from BaseRightsCheckParams, whose userID field the two-argument
 * constructor sets next to firmaID. getSpracheID maps the stored locale to a Sprache ID without
 * any fallback.
 */
package com.selbelio.lwc.core.domain.support.docgen;

import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.Locale;

public class DocumentMenuParams extends BaseRightsCheckParams implements Serializable, LocaleAware {

	private static final long serialVersionUID = -5777049648460452433L;

	/**
	 * -1 means no firma has been set.
	 */
	protected long firmaID = -1;

	/**
	 * By default document and contract templates are listed and serial templates are not.
	 */
	protected boolean optDocumentTemplates = true;
	protected boolean optContractTemplates = true;
	protected boolean optSerialTemplates = false;
	
	protected boolean optOnlyFolders = false;
	
	protected boolean optDocGenProcessableTemplates = false;
	/**
	 * Defaults to removing empty folders from the menu.
	 */
	protected boolean optRemoveEmptyFolders = true;

	/**
	 * Empty string by default.
	 */
	protected String rootFolderID = "";

	protected boolean optUseDatabaseRegex = true;
	
	protected int userType = 0;
	
	/**
	 * No fallback here: getLocale returns null until set, and getSpracheID passes that null on to
	 * Sprache.mapLocaleToSpracheID.
	 */
	protected Locale locale = null;
	
	public DocumentMenuParams() {}
	
	public DocumentMenuParams(long userID, long firmaID) {
		this();
		// userID is declared in BaseRightsCheckParams and assigned here directly.
		this.userID = userID;
		this.firmaID = firmaID;
	}
	
	public long getFirmaID() {
		return firmaID;
	}

	public void setFirmaID(long firmaID) {
		this.firmaID = firmaID;
	}

	public String getRootFolderID() {
		return rootFolderID;
	}

	public void setRootFolderID(String rootFolderID) {
		this.rootFolderID = rootFolderID;
	}

	public boolean isOptDocumentTemplates() {
		return optDocumentTemplates;
	}

	public void setOptDocumentTemplates(boolean optDocumentTemplates) {
		this.optDocumentTemplates = optDocumentTemplates;
	}

	public boolean isOptContractTemplates() {
		return optContractTemplates;
	}

	public void setOptContractTemplates(boolean optContractTemplates) {
		this.optContractTemplates = optContractTemplates;
	}

	public boolean isOptSerialTemplates() {
		return optSerialTemplates;
	}

	public void setOptSerialTemplates(boolean optSerialTemplates) {
		this.optSerialTemplates = optSerialTemplates;
	}

	public boolean isOptOnlyFolders() {
		return optOnlyFolders;
	}

	public void setOptOnlyFolders(boolean optOnlyFolders) {
		this.optOnlyFolders = optOnlyFolders;
	}

	public boolean isOptUseDatabaseRegex() {
		return optUseDatabaseRegex;
	}

	public void setOptUseDatabaseRegex(boolean optUseDatabaseRegex) {
		this.optUseDatabaseRegex = optUseDatabaseRegex;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public boolean isOptRemoveEmptyFolders() {
		return optRemoveEmptyFolders;
	}

	public void setOptRemoveEmptyFolders(boolean optRemoveEmptyFolders) {
		this.optRemoveEmptyFolders = optRemoveEmptyFolders;
	}

	public boolean isOptDocGenProcessableTemplates() {
		return optDocGenProcessableTemplates;
	}

	public void setOptDocGenProcessableTemplates(boolean optDocGenProcessableTemplates) {
		this.optDocGenProcessableTemplates = optDocGenProcessableTemplates;
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	@Override
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	@Override
	public int getSpracheID() {
		return Sprache.mapLocaleToSpracheID(getLocale());
	}

	@Override
	public String toString() {
		// Lists only this class's fields, so inherited ones such as userID do not appear.
		return "DocumentMenuParams ["
				+ "firmaID=" + firmaID
				+ ", optDocumentTemplates=" + optDocumentTemplates
				+ ", optContractTemplates=" + optContractTemplates
				+ ", optSerialTemplates=" + optSerialTemplates
				+ ", optOnlyFolders=" + optOnlyFolders			
				+ ", optDocGenProcessableTemplates=" + optDocGenProcessableTemplates			
				+ ", optRemoveEmptyFolders=" + optRemoveEmptyFolders
				+ ", rootFolderID=" + rootFolderID
				+ ", optUseDatabaseRegex=" + optUseDatabaseRegex
				+ ", userType=" + userType
				+ ", locale=" + locale
				+ "]";
	}
}
