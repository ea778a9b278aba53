/*
 * Exercises the login that RestController's constructor performs, with GuiRobot answering each
 * LoginDialog that opens. One DocumentServer serves all tests, and saved logins are forgotten
 * before each test so that it starts as a fresh process would. The tests count the dialogs to tell
 * a dialog login from an automatic one. They check the session, the stored config file, a retry
 * after a failed attempt, cancelling and the server URL field.
 */
package com.selbelio.rest.controller;

import static com.selbelio.testing.StandIn.TEXTS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.rest.exception.CancelException;
import com.selbelio.rest.gui.LoginDialog;
import com.selbelio.testing.GuiRobot;
import com.selbelio.testing.StandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.DocumentServer;

class LoginTest {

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
        StandIn.forgetLogins();
    }

    @Test
    void loginDialogOpensTheSessionAndSavedLoginDataLogsInWithoutDialog(@TempDir final Path dir) throws Exception {
        // StandIn.config returns the path of a config file in the temporary directory that points
        // at the running server.
        final Path config = StandIn.config(dir, server);
        // A one-element array lets the dialog handler lambda count how often the dialog opens.
        final int[] dialogs = {0};
        try (GuiRobot robot = new GuiRobot()) {
            robot.on(GuiRobot.window(LoginDialog.class), shell -> {
                dialogs[0]++;
                // Ticking save-login-data before logging in makes the credentials end up in the
                // config file.
                GuiRobot.click(GuiRobot.button(shell, TEXTS.getString("login.saveLoginDataBtn")));
                StandIn.login("mmuster", "geheim").accept(shell);
            });
            final RestController controller = new RestController(config.toString());
            assertEquals(1, dialogs[0]);
            assertEquals(1, controller.getAuthResult().getBenutzerId());
            assertNotNull(controller.getBenutzerUserSettings());

            final Properties saved = StandIn.load(config);
            // The stored values must not contain the plain user name or password.
            assertFalse(saved.getProperty("username").contains("mmuster"));
            assertFalse(saved.getProperty("password").contains("geheim"));

            // With saved credentials and autoLogin, the next controller must log in without any
            // dialog, so the count stays at 1.
            Files.writeString(config, "autoLogin=true\n", StandardOpenOption.APPEND);
            StandIn.forgetLogins();
            final RestController again = new RestController(config.toString());
            assertEquals(1, dialogs[0]);
            assertEquals(1, again.getAuthResult().getBenutzerId());
        }
    }

    @Test
    void wrongPasswordShowsTheErrorAndAsksAgainAndCancelEnds(@TempDir final Path dir) throws Exception {
        final Path config = StandIn.config(dir, server);
        final int[] dialogs = {0};
        try (GuiRobot robot = new GuiRobot()) {
            robot.on(GuiRobot.window(LoginDialog.class), shell -> {
                // The first dialog gets a wrong password; the second one, which opens after the
                // failure, is cancelled.
                if (dialogs[0]++ == 0) {
                    // the next attempt is offered only when the last one is more than a second ago
                    Display.getCurrent().timerExec(1200, () -> StandIn.login("mmuster", "falsch").accept(shell));
                } else {
                    GuiRobot.click(GuiRobot.button(shell, TEXTS.getString("login.cancelBtn.txt")));
                }
            });
            // Cancelling the login dialog surfaces as a CancelException from the constructor.
            assertThrows(CancelException.class, () -> new RestController(config.toString()));
            assertEquals(2, dialogs[0]);
            // Exactly one message box appears: the error for the failed attempt.
            assertEquals(1, robot.boxes());
        }
    }

    @Test
    void withoutServerUrlTheDialogAsksForItAndResetEmptiesTheFields(@TempDir final Path dir) throws Exception {
        // The config has a user name but no server URL.
        final Path config = Files.writeString(dir.resolve("user.properties"), "username=mmuster\n");
        final List<String> before = new ArrayList<>();
        try (GuiRobot robot = new GuiRobot()) {
            robot.on(GuiRobot.window(LoginDialog.class), shell -> {
                final List<Text> fields = GuiRobot.find(shell, Text.class);
                fields.forEach(f -> before.add(f.getText()));
                // The button labelled Rest ALL clears every text field.
                GuiRobot.click(GuiRobot.button(shell, "Rest ALL"));
                fields.forEach(f -> assertEquals("", f.getText()));
                // The first field takes the server URL that the config lacks.
                fields.getFirst().setText(server.getContextUrl());
                StandIn.login("mmuster", "geheim").accept(shell);
            });
            assertEquals(1, new RestController(config.toString()).getAuthResult().getBenutzerId());
            // Before the reset the fields held an empty URL, the configured user name and an empty
            // password.
            assertEquals(List.of("", "mmuster", ""), before);
        }
    }

}
