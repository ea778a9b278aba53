package com.selbelio.lwc.core.domain;

import java.util.Objects;

/**
 * Kapselt das Verhältnis eines Schlagworts zu einem beliebigen Objekt.
 * 
 *
 */
public class ObjectKeyword extends Keyword {

	private static final long serialVersionUID = -4529234770909462069L;

	private SID objectID = new SID();

	public ObjectKeyword() {
		super();
	}


	/**
	 *
	 * @param id ID des Objekts
	 * @param keyword wird kopiert, d.h. eine Referenz auf die id wird dann NICHT gespeichert
	 *
	 */
	public ObjectKeyword(final SID id, final Keyword keyword) {
		this();
		// Only the term and the id values are copied into this object's own id. A later change to
		// the keyword's id object does not affect this instance.
		this.setBegriff(keyword.getBegriff());
		getId().setFnr(keyword.getId().getFnr());
		getId().setNr(keyword.getId().getNr());
		this.setObjectID(id);
	}

	public void setObjectID(final SID objectId) {
		this.objectID = objectId;
	}

	public SID getObjectID() {
		return this.objectID;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		return prime * super.hashCode() + Objects.hash(this.objectID);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		// Keyword.equals is applied first, so the id and term rules there still hold. objectID
		// only narrows equality further.
		if (!super.equals(obj)) {
			return false;
		}

		// An exact class match keeps a plain Keyword from ever equaling an ObjectKeyword, even
		// when Keyword.equals would accept it.
		if (getClass() != obj.getClass()) {
			return false;
		}

		ObjectKeyword other = (ObjectKeyword) obj;
		return Objects.equals( this.objectID, other.objectID );

	}


	@Override
	public String toString() {
		return "OBJECT ID " + "[" + this.getObjectID() + "]" + " - " + super.toString();
	}

}
