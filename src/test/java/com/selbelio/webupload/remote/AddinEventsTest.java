/*
 * Drives the static AddinEvents entry points the way the office host calls them, against one
 * DocumentServer started for the whole class. Each test first writes the user properties file,
 * then registers GuiRobot handlers for the windows the call will open, and only then makes the
 * call, so each dialog is answered when it appears. Where the popup runs on after the call
 * returns, pumpUntil processes events until the popup controller reaches the expected state, and
 * timedOut shows whether that state was reached. Static state in AddinEvents and PopupStarter is
 * reset before each test so that no controller carries over.
 */
package com.selbelio.webupload.remote;

import static com.selbelio.testing.GuiRobot.button;
import static com.selbelio.testing.GuiRobot.click;
import static com.selbelio.testing.GuiRobot.find;
import static com.selbelio.testing.StandIn.TEXTS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwcapp.v2.core.domain.vita.VitaWrapper;
import com.selbelio.rest.gui.LoginDialog;
import com.selbelio.rest.gui.MessageDialog;
import com.selbelio.rest.popup.PopupStarter;
import com.selbelio.testing.GuiRobot;
import com.selbelio.testing.StandIn;
import com.selbelio.tools.datasource.tool.util.CryptoUtilities;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.DocumentServer;

/** The office host's calls, with the user config under $APPDATA (set by the surefire config). */
class AddinEventsTest {

    /**
     * Credential lines with autoLogin; tests append their own keys after them, and the profile
     * test leaves them out.
     */
    private static final String LOGIN = "username=mmuster\npassword=geheim\nautoLogin=true\n";
    /**
     * Shared by all tests, so its vita store keeps uploads from earlier tests; tests therefore
     * count entries first or read the last one instead of assuming an empty store.
     */
    private static DocumentServer server;
    private final Path userConfig = Path.of(AddinEvents.getUserPropertiesPath());

    @BeforeAll
    static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    /** A new host process: no cached controller, no popup, no kept logins. */
    @BeforeEach
    void newHost() throws Exception {
        StandIn.forgetLogins();
        // The cached controller is a static field, so without clearing it a controller logged in
        // by an earlier test, with that test's settings, would be reused.
        final Field cached = AddinEvents.class.getDeclaredField("restController");
        cached.setAccessible(true);
        cached.set(null, null);
        // Clearing the popup controller makes the pumpUntil checks wait for the popup opened by
        // this test instead of seeing the previous one.
        PopupStarter.getInstance().setController(null);
        // writeUserConfig writes the file directly and needs its folder to exist.
        Files.createDirectories(userConfig.getParent());
    }

    @Test
    void matterInTheSubjectMakesTheMailRelevantAndSaveInThePopupUploadsItThere(@TempDir final Path dir) throws Exception {
        writeUserConfig(LOGIN + "OutlReceiveSaveDlg=true\npopupCloseByClearList=true");
        final Path mail = Files.createDirectories(dir.resolve("mails")).resolve("anfrage.eml");
        Files.writeString(mail, "Subject: Re: 123-24 (1)\n\nText " + dir);
        final int before = server.getVitaStore().getVitas().size();
        final List<String> shown = new ArrayList<>();
        try (GuiRobot robot = new GuiRobot()) {
            // Reads the second column of the first row, which shows the matter found for the mail.
            robot.on(GuiRobot.titled(TEXTS.getString("popupDialog.title")), shell -> {
                final Table received = find(shell, Table.class).get(0);
                shown.add(received.getItem(0).getText(1));
                received.select(0);
                // SWT's select does not send a Selection event, so the event is built and sent by
                // hand for the dialog's listeners to react to the chosen row.
                final Event event = new Event();
                event.item = received.getItem(0);
                received.notifyListeners(SWT.Selection, event);
                click(button(shell, TEXTS.getString("popupDialog.saveBtn")));
            });
            // Saving in the popup opens the main window; its save button uploads, and the message
            // dialog that follows is confirmed.
            robot.on(StandIn.mainWindow(), shell -> click(button(shell, TEXTS.getString("page1.saveBtn"))));
            robot.on(GuiRobot.window(MessageDialog.class), shell -> click(button(shell, "OK")));

            // The third argument is false here for a received mail and true in the sent-mail test
            // below.
            final Object result = AddinEvents.isRelevantMailItem("Re: Kaufvertrag 123-24 (1)", "unbekannt@example.com", false);
            assertEquals(List.of("123-24 (1) Müller ./. Meier"), ((RelevantMailItemResult) result).getSubjectMatterList());
            AddinEvents.uploadRelevantMailItem(mail.toString(), result);
            // The popup is done once its email list is empty again, meaning the selected mail was
            // saved and removed from the list.
            robot.pumpUntil(() -> PopupStarter.getInstance().getController() != null
                    && PopupStarter.getInstance().getController().getEmailsList().isEmpty());
            assertFalse(robot.timedOut());
        }
        assertEquals(List.of("123-24 (1) Müller ./. Meier"), shown);
        // The index taken before the upload is the first vita added by this test.
        final VitaWrapper vita = server.getVitaStore().getVitas().get(before);
        assertEquals(new SID(1, 2024000123L), vita.getAktenID());
        assertEquals("anfrage.eml", vita.getDocument().getDocumentName());
        assertTrue(PopupStarter.getInstance().getController().getEmailsList().isEmpty());
        assertFalse(Files.exists(dir.resolve("mails_").resolve("anfrage.eml")));
    }

    @Test
    void matterNumberInTheSubjectThatTheServerDoesNotKnowIsLeftOut() throws Exception {
        writeUserConfig(LOGIN + "OutlReceiveSaveDlg=true");
        try (GuiRobot robot = new GuiRobot()) {
            // The popup is only closed, so nothing is uploaded; the test looks only at the matters
            // returned.
            robot.on(GuiRobot.titled(TEXTS.getString("popupDialog.title")), Shell::close);
            // Both numbers match the matter pattern, but only the one the server knows is
            // returned.
            final Object result = AddinEvents.isRelevantMailItem("Re: 999-99 (1) Anfrage zu 123-24 (1)", "a@b.de", false);
            assertEquals(List.of("123-24 (1) Müller ./. Meier"), ((RelevantMailItemResult) result).getSubjectMatterList());
            robot.pumpUntil(() -> PopupStarter.getInstance().getController() != null
                    && PopupStarter.getInstance().getController().getPopupDlg().getPopupShl().isDisposed());
            assertFalse(robot.timedOut());
        }
    }

    @Test
    void personWithTheAddressMakesTheSentMailRelevantWithItsMattersNewestFirst() throws Exception {
        writeUserConfig(LOGIN + "OutlSendSaveDlg=true");
        final List<String> sentRows = new ArrayList<>();
        try (GuiRobot robot = new GuiRobot()) {
            robot.on(GuiRobot.titled(TEXTS.getString("popupDialog.title")), shell -> {
                // The second table of the popup lists the sent mails; its rows are collected
                // before the popup is closed.
                for (final TableItem item : find(shell, Table.class).get(1).getItems()) {
                    sentRows.add(item.getText());
                }
                shell.close();
            });
            // Recipients come as one semicolon-separated string; only one of them belongs to a
            // known person.
            final Object result = AddinEvents.isRelevantMailItem("Ihr Schreiben", "x@y.de;karl.becker@example.org", true);
            // The 2025 matter comes before the 2022 one even though its number is smaller, so the
            // order follows the year, newest first.
            assertEquals(List.of("7-25 (2) Becker ./. Stadtwerke Nord [P-2025-003]", "88-22 (1) Weber ./. Versicherung AG [P-2022-040]"),
                    ((RelevantMailItemResult) result).getMailsMatterList());
            robot.pumpUntil(() -> !sentRows.isEmpty() && PopupStarter.getInstance().getController().getPopupDlg().getPopupShl().isDisposed());
            assertFalse(robot.timedOut());
        }
        assertEquals(List.of("Ihr Schreiben"), sentRows);
    }

    @Test
    void uploadFromATempFolderDeletesTheUploadsFilesButNoOthers(@TempDir final Path dir) throws Exception {
        writeUserConfig(LOGIN);
        // Only the uploaded file and the files with its base name plus another extension or the
        // _decrypted suffix may be deleted; a name that merely starts with the base name, another
        // name, or an upper-case .EML must stay.
        final Path temp = Files.createDirectories(dir.resolve("Temp"));
        final Path file = Files.writeString(temp.resolve("angebot.txt"), "Angebot " + dir);
        Files.writeString(temp.resolve("angebot.pdf"), "pdf");
        Files.writeString(temp.resolve("angebot_decrypted.eml"), "eml");
        Files.writeString(temp.resolve("anderes.txt"), "bleibt");
        Files.writeString(temp.resolve("angebote 2024.txt"), "bleibt");
        Files.writeString(temp.resolve("NOTIZ.EML"), "bleibt");
        final SelbelioDocumentKey key;
        try (GuiRobot robot = new GuiRobot()) {
            robot.on(StandIn.mainWindow(), shell -> click(button(shell, TEXTS.getString("page1.saveBtn"))));
            robot.on(GuiRobot.window(MessageDialog.class), shell -> click(button(shell, "OK")));
            key = AddinEvents.uploadFileDlg(2, file.toString(), null);
        }
        final List<VitaWrapper> vitas = server.getVitaStore().getVitas();
        // The returned key carries the number of the newest vita, which is the one this upload
        // created.
        assertEquals(Long.toString(vitas.get(vitas.size() - 1).getId().getNr()), key.getNr());
        try (var files = Files.list(temp)) {
            // Plain String order sorts upper-case letters first, which puts NOTIZ.EML at the
            // front.
            assertEquals(List.of("NOTIZ.EML", "anderes.txt", "angebote 2024.txt"), files.map(p -> p.getFileName().toString()).sorted().toList());
        }
    }

    @Test
    void optionsGoToTheHostAndAMissingBackupDirOpensTheSettingsWhoseValuesTheNextCallUses(@TempDir final Path dir) throws Exception {
        final String missing = dir.resolve("fehlt").toString();
        // BackupDir names a folder that does not exist, which is what makes the settings dialog
        // open.
        writeUserConfig(LOGIN + "OutlReceiveSaveDlg=true\nSaveDoc=false\nlanguage=de\nBookmark=\nreduceNotification=true\nBackupDir=" + missing);
        // A one-element array so the handler lambda can count dialogs, since a captured local must
        // stay effectively final.
        final int[] dialogs = {0};
        final String options;
        try (GuiRobot robot = new GuiRobot()) {
            robot.on(GuiRobot.titled("Settings"), shell -> {
                dialogs[0]++;
                GuiRobot.textBeside(shell, "OutlReceiveSaveDlg").setText("false");
                GuiRobot.textBeside(shell, "BackupDir").setText(dir.toString());
                click(button(shell, "OK"));
            });
            // Neither the subject nor the address matches anything, so the call returns null.
            assertNull(AddinEvents.isRelevantMailItem("Hallo", "niemand@nirgendwo.example", false));
            options = AddinEvents.getOptions();
            // Only one settings dialog opened across both calls, so a valid BackupDir from the
            // dialog is not asked for again.
            assertEquals(1, dialogs[0]);
            // After the dialog turned OutlReceiveSaveDlg off, even a known matter in the subject
            // yields null, which shows the next call uses the edited values.
            assertNull(AddinEvents.isRelevantMailItem("Re: 123-24 (1)", null, false));
            assertFalse(robot.timedOut());
        }
        // The options still carry the values read before the dialog: flags as 1 or 0, an absent
        // OutlSendSaveDlg as 0, the language under both language and lang, and no Bookmark or
        // reduceNotification. Splitting and comparing as a set ignores line order.
        assertEquals(Set.of("OutlSendSaveDlg=0", "OutlReceiveSaveDlg=1", "SaveDoc=0", "language=de", "lang=de", "BackupDir=" + missing),
                new TreeSet<>(Arrays.asList(options.split(System.lineSeparator()))));
        // The dialog's new BackupDir is written back to the user file.
        assertEquals(dir.toString(), StandIn.load(userConfig).getProperty("BackupDir"));
    }

    @Test
    void activeProfileIsReadAndSavedLoginDataGoIntoIt() throws Exception {
        // Keys of the active profile replace the top-level ones, so OutlReceiveSaveDlg comes out
        // as 0 and OutlSendSaveDlg as 1. The other profile's server address is unreachable, so a
        // login through it would fail.
        writeUserConfig("OutlReceiveSaveDlg=true\nactiveProfile=kanzlei\nprofile.kanzlei.serverContextPath=" + server.getContextUrl()
                + "\nprofile.kanzlei.username=\nprofile.kanzlei.password=\nprofile.kanzlei.savePassword=false"
                + "\nprofile.kanzlei.OutlSendSaveDlg=true\nprofile.alt.serverContextPath=http://127.0.0.1:1/selbelio");
        assertEquals(Set.of("OutlSendSaveDlg=1", "OutlReceiveSaveDlg=0"),
                new TreeSet<>(Arrays.asList(AddinEvents.getOptions().split(System.lineSeparator()))));
        try (GuiRobot robot = new GuiRobot()) {
            robot.on(GuiRobot.window(LoginDialog.class), shell -> {
                // Ticks the option to save the login data before logging in, so the credentials
                // are stored afterwards.
                click(button(shell, TEXTS.getString("login.saveLoginDataBtn")));
                StandIn.login("mmuster", "geheim").accept(shell);
            });
            // The active profile turns the receive popup off, so only the login is needed and the
            // result is null.
            assertNull(AddinEvents.isRelevantMailItem("Re: 123-24 (1)", null, false));
        }
        final Properties saved = StandIn.load(userConfig);
        // Credentials are stored encrypted under the active profile's keys, and nothing is written
        // to the top-level username key.
        assertEquals("mmuster", CryptoUtilities.decryptTaggedString(saved.getProperty("profile.kanzlei.username")));
        assertEquals("geheim", CryptoUtilities.decryptTaggedString(saved.getProperty("profile.kanzlei.password")));
        assertEquals("true", saved.getProperty("profile.kanzlei.savePassword"));
        assertNull(saved.getProperty("username"));
    }

    private void writeUserConfig(final String lines) throws Exception {
        // The server address is written first on every call, and the test's own lines follow,
        // ending with a newline.
        Files.writeString(userConfig, "serverContextPath=" + server.getContextUrl() + "\n" + lines + "\n");
    }


}
