/*
 * Holds a string value with a description, an int type and creator and changer user IDs and dates.
 * The constructor marks IDs and type with -1 and starts the strings empty, while the setters store
 * values without checks. toString formats all eight fields.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

/*
 * Domain class for the SafeID data object.
 */
public class SafeID extends DomainObject {

	// >>>> Serial Version UID >>>>
	private static final long serialVersionUID = 5671439318861390676L;

	// >>>> Constants definition >>>>
	public static final int TYPE_BEBPO_SENDER=1;
	public static final int TYPE_EBO_SENDER=2;
	
	// >>>> Local attributes definition >>>>
	private long id;
	private String value;
	private String description;
	private long createUserID;
	private Date createDate;
	private long changeUserID;
	private Date changeDate;
	private int type;
	
	// >>>> Constructors definition >>>>
	public SafeID() {
		super();
		this.id=-1;
		this.value="";
		this.description="";
		// The user IDs start at -1, but createDate and changeDate are left null, so toString shows
		// "null" for them until they are set.
		this.createUserID=-1;
		this.changeUserID=-1;
		this.type=-1;
	}

	// >>>> Getters and Setters definition >>>>
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public long getCreateUserID() {
		return createUserID;
	}

	public void setCreateUserID(long createUserID) {
		this.createUserID = createUserID;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public long getChangeUserID() {
		return changeUserID;
	}

	public void setChangeUserID(long changeUserID) {
		this.changeUserID = changeUserID;
	}

	public Date getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	// >>>> Class specific methods definition >>>>
	@Override
	public String toString() {
		// Every argument is formatted with %s, so numbers print in decimal and null dates print as
		// "null", for example "ID: [-1], value: [], ... type: [-1]" for a fresh object.
		return String.format("ID: [%s], value: [%s], description: [%s], createUserID: [%s], createDate: [%s], changeUserID: [%s], changeDate: [%s], type: [%s]",
				getId(), getValue(), getDescription(), getCreateUserID(), getCreateDate(), getChangeUserID(), getChangeDate(), 
				getType());
	}
		
}
