package com.selbelio.rest.gui;

import com.selbelio.lwc.core.domain.Benutzer;
import com.selbelio.lwc.core.domain.KalenderKategorie;
import com.selbelio.lwc.core.domain.Wiedervorlage;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.controller.WiedervorlageDlgController;
import com.selbelio.rest.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gruppen Member Die SWT Dialoge ist aufgebaut: Composite (erbt von Control und
 * Scrollable) Shell (erbt von Decorations und Windows) Dialog (Super Klasse)
 * Windows erbt von Composite IMPORTANT: Shell: Alles was man auf der Shell
 * zeichnet muss ein Kind davon sein. Man muss die Controls in ein Composite
 * streichen und dann erst auf der Shell innerhalb des Composite Konstruktors
 * definieren dass man innerhalb seines Composite. Dann erst sind die Kinder von
 * diesen Composite gezeichlt + weitere Kinder die man in Desiker auswahlt.
 */
public class GruppenMitgliedDialog extends Dialog {
	private static final String DESC_NAME = "GruppenMitgliedDialog";
	private static final Logger LOG = LoggerFactory.getLogger(GruppenMitgliedDialog.class);
	private static final int DEFAULT_SHELL_WIDTH = 560;
	private static final int DEFAULT_SHELL_HEIGHT = 450;
	private static final int MIN_PERCENT = 50;
	protected Shell grpMitgliedShl;
	private RestController restController;
	private WiedervorlageDlgController<KalenderKategorie, Wiedervorlage> controller;
	private List<Benutzer> grpMitgliedList;
	private Table memListTable;

	/**
	 * Create the dialog.
	 *
	 * @param parent The parent Shell.
	 */
	public GruppenMitgliedDialog(final Shell parent) {
		super(parent);
		setText(DESC_NAME);
	}

	/**
	 * Create the dialog.
	 *
	 * @param parent
	 */
	public GruppenMitgliedDialog(final Shell parent, final int style,
			final WiedervorlageDlgController<KalenderKategorie, Wiedervorlage> controller) {
		super(parent, style);
		this.controller = controller;
		this.restController = controller.getRestController();
	}

	/**
	 * Open the dialog.
	 *
	 * @return value
	 */
	public List<Benutzer> open() {

		createContents();
		grpMitgliedShl.open();
		grpMitgliedShl.layout();

		Display display = getParent().getDisplay();
		// Runs the event loop until OK or Cancel closes the shell, so open() blocks and returns
		// the list only after the dialog is gone.
		while (!grpMitgliedShl.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// Holds the checked users after OK and is null after Cancel or closing by the window frame.
		return grpMitgliedList;
	}

	/**
	 * Create contents of the dialog.
	 */

	private void createContents() {
		final String DESC_METHOD = DESC_NAME + ": createContents: ";
		LOG.info("{}: Start von Content", DESC_METHOD);

		grpMitgliedShl = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);
		grpMitgliedShl.setText(restController.findResource("page5.text"));
		grpMitgliedShl.setImage(SWTResourceManager.getImage(GruppenMitgliedDialog.class, "/gruppe_12x12px.png"));
		// Opens at 560 by 450 with a minimum of 50 percent, as handled by ScreenUtils.
		ScreenUtils.setShellSizeMinLocation(grpMitgliedShl, DEFAULT_SHELL_WIDTH, DEFAULT_SHELL_HEIGHT, 0, MIN_PERCENT);

		GridLayout shlGridLayout = new GridLayout(3, false);
		grpMitgliedShl.setLayout(shlGridLayout);

		Composite composite = new Composite(grpMitgliedShl, SWT.BORDER);
		composite.setLayout(new GridLayout(2, false));
		FontDescriptor boldDescript = FontDescriptor.createFrom(grpMitgliedShl.getFont()).setStyle(SWT.BOLD);
		Font boldFont = boldDescript.createFont(grpMitgliedShl.getDisplay());

		GridData gdComposite = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
		composite.setLayoutData(gdComposite);

		Label benutzerGrpMitglied = new Label(composite, SWT.NONE);
		benutzerGrpMitglied.setFont(boldFont);
		benutzerGrpMitglied.setText(restController.findResource("page5.benutzerGrpMitgliedLbl"));

		new Label(composite, SWT.NONE); // Dummy

		memListTable = new Table(composite,
				SWT.CHECK | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.VIRTUAL);
		// Benutzer Mitglied Liste
		memListTable.addListener(SWT.Selection, event -> {

			TableItem ti = (TableItem) event.item;
			if (event.detail == SWT.CHECK) {
				// A click on the check box of the row that is already the selected one leaves its
				// check state as it is; any other check box click keeps the toggle done by the
				// table itself.
				if (memListTable.indexOf((TableItem) event.item) == memListTable.getSelectionIndex()) {
					ti.setChecked(ti.getChecked());
				}
			} else {
				// A click on the row text, not the box, toggles the check mark, so clicking a row
				// acts like clicking its check box.
				ti.setChecked(!ti.getChecked());
			}
			// Auswahl an die gesetzten Haken anpassen
			this.doSelectTableItems(memListTable);
		});

		memListTable.addListener(SWT.DefaultSelection, event -> {
			// Double click or Enter on a row toggles its check mark once more; detail 0 excludes
			// events that come from the check box.
			if (event.detail == 0) {
				TableItem ti = (TableItem) event.item;
				ti.setChecked(!ti.getChecked());
				this.doSelectTableItems(memListTable);
			}
		});

		memListTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		memListTable.setHeaderVisible(true);
		memListTable.setLinesVisible(true);
		memListTable.setSize(100, 100);

		new Label(composite, SWT.NONE); // Dummy

		Composite btnComposite = new Composite(grpMitgliedShl, SWT.NONE);
		FillLayout flBtnComposite = new FillLayout(SWT.HORIZONTAL);
		flBtnComposite.marginHeight = 2;
		flBtnComposite.spacing = 2;
		btnComposite.setLayout(flBtnComposite);
		btnComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 2, 1));

		Button okBtn = new Button(btnComposite, SWT.RIGHT | SWT.PUSH);
		okBtn.setAlignment(SWT.CENTER);
		okBtn.addSelectionListener(new SelectionAdapter() {
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(final SelectionEvent e) {

				// Reads the table selection, which doSelectTableItems keeps equal to the checked
				// rows, before the shell and its table are disposed.
				grpMitgliedList = getGrpMitgliedList();
				grpMitgliedShl.close();
			}
		});
		okBtn.setText(restController.findResource("page4.okBtn"));
		okBtn.setFont(boldFont);

		Button cancelBtn = new Button(btnComposite, SWT.RIGHT | SWT.PUSH);
		cancelBtn.setAlignment(SWT.CENTER);
		cancelBtn.addSelectionListener(new SelectionAdapter() {
			/**
			 * {@inheritDoc}
			 *
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(final SelectionEvent e) {

				// Cancel returns null, so the caller keeps its members.
				grpMitgliedList = null;
				grpMitgliedShl.close();
			}
		});
		cancelBtn.setText(restController.findResource("page4.cancelBtn"));
		cancelBtn.setFont(boldFont);

		new Label(grpMitgliedShl, SWT.NONE); // Dummy
		// Tabelle mit der Benutzerliste füllen
		loadGruppenLstData(restController.getBenutzerList());
		// the members checked from the start are selected too, so OK keeps them
		doSelectTableItems(memListTable);
	}

	/**
	 * Auswahl in der Tabelle an die gesetzten Haken anpassen
	 *
	 * @param memListTable
	 */
	private void doSelectTableItems(final Table memListTable) {
		if (memListTable != null && memListTable.getItems() != null) {
			TableItem[] items = memListTable.getItems();
			for (int i = 0; i < items.length; i++) {
				boolean isChecked = items[i].getChecked();
				boolean isSelected = memListTable.isSelected(i);
				if (isChecked && !isSelected) {
					memListTable.select(i);
				}
				if (!isChecked && isSelected) {
					memListTable.deselect(i);
				}
			}
		}
	}

	/**
	 * Load Table mit den Daten
	 *
	 * @param benutzerList List<Benutzer> Liste der Benutzer
	 */
	private void loadGruppenLstData(final List<Benutzer> benutzerList) {
		if (benutzerList != null) {
			// A null list leaves the table as it is; otherwise old rows are removed first so
			// repeated loads do not duplicate users.
			memListTable.removeAll();
			for (Benutzer b : benutzerList) {
				TableItem item = new TableItem(memListTable, SWT.NONE);
				item.setText(b.getBenutzerName());
				// The Benutzer object is stored on the row and read back by getGrpMitgliedList, so
				// every row must carry one.
				item.setData(b);

				if (controller.getGrpMemberlist().contains(b)) {
					item.setChecked(true);
				}
			}
		}
	}

	/**
	 * Element sind checked auf OK Button geklickt.
	 *
	 * @return grpMitgliedList
	 */
	public List<Benutzer> getGrpMitgliedList() {
		grpMitgliedList = new ArrayList<>();
		for (TableItem item : memListTable.getSelection()) {
			grpMitgliedList.add((Benutzer) item.getData());
		}
		return grpMitgliedList;
	}
}
