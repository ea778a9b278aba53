/*
 * Records one person's participation in a case file: which file (akteInfo), which person
 * (betPersonInfo), in what role (beteiligungsartID), and optionally the parent participation it
 * hangs under (parentAktenID, parentBeteiligungsartID, parentBetLfdNr). Most id-like fields start
 * at -1 as an unset marker, and isValid checks for it. Equality and hashing use four fields: file
 * id, betLfdNr, role id and person id. Custom free fields are delegated to an owned
 * FreiFeldContainer.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;

import java.util.List;

/**
 * Paths such as betPersonInfo.id.so reach into nested objects; betLfdNr, vertraulich, betOrder,
 * beteiligungstyp and the display names are not listed.
 */
@DBUpdateCheck(fields = {
		"betPersonInfo.id.so", "betPersonInfo.id.nr", 
		"akteInfo.id.so", "akteInfo.id.nr", 
		"parentAktenID.so", "parentAktenID.nr",
		"parentBeteiligungsartID", "parentBetLfdNr", 
		"beteiligungsartID", "vertretungsBezeichnung", "zeichen", "schadennr", "versicherungsnr", 
		"collisionChecked", "betreff", "vorsteuerabzug",
		"ansprechpartner"
	}, inheritSuperclassFields = false)
public class AkteBeteiligung extends DomainObject {

	private static final long serialVersionUID = -7063513281591802475L;
	
	// Never null: setAkteInfo swaps null for a fresh object, so getAkteInfo().getId() is called
	// throughout without checking akteInfo; setBetPersonInfo does the same for betPersonInfo.
	private AkteInfoExt akteInfo = new AkteInfoExt();

	private PersonInfo betPersonInfo = new PersonInfo();
	// Starts as a fresh SID; once it is valid, isValid also requires the parent role and parent
	// sequence number.
	private SID parentAktenID = new SID();
	private int beteiligungsartID = -1;
	// -1 until set; part of the equals and hashCode key.
	private long betLfdNr = -1;
	private int parentBeteiligungsartID = -1;
	private long parentBetLfdNr = -1;
	private String vertretungsBezeichnung;
	private String zeichen;
	private String schadennr;
	private String versicherungsnr;
	private boolean collisionChecked = false;
	private String betreff;
	private boolean vorsteuerabzug;
	private boolean ansprechpartner = false;
	private String beteiligungBezeichnung;
	private String beteiligungKurzbezeichnung;
	private boolean vertraulich = false;
	// Only the value 1 counts as a direct participation, so the default -1 does not.
	private int beteiligungstyp = -1;
	private String parentBetBezeichnung;
	private boolean optAkteMandantenzugriff;
	private boolean optSchriftsatz = false;
	// -1 by default; AkteBeteiligter reports 0 instead when it has no record at all.
	private int betOrder = -1;
	
	// Final and created with the object; the free-field getters and setters pass straight through
	// to it.
	private final FreiFeldContainer freiFeldContainer = new FreiFeldContainer();
	
	@Override
	public boolean isValid() {

		// All of these must hold: file id and person id present and valid, and a role set. If a
		// parent file id is valid, both parent role and parent sequence number must be set too.
		// E.g. a valid parentAktenID with parentBetLfdNr still -1 is invalid, while a record with
		// no valid parent needs neither.
		return ((getAkteInfo().getId() != null) && (getAkteInfo().getId().isValid()))
		    && (getBetPersonInfo().getId() != null) && getBetPersonInfo().getId().isValid()
		    && (beteiligungsartID != -1)
		    && (!parentAktenID.isValid() ||
				((parentBeteiligungsartID != -1) && (parentBetLfdNr != -1))
				);
	}
	
	public AkteInfoExt getAkteInfo() {
	
		return akteInfo;
	}	
	public void setAkteInfo(AkteInfoExt akteInfo) {
	
		this.akteInfo = akteInfo != null ? akteInfo : new AkteInfoExt();
	}
	public void setBeteiligungsartID(int beteiligungsartID) {
	
		this.beteiligungsartID = beteiligungsartID;
	}
	public int getBeteiligungsartID() {
	
		return beteiligungsartID;
	}
	public void setBetLfdNr(long betLfdNnr) {
	
		this.betLfdNr = betLfdNnr;
	}
	public long getBetLfdNr() {
	
		return betLfdNr;
	}
	public void setParentAktenID(SID parentAktenID) {
	
		this.parentAktenID = parentAktenID;
	}
	public SID getParentAktenID() {
	
		return parentAktenID;
	}
	public void setParentBeteiligungsartID(int parentBeteiligungsartID) {
	
		this.parentBeteiligungsartID = parentBeteiligungsartID;
	}
	public int getParentBeteiligungsartID() {
	
		return parentBeteiligungsartID;
	}
	public void setParentBetLfdNr(long parentBetLfdNr) {
	
		this.parentBetLfdNr = parentBetLfdNr;
	}
	public long getParentBetLfdNr() {
	
		return parentBetLfdNr;
	}
	public void setVertretungsBezeichnung(String vertretungsBezeichnung) {
	
		this.vertretungsBezeichnung = vertretungsBezeichnung;
	}
	public String getVertretungsBezeichnung() {
	
		return vertretungsBezeichnung;
	}
	public void setZeichen(String zeichen) {
	
		this.zeichen = zeichen;
	}
	public String getZeichen() {
	
		return zeichen;
	}
	public void setSchadennr(String schadennr) {
	
		this.schadennr = schadennr;
	}
	public String getSchadennr() {
	
		return schadennr;
	}
	public void setVersicherungsnr(String versicherungsnr) {
	
		this.versicherungsnr = versicherungsnr;
	}
	public String getVersicherungsnr() {
	
		return versicherungsnr;
	}
	public void setCollisionChecked(boolean kollisionChecked) {
	
		this.collisionChecked = kollisionChecked;
	}
	public boolean isCollisionChecked() {
	
		return collisionChecked;
	}
	public void setBetreff(String betreff) {
	
		this.betreff = betreff;
	}
	public String getBetreff() {
	
		return betreff;
	}
	public void setVorsteuerabzug(boolean vorsteuerabzug) {
	
		this.vorsteuerabzug = vorsteuerabzug;
	}
	public boolean isVorsteuerabzug() {
	
		return vorsteuerabzug;
	}
	public void setAnsprechpartner(boolean ansprechpartner) {
	
		this.ansprechpartner = ansprechpartner;
	}
	public boolean isAnsprechpartner() {
	
		return ansprechpartner;
	}
	public String getAkteBezeichnung() {

		return getAkteInfo().getCaptionExt();
	}
	public void setBeteiligungBezeichnung(String beteiligungBezeichnung) {
	
		this.beteiligungBezeichnung = beteiligungBezeichnung;
	}
	public String getBeteiligungBezeichnung() {
	
		return beteiligungBezeichnung;
	}
	public void setBeteiligungKurzbezeichnung(String beteiligungKurzbezeichnung) {
	
		this.beteiligungKurzbezeichnung = beteiligungKurzbezeichnung;
	}
	public String getBeteiligungKurzbezeichnung() {
	
		return beteiligungKurzbezeichnung;
	}
	public String getPersonBezeichnung() {

		return getBetPersonInfo().getCaption();
	}
	
	// Concatenates the person caption with the role name in parentheses, e.g. "Caption (Role)"; a
	// null role name shows as "null".
	public String getPersonBezeichnungExt() {

		return getPersonBezeichnung() + " (" + beteiligungBezeichnung + ")";
	}
	
	public void setVertraulich(boolean vertraulich) {
	
		this.vertraulich = vertraulich;
	}
	
	public boolean isVertraulich() {
	
		return vertraulich;
	}

	public boolean isDirektbeteiligung() {

		return beteiligungstyp == 1;
	}

	public void setBeteiligungstyp(int beteiligungsTyp) {
	
		this.beteiligungstyp = beteiligungsTyp;
	}
	
	public int getBeteiligungstyp() {
	
		return beteiligungstyp;
	}
	
	public void setParentBetBezeichnung(String parentBetBezeichnung) {
	
		this.parentBetBezeichnung = parentBetBezeichnung;
	}
	
	public String getParentBetBezeichnung() {
	
		return parentBetBezeichnung;
	}
	
	public boolean isOptAkteMandantenzugriff() {
	
		return optAkteMandantenzugriff;
	}

	public void setOptAkteMandantenzugriff(boolean optAkteMandantenzugriff) {
	
		this.optAkteMandantenzugriff = optAkteMandantenzugriff;
	}

	public boolean isOptSchriftsatz() {
	
		return optSchriftsatz;
	}

	public void setOptSchriftsatz(boolean optSchriftsatz) {
	
		this.optSchriftsatz = optSchriftsatz;
	}

	public PersonInfo getBetPersonInfo() {
	
		return betPersonInfo;
	}

	public void setBetPersonInfo(PersonInfo personInfo) {

		this.betPersonInfo = personInfo != null ? personInfo : new PersonInfo();
	}

	public int getBetOrder() {
	
		return betOrder;
	}

	public void setBetOrder(int betOrder) {
	
		this.betOrder = betOrder;
	}
	
	public List<FreiFeld> getFreiFeldListe() {
		
		return freiFeldContainer.getFreiFeldListe();
	}
	
	public void setFreiFeldListe(List<FreiFeld> freiFeldListe) {
		
		freiFeldContainer.setFreiFeldListe(freiFeldListe);
	}
	
	public FreiFeld getFreiFeld(String feldname) {
		return freiFeldContainer.getFreiFeld(feldname);
	}
	
	@Override
	public int hashCode() {

		// Uses the same four fields as equals, so equal records hash alike; fields such as zeichen
		// or betreff affect neither.
		final int prime = 31;
		int result = 1;
		result = prime * result + (getAkteInfo().getId() == null ? 0 : getAkteInfo().getId().hashCode());
		result = prime * result + Long.hashCode(betLfdNr);
		result = prime * result + beteiligungsartID;
		result = prime * result + (getBetPersonInfo().getId() == null ? 0 : getBetPersonInfo().getId().hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		// instanceof lets subclass instances compare equal on the same four-field key.
		if (obj instanceof AkteBeteiligung) {
			AkteBeteiligung other = (AkteBeteiligung) obj;
			if (getAkteInfo().getId() == null) {
				if (other.getAkteInfo().getId() != null) {
					return false;
				}
			} else if (!getAkteInfo().getId().equals(other.getAkteInfo().getId())) {
				return false;
			}
			if (betLfdNr != other.betLfdNr) {
				return false;
			}
			if (beteiligungsartID != other.beteiligungsartID) {
				return false;
			}
			if (getBetPersonInfo().getId() == null) {
				if (other.getBetPersonInfo().getId() != null) {
					return false;
				}
			} else if (!getBetPersonInfo().getId().equals(other.getBetPersonInfo().getId())) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {

		return "Akte [" + getAkteInfo().getId() + "], Beteiligter [" + getBetPersonInfo().getId() + " " + getPersonBezeichnungExt()+ "]";
	}
}
