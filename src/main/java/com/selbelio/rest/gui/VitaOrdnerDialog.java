/*
 * Shows a picker of vita folders as a tree in its own shell and returns the chosen VitaOrdner from
 * open(), or null when cancelled. open() builds the widgets through createContents, then runs the
 * display event loop until the shell is disposed, so the call blocks. The field resultOrder
 * carries the choice between them: selecting a tree item sets it, and so does preselecting the
 * current folder. The cancel button clears it, while OK, a double click or closing the window only
 * end the loop. Tree listeners keep each item's open or closed folder icon in step with its
 * expansion state.
 */
package com.selbelio.rest.gui;

import com.selbelio.lwc.core.domain.TreeNode;
import com.selbelio.lwc.core.domain.VitaOrdner;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.controller.VitaOrdnerDlgController;
import com.selbelio.rest.provider.TreeContentProvider;
import com.selbelio.rest.provider.ViewLabelProvider;
import com.selbelio.rest.utils.ScreenUtils;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TreeAdapter;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends SWT's Dialog only for the parent shell and title; the visible window is the separate
 * shell vitaOrdnerShl, created anew on each open() call.
 */
public class VitaOrdnerDialog extends Dialog {

    private static final Logger LOG = LoggerFactory.getLogger(VitaOrdnerDialog.class);
    private static final String DESC_NAME = "VitaOrdnerDialog";
    private static final int DEFAULT_SHELL_WIDTH = 450;
    private static final int DEFAULT_SHELL_HEIGHT = 480;
    private static final int MIN_PERCENT = 50;

    /**
     * Holds the folder that open() returns; null means no choice, either because cancel cleared it
     * or because nothing selected a folder before the shell closed.
     */
    @Getter
    @Setter
    protected VitaOrdner resultOrder;
    protected Shell vitaOrdnerShl;

    private RestController restController;

    /**
     * Shown only for folders with a negative number while collapsed, and on the first top-level
     * item after the tree is built; see getCloseImage.
     */
    private static final String CLOSED_PNG = "/vorgangsakte_outline_12x12px.png";
    private static final String CLOSED_GIF = "/closed.gif";
    private static final String OPEN_GIF = "/open.gif";


    /**
     * Sets only the title; restController, which createContents uses without a null check, is set
     * only by the three-argument constructor.
     */
    public VitaOrdnerDialog(final Shell parent, final int style) {
        super(parent, style);
        setText(DESC_NAME);
    }

    public VitaOrdnerDialog(final Shell parent, final int style, final VitaOrdnerDlgController vitaOrdnerDlgController) {
        this(parent, style);
        restController = vitaOrdnerDlgController.getRestController();
    }

    /**
     * Blocks in the event loop until the shell is disposed, which OK, cancel, double click and
     * closing the window all lead to, then returns whatever resultOrder holds at that moment.
     */
    public VitaOrdner open() {
        createContents();
        vitaOrdnerShl.open();
        vitaOrdnerShl.layout();
        Display display = getParent().getDisplay();
        while (!vitaOrdnerShl.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }

        return resultOrder;
    }

    private void createContents() {
        final String DESC_METHOD = DESC_NAME + ": createContents: ";
        vitaOrdnerShl = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);

        ScreenUtils.setShellSizeMinLocation(vitaOrdnerShl, DEFAULT_SHELL_WIDTH, DEFAULT_SHELL_HEIGHT, 0, MIN_PERCENT);
        vitaOrdnerShl.setToolTipText(restController.findResource("page3.toolTip"));
        vitaOrdnerShl.setImage(SWTResourceManager.getImage(VitaOrdnerDialog.class, "/vitaFolder.gif"));

        vitaOrdnerShl.setText(restController.findResource("page3.titel"));

        // Three columns: the tree's composite spans all three, and the next row holds an empty
        // spacer label, then OK and cancel, which puts both buttons at the right.
        GridLayout gridLayout = new GridLayout(3, false);
        vitaOrdnerShl.setLayout(gridLayout);

        Composite composite = new Composite(vitaOrdnerShl, SWT.BORDER);
        composite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_BACKGROUND));
        composite.setLayout(new GridLayout(5, false));
        GridData gdComposite = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
        composite.setLayoutData(gdComposite);

        TreeViewer treeViewer = new TreeViewer(composite, SWT.BORDER);
        Tree tree = treeViewer.getTree();

        // Closes only when resultOrder is set, so a double click with no folder chosen leaves the
        // dialog open; the choice itself comes from the selection listener further down.
        tree.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDoubleClick(final MouseEvent e) {
                if (getResultOrder() != null) {
                    vitaOrdnerShl.close();
                }
            }
        });

        treeViewer.setContentProvider(new TreeContentProvider());
        tree.setHeaderVisible(true);
        tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));

        tree.setToolTipText(restController.findResource("page3.tree.toolTip"));
        tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        // ViewLabelProvider is wrapped for styled cells and given the closed.gif descriptor as its
        // image.
        treeViewer.setLabelProvider(new DelegatingStyledCellLabelProvider(new ViewLabelProvider(createImageDescriptor())));
        // Every listener below requires each item's data to be a TreeNode whose own data is a
        // VitaOrdner; any other element fails with ClassCastException.
        treeViewer.setInput(restController.getVitaOrdnerTree());

        GridLayoutFactory.fillDefaults().generateLayout(composite);

        new Label(vitaOrdnerShl, SWT.NONE);

        Button okBtn = new Button(vitaOrdnerShl, SWT.NONE);
        okBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // OK only closes; open() then returns the selection made earlier, which may still
                // be null.
                vitaOrdnerShl.close();
            }
        });
        okBtn.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
        okBtn.setText(restController.findResource("page3.okBtn"));
        // Derives a bold variant of the button's current font; the one Font instance is shared by
        // OK and cancel.
        FontDescriptor boldDescript = FontDescriptor.createFrom(okBtn.getFont()).setStyle(SWT.BOLD);
        Font boldFont = boldDescript.createFont(okBtn.getDisplay());
        okBtn.setFont(boldFont);

        Button cancelBtn = new Button(vitaOrdnerShl, SWT.NONE);
        cancelBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Clearing resultOrder before closing makes open() return null even if a folder
                // had been selected.
                setResultOrder(null);
                vitaOrdnerShl.close();
            }
        });
        cancelBtn.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        cancelBtn.setText(restController.findResource("page3.cancelBtn"));
        cancelBtn.setFont(boldFont);

        // A single click both chooses a folder and, if it has children, toggles it open or closed.
        tree.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                TreeItem item = (TreeItem) e.item;
                VitaOrdner selectedOrdner = (VitaOrdner)((TreeNode) item.getData()).getData();
                setResultOrder(selectedOrdner);
                LOG.debug(DESC_METHOD + "tree: WS - {} - {} = {}", item.getItemCount(), item.getText(), selectedOrdner.getClass());
                if (item.getItemCount() > 0) {
                    // through the viewer, which creates the sub folders' items on expanding
                    treeViewer.setExpandedState(item.getData(), !item.getExpanded());
                }
                // The state read here is the one after the toggle above; e.g. a collapsed folder
                // with number 3 and children becomes expanded and gets open.gif, while one with
                // number -1 gets closed.gif when open and the png when collapsed.
                if (item.getExpanded()) {
                    item.setImage(SWTResourceManager.getImage(VitaOrdnerDialog.class, getOpenImage(selectedOrdner.getId().getNr())));
                } else {
                    item.setImage(SWTResourceManager.getImage(VitaOrdnerDialog.class, getCloseImage(selectedOrdner.getId().getNr())));
                }
                treeViewer.refresh();
            }
        });

        // Expanding or collapsing by the tree's own expander arrives here and sets the icon
        // through the same getOpenImage and getCloseImage rules.
        tree.addTreeListener(new TreeAdapter() {

            @Override
            public void treeCollapsed(final TreeEvent e) {
                LOG.debug(DESC_METHOD + "TreeCollapsed");
                TreeItem item = (TreeItem) e.item;
                VitaOrdner selectedOrdner = (VitaOrdner) ((TreeNode) item.getData()).getData();
                item.setImage(SWTResourceManager.getImage(VitaOrdnerDialog.class, getCloseImage(selectedOrdner.getId().getNr())));
                treeViewer.refresh();
            }

            @Override
            public void treeExpanded(final TreeEvent e) {
                LOG.debug(DESC_METHOD + "TreeExpanded");
                TreeItem item = (TreeItem) e.item;
                VitaOrdner selectedOrdner = (VitaOrdner) ((TreeNode) item.getData()).getData();

                item.setImage(SWTResourceManager.getImage(VitaOrdnerDialog.class, getOpenImage(selectedOrdner.getId().getNr())));
                treeViewer.refresh();
            }
        });


        // The loop checks only top-level items, so a current folder nested deeper leaves the
        // initial selection unset. If there is no current folder, item 0 is selected when the tree
        // has any items.
        if (restController.getCurrentVitaOrdner() != null) {
            for (TreeItem tItem : tree.getItems())  {
                VitaOrdner ordner = (VitaOrdner)((TreeNode) tItem.getData()).getData();
                // Matches by id equality, not by object identity of the VitaOrdner values.
                if (ordner.getId().equals(restController.getCurrentVitaOrdner().getId())) {
                    tree.select(tItem);
                    setResultOrder(ordner);
                    break;
                }
            }
        } else if (tree.getItemCount() > 0) {
            // Programmatic select does not notify selection listeners, so in this branch
            // resultOrder stays null and pressing OK right away makes open() return null.
            tree.select(tree.getItems()[0]);
        }

        if (tree.getItems() != null && tree.getItems().length > 0) {
            // When the tree has items, the first top-level item gets the png icon, since -1 takes
            // the negative branch of getCloseImage.
            tree.getItem(0).setImage(SWTResourceManager.getImage(VitaOrdnerDialog.class, getCloseImage(-1)));
        }

    }

    private ImageDescriptor createImageDescriptor() {
        return ImageDescriptor.createFromImage(SWTResourceManager.getImage(VitaOrdnerDialog.class, CLOSED_GIF));
    }

    private String getOpenImage(final long nr) {
        // Non-negative numbers get open.gif; negative ones keep closed.gif, so they show no open
        // state.
        return (nr >= 0) ? OPEN_GIF : CLOSED_GIF;
    }

    private String getCloseImage(final long nr) {
        // Non-negative numbers get closed.gif, negative ones the png; e.g. nr 0 gives closed.gif
        // and nr -1 gives the png.
        return (nr >= 0) ? CLOSED_GIF : CLOSED_PNG;
    }
}
