/*
 * Extends KalenderItem with its own state: an all-day status derived from the begin and end dates,
 * a beschaeftigtStatus that also carries the private flag, an ort, Outlook sync identifiers, and a
 * KalenderItemGruppe tying it to other items. The DBUpdateCheck annotation names this class's
 * fields and, through inheritSuperclassFields, those of the superclass. Equality combines the
 * inherited id with the item type, and the group's master item is recognised by comparing ids.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.util.Date;
import java.util.Objects;

@DBUpdateCheck(fields = { "prioritaet", "auswaertsTermin", "beschaeftigtStatus", "ort", "outlookEntryID",
        "outlookStoreID", "outlookSyncDatum", "outlookReminder" }, inheritSuperclassFields = true)
public class Termin extends KalenderItem {
	private static final long serialVersionUID = -5104557684527009292L;

	public static final int KALENDER_ITEM_TYP = 1;
	public static final String DEFAULT_KATEGORIE_KUERZEL = "BES";

	private boolean auswaertsTermin = false;

	// setPrivatTermin stores 1 or 0 and isPrivatTermin tests for exactly 1, so any other value set
	// directly through setBeschaeftigtStatus reads as not private.
	private int beschaeftigtStatus = 0;

	private String ort;

	private String outlookEntryID;
	private String outlookStoreID;
	private Date outlookSyncDatum;
	private boolean outlookReminder;
	// setKalenderGruppe accepts null, which isKalenderGruppeMasterItem checks for.
	private KalenderItemGruppe<Termin> kalenderGruppe = new KalenderItemGruppe<>();

	@Override
	public boolean isTermin() {
		return true;
	}

	public boolean isGruppenTermin() {
		return isGruppenItem();
	}

	public boolean isAllgemeinTermin() {
		// True when no file and no person is linked: each of the two ids is either null or present
		// but not valid.
		return ((getAkteInfo().getId()) == null || (getAkteInfo().getId()).isValid() == false)
		 && ((getPersonInfo().getId()) == null ||
				(getPersonInfo().getId()).isValid() == false  );
	}

	// Both dates must be set and must already sit on the DateUtilities day boundaries; a null date
	// on either side gives false.
	public boolean isGanztagTermin() {
		return beginnDatum != null && beginnDatum.equals(DateUtilities.startOfDay(beginnDatum)) && endeDatum != null
				&& endeDatum.equals(DateUtilities.endOfDay(endeDatum));
	}

	public void setGanztagTermin(final boolean ganztagTermin) {
		// true snaps each non-null date to its day boundary; false changes nothing, so an all-day
		// item stays all-day until a date is changed.
		if (ganztagTermin) {
			if (beginnDatum != null)
				beginnDatum = DateUtilities.startOfDay(beginnDatum);
			if (endeDatum != null)
				endeDatum = DateUtilities.endOfDay(endeDatum);
		}
	}

	public boolean isAuswaertsTermin() {
		return auswaertsTermin;
	}

	public void setAuswaertsTermin(final boolean auswaertsTermin) {
		this.auswaertsTermin = auswaertsTermin;
	}

	public int getBeschaeftigtStatus() {
		return beschaeftigtStatus;
	}

	public void setBeschaeftigtStatus(final int beschaeftigtStatus) {
		this.beschaeftigtStatus = beschaeftigtStatus;
	}

	public boolean isPrivatTermin() {
		return beschaeftigtStatus == 1;
	}

	public void setPrivatTermin(final boolean privat) {
		if(privat)
			beschaeftigtStatus = 1;
		else 
			beschaeftigtStatus = 0;
	}

	public String getOrt() {
		return ort;
	}

	public void setOrt(final String ort) {
		this.ort = ort;
	}

	public String getOutlookEntryID() {
		return outlookEntryID;
	}

	public void setOutlookEntryID(final String outlookEntryID) {
		this.outlookEntryID = outlookEntryID;
	}

	public String getOutlookStoreID() {
		return outlookStoreID;
	}

	public void setOutlookStoreID(final String outlookStoreID) {
		this.outlookStoreID = outlookStoreID;
	}

	public Date getOutlookSyncDatum() {
		return outlookSyncDatum;
	}

	public void setOutlookSyncDatum(final Date outlookSyncDatum) {
		this.outlookSyncDatum = outlookSyncDatum;
	}

	public boolean isOutlookReminder() {
		return outlookReminder;
	}

	public void setOutlookReminder(final boolean outlookReminder) {
		this.outlookReminder = outlookReminder;
	}
	
	@Override
	public int getStatusID() {
		// Only the done state maps to a status, 3; every other case reports -1.
		if(isErledigt()) {		
			return 3;
		} else {
			return -1;
		}
	}

	@Override
	public Date getListenDatum() {
		// Falls back to the end date when there is no begin date; null when both are missing.
		return getBeginnDatum() != null ? getBeginnDatum() : getEndeDatum();
	}

	@Override
	public int getKalenderTyp() {
		return KALENDER_ITEM_TYP;
	}

	public KalenderItemGruppe<Termin> getKalenderGruppe() {
		return kalenderGruppe;
	}

	public void setKalenderGruppe(final KalenderItemGruppe<Termin> kalenderGruppe) {
		this.kalenderGruppe = kalenderGruppe;
	}

	public boolean isKalenderGruppeMasterItem() {
		if (getKalenderGruppe() != null) {
			Termin masterItem = getKalenderGruppe().getMasterItem();
			// Needs a group, a master and a master id; this item's own id is the receiver of
			// equals.
			if (masterItem != null && masterItem.getId() != null)
				return getId().equals(masterItem.getId());
		}
		return false;
	}

	@Override
	public boolean equals(final Object obj) {
		// Equal when the ids match (two nulls count as a match) and the item types are the same;
		// anything that is not a Termin goes to the superclass.
		if (obj instanceof Termin) {
			Termin other = (Termin) obj;
			return Objects.equals(this.getId(), other.getId()) && this.getItemTyp() == other.getItemTyp();
		} else {
			return super.equals(obj);
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		return prime * super.hashCode() + itemTyp;
	}

	@Override
	public String toString() {
		// Kurztext is shortened through Utilities.limitString with a limit of 10.
		return "Termin [" + getId() + "] [" + getListenDatum() + "] " + Utilities.limitString(getKurztext(), 10);
	}

}
