/*
 * Describes a group by ID, type code, label and two master IDs, and defines when a group is valid
 * and when two groups are equal. Equality and hashing use only id and typ, so two groups with the
 * same id and type but different labels are equal.
 */
package com.selbelio.lwc.core.domain;

public class Gruppe extends DomainObject {

	private static final long serialVersionUID = 8614081170774623681L;
	
	public static final int TYP_ALL_GROUPS = -1;
    public static final int TYP_AKTENGRUPPE = 1;
    public static final int TYP_PERSONGRUPPE = 2;
    public static final int TYP_UNTERAKTENGRUPPE = 3;
    public static final int TYP_BENUTZERGRUPPE = 4;
    
    private SID id = new SID();
	private int typ = -1;
	private String bezeichnung;
	private SID masterAkteID = new SID();
	private SID masterPersonID = new SID();
	
	public Gruppe() {
		super();
	}

	public SID getId() {
		// A null id is replaced on first read, so isValid can call getSo without a null check;
		// hashCode and equals read the field directly and handle null themselves.
		if (id == null) {
			id = new SID();
		}
		return id;
	}

	public void setId(SID id) {
		this.id = id;
	}
	
	public int getTyp() {
		return typ;
	}
	
	public void setTyp(int typ) {
		this.typ = typ;
	}
	
	public String getBezeichnung() {
		return bezeichnung;
	}
	
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public SID getMasterAkteID() {
		return masterAkteID;
	}

	public void setMasterAkteID(SID masterAkteID) {
		this.masterAkteID = masterAkteID;
	}

	public SID getMasterPersonID() {
		return masterPersonID;
	}

	public void setMasterPersonID(SID masterPersonID) {
		this.masterPersonID = masterPersonID;
	}

	@Override
	public boolean isValid() {
		// All three parts must hold: so above -1, a non-blank label and typ above -1, so
		// TYP_ALL_GROUPS or the default typ of -1 makes a group invalid.
		return ((getId().getSo() > -1) && (!isBlank(getBezeichnung())) && (getTyp() > -1));
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + typ;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Using instanceof rather than a class check lets a subclass instance equal a Gruppe that
		// has the same id and typ.
		if (!(obj instanceof Gruppe))
			return false;
		Gruppe other = (Gruppe) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (typ != other.typ)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "Gruppe [id=" + id + ", typ=" + typ + ", bezeichnung=" + bezeichnung + ", masterAkteID=" + masterAkteID
				+ ", masterPersonID=" + masterPersonID + "]";
	}
	
}
