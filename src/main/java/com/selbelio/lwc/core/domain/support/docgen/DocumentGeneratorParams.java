/*
 * Collects the inputs for one document-generation run in a serializable, locale-aware bean: the
 * calling user, the Akte and person context, recipients, Gericht, template, dialog state and
 * serial-document data. The info objects and the template start as empty instances, and their
 * setters replace null with a fresh one, so shortcuts such as getAkteID or setTemplateID can
 * delegate without null checks. Dialog handling is stateful: currentDialogID starts at 1,
 * getNextDialogID walks the template's dialog list past it, and resetDialogs returns to the start.
 * processIfFields enables or disables template fields that depend on a collected field's value,
 * and isValid checks that a user, an Akte or person, and a template ID are set.
 */
package com.selbelio.lwc.core.domain.support.docgen;

import com.selbelio.lwc.core.domain.AkteInfo;
import com.selbelio.lwc.core.domain.BaseKalenderItem;
import com.selbelio.lwc.core.domain.DialogFeld;
import com.selbelio.lwc.core.domain.DocumentMenuItem;
import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.Gericht;
import com.selbelio.lwc.core.domain.GerichtID;
import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.PersonInfoExt;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.Vorlage;
import com.selbelio.lwc.core.domain.VorlageDialog;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.global.Utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocumentGeneratorParams implements Serializable, LocaleAware {

	private static final long serialVersionUID = -2062196633532127047L;

	protected static final Logger logger  = LoggerFactory.getLogger(DocumentGeneratorParams.class);
	
	/**
	 * Codes for the originator field; that field defaults to -1, which matches none of them.
	 */
	public static final int ORIGINATOR_DASHBOARD  = 0;
	public static final int ORIGINATOR_AKTE = 1;
	public static final int ORIGINATOR_PERSON = 2;
	
	/**
	 * Default locale; getLocale also falls back to German when setLocale has stored null.
	 */
	private Locale locale = Locale.GERMAN;
	
	private boolean optOptimizedMode = true;
	
	/**
	 * -1 means unset; isValid needs a value greater than -1, so 0 already counts as a set user.
	 */
	private long userID = -1;

	/**
	 * These start as empty objects rather than null, and their setters swap null for a new empty
	 * instance, so the ID accessors below can dereference them without checks.
	 */
	private AkteInfo akteInfo = new AkteInfo();
	private PersonInfoExt personInfo = new PersonInfoExt();
	private PersonInfoExt recipientInfo = new PersonInfoExt();
	private PersonInfoExt alternateRecipientInfo = new PersonInfoExt();
	/**
	 * Unlike the info objects, setVitaID stores null as given.
	 */
	private SID vitaID = new SID();
	
	private Gericht gericht = new Gericht();
	
	private String documentName = "";

	/**
	 * -1 means no originator has been set.
	 */
	private int originator = -1;
	
	private boolean initialized = false;
	
	/**
	 * Only reported as on while an Akte ID is valid; see isOptUseAktenStandortForStandort.
	 */
	private boolean optUseAktenStandortForStandort = false;
	
	// Info of clicked document menu item
	private DocumentMenuItem documentMenuItem = new DocumentMenuItem();
	
	// Template to generate document from
	private Vorlage template = new Vorlage();

	// Optional template object
	private transient Object templateObject = null;

	// Dialog data & state
	private List<DialogFeld> dialogFieldList;
	
	/**
	 * Null means no calendar item is attached.
	 */
	private BaseKalenderItem kalenderItem = null; 	
	private boolean optSkipKalender = false;
	
	private int recipientAddressType = 1;
	private boolean optForceGerichtRecipient = false;
	
	/**
	 * Dialog IDs start at 1; getNextDialogID looks for a template dialog with a higher ID, and
	 * resetDialogs sets this back to 1.
	 */
	private int currentDialogID = 1;
	private boolean optDialogsProcessed = false;
	
	// Optional serial document
	private boolean optSerialDocument = false;

	// Additional field headers for serial documents
	private Map<String, String> additionalSerialDocumentFieldHeaders = new TreeMap<>();
	
	// Subparams to extend the effective number of participants in a document
	private List<SerialDocumentSubParams> serialDocumentSubParams = new ArrayList<>();

	public long getUserID() {
		return userID;
	}

	/**
	 * User caller ID
	 *
	 * @param userID
	 */
	public void setUserID(long userID) {
		this.userID = userID;
	}

	public AkteInfo getAkteInfo() {
		return akteInfo;
	}

	public void setAkteInfo(AkteInfo akteInfo) {
		
		this.akteInfo = (akteInfo != null) ? akteInfo : new AkteInfo();
		
	}

	public PersonInfoExt getPersonInfo() {
		return personInfo;
	}

	public void setPersonInfo(PersonInfoExt personInfo) {
		
		this.personInfo = (personInfo != null) ? personInfo : new PersonInfoExt();
		
	}

	public PersonInfoExt getRecipientInfo() {
		
		// Falls back to the person info when the stored recipient has no valid ID, so callers that
		// only filled the person still get a recipient. The fallback returns the person object
		// itself, not a copy.
		return (this.recipientInfo.getId().isValid()) ? this.recipientInfo : getPersonInfo();
		
	}
	
	public void setRecipientInfo(PersonInfoExt recipientInfo) {
		
		this.recipientInfo = (recipientInfo != null) ? recipientInfo : new PersonInfoExt();
		
	}
	
	public PersonInfoExt getAlternateRecipientInfo() {
		return this.alternateRecipientInfo;
	}
	
	public void setAlternateRecipientInfo(PersonInfoExt alternateRecipientInfo) {
		
		this.alternateRecipientInfo = (alternateRecipientInfo != null) ? alternateRecipientInfo : new PersonInfoExt();
		
	}
	
	public SID getAkteID() {
		return getAkteInfo().getId();
	}

	public void setAkteID(SID akteID) {
		getAkteInfo().setId(akteID);
	}

	public SID getPersonID() {
		return getPersonInfo().getId();
	}

	public void setPersonID(SID personID) {
		getPersonInfo().setId(personID);
	}

	public SID getRecipientID() {
		// Goes through getRecipientInfo, so this yields the person ID whenever no valid recipient
		// ID is stored.
		return getRecipientInfo().getId();
	}

	public SID getAlternateRecipientID() {
		// No fallback here, unlike getRecipientID: an unset alternate recipient yields the ID of
		// its empty info object.
		return getAlternateRecipientInfo().getId();
	}
	
	public void setRecipientID(SID recipientID) {
		// Because getRecipientInfo may return the person info, calling this while no valid
		// recipient ID is stored writes the ID into the person info.
		getRecipientInfo().setId(recipientID);
	}
	
	public Gericht getGericht() {
		return gericht;
	}

	public void setGericht(Gericht gericht) {
		this.gericht = (gericht != null) ? gericht : new Gericht();
	}

	public GerichtID getGerichtID() {
		return getGericht().getId();
	}

	public void setGerichtID(GerichtID gerichtID) {
		getGericht().setId(gerichtID);
	}
	
	public SID getVitaID() {
		return vitaID;
	}

	public void setVitaID(SID vitaID) {
		this.vitaID = vitaID;
	}

	@Override
	public Locale getLocale() {
		
		// Masks a null stored by setLocale, so getSpracheID always maps a real locale.
		return (locale != null) ? locale : Locale.GERMAN;
		
	}

	@Override
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public Vorlage getTemplate() {
		return template;
	}

	public void setTemplate(Vorlage template) {
		this.template = (template != null) ? template : new Vorlage();
	}

	public FID getTemplateID() {
		return getTemplate().getId();
	}

	public void setTemplateID(FID templateID) {
		getTemplate().setId(templateID);
	}
	
	public int getOriginator() {
		return originator;
	}

	public void setOriginator(int originator) {
		this.originator = originator;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	public boolean isOptUseAktenStandortForStandort() {
		// True only when an Akte ID is valid and the option is set; with the option stored as true
		// but no valid Akte ID, this returns false.
		return
				( ID.isValidID(getAkteID())
						&& this.optUseAktenStandortForStandort
				);
	}

	public void setOptUseAktenStandortForStandort(boolean optUseAktenStandortForStandort) {
		this.optUseAktenStandortForStandort = optUseAktenStandortForStandort;
	}

	public Object getTemplateObject() {
		return templateObject;
	}

	public void setTemplateObject(Object templateObject) {
		// The field is transient, so this object is not serialized and reads back as null after
		// deserialization.
		this.templateObject = templateObject;
	}

	public boolean isOptSerialDocument() {
		return optSerialDocument;
	}

	public void setOptSerialDocument(boolean optSerialDocument) {
		this.optSerialDocument = optSerialDocument;
	}

	public List<SerialDocumentSubParams> getSerialDocumentSubParams() {
		return serialDocumentSubParams;
	}

	public void setSerialDocumentSubParams(List<SerialDocumentSubParams> serialDocumentSubParams) {
		// Stored as given; for serial documents isValid needs this list to be non-null, though it
		// may be empty.
		this.serialDocumentSubParams = serialDocumentSubParams;
	}

	public Map<String, String> getAdditionalSerialDocumentFieldHeaders() {
		return additionalSerialDocumentFieldHeaders;
	}

	public void setAdditionalSerialDocumentFieldHeaders(Map<String, String> additionalSerialDocumentFieldHeaders) {
		this.additionalSerialDocumentFieldHeaders = additionalSerialDocumentFieldHeaders;
	}

	public DocumentMenuItem getDocumentMenuItem() {
		return documentMenuItem;
	}

	public void setDocumentMenuItem(DocumentMenuItem documentMenuItem) {
		this.documentMenuItem = documentMenuItem;
	}

	public String getDocumentName() {
		return documentName;
	}

	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}

	public BaseKalenderItem getKalenderItem() {
		return kalenderItem;
	}

	public void setKalenderItem(BaseKalenderItem kalenderItem) {
		this.kalenderItem = kalenderItem;
	}

	public boolean isOptSkipKalender() {
		return optSkipKalender;
	}

	public void setOptSkipKalender(boolean optSkipKalender) {
		this.optSkipKalender = optSkipKalender;
	}

	public boolean isOptForceGerichtRecipient() {
		return optForceGerichtRecipient;
	}

	public void setOptForceGerichtRecipient(boolean optForceGerichtRecipient) {
		this.optForceGerichtRecipient = optForceGerichtRecipient;
	}

	public int getRecipientAddressType() {
		return recipientAddressType;
	}

	public void setRecipientAddressType(int recipientAddressType) {
		this.recipientAddressType = recipientAddressType;
	}

	public boolean isOptOptimizedMode() {
		return optOptimizedMode;
	}

	public void setOptOptimizedMode(boolean optOptimizedMode) {
		this.optOptimizedMode = optOptimizedMode;
	}

	@Override
	public int getSpracheID() {
		// Uses getLocale rather than the field, so an unset locale maps to German's ID.
		return Sprache.mapLocaleToSpracheID(getLocale());
	}

	public int getCurrentDialogID() {
		return currentDialogID;
	}

	public void setCurrentDialogID(int currentDialogID) {
		this.currentDialogID = currentDialogID;
	}

	/**
	 * Scans the template's dialogs in list order and returns the ID of the first one whose ID is
	 * above currentDialogID and which has contents, or -1 if none or no list. Example: dialogs 1,
	 * 2 (no contents), 3 with current ID 1 give 3. The first matching entry in list order wins, so
	 * the result is the smallest such ID only when the list is sorted by ID.
	 */
	public int getNextDialogID() {
		if (
				( template != null )
				&& ( template.getVorlageDialogListe() != null )
			)
		{
			for (VorlageDialog vorlageDialog : template.getVorlageDialogListe()) {
				if (
						( vorlageDialog.getId() > getCurrentDialogID() )
						&& vorlageDialog.isHavingContents()
					) {
					return vorlageDialog.getId();
				}
			}
		}
		return -1;
	}

	/**
	 * Counts all template dialogs, including those without contents that getNextDialogID skips.
	 */
	public int getDialogCount() {
		
		if (
				( template != null )
				&& ( template.getVorlageDialogListe() != null )
			)
		{
			return template.getVorlageDialogListe().size();
		}
		else {
			return 0;
		}
	}
	
	public boolean isOptDialogsProcessed() {
		return optDialogsProcessed;
	}

	public void setOptDialogsProcessed(boolean optDialogsProcessed) {
		this.optDialogsProcessed = optDialogsProcessed;
	}

	/**
	 * Returns the dialog state to its start: first ID 1, no collected fields, not processed. The
	 * template's dialog definitions are left untouched.
	 */
	public void resetDialogs() {
		setCurrentDialogID(1);
		setDialogFieldList(null);
		setOptDialogsProcessed(false);
	}
	
	public List<DialogFeld> getDialogFieldList() {
		return dialogFieldList;
	}

	public void setDialogFieldList(List<DialogFeld> dialogFieldList) {
		this.dialogFieldList = dialogFieldList;
	}

	/**
	 * Blanks each collected field's value but keeps the list and its entries; does nothing while
	 * no list is set.
	 */
	public void clearDialogFieldListValues() {
		if (getDialogFieldList() != null) {
			for (DialogFeld dialogFeld : getDialogFieldList()) {
				dialogFeld.setWert("");
			}
		}
	}
	
	/**
	 * Flattens the field lists of all template dialogs, in dialog order, into a new list holding
	 * the template's own field objects; returns an immutable empty list when the template has no
	 * dialog list. Each dialog's field list must be non-null, since addAll throws on null.
	 */
	public List<DialogFeld> getVorlageDialogFeldListe() {
		
		if (
				( getTemplate() != null )
				&& ( getTemplate().getVorlageDialogListe() != null )
		) {
			List<DialogFeld> results = new ArrayList<>();
			
			for (VorlageDialog vorlageDialog : getTemplate().getVorlageDialogListe()) {
				results.addAll(vorlageDialog.getDialogFeldListe());
			}
			
			return results;
		}
		else {
			return Collections.emptyList();
		}
	}
	
	/**
	 * Applies every collected field to its dependants in list order; if two collected fields share
	 * a Bezeichnung, the later one decides the enabled state of their shared dependants.
	 */
	public void processIfFields() {
		
		if (getDialogFieldList() != null) {
			for (DialogFeld dialogFeld : getDialogFieldList()) {
				
				processDependantFields(dialogFeld);
				
			}
		}
		
	}
	
	/**
	 * Rebuilds the flattened template field list on each call, then sets each field whose ifField
	 * equals this field's Bezeichnung to enabled exactly when this field's value, passed through
	 * Utilities.nvl, equals that field's ifFieldValue. Example: a field with value "A" enables
	 * dependants whose ifFieldValue is "A" and disables those with "B". The flags change on the
	 * template's own field objects.
	 */
	private void processDependantFields(DialogFeld dialogFeld) {
		
		List<DialogFeld> dependantFieldList = getVorlageDialogFeldListe();
				
		if (dependantFieldList != null) {
			
			dependantFieldList
				.stream()
				.filter(f -> 
							(
								( f.getIfField() != null )
								&& f.getIfField().equals(dialogFeld.getBezeichnung())
							)
						)
				.forEach(f ->
						{
							f.setOptEnabled(Utilities.nvl(dialogFeld.getWert()).equals(f.getIfFieldValue()));
						}
						);
			
		}
	}
	
	/**
	 * Needs a user ID above -1, a valid Akte ID or person ID (either one is enough), and a
	 * template with a valid ID; serial documents also need a non-null sub-params list. Example:
	 * userID 0, valid person ID, invalid Akte ID, valid template ID gives true.
	 */
	public boolean isValid() {
		
		if (isOptSerialDocument()) {
			
			return 	( getUserID() > -1 )
					&&
					(
							( ID.isValidID(getAkteID()) )
							||
							(ID.isValidID(getPersonID()) )
					)
					&& 
					(
							( getTemplate() != null )
							&&
							( ID.isValidID(getTemplate().getId()) )
					)
					&&
					(
							( getSerialDocumentSubParams() != null )
					);
		}
		else {
			return 	( getUserID() > -1 )
					&&
					(
							( ID.isValidID(getAkteID()) )
							||
							(ID.isValidID(getPersonID()) )
					)
					&& 
					(
							( getTemplate() != null )
							&&
							( ID.isValidID(getTemplate().getId()) )
					);
		}
	}

	@Override
	public String toString() {
		// Prints the raw fields, so an unset locale shows as null rather than German, and
		// recipientInfo shows the stored object, not the person fallback.
		return "DocumentGeneratorParams ["
				+ "locale=" + locale
				+ ", optOptimizedMode=" + optOptimizedMode
				+ ", userID=" + userID
				+ ", akteInfo=" + akteInfo
				+ ", personInfo=" + personInfo
				+ ", recipientInfo=" + recipientInfo
				+ ", alternateRecipientInfo=" + alternateRecipientInfo
				+ ", vitaID=" + vitaID
				+ ", gericht=" + gericht
				+ ", documentName=" + documentName
				+ ", originator=" + originator
				+ ", initialized=" + initialized
				+ ", optUseAktenStandortForStandort=" + optUseAktenStandortForStandort
				+ ", documentMenuItem=" + documentMenuItem
				+ ", template=" + template
				+ ", dialogFieldList=" + dialogFieldList
				+ ", kalenderItem=" + kalenderItem
				+ ", optSkipKalender=" + optSkipKalender
				+ ", recipientAddressType=" + recipientAddressType
				+ ", optForceGerichtRecipient=" + optForceGerichtRecipient 
				+ ", currentDialogID=" + currentDialogID
				+ ", optSerialDocument=" + optSerialDocument
				+ ", additionalSerialDocumentFieldHeaders=" + additionalSerialDocumentFieldHeaders
				+ ", serialDocumentSubParams=" + serialDocumentSubParams
				+ "]";
	}
}
