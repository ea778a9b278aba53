package com.selbelio.lwc.core.domain.support.search;

/**
 * Klasse zum Suchen in den Gerichten. <p/> Über optManuellErfasste legt man fest, ob in den manuell oder automatisch erfassten Gerichten gesucht wird. über
 * gerichtKategorie stellt man einen bestimmten Gerichtstyp (Bezirksgericht, Landesgericht, etc.) ein
 *
 */
public class GerichtSearchParams extends SearchParams {

    private static final long serialVersionUID = -8165592292004748217L;

    /**
     * Starts at 0; that value is not translated.
     */
    private int gerichtKategorie;

    private boolean optManuellErfasste = false;

    private boolean optIncludeDeleted = false;

    private boolean optKfH = false;

    /**
     * Anhand dieses Parameters wird nur in der definierten Gerichtkategorie gesucht (Sonstige, Bezirksgericht, Landesgericht, etc.)
     *
     * @param gerichtKategorie Gerichtkategorie
     */
    public void setGerichtKategorie(final int gerichtKategorie) {
        this.gerichtKategorie = gerichtKategorie;
    }

    /**
     * Gibt die Gerichtskategorie zurück oder übersetzt die Kategorie in die neue Form
     *
     * @return gerichtskategorie
     */
    public int getGerichtKategorie() {
        // The stored value stays unchanged; translation happens on each read and depends on the
        // current optManuellErfasste, so changing that flag later changes the result.
        return translateGerichtKategorie(gerichtKategorie);
    }

    public boolean isOptManuellErfasste() {
        return optManuellErfasste;
    }

    /**
     * Mit optManuellErfasste legt man fest, ob in den manuell erfassten Gerichten oder nur in den automatisch erfassten Gerichten gesucht wird
     *
     * @param optManuellErfasste in manuell erfassten Gerichten suchen
     */
    public void setOptManuellErfasste(final boolean optManuellErfasste) {
        this.optManuellErfasste = optManuellErfasste;
    }

    public boolean isOptIncludeDeleted() {
        return optIncludeDeleted;
    }

    public void setOptIncludeDeleted(final boolean optIncludeDeleted) {
        this.optIncludeDeleted = optIncludeDeleted;
    }

    /**
     * Übersetzt die alten Gerichtskategorien in die neuen Gerichtsarten (2 -> 7, 3 -> 21, 4 -> 8, 5 -> 20, 6 -> 19),
     * sofern nicht in den manuell erfassten Gerichten gesucht wird.
     *
     * @param kategorie Gerichtskategorie
     * @return übersetzte Gerichtskategorie
     */
    protected int translateGerichtKategorie(final int kategorie) {
        int erg = kategorie;
        // Manually entered courts keep their raw category; only the other courts are mapped, e.g.
        // 3 becomes 21 and 6 becomes 19, and values outside 2 to 6 pass through.
        if (!optManuellErfasste) {
            switch (kategorie) {
                case 2:
                    erg = 7;
                    break;
                case 3:
                    erg = 21;
                    break;
                case 4:
                    erg = 8;
                    break;
                case 5:
                    erg = 20;
                    break;
                case 6:
                    erg = 19;
                    break;
            }
        }
        return erg;
    }

    /**
     * @return die filterstring (PLZ) nur mit Zahlen zurück
     */
    public String getPlz() {
        // Keeps only digits, e.g. "A-1010 Wien" becomes "1010"; a null search string gives null,
        // and a string with no digits gives an empty string.
        return getSearchString() == null ? null : getSearchString().replaceAll("[^0-9]", "").trim();
    }

    /**
     * @return true, wenn für die eingestellte Gerichtskategorie nach PLZ-Zuständigkeit gesucht werden kann
     */
    public boolean isPLZZustaendigkeitSearchSupported() {
        // Tests the translated value, so with optManuellErfasste off the old category 2 counts as
        // 7 and is supported.
        int gerichtskategorie = getGerichtKategorie();
        return gerichtskategorie == 1
                || gerichtskategorie == 7
                || gerichtskategorie == 8
                || gerichtskategorie == 21
                || gerichtskategorie == 19
                || gerichtskategorie == 20
                || gerichtskategorie == 17;
    }

    public boolean isOptKfH() {
        return optKfH;
    }

    public void setOptKfH(boolean optKfH) {
        this.optKfH = optKfH;
    }

    @Override
    public String toString() {
        return "GerichtSearchParams [gerichtKategorie=" + gerichtKategorie
                + ", optManuellErfasste=" + optManuellErfasste
                + ", optIncludeDeleted=" + optIncludeDeleted
                + ", optKfH=" + optKfH
                + "]";
    }
}
