/*
 * Holds the criteria for a search over documents, mails and similar entries that belong to Akten,
 * on top of the paging, sorting, date and rights settings inherited from SearchParams. Callers
 * fill it through setters, and the search later reads it back through getters. Several getters
 * derive their value instead of returning the stored field: text criteria pass through
 * toWildcardParameter, the Anlage dates go through DateUtilities, the full-text string falls back
 * to the general search string, and the document type is hidden while a type filter is set.
 * Numeric filters use -1 and SID fields a fresh SID as their unset state, and
 * isSufficientDetailCriteriaPresent checks whether any criterion differs from those defaults.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.SQLUtilities;

import java.util.Date;

public class DocumentSearchParams extends SearchParams
{
    private static final long serialVersionUID = 2239142474996711237L;
    
    /**
     * Sortierfeld: undefiniert
     */
    public static final int ORDER_FIELD_ID_UNDEFINED = -1;
    /**
     * Sortierfeld: Bezeichnung
     */
    public static final int ORDER_FIELD_ID_BEZEICHNUNG = 1;
    /**
     * Sortierfeld: Anlagedatum
     */
    public static final int ORDER_FIELD_ID_ANLAGEDATUM = 2;
    /**
     * Sortierfeld: Änderungsdatum
     */
    public static final int ORDER_FIELD_ID_AENDERUNGDATUM = 3;
    /**
     * Sortierfeld: Dateiname
     */
    public static final int ORDER_FIELD_ID_FILENAME = 4;
    /**
     * Sortierfeld: Verfügung
     */
    public static final int ORDER_FIELD_ID_VERFUEGUNG = 5;
    /**
     * Sortierfeld: Aktennummer
     */
    public static final int ORDER_FIELD_ID_AKTENNUMMER = 6;
    /**
     * Sortierfeld: Nummer
     */
    public static final int ORDER_FIELD_ID_NUMMER = 7;
    /**
     * Sortierfeld: Aktenhauptsachbearbeiter
     */
    public static final int ORDER_FIELD_ID_AKTE_HAUPTSACHBEARBEITER_NAME = 8;
    /**
     * Sortierfeld: Dokumenttyp Name
     */
    public static final int ORDER_FIELD_ID_DOKUMENT_TYP_NAME = 9;
    /**
     * Sortierfeld: Akte Kurzrubrum
     */
    public static final int ORDER_FIELD_ID_AKTE_KURZRUBRUM = 10;

    /**
     * Filter: nicht anwenden
     */
    public static final int DOCTYPE_FILTER_NO_FILTER = -1;
    /**
     * Filter: Officedokumente
     */
    public static final int DOCTYPE_FILTER_OFFICE = 1;
    /**
     * Filter: Mails
     */
    public static final int DOCTYPE_FILTER_MAIL = 2;
    /**
     * Filter: PDF-Dateien
     */
    public static final int DOCTYPE_FILTER_PDF = 3;
    /**
     * Filter: Word-Dateien
     */
    public static final int DOCTYPE_FILTER_WORD = 4;
    
    /**
     * Filter: nicht anwenden
     */
    public static final int AKTEN_NO_FILTER = -1;
    /**
     * Filter: Aktive Akten
     */
    public static final int AKTEN_NUR_AKTIVE = 1;
    /**
     * Filter: Abgeschlossene Akten
     */
    public static final int AKTEN_NUR_ABGESCHLOSSENE = 2;
    /**
     * Filter: Abgelegte Akten
     */
    public static final int AKTEN_NUR_ABGELEGTE = 3;
    /**
     * Filter: Neue
     */
    public static final int AKTEN_IGM_NEUE = 4;
    /**
     * Filter: Laufende
     */
    public static final int AKTEN_IGM_LAUFENDE = 5;
    /**
     * Filter: Alle
     */
    public static final int AKTEN_IGM_ALLE = 6;

    /**
     * ID des Dokument, Mail ...
     */
    private SID objectID = new SID();
    /**
     * ID der Akte
     */
    private SID akteID = new SID();
    /**
     * ID der Person
     */
    private SID personID = new SID();

    /**
     * ID der Vita
     */
    private SID vitaID = new SID();

    /**
     * ID des Ordners
     */
    private SID folderID = new SID();

    /**
     * ID der Aktengruppe
     */
    private SID aktenGruppeID = new SID();

    /**
     * Group filter for the exchange accounts. -1 means no group. The value is only stored and
     * returned, and isSufficientDetailCriteriaPresent does not read it.
     */
    private int selbelioExchangeGroupID = -1;

    /**
     * Dateiname
     */
    private String filename;

    /**
     * Bezeichnung
     */
    private String betreff;

    /**
     * Raw Anmerkung text. getAnmerkung hands it out through toWildcardParameter, while
     * isSufficientDetailCriteriaPresent tests this raw value.
     */
    private String anmerkung;

    /**
     * Raw keyword criterion, handled like anmerkung: it is wildcard-converted on read and tested
     * raw in the sufficiency check.
     */
    private String keyword;

    /**
     * Verfuegung
     */
    private String verfuegung;

    /**
     * Dedicated full-text string. While it is blank, getFullTextSearchString uses the inherited
     * searchString instead, so leaving this null does not switch full-text search off.
     */
    private String fullTextSearchString = null;

    /**
     * Das Anlagedatum auf oder nach dem das Event gefiltert wird
     */
    private Date anlageDatumStart = null;
    /**
     * Das Anlagedatum auf oder vor dem das Event gefiltert wird
     */
    private Date anlageDatumEnde = null;

    /**
     * Range on the Akte's Vernichtung date. Unlike the Anlage range, these bounds are returned
     * exactly as set, and neither bound counts in isSufficientDetailCriteriaPresent.
     */
    private Date akteVernichtungDatumStart = null;
    private Date akteVernichtungDatumEnde = null;
    
    /**
     * Range on the document's Änderung date. The getters return it unchanged, with no day
     * alignment, and each bound on its own counts as a detail criterion.
     */
    private Date dokumentAenderungDatumStart = null;
    private Date dokumentAenderungDatumEnde = null;
    
    /**
     * Range on the version date, handled the same way as the Änderung range.
     */
    private Date dokumentVersionsDatumStart = null;
    private Date dokumentVersionsDatumEnde = null;

    /**
     * Range on the document date, handled the same way as the Änderung range.
     */
    private Date dokumentDatumStart = null;
    private Date dokumentDatumEnde = null;

    /**
     * Optionales Filterkriterium Anlagebenutzer
     */
    private long anlageUserID = -1;

    /**
     * Optionales Filterkriterium Änderungsbenutzer
     */
    private long aenderungUserID = -1;

    /** Optionales Filterkriterium: Hauptsachbearbeiter der Akte */
    private long akteHauptsachbearbeiterID = -1;

    /**
     * Benutzergruppe filter for the creating user. It starts as a fresh SID and counts as a
     * criterion only when ID.isValidID returns true for it.
     */
    private SID anlageUserBenutzerGruppeID = new SID();

    /**
     * Benutzergruppe filter for the changing user, checked through ID.isValidID in the same way.
     */
    private SID aenderungUserBenutzerGruppeID = new SID();

    /** Optionales Filterkriterium: Benutzergruppe des Hauptsachbearbeiters der Akte */
    private SID akteHauptsachbearbeiterBenutzerGruppeID = new SID();

    /**
     * Definiert ob Volltext Suche oder LIKE %%
     */
    private boolean optFullTextSearch = false;

    /**
     * Definiert ob auch die Anmerkungen durchsucht werden
     */
    private boolean optFullTextAnmerkungSearch = false;

    /**
     * Nur Dokumente ohne zugeordneten Ordner durchsuchen
     */
    private boolean optOnlyItemsWithoutFolder = false;

    /**
     * Nur Einträge mit Dokument
     */
    private boolean optOnlyItemsWithDocuments = false;

    /**
     * Nur Einträge ohne Dokument
     */
    private boolean optOnlyItemsWithoutDocuments = false;

    /**
     * Bei true werden auch Dokumente durchsucht, sonst wird nur die Akte durchsucht
     * über z.B: Betreff
     */
    private boolean optIncludeDocuments = false;

    /**
     * Bei true werden nur finale Dokumente berücksichtigt.
     */
    private boolean optOnlyFinalDocuments = false;

    /**
     * Flag for own entries. It is only stored and returned and is not part of the sufficiency
     * check.
     */
    private boolean optNurEigene = false;

    /**
     * Filter: eingehende Events
     */
    private boolean optInboundEvents = false;

    /**
     * Filter: ausgehende Events
     */
    private boolean optOutboundEvents = false;

    /**
     * Bei true werden auch Einträge aus Unterordnern berücksichtigt
     */
    private boolean optIncludeSubFolderItems = true;

    /**
     * Filter auf den Tageskopie-Ordner
     */
    private boolean optTageskopieOrdner = false;

    /**
     * When false, getFullTextSearchString strips leading full-text wildcards through SQLUtilities.
     * The default true returns the string untouched.
     */
    private boolean optAllowLeadingFulltextWildcards = true;

    /**
     * Holds one of the DOCTYPE_FILTER_ constants. Any value above -1 makes getDocumentTypeID
     * return -1 and counts as a detail criterion.
     */
    private int documentTypeFilterID = DOCTYPE_FILTER_NO_FILTER;
    
    /**
     * Mandantenzugriff filter, starting at -1. It is only stored and returned and does not enter
     * the sufficiency check.
     */
    private int mandantenzugriffFilterID = DOCTYPE_FILTER_NO_FILTER;
    
    /**
     * Holds one of the AKTEN_ constants. Any value above -1, the IGM values 4 to 6 included,
     * counts as a detail criterion.
     */
    private int aktenFilterID = AKTEN_NO_FILTER;
    
    /**
     * Filter: Selbelio Exchange Konten
     */
    private int selbelioExchangeFilterID = -1;

    /**
     * Dokumenttyp; wird ignoriert, wenn ein Dokumenttyp-Filter gesetzt ist
     */
    private int documentTypeID = -1;

    /**
     * Event filter, -1 when unset. It is only stored and returned.
     */
    private int eventID = -1;

    /** Kategorie */
    private int kategorieID = -1;

    /** Sortierspalte */
    private int orderFieldID = ORDER_FIELD_ID_UNDEFINED;
    

    /**
     * Makes the search string always come back in the form produced by the inherited
     * getWildcardSearchString, never as the raw inherited searchString field.
     */
    @Override
    public String getSearchString()
    {
        return getWildcardSearchString();
    }

    /**
     * Liefert den Volltext String, ersatzweise den allgemeinen Suchstring. Führende Wildcards werden entfernt, sofern
     * sie nicht erlaubt sind.
     */
    public String getFullTextSearchString()
    {
        // Uses the dedicated string unless isBlank reports it blank, and then falls back to the
        // inherited searchString. For example, fullTextSearchString null and searchString
        // "vertrag" give "vertrag".
        String result = isBlank(fullTextSearchString) ? this.searchString : fullTextSearchString;
        
        // Stripping runs on every call and never changes the stored fields, so flipping
        // optAllowLeadingFulltextWildcards changes the next result without re-setting the strings.
        return optAllowLeadingFulltextWildcards ? result : SQLUtilities.removeLeadingFulltextWildcards(result); 
    }

    public boolean isOptAllowLeadingFulltextWildcards()
    {
        return optAllowLeadingFulltextWildcards;
    }

    public void setOptAllowLeadingFulltextWildcards(boolean optAllowLeadingFulltextWildcards)
    {
        this.optAllowLeadingFulltextWildcards = optAllowLeadingFulltextWildcards;
    }

    public void setFullTextSearchString(String fullTextSearchString)
    {
        this.fullTextSearchString = fullTextSearchString;
    }

    public boolean isOptFullTextSearch()
    {
        // Reports full-text mode only when the flag is set and the effective string, after any
        // wildcard stripping, is not blank. With the flag true and both strings null the result is
        // false, so the flag alone cannot request a full-text search with nothing to search for.
        return optFullTextSearch && !isBlank(getFullTextSearchString());
    }

    public void setOptFullTextSearch(boolean optFullTextSearch)
    {
        // Stores the request only. isOptFullTextSearch keeps answering false until a non-blank
        // full-text or search string is present.
        this.optFullTextSearch = optFullTextSearch;
    }

    public boolean isOptFullTextAnmerkungSearch()
    {
        return optFullTextAnmerkungSearch;
    }

    public void setOptFullTextAnmerkungSearch(boolean optFullTextAnmerkungSearch)
    {
        this.optFullTextAnmerkungSearch = optFullTextAnmerkungSearch;
    }

    public boolean isOptIncludeDocuments()
    {
        return optIncludeDocuments;
    }

    public void setOptIncludeDocuments(boolean optIncludeDocuments)
    {
        this.optIncludeDocuments = optIncludeDocuments;
    }

    public boolean isOptOnlyFinalDocuments()
    {
        return optOnlyFinalDocuments;
    }

    public void setOptOnlyFinalDocuments(boolean optOnlyFinalDocuments)
    {
        // Setting this to true is enough on its own for isSufficientDetailCriteriaPresent to
        // answer true.
        this.optOnlyFinalDocuments = optOnlyFinalDocuments;
    }


    public SID getObjectID()
    {
        return objectID;
    }

    public void setObjectID(SID objectID)
    {
        this.objectID = objectID;
    }

    public SID getAkteID()
    {
        return akteID;
    }

    public void setAkteID(SID akteID)
    {
        this.akteID = akteID;
    }

    public SID getPersonID()
    {
        return personID;
    }

    public void setPersonID(SID personID)
    {
        this.personID = personID;
    }

    public SID getVitaID()
    {
        return vitaID;
    }
    
    public void setVitaID(SID vitaID)
    {
        // vitaID must not be null, because isSufficientDetailCriteriaPresent, and with it
        // toString, calls getNr() on this field without a null check.
        this.vitaID = vitaID;
    }
    
    public boolean isOptNurEigene()
    {
        return optNurEigene;
    }

    public void setOptNurEigene(boolean optNurEigene)
    {
        this.optNurEigene = optNurEigene;
    }

    public String getFilename()
    {
        // Converted by the inherited toWildcardParameter on each read. The setter stores the text
        // as given, so the field never holds the converted form.
        return toWildcardParameter(filename);
    }

    public void setFilename(String filename)
    {
        // Stored unchanged. A blank or null value keeps the filename out of the sufficiency check.
        this.filename = filename;
    }

    public String getBetreff()
    {
        // Same conversion as getFilename. This field holds the Bezeichnung text that is searched.
        return toWildcardParameter(betreff);
    }

    public void setBetreff(String betreff)
    {
        this.betreff = betreff;
    }

    public String getAnmerkung()
    {
        return toWildcardParameter(anmerkung);
    }

    public void setAnmerkung(String anmerkung)
    {
        this.anmerkung = anmerkung;
    }

    public String getKeyword()
    {
        return toWildcardParameter(keyword);
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }
    
    public String getVerfuegung()
    {
        return toWildcardParameter(verfuegung);
    }
    
    public void setVerfuegung(String verfuegung)
    {
        this.verfuegung = verfuegung;
    }
    
    public SID getFolderID()
    {
        return folderID;
    }
    
    public void setFolderID(SID folderID)
    {
        // The folder counts as a detail criterion only when ID.isValidID returns true for it.
        this.folderID = folderID;
    }

    public boolean isOptIncludeSubFolderItems()
    {
        return optIncludeSubFolderItems;
    }

    public void setOptIncludeSubFolderItems(boolean optIncludeSubFolderItems)
    {
        this.optIncludeSubFolderItems = optIncludeSubFolderItems;
    }

    public int getDocumentTypeID()
    {
        // The stored type is hidden while a type filter is active. Filter 3 with stored type 12
        // gives -1, and filter -1 with stored type 12 gives 12. The -1 returned is the
        // DOCTYPE_FILTER_NO_FILTER value, used here as the unset type.
        return (getDocumentTypeFilterID() > DOCTYPE_FILTER_NO_FILTER) ? DOCTYPE_FILTER_NO_FILTER : documentTypeID;
    }

    public void setDocumentTypeID(int blobTypeID)
    {
        // The value is kept even while a filter hides it, and it shows again once the filter is
        // set back to -1.
        this.documentTypeID = blobTypeID;
    }

    public int getEventID()
    {
        return eventID;
    }

    public void setEventID(int eventID)
    {
        this.eventID = eventID;
    }

    public boolean isOptOnlyItemsWithDocuments()
    {
        return optOnlyItemsWithDocuments;
    }

    public void setOptOnlyItemsWithDocuments(boolean optOnlyItemsWithDocuments)
    {
        this.optOnlyItemsWithDocuments = optOnlyItemsWithDocuments;
    }

    public boolean isOptOnlyItemsWithoutDocuments()
    {
        return optOnlyItemsWithoutDocuments;
    }

    public void setOptOnlyItemsWithoutDocuments(boolean optOnlyItemsWithoutDocuments)
    {
        this.optOnlyItemsWithoutDocuments = optOnlyItemsWithoutDocuments;
    }

    public boolean isOptInboundEvents()
    {
        return optInboundEvents;
    }

    public void setOptInboundEvents(boolean optInbound)
    {
        this.optInboundEvents = optInbound;
    }

    public boolean isOptOutboundEvents()
    {
        return optOutboundEvents;
    }

    public void setOptOutboundEvents(boolean optOutbound)
    {
        this.optOutboundEvents = optOutbound;
    }

    public boolean isOptOnlyItemsWithoutFolder()
    {
        return optOnlyItemsWithoutFolder;
    }

    public void setOptOnlyItemsWithoutFolder(boolean optOnlyItemsWithoutFolder)
    {
        this.optOnlyItemsWithoutFolder = optOnlyItemsWithoutFolder;
    }

    public Date getAnlageDatumStart()
    {
        // Passed through DateUtilities.startOfDay on every read, so the stored date keeps its own
        // time. null stays null and means no lower bound.
        return (this.anlageDatumStart != null ? DateUtilities.startOfDay(this.anlageDatumStart) : null);
    }

    public void setAnlageDatumStart(Date anlageDatumStart)
    {
        // Stores the date with its time. Only the getter applies DateUtilities.
        this.anlageDatumStart = anlageDatumStart;
    }

    public Date getAnlageDatumEnde()
    {
        // Passed through DateUtilities.endOfDay on every read, with true as its second argument.
        // null stays null and means no upper bound.
        return (this.anlageDatumEnde != null ? DateUtilities.endOfDay(this.anlageDatumEnde, true) : null);
    }

    public void setAnlageDatumEnde(Date anlageDatumEnde)
    {
        this.anlageDatumEnde = anlageDatumEnde;
    }

    public int getOrderFieldID()
    {
        return orderFieldID;
    }

    public void setOrderFieldID(int orderFieldID)
    {
        // Meant for one of the ORDER_FIELD_ID_ constants, but any int is stored. -1 leaves the
        // sort column undefined.
        this.orderFieldID = orderFieldID;
    }

    public long getAnlageUserID()
    {
        return anlageUserID;
    }

    public void setAnlageUserID(long anlageUserID)
    {
        // -1 means no filter, and any value from 0 upward counts as a detail criterion.
        // aenderungUserID and akteHauptsachbearbeiterID follow the same rule.
        this.anlageUserID = anlageUserID;
    }

    public long getAenderungUserID()
    {
        return aenderungUserID;
    }

    public void setAenderungUserID(long aenderungUserID)
    {
        this.aenderungUserID = aenderungUserID;
    }

    public long getAkteHauptsachbearbeiterID()
    {
        return akteHauptsachbearbeiterID;
    }

    public void setAkteHauptsachbearbeiterID(long akteHauptsachbearbeiterID)
    {
        this.akteHauptsachbearbeiterID = akteHauptsachbearbeiterID;
    }

    public int getDocumentTypeFilterID()
    {
        return documentTypeFilterID;
    }

    public void setDocumentTypeFilterID(int documentTypeFilterID)
    {
        // Any value above -1 hides documentTypeID in getDocumentTypeID, and setting -1 shows it
        // again.
        this.documentTypeFilterID = documentTypeFilterID;
    }

    public int getKategorieID()
    {
        return kategorieID;
    }

    public void setKategorieID(int kategorieID)
    {
        this.kategorieID = kategorieID;
    }

    public int getMandantenzugriffFilterID()
    {
        return mandantenzugriffFilterID;
    }

    public void setMandantenzugriffFilterID(int mandantenzugriffFilterID)
    {
        this.mandantenzugriffFilterID = mandantenzugriffFilterID;
    }

    public int getAktenFilterID()
    {
        return aktenFilterID;
    }

    public void setAktenFilterID(int aktenFilterID)
    {
        this.aktenFilterID = aktenFilterID;
    }

    public boolean isOptTageskopieOrdner()
    {
        return optTageskopieOrdner;
    }

    /**
     * Setting this to true is enough on its own for isSufficientDetailCriteriaPresent to answer
     * true.
     */
    public void setOptTageskopieOrdner(boolean optTageskopieOrdner)
    {
        this.optTageskopieOrdner = optTageskopieOrdner;
    }

    public Date getAkteVernichtungDatumStart()
    {
        return akteVernichtungDatumStart;
    }

    public void setAkteVernichtungDatumStart(Date akteVernichtungDatumStart)
    {
        this.akteVernichtungDatumStart = akteVernichtungDatumStart;
    }

    public Date getAkteVernichtungDatumEnde()
    {
        return akteVernichtungDatumEnde;
    }
    
    public void setAkteVernichtungDatumEnde(Date akteVernichtungDatumEnde)
    {
        this.akteVernichtungDatumEnde = akteVernichtungDatumEnde;
    }

    public SID getAktenGruppeID()
    {
        return aktenGruppeID;
    }

    public void setAktenGruppeID(SID aktenGruppeID)
    {
        // Stored only. The sufficiency check does not consider the Aktengruppe.
        this.aktenGruppeID = aktenGruppeID;
    }

    public int getSelbelioExchangeFilterID()
    {
        return selbelioExchangeFilterID;
    }

    public void setSelbelioExchangeFilterID(int selbelioExchangeFilterID)
    {
        this.selbelioExchangeFilterID = selbelioExchangeFilterID;
    }

    public int getSelbelioExchangeGroupID()
    {
        return selbelioExchangeGroupID;
    }

    public void setSelbelioExchangeGroupID(int selbelioExchangeGroupID)
    {
        this.selbelioExchangeGroupID = selbelioExchangeGroupID;
    }

    public SID getAnlageUserBenutzerGruppeID()
    {
        return anlageUserBenutzerGruppeID;
    }

    public void setAnlageUserBenutzerGruppeID(SID anlageUserBenutzerGruppeID)
    {
        this.anlageUserBenutzerGruppeID = anlageUserBenutzerGruppeID;
    }

    public SID getAenderungUserBenutzerGruppeID()
    {
        return aenderungUserBenutzerGruppeID;
    }

    public void setAenderungUserBenutzerGruppeID(SID aenderungUserBenutzerGruppeID)
    {
        this.aenderungUserBenutzerGruppeID = aenderungUserBenutzerGruppeID;
    }

    public Date getDokumentVersionsDatumStart()
    {
        return dokumentVersionsDatumStart;
    }

    public void setDokumentVersionsDatumStart(Date dokumentVersionsDatumStart)
    {
        this.dokumentVersionsDatumStart = dokumentVersionsDatumStart;
    }

    public Date getDokumentVersionsDatumEnde()
    {
        return dokumentVersionsDatumEnde;
    }

    public void setDokumentVersionsDatumEnde(Date dokumentVersionsDatumEnde)
    {
        this.dokumentVersionsDatumEnde = dokumentVersionsDatumEnde;
    }

    public Date getDokumentAenderungDatumStart()
    {
        return dokumentAenderungDatumStart;
    }

    public void setDokumentAenderungDatumStart(Date dokumentAenderungDatumStart)
    {
        this.dokumentAenderungDatumStart = dokumentAenderungDatumStart;
    }

    public Date getDokumentAenderungDatumEnde()
    {
        return dokumentAenderungDatumEnde;
    }

    public void setDokumentAenderungDatumEnde(Date dokumentAenderungDatumEnde)
    {
        this.dokumentAenderungDatumEnde = dokumentAenderungDatumEnde;
    }


    public Date getDokumentDatumStart()
    {
        return dokumentDatumStart;
    }

    public void setDokumentDatumStart(Date dokumentDatumStart)
    {
        this.dokumentDatumStart = dokumentDatumStart;
    }

    public Date getDokumentDatumEnde()
    {
        return dokumentDatumEnde;
    }

    public void setDokumentDatumEnde(Date dokumentDatumEnde)
    {
        this.dokumentDatumEnde = dokumentDatumEnde;
    }

    public SID getAkteHauptsachbearbeiterBenutzerGruppeID()
    {
        return akteHauptsachbearbeiterBenutzerGruppeID;
    }

    public void setAkteHauptsachbearbeiterBenutzerGruppeID(SID akteHauptsachbearbeiterBenutzerGruppeID)
    {
        this.akteHauptsachbearbeiterBenutzerGruppeID = akteHauptsachbearbeiterBenutzerGruppeID;
    }


    public boolean isSufficientDetailCriteriaPresent()
    {
        // Text criteria are judged on the raw fields, not on the wildcard-converted getter values.
        // Only the dedicated fullTextSearchString counts here, not the inherited searchString, and
        // any one non-blank field makes this true.
        boolean textSearchPresent = !(isBlank(this.filename) && isBlank(betreff) && isBlank(fullTextSearchString) && isBlank(this.verfuegung) && isBlank(anmerkung) && isBlank(keyword));
        
        // Every other criterion is tested against its unset state: numeric IDs and filters above
        // -1, SID fields accepted by ID.isValidID, and dates not null, the inherited datumStart
        // and datumEnde included. Raw date fields are read, so DateUtilities plays no part. For
        // example, only kategorieID 0 set gives true, while only objectID, akteID or personID set
        // gives neither group a hit.
        boolean otherSearchCriteriaPresent = vitaID.getNr() > -1 
                                            || ID.isValidID(folderID)
                                            || optTageskopieOrdner
                                            || optOnlyFinalDocuments
                                            || kategorieID > -1
                                            || documentTypeFilterID > -1
                                            || aktenFilterID > -1
                                            || anlageDatumStart != null
                                            || anlageDatumEnde != null
                                            || dokumentDatumStart != null
                                            || dokumentDatumEnde != null
                                            || dokumentVersionsDatumStart != null
                                            || dokumentVersionsDatumEnde != null
                                            || dokumentAenderungDatumStart != null
                                            || dokumentAenderungDatumEnde != null
                                            || datumEnde != null
                                            || datumStart != null
                                            || anlageUserID > -1
                                            || ID.isValidID(getAnlageUserBenutzerGruppeID())
                                            || aenderungUserID > -1
                                            || ID.isValidID(getAenderungUserBenutzerGruppeID())
                                            || akteHauptsachbearbeiterID > -1
                                            || ID.isValidID(getAkteHauptsachbearbeiterBenutzerGruppeID());
        
        // Either group alone is enough for true.
        return (textSearchPresent || otherSearchCriteriaPresent);
    }


    @Override
    public String toString()
    {
        // Built from the getters, not the fields, so the text shows derived values: converted text
        // criteria, the Anlage dates after DateUtilities, the possibly hidden document type, and
        // the result of isSufficientDetailCriteriaPresent. The same precondition of a non-null
        // vitaID therefore applies here.
        return "DocumentSearchParams [getSearchString()=" + getSearchString() + ", getFullTextSearchString()=" + getFullTextSearchString() + ", isOptAllowLeadingFulltextWildcards()="
               + isOptAllowLeadingFulltextWildcards() + ", isOptFullTextSearch()=" + isOptFullTextSearch() + ", isOptFullTextAnmerkungSearch()=" + isOptFullTextAnmerkungSearch()
               + ", isOptIncludeDocuments()=" + isOptIncludeDocuments() + ", isOptOnlyFinalDocuments()=" + isOptOnlyFinalDocuments() + ", getObjectID()=" + getObjectID()
               + ", getAkteID()=" + getAkteID() + ", getPersonID()=" + getPersonID() + ", getVitaID()=" + getVitaID() + ", isOptNurEigene()=" + isOptNurEigene() + ", getFilename()="
               + getFilename() + ", getBetreff()=" + getBetreff() + ", getAnmerkung()=" + getAnmerkung() + ", getKeyword()=" + getKeyword() + ", getVerfuegung()=" + getVerfuegung()
               + ", getFolderID()=" + getFolderID() + ", isOptIncludeSubFolderItems()=" + isOptIncludeSubFolderItems() + ", getDocumentTypeID()=" + getDocumentTypeID()
               + ", getEventID()=" + getEventID() + ", isOptOnlyItemsWithDocuments()=" + isOptOnlyItemsWithDocuments() + ", isOptOnlyItemsWithoutDocuments()="
               + isOptOnlyItemsWithoutDocuments() + ", isOptInboundEvents()=" + isOptInboundEvents() + ", isOptOutboundEvents()=" + isOptOutboundEvents()
               + ", isOptOnlyItemsWithoutFolder()=" + isOptOnlyItemsWithoutFolder() + ", getAnlageDatumStart()=" + getAnlageDatumStart() + ", getAnlageDatumEnde()="
               + getAnlageDatumEnde() + ", getOrderFieldID()=" + getOrderFieldID() + ", getAnlageUserID()=" + getAnlageUserID() + ", getAenderungUserID()=" + getAenderungUserID()
               + ", getAkteHauptsachbearbeiterID()=" + getAkteHauptsachbearbeiterID() + ", getDocumentTypeFilterID()=" + getDocumentTypeFilterID() + ", getKategorieID()="
               + getKategorieID() + ", getMandantenzugriffFilterID()=" + getMandantenzugriffFilterID() + ", getAktenFilterID()=" + getAktenFilterID() + ", isOptTageskopieOrdner()="
               + isOptTageskopieOrdner() + ", getAkteVernichtungDatumStart()=" + getAkteVernichtungDatumStart() + ", getAkteVernichtungDatumEnde()="
               + getAkteVernichtungDatumEnde() + ", getAktenGruppeID()=" + getAktenGruppeID() + ", getSelbelioExchangeFilterID()=" + getSelbelioExchangeFilterID()
               + ", getSelbelioExchangeGroupID()=" + getSelbelioExchangeGroupID() + ", getAnlageUserBenutzerGruppeID()=" + getAnlageUserBenutzerGruppeID()
               + ", getAenderungUserBenutzerGruppeID()=" + getAenderungUserBenutzerGruppeID() + ", getAkteHautpsachbearbeiterBenutzerGruppeID()="
               + getAkteHauptsachbearbeiterBenutzerGruppeID() + ", isSufficientDetailCriteriaPresent()=" + isSufficientDetailCriteriaPresent() 
               +", getSo()="+getSo()+", getAdditionalSo()="+getAdditionalSo()+", getWildcardSearchString()="+getWildcardSearchString()+", getSearchMode()="+getSearchMode()
               +", getMaxResults()="+getMaxResults()+", isUnlimitedResults()="+isUnlimitedResults()+", getStartIndex()="+getStartIndex()+", getMaxPageResults()="+getMaxPageResults()
               +", getDatumStart()="+getDatumStart()+", getDatumEnde()="+getDatumEnde()+", isOptMinutePrecision()="+isOptMinutePrecision()+", isOptUseDatabaseRegex()="+isOptUseDatabaseRegex()
               +", getDatenschutzFilterID()="+getDatenschutzFilterID()+", isOptSortAscending()="+isOptSortAscending()+", getLocale()="+getLocale()+", getSpracheID()="+getSpracheID()
               +", getUserID()="+getUserID()+", getRoleUserID()="+getRoleUserID()+", isOptIgnoreAllRightChecks()="+isOptIgnoreAllRightChecks()+", isOptIgnoreAkteVertraulichkeitCheck()="+isOptIgnoreAkteVertraulichkeitCheck()
               +", isOptEvalWebAccessRights()="+isOptEvalWebAccessRights()+", rightsFilter()="+getRightsFilter()					
               +"]";
    }

}
