/*
 * Holds per-category cost totals and an overall total in one currency, filled either through
 * setters or by the list constructor, which adds up KostenerfassungItem amounts. The stored
 * overall total and the one recomputed from the four category sums are exposed separately.
 */
package com.selbelio.lwc.core.domain;

import java.util.List;

public class KostenerfassungSummary extends DomainObject {

	private static final long serialVersionUID = -4050813532620593736L;

	private double summeKostenGericht = 0.0;
	private double summeKostenRAEigene = 0.0;
	private double summeKostenRAFremd = 0.0;
	private double summeKostenSonstige = 0.0;
	private double summeKostenGesamt = 0.0;
	private Waehrung waehrung = new Waehrung();

	public KostenerfassungSummary() {
		super();
	}

	/**
	 * A null list leaves every sum at 0.0. List entries that are not KostenerfassungItem are
	 * skipped without error. The currency argument is stored as given and is not compared with the
	 * items' own currencies.
	 */
	public KostenerfassungSummary(final List<DomainObject> l,
			final Waehrung waehrung) {
		this();
		summeKostenGericht = 0.0;
		summeKostenRAEigene = 0.0;
		summeKostenRAFremd = 0.0;
		summeKostenSonstige = 0.0;
		summeKostenGesamt = 0.0;
		if (l != null) {
			for (DomainObject obj : l) {
				if (obj instanceof KostenerfassungItem) {
					KostenerfassungItem item = (KostenerfassungItem) obj;
					summeKostenGericht += item.getKostenGericht();
					summeKostenRAEigene += item.getKostenRAEigene();
					summeKostenRAFremd += item.getKostenRAFremd();
					summeKostenSonstige += item.getKostenSonstige();
					// The overall sum adds each item's getKostenGesamt. Right after construction
					// it therefore matches getSummeKostenGesamtCalculated, apart from
					// floating-point rounding order.
					summeKostenGesamt += item.getKostenGesamt();
				}
			}
		}
		setWaehrung(waehrung);
	}

	public double getSummeKostenGericht() {
		return summeKostenGericht;
	}

	public void setSummeKostenGericht(final double summeKostenGericht) {
		this.summeKostenGericht = summeKostenGericht;
	}

	public double getSummeKostenRAEigene() {
		return summeKostenRAEigene;
	}

	public void setSummeKostenRAEigene(final double summeKostenRAEigene) {
		this.summeKostenRAEigene = summeKostenRAEigene;
	}

	public double getSummeKostenRAFremd() {
		return summeKostenRAFremd;
	}

	public void setSummeKostenRAFremd(final double summeKostenRAFremd) {
		this.summeKostenRAFremd = summeKostenRAFremd;
	}

	public double getSummeKostenSonstige() {
		return summeKostenSonstige;
	}

	public void setSummeKostenSonstige(final double summeKostenSonstige) {
		this.summeKostenSonstige = summeKostenSonstige;
	}

	public double getSummeKostenGesamt() {
		return summeKostenGesamt;
	}

	/**
	 * Recomputes from the four category sums on each call, so it can differ from
	 * getSummeKostenGesamt once a setter has changed one of them.
	 */
	public double getSummeKostenGesamtCalculated() {
		return getSummeKostenGericht() + getSummeKostenRAEigene()
				+ getSummeKostenRAFremd() + getSummeKostenSonstige();
	}

	public void setSummeKostenGesamt(final double summeKostenGesamt) {
		this.summeKostenGesamt = summeKostenGesamt;
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	public void setWaehrung(final Waehrung waehrung) {
		this.waehrung = waehrung;
	}
}
