package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.TerminKat;
import com.selbelio.lwcapp.v2.core.domain.calendar.assign.BaseClassConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts between TerminKat and the category wrapper. Errors are logged and the result can be
 * null.
 */
public class KatClassConverter extends BaseClassConverter{
	protected final static Logger logger = LoggerFactory.getLogger(KatClassConverter.class);
	
	protected final static String DESC_NAME = "Kategorie ClassConverter";
	
	/**
	 * The first placeholder takes DESC_NAME and the second the exception message. The stack trace
	 * is not logged.
	 */
	protected String errorFormat = "{}e: {}";
	
	
	/**
	 * KonvertMethode um aus einer TerminKategorie eine KalKategorieWrapper zu machen, die die ID beinhaltet
	 * @param tk - TerminKategorie welches konvertiert werden soll zu einen KalKategorieWrapper mit gefüllter Kategorie ID
	 * @return - KalKategorieWrapper
	 */
	public KalKategorieWrapper assignConvertTerminKatToKalKategorieWrap(TerminKat tk) {
		KalKategorieWrapper kkw = null;
		try {
			// A null input returns null without logging.
			if(null!=tk) {
				kkw = new KalKategorieWrapper();
				assign(tk, kkw);
				// This must follow assign so that the abbreviation from the ID takes precedence
				// over anything assign copied.
				kkw.setKuerzel(tk.getId().getKuerzel());
				kkw.setTerminKatID(tk.getId());
			}
			
		}catch(Exception e) {
			logger.error(errorFormat, DESC_NAME, e.getMessage());
		}
	return kkw;

}
	
	/**
	 * KonvertMethode um aus einer KalenderKategorie eine TerminKategorie zu machen
	 * @param kk - KalenderKategorie welches konvertiert werden soll zu einer TerminKat
	 * @return - TerminKat
	 */
	public TerminKat assignConvertKalenderKategorieToTerminKat(KalenderKategorie kk) {
		TerminKat tk = null;
		try {
			if(null!=kk) {
				tk = new TerminKat();
				// The input must really be a KalKategorieWrapper. Otherwise the cast throws, the
				// error is logged, and an empty TerminKat without an ID is returned.
				KalKategorieWrapper kkw = (KalKategorieWrapper)kk;
				assign(kkw, tk);
				tk.setId(kkw.getTerminKatID());
			}
			
		}catch(Exception e) {
			logger.error(errorFormat, DESC_NAME, e.getMessage());
		}
	return tk;
}

}
