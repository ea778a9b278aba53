package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.Termin;

import java.io.Serializable;

/**
 * A Termin whose category is a KalKategorieWrapper, so the full category ID (TerminKatID) is kept.
 */
public class TerminWrapper extends Termin implements Serializable {

	private static final long serialVersionUID = 8816357063090817240L;

	private KalKategorieWrapper kategorieWrap; // category carrying its TerminKatID

	public TerminWrapper() {
		super();
	}

	/**
	 * The category wrapper last set, or null when a plain KalenderKategorie (without ID) was set.
	 */
	@Override
	public KalKategorieWrapper getKategorie() {
		// Covariant return type, so callers get the wrapper without a cast.
		return kategorieWrap;
	}

	@Override
	public void setKategorie(final KalenderKategorie kategorie) {
		// super is called first so the base Termin stores the same category.
		super.setKategorie(kategorie);
		// Any category that is not a KalKategorieWrapper, including null, clears the wrapper.
		this.kategorieWrap = (kategorie instanceof KalKategorieWrapper kw) ? kw : null;
	}

}
