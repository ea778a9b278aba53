/*
 * Static helpers that build new-model Frist, Termin and Wiedervorlage objects from their legacy
 * counterparts, copying fields one by one. Each method also takes the legacy TerminKat and builds
 * a fresh KalenderKategorie from its name and ID prefix. There is no try/catch and there are no
 * null checks, so a null item, category or category ID reaches the caller as a
 * NullPointerException. No shared state is kept; the private constructor blocks instantiation.
 */
package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.selbelio.lwc.core.domain.Frist;
import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.LegacyFrist;
import com.selbelio.lwc.core.domain.LegacyTermin;
import com.selbelio.lwc.core.domain.LegacyWiedervorlage;
import com.selbelio.lwc.core.domain.Termin;
import com.selbelio.lwc.core.domain.TerminKat;
import com.selbelio.lwc.core.domain.Wiedervorlage;
import com.selbelio.lwc.core.global.DateUtilities;

public class KalenderUtilities {

	private KalenderUtilities() {

	}

	/**
	 * The Frist's dates depend on its item type: a master gets begin and end plus two child
	 * Vorfristen, a Vorfrist item gets only the matching Vorfrist date, and any other type gets no
	 * begin or end date.
	 */
	public static Frist convertLegacyFristToFrist(LegacyFrist legacyFrist, TerminKat legacyFristKat) {
		Frist frist = new Frist();
		frist.setAbvermerkDatum(legacyFrist.getAbvermerkDatum());
		frist.setAbvermerkUser(legacyFrist.getAbvermerkUser());
		frist.setAenderungDatum(legacyFrist.getAenderungDatum());
		frist.setAenderungUser(legacyFrist.getAenderungUser());
		frist.setAkteInfo(legacyFrist.getAkteInfo());
		frist.setAnlageDatum(legacyFrist.getAnlageDatum());
		frist.setAnlageUser(legacyFrist.getAnlageUser());
		frist.setAnmerkung(legacyFrist.getAnmerkung());
		frist.setAnzeigeDatum(legacyFrist.getAnzeigeDatum());
		frist.setBestaetigungDatum(legacyFrist.getBestaetigungDatum());
		frist.setBestaetigungUser(legacyFrist.getBestaetigungUser());
		frist.setBestimmungUser(legacyFrist.getBestimmungUser());
		// The reminder date is taken from the legacy display date, because this copy reads no
		// separate reminder value from the legacy item.
		frist.setErinnerungDatum(legacyFrist.getAnzeigeDatum());
		frist.setErledigungDatum(legacyFrist.getErledigungDatum());
		frist.setErledigungUser(legacyFrist.getErledigungUser());
		frist.setGruppeAenderungDatum(legacyFrist.getGruppeAenderungDatum());
		frist.setGruppeID(legacyFrist.getGruppeID());
		frist.setIcalUID(legacyFrist.getIcalUID());
		frist.setId(legacyFrist.getId());
		// Must stay before the isMasterItem checks below, since those read the item type set here.
		frist.setItemTyp(legacyFrist.getItemTyp());

		if (frist.isMasterItem()) {
			frist.setBeginnDatum(legacyFrist.getBeginnDatum());
			frist.setEndeDatum(legacyFrist.getEndeDatum());
		}

		KalenderKategorie kat = new KalenderKategorie();
		kat.setBezeichnung(legacyFristKat.getBezeichnung());
		// The Kuerzel comes from the category ID's prefix; a category with a null ID throws here.
		kat.setKuerzel(legacyFristKat.getId().getPrefix());
		frist.setKategorie(kat);
		// True only when a change user exists and its ID is above -1. For example, an ID of -1 or
		// a null user gives false.
		frist.setKorrigiert(
				legacyFrist.getAenderungUser() != null && (legacyFrist.getAenderungUser().getId() > -1) ? true : false);
		frist.setKurztext(legacyFrist.getKurztext());
		frist.setNotfrist(legacyFrist.isNotfrist());
		frist.setPersonInfo(legacyFrist.getPersonInfo());
		frist.setVitaID(legacyFrist.getVitaID());

		// For a master both Vorfristen are always created, even when the legacy dates are null, so
		// callers get two child objects whose BeginnDatum may be null. Each child inherits the
		// Notfrist flag and points back to the master through its MasterID.
		if (frist.isMasterItem()) {
			Frist vorfrist1 = new Frist();
			vorfrist1.setBeginnDatum(legacyFrist.getVorfrist1Datum());
			vorfrist1.setNotfrist(frist.isNotfrist());
			vorfrist1.setMasterID(frist.getId());
			frist.setVorfrist1(vorfrist1);

			Frist vorfrist2 = new Frist();
			vorfrist2.setBeginnDatum(legacyFrist.getVorfrist2Datum());
			vorfrist2.setNotfrist(frist.isNotfrist());
			vorfrist2.setMasterID(frist.getId());
			frist.setVorfrist2(vorfrist2);
		} else if (frist.isVorfrist1Item()) {
			// A Vorfrist item stores its own date in BeginnDatum, not in a child object.
			frist.setBeginnDatum(legacyFrist.getVorfrist1Datum());
		} else if (frist.isVorfrist2Item()) {
			frist.setBeginnDatum(legacyFrist.getVorfrist2Datum());
		}

		return frist;
	}

	public static Termin convertLegacyTerminToTermin(LegacyTermin legacyTermin, TerminKat legacyTerminKat) {
		Termin termin = new Termin();
		termin.setAenderungDatum(legacyTermin.getAenderungDatum());
		termin.setAenderungUser(legacyTermin.getAenderungUser());
		termin.setAkteInfo(legacyTermin.getAkteInfo());
		termin.setAnlageDatum(legacyTermin.getAnlageDatum());
		termin.setAnlageUser(legacyTermin.getAnlageUser());
		termin.setAnmerkung(legacyTermin.getAnmerkung());
		termin.setAnzeigeDatum(legacyTermin.getAnzeigeDatum());
		termin.setAuswaertsTermin(legacyTermin.isAuswaertsTermin());
		termin.setBeginnDatum(legacyTermin.getBeginnDatum());
		termin.setBeschaeftigtStatus(legacyTermin.getBeschaeftigtStatus());
		termin.setBestimmungUser(legacyTermin.getBestimmungUser());
		termin.setEndeDatum(legacyTermin.getEndeDatum());
		termin.setErinnerungDatum(legacyTermin.getAnzeigeDatum());
		termin.setErledigungDatum(legacyTermin.getErledigungDatum());
		termin.setErledigungUser(legacyTermin.getErledigungUser());
		// An appointment counts as all-day only when its begin is at the start of a day and its
		// end at the end of a day, both as judged by DateUtilities.
		termin.setGanztagTermin(DateUtilities.isStartOfDay(legacyTermin.getBeginnDatum(), false)
				&& DateUtilities.isEndOfDay(legacyTermin.getEndeDatum(), false));
		termin.setGruppeAenderungDatum(legacyTermin.getGruppeAenderungDatum());
		termin.setGruppeID(legacyTermin.getGruppeID());
		termin.setIcalUID(legacyTermin.getIcalUID());
		termin.setId(legacyTermin.getId());
		termin.setItemTyp(legacyTermin.getItemTyp());

		KalenderKategorie kat = new KalenderKategorie();
		kat.setBezeichnung(legacyTerminKat.getBezeichnung());
		kat.setKuerzel(legacyTerminKat.getId().getPrefix());
		termin.setKategorie(kat);
		termin.setKurztext(legacyTermin.getKurztext());
		termin.setOrt(legacyTermin.getOrt());
		termin.setOutlookEntryID(legacyTermin.getOutlookEntryID());
		termin.setOutlookStoreID(legacyTermin.getOutlookStoreID());
		termin.setOutlookSyncDatum(legacyTermin.getOutlookSyncDatum());
		termin.setPersonInfo(legacyTermin.getPersonInfo());
		termin.setPrioritaet(convOldPrioToNewPrio(legacyTermin.getPrioritaet()));
		// The legacy private flag becomes confidentiality status 1, and a non-private item becomes
		// 0.
		termin.setVertraulichkeitStatus(legacyTermin.isPrivatTermin() ? 1 : 0);
		termin.setVitaID(legacyTermin.getVitaID());

		return termin;
	}

	// Legacy-Priorität (2/5/3) auf neue Priorität (2/1/0) abbilden
	private static int convOldPrioToNewPrio(int oldPrio) {
		if (oldPrio == 2)
			return 2;
		if (oldPrio == 5)
			return 1;
		if (oldPrio == 3)
			return 0;
		return -1;
	}

	/**
	 * Same field-copy pattern as for Termin, without the all-day, location or Outlook fields.
	 * Priority is converted last through convOldPrioToNewPrio.
	 */
	public static Wiedervorlage convertLegacyWVLToWVL(LegacyWiedervorlage legacyWiedervorlage,
			TerminKat legacyWiedervorlageKat) {
		Wiedervorlage wiedervorlage = new Wiedervorlage();
		wiedervorlage.setAenderungDatum(legacyWiedervorlage.getAenderungDatum());
		wiedervorlage.setAenderungUser(legacyWiedervorlage.getAenderungUser());
		wiedervorlage.setAkteInfo(legacyWiedervorlage.getAkteInfo());
		wiedervorlage.setAnlageDatum(legacyWiedervorlage.getAnlageDatum());
		wiedervorlage.setAnlageUser(legacyWiedervorlage.getAnlageUser());
		wiedervorlage.setAnmerkung(legacyWiedervorlage.getAnmerkung());
		wiedervorlage.setAnzeigeDatum(legacyWiedervorlage.getAnzeigeDatum());
		wiedervorlage.setBeginnDatum(legacyWiedervorlage.getBeginnDatum());
		wiedervorlage.setBestimmungUser(legacyWiedervorlage.getBestimmungUser());
		wiedervorlage.setEndeDatum(legacyWiedervorlage.getEndeDatum());
		// Like the other converters, the reminder date is filled from the legacy display date.
		wiedervorlage.setErinnerungDatum(legacyWiedervorlage.getAnzeigeDatum());
		wiedervorlage.setErledigungDatum(legacyWiedervorlage.getErledigungDatum());
		wiedervorlage.setErledigungUser(legacyWiedervorlage.getErledigungUser());
		wiedervorlage.setGruppeAenderungDatum(legacyWiedervorlage.getGruppeAenderungDatum());
		wiedervorlage.setGruppeID(legacyWiedervorlage.getGruppeID());
		wiedervorlage.setIcalUID(legacyWiedervorlage.getIcalUID());
		wiedervorlage.setId(legacyWiedervorlage.getId());
		wiedervorlage.setItemTyp(legacyWiedervorlage.getItemTyp());

		KalenderKategorie kat = new KalenderKategorie();
		kat.setBezeichnung(legacyWiedervorlageKat.getBezeichnung());
		// As in the other two converters, a category without an ID throws a NullPointerException
		// here.
		kat.setKuerzel(legacyWiedervorlageKat.getId().getPrefix());
		wiedervorlage.setKategorie(kat);
		wiedervorlage.setKurztext(legacyWiedervorlage.getKurztext());
		wiedervorlage.setPersonInfo(legacyWiedervorlage.getPersonInfo());
		wiedervorlage.setVitaID(legacyWiedervorlage.getVitaID());
		wiedervorlage.setPrioritaet(convOldPrioToNewPrio(legacyWiedervorlage.getPrioritaet()));

		return wiedervorlage;
	}

}
