/*
 * Holds one bank record: an int id, a bank code, a BIC, a name, a deleted flag, an update-state
 * flag and a second numeric id. Both numeric ids start at -1 until they are set.
 */
package com.selbelio.lwc.core.domain;

public class Bank extends DomainObject {

	private static final long serialVersionUID = -3599659616044638970L;

	private int id = -1;
	private String blz;
	private String name;
	private String bic;

	private boolean optDeleted;
	private boolean optUpdateState;
	private int bBkId = -1;


	public Bank() {
		super();
	}


	public int getId() {
		return id;
	}


	public void setId(int bankId) {
		this.id = bankId;
	}


	public String getBlz() {
		return blz;
	}


	public void setBlz(String bankLeitzahl) {
		this.blz = bankLeitzahl;
	}


	public String getBic() {
		return bic;
	}


	public void setBic(String bankIntCode) {
		this.bic = bankIntCode;
	}


	public void setName(String bankName) {
		this.name = bankName;
	}


	public String getName() {
		return name;
	}


	public boolean isOptDeleted() {
		return optDeleted;
	}


	public void setOptDeleted(boolean optDeleted) {
		this.optDeleted = optDeleted;
	}


	public boolean isOptUpdateState() {
		return optUpdateState;
	}


	public void setOptUpdateState(boolean optUpdateState) {
		this.optUpdateState = optUpdateState;
	}


	public int getBBkId() {
		return bBkId;
	}


	public void setBBkId(int bBkId) {
		this.bBkId = bBkId;
	}


	@Override
	public String toString() {
		// Prints id, bBkId, bank code, BIC and name, each in brackets; String.format prints null
		// text fields as "null".
		return String.format("[%s] - Bundesbank-ID: [%s], BLZ: [%s], BIC: [%s], Institut: [%s]", id, bBkId, blz, bic, name);
	}

}
