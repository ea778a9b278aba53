package com.selbelio.lwc.core.global;

import com.selbelio.lwc.core.domain.support.misc.CollectionSyncHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers for list differences, enum sets and comparator checks; not instantiable.
 */
public class CollectionUtilities {

    private static final Logger logger = LoggerFactory.getLogger(CollectionUtilities.class);
    private static final String DESC_NAME = "COLLECTION UTILITIES";

    private CollectionUtilities() {
    }

    /**
     * Trefferliste (anh. Vergleichsmerkmals) extrahieren
     * Durchsucht die Liste a nach Elementen, die nicht in der Liste b vorkommen
     * Beispiel:
     * ListeA: X, Y, Z
     * ListeB: X, Z
     * RückgabeListe: Y
     *
     * @param a -> Liste, aus welcher Elemente extrahiert werden sollen
     * @param b -> Vergleichsliste welche relevante Elemente enthält
     * @return Liste mit Elementen welche nicht in der Vergleichsliste enthalten sind
     */
    public static <T> List<T> subtract(final Collection<T> a, final Collection<T> b) {

        try {

            if (a != null) {
                // Works on a copy, so a and b are never changed; remove() drops only one
                // occurrence per element of b, e.g. [X, X, Y] minus [X] gives [X, Y].
                final List<T> result = new ArrayList<>(a);
                if (b != null) {
                    for (final T element : b) {
                        result.remove(element);
                    }
                }
                return result;
            } else {
                // A null a gives an immutable empty list, while the normal path returns a new
                // ArrayList.
                return Collections.emptyList();
            }

        } catch (Exception e) {
            logger.error(DESC_NAME + ": subtract() -> {}", e.getMessage());
            return Collections.emptyList();
        }

    }

    /**
     * Trefferliste (anh. Vergleichsmerkmals) extrahieren
     * Durchsucht die Liste a bzw. b nach Elementen, die in beiden Listen vorkommen
     * Beispiel:
     * ListeA: X A, Y A, Z A
     * ListeB: X B, Z B
     * RückgabeListe: X B, Z B
     *
     * @param a -> Liste, welche die relevanten Elemente enthält
     * @param b -> Vergleichsliste aus welcher Metadaten  und/oder neue Elemente extrahiert werden
     * @return Liste mit Schnittmergen
     */
    public static <T> List<T> intersection(final Collection<T> a, final Collection<T> b) {

        try {
            final List<T> result = new ArrayList<>();
            if (b != null) {
                for (final T element : b) {
                    // A null a throws here once b is non-empty; the catch turns that into an empty
                    // list.
                    if (a.contains(element)) {
                        // Elements are taken from b, so the result carries b's instances, which
                        // can differ from a's equal ones.
                        result.add(element);
                    }
                }
            }
            return result;
        } catch (Exception e) {
            // Only the message is logged; the stack trace is lost.
            logger.error(DESC_NAME + ": intersection() -> {}", e.getMessage());
            return Collections.emptyList();
        }

    }

    /**
     * Splittet zwei Listen anhand der Unterschiedlung in jeweils update-, delete- und insert-Mengen auf
     *
     * @param newList        -> Liste, welche Elemente zum vergleich enthält
     * @param persistentList -> Liste, welche die relevanten Elemente enthält
     * @return Helper mit Einfüge-, Lösch- und Änderungsliste, bei einem Fehler null
     */
    public static <T> CollectionSyncHelper<T> split(final Collection<T> newList,
                                                    final Collection<T> persistentList) {

        // Insert list is what is only in newList, delete list what is only in persistentList,
        // update list the persistent instances present in both.
        try {

            // Elemente, welche neu hinzugekommen sind
            final List<T> addedNew = subtract(newList, persistentList);

            // Elemente, welche gelöscht wurden
            final List<T> removedNew = subtract(persistentList, newList);

            // Elemente, welche geändert wurden
            final List<T> changedNew = intersection(newList, persistentList);

            final CollectionSyncHelper<T> result = new CollectionSyncHelper<>();
            result.setDeletionList(removedNew);
            result.setInsertionList(addedNew);
            result.setUpdateList(changedNew);
            return result;

        } catch (Exception e) {
            logger.error(DESC_NAME + ": split() -> {}", e.getMessage());
            return null;
        }

    }

    /**
     * Generisches Hinzufügen/Löschen von Enum-Optionen
     * Geeignet für z.B. Filteroptionen
     *
     * @param enumSet    -> enumSet
     * @param enumOption -> Enum-Eintrag, welcher hinzugefügt/entfernt werden soll
     * @param optAdd     true->fügt hinzu, false->entfernt
     * @param <E>        -> Enum-Typ
     */
    public static <E extends Enum<E>> void toggleEnumOption(final Set<E> enumSet,
                                                            final E enumOption,
                                                            final boolean optAdd) {

        if ((enumSet != null) && (enumOption != null)) {
            if (optAdd) {
                enumSet.add(enumOption);
            } else {
                enumSet.remove(enumOption);
            }
        }

    }

    /**
     * Enumoptionen Prüfen
     * Geeignet für z.B. Filteroptionen um zu schauen, ob ein Eintrag enthalten ist oder nicht
     *
     * @param enumSet    -> EnumSet
     * @param enumOption -> Enum-Eintrag, welcher geprüft werden soll
     * @param <E>        -> Enum-Typ
     * @return true->vorhanden, false->nicht enthalten
     */
    public static <E extends Enum<E>> boolean isEnumOptionPresent(final Set<E> enumSet, final E enumOption) {

        if ((enumSet != null) && (enumOption != null)) {
            return enumSet.contains(enumOption);
        } else {
            return false;
        }

    }

    /**
     * EnumSet aus String
     * Methode welche Strings in Enums umwandelt
     *
     * @param str       -> String
     * @param enumClazz -> Ziel (Enum-Typ)
     * @param <E>       -> Ziel (Enum-Typ)
     * @return EnumSet mit den im String genannten Enum-Werten
     */
    public static <E extends Enum<E>> EnumSet<E> stringToEnumSet(final String str, final Class<E> enumClazz) {

        // Null input gives an empty set, never null.
        EnumSet<E> result = EnumSet.noneOf(enumClazz);

        if (str == null) {
            return result;
        }

        // Entries are separated by "|" and matched by name ignoring case; unknown or empty entries
        // are skipped, e.g. "a| B |x" gives {A, B} when the enum has A and B.
        String[] codeArr = str.split("\\|");
        for (String s : codeArr) {

            s = s.trim();

            for (E e : EnumSet.allOf(enumClazz)) {
                if (e.name().equalsIgnoreCase(s)) {
                    result.add(e);
                    break;
                }
            }

        }

        return result;

    }

    /**
     * EnumSet zu String
     * Methode welche Enums in Strings umwandelt
     *
     * @param enumSet -> enumSet
     * @param <E>     -> Enum-Typ
     * @return String
     */
    public static <E extends Enum<E>> String enumSetToString(final Set<E> enumSet) {

        if (enumSet != null) {
            StringBuilder resultBuilder = new StringBuilder("");

            for (E d : enumSet) {
                // Every entry is followed by "|", so the text ends in "|"; stringToEnumSet reads
                // it back since the empty last part matches nothing. toString is used, which
                // matches only while it returns the name.
                resultBuilder.append(d.toString()).append("|");
            }

            return resultBuilder.toString();
        } else {
            // Null input returns null, while an empty set returns "".
            return null;
        }

    }

    /**
     * First-Item:
     *
     * @param l   -> List
     * @param <T>
     * @return erstes Element oder null, wenn die Liste leer oder null ist
     */
    public static <T> T findFirstItem(final List<T> l) {
        if ((l != null) && !l.isEmpty()) {
            return l.getFirst();
        }
        return null;
    }

    /**
     * Last-Item:
     *
     * @param l -> List
     * @param <T>
     * @return letztes Element oder null, wenn die Liste leer oder null ist
     */
    public static <T> T findLastItem(final List<T> l) {
        if ((l != null) && !l.isEmpty()) {
            return l.getLast();
        }
        return null;
    }

    /**
     * Comparator Test: Antisymmetrie und Transitivität
     * Die Funktion prüft, ob compare(A, B) == -compare(B, A) gilt und ob der Comparator
     * transitiv ist (A > B && B > C -> A > C)
     *
     * @param comparator -> zu prüfender Comparator
     * @param elements   -> Testelemente
     * @param <T>
     */
    public static <T> void verifyComparatorTransitivity(final Comparator<T> comparator, final Collection<T> elements) {

        // Checks every ordered pair, including each element with itself, so the cost is quadratic
        // in the element count.
        for (final T element1 : elements) {
            for (final T element2 : elements) {

                final int comp12 = comparator.compare(element1, element2);
                final int comp21 = comparator.compare(element2, element1);

                // Compares exact values, so a comparator returning 1 and -2 for a pair fails
                // although its signs are consistent.
                if (comp12 != -comp21) {
                    // The repeated call has no effect on the result; it only reruns the failing
                    // comparison before the error is thrown.
                    comparator.compare(element1, element2);
                    throw new
                            AssertionError(
                            String.format("compare(%s, %s) ergab [%d], erwarteter Wert ist [%d]",
                                          element1, element2, comp12, -comp21));
                }

            }
        }

        // Triple loop, cubic in the element count; meant for small test sets.
        for (final T element1 : elements) {
            for (final T element2 : elements) {

                if (comparator.compare(element1, element2) > 0) {
                    for (final T element3 : elements) {
                        if (comparator.compare(element2, element3) > 0) {
                            final int comp13 = comparator.compare(element1, element3);
                            if (comp13 <= 0) {
                                comparator.compare(element1, element3);
                                throw new
                                        AssertionError(
                                        String.format("compare(%s, %s) > 0, compare(%s, %s) > 0, aber compare(%s, %s) ergab [%d]",
                                                      element1, element2,
                                                      element2, element3,
                                                      element1, element3,
                                                      comp13));
                            }
                        }
                    }
                }

            }
        }

    }


}
