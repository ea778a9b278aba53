/*
 * Totals a list of time entries and expenses into amount, unit and minute sums. Each kind of sum
 * is split into billable, billed and draft-invoice shares. The list constructor does all
 * aggregation in one pass; afterwards the fields are plain state that the setters may overwrite,
 * and the derived getters compute their differences from whatever is stored at call time. ZeitItem
 * entries feed all three kinds of sums, Auslage entries feed only the amount sums, and any other
 * DomainObject in the list is skipped. The opt flags say what a view should show, each gated by
 * whether its currency, day statistics or budget object is present.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.CalcUtilities;

import java.util.List;

public class ZeitAuslagenSummary extends DomainObject {
	
	private static final long serialVersionUID = 806974896467699632L;
	
	/**
	 * Unit sums hold values rounded to 5 decimals, minute sums are whole ints, and amount sums are
	 * rounded with CalcUtilities.roundKfm.
	 */
	private double summeEinheiten;
	private double summeEinheitenAbrechenbar;
	private double summeEinheitenAbgerechnet;
	private double summeEinheitenEntwurf;
	private int summeMinuten;
	private int summeMinutenAbrechenbar;
	private int summeMinutenAbgerechnet;
	private int summeMinutenEntwurf;
	private double summeBetrag;
	private double summeBetragAbrechenbar;
	private double summeBetragAbgerechnet;
	private double summeBetragEntwurf;
	
	/**
	 * Created empty by the constructor; setBudget may store null, which turns isOptShowBudget off.
	 */
	private ZeitAuslagenBudget budget;
	private ZeitAuslagenDayStatistics dayStatistics;
	
	/**
	 * setWaehrung stores null as given, unlike ZeitItem, and a null currency hides amounts through
	 * isOptShowBetraege.
	 */
	private Waehrung waehrung;
	
	// options
	private boolean optShowBetraege;
	private boolean optShowDayStats;
	private boolean optShowBudget;
	
	/**
	 * Starts every sum at zero, creates empty budget, day statistics and currency objects, and
	 * turns all three display options on.
	 */
	public ZeitAuslagenSummary() {
		this.summeEinheiten = 0d;
		this.summeEinheitenAbrechenbar = 0d;
		this.summeEinheitenAbgerechnet = 0d;
		this.summeEinheitenEntwurf = 0d;
		this.summeMinuten = 0;
		this.summeMinutenAbrechenbar = 0;
		this.summeMinutenAbgerechnet = 0;
		this.summeMinutenEntwurf = 0;
		this.summeBetrag = 0d;
		this.summeBetragAbrechenbar = 0d;
		this.summeBetragAbgerechnet = 0d;
		this.summeBetragEntwurf = 0d;
		
		this.budget = new ZeitAuslagenBudget();
		this.dayStatistics = new ZeitAuslagenDayStatistics();
		
		this.waehrung = new Waehrung();
		
		this.optShowBetraege = true;
		this.optShowDayStats = true;
		this.optShowBudget = true;		
	}
	
	/**
	 * A null list leaves every sum at zero; the currency argument is stored in either case,
	 * including null.
	 */
	public ZeitAuslagenSummary(List<? extends DomainObject> items,          
				Waehrung waehrung) {
		this();
		
		this.summeEinheiten = 0d;
		this.summeMinuten = 0;
		this.summeBetrag = 0d;
		this.summeBetragEntwurf = 0d;
		this.summeBetragAbrechenbar = 0d;
		this.summeBetragAbgerechnet = 0d;
		this.summeEinheitenAbrechenbar = 0d;
		this.summeEinheitenAbgerechnet = 0d;
		this.summeEinheitenEntwurf = 0d;
		this.summeMinutenAbrechenbar = 0;
		this.summeMinutenAbgerechnet = 0;
		this.summeMinutenEntwurf = 0;
    	if (items != null) {
        	// Holds the item's rounded amount so the same value goes into the total and into every
        	// matching sub-sum.
        	double roundedBetrag;
    		for (DomainObject dobj : items) {		
    			if (dobj instanceof ZeitItem item) {
        			// Each amount is rounded before it is added, so the total equals the sum of
        			// the rounded per-item amounts rather than a rounding of raw values.
        			roundedBetrag = CalcUtilities.roundKfm(item.getBetrag());				
        			this.summeBetrag += roundedBetrag;
        							
					this.summeMinuten += item.getMinuten();
					// Units are rounded to 5 decimals, the precision ZeitItem.EINHEITEN_DIGITS
					// names; minutes come from unitsToMinutes and are already whole numbers.
					this.summeEinheiten += CalcUtilities.roundKfm(item.getEinheiten(), 5);
					
					// For a ZeitItem, the billed status 32773 also passes isAbrechenbar, so a
					// billed entry is counted in both the Abrechenbar and the Abgerechnet sums,
					// and the Rest getters subtract one from the other.
					if (item.isAbrechenbar()) {
						this.summeEinheitenAbrechenbar += CalcUtilities.roundKfm(item.getEinheiten(), 5);
						this.summeMinutenAbrechenbar += item.getMinuten();
						this.summeBetragAbrechenbar += roundedBetrag;
					}					
					
					if (item.isAbgerechnet()) {						
						this.summeEinheitenAbgerechnet += CalcUtilities.roundKfm(item.getEinheiten(), 5);
						this.summeMinutenAbgerechnet += item.getMinuten();
						this.summeBetragAbgerechnet += roundedBetrag;
					}
					
					// isRechnungsentwurf is false for billed entries, so the draft share of
					// ZeitItems holds only entries that are linked to an invoice but not yet
					// billed.
					if (item.isRechnungsentwurf()) {
						this.summeEinheitenEntwurf += CalcUtilities.roundKfm(item.getEinheiten(), 5);
						this.summeMinutenEntwurf += item.getMinuten();
						this.summeBetragEntwurf += roundedBetrag;
					}    				
    			}		

    			// Expenses carry only an amount, so they change the Betrag sums and never the unit
    			// or minute sums; their flags come from Auslage itself.
    			if (dobj instanceof Auslage item) {				
        			roundedBetrag = CalcUtilities.roundKfm(item.getBetrag());				
    				this.summeBetrag += roundedBetrag;
					
					if (item.isAbrechenbar()) {
						this.summeBetragAbrechenbar += roundedBetrag;					
					}					
					
					if (item.isAbgerechnet()) {
						this.summeBetragAbgerechnet += roundedBetrag;
					}
					
					if (item.isRechnungsentwurf()) {
						this.summeBetragEntwurf += roundedBetrag;
					}
    			}
    		}
    		
        	// Summing doubles leaves binary residues (0.1 + 0.2 gives 0.30000000000000004), so the
        	// totals are rounded again after the loop at the same precision as the per-item
        	// values; minute sums are ints and need no pass.
        	this.summeBetrag = CalcUtilities.roundKfm(this.summeBetrag);
        	this.summeEinheiten = CalcUtilities.roundKfm(this.summeEinheiten, 5);
        	this.summeBetragAbrechenbar = CalcUtilities.roundKfm(this.summeBetragAbrechenbar);
        	this.summeBetragAbgerechnet = CalcUtilities.roundKfm(this.summeBetragAbgerechnet);
        	this.summeBetragEntwurf = CalcUtilities.roundKfm(this.summeBetragEntwurf);
        	
        	this.summeEinheitenAbrechenbar = CalcUtilities.roundKfm(this.summeEinheitenAbrechenbar, 5);
        	this.summeEinheitenAbgerechnet = CalcUtilities.roundKfm(this.summeEinheitenAbgerechnet, 5);
        	this.summeEinheitenEntwurf = CalcUtilities.roundKfm(this.summeEinheitenEntwurf, 5);
    	}
    	setWaehrung(waehrung);
	}		

	public double getSummeEinheiten() {
		return summeEinheiten;
	}

	public void setSummeEinheiten(double summeEinheiten) {
		this.summeEinheiten = summeEinheiten;
	}

	public double getSummeEinheitenAbrechenbar() {
		return summeEinheitenAbrechenbar;
	}

	public void setSummeEinheitenAbrechenbar(double summeEinheitenAbrechenbar) {
		this.summeEinheitenAbrechenbar = summeEinheitenAbrechenbar;
	}

	public double getSummeEinheitenAbgerechnet() {
		return summeEinheitenAbgerechnet;
	}

	public void setSummeEinheitenAbgerechnet(double summeEinheitenAbgerechnet) {
		this.summeEinheitenAbgerechnet = summeEinheitenAbgerechnet;		
	}
	
	public void setSummeEinheitenEntwurf(double summeEinheitenEntwurf) {
		this.summeEinheitenEntwurf = summeEinheitenEntwurf;
	}
	
	public double getSummeEinheitenEntwurf() {
		return summeEinheitenEntwurf;
	}

	public int getSummeMinuten() {
		return summeMinuten;
	}

	public void setSummeMinuten(int summeMinuten) {
		this.summeMinuten = summeMinuten;
	}

	public int getSummeMinutenAbrechenbar() {
		return summeMinutenAbrechenbar;
	}

	public void setSummeMinutenAbrechenbar(int summeMinutenAbrechenbar) {
		this.summeMinutenAbrechenbar = summeMinutenAbrechenbar;
	}

	public int getSummeMinutenAbgerechnet() {
		return summeMinutenAbgerechnet;
	}

	public void setSummeMinutenAbgerechnet(int summeMinutenAbgerechnet) {
		this.summeMinutenAbgerechnet = summeMinutenAbgerechnet;
	}
	
	public int getSummeMinutenEntwurf() {
		return summeMinutenEntwurf;
	}

	public void setSummeMinutenEntwurf(int summeMinutenEntwurf) {
		this.summeMinutenEntwurf = summeMinutenEntwurf;
	}

	public double getSummeBetrag() {
		return summeBetrag;
	}

	public void setSummeBetrag(double summeBetrag) {
		this.summeBetrag = summeBetrag;
	}

	public double getSummeBetragAbrechenbar() {
		return summeBetragAbrechenbar;
	}

	public void setSummeBetragAbrechenbar(double summeBetragAbrechenbar) {
		this.summeBetragAbrechenbar = summeBetragAbrechenbar;
	}

	public double getSummeBetragAbgerechnet() {
		return summeBetragAbgerechnet;
	}

	public void setSummeBetragAbgerechnet(double summeBetragAbgerechnet) {
		this.summeBetragAbgerechnet = summeBetragAbgerechnet;
	}
	
	public double getSummeBetragEntwurf() {
		return summeBetragEntwurf;
	}

	public void setSummeBetragEntwurf(double summeBetragEntwurf) {
		this.summeBetragEntwurf = summeBetragEntwurf;
	}

	/**
	 * Amount outside the billable share; e.g. summeBetrag 300 and summeBetragAbrechenbar 200 give
	 * 100, rounded because a difference of doubles can drift.
	 */
	public double getSummeBetragNAbrechenbar() {			
		return CalcUtilities.roundKfm(this.summeBetrag - this.summeBetragAbrechenbar);
	}
	
	/**
	 * Billable amount not yet billed; e.g. billable 200 and billed 50 give 150.
	 */
	public double getSummeBetragAbrechenbarRest() {
		return CalcUtilities.roundKfm(this.summeBetragAbrechenbar - this.summeBetragAbgerechnet);
	}
	
	public double getSummeEinheitenNAbrechenbar() {
		return CalcUtilities.roundKfm(this.summeEinheiten - this.summeEinheitenAbrechenbar, 5);
	}
	
	public double getSummeEinheitenAbrechenbarRest() {
		return CalcUtilities.roundKfm(this.summeEinheitenAbrechenbar - this.summeEinheitenAbgerechnet, 5);
	}
	
	/**
	 * Minutes are ints, so these differences need no rounding.
	 */
	public int getSummeMinutenNAbrechenbar() {
		return this.summeMinuten - this.summeMinutenAbrechenbar;
	}
	
	public int getSummeMinutenAbrechenbarRest() {
		return this.summeMinutenAbrechenbar - this.summeMinutenAbgerechnet;		
	}

	public ZeitAuslagenBudget getBudget() {
		return budget;
	}

	public void setBudget(ZeitAuslagenBudget budget) {
		this.budget = budget;
	}
	
	public ZeitAuslagenDayStatistics getDayStatistics() {
		return dayStatistics;
	}
	
	public void setDayStatistics(ZeitAuslagenDayStatistics ds) {
		this.dayStatistics = ds;
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	public void setWaehrung(Waehrung waehrung) {
		this.waehrung = waehrung;
	}
	
    /**
     * True only when the flag is set and a currency with an id above -1 is present, so a null
     * currency hides amounts even with the flag on.
     */
    public boolean isOptShowBetraege() {
		return this.optShowBetraege
				&& getWaehrung() != null
				&& getWaehrung().getId() > -1;
    }
    
    public void setOptShowBetraege(boolean optShowBetraege) {
    	this.optShowBetraege = optShowBetraege;
    }
    
    /**
     * Also false after setDayStatistics(null), whatever the flag says.
     */
    public boolean isOptShowDayStats() {
    	return this.optShowDayStats
    			&& getDayStatistics() != null;
    }
    
    public void setOptShowDayStats(boolean optShowDayStats) {
    	this.optShowDayStats = optShowDayStats;
    }

    public boolean isOptShowBudget() {
    	return this.optShowBudget
    			&& getBudget() != null;    
    }
    
    public void setOptShowBudget(boolean optShowBudget) {
    	this.optShowBudget = optShowBudget;
    }
}
