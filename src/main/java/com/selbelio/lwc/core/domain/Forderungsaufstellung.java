/*
 * Builds the display texts for a statement of claims. The object holds the booking items, the
 * calculation date and a set of MessageFormat templates, and processItems walks the items once,
 * dispatching on each item's kind (getArt) to fill interest descriptions, formatted amounts and
 * labels in place. Templates start with German defaults and can be replaced from a ResourceBundle;
 * a replacement stays on the instance for later calls. The interest-start mode decides whether
 * printed start dates are the stored date or the day after. getBasicItems and discardDetailItems
 * separate kinds 98 and 99 from the rest, either as a copy or in place.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.stream.Collectors;

public class Forderungsaufstellung extends DomainObject {
    private static final long serialVersionUID = 2481428044528176158L;


    /**
     * Values accepted by setVerzinsungBeginnMode: CURRENT_DAY prints the stored interest start
     * date unchanged, and NEXT_DAY prints the day after it, both in the description text and in
     * the per-item start field.
     */
    public static final int VERZINSUNGSBEGINN_CURRENT_DAY = 1;
    public static final int VERZINSUNGSBEGINN_NEXT_DAY = 2;

    /**
     * Alias for NEXT_DAY, which is also the field default, so code using this constant gets the
     * shifted start date.
     */
    public static final int VERZINSUNGSBEGINN_SELBELIO_COMPAT = VERZINSUNGSBEGINN_NEXT_DAY;
    /**
     * Digit bounds handed to Utilities.doubleToString wherever an interest rate is formatted, both
     * in the description templates and in the per-item rate fields.
     */
    public static final int MIN_ZINS_DIGITS = 2;
    public static final int MAX_ZINS_DIGITS = 5;
    /**
     * Threshold below which amounts count as zero. The interest balance test uses a strict
     * greater-than, while the offset test for kind 99 uses greater-or-equal, so an amount of
     * exactly 0.005 passes only the offset test and 0.004 passes neither.
     */
    public static final double ZINS_EPSILON = 0.005d;

    /**
     * The IDs start at -1 and the SID starts as a fresh instance until the setters run;
     * processItems does not read any of them.
     */
    private SID akteID = new SID();
    private int fokoID = -1;
    private long fokoHandle = -1L;
    private double tageszins = 0d;
    /**
     * Reference date for running interest: processItems compares each booking's end of interest
     * against it with Date.before, so it must be set before processing bookings that have an end
     * date. getTageszinsDatum derives from it.
     */
    private Date berechnungsdatum = null;

    /**
     * Placeholders for this template are {0} booking text, {1} rate, {2} start, {3} end, {4}
     * interest amount and {5} currency, fixed by the call for kind 98. A resource replacement must
     * keep this numbering, and single quotes in it are MessageFormat quoting characters.
     */
    private String formatStringEZA = "davon aus {0} ({4} {5}, {1}%) ab dem {2} bis zum {3}";
    /**
     * Placeholders here are {0} rate, {1} interest amount, {2} start, {3} end, {4} day count, {5}
     * booking text and {6} currency, which is a different order from the short form.
     */
    private String formatStringEZAExt = "davon {0}% Zinsen aus {1} {6} ab dem {2} bis zum {3} ({4} Zinstage) aus \"{5}\"";
    /**
     * Sum labels for kind 97: the short form receives only the end date, the extended form
     * receives start and end.
     */
    private String formatStringEZS = "Gesamtzinsen bis zum {0}";
    private String formatStringEZSExt = "Aufgelaufene Zinsen ab dem {0} bis zum {1}";
    /**
     * Offset labels for kind 99, chosen by whether any principal amount is non-zero; both receive
     * the booking text as {0}.
     */
    private String formatStringZV = "davon auf {0}";
    private String formatStringZVZins = "davon auf Zinsen aus \"{0}\"";
    /**
     * Description heads for interest types 1, 2 and 3. The two staffel heads end in a space
     * because the start-date part is appended to them without a separator.
     */
    private String formatStringZinsFest = "verzinst mit {0}% Zinsen jährlich";
    private String formatStringZinsBasis1 = "verzinst mit {0} Prozentpunkten über dem Basiszinssatz gem. § 247 BGB";
    private String formatStringZinsBasis2 = "verzinst nach dem Basiszinssatz gem. § 247 BGB";
    private String formatStringZinsStaffel1 = "verzinst mit {0}% Zinsen jährlich über Zinsstaffel ";
    private String formatStringZinsStaffel2 = "verzinst nach Zinsstaffel ";
    /**
     * Suffix parts appended to a head when the booking has a start date, an end date, or a capital
     * amount above zero.
     */
    private String formatStringZinsAb = "ab dem {0}";
    private String formatStringZinsBis = "bis zum {0}";
    private String formatStringZinsAus = "aus {0} {1}";

    /**
     * Only stored, returned and printed by toString; processItems does not read it.
     */
    private Forderungskonto forderungskonto;

    /**
     * Shared with callers: getItems returns this list and setItems stores the given reference
     * without copying, so processItems and discardDetailItems change the caller's list.
     */
    private List<ForderungsaufstellungItem> items = new LinkedList<ForderungsaufstellungItem>();

    private int verzinsungBeginnMode = VERZINSUNGSBEGINN_NEXT_DAY;


    // Getter/Setter
    public SID getAkteID() {
        return this.akteID;
    }

    public void setAkteID(final SID akteID) {
        this.akteID = akteID;
    }

    public int getFokoID() {
        return this.fokoID;
    }

    public void setFokoID(final int fokoID) {
        this.fokoID = fokoID;
    }

    public long getFokoHandle() {
        return this.fokoHandle;
    }

    public void setFokoHandle(final long fokoHandle) {
        this.fokoHandle = fokoHandle;
    }

    public double getTageszins() {
        return this.tageszins;
    }

    public void setTageszins(final double tageszins) {
        this.tageszins = tageszins;
    }

    public Date getTageszinsDatum() {
        // Day after the calculation date, or null while no calculation date is set.
        return this.berechnungsdatum != null ? DateUtilities.addDays(this.berechnungsdatum, 1, false) : null;
    }

    public Date getBerechnungsdatum() {
        return this.berechnungsdatum;
    }

    public void setBerechnungsdatum(final Date berechnungsdatum) {
        this.berechnungsdatum = berechnungsdatum;
    }

    public Forderungskonto getForderungskonto() {
        return this.forderungskonto;
    }

    public void setForderungskonto(final Forderungskonto forderungskonto) {
        this.forderungskonto = forderungskonto;
    }

    public int getVerzinsungBeginnMode() {
        return this.verzinsungBeginnMode;
    }

    public void setVerzinsungBeginnMode(final int verzinsungBeginnMode) {
        // Any other value is ignored silently, keeping the previous mode.
        if (verzinsungBeginnMode == VERZINSUNGSBEGINN_CURRENT_DAY || verzinsungBeginnMode == VERZINSUNGSBEGINN_NEXT_DAY) {
            this.verzinsungBeginnMode = verzinsungBeginnMode;
        }
    }

    public void setItems(final List<ForderungsaufstellungItem> items) {
        this.items = items;
    }

    public List<ForderungsaufstellungItem> getItems() {
        return this.items;
    }

    public List<ForderungsaufstellungItem> getBasicItems() {
        // A null or empty list yields the immutable empty list rather than null.
        if (getItems() == null || getItems().isEmpty()) {
            return Collections.emptyList();
        }
        // Keeps every kind except 98 and 99, in the original order, in a new list; the stored list
        // is not changed.
        return getItems().stream().filter(item -> item.getArt() != 98 && item.getArt() != 99).collect(Collectors.toList());
    }

    public void discardDetailItems() {
        if (getItems() == null || getItems().isEmpty()) {
            return;
        }

        // Removes kinds 98 and 99 in place, so a list passed to setItems must support removal.
        getItems().removeIf(item -> item.getArt() == 98 || item.getArt() == 99);
    }

    // Methoden
    /**
     * Übernimmt die Formatvorlagen aus den Ressourcen (soweit vorhanden und nicht leer) und erzeugt
     * daraus die Texte sowie die formatierten Beträge und Daten der Positionen.
     */
    public void processItems(final ResourceBundle resources, final Locale locale) {
        // Texts built with localeExt fall back to German when no locale is given; the amount and
        // date fields set further down receive the locale exactly as passed.
        final Locale localeExt = locale != null ? locale : Locale.GERMAN;

        // Each template is replaced only when its resource string is non-blank. Because the
        // replacement is written to the field, it also applies to later calls and to toString.
        if (resources != null) {
            String formatStringEZA = Utilities.getResourceString(resources, "forderungsaufstellung.eza");
            String formatStringEZAExt = Utilities.getResourceString(resources, "forderungsaufstellung.eza.ext");
            String formatStringEZS = Utilities.getResourceString(resources, "forderungsaufstellung.ezs");
            String formatStringEZSExt = Utilities.getResourceString(resources, "forderungsaufstellung.ezs.ext");
            String formatStringZV = Utilities.getResourceString(resources, "forderungsaufstellung.zv");
            String formatStringZVZins = Utilities.getResourceString(resources, "forderungsaufstellung.zv.zins");
            String formatStringZinsFest = Utilities.getResourceString(resources, "forderungsaufstellung.zins.fest");
            String formatStringZinsBasis1 = Utilities.getResourceString(resources, "forderungsaufstellung.zins" + ".basis.1");
            String formatStringZinsBasis2 = Utilities.getResourceString(resources, "forderungsaufstellung.zins" + ".basis.2");
            String formatStringZinsStaffel1 = Utilities.getResourceString(resources, "forderungsaufstellung.zins" + ".staffel.1");
            String formatStringZinsStaffel2 = Utilities.getResourceString(resources, "forderungsaufstellung.zins" + ".staffel.2");
            String formatStringZinsAb = Utilities.getResourceString(resources, "forderungsaufstellung.zins.ab");
            String formatStringZinsBis = Utilities.getResourceString(resources, "forderungsaufstellung.zins.bis");
            String formatStringZinsAus = Utilities.getResourceString(resources, "forderungsaufstellung.zins.aus");

            this.formatStringEZA = !isBlank(formatStringEZA) ? formatStringEZA : this.formatStringEZA;
            this.formatStringEZAExt = !isBlank(formatStringEZAExt) ? formatStringEZAExt : this.formatStringEZAExt;
            this.formatStringEZS = !isBlank(formatStringEZS) ? formatStringEZS : this.formatStringEZS;
            this.formatStringEZSExt = !isBlank(formatStringEZSExt) ? formatStringEZSExt : this.formatStringEZSExt;
            this.formatStringZV = !isBlank(formatStringZV) ? formatStringZV : this.formatStringZV;
            this.formatStringZVZins = !isBlank(formatStringZVZins) ? formatStringZVZins : this.formatStringZVZins;
            this.formatStringZinsFest = !isBlank(formatStringZinsFest) ? formatStringZinsFest : this.formatStringZinsFest;
            this.formatStringZinsBasis1 = !isBlank(formatStringZinsBasis1) ? formatStringZinsBasis1 : this.formatStringZinsBasis1;
            this.formatStringZinsBasis2 = !isBlank(formatStringZinsBasis2) ? formatStringZinsBasis2 : this.formatStringZinsBasis2;
            this.formatStringZinsStaffel1 = !isBlank(formatStringZinsStaffel1) ? formatStringZinsStaffel1 : this.formatStringZinsStaffel1;
            this.formatStringZinsStaffel2 = !isBlank(formatStringZinsStaffel2) ? formatStringZinsStaffel2 : this.formatStringZinsStaffel2;
            this.formatStringZinsAb = !isBlank(formatStringZinsAb) ? formatStringZinsAb : this.formatStringZinsAb;
            this.formatStringZinsBis = !isBlank(formatStringZinsBis) ? formatStringZinsBis : this.formatStringZinsBis;
            this.formatStringZinsAus = !isBlank(formatStringZinsAus) ? formatStringZinsAus : this.formatStringZinsAus;
        }

        if (this.items != null && !this.items.isEmpty()) {
            for (final ForderungsaufstellungItem item : this.items) {
                // Kinds 0, 1, 2 and 4 are bookings that get interest text and amounts; 97, 98 and
                // 99 get labels; every other kind is left unchanged.
                switch (item.getArt()) {
                case 0:
                case 1:
                case 2:
                case 4:
                    // A booking kind without booking info is skipped entirely and keeps whatever
                    // text and amounts it already had.
                    if (item.getBuchungInfo() == null) {
                        break;
                    }
                    String strZinsenText = "";

                    // The interest type of the booking picks the description: 0 clears it, 1 to 3
                    // build it from a head plus optional from, until and capital parts, and any
                    // other value leaves the previous text in place.
                    switch (item.getBuchungInfo().getFB().getVerzinsungsartID()) {
                    case 0:
                        item.setZinstext("");
                        break;


                    case 1:
                        // The result is the fixed head with the formatted rate, then " ab dem
                        // <start>" if a start date exists, " bis zum <end>" if an end date exists,
                        // and " aus <capital> <currency>" if the capital is above zero; with no
                        // dates and no capital only the head remains.
                        final String fb_fixedinterestfees = Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsSatzFest(), localeExt, MIN_ZINS_DIGITS, MAX_ZINS_DIGITS, false);
                        final StringBuilder sb_fixedinterestfees = new StringBuilder(MessageFormat.format(this.formatStringZinsFest, fb_fixedinterestfees));

                        if (item.getBuchungInfo().getFB().getVerzinsungBeginnDatum() != null) {
                            final Date beginnDatum;

                            // Under NEXT_DAY a start stored as day D is printed as D+1. The same
                            // shift is repeated in the other two branches and again for the
                            // per-item start field, so all of them agree.
                            if (getVerzinsungBeginnMode() == VERZINSUNGSBEGINN_NEXT_DAY) {
                                beginnDatum = DateUtilities.addDays(item.getBuchungInfo().getFB().getVerzinsungBeginnDatum(), 1, false);
                            } else {
                                beginnDatum = item.getBuchungInfo().getFB().getVerzinsungBeginnDatum();
                            }

                            final String fb_fixedinterestfees_fromdate = Utilities.dateToString(beginnDatum, 3, localeExt);

                            // The "from", "until" and "from capital" parts are each prefixed
                            // with a single space.
                            sb_fixedinterestfees.append(' ').append(MessageFormat.format(this.formatStringZinsAb, fb_fixedinterestfees_fromdate));
                        }

                        if (item.getBuchungInfo().getFB().getVerzinsungEndeDatum() != null) {
                            final String fb_fixedinterestfees_todate = Utilities.dateToString(item.getBuchungInfo().getFB().getVerzinsungEndeDatum(), 3, localeExt);

                            sb_fixedinterestfees.append(' ').append(MessageFormat.format(this.formatStringZinsBis, fb_fixedinterestfees_todate));
                        }

                        // A capital of zero or less leaves out the "aus" part.
                        if (item.getBuchungInfo().getFB().getZinsKapitalBetrag() > 0) {
                            final String fb_fixedinterestfees_kapital = Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsKapitalBetrag(), localeExt);
                            final String fb_fixedinterestfees_waehrung = item.getBuchungInfo().getFB().getWaehrungText();

                            sb_fixedinterestfees.append(' ').append(MessageFormat.format(this.formatStringZinsAus, fb_fixedinterestfees_kapital, fb_fixedinterestfees_waehrung));
                        }

                        strZinsenText = sb_fixedinterestfees.toString();

                        item.setZinstext(strZinsenText);
                        break;


                    case 2:
                        // Without a positive rate the plain base-rate head is used. The margin is
                        // read from getZinsSatzStaffel, the same field the staffel branch reads.
                        String basisFees = this.formatStringZinsBasis2;

                        if (item.getBuchungInfo().getFB().getZinsSatzStaffel() > 0) {
                            final String fb_basisfees_percentagebasisfees = Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsSatzStaffel(), localeExt, MIN_ZINS_DIGITS, MAX_ZINS_DIGITS, false);

                            basisFees = MessageFormat.format(this.formatStringZinsBasis1, fb_basisfees_percentagebasisfees);
                        }

                        if (item.getBuchungInfo().getFB().getVerzinsungBeginnDatum() != null) {
                            final Date beginnDatum;

                            if (getVerzinsungBeginnMode() == VERZINSUNGSBEGINN_NEXT_DAY) {
                                beginnDatum = DateUtilities.addDays(item.getBuchungInfo().getFB().getVerzinsungBeginnDatum(), 1, false);
                            } else {
                                beginnDatum = item.getBuchungInfo().getFB().getVerzinsungBeginnDatum();
                            }

                            final String datum_basisfees_fromdate = Utilities.dateToString(beginnDatum, 3, localeExt);

                            // The "from" date is prefixed with a single space, just like the
                            // fixed-rate branch.
                            basisFees = basisFees + ' ' + MessageFormat.format(this.formatStringZinsAb, datum_basisfees_fromdate);
                        }

                        if (item.getBuchungInfo().getFB().getVerzinsungEndeDatum() != null) {
                            final String datum_basisfees_todate = Utilities.dateToString(item.getBuchungInfo().getFB().getVerzinsungEndeDatum(), 3, localeExt);

                            basisFees = basisFees + ' ' + MessageFormat.format(this.formatStringZinsBis, datum_basisfees_todate);
                        }

                        if (item.getBuchungInfo().getFB().getZinsKapitalBetrag() > 0) {
                            final String fb_basisfees_kapital = Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsKapitalBetrag(), localeExt);
                            final String fb_basisfees_waehrung = item.getBuchungInfo().getFB().getWaehrungText();

                            basisFees = basisFees + ' ' + MessageFormat.format(this.formatStringZinsAus, fb_basisfees_kapital, fb_basisfees_waehrung);
                        }

                        item.setZinstext(basisFees);
                        break;


                    case 3:

                        String strZinsenStaffel;
                        if (item.getBuchungInfo().getFB().getZinsSatzStaffel() > 0) {
                            final String fb_staffelfees_staffelfees = Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsSatzStaffel(), localeExt, MIN_ZINS_DIGITS, MAX_ZINS_DIGITS, false);

                            strZinsenStaffel = MessageFormat.format(this.formatStringZinsStaffel1, fb_staffelfees_staffelfees);
                        } else {
                            strZinsenStaffel = this.formatStringZinsStaffel2;
                        }

                        if (item.getBuchungInfo().getFB().getVerzinsungBeginnDatum() != null) {
                            final Date beginnDatum;

                            if (getVerzinsungBeginnMode() == VERZINSUNGSBEGINN_NEXT_DAY) {
                                beginnDatum = DateUtilities.addDays(item.getBuchungInfo().getFB().getVerzinsungBeginnDatum(), 1, false);
                            } else {
                                beginnDatum = item.getBuchungInfo().getFB().getVerzinsungBeginnDatum();
                            }

                            final String fb_staffelfees_fromdate = Utilities.dateToString(beginnDatum, 3, localeExt);

                            // Concatenated without a space, relying on the trailing space of the
                            // staffel heads; a resource replacement for those heads needs that
                            // trailing space too. The until and capital parts get a leading space
                            // as in the other branches.
                            strZinsenStaffel = strZinsenStaffel + MessageFormat.format(this.formatStringZinsAb, fb_staffelfees_fromdate);
                        }

                        if (item.getBuchungInfo().getFB().getVerzinsungEndeDatum() != null) {
                            final String fb_staffelfees_todate = Utilities.dateToString(item.getBuchungInfo().getFB().getVerzinsungEndeDatum(), 3, localeExt);

                            strZinsenStaffel = strZinsenStaffel + ' ' + MessageFormat.format(this.formatStringZinsBis, fb_staffelfees_todate);
                        }

                        if (item.getBuchungInfo().getFB().getZinsKapitalBetrag() > 0) {
                            final String fb_staffelfees_kapital = Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsKapitalBetrag(), localeExt);
                            final String fb_staffelfees_waehrung = item.getBuchungInfo().getFB().getWaehrungText();

                            strZinsenStaffel = strZinsenStaffel + ' ' + MessageFormat.format(this.formatStringZinsAus, fb_staffelfees_kapital, fb_staffelfees_waehrung);
                        }

                        strZinsenText = strZinsenStaffel;

                        item.setZinstext(strZinsenText);
                        break;

                    default:
                        break;
                    }

                    // The saldo is turnover minus repayment and is stored both as a double and as
                    // formatted text; for example, turnover 1000 and repayment 250 give 750.
                    if (item.getArt() == 0 || item.getArt() == 1 || item.getArt() == 2 || item.getArt() == 4) {
                        item.setSaldoBetrag(item.getBuchungInfo().getFB().getUmsatzBetrag() - item.getBuchungInfo().getTilgung());
                        item.setUmsatz(Utilities.doubleToString(item.getBuchungInfo().getFB().getUmsatzBetrag(), locale));
                        item.setTilgung(Utilities.doubleToString(item.getBuchungInfo().getTilgung(), locale));
                        item.setSaldo(Utilities.doubleToString(item.getBuchungInfo().getFB().getUmsatzBetrag() - item.getBuchungInfo().getTilgung(), locale));
                        item.setStatusID(item.getBuchungInfo().getFB().getStatusID());
                        // The interest type is taken from the booking info, not from the FB used
                        // for the description above, and it drives the two blocks below.
                        item.setVerzinsungsArt(item.getBuchungInfo().getVerzinsungsArt());

                        // Zinstage
                        if (item.getBuchungInfo().getZinsSaldo() > ZINS_EPSILON) {
                            // Reached only when the accrued interest balance exceeds ZINS_EPSILON.
                            // The accrued period then runs from the start date, shifted by the
                            // mode, to getFristCalc, and the rate field that is filled matches the
                            // interest type.
                            item.setZinsBetrag(Utilities.doubleToString(item.getBuchungInfo().getZinsSaldo(), locale));
                            if (item.getVerzinsungsArt() == 1) {
                                item.setZinsSatzFest(Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsSatzFest(), locale, Forderungsaufstellung.MIN_ZINS_DIGITS, Forderungsaufstellung.MAX_ZINS_DIGITS, false));
                            } else if (item.getVerzinsungsArt() == 2 || item.getVerzinsungsArt() == 3) {
                                item.setZinsSatzStaffel(Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsSatzStaffel(), locale, Forderungsaufstellung.MIN_ZINS_DIGITS, Forderungsaufstellung.MAX_ZINS_DIGITS, false));
                            }

                            if (getVerzinsungBeginnMode() == VERZINSUNGSBEGINN_NEXT_DAY) {
                                item.setZinsBeginn(Utilities.dateToString(DateUtilities.addDays(item.getBuchungInfo().getFB().getVerzinsungBeginnDatum(), 1, false), 3, locale));
                            } else {
                                item.setZinsBeginn(Utilities.dateToString(item.getBuchungInfo().getFB().getVerzinsungBeginnDatum(), 3, locale));
                            }

                            // The accrued period ends on the booking's calculated deadline, and
                            // running interest below starts the day after it.
                            item.setZinsEnde(Utilities.dateToString(item.getBuchungInfo().getFristCalc(), 3, locale));
                            item.setZinsKapital(Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsKapitalBetrag(), locale));
                        }


                        // laufende Zinsen
                        if (item.getVerzinsungsArt() != 0 && item.getVerzinsungsArt() != -1) {
                            // Runs for every interest type except 0 and -1, whether or not any
                            // interest has accrued, so rate and capital may be set a second time
                            // with the same values.
                            if (item.getVerzinsungsArt() == 1) {
                                item.setZinsSatzFest(Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsSatzFest(), locale, Forderungsaufstellung.MIN_ZINS_DIGITS, Forderungsaufstellung.MAX_ZINS_DIGITS, false));
                            } else if (item.getVerzinsungsArt() == 2 || item.getVerzinsungsArt() == 3) {
                                item.setZinsSatzStaffel(Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsSatzStaffel(), locale, Forderungsaufstellung.MIN_ZINS_DIGITS, Forderungsaufstellung.MAX_ZINS_DIGITS, false));
                            }


                            // Running interest begins the day after getFristCalc, directly
                            // following the accrued period that ends on it.
                            item.setZinsBeginnLaufendeZinsen(Utilities.dateToString(DateUtilities.addDays(item.getBuchungInfo().getFristCalc(), 1, false),
                                    3, locale));
                            item.setZinsKapital(Utilities.doubleToString(item.getBuchungInfo().getFB().getZinsKapitalBetrag(), locale));

                            // Wenn Verzinsungsende am/vor dem Berechnungsdatum: keine laufende Verzinsung
                            if (item.getBuchungInfo().getFB().getVerzinsungEndeDatum() != null && (item.getBuchungInfo().getFB().getVerzinsungEndeDatum().before(getBerechnungsdatum()) || item.getBuchungInfo().getFB().getVerzinsungEndeDatum().equals(getBerechnungsdatum()))) {
                                // Setting type 0 on the item marks it as having no running
                                // interest; the rate, start and capital fields filled just above
                                // stay set.
                                item.setVerzinsungsArt(0);
                            }
                        }
                    }
                    break;

                case 97:
                    // EZA-Summen

                    final String dateFrom = Utilities.dateToString(item.getVerzinsungBeginn(), 3, localeExt);
                    // Kind 97 reads its period from the item itself rather than from booking info,
                    // so it needs no booking.
                    final String dateTo = Utilities.dateToString(item.getVerzinsungEnde(), 3, localeExt);

                    item.setBezeichnung(MessageFormat.format(this.formatStringEZS, dateTo));
                    item.setBezeichnungExt(MessageFormat.format(this.formatStringEZSExt, dateFrom, dateTo));
                    break;

                case 98:
                    // EZAs
                    final String datum_interestsperiodsforclaims_tage = Utilities.dateToString(item.getVerzinsungBeginn(), 3, localeExt);
                    // Kind 98 formats the item's own period, its rate from getVerrechnungszins,
                    // its interest amount and its day count from getAnzahl; the booking text is
                    // empty when the item has no booking info.
                    final String datum_interestsperiodsforclaims_bis = Utilities.dateToString(item.getVerzinsungEnde(), 3, localeExt);
                    final String zins_interestsperiodsforclaims_zins = Utilities.doubleToString(item.getVerrechnungszins(), localeExt, MIN_ZINS_DIGITS, MAX_ZINS_DIGITS, false);
                    final String zins_interestsperiodsforclaims_zinsetage = Utilities.doubleToString(item.getVerzinsungBetrag(), localeExt);
                    final String interestsperiodsforclaims_zinstag = Utilities.intToString(item.getAnzahl());
                    final String   fawk_text_interestsperiodsforclaims_zinsetage = (item.getBuchungInfo() != null)
                                                                                   ? item.getBuchungInfo().getFB().getBuchungstext()
                                                                                   : "";
                    final String waehrungText = item.getWaehrungText();

                    // Arguments follow the placeholder numbering of each template, so the same
                    // values land at different indices in the short and the extended form.
                    item.setBezeichnung(MessageFormat.format(this.formatStringEZA, fawk_text_interestsperiodsforclaims_zinsetage, zins_interestsperiodsforclaims_zins,
                            datum_interestsperiodsforclaims_tage, datum_interestsperiodsforclaims_bis, zins_interestsperiodsforclaims_zinsetage, waehrungText));
                    item.setBezeichnungExt(MessageFormat.format(this.formatStringEZAExt, zins_interestsperiodsforclaims_zins, zins_interestsperiodsforclaims_zinsetage,
                            datum_interestsperiodsforclaims_tage, datum_interestsperiodsforclaims_bis, interestsperiodsforclaims_zinstag, fawk_text_interestsperiodsforclaims_zinsetage, waehrungText));
                    break;

                case 99:
                    final String buchung_bookings_verrechnung = (item.getBuchungInfo() != null)
                                                                ? item.getBuchungInfo().getFB().getBuchungstext()
                                                                : "";

                    // If any of the four principal amounts reaches ZINS_EPSILON in magnitude,
                    // whether positive or negative, the plain offset label is used. Only when all
                    // four are below it, for example all 0 or 0.004, is the offset labelled as one
                    // on interest. In both cases the extended label equals the short one.
                    if ((Math.abs(item.getUmsatzHFBetrag()) >= ZINS_EPSILON
                            || Math.abs(item.getUmsatzNFBetrag()) >= ZINS_EPSILON
                            || Math.abs(item.getUmsatzKFBetrag()) >= ZINS_EPSILON
                            || Math.abs(item.getUmsatzUKFBetrag()) >= ZINS_EPSILON)) {
                        item.setBezeichnung(MessageFormat.format(this.formatStringZV, buchung_bookings_verrechnung));
                        item.setBezeichnungExt(item.getBezeichnung());
                    } else {
                        item.setBezeichnung(MessageFormat.format(this.formatStringZVZins, buchung_bookings_verrechnung));
                        item.setBezeichnungExt(item.getBezeichnung());
                    }
                    break;

                default:
                    break;
                }
            }
        }
    }

    // toString
    @Override
    public String toString() {
        // Lists every field, including all templates and the whole item list, so the output grows
        // with the items and depends on the toString of the items and of the account.
        return "Forderungsaufstellung [akteID=" + this.akteID + ", fokoID=" + this.fokoID + ", fokoHandle=" + this.fokoHandle + ", tageszins=" + this.tageszins + ", berechnungsdatum="
                + this.berechnungsdatum + ", formatStringEZA=" + this.formatStringEZA + ", formatStringEZAExt=" + this.formatStringEZAExt + ", formatStringEZS=" + this.formatStringEZS
                + ", formatStringEZSExt=" + this.formatStringEZSExt + ", formatStringZV=" + this.formatStringZV + ", formatStringZVZins=" + this.formatStringZVZins + ", formatStringZinsFest="
                + this.formatStringZinsFest + ", formatStringZinsBasis1=" + this.formatStringZinsBasis1 + ", formatStringZinsBasis2=" + this.formatStringZinsBasis2 + ", formatStringZinsStaffel1="
                + this.formatStringZinsStaffel1 + ", formatStringZinsStaffel2=" + this.formatStringZinsStaffel2 + ", formatStringZinsAb=" + this.formatStringZinsAb + ", formatStringZinsBis="
                + this.formatStringZinsBis + ", formatStringZinsAus=" + this.formatStringZinsAus + ", forderungskonto=" + this.forderungskonto + ", items=" + this.items + ", verzinsungBeginnMode="
                + this.verzinsungBeginnMode + "]";
    }
}
