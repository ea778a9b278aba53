/*
 * Holds the court assignments for one postal code and place: a base court plus one court ID per
 * special category, along with code flags and municipal IDs that are only stored and read back.
 * getGerichtIDForKategorie is the only lookup. It maps a category number to the matching court
 * field and falls back to the base court for any number without a field of its own. Numeric fields
 * start at -1 and the court fields start as fresh GerichtID objects, so a new instance returns
 * non-null courts until a setter replaces them.
 */
package com.selbelio.lwc.core.domain;

public class GerichtOrt extends DomainObject {

	private static final long serialVersionUID = -2742019836808117157L;

	/**
	 * Kept as a String, so any leading zeros are stored exactly as given; ortNormiert is held next
	 * to ort, but nothing here derives one from the other.
	 */
	private String plz;
	private String ort;
	private String ortNormiert;

	/**
	 * These code flags, like the IDs below, start at -1 (kennzGebuehren at null) until a setter
	 * stores a value; nothing in this class reads them except the getters and toString.
	 */
	private int kennzPlz = -1;
	private int kennzStrasse = -1;
	private String kennzGebuehren;

	private int stammdst = -1;

	/**
	 * Four municipal IDs, one per level, each stored on its own; setting one never changes the
	 * others.
	 */
	private int gemeindeLandID = -1;
	private int gemeindeRegBezID = -1;
	private int gemeindeKreisID = -1;
	private int gemeindeSonstAngID = -1;

	private int amtsgerichtZweigstelleID = -1;

	// basis-Gericht
	private GerichtID gerichtID = new GerichtID();
	// weitere Gerichte, jeweils mit ihrer Kategorie
	private GerichtID arbeitsGerichtID = new GerichtID(7);
	/**
	 * Each category number passed to GerichtID here is the same number whose case returns this
	 * field in getGerichtIDForKategorie, and 14 and 18 have no field.
	 */
	private GerichtID finanzGerichtID = new GerichtID(8);
	private GerichtID zwangsvollstreckungGerichtID = new GerichtID(9);
	private GerichtID handelsregisterGerichtID = new GerichtID(10);
	private GerichtID insolvenzGerichtID = new GerichtID(11);
	private GerichtID jvaGerichtID = new GerichtID(12);
	private GerichtID zentrVollstreckungsGerichtID = new GerichtID(13);
	private GerichtID partnerschaftsregisterGerichtID = new GerichtID(15);
	private GerichtID vereinsregisterGerichtID = new GerichtID(16);
	private GerichtID staGerichtID = new GerichtID(17);
	private GerichtID verfassungsGerichtID = new GerichtID(19);
	private GerichtID verwaltungsGerichtID = new GerichtID(20);
	private GerichtID sozialGerichtID = new GerichtID(21);

	public GerichtOrt() {
		super();
	}

	public String getPlz() {
		return plz;
	}

	public void setPlz(String plz) {
		this.plz = plz;
	}

	public String getOrt() {
		return ort;
	}

	public void setOrt(String ort) {
		this.ort = ort;
	}

	public String getOrtNormiert() {
		return ortNormiert;
	}

	public void setOrtNormiert(String ortNormiert) {
		this.ortNormiert = ortNormiert;
	}

	public GerichtID getGerichtID() {
		return gerichtID;
	}

	/**
	 * Setters store the reference as given, including null, and getGerichtIDForKategorie then
	 * returns that same reference.
	 */
	public void setGerichtID(GerichtID gerichtID) {
		this.gerichtID = gerichtID;
	}

	public int getKennzPlz() {
		return kennzPlz;
	}

	public void setKennzPlz(int kennzPlz) {
		this.kennzPlz = kennzPlz;
	}

	public int getKennzStrasse() {
		return kennzStrasse;
	}

	public void setKennzStrasse(int kennzStrasse) {
		this.kennzStrasse = kennzStrasse;
	}

	public String getKennzGebuehren() {
		return kennzGebuehren;
	}

	public void setKennzGebuehren(String kennzGebuehren) {
		this.kennzGebuehren = kennzGebuehren;
	}

	public int getStammdst() {
		return stammdst;
	}

	public void setStammdst(int stammdst) {
		this.stammdst = stammdst;
	}

	public int getGemeindeLandID() {
		return gemeindeLandID;
	}

	public void setGemeindeLandID(int gemeindeLandID) {
		this.gemeindeLandID = gemeindeLandID;
	}

	public int getGemeindeRegBezID() {
		return gemeindeRegBezID;
	}

	public void setGemeindeRegBezID(int gemeindeRegBezID) {
		this.gemeindeRegBezID = gemeindeRegBezID;
	}

	public int getGemeindeKreisID() {
		return gemeindeKreisID;
	}

	public void setGemeindeKreisID(int gemeindeKreisID) {
		this.gemeindeKreisID = gemeindeKreisID;
	}

	public int getGemeindeSonstAngID() {
		return gemeindeSonstAngID;
	}

	public void setGemeindeSonstAngID(int gemeindeSonstAngID) {
		this.gemeindeSonstAngID = gemeindeSonstAngID;
	}

	public GerichtID getArbeitsGerichtID() {
		return arbeitsGerichtID;
	}

	public void setArbeitsGerichtID(GerichtID arbeitsGerichtID) {
		this.arbeitsGerichtID = arbeitsGerichtID;
	}

	public GerichtID getFinanzGerichtID() {
		return finanzGerichtID;
	}

	public void setFinanzGerichtID(GerichtID finanzGerichtID) {
		this.finanzGerichtID = finanzGerichtID;
	}

	public GerichtID getZwangsvollstreckungGerichtID() {
		return zwangsvollstreckungGerichtID;
	}

	public void setZwangsvollstreckungGerichtID(GerichtID zwangsvollstreckungGerichtID) {
		this.zwangsvollstreckungGerichtID = zwangsvollstreckungGerichtID;
	}

	public GerichtID getHandelsregisterGerichtID() {
		return handelsregisterGerichtID;
	}

	public void setHandelsregisterGerichtID(GerichtID handelsregisterGerichtID) {
		this.handelsregisterGerichtID = handelsregisterGerichtID;
	}

	public GerichtID getInsolvenzGerichtID() {
		return insolvenzGerichtID;
	}

	public void setInsolvenzGerichtID(GerichtID insolvenzGerichtID) {
		this.insolvenzGerichtID = insolvenzGerichtID;
	}

	public GerichtID getJvaGerichtID() {
		return jvaGerichtID;
	}

	public void setJvaGerichtID(GerichtID jvaGerichtID) {
		this.jvaGerichtID = jvaGerichtID;
	}

	public GerichtID getZentrVollstreckungsGerichtID() {
		return zentrVollstreckungsGerichtID;
	}

	/**
	 * The parameter name differs from the field, but the assignment still targets
	 * zentrVollstreckungsGerichtID, the field case 13 returns.
	 */
	public void setZentrVollstreckungsGerichtID(GerichtID vollstreckungsGerichtID) {
		zentrVollstreckungsGerichtID = vollstreckungsGerichtID;
	}

	public GerichtID getPartnerschaftsregisterGerichtID() {
		return partnerschaftsregisterGerichtID;
	}

	public void setPartnerschaftsregisterGerichtID(GerichtID partnerschaftsregisterGerichtID) {
		this.partnerschaftsregisterGerichtID = partnerschaftsregisterGerichtID;
	}

	public GerichtID getVereinsregisterGerichtID() {
		return vereinsregisterGerichtID;
	}

	public void setVereinsregisterGerichtID(GerichtID vereinsregisterGerichtID) {
		this.vereinsregisterGerichtID = vereinsregisterGerichtID;
	}

	public GerichtID getStaGerichtID() {
		return staGerichtID;
	}

	public void setStaGerichtID(GerichtID staGerichtID) {
		this.staGerichtID = staGerichtID;
	}

	public GerichtID getVerfassungsGerichtID() {
		return verfassungsGerichtID;
	}

	public void setVerfassungsGerichtID(GerichtID verfassungsGerichtID) {
		this.verfassungsGerichtID = verfassungsGerichtID;
	}

	public GerichtID getVerwaltungsGerichtID() {
		return verwaltungsGerichtID;
	}

	public void setVerwaltungsGerichtID(GerichtID verwaltungsGerichtID) {
		this.verwaltungsGerichtID = verwaltungsGerichtID;
	}

	public GerichtID getSozialGerichtID() {
		return sozialGerichtID;
	}

	public void setSozialGerichtID(GerichtID sozialGerichtID) {
		this.sozialGerichtID = sozialGerichtID;
	}

	public int getAmtsgerichtZweigstelleID() {
		return amtsgerichtZweigstelleID;
	}

	public void setAmtsgerichtZweigstelleID(int amtsgerichtZweigstelleID) {
		this.amtsgerichtZweigstelleID = amtsgerichtZweigstelleID;
	}

	// liefert das Gericht der Kategorie, sonst das basis-Gericht
	public GerichtID getGerichtIDForKategorie(int kategorieID) {
		// The null start is always overwritten, because every path through the switch, default
		// included, assigns gID.
		GerichtID gID = null;

		// Example: kategorieID 8 returns finanzGerichtID, while 14, 18, 0 or -1 have no case and
		// reach the default. A new category needs its field, its constructor number and a case
		// here, added together.
		switch (kategorieID) {
			case 7:
				gID = getArbeitsGerichtID();
				break;

			case 8:
				gID = getFinanzGerichtID();
				break;

			case 9:
				gID = getZwangsvollstreckungGerichtID();
				break;

			case 10:
				gID = getHandelsregisterGerichtID();
				break;

			case 11:
				gID = getInsolvenzGerichtID();
				break;

			case 12:
				gID = getJvaGerichtID();
				break;

			case 13:
				gID = getZentrVollstreckungsGerichtID();
				break;

			case 15:
				gID = getPartnerschaftsregisterGerichtID();
				break;

			case 16:
				gID = getVereinsregisterGerichtID();
				break;

			case 17:
				gID = getStaGerichtID();
				break;

			case 19:
				gID = getVerfassungsGerichtID();
				break;

			case 20:
				gID = getVerwaltungsGerichtID();
				break;

			case 21:
				gID = getSozialGerichtID();
				break;

			// Any number without a case, such as 1 or 22, gets the base court gerichtID, so an
			// unknown category is never reported as such.
			default:
				gID = getGerichtID();
				break;
		}

		// The field reference itself is returned, not a copy, so changes made through it show up
		// in this GerichtOrt.
		return gID;
	}

	@Override
	public String toString() {
		// String concatenation prints null for a null field and otherwise calls each GerichtID's
		// toString.
		return "GerichtOrt [plz=" + plz + ", ort=" + ort + ", ortNormiert=" + ortNormiert + ", gerichtID=" + gerichtID
				+ ", kennzPlz=" + kennzPlz + ", kennzStrasse=" + kennzStrasse + ", kennzGebuehren=" + kennzGebuehren
				+ ", stammdst=" + stammdst + ", gemeindeLandID=" + gemeindeLandID + ", gemeindeRegBezID=" + gemeindeRegBezID
				+ ", gemeindeKreisID=" + gemeindeKreisID + ", gemeindeSonstAngID=" + gemeindeSonstAngID
				+ ", amtsgerichtZweigstelleID=" + amtsgerichtZweigstelleID + ", arbeitsGerichtID=" + arbeitsGerichtID
				+ ", finanzGerichtID=" + finanzGerichtID + ", zwangsvollstreckungGerichtID=" + zwangsvollstreckungGerichtID
				+ ", handelsregisterGerichtID=" + handelsregisterGerichtID + ", insolvenzGerichtID=" + insolvenzGerichtID
				+ ", jvaGerichtID=" + jvaGerichtID + ", zentrVollstreckungsGerichtID=" + zentrVollstreckungsGerichtID
				+ ", partnerschaftsregisterGerichtID=" + partnerschaftsregisterGerichtID + ", vereinsregisterGerichtID="
				+ vereinsregisterGerichtID + ", staGerichtID=" + staGerichtID + ", verfassungsGerichtID="
				+ verfassungsGerichtID + ", verwaltungsGerichtID=" + verwaltungsGerichtID + ", sozialGerichtID="
				+ sozialGerichtID + "]";
	}
}
