/*
 * Connects a desktop client to a REST server and wraps its requests. The Properties object
 * supplies endpoint names, the server address, stored login data and option flags. From those it
 * logs in, either automatically or through login dialogs with a limited number of attempts, and
 * keeps one lazily built client, session, credentials and server settings. Each request method
 * fills a search or save parameter object, serializes it with the shared ObjectMapper and sends
 * it. Failures come back as a null or error string, with the detail in the message field, rather
 * than as a thrown exception. Properties must be set through the constructor or setProperties
 * before any request, because that step fills the endpoint fields and runs the login. Static maps
 * carry the encrypted password and the last login time across instances.
 */
package com.selbelio.rest.controller;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.github.windpapi4j.WinDPAPI;
import com.google.common.base.Preconditions;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.UserSettings;
import com.selbelio.lwc.core.domain.Vita;
import com.selbelio.lwc.core.domain.Wiedervorlage;
import com.selbelio.lwc.core.domain.support.kalender.KalenderSaveExtParams;
import com.selbelio.lwc.core.domain.support.misc.UserStandortListeParams;
import com.selbelio.lwc.core.domain.support.search.AkteSearchParams;
import com.selbelio.lwc.core.domain.support.search.BenutzerSearchParams;
import com.selbelio.lwc.core.domain.support.search.DocumentSearchParams;
import com.selbelio.lwc.core.domain.support.search.KalenderSearchParams;
import com.selbelio.lwc.core.domain.support.search.KalenderSearchParamsGroup;
import com.selbelio.lwc.core.domain.support.search.PersonEmailSearchParams;
import com.selbelio.lwc.core.domain.support.vita.VitaOrdnerParams;
import com.selbelio.lwc.core.domain.support.vita.VitaSaveExtParams;
import com.selbelio.lwc.core.global.Utilities;
import com.selbelio.lwcapp.v2.core.domain.AuthenticationResult;
import com.selbelio.lwcapp.v2.core.domain.EnabledModules;
import com.selbelio.lwcapp.v2.core.domain.search.FavoritenSearchParams;
import com.selbelio.lwcapp.v2.core.domain.search.HistorySearchParams;
import com.selbelio.lwcapp.v2.core.domain.search.ObjectTypeSearchParams;
import com.selbelio.lwcapp.v2.core.domain.vita.DataDocument;
import com.selbelio.lwcapp.v2.core.domain.vita.MultipartDocuments;
import com.selbelio.lwcapp.v2.core.domain.vita.VitaWrapper;
import com.selbelio.prop.LoadProperty;
import com.selbelio.rest.exception.CancelException;
import com.selbelio.rest.gui.LoginDialog;
import com.selbelio.rest.utils.LogUtils;
import com.selbelio.rest.utils.MessageBoxUtill;
import com.selbelio.rest.utils.RestConstants;
import com.selbelio.restclient.client.RESTClient;
import com.selbelio.restclient.client.impl.AutoRetryRESTClient;
import com.selbelio.restclient.domain.DiffRequestType;
import com.selbelio.restclient.domain.RESTCredentials;
import com.selbelio.restclient.domain.RESTServerSettings;
import com.selbelio.restclient.domain.RESTSession;
import com.selbelio.restclient.domain.requests.get.RESTGetJsonRequest;
import com.selbelio.restclient.domain.requests.post.RESTPostDocumentDiffRequest;
import com.selbelio.restclient.domain.requests.post.RESTPostDocumentJsonRequest;
import com.selbelio.restclient.domain.requests.post.RESTPostJsonRequest;
import com.selbelio.restclient.domain.response.RESTResponse;
import com.selbelio.restclient.global.exception.RESTException;
import com.selbelio.restclient.global.exception.RESTHttpException;
import com.selbelio.restclient.global.exception.RESTSerializationException;
import com.selbelio.restclient.global.exception.response.RESTAuthentificationException;
import com.selbelio.restclient.global.utilities.JSONUtilities;
import com.selbelio.restclient.global.utilities.RESTUtilities;
import com.selbelio.tools.datasource.tool.util.CryptoUtilities;

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Objects;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.swt.custom.BusyIndicator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"restriction", "UnusedReturnValue"})
public class RestClientLauncher {
    protected static final Logger LOG = LoggerFactory.getLogger(RestClientLauncher.class);
    // Prefix put in front of the class's log lines so they can be told apart from the per-method
    // DESC_METHOD prefixes.
    private static final String DESC_NAME = "RestClientLauncher";
    @Setter @Getter
    protected boolean reminderForMatterMainClerk;
    // Set from the defaultCalCatShort property during login setup; the getter replaces a null or
    // empty value with "NRM".
    @Setter
    protected String defaultCalCatShort;
    @Setter @Getter
    protected boolean attachmentExtra;
    @Setter @Getter
    protected boolean attachmentBlackList;
    @Setter @Getter
    protected boolean popupCloseByClearList;
    @Setter @Getter
    protected boolean reduceNotification;
    // Read only when getRestClient first builds the AutoRetryRESTClient. Changing it later has no
    // effect until resetAuthenticationFields drops the cached client.
    @Setter @Getter
    protected boolean ignoreSSLCertificateError;
    // Paging state for startRestClientForAktenList. It becomes true on a START page and false on
    // END, and a NACH page enlarges the result limit only while it is true.
    @Getter
    protected boolean searching;
    // Built on first use by getObjectMapper and shared by every request, so its configuration
    // applies to all serialization in this class.
    private ObjectMapper objectMapper;
    // Derived from the "language" property by calcLocale. Used for resource lookups, date parsing
    // of search terms and calendar save parameters.
    protected Locale currentLocale;
    // Set from verifyLoginSession after an automatic or dialog login; tryLoginIfNeeded uses it to
    // decide whether more attempts are needed.
    boolean loggedIn = false;
    private String serverContextPath;
    private String username;
    // Holds the decrypted password. It comes from the properties, from the static temporary store
    // or from the login dialog.
    private String password;
    // When true, the password is kept encrypted in the static store after login and, unless
    // savePwdUntilEnd is also true, written back to the config file.
    boolean savePassword;
    // Chooses between keeping saved credentials only in the static in-memory store (true) and also
    // storing them in the config file (false).
    boolean savePwdUntilEnd;
    // Read from the serverSecret property and passed as the third argument when RESTCredentials is
    // created.
    private String serverSecret;
    boolean autoLogin;
    // The attUrl and attrUrl fields hold endpoint names read in readPropertiesData. Each is handed
    // to a request constructor, and a missing property leaves it null.
    private String attUrlGetBenutzerUserSettings;
    private String attUrlGetAkte;
    private String attUrlGetAkteInfoExt;
    private String attUrlGetVita;
    private String attUrlCreateVita;
    private String attUrlUpdateVita;
    private String attUrlGetBenutzerHistAktenList;
    private String attUrlGetBenutzerFavList;
    private String attUrlGetBenutzerFavAktenList;
    private String attUrlGetBenutzerStandortList;
    private String attUrlGetAktenList;
    private String attUrlGetVitaList;
    private String attUrlGetAkteVitaOrdnerList;
    private String attrUrlGetKalenderKategorieList;
    private String attUrlCreateDocAttachment;
    private String attUrlCreateWiedervorlage;
    private String attrUrlGetBenutzerList;
    private String attrUrlGetPersonListByEmail;
    private String attrUrlGetPersonAktenBeteiligte;
    private String attUrlGetModuleLicensed;
    // These three values, together with serverContextPath, make up the RESTServerSettings built in
    // getRestServerSettings.
    private String apiURL;
    private String authTypeURL;
    private String authURL;
    // Path that LoadProperty writes login data to when the password is saved but not only until
    // the end of the run.
    @Setter @Getter
    private String configFile;
    @Getter
    private Properties properties;
    // The client, session, credentials and server settings are each created lazily and cleared
    // together by resetAuthenticationFields, so the next session is built from the current field
    // values.
    @Setter
    private RESTClient restClient;
    @Setter
    private RESTSession restSession;
    @Setter
    private RESTCredentials restCredentials;
    // Parsed from the session's authentication JSON in getRestSession. It stays null when no
    // session could be opened or parsing failed, which initServerModule treats as an unavailable
    // server.
    @Setter @Getter
    private AuthenticationResult authResult;
    @Setter
    private RESTServerSettings restServerSettings;
    // Set by initLicensedModule from the licence endpoint's response body.
    protected boolean sMimeDecryptionEnabled;
    // Starts as a client-mode default from getEnabledModules. It is replaced by the server's
    // module flags when initServerModule finds a valid authentication result.
    @Setter
    private EnabledModules enabledModules;
    @Setter @Getter
    private UserSettings benutzerUserSettings;
    // Current maximum number of matters requested. START resets it to the page size and NACH adds
    // the page size to it.
    @Setter @Getter
    private int searchMaxResult;
    // Last status or error text written by the send methods and initServerModule. Each call
    // overwrites it, so read it right after the request it belongs to.
    @Getter @Setter
    protected String message;
    private static final String BEZEICHNUNG = "bezeichnung";
    private static final String LAST_LOGIN_MS = "lastLoginTime";
    private static final String VITA_WRAPPER = "wrapvita";
    // Shared by all instances in the JVM. It maps a username to its encrypted password and also
    // holds the encrypted "autoLogin" flag under that key.
    private static Map<String, String> secureTmpPWD;
    // Holds a single entry under LAST_LOGIN_MS, the time of the last login attempt, which
    // startLogin uses to space out attempts.
    private static Map<String, Long> lastLoginTmp;
    private static final String RESPONSE = "Response: ";
    // Prefix of the error text returned or stored in message when a request throws, followed by
    // the exception's message or cause.
    private static final String RESPONSE_ERROR = "ERROR: RESPONSE ist NULL! \n MSG: ";
    private static final String RESULT_NOT_AVAILABLE = "Result not available";
    private static final String NO_FILE_AVAILABLE_TO_SEND = "ERROR: Kein File zum Senden vorhanden!";
    // The *_TITEL and SERVER_MODULE_UNAVAILABLE constants are resource keys resolved through
    // findResource, not display text.
    private static final String ERROR_TITEL = "page1.msgBox.errorTitle";
    private static final String AUTH_ERROR_TITEL = "exception.RestAuthentificationException.titel";
    private static final String SERVER_MODULE_UNAVAILABLE = "page1.initServerModule.serverUnavailable";
    // Module number sent as the JSON body by initLicensedModule.
    private static final int MODULE_LICENSED = 28;
    private ThreadUtils threadUtils;

    // Leaves properties null, so no endpoints are known and no login happens until setProperties
    // is called.
    public RestClientLauncher() { }

    // Runs the whole setup, including login and the user-settings request, so construction can
    // block on dialogs or end with a CancelException.
    public RestClientLauncher(final Properties properties) { this.properties = properties; initRestServerData(); }

    // Order matters: readPropertiesData sets the locale and endpoint fields that the login
    // messages and server settings use, and the user-settings request needs the session opened by
    // the login step.
    protected void initRestServerData() {
        if (properties != null) {
            readPropertiesData(properties);
            initRestServerLoginData(properties);
            initBenutzerUserSettings();
        } else {
            LOG.error("{}e: {}", DESC_NAME, "No properties found!");
            // A missing Properties object is treated as fatal; the error is logged and a
            // NullPointerException stops construction.
            throw new NullPointerException("No Properties found!");
        }
    }

    private void initBenutzerUserSettings() {
        // Performs a GET to the user-settings endpoint. A null result from a failed request ends
        // up as null settings through convertToUserSettings.
        String result = startRestClientForBenutzerUserSettings();
        setBenutzerUserSettings(convertToUserSettings(result));
    }

    // Any failure, such as a null or malformed string, is logged and yields null instead of an
    // exception. Unknown JSON fields are skipped because of the mapper configuration.
    public UserSettings convertToUserSettings(final String result) {
        try {
            return getObjectMapper().readValue(result, UserSettings.class);
        } catch (final Exception e) {
            LOG.error("{}: convertToUserSettings: e: {}", DESC_NAME + "convertToUserSettings", LogUtils.getMessageOrCauseOfException(e));
            return null;
        }
    }

    protected void initRestServerLoginData(final Properties properties) {
        final String DESC_METHOD = "RestClientLauncher: initRestServerLoginData: ";
        try {
            // A trailing slash is removed, so "srv/app/" becomes "srv/app" while "srv/app" stays
            // unchanged.
            this.serverContextPath = StringUtils.removeEnd(properties.getProperty("serverContextPath"), "/");
            // Username and password are stored as tagged encrypted strings and are decrypted
            // before use.
            this.username = CryptoUtilities.decryptTaggedString(properties.getProperty("username"));
            this.password = CryptoUtilities.decryptTaggedString(properties.getProperty("password"));
            // isNotEmptyGetValue gives null for a missing or empty key, and
            // Boolean.parseBoolean(null) is false, so every unset flag defaults to off.
            this.autoLogin = Boolean.parseBoolean(isNotEmptyGetValue("autoLogin"));
            this.savePassword = Boolean.parseBoolean(isNotEmptyGetValue("savePassword"));
            this.savePwdUntilEnd = Boolean.parseBoolean(isNotEmptyGetValue("savePwdUntilEnd"));
            setIgnoreSSLCertificateError(Boolean.parseBoolean(isNotEmptyGetValue("ignoreSSLCertificateError")));
        } catch (Exception e) {
            showMessageBox(findResource("page1.msgBox.errorTitle"), findResource("login.msg.error"));
            // A failure while reading login data shows an error box and is rethrown, which ends
            // the whole initialization.
            throw e;
        }
        // When no password is in the config but the user chose to keep it until the end of the
        // run, it is recovered from the static store that an earlier instance filled. If that
        // store was never created, getSecureTmpPWD gives "", so the password stays empty.
        if (isEmpty(this.password) && isNotEmpty(this.username) && this.savePassword && this.savePwdUntilEnd) {
            this.password = getSecureTmpPWD(this.username);
        }
        // Must run before the auto-login check, because an earlier cancel stored "false" under
        // autoLogin and that value overrides the property here.
        restAutologinIfCanceled();
        // Automatic login is tried only with address, user and password all present.
        // verifyLoginSession opens the connection through getRestSession.
        if (this.autoLogin && isNotEmpty(this.serverContextPath) && isNotEmpty(this.username) && isNotEmpty(this.password)) {
            try {
                LOG.info("{} Automatisches Einlogen!", DESC_METHOD);
                this.loggedIn = verifyLoginSession();
            } catch (Exception e) {
                showMessageBox(findResource("page1.msgBox.errorTitle"), findResource("login.msg.error"));
            }
        }
        // Falls back to delayed retries or login dialogs when still not logged in. A
        // CancelException from there is outside the following try and leaves this method.
        tryLoginIfNeeded();
        try {
            if (this.savePassword) {
                // The password is always cached encrypted in the static store. Only when
                // savePwdUntilEnd is false are the credentials also written to the config file,
                // with the username encrypted with the DPAPI flag off and the password with it on
                // where the platform supports it.
                addSecureTmpPWD(this.username, this.password);
                if (!this.savePwdUntilEnd) {
                    final HashMap<String, String> map = new HashMap<>();
                    map.put("serverContextPath", serverContextPath);
                    map.put("username", encryptString(this.username, false));
                    map.put("password", encryptString(this.password));
                    map.put("savePassword", Boolean.toString(this.savePassword));
                    map.put("savePwdUntilEnd", Boolean.toString(this.savePwdUntilEnd));
                    new LoadProperty(getConfigFile()).store(map);
                }
            }
            // These option flags are read only after login. A failure here is logged but does not
            // undo the login.
            setReminderForMatterMainClerk(Boolean.parseBoolean(isNotEmptyGetValue("reminderForMatterMainClerk")));
            setDefaultCalCatShort(properties.getProperty("defaultCalCatShort"));
            setAttachmentExtra(Boolean.parseBoolean(isNotEmptyGetValue("attachmentExtra")));
            setAttachmentBlackList(Boolean.parseBoolean(isNotEmptyGetValue("attachmentBlackList")));
            setReduceNotification(Boolean.parseBoolean(isNotEmptyGetValue("reduceNotification")));
            setPopupCloseByClearList(Boolean.parseBoolean(isNotEmptyGetValue("popupCloseByClearList")));
        } catch (final Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
    }

    // Decrypts the "autoLogin" entry that the cancel paths store. Once it holds "false", later
    // instances in the same JVM skip automatic login even if the property enables it.
    private void restAutologinIfCanceled() {
        if(Objects.nonNull(secureTmpPWD) && secureTmpPWD.containsKey("autoLogin")) {
            final String savedAuloStr = getSecureTmpPWD("autoLogin");
            if (isNotEmpty(savedAuloStr)) {
                this.autoLogin = Boolean.parseBoolean(savedAuloStr);
            }
        }
    }

    // Allows two rounds. With autoLogin, each round waits 20000 ms and then runs startLogin(20000,
    // 1) under a busy indicator on the display thread. Without it, startLogin(1000, 2) runs once
    // and may itself show two dialogs.
    private void tryLoginIfNeeded() {
        int counter = 2;
        if (!this.loggedIn) {
            final long delayLoginTime = this.autoLogin ? 20000L : 0L;
            if (this.autoLogin) {
                final Consumer<Object> func = unused -> startLogin(delayLoginTime, 1);
                // The loop stops as soon as a round sets loggedIn, so a success in the first round
                // skips the second 20 s wait.
                while( counter>0 && !this.loggedIn) {
                    minimizeProcessing(false);
                    try {
                        TimeUnit.MILLISECONDS.sleep(delayLoginTime);
                    } catch (InterruptedException e) {
                        LOG.debug("{}: tryLoginIfNeeded: {} ", DESC_NAME, e.getMessage());
                        addSecureTmpPWD("autoLogin", "false");
                        throw new CancelException(e);
                    }
                    counter--;
                    final Runnable runnableLogin = getThreadUtils().createRunnableLogin(threadUtils.getDisplay(), func);
                    minimizeProcessing(true);
                    BusyIndicator.showWhile(getThreadUtils().getDisplay(), runnableLogin);
                }
            } else {
                minimizeProcessing(true);
                startLogin(1_000, counter);
                minimizeProcessing(false);
            }
        }
        // Only the auto-login branch decrements counter, so this final failure applies only there.
        // For example, two failed auto rounds leave counter at 0, which stores autoLogin=false and
        // throws.
        if (!this.loggedIn && counter == 0) {
            addSecureTmpPWD("autoLogin", "false");
            throw new CancelException("AUTO LOGIN failed!");
        }
    }

    // Synchronized on this instance so concurrent callers reach ThreadUtils.minimizeProcShell one
    // at a time.
    private synchronized void minimizeProcessing(final boolean flag) {
        getThreadUtils().minimizeProcShell(flag);
    }

    // Each pass runs only while the time since the last recorded attempt exceeds delayTime,
    // attempts remain and no session exists. Because the last attempt time is recorded and
    // currTime refreshed at the end of each pass, a second pass with delayTime 1000 happens only
    // if the first attempt took more than 1000 ms.
    private void startLogin(final long delayTime, final int counter) {
        final String DESC_METHOD = "RestClientLauncher: startLogin: ";
        long currTime = System.currentTimeMillis();
        long diffTime = currTime - getLastLoginTime();
        int loginCounter = counter;
        // getLastLoginTime gives 0 before any attempt, so the first diffTime is the current epoch
        // milliseconds and the first pass always runs when attempts and a missing session allow.
        for( ; diffTime > delayTime && loginCounter>0 && restSession == null; diffTime = currTime - getLastLoginTime()) {
            loginCounter--;
            try {
                final LoginDialog loginDialog = new LoginDialog(this, this.serverContextPath, this.username, this.password, this.savePassword,
                        this.savePwdUntilEnd);
                final int okCancel = loginDialog.open();
                loginDialog.close();
                // Either return code 256 or 1 from the dialog counts as cancel. This turns auto
                // login off in the static store and aborts with a CancelException.
                if ((okCancel == 256) || (okCancel == 1)) {
                    addSecureTmpPWD("autoLogin", "false");
                    throw new CancelException("User canceled LOGIN!");
                }
                // Dialog values are copied into the fields before validation, so blank entries
                // still replace the previous ones.
                this.serverContextPath = loginDialog.getServerURL();
                this.username = loginDialog.getUserName();
                this.password = loginDialog.getPassword();
                this.savePassword = loginDialog.isSaveLoginData();
                this.savePwdUntilEnd = loginDialog.isSaveLoginDataUntilEnd();
                Preconditions.checkArgument(!RESTUtilities.isBlank(loginDialog.getServerURL()), "Server-URL is Blank!");
                Preconditions.checkArgument(!RESTUtilities.isBlank(loginDialog.getUserName()), "Username is blank!");
                Preconditions.checkArgument(!RESTUtilities.isBlank(loginDialog.getPassword()), "Password is blank!");
                // Reached only if all three checks pass. Clearing the cached client, settings,
                // credentials and session makes verifyLoginSession connect with the newly entered
                // values; on a blank entry the old cached objects are reused.
                resetAuthenticationFields();
            } catch (IllegalArgumentException e) {
                LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
            }
            this.loggedIn = verifyLoginSession();
            // The attempt time is recorded even when the login failed, which is what limits how
            // soon the loop condition allows the next attempt.
            addLastLoginTime(currTime);
            currTime = System.currentTimeMillis();
        }
    }

    // Passes whether WinDPAPI reports platform support as the encryption flag, so the same string
    // may be encrypted differently on different systems.
    private String encryptString(final String str) {
        return CryptoUtilities.encryptAndTagString(str, WinDPAPI.isPlatformSupported());
    }

    private String encryptString(final String str, final boolean winDP) {
        return CryptoUtilities.encryptAndTagString(str, winDP);
    }

    // Synchronized on the class so that two instances cannot each create their own map and lose
    // entries.
    private static synchronized void initTmpPWD() {
        if (secureTmpPWD == null) {
            secureTmpPWD = new HashMap<>();
        }
    }

    // Stores every value encrypted, both passwords and the "autoLogin" flag.
    private void addSecureTmpPWD(final String uName, final String pWord) {
        initTmpPWD();
        secureTmpPWD.put(uName, encryptString(pWord));
    }

    private static synchronized void initLastLoginTmp() {
        if(Objects.isNull(lastLoginTmp)) {
            lastLoginTmp = new HashMap<>();
        }
    }

    // Gives "" when the store has never been created. Otherwise it decrypts whatever is stored
    // under the key.
    private String getSecureTmpPWD(final String uName) {
        return secureTmpPWD != null ? CryptoUtilities.decryptTaggedString(secureTmpPWD.get(uName)) : "";
    }

    private void addLastLoginTime(Long lms) {
        initLastLoginTmp();
        lastLoginTmp.put(LAST_LOGIN_MS, lms);
    }

    // Returns 0 until the first attempt is recorded, which makes any delay in startLogin count as
    // already elapsed.
    private Long getLastLoginTime() {
        return Objects.nonNull(lastLoginTmp) ? lastLoginTmp.get(LAST_LOGIN_MS) : 0L;
    }

    // True exactly when getRestSession returns a session. getRestSession already catches
    // connection errors and shows a message box, so false is the only failure signal here.
    private boolean verifyLoginSession() {
        try {
            if (getRestSession() == null) {
                return false;
            }
            return true;
        } catch (final NullPointerException e) {
            LOG.error("{}e: {}", "RestClientLauncher: verifyLoginSession: ", LogUtils.getMessageOrCauseOfException(e));
            return false;
        }
    }

    // Makes sure a session exists and logs the client-mode modules. It then either stops with an
    // exception or takes the server's module flags, and finally checks them all. With a null
    // authResult, checkNotNull throws NullPointerException; with a too old API, checkArgument
    // throws IllegalArgumentException, each after showing an error box.
    protected boolean initServerModule() {
        final String DESC_METHOD = "RestClientLauncher: initServerModule: ";
        resetRestSession();
        this.enabledModules = getEnabledModules();
        LOG.info("{} Client MODE: CreateVita={}: SearchBenutzerStandortList={}: SearchHistoryList={}: SearchFavoritenList={}",
                DESC_METHOD, this.enabledModules.isCreateVita(), this.enabledModules.isSearchBenutzerStandortList(),
                this.enabledModules.isSearchHistoryList(), this.enabledModules.isSearchFavoritenList());
        if (this.authResult == null) {
            this.message = findResource(SERVER_MODULE_UNAVAILABLE);
            LOG.error("{} Server: {}", DESC_METHOD, this.message);
            showMessageBox(findResource(ERROR_TITEL), this.message);
            Preconditions.checkNotNull(this.authResult, this.message);
        } else if (!isValidApiVersion()) {
            this.message = findResource("page1.initServerModule.versionError");
            LOG.error("{} Server VERSION: {}", DESC_METHOD, this.message);
            showMessageBox(findResource(ERROR_TITEL), this.message);
            Preconditions.checkArgument(isValidApiVersion(), this.message);
        } else {
            // Replaces the client-mode defaults, so the final log line and existMinClientModule
            // see what the server reports.
            this.enabledModules = getAuthResult().getServerModules();
        }
        LOG.info("{} Server MODE: CreateVita={} : SearchBenutzerStandortList={} : SearchHistoryList={} : SearchFavoritenList={} : SearchAkteVitaOrdnerList={}",
                DESC_METHOD, this.enabledModules.isCreateVita(), this.enabledModules.isSearchBenutzerStandortList(),
                this.enabledModules.isSearchHistoryList(), this.enabledModules.isSearchFavoritenList(), this.enabledModules.isSearchAkteVitaOrdnerList());
        return existMinClientModule();
    }

    // The first argument is already a resolved title text, not a resource key. Both texts are
    // logged before minimizeProcessing(true) and the MessageBoxUtill construction.
    public void showMessageBox(final String resource, final String message) {
        LOG.info("{}: showMessageBox: resource[{}]: message [{}]", DESC_NAME, resource, message);
        minimizeProcessing(true);
        new MessageBoxUtill(resource, message);
    }

    protected boolean initLicensedModule() {
        final String DESC_METHOD = "RestClientLauncher: initLicensedModule: ";
        // Boolean.parseBoolean makes this true only for a response body equal to "true" ignoring
        // case. A null result from a failed request gives false.
        this.sMimeDecryptionEnabled = Boolean.parseBoolean(startRestClientForModuleLicensed(MODULE_LICENSED));
        LOG.debug("{}License SMIME Decryption is <<{}>>", DESC_METHOD, this.sMimeDecryptionEnabled);
        return this.sMimeDecryptionEnabled;
    }

    // Returns true only when every listed module flag is set. A single missing module makes the
    // client refuse to run in server mode.
    private boolean existMinClientModule() {
        return this.enabledModules.isSearchVita() && this.enabledModules.isDetailsVita() && this.enabledModules.isCreateVita() && this.enabledModules.isUpdateVita()
                && this.enabledModules.isSearchMatter() && this.enabledModules.isDetailsMatter() && this.enabledModules.isDownloadDocument()
                && this.enabledModules.isCreateDocAttachment() && this.enabledModules.isBenutzerStandorte() && this.enabledModules.isSearchPerson()
                && this.enabledModules.isDetailsPerson() && this.enabledModules.isCreateWiedervorlage() && this.enabledModules.isSearchBenutzerList()
                && this.enabledModules.isSearchKalenderKategorieList() && this.enabledModules.isSearchFavoritenList()
                && this.enabledModules.isSearchHistoryList() && this.enabledModules.isSearchBenutzerStandortList()
                && this.enabledModules.isSearchAkteVitaOrdnerList() && this.enabledModules.isHmacAuth() && this.enabledModules.isCheckLocaleInHeader()
                && this.enabledModules.isRessourceProcedures();
    }

    // Compares the server's API version part by part against "2.4.0". For example "2.5.1" gives
    // true at the second part (5 > 4), "2.3.9" gives false (3 < 4), and "2.4" gives true after its
    // two parts match. A non-numeric part or a null version is caught and gives false.
    private boolean isValidApiVersion() {
        try {
            final String[] validVersion = "2.4.0".trim().split("\\.");
            final String[] apiVersion = getAuthResult().getApiVersion().trim().split("\\.");
            for (int i = 0; i < apiVersion.length; i++) {
                final int apiPart = Integer.parseInt(apiVersion[i]);
                final int validPart = Integer.parseInt(validVersion[i]);
                if (apiPart > validPart) {
                    return true;
                }
                if (apiPart < validPart) {
                    return false;
                }
            }
            return true;
        } catch (final Exception e) {
            LOG.error("{}: isValidApiVersion: {}", DESC_NAME, LogUtils.getMessageOrCauseOfException(e));
            return false;
        }
    }

    // Not a plain setter: it re-runs the full setup, including login dialogs and the user-settings
    // request.
    public void setProperties(final Properties properties) {
        this.properties = properties;
        initRestServerData();
    }

    public String getDefaultCalCatShort() {
        return !isEmpty(this.defaultCalCatShort) ? this.defaultCalCatShort : "NRM";
    }

    // The SSL flag is read only on creation, so the cached client keeps the setting it was built
    // with.
    public RESTClient getRestClient() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
        if (this.restClient == null) {
            this.restClient = new AutoRetryRESTClient(isIgnoreSSLCertificateError());
        }
        return this.restClient;
    }

    // The order is irrelevant. What counts is that the next getRestSession rebuilds all four
    // objects from the current address, username, password and secret.
    private void resetAuthenticationFields() {
        setRestCredentials(null);
        setRestServerSettings(null);
        setRestSession(null);
        setRestClient(null);
    }

    // Opens a session only when none is cached. On success it also parses the authentication
    // result. Every failure is logged, shown in an error box and turned into a null return, so
    // callers must handle null.
    @Nullable
    protected RESTSession getRestSession() {
        final String DESC_METHOD = "RestClientLauncher: getRestSession: ";
        final String AUTH_EXCEPTION = "exception.RestAuthentificationException";
        final ExceptionMsgWithCause extendMsg = e -> (LogUtils.getMessageOrCauseOfException(e).concat(e.getCause().toString()));
        if (this.restSession == null) {
            try {
                this.restSession = getRestClient().connectToAPI(getRestServerSettings(), getRestCredentials());
                setAuthResult(authenticationResultOfSession());
            } catch (RESTHttpException e1) {
                LOG.error("{}e: {}", DESC_METHOD, "1: " + extendMsg.of(e1));
                // For HTTP errors, the message combined with the cause is searched in lower case
                // for "certificat", which matches both "certificate" and "certification", and a
                // certificate hint is then added to the box text.
                final String certError = extendMsg.of(e1).toLowerCase().contains("certificat") ? findResource("exception.certificationError") : "";
                showMessageBox(findResource(AUTH_ERROR_TITEL), findResource(AUTH_EXCEPTION) + certError);
            } catch (RESTAuthentificationException e2) {
                LOG.error("{}e: {}", DESC_METHOD, "2: " + LogUtils.getMessageOrCauseOfException(e2));
                showMessageBox(findResource(AUTH_ERROR_TITEL), findResource(AUTH_EXCEPTION));
            } catch (RESTSerializationException e3) {
                LOG.error("{}e: {}", DESC_METHOD, "3: " + LogUtils.getMessageOrCauseOfException(e3));
                showMessageBox(findResource(AUTH_ERROR_TITEL), findResource(AUTH_EXCEPTION));
            } catch (Exception e4) {
                LOG.error("{}e: {}", DESC_METHOD, "4: " + LogUtils.getMessageOrCauseOfException(e4));
                showMessageBox(findResource(AUTH_ERROR_TITEL), findResource(AUTH_EXCEPTION));
            }
        }
        return restSession;
    }

    // Parses the JSON that the session got at login. Any parse failure gives null, which
    // initServerModule reports as an unavailable server.
    private AuthenticationResult authenticationResultOfSession() {
        final String restSessionResult = this.restSession.getAuthenticationJSONResponse();
        try {
            final ObjectMapper mapper = getObjectMapper();
            mapper.registerModule(new JavaTimeModule());
            return mapper.readValue(restSessionResult, AuthenticationResult.class);
        } catch (final Exception e) {
            LOG.error("{}e: {}", DESC_NAME.concat( ": authenticationResultOfSession: "), LogUtils.getMessageOrCauseOfException(e));
            return null;
        }
    }

    // Keeps an existing session and connects only when none exists, so callers use it before
    // direct restClient calls to have both client and session built.
    private void resetRestSession() {
        this.restSession = getRestSession();
    }

    // Built once from the fields at that moment. Later changes to username or password take effect
    // only after resetAuthenticationFields.
    public RESTCredentials getRestCredentials() {
        if (this.restCredentials == null) {
            this.restCredentials = new RESTCredentials(this.username, this.password, this.serverSecret);
        }
        return this.restCredentials;
    }

    // Cached like the credentials. A changed serverContextPath from the login dialog is used only
    // once resetAuthenticationFields clears this.
    public RESTServerSettings getRestServerSettings() {
        if (this.restServerSettings == null) {
            this.restServerSettings = new RESTServerSettings(this.serverContextPath, this.apiURL, this.authTypeURL, this.authURL);
        }
        return this.restServerSettings;
    }

    // The default object is switched to client mode before use, so callers never receive a null
    // module set.
    public EnabledModules getEnabledModules() {
        if (this.enabledModules == null) {
            setEnabledModules(new EnabledModules());
            this.enabledModules.enableClientMode();
        }
        return this.enabledModules;
    }

    public ThreadUtils getThreadUtils() {
        if(Objects.isNull(this.threadUtils)) {
            this.threadUtils = new ThreadUtils();
        }
        return this.threadUtils;
    }

    // Returns this so that the call can be chained while the launcher is set up.
    public RestClientLauncher setThreadUtils(final ThreadUtils threadUtils) {
        this.threadUtils = threadUtils;
        return this;
    }

    public boolean isSmimeDecryptionEnabled() {
        return this.sMimeDecryptionEnabled;
    }

    public ObjectMapper getObjectMapper() {
        if (this.objectMapper == null) {
            initObjectMapper();
        }
        return this.objectMapper;
    }

    // Transient fields also hide their getters and setters, unknown JSON fields are skipped
    // instead of failing, and getters of any non-private visibility are serialized. JavaTimeModule
    // adds support for java.time values.
    private void initObjectMapper() {
        this.objectMapper = JsonMapper.builder().enable(new MapperFeature[]{MapperFeature.PROPAGATE_TRANSIENT_MARKER})
                .disable(new DeserializationFeature[]{DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES}).build();
        this.objectMapper.setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NON_PRIVATE);
        this.objectMapper.registerModule(new JavaTimeModule());
    }

    // Only null and "" count as empty, so a value of " " is treated as present.
    public boolean isEmpty(final String val) {
        return (val == null) || ("".equals(val));
    }

    public boolean isNotEmpty(final String val) {
        return !isEmpty(val);
    }

    // Returns null for a missing or empty key, which callers pass to Boolean.parseBoolean to get
    // false.
    private String isNotEmptyGetValue(String key) {
        if (this.isNotEmpty(this.properties.getProperty(key))) {
            return this.properties.getProperty(key);
        }
        return null;
    }

    // "de" in any case gives Locale.GERMANY, any other non-null value gives Locale.US, and null
    // gives null after a log line.
    protected Locale calcLocale(final String lang) {
        Locale currLocale = null;
        if (lang != null) {
            if (lang.equalsIgnoreCase("de")) {
                currLocale = Locale.GERMANY;
            } else {
                currLocale = Locale.US;
            }
        } else {
            LOG.info("{}: calcLocale: Language is null", DESC_NAME);
        }
        return currLocale;
    }

    private void readPropertiesData(final Properties properties) {
        final String DESC_METHOD = DESC_NAME + "{}: readPropertiesData: ";
        // Empty properties only produce a log line and every endpoint field keeps its previous
        // value, which is null on the first run.
        if (!properties.isEmpty()) {
            LOG.info("{} Lesen von Property-Daten und setzen von Variablen.", DESC_METHOD);
            currentLocale = calcLocale(properties.getProperty("language"));
            serverSecret = properties.getProperty("serverSecret");
            attUrlGetVita = properties.getProperty("ATTRIBUTE_URL_GET_VITA");
            attUrlCreateVita = properties.getProperty("ATTRIBUTE_URL_CREATE_VITA");
            attUrlUpdateVita = properties.getProperty("ATTRIBUTE_URL_UPDATE_VITA");
            attUrlGetVitaList = properties.getProperty("ATTRIBUTE_URL_GET_VITA_LIST");
            attUrlGetBenutzerUserSettings = properties.getProperty("ATTRIBUTE_URL_GET_BENUTZER_USER_SETTINGS");
            attUrlGetAkte = properties.getProperty("ATTRIBUTE_URL_GET_AKTE");
            attUrlGetAkteInfoExt = properties.getProperty("ATTRIBUTE_URL_GET_AKTE_INFO_EXT");
            attUrlGetBenutzerHistAktenList = properties.getProperty("ATTRIBUTE_URL_GET_BENUTZER_HISTORIE_AKTEN_LIST");
            attUrlGetBenutzerFavList = properties.getProperty("ATTRIBUTE_URL_GET_BENUTZER_FAVORITE_LIST");
            attUrlGetBenutzerFavAktenList = properties.getProperty("ATTRIBUTE_URL_GET_BENUTZER_FAVORITE_AKTEN_LIST");
            attUrlGetBenutzerStandortList = properties.getProperty("ATTRIBUTE_URL_GET_BENUTZER_STANDORT_LIST");
            attUrlGetAktenList = properties.getProperty("ATTRIBUTE_URL_GET_AKTEN_LIST");
            attUrlGetAkteVitaOrdnerList = properties.getProperty("ATTRIBUTE_URL_GET_AKTE_VITA_ORDNER_LIST");
            attrUrlGetKalenderKategorieList = properties.getProperty("ATTRIBUTE_URL_GET_KALENDER_KATEGORIE_LIST");
            attUrlCreateDocAttachment = properties.getProperty("ATTRIBUTE_URL_CREATE_DOC_ATTACHMENT");
            attUrlCreateWiedervorlage = properties.getProperty("ATTRIBUTE_URL_CREATE_WIEDERVORLAGE");
            attrUrlGetBenutzerList = properties.getProperty("ATTRIBUTE_URL_GET_BENUTZER_LIST");
            attrUrlGetPersonListByEmail = properties.getProperty("ATTRIBUTE_URL_GET_PERSON_LIST_BY_EMAIL");
            attrUrlGetPersonAktenBeteiligte = properties.getProperty("ATTRIBUTE_URL_GET_PERSON_AKTEN_BETEILIGTE");
            attUrlGetModuleLicensed = properties.getProperty("ATTRIBUTE_URL_GET_MODULE_LICENSED");
            apiURL = properties.getProperty("apiURL");
            authTypeURL = properties.getProperty("authTypeURL");
            authURL = properties.getProperty("authURL");
        } else {
            LOG.info("{} Keine Konfigurationsdatei gefunden oder es ist leer! ", DESC_METHOD);
        }
    }

    // Looks up the key in the resources.LocalResources bundle for currentLocale. A missing key is
    // logged and gives "", so message boxes show empty text instead of failing.
    public String findResource(final String key) {
        try {
            return ResourceBundle.getBundle("resources.LocalResources", this.currentLocale).getString(key);
        } catch (final MissingResourceException e) {
            LOG.error("{}: findResource: {}", DESC_NAME, LogUtils.getMessageOrCauseOfException(e));
            return "";
        }
    }

    //#########################################################################################################
    // REST-Request Funktionen.
    //#########################################################################################################
    private RESTGetJsonRequest createGetJsonReq(final String restFunct) { return new RESTGetJsonRequest(restFunct); }

    private RESTPostJsonRequest createPostJsonReq(final String restFunc) { return new RESTPostJsonRequest(restFunc); }

    // Get Akte
    protected String startRestClientForGetAkte(final SID akteSID) {
        // Sends the matter's SID as the JSON body of a GET to the matter endpoint and returns the
        // response body.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForGetAkte: ";
        return getResultOfsendGetRequest(akteSID, DESC_METHOD, this.attUrlGetAkte);
    }

    // Send GET request and get the result string
    private String getResultOfsendGetRequest(final SID objectSID, final String descMethod, final String attUrlGet) {
        // A serialization failure is logged only at info level and the request is still sent. The
        // result is null if the request fails, with details in message.
        final RESTGetJsonRequest restReq = createGetJsonReq(attUrlGet);
        final ObjectMapper mapper = getObjectMapper();
        try {
            restReq.setJson(mapper.writeValueAsString(objectSID));
        } catch (final JsonProcessingException e) {
            LOG.info("{}e: {}", descMethod, LogUtils.getMessageOrCauseOfException(e));
        }
        return sendRESTGetJsonRequest(restReq);
    }

    protected String startRestClientForGetAkteInfoExt(final SID akteSID) {
        // Same path as startRestClientForGetAkte, but to the extended-info endpoint.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForGetAkteInfoExt: ";
        return getResultOfsendGetRequest(akteSID, DESC_METHOD, this.attUrlGetAkteInfoExt);
    }

    protected String startRestClientForAktenList(final int soId, final String suchBegriff, final RestConstants.Suchennach suchenNach,
                                   final int pageRows, final RestConstants.Page page, final int orderFieldID, final boolean sortAscending) {
        final String DESC_METHOD = "RestClientLauncher: startRestClientForAktenList: ";
        resetRestSession();
        String result = null;
        final RESTPostJsonRequest restReq = createPostJsonReq(this.attUrlGetAktenList);
        final ObjectMapper mapper = getObjectMapper();
        final AkteSearchParams searchParams = new AkteSearchParams();
        searchParams.setOptAuchVersendete(true);
        // Suchbegriffe aus Filterfeld einlesen.
        if (Arrays.asList(null, "*", "").contains(suchBegriff)) {
            searchParams.setSearchMode(1); //alle
            searchParams.setSearchString("*");
        } else {
            searchParams.setSearchMode(40);
            final Date date = Utilities.stringToDate(suchBegriff, this.currentLocale);
            if (date != null) {
                searchParams.setDatumStart(date);
                searchParams.setDatumEnde(date);
                searchParams.setSearchString("*");
            } else {
                searchParams.setSearchString(suchBegriff);
            }
        }
        LOG.info("{}Suchbegriff: {} | Suchen nach: {} | mode: {}", DESC_METHOD, suchBegriff, suchenNach, searchParams.getSearchMode());
        // Every case except STANDARDSUCHE overwrites the mode chosen above. For example, "*" with
        // STANDARDSUCHE keeps mode 1, while "*" with PROJEKTNUMMER is sent with mode 5 and text
        // "*".
        switch (suchenNach) {
            case STANDARDSUCHE: // Standardsuchfeld
                break;
            case VORGANGSNUMMER_BEZEICHNUNG: // Vorgangsnummer, Bezeichnung
                searchParams.setSearchMode(9); // Vorgangsnummer, Bezeichnung
                break;
            case PROJEKTNUMMER: // Projektnummer
                searchParams.setSearchMode(5); // Projektnummer
                break;
            case WEGEN: // wegen
                searchParams.setSearchMode(10); // wegen
                break;
            case SUCHBEGRIFF: // Suchbegriffe
                searchParams.setSearchMode(11); // Suchbegriffe
                break;
            case ABLAGENUMMER_AB: //Die Ablagenummer beugin mit: && Suche in // Ablagenummer
                searchParams.setSearchMode(7);// Ablagenummer
                break;
            case ANMERKUNG: // nach Anmerkung
                searchParams.setSearchMode(12);
                break;
            case GERICHTL_AZ: // nach Gerichtl. Aktenz.
                searchParams.setSearchMode(13);
                break;
            default: // Standardsuchfeld
                searchParams.setSearchMode(40);
                break;
        }
        searchParams.setSo(soId);
        searchParams.setOrderFieldID(orderFieldID);
        searchParams.setOptSortAscending(sortAscending);
        // Each page request starts at index 0 and only raises the limit. With pageRows 50: START
        // asks for 50, then NACH for 100 and another NACH for 150, so the list is fetched again
        // from the start each time. END only clears the flag and STOP keeps the current limit.
        switch (page) {
            case START:
                searchParams.setStartIndex(0);
                setSearchMaxResult(pageRows);
                this.searching = true;
                break;
            case NACH :
                searchParams.setStartIndex(0);
                if (this.searching) {
                    setSearchMaxResult(getSearchMaxResult() + pageRows);
                }
                break;
            case END:
                this.searching = false;
                break;
            case STOP:
                searchParams.setStartIndex(0);
                break;
            default:
                break;
        }
        LOG.info("{}MaxResult: {}", DESC_METHOD, getSearchMaxResult());
        searchParams.setMaxResults(getSearchMaxResult());
        try {
            restReq.setJson(mapper.writeValueAsString(searchParams));
        } catch (final JsonProcessingException e) {
            LOG.error("{} e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
        // A missing session is only logged; the request is still sent and any resulting error is
        // caught below.
        if (this.restSession == null) {
            LOG.info("{} + {} \n RestSession is null", DESC_METHOD, restReq);
        }
        RESTResponse response = null;
        final String nullMsg = " RESPONSE ist NULL!";
        try {
            response = this.restClient.sendRequest(this.restSession, restReq);
            if (response != null) {
                response.getStatusCode();
                result = response.getEntity();
            }
        } catch (final RESTException e1) {
            LOG.error("{}e: {}", DESC_METHOD, "1: " + nullMsg);
            result = "ERROR1: " + nullMsg + " \n MSG1: " + LogUtils.getMessageOrCauseOfException(e1);
        } catch (final Exception e2) {
            LOG.error("{}e: {}", DESC_METHOD, "2: " + LogUtils.getMessageOrCauseOfException(e2));
            result = "ERROR2: " + (response == null ? nullMsg : response.getStatusCode()) + " \n MSG2: " + LogUtils.getMessageOrCauseOfException(e2);
        }
        return result;
    }

    // Asks for the user's locations and passes id, bezeichnung and extendedBezeichnung as the
    // property filter of the POST.
    protected String startRestClientForStandortList() {
        final String DESC_METHOD = "RestClientLauncher: startRestClientForStandortList: ";
        final RESTPostJsonRequest restReq = createPostJsonReq(this.attUrlGetBenutzerStandortList);
        final ObjectMapper mapper = getObjectMapper();
        final UserStandortListeParams searchParams = new UserStandortListeParams();
        searchParams.setMode(2);//Standort Benutzer;
        restReq.setPropertyFilterList(new String[] {"id", BEZEICHNUNG, "extendedBezeichnung"});
        try {
            restReq.setJson(mapper.writeValueAsString(searchParams));
        } catch (final JsonProcessingException e1) {
            LOG.error("{}e: {}", DESC_METHOD, "1: " + LogUtils.getMessageOrCauseOfException(e1));
        }
        final String result = sendRESTPostJsonRequest(restReq);
        LOG.info("{}Result Length: {} ", DESC_METHOD, (result != null ? result.length() : RESULT_NOT_AVAILABLE));
        return result;
    }

    // Requests the user's history restricted to the matter object type. A maxItems of -1 leaves
    // the count at the HistorySearchParams default.
    protected String startRestClientForBenutzerHistoryMatters(final int maxItems) {
        final String DESC_METHOD = "RestClientLauncher: startRestClientForHistoryMatters: ";
        final RESTPostJsonRequest restReq = createPostJsonReq(this.attUrlGetBenutzerHistAktenList);
        final ObjectMapper mapper = getObjectMapper();
        final HistorySearchParams searchParams = new HistorySearchParams();
        final ObjectTypeSearchParams objectTypeSearchParams = new ObjectTypeSearchParams();
        objectTypeSearchParams.setOptSearchAkte(true);
        objectTypeSearchParams.setOptSearchOrdner(false);
        objectTypeSearchParams.setOptSearchPerson(false);
        objectTypeSearchParams.setOptSearchURL(false);
        objectTypeSearchParams.setOptSearchDocument(false);
        objectTypeSearchParams.setOptSearchVita(false);
        searchParams.setObjectTypeSearchParams(objectTypeSearchParams);
        if (maxItems != -1) {
            searchParams.setMaxItemsCount(maxItems);
        }
        try {
            restReq.setJson(mapper.writeValueAsString(searchParams));
        } catch (final JsonProcessingException e1) {
            LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e1));
        }
        return sendRESTPostJsonRequest(restReq);
    }

    protected String startRestClientForBenutzerFavoriten(final int maxItems) {
        final String DESC_METHOD = "RestClientLauncher: startRestClientForBenutzerFavoriten: ";
        return getFavoritenResultOfSendPostReq(maxItems, DESC_METHOD, this.attUrlGetBenutzerFavList);
    }

    // Shared by the two favourites methods, which differ only in the endpoint. maxItems is passed
    // through unchanged, with no special value.
    private String getFavoritenResultOfSendPostReq(final int maxItems, final String DESC_METHOD, final String restFunc) {
        final RESTPostJsonRequest restReq = createPostJsonReq(restFunc);
        final ObjectMapper mapper = getObjectMapper();
        final FavoritenSearchParams favParams = new FavoritenSearchParams(new ObjectTypeSearchParams(true, false,
                false, false, false,false), maxItems);
        try {
            restReq.setJson(mapper.writeValueAsString(favParams));
        } catch (final JsonProcessingException e) {
            LOG.error("{}e: {} ", DESC_METHOD,LogUtils.getMessageOrCauseOfException(e));
        }
        final String result = sendRESTPostJsonRequest(restReq);
        LOG.info("{}Result Length: {}", DESC_METHOD, (result != null ? result.length() : RESULT_NOT_AVAILABLE));
        return result;
    }

    protected String startRestClientForBenutzerFavoritenMatters(final int maxItems) {
        final String DESC_METHOD = "RestClientLauncher: startRestClientForBenutzerFavoritenMatters: ";
        return getFavoritenResultOfSendPostReq(maxItems, DESC_METHOD, this.attUrlGetBenutzerFavAktenList);
    }

    protected String startRestClientForGetVita(final SID sId) {
        final String DESC_METHOD = "RestClientLauncher: startRestClientForGetVita: ";
        return getResultOfsendGetRequest(sId, DESC_METHOD, this.attUrlGetVita);
    }

    // create Vita
    public String startRestClientForCreateVita(final MultipartDocuments mDoc, final Vita vitaObj, final VitaSaveExtParams saveParams) throws IOException {
        // The vita is turned into a VitaWrapper through a JSON tree, so only matching properties
        // carry over. The file read from mDoc.getDocument() is sent under the alias name if one is
        // set, with the base name as the default note; alias "Brief.pdf" gives "Brief". The parts
        // are named "document", "datasource" and "version1" to "versionN", and those names are
        // recorded in the wrapper before it is serialized. A missing main file or data source
        // throws IOException to the caller.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForCreateVita: ";
        resetRestSession();
        String result;
        if (mDoc != null) {
            final ObjectMapper mapper = getObjectMapper();
            String vitaJson = mapper.writeValueAsString(vitaObj);
            final VitaWrapper vitaWrap = mapper.convertValue(mapper.readTree(vitaJson), VitaWrapper.class);
            final RESTPostDocumentJsonRequest restReq = new RESTPostDocumentJsonRequest(this.attUrlCreateVita);
            restReq.setJsonCharSet(StandardCharsets.UTF_8);
            final String documentName = FilenameUtils.getName((isEmpty(mDoc.getAliasDocument())) ? mDoc.getDocument() : mDoc.getAliasDocument());
            if (isEmpty(vitaWrap.getAnmerkung())) {
                vitaWrap.setAnmerkung(FilenameUtils.getBaseName(documentName));
            }
            restReq.setDocument(new DataDocument("", documentName, Files.readAllBytes(Paths.get(mDoc.getDocument()))));
            // Keys setzen für vita.wrapvita -> document
            vitaWrap.setBezeichnung(VITA_WRAPPER);
            vitaWrap.getMultipartDocuments().setDocument("document");
            vitaWrap.getMultipartDocuments().setDocumentLastModifiedTime(Files.getLastModifiedTime(Paths.get(mDoc.getDocument())).toMillis());
            if (isNotEmpty(mDoc.getDataSource())) {
                restReq.setDataSource(new DataDocument("", FilenameUtils.getName(mDoc.getDataSource()), Files.readAllBytes(Paths.get(mDoc.getDataSource()))));
                vitaWrap.getMultipartDocuments().setDataSource("datasource");
            }
            // Key Values setzen
            if (mDoc.getPreviousVersionList() != null) {
                String versionName;
                int i = 0;
                // A previous version that cannot be read is logged and skipped, but the counter
                // has already advanced. If the second of three files fails, the parts sent are
                // version1 and version3.
                for (final String file : mDoc.getPreviousVersionList()) {
                    try {
                        versionName = "version".concat(Integer.toString(++i));
                        restReq.getPreviousVersionList().add(new DataDocument(versionName, FilenameUtils.getName(file), Files.readAllBytes(Paths.get(file))));
                        vitaWrap.getMultipartDocuments().getPreviousVersionList().add(versionName);
                    } catch (final IOException e1) {
                        LOG.error("{}e: {}", DESC_METHOD, "1: " + LogUtils.getMessageOrCauseOfException(e1));
                    }
                }
            }
            // Serialized again after the part names were added, so the JSON sent describes the
            // attached parts.
            vitaJson = mapper.writeValueAsString(vitaWrap);
            restReq.setJson(vitaJson);
            restReq.setAdditionalOptionsJson(mapper.writeValueAsString(saveParams));
            result = getResultOfResponse(restReq, DESC_METHOD);
        } else {
            result = NO_FILE_AVAILABLE_TO_SEND;
        }
        LOG.info("{}Result-length: {}", DESC_METHOD, (result != null ? result.length() : RESULT_NOT_AVAILABLE));
        return result;
    }

    // Get result using Post Request
    private String getResultOfResponse(final RESTPostDocumentJsonRequest restReq, final String descMethod) {
        // Uses the cached client and session directly, so callers must call resetRestSession
        // first. Any exception is logged through prepareException and returned as text starting
        // with RESPONSE_ERROR.
        String result = null;
        try {
            final RESTResponse response = this.restClient.sendRequest(this.restSession, restReq);
            if (response != null) {
                this.message = String.format("Response status : %s", response.getStatusCode());
                result = response.getEntity();
                LOG.info("{} : getResultOfResponse: {}", descMethod, this.message);
            }
        } catch (final Exception e) {
            prepareException(e, descMethod);
            result = RESPONSE_ERROR + LogUtils.getMessageOrCauseOfException(e);
        }
        return result;
    }

    // Sends only the vita SID as JSON together with the file read from getDocument(), named by the
    // alias if present. A null attachment returns an error text instead of sending, and request
    // failures are returned as RESPONSE_ERROR text.
    public String startRestClientForCreateDocAttachment(final MultipartDocuments docAttachment, final SID vitaID) throws IOException {
        final String DESC_METHOD = "RestClientLauncher: startRestClientForCreateDocAttachment: ";
        resetRestSession();
        String result = null;
        if (docAttachment != null) {
            final ObjectMapper mapper = getObjectMapper();
            final String vitaJson = mapper.writeValueAsString(vitaID);
            final RESTPostDocumentJsonRequest restReq = new RESTPostDocumentJsonRequest(this.attUrlCreateDocAttachment);
            restReq.setJsonCharSet(StandardCharsets.UTF_8);
            final String documentName = FilenameUtils.getName( isEmpty(docAttachment.getAliasDocument()) ?
                    docAttachment.getDocument(): docAttachment.getAliasDocument() );
            restReq.setDocument(new DataDocument("", documentName, Files.readAllBytes(Paths.get(docAttachment.getDocument()))));
            restReq.setJson(vitaJson);
            try {
                final RESTResponse response = this.restClient.sendRequest(this.restSession, restReq);
                if (response != null) {
                    this.message = "Response status : " + response.getStatusCode();
                    result = response.getEntity();
                    LOG.info("{}: Status: {}", DESC_METHOD, this.message);
                }
            } catch (final RESTException e1) {
                LOG.error("{}: e1: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e1));
                result = RESPONSE_ERROR + LogUtils.getMessageOrCauseOfException(e1);
            } catch (final Exception e2) {
                LOG.error("{}: e2: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e2));
                result = RESPONSE_ERROR + LogUtils.getMessageOrCauseOfException(e2);
            }
        } else {
            result = "ERROR: Kein Attachment zum Senden vorhanden!";
        }
        LOG.info("{} Result-length: {}", DESC_METHOD, (result != null ? result.length() : RESULT_NOT_AVAILABLE));
        return result;
    }

    // The argument must be a Wiedervorlage with a non-null target user, because it is cast and its
    // user id goes into the calendar save options. A serialization failure is only logged and the
    // request is still sent.
    public <W> String startRestClientForCreateWiedervorlage(final W wiedervorlage, final boolean optProcessKalenderGruppeMembers) {
        final String DESC_METHOD = "RestClientLauncher: startRestClientForCreateWiedervorlage: ";
        final ObjectMapper mapper = getObjectMapper();
        final RESTPostJsonRequest restReq = createPostJsonReq(this.attUrlCreateWiedervorlage);
        final Wiedervorlage wvl = (Wiedervorlage) wiedervorlage;
        final KalenderSaveExtParams params = new KalenderSaveExtParams(wvl.getBestimmungUser().getId(), this.currentLocale);
        params.setOptProcessKalenderGruppeMembers(optProcessKalenderGruppeMembers);
        try {
            restReq.setJson(mapper.writeValueAsString(wvl));
            restReq.setAdditionalOptionsJson(mapper.writeValueAsString(params));
        } catch (final JsonProcessingException e) {
            LOG.error("{}: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
        return sendRESTPostJsonRequest(restReq);
    }

    // update Vita Diff
    public String startRestClientForUpdateVitaDiff(final MultipartDocuments mDoc, final String attachment, final Vita vita, final JsonNode refVitaJsonNode,
                                                   final List<String> filterProperties, final VitaSaveExtParams saveParams) throws JsonProcessingException {
        // Builds a PROPERTY_FILTER_DIFF request from the vita id, the wrapper JSON and the
        // reference vita JSON. The wrapper receives the file size and modified time, and its JSON
        // is replaced through setNewJson after the part names are added. Any failure, including
        // file I/O, is logged and leaves a null result. A null document gives an error text.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForUpdateVitaDiff: ";
        resetRestSession();
        String result = null;
        final boolean isOtherDocument = (mDoc != null);
        if (isOtherDocument) {
            final ObjectMapper mapper = getObjectMapper();
            final String idJson = mapper.writeValueAsString(vita.getId());
            String vitaJson = mapper.writeValueAsString(vita);
            final VitaWrapper vitaWrap = mapper.convertValue(mapper.readTree(vitaJson), VitaWrapper.class);
            final String documentName = FilenameUtils.getName( isEmpty(mDoc.getAliasDocument()) ?
                    mDoc.getDocument() : mDoc.getAliasDocument() );
            try {
                vitaWrap.getDocument().setGroesse(Files.size(Paths.get(mDoc.getDocument())));
                final RESTPostDocumentDiffRequest restReq = new RESTPostDocumentDiffRequest(this.attUrlUpdateVita, idJson,
                        mapper.writeValueAsString(vitaWrap), refVitaJsonNode.toString(), filterProperties );
                restReq.setDocument(new DataDocument("", documentName, Files.readAllBytes(Paths.get(mDoc.getDocument()))));
                restReq.setJsonCharSet(StandardCharsets.UTF_8);
                restReq.setType(DiffRequestType.PROPERTY_FILTER_DIFF);
                // Keys setzen für vita.wrapvita -> document
                vitaWrap.setBezeichnung(VITA_WRAPPER);
                vitaWrap.getMultipartDocuments().setDocument("document");
                vitaWrap.getMultipartDocuments().setDocumentLastModifiedTime(Files.getLastModifiedTime(Paths.get(mDoc.getDocument())).toMillis());
                if (isNotEmpty(mDoc.getDataSource())) {
                    restReq.setDataSource(new DataDocument("", FilenameUtils.getName(mDoc.getDataSource()), Files.readAllBytes(Paths.get(mDoc.getDataSource()))));
                    vitaWrap.getMultipartDocuments().setDataSource("datasource");
                }

                if (mDoc.getPreviousVersionList() != null) {
                    String versionName;
                    int i = 0;
                    for (final String file : mDoc.getPreviousVersionList()) {
                        versionName = "version".concat(Integer.toString(++i));
                        restReq.getPreviousVersionList().add(new DataDocument(versionName, FilenameUtils.getName(file), Files.readAllBytes(Paths.get(file))));
                        vitaWrap.getMultipartDocuments().getPreviousVersionList().add(versionName);
                    }
                }
                restReq.setNewJson(mapper.writeValueAsString(vitaWrap), filterProperties);
                restReq.setAdditionalOptionsJson(mapper.writeValueAsString(saveParams));

                final RESTResponse response = this.restClient.sendRequest(this.restSession, restReq);
                if (response != null) {
                    this.message = "Response : " + response.getStatusCode();
                    result = response.getEntity();
                }
            } catch (final Exception e) {
                prepareException(e, DESC_METHOD);
            }
        } else {
            result = "ERROR: Kein File zum Senden vorhanden!";
        }
        return result;
    }

    // Only logs. The tags 1, 2 and 3 separate serialization errors, other REST errors and
    // everything else in the log.
    private void prepareException(Exception e, String methodName) {
        if (e instanceof  RESTSerializationException) {
            LOG.error("{}e: {}", methodName, "1: " + LogUtils.getMessageOrCauseOfException(e));
        } else if (e instanceof RESTException) {
            LOG.error("{}e: {}", methodName, "2: " + LogUtils.getMessageOrCauseOfException(e));
        } else {
            LOG.error("{}e: {}", methodName, "3: " + LogUtils.getMessageOrCauseOfException(e));
        }
    }

    public String startRestClientForUpdateVitaZdiff(final MultipartDocuments mDoc, final Vita vita, final JsonNode referenzVitaJsonNode,
                                                    final List<String> filterProperties,
                                                    final VitaSaveExtParams saveParams) throws JsonProcessingException {
        // Builds a ZJSON_LIB_DIFF request. The constructor gets the plain vita JSON, the new JSON
        // is then replaced by the wrapper JSON, and the diff is computed from the current vita
        // against the reference JSON. Unlike the property-filter variant, it sets no file size or
        // modified time. Failures are logged and give null.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForUpdateVitaZDiff: ";
        resetRestSession();
        String result = null;
        if (Objects.nonNull(mDoc)) {
            final ObjectMapper mapper = getObjectMapper();
            final String idString = mapper.writeValueAsString(vita.getId());
            final String vitaJson = mapper.writeValueAsString(vita);
            final VitaWrapper vitaWrap = mapper.convertValue(mapper.readTree(vitaJson), VitaWrapper.class);
            final String documentName = FilenameUtils.getName( isEmpty(mDoc.getAliasDocument()) ?
                    mDoc.getDocument() : mDoc.getAliasDocument() );
            try {
                final RESTPostDocumentDiffRequest restReq = new RESTPostDocumentDiffRequest(this.attUrlUpdateVita, idString,
                        vitaJson, referenzVitaJsonNode.toString());
                restReq.setDocument(new DataDocument("", documentName, Files.readAllBytes(Paths.get(mDoc.getDocument()))));
                restReq.setJsonCharSet(StandardCharsets.UTF_8);
                restReq.setType(DiffRequestType.ZJSON_LIB_DIFF);
                // Keys setzen für vita.wrapvita -> document
                vitaWrap.setBezeichnung(VITA_WRAPPER);
                vitaWrap.getMultipartDocuments().setDocument("document");
                if (isNotEmpty(mDoc.getDataSource())) {
                    restReq.setDataSource(new DataDocument("", FilenameUtils.getName(mDoc.getDataSource()), Files.readAllBytes(Paths.get(mDoc.getDataSource()))));
                    vitaWrap.getMultipartDocuments().setDataSource("datasource");
                }
                if (mDoc.getPreviousVersionList() != null) {
                    String versionName;
                    int i = 0;
                    for (final String file : mDoc.getPreviousVersionList()) {
                        versionName = "version".concat(Integer.toString(++i));
                        restReq.getPreviousVersionList().add(new DataDocument(versionName, FilenameUtils.getName(file), Files.readAllBytes(Paths.get(file))));
                        vitaWrap.getMultipartDocuments().getPreviousVersionList().add(versionName);
                    }
                }
                restReq.setNewJson(mapper.writeValueAsString(vitaWrap), filterProperties);
                restReq.setAdditionalOptionsJson(mapper.writeValueAsString(saveParams));
                restReq.setDiffJson(JSONUtilities.createZJsonDiff(mapper.writeValueAsString(vita), referenzVitaJsonNode.toString()));

                final RESTResponse response = this.restClient.sendRequest(this.restSession, restReq);
                if (response != null) {
                    this.message = "Response : " + response.getStatusCode();
                    result = response.getEntity();
                }
            } catch (final Exception e) {
                prepareException(e, DESC_METHOD);
            }
        } else {
            result = NO_FILE_AVAILABLE_TO_SEND;
        }
        return result;
    }

    //search VitaList
    protected String startRestClientForVitaList(final SID akteID) {
        // Requests the documents of one matter with a fixed search mode of 108.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForVitaList: ";
        final RESTPostJsonRequest restReq = createPostJsonReq(this.attUrlGetVitaList);
        final DocumentSearchParams docSearchParams = new DocumentSearchParams();
        docSearchParams.setSearchMode(108);
        docSearchParams.setAkteID(akteID);
        final ObjectMapper mapper = getObjectMapper();
        try {
            restReq.setJson(mapper.writeValueAsString(docSearchParams));
        } catch (final JsonProcessingException e) {
            LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
        return sendRESTPostJsonRequest(restReq);
    }

    public String startRestClientForAkteVitaOrdnerList(final SID akteID, final int aktenTypID) {
        // Requests the vita folders for a matter and matter type with the location id fixed at -1.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForAkteVitaOrdnerTree: ";
        final VitaOrdnerParams vitaOrdnerParams = new VitaOrdnerParams();
        vitaOrdnerParams.setAkteID(akteID);
        vitaOrdnerParams.setAktentypID(aktenTypID);
        vitaOrdnerParams.setStandortID(-1);
        final RESTPostJsonRequest restReq = createPostJsonReq(this.attUrlGetAkteVitaOrdnerList);
        try {
            restReq.setJson(getObjectMapper().writeValueAsString(vitaOrdnerParams));
        } catch (final JsonProcessingException e) {
            LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
        return sendRESTPostJsonRequest(restReq);
    }

    public String startRestClientForKalenderKategorieList(final SID akteID) {
        // akteID must not be null, because its so value is read. The calendar search parameters
        // are sent as the wvl part of a parameter group.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForKalenderKategorieList: ";
        final KalenderSearchParams calParams = new KalenderSearchParams();
        calParams.setAkteID(akteID);
        calParams.setSo(akteID.getSo());
        final KalenderSearchParamsGroup groupParams = new KalenderSearchParamsGroup();
        groupParams.setWvlParams(calParams);
        final RESTPostJsonRequest restReq = createPostJsonReq(this.attrUrlGetKalenderKategorieList);
        try {
            restReq.setJson(getObjectMapper().writeValueAsString(groupParams));
        } catch (final JsonProcessingException e) {
            LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
        return sendRESTPostJsonRequest(restReq);
    }

    protected String startRestClientForBenutzerList(final Locale locale, final long userID, final int standortID) {
        // Sends the search as the JSON body of a GET. userID is used both as the user and as the
        // role user, and only active users without a result limit are requested, with the returned
        // fields filtered to id and names.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForBenutzerList: ";
        final RESTGetJsonRequest restReq = createGetJsonReq(this.attrUrlGetBenutzerList);
        final BenutzerSearchParams params = new BenutzerSearchParams();
        params.setSearchMode(150);
        params.setUserID(userID);
        params.setRoleUserID(userID);
        params.setSo(standortID);
        params.setOptNurAktive(true);
        params.setStandortRightsFilter(0);
        params.setUnlimitedResults();
        params.setLocale(locale);
        try {
            restReq.setJson(getObjectMapper().writeValueAsString(params));
        } catch (final JsonProcessingException e) {
            LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
        restReq.setPropertyFilterList(new String[] {"id" , "anmeldeName" , "benutzerName"});
        return sendRESTGetJsonRequest(restReq);
    }

    protected String startRestClientForPersonList(final Locale locale, final long userID, final String email) {
        // email must not be null. Domain-only search is chosen when the trimmed value has no "@"
        // or starts with it: "x" (-1) and "@x" (0) search by domain, "a@x" (1) does not. The
        // untrimmed value is what goes into the email list.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForPersonList: ";
        resetRestSession();
        final RESTPostJsonRequest restReq = createPostJsonReq(this.attrUrlGetPersonListByEmail);
        final PersonEmailSearchParams params = new PersonEmailSearchParams();
        params.setUserID(userID);
        params.setRoleUserID(userID);
        params.setLocale(locale);
        params.setOptDomainOnly(email.trim().indexOf("@") <= 0);
        params.getEmailList().add(email);
        try {
            restReq.setJson(getObjectMapper().writeValueAsString(params));
        } catch (final JsonProcessingException e) {
            LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
        restReq.setPropertyFilterList( new String[] {"id" , "vorname", "nachname", "caption" , "captionNameVorname"} );
        return sendRESTPostJsonRequest(restReq);
    }

    protected String startRestClientForPersonAktenBeteiligte(final SID personId) {
        // Sends the person SID with the expand option set on the GET request.
        final String DESC_METHOD = "RestClientLauncher: startRestClientForPersonAktenBeteiligte: ";
        final RESTGetJsonRequest restReq = createGetJsonReq(this.attrUrlGetPersonAktenBeteiligte);
        restReq.setOptExpand(true);
        try {
            restReq.setJson(getObjectMapper().writeValueAsString(personId));
        } catch (final JsonProcessingException e) {
            LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
        return sendRESTGetJsonRequest(restReq);
    }

    protected String startRestClientForBenutzerUserSettings() {
        // Only documentSettings and vitaOptions are named in the property filter, matching what
        // convertToUserSettings reads back.
        final RESTGetJsonRequest restReq = createGetJsonReq(this.attUrlGetBenutzerUserSettings);
        restReq.setPropertyFilterList(new String[] { "documentSettings", "vitaOptions"});
        return sendRESTGetJsonRequest(restReq);
    }

    protected String startRestClientForModuleLicensed(int moduleNr) {
        // The module number is serialized as a bare JSON number, so 28 becomes the body "28".
        final String DESC_METHOD = "RestClientLauncher: startRestClientForModuleLicensed: ";
        final RESTGetJsonRequest restReq = createGetJsonReq(this.attUrlGetModuleLicensed);
        try {
            restReq.setJson(getObjectMapper().writeValueAsString(moduleNr));
        } catch (final JsonProcessingException e) {
            LOG.error("{}e: {}", DESC_METHOD, LogUtils.getMessageOrCauseOfException(e));
        }
        return sendRESTGetJsonRequest(restReq);
    }

    // Ensures a session first and returns the response body. When the request throws or the
    // response is null, the result is null and any error text is left in message for the caller.
    private String sendRESTGetJsonRequest(final RESTGetJsonRequest restReq)  {
        final String DESC_METHOD = "RestClientLauncher: sendRESTGetJsonRequest: ";
        resetRestSession();
        String result = null;
        try {
            final RESTResponse response = this.restClient.sendRequest(this.restSession, restReq);
            if (response != null) {
                this.message = RESPONSE + response.getStatusCode();
                result = response.getEntity();
            }
        } catch (final RESTException e1) {
            LOG.error("{}e: {}", DESC_METHOD, "1: " + LogUtils.getMessageOrCauseOfException(e1));
            this.message = RESPONSE_ERROR + LogUtils.getMessageOrCauseOfException(e1);
        } catch (final Exception e2) {
            LOG.error("{}e: {}", DESC_METHOD, "2: " + LogUtils.getMessageOrCauseOfException(e2));
            this.message = RESPONSE_ERROR + LogUtils.getMessageOrCauseOfException(e2);
        }
        return result;
    }

    // executeRESTRequest
    private String sendRESTPostJsonRequest(final RESTPostJsonRequest restReq) {
        // Same handling as sendRESTGetJsonRequest for POST requests. A null return with an error
        // in message means failure.
        final String DESC_METHOD = "RestClientLauncher: sendRESTPostJsonRequest: ";
        resetRestSession();
        String result = null;
        try {
            final RESTResponse response = this.restClient.sendRequest(this.restSession, restReq);
            if (response != null) {
                this.message = RESPONSE + response.getStatusCode();
                result = response.getEntity();
            }
        } catch (final RESTException e1) {
            LOG.error("{}e: {}", DESC_METHOD, "1: " + LogUtils.getMessageOrCauseOfException(e1));
            this.message = RESPONSE_ERROR + LogUtils.getMessageOrCauseOfException(e1);
        } catch (final Exception e2) {
            LOG.error("{}e: {}", DESC_METHOD,  "2: " + LogUtils.getMessageOrCauseOfException(e2));
            this.message = RESPONSE_ERROR + LogUtils.getMessageOrCauseOfException(e2);
        }
        return result;
    }

    // Lets getRestSession build its log text from a lambda that joins an exception's message with
    // its cause.
    interface ExceptionMsgWithCause {
        String of(Exception e);
    }
}
