/*
 * Models one phase of a contract's term and works out when the phase currently ends, how far it
 * can run at most, and when a notice or extension takes effect. Every date is held as a LocalDate,
 * and each has a java.util.Date accessor that converts through DateTimeApiUtilities plus an LD
 * accessor that returns the field itself. Most derived getters lead into the private
 * calcAktEndDatumLD. Each run of it clears and then sets optAktionWarning and optAktionError,
 * which isValidKuendigung, isGekuendigt and the related checks read later. A null end date stands
 * for an open-ended phase, and the notice type is derived from the notice fields by getKfArt
 * rather than stored.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateTimeApiUtilities;

import java.time.LocalDate;
import java.util.Date;

public class VertragPhase extends DomainObject {

	private static final long serialVersionUID = 5928205049379161957L;

	public static final String DESC_NAME = "VERTRAGPHASE";

	/**
	 * Marks an open end: a phase whose end calculation returns null is treated as unlimited, and
	 * comparisons use == against this constant.
	 */
	public static final LocalDate INFINITE_END = null;

	/**
	 * Zeitraum Einheit Tag
	 */
	public static final int ZEITRAUM_EINHEIT_TAG = 1;
	/**
	 * Zeitraum Einheit Woche
	 */
	public static final int ZEITRAUM_EINHEIT_WOCHE = 2;
	/**
	 * Zeitraum Einheit Monat
	 */
	public static final int ZEITRAUM_EINHEIT_MONAT = 3;
	/**
	 * Zeitraum Einheit Quartal
	 */
	public static final int ZEITRAUM_EINHEIT_QUARTAL = 4;
	/**
	 * Zeitraum Einheit Vertragsjahr
	 */
	public static final int ZEITRAUM_EINHEIT_VERTRAGSJAHR = 5;
	/**
	 * Zeitraum Einheit Jahr
	 */
	public static final int ZEITRAUM_EINHEIT_JAHR = 6;
	/**
	 * Zeitraum Einheit Halbjahr
	 */
	public static final int ZEITRAUM_EINHEIT_HALBJAHR = 7;

	/**
	 * Laufzeit Art nicht gesetzt
	 */
	public static final int LZ_ART_NONE = 0;
	/**
	 * Laufzeit Art Festlaufzeit
	 */
	public static final int LZ_ART_FESTLAUFZEIT = 1;
	/**
	 * Laufzeit Art automatsche Verl‰ngerung
	 */
	public static final int LZ_ART_VERLAENGERUNG_AUTOM = 2;
	/**
	 * Laufzeit Art manuelle Verl‰ngerung
	 */
	public static final int LZ_ART_VERLAENGERUNG_MAN = 3;
	/**
	 * Laufzeit Art Mindestlaufzeit
	 */
	public static final int LZ_ART_MINDESTLAUFZEIT = 4;
	/**
	 * Laufzeit Art unbegrenzt
	 */
	public static final int LZ_ART_UNBEGRENZT = 5;

	/**
	 * Laufzeit Berechnung Regel nicht gesetzt
	 */
	public static final int LZ_REGEL_NONE = 0;
	/**
	 * Laufzeit Berechnung Regel Zeitraum
	 */
	public static final int LZ_REGEL_ZEITRAUM = 1;
	/**
	 * Laufzeit Berechnung Regel Festdatum
	 */
	public static final int LZ_REGEL_FESTDATUM = 2;

	/**
	 * Kuendigung Art kein Kuendigungsrecht
	 */
	public static final int KF_ART_NONE = 0;
	/**
	 * Kuendigung Art mit Festdatum
	 */
	public static final int KF_ART_FESTDATUM = 1;
	/**
	 * Kuendigung Art mit Frist
	 */
	public static final int KF_ART_FRIST = 2;
	/**
	 * Kuendigung Art jederzeit
	 */
	public static final int KF_ART_JEDERZEIT = 3;

	/**
	 * Kuendigung Endkondition nicht gesetzt
	 */
	public static final int KF_ENDKONDITION_NONE = -1;
	/**
	 * Kuendigung Endkondition jederzeit
	 */
	public static final int KF_ENDKONDITION_JEDERZEIT = 1;
	/**
	 * Kuendigung Endkondition zum Ende der Woche
	 */
	public static final int KF_ENDKONDITION_ZUM_ENDE_WOCHE = 2;
	/**
	 * Kuendigung Endkondition zum Ende Monat
	 */
	public static final int KF_ENDKONDITION_ZUM_ENDE_MONAT = 3;
	/**
	 * Kuendigung Endkondition zum Ende Quartal
	 */
	public static final int KF_ENDKONDITION_ZUM_ENDE_QUARTAL = 4;
	/**
	 * Kuendigung Endkondition zum Ende Vertragsjahr
	 */
	public static final int KF_ENDKONDITION_ZUM_ENDE_VERTRAGSJAHR = 5;
	/**
	 * Kuendigung Endkondition zum Ende Jahr
	 */
	public static final int KF_ENDKONDITION_ZUM_ENDE_JAHR = 6;
	/**
	 * Kuendigung Endkondition zum Ende Laufzeit
	 */
	public static final int KF_ENDKONDITION_ZUM_ENDE_LAUFZEIT = 7;
	/**
	 * Kuendigung Endkondition zum Ende Halbjahr
	 */
	public static final int KF_ENDKONDITION_ZUM_ENDE_HALBJAHR = 8;

	/**
	 * form_id nicht gesetzt
	 */
	public static final int KF_FORM_ID_NONE = -1;
	/**
	 * form_id Schriftform
	 */
	public static final int KF_FORM_ID_SCHRIFTFORM = 0;
	/**
	 * form_id Textform
	 */
	public static final int KF_FORM_ID_TEXTFORM = 1;
	/**
	 * form_id Notariell
	 */
	public static final int KF_FORM_ID_NOTARIELL = 2;
	/**
	 * form_id Sonstige
	 */
	public static final int KF_FORM_ID_SONSTIGE = 3;

	/**
	 * Default horizon of 60 months that getInfinityDatumLD adds when a date is needed for an
	 * open-ended phase.
	 */
	public static final int DEFAULT_INFINITY_MONTHS = 5*12;

	/**
	 * Accepts the seven period units 1 to 7; the -1 used for unset unit fields fails.
	 */
	public static boolean isValidZeitraumEinheit(final int einheit) {
		return ((einheit >= ZEITRAUM_EINHEIT_TAG) && (einheit <= ZEITRAUM_EINHEIT_HALBJAHR));
	}

	/**
	 * LZ_ART_NONE (0) is rejected, so a phase needs one of the five real term types to pass
	 * isValid.
	 */
	public static boolean isValidLzArt(final int lzArt) {
		return ((lzArt >= LZ_ART_FESTLAUFZEIT) && (lzArt <= LZ_ART_UNBEGRENZT));
	}

	/**
	 * Only the two concrete rules pass; both the -1 default of the field and LZ_REGEL_NONE fail.
	 */
	public static boolean isValidLzBerechnungsRegel(final int lzBerechnungsRegel) {
		return ((lzBerechnungsRegel == LZ_REGEL_FESTDATUM) || (lzBerechnungsRegel == LZ_REGEL_ZEITRAUM));
	}

	/**
	 * Unlike the term-type check, this range includes KF_ART_NONE, so "no notice right" counts as
	 * a valid notice type.
	 */
	public static boolean isValidKfArt(final int kfArt) {
		return ((kfArt >= KF_ART_NONE) && (kfArt <= KF_ART_JEDERZEIT));
	}

	/**
	 * Accepts 1 to 8; KF_ENDKONDITION_NONE (-1) and 0 fail.
	 */
	public static boolean isValidKfEndkondition(final int endkonditionID) {
		return ((endkonditionID >= KF_ENDKONDITION_JEDERZEIT) && (endkonditionID <= KF_ENDKONDITION_ZUM_ENDE_HALBJAHR));
	}

	/**
	 * The range starts at KF_FORM_ID_NONE (-1), so an unset form counts as valid.
	 */
	public static boolean isValidKfForm(final int kfFormID) {
		return ((kfFormID >= KF_FORM_ID_NONE) && (kfFormID <= KF_FORM_ID_SONSTIGE));
	}

	private LocalDate startDatum = null;
	/**
	 * Set to the day the object is built, so relative checks such as isCurrent work without an
	 * explicit calculation date.
	 */
	private LocalDate berechnungDatum = DateTimeApiUtilities.today();
	private LocalDate vertragBeginnDatum = null;
	private LocalDate vertragEndeDatum = null;
	/**
	 * Changed only through setInfinityMonths, which ignores negative values.
	 */
	private int infinityMonths = DEFAULT_INFINITY_MONTHS;

	/**
	 * -1 is the unset value for id and pos; the lz and kf count and unit fields below use -1 the
	 * same way.
	 */
	private long id = -1L;
	private SID akteID = new SID();
	private int pos = -1;
	private int lzArt = LZ_ART_NONE;
	private LocalDate lzFestEndeDatum = null;
	private int lzBerechnungsRegel = -1;
	private int lzZeitraumAnzahl = -1;
	private int lzZeitraumEinheit = -1;
	private int lzMaxVerlaengerungAnzahl = -1;

	private LocalDate kfFestEndeDatum = null;
	private int kfZeitraumAnzahl = -1;
	private int kfZeitraumEinheit = -1;
	private int kfEndkondition = KF_ENDKONDITION_NONE;
	private int kfFormID = KF_FORM_ID_NONE;

	private BenutzerInfo anlageUser = new BenutzerInfo();
	private Date anlageDatum;
	private BenutzerInfo aenderungUser = new BenutzerInfo();
	private Date aenderungDatum;
	private BenutzerInfo lzAktionUser = new BenutzerInfo();
	private LocalDate lzAktionDatum;
	private BenutzerInfo kfAktionUser = new BenutzerInfo();
	private LocalDate kfAktionDatum;

	private boolean optFirstPhase = false;
	private boolean optLastPhase = false;
	/**
	 * Outputs of calcAktEndDatumLD: both are overwritten each time the current end is computed, so
	 * the initial values last only until the first calculation.
	 */
	private boolean optAktionError = false;
	private boolean optAktionWarning = true;

	public long getId() {
		return id;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public SID getAkteID() {
		return akteID;
	}

	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(final int pos) {
		this.pos = pos;
	}

	public BenutzerInfo getAnlageUser() {
		return anlageUser;
	}

	public void setAnlageUser(final BenutzerInfo anlageUser) {
		this.anlageUser = anlageUser;
	}

	public Date getAnlageDatum() {
		return anlageDatum;
	}

	public void setAnlageDatum(final Date anlageDatum) {
		this.anlageDatum = anlageDatum;
	}

	public BenutzerInfo getAenderungUser() {
		return aenderungUser;
	}

	public void setAenderungUser(final BenutzerInfo aenderungUser) {
		this.aenderungUser = aenderungUser;
	}

	public Date getAenderungDatum() {
		return aenderungDatum;
	}

	public void setAenderungDatum(final Date aenderungDatum) {
		this.aenderungDatum = aenderungDatum;
	}

	public Date getStartDatum() {
		return DateTimeApiUtilities.toDate(startDatum);
	}

	public void setStartDatum(final Date startDatum) {
		this.startDatum = DateTimeApiUtilities.toLocalDate(startDatum);
	}

	public LocalDate getStartDatumLD() {
		return startDatum;
	}

	public void setStartDatumLD(final LocalDate startDatum) {
		this.startDatum = startDatum;
	}

	/**
	 * Unlike getBerechnungDatumLD, this falls back to today when the field is null.
	 */
	public Date getBerechnungDatum() {
		return berechnungDatum != null ? DateTimeApiUtilities.toDate(berechnungDatum) : DateTimeApiUtilities.toDate(DateTimeApiUtilities.today());
	}

	public void setBerechnungDatum(final Date berechnungDatum) {
		this.berechnungDatum = DateTimeApiUtilities.toLocalDate(berechnungDatum);
	}

	public LocalDate getBerechnungDatumLD() {
		return berechnungDatum;
	}

	public void setBerechnungDatumLD(final LocalDate berechnungDatum) {
		this.berechnungDatum = berechnungDatum;
	}

	public Date getVertragBeginnDatum() {
		return DateTimeApiUtilities.toDate(vertragBeginnDatum);
	}

	public void setVertragBeginnDatum(final Date vertragsBeginn) {
		this.vertragBeginnDatum = DateTimeApiUtilities.toLocalDate(vertragsBeginn);
	}

	public LocalDate getVertragBeginnDatumLD() {
		return vertragBeginnDatum;
	}

	public void setVertragBeginnDatumLD(final LocalDate vertragsBeginn) {
		this.vertragBeginnDatum = vertragsBeginn;
	}

	public Date getVertragEndeDatum() {
		return DateTimeApiUtilities.toDate(vertragEndeDatum);
	}

	public void setVertragEndeDatum(final Date vertragsEnde) {
		this.vertragEndeDatum = DateTimeApiUtilities.toLocalDate(vertragsEnde);
	}

	public LocalDate getVertragEndeDatumLD() {
		return vertragEndeDatum;
	}

	public void setVertragEndeDatumLD(LocalDate vertragsEnde) {
		this.vertragEndeDatum = vertragsEnde;
	}

	public Date getInfinityDatum() {
		return DateTimeApiUtilities.toDate(getInfinityDatumLD());
	}

	/**
	 * Counts from the later of the phase start and today. Example: with the default 60 months and
	 * a start three months ahead, the horizon is 63 months from today; with a past start it is 60
	 * months from today.
	 */
	public LocalDate getInfinityDatumLD() {
		final LocalDate startDatum = getStartDatumLD();
		final LocalDate now = DateTimeApiUtilities.today();
		return DateTimeApiUtilities.addMonths((DateTimeApiUtilities.isDateAfter(startDatum,now)) ? startDatum : now, infinityMonths);
	}

	public int getInfinityMonths() {
		return infinityMonths;
	}

	/**
	 * Values below zero leave the horizon unchanged; zero is allowed and makes the horizon the
	 * later of start and today.
	 */
	public void setInfinityMonths(final int infinityMonths) {
		if (infinityMonths > -1) {
			this.infinityMonths = infinityMonths;
		}
	}

	public Date getLzFestEndeDatum() {
		return DateTimeApiUtilities.toDate(lzFestEndeDatum);
	}

	public void setLzFestEndeDatum(final Date lzEndeDatum) {
		this.lzFestEndeDatum = DateTimeApiUtilities.toLocalDate(lzEndeDatum);
	}

	public LocalDate getLzFestEndeDatumLD() {
		return lzFestEndeDatum;
	}

	public void setLzFestEndeDatumLD(final LocalDate lzFestEndeDatum) {
		this.lzFestEndeDatum = lzFestEndeDatum;
	}

	public Date getKfFestEndeDatum() {
		return DateTimeApiUtilities.toDate(kfFestEndeDatum);
	}

	public void setKfFestEndeDatum(final Date kfEndeDatum) {
		this.kfFestEndeDatum = DateTimeApiUtilities.toLocalDate(kfEndeDatum);
	}

	public LocalDate getKfFestEndeDatumLD() {
		return kfFestEndeDatum;
	}

	public void setKfFestEndeDatumLD(final LocalDate kfFestEndeDatum) {
		this.kfFestEndeDatum = kfFestEndeDatum;
	}

	public Date getLzAktionDatum() {
		return DateTimeApiUtilities.toDate(lzAktionDatum);
	}

	public void setLzAktionDatum(final Date lzAktionDatum) {
		this.lzAktionDatum = DateTimeApiUtilities.toLocalDate(lzAktionDatum);
	}

	public LocalDate getLzAktionDatumLD() {
		return lzAktionDatum;
	}

	public void setLzAktionDatumLD(final LocalDate lzAktionDatum) {
		this.lzAktionDatum = lzAktionDatum;
	}

	public Date getEffectiveLzAktionDatum() {
		return DateTimeApiUtilities.toDate(getEffectiveLzAktionDatumLD());
	}

	/**
	 * Moves an extension date that lies before the phase start up to the start itself.
	 */
	public LocalDate getEffectiveLzAktionDatumLD() {
		return (DateTimeApiUtilities.isDateBefore(getLzAktionDatumLD(),getStartDatumLD())) ? getStartDatumLD() : getLzAktionDatumLD();
	}

	public Date getKfAktionDatum() {
		return DateTimeApiUtilities.toDate(kfAktionDatum);
	}

	public void setKfAktionDatum(final Date kfAktionDatum) {
		this.kfAktionDatum = DateTimeApiUtilities.toLocalDate(kfAktionDatum);
	}

	public LocalDate getKfAktionDatumLD() {
		return kfAktionDatum;
	}

	public void setKfAktionDatumLD(final LocalDate kfAktionDatum) {
		this.kfAktionDatum = kfAktionDatum;
	}

	public Date getEffectiveKfAktionDatum() {
		return DateTimeApiUtilities.toDate(getEffectiveKfAktionDatumLD());
	}

	/**
	 * A notice date before the phase start is replaced by the start date passed through
	 * VertragPhaseAlgorithms.handle187Abs1BGBInvers, not by the plain start date as in the
	 * extension variant.
	 */
	public LocalDate getEffectiveKfAktionDatumLD() {
		if (DateTimeApiUtilities.isDateBefore(getKfAktionDatumLD(),getStartDatumLD())) {
			return VertragPhaseAlgorithms.handle187Abs1BGBInvers(getStartDatumLD());
		}
		return getKfAktionDatumLD();
	}

	public Date getAktionDatum() {
		return DateTimeApiUtilities.toDate(getAktionDatumLD());
	}

	/**
	 * Manual-extension phases act through the extension date; every other term type acts through
	 * the notice date.
	 */
	public LocalDate getAktionDatumLD() {
		if (isManVerlaengerung()) {
			return getLzAktionDatumLD();
		}
		return getKfAktionDatumLD();
	}

	public Date getAktEndDatum() {
		return DateTimeApiUtilities.toDate(calcAktEndDatumLD());
	}

	public LocalDate getAktEndDatumLD() {
		return calcAktEndDatumLD();
	}

	public Date getAktEndDatumExt() {
		return DateTimeApiUtilities.toDate(getAktEndDatumExtLD());
	}

	/**
	 * Once a valid notice exists, the extended end becomes the end of the notice period counted
	 * from the effective notice date, instead of the term-based end.
	 */
	public LocalDate getAktEndDatumExtLD() {
		if (isGekuendigt()) {
			return getAktionKuendigungsFristEndeLD();
		}
		return getAktEndDatumLD();
	}

	public Date getMaxEndDatum() {
		return DateTimeApiUtilities.toDate(calcMaxEndDatumLD());
	}

	public LocalDate getMaxEndDatumLD() {
		return calcMaxEndDatumLD();
	}

	public Date getMaxEndDatumExt() {
		return DateTimeApiUtilities.toDate(getMaxEndDatumExtLD());
	}

	/**
	 * After a valid notice the maximum end is the same as the extended current end, so a
	 * terminated phase cannot run past its notice period.
	 */
	public LocalDate getMaxEndDatumExtLD() {
		if (isGekuendigt()) {
			return (getAktEndDatumExtLD());
		}
		return getMaxEndDatumLD();
	}

	public Date getEarliestPhaseEnd() {
		return DateTimeApiUtilities.toDate(calcEarliestPhaseEnd());
	}

	public LocalDate getEarliestPhaseEndLD() {
		return calcEarliestPhaseEnd();
	}

	public Date getAktionKuendigungsFristEnde() {
		return DateTimeApiUtilities.toDate(getAktionKuendigungsFristEndeLD());
	}

	/**
	 * The notice-period end for the recorded notice, using the effective date, which is moved up
	 * when the notice predates the start.
	 */
	public LocalDate getAktionKuendigungsFristEndeLD() {
		return calcKuendigungsFristEndeLD(getEffectiveKfAktionDatumLD());
	}

	public Date getCurrentKuendigungsFristEnde() {
		return DateTimeApiUtilities.toDate(getCurrentKuendigungsFristEndeLD());
	}

	/**
	 * Notice-period end for a notice given on the calculation date.
	 */
	public LocalDate getCurrentKuendigungsFristEndeLD() {
		return calcKuendigungsFristEndeLD(getBerechnungDatumLD());
	}

	public Date getStartDatumKuendigungsFristEnde() {
		return DateTimeApiUtilities.toDate(getStartDatumKuendigungsFristEndeLD());
	}

	/**
	 * Notice-period end for a notice given at the phase start, after the same
	 * handle187Abs1BGBInvers adjustment used for early notice dates.
	 */
	public LocalDate getStartDatumKuendigungsFristEndeLD() {
		return calcKuendigungsFristEndeLD(VertragPhaseAlgorithms.handle187Abs1BGBInvers(getStartDatumLD()));
	}

	public long getStartDatumEpochDay() {
		return DateTimeApiUtilities.toEpochDay(getStartDatumLD());
	}

	public long getInfinityDatumEpochDay() {
		return DateTimeApiUtilities.toEpochDay(getInfinityDatumLD());
	}

	/**
	 * An open end (null) is replaced by the infinity horizon, so callers always get a number. The
	 * end date is computed twice here, and each computation resets the action flags.
	 */
	public long getAktEndDatumEpochDay() {
		return (getAktEndDatumLD() == INFINITE_END) ? getInfinityDatumEpochDay() : DateTimeApiUtilities.toEpochDay
				(getAktEndDatumLD());
	}

	public long getAktEndDatumExtEpochDay() {
		return (getAktEndDatumExtLD() == INFINITE_END) ? getInfinityDatumEpochDay() : DateTimeApiUtilities.toEpochDay
				(getAktEndDatumExtLD());
	}

	public long getMaxEndDatumEpochDay() {
		return (getMaxEndDatumLD() == INFINITE_END) ? getInfinityDatumEpochDay() : DateTimeApiUtilities.toEpochDay
				(getMaxEndDatumLD());
	}

	public long getMaxEndDatumExtEpochDay() {
		return (getMaxEndDatumExtLD() == INFINITE_END) ? getInfinityDatumEpochDay() : DateTimeApiUtilities.toEpochDay
				(getMaxEndDatumExtLD());
	}

	public int getLzArt() {
		return lzArt;
	}

	public void setLzArt(final int lzArt) {
		this.lzArt = lzArt;
	}

	/**
	 * Minimum-term phases count as fixed-term too, so both share the fixed-term branch of the end
	 * calculation.
	 */
	public boolean isFestlaufzeit() {
		return ((getLzArt() == LZ_ART_FESTLAUFZEIT) || (getLzArt() == LZ_ART_MINDESTLAUFZEIT));
	}

	public boolean isMindestlaufzeit() {
		return (getLzArt() == LZ_ART_MINDESTLAUFZEIT);
	}

	public boolean isManVerlaengerung() {
		return (getLzArt() == LZ_ART_VERLAENGERUNG_MAN);
	}

	public boolean isAutomVerlaengerung() {
		return (getLzArt() == LZ_ART_VERLAENGERUNG_AUTOM);
	}

	public boolean isUnbegrenzt() {
		return (getLzArt() == LZ_ART_UNBEGRENZT);
	}

	/**
	 * True for both extension types; getKfArt uses this to give such phases a notice-anytime type
	 * when no notice fields are set.
	 */
	public boolean isIntervall() {
		return ((isManVerlaengerung()) || (isAutomVerlaengerung()));
	}

	public int getLzBerechnungsRegel() {
		return lzBerechnungsRegel;
	}

	public void setLzBerechnungsRegel(final int lzBerechnungsRegel) {
		this.lzBerechnungsRegel = lzBerechnungsRegel;
	}

	public int getLzZeitraumAnzahl() {
		return lzZeitraumAnzahl;
	}

	public void setLzZeitraumAnzahl(final int lzZeitraumAnzahl) {
		this.lzZeitraumAnzahl = lzZeitraumAnzahl;
	}

	public int getLzZeitraumEinheit() {
		return lzZeitraumEinheit;
	}

	public void setLzZeitraumEinheit(final int lzZeitraumEinheit) {
		this.lzZeitraumEinheit = lzZeitraumEinheit;
	}

	public int getLzMaxVerlaengerungAnzahl() {
		return lzMaxVerlaengerungAnzahl;
	}

	public void setLzMaxVerlaengerungAnzahl(final int lzMaxIntervallAnzahl) {
		this.lzMaxVerlaengerungAnzahl = lzMaxIntervallAnzahl;
	}

	/**
	 * Derived in priority order: a fixed notice end date wins, then a count of 0 means anytime,
	 * then a count of 1 or more with a valid unit means a notice period. Example: count 3 with
	 * unit 3 gives KF_ART_FRIST. The same count with unit -1 gives KF_ART_NONE, or
	 * KF_ART_JEDERZEIT for an extension phase.
	 */
	public int getKfArt() {
		int kfArt = KF_ART_NONE;
		if (getKfFestEndeDatum() != null) {
			kfArt = KF_ART_FESTDATUM;
		}
		else if (getKfZeitraumAnzahl() == 0) {
			kfArt = KF_ART_JEDERZEIT;
		}
		else if ((getKfZeitraumAnzahl() > -1) && (isValidZeitraumEinheit(getKfZeitraumEinheit()))) {
			kfArt = KF_ART_FRIST;
		}
		// Extension phases never end up with no notice right; a missing definition falls back to
		// notice at any time.
		if (isIntervall() && (kfArt == KF_ART_NONE)) {
			kfArt = KF_ART_JEDERZEIT;
		}
		return kfArt;
	}

	public boolean isAktionNone() {
		return (getKfArt() == KF_ART_NONE);
	}

	public boolean isAktionJederzeit() {
		return (getKfArt() == KF_ART_JEDERZEIT);
	}

	public boolean isAktionMitFestdatum() {
		return (getKfArt() == KF_ART_FESTDATUM);
	}

	public boolean isAktionMitFrist() {
		return (getKfArt() == KF_ART_FRIST);
	}

	public int getKfZeitraumAnzahl() {
		return kfZeitraumAnzahl;
	}

	public void setKfZeitraumAnzahl(final int kfZeitraumAnzahl) {
		this.kfZeitraumAnzahl = kfZeitraumAnzahl;
	}

	public int getKfZeitraumEinheit() {
		return kfZeitraumEinheit;
	}

	public void setKfZeitraumEinheit(final int kfZeitraumEinheit) {
		this.kfZeitraumEinheit = kfZeitraumEinheit;
	}

	public int getKfEndkondition() {
		return kfEndkondition;
	}

	public void setKfEndkondition(final int kfEndkondition) {
		this.kfEndkondition = kfEndkondition;
	}

	public int getKfFormID() {
		return kfFormID;
	}

	public void setKfFormID(final int kfFormID) {
		this.kfFormID = kfFormID;
	}

	public BenutzerInfo getLzAktionUser() {
		return lzAktionUser;
	}

	public void setLzAktionUser(final BenutzerInfo lzAktionUser) {
		this.lzAktionUser = lzAktionUser;
	}

	public BenutzerInfo getKfAktionUser() {
		return kfAktionUser;
	}

	public void setKfAktionUser(final BenutzerInfo kfAktionUser) {
		this.kfAktionUser = kfAktionUser;
	}

	public BenutzerInfo getAktionUser() {
		if (isManVerlaengerung()) {
			return getLzAktionUser();
		}
		return getKfAktionUser();
	}

	public boolean isOptAktionWarning() {
		return optAktionWarning;
	}

	public void setOptAktionWarning(final boolean optAktionWarning) {
		this.optAktionWarning = optAktionWarning;
	}

	public boolean isOptAktionError() {
		return optAktionError;
	}

	public void setOptAktionError(final boolean optAktionError) {
		this.optAktionError = optAktionError;
	}

	/**
	 * Only the start date is required for the term to count as usable.
	 */
	public boolean isLzValid() {
		return (getStartDatum() != null);
	}

	public boolean isValidLzZeitraumDefinition() {
		return (isValidZeitraumEinheit(getLzZeitraumEinheit())) && (getLzZeitraumAnzahl() > 0);
	}

	/**
	 * Only a notice-period type has its period checked here; other types are checked by range
	 * alone.
	 */
	public boolean isKfValid() {
		if (isAktionMitFrist()) {
			return (isValidKfZeitraumDefinition());
		}
		return (isValidKfArt(getKfArt()));
	}

	public boolean isValidKfZeitraumDefinition() {
		return (isValidZeitraumEinheit(getKfZeitraumEinheit())) && (getKfZeitraumAnzahl() > 0);
	}

	public boolean isValidVerlaengerung() {
		return isValidAktionDatum(getLzAktionDatumLD());
	}

	public boolean isValidKuendigung() {
		return isValidAktionDatum(getKfAktionDatumLD());
	}

	public boolean isValidAktion() {
		return (isManVerlaengerung()) ? isValidVerlaengerung() : isValidKuendigung();
	}

	/**
	 * An action date only counts while the last end calculation did not set the error flag, so
	 * results depend on whether calcAktEndDatumLD has already run.
	 */
	private boolean isValidAktionDatum(final LocalDate d) {
		return ((d != null) && (!optAktionError));
	}

	public boolean isGekuendigt() {
		return isValidKuendigung();
	}

	public boolean isVerlaengert() {
		return isValidVerlaengerung();
	}

	/**
	 * Notice needs a start date, a usable notice definition, some notice right, and a phase that
	 * is not a manual-extension one; manual-extension phases use isVerlaengerungPossible instead.
	 */
	public boolean isKuendigungPossible() {
		return (isLzValid() && isKfValid() && (!isAktionNone()) && (!isManVerlaengerung()));
	}

	public boolean isVerlaengerungPossible() {
		return (isLzValid() && isManVerlaengerung());
	}

	/**
	 * True as soon as the phase is terminated, open-ended, manually extended or flagged as the
	 * last phase.
	 */
	public boolean isCalculationStop() {
		return (isGekuendigt() || isInfiniteEnd() || isManVerlaengerung() || isLastPhase());
	}

	public void setFirstPhase(final boolean firstPhase) {
		this.optFirstPhase = firstPhase;
	}

	public boolean isFirstPhase() {
		return optFirstPhase;
	}

	public void setLastPhase(final boolean lastPhase) {
		this.optLastPhase = lastPhase;
	}

	public boolean isLastPhase() {
		return optLastPhase;
	}

	/**
	 * Phase status is judged against the calculation date, not today, so changing berechnungDatum
	 * moves a phase between past, current and upcoming.
	 */
	public boolean isPast() {
		return (DateTimeApiUtilities.isDateAfter(getBerechnungDatumLD(),calcAktEndDatumLD()));
	}

	public boolean isCurrent() {
		// A phase without an end is current from its start onward; otherwise the calculation date
		// must lie within start and end, both days included.
		return (
                (DateTimeApiUtilities.isDateBeforeOrEqual(getStartDatumLD(),getBerechnungDatumLD()))
                && ((calcAktEndDatumLD() == null)
                        || (DateTimeApiUtilities.isDateBeforeOrEqual(getBerechnungDatumLD(),calcAktEndDatumLD())))
			);
	}

	public boolean isUpcoming() {
		return (DateTimeApiUtilities.isDateBefore(getBerechnungDatumLD(),getStartDatumLD()));
	}

	public boolean isActive() {
		return (isCurrent() || isUpcoming());
	}

	/**
	 * For automatic extensions this uses the max-end rule, so a phase with unlimited renewals is
	 * infinite even though its current interval has an end.
	 */
	public boolean isInfiniteEnd() {
		return (calcMaxEndDatumLD() == INFINITE_END);
	}

	/**
	 * Both flags are cleared first, so the isValidKuendigung and isValidVerlaengerung checks below
	 * depend only on whether the action date is non-null.
	 */
	private LocalDate calcAktEndDatumLD() {
		optAktionWarning = false;
		optAktionError = false;
		// Automatic extension: find the interval that contains the effective notice date and end
		// there if the notice came in time for it.
		if (isAutomVerlaengerung()) {
			if (isValidKuendigung()) {
				LocalDate d = VertragPhaseAlgorithms.calcAutomVerlaengerungEndDatum(
						getStartDatumLD(),
						getEffectiveKfAktionDatumLD(),
						getLzZeitraumEinheit(), getLzZeitraumAnzahl(), getLzMaxVerlaengerungAnzahl()).getDate();
				// Latest date a notice may be given and still end the interval at d, derived from
				// the notice settings.
				LocalDate kuDate = calcLatestPossibleAktionDatumLD(d);
				if (DateTimeApiUtilities.isDateBeforeOrEqual(getEffectiveKfAktionDatumLD(),kuDate)) {
					return d;
				}
				// Kuendigung zu spaet fuer dieses Intervall: naechstes Intervall pruefen
				optAktionWarning = true;
				// The notice missed its interval, so the next interval, starting the day after d,
				// is tried and the warning flag is set.
				d = VertragPhaseAlgorithms.calcAutomVerlaengerungEndDatum(
						getStartDatumLD(),
						DateTimeApiUtilities.nextDay(d),
						getLzZeitraumEinheit(), getLzZeitraumAnzahl(), getLzMaxVerlaengerungAnzahl()).getDate();
				kuDate = calcLatestPossibleAktionDatumLD(d);
				if (DateTimeApiUtilities.isDateBeforeOrEqual(getEffectiveKfAktionDatumLD(),kuDate)) {
					return d;
				}
				// Late for both intervals: the notice is marked invalid by the error flag and the
				// code falls through to the interval containing the calculation date.
				optAktionWarning = false;
				optAktionError = true;
			}
			return VertragPhaseAlgorithms.calcAutomVerlaengerungEndDatum(
					getStartDatumLD(),
					getBerechnungDatumLD(),
					getLzZeitraumEinheit(), getLzZeitraumAnzahl(), getLzMaxVerlaengerungAnzahl()).getDate();
		}
		// Manual extension: the end is that of the interval holding the effective extension date,
		// checked against the latest date derived from the notice settings.
		if (isManVerlaengerung()) {
			if (isValidVerlaengerung()) {
				LocalDate d = VertragPhaseAlgorithms.calcManVerlaengerungEndDatum(
						getStartDatumLD(),
						getEffectiveLzAktionDatumLD(),
						getLzZeitraumEinheit(), getLzZeitraumAnzahl(), getLzMaxVerlaengerungAnzahl()).getDate();
				LocalDate kuDate = calcLatestPossibleAktionDatumLD(d);
				if (DateTimeApiUtilities.isDateBeforeOrEqual(getEffectiveLzAktionDatumLD(),kuDate)) {
					return d;
				}
				// A late extension is flagged and ignored; the end is then computed with no action
				// date.
				optAktionError = true;
			}
			return VertragPhaseAlgorithms.calcManVerlaengerungEndDatum(
					getStartDatumLD(),
                    null,
					getLzZeitraumEinheit(), getLzZeitraumAnzahl(), getLzMaxVerlaengerungAnzahl()).getDate();
		}
		// Fixed or minimum term: the end is the fixed date when the rule is LZ_REGEL_FESTDATUM,
		// otherwise start plus lzZeitraumAnzahl units. A late notice only sets the error flag and
		// leaves the end unchanged.
		if (isFestlaufzeit()) {
			LocalDate d = (getLzBerechnungsRegel() == LZ_REGEL_FESTDATUM)
					? getLzFestEndeDatumLD() : VertragPhaseAlgorithms.calcLaufzeitEndDatum(
					getStartDatumLD(),
					getLzZeitraumEinheit(),
					getLzZeitraumAnzahl());
			LocalDate kuDate = calcLatestPossibleAktionDatumLD(d);
			if (isGekuendigt() && !DateTimeApiUtilities.isDateBeforeOrEqual(getEffectiveKfAktionDatumLD(),kuDate)) {
				optAktionError = true;
			}
			return d;
		}
		// Unlimited or unset term types have no end.
		return INFINITE_END;
	}

	/**
	 * With a renewal limit, the longest run is the limit times the period from the start. Example:
	 * 12 months per interval and at most 3 renewals give an end 36 months after the start.
	 */
	private LocalDate calcMaxEndDatumLD() {
		LocalDate d;
		if (isAutomVerlaengerung()) {
			if (
					(isLzValid())
					&& (isValidLzZeitraumDefinition())
					&& (getLzMaxVerlaengerungAnzahl() > 0)) {
				d = VertragPhaseAlgorithms.calcLaufzeitEndDatum(
						getStartDatumLD(),
						getLzZeitraumEinheit(),
						getLzMaxVerlaengerungAnzahl() * getLzZeitraumAnzahl());
			}
			else {
				// With no start, no valid period or no positive renewal limit, renewals are
				// unlimited and the phase is open-ended.
				d = INFINITE_END;
			}
		}
		else {
			// Other types cannot run beyond their current end. This call also resets the action
			// flags.
			d = calcAktEndDatumLD();
		}
		return d;
	}

	/**
	 * When notice is possible, returns the earlier of the recorded notice's effect and a notice
	 * given now (current phase) or at the start (other phases); otherwise the current end.
	 */
	private LocalDate calcEarliestPhaseEnd() {
		if (isKuendigungPossible()) {
			LocalDate date = null;
			if (isValidKuendigung()) {
				date = getAktionKuendigungsFristEndeLD();
			}
			return DateTimeApiUtilities.earlierDate(date,
                                                    (isCurrent()) ? getCurrentKuendigungsFristEndeLD() : getStartDatumKuendigungsFristEndeLD());
		}
		return getAktEndDatumLD();
	}

	/**
	 * A fixed notice end date is returned whatever d is. For the other types a null d gives null,
	 * and KF_ART_NONE always gives null.
	 */
	private LocalDate calcKuendigungsFristEndeLD(final LocalDate d) {
		LocalDate r = null;
		if (isAktionMitFestdatum()) {
			r = getKfFestEndeDatumLD();
		}
		else if ((isAktionMitFrist()) && (d != null)) {
			// Notice "to the end of the term" takes the current end, which recomputes it and
			// resets the action flags; other end conditions count the notice period from d.
			r = ((getKfEndkondition() == KF_ENDKONDITION_ZUM_ENDE_LAUFZEIT))
					? getAktEndDatumLD()
					: VertragPhaseAlgorithms.calcAktionEndDatum(d, getKfZeitraumEinheit(), getKfZeitraumAnzahl(),
                                                                getKfEndkondition());
		}
		else if ((isAktionJederzeit()) && (d != null)) {
			// Notice at any time has no period: d gets the handle187Abs1BGB adjustment and is then
			// moved to the chosen end condition.
			r = ((getKfEndkondition() == KF_ENDKONDITION_ZUM_ENDE_LAUFZEIT))
					? getAktEndDatumLD()
					: VertragPhaseAlgorithms.calcEndkonditionDatum(
                    VertragPhaseAlgorithms.handle187Abs1BGB(d), getKfEndkondition(),
                    false, false);
		}
		return r;
	}

	/**
	 * Works backwards from an end date to the last day an action can still reach it. With a fixed
	 * notice date, endDate is ignored and the fixed date is used.
	 */
	private LocalDate calcLatestPossibleAktionDatumLD(final LocalDate endDate) {
		if (isAktionMitFrist()) {
			return VertragPhaseAlgorithms.calcAktionStartDatum(endDate, getKfZeitraumEinheit(), getKfZeitraumAnzahl(),getKfEndkondition());
		}
		if (isAktionMitFestdatum()) {
			return VertragPhaseAlgorithms.handle187Abs1BGBInvers(getKfFestEndeDatumLD());
		}
		return VertragPhaseAlgorithms.handle187Abs1BGBInvers(endDate);
	}

	@Override
	public boolean isValid() {
		// Needs a real term type (1 to 5) and a valid file reference; notice settings and dates
		// are not checked.
		return (isValidLzArt(getLzArt())) && (ID.isValidID(getAkteID()));
	}

    @Override
    public String toString() {
        // Prints stored field values only, without running the end calculation, so the action
        // flags are left as they were.
        return "VertragPhase ["
                + "startDatum=" + startDatum + "," 
                + " berechnungDatum=" + berechnungDatum + "," 
                + " vertragBeginnDatum=" + vertragBeginnDatum + "," 
                + " vertragEndeDatum=" + vertragEndeDatum + ","
                + " id=" + id + "," 
                + " akteID=" + akteID + "," 
                + " pos=" + pos + "," 
                + " lzArt=" + lzArt + "," 
                + " lzFestEndeDatum=" + lzFestEndeDatum + "," 
                + " lzBerechnungsRegel=" + lzBerechnungsRegel + "," 
                + " lzZeitraumAnzahl=" + lzZeitraumAnzahl + "," 
                + " lzZeitraumEinheit=" + lzZeitraumEinheit + "," 
                + " lzMaxVerlaengerungAnzahl=" + lzMaxVerlaengerungAnzahl + "," 
                + " kfFestEndeDatum=" + kfFestEndeDatum + "," 
                + " kfZeitraumAnzahl=" + kfZeitraumAnzahl + "," 
                + " kfZeitraumEinheit=" + kfZeitraumEinheit + "," 
                + " kfEndkondition=" + kfEndkondition + "," 
                + " kfFormID=" + kfFormID + "," 
                + " anlageUser=" + anlageUser + "," 
                + " anlageDatum=" + anlageDatum + "," 
                + " aenderungUser=" + aenderungUser + "," 
                + " aenderungDatum=" + aenderungDatum + "," 
                + " lzAktionUser=" + lzAktionUser + "," 
                + " lzAktionDatum=" + lzAktionDatum + "," 
                + " kfAktionUser=" + kfAktionUser + "," 
                + " kfAktionDatum=" + kfAktionDatum + "," 
                + " optFirstPhase=" + optFirstPhase + "," 
                + " optLastPhase=" + optLastPhase + "," 
                + " optAktionError=" + optAktionError + "," 
                + " optAktionWarning=" + optAktionWarning
                + "]";
    }
}
