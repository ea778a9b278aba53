/*
 * Describes a currency with an ID, a short code and an official code, built on an
 * ID-plus-description base. When either code field is blank, its getter falls back to a fixed code
 * derived from the ID: 1 gives "DEM", 2 gives "EUR", and any other ID an empty string. New
 * instances start with ID 2 (EURO), and the copy constructor, copy and clone each build a new
 * object carrying the same ID, codes, description and translation ID.
 */
package com.selbelio.lwc.core.domain;

import java.util.Objects;

public class Waehrung extends IDBezeichnungDomainObject implements Cloneable {

  private static final long serialVersionUID = 5509338579038894417L;


  public static final int DM = 1;
  public static final int EURO = 2;
  public static final int DEFAULT = EURO;


  public static final String SC_DM  = "DEM";
  public static final String SC_EURO = "EUR";


  private String kuerzel = "";
  private String kuerzelAmtlich = "";



  /**
   * Only IDs 1 and 2 have a code; every other value, including 0 and negatives, yields "".
   */
  public static String getWaehrungString(final int waehrungID) {
    String s;

    switch(waehrungID) {
      case DM:
        s = SC_DM;
        break;

      case EURO:
        s = SC_EURO;
        break;

      default:
        s = "";
        break;
    }

    return s;
  }



  public Waehrung() {
    setId(DEFAULT);
  }



  /**
   * Calling this() first means a null argument still yields a currency with the default ID 2.
   */
  public Waehrung(final Waehrung w) {
    this();

    if (w != null) {
      setId(w.getId());
      setKuerzel(w.getKuerzel());
      setKuerzelAmtlich(w.getKuerzelAmtlich());
      setBezeichnung(w.getBezeichnung());
      setBezeichnungTranslationID(w.getBezeichnungTranslationID());
    }
  }



  public String getKuerzel() {
    // A stored code wins whatever the ID; with kuerzel "" and ID 1 the result is "DEM".
    return !isBlank(kuerzel) ? kuerzel : getWaehrungString(getId());
  }


  public void setKuerzel(final String kuerzel) {
    this.kuerzel = kuerzel;
  }


  public String getKuerzelAmtlich() {
    return !isBlank(kuerzelAmtlich) ? kuerzelAmtlich : getWaehrungString(getId());
  }


  public void setKuerzelAmtlich(final String kuerzelAmtlich) {
    this.kuerzelAmtlich = kuerzelAmtlich;
  }


  @Override
  public String getBezeichnungExt() {
    // For example, description "Euro", ID 2 and a blank official code give "Euro (EUR)".
    return String.format("%s (%s)", getBezeichnung(), getKuerzelAmtlich());
  }


  public String getText() {
    return getKuerzelAmtlich();
  }



  @Override
  public Waehrung clone() {
    return copy();
  }


  public Waehrung copy() {
    return new Waehrung(this);
  }


  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // Hashes the raw code fields, not the fallback values, so it stays consistent with equals.
    result = prime * result + Objects.hash(kuerzel, kuerzelAmtlich);
    return result;
  }




  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    // Requires the exact same class, so a subclass instance never equals a plain Waehrung.
    if (getClass() != obj.getClass()) {
      return false;
    }

    final Waehrung waehrung = (Waehrung) obj;
    return Objects.equals(kuerzel, waehrung.kuerzel) && Objects.equals(kuerzelAmtlich, waehrung.kuerzelAmtlich);
  }



  @Override
  public String toString() {
    return "Waehrung [id=" + getId() + ", kuerzel=" + kuerzel + ", kuerzelAmtlich=" + kuerzelAmtlich + ", bezeichnung=" + getBezeichnung() + "]";
  }

}
