/*
 * Shows the result of saving one or more documents in a modal, resizable JFace title-area dialog.
 * createDialogArea picks a layout by the controller state: an empty area when there is no
 * controller, one block per selected file in multi-select mode, or a single document block plus an
 * attachment tree. Each block reads the save state from a VitaWrapper and renders it as labels
 * with success or error icons, or in single mode as the title-area message. Texts come from the
 * controller's resources, so the constructor with title only is limited to an empty dialog. The
 * one OK button sets the return code and closes the dialog itself.
 */
package com.selbelio.rest.gui;

import com.selbelio.lwc.core.domain.Document;
import com.selbelio.lwc.core.domain.Vita;
import com.selbelio.lwc.core.domain.support.vita.VitaAttachmentListProcessingResult;
import com.selbelio.lwc.core.domain.support.vita.VitaSaveExtResult;
import com.selbelio.lwc.core.global.Utilities;
import com.selbelio.lwcapp.v2.core.domain.vita.VitaWrapper;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.utils.ScreenUtils;

import java.util.Optional;

import org.apache.commons.io.FilenameUtils;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.wb.swt.SWTResourceManager;

public class MessageDialog extends TitleAreaDialog {

    private static final int DEFAULT_SHELL_WIDTH = 800;
    private static final int DEFAULT_SHELL_HEIGHT = 500;
    private static final int MIN_PERCENT = 50;
    /**
     * Has the value of SWT.OK (32) and hides the inherited Window.OK, which is 0; open() therefore
     * returns 32 after the button is pressed.
     */
    public static final int OK = 32;//SWT.OK;
    public static final int LEFT_MARGIN = 20;
    private String titel = "REST WEBUPLOAD";
    private static final String ERROR_PNG = "/error.png";
    private static final String DOC_NOT_SAVED = "msgDialog.document.notSaved";
    /**
     * Set only by the controller constructor; getBoldFont needs it, and that method is only
     * reached when a controller is present.
     */
    private Shell shell;
    private RestController restController;

    public MessageDialog(Shell parentShell) {
        super(parentShell);
        setShellStyle(SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
    }

    public MessageDialog(Shell parentShell, RestController controller) {
        this(parentShell);
        this.shell = parentShell;
        this.restController = controller;
        // Needs restController to be set first, which is why it follows the field assignments.
        this.titel = getResource("msgDialog.titel");
    }

    public MessageDialog(Shell parentShell, String titel) {
        this(parentShell);
        this.titel = titel;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite container = (Composite) super.createDialogArea(parent);
        // The constructor that takes only a title leaves restController null, so the dialog area
        // then stays empty.
        if (restController == null) {
            return container;
        }
        if (restController.isMultiSelecting()) {
            return createMultiSelectingDlgArea(container);
        } else {
            return createSingleDlgArea(container);
        }
    }

    /**
     * Each result is keyed by file path, and only the file name is shown, for example "a.pdf" from
     * a full path ending in a.pdf. Results that the controller cannot turn into a vita are skipped
     * without a label.
     */
    private Control createMultiSelectingDlgArea(Composite container) {
        setMessage(getResource("msgDialog.document.multiSelectTitel"), IMessageProvider.INFORMATION);
        restController.getMultiSelectingResults().forEach((k, v) -> {
            Vita vita = restController.convertResultToVita(v);
            if (vita != null) {
                // The cast fails at runtime if the object is no VitaWrapper.
                createDocumentDlgArea(container, (VitaWrapper) vita, FilenameUtils.getName(k));
            }
        });
        return container;
    }

    private Control createSingleDlgArea(Composite container) {
        // The cast fails at runtime if the current vita is no VitaWrapper.
        VitaWrapper vitaWrap = (VitaWrapper) restController.getCurrentVita();
        if (vitaWrap != null) {
            createDocumentDlgArea(container, vitaWrap, null);
            createAttachmentDlgArea(container, vitaWrap);
        } else {
            // With no current vita, the dialog shows only the error icon and the "not saved"
            // message in the title area.
            setTitleImage(SWTResourceManager.getImage(MessageDialog.class, ERROR_PNG));
            setMessage(getResource(DOC_NOT_SAVED), IMessageProvider.ERROR);
        }
        return container;
    }

    /**
     * imgCode picks the icon: SWT.ERROR gives the error image, SWT.OK the tick image, and any
     * other code a label with text only. The text is indented by LEFT_MARGIN.
     */
    private void createStateLabel(Composite container, String text, int imgCode) {
        CLabel label = new CLabel(container, SWT.NONE);
        switch (imgCode) {
            case SWT.ERROR:
                label.setImage(SWTResourceManager.getImage(MessageDialog.class, ERROR_PNG));
                break;
            case SWT.OK:
                label.setImage(SWTResourceManager.getImage(MessageDialog.class, "/haeckchen_b.png"));
                break;
            default:
        }
        label.setText(text);
        label.setLeftMargin(LEFT_MARGIN);
    }

    @Override
    protected void configureShell(Shell newShell) {
        // Applies the default size of 800 by 500 and passes 0 and MIN_PERCENT to ScreenUtils for
        // the minimum size and position.
        ScreenUtils.setShellSizeMinLocation(newShell, DEFAULT_SHELL_WIDTH, DEFAULT_SHELL_HEIGHT, 0, MIN_PERCENT);
        newShell.setImage(SWTResourceManager.getImage(MessageDialog.class, "/selbelio.ico"));
        super.configureShell(newShell);
        // The title is set after the superclass setup so that this text is the one shown.
        newShell.setText(titel);
    }

    private void createDocumentDlgArea(Composite container, VitaWrapper vitaWrap, String fileName) {
        VitaSaveExtResult.VitaSaveState state = vitaWrap.getVitaSaveState();
        // On success, single mode puts the message and tick icon in the title area and adds a bold
        // heading, while multi-select mode adds one plain label per file, because the title area
        // is shared by all files.
        if (state == VitaSaveExtResult.VitaSaveState.SUCCESS) {
            String msgSuccessFormat = getResource("msgDialog.document.saved");
            String msgSuccess = String.format(msgSuccessFormat, vitaWrap.getAkteBezeichnung());
            if (!restController.isMultiSelecting()) {
                setMessage(msgSuccess, IMessageProvider.INFORMATION);
                setTitleImage(SWTResourceManager.getImage(MessageDialog.class, "/haeckchen_b.png"));

                CLabel documentLabel = new CLabel(container, SWT.NONE);
                documentLabel.setText(getResource("msgDialog.document"));
                documentLabel.setFont(getBoldFont());
                documentLabel.setLeftMargin(LEFT_MARGIN);
            } else {
                CLabel documentLabel = new CLabel(container, SWT.NONE);
                documentLabel.setText(msgSuccess);
            }
            Document doc = vitaWrap.getDocument();
            if (doc != null) {
                // Shows the document name with its change date, formatted by Utilities in style 3
                // for the controller's locale, for example "Offer.pdf  - (...)".
                String docInfo = String.format("%s  - (%s)", doc.getDocumentName(),
                    Utilities.dateTimeToString(doc.getAenderungsdatum(), 3, true, restController.getCurrentLocale()));
                createStateLabel(container, docInfo, SWT.OK);
            }
        } else {
            if (!restController.isMultiSelecting()) {
                setTitleImage(SWTResourceManager.getImage(MessageDialog.class, ERROR_PNG));
                setMessage(getResource(DOC_NOT_SAVED), IMessageProvider.ERROR);
            } else {
                CLabel documentLabel = new CLabel(container, SWT.NONE);
                documentLabel.setText(getResource(DOC_NOT_SAVED));
            }
            // Appends " - " and the file name, or nothing when the name is null, blank-padded
            // "null" or "NULL" in any case. In single mode fileName is null, so no suffix is
            // added.
            String fileNameExt = Optional.ofNullable(fileName).filter(fn -> !fn.trim().equalsIgnoreCase("null"))
                .map(fn -> " - " + fn).orElse("");
            // NONE and GENERIC_ERROR share one text. Any other state gets no state label, only the
            // "not saved" message.
            switch (state) {
                case NONE:
                case GENERIC_ERROR:
                    createStateLabel(container, getResource("msgDialog.state.none") + fileNameExt, SWT.ERROR);
                    break;
                case BLACKLIST_ERROR:
                    createStateLabel(container, getResource("msgDialog.state.blacklist") + fileNameExt, SWT.ERROR);
                    break;
                case WHITELIST_ERROR:
                    createStateLabel(container, getResource("msgDialog.state.whitelist") + fileNameExt, SWT.ERROR);
                    break;
                case DOUBLET_ERROR:
                    createStateLabel(container, getResource("msgDialog.state.doublet") + fileNameExt, SWT.ERROR);
                    break;
                default:
            }
        }
    }

    private void createAttachmentDlgArea(Composite container, VitaWrapper vitaWrap) {
        VitaAttachmentListProcessingResult val = vitaWrap.getVitaAttachmentListProcessingResult();
        // The tree is built only when the vita has an attachment result with at least one item.
        if (val != null && val.getTotalCount() > 0) {
            Tree tree = new Tree(container, SWT.BORDER | SWT.SINGLE);
            tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
            tree.setLinesVisible(true);
            TreeItem attachmentLabel = createTreeItem(tree, getResource("msgDialog.attachment"));
            attachmentLabel.setFont(getBoldFont());
            if (val.getSuccessCount() > 0) {
                // The count comes before the resource text, for example 3 followed by the "saved"
                // text, and each saved item becomes a child node.
                TreeItem success = createTreeItem(tree, val.getSuccessCount() + getResource("msgDialog.total.saved"));
                for (String sItem : val.getSuccessItems()) {
                    createTreeItem(success, sItem);
                }
            }
            if (val.getFailureCount() > 0) {
                // Failed items are grouped by cause (attachment blacklist, blacklist, whitelist,
                // doublet check); a group node is added only when its list is non-empty.
                TreeItem failure = createTreeItem(tree, val.getFailureCount() + getResource("msgDialog.total.failed"));
                if (!val.getAttachmentBlackListFailedItems().isEmpty()) {
                    TreeItem atBlackFailure = createTreeItem(failure, getResource("msgDialog.total.attachBlacklist"));
                    for (String fItem : val.getAttachmentBlackListFailedItems()) {
                        createTreeItem(atBlackFailure, fItem);
                    }
                }
                if (!val.getBlackListFailedItems().isEmpty()) {
                    TreeItem blackFailure = createTreeItem(failure, getResource("msgDialog.total.blacklist"));
                    for (String fItem : val.getBlackListFailedItems()) {
                        createTreeItem(blackFailure, fItem);
                    }
                }
                if (!val.getWhiteListFailedItems().isEmpty()) {
                    TreeItem whiteFailure = createTreeItem(failure, getResource("msgDialog.total.whitelist"));
                    for (String fItem : val.getWhiteListFailedItems()) {
                        createTreeItem(whiteFailure, fItem);
                    }
                }
                if (!val.getDoubletCheckFailedItems().isEmpty()) {
                    TreeItem doubletFailure = createTreeItem(failure, getResource("msgDialog.total.doublet"));
                    for (String fItem : val.getDoubletCheckFailedItems()) {
                        createTreeItem(doubletFailure, fItem);
                    }
                }
            }
            for (TreeColumn tc : tree.getColumns()) {
                tc.setText(getResource("msgDialog.attachment"));
            }
        }
    }

    private TreeItem createTreeItem(Tree parent, String text) {
        TreeItem item = new TreeItem(parent, SWT.NONE);
        item.setText(text);
        return item;
    }

    /**
     * Unlike the root-level overload, this one marks the new child item as expanded.
     */
    private TreeItem createTreeItem(TreeItem parent, String text) {
        TreeItem item = new TreeItem(parent, SWT.NONE);
        item.setText(text);
        item.setExpanded(true);
        return item;
    }

    /**
     * Uses restController without a null check, so it may only be called when a controller was
     * given.
     */
    private String getResource(String key) {
        return restController.findResource(key);
    }

    private Font getBoldFont() {
        // Builds a bold variant of the parent shell's font for the current display; every call
        // creates a new Font.
        FontDescriptor boldDescript = FontDescriptor.createFrom(shell.getFont()).setStyle(SWT.BOLD);
        return boldDescript.createFont(shell.getDisplay());
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Created with id OK (32) rather than the JFace OK id, so Dialog.buttonPressed would not
        // call okPressed. The listener therefore sets the return code and closes the dialog
        // itself.
        Button okButton = createButton(parent, OK, "OK", true);
        okButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                setReturnCode(OK);
                close();
            }
        });
    }


}
