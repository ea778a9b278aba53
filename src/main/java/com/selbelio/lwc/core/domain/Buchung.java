/*
 * Models a single booking with accounts, dates, cost centres and code fields, plus six amount
 * categories that are each kept as a separate Haben and Soll value. The getUmsatz* methods fold
 * each pair into one signed turnover: a positive Haben amount comes back negated, otherwise the
 * Soll amount is returned. The setUmsatz* methods split a signed value back into the pair, putting
 * positives into Soll and the magnitude of zero or negatives into Haben, and zeroing the other
 * side. Status checks classify the booking as exportable, exported or an OP booking.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

public class Buchung extends DomainObject {

    private static final long serialVersionUID = -231659178074103425L;

    public static final int STATUS_GELOESCHT = 0;
    public static final int STATUS_NEUE_ZAHLUNG = 1;
    public static final int STATUS_IMPORTIERT = 2;
    public static final int STATUS_INTERN = 3;
    /**
     * STATUS_OHNE_ANZEIGE and STATUS_OP_BUCHUNG share the value 31, and STATUS_EXPORTIERBAR and
     * STATUS_STORNOBUCHUNG share 51, so a status comparison cannot tell either pair apart.
     */
    public static final int STATUS_OHNE_ANZEIGE = 31;
    public static final int STATUS_OP_BUCHUNG = 31;
    public static final int STATUS_EXPORTIERBAR = 51;
    public static final int STATUS_EXPORTIERT = 52;
    public static final int STATUS_STORNOBUCHUNG = 51;
    /**
     * New bookings start with status 51, so isExportierbar is true until the status changes.
     */
    public static final int STATUS_DEFAULT = STATUS_EXPORTIERBAR;

    /**
     * Booking types are stored in a field separate from status; a new booking has type 0.
     */
    public static final int BUCHUNGSTYP_STANDARD = 0;
    public static final int BUCHUNGSTYP_ZAHLUNG_MANDANT = 1;
    public static final int BUCHUNGSTYP_ZAHLUNG_GEGNER = 2;
    public static final int BUCHUNGSTYP_OP_BUCHUNG = 3;
    public static final int BUCHUNGSTYP_IMPORT_BUCHUNG = 4;
    public static final int BUCHUNGSTYP_ZA_BUCHUNG = 5;

    /**
     * Payment types are stored separately again and start at 0.
     */
    public static final int ZAHLUNGSTYP_DEFAULT = 0;
    public static final int ZAHLUNGSTYP_ZAHLUNG = 2;
    public static final int ZAHLUNGSTYP_AUSGANG = 3;
    public static final int ZAHLUNGSTYP_UMBUCHUNG = 5;

    private long id = -1;
    /**
     * Both ids start as fresh FID and SID objects, so toString and getAkteID see an object until a
     * setter stores null.
     */
    private FID buchungskreisID = new FID();
    private SID akteID = new SID();
    private String bezeichnung = "";
    private int kontoID = -1;
    private int gegenkontoID = -1;
    /**
     * The three dates have no default and stay null until set; toString then prints "null" for the
     * booking date.
     */
    private Date buchungDatum;
    private Date belegDatum;
    private Date exportDatum;
    private int kostenstelle1 = -1;
    private int kostenstelle2 = -1;
    private int status = STATUS_DEFAULT;
    private int buchungstyp = BUCHUNGSTYP_STANDARD;
    /**
     * Starts at -1; isOPBuchung treats any other value as a link to an OP.
     */
    private long opID = -1;
    private long vorgangID = -1;
    private String belegnummer = "";
    private String belegnummer2 = "";
    /**
     * Defaults to false and is set independently of the status codes.
     */
    private boolean optStornobuchung;
    private int zahlungstyp = ZAHLUNGSTYP_DEFAULT;
    private double umsatzsteuerProzent = 0.0;
    private int kontoUmsatzsteuerID = -1;

    /**
     * Each of the six categories has a Haben and a Soll field, all 0.0 at start; setUmsatz* leaves
     * at most one side of a pair non-zero, while the plain setters can fill both.
     */
    private double gesamtBetragHaben = 0.0;
    private double honorarBetragHaben = 0.0;
    private double enthUmsatzsteuerBetragHaben = 0.0;
    private double umsatzsteuerBetragHaben = 0.0;
    private double stfrAuslagenBetragHaben = 0.0;
    private double fremdgeldBetragHaben = 0.0;

    private double gesamtBetragSoll = 0.0;
    private double honorarBetragSoll = 0.0;
    private double enthUmsatzsteuerBetragSoll = 0.0;
    private double umsatzsteuerBetragSoll = 0.0;
    private double stfrAuslagenBetragSoll = 0.0;
    private double fremdgeldBetragSoll = 0.0;

    /**
     * Starts as an object, but setSteuerSatz stores null as given, unlike setWaehrung.
     */
    private Steuersatz steuersatz = new Steuersatz();
    private Waehrung waehrung = new Waehrung();

    /**
     * @return the id
     */
    public long getId() {
       return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
       this.id = id;
    }

    /**
     * @return the buchungskreisID
     */
    public FID getBuchungskreisID() {
       return buchungskreisID;
    }

    /**
     * @param buchungskreisID the buchungskreisID to set
     */
    public void setBuchungskreisID(FID buchungskreisID) {
       this.buchungskreisID = buchungskreisID;
    }

    /**
     * @return the akteID
     */
    public SID getAkteID() {
       return akteID;
    }

    /**
     * @param akteID the akteID to set
     */
    public void setAkteID(SID akteID) {
       this.akteID = akteID;
    }

    /**
     * @return the bezeichnung
     */
    public String getBezeichnung() {
       return bezeichnung;
    }

    /**
     * @param bezeichnung the bezeichnung to set
     */
    public void setBezeichnung(String bezeichnung) {
       this.bezeichnung = bezeichnung;
    }

    /**
     * @return the kontoID
     */
    public int getKontoID() {
       return kontoID;
    }

    /**
     * @param kontoID the kontoID to set
     */
    public void setKontoID(int kontoID) {
       this.kontoID = kontoID;
    }

    /**
     * @return the gegenkontoID
     */
    public int getGegenkontoID() {
       return gegenkontoID;
    }

    /**
     * @param gegenkontoID the gegenkontoID to set
     */
    public void setGegenkontoID(int gegenkontoID) {
       this.gegenkontoID = gegenkontoID;
    }

    /**
     * @return the buchungDatum
     */
    public Date getBuchungDatum() {
       return buchungDatum;
    }

    /**
     * @param buchungDatum the buchungDatum to set
     */
    public void setBuchungDatum(Date buchungDatum) {
       this.buchungDatum = buchungDatum;
    }

    /**
     * @return the belegDatum
     */
    public Date getBelegDatum() {
       return belegDatum;
    }

    /**
     * @param belegDatum the belegDatum to set
     */
    public void setBelegDatum(Date belegDatum) {
       this.belegDatum = belegDatum;
    }

    /**
     * @return the exportDatum
     */
    public Date getExportDatum() {
       return exportDatum;
    }

    
    /**
     * @param exportDatum the exportDatum to set
     */
    public void setExportDatum(Date exportDatum) {
       this.exportDatum = exportDatum;
    }

    /**
     * @return the kostenstelle1
     */
    public int getKostenstelle1() {
       return kostenstelle1;
    }

    /**
     * @param kostenstelle1 the kostenstelle1 to set
     */
    public void setKostenstelle1(int kostenstelle1) {
       this.kostenstelle1 = kostenstelle1;
    }

    /**
     * @return the kostenstelle2
     */
    public int getKostenstelle2() {
       return kostenstelle2;
    }

    /**
     * @param kostenstelle2 the kostenstelle2 to set
     */
    public void setKostenstelle2(int kostenstelle2) {
       this.kostenstelle2 = kostenstelle2;
    }

    /**
     * @return the status
     */
    public int getStatus() {
       return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(int status) {
       this.status = status;
    }

    /**
     * @return the buchungstyp
     */
    public int getBuchungstyp() {
       return buchungstyp;
    }

    /**
     * @param buchungstyp the buchungstyp to set
     */
    public void setBuchungstyp(int buchungstyp) {
       this.buchungstyp = buchungstyp;
    }

    /**
     * @return the opID
     */
    public long getOpID() {
       return opID;
    }

    /**
     * @param opID the opID to set
     */
    public void setOpID(long opID) {
       this.opID = opID;
    }

    /**
     * @return the vorgangID
     */
    public long getVorgangID() {
       return vorgangID;
    }

    /**
     * @param vorgangID the vorgangID to set
     */
    public void setVorgangID(long vorgangID) {
       this.vorgangID = vorgangID;
    }

    /**
     * @return the optStornobuchung
     */
    public boolean isOptStornobuchung() {
       return optStornobuchung;
    }

    /**
     * @param optStornobuchung the optStornobuchung to set
     */
    public void setOptStornobuchung(boolean optStornobuchung) {
       this.optStornobuchung = optStornobuchung;
    }

    /**
     * @return the umsatzsteuerProzent
     */
    public double getUmsatzsteuerProzent() {
       return umsatzsteuerProzent;
    }

    /**
     * @param umsatzsteuerProzent the umsatzsteuerProzent to set
     */
    public void setUmsatzsteuerProzent(double umsatzsteuerProzent) {
       this.umsatzsteuerProzent = umsatzsteuerProzent;
    }

    /**
     * @return the kontoUmsatzsteuerID
     */
    public int getKontoUmsatzsteuerID() {
       return kontoUmsatzsteuerID;
    }

    /**
     * @param umsatzsteuerKontoID the umsatzsteuerKontoID to set
     */
    public void setKontoUmsatzsteuerID(int umsatzsteuerKontoID) {
       this.kontoUmsatzsteuerID = umsatzsteuerKontoID;
    }

    /**
     * @return the steuerSatz
     */
    public Steuersatz getSteuerSatz() {
       return steuersatz;
    }

    /**
     * @param steuerSatz the steuerSatz to set
     */
    public void setSteuerSatz(Steuersatz steuerSatz) {
       this.steuersatz = steuerSatz;
    }

    /**
     * @return the belegnummer
     */
    public String getBelegnummer() {
       return belegnummer;
    }

    /**
     * @param belegnummer the belegnummer to set
     */
    public void setBelegnummer(String belegnummer) {
       this.belegnummer = belegnummer;
    }

    /**
     * @return the belegnummer2
     */
    public String getBelegnummer2() {
       return belegnummer2;
    }

    /**
     * @param belegnummer2 the belegnummer2 to set
     */
    public void setBelegnummer2(String belegnummer2) {
       this.belegnummer2 = belegnummer2;
    }

    /**
     * @return the gesamtBetragHaben
     */
    public double getGesamtBetragHaben() {
       return gesamtBetragHaben;
    }

    /**
     * @param gesamtBetragHaben the gesamtBetragHaben to set
     */
    public void setGesamtBetragHaben(double gesamtBetragHaben) {
       this.gesamtBetragHaben = gesamtBetragHaben;
    }

    /**
     * @return the honorarBetragHaben
     */
    public double getHonorarBetragHaben() {
       return honorarBetragHaben;
    }

    /**
     * @param honorarBetragHaben the honorarBetragHaben to set
     */
    public void setHonorarBetragHaben(double honorarBetragHaben) {
       this.honorarBetragHaben = honorarBetragHaben;
    }

    /**
     * @return the enthUmsatzsteuerBetragHaben
     */
    public double getEnthUmsatzsteuerBetragHaben() {
       return enthUmsatzsteuerBetragHaben;
    }

    /**
     * @param enthUmsatzsteuerBetragHaben the enthUmsatzsteuerBetragHaben to set
     */
    public void setEnthUmsatzsteuerBetragHaben(double enthUmsatzsteuerBetragHaben) {
       this.enthUmsatzsteuerBetragHaben = enthUmsatzsteuerBetragHaben;
    }

    /**
     * @return the umsatzsteuerBetragHaben
     */
    public double getUmsatzsteuerBetragHaben() {
       return umsatzsteuerBetragHaben;
    }

    /**
     * @param umsatzsteuerBetragHaben the umsatzsteuerBetragHaben to set
     */
    public void setUmsatzsteuerBetragHaben(double umsatzsteuerBetragHaben) {
       this.umsatzsteuerBetragHaben = umsatzsteuerBetragHaben;
    }

    /**
     * @return the stfrAuslagenBetragHaben
     */
    public double getStfrAuslagenBetragHaben() {
       return stfrAuslagenBetragHaben;
    }

    /**
     * @param stfrAuslagenBetragHaben the stfrAuslagenBetragHaben to set
     */
    public void setStfrAuslagenBetragHaben(double stfrAuslagenBetragHaben) {
       this.stfrAuslagenBetragHaben = stfrAuslagenBetragHaben;
    }

    /**
     * @return the fremdgeldBetragHaben
     */
    public double getFremdgeldBetragHaben() {
       return fremdgeldBetragHaben;
    }

    /**
     * @param fremdgeldBetragHaben the fremdgeldBetragHaben to set
     */
    public void setFremdgeldBetragHaben(double fremdgeldBetragHaben) {
       this.fremdgeldBetragHaben = fremdgeldBetragHaben;
    }

    /**
     * @return the gesamtBetragSoll
     */
    public double getGesamtBetragSoll() {
       return gesamtBetragSoll;
    }

    /**
     * @param gesamtBetragSoll the gesamtBetragSoll to set
     */
    public void setGesamtBetragSoll(double gesamtBetragSoll) {
       this.gesamtBetragSoll = gesamtBetragSoll;
    }

    /**
     * @return the honorarBetragSoll
     */
    public double getHonorarBetragSoll() {
       return honorarBetragSoll;
    }

    /**
     * @param honorarBetragSoll the honorarBetragSoll to set
     */
    public void setHonorarBetragSoll(double honorarBetragSoll) {
       this.honorarBetragSoll = honorarBetragSoll;
    }

    /**
     * @return the enthUmsatzsteuerBetragSoll
     */
    public double getEnthUmsatzsteuerBetragSoll() {
       return enthUmsatzsteuerBetragSoll;
    }

    /**
     * @param enthUmsatzsteuerBetragSoll the enthUmsatzsteuerBetragSoll to set
     */
    public void setEnthUmsatzsteuerBetragSoll(double enthUmsatzsteuerBetragSoll) {
       this.enthUmsatzsteuerBetragSoll = enthUmsatzsteuerBetragSoll;
    }

    /**
     * @return the umsatzsteuerBetragSoll
     */
    public double getUmsatzsteuerBetragSoll() {
       return umsatzsteuerBetragSoll;
    }

    /**
     * @param umsatzsteuerBetragSoll the umsatzsteuerBetragSoll to set
     */
    public void setUmsatzsteuerBetragSoll(double umsatzsteuerBetragSoll) {
       this.umsatzsteuerBetragSoll = umsatzsteuerBetragSoll;
    }

    /**
     * @return the stfrAuslagenBetragSoll
     */
    public double getStfrAuslagenBetragSoll() {
       return stfrAuslagenBetragSoll;
    }

    /**
     * @param stfrAuslagenBetragSoll the stfrAuslagenBetragSoll to set
     */
    public void setStfrAuslagenBetragSoll(double stfrAuslagenBetragSoll) {
       this.stfrAuslagenBetragSoll = stfrAuslagenBetragSoll;
    }

    /**
     * @return the fremdgeldBetragSoll
     */
    public double getFremdgeldBetragSoll() {
       return fremdgeldBetragSoll;
    }

    /**
     * @param fremdgeldBetragSoll the fremdgeldBetragSoll to set
     */
    public void setFremdgeldBetragSoll(double fremdgeldBetragSoll) {
       this.fremdgeldBetragSoll = fremdgeldBetragSoll;
    }

    /**
     * @return the waehrung
     */
    public Waehrung getWaehrung() {
       return waehrung;
    }

    /**
     * @param waehrung the waehrung to set
     */
    public void setWaehrung(Waehrung waehrung) {
       // Null is replaced by a fresh Waehrung, so getWaehrung never returns null and
       // getWaehrungText can dereference it directly.
       this.waehrung = waehrung != null ? waehrung : new Waehrung();
    }

    public String getWaehrungText() {
       return getWaehrung().getText();
    }

    /**
     * @return the zahlungstyp
     */
    public int getZahlungstyp() {
       return zahlungstyp;
    }

    /**
     * @param zahlungstyp the zahlungstyp to set
     */
    public void setZahlungstyp(int zahlungstyp) {
       this.zahlungstyp = zahlungstyp;
    }

    public boolean isExportierbar() {
       // Because STATUS_STORNOBUCHUNG is also 51, a booking with that status counts as exportable
       // too.
       return getStatus() == STATUS_EXPORTIERBAR;
    }

    public boolean isExportiert() {
       // Only status 52 counts here; an exported booking is not exportable at the same time.
       return getStatus() == STATUS_EXPORTIERT;
    }

    public boolean isOPBuchung() {
        // Either condition is enough: status 31 (shared with STATUS_OHNE_ANZEIGE), or any opID
        // other than -1, e.g. status 51 with opID 7 returns true; only status other than 31
        // together with opID -1 returns false.
        return getStatus() == STATUS_OP_BUCHUNG || getOpID() != -1;
    }

    // Haben-Betraege werden als negativer Umsatz geliefert, sonst der Soll-Betrag
    public double getUmsatzGesamtBetrag(){
        // Haben wins whenever it is positive: Haben 100 with Soll 40 returns -100, and Soll is
        // read only when Haben is zero or negative, so Haben 0 with Soll 40 returns 40.
        if (getGesamtBetragHaben() > 0) {
            return -getGesamtBetragHaben();
        }
        else {
            return getGesamtBetragSoll();
        }
    }

    public void setUmsatzGesamtBetrag(double umsatz){
        // Only strictly positive values go to Soll: 250 gives Soll 250 and Haben 0, -80 gives Soll
        // 0 and Haben 80, and 0 clears both; each case reads back through getUmsatzGesamtBetrag as
        // the value passed in.
        if (umsatz > 0) {
           setGesamtBetragSoll(umsatz);
           setGesamtBetragHaben(0);
        }
        else {
           setGesamtBetragSoll(0);
           setGesamtBetragHaben(-umsatz);
        }
    }

    public double getUmsatzHonorarBetrag(){
        // The same Haben-first rule as the total, e.g. Haben 119 returns -119.
        if (getHonorarBetragHaben() > 0) {
            return -getHonorarBetragHaben();
        }
        else {
            return getHonorarBetragSoll();
        }
    }

    public void setUmsatzHonorarBetrag(double umsatz){
        // Splits the signed fee as the total does, so -119 stores Haben 119 and Soll 0.
        if (umsatz > 0) {
           setHonorarBetragSoll(umsatz);
           setHonorarBetragHaben(0);
        }
        else {
           setHonorarBetragSoll(0);
           setHonorarBetragHaben(-umsatz);
        }
    }

    public double getUmsatzHonorarNettoBetrag(){
        // The net fee is the signed fee minus the signed EnthUmsatzsteuer amount: Soll 119 and
        // Soll 19 give 100, and Haben 119 and Haben 19 give -119 - (-19) = -100, so the sign
        // carries through; mixed sides, such as fee -119 with Soll 19, give -138.
        return getUmsatzHonorarBetrag() - getUmsatzEnthUmsatzsteuerBetrag();
    }


    public double getUmsatzEnthUmsatzsteuerBetrag(){
        // Uses the same Haben-first rule; this value is subtracted in getUmsatzHonorarNettoBetrag.
        if (getEnthUmsatzsteuerBetragHaben() > 0) {
            return -getEnthUmsatzsteuerBetragHaben();
        }
        else {
            return getEnthUmsatzsteuerBetragSoll();
        }
    }

    public void setUmsatzEnthUmsatzsteuerBetrag(double umsatz){
        // A positive amount fills Soll and zeroes Haben; zero or a negative amount stores its
        // magnitude in Haben.
        if (umsatz > 0) {
           setEnthUmsatzsteuerBetragSoll(umsatz);
           setEnthUmsatzsteuerBetragHaben(0);
        }
        else {
           setEnthUmsatzsteuerBetragSoll(0);
           setEnthUmsatzsteuerBetragHaben(-umsatz);
        }
     }

    
    public double getUmsatzUmsatzsteuerBetrag(){
        // Kept apart from the EnthUmsatzsteuer pair and printed as U2 in toString, next to U1 for
        // that pair.
        if (getUmsatzsteuerBetragHaben() > 0) {
            return -getUmsatzsteuerBetragHaben();
        }
        else {
            return getUmsatzsteuerBetragSoll();
        }
    }
  
    public void setUmsatzUmsatzsteuerBetrag(double umsatz){
        // Same split as the other setters: 19 gives Soll 19 and Haben 0, -19 gives Soll 0 and
        // Haben 19.
        if (umsatz > 0) {
           setUmsatzsteuerBetragSoll(umsatz);
           setUmsatzsteuerBetragHaben(0);
        }
        else {
           setUmsatzsteuerBetragSoll(0);
           setUmsatzsteuerBetragHaben(-umsatz);
        }
    }
    
    public double getUmsatzStfrAuslagenBetrag(){
        // Signed reading of the StfrAuslagen pair, printed as S in toString.
        if (getStfrAuslagenBetragHaben() > 0) {
            return -getStfrAuslagenBetragHaben();
        }
        else {
            return getStfrAuslagenBetragSoll();
        }
    }

    public void setUmsatzStfrAuslagenBetrag(double umsatz){
        // Same split rule; passing 0 clears both StfrAuslagen fields.
        if (umsatz > 0) {
           setStfrAuslagenBetragSoll(umsatz);
           setStfrAuslagenBetragHaben(0);
        }
        else {
           setStfrAuslagenBetragSoll(0);
           setStfrAuslagenBetragHaben(-umsatz);
        }
     }

    public double getUmsatzFremdgeldBetrag(){
       // Signed reading of the Fremdgeld pair, printed as F in toString.
       if (getFremdgeldBetragHaben() > 0) {
           return -getFremdgeldBetragHaben();
       }
       else {
           return getFremdgeldBetragSoll();
       }
    }

    public void setUmsatzFremdgeldBetrag(double umsatz){
         // Same split rule for Fremdgeld: -50 leaves Soll 0 and Haben 50.
         if (umsatz > 0) {
            setFremdgeldBetragSoll(umsatz);
            setFremdgeldBetragHaben(0);
         }
         else {
            setFremdgeldBetragSoll(0);
            setFremdgeldBetragHaben(-umsatz);
         }
    }

    @Override
    public String toString() {
        // The leading "" turns the long id into string concatenation; the output shows the signed
        // turnovers from the getUmsatz* methods rather than the raw Haben and Soll fields.
        return 
            "" + id + " " + buchungskreisID + " " + getBezeichnung() +
            " Akte: " + getAkteID() +
            " Konto: " + getKontoID() +
            " Gegenkonto: " + getGegenkontoID() +
            " Umsatz: " + getUmsatzGesamtBetrag() +
            " Umsatz H: " + getUmsatzHonorarBetrag() +
            " Umsatz S: " + getUmsatzStfrAuslagenBetrag() +
            " Umsatz F: " + getUmsatzFremdgeldBetrag() +
            " Umsatz U1: " + getUmsatzEnthUmsatzsteuerBetrag() +
            " Umsatz U2: " + getUmsatzUmsatzsteuerBetrag() +
            " Buchungsdatum " + getBuchungDatum();
    }
    
}
