/*
 * Holds one time entry: a duration in units of 60 minutes (einheiten), an hourly rate, an invoice
 * link and a billing status. Minutes are not stored but converted from einheiten in both
 * directions, and getBetrag derives the amount from the rate times einheiten snapped to whole
 * minutes, falling back to the stored betrag only when there is no positive duration or no
 * non-negative rate. The billing status is restricted to four codes, and the billed code is the
 * billable code with a flag bit set, which isAbrechenbar, isAbgerechnet and isRechnungsentwurf
 * test. The info and user references are never null, because the constructor creates them and
 * their setters replace null with a fresh instance.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.CalcUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.math.RoundingMode;
import java.util.Date;

/**
 * Only these field paths are named to DBUpdateCheck, with superclass fields excluded by
 * inheritSuperclassFields=false; betrag, endeDatum and optGebucht are not in the list.
 */
@DBUpdateCheck(fields={"id.so","id.nr","aktenID.so","aktenID.nr","personID.so","personID.nr",
		"einheiten","stundensatz","abrechnungsstatus",
		"taetigkeitID.fnr","taetigkeitID.nr",
		"sachbearbeiter.id","beginnDatum","anmerkung",
		"rechnungID.so","rechnungID.nr"}, inheritSuperclassFields=false)

public class ZeitItem extends DomainObject {
	
	private static final long serialVersionUID = 6380047623374988645L;
	
	public static final int TYP_ID = 1;
	
	// Abrechnungsstatus
	// - 0 ... kein Status
	// - 1 ... nicht abrechenbar
	// - 5 ... abrechenbar, nicht abgerechnet
	// - 32773 ... abgerechnet (5 mit gesetztem Abgerechnet-Flag 0x8000)
	
	public static final int ABRECHNUNGSSTATUS_ABGERECHNET_FLAG = 0x8000;
	public static final int ABRECHNUNGSSTATUS_NULL = 0x0;
	
	public static final int ABRECHNUNGSSTATUS_ABRECHENBAR = 0x5;
	public static final int ABRECHNUNGSSTATUS_NICHT_ABRECHENBAR = 0x1;
	// 0x5 | 0x8000 = 0x8005 = 32773.
	public static final int ABRECHNUNGSSTATUS_ABGERECHNET = (ABRECHNUNGSSTATUS_ABRECHENBAR | ABRECHNUNGSSTATUS_ABGERECHNET_FLAG);
	
	// Accepts exactly the four codes 0, 1, 5 and 32773; any other value, such as the bare flag
	// 0x8000, is rejected.
	public static boolean isValidAbrechnungsstatus(int abrechnungsstatus) {
		return ((abrechnungsstatus == ABRECHNUNGSSTATUS_NULL)
				|| (abrechnungsstatus == ABRECHNUNGSSTATUS_ABRECHENBAR)
				|| (abrechnungsstatus == ABRECHNUNGSSTATUS_NICHT_ABRECHENBAR)
				|| (abrechnungsstatus == ABRECHNUNGSSTATUS_ABGERECHNET));
	}
	
	public static final int EINHEITEN_DIGITS = 5;
	
	// Minutes per unit; the two conversions below divide or multiply by it.
	public static final double BETRAG_PRECISION_FACTOR = 60.0d;
			
	public static double minutesToUnits(int minutes) {
		// Divides by 60 and rounds half-up to EINHEITEN_DIGITS + 5 = 10 decimals; e.g. 90 minutes
		// give 1.5 and 20 minutes give 0.3333333333.
		return CalcUtilities.round(minutes * (1 / BETRAG_PRECISION_FACTOR), EINHEITEN_DIGITS + 5, RoundingMode.HALF_UP);
	}
	
	public static int unitsToMinutes(double einheiten) {	
		// Multiplies by 60 and rounds half-up to whole minutes; e.g. 0.3333333333 gives
		// 19.999999998, rounded to 20, so whole minutes survive a round trip through
		// minutesToUnits.
		return (int) CalcUtilities.round(einheiten * (BETRAG_PRECISION_FACTOR), 0, RoundingMode.HALF_UP);
	}
	
	// properties
	private SID id;
	private FID taetigkeitID;
	private SID rechnungID;
    private int abrechnungsstatus;
    private Date beginnDatum;
	private Date endeDatum;
	private double einheiten;
	private double stundensatz;
	private double betrag;
	private boolean optGebucht;
	private String anmerkung;
    
	// extended properties
	private double akteBudget;
	private AkteInfo akteInfo;
	private PersonInfo personInfo;
	private Waehrung waehrung;
    private String taetigkeitBezeichnung;
	private BenutzerInfo sachbearbeiter;
    private BenutzerInfo hauptsachbearbeiter;    
    
    public ZeitItem() {
    	this.id = new SID();
    	this.taetigkeitID = new FID();
    	this.rechnungID = new SID();
        this.abrechnungsstatus = ABRECHNUNGSSTATUS_NULL;
        this.beginnDatum = null;
    	this.einheiten = 0;
    	this.stundensatz = 0;
    	this.betrag = 0;
    	this.anmerkung = null;
    	// -1 marks that no budget is known; getAkteBudgetAnteil computes a share only when this is
    	// above 0.
    	this.akteBudget = -1;
    	this.akteInfo = new AkteInfo();
    	this.personInfo = new PersonInfo();
    	this.waehrung = new Waehrung();
    	this.sachbearbeiter = new BenutzerInfo();
    	this.hauptsachbearbeiter = new BenutzerInfo();
    }
    
    @Override
    public boolean isValid() {
    	// A zero duration fails while a zero rate passes; the info getters here cannot return
    	// null, because their fields are never null.
    	return (getAkteInfo().getId().isValid())
    			&& (getPersonInfo().getId().isValid())
    	    	&& (getSachbearbeiter().getId() > 0)
    			&& (getTaetigkeitID().isValid())
    			&& (getEinheiten() > 0)
    			&& (getStundensatz() >= 0)    		
    			&& (getBeginnDatum() != null)
    			&& isValidAbrechnungsstatus(getAbrechnungsstatus());
    }
    
    // Both the plain billable code 5 and the billed code 32773 count as billable.
    public boolean isAbrechenbar() {
    	return (getAbrechnungsstatus() == ABRECHNUNGSSTATUS_ABRECHENBAR)
    			|| (getAbrechnungsstatus() == ABRECHNUNGSSTATUS_ABGERECHNET);
    }
    
    public boolean isAbgerechnet() {
    	// Masks with 0x8005 and compares; of the four accepted codes only 32773 matches, e.g. 5 &
    	// 0x8005 = 5, which is not 0x8005.
    	return ((getAbrechnungsstatus() & ABRECHNUNGSSTATUS_ABGERECHNET) == ABRECHNUNGSSTATUS_ABGERECHNET); 
    }

    public void setId(SID id) {
    	this.id = id;
    }
    
    public SID getId() {
    	return this.id;
    }
    
    public void setTaetigkeitID(FID taetigkeitID) {
    	this.taetigkeitID = taetigkeitID;
    }
    
    public FID getTaetigkeitID() {
    	return this.taetigkeitID;
    }

    public void setRechnungID(SID rechnungID) {
    	this.rechnungID = rechnungID;
    }
    
    public SID getRechnungID() {
    	return this.rechnungID;
    }
    
    public void setAbrechnungsstatus(int abrechnungsstatus) {
    	// An invalid code is ignored without error and the previous status stays, so a caller
    	// cannot tell from this method that its value was rejected.
    	if (isValidAbrechnungsstatus(abrechnungsstatus)) {
    		this.abrechnungsstatus = abrechnungsstatus;
    	}
    }
    
    public int getAbrechnungsstatus() {
    	return this.abrechnungsstatus;    	
    }
    
    public void setBeginnDatum(Date beginnDatum) {
    	this.beginnDatum = beginnDatum;
    	// The first start date also becomes the end date while none is set; later calls change
    	// only the start, and an end date set beforehand is kept.
    	if (this.endeDatum == null) {
    		setEndeDatum(beginnDatum);
    	}
    }

    public Date getBeginnDatum() {
    	return this.beginnDatum;
    }

    public void setEndeDatum(Date endeDatum) {
    	this.endeDatum = endeDatum;
    }

    public Date getEndeDatum() {
    	return this.endeDatum;
    }
    
    // ruft man setEinheiten auf, werden die Minuten automatisch mit gesetzt.
    
    public void setEinheiten(double einheiten) {
    	this.einheiten = einheiten;
    }
        
    public double getEinheiten() {    
    	return this.einheiten;
    }
    
    // Not stored, derived at each call; e.g. einheiten 0.25 gives 15.
    public int getMinuten() {
    	return unitsToMinutes(getEinheiten());    	
    }
    
    public void setMinuten(int minuten) {
    	// Minutes are kept only as converted units, so getMinuten returns the same whole number
    	// that was set.
    	setEinheiten(minutesToUnits(minuten));
    }
    
    public void setStundensatz(double stundensatz) {
    	this.stundensatz = stundensatz;
    }
    
    public double getStundensatz() {
    	return this.stundensatz;
    }
    
    public void setBetrag(double betrag) {
    	this.betrag = betrag;
    }
    
    public double getBetrag() {   
    	
    	// The computed path applies whenever the duration is positive and the rate is not
    	// negative, so a value from setBetrag is returned only when einheiten is 0 or less or the
    	// rate is negative.
    	if (this.stundensatz >= 0 && this.einheiten > 0) {
    		// E.g. einheiten 0.1004 becomes round(6.024)/60 = 0.1, so a rate of 150 gives 15 just
    		// as 0.1 does.
    		double einheitenExact = (Math.round(this.einheiten * 60d) / 60d);	// sonst 10 mal a 6 min != 1 h
        	return CalcUtilities.roundKfm(this.stundensatz * einheitenExact);
    	} else {
        	return this.betrag;
    	}
    }
    
    public void setAnmerkung(String anmerkung) {
    	this.anmerkung = anmerkung;
    }
    
    public String getAnmerkung() {
    	return this.anmerkung;
    }
    
    public void setOptGebucht(boolean gebucht) {
    	this.optGebucht = gebucht;
    }
    
    public boolean isOptGebucht() {
    	return this.optGebucht;
    }
    
	public int getTyp() {
		return TYP_ID;
	}				

	public AkteInfo getAkteInfo() {
		return akteInfo;
	}

	public void setAkteInfo(AkteInfo akteInfo) {
		// Replacing null with an empty instance keeps getAkteBezeichnung and isValid free of null
		// checks; the other reference setters below do the same.
		this.akteInfo = (akteInfo != null) ? akteInfo : new AkteInfo();
	}
	
	public PersonInfo getPersonInfo() {
		return personInfo;
	}

	public void setPersonInfo(PersonInfo personInfo) {
		this.personInfo = (personInfo != null) ? personInfo : new PersonInfo();
	}
	
	public String getAkteBezeichnung() {
		return getAkteInfo().getCaption();
	}
	
	public String getAkteBezeichnungExt() {		
		return getAkteInfo().getCaptionExt();
	}	

	public String getPersonBezeichnung() {
		return getPersonInfo().getCaption();
	}
	
	public String getPersonBezeichnungExt() {
		return getPersonInfo().getCaptionExt();
	}

	public void setTaetigkeitBezeichnung(String taetigkeitBezeichnung) {
		this.taetigkeitBezeichnung = taetigkeitBezeichnung;
	}
	
	public String getTaetigkeitBezeichnung() {
		return this.taetigkeitBezeichnung;
	}
	
    public double getAkteBudget() {
    	return this.akteBudget;
    }
    
    public void setAkteBudget(double akteBudget) {
    	this.akteBudget = akteBudget;
    }
    
    public double getAkteBudgetAnteil() {
    	// Returns -1 as a marker when no positive budget is set; otherwise it passes the budget
    	// and the derived getBetrag amount to CalcUtilities.calcProzentsatz.
    	if (getAkteBudget() > 0) {
    		return CalcUtilities.calcProzentsatz(getAkteBudget(), getBetrag());
    	} else {
    		return -1d; 
    	}
    }
    
    public boolean isRechnungsentwurf() {
    	// True for an entry linked to a valid invoice id but not yet billed; a null or invalid
    	// rechnungID, or the billed status, makes it false.
    	return ((this.rechnungID != null) && (this.rechnungID.isValid())) && (!isAbgerechnet());
    }

	public Waehrung getWaehrung() {
		return waehrung;
	}

	public void setWaehrung(Waehrung waehrung) {
		this.waehrung = (waehrung != null) ? waehrung : new Waehrung();
	}
	
	public String getWaehrungText() {
		return getWaehrung().getText();
	}
	
		
	public BenutzerInfo getSachbearbeiter() {
		return this.sachbearbeiter;
	}
	
	public void setSachbearbeiter(BenutzerInfo sachbearbeiter) {
		this.sachbearbeiter = (sachbearbeiter != null) ? sachbearbeiter : new BenutzerInfo();
	}

	public BenutzerInfo getHauptsachbearbeiter() {
		return this.hauptsachbearbeiter;
	}

	public void setHauptsachbearbeiter(BenutzerInfo hauptsachbearbeiter) {
		this.hauptsachbearbeiter = (hauptsachbearbeiter != null) ? hauptsachbearbeiter : new BenutzerInfo();
	}

	@Override
    public String toString() {
    	// Shows the id, the start date and the note passed through Utilities.limitString with a
    	// limit of 15.
    	return  "[" + getId() + "]" 
    		    + " [" + getBeginnDatum() + "]"
    			+ " " + Utilities.limitString(getAnmerkung(), 15);
    }
}
