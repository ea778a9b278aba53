package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

/**
 * System-notification that could contain in-App messages, system-messages or mails.
 */
public class Notification extends DomainObject  {
	
	private static final long serialVersionUID = -7296768586782591355L;
	
	public static final int TYPE_AKTE_VITA_UPDATE = 1;
	
	/**
	 * notification for a necessary "contract-renewal"
	 */
	public static final int TYPE_CONTRACT_RENEWAL = 2; 
	
	/**
	 * notification for a got contract-cancelation
	 */
	public static final int TYPE_CONTRACT_CANCELATION = 3;
	
	/**
	 * notification for a concrete appointment on the current day
	 */
	public static final int TYPE_APPOINTMENT_REMIND = 4;
	
	/**
	 * notification for a new appointment on another day as the current day when it has been created
	 */
	public static final int TYPE_APPOINTMENT_CREATE = 5;
	
	/**
	 * notification for an update of an appointment on another day as the current day (update-date)
	 */
	public static final int TYPE_APPOINTMENT_UPDATE = 6;
	
	/**
	 * notification for a concrete deadline on the current day
	 */
	public static final int TYPE_DEADLINE_REMIND = 7;
	
	/**
	 * notification for a new deadline on another day as the current day when it has been created
	 */
	public static final int TYPE_DEADLINE_CREATE = 8;

	/**
	 * notification for an update of a deadline on another day as the current day (update-date)
	 */
	public static final int TYPE_DEADLINE_UPDATE = 9;
	
	
	/**
	 * notification for a concrete reminder on the current day
	 */
	public static final int TYPE_REMINDER_REMIND = 10;

	/**
	 * notification for a new reminder on another day as the current day when it has been created
	 */
	public static final int TYPE_REMINDER_CREATE = 11;

	/**
	 * notification for an update of a reminder on another day as the current day (update-date)
	 */
	public static final int TYPE_REMINDER_UPDATE = 12;

	/**
	 * notification on generic mail-transport errors
	 * <ul>
	 * <li>an email can't be delivered (dummy notification without mail-data referencing the generic error-notification for the user)</li>
	 * <li>an email is undeliverable because of invalid origin of mail-sender</li>
	 * </ul>
	 */
	public static final int TYPE_MAIL_ERROR_DEFAULT = 100;
	
	/**
	 * specific error-notification for invalid user-mail-address
	 */
	public static final int TYPE_MAIL_ERROR_INVALID_USER_MAIL = 101;
	
	 /**
	  * mail(s) for this notification need to be sent
	  */
	public static final int MAIL_STATUS_PENDING = 1;
	
	/**
	 * mails for this notification have been sent
	 */
	public static final int MAIL_STATUS_SENT = 2;

	/**
	 * generic error because of specific reasons that are indicated by the error-detail-code
	 */
	public static final int MAIL_STATUS_SEND_FAILED_START = 10;

	/**
	 * basic or unknown transport-error
	 */
	public static final int MAIL_STATUS_SEND_FAILED_DEFAULT = MAIL_STATUS_SEND_FAILED_START;

	/**
	 * error for invalid mail of used-sender which originates in any system-setting
	 */
	public static final int MAIL_STATUS_SEND_FAILED_INVALID_MAIL = MAIL_STATUS_SEND_FAILED_START + 1;

	
	/**
	 * end of the range of send-failure statuses
	 */
	public static final int MAIL_STATUS_SEND_FAILED_END = 20;
	
	
	/**
	 * unread entry - the default-status
	 */
	public static final int IN_APP_STATUS_UNREAD = 1;
	
	/**
	 * entry has been read by the user
	 */
	public static final int IN_APP_STATUS_READ = 2;
	
	/**
	 * An id of -1 marks a notification not yet stored. The -1 defaults on recipient, type and both
	 * statuses are the "unset" markers that isValid() tests for.
	 */
	private long id = -1;
	private Date creationDate; 
	private Date lastChangeDate;
	private long recipientUserID = -1;
	private int notificationType = -1;
	private SID refAktenID = new SID();
	private SID refVitaID = new SID();
	private SID refKalenderID = new SID();
	private long refUserID = -1;
	private Date refDate;
	
	/**
	 * Both statuses start at -1, so a new notification has neither channel. At least one of mail
	 * or in-app status must be set before isValid() accepts it.
	 */
	private int mailStatus = -1;
	private int inAppStatus = -1;
	private Date expireDate;
	
	
	public long getId() {
		return id;
	}
	public void setId(final long id) {
		this.id = id;
	}
	public Date getCreationDate() {
		return creationDate;
	}
	public void setCreationDate(final Date creationDate) {
		this.creationDate = creationDate;
	}
	public Date getLastChangeDate() {
		return lastChangeDate;
	}
	public void setLastChangeDate(final Date lastChangeDate) {
		this.lastChangeDate = lastChangeDate;
	}
	public long getRecipientUserID() {
		return recipientUserID;
	}
	public void setRecipientUserID(final long recipientUserID) {
		this.recipientUserID = recipientUserID;
	}
	public int getNotificationType() {
		return notificationType;
	}
	public void setNotificationType(final int notificationType) {
		this.notificationType = notificationType;
	}
	public SID getRefAktenID() {
		return refAktenID;
	}
	public void setRefAktenID(final SID refAktenID) {
		this.refAktenID = refAktenID;
	}
	public SID getRefVitaID() {
		return refVitaID;
	}
	public void setRefVitaID(final SID refVitaID) {
		this.refVitaID = refVitaID;
	}
	public SID getRefKalenderID() {
		return refKalenderID;
	}
	public void setRefKalenderID(final SID refKalenderID) {
		this.refKalenderID = refKalenderID;
	}
	/**
	 * The field is a primitive long, so the Long is boxed here and unboxed in the setter. Passing
	 * null to setRefUserID throws a NullPointerException.
	 */
	public Long getRefUserID() {
		return refUserID;
	}
	public void setRefUserID(final Long refUserID) {
		this.refUserID = refUserID;
	}
	public Date getRefDate() {
		return refDate;
	}
	public void setRefDate(final Date refDate) {
		this.refDate = refDate;
	}
	/**
	 * @return the mail status, e.g. PENDING or SENT, or -1 if unset
	 */
	public Integer getMailStatus() {
		// The int field is boxed on return, so this never returns null. An unset status comes back
		// as -1.
		return mailStatus;
	}
	/**
	 * Unboxing happens on assignment, so a null argument throws instead of clearing the status.
	 * Use -1 to mark it unset.
	 */
	public void setMailStatus(final Integer mailStatus) {
		this.mailStatus = mailStatus;
	}
	public Integer getInAppStatus() {
		return inAppStatus;
	}
	/**
	 * As with setMailStatus, a null argument throws when unboxed. Set -1 to mark the in-app
	 * channel unused.
	 */
	public void setInAppStatus(final Integer inAppStatus) {
		this.inAppStatus = inAppStatus;
	}
	public Date getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(final Date expireDate) {
		this.expireDate = expireDate;
	}
	
	
	/**
	 *@return <code>true</code> if <code>expireDate</code> is on or earlier than today
	 */
    public boolean isExpired() {

        // The check is today >= expireDate, so a notification expiring today already counts as
        // expired. How a null expireDate is handled is left to DateUtilities.
        return DateUtilities.isDateAfterOrEqual(DateUtilities.today(), expireDate);
    }
    
	
    
	/**
	 * @see com.selbelio.lwc.core.domain.DomainObject#isValid()
	 */
	@Override
	public boolean isValid() {
		
		// The type check only requires a value of 0 or more. It does not check that the value is
		// one of the TYPE_ constants above.
		return super.isValid() && this.recipientUserID > -1 && notificationType > -1 && 
			(this.mailStatus > -1 || this.inAppStatus > -1);
		
	}
	
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		
		// The closing brackets after mailStatus and inAppStatus are part of the output as written.
		// Anything that parses this string must expect them.
		return "[id=" + this.getId() + 
				", creationDate=" + this.getCreationDate() + 
				", lastChangeDate=" + this.getLastChangeDate() +
				", recipientUserID=" + this.getRecipientUserID() +
				", notificationType=" + this.getNotificationType() +
				", refAktenID=" + this.getRefAktenID() +
				", refVitaID=" + this.getRefVitaID() +
				", refKalenderID=" + this.getRefKalenderID() +
				", refUserID=" + this.getRefUserID() +
				", refDate=" + this.getRefDate() +
				", mailStatus=" + this.getMailStatus() + "]" +
				", inAppStatus=" + this.getInAppStatus() + "]" +
				", expireDate=" + this.getExpireDate() + "]" ;
	}
    
}
