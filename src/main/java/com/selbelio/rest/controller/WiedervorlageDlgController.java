/*
 * Controller for a dialog editing a wiedervorlage value of type W. The shell constructor stores
 * the value and the RestController, creates the dialog, then loads calendar categories from
 * RestController. It also shifts a date by a duration and unit, tells whether the value is a
 * LegacyWiedervorlage, and formats group member names for display.
 */
package com.selbelio.rest.controller;

import com.selbelio.lwc.core.domain.Benutzer;
import com.selbelio.lwc.core.domain.LegacyWiedervorlage;
import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwcapp.v2.core.domain.calendar.KalKategorieWrapper;
import com.selbelio.rest.gui.WiedervorlageDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.swt.widgets.Shell;

@Setter
@Getter
@SuppressWarnings("unused")
public class WiedervorlageDlgController<T, W> {

    private RestController restController;
    private WiedervorlageDialog<T, W> wiedervorlageDlg;
    private List<KalKategorieWrapper> kalKategorieList = null;
    private W wiedervorlage;
    /**
     * The empty default lets getGrpMemberListAnzeige work before any member list is set.
     */
    private List<Benutzer> grpMemberlist = Collections.emptyList();

    public WiedervorlageDlgController() {
    }

    public WiedervorlageDlgController(final Shell shell, final RestController restController, final W wiedervorlage) {
        this.wiedervorlage = wiedervorlage;
        // restController must be set before loadKalenderKategories runs, and kalKategorieList is
        // still null while the dialog is being constructed.
        setRestController(restController);
        this.wiedervorlageDlg = new WiedervorlageDialog<>(shell, 0, this);
        loadKalenderKategories();

    }

    private void loadKalenderKategories() {
        this.kalKategorieList = restController.getKalKategorieList();
    }

    public boolean isLegacyWiedervorlage() {
        return wiedervorlage instanceof LegacyWiedervorlage;
    }

    /**
     * Unit codes are 1 for months, 2 for days, 4 for weeks and 5 for years; any other unit leaves
     * the date unchanged. A null date, a duration of zero or less, or a unit of zero or less
     * returns the input as is. before subtracts instead of adding, so date, 2, 4, false gives two
     * weeks later.
     */
    public Date calcKalenderKategorieZeitraum(final Date datum, final int dauer, final int einheit, final boolean before) {
        Date result = datum;
        if (result == null || dauer <= 0 || einheit <= 0) return result;

        if (!before) {
            switch (einheit) {
                case 1 -> result = DateUtilities.addMonths(result, dauer, true);
                case 5 -> result = DateUtilities.addYears(result, dauer, true);
                case 4 -> result = DateUtilities.addWeeks(result, dauer, true);
                case 2 -> result = DateUtilities.addDays(result, dauer, true);
                default -> {
                }
            }
        } else {
            switch (einheit) {
                case 1 -> result = DateUtilities.subtractMonths(result, dauer, true);
                case 5 -> result = DateUtilities.subtractYears(result, dauer, true);
                case 4 -> result = DateUtilities.subtractWeeks(result, dauer, true);
                case 2 -> result = DateUtilities.subtractDays(result, dauer, true);
                default -> {
                }
            }
        }
        return result;
    }

    /**
     * Joins the member names with CRLF, so members a and b give "a\r\nb". An empty list yields a
     * tab followed by a space rather than an empty string.
     */
    public String getGrpMemberListAnzeige() {
        ArrayList<String> arrList = new ArrayList<>();
        for (Benutzer b : this.grpMemberlist) {
            arrList.add(b.getBenutzerName());
        }
        String[] benutzerArray = arrList.toArray(new String[this.grpMemberlist.size()]);
        return benutzerArray.length == 0 ? "\t " : String.join("\r\n", benutzerArray);
    }
}
