package com.selbelio.lwc.core.domain.support.search;

import com.selbelio.lwc.core.domain.SID;

import java.util.Date;

public class ForderungsbuchungSearchParams extends SearchParams {

	private static final long serialVersionUID = -1282827610362704485L;
	
	/**
	 * Starts as an empty SID rather than null; the two-argument constructors overwrite it with
	 * whatever they are given, null included.
	 */
	private SID akteID=new SID();
	/**
	 * -1 is the "not set" value shared by fokoID, massnahmeID and titelID.
	 */
	private int fokoID=-1;
	private Date startDatum;
	private Date endeDatum;
	private long massnahmeID=-1;
	private int titelID=-1;
	/**
	 * Off by default; it only takes effect when a caller sets it explicitly.
	 */
	private boolean optZuordnungUeberTitelPruefen=false;
	
	public ForderungsbuchungSearchParams() {
		super();
	}
	
	/**
	 * @param akteID akteID
	 * @param fokoID fokoID
	 */
	public ForderungsbuchungSearchParams(SID akteID, int fokoID) {
		// Runs the no-argument constructor first so that the SearchParams defaults are in place
		// before the two fields are assigned.
		this();
		this.akteID=akteID;
		this.fokoID=fokoID;
	}
	
	/**
	 * @param akteID akteID
	 * @param fokoID fokoID
	 * @param massnahmeID massnahmeID
	 */
	public ForderungsbuchungSearchParams(SID akteID, int fokoID, long massnahmeID) {
		// Chains to the two-argument constructor so that akteID and fokoID are set the same way,
		// and then only adds massnahmeID.
		this(akteID, fokoID);
		this.massnahmeID=massnahmeID;
	}
		
	/**
	 * @return akteID
	 */
	public SID getAkteID() {
		return akteID;
	}
	
	/**
	 * @param akteID zu setzende akteID
	 */
	public void setAkteID(SID akteID) {
		this.akteID = akteID;
	}
	
	/**
	 * @return fokoID
	 */
	public int getFokoID() {
		return fokoID;
	}
	
	/**
	 * @param fokoID zu setzende fokoID
	 */
	public void setFokoID(int fokoID) {
		this.fokoID = fokoID;
	}
	
	/**
	 * @return startDatum
	 */
	public Date getStartDatum() {
		return startDatum;
	}
	
	/**
	 * @param startDatum zu setzende startDatum
	 */
	public void setStartDatum(Date startDatum) {
		this.startDatum = startDatum;
	}
	
	/**
	 * @return endeDatum
	 */
	public Date getEndeDatum() {
		return endeDatum;
	}
	
	/**
	 * @param endeDatum zu setzende endeDatum
	 */
	public void setEndeDatum(Date endeDatum) {
		this.endeDatum = endeDatum;
	}
	
	/**
	 * @return massnahmeID
	 */
	public long getMassnahmeID() {
		return massnahmeID;
	}
	
	/**
	 * @param massnahmeID zu setzende massnahmeID
	 */
	public void setMassnahmeID(long massnahmeID) {
		this.massnahmeID = massnahmeID;
	}
	
	/**
	 * @return titelID
	 */
	public int getTitelID() {
		return titelID;
	}
	
	/**
	 * @param titelID zu setzende titelID
	 */
	public void setTitelID(int titelID) {
		this.titelID = titelID;
	}
			
	/**
	 * @return Opt-Zuordnung ueber Titel pruefen
	 */
	public boolean isOptZuordnungUeberTitelPruefen() {
		return optZuordnungUeberTitelPruefen;
	}

	/**
	 * @param optZuordnungUeberTitelPruefen zu setzende Opt-Zuordnung ueber Titel pruefen
	 */
	public void setOptZuordnungUeberTitelPruefen(
			boolean optZuordnungUeberTitelPruefen) {
		this.optZuordnungUeberTitelPruefen = optZuordnungUeberTitelPruefen;
	}

	@Override
	public String toString() {
		// Reads the inherited fields directly instead of through getters; startDatum/endeDatum and
		// datumStart/datumEnde are separate fields.
		return "ForderungsbuchungSearchParams [akteID=" + akteID
				+ ", fokoID=" + fokoID + ", startDatum=" + startDatum
				+ ", endeDatum=" + endeDatum + ", massnahmeID=" + massnahmeID
				+ ", so=" + so + ", searchString=" + searchString
				+ ", searchMode=" + searchMode + ", maxResults=" + maxResults
				+ ", userID=" + userID + ", roleUserID=" + roleUserID
				+ ", startIndex=" + startIndex + ", datumStart=" + datumStart
				+ ", datumEnde=" + datumEnde + ", optEvalWebAccessRights="
				+ optEvalWebAccessRights + ", optUseDatabaseRegex="
				+ optUseDatabaseRegex + ", titelID=" + titelID + "]";
	}

}
