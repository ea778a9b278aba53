/*
 * Holds an AkteInfoExt plus the extra data an overview needs: vita, participant and group lists, a
 * sub-group, the current instance, the storage location, the latest calendar items and a note. The
 * Akte constructor fills the note directly. It fills location, current instance and sub-group from
 * deepCopy results and wraps the main clerk in a new BenutzerInfo, each only when present. The
 * lists and calendar items are not taken from the Akte and stay empty or null until their setters
 * run. getGruppenString turns the group list into display text.
 */
package com.selbelio.lwc.core.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Diese Klasse beinhaltet zusätzliche Daten zum Akteninfo-Objekt (z.B. Vitaliste, Beteiligten, Anmerkung, Aktengruppen, etc), die für die
 * Akteübersicht wichtig sind.
 * 
 */
public class AkteOverview extends AkteInfoExt {
	
	private static final long serialVersionUID = 3566334982273316154L;
	/**
	 * The lists start empty, but the setters store any reference as given, including null. The
	 * getters return the live list, so a caller's changes alter this object.
	 */
	private List<Vita> vitaListe = new ArrayList<>();
	private List<AkteBeteiligter> beteiligtenListe = new ArrayList<>();
	private List<AktenGruppe> gruppenListe = new ArrayList<>();
	private AktenGruppe unterAktenGruppe;
	private AkteInstanz aktuelleInstanz;
	private Lagerort lagerort;
	/**
	 * Null by default; no constructor fills lastFrist, lastWiedervorlage or lastTermin.
	 */
	private BaseKalenderItem lastFrist;
	private BaseKalenderItem lastWiedervorlage;
	private BaseKalenderItem lastTermin;
	
	/**
	 * Starts as "", but the Akte constructor overwrites it with whatever akte.getAnmerkung()
	 * returns, without a null check.
	 */
	private String anmerkung = "";

	public AkteOverview() {}

	public AkteOverview(Akte akte) {
		super(akte);
		// For a null akte only super(akte) runs, and the overview fields keep their defaults.
		if (akte != null) {
			setAnmerkung(akte.getAnmerkung());
			if (akte.getLagerort() != null) {
				setLagerort(deepCopy(akte.getLagerort()));
			}
			if (akte.getAktuelleInstanz() != null) {
				setAktuelleInstanz(deepCopy(akte.getAktuelleInstanz()));
			}
			if (akte.getUnterAktenGruppe() != null) {
				setUnterAktenGruppe(deepCopy(akte.getUnterAktenGruppe()));
			}
			if (akte.getHauptsachbearbeiter() != null) {
				// The main clerk is converted through the BenutzerInfo constructor rather than
				// through deepCopy.
				setHauptsachbearbeiter(new BenutzerInfo(akte.getHauptsachbearbeiter()));
			}
		}
	}
	
	public List<Vita> getVitaListe() {
		return vitaListe;
	}

	public void setVitaListe(List<Vita> vitaListe) {
		this.vitaListe = vitaListe;
	}

	public List<AkteBeteiligter> getBeteiligtenListe() {
		return beteiligtenListe;
	}

	public void setBeteiligtenListe(List<AkteBeteiligter> beteiligtenListe) {
		this.beteiligtenListe = beteiligtenListe;
	}
	
	public List<AktenGruppe> getGruppenListe() {
		return gruppenListe;
	}

	public void setGruppenListe(List<AktenGruppe> gruppenListe) {
		this.gruppenListe = gruppenListe;
	}
	
	public AktenGruppe getUnterAktenGruppe() {
		return unterAktenGruppe;
	}

	public void setUnterAktenGruppe(AktenGruppe unterAktenGruppe) {
		this.unterAktenGruppe = unterAktenGruppe;
	}
	
	public AkteInstanz getAktuelleInstanz() {
		return aktuelleInstanz;
	}

	public void setAktuelleInstanz(AkteInstanz aktuelleInstanz) {
		this.aktuelleInstanz = aktuelleInstanz;
	}

	public Lagerort getLagerort() {
		return lagerort;
	}

	public void setLagerort(Lagerort lagerort) {
		this.lagerort = lagerort;
	}

	public BaseKalenderItem getLastFrist() {
		return lastFrist;
	}

	public void setLastFrist(BaseKalenderItem lastFrist) {
		this.lastFrist = lastFrist;
	}

	public BaseKalenderItem getLastWiedervorlage() {
		return lastWiedervorlage;
	}

	public void setLastWiedervorlage(BaseKalenderItem lastWiedervorlage) {
		this.lastWiedervorlage = lastWiedervorlage;
	}

	public BaseKalenderItem getLastTermin() {
		return lastTermin;
	}

	public void setLastTermin(BaseKalenderItem lastTermin) {
		this.lastTermin = lastTermin;
	}

	public String getAnmerkung() {
		return anmerkung;
	}

	public void setAnmerkung(String anmerkung) {
		this.anmerkung = anmerkung;
	}
	
	/**
	 * Joins the group names with "; " after passing each through DomainObject::nvl and trimming
	 * it. For example, names " Miete " and "Kauf" give "Miete; Kauf". The null check is needed
	 * because setGruppenListe accepts null; a null list returns "", and an empty list also joins
	 * to "".
	 */
	public String getGruppenString() {
		List<AktenGruppe> gruppenListe = getGruppenListe();
		if(gruppenListe != null) {
			 return gruppenListe.stream()
					 .map(AktenGruppe::getBezeichnung)
					 .map(DomainObject::nvl)
					 .map(String::trim)
					 .collect(Collectors.joining("; "));
		}
		return "";
	}
	
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	

	/**
	 * Calls every listed inherited getter, so derived values such as getGegenstandListeString and
	 * getCaptionExt are computed again on each call.
	 */
	@Override
	public String toString() {
		return "AkteOverview [vitaListe=" + vitaListe + ", beteiligtenListe=" + beteiligtenListe + ", gruppenListe="
				+ gruppenListe + ", unterAktenGruppe=" + unterAktenGruppe + ", aktuelleInstanz=" + aktuelleInstanz
				+ ", lagerort=" + lagerort + ", lastFrist=" + lastFrist + ", lastWiedervorlage=" + lastWiedervorlage
				+ ", lastTermin=" + lastTermin + ", anmerkung=" + anmerkung + ", getAblagenr()=" + getAblagenr()
				+ ", getVersandstandort()=" + getVersandstandort() + ", isVertraulich()=" + isVertraulich()
				+ ", getAblagenummer()=" + getAblagenummer() + ", getAktuelleinstanzID()=" + getAktuelleinstanzID()
				+ ", getAktuelleinstanzBezeichnung()=" + getAktuelleinstanzBezeichnung() + ", getAnlagedatum()="
				+ getAnlagedatum() + ", getAblagedatum()=" + getAblagedatum() + ", getVorgangAnlagedatum()="
				+ getVorgangAnlagedatum() + ", getAenderungdatum()=" + getAenderungdatum() + ", getGegenstandswert()="
				+ getGegenstandswert() + ", getWaehrungID()=" + getWaehrungID() + ", getWaehrungText()="
				+ getWaehrungText() + ", isOptMandantenzugriff()=" + isOptMandantenzugriff() + ", isAbgelegt()="
				+ isAbgelegt() + ", isReaktiviert()=" + isReaktiviert() + ", isAktiv()=" + isAktiv()
				+ ", getHauptsachbearbeiter()=" + getHauptsachbearbeiter() + ", getGegenstandListe()="
				+ getGegenstandListe() + ", getGegenstandListeString()=" + getGegenstandListeString()
				+ ", getSachverhaltListeString()=" + getSachverhaltListeString() + ", getCaptionExt()="
				+ getCaptionExt() + ", getKurzrubrum()=" + getKurzrubrum() + ", getId()=" + getId()
				+ ", getProjektnummer()=" + getProjektnummer() + ", getAktenzeichen()=" + getAktenzeichen()
				+ ", getKurzwegen()=" + getKurzwegen() + ", getMasterAkteID()=" + getMasterAkteID() + ", getAktenTyp()="
				+ getAktenTyp() + ", isVertragsAkte()=" + isVertragsAkte() + ", isNotarAkte()=" + isNotarAkte()
				+ ", isMarkenAkte()=" + isMarkenAkte() + ", isHauptakte()=" + isHauptakte() + ", isUnterakte()="
				+ isUnterakte() + "]";
	}
	
	
}
