package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.selbelio.lwc.core.domain.KalenderItemGruppe;
import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.LegacyWiedervorlage;
import com.selbelio.lwc.core.domain.TerminKat;
import com.selbelio.lwc.core.domain.TerminKatID;
import com.selbelio.lwc.core.domain.Wiedervorlage;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Spezifischer Klassenkonverter für Wiedervorlagen
 * davon ableitend von {@link KalenderItemConverter}.
 */
public class WvlClassConverter extends KalenderItemConverter {
	protected final static Logger logger = LoggerFactory.getLogger(WvlClassConverter.class);
	protected static final String DESC_NAME = "Wiedervorlage ClassConverter";



	public WvlClassConverter()  {
		super();
	}
	
	/**
	 * Mapping von LegacyWiedervorlage nach Wiedervorlage
	 * @param lWvl
	 * @return Wiedervorlage
	 */
	public Wiedervorlage assignConvertLegacyToWvl(LegacyWiedervorlage lWvl) {
		Wiedervorlage wvl = null;
		try {
			wvl = new Wiedervorlage();
			assign(lWvl, wvl);	
			//Kategorie mit internem Typ WVL mappen
			KalenderKategorie kk = new KalenderKategorie();
			// Typ 3 marks the category as a Wiedervorlage, while name and short code come from the
			// legacy category ID.
			kk.setTyp(KalenderKategorie.TYP_WIEDERVORLAGE);
			kk.setBezeichnung(lWvl.getKatID().getBezeichnung());
			kk.setKuerzel(lWvl.getKatID().getKuerzel());
			wvl.setKategorie(kk);
			// The priority is read from wvl, not lWvl, so it relies on assign having copied the
			// legacy priority over first.
			wvl.setPrioritaet(getPriority(wvl.getPrioritaet()));
			KalenderItemGruppe<LegacyWiedervorlage> lKig = lWvl.getKalenderGruppe();
			// The member list is only replaced when the legacy group has members; otherwise
			// whatever assign copied into the group stays as it is.
			if(lKig != null && lKig.getMemberList() != null && !lKig.getMemberList().isEmpty()) {
				KalenderItemGruppe<Wiedervorlage> kig = wvl.getKalenderGruppe();
				List<LegacyWiedervorlage> memberList = lKig.getMemberList(); 
				kig.clearMemberList();
				// Each member is converted recursively, and a member that fails comes back as null
				// and is left out of the list.
				memberList.forEach(lw -> {
					Wiedervorlage w = assignConvertLegacyToWvl(lw);
					if(w != null) {
						kig.getMemberList().add(w);
					}
				});
			}
		} catch(Exception e) {
			// Any failure is logged and null is returned, so callers must handle null.
			logger.error(errorFormat, DESC_NAME, e.getMessage());
			wvl = null;
		}
		return wvl;
	}
	
	/**
	 * Mapping von LegacyWiedervorlage nach WiedervorlageWrapper
	 * @param lWvl
	 * @return WiedervorlageWrapper
	 */
	public WiedervorlageWrapper assignConvertLegacyToWvlWrap(LegacyWiedervorlage lWvl) {
		WiedervorlageWrapper wvlWrap = null;
		try {
			// If this conversion fails and returns null, assign throws on the null source, the
			// catch logs it, and null is returned.
			Wiedervorlage wvl = assignConvertLegacyToWvl(lWvl);
			wvlWrap = new WiedervorlageWrapper();
			assign(wvl, wvlWrap);	
			TerminKat tk = new TerminKat();
			tk.setId(lWvl.getKatID());			
			wvlWrap.setKategorieWrap(assignConvertTerminKatToKalKategorieWrap(tk));
		} catch(Exception e) {
			logger.error(errorFormat, DESC_NAME, e.getMessage());
			wvlWrap = null;
		}
		return wvlWrap;
	}
	
	/**
	 * Mapping von Wiedervorlage nach LegacyWiedervorlage
	 * @param wvl
	 * @return LegacyWiedervorlage
	 */
	public LegacyWiedervorlage assignConvertWvlToLegacy(Wiedervorlage wvl) {
		LegacyWiedervorlage legacyWvl = null;
		try {
			legacyWvl = new LegacyWiedervorlage();
			assign(wvl, legacyWvl);	
			legacyWvl.setPrioritaet(getLegacyPriority(wvl.getPrioritaet()));
			// The legacy category ID is rebuilt from the short code alone, so any other category
			// data is not carried over.
			legacyWvl.setKatID(new TerminKatID(wvl.getKuerzel()));
		} catch(Exception e) {
			logger.error(errorFormat, DESC_NAME, e.getMessage());
		}
		return legacyWvl;
	}
	
	/**
	 * Mapping von WiedervorlageWrapper nach LegacyWiedervorlage
	 * @param wvlWrap
	 * @return LegacyWiedervorlage
	 */
	public LegacyWiedervorlage assignConvertWvlWrapToLegacy(WiedervorlageWrapper wvlWrap) {
		LegacyWiedervorlage lWvl = null;
		try {
			lWvl = new LegacyWiedervorlage();
			assign(wvlWrap, lWvl);	
			lWvl.setPrioritaet(getLegacyPriority(wvlWrap.getPrioritaet()));
			lWvl.setKatID(wvlWrap.getKategorieWrap().getTerminKatID());			
			
			KalenderItemGruppe<Wiedervorlage> kig = wvlWrap.getKalenderGruppe();
			if(kig != null && kig.getMemberList() != null && !kig.getMemberList().isEmpty()) {
				KalenderItemGruppe<LegacyWiedervorlage> lKig = lWvl.getKalenderGruppe();
				List<Wiedervorlage> memberList = kig.getMemberList(); 
				lKig.clearMemberList();
				for(Wiedervorlage w : memberList) {
					LegacyWiedervorlage lw = assignConvertWvlToLegacy(w);
					// Every converted member takes the wrapper's category ID, overriding the ID
					// built from its own short code.
					lw.setKatID(wvlWrap.getKategorieWrap().getTerminKatID());						
					lKig.getMemberList().add(lw);
				}				
			}
		} catch(Exception e) {
			// Errors are only logged, and the caller gets a partly filled object or null.
			logger.error(errorFormat, DESC_NAME, e.getMessage());
		}
		return lWvl;
	}	
}
