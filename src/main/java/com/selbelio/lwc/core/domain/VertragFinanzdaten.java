package com.selbelio.lwc.core.domain;

public class VertragFinanzdaten extends DomainObject {

	private static final long serialVersionUID = -8724047451831103710L;

	private String forderungFest = "";
	private String forderungLaufend = "";
	private double forderungFestBetrag = 0.0;
	private double forderungLaufendBetrag = 0.0;
	private String verbindlichkeitFest = "";
	/**
	 * This is the one text field with no empty-string default, so it stays null until set;
	 * isFinancialDataAvailable and toString must cope with that.
	 */
	private String verbindlichkeitLaufend;
	private double verbindlichkeitFestBetrag = 0.0;
	private double verbindlichkeitLaufendBetrag = 0.0;
	private String patentProvision = "";
	private String trademarkProvision = "";
	private String copyrightProvision = "";

	/**
	 * @param forderungFest
	 *            the forderungFest to set
	 */
	public void setForderungFest(final String forderungFest) {
		this.forderungFest = forderungFest;
	}

	/**
	 * @return the forderungFest
	 */
	public String getForderungFest() {
		return forderungFest;
	}

	/**
	 * @param forderungLaufend
	 *            the forderungLaufend to set
	 */
	public void setForderungLaufend(final String forderungLaufend) {
		this.forderungLaufend = forderungLaufend;
	}

	/**
	 * @return the forderungLaufend
	 */
	public String getForderungLaufend() {
		return forderungLaufend;
	}

	/**
	 * @param verbindlichkeitFest
	 *            the verbindlichkeitFest to set
	 */
	public void setVerbindlichkeitFest(final String verbindlichkeitFest) {
		this.verbindlichkeitFest = verbindlichkeitFest;
	}

	/**
	 * @return the verbindlichkeitFest
	 */
	public String getVerbindlichkeitFest() {
		return verbindlichkeitFest;
	}

	/**
	 * @param verbindlichkeitLaufend
	 *            the verbindlichkeitLaufend to set
	 */
	public void setVerbindlichkeitLaufend(final String verbindlichkeitLaufend) {
		this.verbindlichkeitLaufend = verbindlichkeitLaufend;
	}

	/**
	 * @return the verbindlichkeitLaufend
	 */
	public String getVerbindlichkeitLaufend() {
		return verbindlichkeitLaufend;
	}

	/**
	 * @param patentProvision
	 *            the patentProvision to set
	 */
	public void setPatentProvision(final String patentProvision) {
		this.patentProvision = patentProvision;
	}

	/**
	 * @return the patentProvision
	 */
	public String getPatentProvision() {
		return patentProvision;
	}

	/**
	 * @param trademarkProvision
	 *            the trademarkProvision to set
	 */
	public void setTrademarkProvision(final String trademarkProvision) {
		this.trademarkProvision = trademarkProvision;
	}

	/**
	 * @return the trademarkProvision
	 */
	public String getTrademarkProvision() {
		return trademarkProvision;
	}

	/**
	 * @param copyrightProvision
	 *            the copyrightProvision to set
	 */
	public void setCopyrightProvision(final String copyrightProvision) {
		this.copyrightProvision = copyrightProvision;
	}

	/**
	 * @return the copyrightProvision
	 */
	public String getCopyrightProvision() {
		return copyrightProvision;
	}

	/**
	 * @return the forderungFestBetrag
	 */
	public double getForderungFestBetrag() {
		return forderungFestBetrag;
	}

	/**
	 * @param forderungFestBetrag
	 *            the forderungFestBetrag to set
	 */
	public void setForderungFestBetrag(final double forderungFestBetrag) {
		this.forderungFestBetrag = forderungFestBetrag;
	}

	/**
	 * @return the forderungLaufendBetrag
	 */
	public double getForderungLaufendBetrag() {
		return forderungLaufendBetrag;
	}

	/**
	 * @param forderungLaufendBetrag
	 *            the forderungLaufendBetrag to set
	 */
	public void setForderungLaufendBetrag(final double forderungLaufendBetrag) {
		this.forderungLaufendBetrag = forderungLaufendBetrag;
	}

	/**
	 * @return the verbindlichkeitFestBetrag
	 */
	public double getVerbindlichkeitFestBetrag() {
		return verbindlichkeitFestBetrag;
	}

	/**
	 * @param verbindlichkeitFestBetrag
	 *            the verbindlichkeitFestBetrag to set
	 */
	public void setVerbindlichkeitFestBetrag(final double verbindlichkeitFestBetrag) {
		this.verbindlichkeitFestBetrag = verbindlichkeitFestBetrag;
	}

	/**
	 * @return the verbindlichkeitLaufendBetrag
	 */
	public double getVerbindlichkeitLaufendBetrag() {
		return verbindlichkeitLaufendBetrag;
	}

	/**
	 * @param verbindlichkeitLaufendBetrag
	 *            the verbindlichkeitLaufendBetrag to set
	 */
	public void setVerbindlichkeitLaufendBetrag(final double verbindlichkeitLaufendBetrag) {
		this.verbindlichkeitLaufendBetrag = verbindlichkeitLaufendBetrag;
	}

	/**
	 * ueberprueft, ob irgendwelche Finanzdaten gesetzt sind
	 * 
	 * @return true, falls irgendwelche Daten gesetzt sind
	 */
	public boolean isFinancialDataAvailable() {
		// True as soon as any text field is not blank or any amount is strictly positive; amounts
		// of zero or below count as unset. For example, all texts empty and forderungFestBetrag
		// 0.0 gives false, while forderungFestBetrag 0.01 gives true. The result follows whatever
		// isBlank does for the initial null in verbindlichkeitLaufend.
		return !isBlank(getVerbindlichkeitFest()) || !isBlank(getVerbindlichkeitLaufend())
				|| !isBlank(getForderungFest()) || !isBlank(getForderungLaufend()) || !isBlank(getPatentProvision())
				|| !isBlank(getTrademarkProvision()) || !isBlank(getCopyrightProvision())
				|| getVerbindlichkeitFestBetrag() > 0 || getVerbindlichkeitLaufendBetrag() > 0
				|| getForderungFestBetrag() > 0 || getForderungLaufendBetrag() > 0;
	}

	@Override
	public String toString() {
		// String concatenation prints a null field as "null", so an unset verbindlichkeitLaufend
		// shows up as verbindlichkeitLaufend=null here.
		return "VertragFinanzdaten [forderungFest=" + forderungFest + ", forderungLaufend=" + forderungLaufend
				+ ", forderungFestBetrag=" + forderungFestBetrag + ", forderungLaufendBetrag=" + forderungLaufendBetrag
				+ ", verbindlichkeitFest=" + verbindlichkeitFest + ", verbindlichkeitLaufend=" + verbindlichkeitLaufend
				+ ", verbindlichkeitFestBetrag=" + verbindlichkeitFestBetrag + ", verbindlichkeitLaufendBetrag="
				+ verbindlichkeitLaufendBetrag + ", patentProvision=" + patentProvision + ", trademarkProvision="
				+ trademarkProvision + ", copyrightProvision=" + copyrightProvision + "]";
	}
}
