/*
 * Describes one configurable type of measure: its code and label, the follow-up measure and
 * interval, form, payment period, booking and cost settings, fee schedule version and fee
 * fraction, three FID references and four flags. Integer constant tables give the allowed codes
 * for cost kinds, measure kinds, booking options, Foko bookings and fee schedule versions. The
 * no-argument constructor fills each field with a sentinel or a default. The setters accept any
 * value without checks, and getBezeichnungExt and toString build display text from the current
 * state.
 */
package com.selbelio.lwc.core.domain;

public class MassnahmeArt extends DomainObject {
    
    private static final long serialVersionUID = 7369608269646890569L;
    
    /** Defs für die Kosten Arten */
    public static final int KOSTENART_UNDEFINED   = -1;
    /**
     * Cost kind codes run without gaps from 0 to 17, with -1 as the undefined marker that the
     * constructor puts into kostenArt.
     */
    public static final int KOSTENART_NONE        = 0;
    public static final int KOSTENART_HONORAR_RA  = 1;
    public static final int KOSTENART_AUSLAGEN_RA = 2;
    public static final int KOSTENART_MWST_RAHONORAR = 3;
    public static final int KOSTENART_MWST_RAAUSLAGEN = 4;
    public static final int KOSTENART_AUSLAGEN_GK = 5;
    public static final int KOSTENART_AUSLAGEN_GVK = 6;
    public static final int KOSTENART_AUSLAGEN_VORDRUCK = 7;
    public static final int KOSTENART_AUSLAGEN_PORTO = 8;
    public static final int KOSTENART_AUSLAGEN_SONST = 9;
    public static final int KOSTENART_NEBENF_MAHN  = 10;
    public static final int KOSTENART_NEBENF_AUSK  = 11;
    public static final int KOSTENART_NEBENF_BANKRUECK = 12;
    public static final int KOSTENART_NEBENF_INKASSO = 13;
    public static final int KOSTENART_NEBENF_SONST = 14;
    public static final int KOSTENART_HONORARAUSL_NETTO = 15;
    public static final int KOSTENART_HONORARAUSL_BRUTTO = 16;
    public static final int KOSTENART_HONORAR_BRUTTO = 17;
    
    /** Defs für die Maßnahmearten */
    public static final int MASSART_UNDEFINED = -1;
    /**
     * Measure codes are sparse (1 to 3, 10 to 23, 50 to 67, 75 to 79), so code that maps them to
     * anything must use a switch or lookup, not an array index.
     */
    public static final int MASSART_AUFF      = 1;
    public static final int MASSART_AUFK      = 2;
    public static final int MASSART_RZV       = 3;
    public static final int MASSART_MB        = 10;
    public static final int MASSART_NEUZUMB   = 11;
    public static final int MASSART_VB        = 12;
    public static final int MASSART_NEUZUVB   = 13;
    public static final int MASSART_MB_ARBG   = 15;
    public static final int MASSART_VB_ARBG_TV1 = 17;
    public static final int MASSART_VB_ARBG_TV2 = 18;
    public static final int MASSART_MB_EDA    = 20;
    public static final int MASSART_NEUZUMB_EDA = 21;
    public static final int MASSART_VB_EDA = 22;
    public static final int MASSART_NEUZUVB_EDA = 23;
    public static final int MASSART_VOAN      = 50;
    public static final int MASSART_ZVA       = 51;
    public static final int MASSART_PFUEB     = 52;
    public static final int MASSART_DUSA      = 53;
    public static final int MASSART_VZN       = 54;
    public static final int MASSART_VAUSK     = 55;
    public static final int MASSART_EVAUSK    = 56;
    public static final int MASSART_PFVH      = 57;
    public static final int MASSART_VLZV      = 58;
    public static final int MASSART_RAEUM     = 59;
    public static final int MASSART_ZVVA      = 60;
    public static final int MASSART_HAFT      = 61;
    public static final int MASSART_ZHYP      = 62;
    public static final int MASSART_PFAG      = 63;
    public static final int MASSART_PFAA      = 64;
    public static final int MASSART_PFBA      = 65;
    public static final int MASSART_PFFI      = 66;
    public static final int MASSART_PFVE      = 67;
    public static final int MASSART_VLAG      = 75;
    public static final int MASSART_VLAA      = 76;
    public static final int MASSART_VLBA      = 77;
    public static final int MASSART_VLFI      = 78;
    public static final int MASSART_VLVE      = 79;
    
    /** Defs für die Buchung Optionen */
    public static final int BUCHUNG_OPTION_UNDEFINED = -1;
    /**
     * The nonzero options are distinct powers of two (1, 2, 256, 512), so any set of them can be
     * combined with bitwise OR and tested with AND without overlapping.
     */
    public static final int BUCHUNG_OPTION_NONE      = 0;
    public static final int BUCHUNG_OPTION_MDTKONTO  = 1;
    public static final int BUCHUNG_OPTION_FORDERUNGSKONTO = 2;
    public static final int BUCHUNG_OPTION_HONORAR_MDTKONTO = 256;
    public static final int BUCHUNG_OPTION_HONORAR_FORDERUNGSKONTO = 512;
    
    /** Defs für die Foko-Buchungen */
    public static final int FOKO_BUCHUNG_NONE        = 0;  
    /**
     * These share values with the booking options: 2 equals BUCHUNG_OPTION_FORDERUNGSKONTO and 512
     * equals BUCHUNG_OPTION_HONORAR_FORDERUNGSKONTO.
     */
    public static final int FOKO_BUCHUNG_GERICHTSKOSTEN = 2;
    public static final int FOKO_BUCHUNG_HONORAR     = 512; 
    
    /** Version der BRAGO bzw. RVG */
    public static final int VERSION_BRAGO_1994 = 0;
    /**
     * No constant in this table has the value 2, so the codes here run 0, 1, 3, 4.
     */
    public static final int VERSION_BRAGO_2002 = 1;
    public static final int VERSION_RVG_2004   = 3;
    
    /**
     * The constructor uses this version as the default for bragoVersion.
     */
    public static final int VERSION_RVG_2013   = 4;  
    
    /** Felder eines Bausteins für eine Maßnahmeart */ 
    private int id;
    private String kuerzel;
    private String bezeichnung;
    /**
     * Holds -1 until it is set, as do folgeAbstand, formularArt and tageBisZahlung.
     */
    private int folgeMassnahme;
    private int folgeAbstand;
    private int formularArt;
    private int tageBisZahlung;
    /**
     * Its default of -1 matches BUCHUNG_OPTION_UNDEFINED; -1 has every bit set, so a bitwise AND
     * test against any booking option is nonzero unless the value is first checked for -1.
     */
    private int buchungen; 
    private int kostenArt;
    private double kosten;
    /**
     * Unlike kuerzel and bezeichnung, this starts as null, so toString shows
     * "kostenBezeichnung=null" until it is set.
     */
    private String kostenBezeichnung; 
    private int bragoVersion;
    /**
     * Rate and denominator are stored as separate integers with defaults 0 and 10; this class does
     * no division, and setGebuehrenNenner also accepts 0.
     */
    private int gebuehrenSatz;
    private int gebuehrenNenner;
    /**
     * The three FID references start as new FID instances, but their setters store null if given
     * null.
     */
    private FID honorarBausteinID;
    private FID auslageBausteinID;
    private FID umsatzSteuerBausteinID;
    private boolean optIncMahnstufe;
    private boolean optForderungsaufstellung;
    private boolean optStreitverfahren;
    private boolean kostenNote;

    /**
     * Fills every field with a defined starting value so that a new instance never holds an unset
     * reference except kostenBezeichnung.
     */
    public MassnahmeArt()
    {
        id = -1;
        kuerzel = "";
        bezeichnung = "";
        folgeMassnahme = -1;
        folgeAbstand   = -1;
        formularArt    = -1;
        tageBisZahlung = -1;
        buchungen = -1;
        kostenArt   = -1;
        kosten      = 0.;
        kostenBezeichnung = null; 
        bragoVersion = VERSION_RVG_2013;
        gebuehrenSatz    = 0;
        gebuehrenNenner  = 10;
        honorarBausteinID       = new FID();
        auslageBausteinID       = new FID();
        umsatzSteuerBausteinID  = new FID();
        optIncMahnstufe     = false;
        optForderungsaufstellung = false;
        optStreitverfahren  = false;
        kostenNote          = false;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKuerzel() {
        return kuerzel;
    }

    public void setKuerzel(String kuerzel) {
        this.kuerzel = kuerzel;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    /**
     * Joins code and label with " - ": kuerzel "X1" and bezeichnung "Beispiel" give "X1 -
     * Beispiel"; with the constructor defaults the result is just " - ", and a null value turns
     * into the text "null".
     */
    public String getBezeichnungExt() {
        return kuerzel + " - " + bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public boolean isKostenNote() {
        return kostenNote;
    }

    public void setKostenNote(boolean kostenNote) {
        this.kostenNote = kostenNote;
    }

    public boolean isOptForderungsaufstellung() {
        return optForderungsaufstellung;
    }

    public void setOptForderungsaufstellung(boolean optForderungsaufstellung) {
        this.optForderungsaufstellung = optForderungsaufstellung;
    }

    public boolean isOptStreitverfahren() {
        return optStreitverfahren;
    }

    public void setOptStreitverfahren(boolean optStreitverfahren) {
        this.optStreitverfahren = optStreitverfahren;
    }

    public int getKostenArt() {
        return kostenArt;
    }

    public void setKostenArt(int kostenArt) {
        this.kostenArt = kostenArt;
    }

    public double getKosten() {
        return kosten;
    }

    public void setKosten(double kosten) {
        this.kosten = kosten;
    }

    public String getKostenBezeichnung() {
        return kostenBezeichnung;
    }

    public void setKostenBezeichnung(String kostenBezeichnung) {
        this.kostenBezeichnung = kostenBezeichnung;
    }

    public int getTageBisZahlung() {
        return tageBisZahlung;
    }

    public void setTageBisZahlung(int tageBisZahlung) {
        this.tageBisZahlung = tageBisZahlung;
    }

    public boolean isOptIncMahnstufe() {
        return optIncMahnstufe;
    }

    public void setOptIncMahnstufe(boolean optIncMahnstufe) {
        this.optIncMahnstufe = optIncMahnstufe;
    }

    public int getBragoVersion() {
        return bragoVersion;
    }

    /**
     * Accepts any int; no check ties it to the VERSION_ constants.
     */
    public void setBragoVersion(int bragoVersion) {
        this.bragoVersion = bragoVersion;
    }

    public int getBuchungen() {
        return buchungen;
    }

    /**
     * Stores the raw int, which may be -1 or an OR of the BUCHUNG_OPTION_ flags; no validation
     * happens here.
     */
    public void setBuchungen(int buchungen) {
        this.buchungen = buchungen;
    }

    public int getGebuehrenSatz() {
        return gebuehrenSatz;
    }

    public void setGebuehrenSatz(int gebuehrenSatz) {
        this.gebuehrenSatz = gebuehrenSatz;
    }

    public int getGebuehrenNenner() {
        return gebuehrenNenner;
    }

    public void setGebuehrenNenner(int gebuehrenNenner) {
        // Defaults to 10 in the constructor; zero and negative values are stored unchanged.
        this.gebuehrenNenner = gebuehrenNenner;
    }

    public FID getHonorarBausteinID() {
        return honorarBausteinID;
    }

    public void setHonorarBausteinID(FID honorarBausteinID) {
        this.honorarBausteinID = honorarBausteinID;
    }

    public FID getAuslageBausteinID() {
        return auslageBausteinID;
    }

    public void setAuslageBausteinID(FID auslageBausteinID) {
        this.auslageBausteinID = auslageBausteinID;
    }

    public FID getUmsatzSteuerBausteinID() {
        return umsatzSteuerBausteinID;
    }

    public void setUmsatzSteuerBausteinID(FID umsatzSteuerBausteinID) {
        this.umsatzSteuerBausteinID = umsatzSteuerBausteinID;
    }

    public int getFolgeMassnahme() {
        return folgeMassnahme;
    }

    public void setFolgeMassnahme(int folgeMassnahme) {
        this.folgeMassnahme = folgeMassnahme;
    }

    public int getFolgeAbstand() {
        return folgeAbstand;
    }

    public void setFolgeAbstand(int folgeAbstand) {
        this.folgeAbstand = folgeAbstand;
    }

    public int getFormularArt() {
        return formularArt;
    }

    public void setFormularArt(int formularArt) {
        this.formularArt = formularArt;
    }

    /**
     * Covers all twenty-one instance fields, not in declaration order; the FID values appear
     * through their own toString, and a null string or FID prints as "null".
     */
    @Override
    public String toString()
    {
        return "MassnahmeArt [id=" + id 
            + ", kuerzel=" + kuerzel 
            + ", bezeichnung=" + bezeichnung 
            + ", folgeMassnahme=" + folgeMassnahme 
            + ", folgeAbstand=" + folgeAbstand 
            + ", formularArt=" + formularArt 
            + ", tageBisZahlung=" + tageBisZahlung 
            + ", optStreitverfahren=" + optStreitverfahren 
            + ", buchungen=" + buchungen 
            + ", kostenArt=" + kostenArt 
            + ", kosten=" + kosten 
            + ", kostenBezeichnung=" + kostenBezeichnung 
            + ", kostenNote=" + kostenNote 
            + ", bragoVersion=" + bragoVersion 
            + ", gebuehrenSatz=" + gebuehrenSatz
            + ", gebuehrenNenner=" + gebuehrenNenner
            + ", honorarBausteinID=" + honorarBausteinID
            + ", auslageBausteinID=" + auslageBausteinID
            + ", umsatzSteuerBausteinID=" + umsatzSteuerBausteinID
            + ", optIncMahnstufe=" + optIncMahnstufe
            + ", optForderungsaufstellung=" + optForderungsaufstellung
            + "]";
    }    

}
