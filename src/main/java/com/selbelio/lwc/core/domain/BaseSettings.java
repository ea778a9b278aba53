/*
 * Configuration model built from an abstract DomainObject subclass that holds two top-level ints
 * and a set of static nested Serializable groups, one per functional area, each a plain
 * getter/setter bean. A few getters clamp or fall back on read, such as naming types, role sync
 * interval, extension lists and person standort. A second family extends BaseOptions and
 * round-trips through one flat "name=value;" string. getOptionString concatenates buildToken
 * results, and setOptionString splits the text into a map that each subclass's setOptions reads
 * through the typed get*Option helpers. Those getters emit resolved values, so parsing a string
 * back can pin values that were inherited before. The nested classes share no state with each
 * other or with the outer instance.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.support.search.AkteSearchParams;
import com.selbelio.lwc.core.domain.support.search.PersonSearchParams;
import com.selbelio.lwc.core.global.CollectionUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract root for settings objects. Its own state is just two ints whose setters store any
 * value, including negatives and zero, without checks. All other configuration lives in the static
 * nested classes below, which need no BaseSettings instance and can be created and serialized on
 * their own.
 */
public abstract class BaseSettings extends DomainObject {

    private static final long serialVersionUID = -4825470381898478710L;
    /**
     * The starting value is kept as given; setDefaultLandID replaces it with any int, and no range
     * is enforced anywhere in this class.
     */
    private int defaultLandID    = 49;
    /**
     * Defaults to 50; setHistoryMaxCount accepts any int, so callers that need a positive bound
     * must check it themselves.
     */
    private int historyMaxCount  = 50;

    public int getDefaultLandID() {
        return defaultLandID;
    }

    public void setDefaultLandID(final int defaultLandID) {
        this.defaultLandID = defaultLandID;
    }

    public int getHistoryMaxCount() {
        return historyMaxCount;
    }

    public void setHistoryMaxCount(final int historyMaxCount) {
        this.historyMaxCount = historyMaxCount;
    }

    /**
     * Security-related switches plus four encryptor key/salt strings. The strings start empty
     * rather than null, and their setters store whatever is passed, null included. toString masks
     * all four so the string form never carries their contents.
     */
    public static class SecuritySettings implements Serializable {
        private static final long serialVersionUID = -6789445677749296902L;
        private boolean optEvalWebAccessRights = true;
        private String defaultTextEncryptorKey = "";
        private String defaultTextEncryptorSalt = "";
        private String twoFactorAuthenticationEncryptorKey = "";
        private String twoFactorAuthenticationEncryptorSalt = "";
        private boolean optTwoFactorAuthenticationSupport = false;
        private boolean optTwoFactorAuthenticationRequired = false;
        private boolean optTwoFactorSelfAdministration = true;
        private boolean optEnforcePasswordRules = true;
        private boolean optInternalAuthenticationAdvancedSecurity = false;
        private boolean optLicenseControl                = false;
        /**
         * Held in minutes, while the getter reports milliseconds. The setter keeps the field at -1
         * or above.
         */
        private int     roleSynchronizationInterval      = -1; // in minutes

        public boolean isOptEvalWebAccessRights() {
            return optEvalWebAccessRights;
        }
        public void setOptEvalWebAccessRights(final boolean optEvalWebAccessRights) {
            this.optEvalWebAccessRights = optEvalWebAccessRights;
        }

        public String getDefaultTextEncryptorKey() {
            return this.defaultTextEncryptorKey;
        }
        public void setDefaultTextEncryptorKey(final String defaultTextEncryptorKey) {
            this.defaultTextEncryptorKey = defaultTextEncryptorKey;
        }

        public String getDefaultTextEncryptorSalt() {
            return defaultTextEncryptorSalt;
        }
        public void setDefaultTextEncryptorSalt(final String defaultTextEncryptorSalt) {
            this.defaultTextEncryptorSalt = defaultTextEncryptorSalt;
        }

        public String getTwoFactorAuthenticationEncryptorKey() {
            return twoFactorAuthenticationEncryptorKey;
        }
        public void setTwoFactorAuthenticationEncryptorKey(final String twoFactorAuthenticationEncryptorKey) {
            this.twoFactorAuthenticationEncryptorKey = twoFactorAuthenticationEncryptorKey;
        }

        public String getTwoFactorAuthenticationEncryptorSalt() {
            return twoFactorAuthenticationEncryptorSalt;
        }
        public void setTwoFactorAuthenticationEncryptorSalt(final String twoFactorAuthenticationEncryptorSalt) {
            this.twoFactorAuthenticationEncryptorSalt = twoFactorAuthenticationEncryptorSalt;
        }

        public boolean isOptTwoFactorAuthenticationSupport() {
            return optTwoFactorAuthenticationSupport;
        }
        public void setOptTwoFactorAuthenticationSupport(boolean optTwoFactorAuthenticationSupport) {
            this.optTwoFactorAuthenticationSupport = optTwoFactorAuthenticationSupport;
        }

        public boolean isOptTwoFactorAuthenticationRequired() {
            return optTwoFactorAuthenticationRequired;
        }
        public void setOptTwoFactorAuthenticationRequired(boolean optTwoFactorAuthenticationRequired) {
            this.optTwoFactorAuthenticationRequired = optTwoFactorAuthenticationRequired;
        }

        public boolean isOptTwoFactorSelfAdministration() {
            return optTwoFactorSelfAdministration;
        }
        public void setOptTwoFactorSelfAdministration(boolean optTwoFactorSelfAdministration) {
            this.optTwoFactorSelfAdministration = optTwoFactorSelfAdministration;
        }

        public boolean isOptEnforcePasswordRules() {
            return optEnforcePasswordRules;
        }
        public void setOptEnforcePasswordRules(final boolean optEnforcePasswordRules) {
            this.optEnforcePasswordRules = optEnforcePasswordRules;
        }

        /**
         * Converts the stored minutes to milliseconds by multiplying by 60 and 1000: a stored 5
         * becomes 300000 and a stored 0 becomes 0. The "> -1" test lets -1 pass through unchanged
         * instead of becoming -60000, so callers can still compare the result against -1.
         */
        public int getRoleSynchronizationInterval() {
            return (roleSynchronizationInterval > -1) ? (roleSynchronizationInterval * 60 * 1000) : -1;
        }
        /**
         * Any value below -1 is dropped silently and the previous value stays:
         * setRoleSynchronizationInterval(-5) after 10 leaves 10. -1, 0 and positive minute counts
         * are stored.
         */
        public void setRoleSynchronizationInterval(final int roleSynchronizationInterval) { // in min
            if (roleSynchronizationInterval>=-1) this.roleSynchronizationInterval = roleSynchronizationInterval;
        }

        public boolean isOptInternalAuthenticationAdvancedSecurity() {
            return optInternalAuthenticationAdvancedSecurity;
        }
        public void setOptInternalAuthenticationAdvancedSecurity(final boolean optInternalAuthenticationAdvancedSecurity) {
            this.optInternalAuthenticationAdvancedSecurity = optInternalAuthenticationAdvancedSecurity;
        }

        public boolean isOptLicenseControl() {
            return optLicenseControl;
        }
        public void setOptLicenseControl(final boolean optLicenseControl) {
            this.optLicenseControl = optLicenseControl;
        }

        @Override
        public String toString() {
            // The interval is printed as the raw minute field, not the millisecond value the
            // getter returns. Each key and salt is replaced by the literal <PROTECTED>, whatever
            // its content.
            return "SecuritySettings{" +
                    "optEvalWebAccessRights=" + optEvalWebAccessRights +
                    ", defaultTextEncryptorKey='<PROTECTED>'" +
                    ", defaultTextEncryptorSalt='<PROTECTED>'" +
                    ", twoFactorAuthenticationEncryptorKey='<PROTECTED>'" +
                    ", twoFactorAuthenticationEncryptorSalt='<PROTECTED>'" +
                    ", optTwoFactorAuthenticationSupport=" + optTwoFactorAuthenticationSupport +
                    ", optTwoFactorAuthenticationRequired=" + optTwoFactorAuthenticationRequired +
                    ", optTwoFactorSelfAdministration=" + optTwoFactorSelfAdministration +
                    ", optEnforcePasswordRules=" + optEnforcePasswordRules +
                    ", optInternalAuthenticationAdvancedSecurity=" + optInternalAuthenticationAdvancedSecurity +
                    ", optLicenseControl=" + optLicenseControl +
                    ", roleSynchronizationInterval=" + roleSynchronizationInterval +
                    '}';
        }
    }

    /**
     * Presets and switches for matter creation and handling. It keeps three parallel preset
     * groups, general, Vertrag and Marken, each with int standort and akte type IDs starting at -1
     * and FID referat and lagerort values starting as fresh FID instances. Only the two
     * naming-type getters apply range checks and fallbacks; every other accessor stores and
     * returns the value as given.
     */
    public static class MatterSettings implements Serializable {
        private static final long serialVersionUID = -4687035520339098254L;
        /**
         * REFERAT_NAMING_TYPE_DEFAULT doubles as the lower bound of the valid naming-type range,
         * which is 1 to REFERAT_NAMING_TYPE_MAX inclusive.
         */
        public static final int REFERAT_NAMING_TYPE_DEFAULT = 1;
        /**
         * Upper bound used by both naming-type getters and by setReferatNamingType; raising it
         * widens what all three accept.
         */
        public static final int REFERAT_NAMING_TYPE_MAX = 4;
        private  boolean optUseProjektnummerAsAktennummer       = false;
        private  boolean optConfidentialMatters                 = true;
        private  boolean optConsultantMatters                   = true;
        private  boolean optGenerateKeywordsFromKurzwegen       = false;
        private  boolean optGenerateKeywordsFromGerAZ           = false;
        private  boolean optKurzwegenRequired                   = false;
        private  boolean optGegenstandRequired                  = false;
        private  boolean optVernichtungsdatumRequired           = false;
        private  boolean optSachverhalteSupport                 = false;
        private  boolean optVerjaehrungsdatumSupport            = true;
        private  boolean optCopyOptionVitaEnabled               = true; // whether the Vita copy option is enabled, default: on
        /**
         * Starts at -1, outside the valid range, so getVertragReferatNamingType falls back to
         * getReferatNamingType until a value from 1 to 4 is stored. The field is protected, so
         * subclasses can write it without the setter, and the getter re-checks the range for that
         * reason.
         */
        protected int vertragReferatNamingType                  = -1;
        /**
         * Protected like vertragReferatNamingType; a subclass can assign an out-of-range value
         * directly, and getReferatNamingType then reports 1 instead.
         */
        protected int referatNamingType                         = REFERAT_NAMING_TYPE_DEFAULT;
        /**
         * A long, unlike the int ID presets, and initialised to -1; the setter stores any value.
         */
        private   long confidentialMattersFixedSachbearbeiterID = -1;
        private  boolean optCreationSelectFirstListEntry        = true; // some lists in matter creation are preselected with its first entry, default: on
        private  int defaultAkteCreationStandortID              = -1; // preset standort in matter creation
        private  int defaultAkteCreationAkteTypID               = -1; // preset akte type in matter creation
        /**
         * Each instance creates its own FID objects in these initialisers, so two MatterSettings
         * never share one preset object. The setters swap the reference, and the getters hand back
         * the stored object itself.
         */
        private  FID defaultAkteCreationReferatID               = new FID(); // preset referat in matter creation
        private  FID defaultAkteCreationLagerortID              = new FID(); // preset lagerort in matter creation

        /**
         * The Vertrag presets start at -1 or a fresh FID and their getters return them as stored,
         * with no fallback to the general presets. Any "use general when unset" logic has to sit
         * with the caller.
         */
        private  int defaultVertragAkteCreationStandortID       = -1; // optionally use a distinct standort in contract creation
        private  int defaultVertragAkteCreationAkteTypID        = -1; // optionally use a distinct akte type in contract creation
        private  FID defaultVertragAkteCreationReferatID        = new FID(); // optionally use a distinct referat in contract creation
        private  FID defaultVertragAkteCreationLagerortID       = new FID(); // optionally use a distinct lagerort in contract creation

        /**
         * The Marken presets behave the same way as the Vertrag ones: plain storage with no
         * fallback to the general presets.
         */
        private  int defaultMarkenAkteCreationStandortID        = -1; // optionally use a distinct standort in marken creation
        private  int defaultMarkenAkteCreationAkteTypID         = -1; // optionally use a distinct akte type in marken creation
        private  FID defaultMarkenAkteCreationReferatID         = new FID(); // optionally use a distinct referat in marken creation
        private  FID defaultMarkenAkteCreationLagerortID        = new FID(); // optionally use a distinct lagerort in marken creation

        private boolean optAkteBeteiligteAutomaticOrder         = true; // if true, beteiligte will be automatically sorted; if false, user changes in their order will be persisted
        private boolean optAkteVersandExtMode                   = false;

        public boolean isOptUseProjektnummerAsAktennummer() {
            return optUseProjektnummerAsAktennummer;
        }
        public void setOptUseProjektnummerAsAktennummer(final boolean optUseProjektnummerAsAktennummer) {
            this.optUseProjektnummerAsAktennummer = optUseProjektnummerAsAktennummer;
        }

        public boolean isOptConfidentialMatters() {
            return optConfidentialMatters;
        }
        public void setOptConfidentialMatters(final boolean optConfidentialMatters) {
            this.optConfidentialMatters = optConfidentialMatters;
        }

        public boolean isOptGenerateKeywordsFromKurzwegen() {
            return optGenerateKeywordsFromKurzwegen;
        }
        public void setOptGenerateKeywordsFromKurzwegen(final boolean optGenerateKeywordsFromKurzwegen) {
            this.optGenerateKeywordsFromKurzwegen = optGenerateKeywordsFromKurzwegen;
        }

        public boolean isOptGenerateKeywordsFromGerAZ() {
            return optGenerateKeywordsFromGerAZ;
        }
        public void setOptGenerateKeywordsFromGerAZ(final boolean optGenerateKeywordsFromGerAZ) {
            this.optGenerateKeywordsFromGerAZ = optGenerateKeywordsFromGerAZ;
        }

        public boolean isOptConsultantMatters() {
            return optConsultantMatters;
        }
        public void setOptConsultantMatters(final boolean optConsultantMatters) {
            this.optConsultantMatters = optConsultantMatters;
        }

        public boolean isOptKurzwegenRequired() {
            return optKurzwegenRequired;
        }
        public void setOptKurzwegenRequired(final boolean optKurzwegenRequired) {
            this.optKurzwegenRequired = optKurzwegenRequired;
        }

        public boolean isOptGegenstandRequired() {
            return optGegenstandRequired;
        }
        public void setOptGegenstandRequired(final boolean optGegenstandRequired) {
            this.optGegenstandRequired = optGegenstandRequired;
        }

        public boolean isOptVernichtungsdatumRequired() {
            return optVernichtungsdatumRequired;
        }
        public void setOptVernichtungsdatumRequired(final boolean optVernichtungsdatumRequired) {
            this.optVernichtungsdatumRequired = optVernichtungsdatumRequired;
        }

        public int getDefaultAkteCreationStandortID() {
            return defaultAkteCreationStandortID;
        }
        public void setDefaultAkteCreationStandortID(final int defaultStandortID) {
            this.defaultAkteCreationStandortID = defaultStandortID;
        }

        public int getDefaultAkteCreationAkteTypID() {
            return defaultAkteCreationAkteTypID;
        }
        public void setDefaultAkteCreationAkteTypID(final int defaultAkteTypID) {
            this.defaultAkteCreationAkteTypID = defaultAkteTypID;
        }

        public FID getDefaultAkteCreationReferatID() {
            return defaultAkteCreationReferatID;
        }
        public void setDefaultAkteCreationReferatID(final FID defaultReferatFID) {
            this.defaultAkteCreationReferatID = defaultReferatFID;
        }

        public int getDefaultVertragAkteCreationStandortID() {
            return defaultVertragAkteCreationStandortID;
        }
        public void setDefaultVertragAkteCreationStandortID(final int defaultVertragAkteCreationStandortID) {
            this.defaultVertragAkteCreationStandortID = defaultVertragAkteCreationStandortID;
        }

        public int getDefaultVertragAkteCreationAkteTypID() {
            return defaultVertragAkteCreationAkteTypID;
        }
        public void setDefaultVertragAkteCreationAkteTypID(final int defaultVertragAkteCreationAkteTypID) {
            this.defaultVertragAkteCreationAkteTypID = defaultVertragAkteCreationAkteTypID;
        }

        public FID getDefaultVertragAkteCreationReferatID() {
            return defaultVertragAkteCreationReferatID;
        }
        public void setDefaultVertragAkteCreationReferatID(final FID defaultVertragAkteCreationReferatID) {
            this.defaultVertragAkteCreationReferatID = defaultVertragAkteCreationReferatID;
        }

        public int getDefaultMarkenAkteCreationStandortID() {
            return defaultMarkenAkteCreationStandortID;
        }
        public void setDefaultMarkenAkteCreationStandortID(final int defaultMarkenAkteCreationStandortID) {
            this.defaultMarkenAkteCreationStandortID = defaultMarkenAkteCreationStandortID;
        }

        public int getDefaultMarkenAkteCreationAkteTypID() {
            return defaultMarkenAkteCreationAkteTypID;
        }
        public void setDefaultMarkenAkteCreationAkteTypID(final int defaultMarkenAkteCreationAkteTypID) {
            this.defaultMarkenAkteCreationAkteTypID = defaultMarkenAkteCreationAkteTypID;
        }

        public FID getDefaultMarkenAkteCreationReferatID() {
            return defaultMarkenAkteCreationReferatID;
        }
        public void setDefaultMarkenAkteCreationReferatID(final FID defaultMarkenAkteCreationReferatID) {
            this.defaultMarkenAkteCreationReferatID = defaultMarkenAkteCreationReferatID;
        }

        public FID getDefaultAkteCreationLagerortID() {
            return defaultAkteCreationLagerortID;
        }
        public void setDefaultAkteCreationLagerortID(final FID defaultAkteCreationLagerortID) {
            this.defaultAkteCreationLagerortID = defaultAkteCreationLagerortID;
        }

        public FID getDefaultVertragAkteCreationLagerortID() {
            return defaultVertragAkteCreationLagerortID;
        }
        public void setDefaultVertragAkteCreationLagerortID(final FID defaultVertragAkteCreationLagerortID) {
            this.defaultVertragAkteCreationLagerortID = defaultVertragAkteCreationLagerortID;
        }

        public FID getDefaultMarkenAkteCreationLagerortID() {
            return defaultMarkenAkteCreationLagerortID;
        }
        public void setDefaultMarkenAkteCreationLagerortID(final FID defaultMarkenAkteCreationLagerortID) {
            this.defaultMarkenAkteCreationLagerortID = defaultMarkenAkteCreationLagerortID;
        }

        public boolean isOptCreationSelectFirstListEntry() {
            return optCreationSelectFirstListEntry;
        }
        public void setOptCreationSelectFirstListEntry(final boolean optCreationSelectFirstEntry) {
            this.optCreationSelectFirstListEntry = optCreationSelectFirstEntry;
        }

        public long getConfidentialMattersFixedSachbearbeiterID() {
            return confidentialMattersFixedSachbearbeiterID;
        }
        public void setConfidentialMattersFixedSachbearbeiterID(final long sachbearbeiterID) {
            this.confidentialMattersFixedSachbearbeiterID = sachbearbeiterID;
        }

        /**
         * Returns the stored type only when it lies in 1 to 4, else 1: a stored 3 gives 3, while 0
         * or 7, which only a subclass writing the protected field can produce, gives 1.
         */
        public int getReferatNamingType() {
            return (referatNamingType>=REFERAT_NAMING_TYPE_DEFAULT && referatNamingType<=REFERAT_NAMING_TYPE_MAX) ? referatNamingType : REFERAT_NAMING_TYPE_DEFAULT;
        }
        /**
         * Out-of-range input is ignored without error and the previous value stays:
         * setReferatNamingType(5) after 2 leaves 2.
         */
        public void setReferatNamingType(final int referatNamingType) {
            if (referatNamingType>=REFERAT_NAMING_TYPE_DEFAULT && referatNamingType<=REFERAT_NAMING_TYPE_MAX) {
                this.referatNamingType = referatNamingType;
            }
        }

        /**
         * Resolves in two steps: a stored value from 1 to 4 wins, otherwise the general naming
         * type is used. With referatNamingType 3 and the default -1 here, the result is 3; after
         * setVertragReferatNamingType(2), it is 2.
         */
        public int getVertragReferatNamingType() {
            return (vertragReferatNamingType>=REFERAT_NAMING_TYPE_DEFAULT && vertragReferatNamingType<=REFERAT_NAMING_TYPE_MAX) ? vertragReferatNamingType : getReferatNamingType();
        }
        /**
         * Accepts any int, unlike setReferatNamingType; an out-of-range value is kept but the
         * getter ignores it, so storing -1 again restores the fallback to the general type.
         */
        public void setVertragReferatNamingType(final int vertragReferatNamingType) {
            this.vertragReferatNamingType = vertragReferatNamingType;
        }

        public boolean isOptCopyOptionVitaEnabled() {
            return optCopyOptionVitaEnabled;
        }
        public void setOptCopyOptionVitaEnabled(final boolean optCopyOptionVitaEnabled) {
            this.optCopyOptionVitaEnabled = optCopyOptionVitaEnabled;
        }

        public boolean isOptSachverhalteSupport() {
            return optSachverhalteSupport;
        }
        public void setOptSachverhalteSupport(boolean optSachverhalteSupport) {
            this.optSachverhalteSupport = optSachverhalteSupport;
        }

        public boolean isOptAkteBeteiligteAutomaticOrder() {
            return optAkteBeteiligteAutomaticOrder;
        }
        public void setOptAkteBeteiligteAutomaticOrder(boolean optAkteBeteiligteAutomaticOrder) {
            this.optAkteBeteiligteAutomaticOrder = optAkteBeteiligteAutomaticOrder;
        }

        public boolean isOptVerjaehrungsdatumSupport() {
            return optVerjaehrungsdatumSupport;
        }
        public void setOptVerjaehrungsdatumSupport(boolean optVerjaehrungsdatumSupport) {
            this.optVerjaehrungsdatumSupport = optVerjaehrungsdatumSupport;
        }

        public boolean isOptAkteVersandExtMode() {
            return optAkteVersandExtMode;
        }
        public void setOptAkteVersandExtMode(boolean optAkteVersandExtMode) {
            this.optAkteVersandExtMode = optAkteVersandExtMode;
        }

        @Override
        public String toString() {
            // Prints the raw naming-type fields, so the default vertragReferatNamingType shows as
            // -1 even though its getter reports the general type.
            return "MatterSettings [optUseProjektnummerAsAktennummer=" + optUseProjektnummerAsAktennummer + ", optConfidentialMatters=" + optConfidentialMatters + ", optConsultantMatters="
                    + optConsultantMatters + ", optGenerateKeywordsFromKurzwegen=" + optGenerateKeywordsFromKurzwegen + ", optGenerateKeywordsFromGerAZ=" + optGenerateKeywordsFromGerAZ
                    + ", optKurzwegenRequired=" + optKurzwegenRequired + ", optGegenstandRequired=" + optGegenstandRequired + ", optVernichtungsdatumRequired="
                    + optVernichtungsdatumRequired + ", optSachverhalteSupport=" + optSachverhalteSupport + ", optVerjaehrungsdatumSupport=" + optVerjaehrungsdatumSupport
                    + ", optCopyOptionVitaEnabled=" + optCopyOptionVitaEnabled + ", vertragReferatNamingType=" + vertragReferatNamingType + ", referatNamingType=" + referatNamingType
                    + ", confidentialMattersFixedSachbearbeiterID=" + confidentialMattersFixedSachbearbeiterID + ", optCreationSelectFirstListEntry=" + optCreationSelectFirstListEntry
                    + ", defaultAkteCreationStandortID=" + defaultAkteCreationStandortID + ", defaultAkteCreationAkteTypID=" + defaultAkteCreationAkteTypID
                    + ", defaultAkteCreationReferatID=" + defaultAkteCreationReferatID + ", defaultAkteCreationLagerortID=" + defaultAkteCreationLagerortID
                    + ", defaultVertragAkteCreationStandortID=" + defaultVertragAkteCreationStandortID + ", defaultVertragAkteCreationAkteTypID=" + defaultVertragAkteCreationAkteTypID
                    + ", defaultVertragAkteCreationReferatID=" + defaultVertragAkteCreationReferatID + ", defaultVertragAkteCreationLagerortID=" + defaultVertragAkteCreationLagerortID
                    + ", defaultMarkenAkteCreationStandortID=" + defaultMarkenAkteCreationStandortID + ", defaultMarkenAkteCreationAkteTypID=" + defaultMarkenAkteCreationAkteTypID
                    + ", defaultMarkenAkteCreationReferatID=" + defaultMarkenAkteCreationReferatID + ", defaultMarkenAkteCreationLagerortID=" + defaultMarkenAkteCreationLagerortID
                    + ", optAkteBeteiligteAutomaticOrder=" + optAkteBeteiligteAutomaticOrder + ", optAkteVersandExtMode="
                    + optAkteVersandExtMode + "]";
        }

    }

    /**
     * Person-creation preset and a search flag, both stored without validation; the standort
     * preset starts at -1.
     */
    public static class PersonSettings implements Serializable {
        private static final long serialVersionUID = 223053414507340349L;
        private int defaultPersonCreationStandortID = -1; // preset standort in person creation
        private boolean optPersonDetailFieldSearches = false;

        public int getDefaultPersonCreationStandortID() {
            return defaultPersonCreationStandortID;
        }
        public void setDefaultPersonCreationStandortID(final int defaultPersonCreationStandortID) {
            this.defaultPersonCreationStandortID = defaultPersonCreationStandortID;
        }

        public boolean isOptPersonDetailFieldSearches() {
            return optPersonDetailFieldSearches;
        }
        public void setOptPersonDetailFieldSearches(final boolean optPersonDetailFieldSearches) {
            this.optPersonDetailFieldSearches = optPersonDetailFieldSearches;
        }

        @Override
        public String toString() {
            return "PersonSettings [defaultPersonCreationStandortID=" + defaultPersonCreationStandortID
                    + ", optPersonDetailFieldSearches=" + optPersonDetailFieldSearches
                    + "]";
        }

    }

    /**
     * UI search thresholds. Only the keyword threshold has a guard in its setter.
     */
    public static class UISettings implements Serializable {
        private static final long serialVersionUID = 1L;
        private int keywordSearchAfterMinChars          = 3; // "at least N characters needed (N>0) for keywordSearch-search, Default=3",
        private int autocompleteSearchAfterMinChars     = 0;  // "at least M characters needed (M>=0) for autocomplete-search, 0 means no minimum, Default=0"

        public int getKeywordSearchAfterMinChars() {
            return keywordSearchAfterMinChars;
        }
        public void setKeywordSearchAfterMinChars(final int keywordSearchAfterMinChars) {
            // Values of 0 or below are ignored, so the field never drops below 1: it starts at 3
            // and setKeywordSearchAfterMinChars(0) leaves it at 3.
            if (keywordSearchAfterMinChars>0) this.keywordSearchAfterMinChars = keywordSearchAfterMinChars;
        }

        public int getAutocompleteSearchAfterMinChars() {
            return autocompleteSearchAfterMinChars;
        }
        /**
         * No guard here, unlike the keyword setter; a negative count is stored as given.
         */
        public void setAutocompleteSearchAfterMinChars(int autocompleteSearchAfterMinChars) {
            this.autocompleteSearchAfterMinChars = autocompleteSearchAfterMinChars;
        }

        @Override
        public String toString() {
            return "UISettings [keywordSearchAfterMinChars=" + keywordSearchAfterMinChars
                    + ", autocompleteSearchAfterMinChars=" + autocompleteSearchAfterMinChars + "]";
        }

    }

    /**
     * Holds one flag that starts false. The field has no access modifier, so code in the same
     * package can write it without the setter.
     */
    public static class ClaimsSettings implements Serializable {
        private static final long serialVersionUID = 1L;
        boolean opt187Absatz2BGB = false;

        public boolean isOpt187Absatz2BGB() {
            return opt187Absatz2BGB;
        }

        public void setOpt187Absatz2BGB(final boolean opt187Absatz2BGB) {
            this.opt187Absatz2BGB = opt187Absatz2BGB;
        }

        @Override
        public String toString() {
            return "ClaimsSettings{" +
                    "opt187Absatz2BGB=" + opt187Absatz2BGB +
                    '}';
        }
    }

    /**
     * Timesheet input and filter switches plus a default Taetigkeit ID that starts at -1. All
     * fields are protected and the setters do not validate.
     */
    public static class TimeSheetSettings implements Serializable {
        private static final long serialVersionUID = -5858941557539140372L;
        protected boolean optTimesheetMinuteInput = true; // if true, timesheet input is done in minutes
        protected boolean optTimesheetExtendedFilters = true; // if false, reduced time filters will be used
        protected int defaultTaetigkeitID = -1;


        public boolean isOptTimesheetMinuteInput() {
            return optTimesheetMinuteInput;
        }

        public void setOptTimesheetMinuteInput(final boolean optTimesheetMinuteInput) {
            this.optTimesheetMinuteInput = optTimesheetMinuteInput;
        }

        public boolean isOptTimesheetExtendedFilters() {
            return optTimesheetExtendedFilters;
        }

        public void setOptTimesheetExtendedFilters(final boolean optTimesheetExtendedFilters) {
            this.optTimesheetExtendedFilters = optTimesheetExtendedFilters;
        }

        public int getDefaultTaetigkeitID() {
            return defaultTaetigkeitID;
        }

        public void setDefaultTaetigkeitID(final int defaultTaetigkeitID) {
            this.defaultTaetigkeitID = defaultTaetigkeitID;
        }

        @Override
        public String toString() {
            return "TimeSheetSettings [optTimesheetMinuteInput=" + optTimesheetMinuteInput + ", optTimesheetExtendedFilters=" + optTimesheetExtendedFilters + ", defaultTaetigkeitID="
                    + defaultTaetigkeitID + "]";
        }

    }

    /**
     * Document-generation presets: a template FID, two extra folder ID strings that start empty,
     * and three switches that start true. The setters store values as given.
     */
    public static class DocGenSettings implements Serializable {
        private static final long serialVersionUID = 5421198802888969831L;
        /**
         * The constant's text is identical to the field name optUseAktenStandortForStandort.
         */
        public static final String OPT_USE_AKTENSTANDORT_FOR_STANDORT = "optUseAktenStandortForStandort";
        /**
         * Each instance gets its own FID object; setDefaultTemplateID replaces the reference
         * rather than changing the object.
         */
        private FID defaultTemplateID                   = new FID(); // preset template in docGen service
        private String templateFolderID_1               = ""; // additional folder ID in DMS for the selection of templates
        private String templateFolderID_2               = ""; // additional folder ID in DMS for the selection of templates
        private boolean optUseAktenStandortForStandort  = true; // if true, the Akte's standort will be used in creating standort placeholders in docGen templates
        private boolean optDocGenUseMasterClientDataForAP = true; // if true, client main data will be used in editing or printing templates with regard to the client's contact person
        private boolean optClearUnresolvableFields  = true; // should unresolvable fields left in the template be removed in re-editing docx documents

        public FID getDefaultTemplateID() {
            return defaultTemplateID;
        }
        public void setDefaultTemplateID(final FID defaultTemplateID) {
            this.defaultTemplateID = defaultTemplateID;
        }

        public String getTemplateFolderID_1() {
            return templateFolderID_1;
        }
        public void setTemplateFolderID_1(final String templateFolderID_1) {
            this.templateFolderID_1 = templateFolderID_1;
        }

        public String getTemplateFolderID_2() {
            return templateFolderID_2;
        }
        public void setTemplateFolderID_2(final String templateFolderID_2) {
            this.templateFolderID_2 = templateFolderID_2;
        }

        public boolean isOptUseAktenStandortForStandort() {
            return optUseAktenStandortForStandort;
        }
        public void setOptUseAktenStandortForStandort(boolean optUseAktenStandortForStandort) {
            this.optUseAktenStandortForStandort = optUseAktenStandortForStandort;
        }

        public boolean isOptDocGenUseMasterClientDataForAP() {
            return optDocGenUseMasterClientDataForAP;
        }
        public void setOptDocGenUseMasterClientDataForAP(final boolean optDocGenUseMasterClientDataForAP) {
            this.optDocGenUseMasterClientDataForAP = optDocGenUseMasterClientDataForAP;
        }

        public boolean isOptClearUnresolvableFields() {
            return optClearUnresolvableFields;
        }
        public void setOptClearUnresolvableFields(final boolean optClearUnresolvableFields) {
            this.optClearUnresolvableFields = optClearUnresolvableFields;
        }

        @Override
        public String toString() {
            return "DocGenSettings [defaultTemplateID=" + defaultTemplateID + ", templateFolderID_1=" + templateFolderID_1 + ", templateFolderID_2=" + templateFolderID_2
                    + ", optUseAktenStandortForStandort=" + optUseAktenStandortForStandort + ", optDocGenUseMasterClientDataForAP="
                    + optDocGenUseMasterClientDataForAP + ", optClearUnresolvableFields=" + optClearUnresolvableFields + "]";
        }

    }

    /**
     * Document import and versioning switches plus three extension lists. Setters push the lists
     * through sanitizeExtensionList, and getters trim and lowercase them on every read.
     */
    public static class DocumentSettings implements Serializable {
        private static final long serialVersionUID = 2744949333630955659L;
        /**
         * Separator inside the extension lists; sanitizeExtensionList also uses it to wrap each
         * list, so changing it changes the stored format.
         */
        protected static final String DEFAULT_DELIMITER = ";";
        /**
         * These key constants hold the same text as the matching field names.
         */
        public static final String OPT_AUTO_INC_VERSION = "optAutoIncVersion";
        public static final String OPT_MAINTAIN_RECENT_VERSIONS = "optMaintainRecentVersions";
        public static final String OPT_FORCE_MAINTAIN_RECENT_VERSIONS = "optForceMaintainRecentVersions";
        public static final String OPT_PROCESS_DOCUMENT_METADATA = "optProcessDocumentMetaData";
        public static final String OPT_USE_DATABASE_PREVIEW = "optUseDatabasePreview";
        /**
         * Stored as a bare semicolon-separated list with no leading or trailing delimiter. Field
         * initialisers do not pass through sanitizeExtensionList, so this exact form is what a
         * fresh instance reports until setDocumentTypeBlacklist is called.
         */
        public static final String DEFAULT_BLACKLIST = "action;apk;app;bat;bin;cmd;com;command;cpl;csh;exe;dll;gadget;hta;inf;ins;inx;ipa;isu;jmod;job;js;jse;ksh;lnk;msc;msi;msh;msp;mst;osx;out;paf;pif;prg;ps1;py;reg;rgs;run;scr;scf;sct;shb;shs;u3p;vb;vbe;vbs;vbscript;workflow;ws;wsc;wsf;wsh;jar;jsp;jspf;war;ear";
        /**
         * Same format as DEFAULT_BLACKLIST, and likewise left unwrapped by sanitizeExtensionList
         * until its setter runs.
         */
        public static final String DEFAULT_ATTACHMENT_BLACKLIST = "png;gif;jpg;jpeg;bmp;vcf;htm;html;jfif;lcm";
        private boolean optAutoIncVersion               = true;
        private boolean optMaintainRecentVersions       = true;
        /**
         * Forcing flag that overrides optMaintainRecentVersions when reading, through
         * isOptMaintainRecentVersions.
         */
        private boolean optForceMaintainRecentVersions  = false;
        private boolean optProcessDocumentMetaData      = true;
        private boolean optUseDatabasePreview           = false; // if true, the document preview will not be accessed via DMS, but via a database table
        private boolean optBlobStreamReadSupport        = false;  // if true, drive readings are done via BlobProxy
        private boolean optBlobStreamWriteSupport       = false;  // if true, drive writings are done via BlobProxy
        /**
         * Initialised from DEFAULT_BLACKLIST without sanitising, so a fresh instance returns it
         * without enclosing delimiters, while any value set through the setter is wrapped.
         */
        protected String documentTypeBlacklist = DEFAULT_BLACKLIST; // prohibited file extensions for all file imports, delimited by DocumentSettings.DEFAULT_DELIMITER
        /**
         * Starts empty; the setter sends input through sanitizeExtensionList, which leaves input
         * that DomainObject.isBlank rejects unchanged.
         */
        protected String documentTypeWhitelist = "";
        protected String documentTypeAttachmentBlacklist = DEFAULT_ATTACHMENT_BLACKLIST;
        protected boolean optGroupDocsDocumentMergeEnabled = true; // if true, merging pdf documents is done via GroupDocs
        protected boolean optGroupDocsDocumentConversionEnabled = true; // if true, docx-to-pdf conversions are done via GroupDocs
        protected boolean optGenerateSenderDataForVitaMails = true;  // Vita mails: if set, sender information is processed and shown in UI preview

        public boolean isOptAutoIncVersion() {
            return optAutoIncVersion;
        }
        public void setOptAutoIncVersion(final boolean optAutoIncVersion) {
            this.optAutoIncVersion = optAutoIncVersion;
        }

        /**
         * The force flag is ORed in, so setting optMaintainRecentVersions to false has no visible
         * effect while optForceMaintainRecentVersions is true. Both must be false for this to
         * return false.
         */
        public boolean isOptMaintainRecentVersions() {
            return optForceMaintainRecentVersions || optMaintainRecentVersions;
        }
        public void setOptMaintainRecentVersions(final boolean optMaintainRecentVersions) {
            this.optMaintainRecentVersions = optMaintainRecentVersions;
        }

        public boolean isOptForceMaintainRecentVersions() {
            return optForceMaintainRecentVersions;
        }
        public void setOptForceMaintainRecentVersions(final boolean optForceMaintainRecentVersions) {
            this.optForceMaintainRecentVersions = optForceMaintainRecentVersions;
        }

        public boolean isOptProcessDocumentMetaData() {
            return optProcessDocumentMetaData;
        }
        public void setOptProcessDocumentMetaData(final boolean optProcessDocumentMetaData) {
            this.optProcessDocumentMetaData = optProcessDocumentMetaData;
        }

        public boolean isOptUseDatabasePreview() {
            return this.optUseDatabasePreview;
        }
        public void setOptUseDatabasePreview(final boolean optUseDatabasePreview) {
            this.optUseDatabasePreview = optUseDatabasePreview;
        }

        /**
         * Normalises on read: leading and trailing whitespace is trimmed and the text lowercased
         * with Locale.ROOT, so case mapping does not depend on the JVM's default locale. A null
         * field returns null.
         */
        public String getDocumentTypeBlacklist() {
            return this.documentTypeBlacklist != null ? this.documentTypeBlacklist.trim().toLowerCase(Locale.ROOT) : null;
        }
        /**
         * The stored value is the sanitised one, so after any setter call the field and the getter
         * output agree, apart from trimming already having been applied.
         */
        public void setDocumentTypeBlacklist(final String documentTypeBlacklist) {
            this.documentTypeBlacklist = sanitizeExtensionList(documentTypeBlacklist);
        }

        /**
         * Same read-side trim and lowercase as the blacklist getter; null stays null.
         */
        public String getDocumentTypeWhitelist() {
            return this.documentTypeWhitelist != null ? this.documentTypeWhitelist.trim().toLowerCase(Locale.ROOT) : null;
        }
        public void setDocumentTypeWhitelist(final String documentTypeWhitelist) {
            this.documentTypeWhitelist = sanitizeExtensionList(documentTypeWhitelist);
        }

        /**
         * Same normalisation as the other two list getters.
         */
        public String getDocumentTypeAttachmentBlacklist() {
            return this.documentTypeAttachmentBlacklist != null ? this.documentTypeAttachmentBlacklist.trim().toLowerCase(Locale.ROOT) : null;
        }
        /**
         * Uses the same sanitiser, so the attachment list follows the same delimiter-wrapped
         * format once set.
         */
        public void setDocumentTypeAttachmentBlacklist(final String documentTypeAttachmentBlacklist) {
            this.documentTypeAttachmentBlacklist = sanitizeExtensionList(documentTypeAttachmentBlacklist);
        }

        public boolean isOptGenerateSenderDataForVitaMails() {
            return optGenerateSenderDataForVitaMails;
        }

        public boolean isOptGroupDocsDocumentConversionEnabled() {
            return optGroupDocsDocumentConversionEnabled;
        }
        public void setOptGroupDocsDocumentConversionEnabled(final boolean optGroupDocsDocumentConversionEnabled) {
            this.optGroupDocsDocumentConversionEnabled = optGroupDocsDocumentConversionEnabled;
        }

        public boolean isOptGroupDocsDocumentMergeEnabled() {
            return optGroupDocsDocumentMergeEnabled;
        }
        public void setOptGroupDocsDocumentMergeEnabled(final boolean optGroupDocsDocumentMergeEnabled) {
            this.optGroupDocsDocumentMergeEnabled = optGroupDocsDocumentMergeEnabled;
        }

        /**
         * The parameter name drops "Vita", but it writes optGenerateSenderDataForVitaMails.
         */
        public void setOptGenerateSenderDataForVitaMails(final boolean optGenerateSenderDataForMails) {
            this.optGenerateSenderDataForVitaMails = optGenerateSenderDataForMails;
        }

        public boolean isOptBlobStreamReadSupport() {
            return this.optBlobStreamReadSupport;
        }
        /**
         * Controls reads only; writes have their own flag, and the two can be set independently.
         */
        public void setOptBlobStreamReadSupport(final boolean optBlobStreamSupport) {
            this.optBlobStreamReadSupport = optBlobStreamSupport;
        }
        public boolean isOptBlobStreamWriteSupport() {
            return this.optBlobStreamWriteSupport;
        }
        public void setOptBlobStreamWriteSupport(boolean optBlobStreamWriteSupport) {
            this.optBlobStreamWriteSupport = optBlobStreamWriteSupport;
        }

        /**
         * Normalises a delimiter-separated extension list. Trace for " .PDF; Doc ": trim and
         * lowercase give ".pdf; doc", removing spaces gives ".pdf;doc", removing dots gives
         * "pdf;doc", and wrapping gives ";pdf;doc;". Running it again on ";pdf;doc;" returns the
         * same text, so repeated setter calls are stable.
         */
        private String sanitizeExtensionList(final String extensions) {
            String delimiter = DEFAULT_DELIMITER;
            String result = extensions;
            // Input that DomainObject.isBlank rejects is returned untouched, so it gets no
            // delimiters and does not turn into ";;".
            if (!DomainObject.isBlank(result)) {
                // Lowercasing and trimming happen before the removals. Every dot is removed, not
                // only a leading one, so ".tar.gz" becomes "targz".
                result = result.trim().toLowerCase(Locale.ROOT)
                        .replace(" ", "") // trim all white spaces within document extensions
                        .replace(".", ""); // trim all dots within file extensions
                // Both ends are wrapped, so each entry, the first and last included, sits between
                // two delimiters: "pdf;doc" becomes ";pdf;doc;", while ";pdf;" already qualifies
                // and stays as it is.
                if (!result.startsWith(delimiter)) result = delimiter + result; // always start and end list with delimiter character
                if (!result.endsWith(delimiter)) result += delimiter;
            }
            return result;
        }

        @Override
        public String toString() {
            // Prints the raw fields, not the trimmed and lowercased getter results, and shows the
            // lists in full.
            return "DocumentSettings{" +
                    "optAutoIncVersion=" + optAutoIncVersion +
                    ", optMaintainRecentVersions=" + optMaintainRecentVersions +
                    ", optForceMaintainRecentVersions=" + optForceMaintainRecentVersions +
                    ", optProcessDocumentMetaData=" + optProcessDocumentMetaData +
                    ", optUseDatabasePreview=" + optUseDatabasePreview +
                    ", optBlobStreamReadSupport=" + optBlobStreamReadSupport +
                    ", optBlobStreamWriteSupport=" + optBlobStreamWriteSupport +
                    ", documentTypeBlacklist='" + documentTypeBlacklist + '\'' +
                    ", documentTypeWhitelist='" + documentTypeWhitelist + '\'' +
                    ", documentTypeAttachmentBlacklist='" + documentTypeAttachmentBlacklist + '\'' +
                    ", optGroupDocsDocumentMergeEnabled=" + optGroupDocsDocumentMergeEnabled +
                    ", optGroupDocsDocumentConversionEnabled=" + optGroupDocsDocumentConversionEnabled +
                    ", optGenerateSenderDataForVitaMails=" + optGenerateSenderDataForVitaMails +
                    '}';
        }

    }

    /**
     * Settings for the signing integration: mode switches, account and connector strings, client
     * credentials and one embedded token object. Setters store values without validation. toString
     * shows only whether a client secret is present and masks the access token.
     */
    public static class DocuSignSettings implements Serializable {
        private static final long serialVersionUID = 6480325891095917533L;
        private boolean optFullMode               = false;  // if true, send, store and modify envelopes via DocuSign's API
        /**
         * Starts true, unlike optFullMode, which starts false.
         */
        private boolean optProductionMode         = true; // if true, DocuSign API is used in production mode, else in development mode
        private boolean optCreateEnvelopeConsoleView = true;
        private String docuSignReturnUrl            = ""; // return url where the signing ceremony ends up
        private String docuSignUserAccountID        = ""; // UUID specifying the DocuSign user account
        private String docuSignUserAccountDisplayName = ""; // display name of the DocuSign user
        /**
         * Starts as null, while the other account strings above start empty.
         */
        private String docuSignUserApiBasePath      = null;

        private boolean optUserConsentGranted       = false; // true if user consent confirmed else false
        private boolean optUseGlobalAccount         = false; // true if global docusign account should be used in global docusign profile page else docusign oauth is used
        private String docuSignConnectorUrl            = ""; // connector url that interacts with docusign
        private String docuSignPublicKey               = ""; // a docusign public key
        /**
         * The client secret and integration key have no initialiser, so both are null until set.
         */
        private String docuSignClientSecret;
        private String docuSignIntegrationKey;
        /**
         * Created once per settings instance and never replaced, since no setter exists for it.
         * Token state changes happen through the token's own setters on the object returned by
         * getDocuSignToken.
         */
        private final DocuSignToken docuSignToken = new DocuSignToken();

        public String getDocuSignConnectorUrl() {
            return docuSignConnectorUrl;
        }

        public void setDocuSignConnectorUrl(final String docuSignConnectorUrl) {
            this.docuSignConnectorUrl = docuSignConnectorUrl;
        }

        public String getDocuSignUserAccountID() {
            return docuSignUserAccountID;
        }

        /**
         * The only getter here that passes its field through Utilities.nvl; the others return the
         * raw field.
         */
        public String getDocuSignUserAccountDisplayName() {
            return Utilities.nvl(docuSignUserAccountDisplayName);
        }

        public void setDocuSignUserAccountDisplayName(final String docuSignUserAccountDisplayName) {
            this.docuSignUserAccountDisplayName = docuSignUserAccountDisplayName;
        }

        public void setDocuSignUserAccountID(final String docuSignUserAccountID) {
            this.docuSignUserAccountID = docuSignUserAccountID;
        }

        public void setDocuSignPublicKey(String docuSignPublicKey) {
            this.docuSignPublicKey = docuSignPublicKey;
        }

        public String getDocuSignPublicKey() {
            return docuSignPublicKey;
        }

        public String getDocuSignIntegrationKey() {
            return docuSignIntegrationKey;
        }

        public void setDocuSignIntegrationKey(final String docuSignIntegrationKey) {
            this.docuSignIntegrationKey = docuSignIntegrationKey;
        }

        public String getDocuSignClientSecret() {
            return docuSignClientSecret;
        }

        public void setDocuSignClientSecret(final String docuSignClientSecret) {
            this.docuSignClientSecret = docuSignClientSecret;
        }

        public boolean isOptUserConsentGranted() {
            return optUserConsentGranted;
        }

        public void setOptUserConsentGranted(final boolean optUserConsentGranted) {
            this.optUserConsentGranted = optUserConsentGranted;
        }

        public boolean isOptFullMode() {
            return optFullMode;
        }
        public void setOptFullMode(boolean optFullMode) {
            this.optFullMode = optFullMode;
        }

        public boolean isOptProductionMode() {
            return optProductionMode;
        }
        public void setOptProductionMode(boolean optProductionMode) {
            this.optProductionMode = optProductionMode;
        }

        public String getDocuSignReturnUrl() {
            return docuSignReturnUrl;
        }
        public void setDocuSignReturnUrl(final String docusignReturnUrl) {
            this.docuSignReturnUrl = docusignReturnUrl;
        }

        public boolean isOptCreateEnvelopeConsoleView() {
            return optCreateEnvelopeConsoleView;
        }

        public void setOptCreateEnvelopeConsoleView(final boolean optCreateEnvelopeConsoleView) {
            this.optCreateEnvelopeConsoleView = optCreateEnvelopeConsoleView;
        }

        public boolean isOptUseGlobalAccount() {
            return optUseGlobalAccount;
        }

        public void setOptUseGlobalAccount(final boolean optUseGlobalAccount) {
            this.optUseGlobalAccount = optUseGlobalAccount;
        }

        public String getDocuSignUserApiBasePath() {
            return docuSignUserApiBasePath;
        }

        public void setDocuSignUserApiBasePath(final String docuSignUserApiBasePath) {
            this.docuSignUserApiBasePath = docuSignUserApiBasePath;
        }

        /**
         * Returns the live token object, not a copy, so changes made through it show up in this
         * settings object and in its toString.
         */
        public DocuSignToken getDocuSignToken() {
            return docuSignToken;
        }

        @Override
        public String toString() {
            // The client secret is reduced to "true" or "false" depending on whether it is
            // non-null, and the access token becomes <PROTECTED>. The expiry entries are read from
            // the token, so the output depends on the current clock through isAccessTokenExpired.
            return "DocuSignSettings{" +
                    "docuSignConnectorUrl='" + docuSignConnectorUrl + '\'' +
                    ", docuSignIntegrationKey='" + docuSignIntegrationKey + '\'' +
                    ", docuSignClientSecret='" + (docuSignClientSecret != null ? "true" : "false") + '\'' +
                    ", docuSignPublicKey='" + docuSignPublicKey + '\'' +
                    ", docuSignUserAccountID='" + docuSignUserAccountID + '\'' +
                    ", docuSignUserAccountDisplayName='" + docuSignUserAccountDisplayName + '\'' +
                    ", docuSignAccessToken='<PROTECTED>'" +
                    ", docuSignAccessTokenExpirationDate'" + getDocuSignToken().getAccessTokenExpirationDate() + '\'' +
                    ", docuSignAccessTokenExpired'" + getDocuSignToken().isAccessTokenExpired() + '\'' +
                    ", docuSignApiBasePath='" + docuSignUserApiBasePath + '\'' +
                    ", docuSignReturnUrl='" + docuSignReturnUrl + '\'' +
                    ", optConsentGranted='" + optUserConsentGranted + '\'' +
                    ", optUseGlobalAccount=" + optUseGlobalAccount +
                    ", optFullMode=" + optFullMode +
                    ", optCreateEnvelopeConsoleView=" + optCreateEnvelopeConsoleView +
                    '}';
        }

        /**
         * Holds the access token, refresh token and access-token expiry, all starting null. The
         * only derived value is the expiry check, which includes a 15-minute margin.
         */
        public static class DocuSignToken implements Serializable {
            private static final long serialVersionUID = -5370305905600779322L;
            private String accessToken = null;
            private String refreshToken = null;
            /**
             * A LocalDateTime without zone, which isAccessTokenExpired compares with
             * LocalDateTime.now(), so it must be expressed in the JVM's default time zone.
             */
            private LocalDateTime accessTokenExpirationDate = null;

            public String getAccessToken() {
                return accessToken;
            }

            public void setAccessToken(final String accessToken) {
                this.accessToken = accessToken;
            }

            public LocalDateTime getAccessTokenExpirationDate() {
                return accessTokenExpirationDate;
            }

            public void setAccessTokenExpirationDate(final LocalDateTime accessTokenExpirationDate) {
                this.accessTokenExpirationDate = accessTokenExpirationDate;
            }

            public String getRefreshToken() {
                return refreshToken;
            }

            public void setRefreshToken(final String refreshToken) {
                this.refreshToken = refreshToken;
            }

            /**
             * Counts as expired when the access token or its expiry is null, or once the current
             * time passes 15 minutes before expiry. With an expiry of 12:00, the check at 11:44
             * returns false and at 11:46 returns true. The refresh token is not consulted.
             */
            public boolean isAccessTokenExpired() {
                return (accessToken == null || accessTokenExpirationDate == null || LocalDateTime.now().isAfter(accessTokenExpirationDate.minusMinutes(15)));
            }

            @Override
            public String toString() {
                // Both token strings are masked. The expired flag is computed at call time, so two
                // calls can print different results.
                return "DocuSignToken{" +
                        "accessToken='<PROTECTED>'" +
                        ", refreshToken='<PROTECTED>'" +
                        ", accessTokenExpirationDate=" + accessTokenExpirationDate +
                        ", isAccessExpired=" + isAccessTokenExpired() +
                        '}';
            }
        }
    }

    /**
     * One flag, defaulting to off. There is no toString override, so the Object form is used.
     */
    public static class FullTextSettings implements Serializable {
        private static final long serialVersionUID = 2768482836913446264L;
        private boolean optVitaAnmerkungFulltextSearch = false; // if true, do VitaAnmerkung-specific fulltext search

        public boolean isOptVitaAnmerkungFulltextSearch() {
            return optVitaAnmerkungFulltextSearch;
        }
        public void setOptVitaAnmerkungFulltextSearch(final boolean optVitaAnmerkungFulltextSearch) {
            this.optVitaAnmerkungFulltextSearch = optVitaAnmerkungFulltextSearch;
        }
    }

    /**
     * Calendar workflow switches, all protected and stored by their setters without checks. Three
     * constants hold key names for the HSB default flags.
     */
    public static class CalendarSettings implements Serializable {
        private static final long serialVersionUID = -6834262365698313492L;
        /**
         * The constant values match the names of the three HSB default fields.
         */
        public static final String OPT_FRISTEN_USE_HSB_DEFAULT = "optFristenUseHSBDefault";
        public static final String OPT_TERMINE_USE_HSB_DEFAULT = "optTermineUseHSBDefault";
        public static final String OPT_WIEDERVORLAGEN_USE_HSB_DEFAULT = "optWiedervorlagenUseHSBDefault";
        protected boolean optFristenUseHSBDefault = false; // if true, use the HSB instruction as a default in saving an event
        protected boolean optTermineUseHSBDefault = false;
        protected boolean optWiedervorlagenUseHSBDefault = false;
        /**
         * Starts true, like the Abvermerk flag below; most other flags here start false.
         */
        protected boolean optFristenBestaetigungRequired = true;
        protected boolean optFristenAbvermerkRequired = true;
        protected boolean optAlternativerFristenWorkflow = false;
        protected boolean optLegacyKalender = false; // if true, the legacy calendar is used
        protected boolean optEvalAnzeigeDatum = false; // if true, use the anzeigeDatum for display; otherwise, use the event's primary and end date
        protected boolean optAutoSyncGruppenTermine = true; // if true, termine will be updated in all Akten with an existing copy upon change
        protected boolean optAutoSyncGruppenWiedervorlagen = false; // if true, wiedervorlagen will be updated in and from all Akten with an existing copy upon change
        /**
         * No inline default comment; starts false and is independent of optAutoSyncGruppenTermine
         * in this class.
         */
        protected boolean optUseGruppenTermineMasterLogic = false;
        protected boolean optAktiveWiedervorlagenCheck = true;
        protected boolean optAktiveFristenCheck = false;
        protected boolean optForceAkteCreationWvl = false; // if true, a dialog to create a Wiedervorlage will be shown on saving an Akte

        public boolean isOptFristenUseHSBDefault() {
            return optFristenUseHSBDefault;
        }

        public void setOptFristenUseHSBDefault(final boolean optFristenUseHSBDefault) {
            this.optFristenUseHSBDefault = optFristenUseHSBDefault;
        }

        public boolean isOptTermineUseHSBDefault() {
            return optTermineUseHSBDefault;
        }

        public void setOptTermineUseHSBDefault(final boolean optTermineUseHSBDefault) {
            this.optTermineUseHSBDefault = optTermineUseHSBDefault;
        }

        public boolean isOptWiedervorlagenUseHSBDefault() {
            return optWiedervorlagenUseHSBDefault;
        }

        public void setOptWiedervorlagenUseHSBDefault(boolean optWiedervorlagenUseHSBDefault) {
            this.optWiedervorlagenUseHSBDefault = optWiedervorlagenUseHSBDefault;
        }

        public boolean isOptFristenAbvermerkRequired() {
            return optFristenAbvermerkRequired;
        }

        public void setOptFristenAbvermerkRequired(final boolean optFristenAbvermerkRequired) {
            this.optFristenAbvermerkRequired = optFristenAbvermerkRequired;
        }

        public boolean isOptFristenBestaetigungRequired() {
            return optFristenBestaetigungRequired;
        }

        public void setOptFristenBestaetigungRequired(final boolean optFristenBestaetigungRequired) {
            this.optFristenBestaetigungRequired = optFristenBestaetigungRequired;
        }

        public boolean isOptAlternativerFristenWorkflow() {
            return optAlternativerFristenWorkflow;
        }

        public void setOptAlternativerFristenWorkflow(boolean optAlternativerFristenWorkflow) {
            this.optAlternativerFristenWorkflow = optAlternativerFristenWorkflow;
        }

        public boolean isOptLegacyKalender() {
            return optLegacyKalender;
        }

        public void setOptLegacyKalender(boolean optLegacyKalender) {
            this.optLegacyKalender = optLegacyKalender;
        }

        public boolean isOptEvalAnzeigeDatum() {
            return optEvalAnzeigeDatum;
        }

        public void setOptEvalAnzeigeDatum(final boolean optEvalAnzeigeDatum) {
            this.optEvalAnzeigeDatum = optEvalAnzeigeDatum;
        }

        public boolean isOptAutoSyncGruppenTermine() {
            return optAutoSyncGruppenTermine;
        }

        public void setOptAutoSyncGruppenTermine(boolean optAutoSyncGruppenTermine) {
            this.optAutoSyncGruppenTermine = optAutoSyncGruppenTermine;
        }

        public boolean isOptAutoSyncGruppenWiedervorlagen() {
            return optAutoSyncGruppenWiedervorlagen;
        }

        public void setOptAutoSyncGruppenWiedervorlagen(boolean optAutoSyncGruppenWiedervorlagen) {
            this.optAutoSyncGruppenWiedervorlagen = optAutoSyncGruppenWiedervorlagen;
        }

        public boolean isOptUseGruppenTermineMasterLogic() {
            return optUseGruppenTermineMasterLogic;
        }

        public void setOptUseGruppenTermineMasterLogic(boolean optUseGruppenTermineMasterLogic) {
            this.optUseGruppenTermineMasterLogic = optUseGruppenTermineMasterLogic;
        }

        public boolean isOptAktiveWiedervorlagenCheck() {
            return optAktiveWiedervorlagenCheck;
        }

        public void setOptAktiveWiedervorlagenCheck(final boolean optAktiveWiedervorlagenCheck) {
            this.optAktiveWiedervorlagenCheck = optAktiveWiedervorlagenCheck;
        }

        public boolean isOptAktiveFristenCheck() {
            return optAktiveFristenCheck;
        }

        public void setOptAktiveFristenCheck(final boolean optAktiveFristenCheck) {
            this.optAktiveFristenCheck = optAktiveFristenCheck;
        }

        public boolean isOptForceAkteCreationWvl() {
            return optForceAkteCreationWvl;
        }

        public void setOptForceAkteCreationWvl(final boolean optForceAkteCreationWvl) {
            this.optForceAkteCreationWvl = optForceAkteCreationWvl;
        }

        @Override
        public String toString() {
            return "CalendarSettings [optFristenUseHSBDefault=" + optFristenUseHSBDefault + ", optTermineUseHSBDefault="
                    + optTermineUseHSBDefault + ", optWiedervorlagenUseHSBDefault="
                    + optWiedervorlagenUseHSBDefault + ", optFristenBestaetigungRequired="
                    + optFristenBestaetigungRequired + ", optFristenAbvermerkRequired="
                    + optFristenAbvermerkRequired + ", optLegacyKalender=" + optLegacyKalender
                    + ", optEvalAnzeigeDatum=" + optEvalAnzeigeDatum + ", optAutoSyncGruppenTermine="
                    + optAutoSyncGruppenTermine + ", optAutoSyncGruppenWiedervorlagen="
                    + optAutoSyncGruppenWiedervorlagen + ", optUseGruppenTermineMasterLogic="
                    + optUseGruppenTermineMasterLogic + ", optAktiveWiedervorlagenCheck="
                    + optAktiveWiedervorlagenCheck + ", optAktiveFristenCheck=" + optAktiveFristenCheck
                    + ", optForceAkteCreationWvl=" + optForceAkteCreationWvl + "]";
        }
    }

    /**
     * Ten int event IDs. Draft starts at 50 and the other nine at -1, and every setter stores any
     * int. The VITA_EVENT_ID_* constants hold the exact field names.
     */
    public static class VitaEventSettings implements Serializable {
        private static final long serialVersionUID = 967437909627676856L;
        public static final String VITA_EVENT_ID_DRAFT = "eventIDDraft";
        public static final String VITA_EVENT_ID_UPLOAD = "eventIDUpload";
        public static final String VITA_EVENT_ID_WORD = "eventIDWord";
        public static final String VITA_EVENT_ID_OUTLOOK = "eventIDOutlook";
        public static final String VITA_EVENT_ID_NETSCAPE = "eventIDNetscape";
        public static final String VITA_EVENT_ID_NOTES = "eventIDNotes";
        public static final String VITA_EVENT_ID_URL = "eventIDUrl";
        public static final String VITA_EVENT_ID_AKTE_ABSCHLUSS = "eventIDAkteAbschluss";
        public static final String VITA_EVENT_ID_AKTE_ABLAGE = "eventIDAkteAblage";
        public static final String VITA_EVENT_ID_AKTE_REAKTIVIERUNG = "eventIDAkteReaktivierung";

        /**
         * All ten fields are declared in one protected statement, so subclasses can read or write
         * them without the accessors.
         */
        protected int eventIDDraft = 50, eventIDUpload = -1, eventIDWord = -1, eventIDOutlook = -1, eventIDNetscape = -1, eventIDNotes = -1, eventIDUrl = -1, eventIDAkteAbschluss = -1,
                eventIDAkteAblage = -1, eventIDAkteReaktivierung = -1;

        public int getEventIDDraft() {
            return eventIDDraft;
        }

        public void setEventIDDraft(final int eventIDDraft) {
            this.eventIDDraft = eventIDDraft;
        }

        public int getEventIDUpload() {
            return eventIDUpload;
        }

        public void setEventIDUpload(final int eventIDUpload) {
            this.eventIDUpload = eventIDUpload;
        }

        public int getEventIDWord() {
            return eventIDWord;
        }

        public void setEventIDWord(final int eventIDWord) {
            this.eventIDWord = eventIDWord;
        }

        public int getEventIDOutlook() {
            return eventIDOutlook;
        }

        public void setEventIDOutlook(final int eventIDOutlook) {
            this.eventIDOutlook = eventIDOutlook;
        }

        public int getEventIDNetscape() {
            return eventIDNetscape;
        }

        public void setEventIDNetscape(final int eventIDNetscape) {
            this.eventIDNetscape = eventIDNetscape;
        }

        public int getEventIDNotes() {
            return eventIDNotes;
        }

        public void setEventIDNotes(final int eventIDNotes) {
            this.eventIDNotes = eventIDNotes;
        }

        public int getEventIDUrl() {
            return eventIDUrl;
        }

        public void setEventIDUrl(final int eventIDUrl) {
            this.eventIDUrl = eventIDUrl;
        }

        public int getEventIDAkteAbschluss() {
            return eventIDAkteAbschluss;
        }

        public void setEventIDAkteAbschluss(final int eventIDAkteAbschluss) {
            this.eventIDAkteAbschluss = eventIDAkteAbschluss;
        }

        public int getEventIDAkteAblage() {
            return eventIDAkteAblage;
        }

        public void setEventIDAkteAblage(final int eventIDAkteAblage) {
            this.eventIDAkteAblage = eventIDAkteAblage;
        }

        public int getEventIDAkteReaktivierung() {
            return eventIDAkteReaktivierung;
        }

        public void setEventIDAkteReaktivierung(final int eventIDAkteReaktivierung) {
            this.eventIDAkteReaktivierung = eventIDAkteReaktivierung;
        }

        @Override
        public String toString() {
            return "VitaEventSettings [eventIDDraft=" + eventIDDraft + ", eventIDUpload=" + eventIDUpload
                    + ", eventIDWord=" + eventIDWord + ", eventIDOutlook=" + eventIDOutlook
                    + ", eventIDNetscape=" + eventIDNetscape + ", eventIDNotes=" + eventIDNotes
                    + ", eventIDUrl=" + eventIDUrl + ", eventIDAkteAbschluss=" + eventIDAkteAbschluss
                    + ", eventIDAkteAblage=" + eventIDAkteAblage + ", eventIDAkteReaktivierung="
                    + eventIDAkteReaktivierung + "]";
        }
    }

    /**
     * Base for options that persist as one delimited string. A subclass supplies getOptionString,
     * building it from buildToken calls, and setOptions, which reads the parsed map.
     * setOptionString is the shared parsing entry, and the typed helpers turn missing or blank
     * values into fixed sentinels.
     */
    public static abstract class BaseOptions implements Serializable {
        /**
         * All BaseOptions subclasses in this file also declare their own serialVersionUID.
         */
        private static final long serialVersionUID = -1;
        /**
         * Names and values cannot contain either delimiter: a ';' inside a value splits the token,
         * and a further '=' cuts the value short during parsing.
         */
        public static final String VALUE_DELIMITER = "=";
        public static final String TOKEN_DELIMITER = ";";

        public abstract String getOptionString();

        /**
         * Null input is ignored: setOptions is not called and every field keeps its value.
         * Otherwise, "a=1;b;c=x=y" yields the tokens "a=1", "b" and "c=x=y". "b" is skipped, and
         * "c=x=y" splits into c, x, y, so c maps to x. A repeated name keeps its last value
         * because put overwrites.
         */
        public void setOptionString(final String options) {
            if (options != null) {
                // String.split drops trailing empty strings, so the ';' that buildToken puts after
                // the last token produces no empty entry.
                final String[] tokens = options.split(TOKEN_DELIMITER);
                final Map<String,String> map = new HashMap<>();
                for (final String token : tokens) {
                    // split takes a regular expression, so the delimiter is prefixed with a
                    // backslash to match a literal '='.
                    final String[] parts = token.split("\\"+VALUE_DELIMITER);
                    // "x=" splits to just ["x"] because trailing empty parts are dropped, so it is
                    // skipped; "=5" gives ["", "5"] and is stored under an empty name.
                    if (parts.length > 1) map.put(parts[0], parts[1]); // skip tokens without a value
                }
                // Called even when no token survived, so a string like "junk" reaches setOptions
                // with an empty map. In SearchOptions this resets every boolean to its default.
                setOptions(map);
            }
        }
        protected abstract void setOptions(final Map<String,String> options);

        /**
         * Produces name=value; with a trailing delimiter, so tokens can be joined with +. Example:
         * ("itemsPerPage", 15) gives "itemsPerPage=15;", and a boolean true gives "...=true;".
         */
        protected String buildToken(final String name, final Object value) {
            return name + VALUE_DELIMITER + value + TOKEN_DELIMITER;
        }

        /**
         * A missing or blank value reads as false; anything else is decided by
         * Utilities.stringToBoolean.
         */
        protected boolean getBoolOption(final Map<String,String> map, final String name) {
            final String value = map.get(name);
            // isBlank and nvl resolve through BaseSettings' class hierarchy. Because this nested
            // class is static and has no outer instance, they must be static members there.
            return !isBlank(value) && Utilities.stringToBoolean(value);
        }
        /**
         * Mirror of getBoolOption for options that default to on: a missing or blank value reads
         * as true, and only a value that Utilities.stringToBoolean rejects turns it off.
         */
        protected boolean getBoolOptionTrueDefault(final Map<String,String> map, final String name) {
            final String value = map.get(name);
            return isBlank(value) || Utilities.stringToBoolean(value);
        }
        /**
         * Returns -1 for a missing or blank value. Subclasses test with "> -1", so a stored value
         * that parses to -1 is treated the same as a missing one.
         */
        protected int getIntOption(final Map<String,String> map, final String name) {
            final String value = map.get(name);
            return !isBlank(value) ? Utilities.stringToInt(value) : -1;
        }
        /**
         * Returns -1.0 when the value is missing or blank; otherwise it parses with
         * Locale.ENGLISH, independent of the JVM's default locale.
         */
        protected double getDoubleOption(final Map<String,String> map, final String name) {
            final String value = map.get(name);
            return !isBlank(value) ? Utilities.stringToDouble(value, Locale.ENGLISH) : -1.0;
        }
        /**
         * Passes the raw map entry, null for a missing key, straight to nvl.
         */
        protected String getStringOption(final Map<String,String> map, final String name) {
            return nvl(map.get(name));
        }

    }

    /**
     * Page sizes for list views: a general itemsPerPage plus five per-list overrides that fall
     * back to it when they are not positive. Every setter clamps against the maxItemsPerPage
     * field.
     */
    public static class GridOptions extends BaseOptions implements Serializable {
        private static final long serialVersionUID = -1;
        /**
         * Fallbacks used by the getters when the stored cap or page size is not positive: a cap of
         * 500 and a page size of 15.
         */
        private final static int DEFAULT_MAX_ITEMS_PER_PAGE = 500;
        private final static int DEFAULT_ITEMS_PER_PAGE     = 15;

        public final static String ITEMS_PER_PAGE          = "itemsPerPage";
        public final static String AKTE_ITEMS_PER_PAGE     = "akteItemsPerPage";
        public final static String PERSON_ITEMS_PER_PAGE   = "personItemsPerPage";
        public final static String VITA_ITEMS_PER_PAGE     = "vitaItemsPerPage";
        public final static String ZEIT_ITEMS_PER_PAGE     = "zeitItemsPerPage";
        public final static String KALENDER_ITEMS_PER_PAGE = "kalenderItemsPerPage";

        private int maxItemsPerPage    = DEFAULT_MAX_ITEMS_PER_PAGE;
        private int itemsPerPage       = DEFAULT_ITEMS_PER_PAGE;
        /**
         * -1 means no override; any value of 0 or less makes the getter use getItemsPerPage
         * instead.
         */
        private int akteItemsPerPage   = -1;
        private int personItemsPerPage = -1;
        private int vitaItemsPerPage   = -1;
        private int zeitItemsPerPage = -1;
        private int kalenderItemsPerPage = -1;

        public GridOptions() {
        }

        /**
         * Values of 0 or below read as 500. The cap is not part of the option string, so
         * setOptionString never restores it.
         */
        public int getMaxItemsPerPage() {
            return maxItemsPerPage>0 ? maxItemsPerPage : DEFAULT_MAX_ITEMS_PER_PAGE;
        }

        public void setMaxItemsPerPage(final int maxItemsPerPage) {
            this.maxItemsPerPage = maxItemsPerPage;
        }

        /**
         * Values of 0 or below read as 15.
         */
        public int getItemsPerPage() {
            return itemsPerPage>0 ? itemsPerPage : DEFAULT_ITEMS_PER_PAGE;
        }

        public void setItemsPerPage(final int itemsPerPage) {
            // Clamps against the raw maxItemsPerPage field: with the default cap, 800 is stored as
            // 500 and 10 as 10. A negative input stays negative and reads back as 15.
            this.itemsPerPage = Math.min(itemsPerPage, this.maxItemsPerPage);
        }

        /**
         * Falls back to the live general value: with itemsPerPage 25 and no override, the result
         * is 25, and it follows later changes to itemsPerPage.
         */
        public int getAkteItemsPerPage() {
            return akteItemsPerPage>0 ? akteItemsPerPage : getItemsPerPage();
        }

        /**
         * Same clamp as setItemsPerPage. Storing 0 or -1 here removes the override, because the
         * getter needs a positive value.
         */
        public void setAkteItemsPerPage(final int akteItemsPerPage) {
            this.akteItemsPerPage = Math.min(akteItemsPerPage, this.maxItemsPerPage);
        }

        public int getPersonItemsPerPage() {
            return personItemsPerPage>0 ? personItemsPerPage : getItemsPerPage();
        }

        public void setPersonItemsPerPage(final int personItemsPerPage) {
            this.personItemsPerPage = Math.min(personItemsPerPage, this.maxItemsPerPage);
        }

        public int getVitaItemsPerPage() {
            return vitaItemsPerPage>0 ? vitaItemsPerPage : getItemsPerPage();
        }

        public void setVitaItemsPerPage(final int vitaItemsPerPage) {
            this.vitaItemsPerPage = Math.min(vitaItemsPerPage, this.maxItemsPerPage);
        }

        public int getZeitItemsPerPage() {
            return zeitItemsPerPage>0 ? zeitItemsPerPage : getItemsPerPage();
        }

        public void setZeitItemsPerPage(final int zeitItemsPerPage) {
            this.zeitItemsPerPage = Math.min(zeitItemsPerPage, this.maxItemsPerPage);
        }

        public int getKalenderItemsPerPage() {
            return kalenderItemsPerPage>0 ? kalenderItemsPerPage : getItemsPerPage();
        }

        public void setKalenderItemsPerPage(final int kalenderItemsPerPage) {
            this.kalenderItemsPerPage = Math.min(kalenderItemsPerPage, this.maxItemsPerPage);
        }

        @Override
        public String getOptionString() {
            // Writes resolved getter values, not raw fields. A fresh instance produces six tokens,
            // all 15, and after parsing that string back each override is stored as an explicit
            // 15, so a later setItemsPerPage(30) no longer carries over to these lists.
            return buildToken(ITEMS_PER_PAGE, getItemsPerPage())
                    + buildToken(AKTE_ITEMS_PER_PAGE, getAkteItemsPerPage())
                    + buildToken(PERSON_ITEMS_PER_PAGE, getPersonItemsPerPage())
                    + buildToken(VITA_ITEMS_PER_PAGE, getVitaItemsPerPage())
                    + buildToken(ZEIT_ITEMS_PER_PAGE, getZeitItemsPerPage())
                    + buildToken(KALENDER_ITEMS_PER_PAGE, getKalenderItemsPerPage());
        }

        @Override
        protected void setOptions(final Map<String, String> map) {
            // Only values that parse above -1 are applied. Missing keys keep the current values,
            // and 0 passes the check and is stored but reads back as the fallback.
            if (map != null) {
                // itemsPerPage is applied first, but each setter clamps against maxItemsPerPage
                // rather than itemsPerPage, so the order of these lines does not change the
                // result.
                final int itemsPerPageOption = getIntOption(map, ITEMS_PER_PAGE);
                if (itemsPerPageOption > -1) setItemsPerPage(itemsPerPageOption);
                final int akteItemsPerPageOption = getIntOption(map, AKTE_ITEMS_PER_PAGE);
                if (akteItemsPerPageOption > -1) setAkteItemsPerPage(akteItemsPerPageOption);
                final int personItemsPerPageOption = getIntOption(map, PERSON_ITEMS_PER_PAGE);
                if (personItemsPerPageOption > -1) setPersonItemsPerPage(personItemsPerPageOption);
                final int vitaItemsPerPageOption = getIntOption(map, VITA_ITEMS_PER_PAGE);
                if (vitaItemsPerPageOption > -1) setVitaItemsPerPage(vitaItemsPerPageOption);
                final int zeitItemsPerPageOption = getIntOption(map, ZEIT_ITEMS_PER_PAGE);
                if (zeitItemsPerPageOption > -1) setZeitItemsPerPage(zeitItemsPerPageOption);
                final int kalenderItemsPerPageOption = getIntOption(map, KALENDER_ITEMS_PER_PAGE);
                if (kalenderItemsPerPageOption > -1) setKalenderItemsPerPage(kalenderItemsPerPageOption);
            }
        }

        @Override
        public String toString() {
            // Prints raw fields, so unset overrides appear as -1 rather than the page size the
            // getters report.
            return "GridOptions{" +
                    "maxItemsPerPage=" + maxItemsPerPage +
                    ", itemsPerPage=" + itemsPerPage +
                    ", akteItemsPerPage=" + akteItemsPerPage +
                    ", personItemsPerPage=" + personItemsPerPage +
                    ", vitaItemsPerPage=" + vitaItemsPerPage +
                    ", zeitItemsPerPage=" + zeitItemsPerPage +
                    ", kalenderItemsPerPage=" + kalenderItemsPerPage + "} ";
        }
    }

    /**
     * Search defaults. Scalars and flags round-trip through the option string. The two
     * combi-search EnumSets serialize through their own string methods, and the alternative and
     * detail-field flags are only reachable through setters.
     */
    public static class SearchOptions extends BaseOptions implements Serializable {

        private static final long serialVersionUID = 1;
        /**
         * These constants are the token names that getOptionString writes and setOptions reads;
         * renaming one breaks parsing of strings stored under the old name.
         */
        public final static String SEARCH_DEFAULT_TO_USER_CHANGES_OPTION = "optSearchDefaultToUserChangesOnly";
        public final static String AUCH_ABGELEGTE_AKTEN_DEFAULT_OPTION = "optAuchAbgelegteAktenDefault";
        public final static String AUCH_UNTERAKTEN_DEFAULT_OPTION = "optAuchUnteraktenDefault";
        public final static String SEARCH_DEFAULTS_AKTE_LAST_MONTHS = "searchDefaultsAkteLastMonths";
        public final static String SEARCH_DEFAULTS_PERSON_LAST_MONTHS = "searchDefaultsPersonLastMonths";
        public final static String SEARCH_DEFAULTS_DOCUMENTS_LAST_MONTHS = "searchDefaultsDocumentsLastMonths";

        public final static String SEARCH_DEFAULT_OPTION = "searchDefaultOption";
        public final static String SEARCH_DEFAULT_STANDORT_ID = "searchDefaultStandortID";
        public final static String SEARCH_DEFAULT_PERSON_STANDORT_ID = "searchDefaultPersonStandortID";

        public final static String SHOW_DEFAULT_RESULTS_OPTION = "optShowDefaultResults";

        public final static String SEARCH_AUTOMATIC_OPTION = "optSearchAutomatic";
        public final static String SEARCH_WILDCARD_OPTION = "optWildcardSearch";

        public final static String AKTE_COMBI_SEARCH_OPTIONS = "akteCombiSearchOptions";
        public final static String PERSON_COMBI_SEARCH_OPTIONS = "personCombiSearchOptions";

        public final static String SEARCH_OPTION_ALTERNATIVE_SEARCH = "optAlternativeSearch";
        public final static String SEARCH_SHOW_PERSON_KOMMUNIKATION_OPTION = "optPersonKommunikation";
        public final static String RESTORE_LAST_SEARCH_OPTION = "optRestoreLastSearch";
        public final static String RESTORE_LAST_ANALYTICS_SEARCH_OPTION = "optRestoreLastAnalyticsSearch";


        private boolean optSearchDefaultToUserChangesOnly               = false;
        private boolean optAuchAbgelegteAktenDefault                    = true;
        private boolean optAuchUnteraktenDefault                        = true;
        /**
         * -1 is the "unset" marker; for the person standort it makes the getter fall back to this
         * general standort ID.
         */
        private int searchDefaultStandortID                             = -1;
        private int searchDefaultPersonStandortID                       = -1;
        /**
         * Starts at 1 month. The option parser only replaces it with values above -1.
         */
        private int searchDefaultsAkteLastMonths                        = 1; // one month default filter interval
        private int searchDefaultsPersonLastMonths                      = 1;
        private int searchDefaultsDocumentsLastMonths                   = 1;
        /**
         * -1 marks no default option; setOptions only replaces it with values above -1.
         */
        private int searchDefaultOption                                 = -1;
        private boolean optPersonKommunikation                          = true;
        private boolean optShowDefaultResults                           = true;
        private boolean optSearchAutomatic                              = true;
        private boolean optWildcardSearch                               = true;
        private boolean optAlternativeSearch                            = false;
        private boolean optPersonDetailFieldSearches                    = false;
        private boolean optAkteDetailFieldSearches                      = false;
        private boolean optVitaDetailFieldSearches                      = false;
        private boolean optRestoreLastSearch                            = true;
        private boolean optRestoreLastAnalyticsSearch                   = true;
        /**
         * Starts with seven akte combi options, ANMERKUNG not among them. The field is not final,
         * because setAkteCombiSearchOptionString replaces the whole set.
         */
        private EnumSet<AkteSearchParams.AkteCombiSearchOption> akteCombiSearchOptions     = EnumSet.of(AkteSearchParams.AkteCombiSearchOption.AKTENNUMMER,
                AkteSearchParams.AkteCombiSearchOption.KURZRUBRUM, AkteSearchParams.AkteCombiSearchOption.WEGEN, AkteSearchParams.AkteCombiSearchOption.PROJEKTNR,
                AkteSearchParams.AkteCombiSearchOption.ABLAGENR, AkteSearchParams.AkteCombiSearchOption.KEYWORD, AkteSearchParams.AkteCombiSearchOption.AKTENZEICHEN);
        /**
         * Starts with six person combi options, ANMERKUNG not among them;
         * setPersonCombiSearchOptionString replaces the whole set.
         */
        private EnumSet<PersonSearchParams.PersonCombiSearchOption> personCombiSearchOptions   = EnumSet.of(PersonSearchParams.PersonCombiSearchOption.NAME,
                PersonSearchParams.PersonCombiSearchOption.IDKENNUNG, PersonSearchParams.PersonCombiSearchOption.GEBDATUM, PersonSearchParams.PersonCombiSearchOption.KOMMUNIKATION,
                PersonSearchParams.PersonCombiSearchOption.ADRESSE, PersonSearchParams.PersonCombiSearchOption.KEYWORD);

        public SearchOptions() { }

        public int getSearchDefaultStandortID() {
            return searchDefaultStandortID;
        }
        public void setSearchDefaultStandortID(final int defaultSearchStandortID) {
            this.searchDefaultStandortID = defaultSearchStandortID;
        }

        public int getSearchDefaultPersonStandortID() {
            // Returns the person-specific ID when it is 0 or more, else the general one: person -1
            // and general 7 give 7; person 0 gives 0.
            return searchDefaultPersonStandortID>-1 ? searchDefaultPersonStandortID : getSearchDefaultStandortID();
        }
        public void setSearchDefaultPersonStandortID(final int searchDefaultPersonStandortID) {
            this.searchDefaultPersonStandortID = searchDefaultPersonStandortID;
        }

        public boolean isOptSearchDefaultToUserChangesOnly() {
            return optSearchDefaultToUserChangesOnly;
        }
        public void setOptSearchDefaultToUserChangesOnly(final boolean optSearchDefaultToUserChangesOnly) {
            this.optSearchDefaultToUserChangesOnly = optSearchDefaultToUserChangesOnly;
        }

        public boolean isOptAuchAbgelegteAktenDefault() {
            return optAuchAbgelegteAktenDefault;
        }
        public void setOptAuchAbgelegteAktenDefault(boolean optAuchAbgelegteAktenDefault) {
            this.optAuchAbgelegteAktenDefault = optAuchAbgelegteAktenDefault;
        }

        public int getSearchDefaultsAkteLastMonths() {
            return searchDefaultsAkteLastMonths;
        }
        public void setSearchDefaultsAkteLastMonths(int searchDefaultsAkteLastMonths) {
            this.searchDefaultsAkteLastMonths = searchDefaultsAkteLastMonths;
        }

        public int getSearchDefaultsPersonLastMonths() {
            return searchDefaultsPersonLastMonths;
        }
        public void setSearchDefaultsPersonLastMonths(final int searchDefaultsPersonLastMonths) {
            this.searchDefaultsPersonLastMonths = searchDefaultsPersonLastMonths;
        }

        public int getSearchDefaultsDocumentsLastMonths() {
            return searchDefaultsDocumentsLastMonths;
        }
        public void setSearchDefaultsDocumentsLastMonths(final int searchDefaultsDocumentsLastMonths) {
            this.searchDefaultsDocumentsLastMonths = searchDefaultsDocumentsLastMonths;
        }

        public int getSearchDefaultOption() {
            return searchDefaultOption;
        }
        public void setSearchDefaultOption(final int searchDefaultOption) {
            this.searchDefaultOption = searchDefaultOption;
        }

        public boolean isOptShowDefaultResults() {
            return optShowDefaultResults;
        }
        public void setOptShowDefaultResults(boolean optShowDefaultResults) {
            this.optShowDefaultResults = optShowDefaultResults;
        }

        public boolean isOptAuchUnteraktenDefault() {
            return optAuchUnteraktenDefault;
        }

        public void setOptAuchUnteraktenDefault(boolean optAuchUnteraktenDefault) {
            this.optAuchUnteraktenDefault = optAuchUnteraktenDefault;
        }

        public boolean isOptSearchAutomatic() {
            return optSearchAutomatic;
        }
        public void setOptSearchAutomatic(final boolean optAutomaticSearch) {
            this.optSearchAutomatic = optAutomaticSearch;
        }

        public boolean isOptWildcardSearch() {
            return optWildcardSearch;
        }
        public void setOptWildcardSearch(final boolean optWildcardSearch) {
            this.optWildcardSearch = optWildcardSearch;
        }

        public boolean isOptAlternativeSearch() {
            return optAlternativeSearch;
        }
        /**
         * Overwrites the akte, person and vita detail-field flags with the same value. Calling it
         * after individual detail setters discards their values, so per-area differences must be
         * set afterwards.
         */
        public void setOptAlternativeSearch(final boolean optAlternativeSearch) {
            this.optAlternativeSearch = optAlternativeSearch;
            this.setOptAkteDetailFieldSearches(optAlternativeSearch);
            this.setOptPersonDetailFieldSearches(optAlternativeSearch);
            this.setOptVitaDetailFieldSearches(optAlternativeSearch);
        }

        public boolean isOptPersonDetailFieldSearches() {
            return optPersonDetailFieldSearches;
        }
        public void setOptPersonDetailFieldSearches(final boolean optPersonDetailFieldSearches) {
            this.optPersonDetailFieldSearches = optPersonDetailFieldSearches;
        }

        public boolean isOptAkteDetailFieldSearches() {
            return optAkteDetailFieldSearches;
        }
        public void setOptAkteDetailFieldSearches(boolean optAkteDetailFieldSearches) {
            this.optAkteDetailFieldSearches = optAkteDetailFieldSearches;
        }

        public boolean isOptVitaDetailFieldSearches() {
            return optVitaDetailFieldSearches;
        }
        public void setOptVitaDetailFieldSearches(final boolean optVitaDetailFieldSearches) {
            this.optVitaDetailFieldSearches = optVitaDetailFieldSearches;
        }

        public boolean isOptPersonKommunikation() {
            return optPersonKommunikation;
        }
        public void setOptPersonKommunikation(boolean optPersonKommunikation) {
            this.optPersonKommunikation = optPersonKommunikation;
        }

        /**
         * Each combi getter tests membership of one enum constant, and each combi setter passes
         * that constant and the flag to CollectionUtilities.toggleEnumOption on the same set.
         */
        public boolean isOptCombiSearchAkteAktennummer() {
            return akteCombiSearchOptions.contains(AkteSearchParams.AkteCombiSearchOption.AKTENNUMMER);
        }
        public void setOptCombiSearchAkteAktennummer(final boolean value) {
            CollectionUtilities.toggleEnumOption(akteCombiSearchOptions, AkteSearchParams.AkteCombiSearchOption.AKTENNUMMER, value);
        }

        public boolean isOptCombiSearchAkteKurzrubrum() {
            return akteCombiSearchOptions.contains(AkteSearchParams.AkteCombiSearchOption.KURZRUBRUM);
        }
        public void setOptCombiSearchAkteKurzrubrum(final boolean value) {
            CollectionUtilities.toggleEnumOption(akteCombiSearchOptions, AkteSearchParams.AkteCombiSearchOption.KURZRUBRUM, value);
        }

        public boolean isOptCombiSearchAkteKurzwegen() {
            return akteCombiSearchOptions.contains(AkteSearchParams.AkteCombiSearchOption.WEGEN);
        }
        public void setOptCombiSearchAkteKurzwegen(final boolean value) {
            CollectionUtilities.toggleEnumOption(akteCombiSearchOptions, AkteSearchParams.AkteCombiSearchOption.WEGEN, value);
        }

        public boolean isOptCombiSearchAkteProjektnummer() {
            return akteCombiSearchOptions.contains(AkteSearchParams.AkteCombiSearchOption.PROJEKTNR);
        }
        public void setOptCombiSearchAkteProjektnummer(final boolean value) {
            CollectionUtilities.toggleEnumOption(akteCombiSearchOptions, AkteSearchParams.AkteCombiSearchOption.PROJEKTNR, value);
        }

        public boolean isOptCombiSearchAkteAblagenummer() {
            return akteCombiSearchOptions.contains(AkteSearchParams.AkteCombiSearchOption.ABLAGENR);
        }
        public void setOptCombiSearchAkteAblagenummer(final boolean value) {
            CollectionUtilities.toggleEnumOption(akteCombiSearchOptions, AkteSearchParams.AkteCombiSearchOption.ABLAGENR, value);
        }

        /**
         * ANMERKUNG is not in the initial akte set, so this returns false until it is added.
         */
        public boolean isOptCombiSearchAkteAnmerkung() {
            return akteCombiSearchOptions.contains(AkteSearchParams.AkteCombiSearchOption.ANMERKUNG);
        }
        public void setOptCombiSearchAkteAnmerkung(final boolean value) {
            CollectionUtilities.toggleEnumOption(akteCombiSearchOptions, AkteSearchParams.AkteCombiSearchOption.ANMERKUNG, value);
        }

        public boolean isOptCombiSearchAkteKeyword() {
            return akteCombiSearchOptions.contains(AkteSearchParams.AkteCombiSearchOption.KEYWORD);
        }
        public void setOptCombiSearchAkteKeyword(final boolean value) {
            CollectionUtilities.toggleEnumOption(akteCombiSearchOptions, AkteSearchParams.AkteCombiSearchOption.KEYWORD, value);
        }

        public boolean isOptCombiSearchAkteAktenzeichen() {
            return akteCombiSearchOptions.contains(AkteSearchParams.AkteCombiSearchOption.AKTENZEICHEN);
        }
        public void setOptCombiSearchAkteAktenzeichen(final boolean value) {
            CollectionUtilities.toggleEnumOption(akteCombiSearchOptions, AkteSearchParams.AkteCombiSearchOption.AKTENZEICHEN, value);
        }

        public boolean isOptCombiSearchPersonName() {
            return personCombiSearchOptions.contains(PersonSearchParams.PersonCombiSearchOption.NAME);
        }
        public void setOptCombiSearchPersonName(final boolean value) {
            CollectionUtilities.toggleEnumOption(personCombiSearchOptions, PersonSearchParams.PersonCombiSearchOption.NAME, value);
        }

        public boolean isOptCombiSearchPersonIDKennung() {
            return personCombiSearchOptions.contains(PersonSearchParams.PersonCombiSearchOption.IDKENNUNG);
        }
        public void setOptCombiSearchPersonIDKennung(final boolean value) {
            CollectionUtilities.toggleEnumOption(personCombiSearchOptions, PersonSearchParams.PersonCombiSearchOption.IDKENNUNG, value);
        }

        public boolean isOptCombiSearchPersonKommunikation() {
            return personCombiSearchOptions.contains(PersonSearchParams.PersonCombiSearchOption.KOMMUNIKATION);
        }
        public void setOptCombiSearchPersonKommunikation(final boolean value) {
            CollectionUtilities.toggleEnumOption(personCombiSearchOptions, PersonSearchParams.PersonCombiSearchOption.KOMMUNIKATION, value);
        }

        public boolean isOptCombiSearchPersonAdresse() {
            return personCombiSearchOptions.contains(PersonSearchParams.PersonCombiSearchOption.ADRESSE);
        }
        public void setOptCombiSearchPersonAdresse(final boolean value) {
            CollectionUtilities.toggleEnumOption(personCombiSearchOptions, PersonSearchParams.PersonCombiSearchOption.ADRESSE, value);
        }

        public boolean isOptCombiSearchPersonGeburtsdatum() {
            return personCombiSearchOptions.contains(PersonSearchParams.PersonCombiSearchOption.GEBDATUM);
        }
        public void setOptCombiSearchPersonGeburtsdatum(final boolean value) {
            CollectionUtilities.toggleEnumOption(personCombiSearchOptions, PersonSearchParams.PersonCombiSearchOption.GEBDATUM, value);
        }

        /**
         * ANMERKUNG is not in the initial person set, so this starts false, like the akte variant.
         */
        public boolean isOptCombiSearchPersonAnmerkung() {
            return personCombiSearchOptions.contains(PersonSearchParams.PersonCombiSearchOption.ANMERKUNG);
        }
        public void setOptCombiSearchPersonAnmerkung(final boolean value) {
            CollectionUtilities.toggleEnumOption(personCombiSearchOptions, PersonSearchParams.PersonCombiSearchOption.ANMERKUNG, value);
        }

        public boolean isOptCombiSearchPersonKeyword() {
            return personCombiSearchOptions.contains(PersonSearchParams.PersonCombiSearchOption.KEYWORD);
        }
        public void setOptCombiSearchPersonKeyword(final boolean value) {
            CollectionUtilities.toggleEnumOption(personCombiSearchOptions, PersonSearchParams.PersonCombiSearchOption.KEYWORD, value);
        }

        @Override
        public String getOptionString() {
            // Writes fifteen tokens from getter values, so the person standort token carries the
            // resolved ID. After a reparse that ID becomes explicit and no longer follows the
            // general standort. Alternative search, the detail-field flags and both combi sets are
            // not written here.
            return buildToken(SEARCH_DEFAULT_TO_USER_CHANGES_OPTION, isOptSearchDefaultToUserChangesOnly())
                   + buildToken(SEARCH_AUTOMATIC_OPTION, isOptSearchAutomatic())
                   + buildToken(AUCH_ABGELEGTE_AKTEN_DEFAULT_OPTION, isOptAuchAbgelegteAktenDefault())
                   + buildToken(AUCH_UNTERAKTEN_DEFAULT_OPTION, isOptAuchUnteraktenDefault())
                   + buildToken(SEARCH_DEFAULTS_AKTE_LAST_MONTHS, getSearchDefaultsAkteLastMonths())
                   + buildToken(SEARCH_DEFAULTS_PERSON_LAST_MONTHS, getSearchDefaultsPersonLastMonths())
                   + buildToken(SEARCH_DEFAULTS_DOCUMENTS_LAST_MONTHS, getSearchDefaultsDocumentsLastMonths())
                   + buildToken(SHOW_DEFAULT_RESULTS_OPTION, isOptShowDefaultResults())
                   + buildToken(SEARCH_WILDCARD_OPTION, isOptWildcardSearch())
                   + buildToken(SEARCH_DEFAULT_OPTION, getSearchDefaultOption())
                   + buildToken(SEARCH_DEFAULT_STANDORT_ID, getSearchDefaultStandortID())
                   + buildToken(SEARCH_DEFAULT_PERSON_STANDORT_ID, getSearchDefaultPersonStandortID())
                   + buildToken(SEARCH_SHOW_PERSON_KOMMUNIKATION_OPTION, isOptPersonKommunikation())
                   + buildToken(RESTORE_LAST_SEARCH_OPTION, isOptRestoreLastSearch())
                   + buildToken(RESTORE_LAST_ANALYTICS_SEARCH_OPTION, isOptRestoreLastAnalyticsSearch());
        }

        /**
         * Delegates the format entirely to CollectionUtilities.enumSetToString; it is the
         * counterpart of setAkteCombiSearchOptionString.
         */
        public String getAkteCombiSearchOptionString() {
            return CollectionUtilities.enumSetToString(akteCombiSearchOptions);
        }
        /**
         * Replaces the set object as a whole, so earlier toggles are lost and later toggles act on
         * the newly built set.
         */
        public void setAkteCombiSearchOptionString(final String input) {
            akteCombiSearchOptions = CollectionUtilities.stringToEnumSet(input, AkteSearchParams.AkteCombiSearchOption.class);
        }

        public String getPersonCombiSearchOptionString() {
            return CollectionUtilities.enumSetToString(personCombiSearchOptions);
        }
        public void setPersonCombiSearchOptionString(final String input) {
            personCombiSearchOptions = CollectionUtilities.stringToEnumSet(input, PersonSearchParams.PersonCombiSearchOption.class);
        }

        public boolean isOptRestoreLastSearch() {
            return optRestoreLastSearch;
        }
        public void setOptRestoreLastSearch(final boolean optRestoreLastSearch) {
            this.optRestoreLastSearch = optRestoreLastSearch;
        }

        public boolean isOptRestoreLastAnalyticsSearch() {
            return optRestoreLastAnalyticsSearch;
        }
        public void setOptRestoreLastAnalyticsSearch(final boolean optRestoreLastAnalyticsSearch) {
            this.optRestoreLastAnalyticsSearch = optRestoreLastAnalyticsSearch;
        }

        @Override
        protected void setOptions(final Map<String, String> map) {
            if (map != null) {
                // Both standort IDs are assigned unconditionally: a missing key yields -1 and
                // clears the previous value, and a person ID of -1 then falls back to the general
                // one.
                this.setSearchDefaultStandortID(getIntOption(map, SEARCH_DEFAULT_STANDORT_ID));
                this.setSearchDefaultPersonStandortID(getIntOption(map, SEARCH_DEFAULT_PERSON_STANDORT_ID));
                // The month counts and the default option are applied only when they parse above
                // -1, so missing keys keep the current values.
                final int akteLastMonthsOption = getIntOption(map, SEARCH_DEFAULTS_AKTE_LAST_MONTHS);
                if (akteLastMonthsOption > -1) this.setSearchDefaultsAkteLastMonths(akteLastMonthsOption);
                final int personLastMonthsOption = getIntOption(map, SEARCH_DEFAULTS_PERSON_LAST_MONTHS);
                if (personLastMonthsOption > -1) this.setSearchDefaultsPersonLastMonths(personLastMonthsOption);
                final int documentsLastMonthsOption = getIntOption(map, SEARCH_DEFAULTS_DOCUMENTS_LAST_MONTHS);
                if (documentsLastMonthsOption > -1) this.setSearchDefaultsDocumentsLastMonths(documentsLastMonthsOption);
                final int defaultOption = getIntOption(map, SEARCH_DEFAULT_OPTION);
                if (defaultOption > -1) this.setSearchDefaultOption(defaultOption);
                // Every boolean is assigned, so a missing key resets it rather than keeping it.
                // The two getBoolOption flags fall to false; note that
                // optAuchAbgelegteAktenDefault starts true on a new instance yet becomes false
                // when its token is absent. The getBoolOptionTrueDefault flags fall to true.
                this.setOptSearchDefaultToUserChangesOnly(getBoolOption(map, SEARCH_DEFAULT_TO_USER_CHANGES_OPTION));
                this.setOptSearchAutomatic(getBoolOptionTrueDefault(map, SEARCH_AUTOMATIC_OPTION));
                this.setOptAuchAbgelegteAktenDefault(getBoolOption(map, AUCH_ABGELEGTE_AKTEN_DEFAULT_OPTION));
                this.setOptAuchUnteraktenDefault(getBoolOptionTrueDefault(map, AUCH_UNTERAKTEN_DEFAULT_OPTION));
                this.setOptShowDefaultResults(getBoolOptionTrueDefault(map, SHOW_DEFAULT_RESULTS_OPTION));
                this.setOptWildcardSearch(getBoolOptionTrueDefault(map, SEARCH_WILDCARD_OPTION));
                this.setOptPersonKommunikation(getBoolOptionTrueDefault(map, SEARCH_SHOW_PERSON_KOMMUNIKATION_OPTION));
                this.setOptRestoreLastSearch(getBoolOptionTrueDefault(map, RESTORE_LAST_SEARCH_OPTION));
                this.setOptRestoreLastAnalyticsSearch(getBoolOptionTrueDefault(map, RESTORE_LAST_ANALYTICS_SEARCH_OPTION));
            }
        }

        @Override
        public String toString() {
            // super.toString() resolves to Object's class-name-and-hash form, because BaseOptions
            // does not override toString.
            return "SearchOptions{" +
                    "optSearchDefaultToUserChangesOnly=" + optSearchDefaultToUserChangesOnly +
                    ", optAuchAbgelegteAktenDefault=" + optAuchAbgelegteAktenDefault +
                    ", optAuchUnteraktenDefault=" + optAuchUnteraktenDefault +
                    ", searchDefaultStandortID=" + searchDefaultStandortID +
                    ", searchDefaultPersonStandortID=" + searchDefaultPersonStandortID +
                    ", searchDefaultsAkteLastMonths=" + searchDefaultsAkteLastMonths +
                    ", searchDefaultsPersonLastMonths=" + searchDefaultsPersonLastMonths +
                    ", searchDefaultsDocumentsLastMonths=" + searchDefaultsDocumentsLastMonths +
                    ", searchDefaultOption=" + searchDefaultOption +
                    ", optPersonKommunikation=" + optPersonKommunikation +
                    ", optShowDefaultResults=" + optShowDefaultResults +
                    ", optSearchAutomatic=" + optSearchAutomatic +
                    ", optWildcardSearch=" + optWildcardSearch +
                    ", optAlternativeSearch=" + optAlternativeSearch +
                    ", optPersonDetailFieldSearches=" + optPersonDetailFieldSearches +
                    ", optAkteDetailFieldSearches=" + optAkteDetailFieldSearches  +
                    ", optVitaDetailFieldSearches=" + optVitaDetailFieldSearches  +
                    ", optRestoreLastSearch=" + optRestoreLastSearch +
                    ", optRestoreLastAnalyticsSearch=" + optRestoreLastAnalyticsSearch +
                    ", akteCombiSearchOptions=" + akteCombiSearchOptions +
                    ", personCombiSearchOptions=" + personCombiSearchOptions +
                    "} " + super.toString();
        }
    }

    /**
     * Dashboard layout, visibility switches and agenda time windows. Unlike SearchOptions, parsing
     * only changes a field when its key is present and valid.
     */
    public static class DashboardOptions extends BaseOptions implements Serializable {
        private static final long serialVersionUID = 1;
        public final static String AGENDA_OPTION = "agendaOption";
        public final static String AGENDA_CALENDAR_OPTION = "agendaCalendarOption";
        public final static String MODULES_OPTION  = "modulesOption";
        public final static String ACTIONS_OPTION  = "actionsOption";
        public final static String RECENT_OPTION   = "recentOption";
        public final static String LAYOUT_OPTION   = "layoutOption";
        public final static String SIDEBAR_OPTION  = "sidebarOption";
        public final static String RECENT_MAX_COUNT_OPTION = "recentMaxCount";
        public final static String AGENDA_WVL_DURATION_OFFSET = "agendaWvlDurationOffset";
        public final static String AGENDA_TERMINE_DURATION_OFFSET = "agendaTermineDurationOffset";
        public final static String AGENDA_FRISTEN_DURATION_OFFSET = "agendaFristenDurationOffset";
        public final static String AGENDA_WVL_DURATION_FUTURE_OFFSET = "agendaWvlDurationFutureOffset";
        public final static String AGENDA_TERMINE_DURATION_FUTURE_OFFSET = "agendaTermineDurationFutureOffset";
        public final static String AGENDA_FRISTEN_DURATION_FUTURE_OFFSET = "agendaFristenDurationFutureOffset";
        public final static String AGENDA_VORFRISTEN_OPTION = "agendaVorfristenOption";

        /**
         * Two named layout modes, but neither setLayoutMode nor setOptions restricts input to
         * them; setOptions accepts any value of 0 or more.
         */
        public final static int LAYOUT_MODE_DEFAULT = 1;
        public final static int LAYOUT_MODE_STACKED = 2;

        private int layoutMode = LAYOUT_MODE_DEFAULT;
        private boolean optAgendaVisible = true;
        private boolean optAgendaCalendarVisible = true;
        private boolean optModulesVisible = true;
        private boolean optActionsVisible = true;
        private boolean optRecentVisible = true;
        private boolean optSidebarVisible = true;
        private boolean optAgendaShowVorfristen = true;
        /**
         * Starts at 5; the option parser accepts any value of 0 or more.
         */
        private int recentMaxCount = 5;
        private int agendaWiedervorlagenDurationOffset = 14; //default days for timeline window that has passed
        /**
         * Past window for Termine, in the same day units as the commented offsets; starts at 0,
         * while the Wiedervorlagen window starts at 14.
         */
        private int agendaTermineDurationOffset = 0;
        private int agendaFristenDurationOffset = 30; //default days for timeline window that has passed
        private int agendaWiedervorlagenDurationFutureOffset = 0; // default future offset for timeline windows, to display also events in the future
        /**
         * Future window for Termine; starts at 0, while the Fristen future window below starts at
         * 30.
         */
        private int agendaTermineDurationFutureOffset = 0;
        private int agendaFristenDurationFutureOffset = 30;

        public DashboardOptions() {
        }

        public int getLayoutMode() {
            return layoutMode;
        }
        public void setLayoutMode(final int layoutMode) {
            this.layoutMode = layoutMode;
        }

        /**
         * True when at least one of the actions, modules or recent sections is visible; the
         * agenda, calendar and sidebar flags do not count.
         */
        public boolean isOptAnyModulesVisible() {
            return isOptActionsVisible() || isOptModulesVisible() || isOptRecentVisible();
        }

        public boolean isOptAgendaVisible() {
            return optAgendaVisible;
        }

        public void setOptAgendaVisible(final boolean optAgendaVisible) {
            this.optAgendaVisible = optAgendaVisible;
        }

        public void setOptAgendaCalendarVisible(final boolean optAgendaCalendarVisible) {
            this.optAgendaCalendarVisible = optAgendaCalendarVisible;
        }

        public boolean isOptAgendaCalendarVisible() {
            return this.optAgendaCalendarVisible;
        }
        public boolean isOptModulesVisible() {
            return optModulesVisible;
        }

        public void setOptModulesVisible(final boolean optModulesVisible) {
            this.optModulesVisible = optModulesVisible;
        }

        public boolean isOptActionsVisible() {
            return optActionsVisible;
        }

        public void setOptActionsVisible(final boolean optActionsVisible) {
            this.optActionsVisible = optActionsVisible;
        }

        public boolean isOptRecentVisible() {
            return optRecentVisible;
        }

        public void setOptRecentVisible(final boolean optRecentVisible) {
            this.optRecentVisible = optRecentVisible;
        }

        public boolean isOptSidebarVisible() {
            return optSidebarVisible;
        }

        public void setOptSidebarVisible(final boolean optSidebarVisible) {
            this.optSidebarVisible = optSidebarVisible;
        }

        public int getRecentMaxCount() {
            return recentMaxCount;
        }

        public void setRecentMaxCount(final int recentMaxCount) {
            this.recentMaxCount = recentMaxCount;
        }

        public int getAgendaWiedervorlagenDurationOffset() {
            return agendaWiedervorlagenDurationOffset;
        }

        public void setAgendaWiedervorlagenDurationOffset(final int agendaWiedervorlageDurationOffset) {
            this.agendaWiedervorlagenDurationOffset = agendaWiedervorlageDurationOffset;
        }

        public int getAgendaTermineDurationOffset() {
            return agendaTermineDurationOffset;
        }

        public void setAgendaTermineDurationOffset(final int agendaTermineDurationOffset) {
            this.agendaTermineDurationOffset = agendaTermineDurationOffset;
        }

        public int getAgendaFristenDurationOffset() {
            return agendaFristenDurationOffset;
        }

        public void setAgendaFristenDurationOffset(final int agendaFristenDurationOffset) {
            this.agendaFristenDurationOffset = agendaFristenDurationOffset;
        }

        public int getAgendaWiedervorlagenDurationFutureOffset() {
            return agendaWiedervorlagenDurationFutureOffset;
        }

        public void setAgendaWiedervorlagenDurationFutureOffset(final int agendaWiedervorlagenDurationFutureOffset) {
            this.agendaWiedervorlagenDurationFutureOffset = agendaWiedervorlagenDurationFutureOffset;
        }

        public int getAgendaTermineDurationFutureOffset() {
            return agendaTermineDurationFutureOffset;
        }

        public void setAgendaTermineDurationFutureOffset(final int agendaTermineDurationFutureOffset) {
            this.agendaTermineDurationFutureOffset = agendaTermineDurationFutureOffset;
        }

        public int getAgendaFristenDurationFutureOffset() {
            return agendaFristenDurationFutureOffset;
        }

        public void setAgendaFristenDurationFutureOffset(final int agendaFristenDurationFutureOffset) {
            this.agendaFristenDurationFutureOffset = agendaFristenDurationFutureOffset;
        }

        public boolean isOptAgendaShowVorfristen() {
            return optAgendaShowVorfristen;
        }

        public void setOptAgendaShowVorfristen(boolean optAgendaShowVorfristen) {
            this.optAgendaShowVorfristen = optAgendaShowVorfristen;
        }

        @Override
        public String getOptionString() {
            // Writes every field of this class, so a full string restores the whole dashboard
            // state.
            return buildToken(LAYOUT_OPTION, getLayoutMode())
                    + buildToken(AGENDA_OPTION, isOptAgendaVisible())
                    + buildToken(AGENDA_CALENDAR_OPTION, isOptAgendaCalendarVisible())
                    + buildToken(ACTIONS_OPTION, isOptActionsVisible())
                    + buildToken(MODULES_OPTION, isOptModulesVisible())
                    + buildToken(RECENT_OPTION, isOptRecentVisible())
                    + buildToken(SIDEBAR_OPTION, isOptSidebarVisible())
                    + buildToken(AGENDA_VORFRISTEN_OPTION, isOptAgendaShowVorfristen())
                    + buildToken(RECENT_MAX_COUNT_OPTION, getRecentMaxCount())
                    + buildToken(AGENDA_WVL_DURATION_OFFSET, getAgendaWiedervorlagenDurationOffset())
                    + buildToken(AGENDA_FRISTEN_DURATION_OFFSET, getAgendaFristenDurationOffset())
                    + buildToken(AGENDA_TERMINE_DURATION_OFFSET, getAgendaTermineDurationOffset())
                    + buildToken(AGENDA_WVL_DURATION_FUTURE_OFFSET, getAgendaWiedervorlagenDurationFutureOffset())
                    + buildToken(AGENDA_FRISTEN_DURATION_FUTURE_OFFSET, getAgendaFristenDurationFutureOffset())
                    + buildToken(AGENDA_TERMINE_DURATION_FUTURE_OFFSET, getAgendaTermineDurationFutureOffset());
        }

        @Override
        public void setOptions(final Map<String, String> map) {
            // Each key is applied only when present and non-blank; integer keys also need a parsed
            // value above -1. Missing or rejected keys keep current values, so an empty map
            // changes nothing.
            if (map != null) {
                String optionString = map.get(LAYOUT_OPTION);
                // Utilities.stringToInt is called once for the check and again for the setter, on
                // the same text. A value of 0 or 5 passes, since only -1 and below are rejected.
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>-1) setLayoutMode(Utilities.stringToInt(optionString));
                optionString = map.get(AGENDA_OPTION);
                if (!isBlank(optionString)) setOptAgendaVisible(Utilities.stringToBoolean(optionString));
                optionString = map.get(AGENDA_CALENDAR_OPTION);
                if (!isBlank(optionString)) setOptAgendaCalendarVisible(Utilities.stringToBoolean(optionString));
                optionString = map.get(ACTIONS_OPTION);
                if (!isBlank(optionString)) setOptActionsVisible(Utilities.stringToBoolean(optionString));
                optionString = map.get(MODULES_OPTION);
                if (!isBlank(optionString)) setOptModulesVisible(Utilities.stringToBoolean(optionString));
                optionString = map.get(RECENT_OPTION);
                if (!isBlank(optionString)) setOptRecentVisible(Utilities.stringToBoolean(optionString));
                optionString = map.get(SIDEBAR_OPTION);
                if (!isBlank(optionString)) setOptSidebarVisible(Utilities.stringToBoolean(optionString));
                optionString = map.get(AGENDA_VORFRISTEN_OPTION);
                if (!isBlank(optionString)) setOptAgendaShowVorfristen(Utilities.stringToBoolean(optionString));
                optionString = map.get(RECENT_MAX_COUNT_OPTION);
                // Same rule for the recent count and the six agenda offsets: 0 is accepted, and
                // negative values are ignored without error.
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>-1) setRecentMaxCount(Utilities.stringToInt(optionString));
                optionString = map.get(AGENDA_WVL_DURATION_OFFSET);
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>-1) setAgendaWiedervorlagenDurationOffset(Utilities.stringToInt(optionString));
                optionString = map.get(AGENDA_TERMINE_DURATION_OFFSET);
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>-1) setAgendaTermineDurationOffset(Utilities.stringToInt(optionString));
                optionString = map.get(AGENDA_FRISTEN_DURATION_OFFSET);
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>-1) setAgendaFristenDurationOffset(Utilities.stringToInt(optionString));
                optionString = map.get(AGENDA_WVL_DURATION_FUTURE_OFFSET);
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>-1) setAgendaWiedervorlagenDurationFutureOffset(Utilities.stringToInt(optionString));
                optionString = map.get(AGENDA_TERMINE_DURATION_FUTURE_OFFSET);
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>-1) setAgendaTermineDurationFutureOffset(Utilities.stringToInt(optionString));
                optionString = map.get(AGENDA_FRISTEN_DURATION_FUTURE_OFFSET);
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>-1) setAgendaFristenDurationFutureOffset(Utilities.stringToInt(optionString));
            }
        }

        @Override
        public String toString() {
            // Ends with Object's class-name-and-hash form, because BaseOptions does not override
            // toString.
            return "DashboardOptions{" + "layoutMode=" + layoutMode +
                    ", optAgendaVisible=" + optAgendaVisible +
                    ", optAgendaCalendarVisible=" + optAgendaCalendarVisible +
                    ", optModulesVisible=" + optModulesVisible +
                    ", optActionsVisible=" + optActionsVisible +
                    ", optRecentVisible=" + optRecentVisible +
                    ", optSidebarVisible=" + optSidebarVisible +
                    ", optAgendaShowVorfristen=" + optAgendaShowVorfristen +
                    ", recentMaxCount=" + recentMaxCount +
                    ", agendaWiedervorlagenDurationOffset=" + agendaWiedervorlagenDurationOffset +
                    ", agendaTermineDurationOffset=" + agendaTermineDurationOffset +
                    ", agendaFristenDurationOffset=" + agendaFristenDurationOffset +
                    ", agendaWiedervorlagenDurationFutureOffset=" + agendaWiedervorlagenDurationFutureOffset +
                    ", agendaTermineDurationFutureOffset=" + agendaTermineDurationFutureOffset +
                    ", agendaFristenDurationFutureOffset=" + agendaFristenDurationFutureOffset +
                    "} " + super.toString();
        }
    }

    /**
     * Vita view and mail-import switches plus text-length limits and doublet-check tolerances.
     * Parsing, like DashboardOptions, only touches keys that are present and valid.
     */
    public static class VitaOptions extends BaseOptions implements Serializable {
        private static final long serialVersionUID = 1;
        public final static String VITA_HEADER_FOLDERS_OPTION = "optShowVitaHeaderFolders";
        public final static String VITA_TREE_OPTION = "optShowVitaTree";
        public final static String VITA_MAIL_OPTION = "optVitaMailSupport";
        public final static String VITA_SPLIT_ATTACHMENTS_OPTION = "optSplitAttachments";
        public final static String VITA_DOUBLET_CHECK_OPTION = "optDoubletCheck";
        public final static String VITA_ATTACHMENT_BLACKLIST_OPTION = "optAttachmentBlacklist";
        public final static String VITA_CREATION_INFO_OPTION = "optCreationInfo";
        public final static String VITA_BETREFF_TEXT_LENGTH = "betreffTextLength";
        public final static String VITA_VERFUEGUNG_TEXT_LENGTH = "verfuegungTextLength";
        public final static String VITA_SHOW_DOCUMENT_DETAILS  = "optShowDocumentDetails";
        public final static String VITA_DRAG_TO_DESKTOP_OPTION = "optDragToDesktop";
        public final static String VITA_DLG_USE_CURRENT_DATE_OPTION  = "optVitaDlgUseCurrentDate";
        public final static String VITA_USE_MAIL_VERSIONSDATUM_FOR_ATTACHMENTS_OPTION = "optUseMailVersionsDatumForAttachments";

        private boolean optVitaHeaderFoldersVisible = true;
        private boolean optVitaTreeVisible = true;
        private boolean optVitaMailSupport = true;
        private boolean optDoubletCheck = true;
        private boolean optSplitAttachments = false; // default: mail attachments will be stored in the saved mail's file (msg, eml), not in separate files
        private boolean optAttachmentBlacklist = true; // if true, blacklisted inline attachments will not be saved
        private boolean optUseMailVersionsDatumForAttachments = false; // if true, attachments will be saved with the mail's version date
        private boolean optVitaDlgUseCurrentDate = true; // drafts and uploads will be saved to the current date by default
        private boolean optShowCreationInfo = false; // by default, the creation info fields are not visible in UI
        private boolean optShowDocumentDetails = true; // show details in Vita overview
        private int betreffTextLength = 1000; // in characters, size limit of betreff text
        private int verfuegungTextLength = 1000; // in characters, size limit of verfuegung text
        /**
         * Starts at 5; not part of the option string, so it is only changed through its setter.
         */
        private int doubletCheckMinuteOffset = 5;
        /**
         * Like the minute offset, this value and optExtendedVitaDoubletChecks below are not part
         * of the option string.
         */
        private int doubletCheckSizeOffset = 2048; // size offset for doublet check
        private boolean optExtendedVitaDoubletChecks = true;
        private boolean optDragToDesktop = false; // if true, dragging documents to desktop will be allowed

        public boolean isOptVitaHeaderFoldersVisible() {
            return optVitaHeaderFoldersVisible;
        }
        public void setOptVitaHeaderFoldersVisible(final boolean optVitaHeaderFoldersVisible) {
            this.optVitaHeaderFoldersVisible = optVitaHeaderFoldersVisible;
        }

        public boolean isOptVitaTreeVisible() {
            return optVitaTreeVisible;
        }
        public void setOptVitaTreeVisible(final boolean optVitaTreeVisible) {
            this.optVitaTreeVisible = optVitaTreeVisible;
        }

        public boolean isOptVitaMailSupport() {
            return optVitaMailSupport;
        }
        public void setOptVitaMailSupport(final boolean optVitaMailSupport) {
            this.optVitaMailSupport = optVitaMailSupport;
        }

        public boolean isOptSplitAttachments() {
            return optSplitAttachments;
        }
        public void setOptSplitAttachments(final boolean optSplitAttachments) {
            this.optSplitAttachments = optSplitAttachments;
        }

        public boolean isOptAttachmentBlacklist() {
            return optAttachmentBlacklist;
        }
        public void setOptAttachmentBlacklist(final boolean optAttachmentBlacklist) {
            this.optAttachmentBlacklist = optAttachmentBlacklist;
        }

        public boolean isOptDoubletCheck() {
            return optDoubletCheck;
        }
        public void setOptDoubletCheck(final boolean optDoubletCheck) {
            this.optDoubletCheck = optDoubletCheck;
        }

        public int getDoubletCheckMinuteOffset() {
            return doubletCheckMinuteOffset;
        }
        public void setDoubletCheckMinuteOffset(final int doubletCheckMinuteOffset) {
            this.doubletCheckMinuteOffset = doubletCheckMinuteOffset;
        }

        public int getDoubletCheckSizeOffset() {
            return doubletCheckSizeOffset;
        }
        public void setDoubletCheckSizeOffset(final int doubletCheckSizeOffset) {
            this.doubletCheckSizeOffset = doubletCheckSizeOffset;
        }

        public boolean isOptExtendedVitaDoubletChecks() {
            return optExtendedVitaDoubletChecks;
        }
        public void setOptExtendedVitaDoubletChecks(final boolean optExtendedVitaDoubletChecks) {
            this.optExtendedVitaDoubletChecks = optExtendedVitaDoubletChecks;
        }

        public boolean isOptShowCreationInfo() {
            return optShowCreationInfo;
        }
        public void setOptShowCreationInfo(final boolean optShowCreationInfo) {
            this.optShowCreationInfo = optShowCreationInfo;
        }

        public boolean isOptShowDocumentDetails() {
            return optShowDocumentDetails;
        }
        public void setOptShowDocumentDetails(final boolean optShowDocumentDetails) {
            this.optShowDocumentDetails = optShowDocumentDetails;
        }

        public int getBetreffTextLength() {
            return betreffTextLength;
        }
        public void setBetreffTextLength(final int betreffTextLength) {
            this.betreffTextLength = betreffTextLength;
        }

        public int getVerfuegungTextLength() {
            return verfuegungTextLength;
        }
        public void setVerfuegungTextLength(final int verfuegungTextLength) {
            this.verfuegungTextLength = verfuegungTextLength;
        }

        public boolean isOptDragToDesktop() {
            return optDragToDesktop;
        }
        public void setOptDragToDesktop(final boolean optDragToDesktop) {
            this.optDragToDesktop = optDragToDesktop;
        }

        public boolean isOptUseMailVersionsDatumForAttachments() {
            return optUseMailVersionsDatumForAttachments;
        }
        public void setOptUseMailVersionsDatumForAttachments(final boolean optUseMailVersionsDatumForAttachments) {
            this.optUseMailVersionsDatumForAttachments = optUseMailVersionsDatumForAttachments;
        }

        public boolean isOptVitaDlgUseCurrentDate() {
            return optVitaDlgUseCurrentDate;
        }
        public void setOptVitaDlgUseCurrentDate(final boolean optVitaDlgUseCurrentDate) {
            this.optVitaDlgUseCurrentDate = optVitaDlgUseCurrentDate;
        }

        @Override
        public String getOptionString() {

            // Writes thirteen tokens, one for each key constant, from the getters. The two doublet
            // offsets and optExtendedVitaDoubletChecks are left out, so a round trip through the
            // string keeps whatever values the receiving instance already has.
            return buildToken(VITA_TREE_OPTION, isOptVitaTreeVisible())
                    + buildToken(VITA_HEADER_FOLDERS_OPTION, isOptVitaHeaderFoldersVisible())
                    + buildToken(VITA_MAIL_OPTION, isOptVitaMailSupport())
                    + buildToken(VITA_SPLIT_ATTACHMENTS_OPTION, isOptSplitAttachments())
                    + buildToken(VITA_CREATION_INFO_OPTION, isOptShowCreationInfo())
                    + buildToken(VITA_BETREFF_TEXT_LENGTH, getBetreffTextLength())
                    + buildToken(VITA_VERFUEGUNG_TEXT_LENGTH, getVerfuegungTextLength())
                    + buildToken(VITA_SHOW_DOCUMENT_DETAILS, isOptShowDocumentDetails())
                    + buildToken(VITA_DRAG_TO_DESKTOP_OPTION, isOptDragToDesktop())
                    + buildToken(VITA_DOUBLET_CHECK_OPTION, isOptDoubletCheck())
                    + buildToken(VITA_ATTACHMENT_BLACKLIST_OPTION, isOptAttachmentBlacklist())
                    + buildToken(VITA_DLG_USE_CURRENT_DATE_OPTION, isOptVitaDlgUseCurrentDate())
                    + buildToken(VITA_USE_MAIL_VERSIONSDATUM_FOR_ATTACHMENTS_OPTION, isOptUseMailVersionsDatumForAttachments());
        }

        @Override
        public void setOptions(final Map<String, String> map) {
            // Booleans apply only when their key is present and non-blank. Missing keys keep
            // current values, so an empty or partial string changes only what it names.
            if (map != null) {
                String optionString = map.get(VITA_HEADER_FOLDERS_OPTION);
                if (!isBlank(optionString)) setOptVitaHeaderFoldersVisible(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_TREE_OPTION);
                if (!isBlank(optionString)) setOptVitaTreeVisible(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_MAIL_OPTION);
                if (!isBlank(optionString)) setOptVitaMailSupport(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_SPLIT_ATTACHMENTS_OPTION);
                if (!isBlank(optionString)) setOptSplitAttachments(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_DOUBLET_CHECK_OPTION);
                if (!isBlank(optionString)) setOptDoubletCheck(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_ATTACHMENT_BLACKLIST_OPTION);
                if (!isBlank(optionString)) setOptAttachmentBlacklist(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_CREATION_INFO_OPTION);
                if (!isBlank(optionString)) setOptShowCreationInfo(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_DRAG_TO_DESKTOP_OPTION);
                if (!isBlank(optionString)) setOptDragToDesktop(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_USE_MAIL_VERSIONSDATUM_FOR_ATTACHMENTS_OPTION);
                if (!isBlank(optionString)) setOptUseMailVersionsDatumForAttachments(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_SHOW_DOCUMENT_DETAILS);
                if (!isBlank(optionString)) setOptShowDocumentDetails(Utilities.stringToBoolean(optionString));
                optionString = map.get(VITA_BETREFF_TEXT_LENGTH);
                // The text lengths need a value above 0, stricter than the "> -1" used elsewhere:
                // "0" and negative values are ignored, and the limit stays at its prior value,
                // 1000 by default.
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>0) setBetreffTextLength(Utilities.stringToInt(optionString));
                optionString = map.get(VITA_VERFUEGUNG_TEXT_LENGTH);
                if (!isBlank(optionString) && Utilities.stringToInt(optionString)>0) setVerfuegungTextLength(Utilities.stringToInt(optionString));
                optionString = map.get(VITA_DLG_USE_CURRENT_DATE_OPTION);
                if (!isBlank(optionString)) setOptVitaDlgUseCurrentDate(Utilities.stringToBoolean(optionString));
            }
        }

        @Override
        public String toString() {
            // Prints every field, the three not in the option string included, and ends with
            // Object's toString of this instance.
            return  "VitaOptions{" + "optVitaHeaderFoldersVisible=" + optVitaHeaderFoldersVisible +
                    ", optVitaTreeVisible=" + optVitaTreeVisible +
                    ", optVitaMailSupport=" + optVitaMailSupport +
                    ", optDoubletCheck=" + optDoubletCheck +
                    ", optSplitAttachments=" + optSplitAttachments +
                    ", optAttachmentBlacklist=" + optAttachmentBlacklist +
                    ", optUseMailVersionsDatumForAttachments=" + optUseMailVersionsDatumForAttachments +
                    ", optVitaDlgUseCurrentDate=" + optVitaDlgUseCurrentDate +
                    ", optShowCreationInfo=" + optShowCreationInfo +
                    ", optShowDocumentDetails=" + optShowDocumentDetails +
                    ", betreffTextLength=" + betreffTextLength +
                    ", verfuegungTextLength=" + verfuegungTextLength +
                    ", doubletCheckMinuteOffset=" + doubletCheckMinuteOffset +
                    ", doubletCheckSizeOffset=" + doubletCheckSizeOffset +
                    ", optExtendedVitaDoubletChecks=" + optExtendedVitaDoubletChecks +
                    ", optDragToDesktop=" + optDragToDesktop +
                    "} " + super.toString();
        }
    }
}
