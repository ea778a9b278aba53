/*
 * Holds one entry of a document menu, either a folder or a template of the standard, serial or
 * contract kind, as told by comparing typ with the TYP constants. The typ and filetype values
 * drive the family of isFolder and isTemplate checks that a caller uses to tell entries apart.
 * Identity rests on the pair docID_FNr and docID_Nr, which equals, hashCode and isValid all read.
 * The docID_Nr is also split into a text base and a running number to build a zero-padded sort
 * key, and translations of the Bezeichnung are kept for the TranslatableBezeichnung contract.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.Utilities;

import java.util.List;

public class DocumentMenuItem extends DomainObject implements TranslatableBezeichnung {

    private static final long serialVersionUID = -8417292358980857128L;

    /**
     * Possible values of typ: folders are 1, 3 and 5, documents are 2, 4 and 6; no check here
     * tests TYP_NONE, and the constructor's -1 matches none of them.
     */
    public static final int TYP_NONE = 0;
    public static final int TYP_DOCUMENT_FOLDER = 1;
    public static final int TYP_DOCUMENT = 2;
    public static final int TYP_SERIAL_DOCUMENT_FOLDER = 3;
    public static final int TYP_SERIAL_DOCUMENT = 4;
    public static final int TYP_CONTRACT_DOCUMENT_FOLDER = 5;
    public static final int TYP_CONTRACT_DOCUMENT = 6;

    private int docID_FNr;
    private String docID_Nr;
    private int masterDocID_FNr;
    private String masterDocID_Nr;
    private FID templateID;
    private int standortID;
    private int typ;
    private int level;
    private String bezeichnung;
    private String anmerkung;
    private String autor;
    private String kategorie;
    private String manager;
    private String thema;
    private int filetype;
    private boolean optVirtual;

    private List<Translation> translations;
    private int bezeichnungTranslationID;

    /**
     * Starts from -1 or "" sentinels, so a fresh item fails isValid and is neither a folder nor a
     * template; filetype keeps Java's default 0, which matches none of the template file types.
     */
    public DocumentMenuItem() {
        docID_FNr = -1;
        docID_Nr = "";

        masterDocID_FNr = -1;
        masterDocID_Nr = "";

        templateID = new FID();

        standortID = -1;
        typ = -1;
        level = -1;
        bezeichnung = null;
        anmerkung = null;
        autor = null;
        kategorie = null;
        manager = null;
        thema = null;

        optVirtual = false;

        bezeichnungTranslationID = -1;
    }

    public void setDocID_FNr(int docID_FNr) {
        this.docID_FNr = docID_FNr;
    }

    public int getDocID_FNr() {
        return docID_FNr;
    }

    public void setDocID_Nr(String docID_Nr) {
        this.docID_Nr = docID_Nr;
    }

    public String getDocID_Nr() {
        return docID_Nr;
    }

    public void setMasterDocID_FNr(int masterDocID_FNr) {
        this.masterDocID_FNr = masterDocID_FNr;
    }

    public int getMasterDocID_FNr() {
        return masterDocID_FNr;
    }

    public void setMasterDocID_Nr(String masterDocID_Nr) {
        this.masterDocID_Nr = masterDocID_Nr;
    }

    public String getMasterDocID_Nr() {
        return masterDocID_Nr;
    }

    public void setTemplateID(FID templateID) {
        this.templateID = templateID;
    }

    public FID getTemplateID() {
        return templateID;
    }

    public void setStandortID(int standortID) {
        this.standortID = standortID;
    }

    public int getStandortID() {
        return standortID;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }

    public int getTyp() {
        return typ;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public String getBezeichnungExt() {
        // Prefixes the ID_Nr only when it is not blank, e.g. "H04-12" and "Offer" give "H04-12 -
        // Offer", while a blank ID_Nr returns the Bezeichnung alone; a null Bezeichnung is
        // formatted as the text "null".
        return !isBlank(getDocID_Nr()) ? String.format("%s - %s", getDocID_Nr(), getBezeichnung()) : getBezeichnung();
    }

    public void setAnmerkung(String anmerkung) {
        this.anmerkung = anmerkung;
    }

    public String getAnmerkung() {
        return anmerkung;
    }

    public void setAutor(String autor) {
        this.autor = autor;
    }

    public String getAutor() {
        return autor;
    }

    public void setKategorie(String kategorie) {
        this.kategorie = kategorie;
    }

    public String getKategorie() {
        return kategorie;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getManager() {
        return manager;
    }

    public void setThema(String thema) {
        this.thema = thema;
    }

    public String getThema() {
        return thema;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setFiletype(int filetype) {
        this.filetype = filetype;
    }

    public int getFiletype() {
        return filetype;
    }

    public boolean isFolder() {
        // The folder group and the template group below share no typ value, so no item is both a
        // folder and a template.
        return getTyp() == TYP_DOCUMENT_FOLDER || getTyp() == TYP_CONTRACT_DOCUMENT_FOLDER || getTyp() == TYP_SERIAL_DOCUMENT_FOLDER;
    }

    public boolean isStandardFolder() {
        return getTyp() == TYP_DOCUMENT_FOLDER;
    }

    public boolean isContractFolder() {
        return getTyp() == TYP_CONTRACT_DOCUMENT_FOLDER;
    }

    public boolean isTemplate() {
        return getTyp() == TYP_DOCUMENT || getTyp() == TYP_CONTRACT_DOCUMENT || getTyp() == TYP_SERIAL_DOCUMENT;
    }

    public boolean isStandardTemplate() {
        return getTyp() == TYP_DOCUMENT;
    }

    public boolean isContractTemplate() {
        return getTyp() == TYP_CONTRACT_DOCUMENT;
    }

    public boolean isBinaryTemplate() {
        // The filetype counts only for template types, so a folder with filetype 10 still returns
        // false.
        return isTemplate() && getFiletype() == 10;
    }

    public boolean isXmlTemplate() {
        return isTemplate() && getFiletype() == 130;
    }

    public boolean isPlainTextTemplate() {
        return isTemplate() && getFiletype() == 401;
    }

    public boolean isDocxTemplate() {
        return isTemplate() && (getFiletype() == 11 || getFiletype() == 12);
    }

    public boolean isDocGenProcessableTemplate() {
        // Covers filetypes 130, 401, 11 and 12 but not 10, so an item is never both a binary
        // template and processable here.
        return isXmlTemplate() || isDocxTemplate() || isPlainTextTemplate();
    }

    /**
     * Returns the lfd.Nr. part of the document folder/item's ID_Nr (without base!)
     * @return the numeric part of the user-readable document ID_Nr of a DocumentMenuItem, or -1
     */
    public int getDocIDNr_LfdNr() {
        return Utilities.stringToInt(Utilities.toDigitString(getDocID_Nr()), -1); // return the last part of the document folder Nr.
    }

    /**
     * The DocumentMenuItem folder's/document's parent ID_Nr base (e.g. "H06-91-15-" for docid_nr "H06-91-15-234")
     * @return the user-readable document ID_Nr without the ID_Nr part of a DocumentMenuItem (docid_nr, e.g. "H06-91-15-234.mhtml" ==> "H06-91-15-")
     */
    public String getDocIDNr_Base() {
        return Utilities.emptyToNull(Utilities.toAlphaString(getDocID_Nr())); // return the first part of the document folder Nr.
    }

    public boolean isOptVirtual() {
        return optVirtual;
    }

    public void setOptVirtual(boolean value) {
        optVirtual = value;
    }

    public String getDocID_NrSortString() {
        final int lfdNr = getDocIDNr_LfdNr();

        // Falls back to the raw ID_Nr when either part cannot be split out, so such items sort by
        // their plain text.
        if (isBlank(getDocIDNr_Base()) || lfdNr == -1)
            return getDocID_Nr();

        final String numVal;  // TODO: implement lpad/rpad
        // this is to ensure correct sorting like H04-01,H04-02,..,H04-10,H04-11,..
        if (lfdNr >= 0 && lfdNr <= 9) // add leading "0" to 1-digit numbers
            numVal = String.format("%02d", lfdNr);
        else // all numbers >= 10 have at least two digits, no need to add padding
            numVal = String.format("%d", lfdNr);

        // With base "H04-", a running number of 5 becomes "H04-05" and 11 stays "H04-11"; negative
        // numbers other than -1 skip the padding branch and keep their sign.
        return getDocIDNr_Base() + numVal;
    }

    @Override
    public List<Translation> getTranslations() {
        return translations;
    }

    @Override
    public void setTranslations(List<Translation> translations) {
        this.translations = translations;
    }

    @Override
    public int getBezeichnungTranslationID() {
        return bezeichnungTranslationID;
    }

    @Override
    public void setBezeichnungTranslationID(int bezeichnungTranslationID) {
        this.bezeichnungTranslationID = bezeichnungTranslationID;
    }

    @Override
    public boolean isValid() {
        // Needs all three: a non-blank ID_Nr, an ID_Nr other than the text "-1", and an FNr other
        // than -1.
        return !isBlank(getDocID_Nr()) && !getDocID_Nr().equals(String.valueOf(-1)) && getDocID_FNr() != -1;
    }

    @Override
    public String toString() {
        // Joins the ID_Nr and FNr with a dash, e.g. "H04-12" and 7 give "H04-12-7 Offer".
        return getDocID_Nr() + "-" + getDocID_FNr() + " " + getBezeichnung();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same two fields as equals, so equal items hash alike; both methods call methods
        // on docID_Nr and therefore rely on it being non-null, as the constructor leaves it.
        result = prime * result + docID_FNr;
        result = result + docID_Nr.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Uses instanceof, so a subclass instance with the same FNr and ID_Nr also counts as
        // equal; the other fields, such as typ and Bezeichnung, play no part.
        if (obj instanceof DocumentMenuItem) {
            DocumentMenuItem other = (DocumentMenuItem) obj;
            return docID_FNr == other.docID_FNr && docID_Nr.equals(other.docID_Nr);
        }

        return false;
    }
}
