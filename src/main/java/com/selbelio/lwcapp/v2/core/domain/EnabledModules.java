/*
 * Holds on/off flags for server modules, each with a Lombok getter and setter. Every flag starts
 * true except anzeigeAbLegacySupport, and enableClientMode turns the others off, apart from
 * userSettings, which it leaves as it is.
 */
package com.selbelio.lwcapp.v2.core.domain;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnabledModules {

    private boolean logoutOnServer = true;
    private boolean searchVita = true;
    private boolean detailsVita = true;
    private boolean createVita = true;
    private boolean updateVita = true;
    private boolean searchMatter = true;
    private boolean detailsMatter = true;
    private boolean akteBeteiligte = true;
    private boolean personenAktenBeteiligte = true;
    private boolean documentPreview = true;
    private boolean downloadDocument = true;
    private boolean createDocAttachment = true;
    private boolean benutzerStandorte = true;
    /**
     * enableClientMode does not touch this flag, so it keeps its value in client mode.
     */
    private boolean userSettings = true;
    private boolean searchPerson = true;
    private boolean detailsPerson = true;
    private boolean searchCalendar = true;
    private boolean detailsCalendar = true;
    /**
     * This is the only flag that starts false, and enableClientMode does not touch it either.
     */
    private boolean anzeigeAbLegacySupport = false;
    private boolean createWiedervorlage = true;
    private boolean searchBenutzerList = true;
    private boolean searchKalenderKategorieList = true;
    private boolean searchFavoritenList = true;
    private boolean searchHistoryList = true;
    private boolean searchBenutzerStandortList = true;
    private boolean searchAkteVitaOrdnerList = true;
    private boolean hmacAuth = true;
    private boolean checkLocaleInHeader = true;
    private boolean ressourceProcedures = true;
    private boolean license = true;

    /**
     * Sets each field again to the value its initializer already gave it. The constructor runs
     * after the field initializers, so its values are the ones a new instance ends up with, and a
     * changed default has to be changed here as well as at the field.
     */
    public EnabledModules() {
        logoutOnServer = true;
        searchVita = true;
        detailsVita = true;
        searchMatter = true;
        detailsMatter = true;
        akteBeteiligte = true;
        personenAktenBeteiligte = true;
        searchPerson = true;
        detailsPerson = true;
        searchCalendar = true;
        detailsCalendar = true;
        anzeigeAbLegacySupport = false;
        hmacAuth = true;
        checkLocaleInHeader = true;
        documentPreview = true;
        downloadDocument = true;
        benutzerStandorte = true;
        userSettings = true;
        createVita = true;
        updateVita = true;
        createDocAttachment = true;
        createWiedervorlage = true;
        searchBenutzerList = true;
        searchKalenderKategorieList = true;
        searchHistoryList = true;
        searchFavoritenList = true;
        searchBenutzerStandortList = true;
        searchAkteVitaOrdnerList = true;
        ressourceProcedures = true;
        license = true;
    }

    /**
     * Only ever writes false, so a second call changes nothing and the method cannot bring back
     * the defaults. Example: a new instance has 29 of its 30 flags true, and after this call only
     * userSettings is still true.
     */
    public void enableClientMode() {
        logoutOnServer = false;
        searchVita = false;
        detailsVita = false;
        createVita = false;
        updateVita = false;
        searchMatter = false;
        detailsMatter = false;
        akteBeteiligte = false;
        personenAktenBeteiligte = false;
        documentPreview = false;
        downloadDocument = false;
        createDocAttachment = false;
        benutzerStandorte = false;
        searchPerson = false;
        detailsPerson = false;
        searchCalendar = false;
        detailsCalendar = false;
        createWiedervorlage = false;
        searchBenutzerList = false;
        searchKalenderKategorieList = false;
        searchFavoritenList = false;
        searchHistoryList = false;
        searchBenutzerStandortList = false;
        searchAkteVitaOrdnerList = false;
        // Cleared together with the feature flags, so in client mode HMAC authentication and the
        // locale header check also read as off.
        hmacAuth = false;
        checkLocaleInHeader = false;
        ressourceProcedures = false;
        license = false;
    }
}
