package com.selbelio.lwc.core.domain.support.vita;

import com.selbelio.lwc.core.domain.BaseKalenderItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides possible parameters configuring the save extended method
 * for storing vita entries.
 */
public class VitaSaveExtParams implements Serializable {

    /**
     * serial uid
     */
    private static final long serialVersionUID = -2134954814973411770L;
    /**
     * Not used by any member of this class.
     */
    protected static final String DEFAULT_DELIMITER = ";";

    /**
     * optional parameters specifying that the document data itself shall
     * be stored, too.
     */
    protected boolean optIncludeDocument = false;

    /**
     * optional parameter, specifying if mail attachments shall be split into
     * separate documents
     */
    protected boolean optSplitMailAttachments = false;

    /**
     * optional parameter, specifying if attachments with prohibited file extensions
     * shall be filtered out of the process
     */
    protected boolean optUseAttachmentBlackList = true;

    /**
     * optional param for the doublette check
     */
    protected boolean optDoubletCheck = false;

    /**
     * optional param for the document meta data creation
     */
    protected boolean optProcessDocumentMetaData = true;

    /**
     * Calendar item list
     */
    private List<BaseKalenderItem> kalenderItemList = new ArrayList<BaseKalenderItem>();

    public boolean isOptIncludeDocument() {
        return optIncludeDocument;
    }

    public void setOptIncludeDocument(final boolean optIncludeDocument) {
        this.optIncludeDocument = optIncludeDocument;
    }

    public boolean isOptSplitMailAttachments() {
        return optSplitMailAttachments;
    }

    public void setOptSplitMailAttachments(final boolean optSplitMailAttachments) {
        this.optSplitMailAttachments = optSplitMailAttachments;
    }

	public boolean isOptUseAttachmentBlackList() {
		return optUseAttachmentBlackList;
	}

	public void setOptUseAttachmentBlackList(final boolean optUseAttachmentBlackList) {
		this.optUseAttachmentBlackList = optUseAttachmentBlackList;
	}

    /**
     * Returns the live list, so added items become part of these params; the setter may store
     * null.
     */
    public List<BaseKalenderItem> getKalenderItemList() {
        return kalenderItemList;
    }

    public void setKalenderItemList(final List<BaseKalenderItem> kalenderItems) {
        this.kalenderItemList = kalenderItems;
    }

    public boolean isOptDoubletCheck() {
        return optDoubletCheck;
    }

    public void setOptDoubletCheck(final boolean optDoubletCheck) {
        this.optDoubletCheck = optDoubletCheck;
    }

    public boolean isOptProcessDocumentMetaData() {
        return optProcessDocumentMetaData;
    }

    public void setOptProcessDocumentMetaData(final boolean optProcessDocumentMetaData) {
        this.optProcessDocumentMetaData = optProcessDocumentMetaData;
    }

    @Override
    public String toString() {
        // Prints every calendar item through its own toString, so output grows with the size of
        // the list.
        return "VitaSaveExtParams [optIncludeDocument=" + optIncludeDocument + ", optSplitMailAttachments=" + optSplitMailAttachments + ", optUseAttachmentBlackList=" + optUseAttachmentBlackList
               + ", optDoubletCheck=" + optDoubletCheck + ", optProcessDocumentMetaData=" + optProcessDocumentMetaData + ", kalenderItemList=" + kalenderItemList + "]";
    }
}
