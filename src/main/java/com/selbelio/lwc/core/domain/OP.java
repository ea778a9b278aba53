/*
 * Holds an invoice's identifying data, its accounts, cost centres, dates and dunning level, and
 * its amounts split into fee net, tax-free expenses, taxable expenses and VAT, each with a
 * matching paid amount. The getters and setters only store values. The paid total, the open amount
 * and the settled flag are derived on each call from the stored amounts. The gross total is set on
 * its own and is never recomputed from its parts. The annotation lists the fields, by field name,
 * that an update check compares; optExportiert and waehrung are not among them.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.CalcUtilities;

import java.util.Date;

/**
 * Ausgewählte Felder einer Rechnung, die für OP-Management benötigt werden.
 *
 */
@DBUpdateCheck(fields = {"id", 
        "buchungskreisID.fnr", "buchungskreisID.nr", "bezeichnung", "rechnungsnummer", "belegnummer", 
        "akteID.so", "akteID.nr", "personID.so", "personID.nr", "kontoErloeseID", "kontoUmsatzsteuerID", 
        "kostenstelle1", "kostenstelle2", "rechnungsDatum","faelligkeitsDatum", "mahnDatum", "mahnstufe", 
        "tageZahlungsziel", "optGutschrift", "optVorschuss", "gesamtBetrag", "honorarNettoBetrag", 
        "stfrAuslagenBetrag", "stpflAuslagenBetrag", "umsatzsteuerBetrag", "umsatzsteuerProzent",
        "gezahltHonorarNettoBetrag", "gezahltStfrAuslagenBetrag", "gezahltStpflAuslagenBetrag", "gezahltUmsatzsteuerBetrag",
        "steuerSatz.id" }, inheritSuperclassFields = false)

public class OP
	extends DomainObject {

	private static final long serialVersionUID = 6538472769750586810L;
	
	// -1 marks an id that is not yet set; rechnungsnummer and the account and cost-centre ids
	// below use the same value.
	private long id = -1;
	private FID buchungskreisID = new FID();
	private String bezeichnung = "";
	private long rechnungsnummer = -1;
	// Starts as an empty string, not null, so getBelegnummer falls back to the invoice number only
	// after setBelegnummer(null).
	private String belegnummer = "";
	private SID akteID = new SID();
	private SID personID = new SID();
	private int kontoErloeseID = -1;
	private int kontoUmsatzsteuerID = -1;
	private int kostenstelle1 = -1;
	private int kostenstelle2 = -1;
	private Date rechnungsDatum = null;
	private Date faelligkeitsDatum = null;
	private Date mahnDatum = null;
	// Dunning level starts at 0 and the payment term at 0 days, while the dates below stay null
	// until set.
	private int mahnstufe = 0;
	private int tageZahlungsziel = 0;
	
	private boolean optGutschrift = false;
	private boolean optVorschuss = false;
	private boolean optExportiert = false;
	
	// Amounts charged on the invoice; gesamtBetrag is compared against the sum of the paid amounts
	// further down.
	private double gesamtBetrag = 0;
	private double honorarNettoBetrag = 0;
	private double umsatzsteuerBetrag = 0;
	private double stpflAuslagenBetrag = 0;
	private double stfrAuslagenBetrag = 0;
	
	private double umsatzsteuerProzent = 0;
	
	// Paid parts of the fee net amount, tax-free expenses, taxable expenses and VAT;
	// getGezahltBetrag adds all four.
	private double gezahltHonorarNettoBetrag = 0;
	private double gezahltStfrAuslagenBetrag = 0;
	private double gezahltStpflAuslagenBetrag = 0;
	private double gezahltUmsatzsteuerBetrag = 0;
	
	// Never null here: the initializer creates one and setWaehrung replaces null with a fresh
	// instance, so getWaehrungText can always call getText.
	private Waehrung waehrung = new Waehrung();
	
	private Steuersatz steuerSatz = new Steuersatz();
	
	
	public long getId() {
		return id;
	}
	
	public void setId(final long id) {
		this.id = id;
	}
	
	public FID getBuchungskreisID() {
		return buchungskreisID;
	}
	
	public void setBuchungskreisID(final FID buchungskreisID) {
		this.buchungskreisID = buchungskreisID;
	}
	
	public String getBezeichnung() {
		return bezeichnung;
	}
	
	public void setBezeichnung(final String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}
	
	public long getRechnungsnummer() {
		return rechnungsnummer;
	}
	
	public void setRechnungsnummer(final long rechnungsnummer) {
		this.rechnungsnummer = rechnungsnummer;
	}
	
	public String getBelegnummer() {
		// With a null receipt number the invoice number is used as text, e.g. rechnungsnummer 4711
		// gives "4711" (or "-1" if that is unset too).
		return belegnummer != null ? belegnummer : Long.toString(getRechnungsnummer());
	}
	
	public void setBelegnummer(final String belegnummer) {
		this.belegnummer = belegnummer;
	}
	
	public SID getAkteID() {
		return akteID;
	}
	
	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}
	
	public SID getPersonID() {
		return personID;
	}
	
	public void setPersonID(final SID personID) {
		this.personID = personID;
	}
	
	public int getKontoErloeseID() {
		return kontoErloeseID;
	}
	
	public void setKontoErloeseID(final int kontoErloeseID) {
		this.kontoErloeseID = kontoErloeseID;
	}
	
	public int getKontoUmsatzsteuerID() {
		return kontoUmsatzsteuerID;
	}
	
	public void setKontoUmsatzsteuerID(final int kontoUmsatzsteuerID) {
		this.kontoUmsatzsteuerID = kontoUmsatzsteuerID;
	}
	
	public int getKostenstelle1() {
		return kostenstelle1;
	}
	
	public void setKostenstelle1(final int kostenstelle1) {
		this.kostenstelle1 = kostenstelle1;
	}
	
	public int getKostenstelle2() {
		return kostenstelle2;
	}
	
	public void setKostenstelle2(final int kostenstelle2) {
		this.kostenstelle2 = kostenstelle2;
	}
	
	public Date getRechnungsDatum() {
		return rechnungsDatum;
	}
	
	public void setRechnungsDatum(final Date rechnungsDatum) {
		this.rechnungsDatum = rechnungsDatum;
	}
	
	public Date getFaelligkeitsDatum() {
		return faelligkeitsDatum;
	}
	
	public void setFaelligkeitsDatum(final Date faelligkeitsDatum) {
		this.faelligkeitsDatum = faelligkeitsDatum;
	}
	
	public Date getMahnDatum() {
		return mahnDatum;
	}
	
	public void setMahnDatum(final Date mahnDatum) {
		this.mahnDatum = mahnDatum;
	}
	
	public int getMahnstufe() {
		return mahnstufe;
	}
	
	public void setMahnstufe(final int mahnstufe) {
		this.mahnstufe = mahnstufe;
	}

	public int getTageZahlungsziel() {
		return tageZahlungsziel;
	}

	public void setTageZahlungsziel(final int tageZahlungsziel) {
		this.tageZahlungsziel = tageZahlungsziel;
	}

	public boolean isOptGutschrift() {
		return optGutschrift;
	}

	public void setOptGutschrift(final boolean optGutschrift) {
		this.optGutschrift = optGutschrift;
	}

	public boolean isOptVorschuss() {
		return optVorschuss;
	}

	public void setOptVorschuss(final boolean optVorschuss) {
		this.optVorschuss = optVorschuss;
	}
	
	public double getGesamtBetrag() {
		return gesamtBetrag;
	}
	
	public void setGesamtBetrag(final double gesamtBetrag) {
		this.gesamtBetrag = gesamtBetrag;
	}
	
	public double getHonorarNettoBetrag() {
		return honorarNettoBetrag;
	}
	
	public void setHonorarNettoBetrag(final double honorarNettoBetrag) {
		this.honorarNettoBetrag = honorarNettoBetrag;
	}
	
	public double getUmsatzsteuerBetrag() {
		return umsatzsteuerBetrag;
	}
	
	public void setUmsatzsteuerBetrag(final double umsatzsteuerBetrag) {
		this.umsatzsteuerBetrag = umsatzsteuerBetrag;
	}
	
	public double getStpflAuslagenBetrag() {
		return stpflAuslagenBetrag;
	}
	
	public void setStpflAuslagenBetrag(final double stpflAuslBetrag) {
		this.stpflAuslagenBetrag = stpflAuslBetrag;
	}
	
	// Reads and writes the field stfrAuslagenBetrag even though the accessor names are shortened.
	public double getStfrAuslBetrag() {
		return stfrAuslagenBetrag;
	}
	
	public void setStfrAuslBetrag(final double stfrAuslBetrag) {
		this.stfrAuslagenBetrag = stfrAuslBetrag;
	}
	
	public double getUmsatzsteuerProzent() {
		return umsatzsteuerProzent;
	}

	public void setUmsatzsteuerProzent(final double umsatzsteuerProzent) {
		this.umsatzsteuerProzent = umsatzsteuerProzent;
	}

	public double getGezahltHonorarNettoBetrag() {
		return gezahltHonorarNettoBetrag;
	}

	public void setGezahltHonorarNettoBetrag(final double gezahltHonorarNettoBetrag) {
		this.gezahltHonorarNettoBetrag = gezahltHonorarNettoBetrag;
	}

	public double getGezahltStfrAuslagenBetrag() {
		return gezahltStfrAuslagenBetrag;
	}

	public void setGezahltStfrAuslagenBetrag(final double gezahltStfrAuslBetrag) {
		this.gezahltStfrAuslagenBetrag = gezahltStfrAuslBetrag;
	}

	public double getGezahltStpflAuslBetrag() {
		return gezahltStpflAuslagenBetrag;
	}

	public void setGezahltStpflAuslagenBetrag(final double gezahltStpflAuslBetrag) {
		this.gezahltStpflAuslagenBetrag = gezahltStpflAuslBetrag;
	}

	public double getGezahltUmsatzsteuerBetrag() {
		return gezahltUmsatzsteuerBetrag;
	}

	public void setGezahltUmsatzsteuerBetrag(final double gezahltUmsatzsteuerBetrag) {
		this.gezahltUmsatzsteuerBetrag = gezahltUmsatzsteuerBetrag;
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	public void setWaehrung(final Waehrung waehrung) {
		// Null is turned into a default Waehrung, so callers can chain getWaehrung() without a
		// null check.
		this.waehrung = (waehrung != null ? waehrung : new Waehrung());
	}
	
    public String getWaehrungText() {
    	
    	return this.getWaehrung().getText();
    }

	public void setOptExportiert(final boolean optExportiert) {
		
		this.optExportiert = optExportiert;
	}

	public Steuersatz getSteuerSatz() {
		return steuerSatz;
	}

	public void setSteuerSatz(final Steuersatz steuersatz) {
		
		// Unlike setWaehrung, a null is stored as given.
		this.steuerSatz = steuersatz;
	}

	public double getGezahltBetrag() {
		
		// Sums the four paid parts and rounds the result with CalcUtilities.roundKfm, so
		// floating-point noise from the addition does not reach the open amount.
		return CalcUtilities.roundKfm(
				this.getGezahltHonorarNettoBetrag() + 
				this.getGezahltStfrAuslagenBetrag() + 
				this.getGezahltStpflAuslBetrag() + 
				this.getGezahltUmsatzsteuerBetrag() 
				);
	}
	
	public double getOffenBetrag() {
		
		// Gross total minus the rounded paid total, rounded again. For example, a total of 119.00
		// with 100.00 fee net and 19.00 VAT paid gives 0; paying 120.00 gives -1.00.
		return CalcUtilities.roundKfm(this.getGesamtBetrag() - this.getGezahltBetrag());
		
	}

	public boolean isAusgeglichen() {
		
		// Exact comparison with 0 depends on the rounding in getOffenBetrag. An overpaid invoice
		// has a negative open amount and so counts as not settled.
		return this.getOffenBetrag() == 0;
	}
	
	
	
    
   /**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		
		// Calls the derived getters, so the printed paid and open amounts are recomputed from the
		// current field values.
		return this.id + " " + this.getBezeichnung() + " Datum: " + this.getRechnungsDatum() +
				" Belegnr: " + this.getBelegnummer() + " Akte: " + this.getAkteID() +
				" Gesamtbetrag: " + this.getGesamtBetrag() + " Gezahlt: " + this.getGezahltBetrag() +
				" Noch offen: " + this.getOffenBetrag();
	}

	public boolean isOptExportiert() {
		return this.optExportiert;
	}
	
	

}
