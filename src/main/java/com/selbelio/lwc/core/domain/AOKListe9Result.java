package com.selbelio.lwc.core.domain;

import java.util.Date;

/**
 * Row of a result list that gathers file, person and proceeding details; it overrides neither
 * equals nor hashCode, so comparison is whatever DomainObject defines.
 */
public class AOKListe9Result extends DomainObject {

	private static final long	serialVersionUID	= -7100749196940337959L;

	/**
	 * Defaults to 0 until setPos is called, so a row that was never given a position reads as
	 * position 0.
	 */
	private int					pos					= 0;

	/**
	 * Starts as an empty AkteInfoExt rather than null, so reading fields off getAkteInfo() works
	 * before any setter is called; setAkteInfo accepts null and then removes that guarantee.
	 */
	private AkteInfoExt			akteInfo			= new AkteInfoExt();

	/**
	 * Starts as an empty PersonInfoExt for the same reason as akteInfo; passing null to
	 * setPersonInfo brings back a null return from getPersonInfo.
	 */
	private PersonInfoExt		personInfo			= new PersonInfoExt();

	/**
	 * The Date is stored and returned as the same instance, so changing it after
	 * setAokEndeVorverfahren or after the getter also changes this row.
	 */
	private Date				aokEndeVorverfahren;
	private String				aokVerfahrensartBezeichnung;
	private String				aokErfolgWBBezeichnung;
	private String				hauptgegenstandBezeichnung;
	private int					betLfdNr;

	/**
	 * @return the aokEndeVorverfahren
	 */
	public Date getAokEndeVorverfahren() {
		return this.aokEndeVorverfahren;
	}

	/**
	 * @param aokEndeVorverfahren the aokEndeVorverfahren to set
	 */
	public void setAokEndeVorverfahren(final Date aokEndeVorverfahren) {
		this.aokEndeVorverfahren = aokEndeVorverfahren;
	}

	/**
	 * @return the betLfdNr
	 */
	public int getBetLfdNr() {
		return this.betLfdNr;
	}

	/**
	 * @param betlfdNr the betLfdNr to set
	 */
	public void setBetLfdNr(final int betlfdNr) {
		this.betLfdNr = betlfdNr;
	}

	/**
	 * @return the aokVerfahrensartBezeichnung
	 */
	public String getAokVerfahrensartBezeichnung() {
		return this.aokVerfahrensartBezeichnung;
	}

	/**
	 * @param aokVerfahrensartBezeichnung the aokVerfahrensartBezeichnung to set
	 */
	public void setAokVerfahrensartBezeichnung(final String aokVerfahrensartBezeichnung) {
		this.aokVerfahrensartBezeichnung = aokVerfahrensartBezeichnung;
	}

	/**
	 * @return the aokErfolgWBBezeichnung
	 */
	public String getAokErfolgWBBezeichnung() {
		return this.aokErfolgWBBezeichnung;
	}

	/**
	 * @param aokErfolgWBBezeichnung the aokErfolgWBBezeichnung to set
	 */
	public void setAokErfolgWBBezeichnung(final String aokErfolgWBBezeichnung) {
		this.aokErfolgWBBezeichnung = aokErfolgWBBezeichnung;
	}

	/**
	 * @return the akteInfo
	 */
	public AkteInfoExt getAkteInfo() {
		return this.akteInfo;
	}

	/**
	 * @param akteInfo the akteInfo to set
	 */
	public void setAkteInfo(final AkteInfoExt akteInfo) {
		this.akteInfo = akteInfo;
	}

	/**
	 * @return the personInfo
	 */
	public PersonInfoExt getPersonInfo() {
		return this.personInfo;
	}

	/**
	 * @param personInfo the personInfo to set
	 */
	public void setPersonInfo(final PersonInfoExt personInfo) {
		this.personInfo = personInfo;
	}

	/**
	 * @return the hauptgegenstandBezeichnung
	 */
	public String getHauptgegenstandBezeichnung() {
		return this.hauptgegenstandBezeichnung;
	}

	/**
	 * @param hauptgegenstandBezeichnung the hauptgegenstandBezeichnung to set
	 */
	public void setHauptgegenstandBezeichnung(final String hauptgegenstandBezeichnung) {
		this.hauptgegenstandBezeichnung = hauptgegenstandBezeichnung;
	}

	/**
	 * @return the pos
	 */
	public int getPos() {
		return this.pos;
	}

	/**
	 * @param pos the pos to set
	 */
	public void setPos(final int pos) {
		this.pos = pos;
	}

}
