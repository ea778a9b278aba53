/*
 * Extends an interest scale with a date range, its list of entries and a count. The count is
 * stored on its own and is not derived from the list, and setItems does not update it. Equality
 * adds the dates and the count to the superclass check but leaves the entries out.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ZinsStaffelInfo extends ZinsStaffel {
	
	private static final long serialVersionUID = -7431526152310334788L;
	
	private Date staffelBeginnDatum;
	private Date staffelEndeDatum;
	private List<ZinsStaffelEintrag> items;
	/**
	 * Separate from items.size(); only setAnzahl changes it.
	 */
	private int anzahl;
	
	public ZinsStaffelInfo() {
		this.staffelBeginnDatum = null;
		this.staffelEndeDatum = null;
		this.items = new ArrayList<ZinsStaffelEintrag>();
		this.anzahl = 0;
	}
		
	public Date getStaffelBeginnDatum() {
		return staffelBeginnDatum;
	}
	
	public void setStaffelBeginnDatum(Date staffelBeginn) {
		this.staffelBeginnDatum = staffelBeginn;
	}
	
	public Date getStaffelEndeDatum() {
		return staffelEndeDatum;
	}
	
	public void setStaffelEndeDatum(Date staffelEnde) {
		this.staffelEndeDatum = staffelEnde;
	}
			
	public List<ZinsStaffelEintrag> getItems() {
		return items;
	}

	/**
	 * Stores the given list reference itself and leaves anzahl unchanged.
	 */
	public void setItems(List<ZinsStaffelEintrag> listItems) {
		this.items = listItems;
	}

	public int getAnzahl() {
		return anzahl;
	}

	public void setAnzahl(int anzahl) {
		this.anzahl = anzahl;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Leaves out anzahl and the items; equal objects still hash alike, because equals compares
		// both dates.
		return prime * result + Objects.hash(staffelBeginnDatum, staffelEndeDatum);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (obj instanceof ZinsStaffelInfo o) {
			// super.equals also requires the exact same class, so instanceof alone does not let
			// subclasses match; entries are not compared, so infos with different lists but equal
			// dates and count are equal.
			if (!super.equals(o)) {
				return false;
			}
			return Objects.equals(staffelBeginnDatum, o.staffelBeginnDatum)
				   && Objects.equals(staffelEndeDatum, o.staffelEndeDatum)
				   && (anzahl == o.anzahl);
		} 
		return false;
	}

	@Override
	public String toString() {
		// The superclass string goes in through %s, while the other values are concatenated
		// straight into the format pattern.
		return String.format("ZinsStaffelInfo [%s, staffelBeginnDatum=" + staffelBeginnDatum 
				+ ", staffelEndeDatum=" + staffelEndeDatum 
				+ ", anzahl=" + anzahl + "]", super.toString());
	}						
}
