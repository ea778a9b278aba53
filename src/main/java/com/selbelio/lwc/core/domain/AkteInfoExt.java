/*
 * Holds an extended, flat view of a file record (Akte). One constructor copies only identity and
 * naming data from an AkteInfo. The other passes an Akte to the AkteInfo constructor, then copies
 * archive, shipping, date, currency, current-instance, subject-list, lead-handler and formal data.
 * Derived answers come from pairs of fields: isAbgelegt needs an archive date and a number other
 * than -1, isAktiv builds on that plus the reactivation flag, and isVersendet compares the
 * shipping location with the So part of the id. Ordering and hashing use only the id, and equals
 * compares ids after the superclass and class checks.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class AkteInfoExt extends AkteInfo implements Comparable<Object> {

    private static final long serialVersionUID = -7598152054245891259L;

    /**
     * -1 marks a record without an archive number; isAbgelegt, getAblageNrSortString and
     * getAblagenummer all read this value.
     */
    protected long ablagenr = -1;
    
    /**
     * -1 means no shipping location; isVersendet counts any value above -1 that differs from the
     * id's So part as shipped.
     */
    protected int versandstandort = -1;
    
    protected String standortBezeichnung = "";
    
    protected String versandstandortBezeichnung = "";

    protected boolean vertraulich = false;

    protected boolean optMandantenzugriff = false;

    protected boolean optSelbelioExchangeShared = false;
    
    /**
     * Stays -1, and the two texts below stay empty, when the Akte has no current instance, because
     * the Akte constructor fills them only when one exists.
     */
    protected int aktuelleinstanzID = -1;
    
    protected String aktuelleinstanzBezeichnung = "";
    
    protected String aktuelleinstanzAktenzeichen = "";

    protected int waehrungID = -1;

    protected double gegenstandswert = 0.0;

    protected Date anlagedatum;

    protected Date ablagedatum;
    
    protected Date aenderungdatum;   
    
    protected Date vorgangAnlagedatum;
    
    protected Date vernichtungsdatum;

    protected boolean reaktiviert;
    
    /**
     * Starts as an empty BenutzerInfo; setHauptsachbearbeiter keeps that up by turning null into a
     * new empty one.
     */
    protected BenutzerInfo hauptsachbearbeiter = new BenutzerInfo();
    
    protected AbFormal abformal = new AbFormal();
    
    /**
     * Unlike the other fields this one is private, and its setter stores any list as given, null
     * included, which is why both list-to-text methods check for null.
     */
    private List<AkteGegenstand> gegenstandListe = new ArrayList<>();

    public AkteInfoExt() {
    }
    
    /**
     * Copies only id, short caption, subject, project number, file number and master id; id and
     * master id go through copy(), or become a new SID when missing. Every field declared in this
     * class keeps its default: -1, empty text, false or null dates. A null argument leaves the
     * object as the no-argument constructor would.
     */
    public AkteInfoExt(AkteInfo akteInfo) {
    	if (akteInfo != null) {
    		setId(akteInfo.getId() != null ? akteInfo.getId().copy() : new SID());
    		setKurzrubrum(akteInfo.getKurzrubrum());
    		setKurzwegen(akteInfo.getKurzwegen());
    		setProjektnummer(akteInfo.getProjektnummer());
    		setAktenzeichen(akteInfo.getAktenzeichen());
    		setMasterAkteID(akteInfo.getMasterAkteID() != null ? akteInfo.getMasterAkteID().copy() : new SID());    		
    	}
    }
    
    public AkteInfoExt(Akte akte) {
        // The AkteInfo constructor runs first with the Akte; the block below only adds the fields
        // this class declares and does nothing when akte is null.
        super(akte);
        
        if (akte != null) {
        	// Both location names are set to empty text rather than read from the Akte.
        	setStandortBezeichnung("");
        	setVersandstandortBezeichnung("");
            setAblagenr(akte.getAblagenr());
            setVersandstandort(akte.getVersandstandort());
            setVertraulich(akte.isVertraulich());
            setWaehrungID(akte.getWaehrung().getId());
            setGegenstandswert(akte.getGegenstandswert());
            setAnlagedatum(akte.getAnlagedatum());
            setAblagedatum(akte.getAblagedatum());
            setAenderungdatum(akte.getAenderungsdatum());
            setVorgangAnlagedatum(akte.getVorgangAnlagedatum());
            setVernichtungsdatum(akte.getVernichtungsdatum());
            setOptMandantenzugriff(akte.isFreigeschaltet());
            setOptSelbelioExchangeShared(akte.isOptSelbelioExchangeShared());
            setReaktiviert(akte.isReaktiviert());
            setVertraulich(akte.isVertraulich());
            // The instance id and its two texts are taken only when a current instance object
            // exists; otherwise they keep -1 and empty text.
            if (akte.getAktuelleInstanz() != null) {            	
            	setAktuelleinstanzID(akte.getAktuelleinstanzID());
            	setAktuelleinstanzBezeichnung(akte.getAktuelleInstanz().getBezeichnung());
            	setAktuelleinstanzAktenzeichen(akte.getAktuelleInstanz().getAktenzeichen());
            }
            if (akte.getGegenstandListe() != null) {
            	// Passed through deepCopy instead of storing the Akte's own list reference; a null
            	// list there leaves the empty list created by the field initializer.
            	setGegenstandListe(deepCopy(akte.getGegenstandListe()));
            }
            if (akte.getHauptsachbearbeiter() != null) { 
            	// Wrapped in a new BenutzerInfo built from the Akte's handler instead of sharing
            	// it; a null handler keeps the empty default.
            	setHauptsachbearbeiter(new BenutzerInfo(akte.getHauptsachbearbeiter()));
            }
            if (akte.getAbformal() != null) {            	
            	// Also goes through deepCopy; a null AbFormal on the Akte keeps the empty default
            	// created by the field initializer.
            	setAbformal(deepCopy(akte.getAbformal()));
            }
        }
    }
    
    /**
     * @param ablagenr kann -1 sein, wenn noch nicht abgelegt
     */
    public void setAblagenr(final long ablagenr) {
        this.ablagenr = ablagenr;
    }

    public long getAblagenr() {
        return this.ablagenr;
    }

    /**
     * @param versandstandort kann -1 sein, wenn nicht versendet
     */
    public void setVersandstandort(final int versandstandort) {
        this.versandstandort = versandstandort;
    }

    public int getVersandstandort() {
        return this.versandstandort;
    }
    
    /**
     * nur zur Bezeichnung von setVersandstandort()
     */
    public String getStandortBezeichnung() {
		return standortBezeichnung;
	}

    /**
     * nur zur Bezeichnung von setVersandstandort()
     */
	public void setStandortBezeichnung(final String standortBezeichnung) {
		this.standortBezeichnung = standortBezeichnung;
	}

	/**
	 * nur zur Bezeichnung von setVersandstandort()
	 */
	public String getVersandstandortBezeichnung() {
		return versandstandortBezeichnung;
	}
	
	/**
	 * nur zur Bezeichnung von setVersandstandort()
	 */
	public void setVersandstandortBezeichnung(final String versandstandortBezeichnung) {
		this.versandstandortBezeichnung = versandstandortBezeichnung;
	}

    public void setVertraulich(final boolean vertraulich) {
        this.vertraulich = vertraulich;
    }

    public boolean isVertraulich() {
        return this.vertraulich;
    }
    
    public String getAblagenummer() {
		// Formats the stored number together with the So part of the id through
		// Akte.formatAblagenummer, so an id must be set before this is called.
		return Akte.formatAblagenummer(getAblagenr(), getId().getSo());
    }
    
    public void setAktuelleinstanzID(final int aktuelleinstanz) {
		this.aktuelleinstanzID = aktuelleinstanz;
	}
    
	public int getAktuelleinstanzID() {
		return aktuelleinstanzID;
	}
    
	public String getAktuelleinstanzBezeichnung() {
		return aktuelleinstanzBezeichnung;
	}

	public void setAktuelleinstanzBezeichnung(final String aktuelleinstanzBezeichnung) {
		this.aktuelleinstanzBezeichnung = aktuelleinstanzBezeichnung;
	}

	public String getAktuelleinstanzAktenzeichen() {
		return aktuelleinstanzAktenzeichen;
	}

	public void setAktuelleinstanzAktenzeichen(final String aktuelleinstanzAktenzeichen) {
		this.aktuelleinstanzAktenzeichen = aktuelleinstanzAktenzeichen;
	}

	public Date getAnlagedatum() {
        return this.anlagedatum;
    }

    public void setAnlagedatum(final Date anlagedatum) {
        this.anlagedatum = anlagedatum;
    }

    public Date getAblagedatum() {
        return this.ablagedatum;
    }

    public void setAblagedatum(final Date ablagedatum) {
        this.ablagedatum = ablagedatum;
    }
    
    public Date getVorgangAnlagedatum() {
        return this.vorgangAnlagedatum;
    }

    public void setVorgangAnlagedatum(final Date vorgangAnlagedatum) {
        this.vorgangAnlagedatum = vorgangAnlagedatum;
    }

    public Date getAenderungdatum() {
    	return this.aenderungdatum;
    }
    
    public void setAenderungdatum(final Date aenderungdatum) {
    	this.aenderungdatum = aenderungdatum;
    }

    public Date getVernichtungsdatum() {
        return vernichtungsdatum;
    }

    public void setVernichtungsdatum(final Date vernichtungsDatum) {
        this.vernichtungsdatum = vernichtungsDatum;
    }

    public double getGegenstandswert() {
        return this.gegenstandswert;
    }

    public void setGegenstandswert(final double gegenstandswert) {
        this.gegenstandswert = gegenstandswert;
    }

    public int getWaehrungID() {
        return this.waehrungID;
    }

    public void setWaehrungID(final int waehrungID) {
        this.waehrungID = waehrungID;
    }

    public String getWaehrungText() {
        // Resolves the text from the stored currency id through Waehrung.getWaehrungString; the id
        // stays -1 until it is set.
        return Waehrung.getWaehrungString(this.getWaehrungID());
    }

    public boolean isOptMandantenzugriff() {
        return optMandantenzugriff;
    }

    public void setOptMandantenzugriff(final boolean optMandantenzugriff) {
        this.optMandantenzugriff = optMandantenzugriff;
    }
    
    public boolean isOptSelbelioExchangeShared() {
		return optSelbelioExchangeShared;
	}

	public void setOptSelbelioExchangeShared(final boolean optSelbelioExchangeShared) {
		this.optSelbelioExchangeShared = optSelbelioExchangeShared;
	}

	public boolean isAbgelegt() {
        // Both parts are required: number 12 without an ablagedatum, or a date with number -1,
        // both count as not archived.
        return this.ablagedatum != null && this.ablagenr != -1;
    }
    
	public boolean isReaktiviert() {
		return this.reaktiviert;
	}
	
	public void setReaktiviert(final boolean reaktiviert) {
		this.reaktiviert = reaktiviert;
	}
	
	/**
	 * @return true, wenn nicht abgelegt oder reaktiviert
	 */
	public boolean isAktiv() {
		// Example: a record archived with number 12 and a date, and not reactivated, gives false;
		// setting reaktiviert to true makes it active again without clearing the archive data.
		return !isAbgelegt() || isReaktiviert();
	}

	public boolean isVersendet() {
		// Example: with an id whose So is 3, versandstandort 3 is not shipped because it is the
		// record's own location, 7 is shipped, and -1 never is.
		return (getVersandstandort() > -1) && (this.getId().getSo() != getVersandstandort());
	}
	
    /**
     * Instanzunabhaengige formale Angaben
     * @return Die formale Information zur Akte
     */
    public AbFormal getAbformal() {
        return this.abformal;
    }

    /**
     * @param abformal Instanzunabhaengige formale Angaben
     */
    public void setAbformal(final AbFormal abformal) {
        this.abformal = abformal;
    }
    
	public BenutzerInfo getHauptsachbearbeiter() {
		return hauptsachbearbeiter;
	}

	public void setHauptsachbearbeiter(final BenutzerInfo hauptsachbearbeiter) {
		// Null becomes a new empty BenutzerInfo, so getHauptsachbearbeiter does not return null
		// after this call.
		this.hauptsachbearbeiter = hauptsachbearbeiter != null ? hauptsachbearbeiter : new BenutzerInfo();
	}
    
	public List<AkteGegenstand> getGegenstandListe() {
		return gegenstandListe;
	}
	
	public void setGegenstandListe(final List<AkteGegenstand> gegenstandListe) {
		this.gegenstandListe = gegenstandListe;
	}
	
    public String getGegenstandListeString() {
    	// Keeps the items not flagged as Sachverhalt, passes each name through nvl and then trim,
    	// and joins the names with comma and space, so " A" and "B " give "A, B". An empty list
    	// gives empty text; a null list falls through to the empty text below.
    	List<AkteGegenstand> gegenstandListe = getGegenstandListe();
    	if (gegenstandListe != null) {
    		return gegenstandListe.stream()
    		        .filter(gegenstand -> !gegenstand.isOptSachverhalt())
    				.map(AkteGegenstand::getBezeichnung)
    				.map(DomainObject::nvl)
    				.map(String::trim)
    				.collect(Collectors.joining(", "));
    	}
    	return "";
    }
    
    public String getSachverhaltListeString() {
    	// Mirror of getGegenstandListeString that keeps only the items flagged as Sachverhalt, so
    	// the two methods split one list without overlap.
    	List<AkteGegenstand> gegenstandListe = getGegenstandListe();
    	if (gegenstandListe != null) {
    		return gegenstandListe.stream()
    		        .filter(AkteGegenstand::isOptSachverhalt)
    				.map(AkteGegenstand::getBezeichnung)
    				.map(DomainObject::nvl)
    				.map(String::trim)
    				.collect(Collectors.joining(", "));
    	}
    	return "";
    }
    
    public String getAblageNrSortString() {
    	// Returns null rather than text for -1, so unarchived records have no sort text; any
    	// number above -1 becomes its decimal text, e.g. 42 gives "42".
    	return getAblagenr() > -1 ? Long.toString(getAblagenr()) : null;
    }
    
    @Override
    public int compareTo(final Object o) {
    	// Only ids decide the order; any argument that is not an AkteInfoExt, null included,
    	// compares as equal (0).
    	if (o instanceof AkteInfoExt) {
			AkteInfoExt akte = (AkteInfoExt)o;
        	return this.getId().compareTo(akte.getId());
    	}
    	else {
    		return 0;
    	}
    }

    @Override 
    public String toString() {
    	return getAkteBezeichnung();
    }

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only the id, in line with equals comparing ids; a null id contributes 0.
		result = prime * result + ((getId() == null) ? 0 : getId().hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		// The superclass check runs before the class and id comparison, so both must agree for two
		// objects to be equal.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		AkteInfoExt other = (AkteInfoExt)obj;
		return getId().equals(other.getId());
	}

}
