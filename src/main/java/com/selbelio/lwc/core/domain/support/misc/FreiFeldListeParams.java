/*
 * Collects the filter values for a FreiFeld list request. These are the Kategorie, Firma,
 * Aktenart, Referat and tabsheet ids, a flag for reading database metadata, and a locale. Every
 * int id starts at -1 and referatID at a fresh FID, so each filter keeps its default until a
 * setter runs. The language id is derived from the locale on demand through
 * Sprache.mapLocaleToSpracheID.
 */
package com.selbelio.lwc.core.domain.support.misc;

import com.selbelio.lwc.core.domain.FID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.LocaleAware;

import java.io.Serializable;
import java.util.Locale;

public class FreiFeldListeParams implements Serializable, LocaleAware {
	private static final long serialVersionUID = 260750461740627820L;

	protected int kategorieID = -1;
	protected int firmaID = -1;
	protected int aktenartID = -1;
	/**
	 * Unlike the other ids, Referat uses the FID type. It starts as a fresh FID rather than null,
	 * so getReferatID returns null only if a caller sets null.
	 */
	protected FID referatID = new FID();
	protected int tabsheetID = -1;
    /**
     * Off by default, so callers that need the database metadata read must enable it.
     */
    protected boolean optReadDataBaseMetaData = false;
    protected Locale locale;


    public FreiFeldListeParams() { super(); }


	public int getFirmaID() {
		return firmaID;
	}

	public void setFirmaID(final int firmaID) {
		this.firmaID = firmaID;
	}

	public int getAktenartID() {
		return aktenartID;
	}

	public void setAktenartID(final int aktenartID) {
		this.aktenartID = aktenartID;
	}

	public FID getReferatID() {
		return referatID;
	}

	public void setReferatID(final FID referatID) {
		this.referatID = referatID;
	}

	public int getTabsheetID() {
		return tabsheetID;
	}

	public void setTabsheetID(final int tabsheetID) {
		this.tabsheetID = tabsheetID;
	}

	public int getKategorieID() {
		return kategorieID;
	}

	public void setKategorieID(final int kategorieID) {
		this.kategorieID = kategorieID;
	}

    public boolean isOptReadDataBaseMetaData() {
        return optReadDataBaseMetaData;
    }

    public void setOptReadDataBaseMetaData(final boolean optReadDataBaseMetaData) {
        this.optReadDataBaseMetaData = optReadDataBaseMetaData;
    }


    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public void setLocale(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public int getSpracheID() {
        return Sprache.mapLocaleToSpracheID(getLocale());
    }

    @Override
    public String toString() {
        return "FreiFeldListeParams{" +
            "kategorieID=" + kategorieID +
            ", firmaID=" + firmaID +
            ", aktenartID=" + aktenartID +
            ", referatID=" + referatID +
            ", tabsheetID=" + tabsheetID +
            ", locale=" + locale +
            '}';
    }

}
