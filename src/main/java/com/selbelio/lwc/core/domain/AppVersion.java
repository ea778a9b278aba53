/*
 * Holds the application's version numbers, the database's current version and the database version
 * it requires, each split into integer parts, plus install and update dates. The string setters
 * parse dotted text into those parts, and the string getters format the parts back into dotted
 * text. isDatabaseVersionCheckOK compares the current database parts against the required ones.
 * Every numeric part starts at -1, so the database version of an unfilled object formats as
 * "-1.-1.-1" and passes the check.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

import java.util.Arrays;
import java.util.Date;

public class AppVersion extends DomainObject {

    private static final long serialVersionUID = -32558503652081323L;
    
    public static final String ID_TOKEN = "appVersion";


    /**
     * Default identifier text; getAppVersionText and toString put it in front of the version
     * numbers.
     */
    private String appID = "SAMPLE APP 3 - Copyright (C) Example Softworks Ltd., Sampletown.";
    
    /**
     * -1 marks a part that has not been set; setAppVersion overwrites these only when it finds
     * exactly three numeric parts.
     */
    private int appMajorVersion = -1;
    private int appMinorVersion = -1;
    private int appUpdateVersion = -1;
    private String appFeatureVersion = "";

    private int dbMajorVersion = -1;
    private int dbMinorVersion = -1;
    private int dbUpdateVersion = -1;
    /**
     * A schema of -1 is left out of getDatabaseVersion; only values above -1 add a fourth dotted
     * part.
     */
    private int dbSchemaVersion = -1;

    private int requiredDBMajorVersion = -1;
    private int requiredDBMinorVersion = -1;
    private int requiredDBUpdateVersion = -1;
    /**
     * -1 here turns off the schema part of isDatabaseVersionCheckOK and keeps
     * getRequiredDatabaseVersion at three parts.
     */
    private int requiredDBSchemaVersion = -1;

    private Date installDate;
    private Date updateDate;

    private long workid;
    private String workschema;


    public AppVersion() {
        super();
    }

    /**
     * Joins the three app parts with dots and appends the feature text after a space when it is
     * not blank: 3, 1, 4 with feature "beta" gives "3.1.4 beta", and without a feature it gives
     * "3.1.4".
     */
    public String getAppVersion() {
    	if (!isBlank(getAppFeatureVersion())) {
    		return String.format("%s.%s.%s %s", getAppMajorVersion(), getAppMinorVersion(), getAppUpdateVersion(), getAppFeatureVersion()).trim();
    	}
    	return String.format("%s.%s.%s", getAppMajorVersion(), getAppMinorVersion(), getAppUpdateVersion()).trim();
    }

    
    public String getDatabaseVersion() {
    	if (getDBSchemaVersion() > -1)
    		return String.format("%s.%s.%s.%s", getDBMajorVersion(), getDBMinorVersion(), getDBUpdateVersion(), getDBSchemaVersion());

    	return String.format("%s.%s.%s", getDBMajorVersion(), getDBMinorVersion(), getDBUpdateVersion());    		    	
    }
    

    /**
     * Uses the same schema rule as getDatabaseVersion, applied to the required parts.
     */
    public String getRequiredDatabaseVersion() {
    	if (getRequiredDBSchemaVersion() > -1)
    		return String.format("%s.%s.%s.%s", getRequiredDBMajorVersion(), getRequiredDBMinorVersion(), getRequiredDBUpdateVersion(), getRequiredDBSchemaVersion());

    	return String.format("%s.%s.%s", getRequiredDBMajorVersion(), getRequiredDBMinorVersion(), getRequiredDBUpdateVersion());    		    	
    }
    
    
    public void setAppVersion(String appVersion) {
    	if (!isBlank(appVersion)) {
    		appVersion = appVersion.replaceAll("[^0-9.]", "").trim();
    		String[] appVersionParts = appVersion.split("\\.");
    		if (appVersionParts.length == 3) {
    			try {
    				setAppMajorVersion(Utilities.stringToInt(appVersionParts[0]));
    				setAppMinorVersion(Utilities.stringToInt(appVersionParts[1]));
    				setAppUpdateVersion(Utilities.stringToInt(appVersionParts[2]));
    			} catch (NumberFormatException ex) {
    			}
    		}
    	}    			    	    	    	
    }
    
    /**
     * Unlike setAppVersion, this keeps minus signs and accepts three or more parts. The first
     * three parts set major, minor and update. The schema is set only when there are exactly four
     * parts, so "2.5.0" keeps any earlier required schema, and five or more parts set only the
     * first three.
     */
    public void setRequiredDBVersion(String dbVersion) {
    	if (!isBlank(dbVersion)) {
    		dbVersion = dbVersion.replaceAll("[^0-9.-]", "").trim();
    		String[] dbVersionParts = dbVersion.split("\\.");
    		if (dbVersionParts.length >= 3) {
    			try {
    				setRequiredDBMajorVersion(Utilities.stringToInt(dbVersionParts[0]));
    				setRequiredDBMinorVersion(Utilities.stringToInt(dbVersionParts[1]));
    				setRequiredDBUpdateVersion(Utilities.stringToInt(dbVersionParts[2]));
    				if (dbVersionParts.length == 4) {
        				setRequiredDBSchemaVersion(Utilities.stringToInt(dbVersionParts[3]));    					
    				}
    			} catch (NumberFormatException ex) {
    			}
    		}
    	}
    }



	public int getAppMajorVersion() {
        return appMajorVersion;
    }


    public void setAppMajorVersion(int majorVersion) {
        this.appMajorVersion = majorVersion;
    }


    public int getAppMinorVersion() {
        return appMinorVersion;
    }


    public void setAppMinorVersion(int minorVersion) {
        this.appMinorVersion = minorVersion;
    }


    public int getAppUpdateVersion() {
        return appUpdateVersion;
    }


    public void setAppUpdateVersion(int updateVersion) {
        this.appUpdateVersion = updateVersion;
    }

    
    public String getAppFeatureVersion() {
		return appFeatureVersion;
	}


	public void setAppFeatureVersion(String featureVersion) {
		this.appFeatureVersion = featureVersion;
	}


	public void setDBMajorVersion(int majorVersion) {
        this.dbMajorVersion = majorVersion;
    }


    public int getDBMajorVersion() {
        return dbMajorVersion;
    }


    public void setDBMinorVersion(int minorVersion) {
        this.dbMinorVersion = minorVersion;
    }


    public int getDBMinorVersion() {
        return dbMinorVersion;
    }


    public int getDBUpdateVersion() {
        return dbUpdateVersion;
    }


    public void setDBUpdateVersion(int dbUpdateVersion) {
        this.dbUpdateVersion = dbUpdateVersion;
    }


    public int getDBSchemaVersion() {
        return dbSchemaVersion;
    }


    public void setDBSchemaVersion(int dbSchemaVersion) {
        this.dbSchemaVersion = dbSchemaVersion;
    }


    public int getRequiredDBMajorVersion() {
        return requiredDBMajorVersion;
    }


    public void setRequiredDBMajorVersion(int requiredDBMajorVersion) {
        this.requiredDBMajorVersion = requiredDBMajorVersion;
    }


    public int getRequiredDBMinorVersion() {
        return requiredDBMinorVersion;
    }


    public void setRequiredDBMinorVersion(int requiredDBMinorVersion) {
        this.requiredDBMinorVersion = requiredDBMinorVersion;
    }


    public int getRequiredDBUpdateVersion() {
        return requiredDBUpdateVersion;
    }


    public void setRequiredDBUpdateVersion(int requiredDBUpdateVersion) {
        this.requiredDBUpdateVersion = requiredDBUpdateVersion;
    }


    public int getRequiredDBSchemaVersion() {
        return requiredDBSchemaVersion;
    }


    public void setRequiredDBSchemaVersion(int requiredDBSchemaVersion) {
        this.requiredDBSchemaVersion = requiredDBSchemaVersion;
    }


    public void setInstallDate(Date installDate) {
        this.installDate = installDate;
    }


    public Date getInstallDate() {
        return installDate;
    }


    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }


    public Date getUpdateDate() {
        return updateDate;
    }


    public void setWorkid(long workid) {
        this.workid = workid;
    }


    public long getWorkid() {
        return workid;
    }


    public void setWorkschema(String workschema) {
        this.workschema = workschema;
    }


    public String getWorkschema() {
        return workschema;
    }


    public void setAppID(String appID) {
        this.appID = appID;
    }


    public String getAppID() {
        return appID;
    }


    /**
     * Major, minor and update are compared as an ordered version: DB 3.0.0 against required 2.5.0
     * passes. A required schema of -1 skips the schema test.
     */
    public boolean isDatabaseVersionCheckOK() {
    	// Arrays.compare goes element by element, so major decides first, then minor, then update.
    	// The schema test is separate: DB 3.0.0 with schema 1 against a required 2.5.0 with schema
    	// 5 fails even though 3.0.0 is newer.
    	return Arrays.compare(new int[] {getDBMajorVersion(), getDBMinorVersion(), getDBUpdateVersion()},
            new int[] {getRequiredDBMajorVersion(), getRequiredDBMinorVersion(), getRequiredDBUpdateVersion()}) >= 0 &&
            (getRequiredDBSchemaVersion() == -1 || getDBSchemaVersion() >= getRequiredDBSchemaVersion());
    }
	
	/**
	 * Identifier text, a space, then the result of getAppVersion.
	 */
	public String getAppVersionText() {
		return String.format("%s %s", getAppID(), getAppVersion());
	}


	@Override
	public String toString() {
		// Each getter applies its own schema or feature rule, so the three versions can differ in
		// how many parts they show.
		return String.format("%s - Version [%s] - DB Version: [%s] - Required DB Version: [%s]", getAppID(),
				getAppVersion(), getDatabaseVersion(), getRequiredDatabaseVersion());
	}

    
}
