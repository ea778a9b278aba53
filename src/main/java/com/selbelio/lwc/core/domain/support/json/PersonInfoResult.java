/*
 * Holds a serializable snapshot of a Person's identifiers, name parts, language-gender code,
 * privacy and status flags, and current address, for use in result payloads. The Person
 * constructor reads each value across through the setters, taking the id via its copy() and the
 * address via Utilities.deepCopy instead of assigning the Person's own references. Identity rests
 * on the id alone: equals and hashCode ignore every other field, so two snapshots with equal ids
 * compare equal even when their names differ. getName, isFirma, isMaennlich and isWeiblich work
 * only from the stored fields and never consult the source Person.
 */
package com.selbelio.lwc.core.domain.support.json;

import com.selbelio.lwc.core.domain.Adresse;
import com.selbelio.lwc.core.domain.Anrede;
import com.selbelio.lwc.core.domain.Person;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.global.Utilities;

import java.io.Serializable;

public class PersonInfoResult implements Serializable {
	private static final long serialVersionUID = -8900673052168568637L;

	/**
	 * Starts as a fresh SID, but setId accepts null, which is why equals and hashCode both guard
	 * against a null id.
	 */
	private SID id = new SID();
	
	private String idkennung;
    private String titel;
    private String vorname;
    private String nachname;
    private String name2;
    private String name3;
    private String name4;
    /**
     * Stays -1 until a code is set; isFirma, isMaennlich and isWeiblich compare this value against
     * Anrede constants.
     */
    private int sprachgeschlecht = -1;
    private boolean optDatenschutzSperre = false;
    private boolean optAuskunftSperre = false;
    private boolean optVerstorben = false;
    /**
     * Not null after construction or any call to setAktuelleAdresse, because the setter
     * substitutes a new Adresse for null.
     */
    private Adresse aktuelleAdresse = new Adresse();
    /**
     * Keeps -1 until a value is set or copied from a Person.
     */
    private int defaultBeteiligungsartID = -1;
    
    // ------------------------------------------
    // Constructor
    // ------------------------------------------
    
    public PersonInfoResult() {
    }

    public PersonInfoResult(final Person p) {
    	this.setId(p.getId().copy());
    	this.setIdkennung(p.getIdkennung());
    	this.setTitel(p.getTitel());
    	this.setVorname(p.getVorname());
    	this.setNachname(p.getNachname());
    	this.setName2(p.getName2());
    	this.setName3(p.getName3());
    	this.setName4(p.getName4());
    	this.setSprachgeschlecht(p.getSprachgeschlecht());
    	this.setOptDatenschutzSperre(p.isOptDatenschutzSperre());
    	this.setOptAuskunftSperre(p.isOptAuskunftSperre());
    	this.setOptVerstorben(p.isOptVerstorben());
    	this.setDefaultBeteiligungsartID(p.getDefaultBeteiligungsartID());
    	
    	// When the Person has no address, deep copying is skipped and the field keeps its default
    	// empty Adresse.
    	if(p.getAktuelleAdresse()!=null)
        	this.setAktuelleAdresse(Utilities.deepCopy(p.getAktuelleAdresse()));
    }

    // ------------------------------------------
    // Getters/Setters
    // ------------------------------------------
    
	public void setId(SID id) {
		this.id = id;
	}

	public SID getId() {
		return id;
	}
	
	/**
	 * easy access accessor
	 */
	public String getName() {
		// Only titel, vorname and nachname go into the formatted name; name2, name3 and name4 are
		// not used here.
		return Person.getBezeichnung(this.getTitel(), this.getVorname(), this.getNachname());
	}

	public void setTitel(String titel) {
		this.titel = titel;
	}

	public String getTitel() {
		return titel;
	}

	public void setVorname(String vorname) {
		this.vorname = vorname;
	}

	public String getVorname() {
		return vorname;
	}

	public void setNachname(String nachname) {
		this.nachname = nachname;
	}

	public String getNachname() {
		return nachname;
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public String getName3() {
		return name3;
	}

	public void setName3(String name3) {
		this.name3 = name3;
	}

	public String getName4() {
		return name4;
	}

	public void setName4(String name4) {
		this.name4 = name4;
	}

	public String getIdkennung() {
		return idkennung;
	}

	public void setIdkennung(String idkennung) {
		this.idkennung = idkennung;
	}
	
	public int getSprachgeschlecht() {
    	return sprachgeschlecht;
    }
    
    public void setSprachgeschlecht(int sprachgeschlecht) {
    	this.sprachgeschlecht = sprachgeschlecht;
    }
    
    public boolean isOptDatenschutzSperre() {
    	return optDatenschutzSperre;
    }

    public void setOptDatenschutzSperre(boolean optDatenschutzSperre) {
    	this.optDatenschutzSperre = optDatenschutzSperre;
    }

    public boolean isOptAuskunftSperre() {
    	return optAuskunftSperre;
    }

    public void setOptAuskunftSperre(boolean optAuskunftSperre) {
    	this.optAuskunftSperre = optAuskunftSperre;
    }

    public boolean isOptVerstorben() {
    	return optVerstorben;
    }

    public void setOptVerstorben(boolean optVerstorben) {
    	this.optVerstorben = optVerstorben;
    }

    /**
     * Easy access to check whether this is instance of a 'Firma' or 'Institution'
     */
    public boolean isFirma() {
    	// Both the masculine and feminine organisation codes count as a company, so either one
    	// returns true and every other value returns false.
    	return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FIRMA_M || sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FIRMA_W;
    }
    
    /**
     * Easy access to check whether this is instance of a 'Natuerliche Person' with 'maennlich' as sprachgeschlecht
     */
    public boolean isMaennlich() {
    	return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_HERR;
    }

    /**
     * Easy access to check whether this is instance of a 'Natuerliche Person' with 'weiblich' as sprachgeschlecht
     */
    public boolean isWeiblich() {
    	return sprachgeschlecht == Anrede.SPRACHGESCHLECHT_FRAU;
    }

    public Adresse getAktuelleAdresse() {
		return aktuelleAdresse;
	}

	public void setAktuelleAdresse(Adresse aktuelleAdresse) {
		// Null is replaced by an empty Adresse so callers of getAktuelleAdresse need no null
		// check.
		this.aktuelleAdresse = aktuelleAdresse!=null ? aktuelleAdresse : new Adresse();
	}
	
	public int getDefaultBeteiligungsartID() {
		return defaultBeteiligungsartID;
	}

	public void setDefaultBeteiligungsartID(int defaultBeteiligungsartID) {
		this.defaultBeteiligungsartID = defaultBeteiligungsartID;
	}

	// ------------------------------------------
    // Utilities
    // ------------------------------------------

    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the id feeds the hash, matching equals; with a null id the result is 31 * 1 + 0 =
		// 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The instanceof test also accepts subclass instances, and it returns false for null.
		if (!(obj instanceof PersonInfoResult))
			return false;
		final PersonInfoResult other = (PersonInfoResult) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// The address is rendered through its own toString.
		return "PersonInfoResult [id=" + id + ", idkennung=" + idkennung
				+ ", titel=" + titel + ", vorname=" + vorname + ", nachname="
				+ nachname + ", name2=" + name2 + ", name3=" + name3
				+ ", name4=" + name4 + ", sprachgeschlecht=" + sprachgeschlecht
				+ ", optDatenschutzSperre=" + optDatenschutzSperre
				+ ", optAuskunftSperre=" + optAuskunftSperre
				+ ", optVerstorben=" + optVerstorben + ", aktuelleAdresse="
				+ aktuelleAdresse + ", defaultBeteiligungsartID="
				+ defaultBeteiligungsartID + "]";
	}
}
