/*
 * Plain holder of member-search criteria (member number, first and last name, zvsID, birth date
 * and a flag) for IGM member lookups, with -1 marking an unset number or zvsID and null an unset
 * name or date.
 */
package com.selbelio.lwc.core.domain.support.search;

import java.util.Date;

/**
 * Suchparameter für IGM-Mitgliedersuche.
 * 
 * 
 */
public class IGMMDBSearchParams extends SearchParams {	
	private static final long serialVersionUID = -6646909737258306724L;
	
	protected long mitgliedsNummer = -1;
	protected String vorname;
	protected String nachname;
	protected int zvsID = -1;
	protected Date geburtsDatum;
	protected boolean optIncludeTelekom = false;
	
	public long getMitgliedsNummer() {
		return mitgliedsNummer;
	}
	public void setMitgliedsNummer(long mitgliedsNummer) {
		this.mitgliedsNummer = mitgliedsNummer;
	}
	public String getVorname() {
		return vorname;
	}
	public void setVorname(String vorname) {
		this.vorname = vorname;
	}
	public String getNachname() {
		return nachname;
	}
	public void setNachname(String nachname) {
		this.nachname = nachname;
	}
	public int getZvsID() {
		return zvsID;
	}
	public void setZvsID(int zvsID) {
		this.zvsID = zvsID;
	}
	public Date getGeburtsDatum() {
		return geburtsDatum;
	}
	public void setGeburtsDatum(Date geburtsDatum) {
		this.geburtsDatum = geburtsDatum;
	}
	public boolean isOptIncludeTelekom() {
		return optIncludeTelekom;
	}
	public void setOptIncludeTelekom(boolean optIncludeTelekom) {
		this.optIncludeTelekom = optIncludeTelekom;
	}


	/**
	 * Lists only the fields declared here; none of the inherited SearchParams state appears, and
	 * null names or dates print as "null".
	 */
	@Override
	public String toString() {
		return "IGMMDBSearchParams [mitgliedsNummer=" + mitgliedsNummer
				+ ", vorname=" + vorname + ", nachname=" + nachname
				+ ", zvsID=" + zvsID + ", geburtsDatum=" + geburtsDatum
				+ ", optIncludeTelekom=" + optIncludeTelekom
				+ "]";
	}
	


}
