/*
 * Drives the matter search controller against a DocumentServer started by StandIn and checks both
 * the requests it sends and the list it builds. A logged-in RestController subclass records every
 * list request in SENT before delegating, so the tests can compare the exact site, term, mode,
 * page and sort values. Each test gets a fresh search on a new shell with ten rows per page,
 * starting at the first page. The helpers set the inputs, call loadAkten and read the resulting
 * list.
 */
package com.selbelio.rest.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.lwc.core.domain.AkteListItem;
import com.selbelio.rest.utils.RestConstants.Page;
import com.selbelio.rest.utils.RestConstants.Suchennach;
import com.selbelio.testing.StandIn;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.DocumentServer;

class AkteAuswaehlenControllerTest {

    private static DocumentServer server;
    private static RestController restController;
    /** The search requests the controller makes: site, term, mode, page, sort field and direction. */
    private static final List<String> SENT = new ArrayList<>();
    private AkteAuswaehlenController search;

    @BeforeAll
    static void logIn(@TempDir final Path dir) throws Exception {
        server = StandIn.start();
        StandIn.forgetLogins();
        // Saved credentials with autoLogin let the constructor log in without a login dialog; the
        // anonymous subclass only adds the recording.
        restController = new RestController(StandIn.config(dir, server, "username=mmuster", "password=geheim", "autoLogin=true").toString()) {
            @Override
            protected String startRestClientForAktenList(final int soId, final String suchBegriff, final Suchennach suchenNach,
                    final int pageRows, final Page page, final int orderFieldID, final boolean sortAscending) {
                SENT.add(soId + " " + suchBegriff + " " + suchenNach + " " + page + " " + orderFieldID + " " + sortAscending);
                return super.startRestClientForAktenList(soId, suchBegriff, suchenNach, pageRows, page, orderFieldID, sortAscending);
            }
        };
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @BeforeEach
    void openSearch() {
        // SENT is static and shared by all tests, so it is emptied before each one.
        SENT.clear();
        search = new AkteAuswaehlenController(new Shell(Display.getDefault()), restController);
        search.setPageRows(10);
        search.setPage(Page.START);
    }

    @Test
    void sitesBeginWithAllSitesAndTheUsersDefaultSiteIsPreselected() {
        assertEquals("Alle Standorte", search.getStandortBezeichnungen().getFirst());
        // getDefStandort is an index into the same list as the site names, and here it selects the
        // user's own site.
        assertEquals("1 - Berlin", search.getStandortBezeichnungen().get(search.getDefStandort()));
    }

    @Test
    void searchSendsTheTermTheChosenModeAndTheSite() {
        find(-1, "P-2024*", 2);
        find(2, "", 0);
        find(-1, "Miete", 8);
        // Mode index 2 is sent as PROJEKTNUMMER, 0 as STANDARDSUCHE and the out-of-range 8 as
        // UNDEFINED; the empty term shows as a double space, and the untouched sort settings go
        // out as field 5, not ascending.
        assertEquals(List.of("-1 P-2024* PROJEKTNUMMER START 5 false", "2  STANDARDSUCHE START 5 false", "-1 Miete UNDEFINED START 5 false"), SENT);
    }

    @Test
    void aNewSearchWithoutHitsEmptiesTheList() {
        assertEquals(5, find(-1, "*", -1).size());
        // A second search with no hits replaces the five earlier results instead of keeping them.
        assertEquals(List.of(), find(-1, "xyz", -1));
    }

    @Test
    void nextPageGrowsTheListByAPageUntilTheLastPage() {
        search.setPageRows(2);
        assertEquals(2, load(Page.START).size());
        assertTrue(restController.isSearching());
        assertEquals(4, load(Page.NACH).size());
        // With two rows per page the five matters arrive as 2, then 4, then 5; the short last page
        // ends the search, so a further NACH adds nothing.
        assertEquals(5, load(Page.NACH).size());
        assertFalse(restController.isSearching());
        assertEquals(5, load(Page.NACH).size());
    }

    @Test
    void headerSortAsksTheServerWhileSearchingAndSortsTheListLocallyOtherwise() {
        search.setPageRows(2);
        load(Page.START);
        search.setOrderFieldID(0);
        search.setSortAscending(true);
        load(Page.STOP);
        // Column 0 goes to the server as sort field 7; term and mode were never set in this test,
        // hence null and UNDEFINED.
        assertEquals("-1 null UNDEFINED STOP 7 true", SENT.getLast());

        search.setPageRows(10);
        load(Page.START);
        // All five rows are loaded and the search has ended, so sorting column 2 upwards reorders
        // the loaded list alphabetically by Kurzwegen.
        search.sortColumn(2, SWT.UP);
        assertEquals(List.of("Kaufpreisforderung", "Mietrückstand", "Regulierung Verkehrsunfall", "Schadensersatz", "Unterhalt"),
                search.getAkteListItemList().stream().map(AkteListItem::getKurzwegen).toList());
    }

    private List<String> find(final int site, final String term, final int mode) {
        search.setSuchBegriff(term);
        search.setSuchenNachIndex(mode);
        search.loadAkten(site);
        return search.getAkteListItemList().stream().map(AkteListItem::getAkteBezeichnung).toList();
    }

    private List<AkteListItem> load(final Page page) {
        search.setPage(page);
        search.loadAkten(-1);
        return search.getAkteListItemList();
    }
}
