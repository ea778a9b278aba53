/*
 * Computes contract-phase dates by shifting dates by period units, snapping them to period ends,
 * and adjusting month ends. calcZeitraumDatum and calcEndkonditionDatum are the building blocks.
 * The forward methods (calcLaufzeitEndDatum, calcAktion*EndDatum) add a period and step back one
 * day. The backward methods (calcAktion*StartDatum) subtract a period and step forward again. The
 * renewal methods repeat the forward calculation with multiples of the period from one fixed
 * start, and calcAktionIntervallListe combines all of these into a list of intervals for a
 * VertragPhase; every member is static and keeps no state.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.CalendarUtilities;
import com.selbelio.lwc.core.global.DateTimeApiUtilities;
import com.selbelio.lwc.core.global.LWCException;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class VertragPhaseAlgorithms {
  public static final String DESC_NAME = "VERTRAG PHASE ALGORITHMS";
  public static final boolean WEEK_STARTS_ON_SUNDAY = false;
  private static final Logger logger = LoggerFactory.getLogger(VertragPhaseAlgorithms.class);

  private VertragPhaseAlgorithms() {}

  /**
   * Moves datum by zeitraumAnzahl units, forward or backward. A null date, an invalid unit or a
   * count of zero or less returns datum unchanged, so callers can chain it without checks.
   * java.time clamps to the month's last day, so 2023-01-31 plus one MONAT gives 2023-02-28; the
   * month-end methods below depend on that clamping. Quarters and half years multiply in long to
   * avoid int overflow, and VERTRAGSJAHR counts the same as JAHR.
   */
  public static LocalDate calcZeitraumDatum(
      final LocalDate datum, final int zeitraumEinheit, final int zeitraumAnzahl, final boolean optBackwards) {
    var zeitraumDatum = datum;
    if (datum != null && VertragPhase.isValidZeitraumEinheit(zeitraumEinheit) && zeitraumAnzahl > 0) {
      switch (zeitraumEinheit) {
        case VertragPhase.ZEITRAUM_EINHEIT_TAG -> zeitraumDatum = optBackwards ? datum.minusDays(zeitraumAnzahl) : datum.plusDays(zeitraumAnzahl);
        case VertragPhase.ZEITRAUM_EINHEIT_WOCHE -> zeitraumDatum = optBackwards ? datum.minusWeeks(zeitraumAnzahl) : datum.plusWeeks(zeitraumAnzahl);
        case VertragPhase.ZEITRAUM_EINHEIT_MONAT -> zeitraumDatum = optBackwards ? datum.minusMonths(zeitraumAnzahl) : datum.plusMonths(zeitraumAnzahl);
        case VertragPhase.ZEITRAUM_EINHEIT_QUARTAL -> zeitraumDatum = optBackwards ? datum.minusMonths(zeitraumAnzahl * 3L) : datum.plusMonths(zeitraumAnzahl * 3L);
        case VertragPhase.ZEITRAUM_EINHEIT_HALBJAHR -> zeitraumDatum = optBackwards ? datum.minusMonths(zeitraumAnzahl * 6L) : datum.plusMonths(zeitraumAnzahl * 6L);
        case VertragPhase.ZEITRAUM_EINHEIT_VERTRAGSJAHR, VertragPhase.ZEITRAUM_EINHEIT_JAHR -> zeitraumDatum = optBackwards ? datum.minusYears(zeitraumAnzahl) : datum.plusYears(zeitraumAnzahl);
        // Reached only if isValidZeitraumEinheit accepts a unit that has no case here.
        default -> throw new LWCException("Ungültige Zeitraumdefinition");
      }
    }
    return zeitraumDatum;
  }

  /**
   * Aligns datum to the end of the period named by endkonditionID. A date already on that end
   * comes back unchanged; otherwise forward gives the end of the current period, and backward
   * gives the end of the previous one. NONE, JEDERZEIT and ZUM_ENDE_LAUFZEIT never move the date,
   * and a null date returns null before the ID is checked. Unknown IDs throw LWCException.
   */
  public static LocalDate calcEndkonditionDatum(
      final LocalDate datum, final int endkonditionID, final boolean optWeekStartsOnSunday, final boolean optBackwards) {
    var endkonditionDatum = datum;
    if (datum != null) {
      switch (endkonditionID) {
        case VertragPhase.KF_ENDKONDITION_NONE, VertragPhase.KF_ENDKONDITION_JEDERZEIT, VertragPhase.KF_ENDKONDITION_ZUM_ENDE_LAUFZEIT -> {}
        // Backward first steps into the previous week, so a mid-week date maps to the last day of
        // the week before, not of its own week.
        case VertragPhase.KF_ENDKONDITION_ZUM_ENDE_WOCHE ->
          endkonditionDatum = DateTimeApiUtilities.isLastDayOfWeek(datum, optWeekStartsOnSunday)
            ? endkonditionDatum
            : (optBackwards
              ? DateTimeApiUtilities.lastDayOfWeek(datum.minusWeeks(1L), optWeekStartsOnSunday)
              : DateTimeApiUtilities.lastDayOfWeek(datum, optWeekStartsOnSunday));
        case VertragPhase.KF_ENDKONDITION_ZUM_ENDE_MONAT ->
          endkonditionDatum = DateTimeApiUtilities.isLastDayOfMonth(datum)
            ? endkonditionDatum : (optBackwards ? DateTimeApiUtilities.lastDayOfMonth(datum.minusMonths(1L)) : DateTimeApiUtilities.lastDayOfMonth(datum));
        case VertragPhase.KF_ENDKONDITION_ZUM_ENDE_QUARTAL ->
          endkonditionDatum = DateTimeApiUtilities.isLastDayOfQuarter(datum)
            ? endkonditionDatum
            : (optBackwards ? DateTimeApiUtilities.lastDayOfQuarter(datum.minusMonths(3L)) : DateTimeApiUtilities.lastDayOfQuarter(datum));
        case VertragPhase.KF_ENDKONDITION_ZUM_ENDE_HALBJAHR ->
          endkonditionDatum = DateTimeApiUtilities.isLastDayOfHalfYear(datum)
            ? endkonditionDatum
            : (optBackwards ? DateTimeApiUtilities.lastDayOfHalfYear(datum.minusMonths(6L)) : DateTimeApiUtilities.lastDayOfHalfYear(datum));
        case VertragPhase.KF_ENDKONDITION_ZUM_ENDE_JAHR ->
          endkonditionDatum = DateTimeApiUtilities.isLastDayOfYear(datum)
            ? endkonditionDatum
            : (optBackwards ? DateTimeApiUtilities.lastDayOfYear(datum.minusYears(1L)) : DateTimeApiUtilities.lastDayOfYear(datum));
        // Unlike the other cases this does not snap to a calendar boundary: it always moves by
        // exactly one year, even on an exact anniversary.
        case VertragPhase.KF_ENDKONDITION_ZUM_ENDE_VERTRAGSJAHR -> endkonditionDatum =
          optBackwards ? datum.minusYears(1) : datum.plusYears(1);
        default -> throw new LWCException(String.format("Ungültige Endkondition -> [%d]", endkonditionID));
      }
    }
    return endkonditionDatum;
  }

  /**
   * Term end is start plus the period, minus one day. Example: 2023-01-15 plus 1 MONAT gives
   * 2023-02-15, so the end is 2023-02-14. For 2023-01-31, plusMonths clamps to 2023-02-28, day 31
   * is not found in February, and handle188Abs3BGB keeps the month end instead of stepping back to
   * 2023-02-27.
   */
  public static LocalDate calcLaufzeitEndDatum(final LocalDate startDatum, final int zeitraumEinheit, final int zeitraumAnzahl) {
    var endDatum = calcZeitraumDatum(startDatum, zeitraumEinheit, zeitraumAnzahl, false);
    return is188Abs3BGB(startDatum, endDatum, zeitraumEinheit) ? handle188Abs3BGB(startDatum, endDatum, zeitraumEinheit) : DateTimeApiUtilities.previousDay(endDatum);
  }

  /**
   * Counting begins on the day after zugangDatum, then follows calcAktionFristEndDatum.
   */
  public static LocalDate calcAktionEndDatum(final LocalDate zugangDatum, final int zeitraumEinheit, final int zeitraumAnzahl, final int endkonditionID) {
    return calcAktionFristEndDatum(DateTimeApiUtilities.nextDay(zugangDatum), zeitraumEinheit, zeitraumAnzahl, endkonditionID);
  }

  /**
   * Computes the end date the same way as calcLaufzeitEndDatum, then pushes it forward to the next
   * endkondition boundary, such as the month end.
   */
  public static LocalDate calcAktionFristEndDatum(final LocalDate startDatum, final int zeitraumEinheit, final int zeitraumAnzahl, final int endkonditionID) {
    var endDatum = calcZeitraumDatum(startDatum, zeitraumEinheit, zeitraumAnzahl, false);
    var endkondition = calcEndkonditionDatum(is188Abs3BGB(startDatum, endDatum, zeitraumEinheit) ? handle188Abs3BGB(startDatum, endDatum, zeitraumEinheit) : DateTimeApiUtilities.previousDay(endDatum), endkonditionID, false, false);
    return endkondition;
  }

  /**
   * Without an endkondition: the start of the Frist counted back from endDatum, then one more day
   * earlier. With an invalid unit nothing is subtracted and the result is just the day before
   * endDatum.
   */
  public static LocalDate calcAktionStartDatum(final LocalDate endDatum, final int zeitraumEinheit, final int zeitraumAnzahl) {

    if ( VertragPhase.isValidZeitraumEinheit(zeitraumEinheit) ) {
      var startX = calcAktionFristStartDatum(endDatum, zeitraumEinheit, zeitraumAnzahl);
      var start =  handle187Abs1BGBInvers(startX);
      return start;
    }
    else {
      return handle187Abs1BGBInvers(endDatum);
    }

  }

  /**
   * Like the three-argument version, but endDatum is first snapped backward to the endkondition
   * boundary.
   */
  public static LocalDate calcAktionStartDatum(final LocalDate endDatum, final int zeitraumEinheit, final int zeitraumAnzahl, final int endkonditionID) {
    var startX = calcAktionFristStartDatum( endDatum, zeitraumEinheit, zeitraumAnzahl, endkonditionID);
    var start =  handle187Abs1BGBInvers(startX);
    return start;
  }

  /**
   * The backward snap runs before the period is subtracted, so the period is counted back from the
   * aligned date.
   */
  public static LocalDate calcAktionFristStartDatum(final LocalDate endDatum, final int zeitraumEinheit, final int zeitraumAnzahl, final int endkonditionID) {
    var endkondition = calcEndkonditionDatum(endDatum, endkonditionID, false, true);
    return calcAktionFristStartDatum(endkondition, zeitraumEinheit, zeitraumAnzahl);
  }

  /**
   * Mirrors the forward end calculation: subtract the period, fix the month end, then add one day.
   * Example: 2023-03-31 minus 1 MONAT gives 2023-02-28; day 31 is not found in February, so the
   * month end stays and the result is 2023-03-01. From 2023-02-28 the subtraction gives
   * 2023-01-28, but the end is a month end, so the date moves to 2023-01-31 and the result is
   * 2023-02-01.
   */
  public static LocalDate calcAktionFristStartDatum(final LocalDate endDatum, final int zeitraumEinheit, final int zeitraumAnzahl) {
    var zeitraum =  calcZeitraumDatum(endDatum, zeitraumEinheit, zeitraumAnzahl, true);
    // The null check is needed because calcZeitraumDatum passes a null endDatum straight through.
    var fristStart = (zeitraum != null && is188Abs3BGBInvers(zeitraum, endDatum, zeitraumEinheit)) ?
       handle188Abs3BGBInvers(zeitraum, endDatum, zeitraumEinheit) : zeitraum;
    // For an invalid unit no period was subtracted, so the one-day step is skipped as well.
    return VertragPhase.isValidZeitraumEinheit(zeitraumEinheit) ? handle187Abs1BGB(fristStart) : fristStart;
  }

  /**
   * True only when both dates are present, the start's day of month does not exist in the end's
   * month, and the unit is month-based. Example: start 2023-01-31, end 2023-02-28, unit MONAT
   * gives true; the same dates with TAG give false.
   */
  public static boolean is188Abs3BGB(final LocalDate startDatum, final LocalDate endDatum, final int zeitraumEinheit) {
    boolean isNotSameDateAsYouThinkUsingZeitraum = false;
    if (startDatum != null && endDatum != null) {
      var nonExactEndXDate = ! DateTimeApiUtilities.isDayInMonth(startDatum.getDayOfMonth(), YearMonth.of(endDatum.getYear(), endDatum.getMonth()));
      isNotSameDateAsYouThinkUsingZeitraum = nonExactEndXDate;
    }
    var isAbs2Zeitraum = is188Abs2Zeitraum(zeitraumEinheit);
    return isNotSameDateAsYouThinkUsingZeitraum && isAbs2Zeitraum;
  }

  /**
   * Otherwise returns endDatum unchanged, including null.
   */
  public static LocalDate handle188Abs3BGB(final LocalDate startDatum, final LocalDate endDatum, final int zeitraumEinheit) {
    return (endDatum != null && is188Abs3BGB(startDatum, endDatum, zeitraumEinheit)) ? DateTimeApiUtilities.lastDayOfMonth(endDatum) : endDatum;
  }

  /**
   * Moves the earlier date to its month end when the inverse test holds; a null startDatum is
   * returned as is.
   */
  public static LocalDate handle188Abs3BGBInvers(final LocalDate startDatum, final LocalDate endDatum, final int zeitraumEinheit) {
    return (startDatum != null && is188Abs3BGBInvers(startDatum, endDatum, zeitraumEinheit)) ? DateTimeApiUtilities.lastDayOfMonth(startDatum) : startDatum;
  }

  /**
   * The inverse test also fires when endDatum is itself a month end. That way a period counted
   * back from a month end lands on a month end, even where the day number fits the earlier month
   * (28 February back to 31 January).
   */
  public static boolean is188Abs3BGBInvers(final LocalDate startDatum, final LocalDate endDatum, final int zeitraumEinheit) {
    boolean isNotSameDateAsYouThinkUsingZeitraum = false;
    if (startDatum != null && endDatum != null) {
      var nonExactEndXDate = ! DateTimeApiUtilities.isDayInMonth(endDatum.getDayOfMonth(), YearMonth.of(startDatum.getYear(), startDatum.getMonth()));
      isNotSameDateAsYouThinkUsingZeitraum = nonExactEndXDate;
    }
    var wasSubtractedEndKondition = DateTimeApiUtilities.isLastDayOfMonth(endDatum);
    var is188Abs2Zeitraum = is188Abs2Zeitraum(zeitraumEinheit);
    return ((isNotSameDateAsYouThinkUsingZeitraum || wasSubtractedEndKondition) && is188Abs2Zeitraum);
  }

  /**
   * Only these month-based units get month-end handling; TAG, WOCHE and VERTRAGSJAHR never do.
   */
  public static boolean is188Abs2Zeitraum(int zeitraumEinheit) {
    return zeitraumEinheit == VertragPhase.ZEITRAUM_EINHEIT_MONAT
    || zeitraumEinheit == VertragPhase.ZEITRAUM_EINHEIT_QUARTAL
    || zeitraumEinheit == VertragPhase.ZEITRAUM_EINHEIT_HALBJAHR
    || zeitraumEinheit == VertragPhase.ZEITRAUM_EINHEIT_JAHR ;
  }

  /**
   * Round-trips through java.util.Date because CalendarUtilities.nextWorkday works on the legacy
   * type.
   */
  public static LocalDate handle193BGB(final LocalDate datum) {
    return DateTimeApiUtilities.toLocalDate(CalendarUtilities.nextWorkday(DateTimeApiUtilities.toDate(datum)));
  }

  /**
   * Steps from the last day of one period to the first counted day after it.
   */
  public static LocalDate handle187Abs1BGB(final LocalDate datum) {
    return DateTimeApiUtilities.nextDay(datum) ;
  }

  /**
   * Steps back from a first counted day to the day before it.
   */
  public static LocalDate handle187Abs1BGBInvers(final LocalDate datum) {
    return DateTimeApiUtilities.previousDay(datum) ;
  }


  /**
   * Finds the end of the automatically renewed term that contains referenzDatum. Every candidate
   * is computed from startDatum with i times the period, not chained from the last end, so
   * month-end clamping cannot build up. Invalid input gives INFINITE_END with number -1. A null
   * referenzDatum, or one that is not after startDatum, gives the first term end with number 1.
   */
  public static IntervallResult calcAutomVerlaengerungEndDatum(
      final LocalDate startDatum,
  final LocalDate referenzDatum,
  final int zeitraumEinheit,
  final int zeitraumAnzahl,
  final int maxVerlaengerungAnzahl) {

    LocalDate endDatum;
    LocalDate endeUnverlängert = null;
    int verlaengerungNummer = -1;

    if (startDatum != null && VertragPhase.isValidZeitraumEinheit(zeitraumEinheit) && zeitraumAnzahl > 0) {
      verlaengerungNummer = 1;
      endeUnverlängert = calcLaufzeitEndDatum(startDatum, zeitraumEinheit, zeitraumAnzahl);
      endDatum = endeUnverlängert;

      if (maxVerlaengerungAnzahl > 0) {
        // Initial term plus maxVerlaengerungAnzahl renewals. Example: start 2023-01-01, 12 MONAT,
        // max 2 gives 36 months, ending 2025-12-31. A reference after that returns 2025-12-31 with
        // number 3.
        var maxEndDatum = calcLaufzeitEndDatum(startDatum, zeitraumEinheit, (1 + maxVerlaengerungAnzahl) * zeitraumAnzahl);
        if (DateTimeApiUtilities.isDateAfter(referenzDatum, maxEndDatum)) {
          return new IntervallResult(maxEndDatum, 1 + maxVerlaengerungAnzahl);
        }
      }
      if (referenzDatum != null && DateTimeApiUtilities.isDateBefore(startDatum, referenzDatum)) {
        var i=1;
        // A maximum of zero or less means unlimited renewals, so the loop then ends only on a
        // match. Example: reference 2024-06-01 fails at i=1 (ending 2023-12-31) and matches at i=2
        // (ending 2024-12-31).
        while ( (maxVerlaengerungAnzahl <= 0) || (i <= maxVerlaengerungAnzahl + 1) ) {
          endDatum = calcLaufzeitEndDatum(startDatum, zeitraumEinheit, i * zeitraumAnzahl);
          if (DateTimeApiUtilities.isDateInRange(referenzDatum, startDatum, endDatum, true)) {
            verlaengerungNummer = i;
            break;
          }
          i++;
        }
      }

    }
    else {
      endDatum = VertragPhase.INFINITE_END;
    }
    return new IntervallResult(endDatum, verlaengerungNummer);
  }

  /**
   * Manual renewal: if verlaengerungDatum falls inside term i, the phase runs to the end of term
   * i+1. Dates not after startDatum keep the first term with number 1. Example: start 2023-01-01,
   * 12 MONAT, max 2: a date of 2023-05-01 is in term 1, so the result is 2024-12-31 with number 2.
   */
  public static IntervallResult calcManVerlaengerungEndDatum(
  final LocalDate startDatum,
  final LocalDate verlaengerungDatum,
  final int zeitraumEinheit,
  final int zeitraumAnzahl,
  final int maxVerlaengerungAnzahl
  ) {
    LocalDate endDatum;
    int verlaengerungNummer = -1;
    if (startDatum != null && VertragPhase.isValidZeitraumEinheit(zeitraumEinheit) && zeitraumAnzahl > 0) {
      endDatum = calcLaufzeitEndDatum(startDatum, zeitraumEinheit, zeitraumAnzahl);
      verlaengerungNummer = 1;
      if (DateTimeApiUtilities.isDateAfter(verlaengerungDatum, startDatum)) {
        // A date beyond the last allowed term returns the first term end with number 1, not the
        // maximum.
        if (maxVerlaengerungAnzahl > 0 && DateTimeApiUtilities.isDateAfter(verlaengerungDatum, calcLaufzeitEndDatum(startDatum, zeitraumEinheit, (1 + maxVerlaengerungAnzahl) * zeitraumAnzahl))) {
          return new IntervallResult(endDatum, verlaengerungNummer);
        } else {
          for (var i = 1; maxVerlaengerungAnzahl <= 0 || i <= maxVerlaengerungAnzahl+1; i++) {
            endDatum = calcLaufzeitEndDatum(startDatum, zeitraumEinheit, i * zeitraumAnzahl);
            if (DateTimeApiUtilities.isDateInRange(verlaengerungDatum, startDatum, endDatum, true)) {
              // The date lies in term i, so the result is the end of term i + 1, or of term i if
              // that is already the last allowed term.
              var nr = (maxVerlaengerungAnzahl > 0 && i > maxVerlaengerungAnzahl) ? i : i + 1;
              endDatum = calcLaufzeitEndDatum(startDatum, zeitraumEinheit, nr * zeitraumAnzahl);
              verlaengerungNummer = nr;
              break;
            }
          }
        }
      }
    } else {
      endDatum = VertragPhase.INFINITE_END;
    }


    return new IntervallResult(endDatum, verlaengerungNummer);
  }

  /**
   * Picks the current end date by term type. Fixed and minimum terms use festEndeDatum under
   * LZ_REGEL_FESTDATUM and the computed term end otherwise. The two renewal types use
   * referenzDatum as the reference date or the renewal date, and other valid types are open-ended.
   * An invalid type or calculation rule throws LWCException.
   */
  public static LocalDate calcPhaseAktEndDatum(
      final int lzArt,
      final LocalDate startDatum,
      final LocalDate referenzDatum,
      final LocalDate festEndeDatum,
      final int lzBerechnungsRegel,
      final int zeitraumEinheit,
      final int zeitraumAnzahl,
      final int maxVerlaengerungAnzahl
  ) {
    LocalDate aktEndDatum;
    if (VertragPhase.isValidLzArt(lzArt)) {

      switch (lzArt) {
        case VertragPhase.LZ_ART_FESTLAUFZEIT, VertragPhase.LZ_ART_MINDESTLAUFZEIT -> {
          if (VertragPhase.isValidLzBerechnungsRegel(lzBerechnungsRegel)) {
            aktEndDatum = lzBerechnungsRegel == VertragPhase.LZ_REGEL_FESTDATUM ? festEndeDatum :
                calcLaufzeitEndDatum(startDatum, zeitraumEinheit, zeitraumAnzahl);
          } else {
            throw new LWCException("Ungültige Berechnungsregel");
          }
        }
        case VertragPhase.LZ_ART_VERLAENGERUNG_AUTOM -> {

          var ltresult = calcAutomVerlaengerungEndDatum(startDatum, referenzDatum, zeitraumEinheit, zeitraumAnzahl, maxVerlaengerungAnzahl);

          aktEndDatum = ltresult.getDate();
        }

        case VertragPhase.LZ_ART_VERLAENGERUNG_MAN -> {
          var manresult = calcManVerlaengerungEndDatum(startDatum, referenzDatum, zeitraumEinheit, zeitraumAnzahl, maxVerlaengerungAnzahl);
          aktEndDatum = manresult.getDate();
        }

        default -> aktEndDatum = VertragPhase.INFINITE_END;
      }
    } else {
      throw new LWCException("Ungültige Laufzeit-Art");

    }
    return aktEndDatum;
  }

  /**
   * Legacy java.util.Date overload: converts the inputs, delegates, and converts the result back.
   */
  public static Date calcPhaseAktEndDatum(
    final int lzArt,
    final Date startDatum,
    final Date referenzDatum,
    final Date festEndeDatum,
    final int lzBerechnungsRegel,
    final int zeitraumEinheit,
    final int zeitraumAnzahl,
    final int maxVerlaengerungAnzahl) {

      LocalDate startDatum1 = DateTimeApiUtilities.toLocalDate(startDatum);
      LocalDate referenzDatum1 = DateTimeApiUtilities.toLocalDate(referenzDatum);
      LocalDate festEndeDatum1 = DateTimeApiUtilities.toLocalDate(festEndeDatum);

      var result = calcPhaseAktEndDatum(lzArt, startDatum1, referenzDatum1, festEndeDatum1, lzBerechnungsRegel, zeitraumEinheit, zeitraumAnzahl, maxVerlaengerungAnzahl);
      var resultAsLegacy = DateTimeApiUtilities.toDate(result);
      return resultAsLegacy;

    }



  /**
   * Builds the list of VertragPhaseIntervall entries for a phase from its term, renewal and Kf
   * settings. Manual renewal branches on getKfArt; everything else branches on getKfEndkondition,
   * and a fixed-date entry may be added as well. Any exception is caught and logged at debug
   * level, so entries added before the failure are still returned. Only a null phase throws.
   */
  public static List<VertragPhaseIntervall> calcAktionIntervallListe(final VertragPhase phase) {
    if (phase == null) {
      throw new LWCException("Ungültige Parameter");
    }
    var result = new ArrayList<VertragPhaseIntervall>();


    LocalDate vertragBeginnDatum = phase.getVertragBeginnDatumLD();
    LocalDate startDatum = phase.getStartDatumLD();
    LocalDate endDatum = phase.getAktEndDatumLD();
    LocalDate maxEndDatum = phase.getMaxEndDatumLD();
    LocalDate festEndeDatum = phase.getKfFestEndeDatumLD();
    LocalDate infinityDatum = phase.getInfinityDatumLD();

    int zeitraumEinheit = phase.getKfZeitraumEinheit();
    int zeitraumAnzahl = phase.getKfZeitraumAnzahl();
    int endkondition = phase.getKfEndkondition();
    int fristArt = phase.getKfArt();

    boolean isLaufzeitUndefiniert = phase.isInfiniteEnd();
    boolean isLaufzeitValid = phase.isLzValid() && phase.isKfValid();
    boolean isAutomVerlaengerung = phase.isAutomVerlaengerung();
    boolean isManVerlaengerung = phase.isManVerlaengerung();
    boolean isAktionJederzeit = phase.isAktionJederzeit();
    boolean isAktionMitFrist = phase.isAktionMitFrist();
    boolean isAktionMitDatum = phase.isAktionMitFestdatum();

    // Ohne Infinity-Datum: 60 Monate ab heute bzw. ab einem späteren Phasenstart
    if (infinityDatum == null && startDatum != null) {
      // A start in the past is replaced by today as the base, so the horizon always reaches 60
      // months into the future.
      infinityDatum = DateTimeApiUtilities.isDateBefore(startDatum, DateTimeApiUtilities.today()) ? DateTimeApiUtilities.today() : startDatum;
      infinityDatum = infinityDatum.plusMonths(60);
      if (logger.isTraceEnabled()) {
        logger.trace("{}: Infinity-Datum nicht angegeben. Verwende Standard-Wert für Infinity.", DESC_NAME);
      }
    }

    if (isLaufzeitUndefiniert && logger.isTraceEnabled()) {
      logger.trace("{}: Phase hat Laufzeit von unbestimmter Länge; Berechnung bis {}", DESC_NAME, infinityDatum);
    }

    try {

      // Unless both the term and the Kf settings are valid, the list stays empty.
      if (isLaufzeitValid) {

        if (isManVerlaengerung) {
          switch (fristArt) {

            case VertragPhase.KF_ART_FESTDATUM -> {
              if (festEndeDatum != null) {
                // One interval whose third date is the day before the fixed end.
                result.add(new VertragPhaseIntervall(startDatum, festEndeDatum, handle187Abs1BGBInvers(festEndeDatum), true, phase));
              }
            }

            case VertragPhase.KF_ART_FRIST -> {
              if (endDatum != null) {
                // Term ends come from the phase's Lz unit and count, and the Aktion date from the
                // Kf unit and count. The loop runs until a term end passes endDatum. Entries whose
                // computed day lies before startDatum are skipped, but the loop goes on.
                for ( var i=1; ; i++ ){
                  var lzEndDatum = calcLaufzeitEndDatum(startDatum, phase.getLzZeitraumEinheit(), i * phase.getLzZeitraumAnzahl());
                  var kmTag = calcAktionStartDatum(lzEndDatum, zeitraumEinheit, zeitraumAnzahl, VertragPhase.KF_ENDKONDITION_ZUM_ENDE_LAUFZEIT);

                  if (DateTimeApiUtilities.isDateAfter(lzEndDatum, endDatum)) {
                    break;
                  }

                  if (!DateTimeApiUtilities.isDateBefore(kmTag, startDatum)) {
                    result.add(new VertragPhaseIntervall(startDatum, lzEndDatum, kmTag, true, phase));
                  }
                }
              }
            }

            case VertragPhase.KF_ART_JEDERZEIT -> {
              // Only units whose constants lie between WOCHE and HALBJAHR, with a positive count,
              // have a period subtracted from maxEndDatum. Any other setting uses the day before
              // maxEndDatum.
              if (zeitraumEinheit >= VertragPhase.ZEITRAUM_EINHEIT_WOCHE && zeitraumEinheit <= VertragPhase.ZEITRAUM_EINHEIT_HALBJAHR && zeitraumAnzahl > 0) {
                var manKFMax = calcAktionStartDatum(maxEndDatum, zeitraumEinheit, zeitraumAnzahl);
                result.add(new VertragPhaseIntervall(startDatum, endDatum, handle187Abs1BGBInvers(manKFMax), true, phase));
              } else {
                result.add(new VertragPhaseIntervall(startDatum, endDatum, handle187Abs1BGBInvers(maxEndDatum), true, phase));
              }
            }

            default -> {
            }
          }
        } else {

          // Without manual renewal, intervals come from the endkondition only when the Aktion is
          // JEDERZEIT or has a Frist.
          if (isAktionJederzeit || isAktionMitFrist) {
            switch (endkondition) {
              case VertragPhase.KF_ENDKONDITION_JEDERZEIT -> {
                if (zeitraumEinheit >= VertragPhase.ZEITRAUM_EINHEIT_WOCHE && zeitraumEinheit <= VertragPhase.ZEITRAUM_EINHEIT_HALBJAHR && zeitraumAnzahl > 0) {
                  var autoKFMax = calcAktionStartDatum(maxEndDatum, zeitraumEinheit, zeitraumAnzahl);
                  result.add(new VertragPhaseIntervall(handle187Abs1BGB(startDatum), maxEndDatum
                         , handle187Abs1BGBInvers(autoKFMax), true, phase));
                } else {
                  result.add(new VertragPhaseIntervall(handle187Abs1BGB(startDatum), maxEndDatum, handle187Abs1BGBInvers(maxEndDatum), true, phase));
                }
              }
              case VertragPhase.KF_ENDKONDITION_ZUM_ENDE_WOCHE,
                   VertragPhase.KF_ENDKONDITION_ZUM_ENDE_MONAT,
                   VertragPhase.KF_ENDKONDITION_ZUM_ENDE_QUARTAL,
                   VertragPhase.KF_ENDKONDITION_ZUM_ENDE_HALBJAHR,
                   VertragPhase.KF_ENDKONDITION_ZUM_ENDE_JAHR -> {

                // The cursor is named today but starts at startDatum. Each pass snaps it to the
                // period end, then restarts on the following day. Example with ZUM_ENDE_MONAT from
                // 2023-01-15: 2023-01-31, then 2023-02-28, and so on.
                LocalDate today = startDatum;
                for ( ; ; ) {
                  var lzIntvEndeDatum = calcEndkonditionDatum(today, endkondition, false, false);
                  var kmIntvTag = calcAktionStartDatum(lzIntvEndeDatum, zeitraumEinheit, zeitraumAnzahl);


                  // Stops after maxEndDatum; for an open-ended term, infinityDatum also stops it.
                  if (DateTimeApiUtilities.isDateAfter(lzIntvEndeDatum, maxEndDatum)
                   || isLaufzeitUndefiniert && DateTimeApiUtilities.isDateAfter(lzIntvEndeDatum, infinityDatum)) {
                    break;
                  }

                  // This branch tests against vertragBeginnDatum, where the other loops use
                  // startDatum.
                  if (!DateTimeApiUtilities.isDateBefore(kmIntvTag, vertragBeginnDatum)) {
                    result.add(new VertragPhaseIntervall(handle187Abs1BGB(startDatum), lzIntvEndeDatum, kmIntvTag, false, phase));
                  }

                  today = DateTimeApiUtilities.nextDay(lzIntvEndeDatum);
                }
              }
              case VertragPhase.KF_ENDKONDITION_ZUM_ENDE_LAUFZEIT -> {
                if (endDatum != null) {
                  // With automatic renewal, each renewal term end gets its own interval. The stop
                  // is endDatum, or infinityDatum when the term length is open.
                  if (isAutomVerlaengerung) {
                    for (int intvNr=1; ;intvNr++) {
                      var lzIntvEndeDatum = calcLaufzeitEndDatum(startDatum, phase.getLzZeitraumEinheit(), intvNr * phase.getLzZeitraumAnzahl());
                      var kmIntvTag = calcAktionStartDatum(lzIntvEndeDatum, zeitraumEinheit, zeitraumAnzahl, VertragPhase.KF_ENDKONDITION_ZUM_ENDE_LAUFZEIT);

                      if ((!isLaufzeitUndefiniert && DateTimeApiUtilities.isDateAfter(lzIntvEndeDatum, endDatum))
                          || (isLaufzeitUndefiniert && DateTimeApiUtilities.isDateAfter(lzIntvEndeDatum, infinityDatum))) {
                        break;
                      }

                      if (!DateTimeApiUtilities.isDateBefore(kmIntvTag, startDatum)) {
                        result.add(new VertragPhaseIntervall(handle187Abs1BGB(startDatum), lzIntvEndeDatum, kmIntvTag, false, phase));

                      }
                    }
                  } else {
                    // Without renewal there is a single interval ending at the phase's current end
                    // date.
                    var kmIntvTag = calcAktionStartDatum(endDatum, zeitraumEinheit, zeitraumAnzahl, VertragPhase.KF_ENDKONDITION_ZUM_ENDE_LAUFZEIT);
                    result.add(new VertragPhaseIntervall(handle187Abs1BGB(startDatum), endDatum, kmIntvTag, true, phase));
                  }
                }
              }
            }
          }

          // Added after and independent of the endkondition intervals, so a phase can get both.
          if (isAktionMitDatum && festEndeDatum != null) {
            result.add(new VertragPhaseIntervall(handle187Abs1BGB(startDatum), festEndeDatum, handle187Abs1BGBInvers(festEndeDatum), true, phase));
          }
        }
      }

    } catch (Exception e) {
      logger.debug("{}: Fehler beim Ermitteln der Aktionsintervall-Liste -> {}", DESC_NAME, e.getMessage());
    }
    return result;
  }


  /**
   * A mutable pair of an end date and a term number; the calculation methods above use -1 to mark
   * invalid input.
   */
  public static class IntervallResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private LocalDate date;
    private int intervallNr;

    public IntervallResult(final LocalDate date, final int intervalNr) {
      this.date = date;
      this.intervallNr = intervalNr;
    }


    public LocalDate getDate() {
      return date;
    }

    public void setDate(final LocalDate date) {
      this.date = date;
    }

    public int getIntervallNr() {
      return intervallNr;
    }

    public void setIntervallNr(final int intervalNr) {
      this.intervallNr = intervalNr;
    }
  }

}
