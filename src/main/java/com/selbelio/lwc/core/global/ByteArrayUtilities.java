package com.selbelio.lwc.core.global;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers for byte arrays; the private constructor keeps the class from being instantiated.
 */
public class ByteArrayUtilities {

    private static final Logger logger = LoggerFactory.getLogger(ByteArrayUtilities.class);
    private static final String DESC_NAME = "BYTE ARRAY UTILITIES";

    private ByteArrayUtilities() {
    }

    /**
     * Speichert einen Byte-Array in einen Stream, mit anschließendem Flush/Close
     *
     * @param os        Output-Stream, in den der Byte-Array übergeben wird, resp. der Stream aus welchem
     *                  der Byte-Array erzeugt wurde.
     * @param byteArray Byte-Array, welcher in den Stream geschrieben wird
     */
    public static void saveByteArrayToStream(final OutputStream os, final byte[] byteArray) throws IOException {
        try {
            //Byte-Array in Stream schreiben
            os.write(byteArray);
        } finally {
            //Aufräumen
            os.flush();
            // The stream is flushed and closed even when write throws, so callers pass ownership
            // of os and must not use it afterwards.
            os.close();
        }
    }

    /**
     * Konvertiert einen Byte-Array von Encoding "src" in Encoding "target"
     *
     * @param data           -> Quell-Byte-Array
     * @param srcEncoding    -> Encoding des Quell-Byte-Array
     * @param targetEncoding -> Encoding, in welches data umgewandelt werden soll
     * @return Byte-Array im Encoding "target"
     */
    public static byte[] convertByteArrayEncoding(final byte[] data,
                                                  final String srcEncoding,
                                                  final String targetEncoding)
            throws UnsupportedEncodingException {

        // zuerst byte[] mit dem Quell-Encoding in einen String dekodieren
        // dann in das gewünschte Encoding konvertieren
        // nicht darstellbare Zeichen werden dabei ggf. zu Fragezeichen
        return (new String(data, srcEncoding)).getBytes(targetEncoding);
    }

    /**
     * Führt zwei Byte-Arrays zusammen
     *
     * @param a1 erstes Array
     * @param a2 zweites Array
     * @return Resultierendes Array
     */
    public static byte[] mergeArray(final byte[] a1, final byte[] a2) {

        // Stays null when either input is null or the copy fails, so callers must check for null
        // rather than an empty array.
        byte[] merged = null;

        try {
            if (a1 != null && a2 != null) {

                // neues Array in LÄNGE des Summierten Arrays erzeugen
                merged = new byte[a1.length + a2.length];

                // Array kopieren
                System.arraycopy(a1, 0, merged, 0, a1.length);
                System.arraycopy(a2, 0, merged, a1.length, a2.length);

            }
        } catch (Exception e) {
            // Any copy failure is only logged and the method then returns null, not the exception.
            logger.error(DESC_NAME, e);
        }

        return merged;

    }

    /**
     * Kopiert einen Bereich eines Byte-Arrays; fehlende Stellen werden mit 0 aufgefüllt
     */
    public static byte[] copyOfRange(final byte[] original, final int from, final int to) {
        final int length = to - from;
        if (length < 0)
            throw new IllegalArgumentException(String.format("%d -> %d", from, to));
        final byte[] result = new byte[length];
        // When to runs past the end of original, only the available bytes are copied and the rest
        // stay 0, e.g. original length 4, from 2, to 6 gives [o2, o3, 0, 0]. A from beyond
        // original.length makes the copy length negative and arraycopy throws.
        System.arraycopy(original, from, result, 0, Math.min(original.length - from, length));
        return result;
    }

    /**
     * Vergleicht zwei Byte-Arrays
     * @param a Byte-Array 1
     * @param b Byte-Array 2
     * @return true-> unterschiedlich | false->identisch
     */
    public static boolean compareByteArray(final byte[] a, final byte[] b) {

        // Abweichung?
        boolean diff = false;

        // Inverted result: true means the arrays differ. Null arrays throw here.
        if (a.length != b.length) {
            logger.debug("Array-Größe unterschiedlich -> A: [{}] <-> B: [{}]", a.length, b.length);
            diff = true;
        } else {
            // The loop does not stop at the first mismatch, so every differing position is logged.
            for (int i = 0; i < a.length; i++) {
                if (a[i] != b[i]) {
                    logger.debug("Abweichung an Position [{}]: A: [{}] B: [{}]", i, a[i], b[i]);
                    diff = true;
                }
            }
        }

        if (!diff) {
            logger.debug("-> Die Arrays stimmen überein");
        } else {
            logger.debug("### Die Arrays stimmen NICHT überein");
        }

        return diff;
    }

    /**
     * Returns two lowercase hex digits per byte, e.g. {-1, 10} gives "ff0a"; an empty array gives
     * "".
     */
    public static String byteArrayToHexString(final byte[] b) {

        // Ergebnis instanziieren
        final StringBuilder result = new StringBuilder(b.length * 2);

        //Array durchlaufen
        for (final byte aB : b) {

            // Byte unsigned machen
            // die Operation negative Zahlen in 128 - 255 umwandelt
            int unsignedInt = aB & 255;
            // Values 0 to 15 give only one hex digit, so a leading 0 keeps every byte two
            // characters wide.
            if (unsignedInt < 16) {
                result.append("0");
            }

            result.append(Long.toString((long) unsignedInt, 16));

        }

        return result.toString();

    }

}
