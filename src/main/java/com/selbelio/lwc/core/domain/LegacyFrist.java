/*
 * A calendar deadline entry that adds two pre-deadline dates, a note-off user and date, a
 * confirmation user and date, and a hard-deadline flag to LegacyKalenderItem. The inherited
 * itemTyp tells a master entry from its pre-deadlines and decides which date getListenDatum
 * returns. Status, priority and the confirmed and noted-off checks are all derived from these
 * fields. Equality uses id plus item type.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.Utilities;

import java.util.Date;
import java.util.Objects;

/**
 * Names the fields to check on database update, including the nested user ids.
 * inheritSuperclassFields = false keeps the superclass's fields out of that list.
 */
@DBUpdateCheck(fields = {"vorfrist1Datum", "vorfrist2Datum", "endeDatum", "abvermerkDatum", "bestaetigungDatum", "bestaetigungUser.id", "abvermerkUser.id"}, inheritSuperclassFields = false)

public class LegacyFrist extends LegacyKalenderItem {

	private static final long serialVersionUID = 6745182778047889655L;

	public final static int KALENDER_ITEM_TYP = 2;
	public final static int TERMCLASS_ID = 4;
    private Date vorfrist1Datum;
    private Date vorfrist2Datum;
    private BenutzerInfo abvermerkUser = new BenutzerInfo();
    private Date abvermerkDatum;
    private BenutzerInfo bestaetigungUser = new BenutzerInfo();
    private Date bestaetigungDatum;
    private boolean notfrist = false;

	public LegacyFrist() {
		super();
	}

	@Override
	public int getKalenderTyp() {
		return TERMCLASS_ID;
	}

	@Override
	public boolean isFrist() {
		return true;
	}

	public boolean isMasterItem() {
		return getItemTyp() == 0;
	}

	public boolean isVorfrist1() {
		return itemTyp == 1;
	}

	public boolean isVorfrist2() {
		return itemTyp == 2;
	}

	@Override
	public Date getListenDatum() {
		Date date = null;
		// item type: 0 = master, 1 = first pre-deadline, 2 = second pre-deadline
		switch (getItemTyp()) {
		case 0:
			// A master entry without an end date falls back to its begin date. Any item type other
			// than 0, 1 or 2 leaves the result null.
			date = getEndeDatum() == null ? getBeginnDatum() : getEndeDatum();
			break;
		case 1:
			date = getVorfrist1Datum();
			break;
		case 2:
			date = getVorfrist2Datum();
			break;
		}
		return date;
	}

	@Override
	public Date getAnzeigeDatum() {
		return getBeginnDatum();
	}

	@Override
	public int getPrioritaet() {
		// A hard deadline gets 2 and every other deadline gets 3.
		return isNotfrist() ? 2 : 3;
	}

	public boolean isBestaetigt() {
		// A user with a valid id alone is not enough; a date must also be set. isAbvermerkt and
		// isKorrigiert follow the same rule with their own fields.
		return bestaetigungUser != null
				&& bestaetigungUser.getId() != -1L
				&& bestaetigungDatum != null;
	}

	public boolean isAbvermerkt() {
		return abvermerkUser != null
				&& abvermerkUser.getId() != -1L
				&& abvermerkDatum != null;
	}

	public boolean isKorrigiert() {
		return aenderungUser != null
				&& aenderungUser.getId() != -1L
				&& aenderungDatum != null;
	}

	public void setAbvermerkDatum(final Date datum) {
		this.abvermerkDatum = datum;
	}

	public Date getAbvermerkDatum() {
		return abvermerkDatum;
	}

	public void setBestaetigungDatum(final Date datum) {
		this.bestaetigungDatum = datum;
	}

	public Date getBestaetigungDatum() {
		return bestaetigungDatum;
	}

	public void setVorfrist1Datum(final Date vorfrist1) {
		this.vorfrist1Datum = vorfrist1;
	}

	public Date getVorfrist1Datum() {
		return this.vorfrist1Datum;
	}

	public void setVorfrist2Datum(final Date vorfrist2) {
		this.vorfrist2Datum = vorfrist2;
	}

	public Date getVorfrist2Datum() {
		return this.vorfrist2Datum;
	}

	public void setAbvermerkUser(final BenutzerInfo user) {
		this.abvermerkUser = user;
	}

	public BenutzerInfo getAbvermerkUser() {
		return abvermerkUser;
	}

	public void setBestaetigungUser(final BenutzerInfo user) {
		this.bestaetigungUser = user;
	}

	public BenutzerInfo getBestaetigungUser() {
		return bestaetigungUser;
	}

	public void setNotfrist(final boolean notfrist) {
		this.notfrist = notfrist;
	}

	public boolean isNotfrist() {
		return notfrist;
	}
    
	@Override
    public long getGruppeID() {
    	return -1;
    }
    
    @Override
    public int getStatusID() {
    	// Checks run from most advanced to least: done gives 3, noted off gives 2, confirmed gives
    	// 1, and none of these gives -1. A deadline that is both confirmed and noted off therefore
    	// reports 2.
    	if (isErledigt()) {
    		return 3;
    	} else if (isAbvermerkt()) {
    		return 2;
    	} else if (isBestaetigt()) {
    		return 1;
    	}
    	return -1;
    }

	@Override
	public boolean equals(final Object obj) {
		// Two deadlines are equal when they share an id and an item type, so the master and its
		// pre-deadlines stay distinct.
		if (obj instanceof LegacyFrist) {
			final LegacyFrist other = (LegacyFrist) obj;
			return Objects.equals(getId(), other.getId())
					&& getItemTyp() == other.getItemTyp();
		} else {
			// Any object that is not a LegacyFrist is handed to the superclass comparison.
			return super.equals(obj);
		}
	}

	@SuppressWarnings({ "boxing" })
	@Override
	public int hashCode() {
		// Adding the item type keeps a master and its pre-deadlines, which share an id, apart in
		// the hash as well as in equals.
		return 31 * super.hashCode() + 31 * itemTyp;
	}

	@Override
	public String toString() {
		return "LEGACY FRIST [" + getId() + "] [" + getListenDatum() + "] "
				+ Utilities.limitString(getKurztext(), 10);

	}
}
