package com.selbelio.testing;

import static com.selbelio.testing.GuiRobot.button;
import static com.selbelio.testing.GuiRobot.click;
import static com.selbelio.testing.GuiRobot.find;

import com.selbelio.rest.controller.RestClientLauncher;
import com.selbelio.rest.gui.LoginDialog;
import com.selbelio.rest.gui.MainStarter;
import com.selbelio.rest.gui.MessageDialog;

import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import standin.server.DocumentServer;

/**
 * The stand-in server and user configs for tests, and the login steps a user takes.
 */
public final class StandIn {

    /**
     * German texts, matched against the German UI through the same bundle, so wording changes
     * follow automatically.
     */
    public static final ResourceBundle TEXTS = ResourceBundle.getBundle("resources.LocalResources", Locale.GERMANY);

    private StandIn() {
    }

    /** The main window (RestGui). */
    public static Predicate<Shell> mainWindow() {
        // endsWith lets a prefix stand before the page title.
        return s -> s.getText().endsWith(TEXTS.getString("page1.Titel"));
    }

    /**
     * Starts the program with the arguments as mmuster and returns when it has ended; the robot's
     * steps drive its windows.
     */
    public static void run(final GuiRobot robot, final String... args) {
        // Closing the robot after main returns raises any failed step.
        try (robot) {
            // Registered before any other step, so it wins for a LoginDialog shell.
            loginAs(robot, "mmuster", "geheim");
            // Blocks until the program ends; the robot acts from its timer inside the program's
            // event loops.
            MainStarter.main(args);
            if (robot.timedOut()) {
                throw new AssertionError("the program's windows were still open at the time limit");
            }
        } finally {
            // a failed step leaves its windows open; the next test starts without them
            for (final Shell shell : Display.getDefault().getShells()) {
                shell.dispose();
            }
        }
    }

    /**
     * Runs the program with the arguments as mmuster: the step on the main window, then Save; the
     * result box's text goes into results and the box is confirmed.
     */
    public static void save(final GuiRobot robot, final Consumer<Shell> step, final List<String> results, final String... args) {
        run(robot.on(mainWindow(), main -> {
            step.accept(main);
            click(button(main, TEXTS.getString("page1.saveBtn")));
        }).on(GuiRobot.window(MessageDialog.class), dialog -> {
            results.add(GuiRobot.texts(dialog));
            click(button(dialog, "OK"));
        }), args);
    }

    /** A fresh stand-in server with the seed data on a free loopback port. */
    public static DocumentServer start() throws Exception {
        // Port 0 lets the system pick a free port.
        return DocumentServer.start(0, Path.of("stubs/server-data.json"));
    }

    /** A user config pointing at the server, with further lines. */
    public static Path config(final Path dir, final DocumentServer server, final String... lines) throws Exception {
        // The server URL comes first. Properties.load keeps the last value of a key, so a later
        // serverContextPath line replaces it.
        final StringBuilder sb = new StringBuilder("serverContextPath=" + server.getContextUrl() + "\n");
        for (final String line : lines) {
            sb.append(line).append('\n');
        }
        // Each call gets a new uniquely named file under dir.
        return Files.writeString(Files.createTempFile(dir, "user", ".properties"), sb.toString());
    }

    /** The properties of a user config as the program saved them (UTF-8). */
    public static Properties load(final Path file) throws Exception {
        final Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        return properties;
    }

    /** Fills the login dialog with the user and password and presses the login button. */
    public static Consumer<Shell> login(final String user, final String password) {
        return shell -> {
            final List<Text> fields = find(shell, Text.class);
            // The last two text fields of the dialog are taken as user, then password, so this
            // depends on widget order.
            fields.get(fields.size() - 2).setText(user);
            fields.get(fields.size() - 1).setText(password);
            click(button(shell, TEXTS.getString("login.okBtn.txt")));
        };
    }

    public static GuiRobot loginAs(final GuiRobot robot, final String user, final String password) {
        return robot.on(GuiRobot.window(LoginDialog.class), login(user, password));
    }

    /**
     * Forgets the login state the launcher keeps for the whole process (kept passwords, the
     * cancelled auto login and the time of the last attempt), as a new process would.
     */
    public static void forgetLogins() throws Exception {
        for (final String name : List.of("secureTmpPWD", "lastLoginTmp")) {
            final Field field = RestClientLauncher.class.getDeclaredField(name);
            field.setAccessible(true);
            // Both are static fields, so nulling them resets the whole process.
            field.set(null, null);
        }
    }
}
