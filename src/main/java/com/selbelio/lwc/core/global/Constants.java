package com.selbelio.lwc.core.global;

import java.util.Locale;

/**
 * Holder of shared constants: the configuration variable names looked up elsewhere, default result
 * limits and frequently used characters and strings. It is final with a private constructor, so it
 * can neither be subclassed nor instantiated; every member is static.
 */
public final class Constants
{
   /**
    * Private so that no instance is ever created; all access goes through the class name.
    */
   private Constants()
   {
   }

   /**
    * Description text for the application.
    */
   public static final String APPLICATION_DESCRIPTION = "Northwind LWC 3 - Copyright (C) Northwind Softworks Ltd., Springfield.";

   /**
    * Locale.US is a fixed JDK constant, so this default does not depend on the host system's
    * locale.
    */
   public static final Locale DEFAULT_LOCALE = Locale.US;
   /**
    * The result limits below are used when the matching configuration variable (lwcMaxResults,
    * lwcMaxSearchDialogResults, lwcMaxReportResults) is not set. Reports have the largest limit
    * and fulltext search the smallest.
    */
   public static final int DEFAULT_MAX_RESULTS = 5000; // default maximum number of rows returned by a search
   /**
    * Fulltext search has no configuration variable of its own in this class, so this limit cannot
    * be overridden here.
    */
   public static final int DEFAULT_MAX_FULLTEXT_RESULTS = 100; // default maximum number of fulltext search results
   public static final int DEFAULT_MAX_SEARCH_DIALOG_RESULTS = 1000; // default maximum number of rows returned by search dialogs
   public static final int DEFAULT_MAX_REPORT_RESULTS = 25000; // default maximum number of rows returned by reports

   /**
    * SUCCESS and FAILURE are simply true and false, so boolean results can be compared against
    * named values.
    */
   public static final boolean SUCCESS = true;
   public static final boolean FAILURE = false;

   /**
    * -1 lies outside every valid index and count, which is why it can serve as a "no value" marker
    * in int fields.
    */
   public static final int UNDEFINED = -1;
   /**
    * NOT_FOUND is the same value as UNDEFINED (-1). Code comparing against either one matches
    * both, so the two cannot be told apart by value.
    */
   public static final int NOT_FOUND = UNDEFINED;
   public static final int ZERO = 0;

   public static final char NEWLINE = '\n';
   public static final char TAB = '\t';
   public static final char CR = '\r';
   public static final char FF = '\f';
   public static final char SPACE = ' ';
   public static final char COMMA = ',';
   public static final char SEMICOLON = ';';
   public static final char BACKSPACE = '\b';
   public static final char DOUBLE_QUOTE = '"';
   public static final char UNDERSCORE = '_';
   /**
    * The UTF-8 byte order mark as three unsigned byte values in the range 0..255, held as ints
    * rather than bytes because Java bytes are signed and would hold these as -17, -69, -65.
    * Comparing against a value returned by InputStream.read() works directly, since read() also
    * returns 0..255. The array is public and mutable, so any caller can change the shared
    * contents; treat it as read-only.
    */
   public static final int[] UTF8_BYTE_ORDER_MARK = {239, 187, 191};

   public static final String MAILMERGE_DATASOURCE_SUFFIX = "-DataSource";

   public static final String SPACE_STRING = " ";
   public static final String NEWLINE_STRING = "\n";
   /**
    * Carriage return followed by line feed, the two-character line ending, as opposed to
    * NEWLINE_STRING, which is a line feed alone.
    */
   public static final String CR_NEWLINE_STRING = "\r\n";
   public static final String TAB_STRING = "\t";
   public static final String UNDERSCORE_STRING = "_";
   public static final String DOUBLE_QUOTE_STRING = "\"";
   /**
    * Two double quotes, the form a quote character takes inside a quoted CSV field: the value a"b
    * is written as "a""b".
    */
   public static final String DOUBLE_QUOTE_ESCAPE_STRING = "\"\"";
   /**
    * A GUID with all 36 positions zero in the 8-4-4-4-12 layout, usable as a non-null placeholder
    * for an identifier that has not been assigned.
    */
   public static final String GUID_EMPTY = "00000000-0000-0000-0000-000000000000";
   public static final String EMPTY_STRING = "";
   public static final String XML_TAG_START = "<";
   /**
    * The opening of an end tag; together with XML_TAG_CLOSE it forms "</name>", while
    * XML_TAG_START with XML_TAG_CLOSE forms "<name>".
    */
   public static final String XML_TAG_END = "</";
   public static final String XML_TAG_CLOSE = ">";

   public static final String DATASOURCE_ID = "dataSource";

   /**
    * KALENDER_TABLE_NAME and LEGACY_KALENDER_TABLE_NAME are two names for the calendar table; the
    * second covers the legacy layout.
    */
   public static final String KALENDER_TABLE_NAME = "kalender";
   public static final String LEGACY_KALENDER_TABLE_NAME = "termine";
   public static final String WORKPACK_PACKAGE_NAME = "workpack";
   public static final String CLAIMS_PACKAGE_NAME = "selbelio_claims";

   // debug
   public static final String CONFIG_VAR_DEBUG_OPTION = "DebugMode";

   /**
    * Upper bound in days for notification look-ahead.
    */
   public static final int NOTIFICATION_MAX_DAYS_UNTIL = 60;

   // these must match the names for client containers.bin support
   public static final String CONFIG_VAR_MODULE_AKTE = "lwcModuleAkte";
   /**
    * Everything up to CONFIG_VAR_MODULE_CALENDAR_SYNC falls under the note above: the string
    * values must stay identical to the client container property names, so renaming one value
    * breaks the link between the client and the server.
    */
   public static final String CONFIG_VAR_MODULE_PERSON = "lwcModulePerson";
   public static final String CONFIG_VAR_MODULE_DOCUMENTS = "lwcModuleDocuments";
   public static final String CONFIG_VAR_MODULE_DOCUMENT_PREVIEW = "lwcModuleDocumentPreview";
   public static final String CONFIG_VAR_MODULE_CALENDAR = "lwcModuleCalendar";
   public static final String CONFIG_VAR_MODULE_TIMESHEET = "lwcModuleTimesheet";
   public static final String CONFIG_VAR_MODULE_EXPENSES = "lwcModuleExpenses";
   public static final String CONFIG_VAR_MODULE_DOCGEN = "lwcModuleDocGen";
   public static final String CONFIG_VAR_MODULE_EXPORT = "lwcModuleExport";
   public static final String CONFIG_VAR_MODULE_FULLTEXT = "lwcModuleFulltext";
   public static final String CONFIG_VAR_MODULE_CONTRACTS = "lwcModuleContracts";
   public static final String CONFIG_VAR_MODULE_CONTRACTS_EXT = "lwcModuleContractsExt";
   public static final String CONFIG_VAR_MODULE_DOCUSIGN = "lwcModuleDocusign";
   public static final String CONFIG_VAR_MODULE_TRADEMARK = "lwcModuleTrademark";
   public static final String CONFIG_VAR_MODULE_MANDANTENKONTO = "lwcModuleMandantenkonto";
   public static final String CONFIG_VAR_MODULE_FORDERUNGSKONTO = "lwcModuleForderungskonto";
   public static final String CONFIG_VAR_MODULE_KOSTENERFASSUNG = "lwcModuleKostenerfassung";
   public static final String CONFIG_VAR_MODULE_KOSTENBLATT = "lwcModuleKostenblatt";
   public static final String CONFIG_VAR_MODULE_BARCODE = "lwcModuleBarcode";
   public static final String CONFIG_VAR_MODULE_GERICHT = "lwcModuleGericht";
   public static final String CONFIG_VAR_MODULE_TOOLS = "lwcModuleTools";
   public static final String CONFIG_VAR_MODULE_FREIE_FELDER = "lwcModuleFreieFelder";
   public static final String CONFIG_VAR_MODULE_NORMEN = "lwcModuleNormen";
   public static final String CONFIG_VAR_MODULE_GRUPPEN = "lwcModuleGruppen";
   public static final String CONFIG_VAR_MODULE_ANALYTICS = "lwcModuleAnalytics";
   public static final String CONFIG_VAR_MODULE_STATISTICS = "lwcModuleStatistics";
   public static final String CONFIG_VAR_MODULE_MATTER_REPORTS = "lwcModuleMatterReports";
   public static final String CONFIG_VAR_MODULE_ADDRESS_DIRECTORY = "lwcModuleAddressDirectory";
   public static final String CONFIG_VAR_MODULE_SERIAL_LETTERS = "lwcModuleSerialLetters";
   public static final String CONFIG_VAR_MODULE_SEND_AKTE = "lwcModuleAktenVersand";
   public static final String CONFIG_VAR_MODULE_KLAUSELMANAGER = "lwcModuleKlauselManager";
   public static final String CONFIG_VAR_MODULE_OCR = "lwcModuleOCR";
   public static final String CONFIG_VAR_MODULE_SELBELIO_EXCHANGE = "lwcModuleSelbelioExchange";
   /**
    * These two values use the "lwdav" prefix, not "lwc"; they must stay exactly as written.
    */
   public static final String CONFIG_VAR_MODULE_WEBDAV = "lwdavModuleWebDAV";
   public static final String CONFIG_VAR_MODULE_CALDAV = "lwdavModuleCalDAV";
   public static final String CONFIG_VAR_MODULE_ANALYTICS_MATTER_REPORTS = "lwcModuleAnalyticsMatterReports";
   public static final String CONFIG_VAR_MODULE_ICS_EXPORT = "lwcModuleICSExport";
   public static final String CONFIG_VAR_MODULE_PDF_CONVERSION = "lwcModulePDFConversion";
   public static final String CONFIG_VAR_MODULE_BEBPO = "lwcModuleBeBPo";
   public static final String CONFIG_VAR_MODULE_BEBPO_EML = "lwcModuleBeBPoEML";
   public static final String CONFIG_VAR_MODULE_EBO = "lwcModuleEBO";
   public static final String CONFIG_VAR_MODULE_EBO_EML = "lwcModuleEBOEML";
   public static final String CONFIG_VAR_MODULE_SINGLE_SIGN_ON = "lwcModuleSingleSignOn";
   public static final String CONFIG_VAR_MODULE_DGB = "lwcModuleDGB";
   public static final String CONFIG_VAR_MODULE_FORDERUNGSKONTO_REPORTS = "lwcModuleForderungskontoReports";
   public static final String CONFIG_VAR_MODULE_NOTIFICATIONS = "lwcModuleNotifications";
   public static final String CONFIG_VAR_MODULE_CALENDAR_SYNC = "lwcModuleCalendarSync";

   // these are not client container properties
   public static final String CONFIG_VAR_MODULE_CLIENT = "lwcModuleClient";
   /**
    * The values in this block are server-side only and are not matched against client container
    * property names.
    */
   public static final String CONFIG_VAR_MODULE_CLIENT_TERMINE = "lwcModuleClientTermine";
   public static final String CONFIG_VAR_MODULE_CLIENT_FREIFELDER = "lwcModuleClientFreieFelder";
   public static final String CONFIG_VAR_MODULE_CLIENT_FORDERUNGSKONTO = "lwcModuleClientForderungskonto";
   public static final String CONFIG_VAR_MODULE_CLIENT_DOCUMENTS = "lwcModuleClientDocuments";
   public static final String CONFIG_VAR_MODULE_CLIENT_DOCUMENT_PREVIEW = "lwcModuleClientDocumentPreview";
   public static final String CONFIG_VAR_MODULE_CLIENT_FULLTEXT = "lwcModuleClientFulltext";
   public static final String CONFIG_VAR_MODULE_CLIENT_GERICHT = "lwcModuleClientGericht";
   public static final String CONFIG_VAR_MODULE_CLIENT_BETEILIGTE = "lwcModuleClientBeteiligte";
   public static final String CONFIG_VAR_MODULE_CLIENT_STAMMDATEN = "lwcModuleClientStammdaten";

   // number of max results per category to return in searches; defaults to DEFAULT_MAX_RESULTS
   public static final String CONFIG_VAR_MAX_RESULTS = "lwcMaxResults";
   /**
    * lwcMaxSearchDialogResults falls back to DEFAULT_MAX_SEARCH_DIALOG_RESULTS and
    * lwcMaxReportResults to DEFAULT_MAX_REPORT_RESULTS.
    */
   public static final String CONFIG_VAR_MAX_SEARCH_DIALOG_RESULTS = "lwcMaxSearchDialogResults";
   public static final String CONFIG_VAR_MAX_REPORT_RESULTS = "lwcMaxReportResults";

   // maximum number of history entries
   public static final String CONFIG_VAR_HISTORY_MAX_COUNT = "lwcHistoryMaxCount";
   /**
    * Older variable name that holds the same setting as lwcHistoryMaxCount.
    */
   public static final String CONFIG_VAR_HISTORY_MAX_COUNT_SELBELIO = "MaxListedHistories"; // for legacy support

   // how to generate referat numbers
   public static final String CONFIG_VAR_REFERAT_NAMING_TYPE = "lwcReferatNamingType";
   /**
    * Same purpose as the entry above, applied to contract matters.
    */
   public static final String CONFIG_VAR_VERTRAG_REFERAT_NAMING_TYPE = "lwcVertragReferatNamingType";

   // the root folder(s) for document templates
   public static final String CONFIG_VAR_TEMPLATE_FOLDER_1 = "lwcTemplateFolder1";
   /**
    * Second template root, next to lwcTemplateFolder1.
    */
   public static final String CONFIG_VAR_TEMPLATE_FOLDER_2 = "lwcTemplateFolder2";
   public static final String CONFIG_VAR_DEFAULT_TEMPLATE_FNR = "lwcDefaultTemplateFnr";
   public static final String CONFIG_VAR_DEFAULT_TEMPLATE_NR = "lwcDefaultTemplateNr";

   // default event for drafts
   public static final String CONFIG_VAR_EVENT_ID_DRAFT = "lwcEventIDDraft";
   // default event for uploaded documents
   public static final String CONFIG_VAR_EVENT_ID_UPLOAD = "lwcEventIDUpload";

   // option for large installations
   public static final String CONFIG_VAR_OPT_LARGE_INSTALLATION = "lwcOptLargeInstallation";

   // customer-specific LWC editions
   public static final String CONFIG_VAR_IGM_EDITION = "lwcIGMEdition";
   /**
    * Each edition flag is a separate variable; whether more than one of them may be set at once is
    * not decided here.
    */
   public static final String CONFIG_VAR_AOK_EDITION = "lwcAOKEdition";
   public static final String CONFIG_VAR_VDK_EDITION = "lwcVdKEdition";
   public static final String CONFIG_VAR_PUMA_EDITION = "lwcPumaEdition";

   // demo version
   public static final String CONFIG_VAR_DEMO_VERSION = "lwcDemoVersion";

   // document conversion option
   public static final String CONFIG_VAR_DCONV = "DCONV";

   // flag to use "Anzeige am" instead of "Angelegt am" for access filters in analytics
   public static final String CONFIG_VAR_EVAL_ANZEIGE_AB = "lwcAnzeigeAbLegacySupport";

   // flag to (always) preselect the last selected object as the current item in the client
   public static final String CONFIG_VAR_PRESELECT_LAST_OBJECT = "lwcPreselectLastObject";

   // the default Beteiligungsart for new Beteiligte records
   public static final String CONFIG_VAR_DEFAULT_BETEILIGUNGSART_ID = "lwcDefaultRelationTypeID";

   // confidential matters
   public static final String CONFIG_VAR_CONFIDENTIAL_MATTERS = "lwcConfidentialMatters";
   /**
    * Legacy name for the confidential-matters setting. It follows the "_SELBELIO" suffix pattern
    * used throughout this class for older variable names that hold an lwc* setting.
    */
   public static final String CONFIG_VAR_CONFIDENTIAL_MATTERS_SELBELIO = "AkteVertraulichMarkieren";

   // consultant matters
   public static final String CONFIG_VAR_CONSULTANT_MATTERS = "lwcConsultantMatters";

   public static final String CONFIG_VAR_OPT_AKTE_VERJAEHRUNGSDATUM_SUPPORT = "lwcOptAkteVerjaehrungsdatumSupport"; // Option Aktenverjährungsdatum
   /**
    * Switches the resolution of CONTAINS to database regular expressions; the effect depends on
    * the regex support of the database in use.
    */
   public static final String CONFIG_VAR_USE_DATABASE_REGULAR_EXPRESSIONS = "lwcUseDatabaseRegularExpressions"; // CONTAINS wird aufgelöst. Wenn diese Option aktiv ist, werden regex verwendet

   /**
    * Adopts the matter's Kurzwegen into the matter's keywords; AddKurzwegenToKeywords below is the
    * legacy name for the same setting.
    */
   public static final String CONFIG_VAR_KEYWORDS_CREATE_FROM_KURZWEGEN = "lwcOptCreateKeywordsFromKurzwegen"; /*
                                                                                                               * Die
                                                                                                               * Kurzwegen
                                                                                                               * der
                                                                                                               * Akte
                                                                                                               * sollen
                                                                                                               * in die
                                                                                                               * Schlüsselwörter
                                                                                                               * der
                                                                                                               * Akte
                                                                                                               * übernommen
                                                                                                               * werden
                                                                                                               */
   public static final String CONFIG_VAR_KEYWORDS_CREATE_FROM_KURZWEGEN_SELBELIO = "AddKurzwegenToKeywords"; // für legacy support: lwcOptCreateKeywordsFromKurzwegen

   /**
    * Adopts the matter's GeschäftsAZ into the matter's keywords.
    */
   public static final String CONFIG_VAR_KEYWORDS_CREATE_FROM_GERAZ = "lwcOptCreateKeywordsFromGerAZ"; /*
                                                                                                         * Das
                                                                                                         * GeschäftsAZ
                                                                                                         * der
                                                                                                         * Akte
                                                                                                         * soll in
                                                                                                         * die
                                                                                                         * Schlüsselwörter
                                                                                                         * der Akte
                                                                                                         * übernommen
                                                                                                         * werden
                                                                                                         */

   public static final String CONFIG_VAR_KURZWEGEN_REQUIRED = "lwcOptKurzwegenRequired"; // Die Kurzwegen-Liste in der BK ist ein Pflichtfeld
   public static final String CONFIG_VAR_VERNICHTUNGSDATUM_REQUIRED = "lwcOptVernichtungsdatumRequired"; // Vernichtungsdatum ist ein Pflichtfeld

   public static final String CONFIG_VAR_CREATION_SELECT_FIRST_ITEM = "lwcOptCreationSelectFirstItem"; // Direktes Anzeigen des Datensatzes nach dem Speichern

   /**
    * An empty value means the current logon user is used instead of a fixed user.
    */
   public static final String CONFIG_VAR_CONFIDENTIAL_MATTERS_FIXED_USER_ID = "lwcConfidentialMattersFixedUserID"; // User item id for a fixed (logon) user, or empty when using the current logon user

   public static final String CONFIG_VAR_OPT_AKTE_COPY_VITA_OPTION_ENABLED = "lwcOptAkteCopyVitaOptionEnabled"; // Dokumente und Freie Felder werden bei Akten kopieren angeboten

   public static final String CONFIG_VAR_OPT_TIMESHEET_MINUTE_INPUT = "lwcOptTimesheetMinuteInput"; // Option für die minutengerechte Zeiterfassung
   public static final String CONFIG_VAR_OPT_TIMESHEET_EXTENDED_FILTERS = "lwcOptTimesheetExtendedFilters"; // Erweiterte Zeit-Filter im
   // Zeitslider (Zeit von/bis)
   public static final String CONFIG_VAR_OPT_TIMESHEET_EXTENDED_FILTERS_SELBELIO = "ZeitAkteFilterDisabled"; // für legacy support:
   // lwcOptTimesheetExtendedFilters

   public static final String CONFIG_VAR_GEGENSTAND_REQUIRED = "lwcOptGegenstandRequired"; // Flag, ob der Gegenstand der Akte ein Pflichtfeld ist

   public static final String CONFIG_VAR_OPT_ALTERNATIVE_SEARCH = "lwcOptAlternativeSearch"; // Option für Alternativen Suche

   /**
    * The three per-module entries below take precedence over the general lwcOptAlternativeSearch
    * when they are set.
    */
   public static final String CONFIG_VAR_OPT_AKTE_ALTERNATIVE_SEARCH = "lwcOptAkteAlternativeSearch"; // Option für alternativer Suche bei Akten (überschreibt CONFIG_VAR_OPT_ALTERNATIVE_SEARCH)
   public static final String CONFIG_VAR_OPT_PERSON_ALTERNATIVE_SEARCH = "lwcOptPersonAlternativeSearch"; // Option für alternativer Suche bei Personen (überschreibt CONFIG_VAR_OPT_ALTERNATIVE_SEARCH)
   public static final String CONFIG_VAR_OPT_VITA_ALTERNATIVE_SEARCH = "lwcOptVitaAlternativeSearch"; // Option für alternativer Suche bei Vita-Dokumente (überschreibt CONFIG_VAR_OPT_ALTERNATIVE_SEARCH)

   public static final String CONFIG_VAR_MULTIPLE_CURRENCY_SUPPORT = "lwcMultipleCurrencySupport"; // Abfrage ob Fremdwährung Unterstützung vorhanden ist.
   public static final String CONFIG_VAR_MULTILANGUAGE_SUPPORT = "lwcMultipleLanguageSupport"; // Abfrage ob Mehrsprach Unterstützung vorhanden ist.

   public static final String CONFIG_VAR_OPT_BLOB_STREAM_READ_SUPPORT = "lwcOptBlobStreamReadSupport"; // Option ob das Lesen von BLOB-Daten als Stream unterstützt wird.
   public static final String CONFIG_VAR_OPT_BLOB_STREAM_WRITE_SUPPORT = "lwcOptBlobStreamWriteSupport"; // Option ob das Schreiben von BLOB-Daten als Stream unterstützt wird.
   public static final String CONFIG_VAR_OPT_USE_STREAM_DOWNLOADS = "lwcOptUseStreamDownloads"; // Option ob Downloads als Streams aktiviert werden

   public static final String CONFIG_VAR_SEARCH_DEFAULT_EIGENE = "lwcSearchDefaultUserChanges"; // Suchmaske in den Modulen Akten, Personen, Dokumente, Folgetaten: Flag für 'Auch von Dritten bearbeitete Akten finden'
   public static final String CONFIG_VAR_SEARCH_OPT_ABGELEGTE = "lwcSearchOptAbgelegteDefault"; // suchmaske, vorauswahl 'Abgelegte'
   public static final String CONFIG_VAR_SHOW_DEFAULT_SEARCH_RESULTS = "lwcShowDefaultSearchResults"; // Verhalten gespeicherte Suchanfragen für die Web-Client Module Akten, Personen, Dokumente, Freie Felder + Klient
   public static final String CONFIG_VAR_SEARCH_DEFAULTS_AKTE_LAST_MONTHS = "lwcSearchDefaultsAkteLastMonths"; // in der Suchmaske Akten standardmäßig anzuzeigende Datumsbereichswahl {letzte Monate}
   public static final String CONFIG_VAR_SEARCH_DEFAULTS_PERSON_LAST_MONTHS = "lwcSearchDefaultsPersonLastMonths"; // in der Suchmaske Personen standardmäßig anzuzeigender Zeitraum
   public static final String CONFIG_VAR_SEARCH_DEFAULTS_DOCUMENTS_LAST_MONTHS = "lwcSearchDefaultsDocumentsLastMonths"; // in der Suchmaske Dokumente standardmäßig anzuzeigender Zeitraum

   /**
    * These values carry no lwc prefix; they are used exactly as written.
    */
   public static final String CONFIG_VAR_OPT_TERMINE_USE_HSB = "TerminHSB"; // Option, ob Termine verwendet werden
   public static final String CONFIG_VAR_OPT_FRISTEN_USE_HSB = "FristHSB"; // Option, ob Fristen verwendet werden
   public static final String CONFIG_VAR_OPT_WIEDERVORLAGEN_USE_HSB = "WVLHSB"; // Option, ob Wiedervorlagen verwendet werden
   public static final String CONFIG_VAR_TERMINE_DATE_SPAN = "AnzeigeTermine"; // Suchzeitraum Termine
   public static final String CONFIG_VAR_WIEDERVORLAGEN_DATE_SPAN = "AnzeigeWvl"; // Suchzeitraum Wiedervorlagen
   public static final String CONFIG_VAR_OPT_AKTIVE_WIEDERVORLAGEN_CHECK = "lwcCalendarActiveReminderCheck"; // Option für das aktive Anstoßen des Wiedervorlagen Checks
   public static final String CONFIG_VAR_OPT_AKTIVE_FRISTEN_CHECK = "lwcCalendarActiveDeadlineCheck"; // Option für das aktive Anstoßen des Fristen Checks
   public static final String CONFIG_VAR_OPT_FORCE_AKTE_CREATION_WVL = "lwcCalendarForceMatterCreationReminder"; // Option für das erzwingen einer Wiedervorlage beim Anlegen einer Akte

   public static final String CONFIG_VAR_OPT_ALTERNATIVER_FRISTEN_WORKFLOW = "lwcCalendarOptAlternativeDeadlineWorkflow"; // Option für den alternativen Fristen-Workflow

   public static final String CONFIG_VAR_CLAIMS_VERZINSUNGSBEGINN_MODE = "lwcClaimsVerzinsungsBeginnMode"; // Verzinsungsbeginn

   // LWC rights
   public static final String CONFIG_VAR_ALLOW_DEADLINE_EDITING = "lwcAllowDeadlineEditing";
   public static final String CONFIG_VAR_ALLOW_APPOINTMENT_EDITING = "lwcAllowAppointmentEditing";
   public static final String CONFIG_VAR_ALLOW_REMINDER_EDITING = "lwcAllowReminderEditing";
   public static final String CONFIG_VAR_ALLOW_TIMESHEET_EDITING = "lwcAllowTimesheetEditing";
   public static final String CONFIG_VAR_ALLOW_EXPENSES_EDITING = "lwcAllowExpensesEditing";
   /**
    * Several identifiers here do not match their value: FORDERUNGSKONTO becomes "Claims",
    * MANDANTENKONTO "Invoice", VITA "Document" and KOSTENERFASSUNG "Cost". Searches for a setting
    * must use the string value, not the identifier.
    */
   public static final String CONFIG_VAR_ALLOW_FORDERUNGSKONTO_EDITING = "lwcAllowClaimsEditing";
   public static final String CONFIG_VAR_ALLOW_MANDANTENKONTO_EDITING = "lwcAllowInvoiceEditing";
   public static final String CONFIG_VAR_ALLOW_VITA_EDITING = "lwcAllowDocumentEditing";
   public static final String CONFIG_VAR_ALLOW_KOSTENERFASSUNG_EDITING = "lwcAllowCostEditing";
   /**
    * Entries up to here are client container properties, unlike the block that follows.
    */
   public static final String CONFIG_VAR_ALLOW_KOSTENBLATT_EDITING = "lwcAllowCostSheetEditing";

   // these are not client container properties
   public static final String CONFIG_VAR_ALLOW_MATTER_DELETION = "lwcAllowMatterDeletion";
   /**
    * The deletion rights in this block are server-side only.
    */
   public static final String CONFIG_VAR_ALLOW_CLIENT_DELETION = "lwcAllowClientDeletion";
   public static final String CONFIG_VAR_ALLOW_DEADLINE_DELETION = "lwcAllowDeadlineDeletion";
   public static final String CONFIG_VAR_ALLOW_APPOINTMENT_DELETION = "lwcAllowAppointmentDeletion";
   public static final String CONFIG_VAR_ALLOW_REMINDER_DELETION = "lwcAllowReminderDeletion";
   public static final String CONFIG_VAR_ALLOW_TIMESHEET_DELETION = "lwcAllowTimesheetDeletion";
   public static final String CONFIG_VAR_ALLOW_EXPENSES_DELETION = "lwcAllowExpensesDeletion";
   public static final String CONFIG_VAR_ALLOW_FORDERUNGSKONTO_DELETION = "lwcAllowClaimsDeletion";
   public static final String CONFIG_VAR_ALLOW_MANDANTENKONTO_DELETION = "lwcAllowInvoiceDeletion";
   public static final String CONFIG_VAR_ALLOW_VITA_DELETION = "lwcAllowDocumentDeletion";
   public static final String CONFIG_VAR_ALLOW_KOSTENERFASSUNG_DELETION = "lwcAllowCostDeletion";
   public static final String CONFIG_VAR_ALLOW_KOSTENBLATT_DELETION = "lwcAllowCostSheetDeletion";
   public static final String CONFIG_VAR_ALLOW_GRUPPE_DELETION = "lwcAllowGroupDeletion";

   public static final String CONFIG_VAR_ALLOW_MATTER_REACTIVATION = "lwcAllowMatterReactivation";
   public static final String CONFIG_VAR_ALLOW_DOCUMENT_MOVEMENT = "lwcAllowDocumentMovement";
   public static final String CONFIG_VAR_ALLOW_MASS_DOCUMENT_DELETION_PROTECTION = "lwcAllowMassDocumentDeletionProtection";

   public static final String CONFIG_VAR_ALLOW_DOCUMENT_LINK_SHARING = "lwcAllowDocumentLinkSharing"; // generiere einen Dokumenten-Link

   /**
    * The legacy names below are negated ("NoDel", i.e. disallow), while the lwcAllow* names they
    * stand in for are positive. A value read through a legacy name has to be inverted.
    */
   public static final String CONFIG_VAR_DISALLOW_VITA_DELETION_SELBELIO = "VitaNoDel"; // für legacy support: lwcAllowDocumentDeletion
   public static final String CONFIG_VAR_DISALLOW_MATTER_DELETION_SELBELIO = "AkteNoDel"; // für legacy support: lwcAllowMatterDeletion
   public static final String CONFIG_VAR_DISALLOW_TIMESHEET_DELETION_SELBELIO = "ZeitNoDel"; // für legacy support: lwcAllowTimesheetDeletion

   // Active Directory / LDAP authentication
   public static final String CONFIG_VAR_SECURITY_ADS_OPT_ALLOW_DATABASE_CONFIG = "lwcSecurityADSAllowDatabaseConfig"; // opt: erlaube optional die LDAP Authentifizierung zu konfigurieren
   public static final String CONFIG_VAR_SECURITY_ADS_DOMAIN = "lwcSecurityADSDomain"; // Active Directory Domain
   /**
    * The port only has to be given when it differs from the LDAP default of 389.
    */
   public static final String CONFIG_VAR_SECURITY_ADS_SERVER_URL = "lwcSecurityADSServerUrl"; // Active Directory URL, es kann sich dabei um einen IP-Adresse oder ein DNS-Eintrag handeln. Optional ist auch eine Port-Nummer bei abweichendem Port erforderlich (=389).
   public static final String CONFIG_VAR_SECURITY_ADS_ROOT_DN = "lwcSecurityADSRootDn"; // Distinguished Name für die Root notwendig für die Benutzer-Suche.
   public static final String CONFIG_VAR_SECURITY_ADS_OPT_BIND_BY_PRINCIPAL = "lwcSecurityADSSearchByBindPrincipal"; // opt: Suche die Benutzerkennung per LDAP innerhalb des "lwcSecurityADSRootDn" DN
   /**
    * The {0} in the search filter is a placeholder for the user's short name, as in
    * (sAMAccountName={0}).
    */
   public static final String CONFIG_VAR_SECURITY_ADS_SEARCH_FILTER_EXPRESSION = "lwcSecurityADSSearchFilterExpression"; // LDAP Such-Term für die Suche nach dem Stammdaten-Benutzer-Kuerzel in LDAP, z.B. (sAMAccountName={0}) für MS Active Directory
   /**
    * Options marked "length 1" count as enabled when the value has length one.
    */
   public static final String CONFIG_VAR_SECURITY_ADS_OPT_DOMAIN_REQUIRED = "lwcSecurityADSDomainRequired"; // opt: length 1: Es muss eine Domain angegeben werden
   public static final String CONFIG_VAR_SECURITY_ADS_OPT_SIMPLE_AUTHENTICATION = "lwcSecurityADSSimpleAuthentication"; // opt: length 1: Einfache Authentifizierung, keine Verschlüsselung
   public static final String CONFIG_VAR_SECURITY_ADS_OPT_ROLE_SYNCHRONIZATION = "lwcSecurityADSRoleSynchronization"; // opt: length 1: zusätzliche synchronisation (LDAP->Db) der Freigaberollen bei jedem Login
   public static final String CONFIG_VAR_SECURITY_ADS_OPT_CREATE_LWC_USERS = "lwcSecurityADSCreateLWCUsers"; // opt: length 1 anlegen von LWC Personen-Stamm- und Benutzerdaten durch LDAP-Query bei Login
   public static final String CONFIG_VAR_SECURITY_ADS_OPT_USER_PRINCIPAL_NAME_PROFILES = "lwcSecurityADSUserPrincipalNameProfiles"; // opt: length 1: erlaube mehrere Domänen (User Principal Name)
   /**
    * The timeout is given in seconds.
    */
   public static final String CONFIG_VAR_SECURITY_ADS_LDAP_TIMEOUT_SECS = "lwcSecurityADSLdapTimeoutSecs"; // LDAP Timeout in Sekunden
   public static final String CONFIG_VAR_SECURITY_ADS_LDAP_FOLLOW_REFERRALS = "lwcSecurityADSLdapFollowReferrals"; // opt: length 1: LDAP Referrals folgen
   /**
    * The interval is given in minutes.
    */
   public static final String CONFIG_VAR_SECURITY_ROLE_SYNCHRONIZATION_INTERVAL = "lwcSecurityRoleSynchronizationInterval"; // Minuten

   public static final String CONFIG_VAR_SECURITY_TWO_FACTOR_AUTHENTICATION = "lwcTwoFactorAuthenticationSupport"; // opt: length: 1 = die 2-Faktor Authentifizierung ist im System aktiviert
   public static final String CONFIG_VAR_SECURITY_TWO_FACTOR_AUTHENTICATION_REQUIRED = "lwcTwoFactorAuthenticationRequired"; // opt: zwingt alle (neuen) Benutzer zur Einrichtung einer 2-Faktor-Authentifizierung
   public static final String CONFIG_VAR_SECURITY_TWO_FACTOR_SELF_ADMINISTRATION = "lwcTwoFactorSelfAdministration"; // opt: Selbstverwaltung von 2-Faktor-Authentifizierungen
   public static final String CONFIG_VAR_SECURITY_DISABLE_PASSWORD_RULES = "lwcSecurityDisablePasswordRules"; // erlaube freie Passwortvergabe
   public static final String CONFIG_VAR_SECURITY_ADVANCED_INTERNAL_AUTHENTICATION = "lwcSecurityAdvancedInternalAuthentication"; // Erweiterte Auth.Optionen

   public static final String CONFIG_VAR_GRID_OPTIONS = "lwcGridOptions";
   public static final String CONFIG_VAR_DASHBOARD_OPTIONS = "lwcDashboardOptions";
   public static final String CONFIG_VAR_VITA_OPTIONS = "lwcVitaOptions";
   public static final String CONFIG_VAR_OPT_VITA_MAIL_SUPPORT = "lwcOptVitaMailSupport"; // opt: aktiviere Mailspezifische Optionen & Anzeigen bei Vita-Dokumente
   public static final String CONFIG_VAR_SEARCH_OPTIONS = "lwcSearchOptions";

   public static final String CONFIG_VAR_DEFAULT_COUNTRY_ID = "lwcDefaultCountryID";

   public static final String CONFIG_VAR_DEFAULT_HAB_VARIANT = "lwcDefaultMatterSummaryReportVariant"; // Variante für den HAB

   // DocGen options
   public static final String CONFIG_VAR_OPT_DOCGEN_USE_MASTER_CLIENT_DATA_FOR_AP = "lwcDocGenOptUseMasterClientDataForAP";
   public static final String CONFIG_VAR_OPT_DOCGEN_USE_AKTENSTANDORT_FOR_STANDORT = "lwcDocGenBusinessUnitOption";
   public static final String CONFIG_VAR_OPT_DOCGEN_NO_VITA_ITEM = "lwcDocGenNoVitaCreationOption";

   // opt: always maintain recent versions
   public static final String CONFIG_VAR_OPT_MAINTAIN_RECENT_VERSIONS = "lwcOptMaintainRecentVersions";

   // opt: force version maintenance
   public static final String CONFIG_VAR_OPT_FORCE_MAINTAIN_RECENT_VERSIONS = "lwcOptForceMaintainRecentVersions";

   // opt: increment version automatically
   public static final String CONFIG_VAR_OPT_AUTO_INC_VERSION = "lwcOptAutoIncVersion";

   // opt: increment version automatically; for legacy support only
   public static final String CONFIG_VAR_OPT_AUTO_INC_VERSION_SELBELIO = "AutoIncVersion";

   // opt: split attachments
   public static final String CONFIG_VAR_OPT_SPLIT_ATTACHMENTS = "lwcOptSplitAttachments";

   // opt: doublet check for documents
   public static final String CONFIG_VAR_OPT_VITA_DOUBLET_CHECK = "lwcOptVitaDoubletCheck";

   // opt: use database preview
   public static final String CONFIG_VAR_OPT_USE_DATABASE_PREVIEW = "lwcOptUseDatabasePreview";

   // opt: fulltext support in document search
   public static final String CONFIG_VAR_OPT_VITA_SEARCH_FULLTEXT_SUPPORT = "lwcOptVitaSearchFullTextSupport";

   // opt: use the mail version date/time for attachments
   public static final String CONFIG_VAR_OPT_USE_MAIL_VERSIONDATE_FOR_ATTACHMENTS = "lwcOptUseMailVersionDateForAttachments";

   // default min/max offset in minutes to use when checking for identical mail attachment document names.
   public static final String CONFIG_VAR_VITA_DOUBLET_CHECK_MINUTE_OFFSET = "lwcVitaDoubletCheckMinuteOffset";
   // default min/max offset in percent to use when checking for identical mail attachment document names.
   public static final String CONFIG_VAR_VITA_DOUBLET_CHECK_SIZE_OFFSET = "lwcVitaDoubletCheckSizeOffset";
   // opt: extended doublet check mode
   public static final String CONFIG_VAR_OPT_VITA_DOUBLET_CHECK_EXTENDED_MODE = "lwcOptVitaDoubletCheckExtendedMode";

   // document type black- and whitelists
   public static final String CONFIG_VAR_DOCUMENT_TYPE_BLACKLIST = "lwcDocumentTypeBlacklist";
   /**
    * Document type whitelist, paired with the blacklist above; how the two interact is settled
    * where they are read.
    */
   public static final String CONFIG_VAR_DOCUMENT_TYPE_WHITELIST = "lwcDocumentTypeWhitelist";
   public static final String CONFIG_VAR_DOCUMENT_TYPE_ATTACHMENT_BLACKLIST = "lwcDocumentTypeAttachmentBlacklist";

   // connector data
   public static final String CONFIG_VAR_DOCUSIGN_CONNECTOR_URL = "lwcDocuSignConnectorUrl"; // *required*
   /**
    * Connector settings below are looked up by these names; only the connector URL is marked as
    * required at configuration time.
    */
   public static final String CONFIG_VAR_DOCUSIGN_PUBLIC_KEY = "lwcDocuSignPublicKey";
   public static final String CONFIG_VAR_DOCUSIGN_CLIENT_SECRET = "lwcDocuSignClientSecret";
   public static final String CONFIG_VAR_DOCUSIGN_INTEGRATION_KEY = "lwcDocuSignIntegrationKey";

   /**
    * The three values marked "runtime: *required*" are needed once a signing operation runs, not
    * when the configuration is loaded.
    */
   public static final String CONFIG_VAR_DOCUSIGN_USER_ACCOUNT_DISPLAY_NAME = "lwcDocuSignAccountDisplayName"; // (runtime: *required*)
   public static final String CONFIG_VAR_DOCUSIGN_USER_API_BASE_PATH = "lwcDocuSignApiBasePath"; // (runtime: *required*)
   public static final String CONFIG_VAR_DOCUSIGN_OPT_USER_CONSENT_GRANTED = "lwcDocuSignOptUserConsentGranted"; // (runtime: *required*)
   public static final String CONFIG_VAR_DOCUSIGN_OPT_ENVELOPE_CONSOLE_VIEW = "lwcDocuSignOptEnvelopeConsoleView";
   public static final String CONFIG_VAR_DOCUSIGN_OPT_USE_GLOBAL_ACCOUNT = "lwcDocuSignOptUseGlobalAccount";
   /**
    * Account ID, presumably used together with lwcDocuSignOptUseGlobalAccount.
    */
   public static final String CONFIG_VAR_DOCUSIGN_GLOBAL_USER_ACCOUNT_ID = "lwcDocuSignGlobalAccountID";

   // Return URL der Anwendung
   public static final String CONFIG_VAR_DOCUSIGN_RETURN_URL = "lwcDocuSignReturnUrl";

   /**
    * Switches between production mode and non-production mode.
    */
   public static final String CONFIG_VAR_DOCUSIGN_OPT_PRODUCTION_MODE = "lwcDocuSignOptProductionMode";

   // Office 365 account display name
   public static final String CONFIG_VAR_OFFICE_USER_ACCOUNT_DISPLAY_NAME = "lwcOffice365AccountDisplayName";

   // opt: Zinsberechnung nach § 187 II BGB
   public static final String CONFIG_VAR_OPT_INTEREST_CALC_187_2_BGB = "OptInterestCalc187_II_BGB";

   public static final String CONFIG_VAR_OPT_GENERATE_SENDER_DATA_FOR_VITA_MAILS = "lwcOptGenerateSenderDataForVitaMails";

   // edition-specific options
   public static final String CONFIG_VAR_IGM_DEFAULT_ZVS_ID = "lwcIGMZvsID";

   /**
    * Contains a non-ASCII character (ä); the lookup has to preserve the encoding for the name to
    * match.
    */
   public static final String CONFIG_VAR_ZEIT_DEFAULT_TAETIGKEIT = "Tätigkeiten"; // legacy support

   // opt: suche Stichwort nach einer Mindestanzahl eingegebener Zeichen
   public static final String CONFIG_VAR_KEYWORD_SEARCH_AFTER_MIN_CHARS = "lwcKeywordSearchAfterMinChars";

   // the default user to use for automatic matter creation
   public static final String CONFIG_VAR_DEFAULT_AKTE_CREATION_USER = "lwcDefaultMatterCreationUserID";
   // Produktbereich, Aktenart, Aktenstatus und ggf. Referat für die Standard-Vertragsaktenerzeugung
   public static final String CONFIG_VAR_DEFAULT_VERTRAGSAKTE_CREATION_SO = "lwcDefaultContractSO";
   /**
    * Legacy companions of lwcDefaultContractSO holding the matter type and Referat separately.
    */
   public static final String CONFIG_VAR_DEFAULT_VERTRAGSAKTE_CREATION_AT = "VertragAT"; // legacy support
   public static final String CONFIG_VAR_DEFAULT_VERTRAGSAKTE_CREATION_REF = "VertragRef"; // legacy support
   // Produktbereich, Aktenart, Aktenstatus und ggf. Referat für die Standard-Markenaktenerzeugung
   public static final String CONFIG_VAR_DEFAULT_MARKENAKTE_CREATION_SO = "lwcDefaultTrademarkSO";
   /**
    * Legacy companions of lwcDefaultTrademarkSO, in the same layout as the contract ones.
    */
   public static final String CONFIG_VAR_DEFAULT_MARKENAKTE_CREATION_AT = "MarkeAT"; // legacy support
   public static final String CONFIG_VAR_DEFAULT_MARKENAKTE_CREATION_REF = "MarkeRef"; // legacy support
   // opt: Sachverhalt bei Akten
   public static final String CONFIG_VAR_OPT_AKTE_SACHVERHALTE_SUPPORT = "lwcOptSachverhalteSupport";
   // opt: externes Modul für den Akten-Versand
   public static final String CONFIG_VAR_OPT_AKTE_VERSAND_EXT_MODE = "lwcOptAkteVersandExtMode";
   // default Aktenlagerort
   public static final String CONFIG_VAR_DEFAULT_LAGERORT_ID = "OptLagerort"; // legacy support

   // GroupDocs
   public static final String CONFIG_VAR_GROUPDOCS_CONVERSION_LICENSE = "lwcGroupDocsConversionLicense";
   /**
    * The value says "Pdf" where the identifier says GROUPDOCS; search by the value.
    */
   public static final String CONFIG_VAR_OPT_GROUPDOCS_MERGE_ENABLED = "lwcOptPdfMergeEnabled";
   /**
    * Conversion counterpart of the merge switch above.
    */
   public static final String CONFIG_VAR_OPT_GROUPDOCS_CONVERSION_ENABLED = "lwcOptPdfConversionEnabled";

   // DGB
   public static final String CONFIG_VAR_DGB_EXPORT_FOLDER_PATH = "lwcDgbExportFolderPath";

   // opt: Vertragsbenachrichtigungen als Teammitglied
   public static final String CONFIG_VAR_OPT_CONTRACT_NOTIFICATIONS_AS_TEAM_MEMBER = "lwcOptContractNotificationAsTeamMember";
}
