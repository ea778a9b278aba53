package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

/**
 * Repräsentation eines Basis-Kalendereintrags, welcher mit diversen Informationen versehen sein kann.
 *
 */
@DBUpdateCheck(fields = { "masterID.so", "masterID.nr", "itemTyp", "vertraulichkeitStatus", "gruppeID", "gruppeAenderungDatum" }, inheritSuperclassFields = true)
public abstract class KalenderItem extends BaseKalenderItem {

	@java.io.Serial
	private static final long serialVersionUID = 1145534627571745402L;

	// Priority values are 0 for normal, 1 for low and 2 for high. The order is not ascending by
	// importance.
	public static final int PRIORITAET_NORMAL = 0;
	public static final int PRIORITAET_LOW = 1;
	public static final int PRIORITAET_HIGH = 2;
	public static final int VERTRAULICHKEIT_STATUS_NORMAL = 0;

	/** Priorität der Calendar Ressource */
	private int prioritaet = PRIORITAET_NORMAL;

	/** GraphIcalUID */
	private String graphIcalUID;

	/** Event wird nicht synchronisiert */
	private boolean optNoSyncEvent;

	/** Kategorie */
	protected KalenderKategorie kategorie = new KalenderKategorie();

	/** Master ID */
	protected SID masterID = new SID();

	/** Serien Termin: Vertraulichkeit Status */
	protected int vertraulichkeitStatus = VERTRAULICHKEIT_STATUS_NORMAL;

	/**
	 * Liefert das Kuerzel der Kategorie
	 *
	 * @return Kuerzel
	 */
	@Override
	public String getKuerzel() {
		// A null category gives an empty Kuerzel instead of throwing.
		return this.getKategorie() != null ? this.getKategorie().getKuerzel() : "";
	}

	/**
	 * @return Kategorie als String mit Bezeichnung
	 */
	@Override
	public String getKategorieBezeichnung() {
		return this.getKategorie() != null ? this.getKategorie().getBezeichnung() : "";
	}

	/**
	 * @return the kategorie
	 */
	public KalenderKategorie getKategorie() {
		return this.kategorie;
	}

	/**
	 * @param kategorie the kategorie to set
	 */
	public void setKategorie(final KalenderKategorie kategorie) {
		this.kategorie = kategorie;
	}

	/**
	 * @return the masterID
	 */
	public SID getMasterID() {
		// Bei Item-Typ 0 wird die eigene ID geliefert, sonst die MasterID
		if (this.itemTyp == 0) {
			// A standalone item (item type 0) is its own master, so the value stored in masterID
			// is ignored in that case.
			return this.id;
		}
		return this.masterID;
	}

	/**
	 * @param masterID the masterID to set
	 */
	public void setMasterID(final SID masterID) {
		// Die MasterID wird nur bei Item-Typ 1 oder 2 gesetzt
		if (this.itemTyp == 1 || this.itemTyp == 2) {
			// For any item type other than 1 or 2 the call does nothing. Set itemTyp before
			// calling this, or the master ID is silently dropped.
			this.masterID = masterID;
		}
	}

	/**
	 * @return Priorität der Calendar Ressource als Integer (0 = Normal; 1 = Niedrig; 2 = Hoch)
	 */
	public int getPrioritaet() {
		// A negative stored priority is reported as normal. For example, -5 is returned as 0.
		return this.prioritaet <= -1 ? PRIORITAET_NORMAL : this.prioritaet;
	}

	/**
	 * Setzt Priorität der Calendar Ressource
	 *
	 * @param prioritaet the prioritaet to set
	 */
	public void setPrioritaet(final int prioritaet) {
		// Negative input is normalised to normal. Values above 2 are stored unchanged.
		this.prioritaet = prioritaet <= -1 ? PRIORITAET_NORMAL : prioritaet;
	}

	/**
	 * @return Serien-Termin: Vertraulichkeits-Status
	 */
	public int getVertraulichkeitStatus() {
		return this.vertraulichkeitStatus;
	}

	/**
	 * Serien-Termin: Vertraulichkeits-Status setzen
	 *
	 * @param vertraulichkeitStatus the vertraulichkeitStatus to set
	 */
	public void setVertraulichkeitStatus(final int vertraulichkeitStatus) {
		this.vertraulichkeitStatus = vertraulichkeitStatus;
	}

	/**
	 * @return the graphIcalUID
	 */
	public String getGraphIcalUID() {
		return this.graphIcalUID;
	}

	/**
	 * @param graphIcalUID the graphIcalUID to set
	 */
	public void setGraphIcalUID(final String graphIcalUID) {
		this.graphIcalUID = graphIcalUID;
	}

	/**
	 * @return the optNoSyncEvent
	 */
	public boolean isOptNoSyncEvent() {
		return this.optNoSyncEvent;
	}

	/**
	 * @param optNoSyncEvent the optNoSyncEvent to set
	 */
	public void setOptNoSyncEvent(final boolean optNoSyncEvent) {
		this.optNoSyncEvent = optNoSyncEvent;
	}

	/**
	 * @return HashCode basierend auf der ID
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// If id is null, the id contributes 0 to the hash.
		result = prime * result + (this.id == null ? 0 : this.id.hashCode());
		return result;
	}

	/**
	 * Vergleicht mit einem Objekt auf Gleichheit basierend auf der ID
	 *
	 * @param obj das Objekt zum vergleichen
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The check uses instanceof, so subclasses of KalenderItem compare equal to one another
		// when their ids match. Only the id counts, unlike hashCode, which also folds in the
		// superclass hash.
		if (obj instanceof KalenderItem) {
			KalenderItem other = (KalenderItem) obj;
			if (this.id == null) {
				return other.id == null;
			}
			return this.id.equals(other.id);
		}
		return false;
	}

}
