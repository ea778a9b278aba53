package com.selbelio.lwc.core.domain;

import java.util.Objects;

/**
 * A named parameter of a StoredParamGroup, keyed by its identifier and linked to the group id.
 */
public class StoredParam extends DomainObject {

	private static final long serialVersionUID = -4510913226845377962L;

	// id of the owning StoredParamGroup, set by StoredParamGroup.update()
	private long groupID = -1;
	// key of the param inside its group
	private String identifier;

	/**
	 * Leaves hashCode unchanged, so set membership holds when this is called on a stored param.
	 */
	public void setGroupID(final long groupID) {
		this.groupID = groupID;
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Hash and equality use the identifier only: the group stamps its id into params that already
	 * sit in its HashSet (StoredParamGroup.update), so groupID must not change the hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(identifier);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof, so a subclass with the same identifier equals a plain StoredParam; two null
		// identifiers are equal too.
		if (!(obj instanceof StoredParam)) {
			return false;
		}
		return Objects.equals(identifier, ((StoredParam) obj).identifier);
	}

}
