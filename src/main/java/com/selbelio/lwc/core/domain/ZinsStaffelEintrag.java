/*
 * One row of an interest scale: a start date with its rate, an interest type code, a partial
 * amount and a base rate. Only getters are declared, so the class offers no way to change the
 * constructor defaults. Equality uses the id, the start date and the rate, and hashing uses only
 * the id and the date.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;
import java.util.Objects;

public class ZinsStaffelEintrag extends DomainObject {
	
	private static final long serialVersionUID = 8218911058000432485L;
	
	// properties
	private int id;
	private Date abDatum;
	private double zinsSatz;
	private int verzinsungsart;
	private double teilbetrag;	
	private double basisZinssatz;
	
	public ZinsStaffelEintrag() {
		this.id = -1;
		this.abDatum = null;
		this.zinsSatz = 0;	
		this.verzinsungsart = 0;
		this.teilbetrag = 0;
		this.basisZinssatz = 0;
	}

	public int getId() {
		return id;
	}

	public Date getAbDatum() {
		return abDatum;
	}

	public double getZinsSatz() {
		return zinsSatz;
	}

	public int getVerzinsungsart() {
		return verzinsungsart;
	}

	public double getTeilbetrag() {
		return teilbetrag;
	}
	
	public double getBasisZinssatz() {
		return basisZinssatz;
	}			
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only id and abDatum; equal entries always share both, so the tolerant rate
		// comparison in equals keeps the hash contract.
		return prime * result + Objects.hash(id, abDatum);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// Uses instanceof rather than an exact class check, so a subclass instance can match.
		// Rates count as equal within 1e-6, e.g. 4.5 and 4.5000004, and verzinsungsart, teilbetrag
		// and basisZinssatz are ignored.
		if (obj instanceof ZinsStaffelEintrag o) {
			return (id == o.id) 
					&& Objects.equals(abDatum, o.abDatum)
					&& (Math.abs(zinsSatz - o.zinsSatz) < 1.0e-6);
		}
		return false;
	}

	@Override
	public String toString() {
		return "ZinsStaffelEintrag ["
				+ "id=" + id
				+ ", abDatum=" + abDatum
				+ ", zinsSatz=" + zinsSatz 
				+ ", verzinsungsart=" + verzinsungsart
				+ ", teilbetrag=" + teilbetrag
				+ ", basisZinssatz=" + basisZinssatz
				+ "]";
	}							
}
