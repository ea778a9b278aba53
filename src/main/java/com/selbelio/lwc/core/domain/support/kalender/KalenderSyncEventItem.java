/*
 * Records one queued calendar synchronisation operation: the calendar and its type, the external
 * iCal UID, the target user, the kind of change, and its processing status with timestamps. The
 * OP_TYPE_ and STATUS_ constants define the codes for opType and statusID, with -1 marking unset.
 * isValid checks that the required fields have moved off their sentinels. equals and hashCode use
 * the same full set of fields, so two items are equal only when every value matches, the dates
 * included.
 */
package com.selbelio.lwc.core.domain.support.kalender;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class KalenderSyncEventItem implements Serializable {
	private static final long serialVersionUID = 4181835164896719348L;

	/**
	 * isValid accepts an op code only if it is greater than OP_TYPE_UNDEFINED, so any code added
	 * here must be above -1.
	 */
	public static final int OP_TYPE_UNDEFINED = -1;
	public static final int OP_TYPE_CREATE = 1;
	public static final int OP_TYPE_UPDATE = 2;
	public static final int OP_TYPE_DELETE = 3;

	/**
	 * STATUS_PENDING is 0, which is above STATUS_UNDEFINED, so a pending item passes the status
	 * check in isValid.
	 */
	public static final int STATUS_UNDEFINED = -1;
	public static final int STATUS_PENDING = 0;
	public static final int STATUS_PROCESSED = 1;
	public static final int STATUS_FAILED = 2;

	/**
	 * Stays -1 until set. isValid does not check it, so an item that has no id yet can still be
	 * valid.
	 */
	private long id = -1;
	private SID kalenderID = new SID();
	private int kalenderTyp = -1;
	private String graphIcalUID;
	private long bestimmungUserID = -1;
	private long bestimmungUserRefID = -1;
	private int opType = OP_TYPE_UNDEFINED;
	/**
	 * Both dates stay null until set; equals and hashCode use the null-safe Objects helpers for
	 * them.
	 */
	private Date opDate = null;
	private int statusID = STATUS_UNDEFINED;
	private Date statusDate = null;


    // ------------------------------------------
    // Getters/Setters
    // ------------------------------------------

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public SID getKalenderID() {
		return kalenderID;
	}

	public void setKalenderID(SID kalenderID) {
		this.kalenderID = kalenderID;
	}

	public int getKalenderTyp() {
		return kalenderTyp;
	}

	public void setKalenderTyp(int kalenderTyp) {
		this.kalenderTyp = kalenderTyp;
	}

	public String getGraphIcalUID() {
		return graphIcalUID;
	}

	public void setGraphIcalUID(String graphIcalUID) {
		this.graphIcalUID = graphIcalUID;
	}

	public long getBestimmungUserID() {
		return bestimmungUserID;
	}

	public void setBestimmungUserID(long bestimmungUserID) {
		this.bestimmungUserID = bestimmungUserID;
	}

	public long getBestimmungUserRefID() {
		return bestimmungUserRefID;
	}

	public void setBestimmungUserRefID(long bestimmungUserRefID) {
		this.bestimmungUserRefID = bestimmungUserRefID;
	}

	public int getOpType() {
		return opType;
	}

	public void setOpType(int opType) {
		this.opType = opType;
	}

	public Date getOpDate() {
		return opDate;
	}

	public void setOpDate(Date opDate) {
		this.opDate = opDate;
	}

	public int getStatusID() {
		return statusID;
	}

	public void setStatusID(int statusID) {
		this.statusID = statusID;
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}


    // ------------------------------------------
    // Instance Utilities
    // ------------------------------------------

	public boolean isValid() {
		// For example, a valid kalenderID with kalenderTyp 0, bestimmungUserID 5, opType
		// OP_TYPE_CREATE (1) and statusID STATUS_PENDING (0) gives true, while the same item with
		// statusID -1 gives false. graphIcalUID, bestimmungUserRefID and both dates are not
		// checked.
		return ID.isValidID(this.getKalenderID())
				&& this.getKalenderTyp() > -1
				&& this.getBestimmungUserID() > -1
				&& this.getOpType() > OP_TYPE_UNDEFINED
				&& this.getStatusID() > STATUS_UNDEFINED;
	}


	// ------------------------------------------
	// Overridden Object Methods
	// ------------------------------------------

	@Override
	public final boolean equals(Object o) {
		// equals is final, so subclasses cannot change it, and the instanceof test still lets
		// subclass instances compare equal to this class.
		if(this == o) return true;
		if(!(o instanceof KalenderSyncEventItem)) return false;

		KalenderSyncEventItem input = (KalenderSyncEventItem) o;

		// statusDate is compared here as well, matching the fields used in hashCode.
		return this.getId() == input.getId()
				&& this.getBestimmungUserID() == input.getBestimmungUserID()
				&& this.getBestimmungUserRefID() == input.getBestimmungUserRefID()
				&& this.getOpType() == input.getOpType()
				&& this.getStatusID() == input.getStatusID()
				&& this.getKalenderID().equals(input.getKalenderID())
				&& this.getKalenderTyp() == input.getKalenderTyp()
				&& Objects.equals(this.getGraphIcalUID(), input.getGraphIcalUID())
				&& Objects.equals(this.getOpDate(), input.getOpDate())
				&& Objects.equals(this.getStatusDate(), input.getStatusDate());
	}

	@Override
	public int hashCode() {
		// accumulated as long, truncated to int at the end
		long result = getId();
		result = 31 * result + getKalenderID().hashCode();
		result = 31 * result + getKalenderTyp();

		result = 31 * result + Objects.hashCode(getGraphIcalUID());
		// The long fields go through Long.hashCode, which folds their upper and lower 32 bits into
		// one int before mixing.
		result = 31 * result + Long.hashCode(getBestimmungUserID());

		result = 31 * result + Long.hashCode(getBestimmungUserRefID());
		result = 31 * result + getOpType();

		result = 31 * result + Objects.hashCode(getOpDate());
		result = 31 * result + Objects.hashCode(getStatusDate());

		result = 31 * result + getStatusID();
		return (int) result;
	}

	@Override
	public String toString() {
		// The suffix from Object.toString adds the class name and the overridden hashCode in hex.
		return "KalenderSyncEventItem{" +
				"id=" + id +
				", kalenderID=" + kalenderID +
				", kalenderTyp=" + kalenderTyp +
				", graphIcalUID='" + graphIcalUID + '\'' +
				", bestimmungUserID=" + bestimmungUserID +
				", bestimmungUserRefID=" + getBestimmungUserRefID() +
				", opType=" + opType +
				", opDate=" + opDate +
				", statusID=" + statusID +
				", statusDate=" + statusDate +
				"} " + super.toString();
	}

}
