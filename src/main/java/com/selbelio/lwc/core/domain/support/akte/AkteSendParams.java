/*
 * Holds the parameters for sending an Akte: an optional standortID plus lists of Vita and calendar
 * entries, on top of the akteID, userID and rights settings from AkteParams.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.BaseKalenderItem;
import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Vita;

import java.util.ArrayList;
import java.util.List;

public class AkteSendParams extends AkteParams {

  private static final long serialVersionUID = 4917298920045474722L;

  /**
   * The optional standortID.
   */
  protected int standortID = -1;

  /**
   * Both lists start empty, and the getters return the stored lists themselves.
   */
  private List<Vita> vitaItemList = new ArrayList<>();

  private List<BaseKalenderItem> kalenderItemList = new ArrayList<>();

  public AkteSendParams() {
    super();
  }

  /**
   * Delegates akteID and userID to AkteParams, then stores standortID.
   */
  public AkteSendParams(final SID akteID, final int standortID, final long userID) {
    super(akteID, userID);

    this.standortID = standortID;
  }

  public int getStandortID() {
    return standortID;
  }

  public void setStandortID(final int standortID) {
    this.standortID = standortID;
  }

  public List<Vita> getVitaItemList() {
    return vitaItemList;
  }

  public void setVitaItemList(final List<Vita> vitaItemList) {
    this.vitaItemList = vitaItemList;
  }

  public List<BaseKalenderItem> getKalenderItemList() {
    return kalenderItemList;
  }

  public void setKalenderItemList(final List<BaseKalenderItem> kalenderItemList) {
    this.kalenderItemList = kalenderItemList;
  }

  @Override
  public boolean isValid() {
    // Accepts -1 for both standortID and userID, so -1 means unset here. For example, standortID
    // -1 with userID -1 and a valid akteID passes, while standortID -2 fails. This is looser than
    // AkteCopyParams, which rejects userID -1.
    return ID.isValidID(getAkteID()) && standortID >= -1 && userID >= -1;
  }

  @Override
  public String toString() {
    return "AkteSendParams [standortID=" + standortID + ", vitaItemList=" + vitaItemList
        + ", kalenderItemList=" + kalenderItemList + ", akteID=" + akteID + ", locale=" + locale
        + ", userID=" + userID + ", roleUserID=" + roleUserID + ", optIgnoreAllRightChecks="
        + optIgnoreAllRightChecks + ", optIgnoreAkteVertraulichkeitCheck="
        + optIgnoreAkteVertraulichkeitCheck + ", optEvalWebAccessRights=" + optEvalWebAccessRights
        + ", rightsFilter=" + rightsFilter + "]";
  }

}
