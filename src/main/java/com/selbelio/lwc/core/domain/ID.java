package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Basisklasse für alle ID's des Systems.
 */
public abstract class ID extends DomainObject implements Comparable<Object> {

	private static final long serialVersionUID = 8764497223362931375L;

	/** Format der ID. */
	public static final String NR_DELIMITER = "-";
	/**
	 * Renders as number, hyphen, suffix, for example "15033-12".
	 */
	public static final String NR_FORMAT = "%s" + NR_DELIMITER + "%s";

	/** Format der Suffix ID. */
	public static final String SO_FORMAT = "(%s)";
	/** Pattern der Suffix ID. */
	public static final Pattern SO_PATTERN = Pattern.compile("\\([^\\d]*([\\d]+)[^\\d]*\\)");

	/** Pattern der Nachnummer. */
	public static final Pattern NR_PATTERN = Pattern.compile("([\\d]+)[ " + NR_DELIMITER +"]+([\\d]+)");
	
	/**
	 * -1 means no additional key has been set.
	 */
	private long additionalKey = -1L;

    /** Die Methode formatiert eine Nummer zu einem String das Format: Nummer-Suffix Beispiel 15033-12
     * @param nummer Nummer mit Jahresanteil
     * @return String die formatierte Nummer
     */

    public static String formatNr(final long nummer) {
        String sReturn = "";

        if (nummer > -1) {
            sReturn = Long.toString(nummer);
            
            // Only 10-digit values are split as YYYYNNNNNN; any other length is returned as the
            // plain number. Example: 2012015033 gives "15033-12".
            if (sReturn.length() == 10) {
                final String sNummer = sReturn.substring(4, 10);
                // Keeps only the last two year digits, so the century is lost and parseNrString
                // has to guess it back.
                final String sSuffix = sReturn.substring(2, 4);
                // Strips leading zeros from the six-digit part but keeps a single "0" if the part
                // is all zeros.
                sReturn = String.format(NR_FORMAT, sNummer.replaceFirst("^0+(?!$)", ""), sSuffix);
            }
        }
        return sReturn;
    }

    /** Die Methode parstStringNr() formatiert einen String mit z.B. 15033-12 in eine numerische Nummer mit Jahresanteil 2012015033
     * @param sNummer String Nummer + Suffix
     * @return long Nummer mit Jahresanteil oder -1
     */
    public static long parseNrString(final String sNummer) {
        long lReturn = -1L;
        
        // Input without a hyphen never reaches the pattern, even though the pattern would also
        // accept spaces between the digit groups.
        if (!isBlank(sNummer) && sNummer.contains(NR_DELIMITER)) {
        	final Matcher m = NR_PATTERN.matcher(sNummer);
            if (m.find()) {
                final String sNr = m.group(1);
                final String sYear = m.group(2);
                // A year part longer than 4 digits rejects the whole input and -1 is returned.
                if (!isBlank(sYear) && !isBlank(sNr) && sYear.length() <= 4) {
                    int iJahrStelle = -1;
                    int iNummer = -1;
                    try {
                        iJahrStelle = Integer.parseInt(sYear);
                        iNummer = Integer.parseInt(sNr);
                    } 
                    catch (final NumberFormatException ignored) {}
                    if (iJahrStelle > -1 && iNummer > -1) {
                    	if(sYear.length() <= 2) {
                    		// Two-digit years above 90 map to 19xx and the rest to 20xx, so "12"
                    		// becomes 2012 and "95" becomes 1995.
                    		iJahrStelle += ((iJahrStelle > 90) ? 1900 : 2000);
                    	}
                        // Year times one million plus the number, for example 2012 * 1000000 +
                        // 15033 = 2012015033. The long arithmetic prevents int overflow, and
                        // numbers of 1000000 or more spill into the year part.
                        lReturn = (0L + iJahrStelle) * 1000000L + iNummer;
                    }
                }
            }
		}
        else if (!isBlank(sNummer) && sNummer.trim().length() == 10 && Utilities.stringToLong(sNummer) > -1L) {
        	lReturn = Utilities.stringToLong(sNummer);
        }
        return lReturn;
    }

    /** Die Methode formatiert eine Nummer zu einem String im Format (Nummer), Beispiel (12)
     * @param nummer als int
     * @return String die formatierte Nummer
     */

    public static String formatSO(final int nummer) {
        String sReturn = "";
        
        // Negative numbers give an empty string rather than a formatted value.
        if (nummer > -1) {
            sReturn = String.format(SO_FORMAT, Integer.valueOf(nummer));
        }
        return sReturn;
	}

    /** Die Methode parstStringSO() formatiert einen String mit z.B. (12) in eine numerische Nummer Beispiel 12
     * @param sNummer String Suffix Original
     * @return int die so
     */
    public static int parseSOString(final String sNummer) {
        int iSO = -1;

        if (!isBlank(sNummer)) {
        	final Matcher m = SO_PATTERN.matcher(sNummer);
            if (m.find()) {
                iSO = Utilities.stringToInt(m.group(1), -1);
            }
        }
        return iSO;
    }

    /**
     * Liefert true wenn die übergebene ID != null UND valid ist.
     * 
     * @param id		ID des Domainobjektes.
     * @return			true wenn != null UND isValid.
     */
    public static boolean isValidID(final ID id) {
    	return id != null && id.isValid();
	}
    
    /**
     * Setzt einen zusätzlichen Schlüssel.
     * 
     * @param additionalKey				Ein zusätzlicher Schlüssel.
     */
    public void setAdditionalKey(final long additionalKey) {
    	this.additionalKey = additionalKey;
	}
    
    /**
     * Liefert den zusätzlichen Schlüssel.
     * @return 		Der zusätzliche Schlüssel.
     */
	public long getAdditionalKey() {
		return additionalKey;
	}

	/**
	 * Setzt die ID zurück, so dass sie ungültig ist.
	 */
	public abstract void clear();
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Equality and hash depend only on additionalKey, so subclasses must add their own key
		// fields to avoid collisions.
		result = prime * result + Long.hashCode(additionalKey);
		return result;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;
		if (obj instanceof ID) {
			final ID other = (ID) obj;
			return additionalKey == other.additionalKey;
		}
		return false;
	}
}
