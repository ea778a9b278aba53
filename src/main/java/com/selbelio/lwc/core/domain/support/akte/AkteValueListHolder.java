/*
 * Keeps the Akte types to choose from, together with the chosen type ID, the chosen Referat ID and
 * a standortID, and resolves the chosen IDs back to objects on demand. The selections are stored
 * only as IDs, so both getSelected methods search the lists on every call and return null when
 * nothing matches. equals and hashCode use the same four fields on top of the DomainObject state.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.AkteTypExt;
import com.selbelio.lwc.core.domain.DomainObject;
import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.Referat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holder class providing all relevant information required for the
 * selection of an Akte object and further handling in the UI.
 */
public class AkteValueListHolder extends DomainObject {

  private static final long serialVersionUID = 8711979499372530381L;

  private List<AkteTypExt> akteTypListe = new ArrayList<>();

  private int standortID = -1;

  private int selectedAkteTypID = -1;

  private FID selectedReferatID = new FID();

  public List<AkteTypExt> getAkteTypListe() {
    return akteTypListe;
  }

  public void setAkteTypListe(final List<AkteTypExt> akteTypListe) {
    this.akteTypListe = akteTypListe;
  }

  public AkteTypExt getSelectedAkteTyp() {
    if (akteTypListe != null) {
      // Compares each entry's ID with selectedAkteTypID and takes the first match. With the
      // default -1 it finds nothing unless an entry has ID -1.
      return akteTypListe.stream().filter(ext -> ext.getId() == selectedAkteTypID)
          .findFirst().orElse(null);
    }

    return null;
  }

  public Referat getSelectedReferat() {
    final AkteTypExt akteTypExt = getSelectedAkteTyp();
    if (akteTypExt != null) {
      // Searches only the Referat list of the selected type, so a Referat ID from another type
      // resolves to null. FID values are compared with equals.
      return akteTypExt.getReferatListe().stream()
          .filter(referat -> referat.getId().equals(selectedReferatID))
          .findFirst().orElse(null);
    }

    return null;
  }

  public int getStandortID() {
    return standortID;
  }

  public void setStandortID(final int standortID) {
    this.standortID = standortID;
  }

  public int getSelectedAkteTypID() {
    return selectedAkteTypID;
  }

  public void setSelectedAkteTypID(final int selectedAkteTypID) {
    this.selectedAkteTypID = selectedAkteTypID;
  }

  public FID getSelectedReferatID() {
    return selectedReferatID;
  }

  public void setSelectedReferatID(final FID selectedReferatID) {
    this.selectedReferatID = selectedReferatID;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects
        .hash(akteTypListe, selectedAkteTypID, selectedReferatID, standortID);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    // Checks DomainObject equality before the class check, which matches hashCode folding in
    // super.hashCode.
    if (!super.equals(obj)) {
      return false;
    }

    if (getClass() != obj.getClass()) {
      return false;
    }

    final AkteValueListHolder other = (AkteValueListHolder) obj;
    return Objects.equals(akteTypListe, other.akteTypListe)
        && selectedAkteTypID == other.selectedAkteTypID
        && Objects.equals(selectedReferatID, other.selectedReferatID)
        && standortID == other.standortID;
  }

}
