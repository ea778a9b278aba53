package com.selbelio.lwc.core.domain;

import java.util.Objects;

/**
 * Light reference to a user (id, name, e-mail) held by other domain objects. An id of -1 means no
 * user is set.
 */
public class BenutzerInfo extends DomainObject {

	private static final long serialVersionUID = -2205319755180924180L;

	private long id = -1;
	private String benutzerName = "";
	// Read directly by subclasses (BenutzerListItem equals/hashCode).
	protected String email = "";

	public BenutzerInfo() {
		super();
	}

	/**
	 * benutzer must not be null.
	 */
	public BenutzerInfo(final Benutzer benutzer) {
		// this() runs first so all fields start from their defaults; a null benutzer fails on the
		// next line.
		this();
		setId(benutzer.getId());
		setBenutzerName(benutzer.getBenutzerName());
		// email has no setter in this class; it is copied only here.
		this.email = benutzer.getEmail();
	}

	public String getCaption() {
		// A null name gives an empty caption; surrounding blanks are removed.
		return getBenutzerName() != null ? getBenutzerName().trim() : "";
	}

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public String getBenutzerName() {
		return benutzerName;
	}

	public void setBenutzerName(final String benutzerName) {
		this.benutzerName = benutzerName;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * True when a user is set (id greater than -1).
	 */
	@Override
	public boolean isValid() {
		return id > -1L;
	}

	@Override
	public int hashCode() {
		// email is left out, matching equals, so objects that are equal also hash alike.
		return Objects.hash(id, benutzerName);
	}

	/**
	 * Equal when of the same class with the same id and name; subclasses compare their own fields
	 * (including email) on top.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// getClass rather than instanceof: a subclass never equals a plain BenutzerInfo, which
		// keeps equals symmetric.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final BenutzerInfo other = (BenutzerInfo) obj;
		return id == other.id && Objects.equals(benutzerName, other.benutzerName);
	}

}
