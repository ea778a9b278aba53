/*
 * Models a folder that is identified by an SID and linked to a parent, a root folder and
 * optionally an Akte. It also holds a type code, a label with translations and an entry count.
 * isRootFolder, isAkteFolder and isVirtualFolder derive the folder's role only from these IDs.
 * Folders with negative ID numbers are the predefined special folders. Equality and hashing look
 * at the id alone, so two instances with the same id count as the same folder in sets and maps.
 */
package com.selbelio.lwc.core.domain;

import java.util.List;

public class VitaOrdner extends DomainObject implements TranslatableBezeichnung
{
	private static final long serialVersionUID = 6041450627922715044L;
	/**
	 * Values for typ; a new folder starts with ORDNER_TYP_UNDEFINED until setTyp is called.
	 */
	public static final int ORDNER_TYP_UNDEFINED = -1;
	public static final int ORDNER_TYP_STANDORT = 0;
	public static final int ORDNER_TYP_AKTE     = 1;
	public static final int ORDNER_TYP_PERSON   = 2;

	/**
	 * All special folder IDs are negative, so isVirtualFolder returns true for each of them, e.g.
	 * SPECIAL_FOLDER_INBOUND_ID -4 satisfies -4 <= -1.
	 */
	public static final int SPECIAL_FOLDER_ALL_ITEMS_ID = -1;
	public static final int SPECIAL_FOLDER_DOCUMENTS_ID = -2;
	public static final int SPECIAL_FOLDER_NO_DOCUMENTS_ID = -3;
	public static final int SPECIAL_FOLDER_INBOUND_ID = -4;
	public static final int SPECIAL_FOLDER_OUTBOUND_ID = -5;
	public static final int SPECIAL_FOLDER_ITEMS_WITHOUT_FOLDER_ID = -6;
	public static final int SPECIAL_FOLDER_CLIENT_ACCESS_ID = -7;
	public static final int SPECIAL_FOLDER_NO_CLIENT_ACCESS_ID = -8;
	public static final int SPECIAL_FOLDER_WORD = -9;
	public static final int SPECIAL_FOLDER_MAIL = -10;
	public static final int SPECIAL_FOLDER_PDF = -11;
	public static final int SPECIAL_FOLDER_OFFICE = -12;

	public static final int SPECIAL_FOLDER_SELBELIO_EXCHANGE_SINGLE_GROUP = -13;
	public static final int SPECIAL_FOLDER_SELBELIO_EXCHANGE_ALL_GROUPS = -14;

	private SID       id                   = new SID();
	private int       typ                  = ORDNER_TYP_UNDEFINED;
	private SID       akteID               = new SID();
	private String    bezeichnung;
	private SID       parentFolderID       = new SID();
	private SID       rootFolderID         = new SID();
	private int       aktentypID	       = -1;

	private int pos = -1;  // geänderte Position in einer Liste von Ständorten/Ordnern

	private int       entryCount;

	//** Translation **************
	/** die bidirektionale Übersetzungstabelle mit der Liste aller relevanten Übersetzungen von dieser Bezeichnung */
	private List<Translation> translations;
	/** ID der Tabellenspalte, auf die die Übersetzungen der Bezeichnung angewendet wird */
	private int               bezeichnungTranslationID = -1;

	public SID getId()
	{
		return id;
	}
	public void setId(final SID id)
	{
	  this.id = id;
	}
	public String getBezeichnung()
	{
		return bezeichnung;
	}
	public void setBezeichnung(final String bezeichnung)
	{
	  this.bezeichnung = bezeichnung;
	}
	public int getTyp()
	{
	  return typ;
	}
	public void setTyp(final int typ)
	{
	  this.typ = typ;
	}
	public SID getAkteID()
	{
	  return akteID;
	}
	public void setAkteID(final SID akteID)
	{
	  this.akteID = akteID;
	}
	public SID getParentFolderID()
	{
	  return parentFolderID;
	}
	public void setParentFolderID(final SID parentFolderID)
	{
	  this.parentFolderID = parentFolderID;
	}
	public SID getRootFolderID()
	{
	  return rootFolderID;
	}
	public void setRootFolderID(final SID rootFolderID)
	{
	  this.rootFolderID = rootFolderID;
	}
	public boolean isRootFolder()
	{
		// Root-Ordner hat
		// 1. keinen (gültigen) Parent-Ordner
		// oder
		// 2. Ordner und Root-Ordner sind identisch
		return (getParentFolderID() == null) || (!getParentFolderID().isValid()) || (getId().equals(getRootFolderID()));
	}
	public boolean isAkteFolder()
	{
		// Only a valid akteID makes this a file-bound folder; the default is an empty new SID, so
		// the result depends on what ID.isValidID says about it.
		return ID.isValidID(akteID);
	}
	public boolean isCustomFolder()
	{
	  // Has the same result as isAkteFolder.
	  return isAkteFolder();
	}
	public boolean isVirtualFolder()
	{
	  // Requires a non-null id, since getNr is called directly; any number from -1 downward, such
	  // as the special IDs -1 to -14, marks a virtual folder.
	  return (getId().getNr() <= -1);
	}
	public int getAktentypID()
	{
	  return aktentypID;
	}
	public void setAktentypID(final int aktentypID)
	{
	  this.aktentypID = aktentypID;
	}
	public int getPos() {
		return pos;
	}
	public void setPos(final int pos) {
		this.pos = pos;
	}
	@Override
	public List<Translation> getTranslations()
	{
		return this.translations;
	}
	@Override
	public void setTranslations(final List<Translation> translations)
	{
		this.translations = translations;
	}
	@Override
	public int getBezeichnungTranslationID()
	{
		return this.bezeichnungTranslationID;
	}
	@Override
	public void setBezeichnungTranslationID(final int bezeichnungTranslationID)
	{
		this.bezeichnungTranslationID = bezeichnungTranslationID;
	}
	public int getEntryCount()
	{
	  return entryCount;
	}
	public void setEntryCount(final int entryCount)
	{
	  this.entryCount = entryCount;
	}
	@Override
	public boolean isValid()
	{
		// Both conditions are needed: a valid ID alone is not enough if the label is blank.
		return ID.isValidID(getId()) && !isBlank(getBezeichnung());
	}
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Only id takes part, matching equals; with a null id the result is 31 * 1 + 0 = 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
			return true;

		// instanceof lets subclasses compare equal too; two folders with null ids are equal, and
		// all other fields are ignored.
		if (obj instanceof VitaOrdner)
		{
			final VitaOrdner rhs = (VitaOrdner) obj;
			if (id == null)
				return rhs.id == null;
			else
				return id.equals(rhs.id);
		}

		return false;
	}
	@Override
	public String toString()
	{
		return "VitaOrdner [id=" + id + ", bezeichnung=" + bezeichnung + "]";
	}

}
