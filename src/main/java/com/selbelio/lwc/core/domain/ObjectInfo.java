/*
 * Describes a folder, case file, person, web link or document by its id, numeric type, optional
 * subtype, description, URL and some flags. The is-methods test the type, and for case-file
 * subtypes the subtype as well. getBezeichnung formats the description of case files through Akte,
 * while the plain accessors return the raw text. Two instances are equal when id and type match,
 * whatever their other fields hold. Company, male and female are derived from sprachgeschlecht
 * using Anrede constants.
 */
package com.selbelio.lwc.core.domain;

/**
 * Kapselt allgemeine Informationen und Flags, welche sich auf eine Akte oder Person beziehen.
 *
 */
public class ObjectInfo
	extends  DomainObject {

	private static final long serialVersionUID = 1255081439056245193L;

	/** Objektart: Ordner */
    public static final int TYP_ORDNER = 0;

    /** Objektart: Akte */
    public static final int TYP_AKTE = 1;

    /** Objektart: Person/Organisation */
    public static final int TYP_PERSON = 2;
    
    /** Objektart: Weblink */
    public static final int TYP_URL = 3;
    
    /** Objektart: Dokument */
    public static final int TYP_DOCUMENT = 7;

    /** Objektart: Vita-Eintrag - Achtung: hat den gleichen Wert wie TYP_DOCUMENT */
    public static final int TYP_VITA = 7;
    
    /** Akte: Subtype einer Standard-Akte */
    public static final int SUBTYP_STANDARDAKTE = 1;

    /** Akte: Subtype einer neuen Vertrags-Akte */
    public static final int SUBTYP_VERTRAGSAKTE = 2;
    
    /** Akte: Subtype einer neuen Notariats-Akte */
    public static final int SUBTYP_NOTARAKTE = 3;
    
    /** Akte: Subtype einer neuen Marken-Akte */
    public static final int SUBTYP_MARKENAKTE = 4;
	
    
    /**
     * Type and subtype start at -1, so a default instance answers false to every is-type check.
     */
    private SID id = new SID();
    private int typ = -1;
    private int subtyp = -1;
    private String bezeichnung;
    private String url;
    private boolean optDatenschutzSperre = false;
    private boolean optAuskunftSperre = false;
    private boolean optVerstorben = false;

    /**
     * -1 matches none of the Anrede constants used below, so isFirma, isMaennlich and isWeiblich
     * are all false until it is set.
     */
    private int sprachgeschlecht = -1;
    
    
    public ObjectInfo() {
    	super();
    }
    
    /**
     * Subtype stays -1 here, so isVertragAkte and isMarkenAkte stay false even for TYP_AKTE.
     */
    public ObjectInfo(final SID id, final int typ, final String bezeichnung) {
    	this();
    	this.id = id;
    	this.typ = typ;
    	this.bezeichnung = bezeichnung;
    }
    
    /**
     * Delegates to the three-argument constructor and then sets only the subtype.
     */
    public ObjectInfo(final SID id, final int typ, final int subtyp, final String bezeichnung) {
    	this(id, typ, bezeichnung);
    	this.subtyp = subtyp;
    }
	
	public void setId(final SID id) {
		this.id = id;
	}	
	
	public SID getId() {
		return this.id;
	}
    
    /**
     * Reads and writes the raw description without the case-file formatting that getBezeichnung
     * applies.
     */
    public void setBezeichnungPlain(final String bezeichnung) {
    	this.bezeichnung = bezeichnung;
    }
    
    public String getBezeichnungPlain() {
    	return this.bezeichnung;
    }
    
	public String getBezeichnung() {
		if (this.getTyp() == TYP_AKTE) {
			// Only case files get the formatted description built from id and raw text; every
			// other type returns the stored text unchanged.
			return Akte.formatAktenbezeichnung(this.getId(), this.getBezeichnungPlain());
		}
		return this.bezeichnung;
	}
	
	public void setTyp(final int typ) {
		this.typ = typ;
	}
	
	public int getTyp() {
		return this.typ;
	}
	
	 public void setUrl(final String url) {
			this.url = url;
		}
		
		public String getUrl() {
			return this.url;
		}
	
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fields as equals, id and typ, so equal objects hash alike; a null id adds
		// 0.
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		result = prime * result + this.typ;
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof also accepts subclasses, and it rejects null before the cast.
		if (!(obj instanceof ObjectInfo)) {
			return false;
		}
		final ObjectInfo other = (ObjectInfo) obj;
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		// Description, subtype, URL and flags are ignored, so two infos with the same id and type
		// are equal even if their texts differ.
		return this.typ == other.typ;
	}

	public int getSubtyp() {
		return this.subtyp;
	}

	public void setSubtyp(final int subtyp) {
		this.subtyp = subtyp;
	}

	public boolean isFolder() {
		return this.getTyp() == TYP_ORDNER;
	}

	public boolean isAkte() {
		return this.getTyp() == TYP_AKTE;
	}

	public boolean isVertragAkte() {
		return this.getTyp() == TYP_AKTE && this.getSubtyp() == SUBTYP_VERTRAGSAKTE;
	}
	
	public boolean isMarkenAkte() {
		return this.getTyp() == TYP_AKTE && this.getSubtyp() == SUBTYP_MARKENAKTE;
	}
	
	public boolean isPerson() {
		return this.getTyp() == TYP_PERSON;
	}
	
	public boolean isDocument() {
		// TYP_DOCUMENT and TYP_VITA are both 7, so isDocument and isVitaItem always return the
		// same result.
		return this.getTyp() == TYP_DOCUMENT;
	}
	
	public boolean isVitaItem() {
		return this.getTyp() == TYP_VITA;
	}
	
	public boolean isWebLink() {
		return this.getTyp() == TYP_URL;
	}

	public boolean isOptDatenschutzSperre() {
		return this.optDatenschutzSperre;
	}

	public void setOptDatenschutzSperre(final boolean optDatenschutzSperre) {
		this.optDatenschutzSperre = optDatenschutzSperre;
	}

	public boolean isOptAuskunftSperre() {
		return this.optAuskunftSperre;
	}

	public void setOptAuskunftSperre(final boolean optAuskunftSperre) {
		this.optAuskunftSperre = optAuskunftSperre;
	}

	public boolean isOptVerstorben() {
		return this.optVerstorben;
	}

	public void setOptVerstorben(final boolean optVerstorben) {
		this.optVerstorben = optVerstorben;
	}

	public int getSprachgeschlecht() {
		return this.sprachgeschlecht;
	}

	public void setSprachgeschlecht(final int sprachgeschlecht) {
		this.sprachgeschlecht = sprachgeschlecht;
	}
	
	/** Sprachgeschlecht 4 oder 3 kennzeichnet eine Firma */
	public boolean isFirma() {
		// Either of the two company forms counts, whatever the grammatical gender.
		return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FIRMA_M || sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FIRMA_W;	
	}

	public boolean isMaennlich() {
		return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_HERR;
	}

	public boolean isWeiblich() {
		return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FRAU;
	}

	
	 @Override
	public String toString() {
		// Prints the raw description field, not the formatted getBezeichnung.
		return "ObjectInfo [id=" + this.id + ", typ=" + this.typ + ", subtyp="
				+ this.subtyp + ", bezeichnung=" + this.bezeichnung + "]";
	}

}
