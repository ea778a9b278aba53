package com.selbelio.lwc.core.domain;

/**
 * Verwendung einer Vorlage: Informationen zu der Vorlage, in der die Klausel verwendet wird
 *
 */
public class Klauselverwendung extends DomainObject {
	
	/** generated */
	private static final long serialVersionUID = -7747921391034413693L;
	
	private long vorlageID = -1;
	private String vorlageBezeichnung = "";
	private String menuBezeichnung = "";

	/**
	 * @return Vorlagen ID der referenzierten Vorlage
	 */
	public long getVorlageID() {
		return this.vorlageID;
	}
	
	/**
	 * Setzt Vorlagen ID der referenzierten Vorlage
	 * @param who
	 */
	public void setVorlageID(long who){
		this.vorlageID = who;
	}

	/**
	 * @return Bezeichnung der Vorlage
	 */
	public String getVorlageBezeichnung() {
		return this.vorlageBezeichnung;
	}
	
	/**
	 * Setzt Bezeichnung der Vorlage
	 * @param who
	 */
	public void setVorlageBezeichnung(String who){
		this.vorlageBezeichnung = who;
	}

	/**
	 * @return Menübezeichnung der Vorlage
	 */
	public String getMenuBezeichnung() {
		return this.menuBezeichnung;
	}
	
	/**
	 * Setzt Menübezeichnung der Vorlage
	 * @param who
	 */
	public void setMenuBezeichnung(String who){
		this.menuBezeichnung = who;
	}	

	@Override
	public String toString() {
		// Example: ID 12, name "Brief", menu "Neu" gives "[12Brief] Neu", with no separator
		// between ID and name.
		return String.format("[%s%s] %s", this.getVorlageID(), this.getVorlageBezeichnung(), this.getMenuBezeichnung());
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The cast keeps only the low 32 bits of the template ID; -1 marks an unset reference.
		result = prime * result + (int) vorlageID;
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof Klauselverwendung) {
			Klauselverwendung other = (Klauselverwendung) obj;
			
			// Two uses of the same template are equal even when their descriptions differ, because
			// only vorlageID is compared.
			return this.vorlageID == other.vorlageID;
		} else {
			return false;
		}
	}
}
