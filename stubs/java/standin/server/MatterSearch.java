// Stand-in code (not the real document server): the matter search of the stand-in server
// (search modes, wildcards, date range, site filter, sort order and result limit of AkteSearchParams).
package standin.server;

import com.selbelio.lwc.core.domain.Akte;
import com.selbelio.lwc.core.domain.AkteListItem;
import com.selbelio.lwc.core.domain.Keyword;
import com.selbelio.lwc.core.domain.support.search.AkteSearchParams;
import com.selbelio.lwc.core.domain.support.search.SearchParams;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** Filters, sorts and limits the matters of the server data for one AkteSearchParams request. */
final class MatterSearch {

    // search modes (SearchService constants of the client); 1 (all of a site), 40 and others: combined search
    private static final int MODE_PROJEKTNUMMER = 5;
    private static final int MODE_AB_ABLAGENUMMER = 7;
    private static final int MODE_BEZEICHNUNG = 9;
    private static final int MODE_KURZWEGEN = 10;
    private static final int MODE_KEYWORD = 11;
    private static final int MODE_ANMERKUNG = 12;
    private static final int MODE_AKTENZEICHEN = 13;
    private static final Set<Integer> SINGLE_FIELD_MODES = Set.of(MODE_PROJEKTNUMMER, MODE_AB_ABLAGENUMMER, MODE_BEZEICHNUNG,
            MODE_KURZWEGEN, MODE_KEYWORD, MODE_ANMERKUNG, MODE_AKTENZEICHEN);

    private MatterSearch() {
    }

    static List<AkteListItem> search(final ServerData data, final AkteSearchParams p) {
        final String term = p.getSearchString();
        final boolean all = term == null || term.isEmpty() || SearchParams.isWildcardOnlyString(term);
        final Predicate<String> text = all ? s -> true : matcher(term, p.getSearchMode() == MODE_AB_ABLAGENUMMER);
        final Date start = p.getDatumStart();
        final Date end = p.getDatumEnde();
        return data.akten().stream()
                .filter(a -> p.getSo() < 0 || a.getId().getSo() == p.getSo()
                        || (p.isOptAuchVersendete() && a.getVersandstandort() == p.getSo()))
                .filter(a -> (start == null && end == null)
                        || Stream.of(a.getAnlagedatum(), a.getVorgangAnlagedatum(), a.getAenderungsdatum())
                                .anyMatch(d -> d != null && (start == null || !d.before(start)) && (end == null || !d.after(end))))
                .filter(a -> all || fields(a, p).stream().filter(Objects::nonNull).anyMatch(text))
                .sorted(order(p))
                .skip(p.getStartIndex())
                .limit(p.getMaxResults())
                .map(data::akteListItem)
                .toList();
    }

    // The texts of a matter that the search mode looks at.
    private static List<String> fields(final Akte a, final AkteSearchParams p) {
        final List<String> f = new ArrayList<>();
        final int mode = p.getSearchMode();
        final boolean combi = !SINGLE_FIELD_MODES.contains(mode);
        if (mode == MODE_BEZEICHNUNG || (combi && p.isOptCombiSearchAktennummer())) {
            f.add(a.getDisplayNr());
            f.add(a.getDisplayNrSo());
            f.add(Long.toString(a.getId().getNr()));
        }
        if (mode == MODE_BEZEICHNUNG || (combi && p.isOptCombiSearchKurzrubrum())) {
            f.add(a.getKurzrubrum());
        }
        if (mode == MODE_KURZWEGEN || (combi && p.isOptCombiSearchKurzwegen())) {
            f.add(a.getKurzwegen());
        }
        if (mode == MODE_PROJEKTNUMMER || (combi && p.isOptCombiSearchProjektnummer())) {
            f.add(a.getProjektnummer());
        }
        if (mode == MODE_AB_ABLAGENUMMER || (combi && p.isOptCombiSearchAblagenummer())) {
            if (a.getAblagenr() > -1) {
                f.add(Akte.formatAblagenummer(a.getAblagenr(), -1));
                f.add(Long.toString(a.getAblagenr()));
            }
        }
        if (mode == MODE_ANMERKUNG || (combi && p.isOptCombiSearchAnmerkung())) {
            f.add(a.getAnmerkung());
        }
        if (mode == MODE_KEYWORD || (combi && p.isOptCombiSearchKeyword())) {
            a.getKeywordListe().stream().map(Keyword::getBegriff).forEach(f::add);
        }
        if (mode == MODE_AKTENZEICHEN || (combi && p.isOptCombiSearchAktenzeichen())) {
            a.getInstanzenListe().forEach(i -> f.add(i.getAktenzeichen()));
        }
        return f;
    }

    /**
     * User wildcards: '*' any text, '?' one character. A term without wildcards matches anywhere in the
     * text, a term with wildcards must match the whole text; prefix search matches the beginning.
     */
    static Predicate<String> matcher(final String term, final boolean prefix) {
        final StringBuilder regex = new StringBuilder();
        for (final String piece : term.split("(?=[*?])|(?<=[*?])")) {
            regex.append(switch (piece) {
                case "*" -> ".*";
                case "?" -> ".";
                default -> Pattern.quote(piece);
            });
        }
        final boolean wildcards = term.contains("*") || term.contains("?");
        final String full = prefix ? regex + ".*" : wildcards ? regex.toString() : ".*" + regex + ".*";
        final Pattern pattern = Pattern.compile(full, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
        return s -> pattern.matcher(s.trim()).matches();
    }

    // Sort field (orderFieldID) and direction; -1 sorts by matter number.
    private static Comparator<Akte> order(final AkteSearchParams p) {
        final Comparator<Akte> c = switch (p.getOrderFieldID()) {
            case AkteSearchParams.ORDER_FIELD_ID_KURZRUBRUM -> by(Akte::getKurzrubrum);
            case AkteSearchParams.ORDER_FIELD_ID_KURZWEGEN -> by(Akte::getKurzwegen);
            case AkteSearchParams.ORDER_FIELD_ID_PROJEKTNUMMER -> by(Akte::getProjektnummer);
            case AkteSearchParams.ORDER_FIELD_ID_ABLAGENUMMER -> by(a -> a.getAblagenr() > -1 ? a.getAblagenr() : null);
            case AkteSearchParams.ORDER_FIELD_ID_ANLAGEDATUM -> by(Akte::getAnlagedatum);
            case AkteSearchParams.ORDER_FIELD_ID_AENDERUNGDATUM -> by(Akte::getAenderungsdatum);
            case AkteSearchParams.ORDER_FIELD_ID_ABLAGEDATUM -> by(Akte::getAblagedatum);
            case AkteSearchParams.ORDER_FIELD_ID_STANDORT -> by(a -> a.getId().getSo());
            default -> Comparator.comparing(Akte::getId);
        };
        return p.isOptSortAscending() ? c : c.reversed();
    }

    // Ascending order of a key; empty values sort first, so they come last in the (default) descending order.
    private static <T extends Comparable<? super T>> Comparator<Akte> by(final Function<Akte, T> key) {
        return Comparator.comparing(key, Comparator.nullsFirst(Comparator.naturalOrder()));
    }
}
