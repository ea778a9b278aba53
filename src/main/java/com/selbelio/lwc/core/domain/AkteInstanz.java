/*
 * Holds the data of one instance of a file record: the parent record's id, an instance type that
 * also carries the instance number, the court and its file number, values and dates, authority
 * names, numeric codes, currency, and formal and content details. Most members are plain
 * accessors. Some read differently: the name falls back to the type's name when blank, court and
 * currency are recreated when null, the court file number never comes back null, and two alias
 * pairs share one datum field. The instance number lives inside instanzTyp, so replacing the type
 * also replaces the number.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

import java.util.Date;

/**
 * The annotation lists the parent id's so and nr parts plus instanzNr, with
 * inheritSuperclassFields false; instanzNr has no field in this class, its value is held as the id
 * of instanzTyp.
 */
@DBUpdateCheck(fields = { "aktenID.so", "aktenID.nr", "instanzNr" }, inheritSuperclassFields = false)
public class AkteInstanz extends DomainObject {

    private static final long serialVersionUID = -1844973293544967482L;

    // Verfahrensrolle / VerfahrensrolleID
    public static final int VERFAHRENSROLLE_BERATUNG = 0;
    public static final int VERFAHRENSROLLE_KLAEGER = 1;
    public static final int VERFAHRENSROLLE_BEKLAGTER = 2;
    public static final int VERFAHRENSROLLE_NEBENINTERVENIENT_K = 3;
    public static final int VERFAHRENSROLLE_NEBENINTERVENIENT_B = 4;

    // Vertretungsart / VertretungsartID
    public static final int VERTRETUNGSART_PROZBEV = 0;
    public static final int VERTRETUNGSART_KORRESPONDENZANWALT = 1;

    private SID aktenID = new SID(); 	// ID des Hauptaktensatzes
    // Replaced with a fresh object when set to null, so getInstanzTyp, getInstanzNr and
    // isGerichtsInstanz read it without checks.
    private AkteInstanzTyp instanzTyp = new AkteInstanzTyp();
    private String bezeichnung = ""; 	// Leer fuer Standardbezeichnung
    // Verweis auf das Gericht, an welchem die Akte in dieser Instanz bearbeitet
    // wird
    private Gericht gericht = new Gericht();
    private int gerichtStammDst = -1;
    private int gerichtAttribut = -1;
    private String aktenzeichen = ""; // Aktenzeichen des Gerichtes
    private double streitwert = 0.d;
    private Date datum = null; // Ausgangsbescheid, Klageerhebung, Einspruch usw.

    private Date widerspruchsbescheidDatum = null;
    private Date widerspruchsdatum = null;
    private Date rechtshaengigDatum = null;
    // The VERTRETUNGSART constants (0 and 1) are its codes; the default -1 equals neither.
    private int vertretungsartID = -1;
    private String kammer = "";
    private String ausgangsbehoerde = "";
    private String kurzbezeichnung = "";
    private String widerspruchsbehoerde = "";
    private String rechtsschutznr = "";

    private int igmReferatID = -1;
    private Date aokBeginnVorverfahren = null;
    private Date aokEndeVorverfahren = null;
    private int aokVerfahrensart = 0;
    private int aokAbschlussart = 0;
    private int aokErfolgWB = 0;
    private int aokStatusWB = 0;
    private FID rechtskraftID = new FID();
    private int anzahlKopien = 0;
    // The VERFAHRENSROLLE constants (0 to 4) are its codes; the default -1 equals none of them.
    private int verfahrensrolleID = -1;
    private String verfahrensrolleBezeichnung = "";

    private Date abschlussdatum;
    
    // Created here and recreated by getWaehrung after a null was set, so every read through the
    // getter sees an object.
    private Waehrung waehrung = new Waehrung();
    
    // Unlike gericht and waehrung, these two are stored by their setters as given, null included,
    // and their getters do not replace null.
    private AbFormal abformal = new AbFormal();
    private AbInhalt abinhalt = new AbInhalt();

    public boolean isGerichtsInstanz() {
    	// Delegates to the type's id, so the answer follows any later setInstanzNr or
    	// setInstanzTyp call.
    	return getInstanzTyp().isGerichtsInstanz();
    }
	
    public void setAktenID(final SID aktenID) {
        this.aktenID = aktenID;
    }

    public SID getAktenID() {
        return aktenID;
    }
    
    
    public AkteInstanzTyp getInstanzTyp() {
		return instanzTyp;
	}

	public void setInstanzTyp(final AkteInstanzTyp instanzTyp) {
		// Null is swapped for a new AkteInstanzTyp; because the instance number is stored in that
		// object, set the type before calling setInstanzNr, or the number is replaced by the new
		// type's id.
		this.instanzTyp = instanzTyp != null ? instanzTyp : new AkteInstanzTyp();
	}

	public void setInstanzNr(final int instanzNr) {
		// Writes the number into the current type object; if that object is shared with another
		// instance, both see the new number.
		getInstanzTyp().setId(instanzNr);
    }

    public int getInstanzNr() {
		// There is no separate field; the number is the id of the current type object.
		return getInstanzTyp().getId();
    }

    public String getBezeichnung() {
		// Falls back whenever isBlank holds, not only for null; any non-blank stored text is
		// returned as is.
		return isBlank(bezeichnung) ? getInstanzTyp().getBezeichnung() : bezeichnung;
    }

    public void setBezeichnung(final String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public Gericht getGericht() {
    	// Recreated lazily because setGericht accepts null; after setGericht(null) this stores and
    	// returns a new empty Gericht.
    	if (gericht == null) {
    		gericht = new Gericht();
    	}
        return this.gericht;
    }

    public void setGericht(final Gericht gericht) {
        this.gericht = gericht;
    }

    public void clearGericht() {
        // Replaces the court with a new empty one instead of null; gerichtStammDst and
        // gerichtAttribut keep their values.
        gericht = new Gericht();
    }
    
    public void setGerichtStammDst(final int gerichtStammDst) {
        this.gerichtStammDst = gerichtStammDst;
    }

    public int getGerichtStammDst() {
        return this.gerichtStammDst;
    }
    
    public void setGerichtAttribut(final int gerichtAttribut) {
        this.gerichtAttribut = gerichtAttribut;
    }

    public int getGerichtAttribut() {
        return this.gerichtAttribut;
    }

    public void setAktenzeichen(final String aktenzeichen) {
        this.aktenzeichen = aktenzeichen;
    }

    public String getAktenzeichen() {
        // Null becomes empty text, so readers get "" rather than null.
        return this.aktenzeichen != null ? this.aktenzeichen : "";
    }

    public void setStreitwert(final double streitwert) {
        this.streitwert = streitwert;
    }

    public double getStreitwert() {
        return this.streitwert;
    }

    public void setDatum(final Date datum) {
        this.datum = datum;
    }

    public Date getDatum() {
        return this.datum;
    }

    public void setAnhaengigDatum(final Date datum) {
        // Alias of setDatum: the anhaengig date, the Ausgangsbescheid date and datum share one
        // field, so setting any of them changes all three.
        this.setDatum(datum);
    }

    public Date getAnhaengigDatum() {
        return this.getDatum();
    }

    public void setAusgangsbescheidDatum(final Date datum) {
        // Same shared field as setAnhaengigDatum; the two dates cannot be held separately.
        this.setDatum(datum);
    }

    public Date getAusgangsbescheidDatum() {
        return this.getDatum();
    }
    
	public void setWiderspruchsbescheidDatum(final Date datum) {
		this.widerspruchsbescheidDatum = datum;
	}

	public Date getWiderspruchsbescheidDatum() {
		return this.widerspruchsbescheidDatum;
	}

    public void setWiderspruchsdatum(final Date widerspruchsDatum) {
        this.widerspruchsdatum = widerspruchsDatum;
    }

    public Date getWiderspruchsdatum() {
        return this.widerspruchsdatum;
    }

    public void setVertretungsartID(final int vertretungsartID) {
        this.vertretungsartID = vertretungsartID;
    }

    public int getVertretungsartID() {
        return this.vertretungsartID;
    }

    public void setKammer(final String kammer) {
        this.kammer = kammer;
    }

    public String getKammer() {
        return this.kammer;
    }

    public void setAusgangsbehoerde(final String ausgangsbehoerde) {
        this.ausgangsbehoerde = ausgangsbehoerde;
    }

    public String getAusgangsbehoerde() {
        return this.ausgangsbehoerde;
    }

    public void setKurzbezeichnung(final String kurzbezeichnung) {
        this.kurzbezeichnung = kurzbezeichnung;
    }

    public String getKurzbezeichnung() {
        return this.kurzbezeichnung;
    }

    public void setWiderspruchsbehoerde(final String widerspruchsbehoerde) {
        this.widerspruchsbehoerde = widerspruchsbehoerde;
    }

    public String getWiderspruchsbehoerde() {
        return this.widerspruchsbehoerde;
    }

    public void setRechtsschutznr(final String rechtsschutznr) {
        this.rechtsschutznr = rechtsschutznr;
    }

    public String getRechtsschutznr() {
        return this.rechtsschutznr;
    }

    public void setIgmReferatID(final int igmReferatID) {
        this.igmReferatID = igmReferatID;
    }

    public int getIgmReferatID() {
        return this.igmReferatID;
    }

    public void setAokVerfahrensart(final int aokVerfahrensart) {
        this.aokVerfahrensart = aokVerfahrensart;
    }

    public int getAokVerfahrensart() {
        return this.aokVerfahrensart;
    }

    public void setAokBeginnVorverfahren(final Date aokBeginnVorverfahren) {
        this.aokBeginnVorverfahren = aokBeginnVorverfahren;
    }

    public Date getAokBeginnVorverfahren() {
        return this.aokBeginnVorverfahren;
    }

    public void setAokEndeVorverfahren(final Date aokEndeVorverfahren) {
        this.aokEndeVorverfahren = aokEndeVorverfahren;
    }

    public Date getAokEndeVorverfahren() {
        return this.aokEndeVorverfahren;
    }
    
    public void setAokAbschlussart(final int aokAbschlussart) {
        this.aokAbschlussart = aokAbschlussart;
    }
    
    public int getAokAbschlussart() {
        return this.aokAbschlussart;
    }
    
    public void setAokErfolgWB(final int aokErfolgWB) {
        this.aokErfolgWB = aokErfolgWB;
    }
    
    public int getAokErfolgWB() {
        return this.aokErfolgWB;
    }
    
    public void setAokStatusWB(final int aokStatusWB) {
        this.aokStatusWB = aokStatusWB;
    }
    
    public int getAokStatusWB() {
        return this.aokStatusWB;
    }

    public void setRechtskraftID(final FID rechtskraftID) {
        this.rechtskraftID = rechtskraftID;
    }

    public FID getRechtskraftID() {
        return this.rechtskraftID;
    }

    public void setAnzahlKopien(final int anzahlKopien) {
        this.anzahlKopien = anzahlKopien;
    }

    public int getAnzahlKopien() {
        return this.anzahlKopien;
    }

    public void setVerfahrensrolleID(final int verfahrensrolleID) {
        this.verfahrensrolleID = verfahrensrolleID;
    }

    public int getVerfahrensrolleID() {
        return this.verfahrensrolleID;
    }
    
	public Waehrung getWaehrung() {
		// Recreated on read after setWaehrung(null), as getGericht does for the court.
		if (waehrung == null) {
			waehrung = new Waehrung();
		}
		return waehrung;
	}

	public void setWaehrung(final Waehrung waehrung) {
		this.waehrung = waehrung;
	}

	// Reads through getWaehrung, so a null currency yields the default currency's text.
	public String getWaehrungText() {
		return getWaehrung().getText();
	}

	public String getVerfahrensrolleBezeichnung() {
		return verfahrensrolleBezeichnung;
	}

	public void setVerfahrensrolleBezeichnung(final String verfahrensrolleBezeichnung) {
		this.verfahrensrolleBezeichnung = verfahrensrolleBezeichnung;
	}

	public Date getAbschlussdatum() {
		return abschlussdatum;
	}

	public void setAbschlussdatum(final Date abschlussdatum) {
		this.abschlussdatum = abschlussdatum;
	}

	/**
     * Instanzabhaengige formale Angaben
     * @return Die formale Information zur Akte
     */
    public AbFormal getAbformal() {
        return this.abformal;
    }

    /**
     * @param abformal Instanzabhaengige formale Angaben
     */
    public void setAbformal(final AbFormal abformal) {
        this.abformal = abformal;
    }

    public AbInhalt getAbinhalt() {
    	return abinhalt;
    }
    
    public void setAbinhalt(final AbInhalt abinhalt) {
    	this.abinhalt = abinhalt;
    }
    
	public Date getRechtshaengigDatum() {
		return rechtshaengigDatum;
	}

	public void setRechtshaengigDatum(final Date rechtshaengigdatum) {
		this.rechtshaengigDatum = rechtshaengigdatum;
	}
	
	@Override
	public String toString() {
		// Prints raw fields, so bezeichnung shows the stored text rather than the fallback name,
		// and gericht or waehrung may print as null.
		return "AkteInstanz [aktenID=" + aktenID + ", instanzTyp=" + instanzTyp + ", bezeichnung="
				+ bezeichnung + ", gericht=" + gericht + ", gerichtStammDst=" + gerichtStammDst + ", gerichtAttribut="
				+ gerichtAttribut + ", aktenzeichen=" + aktenzeichen + ", streitwert="
				+ streitwert + ", datum=" + datum + ", widerspruchsdatum=" + widerspruchsdatum + ", rechtshaengigDatum=" + rechtshaengigDatum
				+ ", vertretungsartID=" + vertretungsartID + ", kammer="
				+ kammer + ", ausgangsbehoerde=" + ausgangsbehoerde + ", kurzbezeichnung=" + kurzbezeichnung
				+ ", widerspruchsbehoerde=" + widerspruchsbehoerde + ", rechtsschutznr=" + rechtsschutznr
				+ ", igmReferatID=" + igmReferatID + ", aokVerfahrensart=" + aokVerfahrensart
				+ ", aokBeginnVorverfahren=" + aokBeginnVorverfahren + ", aokEndeVorverfahren=" + aokEndeVorverfahren
				+ ", aokAbschlussart=" + aokAbschlussart + ", aokErfolgWB=" + aokErfolgWB
				+ ", aokStatusWB=" + aokStatusWB + ", rechtskraftID=" + rechtskraftID
				+ ", anzahlKopien=" + anzahlKopien + ", verfahrensrolleID=" + verfahrensrolleID
				+ ", verfahrensrolleBezeichnung=" + verfahrensrolleBezeichnung + ", abschlussdatum=" + abschlussdatum
				+ ", waehrung=" + waehrung + ", abformal=" + abformal + ", abinhalt=" + abinhalt + "]";
	}

}
