package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

/**
 * HistoryItem sind Domainobjekte, die eine Identity besitzen und um eine UserID und ein TimeStamp (Datum) erweitert werden.
 * Sie sind dafür zuständig persistente Domainobjekte in einer Historie zu erfassen, um diese zu einem späteren Zeitpunkt wieder aufzurufen.
 *
 */
public class HistoryItem extends ObjectInfo {

	private static final long serialVersionUID = 1094107130227085293L;
	
	/**
	 * -1 marks an item with no user; isValid rejects it until a non-negative userID is set.
	 */
	private long userID = -1L;
	/**
	 * Every instance is stamped with its creation time unless setTimestamp overwrites it.
	 */
	private Date timestamp = DateUtilities.now();

	/**
	 * Der Konstruktor.
	 */
	public HistoryItem() {
		super();
	}

	/**
	 * Der Konstruktor.
	 * @param id				Die Identity.
	 * @param typ				Der Typ.
	 * @param userID			Die UserID.
	 */
	public HistoryItem(final SID id, final int typ, final long userID) {
		// The description is passed as an empty string, so items built this way never start with a
		// null description.
		super(id, typ, "");
		setUserID(userID);
	}
	
	/**
	 * Der Konstruktor.
	 * @param id				Die Identity.
	 * @param typ				Der Typ.
	 * @param bezeichnung		Die Bezeichnung.
	 */
	public HistoryItem(final SID id, final int typ, final String bezeichnung) {
		super(id, typ, bezeichnung);
	}

	/**
	 * Der Konstruktor.
	 * @param id				Die Identity.
	 * @param typ				Der Typ.
	 * @param subtyp			Der Subtyp.
	 * @param bezeichnung		Die Bezeichnung.
	 */
	public HistoryItem(final SID id, final int typ, final int subtyp, final String bezeichnung) {
		super(id, typ, subtyp, bezeichnung);
	}

	/**
	 * Der Konstruktor.
	 * @param id						Die Identity.
	 * @param typ						Der Typ.
	 * @param subtyp					Der Subtyp.
	 * @param bezeichnung				Die Bezeichnung.
	 * @param optDatenschutzSperre		Gesperrt von einem externen Benutzer?
	 */
	public HistoryItem(final SID id, final int typ, final int subtyp, final String bezeichnung, final boolean optDatenschutzSperre) {
		super(id, typ, subtyp, bezeichnung);
		setOptDatenschutzSperre(optDatenschutzSperre);
	}

	/**
	 * Der Konstruktor.
	 * @param id						Die Identity.
	 * @param typ						Der Typ.
	 * @param subtyp					Der Subtyp.
	 * @param bezeichnung				Die Bezeichnung.
	 * @param optDatenschutzSperre		Gesperrt von einem externen Benutzer?
	 * @param optVerstorben				Verstorben?
	 */
	public HistoryItem(final SID id, final int typ, final int subtyp, final String bezeichnung, final boolean optDatenschutzSperre, final boolean optVerstorben) {
		// Chains to the five-argument constructor so the privacy flag is set before the deceased
		// flag.
		this(id, typ, subtyp, bezeichnung, optDatenschutzSperre);
		setOptVerstorben(optVerstorben);
	}
	
	/**
	 * Liefert die UserID.
	 * 
	 * @return 		ID des Users der den Datensatz geladen hat.
	 */
	public long getUserID() {
		return userID;
	}

	/**
	 * Setzt die UserID.
	 * 
	 * @param userID	Die UserID.
	 */
	public void setUserID(final long userID) {
		this.userID = userID;
	}

	/**
	 * Liefert das TimeStamp (Datum).
	 * 
	 * @return 		Zeitpunkt des Eingangsdatums.
	 */
	public Date getTimestamp() {
		return timestamp;
	}

	/**
	 * Setzt das TimeStamp (Datum).
	 * 
	 * @param timestamp	Das Datum.
	 */
	public void setTimestamp(final Date timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public boolean isValid() {
		// Valid needs a non-negative userID, a non-null and valid ID and a type of at least 0; the
		// timestamp is not checked.
		return 	userID > -1 &&
				getId() != null && getId().isValid() &&
				getTyp() > -1;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		// Builds on the parent hash and adds userID, so items that differ only in userID hash
		// differently.
		int result = super.hashCode();
		result = prime * result + Long.hashCode(userID);
		return result;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;
		// The parent comparison runs first, and the userID is compared only when it matches.
		if (!super.equals(obj)) return false;
		if (obj instanceof HistoryItem) {
			final HistoryItem other = (HistoryItem) obj;
			// The timestamp takes no part in equality, so the same entry loaded at two different
			// times counts as equal.
			return userID == other.userID;
		}
		return false;
	}

	@Override
	public String toString() {
		return "HistoryItem [userID=" + userID + ", timestamp=" + timestamp
				+ ", toString()=" + super.toString() + "]";
	}
}
