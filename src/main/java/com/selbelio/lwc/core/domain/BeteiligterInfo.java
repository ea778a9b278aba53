/*
 * Extends PersonInfo with the kind of participation, which getCaptionExt appends in parentheses to
 * the caption. The kind is never null, because it starts as a fresh object and the setter swaps
 * null for a new one. equals and hashCode only delegate to PersonInfo, so two participants that
 * differ only in their kind compare equal.
 */
package com.selbelio.lwc.core.domain;

public class BeteiligterInfo extends PersonInfo {
	
	private static final long serialVersionUID = 8799265685573359847L;

	private BeteiligungsArt beteiligungsArt = new BeteiligungsArt(); 

	public BeteiligterInfo() {
	}
	
	public BeteiligterInfo(Person p) {
		super(p);
	}

	public BeteiligungsArt getBeteiligungsArt() {
		return beteiligungsArt;
	}

	public void setBeteiligungsArt(BeteiligungsArt beteiligungsArt) {
		// Null becomes an empty BeteiligungsArt, so getCaptionExt and toString can call
		// getBezeichnung without a null check.
		this.beteiligungsArt = beteiligungsArt !=null?beteiligungsArt:new BeteiligungsArt();
	}

	@Override
	public String getCaptionExt() {
		// A caption "A" with kind "B" gives "A (B)".
		return getCaption() + " (" + getBeteiligungsArt().getBezeichnung() + ")";
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public String toString() {
		return "BeteiligterInfo [getBeteiligungsArt()=" + getBeteiligungsArt() + ", getId()=" + getId()
				+ ", getCaption()=" + getCaption() + ", getCaptionExt()=" + getCaptionExt() + ", getTitel()="
				+ getTitel() + ", getVorname()=" + getVorname() + ", getNachname()=" + getNachname() + ", getName2()="
				+ getName2() + ", getName3()=" + getName3() + ", getName4()=" + getName4() + ", getIdkennung()="
				+ getIdkennung() + ", getDefaultBeteiligungsartID()=" + getDefaultBeteiligungsartID() + ", hashCode()="
				+ hashCode() + "]";
	}
}
