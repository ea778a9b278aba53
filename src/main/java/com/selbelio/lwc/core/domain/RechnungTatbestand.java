/*
 * Describes what a Rechnung position is charged under. It holds a table, a category bit, a
 * Gebuehrentyp and Sonderpostentyp, a tax flag, factor and fee bounds and a maximum amount, on top
 * of the id and bezeichnung it inherits. RechnungPosition.calcGebuehr reads gebuehrentyp, tabelle
 * and sonderpostentyp to decide how a position's fee is found. equals and hashCode compare by
 * value over the inherited state and every field declared here.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class RechnungTatbestand extends FIDBezeichnungDomainObject {
    
	private static final long serialVersionUID = -7431387782569045272L;

	/**
	 * Table codes read by the switch in RechnungPosition.calcGebuehr; the default tabelle of 0 is
	 * TABELLE_BRAGO_11.
	 */
	public static final int TABELLE_BRAGO_11 = 0;
    public static final int TABELLE_BRAGO_123 = 1;

    public static final int TABELLE_RVG_13_2004 = 3;
    public static final int TABELLE_RVG_49_2004 = 4;

    public static final int TABELLE_RVG_13_2013 = 5;
    public static final int TABELLE_RVG_49_2013 = 6;

    public static final int TABELLE_RVG_13_2021 = 7;
    public static final int TABELLE_RVG_49_2021 = 8;

    /**
     * Category codes are distinct powers of two, so a combination such as KATEGORIE_BRAGO_ZIVIL |
     * KATEGORIE_KOSTO = 9 can be split back into its parts.
     */
    public static final int KATEGORIE_BRAGO_ZIVIL = 1;
    public static final int KATEGORIE_BRAGO_PKH = 2;
    public static final int KATEGORIE_BRAGO_SR = 4;
    public static final int KATEGORIE_KOSTO = 8;
    public static final int KATEGORIE_STEUER = 16;
    public static final int KATEGORIE_SONSTIGE = 32;

    public static final int KATEGORIE_RVG_13_2004 = 64;
    public static final int KATEGORIE_RVG_49_2004 = 128;

    public static final int KATEGORIE_RVG_13_2013 = 256;
    public static final int KATEGORIE_RVG_49_2013 = 512;

    public static final int KATEGORIE_RVG_13_2021 = 1024;
    public static final int KATEGORIE_RVG_49_2021 = 2048;

    /**
     * In RechnungPosition.calcGebuehr, FESTGEBUEHR and SATZRAHMEN take a table fee times faktor.
     * BETRAGSRAHMEN returns gebuehrStpfl, and SONDERPOSTEN returns gebuehrStpfl or gebuehrStfr.
     * The default gebuehrentyp of 0 is FESTGEBUEHR.
     */
    public static final int GEBUEHRENTYP_FESTGEBUEHR = 0;
    public static final int GEBUEHRENTYP_BETRAGSRAHMEN = 1;
    public static final int GEBUEHRENTYP_SATZRAHMEN = 2;
    public static final int GEBUEHRENTYP_SONDERPOSTEN = 3;
    
    /**
     * Of these subtypes only SONDERPOSTEN_TYP_STFRAUSL changes the result of
     * RechnungPosition.calcGebuehr, switching it to the tax-free amount; the default of 0 is
     * SONDERPOSTEN_TYP_KEINE.
     */
    public static final int SONDERPOSTEN_TYP_KEINE = 0;
    public static final int SONDERPOSTEN_TYP_AUSLAGENBLATT = 1;
    public static final int SONDERPOSTEN_TYP_AUSLAGENPAUSCHALE = 2;
    public static final int SONDERPOSTEN_TYP_SCHREIBAUSLAGEN = 3;
    public static final int SONDERPOSTEN_TYP_REISEKOSTEN = 4;
    public static final int SONDERPOSTEN_TYP_STFRAUSL = 5;
    public static final int SONDERPOSTEN_TYP_ZAHLUNGEN = 6;
    public static final int SONDERPOSTEN_TYP_ZWISCHENSUMME = 7;
    public static final int SONDERPOSTEN_TYP_UMSATZSTEUER = 8;
    public static final int SONDERPOSTEN_TYP_MASSNAHME_GESAMT = 9;
    public static final int SONDERPOSTEN_TYP_MASSNAHME_EINZEL = 10;
    public static final int SONDERPOSTEN_TYP_ZEITABRECHNUNG = 11;
    public static final int SONDERPOSTEN_TYP_HEBEGEBUEHR = 12;
    public static final int SONDERPOSTEN_TYP_NEUER_ABSCHNITT = 13;
    public static final int SONDERPOSTEN_TYP_HONORARVEREINB = 14;
    public static final int SONDERPOSTEN_TYP_KOSTENFESTSETZUNG = 15;
    public static final int SONDERPOSTEN_TYP_HANDELSPOSTEN = 16;
    public static final int SONDERPOSTEN_TYP_HANDELSWARE = 17;
    public static final int SONDERPOSTEN_TYP_GEBUEHRENTEILUNG = 18;
    public static final int SONDERPOSTEN_TYP_RABATT = 19;
    public static final int SONDERPOSTEN_TYP_PAUSCHAL = 20;
    public static final int SONDERPOSTEN_TYP_ALLG_AUSLAGEN = 21;
    public static final int SONDERPOSTEN_TYP_FESTGEBUEHR = 22;
    public static final int SONDERPOSTEN_TYP_GEGENSTANDSWERT = 23;
    
    public static final int SONDERPOSTEN_TYP_HANDELSWARE_EXT = 26;

    
    /**
     * Starts empty rather than null, so toString shows an empty kennung before one is set.
     */
    private String kennung = "";
    private int tabelle;
    private int kategorie;
    private int gebuehrentyp;
    private int sonderpostentyp = 0;
    /**
     * Has no initializer, so it is false until setSteuerpflichtig is called.
     */
    private boolean steuerpflichtig;

    private double minFaktor = 0;
    private double stdFaktor = 0;
    private double maxFaktor = 0;
    private double minGebuehr = 0;
    private double stdGebuehr = 0;
    private double maxGebuehr = 0;
    private double maxBetrag = 0;

    public String getKennung() {
        return kennung;
    }

    public void setKennung(String kennung) {
        this.kennung = kennung;
    }

    public double getStdFaktor() {
        return stdFaktor;
    }

    public void setStdFaktor(double faktor) {
        this.stdFaktor = faktor;
    }

    public double getMinFaktor() {
        return minFaktor;
    }

    public void setMinFaktor(double minFaktor) {
        this.minFaktor = minFaktor;
    }

    public double getMaxFaktor() {
        return maxFaktor;
    }

    public void setMaxFaktor(double maxFaktor) {
        this.maxFaktor = maxFaktor;
    }

    public double getMinGebuehr() {
        return minGebuehr;
    }

    public void setMinGebuehr(double minGebuehr) {
        this.minGebuehr = minGebuehr;
    }

    public double getStdGebuehr() {
        return stdGebuehr;
    }

    public void setStdGebuehr(double stdGebuehr) {
        this.stdGebuehr = stdGebuehr;
    }

    public double getMaxGebuehr() {
        return maxGebuehr;
    }

    public void setMaxGebuehr(double maxGebuehr) {
        this.maxGebuehr = maxGebuehr;
    }

    public boolean isSteuerpflichtig() {
        return steuerpflichtig;
    }

    public void setSteuerpflichtig(boolean steuerpflichtig) {
        this.steuerpflichtig = steuerpflichtig;
    }

    public int getSonderpostentyp() {
        return sonderpostentyp;
    }

    public void setSonderpostentyp(int sonderpostenTyp) {
        this.sonderpostentyp = sonderpostenTyp;
    }

    public int getTabelle() {
        return tabelle;
    }

    public void setTabelle(int tabelle) {
        this.tabelle = tabelle;
    }

    public int getGebuehrentyp() {
        return gebuehrentyp;
    }

    public void setGebuehrentyp(int gebuehrentyp) {
        this.gebuehrentyp = gebuehrentyp;
    }

    public int getKategorie() {
        return kategorie;
    }

    public void setKategorie(int kategorie) {
        this.kategorie = kategorie;
    }
    
    public double getMaxBetrag() {
        return maxBetrag;
    }

    public void setMaxBetrag(double maxBetrag) {
        this.maxBetrag = maxBetrag;
    }
    
    /**
     * Depends only on gebuehrentyp and never reads sonderpostentyp, so a SONDERPOSTEN Tatbestand
     * of type KEINE still counts.
     */
    public boolean isSonderposten () {
        return (this.gebuehrentyp == GEBUEHRENTYP_SONDERPOSTEN);
    }
    
    /**
     * Joins id, kennung and bezeichnung as id - kennung <bezeichnung>; id and bezeichnung are
     * inherited fields.
     */
    @Override
	public String toString() {
		return id + " - " + kennung + " <" + bezeichnung + ">";
	}

	/**
	 * Multiplies the superclass hash by 31 and adds Objects.hash over exactly the fields that
	 * equals compares here.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + Objects.hash(gebuehrentyp, kategorie, kennung, maxBetrag, maxFaktor, maxGebuehr,
				minFaktor, minGebuehr, sonderpostentyp, stdFaktor, stdGebuehr, steuerpflichtig, tabelle);
		return result;
	}

	/**
	 * Requires matching superclass state and the exact same class, so a subclass instance never
	 * equals a RechnungTatbestand; kennung may be null on both sides because Objects.equals is
	 * used.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		RechnungTatbestand other = (RechnungTatbestand) obj;
		// Doubles are compared by their bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
		// This agrees with how Objects.hash hashes the boxed doubles.
		return gebuehrentyp == other.gebuehrentyp && kategorie == other.kategorie && Objects.equals(kennung, other.kennung)
				&& Double.doubleToLongBits(maxBetrag) == Double.doubleToLongBits(other.maxBetrag)
				&& Double.doubleToLongBits(maxFaktor) == Double.doubleToLongBits(other.maxFaktor)
				&& Double.doubleToLongBits(maxGebuehr) == Double.doubleToLongBits(other.maxGebuehr)
				&& Double.doubleToLongBits(minFaktor) == Double.doubleToLongBits(other.minFaktor)
				&& Double.doubleToLongBits(minGebuehr) == Double.doubleToLongBits(other.minGebuehr)
				&& sonderpostentyp == other.sonderpostentyp
				&& Double.doubleToLongBits(stdFaktor) == Double.doubleToLongBits(other.stdFaktor)
				&& Double.doubleToLongBits(stdGebuehr) == Double.doubleToLongBits(other.stdGebuehr)
				&& steuerpflichtig == other.steuerpflichtig && tabelle == other.tabelle;
	}

}
