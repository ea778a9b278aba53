/*
 * Carries one result row: the file identity akteID with its aktenTyp, the texts kurzrubrum and
 * kurzwegen, erfolgswert and two dates, plus one person's personID, name fields, arbeitgeber,
 * igmBeitrag and several Bezeichnung texts. Most members are plain getters and setters. The
 * derived methods pass these fields to static helpers on Akte and Person to build display strings,
 * and ask aktenTyp for the three file-type flags. akteID, personID and aktenTyp start as fresh
 * objects and the doubles at 0, while every String and Date starts null until set.
 */
package com.selbelio.lwc.core.domain;

import java.util.Date;

/**
 * Ergebnis einer Datenabfrage fuer den Verfahrensreport
 * 
 */
public class VerfahrensReportResult extends DomainObject
{

    private static final long serialVersionUID = -7209869489504369055L;

    /**
     * akteID and personID start as new SID objects, so their getters return non-null on a fresh
     * instance. setAkteID and setPersonID store whatever they get, null included.
     */
    protected SID akteID = new SID();

    /**
     * Starts as a new AkteTyp; setAktenTyp keeps it non-null, and isVertragsAkte, isNotarAkte and
     * isMarkenAkte read it.
     */
    protected AkteTyp aktenTyp = new AkteTyp();

    protected String kurzrubrum;

    protected String kurzwegen;

    /**
     * erfolgswert and igmBeitrag are primitive doubles starting at 0, so an unset value reads the
     * same as a stored 0.
     */
    protected double erfolgswert = 0d;

    /**
     * The dates start null. The setters keep the given Date reference, so later changes to that
     * object show through the getters.
     */
    protected Date anlagedatum;

    protected Date abschlussdatum;

    protected SID personID = new SID();

    protected String idkennung;

    /**
     * titel, vorname and nachname start null and are passed as they stand to getPersonBezeichnung
     * and getPersonBezeichnungNameVorname.
     */
    protected String titel;

    protected String vorname;

    protected String nachname;

    protected String anrede;

    protected String arbeitgeber;

    protected double igmBeitrag = 0d;

    protected String beteiligungBezeichnung;

    protected String abformalBezeichnung;

    protected String abinhaltBezeichnung;

    protected String instanzBezeichnung;

    public VerfahrensReportResult()
    {
        super();
    }

    public SID getAkteID()
    {
        return akteID;
    }

    public void setAkteID(final SID akteID)
    {
        this.akteID = akteID;
    }

    public String getKurzrubrum()
    {
        return kurzrubrum;
    }

    public void setKurzrubrum(final String kurzrubrum)
    {
        this.kurzrubrum = kurzrubrum;
    }

    public String getKurzwegen()
    {
        return kurzwegen;
    }

    public void setKurzwegen(final String kurzwegen)
    {
        this.kurzwegen = kurzwegen;
    }

    public double getErfolgswert()
    {
        return erfolgswert;
    }

    public void setErfolgswert(final double erfolgswert)
    {
        this.erfolgswert = erfolgswert;
    }

    public Date getAbschlussdatum()
    {
        return abschlussdatum;
    }

    public void setAbschlussdatum(final Date abschlussdatum)
    {
        this.abschlussdatum = abschlussdatum;
    }

    public String getIdkennung()
    {
        return idkennung;
    }

    public void setIdkennung(final String idkennung)
    {
        this.idkennung = idkennung;
    }

    public String getVorname()
    {
        return vorname;
    }

    public void setVorname(final String vorname)
    {
        this.vorname = vorname;
    }

    public String getNachname()
    {
        return nachname;
    }

    public void setNachname(final String nachname)
    {
        this.nachname = nachname;
    }

    public String getAnrede()
    {
        return anrede;
    }

    public void setAnrede(final String anrede)
    {
        this.anrede = anrede;
    }

    public String getBeteiligungBezeichnung()
    {
        return beteiligungBezeichnung;
    }

    public void setBeteiligungBezeichnung(final String beteiligungBezeichnung)
    {
        this.beteiligungBezeichnung = beteiligungBezeichnung;
    }

    public String getAbformalBezeichnung()
    {
        return abformalBezeichnung;
    }

    public void setAbformalBezeichnung(final String abformalBezeichnung)
    {
        this.abformalBezeichnung = abformalBezeichnung;
    }

    public String getAbinhaltBezeichnung()
    {
        return abinhaltBezeichnung;
    }

    public void setAbinhaltBezeichnung(final String abinhaltBezeichnung)
    {
        this.abinhaltBezeichnung = abinhaltBezeichnung;
    }

    public String getInstanzBezeichnung()
    {
        return instanzBezeichnung;
    }

    public void setInstanzBezeichnung(final String instanzBezeichnung)
    {
        this.instanzBezeichnung = instanzBezeichnung;
    }

    public String getArbeitgeber()
    {
        return arbeitgeber;
    }

    public void setArbeitgeber(final String arbeitgeber)
    {
        this.arbeitgeber = arbeitgeber;
    }

    public double getIgmBeitrag()
    {
        return igmBeitrag;
    }

    public void setIgmBeitrag(final double igmBeitrag)
    {
        this.igmBeitrag = igmBeitrag;
    }

    public Date getAnlagedatum()
    {
        return anlagedatum;
    }

    public void setAnlagedatum(final Date anlagedatum)
    {
        this.anlagedatum = anlagedatum;
    }

    public String getTitel()
    {
        return titel;
    }

    public void setTitel(final String titel)
    {
        this.titel = titel;
    }

    public SID getPersonID()
    {
        return personID;
    }

    public void setPersonID(final SID personID)
    {
        this.personID = personID;
    }

    public AkteTyp getAktenTyp()
    {
        return aktenTyp;
    }

    public void setAktenTyp(final AkteTyp akteTyp)
    {
        // Replaces null with a new AkteTyp. After setAktenTyp(null), the flag methods therefore
        // ask a default AkteTyp instead of returning false through their null guard.
        this.aktenTyp = akteTyp != null ? akteTyp : new AkteTyp();
    }

    public boolean isVertragsAkte()
    {
        // The null check covers a subclass or package class assigning the protected field
        // directly, which bypasses the setter. With a null aktenTyp, all three flag methods return
        // false.
        return aktenTyp != null && aktenTyp.isVertragsAktenTyp(); 
    }
    
    public boolean isNotarAkte()
    {
        return aktenTyp != null && aktenTyp.isNotarAktenTyp(); 
    }
    
    public boolean isMarkenAkte()
    {
        return aktenTyp != null && aktenTyp.isMarkenAktenTyp(); 
    }

    /**
     * Gibt die formatierte Aktenbezeichnung mit Kurzrubrum zurueck.
     * 
     * @return Aktenbezeichnung ohne fuehrende und folgende Leerzeichen
     */
    public String getAkteBezeichnung()
    {
        // Passes akteID and kurzrubrum to Akte.formatAktenbezeichnung and trims the result; a null
        // akteID reaches that helper as is.
        return Akte.formatAktenbezeichnung(getAkteID(), getKurzrubrum()).trim();
    }
      
    /**
     * Gibt die formatierte Aktenbezeichnung ohne Kurzrubrum zurueck.
     * 
     * @return Aktennummer zur Anzeige
     */
    public String getAkteDisplayNr()
    {
        // Uses the same helper with null in place of kurzrubrum, and unlike getAkteBezeichnung the
        // result is not trimmed.
        return Akte.formatAktenbezeichnung(getAkteID(), null);
    }
    
    /**
     * Gibt die formatierte Personenbezeichnung zurueck.
     * 
     * @return Zeichenkette aus Titel, Vorname und Nachname
     */
    public String getPersonBezeichnung()
    {
        return Person.getBezeichnung(titel, vorname, nachname);        
    }

    /**
     * Liefert eine formatierte Personenbezeichnung nach Name und Vorname.
     * 
     * @return Zeichenkette aus Titel, Vorname und Nachname, nach Nachname geordnet
     */
    public String getPersonBezeichnungNameVorname()
    {
        // Uses the same three fields as getPersonBezeichnung, passed to a different Person helper.
        return Person.getBezeichnungNameVorname(titel, vorname, nachname);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Concatenates every field declared here. Nulls print as "null", while akteID, personID
        // and aktenTyp print through their own toString.
        return "VerfahrensReportResult ["
            + "akteID=" + akteID
            + ", aktenTyp=" + aktenTyp
            + ", kurzrubrum=" + kurzrubrum
            + ", kurzwegen=" + kurzwegen
            + ", erfolgswert=" + erfolgswert
            + ", anlagedatum=" + anlagedatum
            + ", abschlussdatum=" + abschlussdatum
            + ", personID=" + personID
            + ", idkennung=" + idkennung
            + ", titel=" + titel
            + ", vorname=" + vorname
            + ", nachname=" + nachname
            + ", anrede=" + anrede
            + ", arbeitgeber=" + arbeitgeber
            + ", igmBeitrag=" + igmBeitrag
            + ", beteiligungBezeichnung=" + beteiligungBezeichnung
            + ", abformalBezeichnung=" + abformalBezeichnung
            + ", abinhaltBezeichnung=" + abinhaltBezeichnung
            + ", instanzBezeichnung=" + instanzBezeichnung
            + "]";
    }
}
