/*
 * Computes fee and expense amounts from an amount, a count of copies, hours or kilometres, using
 * rate tables and fixed rates grouped under the labels RVG, GKG, GNotKG, BRAGO and KostO and by
 * year. Most table fees run through one of two private helpers: a sliced, per-started-step sum or
 * a first-matching-limit lookup. Many year-labelled variants simply delegate to an earlier year's
 * method. generiereKostenrechnungFuerGegenstandswert combines the RVG 2021 table, the increase
 * factor and percentage surcharges into a KostenrechnungParams. No state is shared beyond constant
 * tables, so calls may come in any order.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.support.misc.KostenrechnungParams;
import com.selbelio.lwc.core.global.CalcUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RechnungAlgorithms {

	private static final Logger logger = LoggerFactory.getLogger(RechnungAlgorithms.class);

	// RVG 2004

	public static final double RVG_2004_MIN_GEBUEHR = 10;

	// RVG 2013

	public static final double RVG_2013_MIN_GEBUEHR = 15;

	// RVG 2021

	public static final double RVG_2021_MIN_GEBUEHR = 15;

	/**
	 * Share of the full RVG 2021 table fee that generiereKostenrechnungFuerGegenstandswert takes
	 * as its base procedure fee.
	 */
	public static final double RVG_VV_1008_FAKTOR = 0.3;

	public static final double RVG_VV_1008_MAX_FAKTOR = 2.0;

	public static final double RVG_VV_1009_MINDESTGEBUEHR = 1.0;

	/**
	 * Each sectioned table is three arrays paired by index: SECTIONS holds the width of each
	 * consecutive slice of the value (not a cumulative limit), STEPS the step size inside that
	 * slice, and STEP_FEE the amount charged per started step.
	 */
	private static final double[] RVG_2004_13_SECTIONS = { 300, 1200, 3500, 5000, 15000, 25000, 150000, 300000, Double.MAX_VALUE };

	private static final double[] RVG_2004_13_STEPS = { 300, 300, 500, 1000, 3000, 5000, 15000, 30000, 50000 };

	private static final double[] RVG_2004_13_STEP_FEE = { 25, 20, 28, 37, 40, 72, 77, 118, 150 };

	private static final double[] RVG_2013_13_SECTIONS = { 500, 1500, 8000, 15000, 25000, 150000, 300000, Double.MAX_VALUE };

	private static final double[] RVG_2013_13_STEPS = { 500, 500, 1000, 3000, 5000, 15000, 30000, 50000 };

	private static final double[] RVG_2013_13_STEP_FEE = { 45, 35, 51, 46, 75, 85, 120, 150 };

	private static final double[] RVG_2021_13_SECTIONS = { 500, 1500, 8000, 15000, 25000, 150000, 300000, Double.MAX_VALUE };

	private static final double[] RVG_2021_13_STEPS = { 500, 500, 1000, 3000, 5000, 15000, 30000, 50000 };

	private static final double[] RVG_2021_13_STEP_FEE = { 49, 39, 56, 52, 81, 94, 132, 165 };

	/**
	 * Ascending upper limits paired by index with the fee array below; the Double.MAX_VALUE entry
	 * makes every finite value above the last real limit take the final fee.
	 */
	private static final double[] RVG_2004_49_LIMITS = { 3500.0, 4000, 4500, 5000, 6000, 7000, 8000, 9000, 10000, 13000, 16000, 19000, 22000, 25000, 30000,
			Double.MAX_VALUE };

	private static final double[] RVG_2004_49_STEP_FEE = { 195, 204, 212, 219, 225, 230, 234, 238, 242, 246, 257, 272, 293, 318, 354, 391 };

	private static final double[] RVG_2013_49_LIMITS = { 5000.0, 6000, 7000, 8000, 9000, 10000, 13000, 16000, 19000, 22000, 25000, 30000, Double.MAX_VALUE };

	private static final double[] RVG_2013_49_STEP_FEE = { 257, 267, 277, 287, 297, 307, 321, 335, 349, 363, 377, 412, 447 };

	private static final double[] RVG_2021_49_LIMITS = { 5000.0, 6000, 7000, 8000, 9000, 10000, 13000, 16000, 19000, 22000, 25000, 30000, 35000, 40000, 45000, 50000,
			Double.MAX_VALUE };

	private static final double[] RVG_2021_49_STEP_FEE = { 284, 295, 306, 317, 328, 339, 354, 369, 384, 399, 414, 453, 492, 531, 570, 609, 659 };

	// GKG 2004

	public static final double GKG_2004_MIN_GEBUEHR = 10;

	// GKG 2013

	public static final double GKG_2013_MIN_GEBUEHR = 15;

	// GKG 2021

	public static final double GKG_2021_MIN_GEBUEHR = 15;

	// Anlage 2 zu § 34 Absatz 1

	// Spalte a
	private static final double[] GKG_2004_SECTIONS = { 300, 1200, 3500, 5000, 15000, 25000, 150000, 300000, Double.MAX_VALUE };

	// Spalte b
	private static final double[] GKG_2004_STEPS = { 300, 300, 500, 1000, 3000, 5000, 15000, 30000, 50000 };

	// Spalte c
	private static final double[] GKG_2004_STEP_FEE = { 25, 10, 8, 15, 23, 29, 100, 150, 150 };

	// Anlage 2 zu § 34 Absatz 1

	// Spalte a
	private static final double[] GKG_2013_SECTIONS = { 500, 1500, 8000, 15000, 25000, 150000, 300000, Double.MAX_VALUE };

	// Spalte b
	private static final double[] GKG_2013_STEPS = { 500, 500, 1000, 3000, 5000, 15000, 30000, 50000 };

	// Spalte c
	private static final double[] GKG_2013_STEP_FEE = { 35, 18, 19, 26, 35, 120, 179, 180 };

	// Anlage 2 zu § 34 Absatz 1

	// Spalte a
	private static final double[] GKG_2021_SECTIONS = { 500, 1500, 8000, 15000, 25000, 150000, 300000, Double.MAX_VALUE };

	// Spalte b
	private static final double[] GKG_2021_STEPS = { 500, 500, 1000, 3000, 5000, 15000, 30000, 50000 };

	// Spalte c
	private static final double[] GKG_2021_STEP_FEE = { 38, 20, 21, 29, 38, 132, 198, 198 };

	// GNotKG 2021 §34 Tabelle B

	private static final double[] GNOTKG_TAB_B_2021_SECTIONS = { 500, 1500, 8000, 15000, 25000, 150000, 300000, 4500000, 5000000, 10000000, 10000000,
			Double.MAX_VALUE };

	private static final double[] GNOTKG_TAB_B_2021_STEPS = { 500, 500, 1000, 3000, 5000, 15000, 30000, 50000, 200000, 250000, 500000, 1000000 };

	private static final double[] GNOTKG_TAB_B_2021_STEP_FEE = { 15, 4, 6, 8, 10, 27, 50, 80, 130, 150, 280, 120 };

	// BRAGO 1994

	public static final double BRAGO_1994_MIN_GEBUEHR = 20;

	/**
	 * Same three-array sliced layout as the RVG tables, read by calcBRAGO_1994_11Gebuehr.
	 */
	private static final double[] BRAGO_1994_SECTIONS = { 600, 2400, 7000, 10000, 30000, 50000, 300000, 600000, Double.MAX_VALUE };

	private static final double[] BRAGO_1994_STEPS = { 600, 600, 1000, 2000, 5000, 10000, 30000, 60000, 100000 };

	private static final double[] BRAGO_1994_STEP_FEE = { 50, 40, 55, 70, 80, 140, 160, 250, 300 };

	// BRAGO PKH

	private static final double[] BRAGO_PKH_LIMITS = { 7000.0, 8000, 9000, 10000, 12000, 14000, 16000, 18000, 20000, 25000, 30000, 35000, 40000, 45000, 50000,
			Double.MAX_VALUE };

	/**
	 * Fixed fees paired by index with BRAGO_PKH_LIMITS, used by calcBRAGO_1994_123Gebuehr only for
	 * values above 6000.
	 */
	private static final double[] BRAGO_PKH_STEP_FEE = { 390, 405, 420, 435, 445, 455, 465, 475, 485, 525, 565, 605, 645, 685, 725, 765 };

	// KostO 2002

	public static final double KOSTO_2002_MIN_GEBUEHR = 10;

	// Anlage 2 zu § 32 Absatz 1

	// Spalte a
	private static final double[] KOSTO_2002_SECTIONS = { 1000, 4000, 45000, 4950000, 20000000, 25000000, Double.MAX_VALUE };

	// Spalte b
	private static final double[] KOSTO_2002_STEPS = { 1000, 1000, 3000, 10000, 25000, 50000, 250000 };

	// Spalte c
	private static final double[] KOSTO_2002_STEP_FEE = { 10, 8, 6, 15, 16, 11, 7 };

	/**
	 * Consumes the value slice by slice and adds fee × number of started steps per slice. Example
	 * with the RVG 2021 table and value 2000: 500 gives ceil(500/500)×49 = 49, the remaining 1500
	 * gives ceil(1500/500)×39 = 117, total 166. Because Math.ceil counts partial steps, value 501
	 * already yields 49 + 39 = 88.
	 */
	private static double calcSectionedTableValue(final double value, final double[] sections, final double[] steps, final double[] stepFees) {
		double result = 0.0;
		// Zero, negative and NaN values skip the loop and yield 0.0.
		if (value > 0) {
			double actualValue = value;
			for (int i = 0; i < sections.length; i++) {
				// Stops once the value is used up; with Double.MAX_VALUE as the last width, any
				// finite value is fully consumed within the loop.
				if (actualValue <= 0) {
					break;
				}
				final double calcValue = Math.min(actualValue, sections[i]);
				result += Math.ceil(calcValue / steps[i]) * stepFees[i];
				actualValue -= calcValue;
			}
		}
		return result;
	}

	/**
	 * Returns the fee of the first limit that the value does not exceed, so limits must ascend and
	 * both arrays must have equal length.
	 */
	private static double calcFixedTableValue(final double value, final double[] limits, final double[] stepFees) {
		for (int i = 0; i < limits.length; i++) {
			if (value <= limits[i]) {
				return stepFees[i];
			}
		}
		// Reached only when no limit matches, for example positive infinity or NaN.
		return 0.0;
	}

	public static double calcRVG_2004_13Gebuehr(final double value) {
		return calcSectionedTableValue(value, RVG_2004_13_SECTIONS, RVG_2004_13_STEPS, RVG_2004_13_STEP_FEE);
	}

	public static double calcRVG_2013_13Gebuehr(final double value) {
		return calcSectionedTableValue(value, RVG_2013_13_SECTIONS, RVG_2013_13_STEPS, RVG_2013_13_STEP_FEE);
	}

	public static double calcRVG_2021_13Gebuehr(final double value) {
		return calcSectionedTableValue(value, RVG_2021_13_SECTIONS, RVG_2021_13_STEPS, RVG_2021_13_STEP_FEE);
	}

	/**
	 * Up to 3000 the ordinary sliced table applies; above that the fixed table takes over,
	 * starting at 195 for values up to 3500.
	 */
	public static double calcRVG_2004_49Gebuehr(final double value) {
		double result = 0.0;
		if (value > 0) {
			if (value <= 3000) {
				result = calcRVG_2004_13Gebuehr(value);
			} else {
				result = calcFixedTableValue(value, RVG_2004_49_LIMITS, RVG_2004_49_STEP_FEE);
			}
		}
		return result;
	}

	public static double calcRVG_2013_49Gebuehr(final double value) {
		double result = 0.0;
		if (value > 0) {
			if (value <= 4000) {
				result = calcRVG_2013_13Gebuehr(value);
			} else {
				result = calcFixedTableValue(value, RVG_2013_49_LIMITS, RVG_2013_49_STEP_FEE);
			}
		}
		return result;
	}

	/**
	 * Example at the switch point: 4000 gives 49 + 3×39 + 2×56 = 278 from the sliced table, while
	 * 4001 already returns 284 from the fixed table.
	 */
	public static double calcRVG_2021_49Gebuehr(final double value) {
		double result = 0;
		if (value > 0) {
			if (value <= 4000) {
				result = calcRVG_2021_13Gebuehr(value);
			} else {
				result = calcFixedTableValue(value, RVG_2021_49_LIMITS, RVG_2021_49_STEP_FEE);
			}
		}
		return result;
	}

	public static double calcGKG_2004_34Gebuehr(final double value) {
		return calcSectionedTableValue(value, GKG_2004_SECTIONS, GKG_2004_STEPS, GKG_2004_STEP_FEE);
	}

	public static double calcGKG_2013_34Gebuehr(final double value) {
		return calcSectionedTableValue(value, GKG_2013_SECTIONS, GKG_2013_STEPS, GKG_2013_STEP_FEE);
	}

	public static double calcGKG_2021_34Gebuehr(final double value) {
		return calcSectionedTableValue(value, GKG_2021_SECTIONS, GKG_2021_STEPS, GKG_2021_STEP_FEE);
	}

	/**
	 * Tabelle A uses exactly the GKG 2021 table, for example 2000 gives 38 + 3×20 = 98.
	 */
	public static double calcGNotKG_2021_34_TabelleAGebuehr(final double value) {
		return calcGKG_2021_34Gebuehr(value);
	}

	public static double calcGNotKG_2021_34_TabelleBGebuehr(final double value) {
		return calcSectionedTableValue(value, GNOTKG_TAB_B_2021_SECTIONS, GNOTKG_TAB_B_2021_STEPS, GNOTKG_TAB_B_2021_STEP_FEE);
	}

	/**
	 * Example: 3 clients give 2 × 0.3 ≈ 0.6; from 8 clients on, 7 × 0.3 = 2.1 is capped at 2.0;
	 * one client or fewer gives 0.
	 */
	public static double calcRVG_2004_Erhoehungsfaktor(final int anzahlAuftraggeber) {
		// (n-1) * 0,3, höchstens 2,0
		double result = 0.0;
		if (anzahlAuftraggeber > 1) {
			result = Math.min((anzahlAuftraggeber - 1) * 0.3, 2);
		}
		return result;
	}

	/**
	 * All three year variants use the same formula.
	 */
	public static double calcRVG_2013_Erhoehungsfaktor(final int anzahlAuftraggeber) {
		return calcRVG_2004_Erhoehungsfaktor(anzahlAuftraggeber);
	}

	public static double calcRVG_2021_Erhoehungsfaktor(final int anzahlAuftraggeber) {
		return calcRVG_2004_Erhoehungsfaktor(anzahlAuftraggeber);
	}

	/**
	 * Builds the four amounts in a fixed order because later ones depend on earlier ones. Example
	 * with 2000, two clients and one debtor: table fee 166, procedure fee 49.80, increase 49.80,
	 * flat expenses 19.92, tax 0.19 × 119.52 before roundKfm.
	 */
	public static KostenrechnungParams generiereKostenrechnungFuerGegenstandswert(final double gegenstandswert, final int anzahlAuftraggeber,
			final int anzahlSchuldner) {
		double gebuehr13 = RechnungAlgorithms.calcRVG_2021_13Gebuehr(gegenstandswert);

		double verfahrensgebuehr = CalcUtilities.roundKfm(gebuehr13 * RVG_VV_1008_FAKTOR);
		// Small values are lifted to the RVG 2021 minimum of 15.
		if (verfahrensgebuehr < RVG_2021_MIN_GEBUEHR) {
			verfahrensgebuehr = RVG_2021_MIN_GEBUEHR;
		}

		double erhoehung = 0.0;
		if (anzahlAuftraggeber > 1) {
			// The increase is applied to the full table fee, not to the reduced procedure fee.
			erhoehung = CalcUtilities.roundKfm(gebuehr13 * RechnungAlgorithms.calcRVG_2004_Erhoehungsfaktor(anzahlAuftraggeber));
		}

		// Twenty percent of fee plus increase, capped at 20.
		double auslagenpauschale = CalcUtilities.roundKfm((verfahrensgebuehr + erhoehung) * 0.2);
		if (auslagenpauschale > 20) {
			auslagenpauschale = 20;
		}
		if (anzahlSchuldner > 1) {
			// Computed before the procedure fee is multiplied below, so each extra debtor's
			// surcharge is based on the single fee and capped at 20 on its own.
			double pauschaleZusatz = CalcUtilities.roundKfm(verfahrensgebuehr * 0.2);
			if (pauschaleZusatz > 20) {
				pauschaleZusatz = 20;
			}
			auslagenpauschale += pauschaleZusatz * (anzahlSchuldner - 1);

			// Only the procedure fee scales with the number of debtors; the increase stays as
			// computed once.
			verfahrensgebuehr *= anzahlSchuldner;
		}

		// Tax is taken last, on the already multiplied fee plus increase and expenses.
		double umsatzsteuer = CalcUtilities.roundKfm((verfahrensgebuehr + erhoehung + auslagenpauschale) * 0.19);

		return new KostenrechnungParams(verfahrensgebuehr, erhoehung, auslagenpauschale, umsatzsteuer);
	}

	/**
	 * Tiered percentages continue each other at the breakpoints: 2500 gives 25, 10000 gives 62.5
	 * and 20000 gives 87.5.
	 */
	public static double calcRVG_2004_Hebegebuehr(final double betrag) {
		// VV 1009 RVG
		double result = 0.0;
		if (betrag > 0) {
			if (betrag <= 2500) {
				result = betrag * 0.01;
			} else if (betrag <= 10000) {
				result = 25 + (betrag - 2500) * 0.005;
			} else {
				result = 62.5 + (betrag - 10000) * 0.0025;
			}
		}
		// Any result of 1 or less, including zero or negative amounts, returns 1; for example 80
		// gives 0.8 and becomes 1.
		return result > 1 ? CalcUtilities.roundKfm(result) : 1;
	}

	public static double calcRVG_2013_Hebegebuehr(final double betrag) {
		return calcRVG_2004_Hebegebuehr(betrag);
	}

	public static double calcRVG_2021_Hebegebuehr(final double betrag) {
		return calcRVG_2013_Hebegebuehr(betrag);
	}

	/**
	 * The first 50 copies cost 0.5 each, later ones 0.15; 60 copies give 25 + 10 × 0.15 = 26.5.
	 */
	public static double calcRVG_2004_KopieAuslagenBetrag(final int anzahlKopien) {
		// VV 7000 RVG
		double result = 0.0;
		if (anzahlKopien > 0) {
			if (anzahlKopien > 50) {
				result = 25 + (anzahlKopien - 50) * 0.15;
			} else {
				result = anzahlKopien * 0.5;
			}
		}
		return result;
	}

	public static double calcRVG_2013_KopieAuslagenBetrag(final int anzahlKopien) {
		return calcRVG_2004_KopieAuslagenBetrag(anzahlKopien);
	}

	public static double calcRVG_2021_KopieAuslagenBetrag(final int anzahlKopien) {
		return calcRVG_2013_KopieAuslagenBetrag(anzahlKopien);
	}

	/**
	 * Bands include their upper bound: 4 hours give 20, 4.5 give 35, more than 8 give 60.
	 */
	public static double calcRVG_2004_AbwesenheitsgeldBetrag(final double anzahlStunden, final boolean optAusland) {
		// VV 7005 RVG
		double result = 0.0;
		if (anzahlStunden > 0) {
			if (anzahlStunden <= 4) {
				result = 20;
			} else if (anzahlStunden <= 8) {
				result = 35;
			} else {
				result = 60;
			}
		}
		// The 1.5 factor applies to whatever band was chosen, so zero hours stay 0 either way.
		if (optAusland) {
			return result * 1.5;
		} else {
			return result;
		}
	}

	/**
	 * Same bands and foreign factor as the 2004 variant, with higher amounts.
	 */
	public static double calcRVG_2013_AbwesenheitsgeldBetrag(final double anzahlStunden, final boolean optAusland) {
		double result = 0.0;
		if (anzahlStunden > 0) {
			if (anzahlStunden <= 4) {
				result = 25;
			} else if (anzahlStunden <= 8) {
				result = 40;
			} else {
				result = 70;
			}
		}
		if (optAusland) {
			return result * 1.5;
		} else {
			return result;
		}
	}

	public static double calcRVG_2021_AbwesenheitsgeldBetrag(final double anzahlStunden, final boolean optAusland) {
		double result = 0.0;
		if (anzahlStunden > 0) {
			if (anzahlStunden <= 4) {
				result = 30;
			} else if (anzahlStunden <= 8) {
				result = 50;
			} else {
				result = 80;
			}
		}
		if (optAusland) {
			return result * 1.5;
		} else {
			return result;
		}
	}

	/**
	 * Linear per-kilometre rate, 100 km give 30; zero or negative distances give 0.
	 */
	public static double calcRVG_2004_FahrtkostenBetrag(final double anzahlKilometer) {
		/*
		 * Pauschale: 0,30 Euro pro km. VV 7003 RVG
		 */
		double result = 0.0;
		if (anzahlKilometer > 0) {
			result = anzahlKilometer * 0.30;
		}
		return result;
	}

	public static double calcRVG_2013_FahrtkostenBetrag(final double anzahlKilometer) {
		return calcRVG_2004_FahrtkostenBetrag(anzahlKilometer);
	}

	/**
	 * Uses its own rate instead of delegating to the 2004 method.
	 */
	public static double calcRVG_2021_FahrtkostenBetrag(final double anzahlKilometer) {
		/*
		 * Pauschale: 0,42 Euro pro km. VV 7003 RVG
		 */
		double result = 0.0;
		if (anzahlKilometer > 0) {
			result = anzahlKilometer * 0.42;
		}
		return result;
	}

	/**
	 * The BRAGO 2002 variants reuse the RVG 2004 tables unchanged.
	 */
	public static double calcBRAGO_2002_11Gebuehr(final double value) {
		return calcRVG_2004_13Gebuehr(value);
	}

	public static double calcBRAGO_2002_123Gebuehr(final double value) {
		return calcRVG_2004_49Gebuehr(value);
	}

	public static double calcBRAGO_1994_11Gebuehr(final double value) {
		return calcSectionedTableValue(value, BRAGO_1994_SECTIONS, BRAGO_1994_STEPS, BRAGO_1994_STEP_FEE);
	}

	/**
	 * Up to 6000 the BRAGO 1994 sliced table applies; above that the fixed table starts at 390 for
	 * values up to 7000.
	 */
	public static double calcBRAGO_1994_123Gebuehr(final double value) {
		double result = 0.0;
		if (value > 0) {
			if (value <= 6000) {
				result = calcBRAGO_1994_11Gebuehr(value);
			} else {
				result = calcFixedTableValue(value, BRAGO_PKH_LIMITS, BRAGO_PKH_STEP_FEE);
			}
		}
		return result;
	}

	public static double calcBRAGO_2002_FahrtkostenBetrag(final double anzahlKilometer) {
		/*
		 * Pauschale: 0,27 Euro pro km.
		 */
		double result = 0.0;
		if (anzahlKilometer > 0) {
			result = anzahlKilometer * 0.27;
		}
		return result;
	}

	public static double calcBRAGO_1994_FahrtkostenBetrag(final double anzahlKilometer) {
		/*
		 * Pauschale: 0,52 Euro pro km.
		 */
		double result = 0.0;
		if (anzahlKilometer > 0) {
			result = anzahlKilometer * 0.52;
		}
		return result;
	}

	public static double calcBRAGO_2002_AbwesenheitsgeldBetrag(final double anzahlStunden, final boolean optAusland) {
		double result = 0.0;
		if (anzahlStunden > 0) {
			if (anzahlStunden <= 4) {
				result = 15;
			} else if (anzahlStunden <= 8) {
				result = 31;
			} else {
				result = 56;
			}
		}
		if (optAusland) {
			return result * 1.5;
		} else {
			return result;
		}
	}

	public static double calcBRAGO_1994_AbwesenheitsgeldBetrag(final double anzahlStunden, final boolean optAusland) {
		double result = 0.0;
		if (anzahlStunden > 0) {
			if (anzahlStunden <= 4) {
				result = 30;
			} else if (anzahlStunden <= 8) {
				result = 60;
			} else {
				result = 110;
			}
		}
		if (optAusland) {
			return result * 1.5;
		} else {
			return result;
		}
	}

	public static double calcBRAGO_2002_KopieAuslagenBetrag(final int anzahlKopien) {
		return calcRVG_2004_KopieAuslagenBetrag(anzahlKopien);
	}

	/**
	 * 60 copies give 50 + 10 × 0.30 = 53.
	 */
	public static double calcBRAGO_1994_KopieAuslagenBetrag(final int anzahlKopien) {
		double result = 0.0;
		if (anzahlKopien > 0) {
			if (anzahlKopien > 50) {
				result = 50 + (anzahlKopien - 50) * 0.30;
			} else {
				result = anzahlKopien * 1.0;
			}
		}
		return result;
	}

	/**
	 * Rounds to one decimal place, upward once the part beyond the tenth reaches about 0.005:
	 * 12.30 gives 12.3, while 12.31 gives floor(124.05) / 10 = 12.4.
	 */
	public static double roundBRAGO(final double value) {
		return Math.floor((value + 0.095) * 10.0) / 10.0;
	}

	/**
	 * Example with value 5000: 1000 gives 1 × 10, the remaining 4000 give 4 × 8, total 42.
	 */
	public static double calcKostO_2002_32Gebuehr(final double value) {
		return calcSectionedTableValue(value, KOSTO_2002_SECTIONS, KOSTO_2002_STEPS, KOSTO_2002_STEP_FEE);
	}

	/**
	 * Prevents instances; every member is static.
	 */
	private RechnungAlgorithms() {
	}

}
