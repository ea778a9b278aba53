package com.selbelio.rest.utils;

import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.gui.MessageDialog;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Message utill class for a MessageBox Dialog type.
 * 
 */
public class MessageBoxUtill {

    /** bit-mask default style */
    private static final int DEFAULT_STYLE = SWT.APPLICATION_MODAL | SWT.ON_TOP | SWT.BORDER | SWT.CLOSE | SWT.TITLE;

    @Setter @Getter
    private MessageBox currMessageBox;


    /**
     * Creating the utility without opening a message box.
     */
    public MessageBoxUtill() {
        // empty
    }

    /**
     * Creating and open the MessageBox.
     * The titel properties rely on setText().
     * MessageBox with additional a titel string.
     */
    public MessageBoxUtill(final String titel, final String msg) {
        final MessageBox msgBox = createErrorMessageBox();
        setCurrMessageBox(msgBox);
        // The size is set on the shell before opening; the box itself sizes on its own.
        msgBox.getParent().setSize(1000, 500);
        if (titel != null && !titel.trim().isEmpty()) {
            msgBox.setText(titel);
        }
        msgBox.setMessage(msg);
        ScreenUtils.setShellOnTopNoOpen(msgBox.getParent(), true);
        // Blocks until the box is dismissed; the info shell is then closed.
        msgBox.open();
        msgBox.getParent().close();
    }

    /**
     * Closing dialog with auto decision for error or info.
     * @param title
     * @param text
     * @param msg
     */
    public void closingDialog(final String title, final String text, final String msg) {
        // A message containing "error" in any case gets the error style, e.g. "Upload ERROR" shows
        // an error icon.
        closingDialog(title, text, msg, msg.toLowerCase().contains("error"));
    }

    public void closingDialog(final Shell parent, final String title, final RestController controller) {
        // call the customMessageBox()
        customMessageBox(parent, title, controller);
    }

    /**
     * Closing dialog with style information for error or info and return.
     * @param title   prefix of the message
     * @param text    text of the dialog title bar
     * @param msg
     * @param isError
     */
    public void closingDialog(final String title, final String text, final String msg, final boolean isError) {
        final MessageBox msgBox = createClosingMsgBox(isError);
        msgBox.getParent().setMinimumSize(new Point(800, 500));
        msgBox.getParent().setSize(1000, 500);
        msgBox.getParent().setLayout(new GridLayout(1, false));
        msgBox.setText(text);
        msgBox.setMessage(title + msg);
        final Shell parent = msgBox.getParent();
        ScreenUtils.setShellOnTopNoOpen(parent, false);

        final int rc = msgBox.open();
        final boolean sysExit = rc == SWT.OK && !isError;

        // hard break if ok and not an error
        if (sysExit && !parent.isDisposed()) {
            parent.dispose();
        }
        if (!parent.isDisposed()) {
            parent.dispose();
        }
    }

    /**
     * Open a message dialog as MessageBox line replacement
     * @param title the dialog title
     */
    public void customMessageBox(final String title) {
        // Must run on the UI thread; otherwise Display.getCurrent() is null and this throws.
        Shell shell = Display.getCurrent().getActiveShell();
        if (shell == null) {
            shell = new Shell(Display.getCurrent(), DEFAULT_STYLE);
        }
        final MessageDialog msgDialog = new MessageDialog(shell);
        msgDialog.setTitle(title);
        // close of this dialog will not close the application !
        ScreenUtils.setShellOnTopNoOpen(shell, false);

        // now blocks the caller, must be closed to return
        msgDialog.open();
        msgDialog.close();
    }

    /**
     * Open a message dialog as MessageBox line replacement
     * @param titel the dialog title
     * @param controller
     */
    public void customMessageBox(final Shell parent, final String titel, final RestController controller) {
        // use the parent, if none use the current active shell
        Shell shell = parent != null ? parent : Display.getCurrent().getActiveShell();
        // close of this dialog will not close the application !
        if (shell == null) {
            shell = new Shell(Display.getCurrent(), DEFAULT_STYLE);
        }
        final MessageDialog msgDialog = new MessageDialog(shell, controller);
        msgDialog.setTitle(titel);
        ScreenUtils.setShellOnTopNoOpen(shell, false);

        // blocks the caller; the current instance must be closed to return
        final int rc = msgDialog.open();

        // close the main window
        if (rc == SWT.OK) {
            // Only OK closes the owning shell; other return codes leave it open.
            shell.close();
        }
    }

    /**
     * Returns actual display if set or create a new one.
     * @return new display
     */
    private Display getDisplay() {
        // Creating a new Display here only works when no other display exists in the process.
        return Display.getCurrent() != null ? Display.getCurrent() : new Display();
    }

    /**
     * Find the INFO shell.
     * If none found create one.
     * @return create or found shell is around for operation.
     */
    private Shell getInfoShell() {
        Display display = getDisplay();
        Shell infoShell = null;

        // If there´s a display, find or create the INFO shell
        if (display != null) {
          // search if INFO Shell is up in queue
          final Shell[] shells = display.getShells();
          for (Shell shell : shells) {
            String shellTxt = Objects.isNull(shell.getText()) ? "" : shell.getText().trim();
            // Matches any shell whose title contains "INFO" in upper case; the equalsIgnoreCase
            // part also catches "info".
            if (shellTxt.equalsIgnoreCase("INFO") || shellTxt.contains("INFO")) {
                infoShell = shell;
                break;
            }
          }
          if (infoShell == null) {
              infoShell = new Shell(display, DEFAULT_STYLE);
          }
          // The found or new shell is retitled so later calls find it again.
          infoShell.setText("INFO");
          return infoShell;
        }
        return infoShell;
    }

    private MessageBox createErrorMessageBox() {
        return createMessageBox(SWT.ICON_ERROR);
    }

    private MessageBox createMessageBox(final int swtIcon) {
        Shell infoShell = getInfoShell();
        // getInfoShell never returns null because getDisplay always yields a display, so this
        // branch is not reached.
        if (infoShell == null) {
            // create only for the messagebox
            infoShell = new Shell(new Display(), DEFAULT_STYLE);
        }
        return new MessageBox(infoShell, DEFAULT_STYLE | swtIcon);
    }

  /**
   * MessageBox for the closing dialog operation.
   * @param isError true for an error icon, else an information icon
   * @return the message box
   */
    private MessageBox createClosingMsgBox(final boolean isError) {
        Shell infoShell = getInfoShell();
        return new MessageBox(infoShell, SWT.OK | SWT.RESIZE | (isError ? SWT.ICON_ERROR : SWT.ICON_INFORMATION));
    }
}
