/*
 * Totals the incoming and outgoing amounts of cost sheet entries and reports their difference
 * together with one currency given by the caller.
 */
package com.selbelio.lwc.core.domain;

import java.util.List;

/**
 * Summen der Einnahmen und Ausgaben eines Kostenblatts
 */
public class KostenblattSummary extends DomainObject {

	/**
	 * generated
	 */
	private static final long serialVersionUID = -1572364225997879469L;

	private double summeEinnahmen = 0.0;
	private double summeAusgaben = 0.0;
	private Waehrung waehrung = new Waehrung();

	public KostenblattSummary() {
	}
	
	/**
	 * Walks the list once and adds each KostenblattItem's raw betrag to the income or expense sum
	 * according to its typ. Other objects, and items with any other typ, are skipped, and a null
	 * list leaves both sums at 0. For example, one incoming 100 and one outgoing 30 give
	 * getSummeGesamt 70.
	 */
	public KostenblattSummary(List<DomainObject> l, Waehrung waehrung) {
		this();
		
		summeEinnahmen = 0.0;
		summeAusgaben = 0.0;
		
		if (l != null) {
			for (DomainObject o : l) {
				if (o instanceof KostenblattItem) {
					KostenblattItem kb = (KostenblattItem) o;
					
					if (kb.getTyp() == KostenblattItem.TYP_EINGANG)
						summeEinnahmen += kb.getBetrag();
					else if (kb.getTyp() == KostenblattItem.TYP_AUSGANG)
						summeAusgaben += kb.getBetrag();
				}
			}
		}

		// Replaces the default currency with the argument, even when it is null. The items' own
		// currencies are not consulted.
		this.setWaehrung(waehrung);
	}

	public Waehrung getWaehrung() {
		return waehrung;
	}

	public void setWaehrung(Waehrung waehrung) {
		this.waehrung = waehrung;
	}
	
	public double getSummeGesamt() {
		// Both sums hold raw betrag values, so the sign is applied only here, as income minus
		// expenses.
		return getSummeEinnahmen() - getSummeAusgaben();
	}
	
	public double getSummeEinnahmen() {
		return summeEinnahmen;
	}

	public void setSummeEinnahmen(double summeEinnahmen) {
		this.summeEinnahmen = summeEinnahmen;
	}

	public double getSummeAusgaben() {
		return summeAusgaben;
	}

	public void setSummeAusgaben(double summeAusgaben) {
		this.summeAusgaben = summeAusgaben;
	}
}
