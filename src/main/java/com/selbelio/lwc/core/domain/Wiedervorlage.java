/*
 * Models a follow-up reminder as a calendar item of type 3. It has only a start date: setDatum
 * writes it, the end date is computed as the end of that same day, and list sorting uses the start
 * date. It may belong to a calendar group, whose master item decides isKalenderGruppeMasterItem.
 * Equality compares ID and item type, and the DBUpdateCheck annotation names prioritaet plus the
 * inherited fields.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.domain.annotations.DBUpdateCheck;
import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.Utilities;

import java.util.Date;
import java.util.Objects;

@DBUpdateCheck(fields = {"prioritaet"}, inheritSuperclassFields = true)
public class Wiedervorlage extends KalenderItem {

  public static final int KALENDER_ITEM_TYP = 3;
  public static final String DEFAULT_KATEGORIE_KUERZEL = "NRM";

  private static final long serialVersionUID = -7376689845034435703L;


  private KalenderItemGruppe<Wiedervorlage> kalenderGruppe = new KalenderItemGruppe<>();


  @Override
  public boolean isWiedervorlage() {
    return true;
  }


  public boolean isGruppenWiedervorlage() {
    return isGruppenItem();
  }


  @Override
  public int getKalenderTyp() {
    return KALENDER_ITEM_TYP;
  }



  public void setDatum(Date datum) {
    setBeginnDatum(datum);
  }


  @Override
  public Date getEndeDatum() {
    // Derived on each call from the begin date, so changing the start date moves the end as well.
    return DateUtilities.endOfDay(getBeginnDatum());
  }


  /**
   * Hilfsmethode für die Sortierung von Listen
   */
  @Override
  public Date getListenDatum() {
    return getBeginnDatum();
  }



  @Override
  public int getStatusID() {
    // Status 3 for a done reminder; every other reminder reports -1.
    if (isErledigt()) {
      return 3;
    }

    return -1;
  }


  public KalenderItemGruppe<Wiedervorlage> getKalenderGruppe() {
    return kalenderGruppe;
  }


  public void setKalenderGruppe(final KalenderItemGruppe<Wiedervorlage> kalenderGruppe) {
    // A null argument becomes a fresh empty group, so the field never holds null.
    this.kalenderGruppe = Objects.requireNonNullElse(kalenderGruppe, new KalenderItemGruppe<Wiedervorlage>());
  }


  /**
   * Prüft, ob die Wiedervorlage als Master-Item ihrer Kalendergruppe definiert ist.
   */
  public boolean isKalenderGruppeMasterItem() {
    if (getKalenderGruppe() != null) {
      final Wiedervorlage masterItem = getKalenderGruppe().getMasterItem();

      // Returns true only when a master exists, has an ID and that ID equals this reminder's ID.
      if ((masterItem != null) && (masterItem.getId() != null)) {
        return getId().equals(masterItem.getId());
      }
    }

    return false;
  }



  @Override
  public boolean equals(final Object obj) {
    if (obj instanceof Wiedervorlage) {
      final Wiedervorlage wiedervorlage = (Wiedervorlage) obj;
      // Compares IDs null-safely together with the item type; objects of other types fall back to
      // the superclass check.
      return Objects.equals(getId(), wiedervorlage.getId()) && (getItemTyp() == wiedervorlage.getItemTyp());
    }

    return super.equals(obj);
  }



  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + itemTyp;
    return result;
  }



  @Override
  public String toString() {
    // The short text is cut to 10 characters to keep the output brief.
    return "Wiedervorlage [" + getId() + "] [" + getListenDatum() + "] " + Utilities.limitString(getKurztext(), 10);
  }

}
