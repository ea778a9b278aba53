/*
 * Models one document entry of a case file. It links to an AkteInfoExt, a PersonInfo, an Ereignis,
 * a VitaOrdner, a parent entry and a calendar item, and it also holds version text, send and
 * document status, priority, keywords, links to other entries and an attached Document. Most
 * object-valued fields start as fresh empty instances, and their setters replace null with a new
 * one, so those getters return non-null and delegating accessors such as getAktenID or
 * setEreignisName can call into them directly. Version strings are read as major.minor text and
 * bumped by incVersion, and addKeyword removes duplicates by number and by case-insensitive text.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * The list mixes the class's own fields with paths into nested objects, such as akteInfo.id.so,
 * and with the derived ereignisID; kalenderID, kategorieID, geaendertdurchID and aenderungsdatum
 * are not in it, and inheritSuperclassFields is false.
 */
@DBUpdateCheck(fields = { "akteInfo.id.so", "akteInfo.id.nr", "personInfo.id.so", "personInfo.id.nr", "ereignisID", "url", "anmerkung", "vertragsid", "version", "angelegtdurchID", "anlagedatum",
        "ablaufdatum", "sendestatus", "sendedatum", "dokumentstatus", "prioritaet", "verfuegungen", "docusignEndpoint" }, inheritSuperclassFields = false)
public class Vita extends DomainObject {

    private static final long  serialVersionUID         = -7530283256180260141L;

    public static final int    OBJECT_TYPE_ID           = 3;
    public static final int    ATTACHMENT_TYPE_ID       = 4;

    public static final String DEFAULT_VERSION          = "1.0";

    // isFreigeschaltet compares sendestatus to SENDESTATUS_FREIGESCHALTET by equality, so every
    // other value, including the default 0, makes it return false.
    public static final int    SENDESTATUS_DEFAULT      = 0;
    public static final int    SENDESTATUS_FREIGESCHALTET = 1;

    // The default -1 has every bit set in two's complement, so a bitwise test of any
    // DOKUMENTSTATUS flag against it comes out nonzero.
    public static final int    DOKUMENTSTATUS_DEFAULT   = -1;

    // Each status below is a distinct single bit, so several can be combined with | in one int and
    // tested with &.
    public static final int    DOKUMENTSTATUS_DIKTAT_ENTWURF            = 0x0001;     /* 00000000 00000001 */
    public static final int    DOKUMENTSTATUS_DIKTAT_FREIGABE           = 0x0002;     /* 00000000 00000010 */
    public static final int    DOKUMENTSTATUS_DIKTAT_IN_BEARBEITUNG     = 0x0004;     /* 00000000 00000100 */
    public static final int    DOKUMENTSTATUS_DIKTAT_FERTIG             = 0x0008;     /* 00000000 00001000 */
    public static final int    DOKUMENTSTATUS_SCHREIBEN_IN_BEARBEITUNG  = 0x0010;     /* 00000000 00010000 */
    public static final int    DOKUMENTSTATUS_SCHREIBEN_FERTIG          = 0x0020;     /* 00000000 00100000 */

    // Priorities rise with the number, from LOW 1 to URGENT 4; new entries start at
    // PRIORITAET_DEFAULT.
    public static final int    PRIORITAET_LOW                           = 1;
    public static final int    PRIORITAET_DEFAULT                       = 2;
    public static final int    PRIORITAET_HIGH                          = 3;
    public static final int    PRIORITAET_URGENT                        = 4;

    private SID                id = new SID();
    private AkteInfoExt        akteInfo = new AkteInfoExt();
    private PersonInfo         personInfo = new PersonInfo();
    private SID                kalenderID = new SID();
    private Ereignis           ereignis = new Ereignis();
    private VitaOrdner         ordner = new VitaOrdner();
    private SID                parentVitaID = new SID();
    private String             url;
    private String             vertragsid;
    private String             version;
    // -1 marks an unset user id, both here and in geaendertdurchID.
    private long               angelegtdurchID = -1;
    private Date               anlagedatum;
    private long               geaendertdurchID = -1;
    private Date               aenderungsdatum;
    private Date               ablaufdatum;
    private int                sendestatus = SENDESTATUS_DEFAULT;
    private Date               sendedatum;
    private int                dokumentstatus = DOKUMENTSTATUS_DEFAULT;
    private int                prioritaet = PRIORITAET_DEFAULT;
    private String             anmerkung;
    private String             verfuegungen;
    private Document           document;
    private int                kategorieID = -1;
    private String             docusignEndpoint;

    private boolean            maintainRecentVersions;
    private boolean            optSelbelioExchangeShared = false;
    private String             geaendertdurchName;
    private String             angelegtvonName;

    private List<Document>     recentVersionList = new ArrayList<>();
    private List<Keyword>      keywordListe = new ArrayList<>();
    private List<VitaLink>     vitaLinkListe = new ArrayList<>();

    public Vita() {
        // NOP
    }

    // Null is replaced by a new SID, which keeps getId non-null; every setter below that uses
    // requireNonNullElseGet follows the same pattern.
    public void setId(SID id) {
        this.id = Objects.requireNonNullElseGet(id, SID::new);
    }

    public SID getId() {
        return this.id;
    };

    public AkteInfoExt getAkteInfo() {
        return akteInfo;
    }

    public void setAkteInfo(AkteInfoExt akteInfo) {
        this.akteInfo = Objects.requireNonNullElseGet(akteInfo, AkteInfoExt::new);
    }

    // Writes into the current AkteInfoExt object instead of replacing it, so anyone else holding
    // that instance sees the change; setOrdnerID, setPersonID and the Ereignis setters work the
    // same way.
    public void setAktenID(SID sid) {
        getAkteInfo().setId(sid);
    }

    public SID getAktenID() {
        return getAkteInfo().getId();
    }

    public void setOrdnerID(SID sid) {
        getOrdner().setId(sid);
    }

    public SID getOrdnerID() {
        return getOrdner().getId();
    }

    public VitaOrdner getOrdner() {
        return ordner;
    }

    public void setOrdner(VitaOrdner ordner) {
        this.ordner = Objects.requireNonNullElseGet(ordner, VitaOrdner::new);
    }

    public void setParentVitaID(SID parentVitaID) {
        this.parentVitaID = Objects.requireNonNullElseGet(parentVitaID, SID::new);
    }

    public SID getParentVitaID() {
        return parentVitaID;
    }

    // An entry counts as a child exactly when its parentVitaID passes ID.isValidID.
    public boolean isChildItem() {
        return ID.isValidID(getParentVitaID());
    }

    public Ereignis getEreignis() {
        return ereignis;
    }

    public void setEreignis(Ereignis ereignis) {
        this.ereignis = Objects.requireNonNullElseGet(ereignis, Ereignis::new);
    }

    public void setEreignisID(int ereignisID) {
        getEreignis().setId(ereignisID);
    }

    public int getEreignisID() {
        return getEreignis().getId();
    }

    public void setEreignisName(String ereignisName) {
        getEreignis().setBezeichnung(ereignisName);
    }

    public String getEreignisName() {
        return getEreignis().getBezeichnung();
    }

    public void setEreignisKuerzel(String ereignisKuerzel) {
        getEreignis().setKuerzel(ereignisKuerzel);
    }

    public String getEreignisKuerzel() {
        return getEreignis().getKuerzel();
    }

    public void setDokumentstatus(int dokumentstatus) {
        this.dokumentstatus = dokumentstatus;
    }

    public int getDokumentstatus() {
        return dokumentstatus;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setAnmerkung(String anmerkung) {
        this.anmerkung = anmerkung;
    }

    public String getAnmerkung() {
        return anmerkung;
    }

    public void setVertragsid(String vertragsid) {
        this.vertragsid = vertragsid;
    }

    public String getVertragsid() {
        return vertragsid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    // A dot is detected with lastIndexOf, but the split happens at the first dot: "1.2.3" gives
    // "1" and "2.3" gives "2", while a blank or dotless value is passed back through nvl.
    public String getMajorVersion() {
        String vers = getVersion();

        if (!isBlank(vers) && vers.lastIndexOf('.') > -1) {
            return vers.substring(0, vers.indexOf('.'));
        } else {
            return nvl(vers);
        }
    }

    // Returns everything after the first dot: "1.2.3" gives "2.3", "2." gives an empty string, and
    // a blank or dotless version gives "".
    public String getMinorVersion() {
        String vers = getVersion();

        if (!isBlank(vers) && vers.lastIndexOf('.') > -1) {
            return vers.substring(vers.indexOf('.') + 1);
        } else {
            return "";
        }
    }

    // Picks one of three cases by which parts are blank. With both parts present, only the minor
    // number is bumped, so "1.9" becomes "1.10" rather than "2.0". With only a major part, "3"
    // becomes "4". With neither part, the version becomes DEFAULT_VERSION "1.0". A blank major
    // with a non-blank minor, such as ".5", matches no case and is left unchanged.
    public void incVersion() {
        String majorVersion = getMajorVersion();
        String minorVersion = getMinorVersion();
        int val = -1;

        if (!isBlank(majorVersion) && !isBlank(minorVersion)) {
            val = Utilities.stringToInt(minorVersion);

            // A negative result from Utilities.stringToInt leaves the version unchanged; the major
            // text is reused as it stands, so "01.4" becomes "01.5".
            if (val > -1) {
                setVersion(String.format("%s.%s", majorVersion, val + 1));
            }
        } else if (!isBlank(majorVersion) && isBlank(minorVersion)) {
            val = Utilities.stringToInt(majorVersion);

            if (val > -1) {
                setVersion(String.format("%s", val + 1));
            }
        } else if (isBlank(majorVersion) && isBlank(minorVersion)) {
            setVersion(DEFAULT_VERSION);
        }
    }

    public void setSendestatus(int sendestatus) {
        this.sendestatus = sendestatus;
    }

    public int getSendestatus() {
        return sendestatus;
    }

    public void setSendedatum(Date sendedatum) {
        this.sendedatum = sendedatum;
    }

    public Date getSendedatum() {
        return sendedatum;
    }

    public void setAenderungsdatum(Date aenderungsdatum) {
        this.aenderungsdatum = aenderungsdatum;
    }

    public Date getAenderungsdatum() {
        return aenderungsdatum;
    }

    public void setAngelegtdurchID(long angelegtdurchID) {
        this.angelegtdurchID = angelegtdurchID;
    }

    public long getAngelegtdurchID() {
        return angelegtdurchID;
    }

    public void setGeaendertdurchID(long geaendertdurchID) {
        this.geaendertdurchID = geaendertdurchID;
    }

    public long getGeaendertdurchID() {
        return geaendertdurchID;
    }

    public void setAnlagedatum(Date anlagedatum) {
        this.anlagedatum = anlagedatum;
    }

    public Date getAnlagedatum() {
        return anlagedatum;
    }

    public void setAblaufdatum(Date ablaufdatum) {
        this.ablaufdatum = ablaufdatum;
    }

    public Date getAblaufdatum() {
        return ablaufdatum;
    }

    public void setPrioritaet(int prioritaet) {
        this.prioritaet = prioritaet;
    }

    public int getPrioritaet() {
        return prioritaet;
    }

    public void setVerfuegungen(String verfuegungen) {
        this.verfuegungen = verfuegungen;
    }

    public String getVerfuegungen() {
        return verfuegungen;
    }

    public void setGeaendertdurchName(String geaendertdurchName) {
        this.geaendertdurchName = geaendertdurchName;
    }

    public String getGeaendertdurchName() {
        return geaendertdurchName;
    }

    public String getAkteBezeichnung() {
        return getAkteInfo().getCaptionExt();
    }

    public String getPersonBezeichnung() {
        return getPersonInfo().getCaptionExt();
    }

    // Returns -1 unless the case file id is valid and its Hauptsachbearbeiter has an id above -1;
    // getAkteHauptsachbearbeiterName applies the same test and returns an empty string instead.
    public long getAkteHauptsachbearbeiterID() {
        if (ID.isValidID(getAkteInfo().getId()) && getAkteInfo().getHauptsachbearbeiter().getId() > -1) {
            return getAkteInfo().getHauptsachbearbeiter().getId();
        } else {
            return -1;
        }
    }

    public String getAkteHauptsachbearbeiterName() {
        if (ID.isValidID(getAkteInfo().getId()) && getAkteInfo().getHauptsachbearbeiter().getId() > -1) {
            return getAkteInfo().getHauptsachbearbeiter().getCaption();
        } else {
            return "";
        }
    }

    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = Objects.requireNonNullElseGet(personInfo, PersonInfo::new);
    }

    public void setPersonID(SID sid) {
        getPersonInfo().setId(sid);
    }

    public SID getPersonID() {
        return getPersonInfo().getId();
    }

    public SID getKalenderID() {
        return kalenderID;
    }

    public void setKalenderID(SID kalenderID) {
        this.kalenderID = Objects.requireNonNullElseGet(kalenderID, SID::new);
    }

    // Linked exactly when kalenderID passes ID.isValidID; setKalenderID(null) puts a fresh SID in
    // its place, and that SID is what gets tested.
    public boolean isKalenderItemLinked() {
        return ID.isValidID(getKalenderID());
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

    public void setMaintainRecentVersions(boolean maintainRecentVersions) {
        this.maintainRecentVersions = maintainRecentVersions;
    }

    public boolean isMaintainRecentVersions() {
        return maintainRecentVersions;
    }

    public void setRecentVersionList(List<Document> recentVersionList) {
        this.recentVersionList = Objects.requireNonNullElseGet(recentVersionList, ArrayList::new);
    }

    public List<Document> getRecentVersionList() {
        return recentVersionList;
    }

    public boolean isFreigeschaltet() {
        return sendestatus == SENDESTATUS_FREIGESCHALTET;
    }

    // Final only when a Document is attached and it reports isGesperrt; with no document the entry
    // is not final.
    public boolean isFinalVersion() {
        return (document != null && document.isGesperrt());
    }

    public String getAngelegtvonName() {
        return angelegtvonName;
    }

    public void setAngelegtvonName(String angelegtvonName) {
        this.angelegtvonName = angelegtvonName;
    }

    // Prefers the document's version date when an attached document has a valid id and a non-null
    // version date; otherwise it falls back to aenderungsdatum, which may itself be null.
    public Date getDocumentDatumExt() {
        if (getDocument() != null && ID.isValidID(getDocument().getId()) && getDocument().getVersionsdatum() != null) {
            return getDocument().getVersionsdatum();
        } else {
            return getAenderungsdatum();
        }
    }

    public List<VitaLink> getVitaLinkListe() {
        return vitaLinkListe;
    }

    public void setVitaLinkListe(List<VitaLink> vitaLinkList) {
        this.vitaLinkListe = Objects.requireNonNullElseGet(vitaLinkList, ArrayList::new);
    }

    public int getKategorieID() {
        return kategorieID;
    }

    public void setKategorieID(int kategorieID) {
        this.kategorieID = kategorieID;
    }

    // Any non-null endpoint counts, an empty string included.
    public boolean isSentToDocusign() {
        return docusignEndpoint != null;
    }

    public String getDocusignEndpoint() {
        return docusignEndpoint;
    }

    // Returns the text before the first slash, so "env1/x/y" gives "env1"; a null endpoint, or one
    // with no slash, gives "".
    public String getDocusignEnvelopeId() {
        return isSentToDocusign() && docusignEndpoint.contains("/") ? docusignEndpoint.substring(0, docusignEndpoint.indexOf("/")) : "";
    }

    public void setDocusignEndpoint(String docusignEndpoint) {
        this.docusignEndpoint = docusignEndpoint;
    }

    public boolean isOptSelbelioExchangeShared() {
        return optSelbelioExchangeShared;
    }

    public void setOptSelbelioExchangeShared(boolean optSelbelioExchangeShared) {
        this.optSelbelioExchangeShared = optSelbelioExchangeShared;
    }

    // False when no document is attached; otherwise it returns whatever the document reports.
    public boolean isUndeletable() {
        return (getDocument() != null && document.isUndeletable());
    }

    public List<Keyword> getKeywordListe() {
        return keywordListe;
    }

    public void setKeywordListe(List<Keyword> keywordList) {
        this.keywordListe = Objects.requireNonNullElseGet(keywordList, ArrayList::new);
    }

    // Takes each keyword's term, passes it through nvl, trims it and joins the results with ", ",
    // so " Miete" and "Kauf" give "Miete, Kauf". A term that trims to empty still leaves its
    // separator in the output, because setKeywordListe does not filter terms the way addKeyword
    // does.
    public String getKeywordString() {
        return Optional.ofNullable(getKeywordListe()).orElseGet(Collections::emptyList).stream().map(Keyword::getBegriff).map(DomainObject::nvl)
                .map(String::trim).collect(Collectors.joining(", "));
    }

    // Returns null and changes nothing for a null keyword or a blank term. A keyword with a valid
    // id replaces the first entry with the same number, comparing getNr only and ignoring the
    // term. Otherwise the keyword is appended only when no entry has the same term ignoring case,
    // so adding "kauf" next to "Kauf" changes nothing. In every non-null case the passed keyword's
    // id is returned, whether or not it was stored.
    public FID addKeyword(Keyword keyword) {
        boolean found = false;

        if (keyword == null || isBlank(keyword.getBegriff())) {
            return null;
        }

        if (keywordListe == null) {
            keywordListe = new ArrayList<>();
        }

        if (keyword.getId().isValid()) {
            for (int i = 0; i < keywordListe.size(); i++) {
                if (keywordListe.get(i).getId().getNr() == keyword.getId().getNr()) {
                    keywordListe.set(i, keyword);
                    found = true;
                    break;
                }
            }
        }

        // Reached both for keywords without a valid id and for valid ids that matched no entry.
        if (!found) {
            for (Keyword currItem : keywordListe) {
                if (keyword.getBegriff().equalsIgnoreCase(currItem.getBegriff())) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                keywordListe.add(keyword);
            }
        }

        return keyword.getId();
    }

    // Removes every entry whose number equals keywordID and reports whether any entry was removed;
    // an empty list returns false at once.
    public boolean removeKeyword(long keywordID) {
        if (keywordListe != null && !keywordListe.isEmpty()) {
            return keywordListe.removeIf(keyword -> keyword.getId().getNr() == keywordID);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // The note is passed through Utilities.limitString with 20; the document name is appended
        // only when a document is attached.
        String result = "Vita [getId()=" + getId() + ", getAnmerkung()=" + Utilities.limitString(getAnmerkung(), 20) + "]";

        if (getDocument() != null) {
            result += " Document [" + getDocument().getDocumentName() + "]";
        }

        return result;
    }

}
