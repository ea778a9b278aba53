/*
 * Bundles one Person with its Vita, Wiedervorlage, LegacyWiedervorlage and ZeitItem lists as a
 * single export unit, stamped with an application version and a creation time. Each list starts
 * empty, can be replaced as a whole or, for all except the Wiedervorlage list, grown one item at a
 * time.
 */
package com.selbelio.lwc.core.domain.support.export;

import com.selbelio.lwc.core.domain.DomainObject;
import com.selbelio.lwc.core.domain.LegacyWiedervorlage;
import com.selbelio.lwc.core.domain.Person;
import com.selbelio.lwc.core.domain.Vita;
import com.selbelio.lwc.core.domain.Wiedervorlage;
import com.selbelio.lwc.core.domain.ZeitItem;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonExportHelper extends DomainObject {

	private static final long serialVersionUID = 2744923841855525663L;

	private String appVersion = "";
	/**
	 * Set to the moment of construction, so an exported bundle carries its creation time unless
	 * setTimeStamp overwrites it.
	 */
	private Date timeStamp = DateUtilities.now();

	private Person person;
	/**
	 * Starts as an empty list so that addVita works without a prior setVitaListe call.
	 */
	private List<Vita> vitaListe = new ArrayList<>();
	private List<Wiedervorlage> wvlListe = new ArrayList<>();
	private List<LegacyWiedervorlage> legacyWvlListe = new ArrayList<>();
	private List<ZeitItem> zeitListe = new ArrayList<>();

	/**
	 * @return the appVersion
	 */
	public String getAppVersion() {
		return appVersion;
	}

	/**
	 * @param appVersion the appVersion to set
	 */
	public void setAppVersion(final String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * @return the timeStamp
	 */
	public Date getTimeStamp() {
		return timeStamp;
	}

	/**
	 * @param timeStamp the timeStamp to set
	 */
	public void setTimeStamp(final Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setPerson(final Person person) {
		this.person = person;
	}

	public Person getPerson() {
		return person;
	}

	public void setVitaListe(final List<Vita> list) {
		// Replaces the list reference, so later addVita calls append to the caller's list; passing
		// null makes addVita throw a NullPointerException.
		this.vitaListe = list;
	}

	public List<Vita> getVitaListe() {
		// Returns the live list, not a copy, so callers can change the bundle's contents through
		// it.
		return vitaListe;
	}

	public void addVita(final Vita vita) {
		vitaListe.add(vita);
	}

	public List<Wiedervorlage> getWvlListe() {
		return wvlListe;
	}

	public void setWvlListe(final List<Wiedervorlage> wvlListe) {
		this.wvlListe = wvlListe;
	}

	public void setLegacyWvlListe(final List<LegacyWiedervorlage> wvlListe) {
		this.legacyWvlListe = wvlListe;
	}

	public List<LegacyWiedervorlage> getLegacyWvlListe() {
		return legacyWvlListe;
	}

	public void addLegacyWiedervorlage(final LegacyWiedervorlage legacyWvl) {
		legacyWvlListe.add(legacyWvl);
	}

	public void setZeitListe(final List<ZeitItem> zeitListe) {
		this.zeitListe = zeitListe;
	}

	public List<ZeitItem> getZeitListe() {
		return zeitListe;
	}

	public void addZeitItem(final ZeitItem zeitItem) {
		zeitListe.add(zeitItem);
	}

}
