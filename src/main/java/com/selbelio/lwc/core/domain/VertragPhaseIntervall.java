/*
 * Holds one date interval of a VertragPhase: a start, an end and a latest action date, all stored
 * as java.util.Date whether the interval was built from Date or from LocalDate values. isPast,
 * isCurrent and isUpcoming compare the interval against DateUtilities.today() on every call, so
 * their answers change with the clock and are never cached. The two marker flags are separate
 * state set by callers, and those three checks never read them.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateTimeApiUtilities;
import com.selbelio.lwc.core.global.DateUtilities;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;
import java.util.UUID;

public class VertragPhaseIntervall implements Serializable {

    private static final long serialVersionUID = 4674649482029533245L;

    /**
     * A random UUID string assigned once per constructed instance, so two intervals with equal
     * dates still get different ids, and no setter changes it.
     */
    private final String uid;

    private Date startDate;
    private Date endDate;
    private Date latestActionDate;

    private boolean optDayInterval;

    private VertragPhase phase;

    /**
     * Both markers are false until a caller sets them; isCurrent does not read optMarkedAsCurrent,
     * so the flag and the computed result can disagree.
     */
    private boolean optMarkedAsCurrent = false;
    private boolean optMarkedAsAction = false;

    public VertragPhaseIntervall(final Date pStartDate, final Date pEndDate, final Date pLatestActionDate,
            final boolean pOptDayInterval, final VertragPhase pPhase) {
        this.uid = UUID.randomUUID().toString();
        this.startDate = pStartDate;
        this.endDate = pEndDate;
        this.latestActionDate = pLatestActionDate;
        this.optDayInterval = pOptDayInterval;
        this.phase = pPhase;
    }

    /**
     * Each LocalDate is converted with DateTimeApiUtilities.toDate, so all date logic below works
     * on Date values only.
     */
    public VertragPhaseIntervall(final LocalDate pStartDate, final LocalDate pEndDate,
            final LocalDate pLatestActionDate, final boolean pOptDayInterval, final VertragPhase pPhase) {
        this.uid = UUID.randomUUID().toString();
        this.startDate = DateTimeApiUtilities.toDate(pStartDate);
        this.endDate = DateTimeApiUtilities.toDate(pEndDate);
        this.latestActionDate = DateTimeApiUtilities.toDate(pLatestActionDate);
        this.optDayInterval = pOptDayInterval;
        this.phase = pPhase;
    }

    public String getId() {
        return uid;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(final Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(final Date endDate) {
        this.endDate = endDate;
    }

    public Date getLatestActionDate() {
        return latestActionDate;
    }

    /**
     * Converted from the stored Date on every call, so it reflects any later setLatestActionDate.
     */
    public LocalDate getLatestActionDateLD() {
        return DateTimeApiUtilities.toLocalDate(latestActionDate);
    }

    public void setLatestActionDate(final Date aktionDatum) {
        this.latestActionDate = aktionDatum;
    }

    public boolean isOptDayInterval() {
        return optDayInterval;
    }

    public void setOptDayInterval(final boolean optDayInterval) {
        this.optDayInterval = optDayInterval;
    }

    public VertragPhase getPhase() {
        return phase;
    }

    public void setPhase(final VertragPhase pPhase) {
        this.phase = pPhase;
    }

    /**
     * True once the end date lies before today or the latest action date is on or before today;
     * either condition alone is enough.
     */
    public boolean isPast() {
        return DateUtilities.isDateBefore(getEndDate(), DateUtilities.today())
                || DateUtilities.isDateBeforeOrEqual(getLatestActionDate(), DateUtilities.today());
    }

    /**
     * Requires isPast to be false, and then either no end date at all or today no later than the
     * latest action date; so an open-ended interval that is not past counts as current.
     */
    public boolean isCurrent() {
        return !isPast()
                && (getEndDate() == null || DateUtilities.isDateBeforeOrEqual(DateUtilities.today(), getLatestActionDate()));
    }

    public boolean isUpcoming() {
        return DateUtilities.isDateBefore(DateUtilities.today(), getStartDate(), true);
    }

    public boolean isOptMarkedAsCurrent() {
        return optMarkedAsCurrent;
    }

    public void setOptMarkedAsCurrent(final boolean pOptMarked) {
        this.optMarkedAsCurrent = pOptMarked;
    }

    public boolean isOptMarkedAsAction() {
        return optMarkedAsAction;
    }

    public void setOptMarkedAsAction(final boolean pOptAction) {
        this.optMarkedAsAction = pOptAction;
    }

    @Override
    public String toString() {
        return "VertragPhaseIntervall [startDate=" + startDate + ", latestActionDate=" + latestActionDate + ", endDate="
                + endDate + ", phase=" + phase + "]";
    }

}
