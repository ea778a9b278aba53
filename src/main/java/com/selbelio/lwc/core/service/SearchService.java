/*
 * Declares a search contract made of integer search-mode codes and two findObjects lookups that
 * return matching DomainObject lists. The codes are grouped into numeric blocks, one per subject
 * area. Block starts mostly step by 50 up to 450, and admin codes begin at 1000. Most blocks get
 * RANGE_START and RANGE_END constants, and some a DEFAULT, which alias codes of that block to give
 * its bounds and preferred mode. As interface fields, all of these are compile-time constants
 * shared by every implementor, and the interface holds no state.
 */
package com.selbelio.lwc.core.service;

import com.selbelio.lwc.core.domain.DomainObject;
import com.selbelio.lwc.core.domain.support.search.SearchParams;
import com.selbelio.lwc.core.domain.support.search.SearchParamsGroup;

import java.util.List;

/**
 * Defines the accessibility of some search services. Implementors can allow the
 * search for parties, documents, calendar events...
 */
public interface SearchService {
    /**
     * Holds the text "searchService", which is the interface's simple name with a lower-case first
     * letter.
     */
    public static final String ID_TOKEN = "searchService";


    /**
     * At -1 this code lies below every block, so it falls outside every RANGE_START to RANGE_END
     * pair defined below.
     */
    public static final int SEARCH_MODE_UNDEFINED = -1;

    /**
     * Codes 1 to 16 number the AKTEN searches one after another. EVERYTHING sits apart at 40 and
     * is also the block's RANGE_END, so 17 to 39 lie inside the range without a named constant.
     */
    public static final int SEARCH_MODE_AKTEN_STANDORT = 1;
    public static final int SEARCH_MODE_AKTEN_KURZRUBRUM = 2;
    public static final int SEARCH_MODE_AKTEN_AKTENNUMMER = 3;
    public static final int SEARCH_MODE_AKTEN_ABLAGENUMMER = 4;
    public static final int SEARCH_MODE_AKTEN_PROJEKTNUMMER = 5;
    public static final int SEARCH_MODE_AKTEN_AB_AKTENNUMMER = 6;
    public static final int SEARCH_MODE_AKTEN_AB_ABLAGENUMMER = 7;
    public static final int SEARCH_MODE_AKTEN_BEZEICHNUNG_STD = 8;
    public static final int SEARCH_MODE_AKTEN_BEZEICHNUNG_FULL = 9;
    public static final int SEARCH_MODE_AKTEN_KURZWEGEN = 10;
    public static final int SEARCH_MODE_AKTEN_KEYWORD = 11;
    public static final int SEARCH_MODE_AKTEN_ANMERKUNG = 12;
    public static final int SEARCH_MODE_AKTEN_AKTENZEICHEN = 13;
    public static final int SEARCH_MODE_AKTEN_LANGWEGEN = 14;
    public static final int SEARCH_MODE_AKTEN_DETAIL_CRITERIA = 15;
    public static final int SEARCH_MODE_AKTEN_AKTENTYP = 16;
    public static final int SEARCH_MODE_AKTEN_EVERYTHING = 40;

    /**
     * The PERSON block has the same layout: 50 to 59 in sequence, then EVERYTHING at 80, which
     * serves as both the range end and the default.
     */
    public static final int SEARCH_MODE_PERSON_STANDORT = 50;
    public static final int SEARCH_MODE_PERSON_NAME_FULL = 51;
    public static final int SEARCH_MODE_PERSON_IDKENNUNG = 52;
    public static final int SEARCH_MODE_PERSON_KEYWORD = 53;
    public static final int SEARCH_MODE_PERSON_ANMERKUNG = 54;
    public static final int SEARCH_MODE_PERSON_PLZ_ORT = 55;
    public static final int SEARCH_MODE_PERSON_KOMMUNIKATION = 56;
    public static final int SEARCH_MODE_PERSON_DETAIL_CRITERIA = 57;
    public static final int SEARCH_MODE_PERSON_NACHNAME = 58;
    public static final int SEARCH_MODE_PERSON_GEBURTSDATUM = 59;
    public static final int SEARCH_MODE_PERSON_EVERYTHING = 80;

    /**
     * The DOCUMENT codes run from 100 to 111 without gaps, and 111 is the block's range end.
     */
    public static final int SEARCH_MODE_DOCUMENT_STANDORT = 100;
    public static final int SEARCH_MODE_DOCUMENT_BETREFF = 101;
    public static final int SEARCH_MODE_DOCUMENT_FULLTEXT = 102;
    public static final int SEARCH_MODE_DOCUMENT_KEYWORD = 103;
    public static final int SEARCH_MODE_DOCUMENT_FILENAME = 104;
    public static final int SEARCH_MODE_DOCUMENT_VITA_NR = 105;
    public static final int SEARCH_MODE_DOCUMENT_VITA_NR_BETREFF = 106;
    public static final int SEARCH_MODE_DOCUMENT_DETAIL_CRITERIA = 107;
    public static final int SEARCH_MODE_DOCUMENT_VITA_FOR_AKTE = 108;
    public static final int SEARCH_MODE_DOCUMENT_VITA_FOR_PERSON = 109;
    public static final int SEARCH_MODE_DOCUMENT_VITA_LATEST_ITEMS = 110;
    public static final int SEARCH_MODE_DOCUMENT_VERFUEGUNG = 111;

    /**
     * The BENUTZER codes 150 to 152 form one range, and the plain BENUTZER code at 150 is its
     * start and default.
     */
    public static final int SEARCH_MODE_BENUTZER = 150;
    public static final int SEARCH_MODE_BENUTZER_PRESELECT_SO = 151;
    public static final int SEARCH_MODE_BENUTZER_ZEIT = 152;

    /**
     * The GERICHT codes 200 to 204 form one range, with KATEGORIE at 200 as both start and
     * default.
     */
    public static final int SEARCH_MODE_GERICHT_KATEGORIE = 200;
    public static final int SEARCH_MODE_GERICHT_ORT = 201;
    public static final int SEARCH_MODE_GERICHT_ORT_NORMIERT = 202;
    public static final int SEARCH_MODE_GERICHT_PLZ = 203;
    public static final int SEARCH_MODE_GERICHT_ZUSTAENDIG_PLZ = 204;

    /**
     * ZEIT and AUSLAGEN share the range 250 to 260. KOSTENERFASSUNG at 280 has a range of its own
     * whose start and end are both 280.
     */
    public static final int SEARCH_MODE_ZEIT = 250;
    public static final int SEARCH_MODE_AUSLAGEN = 260;
    public static final int SEARCH_MODE_KOSTENERFASSUNG = 280;

    public static final int SEARCH_MODE_KALENDER_ALLE_KATEGORIEN = 300;
    public static final int SEARCH_MODE_KALENDER_WIEDERVORLAGEN = 301;
    public static final int SEARCH_MODE_KALENDER_FRISTEN = 302;
    public static final int SEARCH_MODE_KALENDER_TERMINE = 303;

    /**
     * The MANDANTENKONTO codes 350 to 353 have range constants but no DEFAULT constant.
     */
    public static final int SEARCH_MODE_MANDANTENKONTO_OP = 350;
    public static final int SEARCH_MODE_MANDANTENKONTO_BUCHUNGEN = 351;
    public static final int SEARCH_MODE_MANDANTENKONTO_BUCHUNG_VORGANG = 352;
    public static final int SEARCH_MODE_MANDANTENKONTO_RECHNUNGEN = 353;

    /**
     * BANKEN (400 to 403) and ADMIN_BANKEN (405 to 408) form two separate ranges, and 404 belongs
     * to neither.
     */
    public static final int SEARCH_MODE_BANKEN = 400;
    public static final int SEARCH_MODE_BANKEN_NAME = 401;
    public static final int SEARCH_MODE_BANKEN_BLZ = 402;
    public static final int SEARCH_MODE_BANKEN_BIC = 403;

    public static final int SEARCH_MODE_ADMIN_BANKEN = 405;
    public static final int SEARCH_MODE_ADMIN_BANKEN_NAME = 406;
    public static final int SEARCH_MODE_ADMIN_BANKEN_BLZ = 407;
    public static final int SEARCH_MODE_ADMIN_BANKEN_BIC = 408;

    /**
     * The GRUPPEN codes 450 to 453 form one range, with the plain GRUPPEN code at 450 as its
     * default.
     */
    public static final int SEARCH_MODE_GRUPPEN = 450;
    public static final int SEARCH_MODE_GRUPPEN_AKTE = 451;
    public static final int SEARCH_MODE_GRUPPEN_UNTERAKTE = 452;
    public static final int SEARCH_MODE_GRUPPEN_PERSON = 453;

    /**
     * The admin codes from 1000 upward (1000, 1030, 1040 to 1042) have no RANGE or DEFAULT
     * constants.
     */
    public static final int SEARCH_MODE_ADMIN_FIRMA = 1000;

    public static final int SEARCH_MODE_ADMIN_REFERAT = 1030;
    public static final int SEARCH_MODE_ADMIN_GEGENSTAND = 1040;
    public static final int SEARCH_MODE_ADMIN_GEGENSTAND_VERTRAG = 1041;
    public static final int SEARCH_MODE_ADMIN_SACHVERHALT = 1042;

    // ----------------------------------------------------------------------------------------//
    // Start-/End-Werte der einzelnen Bereiche der Konstanten
    // ----------------------------------------------------------------------------------------//

    public static final int SEARCH_MODE_AKTEN_RANGE_START = SEARCH_MODE_AKTEN_STANDORT;
    /**
     * Each bound names a mode constant instead of repeating its number, so renumbering a mode
     * moves the bound with it.
     */
    public static final int SEARCH_MODE_AKTEN_RANGE_END =
            SEARCH_MODE_AKTEN_EVERYTHING;

    /**
     * For AKTEN the default equals the range end, 40, which is the EVERYTHING code.
     */
    public static final int SEARCH_MODE_AKTEN_DEFAULT =
            SEARCH_MODE_AKTEN_EVERYTHING;

    public static final int SEARCH_MODE_PERSON_RANGE_START =
            SEARCH_MODE_PERSON_STANDORT;
    public static final int SEARCH_MODE_PERSON_RANGE_END =
            SEARCH_MODE_PERSON_EVERYTHING;

    public static final int SEARCH_MODE_PERSON_DEFAULT =
            SEARCH_MODE_PERSON_EVERYTHING;

    public static final int SEARCH_MODE_DOCUMENT_RANGE_START =
            SEARCH_MODE_DOCUMENT_STANDORT;
    public static final int SEARCH_MODE_DOCUMENT_RANGE_END =
            SEARCH_MODE_DOCUMENT_VERFUEGUNG;

    /**
     * The DOCUMENT default is 106 (VITA_NR_BETREFF), a code in the middle of the block rather than
     * its start at 100.
     */
    public static final int SEARCH_MODE_DOCUMENT_DEFAULT =
            SEARCH_MODE_DOCUMENT_VITA_NR_BETREFF;

    public static final int SEARCH_MODE_BENUTZER_RANGE_START =
            SEARCH_MODE_BENUTZER;
    public static final int SEARCH_MODE_BENUTZER_RANGE_END =
            SEARCH_MODE_BENUTZER_ZEIT;

    public static final int SEARCH_MODE_BENUTZER_DEFAULT =
            SEARCH_MODE_BENUTZER;

    public static final int SEARCH_MODE_GERICHT_RANGE_START =
            SEARCH_MODE_GERICHT_KATEGORIE;
    public static final int SEARCH_MODE_GERICHT_RANGE_END =
            SEARCH_MODE_GERICHT_ZUSTAENDIG_PLZ;

    public static final int SEARCH_MODE_GERICHT_DEFAULT =
            SEARCH_MODE_GERICHT_KATEGORIE;

    public static final int SEARCH_MODE_ZEIT_RANGE_START = SEARCH_MODE_ZEIT;
    public static final int SEARCH_MODE_ZEIT_RANGE_END = SEARCH_MODE_AUSLAGEN;

    public static final int SEARCH_MODE_KOSTENERFASSUNG_RANGE_START =
            SEARCH_MODE_KOSTENERFASSUNG;
    public static final int SEARCH_MODE_KOSTENERFASSUNG_RANGE_END =
            SEARCH_MODE_KOSTENERFASSUNG;

    /**
     * The KALENDER range starts at WIEDERVORLAGEN (301) and ends at TERMINE (303).
     */
    public static final int SEARCH_MODE_KALENDER_RANGE_START =
            SEARCH_MODE_KALENDER_WIEDERVORLAGEN;
    public static final int SEARCH_MODE_KALENDER_RANGE_END =
            SEARCH_MODE_KALENDER_TERMINE;

    public static final int SEARCH_MODE_MANDANTENKONTO_RANGE_START =
            SEARCH_MODE_MANDANTENKONTO_OP;
    public static final int SEARCH_MODE_MANDANTENKONTO_RANGE_END =
            SEARCH_MODE_MANDANTENKONTO_RECHNUNGEN;

    public static final int SEARCH_MODE_BANKEN_RANGE_START =
            SEARCH_MODE_BANKEN;
    public static final int SEARCH_MODE_BANKEN_RANGE_END =
            SEARCH_MODE_BANKEN_BIC;

    /**
     * The BANKEN default is NAME (401), not the range start 400. The ADMIN_BANKEN default, by
     * contrast, is the block's first code, 405.
     */
    public static final int SEARCH_MODE_BANKEN_DEFAULT = SEARCH_MODE_BANKEN_NAME;

    public static final int SEARCH_MODE_ADMIN_BANKEN_RANGE_START =
            SEARCH_MODE_ADMIN_BANKEN;
    public static final int SEARCH_MODE_ADMIN_BANKEN_RANGE_END =
            SEARCH_MODE_ADMIN_BANKEN_BIC;

    public static final int SEARCH_MODE_ADMIN_BANKEN_DEFAULT =
            SEARCH_MODE_ADMIN_BANKEN;

    public static final int SEARCH_MODE_GRUPPEN_RANGE_START =
            SEARCH_MODE_GRUPPEN;
    public static final int SEARCH_MODE_GRUPPEN_RANGE_END =
            SEARCH_MODE_GRUPPEN_PERSON;
    /**
     * GRUPPEN uses its range start, 450, as its default.
     */
    public static final int SEARCH_MODE_GRUPPEN_DEFAULT = SEARCH_MODE_GRUPPEN;

    /**
     * Liefert eine Menge passender Domänenobjekte, die die Suchkriterien aus
     * der uebergebenen <code>SearchParamsGroup</code> erfüllen.
     *
     * @param searchDetailsList -
     *            uebergebene Suchkriterien
     * @return Liste der gefundenen Objekte
     */
    public List<DomainObject> findObjects(SearchParamsGroup searchDetailsList);

    /**
     * This overload takes a single SearchParams instead of a SearchParamsGroup and returns the
     * list of DomainObjects that match that one set of criteria.
     */
    public List<DomainObject> findObjects(SearchParams searchDetails);
}
