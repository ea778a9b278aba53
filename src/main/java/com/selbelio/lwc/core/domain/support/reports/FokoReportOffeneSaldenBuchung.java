/*
 * Extends a Forderungsbuchung with two extra report fields, akteArt and akteKurzrubrum, which
 * start at -1 and the empty string until set.
 */
package com.selbelio.lwc.core.domain.support.reports;

import com.selbelio.lwc.core.domain.Forderungsbuchung;

public class FokoReportOffeneSaldenBuchung extends Forderungsbuchung
{
	private static final long serialVersionUID = 5141556475093501555L;
	
	private int akteArt = -1;
	private String akteKurzrubrum = "";

	public int getAkteArt() 
	{ return akteArt; }
	
	public void setAkteArt(int akteArt)
	{ this.akteArt = akteArt; }
	
	public String getAkteKurzrubrum() 
	{ return akteKurzrubrum; }

	public void setAkteKurzrubrum(String akteKurzrubrum) 
	{ this.akteKurzrubrum = akteKurzrubrum; }
	
	/**
	 * Delegating to the superclass means akteArt and akteKurzrubrum take no part in hashing or
	 * equality, so two instances differing only there compare equal.
	 */
	@Override
	public int hashCode() 
	{ return super.hashCode(); }

	@Override
	public boolean equals( Object obj) 
	{ return super.equals(obj); }

}
