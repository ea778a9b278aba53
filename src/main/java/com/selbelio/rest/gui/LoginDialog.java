/*
 * Shows a blocking JFace login dialog prefilled with a server URL, user name, password and two
 * save flags. The launcher constructor finds or creates a shell titled LOGIN, then stores the
 * defaults. On open, createDialogArea builds the fields from launcher resources and setTexts fills
 * them. OK copies the widget contents back into the fields through saveInput before the dialog
 * closes, so the trimming getters work after open returns.
 */
package com.selbelio.rest.gui;

import com.selbelio.rest.controller.RestClientLauncher;
import com.selbelio.rest.utils.ScreenUtils;

import java.util.Objects;

import lombok.Getter;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginDialog extends Dialog {
	private static final String DESC_NAME = "LoginDialog";
	private static final Logger LOG = LoggerFactory.getLogger(LoginDialog.class);
	private static final int DEFAULT_SHELL_WIDTH = 225;
	private static final int DEFAULT_SHELL_HEIGHT = 225;
	private static final int MIN_PERCENT = 50;
	/**
	 * Extra button id: createButton registers it and buttonPressed catches it before JFace
	 * handling, so it must differ from the OK and Cancel ids.
	 */
	private static final int RESET_ID = 22;
	/**
	 * getDlgShell reuses any shell whose trimmed title equals this ignoring case, so " login " or
	 * the dialog's own "Login" title also match.
	 */
	private static final String LOGIN_TXT = "LOGIN";
	private Text txtServerURL;
	private Text txtUserName;
	private Text txtPassword;
	private Button saveLoginDataBtn;
	private Button saveLoginDataUntilEndBtn;


	/**
	 * Hold the defaults until OK and then the entered text; the getters trim them.
	 */
	private String serverURL;
	private String userName;
	private String password;

	/**
	 * Starts as the constructor flag and is overwritten by the checkbox state only when OK is
	 * pressed.
	 */
	@Getter
	private boolean saveLoginData; // Save LoginData
	@Getter
	private boolean saveLoginDataUntilEnd; // Save LoginData until Application ends.

	protected Shell dialogShell;
	protected RestClientLauncher restLauncher;
	
	/**
	 * Create the dialog.
	 *
	 * @param parentShell
	 */
	public LoginDialog(final Shell parentShell) {
		// Style and blocking must be set before open; blocking makes open wait until the dialog
		// closes, so callers read the getters afterwards.
		super(parentShell);
		dialogShell = parentShell;
		setShellStyle(SWT.TITLE | SWT.MIN | SWT.CLOSE | SWT.BORDER | SWT.RESIZE | SWT.ON_TOP);
		setBlockOnOpen(true);
		ScreenUtils.setShellOnTopNoOpen(parentShell,false);

	}
	
	/**
	 * Static because it is evaluated as the argument of this(...), before the instance exists;
	 * uses the thread's display or creates one, and sizes the found or new shell either way.
	 */
	private static Shell getDlgShell() {
		Display display = Display.getCurrent();
		if (display == null) {
			display = new Display();
		}
		Shell shell = null;
		Shell[] shells = display.getShells();
		for (Shell sh : shells) {
			String shText = sh.getText();
			if (Objects.nonNull(shText) && shText.trim().equalsIgnoreCase(LOGIN_TXT)) {
				shell = sh;
				break;
			}
		}
		if (shell == null) {
			if (display.isDisposed()) {
				display.close();
				display = new Display();
			}
			shell = new Shell(display);
			shell.setText(LOGIN_TXT);
		} 
		ScreenUtils.setShellSizeMinLocation(shell,DEFAULT_SHELL_WIDTH, DEFAULT_SHELL_HEIGHT,0,MIN_PERCENT);
		return shell;
	}
	public LoginDialog(final RestClientLauncher restLauncher, final String serverContextPath, final String username, final String password, final boolean savePassword, final boolean savePwdUntilEnd) {
		// Null server URL, user name and password become empty strings so setTexts can call
		// setText and isEmpty on them.
		this(getDlgShell());
		// Must be set before open, because createDialogArea and createButtonsForButtonBar read
		// resources and properties from the launcher.
		this.restLauncher = restLauncher;
		this.serverURL = (serverContextPath == null) ? "" : serverContextPath;
		this.userName = (username == null) ? "" : username;
		this.password = (password == null) ? "" : password;
		this.saveLoginData = savePassword;
		this.saveLoginDataUntilEnd = savePwdUntilEnd;
	}

	/**
	 * Create contents of the dialog.
	 *
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(final Composite parent) {
		final String DESC_METHOD = DESC_NAME + ": createDialogArea: ";
		// The JFace dialog area comes with a GridLayout, which the cast further down relies on.
		Composite comp = (Composite) super.createDialogArea(parent);
		Shell shell = comp.getShell();
		LOG.info("{}Are shell and device disposed? : {}: {}: {}: {}", DESC_METHOD, shell.isDisposed(), comp.isDisposed(), comp.getDisplay(), comp.getDisplay().isDisposed());
		
		// Image loading sits in a try so that a failure is only logged and the dialog still
		// builds.
		try {
			Image image = SWTResourceManager.getImage(LoginDialog.class, "/login.png");
			LOG.info("{}Are Image and Device disposed? : {} : {} : {}", DESC_METHOD, image.isDisposed(), image.getDevice(), image.getDevice().isDisposed());
				comp.getShell().setImage(SWTResourceManager.getImage(LoginDialog.class, "/login.png"));
		} catch (Exception e) {
			LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
		}
		LOG.info("{}Image: {}", DESC_METHOD, shell.getImage());


		// Escape closes both the current and the default Display rather than only cancelling this
		// dialog.
		comp.addListener(SWT.Traverse, e -> {
			if (e.character == SWT.ESC) {
				e.doit = true;
				// ESC Pressed
				Display.getCurrent().close();
				Display.getDefault().close();
			}
		});
		GridLayout layout = (GridLayout) comp.getLayout();
		// Every row takes exactly two cells, which is why empty labels fill the left cell before
		// each checkbox.
		layout.numColumns = 2;

		// The profile row appears only when the launcher properties contain a display name.
		if (restLauncher.getProperties().containsKey("displayname")) {
			Label profileLbl = new Label(comp, SWT.LEFT);
			GridData gdLbl = new GridData(GridData.FILL_HORIZONTAL);
			profileLbl.setLayoutData(gdLbl);
			profileLbl.setText(restLauncher.findResource("login.profileLbl"));
			Label profileTxtLbl = new Label(comp, SWT.LEFT);
			GridData gdTxtLbl = new GridData(GridData.FILL_HORIZONTAL);
			profileTxtLbl.setLayoutData(gdTxtLbl);
			profileTxtLbl.setText(restLauncher.getProperties().getProperty("displayname"));
		}

		Label lblServerURL = new Label(comp, SWT.RIGHT);
		lblServerURL.setText(restLauncher.findResource("login.txtServerUrl"));

		this.txtServerURL = new Text(comp, SWT.SINGLE);
		txtServerURL.setEditable(true);
		txtServerURL.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		txtServerURL.setToolTipText(restLauncher.findResource("login.txtServerUrl.placeholder"));
		txtServerURL.setMessage(restLauncher.findResource("login.txtServerUrl.placeholder"));

		Label lblUsername = new Label(comp, SWT.RIGHT);
		lblUsername.setText(restLauncher.findResource("login.lblUsername"));
		this.txtUserName = new Text(comp, SWT.SINGLE);
		txtUserName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label lblPassword = new Label(comp, SWT.RIGHT);
		lblPassword.setText(restLauncher.findResource("login.lblPassword"));
		this.txtPassword = new Text(comp, SWT.SINGLE | SWT.PASSWORD);
		txtPassword.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		new Label(comp, SWT.RIGHT);

		this.saveLoginDataBtn = new Button(comp, SWT.CHECK);
		saveLoginDataBtn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		saveLoginDataBtn.setText(restLauncher.findResource("login.saveLoginDataBtn"));

		new Label(comp, SWT.RIGHT);
		this.saveLoginDataUntilEndBtn = new Button(comp, SWT.CHECK);
		saveLoginDataUntilEndBtn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		saveLoginDataUntilEndBtn.setText(restLauncher.findResource("login.saveLoginDataUtilEndBtn"));

		// Runs after all widgets exist, since it writes into them.
		setTexts();
		return comp;
	}

	/**
	 * Create contents of the button bar
	 *
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The superclass creates OK and Cancel first, so getButton finds them; the reset button is
		// added after them.
		super.createButtonsForButtonBar(parent);
		// OK
		Button ok = getButton(IDialogConstants.OK_ID);
		ok.setText(restLauncher.findResource("login.okBtn.txt"));
		setButtonLayoutData(ok);
		// Abbrechen
		Button cancel = getButton(IDialogConstants.CANCEL_ID);
		cancel.setText(restLauncher.findResource("login.cancelBtn.txt"));
		setButtonLayoutData(cancel);
		// Its label is a literal, not a resource lookup.
		createButton(parent, RESET_ID, "Rest ALL", false);
	}

	/**
	 * Configure the shell
	 *
	 * @param newShell
	 */
	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Login");
	}

	/**
	 * Übernahme der Eingaben
	 */
	@Override
	protected void okPressed() {
		// Input is copied first because super.okPressed closes the dialog and disposes the
		// widgets.
		saveInput();
		super.okPressed();
	}


	@Override
	protected void buttonPressed(final int btnId) {
		// Reset clears only the three text fields; the checkboxes stay as they are and the dialog
		// stays open.
		if (btnId == RESET_ID) {
			txtServerURL.setText("");
			txtUserName.setText("");
			txtPassword.setText("");
		} else {
			// Other ids go to JFace, which routes OK and Cancel to okPressed and cancelPressed.
			super.buttonPressed(btnId);
		}
	}


	/**
	 * Einsetzen der Vorgegebenen Daten.
	 */
	public void setTexts() {
		// The fields are non-null only when the launcher constructor ran, because that constructor
		// maps nulls to empty strings.
		txtServerURL.setText(serverURL);
		txtUserName.setText(userName);
		txtPassword.setText(password);
		saveLoginDataBtn.setSelection(saveLoginData);
		saveLoginDataUntilEndBtn.setSelection(saveLoginDataUntilEnd);
		// Focus goes to the first field still to be filled: the user name if it is empty,
		// otherwise the password.
		if (userName.isEmpty()) {
			txtUserName.setFocus();
		} else {
			txtPassword.setFocus();
		}

	}

	private void saveInput() {
		// The raw text is stored here; trimming happens only in the getters.
		this.userName = txtUserName.getText();
		this.password = txtPassword.getText();
		this.serverURL = txtServerURL.getText();
		this.saveLoginData = saveLoginDataBtn.getSelection();
		this.saveLoginDataUntilEnd = saveLoginDataUntilEndBtn.getSelection();
	}

	/**
	 * Trims surrounding blanks and passes null through, for example " admin " becomes "admin".
	 */
	private String delBlanks(final String v) {
		return (Objects.nonNull(v)) ? v.trim() : null;
	}
	/**
	 * Reads the stored field, not the widget, so it works after the dialog has closed.
	 */
	public String getServerURL() {
		return delBlanks(serverURL);
	}
	public String getUserName() {
		return delBlanks(userName);
	}
	public String getPassword() {
		return delBlanks(password);
	}
}
