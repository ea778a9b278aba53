package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.selbelio.lwc.core.domain.Frist;
import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.LegacyFrist;
import com.selbelio.lwc.core.domain.TerminKat;
import com.selbelio.lwc.core.domain.TerminKatID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts between LegacyFrist, Frist and FristWrapper. Every public method catches any exception
 * and logs only its message. Apart from assignConvertLegacyToFrist and
 * assignConvertLegacyToFristWrap, which return null on failure, they return what they had built
 * so far, so a caller can get null or a half-filled object.
 */
public class FristClassConverter extends KalenderItemConverter{
	protected final static Logger logger = LoggerFactory.getLogger(FristClassConverter.class);
	
	protected final static String DESC_NAME = "Frist ClassConverter";
	
	
	
	/**
	 * konvertiert eine LegacyFrist in eine Frist
	 * @param lFrist - zu konvertierende LegacyFrist
	 * @return - wenn Konvertierung erfolgreich dann Frist, sonst null
	 */
	public Frist assignConvertLegacyToFrist(LegacyFrist lFrist){
		// Stays null if the conversion fails at any point.
		Frist frist = null;
		
		try{
		  frist = new Frist();
		  
		  // einfaches umkopieren
		  assign(lFrist, frist);
		  
		  // Vorfrist 1 konvertieren, wenn Wert gesetzt ist
		  if(null!=lFrist.getVorfrist1Datum()){
			  // Only the start date carries over into the Vorfrist. The other fields of the nested
			  // Frist stay at their defaults.
			  frist.setVorfrist1(new Frist());
			  frist.getVorfrist1().setBeginnDatum(lFrist.getVorfrist1Datum());
		  }
		  
		  // Vorfrist 2 konvertieren, wenn Wert gesetzt ist
		  if(null!=lFrist.getVorfrist2Datum()){
			  frist.setVorfrist2(new Frist());
			  frist.getVorfrist2().setBeginnDatum(lFrist.getVorfrist2Datum());
		  }
		  
		  // Kategorie konvertieren (Typ 2 = Frist)
		  KalenderKategorie kk = new KalenderKategorie();
		  // Type 2 marks the category as a Frist. The Termin converter uses 1 and the
		  // Wiedervorlage wrapper uses 3.
		  kk.setTyp(KalenderKategorie.TYP_FRIST);
		  kk.setBezeichnung(lFrist.getKatID().getBezeichnung());
		  kk.setKuerzel(lFrist.getKuerzel());
		  frist.setKategorie(kk);
		  
		  // Priorität konvertieren 
		  frist.setPrioritaet(getPriority(lFrist.getPrioritaet()));
		  
		}catch(Exception e){
			// If getKatID() is null this path is taken and no Frist is returned.
			logger.error(errorFormat, DESC_NAME, e.getMessage());
			frist = null;
		}
		
		return frist;
	}
	
	/**
	 * konvertiert eine LegacyFrist in einen FristWrapper
	 * @param lFrist - zu konvertierende LegacyFrist
	 * @return - wenn Konvertierung erfolgreich dann FristWrapper, sonst null
	 */
	public FristWrapper assignConvertLegacyToFristWrap(LegacyFrist lFrist){
		FristWrapper fristWrap = null;
		
		try{
		  // If this conversion fails inside, frist is null, assign throws on it and null is
		  // returned.
		  Frist frist = assignConvertLegacyToFrist(lFrist);
		  fristWrap = new FristWrapper();
		  assign(frist, fristWrap);
		  
		  // umkopieren auf Wrapper
		  TerminKat tk = new TerminKat();
		  // The wrapper category is built from the legacy category ID alone, so it holds no
		  // description beyond what assign copies from this bare TerminKat.
		  tk.setId(lFrist.getKatID());
		  fristWrap.setKategorie(assignConvertTerminKatToKalKategorieWrap(tk));
		  
		}catch(Exception e){
			logger.error(errorFormat, DESC_NAME, e.getMessage());
			fristWrap = null;
		}
		
		return fristWrap;
	}
	

	/**
	 * konvertiert eine Frist in eine LegacyFrist
	 * @param frist - zu konvertierende Frist
	 * @return - wenn Konvertierung erfolgreich dann LegacyFrist, sonst null
	 */
	public LegacyFrist assignConvertFristToLegacy(Frist frist){
		LegacyFrist lFrist = null;
		
		try{
		  lFrist = new LegacyFrist();
		  
		  // einfaches umkopieren
		  assign(frist, lFrist);
		  
		  lFrist.setPrioritaet(getLegacyPriority(frist.getPrioritaet()));
		  // The category ID is rebuilt from the abbreviation only. The wrapper variant replaces it
		  // with the full stored ID.
		  lFrist.setKatID(new TerminKatID(frist.getKuerzel()));
		  
		  // Vorfrist dates are written back only for the master item. A Vorfrist item does not
		  // fill them in.
		  if(frist.isMasterItem()){
			  if(null!=frist.getVorfrist1())lFrist.setVorfrist1Datum(frist.getVorfrist1().getBeginnDatum());
			  if(null!=frist.getVorfrist2())lFrist.setVorfrist2Datum(frist.getVorfrist2().getBeginnDatum());
		  }
		  
		}catch(Exception e){
			logger.error(errorFormat, DESC_NAME, e.getMessage());
		}
		
		return lFrist;
	}

	
	/**
	 * konvertiert eine FristWrapper in eine LegacyFrist
	 * @param fristWrap - zu konvertierende FristWrapper
	 * @return - wenn Konvertierung erfolgreich dann LegacyFrist, sonst null
	 */
	public LegacyFrist assignConvertFristWrapToLegacy(FristWrapper fristWrap){
		LegacyFrist lFrist = null;
		
		try{
		  
		  lFrist = assignConvertFristToLegacy(fristWrap);
		  
		  // It overwrites the ID derived from the abbreviation. A wrapper without a category
		  // throws here, and the LegacyFrist from the call above is returned without the ID.
		  lFrist.setKatID(fristWrap.getKategorie().getTerminKatID());
		  
		}catch(Exception e){
			logger.error(errorFormat, DESC_NAME, e.getMessage());
		}
		
		return lFrist;
	}
}
