package com.selbelio.lwc.core.domain.support.vita;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Sprache;
import com.selbelio.lwc.core.domain.support.BaseRightsCheckParams;
import com.selbelio.lwc.core.domain.support.LocaleAware;
import com.selbelio.lwc.core.global.DateUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VitaDublettenCheckParams extends BaseRightsCheckParams implements LocaleAware {

    /**
     * serial uid
     */
    private static final long    serialVersionUID    = -934117789110790927L;

    /**
     * Integer.MAX_VALUE marks no limit, so a real limit of exactly that size cannot be told apart
     * from unlimited.
     */
    public static final int UNLIMITED_RESULTS = Integer.MAX_VALUE;
    public static final int DEFAULT_MINUTE_OFFSET = 0; 
    public static final int DEFAULT_SIZE_OFFSET = 0;
    
    /**
     * the expected locale for this param set
     */
    protected Locale locale;

    /**
     * free text search
     */
    protected String searchString;

    /**
     * checkdatum the dokument in the akte
     */
    protected Date datumStart;
    protected Date datumEnde;
    
    /** dateisize for the doc check in bytes */
    protected long  documentSize = -1L;
    
    /** offset for the date in minutes (Note: UTC time is always assumed) */
    protected int minuteOffset = VitaDublettenCheckParams.DEFAULT_MINUTE_OFFSET;
    
    /** offset for the size */
    protected int sizeOffset = VitaDublettenCheckParams.DEFAULT_SIZE_OFFSET;

    /**
     * akteid mandant
     */
    protected SID akteID  = new SID();
    protected SID personID= new SID();

    /**
     * subfilter for the search
     */
    private List<Integer> documentTypeFilterList 
        = new ArrayList<Integer>();
    
    /**
     * max. number of hits to return - default is unlimited to return all results
     */
    protected int maxResults = VitaDublettenCheckParams.UNLIMITED_RESULTS;
    
    /**
     * result page settings <br>
     * <br>
     */
    protected int startIndex = 0; // by default, start at the front
    protected int maxPageResults = VitaDublettenCheckParams.UNLIMITED_RESULTS;

    /** option for the active date check */
    protected boolean optDateCheck  = true;
    
    /** option for the active size check */
    protected boolean optSizeCheck = true;
    
    /*
     * --------------------------- Getters and Setters -----------------------------
     */

    public Locale getLocale()    { return locale;    }

    public void setLocale(final Locale l) { 
        this.locale = l;
    }
    
    /**
     * @return the searchString
     */
    public String getSearchString() {
        return searchString;
    }

    /**
     * @param searchString the searchString to set
     */
    public void setSearchString(final String searchString) {
        this.searchString = searchString;
    }
    /**
     * @return the datumStart
     */
    public Date getDatumStart() {
        // The start is moved back by minuteOffset and the end forward by it, which widens the
        // window on both sides. With offset 5 and a check date of 10:00 the window is 09:55 to
        // 10:05. The stored field is never changed, so each call recomputes from the raw value,
        // and a null date stays null.
        return datumStart != null ? DateUtilities.subtractMinutes(datumStart, getMinuteOffset()) : null; 
    }

    /**
     * @param datumStart the datumStart to set
     */
    public void setDatumStart(final Date datumStart) {
        this.datumStart = datumStart;
    }

    /**
     * @return the datumEnde
     */
    public Date getDatumEnde() {
        // A negative minuteOffset narrows the window instead, and it can leave the start after the
        // end.
        return datumEnde != null ? DateUtilities.addMinutes(datumEnde, getMinuteOffset()) : null;
    }

    /**
     * @param datumEnde the datumEnde to set
     */
    public void setDatumEnde(final Date datumEnde) {
        this.datumEnde = datumEnde;
    }
    
     /**
     * @return get the integer language signifier 
     */
    public int getSpracheID() {
        // Depends on the locale, which may be null if never set; that case is left to
        // Sprache.mapLocaleToSpracheID.
        return Sprache.mapLocaleToSpracheID(this.getLocale());
    }

    /**
     * @return the documentTypeFilterList
     */
    public List<Integer> getDocumentTypeFilterList() {
        return documentTypeFilterList;
    }

    /**
     * @param filterList the documentTypeFilterList to set
     */
    public void setDocumentTypeFilterList(final List<Integer> filterList) {
        this.documentTypeFilterList = filterList;
    }
    
    /**
     * @return the maxResults
     */
    public int getMaxResults() {
        // Zero or a negative value means unlimited, so a stored 0 reads back as Integer.MAX_VALUE.
        return (this.maxResults <= 0) ? VitaDublettenCheckParams.UNLIMITED_RESULTS : this.maxResults;
    }

    /**
     * @param maxResults the maxResults to set
     */
    public void setMaxResults(final int maxResults) {
        this.maxResults = maxResults;
        
        // A negative value is replaced by the unlimited marker; 0 is stored as given but still
        // reads as unlimited through the getter.
        if (maxResults < 0) {
            setUnlimitedResults();
        }
    }
 
    public boolean isUnlimitedResults() {
        return (VitaDublettenCheckParams.UNLIMITED_RESULTS == getMaxResults());
    }
    
    public void setUnlimitedResults() {
        this.setMaxResults(VitaDublettenCheckParams.UNLIMITED_RESULTS);
    }
    
    /**
     * @return the startIndex
     */
    public int getStartIndex() {
        // Only the getter clamps, so the stored field and toString can still show a negative
        // index.
        return (startIndex < 0) ? 0 // correct the input as we don't support negative indexes
                                : startIndex;
    }
    
    /**
     * @param index the startIndex to set
     */
    public void setStartIndex(final int index) {
        startIndex = index;
    }

    /**
     * @return the maxPageResults
     */
    public int getMaxPageResults() {
        // The page size is capped at the effective maxResults. For example, maxResults 20 with a
        // page of 50 gives 20, and a page of 0 or less also gives maxResults.
        return ((maxPageResults <= 0) || (maxPageResults > getMaxResults()))
             ? getMaxResults()
             : maxPageResults;
    }

    /**
     * @param pageResults the pageResults to set
     */
    public void setMaxPageResults(final int pageResults) {
        maxPageResults = pageResults;
    }
    
    /**
     * @return the minuteOffset
     */
    public int getMinuteOffset() {
        return minuteOffset;
    }

    /**
     * @param minuteOffset the minuteOffset to set
     */
    public void setMinuteOffset(final int minuteOffset) {
        this.minuteOffset = minuteOffset;
    }
    
    /**
     * @return the sizeOffset
     */
    public int getSizeOffset() {
        return sizeOffset;
    }

    /**
     * @param sizeOffset the sizeOffset to set
     */
    public void setSizeOffset(final int sizeOffset) {
        this.sizeOffset = sizeOffset;
    }
    
    
    /**
     * @param checkDatum the checkDatum to set
     */
    public void setCheckDatum(final Date checkDatum) {
        // Sets start and end to the same instant, so only minuteOffset gives the window any width;
        // with the default offset of 0 the window is the single instant.
        this.setDatumStart(checkDatum);
        this.setDatumEnde(checkDatum);
    }

    /**
     * @return the akteID
     */
    public SID getAkteID() {
        return akteID;
    }

    /**
     * @param akteID the akteID to set
     */
    public void setAkteID(final SID akteID) {
        this.akteID = akteID;
    }

    /**
     * @return the personID
     */
    public SID getPersonID() {
        return personID;
    }

    /**
     * @param personID the personID to set
     */
    public void setPersonID(final SID personID) {
        this.personID = personID;
    }

    /**
     * @return the documentSize
     */
    public long getDocumentSize() {
        return documentSize;
    }

    /**
     * @param documentSize the documentSize to set
     */
    public void setDocumentSize(final long documentSize) {
        this.documentSize = documentSize;
    }

    /**
     * @return the optDateCheck
     */
    public boolean isOptDateCheck() {
        return optDateCheck;
    }

    /**
     * @param optDateCheck the optDateCheck to set
     */
    public void setOptDateCheck(final boolean optDateCheck) {
        this.optDateCheck = optDateCheck;
    }

    /**
     * @return the optSizeCheck
     */
    public boolean isOptSizeCheck() {
        return optSizeCheck;
    }

    /**
     * @param optSizeCheck the optSizeCheck to set
     */
    public void setOptSizeCheck(final boolean optSizeCheck) {
        this.optSizeCheck = optSizeCheck;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the getter results, so the offsets and clamps are not shown.
        return "VitaDublettenCheckParams{" +
                "locale=" + locale +
                ", searchString='" + searchString + '\'' +
                ", datumStart=" + datumStart +
                ", datumEnde=" + datumEnde +
                ", documentSize=" + documentSize +
                ", minuteOffset=" + minuteOffset +
                ", sizeOffset=" + sizeOffset +
                ", akteID=" + akteID +
                ", personID=" + personID +
                ", documentTypeFilterList=" + documentTypeFilterList +
                ", maxResults=" + maxResults +
                ", startIndex=" + startIndex +
                ", maxPageResults=" + maxPageResults +
                ", optDateCheck=" + optDateCheck +
                ", optSizeCheck=" + optSizeCheck +
                "} " + super.toString();
    }
}
