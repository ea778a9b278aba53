package com.selbelio.lwc.core.domain;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * this class can store named parameters in a set
 *
 */
public class StoredParamGroup extends DomainObject implements Serializable {

	private static final long serialVersionUID = 4660836979089331223L;

	private long id = -1; // for database
	// a very short unique string-key
	private String identifier;
	// title describes this parameter-group, helpful for debugging
	private String title = "Default";
	// maybe you want to store some comments about this param-group
	private String description;
	// owner of the record
	private long userID = -1;
	/**
	 * Defaults to true in every constructor that does not take optDefault.
	 */
	private boolean optDefault = true;
	// Set has no order, if we need an order we should use a List
	private Set<StoredParam> params = new HashSet<>();
	
	
	/**
	 * Default-Konstruktor a default-stored-param-group with user-ID = -1
	 */
	public StoredParamGroup() {
	}

	public StoredParamGroup(String identifier, long userID) {
		this.identifier = identifier;
		this.userID = userID;
	}

	public StoredParamGroup(String identifier, long userID, String title) {
		this.identifier = identifier;
		this.title = title;
		this.userID = userID;
	}

	public StoredParamGroup(String identifier, long userID, boolean optDefault) {
		this(identifier, userID);
		this.optDefault = optDefault;
	}

	public StoredParamGroup(String identifier, long userID, boolean optDefault, String title) {
		this(identifier, userID, title);
		this.optDefault = optDefault;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	public boolean isOptDefault() {
		return optDefault;
	}

	public void setOptDefault(boolean optDefault) {
		this.optDefault = optDefault;
	}

	// All params
	public Set<StoredParam> getParams() {
		return this.params;
	}

	public void setParams(Set<StoredParam> params) {
		// The given set is stored directly, not copied, so later changes by the caller show up
		// here; update() then stamps every param with this group's id.
		if (params != null) {
			this.params = params;
			update();
		} else {
			// A null argument empties the current set instead of storing null, so params stays
			// non-null.
			clearParams();
		}
	}

	/**
	 * A null list is ignored and the current params are kept, unlike the Set overload, which
	 * clears them. Duplicates collapse according to StoredParam.equals.
	 */
	public void setParams(List<StoredParam> params) {
		if (params != null) {
			setParams(new HashSet<>(params));
		}
	}

	public void clearParams() {
		if (params != null) {
			this.params.clear();
		}
	}

	// Single param
	public StoredParam getParam(String key) {
		// Returns the first match, or null when no identifier matches; a param with a null
		// identifier throws here.
		return params.stream().filter(param -> param.getIdentifier().equals(key)).findFirst().orElse(null);
	}

	public void addParam(StoredParam param) {
		// Unlike setParams, adding a param does not set its group id.
		getParams().add(param);
	}

	public void removeParam(String identifier) {
		StoredParam param = getParam(identifier);
		if (param != null) {
			getParams().remove(param);
		}
	}

	/**
	 * Copies the current id into every param; call it again after setId, because params added
	 * earlier keep their old group id.
	 */
	public void update() {
		if (params != null) {
			for (StoredParam param : params) {
				param.setGroupID(this.getId());
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof StoredParamGroup))
			return false;

		StoredParamGroup set = (StoredParamGroup) o;

		// we have primitives and Strings here, so we are ok
		// with normal compare (equals)
		if (this.getId() != set.getId())
			return false;
		if (this.getUserID() != set.getUserID())
			return false;
		if (this.isOptDefault() != set.isOptDefault())
			return false;
		if (!Objects.equals(this.getIdentifier(), set.getIdentifier()))
			return false;

		// maybe null here
		if (this.getTitle() != null ? !this.getTitle().equals(set.getTitle()) : set.getTitle() != null)
			return false;
		if (this.getDescription() != null ? !this.getDescription().equals(set.getDescription())
				: set.getDescription() != null)
			return false;

		// we have also objects here, so we use equals, can also be null
		return this.getParams() != null ? this.getParams().equals(set.getParams()) : set.getParams() == null;
	}

	@Override
	public int hashCode() {
		int result = Long.hashCode(getId());
		result = 31 * result + Objects.hashCode(getIdentifier());
		result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
		result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
		result = 31 * result + Long.hashCode(getUserID());
		result = 31 * result + (isOptDefault() ? 1 : 0);
		// The set's hash changes whenever a param is added or removed, so a group stored in a
		// hash-based collection must not be modified while it is in there.
		result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
		return result;
	}

	@Override
	public boolean isValid() {
		// Valid only when the identifier is non-blank and a real owner is set, so the default
		// userID of -1 fails.
		return !isBlank(this.getIdentifier()) && getUserID() > -1;
	}

}
