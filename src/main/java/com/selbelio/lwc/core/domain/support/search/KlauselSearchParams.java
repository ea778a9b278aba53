/*
 * Holds clause search criteria on top of the inherited SearchParams: a company number, two FID
 * keys and a completeness flag, each read and written through a plain accessor with no checks, and
 * it adds no toString override of its own.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.FID;

public class KlauselSearchParams extends SearchParams {
	private static final long serialVersionUID = -2281530701707608676L;
	
	/**
	 * Fields are protected so subclasses can set them directly; firmaID starts at -1, both FID
	 * keys as fresh FID instances and optComplete at true.
	 */
	protected int     firmaID            = -1;
	protected FID     vertragsgebietID   = new FID();
	protected FID     klauselbereichID   = new FID();
	protected boolean optComplete        = true;
	
	public int getFirmaID() {
		return firmaID;
	}
	public void setFirmaID(final int firmaID) {
		this.firmaID = firmaID;
	}
	public FID getVertragsgebietID() {
		return vertragsgebietID;
	}
	public void setVertragsgebietID(final FID vertragsgebietID) {
		this.vertragsgebietID = vertragsgebietID;
	}
	public boolean isOptComplete() {
		return optComplete;
	}
	public void setOptComplete(final boolean optComplete) {
		this.optComplete = optComplete;
	}
	public FID getKlauselbereichID() {
		return klauselbereichID;
	}
	public void setKlauselbereichID(final FID klauselbereichID) {
		this.klauselbereichID = klauselbereichID;
	}
}
