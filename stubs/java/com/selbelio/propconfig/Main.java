// Stand-in for the maker's settings tool com.selbelio.propconfig.Main, written from its one caller
// (webupload/remote/AddinEvents.showAddinConfigDlg): a dialog with one text field per setting that
// the XML file lists, prefilled from the user config and saved back to it on OK.
package com.selbelio.propconfig;

import com.selbelio.propconfig.profile.ProfileController;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Arguments: the settings XML (elements {@code <setting key="..."/>}) and the user config file.
 * With an active profile (see ProfileController) the values are read from and written to that
 * profile's keys; an emptied field removes the key. Returns when the dialog is closed.
 */
public final class Main {

    private Main() {
    }

    public static void main(final String[] args) throws Exception {
        final NodeList settings = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(args[0])).getElementsByTagName("setting");
        final ProfileController profiles = new ProfileController(args[1]);
        final Properties props = profiles.getProfileProperties();
        final String prefix = profiles.hasActiveProfileKey() ? profiles.getExtendedActiveProfileId() : "";

        final Display display = Display.getCurrent() != null ? Display.getCurrent() : new Display();
        final Shell shell = new Shell(display, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        shell.setText("Settings");
        shell.setLayout(new GridLayout(2, false));
        final Map<String, Text> fields = new LinkedHashMap<>();
        for (int i = 0; i < settings.getLength(); i++) {
            final String key = ((Element) settings.item(i)).getAttribute("key");
            new Label(shell, SWT.NONE).setText(key);
            final Text field = new Text(shell, SWT.BORDER);
            field.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            field.setText(props.getProperty(prefix + key, ""));
            fields.put(key, field);
        }
        final Button ok = new Button(shell, SWT.PUSH);
        ok.setText("OK");
        final Button cancel = new Button(shell, SWT.PUSH);
        cancel.setText("Cancel");
        ok.addListener(SWT.Selection, e -> {
            fields.forEach((key, field) -> {
                if (field.getText().isBlank()) {
                    props.remove(prefix + key);
                } else {
                    props.setProperty(prefix + key, field.getText().trim());
                }
            });
            try {
                Files.createDirectories(Path.of(args[1]).toAbsolutePath().getParent());
            } catch (final IOException ex) {
                throw new UncheckedIOException(ex);
            }
            profiles.savePropertiesToFile();
            shell.close();
        });
        cancel.addListener(SWT.Selection, e -> shell.close());
        shell.setDefaultButton(ok);
        shell.pack();
        shell.setSize(Math.max(shell.getSize().x, 480), shell.getSize().y);
        shell.open();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }
}
