/*
 * Compares a budget for one object, given by objectID and objectType, against two summed amounts:
 * all amounts (summeBetrag) and billable amounts (summeBetragAbrechenbar). Each derived value
 * (used, rest, their percentages and the exceeded flags) is computed on read from these fields. A
 * budget of 0 or less counts as no budget, which makes used and rest 0 and both exceeded flags
 * false. Percentages go through CalcUtilities.calcProzentsatz with the budget as the first
 * argument.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.CalcUtilities;

public class ZeitAuslagenBudget extends DomainObject {

  private static final long serialVersionUID = 2484499324234922222L;


  /**
   * Period codes for budgetZeitraumID, whose field starts at -1, the UNDEFINED value.
   */
  public static final int BUDGET_ZEITRAUM_UNDEFINED = -1;
  public static final int BUDGET_ZEITRAUM_GESAMT    = 1;
  public static final int BUDGET_ZEITRAUM_WOCHE     = 2;
  public static final int BUDGET_ZEITRAUM_MONAT     = 3;
  public static final int BUDGET_ZEITRAUM_JAHR      = 4;

  private SID    objectID = new SID();
  private int    objectType = -1;
  private int    budgetZeitraumID = -1;
  private double summeBetrag = 0.0;
  private double summeBetragAbrechenbar = 0.0;
  private double budget = 0.0;

  private Waehrung waehrung = new Waehrung();




  public ZeitAuslagenBudget() {
    // NOP
  }


  public double getSummeBetrag() {
    return summeBetrag;
  }



  public void setSummeBetrag(final double betrag) {
    this.summeBetrag = betrag;
  }


  public double getSummeBetragAbrechenbar() {
    return summeBetragAbrechenbar;
  }



  public void setSummeBetragAbrechenbar(final double summeBetragAbrechenbar) {
    this.summeBetragAbrechenbar = summeBetragAbrechenbar;
  }


  public double getBudget() {
    return budget;
  }

  public void setBudget(final double budget) {
    this.budget = budget;
  }


  /**
   * Verbrauchtes Budget; 0, wenn kein Budget gesetzt ist
   */
  public double getBudgetVerbraucht() {
    // With budget 1000 and a sum of 1200, the used amount is 1200.
    return (budget > 0.0) ? getSummeBetrag() : 0.0;
  }


  /**
   * Verbrauchtes Budget in Prozent
   */
  public double getBudgetVerbrauchtProzent() {
    return CalcUtilities.calcProzentsatz(getBudget(), getBudgetVerbraucht());
  }


  /**
   * Restbudget; 0, wenn kein Budget gesetzt ist
   */
  public double getBudgetRest() {
    // Continuing the example, the rest is 1000 - 1200 = -200, which isBudgetExceeded then reports.
    return (budget > 0.0) ? getBudget() - getBudgetVerbraucht() : 0.0;
  }


  /**
   * Restbudget in Prozent
   */
  public double getBudgetRestProzent() {
    return CalcUtilities.calcProzentsatz(getBudget(), getBudgetRest());
  }



  public double getBudgetVerbrauchtAbrechenbar() {
    // The billable variants follow the same rules, using summeBetragAbrechenbar in place of
    // summeBetrag.
    return (budget > 0.0) ? getSummeBetragAbrechenbar() : 0.0;
  }


  public double getBudgetVerbrauchtProzentAbrechenbar() {
    return CalcUtilities.calcProzentsatz(getBudget(), getBudgetVerbrauchtAbrechenbar());
  }


  public double getBudgetRestAbrechenbar() {
    return (budget > 0.0) ? getBudget() - getBudgetVerbrauchtAbrechenbar() : 0.0;
  }


  public double getBudgetRestProzentAbrechenbar() {
    return CalcUtilities.calcProzentsatz(getBudget(), getBudgetRestAbrechenbar());
  }



  public int getBudgetZeitraumID() {
    return budgetZeitraumID;
  }


  public void setBudgetZeitraumID(final int budgetZeitraumID) {
    this.budgetZeitraumID = budgetZeitraumID;
  }


  public SID getObjectID() {
    return objectID;
  }


  public void setObjectID(final SID objectID) {
    this.objectID = objectID;
  }


  public int getObjectType() {
    return objectType;
  }


  public void setObjectType(final int objectType) {
    this.objectType = objectType;
  }


  public boolean isBudgetExceeded() {
    // True only when a positive budget is set and the sum exceeds it, since the rest is 0
    // otherwise.
    return (getBudgetRest() < 0.0);
  }


  public boolean isBudgetAbrechenbarExceeded() {
    return (getBudgetRestAbrechenbar() < 0.0);
  }



  /**
   * The currency is not used by any calculation in this class.
   */
  public Waehrung getWaehrung() {
    return waehrung;
  }

  public void setWaehrung(final Waehrung waehrung) {
    this.waehrung = waehrung;
  }

}
