/*
 * Shows a dialog with the email items from the controller's list in two owner-drawn tables,
 * received items (isSent false) and sent items (isSent true), and lets the user save the selected
 * item through the controller's upload, or delete it. Selecting a row in either table stores its
 * item in selectedrelevantMailItemResult, clears the other table's selection and enables Save.
 * Save, double click and the context menu all go through saveAndRemoveItem, which shrinks the
 * controller's list and reloads the tables. curEmailsTable decides which tables initAllTables
 * builds. The controller and restController must be set before open(), because building the
 * contents reads every text through restController.findResource.
 */
package com.selbelio.rest.gui;

import com.selbelio.rest.controller.PopupDialogController;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.utils.ScreenUtils;
import com.selbelio.webupload.remote.RelevantMailItemResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog whose open() builds its own shell and then blocks in an event loop until that shell is
 * disposed.
 */
public class PopupDialog extends Dialog {

    /**
     * log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(PopupDialog.class);

    /**
     * Prefix put in front of every log message from this class.
     */
    private static final String DESC_NAME = "PopupDialog";
    /**
     * Default shell width, also reapplied by repackShell after each pack; the two initial column
     * widths of 275 add up to it.
     */
    private static final int DEFAULT_SHELL_WIDTH = 550;
    /**
     * Default shell height, reapplied together with the width in repackShell.
     */
    private static final int DEFAULT_SHELL_HEIGHT = 500;
    /**
     * Passed on to ScreenUtils.setShellSizeMinLocation together with the default size; its effect
     * is decided there.
     */
    private static final int MIN_PERCENT = 80;

    /**
     * Picks the tables initEmailListData builds and fills: INBOX only the received table, OUTBOX
     * only the sent table, ALL both.
     */
    private enum EmailsTable {
        INBOX, OUTBOX, ALL
    }

    /**
     * controller.
     */
    @Getter
    private PopupDialogController controller;

    /**
     * restController.
     */
    @Setter
    @Getter
    private RestController restController;

    /**
     * popupShl.
     */
    @Getter
    private Shell popupShl;

    /**
     * receivedEmailsTable.
     */
    private Table receivedEmailsTable;

    /**
     * sentEmailsTable.
     */
    private Table sentEmailsTable;

    /**
     * saveBtn.
     */
    private Button saveBtn;

    /**
     * boldFont.
     */
    private Font boldFont;

    /**
     * receivedEmailsLabel.
     */
    private Label receivedEmailsLabel;

    /**
     * sentEmailsLabel.
     */
    private Label sentEmailsLabel;

    /**
     * relevantMailItemResult.
     */
    @Getter
    @Setter
    private RelevantMailItemResult selectedrelevantMailItemResult;

    /**
     * composite.
     */
    private org.eclipse.swt.widgets.Composite composite;

    /**
     * Die variable {@link #itemSaved} speichert desen aktuelle Status.
     */
    @Getter
    @Setter
    private boolean itemSaved;

    /**
     * Die variable {@link #curEmailsTable} ist die Aktuelle Liste von Emails.
     */
    @Getter
    @Setter
    private EmailsTable curEmailsTable = EmailsTable.ALL;

    /**
     * fürs Testzwecke.
     */
    public static void main(final String[] args) {
        // Reuses the Display already bound to this thread if there is one, because SWT allows only
        // one Display per thread.
        Display display = Display.getCurrent() != null
            ? Display.getCurrent() : new Display();
        Shell shell = new Shell(display);


        // This constructor reads the RestController from the controller and calls findResource on
        // it at once, so the controller must already provide one.
        PopupDialog popup = new PopupDialog(shell, SWT.LEFT, new PopupDialogController());
        // Returns only after the dialog shell is disposed.
        popup.open();
    }

    /**
     * Create the dialog.
     *
     * @param parent
     * @param style
     */
    public PopupDialog(final Shell parent, final int style) {
        super(parent, style);
        // Fallback title; the controller-based constructor replaces it with the resource text.
        setText("Acme Pop-Up Dialog");
    }

    public PopupDialog(final Shell parent, final int style, final PopupDialogController popupDialogController) {
        this(parent, style);
        this.controller = popupDialogController;
        this.restController = popupDialogController.getRestController();
        // Runs after this(parent, style), so the resource title overrides the default one.
        setText(restController.findResource("popupDialog.title"));
    }

    /**
     * setzt die Controller für das Dialog.
     *
     * @param controller
     */
    public void setController(final PopupDialogController controller) {
        this.controller = controller;
        // Also replaces any RestController set earlier with the controller's own.
        setRestController(controller.getRestController());
    }

    /**
     * Öffnet und sterartet das Dialog.
     */
    public void open() {
        // Log prefix that names the method.
        final String DESC_METHOD = DESC_NAME + ": " + "open: ";
        // Must run first: it creates popupShl, and every later step here uses it.
        createContents();
        popupShl.layout();
        popupShl.moveAbove(null); // Moves to the top within its
        // parent.
        popupShl.setActive();
        // The shell is opened only after layout, so it shows up already arranged.
        popupShl.open();
        // forceActive and forceFocus try to bring the dialog in front of the parent window.
        popupShl.forceActive();
        popupShl.forceFocus();
        repaireComponents();
        LOG.debug("{}[Enable: {}] [focus: {}]", DESC_METHOD, popupShl.getEnabled(),
            popupShl.isFocusControl());
        // Falls back to the parent's display when the shell gives none.
        Display display = popupShl.getDisplay() != null ? popupShl.getDisplay()
            : getParent().getDisplay();

        // Standard SWT event loop; it ends when the shell is disposed, by the Close button or by
        // verifyClosingShell.
        while (!popupShl.isDisposed()) {
            if (!display.readAndDispatch())
                display.sleep();
        }
    }

    /**
     * Only asks the shell to redraw; it does not re-layout anything.
     */
    private void repaireComponents() {
        popupShl.redraw();
    }

    /**
     * Create contents of the dialog.
     */
    private void createContents() {
        // Log prefix that names the method.
        final String DESC_METHOD = DESC_NAME + ": " + "createContents: ";
        LOG.info("{}: Starting PopUp -Dialog", DESC_METHOD);
        // create Shell
        popupShl = new Shell(getParent(), getParent().getStyle() | SWT.DIALOG_TRIM | SWT.RESIZE);
        // Size and position are worked out by ScreenUtils from the defaults and the values 2 and
        // MIN_PERCENT.
        ScreenUtils.setShellSizeMinLocation(popupShl,
            DEFAULT_SHELL_WIDTH, DEFAULT_SHELL_HEIGHT, 2, MIN_PERCENT);
        popupShl.setImage(SWTResourceManager.getImage(PopupDialog.class, "/selbelio.ico"));

        popupShl.setText(restController.findResource("popupDialog.title"));
        popupShl.setToolTipText(restController.findResource("popupDialog.title"));
        // One column, so the table composite sits above the button row.
        GridLayout gridlayout = new GridLayout(1, false);
        gridlayout.numColumns = 1;
        popupShl.setLayout(gridlayout);

        // create Composite
        composite = new Composite(popupShl, SWT.NONE);
        composite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_BACKGROUND));
        // Five columns; every label and table spans all five (numColumn = 5), so each one takes a
        // full row.
        composite.setLayout(new GridLayout(5, false));
        composite.setLayoutData(
            new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));

        // Must run before any label or button is created, because saveBtn and the table labels use
        // boldFont, and it is derived from popupShl's font.
        initBoldFont();
        Composite btnsComposite = new Composite(popupShl, SWT.NONE);
        btnsComposite.setLayoutData(
            new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        // Three columns: the empty-lists button takes one, and btnComposite spans the other two so
        // it can align right.
        btnsComposite.setLayout(new GridLayout(3, false));

        // Create the button 'empty lists'
        createEmptyListsBtn(btnsComposite);

        // create composite for buttons
        Composite btnComposite = new Composite(btnsComposite, SWT.NONE);
        FillLayout flBtnComposite = new FillLayout(SWT.HORIZONTAL);
        flBtnComposite.marginHeight = 2;
        flBtnComposite.spacing = 2;
        btnComposite.setLayout(flBtnComposite);
        btnComposite.setLayoutData(
            new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1));

        // Create the Save button for the button comppsite
        saveBtn = new Button(btnComposite, SWT.PUSH | SWT.RIGHT);
        // Save starts disabled and is enabled only by a row selection in either table.
        saveBtn.setEnabled(false);
        saveBtn.setAlignment(SWT.CENTER);
        saveBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {

                // With an item selected, this picks the received table if it has a selected row,
                // otherwise the sent table. Example: a click in the sent table deselects the
                // received one, so getSelectionIndex() returns -1 there and sentEmailsTable is
                // chosen.
                if (getSelectedrelevantMailItemResult() != null) {
                    saveAndRemoveItem(popupShl, receivedEmailsTable.getSelectionIndex() >= 0
                        ? receivedEmailsTable : sentEmailsTable);
                } else {
                    ((Button) e.widget).setEnabled(false);
                }
            }
        });
        saveBtn.setText(restController.findResource("popupDialog.saveBtn"));
        saveBtn.setFont(boldFont);

        // Creat the Close button for the button composite
        Button closeBtn = new Button(btnComposite, SWT.PUSH | SWT.RIGHT);
        closeBtn.setAlignment(SWT.CENTER);
        closeBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Closing disposes the shell, which ends the loop in open().
                popupShl.close();
            }
        });
        closeBtn.setText(restController.findResource("popupDialog.closeBtn"));

        // Builds and fills the tables for curEmailsTable; it needs composite and boldFont, so it
        // comes last.
        initAllTables();
    }

    /**
     * Creates the button 'empty lists'.
     *
     * @param btnsComposite the composite
     */
    private void createEmptyListsBtn(final Composite btnsComposite) {
        // Log prefix that names the method.
        final String DESC_METHOD = "PopupDialog: " + "createEmptyListsBtn";
        Button emptyListsBtn = new Button(btnsComposite, SWT.PUSH);
        emptyListsBtn.setText(restController.findResource("popupDialog.emptyListsBtn"));
        emptyListsBtn.setToolTipText(restController.findResource("popupDialog.emptyListsBtn.toolTip"));
        emptyListsBtn.setLayoutData(
            new GridData(SWT.LEFT, SWT.CENTER, true, true, 1, 1));
        emptyListsBtn.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Drops the selection first, so Save or delete cannot act on an item from the
                // cleared list.
                setSelectedrelevantMailItemResult(null);
                // Clears the controller's list only when it holds something; either way the tables
                // below are rebuilt.
                if (controller.getEmailsList() != null
                    && !controller.getEmailsList()
                    .isEmpty()) {
                    controller.clearEmailsList();
                    LOG.info("{} Email-Liste ist jetzt Leer. [SIZE = {}] ", DESC_METHOD,
                        controller.getEmailsList().size());
                } else {
                    LOG.info("{} Die Email-Liste ist bereit leer.", DESC_METHOD);
                }
                // Disposes both tables with their labels; a table's dispose listener would also
                // dispose its label.
                if (!sentEmailsTable.isDisposed()) {
                    sentEmailsTable.removeAll();
                    sentEmailsLabel.dispose();
                    sentEmailsTable.dispose();
                }
                if (!receivedEmailsLabel.isDisposed()) {
                    receivedEmailsTable.removeAll();
                    receivedEmailsLabel.dispose();
                    receivedEmailsTable.dispose();
                }
                // Nothing is selected anymore, so Save goes back to disabled.
                saveBtn.setEnabled(false);
                // Only an empty received table is rebuilt here, whatever curEmailsTable is; the
                // sent table comes back only when initAllTables runs again.
                createInboxTable(composite);
                repackShell();
                // May close the dialog at once if the settings ask for closing on an empty list.
                verifyClosingShell();

            }

        });
    }

    /**
     * Closes the dialog only when restController's isPopupCloseByClearList is set and the
     * controller's list is null or empty; it is called after every clear, delete and save.
     */
    protected void verifyClosingShell() {
        if (restController.isPopupCloseByClearList()
            && (controller.getEmailsList() == null || controller.getEmailsList().isEmpty())) {
            popupShl.close();
        }

    }

    /**
     * Created der Tabele für alle unterschiedliche Email-Liste (OUTBOX, INBOX).
     *
     * @param composite1 das Composite
     */
    private void createAllTable(final Composite composite1) {
        // Creates only tables that are missing or disposed, so existing tables and their rows stay
        // as they are.
        if (receivedEmailsTable == null || receivedEmailsTable.isDisposed()) {
            createInboxTable(composite1);
        }
        if (sentEmailsTable == null || sentEmailsTable.isDisposed()) {
            createOutboxTable(composite1);
        }
    }

    /**
     * creates Receive Emails Table.
     *
     * @param composite1
     */
    // Inbox
    private void createInboxTable(final Composite composite1) {
        // Received-Label for received mails
        final int numColumn = 5;

        // The received label fills its row; the sent label is left-aligned instead.
        receivedEmailsLabel = new Label(composite1, SWT.NONE);
        receivedEmailsLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
            false, false, numColumn, 1));
        receivedEmailsLabel.setFont(boldFont);
        receivedEmailsLabel.setText(restController.findResource("popupDialog.receivedEmailsLabel"));

        receivedEmailsTable = new Table(composite1, SWT.VIRTUAL | SWT.V_SCROLL
            | SWT.BORDER | SWT.FULL_SELECTION | SWT.RESIZE);
        // A double click saves the selected item, just like Save.
        receivedEmailsTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDoubleClick(final MouseEvent e) {

                saveAndRemoveItem(popupShl, receivedEmailsTable);

            }
        });
        // Keeps at most one table with a selection, which is what Save's choice of table relies
        // on.
        receivedEmailsTable.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // The sent table may not exist, in INBOX mode or after the lists were emptied.
                if (sentEmailsTable != null && !sentEmailsTable.isDisposed()) {
                    sentEmailsTable.deselectAll();
                }
                // The row data is the RelevantMailItemResult attached in loadEmailListData.
                setSelectedrelevantMailItemResult((RelevantMailItemResult) e.item.getData());
                saveBtn.setEnabled(true);
            }

        });
        // Ties the label's lifetime to the table, so removing the table also removes its heading.
        receivedEmailsTable.addDisposeListener(e -> receivedEmailsLabel.dispose());
        GridData gdReceiveData = new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1);
        // Keeps the received table at least 166 pixels high when the shell is small.
        gdReceiveData.minimumHeight = 166;
        receivedEmailsTable.setLayoutData(gdReceiveData);

        receivedEmailsTable.setHeaderVisible(true);
        receivedEmailsTable.setLinesVisible(true);
        // Light blue header background given as RGB.
        receivedEmailsTable.setHeaderBackground(SWTResourceManager.getColor(135, 206, 250));
        receivedEmailsTable.setHeaderForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
        receivedEmailsTable.setToolTipText(restController.findResource("popupDialog.table.item"));

        TableColumn tc1 = new TableColumn(receivedEmailsTable, SWT.CENTER | SWT.SINGLE);
        TableColumn tc2 = new TableColumn(receivedEmailsTable, SWT.CENTER | SWT.SINGLE);
        tc1.setText(restController.findResource("popupDialog.table.col1"));
        tc2.setText(restController.findResource("popupDialog.table.col2"));
        // Starting widths only; the resize listener later sets each column to half of the
        // composite's width.
        tc1.setWidth(275);
        tc2.setWidth(275);
        // Owner drawing, the context menu (no table removal on last delete) and resizing are
        // attached last, once the columns exist.
        createAllListeners(receivedEmailsTable);
        createMenu(receivedEmailsTable, false);
        createResizeListener(receivedEmailsTable);
    }

    /**
     * Registers on the shared composite rather than on the table. On every resize it sets the
     * table to the composite's client area and each column to half its width, e.g. a width of 500
     * gives two columns of 250. Columns shrink before the table and grow after it.
     */
    private void createResizeListener(final Table table) {
        composite.addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(final ControlEvent e) {
                Rectangle area = composite.getClientArea();
                // The listener stays on the composite after the table is disposed, hence the
                // check.
                if (!table.isDisposed()) {
                    Point oldSize = table.getSize();
                    if (oldSize.x > area.width) {
                        // table is getting smaller so make the columns
                        // smaller first and then the table
                        for (int i = 0; i < table.getColumnCount(); i++) {
                            table.getColumn(i).setWidth(area.width / 2);
                        }
                        table.setSize(area.width, area.height);
                    } else {
                        // table is getting bigger so make the table
                        // bigger first and then the columns
                        table.setSize(area.width, area.height);
                        for (int i = 0; i < table.getColumnCount(); i++) {
                            table.getColumn(i).setWidth(area.width / 2);
                        }
                    }
                }
            }
        });

    }

    /**
     * creates Send Emails Table.
     *
     * @param composite1
     */
    // Outbox
    private void createOutboxTable(final Composite composite1) {
        // Log prefix that names the method.
        final String DESC_METHOD = DESC_NAME + ": "
            + "createOutboxTable: ";
        LOG.info("{} Creating Outbox table", DESC_METHOD);
        // Sent-Label for sent mails
        final int numColumn = 5;
        sentEmailsLabel = new Label(composite1, SWT.NONE);
        sentEmailsLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,
            false, false, numColumn, 1));
        sentEmailsLabel.setFont(boldFont);
        sentEmailsLabel.setText(restController.findResource("popupDialog.sentEmailsLabel"));

        sentEmailsTable = new Table(composite1, SWT.VIRTUAL | SWT.V_SCROLL
            | SWT.BORDER | SWT.FULL_SELECTION | SWT.RESIZE);

        // Double click saves the item of the row in this table.
        sentEmailsTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDoubleClick(final MouseEvent e) {
                saveAndRemoveItem(popupShl, sentEmailsTable);

            }
        });
        sentEmailsTable.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // Clears the received selection so Save's table choice falls on this table.
                receivedEmailsTable.deselectAll();
                setSelectedrelevantMailItemResult((RelevantMailItemResult) e.item.getData());
                saveBtn.setEnabled(true);
            }

        });
        // Disposing the table also removes the "sent" label.
        sentEmailsTable.addDisposeListener(e -> sentEmailsLabel.dispose());
        sentEmailsTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,
            5, 1));

        // Unlike the received table, the sent table shows no header, and its columns get no
        // titles.
        sentEmailsTable.setHeaderVisible(false);
        sentEmailsTable.setLinesVisible(true);
        sentEmailsTable.setToolTipText(restController.findResource("popupDialog.table.item"));

        TableColumn tc1 = new TableColumn(sentEmailsTable, SWT.CENTER);
        TableColumn tc2 = new TableColumn(sentEmailsTable, SWT.CENTER);

        // Same starting widths as the received table, later overridden by the resize listener.
        tc1.setWidth(275);
        tc2.setWidth(275);
        createAllListeners(sentEmailsTable);
        // true lets the delete menu dispose this table once its last row is gone.
        createMenu(sentEmailsTable, true);
        createResizeListener(sentEmailsTable);
    }

    /**
     * Draws the rows itself. MeasureItem sizes each cell to its text plus margins, EraseItem stops
     * the native text from being drawn, and PaintItem draws the text, shortening the lines that
     * are too wide for the column.
     */
    private void createAllListeners(final Table table) {
        final int TEXT_MARGIN = 3;

        table.addListener(SWT.MeasureItem, event -> {
            TableItem item = (TableItem) event.item;
            String text = item.getText(event.index);
            Point size = event.gc.textExtent(text);
            // A 100-pixel-wide text gets a cell width of 106; the height grows only when the text
            // is taller than the default, so multi-line cells get taller rows.
            event.width = size.x + 2 * TEXT_MARGIN;
            event.height = Math.max(event.height, size.y + TEXT_MARGIN);
        });
        // Clearing the FOREGROUND bit keeps the native background and selection painting but drops
        // the native text, so it is not drawn twice.
        table.addListener(SWT.EraseItem, event -> event.detail &= ~SWT.FOREGROUND);
        table.addListener(SWT.PaintItem, event -> {

            TableItem item = (TableItem) event.item;
            String text = item.getText(event.index);

            final int leftColumnOffset = 5;
            final int rightColumnOffset = 5;
            /* center column 1 vertically */
            Point size = event.gc.textExtent(text);
            // Shortening happens only when the text is wider than its own column.
            if (size.x > table.getColumn(event.index).getWidth()) {
                // Estimates how many characters fit by scaling with column 0's width, for either
                // column, then subtracts 5. Example: 60 characters, 600 pixels wide, column width
                // 275 gives 60*275/600 = 27 (integer division), minus 5 leaves 22.
                int maxViewingTextLength = (text.length() * table.getColumn(0)
                    .getWidth())
                    / size.x
                    - (event.index == 1 ? rightColumnOffset : leftColumnOffset);
                // Splits on \n or \r\n so that each line is shortened on its own, then joins them
                // again with the system line separator.
                final String delimiters = "\\n|\\r\\n";
                text = Pattern.compile(delimiters)
                    .splitAsStream(text)
                    .map(e -> optimizedText(e, maxViewingTextLength)).collect(Collectors.joining(
                        System.lineSeparator()));
                // Measures again, so the vertical centering uses the shortened text.
                size = event.gc.textExtent(text);
            }

            // Centers the text vertically, e.g. a row height of 40 and a text height of 16 give an
            // offset of 12; the offset is never negative.
            int yOffset = Math.max(0, (event.height - size.y) / 2);
            // The transparent flag keeps the background and selection painted by EraseItem.
            event.gc.drawText(text, event.x + TEXT_MARGIN, event.y + yOffset, true);
        });
    }

    /**
     * creates the menu for the table.
     *
     * @param table        the table
     * @param removeTable
     */
    private void createMenu(final Table table, final boolean removeTable) {
        // Each table gets its own pop-up menu, created on the dialog shell.
        Menu menu = new Menu(popupShl, SWT.POP_UP);
        table.setMenu(menu);

        MenuItem saveMenuItem = new MenuItem(menu, SWT.POP_UP);
        saveMenuItem.setText(restController.findResource("popupDialog.table.menu.save"));
        // Saves the selection of the table this menu belongs to.
        saveMenuItem.addListener(SWT.Selection, e -> saveAndRemoveItem(popupShl, table));

        MenuItem delMenuItem = new MenuItem(menu, SWT.POP_UP);
        delMenuItem.setText(restController.findResource("popupDialog.table.menu.delete"));
        // Delete removes the item from the controller's list and from the table without uploading
        // it. Only the sent table (removeTable true) is disposed when its last row goes, after
        // which the shell is re-packed.
        delMenuItem.addListener(SWT.Selection, event -> {
            removeSelectedTableItem(table);
            if (removeTable && table.getItemCount() == 0) {
                table.dispose();
                repackShell();
            }

            // Runs after every delete, so removing the last item can close the dialog.
            verifyClosingShell();

        });
    }

    /**
     * Löscht den Aktuelle Tables und neuerstellen die Tabele mit den Bodies von
     * aktualisierte Email-Liste.
     */
    public void reInitAllTables() {
        // Public reload, e.g. after the controller's list changed; composite and popupShl must
        // already exist, so open() must have built the contents.
        initAllTables();
        repackShell();

    }

    /**
     * packt das Shell wider zusammen.
     */
    private void repackShell() {
        // pack works out the preferred size, then the fixed default size is put back, so the shell
        // keeps 550x500.
        popupShl.pack();
        popupShl.setSize(DEFAULT_SHELL_WIDTH, DEFAULT_SHELL_HEIGHT);
        repaireComponents();
    }

    /**
     * initial der Tabele für alle unterschiedliche Email-Liste (OUTBOX, INBOX).
     */
    public void initAllTables() {
        // Only delegates; any table handling goes through initEmailListData.
        initEmailListData();
    }

    /**
     * initial der Daten der Email-Liste von die akuelle zu wehlende Liste.
     */
    private void initEmailListData() {

        // INBOX and OUTBOX create their one table if it is missing and fill it; ALL creates
        // whichever tables are missing and fills both.
        switch (curEmailsTable) {
        case INBOX:

            if (receivedEmailsTable == null || receivedEmailsTable.isDisposed()) {
                createInboxTable(composite);
            }
            loadEmailListData(curEmailsTable);
            break;

        case OUTBOX:

            if (sentEmailsTable == null || sentEmailsTable.isDisposed()) {
                createOutboxTable(composite);
            }
            loadEmailListData(curEmailsTable);

            break;

        case ALL:
            createAllTable(composite);
            loadAllEmailListData();
            break;

        default:
            break;
        }
    }

    /**
     * Fills the received table, then the sent table; each call skips a table that is missing or
     * disposed.
     */
    private void loadAllEmailListData() {
        loadEmailListData(EmailsTable.INBOX);
        loadEmailListData(EmailsTable.OUTBOX);
    }

    /**
     * Daten werden in die Tabele geladen.
     *
     * @param emtab
     */
    private void loadEmailListData(final EmailsTable emtab) {
        // The controller's list is the only data source; the tables just show filtered views of
        // it.
        List<RelevantMailItemResult> emailList = controller.getEmailsList();
        Table emailsTable = null;
        // A null or empty list leaves the tables as they are, and nothing is redrawn because
        // emailsTable stays null.
        if (emailList != null && !emailList.isEmpty()) {
            boolean sent;
            switch (emtab) {
            case INBOX:
                sent = false;
                emailsTable = receivedEmailsTable;
                break;
            case OUTBOX:
                sent = true;
                emailsTable = sentEmailsTable;
                break;

            default:
                // ALL never reaches this method; loadAllEmailListData calls it once for each
                // table.
                return;
            }

            // a table removed from the dialog cannot be filled anymore
            if (emailsTable == null || emailsTable.isDisposed()) {
                return;
            }
            // Old rows are cleared before the refill, so reloading does not duplicate entries.
            emailsTable.removeAll();
            // Effectively final copy so the lambda below can use it.
            Table table = emailsTable;
            // Keeps only the items whose isSent matches this table, in list order.
            emailList.stream().filter(e -> e.isSent() == sent).forEach(email -> {
                TableItem item = new TableItem(table, SWT.MULTI);
                item.setText(0, email.getSubject());
                // The second column shows the subject-matter list when it has entries, otherwise
                // the mails-matter list, cut by optimizedItemData to its first entry plus a count
                // and joined into separate lines.
                item.setText(1, String.join(System.lineSeparator(), optimizedItemData(
                    !email.getSubjectMatterList().isEmpty()
                        ? email.getSubjectMatterList()
                        : email.getMailsMatterList())));
                // Links the row to its item for the selection listeners and the save path.
                item.setData(email);
                if (controller.getEmailsList().contains(email)) {
                    item.setChecked(true);
                }

            });
        }
        if (emailsTable != null) {
            emailsTable.redraw();
        }
    }

    /**
     * speichert die Email-Item in List und wird die Item aus der Table entfernt.
     *
     * @param parent      das Parent
     * @param emailsTable die Tabele der Email
     */
    private synchronized void saveAndRemoveItem(final Shell parent, final Table emailsTable) {
        // Log prefix that names the method.
        final String DESC_METHOD = DESC_NAME + ": "
            + "saveAndRemoveItem:";

        itemSaved = false;
        // The shell stays disabled during the upload call, so no second save or delete can start
        // meanwhile.
        popupShl.setEnabled(false);
        // The controller reports whether the upload worked; parent is passed on to it unchanged.
        setItemSaved(controller.uploadRelevantMailItem(parent, getSelectedrelevantMailItemResult()));
        popupShl.setEnabled(true);
        if (isItemSaved()) {
            LOG.info("{} E-Mail wurde gespeichert und wird aus der List entfernt!", DESC_METHOD);
            // Removes the item from the controller's list and from this table, and clears the
            // selection.
            removeSelectedTableItem(emailsTable);
            saveBtn.setEnabled(false);
            // Refills both tables from the now shorter list, so the other table also reflects the
            // removal.
            loadAllEmailListData();

        } else {
            LOG.info("{} E-Mail wurde nicht gespeichert.", DESC_METHOD);
        }
        // Checked whether or not the upload worked.
        verifyClosingShell();
    }

    /**
     * Entfernt die gewählte Email-Item aus der Table.
     *
     * @param emailsTable
     */
    private void removeSelectedTableItem(final Table emailsTable) {
        // The list is touched only when the controller and a non-empty list exist.
        if (controller != null && controller.getEmailsList() != null
            && !controller.getEmailsList().isEmpty()) {
            // List.remove finds the item by equals and removes its first occurrence.
            controller.getEmailsList().remove(selectedrelevantMailItemResult);
        }
        // Removes every selected row; with nothing selected, the array is empty and no row is
        // removed.
        emailsTable.remove(emailsTable.getSelectionIndices());
        if (selectedrelevantMailItemResult != null) {
            // cleanUp(false) is called on the item once it has left the list, and the selection is
            // cleared so it cannot be used again.
            selectedrelevantMailItemResult.cleanUp(false);
            selectedrelevantMailItemResult = null;
        }
    }

    /**
     * initialirt der bold Font.
     */
    private void initBoldFont() {
        // Created only once and reused by every label and by Save; derived from the shell's font
        // on the shell's display.
        if (boldFont == null) {
            boldFont = FontDescriptor.createFrom(popupShl.getFont()).setStyle(SWT.BOLD)
                .createFont(popupShl.getDisplay());
        }
    }

    /**
     * Ergänzt die Überflüssige liste in dem Tabel durch (+ Anzahl Reste in der
     * BodyList).
     *
     * @param dataList
     * @return
     */
    private List<String> optimizedItemData(final List<String> dataList) {
        List<String> viewingData;
        // At most one entry is shown, plus a count of the rest. Example: ["a", "b", "c"] becomes
        // ["a", "... ( +2 )"]. A list whose second entry already contains "..." is treated as
        // shortened and returned unchanged, and lists with zero or one entry are returned as they
        // came.
        int maxRowsInEachItem = 1;
        if (dataList.size() > maxRowsInEachItem) {
            if (dataList.get(maxRowsInEachItem).contains("...")) {
                return dataList;

            }
            viewingData = new ArrayList<>(dataList.subList(0, maxRowsInEachItem));
            viewingData.add("... ( +" + (dataList.size() - maxRowsInEachItem) + " )");
        } else {
            viewingData = dataList;
        }
        return viewingData;
    }

    /**
     * Optimalirt die Texte die die so groß sein das die viewing Länge der Table
     * übersteigt werden.
     *
     * @param subText
     * @param maxLength
     * @return
     */
    private String optimizedText(final String subText, final int maxLength) {
        // Returns null and short texts unchanged; otherwise it keeps the first maxLength
        // characters and adds "...", e.g. "abcdefgh" with 5 gives "abcde...". maxLength must not
        // be negative, since substring throws for a negative end.
        return subText != null && subText.length() > maxLength
            ? subText.substring(0, maxLength).concat("...") : subText;

    }

}
