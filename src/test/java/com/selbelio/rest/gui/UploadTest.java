/*
 * Runs MainStarter.main with command-line arguments under a GuiRobot that logs in, presses Save
 * and records the result dialog, then checks the server's vita store. Each uploaded file must
 * become a new vita of the first history matter; a second upload of the same content must be
 * reported as a doublet without a new vita; an S/MIME encrypted mail must be stored byte for byte,
 * with no decrypted copy written. The server is started once for the class, so vitas pile up
 * across tests and every test counts the store first and reads from that index.
 */
package com.selbelio.rest.gui;

import static com.selbelio.testing.GuiRobot.button;
import static com.selbelio.testing.GuiRobot.click;
import static com.selbelio.testing.StandIn.TEXTS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwcapp.v2.core.domain.vita.VitaWrapper;
import com.selbelio.testing.GuiRobot;
import com.selbelio.testing.SMimeMails;
import com.selbelio.testing.StandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.keystore.WindowsMyProvider;
import standin.server.DocumentServer;

class UploadTest {

    /**
     * Matter that each uploaded vita must land in when no matter is chosen.
     */
    private static final SID FIRST_HISTORY_MATTER = new SID(1, 2024000123L);
    /**
     * Static and shared by all tests, so the store keeps the vitas of earlier tests.
     */
    private static DocumentServer server;

    @BeforeAll
    static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @BeforeEach
    void newProcess() throws Exception {
        // Runs before every test; the doublet test calls it again between its two uploads, so each
        // upload starts from the same state.
        StandIn.forgetLogins();
    }

    @Test
    void saveStoresEachFileAsNewVitaOfTheMatterAndShowsTheResult(@TempDir final Path dir) throws Exception {
        final Path brief = Files.writeString(dir.resolve("brief.txt"), "Brief " + dir);
        final Path notiz = Files.writeString(dir.resolve("notiz.txt"), "Notiz " + dir);
        final int before = server.getVitaStore().getVitas().size();
        // Uses the flag form with -A, -C and -F and two files; the other tests pass the same
        // values by position.
        final String result = upload(new String[] {"-A", "5", "-C", StandIn.config(dir, server).toString(), "-F", brief.toString(), notiz.toString()});

        // The two new vitas sit right after the earlier ones, but their order is not assumed, so
        // each is matched by document name.
        final List<VitaWrapper> created = server.getVitaStore().getVitas().subList(before, before + 2);
        for (final Path file : List.of(brief, notiz)) {
            final VitaWrapper vita = created.stream().filter(v -> v.getDocument().getDocumentName().equals(file.getFileName().toString()))
                    .findFirst().orElseThrow();
            assertEquals(FIRST_HISTORY_MATTER, vita.getAktenID());
            assertArrayEquals(Files.readAllBytes(file), server.getVitaStore().getContent(vita.getId()));
            assertTrue(result.contains(String.format(TEXTS.getString("msgDialog.document.saved"), vita.getAkteBezeichnung())), result);
        }
    }

    @Test
    void secondUploadOfTheSameContentIsShownAsDoublet(@TempDir final Path dir) throws Exception {
        final Path file = Files.writeString(dir.resolve("vertrag.txt"), "Vertrag " + dir);
        final String config = StandIn.config(dir, server).toString();
        final int before = server.getVitaStore().getVitas().size();

        upload(new String[] {"5", config, file.toString()});
        assertEquals(before + 1, server.getVitaStore().getVitas().size());
        // After the upload, MainStarter.getSID holds the id of the vita just created.
        assertEquals(server.getVitaStore().getVitas().get(before).getId(), MainStarter.getSID());

        StandIn.forgetLogins();
        // Same file, same content: the store must not grow and the result must report a doublet.
        final String result = upload(new String[] {"5", config, file.toString()});
        assertEquals(before + 1, server.getVitaStore().getVitas().size());
        assertTrue(result.contains(TEXTS.getString("msgDialog.state.doublet")), result);
    }

    @Test
    void encryptedMailIsUploadedAsItIsWhileDecryptionIsNotLicensed(@TempDir final Path dir) throws Exception {
        final SMimeMails.Key key = SMimeMails.key(dir.resolve("key.p12"), "empfaenger@example.org");
        // The key file and password are handed to WindowsMyProvider through system properties and
        // cleared in finally, so later tests do not see them.
        System.setProperty(WindowsMyProvider.FILE_PROPERTY, key.p12().toString());
        System.setProperty(WindowsMyProvider.PASSWORD_PROPERTY, SMimeMails.PASSWORD);
        try {
            final Path mail = SMimeMails.encrypted(dir.resolve("mail.eml"), key);
            final int before = server.getVitaStore().getVitas().size();
            upload(new String[] {"1", StandIn.config(dir, server).toString(), mail.toString()});

            final VitaWrapper vita = server.getVitaStore().getVitas().get(before);
            assertEquals("mail.eml", vita.getDocument().getDocumentName());
            assertArrayEquals(Files.readAllBytes(mail), server.getVitaStore().getContent(vita.getId()));
            // No decrypted copy may be written next to the mail.
            assertFalse(Files.exists(dir.resolve("mail_decrypted.eml")));
        } finally {
            System.clearProperty(WindowsMyProvider.FILE_PROPERTY);
            System.clearProperty(WindowsMyProvider.PASSWORD_PROPERTY);
        }
    }

    /** Starts the program with the arguments, logs in, presses Save and returns what the result dialog shows. */
    private static String upload(final String[] args) {
        final StringBuilder result = new StringBuilder();
        // try-with-resources closes the robot even if the run fails.
        try (GuiRobot robot = StandIn.loginAs(new GuiRobot(), "mmuster", "geheim")) {
            // The main window is matched by the end of its title only.
            robot.on(s -> s.getText().endsWith(TEXTS.getString("page1.Titel")), shell -> click(button(shell, TEXTS.getString("page1.saveBtn"))));
            robot.on(GuiRobot.window(MessageDialog.class), (Shell shell) -> {
                result.append(GuiRobot.texts(shell));
                click(button(shell, "OK"));
            });
            // Runs the program on the calling thread; the handlers above act as its windows open.
            MainStarter.main(args);
            assertFalse(robot.timedOut());
        }
        return result.toString();
    }
}
