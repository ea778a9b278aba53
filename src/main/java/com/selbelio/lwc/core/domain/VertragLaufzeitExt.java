package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateTimeApiUtilities;
import com.selbelio.lwc.core.global.DateUtilities;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Liefert alle darzustellenden Vertragsphaseninformationen.
 *
 */
public class VertragLaufzeitExt extends DomainObject {

    /**
     * Generated serialVersionUid.
     */
    private static final long serialVersionUID = -950922741344512448L;

    private static final int DEFAULT_INFINITY_MONTHS = 60;

    /**
     * Both filters only match intervals that are not yet past; which phase types qualify is
     * decided by the phase itself.
     */
    private static final Predicate<VertragPhaseIntervall> NEXT_KUENDIGUNG_FILTER = (intervall) ->
            !intervall.isPast() && intervall.getPhase().isKuendigungPossible();
    private static final Predicate<VertragPhaseIntervall> NEXT_VERLAENGERUNG_FILTER = (intervall) ->
            !intervall.isPast() && intervall.getPhase().isVerlaengerungPossible();

    private Date vertragSchlussDatum = null;
    private Date vertragBeginnDatum = null;
    private Date vertragEndeDatum = null;
    private Date berechnungDatum = DateUtilities.today();
    private int infinityMonths = DEFAULT_INFINITY_MONTHS;

    // Liste der Vertragsphasen
    private List<VertragPhase> vertragPhaseListe = new ArrayList<>();

    /**
     * getter fuer Variable 'berechnungsDatum'.
     *
     * @return the berechnungsDatum
     */
    public Date getBerechnungDatum() {
        return berechnungDatum;
    }

    /**
     * setter fuer Variable 'berechnungsDatum'.
     *
     * @param berechnungDatum
     *            the berechnungsDatum to set
     */
    public void setBerechnungDatum(final Date berechnungDatum) {
        this.berechnungDatum = berechnungDatum;
        // Every date setter recalculates immediately, because the phases copy these dates and
        // would otherwise keep stale values.
        recalc();
    }

    /**
     * getter fuer variable 'vertragsschlussDatum'.
     *
     * @return the vertragsschlussDatum
     */
    public Date getVertragSchluss() {
        return this.vertragSchlussDatum;
    }

    /**
     * setter fuer variable 'vertragsschlussDatum'.
     *
     * @param vertragsschluss
     *            the vertragsschluss to set
     */
    public void setVertragSchluss(final Date vertragsschluss) {
        this.vertragSchlussDatum = vertragsschluss;
        recalc();
    }

    /**
     * setter fuer variable 'vertragsbeginnDatum'.
     *
     * @param vertragsbeginn
     *            the vertragsbeginn to set
     */
    public void setVertragBeginn(final Date vertragsbeginn) {
        this.vertragBeginnDatum = vertragsbeginn;
        recalc();
    }

    /**
     * getter fuer variable 'vertragsbeginnDatum'.
     *
     * @return vertragsbeginn
     */
    public Date getVertragBeginn() {
        // Falls back to the conclusion date, so a contract with only a conclusion date still
        // counts as begun for recalc and the chart.
        return (this.vertragBeginnDatum != null) ? this.vertragBeginnDatum : getVertragSchluss();
    }

    /**
     * setter fuer variable 'vertragsendeDatum'.
     *
     * @param vertragsende
     *            the vertragsende to set
     */
    public void setVertragEnde(final Date vertragsende) {
        // Like the other setters this one calls recalc, so phases see a new end date at once.
        this.vertragEndeDatum = vertragsende;
        recalc();
    }

    /**
     * getter fuer variable 'vertragsendeDatum'.
     *
     * @return vertragsende
     */
    public Date getVertragEnde() {
        return this.vertragEndeDatum;
    }

    /**
     * Liefert die Anzahl an Monaten, welche als Unendlichkeitslaufzeit in die Rechnung einfliessen sollen.
     *
     * @return infinityMonths
     */
    public int getInfinityMonths() {
        return this.infinityMonths;
    }

    /**
     * Setzt die Anzahl an Monaten, welche als Unendlichkeitslaufzeit in die Rechnung einfliessen sollen.
     *
     * @param infinityMonths
     *            Anzahl der Monate.
     */
    public void setInfinityMonths(final int infinityMonths) {
        // Negative values are silently ignored and the previous value stays in place; zero is
        // accepted.
        if (infinityMonths > -1) {
            this.infinityMonths = infinityMonths;
        }
    }

    /**
     * bestimmt das Vertragsende, welches nach der Berechnung der Vertragsphasen aus diesen selbst folgt.
     *
     * @return Vertragsende, welches sich aus den Vertragsphaseninformationen ergibt.
     */
    public Date getVertragEndeExt() {
        return (this.vertragEndeDatum != null) ? this.vertragEndeDatum : getAktLaufzeitEnde();
    }

    /**
     * Liefert das aktuelle Ende der Vertragslaufzeit.
     *
     * @return Aktuelles Laufzeitende
     */
    public Date getAktLaufzeitEnde() {
        VertragPhase vertragPhase = this.recalc();
        return (vertragPhase != null) ? vertragPhase.getAktEndDatumExt() : null;
    }

    /**
     * Liefert das maximale Ende der Vertragslaufzeit.
     *
     * @return maximales Laufzeitende
     */
    public Date getMaxLaufzeitEnde() {
        // Triggers a full recalc on each call, which resorts and redates the phases.
        VertragPhase vertragPhase = this.recalc();
        return (vertragPhase != null) ? vertragPhase.getMaxEndDatum() : null;
    }

    public Date getMaxLaufzeitEndeExt() {
        return (this.vertragEndeDatum != null) ? this.vertragEndeDatum : getMaxLaufzeitEnde();
    }

    public boolean isVertragEndeDivergent() {
        Date vertragEnde = this.getVertragEnde();
        Date aktLaufzeitEnde = this.getAktLaufzeitEnde();

        return (vertragEnde != null) && (aktLaufzeitEnde != null) && !DateUtilities.isSameDay(vertragEnde, aktLaufzeitEnde);
    }

    /**
     * Fuehrt die Berechnungen der Vertragsphasen erneut durch.
     */
    public void update() {
        this.recalc();
    }

    public List<VertragPhase> getVertragPhaseListe() {
        return vertragPhaseListe;
    }

    public void setVertragPhaseListe(final List<VertragPhase> phasenListe) {
        // A null list is replaced by an empty list, so the phase list itself is never null.
        this.vertragPhaseListe = Objects.requireNonNullElseGet(phasenListe, ArrayList::new);
    }

    /**
     * Liefert die Liste der berechneten Vertragslaufzeitvoraussetzungen fuer die Vertragsaktionen. Wird bereits hier ein
     * Aktionszeitpunkt erkannt und markiert, folgen keine weiteren Voraussetzungen.
     *
     * @return Liste der Vertragsaktionen VertragPhaseIntervall
     */
    public List<VertragPhaseIntervall> getVertragAktionListe() {
        List<VertragPhaseIntervall> intervalle = new ArrayList<>();
        List<VertragPhaseIntervall> ergebnisListe = new ArrayList<>();
        for (VertragPhase vertragPhase : this.getVertragPhaseListe()) {
            List<VertragPhaseIntervall> aktionListe = VertragPhaseAlgorithms.calcAktionIntervallListe(vertragPhase);

            if (!aktionListe.isEmpty()) {
                for (VertragPhaseIntervall aktion : aktionListe) {
                    // Only the first interval of a phase whose latest action date is on or after
                    // the phase's action date is marked as action; later intervals of that phase
                    // stay unmarked.
                    if (vertragPhase.isValidAktion()) {
                        LocalDate aktionDatum = vertragPhase.getAktionDatumLD();
                        LocalDate kuendigungsDatum = aktion.getLatestActionDateLD();

                        if (DateTimeApiUtilities.isDateBeforeOrEqual(aktionDatum, kuendigungsDatum)) {
                            aktion.setOptMarkedAsAction(true);
                            break;
                        }
                    }
                }
            }

            intervalle.addAll(aktionListe);

            // Phases after the calculation stop contribute no intervals, matching the phases that
            // recalc leaves undated.
            if (vertragPhase.isCalculationStop()) {
                break;
            }
        }
        // Only the first current interval in list order is marked, even if several report
        // themselves as current.
        for (VertragPhaseIntervall intervall : intervalle) {
            if (intervall.isCurrent()) {
                intervall.setOptMarkedAsCurrent(true);
                break;
            }
        }
        for (VertragPhaseIntervall intervall : intervalle) {
            ergebnisListe.add(intervall);

            // The result is cut after the first interval marked as action, unless that interval's
            // phase is a manual extension, in which case collection continues.
            if (intervall.getPhase().isManVerlaengerung() || !intervall.isOptMarkedAsAction()) {
                continue;
            }

            break;
        }
        /*
         * Wenn ein vertragEndeDatum existiert, werden nur die Intervalle behalten, deren latestActionDate vor dem
         * vertragEndeDatum liegt.
         */
        if (this.vertragEndeDatum != null) {
            // Intervals without a latest action date are dropped, as are those on or after the
            // contract end date.
            ergebnisListe = ergebnisListe.stream().filter(i -> i.getLatestActionDateLD() != null && i.getLatestActionDateLD().isBefore(DateTimeApiUtilities.toLocalDate(this.vertragEndeDatum))).collect(Collectors.toList());
        }
        return ergebnisListe;
    }

    /**
     * Bestimmt die Vertragsphase mit gewuenschter Id.
     *
     * @param id
     *            gewuenschte Id
     * @return Vertragsphase mit gewuenschter Id
     */
    public VertragPhase getVertragPhase(final long id) {
        return this.findFirstVertragPhase((phase) -> phase.getId() == id);
    }

    /**
     * Fuegt die uebergebene Vertragsphase in die Liste ein, berechnet die Voraussetzungen neu und berechnet die Werte des
     * Vertragsphase neu.
     *
     * @param vertragPhase
     *            Vertragsphase
     */
    public void addVertragPhase(final VertragPhase vertragPhase) {
        if (vertragPhase != null) {
            this.getVertragPhaseListe().add(vertragPhase);
            this.recalc();
        }
    }

    private VertragPhase findFirstVertragPhase(final Predicate<VertragPhase> filter) {
        if ((getVertragPhaseListe() == null) || getVertragPhaseListe().isEmpty()) {
            return null;
        }
        return getVertragPhaseListe().stream().filter(filter).findFirst().orElse(null);
    }

    private VertragPhaseIntervall findFirstVertragAktion(final Predicate<VertragPhaseIntervall> filter) {
        // getVertragAktionListe is built anew on each call, so this method computes the full list
        // up to three times.
        if ((getVertragAktionListe() == null) || getVertragAktionListe().isEmpty()) {
            return null;
        }
        return getVertragAktionListe().stream().filter(filter).findFirst().orElse(null);
    }

    /**
     * sortiert die Vertragsphaseliste nach Position, berechnet alle Positionen und Voraussetzungen neu. Die letzte
     * berechnete Position ist die OptAusstiegsphase.
     *
     * @return OptAusstiegsphase
     */
    private VertragPhase recalc() {
        // Returns null without touching the phases when neither a begin date nor a conclusion date
        // is set; every caller that derives an end date must handle that null.
        Date vertragBeginn = null;
        VertragPhase optEnde = null;

        if (this.getVertragBeginn() != null) {
            // Sorting by getPos decides the chain order below: each phase starts the day after the
            // previous one ends, so phases must be in position order before dates are assigned.
            this.getVertragPhaseListe().sort(Comparator.comparingInt(VertragPhase::getPos));

            if (!this.getVertragPhaseListe().isEmpty()) {
                // Flags are reset first, so only the current first and last phases carry them
                // after a later sort or insert.
                for (VertragPhase phase : this.getVertragPhaseListe()) {
                    phase.setFirstPhase(false);
                    phase.setLastPhase(false);
                }
                this.getVertragPhaseListe().getFirst().setFirstPhase(true);
                this.getVertragPhaseListe().getLast().setLastPhase(true);
            }
        } else
            return null;

        vertragBeginn = this.getVertragBeginn();

        // The first phase starts at the contract begin date, each following one on the day after
        // the previous phase's current end, e.g. end 31.12. gives next start 01.01.
        for (VertragPhase phase : this.getVertragPhaseListe()) {
            phase.setStartDatum(vertragBeginn);
            phase.setVertragBeginnDatum(this.getVertragBeginn());
            phase.setVertragEndeDatum(this.getVertragEnde());
            phase.setBerechnungDatum(this.getBerechnungDatum());
            phase.setInfinityMonths(getInfinityMonths());
            vertragBeginn = DateUtilities.nextDay(phase.getAktEndDatum());

            // The phase returned is the last phase that received dates, meaning the
            // calculation-stop phase or, if none stops, the last phase of the list.
            optEnde = phase;

            // Phases after the first one marked as calculation stop get no fresh dates here and
            // keep whatever values they held before.
            if (phase.isCalculationStop()) {
                break;
            }
        }

        return optEnde;
    }

    public VertragPhase getFirstCalculationVertragPhase() {
        return this.findFirstVertragPhase(VertragPhase::isLzValid);
    }

    /**
     * Liefert die letzte berechnete Vertragsphase (OptAusprungphase).
     *
     * @return OptAusprungphase
     */
    public VertragPhase getLastCalculationVertragPhase() {
        return this.findFirstVertragPhase(VertragPhase::isCalculationStop);
    }


    /**
     * Liefert die aktuelle Phase, sofern diese existiert, ansonsten <code>null</code>.
     *
     * @return aktuelle Phase
     */
    public VertragPhase getCurrentVertragPhase() {
        return this.findFirstVertragPhase(VertragPhase::isCurrent);
    }

    /**
     * Liefert die erste anstehende Phase, sofern diese existiert, ansonsten <code>null</code>.
     *
     * @return anstehende Phase
     */
    public VertragPhase getUpcomingVertragPhase() {
        return this.findFirstVertragPhase(VertragPhase::isUpcoming);
    }

    /**
     * Liefert die erste anstehende Kuendigungsaktion, sofern es eine gibt, ansonsten <code>null</code>.
     *
     * @return anstehende Kuendigungsaktion
     */
    public VertragPhaseIntervall getNextKuendigungAktion() {
        return this.findFirstVertragAktion(NEXT_KUENDIGUNG_FILTER);
    }

    /**
     * Liefert die erste anstehende Verlaengerungsaktion, sofern es eine gibt, ansonsten <code>null</code>.
     *
     * @return anstehende Verlaengerungsaktion
     */
    public VertragPhaseIntervall getNextVerlaengerungAktion() {
        return this.findFirstVertragAktion(NEXT_VERLAENGERUNG_FILTER);
    }

    public boolean isFinished() {
        Date vertragEnde = getVertragEndeExt();
        // The third argument passed to isDateBefore, true, is part of how "finished" is decided;
        // the check is against the real today, not against the calculation date.
        return (vertragEnde != null) && DateUtilities.isDateBefore(vertragEnde, DateUtilities.today(), true);
    }

    public boolean isTerminated() {
        VertragPhase optEnde = this.recalc();
        return (optEnde != null) && optEnde.isGekuendigt();
    }

    /**
     * Liefert das fruehestmoegliche Vertragsende auf Basis der Vertragsphasenliste.
     *
     * @return fruehestmoegliches Vertragsende.
     */
    public Date getEarliestVertragEnde() {
        try {

            if (this.isFinished()) {
                return this.getVertragEndeExt();
            }

            List<VertragPhase> vertragPhaseListe = this.getVertragPhaseListe();
            if (vertragPhaseListe != null) {
                for (final VertragPhase phase : vertragPhaseListe) {
                    if (phase.isPast()) {
                        continue;
                    }
                    Date earliestActionDate = phase.getEarliestPhaseEnd();
                    // A calculation-stop phase ends the search even when it has no earliest end,
                    // returning null instead of looking at later phases.
                    if ((earliestActionDate != null) || phase.isCalculationStop()) {
                        return earliestActionDate;
                    }
                }
            }
            return null;
        } catch (final Exception e) {
            logger.debug("{}: Fehler bei der Ermittlung des fr\u00fchesten Vertragsendes -> {}", "DOMAIN OBJECT",
                    e.getMessage());
            return null;
        }
    }

    /**
     * getter fuer variable 'chartBeginn'.
     *
     * @return long
     */
    public long getChartBeginnEpochDay() {
        // The chart starts on the first day of the begin month, e.g. begin 17.03. gives 01.03.
        return DateTimeApiUtilities.toEpochDay(DateTimeApiUtilities.firstDayOfMonth(DateTimeApiUtilities.toLocalDate(this.getVertragBeginn())));
    }

    /**
     * getter fuer variable 'chartEnde'.
     *
     * @return chartEnde
     */
    public long getChartEndeEpochDay() {
        // The end is taken in order of preference: maximum end, current end, then the infinity
        // date of an open-ended last phase.
        LocalDate ende = DateTimeApiUtilities.toLocalDate(this.getMaxLaufzeitEnde());

        if (ende == null) {
            ende = DateTimeApiUtilities.toLocalDate(this.getAktLaufzeitEnde());
        }

        if (ende == null) {
            VertragPhase lastPhase = this.getLastCalculationVertragPhase();

            if (lastPhase != null && lastPhase.isInfiniteEnd()) {
                ende = lastPhase.getInfinityDatumLD();
            }
        }

        return DateTimeApiUtilities.toEpochDay(ende);
    }

    public boolean isOptChartPossible() {
        // Relies on -1 as the epoch-day result when no end could be found; a contract without any
        // dates fails this check.
        return (this.getFirstCalculationVertragPhase() != null) && (this.getVertragBeginn() != null) && this.getChartEndeEpochDay() != -1;
    }
}
