/*
 * Carries the request for deleting an Akte: the inherited akteID, userID and rights-check
 * settings, plus two switches, optExportData and optForceVitaDeletion, which are both false unless
 * set.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.SID;

public class AkteDeletionParams extends AkteParams {

  private static final long serialVersionUID = -6259671031224530222L;

  protected boolean optExportData = false;

  protected boolean optForceVitaDeletion = false;

  public AkteDeletionParams() {
    super();
  }

  /**
   * Passes akteID and userID to AkteParams, which stores them directly. The two switches keep
   * their false defaults.
   */
  public AkteDeletionParams(final SID akteID, final long userID) {
    super(akteID, userID);
  }

  public boolean isOptExportData() {
    return optExportData;
  }

  public void setOptExportData(final boolean optExportData) {
    this.optExportData = optExportData;
  }

  public boolean isOptForceVitaDeletion() {
    return optForceVitaDeletion;
  }

  public void setOptForceVitaDeletion(final boolean optForceVitaDeletion) {
    this.optForceVitaDeletion = optForceVitaDeletion;
  }

  @Override
  public String toString() {
    // Unlike AkteParams.toString, this also prints the inherited locale and the rights-check
    // switches.
    return "AkteDeletionParams [optExportData=" + optExportData + ", optForceVitaDeletion="
        + optForceVitaDeletion + ", akteID=" + akteID + ", locale=" + locale + ", userID="
        + userID + ", roleUserID=" + roleUserID + ", optIgnoreAllRightChecks="
        + optIgnoreAllRightChecks + ", optIgnoreAkteVertraulichkeitCheck="
        + optIgnoreAkteVertraulichkeitCheck + ", optEvalWebAccessRights=" + optEvalWebAccessRights
        + "]";
  }

}
