package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.FreiFeld;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.domain.support.misc.FreiFeldListeParams;

import java.io.Serializable;

/**
 * Search parameters used while reading the free fields of an Akte.
 */
public class AkteFreiFeldListeParams extends FreiFeldListeParams implements Serializable, LocaleAware {

  private static final long serialVersionUID = -1883916995024487710L;

  /** The used akteID of the param object. */
  protected SID akteID = new SID();

  /** Optional include content. */
  protected boolean optIncludeContents = false;

  /**
   * Sets up the object with defaults.
   */
  public AkteFreiFeldListeParams() {
    // The base class must be set up first, so that the category below replaces any default it
    // sets.
    super();

    // category of the Akte free fields
    setKategorieID(FreiFeld.KATEGORIE_AKTE);
  }

  public SID getAkteID() {
    return akteID;
  }

  public void setAkteID(final SID akteID) {
    this.akteID = akteID;
  }

  public boolean isOptIncludeContents() {
    return optIncludeContents;
  }

  public void setOptIncludeContents(final boolean optIncludeContents) {
    this.optIncludeContents = optIncludeContents;
  }

  /**
   * Does not include the kategorieID or the locale.
   */
  @Override
  public String toString() {
    return "AkteFreiFeldListeParams [firmaID=" + firmaID + ", akteID=" + akteID + ", aktenartID="
        + aktenartID + ", referatID=" + referatID + ", optIncludeContents=" + optIncludeContents
        + "]";
  }

}
