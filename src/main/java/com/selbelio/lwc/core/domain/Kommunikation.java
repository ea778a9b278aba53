package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.Utilities;

/**
 * Kommnikationsverbindung zu Telefon, E-Mail, Telefax
 *
 */
@DBUpdateCheck(
	    fields = { "typ", "anschluss", "durchwahl", 
	    		"intVorwahl", "natVorwahl", 
	    		"callerID", "bezeichnung", "email" }, 
	    inheritSuperclassFields = false)
public class Kommunikation extends DomainObject {
	
	/** generated */
	private static final long serialVersionUID = 8689231080999970992L;

	public static final int KOMMU_TYP_UNKNOWN = 0;
	public static final int KOMMU_TYP_TELEFON = 1;
	public static final int KOMMU_TYP_TELEFAX = 2;
	public static final int KOMMU_TYP_EMAIL = 3;
	public static final int KOMMU_TYP_SONSTIGE = 4;
	
	// Not used here; the leading 0 of a national prefix is added as a literal in the formatting
	// methods.
	public static final int NAT_VORWAHL_PREFIX = 0;
	
	private SID id = new SID();
	private int typ = KOMMU_TYP_UNKNOWN; //Kommunikationstyp
	private String anschluss;
	private String durchwahl;
	// -1 marks an area code that is not set; both formatting methods check for it.
	private int intVorwahl = -1;
	private int natVorwahl = -1;
	private String callerID;
	private String bezeichnung;
	private String email;
	
	@Override
	public boolean isValid() {
		// Telephone and fax need a connection number and e-mail needs a valid address; "Sonstige"
		// is checked on the email field, so its value belongs there. Unknown and any other type is
		// never valid.
		switch(typ) {
			case KOMMU_TYP_TELEFON :
			case KOMMU_TYP_TELEFAX : return !isBlank(anschluss);
			
			case KOMMU_TYP_EMAIL : return Utilities.isValidEmail(email);
			
			case KOMMU_TYP_SONSTIGE: return !isBlank(email);
			
			default : return false;
		}
	}
	
	/**
	 * Gibt die Verbindung zurück, in der Form nach DIN 5008
	 * 
	 * @return Die Verbindung
	 */
	public String getVerbindung() {
		return getVerbindungDIN5008();
	}
	
	// Appends the description in brackets only when it is not blank, e.g. "030 123 (Büro)".
	public String getVerbindungExt() {
		if (!isBlank(getBezeichnung())) {
			return String.format("%s (%s)", getVerbindung(), getBezeichnung());
		} else {
			return getVerbindung();
		}
	}
	
	public String getVerbindungDIN5008() {
		StringBuilder verbindung = new StringBuilder("");
	
		switch (typ) {
	
			// Every type except e-mail and Sonstige, including unknown, is formatted as a phone
			// number.
			default: {
				if (intVorwahl != -1) {
					verbindung.append('+').append(intVorwahl).append(' ');
				}
	
				if (natVorwahl != -1) {
					if (intVorwahl == -1) {
						// The national trunk 0 is written only when there is no international
						// prefix, e.g. +49 30 123 but 030 123.
						verbindung.append(0);
					}
	
					verbindung.append(natVorwahl).append(' ');
				}
	
				if (!isBlank(anschluss)) {
					verbindung.append(nvl(Utilities.toDigitString(anschluss)).trim());					
				}
				
				// The hyphen goes in only when both connection and extension are present, e.g.
				// "+49 30 12345-67".
				if (!isBlank(durchwahl) && !isBlank(anschluss)) {
					verbindung.append('-');
				}
	
				if (!isBlank(durchwahl)) {
					verbindung.append(nvl(Utilities.toDigitString(durchwahl)).trim());
				}
				
				break;
			}
			
			case KOMMU_TYP_EMAIL:
			case KOMMU_TYP_SONSTIGE: {
				verbindung.append(nvl(email));
				break;
			}
		}
	
		// The trim removes the trailing space left when only area codes are set.
		return verbindung.toString().trim();
	}
	
	public String getRfc3966String() {
		StringBuilder rfc3966 = new StringBuilder("");
	
		switch (typ) {
			case KOMMU_TYP_TELEFON:
			case KOMMU_TYP_TELEFAX:{
				// Parts are joined with '-', e.g. +49, 30, 12345 give "+49-30-12345".
				String rfc3966Sep = "-";
				
				if (intVorwahl != -1) {
					rfc3966.append('+').append(intVorwahl).append(rfc3966Sep);
				}
	
				if (natVorwahl != -1) {
					if (intVorwahl == -1) {
						rfc3966.append(0);
					}
	
					rfc3966.append(natVorwahl).append(rfc3966Sep);
				}
				
				if (!isBlank(anschluss)) {
					rfc3966.append(nvl(Utilities.toDigitString(anschluss)).trim());					
				}
				
				// Unlike the DIN form, the extension follows the number directly with no
				// separator: 12345 and 67 give "1234567".
				if (!isBlank(durchwahl)) {
					rfc3966.append(nvl(Utilities.toDigitString(durchwahl)).trim());
				}
				
				break;
			}
		}
	
		// Types other than telephone and fax give an empty string.
		return rfc3966.toString().trim();
	}
	
	
	/**
	 * Sets the Telekommunikationstyp
	 * 
	 * @param typ Telekommunikationstyp
	 *         
	 */
	public void setTyp(int typ) {
		this.typ = typ;
	}
	
	/**
	 * Gets the Telekommunikationstyp
	 * 
	 * @return typ Telekommunikationstyp
	 *         
	 */
	public int getTyp() {
		return typ;
	}
	
	/**
	 * Sets the Anschlussnummer
	 * 
	 * @param anschluss Anschlussnummer
	 *         
	 */
	public void setAnschluss(String anschluss) {
		this.anschluss = anschluss;
	}
	
	/**
	 * Gets the Anschlussnummer
	 * 
	 * @return anschluss Anschlussnummer
	 *         
	 */
	public String getAnschluss() {
		return anschluss;
	}

	/**
	 * Sets the Durchwahl
	 *                                                                               
	 */
	public void setDurchwahl(String durchwahl) {
		this.durchwahl= durchwahl;
	}
	
	public String getDurchwahl() {
		return this.durchwahl;
	}
	
	/**
	 * Sets the Internationale Vorwahl
	 * 
	 * @param vorwahl Internationale Vorwahl
	 *         
	 */
	public void setIntVorwahl(int vorwahl) {
		this.intVorwahl = vorwahl;
	}
	
	/**
	 * Gets the Internationale Vorwahl
	 * 
	 * @return vorwahl Internationale Vorwahl
	 *         
	 */
	public int getIntVorwahl() {
		return intVorwahl;
	}
	
	/**
	 * Sets the Nationale Vorwahl
	 * 
	 * @param natVorwahl Nationale Vorwahl
	 *         
	 */
	public void setNatVorwahl(int natVorwahl) {
		this.natVorwahl = natVorwahl;
	}
	
	/**
	 * Gets the Nationale Vorwahl
	 * 
	 * @return natVorwahl Nationale Vorwahl
	 *         
	 */
	public int getNatVorwahl() {
		return natVorwahl;
	}
	/**
	 * Sets the Caller-ID für die Tel.Nr.
	 * 
	 * @param id Caller-ID
	 *         
	 */
	public void setCallerID(String id) {
		this.callerID = id;
	}
	
	/**
	 * Gets the Caller-ID für die Tel.nr.
	 * 
	 * @return id Caller-ID
	 *         
	 */
	public String getCallerID() {
		return callerID;
	}
	
	/**
	 * Setzt die Bezeichnung der Kommunikation
	 * 
	 * @param bezeichnung
	 *            Bezeichnung der Kommunikation
	 *         
	 */
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}
	
	/**
	 * Liefert die Bezeichnung der Kommunikation
	 * 
	 * @return bezeichnung Bezeichnung der Kommunikation
	 *         
	 */
	public String getBezeichnung() {
		return bezeichnung;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setId(SID id) {
		this.id = id;
	}
	
	public SID getId() {
		return id;
	}

	@Override
	public String toString() {
		return "Kommunikation [id=" + id + ", typ=" + typ + ", anschluss="
				+ anschluss + ", durchwahl=" + durchwahl + ", intVorwahl="
				+ intVorwahl + ", natVorwahl=" + natVorwahl + ", callerID="
				+ callerID + ", bezeichnung=" + bezeichnung + ", email="
				+ email + "]";
	}
	
}
