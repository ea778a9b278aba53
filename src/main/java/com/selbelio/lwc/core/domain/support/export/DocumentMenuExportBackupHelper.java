/*
 * Holds one document menu export backup: its id, designation, export timestamp, application and
 * database versions, user and schema, plus the fields and per-company helpers it contains. The
 * timestamp can be read and written as a whole or as separate date and time strings. Each string
 * setter parses its own part and merges it with the stored timestamp through
 * DateUtilities.combineDateAndTime. The field and company lists stay null until they are set or
 * until the first add call creates them, and getFirm looks up a company by id.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.DomainObject;
import com.selbelio.lwc.core.domain.Feld;
import com.selbelio.lwc.core.global.DateUtilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eine Hilfsklasse, welche alle Abhängigkeiten (einschließlich der <strong>Felder/-liste</strong>) für das DocumentMenu-Export-Backup
 * sowie die Meta-Informationen des Backups enthällt.
 */
public class DocumentMenuExportBackupHelper extends DomainObject {

    private static final long serialVersionUID = -15181052004977842L;

    //
    //### Konstanten
    //

    private static final String DESC_NAME = DocumentMenuExportBackupHelper.class.getSimpleName();

    // Logger
    protected static final Logger logger = LoggerFactory.getLogger(DocumentMenuExportBackupHelper.class);

    //
    //### Attribute
    //

    private int id = -1;
    private String bezeichnung = "";
    /**
     * Stays null until set. getExportDate and getExportTime format it directly, so a timestamp
     * must be present before either is called.
     */
    private Date timeStamp = null;
    private String appVersion = "";
    private String dbVersion = "";
    private String user = "";
    private String schema = "";

    // Alle Felder innerhalb des Backups
    private List<Feld> felder;
    // FIrmenliste
    private List<DocumentMenuExportFirmaHelper> firmen;

    //
    //### Zugriffsmethoden
    //

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(final String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(final Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Produces a two-digit day, a two-digit month and a four-digit year separated by dots, in the
     * default time zone. A new SimpleDateFormat is built per call because that class is not
     * thread-safe.
     */
    public String getExportDate() {
        return new SimpleDateFormat("dd.MM.yyyy").format(timeStamp);
    }

    public void setExportDate(final String exportDate) {
        Date dateStamp;
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        try {
            // SimpleDateFormat is lenient by default, so out-of-range values such as day 32 roll
            // over into the next month instead of raising ParseException.
            dateStamp = sdf.parse(exportDate);
        }
        catch(ParseException ex) {
            logger.error("{}: Fehler beim Parsen der exportDate-Eigenschaft -> {}", DESC_NAME, ex.getMessage());
            // On a parse error the date part falls back to new Date(0), the epoch instant, and the
            // timestamp is still overwritten.
            dateStamp = new Date(0);
        }

        // When no timestamp exists yet, the epoch instant supplies the time part.
        final Date curTime = (getTimeStamp() != null ? getTimeStamp() : new Date(0));

        // The parsed date goes first and the existing timestamp second. setExportTime uses the
        // reverse order, matching which part each setter supplies.
        setTimeStamp(DateUtilities.combineDateAndTime(dateStamp, curTime));
    }

    public String getExportTime() {
        return new SimpleDateFormat("HH:mm:ss").format(timeStamp);
    }

    public void setExportTime(final String exportTime) {
        // This local variable shadows the timeStamp field. The field is reached below only through
        // getTimeStamp and setTimeStamp.
        Date timeStamp;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        try {
            timeStamp = sdf.parse(exportTime);
        }
        catch(ParseException ex) {
            logger.error("{}: Fehler beim Parsen der exportTime-Eigenschaft -> {}", DESC_NAME, ex.getMessage());
            // As in setExportDate, an unparsable string falls back to the epoch instant rather
            // than keeping the previous time.
            timeStamp = new Date(0);
        }

        final Date curDate = (getTimeStamp() != null ? getTimeStamp() : new Date(0));

        // The existing timestamp goes first and the parsed time second.
        setTimeStamp(DateUtilities.combineDateAndTime(curDate, timeStamp));
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(final String dbVersion) {
        this.dbVersion = dbVersion;
    }

    public String getUser() {
        return user;
    }

    public void setUser(final String user) {
        this.user = user;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(final String schema) {
        this.schema = schema;
    }

    public List<Feld> getFelder() {
        return felder;
    }

    public void setFelder(final List<Feld> felder) {
        this.felder = felder;
    }

    /**
     * Creates the list on the first call, so a fresh instance reports null from getFelder until a
     * field has been added.
     */
    public void addFeld(final Feld feld) {
        if(this.felder == null) {
            this.felder = new ArrayList<Feld>();
        }
        this.felder.add(feld);
    }

    public List<DocumentMenuExportFirmaHelper> getFirmen() {
        return firmen;
    }

    public void setFirmen(final List<DocumentMenuExportFirmaHelper> firmen) {
        this.firmen = firmen;
    }

    /**
     * Performs a linear search and returns the first company whose id equals the argument. It
     * returns null when the list is null or nothing matches, and a later company with a duplicate
     * id is never returned.
     */
    public DocumentMenuExportFirmaHelper getFirm(final int id) {
        DocumentMenuExportFirmaHelper curFirm = null;
        if(firmen == null) {
            return curFirm;
        }
        for(DocumentMenuExportFirmaHelper tmpFirm : firmen) {
            if(tmpFirm.getId() == id) {
                curFirm = tmpFirm;
                break;
            }
        }
        return curFirm;
    }

    public void addFirm(final DocumentMenuExportFirmaHelper firma) {
        if(this.firmen == null) {
            this.firmen = new ArrayList<DocumentMenuExportFirmaHelper>();
        }
        this.firmen.add(firma);
    }
}
