package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateUtilities;

import java.util.Date;

public class VertragLaufzeit extends DomainObject {
	private static final long serialVersionUID = -1704522709854947713L;
	
	// Befristungsarten
	public static final int BEFRISTUNGSART_UNBEKANNT = -1;
	
	public static final int BEFRISTUNGSART_KUENDIGUNG = 0;
	public static final int BEFRISTUNGSART_ABLAUF = 1;
	public static final int BEFRISTUNGSART_VERLAENGERUNGSOPTION = 2;
	
	// Kündigungsarten
	public static final int KUENDIGUNGSART_JEDERZEIT = 0;
	public static final int KUENDIGUNGSART_MONATSENDE = 1;
	public static final int KUENDIGUNGSART_QUARTALSENDE = 2;
	public static final int KUENDIGUNGSART_HALBJAHRESENDE = 3;
	public static final int KUENDIGUNGSART_JAHRESENDE = 4;
	
	// Einheiten
    public static final int EINHEIT_TAGE = 1;
    public static final int EINHEIT_MONATE = 2;
    public static final int EINHEIT_JAHRE = 3;
    public static final int EINHEIT_WOCHEN = 4;
    
    
	private Date vertragsschluss = null;
	private Date vertragsbeginn = null;
	private Date vertragsende = null;
    private int minLaufzeit = 0;
	private int minLaufzeitEinheit = 1;
	private int befristungsart = 0;
	private int kuendigungsart = 0;
	private int kuendigungsFrist = 0;
	private int kuendigungsFristEinheit = 1;
    private Date kuendigenAmDatum = null;
    private Date kuendigungsDatum = null;

    public VertragLaufzeit() {
        super();
    }
    
    
	public Date getVertragsschluss() {
		return vertragsschluss;
	}
	
	public void setVertragsschluss(final Date pVertragsschluss) {
		this.vertragsschluss = pVertragsschluss;
	}
	
	public void setVertragsbeginn(final Date pVertragsbeginn) {
		this.vertragsbeginn = pVertragsbeginn;
	}
	
	public Date getVertragsbeginn() {
		return vertragsbeginn != null ? vertragsbeginn : getVertragsschluss();
	}
	
	public void setVertragsende(final Date pVertragsende) {
		this.vertragsende = pVertragsende;
	}
	
	public Date getVertragsende() {
		return vertragsende;
	}

	
	public Date getKuendigungsdatum() {
		return kuendigungsDatum;
	}

	public void setKuendigungsdatum(final Date pKuendigungsdatum) {
		this.kuendigungsDatum = pKuendigungsdatum;
	}
	
	public Date getKuendigenAmDatum() {
		return kuendigenAmDatum;
	}

	public void setKuendigenAmDatum(final Date pKuendigenAmDatum) {
		this.kuendigenAmDatum = pKuendigenAmDatum;
	}

	
	public void setBefristungsart(final int pBerfristungsart) {
		this.befristungsart = pBerfristungsart;
	}

	public int getBefristungsart() {
		return this.befristungsart;	
	}

	
	public int getKuendigungsart() {
		return kuendigungsart;
	}

	public void setKuendigungsart(final int pKuendigungsart) {
		this.kuendigungsart = pKuendigungsart;
	}
	
	public int getMinLaufzeit() {
		return minLaufzeit;
	}

	public void setMinLaufzeit(final int pMinLaufzeit) {
		this.minLaufzeit = pMinLaufzeit;
	}
	
	public int getMinLaufzeitEinheit() {
		return minLaufzeitEinheit;
	}
	
	public void setMinLaufzeitEinheit(final int pMinLaufzeitEinheit) {
		this.minLaufzeitEinheit = pMinLaufzeitEinheit;
	}


	public int getKuendigungsFrist() {
		return kuendigungsFrist;
	}

	public void setKuendigungsFrist(final int pKuendigungsFrist) {
		this.kuendigungsFrist = pKuendigungsFrist;
	}

	public int getKuendigungsFristEinheit() {
		return kuendigungsFristEinheit;
	}

	public void setKuendigungsFristEinheit(final int pKuendigungsFristEinheit) {
		this.kuendigungsFristEinheit = pKuendigungsFristEinheit;
	}


    
    /**
     * Returns the last day of the minimum term counted from getVertragsbeginn(), which falls back
     * to Vertragsschluss when no start is set. It returns null when there is no start date or
     * minLaufzeit is 0 or less. An unknown unit also returns the start of day of the start date.
     */
    protected Date calcMindestlaufzeitEnde() {
		Date results = null;

		// Gib Enddatum für Mindestlaufzeit berechnet vom Vertragsbeginn (nicht ab Vertragsschluss) mit
		// den gespeicherten Angaben für Minimum Laufzeit und den entsprechenden Einheiten zurück.
		// Bei Monaten, Jahren und Wochen wird der letzte Tag der Laufzeit zurückgegeben. Das heisst bei z. B. 12 Monaten ab dem 
		// 01.01.2016 wird der 31.12.2016 als Laufzeitende zurückgegeben.
		// Wenn kein Beginn vorhanden ist oder die Laufzeit 0 oder weniger ist, wird null zurückgegeben.
		if ((getVertragsbeginn() != null) && (getMinLaufzeit() > 0)) {
			// Normalising to start of day first means every result is a calendar day at midnight,
			// whatever time the start date carried.
			results = DateUtilities.startOfDay(getVertragsbeginn());
			
			switch (getMinLaufzeitEinheit()) {
				case EINHEIT_TAGE:
					// Days are added without the one-day correction used below, so 10 days from
					// 01.01. gives 11.01. rather than 10.01.
					results = DateUtilities.addDays(results, getMinLaufzeit(), true);
					break;
					
				case EINHEIT_MONATE:
					results = DateUtilities.addMonths(results, getMinLaufzeit(), true);
					// Bei Monaten, Jahren, Wochen brauchen wir nun noch einen Tag weniger, da der Vertragsbeginn
					// selbst als Tag der Mindestvertragslaufzeit zählt.
					results = DateUtilities.subtractDays(results, 1, true);
					break;
					
				case EINHEIT_JAHRE:
					results = DateUtilities.addYears(results, getMinLaufzeit(), true);
					results = DateUtilities.subtractDays(results, 1, true);
					break;
					
				case EINHEIT_WOCHEN:
					results = DateUtilities.addWeeks(results, getMinLaufzeit(), true);
					results = DateUtilities.subtractDays(results, 1, true);
					break;
			}
		}
    	
    	return results;
    }
    
    /**
     * Returns the end of the notice period counted from pKuendigungTermin, then rounded up to the
     * next period end for Kündigungsart MONATSENDE and above. A null input returns null. A notice
     * period of 0 or less skips the addition but still rounds.
     */
    protected Date calcKuendigungsfristEnde(final Date pKuendigungTermin) {
		// Gib Enddatum für Kündigungsfrist ab dem Kündigungstermin zurück, bei einer Kündigungsart ungleich 0
		// verschoben auf das Ende der Kündigungsperiode (Monatsende, Quartalsende...).
		// Wenn kein Kündigungstermin vorhanden ist, wird null zurückgegeben.
		Date results = pKuendigungTermin;
		if (results != null) {
	    	if (getKuendigungsFrist() > 0) {
				switch (getKuendigungsFristEinheit()) {
				case EINHEIT_TAGE:
					results = DateUtilities.addDays(results, getKuendigungsFrist(), true);
					break;
					
				case EINHEIT_MONATE:
					results = DateUtilities.addMonths(results, getKuendigungsFrist(), true);
					break;
					
				case EINHEIT_JAHRE:
					results = DateUtilities.addYears(results, getKuendigungsFrist(), true);
					break;
					
				case EINHEIT_WOCHEN:
					results = DateUtilities.addWeeks(results, getKuendigungsFrist(), true);
					break;
				}
	    	}
	    	
			// Frist endet am letzten Tag einer Kündigungsperiode (also Monatsende oder Quartalsende).
			int monthsInPeriod = -1;
			switch (getKuendigungsart()) {
				case KUENDIGUNGSART_MONATSENDE:
					monthsInPeriod = 1;
					break;
				case KUENDIGUNGSART_QUARTALSENDE:
					monthsInPeriod = 3;
					break;
				case KUENDIGUNGSART_HALBJAHRESENDE:
					monthsInPeriod = 6;
					break;
				case KUENDIGUNGSART_JAHRESENDE:
					monthsInPeriod = 12;
					break;
			}
	    		    	
	    	if (monthsInPeriod > 0) {
	    		// The loop moves month by month and stops at the first month whose number is a
	    		// multiple of monthsInPeriod. For a quarter, 15.01. plus the notice period
	    		// stepping from January ends on the last day of month 3. A result already in a
	    		// matching month stays in that month.
	    		Date nextRelevantPeriod = DateUtilities.endOfMonth(results, true);
		    	while ((DateUtilities.getMonthNumber(nextRelevantPeriod) % monthsInPeriod) != 0) {
		    		nextRelevantPeriod = DateUtilities.addMonths(nextRelevantPeriod, 1, true);
		    	}
		    	
		    	// This re-applies end of month because adding a month to a month end may not land
		    	// on the last day of a longer month.
		    	results = DateUtilities.endOfMonth(nextRelevantPeriod, true);
	    	}
		}
		
    	return results;
    }
    
    /**
     * This works backwards from pEndDatum: it first steps back to the last period end not after
     * it, then subtracts the notice period. With a null end date, or a notice period of 0 or less,
     * the input is returned unchanged, without rounding.
     */
    protected Date calcLatestKuendigungsdatum(final Date pEndDatum) {
		// Gib Kündigungsdatum das die gespeicherten Kündigungsfrist bei einer geplanten Vertragsende erreichen
		// würde zurück.
		Date results = pEndDatum;
    	if ((pEndDatum != null) && (getKuendigungsFrist() > 0)) {
			// Wir brauchen ersteinmal das letzte Ende einer Kündigungsperiode, das nicht nach dem geplanten
			// Vertragsende liegt.

			int monthsInPeriod = -1;
			switch (getKuendigungsart()) {
				case KUENDIGUNGSART_MONATSENDE:
					monthsInPeriod = 1;
					break;
				case KUENDIGUNGSART_QUARTALSENDE:
					monthsInPeriod = 3;
					break;
				case KUENDIGUNGSART_HALBJAHRESENDE:
					monthsInPeriod = 6;
					break;
				case KUENDIGUNGSART_JAHRESENDE:
					monthsInPeriod = 12;
					break;
			}
			
			if (monthsInPeriod > 0) {
				// Bei einem Vertragsende mitten im Monat gibt es keine Kündigung für den laufenden Monat.
				if (DateUtilities.isDateBefore(results, DateUtilities.endOfMonth(results, true), true)) {
					results = DateUtilities.subtractMonths(results, 1, true);
				}
				
				// This steps back until the month number is a multiple of monthsInPeriod. It
				// mirrors the forward loop in calcKuendigungsfristEnde.
				while ((DateUtilities.getMonthNumber(results) % monthsInPeriod) != 0) {
					results = DateUtilities.subtractMonths(results, 1, true);
				}
			
				results = DateUtilities.endOfMonth(results, true);
			}
			
			// So, und davon wird nun noch die Kündigungsfrist und deren Einheit substrahiert um das Datum zu finden.
	    	if (getKuendigungsFrist() > 0) {
				switch (getKuendigungsFristEinheit()) {
					case EINHEIT_TAGE:
						results = DateUtilities.subtractDays(results, getKuendigungsFrist(), true);
						break;
						
					case EINHEIT_MONATE:
						results = DateUtilities.subtractMonths(results, getKuendigungsFrist(), true);
						break;
						
					case EINHEIT_JAHRE:
						results = DateUtilities.subtractYears(results, getKuendigungsFrist(), true);
						break;
						
					case EINHEIT_WOCHEN:
						results = DateUtilities.subtractWeeks(results, getKuendigungsFrist(), true);
						break;
				}
			}
	    	
    	}
    	
    	return results;
    }
    
    /**
     * The result depends on Befristungsart. An unknown Befristungsart leaves the value null before
     * the final check.
     */
    public Date getEarliestVertragsende() {
    	// Gib das früheste Vertragsende nach den gespeicherten Angaben für Befristung, Kündigung, Kündigungsfrist usw. zurück.
		// Bei Zeitablauf oder Verlängerungsoption wird das geplante Vertragsende (sonst das Ende der Mindestlaufzeit)
		// zurückgegeben.
    	// Liegt das Ergebnis vor dem Vertragsbeginn, wird null zurückgegeben.
    	
    	Date earliestVertragsende = null;
    	switch(getBefristungsart()) {
			case VertragLaufzeit.BEFRISTUNGSART_KUENDIGUNG: {
				// Erst das Ende der Mindestlaufzeit aus gespeicherte Vertags"beginn" und -"dauer" berechnen.
				Date mindestlaufzeitEnde = null;
				
				// Ende der Kündigungsfrist ab dem gespeicherten Kündigungsdatum, sonst ab dem Vertragsbeginn.
				Date kuendigungsFristEnde = getKuendigungsfristEnde() == null ? calcKuendigungsfristEnde(getVertragsbeginn()) : getKuendigungsfristEnde();
				
				mindestlaufzeitEnde = getMindestlaufzeitEnde();

				
				// Ok, als nächstes brauchen wir das Ende der Kündigungsperiode, in der das spätere Datum aus
				// geplantem Vertragsende und Mindestlaufzeitende liegt.
				//
				// Also z. B. bei der Kündigungsart Quartalsende:
				// 1. 15.1.2016 ergibt den 31.3.2016.
				// 2. 28.2.2016 ergibt den 31.3.2016.
				// 3. 30.4.2016 ergibt den 30.6.2016.
				
				Date endOfRelevantPeriod = DateUtilities.laterDate(getVertragsende(), mindestlaufzeitEnde, true);

				
				{
					// The default branch shares the JEDERZEIT path, so unknown Kündigungsart
					// values leave the date unrounded.
					switch (getKuendigungsart()) {
						case KUENDIGUNGSART_JEDERZEIT: 
						default: 
							// Kündigung zu allen Tagen möglich, das Datum bleibt unverändert.
							break;

						case KUENDIGUNGSART_MONATSENDE:
							endOfRelevantPeriod = DateUtilities.endOfMonth(endOfRelevantPeriod, true);
							break;

						case KUENDIGUNGSART_QUARTALSENDE:
							endOfRelevantPeriod = DateUtilities.endOfQuarter(endOfRelevantPeriod, true);
							break;

						case KUENDIGUNGSART_HALBJAHRESENDE:
							endOfRelevantPeriod = DateUtilities.endOfHalfYear(endOfRelevantPeriod, true);
							break;

						case KUENDIGUNGSART_JAHRESENDE:
							endOfRelevantPeriod = DateUtilities.endOfYear(endOfRelevantPeriod, true);
							break;
					}
				}
				

				// Das spätere Datum aus Periodenende und Ende der Kündigungsfrist ist das früheste Vertragsende.
				earliestVertragsende = DateUtilities.laterDate(endOfRelevantPeriod, kuendigungsFristEnde, true);
				break;
			}
			
			case VertragLaufzeit.BEFRISTUNGSART_ABLAUF:
			case VertragLaufzeit.BEFRISTUNGSART_VERLAENGERUNGSOPTION:
				// For Ablauf and Verlängerungsoption, Kündigungsart and notice period are not
				// used. The planned end wins, otherwise the end of the minimum term.
				earliestVertragsende = (getVertragsende() == null) ? getMindestlaufzeitEnde() : getVertragsende();
				break;
    	}
    	
    	// This check applies to every Befristungsart, including results taken directly from a
    	// stored Vertragsende.
    	if (DateUtilities.isDateBefore(earliestVertragsende, getVertragsbeginn(), true)) {
    		earliestVertragsende = null;
    	}
    	
    	return earliestVertragsende;
    }
    
    /**
     * The earliest end is computed first, and the latest notice date is derived from it. Changing
     * getEarliestVertragsende therefore shifts this date too.
     */
    public Date getLatestKuendigungDatum() {
    	// Gib das späteste Kündigungsdatum zurück, mit dem der Vertrag zum frühesten Vertragsende beendet wird.
		// Nur bei Befristung durch Kündigung, sonst wird null zurückgegeben.
    	Date latestKuendigungsDatum = null;
    	if (getBefristungsart() == VertragLaufzeit.BEFRISTUNGSART_KUENDIGUNG) {
    		// Die Kündigungsfrist ist hier die Zeitdauer von Kündigung zum Ende der Kündigungsperiode.
    		latestKuendigungsDatum = calcLatestKuendigungsdatum(getEarliestVertragsende());
    		// The date is cleared only when it is neither the start day nor after the start. A
    		// notice date on the start day itself is kept.
    		if ((!DateUtilities.isSameDay(getVertragsbeginn(), latestKuendigungsDatum)
        			&& (!DateUtilities.isDateBefore(getVertragsbeginn(), latestKuendigungsDatum, true)))) {
    			// Ein Kündigungsdatum vor dem Vertragsbeginn gibt es nicht.
    			latestKuendigungsDatum = null;
    		}
    	}
    	
    	return latestKuendigungsDatum;
    }

    public Date getKuendigungsfristEnde() {
    	return calcKuendigungsfristEnde(getKuendigungsdatum());
    }
    
    public Date getMindestlaufzeitEnde() {
    	return calcMindestlaufzeitEnde();
    }
    
	/**
	 * A null Vertragsende always passes. Otherwise the end must lie strictly after the start. It
	 * may equal the end of the minimum term, but not lie before it.
	 */
	public boolean isVertragsendeCheckOK() {
		// Ein geplantes Vertragsende muss nach dem Vertragsbeginn und nicht vor dem Ende der Mindestlaufzeit liegen.
		
		boolean isOK = getVertragsende() == null;
		
		if (!isOK) {
			isOK = DateUtilities.isDateBefore(getVertragsbeginn()
					                        , getVertragsende()
					                        , true);
			
			// The check against the minimum term is skipped when that end is null, for example
			// when minLaufzeit is 0 or no start is set. Same-day equality is excluded before the
			// strict comparison.
			if (isOK
			    && (getMindestlaufzeitEnde() != null)
			    && !DateUtilities.isSameDay(getVertragsende(), getMindestlaufzeitEnde())) {
					isOK = DateUtilities.isDateBefore(getMindestlaufzeitEnde()
				                                    , getVertragsende()
				                                    , true);
			}
		}

		return isOK;
	}

	@Override
	public String toString() {
		// The output includes derived values, so each call runs the full date calculations.
		return "VertragLaufzeit [getVertragsschluss()=" + getVertragsschluss()
				+ ", getVertragsbeginn()=" + getVertragsbeginn() + ", getVertragsende()="
				+ getVertragsende() + ", getKuendigungsdatum()=" + getKuendigungsdatum()
				+ ", getKuendigenAmDatum()=" + getKuendigenAmDatum() + ", getBefristungsart()="
				+ getBefristungsart() + ", getKuendigungsart()=" + getKuendigungsart()
				+ ", getMinLaufzeit()=" + getMinLaufzeit() + ", getMinLaufzeitEinheit()="
				+ getMinLaufzeitEinheit() + ", getKuendigungsFrist()=" + getKuendigungsFrist()
				+ ", getKuendigungsFristEinheit()=" + getKuendigungsFristEinheit()
				+ ", getEarliestVertragsende()=" + getEarliestVertragsende()
				+ ", getLatestKuendigungDatum()=" + getLatestKuendigungDatum()
				+ ", getKuendigungsfristEnde()=" + getKuendigungsfristEnde()
				+ ", getMindestlaufzeitEnde()=" + getMindestlaufzeitEnde()
				+ ", isVertragsendeCheckOK()=" + isVertragsendeCheckOK() + "]";
	}
	
}
