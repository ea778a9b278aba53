/*
 * Builds and runs an SWT dialog that edits one reminder object held by a
 * WiedervorlageDlgController, and returns that object from open() once the shell is disposed.
 * createContents lays out two tabs, one for the reminder fields and one for group members. It then
 * fills the priority, user and category combos and pushes their selections into the reminder. Each
 * widget writes into the controller's shared reminder when it is selected, loses focus or gets
 * Enter. Choosing a category derives the due date and display date through
 * controller.calcKalenderKategorieZeitraum. Member changes turn the reminder into one copy per
 * chosen user inside its KalenderItemGruppe.
 */
package com.selbelio.rest.gui;

import com.google.common.base.Strings;
import com.selbelio.lwc.core.domain.BaseKalenderItem;
import com.selbelio.lwc.core.domain.BaseKalenderKategorie;
import com.selbelio.lwc.core.domain.Benutzer;
import com.selbelio.lwc.core.domain.BenutzerInfo;
import com.selbelio.lwc.core.domain.KalenderItemGruppe;
import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.Wiedervorlage;
import com.selbelio.lwc.core.global.Utilities;
import com.selbelio.lwcapp.v2.core.domain.calendar.KalKategorieWrapper;
import com.selbelio.lwcapp.v2.core.domain.calendar.WiedervorlageWrapper;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.controller.WiedervorlageDlgController;
import com.selbelio.rest.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * T is the category type and W the reminder type; the code casts them to KalenderKategorie,
 * KalKategorieWrapper, Wiedervorlage or WiedervorlageWrapper where it needs their methods.
 */
public class WiedervorlageDialog<T, W> extends Dialog {

	private static final Logger LOG = LoggerFactory.getLogger(WiedervorlageDialog.class);
	/**
	 * Used as the dialog text and as the prefix of every method's log tag.
	 */
	private static final String DESC_NAME = "WiedervorlageDialog2";

	/**
	 * Default shell width and height and a percentage, all handed to
	 * ScreenUtils.setShellSizeMinLocation when the shell is created.
	 */
	private static final int DEFAULT_SHELL_WIDTH = 560;
	private static final int DEFAULT_SHELL_HEIGHT = 500;
	private static final int MIN_PERCENT = 50;
	/**
	 * A new shell is created on each open(), and disposing it ends the event loop there.
	 */
	protected Shell wiedervorlageShl;

	/**
	 * Supplies resource strings, user lists, the current user, the matter id and the server module
	 * flags.
	 */
	private RestController restController;
	/**
	 * Owns the reminder being edited and the group member list that the member tab shows.
	 */
	private WiedervorlageDlgController<T, W> controller;

	private Text betreffTxt;
	private Text anmerkgTxt;
	private Combo benutzerCmb;
	private Combo kategorieCmb;
	private Combo prioritaetCmb;
	private DateTime datumDt;
	/**
	 * Stays null when the server lacks the legacy display-date module, so every use of it must
	 * check for null.
	 */
	private DateTime agendaDt;
	private CTabFolder folder;
	/**
	 * Each row shows a user name and carries the Benutzer object as its item data.
	 */
	private Table memberListViewer;

	/**
	 * Create the dialog.
	 *
	 * @param parent
	 */
	public WiedervorlageDialog(final Shell parent) {
		// Sets only the title text. controller and restController stay unset, and createContents
		// needs both of them.
		super(parent);
		setText(DESC_NAME);
	}

	/**
	 * Create the dialog.
	 *
	 * @param parent
	 * @param style
	 * @param wiedervorlageDlgController
	 */
	public WiedervorlageDialog(final Shell parent, final int style,
			final WiedervorlageDlgController<T, W> wiedervorlageDlgController) {
		super(parent, style);
		this.controller = wiedervorlageDlgController;
		// The REST controller is taken from the dialog controller, so both work on the same
		// context.
		this.restController = this.controller.getRestController();
	}

	/**
	 * Open the dialog.
	 *
	 * @return the result
	 */
	public W open() {
		// Widgets are built fresh on every call, and the loop dispatches events until OK or Cancel
		// closes the shell.
		createContents();
		wiedervorlageShl.open();
		wiedervorlageShl.layout();
		Display display = getParent().getDisplay();
		while (!wiedervorlageShl.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		// Cancel sets the controller's reminder to null, so the caller receives null in that case
		// and the edited reminder after OK.
		return controller.getWiedervorlage();
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		wiedervorlageShl = new Shell(getParent(),
				SWT.DIALOG_TRIM | SWT.RESIZE);
		ScreenUtils.setShellSizeMinLocation(wiedervorlageShl, DEFAULT_SHELL_WIDTH, DEFAULT_SHELL_HEIGHT, 0, MIN_PERCENT);
		wiedervorlageShl.setText(restController.findResource("page4.titel"));
		wiedervorlageShl.setToolTipText(restController.findResource("page4.toolTip"));
		wiedervorlageShl.setImage(
				SWTResourceManager.getImage(WiedervorlageDialog.class, "/kalender_wvl_32x32px.png"));

		// The grid has three columns. The folder spans all three, the button row spans two and is
		// right-aligned, and the empty label created later fills the remaining cell.
		GridLayout shlGridLayout = new GridLayout(3, false);
		wiedervorlageShl.setLayout(shlGridLayout);

		folder = new CTabFolder(wiedervorlageShl, SWT.BORDER);
		folder.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
		folder.setSimple(false);

		folder.setUnselectedImageVisible(false);
		folder.setUnselectedCloseVisible(false);

		createWvlItem();
		createMemberItem();

		folder.setLayout(new GridLayout(2, false));
		// This replaces the layout data set a few lines earlier, so the folder now spans three
		// columns and also grabs vertical space.
		folder.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 3, 1));

		// One bold variant of the shell font is built here and shared by the OK and Cancel
		// buttons.
		FontDescriptor boldDescript = FontDescriptor.createFrom(wiedervorlageShl.getFont()).setStyle(SWT.BOLD);
		Font boldFont = boldDescript.createFont(wiedervorlageShl.getDisplay());

		Composite btnComposite = new Composite(wiedervorlageShl, SWT.NONE);
		FillLayout flBtnComposite = new FillLayout(SWT.HORIZONTAL);
		flBtnComposite.marginHeight = 2;
		flBtnComposite.spacing = 2;
		btnComposite.setLayout(flBtnComposite);
		btnComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 2, 1));

		Button okBtn = new Button(btnComposite, SWT.RIGHT | SWT.PUSH);
		okBtn.setAlignment(SWT.CENTER);
		okBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The member copies are rebuilt at OK so that they capture the reminder's final
				// field values rather than the values at the last member edit.
				setWvlMemberList(controller.getGrpMemberlist());
				wiedervorlageShl.close();
			}
		});
		okBtn.setText(restController.findResource("page4.okBtn"));
		okBtn.setFont(boldFont);

		Button cancelBtn = new Button(btnComposite, SWT.RIGHT | SWT.PUSH);
		cancelBtn.setAlignment(SWT.CENTER);
		cancelBtn.setText(restController.findResource("page4.cancelBtn"));
		cancelBtn.setFont(boldFont);
		cancelBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Dropping the reminder is how Cancel signals the caller through open().
				controller.setWiedervorlage(null);
				wiedervorlageShl.close();
			}
		});

		new Label(wiedervorlageShl, SWT.NONE);

		// The order matters. The combos must hold items and selections before setWvlDefaultValues
		// reads them, and the category load already needs datumDt and the reminder to write its
		// dates.
		loadPriorityData();
		loadBenutzerCmbData(restController.getBenutzerInfoList());
		loadKategorieCmbData(controller.getKalKategorieList(), restController.getDefaultCalCatShort());

		setWvlDefaultValues();

	}


	private void createWvlItem() {
		// Tag prefixed to the log lines of the listeners created here.
		final String DESC_METHOD = DESC_NAME + ": createWvlItem: ";
		CTabItem wvlItem = new CTabItem(folder, SWT.NONE);
		wvlItem.setImage(SWTResourceManager.getImage(WiedervorlageDialog.class, "/kalender_wvl_12x12px.png"));
		wvlItem.setText(restController.findResource("page4.folder.wvlItem.text"));

		Group groupWvl = new Group(folder, SWT.NONE);
		wvlItem.setControl(groupWvl);
		groupWvl.setLayout(new GridLayout(2, false));
		GridData gdGroupWvl = new GridData(GridData.FILL, GridData.FILL, true, true, 3, 1);
		groupWvl.setLayoutData(gdGroupWvl);

		// Two empty labels fill the first row of the two-column grid as spacing.
		new Label(groupWvl, SWT.NONE);
		new Label(groupWvl, SWT.NONE);

		Label benutzerLbl = new Label(groupWvl, SWT.NONE);
		benutzerLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		benutzerLbl.setText(restController.findResource("page4.benutzerLbl"));

		// Each item's text is its key for the BenutzerInfo stored with setData. If two users share
		// a name, the later entry's object is the one stored under that text.
		benutzerCmb = new Combo(groupWvl, SWT.READ_ONLY | SWT.MULTI);
		GridData gdBenutzerCmb = new GridData(GridData.FILL, SWT.TOP, true, false, 1, 1);
		gdBenutzerCmb.heightHint = 23;
		benutzerCmb.setLayoutData(gdBenutzerCmb);
		benutzerCmb.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				Combo co = ((Combo) e.getSource());
				// The user is looked up by the displayed text, not by the selection index.
				BenutzerInfo bi = (BenutzerInfo) co.getData(co.getText());
				((BaseKalenderItem) controller.getWiedervorlage()).setBestimmungUser(bi);
			}
		});

		Label kategorieLbl = new Label(groupWvl, SWT.NONE);
		kategorieLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		kategorieLbl.setText(restController.findResource("page4.kategorieLbl"));

		kategorieCmb = new Combo(groupWvl, SWT.READ_ONLY);
		kategorieCmb.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				Combo co = (Combo) e.getSource();
				// The category is stored both as plain category and as wrapper. The dates are then
				// recomputed from the current moment, which overwrites any date picked earlier.
				KalKategorieWrapper kk = (KalKategorieWrapper) co.getData(co.getText());
				LOG.info("{}Kategorie: {}", DESC_METHOD, kk.getBezeichnungExt());

				WiedervorlageWrapper wvl = (WiedervorlageWrapper) controller.getWiedervorlage();
				wvl.setKategorie(kk);
				wvl.setKategorieWrap(kk);
				calcDatesForKategorie(kk);
			}
		});
		kategorieCmb.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 1, 1));

		Label datumLbl = new Label(groupWvl, SWT.NONE);
		datumLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		datumLbl.setText(restController.findResource("page4.datumLbl"));

		// Picking a date here sets the creation, begin, end and change dates to that moment and
		// derives the display date from the selected category.
		datumDt = new DateTime(groupWvl, SWT.BORDER | SWT.DROP_DOWN | SWT.CALENDAR_WEEKNUMBERS | SWT.LONG);
		datumDt.setTouchEnabled(true);

		datumDt.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				DateTime dt = (DateTime) e.getSource();
				Calendar cal = getCalendar(dt);

				@SuppressWarnings("unchecked")
				T kategorie = (T) kategorieCmb.getData(kategorieCmb.getText());
				Wiedervorlage wvl = (Wiedervorlage) controller.getWiedervorlage();

				KalenderKategorie kk = (KalenderKategorie) kategorie;
				// The display date is the picked moment shifted by the category's display duration
				// and unit, computed by the controller with its last flag set to true.
				Date anzeigeDate = kk == null ? null
						: controller.calcKalenderKategorieZeitraum(cal.getTime(), kk.getAnzeigeDauer(),
								kk.getAnzeigeEinheit(), true);
				wvl.setAnlageDatum(cal.getTime());
				wvl.setBeginnDatum(cal.getTime());
				wvl.setEndeDatum(cal.getTime());
				wvl.setAenderungDatum(cal.getTime());
				wvl.setAnzeigeDatum(anzeigeDate);
				LOG.info("{}Anzeige-Datum: {}", DESC_METHOD, wvl.getErinnerungDatum());
				// The display-date widget is updated only when a category produced a date;
				// otherwise it keeps its previous value.
				if (anzeigeDate != null)
					setAgendaDt(anzeigeDate);
			}
		});

		// Without this server module no display-date widgets exist, and setAgendaDt then stores
		// computed dates only in the reminder.
		if (restController.getAuthResult().getServerModules().isAnzeigeAbLegacySupport()) {
			Label agendaLbl = new Label(groupWvl, SWT.NONE);
			agendaLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
			agendaLbl.setText(restController.findResource("page4.agendaLbl"));
			agendaLbl.setVisible(true);

			agendaDt = new DateTime(groupWvl, SWT.DROP_DOWN | SWT.CALENDAR_WEEKNUMBERS | SWT.LONG);
			agendaDt.setEnabled(true);
			agendaDt.setVisible(true);
			agendaDt.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					DateTime dt = (DateTime) e.getSource();
					Calendar cal = getCalendar(dt);
					W wiedervorlage = controller.getWiedervorlage();
					Wiedervorlage wvl = (Wiedervorlage) wiedervorlage;
					// A manual pick overrides the computed display date until a category or
					// due-date change computes a new one.
					wvl.setAnzeigeDatum(cal.getTime());
					LOG.info("{}Anzeige-Datum: {}", DESC_METHOD, wvl.getAnzeigeDatum());
				}
			});
			GridData gdAgendaDt = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			agendaDt.setLayoutData(gdAgendaDt);
		}

		Label prioritaetLbl = new Label(groupWvl, SWT.NONE);
		prioritaetLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		prioritaetLbl.setText(restController.findResource("page4.prioritaetLbl"));

		prioritaetCmb = new Combo(groupWvl, SWT.READ_ONLY);
		prioritaetCmb.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		prioritaetCmb.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				Combo prio = (Combo) e.getSource();
				LOG.info("{}Prioritaet: {}", DESC_METHOD, prio.getText());
				// The stored value is an Integer keyed by the item text, and it is unboxed into
				// the priority code.
				setWvlPriority((int) prio.getData(prio.getText()));
			}
		});

		Label betreffLbl = new Label(groupWvl, SWT.NONE);
		betreffLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		betreffLbl.setText(restController.findResource("page4.betreffLbl"));

		betreffTxt = new Text(groupWvl, SWT.BORDER | SWT.SINGLE);
		// The subject reaches the reminder on focus loss and also on Enter, so a value confirmed
		// with Enter is stored before focus moves.
		betreffTxt.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent e) {
				Text btf = (Text) e.getSource();
				W wiedervorlage = controller.getWiedervorlage();
				Wiedervorlage wvl = (Wiedervorlage) wiedervorlage;
				wvl.setKurztext(btf.getText());
				LOG.info("{}Betreff: focus {}", DESC_METHOD, btf.getText());
			}
		});
		betreffTxt.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				Text btf = (Text) e.getSource();
				if (e.keyCode == SWT.CR) {
					LOG.info("{}KeyPressed: {}", DESC_METHOD, e);
					W wiedervorlage = controller.getWiedervorlage();
					Wiedervorlage wvl = (Wiedervorlage) wiedervorlage;
					wvl.setKurztext(btf.getText());
				}
			}
		});
		betreffTxt.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 1, 1));

		Label anmerkgLbl = new Label(groupWvl, SWT.NONE);
		// The label spans three rows to line up with the multi-line note field beside it.
		anmerkgLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 3));
		anmerkgLbl.setText(restController.findResource("page4.anmerkgLbl"));

		anmerkgTxt = new Text(groupWvl, SWT.BORDER | SWT.MULTI);
		anmerkgTxt.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent e) {
				Text anm = (Text) e.getSource();
				W wiedervorlage = controller.getWiedervorlage();
				Wiedervorlage wvl = (Wiedervorlage) wiedervorlage;
				wvl.setAnmerkung(anm.getText());
				LOG.info("{}Anmerkung: focus {}", DESC_METHOD, anm.getText());
			}
		});
		// allow Tab to move the focus out of the multi-line text
		anmerkgTxt.addListener(SWT.Traverse, (Event e) -> {
			if (e.detail == SWT.TRAVERSE_TAB_NEXT)
				e.doit = true;
		});
		anmerkgTxt.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 3));

		// Read-only legend line spanning both columns and two rows; double-click selection is
		// disabled.
		StyledText legendTxt = new StyledText(groupWvl, SWT.SINGLE);
		legendTxt.setDoubleClickEnabled(false);
		legendTxt.setEditable(false);
		legendTxt.setText(restController.findResource("page4.legendTxt"));
		legendTxt.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, false, false, 2, 2));
	}


	private void createMemberItem() {
		FontDescriptor boldDescript = FontDescriptor.createFrom(folder.getFont()).setStyle(SWT.BOLD);
		Font boldFont = boldDescript.createFont(folder.getDisplay());

		// The member tab is closable, but the folder hides close buttons on tabs that are not
		// selected.
		CTabItem memberItem = new CTabItem(folder, SWT.CLOSE);
		memberItem.setText(restController.findResource("page4.folder.memberItem.text"));
		memberItem.setImage(SWTResourceManager.getImage(WiedervorlageDialog.class, "/gruppe_12x12px.png"));

		Group groupMember = new Group(folder, SWT.NONE);
		memberItem.setControl(groupMember);
		groupMember.setLayout(new GridLayout(2, false));
		GridData gdGroupMember = new GridData(GridData.FILL, GridData.FILL, true, true, 2, 1);
		groupMember.setLayoutData(gdGroupMember);

		Label benutzerGrpMitgliedLbl = new Label(groupMember, SWT.NONE);
		benutzerGrpMitgliedLbl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, true, false, 2, 1));
		benutzerGrpMitgliedLbl.setFont(boldFont);
		benutzerGrpMitgliedLbl.setText(restController.findResource("page4.folder.memberItem.benutzerGrpMitgliedLbl"));

		// Rows are created explicitly by the edit handler, even though the table uses the virtual
		// style.
		memberListViewer = new Table(groupMember, SWT.BORDER | SWT.VIRTUAL);
		memberListViewer.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		memberListViewer.setLinesVisible(true);
		memberListViewer.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 2));

		// The edit and clear buttons stack in the right column next to the table, which spans two
		// rows.
		createEditBtn(groupMember, boldFont);
		createClearBtn(groupMember, boldFont);

	}



	private void createEditBtn(final Group groupMember, final Font boldFont) {
		final String DESC_METHOD = DESC_NAME + " : createEditBtn: ";
		Button editBtn = new Button(groupMember, SWT.NONE);
		editBtn.setLayoutData(new GridData(GridData.FILL, SWT.TOP, false, false, 1, 1));
		editBtn.setText(restController.findResource("page4.folder.memberItem.editBtn"));
		editBtn.setFont(boldFont);

		editBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The nested dialog uses this shell as parent, and its open() blocks until it is
				// closed. The controller is passed after an unchecked cast to the concrete type
				// parameters.
				GruppenMitgliedDialog grpMitgliedDlg = new GruppenMitgliedDialog(wiedervorlageShl, SWT.NONE,
						(WiedervorlageDlgController<KalenderKategorie, Wiedervorlage>) controller);
				// The sub-dialog's result is null after Cancel; the current members are kept then.
				controller.setGrpMemberlist(Objects.requireNonNullElse(grpMitgliedDlg.open(), controller.getGrpMemberlist()));
				LOG.info("{}: editBtn: DialogBenutzerLst: {}", DESC_METHOD, controller.getGrpMemberlist());
				// The member copies are rebuilt for the new list before the table shows it.
				setWvlMemberList(controller.getGrpMemberlist());
				if (controller.getGrpMemberlist() != null) {
					// The table is rebuilt from scratch so that it mirrors the controller's list
					// exactly, row for row.
					memberListViewer.removeAll();
					for (Benutzer b : controller.getGrpMemberlist()) {
						TableItem item = new TableItem(memberListViewer, SWT.NONE);
						item.setText(b.getBenutzerName());
						item.setData(b);
					}
				}
			}
		});
	}


	private void createClearBtn(final Group groupMember, final Font boldFont) {
		final String DESC_METHOD = DESC_NAME + ": createClearBtn: ";
		Button clearBtn = new Button(groupMember, SWT.NONE);

		clearBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The controller's list is emptied in place rather than replaced, so every holder
				// of that list sees the empty state.
				controller.getGrpMemberlist().clear();
				memberListViewer.removeAll();
				LOG.info("{}: clearBtn: DialogBenutzerLst: {}", DESC_METHOD, controller.getGrpMemberlist());
				// With an empty list, the reminder group's member list ends up empty as well.
				setWvlMemberList(controller.getGrpMemberlist());
			}
		});

		clearBtn.setLayoutData(new GridData(GridData.FILL, SWT.TOP, false, false, 1, 1));
		clearBtn.setText(restController.findResource("page4.folder.memberItem.clearBtn"));
		clearBtn.setFont(boldFont);
	}


	private void setWvlDefaultValues() {
		// The cast to the wrapper type is needed because the category wrapper setter exists only
		// there.
		WiedervorlageWrapper wvl = (WiedervorlageWrapper) controller.getWiedervorlage();
		// the user preselected in the combo (the current user or the matter's main clerk)
		wvl.setBestimmungUser(Objects.requireNonNullElse((BenutzerInfo) benutzerCmb.getData(benutzerCmb.getText()), restController.getBenutzerInfo()));
		// Creation, change and completion user are all preset to the logged-in user's info.
		wvl.setAnlageUser(restController.getBenutzerInfo());
		wvl.setAenderungUser(restController.getBenutzerInfo());
		wvl.setErledigungUser(restController.getBenutzerInfo());
		// The reminder id takes the getSo() value of the current matter id, and its matter info
		// takes the whole id.
		wvl.getId().setSo(restController.getAkteID().getSo());
		wvl.getAkteInfo().setId(restController.getAkteID());

		// If the combo has no selection, the lookup yields null and calcDatesForKategorie leaves
		// the dates unchanged.
		KalenderKategorie kk = (KalenderKategorie) kategorieCmb.getData(kategorieCmb.getText());
		wvl.setKategorie(kk);
		wvl.setKategorieWrap((KalKategorieWrapper) kk);
		calcDatesForKategorie(kk);

		wvl.setKurztext(betreffTxt.getText());
		wvl.setAnmerkung(anmerkgTxt.getText());
		// loadPriorityData has already selected an item, so this lookup finds an Integer.
		setWvlPriority((int) prioritaetCmb.getData(prioritaetCmb.getText()));

	}


	/**
	 * Items are shown as low, normal, high but carry the codes 1, 0, 2. Selecting index 1
	 * therefore preselects normal with code 0, and choosing high later passes 2 to setWvlPriority.
	 */
	protected void loadPriorityData() {
		String low = restController.findResource("page4.priority.low");
		String normal = restController.findResource("page4.priority.normal");
		String high = restController.findResource("page4.priority.high");

		prioritaetCmb.add(low);
		prioritaetCmb.setData(low, 1);
		prioritaetCmb.add(normal);
		prioritaetCmb.setData(normal, 0);
		prioritaetCmb.add(high);
		prioritaetCmb.setData(high, 2);
		prioritaetCmb.select(1);
	}

	/**
	 * Writes the code unchanged into the controller's reminder.
	 */
	protected void setWvlPriority(final int prio) {
		W wiedervorlage = controller.getWiedervorlage();
		Wiedervorlage wvl = ((Wiedervorlage) wiedervorlage);
		wvl.setPrioritaet(prio);
	}

	/**
	 * The due date is now plus the category's duration and unit (flag false). The display date is
	 * that due date plus the display duration and unit (flag true). A null category leaves widgets
	 * and reminder unchanged.
	 */
	protected void calcDatesForKategorie(final BaseKalenderKategorie bkk) {
		Date nowDt = new Date();
		if (bkk != null) {
			Date daDate = controller.calcKalenderKategorieZeitraum(nowDt, bkk.getDauer(), bkk.getEinheit(), false);
			setDatumDt(daDate);

			Date agDate = controller.calcKalenderKategorieZeitraum(daDate, bkk.getAnzeigeDauer(), bkk.getAnzeigeEinheit(),
					true);
			setAgendaDt(agDate);
		}
	}

	/**
	 * Preselection works as follows. Ids of -1 are never chosen. A match with the current user
	 * sets the index but the search goes on. A match with the matter's main clerk sets the index
	 * and stops further matching. Example: ids 5, 7, 9, current user 7, main clerk 9, with the
	 * clerk option on: the index moves to 1, then to 2, and the user with id 9 ends up selected.
	 */
	private void loadBenutzerCmbData(final List<BenutzerInfo> benutzerInfoList) {
		String ben;
		// A null list leaves the combo empty, and setWvlDefaultValues then falls back to the
		// logged-in user.
		if (benutzerInfoList != null) {
			benutzerCmb.removeAll();
			int bic;
			int sIndex = 0;
			long akteHsbId = -1L;
			// Without the main-clerk option, akteHsbId stays -1, which never matches because ids
			// of -1 are skipped.
			if (restController.isReminderForMatterMainClerk())
				akteHsbId = restController.getCurrentMatter().getHauptsachbearbeiter().getId();

			long benId;
			long curUserId = restController.getCurrentUser().getId();
			boolean foundUser = false;
			for (BenutzerInfo bi : benutzerInfoList) {
				benId = bi.getId();
				ben = bi.getBenutzerName();
				benutzerCmb.add(ben);
				benutzerCmb.setData(ben, bi);
				if (!foundUser && benId != -1) {
					bic = benutzerCmb.getItemCount() - 1;
					if (benId == curUserId)
						sIndex = bic;
					if (benId == akteHsbId) {
						sIndex = bic;
						foundUser = true;
					}
				}
			}
			// Index 0 is selected when neither the current user nor the main clerk was found.
			benutzerCmb.select(sIndex);
		}
	}


	private void loadKategorieCmbData(final List<? extends BaseKalenderKategorie> list, final String kuerzel) {
		// getData() without a key reads the combo's own data, which is separate from the keyed
		// setData calls below.
		if (!(kategorieCmb.getData() instanceof List) || (list != null && list.equals(kategorieCmb.getData()))) {
			kategorieCmb.removeAll();
			BaseKalenderKategorie bkk = null;
			List<KalenderKategorie> kks = (List<KalenderKategorie>) list;
			for (KalenderKategorie kk : kks) {
				kategorieCmb.add(kk.getBezeichnungExt());
				kategorieCmb.setData(kk.getBezeichnungExt(), kk);
				// The first category is always selected first. Any later one with a non-empty name
				// and a short code equal to the default, ignoring case, takes over. Example: X,
				// then Y with code "wv", then Z with code "WV", and default "wv": the selection
				// ends on Z.
				if ((!Strings.isNullOrEmpty(kk.getBezeichnung()) && kk.getKuerzel().equalsIgnoreCase(kuerzel))
						|| (Objects.isNull(bkk))) {
					kategorieCmb.select(kategorieCmb.getItemCount() - 1);
					bkk = kk;
				}
			}
			// Dates are derived from the category finally selected, or left alone if the list was
			// empty.
			calcDatesForKategorie(bkk);
		}
	}

	private Calendar getCalendar(final DateTime dtDate) {
		// clear() zeroes every field, milliseconds included, so only the widget's date and time
		// define the result. DateTime months start at 0 like Calendar months, so they are passed
		// on unchanged.
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(Calendar.YEAR, dtDate.getYear());
		cal.set(Calendar.MONTH, dtDate.getMonth());
		cal.set(Calendar.DAY_OF_MONTH, dtDate.getDay());

		cal.set(Calendar.HOUR_OF_DAY, dtDate.getHours());
		cal.set(Calendar.MINUTE, dtDate.getMinutes());
		cal.set(Calendar.SECOND, dtDate.getSeconds());
		return cal;
	}

	/**
	 * A null date is ignored. The widget is updated only when it exists, while the reminder's
	 * display date is always set.
	 */
	protected void setAgendaDt(final Date agDate) {
		if (agDate != null) {
			Calendar calGt = Calendar.getInstance();
			calGt.setTime(agDate);
			if (agendaDt != null) {
				agendaDt.setDate(calGt.get(Calendar.YEAR), calGt.get(Calendar.MONTH), calGt.get(Calendar.DAY_OF_MONTH));
				agendaDt.setTime(calGt.get(Calendar.HOUR_OF_DAY), calGt.get(Calendar.MINUTE), calGt.get(Calendar.SECOND));
			}
			Wiedervorlage wvl = (Wiedervorlage) controller.getWiedervorlage();
			wvl.setAnzeigeDatum(agDate);
		}
	}


	/**
	 * Moves the due-date widget and sets the begin, creation and change dates. The end date is set
	 * only by the widget's own listener.
	 */
	protected void setDatumDt(final Date daDate) {
		if (daDate != null) {
			Calendar calGt = Calendar.getInstance();
			calGt.setTime(daDate);
			datumDt.setDate(calGt.get(Calendar.YEAR), calGt.get(Calendar.MONTH), calGt.get(Calendar.DAY_OF_MONTH));
			datumDt.setTime(calGt.get(Calendar.HOUR_OF_DAY), calGt.get(Calendar.MINUTE), calGt.get(Calendar.SECOND));
			Wiedervorlage wvl = (Wiedervorlage) controller.getWiedervorlage();
			wvl.setBeginnDatum(daDate);
			wvl.setAnlageDatum(daDate);
			wvl.setAenderungDatum(daDate);
		}
	}

	/**
	 * Each selected string is mapped back to the Benutzer stored under it with setData. The
	 * selection then replaces the controller's member list, and the group copies are rebuilt from
	 * it.
	 */
	protected void updateMemberList(final org.eclipse.swt.widgets.List gmList) {
		final String DESC_METHOD = DESC_NAME + ": updateMemberList:";

		String[] selectList = gmList.getSelection();
		List<Benutzer> selectBenutzerLst = new ArrayList<Benutzer>();
		for (String s : selectList) {
			selectBenutzerLst.add((Benutzer) gmList.getData(s));
		}

		LOG.info("{}SelectDataList: {} , {}", DESC_METHOD, selectBenutzerLst.size(), selectBenutzerLst);

		controller.setGrpMemberlist(selectBenutzerLst);
		setWvlMemberList(selectBenutzerLst);
	}

	/**
	 * A null list leaves the group untouched. Otherwise each user gets a copy of the reminder made
	 * by Utilities.deepCopy, with that user as its designated user. Three users give three copies
	 * that differ only in that field. The copies are snapshots and do not follow later edits.
	 */
	private void setWvlMemberList(final List<Benutzer> benutzerList) {
		final String DESC_METHOD = DESC_NAME + ": setWvlMemberList: ";

		Wiedervorlage wvl = (Wiedervorlage) controller.getWiedervorlage();
		KalenderItemGruppe<Wiedervorlage> kig = wvl.getKalenderGruppe();
		LOG.info("{}KalenderItemGruppe: {} : {}", DESC_METHOD, kig.getId(), kig);

		if (benutzerList != null) {
			kig.clearMemberList();
			List<Wiedervorlage> wvlList = new ArrayList<Wiedervorlage>();
			for (Benutzer benutzer : benutzerList) {
				Wiedervorlage lci = Utilities.deepCopy(wvl);
				lci.setBestimmungUser(new BenutzerInfo(benutzer));
				wvlList.add(lci);
			}
			kig.setMemberList(wvlList);
		}
		// The member list is logged only when it holds copies.
		List<Wiedervorlage> lMemList = wvl.getKalenderGruppe().getMemberList();
		if (!lMemList.isEmpty())
			LOG.info("{}Size: {} : {}", DESC_METHOD, lMemList.size(), lMemList);
	}
}
