/*
 * Describes one search criterion on a free field. It holds the field's identity (ID, name, label,
 * type, category) and the values to filter by: text, a number range, date and time bounds, combo
 * and checkbox choices, and a text filter option. The public constructor resets the search values,
 * copies field metadata from a FreiFeld and takes the locale used to format dates and numbers.
 * Several getters reshape values on the way out: the name is lowercased or nulled, dates pass
 * through DateUtilities, and text has its SQL wildcards escaped. equals and hashCode compare these
 * reshaped values and leave out the random id, so two separately built params with the same
 * criteria are equal, while FreiFeldSearchParams.remove still tells them apart by id.
 */
package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.FreiFeld;
import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.SQLUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * Suchparameter für Freie Felder innerhalb SearchParams
 *
 */
public class FreiFeldSearchParam implements Serializable {
	
	private static final long serialVersionUID = 7390200229372903148L;

	/* Filterwert für Filter = Beliebig */
	public static final int FILTER_OPTION_DEFAULT = -1;
	
	/**
	 * setFilterOption accepts the whole span from FILTER_OPTION_DEFAULT (-1) to
	 * FILTER_OPTION_NO_VALUE (4), so 0 is kept too, although no constant names it.
	 */
	public static final int FILTER_OPTION_CONTAINS = 1;
	public static final int FILTER_OPTION_CONTAINS_NOT = 2;
	public static final int FILTER_OPTION_CONTAINS_EXACT = 3;
	public static final int FILTER_OPTION_NO_VALUE = 4;
	
	public static final String WILDCARD_STRING = "*";
	public static final String WILDCARD_REPLACEMENT = "%";
		
	/**
	 * Used both as the field's start value and by resetSearchValues.
	 */
	public static final int DEFAULT_NUMBER_FRACTION_DIGITS = 0;


	/** Identifikation durch zufällig erzeugte UUID */
	private final String id = UUID.randomUUID().toString();

	/** Identifikation des Feldes */
	private int feldID=-1;

	/** Internes Namensattribut des Feldes */
	private String feldName="";

	/** Öffentlicher Anzeigename des Feldes */
	private String feldBezeichnung="";

	/** Typ des Feldes (Number, Date, Char, etc.) */
	private int feldTyp=-1;

	/** die Kategorie der Akte (Gericht, Gerichtsvollzieher, ...) */
	private int feldKategorie=-1;

	/**
	 * These start values match what resetSearchValues sets, except textValue: reset sets it to
	 * null rather than an empty string.
	 */
	private String textValue = "";
	private double minNumberValue = -1;
	private double maxNumberValue = -1;
	private Date datumStart = null;
	private Date datumEnde = null;
	private Date zeitStart = null;
	private Date zeitEnde = null;
	private int comboBoxValue = -1;
	private int checkBoxValue = -1;
	private int numberDigits = -1;
	private int numberFractionDigits = DEFAULT_NUMBER_FRACTION_DIGITS;
	/** Bezeichnung des gewählten Combobox-Eintrags */
	private String comboBoxValueBezeichnung = "";

	/** Filteroption bei Textfeld */
	private int filterOption = FILTER_OPTION_DEFAULT;

	/**
	 * The constructor replaces this only with a non-null locale, so passing null keeps US
	 * formatting for the date and number strings.
	 */
	private Locale locale = Locale.US; // Default: US, trotzdem von aussen setzen!

	/**
	 * Skips resetSearchValues and leaves the locale at US. It can only be called from inside this
	 * class.
	 */
	private FreiFeldSearchParam() {
	}

	/**
	 * Sinnvolle Verwendung.
	 * @param feld FreiFeld
	 * @param locale Locale
	 */
	public FreiFeldSearchParam(final FreiFeld feld, Locale locale) {
		// Runs before the copy, so with a null feld the param still holds the reset values, e.g. a
		// null textValue.
		resetSearchValues();
		if (feld != null) {
			setFeldID(feld.getId());
			setFeldTyp(feld.getFeldTyp());
			setFeldKategorie(feld.getFeldKategorie());
			setFeldBezeichnung(feld.getBezeichnung());
			setFeldName(feld.getName());
			// A negative data scale is ignored by the setter, so the fraction digits stay at the
			// default 0 that reset just set. numberDigits on the next line is copied unchecked.
			setNumberFractionDigits(feld.getDataScale());
			setNumberDigits(feld.getNumericIntegerLength());
		}
		if (locale != null) {
			this.locale = locale;
		}
	}


	public String getId() {
		return id;
	}

	public int getFeldID() {
		return feldID;
	}

	public void setFeldID(final int feldID) {
		this.feldID = feldID;
	}

	public String getFeldName() {
		// A blank name becomes null, which is why equals and hashCode use Objects. Lowercasing
		// with Locale.ROOT makes "Betrag" and "BETRAG" compare equal in any default locale.
		return (Utilities.isBlank(feldName)) ? null : feldName.toLowerCase(Locale.ROOT);
	}

	public void setFeldName(final String feldName) {
		this.feldName = feldName;
	}


	/**
	 * @return Bezeichnung des Feldes
	 */
	public String getFeldBezeichnung() {
		return feldBezeichnung;
	}

	/**
	 * @param bezeichnung zu setzende Bezeichnung des Feldes
	 */
	public void setFeldBezeichnung(final String bezeichnung) {
		this.feldBezeichnung = bezeichnung;
	}

	/**
	 * @return Feldtyp des Feldes (Text)
	 */
	public int getFeldTyp() {
		return feldTyp;
	}

	/**
	 * @param feldTyp Feldtyp des Feldes zu setzen
	 */
	public void setFeldTyp(final int feldTyp) {
		// Only types 1 to 7 are kept; 0, 8 or any other value is stored as -1.
		if (feldTyp >= 1 && feldTyp < 8) {
			this.feldTyp = feldTyp;
		} else {
			this.feldTyp = -1;
		}
	}
	

	/**
	 * @return Startdatum des im Parameter verwendeten Datums
	 */
	public Date getDatumStart() {
		// Returns the stored date passed through DateUtilities.startOfDay, not the raw value.
		// equals, hashCode and getDatumStartString all see this converted date.
		return DateUtilities.startOfDay(datumStart);
	}

	/**
	 * @param datumStart Startdatum des im Parameter verwendeten Datums
	 */
	public void setDatumStart(final Date datumStart) {
		this.datumStart = datumStart;
	}

	/**
	 * @return Enddatum des im Parameter verwendeten Datums
	 */
	public Date getDatumEnde() {
		return DateUtilities.endOfDay(datumEnde);
	}

	/**
	 * @param datumEnde Enddatum des im Parameter verwendeten Datums
	 */
	public void setDatumEnde(final Date datumEnde) {
		this.datumEnde = datumEnde;
	}

	public Date getZeitStart() {
		return zeitStart;
	}

	public void setZeitStart(final Date zeitStart) {
		this.zeitStart = zeitStart;
	}

	public Date getZeitEnde() {
		return zeitEnde;
	}

	public void setZeitEnde(final Date zeitEnde) {
		this.zeitEnde = zeitEnde;
	}

	/**
	 * @return Das untere Ende im Interval gesuchter Datums-Werte
	 */
	public String getDatumStartString() {
		// Formatted with DateFormat.SHORT in this param's locale, so the same date reads
		// differently for US and German locales.
		return Utilities.dateToString(getDatumStart(), DateFormat.SHORT, locale);
	}

	/**
	 * @return Das obere Ende im Interval gesuchter Datums-Werte
	 */
	public String getDatumEndeString() {
		return Utilities.dateToString(getDatumEnde(), DateFormat.SHORT, locale);
	}
	
	/**
	 * @return Das untere Ende im Interval gesuchter Zeit-Werte
	 */
	public String getZeitStartString() {
		// Time strings do not use the locale; both bounds go through the same 24-hour formatter.
		return Utilities.timeTo24hString(getZeitStart());
	}
	
	/**
	 * @return Das obere Ende im Interval gesuchter Zeit-Werte
	 */
	public String getZeitEndeString() {
		return Utilities.timeTo24hString(getZeitEnde());
	}

	public String getMinNumberValueString() {
		// prependZero is true only when fraction digits are set above zero. For example, a scale
		// of 2 gives true, while the default 0 gives false.
		boolean prependZero = getNumberFractionDigits() > 0;
		return Utilities.doubleToString(getMinNumberValue(), locale, getNumberFractionDigits(), prependZero);
	}

	public String getMaxNumberValueString() {
		boolean prependZero = getNumberFractionDigits() > 0;
		return Utilities.doubleToString(getMaxNumberValue(), locale, getNumberFractionDigits(), prependZero);
	}
	
	public int getComboBoxValue() {
		return comboBoxValue;
	}

	private int getNumberFractionDigits() {
		return numberFractionDigits;
	}

	public int getNumberDigits() {
		return numberDigits;
	}

	/**
	 * @param numberDigits Anzahl Stellen vor Komma
	 */
	public void setNumberDigits(final int numberDigits) {
		this.numberDigits = numberDigits;
	}
	
	/**
	 * @param numberFractionDigits Anzahl Stellen nach Komma
	 */
	public void setNumberFractionDigits(final int numberFractionDigits) {
		// Negative values are ignored and the previous value stays, e.g. -1 after a reset leaves
		// 0.
		if (numberFractionDigits > -1) {
			this.numberFractionDigits = numberFractionDigits;
		}
	}
	
	public void setComboBoxValue(final int comboBoxValue) {
		this.comboBoxValue = comboBoxValue;
	}

	/**
	 * @return Bezeichnung des Combobox-Eintrags
	 */
	public String getComboBoxValueBezeichnung() {
		return comboBoxValueBezeichnung;
	}

	/**
	 * @param comboBoxValueBezeichnung Bezeichnung des Combobox-Eintrags
	 */
	public void setComboBoxValueBezeichnung(final String comboBoxValueBezeichnung) {
		this.comboBoxValueBezeichnung = comboBoxValueBezeichnung;
	}

	public double getMinNumberValue() {
		return minNumberValue;
	}

	public void setMinNumberValue(final double minNumberValue) {
		this.minNumberValue = minNumberValue;
	}

	public double getMaxNumberValue() {
		return maxNumberValue;
	}

	public void setMaxNumberValue(final double maxNumberValue) {
		this.maxNumberValue = maxNumberValue;
	}

	public int getCheckBoxValue() {
		return checkBoxValue;
	}

	public void setCheckBoxValue(final int checkBoxValue) {
		this.checkBoxValue = checkBoxValue;
	}

	public String getTextValue() {
		// Escaping happens on every read while the raw text stays stored, so toString shows the
		// unescaped text but equals and hashCode compare the escaped form.
		return processWildcards(textValue);
	}

	public void setTextValue(final String textValue) {
		this.textValue = textValue;
	}

	/**
	 * @return Kategorie des Feldes (Gericht, Gerichtsvollzieher, Person, ...)
	 */
	public int getFeldKategorie() {
		return feldKategorie;
	}

	/**
	 * @param feldKategorie Kategorie des Feldes (Gericht, Gerichtsvollzieher, Person, ...)
	 */
	public void setFeldKategorie(final int feldKategorie) {
		this.feldKategorie = feldKategorie;
	}
	
	/**
	 * @return Filteroption des Feldes (String)
	 */
	public int getFilterOption() {
		return filterOption;
	}

	public void setFilterOption(final int filterOption) {
		// Any value outside -1..4, e.g. 7, falls back to FILTER_OPTION_DEFAULT instead of being
		// rejected.
		if (filterOption >= FILTER_OPTION_DEFAULT && filterOption <= FILTER_OPTION_NO_VALUE) {
			this.filterOption = filterOption;
		} else {
			this.filterOption = FILTER_OPTION_DEFAULT;
		}
	}

	/**
	 * @param original Original-String
	 * @return Original-String mit maskierten SQL-Wildcards
	 */
	protected String processWildcards(final String original) {
		// Protected, so a subclass can change the escaping. Because equals and hashCode read text
		// through getTextValue, such a change also changes equality.
		return SQLUtilities.escapeSQLWildcards(original);
	}

	/** Setzt alle Freifeld Parameter auf Standardwerte **/
	public void resetSearchValues() {
		// Leaves id, feldBezeichnung, the time bounds, numberDigits, comboBoxValueBezeichnung and
		// locale untouched. setFeldTyp(-1) goes through the range check's else branch and still
		// stores -1.
		setFeldID(-1);
		setFeldTyp(-1);
		setFeldKategorie(-1);
		setFeldName("");
		setTextValue(null);
		setCheckBoxValue(-1);
		setComboBoxValue(-1);
		setMinNumberValue(-1);
		setMaxNumberValue(-1);
		setNumberFractionDigits(DEFAULT_NUMBER_FRACTION_DIGITS);
		setDatumStart(null);
		setDatumEnde(null);
		setFilterOption(FILTER_OPTION_DEFAULT);
	}


	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof FreiFeldSearchParam)) {
			return false;
		}

		FreiFeldSearchParam that = (FreiFeldSearchParam) o;

		// Compares reshaped getter values. id, feldID, the time bounds, the digit counts,
		// comboBoxValueBezeichnung and locale play no part.
		if (getFeldTyp() != that.getFeldTyp()) {
			return false;
		}
		if (getFeldKategorie() != that.getFeldKategorie()) {
			return false;
		}
		// Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
		// Double.hashCode used in hashCode.
		if (Double.compare(that.getMinNumberValue(), getMinNumberValue()) != 0) {
			return false;
		}
		if (Double.compare(that.getMaxNumberValue(), getMaxNumberValue()) != 0) {
			return false;
		}
		if (getComboBoxValue() != that.getComboBoxValue()) {
			return false;
		}
		if (getCheckBoxValue() != that.getCheckBoxValue()) {
			return false;
		}
		if (getFilterOption() != that.getFilterOption()) {
			return false;
		}
		// getFeldName() liefert null, wenn kein Feldname gesetzt ist
		if (!Objects.equals(getFeldName(), that.getFeldName())) {
			return false;
		}
		if (!getFeldBezeichnung().equals(that.getFeldBezeichnung())) {
			return false;
		}
		if (getTextValue() != null ? !getTextValue().equals(that.getTextValue()) : that.getTextValue() != null) {
			return false;
		}
		if (getDatumStart() != null ? !getDatumStart().equals(that.getDatumStart()) : that.getDatumStart() != null) {
			return false;
		}
		return getDatumEnde() != null ? getDatumEnde().equals(that.getDatumEnde()) : that.getDatumEnde() == null;

	}

	@Override
	public int hashCode() {
		// Uses exactly the fields that equals compares, so equal params hash alike.
		// Objects.hashCode gives 0 for the null name that blank names turn into.
		int result = Objects.hashCode(getFeldName());
		result = 31 * result + getFeldBezeichnung().hashCode();
		result = 31 * result + getFeldTyp();
		result = 31 * result + getFeldKategorie();
		result = 31 * result + (getTextValue() != null ? getTextValue().hashCode() : 0);
		result = 31 * result + ((Double) getMinNumberValue()).hashCode();
		result = 31 * result + ((Double) getMaxNumberValue()).hashCode();
		result = 31 * result + (getDatumStart() != null ? getDatumStart().hashCode() : 0);
		result = 31 * result + (getDatumEnde() != null ? getDatumEnde().hashCode() : 0);
		result = 31 * result + getComboBoxValue();
		result = 31 * result + getCheckBoxValue();
		result = 31 * result + getFilterOption();
		return result;
	}

	@Override
	public String toString() {
		// Prints the raw fields rather than the getters, so text appears unescaped and dates
		// unconverted.
		return "FreiFeldSearchParam{" +
				"id='" + id + '\'' +
				", feldID=" + feldID +
				", feldBezeichnung='" + feldBezeichnung + '\'' +
				", feldTyp=" + feldTyp +
				", feldKategorie=" + feldKategorie +
				", textValue='" + textValue + '\'' +
				", minNumberValue=" + minNumberValue +
				", maxNumberValue=" + maxNumberValue +
				", datumStart=" + datumStart +
				", datumEnde=" + datumEnde +
				", zeitStart=" + zeitStart +
				", zeitEnde=" + zeitEnde +
				", comboBoxValue=" + comboBoxValue +
				", checkBoxValue=" + checkBoxValue +
				", numberDigits=" + numberFractionDigits +
				", comboBoxValueBezeichnung='" + comboBoxValueBezeichnung + '\'' +
				", filterOption=" + filterOption +
				", locale=" + locale +
				'}';
	}
}
