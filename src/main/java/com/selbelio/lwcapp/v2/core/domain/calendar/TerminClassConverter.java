package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.selbelio.lwc.core.domain.KalenderItemGruppe;
import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.LegacyTermin;
import com.selbelio.lwc.core.domain.Termin;
import com.selbelio.lwc.core.domain.TerminKat;
import com.selbelio.lwc.core.domain.TerminKatID;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts between LegacyTermin, Termin and TerminWrapper. It handles group members recursively,
 * and errors return null or partial objects.
 */
public class TerminClassConverter extends KalenderItemConverter {
	protected final static Logger logger = LoggerFactory.getLogger(TerminClassConverter.class);

	protected final static String DESC_NAME = "Termin ClassConverter";

	/**
	 * konvertiert eine LegacyTermin in eine Termin
	 * 
	 * @param lTermin - zu konvertierende LegacyTermin
	 * @return - wenn Konvertierung erfolgreich dann Termin, sonst null
	 */
	public Termin assignConvertLegacyToTermin(LegacyTermin lTermin) {
		Termin termin = null;

		try {
			termin = new Termin();

			// LegacyTermin Objekt in Termin-Objekt kopieren
			assign(lTermin, termin);

			// Kategorie konvertieren (Typ 1 = Termin)
			KalenderKategorie kk = new KalenderKategorie();
			// Type 1 marks the category as a Termin.
			kk.setTyp(KalenderKategorie.TYP_TERMIN);
			kk.setBezeichnung(lTermin.getKatID().getBezeichnung());
			kk.setKuerzel(lTermin.getKuerzel());
			termin.setKategorie(kk);

			// Priorität konvertieren
			termin.setPrioritaet(getPriority(lTermin.getPrioritaet()));

			KalenderItemGruppe<LegacyTermin> lKig = lTermin.getKalenderGruppe();
			// Group members are converted recursively. A member that fails to convert comes back
			// as null and is left out of the list.
			if (null != lKig && null != lKig.getMemberList() && !lKig.getMemberList().isEmpty()) {
				KalenderItemGruppe<Termin> kig = termin.getKalenderGruppe();

				List<LegacyTermin> memberList = lKig.getMemberList();
				// The list is cleared first so that members assign may have copied are not added
				// twice.
				kig.clearMemberList();
				memberList.forEach(lt -> {
					Termin t = assignConvertLegacyToTermin(lt);
					if (t != null) {
						kig.getMemberList().add(t);
					}
				});
			}

		} catch (Exception e) {
			logger.error(errorFormat, DESC_NAME, e.getMessage());
			termin = null;
		}
		return termin;
	}

	/**
	 * konvertiert eine LegacyTermin in einen TerminWrapper
	 * 
	 * @param lTermin - zu konvertierende LegacyTermin
	 * @return - wenn Konvertierung erfolgreich dann TerminWrapper, sonst null
	 */
	public TerminWrapper assignConvertLegacyToTerminWrap(LegacyTermin lTermin) {
		TerminWrapper terminWrap = null;

		try {
			// Termin Objekt in TerminWrapper-Objekt kopieren
			Termin termin = assignConvertLegacyToTermin(lTermin);
			terminWrap = new TerminWrapper();
			assign(termin, terminWrap);

			// umkopieren auf Wrapper
			TerminKat tk = new TerminKat();
			tk.setId(lTermin.getKatID());
			terminWrap.setKategorie(assignConvertTerminKatToKalKategorieWrap(tk));

		} catch (Exception e) {
			logger.error(errorFormat, DESC_NAME, e.getMessage());
			terminWrap = null;
		}
		return terminWrap;
	}

	/**
	 * konvertiert eine Termin in eine LegacyTermin
	 * 
	 * @param termin - zu konvertierende Termin
	 * @return - wenn Konvertierung erfolgreich dann LegacyTermin, sonst null
	 */
	public LegacyTermin assignConvertTerminToLegacy(Termin termin) {
		LegacyTermin lTermin = null;

		try {
			lTermin = new LegacyTermin();
			assign(termin, lTermin);
			lTermin.setPrioritaet(getLegacyPriority(termin.getPrioritaet()));
			lTermin.setKatID(new TerminKatID(termin.getKuerzel()));

		} catch (Exception e) {
			logger.error(errorFormat, DESC_NAME, e.getMessage());
		}

		return lTermin;
	}

	/**
	 * konvertiert eine TerminWrapper in eine LegacyTermin
	 * 
	 * @param terminWrap - zu konvertierende Termin
	 * @return - wenn Konvertierung erfolgreich dann LegacyTermin, sonst null
	 */
	public LegacyTermin assignConvertTerminWrapToLegacy(TerminWrapper terminWrap) {
		LegacyTermin lTermin = null;

		try {
			lTermin = new LegacyTermin();
			assign(terminWrap, lTermin);
			lTermin.setPrioritaet(getLegacyPriority(terminWrap.getPrioritaet()));

			// The category must be a KalKategorieWrapper with an ID, otherwise this throws, and
			// the members below are not converted.
			lTermin.setKatID(terminWrap.getKategorie().getTerminKatID());

			KalenderItemGruppe<Termin> kig = terminWrap.getKalenderGruppe();
			if (null != kig && null != kig.getMemberList() && !kig.getMemberList().isEmpty()) {
				KalenderItemGruppe<LegacyTermin> lKig = lTermin.getKalenderGruppe();
				List<Termin> memberList = kig.getMemberList();
				lKig.clearMemberList();
				for (Termin t : memberList) {
					LegacyTermin lt = assignConvertTerminToLegacy(t);
					// Every member takes the group's full category ID, replacing the ID built from
					// its own abbreviation.
					lt.setKatID(terminWrap.getKategorie().getTerminKatID());
					lKig.getMemberList().add(lt);
				}
			}

		} catch (Exception e) {
			logger.error(errorFormat, DESC_NAME, e.getMessage());
		}

		return lTermin;
	}

}
