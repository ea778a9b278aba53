/*
 * Holds a document template as raw bytes plus a numeric file type, together with its template
 * fields, scripts and dialog groups. The file type decides which is*Template checks are true and
 * whether getTextContents returns text. The fields are scanned by field ID, category and
 * participant type, and the scripts by command ID. From these scans the isRequiring* methods work
 * out whether recipient, person, Akte or calendar data must be supplied. Text is encoded and
 * decoded as UTF-8.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.LWCException;
import com.selbelio.lwc.core.global.Utilities;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Vorlage extends DomainObject
{
	/**
	 * filetype starts at -1, which matches none of these codes, so every is*Template check returns
	 * false until setFiletype is called.
	 */
	public static final int    TEMPLATE_FILETYPE_XML = 130; // Word 2007 Documents -- XML documents(docx) (.xml)
	public static final int    TEMPLATE_FILETYPE_DOCX = 11; // Word Document .docx (Word 2007)
	public static final int    TEMPLATE_FILETYPE_DOTX = 12; // Word Template .dotx (Word 2007)
	public static final int    TEMPLATE_FILETYPE_DOC = 10; // Word Document .doc
	public static final int    TEMPLATE_FILETYPE_TXT = 401; // Text Document.txt
	public static final int    TEMPLATE_FILETYPE_OUTLOOK = 20; // Outlook E-Mail format .msg
	public static final Charset DEFAULT_TEXT_ENCODING = StandardCharsets.UTF_8;

	private static final long serialVersionUID = -2842846446383407691L;

	/**
	 * Threshold in isRequiringPerson: when a Gericht recipient is required, person data is still
	 * requested only if more than 9 person fields without participant type exist.
	 */
	private static final int RECIPIENT_FIELD_COUNT = 9;

	private FID				id = new FID();
	private FID				dotID = new FID();
	private boolean			invalid = false;
	private String			bezeichnung;
	/**
	 * Starts as an empty array, so isTemplateDataAvailable is false until contents are set.
	 */
	private byte[]			contents = new byte[0];
	private int				filetype = -1;

	private List<VorlageFeld>  fieldList;
	private List<VorlageSkript> scriptList;
	private List<DialogGruppe> dialogGruppenListe;
	private List<VorlageDialog> vorlageDialogListe;
	
	public void setId(final FID id)
	{
	  this.id = id;
	}
	public FID getId()
	{
	  return id;
	}
	public void setDotID(final FID dotID)
	{
	  this.dotID = dotID;
	}
	public FID getDotID()
	{
	  return dotID;
	}
	public void setInvalid(final boolean invalid)
	{
	  this.invalid = invalid;
	}
	public boolean isInvalid()
	{
	  return invalid;
	}
	public void setBezeichnung(final String bezeichnung)
	{
	  this.bezeichnung = bezeichnung;
	}
	public String getBezeichnung()
	{
	  return bezeichnung;
	}
	public void setContents(final byte[] vorlage)
	{
	  this.contents = vorlage;
	}
	public byte[] getContents()
	{
	  return contents;
	}
	/**
	 * A null argument throws NullPointerException inside the try, which is rethrown as
	 * LWCException carrying that exception's message.
	 */
	public void setTextContents(final String contents)
	{
		try
		{
			this.contents = contents.getBytes(DEFAULT_TEXT_ENCODING);
		}
		catch (Exception e)
		{
			throw new LWCException(e.getMessage());
		}
	}
	/**
	 * Returns "" unless contents are non-null and filetype is 130; so a TXT template (401) whose
	 * text was stored with setTextContents reads back as "".
	 */
	public String getTextContents()
	{
		String contents = "";

		if ((this.contents != null) && (filetype == TEMPLATE_FILETYPE_XML))
		{
			try
			{
				contents = new String(this.contents, DEFAULT_TEXT_ENCODING);
			}
			catch (Exception e)
			{
				throw new LWCException(e.getMessage());
			}
		}

		return contents;
	}
	public void setFiletype(final int filetype)
	{
	  this.filetype = filetype;
	}
	public int getFiletype()
	{
	  return filetype;
	}
	// Dokumenttyp xml(docx) format
	public boolean isXMLTemplate()
	{
		return filetype == TEMPLATE_FILETYPE_XML;
	}
	public boolean isPlainTextTemplate()
	{
		return getFiletype() == TEMPLATE_FILETYPE_TXT;
	}
	// Dokumenttyp Word Document .docx, Word Template .dotx
	public boolean isDocxTemplate()
	{
		return (getFiletype() == TEMPLATE_FILETYPE_DOCX) || (getFiletype() == TEMPLATE_FILETYPE_DOTX);
	}
	/**
	 * True for file types 130, 11, 12 and 401; DOC (10) and Outlook (20) templates are not
	 * processable here.
	 */
	public boolean isDocGenProcessableTemplate()
	{
		return isXMLTemplate() || isDocxTemplate() || isPlainTextTemplate();
	}
	public List<VorlageFeld> getFieldList() {
		return fieldList;
	}
	public void setFieldList(final List<VorlageFeld> fieldList) {
		this.fieldList = fieldList;
	}
	public List<VorlageSkript> getScriptList() {
		return scriptList;
	}
	public void setScriptList(final List<VorlageSkript> scriptList) {
		this.scriptList = scriptList;
	}
	public List<DialogGruppe> getDialogGruppenListe() {
		return dialogGruppenListe;
	}
	public void setDialogGruppenListe(final List<DialogGruppe> dialogGruppenListe) {
		this.dialogGruppenListe = dialogGruppenListe;
	}
	public List<VorlageDialog> getVorlageDialogListe() {
		return vorlageDialogListe;
	}
	public void setVorlageDialogListe(final List<VorlageDialog> vorlageDialogListe) {
		this.vorlageDialogListe = vorlageDialogListe;
	}
	/**
	 * Looks only at dialogGruppenListe; vorlageDialogListe does not affect the result.
	 */
	public boolean isHavingDialogs()
	{
		return (dialogGruppenListe != null) && !dialogGruppenListe.isEmpty();		
	}

	public boolean isTemplateDataAvailable()
	{
		return (contents != null) && (contents.length > 0);
	}	

	/**
	 * Returns the first script whose commandID matches; a negative ID or a null list gives null
	 * without searching.
	 */
	public VorlageSkript getScript(final int scriptID)
	{
		final List<VorlageSkript> scriptList = getScriptList();
		
		if ((scriptID > -1) && (scriptList != null))
		{
			for (VorlageSkript	entry : scriptList)
			{
				if (entry.getCommandID() == scriptID)
				{
					return entry;
				}
			}
		}

		return null;
	}

	/**
	 * A missing script and a script with an empty value both yield "".
	 */
	public String getScriptValue(final int scriptID)
	{
		VorlageSkript entry = getScript(scriptID);

		if (entry != null)
		{
			return entry.getCommandValue();
		}
		else
		{
			return "";
		}
	}

	/**
	 * Stops at the first field whose feldID is one of 73 to 80 or 108; category and participant
	 * type play no part here.
	 */
	public boolean isRequiringRecipient()
	{
		boolean recipientRequired = false;

		final List<VorlageFeld> fieldList = getFieldList();
		if (fieldList != null)
		{
			for (VorlageFeld field : fieldList)
			{
				if (((field.getFeldID() == 73)
				  || (field.getFeldID() == 74)
				  || (field.getFeldID() == 75)
				  || (field.getFeldID() == 76)
				  || (field.getFeldID() == 77)
				  || (field.getFeldID() == 78)
				  || (field.getFeldID() == 79)
				  || (field.getFeldID() == 80)
				  || (field.getFeldID() == 108)))
				{
					recipientRequired = true;
					break;
				}
			}
		}

		return recipientRequired;
	}

	/**
	 * Same field ID set as isRequiringRecipient, but the field must also carry the given
	 * participant type; the two public callers pass 1 and 2.
	 */
	private boolean isRequiringBeteiligteRecipient(final int beteiligungsartID)
	{
		boolean recipientRequired = false;

		final List<VorlageFeld> fieldList = getFieldList();
		if (fieldList != null)
		{
			for (final VorlageFeld field : fieldList)
			{
				if (((field.getFeldID() == 73)
				  || (field.getFeldID() == 74)
				  || (field.getFeldID() == 75)
				  || (field.getFeldID() == 76)
				  || (field.getFeldID() == 77)
				  || (field.getFeldID() == 78)
				  || (field.getFeldID() == 79)
				  || (field.getFeldID() == 80)
				  || (field.getFeldID() == 108))
				 && (field.getBetartID() == beteiligungsartID))
				{
					recipientRequired = true;
					break;
				}
			}
		}

		return recipientRequired;
	}

	public boolean isRequiringMandantRecipient()
	{
		return isRequiringBeteiligteRecipient(1);
	}
	public boolean isRequiringGegnerRecipient()
	{
		return isRequiringBeteiligteRecipient(2);
	}

	/**
	 * Only the first script with command 10 is examined. Because && binds tighter than ||, the
	 * recipient-field check gates only value 2; values 3, 5 and 6 return true on their own. For
	 * example, a value of 5 returns true even when no recipient field exists.
	 */
	public boolean isRequiringGerichtRecipient()
	{
		final List<VorlageSkript> scriptList = getScriptList();
		if (scriptList != null)
		{
			for (final VorlageSkript entry : scriptList)
			{
				if (entry.getCommandID() == 10)
				{
					final int recipient = Utilities.stringToInt(entry.getCommandValue());
					return isRequiringRecipient() && (recipient == 2) || (recipient == 3) || (recipient == 5) || (recipient == 6);
				}
			}
		}

		return false;
	}

	// gibt es Vorlagenfelder für eine Personenuebernahme (ohne Gegenstellen)
	public boolean isRequiringPersonRecipient()
	{
		// True when recipient fields exist but no Gericht recipient is required.
		return isRequiringRecipient() && !isRequiringGerichtRecipient();
	}

	// Personendaten anfordern
	public boolean isRequiringPerson()
	{
		// Counts fields of category 1 or 11 without participant type. With a Gericht recipient, 5
		// such fields give false and 10 give true; without a Gericht recipient, any nonzero count
		// gives true.
		final List<VorlageFeld> fld = getFieldsForPersonCategory(false);
		if (!fld.isEmpty())
		{
			return !isRequiringGerichtRecipient() || (fld.size() > RECIPIENT_FIELD_COUNT);
		}
		return false;
	}

	// Aktendaten anfordern
	public boolean isRequiringAkte()
	{
		// Short-circuits at the first non-empty check; the last check covers person fields that do
		// carry a participant type.
		return !getFieldsForCategory(2).isEmpty()
			|| !getFieldsForCategory(10).isEmpty()
			|| !getFieldsForCategory(15).isEmpty()
			|| !getFieldsForCategory(7).isEmpty()
		    || !getFieldsForPersonCategory(true).isEmpty();
	}

	// Termindaten anfordern
	public boolean isRequiringKalender()
	{
		return !getFieldsForCategory(16).isEmpty();
	}

	public List<DialogFeld> getDialogFeldListe()
	{
		// Builds a new list on each call by appending the groups' fields in group order;
		// duplicates are kept, and groups with null field lists are skipped.
		final List<DialogFeld> flist = new ArrayList<>();
		if (dialogGruppenListe != null) 
		{

			for (DialogGruppe gruppe : dialogGruppenListe)
			{
				if (gruppe.getDialogFeldListe() != null)
				{
					flist.addAll(gruppe.getDialogFeldListe());
				}   
			}
			
		}
		return flist;
	}
	
	/**
	 * Keeps the order of fieldList and returns an empty list, never null, when there are no
	 * fields.
	 */
	private List<VorlageFeld> getFieldsForCategory(final int category)
	{
		final List<VorlageFeld> fld = new ArrayList<>();

		if (getFieldList() != null)
		{
			for (final VorlageFeld field : getFieldList())
			{
				if (field.getFeldKategorie() == category)
				{
					fld.add(field);
				}
			}
		}
		return fld;
	}

	/**
	 * evalBet true selects betartID > 0 and false selects betartID <= 0, so the two calls split
	 * the category-1 and category-11 fields between them. A field with betartID 0 lands in the
	 * false list.
	 */
	private List<VorlageFeld> getFieldsForPersonCategory(final boolean evalBet)
	{
		final List<VorlageFeld> fld = new ArrayList<>();
		final List<VorlageFeld> fieldList = this.fieldList;

		if (fieldList != null)
		{
			for (final VorlageFeld field : fieldList)
			{
				if ((field.getFeldKategorie() == 1)
				  || (field.getFeldKategorie() == 11))
				{
					if (evalBet && (field.getBetartID() > 0))
					{
						fld.add(field);
					}
					else if (!evalBet && (field.getBetartID() <= 0))
					{
						fld.add(field);
					}
				}
			}
		}

		return fld;
	}

	public List<VorlageFeld> getBeteiligteFieldList()
	{
		return getFieldsForPersonCategory(true);
	}

	@Override
	public String toString()
	{
		// The contents bytes are left out; the lists are printed through their elements' toString.
		return "Vorlage [id=" + id + ", dotID=" + dotID + ", invalid="
		+ invalid + ", bezeichnung=" + bezeichnung + ", filetype="
		+ filetype + ", fieldList=" + fieldList + ", scriptList="
		+ scriptList + ", dialogGruppenListe=" + dialogGruppenListe
		+ ", vorlageDialogListe=" + vorlageDialogListe + "]";
	}
}
