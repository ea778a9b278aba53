/*
 * Builds the shell's menu bar with a file menu holding an exit item and a help menu holding an
 * about item, each label taken from the controller's resources. The constructor does the whole
 * build: createMenu makes the bar once, and createBaseMenu adds both cascades once, guarded by
 * helpMenu. Exit disposes the shell passed in. About opens an information dialog whose text is
 * read from a version properties resource on the classpath each time it opens. setVisible(false)
 * also disposes the bar, which isDisposed then reports.
 */
package com.selbelio.rest.menu;

import com.selbelio.rest.controller.RestController;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Erzeugt ein Menu mit folgenden Menupositionen:
 *
 * <p><code>
 * | Datei        |
 * | ├─► Beenden  |
 * | Hilfe        |
 * | ├─► About    |
 * </code></p>
 */
public class RestGuiMenu {

    private static final Logger LOG = LoggerFactory.getLogger(RestGuiMenu.class);
    private static final String DESC_NAME = "RestGuiMenu";
    private static final String APP_NAME = "Example Add-in";

    private final Shell shell;
    private final RestController restController;

    /**
     * Package-visible; both stay null until the constructor's createMenu runs, and a non-null
     * helpMenu marks that the menus exist.
     */
    Menu menuBar;
    Menu helpMenu;


    public RestGuiMenu(final Shell shell, final RestController restController) {
        this.shell = shell;
        this.restController = restController;
        createMenu(shell);
    }

    private void createMenu(final Shell parent) {
        if (Objects.isNull(menuBar)) {
            menuBar = new Menu(parent, SWT.BAR);
        }

        createBaseMenu(menuBar);

        parent.setMenuBar(menuBar);
    }

    /**
     * Bei false wird die Menuleiste zusaetzlich verworfen.
     */
    public void setVisible(final boolean visibility) {
        menuBar.setVisible(visibility);
        if (!visibility) {
            menuBar.dispose();
        }
    }

    public boolean isDisposed() {
        // False while menuBar is null, so it reports true only once the bar was created and then
        // disposed, for example by setVisible(false).
        return menuBar != null && menuBar.isDisposed();
    }

    private static String getValueOf(final Properties properties, final String key) {
        // A missing key yields "-", so the about text keeps its line layout when the properties
        // lack an entry.
        String valueOfKey = properties.getProperty(key);
        return Optional.ofNullable(valueOfKey).orElse("-");
    }

    private static Optional<String> readVersionInformations() {
        final String DESC_METHOD = DESC_NAME + ": readVersionInformations: ";
        // CRLF separates every line of the about text.
        final String newLine = "\r\n";
        final Properties properties = new Properties();

        try {
            properties.load(RestGuiMenu.class.getResourceAsStream("/rwu_version.properties"));

            final String implementationText = getValueOf(properties, "implementation-title").concat(newLine)
                    .concat("Version ").concat(getValueOf(properties, "implementation-version")).concat(newLine)
                    .concat(newLine)
                    .concat("Build JDK Spec.: ").concat(getValueOf(properties, "build-JDK-spec")).concat(newLine)
                    .concat("Built-On ").concat(getValueOf(properties, "built-on")).concat(newLine)
                    .concat(newLine)
                    .concat("Copyright \u00A9 ").concat(getValueOf(properties, "implementation-vendor"));

            // describeConstable wraps the non-null text in the Optional<String> the method
            // returns.
            return Optional.of(implementationText).orElse("...").describeConstable();

        } catch (IOException e) {
            // A read error is logged only at debug level and yields an empty Optional, which the
            // about dialog shows as "...".
            LOG.debug("{} e: {}", DESC_METHOD, e.getMessage());
            return Optional.empty();
        }
    }

    private void createBaseMenu(final Menu menuBar) {
        // The helpMenu check keeps a second call from adding the two cascades to the same bar
        // again.
        if (Objects.nonNull(menuBar) && Objects.isNull(helpMenu)) {
            var fileMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
            // The leading & makes the first character of the resource text the item's mnemonic.
            fileMenuHeader.setText("&".concat(restController.findResource("menu.file")));

            // Drop-down menus are parented on the bar's shell, not on the bar, then attached to
            // their cascade header.
            Menu fileMenu = new Menu(menuBar.getParent(), SWT.DROP_DOWN);
            fileMenuHeader.setMenu(fileMenu);
            createExitMenuItem(fileMenu);

            var helpMenuHeader = new MenuItem(menuBar, SWT.CASCADE);
            helpMenuHeader.setText("&".concat(restController.findResource("menu.help")));

            helpMenu = new Menu(menuBar.getParent(), SWT.DROP_DOWN);
            helpMenuHeader.setMenu(helpMenu);
            createAboutMenuItem(helpMenu);
        }
    }

    private void createAboutMenuItem(final Menu hMenu) {
        var aboutMenuItem = new MenuItem(hMenu, SWT.PUSH);
        aboutMenuItem.setText("&".concat(restController.findResource("menu.help.about")));
        aboutMenuItem.addSelectionListener(new HelpAboutItemListener());
    }

    private void createExitMenuItem(final Menu fMenu) {
        var fileExit = new MenuItem(fMenu, SWT.PUSH);
        fileExit.setText("&".concat(restController.findResource("menu.file.exit")));

        // Disposing the shell, rather than closing it, sends no close event, so no close listener
        // can veto the exit.
        fileExit.addListener(SWT.Selection, e -> shell.dispose());
    }

    class HelpAboutItemListener implements SelectionListener {

        @Override
        public void widgetSelected(final SelectionEvent event) {
            // Plain and default selection both open the dialog, so either way the version text is
            // read anew.
            createDialog(shell).open();
        }

        @Override
        public void widgetDefaultSelected(final SelectionEvent e) {
            createDialog(shell).open();
        }

        private MessageDialog createDialog(final Shell parent) {
            // The title is the about resource text followed directly by APP_NAME with no
            // separator; OK is the only button and the default at index 0.
            return new MessageDialog(parent, restController.findResource("menu.help.about") + APP_NAME, //
                    parent.getImage(), getImplementationText(), MessageDialog.INFORMATION, //
                    new String[]{"OK"}, 0);
        }

        private String getImplementationText() {
            Optional<String> pomImplementation = readVersionInformations();
            // An empty Optional falls through to "..." via the lambda's orElse, so the dialog body
            // is never empty.
            return pomImplementation.orElseGet(() -> pomImplementation.orElse("..."));
        }
    }
}
