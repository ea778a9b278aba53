/*
 * Holds one on/off switch per application module for an installation and answers "is this module
 * usable" by combining each switch with the switches of the modules it depends on. Setters always
 * store the raw switch. Many getters AND that switch with one or more parent getters, so a module
 * reads as off whenever a parent is off, whatever its own flag says. Because the combining happens
 * only at read time, callers can set flags in any order, and a later change to a parent takes
 * effect for its dependants without touching their flags. The object is Serializable, so its field
 * set is part of its stored form.
 */
package com.selbelio.lwc.core.domain;

import java.io.Serializable;

/**
 * Stores the state of the individual LWC modules that the corresponding
 * installation supports.
 */
public class ModuleConfig implements Serializable {
    /**
     * Fixed explicitly so that adding or removing flags keeps older serialized instances readable;
     * when a flag is missing from an older stream, Java deserialization leaves it at the JVM
     * default false, not at the initializer value declared below.
     */
    private static final long serialVersionUID = -5339621771383808720L;

    /**
     * Flags from here down to the analytics matter reports flag start out true on a freshly
     * constructed instance, so a new config has the core modules on unless a setter turns them
     * off.
     */
    private boolean optMainModuleEnabled = true;
    private boolean optAkteModuleEnabled = true;
    private boolean optPersonModuleEnabled = true;
    private boolean optDocumentsModuleEnabled = true;
    private boolean optDocumentPreviewModuleEnabled = true;
    private boolean optFulltextModuleEnabled = true;
    private boolean optGerichtModuleEnabled = true;
    private boolean optCalendarModuleEnabled = true;
    private boolean optDocGenModuleEnabled = true;
    private boolean optSerialLettersModuleEnabled = true;
    private boolean optToolsModuleEnabled = true;
    private boolean optExportModuleEnabled = true;
    private boolean optNormenModuleEnabled = true;
    private boolean optGruppenModuleEnabled = true;
    /**
     * Although these three report flags start true, their getters also require the analytics flag,
     * which starts false; on a new instance isOptStatisticsModuleEnabled therefore returns true &&
     * false = false until analytics is switched on.
     */
    private boolean optStatisticsModuleEnabled = true;
    private boolean optMatterReportsModuleEnabled = true;
    private boolean optAddressDirectoryModuleEnabled = true;
    private boolean optAnalyticsMatterReportsModuleEnabled = true;

    /**
     * Flags from here on start out false, apart from the five client sub-flags that follow the
     * client flag, so each of these modules stays off until a setter or enableAllModules turns it
     * on.
     */
    private boolean optTimesheetModuleEnabled = false;
    private boolean optExpensesModuleEnabled = false;
    private boolean optContractModuleEnabled = false;
    /**
     * Read through isOptContractExtModuleEnabled, which also requires the contract flag, so
     * setting only this flag is not enough to make the extension report as on.
     */
    private boolean optContractExtModuleEnabled = false;
    private boolean optTrademarkModuleEnabled = false;
    private boolean optMandantenkontoModuleEnabled = false;
    private boolean optForderungskontoModuleEnabled = false;
    private boolean optBarcodeModuleEnabled = false;
    private boolean optFreieFelderModuleEnabled = false;
    private boolean optGeschaeftsberichtModuleEnabled = false;
    /**
     * Parent switch for the statistics, matter reports, address directory, analytics matter
     * reports and Geschaeftsbericht getters; while it is false all five report off regardless of
     * their own flags.
     */
    private boolean optAnalyticsModuleEnabled = false;
    private boolean optKostenerfassungModuleEnabled = false;
    private boolean optKostenblattModuleEnabled = false;
    private boolean optSendAkteModuleEnabled = false;
    private boolean optWebDAVModuleEnabled = false;
    private boolean optCalDAVModuleEnabled = false;
    private boolean optKlauselManagerModuleEnabled = false;
    private boolean optOCRModuleEnabled = false;
    private boolean optICSExportModuleEnabled = false;
    private boolean optSelbelioExchangeModuleEnabled = false;
    private boolean optDocusignModuleEnabled = false;
    private boolean optPDFConversionModuleEnabled = false;
    private boolean optBeBPoModuleEnabled = false;
    private boolean optBeBPoEMLModuleEnabled = false;
    private boolean optEBOModuleEnabled = false;
    private boolean optEBOEMLModuleEnabled = false;
    private boolean optSingleSignOnModuleEnabled = false;
    private boolean optDGBModuleEnabled = false;
    private boolean optFokoReportsModuleEnabled = false;
    private boolean optNotificationsModuleEnabled = false;
    private boolean optCalendarSyncModuleEnabled = false;
    /**
     * Parent switch that isOptClientFreieFelderModuleEnabled and isOptClientTermineModuleEnabled
     * check; the other client getters below read only their own flag or the client documents flag
     * and do not consult this one.
     */
    private boolean optClientModuleEnabled = false;
    /**
     * These client sub-flags start true but, where their getter checks a parent, stay effectively
     * off while that parent is off; for example a new instance reports client full text as on
     * because it checks only the client documents flag, which also starts true.
     */
    private boolean optClientStammdatenModuleEnabled = true;
    private boolean optClientDocumentsModuleEnabled = true;
    private boolean optClientDocumentPreviewModuleEnabled = true;
    private boolean optClientBeteiligteModuleEnabled = true;
    private boolean optClientFulltextModuleEnabled = true;
    private boolean optClientGerichtModuleEnabled = false;
    private boolean optClientTermineModuleEnabled = false;
    private boolean optClientFreieFelderModuleEnabled = false;
    private boolean optClientForderungskontoModuleEnabled = false;

    /**
     * Enables all basic LWC modules.
     */
    public void enableAllModules() {
        // Goes through the public setters, so only raw flags change and the dependency checks in
        // the getters still apply afterwards. It sets 34 flags to true. Flags it does not set,
        // such as analytics, OCR, send Akte, WebDAV, CalDAV and client Termine, keep their current
        // value, so a report module that depends on analytics still reads as off after this call
        // if analytics was off.
        setOptMainModuleEnabled(true);
        setOptAkteModuleEnabled(true);
        setOptPersonModuleEnabled(true);
        setOptDocumentsModuleEnabled(true);
        setOptDocumentPreviewModuleEnabled(true);
        setOptGerichtModuleEnabled(true);
        setOptTimesheetModuleEnabled(true);
        setOptExpensesModuleEnabled(true);
        setOptCalendarModuleEnabled(true);
        setOptContractModuleEnabled(true);
        setOptContractExtModuleEnabled(true);
        setOptTrademarkModuleEnabled(true);
        setOptDocGenModuleEnabled(true);
        setOptSerialLettersModuleEnabled(true);
        setOptFulltextModuleEnabled(true);
        setOptExportModuleEnabled(true);
        setOptMandantenkontoModuleEnabled(true);
        setOptForderungskontoModuleEnabled(true);
        setOptBarcodeModuleEnabled(true);
        setOptToolsModuleEnabled(true);
        setOptFreieFelderModuleEnabled(true);
        setOptNormenModuleEnabled(true);
        setOptGruppenModuleEnabled(true);
        setOptKostenerfassungModuleEnabled(true);
        setOptKostenblattModuleEnabled(true);
        setOptClientModuleEnabled(true);
        setOptClientStammdatenModuleEnabled(true);
        setOptClientDocumentsModuleEnabled(true);
        setOptClientDocumentPreviewModuleEnabled(true);
        setOptClientFulltextModuleEnabled(true);
        setOptClientGerichtModuleEnabled(true);
        setOptClientBeteiligteModuleEnabled(true);
        setOptClientFreieFelderModuleEnabled(true);
        setOptClientForderungskontoModuleEnabled(true);
    }

    /**
     * Plain getter, but the Gericht, Mandantenkonto, Forderungskonto, send Akte and document
     * generation getters all require it, so turning this flag off hides every one of those modules
     * at once.
     */
    public boolean isOptAkteModuleEnabled() {
        return optAkteModuleEnabled;
    }

    /**
     * Like every setter in this class, stores the argument unchanged with no validation and no
     * cascade; dependent getters pick up the new value the next time they are called.
     */
    public void setOptAkteModuleEnabled(final boolean optAkteModuleEnabled) {
        this.optAkteModuleEnabled = optAkteModuleEnabled;
    }

    public boolean isOptPersonModuleEnabled() {
        return optPersonModuleEnabled;
    }

    public void setOptPersonModuleEnabled(final boolean optPersonModuleEnabled) {
        this.optPersonModuleEnabled = optPersonModuleEnabled;
    }

    public boolean isOptClientModuleEnabled() {
        return optClientModuleEnabled;
    }

    public void setOptClientModuleEnabled(final boolean optClientModuleEnabled) {
        this.optClientModuleEnabled = optClientModuleEnabled;
    }

    public boolean isOptContractModuleEnabled() {
        return optContractModuleEnabled;
    }

    public void setOptContractModuleEnabled(final boolean optContractModuleEnabled) {
        this.optContractModuleEnabled = optContractModuleEnabled;
    }

    /**
     * Requires both flags, read straight from the fields. Example: contract false and extension
     * true gives false && true = false, even though the stored extension flag is true.
     */
    public boolean isOptContractExtModuleEnabled() {
        return optContractExtModuleEnabled && optContractModuleEnabled;
    }

    /**
     * Stores only the extension flag; the contract flag is not changed, so a later
     * setOptContractModuleEnabled(true) alone is enough to make a stored true here become
     * effective.
     */
    public void setOptContractExtModuleEnabled(final boolean optContractExtModuleEnabled) {
        this.optContractExtModuleEnabled = optContractExtModuleEnabled;
    }

    public boolean isOptTimesheetModuleEnabled() {
        return optTimesheetModuleEnabled;
    }

    public void setOptTimesheetModuleEnabled(final boolean optTimesheetModuleEnabled) {
        this.optTimesheetModuleEnabled = optTimesheetModuleEnabled;
    }

    public boolean isOptCalendarModuleEnabled() {
        return optCalendarModuleEnabled;
    }

    public void setOptCalendarModuleEnabled(final boolean optCalendarModuleEnabled) {
        this.optCalendarModuleEnabled = optCalendarModuleEnabled;
    }

    /**
     * True only when the Akte, person and documents getters and the own flag are all true.
     * Example: after setOptPersonModuleEnabled(false) this returns false and, through it, the
     * serial letters getter returns false too.
     */
    public boolean isOptDocGenModuleEnabled() {
        return isOptAkteModuleEnabled() && isOptPersonModuleEnabled() && isOptDocumentsModuleEnabled()
                && optDocGenModuleEnabled;
    }

    public void setOptDocGenModuleEnabled(final boolean optDocGenModuleEnabled) {
        this.optDocGenModuleEnabled = optDocGenModuleEnabled;
    }

    /**
     * Reads only its own flag; unlike the client full-text getter further down, it does not check
     * the documents flag.
     */
    public boolean isOptFulltextModuleEnabled() {
        return optFulltextModuleEnabled;
    }

    public void setOptFulltextModuleEnabled(final boolean optFulltextModuleEnabled) {
        this.optFulltextModuleEnabled = optFulltextModuleEnabled;
    }

    public boolean isOptExportModuleEnabled() {
        return optExportModuleEnabled;
    }

    public void setOptExportModuleEnabled(final boolean optExportModuleEnabled) {
        this.optExportModuleEnabled = optExportModuleEnabled;
    }

    /**
     * Gated on the Akte getter; with Akte off this returns false even when the stored flag is
     * true.
     */
    public boolean isOptMandantenkontoModuleEnabled() {
        return isOptAkteModuleEnabled() && optMandantenkontoModuleEnabled;
    }

    public void setOptMandantenkontoModuleEnabled(final boolean optMandantenkontoModuleEnabled) {
        this.optMandantenkontoModuleEnabled = optMandantenkontoModuleEnabled;
    }

    /**
     * Same Akte gate as the Mandantenkonto getter; the client-side Forderungskonto getter below
     * has no such gate.
     */
    public boolean isOptForderungskontoModuleEnabled() {
        return isOptAkteModuleEnabled() && optForderungskontoModuleEnabled;
    }

    public void setOptForderungskontoModuleEnabled(final boolean optForderungskontoModuleEnabled) {
        this.optForderungskontoModuleEnabled = optForderungskontoModuleEnabled;
    }

    public boolean isOptBarcodeModuleEnabled() {
        return optBarcodeModuleEnabled;
    }

    public void setOptBarcodeModuleEnabled(final boolean optBarcodeModuleEnabled) {
        this.optBarcodeModuleEnabled = optBarcodeModuleEnabled;
    }

    public boolean isOptDocumentsModuleEnabled() {
        return optDocumentsModuleEnabled;
    }

    public void setOptDocumentsModuleEnabled(final boolean optDocumentsModuleEnabled) {
        this.optDocumentsModuleEnabled = optDocumentsModuleEnabled;
    }

    /**
     * Returns the raw flag; it does not consult the documents flag, unlike the client document
     * preview getter, which does.
     */
    public boolean isOptDocumentPreviewModuleEnabled() {
        return optDocumentPreviewModuleEnabled;
    }

    public void setOptDocumentPreviewModuleEnabled(final boolean optDocumentPreviewModuleEnabled) {
        this.optDocumentPreviewModuleEnabled = optDocumentPreviewModuleEnabled;
    }

    /**
     * Gated on the Akte getter; the client Gericht getter further down checks only its own flag.
     */
    public boolean isOptGerichtModuleEnabled() {
        return isOptAkteModuleEnabled() && optGerichtModuleEnabled;
    }

    public void setOptGerichtModuleEnabled(final boolean optGerichtModuleEnabled) {
        this.optGerichtModuleEnabled = optGerichtModuleEnabled;
    }

    public boolean isOptToolsModuleEnabled() {
        return optToolsModuleEnabled;
    }

    public void setOptToolsModuleEnabled(final boolean optToolsModuleEnabled) {
        this.optToolsModuleEnabled = optToolsModuleEnabled;
    }

    public boolean isOptFreieFelderModuleEnabled() {
        return optFreieFelderModuleEnabled;
    }

    public void setOptFreieFelderModuleEnabled(final boolean optFreieFelderModuleEnabled) {
        this.optFreieFelderModuleEnabled = optFreieFelderModuleEnabled;
    }

    public boolean isOptTrademarkModuleEnabled() {
        return optTrademarkModuleEnabled;
    }

    public void setOptTrademarkModuleEnabled(final boolean optTrademarkModuleEnabled) {
        this.optTrademarkModuleEnabled = optTrademarkModuleEnabled;
    }

    public boolean isOptOCRModuleEnabled() {
        return optOCRModuleEnabled;
    }

    public void setOptOCRModuleEnabled(final boolean optOCRModuleEnabled) {
        this.optOCRModuleEnabled = optOCRModuleEnabled;
    }

    /**
     * Requires the client parent flag, read through its getter, plus its own flag; on a new
     * instance this gives false && false = false.
     */
    public boolean isOptClientFreieFelderModuleEnabled() {
        return isOptClientModuleEnabled() && optClientFreieFelderModuleEnabled;
    }

    public void setOptClientFreieFelderModuleEnabled(final boolean optClientFreiFelderModuleEnabled) {
        this.optClientFreieFelderModuleEnabled = optClientFreiFelderModuleEnabled;
    }

    /**
     * Same client gate as the Freie Felder getter; this flag starts false and enableAllModules
     * does not set it, so it stays off unless its setter is called.
     */
    public boolean isOptClientTermineModuleEnabled() {
        return isOptClientModuleEnabled() && optClientTermineModuleEnabled;
    }

    public void setOptClientTermineModuleEnabled(final boolean optClientKalenderModuleEnabled) {
        this.optClientTermineModuleEnabled = optClientKalenderModuleEnabled;
    }

    public boolean isOptNormenModuleEnabled() {
        return optNormenModuleEnabled;
    }

    public void setOptNormenModuleEnabled(final boolean optNormenModuleEnabled) {
        this.optNormenModuleEnabled = optNormenModuleEnabled;
    }

    public boolean isOptExpensesModuleEnabled() {
        return optExpensesModuleEnabled;
    }

    public void setOptExpensesModuleEnabled(final boolean optExpensesModuleEnabled) {
        this.optExpensesModuleEnabled = optExpensesModuleEnabled;
    }

    public boolean isOptMainModuleEnabled() {
        return optMainModuleEnabled;
    }

    public void setOptMainModuleEnabled(final boolean optMainModuleEnabled) {
        this.optMainModuleEnabled = optMainModuleEnabled;
    }

    /**
     * Returns the raw flag without checking the client parent flag or the Akte flag.
     */
    public boolean isOptClientForderungskontoModuleEnabled() {
        return optClientForderungskontoModuleEnabled;
    }

    public void setOptClientForderungskontoModuleEnabled(final boolean optClientForderungskontoModuleEnabled) {
        this.optClientForderungskontoModuleEnabled = optClientForderungskontoModuleEnabled;
    }

    /**
     * Acts as the parent for the client preview and client full-text getters, yet itself does not
     * check the client parent flag.
     */
    public boolean isOptClientDocumentsModuleEnabled() {
        return optClientDocumentsModuleEnabled;
    }

    public void setOptClientDocumentsModuleEnabled(final boolean optClientDocumentsModuleEnabled) {
        this.optClientDocumentsModuleEnabled = optClientDocumentsModuleEnabled;
    }

    /**
     * ANDs its own flag with the client documents getter. Example: preview true and client
     * documents false gives true && false = false.
     */
    public boolean isOptClientDocumentPreviewModuleEnabled() {
        return optClientDocumentPreviewModuleEnabled && isOptClientDocumentsModuleEnabled();
    }

    public void setOptClientDocumentPreviewModuleEnabled(final boolean optClientDocumentPreviewModuleEnabled) {
        this.optClientDocumentPreviewModuleEnabled = optClientDocumentPreviewModuleEnabled;
    }

    /**
     * Same gate as the client preview getter: switching client documents off also hides client
     * full text.
     */
    public boolean isOptClientFulltextModuleEnabled() {
        return optClientFulltextModuleEnabled && isOptClientDocumentsModuleEnabled();
    }

    public void setOptClientFulltextModuleEnabled(final boolean optClientFulltextModuleEnabled) {
        this.optClientFulltextModuleEnabled = optClientFulltextModuleEnabled;
    }

    /**
     * Raw flag; no client or Akte gate applies here.
     */
    public boolean isOptClientGerichtModuleEnabled() {
        return optClientGerichtModuleEnabled;
    }

    public void setOptClientGerichtModuleEnabled(final boolean optClientGerichtModuleEnabled) {
        this.optClientGerichtModuleEnabled = optClientGerichtModuleEnabled;
    }

    public boolean isOptClientBeteiligteModuleEnabled() {
        return optClientBeteiligteModuleEnabled;
    }

    public void setOptClientBeteiligteModuleEnabled(final boolean optClientBeteiligteModuleEnabled) {
        this.optClientBeteiligteModuleEnabled = optClientBeteiligteModuleEnabled;
    }

    /**
     * Returns the raw flag; it starts true and no other getter in this class depends on it.
     */
    public boolean isOptClientStammdatenModuleEnabled() {
        return optClientStammdatenModuleEnabled;
    }

    public void setOptClientStammdatenModuleEnabled(final boolean optClientStammdatenModuleEnabled) {
        this.optClientStammdatenModuleEnabled = optClientStammdatenModuleEnabled;
    }

    public boolean isOptGruppenModuleEnabled() {
        return optGruppenModuleEnabled;
    }

    public void setOptGruppenModuleEnabled(final boolean optGruppenModuleEnabled) {
        this.optGruppenModuleEnabled = optGruppenModuleEnabled;
    }

    /**
     * Chains through the document generation getter, so this needs its own flag, the Gruppen flag,
     * and transitively Akte, person, documents and document generation. Example: all defaults true
     * gives true; turning Gruppen off alone makes it false.
     */
    public boolean isOptSerialLettersModuleEnabled() {
        return optSerialLettersModuleEnabled && isOptDocGenModuleEnabled() && isOptGruppenModuleEnabled();
    }

    public void setOptSerialLettersModuleEnabled(final boolean optSerialLettersModuleEnabled) {
        this.optSerialLettersModuleEnabled = optSerialLettersModuleEnabled;
    }

    /**
     * Starts false, so every analytics-gated getter reports off on a new instance until this is
     * set to true.
     */
    public boolean isOptAnalyticsModuleEnabled() {
        return optAnalyticsModuleEnabled;
    }

    public void setOptAnalyticsModuleEnabled(final boolean optAnalyticsModuleEnabled) {
        this.optAnalyticsModuleEnabled = optAnalyticsModuleEnabled;
    }

    /**
     * Own flag starts true, so on a new instance the result here follows the analytics flag alone.
     */
    public boolean isOptMatterReportsModuleEnabled() {
        return isOptAnalyticsModuleEnabled() && optMatterReportsModuleEnabled;
    }

    public void setOptMatterReportsModuleEnabled(final boolean optMatterReportsModuleEnabled) {
        this.optMatterReportsModuleEnabled = optMatterReportsModuleEnabled;
    }

    /**
     * Analytics-gated like the other report getters; its setter appears further down, after the
     * statistics setter.
     */
    public boolean isOptAddressDirectoryModuleEnabled() {
        return isOptAnalyticsModuleEnabled() && optAddressDirectoryModuleEnabled;
    }

    /**
     * Example: analytics true and statistics false gives true && false = false; analytics false
     * always gives false.
     */
    public boolean isOptStatisticsModuleEnabled() {
        return isOptAnalyticsModuleEnabled() && optStatisticsModuleEnabled;
    }

    public void setOptStatisticsModuleEnabled(final boolean optStatisticsModuleEnabled) {
        this.optStatisticsModuleEnabled = optStatisticsModuleEnabled;
    }

    public void setOptAddressDirectoryModuleEnabled(final boolean optAddressDirectoryModuleEnabled) {
        this.optAddressDirectoryModuleEnabled = optAddressDirectoryModuleEnabled;
    }

    public boolean isOptKostenerfassungModuleEnabled() {
        return optKostenerfassungModuleEnabled;
    }

    public void setOptKostenerfassungModuleEnabled(final boolean optKostenerfassungModuleEnabled) {
        this.optKostenerfassungModuleEnabled = optKostenerfassungModuleEnabled;
    }

    public boolean isOptKostenblattModuleEnabled() {
        return optKostenblattModuleEnabled;
    }

    public void setOptKostenblattModuleEnabled(final boolean optKostenblattModuleEnabled) {
        this.optKostenblattModuleEnabled = optKostenblattModuleEnabled;
    }

    /**
     * Gated on Akte and its own flag, which starts false and is not set by enableAllModules.
     */
    public boolean isOptSendAkteModuleEnabled() {
        return isOptAkteModuleEnabled() && optSendAkteModuleEnabled;
    }

    public void setOptSendAkteModuleEnabled(final boolean optSendAkteModuleEnabled) {
        this.optSendAkteModuleEnabled = optSendAkteModuleEnabled;
    }

    /**
     * Returns the raw flag; it has no parent here, and enableAllModules leaves it unchanged, as it
     * does CalDAV.
     */
    public boolean isOptWebDAVModuleEnabled() {
        return optWebDAVModuleEnabled;
    }

    public void setOptWebDAVModuleEnabled(final boolean optWebDAVModuleEnabled) {
        this.optWebDAVModuleEnabled = optWebDAVModuleEnabled;
    }

    public boolean isOptCalDAVModuleEnabled() {
        return optCalDAVModuleEnabled;
    }

    public void setOptCalDAVModuleEnabled(final boolean optCalDAVModuleEnabled) {
        this.optCalDAVModuleEnabled = optCalDAVModuleEnabled;
    }

    public boolean isOptKlauselManagerModuleEnabled() {
        return optKlauselManagerModuleEnabled;
    }

    public void setOptKlauselManagerModuleEnabled(final boolean optKlauselManagerModuleEnabled) {
        this.optKlauselManagerModuleEnabled = optKlauselManagerModuleEnabled;
    }

    /**
     * Same analytics gate as the matter reports getter, with the operands in the other order; the
     * result is identical.
     */
    public boolean isOptAnalyticsMatterReportsModuleEnabled() {
        return optAnalyticsMatterReportsModuleEnabled && isOptAnalyticsModuleEnabled();
    }

    public void setOptAnalyticsMatterReportsModuleEnabled(final boolean optAnalyticsMatterReportsEnabled) {
        this.optAnalyticsMatterReportsModuleEnabled = optAnalyticsMatterReportsEnabled;
    }

    /**
     * Unlike the other report getters, this one reads only its own flag and does not check
     * analytics.
     */
    public boolean isOptFokoReportsModuleEnabled() {
        return optFokoReportsModuleEnabled;
    }

    public void setOptFokoReportsModuleEnabled(final boolean optFokoReportsModuleEnabled) {
        this.optFokoReportsModuleEnabled = optFokoReportsModuleEnabled;
    }

    /**
     * Analytics-gated; its own flag starts false, so both it and analytics must be set to true
     * before it reports on.
     */
    public boolean isOptGeschaeftsberichtModuleEnabled() {
        return isOptAnalyticsModuleEnabled() && optGeschaeftsberichtModuleEnabled;
    }

    public void setOptGeschaeftsberichtModuleEnabled(final boolean optGeschaeftsberichtModuleEnabled) {
        this.optGeschaeftsberichtModuleEnabled = optGeschaeftsberichtModuleEnabled;
    }

    /**
     * Reads only its own flag; it does not check the calendar flag.
     */
    public boolean isOptICSExportModuleEnabled() {
        return optICSExportModuleEnabled;
    }

    public void setOptICSExportModuleEnabled(final boolean optICSExportModuleEnabled) {
        this.optICSExportModuleEnabled = optICSExportModuleEnabled;
    }

    public boolean isOptSelbelioExchangeModuleEnabled() {
        return optSelbelioExchangeModuleEnabled;
    }

    public void setOptSelbelioExchangeModuleEnabled(final boolean optSelbelioExchangeModuleEnabled) {
        this.optSelbelioExchangeModuleEnabled = optSelbelioExchangeModuleEnabled;
    }

    public boolean isOptDocusignModuleEnabled() {
        return optDocusignModuleEnabled;
    }

    public void setOptDocusignModuleEnabled(final boolean optDocusignModuleEnabled) {
        this.optDocusignModuleEnabled = optDocusignModuleEnabled;
    }

    public boolean isOptPDFConversionModuleEnabled() {
        return optPDFConversionModuleEnabled;
    }

    public void setOptPDFConversionModuleEnabled(final boolean optPDFConversionModuleEnabled) {
        this.optPDFConversionModuleEnabled = optPDFConversionModuleEnabled;
    }

    public boolean isOptBeBPoModuleEnabled() {
        return optBeBPoModuleEnabled;
    }

    public void setOptBeBPoModuleEnabled(final boolean optBeBPoModuleEnabled) {
        this.optBeBPoModuleEnabled = optBeBPoModuleEnabled;
    }

    /**
     * Returns the raw flag; the code does not make it depend on the BeBPo flag above.
     */
    public boolean isOptBeBPoEMLModuleEnabled() {
        return optBeBPoEMLModuleEnabled;
    }

    public void setOptBeBPoEMLModuleEnabled(final boolean optBeBPoEMLModuleEnabled) {
        this.optBeBPoEMLModuleEnabled = optBeBPoEMLModuleEnabled;
    }

    public boolean isOptEBOModuleEnabled() {
        return optEBOModuleEnabled;
    }

    public void setOptEBOModuleEnabled(final boolean optEBOModuleEnabled) {
        this.optEBOModuleEnabled = optEBOModuleEnabled;
    }

    /**
     * Returns the raw flag; it does not check the EBO flag.
     */
    public boolean isOptEBOEMLModuleEnabled() {
        return optEBOEMLModuleEnabled;
    }

    public void setOptEBOEMLModuleEnabled(final boolean optEBOEMLModuleEnabled) {
        this.optEBOEMLModuleEnabled = optEBOEMLModuleEnabled;
    }

    public boolean isOptSingleSignOnModuleEnabled() {
        return optSingleSignOnModuleEnabled;
    }

    public void setOptSingleSignOnModuleEnabled(final boolean optSingleSignOnModuleEnabled) {
        this.optSingleSignOnModuleEnabled = optSingleSignOnModuleEnabled;
    }

    public boolean isOptDGBModuleEnabled() {
        return optDGBModuleEnabled;
    }

    public void setOptDGBModuleEnabled(final boolean optDGBModuleEnabled) {
        this.optDGBModuleEnabled = optDGBModuleEnabled;
    }

    public boolean isOptNotificationsModuleEnabled() {
        return optNotificationsModuleEnabled;
    }

    public void setOptNotificationsModuleEnabled(final boolean optNotificationsModuleEnabled) {
        this.optNotificationsModuleEnabled = optNotificationsModuleEnabled;
    }

    /**
     * Independent of the calendar flag; both must be checked separately if a caller needs both.
     */
    public boolean isOptCalendarSyncModuleEnabled() {
        return optCalendarSyncModuleEnabled;
    }

    public void setOptCalendarSyncModuleEnabled(final boolean optCalendarSyncModuleEnabled) {
        this.optCalendarSyncModuleEnabled = optCalendarSyncModuleEnabled;
    }

    @Override
    public String toString() {
        // Prints the raw stored fields, not the gated getter results, so a line can show a module
        // as true while its getter returns false. The order here differs from the declaration
        // order, and a newly added field only appears if it is added to this string.
        return "ModuleConfig{" +
                "optMainModuleEnabled=" + optMainModuleEnabled +
                ", optAkteModuleEnabled=" + optAkteModuleEnabled +
                ", optPersonModuleEnabled=" + optPersonModuleEnabled +
                ", optDocumentsModuleEnabled=" + optDocumentsModuleEnabled +
                ", optDocumentPreviewModuleEnabled=" + optDocumentPreviewModuleEnabled +
                ", optFulltextModuleEnabled=" + optFulltextModuleEnabled +
                ", optGerichtModuleEnabled=" + optGerichtModuleEnabled +
                ", optCalendarModuleEnabled=" + optCalendarModuleEnabled +
                ", optDocGenModuleEnabled=" + optDocGenModuleEnabled +
                ", optSerialLettersModuleEnabled=" + optSerialLettersModuleEnabled +
                ", optToolsModuleEnabled=" + optToolsModuleEnabled +
                ", optExportModuleEnabled=" + optExportModuleEnabled +
                ", optNormenModuleEnabled=" + optNormenModuleEnabled +
                ", optGruppenModuleEnabled=" + optGruppenModuleEnabled +
                ", optStatisticsModuleEnabled=" + optStatisticsModuleEnabled +
                ", optMatterReportsModuleEnabled=" + optMatterReportsModuleEnabled +
                ", optAddressDirectoryModuleEnabled=" + optAddressDirectoryModuleEnabled +
                ", optAnalyticsMatterReportsModuleEnabled=" + optAnalyticsMatterReportsModuleEnabled +
                ", optFokoReportsModuleEnabled=" + optFokoReportsModuleEnabled +
                ", optTimesheetModuleEnabled=" + optTimesheetModuleEnabled +
                ", optExpensesModuleEnabled=" + optExpensesModuleEnabled +
                ", optContractModuleEnabled=" + optContractModuleEnabled +
                ", optContractExtModuleEnabled=" + optContractExtModuleEnabled +
                ", optTrademarkModuleEnabled=" + optTrademarkModuleEnabled +
                ", optMandantenkontoModuleEnabled=" + optMandantenkontoModuleEnabled +
                ", optForderungskontoModuleEnabled=" + optForderungskontoModuleEnabled +
                ", optBarcodeModuleEnabled=" + optBarcodeModuleEnabled +
                ", optFreieFelderModuleEnabled=" + optFreieFelderModuleEnabled +
                ", optGeschaeftsberichtModuleEnabled=" + optGeschaeftsberichtModuleEnabled +
                ", optAnalyticsModuleEnabled=" + optAnalyticsModuleEnabled +
                ", optKostenerfassungModuleEnabled=" + optKostenerfassungModuleEnabled +
                ", optKostenblattModuleEnabled=" + optKostenblattModuleEnabled +
                ", optSendAkteModuleEnabled=" + optSendAkteModuleEnabled +
                ", optWebDAVModuleEnabled=" + optWebDAVModuleEnabled +
                ", optCalDAVModuleEnabled=" + optCalDAVModuleEnabled +
                ", optKlauselManagerModuleEnabled=" + optKlauselManagerModuleEnabled +
                ", optOCRModuleEnabled=" + optOCRModuleEnabled +
                ", optICSExportModuleEnabled=" + optICSExportModuleEnabled +
                ", optSelbelioExchangeModuleEnabled=" + optSelbelioExchangeModuleEnabled +
                ", optDocusignModuleEnabled=" + optDocusignModuleEnabled +
                ", optPDFConversionModuleEnabled=" + optPDFConversionModuleEnabled +
                ", optBeBPoModuleEnabled=" + optBeBPoModuleEnabled +
                ", optBeBPoEMLModuleEnabled=" + optBeBPoEMLModuleEnabled +
                ", optEBOModuleEnabled=" + optEBOModuleEnabled +
                ", optEBOEMLModuleEnabled=" + optEBOEMLModuleEnabled +
                ", optSingleSignOnModuleEnabled=" + optSingleSignOnModuleEnabled +
                ", optDGBModuleEnabled=" + optDGBModuleEnabled +
                ", optClientModuleEnabled=" + optClientModuleEnabled +
                ", optClientStammdatenModuleEnabled=" + optClientStammdatenModuleEnabled +
                ", optClientDocumentsModuleEnabled=" + optClientDocumentsModuleEnabled +
                ", optClientDocumentPreviewModuleEnabled=" + optClientDocumentPreviewModuleEnabled +
                ", optClientBeteiligteModuleEnabled=" + optClientBeteiligteModuleEnabled +
                ", optClientFulltextModuleEnabled=" + optClientFulltextModuleEnabled +
                ", optClientGerichtModuleEnabled=" + optClientGerichtModuleEnabled +
                ", optClientTermineModuleEnabled=" + optClientTermineModuleEnabled +
                ", optClientFreieFelderModuleEnabled=" + optClientFreieFelderModuleEnabled +
                ", optClientForderungskontoModuleEnabled=" + optClientForderungskontoModuleEnabled +
                ", optNotificationsModuleEnabled=" + optNotificationsModuleEnabled +
                ", optCalendarSyncModuleEnabled=" + optCalendarSyncModuleEnabled +
                '}';
    }
}
