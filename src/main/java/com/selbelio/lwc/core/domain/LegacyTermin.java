/*
 * Appointment variant of the legacy calendar item. It adds a location, all-day, away and private
 * flags, external sync fields and a group of appointments. All-day status is either set
 * explicitly, which moves begin and end to the day boundaries, or inferred when the stored times
 * already span whole days. Equality combines id with item type.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.util.Date;
import java.util.Objects;

@DBUpdateCheck(fields = { "prioritaet", "ganztagTermin", "ort" }, inheritSuperclassFields = true)
public class LegacyTermin extends LegacyKalenderItem
{
	private static final long serialVersionUID = 6770960343386807124L;
	public static final int KALENDER_ITEM_TYP = 1;
	public static final int TERMCLASS_ID = 0;
	public static final String TERMCLASS_DEFAULT_PREFIX = "BES";

	/*
	 * Ort
	 */
	private String ort;

	/*
	 * Ganztags-Termin
	 */
	private boolean ganztagTermin = false;

	/*
	 * Auswaerts-Termin
	 */
	private boolean auswaertsTermin = false;

	/*
	 * Privat-Termin: 0 = normal / false; 1 = privat / true.
	 */
	private int beschaeftigtStatus = 0;

	/* Outlook-Termin Attribute */
	private String outlookEntryID;
	private String outlookStoreID;
	private Date outlookSyncDatum;
	private boolean outlookReminder;

	/*
	 * Kalender-Gruppe des Termins
	 */
	private KalenderItemGruppe<LegacyTermin> kalenderGruppe = new KalenderItemGruppe<>();

	@Override
	public int getKalenderTyp()
	{
		return 0;
	}

	@Override
	public boolean isTermin()
	{
		return true;
	}

	public boolean isGruppenTermin()
	{
		return isGruppenItem();
	}

	// Returns the begin date if set, else the end date. The result is null only when both are
	// null.
	@Override
	public Date getListenDatum()
	{
		/*
		 * Ist immer { Beginn, Ende }
		 */
		return (getBeginnDatum() != null) ? getBeginnDatum() : getEndeDatum();
	}

	public void setOrt(String ort)
	{
		this.ort = ort;
	}

	public String getOrt()
	{
		return ort;
	}

	public void setGanztagTermin(boolean ganzTag)
	{
		this.ganztagTermin = ganzTag;
		// Switching the flag on moves begin to the start of its day and end to the end of its day.
		// Switching it off leaves the times untouched, so isGanztagTermin can still report true if
		// they still span whole days.
		if (ganzTag)
		{
			setBeginnDatum(DateUtilities.startOfDay(getBeginnDatum()));
			setEndeDatum(DateUtilities.endOfDay(getEndeDatum()));
		}
	}

	// True when the flag is set, or when begin is at the start of a day and end is at the end of a
	// day. An item stored from midnight to end of day therefore counts as all-day even with the
	// flag false.
	public boolean isGanztagTermin()
	{
		/*
		 * Ganztagstermin: Beginn am Tagesanfang und Ende am Tagesende (nicht am Folgetag 00:00).
		 */
		return this.ganztagTermin || (DateUtilities.isStartOfDay(getBeginnDatum(), false) && DateUtilities.isEndOfDay(getEndeDatum(), false));
	}

	public String getOutlookEntryID()
	{
		return outlookEntryID;
	}

	public void setOutlookEntryID(String outlookEntryID)
	{
		this.outlookEntryID = outlookEntryID;
	}

	public String getOutlookStoreID()
	{
		return outlookStoreID;
	}

	public void setOutlookStoreID(String outlookStoreID)
	{
		this.outlookStoreID = outlookStoreID;
	}

	public Date getOutlookSyncDatum()
	{
		return outlookSyncDatum;
	}

	public void setOutlookSyncDatum(Date outlookSyncDatum)
	{
		this.outlookSyncDatum = outlookSyncDatum;
	}

	public boolean isOutlookReminder()
	{
		return outlookReminder;
	}

	public void setOutlookReminder(boolean outlookReminder)
	{
		this.outlookReminder = outlookReminder;
	}

	public boolean isAuswaertsTermin()
	{
		return auswaertsTermin;
	}

	public void setAuswaertsTermin(boolean auswaertsTermin)
	{
		this.auswaertsTermin = auswaertsTermin;
	}

	public boolean isPrivatTermin()
	{
		// Only status 1 counts as private. Any other value stored through setBeschaeftigtStatus
		// reads as not private, and setPrivatTermin(false) overwrites it with 0.
		return (this.beschaeftigtStatus == 1);
	}

	public void setPrivatTermin(boolean privat)
	{
		if (privat)
			this.beschaeftigtStatus = 1;
		else
			this.beschaeftigtStatus = 0;
	}

	public int getBeschaeftigtStatus()
	{
		return beschaeftigtStatus;
	}

	public void setBeschaeftigtStatus(int beschaeftigtStatus)
	{
		this.beschaeftigtStatus = beschaeftigtStatus;
	}

	@Override
	public int getStatusID()
	{
		// Finished items report status 3; every other item reports -1.
		if (isErledigt())
			return 3;

		return -1;
	}

	public KalenderItemGruppe<LegacyTermin> getKalenderGruppe()
	{
		return kalenderGruppe;
	}

	public void setKalenderGruppe(KalenderItemGruppe<LegacyTermin> kalenderGruppe)
	{
		this.kalenderGruppe = kalenderGruppe;
	}

	public boolean isKalenderGruppeMasterItem()
	{
		// True only when the group, its master item and the master's id are all present and the
		// master's id equals this item's id. Otherwise the result is false.
		if (getKalenderGruppe() != null)
		{
			LegacyTermin masterItem = getKalenderGruppe().getMasterItem();
			if (masterItem != null)
			{
				if (masterItem.getId() != null)
					return getId().equals(masterItem.getId());
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Two appointments are equal when their ids match (two null ids count as a match) and
		// their item types match. Any other object falls back to the parent's id-only comparison.
		if (obj instanceof LegacyTermin)
		{
			LegacyTermin termin = (LegacyTermin) obj;
			return (Objects.equals(getId(), termin.getId()) && (getItemTyp() == termin.getItemTyp()));
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Item type is mixed into the parent's id hash because equals also compares item type.
		result = prime * result + itemTyp;
		return result;
	}

	@Override
	public String toString()
	{
		// The short text is passed through limitString with 10 to keep the log line compact.
		return "LEGACY TERMIN [" + getId() + "] [" + getListenDatum() + "] " + Utilities.limitString(getKurztext(), 10);
	}

}
