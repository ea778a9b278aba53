/*
 * Collects everything needed to send one e-mail: a sender, three recipient sets, a subject, plain
 * and HTML bodies, a priority and attachments. Recipients are MailAddress objects kept in
 * HashSets, so adding the same address and name twice keeps one entry, while the same address with
 * a different name is kept twice. getTo, getCc and getBcc flatten their set into a comma-separated
 * string of rendered addresses, and isValid depends on getTo for its recipient check. The
 * collection setters store the caller's object itself, and the add methods then modify that
 * object.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Domainobject to handle all data needed to store an E-Mail.
 *
 */

public class MailItem extends DomainObject {
	private static final long serialVersionUID = 5558921376935489926L;
	
	private static final String MAIL_ADDRESS_SEPARATOR = ",";
	
	/**
	 * Priority runs from 1 (high) to 5 (low); setPriority does not check that a value lies in this
	 * range.
	 */
	public static final int MAIL_PRIORITY_HIGH = 1; 
	public static final int MAIL_PRIORITY_HIGHER = 2;
	public static final int MAIL_PRIORITY_NORMAL = 3;
	public static final int MAIL_PRIORITY_LOWER = 4;
	public static final int MAIL_PRIORITY_LOW = 5;
	
	private Set<MailAddress> recipients = new HashSet<MailAddress>();
	private Set<MailAddress> ccRecipients = new HashSet<MailAddress>();
	private Set<MailAddress> bccRecipients = new HashSet<MailAddress>();
	
	/**
	 * Starts as an empty MailAddress so the string overloads of setSender can fill it in place;
	 * after setSender(MailAddress) those overloads modify the caller's object instead.
	 */
	private MailAddress sender = new MailAddress();
	
	private String subject;
	private String message;
	private String htmlMessage;
	private boolean isHtml;
	
	private int priority = MAIL_PRIORITY_NORMAL;
	
	private List<MailAttachment> attachments = new ArrayList<MailAttachment>();

	public MailAddress getSender() {
		return sender;
	}
	
	public String getSenderString() {
		return sender.getMailAddressExt();
	}

	public void setSender(MailAddress sender) {
		this.sender = sender;
	}
	
	/**
	 * Changes only the address and keeps any name set earlier.
	 */
	public void setSender(String senderAddress) {
		this.sender.setMailAddress(senderAddress);
	}

	public void setSender(String senderAddress, String senderName) {
		this.sender.setMailAddress(senderAddress);
		this.sender.setName(senderName);
	}

	/**
	 * After a null is stored here, the add methods throw NullPointerException, while getTo treats
	 * the null set as empty.
	 */
	public void setRecipients(Set<MailAddress> recipients) {
		this.recipients = recipients;
	}

	public void setCcRecipients(Set<MailAddress> ccRecipients) {
		this.ccRecipients = ccRecipients;
	}

	public void setBccRecipients(Set<MailAddress> bccRecipients) {
		this.bccRecipients = bccRecipients;
	}

	public Set<MailAddress> getRecipients() {
		return recipients;
	}

	public Set<MailAddress> getCcRecipients() {
		return ccRecipients;
	}

	public Set<MailAddress> getBccRecipients() {
		return bccRecipients;
	}
	
	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getHtmlMessage() {
		return htmlMessage;
	}

	public void setHtmlMessage(String htmlMessage) {
		this.htmlMessage = htmlMessage;
	}

	public boolean isHtml() {
		return isHtml;
	}

	public void setHtml(boolean isHtml) {
		this.isHtml = isHtml;
	}

	public void addRecipient(MailAddress address) {
		this.recipients.add(address);
	}

	public void addRecipient(String mailAddress) {
		this.recipients.add(new MailAddress(mailAddress));
	}
	
	public void addRecipient(String mailAddress, String name) {
		this.recipients.add(new MailAddress(mailAddress, name));
	}
	
	public void addCcRecipient(MailAddress address) {
		this.ccRecipients.add(address);
	}
	
	public void addCcRecipient(String mailAddress) {
		this.ccRecipients.add(new MailAddress(mailAddress));
	}

	public void addCcRecipient(String mailAddress, String name) {
		this.ccRecipients.add(new MailAddress(mailAddress, name));
	}

	public void addBccRecipient(MailAddress address) {
		this.bccRecipients.add(address);
	}

	public void addBccRecipient(String mailAddress) {
		this.bccRecipients.add(new MailAddress(mailAddress));
	}

	public void addBccRecipient(String mailAddress, String name) {
		this.bccRecipients.add(new MailAddress(mailAddress, name));
	}

	public String getTo() {
		StringBuilder result = new StringBuilder();
		if (recipients != null && !recipients.isEmpty()) {
			for (MailAddress address : recipients) {
				// Entries that render blank are skipped entirely.
				if (!isBlank(address.getMailAddressExt())) {
					result.append(address.getMailAddressExt()).append(MAIL_ADDRESS_SEPARATOR);
				}
			}
		}
		String addresses = result.toString();
		// Every kept entry is followed by a separator, so exactly one trailing comma is removed,
		// and an empty set yields "".
		if (addresses.endsWith(MAIL_ADDRESS_SEPARATOR)) {
			addresses = addresses.substring(0, addresses.lastIndexOf(MAIL_ADDRESS_SEPARATOR));
		}
		
		return addresses.trim();
	}

	/**
	 * Same flattening as getTo, applied to the cc set.
	 */
	public String getCc() {
		StringBuilder result = new StringBuilder();
		
		if (ccRecipients != null && !ccRecipients.isEmpty()) {
			for (MailAddress address : ccRecipients) {
				if (!isBlank(address.getMailAddressExt())) {
					result.append(address.getMailAddressExt()).append(MAIL_ADDRESS_SEPARATOR);
				}
			}
		}
		String addresses = result.toString();
		if (addresses.endsWith(MAIL_ADDRESS_SEPARATOR)) {
			addresses = addresses.substring(0, addresses.lastIndexOf(MAIL_ADDRESS_SEPARATOR));
		}
		
		return addresses.trim();
	}

	/**
	 * Same flattening as getTo, applied to the bcc set.
	 */
	public String getBcc() {
		StringBuilder result = new StringBuilder();
		
		if (bccRecipients != null && !bccRecipients.isEmpty()) {
			for (MailAddress address : bccRecipients) {
				if (!isBlank(address.getMailAddressExt())) {
					result.append(address.getMailAddressExt()).append(MAIL_ADDRESS_SEPARATOR);
				}
			}
		}
		String addresses = result.toString();
		if (addresses.endsWith(MAIL_ADDRESS_SEPARATOR)) {
			addresses = addresses.substring(0, addresses.lastIndexOf(MAIL_ADDRESS_SEPARATOR));
		}
		
		return addresses.trim();
	}
	
	public List<MailAttachment> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<MailAttachment> attachments) {
		this.attachments = attachments;
	}
	
	/**
	 * Throws NullPointerException after setAttachments(null); the two queries below tolerate a
	 * null list.
	 */
	public void addAttachment(MailAttachment attachment) {
		this.attachments.add(attachment);
	}

    public boolean isHavingAttachments() {
        return attachments != null && !attachments.isEmpty();
    }

    public int getAttachmentCount() {
        return attachments != null ? attachments.size() : 0;
    }

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Requires a subject, a plain-text message, a non-blank raw sender address and at least one To
	 * entry that renders; the HTML body, cc and bcc are not considered, and the sender address is
	 * not passed through isValidEmail.
	 */
	@Override
	public boolean isValid() {
		return !isBlank(subject) && !isBlank(message) && !isBlank(sender.getMailAddress())
			&& !isBlank(getTo());
	}

	
	
}
