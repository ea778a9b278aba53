package com.selbelio.rest.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.lwc.core.domain.AkteListItem;
import com.selbelio.rest.utils.RestConstants.Page;
import com.selbelio.testing.StandIn;

import java.nio.file.Path;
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
    private AkteAuswaehlenController search;

    @BeforeAll
    static void logIn(@TempDir final Path dir) throws Exception {
        server = StandIn.start();
        StandIn.forgetLogins();
        restController = new RestController(StandIn.config(dir, server, "username=mmuster", "password=geheim", "autoLogin=true").toString());
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @BeforeEach
    void openSearch() {
        search = new AkteAuswaehlenController(new Shell(Display.getDefault()), restController);
        search.setPageRows(10);
        search.setPage(Page.START);
    }

    @Test
    void sitesBeginWithAllSitesAndTheUsersDefaultSiteIsPreselected() {
        assertEquals("Alle Standorte", search.getStandortBezeichnungen().getFirst());
        assertEquals("1 - Berlin", search.getStandortBezeichnungen().get(search.getDefStandort()));
    }

    @Test
    void searchModesFindTheMattersByTheirField() {
        assertEquals(5, find(-1, "*", -1).size());
        assertEquals(List.of("123-24 (1) Müller ./. Meier", "311-24 (2) Hoffmann ./. Klein"), find(-1, "P-2024*", 2));
        assertEquals(List.of("45-23 (1) Schmidt GmbH ./. Bauer"), find(-1, "Miete", 4));
        assertEquals(List.of("123-24 (1) Müller ./. Meier"), find(-1, "04.03.2024", 0));
        assertEquals(List.of("7-25 (2) Becker ./. Stadtwerke Nord", "311-24 (2) Hoffmann ./. Klein"), find(2, "", 0));
    }

    @Test
    void aNewSearchWithoutHitsEmptiesTheList() {
        assertEquals(5, find(-1, "*", -1).size());
        assertEquals(List.of(), find(-1, "xyz", -1));
    }

    @Test
    void nextPageGrowsTheListByAPageUntilTheLastPage() {
        search.setPageRows(2);
        assertEquals(2, load(Page.START).size());
        assertTrue(restController.isSearching());
        assertEquals(4, load(Page.NACH).size());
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
        assertEquals(List.of("Becker ./. Stadtwerke Nord", "Hoffmann ./. Klein"),
                load(Page.STOP).stream().map(AkteListItem::getKurzrubrum).toList());

        search.setPageRows(10);
        load(Page.START);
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
