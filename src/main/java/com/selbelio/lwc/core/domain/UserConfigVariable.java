/*
 * Holds a configuration key/value pair bound to one user, adding a user id, a deletion flag and a
 * category to the inherited entry; equality and hashing extend the parent's with these three
 * fields.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class UserConfigVariable extends ConfigVariable {
	
	private static final long serialVersionUID = 7549992166387106359L;
	private long userID = -1;										// USERID / Benutzer-Id
	private boolean undeletable = true;								// Nicht löschbar
	private int category = 0;

	public UserConfigVariable () {
		super ();
	}
	
	/**
	 * Leaves undeletable at true and category at 0.
	 */
	public UserConfigVariable (long userID, String key, String value) {
		super(key, value);
		this.userID = userID;
	}
	
	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}
	
	public boolean isUndeletable() {
		return undeletable;
	}

	public void setUndeletable(boolean undeletable) {
		this.undeletable = undeletable;
	}
	
	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Hashes the same three fields that equals compares, so objects that are equal get equal
		// hashes.
		result = prime * result + Objects.hash(category, undeletable, userID);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Requires the exact class, so a plain ConfigVariable never equals a UserConfigVariable
		// even when super.equals accepts the pair.
		if (getClass() != obj.getClass())
			return false;
		UserConfigVariable other = (UserConfigVariable) obj;
		return category == other.category && undeletable == other.undeletable && userID == other.userID;
	}

	
	@Override
	public String toString() {
		return super.toString() + " USER: [" + this.getUserID() + "] - KATEGORIE: [" + this.getCategory() +"]";
	}
}
