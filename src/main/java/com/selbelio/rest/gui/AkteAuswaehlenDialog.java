/*
 * Shows a modal SWT window where the user picks one record from a paged, sortable table filtered
 * by location, search term and search field. The controller passed in loads the rows and holds the
 * paging, sorting and filter state, while the dialog only forwards user input to it and redraws
 * the table through updateTable. Each change to location, search term, search field, page size,
 * page or sort column follows the same order: set the controller state, call loadAkten with the
 * selected location's id, then updateTable. The row the user last clicked is kept in resultAkte
 * and returned by open once the window is disposed; updateTable and Cancel reset it to null.
 */
package com.selbelio.rest.gui;

import com.selbelio.lwc.core.domain.AkteListItem;
import com.selbelio.rest.controller.AkteAuswaehlenController;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.utils.RestConstants;
import com.selbelio.rest.utils.RestConstants.Page;
import com.selbelio.rest.utils.ScreenUtils;

import java.text.DateFormat;
import java.util.Optional;

import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The parent Shell is taken from the SWT Dialog base class, and the dialog's own window is created
 * afresh on each open call.
 */
public class AkteAuswaehlenDialog extends Dialog {

	// -- Konstanten ---------------------------------------------------------------------
	private static final String DESC_NAME = AkteAuswaehlenDialog.class.getSimpleName();
	private static final Logger LOG = LoggerFactory.getLogger(DESC_NAME);

	/**
	 * Initial window size in pixels, handed to ScreenUtils together with MIN_PERCENT when the
	 * shell is created.
	 */
	private static final int DEFAULT_SHELL_WIDTH = 1010;
	private static final int DEFAULT_SHELL_HEIGHT = 550;
	/**
	 * Shared height hint in pixels for combos, the search field and their labels.
	 */
	private static final int DEFAULT_W_HEIGHT = 25;
	private static final int MIN_PERCENT = 50;


	// ---- globale Variablen


	private Combo standort;
	private Combo pageRows;
	private Label tableInfoLbl;
	private Label nachLbl;
	private Label rowsInfoLbl;
	private Text suchBegriff;
	private Table aktenListTbl;

	private RestController restController;
	private AkteAuswaehlenController akteAuswaehlenController;

	/**
	 * The record returned by open; null means nothing is selected, Cancel was pressed, or the
	 * table was reloaded since the last click.
	 */
	protected AkteListItem resultAkte;

	protected Shell akteAuswhlenShl;

	/**
	 * Resource keys for the paging hint: T1 is shown while the next-page label is enabled and T2
	 * while it is disabled.
	 */
	private static final String ROW_INFO_LBL_T1 = "page2.rowsInfoLbl.t1";
	private static final String ROW_INFO_LBL_T2 = "page2.rowsInfoLbl.t2";

	/**
	 * Search text as it stood when the field gained focus or when the last Enter or Tab reload
	 * ran; focusLost compares against it to skip reloads when nothing changed.
	 */
	private String lastSearchedText = "";

	// ---------------------------------------------------------------------
	/**
	 * Create the dialog.
	 *
	 * @wbp.parser.constructor
	 * @param parent
	 * @param style
	 */
	public AkteAuswaehlenDialog(Shell parent, int style) {
		// This constructor leaves both controllers null, and createContents dereferences them, so
		// open only works on a dialog built with the three-argument constructor.
		super(parent, style);
		setText("SWT Dialog");
	}

	public AkteAuswaehlenDialog(Shell parent, int style, AkteAuswaehlenController akteAuswaehlenController) {
		this(parent, style);

		this.akteAuswaehlenController = akteAuswaehlenController;
		// The REST controller comes from the selection controller, so both always refer to the
		// same backend state.
		this.restController = akteAuswaehlenController.getRestController();
	}

	/**
	 * Open the dialog.
	 *
	 * @return the result
	 */
	public Object open() {
		// Widgets are created on every open call, because the shell is disposed when the dialog
		// closes.
		createContents();

		akteAuswhlenShl.open();
		akteAuswhlenShl.layout();

		Display display = getParent().getDisplay();
		// Runs a local event loop that blocks the caller until the shell is disposed by OK,
		// Cancel, a double-click or the window's close box.
		while (!akteAuswhlenShl.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}

		}

		// May be null, for example when OK is pressed without a selected row or after a reload
		// cleared the selection.
		return resultAkte;
	}




	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {

		final String DESC_METHOD = DESC_NAME + ": createContents: ";

		// ---- Shell ------------------------------------------
		akteAuswhlenShl = new Shell(getParent(), SWT.BORDER | SWT.CLOSE |
				SWT.TITLE | SWT.RESIZE);
		// The GridLayout set below decides the children's final positions, so the setBounds calls
		// throughout this method are overwritten as soon as the shell is laid out.
		ScreenUtils.setShellSizeMinLocation(akteAuswhlenShl, DEFAULT_SHELL_WIDTH,
				DEFAULT_SHELL_HEIGHT, 0, MIN_PERCENT);

		akteAuswhlenShl.setToolTipText(restController.findResource("page2.Titel"));
		akteAuswhlenShl.setImage(SWTResourceManager.getImage(AkteAuswaehlenDialog.class, "/search.gif"));
		akteAuswhlenShl.setText(restController.findResource("page2.Titel"));

		GridLayout gridlayout = new GridLayout(1, false);
		gridlayout.numColumns = 1;

		akteAuswhlenShl.setLayout(gridlayout);

		//==== Grid Layout Composite Main ======
		final Composite composite = new Composite(akteAuswhlenShl, SWT.BORDER);
		composite.setToolTipText("");
		composite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_BACKGROUND));
		// Five columns; each row below fills exactly five cells, e.g. icon(1) + title(4), location
		// label(1) + combo(1) + search button(3), and page size(2) + next label(1) + info
		// label(2).
		composite.setLayout(new GridLayout(5, false));

		// ---- set Grid data for Composite ----------
		GridData gdComposite = new GridData();
		gdComposite.verticalAlignment = SWT.FILL;
		gdComposite.horizontalAlignment = SWT.FILL;
		gdComposite.grabExcessHorizontalSpace = true;
		gdComposite.grabExcessVerticalSpace = true;
		gdComposite.horizontalSpan = 3;
		gdComposite.verticalSpan = 1;

		composite.setLayoutData(gdComposite);

		//================= Composite End ================================================================================

		// ---Bild --------------------------------
		Label imgAkteLbl = new Label(composite, SWT.NONE);
		GridData gdimgAkteLbl = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gdimgAkteLbl.widthHint = 66;
		imgAkteLbl.setLayoutData(gdimgAkteLbl);
		imgAkteLbl.setImage(SWTResourceManager.getImage(AkteAuswaehlenDialog.class, "/choose_akte_24x24px.png"));
		imgAkteLbl.setBounds(10, 10, 32, 32);

		// ---Title "Akten Auswählen --------------------------------
		Label akteAuswhlenLbl = new Label(composite, SWT.NONE);
		GridData gdakteAuswhlenLbl = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
		akteAuswhlenLbl.setLayoutData(gdakteAuswhlenLbl);
		FontDescriptor boldDescript = FontDescriptor.createFrom(akteAuswhlenLbl.getFont()).setStyle(SWT.BOLD);
		Font boldFont = boldDescript.createFont(akteAuswhlenLbl.getDisplay());
		akteAuswhlenLbl.setFont(boldFont);

		// The font is read back after the bold font is set, so the enlarged font stays bold; a
		// 9-point height becomes 13.
		Font xfont = akteAuswhlenLbl.getFont();
		FontData[] fontData = xfont.getFontData();
		// Make the font height bigger by 4
		fontData[0].setHeight(fontData[0].getHeight() + 4);

		akteAuswhlenLbl.setFont(new Font(Display.getDefault(), fontData));
		akteAuswhlenLbl.setBounds(48, 10, 146, 32);
		akteAuswhlenLbl.setText(restController.findResource("page2.akteAuswhlenShl"));

		// ---Standort --------------------------------
		Label standortLbl = new Label(composite, SWT.NONE);
		standortLbl.setBounds(10, 66, 67, DEFAULT_W_HEIGHT);
		standortLbl.setText(restController.findResource("page2.standortLbl"));

//		 ---- Standort --------------------------------
		standort = new Combo(composite, SWT.READ_ONLY);
		GridData gdStandort = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gdStandort.heightHint = DEFAULT_W_HEIGHT;

		standort.setLayoutData(gdStandort);
		standort.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {

				akteAuswaehlenController.setPage(Page.START);
				// The combo index is used directly as an index into getStandortList, so the combo
				// items from getStandortBezeichnungen must appear in the same order as that list.
				akteAuswaehlenController.loadAkten(akteAuswaehlenController.getStandortList().get(((Combo) e.widget).getSelectionIndex()).getId());
				updateTable();
			}
		});
		standort.setBounds(93, 63, 415, DEFAULT_W_HEIGHT);
		standort.setItems(akteAuswaehlenController.getStandortBezeichnungen().toArray(new String[0]));

		// getDefStandort is used as a combo index, so it has to be within the list of location
		// names.
		standort.select(akteAuswaehlenController.getDefStandort());

		// ---- Suchen --------------------------------
		final Button suchenBtn = new Button(composite, SWT.NONE);
		GridData gdSuchenBtn = new GridData(SWT.LEFT, SWT.FILL, false, false, 3, 1);
		suchenBtn.setLayoutData(gdSuchenBtn);

		suchenBtn.setFont(boldFont);
		suchenBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
					// Searching always restarts at the first page, so an old page position is not
					// carried over to a new result set.
					akteAuswaehlenController.setPage(Page.START);
					LOG.info("{}Suchen-Auswahl:  {} -- {} -- {} \n", DESC_METHOD, standort.getSelectionIndex(), suchBegriff.getText(), pageRows.getText());
					akteAuswaehlenController.loadAkten(akteAuswaehlenController.getStandortList().get(standort.getSelectionIndex()).getId());
					updateTable();
			}
		});
		suchenBtn.setImage(SWTResourceManager.getImage(AkteAuswaehlenDialog.class, "/search.gif"));
		suchenBtn.setBounds(526, 60, 92, DEFAULT_W_HEIGHT);
		suchenBtn.setText(restController.findResource("page2.suchenBtn"));

		// ---Suchbegriff --------------------------------
		Label begiffLbl = new Label(composite, SWT.NONE);
		begiffLbl.setBounds(10, 104, 67, DEFAULT_W_HEIGHT);
		begiffLbl.setText(restController.findResource("page2.begiffLbl"));

		// ---Suchbegriff --------------------------------
		suchBegriff = new Text(composite, SWT.BORDER);
		suchBegriff.setBounds(93, 108, 415, DEFAULT_W_HEIGHT);
		suchBegriff.setLayoutData(new GridData((SWT.FILL), (SWT.FILL), true, false, 1, 1));

		suchBegriff.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				//detect on each keypress

				if ((e.keyCode == SWT.KEYPAD_CR) // KEYPAD_CR
						|| (e.keyCode == SWT.CR) // <CR>
						|| (e.keyCode == SWT.TAB) // <TAB>
						|| (e.keyCode == SWT.LF) // <LF>
						) {

					akteAuswaehlenController.loadAkten(akteAuswaehlenController.getStandortList().get(standort.getSelectionIndex()).getId());
					updateTable();
					lastSearchedText = suchBegriff.getText();
				}
			}
		});

		suchBegriff.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent e) {

				//Akten neu laden, wenn der Text anders als der vorherige Text ist
				if (!lastSearchedText.equalsIgnoreCase(suchBegriff.getText())) {
					akteAuswaehlenController.loadAkten(akteAuswaehlenController.getStandortList().get(standort.getSelectionIndex()).getId());
					updateTable();
				}
			}

			@Override
			public void focusGained(final FocusEvent e) {
				lastSearchedText = ((Text) e.widget).getText();
			}
		});

		// ---ModifyListenerfür Suchbegriff --------------------------------
		suchBegriff.addModifyListener(e -> {
			// Each edit only stores the term and resets paging; no loading happens until Enter,
			// Tab, focus loss or the search button.
			akteAuswaehlenController.setSuchBegriff(suchBegriff.getText());
			akteAuswaehlenController.setPage(Page.START);
		});

		// ---- Grid Layout Cell Empty1 ----------
		final Label empty1Lbl = new Label(composite, SWT.NONE);
		GridData gdLayoutEmpty1Lbl = new GridData();
		gdLayoutEmpty1Lbl.horizontalSpan = 3;
		// Spans three columns and two rows so that the search-field row and the search-by row each
		// fill all five grid cells.
		gdLayoutEmpty1Lbl.verticalSpan = 2;
		gdLayoutEmpty1Lbl.horizontalAlignment = SWT.LEFT;
		gdLayoutEmpty1Lbl.verticalAlignment = SWT.TOP;

		empty1Lbl.setLayoutData(gdLayoutEmpty1Lbl);
		empty1Lbl.setText("");

		//Suchen Combo Box
		createSuchenNachComponents(composite);

		// ---- rows per Page --------------------------------
		pageRows = new Combo(composite, SWT.CENTER | SWT.BORDER | SWT.READ_ONLY);

		GridData gdPageRows = new GridData();
		gdPageRows.horizontalAlignment = SWT.RIGHT;
		gdPageRows.verticalAlignment = SWT.CENTER;
		gdPageRows.grabExcessHorizontalSpace = false;
		gdPageRows.grabExcessVerticalSpace = false;
		gdPageRows.horizontalSpan = 2;
		gdPageRows.verticalSpan = 1;
		pageRows.setLayoutData(gdPageRows);
		pageRows.setBounds(683, 176, 55, DEFAULT_W_HEIGHT);

		pageRows.setItems(RestConstants.getPageRowItems());
		// The first configured page size is the default; the listeners are attached only
		// afterwards, so the controller receives that value directly on the next line.
		pageRows.select(0);

		akteAuswaehlenController.setPageRows(Integer.parseInt(pageRows.getText()));

		pageRows.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				LOG.info("{}PageRows: {}", DESC_METHOD, ((Combo) e.widget).getText());
				// Reloads with the row count that the modify listener below has already stored in
				// the controller.
				akteAuswaehlenController.loadAkten(akteAuswaehlenController.getStandortList().get(standort.getSelectionIndex()).getId());
				updateTable();
			}
		});

		// ---ModifyListenerfür pageRows --------------------------------
		pageRows.addModifyListener(e -> {
			// parseInt expects digits only, which the verify listener below enforces for typed
			// input.
			akteAuswaehlenController.setPageRows(Integer.parseInt(pageRows.getText()));
			akteAuswaehlenController.setPage(Page.START);
		});

		pageRows.addVerifyListener(e -> {
			// Only backspace or text made purely of digits gets through, so the combo text stays
			// parseable by Integer.parseInt.
			if ((e.keyCode == SWT.BS)
					|| (e.text.matches("\\d+"))) {
				e.doit = true;
			}
			else {
				LOG.info("{}pageRows.addVerifyListener: {}", DESC_METHOD, e);
				e.doit = false;
			}
		});

		// ---- Nach --------------------------------
		nachLbl = new Label(composite, SWT.CENTER);
		GridData gdNachLbl = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);

		nachLbl.setImage(SWTResourceManager.getImage(AkteAuswaehlenDialog.class, "/nextPage.gif"));
		nachLbl.setLayoutData(gdNachLbl);
		nachLbl.setTouchEnabled(true);

		nachLbl.setToolTipText(restController.findResource(ROW_INFO_LBL_T2));
		nachLbl.setForeground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_DARK_SHADOW));
		nachLbl.setBounds(740, 172, 30, 30);
		// The next-page label is active only while the REST controller reports an ongoing search;
		// updateTable refreshes this after every load.
		nachLbl.setEnabled(restController.isSearching());

		nachLbl.addMouseTrackListener(new MouseTrackAdapter() {

			@Override
			public void mouseHover(final MouseEvent e) {
				nachLbl.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
				// Hovering also copies the paging hint into rowsInfoLbl, using T1 when the label
				// is enabled and T2 when it is disabled.
				nachLbl.setToolTipText(restController.findResource(nachLbl.getEnabled() ? ROW_INFO_LBL_T1 : ROW_INFO_LBL_T2));
				rowsInfoLbl.setText(restController.findResource(nachLbl.getEnabled() ? ROW_INFO_LBL_T1 : ROW_INFO_LBL_T2));
				nachLbl.setImage(SWTResourceManager.getImage(AkteAuswaehlenDialog.class, "/nextPageIcon.png"));
			}

			@Override
			public void mouseExit(final MouseEvent e) {
				nachLbl.setForeground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_FOREGROUND));
				nachLbl.setImage(SWTResourceManager.getImage(AkteAuswaehlenDialog.class, "/nextPage.gif"));
			}

		});

		nachLbl.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(final MouseEvent e) {
				akteAuswaehlenController.setPage(Page.NACH);

				akteAuswaehlenController.loadAkten(akteAuswaehlenController.getStandortList().get(standort.getSelectionIndex()).getId());
				updateTable();
				// Selects the row at the list size minus the page size: with 60 rows and 20 per
				// page, index 40 is selected and scrolled into view; per SWT, an index outside the
				// table selects nothing.
				aktenListTbl.setSelection(akteAuswaehlenController.getAkteListItemList().size() - Integer.parseInt(pageRows.getText()));
				aktenListTbl.showSelection();
			};
		});

		// --- rows per Page label --------------------------------
		rowsInfoLbl = new Label(composite, SWT.NONE);
		GridData gdRowsInfoLbl = new GridData();
		gdRowsInfoLbl.horizontalAlignment = SWT.FILL;
		gdRowsInfoLbl.verticalAlignment = SWT.CENTER;
		gdRowsInfoLbl.grabExcessHorizontalSpace = false;
		gdRowsInfoLbl.grabExcessVerticalSpace = false;
		gdRowsInfoLbl.horizontalSpan = 2;
		gdRowsInfoLbl.verticalSpan = 1;
		rowsInfoLbl.setLayoutData(gdRowsInfoLbl);
		rowsInfoLbl.setText(restController.findResource("page2.rowsInfoLbl"));

		// The table must exist before the resize listener is registered, because that listener
		// reads aktenListTbl on every resize.
		createAktenListTable(composite);
		createCompositeControlListener(composite);

		// ---- table Info Label ------------------------------------
		tableInfoLbl = new Label(composite, SWT.CENTER);
		GridData gdTableInfoLbl = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gdTableInfoLbl.verticalAlignment = SWT.CENTER;

		tableInfoLbl.setLayoutData(gdTableInfoLbl);
		tableInfoLbl.setAlignment(SWT.LEFT);
		tableInfoLbl.setText(restController.findResource("page2.tableInfoLbl"));
		tableInfoLbl.setBounds(20, 474, 146, 15);

		final Composite btnComposite = new Composite(composite, SWT.NONE);
		final FillLayout flBtnComposite = new FillLayout(SWT.HORIZONTAL);
		flBtnComposite.marginHeight = 2;
		flBtnComposite.spacing = 2;
		btnComposite.setLayout(flBtnComposite);

		GridData gdBtnComposite = new GridData();
		gdBtnComposite.horizontalAlignment = SWT.RIGHT;
		gdBtnComposite.verticalAlignment = SWT.CENTER;
		gdBtnComposite.grabExcessHorizontalSpace = false;
		gdBtnComposite.grabExcessVerticalSpace = false;
		gdBtnComposite.horizontalSpan = 3;
		gdBtnComposite.verticalSpan = 1;
		btnComposite.setLayoutData(gdBtnComposite);

		final Button btnOk = new Button(btnComposite, SWT.NONE);
		btnOk.setFont(boldFont);
		btnOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {

				// Closes without changing resultAkte, so OK returns whichever row was last
				// clicked, or null if none was.
				akteAuswhlenShl.close();
			}
		});
		btnOk.setToolTipText(restController.findResource("page2.okBtn.toolTip"));
		btnOk.setText(restController.findResource("page2.okBtn"));

		final Button btnCancel = new Button(btnComposite, SWT.NONE);
		btnCancel.setFont(boldFont);
		btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Clears the result before closing so that open returns null even if a row was
				// selected.
				setResultAkte(null);
				akteAuswhlenShl.close();
			}
		});
		btnCancel.setToolTipText(restController.findResource("page2.cancelBtn"));
		btnCancel.setText(restController.findResource("page2.cancelBtn"));

		// Runs last, after the table has its layout data, because it reads the table's client area
		// to size the columns.
		createTableMetaData();

	}

	// passt Tabellen- und Spaltenbreiten bei Größenänderung an
	private void createCompositeControlListener(final Composite composite) {
		composite.addControlListener(new ControlAdapter() {

			@Override
			public void controlResized(final ControlEvent e) {

				int usableWidth = 0;

				// The composite's client area drives the sizing: with an area 900 wide and a
				// 1-pixel table border, usableWidth is 898, and columns are sized from 898 / 10 =
				// 89.
				final Rectangle area = composite.getClientArea();
				final Point preferredSize = aktenListTbl.computeSize(SWT.DEFAULT, SWT.DEFAULT);

				usableWidth = area.width - 2 * aktenListTbl.getBorderWidth();

				// A vertical scrollbar is expected when the table's preferred height exceeds the
				// visible height plus the header height; its width is then removed from the column
				// budget.
				if (preferredSize.y > (area.height + aktenListTbl.getHeaderHeight())) {
					// Subtract the scrollbar width from the total column width
					// if a vertical scrollbar will be required
					final Point vBarSize = aktenListTbl.getVerticalBar().getSize();
					usableWidth -= vBarSize.x;
				}
				final Point oldSize = aktenListTbl.getSize();
				// The order of table and column resizing depends on the direction of the change,
				// as the branch comments describe; both branches end with the same table size and
				// column widths.
				if (oldSize.x > area.width) {
					// table is getting smaller so make the columns
					// smaller first and then resize the table to
					// match the client area width
					for (int i = 0; i < aktenListTbl.getColumnCount(); i++) {
						setColumnWidth(i, usableWidth / 10);
					}
					aktenListTbl.setSize(area.width, area.height);
				}
				else {
					// table is getting bigger so make the table
					// bigger first and then make the columns wider
					// to match the client area width
					aktenListTbl.setSize(area.width, area.height);
					for (int i = 0; i < aktenListTbl.getColumnCount(); i++) {
						setColumnWidth(i, usableWidth / 10);
					}
				}
			}
		});
	}

	private void createSuchenNachComponents(final Composite composite) {

		final String DESC_METHOD = DESC_NAME + ": createSuchenNachComponents: ";

		Label suchenNachLbl = new Label(composite, SWT.NONE);
		suchenNachLbl.setBounds(10, 145, 82, 25);
		suchenNachLbl.setText(restController.findResource("page2.suchenNachLbl"));

		// Search-by choices are local to this method; only the selected index reaches the
		// controller.
		final Combo suchenNach = new Combo(composite, SWT.READ_ONLY);
		suchenNach.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				LOG.info("{}suchenNach: {}", DESC_METHOD, ((Combo) e.widget).getSelectionIndex());
				// The index is stored in the controller before loading so that loadAkten uses the
				// new search field.
				akteAuswaehlenController.setSuchenNachIndex(((Combo) e.widget).getSelectionIndex());
				akteAuswaehlenController.loadAkten(akteAuswaehlenController.getStandortList().get(standort.getSelectionIndex()).getId());

				updateTable();
			}
		});

		GridData gdSuchenNach = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gdSuchenNach.heightHint = 25;

		suchenNach.setLayoutData(gdSuchenNach);
		suchenNach.setBounds(93, 147, 415, DEFAULT_W_HEIGHT);

		// The controller's list is copied into a three-element array that is passed to setItems.
		suchenNach.setItems(akteAuswaehlenController.getSuchenNach().toArray(new String[3]));

	}

	// creates the Akten Such - Liste
	private void createAktenListTable(final Composite composite) {

		final String DESC_METHOD = DESC_NAME + ": createAktenListTable: ";

		// Rows are still created eagerly in updateTable; the VIRTUAL style does not change how
		// items are added here.
		aktenListTbl = new Table(composite, SWT.BORDER | SWT.FULL_SELECTION | SWT.VIRTUAL);
		GridData gdAktenListTbl = new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1);

		aktenListTbl.setLayoutData(gdAktenListTbl);
		aktenListTbl.setHeaderVisible(true);
		aktenListTbl.setLinesVisible(true);
		aktenListTbl.setTouchEnabled(true);
		aktenListTbl.setHeaderBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		aktenListTbl.setToolTipText(restController.findResource("page2.aktenListTbl.toolTip"));
		aktenListTbl.setBounds(10, 233, 870, 230);

		aktenListTbl.setHeaderVisible(true);
		aktenListTbl.setLinesVisible(true);

		aktenListTbl.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(final MouseEvent e) {

				// A double-click closes the dialog only when a row has already been selected; the
				// selection event that comes with the first click sets resultAkte.
				if (getResultAkte() != null) {
					akteAuswhlenShl.close();
				}
			}
		});

		aktenListTbl.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				TableItem item = (TableItem) e.item;
				// Only rows that carry an AkteListItem as data update the result; other selection
				// events leave it unchanged.
				if ((item != null) && (item.getData() != null)) {
					setResultAkte((AkteListItem) item.getData());
					LOG.info("{}aktenListTbl: Akte markiert: {}", DESC_METHOD, getResultAkte().getAkteBezeichnung());
				}
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				// Default selection (for example Enter on a row) is only logged; closing on
				// double-click is handled by the mouse listener above.
				LOG.info("{}aktenListTbl: 2: {}", DESC_METHOD, e.item);
			}
		});
	}

	private void createTableMetaData() {

		final String[] titles = akteAuswaehlenController.getTableMetaData();
		// The client area is read before any column exists, and each new column is then sized to
		// its title by pack, so the tenth-based widths take effect on later resizes.
		int widthTenth = (aktenListTbl.getClientArea().width) / 10;

		for (int i = 0; i < titles.length; i++) {
			final TableColumn column = new TableColumn(aktenListTbl, SWT.UP);
			// The column index is captured in the sort listener, so column order must match the
			// order of getTableMetaData.
			column.addSelectionListener(getSelectionAdapter(i));

			setColumnWidth(i, widthTenth);

			// Each column stores its own index as data.
			column.setData(i);
			column.setText(titles[i]);
			column.pack();
		}
	}

	/**
	 * Gives each column a multiple of one tenth of the width: with widthTenth 87, columns 0 to 5
	 * get 348, 174, 134, 214, 87 and 87 pixels.
	 */
	private void setColumnWidth(final int i, final int widthTenth) {

		// Looks up the existing column by index, so i has to be below the current column count.
		TableColumn column = aktenListTbl.getColumns()[i];

		switch (i) {
		case 0:
			column.setWidth(4 * widthTenth);
			break;
		case 1:
			column.setWidth(2 * widthTenth);
			break;
		case 2:
			column.setWidth((2 * widthTenth) - 40);
			break;
		case 3:
			column.setWidth((2 * widthTenth) + 40);
			break;
		case 4:
		case 5:
			column.setWidth(widthTenth);
			break;
		// Columns past index 5 keep their current width.
		default:
			break;
		}
	}

	/**
	 * Rebuilds every row from the controller's current list; callers load first and then call this
	 * method.
	 */
	private synchronized void updateTable() {

		// Any earlier selection refers to rows that are about to be removed, so the result is
		// reset and the user has to pick again.
		setResultAkte(null);

		aktenListTbl.clearAll();
		aktenListTbl.removeAll();

		final Color red = akteAuswhlenShl.getDisplay().getSystemColor(SWT.COLOR_RED);

		// If the controller has no list, the table stays empty and both info labels keep their
		// previous text.
		if (akteAuswaehlenController.getAkteListItemList() != null) {

			for (AkteListItem ali : akteAuswaehlenController.getAkteListItemList()) {

				TableItem item = new TableItem(aktenListTbl, SWT.NONE);
				item.setData(ali);
				if (ali.isAktiv()) {
					item.setText(0, Optional.ofNullable(ali.getAkteBezeichnung()).orElse(""));
				}
				else {
					//nicht aktive Akten werden mit roter Textfarbe angezeigt
					item.setForeground(red);
					// Only inactive items reach this branch, so the suffix is always appended.
					// A null getAkteBezeichnung() falls back to "", as in the active branch.
					item.setText(0, Optional.ofNullable(ali.getAkteBezeichnung()).orElse("").concat(!ali.isAktiv() ? " ( ABGELEGT !!! )" : ""));
				}

				// Each text column falls back to an empty string for null values, because
				// TableItem.setText does not accept null.
				item.setText(1, Optional.ofNullable(ali.getProjektnummer()).orElse(""));
				item.setText(2, Optional.ofNullable(ali.getKurzwegen()).orElse(""));
				item.setText(3, Optional.ofNullable(ali.getHauptsachbearbeiter().getBenutzerName()).orElse(""));
				// Dates are formatted in the platform default locale's medium date style.
				item.setText(4, Optional.ofNullable(ali.getAenderungdatum()).map(o -> DateFormat.getDateInstance(DateFormat.MEDIUM).format(o)).orElse(""));
				item.setText(5, Optional.ofNullable(ali.getVorgangAnlagedatum()).map(o -> DateFormat.getDateInstance(DateFormat.MEDIUM).format(o)).orElse(""));
			}

			//Update TableInfo Label and rows info label
			tableInfoLbl.setText(akteAuswaehlenController.getAkteListItemList().size() + " " + restController.findResource("page2.tableInfoLbl"));

			// Paging availability can change with each load, so the next-page label and its hint
			// are refreshed after every rebuild.
			nachLbl.setEnabled(restController.isSearching());
			rowsInfoLbl.setText(restController.findResource(nachLbl.getEnabled() ? ROW_INFO_LBL_T1 : ROW_INFO_LBL_T2));

		}
	}

	/**
	 * Builds the header click handler for one column; clicking the current sort column reverses
	 * its direction, clicking another column makes it the sort column and starts with SWT.UP.
	 */
	private SelectionAdapter getSelectionAdapter(final int index) {

		return new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				final TableColumn sortColumn = aktenListTbl.getSortColumn();
				final TableColumn currentColumn = (TableColumn) e.widget;
				int dir = aktenListTbl.getSortDirection();
				if (sortColumn == currentColumn) {
					dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
				}
				else {
					aktenListTbl.setSortColumn(currentColumn);
					dir = SWT.UP;
				}

				// The controller receives true for ascending only when the new direction is not
				// SWT.UP, together with the column index as the order field.
				akteAuswaehlenController.setSortAscending(dir != SWT.UP);
				akteAuswaehlenController.setOrderFieldID(index);
				akteAuswaehlenController.setPage(Page.STOP);

				// During an ongoing search, sorting reloads rows from the REST service; otherwise
				// the controller reorders the list it already holds.
				if (restController.isSearching()) {
					akteAuswaehlenController.loadAkten(akteAuswaehlenController.getStandortList().get(standort.getSelectionIndex()).getId());
				}
				else {
					akteAuswaehlenController.sortColumn(index, dir);
				}
				// now display the result
				aktenListTbl.setSortDirection(dir);

				LOG.info("{}: getSelectionAdapter: SA2: Column: {} : {} ", DESC_NAME, index, currentColumn.getText());
				updateTable();
			}
		};
	}

// Ergebnis: die gewählte Akte
	private AkteListItem getResultAkte() {
		return resultAkte;
	}

	private void setResultAkte(final AkteListItem resultAkte) {
		this.resultAkte = resultAkte;
	}

}
