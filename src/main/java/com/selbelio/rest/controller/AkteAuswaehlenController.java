/*
 * Keeps the search state and results for a dialog that picks an Akte. The constructor builds the
 * dialog, then loads all Standorte from RestController. loadAkten fetches one page of results
 * using the current search term, search mode, page size, page, order field and sort direction, so
 * callers must set those fields first through the Lombok setters. When no list has been set,
 * getSuchenNach and getTableMetaData build localized labels through findResource. sortColumn only
 * reorders rows that are already loaded.
 */
package com.selbelio.rest.controller;

import com.selbelio.lwc.core.domain.AkteListItem;
import com.selbelio.lwc.core.domain.Standort;
import com.selbelio.lwc.core.domain.support.search.AkteSearchParams;
import com.selbelio.rest.gui.AkteAuswaehlenDialog;
import com.selbelio.rest.utils.AkteListItemComp;
import com.selbelio.rest.utils.RestConstants;
import com.selbelio.rest.utils.RestConstants.Suchennach;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.selbelio.rest.utils.RestConstants.Page.START;
import static com.selbelio.rest.utils.RestConstants.Suchennach.ABLAGENUMMER_AB;
import static com.selbelio.rest.utils.RestConstants.Suchennach.ANMERKUNG;
import static com.selbelio.rest.utils.RestConstants.Suchennach.GERICHTL_AZ;
import static com.selbelio.rest.utils.RestConstants.Suchennach.PROJEKTNUMMER;
import static com.selbelio.rest.utils.RestConstants.Suchennach.STANDARDSUCHE;
import static com.selbelio.rest.utils.RestConstants.Suchennach.SUCHBEGRIFF;
import static com.selbelio.rest.utils.RestConstants.Suchennach.UNDEFINED;
import static com.selbelio.rest.utils.RestConstants.Suchennach.VORGANGSNUMMER_BEZEICHNUNG;
import static com.selbelio.rest.utils.RestConstants.Suchennach.WEGEN;

@SuppressWarnings({"unused"})
@Setter
@Getter
public class AkteAuswaehlenController {

    private static final Logger LOG = LoggerFactory.getLogger(AkteAuswaehlenController.class);

    private static final String DESC_NAME = "AkteAuswaehlenController";

    private final RestController restController;

    private List<String> suchenNach;
    private List<Standort> standortList;
    private List<AkteListItem> akteListItemList;
    private String[] tableMetaData;
    private List<String> tableData;

    private String suchBegriff;

    private RestConstants.Page page;
    private int pageRows;

    // The default of -1 maps to UNDEFINED in getSuchenNachEnam until a search mode is chosen.
    private int suchenNachIndex = -1;
    // By default results are ordered by change date, and with sortAscending false they come newest
    // first.
    private int orderFieldID = AkteSearchParams.ORDER_FIELD_ID_AENDERUNGDATUM;
    private boolean sortAscending = false;

    private final AkteAuswaehlenDialog aktenNrDialog;

    public AkteAuswaehlenController(final Shell shell, final RestController restController) {
        this.restController = restController;
        // The dialog is created before loadStandorte runs, so standortList is still null while the
        // dialog is being constructed.
        this.aktenNrDialog = new AkteAuswaehlenDialog(shell, 0, this);
        this.page = START;
        loadStandorte();
    }

    public void loadStandorte() {
        standortList = restController.getAlleStandorteObjectFromRestService();
    }

    public void loadAkten(final int soId) {
        LOG.info("{}: loadAkten:  {} | {} | {}", DESC_NAME, getSuchBegriff(), getPageRows(), getPage());
        // soId is passed through unchanged, and the search mode comes from suchenNachIndex through
        // getSuchenNachEnam. A null result leaves the previous list in place.
        List<AkteListItem> aktenListItem = restController.getAktenListFromRestService(soId, getSuchBegriff(), getSuchenNachEnam(), getPageRows(), getPage(), getOrderFieldID(), isSortAscending());
        // A new search (START) without hits empties the list; an empty later page keeps the rows
        // shown so far.
        if (aktenListItem != null && (!aktenListItem.isEmpty() || getPage() == START)) {
            this.akteListItemList = aktenListItem;
        }
    }

    // Returns the position of the user's default Standort in standortList, not its id, so it can
    // serve as a selection index; it falls back to 0 when no entry matches. For example, with ids
    // [7, 3, 12] and default 3 it returns 1. It throws if standortList is null.
    public int getDefStandort() {
        int defSO = restController.getAuthResult().getBenutzerDefaultStandort();
        int i = 0;
        for (Standort so : this.standortList) {
            if (defSO == so.getId()) {
                return i;
            }
            ++i;
        }
        return 0;
    }

    // Position i of this list matches case i in getSuchenNachEnam, so index 0 is STANDARDSUCHE and
    // index 7 is GERICHTL_AZ. When no list was set, a new one is built on each call.
    public List<String> getSuchenNach() {
        return suchenNach != null ? suchenNach
                : Arrays.asList(
                restController.findResource("page2.suchenNach.i0"),
                restController.findResource("page2.suchenNach.i1"),
                restController.findResource("page2.suchenNach.i2"),
                restController.findResource("page2.suchenNach.i3"),
                restController.findResource("page2.suchenNach.i4"),
                restController.findResource("page2.suchenNach.i5"),
                restController.findResource("page2.suchenNach.i6"),
                restController.findResource("page2.suchenNach.i7"));
    }

    // Any index outside 0 to 7, including the initial -1, yields UNDEFINED.
    public RestConstants.Suchennach getSuchenNachEnam() {
        Suchennach suchennach = UNDEFINED;
        switch (suchenNachIndex) {
            case 0:
                suchennach = STANDARDSUCHE;
                break;
            case 1:
                suchennach = VORGANGSNUMMER_BEZEICHNUNG;
                break;
            case 2:
                suchennach = PROJEKTNUMMER;
                break;
            case 3:
                suchennach = WEGEN;
                break;
            case 4:
                suchennach = SUCHBEGRIFF;
                break;
            case 5:
                suchennach = ABLAGENUMMER_AB;
                break;
            case 6:
                suchennach = ANMERKUNG;
                break;
            case 7:
                suchennach = GERICHTL_AZ;
                break;
        }
        return suchennach;
    }

    // Builds one label per Standort in list order, so the indexes line up with getDefStandort. The
    // entry named exactly "Alle Standorte" keeps its plain name, and every other entry uses its
    // extended name.
    public List<String> getStandortBezeichnungen() {
        List<String> standortBezeichnung = new ArrayList<>();
        for (Standort standort : standortList) {
            if (standort.getBezeichnung().equals("Alle Standorte")) {
                standortBezeichnung.add(standort.getBezeichnung());
                continue;
            }
            standortBezeichnung.add(standort.getExtendedBezeichnung());
        }
        return standortBezeichnung;
    }

    // Returns six column headers, and when no array was set a fresh one is built on each call.
    public String[] getTableMetaData() {
        return this.tableMetaData != null ? this.tableMetaData :
                new String[]{
                        restController.findResource("page2.aktenListTbl.column0"),
                        restController.findResource("page2.aktenListTbl.column1"),
                        restController.findResource("page2.aktenListTbl.column2"),
                        restController.findResource("page2.aktenListTbl.column3"),
                        restController.findResource("page2.aktenListTbl.column4"),
                        restController.findResource("page2.aktenListTbl.column5")};
    }

    // Takes a table column index and not an AkteSearchParams id, then translates it. For example,
    // 5 becomes ORDER_FIELD_ID_ANLAGEDATUM, and columns 2 and 3 map to ORDER_FIELD_ID_UNDEFINED.
    // Any other index leaves the current order field unchanged.
    public void setOrderFieldID(final int orderFieldID) {
        switch (orderFieldID) {
            case 0:
                this.orderFieldID = AkteSearchParams.ORDER_FIELD_ID_KURZRUBRUM;
                break;
            case 1:
                this.orderFieldID = AkteSearchParams.ORDER_FIELD_ID_PROJEKTNUMMER;
                break;
            case 2:
            case 3:
                this.orderFieldID = AkteSearchParams.ORDER_FIELD_ID_UNDEFINED;
                break;
            case 4:
                this.orderFieldID = AkteSearchParams.ORDER_FIELD_ID_AENDERUNGDATUM;
                break;
            case 5:
                this.orderFieldID = AkteSearchParams.ORDER_FIELD_ID_ANLAGEDATUM;
                break;
        }
    }

    // Sorts the loaded list in place without a new query, so only the rows of the current page are
    // reordered. What index and direction mean is decided by AkteListItemComp. Nothing happens
    // when no list is loaded yet.
    public void sortColumn(final int index, final int direction) {
        if (this.akteListItemList != null) {
            this.akteListItemList.sort(AkteListItemComp.createComparator(index, direction));
        }
    }
}
