package com.selbelio.lwc.core.global;

import com.selbelio.lwc.core.domain.AkteBeteiligung;
import com.selbelio.lwc.core.domain.AkteSachbearbeiter;
import com.selbelio.lwc.core.domain.BenutzerListItem;
import com.selbelio.lwc.core.domain.ConfigVariable;
import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.FIDBezeichnungDomainObject;
import com.selbelio.lwc.core.domain.Gegenstand;
import com.selbelio.lwc.core.domain.Gruppe;
import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.IDBezeichnungDomainObject;
import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.PersonSachbearbeiter;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Taetigkeit;
import com.selbelio.lwc.core.domain.TerminKat;
import com.selbelio.lwc.core.domain.TerminKatID;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Diese Klasse enthaelt statische Funktionen, die kaum von einer anderen
 * statischen
 * Utility-Klasse nutzbar sind (z. B. erfordern Vergleiche innere Kenntnisse
 * bestimmter Entities).
 */
public class DomainUtilities
{
	private static final Logger logger = LoggerFactory.getLogger(DomainUtilities.class);
	private static final String DESC_NAME = "DOMAIN UTILITIES";

	private DomainUtilities()
	{
		/*
		 * Die Daten dieser Klasse sind statisch. Ein Objektkonstruktor gibt es
		 * nicht.
		 */
	}

	/**
	 * @param fidBezeichList Liste von FIDBezeichnungDomainObject-Objekten
	 * @param dwID           ID
	 * @return Wahrheitswert, ob das FIDBezeichnungDomainObject-Objekt in der Liste enthalten ist
	 */
	public static boolean isFIDBezeichnungDomainObjectInList(final List<? extends FIDBezeichnungDomainObject> fidBezeichList, final FID dwID)
	{
		// An ID that fails ID.isValidID gives false without looking at the list.
		if (fidBezeichList == null || !ID.isValidID(dwID))
		{
			return false;
		}

		// Matching is by FID.equals, so it depends on how FID defines equality; an element whose
		// getId() returns null throws a NullPointerException here.
		return fidBezeichList.stream().anyMatch(o -> o.getId().equals(dwID));
	}

	/**
	 * @param idBezeichList Liste von IDBezeichnungDomainObject-Objekten
	 * @param dwID          ID
	 * @return Wahrheitswert, ob das IDBezeichnungDomainObject-Objekt in der Liste enthalten ist
	 */
	public static boolean isIDBezeichnungDomainObjectInList(final List<? extends IDBezeichnungDomainObject> idBezeichList, final int dwID)
	{
		// Negative IDs are treated as not found; 0 is still searched for.
		if (idBezeichList == null || dwID < 0)
		{
			return false;
		}

		// Compares primitive values with ==, so each element's getId() is used as a number.
		return idBezeichList.stream().anyMatch(o -> o.getId() == dwID);
	}

	/**
	 * @param benutzerList  Liste von Benutzer-Listeneintraegen (ungefiltert)
	 * @param currentUserID ID des Benutzers
	 * @return Wahrheitswert, ob der Benutzer in der Liste enthalten ist
	 */
	public static boolean isBenutzerInList(final List<BenutzerListItem> benutzerList, final long currentUserID)
	{
		// Negative user IDs give false without searching; 0 is still searched for.
		if (benutzerList == null || currentUserID < 0)
		{
			return false;
		}

		return benutzerList.stream().anyMatch(b -> b.getId() == currentUserID);
	}

	/**
	 * @param taetigkeitList liste von Taetigkeiten
	 * @param taetigkeitID   ID einer Taetigkeit
	 * @return Wahrheitswert, ob die Taetigkeit in der Liste enthalten ist.
	 */
	public static boolean isTaetigkeitInList(final List<Taetigkeit> taetigkeitList, final FID taetigkeitID)
	{
		if (taetigkeitList == null || !ID.isValidID(taetigkeitID))
		{
			return false;
		}

		return taetigkeitList.stream().anyMatch(g -> g.getId().equals(taetigkeitID));
	}

	/**
	 * @param beteiligungList Liste von Beteiligungen
	 * @param betPersID       ID einer Personen-Beteiligung
	 * @return Wahrheitswert, ob die Beteiligungsperson-ID in der Liste enthalten ist
	 */
	public static boolean isAkteBeteiligungInList(final List<AkteBeteiligung> beteiligungList, final SID betPersID)
	{
		if (beteiligungList == null || !ID.isValidID(betPersID))
		{
			return false;
		}

		// Compares the ID of each participant's person info, so an entry without person info, or
		// whose person info has a null ID, throws a NullPointerException.
		return beteiligungList.stream().anyMatch(a -> a.getBetPersonInfo().getId().equals(betPersID));
	}

	/**
	 * @param terminKatList Liste von Terminkategorieobjekten
	 * @param terminKatID   ID des Terminkategorieobjekts
	 * @return Wahrheitswert, ob ein Objekt in der Liste dieselbe ID hat
	 */
	public static boolean isTerminKatInList(final List<TerminKat> terminKatList, final TerminKatID terminKatID)
	{
		if (terminKatList == null || !ID.isValidID(terminKatID))
		{
			return false;
		}

		return terminKatList.stream().anyMatch(tk -> tk.getId().equals(terminKatID));
	}

	/**
	 * @param calendarKatList Kalenderkategorieliste
	 * @param calendarKatID   ID einer Kalenderkategorie
	 * @return Wahrheitswert, ob eine Kalenderkategorie in der Liste enthalten ist.
	 */
	public static boolean isKalenderKategorieInList(final List<KalenderKategorie> calendarKatList, final int calendarKatID)
	{
		if (calendarKatList == null || calendarKatID < 0)
		{
			return false;
		}

		return calendarKatList.stream().anyMatch(kk -> kk.getId() == calendarKatID);
	}

	/**
	 * @param gegenstandList Liste von Gegenstaenden
	 * @param gegenstandID   ID eines Gegenstands
	 * @return Wahrheitswert, ob der Gegenstand in der Liste enthalten ist
	 */
	public static boolean isGegenstandInList(final List<Gegenstand> gegenstandList, final FID gegenstandID)
	{
		// Unlike the other lookups, the ID is not validated, so a null or invalid gegenstandID is
		// still compared with every element.
		if (gegenstandList == null)
		{
			return false;
		}

		// The element's getId() is the receiver of equals, so a null gegenstandID gives false,
		// while an element with a null ID throws a NullPointerException.
		return gegenstandList.stream().anyMatch(g -> g.getId().equals(gegenstandID));
	}

	/**
	 * @param akteSachbearbeiterList Liste von AkteSachbearbeitern
	 * @param sachbearbeiterItemID   ID eines AkteSachbearbeiterItem-Objekts
	 * @return Wahrheitswert, ob ein bestimmter Sachbearbeiter in der Sachbearbeiterliste enthalten ist
	 */
	public static boolean isAkteSachbearbeiterInList(final List<AkteSachbearbeiter> akteSachbearbeiterList, final long sachbearbeiterItemID)
	{
		// The ID is not range-checked, so negative values are searched for as well.
		if (akteSachbearbeiterList == null)
		{
			return false;
		}

		boolean result = akteSachbearbeiterList.
				stream().
				anyMatch(sb -> sb.getId() == sachbearbeiterItemID);
		return result;
	}

	/**
	 * @param personSachbearbeiterList Liste von PersonSachbearbeitern
	 * @param sachbearbeiterItemID     ID eines PersonSachbearbeiterItem-Objekts
	 * @return Wahrheitswert, ob ein bestimmter Sachbearbeiter in der Sachbearbeiterliste enthalten ist
	 */
	public static boolean isPersonSachbearbeiterInList(final List<PersonSachbearbeiter> personSachbearbeiterList, final long sachbearbeiterItemID)
	{
		if (personSachbearbeiterList == null)
		{
			return false;
		}

		boolean result = personSachbearbeiterList.
				stream().
				anyMatch(sb -> sb.getId() == sachbearbeiterItemID);
		return result;
	}

	/**
	 * Prueft eine ConfigVariable auf Enthaltensein in einer Liste von ConfigVariableObjekten
	 *
	 * @param configVariableList Liste von ConfigVariablenobjekten
	 * @param configVariable     ConfigVariable, die gesucht wird
	 * @return Wahrheitswert, ob eine ConfigVariable in der Liste enthalten ist
	 */
	public static boolean isConfigVariableInList(final List<? extends ConfigVariable> configVariableList, final ConfigVariable configVariable)
	{
		if (configVariableList == null || configVariable == null)
		{
			return false;
		}

		// Names are compared ignoring case, so two variables whose names differ only in case count
		// as the same; a null name in the list, or in the searched variable, throws a
		// NullPointerException.
		return configVariableList.stream().anyMatch(cv -> cv.getName().equalsIgnoreCase(configVariable.getName()));
	}

	/**
	 * @param gruppen Liste von Gruppen
	 * @param gruppe  ID einer Gruppe
	 * @return Wahrheitswert, ob die Gruppe in der Liste enthalten ist
	 */
	public static boolean isGruppeInList(final List<? extends Gruppe> gruppen, final SID gruppe)
	{
		if (gruppen == null || !ID.isValidID(gruppe))
		{
			return false;
		}

		// Matching is by SID.equals on each group's ID.
		return gruppen.stream().anyMatch(g -> g.getId().equals(gruppe));
	}
}
