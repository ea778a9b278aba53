package com.selbelio.lwc.core.global;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static rounding and percentage helpers; not instantiable.
 */
public class CalcUtilities {

    private static final Logger logger = LoggerFactory.getLogger(CalcUtilities.class);
    private static final String DESC_NAME = "CALC UTILITIES";

    private CalcUtilities() {
    }

    /**
     * Diese Methode rundet Decimals
     *
     * @param d            -> ermitteltes Ergebnis
     * @param precision    -> Anzahl Nachkommastellen
     * @param roundingMode -> Round Typ
     * @return gerundetes Ergebnis im Format precision (Kommastellen)
     */
    public static double round(final double d, int precision, final RoundingMode roundingMode) {

        // NaN (not a number) oder Infinite (unendlich) unverändert zurückgeben
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            // NaN and infinite values cannot be turned into a BigDecimal, so they are returned
            // before the conversion.
            return d;
        }

        //Zur Sicherheit auf min. Wert 0 setzen
        precision = Math.max(precision, 0);

        // double wird als BigDecimal erzeugt -> Doubles sind im Binärensystem mit einer Genauigkeit und nicht im Dezimalsystem gespeichert
        // dadurch wird eine Genauigkeit genutzt, welche im Dezimalsystem einem Wert wie 0,300000000000004 entspricht. Dies verfälscht das Ergebnis
        BigDecimal bigDecimal = BigDecimal.valueOf(d);

        // Ergebnis wird hier gerundet
        bigDecimal = bigDecimal.setScale(precision, roundingMode);

        // The rounded decimal is turned back into a double, so the result can again carry binary
        // error in its last digits.
        return bigDecimal.doubleValue();

    }

    /**
     * Commercial rounding to two decimals with HALF_UP, e.g. 2.345 gives 2.35.
     */
    public static double roundKfm(final double value) {
        return roundKfm(value, 2);
    }

    public static double roundKfm(final double value, final int nks) {
        return round(value, nks, RoundingMode.HALF_UP);
    }

    public static double simpleRound(final double value,
                                     final int nks) {
        // Scales, rounds with Math.round and scales back, e.g. 1.005 with nks 2 can give 1.0
        // because 1.005 * 100 is just below 100.5 in binary; round() avoids that.
        return (Math.round(value * Math.pow(10, nks))) / Math.pow(10, nks);
    }

    /**
     * Ermittelt den resultierenden Prozentsatz (Ergebnis-Wert)
     * auf Basis des Grundwertes (Basis-Wert) und des Wertes (Differenz-Wert) der Ergebnis-Wert ist
     *
     * @param grundWert -> Basiswert 100% (ergibt sich aus dem Modell)
     * @param wert      -> Ergebnis-Wert (als Abzug, Zuaschlag, Faktor oder im LWC-Model)
     * @return -> Prozentsatz des Ergebnis-Wertes vom Basis-Wert
     */
    public static double calcProzentsatz(final double grundWert, final double wert) {
        final double percentValue;

        // A zero or negative base or value gives 0 instead of a division by zero or a negative
        // percentage, e.g. base 200, value 50 gives 25.0.
        if ((grundWert > 0) && (wert > 0)) {
            percentValue = (wert * 100) / grundWert;
        } else {
            // 0% wenn war nichts gefunden / errechnet wurde
            percentValue = 0;
        }

        return percentValue;
    }

    /**
     * Counts the digits of the integer part only, e.g. -123.9 gives 3 and 0.5 gives 1.
     */
    public static int getDigitCount(double value) {
        long digits = (long) Math.abs(value);
        return String.valueOf(digits).length();
    }

}
