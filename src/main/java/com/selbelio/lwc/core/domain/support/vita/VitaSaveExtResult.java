package com.selbelio.lwc.core.domain.support.vita;

import com.selbelio.lwc.core.domain.Vita;

import java.io.Serializable;

/**
 * Result of the vita save ext function call.<br>
 * The result contains the state of the process to offer the possibility to check the kind of failure, if
 * it appeared. Additionally a detailed list of sucessfully and unsuccessful processed attachments and doublet
 * check formatted messages are attached.
 */
public class VitaSaveExtResult implements Serializable {

    /**
     * serial uid
     */
    private static final long serialVersionUID = -6667781128553446319L;

    /** saved vita item */
    private Vita vita = null;

    /** error state of the attempt to save */
    public enum VitaSaveState {

        // positive feedback values
        NONE (0),
        /**
         * Zero and positive values mean no error and negative values mean failure; NONE is the
         * starting state before any save outcome is recorded.
         */
        SUCCESS (1),

        // negative feedback values
        GENERIC_ERROR     (-1),
        BLACKLIST_ERROR   (-2),
        WHITELIST_ERROR   (-3),
        /**
         * getValue exposes these numbers, so changing them changes whatever consumes them.
         */
        DOUBLET_ERROR     (-4)
        ;

        private final int value;

        private VitaSaveState(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    /** state of the process */
    private VitaSaveState state = VitaSaveState.NONE;

    /** list of processed attachments */
    private VitaAttachmentListProcessingResult attachmentProcessingResult = new VitaAttachmentListProcessingResult();

    /**
     * Stays null until a save sets it, for example when the save failed.
     */
    public Vita getVitaItem() {
        return vita;
    }

    public void setVitaItem(final Vita vita) {
        this.vita = vita;
    }

    public VitaSaveState getState() {
        return state;
    }

    public void setState(final VitaSaveState state) {
        this.state = state;
    }

    /**
     * Never null on creation, but the setter can replace it with null.
     */
    public VitaAttachmentListProcessingResult getAttachmentProcessingResult() {
        return attachmentProcessingResult;
    }

    public void setAttachmentProcessingResult(final VitaAttachmentListProcessingResult attachmentProcessingResult) {
        this.attachmentProcessingResult = attachmentProcessingResult;
    }
}
