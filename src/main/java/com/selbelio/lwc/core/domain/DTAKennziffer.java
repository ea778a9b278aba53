/*
 * Holds one DTA Kennziffer record: a string id, a GerichtID, a person SID, two int codes, two disk
 * strings and a label. Each has a getter and a setter that store and return values unchanged.
 */
package com.selbelio.lwc.core.domain;

public class DTAKennziffer extends DomainObject {
	
	private static final long serialVersionUID = -5850275262771106719L;
	
	/**
	 * The only field that starts as null. The two id objects start as fresh instances, the other
	 * strings as empty text and the ints as -1.
	 */
	private String id = null;
	private GerichtID gerichtID = new GerichtID();
	private SID personID = new SID();
	private int raSo = -1;
	private int typ = -1;
	private String diskID = "";
	private String diskNr = "";
	private String bezeichnung = "";

	public String getID() {
		return id;
	}

	public void setID(final String id) {
		this.id = id;
	}

	public GerichtID getGerichtID() {
		return gerichtID;
	}

	public void setGerichtID(final GerichtID gerichtID) {
		this.gerichtID = gerichtID;
	}

	public SID getPersonID() {
		return personID;
	}

	public void setPersonID(final SID personID) {
		this.personID = personID;
	}

	public int getRaSo() {
		return raSo;
	}

	public void setRaSo(final int raSo) {
		this.raSo = raSo;
	}

	public int getTyp() {
		return typ;
	}

	public void setTyp(final int typ) {
		this.typ = typ;
	}

	public String getDiskID() {
		return diskID;
	}

	public void setDiskID(final String diskID) {
		this.diskID = diskID;
	}

	public String getDiskNr() {
		return diskNr;
	}

	public void setDiskNr(final String diskNr) {
		this.diskNr = diskNr;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

	public void setBezeichnung(final String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}
}
