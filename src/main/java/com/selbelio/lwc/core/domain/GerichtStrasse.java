/*
 * Maps house numbers on one street in one postal area to courts through up to five numbered slots,
 * each holding a court ID, a house-number range and a parity code. anzahlZuordnungen tells how
 * many slots are in use. getGerichtIDForHausNr walks the slots from 1 to 5 and returns the court
 * of the first slot whose range contains the number and whose code accepts it. The code F accepts
 * every number in range, G only even ones and U only odd ones; when no slot matches, the result is
 * null.
 */
package com.selbelio.lwc.core.domain;

public class GerichtStrasse extends DomainObject {

	// Zuordnung-Typen
	public static final String ZUORDNUNG_FEST = "F";
	/**
	 * Codes are compared with equals in getGerichtIDForHausNr, so a non-blank code other than
	 * these three matches no number and its slot is passed over.
	 */
	public static final String ZUORDNUNG_GERADE = "G";
	public static final String ZUORDNUNG_UNGERADE = "U";

	private static final long serialVersionUID = 397747117284670674L;

	private String plz;
	private String strasse;
	/**
	 * Starts at 0, so a new instance matches nothing until the count is set; slots above the count
	 * are ignored even when filled.
	 */
	private int anzahlZuordnungen = 0;

	/**
	 * Range bounds are inclusive and start at -1; each slot's court starts as a fresh object, not
	 * null.
	 */
	private GerichtID gerichtID1 = new GerichtID();
	private String kennzHausNr1;
	private int hausNrVon1 = -1;
	private int hausNrBis1 = -1;

	private GerichtID gerichtID2 = new GerichtID();
	private String kennzHausNr2;
	private int hausNrVon2 = -1;
	private int hausNrBis2 = -1;

	private GerichtID gerichtID3 = new GerichtID();
	private String kennzHausNr3;
	private int hausNrVon3 = -1;
	private int hausNrBis3 = -1;

	private GerichtID gerichtID4 = new GerichtID();
	private String kennzHausNr4;
	private int hausNrVon4 = -1;
	private int hausNrBis4 = -1;

	private GerichtID gerichtID5 = new GerichtID();
	private String kennzHausNr5;
	private int hausNrVon5 = -1;
	private int hausNrBis5 = -1;

	public GerichtStrasse() {
		super();
	}

	public String getPlz() {
		return plz;
	}

	public void setPlz(String plz) {
		this.plz = plz;
	}

	public String getStrasse() {
		return strasse;
	}

	public void setStrasse(String strasse) {
		this.strasse = strasse;
	}

	public int getAnzahlZuordnungen() {
		return anzahlZuordnungen;
	}

	public void setAnzahlZuordnungen(int anzahlZuordnungen) {
		this.anzahlZuordnungen = anzahlZuordnungen;
	}

	public GerichtID getGerichtID1() {
		return gerichtID1;
	}

	public void setGerichtID1(GerichtID gerichtID1) {
		this.gerichtID1 = gerichtID1;
	}

	public String getKennzHausNr1() {
		return kennzHausNr1;
	}

	public void setKennzHausNr1(String kennzHausNr1) {
		this.kennzHausNr1 = kennzHausNr1;
	}

	public int getHausNrVon1() {
		return hausNrVon1;
	}

	public void setHausNrVon1(int hausNrVon1) {
		this.hausNrVon1 = hausNrVon1;
	}

	public int getHausNrBis1() {
		return hausNrBis1;
	}

	public void setHausNrBis1(int hausNrBis1) {
		this.hausNrBis1 = hausNrBis1;
	}

	public GerichtID getGerichtID2() {
		return gerichtID2;
	}

	public void setGerichtID2(GerichtID gerichtID2) {
		this.gerichtID2 = gerichtID2;
	}

	public String getKennzHausNr2() {
		return kennzHausNr2;
	}

	public void setKennzHausNr2(String kennzHausNr2) {
		this.kennzHausNr2 = kennzHausNr2;
	}

	public int getHausNrVon2() {
		return hausNrVon2;
	}

	public void setHausNrVon2(int hausNrVon2) {
		this.hausNrVon2 = hausNrVon2;
	}

	public int getHausNrBis2() {
		return hausNrBis2;
	}

	public void setHausNrBis2(int hausNrBis2) {
		this.hausNrBis2 = hausNrBis2;
	}

	public GerichtID getGerichtID3() {
		return gerichtID3;
	}

	public void setGerichtID3(GerichtID gerichtID3) {
		this.gerichtID3 = gerichtID3;
	}

	public String getKennzHausNr3() {
		return kennzHausNr3;
	}

	public void setKennzHausNr3(String kennzHausNr3) {
		this.kennzHausNr3 = kennzHausNr3;
	}

	public int getHausNrVon3() {
		return hausNrVon3;
	}

	public void setHausNrVon3(int hausNrVon3) {
		this.hausNrVon3 = hausNrVon3;
	}

	public int getHausNrBis3() {
		return hausNrBis3;
	}

	public void setHausNrBis3(int hausNrBis3) {
		this.hausNrBis3 = hausNrBis3;
	}

	public GerichtID getGerichtID4() {
		return gerichtID4;
	}

	public void setGerichtID4(GerichtID gerichtID4) {
		this.gerichtID4 = gerichtID4;
	}

	public String getKennzHausNr4() {
		return kennzHausNr4;
	}

	public void setKennzHausNr4(String kennzHausNr4) {
		this.kennzHausNr4 = kennzHausNr4;
	}

	public int getHausNrVon4() {
		return hausNrVon4;
	}

	public void setHausNrVon4(int hausNrVon4) {
		this.hausNrVon4 = hausNrVon4;
	}

	public int getHausNrBis4() {
		return hausNrBis4;
	}

	public void setHausNrBis4(int hausNrBis4) {
		this.hausNrBis4 = hausNrBis4;
	}

	public GerichtID getGerichtID5() {
		return gerichtID5;
	}

	public void setGerichtID5(GerichtID gerichtID5) {
		this.gerichtID5 = gerichtID5;
	}

	public String getKennzHausNr5() {
		return kennzHausNr5;
	}

	public void setKennzHausNr5(String kennzHausNr5) {
		this.kennzHausNr5 = kennzHausNr5;
	}

	public int getHausNrVon5() {
		return hausNrVon5;
	}

	public void setHausNrVon5(int hausNrVon5) {
		this.hausNrVon5 = hausNrVon5;
	}

	public int getHausNrBis5() {
		return hausNrBis5;
	}

	public void setHausNrBis5(int hausNrBis5) {
		this.hausNrBis5 = hausNrBis5;
	}

	// erste passende Zuordnung gewinnt; null, wenn keine passt
	public GerichtID getGerichtIDForHausNr(int hausNr) {
		// Slot 1 applies only when at least one slot is in use, hausNr lies in
		// hausNrVon1..hausNrBis1 inclusive and the code is not blank; since && short-circuits,
		// equals is reached only after the isBlank test has passed.
		if ((anzahlZuordnungen >= 1) && (hausNr >= hausNrVon1) && (hausNr <= hausNrBis1) && (!isBlank(kennzHausNr1))) {
			// F returns the slot without a parity test: with slot 1 = F, 1..20, both 7 and 8
			// return gerichtID1.
			if (kennzHausNr1.equals(ZUORDNUNG_FEST)) {
				return gerichtID1;
			} else {
				// G needs an even number: 12 % 2 is 0, so 12 matches, while 13 falls through to
				// the U test and, if that fails, on to slot 2.
				if ((kennzHausNr1.equals(ZUORDNUNG_GERADE)) && ((hausNr % 2) == 0)) {
					return gerichtID1;
				}
				// Testing != 0 rather than == 1 also accepts negative odd numbers, where Java's %
				// yields -1.
				if ((kennzHausNr1.equals(ZUORDNUNG_UNGERADE)) && ((hausNr % 2) != 0)) {
					return gerichtID1;
				}
			}
		}

		// Slots 2 to 4 repeat the slot 1 rules, and an earlier slot wins where ranges overlap:
		// with slot 1 = G 1..50 and slot 2 = F 1..50, 14 gets gerichtID1 and 15 gets gerichtID2.
		if ((anzahlZuordnungen >= 2) && (hausNr >= hausNrVon2) && (hausNr <= hausNrBis2) && (!isBlank(kennzHausNr2))) {
			if (kennzHausNr2.equals(ZUORDNUNG_FEST)) {
				return gerichtID2;
			} else {
				if ((kennzHausNr2.equals(ZUORDNUNG_GERADE)) && ((hausNr % 2) == 0)) {
					return gerichtID2;
				}
				if ((kennzHausNr2.equals(ZUORDNUNG_UNGERADE)) && ((hausNr % 2) != 0)) {
					return gerichtID2;
				}
			}
		}

		if ((anzahlZuordnungen >= 3) && (hausNr >= hausNrVon3) && (hausNr <= hausNrBis3) && (!isBlank(kennzHausNr3))) {
			if (kennzHausNr3.equals(ZUORDNUNG_FEST)) {
				return gerichtID3;
			} else {
				if ((kennzHausNr3.equals(ZUORDNUNG_GERADE)) && ((hausNr % 2) == 0)) {
					return gerichtID3;
				}
				if ((kennzHausNr3.equals(ZUORDNUNG_UNGERADE)) && ((hausNr % 2) != 0)) {
					return gerichtID3;
				}
			}
		}

		if ((anzahlZuordnungen >= 4) && (hausNr >= hausNrVon4) && (hausNr <= hausNrBis4) && (!isBlank(kennzHausNr4))) {
			if (kennzHausNr4.equals(ZUORDNUNG_FEST)) {
				return gerichtID4;
			} else {
				if ((kennzHausNr4.equals(ZUORDNUNG_GERADE)) && ((hausNr % 2) == 0)) {
					return gerichtID4;
				}
				if ((kennzHausNr4.equals(ZUORDNUNG_UNGERADE)) && ((hausNr % 2) != 0)) {
					return gerichtID4;
				}
			}
		}

		// Unlike the >= tests above, this test needs a count of exactly 5, the largest number of
		// slots the class holds.
		if ((anzahlZuordnungen == 5) && (hausNr >= hausNrVon5) && (hausNr <= hausNrBis5) && (!isBlank(kennzHausNr5))) {
			if (kennzHausNr5.equals(ZUORDNUNG_FEST)) {
				return gerichtID5;
			} else {
				if ((kennzHausNr5.equals(ZUORDNUNG_GERADE)) && ((hausNr % 2) == 0)) {
					return gerichtID5;
				}
				if ((kennzHausNr5.equals(ZUORDNUNG_UNGERADE)) && ((hausNr % 2) != 0)) {
					return gerichtID5;
				}
			}
		}

		// Null means no slot matched, for example a number outside every range or an odd number in
		// a G-only range; no fallback court is chosen here.
		return null;
	}

	@Override
	public String toString() {
		// All five slots are printed even when anzahlZuordnungen is lower, so unused slots show -1
		// bounds and null codes unless they were set.
		return "GerichtStrasse [plz=" + plz + ", strasse=" + strasse + ", anzahlZuordnungen=" + anzahlZuordnungen
				+ ", gerichtID1=" + gerichtID1 + ", kennzHausNr1=" + kennzHausNr1 + ", hausNrVon1=" + hausNrVon1
				+ ", hausNrBis1=" + hausNrBis1 + ", gerichtID2=" + gerichtID2 + ", kennzHausNr2=" + kennzHausNr2
				+ ", hausNrVon2=" + hausNrVon2 + ", hausNrBis2=" + hausNrBis2 + ", gerichtID3=" + gerichtID3
				+ ", kennzHausNr3=" + kennzHausNr3 + ", hausNrVon3=" + hausNrVon3 + ", hausNrBis3=" + hausNrBis3
				+ ", gerichtID4=" + gerichtID4 + ", kennzHausNr4=" + kennzHausNr4 + ", hausNrVon4=" + hausNrVon4
				+ ", hausNrBis4=" + hausNrBis4 + ", gerichtID5=" + gerichtID5 + ", kennzHausNr5=" + kennzHausNr5
				+ ", hausNrVon5=" + hausNrVon5 + ", hausNrBis5=" + hausNrBis5 + "]";
	}

}
