/*
 * Follow-up variant of the legacy calendar item. It has a single date, stored as the begin date,
 * and always derives its end as the end of that day, so no separate end is kept. Otherwise it
 * mirrors the appointment class: group membership, master check, status and equality by id plus
 * item type.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.util.Date;
import java.util.Objects;

@DBUpdateCheck(fields = { "prioritaet" }, inheritSuperclassFields = true)
public class LegacyWiedervorlage extends LegacyKalenderItem
{
	private static final long serialVersionUID = 2387815761599035981L;
	public static final int KALENDER_ITEM_TYP = 3;

	public static final int TERMCLASS_ID = 3;
	public static final String TERMCLASS_DEFAULT_PREFIX = "NRM";

	/*
	 * Kalender-Gruppe der Wiedervorlage
	 */
	private KalenderItemGruppe<LegacyWiedervorlage> kalenderGruppe = new KalenderItemGruppe<>();

	@Override
	public int getKalenderTyp()
	{
		return KALENDER_ITEM_TYP;
	}

	@Override
	public boolean isWiedervorlage()
	{
		return true;
	}

	public boolean isGruppenWiedervorlage()
	{
		return isGruppenItem();
	}

	public void setDatum(Date datum)
	{
		// Stores the date as the begin date, which getListenDatum and getEndeDatum both read.
		setBeginnDatum(datum);
	}

	@Override
	public Date getListenDatum()
	{
		/*
		 * Ist immer nur (nichtMehrfach) { Datum }
		 */
		return getBeginnDatum();
	}

	/**
	 * Bei Wiedervorlagen ist das Ende grundsaetzlich das Ende des Tages - das waere dann der 'Faelligkeitstag'!
	 */
	@Override
	public Date getEndeDatum()
	{
		// Ignores any stored end date and derives it from the begin date. For example, a begin of
		// 10:30 gives the end of that same day.
		return DateUtilities.endOfDay(getBeginnDatum());
	}

	@Override
	public int getStatusID()
	{
		// Finished follow-ups report status 3; every other one reports -1.
		if (isErledigt())
			return 3;
		return -1;
	}

	public KalenderItemGruppe<LegacyWiedervorlage> getKalenderGruppe()
	{
		return kalenderGruppe;
	}

	public void setKalenderGruppe(KalenderItemGruppe<LegacyWiedervorlage> kalenderGruppe)
	{
		this.kalenderGruppe = kalenderGruppe;
	}

	// True only when the group, its master item and the master's id are present and the master's
	// id equals this item's id.
	public boolean isKalenderGruppeMasterItem()
	{
		if (getKalenderGruppe() != null)
		{
			LegacyWiedervorlage masterItem = getKalenderGruppe().getMasterItem();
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
		if (obj instanceof LegacyWiedervorlage)
		{
			LegacyWiedervorlage wv = (LegacyWiedervorlage) obj;
			// Equal when ids match (two null ids count as a match) and item types match.
			// Non-follow-ups go to the parent's id-only check.
			return (Objects.equals(getId(), wv.getId()) && (getItemTyp() == wv.getItemTyp()));
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Item type joins the parent hash to stay consistent with equals.
		result = prime * result + itemTyp;
		return result;
	}

	@Override
	public String toString()
	{
		return "LEGACY WVL [" + getId() + "] [" + getListenDatum() + "] " + Utilities.limitString(getKurztext(), 10);
	}

}
