/*
 * Groups the system's sub-settings objects (search, grid, dashboard, vita, security, documents,
 * DocuSign, full-text, calendar, matter, person, time sheet, claims, UI and authorization options)
 * on top of BaseSettings. It also holds three flags for logging rethrown exceptions per layer.
 * Each sub-object starts as a default instance, and each getter replaces a null field with a fresh
 * default before returning it, so callers such as SysConfig can chain calls without null checks.
 * Most setters ignore null and keep the current object, but setFullTextSettings stores whatever it
 * gets. securitySettings is reached only through its getter.
 */
package com.selbelio.lwc.core.domain;

public class SystemSettings extends BaseSettings {

    /**
     * Fixed serialization id; changing it breaks reading instances serialized with the old value.
     */
    private static final long serialVersionUID = -5381552776777578084L;

    /**
     * AuthorizationOptions is a nested type of AuthorizationManager; like the other sub-objects it
     * starts as a default instance rather than null.
     */
    private AuthorizationManager.AuthorizationOptions authOptions = new AuthorizationManager.AuthorizationOptions();
    private SearchOptions searchOptions = new SearchOptions();
    private GridOptions gridOptions = new GridOptions();
    private DashboardOptions dashboardOptions = new DashboardOptions();
    private VitaOptions vitaOptions = new VitaOptions();
    private SecuritySettings securitySettings = new SecuritySettings();
    private VitaEventSettings vitaEventSettings = new VitaEventSettings();
    private DocGenSettings docGenSettings = new DocGenSettings();
    private DocumentSettings documentSettings = new DocumentSettings();
    private DocuSignSettings docuSignSettings = new DocuSignSettings();
    private FullTextSettings fullTextSettings = new FullTextSettings();
    private CalendarSettings calendarSettings = new CalendarSettings();
    private MatterSettings matterSettings = new MatterSettings();
    private PersonSettings personSettings = new PersonSettings();
    private TimeSheetSettings timeSheetSettings = new TimeSheetSettings();
    private ClaimsSettings claimsSettings = new ClaimsSettings();
    private UISettings uiSettings = new UISettings();

    /**
     * All three logging flags default to true; this class only stores them, so their effect
     * depends on the code that reads them.
     */
    private boolean optLogRethrownPersistenceExceptions = true;
    private boolean optLogRethrownServiceExceptions = true;
    private boolean optLogRethrownFacadeExceptions = true;

    public boolean isOptLogRethrownPersistenceExceptions() {
        return optLogRethrownPersistenceExceptions;
    }

    public void setOptLogRethrownPersistenceExceptions(boolean optLogRethrownPersistenceExceptions) {
        this.optLogRethrownPersistenceExceptions = optLogRethrownPersistenceExceptions;
    }

    public boolean isOptLogRethrownServiceExceptions() {
        return optLogRethrownServiceExceptions;
    }

    public void setOptLogRethrownServiceExceptions(boolean optLogRethrownServiceExceptions) {
        this.optLogRethrownServiceExceptions = optLogRethrownServiceExceptions;
    }

    public boolean isOptLogRethrownFacadeExceptions() {
        return optLogRethrownFacadeExceptions;
    }

    public void setOptLogRethrownFacadeExceptions(boolean optLogRethrownFacadeExceptions) {
        this.optLogRethrownFacadeExceptions = optLogRethrownFacadeExceptions;
    }

    /**
     * @see #searchOptions
     */
    public SearchOptions getSearchOptions() {
        // The fresh instance is written back to the field, so changes made through the returned
        // object are seen by later reads.
        if (searchOptions == null) {
            searchOptions = new SearchOptions();
        }
        return searchOptions;
    }

    /**
     * @see #searchOptions
     */
    public void setSearchOptions(final SearchOptions searchSettings) {
        // A null argument is ignored, so search options cannot be cleared this way; the previous
        // instance stays.
        if (searchSettings != null) {
            this.searchOptions = searchSettings;
        }
    }

    public GridOptions getGridOptions() {
        if (gridOptions == null) {
            gridOptions = new GridOptions();
        }
        return gridOptions;
    }

    public void setGridOptions(final GridOptions gridOptions) {
        // Same null-ignoring rule as the other setters: passing null leaves the existing grid
        // options in place.
        if (gridOptions != null) {
            this.gridOptions = gridOptions;
        }
    }

    public DashboardOptions getDashboardOptions() {
        if (dashboardOptions == null) {
            dashboardOptions = new DashboardOptions();
        }
        return dashboardOptions;
    }

    public void setDashboardOptions(final DashboardOptions dashboardOptions) {
        if (dashboardOptions != null) {
            this.dashboardOptions = dashboardOptions;
        }
    }

    /**
     * The vita setter follows the same rule; null keeps the current options and the getter below
     * never returns null.
     */
    public void setVitaOptions(final VitaOptions vitaOptions) {
        if (vitaOptions != null) {
            this.vitaOptions = vitaOptions;
        }
    }

    public VitaOptions getVitaOptions() {
        if (vitaOptions == null) {
            vitaOptions = new VitaOptions();
        }
        return vitaOptions;
    }

    /**
     * securitySettings has no setter in this class, so this getter is the only way to reach and
     * change it.
     */
    public SecuritySettings getSecuritySettings() {
        if (securitySettings == null) {
            securitySettings = new SecuritySettings();
        }
        return securitySettings;
    }

    public VitaEventSettings getVitaEventSettings() {
        if (vitaEventSettings == null) {
            vitaEventSettings = new VitaEventSettings();
        }
        return vitaEventSettings;
    }

    public void setVitaEventSettings(final VitaEventSettings vitaEventSettings) {
        if (vitaEventSettings != null) {
            this.vitaEventSettings = vitaEventSettings;
        }
    }

    public AuthorizationManager.AuthorizationOptions getAuthOptions() {
        // Authorization options follow the same lazy-default rule, returning a new
        // AuthorizationManager.AuthorizationOptions when the field is null.
        if (authOptions == null) {
            authOptions = new AuthorizationManager.AuthorizationOptions();
        }
        return authOptions;
    }

    public void setAuthOptions(final AuthorizationManager.AuthorizationOptions authOptions) {
        if (authOptions != null) {
            this.authOptions = authOptions;
        }
    }

    public CalendarSettings getCalendarSettings() {
        // SysConfig.isOptLegacyKalender reads through this getter and calls a method on the
        // result, which is why it must not return null.
        if (calendarSettings == null) {
            calendarSettings = new CalendarSettings();
        }
        return calendarSettings;
    }

    public void setCalendarSettings(final CalendarSettings calendarSettings) {
        if (calendarSettings != null) {
            this.calendarSettings = calendarSettings;
        }
    }

    public MatterSettings getMatterSettings() {
        // SysConfig's referat naming getters read through here, so a null field is replaced before
        // they call into it.
        if (matterSettings == null) {
            matterSettings = new MatterSettings();
        }
        return matterSettings;
    }

    public void setMatterSettings(final MatterSettings matterSettings) {
        if (matterSettings != null) {
            this.matterSettings = matterSettings;
        }
    }

    public PersonSettings getPersonSettings() {
        if (personSettings == null) {
            personSettings = new PersonSettings();
        }
        return personSettings;
    }

    public void setPersonSettings(final PersonSettings personSettings) {
        if (personSettings != null) {
            this.personSettings = personSettings;
        }
    }

    public TimeSheetSettings getTimeSheetSettings() {
        if (timeSheetSettings == null) {
            timeSheetSettings = new TimeSheetSettings();
        }
        return timeSheetSettings;
    }

    public void setTimeSheetSettings(final TimeSheetSettings timeSheetSettings) {
        if (timeSheetSettings != null) {
            this.timeSheetSettings = timeSheetSettings;
        }
    }

    public ClaimsSettings getClaimsSettings() {
        if (claimsSettings == null) {
            claimsSettings = new ClaimsSettings();
        }
        return claimsSettings;
    }

    public void setClaimsSettings(final ClaimsSettings claimsSettings) {
        if (claimsSettings != null) {
            this.claimsSettings = claimsSettings;
        }
    }

    public DocumentSettings getDocumentSettings() {
        if (documentSettings == null) {
            documentSettings = new DocumentSettings();
        }
        return documentSettings;
    }

    public void setDocumentSettings(final DocumentSettings documentSettings) {
        if (documentSettings != null) {
            this.documentSettings = documentSettings;
        }
    }

    public DocuSignSettings getDocuSignSettings() {
        if (docuSignSettings == null) {
            docuSignSettings = new DocuSignSettings();
        }
        return docuSignSettings;
    }

    public void setDocuSignSettings(final DocuSignSettings docuSignSettings) {
        if (docuSignSettings != null) {
            this.docuSignSettings = docuSignSettings;
        }
    }

    public FullTextSettings getFullTextSettings() {
        if (fullTextSettings == null) {
            fullTextSettings = new FullTextSettings();
        }
        return fullTextSettings;
    }

    public void setFullTextSettings(final FullTextSettings fullTextSettings) {
        // Stores the argument as given, null included; getFullTextSettings then returns a new
        // default instance instead of null.
        this.fullTextSettings = fullTextSettings;
    }

    public void setDocGenSettings(final DocGenSettings docGenSettings) {
        if (docGenSettings!= null) {
            this.docGenSettings = docGenSettings;
        }
    }

    public DocGenSettings getDocGenSettings() {
        // Document generation settings get the same lazy default, so callers always receive an
        // object to read or edit.
        if (docGenSettings == null) {
            docGenSettings = new DocGenSettings();
        }
        return docGenSettings;
    }

    public UISettings getUiSettings() {
        // The UI settings getter likewise stores and returns a new default when the field is null.
        if (uiSettings == null) {
            uiSettings = new UISettings();
        }
        return uiSettings;
    }

    public void setUiSettings(UISettings uiSettings) {
        if (uiSettings != null) {
            this.uiSettings = uiSettings;
        }
    }

    @Override
    public String toString() {
        // Reads fields directly instead of using the getters, so a null sub-object prints as
        // "null" rather than being rebuilt; the BaseSettings text is appended after the closing
        // brace.
        return "SystemSettings{" +
                "authOptions=" + authOptions +
                ", searchOptions=" + searchOptions +
                ", gridOptions=" + gridOptions +
                ", dashboardOptions=" + dashboardOptions +
                ", vitaOptions=" + vitaOptions +
                ", securitySettings=" + securitySettings +
                ", vitaEventSettings=" + vitaEventSettings +
                ", docGenSettings=" + docGenSettings +
                ", documentSettings=" + documentSettings +
                ", fullTextSettings=" + fullTextSettings +
                ", calendarSettings=" + calendarSettings +
                ", matterSettings=" + matterSettings +
                ", personSettings=" + personSettings +
                ", timeSheetSettings=" + timeSheetSettings +
                ", claimsSettings=" + claimsSettings +
                ", uiSettings=" + uiSettings +
                ", optLogRethrownPersistenceExceptions=" + optLogRethrownPersistenceExceptions +
                ", optLogRethrownServiceExceptions=" + optLogRethrownServiceExceptions +
                ", optLogRethrownFacadeExceptions=" + optLogRethrownFacadeExceptions +
                "} " + super.toString();
    }
}
