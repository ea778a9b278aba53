/*
 * Holds a clause summary as a value object. equals and hashCode cover all five fields: id,
 * bezeichnung, firmaNr, guid and aktuelleVersion. toString lists the same five fields.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

/**
 * Summary of a clause: id, company, name, GUID and the id of its current Klauselversion.
 */
public class KlauselInfo extends DomainObject {

	@java.io.Serial
	private static final long serialVersionUID = 2630457911930146602L;

	private long id = -1;
	private String bezeichnung = "";
	protected int firmaNr = -1;
	/**
	 * The guid has no default, so it stays null until set; equals and hashCode accept that null.
	 */
	protected String guid;
	/** id of the current Klauselversion */
	protected long aktuelleVersion = -1;

	public KlauselInfo() {
		super();
	}

	public long getId() {
		return this.id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public String getBezeichnung() {
		return this.bezeichnung;
	}

	public void setBezeichnung(final String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public int getFirmaNr() {
		return this.firmaNr;
	}

	public void setFirmaNr(final int firmaNr) {
		this.firmaNr = firmaNr;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(final String guid) {
		this.guid = guid;
	}

	public long getAktuelleVersion() {
		return this.aktuelleVersion;
	}

	public void setAktuelleVersion(final long aktuelleVersion) {
		this.aktuelleVersion = aktuelleVersion;
	}

	@Override
	public int hashCode() {
		// Every field feeds the hash. Changing any of them while the object sits in a HashSet or
		// HashMap makes the entry unreachable.
		return Objects.hash(this.id, this.bezeichnung, this.firmaNr, this.guid, this.aktuelleVersion);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// The exact-class check means a subclass instance never equals a plain KlauselInfo, even
		// with identical fields.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final KlauselInfo other = (KlauselInfo) obj;
		// Primitives are compared with ==, and strings with Objects.equals, so two null guids
		// count as equal.
		return this.id == other.id && this.firmaNr == other.firmaNr && this.aktuelleVersion == other.aktuelleVersion
				&& Objects.equals(this.bezeichnung, other.bezeichnung) && Objects.equals(this.guid, other.guid);
	}

	@Override
	public String toString() {
		return "KlauselInfo [id=" + this.id + ", firmaNr=" + this.firmaNr + ", bezeichnung=" + this.bezeichnung
				+ ", guid=" + this.guid + ", aktuelleVersion=" + this.aktuelleVersion + "]";
	}

}
