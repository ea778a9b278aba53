/*
 * Holds the data of a Titel: its own id and fokoID, the owning SID, a date, the gericht and
 * titelart names, a geschaeftsNr, a Gericht and a list of Forderungsbuchung entries. The
 * DBUpdateCheck annotation lists the checked fields, including nested paths into akteID and
 * gericht.id, and excludes superclass fields. getIdString combines fokoID and id into one key.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@DBUpdateCheck(fields = { "id", "akteID.so", "akteID.nr", "fokoID", "gerichtBezeichnung", "titelartBezeichnung",
		"datum", "geschaeftsNr", "gericht.id.idKategorie", "gericht.id.idLand", "gericht.id.idOLG",
		"gericht.id.idLG", "gericht.id.idAG" }, inheritSuperclassFields = false)
public class Titel extends DomainObject {

	private static final long serialVersionUID = -735637644286549756L;

	private int id = -1;
	private SID akteID = new SID();
	private int fokoID = -1;
	private Date datum;
	private String gerichtBezeichnung;
	private String titelartBezeichnung;
	private String geschaeftsNr;
	// Not among the annotated fields; starts empty rather than null.
	private String formattedDescription = "";

	private Gericht gericht = new Gericht();

	// Starts as an empty ArrayList and the getter returns this same list, so callers adding to it
	// change this Titel.
	private List<Forderungsbuchung> forderungListe = new ArrayList<>();

	public SID getAkteID() {
		return akteID;
	}

	public void setAkteID(final SID akteID) {
		this.akteID = akteID;
	}

	public int getFokoID() {
		return fokoID;
	}

	public void setFokoID(final int fokoID) {
		this.fokoID = fokoID;
	}

	public int getId() {
		return id;
	}

	public void setId(final int id) {
		this.id = id;
	}

	public Date getDatum() {
		return datum;
	}

	public void setDatum(final Date datum) {
		this.datum = datum;
	}

	public String getGerichtBezeichnung() {
		return gerichtBezeichnung;
	}

	public void setGerichtBezeichnung(final String gerichtBezeichnung) {
		this.gerichtBezeichnung = gerichtBezeichnung;
	}

	public String getTitelartBezeichnung() {
		return titelartBezeichnung;
	}

	public void setTitelartBezeichnung(final String titelartBezeichnung) {
		this.titelartBezeichnung = titelartBezeichnung;
	}

	public String getGeschaeftsNr() {
		return geschaeftsNr;
	}

	public void setGeschaeftsNr(final String geschaeftsNr) {
		this.geschaeftsNr = geschaeftsNr;
	}

	public List<Forderungsbuchung> getForderungListe() {
		return forderungListe;
	}

	public void setForderungListe(final List<Forderungsbuchung> forderungListe) {
		this.forderungListe = forderungListe;
	}

	public Gericht getGericht() {
		return gericht;
	}

	public void setGericht(final Gericht gericht) {
		this.gericht = gericht;
	}

	public String getFormattedDescription() {
		return formattedDescription;
	}

	public void setFormattedDescription(String formattedDescription) {
		this.formattedDescription = formattedDescription;
	}
	
	public String getIdString() {
		// fokoID first, then id, joined by an underscore: fokoID 3 and id 17 give "3_17"; with
		// both unset the result is "-1_-1".
		return String.format("%d%s%d", getFokoID(), "_", getId());
	}
}
