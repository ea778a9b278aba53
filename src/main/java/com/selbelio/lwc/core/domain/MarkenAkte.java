/*
 * Holds the register data of a trademark file on top of the general file data inherited from Akte:
 * application and opposing register numbers, classes, status text, protection period, five dates
 * and four object-valued members. The four object-valued setters replace null with a fresh default
 * instance. String and date setters store whatever they receive, null included. Equality and
 * hashing come entirely from Akte, so none of the fields declared here take part in them.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

import java.util.Date;
import java.util.Objects;

/**
 * The annotation lists no fields and turns off inheritance of the superclass fields for this
 * check.
 */
@DBUpdateCheck(fields = { }, inheritSuperclassFields = false)
public class MarkenAkte extends Akte {

    private static final long serialVersionUID = 6168256096251490686L;

    // These four start as new empty objects, and their setters swap a null argument for a new
    // default object, so their getters do not return null and callers need no null check.
    private MarkeVerfahrensstand markeVerfahrensstand = new MarkeVerfahrensstand();
    private MarkeVorgangsart markeVorgangsart = new MarkeVorgangsart();
    private MarkeBenutzung markeBenutzung = new MarkeBenutzung();
    private SID markeImageID = new SID();
    // Strings start as "" but their setters do not guard against null, so null can appear after a
    // setter call.
    private String gegenseiteRegisterNr = "";
    private boolean optMarkeExtKollision = false;
    private String markeAnmeldeNr = "";
    private String markeKlassen = "";
    private String markeKlassenZusatz = "";
    private String markeStatusText = "";
    private String markeSchutzdauer = "";
    // Dates start as null, meaning not set; the setters keep the caller's Date reference, and
    // since Date is mutable, a later change to that object also changes this file's value.
    private Date markeAnmeldungDatum = null;
    private Date markeSchonfristDatum = null;
    private Date markeEintragungDatum = null;
    private Date markeVeroeffentlichungDatum = null;
    private Date markeSchutzendeDatum = null;

    // Returns true for every instance, overriding the inherited answer.
    @Override
    public boolean isMarkenAkte() { return true; }

    public SID getMarkeImageID() { return markeImageID; }
    // SID::new is called only when the argument is null; otherwise the given SID itself is stored.
    public void setMarkeImageID(SID markeImageID) { this.markeImageID = Objects.requireNonNullElseGet(markeImageID, SID::new); }

    public String getGegenseiteRegisterNr() { return gegenseiteRegisterNr; }
    public void setGegenseiteRegisterNr(String gegenRegisterNr) { this.gegenseiteRegisterNr = gegenRegisterNr; }

    public MarkeVerfahrensstand getMarkeVerfahrensstand() { return markeVerfahrensstand; }
    public void setMarkeVerfahrensstand(MarkeVerfahrensstand markeVerfahrensstand) { this.markeVerfahrensstand = Objects.requireNonNullElseGet(markeVerfahrensstand, MarkeVerfahrensstand::new); }

    public MarkeVorgangsart getMarkeVorgangsart() { return markeVorgangsart; }
    public void setMarkeVorgangsart(MarkeVorgangsart markeVorgangsart) { this.markeVorgangsart = Objects.requireNonNullElseGet(markeVorgangsart, MarkeVorgangsart::new); }

    public MarkeBenutzung getMarkeBenutzung() { return markeBenutzung; }
    public void setMarkeBenutzung(MarkeBenutzung markeBenutzung) { this.markeBenutzung = Objects.requireNonNullElseGet(markeBenutzung, MarkeBenutzung::new); }

    public boolean isOptMarkeExtKollision() { return optMarkeExtKollision; }
    public void setOptMarkeExtKollision(boolean optMarkeExtKollision) { this.optMarkeExtKollision = optMarkeExtKollision; }

    public String getMarkeAnmeldeNr() { return markeAnmeldeNr; }
    public void setMarkeAnmeldeNr(String markeAnmeldeNr) { this.markeAnmeldeNr = markeAnmeldeNr; }

    public String getMarkeKlassen() { return markeKlassen; }
    public void setMarkeKlassen(String markeKlassen) { this.markeKlassen = markeKlassen; }

    public String getMarkeKlassenZusatz() { return markeKlassenZusatz; }
    public void setMarkeKlassenZusatz(String markeKlassenZusatz) { this.markeKlassenZusatz = markeKlassenZusatz; }

    public String getMarkeStatusText() { return markeStatusText; }
    public void setMarkeStatusText(String markeStatus) { this.markeStatusText = markeStatus; }

    public String getMarkeSchutzdauer() { return markeSchutzdauer; }
    public void setMarkeSchutzdauer(String markeSchutzdauer) { this.markeSchutzdauer = markeSchutzdauer; }

    public Date getMarkeAnmeldungDatum() { return markeAnmeldungDatum; }
    public void setMarkeAnmeldungDatum(Date markeAnmeldungDatum) { this.markeAnmeldungDatum = markeAnmeldungDatum; }

    public Date getMarkeSchonfristDatum() { return markeSchonfristDatum; }
    public void setMarkeSchonfristDatum(Date markeSchonfristDatum) { this.markeSchonfristDatum = markeSchonfristDatum; }

    public Date getMarkeEintragungDatum() { return markeEintragungDatum; }
    public void setMarkeEintragungDatum(Date markeEintragungDatum) { this.markeEintragungDatum = markeEintragungDatum; }

    public Date getMarkeVeroeffentlichungDatum() { return markeVeroeffentlichungDatum; }
    public void setMarkeVeroeffentlichungDatum(Date markeVeroeffentlichungDatum) { this.markeVeroeffentlichungDatum = markeVeroeffentlichungDatum; }

    public Date getMarkeSchutzendeDatum() { return markeSchutzendeDatum; }
    public void setMarkeSchutzendeDatum(Date markeSchutzendeDatum) { this.markeSchutzendeDatum = markeSchutzendeDatum; }

    // Delegates to Akte, so two trademark files that differ only in trademark fields get the same
    // hash when Akte's fields match.
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    // Uses only Akte's comparison; changing any trademark field never changes the result.
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
}
