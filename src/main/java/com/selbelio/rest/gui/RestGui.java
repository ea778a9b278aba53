/*
 * Builds a modal SWT dialog in which the user picks a matter, one or more files, an annotation, a
 * vita folder and save options, and then hands each save to the RestController that the
 * constructors receive. createContents lays out a 12-column grid, loads the matter list and the
 * file data, and then runs the event loop itself, so a constructor returns only after the shell is
 * disposed. Widget listeners keep shared state in step: selectedAkte and the matter combo on this
 * side, and the current matter, matter ID, current vita, multipart documents and save parameters
 * on the controller. The save button chooses among a copy save, one create per selected file, and
 * a single create or update. Each of these runs through createRunnable, which executes the work on
 * the UI thread while events keep being dispatched and a spinner is shown. Widgets that exist only
 * in some cases, or are disposed right after creation, are checked for null or disposal before
 * each use.
 */
package com.selbelio.rest.gui;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.selbelio.lwc.core.domain.AkteInfoExt;
import com.selbelio.lwc.core.domain.AkteListItem;
import com.selbelio.lwc.core.domain.Document;
import com.selbelio.lwc.core.domain.ID;
import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Vita;
import com.selbelio.lwc.core.domain.VitaOrdner;
import com.selbelio.lwcapp.v2.core.domain.calendar.WiedervorlageWrapper;
import com.selbelio.lwcapp.v2.core.domain.vita.MultipartDocuments;
import com.selbelio.rest.animation.ImageAnimation;
import com.selbelio.rest.controller.AkteAuswaehlenController;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.controller.VitaOrdnerDlgController;
import com.selbelio.rest.controller.WiedervorlageDlgController;
import com.selbelio.rest.menu.RestGuiMenu;
import com.selbelio.rest.utils.JsonUtil;
import com.selbelio.rest.utils.MessageBoxUtill;
import com.selbelio.rest.utils.RestConstants;
import com.selbelio.rest.utils.RestConstants.EmailType;
import com.selbelio.rest.utils.RestConstants.Suche;
import com.selbelio.rest.utils.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates a new GUI (Shell or standalone) with all widgets to configure and run
 * a saving the specified file as Vita into the SelbeLio Web Suite (LWC).
 * <p>
 * It allows to save single or multiple attached documents from e-mails
 * For it needs at least one REST-Controller instance to control the GUI.
 *
 * @see RestController
 * @see AkteAuswaehlenController for using searching the parent-files over a dialog
 */
@SuppressWarnings({ "unused" })
public class RestGui
{
	/**
	 * It provides the Results and Messages for user application
	 */
	private static final Logger LOG = LoggerFactory.getLogger(RestGui.class);
	/**
	 * Simple GUI Name
	 */
	private static final String DESC_NAME = RestGui.class.getSimpleName();
	/**
	 * Error Key-Word-Marker
	 */
	private static final String ERROR = "ERROR";
	/**
	 * Preferred default width
	 */
	private static final int DEFAULT_SHELL_WIDTH = 850;
	/**
	 * Preferred default height
	 */
	private static final int DEFAULT_SHELL_HEIGHT = 600;
	/**
	 * Minimum Shell size and screen size ratio
	 */
	private static final int MIN_PERCENT = 50;
	/**
	 * Distance from left boundary
	 */
	private static final int LEFT_DISTANCE = 60;
	/**
	 * Button for search a file in file system
	 */
	private Button searchFileBtn;
	/**
	 * Button for attachment or attachment extra text for AlternativeNativeEmAlDoc
	 */
	private Button datenQuelleBtn;
	/**
	 * Button for attachment extra for an e-mail
	 */
	private Button attachmentExtraBtn;
	/**
	 * Button for document reminder (Wiedervorlage)
	 */
	private Button docReminderBtn;
	/**
	 * Button for vita folder selection
	 */
	private Button vitaOrdnerBtn;
	// Check box that is enabled only while attachmentExtraBtn is enabled and selected; its state
	// sets optUseAttachmentBlackList, and createVita and createMultiVita read it again when they
	// save.
	private Button attachmentBlackListBtn;
	/**
	 * Button for double check candidates during saving vita
	 */
	private Button dublettBtn;
	/**
	 * Button for increment file version during saving vita
	 */
	private Button incVersionBtn;
	/**
	 * Button for save as copy to separate vita in SelbeLio-Web if a vita is already available
	 */
	private Button saveAsSeparateEntryBtn;
	/**
	 * It realize the save action of a vita
	 */
	private Button saveBtn;
	/**
	 * TableCombo that represents the matter-list
	 */
	private TableCombo aktenNrTableCmb;
	/**
	 * Table for selected files
	 */
	private Table selectedFileTbl;
	/**
	 * TableViewer of {@link #selectedFileTbl}
	 */
	private TableViewer fileTblViewer;
	/**
	 * Text field for debugging of save process
	 */
	private Text responseBodyText;
	/**
	 * Annotation of a vita
	 */
	private Text anmerkgText;
	/**
	 * Text line with selected vita folder
	 */
	private Text selectFolderText;
	/**
	 * Controller for all Rest requests
	 */
	private RestController restController;
	/**
	 * Keeps the selected Matter (AkteID)
	 */
	private String selectedAkte = "";
	/**
	 * True if the Application run in the Debug-Mode
	 */
	private final boolean isDebug;
	/**
	 * Optional and changeable Menu that can be available in a Shell with one GUI (MainRestClientApp).
	 */
	private boolean showMenu = true;
	/**
	 * Optional and changeable Menu for one GUI (MainRestClientApp).
	 */
	private RestGuiMenu restGuiMenu;
	/**
	 * Font size increment
	 */
	private int fontPlus = 1;
	/**
	 * Keep the saved result if one file is selected
	 */
	private String inResult = "";
	/**
	 * True while a normal save is running
	 */
	private boolean saving;
	/**
	 * Keeps saved results, key: fileName , value: resulted vita as String
	 */
	@Setter
	@Getter
	private Map<String, String> inResults;
	/**
	 * Keeps the Map key for the document value e.g. within the saved vita response
	 */
	private static final String DOCUMENT = "document";
	/**
	 * Keeps the Map key for the document value e.g. within the saved tableItem object
	 */
	private static final String NAME_PROPERTY = "document";
	/**
	 * Keeps the Map key for the alias document value e.g. within the returned vita response
	 */
	private static final String VALUE_PROPERTY = "aliasDocumnet";
	/**
	 * Message box for user output
	 */
	@Setter
	@Getter
	private MessageBoxUtill msgUtill;
	/**
	 * Image Animator is used during the waitng for a server Response
	 */
	private final ImageAnimation imageAnimation = new ImageAnimation("/Spinner_blau_grau_200dpi.gif");

	/** Instantiates a new RestGui.
	 */
	RestGui()
	{
		// Boolean.getBoolean is true only when the system property "debug" is set to "true",
		// ignoring case. The flag decides whether the response text field exists and whether
		// messages show raw details or resource texts.
		isDebug = Boolean.getBoolean("debug");
		LOG.debug("{}: RestGui: Start in Debug-Mode : {} | JAVA-Vm-Info: {}", DESC_NAME, isDebug, System.getProperty("java.vm.info", ""));
	}

	/** Constructor for a GUI with its own display.
	 */
	public RestGui(final RestController restController)
	{
		this();
		// The controller must be set before createContents, because building the widgets reads
		// resources and state from it.
		this.restController = restController;
		// createContents runs the event loop until the shell is disposed, so this constructor
		// blocks until the dialog is closed.
		createContents(null);
	}

	/** Constructor for a GUI with the given parent.
	 */
	public RestGui(final Shell parent, final RestController restController)
	{
		this();
		this.restController = restController;
		// The given shell only supplies the Display; createContents still opens its own modal
		// shell on it and blocks until that shell is disposed.
		createContents(parent);
	}

	private void prepareFileList(final List<String> filePaths) {
		// Exactly one path is stored as the single file; any other count, including zero, goes to
		// createMultipartDocs.
		Objects.requireNonNull(filePaths, "FilePaths must not be null");
		if (filePaths.size() == 1) {
			// Einzel-Auswahl von Dateien
			restController.setEncrytFilePath(filePaths.getFirst());
		} else {
			restController.createMultipartDocs(filePaths);
		}
		// The multi-select flag is true only for two or more paths, e.g. three chosen files give
		// true and one file gives false. loadVitaData and the save button branch on this flag.
		restController.setMultiSelecting((filePaths.size() > 1));
	}

	/**
	 * Return the result string of a successful saved file
	 *
	 * @return inResult file saved result
	 */
	private String getInResult() {
		return inResult;
	}

	/**
	 * Storing the result string for a successful saved file
	 *
	 * @param inResult file saved result
	 */
	private void setInResult(final String inResult) {
		this.inResult = inResult;
	}

	/**
	 * Crates all GUI widgets
	 *
	 * @param parent Shell
	 */
        @SuppressWarnings({ "checkstyle:MagicNumber" })
	private void createContents(final Shell parent)
	{
		// Used as a log prefix by the listeners created in this method.
		final String DESC_METHOD = DESC_NAME + ": createContents: ";
		final Display display;

		// Reuses the current thread's Display when there is one, because SWT allows only one
		// Display per thread; a new one is created only when none exists yet.
		if (parent != null) {
			// Standalone with Shell
			display = parent.getDisplay();
		} else {
			// Standalone with new display
			display = Display.getCurrent() == null ? new Display() : Display.getCurrent();
		}

		// Copies the font data of the given font, adds h points to each height and builds a new
		// Font on the display; e.g. a 9 pt label font with fontPlus 1 becomes 10 pt. Each call
		// creates a new Font resource.
		FontOp alFont = (x, h) -> {
			FontData[] fda = x.getFontData();
			for (FontData fd : fda) {
				fd.setHeight(fd.getHeight() + h);
			}
			return new Font(display, fda);
		};

		// Modal to the application and kept on top, so the user finishes this dialog before
		// working elsewhere.
		final Shell shell = new Shell(display, SWT.SHELL_TRIM | SWT.BORDER | SWT.ON_TOP | SWT.APPLICATION_MODAL);

		// Passes the default size of 850 by 600, 0 and the minimum ratio of 50 percent to the
		// screen helper, which sets size, minimum and location.
		ScreenUtils.setShellSizeMinLocation(shell, DEFAULT_SHELL_WIDTH, DEFAULT_SHELL_HEIGHT, 0, MIN_PERCENT);

		// Fills the whole client area with a rounded rectangle in the current background colour,
		// using a corner arc of 15 pixels.
		shell.addPaintListener(e -> {
			Rectangle clientArea = shell.getClientArea();
			e.gc.setLineWidth(2); // default = 1
			e.gc.fillRoundRectangle(0, 0, clientArea.width, clientArea.height, 15, 15);
		});

		// Shell icon erstellen
		shell.setImage(SWTResourceManager.getImage(RestGui.class, "/selbelio.ico"));
		// Shell's Text labels are not transparent
		shell.setBackgroundMode(SWT.INHERIT_NONE);

		// Bold Font for save and cancel Btn
		FontDescriptor boldDescript = FontDescriptor.createFrom(shell.getFont()).setStyle(SWT.BOLD);
		// Shared by the save, cancel and vita folder buttons.
		Font boldFont = boldDescript.createFont(shell.getDisplay());

		// Shell-Titel
		shell.setText(((restController.getAppConfigurator() != null) ? "" + "\t " + restController.getAppConfigurator().getAppIdentName() + " - " : "").concat(restController.findResource("page1.Titel")));

		// One column with 1-pixel margins and spacing, so the optional menu and the main composite
		// stack vertically.
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 1;
		gridLayout.verticalSpacing = 1; // default 5
		gridLayout.marginHeight = 1;
		gridLayout.horizontalSpacing = 1; // default 5
		gridLayout.numColumns = 1;
		shell.setLayout(gridLayout);

		// Menu -> for combination with other view or parent(MainRestClientApp)
		createMenu(shell);

		// Created before the widgets, because their listeners show dialogs through it.
		msgUtill = new MessageBoxUtill();

		// Main Composite...
		Composite composite = new Composite(shell, SWT.NONE);
		// Twelve columns; every row's spans add up to 12, e.g. the matter combo (9) plus the
		// history, favourite and search buttons (1 each), or the file table (11) plus the file
		// search button (1).
		composite.setLayout(new GridLayout(12, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		// Shell-Label
		CLabel aktenNrLbl = new CLabel(composite, SWT.NONE);
		aktenNrLbl.setBottomMargin(0);
		aktenNrLbl.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 12, 1));
		aktenNrLbl.setText(restController.findResource("page1.aktenNrLbl"));
		Font lFont = aktenNrLbl.getFont();
		// The label text is drawn fontPlus points larger than the default.
		aktenNrLbl.setFont(alFont.getFont(lFont, fontPlus));

		// The widgets below are created in grid order, so the order of these calls fixes where
		// each widget appears.
		createAktenNrTableCmb(composite);

		// Verlauf-Btn
		createVerlaufBtn(composite);

		// Button to select favorite matter
		createFavoriteBtn(composite);

		// Dialog for Akte-Auswahl
		createAkteAuswahlBtn(composite);

		// Shell-Label
		CLabel dateiNameLbl = new CLabel(composite, SWT.NONE);
		dateiNameLbl.setBottomMargin(0);
		dateiNameLbl.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 12, 1));
		dateiNameLbl.setText(restController.findResource("page1.dateiNameLbl"));
		dateiNameLbl.setFont(alFont.getFont(dateiNameLbl.getFont(), fontPlus));

		// The file table is built before the search button so both share one 12-column row.
		createSelectedFileTbl(composite);

		// Select button
		createSearchFileBtn(composite);

		createAnmerkung(composite, alFont);

		// Empty cell that completes the row next to the 11-column annotation text.
		new Label(composite, SWT.NONE);

		// Created in every case, but disposed at once when the controller has no document
		// attachment, which is why later code checks it with isWidgetNotNullOrDisposed.
		createDatenQuelle(composite, alFont);

                // Folgende Bedingung könnte man sich sparen und stattdessen direkt attachmentExtraBtn und attachmentBlackListBtn dispose()-en
                if (restController.isEmailFileTypeAvailable(restController.getEncrytFilePath())
                                || restController.isMultiSelecting()) {
                        // These boxes exist only when the single file is an e-mail type or several
                        // files were chosen; otherwise both fields stay null. The black-list box
                        // reads attachmentExtraBtn while it is built, so it must come second.
                        createAttachmentExtraBtn(composite, alFont);
                        // Spacer label whose left margin of 60 pixels separates the two check
                        // boxes.
                        increaseHorizontalDistance(composite);
                        createAttachmentBlackListBtn(composite, alFont);
                }

                if(restController.getCurrentVita() != null) {
                        // The version and separate-entry boxes are offered only when a current
                        // vita exists, i.e. when the save would be an update.
                        createIncVersionBtn(composite, alFont);
                        increaseHorizontalDistance(composite);
                        createSaveAsSeparateEntryBtn(composite, alFont);
                }

                // The reminder box is created before the save button, because activateButtons in
                // createSaveBtn reads it.
                createDocReminderBtn(composite, alFont);

                createDublettBtn(composite, alFont);

                // The folder text must exist before createVitaOrdnerBtn, whose
                // activateVitaOrdnerBtn writes into it.
                createSelectedFolder(composite, alFont);

                createVitaOrdnerBtn(composite, boldFont);

                // Builds save and cancel; createSaveBtn calls activateButtons, so every widget it
                // touches must already exist at this point.
                createBtnComposite(composite, boldFont);

                // Adds the response field only in debug mode; otherwise responseBodyText stays
                // null and every use of it is guarded by isDebug.
                createDebugFields(composite);

                // The matter list is loaded from the local source only when the combo has no rows
                // yet; loadAktenNr also runs prepareAfterLoad, which selects a matter and resolves
                // its ID.
                if (Objects.isNull(aktenNrTableCmb) || aktenNrTableCmb.getItemCount() <= 0) {
                        // Matter List Loading
                        loadAktenNr(Suche.LOCAL);
                }

                // Vita Data Loading
                loadVitaData();


                // Registers the right-click toggle for the top menu on the main composite.
                createShellMenuItem(composite);

		// Setting doit to true lets every close request go through; the close only logs a message.
		shell.addShellListener(new ShellAdapter() {
			@Override
			public void shellClosed(final ShellEvent e) {
				LOG.info("{}Shell is closing", DESC_METHOD);
				e.doit = true;
			}
		});

		// Brings the shell to the front before the event loop starts.
		ScreenUtils.setShellOnTop(shell);

		LOG.debug("{}[Enable: {}] [focus: {}]", DESC_METHOD, shell.getEnabled(), shell.isFocusControl());

		// The event loop for this dialog: it dispatches events and sleeps when idle until the
		// shell is disposed, e.g. by the cancel button or after a save.
		while (isWidgetNotNullOrDisposed(shell)) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}

		// These calls dispose the images, colours and fonts cached by SWTResourceManager, so
		// widgets built from them cannot be shown again after this point.
		SWTResourceManager.disposeImages();
		SWTResourceManager.dispose();
		// Reports the shutdown to the controller once the loop has ended.
		restController.setMessage("Application is shut down");
	}

	private void createMenu(final Shell shell) {
		// A menu is built only while showMenu is true; showMenu starts as true, so the first build
		// creates it.
		if (showMenu) {
			restGuiMenu = new RestGuiMenu(shell, restController);
			restGuiMenu.setVisible(showMenu);
		}
		// Only logged, so a missing menu does not stop the dialog.
		if (Objects.isNull(restGuiMenu)) {
			LOG.info("{} Menu is NOT created!", DESC_NAME + ": createMenu: ");
		}
	}

	// Gives the toggle text for the current state: the hide text while the menu is shown, the show
	// text while it is hidden.
	private String getMenuItemText() {
		return (showMenu) ?
			restController.findResource("menu.hide") :
				restController.findResource("menu.show");
	}

	private void createShellMenuItem(final Composite comp) {
		final Shell shell = comp.getShell();
		// Each right-click builds a new pop-up menu with one toggle item whose text matches the
		// current state.
		comp.addListener(SWT.MenuDetect, event -> {
			Menu menu = new Menu(shell, SWT.POP_UP);
			MenuItem item = new MenuItem(menu, SWT.PUSH);
			item.setText(getMenuItemText());
			item.addListener(SWT.Selection, e -> {
				LOG.info("Show Menu Selected {}", showMenu);
				// Flipping the flag first lets getMenuItemText below give the text for the next
				// click.
				showMenu = !showMenu;
				if (showMenu) {
					// A menu that was never built or has been disposed is built again before it is
					// shown.
					if (restGuiMenu == null || restGuiMenu.isDisposed()) createMenu(shell);
				}
				restGuiMenu.setVisible(showMenu);
				item.setText(getMenuItemText());
			});
			// Places the pop-up at the pointer position reported by the MenuDetect event.
			menu.setLocation(event.x, event.y);
			menu.setVisible(true);
		});
	}

	private void increaseHorizontalDistance(final Composite composite) {
		// The label takes one grid cell; its left margin of LEFT_DISTANCE makes the gap.
		CLabel space1 = new CLabel(composite, SWT.NONE);
		space1.setLeftMargin(LEFT_DISTANCE);
	}

	private KeyAdapter aktenNrTableCmbKeyAdapter() {
		return new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				// The first key press fills selectedAkte from the combo text when it is still
				// empty, so ESC has something to restore.
				selectedAkte = ("".equals(selectedAkte)) ? aktenNrTableCmb.getText() : selectedAkte;
				// ESC puts back the last accepted matter text; when that text is the current
				// vita's matter label, the vita data is loaded again so the update reference
				// matches.
				if (e.keyCode == SWT.ESC) {
					// Referenz-Vita für Update muss neu geladen werden
					aktenNrTableCmb.setText(selectedAkte);
					if (restController.getCurrentVita() != null && selectedAkte.equals(restController.getCurrentVita().getAkteBezeichnung())) {
						loadVitaData();
					}
				}
				// With no rows, backspace only re-reads the matter ID from the typed text, because
				// setSelectedAkteAsSID skips the row lookup when the list is empty.
				if (e.keyCode == SWT.BS && aktenNrTableCmb.getItemCount() <= 0) {
					setSelectedAkteAsSID();
				}
			}
		};
	}

	private SelectionAdapter aktenNrTableCmbSelectionListener() {
		final String DESC_METHOD = "RestGui: aktenNrTableCmbSelectionListener" + ":";
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Remembered so the comparison below can tell whether the matter really changed.
				String previosSelectedAkte = selectedAkte;
				selectedAkte = ("".equals(selectedAkte)) ? aktenNrTableCmb.getText() : selectedAkte;
				// add to store akteInfoExt (assumption if store persistent)
				AkteInfoExt akteIE = (AkteInfoExt) e.data;
				// The row data carried by the event becomes the controller's current matter.
				restController.setCurrentMatter(akteIE);
				LOG.info("{}aktenNr: selectionListener: {}", DESC_METHOD, aktenNrTableCmb.getText());
				// This call can overwrite selectedAkte with the selected row's text, which is what
				// the comparison below then sees.
				setSelectedAkteAsSID();
				// Referenz-Vita für Update muss neu geladen werden
				String newText = ((TableCombo) e.widget).getText();
				// Resets when the matter changed or the chosen text differs from selectedAkte;
				// e.g. with "A" remembered and "B" picked, the texts differ and the vita-related
				// fields are cleared.
				if (!previosSelectedAkte.equalsIgnoreCase(selectedAkte) || !selectedAkte.equals(newText))
				{
					selectedAkte = newText;
					// Annotation, reminder and version options belong to the old vita and are
					// cleared so they do not carry over to another matter.
					anmerkgText.setText("");
					docReminderBtn.setSelection(false);
					if (saveAsSeparateEntryBtn != null)
					{
						saveAsSeparateEntryBtn.setEnabled(false);
						saveAsSeparateEntryBtn.setVisible(false);
					}
					searchFileBtn.setEnabled(true);
					if (isWidgetNotNullOrDisposed(incVersionBtn))
					{
						incVersionBtn.setSelection(false);
						incVersionBtn.setEnabled(false);
					}
					// refAktenVita bei Akten-Selectionsanderung entfernen
					try {
					    // Without a current or reference vita, the next save takes the create path
					    // instead of updating a vita of the previous matter.
					    restController.setCurrentVita(null);
					    restController.setCurrAndRefJSVita(null);
					    restController.setWiedervorlage(null);
					    restController.getVitaSaveExtParams().getWvlWrapList().clear();
					} catch (Exception e1) {
						// Any failure while clearing is only logged, and the listener goes on to
						// store the text and update the buttons.
						LOG.error("{}aktenNr: {}", DESC_METHOD, e1.getMessage());
					}
				}
				// Store data for resetting after escape-listener
                SID keySID = SID.userInputStringToSID(aktenNrTableCmb.getText());
				// Stores the full row text under the matter ID string, so focusLost can put the
				// label back when only the ID is left in the field.
				aktenNrTableCmb.setData(keySID.getIdString(), aktenNrTableCmb.getText());
				// The reminder, folder, duplicate-check and save buttons follow the new matter's
				// state.
				activateButtons();
				// Clears the drop-down row selection; setSelectedAkteAsSID then falls back to
				// finding the row by the ID in the text.
				aktenNrTableCmb.getTable().deselectAll();
			}
		};
	}

	private void createAktenNrTableCmb(final Composite composite)
	{
		aktenNrTableCmb = new TableCombo(composite, SWT.BORDER);
		// Spans 9 of the 12 columns, leaving one cell for each of the three buttons that follow.
		aktenNrTableCmb.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 9, 1));
		aktenNrTableCmb.setToolTipText(restController.findResource("page1.aktenNrTableCmb.toolTip"));
		// Key Listener
		aktenNrTableCmb.addKeyListener(aktenNrTableCmbKeyAdapter());
		// Wenn neu selektiert wird, dann SID bilden
		aktenNrTableCmb.addSelectionListener(aktenNrTableCmbSelectionListener());
		// The focus listener is what turns a typed matter number into a looked-up matter.
		createFocusListenerForAktenNrTableCmb();
	}

	private void createFocusListenerForAktenNrTableCmb()
	{
		final String DESC_METHOD = DESC_NAME + ": createFocusListenerForAktenNrTableCmb: ";
		FocusListener focusListener = new FocusListener()
		{
			@Override
			public void focusGained(final FocusEvent e) {
				// Remembers the text on entry so ESC can restore it.
				selectedAkte = aktenNrTableCmb.getText();
			}

			@Override
			public void focusLost(final FocusEvent e) {
				// The typed or shown text is parsed to an ID; an invalid ID selects the first row
				// instead.
				SID selectedAkteSID = SID.userInputStringToSID(aktenNrTableCmb.getText());
				if (ID.isValidID(selectedAkteSID)) {
					SID akteId = restController.getAkteID();
					// Looks up the matter by REST only when the typed ID differs from the
					// controller's matter ID; with no controller ID, or the same ID, the stored
					// label for that ID is put back.
					if (Objects.nonNull(akteId) && !akteId.equals(selectedAkteSID)) {
						selectedAkte = tryForSelectedAkte(selectedAkteSID);
					} else {
						// keep selected details again
						String itemData = (String) aktenNrTableCmb.getData(selectedAkteSID.getIdString());
						if (restController.isNotEmpty(itemData)) {
							aktenNrTableCmb.setText(itemData);
						}
					}
				} else {
					aktenNrTableCmb.select(0);
					setSelectedAkteAsSID();
				}
				// The drop-down is closed whichever branch ran.
				expandMatterList(false);
			}

			private String tryForSelectedAkte(final SID selectedAkteSID) {
				try {
					// If the lookup or one of the steps after it throws, the combo falls back to
					// its first entry, which becomes the matter as if it had been picked.
					selectedAkte = findSelectedMatter(selectedAkteSID);
					setAktenNrTableCmbData(selectedAkteSID, selectedAkte);
					activateButtons();
				} catch (Exception err) {
					LOG.error("{}e: {}", DESC_METHOD, "NOT FOUND!" + err.getMessage());
					aktenNrTableCmb.select(0);
					setSelectedAkteAsSID();
				}
				// When the lookup fails, this is the first row's text set by setSelectedAkteAsSID
				// in the catch block.
				return selectedAkte;
			}

			private String findSelectedMatter(final SID akteSID) {
				// A null result makes searchMatter.getId() throw, which tryForSelectedAkte
				// catches.
				AkteInfoExt searchMatter = restController.getAkteInfoExtFromRestService(akteSID);
				restController.setCurrentMatter(searchMatter);
				restController.setAkteID(searchMatter.getId());
				// A matter that is no row of the list is inserted at the top, as from the search dialog.
				if (!Arrays.asList(aktenNrTableCmb.getItems()).contains(searchMatter.getAkteBezeichnung())) {
					restController.createStyledTableItem(aktenNrTableCmb, searchMatter, 0);
				}
				// The label becomes the new selectedAkte and the combo text.
				return searchMatter.getAkteBezeichnung();
			}

			private void setAktenNrTableCmbData(final SID selectedAkteSID, final String selectedAkte) {
				aktenNrTableCmb.setText(selectedAkte);
				// Storing data in Combo for resetting by ESC Key
				aktenNrTableCmb.setData(selectedAkteSID.getIdString(), selectedAkte);
			}
		};
		aktenNrTableCmb.addFocusListener(focusListener);
	}

	private void createVerlaufBtn(final Composite composite)
	{
		Button verlaufBtn = new Button(composite, SWT.NONE);
		verlaufBtn.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 1));
		verlaufBtn.setToolTipText(restController.findResource("page1.verlaufBtn.toolTip"));
		// Loads the history list into the combo and opens it.
		verlaufBtn.setImage(SWTResourceManager.getImage(RestGui.class, "/verlauf.png"));
		verlaufBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				loadAktenNr(Suche.HISTORIE);
			}
		});
	}

	private void createFavoriteBtn(final Composite composite)
	{
		Button favoriteBtn = new Button(composite, SWT.NONE);
		favoriteBtn.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1));
		favoriteBtn.setToolTipText(restController.findResource("page1.favoriteBtn.toolTip"));
		// Loads the favourites into the combo and opens it.
		favoriteBtn.setImage(SWTResourceManager.getImage(RestGui.class, "/favoriten.png"));
		favoriteBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e0) {
				loadAktenNr(Suche.FAVORITE);
			}
		});
	}

	private void createAkteAuswahlBtn(final Composite composite)
	{
		final String DESC_METHOD = DESC_NAME + ": createAkteAuswahlBtn: ";
		Button akteAuswahlBtn = new Button(composite, SWT.NONE);
		akteAuswahlBtn.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
		akteAuswahlBtn.setToolTipText(restController.findResource("page1.akteAuswahlBtn.toolTip"));
		akteAuswahlBtn.setImage(SWTResourceManager.getImage(RestGui.class, "/search.gif"));
		akteAuswahlBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final String DESC_Btn = DESC_METHOD + "akteAuswahlBtn: ";
				LOG.info("{}* Calling Dialog *", DESC_Btn);
				// Stays null when the dialog fails or is cancelled, and then the combo is left as
				// it was.
				Object searchedAkte = null;
				expandMatterList(false);
				try {
					// A new dialog controller is built on each click, tied to this shell.
					AkteAuswaehlenController akteAuswaehlenController = new AkteAuswaehlenController(composite.getShell(), restController);
					searchedAkte = akteAuswaehlenController.getAktenNrDialog().open();
				} catch (Exception e1) {
					LOG.error("{}e1:  {}", DESC_Btn, e1.getMessage());
					// The failure is shown to the user, and the method continues with a null
					// result.
					msgUtill.closingDialog("", restController.findResource("page1.msgBox.errorTitle"), restController.findResource("page1.akteAuswahlBtn.msg.error"));
				}

				LOG.info("{}searchedAkte: {}", DESC_Btn, searchedAkte);

				// Only an AkteListItem result changes the combo; any other value is ignored.
				if (searchedAkte instanceof AkteListItem) {
					AkteListItem akteListItem = (AkteListItem) searchedAkte;
					String akteBezeichnung = akteListItem.getAkteBezeichnung();
					String[] tItems = aktenNrTableCmb.getItems();
					// With an empty list the item is only added; prepareAfterLoad then selects it
					// by ID or falls back to row 0.
					if (Objects.isNull(tItems) || tItems.length <= 0) {
						restController.createStyledTableItem(aktenNrTableCmb, akteListItem);
					} else {
						List<String> aktenItems = Arrays.asList(tItems);
						// An existing row with the same label is selected instead of adding a
						// second one.
						if (aktenItems.contains(akteBezeichnung)) {
							aktenNrTableCmb.select(aktenItems.indexOf(akteBezeichnung));
						} else {
							// A new matter is inserted at the top and selected there.
							restController.createStyledTableItem(aktenNrTableCmb, akteListItem, 0);
							aktenNrTableCmb.select(0);
						}
					}
					// prepareAfterLoad resolves the ID, updates buttons and opens the list; the
					// next call closes it again, so the list ends up closed.
					prepareAfterLoad();
					expandMatterList(false);
				}
			}
		});
	}

	/** Creates a table for selected files */
	private void createSelectedFileTbl(final Composite composite)
	{
		// ToDo mehr als eine Auswahl möglich
		selectedFileTbl = new Table(composite, SWT.BORDER | SWT.FULL_SELECTION);
		// Touch input is enabled on the file table.
		selectedFileTbl.setTouchEnabled(true);
		selectedFileTbl.setHeaderVisible(true);
		selectedFileTbl.setBackground(SWTResourceManager.getColor(SWT.COLOR_TRANSPARENT));

		// Columns come first, then the content and label providers that fill the rows, then the
		// cell editors that make the alias column editable.
		fileTblViewer = buildAndLayoutTable(selectedFileTbl);

		attachContentProvider(fileTblViewer);

		attachLabelProvider(fileTblViewer);

		attachCellEditors(fileTblViewer, selectedFileTbl);

		// The context menu comes from a MenuManager, and no actions are added to it here.
		final MenuManager popupMenu = new MenuManager();
		Menu menu = popupMenu.createContextMenu(selectedFileTbl);
		selectedFileTbl.setMenu(menu);

		selectedFileTbl.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Every row's data is the EditableTableItem added by loadFileTblViewerItems.
				EditableTableItem sfti = (EditableTableItem) e.item.getData();
				// attachmentExtraBtn DocType abhängig
				if (isWidgetNotNullOrDisposed(attachmentExtraBtn)) {
					// Only an e-mail row enables the attachment split box.
					attachmentExtraBtn.setEnabled(visiCheckAttchmentBtn(sfti.mpDoc.getDocument()));
				}
				// A selected row disables the file search button.
				visiCheckSearchFileBtn();
			}

		});
		GridData gdSelectedFileTbl = new GridData(SWT.FILL, SWT.FILL, true, true, 11, 1);
		// A height hint of 0 lets the grab flag size the table from the space that is left.
		gdSelectedFileTbl.heightHint = 0; // default 0
		selectedFileTbl.setLayoutData(gdSelectedFileTbl);
		selectedFileTbl.setToolTipText(restController.findResource("page1.selectedFileTbl.toolTip"));
	}

	private void createSearchFileBtn(final Composite composite)
	{
		// Starts disabled and is enabled by the matter selection listener or by
		// visiCheckSearchFileBtn.
		searchFileBtn = new Button(composite, SWT.NONE);
		searchFileBtn.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		searchFileBtn.setImage(SWTResourceManager.getImage(RestGui.class, "/suchen_dokument_12x12px.png"));
		searchFileBtn.setToolTipText(restController.findResource("page1.searchFileBtn.toolTip"));
		searchFileBtn.setSelection(true);
		searchFileBtn.setEnabled(false);
		searchFileBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				List<String> fileFullnames = new ArrayList<>();
				// Multiple files only without a current vita
				FileDialog fileDlg = new FileDialog(composite.getShell(), (restController.getCurrentVita() == null) ? SWT.MULTI : SWT.SINGLE);
				// A cancelled dialog returns null and nothing changes.
				if (fileDlg.open() != null) {
					String[] fileNames = fileDlg.getFileNames();
					// A blank filter path is replaced by "" before the names are joined.
					String filterPath = (restController.isNotEmpty(fileDlg.getFilterPath())) ? fileDlg.getFilterPath().trim() : "";
					for (String fn : fileNames) {
						// Each chosen name is joined to the dialog's folder, e.g. folder "C:\in"
						// and "a.pdf" give "C:\in\a.pdf".
						File newFile = new File(filterPath, fn);
						fileFullnames.add(newFile.getAbsolutePath());
					}
					if (!fileFullnames.isEmpty())
					{
						// Earlier multipart documents are dropped so only the new choice is saved.
						restController.getMultipartDocs().clear();
						// One file sets the single file path, two or more set multi-select;
						// loadVitaData then rebuilds the table accordingly.
						prepareFileList(fileFullnames);
						// Actualize by loading properly
						loadVitaData();
						// Trigger the change of button enabling
						visiCheckSearchFileBtn();
					}
				}
			}
		});
	}

	private void createVitaOrdnerBtn(final Composite composite, final Font boldFont)
	{
		vitaOrdnerBtn = new Button(composite, SWT.NONE);
		// Uses the bold font like the save and cancel buttons.
		vitaOrdnerBtn.setFont(boldFont);
		vitaOrdnerBtn.setToolTipText(restController.findResource("page1.vitaOrdnerBtn.toolTip"));
		vitaOrdnerBtn.setImage(SWTResourceManager.getImage(RestGui.class, "/closed.gif"));
		// Sets the enabled state and also resets the folder text and the controller's folder to
		// the default.
		activateVitaOrdnerBtn();
		vitaOrdnerBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Opens the folder dialog for the current matter or vita.
				handleVitaOrdnerForSaveVita(composite);
			}
		});
	}

	private void handleVitaOrdnerForSaveVita(final Composite composite)
	{
		final String DESC_METHOD = DESC_NAME + ": handleVitaOrdnerForSaveVita" + ":";
		final VitaOrdner resultOrdner;
		VitaOrdnerDlgController ordnerController = new VitaOrdnerDlgController(composite.getShell(), restController);
		try {
		    // Without a current vita, the matter ID is resolved from the combo first and its
		    // folder tree is loaded for the dialog.
		    if (restController.getCurrentVita() == null) {
			setSelectedAkteAsSID();
			restController.findAktenVitaOrdnerTree(restController.getAkteID());
		    }
		    // The dialog returns the chosen folder, or null, which leaves the earlier choice
		    // unchanged.
		    resultOrdner = ordnerController.getVitaOrdnerDlg().open();
		    if (resultOrdner != null) {
			// The chosen folder is used by the next create or update; the text shows its label.
			restController.setCurrentVitaOrdner(resultOrdner);
			selectFolderText.setText(resultOrdner.getBezeichnung());
		    }
		} catch (Exception ee) {
		    // Any failure is only logged, so the folder stays as it was.
		    LOG.error("{}vitaOrdnerBtn: {}", DESC_METHOD, ee.getMessage());
		}
	}

	private void createAnmerkung(final Composite composite, final FontOp alFont)
	{
		CLabel anmerkungLbl = new CLabel(composite, SWT.NONE);
		anmerkungLbl.setBottomMargin(0);
		anmerkungLbl.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 12, 1));
		anmerkungLbl.setText(restController.findResource("page1.anmerkungLbl"));
		// The label is drawn fontPlus points larger than the default.
		anmerkungLbl.setFont(alFont.getFont(anmerkungLbl.getFont(), fontPlus));

		anmerkgText = new Text(composite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		// Spans 11 columns and grabs extra space, so the annotation field grows with the shell.
		GridData gdAnmerkgText = new GridData(SWT.FILL, SWT.FILL, true, true, 11, 1);
		anmerkgText.setLayoutData(gdAnmerkgText);
		anmerkgText.setMessage(restController.findResource("page1.anmerkgText.message"));
		// Allow leaving the multi-line text with the tab key
		anmerkgText.addListener(SWT.Traverse, e -> {
			// Only the forward tab traversal is let through; other traversal events keep their
			// default.
			if (e.detail == SWT.TRAVERSE_TAB_NEXT) {
				e.doit = true;
			}
		});
	}

	private void createDatenQuelle(final Composite composite, final FontOp alFont) {
		datenQuelleBtn = new Button(composite, SWT.CHECK);
		// Two columns for the check box plus ten for the name field make a full row of 12.
		datenQuelleBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		datenQuelleBtn.setFont(alFont.getFont(datenQuelleBtn.getFont(), fontPlus));

		Text datenQuelleTxt = new Text(composite, SWT.BORDER);
		// The field only shows the attachment name and cannot be edited.
		datenQuelleTxt.setEditable(false);
		datenQuelleTxt.setText("Datasource");
		datenQuelleTxt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 10, 1));

		// Without a document attachment both widgets are hidden and disposed; datenQuelleBtn then
		// refers to a disposed widget, which later code checks with isWidgetNotNullOrDisposed.
		if (restController.isEmpty(restController.getDocAttachment())) {
			datenQuelleBtn.setVisible(false);
			datenQuelleTxt.setVisible(false);
			datenQuelleBtn.dispose();
			datenQuelleTxt.dispose();
		} else {
			// Set Extra-Text (Alternative Native Email)
			datenQuelleBtn.setText(restController.findResource("page1.datenQuelleBtn"));
			datenQuelleBtn.setToolTipText(restController.findResource("page1.datenQuelleBtn.toolTip"));
			datenQuelleBtn.setEnabled(true);
			// Ticked by default, so the attachment is sent as data source unless the user unticks
			// it.
			datenQuelleBtn.setSelection(true);
			// An empty attachment name shows as "".
			datenQuelleTxt.setText((restController.isNotEmpty(restController.getDocAttachmentName()) ? restController.getDocAttachmentName() : ""));
		}
	}

	private void createAttachmentExtraBtn(final Composite composite, final FontOp alFont)
	{
		attachmentExtraBtn = new Button(composite, SWT.CHECK);
		attachmentExtraBtn.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
		attachmentExtraBtn.setText(restController.findResource("page1.attachmentExtraBtn"));
		attachmentExtraBtn.setToolTipText(restController.findResource("page1.attachmentExtraBtn.toolTip"));
		attachmentExtraBtn.setFont(alFont.getFont(attachmentExtraBtn.getFont(), fontPlus));
		// PreSetting
		attachmentExtraBtn.setSelection(restController.verifyAttachmentExtra());

		// Enabled for a single e-mail file or for any multi-selection; in the multi case
		// loadVitaDataForMultiSelect narrows it to whether any file is an e-mail.
		attachmentExtraBtn.setEnabled(visiCheckAttchmentBtn(restController.getEncrytFilePath()) || restController.isMultiSelecting());
		attachmentExtraBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				Button btn = (Button)e.getSource();
				// Writes the split option at once; the save methods read the box again before
				// sending.
				restController.getVitaSaveExtParams().setOptSplitMailAttachments(btn.getSelection());
				// The black list only makes sense while attachments are split, so it follows this
				// box.
				attachmentBlackListBtn.setEnabled((btn.isEnabled() && btn.getSelection()));
				// Unticking the split also unticks the black list, so no stale tick remains.
				if (!btn.getSelection()) attachmentBlackListBtn.setSelection(false);
			}
		});
	}

	private void createAttachmentBlackListBtn(final Composite composite, final FontOp alFont)
	{
		attachmentBlackListBtn = new Button(composite, SWT.CHECK);
		attachmentBlackListBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				Button btn = (Button) e.widget;
				// The option is true only when both the split box and this box are ticked.
				restController.getVitaSaveExtParams().setOptUseAttachmentBlackList(attachmentExtraBtn.getSelection() && btn.getSelection());
			}
		});
		attachmentBlackListBtn.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 7, 1));
		attachmentBlackListBtn.setText(restController.findResource("page1.attachmentBlackListBtn"));
		attachmentBlackListBtn.setToolTipText(restController.findResource("page1.attachmentBlackListBtn.toolTip"));
		attachmentBlackListBtn.setFont(alFont.getFont(attachmentBlackListBtn.getFont(), fontPlus));
		// Enabled only if attachments are split
		boolean attachmentsSplit = attachmentExtraBtn.isEnabled() && attachmentExtraBtn.getSelection();
		// The enabled state is set once from the split box here and then kept in step by the split
		// box's listener.
		attachmentBlackListBtn.setEnabled(attachmentsSplit);
		// Selected if attachments are split and the black list is active
		attachmentBlackListBtn.setSelection(attachmentExtraBtn.getSelection() && restController.isAttachmentBlackList());
	}

	private void createIncVersionBtn(final Composite composite, final FontOp alFont) {
		incVersionBtn = new Button(composite, SWT.CHECK);
		incVersionBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				Button btn = (Button) e.widget;
				// The save methods set the option again from the box just before sending.
				setSaveParamsIncVersion(btn.getSelection());
			}
		});
		incVersionBtn.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
		incVersionBtn.setText(restController.findResource("page1.incVersionBtn"));
		incVersionBtn.setToolTipText(restController.findResource("page1.incVersionBtn.toolTip"));
		incVersionBtn.setFont(alFont.getFont(incVersionBtn.getFont(), fontPlus));
		// Benutzerabhängig mit DocumentSettings
		incVersionBtn.setSelection(restController.getBenutzerUserSettings().getDocumentSettings().isOptAutoIncVersion());
    }

	protected void setSaveParamsIncVersion(final boolean selection) {
    	// The single place that writes optIncVersion; protected so that a subclass can change how
    	// the option is passed on.
    	restController.getVitaSaveExtParams().setOptIncVersion(selection);
    }

	private void createSaveAsSeparateEntryBtn(final Composite composite, final FontOp alFont)
	{
		// Only shown for the app idents 2, 3 and 4
		if (!Arrays.asList(RestConstants.WORD_APPIDENT, RestConstants.EXCEL_APPIDENT, RestConstants.POWERPOINT_APPIDENT).contains(restController.getAppConfigurator().getAppIdent())) {
			return;
		}
		saveAsSeparateEntryBtn = new Button(composite, SWT.CHECK);
		saveAsSeparateEntryBtn.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 7, 1));
		saveAsSeparateEntryBtn.setFont(alFont.getFont(saveAsSeparateEntryBtn.getFont(), fontPlus));
		saveAsSeparateEntryBtn.setText(restController.findResource("page1.saveAsSeparateEntryBtn"));
		saveAsSeparateEntryBtn.setToolTipText(restController.findResource("page1.saveAsSeparateEntryBtn.toolTip"));
		saveAsSeparateEntryBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				Button btn = (Button) e.widget;
				LOG.info("Vita should {}update!", (btn.getSelection()) ? "NOT " : "");
				// The save button reads this box to choose between a copy save and a normal save.
				restController.getVitaSaveExtParams().setOptAsSeparateEntry(btn.getSelection());
			}
		});
	}

	@SuppressWarnings({ "checkstyle:MagicNumber" })
	private void createDocReminderBtn(final Composite composite, final FontOp alFont)
	{
		final String DESC_METHOD = DESC_NAME + ": createDocReminderBtn" + ": ";
		docReminderBtn = new Button(composite, SWT.CHECK);
		// While hovered the box gets a green background; leaving restores the parent's background.
		docReminderBtn.addMouseTrackListener(new MouseTrackAdapter() {
			@Override
			public void mouseHover(final MouseEvent e) {
				Button btn = (Button) e.widget;
				btn.setBackground(composite.getDisplay().getSystemColor(SWT.COLOR_GREEN));
			}

			@Override
			public void mouseExit(final MouseEvent e) {
				Button btn = (Button) e.widget;
				btn.setBackground(btn.getParent().getBackground());
			}
		});
		docReminderBtn.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 12, 1));
		docReminderBtn.setText(restController.findResource("page1.docReminderBtn"));
		docReminderBtn.setToolTipText(restController.findResource("page1.docReminderBtn.toolTip"));
		docReminderBtn.setFont(alFont.getFont(docReminderBtn.getFont(), fontPlus));
		// Enabled only for a non-empty and processable matter.
		activateDocReminderBtn();
		docReminderBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final String DESC_BTN = DESC_METHOD + " docReminderBtn: ";
				Button chk = (Button) e.getSource();
				// Ticking opens the reminder dialog; unticking only empties the reminder list.
				if (chk.getSelection()) {
					// User list and categories are loaded for the matter before the dialog needs
					// them.
					restController.loadBenutzerInfoList(restController.getAkteID().getSo());
					restController.loadKalenderKategories();
					WiedervorlageWrapper wvl = new WiedervorlageWrapper();
					WiedervorlageDlgController<KalenderKategorie, WiedervorlageWrapper> wvlController = new WiedervorlageDlgController<KalenderKategorie, WiedervorlageWrapper>(
							composite.getShell(), restController, wvl);
					// The dialog returns the filled reminder or null when cancelled.
					wvl = wvlController.getWiedervorlageDlg().open();
					restController.setWiedervorlage(wvl);
					// The list holds at most one reminder: an earlier one is removed before the
					// new one is added.
					if (restController.getVitaSaveExtParams().getWvlWrapList() == null
							|| restController.getVitaSaveExtParams().getWvlWrapList().isEmpty()) {
						// nothing to do
					} else {
						restController.getVitaSaveExtParams().getWvlWrapList().clear();
					}
					if (wvl != null) {
						restController.getVitaSaveExtParams().getWvlWrapList().add((WiedervorlageWrapper) restController.getWiedervorlage());
						LOG.info("{}: Wiedervorlage: {} :: {} :: {}", DESC_BTN, wvl.getId(), wvl.getKategorie(), wvl);
					} else {
						// A cancelled dialog unticks the box, so the box and the empty list agree.
						chk.setSelection(false);
					}
				} else {
					// An unticked box sends no reminder.
					restController.getVitaSaveExtParams().getWvlWrapList().clear();
				}
			}
		});
	}

	private boolean isMatterProcessable() {
		// A null current matter gives false, so no matter means no save and no reminder.
		return Optional.ofNullable(restController.getCurrentMatter()).map(AkteInfoExt::isAktiv).orElse(Boolean.FALSE);
	}

	private void activateButtons() {
		// Called after every change of matter; activateVitaOrdnerBtn also resets the chosen
		// folder.
		activateDocReminderBtn();
		activateVitaOrdnerBtn();
		activateDublettBtn();
		activateSaveBtn();
	}

	private void activateDocReminderBtn() {
		// Needs both a non-empty matter text and a processable current matter.
		docReminderBtn.setEnabled(!restController.isEmpty(selectedAkte) && isMatterProcessable());
	}

	private void activateVitaOrdnerBtn() {
		vitaOrdnerBtn.setEnabled(!restController.isEmpty(selectedAkte) && isMatterProcessable());
		// The folder text is enabled exactly when the button is.
		selectFolderText.setEnabled(vitaOrdnerBtn.getEnabled());
		// Every re-activation resets the folder to the default root, even when a folder had been
		// chosen before, so the text and the folder that is saved agree.
		selectFolderText.setText(restController.findResource("page3.tree.item0"));
		restController.setCurrentVitaOrdner(null);
	}

	private void activateDublettBtn() {
		// The duplicate-check box does not exist for some app idents, hence the null check.
		if (Objects.nonNull(dublettBtn)) {
			dublettBtn.setEnabled(!restController.isEmpty(selectedAkte) && isMatterProcessable());
		}
	}

	private void createDublettBtn(final Composite composite, final FontOp alFont)
	{
		// Hidden for the app idents 2, 3 and 4
		if (Objects.nonNull(restController.getAppConfigurator())
				&& !Arrays.asList(RestConstants.WORD_APPIDENT, RestConstants.EXCEL_APPIDENT, RestConstants.POWERPOINT_APPIDENT).contains(restController.getAppConfigurator().getAppIdent())) {
			// Created only with an app configurator whose ident is not one of the three listed
			// constants; otherwise the field stays null and the save methods skip it.
			dublettBtn = new Button(composite, SWT.CHECK);
			dublettBtn.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					Button btn = (Button) e.getSource();
					// Writes the option at once; createVita and createMultiVita read the box again
					// before sending.
					restController.getVitaSaveExtParams().setOptDoubletCheck(btn.getSelection());
				}
			});
			dublettBtn.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 12, 1));
			dublettBtn.setText(restController.findResource("page1.dublettBtn"));
			dublettBtn.setToolTipText(restController.findResource("page1.dublettBtn.toolTip"));
			dublettBtn.setFont(alFont.getFont(dublettBtn.getFont(), fontPlus));
			// Benutzerabhängig mode-UserSettings
			dublettBtn.setSelection(restController.getBenutzerUserSettings().getVitaOptions().isOptDoubletCheck());
		}
	}

	private void createSelectedFolder(final Composite composite, final FontOp alFont)
	{
		// Anzeige Ordnerstruktur
		Label ordnerLbl = new Label(composite, SWT.NONE);
		ordnerLbl.setText(restController.findResource("page1.ordnerLbl"));
		ordnerLbl.setFont(alFont.getFont(ordnerLbl.getFont(), fontPlus));

		selectFolderText = new Text(composite, SWT.BORDER);
		selectFolderText.setEditable(false);
		// Ten columns plus the label and the folder button make a row of 12.
		GridData gdSelectFolderText = new GridData(SWT.FILL, SWT.FILL, true, false, 10, 1);
		gdSelectFolderText.widthHint = 658; // default 0
		selectFolderText.setLayoutData(gdSelectFolderText);
		selectFolderText.setText(restController.findResource("page3.tree.item0"));
		// Copies the text's enabled state only once, when created.
		ordnerLbl.setEnabled(selectFolderText.getEnabled());
	}

	private void createCancelBtn(final Composite btnComposite, final Font boldFont)
	{
		Button cancelBtn = new Button(btnComposite, SWT.PUSH | SWT.RIGHT);
		cancelBtn.setAlignment(SWT.CENTER);
		cancelBtn.setFont(boldFont);
		cancelBtn.setText(restController.findResource("page1.cancelBtn"));
		cancelBtn.setToolTipText(restController.findResource("page1.cancelBtn.toolTip"));
		// Disposes the shell on mouse press, which ends the event loop in createContents and
		// closes the dialog without saving.
		cancelBtn.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(final MouseEvent e) {
				Shell shell = btnComposite.getParent().getShell();
				if (isWidgetNotNullOrDisposed(shell)) {
					shell.dispose();
				}
			}
		});
	}
	
	// Btn Composite
	private void createBtnComposite(final Composite composite, final Font boldFont) 
	{
		Composite btnComposite = new Composite(composite, SWT.NONE);
	    // A horizontal fill layout gives save and cancel the same width.
	    FillLayout flBtnComposite = new FillLayout(SWT.HORIZONTAL);
	    flBtnComposite.marginHeight = 2;
	    flBtnComposite.spacing = 2;
	    btnComposite.setLayout(flBtnComposite);
	    // Spans the full 12 columns and aligns the button pair to the right.
	    btnComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 12, 1));
		
	    // Save_BTN
		createSaveBtn(btnComposite, boldFont);
		
		// Cancel_BTN
		createCancelBtn(btnComposite, boldFont);
  }
	
	
	@SuppressWarnings({ "unchecked" })
	private void createSaveForSelectionListener(final Composite btnComposite)
	{
		final String DESC_METHOD = DESC_NAME + ": createSaveForSelectionListener:";
		final String DESC_BTN = DESC_METHOD + " saveBtn: ";
		Display display = btnComposite.getDisplay();
		// Guards against a second click: createRunnable keeps dispatching events during the save,
		// so the listener could be entered again.
		if (saving) {
			return;
		}
		saving = true;
		if (restController.isMultiSelecting())
		{
			LOG.info("{}: Saving Vita für multiSelecting!", DESC_BTN);
			// Runs createMultiVita on the UI thread and keeps its per-file results in inResults.
			Consumer<Object> func = (e) -> {
				setInResults(createMultiVita()); // Schon mehrere InResult
			};

			// Saving-Action for all selected Files
			Runnable createMultiJob = createRunnable(display, btnComposite, func);
			// Returns only when the job is done or the dialog is gone, so the results below are
			// complete.
			BusyIndicator.showWhile(display, createMultiJob);
			saving = false;
			Map<String, String> results = getInResults();
			// One result per saved file, keyed by the alias path or the document path.
			restController.setMultiSelectingResults(results); // Pro Datei eine Vita
			// Output Messages
			List<String> msgOuts = handleResultsToMsgOut(results);
			createClosingAfterSaveVita(btnComposite);
			LOG.debug("{}:Results--> : {} ", DESC_METHOD, msgOuts);
		}
		else
		{
			// Ansonsten nur eine Vita (update oder create) vorgesehen
			LOG.info("{}Speichern von Vita: {} -:- {}  -:- {}", DESC_BTN, aktenNrTableCmb.getText(), selectedFileTbl.getItems(), anmerkgText.getText());
			// Single file: create when there is no current vita, otherwise update.
			Runnable createOrUpdateJob = getCreateOrUpdateVitaAsRunnable(btnComposite, display);
			BusyIndicator.showWhile(display, createOrUpdateJob);
			saving = false;
			createClosingAfterSaveVita(btnComposite);
		}
	}

	private void createClosingAfterSaveVita(final Composite btnComposite) {
		// With reduced notification the dialog closes at once; otherwise an info dialog is shown
		// on this shell.
		if (restController.verifyReducingNotification()) {
			btnComposite.getShell().dispose();
		} else {
			// SelbeLio-Info
			msgUtill.closingDialog(btnComposite.getShell(), "", restController);
		}
	}

	private Runnable getCreateOrUpdateVitaAsRunnable(final Composite btnComposite, final Display display)
	{
		final String DESC_METHOD = DESC_NAME + ": createSaveSelectionListener: saveBtn: :" + " getBothRunnable: ";
		Consumer<Object> func = ei -> {
			String result;
			try {
			// No current vita means a new vita is created from the chosen files.
			if (restController.getCurrentVita() == null) {
				LOG.info("{}: Saving by CREATE Vita ...", DESC_METHOD);
				result = createVita();
			} else {
				LOG.info("{}: Saving by UPDATE Vita ...", DESC_METHOD);
				// updateVita uses the name of the document file, or its alias, as the new document
				// name.
				MultipartDocuments mDoc = restController.getMultipartDocs().getFirst();
				// The first multipart document is used, because an update works on exactly one
				// file.
				result = updateVita(restController.isEmpty(mDoc.getAliasDocument()) ? mDoc.getDocument() : mDoc.getAliasDocument());
			}
			LOG.info("{}Result: {}", DESC_METHOD, result);
			// The returned JSON is converted and stored as current and reference vita through the
			// controller.
			restController.setCurrAndRefJSVita(restController.convertResultToVita(result));
			} catch (JsonProcessingException e0) {
				LOG.error("{}Json processing Error: e0: {}", DESC_METHOD, e0.getMessage());
				// Both a JSON error and any other failure show the same generic error message.
				showSaveFailed("");
			} catch (Exception e1) {
			LOG.error("{}e1: {}", DESC_METHOD, e1.toString());
				showSaveFailed("");
			}
		};
		// The consumer runs on the UI thread through createRunnable, so it may read widgets and
		// open dialogs.
		return createRunnable(display, btnComposite, func);
	}

	/**
	 * Tells the user that a save went wrong; the detail is appended to the message.
	 */
	private void showSaveFailed(final String detail) {
		// The text is the "page1.msgBox.goWrong" resource followed by the detail; createMultiVita
		// passes a line break and the failing document path.
		msgUtill.closingDialog("", restController.findResource("page1.msgBox.errorTitle"), restController.findResource("page1.msgBox.goWrong") + detail);
	}

	/**
	 * Create the result message of each result data depending on input list params
	 * @param results saved results, key: fileName, value: resulted vita as String
	 */
	private List<String> handleResultsToMsgOut(final Map<String, String> results) {
		final String DESC_METHOD = DESC_NAME + ": handleResultsToMsgOut: ";
		List<String> msgOuts = new ArrayList<>();
		// Iterates a HashMap, so the order is not fixed; the vita stored last as current and
		// reference is the one from the last entry visited.
		results.forEach((k,v) -> {
			// Current Vita for repeating create or update
			try {
				restController.setCurrAndRefJSVita(restController.convertResultToVita(v));
			} catch (Exception e1) {
				// A result that cannot be converted is only logged; its message is still built.
				LOG.error("{}e: {}", DESC_METHOD, e1);
			}
			// Every result is reported as a POST action.
			msgOuts.add(getResultMsg(v, RestConstants.RestRequest.POST.getValue()));
		});
		return msgOuts;
	}

	private void createSaveAsCopyForSelectionListener(final Composite btnComposite)
	{
		final String DESC_METHOD = DESC_NAME + ": createSaveAsCopyForSelectionListener" + ": ";
		// The button is disabled for the whole copy save and enabled again at the end.
		saveBtn.setEnabled(false);
		if (isDebug) {
			// The please-wait text is shown only when the debug field exists.
			responseBodyText.setText("Bitte Warten! \n Senden Läuft...");
		}

		String msgOut = "";
		try {
			// Two %s slots, filled with the matter text and the file list; only used in debug
			// mode.
			String errorFormat = "ERROR:\n Bitte, die Eingaben kontrollieren!" + "\n\n Akten-Nr. %s" + "\n Dateinamen %s ";

			// Needs a non-blank matter text and at least one row in the file table.
			if (isMatterAndDocumentAvailable())
			{
				// Resolves the matter row and sets the matter ID that the validity check reads.
				setSelectedAkteAsSID();

				if (isMatterIDValid())
				{
					LOG.info("{} -SID: {}", DESC_METHOD, restController.getAkteID());
					Display display = btnComposite.getDisplay();
					// Posts the current vita again as a new entry with a fresh ID.
					Runnable createJob = createJobRunnable(btnComposite, display);
					BusyIndicator.showWhile(display, createJob);
					// Message for one file thus not necessary set MsgOutErg
					String result = getInResult();
					msgOut = msgOut + getResultMsg(result, RestConstants.RestRequest.POST.getValue());
					// SelectedFileTbl Data refresh
					removeAllTblItemsData(); // Selected
					anmerkgText.setText("");
				} else {
					msgOut = msgOut + verifyAktenNr(errorFormat);
				}
			} else {
				msgOut = msgOut + logFailedAkteAndFileCheck(errorFormat);
			}
		} catch (Exception e2) {
			LOG.info("{}E2: {}", DESC_METHOD, e2.getMessage());
			// In debug mode the exception text is shown, otherwise only "Error 2".
			msgOut = msgOut + ((isDebug) ? e2.getMessage() : "Error 2");
		}

		if (isDebug) {
			responseBodyText.setText(msgOut);
		}
		saveBtn.setEnabled(true);
		LOG.info("{}out: {}", DESC_METHOD, msgOut);
		// The controller receives the final message, which may be a success or an error.
		restController.setMessage(msgOut);
		// SelbeLio-Info
		createClosingAfterSaveVita(btnComposite);
	}

	private boolean isMatterIDValid() {
		// Reads the ID set by setSelectedAkteAsSID just before.
		return restController.getAkteID().isValid();
	}

	private boolean isMatterAndDocumentAvailable() {
		// A blank matter text or an empty file table fails the check.
		return !aktenNrTableCmb.getText().trim().isEmpty()
				&& selectedFileTbl.getItemCount() != 0;
	}

	private String logFailedAkteAndFileCheck(final String errorFormat) {
		// Empty inputs are marked with ERROR; e.g. an empty combo and one file gives "Akten-Nr.
		// ERROR" followed by the file list in debug mode.
		String akteTest = (!aktenNrTableCmb.getText().isEmpty()) ? aktenNrTableCmb.getText() : RestGui.ERROR;
		String fileTest = (ArrayUtils.isNotEmpty(selectedFileTbl.getItems())) ? Arrays.toString(selectedFileTbl.getItems()) : RestGui.ERROR;
		// Outside debug mode the user sees only the wrong-input resource text.
		return (isDebug) ?
				String.format(errorFormat, akteTest, fileTest) :
					restController.findResource("page1.msgOut.wrongInput");
	}

	private String verifyAktenNr(final String errorFormat) {
		// Called only after isMatterIDValid returned false, so the matter part normally reads
		// ERROR.
		String sIdTest = (restController.getAkteID().isValid()) ? aktenNrTableCmb.getText() : RestGui.ERROR;
		String fileTest = (ArrayUtils.isNotEmpty(selectedFileTbl.getItems())) ? Arrays.toString(selectedFileTbl.getItems()) : RestGui.ERROR;
		return (isDebug) ?
				String.format(errorFormat, sIdTest, fileTest) :
					restController.findResource("page1.msgOut.wrongInput");
	}

        @SuppressWarnings({ "checkstyle:NoWhitespaceAfter", "checkstyle:ParenPad" })
	private Runnable createJobRunnable(final Composite btnComposite, final Display display)
	{
		Consumer<Object> func = ei -> {
			try {
				// Zwischen-Result bleibt als Referenz Vita
				restController.setVitaObj(restController.getCurrentVita());
				restController.getVitaObj().setId(new SID());
				// The result is kept in inResult for the message built after the job.
				setInResult(createVita());
			} catch (IOException e) {
				// Only an IOException is caught here; it is logged and inResult keeps its previous
				// value.
				LOG.error("{}: Error: {}", DESC_NAME + ": createSaveAsCopyForSelectionListener: ".concat(": createJobR...: "), e.getMessage());
			}
		};
		return createRunnable(display, btnComposite, func);
	}

	/**
	 * Verify if Checkbox saveAsSeparateEntryBtn is set.
	 *
	 * @return true - if available
	 */
	private boolean verifySaveAsSeparateEntryBtn() {
		// False when the box was never created, has been disposed or is unticked.
		return saveAsSeparateEntryBtn != null && !saveAsSeparateEntryBtn.isDisposed() && saveAsSeparateEntryBtn.getSelection();
	}

	private Runnable createRunnable(final Display display, final Composite btnComposite, final Consumer<Object> func) {
		return new Runnable() {
			// Written by the worker thread and read by the UI loop below; display.wake wakes the
			// loop when it is set.
			boolean done = false;
	
		@Override
		public void run() {
			// Initialize and start the thread
			Thread thread = new Thread(() -> {
			 // The worker thread only queues work for the UI thread; it touches no widgets itself.
			 if (display.isDisposed()) return;
			 display.asyncExec(() -> {
			 if (display.isDisposed()) return;
			 // The spinner is opened asynchronously, before the work itself starts.
			 imageAnimation.open();
			});
			 // syncExec runs the consumer on the UI thread and blocks the worker until it returns.
			 display.syncExec(() -> {
			 if (display.isDisposed()) return;
			 func.accept(null);
			});
			 display.asyncExec(() -> {
				 if (display.isDisposed()) return;
				 // The spinner is closed once the work has finished.
				 imageAnimation.close();
			});
			 done = true;
			 // Wakes a sleeping UI loop so it sees done and returns.
			 display.wake();
			});
			thread.start();
		// Event loop to keep the UI responsive
			while (!done && !btnComposite.getParent().isDisposed()) {
			 if (!display.readAndDispatch()) display.sleep();
			}
		}
	};
	}

	private void createSaveBtn(final Composite btnComposite, final Font boldFont)
	{
	    //// Save Btn
	    final String DESC_METHOD = DESC_NAME + ": createSaveBtn: ";
	    saveBtn = new Button(btnComposite, SWT.PUSH | SWT.RIGHT);
	    saveBtn.setAlignment(SWT.CENTER);
	    saveBtn.setFont(boldFont);
	    saveBtn.setText(restController.findResource("page1.saveBtn"));
	    saveBtn.setToolTipText(restController.findResource("page1.saveBtn.toolTip"));
	    // The save button is the last widget that activateButtons touches, so it is called here.
	    activateButtons();
		
	    // Action
	    saveBtn.addSelectionListener((SelectionListener.widgetSelectedAdapter(e -> {
                String debugMsg = "{}Creating Button [ {} ]";
                // A ticked separate-entry box leads to the copy save; otherwise the normal save
                // runs.
                if (verifySaveAsSeparateEntryBtn()) {
                        createSaveAsCopyForSelectionListener(btnComposite);
                        LOG.debug(debugMsg, DESC_METHOD, "Save as Copy");
                } else {
                        createSaveForSelectionListener(btnComposite);
                        LOG.debug(debugMsg, DESC_METHOD, "Save ");
                }
            })));
	}

	private void activateSaveBtn() {
		// Depends only on whether the current matter is processable, not on the matter text.
		saveBtn.setEnabled(isMatterProcessable());
	}

	@SuppressWarnings({"checkstyle:MagicNumber"})
	private void createDebugFields(final Composite composite)
	{
		// In normal mode nothing is built, and responseBodyText stays null.
		if (isDebug)
		{
		Group responseBodyGroup = new Group(composite, SWT.NONE);
		responseBodyGroup.setEnabled(true);
		GridLayout glResponseBodyGroup = new GridLayout(1, false);
		glResponseBodyGroup.horizontalSpacing = 2;
		responseBodyGroup.setLayout(glResponseBodyGroup);
		// Spans 7 columns with a height hint of 40 pixels.
		GridData gdResponseBodyGroup = new GridData(SWT.FILL, SWT.FILL, true, false, 7, 1);
		gdResponseBodyGroup.heightHint = 40;
		responseBodyGroup.setLayoutData(gdResponseBodyGroup);
		responseBodyGroup.setText(restController.findResource("page1.responseBodyGroup"));
		responseBodyText = new Text(responseBodyGroup, SWT.MULTI | SWT.V_SCROLL);
		GridData gdResponseBodyText = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		gdResponseBodyText.heightHint = 30; // default 0
		responseBodyText.setLayoutData(gdResponseBodyText);
		responseBodyText.setEditable(false);
		responseBodyText.setText("");
		}
	}

	private String getResultMsg(final String result, final String action)
	{
		String resultTest;
		JsonNode resultJSNode;

		// A null result becomes "ERROR: " + action + ": " and a resource text, with more detail in
		// debug mode.
		if (result == null)
		{
			String resourceKey = (isDebug) ? "page1.msgOut.result.null" : "page1.msgBox.goWrong";
			resultTest = RestGui.ERROR + ": " + action + ": " + restController.findResource(resourceKey);
		} else 	{
			// The JSON is parsed before the ERROR check and is used only by resultToMsgOut.
			resultJSNode = new JsonUtil(result).getJsonNode();
			// Any result containing "ERROR" is treated as failed; debug mode shows it unchanged.
			if (result.contains(RestGui.ERROR))
			{
                // error im globalen Ergebnis
				resultTest = (isDebug) ? result : RestGui.ERROR + ": " + restController.findResource("page1.msgBox.goWrong");
			} else {
				resultTest = resultToMsgOut(result, resultJSNode);
			}
		}
		return resultTest;
	}

	private void removeAllTblItemsData() {
		// Also removes the alias map that findAliasDocument reads from the table's data.
		selectedFileTbl.removeAll();
		selectedFileTbl.setData(null);
	}

	private void loadFileTblViewerItems(final List<MultipartDocuments> mpDocs) {
		mpDocs.forEach(e-> {
			// Each row keeps its multipart document, so edits in the alias column are written back
			// to it.
			fileTblViewer.add(new EditableTableItem(e.getDocument(), e.getAliasDocument(), e));
		});
	}

	private String getNewValue(final String key, final String value) {
		// Keeps the alias base name and takes the extension from the original file; e.g. key
		// "C:\in\a.eml" and value "Offer.txt" give "Offer.eml", and a key without extension gives
		// "Offer.".
		return FilenameUtils.removeExtension(value).concat(FilenameUtils.EXTENSION_SEPARATOR_STR).concat(FilenameUtils.getExtension(key));
	}

	/**
	 * Selects the current matter in the matter list and sets its SID as the matter ID.
	 */
        @SuppressWarnings({ "checkstyle:MagicNumber" })
	protected void setSelectedAkteAsSID() {
		if (Objects.nonNull(aktenNrTableCmb)) {
			// With no rows the row lookup is skipped and only the matter ID is set from the text.
			int itemsCount =  aktenNrTableCmb.getItemCount();
			if (itemsCount > 0) {
			    int selectInd = aktenNrTableCmb.getSelectionIndex();
			    // A text that is no row's text (the label of a Vita's matter) selects the row of
			    // the same matter.
			    SID textSID = SID.userInputStringToSID(aktenNrTableCmb.getText());
			    // When nothing is selected, looks for the row whose matter ID equals the ID parsed
			    // from the text; e.g. three rows and a text with row 2's ID select row 2.
			    for (int i = 0; selectInd < 0 && i < itemsCount; i++) {
				// Every row's data must be an AkteInfoExt.
				if (textSID.equals(((AkteInfoExt) aktenNrTableCmb.getTable().getItem(i).getData()).getId())) {
				    selectInd = i;
				}
			    }
			    // With no match the first row is chosen.
			    selectInd = (selectInd >= 0 && selectInd < itemsCount) ? selectInd : 0;
				aktenNrTableCmb.select(selectInd);
				selectedAkte = aktenNrTableCmb.getItem(selectInd);
				// The chosen row's data becomes the current matter, so the button checks use it.
				restController.setCurrentMatter((AkteInfoExt) aktenNrTableCmb.getTable().getItem(selectInd).getData());
			}
			// Set from the text after the select, which then holds the chosen row's text.
			restController.setAkteID(SID.userInputStringToSID(aktenNrTableCmb.getText()));
		}
	}

	private void loadVitaDataForUpdate() {
		// Save parameters are reset before the file is loaded again.
		restController.setVitaSaveExtParams(null);
		// The single file is turned into one multipart document under its original name; the
		// update and SMIME paths read that first document. A reload replaces the earlier one.
		restController.resetMultipartDocs();
		// The original file name belonging to the stored file path is used.
		restController.createMultipartDocs(new String[]{restController.getOriginFileName(restController.getEncrytFilePath())});
		MultipartDocuments firstMpDoc = restController.getMultipartDocs().getFirst();
		String filePath = firstMpDoc.getDocument();
		// An existing vita means update mode: the form is filled from it; otherwise the file is
		// prepared for a new vita.
		if (restController.getCurrentVita() != null) {
			handleCurrentVitaNotNull(filePath);
		} else {
			handleCurrentVitaNull(filePath);
		}
	}

	private void handleCurrentVitaNull(final String filePath) {
		final String DESC_METHOD = DESC_NAME + ": handleCurrentVitaNull: ";
		LOG.info("{}Aktuelle Vita ist NULL!", DESC_METHOD);
		// Resolves the matter before the file rows are loaded.
		setSelectedAkteAsSID();
		// Decrypts only when decryption is enabled and the file is an S/MIME encrypted e-mail; the
		// rows then show the decrypted temporary path.
		if (restController.isSmimeDecryptionEnabled() && restController.isSMimeEncryptedEmail(filePath)) {
			LOG.info("{} File is SMime-Encrypted!: {}", DESC_METHOD, filePath);
			// create decrypted temp files
			reloadSmimeData(restController.getMultipartDocs());
			loadFileTblViewerItems(restController.getMultipartDocs());
		} else {
			LOG.info("{} File is NOT SMime-Encrypted!: {}", DESC_METHOD, filePath);
			loadFileTblViewerItems(restController.getMultipartDocs());
		}
	}

	private void handleCurrentVitaNotNull(final String filePath) {
		final String DESC_METHOD = DESC_NAME + ": handleCurrentVitaNotNull:";
		// SelectedAkte als SID
		restController.setAkteID(restController.getCurrentVita().getAktenID());
		// Puts the vita's matter into the combo text or selects its row.
		prepareAktenNrTableItems();
		if (restController.isSmimeDecryptionEnabled() && restController.isSMimeEncryptedEmail(filePath)) {
			LOG.info("{}CurrentVita SID [{}]: {}", DESC_METHOD,  restController.getCurrentVita().getId().getIdString(), filePath);
            // create decrypted temp files
			reloadSmimeData(restController.getMultipartDocs());
			loadFileTblViewerItems(restController.getMultipartDocs());
		} else {
			loadFileTblViewerItems(restController.getMultipartDocs());
		}
		anmerkgText
				.setText(restController.getCurrentVita().getAnmerkung() == null ? "" : restController.getCurrentVita().getAnmerkung());
		selectFolderText.setText(restController.defineTextVitaOrdner(restController.getCurrentVita().getOrdner()));
		// The vita's folder becomes the current folder, so an update keeps it unless the user
		// picks another.
		restController.setCurrentVitaOrdner(restController.getCurrentVita().getOrdner());
	}

	private String resultToMsgOut(final String result, final JsonNode resultJSNode) {
		String resultTest;
		// Reached only from getResultMsg for results without "ERROR", so this yields the success
		// resource text.
		resultTest = (result.contains(RestGui.ERROR)) ? ": " + result : restController.findResource("page1.msgOut.request.success");
		// NullResultTest
		resultTest = (resultTest.equalsIgnoreCase(": null")) ? "" : resultTest;
		String msgFormat = "Saved File: \t%s \n in \nmatter: \t%s";
		String savedMsg = restController.findResource("page1.msgOut.doc.save");
		// The save text is put in front unless the result already contains it; e.g. success text S
		// and save text D give "D. S".
		savedMsg = (resultTest.contains(savedMsg)) ? resultTest : savedMsg.concat(". " + resultTest);
		// Debug mode instead shows the document name and the matter label read from the JSON.
		return (isDebug) ? String.format(msgFormat, resultJSNode.get(DOCUMENT).get("documentName"), resultJSNode.get("akteBezeichnung")) : savedMsg;
	}

	private void loadVitaData() {
		// The table is cleared first so a reload does not add rows twice.
		removeAllTblItemsData(); // preset
		if (restController.isMultiSelecting()) {
			loadVitaDataForMultiSelect();
		} else {
			loadVitaDataForUpdate();
		}
	}

	private void loadVitaDataForMultiSelect() {
		final String DESC_METHOD = DESC_NAME + ": loadVitaDataForMultiSelect: ";
		LOG.info("{}Starting MultiSelectFiles for CREATE VITA", DESC_METHOD);
		// Save parameters are reset before the files are loaded again.
		restController.setVitaSaveExtParams(null);
		// Resolves the matter before the rows are built.
		setSelectedAkteAsSID();
		// for attachment bei e-Mails
		boolean isAnyEmail = false;
		for(MultipartDocuments mDoc : restController.getMultipartDocs()) {
			// Stops at the first e-mail; the check also resets the attachment box's text.
			if (visiCheckAttchmentBtn(mDoc.getDocument())) {// EML or MSG
	            isAnyEmail = true;
				break;
			}
		}

		if (isAnyEmail) {
			// decrypt files
			if (restController.isSmimeDecryptionEnabled()) {
				// Decrypting happens only if at least one file is an e-mail and decryption is
				// enabled.
				restController.reloadSmimeDataForMultipartDocs();
	        }
		}
		loadFileTblViewerItems(restController.getMultipartDocs());

		if (isWidgetNotNullOrDisposed(attachmentExtraBtn) && isWidgetNotNullOrDisposed(attachmentBlackListBtn)) {
		    // The split box is enabled only when some file is an e-mail, and the black list
		    // follows it.
		    attachmentExtraBtn.setEnabled(isAnyEmail);
			attachmentBlackListBtn.setEnabled(attachmentExtraBtn.isEnabled());
		}

        // SearchFileBtn unabhängig von optionalen anderen Parametern
        visiCheckSearchFileBtn();
	}

	/**
	 * Updates the current vita with the annotation, the folder and the document of the given file.
	 *
	 * @param file selected file
	 * @return result string with a json vita object
	 */
	@SuppressWarnings({ "checkstyle:JavadocStyle", "checkstyle:NoWhitespaceAfter" })
	private String updateVita(final String file) throws JsonProcessingException
	{
		final String DESC_METHOD = DESC_NAME + ": updateVita: ";
		LOG.info("{}: UpdateVita: in action ...", DESC_METHOD);
		// Asks for recent versions to be kept on update.
		restController.getCurrentVita().setMaintainRecentVersions(true);

		restController.getCurrentVita().setAnmerkung(anmerkgText.getText());
		restController.getCurrentVita().setOrdner(restController.getCurrentVitaOrdner());

		// Reduziertes Document
		Document document = new Document();
		// Only the file name, without its folder, is sent as the document name.
		document.setDocumentName(FilenameUtils.getName(file));

		Document refDoc = restController.getCurrentVita().getDocument();
		// When the name matches the vita's document, that document object is reused, e.g. a
		// reference "a.pdf" and a file "C:\x\a.pdf".
		if (refDoc != null && refDoc.getDocumentName().equals(document.getDocumentName())) {
		    document = refDoc;
		    if ( (isWidgetNotNullOrDisposed(datenQuelleBtn))
		            && datenQuelleBtn.getSelection()) {
		        // A ticked data source box sets the controller's attachment name on the reused
		        // document.
		        document.setAttachmentName(restController.getDocAttachmentName());
		    } else {
                if (refDoc.getAttachmentName() != null && refDoc.getAttachmentName().equals(restController.getDocAttachmentName())) {
                    document.setAttachmentName(refDoc.getAttachmentName());
                }
            }
        }

		// A file with another name replaces the document with one that has only its name.
		restController.getCurrentVita().setDocument(document);

		// The version option is taken from the box; a missing box means no increment.
		setSaveParamsIncVersion((isWidgetNotNullOrDisposed(incVersionBtn) && incVersionBtn.getSelection()));

		// Vita attributes that are sent with the update
		List<String> filterProperties = Arrays.asList("anmerkung", "ordner", "ordnerID", "document", "bezeichnung", "multipartDocuments");
		return handleUpdateToResult(filterProperties);
	}

	private void prepareAktenNrTableItems() {
		Vita crvi = restController.getCurrentVita();
		// Without a matter label or a short rubrum on the vita, the row is found by the vita's
		// matter ID.
		if (!restController.isNotEmpty(crvi.getAkteBezeichnung()) ||  !restController.isNotEmpty(crvi.getAkteInfo().getKurzrubrum()) ) {
			TableItem[] tiarr = aktenNrTableCmb.getTable().getItems();
			List<TableItem> tiList = Arrays.asList(tiarr);
 			boolean foundItem = false;
			for (TableItem ti : tiList) {
				AkteInfoExt aie = (AkteInfoExt) ti.getData();
				if (aie.getId().equals(restController.getCurrentVita().getAktenID())) {
					// Selects the row with the same matter ID as the vita.
					aktenNrTableCmb.select(tiList.indexOf(ti));
					foundItem = true;
					break;
				}
			}
			if (!foundItem) {
				// This lookup uses the vita's matter ID.
				AkteInfoExt xakteInfExt = restController.getAkteInfoExtFromRestService(restController.getCurrentVita().getAktenID());
				if (xakteInfExt != null)
					aktenNrTableCmb.setText(xakteInfExt.getAkteBezeichnung());
			}
		} else {
			// The label is shown as text; setSelectedAkteAsSID later finds the row through the ID
			// in that text.
			aktenNrTableCmb.setText(restController.getCurrentVita().getAkteBezeichnung());
		}
	}


        /**
         * During decryption of e-Mails the decrypted file is stored in temporary directory
         * If file are not encrypted then do nothing
         * @param mpDocs
         */
        private void reloadSmimeData(final List<MultipartDocuments> mpDocs) {
                mpDocs.forEach(e -> {
                        String filePath = e.getDocument();
                        // create decrypted temp files
                        String decryptedFilePath;
                        // The e-mail type is read from the controller, not per document; only
                        // SMIME_ENVELOPED files are converted.
                        if (restController.getEmailType().equals(EmailType.SMIME_ENVELOPED)) {
                                decryptedFilePath = restController.convertEmailToDecrypted(filePath);
                        } else {
                                decryptedFilePath = filePath;
                        }
               // When a decrypted copy was made, the document points to it and the original path
               // is added to the previous-version list.
               if (!decryptedFilePath.equals(filePath)) {
                   e.setDocument(decryptedFilePath);
                   e.getPreviousVersionList().add(filePath);
               }
                });
        }

        protected void refreshAktenNrList() {
                // With a local history the current matter is inserted there; otherwise the server
                // list is cleared.
                if (restController.isSaveLocalHistory()) {
                        restController.insertAktenNrItem(aktenNrTableCmb.getText());
                } else {
                        // the server's history has changed with the upload and is read again
                        restController.getFirstAktenNrItems().clear();
                }
                // Reloads the combo from the updated source.
                loadAktenNrLocal();
        }

        private void loadAktenNrLocal() {
                // Without a local history and with no server rows cached, the history rows are
                // built with the default count.
                if (!restController.isSaveLocalHistory() && CollectionUtils.isEmpty(restController.getFirstAktenNrItems())) {
                        restController.createMatterHistoryTableItems(aktenNrTableCmb, RestConstants.HISTORY_DEFITEMS);
                } else {
                        restController.createAktenNrTableItems(aktenNrTableCmb);
                }
                if (aktenNrTableCmb.getItemCount() > 0) {
                        // The first row becomes the selection and the current matter.
                        aktenNrTableCmb.select(0);
                        restController.setCurrentMatter((AkteInfoExt) aktenNrTableCmb.getTable().getItem(0).getData());
                } else {
                        LOG.error("{}: loadAktenNrLocal: Aktenliste und TableItems nicht vorhanden", DESC_NAME);
                        // With an empty list only the matter ID is set from the text.
                        setSelectedAkteAsSID();
                }
                // Button states follow the newly loaded matter.
                activateButtons();
        }

        private void loadAktenNrHistorie() {
                // -1 is passed as the count; the list is opened afterwards.
                restController.createMatterHistoryTableItems(aktenNrTableCmb, -1);
                expandMatterList(true);
        }

        private void loadAktenNrFavoriten() {
                restController.createAktenNrFavoriteTableItems(aktenNrTableCmb, -1);
                expandMatterList(true);
        }

        private void loadAktenNrDetail() {
                // This source only writes a log line.
                LOG.debug("{}: loadAktenNrDetail: is not available.", DESC_NAME);
        }

        private void loadAktenNr(final Suche quelle) {
                // Each source fills the combo its own way; unknown values do nothing before
                // prepareAfterLoad.
                switch (quelle) {
                case LOCAL:
                        loadAktenNrLocal();
                        break;
                case HISTORIE:
                        loadAktenNrHistorie();
                        break;
                case FAVORITE:
                        loadAktenNrFavoriten();
                        break;
                case DETAILS:
                        loadAktenNrDetail();
                        break;
                default:
                        break;
                }
                // Every source ends with selection, button update and an open list.
                prepareAfterLoad();
        }

        private void prepareAfterLoad() {
                // Focus goes through the combo to the annotation field.
                aktenNrTableCmb.forceFocus();
                anmerkgText.setFocus();
                // Resolves the selected row, the current matter and the matter ID.
                setSelectedAkteAsSID();
                if (aktenNrTableCmb.getItemCount() <= 0) {
                        // An empty list clears the current matter, which disables save and the
                        // matter buttons.
                        restController.setCurrentMatter(null);
                }
                activateButtons();
                // Leaves the drop-down open so the user sees the loaded rows.
                expandMatterList(true);
        }

        /**
         * Controlling the expand function of all matter items
         *
         * @param expand
         */
        private void expandMatterList(final boolean expand) {
                // true shows the drop-down table, false hides it.
                aktenNrTableCmb.setTableVisible(expand);
        }

        @SuppressWarnings({ "unchecked" })
        private String findAliasDocument(final String docPathName) {
                Object data = selectedFileTbl.getData();
                // The table's data is read as a map from document path to alias name; null counts
                // as an empty map.
                LinkedHashMap<String, String> fileMap = (data == null) ? new LinkedHashMap<>() : ((LinkedHashMap<String, String>) data);
                for (Entry<String, String> entry : fileMap.entrySet()) {
                    // The first entry whose key equals the full document path gives the alias.
                    if (entry.getKey().equals(docPathName)) {
                        String value = entry.getValue();
                        return getAliasDocumentPath(docPathName, value);
                    }
                }
                // No matching entry gives "", which counts as no alias.
                return "";
        }

        private String getAliasDocumentPath(final String docPathName, final String value) {
            // An alias that is empty or equal to the file name gives ""; otherwise the alias is
            // placed in the file's folder, e.g. "C:\in\a.eml" with "Offer.eml" gives
            // "C:\in\Offer.eml".
            if (restController.isNotEmpty(value) && !FilenameUtils.getName(docPathName).equals(value)) {
                return FilenameUtils.getFullPath(docPathName).concat(value);
            } else {
               return "";
            }
        }

        /**
         * Creates one vita per selected document in the current matter.
         *
         * @return results, key: document or alias document, value: result string with a json vita object
         */
        private Map<String, String> createMultiVita() {
		final String DESC_METHOD = DESC_NAME + ": createMultiVita" + ": ";
        Map<String, String> results = new HashMap<>();
		LOG.info("{} Akte-SID: {}", DESC_METHOD, restController.getAkteID());
		// All vitas of this run share the vita object and the matter ID.
		restController.getVitaObj().setAktenID(restController.getAkteID());

		// An empty annotation leaves whatever annotation the vita object already has.
		if (!anmerkgText.getText().isEmpty()) {
			LOG.info("{} -Anmerkung: {}", DESC_METHOD, anmerkgText.getText());
			restController.getVitaObj().setAnmerkung(anmerkgText.getText());
		}
		restController.getVitaObj().setOrdner(restController.getCurrentVitaOrdner());

		// Passes the matter's main clerk into the save parameters before the options are set.
		restController.setMatterMainClerkForVitaSaveExtParams();

		// activate settings on documentSettings
	    if (dublettBtn != null)
	    {
	    	restController.getVitaSaveExtParams().setOptDoubletCheck(dublettBtn.getSelection());
	    }
	    // attachmentSettings
	    restController.getVitaSaveExtParams().setOptSplitMailAttachments((isWidgetNotNullOrDisposed(attachmentExtraBtn)
	    											&& attachmentExtraBtn.getSelection()));
	    restController.getVitaSaveExtParams().setOptUseAttachmentBlackList((isWidgetNotNullOrDisposed(attachmentBlackListBtn)
	              									&& attachmentBlackListBtn.getSelection()));

		// An exception for one document is reported to the user, and the remaining documents are still saved.
		for (MultipartDocuments mDoc : restController.getMultipartDocs()) {
			try {
			    if (restController.isEmpty(mDoc.getAliasDocument())) {
			        mDoc.setAliasDocument(findAliasDocument(mDoc.getDocument()));
			    }
				// The result key is the alias path when one exists, otherwise the document path;
				// two documents with the same key keep only the later result.
				String key = (restController.isEmpty(mDoc.getAliasDocument())) ?
						mDoc.getDocument() :mDoc.getAliasDocument();
				// Each document is sent as its own create request with the shared vita object and
				// parameters.
				results.put(key, restController.startRestClientForCreateVita(mDoc, restController.getVitaObj(), restController.getVitaSaveExtParams()));
			} catch (Exception e) {
				LOG.error("{}e: {}", DESC_METHOD, e);
				// Reports the failing document path; the loop goes on with the next document.
				showSaveFailed("\n" + mDoc.getDocument());
			}
		}
		return results;
	}

	/**
	 * Creates a vita for each selected document in the current matter and
	 * stores the result as current and reference vita.
	 *
	 * @return result string with a json vita object
	 */
	private String createVita() throws IOException
	{
		final String DESC_METHOD = DESC_NAME + ": createVita: ";
		String result = null;
		LOG.info("{} Akte SID: {}", DESC_METHOD, restController.getAkteID());
		// The vita object gets the current matter ID before any request.
		restController.getVitaObj().setAktenID(restController.getAkteID());
		// An empty annotation leaves the vita object's annotation unchanged.
		if (!anmerkgText.getText().isEmpty()) {
			LOG.info("{} Anmerkung: {}", DESC_METHOD, anmerkgText.getText());
			restController.getVitaObj().setAnmerkung(anmerkgText.getText());
		}
		restController.getVitaObj().setOrdner(restController.getCurrentVitaOrdner());

		restController.setMatterMainClerkForVitaSaveExtParams();

		// activate settings on documentSettings
	    if (dublettBtn != null)
	    {
	    	restController.getVitaSaveExtParams().setOptDoubletCheck(dublettBtn.getSelection());
	    }
	    // attachmentSettings
	    restController.getVitaSaveExtParams().setOptSplitMailAttachments((isWidgetNotNullOrDisposed(attachmentExtraBtn) && attachmentExtraBtn.getSelection()));
	    restController.getVitaSaveExtParams().setOptUseAttachmentBlackList((isWidgetNotNullOrDisposed(attachmentBlackListBtn) && attachmentBlackListBtn.getSelection()));

	    // Unlike createMultiVita, this path also passes the version option.
	    setSaveParamsIncVersion((isWidgetNotNullOrDisposed(incVersionBtn) && incVersionBtn.getSelection()));

		try {
			for (MultipartDocuments mDoc : restController.getMultipartDocs()) {
				if (restController.isEmpty(mDoc.getAliasDocument())) {
					mDoc.setAliasDocument(findAliasDocument(mDoc.getDocument()));
				}
				// A ticked data source box attaches the controller's attachment to each document.
				if (isWidgetNotNullOrDisposed(datenQuelleBtn) && datenQuelleBtn.getSelection()) {
					mDoc.setDataSource(restController.getDocAttachment());
				}
				// Each document is posted, and only the last result is kept and returned.
				result = restController.startRestClientForCreateVita(mDoc, restController.getVitaObj(), restController.getVitaSaveExtParams());
	        }
		    // Aktualisierung der zuletzt genutzten Akten-Nr. (after the upload, which puts the matter into the history)
		    refreshAktenNrList();
		    // The last result becomes the current and reference vita.
		    restController.setCurrAndRefJSVita(restController.convertResultToVita(result));
		} catch (JsonProcessingException e1) {
		    // Only JSON errors are caught; an IOException goes to the caller.
		    LOG.error("{}e1: {}", DESC_METHOD, e1.getMessage());
		}
		return result;
	}

	private String handleUpdateToResult(final List<String> filterProperties)
	        throws JsonProcessingException {
	    final String DESC_METHOD = DESC_NAME + ": handleUpdateToResult: ";
	    String result = null;
	    // Runs only with exactly one multipart document; otherwise it logs and returns null.
	    if ((restController.getMultipartDocs() == null) || restController.getMultipartDocs().isEmpty() || restController.getMultipartDocs().size() > 1) {
	        LOG.error("{}e: {}", DESC_METHOD, "Update not possible");
	    } else {
	        // Update of the vita with the only multipart document
	        MultipartDocuments mDoc = restController.getMultipartDocs().getFirst();
	        if (restController.isEmpty(mDoc.getAliasDocument())) {
	            mDoc.setAliasDocument(findAliasDocument(mDoc.getDocument()));
	        }
	        if ( (isWidgetNotNullOrDisposed(datenQuelleBtn)) && datenQuelleBtn.getSelection()) {
                mDoc.setDataSource(restController.getDocAttachment());
            }
	        // Sends the vita against the reference JSON restricted to the filter properties; the
	        // attachment is passed only when the data source box is ticked.
	        result = restController.startRestClientForUpdateVitaDiff(mDoc,
	                (isWidgetNotNullOrDisposed(datenQuelleBtn) && datenQuelleBtn.getSelection()) ? restController.getDocAttachment() : null,
	                restController.getCurrentVita(),
	                restController.getReferenzVitaJsonNode(), filterProperties, restController.getVitaSaveExtParams());
	    }
	    return result;
	}

	/**
	 * Controlling if the selected file is a supported e-mail type. If it is, then
	 * the texts of the attachmentExtraBtn are set.
	 *
	 * @param filePath
	 * @return true if the file type is email type
	 */
	private boolean visiCheckAttchmentBtn(final String filePath) {
	    // A null path gives false; the path is trimmed before the e-mail type check.
	    if ( (filePath != null) && restController.isEmailFileTypeAvailable(filePath.trim())) {
	        if (isWidgetNotNullOrDisposed(attachmentExtraBtn)) {
	            // The box's text and tooltip are set again from the resources whenever an e-mail
	            // is found.
	            attachmentExtraBtn.setText(restController.findResource("page1.attachmentExtraBtn"));
	            attachmentExtraBtn.setToolTipText(restController.findResource("page1.attachmentExtraBtn.toolTip"));
	        }
	        return true;
	    } else { return false; }
	}

	/**
	 * Enabling the searchFileBtn if no file of the table is selected
	 */
	private void visiCheckSearchFileBtn() {
		// File search is enabled only while no row of the table is selected.
		boolean shouldEnable = ArrayUtils.isEmpty(selectedFileTbl.getSelection()) || selectedFileTbl.getItems() == null;
		searchFileBtn.setEnabled(shouldEnable);
	}

	/**
	 * Crates a TableViewer with two TableColums, filled with default text
	 *
	 * @param table
	 *          Table of file selection
	 * @return viewer TableViewer of the file selection Table
	 */
        @SuppressWarnings({ "checkstyle:MagicNumber" })
	private TableViewer buildAndLayoutTable(final Table table)
	{
		// Editable table
		TableViewer tableViewer = new TableViewer(table);
		TableLayout layout = new TableLayout();
		// Width weights 2 to 1 with minimum widths of 50 and 30 pixels; e.g. 300 pixels split into
		// 200 for the name and 100 for the alias.
		layout.addColumnData(new ColumnWeightData(2, 50, true));
		layout.addColumnData(new ColumnWeightData(1, 30, true));
		table.setLayout(layout);

		// 1st column Document with file name
		TableColumn nameColumn = new TableColumn(table, SWT.LEFT);
		nameColumn.setText(restController.findResource("page1.selectedFileTbl.col1"));

		// 2nd column Alias-Document with attachment name
		TableColumn valColumn = new TableColumn(table, SWT.LEFT);
		valColumn.setText(restController.findResource("page1.selectedFileTbl.col2"));

		return tableViewer;
	}

	/**
	 * Crates a default ITableLabelProvider which Texts of TableViewer.
	 *
	 * @param viewer
	 *          Table of file selection
	 */
	private void attachLabelProvider(final TableViewer viewer)
	{
		viewer.setLabelProvider(new ITableLabelProvider() {

			@Override
			public void addListener(final ILabelProviderListener listener) {
				// Throw it away
			}

			@Override
			public void dispose() {
				// Nothing to dispose
			}

			@Override
			public boolean isLabelProperty(final Object element, final String property) {
				return false;
			}

			@Override
			public void removeListener(final ILabelProviderListener lpl) {
				// does nothing - dontcare :-)
			}

			@Override
			public Image getColumnImage(final Object element, final int columnIndex) {
				// No Images
				return null;
			}

			@Override
			public String getColumnText(final Object element, final int columnIndex) {
				// Any element other than EditableTableItem shows "Invalid element type".
				if (element instanceof EditableTableItem) {
					// Cast the element as TableItem Class
					EditableTableItem item = (EditableTableItem) element;
					// Identify the Column by its index
					String document;
					// Column 0 shows the document path, column 1 the alias.
					switch (columnIndex) {
					case 0:
						document = item.document;
						break;
					case 1:
						document = item.aliasDocument;
						break;
					default:
						document = "Invalid column: " + columnIndex;
						break;
					}
					return document;
				}
				// Error Message if it wasn't a table item
				return "Invalid element type";
			}
		});
	}

	/**
	 * Crates a default IStructuredContentProvider and filling the item-List.
	 *
	 * @param viewer
	 *          Table of file selection
	 */
	private void attachContentProvider(final TableViewer viewer)
	{
		viewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void dispose() {
				// Nothing, gets called after inputChanged
			}

			@Override
			public Object[] getElements(final Object inputElement) {
				// The input must be an Object[]; rows are added with viewer.add instead.
				return (Object[]) inputElement;
			}

			@Override
			public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
				// Nothing to do
			}
		});
	}

	/**
	 * Add default CellEditors, ModifyListener and Cell Modifier to the parent composite.
	 *
	 * @param viewer
	 *          Table of file selection
	 * @param parent
	 *          Composite with all of Widgets
	 */
	private void attachCellEditors(final TableViewer viewer, final Composite parent)
	{
		viewer.setCellModifier(new ICellModifier() {
			@Override
			public boolean canModify(final Object element, final String property) {
				// All fields are editable
				return true;
			}

			@Override
			public Object getValue(final Object element, final String property) {
				// Copy the attributes
				if (NAME_PROPERTY.equals(property)) {
					return ((EditableTableItem) element).document;
				} else {
					return ((EditableTableItem) element).aliasDocument;
				}
			}

			@Override
			public void modify(final Object element, final String property, final Object value) {
				// Put the value back into the cell
				TableItem tableItem = (TableItem) element;
				EditableTableItem data = (EditableTableItem) tableItem.getData();
				if (NAME_PROPERTY.equals(property)) {
					// The document column's editor is read-only, so this branch only stores the
					// value back.
					data.document = value.toString();
				} else {
					data.aliasDocument = (String) value;
					// A blank alias is stored in the row but not passed to the multipart document.
					if (!restController.isEmpty(data.aliasDocument) && !(data.aliasDocument.trim().isEmpty())) {
						// Keeps the original extension; e.g. "C:\in\a.eml" with the typed
						// "Offer.txt" sets the alias to "C:\in\Offer.eml".
						String aliasDocName = getNewValue(data.mpDoc.getDocument(), (String) value);
						data.mpDoc.setAliasDocument(getAliasDocumentPath(data.mpDoc.getDocument(), aliasDocName));
					}
				}
				// Update viewer
				viewer.refresh(data);
			}
		});

		// Read-only text editor for the 1st column and an editable one for the 2nd
		viewer.setCellEditors(new CellEditor[] { new TextCellEditor(parent, SWT.READ_ONLY), new TextCellEditor(parent) });

		// attach editors to the column properties so we know when cell modification is requested
		viewer.setColumnProperties(new String[] { NAME_PROPERTY, VALUE_PROPERTY });
	}

	// -----------------------------
	// Converting and Check methods
	// -----------------------------

	/**
	 * True if the {@link Widget} is null or disposed.
	 *
	 * @see #isWidgetNotNullOrDisposed(Widget)
	 *
	 * @param wid
	 *          the {@link Widget}
	 * @return true if the widget is null or disposed
	 */
	private boolean isWidgetNullOrDisposed(final Widget wid) {
		// true for null or disposed widgets, e.g. the datenQuelleBtn disposed during creation.
		return wid == null || wid.isDisposed();
	}

	/**
	 * True if the {@link Widget} is neither null or disposed.
	 *
	 * @see #isWidgetNullOrDisposed(Widget)
	 *
	 * @param wid
	 *          the {@link Widget}
	 * @return true if the widget is neither null nor disposed
	 */
	private boolean isWidgetNotNullOrDisposed(final Widget wid) {
		// The check used before every optional widget is read or changed.
		return !isWidgetNullOrDisposed(wid);
	}

        // Font factory implemented by the lambda in createContents; h is added to each height of
        // the given font.
        interface FontOp {
                Font getFont(Font f, int h);
        }
}
