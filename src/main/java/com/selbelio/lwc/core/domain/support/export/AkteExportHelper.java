/*
 * Bundles one Akte with its Vita entries, legacy and current Wiedervorlage entries and ZeitItem
 * entries, plus an export timestamp and an application version, into one serializable
 * DomainObject. The timestamp is set from DateUtilities.now() when the instance is created and can
 * be overwritten. Each list starts as an empty ArrayList, so the add methods work on a fresh
 * instance. The list setters store the caller's list reference, and later add calls then write
 * into that caller-owned list.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.Akte;
import com.selbelio.lwc.core.domain.DomainObject;
import com.selbelio.lwc.core.domain.LegacyWiedervorlage;
import com.selbelio.lwc.core.domain.Vita;
import com.selbelio.lwc.core.domain.Wiedervorlage;
import com.selbelio.lwc.core.domain.ZeitItem;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AkteExportHelper extends DomainObject {

    private static final long serialVersionUID = -2189890783892661983L;

    //
    //### Attribute
    //

    private Date timeStamp = DateUtilities.now();
    private String appVersion = "";

    private Akte akte;
    private List<Vita> vitaListe = new ArrayList<Vita>();
    private List<LegacyWiedervorlage> legacyWvlListe = new ArrayList<LegacyWiedervorlage>();
    /**
     * Unlike the other lists, this one has no add method. Entries arrive only through setWvlListe
     * or by adding to the list that getWvlListe returns.
     */
    private List<Wiedervorlage> wvlListe = new ArrayList<Wiedervorlage>();
    private List<ZeitItem> zeitListe = new ArrayList<ZeitItem>();

    //
    //### Zugriffsmethoden
    //

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(final Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setAkte(final Akte akte) {
        this.akte = akte;
    }

    public Akte getAkte() {
        return akte;
    }

    /**
     * Keeps the given reference itself, so a null argument makes a later addVita throw
     * NullPointerException.
     */
    public void setVitaListe(final List<Vita> vitaListe) {
        this.vitaListe = vitaListe;
    }

    public List<Vita> getVitaListe() {
        return vitaListe;
    }

    public void addVita(final Vita vita) {
        this.vitaListe.add(vita);
    }

    public List<Wiedervorlage> getWvlListe() {
        return wvlListe;
    }

    public void setWvlListe(final List<Wiedervorlage> wvlListe) {
        this.wvlListe = wvlListe;
    }

    public void setLegacyWvlListe(final List<LegacyWiedervorlage> wvlListe) {
        this.legacyWvlListe = wvlListe;
    }

    public List<LegacyWiedervorlage> getLegacyWvlListe() {
        return legacyWvlListe;
    }

    public void addLegacyWiedervorlage(final LegacyWiedervorlage wvl){
        legacyWvlListe.add(wvl);
    }

    public void setZeitListe(final List<ZeitItem> zeitListe) {
        this.zeitListe = zeitListe;
    }

    public List<ZeitItem> getZeitListe() {
        return zeitListe;
    }

    public void addZeitItem(final ZeitItem zeitItem) {
        this.zeitListe.add(zeitItem);
    }
}
