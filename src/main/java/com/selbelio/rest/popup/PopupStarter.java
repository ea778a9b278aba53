/*
 * Shares one lazily created PopupStarter and, on each execute, builds a PopupDialogController from
 * the given RestController and mail item, keeps it in the controller field and calls its buildGui.
 * Any exception from building the controller or its GUI is logged by message only and goes no
 * further.
 */
package com.selbelio.rest.popup;

import com.selbelio.rest.controller.PopupDialogController;
import com.selbelio.rest.controller.RestController;
import com.selbelio.webupload.remote.RelevantMailItemResult;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Control starter for the REST popup.
 */
public class PopupStarter {

    /** name of this class */
    private static final String DESC_NAME = "PopupStarter";

    /** slf4j */
    private static final Logger LOG = LoggerFactory.getLogger(PopupStarter.class);

    /**
     * The single shared instance, created on the first getInstance call and kept for the life of
     * the class.
     */
    private static PopupStarter activeInstance;

    @Setter @Getter
    private PopupDialogController controller;

    private PopupStarter() {
        // empty
    }

    /**
     * Synchronized so that two threads making the first call together still get the same instance.
     */
    public static synchronized PopupStarter getInstance() {
        if (activeInstance == null) {
            activeInstance = new PopupStarter();
        }
        return activeInstance;
    }

    /**
     * Execute start of the popup.
     * @param controller the main control structure
     * @param item       relevant mail item
     */
    public void execute(RestController controller, RelevantMailItemResult item) {
        final String DESC_METHOD = DESC_NAME + ": main: ";

        LOG.info("{} * Starting PopUp *", DESC_METHOD);
        try {
            PopupStarter.getInstance();
            // Replaces any controller stored by an earlier execute, so the getter returns the
            // latest one.
            this.controller = new PopupDialogController(controller, item);
            this.controller.buildGui();
        } catch (Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
        }
    }
}
