/*
 * Base parameter object for Akte operations. It holds the target akteID and the locale next to the
 * user and rights-check fields of BaseRightsCheckParams, and subclasses add the options for their
 * own operation.
 */
package com.selbelio.lwc.core.domain.support.akte;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.Locale;

public class AkteParams extends BaseRightsCheckParams implements Serializable, LocaleAware {

  private static final long serialVersionUID = -322825126622111567L;

  /**
   * A fresh SID by default, so the getter does not return null unless null is set.
   */
  protected SID akteID = new SID();

  /** Current locale information of the current loader/saver context. */
  protected Locale locale;

  public AkteParams() {
    super();
  }

  /**
   * Assigns the inherited userID directly after the implicit super() call.
   */
  public AkteParams(final SID akteID, final long userID) {
    this.akteID = akteID;
    this.userID = userID;
  }

  public SID getAkteID() {
    return akteID;
  }

  public void setAkteID(final SID akteID) {
    this.akteID = akteID;
  }

  @Override
  public Locale getLocale() {
    return locale;
  }

  @Override
  public void setLocale(final Locale locale) {
    this.locale = locale;
  }

  /**
   * Derived from the current locale on each call rather than stored, so it follows later setLocale
   * calls. With no locale set, it passes null to the mapper.
   */
  @Override
  public int getSpracheID() {
    return Sprache.mapLocaleToSpracheID(getLocale());
  }

  @Override
  public String toString() {
    return "AkteParams [akteID=" + akteID + ", userID=" + userID + "]";
  }

}
