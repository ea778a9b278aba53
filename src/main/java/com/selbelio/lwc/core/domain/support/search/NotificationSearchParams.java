/*
 * Holds search criteria on top of SearchParams: an earliest creation date, a recipient user, a
 * notificationType and four reference keys, each read and written by a plain accessor. Long and
 * int fields start at -1, SID fields as new SID instances and the date as null. toString prints
 * only these seven fields, not the inherited ones.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.SID;

import java.util.Date;

public class NotificationSearchParams extends SearchParams {

	private static final long serialVersionUID = 1792373941406633454L;
	
	private Date earliestCreationDate;
	/**
	 * Both user IDs are long while notificationType is int; all three default to -1 and are stored
	 * unchecked.
	 */
	private long recipientUserID = -1;
	private int  notificationType = -1;
	/**
	 * The three SID keys do not start null, so callers can call methods on them before setting
	 * anything.
	 */
	private SID  refAktenID = new SID();
	private SID  refVitaID = new SID();
	private SID  refKalenderID = new SID();
	private long refUserID = -1;

	public long getRefUserID() {
		return refUserID;
	}
	public void setRefUserID(final long refUserID) {
		this.refUserID = refUserID;
	}
	public SID getRefKalenderID() {
		return refKalenderID;
	}
	public void setRefKalenderID(final SID refKalenderID) {
		this.refKalenderID = refKalenderID;
	}
	public SID getRefVitaID() {
		return refVitaID;
	}
	public void setRefVitaID(final SID refVitaID) {
		this.refVitaID = refVitaID;
	}
	public SID getRefAktenID() {
		return refAktenID;
	}
	public void setRefAktenID(final SID refAktenID) {
		this.refAktenID = refAktenID;
	}
	public int getNotificationType() {
		return notificationType;
	}
	public void setNotificationType(final int notificationType) {
		this.notificationType = notificationType;
	}
	public long getRecipientUserID() {
		return recipientUserID;
	}
	public void setRecipientUserID(final long recipientUserID) {
		this.recipientUserID = recipientUserID;
	}
	public Date getEarliestCreationDate() {
		return earliestCreationDate;
	}
	public void setEarliestCreationDate(final Date earliestCreationDate) {
		this.earliestCreationDate = earliestCreationDate;
	}
	@Override
	public String toString() {
		return "NotificationSearchParams[earliestCreationDate=" + earliestCreationDate
				+ ", recipientUserID=" + recipientUserID + ", notificationType=" + notificationType + ", refAktenID="
				+ refAktenID + ", refVitaID=" + refVitaID + ", refKalenderID=" + refKalenderID + ", refUserID="
				+ refUserID + "]";
	}
}
