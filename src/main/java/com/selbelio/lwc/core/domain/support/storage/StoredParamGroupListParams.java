package com.selbelio.lwc.core.domain.support.storage;

/**
 * parameter class for listing stored parameter groups
 * 
 */
public class StoredParamGroupListParams
{
    
    /**
     * This class does not extend BaseRightsCheckParams, unlike the statistics parameter classes,
     * and it does not implement Serializable here.
     */
    private String identifier;
    private String title;
    private String description;
	/**
	 * A userID of -1 is the default when no Sachbearbeiter is given, through the no-arg
	 * constructor.
	 */
	private long userID = -1;
	private boolean optDefault = false;
	private boolean optIncludeParameters = false;
	
	/**
	 * With the no-arg constructor, identifier, title and description stay null, userID stays -1,
	 * and both options stay false.
	 */
	public StoredParamGroupListParams() {
		
	}

	
	/**
	 * creates instance with selective parameters
	 * 
	 * @param identifier
	 *            Abfrageidentifier
	 * @param userID
	 *            ID des Sachbearbeiters
	 * @param optDefault
	 *            standard parameter laden
	 */
	public StoredParamGroupListParams( String identifier, long userID, boolean optDefault ) {
		// The super() call reaches Object only. title and description are left null, and
		// optIncludeParameters stays false.
		super();
		this.identifier = identifier;
		this.userID = userID;
		this.optDefault = optDefault;
	}

	/**
	 * creates instance with selective parameters
	 * 
	 * @param identifier
	 *            Abfrageidentifier
	 * @param userID
	 *            ID des Sachbearbeiters
	 * @param optDefault
	 *            standard parameter laden
	 * @param optIncludeParameters
	 *            parameter mit einschliessen
	 */
	public StoredParamGroupListParams( String identifier, long userID, boolean optDefault, boolean optIncludeParameters ) {
		// This constructor is the same as the three-argument one except that optIncludeParameters
		// is also set. title and description are still left null.
		super();
		this.identifier = identifier;
		this.userID = userID;
		this.optDefault = optDefault;
		this.optIncludeParameters = optIncludeParameters;
	}

	/**
	 * @return Abfrageidentifier
	 */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * @param identifier Abfrageidentifier
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
    
    /**
     * @return the kurztitel
     */
    public String getTitle() {
        return title;
    }

    
    /**
     * @param title the kurztitel to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    
    /**
     * @return the beschreibung
     */
    public String getDescription() {
        return description;
    }

    
    /**
     * @param description the beschreibung to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
	/**
	 * @return ID des Sachbearbeiters
	 */
	public long getUserID() {
		return userID;
	}

	
	/**
	 * @param userID - ID des Sachbearbeiters
	 */
	public void setUserID(long userID) {
		this.userID = userID;
	}

	
	/**
	 * @return optDefault - standard parameter laden
	 */
	public boolean isOptDefault() {
		return optDefault;
	}

	
	/**
	 * @param optDefault - standard parameter laden
	 */
	public void setOptDefault(boolean optDefault) {
		this.optDefault = optDefault;
	}

	
	/**
	 * @return optIncludeParameters - parameter mit einschliessen
	 */
	public boolean isOptIncludeParameters() {
		return optIncludeParameters;
	}

	
	/**
	 * @param optIncludeParameters - parameter mit einschliessen
	 */
	public void setOptIncludeParameters(boolean optIncludeParameters) {
		this.optIncludeParameters = optIncludeParameters;
	}
	
}
