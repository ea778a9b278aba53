/*
 * Records how one user wants to be told about one notification type: shown in the app, sent by
 * mail, and how many days ahead; it counts as valid once both type and user are set.
 */
package com.selbelio.lwc.core.domain;

public class UserNotificationOption extends DomainObject {
	private static final long serialVersionUID = 8028458648407040558L;
	private int notificationType = -1;
	private long userID = -1;					// USERID / Benutzer-Id
	private boolean optInApp = false;			// anzeigen in der App	
	private boolean optMail = false;			// per Mail	
	private int daysBefore = -1;
	
	
	public int getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(int notificationType) {
		this.notificationType = notificationType;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}
	
	public boolean isOptInApp () {
		return this.optInApp;
	}
	
	public void setOptInApp (boolean val) {
		this.optInApp = val;
	}
	
	public boolean isOptMail () {
		return this.optMail;
	}
	
	public void setOptMail (boolean val) {
		this.optMail = val;
	}

	public int getDaysBefore() {
		return daysBefore;
	}

	public void setDaysBefore(int daysBefore) {
		this.daysBefore = daysBefore;
	}

	@Override
	public boolean isValid() {
		// -1 is the unset marker for both ids, so an option is valid only after
		// setNotificationType and setUserID give other values; daysBefore and the two opt-in flags
		// are not checked.
		return super.isValid() && (notificationType != -1) && (userID != -1);
	}
	
	@Override
	public String toString() {
		return "UserNotificationOption[notificationType=" + notificationType + ", userID=" + userID + ", optInApp=" + optInApp + ", optMail=" + optMail + ", daysBefore=" + daysBefore + "]";
	}
}
