package com.selbelio.lwc.core.domain.support.vita;

import com.selbelio.lwc.core.domain.support.misc.ListProcessingResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every list starts empty rather than null, but the setters store whatever they get, null
 * included, so readers must not assume non-null after a set.
 */
public class VitaAttachmentListProcessingResult extends ListProcessingResult implements Serializable {

    private static final long serialVersionUID          = 3370345877642067402L;

    /** attachments which were processed successfully */
    private List<String>      successItems              = new ArrayList<String>();

    /** attachment names, which failed to process */
    private List<String>      failedItems               = new ArrayList<String>();

    /** list of failed attachments due to invalid file extension */
    private List<String>      blackListFailedItems      = new ArrayList<String>();

    /** list of failed attachments due to missing file extension in whitelist */
    private List<String>      whiteListFailedItems      = new ArrayList<String>();

    /** list of failed attachments due to invalid file extension in attachment blacklist */
    private List<String>      attachmentBlackListFailedItems    = new ArrayList<String>();

    /** list of failed attachments due to doublette check failed */
    private List<String>      doubletCheckFailedItems   = new ArrayList<String>();

    /**
     * return the successItems
     */
    public List<String> getSuccessItems() {
        // Returns the live list, so callers that add to it change this result directly.
        return successItems;
    }

    /**
     * @param successItems the successItems to set
     */
    public void setSuccessItems(final List<String> successItems) {
        // Stores the caller's list itself; later changes by the caller show up here too.
        this.successItems = successItems;
    }

    /**
     * @return the failedItems
     */
    public List<String> getFailedItems() {
        return failedItems;
    }

    /**
     * @param failedItems the failedItems to set
     */
    public void setFailedItems(final List<String> failedItems) {
        this.failedItems = failedItems;
    }

    /**
     * @return the blackListFailedItems
     */
    public List<String> getBlackListFailedItems() {
        // Filled separately from attachmentBlackListFailedItems; an attachment name may appear in
        // failedItems as well as in one of these reason lists.
        return blackListFailedItems;
    }

    /**
     * @param blackListFailedItems the blackListFailedItems to set
     */
    public void setBlackListFailedItems(final List<String> blackListFailedItems) {
        this.blackListFailedItems = blackListFailedItems;
    }

    /**
     * @return the whiteListFailedItems
     */
    public List<String> getWhiteListFailedItems() {
        return whiteListFailedItems;
    }

    /**
     * @param whiteListFailedItems the whiteListFailedItems to set
     */
    public void setWhiteListFailedItems(final List<String> whiteListFailedItems) {
        this.whiteListFailedItems = whiteListFailedItems;
    }

    /**
     * @return the attachmentBlackListFailedItems
     */
    public List<String> getAttachmentBlackListFailedItems() {
        // A failure list of its own, kept apart from blackListFailedItems even though both name an
        // invalid extension.
        return attachmentBlackListFailedItems;
    }

    /**
     * @param attachmentBlackListFailedItems the attachmentBlackListFailedItems to set
     */
    public void setAttachmentBlackListFailedItems(final List<String> attachmentBlackListFailedItems) {
        this.attachmentBlackListFailedItems = attachmentBlackListFailedItems;
    }

    /**
     * @return the doubletCheckFailedItems
     */
    public List<String> getDoubletCheckFailedItems() {
        return doubletCheckFailedItems;
    }

    /**
     * @param doubletCheckFailedItems the doubletCheckFailedItems to set
     */
    public void setDoubletCheckFailedItems(final List<String> doubletCheckFailedItems) {
        this.doubletCheckFailedItems = doubletCheckFailedItems;
    }
}
