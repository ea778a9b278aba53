/*
 * Holds the system-wide configuration: the version, module and nested system settings objects, the
 * database type, the user and admin security models, result-size limits, and edition and feature
 * flags. Most members are plain accessors. The derived queries combine fields: the license-check
 * getters weigh the stored flags against the demo and edition flags, and the calendar, naming and
 * history accessors reach through getSettings into the nested SystemSettings. getModuleConfig and
 * getSettings replace a null field with a new default, and their setters ignore null, so callers
 * can chain getSettings().getX() without null checks. The two version strings turn active flags
 * into bracketed tags for display.
 */
package com.selbelio.lwc.core.domain;

import java.io.Serializable;

public class SysConfig implements Serializable {

    /**
     * Fixed serialization id; if it changes, streams written with the old value no longer
     * deserialize into this class.
     */
    private static final long serialVersionUID = 7381770844125254766L;

    public static final String ID_TOKEN = "sysConfig";
    public static final String SECURITY_MODEL_STRICT = "strict";
    public static final String SECURITY_MODEL_EXTENDED = "extended";

    public static final String DATABASE_TYPE_ORACLE = "oracle";
    public static final String DATABASE_TYPE_POSTGRESQL = "postgresql";
    public static final String DATABASE_TYPE_MSSQL = "mssql";

    /**
     * All three object fields start filled; getModuleConfig and getSettings also rebuild a null
     * value, while getVersionInfo returns whatever is stored.
     */
    protected AppVersion versionInfo = new AppVersion();
    protected ModuleConfig moduleConfig = new ModuleConfig();
    protected SystemSettings settings = new SystemSettings();


    /**
     * Stored as given; getDatabaseType upper-cases it on read while the is*Database checks ignore
     * case, so the default reads back as "ORACLE" but still matches DATABASE_TYPE_ORACLE in
     * isOracleDatabase.
     */
    protected String databaseType = DATABASE_TYPE_ORACLE;
    /**
     * Users default to the extended model and admins to the strict one; any other string, null
     * included, makes both matching is*Security checks return false.
     */
    protected String securityModel = SECURITY_MODEL_EXTENDED;
    protected String adminSecurityModel = SECURITY_MODEL_STRICT;

    protected boolean debugMode = false;

    protected boolean optUseDatabaseRegex = true;

    /**
     * Default caps on row counts for general queries, search dialogs, full-text hits and reports;
     * the setters store any int without a range check.
     */
    protected int maxResults = 5000;
    protected int maxSearchDialogResults = 1000;
    protected int maxFullTextResults = 100;
    protected int maxReportResults = 25000;

    protected boolean optMultipleCurrencySupport = false;
    protected boolean optMultiLanguageSupport = true;

    protected boolean optDemoVersion = false;
    protected boolean optAOKEdition = false;
    protected boolean optIGMEdition = false;
    protected boolean optVdKEdition = false;
    protected boolean optPumaEdition = false;

    /**
     * Has no default and setLicenseInfo accepts null, so getLicenseInfo can return null.
     */
    protected LicenseInfo licenseInfo;

    //Flags to force license check behavior.
    protected boolean optEnforceLicenseCheck = false;
    /**
     * Both enforce flags are raw inputs; isOptEnforceLicenseCheck and
     * isOptEnforceModuleLicenseCheck combine them with the demo and edition flags before they take
     * effect.
     */
    protected boolean optEnforceModuleLicenseCheck = false;

    protected boolean optLargeInstallation = false;

    protected String dgbExportFolderPath = "";

    /** @see #moduleConfig */
    public ModuleConfig getModuleConfig() {
        // The new instance is stored back in the field, so edits made through the returned object
        // are kept on later reads.
        if (moduleConfig == null) {
            moduleConfig = new ModuleConfig();
        }
        return moduleConfig;
    }

    /** @see #moduleConfig */
    public void setModuleConfig(final ModuleConfig moduleConfig) {
        // A null argument is ignored, keeping the current module config instead of clearing it.
        if (moduleConfig != null) {
            this.moduleConfig = moduleConfig;
        }
    }

    /** @see #versionInfo */
    public AppVersion getVersionInfo() {
        return versionInfo;
    }

    /** @see #versionInfo */
    public void setVersionInfo(final AppVersion versionInfo) {
        // Same null-ignoring rule; together with the initializer it keeps versionInfo non-null,
        // which getVersionString depends on.
        if (versionInfo != null) {
            this.versionInfo = versionInfo;
        }
    }

    /** @see #settings */
    public SystemSettings getSettings() {
        if (settings == null) {
            settings = new SystemSettings();
        }
        return settings;
    }

    /** @see #settings */
    public void setSettings(final SystemSettings systemSettings) {
        if (systemSettings != null) {
            this.settings = systemSettings;
        }
    }

    /** @see #securityModel */
    public String getSecurityModel() {
        return securityModel;
    }

    /** @see #securityModel */
    public void setSecurityModel(final String securityModel) {
        // Accepts any string, unlike the object setters; after storing null, neither
        // isStrictSecurity nor isExtendedSecurity is true.
        this.securityModel = securityModel;
    }

    /** @see #maxResults */
    public int getMaxResults() {
        return maxResults;
    }

    /** @see #maxResults */
    public void setMaxResults(final int maxResults) {
        this.maxResults = maxResults;
    }

    /** @see #maxFullTextResults */
    public int getMaxFullTextResults() {
        return maxFullTextResults;
    }

    /** @see #maxFullTextResults */
    public void setMaxFullTextResults(final int maxFullTextResults) {
        this.maxFullTextResults = maxFullTextResults;
    }

    /** @see #maxReportResults */
    public int getMaxReportResults() {
        return maxReportResults;
    }

    /** @see #maxReportResults */
    public void setMaxReportResults(final int maxReportResults) {
        this.maxReportResults = maxReportResults;
    }

    /** @see #debugMode */
    public boolean isDebugMode() {
        return debugMode;
    }

    /** @see #debugMode */
    public void setDebugMode(final boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isOptLegacyKalender(){
        // Delegates to the calendar settings; getSettings and getCalendarSettings both rebuild
        // null fields, so this chain cannot meet a null sub-object.
        return getSettings().getCalendarSettings().isOptLegacyKalender();
    }

    public boolean isStrictSecurity(){
        // Exact, case-sensitive match: "STRICT" counts as neither model, unlike the database
        // checks, which ignore case.
        return this.securityModel != null && this.securityModel.equals(SECURITY_MODEL_STRICT);
    }

    public boolean isExtendedSecurity(){
        return this.securityModel != null && this.securityModel.equals(SECURITY_MODEL_EXTENDED);
    }

    public String getAdminSecurityModel() {
        return adminSecurityModel;
    }

    public void setAdminSecurityModel(String adminSecurityModel) {
        this.adminSecurityModel = adminSecurityModel;
    }

    public boolean isStrictAdminSecurity(){
        // Same case-sensitive test as the user model but on adminSecurityModel, so user and admin
        // checks can give different answers.
        return this.adminSecurityModel != null && this.adminSecurityModel.equals(SECURITY_MODEL_STRICT);
    }

    public boolean isExtendedAdminSecurity(){
        return this.adminSecurityModel != null && this.adminSecurityModel.equals(SECURITY_MODEL_EXTENDED);
    }

    public boolean isOptDemoVersion() {
        return optDemoVersion;
    }

    public void setOptDemoVersion(boolean optDemoVersion) {
        this.optDemoVersion = optDemoVersion;
    }

    public boolean isOptAOKEdition() {
        return optAOKEdition;
    }

    public void setOptAOKEdition(boolean optAOKEdition) {
        this.optAOKEdition = optAOKEdition;
    }

    public boolean isOptIGMEdition() {
        return optIGMEdition;
    }

    public void setOptIGMEdition(boolean optIGMEdition) {
        this.optIGMEdition = optIGMEdition;
    }

    public boolean isOptVdKEdition() {
        return optVdKEdition;
    }

    public void setOptVdKEdition(boolean optVdKEdition) {
        this.optVdKEdition = optVdKEdition;
    }

    public boolean isOptPumaEdition() {
        return optPumaEdition;
    }

    public void setOptPumaEdition(boolean optPumaEdition) {
        this.optPumaEdition = optPumaEdition;
    }

    public int getReferatNamingType(){
        // Read through the nested matter settings; there is no setter here, so the value changes
        // via getSettings().getMatterSettings().
        return getSettings().getMatterSettings().getReferatNamingType();
    }

    public int getVertragReferatNamingType(){
        return getSettings().getMatterSettings().getVertragReferatNamingType();
    }

    public int getMaxSearchDialogResults() {
        return maxSearchDialogResults;
    }

    public void setMaxSearchDialogResults(int maxSearchDialogResults) {
        this.maxSearchDialogResults = maxSearchDialogResults;
    }

    public boolean isOptUseDatabaseRegex() {
        return optUseDatabaseRegex;
    }

    public void setOptUseDatabaseRegex(boolean optUseDatabaseRegex) {
        this.optUseDatabaseRegex = optUseDatabaseRegex;
    }

    public int getHistoryMaxCount() {
        // The history limit lives in SystemSettings, not in this class, so both accessors forward
        // through getSettings().
        return getSettings().getHistoryMaxCount();
    }

    public void setHistoryMaxCount(int historyMaxCount) {
        this.getSettings().setHistoryMaxCount(historyMaxCount);
    }

    public boolean isOptMultipleCurrencySupport() {
        return optMultipleCurrencySupport;
    }

    public void setOptMultipleCurrencySupport(boolean optMultipleCurrencySupport) {
        this.optMultipleCurrencySupport = optMultipleCurrencySupport;
    }

    public LicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    public void setLicenseInfo(LicenseInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    public boolean isOptEnforceLicenseCheck() {
        // On when forced or in demo mode, and off whenever the IGM, AOK or VdK edition is set.
        // Example: demo and AOK both true gives (false || true) && !(true) = false, while demo
        // alone gives true. The Puma flag is not part of this test.
        return (optEnforceLicenseCheck || isOptDemoVersion())
                && !(isOptIGMEdition() || isOptAOKEdition() || isOptVdKEdition());
    }

    public void setOptEnforceLicenseCheck(boolean optEnforceLicenseCheck) {
        this.optEnforceLicenseCheck = optEnforceLicenseCheck;
    }

    public boolean isOptEnforceModuleLicenseCheck() {
        // Follows the forced module flag or the general license check, but is never on in demo
        // mode. Example: demo alone makes isOptEnforceLicenseCheck true, yet this returns false
        // because of !isOptDemoVersion().
        return (optEnforceModuleLicenseCheck || isOptEnforceLicenseCheck()) && !isOptDemoVersion();
    }

    public void setOptEnforceModuleLicenseCheck(boolean optEnforceModuleLicenseCheck) {
        this.optEnforceModuleLicenseCheck = optEnforceModuleLicenseCheck;
    }


    public String getDatabaseType() {
        // Upper-cases on read without changing the stored value; null stays null.
        return databaseType != null ? databaseType.toUpperCase() : null;
    }

    public void setDatabaseType(String databaseType) {
        this.databaseType = databaseType;
    }

    public boolean isOracleDatabase(){
        // equalsIgnoreCase lets "Oracle", "oracle" and the getter's upper-cased form all match the
        // lower-case constant.
        return this.databaseType != null && this.databaseType.equalsIgnoreCase(DATABASE_TYPE_ORACLE);
    }

    public boolean isPostgresqlDatabase(){
        return this.databaseType != null && this.databaseType.equalsIgnoreCase(DATABASE_TYPE_POSTGRESQL);
    }

    public boolean isMssqlDatabase(){
        return this.databaseType != null && this.databaseType.equalsIgnoreCase(DATABASE_TYPE_MSSQL);
    }

    public boolean isOptLargeInstallation() {
        return optLargeInstallation;
    }

    public void setOptLargeInstallation(boolean optLargeInstallation) {
        this.optLargeInstallation = optLargeInstallation;
    }

    public boolean isOptMultiLanguageSupport() {
        return optMultiLanguageSupport;
    }

    public void setOptMultiLanguageSupport(boolean optMultiLanguageSupport) {
        this.optMultiLanguageSupport = optMultiLanguageSupport;
    }

    public String getVersionString(){
        // Relies on versionInfo being non-null, which the initializer and the null-ignoring setter
        // keep.
        return this.getVersionInfo().toString();
    }

    public String getDgbExportFolderPath() {
        return dgbExportFolderPath;
    }

    public void setDgbExportFolderPath(String dgbExportFolderPath) {
        this.dgbExportFolderPath = dgbExportFolderPath;
    }

    /**
     * Concatenates all active edition flags to a single string.
     *
     */
    public String getVersionEditionString(){

        // Tags are appended in the fixed order IGM, AOK, PUMA, VDK, DEMO with no separator, and
        // the result is empty when no flag is set. Example: AOK and demo set gives "[AOK
        // EDITION][DEMO-VERSION]".
        final StringBuilder sb = new StringBuilder();

        if(isOptIGMEdition()){sb.append("[IGM EDITION]");}
        if(isOptAOKEdition()){sb.append("[AOK EDITION]");}
        if(isOptPumaEdition()){sb.append("[PUMA EDITION]");}
        if(isOptVdKEdition()){sb.append("[VDK EDITION]");}
        if(isOptDemoVersion()){sb.append("[DEMO-VERSION]");}

        return sb.toString();
    }

    /**
     * Concatenates all activated options (feature flags) to a single string.
     *
     */
    public String getVersionOptionsString(){

        final StringBuilder sb = new StringBuilder();

        // Unlike the edition string, this is never empty, because exactly one calendar tag is
        // always added. With the default flags and a non-legacy calendar it reads "[MULTILANGUAGE
        // SUPPORT][STANDARD CALENDAR]".
        if(isOptMultiLanguageSupport()){sb.append("[MULTILANGUAGE SUPPORT]");}
        if(isOptMultipleCurrencySupport()){sb.append("[MULTICURRENCY SUPPORT]");}
        if(isOptLegacyKalender()){sb.append("[LEGACY CALENDAR]");}
        else{sb.append("[STANDARD CALENDAR]");}
        if(isOptLargeInstallation()){sb.append("[LARGE INSTALLATION]");}

        return sb.toString();
    }

    @Override
    public String toString() {
        // Prints raw fields, so it shows the stored enforce flags rather than the derived
        // is-getter results, and databaseType in its stored case; nested objects use their own
        // toString.
        return "SysConfig{" +
                "versionInfo=" + versionInfo +
                ", moduleConfig=" + moduleConfig +
                ", settings=" + settings +
                ", databaseType='" + databaseType + '\'' +
                ", securityModel='" + securityModel + '\'' +
                ", adminSecurityModel='" + adminSecurityModel + '\'' +
                ", debugMode=" + debugMode +
                ", optUseDatabaseRegex=" + optUseDatabaseRegex +
                ", maxResults=" + maxResults +
                ", maxSearchDialogResults=" + maxSearchDialogResults +
                ", maxFullTextResults=" + maxFullTextResults +
                ", maxReportResults=" + maxReportResults +
                ", optMultipleCurrencySupport=" + optMultipleCurrencySupport +
                ", optMultiLanguageSupport=" + optMultiLanguageSupport +
                ", optDemoVersion=" + optDemoVersion +
                ", optAOKEdition=" + optAOKEdition +
                ", optIGMEdition=" + optIGMEdition +
                ", optVdKEdition=" + optVdKEdition +
                ", optPumaEdition=" + optPumaEdition +
                ", licenseInfo=" + licenseInfo +
                ", optEnforceLicenseCheck=" + optEnforceLicenseCheck +
                ", optEnforceModuleLicenseCheck=" + optEnforceModuleLicenseCheck +
                ", optLargeInstallation=" + optLargeInstallation +
                ", dgbExportFolderPath='" + dgbExportFolderPath + '\'' +
                '}';
    }
}
