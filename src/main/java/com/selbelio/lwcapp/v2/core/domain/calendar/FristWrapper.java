package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.selbelio.lwc.core.domain.Frist;
import com.selbelio.lwc.core.domain.KalenderKategorie;

import java.io.Serializable;

/**
 * A Frist whose category is a KalKategorieWrapper, so the full category ID (TerminKatID) is kept.
 */
public class FristWrapper extends Frist implements Serializable {

	private static final long serialVersionUID = -2519604331867946281L;

	private KalKategorieWrapper kategorieWrap; // category carrying its TerminKatID

	public FristWrapper() {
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
		// super is called first so the base Frist keeps the category too.
		super.setKategorie(kategorie);
		// A plain KalenderKategorie or null resets the wrapper, so getKategorie returns null.
		this.kategorieWrap = (kategorie instanceof KalKategorieWrapper kw) ? kw : null;
	}

}
