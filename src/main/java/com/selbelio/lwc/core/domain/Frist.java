package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.Utilities;

import java.util.Date;
import java.util.Objects;

/**
 * Diese Klasse repräsentiert einen Fristeintrag. <br>
 * <br>
 * Ein Fristeintrag kann über zwei Vorfristen verfügen. Hauptfrist, Vorfrist 1 und Vorfrist 2 besitzen eine übereinstimmende ID. Jedoch besitzen die
 * Vorfristen eine vom Nullwert verschiedene Listenposition.
 */
@DBUpdateCheck(
		fields = {"korrekturFristID.so", "korrekturFristID.nr", "korrigiert", "notfrist", "bestaetigungDatum",
				"abvermerkDatum", "bestaetigungUser.id", "abvermerkUser.id" }, inheritSuperclassFields = true
)
public class Frist extends KalenderItem
{
	/**
	 * Eine eindeutige Kennung für diese Klasse
	 */
	public static final int KALENDER_ITEM_TYP = 2;

	/**
	 * Defaulteintrag für Kategorie
	 */
	public static final String DEFAULT_KATEGORIE_KUERZEL = "BAF";

	private static final long serialVersionUID = -3498550812130597866L;

	/**
	 * ID der Korrekturfrist
	 */
	private SID korrekturFristID = new SID();

	/**
	 * Korrekturfrist
	 */
	private Frist korrekturFrist = null;

	/**
	 * Vorfrist 1 dieser Frist
	 */
	private Frist vorfrist1;

	/**
	 * Vorfrist 2 dieser Frist
	 */
	private Frist vorfrist2;

	/**
	 * Kennzeichen, ob dieser ein Eintrag wiedervorgelegt wurde
	 */
	private boolean korrigiert = false;

	/**
	 * Kennzeichen, ob dieser Frist eine Notfrist ist oder nicht
	 */
	private boolean notfrist = false;

	/**
	 * Datum, an dem der Fristbetreuer den Fristeintrag bestätigt hat
	 */
	private Date bestaetigungDatum;

	/**
	 * Datum, an dem der Sachbearbeiter den Fristeintrag abvermerkt hat
	 */
	private Date abvermerkDatum;

	/**
	 * Benutzerinfo des Fristbetreuers, der den Fristeintrag bestätigt hat
	 */
	private BenutzerInfo bestaetigungUser = new BenutzerInfo();

	/**
	 * Benutzerinfo des Sachbearbeiters, der den Fristeintrag abvermerkt hat
	 */
	private BenutzerInfo abvermerkUser = new BenutzerInfo();

	/**
	 * Liefert den Wert <code>2</code>
	 *
	 * @return <code>2</code>
	 */
	@Override
	public int getKalenderTyp() {
		return KALENDER_ITEM_TYP;
	}

	/**
	 * Liefert einen Wert <code>true</code>, wenn es sich um einen Hauptfrist handelt, und sonst <code>false</code>
	 *
	 * @return <code>true</code>, wenn es sich um einen Hauptfrist handelt, sonst <code>false</code>
	 */
	public boolean isMasterItem() {
		return getItemTyp() == 0;
	}

	/**
	 * Liefert einen Wert <code>true</code>, wenn es sich um einen Vorfrist1 handelt, und sonst <code>false</code>
	 *
	 * @return <code>true</code>, wenn es sich um einen Vorfrist1 handelt, sonst <code>false</code>
	 */
	public boolean isVorfrist1Item() {
		return getItemTyp() == 1;
	}

	/**
	 * Liefert einen Wert <code>true</code>, wenn es sich um einen Vorfrist2 handelt, und sonst <code>false</code>
	 *
	 * @return <code>true</code>, wenn es sich um einen Vorfrist2 handelt, sonst <code>false</code>
	 */
	public boolean isVorfrist2Item() {
		return getItemTyp() == 2;
	}

	/**
	 * Liefert den Wert <code>true</code>
	 *
	 * @return <code>true</code>
	 */
	@Override
	public boolean isFrist() {
		return true;
	}

	/**
	 * Setzt die ID
	 *
	 * @param id Die ID
	 */
	@Override
	public void setId(SID id) {
		// The super call runs first so that getId() below already returns the new ID; only the
		// master pushes its ID down, because a Vorfrist shares the master's so part and records
		// the master's so and nr as its master ID.
		super.setId(id);

		if (isMasterItem()) {
			if (vorfrist1 != null) {
				// The Vorfrist keeps its own nr and takes only the so part, so master and
				// Vorfristen stay apart by item type, not by so.
				vorfrist1.getId().setSo(id.getSo());
				vorfrist1.getMasterID().setSo(getId().getSo());
				vorfrist1.getMasterID().setNr(getId().getNr());
			}

			if (vorfrist2 != null) {
				vorfrist2.getId().setSo(id.getSo());
				vorfrist2.getMasterID().setSo(getId().getSo());
				vorfrist2.getMasterID().setNr(getId().getNr());
			}
		}
	}

	/**
	 * Liefert das Listendatum des KalenderItems
	 *
	 * @return Das Listendatum des KalenderItems
	 */
	@Override
	public Date getListenDatum() {
		// A Vorfrist is listed on its start date and the main Frist on its end date, each falling
		// back to the other date when its own is null.
		if (isVorfrist1Item() || isVorfrist2Item()) {
			return getBeginnDatum() != null ? getBeginnDatum() : getEndeDatum();
		} else {
			return getEndeDatum() != null ? getEndeDatum() : getBeginnDatum();
		}
	}

	/**
	 * Liefert das Anzeigedatum des KalenderItems
	 *
	 * @return Das Anzeigedatum des KalenderItems
	 */
	@Override
	public Date getAnzeigeDatum() {
		return getBeginnDatum();
	}

	/**
	 * Liefert die Priorität des KalenderItems. Kalendereinträge werden nach Priorität und Datum sortiert.
	 *
	 * @return Die Priorität
	 */
	@Override
	public int getPrioritaet() {
		// Notfristen get priority 2, all others 0, so they sort ahead of ordinary Fristen of the
		// same date.
		return isNotfrist() ? 2 : 0;
	}

	/**
	 * Liefert einen Wert <code>true</code>, wenn dieser Eintrag bereits bestätigt wurde, und sonst <code>false</code>.
	 *
	 * @return <code>true</code>, wenn dieser Eintrag bereits bestätigt wurde, und sonst <code>false</code>
	 */
	public boolean isBestaetigt() {
		// Confirmed only when a user with an ID other than -1 and a date are both set; the default
		// BenutzerInfo alone does not count.
		return (bestaetigungUser != null) && (bestaetigungUser.getId() != -1L) &&
			(bestaetigungDatum != null);
	}

	/**
	 * Liefert einen Wert <code>true</code>, wenn dieser Eintrag bereits abvermerkt wurde, und sonst <code>false</code>.
	 *
	 * @return <code>true</code>, wenn dieser Eintrag bereits abvermerkt wurde, und sonst <code>false</code>
	 */
	public boolean isAbvermerkt() {
		// Same rule as isBestaetigt: user ID other than -1 and a non-null date are both required.
		return (abvermerkUser != null) && (abvermerkUser.getId() != -1L) &&
			(abvermerkDatum != null);
	}

	/**
	 * Liefert das Kennzeichen, ob dieser Eintrag wiedervorgelegt wurde
	 *
	 * @return Kennzeichen, ob dieser Eintrag wiedervorgelegt wurde
	 */
	public boolean isKorrigiert() {
		return korrigiert;
	}

	/**
	 * Setzt das Kennzeichen, ob dieser Eintrag wiedervorgelegt wurde
	 *
	 * @param korrigiert das Kennzeichen, ob dieser Eintrag wiedervorgelegt wurde
	 */
	public void setKorrigiert(boolean korrigiert) {
		this.korrigiert = korrigiert;
	}

	/**
	 * Liefert das Kennzeichen, ob dieser Frist eine Notfrist ist oder nicht
	 *
	 * @return Kennzeichen, ob dieser Frist eine Notfrist ist oder nicht
	 */
	public boolean isNotfrist() {
		return notfrist;
	}

	/**
	 * Setzt das Kennzeichen, ob dieser Frist eine Notfrist ist oder nicht
	 *
	 * @param notfrist Kennzeichen, ob dieser Frist eine Notfrist ist oder nicht
	 */
	public void setNotfrist(boolean notfrist) {
		this.notfrist = notfrist;
	}

	/**
	 * Liefert das Datum, an dem der Fristbetreuer den Fristeintrag bestätigt hat
	 *
	 * @return Datum, an dem der Fristbetreuer den Fristeintrag bestätigt hat
	 */
	public Date getBestaetigungDatum() {
		return bestaetigungDatum;
	}

	/**
	 * Setzt das Datum, an dem der Fristbetreuer den Fristeintrag bestätigt hat
	 *
	 * @param bestaetigungDatum das Datum, an dem der Fristbetreuer den Fristeintrag bestätigt hat
	 */
	public void setBestaetigungDatum(Date bestaetigungDatum) {
		this.bestaetigungDatum = bestaetigungDatum;
	}

	/**
	 * @return the abvermerkDatum
	 */
	public Date getAbvermerkDatum() {
		return abvermerkDatum;
	}

	/**
	 * @param abvermerkDatum the abvermerkDatum to set
	 */
	public void setAbvermerkDatum(Date abvermerkDatum) {
		this.abvermerkDatum = abvermerkDatum;
	}

	/**
	 * Liefert die Benutzerinfo des Fristbetreuers, der den Fristeintrag bestätigt hat
	 *
	 * @return Benutzerinfo des Fristbetreuers, der den Fristeintrag bestätigt hat
	 */
	public BenutzerInfo getBestaetigungUser() {
		return bestaetigungUser;
	}

	/**
	 * Setzt die Benutzerinfo des Fristbetreuers, der den Fristeintrag bestätigt hat
	 *
	 * @param bestaetigungUser die Benutzerinfo des Fristbetreuers, der den Fristeintrag bestätigt hat
	 */
	public void setBestaetigungUser(BenutzerInfo bestaetigungUser) {
		this.bestaetigungUser = bestaetigungUser;
	}

	/**
	 * Liefert die Benutzerinfo des Sachbearbeiters, der den Fristeintrag abvermerkt hat
	 *
	 * @return Benutzerinfo des Sachbearbeiters, der den Fristeintrag abvermerkt hat
	 */
	public BenutzerInfo getAbvermerkUser() {
		return abvermerkUser;
	}

	/**
	 * Setzt die Benutzerinfo des Sachbearbeiters, der den Fristeintrag abvermerkt hat
	 *
	 * @param abvermerkUser die Benutzerinfo des Sachbearbeiters, der den Fristeintrag abvermerkt hat
	 */
	public void setAbvermerkUser(BenutzerInfo abvermerkUser) {
		this.abvermerkUser = abvermerkUser;
	}

	/**
	 * @return the korrekturFristID
	 */
	public SID getKorrekturFristID() {
		return korrekturFristID;
	}

	/**
	 * @param korrekturKalenderID the korrekturFristID to set
	 */
	public void setKorrekturFristID(SID korrekturKalenderID) {
		this.korrekturFristID = korrekturKalenderID;
	}

	/**
	 * @return the vorfrist1
	 */
	public Frist getVorfrist1() {
		return vorfrist1;
	}

	/**
	 * @param vorfrist1 the vorfrist1 to set
	 */
	public void setVorfrist1(Frist vorfrist1) {
		// Only a main Frist (item type 0) can hold Vorfristen; on a Vorfrist this call is ignored,
		// which is what stops the recursion in processVorfrist.
		if (getItemTyp() == 0) {
			this.vorfrist1 = processVorfrist(vorfrist1, 1);
		}
	}

	/**
	 * @return the vorfrist2
	 */
	public Frist getVorfrist2() {
		return vorfrist2;
	}

	/**
	 * @param vorfrist2 the vorfrist2 to set
	 */
	public void setVorfrist2(Frist vorfrist2) {
		if (getItemTyp() == 0) {
			this.vorfrist2 = processVorfrist(vorfrist2, 2);
		}
	}

	/**
	 * Setzt die Id des Masteritems, sitzt den Itemtyp und setzt die IDs der Vorfristen
	 *
	 * @param vorfrist Die Vorfrist
	 * @param itemTyp Der Vorfrist-Typ
	 * @return Die gesetzte Vorfrist
	 */
	private Frist processVorfrist(Frist vorfrist, int itemTyp) {
		// A null argument is passed through, so setVorfrist1(null) clears the link without
		// touching the old Vorfrist.
		if (vorfrist != null) {
			// The item type must be set before the nested setVorfrist calls below, so those calls
			// see a type other than 0 and do nothing.
			vorfrist.setItemTyp(itemTyp);
			vorfrist.getId().setSo(getId().getSo());
			// The Vorfrist gets this Frist's own SID object as master ID, so later changes to this
			// ID are visible through it.
			vorfrist.setMasterID(getId());

			// eine Vorfrist darf nicht selbst eine andere Vorfrist haben
			vorfrist.setVorfrist1(null);
			vorfrist.setVorfrist2(null);
		}

		return vorfrist;
	}

	/**
	 * Liefert das Datum von Vorfrist 1 oder null, wenn frist1==NULL
	 *
	 * @return the vorfrist1Datum
	 */
	public Date getVorfrist1Datum() {
		if (vorfrist1 != null) {
			return vorfrist1.getBeginnDatum();
		}
		return null;
	}

	/**
	 * Liefert das Datum von Vorfrist 2 oder null, wenn frist2==NULL
	 *
	 * @return the vorfrist2Datum
	 */
	public Date getVorfrist2Datum() {
		if (vorfrist2 != null) {
			return vorfrist2.getBeginnDatum();
		}
		return null;
	}

	/**
	 * @return the korrekturFrist
	 */
	public Frist getKorrekturFrist() {
		return korrekturFrist;
	}

	/**
	 * @param korrekturFrist the korrekturFrist to set
	 */
	public void setKorrekturFrist(Frist korrekturFrist) {
		this.korrekturFrist = korrekturFrist;
	}

	/**
	 * Liefert für Fristen immer -1. Um Gruppenspezifische Funktionalität für Fristen zu schaffen, kann diese Methode überschrieben werden.
	 *
	 * @return -1
	 */
	@Override
	public long getGruppeID() {
		return -1; // immer -1 für Fristen
	}

	/**
	 * Liefert den Status des Kalendereintrags
	 *
	 * @return Kalenderstatus
	 */
	@Override
	public int getStatusID() {
		// Status checks run from the strongest state down: done 3, noted 2, confirmed 1, otherwise
		// -1; a done entry reports 3 even if it is also confirmed.
		if (isErledigt()) {
			return 3;
		}

		if (isAbvermerkt()) {
			return 2;
		}

		if (isBestaetigt()) {
			return 1;
		}

		return -1;
	}

	/**
	 * Prüft die Gleichheit der Fristeinträge. Die Identität wird über deren Identifikationsnummer im System geprüft.
	 *
	 * @param obj Prüfobjekt
	 * @return <code>true</code>, wenn ein Eintrag identisch ist.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof Frist) {
			final Frist frist = (Frist) obj;

			// Master and Vorfristen share an ID, so the item type is part of identity; a main
			// Frist and its Vorfrist 1 are never equal.
			return Objects.equals(getId(), frist.getId()) && (getItemTyp() == frist.getItemTyp());
		}

		return super.equals(obj);
	}

	/**
	 * Liefert den HashCode
	 *
	 * @return Der HashCode
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Item type is mixed in to match equals, so entries with the same ID but different item
		// types usually hash apart.
		result = (prime * result) + itemTyp;
		return result;
	}

	/**
	 * Liefert eine Zeichenkettendarstellung des Eintrags.
	 *
	 * @return eine Zeichenkettendarstellung des Eintrags
	 */
	@Override
	public String toString() {
		String info;

		switch (getItemTyp()) {
		case 1:
			info = "Vorfrist 1"; //$NON-NLS-1$
			break;
		case 2:
			info = "Vorfrist 2"; //$NON-NLS-1$
			break;
		default:
			info = "Frist"; //$NON-NLS-1$
			break;
		}

		return info + " [" + getId() + "] [" + getListenDatum() + "] " + Utilities.limitString(getKurztext(), 10); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
