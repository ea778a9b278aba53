/*
 * Holds one e-mail address with an optional display name and renders the pair as a single
 * header-style string. getMailAddressExt and isValid both go through buildMailAddressString, so an
 * address that Utilities.isValidEmail rejects renders as an empty string and makes the object
 * invalid, whatever its name. Equality and hash code use both the address and the name, so the
 * same address with two different names counts as two distinct entries in hash-based sets.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

/**
 * Domainobject to handle all data needed to store a simple E-Mail address.
 *
 */

public class MailAddress extends DomainObject {
	private static final long serialVersionUID = -2411894906660805384L;
	
	private String mailAddress;
	private String name;
	
	public MailAddress() {
	}
	
	/**
	 * The name stays null here, so rendering falls back to the bare address.
	 */
	public MailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
		this.name = null;
	}
	
	public MailAddress(String mailAddress, String name) {
		this.mailAddress = mailAddress;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMailAddress() {
		return mailAddress;
	}
	
	public String getMailAddressExt() {
		return buildMailAddressString(this); 
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	/**
	 * Built from the same two fields that equals compares, so equal objects always produce equal
	 * hash codes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mailAddress == null) ? 0 : mailAddress.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// An instanceof test rather than a class comparison, so a subclass instance with the same
		// two fields also compares equal.
		if (obj instanceof MailAddress) {
			MailAddress other = (MailAddress) obj;
			if (mailAddress == null) {
				if (other.mailAddress != null)
					return false;
			} else if (!mailAddress.equals(other.mailAddress))
				return false;
			if (name == null) {
				if (other.name != null)
					return false;
			} else if (!name.equals(other.name))
				return false;

			return true;
		}
		return false;
	}
	
	protected String buildMailAddressString(MailAddress address) {
		StringBuilder result = new StringBuilder();
		if (Utilities.isValidEmail(address.getMailAddress())) {
			if (!isBlank(address.getName())) {
				result.append(address.getName()).append(' ');
				result.append('<').append(address.getMailAddress()).append('>');
			} else {
				result.append(address.getMailAddress());
			}
		}
		return result.toString();
	}
	
	@Override
	public boolean isValid() {
		// Valid only when the rendered string is not blank, which requires isValidEmail to accept
		// the address.
		return !isBlank(getMailAddressExt());
	}


    @Override
    public String toString() {
        return "MailAddress [" +
                "mailAddress=" + mailAddress +
                ", name=" + name +
                ']';
    }
	
}
