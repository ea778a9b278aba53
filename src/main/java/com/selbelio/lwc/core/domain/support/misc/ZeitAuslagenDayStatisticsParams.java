/*
 * Identifies the object, object type, user, day and currency for a ZeitAuslagenDayStatistics
 * query. The numeric IDs start at -1, objectID starts as a fresh SID, and datum starts as null.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.global.DateUtilities;

import java.io.Serializable;
import java.util.Date;

/**
 * Parameter-Objekt für ZeitAuslagenDayStatistics-Abfragen
 */
public class ZeitAuslagenDayStatisticsParams implements Serializable {

	private static final long serialVersionUID = 1266963800058427597L;

	private SID objectID;

	private int objectType;

	private long userID;

	private Date datum;

	private int waehrungID;

	public ZeitAuslagenDayStatisticsParams() {
		this.objectID = new SID();
		this.objectType = -1;
		this.userID = -1;
		this.waehrungID = -1;
	}

	public SID getObjectID() {
		return objectID;
	}

	public void setObjectID(SID objectID) {
		this.objectID = objectID;
	}

	public int getObjectType() {
		return objectType;
	}

	public void setObjectType(int objectType) {
		this.objectType = objectType;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	/**
	 * Returns the stored date passed through DateUtilities.startOfDay rather than the raw value,
	 * and null when no date was set. The field itself is left unchanged, so toString shows the
	 * date exactly as given to setDatum.
	 */
	public Date getDatum() {
		return datum != null ? DateUtilities.startOfDay(datum) : null;
	}

	public void setDatum(Date datum) {
		this.datum = datum;
	}

	public int getWaehrungID() {
		return waehrungID;
	}

	public void setWaehrungID(int waehrungID) {
		this.waehrungID = waehrungID;
	}

	@Override
	public String toString() {
		return "ZeitAuslagenDayStatisticsParams [objectID=" + objectID + ", objectType=" + objectType + ", userID=" + userID + ", datum=" + datum + ", waehrungID=" + waehrungID + "]";
	}

}
