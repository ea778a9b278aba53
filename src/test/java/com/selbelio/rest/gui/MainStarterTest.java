/*
 * Starts MainStarter in separate JVMs for the help and version options, which end the process, and
 * in this JVM with GuiRobot for start-ups that fail before a document is saved. The in-process
 * tests read the message boxes the robot records to check which error the user was shown.
 */
package com.selbelio.rest.gui;

import static com.selbelio.testing.GuiRobot.button;
import static com.selbelio.testing.GuiRobot.click;
import static com.selbelio.testing.GuiRobot.find;
import static com.selbelio.testing.StandIn.TEXTS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.testing.GuiRobot;
import com.selbelio.testing.JvmRun;
import com.selbelio.testing.StandIn;

import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainStarterTest {

    @Test
    void helpPrintsTheUsageAndEnds() throws Exception {
        final JvmRun run = JvmRun.of(MainStarter.class, "-h");
        // Help ends with exit code 0 and prints the usage, with long option names, to standard
        // output.
        assertEquals(0, run.exitCode());
        assertTrue(run.out().contains("-C,--config"), run.out());
        assertTrue(run.out().contains("-F,--files"), run.out());
    }

    @Test
    void versionOptionsLogTheVersionData() throws Exception {
        final Properties version = new Properties();
        // The expected values come from the same version resource on the test class path.
        try (InputStream in = MainStarter.class.getResourceAsStream("/rwu_version.properties")) {
            version.load(in);
        }
        final JvmRun run = JvmRun.of(MainStarter.class, "-v");
        // Both version options end with exit code 1 and write to standard error; -va adds the
        // title and the build JDK spec.
        assertEquals(1, run.exitCode());
        assertTrue(run.err().contains("Version " + version.getProperty("implementation-version")), run.err());

        final JvmRun all = JvmRun.of(MainStarter.class, "-va");
        assertEquals(1, all.exitCode());
        assertTrue(all.err().contains(version.getProperty("implementation-title")), all.err());
        assertTrue(all.err().contains("Build JDK Spec.: " + version.getProperty("build-JDK-spec")), all.err());
    }

    @Test
    void missingConfigShowsTheNotFoundBox(@TempDir final Path dir) throws Exception {
        final Path file = Files.writeString(dir.resolve("brief.txt"), "Text");
        try (GuiRobot robot = new GuiRobot()) {
            MainStarter.main(new String[] {"-A", "5", "-C", dir.resolve("fehlt.properties").toString(), "-F", file.toString()});
            // A config path that does not exist produces exactly one box: the config title and the
            // not-found text.
            assertEquals(List.of(TEXTS.getString("starter.config") + ": " + TEXTS.getString("starter.config.notfound")), robot.boxTexts());
        }
    }

    @Test
    void unreachableServerShowsTheLoginDialogThenTheAuthenticationError(@TempDir final Path dir) throws Exception {
        final int closedPort;
        // Binding port 0 and closing the socket right away yields a local port with nothing
        // listening, so the login cannot reach a server.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        final Path config = Files.writeString(dir.resolve("user.properties"),
                "serverContextPath=http://127.0.0.1:" + closedPort + "/selbelio\n");
        final Path file = Files.writeString(dir.resolve("brief.txt"), "Text");
        final int[] logins = {0};
        StandIn.forgetLogins();
        try (GuiRobot robot = new GuiRobot()) {
            robot.on(GuiRobot.window(LoginDialog.class), shell -> {
                final List<Text> fields = find(shell, Text.class);
                // Field 0 holds the server URL from the config; fields 1 and 2 take the user name
                // and password.
                fields.get(1).setText("mmuster");
                fields.get(2).setText("geheim");
                // The first dialog is confirmed and any later one cancelled, so the run ends
                // whether or not the dialog reopens after the failure.
                click(button(shell, logins[0]++ == 0 ? TEXTS.getString("login.okBtn.txt") : TEXTS.getString("login.cancelBtn.txt")));
            });
            MainStarter.main(new String[] {"-A", "5", "-C", config.toString(), "-F", file.toString()});
            // The robot must not have timed out, and the first box shown must be the
            // authentication error.
            assertFalse(robot.timedOut());
            assertTrue(logins[0] >= 1);
            assertEquals(TEXTS.getString("exception.RestAuthentificationException.titel") + ": "
                    + TEXTS.getString("exception.RestAuthentificationException"), robot.boxTexts().getFirst());
        }
    }
}
