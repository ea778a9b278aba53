package com.selbelio.lwc.core.domain.support.statistics;

import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

/**
 * Parameter class for Akte count statistics
 * 
 */
public class AkteCountParams extends BaseRightsCheckParams
{
	private static final long serialVersionUID = 7559112944854442753L;
	
	// values for the different filter options
	public static final int AKTEN_ART_NO_FILTER = -1;
	public static final int AKTEN_ART_FILTER_STANDARDAKTE = 1;
	public static final int AKTEN_ART_FILTER_VERTRAGSAKTE = 2;
	public static final int AKTEN_ART_FILTER_NOTARAKTE = 3;
	public static final int AKTEN_ART_FILTER_MARKENAKTE = 4;
	
	/**
	 * The filter uses the same -1 default convention, and its values run from 1 to 6. Values 4 to
	 * 6 are a separate IGM group alongside the three state filters.
	 */
	public static final int AKTIVE_AKTEN_NO_FILTER = -1;
	public static final int AKTIVE_AKTEN_NUR_AKTIVE = 1;
	public static final int AKTIVE_AKTEN_NUR_ABGESCHLOSSENE = 2;
	public static final int AKTIVE_AKTEN_NUR_ABGELEGTE = 3;
	public static final int AKTIVE_AKTEN_IGM_NEUE = 4;
	public static final int AKTIVE_AKTEN_IGM_LAUFENDE = 5;
	public static final int AKTIVE_AKTEN_IGM_ALLE = 6;
	
	/**
	 * Both int filters start at their NO_FILTER value, so a fresh instance applies no Akte-kind or
	 * state restriction until a setter is called.
	 */
	private int aktiveAktenFilter = AKTIVE_AKTEN_NO_FILTER;
	private int aktenArtFilter = AKTEN_ART_NO_FILTER;	
	private boolean optLegacyKalender = false;
	private boolean optOhneWiedervorlage = false;
	/**
	 * Every date bound below defaults to null and is stored as given by its setter. Only the
	 * getters change the time of day.
	 */
	private Date anlageDatumStart = null;
	private Date anlageDatumEnde = null;
	private Date vorgangAnlageDatumStart = null;
	private Date vorgangAnlageDatumEnde = null;
	private Date aenderungDatumStart = null;
	private Date aenderungDatumEnde = null;
	private Date ablageDatumStart = null;
	private Date ablageDatumEnde = null;
	private Date abschlussDatumStart = null;
	private Date abschlussDatumEnde = null;
	private Date verjaehrungDatumStart = null;
	private Date verjaehrungDatumEnde = null;
	private Date vernichtungDatumStart = null;
	private Date vernichtungDatumEnde = null;
	

	/**
	 * @return the aktiveAktenFilter
	 */
	public int getAktiveAktenFilter() {
		return aktiveAktenFilter;
	}

	/**
	 * @param aktiveAktenFilter the aktiveAktenFilter to set
	 */
	public void setAktiveAktenFilter( int aktiveAktenFilter ) {
		this.aktiveAktenFilter = aktiveAktenFilter;
	}
	
	/**
	 * @return the optOhneWiedervorlage
	 */
	public boolean isOptOhneWiedervorlage() {
		return optOhneWiedervorlage;
	}

	/**
	 * @param optOhneWiedervorlage the optOhneWiedervorlage to set
	 */
	public void setOptOhneWiedervorlage(boolean optOhneWiedervorlage) {
		this.optOhneWiedervorlage = optOhneWiedervorlage;
	}

	/**
	 * @return the optLegacyKalender
	 */
	public boolean isOptLegacyKalender() {
		return optLegacyKalender;
	}

	/**
	 * @param optLegacyKalender the optLegacyKalender to set
	 */
	public void setOptLegacyKalender(boolean optLegacyKalender) {
		this.optLegacyKalender = optLegacyKalender;
	}

	/**
	 * @return the anlageDatumStart
	 */
	public Date getAnlageDatumStart() {
		// Start bounds are read through startOfDay, so a stored time later in the day does not
		// exclude records created earlier on that same date.
		return DateUtilities.startOfDay( anlageDatumStart );
	}

	/**
	 * @param anlageDatumStart the anlageDatumStart to set
	 */
	public void setAnlageDatumStart(Date anlageDatumStart) {
		this.anlageDatumStart = anlageDatumStart;
	}

	/**
	 * @return the anlageDatumEnde
	 */
	public Date getAnlageDatumEnde() {		
		// End bounds are read through endOfDay, so the whole end date is included. Changing this
		// back to the raw field would drop records created after the stored time on the last day.
		return DateUtilities.endOfDay( anlageDatumEnde );
	}

	/**
	 * @param anlageDatumEnde the anlageDatumEnde to set
	 */
	public void setAnlageDatumEnde(Date anlageDatumEnde) {
		this.anlageDatumEnde = anlageDatumEnde;
	}
	
	/**
	 * @return the vorgangAnlageDatumStart
	 */
	public Date getVorgangAnlageDatumStart() {
		return DateUtilities.startOfDay( vorgangAnlageDatumStart );
	}

	/**
	 * @param vorgangAnlageDatumStart the vorgangAnlageDatumStart to set
	 */
	public void setVorgangAnlageDatumStart(Date vorgangAnlageDatumStart) {
		this.vorgangAnlageDatumStart = vorgangAnlageDatumStart;
	}

	/**
	 * @return the vorgangAnlageDatumEnde
	 */
	public Date getVorgangAnlageDatumEnde() {
		return DateUtilities.endOfDay( vorgangAnlageDatumEnde );
	}

	/**
	 * @param vorgangAnlageDatumEnde the vorgangAnlageDatumEnde to set
	 */
	public void setVorgangAnlageDatumEnde(Date vorgangAnlageDatumEnde) {
		this.vorgangAnlageDatumEnde = vorgangAnlageDatumEnde;
	}
	
	/**
	 * @return the aenderungDatumStart
	 */
	public Date getAenderungDatumStart() {
		return DateUtilities.startOfDay( aenderungDatumStart );
	}

	/**
	 * @param aenderungDatumStart the aenderungDatumStart to set
	 */
	public void setAenderungDatumStart(Date aenderungDatumStart) {
		this.aenderungDatumStart = aenderungDatumStart;
	}

	/**
	 * @return the aenderungDatumEnde
	 */
	public Date getAenderungDatumEnde() {
		return DateUtilities.endOfDay( aenderungDatumEnde );
	}

	/**
	 * @param aenderungDatumEnde the aenderungDatumEnde to set
	 */
	public void setAenderungDatumEnde(Date aenderungDatumEnde) {
		this.aenderungDatumEnde = aenderungDatumEnde;
	}

	/**
	 * @return the ablageDatumStart
	 */
	public Date getAblageDatumStart() {
		return DateUtilities.startOfDay( ablageDatumStart );
	}

	/**
	 * @param ablageDatumStart the ablageDatumStart to set
	 */
	public void setAblageDatumStart(Date ablageDatumStart) {
		this.ablageDatumStart = ablageDatumStart;
	}

	/**
	 * @return the ablageDatumEnde
	 */
	public Date getAblageDatumEnde() {
		return DateUtilities.endOfDay( ablageDatumEnde );
	}

	/**
	 * @param ablageDatumEnde the ablageDatumEnde to set
	 */
	public void setAblageDatumEnde(Date ablageDatumEnde) {
		this.ablageDatumEnde = ablageDatumEnde;
	}

	/**
	 * @return the abschlussDatumStart
	 */
	public Date getAbschlussDatumStart() {
		return DateUtilities.startOfDay( abschlussDatumStart );
	}

	/**
	 * @param abschlussDatumStart the abschlussDatumStart to set
	 */
	public void setAbschlussDatumStart(Date abschlussDatumStart) {
		this.abschlussDatumStart = abschlussDatumStart;
	}

	/**
	 * @return the abschlussDatumEnde
	 */
	public Date getAbschlussDatumEnde() {
		return DateUtilities.endOfDay( abschlussDatumEnde );
	}

	/**
	 * @param abschlussDatumEnde the abschlussDatumEnde to set
	 */
	public void setAbschlussDatumEnde(Date abschlussDatumEnde) {
		this.abschlussDatumEnde = abschlussDatumEnde;
	}

	/**
	 * @return the verjaehrungDatumStart
	 */
	public Date getVerjaehrungDatumStart() {
		return DateUtilities.startOfDay( verjaehrungDatumStart );
	}

	/**
	 * @param verjaehrungDatumStart the verjaehrungDatumStart to set
	 */
	public void setVerjaehrungDatumStart(Date verjaehrungDatumStart) {
		this.verjaehrungDatumStart = verjaehrungDatumStart;
	}

	/**
	 * @return the verjaehrungDatumEnde
	 */
	public Date getVerjaehrungDatumEnde() {
		return DateUtilities.endOfDay( verjaehrungDatumEnde );
	}

	/**
	 * @param verjaehrungDatumEnde the verjaehrungDatumEnde to set
	 */
	public void setVerjaehrungDatumEnde(Date verjaehrungDatumEnde) {
		this.verjaehrungDatumEnde = verjaehrungDatumEnde;
	}

	/**
	 * @return the vernichtungDatumStart
	 */
	public Date getVernichtungDatumStart() {
		return DateUtilities.startOfDay( vernichtungDatumStart );
	}

	/**
	 * @param vernichtungDatumStart the vernichtungDatumStart to set
	 */
	public void setVernichtungDatumStart(Date vernichtungDatumStart) {
		this.vernichtungDatumStart = vernichtungDatumStart;
	}

	/**
	 * @return the vernichtungDatumEnde
	 */
	public Date getVernichtungDatumEnde() {
		return DateUtilities.endOfDay( vernichtungDatumEnde );
	}

	/**
	 * @param vernichtungDatumEnde the vernichtungDatumEnde to set
	 */
	public void setVernichtungDatumEnde(Date vernichtungDatumEnde) {
		this.vernichtungDatumEnde = vernichtungDatumEnde;
	}

	/**
	 * @return the aktenArtFilter
	 */
	public int getAktenArtFilter() {
		return aktenArtFilter;
	}

	/**
	 * @param aktenArtFilter the aktenArtFilter to set
	 */
	public void setAktenArtFilter(int aktenArtFilter) {
		// The value is stored as given, so callers must pass one of the AKTEN_ART_* constants.
		this.aktenArtFilter = aktenArtFilter;
	}	
}
