/*
 * Abstract base for calendar entries that stores the entry's dates, its linked AkteInfo and
 * PersonInfo, the users recorded against it, group membership, reminder state and a linked vita
 * entry. Subclasses supply the kind-specific answers through the abstract methods and may override
 * the false defaults of isWiedervorlage, isTermin and isFrist. The predicates isErledigt,
 * isSameDay, isGruppenItem and isDocumentLinked derive their results from the stored fields alone.
 * Identity rests on id only: equals and hashCode ignore every other field.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

/**
 * The listed paths reach into nested objects, such as id.so or anlageUser.id. itemTyp, the gruppe
 * fields, the reminder fields, massenID, icalUID, the dokument fields and
 * optSelbelioExchangeNotification are not listed, and inheritSuperclassFields is false.
 */
@DBUpdateCheck(fields = { "id.so", "id.nr", "akteInfo.id.so", "akteInfo.id.nr", "personInfo.id.so", "personInfo.id.nr", "vitaID.so", "vitaID.nr", "beginnDatum", 
		"endeDatum", "anzeigeDatum", "anlageDatum", "aenderungDatum", "erledigungDatum", "anlageUser.id", "aenderungUser.id",
		"bestimmungUser.id", "erledigungUser.id", "kurztext", "anmerkung" },
					   inheritSuperclassFields = false)
public abstract class BaseKalenderItem extends DomainObject {
	private static final long serialVersionUID = -1717072354811284686L;

	/**
	 * Typen von zusammengehörigen Kalenderelementen:
	 * <p>
	 * <ul><li>WVL: 
	 * 
	 * MasterElement: WVL<br></li>
	 * <li>Termin: 
	 * 
	 * MasterElement: Terminkopf<br>
	 * SubElement1: Reise/Urlaub-Intervall<br>
	 * SubElement2: Einzeltermin</li></ul><br>
	 * 
	 */
	public static final int TYP_MASTER_ITEM 		= 0;
	public static final int TYP_SUB_ITEM_1	 		= 1;
	public static final int TYP_SUB_ITEM_2	 		= 2;
	
	public static final int BESCHAEFTIGT_STATUS_NORMAL 	= 0;
	public static final int BESCHAEFTIGT_STATUS_PRIVAT 	= 1;
	
	/**
	 * GruppenNotificationStatus
	 */
	public static final int GRUPPE_NOTIFICATION_STATUS_UNDEFINED 	= -1;
	// NONE, not UNDEFINED (-1), is the starting value of gruppeNotificationStatus below.
	public static final int GRUPPE_NOTIFICATION_STATUS_NONE 	= 0;
	public static final int GRUPPE_NOTIFICATION_STATUS_NEW 	= 1;
	public static final int GRUPPE_NOTIFICATION_STATUS_CHANGED = 2;
	public static final int GRUPPE_NOTIFICATION_STATUS_REMOVED = 3;
	
	public static final int STATUS_ID_NONE = -1;
	public static final int STATUS_ID_BESTAETIGT = 1;
	public static final int STATUS_ID_ABVERMERKT = 2;
	public static final int STATUS_ID_ERLEDIGT = 3;
	
	public BaseKalenderItem() {
		super();
	}
	
	/**
	 * Key
	 */
	protected SID id = new SID();
	
	/**
	 * TypID
	 * <p> 
	 * 0 		= MasterEntry
	 * 1 / 2 	= SubEntry
	 */
	protected int itemTyp = TYP_MASTER_ITEM;
	
	// All dates start as null. isSameDay treats a missing begin or end as the same day, and
	// isErledigt needs erledigungDatum to be set.
	protected Date beginnDatum;
	protected Date endeDatum;
	protected Date anzeigeDatum;
	protected Date anlageDatum;
	protected Date aenderungDatum;
	protected Date erledigungDatum;
	
	protected AkteInfo akteInfo = new AkteInfo();
	protected PersonInfo personInfo = new PersonInfo();
	
	// These user fields start as empty BenutzerInfo objects, but their setters store null as
	// given, so callers of the getters must be ready for null.
	protected BenutzerInfo bestimmungUser = new BenutzerInfo();
	protected BenutzerInfo anlageUser = new BenutzerInfo();
	protected BenutzerInfo aenderungUser = new BenutzerInfo();
	protected BenutzerInfo erledigungUser = new BenutzerInfo();
		
	protected String kurztext = "";
	/**
	 * Bei wiederkehrenden Terminen die Anmerkung des Master-Elements
	 */
	protected String anmerkung = "";
	
	/**
	 * GruppenID
	 */
	protected long gruppeID = -1;
	
	/**
	 * GruppenÄnderungsdatum
	 */
	protected Date gruppeAenderungDatum;
	
	protected String gruppeProtokoll = "";
	
	/**
	 * GruppenNotificationStatus
	 */
	protected int gruppeNotificationStatus = GRUPPE_NOTIFICATION_STATUS_NONE;
	
	// Starts false with no erinnerungDatum; the flag and the date are set independently, and
	// nothing here keeps them in step.
	protected boolean erinnerungGesendet = false;
	protected Date erinnerungDatum;
	
	/**
	 * MassenMailID
	 */
	protected long massenID = -1;
	
	/**
	 * Dokument-Bezeichnung
	 */
	protected String dokumentBezeichnung = "";	
	
	/**
	 * int = TypID
	 */
	protected int dokumentTypID = -1;
	
	/**
	 * ID des verknüpften Vita-Eintrags
	 */
	protected SID vitaID = new SID();
	
	/**
	 * ID zur Synchronisation zwischen Server-/Clienteinträge.
	 * Per Default leer.
	 */
	protected String icalUID = "";
	
	protected boolean optSelbelioExchangeNotification = false;
	
	// The abstract methods below are the hooks each concrete calendar item must implement; this
	// class never calls them itself.
	public abstract int getKalenderTyp();
	
	/**
	 * Liefert ermitteltes Start- bzw. Enddatum für ein KalenderItem bei der entsprechenden Textanzeige (z.B. Excel-Erstellung)
	 */
	public abstract Date getListenDatum();
		
	public abstract String getKuerzel();
	
	
	/**
	 * @return Bezeichnung der Kategorie
	 */
	public abstract String getKategorieBezeichnung();
	
	public abstract int getStatusID();
	
	// Returns the held SID instance itself. equals and hashCode use this field, so replacing it
	// through setId while the item sits in a hash-based collection can leave it unfindable there.
	public SID getId() {
		return id;
	}
	/**
	 * @param id
	 */
	public void setId(SID id) {
		this.id = id;
	}
	
	public int getItemTyp() {
		return itemTyp;
	}
	/**
	 * @param typ
	 */
	public void setItemTyp(int typ) {
		// Takes any int; the TYP_ constants 0, 1 and 2 are the values named in this class, and
		// nothing rejects others.
		this.itemTyp = typ;
	}
	
	
	public AkteInfo getAkteInfo() {
		return akteInfo;
	}
	public void setAkteInfo(AkteInfo akteInfo) {
		// A null argument becomes a new empty AkteInfo, as in setPersonInfo, so this field and
		// personInfo are never null after construction.
		this.akteInfo = (akteInfo != null) ? akteInfo : new AkteInfo();
	}
	
	
	public PersonInfo getPersonInfo() {
		return personInfo;
	}
	public void setPersonInfo(PersonInfo personInfo) {
		this.personInfo = (personInfo != null) ? personInfo : new PersonInfo();
	}
	
	
	public Date getBeginnDatum() {
		return beginnDatum;
	}
	public void setBeginnDatum(Date beginnDatum) {
		this.beginnDatum = beginnDatum;
	}
	
	public Date getEndeDatum() {
		return endeDatum;
	}
	public void setEndeDatum(Date endeDatum) {
		this.endeDatum = endeDatum;
	}
	
	public Date getAnzeigeDatum() {
		return anzeigeDatum;
	}
	public void setAnzeigeDatum(Date anzeigeDatum) {
		this.anzeigeDatum = anzeigeDatum;
	}
	
	
	public Date getAnlageDatum() {
		return anlageDatum;
	}
	public void setAnlageDatum(Date anlageDatum) {
		this.anlageDatum = anlageDatum;
	}
	
	public Date getAenderungDatum() {
		return aenderungDatum;
	}
	public void setAenderungDatum(Date aenderungDatum) {
		this.aenderungDatum = aenderungDatum;
	}
	
	
	public Date getErledigungDatum() {
		return erledigungDatum;
	}
	public void setErledigungDatum(Date erledigungDatum) {
		this.erledigungDatum = erledigungDatum;
	}
	
	
	
	
	public BenutzerInfo getBestimmungUser() {
		return bestimmungUser;
	}
	public void setBestimmungUser(BenutzerInfo bestimmungUser) {
		// No null guard here, unlike setAkteInfo and setPersonInfo.
		this.bestimmungUser = bestimmungUser;
	}
	
	
	public BenutzerInfo getAnlageUser() {
		return anlageUser;
	}
	public void setAnlageUser(BenutzerInfo anlageUser) {
		this.anlageUser = anlageUser;
	}
	
	public BenutzerInfo getAenderungUser() {
		return aenderungUser;
	}
	public void setAenderungUser(BenutzerInfo aenderungUser) {
		this.aenderungUser = aenderungUser;
	}
	
	
	public BenutzerInfo getErledigungUser() {
		return erledigungUser;
	}
	public void setErledigungUser(BenutzerInfo erledigungUser) {
		// A null stored here makes isErledigt return false instead of failing.
		this.erledigungUser = erledigungUser;
	}
	
	public String getKurztext() {
		return kurztext;
	}
	public void setKurztext(String kurztext) {
		this.kurztext = kurztext;
	}
	
	/**
	 * Bei wiederkehrenden Terminen die Anmerkung des Master-Elements gespeichert.
	 */
	public String getAnmerkung() {
		return anmerkung;
	}
	
	/**
	 * Bei wiederkehrenden Terminen die Anmerkung des Master-Elements gespeichert.
	 * @param anmerkung
	 */
	public void setAnmerkung(String anmerkung) {
		this.anmerkung = anmerkung;
	}
	
	public long getGruppeID() {
		return gruppeID;
	}
	public void setGruppeID(long gruppeID) {
		// -1 is the not-grouped marker: isGruppenItem treats any value from 0 upward as group
		// membership.
		this.gruppeID = gruppeID;
	}
	
	
	public SID getVitaID() {
		return vitaID;
	}

	/**
	 * @param vitaID
	 */
	public void setVitaID(SID vitaID) {
		// Stored as given, null included; isDocumentLinked hands this value unchanged to
		// ID.isValidID.
		this.vitaID = vitaID;
	}
	
	
	public String getDokumentBezeichnung() {
		return dokumentBezeichnung;
	}
	public void setDokumentBezeichnung(String dokumentBezeichnung) {
		this.dokumentBezeichnung = dokumentBezeichnung;
	}
	
	
	public int getDokumentTypID() {
		return dokumentTypID;
	}
	/**
	 * @param dokumentTypID
	 */
	public void setDokumentTypID(int dokumentTypID) {
		this.dokumentTypID = dokumentTypID;
	}
	
	/**
	 * GruppenÄnderungsdatum
	 */	
	public Date getGruppeAenderungDatum() {
		return gruppeAenderungDatum;
	}
	
	/**
	 * @param gruppeAenderungDatum
	 */
	public void setGruppeAenderungDatum(Date gruppeAenderungDatum) {
		this.gruppeAenderungDatum = gruppeAenderungDatum;
	}
	
	/**
	 * GruppenNotificationStatus
	 */	
	public int getGruppeNotificationStatus() {
		return gruppeNotificationStatus;
	}
	
	/**
	 * @param gruppeNotificationStatus
	 */
	public void setGruppeNotificationStatus(int gruppeNotificationStatus) {
		// Takes any int; the GRUPPE_NOTIFICATION_STATUS_ constants -1 to 3 are the values named in
		// this class.
		this.gruppeNotificationStatus = gruppeNotificationStatus;
	}
	
	
	public boolean isGruppenItem() {
		// Example: the default -1 gives false, while a gruppeID of 0 or 42 gives true.
		return getGruppeID() > -1;
	}
	
	public boolean isWiedervorlage() {
		// Base default of false for every item; subclasses may override this and the two checks
		// below.
		return false;		
	}
	
	/**
	 * @return the isTermin
	 */
	public boolean isTermin() {
		return false;
	}

	public boolean isFrist() {
		return false;
	}
	
	public boolean isDocumentLinked() {
		// The result depends only on ID.isValidID applied to the stored vitaID.
		return ID.isValidID(getVitaID());
	}
	
	
	/**
	 * Überprüft für alle KalenderItems, ob das Item erledigt wurde. Das Item zeigt, dass es erledigt wurde
	 * (1) durch Belegen des ErledigungUsers auf einen validen Benutzernutzer oder
	 * (2) durch Setzen des Erledigung-Datums
	 *
	 * Um dieses Kriterium zu erfüllen müssen beide Kriterien gelten
	 */
	public boolean isErledigt() {
		// Example: erledigungUser id 7 with erledigungDatum set gives true. Id -1, or a null user,
		// with a date gives false, and id 7 with a null date also gives false.
		return ((erledigungUser != null) && (erledigungUser.getId() != -1) && (erledigungDatum != null));
	}
		
	public boolean isSameDay() {
		// A null begin or end short-circuits to true, so an item with only one date counts as
		// single-day; DateUtilities.isSameDay is consulted only when both dates are set.
		return (endeDatum == null) || (beginnDatum == null) || DateUtilities.isSameDay(beginnDatum, endeDatum);
	}
	
	/**
	 * @return the erinnerungGesendet
	 */
	public boolean isErinnerungGesendet() {
		return erinnerungGesendet;
	}
	
	/**
	 * @param erinnerungGesendet the erinnerungGesendet to set
	 */
	public void setErinnerungGesendet(boolean erinnerungGesendet) {
		this.erinnerungGesendet = erinnerungGesendet;
	}
	
	/**
	 * @return the erinnerungDatum
	 */
	public Date getErinnerungDatum() {
		return erinnerungDatum;
	}
	
	/**
	 * @param erinnerungDatum the erinnerungDatum to set
	 */
	public void setErinnerungDatum(Date erinnerungDatum) {
		this.erinnerungDatum = erinnerungDatum;
	}
	
	public long getMassenID() {
		return massenID;
	}
	public void setMassenID(long massenID) {
		this.massenID = massenID;
	}
	
	public String getIcalUID() {
		return icalUID;
	}
	
	/**
	 * @param icalUID
	 */
	public void setIcalUID(String icalUID) {
		this.icalUID = icalUID;
	}
	/**
	 * @return protokoll
	 */
	public String getGruppeProtokoll() {
		return gruppeProtokoll;
	}
	/**
	 * @param protokoll the protokoll to set
	 */
	public void setGruppeProtokoll(String protokoll) {
		this.gruppeProtokoll = protokoll;
	}
	
	public boolean isOptSelbelioExchangeNotification() {
			return optSelbelioExchangeNotification;
	}
	/**
	 * @param optSelbelioExchangeNotification falls true, so findet benachrichtigung per mail statt
	 */
	public void setOptSelbelioExchangeNotification(boolean optSelbelioExchangeNotification) {
			this.optSelbelioExchangeNotification = optSelbelioExchangeNotification;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Only id feeds the hash, matching equals; with a null id the result is 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((id == null) ? 0 : id.hashCode());
		return result;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		
		if (this == obj) {
			return true;
		}
		// Any BaseKalenderItem subclass qualifies, so two items of different concrete types with
		// equal ids compare as equal here.
		if (obj instanceof BaseKalenderItem) {
			// Two items whose ids are both null count as equal.
			if (this.id == null) {
				return (((BaseKalenderItem)obj).id == null);
			}
			else {
				return id.equals(((BaseKalenderItem)obj).id);
			}
		}
		else {
			// null and any object that is not a BaseKalenderItem end here, since instanceof is
			// false for null.
			return false;
		}
	}
	
	
		
}
