/*
 * Gathers one user's personal settings: a few scalar defaults, one object per module and option
 * area, and a nested holder of encryptor keys and salts. The SysConfig constructor fills most of
 * these objects from the system configuration's settings and then blanks the DocuSign credentials
 * on the user's object. Every section getter recreates a missing object on demand and every
 * section setter ignores null, so callers always get a usable object. The nested
 * UserSecuritySettings keeps its four strings apart from the other sections and hides them in
 * toString.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.support.reports.HandaktenbogenReportParams;

import java.io.Serializable;

public class UserSettings extends BaseSettings {

	private static final long serialVersionUID = -3521780972627156320L;

	// Allgemeine Defaults
	private int defaultIGMZvsID = -1;
	/**
	 * Starts at the standard variant; the setter only ever replaces it with the standard or the
	 * alternative constant.
	 */
	private int defaultHandaktenbogenVariant = HandaktenbogenReportParams.HAB_VARIANT_STANDARD;
	/**
	 * Starts at 1, unlike the user and IGMZvs defaults, which start at -1.
	 */
	private int defaultBeteiligungsartID = 1;
	/**
	 * Stays -1 until setDefaultUserID is called.
	 */
	private long defaultUserID = -1;
	// default Account fuer Azure
	private String azureAccountDisplayName = "";

	// Modulspezifische Einstellungen
	private MatterSettings matterSettings = new MatterSettings();
	/**
	 * Every section starts as a fresh default instance, so a settings object built without a
	 * SysConfig has no null sections.
	 */
	private PersonSettings personSettings = new PersonSettings();
	private CalendarSettings calendarSettings = new CalendarSettings();
	private TimeSheetSettings timeSheetSettings = new TimeSheetSettings();
	private ClaimsSettings claimsSettings = new ClaimsSettings();
	private DocGenSettings docGenSettings = new DocGenSettings();
	private DocumentSettings documentSettings = new DocumentSettings();
	private DocuSignSettings docuSignSettings = new DocuSignSettings();
	private VitaEventSettings vitaEventSettings = new VitaEventSettings();

	// Zusatzoptionen
	private SearchOptions searchOptions = new SearchOptions();
	private GridOptions gridOptions = new GridOptions();
	private DashboardOptions dashboardOptions = new DashboardOptions();
	private VitaOptions vitaOptions = new VitaOptions();
	private UISettings uiSettings = new UISettings();

	/**
	 * Unlike the other sections, the SysConfig constructor keeps this instance and fills its four
	 * strings instead of replacing it.
	 */
	private UserSecuritySettings securitySettings = new UserSecuritySettings();

	public UserSettings() {
		super();
	}

	/**
	 * Fills this user's sections from the given system configuration; a null config leaves the
	 * defaults from the no-argument constructor. config.getSettings() and its security settings
	 * must not be null, or a NullPointerException follows. Claims settings, the Azure display name
	 * and the scalar defaults are not taken from config and keep their initial values.
	 */
	public UserSettings(SysConfig config) {
		this();
		// This body runs after this() has built every default section, so each setter below
		// replaces an object that is already non-null.
		if (config != null) {
			// search
					this.setSearchOptions(deepCopy(config.getSettings().getSearchOptions()));
					// Each setter here and below ignores a null result of deepCopy, so in that
					// case the default from the field initializer stays in place.
					this.setGridOptions(deepCopy(config.getSettings().getGridOptions()));
					this.setDashboardOptions(deepCopy(config.getSettings().getDashboardOptions()));
					this.setVitaOptions(deepCopy(config.getSettings().getVitaOptions()));

			// settings
			this.setMatterSettings(deepCopy(config.getSettings().getMatterSettings()));
			this.setPersonSettings(deepCopy(config.getSettings().getPersonSettings()));
			this.setDocumentSettings(deepCopy(config.getSettings().getDocumentSettings()));
			this.setDocuSignSettings(deepCopy(config.getSettings().getDocuSignSettings()));
			this.setDocGenSettings(deepCopy(config.getSettings().getDocGenSettings()));
			this.setTimeSheetSettings(deepCopy(config.getSettings().getTimeSheetSettings()));
					this.setCalendarSettings(deepCopy(config.getSettings().getCalendarSettings()));
			this.setVitaEventSettings(deepCopy(config.getSettings().getVitaEventSettings()));

			// UI
					this.setUiSettings(deepCopy(config.getSettings().getUiSettings()));

			// Only the four strings are transferred; the UserSecuritySettings object itself stays
			// the one this instance created, and a null string from config is stored as null.
			this.getSecuritySettings().setDefaultTextEncryptorKey(config.getSettings().getSecuritySettings().getDefaultTextEncryptorKey());
			this.getSecuritySettings().setDefaultTextEncryptorSalt(config.getSettings().getSecuritySettings().getDefaultTextEncryptorSalt());
			this.getSecuritySettings().setTwoFactorAuthenticationEncryptorKey(config.getSettings().getSecuritySettings().getTwoFactorAuthenticationEncryptorKey());
			this.getSecuritySettings().setTwoFactorAuthenticationEncryptorSalt(config.getSettings().getSecuritySettings().getTwoFactorAuthenticationEncryptorSalt());

			// Must run after setDocuSignSettings, so it clears the four credential fields on the
			// object this instance now holds; done earlier, the setter would replace the cleared
			// object. The user's settings thus carry no integration key, client secret, public key
			// or connector URL from config.
			this.getDocuSignSettings().setDocuSignIntegrationKey(null);
			this.getDocuSignSettings().setDocuSignClientSecret(null);
			this.getDocuSignSettings().setDocuSignPublicKey(null);
			this.getDocuSignSettings().setDocuSignConnectorUrl(null);

		}
	}

	public int getDefaultIGMZvsID() {
		return defaultIGMZvsID;
	}

	public void setDefaultIGMZvsID(int defaultIGMZvsID) {
		this.defaultIGMZvsID = defaultIGMZvsID;
	}

	public int getDefaultHandaktenbogenVariant() {
		return defaultHandaktenbogenVariant;
	}

	public void setDefaultHandaktenbogenVariant(int defaultHandaktenbogenVariant) {
		// Only the standard and alternative constants are accepted; any other value is ignored
		// without error and the previous variant is kept, so after construction an unknown value
		// leaves the standard variant in place.
		if (defaultHandaktenbogenVariant == HandaktenbogenReportParams.HAB_VARIANT_STANDARD || defaultHandaktenbogenVariant == HandaktenbogenReportParams.HAB_VARIANT_ALTERNATIVE) {
			this.defaultHandaktenbogenVariant = defaultHandaktenbogenVariant;
		}
	}

	public int getDefaultBeteiligungsartID() {
		return defaultBeteiligungsartID;
	}

	public void setDefaultBeteiligungsartID(int defaultBeteiligungsartID) {
		this.defaultBeteiligungsartID = defaultBeteiligungsartID;
	}

	public long getDefaultUserID() {
		return defaultUserID;
	}

	public void setDefaultUserID(long defaultUserID) {
		this.defaultUserID = defaultUserID;
	}

	public String getAzureAccountDisplayName() {
		return azureAccountDisplayName;
	}

	public void setAzureAccountDisplayName(String azureAccountDisplayName) {
		this.azureAccountDisplayName = azureAccountDisplayName;
	}

	public SearchOptions getSearchOptions() {
		// Recreates the section when the field is null, so this getter never returns null; the
		// other section getters follow the same pattern.
		if (this.searchOptions == null) {
			this.searchOptions = new SearchOptions();
		}
		return searchOptions;
	}

	public void setSearchOptions(SearchOptions searchOptions) {
		// A null argument is ignored rather than clearing the section, so no section can be unset
		// through its setter; the other section setters behave the same way.
		if (searchOptions != null) {
			this.searchOptions = searchOptions;
		}
	}

	public GridOptions getGridOptions() {
		if (this.gridOptions == null) {
			this.gridOptions = new GridOptions();
		}
		return gridOptions;
	}

	public void setGridOptions(GridOptions options) {
		if (options != null) {
			this.gridOptions = options;
		}
	}

	public DashboardOptions getDashboardOptions() {
		if (this.dashboardOptions == null) {
			this.dashboardOptions = new DashboardOptions();
		}
		return this.dashboardOptions;
	}

	public void setDashboardOptions(DashboardOptions options) {
		if (options != null) {
			this.dashboardOptions = options;
		}
	}

	public void setVitaOptions(VitaOptions vitaOptions) {
		if (vitaOptions != null) {
			this.vitaOptions = vitaOptions;
		}
	}

	public VitaOptions getVitaOptions() {
		if (this.vitaOptions == null) {
			this.vitaOptions = new VitaOptions();
		}
		return this.vitaOptions;
	}

	public MatterSettings getMatterSettings() {
		if (this.matterSettings == null) {
			this.matterSettings = new MatterSettings();
		}
		return matterSettings;
	}

	public void setMatterSettings(MatterSettings settings) {
		if (settings != null) {
			this.matterSettings = settings;
		}
	}

	public PersonSettings getPersonSettings() {
		if (this.personSettings == null) {
			this.personSettings = new PersonSettings();
		}
		return personSettings;
	}

	public void setPersonSettings(PersonSettings settings) {
		if (settings != null) {
			this.personSettings = settings;
		}
	}

	public DocGenSettings getDocGenSettings() {
		if (this.docGenSettings == null) {
			this.docGenSettings = new DocGenSettings();
		}
		return docGenSettings;
	}

	public void setDocGenSettings(DocGenSettings settings) {
		if (settings != null) {
			this.docGenSettings = settings;
		}
	}

	public DocumentSettings getDocumentSettings() {
		if (this.documentSettings == null) {
			this.documentSettings = new DocumentSettings();
		}
		return documentSettings;
	}

	public void setDocumentSettings(DocumentSettings settings) {
		if (settings != null) {
			this.documentSettings = settings;
		}
	}

	public DocuSignSettings getDocuSignSettings() {
		if (this.docuSignSettings == null) {
			this.docuSignSettings = new DocuSignSettings();
		}
		return docuSignSettings;
	}

	public void setDocuSignSettings(DocuSignSettings settings) {
		if (settings != null) {
			this.docuSignSettings = settings;
		}
	}

	public VitaEventSettings getVitaEventSettings() {
		if (this.vitaEventSettings == null) {
			this.vitaEventSettings = new VitaEventSettings();
		}
		return vitaEventSettings;
	}

	public void setVitaEventSettings(VitaEventSettings settings) {
		if (settings != null) {
			this.vitaEventSettings = settings;
		}
	}

	public CalendarSettings getCalendarSettings() {
		if (this.calendarSettings == null) {
			this.calendarSettings = new CalendarSettings();
		}
		return calendarSettings;
	}

	public void setCalendarSettings(CalendarSettings settings) {
		if (settings != null) {
			this.calendarSettings = settings;
		}
	}

	public TimeSheetSettings getTimeSheetSettings() {
		if (this.timeSheetSettings == null) {
			this.timeSheetSettings = new TimeSheetSettings();
		}
		return timeSheetSettings;
	}

	public void setTimeSheetSettings(TimeSheetSettings settings) {
		if (settings != null) {
			this.timeSheetSettings = settings;
		}
	}

	public ClaimsSettings getClaimsSettings() {
		if (this.claimsSettings == null) {
			this.claimsSettings = new ClaimsSettings();
		}
		return claimsSettings;
	}

	public void setClaimsSettings(ClaimsSettings settings) {
		if (settings != null) {
			this.claimsSettings = settings;
		}
	}

	public UISettings getUiSettings() {
		if (this.uiSettings == null) {
			this.uiSettings = new UISettings();
		}
		return this.uiSettings;
	}

	public void setUiSettings(UISettings uiSettings) {
		if (uiSettings != null) {
			this.uiSettings = uiSettings;
		}
	}

	/**
	 * Same lazy-default pattern as the section getters; the SysConfig constructor relies on it to
	 * get a non-null holder before writing the four strings.
	 */
	public UserSecuritySettings getSecuritySettings() {
		if (securitySettings == null) {
			securitySettings = new UserSecuritySettings();
		}
		return securitySettings;
	}

	public void setSecuritySettings(UserSecuritySettings settings) {
		if (settings != null) {
			this.securitySettings = settings;
		}
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the lazy getters, so a null section prints
		// as "null" and none is created; the Azure account display name is not included.
		return "UserSettings{" +
				"defaultIGMZvsID=" + defaultIGMZvsID +
				", defaultHandaktenbogenVariant=" + defaultHandaktenbogenVariant +
				", defaultBeteiligungsartID=" + defaultBeteiligungsartID +
				", defaultUserID=" + defaultUserID +
				", matterSettings=" + matterSettings +
				", personSettings=" + personSettings +
				", calendarSettings=" + calendarSettings +
				", timeSheetSettings=" + timeSheetSettings +
				", claimsSettings=" + claimsSettings +
				", docGenSettings=" + docGenSettings +
				", documentSettings=" + documentSettings +
				", vitaEventSettings=" + vitaEventSettings +
				", searchOptions=" + searchOptions +
				", gridOptions=" + gridOptions +
				", dashboardOptions=" + dashboardOptions +
				", vitaOptions=" + vitaOptions +
				", uiSettings=" + uiSettings +
				", securitySettings=" + securitySettings +
				"} ";
	}

	/**
	 * Sicherheitseinstellungen
	 *
	 */
	public static class UserSecuritySettings implements Serializable {

		private static final long serialVersionUID = -180110975933823555L;

		/**
		 * All four strings start empty rather than null, but their setters accept any value, null
		 * included.
		 */
		private String defaultTextEncryptorKey = "";
		private String defaultTextEncryptorSalt = "";
		private String twoFactorAuthenticationEncryptorKey = "";
		private String twoFactorAuthenticationEncryptorSalt = "";

		public UserSecuritySettings () {
			super ();
		}

		/**
		 * @return the defaultTextEncryptorKey
		 */
		public String getDefaultTextEncryptorKey() {
			return defaultTextEncryptorKey;
		}

		/**
		 * @param defaultTextEncryptorKey the defaultTextEncryptorKey to set
		 */
		public void setDefaultTextEncryptorKey(String defaultTextEncryptorKey) {
			this.defaultTextEncryptorKey = defaultTextEncryptorKey;
		}

		/**
		 * @return the defaultTextEncryptorSalt
		 */
		public String getDefaultTextEncryptorSalt()  {
			return defaultTextEncryptorSalt;
		}

		/**
		 * @param defaultTextEncryptorSalt the defaultTextEncryptorSalt to set
		 */
		public void setDefaultTextEncryptorSalt(String defaultTextEncryptorSalt) {
			this.defaultTextEncryptorSalt = defaultTextEncryptorSalt;
		}

		/**
		 * @return the twoFactorAuthenticationEncryptorKey
		 */
		public String getTwoFactorAuthenticationEncryptorKey()  {
			return twoFactorAuthenticationEncryptorKey;
		}

		/**
		 * @param twoFactorAuthenticationEncryptorKey the twoFactorAuthenticationEncryptorKey to set
		 */
		public void setTwoFactorAuthenticationEncryptorKey(String twoFactorAuthenticationEncryptorKey) {
			this.twoFactorAuthenticationEncryptorKey = twoFactorAuthenticationEncryptorKey;
		}

		/**
		 * @return the twoFactorAuthenticationEncryptorSalt
		 */
		public String getTwoFactorAuthenticationEncryptorSalt()  {
			return twoFactorAuthenticationEncryptorSalt;
		}

		/**
		 * @param twoFactorAuthenticationEncryptorSalt the twoFactorAuthenticationEncryptorSalt to set
		 */
		public void setTwoFactorAuthenticationEncryptorSalt(String twoFactorAuthenticationEncryptorSalt) {
			this.twoFactorAuthenticationEncryptorSalt = twoFactorAuthenticationEncryptorSalt;
		}

		@Override
		public String toString() {
			// Prints PROTECTED in place of the two-factor key and salt and leaves out the default
			// text encryptor key and salt, so none of the four values reach this output or the
			// outer toString.
			return "UserSecuritySettings{" +
					"twoFactorAuthenticationEncryptorKey=PROTECTED" +
					", twoFactorAuthenticationEncryptorSalt=PROTECTED" +
					'}';
		}
	}
}
