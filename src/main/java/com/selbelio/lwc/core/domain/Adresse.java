/*
 * Holds one postal address with street, post-box and large-recipient postcode variants, a country
 * (Land) and a home-country id, and turns it into printable lines. getAsList and getAsPostfachList
 * build the line lists. They choose a foreign layout when isAusland finds the address's country
 * differs from the home country, and they order place and postcode by the country's
 * isOptOrtBeforePlz flag. getAsString, getAsCommaString and getAsHtml all render the getAsList
 * output. Equality and hashing depend only on the SID id, and a static default country id, shared
 * by all instances, stands in whenever an address's own home-country id is -1.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.owasp.encoder.Encode;

/**
 * Only these eleven fields are given to DBUpdateCheck; bundesland, optAktuell, heimatlandID, land
 * and id are not among them.
 */
@DBUpdateCheck(fields = {
		"auszugsdatum", "einzugsdatum", "anmerkung", "co",
		"ort", "plz", "plzGrossEmpfaenger", "plzPostfach", "postfach",
		"strasse", "strassenzusatz"
	}, inheritSuperclassFields = false)
public class Adresse extends DomainObject {

	private static final long serialVersionUID = 1804967570678145589L;

	public static final int ADRESSE_TYP_UNBEKANNT = -1;
	public static final int ADRESSE_TYP_STRASSE_HAUSNUMMER = 1;
	public static final int ADRESSE_TYP_POSTFACH = 2;
	public static final int ADRESSE_TYP_PLZ_GROSSEMPFAENGER = 3;
	public static final int ADRESSE_TYP_DEFAULT = ADRESSE_TYP_STRASSE_HAUSNUMMER;

	public static final String DEFAULT_POSTFACH_PREFIX = "Postfach";
	
	// Joins two parts with one space; used for postcode/place pairs, foreign street lines and the
	// post-box prefix line.
	private static final String FORMAT_STRING = "%s %s";
	
	// Static and shared by every instance; -1 means no default country has been set. Written under
	// a lock on the class in setDefaultLandID.
	private static int defaultlandID = -1;

    private SID id = new SID();
    private Date auszugsdatum;
    private Date einzugsdatum;
    private String anmerkung;
    private String co;
    private String ort;
    private String plz;
    private String plzGrossEmpfaenger;
    private String plzPostfach;
    private String postfach;
    private String strasse;
    private String strassenzusatz;
	private String bundesland;
	
	private boolean optAktuell = false;
	// Copied from the static default when the object is built; getHeimatlandID still falls back to
	// the current default while this stays -1, so a default set later also reaches those
	// instances.
	private int heimatlandID = getDefaultLandID();
	
	// Starts as a fresh Land; getLand recreates one if this was set to null, so getLandID and
	// setLandID never see a null country.
	private Land land = new Land();
	
	public static int getDefaultLandID() {
		return defaultlandID;
	}
	
	public static void setDefaultLandID(int landID) {
		synchronized (Adresse.class) {
			defaultlandID = landID; 
		}
	}

	@Override
	public boolean isValid() {

		// Valid when at least one of these seven fields is non-blank; postfach, anmerkung,
		// bundesland and the dates are not considered, so an address holding only a post-box
		// number fails.
		return !isBlank(strasse) || !isBlank(strassenzusatz) || !isBlank(plz) || !isBlank(ort) ||
				!isBlank(co) || !isBlank(plzGrossEmpfaenger) || !isBlank(plzPostfach);
	}

	public boolean isValidWithCountry() {

		// A set country id (0 or above) is enough on its own, even when every address field is
		// blank; this reads the field directly, so a null land falls through to isValid.
		return (land != null && land.getId() > -1) || isValid();
	}
	
	private boolean isOrtBeforePlz() {
		return getLand() != null && getLand().isOptOrtBeforePlz();
	}
	
	private boolean isAusland() {
		
		// Foreign only when both ids are known and differ; if either is -1, for example with no
		// default country set and no own home country, the address counts as domestic.
		return getLandID() != -1 && getHeimatlandID() != -1 && getLandID() != getHeimatlandID(); 
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		// Only id enters the hash, matching equals; two addresses with the same SID but different
		// streets are equal.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		// instanceof accepts subclasses, so a subclass instance with the same id compares equal.
		if (obj instanceof Adresse) {
			Adresse other = (Adresse) obj;
			if (id == null) {
				if (other.id != null)
					return false;
			} else if (!id.equals(other.id))
				return false;
			return true;
		}
		return false;
	}

	public void setAnmerkung(String anmerkung) {
	
		this.anmerkung = anmerkung;
	}
	
	public String getAnmerkung() {
	
		return anmerkung;
	}
	
	public void setAuszugsdatum(Date auszugsdatum) {
	
		this.auszugsdatum = auszugsdatum;
	}
	
	public Date getAuszugsdatum() {
	
		return auszugsdatum;
	}
	
	public void setCo(String co) {
	
		this.co = co;
	}
	
	public String getCo() {
	
		return co;
	}
	
	public void setEinzugsdatum(Date einzugsdatum) {
	
		this.einzugsdatum = einzugsdatum;
	}
	
	public Date getEinzugsdatum() {
	
		return einzugsdatum;
	}
	
	public void setOrt(String ort) {
	
		this.ort = ort;
	}
	
	public String getOrt() {
	
		return ort;
	}
	
	public void setPlz(String plz) {
	
		this.plz = plz;
	}
	
	public String getPlz() {
	
		return plz;
	}
	
	public String getPlzOrtFormatted() {
		
		// Order follows the country flag: with it set, place then postcode, e.g. "Wien 1010";
		// otherwise "1010 Wien".
		if (isOrtBeforePlz()) {
			return String.format(FORMAT_STRING, nvl(getOrt()), nvl(getPlz()));
		} else {
			return String.format(FORMAT_STRING, nvl(getPlz()), nvl(getOrt()));
		}
	}

	public String getPlzGrossEmpfaenger() {
	
		return plzGrossEmpfaenger;
	}
	
	public void setPlzGrossEmpfaenger(final String plzGrossempfaenger) {
	
		this.plzGrossEmpfaenger = plzGrossempfaenger;
	}
	
	public void setPlzPostfach(String plzPostfach) {
	
		this.plzPostfach = plzPostfach;
	}
	
	public String getPlzPostfach() {
	
		return plzPostfach;
	}
	
	public void setPostfach(String postfach) {
	
		this.postfach = postfach;
	}
	
	public String getPostfach() {
	
		return postfach;
	}
	
	public void setStrasse(String strasse) {
	
		this.strasse = strasse;
	}
	
	public String getStrasse() {
	
		return strasse;
	}
	
	public void setStrassenzusatz(String strassenzusatz) {
	
		this.strassenzusatz = strassenzusatz;
	}
	
	public String getStrassenzusatz() {
	
		return strassenzusatz;
	}

	public String getBundesland() {
	
		return bundesland;
	}

	public void setBundesland(String bundesland) {
	
		this.bundesland = bundesland;
	}

    public void setId(SID id) {
    
		this.id = id;
	}

	public SID getId() {
	
		return id;
	}

	public void setLandID(int landID) {
		
		// The id is stored on the Land object, created via getLand if needed, not on the address
		// itself.
		getLand().setId(landID);
	}
	
	public int getLandID() {
		
		return getLand().getId();
	}

	public Land getLand() {
		if (this.land == null) {
			this.land = new Land();
		}
		return land;
	}

	public void setLand(final Land land) {
		this.land = land;
	}
	
	public boolean isOptAktuell() {
		return optAktuell;
	}
	
	public void setOptAktuell(boolean optAktuell) {
		this.optAktuell = optAktuell;
	}

	public int getHeimatlandID() {
		
		// -1 means no own home country; the static default as it stands at each call is returned
		// instead.
		return heimatlandID == -1 ? getDefaultLandID() : heimatlandID;
	}

	public void setHeimatlandID(int heimatlandID) {
		this.heimatlandID = heimatlandID;
	}
	
	public String getStrassenname() {
		
		String strassenname = "";
		if (!isBlank(strasse)) {
			strassenname = strasse.trim();
			// Cuts at the last digit and then removes every remaining digit. Trace for "Hauptstr.
			// 12a": the last digit '2' is at index 11, substring(0, 11) is "Hauptstr. 1", and
			// removing digits and trimming gives "Hauptstr.". With no digit at all the trimmed
			// street is returned whole.
			for (int i = strassenname.length() - 1; i >= 0; i--) {
				if (Character.isDigit(strassenname.charAt(i))) {
					return strassenname.substring(0, i).replaceAll("\\d", "").trim();
				}
			}
		}
		return strassenname;
	}
	
	public String getHausNrAsString() {
		
		String hausNr = "";
		String strasse = getStrasse();
		if (!isBlank(strasse)) {
			int index = 0;
			// search the last digit, then walk back to the start of that digit group
			for (int i = strasse.length() - 1; i >= 0; i--) {
				// Trace for "Hauptstr. 12a": the last digit is at index 11, the inner loop walks
				// back past '1' and stops on the space at index 9, index is raised to 10, and
				// substring(10) gives "12a". Only the last digit group counts: "Weg 3 Haus 7"
				// yields "7".
				if (Character.isDigit(strasse.charAt(i))) {
					index = i;
					while (index > 0) {
						index--;
						if (!Character.isDigit(strasse.charAt(index))) {
							break;
						}
					}
					// This step is needed when the loop stopped on a non-digit, to point back at
					// the first digit. If the group starts at position 0, the inner loop ends with
					// index 0 on a digit and no increment is made. For example, "12a"
					// returns "12a".
					if (!Character.isDigit(strasse.charAt(index))) {
						index++;
					}
					return strasse.substring(index).trim();
				}
			}
		}
		return hausNr;
	}
	
	public int getHausNrAsNumber() {
		
		int hausNr = -1;
		if (!isBlank(getHausNrAsString())) {
			// Strips every non-digit from the house-number string, so "12a" becomes "12" before
			// conversion; -1 stays when there is no house number.
			hausNr = Utilities.stringToInt(getHausNrAsString().replaceAll("\\D", "").trim());
		}
		return hausNr;
	}
	
	public List<String> getAsList() {
		
		return getAsList(true, false);
	}
	// Builds the lines in print order: c/o, street, postcode with place, then state and country;
	// an empty part produces no line.
	public List<String> getAsList(boolean optIncludeBundesland, boolean optIncludeLand) {
	    	
		List<String> adressList = new ArrayList<String>();
		
		// Foreign layout: street and addition share one line separated by a space, the place is
		// upper-cased, and state and country are always added in upper case, whatever the two
		// flags say.
		if (isAusland()) {
			
			String value = nvl(getCo());
			if (!isBlank(value)) {
				adressList.add("c/o " + value.trim());
			}

			value = String.format(FORMAT_STRING, nvl(getStrasse()), nvl(getStrassenzusatz()));
			if (!isBlank(value)) {
				adressList.add(value.trim());
			}
			
			// E.g. plz "SW1A 1AA" and ort "London" give "SW1A 1AA LONDON", or "LONDON SW1A 1AA"
			// when the country puts the place first.
			value = isOrtBeforePlz() 
					? String.format(FORMAT_STRING, nvl(getOrt()).toUpperCase(), nvl(getPlz())) 
					: String.format(FORMAT_STRING, nvl(getPlz()), nvl(getOrt()).toUpperCase());
			if (!isBlank(value)) {
				adressList.add(value.trim());
			}

			value = nvl(getBundesland());
			if (!isBlank(value)) {
				adressList.add(value.trim().toUpperCase());
			}

			value = nvl(getLand().getBezeichnung());
			if (!isBlank(value)) {
				adressList.add(value.trim().toUpperCase());
			}
			
		} else {
			
			// Domestic layout: the street addition follows the street after " // ", the place
			// keeps its case, and state and country are added only when their flags are set, the
			// state without upper-casing.
			String value = nvl(getCo());
			if (!isBlank(value)) {
				adressList.add("c/o " + value.trim());
			}

			value = nvl(getStrasse());
			if (!isBlank(getStrassenzusatz())) {
				value = value + " // " + nvl(getStrassenzusatz());
			}
			if (!isBlank(value)) {
				adressList.add(value.trim());
			}
			
			value = isOrtBeforePlz() 
					? String.format(FORMAT_STRING, nvl(getOrt()), nvl(getPlz())) 
					: String.format(FORMAT_STRING, nvl(getPlz()), nvl(getOrt()));
			if (!isBlank(value)) {
				adressList.add(value.trim());
			}
			
			if (optIncludeBundesland) {
				value = nvl(getBundesland());
				if (!isBlank(value)) {
					adressList.add(value.trim());
				}
			}
			
			if (optIncludeLand) {
				value = nvl(getLand().getBezeichnung());
				if (!isBlank(value)) {
					adressList.add(value.trim().toUpperCase());
				}
			}
		}
		
		return adressList;
	}

	// Uses the "Postfach" prefix, includes the state and leaves out the country for domestic
	// addresses.
	public List<String> getAsPostfachList() {
		
		return getAsPostfachList(true, false, DEFAULT_POSTFACH_PREFIX);
	}
	
	// Mirrors getAsList but takes the post-box number and plzPostfach instead of street and plz;
	// the post-box line is prefix and number joined by a space, e.g. "Postfach 1234". Foreign
	// addresses again always get upper-case state and country.
	public List<String> getAsPostfachList(boolean optIncludeBundesland, boolean optIncludeLand, String postfachPrefix) {

		List<String> adressList = new ArrayList<String>();
		
		if (isAusland()) {

			String value = nvl(getCo());
			if (!isBlank(value)) {
				adressList.add("c/o " + value.trim());
			}

			value = nvl(getPostfach());
			if (!isBlank(value)) {
				adressList.add(String.format(FORMAT_STRING, nvl(postfachPrefix), value).trim());
			}

			value = isOrtBeforePlz() 
					? String.format(FORMAT_STRING, nvl(getOrt()).toUpperCase(), nvl(getPlzPostfach())) 
					: String.format(FORMAT_STRING, nvl(getPlzPostfach()), nvl(getOrt()).toUpperCase());
			if (!isBlank(value)) {
				adressList.add(value.trim());
			}

			value = nvl(getBundesland());
			if (!isBlank(value)) {
				adressList.add(value.trim().toUpperCase());
			}
			
			value = nvl(getLand().getBezeichnung());
			if (!isBlank(value)) {
				adressList.add(value.trim().toUpperCase());
			}

		} else {

			String value = nvl(getCo());
			if (!isBlank(value)) {
				adressList.add("c/o " + value.trim());
			}

			value = nvl(getPostfach());
			if (!isBlank(value)) {
				adressList.add(String.format(FORMAT_STRING, nvl(postfachPrefix), value).trim());
			}
			
			value = isOrtBeforePlz() 
					? String.format(FORMAT_STRING, nvl(getOrt()), nvl(getPlzPostfach())) 
					: String.format(FORMAT_STRING, nvl(getPlzPostfach()), nvl(getOrt()));
			if (!isBlank(value)) {
				adressList.add(value.trim());
			}

			if (optIncludeBundesland) {
				value = nvl(getBundesland());
				if (!isBlank(value)) {
					adressList.add(value.trim());
				}
			}

			if (optIncludeLand) {
				value = nvl(getLand().getBezeichnung());
				if (!isBlank(value)) {
			    	adressList.add(value.trim().toUpperCase());
				}
			}
		}
		
		return adressList;
	}
	
	// Joins the getAsList lines with newlines; the final trim removes the trailing newline, and an
	// empty list gives "".
	public String getAsString() {
		
		String teAdresse = "";
		List<String> adressList = getAsList();
		
		if (adressList != null && !adressList.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			for (String value : adressList) {
				sb.append(value + '\n'); 
			}
			teAdresse = sb.toString().trim();
		}

		return teAdresse;
	}
	
	public String getAsCommaString() {
		
		String teAdresse = "";
		List<String> adressList = getAsList();
		
		if (adressList != null) {
			// Unlike getAsString this puts everything on one line joined by ", ", e.g. "c/o X,
			// Main St 1, 12345 Town"; an empty list yields "".
			teAdresse = adressList.stream().map(DomainObject::nvl).map(String::trim).collect(Collectors.joining(", "));
		}
		
		return teAdresse;
	}

	public String getAsHtml() {
		
		String teAdresse = "";
		List<String> adressList = getAsList();
		
		if (adressList != null && !adressList.isEmpty()) {
			StringBuilder stringBuilder = new StringBuilder();
			String value;
			for (String adressZeile : adressList) {
				// Each line is HTML-encoded with the OWASP encoder before being wrapped in its own
				// div, so characters such as < and & in address text are escaped.
				value = Encode.forHtml(adressZeile);
				stringBuilder.append("<div>").append(value).append("</div>");
			}
			teAdresse = stringBuilder.toString();
		}
		return teAdresse;
	}
	
	@Override
	public String toString() {

		return "Adresse [id=" + id + ", auszugsdatum=" + auszugsdatum + ", einzugsdatum=" + einzugsdatum + ", anmerkung=" + anmerkung + ", co="
				+ co + ", ort=" + ort + ", plz=" + plz + ", plzGrossEmpfaenger=" + plzGrossEmpfaenger + ", plzPostfach=" + plzPostfach + ", postfach="
				+ postfach + ", strasse=" + strasse + ", strassenzusatz=" + strassenzusatz + ", bundesland=" + bundesland + ", optAktuell="
				+ optAktuell + ", heimatlandID=" + heimatlandID + ", land=" + land + "]";
	}
}
