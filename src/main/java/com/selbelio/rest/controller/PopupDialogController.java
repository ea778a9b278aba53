/*
 * Owns a PopupDialog and a LinkedList of relevant mail items. The dialog is created on the first
 * getPopupDlg call, on the default display or on a given one, and it is linked back to this
 * controller. uploadRelevantMailItem passes one item to RestController, builds its GUI on a parent
 * shell, and reports success by whether a current Vita exists. clearEmailsList cleans the temp
 * directory and the items, then empties the list.
 */
package com.selbelio.rest.controller;

import com.selbelio.rest.gui.PopupDialog;
import com.selbelio.rest.utils.MailFileUtils;
import com.selbelio.webupload.remote.RelevantMailItemResult;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
public class PopupDialogController {

    private static final Logger LOG = LoggerFactory.getLogger(PopupDialogController.class);

    private static final String DESC_NAME = PopupDialogController.class.getSimpleName();

    private RestController restController;

    private PopupDialog popupDlg;

    /**
     * Stays null until a constructor, setEmailsList or addEmailsList fills it.
     */
    private LinkedList<RelevantMailItemResult> emailsList = null;

    /**
     * setRestController goes through getPopupDlg, so this constructor creates the dialog and its
     * Shell before the list exists. At that point emailsList is still null, so a new list is
     * always created, and it holds the given item only when that item is non-null.
     */
    public PopupDialogController(final RestController rController, final RelevantMailItemResult relevantMailItemResult) {
        setRestController(rController);
        if (this.emailsList == null || this.emailsList.isEmpty()) {
            this.emailsList = new LinkedList<>();
        }
        if (relevantMailItemResult != null) {
            this.emailsList.add(relevantMailItemResult);
        }
    }

    /**
     * Leaves emailsList null until setEmailsList or addEmailsList is called.
     */
    public PopupDialogController(final RestController restController) {
        this.restController = restController;
    }

    /**
     * Creates its own RestController and, unlike the first constructor, does not build the dialog
     * yet.
     */
    public PopupDialogController() {
        this.restController = new RestController();
    }

    public void buildGui() {
        LOG.info("{}: buildGui: Building Popup GUI", DESC_NAME);
        getPopupDlg().open();
    }

    public void buildGui(final Display d) {
        LOG.info("{}: buildGui2:  Building Popup GUI", DESC_NAME);
        getPopupDlg(d).open();
    }

    /**
     * Calling getPopupDlg here creates the dialog if it is missing, so setting the controller also
     * builds a Shell on the default display.
     */
    public void setRestController(final RestController restController) {
        this.restController = restController;
        if (getPopupDlg() != null) {
            getPopupDlg().setController(this);
        }
    }

    public PopupDialog getPopupDlg() {
        if (popupDlg == null) {
            Display display = Display.getDefault() != null ? Display.getDefault() : new Display();
            popupDlg = new PopupDialog(new Shell(display, 17616),
                    0, this);
        }
        return popupDlg;
    }

    /**
     * The given display is used only when no dialog exists yet; an existing dialog is returned
     * unchanged, whatever its display.
     */
    public PopupDialog getPopupDlg(final Display d) {
        if (popupDlg == null) {
            popupDlg = new PopupDialog(new Shell(d, 17616)
                    , 0, this);
        }
        return popupDlg;
    }

    public List<RelevantMailItemResult> getEmailsList() {
        return this.emailsList;
    }

    /**
     * A LinkedList or null is stored as is, so later changes by the caller show through, while
     * other lists are copied.
     */
    public void setEmailsList(final List<RelevantMailItemResult> emailsList) {
        // Any List that is not a LinkedList is copied into a new LinkedList.
        this.emailsList = (emailsList == null || emailsList instanceof LinkedList)
                ? (LinkedList<RelevantMailItemResult>) emailsList
                : new LinkedList<>(emailsList);
    }

    /**
     * New items go to the front, so clearEmailsList works from the parent directory of the item
     * added most recently.
     */
    public void addEmailsList(final RelevantMailItemResult rmr) {
        if (rmr != null) {
            if (this.emailsList == null) {
                this.emailsList = new LinkedList<>();
            }
            this.emailsList.addFirst(rmr);
        }
    }

    /**
     * Synchronized on this controller, so only one upload runs at a time per instance. Any
     * exception is logged and reported as false.
     */
    public synchronized boolean uploadRelevantMailItem(final Shell parent, final RelevantMailItemResult relevantMailItemResult) {
        try {
            restController.initPopupData(relevantMailItemResult);
            restController.buildGui(parent);
            return restController.getCurrentVita() != null;
        } catch (Exception e) {
            LOG.error("{}e: {}", DESC_NAME + ": uploadRelevantMailItem:", e.getMessage());
            return false;
        }
    }

    /**
     * Deletes the temp directory of the first file, then cleans up every item. It does nothing when
     * the list is null or empty and throws when the filename or its parent is null.
     */
    public void clearEmailsList() {
        if (this.emailsList == null || this.emailsList.isEmpty()) {
            return;
        }
        final boolean result = MailFileUtils.cleanTempDirectory(
                Objects.requireNonNull(
                        new File(
                                Objects.requireNonNull(
                                        this.emailsList.getFirst().getFilename(),
                                        "Filename in the list is NULL")
                        ).getParent(),
                        "Parent of file is NULL"));

        // A failed directory cleanup is only logged; the items are still cleaned up and the list
        // is cleared.
        if (!result) {
            LOG.debug("{}: cleanEmailsList:  emails not cleaned", DESC_NAME);
        }
        this.emailsList.forEach(e -> e.cleanUp(true));
        this.emailsList.clear();
    }
}
