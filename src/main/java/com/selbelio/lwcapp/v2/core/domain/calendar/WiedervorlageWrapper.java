package com.selbelio.lwcapp.v2.core.domain.calendar;

import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.Wiedervorlage;

import java.io.Serializable;

/**
 * A Wiedervorlage with a category wrapper that keeps the category ID, plus an HSB option flag.
 */
public class WiedervorlageWrapper extends Wiedervorlage implements Serializable {

	private KalKategorieWrapper kategorieWrap; // Kategorie mit zusätzliche Kategorie ID

	private boolean optWiedervorlageUseHSB; // information ob für Wiedervorlage Felder eine HSB Kategorie verwendet werden soll

	private static final long serialVersionUID = 757212523160124299L;

	public KalKategorieWrapper getKategorieWrap() {
		return kategorieWrap;
	}

	// setzt die Kategorie und deren Typ auf 3 (Wiedervorlage)
	public void setKategorieWrap(KalKategorieWrapper kategorieWrap) {
		this.kategorieWrap = kategorieWrap;
		// Passing null throws here after the field has already been set to null.
		this.kategorieWrap.setTyp(KalenderKategorie.TYP_WIEDERVORLAGE);
	}


	public boolean isOptWiedervorlageUseHSB() {
		return optWiedervorlageUseHSB;
	}

	public void setOptWiedervorlageUseHSB(boolean optWiedervorlageUseHSB) {
		this.optWiedervorlageUseHSB = optWiedervorlageUseHSB;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality ignores the wrapper fields kategorieWrap and optWiedervorlageUseHSB.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

}
